/*
 * An immutable pairing of a set with an optional wr owner. Instances are compared by value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class KeyedSetPair {
   /**
    * The shared empty instance has an empty set built by a20.e1 from an empty list, and its owner
    * is null.
    */
   public static final KeyedSetPair EMPTY = new KeyedSetPair(a20.e1(new ArrayList()), null);
   public final wr owner;
   public final Set items;

   public KeyedSetPair(Set items, wr owner) {
      this.items = items;
      this.owner = owner;
   }

   public boolean equals(Object other) {
      if (!(other instanceof KeyedSetPair)) {
         return false;
      } else {
         KeyedSetPair pair = (KeyedSetPair)other;
         if (!pair.items.equals(this.items) || !as1.j(pair.owner, this.owner)) {
            return false;
         }

         return true;
      }
   }

   public int hashCode() {
      // A null owner adds 0. For example, an empty set with hash 0 and a null owner gives (1517 +
      // 0) * 41 + 0 = 62197.
      return (1517 + this.items.hashCode()) * 41 + (this.owner != null ? this.owner.hashCode() : 0);
   }
}
