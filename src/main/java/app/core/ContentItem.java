/*
 * Immutable list item carrying a link, title, image result and timestamp, exposed through
 * TitledItem with the link as its id. The subtitle is the same empty value in every instance, so
 * it never makes two items differ in equality or hashing. equals and hashCode use the same five
 * fields, which keeps them consistent for hash-based collections. toString joins those fields with
 * fixed labels assembled from character arrays at runtime.
 */
package app.core;

public final class ContentItem implements TitledItem {
    public final String link;
    public final ImageResult info;
    public final String subtitle;
    public final String title;
    public final long timestamp;

    /**
     * Only title is null-checked. link and info may be stored as null here, but hashCode calls
     * hashCode on both directly, so it needs them non-null.
     */
    public ContentItem(String link, String title, ImageResult info, long timestamp) {
        // The check's label string is assembled by XOR from one seed character; later entries
        // depend on earlier ones, so the statement order matters.
        char[] titleParam = new char[5];
        titleParam[0] = (char) (0x5f60 ^ 0x5f14);
        titleParam[1] = (char) (titleParam[0] ^ 0x1d);
        titleParam[4] = (char) (titleParam[0] ^ 0x11);
        titleParam[2] = (char) (titleParam[1] ^ 0x1d);
        titleParam[3] = (char) (titleParam[0] ^ 0x18);
        Checks.requireNonNullParam(title, new String(titleParam).intern());
        this.link = link;
        this.title = title;
        // A zero-length char array yields an empty string, interned so that every instance shares
        // one subtitle object.
        char[] empty = new char[0];
        this.subtitle = new String(empty).intern();
        this.info = info;
        this.timestamp = timestamp;
    }

    @Override
    public final String getId() {
        // The link doubles as the item's identifier. Two items with the same link report the same
        // id even when equals says they differ by title or timestamp.
        return this.link;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final ImageResult getIcon() {
        return this.info;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentItem)) {
            return false;
        }
        ContentItem contentItem = (ContentItem) obj;
        String str = contentItem.link;
        // Compares link, title, subtitle and info with the null-tolerant helper, and the timestamp
        // by value. The class is final, so the instanceof test is a complete type check.
        return Checks.nullSafeEquals(this.link, str) && Checks.nullSafeEquals(this.title, contentItem.title) && Checks.nullSafeEquals(this.subtitle, contentItem.subtitle) && Checks.nullSafeEquals(this.info, contentItem.info) && this.timestamp == contentItem.timestamp;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order: link's hash times 31 seeds combineHash with title, and that
        // result seeds combineHash with subtitle. info's hash is then added and the sum multiplied
        // by 31, and finally Long.hashCode of the timestamp is added. Long.hashCode(t) is (int) (t
        // ^ (t >>> 32)), so a timestamp of 5 contributes 5.
        return Long.hashCode(this.timestamp) + ((this.info.hashCode() + MiscUtils2.combineHash(this.subtitle, MiscUtils2.combineHash(this.title, this.link.hashCode() * 31, 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        // Each label placed before a field is built from its own char array by XOR chains off a
        // single seed constant. The arrays are assembled fresh on every call.
        char[] prefix = new char[28];
        prefix[26] = (char) (0xffffbdeb ^ 0xffffbd8e);
        prefix[9] = (char) (prefix[26] ^ 0xb);
        prefix[6] = (char) (prefix[9] ^ 0x1a);
        prefix[18] = (char) (prefix[9] ^ 0x46);
        prefix[14] = (char) (prefix[9] ^ 0x2a);
        prefix[17] = (char) (prefix[18] ^ 0x49);
        prefix[12] = (char) (prefix[18] ^ 0x4b);
        prefix[1] = (char) (prefix[26] ^ 0x10);
        prefix[8] = (char) (prefix[17] ^ 0xe);
        prefix[10] = (char) (prefix[12] ^ 0x17);
        prefix[24] = (char) (prefix[8] ^ 0x1b);
        prefix[2] = (char) (prefix[12] ^ 0x13);
        prefix[23] = (char) (prefix[2] ^ 0x19);
        prefix[19] = (char) (prefix[18] ^ 0x5b);
        prefix[25] = (char) (prefix[10] ^ 0x18);
        prefix[3] = (char) (prefix[18] ^ 0x58);
        prefix[13] = (char) (prefix[25] ^ 0x18);
        prefix[0] = (char) (prefix[8] ^ 0x3c);
        prefix[5] = (char) (prefix[14] ^ 0x36);
        prefix[21] = (char) (prefix[2] ^ 0x12);
        prefix[16] = (char) (prefix[6] ^ 0);
        prefix[22] = (char) (prefix[13] ^ 0x20);
        prefix[11] = (char) (prefix[23] ^ 8);
        prefix[15] = (char) (prefix[6] ^ 0x15);
        prefix[27] = (char) (prefix[3] ^ 0x4d);
        prefix[4] = (char) (prefix[6] ^ 0x1b);
        prefix[7] = (char) (prefix[16] ^ 0x37);
        prefix[20] = (char) (prefix[25] ^ 0x19);
        // The output follows the field order link, title, subtitle, info, then timestamp, with a
        // label inserted before each field.
        StringBuilder withLink = new StringBuilder(new String(prefix).intern()).append(this.link);
        char[] afterLink = new char[8];
        afterLink[4] = (char) (0x57d2 ^ 0x57a6);
        afterLink[3] = (char) (afterLink[4] ^ 0x1d);
        afterLink[7] = (char) (afterLink[4] ^ 0x49);
        afterLink[2] = (char) (afterLink[3] ^ 0x1d);
        afterLink[6] = (char) (afterLink[7] ^ 0x58);
        afterLink[5] = (char) (afterLink[3] ^ 5);
        afterLink[0] = (char) (afterLink[2] ^ 0x58);
        afterLink[1] = (char) (afterLink[5] ^ 0x4c);
        StringBuilder withTitle = withLink.append(new String(afterLink).intern()).append(this.title);
        char[] afterTitle = new char[6];
        afterTitle[2] = (char) (0xffff8f3c ^ 0xffff8f49);
        afterTitle[1] = (char) (afterTitle[2] ^ 0x55);
        afterTitle[0] = (char) (afterTitle[2] ^ 0x59);
        afterTitle[5] = (char) (afterTitle[1] ^ 0x1d);
        afterTitle[4] = (char) (afterTitle[0] ^ 0x40);
        afterTitle[3] = (char) (afterTitle[5] ^ 0x4f);
        StringBuilder withSubtitle = withTitle.append(new String(afterTitle).intern()).append(this.subtitle);
        char[] afterSubtitle = new char[18];
        afterSubtitle[6] = (char) (0xffffbe1d ^ 0xffffbe72);
        afterSubtitle[10] = (char) (afterSubtitle[6] ^ 0xe);
        afterSubtitle[0] = (char) (afterSubtitle[10] ^ 0x4d);
        afterSubtitle[1] = (char) (afterSubtitle[0] ^ 0xc);
        afterSubtitle[16] = (char) (afterSubtitle[0] ^ 0x42);
        afterSubtitle[12] = (char) (afterSubtitle[16] ^ 5);
        afterSubtitle[14] = (char) (afterSubtitle[10] ^ 2);
        afterSubtitle[4] = (char) (afterSubtitle[12] ^ 0x1b);
        afterSubtitle[13] = (char) (afterSubtitle[0] ^ 0x65);
        afterSubtitle[17] = (char) (afterSubtitle[13] ^ 0x74);
        afterSubtitle[11] = (char) (afterSubtitle[4] ^ 0x1e);
        afterSubtitle[5] = (char) (afterSubtitle[12] ^ 0x1b);
        afterSubtitle[3] = (char) (afterSubtitle[1] ^ 0x55);
        afterSubtitle[2] = (char) (afterSubtitle[1] ^ 0x53);
        afterSubtitle[7] = (char) (afterSubtitle[10] ^ 0x13);
        afterSubtitle[9] = (char) (afterSubtitle[10] ^ 0x23);
        afterSubtitle[15] = (char) (afterSubtitle[17] ^ 0x52);
        afterSubtitle[8] = (char) (afterSubtitle[12] ^ 0x1f);
        StringBuilder withInfo = withSubtitle.append(new String(afterSubtitle).intern()).append(this.info);
        char[] afterInfo = new char[10];
        afterInfo[6] = (char) (0x7627 ^ 0x7653);
        afterInfo[1] = (char) (afterInfo[6] ^ 0x54);
        afterInfo[7] = (char) (afterInfo[6] ^ 0x3d);
        afterInfo[8] = (char) (afterInfo[7] ^ 0x2d);
        afterInfo[2] = (char) (afterInfo[7] ^ 0x2d);
        afterInfo[0] = (char) (afterInfo[8] ^ 0x48);
        afterInfo[4] = (char) (afterInfo[2] ^ 0x14);
        afterInfo[5] = (char) (afterInfo[0] ^ 0x43);
        afterInfo[3] = (char) (afterInfo[6] ^ 0x11);
        afterInfo[9] = (char) (afterInfo[0] ^ 0x11);
        StringBuilder beforeTimestamp = withInfo.append(new String(afterInfo).intern());
        long timestamp = this.timestamp;
        // A one-character suffix is assembled here and appended after the timestamp by
        // appendLongAndString, which returns the finished string.
        char[] suffix = {(char) (0xffff84d8 ^ 0xffff84f1)};
        return MiscUtils2.appendLongAndString(beforeTimestamp, timestamp, new String(suffix).intern());
    }
}
