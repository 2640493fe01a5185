/*
 * Turns an Android Bundle into a typed argument object for a TAN-selection dialog that carries two
 * long ids and a callback, and gives that object value-style equality, hashing and a readable
 * string form. The static fromBundle method checks and reads three entries in a fixed order:
 * account id, request id, then callback. The first entry that is missing or unusable ends the call
 * with an exception whose message is specific to it. Every key, label and error message is built
 * at run time from a char array filled by chained XOR steps. The resulting strings are interned
 * before they are used. Instances keep no shared mutable state; the three public final fields are
 * set once, in the constructor.
 */
package app.core;

import androidx.navigation.NavArgs;
import android.os.Bundle;
import android.os.Parcelable;

import de.jaldavik.sdepot.depot_requests.tan_media.SelectTanDialogCallback;

import java.io.Serializable;

/**
 * Immutable holder whose fields are public and final, so callers read them directly. Instances
 * come either from fromBundle, which has validated all three values, or from the public
 * constructor, which checks nothing.
 */
public final class SelectTanDialogArgs implements NavArgs {
  /**
   * Read from the bundle with getLong only after the account key has been confirmed present, so a
   * missing key is reported as an error instead of silently becoming 0.
   */
  public final long accountId;

  /**
   * Filled from the second bundle entry and checked only after the account id has passed; any long
   * value is accepted, including zero and negatives.
   */
  public final long requestId;

  /**
   * When built by fromBundle this is never null, because a null stored value is rejected there.
   * The constructor, however, accepts null, and hashCode dereferences this field.
   */
  public final SelectTanDialogCallback callback;

  /**
   * Stores the three values as given, with no range or null checks, so callers using it directly
   * must supply a non-null callback if the object will be hashed.
   */
  public SelectTanDialogArgs(long accountId, long requestId,
      SelectTanDialogCallback callback) {
    this.accountId = accountId;
    this.requestId = requestId;
    this.callback = callback;
  }

  /**
   * Reads the arguments in a strict nesting: account id first, then request id, then callback,
   * with each step reached only when the previous one succeeded. Each failure throws at once with
   * its own message. A missing account, request or callback key, or a null callback value, gives
   * IllegalArgumentException. A callback type that is neither Parcelable nor Serializable gives
   * UnsupportedOperationException. A wrongly typed stored callback gives ClassCastException from
   * the cast. The only normal return is a fully populated instance, so callers never see partial
   * arguments.
   */
  public static final SelectTanDialogArgs fromBundle(Bundle bundle) {
    char[] nameChars = new char[6];
    nameChars[4] = (char) (0x2ad4 ^ 0x2ab8);
    nameChars[2] = (char) (nameChars[4] ^ 2);
    nameChars[5] = (char) (nameChars[2] ^ 0xb);
    nameChars[0] = (char) (nameChars[2] ^ 0xc);
    nameChars[1] = (char) (nameChars[5] ^ 0x10);
    nameChars[3] = (char) (nameChars[1] ^ 0x11);
    // intern() returns the pooled canonical String for this content, so repeated calls produce the
    // same instance for the same text; the Bundle lookups still compare keys by content.
    String paramName = new String(nameChars).intern();
    // The class object is handed to the helper together with the bundle, the parameter name and
    // the key, so the helper can act on the bundle before any value is read from it.
    Class<SelectTanDialogArgs> argsClass = SelectTanDialogArgs.class;
    // Thirteen-character account key built the same way, seeded at index 4. Both seed operands
    // share their upper 16 bits, so those bits cancel in the XOR and the cast to char keeps only
    // the low 16 bits.
    char[] accountKeyChars = new char[13];
    accountKeyChars[4] = (char) (0xffffbb56 ^ 0xffffbb22);
    accountKeyChars[2] = (char) (accountKeyChars[4] ^ 4);
    accountKeyChars[8] = (char) (accountKeyChars[4] ^ 0x11);
    accountKeyChars[11] = (char) (accountKeyChars[2] ^ 0x39);
    accountKeyChars[5] = (char) (accountKeyChars[11] ^ 8);
    accountKeyChars[9] = (char) (accountKeyChars[11] ^ 0x3a);
    accountKeyChars[3] = (char) (accountKeyChars[4] ^ 0x1b);
    accountKeyChars[6] = (char) (accountKeyChars[5] ^ 0x22);
    accountKeyChars[0] = (char) (accountKeyChars[5] ^ 0x25);
    // An XOR with 0 copies a character unchanged, so index 12 repeats index 0; later steps that
    // read index 12 depend on index 0 having been written first.
    accountKeyChars[12] = (char) (accountKeyChars[0] ^ 0);
    accountKeyChars[7] = (char) (accountKeyChars[2] ^ 0x13);
    accountKeyChars[10] = (char) (accountKeyChars[3] ^ 0x1c);
    accountKeyChars[1] = (char) (accountKeyChars[12] ^ 1);
    // The key string must be complete before the helper call below, which receives it as its last
    // argument.
    String accountIdKey = new String(accountKeyChars).intern();
    // Checks the parameter, sets the class loader and looks up the account id key.
    if (MiscUtils.containsKeyWithLoader(bundle, paramName, argsClass, accountIdKey)) {
      // Safe to read now that the key is known to exist; Bundle.getLong would return 0L for a
      // value of another type, and no further type check is made here.
      long accountId = bundle.getLong(accountIdKey);
      // Seven-character request key, seeded at index 3 and built in the same dependency order as
      // the other arrays.
      char[] requestKeyChars = new char[7];
      requestKeyChars[3] = (char) (0xffffa40a ^ 0xffffa465);
      requestKeyChars[6] = (char) (requestKeyChars[3] ^ 0xb);
      requestKeyChars[4] = (char) (requestKeyChars[3] ^ 0x1b);
      requestKeyChars[1] = (char) (requestKeyChars[3] ^ 0xa);
      requestKeyChars[2] = (char) (requestKeyChars[1] ^ 0x15);
      requestKeyChars[0] = (char) (requestKeyChars[1] ^ 1);
      requestKeyChars[5] = (char) (requestKeyChars[6] ^ 0x2d);
      String requestIdKey = new String(requestKeyChars).intern();
      // Only a plain containsKey is used here; the helper call for the account key already
      // received the bundle before this point.
      if (bundle.containsKey(requestIdKey)) {
        // A second long read under the same rule: its key has just been confirmed, so a missing
        // entry cannot turn into a silent zero.
        long requestId = bundle.getLong(requestIdKey);
        // Twenty-three-character callback key seeded at index 21; several entries are copied
        // through XOR with 0 (for example 12 from 2, 20 and 7 from 16, 4 from 21), so those
        // positions hold equal characters.
        char[] callbackKeyChars = new char[23];
        callbackKeyChars[21] = (char) (0x550f ^ 0x556c);
        callbackKeyChars[6] = (char) (callbackKeyChars[21] ^ 0x37);
        callbackKeyChars[16] = (char) (callbackKeyChars[6] ^ 0x35);
        callbackKeyChars[2] = (char) (callbackKeyChars[21] ^ 0xf);
        callbackKeyChars[13] = (char) (callbackKeyChars[6] ^ 0x3b);
        callbackKeyChars[18] = (char) (callbackKeyChars[6] ^ 0x38);
        callbackKeyChars[12] = (char) (callbackKeyChars[2] ^ 0);
        callbackKeyChars[20] = (char) (callbackKeyChars[16] ^ 0);
        callbackKeyChars[0] = (char) (callbackKeyChars[16] ^ 0x12);
        callbackKeyChars[5] = (char) (callbackKeyChars[21] ^ 0x17);
        callbackKeyChars[19] = (char) (callbackKeyChars[0] ^ 0x11);
        callbackKeyChars[7] = (char) (callbackKeyChars[16] ^ 0);
        callbackKeyChars[4] = (char) (callbackKeyChars[21] ^ 0);
        callbackKeyChars[9] = (char) (callbackKeyChars[20] ^ 0x25);
        callbackKeyChars[10] = (char) (callbackKeyChars[12] ^ 5);
        callbackKeyChars[17] = (char) (callbackKeyChars[10] ^ 5);
        callbackKeyChars[22] = (char) (callbackKeyChars[12] ^ 7);
        callbackKeyChars[8] = (char) (callbackKeyChars[22] ^ 5);
        callbackKeyChars[11] = (char) (callbackKeyChars[8] ^ 0xf);
        callbackKeyChars[1] = (char) (callbackKeyChars[16] ^ 4);
        callbackKeyChars[3] = (char) (callbackKeyChars[22] ^ 0xe);
        callbackKeyChars[14] = (char) (callbackKeyChars[16] ^ 6);
        callbackKeyChars[15] = (char) (callbackKeyChars[6] ^ 0x17);
        // The callback key is needed twice below, for the presence test and for the read, so it is
        // built once and reused.
        String callbackKey = new String(callbackKeyChars).intern();
        // When this key is absent the code skips to the end of this branch and throws the
        // callback-missing message instead of reading a value.
        if (bundle.containsKey(callbackKey)) {
          // Tests the declared callback type itself, not the stored object, so the outcome is
          // fixed for a given build of the classes. If the type is neither Parcelable nor
          // Serializable, every bundle that holds a callback key fails here.
          if (!Parcelable.class.isAssignableFrom(SelectTanDialogCallback.class)
              && !Serializable.class.isAssignableFrom(SelectTanDialogCallback.class)) {
            // The class name goes at the front of the message so the thrown text identifies the
            // offending type.
            String name = SelectTanDialogCallback.class.getName();
            // A fixed 62-character tail for the unsupported-type message, seeded at index 21 and
            // built before being appended to the class name.
            char[] typeMessage = new char[62];
            typeMessage[21] = (char) (0x11d4 ^ 0x11b8);
            typeMessage[25] = (char) (typeMessage[21] ^ 9);
            typeMessage[2] = (char) (typeMessage[21] ^ 0x19);
            typeMessage[6] = (char) (typeMessage[25] ^ 0xc);
            typeMessage[48] = (char) (typeMessage[6] ^ 0x1a);
            typeMessage[7] = (char) (typeMessage[25] ^ 8);
            typeMessage[43] = (char) (typeMessage[6] ^ 6);
            typeMessage[27] = (char) (typeMessage[48] ^ 0x1c);
            typeMessage[29] = (char) (typeMessage[25] ^ 0x45);
            typeMessage[26] = (char) (typeMessage[27] ^ 0x4f);
            typeMessage[45] = (char) (typeMessage[7] ^ 0x4d);
            typeMessage[38] = (char) (typeMessage[48] ^ 0x12);
            typeMessage[19] = (char) (typeMessage[43] ^ 0xc);
            typeMessage[49] = (char) (typeMessage[19] ^ 0x17);
            typeMessage[13] = (char) (typeMessage[29] ^ 0x4e);
            typeMessage[11] = (char) (typeMessage[38] ^ 0xc);
            typeMessage[1] = (char) (typeMessage[21] ^ 1);
            typeMessage[34] = (char) (typeMessage[25] ^ 4);
            typeMessage[28] = (char) (typeMessage[26] ^ 0x52);
            typeMessage[22] = (char) (typeMessage[26] ^ 0x41);
            typeMessage[4] = (char) (typeMessage[19] ^ 0x17);
            typeMessage[5] = (char) (typeMessage[48] ^ 0x53);
            typeMessage[47] = (char) (typeMessage[28] ^ 7);
            typeMessage[16] = (char) (typeMessage[47] ^ 0x25);
            typeMessage[57] = (char) (typeMessage[43] ^ 0x2a);
            typeMessage[18] = (char) (typeMessage[29] ^ 0x52);
            typeMessage[59] = (char) (typeMessage[49] ^ 1);
            typeMessage[20] = (char) (typeMessage[6] ^ 0xc);
            typeMessage[3] = (char) (typeMessage[20] ^ 0x16);
            typeMessage[54] = (char) (typeMessage[22] ^ 0);
            typeMessage[12] = (char) (typeMessage[49] ^ 0x11);
            typeMessage[32] = (char) (typeMessage[48] ^ 1);
            typeMessage[56] = (char) (typeMessage[25] ^ 0x45);
            typeMessage[51] = (char) (typeMessage[28] ^ 0x10);
            typeMessage[44] = (char) (typeMessage[27] ^ 0x1d);
            typeMessage[35] = (char) (typeMessage[21] ^ 0);
            typeMessage[55] = (char) (typeMessage[20] ^ 0xb);
            typeMessage[42] = (char) (typeMessage[1] ^ 0x4d);
            typeMessage[39] = (char) (typeMessage[4] ^ 0x16);
            typeMessage[24] = (char) (typeMessage[5] ^ 0x4c);
            typeMessage[41] = (char) (typeMessage[28] ^ 0x17);
            typeMessage[9] = (char) (typeMessage[22] ^ 0xd);
            typeMessage[15] = (char) (typeMessage[18] ^ 0x52);
            typeMessage[36] = (char) (typeMessage[12] ^ 0xc);
            typeMessage[0] = (char) (typeMessage[27] ^ 0x4f);
            typeMessage[40] = (char) (typeMessage[11] ^ 1);
            typeMessage[53] = (char) (typeMessage[48] ^ 0x53);
            typeMessage[33] = (char) (typeMessage[25] ^ 0xc);
            typeMessage[17] = (char) (typeMessage[6] ^ 8);
            typeMessage[8] = (char) (typeMessage[11] ^ 0x1d);
            typeMessage[46] = (char) (typeMessage[28] ^ 0x1f);
            typeMessage[14] = (char) (typeMessage[3] ^ 7);
            typeMessage[50] = (char) (typeMessage[8] ^ 0x50);
            typeMessage[60] = (char) (typeMessage[1] ^ 0);
            typeMessage[31] = (char) (typeMessage[42] ^ 0x45);
            typeMessage[30] = (char) (typeMessage[53] ^ 0x73);
            typeMessage[61] = (char) (typeMessage[50] ^ 0xe);
            typeMessage[10] = (char) (typeMessage[31] ^ 0);
            typeMessage[23] = (char) (typeMessage[12] ^ 7);
            typeMessage[52] = (char) (typeMessage[5] ^ 0x45);
            typeMessage[37] = (char) (typeMessage[11] ^ 0x17);
            typeMessage[58] = (char) (typeMessage[55] ^ 0);
            // concat puts the type name first and the built text after it; the tail is interned
            // before concatenation, but the concatenated result is a new string.
            String message = name.concat(new String(typeMessage).intern());
            // A different exception type from the other failures, letting callers tell an
            // unsupported argument type apart from missing or null data.
            throw new UnsupportedOperationException(message);
          }
          // Bundle.get returns Object; the cast fails with ClassCastException if another type was
          // stored under the key, and yields null if the key maps to null.
          SelectTanDialogCallback callback = (SelectTanDialogCallback) bundle.get(callbackKey);
          // This is the only path that returns normally, reached once both ids have been read and
          // a non-null callback has been obtained.
          if (callback != null) {
            // Arguments go to the constructor in field order, account id, request id, callback,
            // which matches how they were read.
            return new SelectTanDialogArgs(accountId, requestId, callback);
          }
          // An 85-character message for the case where the callback key exists but its stored
          // value is null, which is distinct from the key being absent.
          char[] nullMessage = new char[85];
          nullMessage[61] = (char) (0xffffdfe8 ^ 0xffffdf9f);
          nullMessage[21] = (char) (nullMessage[61] ^ 0x16);
          nullMessage[35] = (char) (nullMessage[61] ^ 0x1e);
          nullMessage[68] = (char) (nullMessage[21] ^ 0x12);
          nullMessage[58] = (char) (nullMessage[68] ^ 6);
          nullMessage[27] = (char) (nullMessage[35] ^ 5);
          nullMessage[15] = (char) (nullMessage[35] ^ 0x1d);
          nullMessage[22] = (char) (nullMessage[61] ^ 0x1b);
          nullMessage[71] = (char) (nullMessage[22] ^ 0x4c);
          nullMessage[66] = (char) (nullMessage[68] ^ 0x12);
          nullMessage[59] = (char) (nullMessage[66] ^ 0x15);
          nullMessage[74] = (char) (nullMessage[15] ^ 0x1a);
          nullMessage[79] = (char) (nullMessage[35] ^ 0x1f);
          nullMessage[2] = (char) (nullMessage[22] ^ 0xb);
          nullMessage[32] = (char) (nullMessage[22] ^ 7);
          nullMessage[64] = (char) (nullMessage[2] ^ 0x47);
          nullMessage[1] = (char) (nullMessage[22] ^ 0x1e);
          nullMessage[44] = (char) (nullMessage[79] ^ 0x56);
          nullMessage[18] = (char) (nullMessage[22] ^ 2);
          nullMessage[51] = (char) (nullMessage[18] ^ 0x43);
          nullMessage[73] = (char) (nullMessage[32] ^ 0x4b);
          nullMessage[69] = (char) (nullMessage[27] ^ 9);
          nullMessage[3] = (char) (nullMessage[2] ^ 0x12);
          nullMessage[83] = (char) (nullMessage[71] ^ 0x45);
          nullMessage[33] = (char) (nullMessage[73] ^ 2);
          nullMessage[40] = (char) (nullMessage[2] ^ 0x15);
          nullMessage[70] = (char) (nullMessage[79] ^ 0x12);
          nullMessage[62] = (char) (nullMessage[64] ^ 0x41);
          nullMessage[56] = (char) (nullMessage[58] ^ 0x55);
          nullMessage[9] = (char) (nullMessage[68] ^ 0x51);
          nullMessage[19] = (char) (nullMessage[3] ^ 0x31);
          nullMessage[16] = (char) (nullMessage[83] ^ 0x31);
          nullMessage[78] = (char) (nullMessage[64] ^ 0);
          nullMessage[0] = (char) (nullMessage[79] ^ 0x37);
          nullMessage[65] = (char) (nullMessage[83] ^ 0x15);
          nullMessage[10] = (char) (nullMessage[69] ^ 0x16);
          nullMessage[38] = (char) (nullMessage[3] ^ 0x18);
          nullMessage[77] = (char) (nullMessage[71] ^ 0x4c);
          nullMessage[60] = (char) (nullMessage[10] ^ 0x53);
          nullMessage[49] = (char) (nullMessage[74] ^ 1);
          nullMessage[81] = (char) (nullMessage[78] ^ 0x4c);
          nullMessage[29] = (char) (nullMessage[33] ^ 0x40);
          nullMessage[8] = (char) (nullMessage[62] ^ 0x41);
          nullMessage[52] = (char) (nullMessage[21] ^ 0xf);
          nullMessage[37] = (char) (nullMessage[62] ^ 0x41);
          nullMessage[17] = (char) (nullMessage[37] ^ 0x41);
          nullMessage[31] = (char) (nullMessage[52] ^ 0xd);
          nullMessage[84] = (char) (nullMessage[33] ^ 0xc);
          nullMessage[76] = (char) (nullMessage[51] ^ 0x41);
          nullMessage[47] = (char) (nullMessage[31] ^ 0x43);
          nullMessage[11] = (char) (nullMessage[84] ^ 0x4b);
          nullMessage[4] = (char) (nullMessage[0] ^ 0x2c);
          nullMessage[34] = (char) (nullMessage[70] ^ 0x44);
          nullMessage[82] = (char) (nullMessage[52] ^ 0x1b);
          nullMessage[63] = (char) (nullMessage[60] ^ 0x53);
          nullMessage[54] = (char) (nullMessage[78] ^ 0x4c);
          nullMessage[80] = (char) (nullMessage[68] ^ 0x12);
          nullMessage[50] = (char) (nullMessage[70] ^ 0xa);
          nullMessage[75] = (char) (nullMessage[81] ^ 0x19);
          nullMessage[57] = (char) (nullMessage[80] ^ 3);
          nullMessage[26] = (char) (nullMessage[49] ^ 0xe);
          nullMessage[36] = (char) (nullMessage[77] ^ 0x1f);
          nullMessage[39] = (char) (nullMessage[49] ^ 0xe);
          nullMessage[12] = (char) (nullMessage[64] ^ 0x4c);
          nullMessage[6] = (char) (nullMessage[83] ^ 0xb);
          nullMessage[23] = (char) (nullMessage[84] ^ 0x41);
          nullMessage[45] = (char) (nullMessage[32] ^ 0xa);
          nullMessage[53] = (char) (nullMessage[49] ^ 0x1a);
          nullMessage[72] = (char) (nullMessage[66] ^ 0);
          nullMessage[67] = (char) (nullMessage[33] ^ 0x51);
          nullMessage[46] = (char) (nullMessage[26] ^ 0x12);
          nullMessage[25] = (char) (nullMessage[9] ^ 0x61);
          nullMessage[41] = (char) (nullMessage[25] ^ 0x28);
          nullMessage[14] = (char) (nullMessage[23] ^ 0xc);
          nullMessage[5] = (char) (nullMessage[19] ^ 0x21);
          nullMessage[20] = (char) (nullMessage[59] ^ 0x1d);
          nullMessage[55] = (char) (nullMessage[66] ^ 0xd);
          nullMessage[30] = (char) (nullMessage[12] ^ 0xd);
          nullMessage[7] = (char) (nullMessage[64] ^ 0x54);
          nullMessage[43] = (char) (nullMessage[83] ^ 1);
          nullMessage[42] = (char) (nullMessage[23] ^ 0xa);
          nullMessage[28] = (char) (nullMessage[16] ^ 0x38);
          nullMessage[48] = (char) (nullMessage[22] ^ 2);
          nullMessage[24] = (char) (nullMessage[1] ^ 0x15);
          nullMessage[13] = (char) (nullMessage[83] ^ 0);
          // Built only on this failure path, so a successful call never pays for assembling any of
          // the error texts.
          String message = new String(nullMessage).intern();
          // A present key with a null value is rejected rather than passed on, which keeps the
          // non-null guarantee on the callback field for instances from fromBundle.
          throw new IllegalArgumentException(message);
        }
        // A 96-character message for a missing callback key, seeded at index 45; it is reached
        // only after both ids have been read successfully.
        char[] callbackMessage = new char[96];
        callbackMessage[45] = (char) (0xffffab5d ^ 0xffffab2e);
        callbackMessage[88] = (char) (callbackMessage[45] ^ 6);
        callbackMessage[47] = (char) (callbackMessage[45] ^ 0x1e);
        callbackMessage[50] = (char) (callbackMessage[45] ^ 0);
        callbackMessage[0] = (char) (callbackMessage[45] ^ 0x21);
        callbackMessage[82] = (char) (callbackMessage[50] ^ 0x17);
        callbackMessage[22] = (char) (callbackMessage[50] ^ 0x16);
        callbackMessage[17] = (char) (callbackMessage[45] ^ 0x53);
        callbackMessage[73] = (char) (callbackMessage[82] ^ 5);
        callbackMessage[29] = (char) (callbackMessage[17] ^ 0x49);
        callbackMessage[8] = (char) (callbackMessage[88] ^ 0x55);
        callbackMessage[16] = (char) (callbackMessage[8] ^ 0x54);
        callbackMessage[52] = (char) (callbackMessage[73] ^ 0xf);
        callbackMessage[6] = (char) (callbackMessage[29] ^ 0xc);
        callbackMessage[54] = (char) (callbackMessage[47] ^ 0x4d);
        callbackMessage[67] = (char) (callbackMessage[82] ^ 0x44);
        callbackMessage[64] = (char) (callbackMessage[16] ^ 0x1a);
        callbackMessage[71] = (char) (callbackMessage[64] ^ 0xb);
        callbackMessage[77] = (char) (callbackMessage[29] ^ 7);
        callbackMessage[91] = (char) (callbackMessage[67] ^ 0x76);
        callbackMessage[24] = (char) (callbackMessage[45] ^ 7);
        callbackMessage[57] = (char) (callbackMessage[24] ^ 0x10);
        callbackMessage[68] = (char) (callbackMessage[24] ^ 0x1c);
        callbackMessage[32] = (char) (callbackMessage[22] ^ 0xa);
        callbackMessage[81] = (char) (callbackMessage[82] ^ 0xd);
        callbackMessage[60] = (char) (callbackMessage[24] ^ 0x1b);
        callbackMessage[86] = (char) (callbackMessage[73] ^ 7);
        callbackMessage[90] = (char) (callbackMessage[67] ^ 0x54);
        callbackMessage[36] = (char) (callbackMessage[90] ^ 0x18);
        callbackMessage[38] = (char) (callbackMessage[57] ^ 6);
        callbackMessage[85] = (char) (callbackMessage[29] ^ 0xc);
        callbackMessage[62] = (char) (callbackMessage[17] ^ 0x53);
        callbackMessage[70] = (char) (callbackMessage[22] ^ 0x13);
        callbackMessage[78] = (char) (callbackMessage[57] ^ 0);
        callbackMessage[26] = (char) (callbackMessage[85] ^ 4);
        callbackMessage[55] = (char) (callbackMessage[32] ^ 0xe);
        callbackMessage[84] = (char) (callbackMessage[67] ^ 0x44);
        callbackMessage[56] = (char) (callbackMessage[38] ^ 0xc);
        callbackMessage[31] = (char) (callbackMessage[22] ^ 9);
        callbackMessage[25] = (char) (callbackMessage[86] ^ 0x32);
        callbackMessage[61] = (char) (callbackMessage[16] ^ 0x11);
        callbackMessage[63] = (char) (callbackMessage[68] ^ 0x48);
        callbackMessage[34] = (char) (callbackMessage[55] ^ 0x22);
        callbackMessage[46] = (char) (callbackMessage[22] ^ 0x45);
        callbackMessage[72] = (char) (callbackMessage[60] ^ 0x4f);
        callbackMessage[11] = (char) (callbackMessage[38] ^ 5);
        callbackMessage[37] = (char) (callbackMessage[24] ^ 0x18);
        callbackMessage[69] = (char) (callbackMessage[90] ^ 0x15);
        callbackMessage[13] = (char) (callbackMessage[57] ^ 9);
        callbackMessage[2] = (char) (callbackMessage[62] ^ 2);
        callbackMessage[80] = (char) (callbackMessage[61] ^ 0xa);
        callbackMessage[94] = (char) (callbackMessage[78] ^ 0x11);
        callbackMessage[7] = (char) (callbackMessage[80] ^ 0xb);
        callbackMessage[76] = (char) (callbackMessage[94] ^ 0x14);
        callbackMessage[92] = (char) (callbackMessage[78] ^ 5);
        callbackMessage[28] = (char) (callbackMessage[38] ^ 0x26);
        callbackMessage[44] = (char) (callbackMessage[0] ^ 0x3b);
        callbackMessage[12] = (char) (callbackMessage[11] ^ 0x12);
        callbackMessage[33] = (char) (callbackMessage[84] ^ 3);
        callbackMessage[4] = (char) (callbackMessage[77] ^ 7);
        callbackMessage[35] = (char) (callbackMessage[24] ^ 0x15);
        callbackMessage[30] = (char) (callbackMessage[33] ^ 6);
        callbackMessage[95] = (char) (callbackMessage[31] ^ 9);
        callbackMessage[10] = (char) (callbackMessage[95] ^ 0x17);
        callbackMessage[40] = (char) (callbackMessage[55] ^ 2);
        callbackMessage[14] = (char) (callbackMessage[13] ^ 8);
        callbackMessage[74] = (char) (callbackMessage[24] ^ 0x1a);
        callbackMessage[18] = (char) (callbackMessage[10] ^ 0x50);
        callbackMessage[9] = (char) (callbackMessage[36] ^ 0xd);
        callbackMessage[87] = (char) (callbackMessage[90] ^ 0x15);
        // Index 89 reads index 45, the seed, so all characters trace back through chains to that
        // single first assignment.
        callbackMessage[89] = (char) (callbackMessage[45] ^ 0x1f);
        callbackMessage[19] = (char) (callbackMessage[22] ^ 0x16);
        callbackMessage[27] = (char) (callbackMessage[70] ^ 0x18);
        callbackMessage[41] = (char) (callbackMessage[54] ^ 0x4b);
        callbackMessage[75] = (char) (callbackMessage[38] ^ 0x42);
        callbackMessage[48] = (char) (callbackMessage[50] ^ 0x1a);
        callbackMessage[53] = (char) (callbackMessage[61] ^ 2);
        callbackMessage[58] = (char) (callbackMessage[25] ^ 0x74);
        callbackMessage[51] = (char) (callbackMessage[74] ^ 7);
        callbackMessage[20] = (char) (callbackMessage[58] ^ 0x45);
        callbackMessage[3] = (char) (callbackMessage[14] ^ 0x10);
        callbackMessage[21] = (char) (callbackMessage[27] ^ 2);
        callbackMessage[66] = (char) (callbackMessage[76] ^ 0x15);
        callbackMessage[83] = (char) (callbackMessage[77] ^ 0x54);
        callbackMessage[93] = (char) (callbackMessage[19] ^ 0x1f);
        callbackMessage[1] = (char) (callbackMessage[9] ^ 4);
        callbackMessage[79] = (char) (callbackMessage[26] ^ 0x13);
        callbackMessage[49] = (char) (callbackMessage[88] ^ 6);
        callbackMessage[23] = (char) (callbackMessage[77] ^ 0xd);
        callbackMessage[59] = (char) (callbackMessage[14] ^ 1);
        callbackMessage[39] = (char) (callbackMessage[75] ^ 0x41);
        callbackMessage[5] = (char) (callbackMessage[34] ^ 0x31);
        callbackMessage[42] = (char) (callbackMessage[7] ^ 0x46);
        callbackMessage[43] = (char) (callbackMessage[52] ^ 0x4e);
        callbackMessage[15] = (char) (callbackMessage[31] ^ 2);
        callbackMessage[65] = (char) (callbackMessage[20] ^ 0xa);
        // Interned like the other messages; content is fixed, so every failure of this kind
        // carries the same text.
        String message = new String(callbackMessage).intern();
        // Thrown when the callback key is absent; the ids already read are discarded, and no
        // object is created.
        throw new IllegalArgumentException(message);
      }
      // An 80-character message for a missing request key, seeded at index 63, reached only after
      // the account id has been read.
      char[] requestMessage = new char[80];
      requestMessage[63] = (char) (0xffff8ccb ^ 0xffff8cb9);
      requestMessage[52] = (char) (requestMessage[63] ^ 0x1a);
      requestMessage[60] = (char) (requestMessage[52] ^ 9);
      requestMessage[25] = (char) (requestMessage[52] ^ 0xc);
      requestMessage[0] = (char) (requestMessage[52] ^ 0x3a);
      requestMessage[16] = (char) (requestMessage[0] ^ 0x26);
      requestMessage[15] = (char) (requestMessage[25] ^ 0xa);
      requestMessage[22] = (char) (requestMessage[0] ^ 0x3d);
      requestMessage[38] = (char) (requestMessage[0] ^ 0x72);
      requestMessage[48] = (char) (requestMessage[15] ^ 0);
      requestMessage[28] = (char) (requestMessage[15] ^ 7);
      requestMessage[3] = (char) (requestMessage[48] ^ 0x1b);
      requestMessage[47] = (char) (requestMessage[22] ^ 0x4f);
      requestMessage[27] = (char) (requestMessage[60] ^ 0x41);
      requestMessage[8] = (char) (requestMessage[15] ^ 0x4e);
      requestMessage[36] = (char) (requestMessage[15] ^ 0);
      requestMessage[53] = (char) (requestMessage[52] ^ 9);
      requestMessage[76] = (char) (requestMessage[53] ^ 0);
      requestMessage[32] = (char) (requestMessage[76] ^ 8);
      requestMessage[46] = (char) (requestMessage[8] ^ 0x53);
      requestMessage[30] = (char) (requestMessage[53] ^ 0x41);
      requestMessage[24] = (char) (requestMessage[76] ^ 0x28);
      requestMessage[35] = (char) (requestMessage[27] ^ 0x49);
      requestMessage[55] = (char) (requestMessage[63] ^ 0x17);
      requestMessage[67] = (char) (requestMessage[25] ^ 0x5e);
      requestMessage[4] = (char) (requestMessage[46] ^ 0x1a);
      requestMessage[23] = (char) (requestMessage[22] ^ 0x1b);
      requestMessage[74] = (char) (requestMessage[35] ^ 0x1d);
      requestMessage[58] = (char) (requestMessage[30] ^ 0x4e);
      requestMessage[73] = (char) (requestMessage[58] ^ 2);
      requestMessage[50] = (char) (requestMessage[36] ^ 0x1a);
      requestMessage[26] = (char) (requestMessage[48] ^ 0x4c);
      requestMessage[33] = (char) (requestMessage[0] ^ 0x21);
      requestMessage[19] = (char) (requestMessage[67] ^ 0x5e);
      requestMessage[34] = (char) (requestMessage[52] ^ 0x1b);
      requestMessage[2] = (char) (requestMessage[3] ^ 4);
      requestMessage[6] = (char) (requestMessage[28] ^ 0xc);
      requestMessage[5] = (char) (requestMessage[47] ^ 0x52);
      requestMessage[11] = (char) (requestMessage[27] ^ 0x47);
      requestMessage[56] = (char) (requestMessage[25] ^ 0x44);
      requestMessage[39] = (char) (requestMessage[3] ^ 0x14);
      requestMessage[70] = (char) (requestMessage[73] ^ 0xa);
      requestMessage[20] = (char) (requestMessage[63] ^ 0x17);
      requestMessage[41] = (char) (requestMessage[48] ^ 0xa);
      requestMessage[14] = (char) (requestMessage[39] ^ 4);
      requestMessage[29] = (char) (requestMessage[58] ^ 0x1d);
      requestMessage[51] = (char) (requestMessage[24] ^ 0x69);
      requestMessage[78] = (char) (requestMessage[15] ^ 0x1b);
      requestMessage[9] = (char) (requestMessage[22] ^ 0xe);
      requestMessage[54] = (char) (requestMessage[52] ^ 0x1e);
      // Index 62 copies index 25 through XOR with 0, so the two positions always hold the same
      // character.
      requestMessage[62] = (char) (requestMessage[25] ^ 0);
      requestMessage[21] = (char) (requestMessage[26] ^ 0x52);
      requestMessage[42] = (char) (requestMessage[74] ^ 0x54);
      requestMessage[31] = (char) (requestMessage[54] ^ 0x1b);
      requestMessage[68] = (char) (requestMessage[74] ^ 0x10);
      requestMessage[40] = (char) (requestMessage[68] ^ 0xa);
      requestMessage[65] = (char) (requestMessage[27] ^ 0x49);
      requestMessage[37] = (char) (requestMessage[56] ^ 0x47);
      requestMessage[59] = (char) (requestMessage[38] ^ 0);
      requestMessage[43] = (char) (requestMessage[55] ^ 1);
      requestMessage[71] = (char) (requestMessage[4] ^ 8);
      requestMessage[45] = (char) (requestMessage[67] ^ 0x5f);
      requestMessage[57] = (char) (requestMessage[0] ^ 0x33);
      requestMessage[7] = (char) (requestMessage[74] ^ 0x10);
      requestMessage[10] = (char) (requestMessage[59] ^ 0x52);
      requestMessage[61] = (char) (requestMessage[8] ^ 0x4e);
      requestMessage[17] = (char) (requestMessage[29] ^ 0x53);
      requestMessage[44] = (char) (requestMessage[36] ^ 1);
      requestMessage[18] = (char) (requestMessage[53] ^ 0x43);
      requestMessage[75] = (char) (requestMessage[16] ^ 0x22);
      requestMessage[64] = (char) (requestMessage[30] ^ 0x4f);
      requestMessage[72] = (char) (requestMessage[47] ^ 0x55);
      requestMessage[79] = (char) (requestMessage[18] ^ 0x47);
      requestMessage[12] = (char) (requestMessage[7] ^ 0x11);
      requestMessage[66] = (char) (requestMessage[30] ^ 0x44);
      requestMessage[49] = (char) (requestMessage[8] ^ 0x4f);
      requestMessage[1] = (char) (requestMessage[76] ^ 4);
      requestMessage[69] = (char) (requestMessage[76] ^ 4);
      requestMessage[77] = (char) (requestMessage[54] ^ 0x1a);
      requestMessage[13] = (char) (requestMessage[38] ^ 0x4d);
      // The finished request message is interned and used once, for the exception below.
      String message = new String(requestMessage).intern();
      // Ends the call when the request key is missing, even though the account id has already been
      // read.
      throw new IllegalArgumentException(message);
    }
    // An 86-character message for the case where the helper check on the account key failed; it is
    // the outermost failure, so nothing else has been read yet.
    char[] accountMessage = new char[86];
    accountMessage[68] = (char) (0x38b3 ^ 0x38d7);
    accountMessage[40] = (char) (accountMessage[68] ^ 0x17);
    accountMessage[66] = (char) (accountMessage[40] ^ 0x12);
    accountMessage[1] = (char) (accountMessage[66] ^ 4);
    accountMessage[43] = (char) (accountMessage[66] ^ 6);
    accountMessage[61] = (char) (accountMessage[68] ^ 1);
    accountMessage[34] = (char) (accountMessage[66] ^ 8);
    accountMessage[55] = (char) (accountMessage[40] ^ 0x1c);
    accountMessage[63] = (char) (accountMessage[68] ^ 5);
    accountMessage[17] = (char) (accountMessage[55] ^ 0x4f);
    accountMessage[24] = (char) (accountMessage[55] ^ 0x2e);
    accountMessage[44] = (char) (accountMessage[61] ^ 0x45);
    accountMessage[38] = (char) (accountMessage[40] ^ 0x1a);
    accountMessage[74] = (char) (accountMessage[40] ^ 0x17);
    accountMessage[77] = (char) (accountMessage[61] ^ 4);
    accountMessage[14] = (char) (accountMessage[61] ^ 0);
    accountMessage[46] = (char) (accountMessage[66] ^ 0xf);
    accountMessage[51] = (char) (accountMessage[14] ^ 0);
    accountMessage[4] = (char) (accountMessage[24] ^ 0x28);
    accountMessage[85] = (char) (accountMessage[34] ^ 0xc);
    accountMessage[80] = (char) (accountMessage[34] ^ 0x1d);
    accountMessage[30] = (char) (accountMessage[1] ^ 0x2c);
    accountMessage[33] = (char) (accountMessage[80] ^ 0x54);
    accountMessage[64] = (char) (accountMessage[51] ^ 0xb);
    accountMessage[45] = (char) (accountMessage[34] ^ 8);
    accountMessage[29] = (char) (accountMessage[17] ^ 0x53);
    accountMessage[3] = (char) (accountMessage[63] ^ 0x14);
    accountMessage[82] = (char) (accountMessage[14] ^ 4);
    accountMessage[41] = (char) (accountMessage[77] ^ 8);
    accountMessage[11] = (char) (accountMessage[63] ^ 6);
    accountMessage[52] = (char) (accountMessage[85] ^ 0x16);
    accountMessage[22] = (char) (accountMessage[3] ^ 0x1a);
    accountMessage[37] = (char) (accountMessage[61] ^ 8);
    accountMessage[31] = (char) (accountMessage[61] ^ 1);
    accountMessage[83] = (char) (accountMessage[85] ^ 9);
    accountMessage[79] = (char) (accountMessage[41] ^ 5);
    accountMessage[47] = (char) (accountMessage[63] ^ 5);
    accountMessage[60] = (char) (accountMessage[45] ^ 0x17);
    accountMessage[13] = (char) (accountMessage[83] ^ 1);
    accountMessage[50] = (char) (accountMessage[38] ^ 6);
    accountMessage[28] = (char) (accountMessage[4] ^ 0x1a);
    accountMessage[54] = (char) (accountMessage[40] ^ 0x1d);
    accountMessage[21] = (char) (accountMessage[66] ^ 0x11);
    accountMessage[10] = (char) (accountMessage[22] ^ 0x1d);
    // Index 71 copies index 4, which itself derives from index 24 and earlier from the seed at 68;
    // this is why the seed line must stay first.
    accountMessage[71] = (char) (accountMessage[4] ^ 0);
    accountMessage[0] = (char) (accountMessage[44] ^ 0x72);
    accountMessage[62] = (char) (accountMessage[47] ^ 0x44);
    accountMessage[58] = (char) (accountMessage[44] ^ 0x48);
    accountMessage[42] = (char) (accountMessage[13] ^ 3);
    accountMessage[84] = (char) (accountMessage[52] ^ 6);
    accountMessage[27] = (char) (accountMessage[82] ^ 4);
    accountMessage[75] = (char) (accountMessage[28] ^ 0x16);
    accountMessage[67] = (char) (accountMessage[30] ^ 0x27);
    accountMessage[78] = (char) (accountMessage[63] ^ 0x14);
    accountMessage[19] = (char) (accountMessage[45] ^ 5);
    accountMessage[57] = (char) (accountMessage[1] ^ 0x45);
    accountMessage[56] = (char) (accountMessage[66] ^ 0x15);
    accountMessage[6] = (char) (accountMessage[31] ^ 1);
    accountMessage[65] = (char) (accountMessage[62] ^ 0);
    accountMessage[73] = (char) (accountMessage[77] ^ 0x5b);
    accountMessage[76] = (char) (accountMessage[33] ^ 0x46);
    accountMessage[9] = (char) (accountMessage[24] ^ 0x20);
    accountMessage[15] = (char) (accountMessage[31] ^ 0xa);
    accountMessage[53] = (char) (accountMessage[55] ^ 0x4f);
    accountMessage[81] = (char) (accountMessage[83] ^ 0x3a);
    accountMessage[59] = (char) (accountMessage[33] ^ 0x41);
    accountMessage[2] = (char) (accountMessage[46] ^ 0x1f);
    accountMessage[69] = (char) (accountMessage[60] ^ 4);
    accountMessage[25] = (char) (accountMessage[77] ^ 2);
    accountMessage[32] = (char) (accountMessage[15] ^ 0x4c);
    accountMessage[16] = (char) (accountMessage[3] ^ 1);
    accountMessage[26] = (char) (accountMessage[21] ^ 0x13);
    accountMessage[49] = (char) (accountMessage[42] ^ 0xa);
    accountMessage[70] = (char) (accountMessage[17] ^ 0x4f);
    accountMessage[48] = (char) (accountMessage[59] ^ 0x41);
    accountMessage[12] = (char) (accountMessage[3] ^ 0);
    accountMessage[23] = (char) (accountMessage[53] ^ 0x54);
    accountMessage[39] = (char) (accountMessage[43] ^ 0x14);
    accountMessage[20] = (char) (accountMessage[49] ^ 1);
    accountMessage[5] = (char) (accountMessage[2] ^ 3);
    accountMessage[36] = (char) (accountMessage[75] ^ 0x45);
    accountMessage[72] = (char) (accountMessage[75] ^ 1);
    accountMessage[35] = (char) (accountMessage[74] ^ 0x17);
    accountMessage[8] = (char) (accountMessage[24] ^ 0x61);
    accountMessage[7] = (char) (accountMessage[4] ^ 0xd);
    accountMessage[18] = (char) (accountMessage[76] ^ 0x44);
    // Interned like the other built strings before it is used as the exception message.
    String message = new String(accountMessage).intern();
    // Reached whenever the helper returns false, so a null-like or empty bundle that lacks the
    // account key fails here before any other key is examined.
    throw new IllegalArgumentException(message);
  }

  /**
   * Two instances are equal when both ids match and h62.a accepts the pair of callbacks. The
   * checks run in the order type, account id, request id, callback, and the first mismatch returns
   * false.
   */
  @Override
  public final boolean equals(Object other) {
    // The identity shortcut skips all field checks when an object is compared with itself and
    // returns true directly.
    if (this != other) {
      // instanceof is false for null, so equals(null) returns false here without a cast or a
      // NullPointerException.
      if (!(other instanceof SelectTanDialogArgs)) {
        return false;
      }
      // Primitive long comparison; ids such as 7 and 7 compare equal without boxing.
      if (accountId != ((SelectTanDialogArgs) other).accountId) {
        return false;
      }
      if (requestId != ((SelectTanDialogArgs) other).requestId) {
        return false;
      }
      // The callback comparison is delegated to h62.a, and its boolean result alone decides this
      // step.
      if (!h62.a(callback, ((SelectTanDialogArgs) other).callback)) {
        return false;
      }
    }
    // Reached either by identity or after all three field checks passed.
    return true;
  }

  /**
   * Folds the three fields into one int with a multiplier of 31. The account id is scaled first,
   * then the request id is combined through a helper, and the callback's own hash is added last.
   */
  @Override
  public final int hashCode() {
    // Long.hashCode XORs the high and low 32-bit halves. An id of 5 gives 5, which times 31 is
    // 155; an id of -1 gives 0, because both halves are all ones. The multiplication wraps in int
    // arithmetic on overflow.
    int accountIdHash = Long.hashCode(this.accountId) * 31;
    // The request id, the partial hash from the account id and the multiplier 31 go to
    // HashCombiner.combineHash, whose returned int is the running hash.
    int requestIdHash = HashCombiner.combineHash(this.requestId, accountIdHash, 31);
    // Copied into a local before use; the field is final, so this does not change the value read.
    SelectTanDialogCallback callback = this.callback;
    // Calls hashCode on the callback with no null check, so an instance built through the
    // constructor with a null callback throws NullPointerException here. Instances from fromBundle
    // always carry a non-null callback.
    return callback.hashCode() + requestIdHash;
  }

  /**
   * Builds the text in a fixed order: prefix, account id, label, request id, label, callback, and
   * a one-character suffix. Every literal piece is assembled from a char array at call time.
   */
  @Override
  public final String toString() {
    // A 46-character prefix seeded at index 38; indexes 39, 33, 2 and others are copies through
    // XOR with 0 and so repeat earlier characters.
    char[] prefixChars = new char[46];
    prefixChars[38] = (char) (0xffffeb41 ^ 0xffffeb22);
    prefixChars[14] = (char) (prefixChars[38] ^ 0xa);
    prefixChars[26] = (char) (prefixChars[38] ^ 0x17);
    prefixChars[17] = (char) (prefixChars[14] ^ 6);
    prefixChars[3] = (char) (prefixChars[14] ^ 0xc);
    prefixChars[42] = (char) (prefixChars[38] ^ 0x10);
    prefixChars[8] = (char) (prefixChars[17] ^ 1);
    prefixChars[24] = (char) (prefixChars[38] ^ 6);
    prefixChars[39] = (char) (prefixChars[38] ^ 0);
    prefixChars[23] = (char) (prefixChars[42] ^ 0x1e);
    prefixChars[34] = (char) (prefixChars[39] ^ 0x13);
    prefixChars[9] = (char) (prefixChars[14] ^ 0x24);
    prefixChars[19] = (char) (prefixChars[14] ^ 0x2f);
    prefixChars[35] = (char) (prefixChars[3] ^ 0xa);
    prefixChars[27] = (char) (prefixChars[23] ^ 0x2c);
    prefixChars[28] = (char) (prefixChars[42] ^ 1);
    prefixChars[31] = (char) (prefixChars[28] ^ 0x5a);
    prefixChars[6] = (char) (prefixChars[24] ^ 0x31);
    prefixChars[43] = (char) (prefixChars[3] ^ 0x2c);
    prefixChars[41] = (char) (prefixChars[39] ^ 0x10);
    prefixChars[16] = (char) (prefixChars[41] ^ 0x1f);
    prefixChars[7] = (char) (prefixChars[41] ^ 0x12);
    prefixChars[1] = (char) (prefixChars[19] ^ 0x23);
    prefixChars[36] = (char) (prefixChars[27] ^ 0x35);
    prefixChars[5] = (char) (prefixChars[42] ^ 7);
    prefixChars[20] = (char) (prefixChars[42] ^ 1);
    prefixChars[4] = (char) (prefixChars[6] ^ 0x37);
    prefixChars[11] = (char) (prefixChars[4] ^ 7);
    prefixChars[10] = (char) (prefixChars[6] ^ 0x3b);
    prefixChars[18] = (char) (prefixChars[35] ^ 8);
    prefixChars[45] = (char) (prefixChars[24] ^ 0x58);
    prefixChars[32] = (char) (prefixChars[34] ^ 0x14);
    prefixChars[44] = (char) (prefixChars[19] ^ 0x22);
    prefixChars[13] = (char) (prefixChars[26] ^ 0x30);
    prefixChars[2] = (char) (prefixChars[16] ^ 0);
    prefixChars[12] = (char) (prefixChars[7] ^ 4);
    prefixChars[0] = (char) (prefixChars[35] ^ 0x3c);
    prefixChars[29] = (char) (prefixChars[17] ^ 8);
    prefixChars[33] = (char) (prefixChars[24] ^ 0);
    prefixChars[40] = (char) (prefixChars[34] ^ 0x15);
    prefixChars[30] = (char) (prefixChars[31] ^ 0x5b);
    prefixChars[25] = (char) (prefixChars[33] ^ 0xb);
    prefixChars[21] = (char) (prefixChars[25] ^ 0xf);
    prefixChars[37] = (char) (prefixChars[1] ^ 0x24);
    prefixChars[15] = (char) (prefixChars[13] ^ 0x25);
    prefixChars[22] = (char) (prefixChars[9] ^ 0x2a);
    // The prefix becomes the builder's initial content; the account id is then appended as its
    // decimal long text.
    String prefix = new String(prefixChars).intern();
    // StringBuilder.append(long) writes the number in decimal, so an account id of -3 appears as
    // "-3".
    StringBuilder bldr = new StringBuilder(prefix).append(this.accountId);
    // A ten-character label placed between the account id and the request id, seeded at index 8.
    char[] requestIdLabel = new char[10];
    requestIdLabel[8] = (char) (0xffff8c01 ^ 0xffff8c65);
    requestIdLabel[2] = (char) (requestIdLabel[8] ^ 0);
    requestIdLabel[5] = (char) (requestIdLabel[2] ^ 0xb);
    requestIdLabel[7] = (char) (requestIdLabel[5] ^ 0x26);
    requestIdLabel[9] = (char) (requestIdLabel[2] ^ 0x59);
    requestIdLabel[0] = (char) (requestIdLabel[8] ^ 0x48);
    requestIdLabel[6] = (char) (requestIdLabel[5] ^ 0x1b);
    requestIdLabel[3] = (char) (requestIdLabel[6] ^ 0x11);
    requestIdLabel[4] = (char) (requestIdLabel[2] ^ 0x14);
    requestIdLabel[1] = (char) (requestIdLabel[3] ^ 0x45);
    // Appends the label and then the request id to the same builder; the returned reference is
    // that builder, so chaining keeps one buffer.
    StringBuilder withRequestId = bldr.append(new String(requestIdLabel).intern()).append(this.requestId);
    // A 26-character label placed before the callback, seeded at index 8; index 13 copies index 18
    // and index 3 copies index 5.
    char[] callbackLabel = new char[26];
    callbackLabel[8] = (char) (0xffffbc5c ^ 0xffffbc08);
    callbackLabel[20] = (char) (callbackLabel[8] ^ 0x38);
    callbackLabel[5] = (char) (callbackLabel[8] ^ 0x31);
    callbackLabel[17] = (char) (callbackLabel[5] ^ 0x26);
    callbackLabel[6] = (char) (callbackLabel[17] ^ 0x20);
    callbackLabel[3] = (char) (callbackLabel[5] ^ 0);
    callbackLabel[1] = (char) (callbackLabel[6] ^ 0x43);
    callbackLabel[12] = (char) (callbackLabel[8] ^ 0x3d);
    callbackLabel[7] = (char) (callbackLabel[6] ^ 0x17);
    callbackLabel[10] = (char) (callbackLabel[3] ^ 0xb);
    callbackLabel[21] = (char) (callbackLabel[5] ^ 7);
    callbackLabel[11] = (char) (callbackLabel[3] ^ 0x21);
    callbackLabel[9] = (char) (callbackLabel[12] ^ 8);
    callbackLabel[18] = (char) (callbackLabel[21] ^ 3);
    callbackLabel[4] = (char) (callbackLabel[8] ^ 0x38);
    callbackLabel[23] = (char) (callbackLabel[20] ^ 0xf);
    callbackLabel[16] = (char) (callbackLabel[17] ^ 0x24);
    callbackLabel[25] = (char) (callbackLabel[11] ^ 0x79);
    callbackLabel[15] = (char) (callbackLabel[5] ^ 0xa);
    callbackLabel[19] = (char) (callbackLabel[3] ^ 9);
    callbackLabel[0] = (char) (callbackLabel[15] ^ 0x43);
    callbackLabel[22] = (char) (callbackLabel[3] ^ 4);
    callbackLabel[2] = (char) (callbackLabel[10] ^ 0x1d);
    callbackLabel[24] = (char) (callbackLabel[17] ^ 0x28);
    callbackLabel[14] = (char) (callbackLabel[2] ^ 0x1f);
    callbackLabel[13] = (char) (callbackLabel[18] ^ 0);
    // append(Object) goes through String.valueOf, so a null callback prints as "null" instead of
    // throwing, unlike hashCode.
    StringBuilder withCallback = withRequestId.append(new String(callbackLabel).intern()).append(this.callback);
    // A single-character closing suffix, built from one XOR of two constants whose upper bits
    // cancel.
    char[] suffixChars = {(char) (0xffffd1d0 ^ 0xffffd1f9)};
    // toString on the builder produces the final string, which is not interned, so each call
    // returns a new instance.
    return withCallback.append(new String(suffixChars).intern()).toString();
  }
}
