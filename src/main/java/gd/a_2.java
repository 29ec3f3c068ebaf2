package gd;

import ed.b_2;
import ed.c_2;

import java.util.HashMap;
import java.util.HashSet;

import k5.h_2;

import tb.d_2;

// Registry which keeps track of definition mappings
public final class a_2 {
    public final boolean a;

    public HashSet<c_2<?>> b;
    public final HashMap<String, b_2<?>> c;
    public final HashSet<id.a_2> d;

    // Check if is not overriding something if override is not allowed
    public final void a(final String mapping, final b_2<?> factory, boolean allowOverride) {
        h_2.e(mapping, "mapping");
        h_2.e(factory, "factory");
        if (!allowOverride) {
            if (c.containsKey(mapping)) {
                // Reached only when the mapping is already registered and allowOverride is false;
                // if this call returns normally, the put below still replaces the earlier factory.
                d_2.c(factory, mapping);
            }
        }
        c.put(mapping, factory);
    }

    public a_2() {
        this(false);
    }

    public a_2(boolean createdAtStart) {
        this.a = createdAtStart;
        b = new HashSet<c_2<?>>();
        c = new HashMap<String, b_2<?>>();
        d = new HashSet<id.a_2>();
    }
}
