/*
 * Creates a disposable from a factory when create is called and releases it on dispose; attaching
 * does nothing.
 */
package unnamed;

public final class DisposableHolder implements DisposableLifecycle {
    public final Factory factory;
    public Disposable disposable;
    @Override public void onAttach() {
    }
    @Override public void dispose() {
        Disposable disposable = this.disposable;
        if(disposable != null) {
            disposable.dispose();
        }
        // Clearing the field after disposing makes a second dispose, or one before create, do
        // nothing.
        this.disposable = null;
    }
    @Override public void create() {
        this.disposable = (Disposable)this.factory.invoke(ModifierUtils2.DEFAULT_VALUE);
    }
    public DisposableHolder(Factory factory) {
        this.factory = factory;
    }
}
