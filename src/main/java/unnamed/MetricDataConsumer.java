/*
 * BiConsumer over attribute and value pairs that forwards each value to one of two sinks on the
 * owner. Kind 0 casts the value to e53 and hands it to owner.q.Z0; any other kind casts it to e6
 * and hands it to owner.r.Z0. The first argument is cast to Attributes, so any other type throws
 * ClassCastException.
 */
package unnamed;

import io.opentelemetry.api.common.Attributes;

import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;

public final class MetricDataConsumer implements BiConsumer {
    public final int kind;
    public final ek owner;

    public MetricDataConsumer(ek owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final BiConsumer andThen(BiConsumer biConsumer) {
        int i = this.kind;
        // Composes through the library's default andThen, which runs this consumer first and the
        // given one second.
        return BiConsumer$_CC.$default$andThen(this, biConsumer);
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int i = this.kind;
        ek owner = this.owner;
        Attributes attributes = (Attributes) obj;
        switch (i) {
            case 0:
                e53 data = (e53) obj2;
                owner.q.Z0(data);
                return;
            default:
                e6 item = (e6) obj2;
                owner.r.Z0(item);
                return;
        }
    }
}
