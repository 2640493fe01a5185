/*
 * Combiner that builds a WatchlistLifecycle from a Scope2 and a Request: it checks that both are
 * non-null, fetches the WatchlistDepotService from the scope, and passes it to the lifecycle
 * constructor. Each apply call creates a new lifecycle, and the shared INSTANCE holds no fields.
 */
package app.core;

import de.jaldavik.sdepot.launch.setup.lifecycle.implementation.WatchlistLifecycle;

public final class WatchlistLifecycleFactory extends Lambda implements Combiner {
  public static final WatchlistLifecycleFactory INSTANCE = new WatchlistLifecycleFactory();

  public WatchlistLifecycleFactory() {
    // Passes 2 to Lambda, matching apply's two parameters.
    super(2);
  }

  @Override
  public final Object apply(Object param1, Object param2) {
    Scope2 $receiver = (Scope2) param1;
    Request it = (Request) param2;
    char[] firstChars = new char[13];
    firstChars[11] = (char) (0x2134 ^ 0x2146);
    firstChars[8] = (char) (firstChars[11] ^ 0x11);
    firstChars[5] = (char) (firstChars[11] ^ 0x56);
    firstChars[6] = (char) (firstChars[5] ^ 0x42);
    firstChars[10] = (char) (firstChars[5] ^ 0x4b);
    firstChars[12] = (char) (firstChars[5] ^ 0x5d);
    firstChars[0] = (char) (firstChars[11] ^ 0x56);
    firstChars[2] = (char) (firstChars[0] ^ 0x4c);
    firstChars[1] = (char) (firstChars[11] ^ 6);
    firstChars[4] = (char) (firstChars[0] ^ 0x57);
    firstChars[9] = (char) (firstChars[10] ^ 0x1b);
    firstChars[3] = (char) (firstChars[11] ^ 0x1b);
    firstChars[7] = (char) (firstChars[9] ^ 0x15);

    // The checks run in argument order, so a null receiver fails before the request is examined.
    Checks.requireNonNullParam($receiver, new String(firstChars).intern());

    char[] secondChars = new char[2];
    secondChars[0] = (char) (0xffffce3d ^ 0xffffce54);
    secondChars[1] = (char) (secondChars[0] ^ 0x1d);
    // The two-character string is the parameter name passed for the request check.
    Checks.requireNonNullParam(it, new String(secondChars).intern());
    // The lookup passes the wrapped service class and null for both other arguments; the result is
    // cast, so an object of another type raises ClassCastException.
    return new WatchlistLifecycle((WatchlistDepotService) $receiver.get(null, ServiceRegistry.wrap(WatchlistDepotService.class), null));
  }
}
