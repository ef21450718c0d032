package app.core;

import dynamic.ObjectWrapper;

// A map image, held as the wrapped object that the maps code draws.
public final class BitmapDescriptor {
    public final ObjectWrapper remoteObject;

    public BitmapDescriptor(ObjectWrapper remoteObject) {
        this.remoteObject = remoteObject;
    }
}
