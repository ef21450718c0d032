package app.measurement;

import android.os.Bundle;

public final class EventParams {
    /** Adds the screen's parameters; with overwrite unset, existing ones stay. */
    public static void putScreenInfo(Bundle screen, Bundle params, boolean overwrite) {
        if (screen != null && (overwrite || !params.containsKey("_sc"))) {
            params.putAll(screen);
        }
    }
}
