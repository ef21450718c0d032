// Stand-in for Play services' GoogleSignInClient. The sign-in screen is the sign-in service's: its
// intent goes out to the host, which returns the result (googleSignInAccount / googleSignInStatus extras).
package signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import api.ClientSettings;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.tasks.zzw;

import taskutil.TaskFactory;

public final class SignInClient {
    public final Context context;

    public SignInClient(Context context, Activity activity, g1_2 api, GoogleSignInOptions options, ClientSettings settings) {
        this.context = context;
    }

    public Intent getSignInIntent() {
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        intent.setPackage(context.getPackageName());
        return intent;
    }

    // No account is kept here, so there is nothing to clear.
    public zzw signOut() {
        return TaskFactory.forResult(null);
    }
}
