package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jaldavik.mobile.android.invest.R;

public final class PeekBottomSheetDialog extends BottomSheetDialog {

    public final ViewOutlineProvider outlineProvider;
    public final ResultTask<Integer> peekHeightProvider;
    public ResultTask<Defaults2> backPressCallback;
    public Activity activity;

    public PeekBottomSheetDialog(RoundedOutlineProvider outlineProvider, ResultTask<Integer> peekHeightProvider, ResultTask<Defaults2> backPressCallback, Context context) {
        super(context, R.style.BottomSheetStyle);

        char[] chars = new char[15];
        chars[4] = (char) (0x798a ^ 0x79e3);
        chars[14] = (char) (chars[4] ^ '\u001b');
        chars[6] = (char) (chars[4] ^ '\f');
        chars[3] = (char) (chars[4] ^ '\u0005');
        chars[13] = (char) (chars[14] ^ '\u0017');
        chars[0] = (char) (chars[14] ^ '\u001d');
        chars[8] = (char) (chars[0] ^ '\u001d');
        chars[5] = (char) (chars[14] ^ '\u001c');
        chars[9] = (char) (chars[13] ^ '\n');
        chars[12] = (char) (chars[6] ^ '\u0001');
        chars[7] = (char) (chars[12] ^ '4');
        chars[2] = (char) (chars[7] ^ '$');
        chars[11] = (char) (chars[14] ^ '\u001b');
        chars[1] = (char) (chars[11] ^ '\u001c');
        chars[10] = (char) (chars[2] ^ '\u0002');
        Checks.requireNonNullParam(outlineProvider, new String(chars).intern());

        this.outlineProvider = outlineProvider;
        this.peekHeightProvider = peekHeightProvider;
        this.backPressCallback = backPressCallback;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        char[] chars = new char[5];
        chars[2] = (char) (0x5e36 ^ 0x5e53);
        chars[4] = (char) (chars[2] ^ '\u0011');
        chars[1] = (char) (chars[4] ^ '\u0002');
        chars[0] = (char) (chars[1] ^ '\u0013');
        chars[3] = (char) (chars[2] ^ '\u000b');
        Checks.requireNonNullParam(event, new String(chars).intern());
        if (activity == null) {
            Context context = getContext();
            char[] chars2 = new char[7];
            chars2[4] = (char) (0x533e ^ 0x535b);
            chars2[2] = (char) (chars2[4] ^ '\u000b');
            chars2[1] = (char) (chars2[2] ^ '\u0001');
            chars2[0] = (char) (chars2[2] ^ '\r');
            chars2[3] = (char) (chars2[4] ^ '\u0011');
            chars2[5] = (char) (chars2[3] ^ '\f');
            chars2[6] = (char) (chars2[1] ^ '\u001b');
            Checks.checkNotNullNamed(context, new String(chars2).intern());

            activity = AppUtils2.findActivity(context);
        }

        Activity activity = this.activity;
        if (activity != null)
            activity.onUserInteraction();

        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        char[] chars = new char[2];
        chars[1] = (char) (0xffffb53c ^ 0xffffb54a);
        chars[0] = (char) (chars[1] ^ '\u0013');
        Checks.requireNonNullParam(event, new String(chars).intern());
        if (activity == null) {
            Context context = getContext();
            char[] chars2 = new char[7];
            chars2[3] = (char) (0x16a5 ^ 0x16d1);
            chars2[5] = (char) (chars2[3] ^ '\f');
            chars2[2] = (char) (chars2[5] ^ '\u0016');
            chars2[6] = (char) (chars2[2] ^ '\u001a');
            chars2[4] = (char) (chars2[5] ^ '\u001d');
            chars2[1] = (char) (chars2[4] ^ '\n');
            chars2[0] = (char) (chars2[6] ^ '\u0017');
            Checks.checkNotNullNamed(context, new String(chars2).intern());

            activity = AppUtils2.findActivity(context);
        }

        Activity activity = this.activity;
        if (activity != null)
            activity.onUserInteraction();

        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        backPressCallback.invoke();
    }

    @Override
    public void onStart() {
        setCanceledOnTouchOutside(false);
        super.onStart();

        View view = findViewById(R.id.design_bottom_sheet);
        if (view != null) {
            view.setOutlineProvider(outlineProvider);
        }
        if (view != null) {
            view.setClipToOutline(true);
        }
        getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        getBehavior().setHideable(false);

        int peekHeight = peekHeightProvider.invoke();
        if (peekHeight != 0) {
            getBehavior().setPeekHeight(peekHeight);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        activity = null;
    }
}
