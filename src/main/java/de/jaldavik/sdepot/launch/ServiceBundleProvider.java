/*
 * Constructs a SettingsStore from seven dependencies that the scope resolves by class:
 * SecureStorage, EntryDao, ItemStore, DepotRepository, WatchlistDepotView, SettingsStore3 and
 * Logger2. A single stateless instance is shared through INSTANCE. apply rejects a null scope or
 * request, each under a label built at run time, then passes the lookup results directly to the
 * constructor.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;
import app.core.Checks;
import app.core.Combiner;
import app.core.DepotRepository;
import app.core.EntryDao;
import app.core.FunctionObject;
import app.core.ItemStore;
import app.core.Logger2;
import app.core.Request;
import app.core.Scope2;
import app.core.SecureStorage;
import app.core.ServiceRegistry;
import app.core.SettingsStore;
import app.core.SettingsStore3;
import app.core.WatchlistDepotView;

// Builds a SettingsStore from seven dependencies resolved in the scope
public final class ServiceBundleProvider
    extends FunctionObject
    implements Combiner {
  /**
   * Assigned in the static block, after Bootstrap.ensureInitialized.
   */
  public static final ServiceBundleProvider INSTANCE;

  public ServiceBundleProvider() {
    // Passes 2, the parameter count of apply.
    super(2);
  }

  @Override
  public final Object apply(Object scopeArg, Object requestArg) {
    Scope2 scope = (Scope2) scopeArg;
    Request request = (Request) requestArg;
    // Twelve characters; one is seeded from two constants and each other is the XOR of an element
    // set earlier, so the order of these lines matters.
    char[] scopeLabel = new char[12];
    scopeLabel[7] = (char) (0x1df1 ^ 0x1d98);
    scopeLabel[9] = (char) (scopeLabel[7] ^ 0xe);
    scopeLabel[4] = (char) (scopeLabel[9] ^ 0x14);
    scopeLabel[10] = (char) (scopeLabel[7] ^ 5);
    scopeLabel[3] = (char) (scopeLabel[4] ^ 0x1a);
    scopeLabel[0] = (char) (scopeLabel[7] ^ 0x4d);
    scopeLabel[5] = (char) (scopeLabel[0] ^ 0);
    scopeLabel[6] = (char) (scopeLabel[5] ^ 0x57);
    scopeLabel[11] = (char) (scopeLabel[6] ^ 0x16);
    scopeLabel[8] = (char) (scopeLabel[4] ^ 0x1d);
    scopeLabel[2] = (char) (scopeLabel[11] ^ 0xd);
    scopeLabel[1] = (char) (scopeLabel[10] ^ 0x18);
    Checks.requireNonNullParam(scope, new String(scopeLabel).intern());
    char[] paramsLabel = new char[2];
    paramsLabel[0] = (char) (0xfffff124 ^ 0xfffff14d);
    paramsLabel[1] = (char) (paramsLabel[0] ^ 0x1d);
    Checks.requireNonNullParam(request, new String(paramsLabel).intern());
    // Arguments are evaluated left to right, so the seven lookups run in the order written; the
    // first lookup or cast that fails aborts the rest and no SettingsStore is built.
    return new SettingsStore(
      (SecureStorage)
        scope.resolve(
        null, ServiceRegistry.wrap(SecureStorage.class), null),
      (EntryDao)
        scope.resolve(
        null, ServiceRegistry.wrap(EntryDao.class), null),
      (ItemStore)
        scope.resolve(
        null, ServiceRegistry.wrap(ItemStore.class), null),
      (DepotRepository)
        scope.resolve(
        null, ServiceRegistry.wrap(DepotRepository.class),
        null),
      (WatchlistDepotView)
        scope.resolve(
        null, ServiceRegistry.wrap(WatchlistDepotView.class),
        null),
      (SettingsStore3)
        scope.resolve(
        null, ServiceRegistry.wrap(SettingsStore3.class),
        null),
      (Logger2)
        scope.resolve(
        null, ServiceRegistry.wrap(Logger2.class), null));
  }

  static {
    Bootstrap.ensureInitialized();
    INSTANCE = new ServiceBundleProvider();
  }
}
