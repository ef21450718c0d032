// Stand-in for FirebaseApp: an initialised app, known by its name.
package appcore;

public class AppInstance {
    public final String name;

    public AppInstance(String name) {
        this.name = name;
    }
}
