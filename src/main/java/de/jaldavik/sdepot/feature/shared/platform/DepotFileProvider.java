/*
 * Exposes files through the androidx FileProvider, and each open and query override passes its
 * arguments unchanged to the superclass, so the results are the library's. A static block calls
 * Bootstrap.ensureInitialized() when the class loads, before any instance exists. Each constructor
 * call then builds the 13-character lookupKey.
 */
package de.jaldavik.sdepot.feature.shared.platform;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import app.monitor.Bootstrap;

import java.io.FileNotFoundException;

import androidx.core.content.FileProvider;

public final class DepotFileProvider extends FileProvider {
   /**
    * Assigned once in the constructor and not changed in this class. Every instance derives the
    * same characters and interns them, so all instances hold the same String object.
    */
   public final String lookupKey;

   static {
      // Runs at class initialization, so it comes before the constructor and before any of the
      // overrides below.
      Bootstrap.ensureInitialized();
   }

   @Override
   public final ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
      return super.openFile(uri, mode);
   }

   @Override
   public final ParcelFileDescriptor openFile(Uri uri, String mode, CancellationSignal signal) throws FileNotFoundException {
      return super.openFile(uri, mode, signal);
   }

   @Override
   public final Cursor query(Uri uri, String[] projection, Bundle query, CancellationSignal cancellationSignal) {
      return super.query(uri, projection, query, cancellationSignal);
   }

   @Override
   public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, CancellationSignal cancellationSignal) {
      return super.query(uri, projection, selection, selectionArgs, sortOrder, cancellationSignal);
   }

   public DepotFileProvider() {
      // Each element is an XOR of a constant or of an element set earlier, so the order of
      // assignment matters. Moving a line above the one it reads would make it read an unset zero
      // char.
      char[] keyChars = new char[13];
      keyChars[5] = (char) (0x68da ^ 0x68aa);
      keyChars[10] = (char) (keyChars[5] ^ 0x14);
      keyChars[4] = (char) (keyChars[10] ^ 1);
      keyChars[1] = (char) (keyChars[4] ^ 3);
      keyChars[2] = (char) (keyChars[10] ^ 0xd);
      keyChars[7] = (char) (keyChars[1] ^ 9);
      keyChars[3] = (char) (keyChars[4] ^ 9);
      keyChars[8] = (char) (keyChars[5] ^ 6);
      keyChars[11] = (char) (keyChars[5] ^ 0x15);
      keyChars[12] = (char) (keyChars[10] ^ 0x16);
      keyChars[9] = (char) (keyChars[12] ^ 0x1b);
      keyChars[6] = (char) (keyChars[2] ^ 0x1b);
      keyChars[0] = (char) (keyChars[8] ^ 0x58);
      this.lookupKey = new String(keyChars).intern();
   }
}
