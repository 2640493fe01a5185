/*
 * Session setup step used by SyncSchema. It creates one configured binding for Expandable, made by
 * the SessionFactory16 singleton under the default key. In debug sessions it also records that
 * binding in the session's observer set. It then adds two more types to the binding's dependency
 * list and stores the same binding in session.bindings under a key for each of those types.
 * Dependencies are extended before the extra keys are written, so every key refers to a spec that
 * already lists them.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import app.core.we2;

public final class SyncSchemaInitializer extends we2 implements Transformer {
    public static final SyncSchemaInitializer INSTANCE = new SyncSchemaInitializer();

    public SyncSchemaInitializer() {
        super(1);
    }

    @Override
    public final Object transform(Object obj) {
        Session2 session = (Session2) obj;
        char[] sessionParamChars = new char[12];
        sessionParamChars[2] = (char) (0x4d07 ^ 0x4d6f);
        sessionParamChars[10] = (char) (sessionParamChars[2] ^ 4);
        sessionParamChars[3] = (char) (sessionParamChars[2] ^ 1);
        sessionParamChars[4] = (char) (sessionParamChars[2] ^ 0x1b);
        sessionParamChars[7] = (char) (sessionParamChars[2] ^ 7);
        sessionParamChars[5] = (char) (sessionParamChars[3] ^ 0x4d);
        sessionParamChars[0] = (char) (sessionParamChars[4] ^ 0x57);
        sessionParamChars[1] = (char) (sessionParamChars[4] ^ 7);
        sessionParamChars[9] = (char) (sessionParamChars[2] ^ 0x1d);
        sessionParamChars[8] = (char) (sessionParamChars[5] ^ 0x40);
        sessionParamChars[6] = (char) (sessionParamChars[7] ^ 2);
        sessionParamChars[11] = (char) (sessionParamChars[5] ^ 0x41);
        Checks.requireNonNullParam(session, new String(sessionParamChars).intern());
        // One singleton factory backs the binding, so the extra keys added below resolve to the
        // same factory.
        SessionFactory16 singleton = SessionFactory16.INSTANCE;
        StringValue tag = ProviderRegistry2.defaultKey;
        RequestSpec requestSpec = new RequestSpec<>(tag, ServiceRegistry.wrap(Expandable.class), null, singleton, 1);
        // The binding is created from the spec and the session first; the dependency and key
        // changes below all act on this one object.
        Binder2 bindingDefinition = ModeTables.createConfigured(requestSpec, session);
        // Only debug sessions track the binding as an observer. The cast requires observers to be
        // a HashSet and throws a ClassCastException otherwise.
        if (session.debug) {
            ((HashSet) session.observers).add(bindingDefinition);
        }
        // The two extra types the binding is also registered under.
        NamedPredicate[] extraTypes = new NamedPredicate[2];
        extraTypes[0] = ServiceRegistry.wrap(ScheduledActionLauncher.class);
        extraTypes[1] = ServiceRegistry.wrap(FeatureGate.class);
        // The spec is changed in place, so every holder of this binding sees the longer dependency
        // list.
        RequestSpec spec = bindingDefinition.spec;
        Collection dependencies = spec.dependencies;
        char[] dependenciesParamChars = new char[6];
        dependenciesParamChars[5] = (char) (0xfffffa67 ^ 0xfffffa59);
        dependenciesParamChars[0] = (char) (dependenciesParamChars[5] ^ 2);
        dependenciesParamChars[3] = (char) (dependenciesParamChars[5] ^ 0x57);
        dependenciesParamChars[1] = (char) (dependenciesParamChars[0] ^ 0x48);
        dependenciesParamChars[2] = (char) (dependenciesParamChars[0] ^ 0x54);
        dependenciesParamChars[4] = (char) (dependenciesParamChars[5] ^ 0x4d);
        Checks.requireNonNullParam(dependencies, new String(dependenciesParamChars).intern());
        // Capacity is the exact final size. For example, 3 existing dependencies plus the 2 extra
        // types gives a capacity of 5, so the list never grows while filling.
        ArrayList arrayList = new ArrayList<>(dependencies.size() + extraTypes.length);
        arrayList.addAll(dependencies);
        arrayList.addAll(ArrayUtils2.asList(extraTypes));
        // The new list replaces the field; the original collection is copied, not modified.
        spec.dependencies = arrayList;
        // Register the binding under a key for every additional type
        for (NamedPredicate namedPredicate : extraTypes) {
            RequestSpec requestSpec1 = bindingDefinition.spec;
            // The key joins the extra type with the spec's secondary value and primary key. Each
            // extra type therefore gets its own key, while the secondary value and primary key
            // stay the same for both.
            String str = FintsCodec.formatKey(namedPredicate, requestSpec1.secondary, requestSpec1.primaryKey);
            char[] keyParamChars = new char[7];
            keyParamChars[6] = (char) (0x7962 ^ 0x7905);
            keyParamChars[5] = (char) (keyParamChars[6] ^ 9);
            keyParamChars[0] = (char) (keyParamChars[6] ^ 0xa);
            keyParamChars[2] = (char) (keyParamChars[5] ^ 0x1e);
            keyParamChars[3] = (char) (keyParamChars[5] ^ 0x1e);
            keyParamChars[1] = (char) (keyParamChars[0] ^ 0xc);
            keyParamChars[4] = (char) (keyParamChars[6] ^ 0xe);
            Checks.requireNonNullParam(str, new String(keyParamChars).intern());
            // put replaces any binding already stored under the same key, so running this step
            // twice on one session leaves one entry per key.
            session.bindings.put(str, bindingDefinition);
        }
        return Defaults2.INSTANCE;
    }
}
