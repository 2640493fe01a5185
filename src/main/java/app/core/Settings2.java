/*
 * Holds 22 configuration values in an immutable object whose public final fields are set once by
 * the constructor. The constructor first passes host, region and label to
 * Checks.requireNonNullParam, giving each a parameter name that it builds at run time from a small
 * char array. equals and hashCode both use all 22 fields, so two objects that are equal also hash
 * the same. toString puts a label string in front of each field, building each label the same way
 * from a char array filled by a chain of XORs.
 */
package app.core;

import java.util.List;

/**
 * The class is final and has no setters, so an instance's fields change only if an object they
 * refer to is mutable, such as the tags list.
 */
public final class Settings2 {
    /**
     * Returns an 8-char name for the host check. Only data[7] depends on the seed; every other
     * slot is XORed from a slot that is already set. For example, if data[7] is v, then data[1] is
     * v^4 and data[0] is v^4^3, which is v^7. Moving a line ahead of the line that fills its
     * source slot would read the default zero char instead. The (char) cast keeps only the low 16
     * bits of the int seed XOR.
     */
    private static char[] decodeHeader(int seed) {
        char[] data = new char[8];
        data[7] = (char)(seed ^ -6032);
        data[1] = (char)(data[7] ^ 4);
        data[0] = (char)(data[1] ^ 3);
        data[4] = (char)(data[0] ^ 44);
        data[2] = (char)(data[7] ^ 11);
        data[5] = (char)(data[7] ^ 4);
        data[3] = (char)(data[7] ^ 14);
        data[6] = (char)(data[3] ^ 6);
        return data;
    }

    /**
     * Same scheme as decodeHeader but six chars long, rooted at data[5]. It supplies the name used
     * for the label check. data[1] is two steps away from the root: data[4] is data[5]^22, so
     * data[1] is data[5]^22^9.
     */
    private static char[] decodeBody(int seed) {
        char[] data = new char[6];
        data[5] = (char)(seed ^ 32357);
        data[3] = (char)(data[5] ^ 56);
        data[4] = (char)(data[5] ^ 22);
        data[0] = (char)(data[5] ^ 17);
        data[1] = (char)(data[4] ^ 9);
        data[2] = (char)(data[5] ^ 27);
        return data;
    }

    /**
     * Three chars filled in a straight chain from data[0]. data[2] is data[0]^14^22, which works
     * out to data[0]^24. This supplies the name used for the region check.
     */
    private static char[] decodeTail(int seed) {
        char[] data = new char[3];
        data[0] = (char)(seed ^ -18569);
        data[1] = (char)(data[0] ^ 14);
        data[2] = (char)(data[1] ^ 22);
        return data;
    }

    /**
     * Compared with != in equals and hashed by Long.hashCode, which folds the high and low 32 bits
     * into one int.
     */
    public final long timestamp;

    /**
     * Boxed, so it may be null. hashCode counts null as 0, and toString prints it through
     * StringBuilder.append(Object), which writes "null" for a null reference.
     */
    public final Integer retryCount;

    public final Integer maxRetries;

    /**
     * host, region and label are the only reference fields the constructor checks with
     * Checks.requireNonNullParam.
     */
    public final String host;

    public final String port;

    public final String region;

    public final String token;

    /**
     * The constructor stores the list reference it is given. Later changes to that list through
     * another reference show up in equals, hashCode and toString.
     */
    public final List<String> tags;

    public final int level;

    public final String label;

    public final boolean enabled;

    public final String owner;

    public final String path;

    public final int width;

    public final int height;

    public final int depth;

    /**
     * The only long besides timestamp. hashCode mixes it with StringHelpers.hashMix rather than
     * the ModeTables helper used for the int fields.
     */
    public final long size;

    public final String mode;

    public final int major;

    public final int minor;

    public final int patch;

    /**
     * Handled last in all three methods. hashCode adds it without a final multiply, and toString
     * hands it to ConcatUtils.appendFlag instead of appending it directly.
     */
    public final boolean active;

    /**
     * The three checks run before any field is assigned. port, token, tags, owner, path, mode,
     * retryCount and maxRetries get no check and may be null, which is why equals and hashCode
     * deal with null for them.
     */
    public Settings2(long timestamp, Integer retryCount, Integer maxRetries, String host, String port, String region, String token, List<String> tags, int level, String label, boolean enabled, String owner, String path, int width, int height, int depth, long size, String mode, int major, int minor, int patch, boolean active) {
        // The seed is a constant int expression, 1835919381, which stays within int range. Each
        // call returns a new array, and new String copies its chars, so reusing nameChars later
        // does not change the interned name.
        char[] nameChars = decodeHeader(285702389 + 1550216905 + 87);
        Checks.requireNonNullParam(host, (new String(nameChars)).intern());
        // Subtraction binds tighter than ^, so this is (-41 - 531042088) ^ 0xbd4a47ba. The hex
        // literal has its top bit set and is therefore a negative int.
        nameChars = decodeTail(-41 - 531042088 ^ 0xbd4a47ba);
        Checks.requireNonNullParam(region, (new String(nameChars)).intern());
        // The sum here is 1943436831, also within int range. This is the name passed with label.
        nameChars = decodeBody(1205494318 + 737942506 + 7);
        Checks.requireNonNullParam(label, (new String(nameChars)).intern());
        // Each final field is assigned exactly once. The order of these assignments has no effect,
        // since nothing reads the fields until the constructor returns.
        this.timestamp = timestamp;
        this.retryCount = retryCount;
        this.maxRetries = maxRetries;
        this.host = host;
        this.port = port;
        this.region = region;
        this.token = token;
        this.tags = tags;
        this.level = level;
        this.label = label;
        this.enabled = enabled;
        this.owner = owner;
        this.path = path;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.size = size;
        this.mode = mode;
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.active = active;
    }

    /**
     * Returns false at the first field that differs. Primitives are compared with != and
     * references through Checks.nullSafeEquals, in the same field order as the constructor.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        // instanceof is false for null, so equals(null) returns false here without any cast.
        if (!(other instanceof Settings2))
            return false;
        Settings2 that = (Settings2)other;
        // Copying the timestamp into a local does not change the result; it is the same comparison
        // as this.timestamp != that.timestamp.
        long otherTimestamp = that.timestamp;
        if (this.timestamp != otherTimestamp)
            return false;
        // The reference fields go through Checks.nullSafeEquals, so this method never calls a
        // method on a field that might be null.
        if (!Checks.nullSafeEquals(this.retryCount, that.retryCount))
            return false;
        if (!Checks.nullSafeEquals(this.maxRetries, that.maxRetries))
            return false;
        if (!Checks.nullSafeEquals(this.host, that.host))
            return false;
        if (!Checks.nullSafeEquals(this.port, that.port))
            return false;
        if (!Checks.nullSafeEquals(this.region, that.region))
            return false;
        if (!Checks.nullSafeEquals(this.token, that.token))
            return false;
        if (!Checks.nullSafeEquals(this.tags, that.tags))
            return false;
        // level and the other int and boolean fields are compared by value with !=.
        if (this.level != that.level)
            return false;
        if (!Checks.nullSafeEquals(this.label, that.label))
            return false;
        if (this.enabled != that.enabled)
            return false;
        if (!Checks.nullSafeEquals(this.owner, that.owner))
            return false;
        if (!Checks.nullSafeEquals(this.path, that.path))
            return false;
        if (this.width != that.width)
            return false;
        if (this.height != that.height)
            return false;
        if (this.depth != that.depth)
            return false;
        if (this.size != that.size)
            return false;
        if (!Checks.nullSafeEquals(this.mode, that.mode))
            return false;
        if (this.major != that.major)
            return false;
        if (this.minor != that.minor)
            return false;
        if (this.patch != that.patch)
            return false;
        if (this.active != that.active)
            return false;
        return true;
    }

    /**
     * Folds the fields into result in the same order as equals, using int arithmetic that wraps on
     * overflow. The inline steps compute (result + h) * 31. For example, with timestamp 5,
     * retryCount null and maxRetries 2: first 5*31 = 155, then (155+0)*31 = 4805, then (4805+2)*31
     * = 149017. The other fields go through helper methods that take the value, the running result
     * and 31.
     */
    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.timestamp) * 31;
        // A null retryCount adds 0, so null and an Integer whose hashCode is 0 add the same amount
        // at this step.
        result = (result + ((this.retryCount == null) ? 0 : this.retryCount.hashCode())) * 31;
        result = (result + ((this.maxRetries == null) ? 0 : this.maxRetries.hashCode())) * 31;
        result = MiscUtils2.combineHash(this.host, result, 31);
        result = MiscUtils2.combineHash(this.port, result, 31);
        result = MiscUtils2.combineHash(this.region, result, 31);
        result = MiscUtils2.combineHash(this.token, result, 31);
        // tags goes through HashUtils.combineHash, and the int fields go through
        // ModeTables.combineHash. Changing which helper a field uses changes the hash of every
        // instance.
        result = HashUtils.combineHash(this.tags, result, 31);
        result = ModeTables.combineHash(this.level, result, 31);
        result = MiscUtils2.combineHash(this.label, result, 31);
        // enabled adds 1 when true and 0 when false before the multiply by 31.
        result = (result + (this.enabled ? 1 : 0)) * 31;
        result = MiscUtils2.combineHash(this.owner, result, 31);
        result = MiscUtils2.combineHash(this.path, result, 31);
        result = ModeTables.combineHash(this.width, result, 31);
        result = ModeTables.combineHash(this.height, result, 31);
        result = ModeTables.combineHash(this.depth, result, 31);
        // size is the only field passed to StringHelpers.hashMix.
        result = StringHelpers.hashMix(this.size, result, 31);
        result = MiscUtils2.combineHash(this.mode, result, 31);
        result = ModeTables.combineHash(this.major, result, 31);
        result = ModeTables.combineHash(this.minor, result, 31);
        result = ModeTables.combineHash(this.patch, result, 31);
        // active is added after the last multiply, so true and false give results that differ by
        // exactly 1.
        return result + (this.active ? 1 : 0);
    }

    /**
     * Builds the text one field at a time, in constructor order. Each label comes from a char
     * array filled by a chain of XORs that starts from a single constant slot. The label is
     * interned, appended, and followed by the field's value. StringBuilder.append returns the same
     * builder, so the reassignments of builder keep one buffer.
     */
    @Override
    public final String toString() {
        // The 11-char prefix is rooted at prefixChars[4]. Every slot from 0 to 10 is assigned
        // exactly once, and only from slots that were assigned earlier.
        char[] prefixChars = new char[11];
        prefixChars[4] = (char)(18976 ^ 0x4A41);
        prefixChars[6] = (char)(prefixChars[4] ^ 0xA);
        prefixChars[5] = (char)(prefixChars[6] ^ 5);
        // XOR with 0 copies a value, so prefixChars[2] always equals prefixChars[4].
        prefixChars[2] = (char)(prefixChars[4] ^ 0);
        prefixChars[3] = (char)(prefixChars[4] ^ 0x23);
        prefixChars[0] = (char)(prefixChars[2] ^ 0x2A);
        prefixChars[9] = (char)(prefixChars[0] ^ 0x2F);
        prefixChars[7] = (char)(prefixChars[0] ^ 0x63);
        prefixChars[1] = (char)(prefixChars[3] ^ 0x27);
        prefixChars[8] = (char)(prefixChars[5] ^ 7);
        prefixChars[10] = (char)(prefixChars[5] ^ 83);
        String part = (new String(prefixChars)).intern();
        // The prefix is followed directly by the timestamp, so the text starts with the prefix and
        // then that number.
        StringBuilder builder = (new StringBuilder(part)).append(this.timestamp);
        // A 9-char label rooted at slot 8. For example, slot 2 is reached through slots 0 and 3,
        // giving retryCountChars[8] ^ 0x11 ^ 0x47 ^ 2, which is retryCountChars[8] ^ 0x54.
        char[] retryCountChars = new char[9];
        retryCountChars[8] = (char)(28534 ^ 0x6F4B);
        retryCountChars[0] = (char)(retryCountChars[8] ^ 0x11);
        retryCountChars[4] = (char)(retryCountChars[8] ^ 0x58);
        retryCountChars[3] = (char)(retryCountChars[0] ^ 0x47);
        retryCountChars[5] = (char)(retryCountChars[8] ^ 0x5C);
        retryCountChars[2] = (char)(retryCountChars[3] ^ 2);
        retryCountChars[6] = (char)(retryCountChars[3] ^ 0x22);
        retryCountChars[7] = (char)(retryCountChars[6] ^ 0x2D);
        retryCountChars[1] = (char)(retryCountChars[3] ^ 0x4B);
        part = (new String(retryCountChars)).intern();
        // A null retryCount or maxRetries is printed as "null" by append(Object).
        builder = ((builder.append(part)).append(this.retryCount));
        char[] maxRetriesChars = new char[14];
        maxRetriesChars[3] = (char)(53999 ^ 0xD284);
        maxRetriesChars[12] = (char)(maxRetriesChars[3] ^ 5);
        maxRetriesChars[13] = (char)(maxRetriesChars[3] ^ 0x56);
        maxRetriesChars[10] = (char)(maxRetriesChars[13] ^ 0x54);
        maxRetriesChars[6] = (char)(maxRetriesChars[3] ^ 0x3D);
        maxRetriesChars[1] = (char)(maxRetriesChars[6] ^ 0x76);
        maxRetriesChars[7] = (char)(maxRetriesChars[3] ^ 0xE);
        maxRetriesChars[4] = (char)(maxRetriesChars[13] ^ 0x58);
        maxRetriesChars[5] = (char)(maxRetriesChars[13] ^ 0x5C);
        maxRetriesChars[11] = (char)(maxRetriesChars[1] ^ 0x4F);
        maxRetriesChars[2] = (char)(maxRetriesChars[13] ^ 0x54);
        maxRetriesChars[0] = (char)(maxRetriesChars[11] ^ 0x43);
        maxRetriesChars[8] = (char)(maxRetriesChars[7] ^ 0x17);
        maxRetriesChars[9] = (char)(maxRetriesChars[2] ^ 0x1A);
        part = (new String(maxRetriesChars)).intern();
        builder = (builder.append(part)).append(this.maxRetries);
        char[] hostChars = new char[11];
        hostChars[3] = (char)(36382 ^ 0x8E7F);
        hostChars[6] = (char)(hostChars[3] ^ 0x2F);
        hostChars[8] = (char)(hostChars[3] ^ 0xC);
        hostChars[9] = (char)(hostChars[6] ^ 0x2B);
        hostChars[7] = (char)(hostChars[9] ^ 4);
        hostChars[2] = (char)(hostChars[8] ^ 0xF);
        hostChars[1] = (char)(hostChars[9] ^ 0x45);
        hostChars[10] = (char)(hostChars[6] ^ 0x73);
        hostChars[0] = (char)(hostChars[7] ^ 0x4D);
        hostChars[5] = (char)(hostChars[8] ^ 6);
        hostChars[4] = (char)(hostChars[1] ^ 0x4E);
        part = (new String(hostChars)).intern();
        builder = (builder.append(part)).append(this.host);
        char[] portChars = new char[6];
        portChars[5] = (char)(24691 ^ 0x604E);
        portChars[3] = (char)(portChars[5] ^ 0x54);
        portChars[1] = (char)(portChars[5] ^ 0x1D);
        portChars[2] = (char)(portChars[1] ^ 0x42);
        portChars[0] = (char)(portChars[1] ^ 0xC);
        portChars[4] = (char)(portChars[3] ^ 0xA);
        part = (new String(portChars)).intern();
        builder = (builder.append(part)).append(this.port);
        char[] regionChars = new char[6];
        regionChars[0] = (char)(11133 ^ 0x2B51);
        regionChars[3] = (char)(regionChars[0] ^ 0x40);
        regionChars[2] = (char)(regionChars[3] ^ 0xE);
        regionChars[5] = (char)(regionChars[3] ^ 0x51);
        regionChars[1] = (char)(regionChars[2] ^ 0x42);
        regionChars[4] = (char)(regionChars[5] ^ 0x47);
        part = (new String(regionChars)).intern();
        builder = (builder.append(part)).append(this.region);
        // The longest label before the enabled label, at 18 chars, rooted at tokenChars[10].
        // tokenChars[8] comes from slot 14, which comes from slot 11, so lines that depend on each
        // other must stay in this order.
        char[] tokenChars = new char[18];
        tokenChars[10] = (char)(63614 ^ 0xF810);
        tokenChars[6] = (char)(tokenChars[10] ^ 0x1B);
        tokenChars[0] = (char)(tokenChars[10] ^ 0x42);
        tokenChars[12] = (char)(tokenChars[6] ^ 0x1A);
        tokenChars[13] = (char)(tokenChars[10] ^ 0x3A);
        tokenChars[15] = (char)(tokenChars[6] ^ 0xD);
        tokenChars[1] = (char)(tokenChars[10] ^ 0x4E);
        tokenChars[4] = (char)(tokenChars[15] ^ 0x1E);
        tokenChars[11] = (char)(tokenChars[10] ^ 8);
        tokenChars[14] = (char)(tokenChars[11] ^ 3);
        tokenChars[16] = (char)(tokenChars[11] ^ 0x12);
        tokenChars[9] = (char)(tokenChars[16] ^ 0x3D);
        tokenChars[17] = (char)(tokenChars[16] ^ 0x49);
        tokenChars[7] = (char)(tokenChars[12] ^ 3);
        tokenChars[3] = (char)(tokenChars[15] ^ 0x1D);
        tokenChars[2] = (char)(tokenChars[7] ^ 8);
        tokenChars[8] = (char)(tokenChars[14] ^ 0x11);
        tokenChars[5] = (char)(tokenChars[4] ^ 7);
        part = (new String(tokenChars)).intern();
        builder = (builder.append(part)).append(this.token);
        char[] tagsChars = new char[15];
        tagsChars[14] = (char)(4646 ^ 0x121B);
        tagsChars[3] = (char)(tagsChars[14] ^ 0x54);
        tagsChars[2] = (char)(tagsChars[3] ^ 0xF);
        tagsChars[0] = (char)(tagsChars[3] ^ 0x45);
        tagsChars[12] = (char)(tagsChars[3] ^ 0x1D);
        tagsChars[6] = (char)(tagsChars[2] ^ 3);
        tagsChars[13] = (char)(tagsChars[2] ^ 0x15);
        tagsChars[5] = (char)(tagsChars[6] ^ 2);
        tagsChars[7] = (char)(tagsChars[12] ^ 6);
        tagsChars[8] = (char)(tagsChars[3] ^ 0x19);
        tagsChars[11] = (char)(tagsChars[0] ^ 0x42);
        tagsChars[1] = (char)(tagsChars[6] ^ 0x45);
        // tagsChars[4] is a copy of tagsChars[11] because it is XORed with 0.
        tagsChars[4] = (char)(tagsChars[11] ^ 0);
        tagsChars[9] = (char)(tagsChars[8] ^ 2);
        tagsChars[10] = (char)(tagsChars[6] ^ 0xC);
        part = (new String(tagsChars)).intern();
        // The list is appended through append(Object), which uses String.valueOf, so a null list
        // prints as "null".
        builder = (builder.append(part)).append(this.tags);
        char[] levelChars = new char[14];
        levelChars[6] = (char)(20224 ^ 0x4F56);
        levelChars[5] = (char)(levelChars[6] ^ 0x3F);
        levelChars[12] = (char)(levelChars[6] ^ 0x38);
        levelChars[7] = (char)(levelChars[5] ^ 0xC);
        levelChars[9] = (char)(levelChars[5] ^ 0x1A);
        levelChars[8] = (char)(levelChars[12] ^ 0x1C);
        levelChars[11] = (char)(levelChars[8] ^ 0x1D);
        levelChars[13] = (char)(levelChars[9] ^ 0x4E);
        levelChars[10] = (char)(levelChars[12] ^ 7);
        levelChars[0] = (char)(levelChars[6] ^ 0x7A);
        levelChars[4] = (char)(levelChars[6] ^ 0x35);
        levelChars[3] = (char)(levelChars[8] ^ 0x10);
        levelChars[1] = (char)(levelChars[7] ^ 0x45);
        levelChars[2] = (char)(levelChars[3] ^ 0xA);
        part = (new String(levelChars)).intern();
        builder = (builder.append(part)).append(this.level);
        char[] labelChars = new char[9];
        labelChars[8] = (char)(3631 ^ 0xE12);
        labelChars[3] = (char)(labelChars[8] ^ 0x58);
        labelChars[6] = (char)(labelChars[3] ^ 9);
        labelChars[5] = (char)(labelChars[8] ^ 0x7F);
        labelChars[1] = (char)(labelChars[6] ^ 0x4C);
        labelChars[0] = (char)(labelChars[3] ^ 0x49);
        labelChars[7] = (char)(labelChars[0] ^ 0x56);
        labelChars[4] = (char)(labelChars[3] ^ 4);
        labelChars[2] = (char)(labelChars[1] ^ 0x4B);
        part = (new String(labelChars)).intern();
        builder = (builder.append(part)).append(this.label);
        // The longest label, at 24 chars, rooted at enabledChars[7]. enabledChars[6] copies
        // enabledChars[18] through an XOR with 0.
        char[] enabledChars = new char[24];
        enabledChars[7] = (char)(58564 ^ 0xE4AA);
        enabledChars[5] = (char)(enabledChars[7] ^ 0xA);
        enabledChars[4] = (char)(enabledChars[5] ^ 0xA);
        enabledChars[11] = (char)(enabledChars[5] ^ 9);
        enabledChars[9] = (char)(enabledChars[4] ^ 0x1B);
        enabledChars[2] = (char)(enabledChars[9] ^ 0x1E);
        enabledChars[13] = (char)(enabledChars[4] ^ 0x1C);
        enabledChars[14] = (char)(enabledChars[5] ^ 0x26);
        enabledChars[23] = (char)(enabledChars[11] ^ 0x50);
        enabledChars[22] = (char)(enabledChars[13] ^ 6);
        enabledChars[16] = (char)(enabledChars[9] ^ 0x1B);
        enabledChars[20] = (char)(enabledChars[9] ^ 0x1C);
        enabledChars[19] = (char)(enabledChars[7] ^ 0x1A);
        enabledChars[3] = (char)(enabledChars[11] ^ 0x18);
        enabledChars[17] = (char)(enabledChars[13] ^ 0x1D);
        enabledChars[21] = (char)(enabledChars[9] ^ 0x12);
        enabledChars[8] = (char)(enabledChars[21] ^ 9);
        enabledChars[0] = (char)(enabledChars[2] ^ 0x47);
        enabledChars[15] = (char)(enabledChars[13] ^ 0x17);
        enabledChars[10] = (char)(enabledChars[5] ^ 9);
        enabledChars[18] = (char)(enabledChars[19] ^ 0x11);
        enabledChars[6] = (char)(enabledChars[18] ^ 0);
        enabledChars[12] = (char)(enabledChars[20] ^ 0xC);
        enabledChars[1] = (char)(enabledChars[22] ^ 0x54);
        part = (new String(enabledChars)).intern();
        builder = (builder.append(part)).append(this.enabled);
        // A 23-char label rooted at ownerChars[8]. Several slots depend on others three or four
        // steps back, so lines that depend on each other must keep their order.
        char[] ownerChars = new char[23];
        ownerChars[8] = (char)(45526 ^ 0xB1B3);
        ownerChars[22] = (char)(ownerChars[8] ^ 0x58);
        ownerChars[15] = (char)(ownerChars[22] ^ 0x56);
        ownerChars[0] = (char)(ownerChars[15] ^ 0x47);
        ownerChars[11] = (char)(ownerChars[22] ^ 0x49);
        ownerChars[3] = (char)(ownerChars[15] ^ 0xA);
        ownerChars[21] = (char)(ownerChars[3] ^ 6);
        ownerChars[18] = (char)(ownerChars[8] ^ 0xB);
        ownerChars[14] = (char)(ownerChars[11] ^ 6);
        ownerChars[7] = (char)(ownerChars[3] ^ 0x23);
        ownerChars[5] = (char)(ownerChars[0] ^ 0x49);
        ownerChars[19] = (char)(ownerChars[15] ^ 0x1E);
        ownerChars[6] = (char)(ownerChars[14] ^ 0x1E);
        ownerChars[20] = (char)(ownerChars[7] ^ 0x2C);
        ownerChars[16] = (char)(ownerChars[18] ^ 0xB);
        ownerChars[4] = (char)(ownerChars[8] ^ 7);
        ownerChars[17] = (char)(ownerChars[15] ^ 5);
        ownerChars[9] = (char)(ownerChars[4] ^ 0xC);
        ownerChars[12] = (char)(ownerChars[17] ^ 0x14);
        ownerChars[2] = (char)(ownerChars[17] ^ 2);
        ownerChars[1] = (char)(ownerChars[8] ^ 0x45);
        ownerChars[13] = (char)(ownerChars[12] ^ 0x1F);
        ownerChars[10] = (char)(ownerChars[2] ^ 0x19);
        part = (new String(ownerChars)).intern();
        builder = (builder.append(part)).append(this.owner);
        char[] pathChars = new char[20];
        pathChars[9] = (char)(37376 ^ 0x926E);
        pathChars[14] = (char)(pathChars[9] ^ 0x1B);
        pathChars[16] = (char)(pathChars[9] ^ 3);
        pathChars[17] = (char)(pathChars[14] ^ 0x10);
        pathChars[2] = (char)(pathChars[17] ^ 9);
        pathChars[8] = (char)(pathChars[9] ^ 0x1B);
        pathChars[4] = (char)(pathChars[17] ^ 7);
        pathChars[10] = (char)(pathChars[17] ^ 1);
        pathChars[1] = (char)(pathChars[16] ^ 0x4D);
        pathChars[12] = (char)(pathChars[14] ^ 0x1B);
        pathChars[13] = (char)(pathChars[8] ^ 0x1B);
        pathChars[3] = (char)(pathChars[12] ^ 0xF);
        pathChars[18] = (char)(pathChars[9] ^ 0x1C);
        pathChars[15] = (char)(pathChars[14] ^ 0x18);
        pathChars[11] = (char)(pathChars[8] ^ 0x10);
        pathChars[5] = (char)(pathChars[14] ^ 0x10);
        pathChars[6] = (char)(pathChars[1] ^ 0x4C);
        pathChars[7] = (char)(pathChars[18] ^ 0x39);
        pathChars[19] = (char)(pathChars[12] ^ 0x53);
        pathChars[0] = (char)(pathChars[6] ^ 0x40);
        part = (new String(pathChars)).intern();
        builder = (builder.append(part)).append(this.path);
        // The label for width is rooted at widthChars[7]. Like the labels for height and depth, it
        // comes before an int appended as decimal text.
        char[] widthChars = new char[12];
        widthChars[7] = (char)(42490 ^ 0xA588);
        widthChars[5] = (char)(widthChars[7] ^ 0x34);
        widthChars[0] = (char)(widthChars[7] ^ 0x5E);
        widthChars[11] = (char)(widthChars[7] ^ 0x4F);
        widthChars[8] = (char)(widthChars[5] ^ 0x2B);
        widthChars[9] = (char)(widthChars[0] ^ 0x4D);
        widthChars[2] = (char)(widthChars[9] ^ 0x11);
        widthChars[1] = (char)(widthChars[0] ^ 0xC);
        widthChars[4] = (char)(widthChars[9] ^ 0xF);
        widthChars[6] = (char)(widthChars[4] ^ 1);
        widthChars[3] = (char)(widthChars[11] ^ 0x54);
        widthChars[10] = (char)(widthChars[9] ^ 0x15);
        part = (new String(widthChars)).intern();
        builder = (builder.append(part)).append(this.width);
        char[] heightChars = new char[15];
        heightChars[8] = (char)(15951 ^ 0x3E28);
        heightChars[10] = (char)(heightChars[8] ^ 0xF);
        heightChars[4] = (char)(heightChars[10] ^ 6);
        heightChars[2] = (char)(heightChars[10] ^ 0x18);
        heightChars[13] = (char)(heightChars[10] ^ 0x10);
        heightChars[0] = (char)(heightChars[4] ^ 0x42);
        heightChars[5] = (char)(heightChars[10] ^ 0x24);
        heightChars[6] = (char)(heightChars[10] ^ 0xD);
        heightChars[14] = (char)(heightChars[6] ^ 0x58);
        heightChars[11] = (char)(heightChars[2] ^ 0x3D);
        heightChars[7] = (char)(heightChars[8] ^ 9);
        heightChars[9] = (char)(heightChars[0] ^ 0x58);
        heightChars[1] = (char)(heightChars[11] ^ 0x6D);
        heightChars[12] = (char)(heightChars[8] ^ 6);
        heightChars[3] = (char)(heightChars[9] ^ 0x1D);
        part = (new String(heightChars)).intern();
        builder = (builder.append(part)).append(this.height);
        char[] depthChars = new char[15];
        depthChars[10] = (char)(3627 ^ 0xE43);
        depthChars[12] = (char)(depthChars[10] ^ 1);
        depthChars[9] = (char)(depthChars[10] ^ 0x1C);
        depthChars[2] = (char)(depthChars[12] ^ 0x19);
        depthChars[11] = (char)(depthChars[2] ^ 0x3D);
        depthChars[0] = (char)(depthChars[2] ^ 0x5C);
        depthChars[8] = (char)(depthChars[2] ^ 0x17);
        depthChars[14] = (char)(depthChars[8] ^ 0x5A);
        depthChars[6] = (char)(depthChars[11] ^ 0x28);
        depthChars[5] = (char)(depthChars[2] ^ 0x3C);
        depthChars[7] = (char)(depthChars[12] ^ 7);
        depthChars[4] = (char)(depthChars[9] ^ 0x1A);
        // XOR with 0 makes depthChars[3] equal to depthChars[12].
        depthChars[3] = (char)(depthChars[12] ^ 0);
        depthChars[1] = (char)(depthChars[3] ^ 0x49);
        depthChars[13] = (char)(depthChars[14] ^ 0x53);
        part = (new String(depthChars)).intern();
        builder = (builder.append(part)).append(this.depth);
        char[] sizeChars = new char[7];
        sizeChars[5] = (char)(52087 ^ 0xCB13);
        sizeChars[0] = (char)(sizeChars[5] ^ 0x48);
        sizeChars[3] = (char)(sizeChars[5] ^ 0x1E);
        sizeChars[4] = (char)(sizeChars[5] ^ 0x2D);
        sizeChars[6] = (char)(sizeChars[4] ^ 0x74);
        sizeChars[1] = (char)(sizeChars[0] ^ 0xC);
        sizeChars[2] = (char)(sizeChars[0] ^ 0x5E);
        part = (new String(sizeChars)).intern();
        // size is a long appended as decimal text.
        builder = (builder.append(part)).append(this.size);
        char[] modeChars = new char[13];
        modeChars[1] = (char)(29583 ^ 0x73AF);
        modeChars[0] = (char)(modeChars[1] ^ 0xC);
        modeChars[8] = (char)(modeChars[0] ^ 0x49);
        modeChars[4] = (char)(modeChars[0] ^ 0x5E);
        modeChars[7] = (char)(modeChars[0] ^ 0x4F);
        modeChars[9] = (char)(modeChars[7] ^ 0x36);
        modeChars[2] = (char)(modeChars[0] ^ 0x5F);
        modeChars[10] = (char)(modeChars[9] ^ 0x27);
        modeChars[6] = (char)(modeChars[10] ^ 0x1B);
        modeChars[3] = (char)(modeChars[2] ^ 0x16);
        modeChars[5] = (char)(modeChars[10] ^ 4);
        modeChars[11] = (char)(modeChars[8] ^ 9);
        modeChars[12] = (char)(modeChars[0] ^ 0x11);
        part = (new String(modeChars)).intern();
        builder = (builder.append(part)).append(this.mode);
        char[] majorChars = new char[12];
        majorChars[3] = (char)(38474 ^ 0x962B);
        // majorChars[9] is a copy of majorChars[3].
        majorChars[9] = (char)(majorChars[3] ^ 0);
        majorChars[8] = (char)(majorChars[3] ^ 0xC);
        majorChars[7] = (char)(majorChars[8] ^ 0x1F);
        majorChars[6] = (char)(majorChars[8] ^ 2);
        majorChars[4] = (char)(majorChars[6] ^ 1);
        majorChars[10] = (char)(majorChars[8] ^ 0x19);
        majorChars[2] = (char)(majorChars[3] ^ 0x15);
        majorChars[0] = (char)(majorChars[7] ^ 0x5E);
        majorChars[5] = (char)(majorChars[6] ^ 0x29);
        majorChars[1] = (char)(majorChars[5] ^ 0x66);
        majorChars[11] = (char)(majorChars[6] ^ 0x52);
        part = (new String(majorChars)).intern();
        builder = (builder.append(part)).append(this.major);
        char[] minorChars = new char[15];
        minorChars[9] = (char)(28192 ^ 0x6E54);
        minorChars[6] = (char)(minorChars[9] ^ 0x11);
        // minorChars[12] and minorChars[3] are both minorChars[9] ^ 0x15, so they always hold the
        // same char.
        minorChars[12] = (char)(minorChars[9] ^ 0x15);
        minorChars[3] = (char)(minorChars[9] ^ 0x15);
        minorChars[4] = (char)(minorChars[3] ^ 0xF);
        minorChars[0] = (char)(minorChars[9] ^ 0x58);
        minorChars[2] = (char)(minorChars[4] ^ 0x1A);
        minorChars[5] = (char)(minorChars[12] ^ 0x2D);
        minorChars[14] = (char)(minorChars[4] ^ 0x53);
        minorChars[7] = (char)(minorChars[0] ^ 0x42);
        minorChars[10] = (char)(minorChars[4] ^ 6);
        minorChars[8] = (char)(minorChars[3] ^ 6);
        minorChars[1] = (char)(minorChars[9] ^ 0x54);
        minorChars[13] = (char)(minorChars[3] ^ 0x19);
        minorChars[11] = (char)(minorChars[13] ^ 0x35);
        part = (new String(minorChars)).intern();
        builder = (builder.append(part)).append(this.minor);
        char[] patchChars = new char[15];
        patchChars[6] = (char)(16560 ^ 0x40D5);
        patchChars[3] = (char)(patchChars[6] ^ 4);
        patchChars[9] = (char)(patchChars[3] ^ 0x15);
        patchChars[8] = (char)(patchChars[6] ^ 2);
        patchChars[4] = (char)(patchChars[6] ^ 0xB);
        patchChars[0] = (char)(patchChars[3] ^ 0x4D);
        patchChars[12] = (char)(patchChars[4] ^ 7);
        patchChars[11] = (char)(patchChars[0] ^ 0x61);
        patchChars[1] = (char)(patchChars[6] ^ 0x45);
        // patchChars[7] is a copy of patchChars[4].
        patchChars[7] = (char)(patchChars[4] ^ 0);
        patchChars[10] = (char)(patchChars[0] ^ 0x44);
        patchChars[14] = (char)(patchChars[11] ^ 0x70);
        patchChars[2] = (char)(patchChars[14] ^ 0x49);
        patchChars[13] = (char)(patchChars[10] ^ 6);
        patchChars[5] = (char)(patchChars[9] ^ 0x38);
        part = (new String(patchChars)).intern();
        builder = (builder.append(part)).append(this.patch);
        char[] activeChars = new char[10];
        activeChars[1] = (char)(9966 ^ 0x26CE);
        activeChars[2] = (char)(activeChars[1] ^ 0x55);
        activeChars[7] = (char)(activeChars[1] ^ 0x41);
        activeChars[8] = (char)(activeChars[7] ^ 6);
        activeChars[0] = (char)(activeChars[7] ^ 0x4D);
        activeChars[4] = (char)(activeChars[1] ^ 0x44);
        activeChars[5] = (char)(activeChars[1] ^ 0x66);
        activeChars[6] = (char)(activeChars[4] ^ 8);
        activeChars[3] = (char)(activeChars[7] ^ 0x11);
        activeChars[9] = (char)(activeChars[1] ^ 0x1D);
        part = (new String(activeChars)).intern();
        // Only active's label is appended here. Its value is not appended directly but passed to
        // ConcatUtils.appendFlag below.
        builder = (builder.append(part));
        boolean activeFlag = this.active;
        // A one-char string passed to ConcatUtils.appendFlag together with the builder and the
        // active flag.
        char[] closeChars = new char[1];
        closeChars[0] = (char)(2574 ^ 0xA27);
        part = (new String(closeChars)).intern();
        // The String that ConcatUtils.appendFlag returns is what toString returns, so how active
        // and the last string are written depends on that method.
        return ConcatUtils.appendFlag(builder, activeFlag, part);
    }
}
