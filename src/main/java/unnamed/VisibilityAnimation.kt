/*
 * Animates a float Animatable to 1 when visible or to 0 when hidden, then invokes a completion
 * callback.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

private class VisibilityAnimation(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val visible: Boolean,
    private val animationSpec: AnimationSpec<Float>,
    private val onComplete: () -> Unit,
) {
    suspend fun animate() {
        val targetValue = if (visible) 1f else 0f
        animatable.animateTo(
            targetValue = targetValue,
            animationSpec = animationSpec,
        )
        // This runs only if animateTo returns normally. If animateTo throws because the animation
        // was cancelled or interrupted, the callback is skipped.
        onComplete()
    }
}
