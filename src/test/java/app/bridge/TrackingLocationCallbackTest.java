package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.allevik.GetGeoWorkerTest;
import com.allevik.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TrackingLocationCallbackTest {

    @Test
    public void activityRecordsFixesWhileInFront() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();

        GetGeoWorkerTest.simulate(app, GetGeoWorkerTest.fix(55.75, 37.61));
        controller.pause();
        GetGeoWorkerTest.simulate(app, GetGeoWorkerTest.fix(55.76, 37.61));

        assertEquals("55.75,37.61;", GetGeoWorkerTest.rows(app));
    }
}
