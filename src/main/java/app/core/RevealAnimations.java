/*
 * Builds an AnimatorSet that runs two animations together on a CircularReveal view. One is an
 * ObjectAnimator that moves the view's RevealInfo property toward a target centre and radius. The
 * other is the platform circular reveal clip, which runs from the view's current radius to the
 * target radius. The view must already hold reveal info, because its current radius is the
 * starting value; if it does not, the method throws IllegalStateException. The view is also cast
 * to View, so it has to be an Android View.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;

/**
 * Creates circular reveal animations.
 */
public final class RevealAnimations {

    /**
     * Creates a reveal animation for a view.
     *
     * @param view     The view to animate.
     * @param toX      The x-coordinate of the center of the final reveal.
     * @param toY      The y-coordinate of the center of the final reveal.
     * @param toRadius The final radius of the reveal.
     * @return The AnimatorSet containing the reveal animations.
     * @throws IllegalStateException if the view has no reveal info.
     */
    public static AnimatorSet createRevealAnimator(CircularReveal view, float toX, float toY, float toRadius) {
        // Only the end value is given, so when the animator starts ObjectAnimator reads the
        // property's current value as the start. RevealInfoEvaluator interpolates between the two.
        ObjectAnimator revealInfoAnimator = ObjectAnimator.ofObject(
                view,
                CircularReveal.RevealInfoProperty.INSTANCE,
                CircularReveal.RevealInfoEvaluator.INSTANCE,
                new CircularReveal.RevealInfo[]{new CircularReveal.RevealInfo(toX, toY, toRadius)}
        );

        // The current reveal info is read after the property animator is built. A null value ends
        // the method before the platform animator is created.
        CircularReveal.RevealInfo revealInfo = view.getRevealInfo();
        if (revealInfo == null) {
            // The exception message is built one character at a time. Each entry comes from entry
            // 26 through XOR chains, so entry 26 must be set first.
            char[] messageChars = new char[58];
            messageChars[26] = (char) (0xffffa3a7 ^ 0xffffa387);
            messageChars[32] = (char) (messageChars[26] ^ 0x4c);
            messageChars[45] = (char) (messageChars[32] ^ 0xf);
            messageChars[6] = (char) (messageChars[26] ^ 0);
            messageChars[2] = (char) (messageChars[26] ^ 0x4c);
            messageChars[30] = (char) (messageChars[6] ^ 0x45);
            messageChars[57] = (char) (messageChars[32] ^ 0x42);
            messageChars[24] = (char) (messageChars[57] ^ 0x42);
            messageChars[31] = (char) (messageChars[32] ^ 0xd);
            messageChars[11] = (char) (messageChars[24] ^ 0x4c);
            messageChars[19] = (char) (messageChars[45] ^ 0xc);
            messageChars[20] = (char) (messageChars[45] ^ 0xd);
            messageChars[25] = (char) (messageChars[30] ^ 9);
            messageChars[17] = (char) (messageChars[6] ^ 0);
            messageChars[43] = (char) (messageChars[32] ^ 9);
            messageChars[33] = (char) (messageChars[43] ^ 0x2c);
            messageChars[14] = (char) (messageChars[32] ^ 0x18);
            messageChars[55] = (char) (messageChars[26] ^ 0x49);
            messageChars[0] = (char) (messageChars[26] ^ 0x63);
            messageChars[40] = (char) (messageChars[30] ^ 3);
            messageChars[23] = (char) (messageChars[45] ^ 0x16);
            messageChars[13] = (char) (messageChars[33] ^ 0x2c);
            messageChars[12] = (char) (messageChars[13] ^ 0x16);
            messageChars[37] = (char) (messageChars[11] ^ 0);
            messageChars[46] = (char) (messageChars[57] ^ 0x4f);
            messageChars[47] = (char) (messageChars[13] ^ 9);
            messageChars[16] = (char) (messageChars[57] ^ 0x4f);
            messageChars[21] = (char) (messageChars[2] ^ 0x41);
            messageChars[51] = (char) (messageChars[11] ^ 0x47);
            messageChars[1] = (char) (messageChars[37] ^ 0x41);
            messageChars[35] = (char) (messageChars[6] ^ 0x46);
            messageChars[28] = (char) (messageChars[55] ^ 0xc);
            messageChars[10] = (char) (messageChars[26] ^ 0x54);
            messageChars[29] = (char) (messageChars[2] ^ 0x1a);
            messageChars[38] = (char) (messageChars[45] ^ 1);
            messageChars[50] = (char) (messageChars[19] ^ 1);
            messageChars[22] = (char) (messageChars[25] ^ 2);
            messageChars[18] = (char) (messageChars[12] ^ 0x1d);
            messageChars[56] = (char) (messageChars[33] ^ 0x3a);
            messageChars[34] = (char) (messageChars[10] ^ 0x1a);
            messageChars[5] = (char) (messageChars[47] ^ 0x1e);
            messageChars[54] = (char) (messageChars[37] ^ 0x48);
            messageChars[27] = (char) (messageChars[2] ^ 0x3e);
            messageChars[3] = (char) (messageChars[43] ^ 9);
            messageChars[41] = (char) (messageChars[27] ^ 0x3d);
            messageChars[53] = (char) (messageChars[18] ^ 0x1a);
            messageChars[8] = (char) (messageChars[11] ^ 0x55);
            messageChars[39] = (char) (messageChars[19] ^ 0xa);
            messageChars[15] = (char) (messageChars[28] ^ 0x45);
            messageChars[7] = (char) (messageChars[21] ^ 0x40);
            messageChars[44] = (char) (messageChars[0] ^ 0x63);
            messageChars[36] = (char) (messageChars[37] ^ 0x4f);
            messageChars[42] = (char) (messageChars[34] ^ 0x1c);
            messageChars[4] = (char) (messageChars[18] ^ 0xb);
            messageChars[48] = (char) (messageChars[39] ^ 9);
            messageChars[52] = (char) (messageChars[29] ^ 0x56);
            messageChars[49] = (char) (messageChars[15] ^ 0x49);
            messageChars[9] = (char) (messageChars[37] ^ 0x53);
            throw new IllegalStateException(new String(messageChars).intern());
        }
        // Only the current radius is used here, not the current centre. The clip therefore starts
        // from the old radius but is already centred on the new point.
        float fromRadius = revealInfo.radius;

        // The centre is truncated to int for the platform call, so a toX of 10.9 becomes 10, while
        // the property animator keeps the float values.
        Animator circularRevealAnimator = ViewAnimationUtils.createCircularReveal(
                (View) view,
                (int) toX,
                (int) toY,
                fromRadius,
                toRadius
        );

        AnimatorSet animatorSet = new AnimatorSet();
        // playTogether starts both animators at once. Duration and interpolator are not set here
        // and stay at their defaults unless the caller changes them.
        animatorSet.playTogether(revealInfoAnimator, circularRevealAnimator);
        return animatorSet;
    }
}
