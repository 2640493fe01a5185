/*
 * Holds nine values describing a banner entry, five of them mutable and four final, plus a shared
 * DEFAULT built once. The constructor and setLabel pass their argument to h62.f together with a
 * text built by XOR arithmetic before storing anything. copy builds a new item by choosing each
 * field from a source item or from a fallback, according to a bit mask. equals, hashCode and
 * toString each cover all nine instance fields.
 */
package app.core;

public final class BannerItem2 {
   /**
    * Created once during class initialisation from ViewDefaults.INSTANCE, and shared by every user
    * of the class.
    */
   public static final LazyImpl DEFAULT = FintsCodec.createDefaultCodec(ViewDefaults.INSTANCE);
   /**
    * label, visible, textColor, onClick and weight can be reassigned after construction;
    * backgroundColor, hintColor, padding and filter are fixed once the constructor returns.
    */
   public String label;
   public boolean visible;
   public int textColor;
   public final int backgroundColor;
   public bh1<UnitType> onClick;
   public int weight;
   public final int hintColor;
   public final int padding;
   public final dh1<? super Integer, Boolean> filter;

   /**
    * Stores the arguments unchanged, with no range checks on the int values.
    */
   public BannerItem2(String label, boolean visible, int textColor, int backgroundColor, bh1<UnitType> onClick, int weight, int hintColor, int padding, dh1<? super Integer, Boolean> filter) {
      // Each character is an XOR of a constant or of a slot filled earlier, so the order of these
      // assignments matters: every right-hand side reads only slots already set above it.
      char[] chars = new char[13];
      chars[4] = (char)(0xffffccd4 ^ 0xffffcc9d);
      chars[5] = (char)(chars[4] ^ 61);
      chars[12] = (char)(chars[5] ^ 31);
      chars[1] = (char)(chars[5] ^ 17);
      chars[3] = (char)(chars[12] ^ 30);
      chars[11] = (char)(chars[12] ^ 8);
      chars[10] = (char)(chars[4] ^ 32);
      chars[0] = (char)(chars[3] ^ 24);
      chars[6] = (char)(chars[1] ^ 0);
      chars[2] = (char)(chars[11] ^ 13);
      chars[9] = (char)(chars[3] ^ 25);
      chars[8] = (char)(chars[10] ^ 42);
      chars[7] = (char)(chars[8] ^ 46);
      // This call on filter runs before any field is assigned, so if it throws, the constructor
      // fails and no object is produced.
      h62.f(filter, (new String(chars)).intern());
      this.label = label;
      this.visible = visible;
      this.textColor = textColor;
      this.backgroundColor = backgroundColor;
      this.onClick = onClick;
      this.weight = weight;
      this.hintColor = hintColor;
      this.padding = padding;
      this.filter = filter;
   }

   /**
    * The nine mask bits, from 1 for label up to 256 for filter, each select one field in
    * declaration order. A clear bit gives null, false or 0, except for onClick and weight, which
    * fall back to the arguments. For example, mask 463 (all bits but 16 and 32) keeps every source
    * field but takes onClick and weight from the call, while mask 511 copies every field from
    * source and ignores both arguments.
    */
   public static BannerItem2 copy(BannerItem2 source, bh1 onClick, int weight, int mask) {
      // Fields whose bit is set in the mask are taken from the source item.
      String _label = (mask & 1) != 0 ? source.label : null;
      boolean _visible = (mask & 2) != 0 ? source.visible : false;
      int _textColor = (mask & 4) != 0 ? source.textColor : 0;
      int _backgroundColor = (mask & 8) != 0 ? source.backgroundColor : 0;
      bh1 _onClick = (mask & 16) != 0 ? source.onClick : onClick;
      int _weight = (mask & 32) != 0 ? source.weight : weight;
      int _hintColor = (mask & 64) != 0 ? source.hintColor : 0;
      int _padding = (mask & 128) != 0 ? source.padding : 0;
      dh1 _filter = (mask & 256) != 0 ? source.filter : null;
      // label and filter are the two values passed to h62.f here, and they arrive as null when bit
      // 1 or bit 256 is clear. The constructor then passes filter to h62.f a second time.
      h62.f(_label, (new String(decodeShortText((0x6a2d8954 ^ 0x3fbbc395) - 42))).intern());
      h62.f(_filter, (new String(decodeText(1844738438 - 996288451 + 15))).intern());
      return new BannerItem2(_label, _visible, _textColor, _backgroundColor, _onClick, _weight, _hintColor, _padding, _filter);
   }

   /**
    * The whole output is fixed by key. Slot 4 takes the low 16 bits of 0x519b XOR key, and every
    * other slot is an earlier slot XOR a small constant, so only those low 16 bits of key affect
    * the thirteen characters.
    */
   private static char[] decodeText(int key) {
      char[] chars = new char[13];
      chars[4] = (char)(0x519b ^ key);
      chars[1] = (char)(chars[4] ^ 44);
      chars[0] = (char)(chars[4] ^ 36);
      chars[11] = (char)(chars[1] ^ 6);
      chars[5] = (char)(chars[0] ^ 25);
      chars[7] = (char)(chars[0] ^ 0);
      chars[10] = (char)(chars[7] ^ 4);
      chars[3] = (char)(chars[4] ^ 60);
      chars[6] = (char)(chars[0] ^ 8);
      chars[8] = (char)(chars[1] ^ 38);
      chars[9] = (char)(chars[10] ^ 5);
      chars[12] = (char)(chars[0] ^ 6);
      chars[2] = (char)(chars[11] ^ 13);
      return chars;
   }

   /**
    * Slot 3 comes from key, and each later slot is chained from an earlier one. Slot 2 always
    * equals slot 0, because it is XORed with 0.
    */
   private static char[] decodeShortText(int key) {
      char[] chars = new char[5];
      chars[3] = (char)(0x4afb ^ key);
      chars[4] = (char)(chars[3] ^ 9);
      chars[1] = (char)(chars[4] ^ 12);
      chars[0] = (char)(chars[1] ^ 29);
      chars[2] = (char)(chars[0] ^ 0);
      return chars;
   }

   /**
    * Only label has a setter. It makes the same kind of h62.f call as the constructor, with a
    * seven-character text, before replacing the field, so the stored label changes only after that
    * call returns normally.
    */
   public final void setLabel(String label) {
      char[] chars = new char[7];
      chars[4] = (char)(0xffffc27d ^ 0xffffc250);
      chars[0] = (char)(chars[4] ^ 17);
      chars[1] = (char)(chars[0] ^ 79);
      chars[5] = (char)(chars[4] ^ 18);
      chars[3] = (char)(chars[5] ^ 75);
      chars[6] = (char)(chars[5] ^ 1);
      chars[2] = (char)(chars[5] ^ 90);
      h62.f(label, (new String(chars)).intern());
      this.label = label;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BannerItem2)) {
         return false;
      } else {
         BannerItem2 item = (BannerItem2)other;
         if (!h62.a(this.label, item.label)) {
            return false;
         } else if (this.visible != item.visible) {
            return false;
         } else if (this.textColor != item.textColor) {
            return false;
         } else if (this.backgroundColor != item.backgroundColor) {
            return false;
         } else if (!h62.a(this.onClick, item.onClick)) {
            return false;
         } else if (this.weight != item.weight) {
            return false;
         } else if (this.hintColor != item.hintColor) {
            return false;
         } else if (this.padding != item.padding) {
            return false;
         } else {
            return h62.a(this.filter, item.filter);
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = this.label.hashCode() * 31;
      result = (result + (this.visible ? 1 : 0)) * 31;
      result = ModeTables.combineHash(this.textColor, result, 31);
      result = ModeTables.combineHash(this.backgroundColor, result, 31);
      bh1<UnitType> onClick = this.onClick;
      // onClick adds 0 when null, while label and filter are dereferenced here without a null
      // check.
      result = (result + (onClick == null ? 0 : onClick.hashCode())) * 31;
      result = ModeTables.combineHash(this.weight, result, 31);
      result = ModeTables.combineHash(this.hintColor, result, 31);
      result = ModeTables.combineHash(this.padding, result, 31);
      // filter is added last with no further multiplication by 31.
      return this.filter.hashCode() + result;
   }

   @Override
   public final String toString() {
      String label = this.label;
      boolean visible = this.visible;
      int textColor = this.textColor;
      bh1<UnitType> onClick = this.onClick;
      int weight = this.weight;
      char[] chars = new char[20];
      chars[19] = (char)(0x519 ^ 0x524);
      chars[12] = (char)(chars[19] ^ 90);
      chars[11] = (char)(chars[19] ^ 84);
      chars[17] = (char)(chars[11] ^ 5);
      chars[6] = (char)(chars[12] ^ 21);
      chars[18] = (char)(chars[6] ^ 23);
      chars[1] = (char)(chars[11] ^ 6);
      chars[0] = (char)(chars[12] ^ 51);
      chars[9] = (char)(chars[19] ^ 83);
      chars[4] = (char)(chars[17] ^ 14);
      chars[5] = (char)(chars[0] ^ 53);
      chars[10] = (char)(chars[11] ^ 15);
      chars[2] = (char)(chars[6] ^ 29);
      chars[14] = (char)(chars[17] ^ 24);
      chars[13] = (char)(chars[12] ^ 79);
      chars[8] = (char)(chars[0] ^ 59);
      chars[16] = (char)(chars[17] ^ 24);
      chars[3] = (char)(chars[13] ^ 68);
      chars[7] = (char)(chars[11] ^ 42);
      chars[15] = (char)(chars[16] ^ 29);
      // intern() returns the pooled instance, so each piece built here is shared with any equal
      // string already in the pool.
      String prefix = (new String(chars)).intern();
      StringBuilder builder = (new StringBuilder(prefix)).append(label);
      char[] chars1 = new char[12];
      chars1[7] = (char)(0xffff8856 ^ 0xffff883f);
      chars1[11] = (char)(chars1[7] ^ 84);
      chars1[5] = (char)(chars1[7] ^ 0);
      chars1[6] = (char)(chars1[5] ^ 26);
      chars1[1] = (char)(chars1[11] ^ 29);
      chars1[3] = (char)(chars1[7] ^ 26);
      chars1[4] = (char)(chars1[1] ^ 118);
      chars1[10] = (char)(chars1[5] ^ 12);
      chars1[8] = (char)(chars1[6] ^ 17);
      chars1[2] = (char)(chars1[8] ^ 11);
      chars1[9] = (char)(chars1[3] ^ 31);
      chars1[0] = (char)(chars1[7] ^ 69);
      builder = builder.append((new String(chars1)).intern()).append(visible);
      char[] chars2 = new char[13];
      chars2[10] = (char)(0x4c41 ^ 0x4c2e);
      chars2[6] = (char)(chars2[10] ^ 10);
      chars2[12] = (char)(chars2[6] ^ 88);
      chars2[9] = (char)(chars2[12] ^ 81);
      chars2[3] = (char)(chars2[6] ^ 12);
      chars2[7] = (char)(chars2[10] ^ 44);
      chars2[4] = (char)(chars2[7] ^ 55);
      chars2[5] = (char)(chars2[6] ^ 9);
      chars2[2] = (char)(chars2[12] ^ 73);
      chars2[0] = (char)(chars2[6] ^ 73);
      chars2[8] = (char)(chars2[12] ^ 82);
      chars2[11] = (char)(chars2[2] ^ 6);
      chars2[1] = (char)(chars2[0] ^ 12);
      builder = builder.append((new String(chars2)).intern()).append(textColor);
      char[] chars3 = new char[18];
      chars3[7] = (char)(0x7258 ^ 0x722a);
      chars3[16] = (char)(chars3[7] ^ 0);
      chars3[11] = (char)(chars3[7] ^ 22);
      chars3[12] = (char)(chars3[7] ^ 49);
      chars3[6] = (char)(chars3[12] ^ 36);
      chars3[0] = (char)(chars3[11] ^ 72);
      chars3[10] = (char)(chars3[0] ^ 66);
      chars3[13] = (char)(chars3[16] ^ 29);
      chars3[9] = (char)(chars3[10] ^ 27);
      chars3[3] = (char)(chars3[0] ^ 77);
      chars3[1] = (char)(chars3[6] ^ 71);
      chars3[15] = (char)(chars3[10] ^ 1);
      chars3[14] = (char)(chars3[16] ^ 30);
      chars3[2] = (char)(chars3[6] ^ 5);
      chars3[17] = (char)(chars3[12] ^ 126);
      chars3[4] = (char)(chars3[16] ^ 17);
      chars3[5] = (char)(chars3[15] ^ 4);
      chars3[8] = (char)(chars3[7] ^ 29);
      builder = builder.append((new String(chars3)).intern()).append(this.backgroundColor);
      char[] chars4 = new char[18];
      chars4[5] = (char)(0xffff97df ^ 0xffff97b6);
      chars4[13] = (char)(chars4[5] ^ 5);
      chars4[17] = (char)(chars4[5] ^ 84);
      chars4[14] = (char)(chars4[5] ^ 0);
      chars4[11] = (char)(chars4[13] ^ 2);
      chars4[4] = (char)(chars4[17] ^ 75);
      chars4[15] = (char)(chars4[5] ^ 10);
      chars4[10] = (char)(chars4[17] ^ 82);
      chars4[7] = (char)(chars4[4] ^ 23);
      chars4[9] = (char)(chars4[13] ^ 5);
      chars4[1] = (char)(chars4[11] ^ 78);
      chars4[16] = (char)(chars4[13] ^ 7);
      chars4[3] = (char)(chars4[15] ^ 2);
      chars4[8] = (char)(chars4[11] ^ 26);
      chars4[0] = (char)(chars4[8] ^ 88);
      chars4[12] = (char)(chars4[14] ^ 42);
      chars4[6] = (char)(chars4[1] ^ 71);
      chars4[2] = (char)(chars4[0] ^ 66);
      builder = builder.append((new String(chars4)).intern()).append(onClick);
      char[] chars5 = new char[17];
      chars5[6] = (char)(0x4cd6 ^ 0x4cb1);
      chars5[16] = (char)(chars5[6] ^ 90);
      chars5[13] = (char)(chars5[6] ^ 4);
      chars5[11] = (char)(chars5[16] ^ 83);
      chars5[9] = (char)(chars5[13] ^ 10);
      chars5[3] = (char)(chars5[13] ^ 2);
      chars5[14] = (char)(chars5[16] ^ 82);
      chars5[0] = (char)(chars5[13] ^ 79);
      chars5[10] = (char)(chars5[9] ^ 6);
      chars5[7] = (char)(chars5[11] ^ 15);
      chars5[8] = (char)(chars5[9] ^ 29);
      chars5[15] = (char)(chars5[6] ^ 9);
      chars5[1] = (char)(chars5[15] ^ 78);
      chars5[5] = (char)(chars5[13] ^ 10);
      chars5[2] = (char)(chars5[8] ^ 26);
      chars5[12] = (char)(chars5[15] ^ 39);
      chars5[4] = (char)(chars5[13] ^ 21);
      builder = builder.append((new String(chars5)).intern()).append(weight);
      char[] chars6 = new char[26];
      chars6[15] = (char)(0x1522 ^ 0x154c);
      chars6[20] = (char)(chars6[15] ^ 45);
      chars6[16] = (char)(chars6[15] ^ 58);
      chars6[19] = (char)(chars6[20] ^ 55);
      chars6[14] = (char)(chars6[20] ^ 44);
      chars6[22] = (char)(chars6[16] ^ 56);
      chars6[4] = (char)(chars6[15] ^ 24);
      chars6[17] = (char)(chars6[14] ^ 6);
      chars6[25] = (char)(chars6[19] ^ 73);
      chars6[6] = (char)(chars6[22] ^ 11);
      chars6[8] = (char)(chars6[19] ^ 0);
      chars6[10] = (char)(chars6[16] ^ 59);
      chars6[9] = (char)(chars6[17] ^ 0);
      chars6[3] = (char)(chars6[16] ^ 53);
      chars6[2] = (char)(chars6[19] ^ 26);
      chars6[7] = (char)(chars6[2] ^ 15);
      chars6[11] = (char)(chars6[9] ^ 7);
      chars6[5] = (char)(chars6[15] ^ 7);
      chars6[1] = (char)(chars6[10] ^ 79);
      chars6[24] = (char)(chars6[25] ^ 79);
      chars6[21] = (char)(chars6[10] ^ 0);
      chars6[18] = (char)(chars6[25] ^ 83);
      chars6[13] = (char)(chars6[1] ^ 67);
      chars6[0] = (char)(chars6[14] ^ 67);
      chars6[23] = (char)(chars6[17] ^ 6);
      chars6[12] = (char)(chars6[13] ^ 42);
      builder = builder.append((new String(chars6)).intern()).append(this.hintColor);
      char[] chars7 = new char[7];
      chars7[0] = (char)(0xffffd0a7 ^ 0xffffd08b);
      chars7[3] = (char)(chars7[0] ^ 73);
      chars7[2] = (char)(chars7[3] ^ 8);
      chars7[1] = (char)(chars7[3] ^ 69);
      chars7[6] = (char)(chars7[1] ^ 29);
      chars7[5] = (char)(chars7[0] ^ 89);
      chars7[4] = (char)(chars7[6] ^ 83);
      builder = builder.append((new String(chars7)).intern()).append(this.padding);
      char[] chars8 = new char[16];
      chars8[15] = (char)(0x2971 ^ 0x294c);
      chars8[9] = (char)(chars8[15] ^ 80);
      chars8[14] = (char)(chars8[9] ^ 6);
      chars8[7] = (char)(chars8[15] ^ 73);
      chars8[10] = (char)(chars8[14] ^ 40);
      chars8[8] = (char)(chars8[10] ^ 38);
      chars8[1] = (char)(chars8[8] ^ 69);
      chars8[5] = (char)(chars8[10] ^ 54);
      chars8[12] = (char)(chars8[15] ^ 84);
      chars8[0] = (char)(chars8[12] ^ 69);
      chars8[4] = (char)(chars8[12] ^ 7);
      chars8[11] = (char)(chars8[14] ^ 7);
      chars8[3] = (char)(chars8[8] ^ 0);
      chars8[13] = (char)(chars8[3] ^ 6);
      chars8[6] = (char)(chars8[14] ^ 34);
      chars8[2] = (char)(chars8[11] ^ 1);
      builder = builder.append((new String(chars8)).intern()).append(this.filter);
      // A single character appended after the filter value closes the text.
      char[] chars9 = {(char)(0x2d14 ^ 0x2d3d)};
      return builder.append((new String(chars9)).intern()).toString();
   }
}
