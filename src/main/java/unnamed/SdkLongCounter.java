/*
 * OpenTelemetry LongCounter that drops negative increments with a warning and forwards the rest to
 * its storage. The one- and two-argument add overloads supply empty attributes and the current
 * context, then delegate to the three-argument form, which validates and records.
 */
package unnamed;

import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.api.metrics.LongCounter;

import java.util.logging.Level;
import java.util.logging.Logger;

public class SdkLongCounter extends InstrumentBase implements LongCounter {

  public static final Logger LOGGER = Logger.getLogger(SdkLongCounter.class.getName());
  public final WritableStorage aggregator;
  /**
   * Wraps the class logger; warnings about negative values go through it.
   */
  public final LoggerWrapper sink = new LoggerWrapper(SdkLongCounter.LOGGER);
  public final MeterState instrument;

  public SdkLongCounter(
      InstrumentSpec instrumentDescriptor,
      MeterState instrument,
      WritableStorage aggregator) {
    super(instrumentDescriptor);
    this.instrument = instrument;
    this.aggregator = aggregator;
  }

  public final boolean isValidValue(long value) {
    // Zero passes; only values below zero are rejected.
    if (value < 0L) {
      sink.log(Level.WARNING,
          ThreadChecker.concat(new StringBuilder("Counters can only increase. Instrument "), descriptor.name, " has recorded a negative value."), null);
      return false;
    }
    return true;
  }

  @Override
  public final boolean isEnabled() {
    // True only when both the meter state and the storage report enabled.
    return instrument.enabled && aggregator.isEnabled();
  }

  @Override
  public void add(long value) {
    this.add(value, AttributeSets.EMPTY);
  }

  @Override
  public final void add(long value, Attributes attributes) {
    this.add(value, attributes, ThreadChecker.currentContext());
  }

  @Override
  public final void add(long value, Attributes attributes, TraceContext t) {
    // The enabled flag is not read here, so recording depends only on the value check.
    if (!isValidValue(value)) {
      return;
    }
    aggregator.record(value, attributes, t);
  }
}
