// Stand-in for Play Core's review error codes: message and documentation anchor per code.
package reviewerrors;

import java.util.HashMap;

public final class ReviewErrors {
    public static final HashMap MESSAGES = new HashMap();
    public static final HashMap DOC_ANCHORS = new HashMap();

    static {
        MESSAGES.put(-1, "The Play Store app is either not installed or not the official version.");
        DOC_ANCHORS.put(-1, "PLAY_STORE_NOT_FOUND");
    }
}
