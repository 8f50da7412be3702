/*
 * Listener notified when ready and given each Session with its Outcome.
 */
package unnamed;

public interface ReadyCallbackListener extends BaseListener {
   void onResult(Session session, Outcome outcome);

   void onReady();
}
