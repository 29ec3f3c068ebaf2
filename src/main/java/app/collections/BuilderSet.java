/*
 * Implements a mutable set by keeping its elements as the keys of a MapBuilder that it creates
 * itself. Single-element calls go straight to the map's b, h and l methods and report success when
 * they return a non-negative index. Bulk calls run d first and then reuse the inherited set logic.
 */
package app.collections;

import java.util.Collection;
import java.util.Iterator;

import intrinsics.KotlinIntrinsics;
import kotlin.collections.builders.MapBuilder;
import sets.BaseMutableSet;

// Mutable set stored as the keys of a MapBuilder.
public final class BuilderSet<E> extends BaseMutableSet<E> {
   @Override
   public boolean add(E element) {
      // Success is judged only by b returning zero or more, with no separate membership check.
      return this.backing.b(element) >= 0;
   }

   @Override
   public boolean addAll(Collection<? extends E> elements) {
      KotlinIntrinsics.checkNotNullParameter(elements, "elements");
      this.backing.d();
      return super.addAll(elements);
   }

   @Override
   public void clear() {
      this.backing.clear();
   }

   @Override
   public boolean contains(Object element) {
      return this.backing.h((E) element) >= 0;
   }

   @Override
   public int getSize() {
      return this.backing.p;
   }

   @Override
   public boolean isEmpty() {
      return this.backing.isEmpty();
   }

   @Override
   public Iterator<E> iterator() {
      return new MapBuilder.KeysItr<>(this.backing);
   }

   @Override
   public boolean remove(Object element) {
      return this.backing.l((E) element) >= 0;
   }

   @Override
   public boolean removeAll(Collection<?> elements) {
      KotlinIntrinsics.checkNotNullParameter(elements, "elements");
      this.backing.d();
      return super.removeAll(elements);
   }

   @Override
   public boolean retainAll(Collection<?> elements) {
      KotlinIntrinsics.checkNotNullParameter(elements, "elements");
      this.backing.d();
      return super.retainAll(elements);
   }
   public final MapBuilder<E, ?> backing;

   public BuilderSet() {
      // Each set creates its own MapBuilder here. The field is public and final, so other code can
      // reach the map but cannot replace it.
      this.backing = new MapBuilder<E,Object>();
   }
}
