// Stand-in for Play services' ActivityTransitionRequest: the transitions to report.
package com.google.android.gms.location;

import java.util.List;

public final class ActivityTransitionRequest {
    public final List<ActivityTransition> transitions;

    public ActivityTransitionRequest(List<ActivityTransition> transitions, String tag, List clients, String attributionTag) {
        this.transitions = transitions;
    }

    public boolean contains(int activityType, int transitionType) {
        for (ActivityTransition transition : transitions) {
            if (transition.activityType == activityType && transition.transitionType == transitionType) {
                return true;
            }
        }
        return false;
    }
}
