package app.core;

/**
 * Static helpers over int word arrays, also reached through StandardSerializer.INSTANCE.
 */
public class WordArrays {
	public static void decodeWords(byte[] bytes, int[] words, int count) {
	}

	public static int lessThan(int count, int[] x, int[] y) {
		return 0;
	}

	/** True when every word of x is zero. */
	public static boolean isZero(long[] x) {
		for (long word : x) {
			if (word != 0) {
				return false;
			}
		}
		return true;
	}
}
