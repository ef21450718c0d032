// Stand-in for Play services' Preconditions: argument checks, done by checks.Checks.
package validation;

import checks.Checks;

public final class Preconditions {
    public static <T> T checkNotNull(T value) {
        Checks.checkNotNull(value);
        return value;
    }

    public static String checkNotEmpty(String value) {
        return Checks.checkNotEmpty(value);
    }
}
