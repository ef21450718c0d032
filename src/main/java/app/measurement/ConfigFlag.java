/*
 * Holds one named configuration value and resolves it on demand: an explicit override wins, then,
 * with no ConfigContext, the default. On the main thread it returns the cached value field, or the
 * default when that is null. Any other thread first refreshes the cached value of every flag in
 * Flags.ALL and then reads its own source directly. All flags share the static CACHE_LOCK for
 * cache reads and writes, while lock belongs to a single instance.
 */
package app.measurement;

/**
 * A named config value with a default and an optional value source, cached under CACHE_LOCK.
 */
public final class ConfigFlag {
    public final Object defaultValue;
    public final String name;
    public final FlagSource valueSource;
    /**
     * Set to null in the constructor and otherwise written under CACHE_LOCK by the refresh loop;
     * null means no cached value, so main-thread reads fall back to defaultValue.
     */
    public volatile Object value;
    public final Object source;
    public static final Object CACHE_LOCK;
    public final Object lock;

    public ConfigFlag(String name, Object defaultValue, Object source, FlagSource valueSource) {
        this.lock = new Object();
        this.value = null;
        this.name = name;
        this.defaultValue = defaultValue;
        this.source = source;
        this.valueSource = valueSource;
    }

    public final Object get(Object override) {
        // Briefly acquires the instance lock before reading.
        synchronized (this.lock) {}
        if (override != null) {
            return override;
        }
        if (ConfigContext.current == null) {
            return this.defaultValue;
        }
        synchronized (CACHE_LOCK) {
            if (ThreadChecks.isMainThread()) {
                return this.value == null ? this.defaultValue : this.value;
            }
        }
        // A SecurityException from any source ends the refresh early; flags already visited keep
        // their new values and the rest keep their old ones.
        try {
            // Refresh the cached value of every registered flag.
            for (ConfigFlag flag : Flags.ALL) {
                if (ThreadChecks.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                // A flag with no source, or whose read throws IllegalStateException, gets null
                // cached, so main-thread reads of it return its default.
                Object refreshed = null;
                try {
                    FlagSource flagSource = flag.valueSource;
                    if (flagSource != null) {
                        refreshed = flagSource.read();
                    }
                } catch (IllegalStateException illegalStateException) {
                    // empty catch block
                }
                synchronized (CACHE_LOCK) {
                    flag.value = refreshed;
                }
            }
        } catch (SecurityException securityException) {
            // empty catch block
        }
        FlagSource flagSource = this.valueSource;
        if (flagSource == null) {
            return this.defaultValue;
        }
        try {
            return flagSource.read();
        } catch (SecurityException securityException) {
            return this.defaultValue;
        } catch (IllegalStateException illegalStateException) {
            return this.defaultValue;
        }
    }

    static {
        CACHE_LOCK = new Object();
    }
}
