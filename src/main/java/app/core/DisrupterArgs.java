/*
 * Immutable display value whose constructor rejects nulls in six reference arguments and then
 * stores all thirteen. badge and icon are exposed through ValueProvider2 as getEnabled and
 * getState. For each null check the constructor computes an integer key and passes it to one of
 * six private helpers. Each helper fills a char array by an XOR chain from one seeded slot, and
 * the result becomes the parameter name. equals, hashCode and toString all walk the fields in
 * declaration order. DEFAULT is produced through Lazies.create.
 */
package app.core;

import java.util.List;

/**
 * Holds the display values for one screen in public final fields set once by the constructor.
 * Equality and hashing cover all thirteen fields. tags keeps the list reference passed in, so
 * later changes to that list change equals and hashCode results.
 */
public final class DisrupterArgs implements ValueProvider2 {
    // Lazily created instance with empty values
    public static final LazyImpl DEFAULT = Lazies.create(ItemStateDefaults.INSTANCE);
    /**
     * One of the six fields the constructor rejects as null; equals compares it first and hashCode
     * starts its sum from it.
     */
    public final String title;
    /**
     * Checked non-null; appended by toString through append(Object), so its own toString decides
     * the text.
     */
    public final StampedValue kind;
    /**
     * Held as CharSequence, so equality depends on the stored object's equals; toString appends it
     * through the Object overload.
     */
    public final CharSequence subtitle;
    public final boolean highlighted;
    public final CharSequence description;
    public final boolean expanded;
    /**
     * No null check, so equals and hashCode must cope with a null list; both delegate that case to
     * Checks and HashUtils.
     */
    public final List<ConnectionConfig> tags;
    public final boolean visible;
    public final boolean enabled;
    public final ConnectionConfig primaryAction;
    public final ConnectionConfig secondaryAction;
    /**
     * Boxed, so it holds null as well as true or false. Unlike the four primitive flags, it adds
     * Boolean.hashCode to the hash when set.
     */
    public final Boolean badge;
    /**
     * The only field that may be null and is neither a List nor a Boolean.
     */
    public final ConfigEntry icon;

    /**
     * title, kind, subtitle, description, primaryAction and secondaryAction must be non-null.
     * tags, badge and icon may be null and are stored as given.
     */
    public DisrupterArgs(
            String title,
            StampedValue kind,
            CharSequence subtitle,
            boolean highlighted,
            CharSequence description,
            boolean expanded,
            List<ConnectionConfig> tags,
            boolean visible,
            boolean enabled,
            ConnectionConfig primaryAction,
            ConnectionConfig secondaryAction,
            Boolean badge,
            ConfigEntry icon) {
        // Calls Object's constructor, since the class extends nothing and only implements
        // ValueProvider2.
        super();
        // Each check's parameter name is built just before the check that uses it. The key parses
        // as (-11 - 371384634) ^ 0xe1ddc78e, because subtraction binds tighter than XOR.
        char[] titleChars = decodeCharsB(-11 - 371384634 ^ 0xe1ddc78e);
        // intern returns the pooled copy, so repeated constructions share one String per name
        // instead of each keeping a fresh one.
        String titleName = new String(titleChars).intern();
        // Fails the whole constructor when title is null, so the five checks after it do not run.
        Checks.requireNonNullParam(title, titleName);
        // The key evaluates left to right as 146180834 + 55626349 - 48 = 201807135; only its low
        // 16 bits affect the chars.
        char[] kindChars = decodeCharsD(146180834 + 55626349 - 48);
        String kindName = new String(kindChars).intern();
        Checks.requireNonNullParam(kind, kindName);
        // Subtracting a negative adds it: 66741855 + 69495257 - 97 = 136237015.
        char[] subtitleChars = decodeCharsE(66741855 - -69495257 - 97);
        String subtitleName = new String(subtitleChars).intern();
        Checks.requireNonNullParam(subtitle, subtitleName);
        // 115412028 + 650028387 + 25 = 765440440, below Integer.MAX_VALUE, so the constant
        // expression does not wrap.
        char[] descriptionChars = decodeCharsA(115412028 - -650028387 + 25);
        String descriptionName = new String(descriptionChars).intern();
        Checks.requireNonNullParam(description, descriptionName);
        // 482859623 - 431552393 - 68 = 51307162.
        char[] primaryActionChars = decodeCharsF(482859623 - 431552393 - 68);
        String primaryActionName = new String(primaryActionChars).intern();
        Checks.requireNonNullParam(primaryAction, primaryActionName);
        // The parentheses make the XOR happen before 106 is added; without them the addition would
        // bind first.
        char[] secondaryActionChars = decodeCharsC((0x24023416 ^ 0x328dd8c1) + 106);
        // Each helper gives an array of a fixed length, so these six calls yield names of 2, 5, 5,
        // 11, 16 and 13 chars in call order.
        String secondaryActionName = new String(secondaryActionChars).intern();
        // Last of the six checks; tags, badge and icon have none and may be stored as null.
        Checks.requireNonNullParam(secondaryAction, secondaryActionName);
        // Fields are assigned only after all six checks pass, so a null argument fails the call
        // before any field is set.
        this.title = title;
        this.kind = kind;
        this.subtitle = subtitle;
        this.highlighted = highlighted;
        this.description = description;
        this.expanded = expanded;
        // Stored without a copy, so the caller still holds a live reference to this object's list.
        this.tags = tags;
        this.visible = visible;
        this.enabled = enabled;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        // Null is allowed here, so getEnabled can return null.
        this.badge = badge;
        this.icon = icon;
    }

    // Builds a parameter name from the given key
    private static char[] decodeCharsA(int key) {
        // Only result[0] depends on key. Every other slot is an earlier slot XOR a constant, so
        // the statements must keep each source slot filled before it is read. The (char) cast
        // keeps the low 16 bits of the int.
        char[] result = new char[11];
        // After the cast only the low 16 bits of (constant XOR key) remain, so keys that differ by
        // a multiple of 65536 give the same chars.
        result[0] = (char) (0xffffb1dc ^ key);
        // Three slots take their value straight from slot 0, so slot 0 must be set before any of
        // them.
        result[9] = (char) (result[0] ^ 0xb);
        result[8] = (char) (result[0] ^ 0xd);
        result[2] = (char) (result[0] ^ 0x17);
        result[3] = (char) (result[2] ^ 0x10);
        result[10] = (char) (result[3] ^ 0xd);
        result[5] = (char) (result[0] ^ 0xd);
        result[7] = (char) (result[3] ^ 0x17);
        // Reads slot 9, which must already hold its value; reading it earlier would get the
        // default char 0.
        result[1] = (char) (result[9] ^ 0xa);
        result[4] = (char) (result[8] ^ 0x1b);
        // Reads slot 10, which depends on slot 3, which depends on slot 2, so this line must stay
        // after those three.
        result[6] = (char) (result[10] ^ 0x1e);
        return result;
    }

    /**
     * Two-char form of the same scheme: slot 0 comes from key and slot 1 from slot 0.
     */
    private static char[] decodeCharsB(int key) {
        char[] result = new char[2];
        // The leading 0xffff bits of the constant fall away in the char cast, as in the other
        // helpers.
        result[0] = (char) (0xffffd95c ^ key);
        result[1] = (char) (result[0] ^ 0xd);
        return result;
    }

    /**
     * Thirteen chars seeded at slot 12 instead of slot 0. XOR with 0 in slot 10 copies slot 9
     * unchanged.
     */
    private static char[] decodeCharsC(int key) {
        char[] result = new char[13];
        // Seeded at the last slot; every other slot traces back to it through slots 7, 0, 9, 5 and
        // 11, which are therefore set before the slots that read them.
        result[12] = (char) (0xffffed2f ^ key);
        result[7] = (char) (result[12] ^ 0x2c);
        result[1] = (char) (result[7] ^ 0x2d);
        result[0] = (char) (result[12] ^ 8);
        result[3] = (char) (result[12] ^ 0x19);
        result[8] = (char) (result[12] ^ 0x1b);
        result[9] = (char) (result[7] ^ 0x36);
        result[4] = (char) (result[9] ^ 0x15);
        result[5] = (char) (result[0] ^ 0x14);
        result[10] = (char) (result[9] ^ 0);
        result[2] = (char) (result[12] ^ 0x1c);
        result[11] = (char) (result[5] ^ 0x1d);
        result[6] = (char) (result[11] ^ 0xb);
        return result;
    }

    /**
     * Five chars, all derived directly from slot 0.
     */
    private static char[] decodeCharsD(int key) {
        char[] result = new char[5];
        // This constant has no high bits set, unlike the others, but after the cast it is treated
        // exactly the same way.
        result[0] = (char) (0x5576 ^ key);
        result[1] = (char) (result[0] ^ 4);
        result[3] = (char) (result[0] ^ 0xe);
        result[4] = (char) (result[0] ^ 0xc);
        result[2] = (char) (result[0] ^ 8);
        return result;
    }

    /**
     * Five chars. Slots 2 and 4 depend on slot 3, so slot 3 must be set before them.
     */
    private static char[] decodeCharsE(int key) {
        char[] result = new char[5];
        result[0] = (char) (0xffffcfa3 ^ key);
        result[1] = (char) (result[0] ^ 0x1d);
        result[3] = (char) (result[0] ^ 0x18);
        result[4] = (char) (result[3] ^ 9);
        result[2] = (char) (result[3] ^ 0x18);
        return result;
    }

    /**
     * Sixteen chars seeded at slot 7. Slot 13 copies slot 12 and slot 3 copies slot 0 through XOR
     * with 0.
     */
    private static char[] decodeCharsF(int key) {
        char[] result = new char[16];
        // Slot 7 starts a chain in which slot 1 feeds slot 10, slot 10 feeds slot 4, and slot 4
        // feeds slots 5 and 14, so those assignments must keep this order.
        result[7] = (char) (0xffffe2ff ^ key);
        result[1] = (char) (result[7] ^ 0xa);
        result[10] = (char) (result[1] ^ 0x2d);
        result[4] = (char) (result[10] ^ 0x36);
        result[5] = (char) (result[4] ^ 0x11);
        result[8] = (char) (result[1] ^ 0x1c);
        result[14] = (char) (result[4] ^ 0x1b);
        // Slot 12 reads slot 14, so it must follow that line, and slots 2 and 13 in turn read slot
        // 12.
        result[12] = (char) (result[14] ^ 0x1b);
        result[11] = (char) (result[5] ^ 0x10);
        result[2] = (char) (result[12] ^ 0x3d);
        result[0] = (char) (result[11] ^ 0x1b);
        result[15] = (char) (result[11] ^ 0x1b);
        result[13] = (char) (result[12] ^ 0);
        result[6] = (char) (result[13] ^ 6);
        result[9] = (char) (result[0] ^ 0x1a);
        // Set last from slot 0, which depends on slot 11, so slot 3 ends up equal to slot 0.
        result[3] = (char) (result[0] ^ 0);
        return result;
    }

    /**
     * Returns badge through the ValueProvider2 accessor. It can be null because the constructor
     * does not check badge.
     */
    @Override
    public final Boolean getEnabled() {
        // Serves the ValueProvider2 getEnabled accessor from the badge field, not from the enabled
        // flag.
        return this.badge;
    }

    /**
     * Returns icon, which the constructor also leaves unchecked, so callers can receive null.
     */
    @Override
    public final ConfigEntry getState() {
        // Serves the ValueProvider2 getState accessor from the icon field.
        return this.icon;
    }

    @Override
    public final boolean equals(Object other) {
        // Reference equality short-cuts the field walk, and equals stays reflexive even for fields
        // that compare unequal to themselves.
        if (this == other) {
            return true;
        }
        // A null argument fails instanceof and returns false. The class is final, so instanceof
        // cannot let a subclass break symmetry.
        if (!(other instanceof DisrupterArgs)) {
            return false;
        }
        // Fields are compared in the same order hashCode folds them; the first difference returns
        // false.
        DisrupterArgs otherSettings = (DisrupterArgs) other;
        // The local only reads the field once; the comparison below is between title strings
        // through Checks.nullSafeEquals.
        String otherName = otherSettings.title;
        if (!Checks.nullSafeEquals((Object) this.title, (Object) otherName)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.kind, otherSettings.kind)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.subtitle, otherSettings.subtitle)) {
            return false;
        }
        // Primitive flags are compared by value; the reference fields go through
        // Checks.nullSafeEquals.
        if (this.highlighted != otherSettings.highlighted) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.description, otherSettings.description)) {
            return false;
        }
        if (this.expanded != otherSettings.expanded) {
            return false;
        }
        // tags is compared as a whole object, so for standard List types two lists match when they
        // hold equal elements in the same order.
        if (!Checks.nullSafeEquals(this.tags, otherSettings.tags)) {
            return false;
        }
        if (this.visible != otherSettings.visible) {
            return false;
        }
        if (this.enabled != otherSettings.enabled) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.primaryAction, otherSettings.primaryAction)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.secondaryAction, otherSettings.secondaryAction)) {
            return false;
        }
        // badge and icon may be null on either side, unlike the six checked fields compared above.
        if (!Checks.nullSafeEquals(this.badge, otherSettings.badge)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.icon, otherSettings.icon)) {
            return false;
        }
        // Reached only when all thirteen fields match; hashCode reads the same thirteen fields,
        // which keeps it consistent with equals.
        return true;
    }

    /**
     * Each step computes (previous + fieldHash) * 31, with int overflow wrapping silently. For
     * example, a title hash of 2 and a kind hash of 3 give 2 * 31 = 62, then (3 + 62) * 31 = 2015.
     */
    @Override
    public final int hashCode() {
        // title, kind, subtitle, description and both actions are dereferenced with no null test.
        // This relies on the constructor checks for those six parameters.
        int result = this.title.hashCode() * 31;
        // Continuing the worked example, title hash 2 and kind hash 3 give result2 = 2015; a
        // subtitle hash of 0 would give result3 = 2015 * 31 = 62465.
        int result2 = (this.kind.hashCode() + result) * 31;
        int result3 = (this.subtitle.hashCode() + result2) * 31;
        // A true flag adds 1 and false adds 0; the ternary yields the same value as
        // highlightedInt.
        int highlightedInt = this.highlighted ? 1 : 0;
        // With highlighted true and result3 62465, result4 = (62465 + 1) * 31 = 1936446.
        int result4 = (result3 + (highlightedInt != 0 ? 1 : highlightedInt)) * 31;
        int result5 = (this.description.hashCode() + result4) * 31;
        int expandedInt = this.expanded ? 1 : 0;
        // Same folding as highlighted; with expanded false the flag adds 0 and the value is only
        // multiplied by 31.
        int result6 = (result5 + (expandedInt != 0 ? 1 : expandedInt)) * 31;
        // tags is folded in by HashUtils.combineHash with multiplier 31 instead of a direct
        // hashCode call.
        int result7 = HashUtils.combineHash(this.tags, result6, 31);
        int visibleInt = this.visible ? 1 : 0;
        // Flags contribute 1 or 0, not the 1231 or 1237 that Boolean.hashCode would give.
        int result8 = (result7 + (visibleInt != 0 ? 1 : visibleInt)) * 31;
        int enabledInt = this.enabled ? 1 : 0;
        // The test is reversed compared with the other flags, but the result is still 1 for true
        // and 0 for false.
        int result9 = (result8 + (enabledInt == 0 ? enabledInt : 1)) * 31;
        // With real string hashes the sum overflows long before here; multiplication wraps modulo
        // 2^32 and may flip the sign, which hashCode allows.
        int result10 = (this.primaryAction.hashCode() + result9) * 31;
        int result11 = (this.secondaryAction.hashCode() + result10) * 31;
        // badge and icon are the nullable fields, so each adds 0 when null.
        int badgeHash = this.badge == null ? 0 : this.badge.hashCode();
        // A non-null badge contributes Boolean.hashCode, 1231 for true and 1237 for false, unlike
        // the primitive flags.
        int result12 = (result11 + badgeHash) * 31;
        // The last term is added without a further multiply by 31.
        return result12 + (this.icon != null ? this.icon.hashCode() : 0);
    }

    /**
     * Output is an opening piece, then for each field a label piece and its value in declaration
     * order, then one closing char. Each piece is an XOR chain from a single seed, so assignment
     * order inside each block must keep sources set before use.
     */
    @Override
    public final String toString() {
        // Opening piece of 20 chars, seeded at slot 3 from a constant pair; each later slot reads
        // one that is already set.
        char[] openChars = new char[20];
        openChars[3] = (char) (0x1f94 ^ 0x1fe6);
        openChars[15] = (char) (openChars[3] ^ 6);
        openChars[8] = (char) (openChars[15] ^ 6);
        openChars[0] = (char) (openChars[15] ^ 0x30);
        openChars[10] = (char) (openChars[8] ^ 0x1d);
        openChars[7] = (char) (openChars[10] ^ 0);
        openChars[11] = (char) (openChars[7] ^ 1);
        openChars[16] = (char) (openChars[11] ^ 0x46);
        openChars[18] = (char) (openChars[11] ^ 0xa);
        openChars[9] = (char) (openChars[3] ^ 0x31);
        openChars[12] = (char) (openChars[0] ^ 0x30);
        openChars[5] = (char) (openChars[9] ^ 0x33);
        openChars[14] = (char) (openChars[7] ^ 1);
        openChars[13] = (char) (openChars[14] ^ 0xb);
        openChars[6] = (char) (openChars[8] ^ 6);
        openChars[17] = (char) (openChars[12] ^ 0x1d);
        openChars[1] = (char) (openChars[0] ^ 0x2d);
        openChars[2] = (char) (openChars[0] ^ 0x37);
        openChars[4] = (char) (openChars[13] ^ 0x10);
        openChars[19] = (char) (openChars[9] ^ 0x7e);
        // Interning lets repeated toString calls share one pooled copy of each piece, though the
        // char chains are still rebuilt on every call.
        String openPart = new String(openChars).intern();
        // The opening piece is followed directly by title, with no separate label.
        StringBuilder sb2 = new StringBuilder(openPart).append(this.title);
        // Each label is an eight-to-twenty-eight-char XOR chain seeded at one slot, built and
        // interned the same way as the opening piece.
        char[] kindLabelChars = new char[8];
        kindLabelChars[3] = (char) (0xffff8360 ^ 0xffff830d);
        kindLabelChars[1] = (char) (kindLabelChars[3] ^ 0x4d);
        kindLabelChars[2] = (char) (kindLabelChars[3] ^ 4);
        kindLabelChars[6] = (char) (kindLabelChars[1] ^ 0x45);
        kindLabelChars[4] = (char) (kindLabelChars[2] ^ 8);
        kindLabelChars[7] = (char) (kindLabelChars[3] ^ 0x50);
        kindLabelChars[5] = (char) (kindLabelChars[2] ^ 0xe);
        kindLabelChars[0] = (char) (kindLabelChars[2] ^ 0x45);
        String kindLabel = new String(kindLabelChars).intern();
        // kind goes through append(Object), which appends String.valueOf of it.
        StringBuilder sb3 = sb2.append(kindLabel).append(this.kind);
        char[] subtitleLabelChars = new char[8];
        subtitleLabelChars[6] = (char) (0xffff961a ^ 0xffff967f);
        subtitleLabelChars[3] = (char) (subtitleLabelChars[6] ^ 0xc);
        subtitleLabelChars[4] = (char) (subtitleLabelChars[3] ^ 0x1d);
        subtitleLabelChars[5] = (char) (subtitleLabelChars[6] ^ 9);
        subtitleLabelChars[2] = (char) (subtitleLabelChars[6] ^ 0x11);
        subtitleLabelChars[7] = (char) (subtitleLabelChars[5] ^ 0x51);
        subtitleLabelChars[0] = (char) (subtitleLabelChars[4] ^ 0x58);
        subtitleLabelChars[1] = (char) (subtitleLabelChars[3] ^ 0x49);
        String subtitleLabel = new String(subtitleLabelChars).intern();
        // The Object cast routes subtitle through append(Object), which appends its toString,
        // instead of append(CharSequence).
        StringBuilder sb4 = sb3.append(subtitleLabel).append((Object) this.subtitle);
        char[] highlightedLabelChars = new char[21];
        highlightedLabelChars[2] = (char) (0xffffb190 ^ 0xffffb1f9);
        highlightedLabelChars[10] = (char) (highlightedLabelChars[2] ^ 0x1d);
        highlightedLabelChars[19] = (char) (highlightedLabelChars[10] ^ 0);
        highlightedLabelChars[7] = (char) (highlightedLabelChars[10] ^ 0x18);
        highlightedLabelChars[0] = (char) (highlightedLabelChars[19] ^ 0x58);
        highlightedLabelChars[20] = (char) (highlightedLabelChars[0] ^ 0x11);
        highlightedLabelChars[11] = (char) (highlightedLabelChars[2] ^ 4);
        highlightedLabelChars[13] = (char) (highlightedLabelChars[0] ^ 0x6f);
        highlightedLabelChars[1] = (char) (highlightedLabelChars[13] ^ 0x63);
        highlightedLabelChars[16] = (char) (highlightedLabelChars[20] ^ 0x49);
        highlightedLabelChars[5] = (char) (highlightedLabelChars[19] ^ 0x1d);
        highlightedLabelChars[3] = (char) (highlightedLabelChars[19] ^ 7);
        highlightedLabelChars[18] = (char) (highlightedLabelChars[1] ^ 0x4e);
        highlightedLabelChars[6] = (char) (highlightedLabelChars[16] ^ 0);
        highlightedLabelChars[14] = (char) (highlightedLabelChars[5] ^ 6);
        highlightedLabelChars[4] = (char) (highlightedLabelChars[3] ^ 0x27);
        highlightedLabelChars[17] = (char) (highlightedLabelChars[2] ^ 0xc);
        highlightedLabelChars[15] = (char) (highlightedLabelChars[5] ^ 7);
        highlightedLabelChars[9] = (char) (highlightedLabelChars[13] ^ 0xb);
        highlightedLabelChars[12] = (char) (highlightedLabelChars[15] ^ 2);
        highlightedLabelChars[8] = (char) (highlightedLabelChars[0] ^ 0x49);
        String highlightedLabel = new String(highlightedLabelChars).intern();
        // Boolean fields append as the text true or false.
        StringBuilder sb5 = sb4.append(highlightedLabel).append(this.highlighted);
        char[] descriptionLabelChars = new char[14];
        descriptionLabelChars[8] = (char) (0x72c4 ^ 0x72b4);
        descriptionLabelChars[0] = (char) (descriptionLabelChars[8] ^ 0x5c);
        descriptionLabelChars[7] = (char) (descriptionLabelChars[0] ^ 0x45);
        descriptionLabelChars[1] = (char) (descriptionLabelChars[8] ^ 0x50);
        descriptionLabelChars[5] = (char) (descriptionLabelChars[0] ^ 0x4f);
        descriptionLabelChars[13] = (char) (descriptionLabelChars[8] ^ 0x4d);
        descriptionLabelChars[2] = (char) (descriptionLabelChars[7] ^ 0xd);
        descriptionLabelChars[9] = (char) (descriptionLabelChars[13] ^ 0x49);
        descriptionLabelChars[3] = (char) (descriptionLabelChars[9] ^ 0x11);
        descriptionLabelChars[12] = (char) (descriptionLabelChars[9] ^ 0x1a);
        descriptionLabelChars[10] = (char) (descriptionLabelChars[13] ^ 0x54);
        descriptionLabelChars[4] = (char) (descriptionLabelChars[3] ^ 0x16);
        descriptionLabelChars[11] = (char) (descriptionLabelChars[2] ^ 0xb);
        descriptionLabelChars[6] = (char) (descriptionLabelChars[13] ^ 0x4f);
        String descriptionLabel = new String(descriptionLabelChars).intern();
        // Same Object cast as for subtitle, so description is appended through its toString.
        StringBuilder sb6 = sb5.append(descriptionLabel).append((Object) this.description);
        char[] expandedLabelChars = new char[27];
        expandedLabelChars[0] = (char) (0x706b ^ 0x7047);
        expandedLabelChars[5] = (char) (expandedLabelChars[0] ^ 0x49);
        expandedLabelChars[11] = (char) (expandedLabelChars[5] ^ 0x11);
        expandedLabelChars[3] = (char) (expandedLabelChars[11] ^ 7);
        expandedLabelChars[18] = (char) (expandedLabelChars[11] ^ 0x18);
        expandedLabelChars[24] = (char) (expandedLabelChars[0] ^ 0x42);
        expandedLabelChars[17] = (char) (expandedLabelChars[5] ^ 8);
        expandedLabelChars[21] = (char) (expandedLabelChars[0] ^ 0x42);
        expandedLabelChars[20] = (char) (expandedLabelChars[18] ^ 3);
        expandedLabelChars[15] = (char) (expandedLabelChars[0] ^ 0x64);
        expandedLabelChars[1] = (char) (expandedLabelChars[11] ^ 0x54);
        expandedLabelChars[14] = (char) (expandedLabelChars[15] ^ 0x26);
        expandedLabelChars[12] = (char) (expandedLabelChars[5] ^ 0xc);
        expandedLabelChars[16] = (char) (expandedLabelChars[0] ^ 0x58);
        expandedLabelChars[9] = (char) (expandedLabelChars[5] ^ 0xc);
        expandedLabelChars[2] = (char) (expandedLabelChars[21] ^ 7);
        expandedLabelChars[6] = (char) (expandedLabelChars[21] ^ 0x1d);
        expandedLabelChars[4] = (char) (expandedLabelChars[17] ^ 0x29);
        expandedLabelChars[22] = (char) (expandedLabelChars[4] ^ 0x30);
        expandedLabelChars[23] = (char) (expandedLabelChars[15] ^ 0x2d);
        expandedLabelChars[13] = (char) (expandedLabelChars[23] ^ 0xa);
        expandedLabelChars[7] = (char) (expandedLabelChars[18] ^ 0xf);
        expandedLabelChars[19] = (char) (expandedLabelChars[16] ^ 0x37);
        expandedLabelChars[25] = (char) (expandedLabelChars[12] ^ 0x1d);
        expandedLabelChars[26] = (char) (expandedLabelChars[15] ^ 0x75);
        expandedLabelChars[8] = (char) (expandedLabelChars[4] ^ 0x36);
        expandedLabelChars[10] = (char) (expandedLabelChars[22] ^ 4);
        String expandedLabel = new String(expandedLabelChars).intern();
        StringBuilder sb7 = sb6.append(expandedLabel).append(this.expanded);
        char[] tagsLabelChars = new char[8];
        tagsLabelChars[3] = (char) (0xffffc454 ^ 0xffffc43d);
        tagsLabelChars[6] = (char) (tagsLabelChars[3] ^ 0x1a);
        tagsLabelChars[2] = (char) (tagsLabelChars[6] ^ 0x1f);
        tagsLabelChars[4] = (char) (tagsLabelChars[3] ^ 7);
        tagsLabelChars[5] = (char) (tagsLabelChars[2] ^ 7);
        tagsLabelChars[0] = (char) (tagsLabelChars[2] ^ 0x40);
        tagsLabelChars[7] = (char) (tagsLabelChars[5] ^ 0x56);
        tagsLabelChars[1] = (char) (tagsLabelChars[0] ^ 0xc);
        String tagsLabel = new String(tagsLabelChars).intern();
        // A non-null tags list appends its own toString, which for standard lists is the elements
        // in square brackets separated by commas.
        StringBuilder sb8 = sb7.append(tagsLabel).append(this.tags);
        char[] visibleLabelChars = new char[23];
        visibleLabelChars[6] = (char) (0x11dc ^ 0x11a8);
        visibleLabelChars[22] = (char) (visibleLabelChars[6] ^ 0x49);
        visibleLabelChars[2] = (char) (visibleLabelChars[22] ^ 0x54);
        visibleLabelChars[9] = (char) (visibleLabelChars[22] ^ 0x7f);
        visibleLabelChars[3] = (char) (visibleLabelChars[2] ^ 0x1a);
        visibleLabelChars[0] = (char) (visibleLabelChars[2] ^ 0x45);
        visibleLabelChars[5] = (char) (visibleLabelChars[9] ^ 0x23);
        visibleLabelChars[1] = (char) (visibleLabelChars[0] ^ 0xc);
        visibleLabelChars[8] = (char) (visibleLabelChars[1] ^ 0x52);
        visibleLabelChars[17] = (char) (visibleLabelChars[0] ^ 0x4d);
        visibleLabelChars[19] = (char) (visibleLabelChars[17] ^ 0xd);
        visibleLabelChars[20] = (char) (visibleLabelChars[2] ^ 0xc);
        visibleLabelChars[13] = (char) (visibleLabelChars[8] ^ 0x1d);
        visibleLabelChars[16] = (char) (visibleLabelChars[0] ^ 0x42);
        visibleLabelChars[11] = (char) (visibleLabelChars[20] ^ 0x11);
        visibleLabelChars[7] = (char) (visibleLabelChars[11] ^ 0x11);
        visibleLabelChars[15] = (char) (visibleLabelChars[8] ^ 0x37);
        visibleLabelChars[21] = (char) (visibleLabelChars[9] ^ 0x26);
        visibleLabelChars[4] = (char) (visibleLabelChars[8] ^ 0x3e);
        visibleLabelChars[14] = (char) (visibleLabelChars[8] ^ 0x1c);
        visibleLabelChars[12] = (char) (visibleLabelChars[9] ^ 0x36);
        visibleLabelChars[18] = (char) (visibleLabelChars[17] ^ 3);
        visibleLabelChars[10] = (char) (visibleLabelChars[21] ^ 0x11);
        String visibleLabel = new String(visibleLabelChars).intern();
        // The boolean overloads of append write the text true or false for each flag.
        StringBuilder sb9 = sb8.append(visibleLabel).append(this.visible);
        char[] enabledLabelChars = new char[28];
        enabledLabelChars[21] = (char) (0x521d ^ 0x5273);
        enabledLabelChars[3] = (char) (enabledLabelChars[21] ^ 0x1d);
        enabledLabelChars[26] = (char) (enabledLabelChars[3] ^ 0x17);
        enabledLabelChars[10] = (char) (enabledLabelChars[21] ^ 0x1c);
        enabledLabelChars[1] = (char) (enabledLabelChars[3] ^ 0x53);
        enabledLabelChars[16] = (char) (enabledLabelChars[1] ^ 0x54);
        enabledLabelChars[9] = (char) (enabledLabelChars[3] ^ 0x16);
        enabledLabelChars[23] = (char) (enabledLabelChars[16] ^ 0x16);
        enabledLabelChars[5] = (char) (enabledLabelChars[9] ^ 0xa);
        enabledLabelChars[2] = (char) (enabledLabelChars[10] ^ 0x1b);
        enabledLabelChars[19] = (char) (enabledLabelChars[21] ^ 0);
        enabledLabelChars[12] = (char) (enabledLabelChars[23] ^ 0x11);
        enabledLabelChars[14] = (char) (enabledLabelChars[23] ^ 0x20);
        enabledLabelChars[24] = (char) (enabledLabelChars[3] ^ 0x1f);
        enabledLabelChars[7] = (char) (enabledLabelChars[24] ^ 2);
        enabledLabelChars[20] = (char) (enabledLabelChars[26] ^ 0x21);
        enabledLabelChars[25] = (char) (enabledLabelChars[12] ^ 0x16);
        enabledLabelChars[4] = (char) (enabledLabelChars[7] ^ 0x20);
        enabledLabelChars[6] = (char) (enabledLabelChars[10] ^ 0x3b);
        enabledLabelChars[15] = (char) (enabledLabelChars[6] ^ 0x3c);
        enabledLabelChars[27] = (char) (enabledLabelChars[20] ^ 0x78);
        enabledLabelChars[13] = (char) (enabledLabelChars[26] ^ 0x10);
        enabledLabelChars[17] = (char) (enabledLabelChars[1] ^ 0x54);
        enabledLabelChars[11] = (char) (enabledLabelChars[13] ^ 0x11);
        enabledLabelChars[22] = (char) (enabledLabelChars[2] ^ 8);
        enabledLabelChars[18] = (char) (enabledLabelChars[17] ^ 0x1b);
        enabledLabelChars[0] = (char) (enabledLabelChars[10] ^ 0x5e);
        enabledLabelChars[8] = (char) (enabledLabelChars[6] ^ 0x3d);
        String enabledLabel = new String(enabledLabelChars).intern();
        // enabled is printed here as the primitive flag, not the badge value that getEnabled
        // returns.
        StringBuilder sb10 = sb9.append(enabledLabel).append(this.enabled);
        char[] primaryActionLabelChars = new char[19];
        primaryActionLabelChars[14] = (char) (0x7efb ^ 0x7e8f);
        primaryActionLabelChars[3] = (char) (primaryActionLabelChars[14] ^ 0x1b);
        primaryActionLabelChars[16] = (char) (primaryActionLabelChars[14] ^ 0x1b);
        primaryActionLabelChars[13] = (char) (primaryActionLabelChars[16] ^ 0x1a);
        primaryActionLabelChars[18] = (char) (primaryActionLabelChars[14] ^ 0x49);
        primaryActionLabelChars[9] = (char) (primaryActionLabelChars[3] ^ 0xa);
        primaryActionLabelChars[15] = (char) (primaryActionLabelChars[18] ^ 0x49);
        primaryActionLabelChars[11] = (char) (primaryActionLabelChars[14] ^ 0);
        primaryActionLabelChars[1] = (char) (primaryActionLabelChars[15] ^ 0x54);
        primaryActionLabelChars[10] = (char) (primaryActionLabelChars[18] ^ 0x4e);
        primaryActionLabelChars[4] = (char) (primaryActionLabelChars[11] ^ 0x3d);
        primaryActionLabelChars[8] = (char) (primaryActionLabelChars[14] ^ 6);
        primaryActionLabelChars[7] = (char) (primaryActionLabelChars[18] ^ 0x58);
        primaryActionLabelChars[0] = (char) (primaryActionLabelChars[15] ^ 0x58);
        primaryActionLabelChars[6] = (char) (primaryActionLabelChars[16] ^ 0x1b);
        primaryActionLabelChars[5] = (char) (primaryActionLabelChars[16] ^ 1);
        primaryActionLabelChars[2] = (char) (primaryActionLabelChars[16] ^ 1);
        primaryActionLabelChars[12] = (char) (primaryActionLabelChars[14] ^ 0x36);
        primaryActionLabelChars[17] = (char) (primaryActionLabelChars[8] ^ 0x1c);
        String primaryActionLabel = new String(primaryActionLabelChars).intern();
        // primaryAction goes through append(Object), so its toString decides the text; it cannot
        // be null because of the constructor check.
        StringBuilder sb11 = sb10.append(primaryActionLabel).append(this.primaryAction);
        char[] secondaryActionLabelChars = new char[16];
        secondaryActionLabelChars[10] = (char) (0xfffff6a9 ^ 0xfffff6dc);
        secondaryActionLabelChars[3] = (char) (secondaryActionLabelChars[10] ^ 0x1a);
        secondaryActionLabelChars[14] = (char) (secondaryActionLabelChars[10] ^ 0x1b);
        secondaryActionLabelChars[9] = (char) (secondaryActionLabelChars[10] ^ 0x37);
        secondaryActionLabelChars[2] = (char) (secondaryActionLabelChars[9] ^ 0x24);
        secondaryActionLabelChars[4] = (char) (secondaryActionLabelChars[3] ^ 0x1d);
        secondaryActionLabelChars[0] = (char) (secondaryActionLabelChars[4] ^ 0x5e);
        secondaryActionLabelChars[15] = (char) (secondaryActionLabelChars[14] ^ 0x53);
        secondaryActionLabelChars[1] = (char) (secondaryActionLabelChars[14] ^ 0x4e);
        secondaryActionLabelChars[12] = (char) (secondaryActionLabelChars[9] ^ 0x36);
        secondaryActionLabelChars[6] = (char) (secondaryActionLabelChars[1] ^ 0x41);
        secondaryActionLabelChars[7] = (char) (secondaryActionLabelChars[12] ^ 6);
        secondaryActionLabelChars[8] = (char) (secondaryActionLabelChars[3] ^ 0xb);
        secondaryActionLabelChars[5] = (char) (secondaryActionLabelChars[15] ^ 0x4a);
        secondaryActionLabelChars[11] = (char) (secondaryActionLabelChars[8] ^ 0x10);
        secondaryActionLabelChars[13] = (char) (secondaryActionLabelChars[5] ^ 0x18);
        String secondaryActionLabel = new String(secondaryActionLabelChars).intern();
        // Same as primaryAction: a non-null value whose toString is appended.
        StringBuilder sb12 = sb11.append(secondaryActionLabel).append(this.secondaryAction);
        char[] badgeLabelChars = new char[11];
        badgeLabelChars[7] = (char) (0xffffc84f ^ 0xffffc83c);
        badgeLabelChars[6] = (char) (badgeLabelChars[7] ^ 0);
        badgeLabelChars[5] = (char) (badgeLabelChars[6] ^ 0x32);
        badgeLabelChars[10] = (char) (badgeLabelChars[7] ^ 0x4e);
        badgeLabelChars[1] = (char) (badgeLabelChars[10] ^ 0x1d);
        badgeLabelChars[3] = (char) (badgeLabelChars[1] ^ 0x45);
        badgeLabelChars[0] = (char) (badgeLabelChars[6] ^ 0x5f);
        badgeLabelChars[2] = (char) (badgeLabelChars[5] ^ 0x20);
        badgeLabelChars[4] = (char) (badgeLabelChars[0] ^ 0x41);
        badgeLabelChars[9] = (char) (badgeLabelChars[6] ^ 7);
        badgeLabelChars[8] = (char) (badgeLabelChars[4] ^ 8);
        String badgeLabel = new String(badgeLabelChars).intern();
        // A null badge, icon or tags appends as the text null, as StringBuilder does for null
        // references.
        StringBuilder sb13 = sb12.append(badgeLabel).append(this.badge);
        char[] iconLabelChars = new char[15];
        iconLabelChars[9] = (char) (0xfffffe80 ^ 0xfffffef4);
        iconLabelChars[7] = (char) (iconLabelChars[9] ^ 7);
        iconLabelChars[8] = (char) (iconLabelChars[9] ^ 0x11);
        iconLabelChars[12] = (char) (iconLabelChars[7] ^ 7);
        iconLabelChars[13] = (char) (iconLabelChars[7] ^ 0x12);
        iconLabelChars[1] = (char) (iconLabelChars[8] ^ 0x45);
        iconLabelChars[11] = (char) (iconLabelChars[9] ^ 0x15);
        iconLabelChars[2] = (char) (iconLabelChars[11] ^ 0);
        iconLabelChars[3] = (char) (iconLabelChars[1] ^ 0x45);
        iconLabelChars[0] = (char) (iconLabelChars[9] ^ 0x58);
        iconLabelChars[5] = (char) (iconLabelChars[12] ^ 0x35);
        iconLabelChars[14] = (char) (iconLabelChars[0] ^ 0x11);
        iconLabelChars[6] = (char) (iconLabelChars[11] ^ 0x12);
        iconLabelChars[10] = (char) (iconLabelChars[13] ^ 0x25);
        iconLabelChars[4] = (char) (iconLabelChars[9] ^ 0x19);
        String iconLabel = new String(iconLabelChars).intern();
        // icon is the last field appended; its null case follows the same rule as badge.
        StringBuilder sb14 = sb13.append(iconLabel).append(this.icon);
        // A single slot from one constant pair, so there is no ordering to keep.
        char[] closeChars = new char[1];
        closeChars[0] = (char) (0xffffea80 ^ 0xffffeaa9);
        String closePart = new String(closeChars).intern();
        // The single closing char ends the string after the icon value.
        return sb14.append(closePart).toString();
    }

}
