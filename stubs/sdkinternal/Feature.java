// Stand-in for the Facebook SDK's FeatureManager.Feature: the switchable SDK features its callers ask about.
package sdkinternal;

public enum Feature {
    CrashShield,
    ThreadCheck
}
