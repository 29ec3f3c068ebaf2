/*
 * Error with no fields of its own, built by passing 0 to BaseError.
 */
package app.model;

public class GenericError extends errors.BaseError {
    public GenericError() {
        super(0);
    }
}
