package app.core;

import dynamic.ObjectWrapper;

// A map image, held as the wrapped object that the maps code draws.
public final class BitmapDescriptor {
    public final ObjectWrapper c;

    public BitmapDescriptor(ObjectWrapper c) {
        this.c = c;
    }
}
