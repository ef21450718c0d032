// Stand-in for AndroidX ContextCompat.checkSelfPermission: 0 when granted, -1 when not.
package perm;

import android.content.Context;
import android.os.Process;

public final class Permissions {
    public static int check(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
