package de.jaldavik.mobile.modules.support.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Content of the support summary screen: a title, a message and one line per summary entry, all
 * set together by notifyResult.
 */
public class SupportSummaryScreenView extends FrameLayout {
    public final TextView titleText;
    public final TextView messageText;
    public final LinearLayout entriesLayout;

    public SupportSummaryScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        this.titleText = new TextView(context);
        this.messageText = new TextView(context);
        this.entriesLayout = new LinearLayout(context);
        this.entriesLayout.setOrientation(LinearLayout.VERTICAL);
        column.addView(this.titleText);
        column.addView(this.messageText);
        column.addView(this.entriesLayout);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public SupportSummaryScreenView(Context context) {
        this(context, null);
    }

    /**
     * Shows the summary: title, message, and each entry of args (by its text) on its own line,
     * replacing what was shown before.
     */
    public void notifyResult(String title, String message, ArrayList args) {
        this.titleText.setText(title);
        this.messageText.setText(message);
        this.entriesLayout.removeAllViews();
        for (Object entry : args) {
            TextView line = new TextView(getContext());
            line.setText(String.valueOf(entry));
            this.entriesLayout.addView(line);
        }
    }
}
