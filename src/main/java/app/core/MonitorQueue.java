package app.core;

import java.util.LinkedList;

// The shared queue of monitoring entries waiting to be sent.
public final class MonitorQueue {

    public static MonitorQueue instance;

    public LinkedList entries;

    public MonitorQueue(int kind, boolean flushing) {
    }
}
