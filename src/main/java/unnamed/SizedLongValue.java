/*
 * SizedValue that carries one fixed long value.
 */
package unnamed;

public final class SizedLongValue extends SizedValue {
   public final long value;

   public SizedLongValue(long value) {
      this.value = value;
   }
}
