/*
 * Starts an endless rotation wobble on views and stops it, keeping one AnimatorSet per view in a
 * map so a view already wobbling is not started twice. getInstance creates the single instance on
 * its first call. stopWobble cancels and removes that view's set and snaps its rotation back to 0.
 */
package app.util2

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator

class WobbleAnimator private constructor() {

    companion object {
        private var instance: WobbleAnimator? = null

        fun getInstance(): WobbleAnimator? {
            if (instance == null) {
                instance = WobbleAnimator()
            }
            return instance
        }
    }

    /**
     * Holds only the most recently started set; each view's own set is in animators.
     */
    private var animatorSet: AnimatorSet? = null

    private var animators: HashMap<View, AnimatorSet>? = null

    fun startWobble(view: View?) {
        if (view == null) return
        animators = animators ?: HashMap()
        // Only a set that is still running blocks a restart; a finished or cancelled entry is
        // replaced by a new one.
        if (animators?.get(view) != null && animators?.get(view)!!.isRunning) {
            return
        }

        // The trailing zeros keep the view still for the last part of each 1700 ms cycle, leaving
        // a pause between bursts of swings.
        val rotation = ObjectAnimator.ofFloat(
            view, "rotation",
            0f, -10f, 10f, -8f, 8f, -5f, 5f, 0f, 0f, 0f, 0f, 0f, 0f, 0f
        )

        rotation.duration = 1700
        rotation.repeatCount = ObjectAnimator.INFINITE

        animatorSet = AnimatorSet()
        with(animatorSet) {
            this!!.playSequentially(rotation)
            this.interpolator = AccelerateInterpolator()
        }
        animatorSet!!.start()

        animators?.put(view, animatorSet!!)

    }

    fun stopWobble(targetView: View?) {

        // A view with no running set skips the cancel but still has its rotation reset below.
        if (animators?.get(targetView) != null && animators?.get(targetView)!!.isRunning) {
            animators?.get(targetView)!!.cancel()
        }
        // A stopped view is let go, so the screen it belongs to can be freed.
        if (animators?.remove(targetView) === animatorSet) animatorSet = null

        // Zero-length animation resets the rotation back to 0
        ObjectAnimator.ofFloat(targetView, "rotation", 0f).also {
            it.duration = 0
            it.start()
            it.cancel()
        }
    }
}
