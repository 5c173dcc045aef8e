/*
 * Two-value outcome marker separating successful results from errors.
 */
package app.api;

public enum ResultStatus {
    SUCCESS,
    ERROR
}
