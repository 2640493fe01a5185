/*
 * Passes typeface-load results to the CvWrapper given at construction: each callback tries
 * updateTypeface on that wrapper's source and refreshes the source only when the update returns
 * true.
 */
package app.core;

import android.graphics.Typeface;

import androidx.annotation.NonNull;

/**
 * Forwards typeface results to the {@link Host} unless suppressed; a failed load falls back to
 * the typeface given at construction.
 */
public final class TypefaceCallback extends TypefaceLoadCallback {
    /**
     * While true, both callbacks return without touching the source; nothing in this class sets
     * it.
     */
    public boolean suppressed;

    @NonNull
    public final Typeface typeface;

    public final Host host;

    /**
     * The host is stored under the Host type but cast back to CvWrapper in both callbacks, which
     * holds because the constructor only accepts a CvWrapper.
     */
    public TypefaceCallback(final CvWrapper host, @NonNull final Typeface typeface) {
        super(0);
        this.typeface = typeface;
        this.host = host;
    }

    @Override
    public final void onStyleChanged(final int style) {

        // The style value is ignored, and the typeface stored at construction is tried instead.
        if (!suppressed && ((CvWrapper) host).source.updateTypeface(typeface)) {
            ((CvWrapper) host).source.refresh(false);
        }
    }

    @Override
    public final void onTypefaceChanged(@NonNull final Typeface typeface,
                                        final boolean monospace) {

        // The typeface parameter hides the field, so the newly loaded typeface is the one tried
        // here; monospace is ignored.
        if (!suppressed && ((CvWrapper) host).source.updateTypeface(typeface)) {
            ((CvWrapper) host).source.refresh(false);
        }
    }

    /**
     * Has no members.
     */
    public interface Host {

    }
}
