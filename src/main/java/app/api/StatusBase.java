package app.api;

/**
 * Base of the status listeners.
 */
public interface StatusBase {
}
