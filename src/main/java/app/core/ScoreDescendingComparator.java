/*
 * Orders SessionEntry objects by timestamp in reverse by passing b before a to
 * AppUtils2.compareNullable.
 */
package app.core;

import java.util.Comparator;

public final class ScoreDescendingComparator<T> implements Comparator {

  @Override
  public final int compare(Object a, Object b) {

    return AppUtils2.compareNullable(((SessionEntry) b).timestamp,
                                    ((SessionEntry) a).timestamp);
  }
}
