/*
 * Declares an empty generic interface with two type parameters and no methods.
 */
package app.common.types;

public interface Transformer<T, V> {
}
