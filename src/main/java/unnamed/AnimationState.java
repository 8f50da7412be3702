/*
 * Holds an animation's current value, its velocity in vector form, two frame timestamps and a
 * running flag. The value lives in a state object from StateFactory. The velocity stays a vector
 * and becomes the value type only when convertVelocity applies the converter's fromVector
 * function. toString reads the value through that same conversion.
 */
package unnamed;

public final class AnimationState implements ValueHolder {
    public final Context3 typeConverter;
    public final MutableValue valueState;
    public AnimVector velocityVector;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;

    public AnimationState(Context3 cvt, Object initVal, AnimVector initVelVec, long lastTime, long finishedTime, boolean running) {
        AnimVector vel;
        this.typeConverter = cvt;
        this.valueState = StateFactory.create(initVal);
        // When no velocity is given, the initial value is converted with the converter's toVector
        // function and cleared. The velocity then starts from a vector shaped like the value.
        if (initVelVec != null) {
            AnimVector cp = VectorOps.copy(initVelVec);
            vel = cp;
        } else {
            AnimVector vec = (AnimVector) ((Factory) cvt.toVector).invoke(initVal);
            vec.clear();
            vel = vec;
        }
        this.velocityVector = vel;
        this.lastFrameTimeNanos = lastTime;
        this.finishedTimeNanos = finishedTime;
        this.isRunning = running;
    }

    public final Object convertVelocity() {
        return (Object) ((Factory) this.typeConverter.fromVector).invoke(this.velocityVector);
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }

    @Override
    public final String toString() {
        Object value = this.valueState.getValue();
        Object velocity = convertVelocity();
        boolean running = this.isRunning;
        long lastTime = this.lastFrameTimeNanos;
        long finishedTime = this.finishedTimeNanos;
        return "AnimationState(value=" + value + ", velocity=" + velocity + ", isRunning=" + running + ", lastFrameTimeNanos=" + lastTime + ", finishedTimeNanos=" + finishedTime + ")";
    }

    // Bit 4 of the mask means the initial velocity was left at its default (none).
    public AnimationState(Context3 cvt, Object initVal, AnimVector initVelVec, int defaultsMask) {
        // Both timestamps start at Long.MIN_VALUE and running starts false. Example: with a mask
        // of 4, initVelVec is dropped, so the main constructor derives the velocity from initVal.
        this(cvt, initVal, (defaultsMask & 4) != 0 ? null : initVelVec, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }
}
