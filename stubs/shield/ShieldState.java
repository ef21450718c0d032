// Stand-in for the Facebook SDK's crash shield switch: set once crash shield reporting is on.
package shield;

public final class ShieldState {
    public static boolean active;
}
