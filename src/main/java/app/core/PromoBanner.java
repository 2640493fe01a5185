/*
 * Holds one promotional banner entry whose fields map to JSON keys through Gson's SerializedName
 * names: banner text, image alt text, a url and two nullable Boolean flags. Instances are
 * immutable, so withBanner derives a changed copy instead of mutating. Equality, hashing and
 * toString all cover the same five fields, and each of them accepts null values, which Gson leaves
 * in place when a key is absent from the JSON.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

public final class PromoBanner {
   @SerializedName("banner")
   private final String banner;
   @SerializedName("imgAlt")
   private final String imgAlt;
   @SerializedName("url")
   private final String url;
   @SerializedName("openOutsideApp")
   private final Boolean openOutsideApp;
   @SerializedName("aemAsset")
   private final Boolean aemAsset;

   /**
    * The two Booleans come first and the three strings after, unlike the field order, so
    * positional callers must follow this order.
    */
   public PromoBanner(Boolean openOutsideApp, Boolean aemAsset, String banner, String imgAlt, String url) {
      this.banner = banner;
      this.imgAlt = imgAlt;
      this.url = url;
      this.openOutsideApp = openOutsideApp;
      this.aemAsset = aemAsset;
   }

   /**
    * Copies every field of source except banner; a null source throws NullPointerException on the
    * first field read.
    */
   public static PromoBanner withBanner(PromoBanner source, String banner) {
      return new PromoBanner(source.openOutsideApp, source.aemAsset, banner, source.imgAlt, source.url);
   }

   public final Boolean getAemAsset() {
      return this.aemAsset;
   }

   public final String getBanner() {
      return this.banner;
   }

   public final String getImgAlt() {
      return this.imgAlt;
   }

   public final Boolean getOpenOutsideApp() {
      return this.openOutsideApp;
   }

   public final String getUrl() {
      return this.url;
   }

   @Override
   public final String toString() {
      // Builds five labels, one per field, each assembled into a char array by chained XOR steps
      // from a single seed character, turned into an interned String and followed by that field's
      // value.
      char[] chars = new char[20];
      char[] bannerLabel = chars;
      chars[15] = (char)(-2446 ^ -2532);
      chars[1] = (char)(chars[15] ^ 5);
      bannerLabel[14] = (char)(bannerLabel[15] ^ 15);
      bannerLabel[12] = (char)(bannerLabel[15] ^ 70);
      bannerLabel[2] = (char)(bannerLabel[14] ^ 0);
      bannerLabel[11] = (char)(bannerLabel[14] ^ 14);
      bannerLabel[3] = (char)(bannerLabel[1] ^ 41);
      bannerLabel[13] = (char)(bannerLabel[3] ^ 32);
      bannerLabel[6] = (char)(bannerLabel[13] ^ 12);
      bannerLabel[8] = (char)(bannerLabel[11] ^ 29);
      bannerLabel[7] = (char)(bannerLabel[3] ^ 39);
      bannerLabel[4] = (char)(bannerLabel[7] ^ 4);
      bannerLabel[10] = (char)(bannerLabel[12] ^ 92);
      bannerLabel[16] = (char)(bannerLabel[6] ^ 0);
      bannerLabel[0] = (char)(bannerLabel[15] ^ 56);
      bannerLabel[17] = (char)(bannerLabel[11] ^ 10);
      bannerLabel[18] = (char)(bannerLabel[3] ^ 48);
      bannerLabel[5] = (char)(bannerLabel[4] ^ 15);
      bannerLabel[19] = (char)(bannerLabel[5] ^ 83);
      bannerLabel[9] = (char)(bannerLabel[7] ^ 33);
      // The first label starts the builder and the banner value follows it; a null field is
      // appended as the text null.
      StringBuilder builder = (new StringBuilder((new String(bannerLabel)).intern())).append(this.banner);
      chars = new char[9];
      char[] imgAltLabel = chars;
      chars[8] = (char)(-2614 ^ -2569);
      imgAltLabel[0] = (char)(imgAltLabel[8] ^ 17);
      imgAltLabel[1] = (char)(imgAltLabel[0] ^ 12);
      imgAltLabel[2] = (char)(imgAltLabel[8] ^ 84);
      imgAltLabel[7] = (char)(imgAltLabel[8] ^ 73);
      imgAltLabel[6] = (char)(imgAltLabel[1] ^ 76);
      imgAltLabel[4] = (char)(imgAltLabel[0] ^ 75);
      imgAltLabel[3] = (char)(imgAltLabel[7] ^ 25);
      imgAltLabel[5] = (char)(imgAltLabel[3] ^ 44);
      builder = builder.append((new String(imgAltLabel)).intern()).append(this.imgAlt);
      chars = new char[6];
      char[] urlLabel = chars;
      chars[0] = (char)(14437 ^ 14409);
      urlLabel[4] = (char)(urlLabel[0] ^ 64);
      urlLabel[3] = (char)(urlLabel[0] ^ 94);
      urlLabel[2] = (char)(urlLabel[3] ^ 7);
      urlLabel[5] = (char)(urlLabel[2] ^ 72);
      urlLabel[1] = (char)(urlLabel[5] ^ 29);
      builder = builder.append((new String(urlLabel)).intern()).append(this.url);
      chars = new char[17];
      char[] openOutsideAppLabel = chars;
      chars[2] = (char)(-14034 ^ -14015);
      openOutsideAppLabel[14] = (char)(openOutsideAppLabel[2] ^ 31);
      openOutsideAppLabel[15] = (char)(openOutsideAppLabel[14] ^ 0);
      openOutsideAppLabel[8] = (char)(openOutsideAppLabel[15] ^ 4);
      openOutsideAppLabel[9] = (char)(openOutsideAppLabel[2] ^ 28);
      openOutsideAppLabel[0] = (char)(openOutsideAppLabel[15] ^ 92);
      openOutsideAppLabel[12] = (char)(openOutsideAppLabel[15] ^ 21);
      openOutsideAppLabel[11] = (char)(openOutsideAppLabel[14] ^ 20);
      openOutsideAppLabel[4] = (char)(openOutsideAppLabel[12] ^ 0);
      openOutsideAppLabel[5] = (char)(openOutsideAppLabel[2] ^ 1);
      openOutsideAppLabel[1] = (char)(openOutsideAppLabel[5] ^ 78);
      openOutsideAppLabel[3] = (char)(openOutsideAppLabel[14] ^ 0);
      openOutsideAppLabel[7] = (char)(openOutsideAppLabel[11] ^ 17);
      openOutsideAppLabel[16] = (char)(openOutsideAppLabel[1] ^ 29);
      openOutsideAppLabel[13] = (char)(openOutsideAppLabel[16] ^ 124);
      openOutsideAppLabel[6] = (char)(openOutsideAppLabel[0] ^ 99);
      openOutsideAppLabel[10] = (char)(openOutsideAppLabel[4] ^ 12);
      // A null Boolean is appended as null, while a set flag appends true or false.
      builder = builder.append((new String(openOutsideAppLabel)).intern()).append(this.openOutsideApp);
      chars = new char[11];
      char[] aemAssetLabel = chars;
      chars[4] = (char)(9753 ^ 9844);
      aemAssetLabel[3] = (char)(aemAssetLabel[4] ^ 8);
      aemAssetLabel[9] = (char)(aemAssetLabel[3] ^ 17);
      aemAssetLabel[10] = (char)(aemAssetLabel[9] ^ 73);
      aemAssetLabel[6] = (char)(aemAssetLabel[3] ^ 22);
      aemAssetLabel[2] = (char)(aemAssetLabel[6] ^ 18);
      aemAssetLabel[0] = (char)(aemAssetLabel[6] ^ 95);
      aemAssetLabel[8] = (char)(aemAssetLabel[6] ^ 22);
      aemAssetLabel[1] = (char)(aemAssetLabel[4] ^ 77);
      aemAssetLabel[7] = (char)(aemAssetLabel[9] ^ 7);
      aemAssetLabel[5] = (char)(aemAssetLabel[4] ^ 44);
      // The output ends with a closing parenthesis after the aemAsset value.
      return builder.append((new String(aemAssetLabel)).intern()).append(this.aemAsset).append(')').toString();
   }

   @Override
   public final boolean equals(Object other) {
      // A reference to the same object skips the field checks and returns true.
      if (this != other) {
         if (other instanceof PromoBanner) {
            PromoBanner that = (PromoBanner)other;
            // The fields are compared in declaration order through Checks.areEqual, and the first
            // mismatch returns false.
            if (!Checks.areEqual(this.banner, that.banner)) {
               return false;
            }

            if (!Checks.areEqual(this.imgAlt, that.imgAlt)) {
               return false;
            }

            if (!Checks.areEqual(this.url, that.url)) {
               return false;
            }

            if (!Checks.areEqual(this.openOutsideApp, that.openOutsideApp)) {
               return false;
            }

            if (!Checks.areEqual(this.aemAsset, that.aemAsset)) {
               return false;
            }
         } else {
            // Any argument that is not a PromoBanner, null included, is unequal.
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Uses the 31-multiplier scheme over the same five fields that equals compares, so equal
      // objects hash alike; a null field counts as 0. For banner "a" with every other field null,
      // 97 is multiplied by 31 four times, giving 89581537.
      String text = this.banner;
      int hash;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      // Int arithmetic wraps silently on overflow, which is harmless for a hash.
      hash = hash * 31;
      text = this.imgAlt;
      int part;
      if (text == null) {
         part = 0;
      } else {
         part = text.hashCode();
      }

      hash = (hash + part) * 31;
      text = this.url;
      if (text == null) {
         part = 0;
      } else {
         part = text.hashCode();
      }

      hash = (hash + part) * 31;
      Boolean flag = this.openOutsideApp;
      if (flag == null) {
         part = 0;
      } else {
         part = flag.hashCode();
      }

      hash = (hash + part) * 31;
      flag = this.aemAsset;
      // The last field is added without a further multiplication, matching the usual form where
      // only earlier parts are scaled.
      part = 0;
      if (flag != null) {
         part = flag.hashCode();
      }

      return hash + part;
   }
}
