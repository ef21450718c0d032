package app.measurement;

import android.text.TextUtils;

import java.util.function.Function;

/** Flag values for an app id: the app's config setting overrides the flag. */
public final class Config {
    public final Session overrides;

    public Config(Session overrides) {
        this.overrides = overrides;
    }

    private static Object read(Session overrides, String appId, ConfigFlag flag, Function<String, Object> parse) {
        String raw = appId == null ? null : overrides.lookup(appId, flag.name);
        if (TextUtils.isEmpty(raw)) {
            return flag.get(null);
        }
        try {
            return flag.get(parse.apply(raw));
        } catch (NumberFormatException e) {
            return flag.get(null);
        }
    }

    public boolean getBoolean(String appId, ConfigFlag flag) {
        return (Boolean) read(overrides, appId, flag, Boolean::valueOf);
    }

    public int getInt(String appId, ConfigFlag flag) {
        return (Integer) read(overrides, appId, flag, Integer::valueOf);
    }

    public long getLong(String appId, ConfigFlag flag) {
        return (Long) read(overrides, appId, flag, Long::valueOf);
    }

    public double getDouble(String appId, ConfigFlag flag) {
        return (Double) read(overrides, appId, flag, Double::valueOf);
    }

    public boolean isScreenFlagEnabled() {
        return getBoolean(null, Flags.SCREEN);
    }
}
