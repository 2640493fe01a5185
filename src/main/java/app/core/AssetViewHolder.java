package app.core;

import android.view.View;

import de.jaldavik.sdepot.feature.asset_detail.content.implementation.ui.AssetView;

public final class AssetViewHolder extends BaseViewHolder {

    public final NavigationHost presenter;

    public AssetViewHolder(View rootView, NavigationHost presenter) {
        super(rootView);

        char[] chars = new char[8];
        chars[0] = (char) (0xffffee58 ^ 0xffffee31);
        chars[7] = (char) (chars[0] ^ '\u001e');
        chars[3] = (char) (chars[0] ^ '\u0004');
        chars[2] = (char) (chars[0] ^ '\f');
        chars[4] = (char) (chars[0] ^ '?');
        chars[6] = (char) (chars[0] ^ '\f');
        chars[1] = (char) (chars[3] ^ '\u0019');
        chars[5] = (char) (chars[3] ^ '\u0004');
        Checks.requireNonNullParam(rootView, new String(chars).intern());

        char[] chars2 = new char[12];
        chars2[7] = (char) (0x45b2 ^ 0x45d5);
        chars2[2] = (char) (chars2[7] ^ '\u0017');
        chars2[4] = (char) (chars2[7] ^ '\u0006');
        chars2[5] = (char) (chars2[4] ^ '\u0017');
        chars2[0] = (char) (chars2[5] ^ '\u0017');
        chars2[1] = (char) (chars2[5] ^ '\u0006');
        chars2[9] = (char) (chars2[7] ^ '\u0013');
        chars2[6] = (char) (chars2[5] ^ '\u001f');
        chars2[10] = (char) (chars2[6] ^ '\u0006');
        chars2[3] = (char) (chars2[6] ^ '\'');
        chars2[11] = (char) (chars2[1] ^ '\u0002');
        chars2[8] = (char) (chars2[7] ^ '\u0006');
        Checks.requireNonNullParam(presenter, new String(chars2).intern());

        this.presenter = presenter;
    }

    @Override
    public void bind(SessionSource2 data) {
        if (data instanceof SfmAccountSettings) {
            SfmAccountSettings dataBank = (SfmAccountSettings) data;
            AccountSnapshot param = new AccountSnapshot(dataBank.account, dataBank.contextInfo, dataBank.bankEntries, false,
                    dataBank.bankCode, dataBank.accountEntries, dataBank.labels, dataBank.enabled);

            AssetDetailBinding binding = (AssetDetailBinding) androidx.databinding.DataBindingUtil.getBinding(this.itemView);
            if (binding == null) return;

            AssetLoadAction action = new AssetLoadAction(presenter);

            AssetView assetView = binding.assetView;

            Publisher callbackList = assetView.dismissEvent;
            callbackList.clearSubscribers();
            callbackList.subscribe(action);

            assetView.bind(param, false);
        }
    }
}
