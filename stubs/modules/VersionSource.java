// Stand-in for Play services' DynamiteModule.VersionPolicy.IVersions: the local and the remote version of a module.
package modules;

import android.content.Context;

public interface VersionSource {
    int checkSelfPermissionImpl(Context context, String moduleId);

    int checkPermissionImpl(Context context, String moduleId, boolean matchExact);
}
