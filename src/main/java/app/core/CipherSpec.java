/*
 * Maps the ids 1 to 12 to cipher specs, each pairing one of the widths 10, 16 or 20 with one of
 * four curve constants from StandardParams, in an unmodifiable map. The constructor checks the
 * width and curve, derives a step from the width, looks up the curve's name in
 * CipherFactory.NAMES, and reads key size, block size and rounds from new CipherParams. Those
 * values form the key that selects the ProtocolCode kept in codec.
 */
package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CipherSpec {
  public static final Map<Integer, CipherSpec> SPECS_BY_ID;

  static {
    final Map<Integer, CipherSpec> m = new HashMap<Integer, CipherSpec>();
    // Ids run in groups of three: ids 1 to 3 use curve ID_A with widths 10, 16 and 20, ids 4 to 6
    // use ID_C, and so on through ID_H.
    m.put(1, new CipherSpec(10, StandardParams.ID_A));
    m.put(2, new CipherSpec(16, StandardParams.ID_A));
    m.put(3, new CipherSpec(20, StandardParams.ID_A));
    m.put(4, new CipherSpec(10, StandardParams.ID_C));
    m.put(5, new CipherSpec(16, StandardParams.ID_C));
    m.put(6, new CipherSpec(20, StandardParams.ID_C));
    m.put(7, new CipherSpec(10, StandardParams.ID_G));
    m.put(8, new CipherSpec(16, StandardParams.ID_G));
    m.put(9, new CipherSpec(20, StandardParams.ID_G));
    m.put(10, new CipherSpec(10, StandardParams.ID_H));
    m.put(11, new CipherSpec(16, StandardParams.ID_H));
    m.put(12, new CipherSpec(20, StandardParams.ID_H));
    SPECS_BY_ID = Collections.unmodifiableMap(m);
  }

  public final String name;
  public final CipherParams params;
  public final int sizeA;
  public final int sizeB;
  public final int step;
  public final int width;
  public final ProtocolCode codec;

  public CipherSpec(int width, final Asn1Element curve) {
    // Widths below 2 are rejected before any field is set.
    if (width < 2) {
      char[] cs = new char[19];
      cs[17] = (char) (0x916 ^ 0x936);
      cs[1] = (char) (cs[17] ^ 0x45);
      cs[10] = (char) (cs[1] ^ 0x11);
      cs[6] = (char) (cs[17] ^ 0);
      cs[16] = (char) (cs[6] ^ 0x1d);
      cs[12] = (char) (cs[10] ^ 0x16);
      cs[9] = (char) (cs[12] ^ 0x11);
      cs[7] = (char) (cs[10] ^ 0x19);
      cs[2] = (char) (cs[9] ^ 0x1a);
      cs[5] = (char) (cs[17] ^ 0x54);
      cs[0] = (char) (cs[5] ^ 0x1c);
      cs[4] = (char) (cs[9] ^ 0x1b);
      cs[15] = (char) (cs[16] ^ 3);
      cs[3] = (char) (cs[15] ^ 0x59);
      cs[18] = (char) (cs[16] ^ 0xf);
      cs[14] = (char) (cs[12] ^ 0x42);
      cs[11] = (char) (cs[3] ^ 0x47);
      cs[8] = (char) (cs[1] ^ 0x10);
      cs[13] = (char) (cs[17] ^ 0x45);
      throw new IllegalArgumentException(new String(cs).intern());
    }
    // A null curve is rejected with a NullPointerException, which is also how the digest
    // constructor below fails when no curve matches the digest's name.
    if (curve == null) {
      char[] cs = new char[14];
      cs[0] = (char) (0xffffc36c ^ 0xffffc308);
      cs[10] = (char) (cs[0] ^ 0xa);
      cs[7] = (char) (cs[0] ^ 0x59);
      cs[3] = (char) (cs[10] ^ 0xb);
      cs[5] = (char) (cs[3] ^ 0x11);
      cs[9] = (char) (cs[0] ^ 0x44);
      cs[1] = (char) (cs[3] ^ 0xc);
      cs[6] = (char) (cs[7] ^ 0x1d);
      cs[11] = (char) (cs[1] ^ 0x1c);
      cs[2] = (char) (cs[3] ^ 2);
      cs[8] = (char) (cs[7] ^ 0);
      cs[13] = (char) (cs[5] ^ 0x18);
      cs[4] = (char) (cs[3] ^ 0x16);
      cs[12] = (char) (cs[13] ^ 0);
      throw new NullPointerException(new String(cs).intern());
    }
    this.width = width;

    int step = -1;
    // Picks the smallest i from 2 upward for which width minus i is even: width 10 gives step 2,
    // and width 3 gives step 3.
    for (int i = 2; i <= this.width; i++) {
      if ((this.width - i) % 2 == 0) {
        step = i;
        break;
      }
    }
    if (step == -1) {
      char[] cs = new char[22];
      cs[13] = (char) (0xffffc502 ^ 0xffffc56a);
      cs[19] = (char) (cs[13] ^ 0x46);
      cs[15] = (char) (cs[13] ^ 0x18);
      cs[20] = (char) (cs[19] ^ 0);
      cs[11] = (char) (cs[15] ^ 2);
      cs[16] = (char) (cs[19] ^ 0x5e);
      cs[10] = (char) (cs[15] ^ 0x15);
      cs[9] = (char) (cs[16] ^ 6);
      cs[18] = (char) (cs[10] ^ 0xb);
      cs[4] = (char) (cs[15] ^ 0x1c);
      cs[12] = (char) (cs[10] ^ 0x45);
      cs[7] = (char) (cs[10] ^ 0xb);
      cs[21] = (char) (cs[20] ^ 0);
      cs[17] = (char) (cs[11] ^ 0x17);
      cs[14] = (char) (cs[16] ^ 0x11);
      cs[3] = (char) (cs[17] ^ 0x10);
      cs[2] = (char) (cs[7] ^ 1);
      cs[8] = (char) (cs[10] ^ 0);
      cs[5] = (char) (cs[14] ^ 5);
      cs[6] = (char) (cs[20] ^ 0xe);
      cs[1] = (char) (cs[5] ^ 0xc);
      cs[0] = (char) (cs[20] ^ 0x5d);
      throw new IllegalStateException(new String(cs).intern());
    }
    this.step = step;

    // Only curves registered in CipherFactory.NAMES are accepted; for any other curve the
    // exception message has the curve appended.
    final String name = CipherFactory.NAMES.get(curve);
    if (name == null) {
      char[] cs = new char[25];
      cs[21] = (char) (0x664d ^ 0x6624);
      cs[15] = (char) (cs[21] ^ 0xe);
      cs[14] = (char) (cs[15] ^ 0xe);
      cs[2] = (char) (cs[14] ^ 0x1b);
      cs[11] = (char) (cs[21] ^ 0xd);
      cs[23] = (char) (cs[21] ^ 0x53);
      cs[4] = (char) (cs[11] ^ 7);
      cs[5] = (char) (cs[11] ^ 0xb);
      cs[13] = (char) (cs[21] ^ 0xd);
      cs[3] = (char) (cs[11] ^ 1);
      cs[8] = (char) (cs[5] ^ 6);
      cs[12] = (char) (cs[2] ^ 0x52);
      cs[17] = (char) (cs[2] ^ 1);
      cs[9] = (char) (cs[17] ^ 9);
      cs[16] = (char) (cs[13] ^ 1);
      cs[20] = (char) (cs[17] ^ 0x1c);
      cs[0] = (char) (cs[16] ^ 0x10);
      cs[18] = (char) (cs[15] ^ 0x13);
      cs[22] = (char) (cs[18] ^ 0x10);
      cs[7] = (char) (cs[11] ^ 0xa);
      cs[1] = (char) (cs[4] ^ 0xd);
      cs[6] = (char) (cs[17] ^ 0x14);
      cs[24] = (char) (cs[7] ^ 0x4e);
      cs[10] = (char) (cs[4] ^ 6);
      cs[19] = (char) (cs[5] ^ 0x4f);
      throw new IllegalArgumentException(new String(cs).intern() + curve);
    }
    this.name = name;

    this.params = new CipherParams(curve);
    // Key and block sizes come from the curve's parameters rather than from the width, and they
    // are stored before the lookup key is composed from them.
    this.sizeA = this.params.keySize;
    this.sizeB = this.params.blockSize;

    final int rounds = this.params.rounds;
    // The key combines the name, both sizes, the round count and the width, so specs that differ
    // only in width select different codecs.
    final String id = ProtocolCode.composeKey(this.name, this.sizeA, this.sizeB, rounds, this.width);
    // The lookup result is stored as it is; no check for a missing codec follows here.
    this.codec = ProtocolCode.BY_ID.get(id);
  }

  public CipherSpec(final int width, final Digest cipher) {
    // The digest's algorithm name is mapped to a curve, and the primary constructor then runs all
    // of its checks on that curve.
    this(width, CipherFactory.lookupCurve(cipher.getAlgorithmName()));
  }
}
