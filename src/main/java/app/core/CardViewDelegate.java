package app.core;

import android.graphics.drawable.Drawable;

import androidx.cardview.widget.CardView;

/**
 * The card view as its background helper sees it: the card, the drawable drawn as its background
 * and the padding reserved around the content for the shadow.
 */
public interface CardViewDelegate {
    /** The drawable set as the card's background (a CardBackground). */
    Drawable getCardBackground();

    CardView getCardView();

    /** Reserves the given space around the card's content for the shadow. */
    void setShadowPadding(int left, int top, int right, int bottom);
}
