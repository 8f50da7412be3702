/*
 * Holds a scroll position and its limits as int states and routes scrolling to a ScrollableNode.
 * The node gets a callback bound to this object, and both can-scroll flags are derived states
 * built from lambdas that also capture this object. scroll and dispatchRawDelta pass straight
 * through to the node, and the flag getters cast the derived values to Boolean.
 */
package unnamed;

public final class ScrollState implements ScrollableState {
    public static final Context3 SCROLL_SAVER;
    public final ScrollableNode scrollableNode;
    public float velocity;
    public final MutableIntState density;
    public final MutableIntState scrollOffset;
    public final MutableIntState maxValue;
    public final MutableState reverse;
    public final UseCaseRunner mutatorMutex;
    public final MutableIntState pending;
    public final State canScrollForwardState;
    public final State canScrollBackwardState;
    @Override
    public final boolean isScrollInProgress() {
        return scrollableNode.isScrollInProgress();
    }
    @Override
    public final boolean canScrollBackward() {
        return ((Boolean)this.canScrollBackwardState.getValue()).booleanValue();
    }
    @Override
    public final boolean canScrollForward() {
        return ((Boolean)this.canScrollForwardState.getValue()).booleanValue();
    }
    @Override
    public final Object scroll(MutatePriority scrollPriority, Function2 block, Continuation2 completion) {
        Object res = this.scrollableNode.scroll(scrollPriority, block, completion);
        // A suspended result is passed back so the calling coroutine waits; any other result
        // becomes Unit.
        if (res == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return res;
        }
        return Unit.INSTANCE;
    }
    @Override
    public final float dispatchRawDelta(float delta) {
        return scrollableNode.dispatchRawDelta(delta);
    }
    public ScrollState(int initial) {
        this.density = new MutableIntState(initial);
        this.scrollOffset = new MutableIntState(0);
        this.maxValue = new MutableIntState(0);
        this.reverse = StateFactory.create(Boolean.FALSE);
        this.mutatorMutex = new UseCaseRunner();
        this.pending = new MutableIntState(Integer.MAX_VALUE);

        // The node is built only after every state field is set, since its callback refers back to
        // this object.
        ScrollCallback callback = new ScrollCallback(11, this);
        this.scrollableNode = new ScrollableNode(callback);
        // Lambda variants 0 and 1 feed the forward and backward flags respectively.
        this.canScrollForwardState = DerivedStateFactory.derive(new ScrollStateLambda(this, 0));
        this.canScrollBackwardState = DerivedStateFactory.derive(new ScrollStateLambda(this, 1));
    }
    static {
        // SCROLL_SAVER is built once when the class loads and shared by all instances, in the same
        // Context3 form used for the spec constants.
        SpecTag specTag = new SpecTag(14);
        SpecResolver2 specResolver = new SpecResolver2(8);
        Context3 spec13 = new Context3(7,
                specTag,
                specResolver);
        SCROLL_SAVER = spec13;
    }
}
