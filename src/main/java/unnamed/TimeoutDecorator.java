/*
 * Wraps another he: e calls the delegate and wraps its result in a z34 together with delay. Two
 * instances are equal when both delay and delegate match.
 */
package unnamed;

public final class TimeoutDecorator implements he {
    public final he delegate;
    public final long delay;

    public TimeoutDecorator(s41 delegate, long delay) {
        this.delegate = delegate;
        this.delay = delay;
    }

    @Override
    public final cn4 e(s33 source) {
        cn4 result = this.delegate.e(source);
        return new z34(result, this.delay);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TimeoutDecorator) {
            return ((TimeoutDecorator) obj).delay == this.delay && as1.j(((TimeoutDecorator) obj).delegate, this.delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the delegate's hash with the long delay folded to an int by XORing its halves.
        return this.delegate.hashCode() * 31 + (int) (this.delay ^ (this.delay >>> 32));
    }
}
