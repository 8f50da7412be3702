/*
 * Holds a version of up to 1024 integers, exposes the first three as major, minor and patch (-1
 * when absent), and keeps the rest in components. isAtLeast orders by major, then minor, then
 * patch. equals also checks components and the runtime class. toString prints the numbers up to
 * the first -1.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class BinaryVersion {
   public final int[] versionNumbers;
   public final int major;
   public final int minor;
   public final int patch;
   public final List components;

   public BinaryVersion(int... versionNumbers) {
      this.versionNumbers = versionNumbers;
      // ArrayUtils.getOrNull gives null past the end, so {2} yields major 2, minor -1 and patch
      // -1.
      Integer number = ArrayUtils.getOrNull(versionNumbers, 0);
      int value;
      if(number != null) {
         value = number.intValue();
      } else {
         value = -1;
      }

      this.major = value;
      number = ArrayUtils.getOrNull(versionNumbers, 1);
      if(number != null) {
         value = number.intValue();
      } else {
         value = -1;
      }

      this.minor = value;
      number = ArrayUtils.getOrNull(versionNumbers, 2);
      if(number != null) {
         value = number.intValue();
      } else {
         value = -1;
      }

      this.patch = value;
      List rest;
      // Only arrays longer than three have extra components, taken from index 3 on, so {1, 2, 3,
      // 4, 5} stores [4, 5].
      if(versionNumbers.length > 3) {
         if(versionNumbers.length > 1024) {
            Assertions.fail(StringHelpers.appendIntChar(new StringBuilder("BinaryVersion with length more than 1024 are not supported. Provided length "), versionNumbers.length, '.'));
            throw null;
         }

         rest = CollectionsKt.toList(new SubListView(new IntArrayList(versionNumbers), 3, versionNumbers.length));
      } else {
         rest = EmptyList.INSTANCE;
      }

      this.components = rest;
   }

   /**
    * Compares in order: for 1.4.0, isAtLeast(1, 3, 9) is true because minor 4 beats 3 before patch
    * is read, while isAtLeast(1, 4, 1) is false since patch 0 < 1.
    */
   public final boolean isAtLeast(int major, int minor, int patch) {
      if(this.major <= major) {
         if(this.major < major) {
            return false;
         } else if(this.minor <= minor) {
            if(this.minor < minor) {
               return false;
            } else {
               return this.patch >= patch;
            }
         } else {
            return true;
         }
      } else {
         return true;
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      label40: {
         if(other != null) {
            Class otherClass = other.getClass();
            if(this.getClass().equals(otherClass)) {
               BinaryVersion version = (BinaryVersion)other;
               // The raw versionNumbers array is not compared, so {1} and {1, -1} are equal
               // because both have minor and patch of -1.
               if(this.major != version.major || this.minor != version.minor || this.patch != version.patch || !this.components.equals(version.components)) {
                  result = false;
                  break label40;
               }

               result = true;
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int major = this.major;
      // Each step multiplies by 31 and adds the previous value once more: major 1 and minor 2 give
      // withMinor 1 * 31 + 2 + 1 = 34.
      int withMinor = major * 31 + this.minor + major;
      int withPatch = withMinor * 31 + this.patch + withMinor;
      return this.components.hashCode() + withPatch * 31 + withPatch;
   }

   @Override
   public final String toString() {
      ArrayList parts = new ArrayList();
      int[] numbers = this.versionNumbers;
      int count = numbers.length;

      for(int index = 0; index < count; ++index) {
         int number = numbers[index];
         // Printing stops at the first -1, so {1, 2, -1, 5} prints 1.2, and an empty array or one
         // starting with -1 prints unknown.
         if(number == -1) {
            break;
         }

         parts.add(Integer.valueOf(number));
      }

      String text;
      if(parts.isEmpty()) {
         text = "unknown";
      } else {
         text = CollectionsKt.joinToString(parts, ".", null, null, null, 62);
      }

      return text;
   }
}
