/*
 * Binds AddMoneyWallet's annotated view fields by id and clears them again. The one-argument
 * constructor uses the activity window's decor view as the root, and the two-argument one looks
 * each view up under that root. unbind works once: it drops the target reference first, so a
 * second call throws.
 */
package com.brisarix.core.moretab;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisarix.core.R;

public class AddMoneyWallet_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are set; null once unbind has run, which marks this binding as used
     * up.
     */
    private AddMoneyWallet target;

    public AddMoneyWallet_ViewBinding(AddMoneyWallet target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddMoneyWallet_ViewBinding(AddMoneyWallet target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view is not of the given type;
        // the quoted field name goes into that error message.
        target.backImageView = Utils.findRequiredViewAsType(source, R.id.backImageView, "field 'backImageView'", ImageView.class);
        target.walletBalanceTextView = Utils.findRequiredViewAsType(source, R.id.walletBalanceTextView, "field 'walletBalanceTextView'", TextView.class);
        target.amountRadioGroup = Utils.findRequiredViewAsType(source, R.id.amountRadioGroup, "field 'amountRadioGroup'", RadioGroup.class);
        target.amountRadioGroup2 = Utils.findRequiredViewAsType(source, R.id.amountRadioGroup2, "field 'amountRadioGroup2'", RadioGroup.class);
        target.cardsRV = Utils.findRequiredViewAsType(source, R.id.cardsRV, "field 'cardsRV'", RecyclerView.class);

        target.radioBtn1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radioBtn1'", RadioButton.class);
        target.radioBtn2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radioBtn2'", RadioButton.class);
        target.radioBtn3 = Utils.findRequiredViewAsType(source, R.id.radio3, "field 'radioBtn3'", RadioButton.class);
        target.radioBtn4 = Utils.findRequiredViewAsType(source, R.id.radio4, "field 'radioBtn4'", RadioButton.class);
        target.radioBtn5 = Utils.findRequiredViewAsType(source, R.id.radio5, "field 'radioBtn5'", RadioButton.class);
        target.address_relative_layout = Utils.findRequiredViewAsType(source, R.id.add_layout, "field 'address_relative_layout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AddMoneyWallet target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the field references are dropped; the views and any listeners set on them in
        // onCreate are left as they are.
        target.backImageView = null;
        target.walletBalanceTextView = null;
        target.amountRadioGroup = null;
        target.amountRadioGroup2 = null;
        target.cardsRV = null;
        target.radioBtn1 = null;
        target.radioBtn2 = null;
        target.radioBtn3 = null;
        target.radioBtn4 = null;
        target.radioBtn5 = null;
        target.address_relative_layout = null;

    }
}
