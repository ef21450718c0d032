/*
 * Reads one test flag for the current app id on whichever thread runs it and hands the value back
 * through a shared AtomicReference. kind picks the flag: 0 boolean, 1 string, 2 long, 3 int, and
 * any other value double. Each branch sets the reference while holding its monitor and calls
 * notify in a finally block. A thread waiting on that same reference is therefore woken even when
 * reading the flag throws, in which case the reference keeps its earlier value.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class FlagReaderTask
implements Runnable {
    public final int kind;
    public final EventSender owner;
    public final AtomicReference result;

    /**
     * Same set-then-notify pattern as the other branches, for the int flag read through
     * config.getInt.
     */
    private final void publishIntFlag() {
        synchronized (this.result) {
            try {
                MeasurementCore measurementCore = (MeasurementCore) this.owner.core;
                this.result.set(measurementCore.config.getInt(measurementCore.identity().getAppId(), Flags.TEST_INT));
            } finally {
                this.result.notify();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                synchronized (this.result) {
                    try {
                        MeasurementCore measurementCore = (MeasurementCore) this.owner.core;
                        this.result.set(measurementCore.config.getBoolean(measurementCore.identity().getAppId(), Flags.TEST_BOOLEAN));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
            case 1:
                synchronized (this.result) {
                    try {
                        MeasurementCore measurementCore = (MeasurementCore) this.owner.core;
                        Config config = measurementCore.config;
                        String appId = measurementCore.identity().getAppId();
                        // Unlike the other branches, the string flag is resolved here through
                        // ConfigFlag.get: with a null app id no override is looked up, otherwise a
                        // non-null per-app override for the flag's name is returned as is.
                        ConfigFlag flag = Flags.TEST_STRING;
                        String flagValue;
                        if (appId == null) {
                            flagValue = (String) flag.get(null);
                        } else {
                            flagValue = (String) flag.get(config.overrides.lookup(appId, flag.name));
                        }
                        this.result.set(flagValue);
                    } finally {
                        this.result.notify();
                    }
                }
                return;
            case 2:
                synchronized (this.result) {
                    try {
                        MeasurementCore measurementCore = (MeasurementCore) this.owner.core;
                        this.result.set(measurementCore.config.getLong(measurementCore.identity().getAppId(), Flags.TEST_LONG));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
            case 3:
                this.publishIntFlag();
                return;
            default:
                synchronized (this.result) {
                    try {
                        MeasurementCore measurementCore = (MeasurementCore) this.owner.core;
                        this.result.set(measurementCore.config.getDouble(measurementCore.identity().getAppId(), Flags.TEST_DOUBLE));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
        }
    }

    /**
     * Only stores its arguments; the flag is read when run is called.
     */
    public FlagReaderTask(EventSender eventSender, AtomicReference atomicReference, int kind) {
        this.kind = kind;
        this.owner = eventSender;
        this.result = atomicReference;
    }
}
