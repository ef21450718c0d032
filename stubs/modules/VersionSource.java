// Stand-in for Play services' DynamiteModule.VersionPolicy.IVersions: the local and the remote version of a module.
package modules;

import android.content.Context;

public interface VersionSource {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
}
