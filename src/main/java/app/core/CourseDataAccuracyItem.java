/*
 * Describes an item tied to the course data accuracy layout resource, whose context comes from a
 * codec-built value created from the injected resolver and task factory and read on demand.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

public final class CourseDataAccuracyItem implements TrackableMarker, ViewHandle {
  public final LazyImpl encoder;

  public CourseDataAccuracyItem(ViewModelResolver layout, TaskFactory viewHolderProvider) {
    super();
    this.encoder = FintsCodec.createDefaultCodec(new DependencyProvider3(layout, viewHolderProvider));
  }

  @Override
  public int getIndex() {
    return R.layout.course_data_accuracy;
  }

  @Override
  public String getName() {
    return RequestKey.Helpers.toStringValue(this);
  }

  @Override
  public StateHolder getContext() {
    // Reads the encoder's value and casts it to RequestBinder; a value of another type throws
    // ClassCastException here.
    return (RequestBinder) this.encoder.getValue();
  }

  @Override
  public boolean accepts(Object other) {
    return equals(other);
  }

  @Override
  public boolean rejects(Object other) {
    // Uses RequestKey.Helpers.isEqual, while accepts relies on equals.
    return RequestKey.Helpers.isEqual(this, other);
  }
}
