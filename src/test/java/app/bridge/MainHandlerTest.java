package app.bridge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.allevik.ForegroundServiceLong;
import com.allevik.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDisplay;

@RunWith(RobolectricTestRunner.class)
public class MainHandlerTest {
    MainActivity a;
    JsBridge js;

    @Before
    public void start() {
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        js = (JsBridge) shadowOf(a.webView).getJavascriptInterface("Android");
        a.cookie = "ck";
        a.userId = "7";
    }

    String page() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a.webView).getLastLoadedUrl();
    }

    Intent started() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void setActiveNoStopsJobsAndYesStartsThem() {
        js.testFGLstart();
        page();
        Intent service = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ForegroundServiceLong.class.getName(), service.getComponent().getClassName());
        js.setActiveNo();
        assertEquals("https://geo-app.example/webview/stopped.php?c=ck&u=7", page());
        assertEquals("NO", a.prefs.getString("ACTIVE", ""));
        assertEquals(ForegroundServiceLong.class.getName(),
                shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        js.setActiveYes();
        assertEquals("https://geo-app.example/webview/map.php?c=ck&u=7", page());
        assertEquals("YES", a.activeState);
    }

    @Test
    public void networkAndGpsCodesLoadTheirPages() {
        js.askInternet();
        assertEquals("https://geo-app.example/webview/map.php?c=ck&u=7&start=1", page());
        shadowOf(a.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        js.lostInternet();
        assertEquals("file:///android_asset/internet_error.html?c=ck&u=7", page());
        shadowOf(a.getSystemService(LocationManager.class)).setLocationEnabled(false);
        js.askGps();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, started().getAction());
    }

    @Test
    public void storedValuesGoToThePage() {
        js.sendGPSrate("30");
        js.askGPSrate();
        assertEquals("javascript:gotGPSrate(\"30\")", page());
        js.sendOnlineGeoMoving("0");
        js.askOnlineGeoMoving();
        assertEquals("javascript:gotOnlineGeoMoving(\"0\")", page());
        js.saveAcceptedPrivacyPolicy();
        js.askGDPR();
        assertEquals("javascript:gotGDPR(\"YES\")", page());
    }

    @Test
    public void permissionCodesAskForTheGrant() {
        js.getContacts();
        page();
        ShadowActivity.PermissionsRequest req = shadowOf(a).getLastRequestedPermission();
        assertEquals(79, req.requestCode);
        assertEquals(Manifest.permission.READ_CONTACTS, req.requestedPermissions[0]);
        js.askPushPermissionsJS();
        page();
        assertEquals(123, shadowOf(a).getLastRequestedPermission().requestCode);
        js.askAutostartPermissionsJS();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started().getAction());
    }

    @Test
    public void tokenVersionAndVibration() {
        js.askForToken();
        String before = page();
        new com.allevik.ServiceFirebase().onNewToken("tok1");
        js.askForToken();
        assertEquals("javascript:gotToken(\"tok1\")", page());
        assertNotEquals("javascript:gotToken(\"tok1\")", before);
        js.getAppVersion();
        assertEquals("javascript:gotAppVersion(\"1.0\")", page());
        js.clickVibro();
        page();
        assertTrue(shadowOf((android.os.Vibrator) a.getSystemService(android.content.Context.VIBRATOR_SERVICE)).isVibrating());
    }

    @Test
    public void backAndLongClickFlags() {
        js.webviewCanGoBack();
        js.longClickOn();
        page();
        assertTrue(a.backNavigable);
        assertTrue(a.webView.isLongClickable());
        js.webviewCantGoBack();
        js.longClickOff();
        page();
        assertFalse(a.backNavigable);
        assertFalse(a.webView.isLongClickable());
    }

    // The keyboard as the window sees it: the visible frame and the content shrink, the root keeps its
    // height; the layout pass that follows runs the global-layout listeners.
    void keyboard(int visibleHeight) {
        View root = a.getWindow().getDecorView();
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(visibleHeight);
        root.setPadding(0, 0, 0, root.getHeight() - visibleHeight);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bannerFollowsTheAdCodesAndGivesWayToTheKeyboard() {
        int screen = a.getWindow().getDecorView().getHeight();
        js.сanShowAd();
        page();
        assertEquals(View.VISIBLE, a.bannerAdView.getVisibility());
        keyboard(screen / 2);
        assertEquals(View.GONE, a.bannerAdView.getVisibility());
        keyboard(screen);
        assertEquals(View.VISIBLE, a.bannerAdView.getVisibility());
        js.сantShowAd();
        page();
        assertEquals(View.GONE, a.bannerAdView.getVisibility());
        keyboard(screen / 2);
        keyboard(screen);
        assertEquals(View.GONE, a.bannerAdView.getVisibility());
    }

    @Test
    public void reviewFailsWithoutTheStore() {
        assertNull(a.reviewInfo);
        js.callInAppReview();
        assertNull(started());
    }
}
