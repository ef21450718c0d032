package app.support;

/** The checks a bit set of kind 0 is built over. */
public class Checks {
}
