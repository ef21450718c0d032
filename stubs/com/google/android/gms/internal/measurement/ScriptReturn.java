// Stand-in for the measurement script engine's control value: a return carrying its result, which
// ends a statement sequence.
package com.google.android.gms.internal.measurement;

public class ScriptReturn extends ScriptValue {
    public final ScriptValue result;

    public ScriptReturn(ScriptValue result) {
        super(null);
        this.result = result;
    }
}
