/*
 * Logs an activity lifecycle event under the "Lifecycle" tag and forwards the activity to the
 * object that c.a returns for the held lifecycle. One class covers three events, and the kind
 * chosen at construction picks the event: 0 is created, 1 is paused, and any other value is
 * resumed.
 */
package unnamed;

import android.app.Activity;

import ir.dorravo.internal.log.Mlog;
import ir.dorravo.lifecycle.c;

public final class ActivityLifecycleAction extends e22 implements sb1 {
   public final int kind;
   public final Activity activity;
   public final c lifecycle;

   /**
    * The order of the parameters differs from the order of the fields. The kind comes last here.
    */
   public ActivityLifecycleAction(Activity activity, c lifecycle, int kind) {
      super(0);
      this.kind = kind;
      this.activity = activity;
      this.lifecycle = lifecycle;
   }

   public Object invoke() {
      int kind = this.kind;
      qj4 unit = qj4.a;
      c lifecycle = this.lifecycle;
      Activity activity = this.activity;
      // Each branch names the activity by its simple class name. Each then calls one method on
      // c.a(lifecycle): a for created, b for paused and c for resumed. The method always returns
      // the shared qj4.a value.
      switch(kind) {
         case 0:
            Mlog.INSTANCE.trace("Lifecycle", "Activity " + activity.getClass().getSimpleName() + " was created.");
            c.a(lifecycle).a(activity);
            break;
         case 1:
            Mlog.INSTANCE.trace("Lifecycle", "Activity " + activity.getClass().getSimpleName() + " was paused.");
            c.a(lifecycle).b(activity);
            break;
         default:
            Mlog.INSTANCE.trace("Lifecycle", "Activity " + activity.getClass().getSimpleName() + " was resumed.");
            c.a(lifecycle).c(activity);
      }

      return unit;
   }
}
