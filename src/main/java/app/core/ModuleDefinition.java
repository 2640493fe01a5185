/*
 * Singleton one-argument function that fills a Session2 with three service definitions, all under
 * ProviderRegistry2.defaultKey: ResultFactory3 through PlainServiceFactory, ServiceGateway through
 * JmFactory and Toggleable2 through ReportFactory. The first two are created by
 * ModeTables.createConfigured and are also added to the session's observers set only when its
 * debug flag is set. The third is registered through DisplayHelpers.emitDefinition. OrderModules
 * passes INSTANCE to LazyFactory.createModule.
 */
package app.core;

import java.util.HashSet;

public final class ModuleDefinition extends ArityFunction implements Transformer {

  public static final ModuleDefinition INSTANCE = new ModuleDefinition();

  public ModuleDefinition() {
    super(1);
  }

  /**
   * Derives a 12-char name from the seed by XOR-chaining; each entry reads one assigned earlier,
   * so the order must stay fixed.
   */
  private static char[] keyChars(int i) {
    char[] keyChars = new char[12];
    keyChars[7] = (char) (i ^ 0x53cc);
    keyChars[1] = (char) (keyChars[7] ^ 0x1b);
    keyChars[9] = (char) (keyChars[1] ^ 1);
    keyChars[0] = (char) (keyChars[9] ^ 0x51);
    keyChars[4] = (char) (keyChars[0] ^ 0x57);
    keyChars[2] = (char) (keyChars[4] ^ 0x1b);
    keyChars[3] = (char) (keyChars[4] ^ 0x1a);
    keyChars[10] = (char) (keyChars[3] ^ 5);
    keyChars[8] = (char) (keyChars[4] ^ 0x17);
    keyChars[11] = (char) (keyChars[7] ^ 0xa);
    keyChars[6] = (char) (keyChars[11] ^ 8);
    keyChars[5] = (char) (keyChars[8] ^ 0x40);
    return keyChars;
  }

  @Override
  public final Object transform(Object value) {

    Session2 session = (Session2) value;
    // The seed is computed from constants at call time and fed to keyChars to get the parameter
    // name for the session null check.
    char[] keyChars = keyChars((0x638788fc ^ 0x5378dbcf) + 112);
    Checks.requireNonNullParam(session, new String(keyChars).intern());
    PlainServiceFactory factory = PlainServiceFactory.INSTANCE;
    StringValue defaultKey = ProviderRegistry2.defaultKey;
    LazyValue factoryEntry = ModeTables.createConfigured(new RequestSpec<>(defaultKey, ServiceRegistry.wrap(ResultFactory3.class), null, factory, 1), session);
    HashSet set = session.observers;
    // The debug flag is read once and governs both observer additions below.
    boolean debug = session.debug;
    if (debug) {

      set.add(factoryEntry);
    }
    JmFactory jmFactory = JmFactory.INSTANCE;
    LazyValue serviceEntry = ModeTables.createConfigured(new RequestSpec<>(defaultKey, ServiceRegistry.wrap(ServiceGateway.class), null, jmFactory, 1), session);
    if (debug) {

      set.add(serviceEntry);
    }
    ReportFactory reportFactory = ReportFactory.INSTANCE;
    RequestSpec spec = new RequestSpec<>(defaultKey, ServiceRegistry.wrap(Toggleable2.class), null, reportFactory, 2);
    DisplayHelpers.emitDefinition(spec, session);
    return Defaults2.INSTANCE;
  }
}
