// Stand-in for the measurement script engine's evaluator. An instruction is an array whose first
// element names it: ["get", name], ["var", name, expr], ["set", name, expr], ["return", expr];
// every other value evaluates to itself.
package evaluation;

import app.crashlytics.AnalyticsBridge;

import com.google.android.gms.internal.measurement.e_2;
import com.google.android.gms.internal.measurement.g_2;
import com.google.android.gms.internal.measurement.o_2;

public class Dispatcher {
    public o_2 evaluate(AnalyticsBridge scope, o_2 node) {
        if (!(node instanceof e_2)) {
            return node;
        }
        e_2 instruction = (e_2) node;
        String op = String.valueOf(instruction.v(0).value);
        switch (op) {
            case "get":
                return scope.lookup(String.valueOf(instruction.v(1).value));
            case "var":
                scope.setLocal(String.valueOf(instruction.v(1).value), evaluate(scope, instruction.v(2)));
                return o_2.z1;
            case "set":
                scope.assign(String.valueOf(instruction.v(1).value), evaluate(scope, instruction.v(2)));
                return o_2.z1;
            case "return":
                return new g_2(evaluate(scope, instruction.v(1)));
            default:
                return node;
        }
    }
}
