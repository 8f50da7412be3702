/*
 * A one-shot listener that runs an action before the next draw of a view and then removes itself.
 * It also follows attach state, so it can unregister from the correct ViewTreeObserver.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
   public final View view;
   /**
    * A ViewTreeObserver can become dead. For that reason this field is refreshed on attach, and
    * removal falls back to the view's current observer.
    */
   public ViewTreeObserver observer;
   public final Runnable action;

   public ViewPreDrawListener(View view, Runnable action) {
      this.view = view;
      this.observer = view.getViewTreeObserver();
      this.action = action;
   }

   public boolean onPreDraw() {
      // The listener unregisters before running the action, so the action runs at most once per
      // registration. Returning true lets the current draw pass go ahead.
      if (this.observer.isAlive()) {
         this.observer.removeOnPreDrawListener(this);
      } else {
         this.view.getViewTreeObserver().removeOnPreDrawListener(this);
      }

      this.view.removeOnAttachStateChangeListener(this);
      this.action.run();
      return true;
   }

   public void onViewAttachedToWindow(View attachedView) {
      this.observer = attachedView.getViewTreeObserver();
   }

   public void onViewDetachedFromWindow(View detachedView) {
      // On detach, the listener drops both registrations without running the action.
      if (this.observer.isAlive()) {
         this.observer.removeOnPreDrawListener(this);
      } else {
         this.view.getViewTreeObserver().removeOnPreDrawListener(this);
      }

      this.view.removeOnAttachStateChangeListener(this);
   }
}
