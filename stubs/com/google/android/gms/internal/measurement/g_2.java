// Stand-in for the measurement script engine's control value: a return carrying its result, which
// ends a statement sequence.
package com.google.android.gms.internal.measurement;

public class g_2 extends o_2 {
    public final o_2 result;

    public g_2(o_2 result) {
        super(null);
        this.result = result;
    }
}
