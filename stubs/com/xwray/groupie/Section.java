// Stand-in for Groupie's Section (com.github.lisawray.groupie, not served here): called members only.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.List;

/** Items shown one after another. */
public class Section {
    final List<Item> items = new ArrayList<>();

    public void add(Item item) {
        // No observers are told, unlike Groupie.
        items.add(item);
    }
}
