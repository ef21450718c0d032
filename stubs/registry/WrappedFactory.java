// Stand-in for Firebase's traced component factory: runs the component's own factory inside a trace section named after the component.
package registry;

import android.os.Trace;

import componentmodel.Component;

import java.util.function.Function;

public final class WrappedFactory implements Function<Object, Object> {
    private final String name;
    private final Component component;

    public WrappedFactory(int kind, String name, Component component) {
        this.name = name;
        this.component = component;
    }

    @Override
    public Object apply(Object container) {
        Trace.beginSection(name);
        try {
            return component.factory.apply(container);
        } finally {
            Trace.endSection();
        }
    }
}
