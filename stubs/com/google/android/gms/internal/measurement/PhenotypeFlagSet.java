// Stand-in for Play services measurement's phenotype flag set; read() reads it.
package com.google.android.gms.internal.measurement;

public final class PhenotypeFlagSet {
    public Object read() {
        return this;
    }
}
