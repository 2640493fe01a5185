/*
 * Passes text shown in a view first through another TransformationMethod and then through
 * EmojiCompat, which replaces emoji sequences once its data is loaded; focus changes are only
 * forwarded. A null delegate is allowed and skips that stage.
 */
package app.core;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;
import androidx.emoji2.text.EmojiCompat;

public final class EmojiTransformationWrapper implements TransformationMethod {

	public final TransformationMethod delegate;

	public EmojiTransformationWrapper(TransformationMethod delegate) {
		this.delegate = delegate;
	}

	@Override
	public CharSequence getTransformation(CharSequence source, View view) {
		// In the layout editor preview the text comes back untouched, so neither the delegate nor
		// EmojiCompat is called there.
		if (view.isInEditMode()) return source;

		if (delegate != null) source = delegate.getTransformation(source, view);

		// Emoji processing only runs once the emoji data has finished loading (state 1).
		if (source != null && EmojiCompat.get().getLoadState() == 1) {
			source = EmojiCompat.get().process(source, 0, source.length());
		}
		return source;
	}

	@Override
	public void onFocusChanged(View view,
							   CharSequence sourceText,
							   boolean focused,
							   int direction,
							   Rect previouslyFocusedRect) {
		// With no delegate there is nothing to react to, so the focus change is dropped.
		if (delegate != null) delegate.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
	}

}
