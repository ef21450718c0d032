// Stand-in for Play services' location priority check: only high accuracy (100), balanced (102), low power (104) and passive (105) are priorities.
package locationutil;

public final class PriorityCheck {
    public static void validate(int priority) {
        if (priority != 100 && priority != 102 && priority != 104 && priority != 105) {
            throw new IllegalArgumentException("priority " + priority + " must be a Priority.PRIORITY_* constant");
        }
    }
}
