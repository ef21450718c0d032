// Stand-in for ZXing's Data Matrix HighLevelEncoder helpers isDigit, isExtendedASCII and lookAheadTest, which it keeps package-private: each hands on to them.
package barcode;

import java.lang.reflect.Method;

public final class HighLevelEncoder {

    private static Object call(String name, Class<?>[] types, Object... args) {
        try {
            Method method = com.google.zxing.datamatrix.encoder.HighLevelEncoder.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean isDigit(char c) {
        return (Boolean) call("isDigit", new Class<?>[]{char.class}, c);
    }

    public static boolean isExtendedASCII(char c) {
        return (Boolean) call("isExtendedASCII", new Class<?>[]{char.class}, c);
    }

    public static int lookAheadTest(CharSequence message, int startPos, int currentMode) {
        return (Integer) call("lookAheadTest", new Class<?>[]{CharSequence.class, int.class, int.class}, message, startPos, currentMode);
    }
}
