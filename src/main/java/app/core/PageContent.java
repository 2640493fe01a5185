/*
 * Immutable value object for one content page, with a JSON key declared for each field. The
 * constructor checks the four string arguments before storing all eight values. equals and
 * hashCode cover the same eight fields in the same order, so equal instances hash alike. toString
 * writes every field between fixed text pieces. TYPE is set once, at class initialisation, from
 * the PageContentType singleton.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

public final class PageContent {

    @SerializedName("category")
    private final int category;
    @SerializedName("page")
    private final int page;
    @SerializedName("headline")
    private final String headline;
    @SerializedName("text")
    private final String text;
    @SerializedName("imageId")
    private final long imageId;
    @SerializedName("buttonLink")
    private final String buttonLink;
    @SerializedName("buttonLabel")
    private final String buttonLabel;
    /**
     * The JSON key carries an is prefix that the field lacks. Renaming the field leaves the JSON
     * unchanged, but editing the annotation changes it.
     */
    @SerializedName("isOpenExternal")
    private final boolean openExternal;
    // Lazily resolved reflection type of this class
    public static final LazyImpl TYPE;
    static {
        // Runs once when the class initialises. The singleton task, whose invoke returns the Type
        // held by a new ItemListType, is handed to FintsCodec.createDefaultCodec.
        TYPE = FintsCodec.createDefaultCodec(PageContentType.INSTANCE);
    }

    /**
     * Checks come before any assignment. headline, text, buttonLink and buttonLabel each go to
     * Checks.requireNonNullParam with a parameter name assembled from character codes. The four
     * primitive arguments need no check. If Gson builds instances from JSON, it fills fields by
     * the keys above. Because this class has no no-argument constructor, Gson does not run these
     * checks, so a missing string key leaves that field null.
     */
    public PageContent(final int category, final int page, final String headline, final String text, final long imageId, final String buttonLink, final String buttonLabel, final boolean openExternal) {
        super();
        char[] cs = new char[8];
        cs[5] = (char) (0xffffbc32 ^ 0xffffbc5b);
        cs[6] = (char) (cs[5] ^ 7);
        cs[7] = (char) (cs[6] ^ 0xb);
        cs[1] = (char) (cs[6] ^ 0xb);
        cs[4] = (char) (cs[5] ^ 5);
        cs[0] = (char) (cs[4] ^ 4);
        cs[2] = (char) (cs[0] ^ 9);
        cs[3] = (char) (cs[5] ^ 0xd);
        Checks.requireNonNullParam(headline, new String(cs).intern());
        char[] cs1 = new char[4];
        cs1[2] = (char) (0xffffb35c ^ 0xffffb324);
        cs1[0] = (char) (cs1[2] ^ 0xc);
        cs1[1] = (char) (cs1[0] ^ 0x11);
        cs1[3] = (char) (cs1[0] ^ 0);
        Checks.requireNonNullParam(text, new String(cs1).intern());
        char[] cs2 = new char[10];
        cs2[5] = (char) (0xffffb92b ^ 0xffffb945);
        cs2[4] = (char) (cs2[5] ^ 1);
        cs2[8] = (char) (cs2[4] ^ 1);
        cs2[2] = (char) (cs2[5] ^ 0x1a);
        cs2[9] = (char) (cs2[4] ^ 4);
        cs2[7] = (char) (cs2[2] ^ 0x1d);
        cs2[6] = (char) (cs2[5] ^ 0x22);
        cs2[1] = (char) (cs2[4] ^ 0x1a);
        cs2[3] = (char) (cs2[2] ^ 0);
        cs2[0] = (char) (cs2[9] ^ 9);
        Checks.requireNonNullParam(buttonLink, new String(cs2).intern());
        char[] cs3 = new char[11];
        cs3[5] = (char) (0xffffb11c ^ 0xffffb172);
        cs3[4] = (char) (cs3[5] ^ 1);
        cs3[8] = (char) (cs3[5] ^ 0xc);
        cs3[10] = (char) (cs3[4] ^ 3);
        cs3[7] = (char) (cs3[4] ^ 0xe);
        cs3[6] = (char) (cs3[10] ^ 0x20);
        cs3[3] = (char) (cs3[7] ^ 0x15);
        cs3[1] = (char) (cs3[3] ^ 1);
        cs3[9] = (char) (cs3[4] ^ 0xa);
        cs3[0] = (char) (cs3[6] ^ 0x2e);
        cs3[2] = (char) (cs3[5] ^ 0x1a);
        Checks.requireNonNullParam(buttonLabel, new String(cs3).intern());
        // All fields are final and assigned only here, so an instance never changes after
        // construction.
        this.category = category;
        this.page = page;
        this.headline = headline;
        this.text = text;
        this.imageId = imageId;
        this.buttonLink = buttonLink;
        this.buttonLabel = buttonLabel;
        this.openExternal = openExternal;
    }

    public final String getButtonLabel() {
        return this.buttonLabel;
    }

    public final String getButtonLink() {
        return this.buttonLink;
    }

    public final int getCategory() {
        return this.category;
    }

    public final String getHeadline() {
        return this.headline;
    }

    public final long getImageId() {
        return this.imageId;
    }

    /**
     * The same reference is equal at once. The instanceof test makes null and other types unequal.
     * Fields are then compared in declaration order, with strings going through
     * Checks.nullSafeEquals, and the first mismatch returns false.
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageContent)) {
            return false;
        }
        final PageContent pageContent0 = (PageContent)other;
        if (this.category != pageContent0.category) {
            return false;
        }
        if (this.page != pageContent0.page) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.headline, pageContent0.headline)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.text, pageContent0.text)) {
            return false;
        }
        if (this.imageId != pageContent0.imageId) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.buttonLink, pageContent0.buttonLink)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.buttonLabel, pageContent0.buttonLabel)) {
            return false;
        }
        return this.openExternal == pageContent0.openExternal;
    }

    public final int getPage() {
        return this.page;
    }

    public final String getText() {
        return this.text;
    }

    public final boolean isOpenExternal() {
        return this.openExternal;
    }

    /**
     * Folds the fields into one int, in the same order equals compares them. The running value
     * starts at category times 31; for example, category 3 gives 93. Each helper call then takes
     * one field, the running value and the multiplier 31. Because equals and this method read the
     * same eight fields, two equal pages always produce the same hash.
     */
    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.category) * 31;
        int withPage = HashHelpers.hashInt(this.page, result, 31);
        int withHeadline = MiscUtils2.combineHash(this.headline, withPage, 31);
        int withText = MiscUtils2.combineHash(this.text, withHeadline, 31);
        int withImage = HashCodes.hashLong(this.imageId, withText, 31);
        int withLink = MiscUtils2.combineHash(this.buttonLink, withImage, 31);
        int withLabel = MiscUtils2.combineHash(this.buttonLabel, withLink, 31);
        int open = this.openExternal ? 1 : 0;
        // open is 0 or 1, so the conditional adds exactly open. A running value of 500 gives 501
        // when openExternal is true and 500 when it is false.
        return withLabel + (open != 0 ? 1 : open);
    }

    /**
     * Builds the text in one StringBuilder: a leading piece, then category, then a separator and
     * page. headline and text follow through StringHelpers.appendAll. imageId, buttonLink,
     * buttonLabel and openExternal come next, each after its own piece, and one closing character
     * ends the text. Each fixed piece is assembled from character codes and interned.
     */
    @Override
    public final String toString() {
        int category = this.category;
        int page = this.page;
        String headline = this.headline;
        String text = this.text;
        long imageId = this.imageId;
        String buttonLink = this.buttonLink;
        String buttonLabel = this.buttonLabel;
        boolean openExternal = this.openExternal;
        char[] cs = new char[28];
        cs[5] = (char) (0x23e3 ^ 0x2397);
        cs[6] = (char) (cs[5] ^ 0x19);
        cs[19] = (char) (cs[6] ^ 0xe);
        cs[21] = (char) (cs[19] ^ 0x17);
        cs[27] = (char) (cs[6] ^ 0x50);
        cs[18] = (char) (cs[5] ^ 0x5c);
        cs[22] = (char) (cs[18] ^ 0x4d);
        cs[1] = (char) (cs[19] ^ 0xd);
        cs[25] = (char) (cs[27] ^ 0x4f);
        cs[17] = (char) (cs[25] ^ 0x13);
        cs[10] = (char) (cs[18] ^ 0x61);
        cs[9] = (char) (cs[18] ^ 0x5c);
        cs[11] = (char) (cs[5] ^ 0x10);
        cs[13] = (char) (cs[11] ^ 5);
        cs[26] = (char) (cs[13] ^ 0x18);
        cs[8] = (char) (cs[18] ^ 0x46);
        cs[24] = (char) (cs[5] ^ 0x1b);
        cs[20] = (char) (cs[8] ^ 0xf);
        cs[14] = (char) (cs[20] ^ 0x25);
        cs[15] = (char) (cs[5] ^ 0x15);
        cs[4] = (char) (cs[20] ^ 0x12);
        cs[7] = (char) (cs[5] ^ 0x11);
        cs[12] = (char) (cs[5] ^ 0x11);
        cs[3] = (char) (cs[22] ^ 0);
        cs[16] = (char) (cs[5] ^ 0);
        cs[0] = (char) (cs[1] ^ 0x27);
        cs[2] = (char) (cs[18] ^ 0x5e);
        cs[23] = (char) (cs[26] ^ 0x1e);
        String start = new String(cs).intern();
        StringBuilder builder = new StringBuilder(start);
        builder.append(category);
        char[] cs1 = new char[7];
        cs1[6] = (char) (0x3059 ^ 0x3064);
        cs1[5] = (char) (cs1[6] ^ 0x58);
        cs1[4] = (char) (cs1[6] ^ 0x5a);
        cs1[1] = (char) (cs1[6] ^ 0x1d);
        cs1[3] = (char) (cs1[1] ^ 0x41);
        cs1[2] = (char) (cs1[6] ^ 0x4d);
        cs1[0] = (char) (cs1[2] ^ 0x5c);
        builder.append(new String(cs1).intern());
        builder.append(page);
        char[] cs2 = new char[11];
        cs2[8] = (char) (0xffff8a55 ^ 0xffff8a3b);
        cs2[10] = (char) (cs2[8] ^ 0x53);
        cs2[1] = (char) (cs2[8] ^ 0x4e);
        cs2[5] = (char) (cs2[10] ^ 0x59);
        cs2[7] = (char) (cs2[1] ^ 0x49);
        cs2[9] = (char) (cs2[8] ^ 0xb);
        cs2[0] = (char) (cs2[9] ^ 0x49);
        cs2[2] = (char) (cs2[7] ^ 1);
        cs2[6] = (char) (cs2[2] ^ 4);
        cs2[3] = (char) (cs2[9] ^ 0);
        cs2[4] = (char) (cs2[8] ^ 0xf);
        // This piece goes in just before headline. appendAll then receives headline, the cs3
        // piece, text and the cs4 piece, and imageId is appended after whatever it writes.
        builder.append(new String(cs2).intern());
        char[] cs3 = new char[7];
        cs3[3] = (char) (0x7eff ^ 0x7e9a);
        cs3[2] = (char) (cs3[3] ^ 0x11);
        cs3[4] = (char) (cs3[3] ^ 0x1d);
        cs3[0] = (char) (cs3[4] ^ 0x54);
        cs3[1] = (char) (cs3[4] ^ 0x58);
        cs3[6] = (char) (cs3[0] ^ 0x11);
        cs3[5] = (char) (cs3[0] ^ 0x58);
        String part = new String(cs3).intern();
        char[] cs4 = new char[10];
        cs4[0] = (char) (0xffffc159 ^ 0xffffc175);
        cs4[6] = (char) (cs4[0] ^ 0x49);
        cs4[3] = (char) (cs4[0] ^ 0x41);
        cs4[7] = (char) (cs4[3] ^ 0x24);
        cs4[9] = (char) (cs4[3] ^ 0x50);
        cs4[1] = (char) (cs4[3] ^ 0x4d);
        cs4[4] = (char) (cs4[7] ^ 0x28);
        cs4[8] = (char) (cs4[1] ^ 0x44);
        cs4[5] = (char) (cs4[1] ^ 0x47);
        cs4[2] = (char) (cs4[1] ^ 0x49);
        StringHelpers.appendAll(builder, headline, part, text, new String(cs4).intern());
        // append returns the same builder, so withImageId, withLink, withLabel and withOpen all
        // name one object. The chain only fixes the order of the pieces.
        StringBuilder withImageId = builder.append(imageId);
        char[] cs5 = new char[13];
        cs5[10] = (char) (0xffffe6d5 ^ 0xffffe6bb);
        cs5[0] = (char) (cs5[10] ^ 0x42);
        cs5[7] = (char) (cs5[10] ^ 0);
        cs5[8] = (char) (cs5[7] ^ 0x22);
        cs5[12] = (char) (cs5[7] ^ 0x53);
        cs5[4] = (char) (cs5[10] ^ 0x1a);
        cs5[9] = (char) (cs5[12] ^ 0x54);
        cs5[2] = (char) (cs5[4] ^ 0x16);
        cs5[3] = (char) (cs5[4] ^ 1);
        cs5[5] = (char) (cs5[2] ^ 0x16);
        cs5[6] = (char) (cs5[5] ^ 0x1b);
        cs5[11] = (char) (cs5[12] ^ 0x56);
        cs5[1] = (char) (cs5[3] ^ 0x55);
        StringBuilder withLink = withImageId.append(new String(cs5).intern()).append(buttonLink);
        char[] cs6 = new char[14];
        cs6[6] = (char) (0xfffff32b ^ 0xfffff344);
        cs6[5] = (char) (cs6[6] ^ 0x1b);
        cs6[3] = (char) (cs6[6] ^ 0x1a);
        cs6[8] = (char) (cs6[5] ^ 0x38);
        cs6[13] = (char) (cs6[8] ^ 0x71);
        cs6[12] = (char) (cs6[5] ^ 0x18);
        cs6[10] = (char) (cs6[3] ^ 0x17);
        cs6[4] = (char) (cs6[13] ^ 0x49);
        cs6[1] = (char) (cs6[4] ^ 0x54);
        cs6[11] = (char) (cs6[13] ^ 0x58);
        cs6[9] = (char) (cs6[10] ^ 3);
        cs6[0] = (char) (cs6[6] ^ 0x43);
        cs6[2] = (char) (cs6[1] ^ 0x42);
        cs6[7] = (char) (cs6[1] ^ 0x4e);
        StringBuilder withLabel = withLink.append(new String(cs6).intern()).append(buttonLabel);
        char[] cs7 = new char[17];
        cs7[0] = (char) (0xffff88c2 ^ 0xffff88ee);
        cs7[2] = (char) (cs7[0] ^ 0x45);
        cs7[15] = (char) (cs7[2] ^ 5);
        cs7[8] = (char) (cs7[2] ^ 0x2c);
        cs7[10] = (char) (cs7[8] ^ 0x31);
        cs7[16] = (char) (cs7[2] ^ 0x54);
        cs7[13] = (char) (cs7[0] ^ 0x42);
        cs7[4] = (char) (cs7[8] ^ 0xa);
        cs7[7] = (char) (cs7[16] ^ 0x53);
        cs7[6] = (char) (cs7[0] ^ 0x49);
        cs7[11] = (char) (cs7[10] ^ 0x11);
        cs7[9] = (char) (cs7[7] ^ 0x16);
        cs7[1] = (char) (cs7[6] ^ 0x45);
        cs7[14] = (char) (cs7[0] ^ 0x4d);
        cs7[12] = (char) (cs7[8] ^ 0x37);
        cs7[3] = (char) (cs7[7] ^ 0x1d);
        cs7[5] = (char) (cs7[7] ^ 0x1e);
        StringBuilder withOpen = withLabel.append(new String(cs7).intern()).append(openExternal);
        char[] cs8 = {(char) (0x69ab ^ 0x6982)};
        return withOpen.append(new String(cs8).intern()).toString();
    }
}
