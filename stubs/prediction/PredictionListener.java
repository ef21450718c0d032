// Stand-in for the Facebook SDK's suggested-events click listener: the screen it sits on, and logging a predicted event.
package prediction;

import android.os.Bundle;

import app.events.EventLogger;

import com.facebook.FacebookSdk;

public final class PredictionListener {
    public final String screenName;

    public PredictionListener(String screenName) {
        this.screenName = screenName;
    }

    public static void processPrediction(String prediction, String buttonText, float[] dense) {
        Bundle params = new Bundle();
        params.putString("_button_text", buttonText);
        params.putString("_is_suggested_event", "1");
        new EventLogger(FacebookSdk.applicationContext, null).logEvent(prediction, params);
    }
}
