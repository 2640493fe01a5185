/*
 * Describes one fixed binary-field elliptic curve of field size 131. The constructor passes the
 * field shape to the base class, then decodes the two coefficients and the group order from Base64
 * text assembled at run time, and sets cofactor 2 and one coordinate system. Points, including the
 * shared point at infinity, are CurvePoint4 instances tied to this curve, and field elements are
 * BinaryField131Element. The overridden methods either return these fixed values or build points
 * and elements bound to this curve, so two instances describe the same curve.
 */
package app.core;

import java.math.BigInteger;

public final class Sect131Curve extends CurveParams2.BinaryCurveBase
{
  /**
   * Created once per curve with null coordinates and handed out by getInfinity, so callers share
   * this instance instead of getting a new point.
   */
  public final CurvePoint4 infinity;

  /**
   * Builds and discards one field element so that BinaryField131Element is initialized when this
   * class is; only the side effects of that construction matter.
   */
  static
  {
    new BinaryField131Element(CurveConstants.DEFAULT_VALUE);
  }

  public Sect131Curve()
  {
    // 0x83 is 131, the same value getFieldSize returns; keep the two in step if either changes.
    super(0x83, 0x2, 0x3, 0x8);
    this.infinity = new CurvePoint4(this, null, null);
    // Each character is derived by XOR from one set earlier, so the assignment order matters:
    // changing an early value changes every character computed from it.
    char[] coefficientOneChars = new char[34];
    coefficientOneChars[3] = (char)(0x7208 ^ 0x723d);
    coefficientOneChars[2] = (char)(coefficientOneChars[3] ^ 0x70);
    coefficientOneChars[30] = (char)(coefficientOneChars[2] ^ 0x72);
    coefficientOneChars[13] = (char)(coefficientOneChars[30] ^ 0x76);
    coefficientOneChars[20] = (char)(coefficientOneChars[3] ^ 0);
    coefficientOneChars[16] = (char)(coefficientOneChars[30] ^ 0x75);
    coefficientOneChars[17] = (char)(coefficientOneChars[30] ^ 0x71);
    coefficientOneChars[19] = (char)(coefficientOneChars[2] ^ 0x74);
    coefficientOneChars[0] = (char)(coefficientOneChars[20] ^ 5);
    coefficientOneChars[5] = (char)(coefficientOneChars[0] ^ 8);
    coefficientOneChars[22] = (char)(coefficientOneChars[16] ^ 0x72);
    coefficientOneChars[12] = (char)(coefficientOneChars[13] ^ 2);
    coefficientOneChars[31] = (char)(coefficientOneChars[19] ^ 2);
    coefficientOneChars[9] = (char)(coefficientOneChars[16] ^ 0x7b);
    coefficientOneChars[21] = (char)(coefficientOneChars[20] ^ 0x73);
    coefficientOneChars[32] = (char)(coefficientOneChars[20] ^ 0x77);
    coefficientOneChars[25] = (char)(coefficientOneChars[22] ^ 2);
    coefficientOneChars[8] = (char)(coefficientOneChars[25] ^ 3);
    coefficientOneChars[6] = (char)(coefficientOneChars[21] ^ 0x7e);
    coefficientOneChars[24] = (char)(coefficientOneChars[16] ^ 1);
    coefficientOneChars[7] = (char)(coefficientOneChars[24] ^ 0x7a);
    coefficientOneChars[10] = (char)(coefficientOneChars[19] ^ 0x75);
    coefficientOneChars[11] = (char)(coefficientOneChars[9] ^ 0xe);
    coefficientOneChars[28] = (char)(coefficientOneChars[30] ^ 1);
    coefficientOneChars[18] = (char)(coefficientOneChars[25] ^ 6);
    coefficientOneChars[23] = (char)(coefficientOneChars[22] ^ 7);
    coefficientOneChars[27] = (char)(coefficientOneChars[31] ^ 4);
    coefficientOneChars[14] = (char)(coefficientOneChars[30] ^ 0x71);
    coefficientOneChars[15] = (char)(coefficientOneChars[14] ^ 5);
    coefficientOneChars[29] = (char)(coefficientOneChars[21] ^ 0x73);
    coefficientOneChars[26] = (char)(coefficientOneChars[25] ^ 3);
    coefficientOneChars[1] = (char)(coefficientOneChars[13] ^ 0x72);
    coefficientOneChars[33] = (char)(coefficientOneChars[8] ^ 3);
    coefficientOneChars[4] = (char)(coefficientOneChars[23] ^ 0x76);
    // The assembled text is Base64, and the decoded bytes are read below as a big-endian
    // magnitude.
    byte[] coefficientOneBytes = Base64Codec3.decode(new String(coefficientOneChars).intern());
    // Signum 1 reads the bytes as unsigned, so a leading byte of 0xFF gives 255 rather than -1 and
    // the value is never negative.
    BigInteger coefficientOneValue = new BigInteger(1, coefficientOneBytes);
    this.coefficientA = new BinaryField131Element(coefficientOneValue);
    // Second coefficient, built and decoded the same way as the first.
    char[] coefficientTwoChars = new char[34];
    coefficientTwoChars[14] = (char)(0x1e8d ^ 0x1eb8);
    coefficientTwoChars[25] = (char)(coefficientTwoChars[14] ^ 0x73);
    coefficientTwoChars[33] = (char)(coefficientTwoChars[14] ^ 7);
    coefficientTwoChars[4] = (char)(coefficientTwoChars[33] ^ 0);
    coefficientTwoChars[1] = (char)(coefficientTwoChars[25] ^ 0x72);
    coefficientTwoChars[29] = (char)(coefficientTwoChars[14] ^ 0x73);
    coefficientTwoChars[9] = (char)(coefficientTwoChars[4] ^ 4);
    coefficientTwoChars[19] = (char)(coefficientTwoChars[1] ^ 7);
    coefficientTwoChars[28] = (char)(coefficientTwoChars[33] ^ 0xa);
    coefficientTwoChars[24] = (char)(coefficientTwoChars[14] ^ 0xd);
    coefficientTwoChars[8] = (char)(coefficientTwoChars[19] ^ 7);
    coefficientTwoChars[15] = (char)(coefficientTwoChars[14] ^ 2);
    coefficientTwoChars[2] = (char)(coefficientTwoChars[8] ^ 0x76);
    coefficientTwoChars[27] = (char)(coefficientTwoChars[1] ^ 5);
    coefficientTwoChars[32] = (char)(coefficientTwoChars[29] ^ 0x7f);
    coefficientTwoChars[20] = (char)(coefficientTwoChars[1] ^ 0);
    coefficientTwoChars[31] = (char)(coefficientTwoChars[15] ^ 6);
    coefficientTwoChars[26] = (char)(coefficientTwoChars[8] ^ 4);
    coefficientTwoChars[7] = (char)(coefficientTwoChars[25] ^ 7);
    coefficientTwoChars[13] = (char)(coefficientTwoChars[25] ^ 0x70);
    coefficientTwoChars[0] = (char)(coefficientTwoChars[8] ^ 4);
    coefficientTwoChars[11] = (char)(coefficientTwoChars[33] ^ 7);
    coefficientTwoChars[5] = (char)(coefficientTwoChars[24] ^ 0xe);
    coefficientTwoChars[16] = (char)(coefficientTwoChars[2] ^ 3);
    coefficientTwoChars[17] = (char)(coefficientTwoChars[19] ^ 0x70);
    coefficientTwoChars[3] = (char)(coefficientTwoChars[15] ^ 0xf);
    coefficientTwoChars[22] = (char)(coefficientTwoChars[5] ^ 0x73);
    coefficientTwoChars[23] = (char)(coefficientTwoChars[19] ^ 0);
    coefficientTwoChars[30] = (char)(coefficientTwoChars[19] ^ 1);
    coefficientTwoChars[12] = (char)(coefficientTwoChars[1] ^ 1);
    coefficientTwoChars[10] = (char)(coefficientTwoChars[28] ^ 0x7b);
    coefficientTwoChars[6] = (char)(coefficientTwoChars[24] ^ 0xe);
    coefficientTwoChars[21] = (char)(coefficientTwoChars[3] ^ 0x7b);
    coefficientTwoChars[18] = (char)(coefficientTwoChars[2] ^ 0x75);
    byte[] coefficientTwoBytes = Base64Codec3.decode(new String(coefficientTwoChars).intern());
    BigInteger coefficientTwoValue = new BigInteger(1, coefficientTwoBytes);
    this.coefficientB = new BinaryField131Element(coefficientTwoValue);
    // Group order, decoded like the coefficients but stored directly as a BigInteger rather than
    // as a field element.
    char[] orderChars = new char[34];
    orderChars[30] = (char)(0xffffb2c7 ^ 0xffffb286);
    orderChars[24] = (char)(orderChars[30] ^ 0x72);
    orderChars[31] = (char)(orderChars[30] ^ 0x78);
    orderChars[12] = (char)(orderChars[31] ^ 9);
    orderChars[1] = (char)(orderChars[12] ^ 4);
    orderChars[21] = (char)(orderChars[24] ^ 7);
    orderChars[33] = (char)(orderChars[21] ^ 0x72);
    orderChars[22] = (char)(orderChars[12] ^ 0x71);
    orderChars[6] = (char)(orderChars[22] ^ 0x71);
    orderChars[25] = (char)(orderChars[6] ^ 3);
    orderChars[26] = (char)(orderChars[30] ^ 0x71);
    orderChars[20] = (char)(orderChars[25] ^ 6);
    orderChars[11] = (char)(orderChars[30] ^ 0x71);
    orderChars[5] = (char)(orderChars[6] ^ 0);
    orderChars[2] = (char)(orderChars[31] ^ 9);
    orderChars[17] = (char)(orderChars[11] ^ 1);
    orderChars[29] = (char)(orderChars[12] ^ 0x72);
    orderChars[27] = (char)(orderChars[33] ^ 0x72);
    orderChars[4] = (char)(orderChars[25] ^ 3);
    orderChars[10] = (char)(orderChars[2] ^ 0);
    orderChars[19] = (char)(orderChars[24] ^ 0xa);
    orderChars[23] = (char)(orderChars[11] ^ 2);
    orderChars[0] = (char)(orderChars[27] ^ 4);
    orderChars[3] = (char)(orderChars[4] ^ 0);
    orderChars[16] = (char)(orderChars[10] ^ 0);
    orderChars[13] = (char)(orderChars[21] ^ 4);
    orderChars[32] = (char)(orderChars[22] ^ 0x79);
    orderChars[9] = (char)(orderChars[12] ^ 0);
    orderChars[14] = (char)(orderChars[21] ^ 4);
    orderChars[8] = (char)(orderChars[16] ^ 0);
    orderChars[15] = (char)(orderChars[14] ^ 0);
    orderChars[28] = (char)(orderChars[10] ^ 9);
    orderChars[7] = (char)(orderChars[26] ^ 0);
    orderChars[18] = (char)(orderChars[21] ^ 2);
    byte[] orderBytes = Base64Codec3.decode(new String(orderChars).intern());
    this.order = new BigInteger(1, orderBytes);
    this.cofactor = BigInteger.valueOf(0x2L);
    // Coordinate system 6 is the only one supportsCoordinateSystem accepts; changing it here alone
    // would make the curve reject its own setting.
    this.coordinateSystem = 0x6;
  }

  @Override
  public final int getFieldSize()
  {
    // Fixed at 131, matching the first argument passed to the base constructor.
    return 0x83;
  }

  @Override
  public final FieldElement3 fromBigInteger(BigInteger x) {
    // Wraps any BigInteger with no range check in this method; whatever bounds apply are left to
    // BinaryField131Element.
    return new BinaryField131Element(x);
  }

  @Override
  public final EcPointBase getInfinity()
  {
      // Returns the instance built in the constructor, not a fresh point.
      return infinity;
  }

  @Override
  public final CurveParams2 cloneCurve() {
    // Returns a new curve that decodes all parameters again instead of copying this one's fields,
    // and that carries its own infinity point.
    return new Sect131Curve();
  }

  @Override
  public final EcPointBase createRawPoint(FieldElement3 x, FieldElement3 y)
  {
    // Creates a point bound to this curve from the given coordinates, with no on-curve test in
    // this method.
    return new CurvePoint4(this, x, y);
  }
  
  @Override
  public final boolean supportsCoordinateSystem(int coordinateSystem)
  {
    // True only for 6, the value the constructor stores in coordinateSystem.
    return coordinateSystem == 0x6;
  }
}
