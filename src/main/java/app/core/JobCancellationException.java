/*
 * Cancellation exception that also records the Job it concerns. Equality and hashing use the
 * message, the job and the cause together. No stack trace is ever kept.
 */
package app.core;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {
  /**
   * Transient, so the job is not written when the exception is serialized.
   */
  public final transient Job job;

  public JobCancellationException(String message, Throwable cause, Job job) {
    super(message);
    this.job = job;
    // The cause is attached only when one is given; a null cause leaves getCause returning null.
    if (cause != null) {
      this.initCause(cause);
    }
  }

  @Override
  public final boolean equals(Object other) {
    if (other != this) {
      if (other instanceof JobCancellationException) {
        JobCancellationException exception = (JobCancellationException) other;
        // Two instances are equal only when message, job and cause all match under nullSafeEquals.
        if (Checks.nullSafeEquals(exception.getMessage(), this.getMessage()) && Checks.nullSafeEquals(exception.job, this.job) && Checks.nullSafeEquals(exception.getCause(), this.getCause())) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public final Throwable fillInStackTrace() {
    // Replacing the trace with an empty array leaves nothing to capture or print.
    this.setStackTrace(new StackTraceElement[0]);
    return this;
  }

  @Override
  public final int hashCode() {
    String message = this.getMessage();
    Checks.checkNotNull(message);
    int hash = message.hashCode() * 31;
    // Combines as (message hash * 31 + job hash) * 31 + cause hash; e.g. 1, 2 and no cause give
    // (31 + 2) * 31 = 1023.
    int withJob = (this.job.hashCode() + hash) * 31;
    Throwable cause = this.getCause();
    return withJob + (cause != null ? cause.hashCode() : 0);
  }

  @Override
  public final String toString() {
    String text = super.toString();
    char[] chars = new char[6];
    chars[2] = (char) (0x59a8 ^ 0x59c2);
    chars[1] = (char) (chars[2] ^ 0x4a);
    chars[3] = (char) (chars[1] ^ 0x4f);
    chars[0] = (char) (chars[3] ^ 0x54);
    chars[4] = (char) (chars[1] ^ 0x42);
    chars[5] = (char) (chars[4] ^ 0x5f);
    // The base text, a fixed separator and the job's string form, in that order.
    return text + new String(chars).intern() + this.job;
  }
}
