// Stand-in for Play services measurement's script engine: built for an app id from its config's scripts.
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class ScriptEngine {
    public final String appId;
    public final List<String> scripts;

    public ScriptEngine(String appId, List<String> scripts) {
        this.appId = appId;
        this.scripts = scripts;
    }
}
