// Stand-in for the renamed Data Matrix helpers: j, k and m hand on to ZXing's HighLevelEncoder (isDigit, isExtendedASCII, lookAheadTest), which keeps them package-private.
package androidx.appcompat.app;

import com.google.zxing.datamatrix.encoder.HighLevelEncoder;

import java.lang.reflect.Method;

public final class a_2 {

    private static Object call(String name, Class<?>[] types, Object... args) {
        try {
            Method method = HighLevelEncoder.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean j(char c) {
        return (Boolean) call("isDigit", new Class<?>[]{char.class}, c);
    }

    public static boolean k(char c) {
        return (Boolean) call("isExtendedASCII", new Class<?>[]{char.class}, c);
    }

    public static int m(CharSequence message, int startPos, int currentMode) {
        return (Integer) call("lookAheadTest", new Class<?>[]{CharSequence.class, int.class, int.class}, message, startPos, currentMode);
    }
}
