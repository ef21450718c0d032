package app.bridge;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.View;

import app.signin.DispatchRunnable;

import com.allevik.AlarmReceiver;
import com.allevik.ForegroundServiceLong;
import com.allevik.MainActivity;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.tasks.zzw;
import com.google.firebase.messaging.FirebaseMessaging;

import org.json.JSONObject;

import perm.Permissions;

import workmanager.WorkScheduler;

// The page bridge's codes (JsBridge sends them), one branch each.
public final class MainHandler extends Handler {
    public final MainActivity activity;
    public final LoginButton loginButton;
    public final Vibrator vibrator;

    public MainHandler(MainActivity activity, Looper looper, LoginButton loginButton, Vibrator vibrator) {
        super(looper);
        this.activity = activity;
        this.loginButton = loginButton;
        this.vibrator = vibrator;
    }

    private String query() {
        return "?c=" + activity.cookie + "&u=" + activity.userId;
    }

    private void callPage(String function, String value) {
        activity.webView.loadUrl("javascript:" + function + "(" + JSONObject.quote(value) + ")");
    }

    private void open(String action, boolean withPackage) {
        Intent intent = new Intent(action);
        if (withPackage) {
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
    }

    private void setActive(String state) {
        activity.prefs.edit().putString("ACTIVE", state).apply();
        activity.activeState = state;
    }

    @Override
    public void handleMessage(Message msg) {
        SharedPreferences prefs = activity.prefs;
        switch (msg.what) {
            case 1:
                activity.webView.loadUrl("javascript:gotPerm('ok')");
                return;
            case 2:
                open(Settings.ACTION_LOCATION_SOURCE_SETTINGS, false);
                return;
            case 3:
                activity.webView.loadUrl("https://geo-app.example/webview/map.php" + query());
                return;
            case 10:
                activity.webView.loadUrl("https://geo-app.example/webview/map.php" + query() + "&start=1");
                return;
            case 20:
                activity.webView.loadUrl("file:///android_asset/internet_error.html" + query());
                return;
            case 30:
            case 35:
                activity.backNavigable = msg.what == 30;
                return;
            case 36:
            case 37:
                activity.bannerState = msg.what == 36 ? 1 : 0;
                activity.bannerAdView.setVisibility(msg.what == 36 ? View.VISIBLE : View.GONE);
                return;
            case 40:
                setActive("NO");
                PendingIntent alarm = PendingIntent.getBroadcast(activity.getApplicationContext(), 0,
                        new Intent(activity.getApplicationContext(), AlarmReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                ((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).cancel(alarm);
                WorkScheduler.getInstance(activity.getApplicationContext()).cancelAll();
                activity.stopService(new Intent(activity, ForegroundServiceLong.class));
                activity.webView.loadUrl("https://geo-app.example/webview/stopped.php" + query());
                return;
            case 41:
                setActive("YES");
                activity.startLocationJobs();
                activity.webView.loadUrl("https://geo-app.example/webview/map.php" + query());
                return;
            case 50:
                if (activity.bannerState == 1) {
                    activity.bannerAdView.setVisibility(View.VISIBLE);
                }
                return;
            case 60:
            case 61:
                activity.webView.setOnLongClickListener(msg.what == 60 ? null : new LongClickBlocker(2));
                activity.webView.setLongClickable(msg.what == 60);
                return;
            case 100:
                callPage("gotGPSrate", prefs.getString("GPS_RATE", ""));
                return;
            case 101:
                callPage("gotOnlineGeoMoving", prefs.getString("STATE_OGM", "1"));
                return;
            case 110:
                zzw token = FirebaseMessaging.getInstance().getToken();
                token.addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        callPage("gotToken", (String) token.getResult(RuntimeException.class));
                    }
                });
                return;
            case 120:
                callPage("gotGDPR", prefs.getString("PRIVACY_POLICY", "NO"));
                return;
            case 121:
                activity.webView.loadUrl("https://geo-app.example/webview/privacy.php" + query());
                return;
            case 130:
                prefs.edit().putString("PRIVACY_POLICY", "YES").apply();
                return;
            case 140:
                if (activity.reviewInfo != null) {
                    activity.reviewManager.launchReviewFlow(activity, activity.reviewInfo);
                }
                return;
            case 150:
                activity.startActivityForResult(activity.signInClient.getSignInIntent(), 2);
                return;
            case 151:
                loginButton.performClick();
                return;
            case 155:
                activity.signInClient.signOut();
                loginButton.getLoginManager().logOut();
                activity.firebaseAuth.signOut();
                return;
            case 160:
                activity.requestPermissions(MainActivity.backgroundLocationPermissions, 111);
                return;
            case 161:
            case 210:
                activity.requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 123);
                return;
            case 162:
            case 220:
            case 221:
                activity.requestPermissions(new String[]{Manifest.permission.ACTIVITY_RECOGNITION}, 220);
                return;
            case 163:
            case 200:
                open(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, true);
                return;
            case 170:
                open(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, true);
                return;
            case 180:
                open(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, true);
                return;
            case 190:
                Intent autostart = new Intent();
                switch (new JsBridge(activity).getManufacturer()) {
                    case "xiaomi":
                        autostart.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                        break;
                    case "huawei":
                        autostart.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"));
                        break;
                    case "oppo":
                        autostart.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
                        break;
                    case "vivo":
                        autostart.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
                        break;
                    default:
                }
                if (autostart.getComponent() != null && activity.getPackageManager().resolveActivity(autostart, 0) != null) {
                    activity.startActivity(autostart);
                } else {
                    open(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, true);
                }
                return;
            case 310:
                prefs.edit().putString("FG_Long_State", "RUN").apply();
                new DispatchRunnable(8, this, new Intent(activity, ForegroundServiceLong.class)).run();
                return;
            case 320:
                activity.stopService(new Intent(activity, ForegroundServiceLong.class));
                return;
            case 330:
                try {
                    callPage("gotAppVersion", activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 400:
                vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
                return;
            case 410:
                if (Permissions.check(activity, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                    activity.sendContacts();
                } else {
                    activity.requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 79);
                }
                return;
            default:
        }
    }
}
