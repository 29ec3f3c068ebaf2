/*
 * Flow that is also a collector and exposes a readable, writable current value.
 */
package galtador;

public interface MutableStateFlow<T> extends Flow, FlowCollector {
    T getValue();

    void setValue(T value);
}
