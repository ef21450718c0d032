// Stand-in for the measurement script engine's evaluator. An instruction is an array whose first
// element names it: ["get", name], ["var", name, expr], ["set", name, expr], ["return", expr];
// every other value evaluates to itself.
package evaluation;

import app.crashlytics.AnalyticsBridge;

import com.google.android.gms.internal.measurement.ScriptArray;
import com.google.android.gms.internal.measurement.ScriptReturn;
import com.google.android.gms.internal.measurement.ScriptValue;

public class Dispatcher {
    public ScriptValue evaluate(AnalyticsBridge scope, ScriptValue node) {
        if (!(node instanceof ScriptArray)) {
            return node;
        }
        ScriptArray instruction = (ScriptArray) node;
        String op = String.valueOf(instruction.get(0).value);
        switch (op) {
            case "get":
                return scope.lookup(String.valueOf(instruction.get(1).value));
            case "var":
                scope.setLocal(String.valueOf(instruction.get(1).value), evaluate(scope, instruction.get(2)));
                return ScriptValue.UNDEFINED;
            case "set":
                scope.assign(String.valueOf(instruction.get(1).value), evaluate(scope, instruction.get(2)));
                return ScriptValue.UNDEFINED;
            case "return":
                return new ScriptReturn(evaluate(scope, instruction.get(1)));
            default:
                return node;
        }
    }
}
