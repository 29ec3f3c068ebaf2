/*
 * Wraps the outcome of an operation as one of three states, holding either a data value or an
 * exception, and is built through the success, failure and loading factories. Equality and hash
 * code cover state, data and error. The mutable handled flag is left out of them and out of
 * toString, so marking a resource handled does not change how it compares.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Resource<T> {

  final public ResourceState state;
  final public T data;
  final public Exception error;
  /**
   * Starts false and is the only field that can change after construction.
   */
  public boolean handled;

  public Resource(@NonNull ResourceState state, @Nullable T value, @Nullable Exception exception) {
    this.state = state;
    this.data = value;
    this.error = exception;
  }

  @NonNull
  public static <T> Resource<T> success(@Nullable T value) {
    // Data may be null on success, so a null value alone does not tell success from loading; check
    // state.
    return new Resource<>(ResourceState.SUCCESS, value, null);
  }
  @NonNull
  public static <T> Resource<T> failure(@NonNull Exception exception) {
    return new Resource<>(ResourceState.FAILURE, null, exception);
  }
  @NonNull
  public static <T> Resource<T> loading() {
    return new Resource<>(ResourceState.LOADING, null, null);
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    boolean result = false;

    if(this == obj) return true;
    if(obj == null || getClass() != obj.getClass()) return false;

    Resource that = (Resource) obj;
    if(this.state == that.state) {
      if(this.data == null ? that.data == null : this.data.equals(that.data)) {
        if(this.error == null ? that.error == null : this.error.equals(that.error))
        result = true;
      }
    }

    return result;
  }

  @Override
  public int hashCode() {
    // Relies on a non-null state, as the constructor's annotation requires; a null state would
    // throw here.
    int result = this.state.hashCode();

    result = 31 * result + (this.data == null ? 0 : this.data.hashCode());
    result = 31 * result + (this.error == null ? 0 : this.error.hashCode());

    return result;
  }

  @Override
  public String toString() {
    return "Resource{" +
      "mState=" + state +
      ", mValue=" + data +
      ", mException=" + error +
      '}';
  }


}
