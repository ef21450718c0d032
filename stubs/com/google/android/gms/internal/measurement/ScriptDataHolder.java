// Stand-in for Play services measurement's script data holder: the data handed to the script runtime.
package com.google.android.gms.internal.measurement;

public final class ScriptDataHolder {
    public final String data;

    public ScriptDataHolder(String data) {
        this.data = data;
    }
}
