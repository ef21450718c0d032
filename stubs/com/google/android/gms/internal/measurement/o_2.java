// Stand-in for the measurement script engine's value: a plain value (string, number, boolean), or
// z1, the undefined value.
package com.google.android.gms.internal.measurement;

public class o_2 {
    public static final o_2 z1 = new o_2(null);
    public final Object value;

    public o_2(Object value) {
        this.value = value;
    }
}
