/*
 * Applies one method parameter to a request being built, choosing the behavior by kind. Kind 0
 * copies every header from an HttpHeaders value; any other kind sets the relative URL from the
 * value's string form. A null value fails through CommonUtils.parameterError, which is given the
 * method and parameter index.
 */
package unnamed;

import java.lang.reflect.Method;

public final class RequestPartHandler extends ParameterHandlerBase {
    public final int kind;
    public final Method method;
    public final int index;

    public RequestPartHandler(Method method, int index, int kind) {
        super();
        this.kind = kind;
        this.method = method;
        this.index = index;
    }

    @Override
    public final void apply(RequestBuilder requestBuilder, Object value) {
        int kind = this.kind;
        int index = this.index;
        Method method = this.method;
        switch (kind) {
            case 0:
                HttpHeaders headerValue = (HttpHeaders) value;
                if (headerValue == null) {
                    throw CommonUtils.parameterError(method, index, "Headers parameter must not be null.");
                }
                HeadersBuilder headers = requestBuilder.headersBuilder;
                // getClass serves as a null check, so a missing headers builder fails here before
                // any header is added.
                headers.getClass();
                int size = headerValue.size();
                // Walks the headers by position from 0 to size - 1 and passes each name and value
                // to addHeader. An empty HttpHeaders adds nothing.
                for (int i = 0; i < size; i++) {
                    FontResourceParser.addHeader(headers, FontResourceParser.getHeaderName(headerValue, i), FontResourceParser.getHeaderValue(headerValue, i));
                }
                return;
            default:
                if (value == null) {
                    throw CommonUtils.parameterError(method, index, "@Url parameter is null.");
                }
                // Any non-null object is accepted, and its toString result becomes the relative
                // URL.
                requestBuilder.relativeUrl = value.toString();
                return;
        }
    }
}
