package app.core;

import java.util.LinkedList;

// The shared queue of monitoring entries waiting to be sent.
public final class MonitorQueue {

    public static MonitorQueue instance;

    public final int kind;
    public final boolean flushing;
    public LinkedList entries;

    public MonitorQueue(int kind, boolean flushing) {
        this.kind = kind;
        this.flushing = flushing;
    }
}
