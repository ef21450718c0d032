package app.bridge;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.webkit.JavascriptInterface;

import com.allevik.MainActivity;

import java.util.Locale;

import perm.Permissions;
import compat.NotificationHelper;

public final class JsBridge {
    public final MainActivity activity;

    public JsBridge(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @JavascriptInterface
    public void askActivityPerm() {
        this.activity.presenceTracker.sendEmptyMessage(221);
    }

    @JavascriptInterface
    public void askActivityPermissionsJS() {
        this.activity.presenceTracker.sendEmptyMessage(220);
    }

    @JavascriptInterface
    public void askAlarmPermissionsJS() {
        this.activity.presenceTracker.sendEmptyMessage(200);
    }

    @JavascriptInterface
    public void askAutostartPermissionsJS() {
        this.activity.presenceTracker.sendEmptyMessage(190);
    }

    @JavascriptInterface
    public void askBattPermissionsJS() {
        this.activity.presenceTracker.sendEmptyMessage(180);
    }

    @JavascriptInterface
    public void askForToken() {
        this.activity.presenceTracker.sendEmptyMessage(110);
    }

    @JavascriptInterface
    public void askGDPR() {
        this.activity.presenceTracker.sendEmptyMessage(120);
    }

    @JavascriptInterface
    public void askGDPRform() {
        this.activity.presenceTracker.sendEmptyMessage(121);
    }

    @JavascriptInterface
    public void askGPSrate() {
        MainActivity mainActivity = this.activity;
        if (mainActivity.isNetworkAvailable()) {
            mainActivity.presenceTracker.sendEmptyMessage(100);
        }
    }

    @JavascriptInterface
    public void askGeoPermissionsJS() {
        String[] strArr = MainActivity.locationPermissions;
        MainActivity mainActivity = this.activity;
        mainActivity.getClass();
        if (Permissions.check(mainActivity, MainActivity.locationPermissions[0]) == 0) {
            mainActivity.presenceTracker.sendEmptyMessage(1);
        } else {
            mainActivity.requestPermissions(MainActivity.locationPermissions, 111);
        }
    }

    @JavascriptInterface
    public void askGeoPermissionsJS2() {
        String[] strArr = MainActivity.locationPermissions;
        MainActivity mainActivity = this.activity;
        mainActivity.startFusedLocation();
        mainActivity.requestPermissions(MainActivity.backgroundLocationPermissions, 111);
    }

    @JavascriptInterface
    public void askGps() {
        String[] strArr = MainActivity.locationPermissions;
        MainActivity mainActivity = this.activity;
        if (!mainActivity.isLocationEnabled()) {
            mainActivity.presenceTracker.sendEmptyMessage(2);
        } else {
            mainActivity.presenceTracker.sendEmptyMessage(3);
        }
    }

    @JavascriptInterface
    public void askIfGrantedActivity() {
        String[] strArr = MainActivity.locationPermissions;
        MainActivity mainActivity = this.activity;
        if (mainActivity.isActivityRecognitionGranted()) {
            return;
        }
        mainActivity.presenceTracker.sendEmptyMessage(162);
    }

    @JavascriptInterface
    public void askIfGrantedBackgroundGeo() {
        String[] strArr = MainActivity.locationPermissions;
        MainActivity mainActivity = this.activity;
        mainActivity.getClass();
        if (Build.VERSION.SDK_INT >= 30 && Permissions.check(mainActivity, MainActivity.backgroundLocationPermissions[2]) != 0) {
            mainActivity.presenceTracker.sendEmptyMessage(160);
        }
    }

    @JavascriptInterface
    public void askIfGrantedBatteryOrAlarms() {
        if (Build.VERSION.SDK_INT < 31) {
            return;
        }
        MainActivity mainActivity = this.activity;
        if (((AlarmManager) mainActivity.getSystemService("alarm")).canScheduleExactAlarms()) {
            return;
        }
        mainActivity.presenceTracker.sendEmptyMessage(163);
    }

    @JavascriptInterface
    public void askIfGrantedNotifications() {
        MainActivity mainActivity = this.activity;
        Context applicationContext = mainActivity.getApplicationContext();
        if (new NotificationHelper(applicationContext).manager.areNotificationsEnabled()) {
            return;
        }
        mainActivity.presenceTracker.sendEmptyMessage(161);
    }

    @JavascriptInterface
    public void askInternet() {
        MainActivity mainActivity = this.activity;
        if (mainActivity.isNetworkAvailable()) {
            mainActivity.presenceTracker.sendEmptyMessage(10);
        }
    }

    @JavascriptInterface
    public void askOnlineGeoMoving() {
        this.activity.presenceTracker.sendEmptyMessage(101);
    }

    @JavascriptInterface
    public void askPushPermissionsJS() {
        this.activity.presenceTracker.sendEmptyMessage(210);
    }

    @JavascriptInterface
    public void callInAppReview() {
        this.activity.presenceTracker.sendEmptyMessage(140);
    }

    @JavascriptInterface
    public void clickVibro() {
        this.activity.presenceTracker.sendEmptyMessage(400);
    }

    @JavascriptInterface
    public void exitGoogleFB() {
        this.activity.presenceTracker.sendEmptyMessage(155);
    }

    @JavascriptInterface
    public String getAndroidVersion() {
        return Integer.toString(Build.VERSION.SDK_INT);
    }

    @JavascriptInterface
    public void getAppVersion() {
        this.activity.presenceTracker.sendEmptyMessage(330);
    }

    @JavascriptInterface
    public void getContacts() {
        this.activity.presenceTracker.sendEmptyMessage(410);
    }

    @JavascriptInterface
    public String getManufacturer() {
        String str = Build.MANUFACTURER;
        Locale locale = Locale.ROOT;
        return str.toLowerCase(locale);
    }

    @JavascriptInterface
    public void longClickOff() {
        this.activity.presenceTracker.sendEmptyMessage(61);
    }

    @JavascriptInterface
    public void longClickOn() {
        this.activity.presenceTracker.sendEmptyMessage(60);
    }

    @JavascriptInterface
    public void lostInternet() {
        MainActivity mainActivity = this.activity;
        if (mainActivity.isNetworkAvailable()) {
            return;
        }
        mainActivity.presenceTracker.sendEmptyMessage(20);
    }

    @JavascriptInterface
    public void makeSMS(String str, String str2) {
        MainActivity mainActivity = this.activity;
        Message obtainMessage = mainActivity.mainHandler4.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString("text", str2);
        bundle.putString("number", str);
        obtainMessage.setData(bundle);
        mainActivity.mainHandler4.sendMessage(obtainMessage);
    }

    @JavascriptInterface
    public void openAppSettings() {
        this.activity.presenceTracker.sendEmptyMessage(170);
    }

    @JavascriptInterface
    public void playSound(String str) {
        MainActivity mainActivity = this.activity;
        Message obtainMessage = mainActivity.mainHandler3.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString("text", str);
        obtainMessage.setData(bundle);
        mainActivity.mainHandler3.sendMessage(obtainMessage);
    }

    @JavascriptInterface
    public void saveAcceptedPrivacyPolicy() {
        this.activity.presenceTracker.sendEmptyMessage(130);
    }

    @JavascriptInterface
    public void sendCookieToJava(String str, String str2) {
        MainActivity mainActivity = this.activity;
        Message obtainMessage = mainActivity.mainHandler7.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString("cookie2", str);
        bundle.putString("uid2", str2);
        obtainMessage.setData(bundle);
        mainActivity.mainHandler7.sendMessage(obtainMessage);
    }

    @JavascriptInterface
    public void sendGPSrate(String str) {
        MainActivity mainActivity = this.activity;
        Message obtainMessage = mainActivity.mainHandler5.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString("rate", str);
        obtainMessage.setData(bundle);
        mainActivity.mainHandler5.sendMessage(obtainMessage);
    }

    @JavascriptInterface
    public void sendOnlineGeoMoving(String str) {
        MainActivity mainActivity = this.activity;
        Message obtainMessage = mainActivity.mainHandler6.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString("state", str);
        obtainMessage.setData(bundle);
        mainActivity.mainHandler6.sendMessage(obtainMessage);
    }

    @JavascriptInterface
    public void setActiveNo() {
        this.activity.presenceTracker.sendEmptyMessage(40);
    }

    @JavascriptInterface
    public void setActiveYes() {
        this.activity.presenceTracker.sendEmptyMessage(41);
    }

    @JavascriptInterface
    public void shareLocation(String str, String str2) {
        MainActivity mainActivity = this.activity;
        Message obtainMessage = mainActivity.mainHandler1.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString("lat", str);
        bundle.putString("lng", str2);
        obtainMessage.setData(bundle);
        mainActivity.mainHandler1.sendMessage(obtainMessage);
    }

    @JavascriptInterface
    public void shareWithFriends(String str) {
        MainActivity mainActivity = this.activity;
        Message obtainMessage = mainActivity.mainHandler2.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString("text", str);
        obtainMessage.setData(bundle);
        mainActivity.mainHandler2.sendMessage(obtainMessage);
    }

    @JavascriptInterface
    public void signInFB() {
        this.activity.presenceTracker.sendEmptyMessage(151);
    }

    @JavascriptInterface
    public void signInGoogle() {
        this.activity.presenceTracker.sendEmptyMessage(150);
    }

    @JavascriptInterface
    public void testFGLstart() {
        this.activity.presenceTracker.sendEmptyMessage(310);
    }

    @JavascriptInterface
    public void testFGLstop() {
        this.activity.presenceTracker.sendEmptyMessage(320);
    }

    @JavascriptInterface
    public void webviewCanGoBack() {
        this.activity.presenceTracker.sendEmptyMessage(30);
    }

    @JavascriptInterface
    public void webviewCantGoBack() {
        this.activity.presenceTracker.sendEmptyMessage(35);
    }

    // The leading letter of this and the next name is the Cyrillic "с"; pages call them by that spelling.
    @JavascriptInterface
    public void сanShowAd() {
        this.activity.presenceTracker.sendEmptyMessage(36);
    }

    @JavascriptInterface
    public void сantShowAd() {
        this.activity.presenceTracker.sendEmptyMessage(37);
    }
}
