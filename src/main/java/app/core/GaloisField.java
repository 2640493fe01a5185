/*
 * Arithmetic on 13-bit elements of GF(2^13) modulo x^13 + x^4 + x^3 + x + 1. multiply and
 * multiplyPoly build a carry-less product from packed long multiplications, fold its upper bits
 * down into 26 bits and pass the result to reduce. multiplyBits forms the same kind of product one
 * bit at a time, and invert chains these products.
 */
package app.core;

public final class GaloisField extends SmallBinaryField {
  public GaloisField() {
    super();
  }

  // Folds bits above 13 back in modulo x^13 + x^4 + x^3 + x + 1.
  public final short reduce(int x) {
    // The input must fit in 26 bits. Then high has at most 13 bits, folded at most 17 and overflow
    // at most 4, so the second fold lands below bit 13. Example: x = 1 << 13 gives high 1, folded
    // 26 and overflow 0, so the result is 27, which is x^4 + x^3 + x + 1.
    int high = x >>> 13;
    int folded = high << 4 ^ high << 3 ^ high << 1;
    int overflow = folded >>> 13;
    return (short) (high ^ x & 0x1fff ^ overflow ^ folded & 0x1fff ^ (overflow << 4 ^ overflow << 3 ^ overflow << 1));
  }

  public final short multiply(short a, short b) {
    long wideA = a;
    long wideB = b;
    long spreadA = wideA ^ wideA << 21;
    long product = (wideB << 15) * (spreadA & 0x200000020L) ^ ((wideB << 18) * (0x40L & wideA) ^ (wideB << 0) * (0x10000001L & spreadA)
        ^ (wideB << 3) * (0x20000002L & spreadA) ^ (wideB << 6) * (0x40000004L & spreadA) ^ (wideB << 9) * (0x80000008L & spreadA)
        ^ (wideB << 12) * (0x100000010L & spreadA));
    long upper = 0x1ffff80000000000L & product;
    long folded = product ^ (upper >>> 26 ^ (upper >>> 18 ^ upper >>> 20 ^ upper >>> 24));
    long middle = 0x7fffc000000L & folded;
    return reduce((int) (folded ^ (middle >>> 26 ^ (middle >>> 18 ^ middle >>> 20 ^ middle >>> 24))) & 0x3ffffff);
  }

  public final short multiplyPoly(short a, short b) {
    long wideA = a;
    long wideB = b;
    long spreadA = wideA ^ wideA << 7;
    long product = (wideB << 5) * (spreadA & 0x80020L) ^ ((wideB << 6) * (0x40L & wideA) ^ (wideB << 0) * (0x4001L & spreadA)
        ^ (wideB << 1) * (0x8002L & spreadA) ^ (wideB << 2) * (0x10004L & spreadA) ^ (wideB << 3) * (0x20008L & spreadA)
        ^ (wideB << 4) * (0x40010L & spreadA));
    long upper = 0x1ffc000000L & product;
    return reduce((int) (product ^ (upper >>> 26 ^ (upper >>> 18 ^ upper >>> 20 ^ upper >>> 24))) & 0x3ffffff);
  }

  @Override
  public final short invert(short a) {
    short squared = multiplyPoly(a, a);
    short power = multiply(squared, squared);
    return multiplyPoly(multiply(reduce(CommonUtils.spreadBits(reduce(CommonUtils.spreadBits(multiply(reduce(CommonUtils.spreadBits(reduce(CommonUtils.spreadBits(power)))), power))))), power), (short) 1);
  }

  @Override
  public final short multiplyBits(short a, short b) {
    // Operands are taken as 13-bit values. Each set bit of b adds a shifted copy of a by XOR,
    // because the mask is a power of two. Example: a = 3, b = 3 gives 3 ^ 6 = 5.
    int product = (b & 1) * a;
    for (int bit = 1; bit < 13; bit++) {
      product ^= (b & (1 << bit)) * a;
    }
    return reduce(product);
  }
}
