package app.core;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Helpers of the dependency registry and of lazy values: the scope of an Android component,
 * module declarations, and lazy values in a LazyMode.
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    /**
     * The scope of an Android component: its own scope when it has one, otherwise the root scope of
     * its registry, or of the registry started for the app.
     */
    public static Scope2 scopeOf(ComponentCallbacks component) {
        if (component instanceof ComponentProvider) {
            return ((ComponentProvider) component).getProvider();
        }
        if (component instanceof DepotProvider) {
            return ((DepotProvider) component).getDepotSource();
        }
        ResourceRegistry registry = component instanceof KoinHost
                ? ((KoinHost) component).getKoin()
                : KoinHost.KoinProvider.resolveKoin();
        return registry.sessions.defaultSession;
    }

    /** The same as scopeOf. */
    public static Scope2 getScope(ComponentCallbacks component) {
        return scopeOf(component);
    }

    /** The same as scopeOf. */
    public static Scope2 scopeFor(ComponentCallbacks component) {
        return scopeOf(component);
    }

    /** The same as scopeOf. */
    public static Scope2 of(ComponentCallbacks component) {
        return scopeOf(component);
    }

    /** The same as scopeOf. */
    public static Scope2 forFragment(ComponentCallbacks component) {
        return scopeOf(component);
    }

    /** The same as scopeOf. */
    public static Scope2 fragmentScope(ComponentCallbacks component) {
        return scopeOf(component);
    }

    /** The same as scopeOf. */
    public static Scope2 getContainer(ComponentCallbacks component) {
        return scopeOf(component);
    }

    /** The same as scopeOf. */
    public static Scope2 getKoin(ComponentCallbacks component) {
        return scopeOf(component);
    }

    /** The same as scopeOf. */
    public static Scope2 koinOf(ComponentCallbacks component) {
        return scopeOf(component);
    }

    /**
     * A new module, filled by the declaration it is handed to.
     */
    public static Session2 createModule(Transformer declaration) {
        Session2 module = new Session2();
        declaration.transform(module);
        return module;
    }

    /** The same as createModule. */
    public static Session2 create(Transformer declaration) {
        return createModule(declaration);
    }

    /** The same as createModule. */
    public static Session2 module(Transformer declaration) {
        return createModule(declaration);
    }

    /** The same as createModule. */
    public static Session2 define(Transformer declaration) {
        return createModule(declaration);
    }

    /** The same as createModule. */
    public static Session2 build(Transformer declaration) {
        return createModule(declaration);
    }

    /** The same as createModule. */
    public static Session2 lazyOf(Transformer declaration) {
        return createModule(declaration);
    }

    /** The same as createModule. */
    public static Session2 createSession(Transformer declaration) {
        return createModule(declaration);
    }

    /** The same as createModule. */
    public static Session2 lazy(Transformer declaration) {
        return createModule(declaration);
    }

    /**
     * A lazy value that runs the initializer on first use, guarded as the mode says.
     */
    public static LazyRef createCodec(LazyMode mode, ResultTask initializer) {
        return FintsCodec.createCodec(mode, initializer);
    }

    /** The same as createCodec. */
    public static LazyRef lazy(LazyMode mode, ResultTask initializer) {
        return FintsCodec.createCodec(mode, initializer);
    }

    /** The same as createCodec. */
    public static LazyRef create(LazyMode mode, ResultTask initializer) {
        return FintsCodec.createCodec(mode, initializer);
    }

    /** A lazy value in SYNCHRONIZED mode. */
    public static LazyImpl create(ResultTask initializer) {
        return FintsCodec.createDefaultCodec(initializer);
    }

    /** A lazy value in SYNCHRONIZED mode. */
    public static LazyImpl lazyFrom(ResultTask initializer) {
        return FintsCodec.createDefaultCodec(initializer);
    }

    /** The same as scopeOf. */
    public static Scope2 wrap(ComponentCallbacks component) {
        return scopeOf(component);
    }

    /** Whether id names a resource of the given type, such as a drawable or a color. */
    public static boolean hasResource(int id, Context context, String type) {
        if (id == 0) {
            return false;
        }
        try {
            return type.equals(context.getResources().getResourceTypeName(id));
        } catch (Resources.NotFoundException e) {
            return false;
        }
    }

    /** The same as hasResource. */
    public static boolean isResourceValid(int id, Context context, String type) {
        return hasResource(id, context, type);
    }

    /** Rethrows the exception when the result is a failure. */
    public static void throwCause(Object result) {
        FintsCodec.throwOnFailure(result);
    }

    public static String concat(String first, String second) {
        return first.concat(second);
    }

    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }

    /** Copies the rest of the input to the output and returns the number of bytes copied. */
    public static long copy(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        long copied = 0;
        int read;
        while ((read = input.read(buffer)) >= 0) {
            output.write(buffer, 0, read);
            copied += read;
        }
        return copied;
    }
}
