// Stand-in for Play services' DynamiteModule.VersionPolicy: picks the local or remote module version.
package modules;

import android.content.Context;

import selection.VersionSelection;

public interface VersionPolicy {
    VersionSelection selectModule(Context context, String moduleId, VersionSource versions);
}
