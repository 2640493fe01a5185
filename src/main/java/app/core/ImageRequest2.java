/*
 * Describes one image load: its source as a resource ID or URI, target size, rotation, bitmap
 * config and priority. The fields are final, apart from retryCount and createdNanos, which appear
 * only in the log strings. The only constructor fixes transformations to null and every flag and
 * rotation value to zero or false, so from it, toString shows only the prefix, the source, the
 * size when the width is positive, and the config. getIdPrefix and getAgeString build short log
 * labels from those two mutable fields, and toString gives a full description closed by a brace.
 */
package app.core;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** Describes an image to load: its source, target size, rotation and bitmap config. */
public final class ImageRequest2 {
  /**
   * Equals 5,000,000,000 ns; above this, getAgeString reports whole seconds instead of
   * milliseconds.
   */
  public static final long WARNING_THRESHOLD_NANOS = TimeUnit.SECONDS.toNanos(5);

  /** Image resource ID; the URI is used when it is not positive. */
  public final int resourceId;

  /** Image URI. */
  public final Uri uri;

  /** Custom transformations, listed in {@link #toString()}. */
  public final List<Formatter> transformations;

  /** Target width in pixels. */
  public final int targetWidth;

  /** Target height in pixels. */
  public final int targetHeight;

  /**
   * When true, toString adds a fixed 11-char text; the constructor always sets it to false.
   */
  public final boolean centerCrop;

  /**
   * When true, toString adds a fixed 13-char text; the constructor always sets it to false.
   */
  public final boolean centerInside;

  public final int rotationDegrees;

  public final boolean auxiliaryFlag;

  /** Rotation angle to apply; 0 means no rotation. */
  public final float rotationAngle;

  /** Rotation pivot point X. */
  public final float rotationPivotX;

  /** Rotation pivot point Y. */
  public final float rotationPivotY;

  /** Whether the rotation uses the pivot point. */
  public final boolean hasRotationPivot;

  /**
   * When true, toString adds a fixed 10-char text; the constructor always sets it to false.
   */
  public final boolean purgeable;

  /** Bitmap config of the image. */
  public final Bitmap.Config config;

  /** Priority of this request. */
  public final int priority;

  /** Number shown in {@link #getIdPrefix()}. */
  public int retryCount;

  /** Start time of this request, in {@link System#nanoTime()} units. */
  public long createdNanos;

  public ImageRequest2(
          Uri uri,
          int resourceId,
          int targetWidth,
          int targetHeight,
          Bitmap.Config config,
          int priority) {
    this.uri = uri;
    this.resourceId = resourceId;
    this.transformations = null;
    this.targetWidth = targetWidth;
    this.targetHeight = targetHeight;
    this.centerCrop = false;
    this.centerInside = false;
    this.rotationDegrees = 0;
    this.auxiliaryFlag = false;
    this.rotationAngle = 0;
    this.rotationPivotX = 0;
    this.rotationPivotY = 0;
    this.hasRotationPivot = false;
    this.purgeable = false;
    this.config = config;
    this.priority = priority;
  }

  /**
   * Holds a URI and config with resourceId fixed at 0. Since 0 is not positive, toString would
   * show the URI for a request built from these values; priority starts at 0.
   */
  public static final class Builder {
    public int priority;
    public final Uri uri;
    public final int resourceId;
    public final Bitmap.Config config;

    public Builder(Uri uri, Bitmap.Config config) {
      this.uri = uri;
      this.resourceId = 0;
      this.config = config;
    }
  }

  /**
   * True when either side is non-zero; for example, width 0 with height 120 counts as having a
   * size.
   */
  public boolean hasSize() {
    return targetWidth != 0 || targetHeight != 0;
  }

  public String getAgeString() {
    // createdNanos starts at 0 and has to be set from System.nanoTime() first; otherwise the delta
    // is measured from an arbitrary origin.
    long delta = System.nanoTime() - createdNanos;
    // Seconds are truncated, so a delta of 7.9 s gives the prefix followed by "+7s".
    if (delta > WARNING_THRESHOLD_NANOS) {
      return new StringBuilder(getIdPrefix())
          .append('+')
          .append(TimeUnit.NANOSECONDS.toSeconds(delta))
          .append('s')
          .toString();
    }
    // Below the threshold the age is in whole milliseconds; for example, 1.5 s gives "+1500"
    // followed by a 2-char suffix.
    StringBuilder value = new StringBuilder(getIdPrefix()).append('+').append(TimeUnit.NANOSECONDS.toMillis(delta));
    char[] value2 = new char[2];
    value2[1] = (char)(0xffffb25d ^ 0xffffb22e);
    value2[0] = (char)(value2[1] ^ 0x1e);
    return value.append(new String(value2).intern()).toString();
  }

  public boolean needsTransform() {
    // With the constructor's rotation of 0, this reduces to hasSize().
    return hasSize()
        || rotationAngle != 0;
  }

  /** Returns a short identifier for this request. */
  public String getIdPrefix() {
    // Two fixed characters are followed by retryCount and ']'; for example, retryCount 3 gives
    // those two characters, then "3]".
    char[] value = new char[2];
    value[0] = (char)(0x6b13 ^ 0x6b48);
    value[1] = (char)(value[0] ^ 9);
    return (new StringBuilder(new String(value).intern()).append(retryCount)).append(']').toString();
  }

  @Override
  public String toString() {
    char[] value = new char[8];
    value[4] = (char)(0xffffe5c8 ^ 0xffffe5ad);
    value[0] = (char)(value[4] ^ 0x37);
    value[3] = (char)(value[0] ^ 0x27);
    value[5] = (char)(value[3] ^ 6);
    value[2] = (char)(value[3] ^ 4);
    value[1] = (char)(value[5] ^ 0x16);
    value[6] = (char)(value[5] ^ 7);
    value[7] = (char)(value[1] ^ 0x1e);
    String sb = new String(value).intern();
    StringBuilder builder = new StringBuilder(sb);
    // Only a positive ID is shown; for 0 or -1 the URI is appended instead, and a null URI prints
    // as "null".
    if (resourceId > 0) {
      builder.append(resourceId);
    } else {
      builder.append(uri);
    }

    // A null or empty list adds nothing; each transformation adds a space followed by its
    // describe() text.
    if (transformations != null && !transformations.isEmpty()) {
      for (Formatter transformation : transformations) {
        builder.append(' ');
        builder.append(transformation.describe());
      }
    }

    String sb2;
    // The size part depends only on width; a width of 200 with a height of 0 still appends
    // "200,0)" after its 8-char prefix.
    if (targetWidth > 0) {
      value = new char[8];
      value[5] = (char)(0x67b1 ^ 0x67cb);
      value[3] = (char)(value[5] ^ 9);
      value[7] = (char)(value[5] ^ 0x52);
      value[0] = (char)(value[3] ^ 0x53);
      value[6] = (char)(value[5] ^ 0x1f);
      value[4] = (char)(value[0] ^ 0x49);
      value[2] = (char)(value[6] ^ 0);
      value[1] = (char)(value[7] ^ 0x5a);
      sb2 = new StringBuilder()
              .append(new String(value).intern()).append(targetWidth).append(',')
              .append(targetHeight).append(')')
              .toString();

      builder.append(sb2);
    }

    if (centerCrop) {
      value = new char[11];
      value[8] = (char)(0xffff85c8 ^ 0xffff85ba);
      value[1] = (char)(value[8] ^ 0x11);
      value[9] = (char)(value[1] ^ 0xc);
      value[4] = (char)(value[1] ^ 0x17);
      value[2] = (char)(value[9] ^ 0xa);
      value[3] = (char)(value[1] ^ 0xd);
      value[0] = (char)(value[1] ^ 0x43);
      value[5] = (char)(value[8] ^ 0x17);
      value[6] = (char)(value[1] ^ 0x11);
      value[10] = (char)(value[4] ^ 4);
      value[7] = (char)(value[5] ^ 0x26);
      builder.append(new String(value).intern());
    }

    if (centerInside) {
      value = new char[13];
      value[2] = (char)(0x6e64 ^ 0x6e01);
      value[0] = (char)(value[2] ^ 0x45);
      value[11] = (char)(value[0] ^ 0x44);
      value[8] = (char)(value[11] ^ 0xa);
      value[5] = (char)(value[11] ^ 1);
      value[3] = (char)(value[0] ^ 0x4e);
      value[12] = (char)(value[2] ^ 0);
      value[4] = (char)(value[0] ^ 0x54);
      value[9] = (char)(value[5] ^ 0x16);
      value[7] = (char)(value[11] ^ 0x2d);
      value[1] = (char)(value[5] ^ 6);
      value[6] = (char)(value[5] ^ 0x17);
      value[10] = (char)(value[0] ^ 0x49);
      builder.append(new String(value).intern());
    }

    // Appends a fixed 10-char text, then the angle, then an optional pivot "x,y" after a 3-char
    // separator, then ')'.
    if (rotationAngle != 0) {
      value = new char[10];
      value[0] = (char)(0xffffd692 ^ 0xffffd6b2);
      value[3] = (char)(value[0] ^ 0x54);
      value[7] = (char)(value[0] ^ 0x4f);
      value[9] = (char)(value[7] ^ 0x47);
      value[5] = (char)(value[3] ^ 0);
      value[2] = (char)(value[9] ^ 0x47);
      value[1] = (char)(value[5] ^ 6);
      value[6] = (char)(value[9] ^ 0x41);
      value[4] = (char)(value[3] ^ 0x15);
      value[8] = (char)(value[0] ^ 0x4e);
      builder.append(new String(value).intern());
      builder.append(rotationAngle);
      if (hasRotationPivot) {
        value = new char[3];
        value[2] = (char)(0x4786 ^ 0x47a6);
        value[0] = (char)(value[2] ^ 0);
        value[1] = (char)(value[0] ^ 0x60);
        builder.append(new String(value).intern());
        builder.append(rotationPivotX);
        builder.append(',');
        builder.append(rotationPivotY);
      }
      builder.append(')');
    }

    if (purgeable) {
      value = new char[10];
      value[3] = (char)(0x618d ^ 0x61ff);
      value[1] = (char)(value[3] ^ 2);
      value[6] = (char)(value[1] ^ 0x11);
      value[5] = (char)(value[6] ^ 4);
      value[9] = (char)(value[1] ^ 0x15);
      value[0] = (char)(value[5] ^ 0x45);
      value[7] = (char)(value[6] ^ 3);
      value[2] = (char)(value[7] ^ 0x17);
      value[8] = (char)(value[7] ^ 0xe);
      value[4] = (char)(value[0] ^ 0x47);
      builder.append(new String(value).intern());
    }

    // The config is appended through its toString after a space; a null config adds nothing.
    if (config != null) {
      builder.append(' ');
      builder.append(config);
    }

    // The closing brace is added in every case, whatever optional parts came before it.
    builder.append('}');

    return builder.toString();
  }
}
