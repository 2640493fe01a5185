package app.core;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.card.MaterialCardView;

/**
 * Another name of Material's card view, the base of the app's card widgets.
 */
public abstract class CardHost extends MaterialCardView {
    public CardHost(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
