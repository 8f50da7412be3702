/*
 * A three-argument callback that dispatches on a kind chosen at construction. Kind 0 passes a
 * Throwable to an a72. Kind 1 clears a bo2's static i slot and then calls its f(null). Kind 2
 * calls b() on an hu3. Kind 3 renders a ticker item from its data and an action. Any other kind
 * renders a "next" label with a forward arrow icon. The two rendering kinds follow the same
 * pattern: the third argument carries change bits, and composer.N decides whether to run the body
 * or skip it with composer.Q.
 */
package unnamed;

import java.util.ArrayList;

public final class DispatchLambda implements ic1 {
   public final int kind;
   public final Object target;

   /**
    * The owner argument is not stored. This constructor only fixes the kind to 1.
    */
   public DispatchLambda(bo2 target, ao2 owner) {
      this.kind = 1;
      this.target = target;
   }

   public DispatchLambda(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   public final Object b(Object p1, Object p2, Object p3) {
      int kind = this.kind;
      qj4 unit = qj4.a;
      Object target = this.target;
      switch(kind) {
         case 0:
            ((a72)target).invoke((Throwable)p1);
            break;
         case 1: {
            bo2 lock = (bo2)target;
            // The slot is cleared before f(null) runs, so f sees the cleared state.
            bo2.i.set(lock, null);
            lock.f(null);
            break;
         }
         case 2:
            ((hu3)target).b();
            break;
         case 3: {
            sb1 action = (sb1)target;
            hz3 tickerData = (hz3)p1;
            od1 composer = (od1)p2;
            int changed = (Integer)p3;
            // When neither bit 2 nor bit 4 is set, the change state of the data is still unknown.
            // It is then compared through composer.f, or through composer.h when bit 8 is set, and
            // the result is recorded as 4 for changed or 2 for unchanged. For example, changed = 0
            // with the data changed becomes 4. Then 4 & 19 = 4, which is not 18, so the body runs.
            if ((changed & 6) == 0) {
               boolean dataChanged;
               if ((changed & 8) == 0) {
                  dataChanged = composer.f(tickerData);
               } else {
                  dataChanged = composer.h(tickerData);
               }

               changed |= dataChanged ? 4 : 2;
            }

            // The second argument is false only when the masked bits equal exactly 18. In that
            // case the composer may skip the body.
            if (composer.N(changed & 1, (changed & 19) != 18)) {
               oi1.h(uh4.Y(xj2.a, 16.0F), dj4.B(262282047, new y24(24, tickerData, action), composer), null, 0L, 0L, 0.0F, dj4.B(1679300985, new nz3(tickerData, 1), composer), composer, 12582966, 124);
            } else {
               composer.Q();
            }
            break;
         }
         default: {
            q03 pageState = (vh0)target;
            qm3 rowScope = (qm3)p1;
            od1 composer = (od1)p2;
            int changed = (Integer)p3;
            if (composer.N(changed & 1, (changed & 17) != 16)) {
               // The label depends only on whether pageState.k() returns 2, so one of two fixed
               // strings is shown.
               ic4.b(pageState.k() != 2 ? "بعدی" : "بریم به فروشگاه نمونه", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 131070);
               ak2 iconModifier = gy3.d(15.0F);
               // Builds the forward arrow icon once and caches it.
               vm1 icon = dj4.j;
               // The icon is kept in the static dj4.j. The path is built only when that slot is
               // empty, and later calls reuse the same vector.
               if (icon == null) {
                  tm1 builder = new tm1("Rounded.ArrowForwardIos", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int fillType = ym4.a;
                  b14 fill = new b14(g20.b);
                  ArrayList path = new ArrayList(32);
                  path.add(new n23(7.38F, 21.01F));
                  path.add(new s23(0.49F, 0.49F, 1.28F, 0.49F, 1.77F, 0.0F));
                  path.add(new u23(8.31F, -8.31F));
                  path.add(new s23(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F));
                  path.add(new m23(9.15F, 2.98F));
                  path.add(new s23(-0.49F, -0.49F, -1.28F, -0.49F, -1.77F, 0.0F));
                  path.add(new x23(-0.49F, 1.28F, 0.0F, 1.77F));
                  path.add(new m23(14.62F, 12.0F));
                  path.add(new u23(-7.25F, 7.25F));
                  path.add(new s23(-0.48F, 0.48F, -0.48F, 1.28F, 0.01F, 1.76F));
                  path.add(j23.c);
                  tm1.a(builder, path, fill);
                  icon = builder.b();
                  dj4.j = icon;
               }

               fm1.a(icon, "nextIcon", iconModifier, 0L, composer, 8);
            } else {
               composer.Q();
            }
            break;
         }
      }

      return unit;
   }
}
