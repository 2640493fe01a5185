/*
 * Supplies a startup value for a DepotApplication. When invoked with a scope and a request, it
 * checks that neither is null, then returns the application's pendingRouter database wrapped in a
 * new EncryptedPrefs. If no database is set, it reports an error through Checks.throwWithMessage
 * instead of returning. The only state it keeps is the application passed to the constructor, and
 * each call reads that application's database again.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;

import app.core.Checks;
import app.core.Combiner;
import app.core.EncryptedPrefs;
import app.core.Lambda;
import app.core.Request;
import app.core.Scope2;
import app.core.SecureDatabase;

public final class ApplicationStartupTask extends Lambda implements Combiner {
    public final DepotApplication application;

    // Runs the bootstrap code before the class is first used.
    static {
        Bootstrap.ensureInitialized();
    }

    public ApplicationStartupTask(final DepotApplication application) {
        // 2 goes to the Lambda base constructor and matches the two arguments that invoke takes.
        super(2);
        this.application = application;
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object requestArg) {
        // These casts throw ClassCastException if the arguments are not a Scope2 and a Request.
        Scope2 scope = (Scope2) scopeArg;
        Request request = (Request) requestArg;
        // Each name or message string here is built at run time: one char comes from XORing two
        // constants, and every other char is XORed from one set earlier, so these statements must
        // keep their order.
        char[] chars = new char[13];
        chars[11] = (char) (0x3f6b ^ 0x3f19);
        chars[0] = (char) (chars[11] ^ 0x56);
        chars[7] = (char) (chars[11] ^ 0x13);
        chars[8] = (char) (chars[7] ^ 2);
        chars[9] = (char) (chars[7] ^ 0x15);
        chars[1] = (char) (chars[11] ^ 6);
        chars[4] = (char) (chars[1] ^ 7);
        chars[2] = (char) (chars[7] ^ 9);
        chars[12] = (char) (chars[8] ^ 0x1a);
        chars[5] = (char) (chars[9] ^ 0x50);
        chars[6] = (char) (chars[9] ^ 0x12);
        chars[3] = (char) (chars[5] ^ 0x4d);
        chars[10] = (char) (chars[4] ^ 0x1c);
        Checks.requireNonNullParam(scope, new String(chars).intern());
        char[] chars2 = new char[2];
        chars2[0] = (char) (0xffff90ee ^ 0xffff9087);
        chars2[1] = (char) (chars2[0] ^ 0x1d);
        Checks.requireNonNullParam(request, new String(chars2).intern());
        // The field is read once into a local, so the null check and the wrapped object see the
        // same reference.
        SecureDatabase pendingRouter = application.pendingRouter;
        SecureDatabase database = pendingRouter;
        if (database != null) {
            return new EncryptedPrefs(database);
        }
        char[] chars3 = new char[15];
        chars3[12] = (char) (0xffffa9fd ^ 0xffffa989);
        chars3[14] = (char) (chars3[12] ^ 6);
        chars3[13] = (char) (chars3[14] ^ 0x17);
        chars3[0] = (char) (chars3[13] ^ 1);
        chars3[3] = (char) (chars3[13] ^ 4);
        chars3[9] = (char) (chars3[0] ^ 0);
        chars3[11] = (char) (chars3[14] ^ 2);
        chars3[4] = (char) (chars3[12] ^ 0x16);
        chars3[7] = (char) (chars3[12] ^ 0x11);
        chars3[10] = (char) (chars3[3] ^ 0);
        chars3[2] = (char) (chars3[7] ^ 0x11);
        chars3[1] = (char) (chars3[9] ^ 5);
        chars3[6] = (char) (chars3[9] ^ 0x17);
        chars3[8] = (char) (chars3[9] ^ 0x25);
        chars3[5] = (char) (chars3[14] ^ 0x13);
        final String string = new String(chars3).intern();
        // throwWithMessage always throws.
        Checks.throwWithMessage(string);
        // Gives the method a final statement after the call above; it runs only if that call
        // returns.
        throw null;
    }
}
