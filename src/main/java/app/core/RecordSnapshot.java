/*
 * Holds one flat record of identifiers, money amounts, text values and flags in public final
 * fields, and gives it value semantics. The constructor passes reference and quantity to
 * Checks.requireNonNullParam, each with a name string that a private helper rebuilds at runtime
 * from a fixed seed. It then stores every argument unchanged. equals, hashCode and toString each
 * walk the fields in declaration order, so adding or moving a field means touching all three to
 * keep them in step. No method writes a field after construction, so the methods need no
 * particular call order.
 */
package app.core;

/**
 * Declared final, so the instanceof test in equals cannot let in a subclass whose own equals could
 * break symmetry with this one.
 */
public final class RecordSnapshot {

   /**
    * Primitive, so it can never be null. equals compares it with ==, hashCode starts from
    * Long.hashCode of it, and toString writes it through append(long).
    */
   public final long recordId;

   /**
    * Boxed, and the constructor does not test it, so it may be null. hashCode then adds 0 for it,
    * and toString prints the word null after its label.
    */
   public final Long parentId;

   /**
    * Primitive like recordId, but hashCode folds it in through HashCodes.combineLong rather than
    * the inline add-and-multiply step. Its share of the hash is whatever that helper returns.
    */
   public final long sequence;

   /**
    * BigDecimal.hashCode depends on scale as well as numeric value, so 2.0 and 2.00 feed different
    * numbers into hashCode. toString writes BigDecimal.toString, which can use exponent form. Both
    * points hold for every BigDecimal field below.
    */
   public final java.math.BigDecimal amount;

   public final java.math.BigDecimal fee;

   public final String currency;
   public final java.math.BigDecimal rate;
   public final java.math.BigDecimal total;
   public final String code;
   public final java.math.BigDecimal discount;
   public final String label;
   public final String region;
   public final String category;
   /**
    * One of the two arguments the constructor passes to Checks.requireNonNullParam. It is also the
    * one String field that hashCode combines through HashCodes.combine instead of an inline null
    * test.
    */
   public final String reference;
   public final String note;
   public final String status;
   /**
    * The other argument passed to Checks.requireNonNullParam. hashCode calls quantity.hashCode()
    * with no null test, so a snapshot holding a null quantity would throw NullPointerException
    * from hashCode.
    */
   public final java.math.BigDecimal quantity;
   /**
    * Boxed Integer, so null and zero hash alike. Integer.valueOf(0).hashCode() is 0, the same 0
    * that hashCode adds for null, and the two cases collide in the hash.
    */
   public final Integer level;
   public final String name;
   public final String title;
   public final java.math.BigDecimal weight;
   public final String unit;
   /**
    * Boolean fields can be true, false or null. Boolean.hashCode gives 1231 for true and 1237 for
    * false, and hashCode adds 0 for null.
    */
   public final Boolean active;
   public final Boolean enabled;
   public final java.math.BigDecimal margin;
   public final String description;
   public final String altName;
   public final java.math.BigDecimal price;
   public final java.math.BigDecimal cost;
   public final Boolean flagged;
   public final java.math.BigDecimal tax;
   public final java.math.BigDecimal shipping;
   public final java.math.BigDecimal balance;
   public final java.math.BigDecimal limit;
   public final String tag;
   public final String tagSuffix;
   public final java.math.BigDecimal ceiling;
   /**
    * Last field in every walk. hashCode adds its hash without a trailing multiply by 31, and
    * toString appends the closing character right after its value.
    */
   public final java.math.BigDecimal floor;

   /**
    * Both argument checks run before the first field assignment, reference first and then
    * quantity, each right after its name label is built. If either call throws, no field is
    * written and no instance escapes. All other arguments are stored exactly as passed, with no
    * null tests and no copies, so a caller holding a passed object shares it with the snapshot.
    */
   public RecordSnapshot(final long recordId, final Long parentId, final long sequence, final java.math.BigDecimal amount, final java.math.BigDecimal fee, final String currency, final java.math.BigDecimal rate, final java.math.BigDecimal total, final String code, final java.math.BigDecimal discount, final String label, final String region, final String category, final String reference, final String note, final String status, final java.math.BigDecimal quantity, final Integer level, final String name, final String title, final java.math.BigDecimal weight, final String unit, final Boolean active, final Boolean enabled, final java.math.BigDecimal margin, final String description, final String altName, final java.math.BigDecimal price, final java.math.BigDecimal cost, final Boolean flagged, final java.math.BigDecimal tax, final java.math.BigDecimal shipping, final java.math.BigDecimal balance, final java.math.BigDecimal limit, final String tag, final String tagSuffix, final java.math.BigDecimal ceiling, final java.math.BigDecimal floor) {
      // The seed is a fixed integer expression, so every construction gets the same four
      // characters. Only its low 16 bits matter, because firstCheckLabel casts its XOR result to
      // char before using it.
      char[] firstName = firstCheckLabel(2097459048 - 1202091543 - 85);
      // new String(char[]) copies the array into a fresh String. intern() then returns the pooled
      // instance with the same contents, so every construction hands Checks the same String object
      // for this label.
      Checks.requireNonNullParam(reference, new String(firstName).intern());
      // Same scheme with its own seed, feeding the twelve-character helper. The array is built
      // even when the reference call above has already succeeded, since each label is built only
      // for its own call.
      char[] secondName = secondCheckLabel(1641202653 - 81828191 - 110);
      // Runs only if the reference call above returned normally. If that call throws, quantity is
      // never examined.
      Checks.requireNonNullParam(quantity, new String(secondName).intern());
      // The assignments follow declaration order. Every field is final, so each must be assigned
      // exactly once on every path through this constructor or the class will not compile.
      this.recordId = recordId;
      // Stored as given even when null, since only reference and quantity are passed to the
      // checking helper.
      this.parentId = parentId;
      this.sequence = sequence;
      this.amount = amount;
      this.fee = fee;
      this.currency = currency;
      this.rate = rate;
      this.total = total;
      this.code = code;
      this.discount = discount;
      this.label = label;
      this.region = region;
      this.category = category;
      this.reference = reference;
      this.note = note;
      this.status = status;
      this.quantity = quantity;
      this.level = level;
      this.name = name;
      this.title = title;
      this.weight = weight;
      this.unit = unit;
      this.active = active;
      this.enabled = enabled;
      this.margin = margin;
      this.description = description;
      this.altName = altName;
      this.price = price;
      this.cost = cost;
      this.flagged = flagged;
      this.tax = tax;
      this.shipping = shipping;
      this.balance = balance;
      this.limit = limit;
      this.tag = tag;
      this.tagSuffix = tagSuffix;
      this.ceiling = ceiling;
      this.floor = floor;
   }

   // Rebuilds an encoded parameter label from the given seed.
   private static char[] firstCheckLabel(int seed) {
      char[] chars = new char[4];
      // The only slot that depends on the seed. The int XOR is cut to its low 16 bits by the char
      // cast, so seeds that differ only above bit 15 give the same label.
      chars[1] = (char) (0x388f ^ seed);
      // chars[2] and chars[3] both derive from chars[1] with different masks, so they differ from
      // each other in exactly the bits of 0x1a ^ 0x1d, which is 0x07.
      chars[2] = (char) (chars[1] ^ 0x1a);
      chars[3] = (char) (chars[1] ^ 0x1d);
      // XOR with 0 copies chars[2], so the first and third characters of this label are always
      // equal, whatever the seed.
      chars[0] = (char) (chars[2] ^ 0);
      return chars;
   }

   // Rebuilds an encoded parameter label from the given seed.
   private static char[] secondCheckLabel(int seed) {
      char[] chars = new char[12];
      // The only seed-dependent slot. As in the four-character helper, the char cast keeps the low
      // 16 bits of the int XOR.
      chars[1] = (char) (0x2a7f ^ seed);
      chars[11] = (char) (chars[1] ^ 0xa);
      chars[9] = (char) (chars[11] ^ 9);
      chars[4] = (char) (chars[9] ^ 2);
      chars[2] = (char) (chars[9] ^ 1);
      chars[6] = (char) (chars[9] ^ 0);
      chars[5] = (char) (chars[11] ^ 4);
      chars[3] = (char) (chars[6] ^ 5);
      chars[10] = (char) (chars[11] ^ 0x10);
      chars[7] = (char) (chars[11] ^ 0x33);
      chars[8] = (char) (chars[5] ^ 0);
      // A mask of 1 flips only the lowest bit, so chars[0] and chars[1] differ in that bit alone.
      chars[0] = (char) (chars[1] ^ 1);
      return chars;
   }

   /**
    * Checks identity first, which also settles x.equals(x) cheaply. It then uses an instanceof
    * test, which also rejects null because null instanceof anything is false. The class is final,
    * so instanceof here matches exactly the cases a getClass comparison would.
    */
   @Override
   public boolean equals(final Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof RecordSnapshot)) {
         return false;
      } else {
         // The cast cannot fail, because the instanceof branch above has already returned false
         // for anything else.
         RecordSnapshot other = (RecordSnapshot)o;
         // One short-circuit && chain in declaration order that stops at the first mismatch. The
         // two primitives, recordId and sequence, use ==; every other field goes through
         // Checks.nullSafeEquals. A field added to the class must be added here, in hashCode and
         // in toString, or equal-looking snapshots could hash or print differently.
         return this.recordId == other.recordId && Checks.nullSafeEquals(this.parentId, other.parentId) && this.sequence == other.sequence && Checks.nullSafeEquals(this.amount, other.amount) && Checks.nullSafeEquals(this.fee, other.fee) && Checks.nullSafeEquals(this.currency, other.currency) && Checks.nullSafeEquals(this.rate, other.rate) && Checks.nullSafeEquals(this.total, other.total) && Checks.nullSafeEquals(this.code, other.code) && Checks.nullSafeEquals(this.discount, other.discount) && Checks.nullSafeEquals(this.label, other.label) && Checks.nullSafeEquals(this.region, other.region) && Checks.nullSafeEquals(this.category, other.category) && Checks.nullSafeEquals(this.reference, other.reference) && Checks.nullSafeEquals(this.note, other.note) && Checks.nullSafeEquals(this.status, other.status) && Checks.nullSafeEquals(this.quantity, other.quantity) && Checks.nullSafeEquals(this.level, other.level) && Checks.nullSafeEquals(this.name, other.name) && Checks.nullSafeEquals(this.title, other.title) && Checks.nullSafeEquals(this.weight, other.weight) && Checks.nullSafeEquals(this.unit, other.unit) && Checks.nullSafeEquals(this.active, other.active) && Checks.nullSafeEquals(this.enabled, other.enabled) && Checks.nullSafeEquals(this.margin, other.margin) && Checks.nullSafeEquals(this.description, other.description) && Checks.nullSafeEquals(this.altName, other.altName) && Checks.nullSafeEquals(this.price, other.price) && Checks.nullSafeEquals(this.cost, other.cost) && Checks.nullSafeEquals(this.flagged, other.flagged) && Checks.nullSafeEquals(this.tax, other.tax) && Checks.nullSafeEquals(this.shipping, other.shipping) && Checks.nullSafeEquals(this.balance, other.balance) && Checks.nullSafeEquals(this.limit, other.limit) && Checks.nullSafeEquals(this.tag, other.tag) && Checks.nullSafeEquals(this.tagSuffix, other.tagSuffix) && Checks.nullSafeEquals(this.ceiling, other.ceiling) && Checks.nullSafeEquals(this.floor, other.floor);
      }
   }

   /**
    * Folds the fields into one int with the add-then-multiply-by-31 pattern: add the field's hash
    * (0 when null), multiply by 31 and carry on. int overflow wraps silently, which does no harm
    * to a hash, and the order of the lines matters because each step multiplies everything before
    * it.
    */
   @Override
   public int hashCode() {
      // Long.hashCode XORs the high and low 32 bits of the value. For recordId 5 it is 5, so
      // result starts at 155. With parentId null, the next line gives (155 + 0) * 31 = 4805.
      int result = Long.hashCode(this.recordId) * 31;
      result = (result + (this.parentId == null ? 0 : this.parentId.hashCode())) * 31;
      // The running result and the multiplier go to HashCodes.combineLong, and its return value
      // becomes the new running result. The inline pattern resumes on the next line.
      result = HashCodes.combineLong(this.sequence, result, 31);
      // Because BigDecimal.hashCode includes scale, an amount of 2.00 and one of 2.0 yield
      // different results here even though the two compare as numerically equal.
      result = (result + (this.amount == null ? 0 : this.amount.hashCode())) * 31;
      result = (result + (this.fee == null ? 0 : this.fee.hashCode())) * 31;
      result = (result + (this.currency == null ? 0 : this.currency.hashCode())) * 31;
      result = (result + (this.rate == null ? 0 : this.rate.hashCode())) * 31;
      result = (result + (this.total == null ? 0 : this.total.hashCode())) * 31;
      result = (result + (this.code == null ? 0 : this.code.hashCode())) * 31;
      result = (result + (this.discount == null ? 0 : this.discount.hashCode())) * 31;
      result = (result + (this.label == null ? 0 : this.label.hashCode())) * 31;
      result = (result + (this.region == null ? 0 : this.region.hashCode())) * 31;
      result = (result + (this.category == null ? 0 : this.category.hashCode())) * 31;
      // reference is folded in through HashCodes.combine with the same result-and-multiplier
      // arguments. Unlike the neighbouring lines, no null test is written here.
      result = HashCodes.combine(this.reference, result, 31);
      result = (result + (this.note == null ? 0 : this.note.hashCode())) * 31;
      result = (result + (this.status == null ? 0 : this.status.hashCode())) * 31;
      // No null test, so this line throws when quantity is null. The operands are in the opposite
      // order from the other lines, but addition commutes, so the value equals (result +
      // quantity.hashCode()) * 31.
      result = (this.quantity.hashCode() + result) * 31;
      result = (result + (this.level == null ? 0 : this.level.hashCode())) * 31;
      result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
      result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
      result = (result + (this.weight == null ? 0 : this.weight.hashCode())) * 31;
      result = (result + (this.unit == null ? 0 : this.unit.hashCode())) * 31;
      // Worked step: if result were 1 here and active were true, the line gives (1 + 1231) * 31 =
      // 38192. With active false it gives (1 + 1237) * 31 = 38378. With null it gives 31.
      result = (result + (this.active == null ? 0 : this.active.hashCode())) * 31;
      result = (result + (this.enabled == null ? 0 : this.enabled.hashCode())) * 31;
      result = (result + (this.margin == null ? 0 : this.margin.hashCode())) * 31;
      result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
      result = (result + (this.altName == null ? 0 : this.altName.hashCode())) * 31;
      result = (result + (this.price == null ? 0 : this.price.hashCode())) * 31;
      result = (result + (this.cost == null ? 0 : this.cost.hashCode())) * 31;
      result = (result + (this.flagged == null ? 0 : this.flagged.hashCode())) * 31;
      result = (result + (this.tax == null ? 0 : this.tax.hashCode())) * 31;
      result = (result + (this.shipping == null ? 0 : this.shipping.hashCode())) * 31;
      result = (result + (this.balance == null ? 0 : this.balance.hashCode())) * 31;
      result = (result + (this.limit == null ? 0 : this.limit.hashCode())) * 31;
      result = (result + (this.tag == null ? 0 : this.tag.hashCode())) * 31;
      result = (result + (this.tagSuffix == null ? 0 : this.tagSuffix.hashCode())) * 31;
      result = (result + (this.ceiling == null ? 0 : this.ceiling.hashCode())) * 31;
      // floor's hash is added without a trailing multiply, which ends the chain. The sum is
      // returned as is and may be negative after overflow.
      return result + (this.floor == null ? 0 : this.floor.hashCode());
   }

   // Field labels are assembled at runtime from encoded character tables.
   @Override
   public String toString() {
      char[] header = new char[15];
      // Both constants share their upper bits, which cancel under XOR. The char cast then keeps
      // only the low 16 bits, which become the seed character for this array.
      header[13] = (char) (0xffffdfbb ^ 0xffffdfdf);
      header[10] = (char) (header[13] ^ 0xa);
      header[8] = (char) (header[10] ^ 7);
      header[14] = (char) (header[10] ^ 0x53);
      header[9] = (char) (header[13] ^ 0xb);
      header[6] = (char) (header[9] ^ 6);
      header[4] = (char) (header[14] ^ 0x52);
      header[3] = (char) (header[8] ^ 0x39);
      header[2] = (char) (header[10] ^ 0x1d);
      header[12] = (char) (header[9] ^ 6);
      header[11] = (char) (header[14] ^ 0x15);
      header[5] = (char) (header[6] ^ 0x1a);
      header[1] = (char) (header[5] ^ 5);
      header[0] = (char) (header[6] ^ 0x39);
      header[7] = (char) (header[12] ^ 0x1d);
      // The builder starts from the interned header, then receives recordId through append(long),
      // so the digits follow the header text directly with nothing added between them.
      StringBuilder sb = new StringBuilder(new String(header).intern()).append(this.recordId);
      // Thirteen slots, rooted at parentIdPrefix[12]. Every line reads only slots set on earlier
      // lines, so the order below must be kept.
      char[] parentIdPrefix = new char[13];
      parentIdPrefix[12] = (char) (0xffffe92d ^ 0xffffe910);
      parentIdPrefix[9] = (char) (parentIdPrefix[12] ^ 0x49);
      parentIdPrefix[11] = (char) (parentIdPrefix[9] ^ 0x10);
      parentIdPrefix[2] = (char) (parentIdPrefix[12] ^ 0x4d);
      parentIdPrefix[8] = (char) (parentIdPrefix[12] ^ 0x52);
      parentIdPrefix[5] = (char) (parentIdPrefix[12] ^ 0x79);
      parentIdPrefix[0] = (char) (parentIdPrefix[2] ^ 0x5c);
      parentIdPrefix[3] = (char) (parentIdPrefix[2] ^ 6);
      parentIdPrefix[10] = (char) (parentIdPrefix[0] ^ 0x65);
      parentIdPrefix[4] = (char) (parentIdPrefix[11] ^ 0x17);
      parentIdPrefix[6] = (char) (parentIdPrefix[10] ^ 0x2c);
      parentIdPrefix[1] = (char) (parentIdPrefix[11] ^ 0x44);
      parentIdPrefix[7] = (char) (parentIdPrefix[11] ^ 0x14);
      // append(Object) writes the text null when parentId is null, so an absent parent still
      // prints its label followed by null.
      sb.append(new String(parentIdPrefix).intern()).append(this.parentId);
      // Fifteen slots, rooted at sequencePrefix[8]. Two of them are plain copies made by XOR with
      // 0: slot 13 equals slot 2, and slot 10 equals slot 3.
      char[] sequencePrefix = new char[15];
      sequencePrefix[8] = (char) (0xffffee65 ^ 0xffffee16);
      sequencePrefix[3] = (char) (sequencePrefix[8] ^ 0x16);
      sequencePrefix[5] = (char) (sequencePrefix[8] ^ 0x1c);
      sequencePrefix[14] = (char) (sequencePrefix[3] ^ 0x58);
      sequencePrefix[12] = (char) (sequencePrefix[8] ^ 0x3a);
      sequencePrefix[2] = (char) (sequencePrefix[12] ^ 0x2d);
      sequencePrefix[9] = (char) (sequencePrefix[14] ^ 0x4e);
      sequencePrefix[1] = (char) (sequencePrefix[8] ^ 0x53);
      sequencePrefix[7] = (char) (sequencePrefix[5] ^ 0x2e);
      sequencePrefix[4] = (char) (sequencePrefix[7] ^ 0x31);
      sequencePrefix[13] = (char) (sequencePrefix[2] ^ 0);
      sequencePrefix[11] = (char) (sequencePrefix[4] ^ 4);
      sequencePrefix[10] = (char) (sequencePrefix[3] ^ 0);
      sequencePrefix[6] = (char) (sequencePrefix[1] ^ 0x54);
      sequencePrefix[0] = (char) (sequencePrefix[4] ^ 0x5c);
      // append(long) again, so this value can never print as null.
      sb.append(new String(sequencePrefix).intern()).append(this.sequence);
      char[] amountPrefix = new char[21];
      amountPrefix[14] = (char) (0xfffff4e8 ^ 0xfffff48b);
      amountPrefix[0] = (char) (amountPrefix[14] ^ 0x4f);
      amountPrefix[11] = (char) (amountPrefix[14] ^ 0x11);
      amountPrefix[10] = (char) (amountPrefix[0] ^ 0x5e);
      amountPrefix[3] = (char) (amountPrefix[0] ^ 0x59);
      amountPrefix[8] = (char) (amountPrefix[10] ^ 0x31);
      amountPrefix[2] = (char) (amountPrefix[14] ^ 1);
      amountPrefix[1] = (char) (amountPrefix[8] ^ 0x63);
      amountPrefix[9] = (char) (amountPrefix[3] ^ 0);
      amountPrefix[19] = (char) (amountPrefix[9] ^ 0x10);
      amountPrefix[6] = (char) (amountPrefix[1] ^ 0x4e);
      amountPrefix[7] = (char) (amountPrefix[11] ^ 0x15);
      amountPrefix[5] = (char) (amountPrefix[0] ^ 0x45);
      amountPrefix[15] = (char) (amountPrefix[19] ^ 0x1c);
      amountPrefix[20] = (char) (amountPrefix[1] ^ 0x1d);
      amountPrefix[13] = (char) (amountPrefix[0] ^ 0x42);
      amountPrefix[4] = (char) (amountPrefix[13] ^ 0x17);
      amountPrefix[18] = (char) (amountPrefix[5] ^ 0x1d);
      amountPrefix[12] = (char) (amountPrefix[13] ^ 0xb);
      amountPrefix[16] = (char) (amountPrefix[1] ^ 0x72);
      amountPrefix[17] = (char) (amountPrefix[1] ^ 0x41);
      // BigDecimal.toString can switch to exponent notation: a value built from "1E+3" prints as
      // 1E+3, not 1000. Printed text is therefore not a reliable way to compare amounts.
      sb.append(new String(amountPrefix).intern()).append(this.amount);
      // Fourteen slots, rooted at feePrefix[8], built in the same dependency order as the arrays
      // above.
      char[] feePrefix = new char[14];
      feePrefix[8] = (char) (0xffffaf7a ^ 0xffffaf2a);
      feePrefix[6] = (char) (feePrefix[8] ^ 0x3e);
      feePrefix[7] = (char) (feePrefix[8] ^ 0x37);
      feePrefix[4] = (char) (feePrefix[6] ^ 0x17);
      feePrefix[0] = (char) (feePrefix[4] ^ 0x55);
      feePrefix[3] = (char) (feePrefix[8] ^ 0x25);
      feePrefix[11] = (char) (feePrefix[3] ^ 0x16);
      feePrefix[10] = (char) (feePrefix[0] ^ 0x45);
      feePrefix[1] = (char) (feePrefix[6] ^ 0x4e);
      feePrefix[12] = (char) (feePrefix[1] ^ 0x45);
      feePrefix[13] = (char) (feePrefix[4] ^ 0x44);
      feePrefix[5] = (char) (feePrefix[11] ^ 0xa);
      feePrefix[2] = (char) (feePrefix[11] ^ 1);
      feePrefix[9] = (char) (feePrefix[11] ^ 0x11);
      sb.append(new String(feePrefix).intern()).append(this.fee);
      char[] currencyPrefix = new char[22];
      currencyPrefix[2] = (char) (0xfffffa81 ^ 0xfffffae3);
      currencyPrefix[9] = (char) (currencyPrefix[2] ^ 0x10);
      currencyPrefix[3] = (char) (currencyPrefix[2] ^ 0x17);
      currencyPrefix[1] = (char) (currencyPrefix[2] ^ 0x42);
      currencyPrefix[13] = (char) (currencyPrefix[3] ^ 0x36);
      currencyPrefix[4] = (char) (currencyPrefix[9] ^ 0xb);
      currencyPrefix[11] = (char) (currencyPrefix[3] ^ 0x16);
      currencyPrefix[10] = (char) (currencyPrefix[4] ^ 0x10);
      currencyPrefix[6] = (char) (currencyPrefix[11] ^ 0xd);
      currencyPrefix[16] = (char) (currencyPrefix[4] ^ 0xb);
      currencyPrefix[18] = (char) (currencyPrefix[6] ^ 0);
      currencyPrefix[20] = (char) (currencyPrefix[6] ^ 0x17);
      currencyPrefix[21] = (char) (currencyPrefix[1] ^ 0x1d);
      currencyPrefix[15] = (char) (currencyPrefix[16] ^ 0);
      currencyPrefix[17] = (char) (currencyPrefix[21] ^ 0x58);
      currencyPrefix[0] = (char) (currencyPrefix[21] ^ 0x11);
      currencyPrefix[14] = (char) (currencyPrefix[1] ^ 0x55);
      currencyPrefix[19] = (char) (currencyPrefix[15] ^ 0x11);
      currencyPrefix[12] = (char) (currencyPrefix[2] ^ 7);
      currencyPrefix[5] = (char) (currencyPrefix[9] ^ 0x1b);
      currencyPrefix[7] = (char) (currencyPrefix[6] ^ 9);
      currencyPrefix[8] = (char) (currencyPrefix[4] ^ 0x29);
      // append(String) writes null for a null currency, as the Object overload does for the boxed
      // fields.
      sb.append(new String(currencyPrefix).intern()).append(this.currency);
      char[] ratePrefix = new char[18];
      // Here both constants fit in 16 bits, so there are no upper bits to cancel. The XOR still
      // yields the single seed character that the other eighteen-slot positions derive from.
      ratePrefix[11] = (char) (0x4e25 ^ 0x4e46);
      ratePrefix[14] = (char) (ratePrefix[11] ^ 0x16);
      ratePrefix[1] = (char) (ratePrefix[14] ^ 0x55);
      ratePrefix[2] = (char) (ratePrefix[1] ^ 0x42);
      ratePrefix[3] = (char) (ratePrefix[1] ^ 0x55);
      ratePrefix[15] = (char) (ratePrefix[14] ^ 7);
      ratePrefix[0] = (char) (ratePrefix[1] ^ 0xc);
      ratePrefix[16] = (char) (ratePrefix[14] ^ 0x1a);
      ratePrefix[17] = (char) (ratePrefix[2] ^ 0x5f);
      ratePrefix[13] = (char) (ratePrefix[1] ^ 0x65);
      ratePrefix[6] = (char) (ratePrefix[14] ^ 0x1b);
      ratePrefix[8] = (char) (ratePrefix[13] ^ 0x15);
      ratePrefix[4] = (char) (ratePrefix[3] ^ 0xc);
      ratePrefix[10] = (char) (ratePrefix[4] ^ 0x10);
      ratePrefix[5] = (char) (ratePrefix[0] ^ 0x45);
      ratePrefix[7] = (char) (ratePrefix[15] ^ 0x15);
      ratePrefix[9] = (char) (ratePrefix[1] ^ 0x52);
      ratePrefix[12] = (char) (ratePrefix[4] ^ 0x1c);
      sb.append(new String(ratePrefix).intern()).append(this.rate);
      // Eighteen slots, rooted at totalPrefix[5], with each derived slot reading one set earlier.
      char[] totalPrefix = new char[18];
      totalPrefix[5] = (char) (0x6ecb ^ 0x6ea2);
      totalPrefix[7] = (char) (totalPrefix[5] ^ 0xe);
      totalPrefix[17] = (char) (totalPrefix[7] ^ 0x5a);
      totalPrefix[10] = (char) (totalPrefix[5] ^ 5);
      totalPrefix[6] = (char) (totalPrefix[7] ^ 9);
      totalPrefix[2] = (char) (totalPrefix[6] ^ 0xc);
      totalPrefix[9] = (char) (totalPrefix[5] ^ 8);
      totalPrefix[1] = (char) (totalPrefix[17] ^ 0x1d);
      totalPrefix[3] = (char) (totalPrefix[5] ^ 0x1c);
      totalPrefix[15] = (char) (totalPrefix[2] ^ 0x10);
      totalPrefix[11] = (char) (totalPrefix[15] ^ 7);
      totalPrefix[0] = (char) (totalPrefix[3] ^ 0x59);
      totalPrefix[14] = (char) (totalPrefix[10] ^ 0x19);
      totalPrefix[16] = (char) (totalPrefix[7] ^ 8);
      totalPrefix[12] = (char) (totalPrefix[7] ^ 2);
      totalPrefix[8] = (char) (totalPrefix[6] ^ 0x38);
      totalPrefix[13] = (char) (totalPrefix[3] ^ 0x30);
      totalPrefix[4] = (char) (totalPrefix[16] ^ 0x16);
      sb.append(new String(totalPrefix).intern()).append(this.total);
      // Fifteen slots, rooted at codePrefix[9].
      char[] codePrefix = new char[15];
      codePrefix[9] = (char) (0x62e1 ^ 0x6298);
      codePrefix[13] = (char) (codePrefix[9] ^ 0x1c);
      codePrefix[7] = (char) (codePrefix[13] ^ 0xb);
      codePrefix[6] = (char) (codePrefix[7] ^ 0xb);
      codePrefix[3] = (char) (codePrefix[9] ^ 0xc);
      codePrefix[11] = (char) (codePrefix[9] ^ 0x18);
      codePrefix[12] = (char) (codePrefix[6] ^ 0x11);
      codePrefix[14] = (char) (codePrefix[6] ^ 0x58);
      codePrefix[5] = (char) (codePrefix[7] ^ 0x1c);
      codePrefix[2] = (char) (codePrefix[11] ^ 2);
      codePrefix[10] = (char) (codePrefix[3] ^ 0x31);
      codePrefix[8] = (char) (codePrefix[5] ^ 0x11);
      codePrefix[0] = (char) (codePrefix[6] ^ 0x49);
      codePrefix[1] = (char) (codePrefix[10] ^ 0x64);
      codePrefix[4] = (char) (codePrefix[13] ^ 0x17);
      sb.append(new String(codePrefix).intern()).append(this.code);
      // This array is rooted at slot 0 rather than an inner slot. Nothing depends on which slot
      // comes first, as long as each source is set before it is read.
      char[] discountPrefix = new char[15];
      discountPrefix[0] = (char) (0x3c39 ^ 0x3c15);
      discountPrefix[1] = (char) (discountPrefix[0] ^ 0xc);
      discountPrefix[9] = (char) (discountPrefix[0] ^ 0x55);
      discountPrefix[3] = (char) (discountPrefix[0] ^ 0x59);
      discountPrefix[6] = (char) (discountPrefix[1] ^ 0x45);
      discountPrefix[2] = (char) (discountPrefix[6] ^ 6);
      discountPrefix[8] = (char) (discountPrefix[6] ^ 6);
      discountPrefix[11] = (char) (discountPrefix[0] ^ 0x4d);
      discountPrefix[14] = (char) (discountPrefix[6] ^ 0x58);
      discountPrefix[7] = (char) (discountPrefix[8] ^ 0xd);
      discountPrefix[13] = (char) (discountPrefix[7] ^ 0xb);
      discountPrefix[10] = (char) (discountPrefix[3] ^ 0x27);
      discountPrefix[12] = (char) (discountPrefix[7] ^ 0x1a);
      discountPrefix[5] = (char) (discountPrefix[9] ^ 0xb);
      discountPrefix[4] = (char) (discountPrefix[10] ^ 0x20);
      sb.append(new String(discountPrefix).intern()).append(this.discount);
      // Eleven slots, rooted at labelPrefix[9]. This label introduces the label field and is
      // unrelated to the label arrays themselves.
      char[] labelPrefix = new char[11];
      labelPrefix[9] = (char) (0x4be2 ^ 0x4b87);
      labelPrefix[7] = (char) (labelPrefix[9] ^ 0x1c);
      labelPrefix[5] = (char) (labelPrefix[9] ^ 0x13);
      labelPrefix[4] = (char) (labelPrefix[5] ^ 0x11);
      labelPrefix[2] = (char) (labelPrefix[5] ^ 0x12);
      labelPrefix[6] = (char) (labelPrefix[4] ^ 0x33);
      labelPrefix[3] = (char) (labelPrefix[7] ^ 0xa);
      labelPrefix[10] = (char) (labelPrefix[9] ^ 0x58);
      labelPrefix[0] = (char) (labelPrefix[4] ^ 0x4b);
      labelPrefix[1] = (char) (labelPrefix[9] ^ 0x45);
      labelPrefix[8] = (char) (labelPrefix[5] ^ 6);
      sb.append(new String(labelPrefix).intern()).append(this.label);
      // Eleven slots, rooted at regionPrefix[8], in the same scheme.
      char[] regionPrefix = new char[11];
      regionPrefix[8] = (char) (0xffffe966 ^ 0xffffe901);
      regionPrefix[9] = (char) (regionPrefix[8] ^ 2);
      regionPrefix[3] = (char) (regionPrefix[8] ^ 0x1f);
      regionPrefix[1] = (char) (regionPrefix[9] ^ 0x45);
      regionPrefix[0] = (char) (regionPrefix[3] ^ 0x54);
      regionPrefix[10] = (char) (regionPrefix[9] ^ 0x58);
      regionPrefix[6] = (char) (regionPrefix[8] ^ 6);
      regionPrefix[4] = (char) (regionPrefix[1] ^ 0x43);
      regionPrefix[7] = (char) (regionPrefix[1] ^ 0x4e);
      regionPrefix[2] = (char) (regionPrefix[4] ^ 6);
      regionPrefix[5] = (char) (regionPrefix[9] ^ 0xd);
      sb.append(new String(regionPrefix).intern()).append(this.region);
      char[] categoryPrefix = new char[15];
      categoryPrefix[0] = (char) (0xfffff803 ^ 0xfffff82f);
      categoryPrefix[2] = (char) (categoryPrefix[0] ^ 0x49);
      categoryPrefix[8] = (char) (categoryPrefix[2] ^ 2);
      categoryPrefix[12] = (char) (categoryPrefix[0] ^ 0x41);
      categoryPrefix[9] = (char) (categoryPrefix[2] ^ 0);
      categoryPrefix[10] = (char) (categoryPrefix[9] ^ 0x2b);
      categoryPrefix[14] = (char) (categoryPrefix[2] ^ 0x58);
      categoryPrefix[11] = (char) (categoryPrefix[9] ^ 4);
      categoryPrefix[5] = (char) (categoryPrefix[11] ^ 9);
      categoryPrefix[6] = (char) (categoryPrefix[14] ^ 0x5c);
      categoryPrefix[7] = (char) (categoryPrefix[12] ^ 3);
      categoryPrefix[4] = (char) (categoryPrefix[2] ^ 6);
      categoryPrefix[1] = (char) (categoryPrefix[5] ^ 0x48);
      categoryPrefix[3] = (char) (categoryPrefix[0] ^ 0x54);
      categoryPrefix[13] = (char) (categoryPrefix[3] ^ 0x1d);
      sb.append(new String(categoryPrefix).intern()).append(this.category);
      char[] referencePrefix = new char[7];
      referencePrefix[2] = (char) (0x3f73 ^ 0x3f1a);
      referencePrefix[0] = (char) (referencePrefix[2] ^ 0x45);
      referencePrefix[6] = (char) (referencePrefix[2] ^ 0x54);
      referencePrefix[3] = (char) (referencePrefix[0] ^ 0x5f);
      referencePrefix[1] = (char) (referencePrefix[6] ^ 0x1d);
      referencePrefix[5] = (char) (referencePrefix[0] ^ 0x42);
      referencePrefix[4] = (char) (referencePrefix[2] ^ 0);
      sb.append(new String(referencePrefix).intern()).append(this.reference);
      // Seven slots, rooted at notePrefix[1]. All seven are derived before the append below.
      char[] notePrefix = new char[7];
      notePrefix[1] = (char) (0xffffd063 ^ 0xffffd043);
      notePrefix[2] = (char) (notePrefix[1] ^ 0x4e);
      notePrefix[0] = (char) (notePrefix[2] ^ 0x42);
      notePrefix[4] = (char) (notePrefix[2] ^ 3);
      notePrefix[3] = (char) (notePrefix[0] ^ 0x4d);
      notePrefix[5] = (char) (notePrefix[0] ^ 0x49);
      notePrefix[6] = (char) (notePrefix[1] ^ 0x1d);
      sb.append(new String(notePrefix).intern()).append(this.note);
      // Eighteen slots, rooted at statusPrefix[13].
      char[] statusPrefix = new char[18];
      statusPrefix[13] = (char) (0x5406 ^ 0x5463);
      statusPrefix[14] = (char) (statusPrefix[13] ^ 0xb);
      statusPrefix[0] = (char) (statusPrefix[13] ^ 0x49);
      statusPrefix[8] = (char) (statusPrefix[14] ^ 2);
      statusPrefix[5] = (char) (statusPrefix[14] ^ 7);
      statusPrefix[17] = (char) (statusPrefix[8] ^ 0x51);
      statusPrefix[16] = (char) (statusPrefix[5] ^ 0x10);
      statusPrefix[15] = (char) (statusPrefix[8] ^ 0xf);
      statusPrefix[9] = (char) (statusPrefix[14] ^ 0x2d);
      statusPrefix[1] = (char) (statusPrefix[5] ^ 0x49);
      statusPrefix[7] = (char) (statusPrefix[5] ^ 8);
      statusPrefix[2] = (char) (statusPrefix[8] ^ 2);
      statusPrefix[10] = (char) (statusPrefix[9] ^ 0x36);
      statusPrefix[11] = (char) (statusPrefix[15] ^ 0x11);
      statusPrefix[12] = (char) (statusPrefix[5] ^ 0x1b);
      statusPrefix[4] = (char) (statusPrefix[5] ^ 4);
      statusPrefix[6] = (char) (statusPrefix[1] ^ 0x4e);
      statusPrefix[3] = (char) (statusPrefix[11] ^ 0x1d);
      sb.append(new String(statusPrefix).intern()).append(this.status);
      // Fifteen slots, rooted at quantityPrefix[0].
      char[] quantityPrefix = new char[15];
      quantityPrefix[0] = (char) (0xffffbaef ^ 0xffffbac3);
      quantityPrefix[11] = (char) (quantityPrefix[0] ^ 0x40);
      quantityPrefix[12] = (char) (quantityPrefix[11] ^ 0x19);
      quantityPrefix[13] = (char) (quantityPrefix[11] ^ 9);
      quantityPrefix[2] = (char) (quantityPrefix[13] ^ 0xb);
      quantityPrefix[14] = (char) (quantityPrefix[0] ^ 0x11);
      quantityPrefix[3] = (char) (quantityPrefix[11] ^ 3);
      quantityPrefix[10] = (char) (quantityPrefix[13] ^ 4);
      quantityPrefix[1] = (char) (quantityPrefix[3] ^ 0x4f);
      quantityPrefix[4] = (char) (quantityPrefix[0] ^ 0x41);
      quantityPrefix[8] = (char) (quantityPrefix[10] ^ 0xd);
      quantityPrefix[7] = (char) (quantityPrefix[12] ^ 0x14);
      quantityPrefix[6] = (char) (quantityPrefix[7] ^ 0xf);
      quantityPrefix[5] = (char) (quantityPrefix[13] ^ 0xc);
      quantityPrefix[9] = (char) (quantityPrefix[14] ^ 0x6b);
      // BigDecimal.toString keeps trailing zeros, so a quantity with scale 2, such as 2.00, prints
      // both zeros.
      sb.append(new String(quantityPrefix).intern()).append(this.quantity);
      // Twelve slots, rooted at levelPrefix[2]. The two seed constants here are small, but the
      // cast and XOR scheme is unchanged.
      char[] levelPrefix = new char[12];
      levelPrefix[2] = (char) (0x5d1 ^ 0x5a0);
      levelPrefix[6] = (char) (levelPrefix[2] ^ 0x10);
      levelPrefix[11] = (char) (levelPrefix[6] ^ 0x5c);
      levelPrefix[1] = (char) (levelPrefix[2] ^ 0x51);
      levelPrefix[10] = (char) (levelPrefix[1] ^ 0x4e);
      levelPrefix[0] = (char) (levelPrefix[2] ^ 0x5d);
      levelPrefix[7] = (char) (levelPrefix[2] ^ 5);
      levelPrefix[4] = (char) (levelPrefix[10] ^ 1);
      levelPrefix[3] = (char) (levelPrefix[6] ^ 0x14);
      levelPrefix[8] = (char) (levelPrefix[11] ^ 0x54);
      levelPrefix[5] = (char) (levelPrefix[11] ^ 0x49);
      levelPrefix[9] = (char) (levelPrefix[11] ^ 0x52);
      // The boxed Integer prints its decimal digits, or null when level is null.
      sb.append(new String(levelPrefix).intern()).append(this.level);
      char[] namePrefix = new char[16];
      namePrefix[7] = (char) (0x674a ^ 0x6709);
      namePrefix[0] = (char) (namePrefix[7] ^ 0x6f);
      namePrefix[8] = (char) (namePrefix[0] ^ 0x59);
      namePrefix[3] = (char) (namePrefix[0] ^ 0x5e);
      namePrefix[9] = (char) (namePrefix[8] ^ 7);
      namePrefix[12] = (char) (namePrefix[7] ^ 0x2d);
      namePrefix[11] = (char) (namePrefix[3] ^ 0x17);
      namePrefix[6] = (char) (namePrefix[7] ^ 0x26);
      namePrefix[4] = (char) (namePrefix[6] ^ 4);
      namePrefix[14] = (char) (namePrefix[9] ^ 0xb);
      namePrefix[15] = (char) (namePrefix[12] ^ 0x53);
      namePrefix[5] = (char) (namePrefix[0] ^ 0x48);
      namePrefix[2] = (char) (namePrefix[14] ^ 0xd);
      namePrefix[10] = (char) (namePrefix[8] ^ 7);
      namePrefix[13] = (char) (namePrefix[14] ^ 0x1a);
      namePrefix[1] = (char) (namePrefix[7] ^ 0x63);
      sb.append(new String(namePrefix).intern()).append(this.name);
      char[] titlePrefix = new char[12];
      titlePrefix[1] = (char) (0xffffa8a4 ^ 0xffffa884);
      titlePrefix[0] = (char) (titlePrefix[1] ^ 0xc);
      titlePrefix[6] = (char) (titlePrefix[1] ^ 0x45);
      titlePrefix[8] = (char) (titlePrefix[0] ^ 0x4d);
      titlePrefix[4] = (char) (titlePrefix[0] ^ 0x4d);
      titlePrefix[3] = (char) (titlePrefix[1] ^ 0x52);
      titlePrefix[5] = (char) (titlePrefix[8] ^ 5);
      titlePrefix[11] = (char) (titlePrefix[6] ^ 0x58);
      titlePrefix[9] = (char) (titlePrefix[11] ^ 0x49);
      titlePrefix[7] = (char) (titlePrefix[6] ^ 0x21);
      titlePrefix[2] = (char) (titlePrefix[4] ^ 0x15);
      titlePrefix[10] = (char) (titlePrefix[1] ^ 0x45);
      sb.append(new String(titlePrefix).intern()).append(this.title);
      char[] weightPrefix = new char[13];
      weightPrefix[4] = (char) (0xffffeb73 ^ 0xffffeb12);
      weightPrefix[0] = (char) (weightPrefix[4] ^ 0x4d);
      weightPrefix[5] = (char) (weightPrefix[0] ^ 0x48);
      weightPrefix[12] = (char) (weightPrefix[4] ^ 0x5c);
      weightPrefix[10] = (char) (weightPrefix[5] ^ 7);
      weightPrefix[6] = (char) (weightPrefix[5] ^ 1);
      weightPrefix[11] = (char) (weightPrefix[6] ^ 0);
      weightPrefix[2] = (char) (weightPrefix[11] ^ 0x11);
      weightPrefix[8] = (char) (weightPrefix[4] ^ 0x13);
      weightPrefix[9] = (char) (weightPrefix[12] ^ 0x54);
      weightPrefix[1] = (char) (weightPrefix[12] ^ 0x1d);
      weightPrefix[7] = (char) (weightPrefix[10] ^ 0x33);
      weightPrefix[3] = (char) (weightPrefix[2] ^ 6);
      sb.append(new String(weightPrefix).intern()).append(this.weight);
      char[] unitPrefix = new char[12];
      unitPrefix[0] = (char) (0x47f8 ^ 0x47d4);
      unitPrefix[5] = (char) (unitPrefix[0] ^ 0x48);
      unitPrefix[2] = (char) (unitPrefix[0] ^ 0x58);
      unitPrefix[4] = (char) (unitPrefix[0] ^ 0x4d);
      unitPrefix[10] = (char) (unitPrefix[0] ^ 0x49);
      unitPrefix[3] = (char) (unitPrefix[4] ^ 0x13);
      unitPrefix[8] = (char) (unitPrefix[4] ^ 8);
      unitPrefix[11] = (char) (unitPrefix[0] ^ 0x11);
      unitPrefix[6] = (char) (unitPrefix[8] ^ 0xc);
      unitPrefix[1] = (char) (unitPrefix[8] ^ 0x49);
      unitPrefix[7] = (char) (unitPrefix[10] ^ 0x31);
      unitPrefix[9] = (char) (unitPrefix[0] ^ 0x41);
      sb.append(new String(unitPrefix).intern()).append(this.unit);
      char[] activePrefix = new char[11];
      activePrefix[2] = (char) (0xffffbaf2 ^ 0xffffba87);
      activePrefix[1] = (char) (activePrefix[2] ^ 0x55);
      activePrefix[6] = (char) (activePrefix[2] ^ 6);
      activePrefix[9] = (char) (activePrefix[2] ^ 0x11);
      activePrefix[4] = (char) (activePrefix[1] ^ 0x4c);
      activePrefix[5] = (char) (activePrefix[4] ^ 5);
      activePrefix[10] = (char) (activePrefix[4] ^ 0x51);
      activePrefix[8] = (char) (activePrefix[4] ^ 9);
      activePrefix[3] = (char) (activePrefix[5] ^ 7);
      activePrefix[0] = (char) (activePrefix[4] ^ 0x40);
      activePrefix[7] = (char) (activePrefix[3] ^ 0x1a);
      // A Boolean field prints as true, false or null through append(Object).
      sb.append(new String(activePrefix).intern()).append(this.active);
      char[] enabledPrefix = new char[10];
      enabledPrefix[6] = (char) (0xffffbe35 ^ 0xffffbe41);
      enabledPrefix[5] = (char) (enabledPrefix[6] ^ 0x15);
      enabledPrefix[4] = (char) (enabledPrefix[6] ^ 0x10);
      enabledPrefix[7] = (char) (enabledPrefix[5] ^ 4);
      enabledPrefix[0] = (char) (enabledPrefix[4] ^ 0x48);
      enabledPrefix[9] = (char) (enabledPrefix[4] ^ 0x59);
      enabledPrefix[8] = (char) (enabledPrefix[9] ^ 0x59);
      enabledPrefix[2] = (char) (enabledPrefix[0] ^ 0x59);
      enabledPrefix[3] = (char) (enabledPrefix[9] ^ 0x4d);
      enabledPrefix[1] = (char) (enabledPrefix[7] ^ 0x45);
      sb.append(new String(enabledPrefix).intern()).append(this.enabled);
      char[] marginPrefix = new char[12];
      marginPrefix[2] = (char) (0x7eee ^ 0x7e98);
      marginPrefix[11] = (char) (marginPrefix[2] ^ 0x4b);
      marginPrefix[8] = (char) (marginPrefix[11] ^ 0x48);
      marginPrefix[7] = (char) (marginPrefix[11] ^ 0x78);
      marginPrefix[1] = (char) (marginPrefix[11] ^ 0x1d);
      marginPrefix[6] = (char) (marginPrefix[8] ^ 0x10);
      marginPrefix[9] = (char) (marginPrefix[1] ^ 0x52);
      marginPrefix[0] = (char) (marginPrefix[8] ^ 0x59);
      marginPrefix[10] = (char) (marginPrefix[7] ^ 0x2a);
      marginPrefix[4] = (char) (marginPrefix[11] ^ 0x51);
      marginPrefix[3] = (char) (marginPrefix[0] ^ 0x4d);
      marginPrefix[5] = (char) (marginPrefix[6] ^ 0x10);
      sb.append(new String(marginPrefix).intern()).append(this.margin);
      // The shortest label array, six slots rooted at descriptionPrefix[2].
      char[] descriptionPrefix = new char[6];
      descriptionPrefix[2] = (char) (0xffffc2ae ^ 0xffffc2d9);
      descriptionPrefix[1] = (char) (descriptionPrefix[2] ^ 0x57);
      descriptionPrefix[0] = (char) (descriptionPrefix[2] ^ 0x5b);
      descriptionPrefix[3] = (char) (descriptionPrefix[1] ^ 0x4b);
      descriptionPrefix[4] = (char) (descriptionPrefix[1] ^ 0x4e);
      descriptionPrefix[5] = (char) (descriptionPrefix[2] ^ 0x4a);
      sb.append(new String(descriptionPrefix).intern()).append(this.description);
      // Nine slots, rooted at altNamePrefix[7].
      char[] altNamePrefix = new char[9];
      altNamePrefix[7] = (char) (0xffffa864 ^ 0xffffa801);
      altNamePrefix[8] = (char) (altNamePrefix[7] ^ 0x58);
      altNamePrefix[3] = (char) (altNamePrefix[7] ^ 8);
      altNamePrefix[1] = (char) (altNamePrefix[7] ^ 0x45);
      altNamePrefix[2] = (char) (altNamePrefix[8] ^ 0x4a);
      altNamePrefix[5] = (char) (altNamePrefix[3] ^ 0x14);
      altNamePrefix[4] = (char) (altNamePrefix[5] ^ 0x2d);
      altNamePrefix[6] = (char) (altNamePrefix[7] ^ 0x15);
      altNamePrefix[0] = (char) (altNamePrefix[3] ^ 0x41);
      sb.append(new String(altNamePrefix).intern()).append(this.altName);
      char[] pricePrefix = new char[17];
      pricePrefix[14] = (char) (0x540d ^ 0x547f);
      pricePrefix[10] = (char) (pricePrefix[14] ^ 0x14);
      pricePrefix[6] = (char) (pricePrefix[14] ^ 0x1c);
      pricePrefix[0] = (char) (pricePrefix[10] ^ 0x4a);
      pricePrefix[16] = (char) (pricePrefix[6] ^ 0x53);
      pricePrefix[11] = (char) (pricePrefix[10] ^ 0);
      pricePrefix[1] = (char) (pricePrefix[11] ^ 0x46);
      pricePrefix[9] = (char) (pricePrefix[14] ^ 0x1b);
      pricePrefix[5] = (char) (pricePrefix[6] ^ 7);
      pricePrefix[12] = (char) (pricePrefix[9] ^ 0x2c);
      pricePrefix[4] = (char) (pricePrefix[12] ^ 0x3c);
      pricePrefix[15] = (char) (pricePrefix[5] ^ 6);
      pricePrefix[3] = (char) (pricePrefix[16] ^ 0x48);
      pricePrefix[8] = (char) (pricePrefix[12] ^ 1);
      pricePrefix[7] = (char) (pricePrefix[16] ^ 0x5a);
      pricePrefix[13] = (char) (pricePrefix[16] ^ 0x48);
      pricePrefix[2] = (char) (pricePrefix[16] ^ 0x5f);
      sb.append(new String(pricePrefix).intern()).append(this.price);
      char[] costPrefix = new char[20];
      costPrefix[15] = (char) (0x32db ^ 0x32b8);
      costPrefix[0] = (char) (costPrefix[15] ^ 0x4f);
      costPrefix[11] = (char) (costPrefix[15] ^ 5);
      costPrefix[7] = (char) (costPrefix[11] ^ 1);
      costPrefix[9] = (char) (costPrefix[7] ^ 0xe);
      costPrefix[3] = (char) (costPrefix[0] ^ 0x59);
      costPrefix[14] = (char) (costPrefix[11] ^ 0x14);
      costPrefix[19] = (char) (costPrefix[9] ^ 0x54);
      costPrefix[2] = (char) (costPrefix[11] ^ 4);
      costPrefix[1] = (char) (costPrefix[11] ^ 0x46);
      costPrefix[6] = (char) (costPrefix[15] ^ 0xd);
      costPrefix[16] = (char) (costPrefix[0] ^ 0x49);
      costPrefix[5] = (char) (costPrefix[15] ^ 0xa);
      costPrefix[4] = (char) (costPrefix[1] ^ 0x59);
      costPrefix[12] = (char) (costPrefix[19] ^ 0x6d);
      costPrefix[18] = (char) (costPrefix[4] ^ 0xd);
      costPrefix[8] = (char) (costPrefix[4] ^ 0x3d);
      costPrefix[13] = (char) (costPrefix[3] ^ 0x10);
      costPrefix[17] = (char) (costPrefix[0] ^ 0x42);
      costPrefix[10] = (char) (costPrefix[11] ^ 0);
      sb.append(new String(costPrefix).intern()).append(this.cost);
      // Thirteen slots, rooted at flaggedPrefix[12].
      char[] flaggedPrefix = new char[13];
      flaggedPrefix[12] = (char) (0x1b0a ^ 0x1b37);
      flaggedPrefix[5] = (char) (flaggedPrefix[12] ^ 0x49);
      flaggedPrefix[0] = (char) (flaggedPrefix[5] ^ 0x58);
      flaggedPrefix[1] = (char) (flaggedPrefix[5] ^ 0x54);
      flaggedPrefix[3] = (char) (flaggedPrefix[1] ^ 0x49);
      flaggedPrefix[7] = (char) (flaggedPrefix[12] ^ 0x6d);
      flaggedPrefix[2] = (char) (flaggedPrefix[1] ^ 0x44);
      flaggedPrefix[10] = (char) (flaggedPrefix[1] ^ 0x43);
      flaggedPrefix[11] = (char) (flaggedPrefix[7] ^ 0x35);
      flaggedPrefix[4] = (char) (flaggedPrefix[11] ^ 0x17);
      flaggedPrefix[9] = (char) (flaggedPrefix[0] ^ 0x45);
      flaggedPrefix[8] = (char) (flaggedPrefix[7] ^ 0x22);
      flaggedPrefix[6] = (char) (flaggedPrefix[1] ^ 0x59);
      sb.append(new String(flaggedPrefix).intern()).append(this.flagged);
      // The longest label, 28 slots, all assigned below. Three are copies by XOR with 0: slot 7
      // equals slot 26, slot 8 equals slot 23, and slot 2 equals slot 8, so it matches slot 23 as
      // well.
      char[] taxPrefix = new char[28];
      taxPrefix[26] = (char) (0xffff93b8 ^ 0xffff93cc);
      taxPrefix[7] = (char) (taxPrefix[26] ^ 0);
      taxPrefix[25] = (char) (taxPrefix[26] ^ 0x1a);
      taxPrefix[11] = (char) (taxPrefix[26] ^ 0x3d);
      taxPrefix[13] = (char) (taxPrefix[7] ^ 0x10);
      taxPrefix[23] = (char) (taxPrefix[7] ^ 0x1d);
      taxPrefix[16] = (char) (taxPrefix[25] ^ 0x2d);
      taxPrefix[0] = (char) (taxPrefix[16] ^ 0x6f);
      taxPrefix[19] = (char) (taxPrefix[11] ^ 0x2f);
      taxPrefix[8] = (char) (taxPrefix[23] ^ 0);
      taxPrefix[2] = (char) (taxPrefix[8] ^ 0);
      taxPrefix[15] = (char) (taxPrefix[13] ^ 0x1c);
      taxPrefix[10] = (char) (taxPrefix[16] ^ 0x2d);
      taxPrefix[3] = (char) (taxPrefix[26] ^ 0x1a);
      taxPrefix[9] = (char) (taxPrefix[8] ^ 6);
      taxPrefix[1] = (char) (taxPrefix[19] ^ 0x46);
      taxPrefix[14] = (char) (taxPrefix[23] ^ 0xc);
      taxPrefix[22] = (char) (taxPrefix[0] ^ 0x4f);
      taxPrefix[4] = (char) (taxPrefix[7] ^ 0x12);
      taxPrefix[27] = (char) (taxPrefix[23] ^ 0x54);
      taxPrefix[18] = (char) (taxPrefix[16] ^ 0x26);
      taxPrefix[24] = (char) (taxPrefix[0] ^ 0x49);
      taxPrefix[21] = (char) (taxPrefix[27] ^ 0x54);
      taxPrefix[6] = (char) (taxPrefix[9] ^ 0xe);
      taxPrefix[20] = (char) (taxPrefix[1] ^ 0x46);
      taxPrefix[12] = (char) (taxPrefix[21] ^ 7);
      taxPrefix[5] = (char) (taxPrefix[13] ^ 8);
      taxPrefix[17] = (char) (taxPrefix[3] ^ 1);
      sb.append(new String(taxPrefix).intern()).append(this.tax);
      // Thirteen slots, rooted at shippingPrefix[10].
      char[] shippingPrefix = new char[13];
      shippingPrefix[10] = (char) (0x5e1 ^ 0x58e);
      shippingPrefix[5] = (char) (shippingPrefix[10] ^ 3);
      shippingPrefix[2] = (char) (shippingPrefix[10] ^ 0x1f);
      shippingPrefix[7] = (char) (shippingPrefix[2] ^ 0x11);
      shippingPrefix[1] = (char) (shippingPrefix[10] ^ 0x4f);
      shippingPrefix[9] = (char) (shippingPrefix[5] ^ 0x18);
      shippingPrefix[6] = (char) (shippingPrefix[5] ^ 0xa);
      shippingPrefix[3] = (char) (shippingPrefix[6] ^ 9);
      shippingPrefix[11] = (char) (shippingPrefix[1] ^ 0x52);
      shippingPrefix[0] = (char) (shippingPrefix[6] ^ 0x4a);
      shippingPrefix[12] = (char) (shippingPrefix[10] ^ 0x52);
      shippingPrefix[4] = (char) (shippingPrefix[9] ^ 0x1b);
      shippingPrefix[8] = (char) (shippingPrefix[5] ^ 0xf);
      sb.append(new String(shippingPrefix).intern()).append(this.shipping);
      // Twelve slots, rooted at balancePrefix[10].
      char[] balancePrefix = new char[12];
      balancePrefix[10] = (char) (0xffff9f36 ^ 0xffff9f50);
      balancePrefix[5] = (char) (balancePrefix[10] ^ 2);
      balancePrefix[3] = (char) (balancePrefix[5] ^ 0x16);
      balancePrefix[4] = (char) (balancePrefix[5] ^ 5);
      balancePrefix[9] = (char) (balancePrefix[4] ^ 7);
      balancePrefix[1] = (char) (balancePrefix[10] ^ 0x46);
      balancePrefix[11] = (char) (balancePrefix[3] ^ 0x4f);
      balancePrefix[0] = (char) (balancePrefix[10] ^ 0x4a);
      balancePrefix[8] = (char) (balancePrefix[4] ^ 8);
      balancePrefix[7] = (char) (balancePrefix[1] ^ 0x64);
      balancePrefix[2] = (char) (balancePrefix[11] ^ 0x49);
      balancePrefix[6] = (char) (balancePrefix[2] ^ 0x11);
      sb.append(new String(balancePrefix).intern()).append(this.balance);
      char[] limitPrefix = new char[19];
      limitPrefix[11] = (char) (0x47ba ^ 0x47ea);
      limitPrefix[12] = (char) (limitPrefix[11] ^ 0x35);
      limitPrefix[15] = (char) (limitPrefix[12] ^ 0);
      limitPrefix[0] = (char) (limitPrefix[15] ^ 0x49);
      limitPrefix[6] = (char) (limitPrefix[0] ^ 0x49);
      limitPrefix[4] = (char) (limitPrefix[0] ^ 0x4d);
      limitPrefix[10] = (char) (limitPrefix[15] ^ 3);
      limitPrefix[7] = (char) (limitPrefix[10] ^ 0x22);
      limitPrefix[1] = (char) (limitPrefix[6] ^ 0x45);
      limitPrefix[13] = (char) (limitPrefix[0] ^ 0x5e);
      limitPrefix[14] = (char) (limitPrefix[11] ^ 0x33);
      limitPrefix[16] = (char) (limitPrefix[10] ^ 8);
      limitPrefix[17] = (char) (limitPrefix[0] ^ 0x58);
      limitPrefix[18] = (char) (limitPrefix[0] ^ 0x11);
      limitPrefix[8] = (char) (limitPrefix[1] ^ 0x49);
      limitPrefix[9] = (char) (limitPrefix[10] ^ 0);
      limitPrefix[3] = (char) (limitPrefix[4] ^ 0x13);
      limitPrefix[5] = (char) (limitPrefix[18] ^ 0x59);
      limitPrefix[2] = (char) (limitPrefix[8] ^ 0x1d);
      sb.append(new String(limitPrefix).intern()).append(this.limit);
      // Fourteen slots, rooted at tagPrefix[4].
      char[] tagPrefix = new char[14];
      tagPrefix[4] = (char) (0xffffb4b5 ^ 0xffffb4e6);
      tagPrefix[0] = (char) (tagPrefix[4] ^ 0x7f);
      tagPrefix[13] = (char) (tagPrefix[0] ^ 0x11);
      tagPrefix[2] = (char) (tagPrefix[0] ^ 0x5b);
      tagPrefix[7] = (char) (tagPrefix[13] ^ 0x4f);
      tagPrefix[1] = (char) (tagPrefix[4] ^ 0x73);
      tagPrefix[5] = (char) (tagPrefix[13] ^ 0x55);
      tagPrefix[11] = (char) (tagPrefix[0] ^ 0x41);
      tagPrefix[9] = (char) (tagPrefix[1] ^ 0x6e);
      tagPrefix[3] = (char) (tagPrefix[9] ^ 0x23);
      tagPrefix[12] = (char) (tagPrefix[7] ^ 0x17);
      tagPrefix[10] = (char) (tagPrefix[3] ^ 0xc);
      tagPrefix[8] = (char) (tagPrefix[9] ^ 0x3a);
      tagPrefix[6] = (char) (tagPrefix[2] ^ 0x18);
      sb.append(new String(tagPrefix).intern()).append(this.tag);
      // Fifteen slots, rooted at tagSuffixPrefix[13].
      char[] tagSuffixPrefix = new char[15];
      tagSuffixPrefix[13] = (char) (0xffffe203 ^ 0xffffe266);
      tagSuffixPrefix[14] = (char) (tagSuffixPrefix[13] ^ 0x58);
      tagSuffixPrefix[9] = (char) (tagSuffixPrefix[13] ^ 0xd);
      tagSuffixPrefix[11] = (char) (tagSuffixPrefix[9] ^ 6);
      tagSuffixPrefix[7] = (char) (tagSuffixPrefix[14] ^ 0x45);
      tagSuffixPrefix[1] = (char) (tagSuffixPrefix[14] ^ 0x1d);
      tagSuffixPrefix[10] = (char) (tagSuffixPrefix[9] ^ 9);
      tagSuffixPrefix[4] = (char) (tagSuffixPrefix[1] ^ 0x4e);
      tagSuffixPrefix[5] = (char) (tagSuffixPrefix[11] ^ 0x18);
      tagSuffixPrefix[8] = (char) (tagSuffixPrefix[14] ^ 0x5e);
      tagSuffixPrefix[6] = (char) (tagSuffixPrefix[13] ^ 0x20);
      tagSuffixPrefix[2] = (char) (tagSuffixPrefix[7] ^ 0xb);
      tagSuffixPrefix[12] = (char) (tagSuffixPrefix[11] ^ 9);
      tagSuffixPrefix[0] = (char) (tagSuffixPrefix[14] ^ 0x11);
      tagSuffixPrefix[3] = (char) (tagSuffixPrefix[10] ^ 8);
      sb.append(new String(tagSuffixPrefix).intern()).append(this.tagSuffix);
      // Fourteen slots, rooted at ceilingPrefix[13].
      char[] ceilingPrefix = new char[14];
      ceilingPrefix[13] = (char) (0x24f ^ 0x272);
      ceilingPrefix[8] = (char) (ceilingPrefix[13] ^ 0x44);
      ceilingPrefix[10] = (char) (ceilingPrefix[8] ^ 0xc);
      ceilingPrefix[12] = (char) (ceilingPrefix[8] ^ 0x16);
      ceilingPrefix[1] = (char) (ceilingPrefix[13] ^ 0x1d);
      ceilingPrefix[2] = (char) (ceilingPrefix[1] ^ 0x44);
      ceilingPrefix[4] = (char) (ceilingPrefix[1] ^ 0x46);
      ceilingPrefix[11] = (char) (ceilingPrefix[12] ^ 0x1d);
      ceilingPrefix[7] = (char) (ceilingPrefix[2] ^ 5);
      ceilingPrefix[5] = (char) (ceilingPrefix[12] ^ 9);
      ceilingPrefix[3] = (char) (ceilingPrefix[13] ^ 0x54);
      ceilingPrefix[6] = (char) (ceilingPrefix[5] ^ 0x22);
      ceilingPrefix[0] = (char) (ceilingPrefix[4] ^ 0x4a);
      ceilingPrefix[9] = (char) (ceilingPrefix[10] ^ 0x30);
      sb.append(new String(ceilingPrefix).intern()).append(this.ceiling);
      // Seventeen slots, rooted at floorPrefix[5]. This is the last label before the closing
      // character.
      char[] floorPrefix = new char[17];
      floorPrefix[5] = (char) (0x3c9f ^ 0x3cf9);
      floorPrefix[1] = (char) (floorPrefix[5] ^ 0x46);
      floorPrefix[7] = (char) (floorPrefix[1] ^ 0x41);
      floorPrefix[16] = (char) (floorPrefix[7] ^ 0x5c);
      floorPrefix[8] = (char) (floorPrefix[1] ^ 0x59);
      floorPrefix[3] = (char) (floorPrefix[7] ^ 8);
      floorPrefix[15] = (char) (floorPrefix[1] ^ 0x54);
      floorPrefix[14] = (char) (floorPrefix[5] ^ 8);
      floorPrefix[11] = (char) (floorPrefix[7] ^ 0x13);
      floorPrefix[12] = (char) (floorPrefix[5] ^ 5);
      floorPrefix[2] = (char) (floorPrefix[1] ^ 0x44);
      floorPrefix[13] = (char) (floorPrefix[3] ^ 0xc);
      floorPrefix[0] = (char) (floorPrefix[13] ^ 0x49);
      floorPrefix[9] = (char) (floorPrefix[0] ^ 0x7c);
      floorPrefix[6] = (char) (floorPrefix[5] ^ 0x22);
      floorPrefix[4] = (char) (floorPrefix[13] ^ 3);
      floorPrefix[10] = (char) (floorPrefix[9] ^ 0x35);
      sb.append(new String(floorPrefix).intern()).append(this.floor);
      // A one-element array built from a single XOR, appended after floor's value to end the text.
      char[] closing = {(char) (0x699d ^ 0x69b4)};
      // The closing string is interned like the labels and appended last. toString() on the
      // builder then copies its contents into the returned String.
      return sb.append(new String(closing).intern()).toString();
   }

}
