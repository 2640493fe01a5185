/*
 * Holds the timing of an Android Animator (start delay, duration, interpolator, repeat count and
 * repeat mode) and copies it onto an animator through applyTo. A null interpolator is never passed
 * on, because getInterpolator substitutes AnimationInterpolators.easeInOut. equals, hashCode and
 * toString all go through that getter, so an unset interpolator and an explicit one of the same
 * class behave alike. The fields are public and mutable, so a spec used as a hash key must not
 * change after insertion.
 */
package app.core;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

public final class AnimationSpec {
    public long duration = 300;
    public TimeInterpolator interpolator = null;
    public int repeatCount = 0;
    /**
     * The value 1 equals ValueAnimator.RESTART, and a repeat count of 0 makes the animation play
     * once.
     */
    public int repeatMode = 1;
    public long startDelay = 0;

    /**
     * Keeps the default interpolator and repeat settings but sets a 150 ms duration in place of
     * the field's 300.
     */
    public AnimationSpec(long startDelay) {
        this.startDelay = startDelay;
        this.duration = 150L;
    }

    /**
     * The interpolator may be null, in which case getInterpolator supplies the easing default.
     */
    public AnimationSpec(long startDelay, long duration, TimeInterpolator interpolator) {
        this.startDelay = startDelay;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    /**
     * Start delay, duration and interpolator go to any Animator. Repeat count and mode exist only
     * on ValueAnimator, so other Animator types, such as an AnimatorSet, keep their own repeat
     * behaviour.
     */
    public final void applyTo(Animator animator) {
        animator.setStartDelay(this.startDelay);
        animator.setDuration(this.duration);
        animator.setInterpolator(getInterpolator());
        if (animator instanceof ValueAnimator) {
            ((ValueAnimator) animator).setRepeatCount(this.repeatCount);
            ((ValueAnimator) animator).setRepeatMode(this.repeatMode);
        }
    }

    public final TimeInterpolator getInterpolator() {
        TimeInterpolator timeInterpolator = this.interpolator;
        // Falls back at read time without storing the default, so the field stays null and later
        // calls keep resolving to easeInOut.
        return timeInterpolator == null ? AnimationInterpolators.easeInOut : timeInterpolator;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AnimationSpec)) {
            return false;
        }
        AnimationSpec animationSpec = (AnimationSpec) o;
        // Interpolators compare by runtime class only, so two instances of one class with
        // different settings count as equal. hashCode hashes the same class to stay consistent
        // with this.
        return this.startDelay == animationSpec.startDelay && this.duration == animationSpec.duration && this.repeatCount == animationSpec.repeatCount && this.repeatMode == animationSpec.repeatMode && getInterpolator().getClass().equals(animationSpec.getInterpolator().getClass());
    }

    @Override
    public final int hashCode() {
        long delay = this.startDelay;
        long length = this.duration;
        // Example with startDelay 0, duration 300, repeatCount 0, repeatMode 1 and interpolator
        // class hash H. The delay part is 0, and 0 times 31 plus 300 gives 300, which times 31
        // gives 9300. Then (H + 9300) * 31 + 0, times 31, plus 1 gives (H + 9300) * 961 + 1, with
        // int overflow wrapping silently.
        return (((((getInterpolator().getClass().hashCode() + (((((int) (delay ^ (delay >>> 32))) * 31) + ((int) ((length >>> 32) ^ length))) * 31)) * 31) + this.repeatCount) * 31) + this.repeatMode);
    }

    @Override
    public final String toString() {
        // The text is assembled in a fixed order: a leading piece, the class name, an opening
        // brace and the identity hash in hex. Then each field value follows its own text piece, in
        // the order start delay, duration, interpolator class, repeat count, repeat mode. Each
        // piece is built from a char array at runtime and interned.
        char[] headChars = {(char) (50794 ^ 50784)};
        StringBuilder sb = new StringBuilder(new String(headChars).intern());
        sb.append(AnimationSpec.class.getName());
        sb.append('{');
        // Uses the identity hash rather than hashCode, so two equal specs still print differently.
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        char[] beforeDelay = new char[8];
        beforeDelay[4] = (char) (60853 ^ 60884);
        beforeDelay[6] = (char) (beforeDelay[4] ^ 91);
        beforeDelay[0] = (char) (beforeDelay[6] ^ 26);
        beforeDelay[3] = (char) (beforeDelay[6] ^ 86);
        beforeDelay[2] = (char) (beforeDelay[6] ^ 95);
        beforeDelay[7] = (char) (beforeDelay[2] ^ 69);
        beforeDelay[5] = (char) (beforeDelay[3] ^ 21);
        beforeDelay[1] = (char) (beforeDelay[4] ^ 5);
        sb.append(new String(beforeDelay).intern());
        sb.append(this.startDelay);
        char[] beforeDuration = new char[11];
        beforeDuration[2] = (char) (34157 ^ 34072);
        beforeDuration[1] = (char) (beforeDuration[2] ^ 17);
        beforeDuration[8] = (char) (beforeDuration[2] ^ 27);
        beforeDuration[7] = (char) (beforeDuration[1] ^ 11);
        beforeDuration[0] = (char) (beforeDuration[7] ^ 79);
        beforeDuration[10] = (char) (beforeDuration[8] ^ 78);
        beforeDuration[5] = (char) (beforeDuration[2] ^ 1);
        beforeDuration[4] = (char) (beforeDuration[1] ^ 5);
        beforeDuration[9] = (char) (beforeDuration[8] ^ 84);
        beforeDuration[3] = (char) (beforeDuration[0] ^ 82);
        beforeDuration[6] = (char) (beforeDuration[5] ^ 29);
        sb.append(new String(beforeDuration).intern());
        sb.append(this.duration);
        char[] beforeInterpolator = new char[15];
        beforeInterpolator[6] = (char) (13393 ^ 13345);
        beforeInterpolator[4] = (char) (beforeInterpolator[6] ^ 21);
        beforeInterpolator[0] = (char) (beforeInterpolator[4] ^ 69);
        beforeInterpolator[5] = (char) (beforeInterpolator[4] ^ 23);
        beforeInterpolator[11] = (char) (beforeInterpolator[0] ^ 79);
        beforeInterpolator[9] = (char) (beforeInterpolator[0] ^ 65);
        beforeInterpolator[1] = (char) (beforeInterpolator[4] ^ 12);
        beforeInterpolator[3] = (char) (beforeInterpolator[1] ^ 29);
        beforeInterpolator[7] = (char) (beforeInterpolator[6] ^ 31);
        beforeInterpolator[2] = (char) (beforeInterpolator[6] ^ 30);
        beforeInterpolator[14] = (char) (beforeInterpolator[1] ^ 73);
        beforeInterpolator[13] = (char) (beforeInterpolator[0] ^ 26);
        beforeInterpolator[12] = (char) (beforeInterpolator[13] ^ 72);
        beforeInterpolator[8] = (char) (beforeInterpolator[11] ^ 3);
        beforeInterpolator[10] = (char) (beforeInterpolator[4] ^ 17);
        sb.append(new String(beforeInterpolator).intern());
        // Prints the class of the resolved interpolator, so a null field shows the easeInOut
        // class.
        sb.append(getInterpolator().getClass());
        char[] beforeRepeatCount = new char[14];
        beforeRepeatCount[4] = (char) (10840 ^ 10813);
        beforeRepeatCount[6] = (char) (beforeRepeatCount[4] ^ 17);
        beforeRepeatCount[1] = (char) (beforeRepeatCount[6] ^ 6);
        beforeRepeatCount[2] = (char) (beforeRepeatCount[4] ^ 0);
        beforeRepeatCount[11] = (char) (beforeRepeatCount[6] ^ 0);
        beforeRepeatCount[12] = (char) (beforeRepeatCount[1] ^ 72);
        beforeRepeatCount[9] = (char) (beforeRepeatCount[11] ^ 1);
        beforeRepeatCount[0] = (char) (beforeRepeatCount[1] ^ 82);
        beforeRepeatCount[13] = (char) (beforeRepeatCount[11] ^ 84);
        beforeRepeatCount[7] = (char) (beforeRepeatCount[2] ^ 38);
        beforeRepeatCount[5] = (char) (beforeRepeatCount[11] ^ 21);
        beforeRepeatCount[3] = (char) (beforeRepeatCount[5] ^ 17);
        beforeRepeatCount[10] = (char) (beforeRepeatCount[5] ^ 15);
        beforeRepeatCount[8] = (char) (beforeRepeatCount[5] ^ 14);
        sb.append(new String(beforeRepeatCount).intern());
        sb.append(this.repeatCount);
        char[] beforeRepeatMode = new char[13];
        beforeRepeatMode[8] = (char) (18351 ^ 18368);
        beforeRepeatMode[5] = (char) (beforeRepeatMode[8] ^ 14);
        beforeRepeatMode[10] = (char) (beforeRepeatMode[8] ^ 10);
        beforeRepeatMode[7] = (char) (beforeRepeatMode[8] ^ 34);
        beforeRepeatMode[9] = (char) (beforeRepeatMode[10] ^ 1);
        beforeRepeatMode[2] = (char) (beforeRepeatMode[8] ^ 10);
        beforeRepeatMode[3] = (char) (beforeRepeatMode[9] ^ 20);
        beforeRepeatMode[4] = (char) (beforeRepeatMode[2] ^ 0);
        beforeRepeatMode[11] = (char) (beforeRepeatMode[4] ^ 95);
        beforeRepeatMode[12] = (char) (beforeRepeatMode[8] ^ 79);
        beforeRepeatMode[0] = (char) (beforeRepeatMode[11] ^ 26);
        beforeRepeatMode[6] = (char) (beforeRepeatMode[11] ^ 78);
        beforeRepeatMode[1] = (char) (beforeRepeatMode[6] ^ 6);
        sb.append(new String(beforeRepeatMode).intern());
        int repeatMode = this.repeatMode;
        char[] tailChars = new char[2];
        tailChars[1] = (char) (38179 ^ 38185);
        tailChars[0] = (char) (tailChars[1] ^ 119);
        // appendAndBuild receives the builder, the repeat mode and the closing piece, and finishes
        // and returns the string.
        return StringBuilders.appendAndBuild(sb, repeatMode, new String(tailChars).intern());
    }
}
