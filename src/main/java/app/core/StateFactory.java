/*
 * Builds a PortfolioBannerItem from a scope and a request. It assembles two strings in place, uses
 * them with ConcatUtils.resolveChecked to get a DisrupterInfo, reads two Transformer callbacks
 * from the request and a ViewModelResolver from the scope, then wraps them in SettingsItemData. No
 * state is kept between calls apart from the shared INSTANCE.
 */
package app.core;

public final class StateFactory extends Lambda implements Combiner {
  /**
   * Shared instance; the constructor stays public, so callers can still create separate instances.
   */
  public static final StateFactory INSTANCE = new StateFactory();

  public StateFactory() {
    super(2);
  }

  @Override
  public Object apply(Object __scope, Object __params) {
    // Both casts throw ClassCastException if the arguments are not a Scope2 and a Request.
    Scope2 scope = (Scope2) __scope;
    Request request = (Request) __params;
    // Each character is derived by XOR from one assigned on an earlier line, so the assignment
    // order matters: moving a line above its source would read an unset zero char.
    char[] chars = new char[13];
    chars[2] = (char) (0xffffac76 ^ 0xffffac1e);
    chars[6] = (char) (chars[2] ^ 14);
    chars[3] = (char) (chars[2] ^ 1);
    chars[8] = (char) (chars[2] ^ 11);
    chars[12] = (char) (chars[8] ^ 26);
    chars[11] = (char) (chars[8] ^ 17);
    chars[10] = (char) (chars[11] ^ 29);
    chars[7] = (char) (chars[3] ^ 8);
    chars[0] = (char) (chars[11] ^ 86);
    chars[4] = (char) (chars[7] ^ 18);
    chars[1] = (char) (chars[6] ^ 18);
    chars[9] = (char) (chars[10] ^ 27);
    chars[5] = (char) (chars[11] ^ 86);
    // intern() returns the canonical pooled instance, so equal strings built on each call share
    // one object.
    String tag = new String(chars).intern();
    // Built the same way as the first string: every element depends on one assigned earlier, so
    // the lines cannot be reordered freely.
    char[] chars2 = new char[36];
    chars2[14] = (char) (15700 ^ 15654);
    chars2[5] = (char) (chars2[14] ^ 82);
    chars2[34] = (char) (chars2[5] ^ 16);
    chars2[23] = (char) (chars2[34] ^ 16);
    chars2[19] = (char) (chars2[34] ^ 66);
    chars2[26] = (char) (chars2[5] ^ 82);
    chars2[28] = (char) (chars2[19] ^ 31);
    chars2[32] = (char) (chars2[14] ^ 0);
    chars2[27] = (char) (chars2[14] ^ 19);
    chars2[8] = (char) (chars2[14] ^ 0);
    chars2[33] = (char) (chars2[8] ^ 82);
    chars2[25] = (char) (chars2[33] ^ 65);
    chars2[11] = (char) (chars2[19] ^ 23);
    chars2[22] = (char) (chars2[8] ^ 21);
    chars2[15] = (char) (chars2[11] ^ 16);
    chars2[29] = (char) (chars2[22] ^ 2);
    chars2[18] = (char) (chars2[26] ^ 7);
    chars2[10] = (char) (chars2[15] ^ 17);
    chars2[20] = (char) (chars2[14] ^ 27);
    chars2[3] = (char) (chars2[15] ^ 24);
    chars2[2] = (char) (chars2[33] ^ 65);
    chars2[12] = (char) (chars2[10] ^ 23);
    chars2[0] = (char) (chars2[8] ^ 78);
    chars2[16] = (char) (chars2[25] ^ 2);
    chars2[17] = (char) (chars2[3] ^ 25);
    chars2[9] = (char) (chars2[11] ^ 69);
    chars2[4] = (char) (chars2[11] ^ 0);
    chars2[1] = (char) (chars2[8] ^ 28);
    chars2[21] = (char) (chars2[19] ^ 28);
    chars2[24] = (char) (chars2[5] ^ 80);
    chars2[6] = (char) (chars2[5] ^ 70);
    chars2[7] = (char) (chars2[14] ^ 29);
    chars2[35] = (char) (chars2[5] ^ 30);
    chars2[30] = (char) (chars2[12] ^ 7);
    chars2[13] = (char) (chars2[25] ^ 21);
    chars2[31] = (char) (chars2[32] ^ 23);
    String methodTag = new String(chars2).intern();
    // The result is cast to DisrupterInfo, so any other returned type fails here with
    // ClassCastException.
    DisrupterInfo settingsItem = (DisrupterInfo) ConcatUtils.resolveChecked(scope, tag, request, methodTag, DisrupterInfo.class, 0);
    // The click callbacks (Transformers) are read from request positions 1 and 2. SettingsItemData receives them
    // in that order, so swapping the indices swaps their roles.
    Transformer sessionHandler = (Transformer) request.get(1, ServiceRegistry.wrap(Transformer.class));
    Transformer secondSessionHandler = (Transformer) request.get(2, ServiceRegistry.wrap(Transformer.class));
    ViewModelResolver viewModelResolver = (ViewModelResolver) scope.get(null, ServiceRegistry.wrap(ViewModelResolver.class), null);
    // A new ProviderQuery and RequestHandler are built on each call; nothing is shared between
    // items.
    SettingsItemData settingsItemData = new SettingsItemData(settingsItem, new RequestHandler(new ProviderQuery(scope)), sessionHandler, secondSessionHandler);
    // The resolver and the assembled data are handed to the banner item together; nothing is
    // cached here.
    return new PortfolioBannerItem(viewModelResolver, settingsItemData);
  }
}
