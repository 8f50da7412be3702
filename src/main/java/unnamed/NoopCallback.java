/*
 * Shared Cancellable whose cancel and onDone calls both do nothing.
 */
package unnamed;

public final class NoopCallback implements Cancellable {
   public static final NoopCallback INSTANCE = new NoopCallback();

   @Override
   public final void cancel() {
   }

   @Override
   public final void onDone() {
   }
}
