/*
 * Holds the methods a class declares, sorted into a fixed order. It renders them as a string of
 * the form "<init>(...)V", which is the JVM descriptor shape for a constructor that returns void.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ClassMethodsSignature extends bg1 {
   public final List methods;

   public ClassMethodsSignature(Class type) {
      super(0);
      g81 comparator = new g81(12);
      Object[] declared = type.getDeclaredMethods();
      Object[] sorted = declared;
      // The order from getDeclaredMethods is not specified, so the copy is sorted with the
      // comparator to give a repeatable result. An empty array is used as it is.
      if (declared.length != 0) {
         sorted = Arrays.copyOf(declared, declared.length);
         if (sorted.length > 1) {
            Arrays.sort(sorted, comparator);
         }
      }

      List list = Arrays.asList(sorted);
      this.methods = list;
   }

   public String f() {
      // Joins the method entries with no separator between "<init>(" and ")V". Each entry is
      // mapped through zf1.l.
      return a20.D0((Iterable)this.methods, "", "<init>(", ")V", zf1.l, 24);
   }
}
