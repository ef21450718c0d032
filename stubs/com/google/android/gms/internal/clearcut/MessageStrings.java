// Stand-in for Play services' clearcut string helper used for parse-error messages.
package com.google.android.gms.internal.clearcut;

public final class MessageStrings {
    /** The message followed by the number. */
    public static String withNumber(int value, String message) {
        return message + value;
    }
}
