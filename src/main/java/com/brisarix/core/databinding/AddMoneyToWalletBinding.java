/*
 * Turns the add-money-to-wallet layout into an object with one typed, final reference per required
 * view, 22 views in all under a LinearLayout root. inflate builds the tree from
 * R.layout.add_money_to_wallet, optionally attaches it to a parent, and always hands the root to
 * bind. bind looks up every child by id in a fixed order. It constructs the object only if all of
 * them exist; otherwise it throws, naming the first id it could not find. Each inflate or bind
 * call yields an independent instance; nothing is cached or shared between them.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;
import com.brisarix.core.widgets.CustomButton;
import com.brisarix.core.widgets.CustomRadioButtonText;
import com.brisarix.core.widgets.CustomTextView;

/**
 * All public fields are final and non-null once constructed, so callers can use them without null
 * checks for the life of the instance.
 */
public final class AddMoneyToWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final TextView addMoneyToWalletBanner1;

  @NonNull
  public final TextView addMoneyToWalletBanner2;

  @NonNull
  public final TextView addMoneyToWalletMyWalletBalanceTV;

  @NonNull
  public final TextView addMoneyToWalletTitle;

  @NonNull
  public final RelativeLayout addWalletBalaneLayout;

  @NonNull
  public final CustomButton addWalletButton;

  @NonNull
  public final TextView addWalletLiveSupport;

  @NonNull
  public final LinearLayout addmoneyLayout;

  @NonNull
  public final CardView amountCardview;

  @NonNull
  public final EditText amountEditText;

  @NonNull
  public final RadioGroup amountRadioGroup;

  @NonNull
  public final RadioGroup amountRadioGroup2;

  @NonNull
  public final ImageView backImageView;

  /**
   * Bound together with noCardsAvailableTV below; both must exist in the layout, since bind fails
   * if either is missing.
   */
  @NonNull
  public final RecyclerView cardsRV;

  @NonNull
  public final TextView noCardsAvailableTV;

  /**
   * radio1 to radio3 are typed as CustomRadioButtonText while radio4 and radio5 are plain
   * RadioButton. Each field's type must match the actual class of the view with that id.
   */
  @NonNull
  public final CustomRadioButtonText radio1;

  @NonNull
  public final CustomRadioButtonText radio2;

  @NonNull
  public final CustomRadioButtonText radio3;

  /**
   * Declared as RadioButton, so this field exposes only RadioButton's members even if the inflated
   * view is a subclass.
   */
  @NonNull
  public final RadioButton radio4;

  @NonNull
  public final RadioButton radio5;

  @NonNull
  public final CustomTextView walletBalanceTextView;

  /**
   * Private; the only caller is bind, which passes the views in the same order as the fields.
   */
  private AddMoneyToWalletBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addLayout,
      @NonNull TextView addMoneyToWalletBanner1, @NonNull TextView addMoneyToWalletBanner2,
      @NonNull TextView addMoneyToWalletMyWalletBalanceTV,
      @NonNull TextView addMoneyToWalletTitle, @NonNull RelativeLayout addWalletBalaneLayout,
      @NonNull CustomButton addWalletButton, @NonNull TextView addWalletLiveSupport,
      @NonNull LinearLayout addmoneyLayout, @NonNull CardView amountCardview,
      @NonNull EditText amountEditText, @NonNull RadioGroup amountRadioGroup,
      @NonNull RadioGroup amountRadioGroup2, @NonNull ImageView backImageView,
      @NonNull RecyclerView cardsRV, @NonNull TextView noCardsAvailableTV,
      @NonNull CustomRadioButtonText radio1, @NonNull CustomRadioButtonText radio2,
      @NonNull CustomRadioButtonText radio3, @NonNull RadioButton radio4,
      @NonNull RadioButton radio5, @NonNull CustomTextView walletBalanceTextView) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.addMoneyToWalletBanner1 = addMoneyToWalletBanner1;
    this.addMoneyToWalletBanner2 = addMoneyToWalletBanner2;
    this.addMoneyToWalletMyWalletBalanceTV = addMoneyToWalletMyWalletBalanceTV;
    this.addMoneyToWalletTitle = addMoneyToWalletTitle;
    this.addWalletBalaneLayout = addWalletBalaneLayout;
    this.addWalletButton = addWalletButton;
    this.addWalletLiveSupport = addWalletLiveSupport;
    this.addmoneyLayout = addmoneyLayout;
    this.amountCardview = amountCardview;
    this.amountEditText = amountEditText;
    this.amountRadioGroup = amountRadioGroup;
    this.amountRadioGroup2 = amountRadioGroup2;
    this.backImageView = backImageView;
    this.cardsRV = cardsRV;
    this.noCardsAvailableTV = noCardsAvailableTV;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radio4 = radio4;
    this.radio5 = radio5;
    this.walletBalanceTextView = walletBalanceTextView;
  }

  /**
   * Returns the view bind received, narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and its layout attributes are not resolved
   * against a container.
   */
  @NonNull
  public static AddMoneyToWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMoneyToWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive the root's layout params; attachToRoot is false so that
    // attachment happens solely in the branch below.
    View root = inflater.inflate(R.layout.add_money_to_wallet, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids in declaration order. Every lookup before the first missing one
   * succeeds, and nothing after it is checked.
   */
  @NonNull
  public static AddMoneyToWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Assigning id before each lookup keeps it pointing at the view being sought. If
      // amountRadioGroup2 were absent, for example, the break leaves id equal to
      // R.id.amountRadioGroup2 even if radio4 or radio5 were also absent.
      id = R.id.add_layout;
      LinearLayout addLayout = rootView.findViewById(id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.addMoneyToWalletBanner1;
      TextView addMoneyToWalletBanner1 = rootView.findViewById(id);
      if (addMoneyToWalletBanner1 == null) {
        break missingId;
      }

      id = R.id.addMoneyToWalletBanner2;
      TextView addMoneyToWalletBanner2 = rootView.findViewById(id);
      if (addMoneyToWalletBanner2 == null) {
        break missingId;
      }

      id = R.id.addMoneyToWalletMyWalletBalanceTV;
      TextView addMoneyToWalletMyWalletBalanceTV = rootView.findViewById(id);
      if (addMoneyToWalletMyWalletBalanceTV == null) {
        break missingId;
      }

      id = R.id.addMoneyToWalletTitle;
      TextView addMoneyToWalletTitle = rootView.findViewById(id);
      if (addMoneyToWalletTitle == null) {
        break missingId;
      }

      id = R.id.addWalletBalaneLayout;
      RelativeLayout addWalletBalaneLayout = rootView.findViewById(id);
      if (addWalletBalaneLayout == null) {
        break missingId;
      }

      id = R.id.addWalletButton;
      CustomButton addWalletButton = rootView.findViewById(id);
      if (addWalletButton == null) {
        break missingId;
      }

      id = R.id.addWalletLiveSupport;
      TextView addWalletLiveSupport = rootView.findViewById(id);
      if (addWalletLiveSupport == null) {
        break missingId;
      }

      id = R.id.addmoneyLayout;
      LinearLayout addmoneyLayout = rootView.findViewById(id);
      if (addmoneyLayout == null) {
        break missingId;
      }

      id = R.id.amountCardview;
      CardView amountCardview = rootView.findViewById(id);
      if (amountCardview == null) {
        break missingId;
      }

      id = R.id.amountEditText;
      EditText amountEditText = rootView.findViewById(id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.amountRadioGroup;
      RadioGroup amountRadioGroup = rootView.findViewById(id);
      if (amountRadioGroup == null) {
        break missingId;
      }

      id = R.id.amountRadioGroup2;
      RadioGroup amountRadioGroup2 = rootView.findViewById(id);
      if (amountRadioGroup2 == null) {
        break missingId;
      }

      id = R.id.backImageView;
      ImageView backImageView = rootView.findViewById(id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.cardsRV;
      RecyclerView cardsRV = rootView.findViewById(id);
      if (cardsRV == null) {
        break missingId;
      }

      id = R.id.noCardsAvailableTV;
      TextView noCardsAvailableTV = rootView.findViewById(id);
      if (noCardsAvailableTV == null) {
        break missingId;
      }

      id = R.id.radio1;
      // findViewById infers its return type from this assignment. If the view with this id is not
      // a CustomRadioButtonText, a ClassCastException is thrown here rather than a null being
      // returned.
      CustomRadioButtonText radio1 = rootView.findViewById(id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      CustomRadioButtonText radio2 = rootView.findViewById(id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      CustomRadioButtonText radio3 = rootView.findViewById(id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radio4;
      // Plain RadioButton lookups accept any RadioButton subclass, unlike the stricter type used
      // for radio1 to radio3.
      RadioButton radio4 = rootView.findViewById(id);
      if (radio4 == null) {
        break missingId;
      }

      id = R.id.radio5;
      RadioButton radio5 = rootView.findViewById(id);
      if (radio5 == null) {
        break missingId;
      }

      id = R.id.walletBalanceTextView;
      CustomTextView walletBalanceTextView = rootView.findViewById(id);
      if (walletBalanceTextView == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null. The cast of rootView throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new AddMoneyToWalletBinding((LinearLayout) rootView, addLayout, addMoneyToWalletBanner1,
          addMoneyToWalletBanner2, addMoneyToWalletMyWalletBalanceTV, addMoneyToWalletTitle,
          addWalletBalaneLayout, addWalletButton, addWalletLiveSupport, addmoneyLayout,
          amountCardview, amountEditText, amountRadioGroup, amountRadioGroup2, backImageView,
          cardsRV, noCardsAvailableTV, radio1, radio2, radio3, radio4, radio5, walletBalanceTextView);
    }
    // Runs only after a break. id holds the first missing view's id, which getResourceName expands
    // into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
