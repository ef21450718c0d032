// Stand-in for Play services measurement's phenotype flag set; n() reads it.
package com.google.android.gms.internal.measurement;

public final class c3_2 {
    public Object n() {
        return this;
    }
}
