// Stand-in for Play services measurement's app config: its settings (flag name to value) and client scripts; q() counts the scripts.
package com.google.android.gms.internal.measurement;

import java.util.List;
import java.util.Map;

public final class y0_2 {
    public final Map<String, String> settings;
    public final List<String> scripts;

    public y0_2(Map<String, String> settings, List<String> scripts) {
        this.settings = settings;
        this.scripts = scripts;
    }

    public int q() {
        return scripts.size();
    }
}
