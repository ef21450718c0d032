// Stand-in for AppCompat's ActivityRecreator reflection: ActivityThread's performStopActivity with and
// without the reason argument (null where the platform lacks it).
package recreate;

import android.os.IBinder;

import java.lang.reflect.Method;

public final class RecreatorReflection {
    public static Method stopWithReasonMethod = find(IBinder.class, boolean.class, String.class);
    public static Method stopMethod = find(IBinder.class, boolean.class);

    private static Method find(Class<?>... parameterTypes) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
