/*
 * Declares what a view provides to be animated as a circular reveal: a center and radius held in
 * RevealInfo, plus a scrim color. ScrimColorProperty and RevealInfoProperty let Android property
 * animators read and write those values through the interface's getters and setters.
 * RevealInfoEvaluator interpolates between two RevealInfo values for such an animator.
 */
package app.core;

import android.animation.TypeEvaluator;
import android.graphics.drawable.Drawable;
import android.util.Property;

public interface CircularReveal {
    void buildRevealCache();

    void destroyRevealCache();

    int getCircularRevealScrimColor();

    RevealInfo getRevealInfo();

    void setCircularRevealOverlayDrawable(Drawable drawable);

    void setCircularRevealScrimColor(int i);

    void setRevealInfo(RevealInfo revealInfo);

    /**
     * Adapts the scrim color to android.util.Property so that an animator can drive it as a boxed
     * Integer.
     */
    public static final class ScrimColorProperty extends Property<CircularReveal, Integer> {
        /**
         * Shared instance that holds no state beyond its type and name.
         */
        public static final ScrimColorProperty INSTANCE = new ScrimColorProperty();

        public ScrimColorProperty() {
            super(Integer.class, scrimColorPropertyName());
        }

        // Builds the property name passed to the Property constructor.
        private static String scrimColorPropertyName() {
            char[] cArr = new char[24];
            cArr[14] = (char) (0xffffc9b0 ^ 0xffffc9e3);
            cArr[7] = (char) (cArr[14] ^ 33);
            cArr[23] = (char) (cArr[14] ^ 33);
            cArr[21] = (char) (cArr[7] ^ 30);
            cArr[10] = (char) (cArr[14] ^ 37);
            cArr[0] = (char) (cArr[21] ^ 15);
            cArr[17] = (char) (cArr[0] ^ 10);
            cArr[11] = (char) (cArr[21] ^ 9);
            cArr[6] = (char) (cArr[23] ^ 19);
            cArr[2] = (char) (cArr[7] ^ 0);
            cArr[8] = (char) (cArr[21] ^ 62);
            cArr[9] = (char) (cArr[7] ^ 23);
            cArr[22] = (char) (cArr[23] ^ 29);
            cArr[18] = (char) (cArr[14] ^ 62);
            cArr[15] = (char) (cArr[8] ^ 49);
            cArr[20] = (char) (cArr[22] ^ 0);
            cArr[5] = (char) (cArr[0] ^ 15);
            cArr[19] = (char) (cArr[7] ^ 49);
            cArr[16] = (char) (cArr[0] ^ 17);
            cArr[3] = (char) (cArr[21] ^ 15);
            cArr[12] = (char) (cArr[19] ^ 34);
            cArr[4] = (char) (cArr[11] ^ 16);
            cArr[13] = (char) (cArr[7] ^ 30);
            cArr[1] = (char) (cArr[5] ^ 5);
            return new String(cArr).intern();
        }

        @Override
        public Integer get(CircularReveal target) {
            return target.getCircularRevealScrimColor();
        }

        @Override
        public void set(CircularReveal target, Integer value) {
            // Unboxing means a null value throws NullPointerException.
            target.setCircularRevealScrimColor(value.intValue());
        }
    }

    /**
     * Interpolates each of centerX, centerY and radius linearly as start*(1-fraction) +
     * end*fraction.
     */
    public static final class RevealInfoEvaluator implements TypeEvaluator<RevealInfo> {
        public static final RevealInfoEvaluator INSTANCE = new RevealInfoEvaluator();
        /**
         * A single output object is reused by every call, and INSTANCE is shared, so each result
         * is overwritten by the next evaluate. A caller that keeps a value must copy its fields
         * first.
         */
        public final RevealInfo result = new RevealInfo();

        public RevealInfoEvaluator() {
        }

        @Override
        public RevealInfo evaluate(float fraction, RevealInfo startValue, RevealInfo endValue) {
            RevealInfo startInfo = startValue;
            RevealInfo endInfo = endValue;
            float startCenterX = startInfo.centerX;
            float endCenterX = endInfo.centerX;
            // For example, fraction 0.25 with radii 0 and 100 gives 0.75*0 + 0.25*100 = 25.
            // Fraction 0 yields the start values and fraction 1 the end values.
            float inverseFraction = 1.0f - fraction;
            float startCenterY = startInfo.centerY;
            float revealCenterY = (endInfo.centerY * fraction) + (startCenterY * inverseFraction);
            float startRadius = startInfo.radius;
            float revealRadius = (fraction * endInfo.radius) + (inverseFraction * startRadius);
            RevealInfo result2 = this.result;
            result2.centerX = (endCenterX * fraction) + (startCenterX * inverseFraction);
            result2.centerY = revealCenterY;
            result2.radius = revealRadius;
            return result2;
        }
    }

    /**
     * Exposes RevealInfo as an animatable property through the interface's getter and setter.
     */
    public static final class RevealInfoProperty extends Property<CircularReveal, RevealInfo> {
        public static final RevealInfoProperty INSTANCE = new RevealInfoProperty();

        public RevealInfoProperty() {
            super(RevealInfo.class, revealInfoPropertyName());
        }

        // Builds the property name passed to the Property constructor.
        private static String revealInfoPropertyName() {
            char[] cArr = new char[14];
            cArr[1] = (char) (0x3133 ^ 0x315a);
            cArr[12] = (char) (cArr[1] ^ 8);
            cArr[5] = (char) (cArr[12] ^ 13);
            cArr[8] = (char) (cArr[12] ^ 51);
            cArr[2] = (char) (cArr[5] ^ 30);
            cArr[10] = (char) (cArr[5] ^ 26);
            cArr[0] = (char) (cArr[1] ^ 10);
            cArr[11] = (char) (cArr[12] ^ 4);
            cArr[9] = (char) (cArr[12] ^ 4);
            cArr[7] = (char) (cArr[11] ^ 23);
            cArr[4] = (char) (cArr[9] ^ 16);
            cArr[3] = (char) (cArr[5] ^ 15);
            cArr[6] = (char) (cArr[7] ^ 19);
            cArr[13] = (char) (cArr[4] ^ 25);
            return new String(cArr).intern();
        }

        @Override
        public RevealInfo get(CircularReveal target) {
            return target.getRevealInfo();
        }

        @Override
        public void set(CircularReveal target, RevealInfo value) {
            // Passes the object on as given, so an implementer that stores it keeps a reference
            // that a reused evaluator result may later overwrite.
            target.setRevealInfo(value);
        }
    }

    /**
     * Mutable holder for a reveal circle: its center coordinates and radius, all as floats.
     */
    public static final class RevealInfo {
        public float centerX;
        public float centerY;
        public float radius;

        /**
         * Leaves the center and radius at 0.
         */
        public RevealInfo() {
        }

        public RevealInfo(float centerX2, float centerY2, float radius2) {
            this.centerX = centerX2;
            this.centerY = centerY2;
            this.radius = radius2;
        }

    }
}
