// Stand-in for AndroidX CardView's shadow padding sums: a shadow takes its size at the sides and 1.5 times that at top and bottom; keeping content off rounded corners adds the corner's inset (1 - cos 45°) times the radius.
package cardview;

public final class ShadowPadding {
    private static final double CORNER_INSET = 1 - Math.cos(Math.toRadians(45));

    public static float horizontal(float shadowSize, float cornerRadius, boolean preventCornerOverlap) {
        return (float) (shadowSize + (preventCornerOverlap ? CORNER_INSET * cornerRadius : 0));
    }

    public static float vertical(float shadowSize, float cornerRadius, boolean preventCornerOverlap) {
        return (float) (shadowSize * 1.5f + (preventCornerOverlap ? CORNER_INSET * cornerRadius : 0));
    }
}
