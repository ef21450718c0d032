// Stand-in for the Facebook SDK's Validate.sdkInitialized: fails until the SDK has its context.
package sdkinternal;

import com.facebook.FacebookException;
import com.facebook.FacebookSdk;

public final class Validator {

    public static void ensureInitialized() {
        if (FacebookSdk.applicationContext == null) {
            throw new FacebookException("The SDK has not been initialized.");
        }
    }
}
