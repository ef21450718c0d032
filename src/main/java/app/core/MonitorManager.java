package app.core;

// The shared monitoring manager: the queue of entries and the handler that sends them.
public final class MonitorManager {

    public static MonitorManager instance;

    public MonitorQueue queue;
    public UtilityHandler handler;
}
