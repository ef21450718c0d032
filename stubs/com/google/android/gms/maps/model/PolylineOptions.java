// Stand-in for Maps' PolylineOptions: read from the SafeParcel layout by TypedParcelCreator kind 12.
package com.google.android.gms.maps.model;

import app.maps.TypedParcelCreator;
import java.util.List;

public class PolylineOptions {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(12);

    public final List points;
    public final float width;
    public final int color;
    public final float zIndex;
    public final boolean visible;
    public final boolean geodesic;
    public final boolean clickable;
    public final Cap startCap;
    public final Cap endCap;
    public final int jointType;
    public final List pattern;

    public PolylineOptions(List points, float width, int color, float zIndex, boolean visible, boolean geodesic, boolean clickable, Cap startCap, Cap endCap, int jointType, List pattern) {
        this.points = points;
        this.width = width;
        this.color = color;
        this.zIndex = zIndex;
        this.visible = visible;
        this.geodesic = geodesic;
        this.clickable = clickable;
        this.startCap = startCap;
        this.endCap = endCap;
        this.jointType = jointType;
        this.pattern = pattern;
    }
}
