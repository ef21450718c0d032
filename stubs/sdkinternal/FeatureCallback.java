// Stand-in for the Facebook SDK's FeatureManager.Callback: told whether a feature is on.
package sdkinternal;

public interface FeatureCallback {
    void onCompleted(boolean enabled);
}
