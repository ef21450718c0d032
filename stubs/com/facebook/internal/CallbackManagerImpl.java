// Stand-in for the Facebook SDK's CallbackManagerImpl: result callbacks by request code, per
// manager (callbacks) and for the whole app (staticCallbacks).
package com.facebook.internal;

import java.util.HashMap;

public final class CallbackManagerImpl {
    public static final HashMap staticCallbacks = new HashMap();

    public HashMap callbacks;
}
