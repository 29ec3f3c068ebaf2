/*
 * Holds a binding, passing the result of its a() to the superclass constructor before storing it
 * as item.
 */
package adapter2;

import cards.e_2;

public class ItemHolder<T extends t1.a_2> extends e_2 {
    public final T item;

    public ItemHolder(T binding) {
        super(binding.a());
        item = binding;
    }
}
