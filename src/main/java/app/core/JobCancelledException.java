/*
 * Marks a cancelled job with its own CancellationException subtype, adding no members.
 */
package app.core;

import java.util.concurrent.CancellationException;

public final class JobCancelledException extends CancellationException {
}
