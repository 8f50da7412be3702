/*
 * Subscriber that builds an ObservableHolder around an adapter of the given observer, attaches
 * itself, and ignores subscription state changes.
 */
package unnamed;

public final class ManagedSubscriber extends SubscriberBase {
  public final ObservableHolder observable;

  public ManagedSubscriber(StateSource observer) {
    ObservableHolder holder = new ObservableHolder(new ObserverAdapter(11, observer));
    // Attaches before the holder is stored in the field.
    holder.attach(this);
    observable = holder;
  }

  @Override
  public void onStateChanged(boolean subscribed) {
  }
}
