// Stand-in for Play services measurement's script data holder: the data handed to the script runtime.
package com.google.android.gms.internal.measurement;

public final class F1_2 {
    public final String data;

    public F1_2(String data) {
        this.data = data;
    }
}
