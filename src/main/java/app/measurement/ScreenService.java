package app.measurement;

import android.os.Bundle;

/** The screen the user is on (_sn, _sc, _si), and the one before. */
public final class ScreenService extends ManagerBase {
    public Bundle current;
    public Bundle previous;

    public ScreenService(MeasurementCore core) {
        super(core);
    }

    @Override
    public boolean onInitialize() {
        return false;
    }

    public Bundle currentScreen(boolean previousScreen) {
        return previousScreen ? previous : current;
    }
}
