// Stand-in for Play services' ActivityTransition: an activity type (0 IN_VEHICLE, 1 ON_BICYCLE, 2 ON_FOOT, 3 STILL, 7 WALKING, ...) with a transition (0 ENTER, 1 EXIT).
package com.google.android.gms.location;

public final class ActivityTransition {
    public final int activityType;
    public final int transitionType;

    public ActivityTransition(int activityType, int transitionType) {
        this.activityType = activityType;
        this.transitionType = transitionType;
    }

    /** Checks a transition type. */
    public static void checkValidTransitionType(int transitionType) {
        if (transitionType != 0 && transitionType != 1) {
            throw new IllegalArgumentException("Transition type " + transitionType + " is not valid.");
        }
    }
}
