/*
 * st0 callback: activate sets loading to true and stores fn1(true) in the state's b field, while
 * reset puts dj4.c back in b and leaves loading unchanged.
 */
package unnamed;

public final class ProgressCallback extends st0 {
    public final y13 loading;
    public final xl3 state;

    public ProgressCallback(y13 loading, xl3 state) {
        this.loading = loading;
        this.state = state;
    }

    @Override // unnamed.st0
    public final void reset() {
        this.state.b = dj4.c;
    }

    @Override // unnamed.st0
    public final void activate() {
        this.loading.setValue(Boolean.TRUE);
        this.state.b = new fn1(true);
    }
}
