package app.base;

/** A part of the measurement library that belongs to one core. */
public class ComponentBase {
    public final Object core;

    public ComponentBase(Object core) {
        this.core = core;
    }
}
