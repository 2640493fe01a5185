/*
 * Turns an inflated animator resource into per-property animation data. fromResource loads the
 * resource and hands either the top-level set's direct children or the lone animator to
 * fromAnimators. For each ObjectAnimator, fromAnimators stores two entries under the same property
 * name: the raw PropertyValuesHolder array in holders, and the timing, curve and repeat settings
 * as an AnimationSpec in states. getState later reads that timing back by name. Equality and
 * hashing look only at states.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

public final class AnimatorSpec {

    /**
     * Timing per animated property, keyed by the ObjectAnimator's property name; getState reads
     * from here.
     */
    public final SimpleMap<String, AnimationSpec> states = new SimpleMap();
    /**
     * Value holders per property name, sharing keys with states; equals and hashCode ignore this
     * map.
     */
    public final SimpleMap<String, PropertyValuesHolder[]> holders = new SimpleMap();

    /**
     * Returns null when inflation yields null or when anything in the try throws, including the
     * IllegalArgumentException from fromAnimators for a non-ObjectAnimator child. Each failure is
     * logged as a warning with the resource id appended in hex. Only one level of an AnimatorSet
     * is flattened, so a nested set among the children is rejected rather than expanded.
     */
    public static AnimatorSpec fromResource(Context ctx, int resId) {
        try {
            Animator animator = AnimatorInflater.loadAnimator(ctx, resId);
            if (animator instanceof AnimatorSet) {
                return fromAnimators(((AnimatorSet) animator).getChildAnimations());
            } else if (animator != null) {
                // A lone animator is wrapped in a one-element list so both cases go through
                // fromAnimators.
                ArrayList list = new ArrayList();
                list.add(animator);
                return fromAnimators(list);
            } else
                return null;
        } catch (Exception ex) {
            // Builds the warning message prefix at run time; the resource id is appended after it.
            char[] chars = new char[36];
            chars[15] = (char) (0x53a0 ^ 0x53c1);
            chars[29] = (char) (chars[15] ^ 0x41);
            chars[25] = (char) (chars[15] ^ 0x14);
            chars[2] = (char) (chars[25] ^ 0x1b);
            chars[9] = (char) (chars[2] ^ 0xa);
            chars[28] = (char) (chars[25] ^ 0x10);
            chars[24] = (char) (chars[29] ^ 0x4f);
            chars[21] = (char) (chars[25] ^ 7);
            chars[26] = (char) (chars[2] ^ 0x1c);
            chars[22] = (char) (chars[29] ^ 0x45);
            chars[4] = (char) (chars[25] ^ 1);
            chars[17] = (char) (chars[4] ^ 0x1d);
            chars[14] = (char) (chars[25] ^ 0x18);
            chars[1] = (char) (chars[17] ^ 8);
            chars[34] = (char) (chars[21] ^ 0x42);
            chars[0] = (char) (chars[29] ^ 0x63);
            chars[23] = (char) (chars[21] ^ 1);
            chars[31] = (char) (chars[22] ^ 0x21);
            chars[12] = (char) (chars[14] ^ 3);
            chars[33] = (char) (chars[23] ^ 0x50);
            chars[27] = (char) (chars[1] ^ 2);
            chars[3] = (char) (chars[4] ^ 0x53);
            chars[10] = (char) (chars[3] ^ 7);
            chars[7] = (char) (chars[9] ^ 0xb);
            chars[13] = (char) (chars[15] ^ 8);
            chars[5] = (char) (chars[1] ^ 0x41);
            chars[30] = (char) (chars[1] ^ 0x28);
            chars[35] = (char) (chars[22] ^ 0x1d);
            chars[20] = (char) (chars[28] ^ 0x45);
            chars[32] = (char) (chars[31] ^ 0x64);
            chars[19] = (char) (chars[15] ^ 0xf);
            chars[6] = (char) (chars[0] ^ 0x2f);
            chars[11] = (char) (chars[26] ^ 0x13);
            chars[8] = (char) (chars[35] ^ 0x19);
            chars[18] = (char) (chars[15] ^ 0xe);
            chars[16] = (char) (chars[4] ^ 0);
            String pref = new String(chars).intern();
            String txt = new StringBuilder(pref)
                    .append(Integer.toHexString(resId))
                    .toString();
            // Builds the log tag passed to Log.w.
            char[] charsA = new char[10];
            charsA[8] = (char) (0xffffad50 ^ 0xffffad35);
            charsA[7] = (char) (charsA[8] ^ 0x15);
            charsA[5] = (char) (charsA[8] ^ 0xb);
            charsA[6] = (char) (charsA[5] ^ 0x3d);
            charsA[2] = (char) (charsA[8] ^ 0x11);
            charsA[0] = (char) (charsA[2] ^ 0x39);
            charsA[4] = (char) (charsA[0] ^ 0x22);
            charsA[9] = (char) (charsA[6] ^ 0x30);
            charsA[3] = (char) (charsA[5] ^ 7);
            charsA[1] = (char) (charsA[6] ^ 0x3c);
            android.util.Log.w(new String(charsA).intern(), txt, ex);
            return null;
        }
    }

    /**
     * Every element must be an Animator, or the cast throws ClassCastException. Any element that
     * is not an ObjectAnimator stops the loop with IllegalArgumentException, and no partial spec
     * is returned. Elements are read in list order, so two animators for the same property both
     * call put on the same key.
     */
    public static AnimatorSpec fromAnimators(ArrayList list) {
        AnimatorSpec spec = new AnimatorSpec();
        int length = list.size();
        for (int idx = 0; idx < length; idx++) {
            Animator element = (Animator)list.get(idx);
            if (element instanceof ObjectAnimator) {
                ObjectAnimator objectAnimator = (ObjectAnimator)element;
                String propertyName = objectAnimator.getPropertyName();
                // getValues is cast to PropertyValuesHolder[] before storing.
                Object propertyValues = objectAnimator.getValues();
                spec.holders.put(propertyName, (PropertyValuesHolder[])propertyValues);
                // The property name is read again as the state key, so states and holders end up
                // keyed alike.
                String stateName = objectAnimator.getPropertyName();
                long startDelay = objectAnimator.getStartDelay();
                long duration = objectAnimator.getDuration();
                Object interpolator = objectAnimator.getInterpolator();
                Object curve;
                // Framework interpolators are swapped for the shared curves; others are kept as they are
                if (!(interpolator instanceof AccelerateDecelerateInterpolator) && interpolator != null) {
                    if (interpolator instanceof AccelerateInterpolator) {
                        curve = AnimationInterpolators.easeIn;
                    } else if (interpolator instanceof DecelerateInterpolator) {
                        curve = AnimationInterpolators.easeOut;
                    } else {
                        curve = interpolator;
                    }
                } else {
                    // A null interpolator and an accelerate-decelerate one both get easeInOut.
                    // Because these are instanceof checks, subclasses of the framework
                    // interpolators are also replaced. For example, an AccelerateInterpolator
                    // subclass becomes easeIn, and a custom interpolator is kept as is.
                    curve = AnimationInterpolators.easeInOut;
                }
                AnimationSpec state = new AnimationSpec(startDelay, duration, (TimeInterpolator)curve);
                // The constructor takes only delay, duration and curve, so repeat settings are
                // copied onto the new object afterwards.
                state.repeatCount = objectAnimator.getRepeatCount();
                state.repeatMode = objectAnimator.getRepeatMode();
                spec.states.put(stateName, state);
            } else {
                // Builds the exception message prefix at run time; the rejected element's toString
                // is appended.
                char[] chars = new char[36];
                chars[9] = (char) (0xffffae31 ^ 0xffffae5c);
                chars[1] = (char) (chars[9] ^ 3);
                chars[31] = (char) (chars[9] ^ 0x19);
                chars[6] = (char) (chars[9] ^ 2);
                chars[34] = (char) (chars[31] ^ 0x4e);
                chars[16] = (char) (chars[1] ^ 0x4e);
                chars[33] = (char) (chars[34] ^ 0x48);
                chars[8] = (char) (chars[16] ^ 0);
                chars[17] = (char) (chars[34] ^ 0x5b);
                chars[11] = (char) (chars[8] ^ 0x53);
                chars[21] = (char) (chars[9] ^ 0xf);
                chars[2] = (char) (chars[1] ^ 7);
                chars[25] = (char) (chars[1] ^ 0x1a);
                chars[23] = (char) (chars[31] ^ 0x11);
                chars[12] = (char) (chars[17] ^ 0x15);
                chars[0] = (char) (chars[17] ^ 0x20);
                chars[30] = (char) (chars[25] ^ 0x15);
                chars[10] = (char) (chars[16] ^ 0x55);
                chars[26] = (char) (chars[12] ^ 0x35);
                chars[20] = (char) (chars[26] ^ 0xe);
                chars[13] = (char) (chars[9] ^ 0x4d);
                chars[15] = (char) (chars[25] ^ 0x11);
                chars[35] = (char) (chars[31] ^ 0x54);
                chars[14] = (char) (chars[23] ^ 7);
                chars[18] = (char) (chars[10] ^ 0x1b);
                chars[28] = (char) (chars[6] ^ 6);
                chars[7] = (char) (chars[35] ^ 0x52);
                chars[3] = (char) (chars[16] ^ 0x4d);
                chars[19] = (char) (chars[35] ^ 0);
                chars[27] = (char) (chars[26] ^ 0x2f);
                chars[32] = (char) (chars[16] ^ 0x4f);
                chars[29] = (char) (chars[6] ^ 2);
                chars[22] = (char) (chars[18] ^ 4);
                chars[4] = (char) (chars[3] ^ 0xc);
                chars[24] = (char) (chars[10] ^ 0x16);
                chars[5] = (char) (chars[19] ^ 0x54);
                String pref = new String(chars).intern();
                String txt = new StringBuilder(pref)
                        .append(element)
                        .toString();
                throw new IllegalArgumentException(txt);
            }
        }
        return spec;
    }

    /**
     * Throws IllegalArgumentException with no message when the name is absent or maps to null, so
     * callers get a non-null spec or an exception. The map is looked up twice: once to test and
     * once to return.
     */
    public final AnimationSpec getState(String name) {
        boolean present = states.getOrDefault(name, null) != null;
        if (!present)
            throw new IllegalArgumentException();
        else
            return states.getOrDefault(name, null);
    }

    /**
     * Two specs with equal states are equal even if their holders differ.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AnimatorSpec)) return false;
        return states.equals(((AnimatorSpec)o).states);
    }

    @Override
    public final int hashCode() {
        return states.hashCode();
    }

    /**
     * Result is a one-char prefix, the class name, '{', the identity hash in hex, a separator, the
     * states map and a two-char suffix. The identity hash makes the text differ between instances
     * even when equals holds.
     */
    @Override
    public final String toString() {
        char[] chars = new char[1];
        chars[0] = (char) (0x213e ^ 0x2134);
        String base = new String(chars).intern();
        String txt = new StringBuilder(base)
                .append(AnimatorSpec.class.getName())
                .append('{')
                .append(Integer.toHexString(System.identityHashCode(this)))
                .toString();
        char[] charsA = new char[10];
        charsA[2] = (char) (0x65d4 ^ 0x65bd);
        charsA[8] = (char) (charsA[2] ^ 0x53);
        charsA[7] = (char) (charsA[8] ^ 0x49);
        charsA[4] = (char) (charsA[8] ^ 0x53);
        charsA[9] = (char) (charsA[4] ^ 0x49);
        charsA[1] = (char) (charsA[4] ^ 0x1d);
        charsA[0] = (char) (charsA[9] ^ 0);
        charsA[3] = (char) (charsA[2] ^ 4);
        charsA[5] = (char) (charsA[0] ^ 0x4e);
        charsA[6] = (char) (charsA[5] ^ 9);
        String s = new StringBuilder(txt)
                .append(new String(charsA).intern())
                .append(states)
                .toString();
        char[] charsB = new char[2];
        charsB[0] = (char) (0xffff819f ^ 0xffff81e2);
        charsB[1] = (char) (charsB[0] ^ 0x77);
        String res = new StringBuilder(s)
                .append(new String(charsB).intern())
                .toString();
        return res;
    }

}
