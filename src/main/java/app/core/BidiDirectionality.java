/*
 * Decides whether a piece of text runs right-to-left. Four shared resolvers each pair a fixed
 * default direction with either no estimator or the first-strong estimator. isRtl checks its
 * arguments, asks the estimator to scan the first count characters, and falls back to the
 * resolver's default when there is no estimator or the scan finds no strong character.
 */
package app.core;

public final class BidiDirectionality {
    /**
     * With no estimator, isRtl returns this fixed default once its argument checks pass.
     */
    public static final FixedDirection LTR = new FixedDirection(null, false);
    public static final FixedDirection RTL = new FixedDirection(null, true);
    /**
     * These scan for the first strong character and use their flag only when none is found.
     */
    public static final FixedDirection FIRST_STRONG_LTR = new FixedDirection(FirstStrongEstimator.INSTANCE, false);
    public static final FixedDirection FIRST_STRONG_RTL = new FixedDirection(FirstStrongEstimator.INSTANCE, true);

    public static final class FixedDirection extends DirectionResolver {
        public final boolean rtl;

        public FixedDirection(FirstStrongEstimator estimator, boolean rtl) {
            super(estimator);
            this.rtl = rtl;
        }

        @Override
        public final boolean defaultIsRtl() {
            return this.rtl;
        }
    }

    public interface DirectionEstimator {
        int estimate(CharSequence charSequence, int count);
    }

    public static final class FirstStrongEstimator implements DirectionEstimator {
        public static final FirstStrongEstimator INSTANCE = new FirstStrongEstimator();

        @Override
        public final int estimate(CharSequence charSequence, int count) {
            // Only indices 0 to count-1 are scanned; isRtl has already ensured count is within the
            // text length.
            int end = count + 0;
            // 0 = right-to-left, 1 = left-to-right, 2 = unknown
            int result = 2;
            // The loop stops as soon as result leaves 2. For "12ab", the digits are European
            // numbers and hit the default branch, so result stays 2; 'a' is left-to-right (0), so
            // result becomes 1 and scanning ends.
            for (int index = 0; index < end && result == 2; index++) {
                switch (Character.getDirectionality(charSequence.charAt(index))) {
                    // Directionality 0, 14 and 15 are the Character constants for left-to-right
                    // and the left-to-right embedding and override marks.
                    case 0:
                    case 14:
                    case 15:
                        result = 1;
                        break;
                    // Directionality 1, 2, 16 and 17 are right-to-left, Arabic right-to-left and
                    // the right-to-left embedding and override marks.
                    case 1:
                    case 2:
                    case 16:
                    case 17:
                        result = 0;
                        break;
                    default:
                        result = 2;
                        break;
                }
            }
            return result;
        }
    }

    public static abstract class DirectionResolver implements Marker6 {
        public final DirectionEstimator estimator;

        public DirectionResolver(FirstStrongEstimator estimator) {
            this.estimator = estimator;
        }

        public abstract boolean defaultIsRtl();

        public final boolean isRtl(CharSequence charSequence, int count) {
            // A count larger than the text length is rejected: length 3 with count 4 gives -1 and
            // throws.
            if (charSequence == null || count < 0 || charSequence.length() - count < 0) {
                throw new IllegalArgumentException();
            } else if (this.estimator == null) {
                return defaultIsRtl();
            } else {
                switch (this.estimator.estimate(charSequence, count)) {
                    case 0:
                        return true;
                    case 1:
                        return false;
                    default:
                        return defaultIsRtl();
                }
            }
        }
    }
}
