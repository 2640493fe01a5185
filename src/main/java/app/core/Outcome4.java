/*
 * Models the result of an operation as either a Success, carrying an int code, a typed value and
 * an untyped payload, or a Failure, carrying a code, a list of Message objects and a payload. Both
 * variants are immutable holders whose equals and hashCode compare and combine every field with
 * null-tolerant checks, so two results with equal fields are interchangeable in sets and maps.
 * Their toString methods assemble fixed label text from char arrays and append each field in turn.
 */
package app.core;

import com.jaldavik.brokerage.mka.general.Message;

import java.util.List;

public abstract class Outcome4<T> {

  /**
   * Result variant for a completed operation; T is the type of the value it carries.
   */
  public static final class Success<T> extends Outcome4<T> {
    public final int code;
    public final Object payload;
    public final T value;

    /**
     * Arguments come in the order code, value, payload, which differs from the field declaration
     * order above.
     */
    public Success(int i, T t, Object obj) {
      this.code = i;
      this.value = t;
      this.payload = obj;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      // Because of erasure, instanceof matches a Success of any type argument, so equality rests
      // on field values alone.
      if (!(obj instanceof Success)) {
        return false;
      }
      Success success = (Success) obj;
      if (this.code != success.code) {
        return false;
      }
      // Null fields are allowed; two nulls compare equal through the null-safe check.
      if (!Checks.nullSafeEquals(this.value, success.value)) {
        return false;
      }
      if (!Checks.nullSafeEquals(this.payload, success.payload)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // Combines fields with the usual 31 multiplier, with null counting as 0: code 1, value hash
      // 5 and payload hash 7 give (31 + 5) * 31 + 7 = 1123.
      int hashCode = Integer.hashCode(this.code) * 31;
      T t = this.value;
      int hashCode2 = (hashCode + (t == null ? 0 : t.hashCode())) * 31;
      Object obj = this.payload;
      return hashCode2 + (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final String toString() {
      // Builds the leading label from a fixed set of XOR-derived chars; the text does not depend
      // on any field.
      char[] cs = new char[24];
      cs[10] = (char) (0x69b7 ^ 0x699f);
      cs[0] = (char) (cs[10] ^ 0x7b);
      cs[15] = (char) (cs[10] ^ 0x47);
      cs[13] = (char) (cs[15] ^ 0x1c);
      cs[21] = (char) (cs[15] ^ 0xb);
      cs[9] = (char) (cs[15] ^ 3);
      cs[6] = (char) (cs[10] ^ 0x5b);
      cs[20] = (char) (cs[21] ^ 0xb);
      cs[22] = (char) (cs[9] ^ 9);
      cs[18] = (char) (cs[6] ^ 0x16);
      cs[17] = (char) (cs[22] ^ 0x16);
      cs[16] = (char) (cs[20] ^ 1);
      cs[23] = (char) (cs[9] ^ 0x51);
      cs[8] = (char) (cs[18] ^ 0x10);
      cs[2] = (char) (cs[10] ^ 0x4b);
      cs[4] = (char) (cs[0] ^ 0x36);
      cs[7] = (char) (cs[2] ^ 5);
      cs[3] = (char) (cs[2] ^ 0);
      cs[11] = (char) (cs[18] ^ 0x17);
      cs[12] = (char) (cs[20] ^ 0xa);
      cs[5] = (char) (cs[9] ^ 0x1f);
      cs[14] = (char) (cs[0] ^ 0x23);
      cs[1] = (char) (cs[14] ^ 5);
      cs[19] = (char) (cs[22] ^ 0x26);
      String s = new String(cs).intern();
      // Output order is label, code, separator, value, separator, payload, closing char;
      // StringBuilder appends a null field as the text null.
      StringBuilder builder = new StringBuilder(s).append(this.code);
      char[] cs1 = new char[16];
      cs1[0] = (char) (0x1b1d ^ 0x1b31);
      cs1[3] = (char) (cs1[0] ^ 0x49);
      cs1[8] = (char) (cs1[0] ^ 0x5f);
      cs1[5] = (char) (cs1[8] ^ 3);
      cs1[7] = (char) (cs1[3] ^ 0xb);
      cs1[11] = (char) (cs1[5] ^ 0x11);
      cs1[6] = (char) (cs1[7] ^ 1);
      cs1[4] = (char) (cs1[0] ^ 0x5f);
      cs1[1] = (char) (cs1[3] ^ 0x45);
      cs1[10] = (char) (cs1[5] ^ 0x26);
      cs1[13] = (char) (cs1[7] ^ 0x1b);
      cs1[9] = (char) (cs1[1] ^ 0x45);
      cs1[15] = (char) (cs1[3] ^ 0x58);
      cs1[14] = (char) (cs1[10] ^ 0x33);
      cs1[2] = (char) (cs1[3] ^ 0x17);
      cs1[12] = (char) (cs1[5] ^ 0x1c);
      StringBuilder builder1 = builder.append(new String(cs1).intern()).append(this.value);
      char[] cs2 = new char[15];
      cs2[1] = (char) (0xffffc82a ^ 0xffffc80a);
      cs2[12] = (char) (cs2[1] ^ 0x55);
      cs2[11] = (char) (cs2[1] ^ 0x4c);
      cs2[10] = (char) (cs2[12] ^ 0x14);
      cs2[8] = (char) (cs2[10] ^ 4);
      cs2[7] = (char) (cs2[10] ^ 0x15);
      cs2[13] = (char) (cs2[10] ^ 4);
      cs2[0] = (char) (cs2[13] ^ 0x49);
      cs2[6] = (char) (cs2[13] ^ 0x16);
      cs2[3] = (char) (cs2[11] ^ 9);
      cs2[4] = (char) (cs2[8] ^ 0x14);
      cs2[14] = (char) (cs2[13] ^ 0x58);
      cs2[5] = (char) (cs2[12] ^ 0);
      cs2[2] = (char) (cs2[11] ^ 0x1e);
      cs2[9] = (char) (cs2[4] ^ 0x27);
      StringBuilder builder2 = builder1.append(new String(cs2).intern()).append(this.payload);
      // A one-char array supplies the closing character of the description.
      char[] cs3 = {(char) (0xffffd44d ^ 0xffffd464)};
      return builder2.append(new String(cs3).intern()).toString();
    }
  }

  /**
   * Result variant for a failed operation; it extends the raw Outcome4 type, so it carries no
   * value type argument.
   */
  public static final class Failure extends Outcome4 {
    /**
     * Shared instance with code 999 and both messages and payload null, created once when the
     * class initialises.
     */
    public static final Failure DEFAULT_FAILURE = new Failure(999, null, null);
    public final int code;
    public final List<Message> messages;
    public final Object payload;

    /**
     * The list is stored as given, not copied, so later changes by the caller show through
     * messages.
     */
    public Failure(int i, List<Message> list, Object obj) {
      this.code = i;
      this.messages = list;
      this.payload = obj;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof Failure)) {
        return false;
      }
      Failure failure = (Failure) obj;
      if (this.code != failure.code) {
        return false;
      }
      // Lists compare by their own equals, so messages must match in order and content for two
      // failures to be equal.
      if (!Checks.nullSafeEquals(this.messages, failure.messages)) {
        return false;
      }
      if (!Checks.nullSafeEquals(this.payload, failure.payload)) {
        return false;
      }
      return true;
    }

    /**
     * Same scheme as Success: code 999 with null messages and payload gives 999 * 31 * 31 =
     * 960039.
     */
    @Override
    public final int hashCode() {
      int hashCode = Integer.hashCode(this.code) * 31;
      List list = this.messages;
      int i = 0;
      int hashCode2 = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
      Object obj = this.payload;
      if (obj != null) {
        i = obj.hashCode();
      }
      return hashCode2 + i;
    }

    /**
     * Follows the Success layout with messages in place of value; the label and separators come
     * from XOR-derived char arrays and are fixed.
     */
    @Override
    public final String toString() {
      char[] cs = new char[19];
      cs[4] = (char) (0xc30 ^ 0xc42);
      cs[11] = (char) (cs[4] ^ 0x1c);
      cs[2] = (char) (cs[4] ^ 0);
      cs[3] = (char) (cs[4] ^ 0x1d);
      cs[17] = (char) (cs[3] ^ 0xa);
      cs[6] = (char) (cs[2] ^ 0);
      cs[5] = (char) (cs[17] ^ 0x4d);
      cs[1] = (char) (cs[17] ^ 0x17);
      cs[9] = (char) (cs[11] ^ 0x1e);
      cs[8] = (char) (cs[11] ^ 0x1d);
      cs[14] = (char) (cs[17] ^ 0x26);
      cs[13] = (char) (cs[11] ^ 0xb);
      cs[10] = (char) (cs[8] ^ 0x1c);
      cs[12] = (char) (cs[3] ^ 0x1c);
      cs[16] = (char) (cs[2] ^ 0x16);
      cs[15] = (char) (cs[1] ^ 0x1d);
      cs[7] = (char) (cs[11] ^ 0xb);
      cs[0] = (char) (cs[6] ^ 0x37);
      cs[18] = (char) (cs[5] ^ 0x15);
      String s = new String(cs).intern();
      StringBuilder builder = new StringBuilder(s).append(this.code);
      char[] cs1 = new char[16];
      cs1[1] = (char) (0x172a ^ 0x170a);
      cs1[2] = (char) (cs1[1] ^ 0x52);
      cs1[4] = (char) (cs1[2] ^ 1);
      cs1[9] = (char) (cs1[4] ^ 0x16);
      cs1[15] = (char) (cs1[1] ^ 0x1d);
      cs1[5] = (char) (cs1[9] ^ 0x15);
      cs1[11] = (char) (cs1[4] ^ 0x12);
      cs1[6] = (char) (cs1[1] ^ 0x4f);
      cs1[14] = (char) (cs1[15] ^ 0x58);
      cs1[8] = (char) (cs1[1] ^ 0x53);
      cs1[13] = (char) (cs1[9] ^ 0x10);
      cs1[12] = (char) (cs1[8] ^ 0x1f);
      cs1[7] = (char) (cs1[8] ^ 0x1d);
      cs1[3] = (char) (cs1[12] ^ 9);
      cs1[0] = (char) (cs1[7] ^ 0x42);
      cs1[10] = (char) (cs1[3] ^ 0x33);
      StringBuilder builder1 = builder.append(new String(cs1).intern()).append(this.messages);
      char[] cs2 = new char[15];
      cs2[5] = (char) (0xffffc81b ^ 0xffffc86e);
      cs2[12] = (char) (cs2[5] ^ 0);
      cs2[11] = (char) (cs2[5] ^ 0x19);
      cs2[7] = (char) (cs2[5] ^ 6);
      cs2[0] = (char) (cs2[7] ^ 0x5f);
      cs2[9] = (char) (cs2[12] ^ 0x23);
      cs2[1] = (char) (cs2[11] ^ 0x4c);
      cs2[2] = (char) (cs2[1] ^ 0x52);
      cs2[10] = (char) (cs2[1] ^ 0x41);
      cs2[8] = (char) (cs2[5] ^ 1);
      cs2[4] = (char) (cs2[7] ^ 2);
      cs2[14] = (char) (cs2[11] ^ 0x51);
      cs2[13] = (char) (cs2[11] ^ 9);
      cs2[3] = (char) (cs2[4] ^ 0x14);
      cs2[6] = (char) (cs2[12] ^ 0x10);
      StringBuilder builder2 = builder1.append(new String(cs2).intern()).append(this.payload);
      char[] cs3 = {(char) (0xfffffcdc ^ 0xfffffcf5)};
      return builder2.append(new String(cs3).intern()).toString();
    }
  }
}
