/*
 * Lets other apps read and write a shared app state through a content provider with four
 * registered URI paths. onCreate registers the paths and wraps the one AppHolder instance in four
 * endpoints, so anything insert writes into the service is what later queries read. A TANINFO
 * query makes a new key pair with DhKeyExchange, keeps it on the TANINFO endpoint and returns its
 * public half. A later TANINFO insert combines that stored pair with the caller's public key to
 * get a session key, decrypts a check value, and stores the decrypted value only if the check
 * matches the stored encoded text. Path, column, key, charset and type strings are all rebuilt at
 * runtime from XOR arithmetic.
 */
package com.jaldavik.mobile.android.pushtaninterface.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.util.Base64;

import com.jaldavik.mobile.android.invest.R;

import app.monitor.Bootstrap;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;

import app.core.NamedValue;
import app.core.KeyDecoder;
import app.core.ToggleState2;
import app.core.AppHolder;
import app.core.SetupException;
import app.core.DhKeyExchange;
import app.core.EncodedText;
import app.core.AppInfo;

public class TanProvider extends ContentProvider {

	/**
	 * Codes that uriMatcher returns for the four registered paths; they only need to differ from
	 * each other and from UriMatcher.NO_MATCH (-1).
	 */
	private static final int APPINFO = 3;
	private static final int TANINFO = 1;
	private static final int TAN = 4;
	private static final int ACTION = 5;

	/**
	 * Null until onCreate runs; query, getType and insert all rely on it being filled.
	 */
	public UriMatcher uriMatcher;

	/**
	 * Still used by query and insert: it carries the key pair from a TANINFO query to the next
	 * TANINFO insert.
	 */
	@Deprecated
	public TanInfoEndpoint tanInfoEndpoint;
	public AppInfoEndpoint appInfoEndpoint;
	public TanEndpoint tanEndpoint;
	public ActivationEndpoint activationEndpoint;

	static {
		// Runs once when the class loads, before any provider instance exists, so Bootstrap setup
		// always comes before onCreate.
		Bootstrap.ensureInitialized();
	}

	@Override
	public final boolean onCreate() {
		// Any URI not added below matches as NO_MATCH; query turns that into an
		// IllegalArgumentException and getType into its default result.
		uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
		// Each path is built by seeding one element with an XOR of two constants and deriving the
		// rest from elements already set, so the order of assignments matters: each right-hand
		// index must be filled before it is read. The (char) cast keeps only the low 16 bits, and
		// in the seed the two 0xffff high halves cancel.
		char[] tanInfoPath = new char[7];
		tanInfoPath[4] = (char) (0xffffb141 ^ 0xffffb12f);
		tanInfoPath[1] = (char) (tanInfoPath[4] ^ 0x1e);
		tanInfoPath[3] = (char) (tanInfoPath[1] ^ 0x19);
		tanInfoPath[2] = (char) (tanInfoPath[4] ^ 0x1e);
		tanInfoPath[6] = (char) (tanInfoPath[1] ^ 0x1f);
		tanInfoPath[5] = (char) (tanInfoPath[4] ^ 8);
		tanInfoPath[0] = (char) (tanInfoPath[1] ^ 0x11);
		// All four paths are registered under the same authority, read from the string resource.
		uriMatcher.addURI(getContext().getString(R.string.authority),
				new String(tanInfoPath).intern(), TANINFO);
		char[] appInfoPath = new char[16];
		appInfoPath[15] = (char) (0x3d9e ^ 0x3df1);
		appInfoPath[11] = (char) (appInfoPath[15] ^ 0x30);
		appInfoPath[10] = (char) (appInfoPath[11] ^ 0x31);
		appInfoPath[4] = (char) (appInfoPath[10] ^ 7);
		appInfoPath[9] = (char) (appInfoPath[15] ^ 0);
		appInfoPath[8] = (char) (appInfoPath[15] ^ 6);
		appInfoPath[2] = (char) (appInfoPath[9] ^ 0x1f);
		appInfoPath[5] = (char) (appInfoPath[4] ^ 0xa);
		appInfoPath[6] = (char) (appInfoPath[8] ^ 8);
		appInfoPath[12] = (char) (appInfoPath[5] ^ 0xa);
		appInfoPath[0] = (char) (appInfoPath[12] ^ 8);
		appInfoPath[1] = (char) (appInfoPath[6] ^ 0x11);
		appInfoPath[7] = (char) (appInfoPath[12] ^ 0x1d);
		appInfoPath[3] = (char) (appInfoPath[1] ^ 0x1c);
		appInfoPath[14] = (char) (appInfoPath[9] ^ 9);
		appInfoPath[13] = (char) (appInfoPath[1] ^ 0x1e);
		uriMatcher.addURI(getContext().getString(R.string.authority),
				new String(appInfoPath).intern(), APPINFO);
		char[] tanPath = new char[3];
		tanPath[1] = (char) (0x4e08 ^ 0x4e69);
		tanPath[0] = (char) (tanPath[1] ^ 0x15);
		tanPath[2] = (char) (tanPath[1] ^ 0xf);
		uriMatcher.addURI(getContext().getString(R.string.authority),
				new String(tanPath).intern(), TAN);
		char[] actionPath = new char[10];
		actionPath[7] = (char) (0xffffc1ab ^ 0xffffc1c2);
		actionPath[5] = (char) (actionPath[7] ^ 8);
		actionPath[0] = (char) (actionPath[5] ^ 0);
		actionPath[3] = (char) (actionPath[0] ^ 8);
		actionPath[8] = (char) (actionPath[0] ^ 0xe);
		actionPath[6] = (char) (actionPath[0] ^ 0x15);
		actionPath[9] = (char) (actionPath[7] ^ 7);
		actionPath[1] = (char) (actionPath[6] ^ 0x17);
		actionPath[2] = (char) (actionPath[5] ^ 0x15);
		actionPath[4] = (char) (actionPath[8] ^ 0x19);
		uriMatcher.addURI(getContext().getString(R.string.authority),
				new String(actionPath).intern(), ACTION);

		// Instantiate Endpoints, all using the same Service
		synchronized (AppHolder.class) {
			if (AppHolder.instance == null) {
				AppHolder.instance = new AppHolder();
			}
		}
		// Read after the lock is released; every endpoint below wraps this same object, which is
		// how state written through one endpoint reaches the others.
		AppHolder service = AppHolder.instance;
		tanInfoEndpoint = new TanInfoEndpoint(service);
		appInfoEndpoint = new AppInfoEndpoint(service);
		tanEndpoint = new TanEndpoint(service);
		activationEndpoint = new ActivationEndpoint(service);

		// Returning true tells Android the provider loaded.
		return true;
	}

	@Override
	public final Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, final String sortOrder) {

		// The same message is used for a null URI and for an unmatched one.
		final String ILLEGAL_URI = new String(
				invalidUriMessageChars(1184630383 + 812936953 + 3)).intern();
		if (null == uri) {
			throw new IllegalArgumentException(ILLEGAL_URI);
		}

		int match = uriMatcher.match(uri);
		// Column names are rebuilt on every query. Each helper returns a one-character array from
		// a key computed at the call site, using int arithmetic that wraps modulo 2^32; only the
		// low 16 bits of the XOR reach the char.
		final String FIFTH_COLUMN = new String(
				fifthColumnChars(1441611956 - 801528502 - 12)).intern();
		final String FOURTH_COLUMN = new String(
				fourthColumnChars((0x5d69aa50 ^ 0x3aba1e3e) + 55)).intern();
		final String THIRD_COLUMN = new String(
				thirdColumnChars(301464080 - -926437464 + 65)).intern();
		final String SECOND_COLUMN = new String(
				secondColumnChars((0x7d02bda1 ^ 0x427519b2) + 52)).intern();
		final String FIRST_COLUMN = new String(
				firstColumnChars(386996535 - -1015705351 - 17)).intern();
		switch (match) {

		case APPINFO:
			// Returns null rather than an empty cursor unless the app info and all three of its
			// strings are set, so callers must handle a null result.
			AppInfo appInfo = appInfoEndpoint.service.appInfo;
			MatrixCursor appInfoCursor = null;
			if (appInfo != null) {
				String signature = appInfo.signature;
				String publicKey = appInfo.publicKey;
				String packageName = appInfo.packageName;
				if (packageName != null && publicKey != null
						&& signature != null) {
					String[] appInfoCols = { FIRST_COLUMN, SECOND_COLUMN,
							THIRD_COLUMN, FOURTH_COLUMN, FIFTH_COLUMN };
					appInfoCursor = new MatrixCursor(appInfoCols);
					// A single row; the version goes out as a decimal string.
					String[] appInfoVals = { signature, packageName,
							publicKey, signature,
							Integer.toString(appInfo.version) };
					appInfoCursor.addRow(appInfoVals);
				}
			}
			return appInfoCursor;

		case TANINFO:
			TanInfoEndpoint tanInfo = tanInfoEndpoint;
			AppHolder tanInfoService = tanInfo.service;
			AppInfo tanInfoApp = tanInfoService.appInfo;
			// Same preconditions as the APPINFO case, plus a stored encoded text; if any of them
			// fails, the method falls through to the null return.
			if (tanInfoApp != null && tanInfoApp.packageName != null
					&& tanInfoApp.publicKey != null
					&& tanInfoApp.signature != null) {
				EncodedText tanInfoText = tanInfoService.encodedText;
				if (tanInfoText != null && tanInfoText.encoded != null) {
					try {
						// Each TANINFO query replaces the stored pair, so a later TANINFO insert
						// agrees against whichever pair the most recent query left behind.
						tanInfo.info = DhKeyExchange.generateKeyPair();
						String[] tanInfoCols = new String[7];
						tanInfoCols[0] = FIRST_COLUMN;
						tanInfoCols[1] = SECOND_COLUMN;
						tanInfoCols[2] = THIRD_COLUMN;
						tanInfoCols[3] = FOURTH_COLUMN;
						tanInfoCols[4] = FIFTH_COLUMN;
						// Only this cursor has the sixth and seventh columns.
						tanInfoCols[5] = new String(
								sixthColumnChars(1138946350 - 542262868 - 32))
								.intern();
						tanInfoCols[6] = new String(
								seventhColumnChars((0x59df0f83 ^ 0x78e76ce8) - 34))
								.intern();
						MatrixCursor tanInfoCursor = new MatrixCursor(tanInfoCols);
						String[] tanInfoVals = new String[7];
						AppInfo currentApp = tanInfoService.appInfo;
						tanInfoVals[0] = currentApp.packageName;
						tanInfoVals[1] = currentApp.publicKey;
						tanInfoVals[2] = currentApp.signature;
						tanInfoVals[3] = tanInfoService.encodedText.encoded;
						// Public half of the new pair as encoded by DhKeyExchange, in Base64 with
						// NO_WRAP so the value has no line breaks.
						tanInfoVals[4] = Base64.encodeToString(DhKeyExchange
								.encodePublicKey((ToggleState2) tanInfo.info.source),
								Base64.NO_WRAP);
						tanInfoVals[5] = Integer
								.toString(tanInfoService.appInfo.version);
						// The flag goes out as "true" or "false".
						tanInfoVals[6] = Boolean
								.toString(tanInfoService.encodedText.flag);
						tanInfoCursor.addRow(tanInfoVals);
						return tanInfoCursor;
					} catch (SetupException e) {
						// no key pair, so no cursor
					}
				}
			}
			// Reached when a precondition fails or key generation throws SetupException.
			return null;

		case TAN:
			// Two columns: the stored encoded text and its flag. The result is null when there is
			// no text.
			EncodedText encodedText = tanEndpoint.service.encodedText;
			MatrixCursor tanCursor = null;
			if (encodedText != null) {
				String encoded = encodedText.encoded;
				if (encoded != null) {
					String[] tanCols = { FIRST_COLUMN, SECOND_COLUMN, };
					tanCursor = new MatrixCursor(tanCols);
					String[] tanVals = { encoded,
							Boolean.toString(encodedText.flag) };
					tanCursor.addRow(tanVals);
				}
			}
			return tanCursor;

		case ACTION:
			// The ACTION path matches but offers nothing to read.
			return null;

		default:
			throw new IllegalArgumentException(ILLEGAL_URI);
		}

	}

	@Override
	public final String getType(Uri uri) {
		// Returned for a null URI and for unmatched codes, because the switch below has no
		// default.
		String type = "".intern();
		if (null == uri) {
			return type;
		}

		int match = uriMatcher.match(uri);
		switch (match) {
		case APPINFO: {
			// Each case builds its type string with the same seeded XOR chain as the paths in
			// onCreate; the array lengths differ per case.
			char[] chars = new char[38];
			chars[20] = (char) (0xffff9d75 ^ 0xffff9d01);
			chars[2] = (char) (chars[20] ^ 0x10);
			chars[1] = (char) (chars[20] ^ 0x1a);
			chars[9] = (char) (chars[1] ^ 7);
			chars[23] = (char) (chars[2] ^ 0x4b);
			chars[34] = (char) (chars[2] ^ 0xd);
			chars[27] = (char) (chars[20] ^ 0x5a);
			chars[7] = (char) (chars[34] ^ 0x1b);
			chars[24] = (char) (chars[34] ^ 0x1f);
			chars[18] = (char) (chars[20] ^ 0x5a);
			chars[17] = (char) (chars[1] ^ 0x1c);
			chars[14] = (char) (chars[20] ^ 6);
			chars[22] = (char) (chars[9] ^ 4);
			chars[28] = (char) (chars[18] ^ 0x5d);
			chars[35] = (char) (chars[27] ^ 0x40);
			chars[5] = (char) (chars[18] ^ 0x40);
			chars[16] = (char) (chars[27] ^ 0x41);
			chars[13] = (char) (chars[9] ^ 0x1c);
			chars[31] = (char) (chars[28] ^ 0x12);
			chars[21] = (char) (chars[1] ^ 0xb);
			chars[4] = (char) (chars[5] ^ 0xf);
			chars[30] = (char) (chars[21] ^ 0x4b);
			chars[11] = (char) (chars[13] ^ 0x5b);
			chars[8] = (char) (chars[17] ^ 0x1d);
			chars[15] = (char) (chars[27] ^ 0x5d);
			chars[3] = (char) (chars[34] ^ 0x47);
			chars[25] = (char) (chars[15] ^ 0x1d);
			chars[10] = (char) (chars[20] ^ 0x10);
			chars[32] = (char) (chars[24] ^ 6);
			chars[12] = (char) (chars[9] ^ 0xa);
			chars[19] = (char) (chars[32] ^ 0x19);
			chars[37] = (char) (chars[25] ^ 1);
			chars[0] = (char) (chars[15] ^ 5);
			chars[26] = (char) (chars[8] ^ 0xb);
			chars[36] = (char) (chars[18] ^ 0x48);
			chars[29] = (char) (chars[24] ^ 0x10);
			chars[6] = (char) (chars[5] ^ 0xa);
			chars[33] = (char) (chars[15] ^ 3);
			type = new String(chars).intern();
			break;
		}
		case TANINFO: {
			char[] chars = new char[38];
			chars[26] = (char) (0x5d56 ^ 0x5d32);
			chars[29] = (char) (chars[26] ^ 2);
			chars[17] = (char) (chars[29] ^ 0x14);
			chars[19] = (char) (chars[26] ^ 0xd);
			chars[34] = (char) (chars[17] ^ 0x1b);
			chars[23] = (char) (chars[34] ^ 0x46);
			chars[4] = (char) (chars[19] ^ 8);
			chars[20] = (char) (chars[19] ^ 0x1d);
			chars[0] = (char) (chars[20] ^ 2);
			chars[12] = (char) (chars[26] ^ 7);
			chars[33] = (char) (chars[23] ^ 0x41);
			chars[37] = (char) (chars[20] ^ 0x1b);
			chars[6] = (char) (chars[37] ^ 0xb);
			chars[11] = (char) (chars[19] ^ 0x47);
			chars[30] = (char) (chars[19] ^ 0x47);
			chars[35] = (char) (chars[37] ^ 1);
			chars[18] = (char) (chars[12] ^ 0x4d);
			chars[8] = (char) (chars[20] ^ 0x1b);
			chars[7] = (char) (chars[8] ^ 0x1d);
			chars[28] = (char) (chars[6] ^ 0x17);
			chars[25] = (char) (chars[11] ^ 0x40);
			chars[10] = (char) (chars[11] ^ 0x4a);
			chars[22] = (char) (chars[11] ^ 0x43);
			chars[21] = (char) (chars[6] ^ 1);
			chars[24] = (char) (chars[20] ^ 2);
			chars[14] = (char) (chars[22] ^ 0x1f);
			chars[31] = (char) (chars[34] ^ 0x1d);
			chars[15] = (char) (chars[22] ^ 0x1e);
			chars[36] = (char) (chars[30] ^ 0x48);
			chars[27] = (char) (chars[23] ^ 1);
			chars[1] = (char) (chars[12] ^ 0xd);
			chars[32] = (char) (chars[31] ^ 0x15);
			chars[9] = (char) (chars[30] ^ 0x47);
			chars[2] = (char) (chars[21] ^ 1);
			chars[13] = (char) (chars[20] ^ 1);
			chars[16] = (char) (chars[10] ^ 0xb);
			chars[3] = (char) (chars[7] ^ 0x5c);
			chars[5] = (char) (chars[0] ^ 0x18);
			type = new String(chars).intern();
			break;
		}
		case TAN: {
			char[] chars = new char[34];
			chars[29] = (char) (0x6f92 ^ 0x6ff4);
			chars[1] = (char) (chars[29] ^ 8);
			chars[5] = (char) (chars[29] ^ 8);
			chars[8] = (char) (chars[29] ^ 9);
			chars[23] = (char) (chars[5] ^ 0x41);
			chars[27] = (char) (chars[8] ^ 0x41);
			chars[20] = (char) (chars[5] ^ 0x1a);
			chars[17] = (char) (chars[27] ^ 0x5c);
			chars[4] = (char) (chars[8] ^ 0xe);
			chars[24] = (char) (chars[27] ^ 0x58);
			chars[7] = (char) (chars[8] ^ 0x1d);
			chars[22] = (char) (chars[23] ^ 0x42);
			chars[14] = (char) (chars[4] ^ 0x13);
			chars[16] = (char) (chars[8] ^ 0);
			chars[25] = (char) (chars[1] ^ 0);
			chars[30] = (char) (chars[22] ^ 0x43);
			chars[2] = (char) (chars[1] ^ 0xa);
			chars[13] = (char) (chars[1] ^ 0x1b);
			chars[11] = (char) (chars[29] ^ 0x48);
			chars[15] = (char) (chars[30] ^ 0x5d);
			chars[9] = (char) (chars[16] ^ 6);
			chars[18] = (char) (chars[14] ^ 0x5c);
			chars[32] = (char) (chars[7] ^ 0x13);
			chars[12] = (char) (chars[9] ^ 0xa);
			chars[10] = (char) (chars[24] ^ 0x12);
			chars[26] = (char) (chars[5] ^ 0xa);
			chars[19] = (char) (chars[18] ^ 0x47);
			chars[3] = (char) (chars[27] ^ 0);
			chars[6] = (char) (chars[11] ^ 0x4a);
			chars[31] = (char) (chars[17] ^ 6);
			chars[21] = (char) (chars[8] ^ 0xa);
			chars[0] = (char) (chars[14] ^ 4);
			chars[28] = (char) (chars[29] ^ 0x15);
			chars[33] = (char) (chars[15] ^ 0x1d);
			type = new String(chars).intern();
			break;
		}
		case ACTION: {
			char[] chars = new char[41];
			chars[10] = (char) (0xffffb564 ^ 0xffffb500);
			chars[17] = (char) (chars[10] ^ 0x16);
			chars[34] = (char) (chars[17] ^ 0x1b);
			chars[1] = (char) (chars[10] ^ 0xa);
			chars[38] = (char) (chars[17] ^ 0x1b);
			chars[22] = (char) (chars[34] ^ 4);
			chars[30] = (char) (chars[17] ^ 0x5c);
			chars[15] = (char) (chars[30] ^ 0x5d);
			chars[25] = (char) (chars[1] ^ 0);
			chars[40] = (char) (chars[17] ^ 0x1c);
			chars[39] = (char) (chars[30] ^ 0x41);
			chars[23] = (char) (chars[34] ^ 0x46);
			chars[33] = (char) (chars[38] ^ 0x1d);
			chars[29] = (char) (chars[30] ^ 0x48);
			chars[6] = (char) (chars[15] ^ 0x17);
			chars[36] = (char) (chars[17] ^ 0x13);
			chars[21] = (char) (chars[39] ^ 0xa);
			chars[26] = (char) (chars[23] ^ 0x4b);
			chars[18] = (char) (chars[25] ^ 0x40);
			chars[27] = (char) (chars[40] ^ 0x40);
			chars[3] = (char) (chars[18] ^ 0);
			chars[28] = (char) (chars[34] ^ 0x1a);
			chars[20] = (char) (chars[28] ^ 7);
			chars[9] = (char) (chars[38] ^ 0);
			chars[32] = (char) (chars[39] ^ 0xc);
			chars[13] = (char) (chars[30] ^ 0x5b);
			chars[35] = (char) (chars[38] ^ 0x1f);
			chars[24] = (char) (chars[10] ^ 0x12);
			chars[2] = (char) (chars[13] ^ 0x11);
			chars[12] = (char) (chars[25] ^ 0xd);
			chars[0] = (char) (chars[17] ^ 4);
			chars[5] = (char) (chars[34] ^ 7);
			chars[4] = (char) (chars[3] ^ 0x4f);
			chars[11] = (char) (chars[9] ^ 0x47);
			chars[31] = (char) (chars[18] ^ 0x4f);
			chars[37] = (char) (chars[38] ^ 0x1d);
			chars[7] = (char) (chars[32] ^ 0x11);
			chars[16] = (char) (chars[26] ^ 0xb);
			chars[8] = (char) (chars[7] ^ 0x1d);
			chars[14] = (char) (chars[11] ^ 0x5c);
			chars[19] = (char) (chars[20] ^ 0x1d);
			type = new String(chars).intern();
			break;
		}
		}
		return type;
	}

	@Override
	public final int delete(Uri uri, String selection, String[] selectionArgs) {
		// Always reports zero rows removed; nothing is deleted for any URI.
		return 0;
	}

	@Override
	public final Uri insert(Uri uri, ContentValues values) {
		// Same match codes as in query. A null URI reaches the TANINFO null check only after this
		// call.
		int match = uriMatcher.match(uri);

		// Keys used by the TAN and ACTION cases.
		final String FLAG_KEY = new String(
				flagKeyChars(32 - 1041545049 ^ 0xf92b1ce3)).intern();
		final String VALUE_KEY = new String(
				valueKeyChars(214226821 + 43207542 - 2)).intern();

		Uri result = null;
		switch (match) {
		case TANINFO: {
			TanInfoEndpoint tanInfo = tanInfoEndpoint;
			// The charset name is used both to turn decrypted bytes into text and to hash the
			// check. A name the platform does not support throws UnsupportedEncodingException,
			// which is caught below.
			final String CHARSET = new String(
					charsetChars(775526131 - -559877251 + 22)).intern();
			if (uri == null) {
				break;
			}
			AppHolder service = tanInfo.service;
			// With no stored encoded text there is nothing to check against, so the result stays
			// null.
			if (service.encodedText.encoded == null) {
				break;
			}
			// The result is set before the fields are examined, so the caller gets the URI back
			// even when fields are missing or decryption fails.
			result = uri;
			final String PUBLIC_KEY_FIELD = new String(
					publicKeyFieldChars(1634551440 - 1434466878 - 11)).intern();
			final String IV_FIELD = new String(
					ivFieldChars(63512807 - -1929612143 + 76)).intern();
			final String ENCRYPTED_VALUE_FIELD = new String(
					encryptedValueFieldChars((0x4e946da9 ^ 0x5e3020d1) + 16))
					.intern();
			// Only these three fields are required. Each value is read as a byte array holding
			// Base64 text and decoded with NO_WRAP.
			if (values.containsKey(PUBLIC_KEY_FIELD)
					&& values.containsKey(IV_FIELD)
					&& values.containsKey(ENCRYPTED_VALUE_FIELD)) {
				byte[] publicKey = Base64.decode(
						values.getAsByteArray(PUBLIC_KEY_FIELD), Base64.NO_WRAP);
				byte[] iv = Base64.decode(values.getAsByteArray(IV_FIELD),
						Base64.NO_WRAP);
				byte[] encryptedValue = Base64.decode(
						values.getAsByteArray(ENCRYPTED_VALUE_FIELD),
						Base64.NO_WRAP);
				byte[] encryptedCheck = Base64.decode(values
						.getAsByteArray(new String(encryptedCheckFieldChars(
								(0x170dee67 ^ 0x1b76dcd6) + 22)).intern()),
						Base64.NO_WRAP);
				Boolean flag = Boolean.FALSE;
				final String FLAG_FIELD = new String(
						flagFieldChars(233879060 - 40932955 - 105)).intern();
				if (values.containsKey(FLAG_FIELD)) {
					// Overwrites the FALSE default only when the caller supplied the field.
					flag = values.getAsBoolean(FLAG_FIELD);
				}
				try {
					// reading the field initialises the key exchange class
					BigInteger prime = DhKeyExchange.P;
					ToggleState2 peerKey;
					try {
						// Decoding errors are wrapped so that one catch clause handles them
						// together with the other setup failures.
						peerKey = KeyDecoder.decode(publicKey);
					} catch (IOException e) {
						throw new SetupException(e);
					}
					// Agrees the stored pair from the last TANINFO query with the peer key, then
					// digests the agreed secret.
					byte[] secret = DhKeyExchange.digest(DhKeyExchange.agree(
							tanInfo.info, peerKey));
					// The first 16 bytes of the digest become the session key; the same key and IV
					// decrypt both the check and the value.
					byte[] sessionKey = new byte[16];
					for (int i = 0; i < 16; i++) {
						sessionKey[i] = secret[i];
					}
					String check = new String(DhKeyExchange.decrypt(
							encryptedCheck, sessionKey, iv), CHARSET);
					// The check passes if the stored text equals the decrypted check itself, or
					// equals the Base64 (NO_WRAP) form of the check's digest.
					String checkHash = Base64.encodeToString(
							DhKeyExchange.digest(check.getBytes(CHARSET)),
							Base64.NO_WRAP);
					String expected = service.encodedText.encoded;
					if (expected != null
							&& (expected.equals(check) || service.encodedText.encoded
									.equals(checkHash))) {
						String value = new String(DhKeyExchange.decrypt(
								encryptedValue, sessionKey, iv), CHARSET);
						service.receivedValue = new NamedValue(value);
					} else {
						// On a mismatch, the received value is replaced with one built from the
						// zero-length array that emptyChars returns, so an earlier value is not
						// kept.
						service.receivedValue = new NamedValue(new String(
								emptyChars(1870807362 - 1106141624 + 77))
								.intern());
					}
				} catch (UnsupportedEncodingException | SetupException e) {
					// data that cannot be decrypted leaves the stored value unchanged
				}
			}
			break;
		}
		// Stores nothing; it only echoes the URI.
		case APPINFO:
			result = uri;
			break;
		case TAN:
			TanEndpoint tan = tanEndpoint;
			// ContentValues.getAsString gives null for a missing key, in which case the received
			// value wraps null. The flag reads that follow do not affect what is stored.
			String challenge = values.getAsString(VALUE_KEY);
			values.getAsString(FLAG_KEY);
			values.getAsBoolean(new String(
					tanFlagKeyChars((0x54aef31a ^ 0x68516a3f) - 33)).intern());
			tan.service.receivedValue = new NamedValue(challenge);
			result = uri;
			break;
		case ACTION:
			// A value is required; without one the call throws. Otherwise the service is left
			// unchanged and the URI is returned.
			if (!values.containsKey(VALUE_KEY)) {
				throw new IllegalArgumentException();
			}
			values.getAsString(VALUE_KEY);
			Boolean.parseBoolean(values.getAsString(FLAG_KEY));
			result = uri;
			break;
		}
		// Null for unmatched URIs and when the TANINFO preconditions fail.
		return result;
	}

	@Override
	public final int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		// Always reports zero rows changed; updates have no effect.
		return 0;
	}

	// Each helper rebuilds an encoded constant from the given key.

	private char[] seventhColumnChars(int key) {
		// The key comes from the call site; because the result is cast to char, only the low 16
		// bits of the XOR count.
		return new char[] { (char) (0x6322 ^ key) };
	}

	private char[] fifthColumnChars(int key) {
		// Constants with an 0xffff high half act like their low half alone once the result is cast
		// to char.
		return new char[] { (char) (0xffffe597 ^ key) };
	}

	private char[] invalidUriMessageChars(int key) {
		// Nine characters, all derived from chars[8] after it is seeded from the key; chars[7] is
		// an exact copy of chars[8].
		char[] chars = new char[9];
		chars[8] = (char) (0x7545 ^ key);
		chars[0] = (char) (chars[8] ^ 0x68);
		chars[2] = (char) (chars[0] ^ 0x2e);
		chars[3] = (char) (chars[8] ^ 0x42);
		chars[4] = (char) (chars[2] ^ 0xd);
		chars[6] = (char) (chars[2] ^ 0x46);
		chars[5] = (char) (chars[4] ^ 0x17);
		chars[1] = (char) (chars[5] ^ 0x17);
		chars[7] = (char) (chars[8] ^ 0);
		return chars;
	}

	private char[] fourthColumnChars(int key) {
		return new char[] { (char) (0xffffb4c1 ^ key) };
	}

	private char[] thirdColumnChars(int key) {
		return new char[] { (char) (0x4aca ^ key) };
	}

	private static char[] ivFieldChars(int key) {
		return new char[] { (char) (0xffffaccb ^ key) };
	}

	private char[] sixthColumnChars(int key) {
		return new char[] { (char) (0xffffaad0 ^ key) };
	}

	private static char[] flagFieldChars(int key) {
		return new char[] { (char) (0x1f3c ^ key) };
	}

	private static char[] valueKeyChars(int key) {
		return new char[] { (char) (0x2298 ^ key) };
	}

	private static char[] emptyChars(int key) {
		// Ignores its key and always returns a zero-length array.
		return new char[0];
	}

	private char[] secondColumnChars(int key) {
		return new char[] { (char) (0xffffa425 ^ key) };
	}

	private static char[] publicKeyFieldChars(int key) {
		return new char[] { (char) (0xc21 ^ key) };
	}

	private char[] firstColumnChars(int key) {
		return new char[] { (char) (0xffff884c ^ key) };
	}

	private static char[] flagKeyChars(int key) {
		return new char[] { (char) (0x5446 ^ key) };
	}

	private static char[] encryptedCheckFieldChars(int key) {
		return new char[] { (char) (0x32af ^ key) };
	}

	private static char[] encryptedValueFieldChars(int key) {
		return new char[] { (char) (0x4def ^ key) };
	}

	private static char[] tanFlagKeyChars(int key) {
		return new char[] { (char) (0xffff9967 ^ key) };
	}

	private static char[] charsetChars(int key) {
		// Five characters: chars[0] is seeded from the key and the others are derived from
		// chars[0] or chars[1].
		char[] chars = new char[5];
		chars[0] = (char) (0xffffa3d9 ^ key);
		chars[1] = (char) (chars[0] ^ 1);
		chars[3] = (char) (chars[1] ^ 0x79);
		chars[2] = (char) (chars[0] ^ 0x13);
		chars[4] = (char) (chars[1] ^ 0x6c);
		return chars;
	}

}
