package com.jaldavik.mobile.android.pushtaninterface.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;

import app.core.AppLauncher2;
import app.core.SafeContinuation;
import app.core.SecureTransport;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.launch.MainActivity;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.interfaces.DHPublicKey;
import javax.crypto.spec.DHPublicKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The TAN app's side of the provider, run from the app's start: the bank's push-TAN prompt hands
 * the app a token (MainActivity.accept, as the kernel callbacks do), the app opens the TAN app,
 * and the TAN app reads the app info and the TAN info through a ContentResolver, agrees on a key
 * with the JDK's own Diffie-Hellman, and sends the TAN back encrypted (JDK AES/CBC).
 */
@RunWith(RobolectricTestRunner.class)
public class TanProviderTest {

    private static final String TOKEN = "push-tan-token-4711";

    private ActivityController<MainActivity> app;
    private SafeContinuation<Object> waiting;
    private ContentResolver resolver;
    private final Map<Integer, Uri> uris = new HashMap<>();

    @Before
    public void startAppWithTanPrompt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS);
        AppLauncher2 launcher = installTanApp();

        app = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // the bank asks for a push TAN: the app stores the token's digest and opens the TAN app
        waiting = new SafeContinuation<>(null);
        app.get().accept(TOKEN, waiting);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app.get()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(launcher.packageName, started.getComponent().getPackageName());
        app.pause();

        resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // the paths the provider serves, read from its own matcher (the TAN app knows them)
        try (ContentProviderClient client = resolver.acquireContentProviderClient(app.get().getString(R.string.authority))) {
            collect(((TanProvider) client.getLocalContentProvider()).uriMatcher, "content:/", uris);
        }
    }

    @After
    public void stopRegistry() {
        synchronized (SecureTransport.INSTANCE) {
            if (SecureTransport.registry != null) {
                SecureTransport.registry.closeAll();
            }
            SecureTransport.registry = null;
        }
    }

    /** Codes of the provider's matcher: 3 app info, 1 TAN info, 4 TAN, 5 activation. */
    @Test
    public void tanAppAgreesOnKeyAndSendsTanEncrypted() throws Exception {
        Cursor appInfo = resolver.query(uris.get(3), null, null, null, null);
        assertTrue(appInfo.moveToFirst());
        assertEquals(app.get().getPackageName(), appInfo.getString(1));

        // the TAN info: the app's package, the token's digest and the app's public key
        Cursor tanInfo = resolver.query(uris.get(1), null, null, null, null);
        assertTrue(tanInfo.moveToFirst());
        assertEquals(app.get().getPackageName(), tanInfo.getString(0));
        String tokenDigest = Base64.encodeToString(sha256(TOKEN.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        assertEquals(tokenDigest, tanInfo.getString(3));
        DHPublicKey appKey = (DHPublicKey) KeyFactory.getInstance("DH").generatePublic(
                new java.security.spec.X509EncodedKeySpec(Base64.decode(tanInfo.getString(4), Base64.NO_WRAP)));

        // the TAN app's own key pair in the same group, and its side of the secret
        KeyPairGenerator generator = KeyPairGenerator.getInstance("DH");
        generator.initialize(appKey.getParams());
        KeyPair tanAppKeys = generator.generateKeyPair();
        KeyAgreement agreement = KeyAgreement.getInstance("DH");
        agreement.init(tanAppKeys.getPrivate());
        agreement.doPhase(appKey, true);
        byte[] sessionKey = Arrays.copyOf(sha256(agreement.generateSecret()), 16);

        resolver.insert(uris.get(1), encrypted(tanAppKeys.getPublic().getEncoded(), sessionKey, TOKEN, "123456"));

        // the TAN query gives the token's digest, the activation takes a value
        Cursor tan = resolver.query(uris.get(4), null, null, null, null);
        assertTrue(tan.moveToFirst());
        assertEquals(tokenDigest, tan.getString(0));
        ContentValues activation = new ContentValues();
        activation.put(key("valueKeyChars", 214226821 + 43207542 - 2), "1");
        assertEquals(uris.get(5), resolver.insert(uris.get(5), activation));
        assertThrows(IllegalArgumentException.class, () -> resolver.insert(uris.get(5), new ContentValues()));

        // back in the app: the waiting bank task gets the TAN the TAN app sent
        app.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("123456", waiting.getOrThrow());
    }

    @Test
    public void keyExchangeWithBadPointFails() throws Exception {
        Cursor tanInfo = resolver.query(uris.get(1), null, null, null, null);
        assertTrue(tanInfo.moveToFirst());
        DHPublicKey appKey = (DHPublicKey) KeyFactory.getInstance("DH").generatePublic(
                new java.security.spec.X509EncodedKeySpec(Base64.decode(tanInfo.getString(4), Base64.NO_WRAP)));
        // y = p - 1 has order two: the secret would be +-1 whatever the app's key
        BigInteger p = appKey.getParams().getP();
        byte[] badKey = KeyFactory.getInstance("DH").generatePublic(
                new DHPublicKeySpec(p.subtract(BigInteger.ONE), p, appKey.getParams().getG())).getEncoded();
        byte[] guessedKey = Arrays.copyOf(sha256(BigInteger.ONE.toByteArray()), 16);

        assertThrows(IllegalArgumentException.class,
                () -> resolver.insert(uris.get(1), encrypted(badKey, guessedKey, TOKEN, "654321")));

        app.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(waiting.getOrThrow());
    }

    @Test
    public void tanForAnotherTokenIsDropped() throws Exception {
        Cursor tanInfo = resolver.query(uris.get(1), null, null, null, null);
        assertTrue(tanInfo.moveToFirst());
        DHPublicKey appKey = (DHPublicKey) KeyFactory.getInstance("DH").generatePublic(
                new java.security.spec.X509EncodedKeySpec(Base64.decode(tanInfo.getString(4), Base64.NO_WRAP)));
        KeyPairGenerator generator = KeyPairGenerator.getInstance("DH");
        generator.initialize(appKey.getParams());
        KeyPair tanAppKeys = generator.generateKeyPair();
        KeyAgreement agreement = KeyAgreement.getInstance("DH");
        agreement.init(tanAppKeys.getPrivate());
        agreement.doPhase(appKey, true);
        byte[] sessionKey = Arrays.copyOf(sha256(agreement.generateSecret()), 16);

        resolver.insert(uris.get(1), encrypted(tanAppKeys.getPublic().getEncoded(), sessionKey, "other-token", "123456"));

        app.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", waiting.getOrThrow());
    }

    /** Without the TAN app the prompt's hand-over starts nothing and fails nothing: the TAN is typed in the prompt. */
    @Test
    public void withoutTheTanAppNothingIsStarted() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage(new AppLauncher2().packageName);
        app.get().accept(TOKEN, new SafeContinuation<>(null));
        assertNull(shadowOf(app.get()).getNextStartedActivity());
    }

    /** A malformed answer for the next task's prompt gives that task no TAN, not the last task's. */
    @Test
    public void malformedAnswerForTheNextTaskGivesNoTan() throws Exception {
        sendTan(resolver, uris, TOKEN, "123456");
        app.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("123456", waiting.getOrThrow());

        SafeContinuation<Object> next = new SafeContinuation<>(null);
        app.get().accept("push-tan-token-4712", next);
        shadowOf(Looper.getMainLooper()).idle();
        app.pause();
        resolver.insert(uris.get(1), new ContentValues()); // no key, no TAN
        app.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(next.getOrThrow());
    }

    /** The TAN app is installed (the package and version the app's launcher asks for), with its launch activity. */
    public static AppLauncher2 installTanApp() {
        AppLauncher2 launcher = new AppLauncher2();
        PackageInfo tanApp = new PackageInfo();
        tanApp.packageName = launcher.packageName;
        tanApp.setLongVersionCode(launcher.minVersionCode);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(tanApp);
        ComponentName tanActivity = new ComponentName(launcher.packageName, launcher.packageName + ".Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(tanActivity);
        IntentFilter launch = new IntentFilter(Intent.ACTION_MAIN);
        launch.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(tanActivity, launch);
        return launcher;
    }

    /** The TAN app's answer: it reads the app's key from the TAN info, agrees on a session key and sends the TAN. */
    public static void sendTan(ContentResolver resolver, Map<Integer, Uri> uris, String token, String tan) throws Exception {
        DHPublicKey appKey;
        try (Cursor tanInfo = resolver.query(uris.get(1), null, null, null, null)) {
            assertTrue(tanInfo.moveToFirst());
            appKey = (DHPublicKey) KeyFactory.getInstance("DH").generatePublic(
                    new java.security.spec.X509EncodedKeySpec(Base64.decode(tanInfo.getString(4), Base64.NO_WRAP)));
        }
        KeyPairGenerator generator = KeyPairGenerator.getInstance("DH");
        generator.initialize(appKey.getParams());
        KeyPair tanAppKeys = generator.generateKeyPair();
        KeyAgreement agreement = KeyAgreement.getInstance("DH");
        agreement.init(tanAppKeys.getPrivate());
        agreement.doPhase(appKey, true);
        byte[] sessionKey = Arrays.copyOf(sha256(agreement.generateSecret()), 16);
        resolver.insert(uris.get(1), encrypted(tanAppKeys.getPublic().getEncoded(), sessionKey, token, tan));
    }

    /** The paths the provider serves, read from its own matcher (the TAN app knows them). */
    public static Map<Integer, Uri> uris(ContentResolver resolver, String authority) {
        Map<Integer, Uri> uris = new HashMap<>();
        try (ContentProviderClient client = resolver.acquireContentProviderClient(authority)) {
            collect(((TanProvider) client.getLocalContentProvider()).uriMatcher, "content:/", uris);
        }
        return uris;
    }

    /** The TAN info insert: the TAN app's public key, the IV, the TAN and the token, encrypted. */
    private static ContentValues encrypted(byte[] publicKey, byte[] sessionKey, String token, String tan)
            throws Exception {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(sessionKey, "AES"), new IvParameterSpec(iv));
        byte[] encryptedTan = cipher.doFinal(tan.getBytes(StandardCharsets.UTF_8));
        byte[] encryptedToken = cipher.doFinal(token.getBytes(StandardCharsets.UTF_8));
        ContentValues values = new ContentValues();
        values.put(key("publicKeyFieldChars", 1634551440 - 1434466878 - 11), Base64.encode(publicKey, Base64.NO_WRAP));
        values.put(key("ivFieldChars", 63512807 - -1929612143 + 76), Base64.encode(iv, Base64.NO_WRAP));
        values.put(key("encryptedValueFieldChars", (0x4e946da9 ^ 0x5e3020d1) + 16), Base64.encode(encryptedTan, Base64.NO_WRAP));
        values.put(key("encryptedCheckFieldChars", (0x170dee67 ^ 0x1b76dcd6) + 22), Base64.encode(encryptedToken, Base64.NO_WRAP));
        return values;
    }

    /** A field name of the provider's insert, built by the provider's own helper from its key. */
    private static String key(String helper, int key) {
        char[] chars = ReflectionHelpers.callStaticMethod(TanProvider.class, helper, ClassParameter.from(int.class, key));
        return new String(chars);
    }

    private static byte[] sha256(byte[] data) throws Exception {
        return MessageDigest.getInstance("SHA-256").digest(data);
    }

    /** Walks the matcher's tree: each node with a code gives the URI built from the texts above it. */
    private static void collect(Object matcher, String prefix, Map<Integer, Uri> out) {
        ArrayList<?> children = ReflectionHelpers.getField(matcher, "mChildren");
        for (Object child : children) {
            String text = ReflectionHelpers.getField(child, "mText");
            String uri = prefix + "/" + text;
            int code = ReflectionHelpers.getField(child, "mCode");
            if (code >= 0) {
                out.put(code, Uri.parse(uri));
            }
            collect(child, uri, out);
        }
    }
}
