/*
 * A java.util.function.Function whose behaviour is fixed at construction by kind. Each kind casts
 * the input to one type and returns one value derived from it. Kinds 9, 10 and 11 rebuild an sc2,
 * an mi2 or a z14 as mc2, pi2 or e24 objects: strings pass through uf2.n, attributes through
 * b12.d, and dropped counts are computed as a recorded total minus the number kept. Kinds 7 and 8
 * fill fixed-size byte arrays from strings and 12 formats a map entry. The remaining kinds are
 * casts, per-call factories or lookups, and any unlisted kind falls to the default numeric test.
 */
package unnamed;

import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.api.incubator.propagation.PassThroughPropagator;
import io.opentelemetry.api.trace.SpanContext;
import io.opentelemetry.api.trace.TraceFlags;

import j$.util.Objects;
import j$.util.function.Function$_CC;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class TelemetryMapper
implements Function {
    public final int kind;

    public TelemetryMapper(int n) {
        this.kind = n;
    }

    @Override
    public final Function andThen(Function function) {
        // Every kind uses the default composition, so the result applies this function first and
        // the given one second.
        switch (this.kind) {
            default: {
                return Function$_CC.$default$andThen(this, function);
            }
        }
    }

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            case 0: {
                mi2 metric = (mi2)object;
                return metric.c();
            }
            case 1: {
                z14 span = (z14)object;
                return span.a();
            }
            case 2: {
                z14 span = (z14)object;
                return span.c();
            }
            // Ignores the mn key and returns a new IdentityHashMap sized for 8 entries, so each
            // call yields a separate map. A non-mn input still fails the cast with
            // ClassCastException.
            case 3: {
                mn key = (mn)object;
                return new IdentityHashMap(8);
            }
            // As in kind 3, the key is only cast, and each call returns a new empty ArrayList.
            case 4: {
                sm key = (sm)object;
                return new ArrayList();
            }
            // Returns a boxed Boolean saying whether nk3.b contains the item's d field.
            case 5: {
                vj3 item = (vj3)object;
                return nk3.b.contains(item.d);
            }
            case 6: {
                String value = (String)object;
                return PassThroughPropagator.a(value);
            }
            // Passes the string, the count 32 and a new 16-byte array to ly2.c, then returns that
            // array. The array length is half the count, 32 to 16 here and 16 to 8 in kind 8.
            case 7: {
                String hex = (String)object;
                int length = 16;
                byte[] bytes = new byte[length];
                ly2.c(hex, 32, bytes);
                return bytes;
            }
            case 8: {
                String hex = (String)object;
                int length = 8;
                byte[] bytes = new byte[length];
                ly2.c(hex, 16, bytes);
                return bytes;
            }
            case 9: {
                sc2 record = (sc2)object;
                Attributes attributes = record.getAttributes();
                // getAttributes is read twice. The size taken from the second read is the kept
                // count that droppedAttributeCount subtracts.
                b12[] attributeMarshalers = b12.d(attributes);
                attributes = record.getAttributes();
                int attributeCount = attributes.size();
                // The body stays null when record.e() is null; otherwise it is converted by af0.n.
                vf2 body = record.e() == null ? null : af0.n(record.e());
                SpanContext spanContext = record.getSpanContext();
                long timestamp = record.i();
                long observedTimestamp = record.f();
                jn severity = mc2.d(record.d());
                byte[] severityText = uf2.n(record.h());
                int totalAttributeCount = record.b();
                // Equals the recorded total minus the attributes kept; for example, a total of 12
                // with 10 kept gives 2.
                int droppedAttributeCount = totalAttributeCount - attributeCount;
                TraceFlags traceFlags = spanContext.getTraceFlags();
                // A trace id equal to the 32-zero string becomes null, and the span id below does
                // the same against the 16-zero string. Any other id passes through unchanged.
                String traceId = spanContext.getTraceId().equals("00000000000000000000000000000000") ? null : spanContext.getTraceId();
                String spanId = spanContext.getSpanId().equals("0000000000000000") ? null : spanContext.getSpanId();
                byte[] extraText = uf2.n(record.g());
                mc2 marshaler = new mc2(timestamp, observedTimestamp, severity, severityText, body, attributeMarshalers, droppedAttributeCount, traceFlags, traceId, spanId, extraText);
                return marshaler;
            }
            case 10: {
                mi2 metric = (mi2)object;
                // Name, description and unit are each converted by uf2.n before the data is
                // examined, so they are computed even when the result ends up as qu0.d.
                byte[] nameUtf8 = uf2.n(metric.getName());
                byte[] descriptionUtf8 = uf2.n(metric.getDescription());
                byte[] unitUtf8 = uf2.n(metric.d());
                vf2 dataPointsField = null;
                kn dataPointsType = null;
                // Picks the data shape by the ordinal of getType(). Ordinals 0 and 1 wrap lu2
                // points from e() or b() in a wh tagged ki2.d. Ordinals 2 and 3 read a km from f()
                // or i() and add its oe1.E mode and its boolean b into an i74 tagged ki2.e.
                switch (metric.getType().ordinal()) {
                    case 0: {
                        lu2[] points = lu2.d(metric.e().a);
                        dataPointsField = new wh(points);
                        dataPointsType = ki2.d;
                        break;
                    }
                    case 1: {
                        lu2[] points = lu2.d(metric.b().a);
                        dataPointsField = new wh(points);
                        dataPointsType = ki2.d;
                        break;
                    }
                    case 2: {
                        km data = metric.f();
                        lu2[] points = lu2.d(data.a);
                        jn mode = oe1.E(data.c);
                        boolean flag = data.b;
                        dataPointsField = new i74(points, mode, flag);
                        dataPointsType = ki2.e;
                        break;
                    }
                    case 3: {
                        km data = metric.i();
                        lu2[] points = lu2.d(data.a);
                        jn mode = oe1.E(data.c);
                        boolean flag = data.b;
                        dataPointsField = new i74(points, mode, flag);
                        dataPointsType = ki2.e;
                        break;
                    }
                    // Each mm point becomes a t74 carrying one rl4 per entry of its g list, built
                    // in list order. The summaries array is filled in the collection's iteration
                    // order.
                    case 4: {
                        Collection points = metric.j().a;
                        t74[] summaries = new t74[points.size()];
                        int index = 0;
                        for (mm point : (Collection<mm>)points) {
                            ArrayList values = point.g;
                            int size = values.size();
                            rl4[] quantiles = new rl4[size];
                            for (int i = 0; i < size; i++) {
                                nm value = (nm)values.get(i);
                                double first = value.a;
                                double second = value.b;
                                quantiles[i] = new rl4(first, second);
                            }
                            b12[] attributeMarshalers = b12.d(point.c);
                            long start = point.a;
                            long end = point.b;
                            long count = point.e;
                            double sum = point.f;
                            summaries[index] = new t74(start, end, count, sum, quantiles, attributeMarshalers);
                            index++;
                        }
                        dataPointsField = new wh(summaries);
                        dataPointsType = ki2.h;
                        break;
                    }
                    // Each gi1 point is copied field by field into an ei1. One mode, from oe1.E of
                    // the histogram's a field, covers the whole b12 wrapper tagged ki2.f.
                    case 5: {
                        am histogram = metric.h();
                        Collection points = histogram.b;
                        ei1[] histogramPoints = new ei1[points.size()];
                        int index = 0;
                        for (gi1 point : (Collection<gi1>)points) {
                            b12[] attributeMarshalers = b12.d(point.getAttributes());
                            yy0[] exemplars = yy0.d(point.l());
                            long start = point.e();
                            long end = point.a();
                            long count = point.getCount();
                            double sum = point.f();
                            boolean hasMin = point.b();
                            double min = point.g();
                            boolean hasMax = point.c();
                            double max = point.h();
                            List boundaries = point.m();
                            List counts = point.n();
                            histogramPoints[index] = new ei1(start, end, count, sum, hasMin, min, hasMax, max, boundaries, counts, exemplars, attributeMarshalers);
                            index++;
                        }
                        jn mode = oe1.E(histogram.a);
                        b12 marshaler = new b12(histogramPoints, mode);
                        dataPointsType = ki2.f;
                        dataPointsField = marshaler;
                        break;
                    }
                    // Like ordinal 5, but each g01 point also carries a scale, a zero count and
                    // positive and negative bucket sets. Each bucket set is rebuilt as a yz0 from
                    // its offset and count list, and the wrapper is tagged ki2.g.
                    case 6: {
                        xl histogram = metric.g();
                        Collection points = histogram.b;
                        f01[] histogramPoints = new f01[points.size()];
                        int index = 0;
                        for (g01 point : (Collection<g01>)points) {
                            b12[] attributeMarshalers = b12.d(point.getAttributes());
                            yy0[] exemplars = yy0.d(point.l());
                            xz0 positive = point.i();
                            int positiveOffset = positive.getOffset();
                            List positiveCounts = positive.e();
                            yz0 positiveBuckets = new yz0(positiveOffset, positiveCounts);
                            xz0 negative = point.k();
                            int negativeOffset = negative.getOffset();
                            List negativeCounts = negative.e();
                            yz0 negativeBuckets = new yz0(negativeOffset, negativeCounts);
                            long start = point.e();
                            long end = point.a();
                            int scale = point.d();
                            long count = point.getCount();
                            double sum = point.f();
                            boolean hasMin = point.b();
                            double min = point.g();
                            boolean hasMax = point.c();
                            double max = point.h();
                            long zeroCount = point.j();
                            histogramPoints[index] = new f01(start, end, scale, count, sum, hasMin, min, hasMax, max, zeroCount, positiveBuckets, negativeBuckets, attributeMarshalers, exemplars);
                            index++;
                        }
                        jn mode = oe1.E(histogram.a);
                        b12 marshaler = new b12(histogramPoints, mode);
                        dataPointsType = ki2.g;
                        dataPointsField = marshaler;
                        break;
                    }
                }
                // Ordinals not matched above leave both null, and the mi2 maps to qu0.d instead of
                // a pi2.
                if (dataPointsField == null || dataPointsType == null) {
                    return qu0.d;
                }
                pi2 marshaler = new pi2(nameUtf8, descriptionUtf8, unitUtf8, dataPointsField, dataPointsType);
                return marshaler;
            }
            case 11: {
                z14 span = (z14)object;
                b12[] attributeMarshalers = b12.d(span.getAttributes());
                List events = span.l();
                a24[] eventMarshalers;
                // An empty event list reuses a24.f rather than allocating a new zero-length array.
                // Links below do the same with d24.i.
                if (events.isEmpty()) {
                    eventMarshalers = a24.f;
                } else {
                    eventMarshalers = new a24[events.size()];
                    int index = 0;
                    for (qx0 event : (List<qx0>)events) {
                        long eventTime = event.a();
                        byte[] eventNameUtf8 = uf2.n(event.getName());
                        b12[] eventAttributeMarshalers = b12.d(event.getAttributes());
                        // Equals the event's recorded total minus its kept attributes; for
                        // example, 5 and 3 give 2.
                        int droppedCount = event.b() - event.getAttributes().size();
                        eventMarshalers[index] = new a24(eventTime, eventNameUtf8, eventAttributeMarshalers, droppedCount);
                        index++;
                    }
                }
                List links = span.g();
                d24[] linkMarshalers;
                if (links.isEmpty()) {
                    linkMarshalers = d24.i;
                } else {
                    linkMarshalers = new d24[links.size()];
                    int index = 0;
                    for (dm link : (List<dm>)links) {
                        byte[] linkTraceState = e24.d(link.a.getTraceState());
                        String linkTraceId = link.a.getTraceId();
                        SpanContext linkContext = link.a;
                        String linkSpanId = linkContext.getSpanId();
                        TraceFlags linkFlags = linkContext.getTraceFlags();
                        Attributes linkAttributes = link.b;
                        b12[] linkAttributeMarshalers = b12.d(linkAttributes);
                        // The same subtraction for each link, using its c total against the
                        // attribute count of b.
                        int droppedCount = link.c - linkAttributes.size();
                        boolean linkRemote = linkContext.isRemote();
                        linkMarshalers[index] = new d24(linkTraceId, linkSpanId, linkFlags, linkTraceState, linkAttributeMarshalers, droppedCount, linkRemote);
                        index++;
                    }
                }
                // The parent span id is null unless span.m() is valid. The remote flag further
                // down is read from the same m() context.
                String parentSpanId = span.m().isValid() ? span.m().getSpanId() : null;
                byte[] traceState = e24.d(span.getSpanContext().getTraceState());
                String traceId = span.getSpanContext().getTraceId();
                String spanId = span.getSpanContext().getSpanId();
                byte[] spanNameUtf8 = uf2.n(span.getName());
                jn spanKind = e24.e(span.j());
                long startTime = span.e();
                long endTime = span.f();
                // Each of the three dropped counts subtracts a current list size from its matching
                // total; for example, span.i() of 130 with 128 events kept gives 2.
                int droppedAttributes = span.b() - span.getAttributes().size();
                int droppedEvents = span.i() - span.l().size();
                int droppedLinks = span.k() - span.g().size();
                jm status = span.d();
                // The status becomes a b12 built from the b12.e code and the uf2.n bytes of its b
                // message.
                jn statusCode = b12.e(status);
                byte[] statusMessage = uf2.n(status.b);
                b12 statusMarshaler = new b12(statusCode, statusMessage);
                TraceFlags traceFlags = span.getSpanContext().getTraceFlags();
                boolean remote = span.m().isRemote();
                e24 marshaler = new e24(traceId, spanId, traceState, parentSpanId, spanNameUtf8, spanKind, startTime, endTime, attributeMarshalers, droppedAttributes, eventMarshalers, droppedEvents, linkMarshalers, droppedLinks, statusMarshaler, traceFlags, remote);
                return marshaler;
            }
            case 12: {
                // Formats an entry as "key=value1,value2,..."
                Map.Entry entry = (Map.Entry)object;
                StringBuilder builder = new StringBuilder().append((String)entry.getKey()).append("=");
                Iterable values = (Iterable)entry.getValue();
                StringBuilder joined = new StringBuilder();
                Iterator iterator = values.iterator();
                // Commas go only between values: the loop appends a value, stops if none remain
                // and otherwise adds a comma. For example, key k with values a and b yields
                // "k=a,b", and an empty iterable yields "k=".
                if (iterator.hasNext()) {
                    while (true) {
                        joined.append((CharSequence)iterator.next());
                        if (!iterator.hasNext()) {
                            break;
                        }
                        joined.append(",");
                    }
                }
                return builder.append(joined.toString()).toString();
            }
            case 13: {
                // Converts the Integer to its decimal string; a null input throws
                // NullPointerException.
                return ((Integer)object).toString();
            }
            case 14: {
                // Objects.toString returns the string "null" for a null input instead of throwing.
                return Objects.toString((rp3)object);
            }
            case 15: {
                // Widens the Long to double, which is returned boxed as a Double; a null input
                // throws NullPointerException.
                return ((Long)object).doubleValue();
            }
            case 16: {
                // Ignores the key and returns a new si2 on each call.
                wg3 key = (wg3)object;
                return new si2();
            }
            case 17: {
                wg3 key = (wg3)object;
                return key.b;
            }
            // Every kind not listed, including negatives and 18 upward, unboxes the input as a
            // Double and tests it against 23.0. For example, 23.0 gives true and 22.9 gives false,
            // while a null input throws NullPointerException.
            default: {
                Double value = (Double)object;
                return value >= 23.0;
            }
        }
    }

    @Override
    public final Function compose(Function function) {
        // As with andThen, every kind shares the default: the given function runs first and its
        // result feeds this one.
        switch (this.kind) {
            default: {
                return Function$_CC.$default$compose(this, function);
            }
        }
    }
}
