/*
 * Builds the elevation and press animations for a floating action button and computes its shadow
 * padding. j registers one animator set per view state and installs the result on the button held
 * in q. Each set changes a property built at runtime and animates translationZ over 100 ms, using
 * the interpolator x. f and hasNoShadow use the same test: either a flag reached through r, or the
 * minimum-touch-target flag b together with a size dimension below zero. g, i, l and m have empty
 * bodies.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.graphics.Rect;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

import java.util.ArrayList;
import java.util.List;

public final class FloatingButtonShadowDelegate extends FloatingActionButtonImpl {

    protected FloatingButtonShadowDelegate() {
        super(null, null);
    }

    @Override
    public final void f(final Rect padding) {
        // When the flag reached through r is set, padding is left entirely to the parent
        // implementation.
        if (((FloatingActionButton.b) this.r).this$0.j) {
            super.f(padding);
        } else {
            int offset = 0;
            // Pad only when the minimum touch target is enforced and the button is smaller than it
            if (b && q.getSizeDimension() < 0) {
                // For example, a size dimension of -40 gives (0 - (-40)) / 2 = 20, so each of the
                // four sides is padded by 20. In every other case the offset stays 0 and the
                // padding is zero.
                offset = (0 - q.getSizeDimension()) / 2;
            }
            padding.set(offset, offset, offset, offset);
        }
    }

    @Override
    public final void g() {

    }

    @Override
    public final void h() {
        n();
        throw null;
    }

    @Override
    public final void i(final int[] stateSet) {

    }

    @Override
    public final void j(final float elevation, final float pressedTranslationZ, final float hoveredFocusedTranslationZ) {
        // StateListAnimator runs the entry for the first registered state set that matches the
        // view's current state, so the order of these addState calls sets their priority.
        StateListAnimator animator = new StateListAnimator();
        // Only this first state uses the hovered/focused translation. The next three states, z, A
        // and B, all use the pressed translation.
        animator.addState(
                y,
                this.createPressAnimator(elevation, hoveredFocusedTranslationZ));
        animator.addState(
                z,
                this.createPressAnimator(elevation, pressedTranslationZ));
        animator.addState(
                A,
                this.createPressAnimator(elevation, pressedTranslationZ));
        animator.addState(
                B,
                this.createPressAnimator(elevation, pressedTranslationZ));
        AnimatorSet set = new AnimatorSet();
        List<Animator> animations = new ArrayList<>();
        char[] chars = new char[9];
        chars[1] = (char) (0x5429 ^ 0x5445);
        chars[7] = (char) (chars[1] ^ 3);
        chars[0] = (char) (chars[7] ^ 0xa);
        chars[8] = (char) (chars[1] ^ 2);
        chars[5] = (char) (chars[8] ^ 0x1a);
        chars[2] = (char) (chars[0] ^ 0);
        chars[4] = (char) (chars[0] ^ 4);
        chars[3] = (char) (chars[5] ^ 2);
        chars[6] = (char) (chars[7] ^ 6);
        String propertyName = new String(chars).intern();
        // This first animator sets the runtime-built property to the elevation at once, with a
        // duration of 0.
        animations.add(
                ObjectAnimator.ofFloat(
                        this.q,
                        propertyName,
                        elevation)
                        .setDuration(0));
        animations.add(
                ObjectAnimator.ofFloat(
                        this.q,
                        View.TRANSLATION_Z,
                        0F)
                        .setDuration(100));
        // playSequentially runs the two animators one after the other. The instant property set
        // finishes first, then translationZ moves to 0 over 100 ms.
        set.playSequentially(animations.toArray(new Animator[0]));
        set.setInterpolator(x);
        animator.addState(C, set);
        // State D gets an animator with both elevation and translationZ set to 0.
        animator.addState(D, createPressAnimator(0, 0));
        // Installing the animator replaces any state list animator the button already had.
        this.q.setStateListAnimator(animator);
        if (hasNoShadow()) {
            n();
            throw null;
        }
    }

    @Override
    public final void l() {

    }

    @Override
    public final void m() {

    }

    /**
     * play().with() starts both animators together. For example, createPressAnimator(4, 8) sets
     * the runtime-built property to 4 at once, while translationZ moves from its current value to
     * 8 over 100 ms.
     */
    public final AnimatorSet createPressAnimator(final float elevation, final float translationZ) {
        AnimatorSet set = new AnimatorSet();
        char[] chars = new char[9];
        chars[0] = (char) (0xffffbd85 ^ 0xffffbde0);
        chars[6] = (char) (chars[0] ^ 0xc);
        chars[3] = (char) (chars[0] ^ 0x13);
        chars[2] = (char) (chars[0] ^ 0);
        chars[8] = (char) (chars[2] ^ 0xb);
        chars[1] = (char) (chars[3] ^ 0x1a);
        chars[5] = (char) (chars[3] ^ 2);
        chars[4] = (char) (chars[2] ^ 4);
        chars[7] = (char) (chars[3] ^ 0x19);
        String propertyName = new String(chars).intern();
        set.play(
                ObjectAnimator.ofFloat(
                        this.q,
                        propertyName,
                        elevation)
                        .setDuration(0))
                .with(
                        ObjectAnimator.ofFloat(
                                this.q,
                                View.TRANSLATION_Z,
                                translationZ)
                                .setDuration(100));
        set.setInterpolator(x);
        return set;
    }

    /**
     * Returns true under the same conditions that make f use the parent padding or a non-zero
     * offset: the flag reached through r, or b together with a negative size dimension.
     */
    public final boolean hasNoShadow() {
        return (((FloatingActionButton.b) this.r).this$0.j || (b && q.getSizeDimension() < 0));
    }

    /**
     * Reads the elevation straight from the button view instead of keeping a separate value.
     */
    @Override
    public final float e() {
        return q.getElevation();
    }
}
