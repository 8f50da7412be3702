/*
 * A drawable result that carries a Throwable error. It keeps the drawable, its pm1 source and the
 * error, and exposes the first two through a() and b(). Value equality covers all three fields, so
 * two results are equal only when the drawable, the source and the error all match.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableResult extends qm1 {
   public final Drawable drawable;
   public final pm1 source;
   public final Throwable error;

   public DrawableResult(Drawable drawable, pm1 source, Throwable error) {
      this.drawable = drawable;
      this.source = source;
      this.error = error;
   }

   public Drawable a() {
      return this.drawable;
   }

   public pm1 b() {
      return this.source;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof DrawableResult) {
            DrawableResult result = (DrawableResult)other;
            // The drawable and the source are compared through as1.j, but the error is compared
            // with its own equals.
            if (as1.j(this.drawable, result.drawable) && as1.j(this.source, result.source) && this.error.equals(result.error)) {
               return true;
            }
         }
         return false;
      }
   }

   public int hashCode() {
      // The hash is the standard 31-based combination of drawable, source and error. A null
      // drawable counts as 0. For example, with drawable null, source hash 5 and error hash 7, the
      // result is (0 * 31 + 5) * 31 + 7 = 162.
      Drawable drawable = this.drawable;
      int hash;
      if (drawable != null) {
         hash = drawable.hashCode();
      } else {
         hash = 0;
      }
      hash *= 31;

      hash += this.source.hashCode();
      hash = hash * 31 + this.error.hashCode();

      return hash;
   }
}
