/*
 * Wraps a double array with a separate element count. The constructor stores the caller's array,
 * sets the count to its full length and then asks for a capacity of at least 10 through setIndex.
 * setIndex only ever enlarges the backing array and leaves the count alone. getBuffer and getIndex
 * both report the count rather than the capacity.
 */
package app.core;

import java.util.Arrays;

public final class DoubleArrayBuffer extends IndexedCounter<double[]> {
	public double[] data;
	public int size;

	public DoubleArrayBuffer(double[] data) {
		char[] cArr = new char[14];
		cArr[1] = (char) (13849 ^ 13932);
		cArr[3] = (char) (cArr[1] ^ 19);
		cArr[10] = (char) (cArr[1] ^ 49);
		cArr[2] = (char) (cArr[1] ^ 19);
		cArr[13] = (char) (cArr[1] ^ 20);
		cArr[12] = (char) (cArr[10] ^ 48);
		cArr[4] = (char) (cArr[12] ^ 17);
		cArr[6] = (char) (cArr[1] ^ 34);
		cArr[0] = (char) (cArr[4] ^ 7);
		cArr[11] = (char) (cArr[1] ^ 20);
		cArr[9] = (char) (cArr[4] ^ 13);
		cArr[8] = (char) (cArr[11] ^ 21);
		cArr[5] = (char) (cArr[1] ^ 7);
		cArr[7] = (char) (cArr[1] ^ 28);
		// A null array is rejected here, before its length is read for size.
		Checks.requireNonNullParam(data, new String(cArr).intern());
		this.data = data;
		this.size = data.length;
		// This reserves room for at least 10 elements but does not change size. An 18-element
		// array keeps size 18 and needs no growth.
		setIndex(10);
	}

	@Override
	public final double[] getBuffer() {
		// The copy holds only the first size elements, so writing to the returned array never
		// changes data.
		double[] copyOf = Arrays.copyOf(data, size);
		char[] cArr = new char[21];
		cArr[0] = (char) (27401 ^ 27498);
		cArr[2] = (char) (cArr[0] ^ 19);
		cArr[14] = (char) (cArr[0] ^ 6);
		cArr[7] = (char) (cArr[0] ^ 23);
		cArr[16] = (char) (cArr[7] ^ 39);
		cArr[5] = (char) (cArr[0] ^ 5);
		cArr[4] = (char) (cArr[5] ^ 41);
		cArr[13] = (char) (cArr[4] ^ 33);
		cArr[20] = (char) (cArr[5] ^ 79);
		cArr[19] = (char) (cArr[13] ^ 11);
		cArr[1] = (char) (cArr[14] ^ 10);
		cArr[9] = (char) (cArr[20] ^ 64);
		cArr[11] = (char) (cArr[0] ^ 79);
		cArr[18] = (char) (cArr[5] ^ 28);
		cArr[6] = (char) (cArr[5] ^ 78);
		cArr[3] = (char) (cArr[6] ^ 81);
		cArr[15] = (char) (cArr[11] ^ 91);
		cArr[17] = (char) (cArr[4] ^ 38);
		cArr[12] = (char) (cArr[14] ^ 69);
		cArr[10] = (char) (cArr[2] ^ 3);
		cArr[8] = (char) (cArr[16] ^ 59);
		Checks.checkNotNullNamed(copyOf, new String(cArr).intern());
		return copyOf;
	}

	@Override
	public final void setIndex(int i) {
		double[] dArr = data;
		// Growth happens only when the capacity is strictly below i. The new length is double the
		// old one, or i if that is larger. With length 4 and i 10, doubling gives 8, which is
		// still short, so the length becomes 10.
		if (dArr.length < i) {
			int length = dArr.length * 2;
			if (i >= length) {
				length = i;
			}
			double[] copyOf = Arrays.copyOf(dArr, length);
			char[] cArr = new char[21];
			cArr[13] = (char) (33633 ^ 33551);
			cArr[2] = (char) (cArr[13] ^ 30);
			cArr[0] = (char) (cArr[2] ^ 19);
			cArr[6] = (char) (cArr[0] ^ 75);
			cArr[17] = (char) (cArr[2] ^ 25);
			cArr[18] = (char) (cArr[2] ^ 10);
			cArr[3] = (char) (cArr[17] ^ 16);
			cArr[11] = (char) (cArr[13] ^ 66);
			cArr[7] = (char) (cArr[0] ^ 23);
			cArr[15] = (char) (cArr[0] ^ 20);
			cArr[10] = (char) (cArr[17] ^ 26);
			cArr[12] = (char) (cArr[0] ^ 67);
			cArr[14] = (char) (cArr[2] ^ 21);
			cArr[1] = (char) (cArr[15] ^ 24);
			cArr[5] = (char) (cArr[18] ^ 28);
			cArr[20] = (char) (cArr[14] ^ 76);
			cArr[8] = (char) (cArr[2] ^ 24);
			cArr[16] = (char) (cArr[5] ^ 53);
			cArr[4] = (char) (cArr[14] ^ 42);
			cArr[19] = (char) (cArr[20] ^ 76);
			cArr[9] = (char) (cArr[17] ^ 0);
			Checks.checkNotNullNamed(copyOf, new String(cArr).intern());
			// Arrays.copyOf fills the new tail slots with 0.0, and size is left as it was.
			data = copyOf;
		}
	}

	@Override
	public final int getIndex() {
		// This returns the logical count, not data.length, which can be larger after growth.
		return size;
	}
}
