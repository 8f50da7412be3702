/*
 * Keeps the state between resumptions of UriHandler.handle. invokeSuspend stores the resumed value
 * in result, sets the sign bit of label, and calls handle again with a null Uri and this object.
 */
package unnamed;

import android.net.Uri;

public final class SuspendLambdaState extends ContinuationImpl {
    public int label;
    public Uri uri;
    public final UriHandler this$0;

    public SuspendLambdaState(UriHandler uriHandler, Continuation continuation) {
        super(continuation);
        this$0 = uriHandler;
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return this$0.handle((Uri) null, this);
    }
}
