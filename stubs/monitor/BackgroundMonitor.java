// Stand-in for the Facebook SDK's ANR monitor: a background thread that checks every 5 s that the main thread still runs posted work, and stores an ANR report with the main thread's stack when it does not.
package monitor;

import android.os.Handler;
import android.os.Looper;

import instrument.InstrumentData;
import instrument.InstrumentType;

import java.util.concurrent.atomic.AtomicBoolean;

import reports.InstrumentDataBuilder;
import reports.ReportStore;

public final class BackgroundMonitor {
    public static boolean enabled;
    private static Thread thread;

    public static synchronized void start() {
        if (thread != null) {
            return;
        }
        thread = new Thread(BackgroundMonitor::watch, "BackgroundMonitor");
        thread.setDaemon(true);
        thread.start();
    }

    private static void watch() {
        Handler main = new Handler(Looper.getMainLooper());
        boolean reported = false;
        while (enabled) {
            AtomicBoolean ran = new AtomicBoolean();
            main.post(() -> ran.set(true));
            try {
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                return;
            }
            // One report per stall: another is stored only after the main thread has run again.
            if (ran.get()) {
                reported = false;
            } else if (!reported) {
                reported = true;
                Throwable stall = new Throwable("Application Not Responding");
                stall.setStackTrace(Looper.getMainLooper().getThread().getStackTrace());
                InstrumentData data = InstrumentDataBuilder.build(stall, InstrumentType.AnrReport);
                ReportStore.write(data.key, data.toString());
            }
        }
    }
}
