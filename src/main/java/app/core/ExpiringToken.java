/*
 * Holds a string token with an expiry that can live in either a long field or a deprecated int
 * field, and writes itself to an Android Parcel as numbered fields. getExpiry decides which field
 * counts. equals, hashCode, toString and writeToParcel all use getExpiry, so two tokens that store
 * the same expiry in different fields compare equal and serialize the same value.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ExpiringToken extends AbstractParcelable {

    /**
     * Parcelable requires this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ExpiringToken> CREATOR = new TimedValueParcelCreator();

    public final String token;

    @Deprecated
    public final int legacyExpiry;

    /**
     * A value of -1 marks that the expiry is held in legacyExpiry instead; see getExpiry.
     */
    public final long expiry;

    /**
     * Builds a token with a fixed built-in string, expiry 1 and legacyExpiry -1. Because expiry is
     * not -1, getExpiry returns 1.
     */
    public ExpiringToken() {
        char[] chars = new char[16];
        chars[3] = (char) (0x6297 ^ 0x62d2);
        chars[12] = (char) (chars[3] ^ 0);
        chars[13] = (char) (chars[3] ^ 0x11);
        chars[6] = (char) (chars[13] ^ 0xb);
        chars[1] = (char) (chars[12] ^ 9);
        chars[15] = (char) (chars[13] ^ 0xd);
        chars[0] = (char) (chars[15] ^ 0x1a);
        chars[9] = (char) (chars[13] ^ 0x18);
        chars[10] = (char) (chars[15] ^ 0x1c);
        chars[4] = (char) (chars[6] ^ 0x11);
        chars[8] = (char) (chars[3] ^ 0);
        chars[7] = (char) (chars[13] ^ 0);
        chars[14] = (char) (chars[12] ^ 0x17);
        chars[2] = (char) (chars[7] ^ 0x1d);
        chars[11] = (char) (chars[12] ^ 8);
        chars[5] = (char) (chars[0] ^ 0x17);
        this.token = new String(chars).intern();
        this.expiry = 1;
        this.legacyExpiry = -1;
    }

    public ExpiringToken(String token, int legacyExpiry, long expiry) {
        this.token = token;
        this.legacyExpiry = legacyExpiry;
        this.expiry = expiry;
    }

    /**
     * Gets the value of expiry, accounting for the Deprecated version that is stored instead,
     * if present.
     */
    public final long getExpiry() {
        // Example: expiry -1 with legacyExpiry 3600 returns 3600, while expiry 500 returns 500
        // whatever legacyExpiry holds. The int is widened to long.
        long legacyExpiry = this.expiry;
        return legacyExpiry == -1 ? this.legacyExpiry : legacyExpiry;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ExpiringToken) {
            ExpiringToken expiringToken = (ExpiringToken) o;
            // Tokens match when both are null or equal. Expiries are compared after resolution, so
            // a differing raw legacyExpiry is ignored when expiry is set.
            return (this.token != null && this.token.equals(expiringToken.token) || (this.token == null && expiringToken.token == null)) && getExpiry() == expiringToken.getExpiry();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same resolved expiry that equals compares, which keeps equal tokens at equal
        // hashes.
        return Arrays.hashCode(new Object[]{this.token, Long.valueOf(getExpiry())});
    }

    @Override
    public final String toString() {
        // Adds the token and then the resolved expiry, each with its own label string built at run
        // time.
        Equivalence.ToStringHelper helper = new Equivalence.ToStringHelper(this);
        String str = this.token;
        char[] chars = new char[4];
        chars[1] = (char) (0x2fc9 ^ 0x2fa8);
        chars[2] = (char) (chars[1] ^ 0xc);
        chars[0] = (char) (chars[2] ^ 3);
        chars[3] = (char) (chars[1] ^ 4);
        helper.addField(str, new String(chars).intern());
        Long expiry = getExpiry();
        char[] chars2 = new char[7];
        chars2[6] = (char) (0xffff8475 ^ 0xffff841b);
        chars2[4] = (char) (chars2[6] ^ 7);
        chars2[2] = (char) (chars2[4] ^ 0x1b);
        chars2[1] = (char) (chars2[2] ^ 0x17);
        chars2[5] = (char) (chars2[6] ^ 1);
        chars2[0] = (char) (chars2[2] ^ 4);
        chars2[3] = (char) (chars2[1] ^ 0x16);
        helper.addField(expiry, new String(chars2).intern());
        return helper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Opens the object header; the returned value is needed to close it at the end.
        int beginObjectHeader = AppUtils.writeHeaderStart(20293, parcel);
        AppUtils.writeStringField(parcel, 1, this.token);
        AppUtils.writeIntField(parcel, 2, this.legacyExpiry);
        // Field 3 carries the resolved expiry, so a token holding only legacyExpiry still writes a
        // usable value here. Its header int is written inline rather than through an AppUtils
        // helper.
        long expiry = getExpiry();
        parcel.writeInt(524291);
        parcel.writeLong(expiry);
        // Closes the header opened above, using the position that writeHeaderStart returned.
        AppUtils.finishFieldHeader(beginObjectHeader, parcel);
    }

}
