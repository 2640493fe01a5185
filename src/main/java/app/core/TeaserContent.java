/*
 * Immutable value holding one teaser's image, alt text, headline, body text, three flags and five
 * links, mapped to JSON keys by Gson's SerializedName annotations. equals, hashCode and toString
 * each cover all twelve fields in declaration order, and withImage copies every field except the
 * image into a new instance. Getters hand out the stored references directly. Adding a field means
 * updating the constructor, equals, hashCode, toString and withImage together, or equal-looking
 * copies will compare or hash differently.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

public final class TeaserContent {
   /**
    * Each annotation fixes the JSON key Gson reads and writes for the field below it, so renaming
    * a Java field does not change the wire format.
    */
   @SerializedName("image")
   private final String image;
   @SerializedName("imgAlt")
   private final String imgAlt;
   @SerializedName("headline")
   private final String headline;
   /**
    * The flags are boxed Booleans, so the state of a key missing from the JSON can stay null
    * rather than being forced to false.
    */
   @SerializedName("richHeadline")
   private final Boolean richHeadline;
   @SerializedName("text")
   private final String text;
   @SerializedName("richText")
   private final Boolean richText;
   @SerializedName("aemAsset")
   private final Boolean aemAsset;
   @SerializedName("firstLink")
   private final LinkItem firstLink;
   @SerializedName("secondLink")
   private final LinkItem secondLink;
   @SerializedName("thirdLink")
   private final LinkItem thirdLink;
   @SerializedName("forwardLink")
   private final LinkItem forwardLink;
   @SerializedName("noInterestLink")
   private final LinkItem noInterestLink;

   /**
    * Stores every argument as given, nulls included. Nothing here validates or copies them.
    */
   public TeaserContent(String image, String imgAlt, String headline, Boolean richHeadline, String text, Boolean richText, Boolean aemAsset, LinkItem firstLink, LinkItem secondLink, LinkItem thirdLink, LinkItem forwardLink, LinkItem noInterestLink) {
      this.image = image;
      this.imgAlt = imgAlt;
      this.headline = headline;
      this.richHeadline = richHeadline;
      this.text = text;
      this.richText = richText;
      this.aemAsset = aemAsset;
      this.firstLink = firstLink;
      this.secondLink = secondLink;
      this.thirdLink = thirdLink;
      this.forwardLink = forwardLink;
      this.noInterestLink = noInterestLink;
   }

   /**
    * May return null, so callers that unbox it to boolean risk a NullPointerException.
    */
   public final Boolean getAemAsset() {
      return this.aemAsset;
   }

   public final LinkItem getFirstLink() {
      return this.firstLink;
   }

   public final LinkItem getForwardLink() {
      return this.forwardLink;
   }

   public final String getHeadline() {
      return this.headline;
   }

   /**
    * Fields are compared one pair at a time through Checks.nullSafeEquals, in declaration order,
    * and the first mismatch returns false without checking the rest. The instanceof test also
    * rejects null.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TeaserContent)) {
         return false;
      } else {
         TeaserContent content = (TeaserContent)other;
         if (!Checks.nullSafeEquals(this.image, content.image)) {
            return false;
         } else if (!Checks.nullSafeEquals(this.imgAlt, content.imgAlt)) {
            return false;
         } else if (!Checks.nullSafeEquals(this.headline, content.headline)) {
            return false;
         } else if (!Checks.nullSafeEquals(this.richHeadline, content.richHeadline)) {
            return false;
         } else if (!Checks.nullSafeEquals(this.text, content.text)) {
            return false;
         } else if (!Checks.nullSafeEquals(this.richText, content.richText)) {
            return false;
         } else if (!Checks.nullSafeEquals(this.aemAsset, content.aemAsset)) {
            return false;
         } else if (!Checks.nullSafeEquals(this.firstLink, content.firstLink)) {
            return false;
         } else if (!Checks.nullSafeEquals(this.secondLink, content.secondLink)) {
            return false;
         } else if (!Checks.nullSafeEquals(this.thirdLink, content.thirdLink)) {
            return false;
         } else if (!Checks.nullSafeEquals(this.forwardLink, content.forwardLink)) {
            return false;
         } else {
            // The last field's comparison is returned directly, so two objects are equal only when
            // all twelve pairs pass.
            return Checks.nullSafeEquals(this.noInterestLink, content.noInterestLink);
         }
      }
   }

   public final String getImage() {
      return this.image;
   }

   public final String getImgAlt() {
      return this.imgAlt;
   }

   public final LinkItem getNoInterestLink() {
      return this.noInterestLink;
   }

   /**
    * Polynomial hash with multiplier 31 where a null field contributes 0. With every field null
    * the result is 0. With only image set to hash h, h is multiplied by 31 eleven times, and int
    * overflow simply wraps.
    */
   @Override
   public final int hashCode() {
      // The hash is seeded with image rather than a constant, and the order of the following lines
      // must match the order in equals to keep the field coverage aligned.
      int result = this.image == null ? 0 : this.image.hashCode();
      result = result * 31 + (this.imgAlt == null ? 0 : this.imgAlt.hashCode());
      result = result * 31 + (this.headline == null ? 0 : this.headline.hashCode());
      result = result * 31 + (this.richHeadline == null ? 0 : this.richHeadline.hashCode());
      result = result * 31 + (this.text == null ? 0 : this.text.hashCode());
      result = result * 31 + (this.richText == null ? 0 : this.richText.hashCode());
      result = result * 31 + (this.aemAsset == null ? 0 : this.aemAsset.hashCode());
      result = result * 31 + (this.firstLink == null ? 0 : this.firstLink.hashCode());
      result = result * 31 + (this.secondLink == null ? 0 : this.secondLink.hashCode());
      result = result * 31 + (this.thirdLink == null ? 0 : this.thirdLink.hashCode());
      result = result * 31 + (this.forwardLink == null ? 0 : this.forwardLink.hashCode());
      result = result * 31 + (this.noInterestLink == null ? 0 : this.noInterestLink.hashCode());
      return result;
   }

   public final Boolean getRichHeadline() {
      return this.richHeadline;
   }

   public final Boolean getRichText() {
      return this.richText;
   }

   public final LinkItem getSecondLink() {
      return this.secondLink;
   }

   public final String getText() {
      return this.text;
   }

   public final LinkItem getThirdLink() {
      return this.thirdLink;
   }

   /**
    * Builds a description by alternating twelve labels with the field values. Each label is
    * rebuilt on every call from its own char array, seeded from a two-constant XOR, and then
    * interned.
    */
   @Override
   public final String toString() {
      // Each label array is filled in a fixed order in which every slot XORs an earlier-filled
      // one, so reordering these lines changes the label text.
      char[] chars = new char[22];
      chars[4] = (char)(0xffffad74 ^ 0xffffad1d);
      chars[15] = (char)(chars[4] ^ 0x41);
      chars[10] = (char)(chars[4] ^ 0xc);
      chars[5] = (char)(chars[10] ^ 0x16);
      chars[12] = (char)(chars[10] ^ 0x21);
      chars[21] = (char)(chars[10] ^ 0x58);
      chars[1] = (char)(chars[5] ^ 0x18);
      chars[13] = (char)(chars[12] ^ 0x30);
      chars[0] = (char)(chars[21] ^ 0x6b);
      chars[14] = (char)(chars[0] ^ 0x39);
      chars[2] = (char)(chars[5] ^ 0x12);
      chars[8] = (char)(chars[10] ^ 0x15);
      chars[17] = (char)(chars[0] ^ 0x3b);
      chars[9] = (char)(chars[13] ^ 0);
      chars[3] = (char)(chars[1] ^ 0x2f);
      chars[6] = (char)(chars[10] ^ 0x17);
      chars[11] = (char)(chars[9] ^ 6);
      chars[18] = (char)(chars[9] ^ 0x15);
      chars[16] = (char)(chars[6] ^ 0x1b);
      chars[20] = (char)(chars[21] ^ 0x58);
      chars[7] = (char)(chars[0] ^ 0x23);
      chars[19] = (char)(chars[13] ^ 0x13);
      String part = (new String(chars)).intern();
      // StringBuilder.append prints a null field as the text null, so an empty teaser still
      // produces a full string.
      StringBuilder builder = (new StringBuilder(part)).append(this.image);
      // chars is reassigned to a fresh array for each label because the label lengths differ: 22,
      // 9, 11, 15, 7, 11, 11, 12, 13, 12, 14 and 17.
      chars = new char[9];
      chars[1] = (char)(0xffff987c ^ 0xffff985c);
      chars[3] = (char)(chars[1] ^ 0x4d);
      chars[8] = (char)(chars[3] ^ 0x50);
      chars[6] = (char)(chars[1] ^ 0x4c);
      chars[4] = (char)(chars[1] ^ 0x47);
      chars[0] = (char)(chars[3] ^ 0x41);
      chars[7] = (char)(chars[8] ^ 0x49);
      chars[2] = (char)(chars[3] ^ 4);
      chars[5] = (char)(chars[6] ^ 0x2d);
      part = (new String(chars)).intern();
      builder = builder.append(part).append(this.imgAlt);
      chars = new char[11];
      chars[10] = (char)(0xffff8be3 ^ 0xffff8bde);
      chars[8] = (char)(chars[10] ^ 0x53);
      chars[0] = (char)(chars[10] ^ 0x11);
      chars[7] = (char)(chars[10] ^ 0x54);
      chars[1] = (char)(chars[0] ^ 0xc);
      chars[3] = (char)(chars[10] ^ 0x58);
      chars[5] = (char)(chars[8] ^ 0xa);
      chars[4] = (char)(chars[0] ^ 0x4d);
      chars[2] = (char)(chars[0] ^ 0x44);
      chars[9] = (char)(chars[0] ^ 0x49);
      chars[6] = (char)(chars[4] ^ 0xd);
      part = (new String(chars)).intern();
      builder = builder.append(part).append(this.headline);
      chars = new char[15];
      chars[10] = (char)(0xffff9fd0 ^ 0xffff9fbc);
      chars[8] = (char)(chars[10] ^ 0xd);
      chars[1] = (char)(chars[8] ^ 0x41);
      chars[5] = (char)(chars[8] ^ 9);
      chars[14] = (char)(chars[10] ^ 0x51);
      chars[11] = (char)(chars[10] ^ 5);
      chars[3] = (char)(chars[5] ^ 1);
      chars[12] = (char)(chars[1] ^ 0x4e);
      chars[6] = (char)(chars[8] ^ 0x29);
      chars[7] = (char)(chars[11] ^ 0xc);
      chars[0] = (char)(chars[11] ^ 0x45);
      chars[13] = (char)(chars[11] ^ 0xc);
      chars[2] = (char)(chars[12] ^ 0x1c);
      chars[4] = (char)(chars[13] ^ 6);
      chars[9] = (char)(chars[12] ^ 0xa);
      part = (new String(chars)).intern();
      builder = builder.append(part).append(this.richHeadline);
      chars = new char[7];
      chars[3] = (char)(0xffffc3cc ^ 0xffffc3a9);
      chars[1] = (char)(chars[3] ^ 0x45);
      chars[0] = (char)(chars[3] ^ 0x49);
      chars[6] = (char)(chars[0] ^ 0x11);
      chars[4] = (char)(chars[1] ^ 0x58);
      chars[2] = (char)(chars[0] ^ 0x58);
      chars[5] = (char)(chars[0] ^ 0x58);
      part = (new String(chars)).intern();
      builder = builder.append(part).append(this.text);
      chars = new char[11];
      chars[8] = (char)(0xacc ^ 0xab4);
      chars[1] = (char)(chars[8] ^ 0x58);
      chars[10] = (char)(chars[8] ^ 0x45);
      chars[3] = (char)(chars[10] ^ 0x54);
      chars[5] = (char)(chars[1] ^ 0x48);
      chars[0] = (char)(chars[1] ^ 0xc);
      chars[4] = (char)(chars[10] ^ 0x5e);
      chars[6] = (char)(chars[8] ^ 0x2c);
      chars[9] = (char)(chars[8] ^ 0xc);
      chars[7] = (char)(chars[9] ^ 0x11);
      chars[2] = (char)(chars[3] ^ 0x1b);
      part = (new String(chars)).intern();
      builder = builder.append(part).append(this.richText);
      chars = new char[11];
      chars[1] = (char)(0x7e97 ^ 0x7eb7);
      chars[7] = (char)(chars[1] ^ 0x53);
      chars[6] = (char)(chars[1] ^ 0x53);
      chars[10] = (char)(chars[7] ^ 0x4e);
      chars[4] = (char)(chars[10] ^ 0x50);
      chars[9] = (char)(chars[6] ^ 7);
      chars[5] = (char)(chars[10] ^ 0x7c);
      chars[0] = (char)(chars[6] ^ 0x5f);
      chars[2] = (char)(chars[5] ^ 0x20);
      chars[8] = (char)(chars[9] ^ 0x11);
      chars[3] = (char)(chars[2] ^ 4);
      part = (new String(chars)).intern();
      builder = builder.append(part).append(this.aemAsset);
      chars = new char[12];
      chars[8] = (char)(0x42e5 ^ 0x428c);
      chars[7] = (char)(chars[8] ^ 0x25);
      chars[4] = (char)(chars[7] ^ 0x3e);
      chars[2] = (char)(chars[4] ^ 0x14);
      chars[3] = (char)(chars[4] ^ 0x1b);
      chars[11] = (char)(chars[4] ^ 0x4f);
      chars[9] = (char)(chars[2] ^ 8);
      chars[6] = (char)(chars[2] ^ 0x12);
      chars[1] = (char)(chars[3] ^ 0x49);
      chars[10] = (char)(chars[2] ^ 0xd);
      chars[0] = (char)(chars[10] ^ 0x47);
      chars[5] = (char)(chars[6] ^ 7);
      part = (new String(chars)).intern();
      builder = builder.append(part).append(this.firstLink);
      chars = new char[13];
      chars[11] = (char)(0xffffbe97 ^ 0xffffbefc);
      chars[1] = (char)(chars[11] ^ 0x4b);
      chars[8] = (char)(chars[1] ^ 0x6c);
      chars[12] = (char)(chars[8] ^ 0x71);
      chars[10] = (char)(chars[11] ^ 5);
      chars[7] = (char)(chars[11] ^ 0xf);
      chars[2] = (char)(chars[1] ^ 0x53);
      chars[9] = (char)(chars[12] ^ 0x54);
      chars[3] = (char)(chars[10] ^ 0xb);
      chars[0] = (char)(chars[11] ^ 0x47);
      chars[6] = (char)(chars[2] ^ 0x1d);
      chars[5] = (char)(chars[9] ^ 6);
      chars[4] = (char)(chars[8] ^ 0x2f);
      part = (new String(chars)).intern();
      builder = builder.append(part).append(this.secondLink);
      chars = new char[12];
      chars[2] = (char)(0xffff8399 ^ 0xffff83ed);
      chars[6] = (char)(chars[2] ^ 0x10);
      chars[8] = (char)(chars[6] ^ 0xd);
      chars[0] = (char)(chars[6] ^ 0x48);
      chars[3] = (char)(chars[8] ^ 1);
      chars[7] = (char)(chars[2] ^ 0x38);
      chars[1] = (char)(chars[6] ^ 0x44);
      chars[5] = (char)(chars[3] ^ 0x1a);
      chars[9] = (char)(chars[8] ^ 7);
      chars[11] = (char)(chars[7] ^ 0x71);
      chars[10] = (char)(chars[6] ^ 0xf);
      chars[4] = (char)(chars[0] ^ 0x45);
      part = (new String(chars)).intern();
      builder = builder.append(part).append(this.thirdLink);
      chars = new char[14];
      chars[8] = (char)(0xffffa22a ^ 0xffffa24e);
      chars[12] = (char)(chars[8] ^ 0xf);
      chars[5] = (char)(chars[12] ^ 0x1c);
      chars[1] = (char)(chars[8] ^ 0x44);
      chars[3] = (char)(chars[12] ^ 4);
      chars[10] = (char)(chars[12] ^ 2);
      chars[2] = (char)(chars[3] ^ 9);
      chars[13] = (char)(chars[8] ^ 0x59);
      chars[11] = (char)(chars[8] ^ 0xa);
      chars[9] = (char)(chars[8] ^ 0x28);
      chars[7] = (char)(chars[1] ^ 0x52);
      chars[4] = (char)(chars[13] ^ 0x4f);
      chars[0] = (char)(chars[10] ^ 0x45);
      chars[6] = (char)(chars[7] ^ 0x13);
      part = (new String(chars)).intern();
      builder = builder.append(part).append(this.forwardLink);
      chars = new char[17];
      chars[3] = (char)(0xffffff1f ^ 0xffffff70);
      chars[7] = (char)(chars[3] ^ 0xa);
      chars[8] = (char)(chars[7] ^ 0x17);
      chars[12] = (char)(chars[3] ^ 0x23);
      chars[6] = (char)(chars[8] ^ 6);
      chars[16] = (char)(chars[8] ^ 0x4f);
      chars[10] = (char)(chars[12] ^ 0x3f);
      chars[11] = (char)(chars[16] ^ 0x49);
      chars[2] = (char)(chars[3] ^ 1);
      chars[1] = (char)(chars[6] ^ 0x54);
      chars[15] = (char)(chars[16] ^ 0x56);
      chars[14] = (char)(chars[16] ^ 0x53);
      chars[4] = (char)(chars[14] ^ 0x27);
      chars[5] = (char)(chars[7] ^ 0xb);
      chars[9] = (char)(chars[7] ^ 0);
      chars[0] = (char)(chars[2] ^ 0x42);
      chars[13] = (char)(chars[11] ^ 0x1d);
      part = (new String(chars)).intern();
      // The closing parenthesis is appended as a literal after the last field rather than built
      // into a label.
      builder = builder.append(part).append(this.noInterestLink).append(')');
      return builder.toString();
   }

   /**
    * Copy-with-change helper. The result shares every field reference with content except image.
    * Passing a null content throws NullPointerException on the first field read, and a null image
    * is stored as is.
    */
   public static TeaserContent withImage(TeaserContent content, String image) {
      String imgAlt = content.imgAlt;
      String headline = content.headline;
      Boolean richHeadline = content.richHeadline;
      String text = content.text;
      Boolean richText = content.richText;
      Boolean aemAsset = content.aemAsset;
      LinkItem firstLink = content.firstLink;
      LinkItem secondLink = content.secondLink;
      LinkItem thirdLink = content.thirdLink;
      LinkItem forwardLink = content.forwardLink;
      LinkItem noInterestLink = content.noInterestLink;
      // Arguments must follow the constructor's parameter order exactly, because several
      // neighbours share a type and a swap would still compile.
      return new TeaserContent(image, imgAlt, headline, richHeadline, text, richText, aemAsset, firstLink, secondLink, thirdLink, forwardLink, noInterestLink);
   }
}
