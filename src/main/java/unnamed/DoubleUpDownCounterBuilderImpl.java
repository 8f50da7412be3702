/*
 * Builds a double-valued up/down counter for the OpenTelemetry incubator metrics API. Both methods
 * delegate to the inherited instrumentBuilder, cast to QueryDescriptor, so attribute advice must
 * be set before build for it to take part.
 */
package unnamed;

import io.opentelemetry.api.incubator.metrics.ExtendedDoubleUpDownCounter;
import io.opentelemetry.api.incubator.metrics.ExtendedDoubleUpDownCounterBuilder;
import io.opentelemetry.api.metrics.DoubleUpDownCounter;

import java.util.List;

public final class DoubleUpDownCounterBuilderImpl extends UpDownCounterBuilderBase implements ExtendedDoubleUpDownCounterBuilder {
    public DoubleUpDownCounterBuilderImpl(InstrumentRegistry nameValidator, String name, String description, String unit, AdviceDefaults defaultAdviceSupplier) {
        super(nameValidator, name, description, unit, defaultAdviceSupplier);
    }

    @Override
    public final DoubleUpDownCounter build() {
        // Builds through a SwitchingFactory with id 9 and casts the result to the extended counter
        // type. If the factory yields another type, the cast throws ClassCastException.
        return (ExtendedDoubleUpDownCounter) ((QueryDescriptor) this.instrumentBuilder).build(new SwitchingFactory(9));
    }

    @Override
    public final ExtendedDoubleUpDownCounterBuilder setAttributesAdvice(List filters) {
        ((QueryDescriptor) this.instrumentBuilder).setFilters(filters);
        // Returns this so calls can be chained.
        return this;
    }
}
