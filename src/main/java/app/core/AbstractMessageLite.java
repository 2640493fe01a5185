/*
 * Serializes a message into a byte array sized in advance. getEncoded and getParameters each get
 * the byte count from getVersion, allocate exactly that many bytes, and let writeTo fill them
 * through a Checks3.Output. Each then checks that no space is left, throwing IllegalStateException
 * if any is. An IOException from writing is wrapped in a RuntimeException whose message comes from
 * computeQueryName. getParameters differs only in wrapping the filled bytes in a
 * ByteString.LiteralByteString, while getSerializedSize and setMemoizedSerializedSize reject every
 * call unless a subclass overrides them.
 */
package app.core;

import java.io.IOException;
import java.util.logging.Logger;

/**
 * getEncoded and getParameters size and write the message through its own SignatureSource members
 * (getVersion is the serialized size, writeTo fills the output).
 */
public abstract class AbstractMessageLite<MessageType extends AbstractMessageLite<MessageType, BuilderType>, BuilderType extends AbstractMessageLite.Builder<MessageType, BuilderType>> implements SignatureSource {
  /**
   * Starts at 0, and no code in this class changes it.
   */
  protected int memoizedHashCode = 0;

  /**
   * Throws on every call here. The byte-array methods below size their output with getVersion, so
   * they do not rely on this method.
   */
  public int getSerializedSize() {
    throw new UnsupportedOperationException();
  }

  /**
   * Rejects every call, whatever the size, unless a subclass overrides it.
   */
  public void setMemoizedSerializedSize(int size) {
    throw new UnsupportedOperationException();
  }

  // Builds the error message for a failed serialization, from the class name and the given target.
  public final String computeQueryName(String target) {
    // The result joins five parts in this order: a fixed 12-character prefix, the runtime class
    // name, a fixed 6-character middle part, target, and a fixed 44-character suffix.
    char[] chars = new char[12];
    // Each slot is set by XOR from a constant or from a slot written earlier, so these assignments
    // must keep their order, because a slot read before it is written still holds zero.
    chars[6] = (char) (0xffffc5bc ^ 0xffffc5d5);
    chars[8] = (char) (chars[6] ^ 0);
    chars[2] = (char) (chars[8] ^ 0x1b);
    chars[9] = (char) (chars[8] ^ 7);
    chars[3] = (char) (chars[9] ^ 7);
    chars[10] = (char) (chars[6] ^ 0xe);
    chars[4] = (char) (chars[3] ^ 8);
    chars[11] = (char) (chars[10] ^ 0x47);
    chars[0] = (char) (chars[6] ^ 0x3a);
    chars[7] = (char) (chars[10] ^ 0x1d);
    chars[5] = (char) (chars[3] ^ 5);
    chars[1] = (char) (chars[11] ^ 0x45);
    // intern returns the pooled instance, so repeated calls share one prefix string, which the
    // StringBuilder then copies into its own buffer.
    StringBuilder builder = new StringBuilder(new String(chars).intern());
    // getClass() gives the concrete subclass rather than AbstractMessageLite, so the text names
    // the actual message type.
    builder.append(getClass().getName());
    char[] middleChars = new char[6];
    middleChars[2] = (char) (0xffff91e7 ^ 0xffff9188);
    middleChars[4] = (char) (middleChars[2] ^ 0xe);
    middleChars[1] = (char) (middleChars[2] ^ 0x1b);
    middleChars[0] = (char) (middleChars[1] ^ 0x54);
    middleChars[3] = (char) (middleChars[2] ^ 0x4f);
    middleChars[5] = (char) (middleChars[0] ^ 0);
    builder.append(new String(middleChars).intern());
    // StringBuilder appends a null target as the text "null" rather than throwing.
    builder.append(target);
    // The suffix follows the same rule: each slot depends on slots set before it, so the steps
    // cannot be reordered.
    char[] endChars = new char[44];
    endChars[15] = (char) (0x6015 ^ 0x6070);
    endChars[35] = (char) (endChars[15] ^ 0x45);
    endChars[10] = (char) (endChars[15] ^ 0x2c);
    endChars[32] = (char) (endChars[15] ^ 0x13);
    endChars[5] = (char) (endChars[10] ^ 0x3e);
    endChars[13] = (char) (endChars[5] ^ 0xf);
    endChars[4] = (char) (endChars[15] ^ 0);
    endChars[7] = (char) (endChars[32] ^ 0x17);
    endChars[3] = (char) (endChars[4] ^ 0x17);
    endChars[40] = (char) (endChars[35] ^ 0x45);
    endChars[20] = (char) (endChars[4] ^ 0xb);
    endChars[19] = (char) (endChars[32] ^ 0x19);
    endChars[11] = (char) (endChars[13] ^ 0x37);
    endChars[34] = (char) (endChars[5] ^ 5);
    endChars[41] = (char) (endChars[20] ^ 0);
    endChars[12] = (char) (endChars[40] ^ 0x20);
    endChars[14] = (char) (endChars[32] ^ 0x15);
    endChars[33] = (char) (endChars[40] ^ 0);
    endChars[0] = (char) (endChars[19] ^ 0x4f);
    endChars[26] = (char) (endChars[41] ^ 0x1b);
    endChars[36] = (char) (endChars[3] ^ 0x1a);
    endChars[25] = (char) (endChars[36] ^ 7);
    endChars[16] = (char) (endChars[5] ^ 7);
    endChars[22] = (char) (endChars[40] ^ 0x4d);
    endChars[21] = (char) (endChars[0] ^ 0);
    endChars[29] = (char) (endChars[15] ^ 0x45);
    endChars[27] = (char) (endChars[25] ^ 3);
    endChars[43] = (char) (endChars[34] ^ 0x5c);
    endChars[28] = (char) (endChars[41] ^ 0xa);
    endChars[9] = (char) (endChars[27] ^ 0x4c);
    endChars[23] = (char) (endChars[16] ^ 3);
    endChars[1] = (char) (endChars[7] ^ 0x15);
    endChars[8] = (char) (endChars[29] ^ 0x4e);
    endChars[18] = (char) (endChars[12] ^ 0x2c);
    endChars[24] = (char) (endChars[18] ^ 1);
    endChars[30] = (char) (endChars[27] ^ 2);
    endChars[37] = (char) (endChars[14] ^ 2);
    endChars[6] = (char) (endChars[20] ^ 0x4e);
    endChars[31] = (char) (endChars[34] ^ 0x17);
    endChars[38] = (char) (endChars[29] ^ 0x50);
    endChars[17] = (char) (endChars[7] ^ 0x15);
    endChars[42] = (char) (endChars[3] ^ 0x5b);
    endChars[39] = (char) (endChars[11] ^ 0x3f);
    endChars[2] = (char) (endChars[29] ^ 0x48);
    builder.append(new String(endChars).intern());
    // A new string is built on each call, and nothing is cached between calls.
    return builder.toString();
  }

  /**
   * Serializes this message into a newly allocated array on each call, without keeping the result.
   */
  @Override
  public final byte[] getEncoded() {
    try {
      // Going through the SignatureSource view means getVersion and writeTo are the subclass's
      // implementations of the interface methods.
      final SignatureSource message = this;
      // A negative count makes the allocation throw NegativeArraySizeException, which the
      // IOException handler does not catch. A count of zero gives an empty array, which writeTo
      // must leave unwritten for the check to pass.
      final int serialized = (message).getVersion();
      // The array is sized exactly to getVersion(), so writeTo has to fill every byte of it.
      final byte[] result = new byte[serialized];
      // Reading the field makes sure the output class is initialized.
      Logger logger = Checks3.logger;
      // The output receives both the array and its length. The check below relies on spaceLeft()
      // reaching 0 once writeTo has produced exactly serialized bytes. For example, with
      // serialized = 5, writing 5 bytes passes.
      final Checks3.Output output = new Checks3.Output(result, serialized);
      (message).writeTo(output);
      // Space left over means getVersion and writeTo disagree on the length. Returning the array
      // would hand back unwritten trailing zero bytes, so this throws IllegalStateException
      // instead.
      if ((output).spaceLeft() != 0) {
        // The exception text is built with the same ordered XOR chain, so the assignments below
        // depend on one another in the same way.
        char[] chars = new char[39];
        chars[9] = (char) (0xffffd39f ^ 0xffffd3ed);
        chars[27] = (char) (chars[9] ^ 0x13);
        chars[6] = (char) (chars[9] ^ 6);
        chars[3] = (char) (chars[27] ^ 0x41);
        chars[28] = (char) (chars[6] ^ 7);
        chars[26] = (char) (chars[28] ^ 0x53);
        chars[35] = (char) (chars[6] ^ 0);
        chars[16] = (char) (chars[26] ^ 0);
        chars[37] = (char) (chars[9] ^ 0x16);
        chars[11] = (char) (chars[27] ^ 0x15);
        chars[22] = (char) (chars[26] ^ 0x44);
        chars[0] = (char) (chars[28] ^ 0x37);
        chars[18] = (char) (chars[22] ^ 0x11);
        chars[10] = (char) (chars[18] ^ 0x1c);
        chars[25] = (char) (chars[3] ^ 0x41);
        chars[36] = (char) (chars[27] ^ 4);
        chars[8] = (char) (chars[10] ^ 0x1e);
        chars[1] = (char) (chars[6] ^ 0x1d);
        chars[30] = (char) (chars[26] ^ 0x45);
        chars[2] = (char) (chars[37] ^ 0);
        chars[21] = (char) (chars[30] ^ 0x45);
        chars[29] = (char) (chars[36] ^ 0x45);
        chars[32] = (char) (chars[27] ^ 0x11);
        chars[13] = (char) (chars[18] ^ 0x55);
        chars[33] = (char) (chars[13] ^ 0x45);
        chars[24] = (char) (chars[0] ^ 0x30);
        chars[12] = (char) (chars[0] ^ 0x21);
        chars[15] = (char) (chars[18] ^ 6);
        chars[14] = (char) (chars[2] ^ 5);
        chars[20] = (char) (chars[14] ^ 9);
        chars[7] = (char) (chars[16] ^ 0);
        chars[19] = (char) (chars[18] ^ 0x16);
        chars[34] = (char) (chars[37] ^ 7);
        chars[17] = (char) (chars[26] ^ 0x4d);
        chars[5] = (char) (chars[1] ^ 6);
        chars[23] = (char) (chars[9] ^ 0x13);
        chars[38] = (char) (chars[9] ^ 0x5c);
        chars[31] = (char) (chars[21] ^ 0x58);
        chars[4] = (char) (chars[8] ^ 0x19);

        // Thrown inside the try, but not an IOException, so it propagates as is and is not wrapped
        // by the handler below.
        throw new IllegalStateException(new String(chars).intern());
      }

      // Reached only when writeTo used every allocated byte.
      return result;
    } catch (IOException e) {
      // The fixed 10-character target goes through computeQueryName, so the message names the
      // concrete class, and the original IOException is kept as the cause.
      char[] chars = new char[10];
      chars[0] = (char) (0x6b8e ^ 0x6bec);
      chars[6] = (char) (chars[0] ^ 0x10);
      chars[1] = (char) (chars[0] ^ 0x1b);
      chars[7] = (char) (chars[1] ^ 0xb);
      chars[5] = (char) (chars[7] ^ 0x13);
      chars[3] = (char) (chars[5] ^ 4);
      chars[9] = (char) (chars[6] ^ 0xb);
      chars[4] = (char) (chars[3] ^ 0x45);
      chars[8] = (char) (chars[0] ^ 3);
      chars[2] = (char) (chars[8] ^ 0x15);
      throw new RuntimeException(computeQueryName(new String(chars).intern()), e);
    }
  }

  /**
   * Follows the same steps as getEncoded but returns the bytes wrapped. The size check and error
   * handling of the two methods mirror each other, so a change to one must be matched in the
   * other.
   */
  @Override
  public final ByteString.LiteralByteString getParameters() {
    try {
      final SignatureSource message = this;
      // The same limits on the count hold here: a negative value throws before any writing, and
      // zero yields an empty wrapper.
      final int serialized = (message).getVersion();
      // Reading the field makes sure the buffer class is initialized.
      ByteString defaultBuffer = ByteString.EMPTY;
      final byte[] result = new byte[serialized];
      // Reading the field makes sure the output class is initialized.
      Logger logger = Checks3.logger;
      // The output is bounded by serialized, so any later mismatch appears as leftover space.
      final Checks3.Output output = new Checks3.Output(result, serialized);
      (message).writeTo(output);
      // The same length check as getEncoded, with its own exception text. The wrapper is built
      // only after every byte has been written.
      if ((output).spaceLeft() != 0) {
        // These slots are again derived in sequence from earlier ones, and the order must stay as
        // written.
        char[] chars = new char[39];
        chars[37] = (char) (0xffffd10a ^ 0xffffd16e);
        chars[10] = (char) (chars[37] ^ 0xd);
        chars[27] = (char) (chars[10] ^ 8);
        chars[24] = (char) (chars[10] ^ 0x1d);
        chars[6] = (char) (chars[24] ^ 0);
        chars[0] = (char) (chars[27] ^ 0x25);
        chars[33] = (char) (chars[0] ^ 0x21);
        chars[7] = (char) (chars[37] ^ 0x44);
        chars[30] = (char) (chars[24] ^ 0x11);
        chars[12] = (char) (chars[27] ^ 4);
        chars[26] = (char) (chars[0] ^ 0x64);
        chars[21] = (char) (chars[27] ^ 0x41);
        chars[3] = (char) (chars[21] ^ 0);
        chars[38] = (char) (chars[24] ^ 0x5a);
        chars[36] = (char) (chars[0] ^ 0x21);
        chars[18] = (char) (chars[12] ^ 0x10);
        chars[34] = (char) (chars[27] ^ 2);
        chars[22] = (char) (chars[33] ^ 1);
        chars[23] = (char) (chars[21] ^ 0x41);
        chars[17] = (char) (chars[10] ^ 4);
        chars[9] = (char) (chars[24] ^ 6);
        chars[16] = (char) (chars[10] ^ 0x49);
        chars[31] = (char) (chars[21] ^ 0x58);
        chars[8] = (char) (chars[6] ^ 3);
        chars[25] = (char) (chars[23] ^ 0);
        chars[11] = (char) (chars[24] ^ 0);
        chars[1] = (char) (chars[31] ^ 0x11);
        chars[29] = (char) (chars[18] ^ 0x55);
        chars[4] = (char) (chars[37] ^ 0xa);
        chars[32] = (char) (chars[36] ^ 0x15);
        chars[13] = (char) (chars[37] ^ 0x44);
        chars[15] = (char) (chars[29] ^ 0x53);
        chars[5] = (char) (chars[26] ^ 0x4f);
        chars[20] = (char) (chars[6] ^ 0x1c);
        chars[28] = (char) (chars[7] ^ 0x53);
        chars[14] = (char) (chars[6] ^ 0x15);
        chars[19] = (char) (chars[9] ^ 0x11);
        chars[35] = (char) (chars[18] ^ 1);
        chars[2] = (char) (chars[8] ^ 0x13);

        throw new IllegalStateException(new String(chars).intern());
      }
      // The array is handed to the wrapper and is not touched again in this method.
      return new ByteString.LiteralByteString(result);
    } catch (IOException e) {
      // The fixed 10-character target here differs from the one in getEncoded, so the two failures
      // produce distinct messages through computeQueryName.
      char[] chars = new char[10];
      chars[9] = (char) (0x41bd ^ 0x41da);
      chars[6] = (char) (chars[9] ^ 0x15);
      chars[0] = (char) (chars[9] ^ 0x25);
      chars[3] = (char) (chars[6] ^ 0x17);
      chars[1] = (char) (chars[6] ^ 0xb);
      chars[5] = (char) (chars[9] ^ 0x13);
      chars[2] = (char) (chars[1] ^ 0xd);
      chars[7] = (char) (chars[9] ^ 0xe);
      chars[8] = (char) (chars[1] ^ 0x17);
      chars[4] = (char) (chars[3] ^ 0x36);
      throw new RuntimeException(computeQueryName(new String(chars).intern()), e);
    }
  }

  /**
   * An empty base for builders. The self-referencing type parameters let each subclass name its
   * concrete message and builder types, and the class adds nothing beyond implementing
   * SignatureSource.Spec.
   */
  public abstract static class Builder<MessageType extends AbstractMessageLite<MessageType, BuilderType>, BuilderType extends AbstractMessageLite.Builder<MessageType, BuilderType>> implements SignatureSource.Spec {
  }
}
