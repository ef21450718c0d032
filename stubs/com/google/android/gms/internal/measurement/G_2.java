// Stand-in for Play services measurement's script engine: built for an app id from its config's scripts.
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class G_2 {
    public final String appId;
    public final List<String> scripts;

    public G_2(String appId, List<String> scripts) {
        this.appId = appId;
        this.scripts = scripts;
    }
}
