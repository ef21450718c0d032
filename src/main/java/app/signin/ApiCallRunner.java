package app.signin;

/**
 * Base of one queued API call; type tells the kinds of call apart.
 */
public abstract class ApiCallRunner {
    public final int type;

    public ApiCallRunner(int type) {
        this.type = type;
    }
}
