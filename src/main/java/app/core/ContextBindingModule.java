/*
 * Registers the held application instance as a binding in a session. transform builds a request
 * around the application and turns it into a binder. It then adds Context and Application to that
 * binder's dependencies and stores the same binder in the session's binding map, under a name
 * formatted for each of those two keys. It returns a shared constant instead of the binder, so
 * callers see the effect only through the session.
 */
package app.core;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public final class ContextBindingModule extends Lambda implements Transformer {

  /**
   * Holds the Application passed to the constructor; transform casts it back to Application, which
   * succeeds because the constructor only accepts an Application.
   */
  public final Context context;

  public ContextBindingModule(Application application) {
    super(1);
    this.context = application;
  }

  @Override
  public final Object transform(Object input) {
    Session2 session = (Session2) input;
    char[] chars = new char[12];
    chars[10] = (char) (0x432 ^ 0x45e);
    chars[0] = (char) (chars[10] ^ 0x48);
    chars[4] = (char) (chars[10] ^ 0x1f);
    chars[7] = (char) (chars[4] ^ 0x1c);
    chars[9] = (char) (chars[7] ^ 0x1a);
    chars[6] = (char) (chars[4] ^ 0x1e);
    chars[2] = (char) (chars[9] ^ 0x1d);
    chars[11] = (char) (chars[7] ^ 0xa);
    chars[3] = (char) (chars[6] ^ 4);
    chars[8] = (char) (chars[7] ^ 0xb);
    chars[5] = (char) (chars[0] ^ 0);
    chars[1] = (char) (chars[3] ^ 0x1d);
    String paramName = new String(chars).intern();
    // Fails fast on a null session before any binder is created or registered.
    Checks.requireNonNullParam(session, paramName);
    ApplicationModule.ApplicationDefinition factory = new ApplicationModule.ApplicationDefinition((Application) this.context);
    StringValue registry = ProviderRegistry2.defaultKey;
    RequestSpec request = new RequestSpec(
        registry, ServiceRegistry.wrap(Application.class), null, factory, 1);
    Binder2 binder = ModeTables.createConfigured(request, session);
    // In debug mode the binder is also tracked in the session's observers; the cast requires that
    // collection to be a HashSet.
    if (session.debug) {
      ((HashSet) session.observers).add(binder);
    }
    // Register the binding under both Context and Application
    NamedPredicate[] keys = new NamedPredicate[2];
    keys[0] = ServiceRegistry.wrap(Context.class);
    keys[1] = ServiceRegistry.wrap(Application.class);
    Collection<NamedPredicate> requestedServices = binder.spec.dependencies;
    char[] chars1 = new char[6];
    chars1[3] = (char) (0xfffffd65 ^ 0xfffffd0c);
    chars1[1] = (char) (chars1[3] ^ 0x1d);
    chars1[4] = (char) (chars1[3] ^ 0x1a);
    chars1[2] = (char) (chars1[4] ^ 0x1b);
    chars1[5] = (char) (chars1[2] ^ 0x56);
    chars1[0] = (char) (chars1[4] ^ 0x4f);
    String paramName2 = new String(chars1).intern();
    Checks.requireNonNullParam(requestedServices, paramName2);
    // Builds a replacement list instead of appending in place: the existing dependencies come
    // first, then the two keys, with capacity sized for both up front.
    ArrayList newList = new ArrayList(keys.length + requestedServices.size());
    newList.addAll(requestedServices);
    newList.addAll(ArrayUtils2.asList(keys));
    binder.spec.dependencies = newList;
    for (NamedPredicate key : keys) {
      RequestSpec spec = binder.spec;
      String serviceName = FintsCodec.formatKey(key, spec.secondary, spec.primaryKey);
      char[] chars2 = new char[7];
      chars2[2] = (char) (0xffff84e9 ^ 0xffff8499);
      chars2[4] = (char) (chars2[2] ^ 0x19);
      chars2[5] = (char) (chars2[4] ^ 7);
      chars2[6] = (char) (chars2[4] ^ 0xe);
      chars2[1] = (char) (chars2[2] ^ 0x11);
      chars2[0] = (char) (chars2[6] ^ 0xa);
      chars2[3] = (char) (chars2[1] ^ 0x11);
      Checks.requireNonNullParam(serviceName, new String(chars2).intern());
      // Both keys map to the same binder; if a formatted name is already present, put replaces the
      // binder stored there earlier.
      session.bindings.put(serviceName, binder);
    }
    return Defaults2.INSTANCE;
  }
}
