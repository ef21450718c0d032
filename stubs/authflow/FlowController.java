// Stand-in for Firebase Auth's flow controller: completes the flow's task with each step's result.
package authflow;

import com.google.android.gms.internal.firebase_auth_api.AuthFlowResponse;

import tasks.CompletionSource;

public final class FlowController {
    public final CompletionSource source;

    public FlowController(CompletionSource source) {
        this.source = source;
    }

    public static void handle(FlowController controller, AuthFlowResponse step) {
        controller.source.setResult(step.result);
    }
}
