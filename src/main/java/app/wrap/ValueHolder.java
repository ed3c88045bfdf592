package app.wrap;

/**
 * A holder of one value.
 */
public interface ValueHolder {
}
