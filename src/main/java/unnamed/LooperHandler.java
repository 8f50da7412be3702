/*
 * A Handler bound to a given Looper, with constructors that take an optional callback or an int
 * variant.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
   public LooperHandler(Looper looper) {
      super(looper);
   }

   public LooperHandler(Looper looper, Handler.Callback cb) {
      super(looper, cb);
   }

   public LooperHandler(Looper looper, int variant) {
      super(looper);
      Looper.getMainLooper();
   }
}
