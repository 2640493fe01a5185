/*
 * Fills a menu item model in place as a delete-confirmation dialog, then returns
 * Defaults2.INSTANCE. Title, text and button label come from the activity's string resources. The
 * type is set to Event.J, the refresh callback is swapped for a no-op instance, and the loading
 * and expanded flags are then set.
 */
package app.core;

import androidx.appcompat.app.AppCompatActivity;

import com.jaldavik.mobile.android.invest.R;

public final class DeleteScdDialogConfigurator extends we2 implements Transformer {
    public final AppCompatActivity activity;

    public DeleteScdDialogConfigurator(AppCompatActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object transform(Object obj) {
        // Any argument that is not a MenuItem2 throws ClassCastException before the null check
        // below runs.
        MenuItem2 item = (MenuItem2) obj;
        // The parameter name for the null check is built at run time, with every slot derived from
        // chars[6].
        char[] chars = new char[19];
        chars[6] = (char) (0x31e7 ^ 0x3194);
        chars[3] = (char) (chars[6] ^ 0x1a);
        chars[14] = (char) (chars[6] ^ 7);
        chars[16] = (char) (chars[14] ^ 0x1d);
        chars[13] = (char) (chars[6] ^ 1);
        chars[1] = (char) (chars[14] ^ 0);
        chars[5] = (char) (chars[1] ^ 0x50);
        chars[11] = (char) (chars[14] ^ 0x18);
        chars[10] = (char) (chars[3] ^ 0x28);
        chars[0] = (char) (chars[16] ^ 0x4d);
        chars[7] = (char) (chars[14] ^ 0x1c);
        chars[18] = (char) (chars[6] ^ 7);
        chars[2] = (char) (chars[1] ^ 0x1c);
        chars[4] = (char) (chars[5] ^ 0x57);
        chars[8] = (char) (chars[16] ^ 6);
        chars[15] = (char) (chars[18] ^ 0x3c);
        chars[17] = (char) (chars[1] ^ 0x1a);
        chars[9] = (char) (chars[14] ^ 3);
        chars[12] = (char) (chars[18] ^ 0x11);
        Checks.checkNotNullParameter(item, new String(chars).intern());
        String title = this.activity.getString(R.string.dialog_scd_delete_title);
        char[] labelChars = new char[14];
        labelChars[4] = (char) (0xfffff35f ^ 0xfffff32b);
        labelChars[11] = (char) (labelChars[4] ^ 0x5a);
        labelChars[9] = (char) (labelChars[11] ^ 6);
        labelChars[0] = (char) (labelChars[11] ^ 0x49);
        labelChars[7] = (char) (labelChars[9] ^ 0x46);
        labelChars[6] = (char) (labelChars[11] ^ 0x47);
        labelChars[8] = (char) (labelChars[4] ^ 0x13);
        labelChars[2] = (char) (labelChars[11] ^ 0x5a);
        labelChars[3] = (char) (labelChars[9] ^ 0x7b);
        labelChars[10] = (char) (labelChars[9] ^ 6);
        labelChars[12] = (char) (labelChars[3] ^ 0x7d);
        labelChars[1] = (char) (labelChars[10] ^ 0x4b);
        labelChars[13] = (char) (labelChars[11] ^ 7);
        labelChars[5] = (char) (labelChars[4] ^ 6);
        // This one label string is built once and reused for all three resource null checks below.
        String label = new String(labelChars).intern();
        Checks.checkNotNullExpressionValue(title, label);
        item.title = title;
        String subtitle = this.activity.getString(R.string.dialog_scd_delete_text);
        Checks.checkNotNullExpressionValue(subtitle, label);
        item.subtitle = subtitle;
        item.type = new TypeTag(Event.J);
        // Replacing the refresh handler means any callback set on the item before this call is
        // dropped.
        item.setOnRefresh(NoOpAction2.INSTANCE);
        String delete = this.activity.getString(R.string.dialog_scd_delete_button);
        Checks.checkNotNullExpressionValue(delete, label);
        item.label = delete;
        // The item ends up not loading and expanded, and every call overwrites all these fields.
        item.loading = false;
        item.expanded = true;
        return Defaults2.INSTANCE;
    }
}
