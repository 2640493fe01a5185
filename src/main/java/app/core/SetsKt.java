/*
 * Builds new insertion-ordered sets from an existing set plus one element or plus another set,
 * sized up front from the combined counts and leaving the inputs unchanged.
 */
package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SetsKt extends AppUtils {

  /**
   * Returns a new LinkedHashSet with the set's elements first and then element; if element is
   * already present, it is not added again.
   */
  public static final LinkedHashSet plusElement(Set set, Object element) {
    final char[] chars = new char[6];
    chars[0] = (char) (-2368 ^ -2308);
    chars[4] = (char) (chars[0] ^ 79);
    chars[5] = (char) (chars[0] ^ 2);
    chars[2] = (char) (chars[5] ^ 86);
    chars[1] = (char) (chars[5] ^ 74);
    chars[3] = (char) (chars[0] ^ 85);
    Checks.requireNonNullParam(set, new String(chars).intern());
    // For example, a 4-element set gives 5, which growCapacity turns into the initial capacity of
    // the new set.
    final int result = set.size() + 1;
    final LinkedHashSet finalResult = new LinkedHashSet(CommonUtils.growCapacity(result));
    finalResult.addAll(set);
    finalResult.add(element);
    return finalResult;
  }

  /**
   * Only set is null-checked; elements is used directly, so a null elements throws at size().
   */
  public static final LinkedHashSet plusAll(Set set, Set elements) {
    final char[] chars = new char[6];
    chars[4] = (char) (-17281 ^ -17396);
    chars[1] = (char) (chars[4] ^ 7);
    chars[3] = (char) (chars[4] ^ 26);
    chars[0] = (char) (chars[3] ^ 85);
    chars[2] = (char) (chars[1] ^ 28);
    chars[5] = (char) (chars[0] ^ 2);
    Checks.requireNonNullParam(set, new String(chars).intern());
    int result = 0;
    Number size = elements.size();
    if(size != null) {
      int sizeResult = size.intValue();
      // For example, sizes 3 and 2 give 5 as the expected count passed to growCapacity.
      result = set.size() + sizeResult;
    } else {
      result = set.size() * 2;
    }
    final LinkedHashSet resultSet = new LinkedHashSet(CommonUtils.growCapacity(result));
    resultSet.addAll(set);
    // The elements are added after the base set's elements, so elements already present keep their
    // first positions in iteration order.
    CollectionUtils.addAll(elements, resultSet);
    return resultSet;
  }
}
