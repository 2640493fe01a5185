/*
 * Holds a pending StampedValue, a progress model and a result filter in observable containers, and
 * measures images through the ServiceGateway given at construction. setBuffer and setFilter store
 * non-null values into pending and results, which getBuffers and getFilters expose; getEvents
 * exposes loaded, which starts out holding the source. isClosed and transform both read the
 * current pending value at call time, so their answers follow the latest setBuffer.
 */
package app.core;

import android.graphics.Bitmap;

public final class ImageSizeProvider implements StreamHolder {
   public final ServiceGateway source;
   public final ObservableValue<StampedValue> pending;
   public final ProgressModel limit;
   public final ObservableValue<ServiceGateway> loaded;
   public final ObservableValue<ResultItem> results;

   public ImageSizeProvider(ServiceGateway source) {
      this.source = source;
      this.pending = new ObservableValue<>();
      // limit starts at progress 0 and changes only through setMode.
      this.limit = new ProgressModel(0);
      this.loaded = new ObservableValue<>(this.source);
      this.results = new ObservableValue<>();
   }

   @Override
   public final ObservableValue<StampedValue> getBuffers() {
      return this.pending;
   }

   @Override
   public final ObservableValue<ServiceGateway> getEvents() {
      return this.loaded;
   }

   @Override
   public final void setMode(int value) {
      this.limit.setProgress(value);
   }

   @Override
   public final void setBuffer(StampedValue value) {
      // assembles the parameter name handed to the null check
      char[] chars = new char[5];
      chars[0] = (char) (0xfffff833 ^ 0xfffff85a);
      chars[3] = (char) (chars[0] ^ 0xe);
      chars[2] = (char) (chars[3] ^ 6);
      chars[1] = (char) (chars[2] ^ 0xc);
      chars[4] = (char) (chars[2] ^ 4);
      String paramName = (new String(chars)).intern();
      Checks.requireNonNullParam(value, paramName);
      // Observers of pending see the new value only after the null check above has been passed.
      this.pending.setValue(value);
   }

   @Override
   public final boolean isClosed() {
      // True only when pending holds a Present whose key the source allows; a null pending value
      // or any other StampedValue kind yields false.
      StampedValue current = this.pending.value;
      return current != null ? (current instanceof StampedValue.Present ? this.source.isAllowed(((StampedValue.Present) current).key) : false) : false;
   }

   @Override
   public final Dimensions transform(Dimensions output) {
      // The incoming width and height go to loadImage as the requested size, height first, and the
      // reply decides the result: a bitmap payload gives the bitmap's real height and width, while
      // a failure, a null pending value or a pending value that is not Present gives
      // Dimensions.UNKNOWN, and any other outcome kind throws SdkException.
      StampedValue current = this.pending.value;
      if (current == null) {
         return Dimensions.UNKNOWN;
      }
      if (current instanceof StampedValue.Present) {
         StampedValue.Present present = (StampedValue.Present) current;
         int width = output.width;
         String key = present.key;
         Outcome outcome = this.source.loadImage(output.height, width, key);
         if (outcome instanceof Outcome.Payload2) {
            Bitmap bitmap = (Bitmap) ((Outcome.Payload2) outcome).value;
            return new Dimensions(bitmap.getHeight(), bitmap.getWidth());
         }
         if (!(outcome instanceof Outcome.Failure)) {
            throw new SdkException();
         }
         Throwable error = (Throwable) ((Outcome.Failure) outcome).value;
      }
      return Dimensions.UNKNOWN;
   }

   @Override
   public final void setFilter(ResultItem value) {
      // assembles the parameter name handed to the null check
      char[] chars = new char[4];
      chars[2] = (char) (0x7434 ^ 0x7444);
      chars[0] = (char) (chars[2] ^ 4);
      chars[3] = (char) (chars[0] ^ 0x11);
      chars[1] = (char) (chars[0] ^ 0xd);
      String paramName = (new String(chars)).intern();
      Checks.requireNonNullParam(value, paramName);
      this.results.setValue(value);
   }

   @Override
   public final ObservableValue<ResultItem> getFilters() {
      return this.results;
   }
}
