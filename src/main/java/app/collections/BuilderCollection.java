/*
 * Exposes the values of a MapBuilder as a collection that can be read, cleared and removed from
 * but never added to. Every call works on the one shared backing map, so changes made here show in
 * the map and changes to the map show here.
 */
package app.collections;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

import intrinsics.KotlinIntrinsics;
import kotlin.collections.builders.MapBuilder;
import markers.MutableCollectionMarker;

// Values view over a MapBuilder.
public final class BuilderCollection extends AbstractCollection implements MutableCollectionMarker {
    public BuilderCollection(MapBuilder backing){
        this.backing = backing;
    }

    @Override
    public final int size() {
        return this.backing.p;
    }

   public boolean add(Object element) {
      throw new UnsupportedOperationException();
   }

   public boolean addAll(Collection elements) {
      KotlinIntrinsics.checkNotNullParameter(elements, "elements");
      throw new UnsupportedOperationException();
   }

   public void clear() {
      backing.clear();
   }

   public boolean contains(Object element) {
      return this.backing.i(element) >= 0;
   }

   public boolean isEmpty() {
      return backing.isEmpty();
   }

   public Iterator iterator() {
      return new MapBuilder.ValuesItr<>(backing);
   }

   public boolean remove(Object element) {
      MapBuilder map = this.backing;
      // d is called before the lookup, so it runs even when no matching value is found.
      map.d();
      int index = map.i(element);
      // A negative index from i means no match, and the map is left as it was. Otherwise only that
      // one index is passed to m, so a call handles at most a single match even if other keys hold
      // an equal value.
      if (index < 0) {
         return false;
      } else {
         map.m(index);
         return true;
      }
   }

   public boolean removeAll(Collection elements) {
      KotlinIntrinsics.checkNotNullParameter(elements, "elements");
      backing.d();
      // After d, removal goes to the inherited AbstractCollection logic, which walks iterator()
      // and removes through that iterator.
      return super.removeAll(elements);
   }

   public boolean retainAll(Collection elements) {
      KotlinIntrinsics.checkNotNullParameter(elements, "elements");
      backing.d();
      return super.retainAll(elements);
   }
   public final MapBuilder backing;

}
