package app.core;

import encoding.Options;
import encoding.ResourceEncoder;

import engine.Resource;

import selection.VersionSelection;

import sqliteconfig.HelperConfig;

import factory.InstanceFactory;

import tasks.CompleteListener;

import android.content.Context;
import android.util.Log;

import androidx.cardview.widget.CardView;

import com.facebook.UserSettingsManager;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.ComponentRegistrar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import sdkinternal.FeatureCallback;
import sdkinternal.ReportFileFilter;
import sdkinternal.SdkUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import reports.ReportStore;

import app.crashshield.CrashShieldHandler;

public final class UtilityHandler implements ResourceEncoder, InstanceFactory, pools.Resetter, FeatureCallback, sqlitehelper.HelperFactory, barcode.Encoder, CompleteListener, modules.VersionPolicy {

    public static UtilityHandler primary;
    public static UtilityHandler secondary;
    public final int kind;

    public UtilityHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public sqlitehelper.OpenHelper create(HelperConfig config) {
        return new sqliteimpl.DefaultOpenHelper(config.context, config.name, config.callback, config.noBackup);
    }

    @Override
    public void reset(Object list) {
        ((List<?>) list).clear();
    }

    public List wrapComponents(ComponentRegistrar registrar) {
        List components = new ArrayList();
        Iterator it = registrar.getComponents().iterator();
        while (it.hasNext()) {
            componentmodel.Component component = (componentmodel.Component) it.next();
            String name = component.name;
            if (name != null) {
                registry.WrappedFactory wrapper = new registry.WrappedFactory(7, name, component);
                component = new componentmodel.Component(name, component.interfaces, component.dependencies, component.instantiation, component.type, wrapper, component.events);
            }
            components.add(component);
        }
        return components;
    }

    @Override
    public void encode(barcode.EncoderContext encoderContext) {
        StringBuilder buffer = new StringBuilder();
        buffer.append('\u0000');
        while (encoderContext.hasMoreCharacters()) {
            buffer.append((char) encoderContext.currentChar());
            encoderContext.pos++;
            if (barcode.HighLevelEncoder.lookAheadTest(encoderContext.message, encoderContext.pos, 5) != 5) {
                encoderContext.newEncoding = 0;
                break;
            }
        }
        int count = buffer.length() - 1;
        int newCodewordCount = encoderContext.codewords.length() + count + 1;
        encoderContext.updateSymbol(newCodewordCount);
        boolean endOfData = encoderContext.hasMoreCharacters();
        boolean restInBinary = encoderContext.symbol.capacity - newCodewordCount > 0;
        if (endOfData || restInBinary) {
            if (count <= 249) {
                buffer.setCharAt(0, (char) count);
            } else if (count <= 1555) {
                buffer.setCharAt(0, (char) (249 + (count / 250)));
                buffer.insert(1, (char) (count % 250));
            } else {
                throw new IllegalStateException("Message length not in valid ranges: " + count);
            }
        }
        for (int i = 0, length = buffer.length(); i < length; i++) {
            char encodedChar = buffer.charAt(i);
            int randomized = encodedChar + (encoderContext.codewords.length() + 1) * 149 % 255 + 1;
            if (randomized <= 255) {
                encoderContext.writeCodeword((char) randomized);
            } else {
                encoderContext.writeCodeword((char) (randomized - 256));
            }
        }
    }

    @Override
    public int getEncodeType(Options options) {
        return 1;
    }

    @Override
    public boolean encode(Object resource, File file, Options options) {
        gif.GifResource drawable = (gif.GifResource) ((Resource) resource).get();
        boolean success;
        try {
            bytes.ByteBufferUtils.toFile(drawable.state.loader.decoder.buffer.asReadOnlyBuffer(), file);
            success = true;
        } catch (IOException exception) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", exception);
            }
            success = false;
        }
        return success;
    }

    @Override
    public VersionSelection selectModule(Context context, String moduleId, modules.VersionSource versions) {
        VersionSelection result = new VersionSelection();
        result.localVersion = versions.getLocalVersion(context, moduleId);
        result.remoteVersion = versions.getRemoteVersion(context, moduleId, true);
        if (result.localVersion == 0 && result.remoteVersion == 0) {
            result.choice = 0;
        } else if (result.localVersion >= result.remoteVersion) {
            result.choice = -1;
        } else {
            result.choice = 1;
        }
        return result;
    }

    @Override
    public void onComplete(Task task) {
        task.isSuccessful();
    }

    public void updateCardPadding(cardview.CardHost card, float padding) {
        cardview.RoundedBackground background = (cardview.RoundedBackground) card.background;
        CardView cardView = card.cardView;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        if (padding != background.padding ||
                background.useCompatPadding != useCompatPadding ||
                background.preventCornerOverlap != preventCornerOverlap) {
            background.padding = padding;
            background.useCompatPadding = useCompatPadding;
            background.preventCornerOverlap = preventCornerOverlap;
            background.updateBounds(null);
            background.invalidateSelf();
        }
        if (!card.cardView.getUseCompatPadding()) {
            card.setShadowPadding(0, 0, 0, 0);
        } else {
            cardview.RoundedBackground currentBackground = (cardview.RoundedBackground) card.background;
            float maxElevation = currentBackground.padding;
            float radius = currentBackground.radius;
            int leftPadding = (int) Math.ceil((double) cardview.ShadowPadding.horizontal(maxElevation, radius, card.cardView.getPreventCornerOverlap()));
            int topPadding = (int) Math.ceil((double) cardview.ShadowPadding.vertical(maxElevation, radius, card.cardView.getPreventCornerOverlap()));
            card.setShadowPadding(leftPadding, topPadding, leftPadding, topPadding);
        }
    }

    @Override
    public Object newInstance() {
        switch (kind) {
            case 6:
                return new TreeMap();
            default:
                return new ArrayDeque();
        }
    }

    @Override
    public void onCompleted(boolean enabled) {
        switch (kind) {
            case 9:
                if (enabled) {
                    ConcurrentHashMap map = tracking.ActivityMonitor.registry;
                    if (!CrashShieldHandler.trackedObjects.contains(tracking.ActivityMonitor.class)) {
                        try {
                            events.SdkTask onActivityResumedRunnable = new events.SdkTask(9);
                            try {
                                com.facebook.FacebookSdk.getExecutor().execute(onActivityResumedRunnable);
                            } catch (Exception ex) {
                            }
                        } catch (Throwable t) {
                            CrashShieldHandler.reportThrowable(t, tracking.ActivityMonitor.class);
                        }
                    }
                }
                break;
            case 12:
                if (enabled) {
                    com.facebook.FacebookSdk.featureEnabled = true;
                }
                break;
            default:
                if (enabled) {
                    HashSet loggingBehaviors = com.facebook.FacebookSdk.loggingBehaviors;
                    if (UserSettingsManager.getAutoLogAppEventsEnabled() && !SdkUtils.isRestricted()) {
                        File dir = reports.ReportStore.getReportsDir();
                        File[] validReports;
                        if (dir == null) {
                            validReports = new File[0];
                        } else {
                            validReports = dir.listFiles(new ReportFileFilter(3));
                        }
                        List reports = new ArrayList();
                        for (File file : validReports) {
                            errors.ErrorReport report = new errors.ErrorReport();
                            String fileName = file.getName();
                            report.fileName = fileName;
                            JSONObject reportJson = ReportStore.readReport(fileName);
                            if (reportJson != null) {
                                report.timestamp = reportJson.optLong("timestamp", 0L);
                                report.errorMessage = reportJson.optString("error_message", null);
                            }
                            if (report.errorMessage != null && report.timestamp != null) {
                                reports.add(report);
                            }
                        }
                        Collections.sort(reports, new sorting.ReportComparator(6));
                        JSONArray reportsJson = new JSONArray();
                        for (int i = 0; i < reports.size() && i < 1000; i++) {
                            reportsJson.put(reports.get(i));
                        }
                        ReportStore.sendReports("error_reports", reportsJson, new crash.ReportsCallback(1, reports));
                    }
                }
                break;
        }
    }
}
