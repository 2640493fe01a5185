/*
 * Downloads one file through the system DownloadManager in two passes, driven by completion
 * broadcasts. The constructor registers this receiver and enqueues a first request without a
 * notification into the app's external files area. When onReceive finds that request's row with
 * the expected column value, it schedules a delayed DownloadExpiryTask for the local file, passes
 * the file location to pendingFiles and enqueues the same URL again into the public Downloads
 * directory. When that second request reaches the same state, or reset runs, the receiver
 * unregisters itself. downloadId and notificationVisible tell which pass a broadcast belongs to,
 * and a downloadId of -1 means the receiver is unregistered.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;

import java.io.File;

public final class DownloadReceiver extends BroadcastReceiver implements ChipSelectionState {
    /**
     * Delay before DownloadExpiryTask runs, created lazily from TimeoutMillis.INSTANCE and read as
     * a Number.
     */
    public static final LazyRef TIMEOUT_MILLIS = LazyFactory.create(TimeoutMillis.INSTANCE);
    public final AppContextProvider contextHolder;
    /**
     * Handle of the latest delayed expiry task; starts as the Provider2 default and is reset in
     * reset().
     */
    public ChipSelectionState delegate;
    public final DualServiceProvider dispatcher;
    /**
     * Id of the current DownloadManager request. It is set to -1 right after unregistering, so a
     * later path does not unregister a second time.
     */
    public long downloadId;
    /**
     * DownloadManager obtained lazily through DownloadManagerProvider on its first query or
     * enqueue.
     */
    public final LazyRef downloadManager$delegate;
    /**
     * True while the current request is the second, public-directory pass; onReceive uses it to
     * choose between finishing and starting that pass.
     */
    public boolean notificationVisible;
    /**
     * Callback that receives the location string of the finished first-pass file.
     */
    public final Function1 pendingFiles;
    /**
     * Download source: key is parsed as the request URI and also used for the cookie lookup, value
     * is the destination file name.
     */
    public final DepotImportParams spec;

    public DownloadReceiver(DepotImportParams params, ValueStoreLambda settings, AppContextProvider contextHolder, DualServiceProvider dispatcher) {
        this.spec = params;
        this.pendingFiles = settings;
        this.contextHolder = contextHolder;
        this.dispatcher = dispatcher;
        this.downloadId = -1L;
        this.delegate = ChipSelectionState.Provider2.getDefault();
        this.downloadManager$delegate = LazyFactory.create(new DownloadManagerProvider(this));
        // Registration comes before enqueueDownload, so the receiver is already listening when the
        // first request is queued; the filter action is the string built by decodeCharsFromKey.
        contextHolder.getApplication().registerReceiver(this, new IntentFilter(new String(decodeCharsFromKey(-12 - 1383890249 ^ 0xb34cb32f)).intern()));
        // First pass: no notification flag, private destination.
        enqueueDownload(false);
    }

    /**
     * Builds a 39-character string. One slot is the key XORed with a constant, and every other
     * slot XORs a constant with a slot already filled, so the statement order matters.
     */
    private static char[] decodeCharsFromKey(int key) {
        char[] result = new char[39];
        result[2] = (char) (0x31e0 ^ key);
        result[37] = (char) (48 ^ result[2]);
        result[18] = (char) (13 ^ result[2]);
        result[28] = (char) (40 ^ result[18]);
        result[9] = (char) (58 ^ result[37]);
        result[24] = (char) (57 ^ result[9]);
        result[10] = (char) (result[2] ^ 16);
        result[19] = (char) (6 ^ result[18]);
        result[12] = (char) (result[18] ^ 7);
        result[6] = (char) (51 ^ result[24]);
        result[35] = (char) (13 ^ result[28]);
        result[36] = (char) (42 ^ result[19]);
        result[21] = (char) (74 ^ result[6]);
        result[14] = (char) (90 ^ result[10]);
        result[4] = (char) (6 ^ result[18]);
        result[26] = (char) (35 ^ result[4]);
        result[32] = (char) (33 ^ result[12]);
        result[1] = (char) (0 ^ result[9]);
        result[31] = (char) (44 ^ result[4]);
        result[3] = (char) (22 ^ result[2]);
        result[30] = (char) (26 ^ result[36]);
        result[8] = (char) (29 ^ result[10]);
        result[15] = (char) (79 ^ result[21]);
        result[22] = (char) (8 ^ result[35]);
        result[17] = (char) (53 ^ result[28]);
        result[11] = (char) (49 ^ result[37]);
        result[23] = (char) (38 ^ result[8]);
        result[7] = (char) (0 ^ result[21]);
        result[5] = (char) (37 ^ result[35]);
        result[0] = (char) (45 ^ result[35]);
        result[16] = (char) (77 ^ result[21]);
        result[33] = (char) (41 ^ result[2]);
        result[20] = (char) (34 ^ result[35]);
        result[29] = (char) (8 ^ result[35]);
        result[34] = (char) (31 ^ result[23]);
        result[38] = (char) (42 ^ result[4]);
        result[27] = (char) (38 ^ result[18]);
        result[13] = (char) (90 ^ result[7]);
        result[25] = (char) (39 ^ result[8]);
        return result;
    }

    /**
     * Same construction with a different seed slot and constants; onReceive compares the intent
     * action with its result.
     */
    private char[] decodeCharsAlt(int key) {
        char[] result = new char[39];
        result[14] = (char) (54542 ^ key);
        result[29] = (char) (106 ^ result[14]);
        result[37] = (char) (122 ^ result[14]);
        result[22] = (char) (106 ^ result[14]);
        result[2] = (char) (48 ^ result[37]);
        result[33] = (char) (9 ^ result[22]);
        result[0] = (char) (44 ^ result[33]);
        result[15] = (char) (0 ^ result[0]);
        result[27] = (char) (97 ^ result[14]);
        result[19] = (char) (11 ^ result[2]);
        result[4] = (char) (34 ^ result[33]);
        result[30] = (char) (18 ^ result[33]);
        result[7] = (char) (79 ^ result[0]);
        result[20] = (char) (10 ^ result[2]);
        result[28] = (char) (37 ^ result[2]);
        result[36] = (char) (1 ^ result[22]);
        result[35] = (char) (45 ^ result[15]);
        result[5] = (char) (6 ^ result[4]);
        result[26] = (char) (3 ^ result[27]);
        result[23] = (char) (32 ^ result[4]);
        result[1] = (char) (15 ^ result[15]);
        result[13] = (char) (49 ^ result[36]);
        result[38] = (char) (1 ^ result[22]);
        result[10] = (char) (16 ^ result[2]);
        result[34] = (char) (4 ^ result[37]);
        result[21] = (char) (65 ^ result[4]);
        result[16] = (char) (38 ^ result[36]);
        result[11] = (char) (4 ^ result[15]);
        result[9] = (char) (11 ^ result[11]);
        result[3] = (char) (29 ^ result[4]);
        result[18] = (char) (7 ^ result[1]);
        result[17] = (char) (56 ^ result[35]);
        result[12] = (char) (64 ^ result[14]);
        result[31] = (char) (34 ^ result[15]);
        result[25] = (char) (32 ^ result[9]);
        result[24] = (char) (62 ^ result[18]);
        result[6] = (char) (10 ^ result[9]);
        result[32] = (char) (46 ^ result[15]);
        result[8] = (char) (62 ^ result[24]);
        return result;
    }

    @Override
    @SuppressLint({"Range"})
    public final void onReceive(Context context, Intent intent) {
        // A null intent or any other action is ignored.
        if (intent != null && Checks.nullSafeEquals(intent.getAction(), new String(decodeCharsAlt(1253185974 - 146162714 - 124)).intern())) {
            DownloadManager.Query query = new DownloadManager.Query();
            // Only the request this receiver enqueued last is queried, whatever id the broadcast
            // itself carries.
            query.setFilterById(new long[]{this.downloadId});
            Cursor cursor = ((DownloadManager) this.downloadManager$delegate.getValue()).query(query);
            Throwable failure = null;
            try {
                // An empty cursor, for example when the request no longer exists, leaves all state
                // unchanged.
                if (cursor.moveToFirst()) {
                    char[] intColumnChars = new char[6];
                    intColumnChars[0] = (char) (0xffffd702 ^ 0xffffd771);
                    intColumnChars[3] = (char) (intColumnChars[0] ^ 7);
                    intColumnChars[2] = (char) (intColumnChars[3] ^ 0x15);
                    intColumnChars[1] = (char) (intColumnChars[0] ^ 7);
                    intColumnChars[5] = (char) (intColumnChars[0] ^ 0);
                    intColumnChars[4] = (char) (intColumnChars[0] ^ 6);
                    // Action is taken only when the integer column named by intColumnChars equals
                    // 8. Any other value keeps the receiver registered and waiting.
                    if (cursor.getInt(cursor.getColumnIndex(new String(intColumnChars).intern())) == 8) {
                        // notificationVisible means the second pass has just finished, so the
                        // receiver unregisters and marks itself done with -1.
                        if (this.notificationVisible) {
                            if (this.downloadId != -1L) {
                                this.contextHolder.getApplication().unregisterReceiver(this);
                                this.downloadId = -1L;
                            }
                        } else {
                            char[] stringColumnChars = new char[9];
                            stringColumnChars[3] = (char) (0xffffe9ff ^ 0xffffe99e);
                            stringColumnChars[0] = (char) (stringColumnChars[3] ^ 0xd);
                            stringColumnChars[5] = (char) (stringColumnChars[3] ^ 0x3e);
                            stringColumnChars[6] = (char) (stringColumnChars[3] ^ 0x14);
                            stringColumnChars[2] = (char) (stringColumnChars[3] ^ 2);
                            stringColumnChars[7] = (char) (stringColumnChars[2] ^ 0x11);
                            stringColumnChars[8] = (char) (stringColumnChars[7] ^ 0x1b);
                            stringColumnChars[1] = (char) (stringColumnChars[6] ^ 0x1a);
                            stringColumnChars[4] = (char) (stringColumnChars[8] ^ 5);
                            // The column named by stringColumnChars holds a URI string; only its
                            // path is used to build the File.
                            String location = cursor.getString(cursor.getColumnIndex(new String(stringColumnChars).intern()));
                            Uri uri = Uri.parse(location);
                            String path = uri != null ? uri.getPath() : null;
                            // A null path skips the whole hand-off, so no expiry task is scheduled
                            // and no second pass starts.
                            if (path != null) {
                                // Schedule the expiry of the private copy, report it and fetch it again into the public Downloads directory
                                File file = new File(path);
                                // Captures the first-pass id before enqueueDownload overwrites
                                // downloadId, so the expiry task refers to the finished request.
                                long id = this.downloadId;
                                // Runs after TIMEOUT_MILLIS on the dispatcher's secondary
                                // executor; the returned handle replaces delegate so reset can
                                // reach it.
                                this.delegate = AsyncExtensionsKt.runDelayed(new DownloadExpiryTask(file, this, id), ((Number) TIMEOUT_MILLIS.getValue()).longValue(), this.dispatcher.getSecondary());
                                Checks.checkNotNull(location);
                                this.pendingFiles.invoke(location);
                                // Second pass for the same URL. It sets notificationVisible, so
                                // the next matching broadcast takes the unregister branch.
                                enqueueDownload(true);
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                // Keeps the failure so closeFinally can attach any close error to it, then
                // rethrows it unchanged.
                failure = e;
                throw e;
            } finally {
                // The cursor is closed on both normal and exceptional exit.
                kotlin.io.CloseableKt.closeFinally(cursor, failure);
            }
        }
    }

    @Override
    public final void reset() {
        // Makes reset idempotent: a second call returns at once.
        if (this.disposed) {
            return;
        }
        // Resets the pending expiry handle before the receiver is unregistered.
        this.delegate.reset();
        // -1 means already unregistered; unregistering a receiver that is not registered makes
        // Android throw IllegalArgumentException.
        if (this.downloadId != -1L) {
            this.contextHolder.getApplication().unregisterReceiver(this);
            this.downloadId = -1L;
        }
        // Set last, so isReleased reports true only after cleanup has run.
        this.disposed = true;
    }

    @Override
    public final SequentialStepList createWith(ChipSelectionState delegate) {
        // Combines this state with another one through Merger.merge.
        return Merger.merge(this, delegate);
    }

    public final void enqueueDownload(boolean showNotification) {
        // Each call builds a fresh request from spec, so the two passes share the URL and file
        // name.
        Uri downloadUri = Uri.parse(this.spec.key);
        AppContextProvider provider = this.contextHolder;
        String fileName = this.spec.value;
        DownloadManager.Request request = new DownloadManager.Request(downloadUri);
        // showNotification picks both the notification setting and the destination below.
        if (showNotification) {
            request.setNotificationVisibility(1);
        }
        if (showNotification) {
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        } else {
            // Builds the subdirectory name for the private first-pass destination.
            char[] dirChars = new char[9];
            dirChars[4] = (char) (0x2edd ^ 0x2eb1);
            dirChars[2] = (char) (dirChars[4] ^ 0x1b);
            dirChars[3] = (char) (dirChars[2] ^ 0x19);
            dirChars[8] = (char) (dirChars[4] ^ 0x1f);
            dirChars[0] = (char) (dirChars[4] ^ 0x28);
            dirChars[7] = (char) (dirChars[4] ^ 8);
            dirChars[5] = (char) (dirChars[7] ^ 0xb);
            dirChars[1] = (char) (dirChars[7] ^ 0xb);
            dirChars[6] = (char) (dirChars[2] ^ 0x16);
            String dirName = new String(dirChars).intern();
            // getExternalFilesDir creates the directory if it is missing; its return value is not
            // used.
            provider.getApplication().getExternalFilesDir(dirName);
            request.setDestinationInExternalFilesDir(provider.getApplication(), dirName, fileName);
        }
        // Copies the WebView cookies stored for the URL into the request under the header named by
        // headerChars; the value may be null when no cookie is stored.
        String cookie = CookieManager.getInstance().getCookie(this.spec.key);
        char[] headerChars = new char[6];
        headerChars[5] = (char) (0xffffad42 ^ 0xffffad27);
        headerChars[3] = (char) (headerChars[5] ^ 0xe);
        headerChars[4] = (char) (headerChars[5] ^ 0xc);
        headerChars[1] = (char) (headerChars[5] ^ 0xa);
        headerChars[2] = (char) (headerChars[3] ^ 4);
        headerChars[0] = (char) (headerChars[3] ^ 0x28);
        request.addRequestHeader(new String(headerChars).intern(), cookie);
        // Replaces downloadId with the new request id, so later broadcasts are matched to this
        // request.
        this.downloadId = ((DownloadManager) this.downloadManager$delegate.getValue()).enqueue(request);
        // Recorded after enqueue, so the flag always describes the request held in downloadId.
        this.notificationVisible = showNotification;
    }

    /**
     * Set only by reset and reported by isReleased.
     */
    public boolean disposed;

    @Override
    public final boolean isReleased() {
        return this.disposed;
    }
}
