/*
 * Maps a DeviceType to the integer code sent to the API, choosing the code by enum ordinal.
 * Constants without a case throw.
 */
package de.jaldavik.libsfservices.sfm.model;

import app.core.Checks;
import app.core.DeviceType;
import kotlin.NoWhenBranchMatchedException;

public final class MapperKt {
    public static final int toApi(DeviceType deviceType) {
        // Runtime-built parameter name for the null check. It uses the same ordered XOR chain
        // pattern, so the assignment order must be kept.
        char[] paramNameChars = new char[6];
        paramNameChars[5] = (char) (0x695e ^ 0x6960);
        paramNameChars[2] = (char) (paramNameChars[5] ^ 0x56);
        paramNameChars[4] = (char) (paramNameChars[5] ^ 0x4d);
        paramNameChars[1] = (char) (paramNameChars[2] ^ 0x1c);
        paramNameChars[3] = (char) (paramNameChars[5] ^ 0x57);
        paramNameChars[0] = (char) (paramNameChars[5] ^ 2);
        Checks.requireNonNullParam(deviceType, new String(paramNameChars).intern());
        // First and second enum constants map to their API codes
        switch (deviceType.ordinal()) {
            // Example: ordinal 0 returns 3 and ordinal 1 returns 9. The mapping depends on
            // constant order, so reordering DeviceType changes the codes sent.
            case 0:
                return 3;
            case 1:
                return 9;
            // Any ordinal of 2 or more throws, so each constant added to DeviceType needs its own
            // case here.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
