/*
 * Presents one MapBuilder as a mutable set of either its entries or its keys, chosen by the kind
 * given to the constructor: 0 gives entries and any other value gives keys. Each method branches
 * on kind and then delegates to the same backing map, so removals and clears here change that map
 * directly. Adding is refused in both modes. Bulk removal and retention call d on the map before
 * handing off to the inherited set logic.
 */
package app.collections;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import intrinsics.KotlinIntrinsics;
import kotlin.collections.builders.MapBuilder;
import sets.BaseMutableSet;

// Set view over a MapBuilder: kind 0 shows its entries, any other kind its keys.
public final class BuilderMapView extends BaseMutableSet {
   @Override
   public boolean add(Object element) {
      boolean isKeyView;
      if (this.kind != 0) {
         isKeyView = true;
      } else {
         isKeyView = false;
      }

      if (isKeyView) {
         throw new UnsupportedOperationException();
      } else {
         KotlinIntrinsics.checkNotNullParameter((Map.Entry)element, "element");
         throw new UnsupportedOperationException();
      }
   }

   @Override
   public boolean addAll(Collection elements) {
      switch (this.kind) {
         case 0:
            KotlinIntrinsics.checkNotNullParameter(elements, "elements");
            throw new UnsupportedOperationException();
         default:
            KotlinIntrinsics.checkNotNullParameter(elements, "elements");
            throw new UnsupportedOperationException();
      }
   }

   @Override
   public void clear() {
      switch (this.kind) {
         case 0:
            backing.clear();
            return;
         default:
            backing.clear();
            return;
      }
   }

   @Override
   public boolean contains(Object element) {
      boolean isKeyView;
      if (this.kind != 0) {
         isKeyView = true;
      } else {
         isKeyView = false;
      }

      // In key mode any object is looked up with h. In entry mode only a Map.Entry can match, and
      // anything else, including null, returns false without touching the map.
      if (isKeyView) {
         return backing.h(element) >= 0;
      } else if (element instanceof Map.Entry) {
         KotlinIntrinsics.checkNotNullParameter((Map.Entry)element, "element");
         return this.backing.f((Map.Entry)element);
      } else {
         return false;
      }
   }

   @Override
   public boolean containsAll(Collection elements) {
      boolean isKeyView;
      if (this.kind != 0) {
         isKeyView = true;
      } else {
         isKeyView = false;
      }

      // Key mode uses the inherited containsAll, while entry mode hands the whole collection to e
      // in one call.
      if (isKeyView) {
         return super.containsAll(elements);
      } else {
         KotlinIntrinsics.checkNotNullParameter(elements, "elements");
         return this.backing.e(elements);
      }
   }

   @Override
   public int getSize() {
      boolean isKeyView;
      if (this.kind != 0) {
         isKeyView = true;
      } else {
         isKeyView = false;
      }

      return isKeyView ? backing.p : backing.p;
   }

   @Override
   public boolean isEmpty() {
      boolean isKeyView;
      if (this.kind != 0) {
         isKeyView = true;
      } else {
         isKeyView = false;
      }

      return isKeyView ? backing.isEmpty() : backing.isEmpty();
   }

   @Override
   public Iterator iterator() {
      // Kind 0 yields an EntriesItr and any other kind a KeysItr, both built over the same backing
      // map.
      if (this.kind != 0) {
         return new MapBuilder.KeysItr<>(backing);
      }
      return new MapBuilder.EntriesItr<>(backing);
   }

   @Override
   public boolean remove(Object element) {
      boolean isKeyView;
      if (this.kind != 0) {
         isKeyView = true;
      } else {
         isKeyView = false;
      }

      boolean removedKey;
      // In key mode, a result from l at or above zero counts as a removal, and a negative result
      // reports that nothing was removed.
      if (isKeyView) {
         if (backing.l(element) < 0) {
            removedKey = false;
         } else {
            removedKey = true;
         }

         return removedKey;
      } else if (element instanceof Map.Entry) {
         KotlinIntrinsics.checkNotNullParameter((Map.Entry)element, "element");
         MapBuilder map = this.backing;
         // d runs before the key lookup, even when the key turns out to be absent.
         map.d();
         Map.Entry entry = (Map.Entry)element;
         int index = map.h(entry.getKey());
         if (index >= 0) {
            Object[] values = map.v;
            KotlinIntrinsics.checkNotNull(values);
            boolean valueMatches;
            if (KotlinIntrinsics.areEqual(values[index], entry.getValue())) {
               valueMatches = true;
            } else {
               valueMatches = false;
            }

            if (valueMatches) {
               map.m(index);
            } else {
               valueMatches = false;
            }

            return valueMatches;
         }
      }

      // Reached when the element is not a Map.Entry or its key is not found.
      return false;
   }

   @Override
   public boolean removeAll(Collection elements) {
      // Both kinds take the same path here.
      switch (this.kind) {
         case 0:
            KotlinIntrinsics.checkNotNullParameter(elements, "elements");
            backing.d();
            return super.removeAll(elements);
         default:
            KotlinIntrinsics.checkNotNullParameter(elements, "elements");
            backing.d();
            return super.removeAll(elements);
      }
   }

   @Override
   public boolean retainAll(Collection elements) {
      switch (this.kind) {
         case 0:
            KotlinIntrinsics.checkNotNullParameter(elements, "elements");
            backing.d();
            return super.retainAll(elements);
         default:
            KotlinIntrinsics.checkNotNullParameter(elements, "elements");
            backing.d();
            return super.retainAll(elements);
      }
   }
   /**
    * kind is stored as given and the field is final, so one instance keeps a single mode for its
    * whole life.
    */
   public BuilderMapView(MapBuilder backing,int kind){
       super();
        this.kind = kind;
       this.backing = backing;
   }
   public final MapBuilder backing;
    public final int kind;

}
