/*
 * A Destination for the notification layout. Its name and its two comparison checks go to equals
 * and RequestKey.Helpers, and its context comes from a lazy value built from the resolver and
 * cache source.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

public final class NotificationItem implements Destination {

  public NotificationItem(ViewModelResolver resolver, PageCacheSource cacheSource) {
    this.valueLazy =
        FintsCodec.createDefaultCodec(new ServiceLazy2(resolver, cacheSource));
  }

  public final LazyImpl valueLazy;

  @Override
  public final int getIndex() {
    return R.layout.notification;
  }

  @Override
  public final String getName() {
    return RequestKey.Helpers.toStringValue(this);
  }

  @Override
  public final StateHolder getContext() {
    // The cast assumes the lazy value is a ComponentBinder; any other type throws
    // ClassCastException.
    return ((ComponentBinder) valueLazy.getValue());
  }

  @Override
  public final boolean accepts(Object other) {
    return equals(other);
  }

  @Override
  public final boolean rejects(Object other) {
    return RequestKey.Helpers.isEqual(this, other);
  }
}
