/*
 * Holds one registration payload as immutable values: client identity, platform and product ids, a
 * promotions flag, service and bank-user lists, install and license data, device details and
 * screen size. Gson maps each field to and from JSON under the key in its @SerializedName. The
 * constructor stores every argument as given, after passing clientId to Checks.requireNonNullParam
 * along with a parameter name built at run time by decodeChars. equals and hashCode walk the same
 * seventeen fields in the same order, and toString appends a run-time-built label before each
 * field value, so a new field has to be added to all three.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * The class is final and every field is final with no setters, so an instance cannot change once
 * built and no subclass can change how equality works.
 */
public final class RegistrationRequest {

    /**
     * Each JSON key here matches its field name except bankCode and idTech, so renaming those two
     * fields leaves the JSON unchanged while editing their annotations does not.
     */
    @SerializedName("clientId")
    private final String clientId;

    @SerializedName("platformId")
    private final int platformId;

    @SerializedName("productId")
    private final int productId;

    @SerializedName("promotionsWanted")
    private final boolean promotionsWanted;

    /**
     * The constructor stores the caller's list reference without copying it, so later changes the
     * caller makes to that list show up here and in equals, hashCode and toString.
     */
    @SerializedName("services")
    private final List<ServiceInfo> services;

    /**
     * The constructor parameter is declared as ArrayList but is stored in this List-typed field.
     */
    @SerializedName("bankUsers")
    private final List<SecurityContext> bankUsers;

    /**
     * The JSON key differs from the Java name, so the wire name must be taken from the annotation
     * and not from the field.
     */
    @SerializedName("blz")
    private final String bankCode;

    @SerializedName("installType")
    private final String installType;

    @SerializedName("licenseKey")
    private final String licenseKey;

    @SerializedName("lmsProductId")
    private final String lmsProductId;

    @SerializedName("manufacturer")
    private final String manufacturer;

    @SerializedName("model")
    private final String model;

    @SerializedName("osVersion")
    private final String osVersion;

    @SerializedName("productVersion")
    private final String productVersion;

    /**
     * This is a boxed Integer, unlike platformId and productId, so a missing value can stay null
     * instead of defaulting to 0.
     */
    @SerializedName("screenHeight")
    private final Integer screenHeight;

    @SerializedName("screenWidth")
    private final Integer screenWidth;

    /**
     * The JSON key differs from the field name, as it does for bankCode.
     */
    @SerializedName("starMoneyIdTech")
    private final String idTech;

    /**
     * Values are taken in declaration order, and only clientId is checked before storing. All
     * other references, null included, are kept exactly as passed.
     */
    public RegistrationRequest(
            String clientId,
            int platformId,
            int productId,
            boolean promotionsWanted,
            List<ServiceInfo> services,
            ArrayList<SecurityContext> bankUsers,
            String bankCode,
            String installType,
            String licenseKey,
            String lmsProductId,
            String manufacturer,
            String model,
            String osVersion,
            String productVersion,
            Integer screenHeight,
            Integer screenWidth,
            String idTech) {
        // The parameter name given to the check is built at run time from a computed seed instead
        // of being written as a literal.
        char[] chars = decodeChars(232916706 - -641801839 + 31);
        // clientId must go through this check before hashCode runs, because hashCode calls
        // clientId.hashCode() directly and a null there would throw NullPointerException.
        Checks.requireNonNullParam(clientId, new String(chars).intern());
        this.clientId = clientId;
        this.platformId = platformId;
        this.productId = productId;
        this.promotionsWanted = promotionsWanted;
        this.services = services;
        this.bankUsers = bankUsers;
        this.bankCode = bankCode;
        this.installType = installType;
        this.licenseKey = licenseKey;
        this.lmsProductId = lmsProductId;
        this.manufacturer = manufacturer;
        this.model = model;
        this.osVersion = osVersion;
        this.productVersion = productVersion;
        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
        this.idTech = idTech;
    }

    // Rebuilds an obfuscated string from the given seed.
    private static char[] decodeChars(int seed) {
        // The array length is fixed at 8, and every slot is filled below, so the result has no
        // leftover zero chars.
        char[] chars = new char[8];
        // The cast to char keeps only the low 16 bits of the XOR with the seed. Index 1 is the
        // root of the chain, and every other slot is derived from it either directly or through
        // another slot.
        chars[1] = (char) (0x251c ^ seed);
        // Each later slot is the XOR of an earlier-filled slot with a small constant, so the order
        // of these statements matters. Index 6 reads index 2, index 4 reads index 5 and index 7
        // reads index 6, and moving any of them above its source would read a zero char.
        chars[2] = (char) (chars[1] ^ 5);
        chars[5] = (char) (chars[1] ^ 0x18);
        chars[6] = (char) (chars[2] ^ 0x20);
        chars[4] = (char) (chars[5] ^ 0x1a);
        chars[3] = (char) (chars[1] ^ 9);
        chars[7] = (char) (chars[6] ^ 0x2d);
        // Index 0 is filled last but depends only on index 1, so it could move anywhere after
        // index 1.
        chars[0] = (char) (chars[1] ^ 0xf);
        return chars;
    }

    @Override
    public boolean equals(final Object o) {
        // Same-reference shortcut. It skips all seventeen field comparisons when an object is
        // compared with itself.
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here. Because the class
        // is final, no subclass can make equality asymmetric.
        if (!(o instanceof RegistrationRequest)) {
            return false;
        }
        final RegistrationRequest that = (RegistrationRequest) o;
        // Fields are compared in declaration order, and the first mismatch returns false at once.
        // Reference fields, lists and boxed values go through the Checks helper, and primitive
        // fields use !=.
        if (!Checks.nullSafeEquals(clientId, that.clientId)) {
            return false;
        }
        // Both ints are compared by value, and the same holds for productId and the boolean
        // promotionsWanted below.
        if (platformId != that.platformId) {
            return false;
        }
        if (productId != that.productId) {
            return false;
        }
        if (promotionsWanted != that.promotionsWanted) {
            return false;
        }
        if (!Checks.nullSafeEquals(services, that.services)) {
            return false;
        }
        if (!Checks.nullSafeEquals(bankUsers, that.bankUsers)) {
            return false;
        }
        if (!Checks.nullSafeEquals(bankCode, that.bankCode)) {
            return false;
        }
        if (!Checks.nullSafeEquals(installType, that.installType)) {
            return false;
        }
        if (!Checks.nullSafeEquals(licenseKey, that.licenseKey)) {
            return false;
        }
        if (!Checks.nullSafeEquals(lmsProductId, that.lmsProductId)) {
            return false;
        }
        if (!Checks.nullSafeEquals(manufacturer, that.manufacturer)) {
            return false;
        }
        if (!Checks.nullSafeEquals(model, that.model)) {
            return false;
        }
        if (!Checks.nullSafeEquals(osVersion, that.osVersion)) {
            return false;
        }
        if (!Checks.nullSafeEquals(productVersion, that.productVersion)) {
            return false;
        }
        // The boxed Integer screen sizes go through the helper instead of !=, because != on two
        // Integer objects compares references and not values.
        if (!Checks.nullSafeEquals(screenHeight, that.screenHeight)) {
            return false;
        }
        if (!Checks.nullSafeEquals(screenWidth, that.screenWidth)) {
            return false;
        }
        if (!Checks.nullSafeEquals(idTech, that.idTech)) {
            return false;
        }
        // This point is reached only when all seventeen fields have passed.
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is built the usual 31-multiplier way: each step adds one field's contribution
        // to the running total and then multiplies by 31. The first step multiplies clientId's
        // hash without a null guard, which relies on the constructor's check.
        int hashCode = clientId.hashCode() * 31;
        // The int fields are folded in through HashCombiner with the same multiplier, so the
        // running value keeps the same accumulate-and-multiply shape.
        hashCode = HashCombiner.combineHash(platformId, hashCode, 31);
        hashCode = HashCombiner.combineHash(productId, hashCode, 31);
        // The boolean adds 1 for true and 0 for false before the multiply. For example, a running
        // value of 2 becomes (2 + 1) * 31 = 93 when promotionsWanted is true, or 2 * 31 = 62 when
        // it is false.
        hashCode = (hashCode + (promotionsWanted ? 1 : 0)) * 31;
        // The services list is folded in through HashUtils, while bankUsers and the later fields
        // are folded in inline.
        hashCode = HashUtils.combineHash(services, hashCode, 31);
        // A null field adds 0, so two requests that differ only in having null in different fields
        // can still collide. All arithmetic is plain int, so large values wrap around silently
        // instead of failing.
        hashCode = (hashCode + (bankUsers == null ? 0 : bankUsers.hashCode())) * 31;
        hashCode = (hashCode + (bankCode == null ? 0 : bankCode.hashCode())) * 31;
        hashCode = (hashCode + (installType == null ? 0 : installType.hashCode())) * 31;
        hashCode = (hashCode + (licenseKey == null ? 0 : licenseKey.hashCode())) * 31;
        hashCode = (hashCode + (lmsProductId == null ? 0 : lmsProductId.hashCode())) * 31;
        hashCode = (hashCode + (manufacturer == null ? 0 : manufacturer.hashCode())) * 31;
        hashCode = (hashCode + (model == null ? 0 : model.hashCode())) * 31;
        hashCode = (hashCode + (osVersion == null ? 0 : osVersion.hashCode())) * 31;
        hashCode = (hashCode + (productVersion == null ? 0 : productVersion.hashCode())) * 31;
        hashCode = (hashCode + (screenHeight == null ? 0 : screenHeight.hashCode())) * 31;
        hashCode = (hashCode + (screenWidth == null ? 0 : screenWidth.hashCode())) * 31;
        // The last field is added without a final multiply, which matches the usual 31-based
        // scheme where the multiply comes before each next term.
        return hashCode + (idTech == null ? 0 : idTech.hashCode());
    }

    @Override
    public String toString() {
        // Each block below fills a fresh char array, one slot at a time, into a label. The first
        // slot comes from a constant XOR and every other slot from a slot filled earlier, so
        // statements within a block cannot be reordered past the slot they read.
        char[] chars = new char[20];
        chars[8] = (char) (0xfffffe94 ^ 0xfffffee7);
        chars[10] = (char) (chars[8] ^ 0x5b);
        chars[1] = (char) (chars[10] ^ 0x4e);
        chars[15] = (char) (chars[1] ^ 8);
        chars[18] = (char) (chars[15] ^ 0xa);
        chars[2] = (char) (chars[18] ^ 7);
        chars[11] = (char) (chars[18] ^ 7);
        chars[7] = (char) (chars[1] ^ 3);
        chars[5] = (char) (chars[1] ^ 0x17);
        chars[3] = (char) (chars[7] ^ 0x37);
        chars[19] = (char) (chars[10] ^ 0x15);
        chars[14] = (char) (chars[15] ^ 0xb);
        chars[0] = (char) (chars[2] ^ 0x30);
        chars[13] = (char) (chars[2] ^ 0xa);
        chars[9] = (char) (chars[13] ^ 0x1d);
        chars[4] = (char) (chars[5] ^ 0x14);
        chars[6] = (char) (chars[0] ^ 0x26);
        chars[17] = (char) (chars[0] ^ 0x1a);
        chars[16] = (char) (chars[0] ^ 0x27);
        chars[12] = (char) (chars[11] ^ 0xf);
        // intern() returns the pooled copy of the label, so repeated toString calls reuse one
        // String per label. clientId follows the first label directly.
        final StringBuilder result = new StringBuilder(new String(chars).intern()).append(clientId);

        // The chars variable is reassigned to a new array whose length equals the next label's
        // length, so no characters carry over from the previous label.
        chars = new char[13];
        chars[4] = (char) (0xffffc3dd ^ 0xffffc3bc);
        chars[9] = (char) (chars[4] ^ 0xc);
        chars[1] = (char) (chars[4] ^ 0x41);
        chars[8] = (char) (chars[4] ^ 0x13);
        chars[12] = (char) (chars[1] ^ 0x1d);
        chars[5] = (char) (chars[1] ^ 0x54);
        chars[11] = (char) (chars[4] ^ 5);
        chars[2] = (char) (chars[8] ^ 2);
        chars[6] = (char) (chars[1] ^ 0x46);
        chars[10] = (char) (chars[11] ^ 0x2d);
        chars[0] = (char) (chars[10] ^ 0x65);
        chars[7] = (char) (chars[0] ^ 0x43);
        chars[3] = (char) (chars[9] ^ 1);
        // StringBuilder.append(int) writes the platform id in decimal.
        result.append(new String(chars).intern()).append(platformId);

        chars = new char[12];
        chars[7] = (char) (0xffffd23b ^ 0xffffd258);
        chars[4] = (char) (chars[7] ^ 0xc);
        chars[5] = (char) (chars[4] ^ 0xb);
        chars[11] = (char) (chars[4] ^ 0x52);
        chars[2] = (char) (chars[7] ^ 0x13);
        chars[3] = (char) (chars[11] ^ 0x4f);
        chars[1] = (char) (chars[5] ^ 0x44);
        chars[9] = (char) (chars[4] ^ 0x26);
        chars[8] = (char) (chars[11] ^ 0x49);
        chars[6] = (char) (chars[2] ^ 5);
        chars[10] = (char) (chars[2] ^ 0x14);
        chars[0] = (char) (chars[3] ^ 0x5e);
        result.append(new String(chars).intern()).append(productId);

        chars = new char[19];
        chars[12] = (char) (0x7250 ^ 0x7207);
        chars[14] = (char) (chars[12] ^ 0x39);
        chars[18] = (char) (chars[12] ^ 0x6a);
        chars[1] = (char) (chars[14] ^ 0x4e);
        chars[15] = (char) (chars[12] ^ 0x23);
        chars[8] = (char) (chars[18] ^ 0x54);
        chars[17] = (char) (chars[14] ^ 0xa);
        chars[2] = (char) (chars[15] ^ 4);
        chars[13] = (char) (chars[17] ^ 5);
        chars[10] = (char) (chars[1] ^ 0x4e);
        chars[7] = (char) (chars[1] ^ 0x54);
        chars[5] = (char) (chars[2] ^ 0x1d);
        chars[16] = (char) (chars[7] ^ 0x11);
        chars[3] = (char) (chars[13] ^ 0x13);
        chars[6] = (char) (chars[17] ^ 0xb);
        chars[9] = (char) (chars[3] ^ 0x1d);
        chars[4] = (char) (chars[2] ^ 0x1f);
        chars[11] = (char) (chars[9] ^ 0x1c);
        chars[0] = (char) (chars[18] ^ 0x11);
        // StringBuilder.append(boolean) writes the literal text true or false.
        result.append(new String(chars).intern()).append(promotionsWanted);

        chars = new char[11];
        chars[5] = (char) (0x13e3 ^ 0x1395);
        chars[0] = (char) (chars[5] ^ 0x5a);
        chars[4] = (char) (chars[5] ^ 4);
        chars[3] = (char) (chars[4] ^ 0x17);
        chars[6] = (char) (chars[4] ^ 0x1b);
        chars[9] = (char) (chars[4] ^ 1);
        chars[2] = (char) (chars[6] ^ 0x1a);
        chars[1] = (char) (chars[9] ^ 0x53);
        chars[8] = (char) (chars[5] ^ 0x13);
        chars[10] = (char) (chars[1] ^ 0x1d);
        chars[7] = (char) (chars[5] ^ 0x15);
        // The list is appended through its own toString, and StringBuilder.append(Object) writes
        // the text null when the list is null.
        result.append(new String(chars).intern()).append(services);

        chars = new char[12];
        chars[10] = (char) (0x2284 ^ 0x22f7);
        chars[5] = (char) (chars[10] ^ 0x18);
        chars[9] = (char) (chars[10] ^ 1);
        chars[7] = (char) (chars[10] ^ 0);
        chars[1] = (char) (chars[7] ^ 0x53);
        chars[8] = (char) (chars[1] ^ 0x45);
        chars[0] = (char) (chars[5] ^ 0x47);
        chars[4] = (char) (chars[0] ^ 0x42);
        chars[11] = (char) (chars[5] ^ 0x56);
        chars[6] = (char) (chars[4] ^ 0x3b);
        chars[2] = (char) (chars[1] ^ 0x42);
        chars[3] = (char) (chars[10] ^ 0x12);
        // bankUsers is appended the same way as services, so each element's toString decides how
        // that element appears.
        result.append(new String(chars).intern()).append(bankUsers);

        chars = new char[6];
        chars[5] = (char) (0x4e7 ^ 0x4da);
        chars[1] = (char) (chars[5] ^ 0x1d);
        chars[3] = (char) (chars[5] ^ 0x51);
        chars[4] = (char) (chars[1] ^ 0x5a);
        chars[2] = (char) (chars[5] ^ 0x5f);
        chars[0] = (char) (chars[5] ^ 0x11);
        // A null bankCode or any other null String field is appended as the four characters null,
        // not skipped.
        result.append(new String(chars).intern()).append(bankCode);

        chars = new char[14];
        chars[11] = (char) (0x34de ^ 0x34ae);
        chars[9] = (char) (chars[11] ^ 0x24);
        chars[10] = (char) (chars[11] ^ 9);
        chars[2] = (char) (chars[9] ^ 0x3d);
        chars[0] = (char) (chars[2] ^ 0x45);
        chars[3] = (char) (chars[0] ^ 0x42);
        chars[1] = (char) (chars[0] ^ 0xc);
        chars[4] = (char) (chars[11] ^ 3);
        chars[12] = (char) (chars[2] ^ 0xc);
        chars[6] = (char) (chars[0] ^ 0x4d);
        chars[8] = (char) (chars[2] ^ 5);
        chars[13] = (char) (chars[3] ^ 0x53);
        chars[7] = (char) (chars[9] ^ 0x38);
        chars[5] = (char) (chars[4] ^ 7);
        result.append(new String(chars).intern()).append(installType);

        chars = new char[13];
        chars[4] = (char) (0x5a9d ^ 0x5afe);
        chars[11] = (char) (chars[4] ^ 0x1a);
        chars[3] = (char) (chars[11] ^ 0x10);
        chars[2] = (char) (chars[11] ^ 0x15);
        chars[7] = (char) (chars[4] ^ 0x10);
        chars[10] = (char) (chars[4] ^ 6);
        chars[1] = (char) (chars[3] ^ 0x49);
        chars[9] = (char) (chars[3] ^ 0x22);
        chars[12] = (char) (chars[3] ^ 0x54);
        chars[0] = (char) (chars[2] ^ 0x40);
        chars[5] = (char) (chars[7] ^ 0x16);
        chars[6] = (char) (chars[3] ^ 7);
        chars[8] = (char) (chars[0] ^ 0x49);
        result.append(new String(chars).intern()).append(licenseKey);

        chars = new char[15];
        chars[6] = (char) (0xffff9e20 ^ 0xffff9e52);
        chars[11] = (char) (chars[6] ^ 6);
        chars[3] = (char) (chars[6] ^ 0x1f);
        chars[13] = (char) (chars[3] ^ 9);
        chars[14] = (char) (chars[13] ^ 0x59);
        chars[10] = (char) (chars[3] ^ 0xe);
        chars[2] = (char) (chars[10] ^ 0xf);
        chars[4] = (char) (chars[6] ^ 1);
        chars[9] = (char) (chars[3] ^ 0x18);
        chars[7] = (char) (chars[3] ^ 2);
        chars[0] = (char) (chars[9] ^ 0x59);
        chars[1] = (char) (chars[7] ^ 0x4f);
        chars[8] = (char) (chars[1] ^ 0x44);
        chars[12] = (char) (chars[9] ^ 0x3c);
        chars[5] = (char) (chars[13] ^ 0x34);
        result.append(new String(chars).intern()).append(lmsProductId);

        chars = new char[15];
        chars[10] = (char) (0xffffba55 ^ 0xffffba20);
        chars[3] = (char) (chars[10] ^ 0x14);
        chars[1] = (char) (chars[10] ^ 0x55);
        chars[8] = (char) (chars[10] ^ 0x16);
        chars[14] = (char) (chars[3] ^ 0x5c);
        chars[5] = (char) (chars[1] ^ 0x55);
        chars[12] = (char) (chars[10] ^ 0x10);
        chars[0] = (char) (chars[3] ^ 0x4d);
        chars[2] = (char) (chars[14] ^ 0x50);
        chars[7] = (char) (chars[10] ^ 0x14);
        chars[4] = (char) (chars[8] ^ 0xd);
        chars[6] = (char) (chars[3] ^ 7);
        chars[9] = (char) (chars[1] ^ 0x54);
        chars[13] = (char) (chars[2] ^ 0x1f);
        chars[11] = (char) (chars[13] ^ 0);
        result.append(new String(chars).intern()).append(manufacturer);

        chars = new char[8];
        chars[0] = (char) (0x518a ^ 0x51a6);
        chars[1] = (char) (chars[0] ^ 0xc);
        chars[3] = (char) (chars[1] ^ 0x4f);
        chars[5] = (char) (chars[1] ^ 0x45);
        chars[6] = (char) (chars[3] ^ 3);
        chars[7] = (char) (chars[5] ^ 0x58);
        chars[2] = (char) (chars[5] ^ 8);
        chars[4] = (char) (chars[6] ^ 8);
        // This 8-slot block follows the same pattern but starts at index 0 instead of a middle
        // slot.
        result.append(new String(chars).intern()).append(model);

        chars = new char[12];
        chars[0] = (char) (0xfffffde0 ^ 0xfffffdcc);
        chars[7] = (char) (chars[0] ^ 0x5f);
        chars[8] = (char) (chars[7] ^ 0x1a);
        chars[11] = (char) (chars[8] ^ 0x54);
        chars[9] = (char) (chars[0] ^ 0x43);
        chars[10] = (char) (chars[0] ^ 0x42);
        chars[4] = (char) (chars[8] ^ 0x3f);
        chars[2] = (char) (chars[11] ^ 0x52);
        chars[6] = (char) (chars[10] ^ 0x1c);
        chars[1] = (char) (chars[4] ^ 0x76);
        chars[3] = (char) (chars[4] ^ 0x25);
        chars[5] = (char) (chars[7] ^ 0x16);
        result.append(new String(chars).intern()).append(osVersion);

        chars = new char[17];
        chars[14] = (char) (0xffffaf19 ^ 0xffffaf76);
        chars[13] = (char) (chars[14] ^ 6);
        chars[4] = (char) (chars[14] ^ 0);
        chars[9] = (char) (chars[14] ^ 0x39);
        chars[2] = (char) (chars[14] ^ 0x1f);
        chars[1] = (char) (chars[13] ^ 0x49);
        chars[15] = (char) (chars[4] ^ 1);
        chars[7] = (char) (chars[4] ^ 0xc);
        chars[5] = (char) (chars[1] ^ 0x44);
        chars[16] = (char) (chars[9] ^ 0x6b);
        chars[10] = (char) (chars[2] ^ 0x15);
        chars[6] = (char) (chars[2] ^ 5);
        chars[11] = (char) (chars[9] ^ 0x24);
        chars[0] = (char) (chars[13] ^ 0x45);
        chars[12] = (char) (chars[4] ^ 0x1c);
        chars[3] = (char) (chars[13] ^ 0x1b);
        chars[8] = (char) (chars[7] ^ 0x17);
        result.append(new String(chars).intern()).append(productVersion);

        chars = new char[15];
        chars[14] = (char) (0x5219 ^ 0x5224);
        chars[9] = (char) (chars[14] ^ 0x58);
        chars[12] = (char) (chars[9] ^ 0xd);
        chars[10] = (char) (chars[14] ^ 0x54);
        chars[4] = (char) (chars[10] ^ 0x1b);
        chars[0] = (char) (chars[14] ^ 0x11);
        chars[13] = (char) (chars[12] ^ 0x1c);
        chars[3] = (char) (chars[10] ^ 0xa);
        chars[6] = (char) (chars[14] ^ 0x58);
        chars[5] = (char) (chars[4] ^ 0x17);
        chars[1] = (char) (chars[4] ^ 0x52);
        chars[11] = (char) (chars[4] ^ 0x15);
        chars[2] = (char) (chars[1] ^ 0x53);
        chars[8] = (char) (chars[9] ^ 0x2d);
        chars[7] = (char) (chars[4] ^ 0x1c);
        // A null Integer screen size prints as null, and a present one prints its decimal value.
        result.append(new String(chars).intern()).append(screenHeight);

        chars = new char[14];
        chars[4] = (char) (0xfffff479 ^ 0xfffff40b);
        chars[11] = (char) (chars[4] ^ 6);
        chars[10] = (char) (chars[11] ^ 0x10);
        chars[1] = (char) (chars[4] ^ 0x52);
        chars[2] = (char) (chars[4] ^ 1);
        chars[9] = (char) (chars[1] ^ 0x49);
        chars[7] = (char) (chars[1] ^ 0x4e);
        chars[0] = (char) (chars[7] ^ 0x42);
        chars[3] = (char) (chars[0] ^ 0x4f);
        chars[12] = (char) (chars[10] ^ 0xc);
        chars[8] = (char) (chars[4] ^ 0x25);
        chars[5] = (char) (chars[9] ^ 0xc);
        chars[13] = (char) (chars[1] ^ 0x1d);
        chars[6] = (char) (chars[8] ^ 0x32);
        result.append(new String(chars).intern()).append(screenWidth);

        chars = new char[18];
        chars[9] = (char) (0xffffc821 ^ 0xffffc844);
        chars[8] = (char) (chars[9] ^ 0xb);
        chars[3] = (char) (chars[9] ^ 0x11);
        chars[11] = (char) (chars[9] ^ 0x2c);
        chars[1] = (char) (chars[3] ^ 0x54);
        chars[6] = (char) (chars[3] ^ 0x39);
        chars[17] = (char) (chars[11] ^ 0x74);
        chars[16] = (char) (chars[8] ^ 6);
        chars[10] = (char) (chars[6] ^ 0x34);
        chars[15] = (char) (chars[8] ^ 0xd);
        chars[14] = (char) (chars[17] ^ 0x58);
        chars[7] = (char) (chars[16] ^ 7);
        chars[2] = (char) (chars[17] ^ 0x4e);
        chars[5] = (char) (chars[3] ^ 6);
        chars[13] = (char) (chars[15] ^ 0x37);
        chars[12] = (char) (chars[5] ^ 0x16);
        chars[4] = (char) (chars[1] ^ 0x41);
        chars[0] = (char) (chars[9] ^ 0x49);
        // The builder, with the final label already appended, is handed to
        // StringBuilders.appendAndClose together with idTech and the ')' character, and that call
        // produces the returned String.
        return StringBuilders.appendAndClose(result.append(new String(chars).intern()), idTech, ')');
    }

}
