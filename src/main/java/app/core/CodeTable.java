/*
 * Builds a bit-packed check matrix from a field of 2^m elements and the polynomial g, then stores
 * the length, dimension, field, polynomial and permutation for the getters. g is evaluated at
 * every element index, each result is scaled by successive powers of that index, and these rows
 * are combined with g's coefficients into a triangular matrix. Each entry is then expanded into m
 * bit rows.
 */
package app.core;

import org.bouncycastle.pqc.legacy.math.linearalgebra.GF2Matrix;

import java.lang.reflect.Array;

public final class CodeTable extends TextValueHolder {
    public final int count;
    public final Polynomial code;
    public final Permutation decoder;
    public final ModularField galois;
    public final int size;

    public CodeTable(int length, int dimension, ModularField field, Polynomial g, Permutation decoder, String name) {
        super(true, name);
        int index5;
        int index2;
        int index;
        int index4;
        int fd;
        int qe;
        int entry;
        int m = field.exponent;
        int dimFq = 1 << m;
        // f comes from the coefficient array's length, while the evaluation loop below uses
        // g.degree.
        int f = g.coefficients.length - 1;
        int constant = g.coefficients[f];
        if (constant == 0) {
            f = -1;  // A zero leading coefficient gives degree -1
        }
        int[][] checkMatrix = (int[][])Array.newInstance(Integer.TYPE, new int[]{f, dimFq});
        int[][] evaluations = (int[][])Array.newInstance(Integer.TYPE, new int[]{f, dimFq});
        index = 0;
        while(index < dimFq) {
            // Evaluate the polynomial at index with Horner's scheme
            int degree = g.degree;
            int value = g.coefficients[degree];
            while (--degree >= 0) {
                value = g.field.multiplyMod(value, index) ^ g.coefficients[degree];
            }
            evaluations[0][index] = field.pow(value);
            ++index;
        }

        index = 1;
        while(index < f) {
            index2 = 0;
            while(index2 < dimFq) {
                // Entry [i][j] is row 0's value with j multiplied in i times.
                evaluations[index][index2] = field.multiplyMod(evaluations[index - 1][index2], index2);
                ++index2;
            }

            ++index;
        }

        index4 = 0;
        while(index4 < f) {
            int i3 = 0;
            while(i3 < dimFq) {
                int index6 = 0;
                while(index6 <= index4) {
                    // XOR is the field addition: row 0 uses coefficient f alone, and row 1 adds
                    // row 0 times coefficient f-1 to row 1 times coefficient f.
                    checkMatrix[index4][i3] =
                        field.multiplyMod(evaluations[index6][i3], g.coefficient(f + index6 - index4)) ^ checkMatrix[index4][i3];
                    ++index6;
                }

                ++i3;
            }

            ++index4;
        }

        // Expand every field element into m bits, packed 32 columns per int
        int rowCount = f * m;
        // The shift binds after the addition, giving ceil(dimFq/32): for m=4, (16+31)>>>5 is one
        // word.
        fd = dimFq + 0x1F >>> 5;
        int[][] components = (int[][])Array.newInstance(Integer.TYPE, new int[]{rowCount, fd});

        int eIndex = 0;
        qe = dimFq;
        while(eIndex < qe) {
            // Column 37, for example, lands in word 1 under mask 1<<5.
            index2 = eIndex >>> 5;
            index5 = 1 << (eIndex & 0x1F);
            index = 0;  // row coefficient index
            while(index < f) {
                entry = checkMatrix[index][eIndex];
                index4 = 0;
                while(index4 < m) {
                    if((entry >>> index4 & 1) != 0) {
                        // Each m-row block lists bits from highest to lowest; with m=4, bit 0 of
                        // row 0 lands on row 3.
                        int row = (index + 1) * m - index4 - 1;
                        components[row][index2] ^= index5;
                    }
                    ++index4;
                }
                ++index;
            }

            ++eIndex;
        }

        new GF2Matrix(dimFq, components);
        this.size = length;
        this.count = dimension;
        this.galois = field;
        this.code = g;
        this.decoder = decoder;
        new ErrorLocatorSolver(field, g);
    }

    public final ModularField getGalois() {
        return this.galois;
    }

    public final Polynomial getCode() {
        return this.code;
    }

    public final int getCount() {
        return this.count;
    }

    public final int getSize() {
        return this.size;
    }

    public final Permutation getDecoder() {
        return this.decoder;
    }
}
