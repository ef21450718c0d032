package app.signin;

/**
 * Base of one queued API call; type tells the kinds of call apart.
 */
public abstract class ApiCallRunner {
    public ApiCallRunner(int type) {
    }
}
