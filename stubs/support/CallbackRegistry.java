// Stand-in for the Facebook SDK's CallbackManagerImpl: result callbacks by request code, per
// manager (callbacks) and for the whole app (staticCallbacks).
package support;

import java.util.HashMap;

public final class CallbackRegistry {
    public static final HashMap staticCallbacks = new HashMap();

    public HashMap callbacks;
}
