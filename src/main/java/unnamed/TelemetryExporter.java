/*
 * Contract for a closable telemetry exporter: it describes itself, builds a metric record from
 * context, name, description, scope, attributes and points, and shuts down with a result.
 */
package unnamed;

import io.opentelemetry.api.common.Attributes;

import java.io.Closeable;
import java.util.List;

public interface TelemetryExporter extends Closeable {
    String getDescription();
    MetricRecord createRecord(
            TraceContext context,
            String name,
            String description,
            ScopeInfo scope,
            Attributes attributes,
            List points);
    ShutdownResult shutdown();
}
