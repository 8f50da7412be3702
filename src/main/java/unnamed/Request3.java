/*
 * Holds a request built from a PendingRequestStore, whose loosely typed fields map to the url,
 * method, headers, body and tags. newBuilder maps them back the same way, so a request can be
 * copied and then changed. The cache policy is parsed from the headers on first use and kept after
 * that. toString lists the method, the url, the headers with sensitive values masked, and the tags
 * when they differ from the empty tag map.
 */
package unnamed;

import java.util.Iterator;

public final class Request3 {

    public final RequestUrl url;
    public final String method;
    public final HeaderList headers;
    public final RequestPayload body;
    public final TagMap tags;
    public CachePolicy cached;

    /**
     * The url is required, and a null url fails construction with the message "url == null"; the
     * other fields are taken as they are.
     */
    public Request3(PendingRequestStore builder) {
        RequestUrl requestUrl = (RequestUrl) builder.lock;
        if (requestUrl != null) {
            this.url = requestUrl;
            this.method = (String) builder.key;
            HeaderBuilder headerBuilder = (HeaderBuilder) builder.state;
            headerBuilder.getClass();
            this.headers = FontResourceParser.buildHeaders(headerBuilder);
            this.body = (RequestPayload) builder.listeners;
            this.tags = (TagMap) builder.holder;
        } else {
            Assertions.fail("url == null");
            throw null;
        }
    }

    public final CachePolicy cacheControl() {
        CachePolicy policy = this.cached;
        // Later calls return the stored policy without parsing the headers again.
        if (policy == null) {
            CachePolicy sharedPolicy = CachePolicy.SHARED;
            policy = KotlinUtils.fromHeaders(this.headers);
            this.cached = policy;
        }
        return policy;
    }

    public final PendingRequestStore newBuilder() {
        PendingRequestStore builder = new PendingRequestStore();
        builder.lock = this.url;
        builder.key = this.method;
        builder.listeners = this.body;
        builder.holder = this.tags;
        builder.state = FontResourceParser.toBuilder(this.headers);
        return builder;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(32);
        sb.append("Request{method=");
        sb.append(this.method);
        sb.append(", url=");
        sb.append(this.url);
        HeaderList headerList = this.headers;
        if (headerList.size() != 0) {
            sb.append(", headers=[");
            Iterator it = headerList.iterator();
            int i = 0;
            while (true) {
                ListIteratorBase cursor = (ListIteratorBase) it;
                if (!cursor.hasNext()) break;
                Object next = cursor.next();
                int nextIndex = i + 1;
                // The index goes negative only if the count overflows past Integer.MAX_VALUE, and
                // in that case an index-overflow error is thrown.
                if (i >= 0) {
                    ValuePair pair = (ValuePair) next;
                    String name = (String) pair.first;
                    String value = (String) pair.second;
                    // A separator goes before every header except the first, which gives output
                    // such as headers=[Host:a, Accept:b].
                    if (i > 0) sb.append(", ");
                    sb.append(name);
                    sb.append(':');
                    // Values of sensitive headers are masked.
                    sb.append(HeaderUtils.isSensitive(name) ? "██" : value);
                    i = nextIndex;
                } else {
                    CollectionChecks.throwIndexOverflow();
                    throw null;
                }
            }
            sb.append(']');
        }
        EmptyTagMap emptyTags = EmptyTagMap.INSTANCE;
        TagMap tagMap = this.tags;
        if (!TelemetryRecordBuilder.safeEquals(tagMap, emptyTags)) {
            sb.append(", tags=");
            sb.append(tagMap);
        }
        sb.append('}');
        String text = sb.toString();
        return text;
    }
}
