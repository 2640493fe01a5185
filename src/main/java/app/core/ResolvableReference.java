/*
 * A reference identified by owner class, name, signature and receiver that can stand in for a
 * resolved value. resolve() returns the object itself when it was built as self-resolving.
 * Otherwise it computes the delegate once and caches it in a field. equals, hashCode and toString
 * build on that identity and on resolve(). The static block runs Bootstrap.ensureInitialized()
 * before any instance exists.
 */
package app.core;

import app.monitor.Bootstrap;

public abstract class ResolvableReference extends ReflectiveReference implements ValueHolder3 {
  /**
   * Set from bit 2 of the constructor flags; the no-argument constructor always leaves it false.
   */
  public final boolean selfResolving;

  static {
    Bootstrap.ensureInitialized();
  }

  public ResolvableReference() {
    super(NoReceiver.instance, null, null, null, false);
    this.selfResolving = false;
  }

  public ResolvableReference(Object receiver, Class owner, String name, String signature, int flags) {
    // Bit 1 of flags feeds the superclass flag and bit 2 sets selfResolving. For example, flags =
    // 3 sets both, flags = 2 sets only selfResolving, and flags = 0 sets neither.
    super(receiver, owner, name, signature, (flags & 1) == 1);
    this.selfResolving = (flags & 2) == 2;
  }
  public final Value resolve() {
    if (this.selfResolving) {
      return this;
    }
    // Caching the delegate means resolveDelegate runs only on the first call. A null result is not
    // cached and is computed again next time.
    Value descriptor = this.delegate;
    if (descriptor == null) {
      descriptor = resolveDelegate();
      this.delegate = descriptor;
    }
    return descriptor;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof ResolvableReference) {
      ResolvableReference reference = (ResolvableReference) other;
      // Two references are equal when owner class, name and signature match and their receivers
      // are equal, with null receivers allowed.
      return kotlinClass().equals(reference.kotlinClass()) && name.equals(reference.name) && signature.equals(reference.signature) && Checks.nullSafeEquals(receiver, reference.receiver);
    } else if (other instanceof ValueHolder3) {
      // Any other ValueHolder3 is compared with this reference's resolved value, not with the
      // reference itself.
      return other.equals(resolve());
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // The hash mixes name, owner class and signature but leaves out the receiver. Objects that are
    // equal under the first equals branch therefore still get equal hashes.
    int combined = MiscUtils2.combineHash(name, kotlinClass().hashCode() * 31, 31);
    return signature.hashCode() + combined;
  }

  @Override
  public final String toString() {
    Value resolve = resolve();
    // When resolution yields another value, its text is used in place of this reference's own.
    if (resolve != this) {
      return resolve.toString();
    }
    // Builds a fixed prefix text at runtime from a char array, then joins it with the name and a
    // second fixed text below.
    char[] cArr = new char[9];
    cArr[7] = (char) (0xffffcda9 ^ 0xffffcdd0);
    cArr[6] = (char) (cArr[7] ^ 0xd);
    cArr[1] = (char) (cArr[7] ^ 0xb);
    cArr[2] = (char) (cArr[7] ^ 0x16);
    cArr[8] = (char) (cArr[2] ^ 0x4f);
    cArr[4] = (char) (cArr[8] ^ 0x45);
    cArr[0] = (char) (cArr[8] ^ 0x50);
    cArr[3] = (char) (cArr[4] ^ 0x15);
    cArr[5] = (char) (cArr[8] ^ 0x52);
    StringBuilder sb = new StringBuilder(new String(cArr).intern());
    String str = name;
    char[] cArr2 = new char[37];
    cArr2[11] = (char) (0xffffeda2 ^ 0xffffedc4);
    cArr2[9] = (char) (cArr2[11] ^ 0x14);
    cArr2[5] = (char) (cArr2[9] ^ 0x1e);
    cArr2[14] = (char) (cArr2[5] ^ 0xf);
    cArr2[26] = (char) (cArr2[9] ^ 0x52);
    cArr2[12] = (char) (cArr2[26] ^ 0x4c);
    cArr2[30] = (char) (cArr2[14] ^ 0xa);
    cArr2[22] = (char) (cArr2[12] ^ 0x4c);
    cArr2[7] = (char) (cArr2[12] ^ 2);
    cArr2[2] = (char) (cArr2[11] ^ 0x2d);
    cArr2[0] = (char) (cArr2[5] ^ 0x4c);
    cArr2[15] = (char) (cArr2[5] ^ 0x18);
    cArr2[24] = (char) (cArr2[0] ^ 0x4f);
    cArr2[19] = (char) (cArr2[7] ^ 0x4e);
    cArr2[23] = (char) (cArr2[5] ^ 2);
    cArr2[13] = (char) (cArr2[26] ^ 0x45);
    cArr2[31] = (char) (cArr2[30] ^ 5);
    cArr2[1] = (char) (cArr2[11] ^ 0x4e);
    cArr2[17] = (char) (cArr2[31] ^ 3);
    cArr2[29] = (char) (cArr2[14] ^ 2);
    cArr2[33] = (char) (cArr2[2] ^ 0x29);
    cArr2[32] = (char) (cArr2[29] ^ 0);
    cArr2[4] = (char) (cArr2[12] ^ 0x18);
    cArr2[16] = (char) (cArr2[2] ^ 0x22);
    cArr2[8] = (char) (cArr2[9] ^ 0x52);
    cArr2[35] = (char) (cArr2[7] ^ 0xb);
    cArr2[34] = (char) (cArr2[19] ^ 0x4c);
    cArr2[21] = (char) (cArr2[12] ^ 0x1f);
    cArr2[3] = (char) (cArr2[12] ^ 3);
    cArr2[18] = (char) (cArr2[26] ^ 0x4e);
    cArr2[6] = (char) (cArr2[19] ^ 0x49);
    cArr2[27] = (char) (cArr2[22] ^ 0x41);
    cArr2[28] = (char) (cArr2[32] ^ 0x17);
    cArr2[10] = (char) (cArr2[4] ^ 0x11);
    cArr2[36] = (char) (cArr2[13] ^ 0x4c);
    cArr2[25] = (char) (cArr2[6] ^ 0x1d);
    cArr2[20] = (char) (cArr2[4] ^ 0x1d);
    return HashUtils.appendPair(sb, str, new String(cArr2).intern());
  }
}
