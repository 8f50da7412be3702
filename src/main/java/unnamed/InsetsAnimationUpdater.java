/*
 * Drives a window insets animation frame by frame. On each animator update it stores the raw
 * fraction on the animation handle and reads back the interpolated fraction. It then builds a new
 * insets snapshot, starting from the start insets, in which the types selected by the mask are
 * blended toward the end insets. The snapshot is dispatched as progress for this single animation
 * to the view.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class InsetsAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final AnimationHandle animationState;
    public final InsetsSnapshot startInsets;
    public final InsetsSnapshot endInsets;
    /**
     * Bit mask of inset types to animate; the loop tests it one bit at a time, from 1 to 512.
     */
    public final int typeMask;
    public final View view;

    public InsetsAnimationUpdater(AnimationHandle animationState, InsetsSnapshot cachedInsetsForDispatch, InsetsSnapshot insets, int types, View view) {
        this.animationState = animationState;
        this.startInsets = cachedInsetsForDispatch;
        this.endInsets = insets;
        this.typeMask = types;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float alpha = valueAnimator.getAnimatedFraction();

        AnimationHandle animationState = this.animationState;
        AnimationImpl compatAnimation = animationState.impl;
        compatAnimation.setFraction(alpha);

        float fraction = compatAnimation.interpolatedFraction();
        PathInterpolator interpolator = InsetsCallbackDispatcher.INTERPOLATOR;

        int sdk = Build.VERSION.SDK_INT;
        InsetsSnapshot startInsets = this.startInsets;
        InsetsBuilderImpl builder;
        // The builder is picked by platform level, and each variant is seeded with the start
        // insets.
        if (sdk >= 36) {
            builder = new InsetsBuilderApi36(startInsets);
        } else if (sdk >= 35) {
            builder = new InsetsBuilderApi35(startInsets);
        } else if (sdk >= 34) {
            builder = new InsetsBuilderApi34(startInsets);
        } else if (sdk >= 31) {
            builder = new InsetsBuilderApi31(startInsets);
        } else if (sdk >= 30) {
            builder = new InsetsBuilderApi30(startInsets);
        } else if (sdk >= 29) {
            builder = new InsetsBuilderApi29(startInsets);
        } else {
            builder = new InsetsBuilderLegacy(startInsets);
        }

        // Interpolate every inset type selected by the mask; the others keep the start value
        for (int type = 1; type <= 512; type <<= 1) {
            int selected = typeMask & type;
            InsetsImpl startImpl = startInsets.impl;
            if (selected == 0) {
                builder.setInsets(type, startImpl.getInsets(type));
            } else {
                InsetValues start = startImpl.getInsets(type);
                InsetValues end = this.endInsets.impl.getInsets(type);
                float left = start.left - end.left;
                float remaining = 1.0F - fraction;
                // Each edge argument is the start-minus-end difference scaled by 1 - fraction,
                // plus 0.5, then truncated. Example: start left 100, end left 0, fraction 0.25
                // gives 100*0.75+0.5 = 75.5, passed as 75. Truncation goes toward zero, so a
                // difference of -100 gives -74.5, passed as -74. At fraction 1 every argument is
                // 0.
                builder.setInsets(type, InsetsSnapshot.insetInsets(start, (int) (left * remaining + 0.5),
                        (int) ((start.top - end.top) * remaining + 0.5),
                        (int) ((start.right - end.right) * remaining + 0.5),
                        (int) ((start.bottom - end.bottom) * remaining + 0.5)));
            }
        }
        InsetsSnapshot lastInsets = builder.build();

        List<AnimationHandle> singletonList = Collections.singletonList(animationState);
        // The list holds only this animation, so the dispatched progress concerns it alone.
        InsetsCallbackDispatcher.dispatchProgress(view, lastInsets, singletonList);
    }
}
