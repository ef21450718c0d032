// Stand-in for the Facebook SDK's CallbackManagerImpl.Callback: told an activity result.
package support;

import android.content.Intent;

public interface ResultCallback {
    void onResult(Intent data, int resultCode);
}
