/*
 * Formats a pair as a label: the pair's first element, a one-character separator, then the size of
 * the list held in its second element.
 */
package app.core;

import java.util.List;

public final class ListSummary extends LambdaBase implements Transformer {
	public static final ListSummary INSTANCE = new ListSummary();

	public ListSummary() {
		super(1);
	}

	@Override
	public final Object transform(Object obj) {
		Pair2 summary = (Pair2) obj;
		char[] chars = new char[2];
		chars[1] = (char) (0x1534 ^ 0x1540);
		chars[0] = (char) (chars[1] ^ 0x1d);
		Checks.requireNonNullParam(summary, new String(chars).intern());

		// The second element must be a List; a null first element still prints, as the text null.
		int size = ((List) summary.second).size();

		Object key = summary.first;

		char[] separator = {(char) (0xffffb060 ^ 0xffffb04f)};

		String label = key + new String(separator).intern();

		return label + size;
	}
}
