/*
 * Adapts one SSLSocket class to the TLS platform interface by resolving four methods on it by
 * reflection and calling them on matching sockets. The constructor looks up a boolean flag setter,
 * a String setter used for the host name, a no-argument getter for the selected protocol bytes and
 * a byte-array setter for the offered protocols. Any lookup failure is rethrown unchanged.
 * configureSocket sets the flag, the host name and the encoded protocol list, and selectProtocol
 * reads the chosen protocol back as a String. Both methods first check the socket against the
 * stored class and leave other sockets alone.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * Configures sockets of one SSL socket class through methods looked up by reflection.
 */
public class ReflectiveSslSocketAdapter implements TlsSocketPlatform {
    public static final PlatformSocketAdapterFactory FACTORY = new PlatformSocketAdapterFactory();

    /**
     * The class that every reflective lookup runs against and that each socket method tests with
     * isInstance, so the stored methods are only ever invoked on instances of it or its
     * subclasses.
     */
    public final Class<? super SSLSocket> socketClass;
    /**
     * Invoked with true on every socket passed to configureSocket.
     */
    public final Method flagSetter;
    public final Method hostNameSetter;
    /**
     * Takes no arguments and returns a byte array, which selectProtocol turns into a String.
     */
    public final Method protocolGetter;
    /**
     * Receives the whole protocol list encoded as a single byte array.
     */
    public final Method protocolsSetter;

    public ReflectiveSslSocketAdapter(Class<? super SSLSocket> socketClass) {
        try {
            Class<? super SSLSocket> me = socketClass;
            this.socketClass = me;

            // The method name is built from character codes at runtime. It is looked up with
            // getDeclaredMethod, so it must be declared on socketClass itself, though it may be
            // non-public. The other three lookups use getMethod, which requires public methods but
            // also finds inherited ones.
            char[] flagSetterName = new char[20];
            flagSetterName[13] = (char) (0xffffa1fe ^ 0xffffa1aa);
            flagSetterName[2] = (char) (flagSetterName[13] ^ 0x20);
            flagSetterName[10] = (char) (flagSetterName[13] ^ 0x3d);
            flagSetterName[6] = (char) (flagSetterName[10] ^ 0x3a);
            flagSetterName[8] = (char) (flagSetterName[13] ^ 0x27);
            flagSetterName[12] = (char) (flagSetterName[8] ^ 0x1d);
            flagSetterName[18] = (char) (flagSetterName[8] ^ 7);
            flagSetterName[15] = (char) (flagSetterName[12] ^ 0xd);
            flagSetterName[9] = (char) (flagSetterName[8] ^ 0);
            flagSetterName[1] = (char) (flagSetterName[18] ^ 0x11);
            flagSetterName[3] = (char) (flagSetterName[6] ^ 6);
            flagSetterName[5] = (char) (flagSetterName[3] ^ 0x30);
            flagSetterName[17] = (char) (flagSetterName[3] ^ 0x30);
            flagSetterName[7] = (char) (flagSetterName[5] ^ 0);
            flagSetterName[4] = (char) (flagSetterName[17] ^ 0x16);
            flagSetterName[16] = (char) (flagSetterName[6] ^ 0x38);
            flagSetterName[0] = (char) (flagSetterName[3] ^ 0x26);
            flagSetterName[11] = (char) (flagSetterName[3] ^ 0x3a);
            flagSetterName[19] = (char) (flagSetterName[3] ^ 0x26);
            flagSetterName[14] = (char) (flagSetterName[4] ^ 0x1a);
            Method declaredMethod = me.getDeclaredMethod(new String(flagSetterName).intern(), boolean.class);

            // The label handed to the non-null check is assembled the same way, from character
            // codes at runtime.
            char[] flagSetterLabel = new char[50];
            flagSetterLabel[46] = (char) (0xffffde46 ^ 0xffffde3f);
            flagSetterLabel[0] = (char) (flagSetterLabel[46] ^ 0xa);
            flagSetterLabel[9] = (char) (flagSetterLabel[0] ^ 0x30);
            flagSetterLabel[32] = (char) (flagSetterLabel[9] ^ 0x29);
            flagSetterLabel[38] = (char) (flagSetterLabel[0] ^ 0x1a);
            flagSetterLabel[27] = (char) (flagSetterLabel[46] ^ 0x15);
            flagSetterLabel[7] = (char) (flagSetterLabel[0] ^ 0x16);
            flagSetterLabel[18] = (char) (flagSetterLabel[38] ^ 0x2d);
            flagSetterLabel[6] = (char) (flagSetterLabel[9] ^ 0x28);
            flagSetterLabel[47] = (char) (flagSetterLabel[7] ^ 0x15);
            flagSetterLabel[8] = (char) (flagSetterLabel[6] ^ 0x1f);
            flagSetterLabel[30] = (char) (flagSetterLabel[38] ^ 0x1a);
            flagSetterLabel[14] = (char) (flagSetterLabel[32] ^ 0x44);
            flagSetterLabel[37] = (char) (flagSetterLabel[27] ^ 0x1e);
            flagSetterLabel[28] = (char) (flagSetterLabel[32] ^ 0xb);
            flagSetterLabel[25] = (char) (flagSetterLabel[27] ^ 0x56);
            flagSetterLabel[26] = (char) (flagSetterLabel[27] ^ 0xf);
            flagSetterLabel[43] = (char) (flagSetterLabel[7] ^ 0x13);
            flagSetterLabel[20] = (char) (flagSetterLabel[9] ^ 0x20);
            flagSetterLabel[17] = (char) (flagSetterLabel[37] ^ 6);
            flagSetterLabel[40] = (char) (flagSetterLabel[37] ^ 0x1b);
            flagSetterLabel[11] = (char) (flagSetterLabel[27] ^ 0xd);
            flagSetterLabel[16] = (char) (flagSetterLabel[46] ^ 0x1c);
            flagSetterLabel[2] = (char) (flagSetterLabel[25] ^ 0x56);
            flagSetterLabel[13] = (char) (flagSetterLabel[43] ^ 5);
            flagSetterLabel[12] = (char) (flagSetterLabel[32] ^ 0x19);
            flagSetterLabel[49] = (char) (flagSetterLabel[20] ^ 0x4a);
            flagSetterLabel[45] = (char) (flagSetterLabel[12] ^ 0x27);
            flagSetterLabel[3] = (char) (flagSetterLabel[46] ^ 0x2a);
            flagSetterLabel[19] = (char) (flagSetterLabel[9] ^ 0x26);
            flagSetterLabel[48] = (char) (flagSetterLabel[2] ^ 9);
            flagSetterLabel[1] = (char) (flagSetterLabel[48] ^ 0x16);
            flagSetterLabel[42] = (char) (flagSetterLabel[43] ^ 0x1f);
            flagSetterLabel[34] = (char) (flagSetterLabel[1] ^ 5);
            flagSetterLabel[39] = (char) (flagSetterLabel[38] ^ 4);
            flagSetterLabel[36] = (char) (flagSetterLabel[43] ^ 0x26);
            flagSetterLabel[5] = (char) (flagSetterLabel[49] ^ 0x4a);
            flagSetterLabel[23] = (char) (flagSetterLabel[3] ^ 0x21);
            flagSetterLabel[10] = (char) (flagSetterLabel[3] ^ 0x3f);
            flagSetterLabel[4] = (char) (flagSetterLabel[38] ^ 6);
            flagSetterLabel[35] = (char) (flagSetterLabel[28] ^ 0);
            flagSetterLabel[44] = (char) (flagSetterLabel[47] ^ 0x15);
            flagSetterLabel[31] = (char) (flagSetterLabel[34] ^ 0x58);
            flagSetterLabel[29] = (char) (flagSetterLabel[17] ^ 7);
            flagSetterLabel[33] = (char) (flagSetterLabel[1] ^ 0x12);
            flagSetterLabel[22] = (char) (flagSetterLabel[28] ^ 0);
            flagSetterLabel[41] = (char) (flagSetterLabel[44] ^ 0x11);
            flagSetterLabel[21] = (char) (flagSetterLabel[18] ^ 0x28);
            flagSetterLabel[15] = (char) (flagSetterLabel[25] ^ 0x5d);
            flagSetterLabel[24] = (char) (flagSetterLabel[32] ^ 0x204c);
            Checks.checkNotNullNamed(declaredMethod, new String(flagSetterLabel).intern());
            flagSetter = declaredMethod;

            char[] hostNameSetterName = new char[11];
            hostNameSetterName[1] = (char) (0x4f39 ^ 0x4f5c);
            hostNameSetterName[8] = (char) (hostNameSetterName[1] ^ 4);
            hostNameSetterName[9] = (char) (hostNameSetterName[8] ^ 0xc);
            hostNameSetterName[6] = (char) (hostNameSetterName[1] ^ 0x11);
            hostNameSetterName[4] = (char) (hostNameSetterName[1] ^ 0xa);
            hostNameSetterName[0] = (char) (hostNameSetterName[4] ^ 0x1c);
            hostNameSetterName[7] = (char) (hostNameSetterName[8] ^ 0xf);
            hostNameSetterName[3] = (char) (hostNameSetterName[8] ^ 0x29);
            hostNameSetterName[5] = (char) (hostNameSetterName[4] ^ 0x1c);
            hostNameSetterName[10] = (char) (hostNameSetterName[3] ^ 0x2d);
            hostNameSetterName[2] = (char) (hostNameSetterName[6] ^ 0);
            // If no public method with this name takes a single String, getMethod throws
            // NoSuchMethodException, which the catch below passes on.
            this.hostNameSetter = me.getMethod(new String(hostNameSetterName).intern(), String.class);

            char[] protocolGetterName = new char[23];
            protocolGetterName[9] = (char) (0xffffc389 ^ 0xffffc3e5);
            protocolGetterName[17] = (char) (protocolGetterName[9] ^ 3);
            protocolGetterName[16] = (char) (protocolGetterName[17] ^ 0x1d);
            protocolGetterName[13] = (char) (protocolGetterName[9] ^ 9);
            protocolGetterName[3] = (char) (protocolGetterName[9] ^ 0x2d);
            protocolGetterName[12] = (char) (protocolGetterName[17] ^ 0x1b);
            protocolGetterName[7] = (char) (protocolGetterName[16] ^ 0x21);
            protocolGetterName[0] = (char) (protocolGetterName[17] ^ 8);
            protocolGetterName[4] = (char) (protocolGetterName[0] ^ 0xb);
            protocolGetterName[22] = (char) (protocolGetterName[3] ^ 0x2d);
            protocolGetterName[15] = (char) (protocolGetterName[13] ^ 0x35);
            protocolGetterName[6] = (char) (protocolGetterName[22] ^ 2);
            protocolGetterName[14] = (char) (protocolGetterName[13] ^ 1);
            protocolGetterName[19] = (char) (protocolGetterName[16] ^ 0x1d);
            protocolGetterName[11] = (char) (protocolGetterName[3] ^ 0x22);
            protocolGetterName[2] = (char) (protocolGetterName[7] ^ 0x27);
            protocolGetterName[8] = (char) (protocolGetterName[3] ^ 0x24);
            protocolGetterName[18] = (char) (protocolGetterName[15] ^ 0x24);
            protocolGetterName[20] = (char) (protocolGetterName[3] ^ 0x22);
            protocolGetterName[5] = (char) (protocolGetterName[2] ^ 4);
            protocolGetterName[1] = (char) (protocolGetterName[12] ^ 0x11);
            protocolGetterName[10] = (char) (protocolGetterName[15] ^ 0x35);
            protocolGetterName[21] = (char) (protocolGetterName[15] ^ 0x3f);
            // Resolved with an empty parameter list, so only a no-argument overload matches.
            this.protocolGetter = me.getMethod(new String(protocolGetterName).intern());

            char[] protocolsSetterName = new char[16];
            protocolsSetterName[1] = (char) (0x3657 ^ 0x3632);
            protocolsSetterName[6] = (char) (protocolsSetterName[1] ^ 0xb);
            protocolsSetterName[15] = (char) (protocolsSetterName[1] ^ 0x16);
            protocolsSetterName[8] = (char) (protocolsSetterName[1] ^ 0x17);
            protocolsSetterName[2] = (char) (protocolsSetterName[15] ^ 7);
            protocolsSetterName[7] = (char) (protocolsSetterName[8] ^ 0x22);
            protocolsSetterName[0] = (char) (protocolsSetterName[7] ^ 0x23);
            protocolsSetterName[4] = (char) (protocolsSetterName[6] ^ 2);
            protocolsSetterName[12] = (char) (protocolsSetterName[8] ^ 0x11);
            protocolsSetterName[3] = (char) (protocolsSetterName[1] ^ 0x24);
            protocolsSetterName[9] = (char) (protocolsSetterName[6] ^ 1);
            protocolsSetterName[13] = (char) (protocolsSetterName[15] ^ 0x1c);
            protocolsSetterName[14] = (char) (protocolsSetterName[4] ^ 0);
            protocolsSetterName[10] = (char) (protocolsSetterName[2] ^ 0);
            protocolsSetterName[11] = (char) (protocolsSetterName[9] ^ 0);
            protocolsSetterName[5] = (char) (protocolsSetterName[11] ^ 0x1f);
            // The parameter type must be exactly byte[] for this lookup to succeed.
            this.protocolsSetter = me.getMethod(new String(protocolsSetterName).intern(), byte[].class);
        } catch (Throwable thrown) {
            // Any failure, including a checked NoSuchMethodException or a SecurityException,
            // escapes unchanged. The constructor declares no checked exceptions, so the failure is
            // passed through rethrow. Writing it as throw rethrow(...) lets the compiler see the
            // block end abruptly, so it does not complain that the final fields are left
            // unassigned.
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean supportsSocket(SSLSocket sslSocket) {
        // isInstance is false for null, so a null socket is reported as unsupported.
        return this.socketClass.isInstance(sslSocket);
    }

    @Override
    public final String selectProtocol(SSLSocket sslSocket) {
        // A null socket or one of another class yields null instead of an error.
        if (!socketClass.isInstance(sslSocket))
            return null;
        try {
            // A null byte array from the socket means no protocol was selected and is returned as
            // null. Otherwise the bytes are decoded with Charsets.primaryCharset.
            byte[] alpnResult = (byte[]) protocolGetter.invoke(sslSocket);
            return alpnResult != null ? new String(alpnResult, Charsets.primaryCharset) : null;
        } catch (IllegalAccessException ex) {
            // Access failures are not passed to the caller as checked exceptions; they surface as
            // AssertionError.
            throw new AssertionError(ex);
        } catch (final InvocationTargetException ex) {
            // Only one case turns an exception into a null result: a NullPointerException inside
            // the getter whose message equals the string assembled below. Any other cause, or a
            // NullPointerException with a different message, becomes an AssertionError.
            Throwable cause = ex.getCause();
            if (cause instanceof NullPointerException) {
                char[] expectedMessage = new char[11];
                expectedMessage[9] = (char) (0x59cc ^ 0x59a0);
                expectedMessage[1] = (char) (expectedMessage[9] ^ 0x1f);
                expectedMessage[6] = (char) (expectedMessage[9] ^ 0x4c);
                expectedMessage[4] = (char) (expectedMessage[6] ^ 0x1d);
                expectedMessage[7] = (char) (expectedMessage[9] ^ 2);
                expectedMessage[2] = (char) (expectedMessage[4] ^ 0x51);
                expectedMessage[10] = (char) (expectedMessage[7] ^ 2);
                expectedMessage[5] = (char) (expectedMessage[6] ^ 0x1d);
                expectedMessage[3] = (char) (expectedMessage[6] ^ 0);
                expectedMessage[0] = (char) (expectedMessage[7] ^ 0x1d);
                expectedMessage[8] = (char) (expectedMessage[5] ^ 0x48);
                if (Checks.nullSafeEquals(((NullPointerException) cause).getMessage(), new String(expectedMessage).intern())) {
                    return null;
                }
            }
            throw new AssertionError(ex);
        }
    }

    @Override
    public final boolean supportsAlpn() {
        // Depends only on the platform (Android below API 30), never on socketClass or any socket.
        return Platform.Companion.isLegacyAndroid();
    }

    @Override
    public final void configureSocket(SSLSocket sslSocket, String hostName, List<? extends Protocol> list) {
        // The parameter name is built at runtime. The null check runs before the socket class
        // test, so a null list throws even for a socket this adapter would otherwise ignore.
        char[] paramName = new char[9];
        paramName[5] = (char) (0x72ce ^ 0x72ad);
        paramName[1] = (char) (paramName[5] ^ 0x11);
        paramName[8] = (char) (paramName[1] ^ 1);
        paramName[3] = (char) (paramName[1] ^ 6);
        paramName[4] = (char) (paramName[1] ^ 0x1d);
        paramName[2] = (char) (paramName[5] ^ 0xc);
        paramName[0] = (char) (paramName[3] ^ 4);
        paramName[6] = (char) (paramName[2] ^ 0);
        paramName[7] = (char) (paramName[3] ^ 0x18);
        Checks.requireNonNullParam(list, new String(paramName).intern());

        // Sockets of other classes are returned untouched, with none of the three setters invoked.
        if (!socketClass.isInstance(sslSocket))
            return;

        try {
            // The flag is set to true unconditionally, before the host name and protocols.
            flagSetter.invoke(sslSocket, Boolean.valueOf(true));

            // The host name is optional. When it is null the setter is skipped and the socket
            // keeps whatever host name it already had.
            if (hostName != null) {
                hostNameSetter.invoke(sslSocket, hostName);
            }

            // concatLengthPrefixed encodes the whole protocol list into one byte array. Wrapping
            // it in an explicit Object[] makes that array the single argument of the reflective
            // call.
            final Object[] parameters = {Platform.Companion.concatLengthPrefixed(list)};
            protocolsSetter.invoke(sslSocket, parameters);
        } catch (IllegalAccessException e) {
            // Unlike selectProtocol, configureSocket makes no exception for particular causes: any
            // exception thrown inside the invoked setters is wrapped in AssertionError.
            throw new AssertionError(e);
        } catch (InvocationTargetException e) {
            throw new AssertionError(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the compiler accepts the throw.
        // The cast is erased at runtime, so the original throwable, checked or not, is thrown as
        // is and this method never actually returns.
        throw (T) thrown;
    }

}
