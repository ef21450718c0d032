// Stand-in for the Facebook SDK's InstrumentData.Type: the kinds of instrument report and the file-name prefix each is stored under.
package instrument;

public enum InstrumentType {
    CrashShield("shield_log_"),
    CrashReport("crash_log_"),
    AnrReport("anr_log_");

    public final String prefix;

    InstrumentType(String prefix) {
        this.prefix = prefix;
    }
}
