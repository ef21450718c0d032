package app.signin;

/**
 * Shared Runnable that does nothing, for fields that need a non-null runnable.
 */
public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
    }
}
