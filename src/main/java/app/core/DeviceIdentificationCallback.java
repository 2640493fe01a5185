/*
 * Single-argument callback that checks the Credentials2 it receives for null and then stores it on
 * the owning DeviceIdentificationAccessFragment, returning Defaults2.INSTANCE.
 */
package app.core;

import de.jaldavik.sdepot.feature.deviceIdentifikation.access.DeviceIdentificationAccessFragment;

public final class DeviceIdentificationCallback extends Lambda implements Transformer {
    public final DeviceIdentificationAccessFragment fragment;

    public DeviceIdentificationCallback(DeviceIdentificationAccessFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // Transformer
    public final Object transform(Object value) {
        // A value of another type fails this cast with ClassCastException; null passes the cast
        // and goes on to the check below.
        Credentials2 credentials = (Credentials2) value;
        // Builds the string passed to the null check one character at a time; each entry is
        // derived by XOR from an entry set earlier, so the assignments must stay in this order.
        char[] cs = new char[30];
        cs[4] = (char) (0xffff95ec ^ 0xffff958f);
        cs[25] = (char) (cs[4] ^ 0x10);
        cs[17] = (char) (cs[25] ^ 0x1a);
        cs[8] = (char) (cs[17] ^ 0xc);
        cs[19] = (char) (cs[25] ^ 0x1d);
        cs[20] = (char) (cs[19] ^ 0x2f);
        cs[18] = (char) (cs[25] ^ 0x1c);
        cs[5] = (char) (cs[4] ^ 6);
        cs[11] = (char) (cs[8] ^ 0xc);
        cs[16] = (char) (cs[18] ^ 0x1b);
        cs[10] = (char) (cs[5] ^ 0x11);
        cs[14] = (char) (cs[4] ^ 0);
        cs[29] = (char) (cs[17] ^ 8);
        cs[7] = (char) (cs[8] ^ 1);
        cs[0] = (char) (cs[10] ^ 0x10);
        cs[27] = (char) (cs[16] ^ 0x15);
        cs[9] = (char) (cs[11] ^ 7);
        cs[23] = (char) (cs[4] ^ 6);
        cs[15] = (char) (cs[4] ^ 2);
        cs[13] = (char) (cs[14] ^ 0xa);
        cs[26] = (char) (cs[13] ^ 0x2d);
        cs[3] = (char) (cs[23] ^ 0xc);
        cs[21] = (char) (cs[19] ^ 0xd);
        cs[28] = (char) (cs[7] ^ 0x10);
        cs[22] = (char) (cs[11] ^ 0xa);
        cs[6] = (char) (cs[29] ^ 0x28);
        cs[2] = (char) (cs[14] ^ 0x15);
        cs[12] = (char) (cs[29] ^ 7);
        cs[1] = (char) (cs[6] ^ 0x2c);
        cs[24] = (char) (cs[0] ^ 0x17);
        Checks.requireNonNullParam(credentials, new String(cs).intern());
        // The assignment comes after the check, so if the check throws, the fragment keeps its
        // earlier credentials.
        this.fragment.credentials = credentials;
        return Defaults2.INSTANCE;
    }
}
