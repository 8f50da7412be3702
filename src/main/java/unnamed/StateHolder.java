/*
 * Holds its config, a reference to itself and a lazy value made by Lazies.of over a new
 * DefaultValueFactory.
 */
package unnamed;

public final class StateHolder implements OwnerContract, ProviderContract, HolderContract {
    public final StateHolder self;
    public final HolderConfig config;
    public final LazyValue lazyValue;

    public StateHolder(HolderConfig config) {
        this.self = this;
        this.config = config;
        this.lazyValue = Lazies.of(new DefaultValueFactory());
    }
}
