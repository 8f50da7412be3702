/*
 * Captures every argument of one ScreenContent.render call so that the call can be replayed later
 * as a two-argument function taking a composer and a changed value. All fields are set once in the
 * constructor.
 */
package unnamed;

public final class ComposableInvoker implements Function2 {
   public final NavigatorState navigator;
   public final String route;
   public final Modifier modifier;
   public final LayoutSpec state;
   public final String title;
   public final Factory onBack;
   public final Factory onNext;
   public final Factory onSelect;
   public final Factory onDismiss;
   public final Factory onClick;
   public final int flags;
   public final int mask;

   public ComposableInvoker(NavigatorState navigator, String route, Modifier modifier, LayoutSpec state, String title, Factory onBack, Factory onNext, Factory onSelect, Factory onDismiss, Factory onClick, int flags, int mask) {
      this.navigator = navigator;
      this.route = route;
      this.modifier = modifier;
      this.state = state;
      this.title = title;
      this.onBack = onBack;
      this.onNext = onNext;
      this.onSelect = onSelect;
      this.onDismiss = onDismiss;
      this.onClick = onClick;
      this.flags = flags;
      this.mask = mask;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Integer)changed).intValue();
      // The changed argument is only unboxed and then ignored. flags gets bit 0 set before
      // updateChangedFlags, while mask goes through updateChangedFlags as it is.
      ScreenContent.render(this.navigator, this.route, this.modifier, this.state, this.title, this.onBack, this.onNext, this.onSelect, this.onDismiss, this.onClick, (Composer)composer, RuntimeHelpers.updateChangedFlags(this.flags | 1), RuntimeHelpers.updateChangedFlags(this.mask));
      return Unit.INSTANCE;
   }
}
