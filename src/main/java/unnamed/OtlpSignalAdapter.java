/*
 * Turns decoded OTLP export messages into snapshot objects for logs, metrics or spans, with
 * signalType choosing the signal. The extract methods expose each level of nesting: resource
 * groups, their scope groups and those scopes' records. extractResource and extractAttributes
 * build the TelemetryResource and ScopeInfo that buildRecord attaches to each snapshot. Every
 * method switches on signalType the same way and casts its input to that signal's message types.
 */
package unnamed;

import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.api.common.Value;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OtlpSignalAdapter extends TelemetryRecordBuilder {
    /**
     * The three constants share this class. Passing a message of the wrong signal to one of them
     * fails with ClassCastException at the first cast.
     */
    public static final OtlpSignalAdapter LOGS = new OtlpSignalAdapter(0);
    public static final OtlpSignalAdapter METRICS = new OtlpSignalAdapter(1);
    public static final OtlpSignalAdapter SPANS = new OtlpSignalAdapter(2);

    /**
     * 0 selects logs, 1 selects metrics and any other value selects spans, in every switch below.
     */
    public final int signalType;

    public OtlpSignalAdapter(int type) {
        this.signalType = type;
    }

    @Override
    public final List extractGroups(Object group) {
        switch (signalType) {
            case 0: return ((LogsDataMessage) group).resourceLogs;
            case 1: return ((MetricsDataMessage) group).resourceMetrics;
            default: return ((TracesDataMessage) group).resourceSpans;
        }
    }

    @Override
    public final TelemetryResource extractResource(Object group) {
        switch (signalType) {
            // The resource message and its schema URL go to buildScope, which produces the
            // TelemetryResource.
            case 0: { ResourceLogsMessage lg = (ResourceLogsMessage) group; return buildScope(lg.resource, lg.schemaUrl); }
            case 1: { ResourceMetricsMessage mg = (ResourceMetricsMessage) group; return buildScope(mg.resource, mg.schemaUrl); }
            default: { ResourceSpansMessage sg = (ResourceSpansMessage) group; return buildScope(sg.resource, sg.schemaUrl); }
        }
    }

    @Override
    public final List extractScopes(Object group) {
        switch (signalType) {
            case 0: return ((ResourceLogsMessage) group).scopeGroups;
            case 1: return ((ResourceMetricsMessage) group).scopeGroups;
            default: return ((ResourceSpansMessage) group).scopeGroups;
        }
    }

    @Override
    public final List extractRecords(Object scope) {
        switch (signalType) {
            case 0: return ((ScopeLogsMessage) scope).records;
            case 1: return ((ScopeMetricsMessage) scope).records;
            default: return ((ScopeSpansMessage) scope).records;
        }
    }

    @Override
    public final Object buildRecord(Object record, TelemetryResource res, ScopeInfo scope) {
        switch (signalType) {
            case 0: {
                LogRecordMessage logRecord = (LogRecordMessage) record;
                EncodedValue timeSource = LogBodyConverter.DEFAULT_VALUE;
                long timestamp = logRecord.timeUnixNano;
                long observedTs = logRecord.observedTimeUnixNano;
                SeverityNumberValue severity = logRecord.severityNumber;

                // The numeric severity is compared with each SeverityLevel constant's
                // severityNumber in declaration order; the first match wins.
                SeverityLevel sev = null;
                for (SeverityLevel s : SeverityLevel.values()) {
                    if (s.severityNumber == severity.value) { sev = s; break; }
                }
                // An unknown severity number is reported through
                // CollectionErrors.noMatchingElement. Null is returned if that call comes back.
                if (sev == null) {
                    CollectionErrors.noMatchingElement();
                    return null;
                }

                String severityText = logRecord.severityText;
                EncodedValue bodyToken = logRecord.body;
                // A missing body stays null instead of becoming an empty value.
                Value body = bodyToken != null ? LogBodyConverter.toValue(bodyToken) : null;
                Attributes attrs = AttributeMapper.toAttributes(logRecord.attributes);
                // Only the low 8 bits of the flags field become trace flags; for example 0x101
                // gives 0x01.
                TraceFlagsValue flags = TraceFlagsValue.fromByte((byte) (logRecord.flags & 0xFF));
                // Trace and span ids are rendered as hex. The log's span context always uses the
                // default trace state, with both boolean arguments false.
                SpanContextValue spanContext = SpanContextValue.create(logRecord.traceId.toHex(), logRecord.spanId.toHex(),
                        flags, TraceStates.DEFAULT, false, false);
                // The count stored is the message's dropped count plus the number of converted
                // attributes. It is narrowed to int when the snapshot is built, so a sum past the
                // int range wraps.
                long totalDropped = logRecord.droppedAttributesCount + attrs.size();

                // Resource and scope are checked only after body, attributes and context are
                // converted. Each failure is reported with a message, and null is returned if the
                // reporter comes back.
                if (res == null) { Failures.nullValue("Null resource"); return null; }
                if (scope == null) { Failures.nullValue("Null instrumentationScopeInfo"); return null; }
                String msg = logRecord.eventName;
                return new LogRecordSnapshot(res, scope, timestamp, observedTs, spanContext, sev, severityText, (int) totalDropped, attrs, body, msg);
            }
            case 1: {
                // Only one data kind is taken, tested in this order: gauge, sum, summary,
                // histogram, exponential histogram. A metric with none of them throws
                // UnsupportedOperationException.
                MetricMessage metric = (MetricMessage) record;
                String name = metric.name;
                String desc = metric.description;
                String unit = metric.unit;
                MetricValues data;
                MetricDataKind type;

                if (metric.gauge != null) {
                    List ngMetric = metric.gauge.dataPoints;
                    if (ngMetric.isEmpty() || ((NumberPointMessage) ngMetric.get(0)).longValue == null) {
                        if (!ngMetric.isEmpty() && ((NumberPointMessage) ngMetric.get(0)).doubleValue != null) {
                            type = MetricDataKind.DOUBLE_GAUGE;
                        } else {
                            type = MetricDataKind.DOUBLE_GAUGE;
                        }
                        List points = PointConverter.toDoublePoints(ngMetric);
                        data = new GaugeValues(points);
                    } else {
                        data = new GaugeValues(PointConverter.toLongPoints(ngMetric));
                        type = MetricDataKind.LONG_GAUGE;
                    }
                } else if (metric.sum != null) {
                    SumMessage sumMetric = metric.sum;
                    // The temporality passes through PointConverter.toTemporality; it and the
                    // monotonic flag go into SumValues alongside the points.
                    TemporalityMessage temporality = sumMetric.temporality;
                    boolean monotonic = sumMetric.monotonic;
                    List ngMetric = sumMetric.dataPoints;

                    // The same first-point rule as for gauges chooses between DOUBLE_SUM and
                    // LONG_SUM.
                    if (ngMetric.isEmpty() || ((NumberPointMessage) ngMetric.get(0)).longValue == null) {
                        if (!ngMetric.isEmpty() && ((NumberPointMessage) ngMetric.get(0)).doubleValue != null) {
                            type = MetricDataKind.DOUBLE_SUM;
                        } else {
                            type = MetricDataKind.DOUBLE_SUM;
                        }
                        data = new SumValues(PointConverter.toDoublePoints(ngMetric), monotonic, PointConverter.toTemporality(temporality));
                    } else {
                        data = new SumValues(PointConverter.toLongPoints(ngMetric), monotonic, PointConverter.toTemporality(temporality));
                        type = MetricDataKind.LONG_SUM;
                    }
                } else if (metric.summary != null) {
                    SummaryMessage summaryMetric = metric.summary;
                    int count = summaryMetric.dataPoints.size();
                    ArrayList kept = new ArrayList(count);
                    // Each summary point becomes a SummaryPoint with its start and end times,
                    // attributes, count and sum. Its quantiles become QuantileEntry values in
                    // input order.
                    for (SummaryPointMessage summaryPoint : (List<SummaryPointMessage>) summaryMetric.dataPoints) {
                        long start = summaryPoint.startTimeUnixNano;
                        long end = summaryPoint.timeUnixNano;
                        Attributes attrs = AttributeMapper.toAttributes(summaryPoint.attributes);
                        long countVal = summaryPoint.count;
                        double sum = summaryPoint.sum;
                        int qCount = summaryPoint.quantileValues.size();
                        ArrayList quantiles = new ArrayList(qCount);
                        for (QuantileMessage q : (List<QuantileMessage>) summaryPoint.quantileValues) {
                            quantiles.add(new QuantileEntry(q.quantile, q.value));
                        }
                        List emptyExemplars = Collections.EMPTY_LIST;
                        kept.add(new SummaryPoint(start, end, attrs, countVal, sum, quantiles));
                    }
                    data = new SummaryValues(kept);
                    type = MetricDataKind.SUMMARY;
                } else if (metric.histogram != null) {
                    HistogramMessage histMetric = metric.histogram;
                    // The histogram's temporality passes through PointConverter.toTemporality and
                    // becomes the first argument of HistogramValues.
                    int scale = PointConverter.toTemporality(histMetric.temporality);
                    int count = histMetric.dataPoints.size();
                    ArrayList zPoints = new ArrayList(count);
                    for (HistogramPointMessage hp : (List<HistogramPointMessage>) histMetric.dataPoints) {
                        // An absent min or max becomes 0.0. The presence flag is set only when
                        // the field is present.
                        double minVal = hp.min != null ? hp.min : 0.0;
                        double maxVal = hp.max != null ? hp.max : 0.0;
                        // Explicit bounds and bucket counts are passed as received; exemplars go
                        // through PointConverter.toExemplars.
                        zPoints.add(HistogramPoint.create(hp.startTimeUnixNano, hp.timeUnixNano, AttributeMapper.toAttributes(hp.attributes),
                                hp.sum, hp.min != null, minVal, hp.max != null, maxVal, hp.explicitBounds, hp.bucketCounts,
                                PointConverter.toExemplars(hp.exemplars)));
                    }
                    data = new HistogramValues(scale, zPoints);
                    type = MetricDataKind.HISTOGRAM;
                } else if (metric.exponentialHistogram != null) {
                    ExponentialHistogramMessage ehist = metric.exponentialHistogram;
                    // As for plain histograms, the converted temporality is the first argument of
                    // ExponentialHistogramValues.
                    int scale = PointConverter.toTemporality(ehist.temporality);
                    int count = ehist.dataPoints.size();
                    ArrayList expPoints = new ArrayList(count);
                    for (ExponentialPointMessage pt : (List<ExponentialPointMessage>) ehist.dataPoints) {
                        double minVal = pt.min != null ? pt.min : 0.0;
                        double maxVal = pt.max != null ? pt.max : 0.0;
                        int threshold = pt.scale;
                        double delta = pt.sum;
                        long zeroes = pt.zeroCount;

                        // Presence is taken from the raw fields, so a real min of 0.0 stays
                        // distinct from a missing min that defaults to 0.0.
                        boolean hasMin = pt.min != null;
                        boolean hasMax = pt.max != null;

                        BucketsMessage posBuckets = pt.positive;
                        // Both bucket sets are built with the point's scale plus their own offset
                        // and counts.
                        BucketValues positive = BucketsFactory.create(threshold, posBuckets.offset, posBuckets.bucketCounts);
                        BucketsMessage negBuckets = pt.negative;
                        BucketValues negative = BucketsFactory.create(threshold, negBuckets.offset, negBuckets.bucketCounts);

                        // These two locals hold the point's start and end times, which become the
                        // first two ExponentialPoint arguments.
                        long zeroThreshold = pt.startTimeUnixNano;
                        long attrsCount = pt.timeUnixNano;
                        Attributes attrs = AttributeMapper.toAttributes(pt.attributes);
                        ArrayList kept = PointConverter.toExemplars(pt.exemplars);

                        expPoints.add(new ExponentialPoint(zeroThreshold, attrsCount, attrs, threshold, delta,
                                positive.totalCount() + zeroes + negative.totalCount(), zeroes, hasMin, minVal, hasMax, maxVal,
                                positive, negative, kept));
                    }
                    data = new ExponentialHistogramValues(scale, expPoints);
                    type = MetricDataKind.EXPONENTIAL_HISTOGRAM;
                } else {
                    throw new UnsupportedOperationException();
                }

                // For metrics, resource and scope are passed through without the null checks that
                // logs and spans make.
                return new MetricSnapshot(res, scope, name, desc, unit, type, data);
            }
            default: {
                SpanMessage span = (SpanMessage) record;

                // Each event becomes an EventSnapshot. Its dropped count is the message's count
                // plus the number of converted attributes, cast to int.
                ArrayList events = new ArrayList(span.events.size());
                for (EventMessage event : (List<EventMessage>) span.events) {
                    Attributes attrs = AttributeMapper.toAttributes(event.attributes);
                    long dropped = event.droppedAttributesCount + attrs.size();
                    events.add(new EventSnapshot(event.name, attrs, event.timeUnixNano, (int) dropped));
                }

                ArrayList links = new ArrayList(span.links.size());
                // Each link gets its own span context built from hex ids and its low 8 flag bits.
                // A null or empty trace state uses the default; any other is parsed by
                // TraceStateParser.
                for (LinkMessage link : (List<LinkMessage>) span.links) {
                    Attributes attrs = AttributeMapper.toAttributes(link.attributes);
                    long dropped = link.droppedAttributesCount + attrs.size();

                    String traceIdHex = link.traceId.toHex();
                    String spanIdHex = link.spanId.toHex();
                    TraceFlagsValue flags = TraceFlagsValue.fromByte((byte) (link.flags & 0xFF));
                    SpanContextValue ctx = SpanContextValue.create(traceIdHex, spanIdHex, flags,
                            link.traceState != null && !link.traceState.isEmpty()
                                    ? TraceStateParser.parse(link.traceState)
                                    : TraceStates.DEFAULT,
                            false, false);
                    links.add(new LinkSnapshot(ctx, attrs, (int) dropped));
                }

                String spanName = span.name;
                // A null span name is reported and null returned, before kind, status or ids are
                // examined.
                if (spanName == null) { Failures.nullValue("Null name"); return null; }

                SpanKindMessage kindValue = span.kind;
                SpanKindType spanKind;
                // The mapping uses the ordinal of the kind message: 1 to 5 map to INTERNAL,
                // SERVER, CLIENT, PRODUCER and CONSUMER. Ordinal 0, or any other, is reported as
                // unexpected and null is returned.
                switch (kindValue.ordinal()) {
                    case 1: spanKind = SpanKindType.INTERNAL; break;
                    case 2: spanKind = SpanKindType.SERVER; break;
                    case 3: spanKind = SpanKindType.CLIENT; break;
                    case 4: spanKind = SpanKindType.PRODUCER; break;
                    case 5: spanKind = SpanKindType.CONSUMER; break;
                    default:
                        ErrorMessages.unexpectedValue(kindValue, "Unexpected enum constant: ");
                        return null;
                }

                SpanStatus status = null;
                // The status message is optional. When present, code ordinals 0, 1 and 2 map to
                // UNSET, OK and ERROR, and the status message text is passed to
                // StatusFactory.create.
                if (span.status != null) {
                    StatusMessage st = span.status;
                    StatusCodeMessage code = st.code;
                    StatusKind statusCode;
                    switch (code.ordinal()) {
                        case 0: statusCode = StatusKind.UNSET; break;
                        case 1: statusCode = StatusKind.OK; break;
                        case 2: statusCode = StatusKind.ERROR; break;
                        default:
                            ErrorMessages.unexpectedValue(code, "Unexpected enum constant: ");
                            return null;
                    }
                    status = StatusFactory.create(statusCode, st.message);
                    if (status == null) { Failures.nullValue("Null status"); return null; }
                }

                Attributes attrs = AttributeMapper.toAttributes(span.attributes);

                if (res == null) { Failures.nullValue("Null resource"); return null; }
                if (scope == null) { Failures.nullValue("Null instrumentationScopeInfo"); return null; }

                String tid = span.traceId.toHex();
                String sid = span.spanId.toHex();
                TraceFlagsValue flags = TraceFlagsValue.fromByte((byte) (span.flags & 0xFF));
                SpanContextValue spanCtx = SpanContextValue.create(tid, sid, flags,
                        span.traceState != null && !span.traceState.isEmpty()
                                ? TraceStateParser.parse(span.traceState)
                                : TraceStates.DEFAULT,
                        false, false);

                // The parent context reuses the span's trace id with the parent span id, default
                // flags and default trace state.
                String pid = span.parentSpanId.toHex();
                SpanContextValue parentCtx = SpanContextValue.create(tid, pid, TraceFlagsValue.DEFAULT_FLAGS, TraceStates.DEFAULT, false, false);

                long droppedAttrs = span.droppedAttributesCount + attrs.size();
                // The dropped event and link counts add the message's dropped count to the number
                // of events or links received.
                long droppedEvents = span.droppedEventsCount + span.events.size();
                long droppedLinks = span.droppedLinksCount + span.links.size();

                // A snapshot is built only when a status exists. Without a status message, "
                // status" is reported as a missing required property and null is returned.
                if (status != null) {
                    return new SpanSnapshot(spanName, spanKind, spanCtx, parentCtx, status, span.startTimeUnixNano, attrs, events, links,
                            span.endTimeUnixNano, (int) droppedEvents, (int) droppedLinks, (int) droppedAttrs, res, scope);
                }
                StringBuilder builder = new StringBuilder();
                if (status == null) {
                    builder.append(" status");
                }
                PropertyChecks.reportMissing(builder, "Missing required properties:");
                return null;
            }
        }
    }

    @Override
    public final ScopeInfo extractAttributes(Object scope) {
        switch (signalType) {
            // Scope info comes from the scope message and its schema URL through buildLogRecord,
            // in the same way for all three signals.
            case 0: { ScopeLogsMessage sg = (ScopeLogsMessage) scope; return buildLogRecord(sg.scope, sg.schemaUrl); }
            case 1: { ScopeMetricsMessage lg = (ScopeMetricsMessage) scope; return buildLogRecord(lg.scope, lg.schemaUrl); }
            default: { ScopeSpansMessage mg = (ScopeSpansMessage) scope; return buildLogRecord(mg.scope, mg.schemaUrl); }
        }
    }
}
