// Stand-in for Firebase Auth's flow controller: completes the flow's task with each step's result.
package authflow;

import com.google.android.gms.internal.firebase_auth_api.I3_2;

import tasks.CompletionSource;

public final class FlowController {
    public final CompletionSource source;

    public FlowController(CompletionSource source) {
        this.source = source;
    }

    public static void handle(FlowController controller, I3_2 step) {
        controller.source.setResult(step.result);
    }
}
