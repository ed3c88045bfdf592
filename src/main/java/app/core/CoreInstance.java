package app.core;

/**
 * The type of the shared core instance that SharedInstance hands out.
 */
public interface CoreInstance {
}
