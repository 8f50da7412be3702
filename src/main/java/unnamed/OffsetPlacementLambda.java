/*
 * A placement callback that places a placeable at the sum of three offsets. The three offsets are
 * an animated state offset, a position computed by the layer's alignment, and a fixed extra
 * offset. The position is applied with the layer density through the placeable's J.
 */
package unnamed;

public final class OffsetPlacementLambda extends e22 implements dc1 {
   public final lw0 layer;
   public final d44 offsetState;
   public final long baseX;
   public final long baseY;
   public final m43 placeable;
   public final long offset;
   public final i2 density;

   public OffsetPlacementLambda(lw0 layer, qf4 offsetState, long unusedValue, long baseX, long baseY, m43 placeable, long offset, i2 density) {
      super(1);
      this.layer = layer;
      this.offsetState = offsetState;
      this.baseX = baseX;
      this.baseY = baseY;
      this.placeable = placeable;
      this.offset = offset;
      this.density = density;
   }

   public Object invoke(Object scopeArg) {
      l43 scope = (l43)scopeArg;
      rw3 animation = this.layer.u;
      // When no offset state is given, the state offset is 0. The result is combined through sq1.c
      // and, when animation.b() is true, stored in animation.i.
      long stateOffset = this.offsetState != null ? ((sq1)this.offsetState.getValue()).a : 0L;
      animation.b();
      animation.b();
      long animatedOffset = sq1.c(stateOffset, 0L);
      if (animation.b()) {
         animation.i = animatedOffset;
      }

      kq alignment = this.layer.y;
      long alignedOffset;
      // The alignment uses the base x and base y with the direction always set to Ltr. Without an
      // alignment, the aligned offset is 0.
      if (alignment != null) {
         long x = this.baseX;
         long y = this.baseY;
         o22 direction = o22.Ltr;
         alignedOffset = alignment.a(x, y, direction);
      } else {
         alignedOffset = 0L;
      }

      alignedOffset = sq1.c(alignedOffset, animatedOffset);
      // The extra offset is added to the aligned offset one axis at a time. For example, aligned
      // (3, 5) plus extra (10, -2) gives (13, 3). The low word is masked, so the negative y does
      // not spill into x.
      long extra = this.offset;
      m43 target = this.placeable;
      scope.f(target);
      // Adds the x (high 32 bits) and y (low 32 bits) parts of both packed offsets separately.
      target.J(sq1.c(((long)((int)(alignedOffset >> 32) + (int)(extra >> 32)) << 32) | (((int)(alignedOffset & 4294967295L) + (int)(extra & 4294967295L)) & 4294967295L), target.e), 0.0F, this.density);
      return qj4.a;
   }
}
