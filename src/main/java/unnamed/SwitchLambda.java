/*
 * Packs several deferred composable calls into one Function2 class. kind picks the call that
 * invoke makes, and first, second and owner hold its arguments, cast to the types that kind
 * expects. Kind 1 invokes a stored ComposableLambda with two values, and kind 2 renders an item
 * through BitUtils.item. The other kinds pass a modifier, state or scope plus content to a render
 * function.
 */
package unnamed;

public final class SwitchLambda implements Function2 {
   public final int kind;
   public final Object owner;
   public final Object first;
   public final Object second;
   public final int flags;

   /**
    * Takes kind from the caller and puts the modifier in first, so it fills the fields the same
    * way as the next constructor, only with its arguments in a different order.
    */
   public SwitchLambda(Object second, Modifier first, FunctionBase owner, int flags, int kind) {
      this.kind = kind;
      this.second = second;
      this.first = first;
      this.owner = owner;
      this.flags = flags;
   }

   public SwitchLambda(Object first, Object second, FunctionBase owner, int flags, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.owner = owner;
      this.flags = flags;
   }

   /**
    * Always sets kind 2; the final int argument is not stored.
    */
   public SwitchLambda(ItemProvider first, Object second, int flags, Object owner, int unused) {
      this.kind = 2;
      this.first = first;
      this.second = second;
      this.flags = flags;
      this.owner = owner;
   }

   /**
    * Always sets kind 1, which replays a ComposableLambda with two arguments.
    */
   public SwitchLambda(ComposableLambda owner, Object first, Object second, int flags) {
      this.kind = 1;
      this.owner = owner;
      this.first = first;
      this.second = second;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Unit result;
      // Every case unboxes changed only to force the Integer cast and then ignores it. Any kind
      // above 6 takes the default scaffold path.
      switch(this.kind) {
         case 0:
            ((Integer)changed).intValue();
            // Kind 0 expects first to be a Modifier, second a LayoutSpec and owner a
            // ComposableLambda; any other mix fails with ClassCastException.
            Modifier boxModifier = (Modifier)this.first;
            LayoutSpec spec = (LayoutSpec)this.second;
            ComposableLambda boxContent = (ComposableLambda)this.owner;
            AttributesProcessor.renderBox(boxModifier, spec, boxContent, (Composer)composer, RuntimeHelpers.updateChangedFlags(this.flags | 1));
            result = Unit.INSTANCE;
            break;
         case 1:
            ((Integer)changed).intValue();
            ComposableLambda lambda = (ComposableLambda)this.owner;
            // Unlike the other cases, this one sets bit 0 after updateChangedFlags rather than
            // before it.
            lambda.invoke(this.first, this.second, (Composer)composer, RuntimeHelpers.updateChangedFlags(this.flags) | 1);
            result = Unit.INSTANCE;
            break;
         case 2:
            ((Integer)changed).intValue();
            ItemProvider provider = (ItemProvider)this.first;
            // Here updateChangedFlags sees only the value 1, and flags goes to BitUtils.item as a
            // separate argument.
            int updatedFlags = RuntimeHelpers.updateChangedFlags(1);
            BitUtils.item(provider, this.second, this.flags, this.owner, (Composer)composer, updatedFlags);
            result = Unit.INSTANCE;
            break;
         case 3:
            ((Integer)changed).intValue();
            ListScope listScope = (ListScope)this.first;
            ComposableLambda itemContent = (ComposableLambda)this.owner;
            listScope.content(this.second, itemContent, (Composer)composer, RuntimeHelpers.updateChangedFlags(this.flags | 1));
            result = Unit.INSTANCE;
            break;
         case 4:
            ((Integer)changed).intValue();
            StoreComposables.render((Context2)this.first, (Store2)this.second, (Factory)this.owner, (Composer)composer, RuntimeHelpers.updateChangedFlags(this.flags | 1));
            result = Unit.INSTANCE;
            break;
         case 5:
            ((Integer)changed).intValue();
            SlotContent slot = (SlotContent)this.first;
            ComposableLambda slotContent = (ComposableLambda)this.owner;
            slot.content(this.second, slotContent, (Composer)composer, RuntimeHelpers.updateChangedFlags(this.flags | 1));
            result = Unit.INSTANCE;
            break;
         case 6:
            ((Integer)changed).intValue();
            TextFieldState textState = (TextFieldState)this.second;
            Modifier textModifier = (Modifier)this.first;
            Function3 textContent = (Function3)this.owner;
            TextComposables.render(textState, textModifier, textContent, (Composer)composer, RuntimeHelpers.updateChangedFlags(this.flags | 1));
            result = Unit.INSTANCE;
            break;
         default:
            ((Integer)changed).intValue();
            ScaffoldState scaffoldState = (ScaffoldState)this.second;
            Modifier scaffoldModifier = (Modifier)this.first;
            Function2 scaffoldContent = (Function2)this.owner;
            AttributesProcessor.renderWithState(scaffoldState, scaffoldModifier, scaffoldContent, (Composer)composer, RuntimeHelpers.updateChangedFlags(this.flags | 1));
            result = Unit.INSTANCE;
      }

      return result;
   }
}
