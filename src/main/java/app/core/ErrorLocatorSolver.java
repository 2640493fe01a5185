/*
 * Builds the tables an error-locator solve relies on from a modular field and a generator
 * polynomial, or else just holds four supplied objects. The computing constructor first fills
 * lambdas with x^(2i) reduced modulo the generator, for i from 0 up to the generator's degree
 * minus one. It then runs Gauss-Jordan elimination on working copies of those rows and applies
 * each swap, scaling and addition to omegas as well. A failed division or missing pivot raises
 * ArithmeticException with text built by one of the XOR-driven char helpers. get() later reads the
 * four fields as suppliers and combines them into an AssetPackExtractor.
 */
package app.core;

public final class ErrorLocatorSolver implements ValueSupplier {
    public final Object field;
    public final Object generator;
    /**
     * Holds a Polynomial[] after the computing constructor, indexed from 0 to the generator's
     * degree minus one; being typed Object, it can also hold whatever the four-argument
     * constructor stores, such as a supplier read by get().
     */
    public Object lambdas;
    /**
     * Holds the Polynomial[] produced by elimination: entry i starts from new Polynomial(field, i)
     * and then receives the same row operations as working row i.
     */
    public Object omegas;

    /**
     * Stores the four objects as given, with no checks; get() later casts each one to
     * ValueSupplier.
     */
    public ErrorLocatorSolver(Object field, Object generator, Object lambdas, Object omegas) {
        this.field = field;
        this.generator = generator;
        this.lambdas = lambdas;
        this.omegas = omegas;
    }

    /**
     * Requires a generator whose last coefficient is nonzero: otherwise the degree computed below
     * is -1 and allocating lambdas throws NegativeArraySizeException.
     */
    public ErrorLocatorSolver(ModularField field, Polynomial generator) {
        this.field = field;
        this.generator = generator;

        // Degree of the generator, or -1 if its last coefficient is zero
        int[] generatorCoeffs = generator.coefficients;
        int genDegree = generatorCoeffs.length - 1;
        if (generatorCoeffs[genDegree] == 0) {
            genDegree = -1;
        }
        // One entry per power below the generator's degree; a coefficient array of length 5 gives
        // degree 4 and four entries.
        this.lambdas = new Polynomial[genDegree];

        // x^(2i) has degree 2i, which stays below genDegree while i < genDegree/2, so these powers
        // need no division; for genDegree 4, entries 0 and 1 are x^0 and x^2.
        int halfDegree = genDegree >> 1;
        for (int i = 0; i < halfDegree; i++) {
            // Creates the monomial x^(2i)
            int[] constantCoeffs = new int[(i << 1) + 1];
            constantCoeffs[constantCoeffs.length - 1] = 1;
            ((Polynomial[]) this.lambdas)[i] = new Polynomial((ModularField) this.field, constantCoeffs);
        }

        // From halfDegree up, 2i can reach or pass the generator's degree, so x^(2i) is reduced by
        // long division; for genDegree 4 this covers x^4 and x^6. With degree 5, entry 2 is x^4,
        // already below 5, so the division loop does not run.
        for (int i = halfDegree; i < genDegree; i++) {
            int power = (i << 1);
            int[] coeffs = new int[power + 1];
            coeffs[coeffs.length - 1] = 1;
            Polynomial dividend = new Polynomial((ModularField) this.field, coeffs);

            // Remainder of x^(2i) divided by the generator
            int[] divisorCoeffs = generator.coefficients;
            // A divisor degree of -1 is rejected with an ArithmeticException whose text comes from
            // divisorMessage.
            int divisorDegree = Polynomial.degreeOf(divisorCoeffs);
            if (divisorDegree == -1) {
                char[] cs = divisorMessage((0x1256914b ^ 0x24c3629c) - 3);
                String s = new String(cs).intern();
                throw new ArithmeticException(s);
            }
            int length = dividend.coefficients.length;
            int[] remainder = new int[length];
            int leadingDegree = Polynomial.degreeOf(divisorCoeffs);
            // The value field.pow returns for the divisor's top coefficient is the multiplier that
            // turns each remainder's leading coefficient into the step's factor.
            int leadingInverse = ((ModularField) this.field).pow(leadingDegree == -1 ? 0 : divisorCoeffs[leadingDegree]);
            // The remainder starts as the dividend's coefficients at the same length, so for
            // x^(2i) it holds a single 1 at index 2i.
            System.arraycopy(dividend.coefficients, 0, remainder, 0, length);
            int factor;
            int[] shifted;
            // Each pass adds factor times the divisor, shifted up by shift places, to the
            // remainder; the loop stops once the remainder's degree drops below the divisor's, and
            // that remainder becomes lambdas[i].
            for (; divisorDegree <= Polynomial.degreeOf(remainder); remainder = dividend.add(dividend.scale(shifted, factor), remainder)) {
                int remainderDegree = Polynomial.degreeOf(remainder);
                factor = ((ModularField) this.field).multiplyMod(remainderDegree == -1 ? 0 : remainder[remainderDegree], leadingInverse);
                // shift lines the divisor up with the remainder's top term: a degree-6 remainder
                // over a degree-4 divisor gives shift 2, and shifted has length 7 with the
                // divisor's coefficients at indices 2 to 6.
                int shift = Polynomial.degreeOf(remainder) - divisorDegree;
                int copyLength = Polynomial.degreeOf(divisorCoeffs);
                if (copyLength == -1) {
                    shifted = new int[1];
                } else {
                    shifted = new int[copyLength + shift + 1];
                    copyLength++;
                    System.arraycopy(divisorCoeffs, 0, shifted, shift, copyLength);
                }
            }
            ((Polynomial[]) this.lambdas)[i] = new Polynomial((ModularField) this.field, remainder);
        }

        // Second phase: Gauss-Jordan elimination over the table just built.
        ModularField currentField = (ModularField) this.field;
        Polynomial currentGenerator = (Polynomial) this.generator;

        // Recomputes the same degree as genDegree above, giving the row count for elimination.
        int leadingCoeff = currentGenerator.coefficients.length - 1;
        if (currentGenerator.coefficients[leadingCoeff] == 0) {
            leadingCoeff = -1;
        }

        // Working rows are new Polynomial objects built from each this.lambdas entry; elimination
        // reassigns coefficients on these objects, not on the this.lambdas entries.
        Polynomial[] lambdas = new Polynomial[leadingCoeff];
        for (int i = leadingCoeff - 1; i >= 0; i--) {
            lambdas[i] = new Polynomial(((Polynomial[]) this.lambdas)[i]);
        }

        this.omegas = new Polynomial[lambdas.length];

        for (int i = lambdas.length - 1; i >= 0; i--) {
            ((Polynomial[]) this.omegas)[i] = new Polynomial(currentField, i);
        }

        // Column i uses row i as its pivot, with coefficient(i) giving that row's entry in the
        // column.
        for (int i = 0; i < lambdas.length; i++) {
            // A zero pivot is replaced by swapping in the first later row with a nonzero entry in
            // column i, swapping the matching omegas entries too so the two tables stay paired; if
            // no later row qualifies, an ArithmeticException with pivotMessage text is thrown.
            if (lambdas[i].coefficient(i) == 0) {
                boolean nonZeroFound = false;
                for (int j = i + 1; j < lambdas.length && !nonZeroFound; j++) {
                    if (lambdas[j].coefficient(i) != 0) {
                        nonZeroFound = true;
                        Polynomial tempLambda = lambdas[i];
                        lambdas[i] = lambdas[j];
                        lambdas[j] = tempLambda;

                        Polynomial tempOmega = ((Polynomial[]) this.omegas)[i];
                        ((Polynomial[]) this.omegas)[i] = ((Polynomial[]) this.omegas)[j];
                        ((Polynomial[]) this.omegas)[j] = tempOmega;
                    }
                }
                if (!nonZeroFound) {
                    char[] cs = pivotMessage(-83 - 158272192 ^ 0x8a3a9fc4);
                    String s = new String(cs).intern();
                    throw new ArithmeticException(s);
                }
            }

            // The value pow returns for the pivot entry scales both the pivot row and its omegas
            // entry, each only after isValid accepts it; the message built here is reused by every
            // validity failure in this column step.
            int inverse = currentField.pow(lambdas[i].coefficient(i));
            boolean valid = lambdas[i].field.isValid(inverse);
            char[] cs = fieldValueMessage((0x69ae0a18 ^ 0x52cfb2aa) - 24);
            String s = new String(cs).intern();
            if (!valid) {
                throw new ArithmeticException(s);
            }
            lambdas[i].coefficients = lambdas[i].scale(lambdas[i].coefficients, inverse);
            lambdas[i].updateDegree();

            if (!((Polynomial[]) this.omegas)[i].field.isValid(inverse)) {
                throw new ArithmeticException(s);
            }
            ((Polynomial[]) this.omegas)[i].coefficients = ((Polynomial[]) this.omegas)[i].scale(((Polynomial[]) this.omegas)[i].coefficients, inverse);
            ((Polynomial[]) this.omegas)[i].updateDegree();

            // Clears column i from the other rows: a row j with entry c there gets c times the
            // scaled pivot row added, and its omegas entry gets c times the pivot's omegas entry,
            // keeping both tables in step.
            for (int j = 0; j < lambdas.length; j++) {
                if (j != i) {
                    int jthNum = lambdas[j].coefficient(i);
                    if (jthNum != 0) {
                        if (!lambdas[i].field.isValid(jthNum)) {
                            throw new ArithmeticException(s);
                        }
                        // The scaled pivot is a new Polynomial rather than a reassignment of the
                        // pivot's coefficients, so the pivot row keeps its values for later rows
                        // j.
                        Polynomial lambda = new Polynomial(lambdas[i].field, lambdas[i].scale(lambdas[i].coefficients, jthNum));
                        if (!((Polynomial[]) this.omegas)[i].field.isValid(jthNum)) {
                            throw new ArithmeticException(s);
                        }
                        Polynomial omega = new Polynomial(((Polynomial[]) this.omegas)[i].field, ((Polynomial[]) this.omegas)[i].scale(((Polynomial[]) this.omegas)[i].coefficients, jthNum));

                        lambdas[j].coefficients = lambdas[j].add(lambdas[j].coefficients, lambda.coefficients);
                        lambdas[j].updateDegree();
                        ((Polynomial[]) this.omegas)[j].coefficients = ((Polynomial[]) this.omegas)[j].add(((Polynomial[]) this.omegas)[j].coefficients, omega.coefficients);
                        ((Polynomial[]) this.omegas)[j].updateDegree();
                    }
                }
            }
        }
    }

    /**
     * Returns a 16-char array: slot 10 comes from key and each other slot is an earlier slot XOR a
     * constant, so the whole text depends on key.
     */
    private static char[] divisorMessage(int key) {
        char[] cs = new char[16];
        cs[10] = (char) (0xfffff3ad ^ key);
        cs[15] = (char) (cs[10] ^ 0x16);
        cs[1] = (char) (cs[15] ^ 6);
        cs[9] = (char) (cs[15] ^ 0xd);
        cs[8] = (char) (cs[10] ^ 0x59);
        cs[13] = (char) (cs[8] ^ 0x45);
        cs[3] = (char) (cs[1] ^ 0);
        cs[6] = (char) (cs[13] ^ 0xa);
        cs[7] = (char) (cs[6] ^ 1);
        cs[0] = (char) (cs[7] ^ 0x2a);
        cs[4] = (char) (cs[6] ^ 0x1c);
        cs[12] = (char) (cs[15] ^ 0x15);
        cs[14] = (char) (cs[8] ^ 0x52);
        cs[2] = (char) (cs[10] ^ 0xf);
        cs[5] = (char) (cs[7] ^ 7);
        cs[11] = (char) (cs[13] ^ 0x45);
        return cs;
    }

    /**
     * Same scheme as divisorMessage with 67 slots, seeded at slot 59 from key.
     */
    private static char[] fieldValueMessage(int key) {
        char[] cs = new char[67];
        cs[59] = (char) (0xffffb8ff ^ key);
        cs[58] = (char) (cs[59] ^ 0xb);
        cs[41] = (char) (cs[59] ^ 0xa);
        cs[20] = (char) (cs[59] ^ 0);
        cs[34] = (char) (cs[20] ^ 0x45);
        cs[8] = (char) (cs[20] ^ 9);
        cs[26] = (char) (cs[34] ^ 0x54);
        cs[12] = (char) (cs[34] ^ 0x4e);
        cs[62] = (char) (cs[41] ^ 0);
        cs[47] = (char) (cs[62] ^ 6);
        cs[11] = (char) (cs[26] ^ 0x11);
        cs[66] = (char) (cs[62] ^ 0x41);
        cs[5] = (char) (cs[41] ^ 1);
        cs[24] = (char) (cs[8] ^ 2);
        cs[17] = (char) (cs[58] ^ 0x4e);
        cs[14] = (char) (cs[8] ^ 0x4c);
        cs[43] = (char) (cs[14] ^ 0x59);
        cs[10] = (char) (cs[58] ^ 3);
        cs[19] = (char) (cs[14] ^ 0x48);
        cs[25] = (char) (cs[8] ^ 5);
        cs[35] = (char) (cs[17] ^ 0x54);
        cs[52] = (char) (cs[25] ^ 0x1a);
        cs[64] = (char) (cs[14] ^ 0x45);
        cs[38] = (char) (cs[58] ^ 0x1d);
        cs[31] = (char) (cs[26] ^ 0x11);
        cs[9] = (char) (cs[47] ^ 0xc);
        cs[3] = (char) (cs[20] ^ 0x45);
        cs[22] = (char) (cs[52] ^ 0x15);
        cs[18] = (char) (cs[26] ^ 0);
        cs[29] = (char) (cs[43] ^ 0x1f);
        cs[33] = (char) (cs[41] ^ 0xb);
        cs[6] = (char) (cs[19] ^ 0x48);
        cs[23] = (char) (cs[64] ^ 0xc);
        cs[15] = (char) (cs[64] ^ 0xa);
        cs[16] = (char) (cs[17] ^ 0x46);
        cs[49] = (char) (cs[17] ^ 0x4c);
        cs[0] = (char) (cs[15] ^ 0x21);
        cs[45] = (char) (cs[23] ^ 6);
        cs[50] = (char) (cs[41] ^ 0x4f);
        cs[46] = (char) (cs[26] ^ 0x19);
        cs[53] = (char) (cs[0] ^ 0x6e);
        cs[39] = (char) (cs[64] ^ 0x45);
        cs[55] = (char) (cs[33] ^ 1);
        cs[30] = (char) (cs[24] ^ 7);
        cs[2] = (char) (cs[8] ^ 0x18);
        cs[51] = (char) (cs[5] ^ 7);
        cs[40] = (char) (cs[24] ^ 0x1e);
        cs[57] = (char) (cs[46] ^ 4);
        cs[37] = (char) (cs[38] ^ 0x1a);
        cs[28] = (char) (cs[53] ^ 0);
        cs[65] = (char) (cs[25] ^ 0x1b);
        cs[48] = (char) (cs[18] ^ 0x15);
        cs[42] = (char) (cs[3] ^ 0x4c);
        cs[54] = (char) (cs[28] ^ 0x44);
        cs[44] = (char) (cs[9] ^ 0xb);
        cs[61] = (char) (cs[33] ^ 0x44);
        cs[60] = (char) (cs[51] ^ 0xd);
        cs[4] = (char) (cs[65] ^ 0x13);
        cs[7] = (char) (cs[60] ^ 1);
        cs[36] = (char) (cs[12] ^ 6);
        cs[13] = (char) (cs[22] ^ 0x12);
        cs[63] = (char) (cs[44] ^ 0x18);
        cs[56] = (char) (cs[53] ^ 0x46);
        cs[27] = (char) (cs[7] ^ 0);
        cs[21] = (char) (cs[66] ^ 0xe);
        cs[1] = (char) (cs[7] ^ 0xa);
        cs[32] = (char) (cs[60] ^ 8);
        return cs;
    }

    /**
     * Same scheme with 34 slots, seeded at slot 27 from key.
     */
    private static char[] pivotMessage(int key) {
        char[] cs = new char[34];
        cs[27] = (char) (0x6b5b ^ key);
        cs[29] = (char) (cs[27] ^ 0x1b);
        cs[13] = (char) (cs[29] ^ 0);
        cs[11] = (char) (cs[27] ^ 6);
        cs[24] = (char) (cs[27] ^ 0x1c);
        cs[15] = (char) (cs[24] ^ 0x4e);
        cs[1] = (char) (cs[15] ^ 0x51);
        cs[23] = (char) (cs[15] ^ 0x49);
        cs[33] = (char) (cs[11] ^ 0x5a);
        cs[31] = (char) (cs[13] ^ 5);
        cs[5] = (char) (cs[23] ^ 0);
        cs[21] = (char) (cs[31] ^ 0x18);
        cs[4] = (char) (cs[5] ^ 0x1b);
        cs[14] = (char) (cs[24] ^ 0x16);
        cs[30] = (char) (cs[33] ^ 0x4c);
        cs[20] = (char) (cs[13] ^ 6);
        cs[28] = (char) (cs[15] ^ 0x54);
        cs[18] = (char) (cs[31] ^ 0x4c);
        cs[2] = (char) (cs[30] ^ 0x17);
        cs[7] = (char) (cs[11] ^ 0x13);
        cs[8] = (char) (cs[30] ^ 0x42);
        cs[16] = (char) (cs[13] ^ 0);
        cs[6] = (char) (cs[15] ^ 0x4e);
        cs[26] = (char) (cs[21] ^ 0x11);
        cs[19] = (char) (cs[7] ^ 9);
        cs[10] = (char) (cs[30] ^ 3);
        cs[25] = (char) (cs[26] ^ 0x13);
        cs[22] = (char) (cs[2] ^ 0x55);
        cs[3] = (char) (cs[10] ^ 0);
        cs[12] = (char) (cs[25] ^ 4);
        cs[9] = (char) (cs[5] ^ 4);
        cs[0] = (char) (cs[14] ^ 0x2b);
        cs[32] = (char) (cs[31] ^ 9);
        cs[17] = (char) (cs[10] ^ 0x12);
        return cs;
    }

    /**
     * Requires all four fields to hold ValueSupplier objects, as the four-argument constructor can
     * supply: field and omegas are read with get(), while generator and lambdas are turned into
     * Provider3 values by PairFactory2.toProvider. The field and omega values are cast to
     * ExtractorContext and ExtractorOptions for the new AssetPackExtractor.
     */
    @Override
    public final Object get() {
        // Retrieve values from suppliers
        Object fieldValue = ((ValueSupplier) this.field).get();
        Provider3 genProvider = PairFactory2.toProvider((ValueSupplier) this.generator);
        Provider3 lamProvider = PairFactory2.toProvider((ValueSupplier) this.lambdas);
        Object omegaValue = ((ValueSupplier) this.omegas).get();

        // Create and return the extractor
        return new AssetPackExtractor((ExtractorContext) fieldValue, (ExtractorOptions) omegaValue, genProvider, lamProvider);
    }
}
