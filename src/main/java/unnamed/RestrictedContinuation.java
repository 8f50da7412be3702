/*
 * Continuation base restricted to the empty context vu0.a. The constructor rejects a non-null
 * completion whose context differs, through dt.i and then throw null, and getContext always
 * returns vu0.a.
 */
package unnamed;

public abstract class RestrictedContinuation extends ip {

    public RestrictedContinuation(da0 completion) {
        super(completion);
        // A null completion is accepted.
        if (completion != null && completion.getContext() != vu0.a) {
            dt.i("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final pa0 getContext() {
        return vu0.a;
    }
}
