/*
 * Stores nine collaborators and, through createInstance, builds an AssetDetailsViewModel from them
 * for the StoreViewModelProvider base. The constructor passes three arguments, viewModel, router
 * and eventActionIdentifier, to Checks.requireNonNullParam together with a label built from XORed
 * chars. The other six arguments are stored unchecked.
 */
package app.core;

public final class RequestFactory extends StoreViewModelProvider {
  public final Invoice invoice;
  public final Charge charge;
  public final String key;
  public final ActionAvailability actionAvailability;
  public final OrderActionCallback orderActionCallback;
  public final EventSink2 dialogs;
  public final DepotHandler stateMapper;
  public final StateListener stateListener;
  public final PlaybackControls playbackControls;

  public RequestFactory(Invoice viewModel, Charge router, EventSink2 messageBus, DepotHandler systemBridge, OrderActionCallback coroutineServices, StateListener l7Store, ActionAvailability analytics, ViewState2 stateClient, String eventActionIdentifier) {
    super();
    // Each label is derived from one constant slot and then XORed into the rest. All three checks
    // run before any field is assigned.
    char[] cs = new char[5];
    cs[0] = (char) (0x7600 ^ 0x7664);
    cs[3] = (char) (cs[0] ^ 0xb);
    cs[2] = (char) (cs[3] ^ 0x1f);
    cs[4] = (char) (cs[0] ^ 0x10);
    cs[1] = (char) (cs[0] ^ 1);
    Checks.requireNonNullParam(viewModel, new String(cs).intern());
    char[] cs1 = new char[10];
    cs1[7] = (char) (0x64f9 ^ 0x648a);
    cs1[9] = (char) (cs1[7] ^ 7);
    cs1[6] = (char) (cs1[9] ^ 7);
    cs1[3] = (char) (cs1[7] ^ 0x1c);
    cs1[5] = (char) (cs1[6] ^ 0x32);
    cs1[8] = (char) (cs1[6] ^ 0x16);
    cs1[0] = (char) (cs1[9] ^ 0x10);
    cs1[1] = (char) (cs1[8] ^ 0);
    cs1[2] = (char) (cs1[0] ^ 0x14);
    cs1[4] = (char) (cs1[5] ^ 0x35);
    Checks.requireNonNullParam(router, new String(cs1).intern());
    char[] cs2 = new char[4];
    // The high 0xffff bits of the two constants cancel in the XOR, so casting to char drops
    // nothing.
    cs2[1] = (char) (0xffffcae9 ^ 0xffffca9a);
    cs2[0] = (char) (cs2[1] ^ 0x1a);
    cs2[3] = (char) (cs2[0] ^ 7);
    cs2[2] = (char) (cs2[1] ^ 0x1a);
    Checks.requireNonNullParam(eventActionIdentifier, new String(cs2).intern());
    // The fields take different names than the parameters: viewModel is stored as invoice, router
    // as charge, messageBus as dialogs, and so on.
    this.invoice = viewModel;
    this.charge = router;
    this.key = eventActionIdentifier;
    this.actionAvailability = analytics;
    this.orderActionCallback = coroutineServices;
    this.dialogs = messageBus;
    this.stateMapper = systemBridge;
    this.stateListener = l7Store;
    this.playbackControls = stateClient;
  }

  @Override
  public final StateHolder createInstance() {
    // Arguments go out in the same order the constructor received them. Each call creates a new
    // view model that shares these same collaborator objects.
    return new AssetDetailsViewModel(this.invoice, this.charge, this.dialogs, this.stateMapper, this.orderActionCallback, this.stateListener, this.actionAvailability, this.playbackControls, this.key);
  }
}
