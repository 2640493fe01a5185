/*
 * Zero-argument task that deletes a local file and then removes the matching entry from the system
 * DownloadManager. It returns the number of downloads that remove reports as removed.
 */
package app.core;

import android.app.DownloadManager;

import java.io.File;

public final class DownloadCleaner extends Lambda implements ResultTask {
    public final File file;
    public final DownloadReceiver downloads;
    public final long downloadId;

    public DownloadCleaner(File file, DownloadReceiver downloads, long downloadId) {
        super(0);
        this.file = file;
        this.downloads = downloads;
        this.downloadId = downloadId;
    }

    @Override
    public final Object invoke() {
        // The delete result is ignored, so the download entry is removed even if the file was
        // already gone.
        this.file.delete();
        // The manager comes from the receiver's lazy delegate and is cast to DownloadManager.
        Object manager = downloads.downloadManager$delegate.getValue();
        DownloadManager downloadManager = (DownloadManager) manager;
        long id = downloadId;
        return downloadManager.remove(id);
    }
}
