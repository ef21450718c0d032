package app.measurement;

/** Where a config flag's current value is read from. */
public interface FlagSource {
    Object read();
}
