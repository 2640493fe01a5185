/*
 * Picks a window width from the curve's bit length, then asks the curve to precompute for the
 * point under a fixed name. A filter that reuses a stored state of that width is passed along with
 * the request.
 */
package app.core;

import java.math.BigInteger;

public abstract class WnafUtil {
    public static final int[] windowThresholds = {13, 41, 121, 337, 897, 2305};

    public static void precompute(EcPointBase point) {

        CurveParams2 curve = point.curve;
        if (curve == null)
            return;

        BigInteger order = curve.order;
        // With no group order, the field size plus one is used as the bit count.
        int bits = order == null ? curve.getFieldSize() + 1 : order.bitLength();

        // Window width grows with the curve's bit length
        int idx = 0;
        while (idx < 6 && bits >= windowThresholds[idx]) {
            idx++;
        }

        // idx runs from 0 to 6, so the width runs from 5 to 11; for example, 256 bits passes 13,
        // 41 and 121 but not 337, which gives idx 3, adjIdx 5 and width 8.
        int adjIdx = Math.max(2, Math.min(16, idx + 2));
        int window = adjIdx + 3;
        window = Math.min(16, window);

        final int width = window;

        SettingsFilter stateFactory = new SettingsFilter() {
            @Override
            public Settings filter(Settings existingState) {
                
				CounterState precomp = (existingState instanceof CounterState) ? (CounterState) existingState : null;

                // A stored state of the same width is returned as it is, while any other state, or
                // null, is replaced.
                if (precomp != null && precomp.value == width) {
                    return precomp;
                } else {

                    CounterState result = new CounterState();
                    result.value = width;

                    return result;
                }
            }
        };

        char[] arr = new char[7];

        arr[4] = (char) (2994 ^ 3036);
        arr[2] = (char) (arr[4] ^ 49);
        arr[6] = (char) (arr[4] ^ 8);
        arr[5] = (char) (arr[2] ^ 62);
        arr[1] = (char) (arr[6] ^ 5);
        arr[3] = (char) (arr[1] ^ 20);
        arr[0] = (char) (arr[1] ^ 1);

        curve.precompute(point, new String(arr).intern(), stateFactory);
    }
}
