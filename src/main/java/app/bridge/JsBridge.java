/*
 * Exposes methods to JavaScript in the activity's WebView. Most of them only post a fixed numeric
 * code to the activity's bridgeHandler; the ones that take strings pack them into a Bundle and
 * send it to a dedicated handler instead. JavaScript interface calls arrive on a WebView
 * background thread, and sending Messages moves the work onto each handler's own Looper. Several
 * methods first check network, location, a permission or the API level and post a code for only
 * one outcome, so the page gets no reply in the other. Two getters return their values straight to
 * JavaScript as strings.
 */
package app.bridge;

import android.app.AlarmManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.webkit.JavascriptInterface;

import com.allevik.MainActivity;

import java.util.Locale;

import perm.Permissions;
import compat.NotificationHelper;

public final class JsBridge {
    /**
     * The activity that owns every handler this bridge writes to; set once in the constructor.
     */
    public final MainActivity activity;

    public JsBridge(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Each no-argument method of this kind posts its own fixed code with sendEmptyMessage and
     * returns at once; bridgeHandler does the actual work, so a code changed here must be changed
     * in the handler too.
     */
    @JavascriptInterface
    public void askActivityPerm() {
        this.activity.bridgeHandler.sendEmptyMessage(221);
    }

    @JavascriptInterface
    public void askActivityPermissionsJS() {
        this.activity.bridgeHandler.sendEmptyMessage(220);
    }

    @JavascriptInterface
    public void askAlarmPermissionsJS() {
        this.activity.bridgeHandler.sendEmptyMessage(200);
    }

    @JavascriptInterface
    public void askAutostartPermissionsJS() {
        this.activity.bridgeHandler.sendEmptyMessage(190);
    }

    @JavascriptInterface
    public void askBattPermissionsJS() {
        this.activity.bridgeHandler.sendEmptyMessage(180);
    }

    @JavascriptInterface
    public void askForToken() {
        this.activity.bridgeHandler.sendEmptyMessage(110);
    }

    @JavascriptInterface
    public void askGDPR() {
        this.activity.bridgeHandler.sendEmptyMessage(120);
    }

    @JavascriptInterface
    public void askGDPRform() {
        this.activity.bridgeHandler.sendEmptyMessage(121);
    }

    /**
     * Posts 100 only when the network is available; offline the call does nothing and the page
     * gets no signal.
     */
    @JavascriptInterface
    public void askGPSrate() {
        MainActivity mainActivity = this.activity;
        if (mainActivity.isNetworkAvailable()) {
            mainActivity.bridgeHandler.sendEmptyMessage(100);
        }
    }

    /**
     * Checks only the first entry of locationPermissions: if it is granted, code 1 is posted;
     * otherwise requestPermissions asks for the whole array with request code 111.
     */
    @JavascriptInterface
    public void askGeoPermissionsJS() {
        MainActivity mainActivity = this.activity;
        if (Permissions.check(mainActivity, MainActivity.locationPermissions[0]) == PackageManager.PERMISSION_GRANTED) {
            mainActivity.bridgeHandler.sendEmptyMessage(1);
        } else {
            mainActivity.requestPermissions(MainActivity.locationPermissions, 111);
        }
    }

    /**
     * Starts fused location before asking for the background location set, under the same request
     * code 111 as askGeoPermissionsJS, so both requests report back with one code.
     */
    @JavascriptInterface
    public void askGeoPermissionsJS2() {
        MainActivity mainActivity = this.activity;
        mainActivity.startFusedLocation();
        mainActivity.requestPermissions(MainActivity.backgroundLocationPermissions, 111);
    }

    /**
     * Always posts exactly one code: 2 when location is off, 3 when it is on.
     */
    @JavascriptInterface
    public void askGps() {
        MainActivity mainActivity = this.activity;
        if (!mainActivity.isLocationEnabled()) {
            mainActivity.bridgeHandler.sendEmptyMessage(2);
        } else {
            mainActivity.bridgeHandler.sendEmptyMessage(3);
        }
    }

    /**
     * Posts 162 only when activity recognition is not granted; a granted state sends nothing.
     */
    @JavascriptInterface
    public void askIfGrantedActivity() {
        MainActivity mainActivity = this.activity;
        if (mainActivity.isActivityRecognitionGranted()) {
            return;
        }
        mainActivity.bridgeHandler.sendEmptyMessage(162);
    }

    /**
     * Below API 30 nothing is sent; from API 30, code 160 needs the third entry of
     * backgroundLocationPermissions to be denied, so that array must hold at least three entries.
     */
    @JavascriptInterface
    public void askIfGrantedBackgroundGeo() {
        MainActivity mainActivity = this.activity;
        if (Build.VERSION.SDK_INT >= 30 && Permissions.check(mainActivity, MainActivity.backgroundLocationPermissions[2]) != PackageManager.PERMISSION_GRANTED) {
            mainActivity.bridgeHandler.sendEmptyMessage(160);
        }
    }

    /**
     * canScheduleExactAlarms exists only from API 31, so the version check must run first; code
     * 163 goes out only when exact alarms are not allowed.
     */
    @JavascriptInterface
    public void askIfGrantedBatteryOrAlarms() {
        if (Build.VERSION.SDK_INT < 31) {
            return;
        }
        MainActivity mainActivity = this.activity;
        if (((AlarmManager) mainActivity.getSystemService(Context.ALARM_SERVICE)).canScheduleExactAlarms()) {
            return;
        }
        mainActivity.bridgeHandler.sendEmptyMessage(163);
    }

    /**
     * Builds a new NotificationHelper from the application context on each call; code 161 is
     * posted only when notifications are disabled.
     */
    @JavascriptInterface
    public void askIfGrantedNotifications() {
        MainActivity mainActivity = this.activity;
        if (new NotificationHelper(mainActivity.getApplicationContext()).manager.areNotificationsEnabled()) {
            return;
        }
        mainActivity.bridgeHandler.sendEmptyMessage(161);
    }

    /**
     * Posts 10 only while the network is available; lostInternet is its mirror and posts 20 only
     * while it is not.
     */
    @JavascriptInterface
    public void askInternet() {
        MainActivity mainActivity = this.activity;
        if (mainActivity.isNetworkAvailable()) {
            mainActivity.bridgeHandler.sendEmptyMessage(10);
        }
    }

    @JavascriptInterface
    public void askOnlineGeoMoving() {
        this.activity.bridgeHandler.sendEmptyMessage(101);
    }

    @JavascriptInterface
    public void askPushPermissionsJS() {
        this.activity.bridgeHandler.sendEmptyMessage(210);
    }

    @JavascriptInterface
    public void callInAppReview() {
        this.activity.bridgeHandler.sendEmptyMessage(140);
    }

    @JavascriptInterface
    public void clickVibro() {
        this.activity.bridgeHandler.sendEmptyMessage(400);
    }

    @JavascriptInterface
    public void exitGoogleFB() {
        this.activity.bridgeHandler.sendEmptyMessage(155);
    }

    /**
     * Returns the SDK level as text, e.g. 33 becomes "33", directly to the JavaScript caller.
     */
    @JavascriptInterface
    public String getAndroidVersion() {
        return Integer.toString(Build.VERSION.SDK_INT);
    }

    @JavascriptInterface
    public void getAppVersion() {
        this.activity.bridgeHandler.sendEmptyMessage(330);
    }

    @JavascriptInterface
    public void getContacts() {
        this.activity.bridgeHandler.sendEmptyMessage(410);
    }

    @JavascriptInterface
    public String getManufacturer() {
        return Build.MANUFACTURER.toLowerCase(Locale.ROOT);
    }

    @JavascriptInterface
    public void longClickOff() {
        this.activity.bridgeHandler.sendEmptyMessage(61);
    }

    @JavascriptInterface
    public void longClickOn() {
        this.activity.bridgeHandler.sendEmptyMessage(60);
    }

    /**
     * Returns early while the network is up, so code 20 is sent only when the check finds no
     * network.
     */
    @JavascriptInterface
    public void lostInternet() {
        MainActivity mainActivity = this.activity;
        if (mainActivity.isNetworkAvailable()) {
            return;
        }
        mainActivity.bridgeHandler.sendEmptyMessage(20);
    }

    /**
     * The Bundle keys text and number must match what smsHandler reads; obtainMessage takes a
     * Message from the shared pool rather than allocating a new one.
     */
    @JavascriptInterface
    public void makeSMS(String number, String text) {
        MainActivity mainActivity = this.activity;
        Message message = mainActivity.smsHandler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString("text", text);
        bundle.putString("number", number);
        message.setData(bundle);
        mainActivity.smsHandler.sendMessage(message);
    }

    @JavascriptInterface
    public void openAppSettings() {
        this.activity.bridgeHandler.sendEmptyMessage(170);
    }

    /**
     * The sound name travels under the key text, the same key that makeSMS and shareWithFriends
     * use with their own handlers.
     */
    @JavascriptInterface
    public void playSound(String sound) {
        MainActivity mainActivity = this.activity;
        Message message = mainActivity.playSoundHandler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString("text", sound);
        message.setData(bundle);
        mainActivity.playSoundHandler.sendMessage(message);
    }

    @JavascriptInterface
    public void saveAcceptedPrivacyPolicy() {
        this.activity.bridgeHandler.sendEmptyMessage(130);
    }

    /**
     * Uses the keys cookie2 and uid2, not cookie and uid, so cookieHandler must read those exact
     * names.
     */
    @JavascriptInterface
    public void sendCookieToJava(String cookie, String uid) {
        MainActivity mainActivity = this.activity;
        Message message = mainActivity.cookieHandler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString("cookie2", cookie);
        bundle.putString("uid2", uid);
        message.setData(bundle);
        mainActivity.cookieHandler.sendMessage(message);
    }

    /**
     * The rate is passed on unparsed, as the raw string under the key rate.
     */
    @JavascriptInterface
    public void sendGPSrate(String rate) {
        MainActivity mainActivity = this.activity;
        Message message = mainActivity.gpsRateHandler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString("rate", rate);
        message.setData(bundle);
        mainActivity.gpsRateHandler.sendMessage(message);
    }

    /**
     * The state string reaches onlineGeoMovingHandler unchanged, under the key state.
     */
    @JavascriptInterface
    public void sendOnlineGeoMoving(String state) {
        MainActivity mainActivity = this.activity;
        Message message = mainActivity.onlineGeoMovingHandler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString("state", state);
        message.setData(bundle);
        mainActivity.onlineGeoMovingHandler.sendMessage(message);
    }

    /**
     * Paired codes: setActiveNo sends 40 and setActiveYes 41, in the same way as webviewCanGoBack
     * 30 with webviewCantGoBack 35, and longClickOn 60 with longClickOff 61.
     */
    @JavascriptInterface
    public void setActiveNo() {
        this.activity.bridgeHandler.sendEmptyMessage(40);
    }

    @JavascriptInterface
    public void setActiveYes() {
        this.activity.bridgeHandler.sendEmptyMessage(41);
    }

    /**
     * Latitude and longitude stay strings under the keys lat and lng; any conversion is left to
     * shareLocationHandler.
     */
    @JavascriptInterface
    public void shareLocation(String lat, String lng) {
        MainActivity mainActivity = this.activity;
        Message message = mainActivity.shareLocationHandler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString("lat", lat);
        bundle.putString("lng", lng);
        message.setData(bundle);
        mainActivity.shareLocationHandler.sendMessage(message);
    }

    @JavascriptInterface
    public void shareWithFriends(String text) {
        MainActivity mainActivity = this.activity;
        Message message = mainActivity.shareHandler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString("text", text);
        message.setData(bundle);
        mainActivity.shareHandler.sendMessage(message);
    }

    /**
     * Sign-in codes: signInGoogle sends 150, signInFB 151 and exitGoogleFB 155.
     */
    @JavascriptInterface
    public void signInFB() {
        this.activity.bridgeHandler.sendEmptyMessage(151);
    }

    @JavascriptInterface
    public void signInGoogle() {
        this.activity.bridgeHandler.sendEmptyMessage(150);
    }

    /**
     * testFGLstart and testFGLstop post 310 and 320 as a start and stop pair.
     */
    @JavascriptInterface
    public void testFGLstart() {
        this.activity.bridgeHandler.sendEmptyMessage(310);
    }

    @JavascriptInterface
    public void testFGLstop() {
        this.activity.bridgeHandler.sendEmptyMessage(320);
    }

    @JavascriptInterface
    public void webviewCanGoBack() {
        this.activity.bridgeHandler.sendEmptyMessage(30);
    }

    @JavascriptInterface
    public void webviewCantGoBack() {
        this.activity.bridgeHandler.sendEmptyMessage(35);
    }

    // The leading letter of this and the next name is the Cyrillic "с"; pages call them by that spelling.
    @JavascriptInterface
    public void сanShowAd() {
        this.activity.bridgeHandler.sendEmptyMessage(36);
    }

    @JavascriptInterface
    public void сantShowAd() {
        this.activity.bridgeHandler.sendEmptyMessage(37);
    }
}
