package app.measurement;

import java.util.ArrayList;
import java.util.List;

public final class Flags {
    public static final List<ConfigFlag> ALL = new ArrayList<>();
    public static final ConfigFlag TEST_BOOLEAN = flag("measurement.test.boolean_flag", false);
    public static final ConfigFlag TEST_STRING = flag("measurement.test.string_flag", "---");
    public static final ConfigFlag TEST_LONG = flag("measurement.test.long_flag", -1L);
    public static final ConfigFlag TEST_INT = flag("measurement.test.int_flag", -2);
    public static final ConfigFlag TEST_DOUBLE = flag("measurement.test.double_flag", -3.0);
    public static final ConfigFlag ENGAGEMENT_TIME_ONLY_WHEN_ENABLED = flag("measurement.engagement_time_only_when_enabled", false);
    public static final ConfigFlag REFERRER_CAMPAIGN = flag("measurement.referrer.campaign_event", true);
    public static final ConfigFlag SCREEN = flag("measurement.engagement.current_screen", true);

    private static ConfigFlag flag(String name, Object defaultValue) {
        ConfigFlag flag = new ConfigFlag(name, defaultValue, null, () -> ConfigContext.read(name, defaultValue));
        ALL.add(flag);
        return flag;
    }
}
