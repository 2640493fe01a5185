package app.core;

import java.util.Comparator;

/**
 * Orders session summaries by their timestamp value (the longest duration of their url),
 * smallest first; ScoreDescendingComparator is the reverse order.
 */
public final class ScoreAscendingComparator<T> implements Comparator {

  @Override
  public final int compare(Object a, Object b) {
    return AppUtils2.compareNullable(((SessionEntry) a).timestamp,
                                    ((SessionEntry) b).timestamp);
  }
}
