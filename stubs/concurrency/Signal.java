// Stand-in for a library's completion signal: done once it is set.
package concurrency;

public final class Signal {
    public volatile boolean done;
}
