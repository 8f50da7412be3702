/*
 * Wraps one navigation entry built from EntryParams: it copies the destination, arguments, id and
 * saved state, creates a saved-state controller and a lifecycle tracker, and obtains a store
 * registry. Callers set hostState and maxState, then call updateState, which attaches and restores
 * saved state on its first call and moves the tracker to whichever of the two states has the lower
 * ordinal.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;

public final class NavBackStackEntry {
   public final EntryParams source;
   public final Destination destination;
   public final Bundle arguments;
   public LifecycleState hostState;
   public final StoreProvider storeProvider;
   public final String id;
   public final Bundle savedState;
   public final StateController savedStateController;
   public final LifecycleTracker lifecycle;
   public LifecycleState maxState;
   public final StoreRegistry stores;
   public final LazyValue lazyState;
   public boolean savedStateAttached;

   /**
    * The stores lazy value is resolved at once, so the registry exists when construction ends,
    * while lazyState is left unresolved.
    */
   public NavBackStackEntry(EntryParams params) {
      this.source = params;
      this.destination = params.destination;
      this.arguments = params.arguments;
      this.hostState = params.hostState;
      this.storeProvider = params.storeProvider;
      this.id = params.id;
      this.savedState = params.savedState;
      StateOwner owner = new StateOwner(params, new BoundAction(9, params));
      this.savedStateController = new StateController(owner);
      LazyValue storesLazy = new LazyValue(new ValueFactory(14));
      this.lifecycle = new LifecycleTracker(params, true);
      this.maxState = LifecycleState.INITIALIZED;
      this.stores = (StoreRegistry)storesLazy.getValue();
      this.lazyState = new LazyValue(new ValueFactory(15));
   }

   /**
    * Returns null when there are no arguments; otherwise a new Bundle filled by putAll, so adding
    * or removing keys on the copy leaves arguments unchanged.
    */
   public final Bundle copyArguments() {
      Bundle arguments = this.arguments;
      Object copy;
      if (arguments == null) {
         copy = null;
      } else {
         copy = ModifierUtils.bundleOf(Arrays.copyOf(new ValuePair[0], 0));
         ((Bundle)copy).putAll(arguments);
      }

      return (Bundle)copy;
   }

   @Override
   public final String toString() {
      String name = ClassLookup.provider.forClass(EntryParams.class).getSimpleName();
      StringBuilder builder = new StringBuilder();
      builder.append(name);
      builder.append("(");
      builder.append(this.id);
      builder.append(")");
      builder.append(" destination=");
      builder.append(this.destination);
      return builder.toString();
   }

   public final void updateState() {
      // The savedStateAttached flag makes attach and restore run on the first call only; later
      // calls just update the lifecycle.
      if (!this.savedStateAttached) {
         StateController controller = this.savedStateController;
         controller.performAttach();
         this.savedStateAttached = true;
         if (this.storeProvider != null) {
            TypeUtils.attachSavedState(this.source);
         }

         controller.performRestore(this.savedState);
      }

      // The tracker gets the lower of the two states by ordinal: host at ordinal 2 and max at 4
      // gives hostState, and equal ordinals pick maxState.
      int hostOrdinal = this.hostState.ordinal();
      int maxOrdinal = this.maxState.ordinal();
      LifecycleTracker tracker = this.lifecycle;
      if (hostOrdinal < maxOrdinal) {
         tracker.setCurrentState(this.hostState);
      } else {
         tracker.setCurrentState(this.maxState);
      }

   }
}
