/*
 * Data model for a link entry, filled by Gson from five JSON keys. It offers read-only access,
 * value-based equality and hashing over all five fields, and a labelled text form. Every field may
 * be null, including the two flags, which are boxed Booleans rather than primitives.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class LinkItem {

  /**
   * No setters or constructor assign these fields, so values arrive only through Gson's reflective
   * field access when JSON is parsed.
   */
  @SerializedName("title")
  private String title;

  @SerializedName("url")
  private String url;

  /**
   * Boxed, so a JSON document without this key leaves null rather than false. Callers must handle
   * null before unboxing.
   */
  @SerializedName("openOutsideApp")
  private Boolean openOutsideApp;

  @SerializedName("highlighted")
  private Boolean highlighted;

  @SerializedName("altText")
  private String altText;

  public final String getAltText() {
    return altText;
  }

  /**
   * May return null when the key was absent from the JSON, and unboxing that null throws
   * NullPointerException.
   */
  public final Boolean getHighlighted() {
    return highlighted;
  }

  public final Boolean getOpenOutsideApp() {
    return openOutsideApp;
  }

  public final String getTitle() {
    return title;
  }

  public final String getUrl() {
    return url;
  }

  /**
   * Compares all five fields with Objects.equals, so two nulls count as equal and a null never
   * equals a non-null value. The class is final, so instanceof cannot admit a subclass with extra
   * state.
   */
  @Override public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LinkItem)) {
      return false;
    }
    final LinkItem linkItem = (LinkItem) o;
    return Objects.equals(this.title, linkItem.title)
        && Objects.equals(this.url, linkItem.url)
        && Objects.equals(this.openOutsideApp, linkItem.openOutsideApp)
        && Objects.equals(this.highlighted, linkItem.highlighted)
        && Objects.equals(this.altText, linkItem.altText);
  }

  /**
   * Uses the same five fields as equals, which keeps equal objects at equal hashes. Each null
   * contributes 0, and each step multiplies by 31. Example: title "a" with all else null gives 97
   * times 31 to the fourth power, which is 89581537.
   */
  @Override public final int hashCode() {
    int hashCode = (title == null) ? 0 : title.hashCode();
    hashCode = 31 * hashCode + ((url == null) ? 0 : url.hashCode());
    hashCode = 31 * hashCode + ((openOutsideApp == null) ? 0 : openOutsideApp.hashCode());
    hashCode = 31 * hashCode + ((highlighted == null) ? 0 : highlighted.hashCode());
    hashCode = 31 * hashCode + ((altText == null) ? 0 : altText.hashCode());
    return hashCode;
  }

  /**
   * Produces a fixed label string followed by each field's value, in the order title, url,
   * openOutsideApp, highlighted, altText, and closes with ')'. Null fields print as "null" because
   * StringBuilder.append renders a null reference that way.
   */
  @Override public final String toString() {
    char[] head = new char[26];
    head[7] = (char) (0x7d2c ^ 0x7d59);
    head[2] = (char) (head[7] ^ 0x14);
    head[16] = (char) (head[2] ^ 0x25);
    head[15] = (char) (head[16] ^ 0x2f);
    head[9] = (char) (head[7] ^ 1);
    head[17] = (char) (head[7] ^ 1);
    head[19] = (char) (head[17] ^ 0x5c);
    head[6] = (char) (head[7] ^ 7);
    head[3] = (char) (head[19] ^ 0x6c);
    head[12] = (char) (head[6] ^ 0x3e);
    head[23] = (char) (head[2] ^ 0xd);
    head[8] = (char) (head[9] ^ 4);
    head[1] = (char) (head[17] ^ 0x1f);
    head[25] = (char) (head[6] ^ 0x4f);
    head[14] = (char) (head[12] ^ 0x22);
    head[0] = (char) (head[6] ^ 0x24);
    head[13] = (char) (head[19] ^ 0x41);
    head[22] = (char) (head[16] ^ 0x30);
    head[4] = (char) (head[6] ^ 0x1b);
    head[18] = (char) (head[15] ^ 4);
    head[21] = (char) (head[15] ^ 2);
    head[10] = (char) (head[8] ^ 0x15);
    head[11] = (char) (head[19] ^ 0x5a);
    head[5] = (char) (head[23] ^ 0x1f);
    head[24] = (char) (head[13] ^ 0xc);
    head[20] = (char) (head[3] ^ 0x30);
    StringBuilder builder = new StringBuilder(new String(head).intern()).append(title);

    char[] afterTitle = new char[6];
    afterTitle[0] = (char) (0x6c44 ^ 0x6c68);
    afterTitle[4] = (char) (afterTitle[0] ^ 0x40);
    afterTitle[5] = (char) (afterTitle[4] ^ 0x51);
    afterTitle[1] = (char) (afterTitle[4] ^ 0x4c);
    afterTitle[2] = (char) (afterTitle[5] ^ 0x48);
    afterTitle[3] = (char) (afterTitle[0] ^ 0x5e);
    builder = builder.append(new String(afterTitle).intern()).append(url);

    char[] afterUrl = new char[17];
    afterUrl[15] = (char) (0x415e ^ 0x412e);
    afterUrl[10] = (char) (afterUrl[15] ^ 0x19);
    afterUrl[2] = (char) (afterUrl[15] ^ 0x1f);
    afterUrl[3] = (char) (afterUrl[10] ^ 0x19);
    afterUrl[14] = (char) (afterUrl[3] ^ 0);
    afterUrl[1] = (char) (afterUrl[14] ^ 0x50);
    afterUrl[0] = (char) (afterUrl[3] ^ 0x5c);
    afterUrl[5] = (char) (afterUrl[1] ^ 0x4e);
    afterUrl[4] = (char) (afterUrl[15] ^ 0x15);
    afterUrl[8] = (char) (afterUrl[14] ^ 4);
    afterUrl[13] = (char) (afterUrl[5] ^ 0x2f);
    afterUrl[12] = (char) (afterUrl[5] ^ 0xb);
    afterUrl[16] = (char) (afterUrl[15] ^ 0x4d);
    afterUrl[11] = (char) (afterUrl[15] ^ 0x14);
    afterUrl[9] = (char) (afterUrl[10] ^ 0x1a);
    afterUrl[7] = (char) (afterUrl[4] ^ 0x10);
    afterUrl[6] = (char) (afterUrl[10] ^ 0x26);
    builder = builder.append(new String(afterUrl).intern()).append(openOutsideApp);

    char[] afterOpenOutsideApp = new char[14];
    afterOpenOutsideApp[6] = (char) (0xffffc1b5 ^ 0xffffc1d9);
    afterOpenOutsideApp[11] = (char) (afterOpenOutsideApp[6] ^ 9);
    afterOpenOutsideApp[8] = (char) (afterOpenOutsideApp[6] ^ 0xb);
    afterOpenOutsideApp[7] = (char) (afterOpenOutsideApp[8] ^ 0xe);
    afterOpenOutsideApp[9] = (char) (afterOpenOutsideApp[8] ^ 0xf);
    afterOpenOutsideApp[1] = (char) (afterOpenOutsideApp[11] ^ 0x45);
    afterOpenOutsideApp[3] = (char) (afterOpenOutsideApp[11] ^ 0xc);
    afterOpenOutsideApp[0] = (char) (afterOpenOutsideApp[8] ^ 0x4b);
    afterOpenOutsideApp[2] = (char) (afterOpenOutsideApp[3] ^ 1);
    afterOpenOutsideApp[5] = (char) (afterOpenOutsideApp[8] ^ 0xf);
    afterOpenOutsideApp[4] = (char) (afterOpenOutsideApp[11] ^ 2);
    afterOpenOutsideApp[12] = (char) (afterOpenOutsideApp[2] ^ 0xc);
    afterOpenOutsideApp[10] = (char) (afterOpenOutsideApp[9] ^ 0x1c);
    afterOpenOutsideApp[13] = (char) (afterOpenOutsideApp[11] ^ 0x58);
    builder = builder.append(new String(afterOpenOutsideApp).intern()).append(highlighted);

    char[] afterHighlighted = new char[10];
    afterHighlighted[8] = (char) (0xffffc398 ^ 0xffffc3ec);
    afterHighlighted[2] = (char) (afterHighlighted[8] ^ 0x15);
    afterHighlighted[5] = (char) (afterHighlighted[8] ^ 0x20);
    afterHighlighted[1] = (char) (afterHighlighted[5] ^ 0x74);
    afterHighlighted[9] = (char) (afterHighlighted[5] ^ 0x69);
    afterHighlighted[3] = (char) (afterHighlighted[2] ^ 0xd);
    afterHighlighted[7] = (char) (afterHighlighted[3] ^ 0x14);
    afterHighlighted[0] = (char) (afterHighlighted[9] ^ 0x11);
    afterHighlighted[4] = (char) (afterHighlighted[8] ^ 0);
    afterHighlighted[6] = (char) (afterHighlighted[3] ^ 9);
    // altText and the closing ')' are appended through StringHelpers.appendStringAndChar rather
    // than two separate appends.
    return StringHelpers.appendStringAndChar(
        builder.append(new String(afterHighlighted).intern()), altText, ')');
  }
}
