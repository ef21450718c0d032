// Stand-in for the measurement script engine's value: a plain value (string, number, boolean), or
// UNDEFINED, the undefined value.
package com.google.android.gms.internal.measurement;

public class ScriptValue {
    public static final ScriptValue UNDEFINED = new ScriptValue(null);
    public final Object value;

    public ScriptValue(Object value) {
        this.value = value;
    }
}
