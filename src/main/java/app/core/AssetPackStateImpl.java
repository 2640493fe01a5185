/*
 * Holds a fixed snapshot of one asset pack's download state for the Play asset pack API. The
 * constructors capture the name, status, error code, byte counts, progress percentage and update
 * availability, and the getters return them unchanged. A null pack name is rejected during
 * construction, so every other method can dereference the name without checking it. Equality and
 * hashing use the same six fields and leave update availability out, so two states that differ
 * only there compare equal. toString renders the fields as labelled text built from computed
 * character arrays.
 */
package app.core;

import com.google.android.play.core.assetpacks.AssetPackState;

public final class AssetPackStateImpl extends AssetPackState {
    /**
     * Never null once construction succeeds, which equals, hashCode and toString rely on.
     */
    public final String packName;
    public final int status;
    public final int errorCode;
    public final long bytesDownloaded;
    public final long totalBytes;
    /**
     * Stored exactly as passed in, with no range check.
     */
    public final int transferProgress;
    /** Update availability of the pack (0, unknown, when the state does not carry it). */
    public final int updateAvailability;

    /**
     * Passes 0 for update availability, so a() returns 0 for states built through this overload.
     */
    public AssetPackStateImpl(String str, int i, int i2, long j, long j2, int i3) {
        this(str, i, i2, j, j2, i3, 0);
    }

    /** The same with the pack's update availability, as AssetPackState.b builds it. */
    public AssetPackStateImpl(String str, int i, int i2, long j, long j2, int i3, int updateAvailability) {
        // Assigned before the null check; on a null name the constructor throws, so a partly set
        // object never escapes.
        this.updateAvailability = updateAvailability;
        if (str != null) {
            this.packName = str;
            this.status = i;
            this.errorCode = i2;
            this.bytesDownloaded = j;
            this.totalBytes = j2;
            this.transferProgress = i3;
            return;
        }
        // Each message character is derived by XOR from a constant or from an earlier element, so
        // these statements must keep their order. The finished text becomes the
        // NullPointerException message.
        char[] cs = new char[9];
        cs[3] = (char) (0xffffc4c3 ^ 0xffffc4af);
        cs[7] = (char) (cs[3] ^ 1);
        cs[5] = (char) (cs[7] ^ 3);
        cs[4] = (char) (cs[3] ^ 0x4c);
        cs[1] = (char) (cs[5] ^ 0x1b);
        cs[6] = (char) (cs[7] ^ 0xc);
        cs[8] = (char) (cs[7] ^ 8);
        cs[0] = (char) (cs[1] ^ 0x3b);
        cs[2] = (char) (cs[5] ^ 2);
        throw new NullPointerException(new String(cs).intern());
    }

    @Override
    public final long bytesDownloaded() {
        return this.bytesDownloaded;
    }

    @Override
    public final int errorCode() {
        return this.errorCode;
    }

    @Override
    public final String name() {
        return this.packName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any AssetPackState is compared through its getters, so an instance of another subclass
        // with matching values is equal to this one; a() is not compared.
        if (obj instanceof AssetPackState) {
            AssetPackState assetPackState = (AssetPackState) obj;
            if (this.packName.equals(assetPackState.name()) && this.status == assetPackState.status() && this.errorCode == assetPackState.errorCode() && this.bytesDownloaded == assetPackState.bytesDownloaded() && this.totalBytes == assetPackState.totalBytesToDownload() && this.transferProgress == assetPackState.transferProgressPercentage()) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int a() {
        return this.updateAvailability;
    }

    @Override
    public final int status() {
        return this.status;
    }

    @Override
    public final long totalBytesToDownload() {
        return this.totalBytes;
    }

    @Override
    public final int transferProgressPercentage() {
        return this.transferProgress;
    }

    @Override
    public final int hashCode() {
        // Each 64-bit count is folded into 32 bits by XOR-ing its high and low halves. For 2^32 +
        // 5, (j >>> 32) ^ j is 2^32 + 4, and the int cast keeps 4.
        long j = this.bytesDownloaded;
        long j2 = this.totalBytes;
        // Mixes the same six fields that equals compares, using the multiplier 1000003. Equal
        // states therefore always give equal hashes, as the equals contract requires.
        return ((((((((((this.packName.hashCode() ^ 1000003) * 1000003) ^ this.status) * 1000003) ^ this.errorCode) * 1000003) ^ ((int) ((j >>> 32) ^ j))) * 1000003) ^ ((int) ((j2 >>> 32) ^ j2))) * 1000003) ^ this.transferProgress;
    }

    @Override
    public final String toString() {
        String str = this.packName;
        int length = str.length();
        // Reserves the name's length plus 185 characters up front for the labels and numbers that
        // follow; the builder still grows if that is exceeded.
        StringBuilder sb = new StringBuilder(length + 185);
        // Each label array is filled by XOR from one seed constant and from earlier elements.
        // Every assignment depends on the ones before it, so their order cannot change.
        char[] cs = new char[20];
        cs[19] = (char) (0x27d ^ 0x240);
        cs[13] = (char) (cs[19] ^ 0x58);
        cs[7] = (char) (cs[19] ^ 0x5e);
        cs[10] = (char) (cs[7] ^ 0x17);
        cs[1] = (char) (cs[7] ^ 0x10);
        cs[18] = (char) (cs[10] ^ 0x11);
        cs[12] = (char) (cs[19] ^ 0x49);
        cs[11] = (char) (cs[19] ^ 0x5c);
        cs[17] = (char) (cs[18] ^ 8);
        cs[2] = (char) (cs[11] ^ 0x12);
        cs[15] = (char) (cs[17] ^ 3);
        cs[9] = (char) (cs[13] ^ 0x36);
        cs[4] = (char) (cs[13] ^ 0x11);
        cs[6] = (char) (cs[4] ^ 0x15);
        cs[5] = (char) (cs[12] ^ 0x24);
        cs[3] = (char) (cs[1] ^ 0x16);
        cs[8] = (char) (cs[18] ^ 0xe);
        cs[16] = (char) (cs[4] ^ 0x15);
        cs[14] = (char) (cs[19] ^ 0x46);
        cs[0] = (char) (cs[7] ^ 0x22);
        sb.append(new String(cs).intern());
        sb.append(str);
        char[] cs1 = new char[9];
        cs1[4] = (char) (0xfda ^ 0xfbb);
        cs1[3] = (char) (cs1[4] ^ 0x15);
        cs1[8] = (char) (cs1[4] ^ 0x5c);
        cs1[5] = (char) (cs1[8] ^ 0x49);
        cs1[6] = (char) (cs1[3] ^ 1);
        cs1[1] = (char) (cs1[8] ^ 0x1d);
        cs1[0] = (char) (cs1[6] ^ 0x59);
        cs1[7] = (char) (cs1[1] ^ 0x53);
        cs1[2] = (char) (cs1[0] ^ 0x5f);
        sb.append(new String(cs1).intern());
        // Each label is appended first and then its field value, in the same field order as the
        // constructor parameters.
        sb.append(this.status);
        char[] cs2 = new char[12];
        cs2[1] = (char) (0xffffeaac ^ 0xffffea8c);
        cs2[10] = (char) (cs2[1] ^ 0x45);
        cs2[3] = (char) (cs2[10] ^ 0x17);
        cs2[0] = (char) (cs2[3] ^ 0x5e);
        cs2[4] = (char) (cs2[0] ^ 0x5e);
        cs2[2] = (char) (cs2[0] ^ 0x49);
        cs2[9] = (char) (cs2[0] ^ 0x48);
        cs2[6] = (char) (cs2[9] ^ 0x16);
        cs2[7] = (char) (cs2[2] ^ 0x26);
        cs2[11] = (char) (cs2[4] ^ 0x4f);
        cs2[8] = (char) (cs2[10] ^ 0xa);
        cs2[5] = (char) (cs2[6] ^ 0x1d);
        sb.append(new String(cs2).intern());
        sb.append(this.errorCode);
        char[] cs3 = new char[18];
        cs3[8] = (char) (0xffffa4bd ^ 0xffffa4d2);
        cs3[15] = (char) (cs3[8] ^ 0xa);
        cs3[13] = (char) (cs3[8] ^ 0xe);
        cs3[5] = (char) (cs3[15] ^ 0);
        cs3[0] = (char) (cs3[8] ^ 0x43);
        cs3[11] = (char) (cs3[15] ^ 9);
        cs3[12] = (char) (cs3[8] ^ 0);
        cs3[17] = (char) (cs3[12] ^ 0x52);
        cs3[2] = (char) (cs3[12] ^ 0xd);
        cs3[7] = (char) (cs3[12] ^ 0x2b);
        cs3[10] = (char) (cs3[17] ^ 0x53);
        cs3[3] = (char) (cs3[12] ^ 0x16);
        cs3[1] = (char) (cs3[0] ^ 0xc);
        cs3[4] = (char) (cs3[15] ^ 0x11);
        cs3[16] = (char) (cs3[3] ^ 0x1d);
        cs3[9] = (char) (cs3[15] ^ 0x12);
        cs3[14] = (char) (cs3[15] ^ 1);
        cs3[6] = (char) (cs3[8] ^ 0x1c);
        sb.append(new String(cs3).intern());
        sb.append(this.bytesDownloaded);
        char[] cs4 = new char[23];
        cs4[9] = (char) (0xffff9970 ^ 0xffff9904);
        cs4[11] = (char) (cs4[9] ^ 7);
        cs4[22] = (char) (cs4[9] ^ 0x49);
        cs4[20] = (char) (cs4[11] ^ 0x12);
        cs4[0] = (char) (cs4[9] ^ 0x58);
        cs4[4] = (char) (cs4[20] ^ 0x15);
        cs4[19] = (char) (cs4[22] ^ 0x52);
        cs4[21] = (char) (cs4[4] ^ 0x10);
        cs4[5] = (char) (cs4[11] ^ 0x12);
        cs4[17] = (char) (cs4[4] ^ 0x1a);
        cs4[1] = (char) (cs4[9] ^ 0x54);
        cs4[7] = (char) (cs4[4] ^ 0x36);
        cs4[12] = (char) (cs4[1] ^ 0x74);
        cs4[3] = (char) (cs4[9] ^ 0x1b);
        cs4[16] = (char) (cs4[9] ^ 3);
        cs4[13] = (char) (cs4[3] ^ 0);
        cs4[6] = (char) (cs4[11] ^ 0x1f);
        cs4[8] = (char) (cs4[22] ^ 0x44);
        cs4[2] = (char) (cs4[16] ^ 3);
        cs4[18] = (char) (cs4[8] ^ 0x15);
        cs4[10] = (char) (cs4[0] ^ 0x49);
        cs4[15] = (char) (cs4[20] ^ 0xe);
        cs4[14] = (char) (cs4[3] ^ 0x2b);
        sb.append(new String(cs4).intern());
        sb.append(this.totalBytes);
        char[] cs5 = new char[29];
        cs5[10] = (char) (0x519c ^ 0x51cc);
        cs5[3] = (char) (cs5[10] ^ 0x22);
        cs5[25] = (char) (cs5[3] ^ 0x13);
        cs5[12] = (char) (cs5[25] ^ 0xe);
        cs5[1] = (char) (cs5[3] ^ 0x52);
        cs5[14] = (char) (cs5[3] ^ 0);
        cs5[4] = (char) (cs5[25] ^ 0);
        cs5[13] = (char) (cs5[3] ^ 0x15);
        cs5[26] = (char) (cs5[1] ^ 0x47);
        cs5[19] = (char) (cs5[13] ^ 2);
        cs5[15] = (char) (cs5[10] ^ 0x35);
        cs5[21] = (char) (cs5[25] ^ 2);
        cs5[11] = (char) (cs5[14] ^ 0);
        cs5[28] = (char) (cs5[1] ^ 0x1d);
        cs5[18] = (char) (cs5[19] ^ 0x35);
        cs5[0] = (char) (cs5[19] ^ 0x49);
        cs5[27] = (char) (cs5[0] ^ 0x49);
        cs5[2] = (char) (cs5[12] ^ 0x1b);
        cs5[6] = (char) (cs5[21] ^ 0x10);
        cs5[22] = (char) (cs5[14] ^ 0x17);
        cs5[20] = (char) (cs5[19] ^ 0x17);
        cs5[8] = (char) (cs5[21] ^ 6);
        cs5[5] = (char) (cs5[4] ^ 0xf);
        cs5[17] = (char) (cs5[12] ^ 0x1c);
        cs5[9] = (char) (cs5[14] ^ 0);
        cs5[16] = (char) (cs5[2] ^ 7);
        cs5[23] = (char) (cs5[19] ^ 0xb);
        cs5[24] = (char) (cs5[27] ^ 0x11);
        cs5[7] = (char) (cs5[23] ^ 8);
        sb.append(new String(cs5).intern());
        char[] cs6 = {(char) (0xffffc316 ^ 0xffffc36b)};
        // Passes the builder, the progress value and a one-character string to
        // ParamUtils.appendPair, and returns whatever string that call yields.
        return ParamUtils.appendPair(sb, this.transferProgress, new String(cs6).intern());
    }
}
