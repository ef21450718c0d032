// Stand-in for Play services measurement's phenotype flag holder: SHARED is the shared holder, flags its flags.
package com.google.android.gms.internal.measurement;

public final class PhenotypeFlagHolder {
    public static final PhenotypeFlagHolder SHARED = new PhenotypeFlagHolder();
    public final PhenotypeFlagSet flags = new PhenotypeFlagSet();
}
