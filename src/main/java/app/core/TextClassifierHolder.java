/*
 * Keeps a TextView together with a TextClassifier field that starts null. A helper looks up the
 * view context's TextClassificationManager and falls back to TextClassifier.NO_OP when that
 * service is unavailable.
 */
package app.core;

import android.content.Context;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

public final class TextClassifierHolder {
    public final TextView view;
    public TextClassifier classifier;

    public TextClassifierHolder(TextView parent) {
        // getClass() throws on a null view, so construction fails fast.
        parent.getClass();
        this.view = parent;
    }

    public static final class TextClassifierProvider {
        public static TextClassifier resolve(TextView parent) {
            TextClassificationManager manager = parent.getContext().getSystemService(TextClassificationManager.class);
            TextClassifier defaultClassifier;
            if (manager != null) {
                defaultClassifier = manager.getTextClassifier();
            } else {
                defaultClassifier = TextClassifier.NO_OP;
            }
            return defaultClassifier;
        }
    }
}
