/*
 * Lists the three states a Resource can hold: success, failure and loading.
 */
package app.model;

public enum ResourceState {
  SUCCESS, FAILURE, LOADING
}
