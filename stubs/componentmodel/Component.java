// Stand-in for Firebase's Component: a named component, its types, dependencies and the factory that makes it from the container.
package componentmodel;

import java.util.Set;
import java.util.function.Function;

public final class Component {
    public final String name;
    public final Set interfaces;
    public final Set dependencies;
    public final int instantiation;
    public final int type;
    public final Function<Object, Object> factory;
    public final Set events;

    public Component(String name, Set interfaces, Set dependencies, int instantiation, int type, Function<Object, Object> factory, Set events) {
        this.name = name;
        this.interfaces = interfaces;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.events = events;
    }
}
