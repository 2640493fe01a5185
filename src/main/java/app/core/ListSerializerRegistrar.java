/*
 * Stateless function, shared through INSTANCE, that registers one definition for List on a
 * Session2. transform builds a RequestSpec from the default key, the wrapped List class and
 * CoreModuleDefinition.INSTANCE. It emits that spec into the session and returns
 * Defaults2.INSTANCE.
 */
package app.core;

import java.util.List;

public final class ListSerializerRegistrar extends LambdaBase implements Transformer {
    public static final ListSerializerRegistrar INSTANCE = new ListSerializerRegistrar();

    public ListSerializerRegistrar() {
        super(1);
    }

    @Override // app.core.Transformer
    public final Object transform(Object obj) {
        Session2 session = (Session2) obj;
        CoreModuleDefinition moduleDef = CoreModuleDefinition.INSTANCE;
        StringValue filterString = ProviderRegistry2.defaultKey;
        DisplayHelpers.emitDefinition(new RequestSpec(filterString, ServiceRegistry.wrap(List.class), null, moduleDef, 2), session);
        return Defaults2.INSTANCE;
    }
}
