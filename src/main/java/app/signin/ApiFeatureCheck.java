package app.signin;

import com.google.android.gms.common.Feature;

/**
 * Base for API calls that must check server features before running; subclasses say which features
 * they need and whether a connection can serve them.
 */
public abstract class ApiFeatureCheck extends ApiCallRunner {
    public abstract boolean isSupported(ClientConnection connection);

    public abstract Feature[] getFeatures(ClientConnection connection);

    public ApiFeatureCheck(int type) {
        super(type);
    }
}
