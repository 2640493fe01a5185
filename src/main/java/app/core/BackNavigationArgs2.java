/*
 * Holds two navigation arguments, a BackNavigationTarget and a confirmed flag, and rebuilds them
 * from an Android Bundle. fromBundle first asks MiscUtils.containsKeyWithLoader whether the target
 * key is present. It then reads the target only when BackNavigationTarget is Parcelable or
 * Serializable, rejects a null target, and reads the flag, which defaults to false. Each key,
 * message and toString piece is built at runtime from a char array: one entry is seeded from a
 * pair of constants, and every other entry is XORed from an entry set earlier. equals, hashCode
 * and toString all use both fields, and equals compares the target by reference.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcelable;

import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.BackNavigationTarget;

import java.io.Serializable;

import androidx.navigation.NavArgs;

/**
 * Immutable argument holder for androidx.navigation. Both fields are public and final, so an
 * instance never changes after construction, and fromBundle is the only path shown that validates
 * input.
 */
public final class BackNavigationArgs2 implements NavArgs {
  /**
   * Destination of the back navigation. fromBundle only ever passes a non-null value here, but the
   * public constructor stores whatever it is given.
   */
  public final BackNavigationTarget target;

  /**
   * Whether the back navigation was confirmed. fromBundle sets it to false whenever the bundle has
   * no entry under its key.
   */
  public final boolean confirmed;

  /**
   * Stores both values as given without checks, so an instance made here may carry a null target
   * that fromBundle would have rejected.
   */
  public BackNavigationArgs2(BackNavigationTarget target, boolean confirmed) {
    this.target = target;
    this.confirmed = confirmed;
  }

  /**
   * Parses a Bundle into args and reports each failure as an exception rather than returning null.
   * A missing target key throws IllegalArgumentException, a target type that is neither Parcelable
   * nor Serializable throws UnsupportedOperationException, and a key mapped to null throws
   * IllegalArgumentException. Only the target is required; the confirmed flag is optional.
   */
  public static final BackNavigationArgs2 fromBundle(Bundle bundle) {
    // Six-char label passed to the key check. Entry 2 is seeded first, and each later line reads
    // an entry that is already set, so moving a line earlier would make it XOR against an unset
    // zero char and change the string.
    char[] labelChars = new char[6];
    labelChars[2]=(char)(0xffff8602^0xffff866c);
    labelChars[0]=(char)(labelChars[2]^0xc);
    labelChars[5]=(char)(labelChars[2]^0xb);
    labelChars[4]=(char)(labelChars[2]^0x2);
    labelChars[3]=(char)(labelChars[4]^0x8);
    labelChars[1]=(char)(labelChars[3]^0x11);
    // intern returns the JVM's canonical instance for this text, so every call yields the same
    // String object.
    String label = new String(labelChars).intern();
    // Passed along with the label to the helper, which receives this class together with the key
    // it checks.
    Class<BackNavigationArgs2> argsClass = BackNavigationArgs2.class;
    // Key under which the target is stored. The same string is used for the presence check and for
    // bundle.get, so both reads always refer to one entry.
    char[] targetKeyChars = new char[6];
    targetKeyChars[3]=(char)(0x7ea2^0x7ec5);
    targetKeyChars[1]=(char)(targetKeyChars[3]^0x15);
    targetKeyChars[4]=(char)(targetKeyChars[1]^0x1b);
    targetKeyChars[0]=(char)(targetKeyChars[3]^0x8);
    targetKeyChars[2]=(char)(targetKeyChars[3]^0xe);
    targetKeyChars[5]=(char)(targetKeyChars[0]^0x1);
    String targetKey = new String(targetKeyChars).intern();
    // A false result skips all parsing and goes straight to the final else, which throws. The
    // confirmed flag is therefore never read when the target key is absent.
    if (MiscUtils.containsKeyWithLoader(bundle, label, argsClass, targetKey)) {
      final BackNavigationTarget target;
      // Both tests run on class literals rather than on the stored value, so the branch taken
      // depends only on how BackNavigationTarget is declared and is the same on every call.
      if (Parcelable.class.isAssignableFrom(BackNavigationTarget.class) || Serializable.class.isAssignableFrom(BackNavigationTarget.class)) {
        // Bundle.get returns an Object, and the cast throws ClassCastException if the stored value
        // is of another type. It yields null when the key maps to null, which the check below
        // handles.
        target = (BackNavigationTarget) bundle.get(targetKey);
      } else {
        // The fully qualified class name becomes the start of the exception message, and the built
        // text is appended directly after it.
        String className = BackNavigationTarget.class.getName();
        // 62-char message text. Entry 38 is seeded first, and every later assignment depends on an
        // entry set on an earlier line, so the order of these lines is significant.
        char[] messageChars = new char[62];
        messageChars[38]=(char)(0x48ac^0x48cd);
        messageChars[20]=(char)(messageChars[38]^0x4);
        messageChars[49]=(char)(messageChars[20]^0x11);
        messageChars[60]=(char)(messageChars[20]^0x8);
        messageChars[56]=(char)(messageChars[49]^0x54);
        messageChars[32]=(char)(messageChars[38]^0x13);
        messageChars[16]=(char)(messageChars[32]^0x22);
        messageChars[15]=(char)(messageChars[38]^0x41);
        messageChars[27]=(char)(messageChars[60]^0x2);
        messageChars[39]=(char)(messageChars[27]^0xd);
        messageChars[12]=(char)(messageChars[32]^0x17);
        messageChars[30]=(char)(messageChars[27]^0x3c);
        messageChars[31]=(char)(messageChars[30]^0x36);
        messageChars[19]=(char)(messageChars[30]^0x30);
        messageChars[18]=(char)(messageChars[39]^0x10);
        messageChars[59]=(char)(messageChars[19]^0x16);
        messageChars[33]=(char)(messageChars[30]^0x3a);
        messageChars[52]=(char)(messageChars[49]^0x11);
        messageChars[3]=(char)(messageChars[39]^0x11);
        messageChars[7]=(char)(messageChars[31]^0x8);
        messageChars[45]=(char)(messageChars[7]^0x4d);
        messageChars[6]=(char)(messageChars[30]^0x3a);
        messageChars[8]=(char)(messageChars[31]^0x15);
        messageChars[25]=(char)(messageChars[52]^0x0);
        messageChars[34]=(char)(messageChars[39]^0x3);
        messageChars[46]=(char)(messageChars[56]^0x4d);
        messageChars[55]=(char)(messageChars[6]^0x7);
        messageChars[11]=(char)(messageChars[30]^0x3e);
        messageChars[28]=(char)(messageChars[31]^0x17);
        messageChars[54]=(char)(messageChars[20]^0x4);
        messageChars[5]=(char)(messageChars[38]^0x41);
        messageChars[17]=(char)(messageChars[46]^0xc);
        messageChars[51]=(char)(messageChars[31]^0x7);
        messageChars[47]=(char)(messageChars[52]^0x10);
        messageChars[14]=(char)(messageChars[39]^0x16);
        messageChars[50]=(char)(messageChars[8]^0x50);
        messageChars[2]=(char)(messageChars[54]^0x14);
        messageChars[43]=(char)(messageChars[16]^0x3f);
        messageChars[44]=(char)(messageChars[30]^0x21);
        messageChars[0]=(char)(messageChars[38]^0x41);
        messageChars[40]=(char)(messageChars[17]^0xd);
        messageChars[22]=(char)(messageChars[46]^0xc);
        messageChars[53]=(char)(messageChars[56]^0x0);
        messageChars[42]=(char)(messageChars[38]^0x41);
        messageChars[21]=(char)(messageChars[16]^0x3c);
        messageChars[9]=(char)(messageChars[42]^0x4c);
        messageChars[36]=(char)(messageChars[22]^0x8);
        messageChars[1]=(char)(messageChars[30]^0x3e);
        messageChars[58]=(char)(messageChars[54]^0xf);
        messageChars[41]=(char)(messageChars[27]^0xa);
        messageChars[37]=(char)(messageChars[42]^0x5a);
        messageChars[48]=(char)(messageChars[18]^0x1);
        messageChars[23]=(char)(messageChars[31]^0x7);
        messageChars[57]=(char)(messageChars[40]^0x29);
        messageChars[35]=(char)(messageChars[56]^0x4c);
        messageChars[24]=(char)(messageChars[0]^0x4c);
        messageChars[10]=(char)(messageChars[33]^0xc);
        messageChars[4]=(char)(messageChars[49]^0x0);
        messageChars[26]=(char)(messageChars[58]^0x4e);
        messageChars[13]=(char)(messageChars[15]^0x4e);
        messageChars[61]=(char)(messageChars[45]^0xe);
        messageChars[29]=(char)(messageChars[61]^0xe);
        String message = new String(messageChars).intern();
        // This path throws UnsupportedOperationException rather than IllegalArgumentException, so
        // a caller that catches only one of the two types will not catch this failure.
        throw new UnsupportedOperationException(className.concat(message));
      }
      // Reached when the key exists but holds null. The presence check alone does not guarantee a
      // value, so this second check is what keeps a null target out of the constructor.
      if (target == null) {
        // 68-char message, seeded at entry 33, with each further entry derived from one set before
        // it.
        char[] nullTargetMessageChars = new char[68];
        nullTargetMessageChars[33]=(char)(0xffffb297^0xffffb2f9);
        nullTargetMessageChars[27]=(char)(nullTargetMessageChars[33]^0x4e);
        nullTargetMessageChars[24]=(char)(nullTargetMessageChars[27]^0x4b);
        nullTargetMessageChars[49]=(char)(nullTargetMessageChars[24]^0xa);
        nullTargetMessageChars[29]=(char)(nullTargetMessageChars[24]^0x18);
        nullTargetMessageChars[10]=(char)(nullTargetMessageChars[49]^0xe);
        nullTargetMessageChars[44]=(char)(nullTargetMessageChars[24]^0x1c);
        nullTargetMessageChars[37]=(char)(nullTargetMessageChars[33]^0x2);
        nullTargetMessageChars[63]=(char)(nullTargetMessageChars[33]^0xf);
        nullTargetMessageChars[6]=(char)(nullTargetMessageChars[24]^0x5);
        nullTargetMessageChars[31]=(char)(nullTargetMessageChars[37]^0x2);
        nullTargetMessageChars[34]=(char)(nullTargetMessageChars[29]^0x5e);
        nullTargetMessageChars[23]=(char)(nullTargetMessageChars[6]^0x1c);
        nullTargetMessageChars[62]=(char)(nullTargetMessageChars[34]^0x5b);
        nullTargetMessageChars[2]=(char)(nullTargetMessageChars[34]^0x4a);
        nullTargetMessageChars[35]=(char)(nullTargetMessageChars[29]^0x1d);
        nullTargetMessageChars[57]=(char)(nullTargetMessageChars[49]^0xf);
        nullTargetMessageChars[51]=(char)(nullTargetMessageChars[23]^0x1);
        nullTargetMessageChars[55]=(char)(nullTargetMessageChars[27]^0x41);
        nullTargetMessageChars[0]=(char)(nullTargetMessageChars[55]^0x20);
        nullTargetMessageChars[58]=(char)(nullTargetMessageChars[49]^0x14);
        nullTargetMessageChars[39]=(char)(nullTargetMessageChars[6]^0x4e);
        nullTargetMessageChars[30]=(char)(nullTargetMessageChars[57]^0x4e);
        nullTargetMessageChars[18]=(char)(nullTargetMessageChars[51]^0x1a);
        nullTargetMessageChars[3]=(char)(nullTargetMessageChars[29]^0x6);
        nullTargetMessageChars[16]=(char)(nullTargetMessageChars[18]^0x4b);
        nullTargetMessageChars[7]=(char)(nullTargetMessageChars[10]^0x1b);
        nullTargetMessageChars[56]=(char)(nullTargetMessageChars[23]^0x52);
        nullTargetMessageChars[46]=(char)(nullTargetMessageChars[7]^0x7);
        nullTargetMessageChars[17]=(char)(nullTargetMessageChars[35]^0x4e);
        nullTargetMessageChars[26]=(char)(nullTargetMessageChars[10]^0xb);
        nullTargetMessageChars[20]=(char)(nullTargetMessageChars[39]^0x0);
        nullTargetMessageChars[12]=(char)(nullTargetMessageChars[44]^0x1e);
        nullTargetMessageChars[43]=(char)(nullTargetMessageChars[63]^0x41);
        nullTargetMessageChars[64]=(char)(nullTargetMessageChars[33]^0x2);
        nullTargetMessageChars[41]=(char)(nullTargetMessageChars[2]^0x12);
        nullTargetMessageChars[53]=(char)(nullTargetMessageChars[31]^0xa);
        nullTargetMessageChars[60]=(char)(nullTargetMessageChars[2]^0xb);
        nullTargetMessageChars[25]=(char)(nullTargetMessageChars[39]^0x45);
        nullTargetMessageChars[45]=(char)(nullTargetMessageChars[25]^0x4);
        nullTargetMessageChars[32]=(char)(nullTargetMessageChars[29]^0x1c);
        nullTargetMessageChars[61]=(char)(nullTargetMessageChars[64]^0x4c);
        nullTargetMessageChars[59]=(char)(nullTargetMessageChars[24]^0x7);
        nullTargetMessageChars[1]=(char)(nullTargetMessageChars[12]^0x1b);
        nullTargetMessageChars[52]=(char)(nullTargetMessageChars[35]^0xb);
        nullTargetMessageChars[15]=(char)(nullTargetMessageChars[7]^0x1a);
        nullTargetMessageChars[47]=(char)(nullTargetMessageChars[53]^0x44);
        nullTargetMessageChars[13]=(char)(nullTargetMessageChars[44]^0x10);
        nullTargetMessageChars[9]=(char)(nullTargetMessageChars[62]^0x54);
        nullTargetMessageChars[21]=(char)(nullTargetMessageChars[55]^0xc);
        nullTargetMessageChars[54]=(char)(nullTargetMessageChars[27]^0x0);
        nullTargetMessageChars[50]=(char)(nullTargetMessageChars[24]^0x18);
        nullTargetMessageChars[65]=(char)(nullTargetMessageChars[44]^0x2);
        nullTargetMessageChars[28]=(char)(nullTargetMessageChars[15]^0xf);
        nullTargetMessageChars[5]=(char)(nullTargetMessageChars[51]^0x16);
        nullTargetMessageChars[4]=(char)(nullTargetMessageChars[29]^0x1e);
        nullTargetMessageChars[67]=(char)(nullTargetMessageChars[16]^0xc);
        nullTargetMessageChars[40]=(char)(nullTargetMessageChars[54]^0x42);
        nullTargetMessageChars[8]=(char)(nullTargetMessageChars[0]^0x61);
        nullTargetMessageChars[66]=(char)(nullTargetMessageChars[62]^0x13);
        nullTargetMessageChars[38]=(char)(nullTargetMessageChars[50]^0x1f);
        nullTargetMessageChars[22]=(char)(nullTargetMessageChars[15]^0xf);
        nullTargetMessageChars[36]=(char)(nullTargetMessageChars[38]^0x19);
        nullTargetMessageChars[14]=(char)(nullTargetMessageChars[66]^0xc);
        nullTargetMessageChars[19]=(char)(nullTargetMessageChars[10]^0x1c);
        nullTargetMessageChars[48]=(char)(nullTargetMessageChars[1]^0x2);
        nullTargetMessageChars[11]=(char)(nullTargetMessageChars[62]^0x4);
        nullTargetMessageChars[42]=(char)(nullTargetMessageChars[35]^0x1a);
        String nullTargetMessage = new String(nullTargetMessageChars).intern();
        // Thrown before the confirmed key is built, so a bad target fails the parse even when the
        // flag entry is well formed.
        throw new IllegalArgumentException(nullTargetMessage);
      }
      // 17-char key for the optional flag, seeded at entry 6 and filled in from entries already
      // set, in the same way as the target key.
      char[] confirmedKeyChars = new char[17];
      confirmedKeyChars[6]=(char)(0x25a2^0x25ea);
      confirmedKeyChars[1]=(char)(confirmedKeyChars[6]^0x20);
      confirmedKeyChars[15]=(char)(confirmedKeyChars[6]^0x29);
      confirmedKeyChars[4]=(char)(confirmedKeyChars[15]^0xd);
      confirmedKeyChars[10]=(char)(confirmedKeyChars[15]^0x35);
      confirmedKeyChars[13]=(char)(confirmedKeyChars[4]^0x0);
      confirmedKeyChars[7]=(char)(confirmedKeyChars[1]^0x1);
      confirmedKeyChars[14]=(char)(confirmedKeyChars[1]^0xa);
      confirmedKeyChars[9]=(char)(confirmedKeyChars[1]^0xd);
      confirmedKeyChars[0]=(char)(confirmedKeyChars[13]^0x1f);
      confirmedKeyChars[3]=(char)(confirmedKeyChars[9]^0x10);
      confirmedKeyChars[2]=(char)(confirmedKeyChars[14]^0xd);
      confirmedKeyChars[11]=(char)(confirmedKeyChars[6]^0x27);
      confirmedKeyChars[12]=(char)(confirmedKeyChars[15]^0xe);
      confirmedKeyChars[8]=(char)(confirmedKeyChars[13]^0x8);
      confirmedKeyChars[16]=(char)(confirmedKeyChars[8]^0x16);
      confirmedKeyChars[5]=(char)(confirmedKeyChars[1]^0xc);
      String confirmedKey = new String(confirmedKeyChars).intern();
      boolean confirmed;
      // Bundle.getBoolean already returns false for an absent key. The explicit containsKey check
      // keeps the default in this method, so changing it here changes what a missing key means.
      if (bundle.containsKey(confirmedKey)) {
        confirmed = bundle.getBoolean(confirmedKey);
      } else {
        confirmed = false;
      }
      // Only reached with a non-null target, so objects from this path can always be hashed and
      // compared safely by the methods below.
      return new BackNavigationArgs2(target, confirmed);
    } else {
      // 79-char message used when the target key is absent. Entry 71 is seeded first and the
      // remaining entries follow from it.
      char[] missingTargetMessageChars = new char[79];
      missingTargetMessageChars[71]=(char)(0xffffeaa3^0xffffead6);
      missingTargetMessageChars[2]=(char)(missingTargetMessageChars[71]^0x4);
      missingTargetMessageChars[58]=(char)(missingTargetMessageChars[2]^0x51);
      missingTargetMessageChars[40]=(char)(missingTargetMessageChars[2]^0x15);
      missingTargetMessageChars[15]=(char)(missingTargetMessageChars[2]^0x1f);
      missingTargetMessageChars[32]=(char)(missingTargetMessageChars[71]^0x6);
      missingTargetMessageChars[76]=(char)(missingTargetMessageChars[40]^0x8);
      missingTargetMessageChars[10]=(char)(missingTargetMessageChars[2]^0x3);
      missingTargetMessageChars[28]=(char)(missingTargetMessageChars[32]^0x0);
      missingTargetMessageChars[52]=(char)(missingTargetMessageChars[15]^0xf);
      missingTargetMessageChars[67]=(char)(missingTargetMessageChars[76]^0x8);
      missingTargetMessageChars[65]=(char)(missingTargetMessageChars[67]^0x0);
      missingTargetMessageChars[44]=(char)(missingTargetMessageChars[28]^0x16);
      missingTargetMessageChars[61]=(char)(missingTargetMessageChars[2]^0x15);
      missingTargetMessageChars[6]=(char)(missingTargetMessageChars[58]^0x45);
      missingTargetMessageChars[20]=(char)(missingTargetMessageChars[6]^0x17);
      missingTargetMessageChars[1]=(char)(missingTargetMessageChars[20]^0x17);
      missingTargetMessageChars[34]=(char)(missingTargetMessageChars[71]^0x1c);
      missingTargetMessageChars[33]=(char)(missingTargetMessageChars[61]^0x17);
      missingTargetMessageChars[64]=(char)(missingTargetMessageChars[67]^0xd);
      missingTargetMessageChars[63]=(char)(missingTargetMessageChars[67]^0xb);
      missingTargetMessageChars[51]=(char)(missingTargetMessageChars[76]^0x4);
      missingTargetMessageChars[23]=(char)(missingTargetMessageChars[34]^0x0);
      missingTargetMessageChars[14]=(char)(missingTargetMessageChars[67]^0x1);
      missingTargetMessageChars[30]=(char)(missingTargetMessageChars[65]^0x9);
      missingTargetMessageChars[0]=(char)(missingTargetMessageChars[10]^0x20);
      missingTargetMessageChars[4]=(char)(missingTargetMessageChars[28]^0x1a);
      missingTargetMessageChars[22]=(char)(missingTargetMessageChars[30]^0xa);
      missingTargetMessageChars[55]=(char)(missingTargetMessageChars[0]^0x72);
      missingTargetMessageChars[12]=(char)(missingTargetMessageChars[63]^0x1a);
      missingTargetMessageChars[50]=(char)(missingTargetMessageChars[67]^0x44);
      missingTargetMessageChars[21]=(char)(missingTargetMessageChars[76]^0x5);
      missingTargetMessageChars[69]=(char)(missingTargetMessageChars[14]^0x3);
      missingTargetMessageChars[42]=(char)(missingTargetMessageChars[12]^0x11);
      missingTargetMessageChars[62]=(char)(missingTargetMessageChars[0]^0x20);
      missingTargetMessageChars[25]=(char)(missingTargetMessageChars[20]^0x50);
      missingTargetMessageChars[43]=(char)(missingTargetMessageChars[15]^0x1);
      missingTargetMessageChars[72]=(char)(missingTargetMessageChars[6]^0x9);
      missingTargetMessageChars[19]=(char)(missingTargetMessageChars[76]^0x3);
      missingTargetMessageChars[45]=(char)(missingTargetMessageChars[22]^0x14);
      missingTargetMessageChars[39]=(char)(missingTargetMessageChars[25]^0x4c);
      missingTargetMessageChars[49]=(char)(missingTargetMessageChars[0]^0x26);
      missingTargetMessageChars[77]=(char)(missingTargetMessageChars[25]^0x57);
      missingTargetMessageChars[59]=(char)(missingTargetMessageChars[33]^0x12);
      missingTargetMessageChars[35]=(char)(missingTargetMessageChars[67]^0xa);
      missingTargetMessageChars[38]=(char)(missingTargetMessageChars[65]^0x5);
      missingTargetMessageChars[54]=(char)(missingTargetMessageChars[1]^0x0);
      missingTargetMessageChars[48]=(char)(missingTargetMessageChars[1]^0xa);
      missingTargetMessageChars[47]=(char)(missingTargetMessageChars[34]^0x7);
      missingTargetMessageChars[66]=(char)(missingTargetMessageChars[65]^0x5e);
      missingTargetMessageChars[27]=(char)(missingTargetMessageChars[76]^0x5);
      missingTargetMessageChars[36]=(char)(missingTargetMessageChars[2]^0x16);
      missingTargetMessageChars[17]=(char)(missingTargetMessageChars[45]^0x53);
      missingTargetMessageChars[26]=(char)(missingTargetMessageChars[49]^0x54);
      missingTargetMessageChars[31]=(char)(missingTargetMessageChars[43]^0x6);
      missingTargetMessageChars[70]=(char)(missingTargetMessageChars[45]^0x12);
      missingTargetMessageChars[53]=(char)(missingTargetMessageChars[58]^0x56);
      missingTargetMessageChars[29]=(char)(missingTargetMessageChars[31]^0x49);
      missingTargetMessageChars[73]=(char)(missingTargetMessageChars[72]^0x18);
      missingTargetMessageChars[5]=(char)(missingTargetMessageChars[76]^0x1e);
      missingTargetMessageChars[9]=(char)(missingTargetMessageChars[77]^0x14);
      missingTargetMessageChars[24]=(char)(missingTargetMessageChars[34]^0x7);
      missingTargetMessageChars[8]=(char)(missingTargetMessageChars[76]^0x4c);
      missingTargetMessageChars[78]=(char)(missingTargetMessageChars[10]^0x17);
      missingTargetMessageChars[37]=(char)(missingTargetMessageChars[45]^0x53);
      missingTargetMessageChars[57]=(char)(missingTargetMessageChars[10]^0x1c);
      missingTargetMessageChars[11]=(char)(missingTargetMessageChars[37]^0x47);
      missingTargetMessageChars[68]=(char)(missingTargetMessageChars[8]^0x45);
      missingTargetMessageChars[75]=(char)(missingTargetMessageChars[65]^0x5);
      missingTargetMessageChars[60]=(char)(missingTargetMessageChars[76]^0x2);
      missingTargetMessageChars[46]=(char)(missingTargetMessageChars[19]^0x4f);
      missingTargetMessageChars[13]=(char)(missingTargetMessageChars[36]^0xa);
      missingTargetMessageChars[3]=(char)(missingTargetMessageChars[35]^0x1b);
      missingTargetMessageChars[41]=(char)(missingTargetMessageChars[22]^0x47);
      missingTargetMessageChars[18]=(char)(missingTargetMessageChars[55]^0x2);
      missingTargetMessageChars[56]=(char)(missingTargetMessageChars[40]^0x5);
      missingTargetMessageChars[7]=(char)(missingTargetMessageChars[32]^0x17);
      missingTargetMessageChars[74]=(char)(missingTargetMessageChars[37]^0x76);
      missingTargetMessageChars[16]=(char)(missingTargetMessageChars[17]^0x54);
      String missingTargetMessage = new String(missingTargetMessageChars).intern();
      // Same exception type as the null-target case, so callers can tell a missing key from a null
      // value only by the message.
      throw new IllegalArgumentException(missingTargetMessage);
    }
  }

  /**
   * Two args are equal when they hold the same target instance and the same flag.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // The class is final, so the getClass comparison accepts exactly this type. A null argument
    // returns false before the cast.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    BackNavigationArgs2 that = (BackNavigationArgs2) object;
    // Uses a reference comparison, not target.equals. Two distinct target objects make the args
    // unequal even if those objects are equal in value.
    if (target != that.target) {
      return false;
    }
    if (confirmed != that.confirmed) {
      return false;
    }
    return true;
  }

  /**
   * Combines the target hash with the flag, in line with equals: equal args share the same target
   * instance and flag, so they produce the same result.
   */
  @Override
  public int hashCode() {
    // Throws NullPointerException for a null target. Only the public constructor can create such a
    // value, because fromBundle rejects it.
    int result = target.hashCode();
    // For example, a target hash of 7 gives 31*7+1 = 218 when confirmed and 217 when not. Larger
    // hashes wrap around silently in int arithmetic.
    result = 31 * result + (confirmed ? 1 : 0);
    return result;
  }

  /**
   * Output is prefix, then target, then separator, then the flag, then a one-char suffix,
   * concatenated in that order.
   */
  @Override
  public String toString() {
    // 39-char leading text, seeded at entry 6 with every other entry derived from one set earlier.
    char[] prefixChars = new char[39];
    prefixChars[6]=(char)(0x5870^0x5815);
    prefixChars[34]=(char)(prefixChars[6]^0xc);
    prefixChars[1]=(char)(prefixChars[6]^0x0);
    prefixChars[18]=(char)(prefixChars[6]^0x0);
    prefixChars[30]=(char)(prefixChars[6]^0x16);
    prefixChars[36]=(char)(prefixChars[1]^0xc);
    prefixChars[7]=(char)(prefixChars[18]^0x11);
    prefixChars[0]=(char)(prefixChars[1]^0x21);
    prefixChars[2]=(char)(prefixChars[34]^0x19);
    prefixChars[32]=(char)(prefixChars[18]^0xa);
    prefixChars[3]=(char)(prefixChars[36]^0x6);
    prefixChars[35]=(char)(prefixChars[6]^0x2);
    prefixChars[21]=(char)(prefixChars[36]^0x8);
    prefixChars[5]=(char)(prefixChars[35]^0x34);
    prefixChars[16]=(char)(prefixChars[35]^0x1e);
    prefixChars[9]=(char)(prefixChars[5]^0x23);
    prefixChars[28]=(char)(prefixChars[9]^0x2);
    prefixChars[26]=(char)(prefixChars[0]^0x30);
    prefixChars[38]=(char)(prefixChars[3]^0x52);
    prefixChars[19]=(char)(prefixChars[32]^0x29);
    prefixChars[10]=(char)(prefixChars[30]^0x37);
    prefixChars[27]=(char)(prefixChars[26]^0x35);
    prefixChars[11]=(char)(prefixChars[3]^0xa);
    prefixChars[29]=(char)(prefixChars[28]^0x15);
    prefixChars[14]=(char)(prefixChars[7]^0x0);
    prefixChars[31]=(char)(prefixChars[10]^0x6c);
    prefixChars[22]=(char)(prefixChars[6]^0x2);
    prefixChars[24]=(char)(prefixChars[35]^0x2);
    prefixChars[4]=(char)(prefixChars[18]^0x11);
    prefixChars[17]=(char)(prefixChars[18]^0x15);
    prefixChars[15]=(char)(prefixChars[6]^0x31);
    prefixChars[20]=(char)(prefixChars[14]^0x6);
    prefixChars[37]=(char)(prefixChars[16]^0x17);
    prefixChars[23]=(char)(prefixChars[2]^0x1d);
    prefixChars[12]=(char)(prefixChars[30]^0x3);
    prefixChars[13]=(char)(prefixChars[24]^0xa);
    prefixChars[33]=(char)(prefixChars[32]^0x1d);
    prefixChars[8]=(char)(prefixChars[11]^0x10);
    prefixChars[25]=(char)(prefixChars[21]^0xf);
    String prefix = new String(prefixChars).intern();
    // 20-char text placed between the target and the flag, seeded at entry 3.
    char[] separatorChars = new char[20];
    separatorChars[3]=(char)(0x1661^0x1609);
    separatorChars[17]=(char)(separatorChars[3]^0x9);
    separatorChars[14]=(char)(separatorChars[3]^0x7);
    separatorChars[13]=(char)(separatorChars[14]^0x0);
    separatorChars[0]=(char)(separatorChars[3]^0x44);
    separatorChars[2]=(char)(separatorChars[13]^0x1c);
    separatorChars[12]=(char)(separatorChars[2]^0x27);
    separatorChars[8]=(char)(separatorChars[12]^0x1c);
    separatorChars[4]=(char)(separatorChars[3]^0x7);
    separatorChars[18]=(char)(separatorChars[12]^0x26);
    separatorChars[19]=(char)(separatorChars[17]^0x5c);
    separatorChars[11]=(char)(separatorChars[2]^0x16);
    separatorChars[1]=(char)(separatorChars[4]^0x4f);
    separatorChars[5]=(char)(separatorChars[19]^0x48);
    separatorChars[15]=(char)(separatorChars[3]^0x4);
    separatorChars[9]=(char)(separatorChars[1]^0x49);
    separatorChars[16]=(char)(separatorChars[1]^0x42);
    separatorChars[7]=(char)(separatorChars[15]^0x8);
    separatorChars[6]=(char)(separatorChars[15]^0x0);
    separatorChars[10]=(char)(separatorChars[1]^0x44);
    // One-char closing text, computed by a single XOR of two constants.
    char[] suffixChars = {(char)(0xffff8b40^0xffff8b69)};
    // append(Object) goes through String.valueOf, so a null target prints as "null" instead of
    // throwing. append(boolean) prints "true" or "false".
    return new StringBuilder(prefix)
        .append(target)
        .append(new String(separatorChars).intern())
        .append(confirmed)
        .append(new String(suffixChars).intern()).toString();
  }
}
