// Stand-in for Play services' Preconditions and ApiExceptionUtil.
package checks;

import api.RequestException;

import com.google.android.gms.common.api.Status;

public final class Checks {
    public static Object checkNotNull(Object o) {
        if (o == null) {
            throw new NullPointerException("null reference");
        }
        return o;
    }

    public static String checkNotEmpty(String s) {
        if (s == null || s.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return s;
    }

    public static Object checkNotNullWithMessage(Object o, String message) {
        if (o == null) {
            throw new NullPointerException(message);
        }
        return o;
    }

    public static RequestException toException(Status status) {
        return new RequestException(status);
    }
}
