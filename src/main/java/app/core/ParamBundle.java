/*
 * Pairs a ParamType descriptor with an optional flag and a possible default value, and rejects
 * inconsistent combinations at construction. The constructor is the only gate. It throws
 * IllegalArgumentException when an optional parameter's descriptor is not nullable, or when a
 * required parameter claims a default that is null. All four fields are final, and equals and
 * hashCode both read all four, so bundles built from equal arguments behave alike as map keys.
 */
package app.core;

public final class ParamBundle {
    /**
     * Never null after construction, because the constructor reads descriptor.nullable before
     * anything else and a null descriptor fails there with a NullPointerException.
     */
    public final ParamType<Object> descriptor;
    public final boolean optional;
    public final Object defaultValue;
    /**
     * hasDefault separates "the default is null" from "there is no default", which defaultValue
     * alone cannot show.
     */
    public final boolean hasDefault;


    public ParamBundle(ParamType<Object> descriptor, boolean optional, Object defaultValue, boolean hasDefault) {
        super();
        // The guard is true only when optional is true and descriptor.nullable is false. Example:
        // nullable false with optional true throws; nullable false with optional false passes on
        // to the next check.
        if (!(descriptor.nullable || !optional)) {
            // The message is the descriptor name followed by a fixed text whose chars are computed
            // at runtime.
            String name = descriptor.name();
            char[] cs = new char[31];
            cs[15] = (char) (0x32dd ^ 0x32fd);
            cs[30] = (char) (cs[15] ^ 0x53);
            cs[17] = (char) (cs[15] ^ 0x55);
            cs[10] = (char) (cs[17] ^ 0x14);
            cs[0] = (char) (cs[15] ^ 0);
            cs[21] = (char) (cs[10] ^ 3);
            cs[25] = (char) (cs[15] ^ 0x56);
            cs[27] = (char) (cs[30] ^ 0x1f);
            cs[9] = (char) (cs[21] ^ 0x42);
            cs[29] = (char) (cs[10] ^ 4);
            cs[11] = (char) (cs[10] ^ 0xd);
            cs[26] = (char) (cs[25] ^ 0x17);
            cs[20] = (char) (cs[29] ^ 4);
            cs[2] = (char) (cs[17] ^ 0x1a);
            cs[5] = (char) (cs[15] ^ 0);
            cs[1] = (char) (cs[21] ^ 6);
            cs[6] = (char) (cs[26] ^ 0xf);
            cs[23] = (char) (cs[0] ^ 0x45);
            cs[22] = (char) (cs[29] ^ 9);
            cs[24] = (char) (cs[0] ^ 0);
            cs[4] = (char) (cs[22] ^ 0x1f);
            cs[16] = (char) (cs[2] ^ 1);
            cs[28] = (char) (cs[5] ^ 0x55);
            cs[3] = (char) (cs[2] ^ 0xa);
            cs[13] = (char) (cs[20] ^ 0xe);
            cs[19] = (char) (cs[30] ^ 0x1f);
            cs[8] = (char) (cs[30] ^ 7);
            cs[14] = (char) (cs[16] ^ 0x19);
            cs[18] = (char) (cs[2] ^ 3);
            cs[12] = (char) (cs[14] ^ 0x1b);
            cs[7] = (char) (cs[16] ^ 1);
            String str = name + new String(cs).intern();
            throw new IllegalArgumentException(str.toString());
        } else {
            // A required parameter whose hasDefault is true must carry a non-null default.
            // Example: optional false, hasDefault true and defaultValue null throws. The same with
            // hasDefault false is accepted, as is any optional bundle that got past the first
            // check.
            if (optional || !hasDefault || defaultValue != null) {
                this.descriptor = descriptor;
                this.optional = optional;
                this.defaultValue = defaultValue;
                this.hasDefault = hasDefault;
            } else {
                // The message here is a fixed text, then the descriptor name, then a second fixed
                // text, each assembled from chars at runtime.
                char[] cs = new char[19];
                cs[7] = (char) (0x1584 ^ 0x15f0);
                cs[2] = (char) (cs[7] ^ 0x13);
                cs[18] = (char) (cs[7] ^ 0x54);
                cs[14] = (char) (cs[18] ^ 0x54);
                cs[10] = (char) (cs[7] ^ 0x1d);
                cs[3] = (char) (cs[18] ^ 0x55);
                cs[0] = (char) (cs[2] ^ 0x26);
                cs[13] = (char) (cs[0] ^ 0x61);
                cs[4] = (char) (cs[14] ^ 0x19);
                cs[6] = (char) (cs[0] ^ 0x2f);
                cs[12] = (char) (cs[14] ^ 0x1c);
                cs[16] = (char) (cs[10] ^ 0x19);
                cs[1] = (char) (cs[14] ^ 6);
                cs[17] = (char) (cs[3] ^ 0x10);
                cs[9] = (char) (cs[13] ^ 0x57);
                cs[11] = (char) (cs[16] ^ 4);
                cs[15] = (char) (cs[7] ^ 0xd);
                cs[5] = (char) (cs[10] ^ 0xc);
                cs[8] = (char) (cs[6] ^ 0x4e);
                String str2 = new String(cs).intern();
                str2 += descriptor.name();
                char[] cs1 = new char[36];
                cs1[17] = (char) (0x2bc4 ^ 0x2bb1);
                cs1[23] = (char) (cs1[17] ^ 0x1b);
                cs1[4] = (char) (cs1[17] ^ 0x55);
                cs1[34] = (char) (cs1[17] ^ 0x10);
                cs1[10] = (char) (cs1[34] ^ 0x13);
                cs1[1] = (char) (cs1[17] ^ 0x1d);
                cs1[22] = (char) (cs1[34] ^ 0x45);
                cs1[30] = (char) (cs1[34] ^ 9);
                cs1[15] = (char) (cs1[23] ^ 0x4e);
                cs1[35] = (char) (cs1[1] ^ 0x46);
                cs1[27] = (char) (cs1[4] ^ 0x4e);
                cs1[2] = (char) (cs1[34] ^ 4);
                cs1[3] = (char) (cs1[30] ^ 0x1f);
                cs1[29] = (char) (cs1[3] ^ 0x1f);
                cs1[25] = (char) (cs1[2] ^ 0x15);
                cs1[0] = (char) (cs1[34] ^ 0x45);
                cs1[12] = (char) (cs1[1] ^ 4);
                cs1[11] = (char) (cs1[29] ^ 0xd);
                cs1[33] = (char) (cs1[15] ^ 0x4c);
                cs1[28] = (char) (cs1[34] ^ 0x10);
                cs1[16] = (char) (cs1[0] ^ 0x42);
                cs1[31] = (char) (cs1[27] ^ 0xf);
                cs1[24] = (char) (cs1[22] ^ 0x4f);
                cs1[5] = (char) (cs1[11] ^ 0xf);
                cs1[14] = (char) (cs1[25] ^ 0x11);
                cs1[8] = (char) (cs1[10] ^ 0x1a);
                cs1[7] = (char) (cs1[28] ^ 0x19);
                cs1[21] = (char) (cs1[24] ^ 0x1c);
                cs1[32] = (char) (cs1[29] ^ 0xe);
                cs1[18] = (char) (cs1[8] ^ 0x18);
                cs1[9] = (char) (cs1[5] ^ 0x4e);
                cs1[26] = (char) (cs1[12] ^ 0x4c);
                cs1[19] = (char) (cs1[22] ^ 0);
                cs1[13] = (char) (cs1[23] ^ 0x1b);
                cs1[20] = (char) (cs1[3] ^ 0x1a);
                cs1[6] = (char) (cs1[4] ^ 0x55);
                str2 += new String(cs1).intern();
                throw new IllegalArgumentException(str2.toString());
            }
        }

    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        // Requires the exact ParamBundle class. It then compares optional, hasDefault, descriptor
        // and defaultValue in that order and returns false at the first difference.
        if (this == other) {
            return result;
        } else if (other != null && Checks.nullSafeEquals(ParamBundle.class, other.getClass())) {
            ParamBundle that = (ParamBundle) other;
            if (this.optional == that.optional) {
                if (this.hasDefault == that.hasDefault) {
                    if (!Checks.nullSafeEquals(this.descriptor, that.descriptor)) {
                        return false;
                    } else {
                        Object otherDefault = that.defaultValue;
                        // defaultValue is compared even when hasDefault is false, so two bundles
                        // without a default still differ if they hold different default values.
                        if (this.defaultValue != null) {
                            result = Checks.nullSafeEquals(this.defaultValue, otherDefault);
                        } else if (otherDefault != null) {
                            result = false;
                        }

                        return result;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Mixes the same four fields that equals compares, using the multiplier 31 and letting int
        // overflow wrap. Example: descriptor hash h, optional true, hasDefault false and no
        // default give ((h·31 + 1)·31 + 0)·31 + 0 = 29791·h + 961.
        return ((this.descriptor.hashCode() * 31 + (this.optional ? 1 : 0)) * 31 + (this.hasDefault ? 1 : 0)) * 31 + (this.defaultValue != null ? this.defaultValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Output is the simple class name, then a label and the descriptor, then a label and
        // optional. A label and defaultValue follow only when hasDefault is set, and each label is
        // built from chars at runtime.
        StringBuilder builder = new StringBuilder(ParamBundle.class.getSimpleName());
        char[] cs = new char[7];
        cs[1] = (char) (0xffffba39 ^ 0xffffba6d);
        cs[3] = (char) (cs[1] ^ 0x24);
        cs[6] = (char) (cs[1] ^ 0x74);
        cs[2] = (char) (cs[3] ^ 9);
        cs[0] = (char) (cs[2] ^ 0x59);
        cs[4] = (char) (cs[2] ^ 0x1c);
        cs[5] = (char) (cs[6] ^ 0x1a);
        String str = new String(cs).intern();
        builder.append(str);
        builder.append(this.descriptor);
        char[] cs1 = new char[11];
        cs1[8] = (char) (0x5bc ^ 0x5d9);
        cs1[5] = (char) (cs1[8] ^ 4);
        cs1[3] = (char) (cs1[5] ^ 0xd);
        cs1[7] = (char) (cs1[8] ^ 9);
        cs1[6] = (char) (cs1[7] ^ 0xe);
        cs1[10] = (char) (cs1[8] ^ 0x45);
        cs1[4] = (char) (cs1[8] ^ 9);
        cs1[1] = (char) (cs1[4] ^ 0x22);
        cs1[9] = (char) (cs1[7] ^ 0x56);
        cs1[2] = (char) (cs1[3] ^ 0x19);
        cs1[0] = (char) (cs1[8] ^ 0x45);
        builder.append(new String(cs1).intern());
        builder.append(this.optional);
        // The default is printed only when hasDefault is set, although equals compares
        // defaultValue either way.
        if (this.hasDefault) {
            char[] cs2 = new char[15];
            cs2[13] = (char) (0xffffa628 ^ 0xffffa612);
            cs2[6] = (char) (cs2[13] ^ 0x56);
            cs2[9] = (char) (cs2[13] ^ 0x5b);
            cs2[2] = (char) (cs2[13] ^ 0x5f);
            cs2[8] = (char) (cs2[9] ^ 0x37);
            cs2[0] = (char) (cs2[2] ^ 0x45);
            cs2[5] = (char) (cs2[0] ^ 0x55);
            cs2[10] = (char) (cs2[0] ^ 0x4c);
            cs2[11] = (char) (cs2[0] ^ 0x55);
            cs2[3] = (char) (cs2[13] ^ 0x5c);
            cs2[4] = (char) (cs2[5] ^ 0x14);
            cs2[7] = (char) (cs2[4] ^ 0x15);
            cs2[14] = (char) (cs2[7] ^ 0x54);
            cs2[12] = (char) (cs2[13] ^ 0x5f);
            cs2[1] = (char) (cs2[14] ^ 0x64);
            String defaultLabel = new String(cs2).intern();
            builder.append(defaultLabel);
            builder.append(this.defaultValue);
        }

        String result = builder.toString();

        char[] cs3 = new char[13];
        cs3[6] = (char) (0xffffb9b4 ^ 0xffffb9c0);
        cs3[3] = (char) (cs3[6] ^ 0);
        cs3[10] = (char) (cs3[3] ^ 0x13);
        cs3[4] = (char) (cs3[3] ^ 0x1b);
        cs3[0] = (char) (cs3[3] ^ 7);
        cs3[8] = (char) (cs3[3] ^ 0x1d);
        cs3[7] = (char) (cs3[3] ^ 6);
        cs3[2] = (char) (cs3[3] ^ 0x5a);
        cs3[11] = (char) (cs3[7] ^ 0x5a);
        cs3[9] = (char) (cs3[10] ^ 9);
        cs3[12] = (char) (cs3[7] ^ 0x5b);
        cs3[5] = (char) (cs3[8] ^ 0x3a);
        cs3[1] = (char) (cs3[12] ^ 0x4b);
        // The built string passes through Checks.checkNotNullNamed, with a name built at runtime,
        // before it is returned.
        Checks.checkNotNullNamed(result, new String(cs3).intern());
        return result;
    }
}
