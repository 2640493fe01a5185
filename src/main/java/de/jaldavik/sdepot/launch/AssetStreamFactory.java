/*
 * Opens up to two files from the application's bundled assets and wraps them in an
 * AccountListReader. apply takes a Scope2 and a Request and checks both. It then uses the
 * DepotApplication captured at construction as the Context whose assets are opened. Each asset
 * name is rebuilt on every call from an int seed by a private helper, and a failed open gives a
 * null stream instead of an exception.
 */
package de.jaldavik.sdepot.launch;

import android.content.Context;

import app.monitor.Bootstrap;

import app.core.AccountListReader;
import app.core.Checks;
import app.core.Combiner;
import app.core.Lambda;
import app.core.Request;
import app.core.Scope2;

import java.io.IOException;
import java.io.InputStream;

public final class AssetStreamFactory extends Lambda implements Combiner {
    static {
        // Runs once when the class is initialized, so Bootstrap is set up before the first
        // constructor or apply call on this type.
        Bootstrap.ensureInitialized();
    }

    public final DepotApplication application;
    
    public AssetStreamFactory (final DepotApplication application) {
        // Passes 2 to Lambda, the same count as the parameters apply takes.
        super(2);
        this.application = application;
    }
    
    /**
     * Index 0 is the seed XOR a fixed mask, cut to 16 bits by the char cast. Every other slot is
     * an XOR of a slot written on an earlier line, so these statements can't be reordered and the
     * name depends only on the seed. Index 3 uses mask zero, so it always equals index 0.
     */
    private char[] secondaryAssetNameChars(int seed) {
        final char[] chars = new char[12];
        chars[0] = (char) (seed ^ 0xfffff5ab);
        chars[7] = (char) (chars[0] ^ 0x001F);
        chars[3] = (char) (chars[0] ^ 0x0000);
        chars[6] = (char) (chars[7] ^ 0x0005);
        chars[10] = (char) (chars[0] ^ 0x0007);
        chars[1] = (char) (chars[7] ^ 0x000E);
        chars[4] = (char) (chars[0] ^ 0x0016);
        chars[5] = (char) (chars[1] ^ 0x0004);
        chars[9] = (char) (chars[10] ^ 0x0010);
        chars[11] = (char) (chars[5] ^ 0x0017);
        chars[2] = (char) (chars[9] ^ 0x0010);
        chars[8] = (char) (chars[4] ^ 0x004c);
        return chars;
    }

    /**
     * Same scheme for the 8-char first asset name: index 4 is seeded, index 7 comes from it, and
     * the rest follow from 7 or 4.
     */
    private char[] primaryAssetNameChars(int seed) {
        final char[] chars = new char[8];
	    chars[4] = (char) (seed ^ 0x000017A5);
	    chars[7] = (char) (chars[4] ^ 0x00000058);
	    chars[6] = (char) (chars[7] ^ 0x00000005);
	    chars[1] = (char) (chars[7] ^ 0x00000017);
	    chars[5] = (char) (chars[7] ^ 0x00000015);
	    chars[0] = (char) (chars[7] ^ 0x00000014);
	    chars[2] = (char) (chars[4] ^ 0x00000040);
	    chars[3] = (char) (chars[7] ^ 0x0000001D);
        return chars;
    }

    @Override
    public final Object apply(final Object arg0, final Object arg1) {
        final Scope2 arg0_s2 = (Scope2) arg0;
        final Request arg1_r = (Request) arg1;
        final Context context = application;
        
        {
            // Both argument checks run before any asset is opened, so a failing check stops apply
            // with no stream open.
            final char[] chars = new char[13];
            chars[12] = (char) (0x2e2f ^ 0x2e56);
            chars[8] = (char) (chars[12] ^ 0x001a);
            chars[4] = (char) (chars[12] ^ 0x000a);
            chars[1] = (char) (chars[8] ^ 0x0017);
            chars[10] = (char) (chars[4] ^ 0x001C);
            chars[7] = (char) (chars[8] ^ 0x0002);
            chars[2] = (char) (chars[8] ^ 0x000B);
            chars[11] = (char) (chars[1] ^ 0x0006);
            chars[6] = (char) (chars[7] ^ 0x0007);
            chars[0] = (char) (chars[11] ^ 0x0056);
            chars[3] = (char) (chars[12] ^ 0x0010);
            chars[9] = (char) (chars[1] ^ 0x0000);
            chars[5] = (char) (chars[4] ^ 0x0057);
            final String name = new String(chars).intern();
            Checks.requireNonNullParam(arg0_s2, name);
        }
        {
            final char[] chars = new char[2];
            chars[1] = (char) (0x19ce ^ 0x19ba);
            chars[0] = (char) (chars[1] ^ 0x001d);
            final String name = new String(chars).intern();
            Checks.requireNonNullParam(arg1_r, name);
        }

        InputStream assetStream = null;
        InputStream literalStream = null;

        // The second asset is only opened when the first one exists; missing assets yield null streams.
        try {
            // The seed is a constant expression evaluated at compile time. If this open throws,
            // the inner block is skipped and both streams stay null.
            assetStream = context.getAssets().open(new String(primaryAssetNameChars(1032075556 - 1017061841 + 56)).intern());
            // A failure here leaves assetStream open and non-null, so the reader can receive one
            // stream without the other.
            try {
                literalStream = context.getAssets().open(
                        new String(secondaryAssetNameChars(943553180 - -5995205 + 126)).intern());
            } catch (final IOException ioex) {
                // ignore
            }
        } catch (final IOException ioex) {
            // ignore
        }
        // This method closes neither stream; whatever was opened is handed to the
        // AccountListReader as it is.
        return new AccountListReader(assetStream, literalStream);
    }
}
