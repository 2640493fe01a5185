/*
 * Builds a fixed tree of directories under a chosen base directory and, the first time it runs
 * there, fills several of them with files from the app's bundled assets. Every path segment, asset
 * folder name, log tag and log message comes from a private decodeChars method that rebuilds a
 * char array from an int key. The public copyAssets methods pick the base directory (internal
 * files dir, a given File, or external storage). They all call copyAssets(File), which creates the
 * directories and then calls copyAssetsDir for each asset folder; copyAssetsDir streams each file
 * through copyFile. readAsset is a separate static helper that returns a text asset as one string.
 */
package com.jaldavik.kernel.droid;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

/**
 * Stateless apart from the Context, so one instance can build trees under several base directories
 * in turn.
 */
public class CopyAssets {
	/**
	 * Supplies both the internal files dir and the AssetManager; it must be non-null before any
	 * copy method runs.
	 */
	Context context;

	public CopyAssets(Context context) {
		this.context = context;
	}

	/**
	 * Uses the app-private files directory as the base.
	 */
	public void copyAssets() {

		String dirPath = context.getFilesDir().getAbsolutePath();
		File dir = new File(dirPath);
		copyAssets(dir);
	}

	/**
	 * Directory names are produced at runtime, so the tree's shape can only be read from how the
	 * File objects are chained below.
	 */
	public void copyAssets(File dir) {
		String src = dir.getAbsolutePath();

		// Each segment is a fresh String over the decoded char array; intern() returns the pooled
		// instance for that text.
		String rootPath = new String(
				decodeCharsNine(858439490 + 685628595 - 19)).intern();
		// Every directory below this point is nested inside rootFile.
		File rootFile = new File(dir, rootPath);

		String appPath = new String(decodeCharsFive((0x17570ab9 ^ 0x7b154a36)-59))
				.intern();
		File appFile = new File(rootFile, appPath);

		String internalPath = new String(
				decodeCharsEleven(157686839 + 1843026371 - 96)).intern();
		File internalFile = new File(rootFile, internalPath);

		String externalPath = new String(
				decodeCharsThirtySeven(((-63 - 1973988449) ^ 0xd1db5b39)))
				.intern();
		File externalFile = new File(rootFile, externalPath);

		String tmpPath = new String(decodeCharsTen(((75 - 1946019252) ^ 0xc9b1b8c1)))
				.intern();
		File tmpFile = new File(rootFile, tmpPath);

		// mkdirs() also creates missing parents, and its boolean result is ignored here, so a
		// failure is not reported and the method carries on.
		if (!appFile.exists())
			appFile.mkdirs();
		if (!internalFile.exists())
			internalFile.mkdirs();
		if (!externalFile.exists())
			externalFile.mkdirs();
		if (!tmpFile.exists())
			tmpFile.mkdirs();

		// Both segment names are reused one level deeper, under appFile, so the same name appears
		// in two places in the tree.
		File libFile = new File(appFile, externalPath);

		File daemonFile = new File(appFile, tmpPath);

		if (!libFile.exists())
			libFile.mkdirs();
		if (!daemonFile.exists())
			daemonFile.mkdirs();

		// dbFile has no mkdirs() call of its own; it is created as a parent when
		// cacheFile.mkdirs() runs below.
		String dbPath = new String(decodeCharsEight(((-56 - 1542522772) ^ 0xe1e464c5)))
				.intern();
		File dbFile = new File(rootFile, dbPath);

		String libraryPath = new String(decodeCharsThirtyOne(((0x3e1eefd3 ^ 0x58aa09a0) + 95)))
				.intern();
		// libraryFile is likewise created only as a parent of supportfilesFile.
		File libraryFile = new File(dbFile, libraryPath);

		String cachePath = new String(
				decodeCharsThirtySix((1568482841 - 441796043 + 113))).intern();
		File cacheFile = new File(dbFile, cachePath);

		if (!cacheFile.exists())
			cacheFile.mkdirs();

		// The existence of this directory is the first-run marker that decides whether assets get
		// copied.
		String preferencePath = new String(decodeCharsThree(((0x49f400ee ^ 0x1a06a57a) - 24)))
				.intern();
		File preferenceFile = new File(dbFile, preferencePath);

		// isNew is true only when the preference directory was missing and mkdirs() created it. If
		// it already existed, isNew is false, so the copy below runs only on the first call and
		// does not overwrite existing files.
		final Boolean isNew;
		if (!preferenceFile.exists()) {
			isNew = preferenceFile.mkdirs();
		} else
			isNew = false;

		// This chain sits three levels under dbFile; only the deepest folder gets an explicit
		// mkdirs().
		String applicationPath = new String(
				decodeCharsTwentyFive(1558996925 - 1407626361 + 71)).intern();
		File applicationFile = new File(libraryFile, applicationPath);

		String supportfilesPath = new String(
				decodeCharsTwentyEight(((0x29e16a67 ^ 0x66b84f21) - 7))).intern();
		File supportfilesFile = new File(applicationFile, supportfilesPath);

		if (!supportfilesFile.exists())
			supportfilesFile.mkdirs();

		String portseedPath = new String(
				decodeCharsSeventeen((1667659613 - 1201385410 + 22))).intern();
		// portseedFile exists only because localFile.mkdirs() creates it; localFile is the parent
		// of every remaining directory.
		File portseedFile = new File(preferenceFile, portseedPath);

		String localPath = new String(
				decodeCharsTwentyNine(((0x3778f6ee ^ 0x2ec7f633) - 49))).intern();
		File localFile = new File(portseedFile, localPath);

		if (!localFile.exists())
			localFile.mkdirs();

		// The following directories are all direct children of localFile and are the targets of
		// the later asset copies.
		String appFilesPath = new String(
				decodeCharsThirtyTwo(18441260 - -1551292599 - 125)).intern();
		File appFilesFile = new File(localFile, appFilesPath);

		if (!appFilesFile.exists())
			appFilesFile.mkdirs();

		String cachesPath = new String(
				decodeCharsThirtyFive((1440517558 - 309848434 + 31))).intern();
		File cachesFile = new File(localFile, cachesPath);

		if (!cachesFile.exists())
			cachesFile.mkdirs();

		String share_prefsPath = new String(
				decodeCharsThirty(((-102 - 1254537976) ^ 0xaa7f4d32))).intern();
		File share_prefsFile = new File(localFile, share_prefsPath);

		if (!share_prefsFile.exists())
			share_prefsFile.mkdirs();

		String databasesPath = new String(
				decodeCharsTwentySix(((0xcd54acc ^ 0xaf86ec2) - 26)))
				.intern();
		File databasesFile = new File(localFile, databasesPath);

		if (!databasesFile.exists())
			databasesFile.mkdirs();

		String jsPath = new String(decodeCharsTwentyOne(207778450 - -904572089-36)).intern();
		File jsFile = new File(localFile, jsPath);

		if (!jsFile.exists())
			jsFile.mkdirs();

		String certPath = new String(decodeCharsSix(288160067 - -1347186782-44)).intern();
		File certFile = new File(localFile, certPath);

		if (!certFile.exists())
			certFile.mkdirs();

		String cuePath = new String(decodeCharsNineteen(((69 - 1807647999) ^ 0x969936e0)))
				.intern();
		File cueFile = new File(localFile, cuePath);

		if (!cueFile.exists())
			cueFile.mkdirs();

		String resourcesPath = new String(
				decodeCharsFifteen(((124 - 597289924) ^ 0xd2ab4853))).intern();
		File resourcesFile = new File(localFile, resourcesPath);

		if (!resourcesFile.exists())
			resourcesFile.mkdirs();

		String imagesPath = new String(
				decodeCharsTwentyTwo(((0x4936b3d5 ^ 0x3a7c57f1) + 27))).intern();
		File imagesFile = new File(localFile, imagesPath);

		if (!imagesFile.exists())
			imagesFile.mkdirs();

		// This is the last directory created; all mkdirs() calls finish before any file is
		// written, so each copy target exists when it is opened.
		String HTMLStoragePath = new String(
				decodeCharsTwo(86 - 1225064711 ^ 0xdf659b66)).intern();
		File HTMLStorageFile = new File(localFile, HTMLStoragePath);

		if (!HTMLStorageFile.exists())
			HTMLStorageFile.mkdirs();

		// Runs only when preferenceFile was created during this call. Because the directory stays
		// on disk afterwards, later calls on the same base directory skip copying, so files
		// changed there are not overwritten.
		if (isNew) {
			// The first four copies use the same decoded segment names as asset folder names, so
			// the asset folder mirrors the directory name.
			copyAssetsDir(dbPath, dbFile);
			copyAssetsDir(preferencePath, preferenceFile);
			copyAssetsDir(internalPath, internalFile);
			copyAssetsDir(cachePath, cacheFile);
			// The remaining asset folder names are decoded separately and need not match the
			// target directory names.
			copyAssetsDir(new String(decodeCharsEighteen((((-117 - 2138765568) ^ 0xff3277ff)))).intern(), localFile);
			copyAssetsDir(new String(decodeCharsFourteen(717105157 - 542245495-72)).intern(), appFilesFile);
			copyAssetsDir(new String(decodeCharsThirtyFour(((-61 - 1612825544) ^ 0xea6d2a10))).intern(), cachesFile);
			copyAssetsDir(new String(decodeCharsTwentySeven(((-32 - 1412381664) ^ 0xcc4664f2))).intern(), share_prefsFile);
			copyAssetsDir(new String(decodeCharsFour(((26 - 2056382693) ^ 0xc88ea924))).intern(), databasesFile);
			copyAssetsDir(new String(decodeCharsTwentyFour(((-39 - 767084794) ^ 0xceaae576))).intern(), jsFile);
			copyAssetsDir(new String(decodeCharsSeven(((0x5770ff0a ^ 0x5254e7f1)-43))).intern(), certFile);
			copyAssetsDir(new String(decodeCharsThirteen(((0x7612f7ff ^ 0xe8829aa)+24))).intern(), cueFile);
			copyAssetsDir(new String(decodeCharsThirtyThree(((6 - 876946353) ^ 0xaf51a1d9))).intern(), resourcesFile);
			copyAssetsDir(new String(decodeCharsTwelve(586381750 + 945149440+44)).intern(), imagesFile);
			copyAssetsDir(new String(decodeCharsThirtyEight(1115745449 + 802458067+21)).intern(), HTMLStorageFile);
		}
	}

	/**
	 * Static and one character long; copyAssetsDir puts its result between the asset folder name
	 * and the file name.
	 */
	private static char [] decodeCharsOne(int key) {
		char [] a0 = new char[1];
		
		a0[0] = (char) (key ^ 0xfffff9a1);
		
		return a0;
	}
	/**
	 * Same scheme as every decoder here: one slot is the key XORed with a constant, and each other
	 * slot is an earlier slot XORed with a small constant. The (char) cast keeps only the low 16
	 * bits of the int.
	 */
	private char [] decodeCharsFour(int key) {
		char [] a0 = new char[11];
		
		// The seed slot must be assigned first, since every later assignment depends on it,
		// directly or through another slot.
		a0[3] = (char) (key ^ 0xffffbe72);
		a0[7] = (char) (a0[3] ^ 8);
		a0[0] = (char) (a0[3] ^ 6);
		a0[2] = (char) (a0[0] ^ 0xc);
		a0[6] = (char) (a0[7] ^ 2);
		a0[4] = (char) (a0[3] ^ 0x10);
		a0[9] = (char) (a0[2] ^ 0x1f);
		a0[8] = (char) (a0[2] ^ 1);
		a0[1] = (char) (a0[0] ^ 7);
		a0[10] = (char) (a0[4] ^ 0x17);
		a0[5] = (char) (a0[6] ^ 0x47);
		
		return a0;
	}
	/**
	 * The call site passes an int expression whose 32-bit arithmetic may wrap; only the final int
	 * value matters to this method.
	 */
	private char [] decodeCharsSeven(int key) {
		char [] a0 = new char[11];
		
		a0[7] = (char) (key ^ 0x18bb);
		a0[2] = (char) (a0[7] ^ 2);
		a0[3] = (char) (a0[7] ^ 8);
		a0[6] = (char) (a0[3] ^ 0xa);
		a0[4] = (char) (a0[3] ^ 0x10);
		a0[0] = (char) (a0[7] ^ 0xe);
		a0[5] = (char) (a0[2] ^ 0x47);
		a0[8] = (char) (a0[0] ^ 0xd);
		a0[9] = (char) (a0[7] ^ 0x1d);
		a0[10] = (char) (a0[7] ^ 0x1e);
		a0[1] = (char) (a0[10] ^ 0x17);
		
		return a0;
	}
	/**
	 * Four slots derived from the seed at index 1.
	 */
	private char [] decodeCharsTwo(int key) {
		char [] a0 = new char[4];
		
		a0[1] = (char) (key ^ 0x6448);
		a0[0] = (char) (a0[1] ^ 0x11);
		a0[2] = (char) (a0[1] ^ 8);
		a0[3] = (char) (a0[0] ^ 0x1e);
		
		return a0;
	}
	/**
	 * Slot order in the array differs from assignment order; the array index alone fixes the
	 * character position.
	 */
	private char [] decodeCharsThree(int key) {
		char [] a0 = new char[5];
		
		a0[3] = (char) (key ^ 0xffffa50e);
		a0[1] = (char) (a0[3] ^ 0x13);
		a0[0] = (char) (a0[1] ^ 0xc);
		a0[2] = (char) (a0[0] ^ 0xe);
		a0[4] = (char) (a0[1] ^ 0xe);
		
		return a0;
	}
	/**
	 * An XOR with 0 copies a slot unchanged, so two positions then hold the same character.
	 */
	private char [] decodeCharsEight(int key) {
		char [] a0 = new char[7];
		
		a0[6] = (char) (key ^ 0xffff9c90);
		a0[0] = (char) (a0[6] ^ 0);
		a0[3] = (char) (a0[6] ^ 5);
		a0[5] = (char) (a0[6] ^ 0x15);
		a0[1] = (char) (a0[3] ^ 0x14);
		a0[2] = (char) (a0[5] ^ 4);
		a0[4] = (char) (a0[1] ^ 0x11);
		
		return a0;
	}
	/**
	 * Three characters; slot 0 is a plain copy of slot 2.
	 */
	private char [] decodeCharsNine(int key) {
		char [] a0 = new char[3];
		
		a0[2] = (char) (key ^ 0xffff9b81);
		a0[1] = (char) (a0[2] ^ 5);
		a0[0] = (char) (a0[2] ^ 0);
		
		return a0;
	}
	private char [] decodeCharsFive(int key) {
		char [] a0 = new char[6];
		
		a0[3] = (char) (key ^ 0x4032);
		a0[5] = (char) (a0[3] ^ 0xa);
		a0[2] = (char) (a0[3] ^ 9);
		a0[0] = (char) (a0[3] ^ 0x16);
		a0[1] = (char) (a0[0] ^ 2);
		a0[4] = (char) (a0[1] ^ 0x1b);
		
		return a0;
	}
	private char [] decodeCharsSix(int key) {
		char [] a0 = new char[5];
		
		a0[4] = (char) (key ^ 0x6900);
		a0[3] = (char) (a0[4] ^ 3);
		a0[1] = (char) (a0[3] ^ 0x1d);
		a0[2] = (char) (a0[1] ^ 3);
		a0[0] = (char) (a0[2] ^ 1);

		return a0;
	}
	private char [] decodeCharsEleven(int key) {
		char [] a0 = new char[6];
		
		a0[1] = (char) (key ^ 0x75f5);
		a0[3] = (char) (a0[1] ^ 9);
		a0[2] = (char) (a0[3] ^ 8);
		a0[4] = (char) (a0[1] ^ 6);
		a0[5] = (char) (a0[1] ^ 8);
		a0[0] = (char) (a0[5] ^ 4);
		
		return a0;
	}
	private char [] decodeCharsTen(int key) {
		char [] a0 = new char[5];
		
		a0[3] = (char) (key ^ 0xffffa235);
		a0[1] = (char) (a0[3] ^ 0x11);
		a0[2] = (char) (a0[1] ^ 0x13);
		a0[4] = (char) (a0[1] ^ 0x17);
		a0[0] = (char) (a0[3] ^ 0x17);
		
		return a0;
	}
	private char [] decodeCharsThirteen(int key) {
		char [] a0 = new char[11];
		
		a0[4] = (char) (key ^ 0xffffde1e);
		a0[7] = (char) (a0[4] ^ 0x18);
		a0[2] = (char) (a0[7] ^ 2);
		a0[1] = (char) (a0[4] ^ 0x11);
		a0[6] = (char) (a0[4] ^ 0x1a);
		a0[3] = (char) (a0[1] ^ 1);
		a0[10] = (char) (a0[4] ^ 9);
		a0[0] = (char) (a0[3] ^ 6);
		a0[5] = (char) (a0[7] ^ 0x45);
		a0[9] = (char) (a0[1] ^ 0x14);
		a0[8] = (char) (a0[10] ^ 0x12);
		
		return a0;
	}


	/**
	 * Eleven characters, with chains up to three steps long from the seed at index 6.
	 */
	private char [] decodeCharsTwelve(int key) {
		char [] a0 = new char[11];
		
		a0[6] = (char) (key ^ 0x4f8b);
		a0[2] = (char) (a0[6] ^ 0);
		a0[10] = (char) (a0[6] ^ 0xb);
		a0[0] = (char) (a0[6] ^ 0xc);
		a0[7] = (char) (a0[2] ^ 7);
		a0[3] = (char) (a0[6] ^ 0xa);
		a0[8] = (char) (a0[7] ^ 0x1d);
		a0[1] = (char) (a0[0] ^ 7);
		a0[4] = (char) (a0[3] ^ 0x10);
		a0[9] = (char) (a0[8] ^ 0);
		a0[5] = (char) (a0[1] ^ 0x4c);
		
		return a0;
	}
	private char [] decodeCharsFourteen(int key) {
		char [] a0 = new char[10];
		
		a0[3] = (char) (key ^ 0x2525);
		a0[7] = (char) (a0[3] ^ 2);
		a0[5] = (char) (a0[7] ^ 0x4f);
		a0[6] = (char) (a0[7] ^ 2);
		a0[1] = (char) (a0[7] ^ 3);
		a0[9] = (char) (a0[6] ^ 0x17);
		a0[2] = (char) (a0[7] ^ 8);
		a0[8] = (char) (a0[2] ^ 4);
		a0[0] = (char) (a0[7] ^ 4);
		a0[4] = (char) (a0[7] ^ 0x12);
		
		return a0;
	}
	/**
	 * Five characters, derived from the seed at index 4.
	 */
	private char [] decodeCharsFifteen(int key) {
		char [] a0 = new char[5];
		
		a0[4] = (char) (key ^ 0x5c9b);
		a0[1] = (char) (a0[4] ^ 0x1b);
		a0[0] = (char) (a0[1] ^ 2);
		a0[3] = (char) (a0[4] ^ 0x15);
		a0[2] = (char) (a0[3] ^ 0x16);
		
		return a0;
	}
	
	
	/**
	 * Copies the direct file entries of one asset folder into dir, keeping each file's name.
	 * Errors are logged per file, and one failure does not stop the rest.
	 */
	private void copyAssetsDir(String name, File dir) {

		// Tag text used for both log calls in this method.
		String tag = new String(decodeCharsTwenty(1572973794-1165878047-103)).intern();

		final AssetManager am = context.getAssets();
		String[] files;
		try {
			// An IOException from list() leaves files null, so nothing is copied for this folder.
			files = am.list(name);
		} catch (IOException e) {
			files = null;
			Log.e(tag, new String(decodeCharsSixteen(1013536024-570030202-116)).intern(), e);
		}
		if (files != null) {
			// Entries are copied into dir without creating subdirectories. An entry that cannot be
			// opened as a file raises IOException and is only logged.
			for (String file : files) {
				InputStream from = null;
				OutputStream to = null;
				try {
					// Asset paths are relative to the assets root: folder name, the single decoded
					// character, then the entry name.
					from = am.open(name + new String(decodeCharsOne((0x4f465a0d ^ 0x4126a3ff) - 100)).intern() + file);
					// FileOutputStream creates or truncates the target file; dir must already
					// exist, which the earlier mkdirs() calls ensure.
					to = new FileOutputStream(new File(dir, file));
					copyFile(from, to);
				} catch (IOException e) {
					// The log message is the decoded prefix followed by the entry name.
					Log.e(tag, new String(decodeCharsTwentyThree(1047352719+269542424-29)).intern() + file, e);
				} finally {
					// Each stream is closed on its own, so a failure to close one still lets the
					// other close; close errors are dropped.
					if (from != null)
						try {
							from.close();
						} catch (IOException e) {

						}
					if (to != null)
						try {
							to.close();
						} catch (IOException e) {

						}
				}
			}
		}

	}

	/**
	 * Copies until read() returns -1. It writes only c bytes from each read, because a read may
	 * fill just part of the 1024-byte buffer. Neither stream is closed here; the caller owns both.
	 */
	private void copyFile(InputStream in, OutputStream out) throws IOException {
		final byte buf[] = new byte[1024];
		int c;
		while ((c = in.read(buf)) != -1) {
			out.write(buf, 0, c);
		}
	}

	/**
	 * Static and 30 characters long, with the seed at index 18; this is the message logged when
	 * listing a folder fails.
	 */
	private static char [] decodeCharsSixteen(int key) {
		char[] k = new char[30];

		k[18] = (char) (((0x5c5e) ^ key));
		k[5] = (char) (((k[18]  ^ 0x10)));
		k[9] = (char) (((k[18]  ^ 0x54)));
		k[28] = (char) (((k[18]  ^ 00)));
		k[14] = (char) (((k[5]  ^ 5)));
		k[13] = (char) (((k[9]  ^ 0)));
		k[10] = (char) (((k[5]  ^ 3)));
		k[21] = (char) (((k[5]  ^ 0xd)));
		k[1] = (char) (((k[21]  ^ 8)));
		k[11] = (char) (((k[9]  ^ 0x45)));
		k[6] = (char) (((k[28]  ^ 0x54)));
		k[4] = (char) (((k[10]  ^ 2)));
		k[8] = (char) (((k[13]  ^ 0x4f)));
		k[26] = (char) (((k[11]  ^ 0xc)));
		k[20] = (char) (((k[9]  ^ 0x46)));
		k[15] = (char) (((k[4]  ^ 0x16)));
		k[25] = (char) (((k[14]  ^ 0xd)));
		k[16] = (char) (((k[10]  ^ 0x14)));
		k[2] = (char) (((k[25]  ^ 5)));
		k[7] = (char) (((k[15]  ^ 7)));
		k[17] = (char) (((k[8]  ^ 0xa)));
		k[24] = (char) (((k[17]  ^ 0x45)));
		k[22] = (char) (((k[6]  ^ 0x4c)));
		k[0] = (char) (((k[2]  ^ 0x2f)));
		k[29] = (char) (((k[14]  ^ 0x4f)));
		k[19] = (char) (((k[10]  ^ 0x47)));
		k[3] = (char) (((k[14]  ^ 0xd)));
		k[27] = (char) (((k[28]  ^ 7)));
		k[23] = (char) (((k[28]  ^ 0x11)));
		k[12] = (char) (((k[8]  ^ 0x1b)));

		return k;
	}
	/**
	 * Seed at index 0; the other four slots come from it or from slot 2.
	 */
	private char [] decodeCharsSeventeen(int key) {
		char [] a0 = new char[5];
		
		a0[0] = (char) (key ^ 0xffffc7d4);
		a0[4] = (char) (a0[0] ^ 0x16);
		a0[2] = (char) (a0[0] ^ 0xc);
		a0[1] = (char) (a0[0] ^ 7);
		a0[3] = (char) (a0[2] ^ 0xa);
		
		return a0;
	}
	/**
	 * Nine characters. Its result is the asset folder copied into localFile.
	 */
	private char [] decodeCharsEighteen(int key) {
		char [] a0 = new char[9];
		
		a0[2] = (char) (key ^ 0x711d);
		a0[5] = (char) (a0[2] ^ 0x47);
		a0[6] = (char) (a0[2] ^ 0x59);
		a0[4] = (char) (a0[2] ^ 0x1a);
		a0[3] = (char) (a0[2] ^ 0xa);
		a0[0] = (char) (a0[3] ^ 6);
		a0[7] = (char) (a0[4] ^ 0x43);
		a0[1] = (char) (a0[2] ^ 0xb);
		a0[8] = (char) (a0[5] ^ 0x1e);
		
		return a0;
	}
	private char [] decodeCharsNineteen(int key) {
		char [] a0 = new char[5];
		
		a0[0] = (char) (key ^ 0x4dcf);
		a0[1] = (char) (a0[0] ^ 2);
		a0[2] = (char) (a0[0] ^ 1);
		a0[4] = (char) (a0[2] ^ 0x12);
		a0[3] = (char) (a0[1] ^ 0x1d);
		
		return a0;
	}
	/**
	 * Static and three characters long; this is the log tag for copyAssetsDir.
	 */
	private static char [] decodeCharsTwenty(int key) {
		char[] k = new char[3];

		k[2] = (char) ((0xffffc93b ^ key));
		k[1] = (char) (((k[2]  ^ 6)));
		k[0] = (char) (((k[1]  ^ 0x15)));

		return k;
	}
	private char [] decodeCharsTwentyOne(int key) {
		char [] a0 = new char[5];
		
		a0[3] = (char) (key ^ 0x1f51);
		a0[1] = (char) (a0[3] ^ 0x1d);
		a0[4] = (char) (a0[3] ^ 2);
		a0[0] = (char) (a0[1] ^ 2);
		a0[2] = (char) (a0[4] ^ 0x1c);
		
		return a0;
	}
	private char [] decodeCharsTwentyTwo(int key) {
		char [] a0 = new char[5];
		
		a0[1] = (char) (key ^ 0xffffe451);
		a0[4] = (char) (a0[1] ^ 0xc);
		a0[2] = (char) (a0[4] ^ 0x11);
		a0[0] = (char) (a0[1] ^ 7);
		a0[3] = (char) (a0[0] ^ 0x1a);
		
		return a0;
	}
	/**
	 * Static and 27 characters long, with the seed at index 7; this is the prefix of the per-file
	 * failure message.
	 */
	private static char [] decodeCharsTwentyThree(int key) {
		char[] k = new char[27];

		k[7] = (char) ((0x39fe ^ key));
		k[20] = (char) (((k[7]  ^ 0x54)));
		k[2] = (char) (((k[7]  ^ 0x1d)));
		k[9] = (char) (((k[2]  ^ 0x49)));
		k[4] = (char) (((k[20]  ^ 0x45)));
		k[16] = (char) (((k[7]  ^ 7)));
		k[23] = (char) (((k[20]  ^ 0x4c)));
		k[15] = (char) (((k[4]  ^ 4)));
		k[12] = (char) (((k[20]  ^ 0x50)));
		k[25] = (char) (((k[15]  ^ 0x5b)));
		k[10] = (char) (((k[20]  ^ 0x43)));
		k[8] = (char) (((k[7]  ^ 0x1b)));
		k[11] = (char) (((k[4]  ^ 0xa)));
		k[21] = (char) (((k[9]  ^ 0x46)));
		k[17] = (char) (((k[12]  ^ 3)));
		k[6] = (char) (((k[2]  ^ 0x49)));
		k[3] = (char) (((k[15]  ^ 0xd)));
		k[5] = (char) (((k[8]  ^ 0xb)));
		k[22] = (char) (((k[7]  ^ 0x1d)));
		k[0] = (char) (((k[11]  ^ 0x29)));
		k[13] = (char) (((k[15]  ^ 0x18)));
		k[14] = (char) (((k[10]  ^ 0x43)));
		k[26] = (char) (((k[9]  ^ 0)));
		k[18] = (char) (((k[11]  ^ 0xa)));
		k[19] = (char) (((k[5]  ^ 0x10)));
		k[1] = (char) (((k[6]  ^ 0x41)));
		k[24] = (char) (((k[23]  ^ 9)));

		return k;
	}
	private char [] decodeCharsTwentyFour(int key) {
		char [] a0 = new char[11];
		
		a0[8] = (char) (key ^ 0xffffd3c1);
		a0[7] = (char) (a0[8] ^ 3);
		a0[4] = (char) (a0[7] ^ 0x18);
		a0[2] = (char) (a0[8] ^ 1);
		a0[3] = (char) (a0[4] ^ 0x10);
		a0[0] = (char) (a0[8] ^ 0xd);
		a0[9] = (char) (a0[7] ^ 0x1d);
		a0[1] = (char) (a0[2] ^ 0xb);
		a0[6] = (char) (a0[0] ^ 0xc);
		a0[10] = (char) (a0[9] ^ 2);
		a0[5] = (char) (a0[9] ^ 0x58);
		
		return a0;
	}
	/**
	 * Eight characters; its result names the folder under libraryFile.
	 */
	private char [] decodeCharsTwentyFive(int key) {
		char [] a0 = new char[8];
		
		a0[4] = (char) (key ^ 0xffffbbe4);
		a0[2] = (char) (a0[4] ^ 0xc);
		a0[5] = (char) (a0[4] ^ 9);
		a0[3] = (char) (a0[4] ^ 6);
		a0[0] = (char) (a0[2] ^ 0xb);
		a0[1] = (char) (a0[5] ^ 4);
		a0[6] = (char) (a0[3] ^ 0xf);
		a0[7] = (char) (a0[3] ^ 5);
		
		return a0;
	}
	private char [] decodeCharsTwentySix(int key) {
		char [] a0 = new char[5];
		
		a0[4] = (char) (key ^ 0x2390);
		a0[3] = (char) (a0[4] ^ 0x12);
		a0[2] = (char) (a0[4] ^ 0xc);
		a0[0] = (char) (a0[4] ^ 0xd);
		a0[1] = (char) (a0[0] ^ 2);
		
		return a0;
	}
	/**
	 * Thirteen characters, the longest of the instance decoders.
	 */
	private char [] decodeCharsTwentySeven(int key) {
		char [] a0 = new char[13];
		
		a0[12] = (char) (key ^ 0xffffa09e);
		a0[4] = (char) (a0[12] ^ 0x1f);
		a0[9] = (char) (a0[4] ^ 0x16);
		a0[6] = (char) (a0[9] ^ 2);
		a0[8] = (char) (a0[4] ^ 0x1d);
		a0[1] = (char) (a0[8] ^ 0xc);
		a0[5] = (char) (a0[4] ^ 0x5d);
		a0[10] = (char) (a0[9] ^ 0x17);
		a0[11] = (char) (a0[10] ^ 0x13);
		a0[0] = (char) (a0[10] ^ 0x17);
		a0[3] = (char) (a0[9] ^ 6);
		a0[2] = (char) (a0[3] ^ 0xa);
		a0[7] = (char) (a0[5] ^ 0x4b);
		
		return a0;
	}
	private char [] decodeCharsTwentyEight(int key) {
		char [] a0 = new char[3];
		
		a0[1] = (char) (key ^ 0x2507);
		a0[2] = (char) (a0[1] ^ 8);
		a0[0] = (char) (a0[1] ^ 0xa);
		
		return a0;
	}
	/**
	 * The seed at index 2 is copied unchanged into slots 0 and 1.
	 */
	private char [] decodeCharsTwentyNine(int key) {
		char [] a0 = new char[3];
		
		a0[2] = (char) (key ^ 0x9c);
		a0[0] = (char) (a0[2] ^ 0);
		a0[1] = (char) (a0[0] ^ 0);
		
		return a0;
	}
	private char [] decodeCharsThirty(int key) {
		char [] a0 = new char[7];
		
		a0[0] = (char) (key ^ 0x9f7);
		a0[1] = (char) (a0[0] ^ 2);
		a0[6] = (char) (a0[0] ^ 0xb);
		a0[4] = (char) (a0[0] ^ 0x15);
		a0[3] = (char) (a0[0] ^ 2);
		a0[2] = (char) (a0[0] ^ 9);
		a0[5] = (char) (a0[6] ^ 0xd);
		
		return a0;
	}
	private char [] decodeCharsThirtyOne(int key) {
		char [] a0 = new char[3];
		
		a0[0] = (char) (key ^ 0xffffe6b0);
		a0[2] = (char) (a0[0] ^ 6);
		a0[1] = (char) (a0[0] ^ 0x12);
		
		return a0;
	}
	private char [] decodeCharsThirtyTwo(int key) {
		char [] a0 = new char[4];
		
		a0[3] = (char) (key ^ 0x3c12);
		a0[1] = (char) (a0[3] ^ 0x15);
		a0[0] = (char) (a0[3] ^ 0x17);
		a0[2] = (char) (a0[3] ^ 0x19);
		
		return a0;
	}
	private char [] decodeCharsThirtyThree(int key) {
		char [] a0 = new char[11];
		
		a0[10] = (char) (key ^ 0x7dfc);
		a0[5] = (char) (a0[10] ^ 0x5e);
		a0[6] = (char) (a0[5] ^ 0x47);
		a0[3] = (char) (a0[10] ^ 0x13);
		a0[1] = (char) (a0[5] ^ 0x4c);
		a0[4] = (char) (a0[10] ^ 3);
		a0[0] = (char) (a0[10] ^ 0x15);
		a0[9] = (char) (a0[1] ^ 7);
		a0[8] = (char) (a0[0] ^ 0x16);
		a0[2] = (char) (a0[6] ^ 0);
		a0[7] = (char) (a0[4] ^ 0x18);
		
		return a0;
	}
	/**
	 * Twelve characters; its result names the asset folder copied into cachesFile.
	 */
	private char [] decodeCharsThirtyFour(int key) {
		char [] a0 = new char[12];
		
		a0[9] = (char) (key ^ 0x119f);
		a0[5] = (char) (a0[9] ^ 0x5a);
		a0[8] = (char) (a0[5] ^ 0x43);
		a0[6] = (char) (a0[9] ^ 0x17);
		a0[1] = (char) (a0[5] ^ 0x4c);
		a0[2] = (char) (a0[1] ^ 0xb);
		a0[10] = (char) (a0[2] ^ 0xc);
		a0[11] = (char) (a0[6] ^ 0x1b);
		a0[0] = (char) (a0[1] ^ 7);
		a0[4] = (char) (a0[2] ^ 0x1a);
		a0[3] = (char) (a0[5] ^ 0x4d);
		a0[7] = (char) (a0[9] ^ 0x15);
		
		return a0;
	}
	private char [] decodeCharsThirtyFive(int key) {
		char [] a0 = new char[6];
		
		a0[0] = (char) (key ^ 0xffffa400);
		a0[1] = (char) (a0[0] ^ 2);
		a0[3] = (char) (a0[1] ^ 0x15);
		a0[5] = (char) (a0[1] ^ 0x19);
		a0[2] = (char) (a0[3] ^ 0x19);
		a0[4] = (char) (a0[2] ^ 8);
		
		return a0;
	}
	private char [] decodeCharsThirtySix(int key) {
		char [] a0 = new char[7];
		
		a0[4] = (char) (key ^ 0xffffe0cf);
		a0[0] = (char) (a0[4] ^ 3);
		a0[1] = (char) (a0[0] ^ 0x10);
		a0[5] = (char) (a0[4] ^ 4);
		a0[2] = (char) (a0[0] ^ 1);
		a0[3] = (char) (a0[5] ^ 0x1d);
		a0[6] = (char) (a0[1] ^ 0x10);
		
		return a0;
	}
	private char [] decodeCharsThirtySeven(int key) {
		char [] a0 = new char[3];
		
		a0[2] = (char) (key ^ 0x829);
		a0[1] = (char) (a0[2] ^ 0x1d);
		a0[0] = (char) (a0[2] ^ 4);
		
		return a0;
	}
	/**
	 * Ten characters; its result names the asset folder copied into HTMLStorageFile.
	 */
	private char [] decodeCharsThirtyEight(int key) {
		char [] a0 = new char[10];
		
		a0[4] = (char) (key ^ 0x76e2);
		a0[0] = (char) (a0[4] ^ 0x16);
		a0[5] = (char) (a0[0] ^ 0x4b);
		a0[1] = (char) (a0[4] ^ 0x11);
		a0[8] = (char) (a0[4] ^ 0x1a);
		a0[9] = (char) (a0[1] ^ 0xc);
		a0[2] = (char) (a0[5] ^ 0x47);
		a0[3] = (char) (a0[9] ^ 0xd);
		a0[6] = (char) (a0[0] ^ 0x15);
		a0[7] = (char) (a0[8] ^ 8);
		
		return a0;
	}

	/**
	 * Returns the text of the asset at path header, with its lines joined by "\n" and no trailing
	 * newline; a file ending "a\nb\n" gives "a\nb". If opening fails, it returns the initial
	 * zero-length string. For an empty asset, the first readLine() returns null, so null is
	 * returned.
	 */
	public static String readAsset(AssetManager am, String header) {

		InputStream m_assetPipeIn = null;
		BufferedReader m_assetPipeReader = null;

		String msg = new String(new char[0])
				.intern();

		String line;
		try {
			// Any Exception, not just IOException, is caught, and its stack trace is printed;
			// lines read before the failure are kept in msg.
			m_assetPipeIn = am.open(header);
			m_assetPipeReader = new BufferedReader(new InputStreamReader(
					m_assetPipeIn));
			// The first line is assigned without a separator, so "\n" goes only between lines.
			msg = m_assetPipeReader.readLine();
			while ((line = m_assetPipeReader.readLine()) != null)
				msg += "\n" + line;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Closing the raw stream and then the reader is harmless, because the reader's close
			// also closes the same underlying stream.
			if (m_assetPipeIn != null) {
				try {
					m_assetPipeIn.close();
				} catch (IOException e) {

				}
			}
			if (m_assetPipeReader != null) {
				try {
					m_assetPipeReader.close();
				} catch (IOException e) {

				}
			}
		}
		return msg;
	}

	/**
	 * Builds the same tree under the external storage root. Its first-run check looks only at the
	 * preference directory there, so it does not depend on whether the internal copy has run.
	 */
	public void copyAssetsToExternalStorage() {

		copyAssets(Environment.getExternalStorageDirectory());
	}

}
