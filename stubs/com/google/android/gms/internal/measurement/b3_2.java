// Stand-in for Play services measurement's phenotype flag holder: d is the shared holder, c its flags.
package com.google.android.gms.internal.measurement;

public final class b3_2 {
    public static final b3_2 d = new b3_2();
    public final c3_2 c = new c3_2();
}
