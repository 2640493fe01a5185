package app.core;

/**
 * Sizes of one Classic McEliece parameter set, derived from the field degree m, the code length n
 * and the number of correctable errors t, with the field arithmetic to go with them.
 */
public final class CodecParams {
    /** m, the degree of the binary field. */
    public final int fieldBits;
    /** n, the code length. */
    public final int codeLength;
    /** t, the number of errors the code corrects (the degree of the Goppa polynomial). */
    public final int errorCount;
    /** m·t, the rows of the public key matrix. */
    public final int rowCount;
    /** n − m·t, the columns of the public key matrix that are stored. */
    public final int columnCount;
    /** Bytes of the Goppa polynomial in the private key: two per coefficient. */
    public final int polyBytes;
    public final int fieldMask;
    /** True when a stored matrix row does not end on a byte boundary, so rows are padded. */
    public final boolean padded;
    /** True for the "f" variants, which allow column pivots while building the public key. */
    public final boolean pivoting;
    public final GfField field;

    public CodecParams(int fieldBits, int codeLength, int errorCount, boolean pivoting) {
        this.fieldBits = fieldBits;
        this.codeLength = codeLength;
        this.errorCount = errorCount;
        this.rowCount = fieldBits * errorCount;
        this.columnCount = codeLength - this.rowCount;
        this.polyBytes = errorCount * 2;
        this.fieldMask = (1 << fieldBits) - 1;
        this.padded = errorCount % 8 != 0;
        this.pivoting = pivoting;
        this.field = new GfField(fieldBits);
    }
}
