// Stand-in for Play services measurement's app config: its settings (flag name to value) and client scripts; scriptCount() counts the scripts.
package com.google.android.gms.internal.measurement;

import java.util.List;
import java.util.Map;

public final class AppConfig {
    public final Map<String, String> settings;
    public final List<String> scripts;

    public AppConfig(Map<String, String> settings, List<String> scripts) {
        this.settings = settings;
        this.scripts = scripts;
    }

    public int scriptCount() {
        return scripts.size();
    }
}
