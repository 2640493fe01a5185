/*
 * Holds one request envelope for a service call: an API version, an application id, a blzId, a
 * timestamp, a service name and consultant parameters. The SerializedName annotations set the JSON
 * keys. The constructor checks three of the arguments for null through Checks.requireNonNullParam,
 * naming each with a string it builds at run time. It also fixes apiVersion to a constant from
 * charsFromSeed instead of taking it as an argument. All fields are final, and equals, hashCode
 * and toString each read the same six fields in the same order.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import de.jaldavik.libsdepot.services.fi_services.consultant.model.ConsultantRequestParams;

public final class ApiRequest {
    @SerializedName("apiVersion") private final String apiVersion;
    @SerializedName("applicationId") private final String applicationId;
    /**
     * The Java name is blzId, but the JSON key is "blz", so any code reading or writing the
     * serialized form must use "blz".
     */
    @SerializedName("blz") private final String blzId;
    /**
     * Timestamp is stored exactly as given and is not checked for null, unlike applicationId,
     * blzId and service.
     */
    @SerializedName("timestamp") private final String timestamp;
    @SerializedName("service") private final String service;
    /**
     * Params is not checked for null in the constructor; equals, hashCode and toString each accept
     * a null value here.
     */
    @SerializedName("params") private final ConsultantRequestParams params;

    public ApiRequest(
            String applicationId,
            String blzId,
            String timestamp,
            String service,
            ConsultantRequestParams params) {
        // This buffer is reused: each block below fills a fresh array by XOR steps from one
        // starting character, interns the result and passes it to the null check as the name of
        // the argument.
        char[] errorChars;

        errorChars = new char[13];
        errorChars[1] = 0xfffffee6 ^ 0xfffffe96;
        errorChars[12] = (char) (errorChars[1] ^ 20);
        errorChars[3] = (char) (errorChars[1] ^ 28);
        errorChars[6] = (char) (errorChars[1] ^ 17);
        errorChars[10] = (char) (errorChars[1] ^ 30);
        errorChars[7] = (char) (errorChars[1] ^ 4);
        errorChars[5] = (char) (errorChars[6] ^ 2);
        errorChars[0] = (char) (errorChars[5] ^ 2);
        errorChars[11] = (char) (errorChars[3] ^ 37);
        errorChars[4] = (char) (errorChars[11] ^ 32);
        errorChars[8] = (char) (errorChars[1] ^ 25);
        errorChars[2] = (char) (errorChars[5] ^ 19);
        errorChars[9] = (char) (errorChars[3] ^ 3);
        // The argument checks all run before any field is assigned; timestamp and params are never
        // checked.
        Checks.requireNonNullParam(applicationId, new String(errorChars).intern());

        errorChars = new char[3];
        errorChars[1] = 0x58de ^ 0x58b2;
        errorChars[2] = (char) (errorChars[1] ^ 22);
        errorChars[0] = (char) (errorChars[1] ^ 14);
        Checks.requireNonNullParam(blzId, new String(errorChars).intern());

        errorChars = new char[7];
        errorChars[6] = 0xfffff0ba ^ 0xfffff0df;
        errorChars[1] = (char) (errorChars[6] ^ 0);
        errorChars[5] = (char) (errorChars[1] ^ 6);
        errorChars[3] = (char) (errorChars[6] ^ 19);
        errorChars[2] = (char) (errorChars[6] ^ 23);
        errorChars[4] = (char) (errorChars[2] ^ 27);
        errorChars[0] = (char) (errorChars[2] ^ 1);
        Checks.requireNonNullParam(service, new String(errorChars).intern());

        // ApiVersion is not a constructor argument, so every instance holds the same
        // three-character value. Two requests can therefore never differ in this field. The seed
        // is an ordinary int sum, and only its low 16 bits reach the char built in charsFromSeed.
        errorChars = charsFromSeed(1435781816 - 697361595 + 76);
        this.apiVersion = new String(errorChars).intern();

        this.applicationId = applicationId;
        this.blzId = blzId;
        this.timestamp = timestamp;
        this.service = service;
        this.params = params;
    }

    /**
     * Builds the last character from the key XOR a constant. The cast to char keeps only the low
     * 16 bits. The first two characters are fixed XOR offsets of that one, so the result depends
     * only on key.
     */
    private static char[] charsFromSeed(int key) {
        char[] result = new char[3];
        result[2] = (char)(0x6679 ^ key);
        result[1] = (char) (result[2] ^ 30);
        result[0] = (char) (result[2] ^ 1);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApiRequest)) return false;
        ApiRequest o = (ApiRequest) other;
        if (!Checks.nullSafeEquals(this.apiVersion, o.apiVersion)) return false;
        if (!Checks.nullSafeEquals(this.applicationId, o.applicationId)) return false;
        if (!Checks.nullSafeEquals(this.blzId, o.blzId)) return false;
        if (!Checks.nullSafeEquals(this.timestamp, o.timestamp)) return false;
        if (!Checks.nullSafeEquals(this.service, o.service)) return false;
        if (!Checks.nullSafeEquals(this.params, o.params)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // ApiVersion is dereferenced without a null test because the constructor always assigns it
        // a new String. The other four string fields are folded in one after another with
        // multiplier 31 through HashCombiner. Params is added last, with null counting as 0.
        int result = this.apiVersion.hashCode() * 31;
        result = HashCombiner.combineHash(this.applicationId, result, 31);
        result = HashCombiner.combineHash(this.blzId, result, 31);
        result = HashCombiner.combineHash(this.timestamp, result, 31);
        result = HashCombiner.combineHash(this.service, result, 31);
        return (this.params == null ? 0 : this.params.hashCode()) + result;
    }

    @Override
    public final String toString() {
        // The fields are copied into locals; the result alternates fixed label strings with these
        // values in declaration order: apiVersion, applicationId, blzId, timestamp, service and
        // then params.
        String apiVersion = this.apiVersion;
        String applicationId = this.applicationId;
        String blzId = this.blzId;
        String timestamp = this.timestamp;
        String service = this.service;
        ConsultantRequestParams params = this.params;

        char[] sChars;

        sChars = new char[30];
        sChars[20] = 0x70f4 ^ 0x7084;
        sChars[1] = (char) (sChars[20] ^ 25);
        sChars[15] = (char) (sChars[1] ^ 12);
        sChars[28] = (char) (sChars[1] ^ 7);
        sChars[6] = (char) (sChars[1] ^ 37);
        sChars[24] = (char) (sChars[15] ^ 23);
        sChars[2] = (char) (sChars[28] ^ 2);
        sChars[17] = (char) (sChars[20] ^ 4);
        sChars[11] = (char) (sChars[1] ^ 59);
        sChars[21] = (char) (sChars[2] ^ 5);
        sChars[9] = (char) (sChars[17] ^ 29);
        sChars[26] = (char) (sChars[2] ^ 5);
        sChars[8] = (char) (sChars[1] ^ 14);
        sChars[27] = (char) (sChars[21] ^ 6);
        sChars[29] = (char) (sChars[15] ^ 88);
        sChars[19] = (char) (sChars[15] ^ 4);
        sChars[4] = (char) (sChars[15] ^ 11);
        sChars[16] = (char) (sChars[15] ^ 22);
        sChars[13] = (char) (sChars[24] ^ 3);
        sChars[22] = (char) (sChars[17] ^ 34);
        sChars[14] = (char) (sChars[24] ^ 7);
        sChars[23] = (char) (sChars[14] ^ 16);
        sChars[10] = (char) (sChars[24] ^ 28);
        sChars[18] = (char) (sChars[19] ^ 73);
        sChars[0] = (char) (sChars[28] ^ 61);
        sChars[25] = (char) (sChars[18] ^ 91);
        sChars[12] = (char) (sChars[10] ^ 11);
        sChars[5] = (char) (sChars[8] ^ 19);
        sChars[7] = (char) (sChars[20] ^ 31);
        sChars[3] = (char) (sChars[21] ^ 12);
        String s1 = new String(sChars).intern();

        sChars = new char[16];
        sChars[13] = 0x1a3a ^ 0x1a73;
        sChars[1] = (char) (sChars[13] ^ 105);
        sChars[8] = (char) (sChars[13] ^ 40);
        sChars[11] = (char) (sChars[8] ^ 14);
        sChars[10] = (char) (sChars[11] ^ 6);
        sChars[6] = (char) (sChars[11] ^ 6);
        sChars[5] = (char) (sChars[10] ^ 5);
        sChars[3] = (char) (sChars[11] ^ 31);
        sChars[12] = (char) (sChars[3] ^ 30);
        sChars[0] = (char) (sChars[13] ^ 101);
        sChars[15] = (char) (sChars[11] ^ 82);
        sChars[4] = (char) (sChars[1] ^ 80);
        sChars[9] = (char) (sChars[4] ^ 4);
        sChars[7] = (char) (sChars[0] ^ 79);
        sChars[2] = (char) (sChars[9] ^ 21);
        sChars[14] = (char) (sChars[0] ^ 72);
        String s2 = new String(sChars).intern();

        sChars = new char[6];
        sChars[5] = 0xbbd ^ 0xb80;
        sChars[0] = (char) (sChars[5] ^ 17);
        sChars[1] = (char) (sChars[0] ^ 12);
        sChars[4] = (char) (sChars[0] ^ 86);
        sChars[3] = (char) (sChars[4] ^ 22);
        sChars[2] = (char) (sChars[0] ^ 78);
        String s3 = new String(sChars).intern();

        // Starts the builder with the first label, apiVersion, the second label, applicationId and
        // the third label, in that order.
        StringBuilder sb = ParamUtils.concatFive(s1, apiVersion, s2, applicationId, s3);

        sChars = new char[12];
        sChars[11] = 0x5d77 ^ 0x5d4a;
        sChars[4] = (char) (sChars[11] ^ 80);
        sChars[3] = (char) (sChars[4] ^ 4);
        sChars[7] = (char) (sChars[4] ^ 25);
        sChars[1] = (char) (sChars[4] ^ 77);
        sChars[0] = (char) (sChars[3] ^ 69);
        sChars[10] = (char) (sChars[7] ^ 4);
        sChars[9] = (char) (sChars[11] ^ 80);
        sChars[6] = (char) (sChars[4] ^ 30);
        sChars[2] = (char) (sChars[1] ^ 84);
        sChars[5] = (char) (sChars[7] ^ 17);
        sChars[8] = (char) (sChars[1] ^ 65);
        String s4 = new String(sChars).intern();

        sChars = new char[10];
        sChars[1] = 0xffffc748 ^ 0xffffc768;
        sChars[3] = (char) (sChars[1] ^ 69);
        sChars[8] = (char) (sChars[3] ^ 0);
        sChars[9] = (char) (sChars[1] ^ 29);
        sChars[4] = (char) (sChars[3] ^ 23);
        sChars[0] = (char) (sChars[3] ^ 73);
        sChars[5] = (char) (sChars[1] ^ 86);
        sChars[6] = (char) (sChars[8] ^ 12);
        sChars[2] = (char) (sChars[5] ^ 5);
        sChars[7] = (char) (sChars[4] ^ 17);
        String s5 = new String(sChars).intern();

        // Continues on the same builder with blzId, the fourth label, timestamp and the fifth
        // label; service follows directly on the next line with no label of its own.
        StringHelpers.appendAll(sb, blzId, s4, timestamp, s5);
        sb.append(service);

        sChars = new char[9];
        sChars[0] = 0xcab ^ 0xc87;
        sChars[5] = (char) (sChars[0] ^ 77);
        sChars[8] = (char) (sChars[5] ^ 92);
        sChars[2] = (char) (sChars[5] ^ 17);
        sChars[1] = (char) (sChars[5] ^ 65);
        sChars[7] = (char) (sChars[5] ^ 18);
        sChars[6] = (char) (sChars[1] ^ 77);
        sChars[4] = (char) (sChars[7] ^ 1);
        sChars[3] = (char) (sChars[6] ^ 12);
        String s6 = new String(sChars).intern();

        // StringBuilder.append(Object) is used for params, so a null params is written as "null"
        // and any other value is written through its own toString.
        sb.append(s6).append(params);

        // A single closing character, appended after params, ends the text.
        sChars = new char[]{(char)(0xffffaec3 ^ 0xffffaeea)};
        String s7 = new String(sChars).intern();

        sb.append(s7);
        return sb.toString();
    }
}
