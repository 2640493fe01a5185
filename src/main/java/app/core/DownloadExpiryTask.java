package app.core;

import android.app.DownloadManager;

import java.io.File;

/**
 * Expiry of the private first-stage copy of a download (scheduled by DownloadReceiver one hour
 * after it completed): deletes the file and removes the finished download from the
 * DownloadManager.
 */
public final class DownloadExpiryTask extends Lambda implements ResultTask {
    public final File file;
    public final DownloadReceiver receiver;
    public final long downloadId;

    public DownloadExpiryTask(File file, DownloadReceiver receiver, long downloadId) {
        super(0);
        this.file = file;
        this.receiver = receiver;
        this.downloadId = downloadId;
    }

    @Override
    public final Object invoke() {
        if (this.file.exists()) {
            this.file.delete();
        }
        ((DownloadManager) this.receiver.downloadManager$delegate.getValue()).remove(this.downloadId);
        return Defaults2.INSTANCE;
    }
}
