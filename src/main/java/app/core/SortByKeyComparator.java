package app.core;

import java.util.Comparator;

/**
 * Orders SfmAccountSettings by their account's bank code, leaving null handling to
 * Comparisons.compareNullable; other element types fail the cast.
 */
public final class SortByKeyComparator<T> implements Comparator
{
  @Override
  public final int compare(Object to, Object first)
  {
    return Comparisons.compareNullable(((SfmAccountSettings) to).account.bankCode, ((SfmAccountSettings) first).account.bankCode);
  }
}
