/*
 * Base for a list entry that acts as a group of exactly one, with getItem returning the entry
 * itself at index 0 and b() reporting size 1. Subclasses complete it by giving a layout id,
 * building a binding from a view and binding it at a position.
 */
package adapter2;

import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import cards.a_2;
import cards.c_2;

public abstract class ListItem <T extends t1.a_2> implements a_2 {
    /**
     * Decrements the shared counter before reading it, so instances get ids -1, -2, -3 and so on.
     */
    public final long id = idCounter.decrementAndGet();
    public c_2 parent;
    public Map<String, Object> extras = new HashMap<>();

    public ListItem() {}

    @Override
    public void a(c_2 observer) {
        this.parent = observer;
    }

    @Override
    public ListItem getItem(int index) {
        if (index == 0) return this;
        throw new IndexOutOfBoundsException("Wanted item at position " + index + " but an Item is a Group of size 1");
    }

    @Override
    public int b() {
        return 1;
    }

    public abstract int getLayoutId();
    public abstract T createView(View view);
    public abstract void bindView(T viewBinding, int index);

    static public AtomicLong idCounter = new AtomicLong(0);
}
