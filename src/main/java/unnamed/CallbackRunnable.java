/*
 * A Runnable whose kind, chosen at construction, selects one of four deferred calls. The kinds
 * are: pass an int to an optional receiver, notify a list of callbacks, call cancel with an id on
 * a service field, or hand an int to an hx4. The same two fields, payload and arg, are reused with
 * a different meaning for each kind.
 */
package unnamed;

import androidx.work.impl.foreground.SystemForegroundService;

import java.util.ArrayList;
import java.util.List;

public final class CallbackRunnable implements Runnable {
   public final int kind;
   public final Object payload;
   public final int arg;

   public CallbackRunnable(int arg, int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
      this.arg = arg;
   }

   /**
    * Sets kind 1 and copies the callbacks into a new ArrayList. Later changes to the caller's list
    * therefore do not change which callbacks run.
    */
   public CallbackRunnable(List initCallbacks, int initResult, Throwable initErrorThrowable) {
      this.kind = 1;
      oe1.k(initCallbacks, "initCallbacks cannot be null");
      this.payload = new ArrayList(initCallbacks);
      this.arg = initResult;
   }

   public void run() {
      switch(this.kind) {
         // The receiver is read from field b of the b73 when the task runs, not when it is built.
         // A null receiver skips the call.
         case 0:
            pg receiver = (pg)((b73)this.payload).b;
            if (receiver != null) {
               receiver.m(this.arg);
            }
            break;
         case 1:
            List callbacks = (List)this.payload;
            int count = callbacks.size();
            int result = this.arg;
            int index = 0;
            // The result picks the method for the whole list. When it is 1, b() runs on every
            // callback in order. Any other value, such as 0 or -1, runs a() on every callback
            // instead.
            if (result != 1) {
               while(index < count) {
                  ((st0)callbacks.get(index)).a();
                  ++index;
               }
            } else {
               while(index < count) {
                  ((st0)callbacks.get(index)).b();
                  ++index;
               }
            }
            break;
         case 2:
            ((SystemForegroundService)this.payload).e.cancel(this.arg);
            break;
         default:
            ((hx4)this.payload).e(this.arg);
      }

   }
}
