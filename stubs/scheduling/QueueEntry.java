// Stand-in for a library's queued waiter.
package scheduling;

public final class QueueEntry {
}
