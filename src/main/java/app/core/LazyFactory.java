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
public class LazyFactory {
    /** Only for the helper classes that extend this one (SequencesKt); all members are static. */
    protected LazyFactory() {
    }

    /**
     * The action from the import to the direct-bank depot type step (DepotTypeAction), with the
     * given names and tags; bit 1 of mask leaves out the names, bit 2 the tags.
     */
    public static DepotTypeAction importDirections(String[] names, String[] tags, int mask) {
        return new DepotTypeAction(true, false, (mask & 1) != 0 ? null : names, (mask & 2) != 0 ? null : tags);
    }

    /**
     * The action from the portfolio to the depot setup, which returns to the given target when
     * going back; the back flag keeps its default (false).
     */
    public static ActionToDepotSetup directionsTo(de.jaldavik.sdepot.feature.depot.overview.setup.implementation.BackNavigationTarget target) {
        return new ActionToDepotSetup(target, false);
    }

    /** The same as directionsTo. */
    public static ActionToDepotSetup forTarget(de.jaldavik.sdepot.feature.depot.overview.setup.implementation.BackNavigationTarget target) {
        return directionsTo(target);
    }

    /** The same as directionsTo. */
    public static ActionToDepotSetup backDirections(de.jaldavik.sdepot.feature.depot.overview.setup.implementation.BackNavigationTarget target) {
        return directionsTo(target);
    }

    /**
     * A JSON decoding failure: the message, prefixed with the offset in the input when it is
     * known (offset >= 0), followed by the input it happened in.
     */
    public static kotlinx.serialization.SerializationException buildException(int offset, String message, CharSequence input) {
        String text = offset >= 0 ? "Unexpected JSON token at offset " + offset + ": " + message : message;
        return new ArgsBase(text + "\nJSON input: " + input);
    }

    /**
     * A map key of a kind JSON cannot write as an object key (neither primitive nor enum), when
     * structured map keys are not allowed.
     */
    public static kotlinx.serialization.SerializationException createKeyKindException(kotlinx.serialization.descriptors.SerialDescriptor keyDescriptor) {
        return new ArgsBase("Value of type '" + keyDescriptor.getSerialName() + "' can't be used in JSON as a key in the map. "
                + "It should have either primitive or enum kind, but its kind is '" + keyDescriptor.getKind() + "'.\n"
                + "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.");
    }

    /** The same as createKeyKindException: a JSON object or array arrived where a map key was expected. */
    public static kotlinx.serialization.SerializationException unexpected(kotlinx.serialization.descriptors.SerialDescriptor keyDescriptor) {
        return createKeyKindException(keyDescriptor);
    }

    /** Fails when a provider method handed out null for a value that must not be null. */
    public static <T> T requireNonNullFromProvider(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    /** The same as requireNonNullFromProvider. */
    public static <T> T checkProvided(T value) {
        return requireNonNullFromProvider(value);
    }

    /** The same as withContext: runs block on the given context and resumes the completion. */
    public static Object runInContext(Context2 context, kotlin.jvm.functions.Function2 block, Continuation2 completion) {
        return withContext(context, block, completion);
    }

    /** Sets the enabled state of an app component without killing the app. */
    public static void setComponentEnabledSetting(android.content.pm.PackageManager packageManager, android.content.ComponentName component, int state) {
        packageManager.setComponentEnabledSetting(component, state, android.content.pm.PackageManager.DONT_KILL_APP);
    }

    /**
     * The user-facing message of a biometric error code (BiometricPrompt's ERROR_* codes), or the
     * general error message for codes without their own text.
     */
    public static String getErrorString(Context context, int code) {
        if (context == null) {
            return "";
        }
        int id;
        switch (code) {
            case 1:
                id = com.jaldavik.mobile.android.invest.R.string.fingerprint_error_hw_not_available;
                break;
            case 7:
            case 9:
                id = com.jaldavik.mobile.android.invest.R.string.fingerprint_error_lockout;
                break;
            case 10:
                id = com.jaldavik.mobile.android.invest.R.string.fingerprint_error_user_canceled;
                break;
            case 11:
                id = com.jaldavik.mobile.android.invest.R.string.fingerprint_error_no_fingerprints;
                break;
            case 12:
                id = com.jaldavik.mobile.android.invest.R.string.fingerprint_error_hw_not_present;
                break;
            default:
                id = com.jaldavik.mobile.android.invest.R.string.default_error_msg;
                break;
        }
        return context.getString(id);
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
    public static Session2 createModule(kotlin.jvm.functions.Function1 declaration) {
        Session2 module = new Session2();
        declaration.invoke(module);
        return module;
    }

    /** The same as createModule. */
    public static Session2 create(kotlin.jvm.functions.Function1 declaration) {
        return createModule(declaration);
    }

    /** The same as createModule. */
    public static Session2 module(kotlin.jvm.functions.Function1 declaration) {
        return createModule(declaration);
    }

    /** The same as createModule. */
    public static Session2 define(kotlin.jvm.functions.Function1 declaration) {
        return createModule(declaration);
    }

    /** The same as createModule. */
    public static Session2 build(kotlin.jvm.functions.Function1 declaration) {
        return createModule(declaration);
    }

    /** The same as createModule. */
    public static Session2 lazyOf(kotlin.jvm.functions.Function1 declaration) {
        return createModule(declaration);
    }

    /** The same as createModule. */
    public static Session2 createSession(kotlin.jvm.functions.Function1 declaration) {
        return createModule(declaration);
    }

    /** The same as createModule. */
    public static Session2 lazy(kotlin.jvm.functions.Function1 declaration) {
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

    /**
     * Starts the suspend lambda block(scope, continuation) as a new coroutine in the scope, with
     * the context added, and returns its job. start counts the start modes from 1 (DEFAULT, LAZY,
     * ATOMIC, UNDISPATCHED); bit 1 of mask stands for no context, bit 2 for the default start.
     */
    public static CoroutineJob launch(ConfigProvider scope, Context2 context, int start, kotlin.jvm.functions.Function2 block, int mask) {
        return launch(CoroutineBridge.scope(scope, (mask & 1) != 0 ? null : context), null, start, block, mask | 1);
    }

    /** The same as launch, in a kotlinx scope (a lifecycle or view model scope). */
    public static CoroutineJob launch(kotlinx.coroutines.CoroutineScope scope, Context2 context, int start, kotlin.jvm.functions.Function2 block, int mask) {
        kotlin.coroutines.CoroutineContext added = CoroutineBridge.toKotlin((mask & 1) != 0 ? null : context);
        kotlinx.coroutines.CoroutineStart mode = CoroutineBridge.start((mask & 2) != 0 ? 0 : start);
        return new CoroutineJob(kotlinx.coroutines.BuildersKt.launch(scope, added, mode, CoroutineBridge.block(block)));
    }

    /** The same as launch, with the default start. */
    public static CoroutineJob launch(ConfigProvider scope, Context2 context, kotlin.jvm.functions.Function2 block, int mask) {
        return launch(scope, context, 0, block, mask | 2);
    }

    /** The same as launch. */
    public static CoroutineJob launchTask(ConfigProvider scope, Context2 context, int start, kotlin.jvm.functions.Function2 block, int mask) {
        return launch(scope, context, start, block, mask);
    }

    /** The same as launch. */
    public static CoroutineJob launchIn2(ConfigProvider scope, Context2 context, int start, kotlin.jvm.functions.Function2 block, int mask) {
        return launch(scope, context, start, block, mask);
    }

    /**
     * Runs the suspend lambda block(scope, continuation) in the caller's context with the given
     * one added (e.g. another dispatcher) and resumes the completion with its result.
     */
    public static Object withContext(Context2 context, kotlin.jvm.functions.Function2 block, Continuation2 completion) {
        Context2 callerContext = completion.getContext();
        kotlin.coroutines.CoroutineContext combined = CoroutineBridge.toKotlin(callerContext.plus(context));
        Object result = kotlinx.coroutines.BuildersKt.withContext(combined, CoroutineBridge.block(block),
                new CoroutineBridge.KotlinContinuation(completion, CoroutineBridge.toKotlin(callerContext)));
        return CoroutineBridge.toAppResult(result);
    }

    /**
     * Runs the suspend lambda block(scope, continuation) under a timeout: when timeMillis passes
     * first, the block is cancelled and the completion gets null instead of its result.
     */
    public static Object withTimeoutOrNull(long timeMillis, kotlin.jvm.functions.Function2 block, Continuation2 completion) {
        Object result = kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(timeMillis, CoroutineBridge.block(block),
                new CoroutineBridge.KotlinContinuation(completion, CoroutineBridge.toKotlin(completion.getContext())));
        return CoroutineBridge.toAppResult(result);
    }

    /**
     * Runs the suspend lambda block(scope, continuation) each time the owner's lifecycle reaches
     * the state, cancels it below, and resumes the completion when the owner is destroyed.
     */
    public static Object repeatOnLifecycle(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.State state, kotlin.jvm.functions.Function2 block, Continuation2 completion) {
        Object result = androidx.lifecycle.RepeatOnLifecycleKt.repeatOnLifecycle(owner, state, CoroutineBridge.block(block),
                new CoroutineBridge.KotlinContinuation(completion, CoroutineBridge.toKotlin(completion.getContext())));
        return CoroutineBridge.toAppResult(result);
    }

    /** Runs the suspend lambda block(scope, continuation) and blocks the thread until it is done. */
    public static Object runBlocking(Context2 context, kotlin.jvm.functions.Function2 block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(CoroutineBridge.toKotlin(context), CoroutineBridge.block(block));
        } catch (InterruptedException e) {
            throw CoroutineBridge.<RuntimeException>sneakyThrow(e);
        }
    }

    /** The same as runBlocking, in an empty context. */
    public static Object runBlocking(kotlin.jvm.functions.Function2 block) {
        return runBlocking(null, block);
    }

    /** The same as runBlocking, in an empty context. */
    public static Object runSuspend(kotlin.jvm.functions.Function2 block) {
        return runBlocking(null, block);
    }

    /** The same as runBlocking, in an empty context. */
    public static Object execute(kotlin.jvm.functions.Function2 block) {
        return runBlocking(null, block);
    }

    /** The same as launch. */
    public static CoroutineJob launch$default(ConfigProvider scope, Context2 context, int start, kotlin.jvm.functions.Function2 block, int mask) {
        return launch(scope, context, start, block, mask);
    }

    /** The same as runBlocking. */
    public static Object blockingRun(Context2 context, kotlin.jvm.functions.Function2 block) {
        return runBlocking(context, block);
    }

    /** The same as runBlocking. */
    public static Object awaitBlocking(Context2 context, kotlin.jvm.functions.Function2 block) {
        return runBlocking(context, block);
    }

    /** GF(2^283): the odd-bit multiplier of the square root (z^(2^282 / 2)). */
    public static final long[] reductionConstants = {0x0C30C30C30C30808L, 0x30C30C30C30C30C3L, 0x820820820820830CL,
            0x0820820820820820L, 0x0000000002082082L};

    /** GF(2^283): z = x * y (the library's SecT283Field). */
    public static void multiply(long[] x, long[] y, long[] z) {
        org.bouncycastle.math.ec.custom.sec.SecT283Field.multiply(x, y, z);
    }

    /** GF(2^283): z = x * x. */
    public static void square(long[] x, long[] z) {
        org.bouncycastle.math.ec.custom.sec.SecT283Field.square(x, z);
    }

    /** GF(2^283): z = x squared n times. */
    public static void squareN(long[] x, int n, long[] z) {
        org.bouncycastle.math.ec.custom.sec.SecT283Field.squareN(x, n, z);
    }

    /** GF(2^283): reduces the nine-word xx into z. */
    public static void reduce(long[] xx, long[] z) {
        org.bouncycastle.math.ec.custom.sec.SecT283Field.reduce(xx, z);
    }

    /** GF(2^283): the unreduced product x * y in zz. */
    public static void multiplyUnreduced(long[] x, long[] y, long[] zz) {
        java.util.Arrays.fill(zz, 0L);
        org.bouncycastle.math.ec.custom.sec.SecT283Field.multiplyAddToExt(x, y, zz);
    }

    /** GF(2^283): the unreduced nine-word square of x. */
    public static void squareUnreduced(long[] x, long[] zz) {
        org.bouncycastle.math.raw.Interleave.expand64To128(x, 0, 4, zz, 0);
        zz[8] = org.bouncycastle.math.raw.Interleave.expand32to64((int) x[4]);
    }

    /** z = x xor y on nine words. */
    public static void vectorXor(long[] x, long[] y, long[] z) {
        org.bouncycastle.math.ec.custom.sec.SecT283Field.addExt(x, y, z);
    }

    /**
     * Rebuilds a file from the base data and a GDIFF patch (magic 0xD1FFD1FF, version 4): data
     * commands append bytes from the patch, copy commands append a range of the base. The output
     * is closed when done. The rebuilt length must equal expectedSize.
     */
    public static void transfer(SizedStreamSource base, InputStream patch, OutputStream output, long expectedSize) throws IOException {
        java.io.DataInputStream in = new java.io.DataInputStream(patch);
        byte[] buffer = new byte[16384];
        long written = 0;
        try {
            if (in.readInt() != 0xD1FFD1FF) {
                throw new IOException("Unexpected patch magic");
            }
            int version = in.readUnsignedByte();
            if (version != 4) {
                throw new IOException("Unsupported patch version " + version);
            }
            while (true) {
                int command = in.readUnsignedByte();
                if (command == 0) {
                    break;
                }
                if (command <= 248) {
                    long length;
                    if (command <= 246) {
                        length = command;
                    } else if (command == 247) {
                        length = in.readUnsignedShort();
                    } else {
                        length = in.readInt();
                    }
                    if (length < 0) {
                        throw new IOException("Negative data length in patch");
                    }
                    long left = length;
                    while (left > 0) {
                        int n = (int) Math.min(buffer.length, left);
                        in.readFully(buffer, 0, n);
                        output.write(buffer, 0, n);
                        left -= n;
                    }
                    written += length;
                } else {
                    long position;
                    long length;
                    switch (command) {
                        case 249: position = in.readUnsignedShort(); length = in.readUnsignedByte(); break;
                        case 250: position = in.readUnsignedShort(); length = in.readUnsignedShort(); break;
                        case 251: position = in.readUnsignedShort(); length = in.readInt(); break;
                        case 252: position = in.readInt() & 0xFFFFFFFFL; length = in.readUnsignedByte(); break;
                        case 253: position = in.readInt() & 0xFFFFFFFFL; length = in.readUnsignedShort(); break;
                        case 254: position = in.readInt() & 0xFFFFFFFFL; length = in.readInt(); break;
                        default: position = in.readLong(); length = in.readInt(); break;
                    }
                    if (length < 0) {
                        throw new IOException("Negative copy length in patch");
                    }
                    try (InputStream range = base.openRange(position, length)) {
                        long left = length;
                        while (left > 0) {
                            int n = range.read(buffer, 0, (int) Math.min(buffer.length, left));
                            if (n < 0) {
                                throw new IOException("Base data ended early");
                            }
                            output.write(buffer, 0, n);
                            left -= n;
                        }
                    }
                    written += length;
                }
            }
            if (written != expectedSize) {
                throw new IOException("Patched size " + written + " differs from expected " + expectedSize);
            }
        } finally {
            output.close();
            base.close();
        }
    }
}
