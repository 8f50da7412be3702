/*
 * Forwards every padding query to a WindowInsetsValues held in a mutable state. Each call reads
 * the state when it runs, so replacing the stored value redirects all later calls without creating
 * a new delegate.
 */
package unnamed;

public final class LazyMeasurePolicyDelegate implements WindowInsetsValues{
    public final MutableState delegate;
    @Override
    public int calculateTopPadding(Density density) {
        return ((WindowInsetsValues)this.delegate.getValue()).calculateTopPadding(density);
    }
    @Override
    public int calculateRightPadding(Density density, LayoutDirection layoutDirection) {
        return ((WindowInsetsValues)this.delegate.getValue()).calculateRightPadding(density, layoutDirection);
    }
    @Override
    public int calculateBottomPadding(Density density) {
        return ((WindowInsetsValues)this.delegate.getValue()).calculateBottomPadding(density);
    }
    @Override
    public int calculateLeftPadding(Density density, LayoutDirection layoutDirection) {
        return ((WindowInsetsValues)this.delegate.getValue()).calculateLeftPadding(density, layoutDirection);
    }
    public LazyMeasurePolicyDelegate(WindowInsetsValues delegate) {
        // The initial insets are wrapped in a state object, and each read casts its value back, so
        // only WindowInsetsValues may be stored there.
        this.delegate = StateFactory.create(delegate);
    }
}
