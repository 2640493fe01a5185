/*
 * Defines eighteen shared specifications: one for each lut of 2, 3 or 4 at key sizes 128, 192 and
 * 256, plus 256-bit variants with constraints, wrapping, or both. The constructor assigns no
 * fields. Its lasting effects are the engine and digest objects it creates and, for constrained
 * specs, a constraint check against the BouncyCastle services registrar. Because the constants are
 * built during class initialization, a rejected check there surfaces as
 * ExceptionInInitializerError and leaves the class unusable.
 */
package app.core;

import org.bouncycastle.crypto.CryptoServicesRegistrar;

public final class CipherSuiteSpec implements Marker14, KeySpec2 {
   public static final CipherSuiteSpec SPEC128_TYPE2 = new CipherSuiteSpec(2, 128, false, false);
   public static final CipherSuiteSpec SPEC128_TYPE3 = new CipherSuiteSpec(3, 128, false, false);
   public static final CipherSuiteSpec SPEC128_TYPE4 = new CipherSuiteSpec(4, 128, false, false);
   public static final CipherSuiteSpec SPEC192_TYPE2 = new CipherSuiteSpec(2, 192, false, false);
   public static final CipherSuiteSpec SPEC192_TYPE3 = new CipherSuiteSpec(3, 192, false, false);
   public static final CipherSuiteSpec SPEC192_TYPE4 = new CipherSuiteSpec(4, 192, false, false);
   public static final CipherSuiteSpec SPEC256_TYPE2 = new CipherSuiteSpec(2, 256, false, false);
   public static final CipherSuiteSpec SPEC256_TYPE3 = new CipherSuiteSpec(3, 256, false, false);
   public static final CipherSuiteSpec SPEC256_TYPE4 = new CipherSuiteSpec(4, 256, false, false);
   public static final CipherSuiteSpec SPEC256_TYPE2_CONSTRAINED = new CipherSuiteSpec(2, 256, true, false);
   public static final CipherSuiteSpec SPEC256_TYPE3_CONSTRAINED = new CipherSuiteSpec(3, 256, true, false);
   public static final CipherSuiteSpec SPEC256_TYPE4_CONSTRAINED = new CipherSuiteSpec(4, 256, true, false);
   public static final CipherSuiteSpec SPEC256_TYPE2_WRAPPED = new CipherSuiteSpec(2, 256, false, true);
   public static final CipherSuiteSpec SPEC256_TYPE3_WRAPPED = new CipherSuiteSpec(3, 256, false, true);
   public static final CipherSuiteSpec SPEC256_TYPE4_WRAPPED = new CipherSuiteSpec(4, 256, false, true);
   public static final CipherSuiteSpec SPEC256_TYPE2_CONSTRAINED_WRAPPED = new CipherSuiteSpec(2, 256, true, true);
   public static final CipherSuiteSpec SPEC256_TYPE3_CONSTRAINED_WRAPPED = new CipherSuiteSpec(3, 256, true, true);
   public static final CipherSuiteSpec SPEC256_TYPE4_CONSTRAINED_WRAPPED = new CipherSuiteSpec(4, 256, true, true);

   public CipherSuiteSpec(int lut, int keySize, boolean constraints, boolean wrapping) {
      int outputLength = 3;
      int rnds;
      // lut 2 gives 3 and 10, and lut 3 gives 4 and 8; any other value, not only 4, takes the last
      // branch with 6 and 6.
      if (lut == 2) {
         rnds = 10;
      } else if (lut == 3) {
         outputLength = 4;
         rnds = 8;
      } else {
         outputLength = 6;
         rnds = 6;
      }

      if (constraints) {
         new Blake2bDigest();
         new Sha256Digest();
         char[] cs = new char[3];
         // The three-character constraint name is derived entirely from cs[0], so that slot must
         // be set first.
         cs[0] = (char) (0xffffc22b ^ 0xffffc26a);
         cs[2] = (char) (cs[0] ^ 0x12);
         cs[1] = (char) (cs[0] ^ 4);
         String constraintName = new String(cs).intern();
         // checkConstraints throws if the registrar's current constraints reject this service,
         // which aborts construction.
         CryptoServicesRegistrar.checkConstraints(new CipherConstraints(constraintName, null));
      } else {
         new AesEngine(128);
         new FixedLengthDigest(256);
         new FixedLengthDigest(512);
      }

      int wrapRounds;
      if (wrapping) {
         wrapRounds = 12;
      } else {
         int roundBytes = rnds * 256 / 8;
         wrapRounds = 13;
      }

      // For example, wrapping gives 12 * 256 / 8 = 384 and otherwise 13 * 256 / 8 = 416; lut 3
      // gives 4 * 256 / 8 = 128 on the next line.
      int wrapBytes = wrapRounds * 256 / 8;
      int outputBytes = outputLength * 256 / 8;
   }
}
