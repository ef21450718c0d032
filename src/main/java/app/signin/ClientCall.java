package app.signin;

// A call run against a connected Play services client; it completes the given task source.
public interface ClientCall {
    void registerSmsRetriever(Object client, Object completionSource);
}
