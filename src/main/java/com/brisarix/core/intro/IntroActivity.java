/*
 * Entry screen listing five order modes as RecyclerView rows, plus a swipe button that opens the
 * home screen when an area is already chosen and location selection otherwise. Row taps map
 * position to an Item and open the voice, text or capture order screen, the same home-or-location
 * path, or courier location choice. Courier mode needs a login: when logged out it opens
 * LoginScreen for a result and continues in onActivityResult. Back press is replaced by an exit
 * confirmation dialog.
 */
package com.brisarix.core.intro;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.agik.AGIKSwipeButton.Controller.OnSwipeCompleteListener;
import com.agik.AGIKSwipeButton.View.Swipe_Button_View;
import com.brisarix.core.R;
import com.brisarix.core.account.LoginScreen;
import com.brisarix.core.base.BaseActivity;
import com.brisarix.core.base.NewBaseHomeScreen;
import com.brisarix.core.base.NewLocationScreen;
import com.brisarix.core.chooselocations.ChooseLocationsActivity;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.databinding.ItemOrderTypeBinding;
import com.brisarix.core.intro.captureorder.CaptureOrderActivity;
import com.brisarix.core.intro.textorder.TextOrderActivity;
import com.brisarix.core.intro.voiceorder.VoiceOrderActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class IntroActivity extends BaseActivity implements IntroInterface {

    /**
     * Used both as the login request code and as the result code LoginScreen must return for
     * courier mode to continue.
     */
    public static final int FROM_INTRO = 400;
    private Dialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        Swipe_Button_View trendingButton = (Swipe_Button_View) findViewById(R.id.trendingBtn);
        initRV();

        // Only a completed forward swipe acts; reverse swipes are ignored.
        trendingButton.setOnSwipeCompleteListener_forward_reverse(new OnSwipeCompleteListener() {
            @Override
            public void onSwipe_Forward(Swipe_Button_View swipe_button_view) {
                onTrendingOrList();
            }

            @Override
            public void onSwipe_Reverse(Swipe_Button_View swipe_button_view) {
            }
        });

    }

    private void onTrendingOrList() {
        LoginSession loginSession = LoginSession.getInstance(this);
        // A null or empty area name counts as no area chosen and sends the user to pick a
        // location; otherwise home opens with From_Intro set.
        if (loginSession.getAreaName() != null &&
                !loginSession.getAreaName().isEmpty() && !loginSession.getAreaName().equalsIgnoreCase("")) {

            Intent intent = new Intent(this, NewBaseHomeScreen.class);
            intent.putExtra("From_Intro", true);
            startActivity(intent);
        } else {
            startActivity(new Intent(this, NewLocationScreen.class));

        }
    }

    private void showAlertDialog() {
        TextView yesTV, cancelTV;
        TextView settingsTV;
        TextView descriptionTV;

        // Built once and reused; the texts and listeners below are set again on every show.
        if (alertDialog == null) {
            alertDialog = new Dialog(IntroActivity.this);

            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.setContentView(R.layout.dialog_for_alert);
            Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            alertDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        // The view with id noTextView is labeled no and only dismisses. The one with id
        // yesTextView is labeled yes and closes this activity and those below it in the task with
        // the same affinity.
        yesTV = alertDialog.findViewById(R.id.noTextView);
        cancelTV = alertDialog.findViewById(R.id.yesTextView);
        descriptionTV = alertDialog.findViewById(R.id.alertTextView);
        settingsTV = alertDialog.findViewById(R.id.secondText);
        yesTV.setText(translationsManager.getString("no"));
        cancelTV.setText(translationsManager.getString("yes"));
        descriptionTV.setText(translationsManager.getString("alert"));
        settingsTV.setText(translationsManager.getString("exit_app"));
        yesTV.setOnClickListener(v -> alertDialog.dismiss());
        cancelTV.setOnClickListener(v -> {
            alertDialog.dismiss();
            IntroActivity.this.finishAffinity();
        });

        // Cancelable, so back dismisses the dialog without leaving.
        alertDialog.setCancelable(true);
        alertDialog.show();

    }


    /**
     * Builds the five rows and an inline adapter; each IntroItem gets the long text as description
     * and the short label as title, matching the constructor order.
     */
    private void initRV() {
        // One row per order mode, in the order Item.getItemFromInt reads the positions.
        List<IntroItem> introItems = Arrays.asList(
                new IntroItem(R.drawable.ic_intro_voice, translationsManager.getString("voice_record_your_order"), translationsManager.getString("voice_order")),
                new IntroItem(R.drawable.ic_intro_write, translationsManager.getString("write_your_item_here"), translationsManager.getString("write_order")),
                new IntroItem(R.drawable.assets_ic_camera, translationsManager.getString("take_photo"), translationsManager.getString("capture_order")),
                new IntroItem(R.drawable.menu_svg, translationsManager.getString("get_what_you_love"), translationsManager.getString("restaurant_list")),
                new IntroItem(R.drawable.delivery_icn, translationsManager.getString("want_order_delivered_please_quick"), translationsManager.getString("courier")));
        RecyclerView introRV = findViewById(R.id.introRV);
        introRV.setLayoutManager(new LinearLayoutManager(this));
        introRV.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Anonymous ViewHolder subclass because the holder keeps no fields; each bind
                // re-binds the row from itemView.
                return new RecyclerView.ViewHolder(ItemOrderTypeBinding.inflate(getLayoutInflater(), parent, false).getRoot()) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ItemOrderTypeBinding row = ItemOrderTypeBinding.bind(holder.itemView);
                row.orderTypeImageView.setImageResource(introItems.get(position).getAssetId());
                row.orderTypeTitleTextView.setText(introItems.get(position).getTitle());
                row.orderTypeMessageTextView.setText(introItems.get(position).getDescription());
                // The selection marker is always hidden on this screen.
                row.orderTypeSelectedImageView.setVisibility(View.GONE);
                // The listener captures the bound position, which onItemClicked maps to an Item.
                holder.itemView.setOnClickListener(v -> onItemClicked(position));
            }

            @Override
            public int getItemCount() {
                return introItems.size();
            }
        });
    }

    @Override
    public void onItemClicked(int position) {
        Item item = Item.getItemFromInt(position);

        // Covers every Item value, since getItemFromInt never returns null.
        switch (item) {
            case VOICE:
                startActivity(new Intent(this, VoiceOrderActivity.class));
                break;
            case WRITE:
                startActivity(new Intent(this, TextOrderActivity.class));
                break;
            case CAPTURE:
                startActivity(new Intent(this, CaptureOrderActivity.class));
                break;
            case LIST:
                onTrendingOrList();
                break;
            case COURIER:
                // Logged-in users go straight to courier location choice with mode REQUEST_COURIER
                // (5); others log in first and resume in onActivityResult.
                if (LoginSession.getInstance(this).isLoggedIn()) {
                    Intent courierIntent =new Intent(this, ChooseLocationsActivity.class);
                    courierIntent.putExtra(getString(R.string.intent_from_intro_data_mode), PlaceOrderModes.REQUEST_COURIER);
                    startActivity(courierIntent);
                } else {
                    Intent intent = new Intent(this, LoginScreen.class);
                    intent.putExtra("From_Intro", true);
                    startActivityForResult(intent, FROM_INTRO);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Continues only when request and result code are both 400, and checks login again before
        // opening courier location choice.
        if (requestCode == FROM_INTRO && resultCode == FROM_INTRO) {
            if (LoginSession.getInstance(this).isLoggedIn()) {
                Intent courierIntent =new Intent(this, ChooseLocationsActivity.class);
                courierIntent.putExtra(getString(R.string.intent_from_intro_data_mode), PlaceOrderModes.REQUEST_COURIER);
                startActivity(courierIntent);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Super is not called, so back never closes this screen directly; only the dialog's yes
        // does.
        showAlertDialog();
    }

    private enum Item {
        VOICE,
        WRITE,
        CAPTURE,
        LIST,
        COURIER;

        /**
         * Maps 0 to voice, 1 to write, 2 to capture and 3 to list; the default catches 4 and any
         * out-of-range position as courier.
         */
        public static Item getItemFromInt(int position) {
            switch (position) {
                case 0:
                    return VOICE;
                case 1:
                    return WRITE;
                case 2:
                    return CAPTURE;
                case 3:
                    return LIST;
                default:
                    return COURIER;
            }
        }
    }
}
