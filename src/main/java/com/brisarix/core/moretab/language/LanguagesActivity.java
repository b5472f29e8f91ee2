/*
 * Lists the languages stored in LoginSession in a RecyclerView and marks the one that
 * LanguageRoutes reports as current, comparing codes without regard to letter case. A tap saves
 * the chosen code through LanguageRoutes and relaunches NewBaseHomeScreen in a fresh task. The
 * reset text sets the stored change-language status back to 0 and its code to an empty string,
 * then confirms with a toast.
 */
package com.brisarix.core.moretab.language;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.core.base.BaseActivity;
import com.brisarix.core.base.NewBaseHomeScreen;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.databinding.ActivityLanguageBinding;
import com.brisarix.core.databinding.ItemLanguageBinding;
import com.brisarix.core.model.LanguageRoutes;
import com.brisarix.core.translations.LanguageList;

import java.util.ArrayList;

/**
 * App language. Lists the site's languages with the current one marked; picking one stores it and
 * restarts the home screen in that language. The reset entry clears the menu translation choice
 * made on the restaurant screens.
 */
public class LanguagesActivity extends BaseActivity {

    private ActivityLanguageBinding binding;
    private LoginSession loginSession;
    /**
     * Read once in onCreate; the adapter draws this list and never reloads it.
     */
    private ArrayList<LanguageList> languages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loginSession = LoginSession.getInstance(this);
        languages = loginSession.getLanguages();

        binding.changeLanguageTitle.setText(translationsManager.getString("change_language"));
        binding.changeLanguageResetPrefTV.setText(translationsManager.getString("reset_auto_translation"));
        binding.changeLanguageResetPrefTV.setOnClickListener(v -> {
            // Status and code are both cleared, so no menu translation choice stays stored.
            loginSession.saveChangeLanguageStatus(0);
            loginSession.saveChangeLanguageCode("");
            toast(translationsManager.getString("done"));
        });

        binding.languagesRV.setLayoutManager(new LinearLayoutManager(this));
        binding.languagesRV.setAdapter(new RecyclerView.Adapter<LanguageViewHolder>() {
            @NonNull
            @Override
            public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new LanguageViewHolder(ItemLanguageBinding.inflate(getLayoutInflater(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
                // The row listener captures this language object, so a tap saves the language of
                // the row as it was bound.
                LanguageList language = languages.get(position);
                holder.binding.itemLanguageTV.setText(language.getName());
                // Ignoring case lets a listed code such as EN match the stored en, which
                // onLanguageSelected saves in lowercase.
                boolean current = language.getCode().equalsIgnoreCase(LanguageRoutes.getLanguageCode(LanguagesActivity.this));
                // INVISIBLE keeps the check mark's space, so names line up in every row.
                holder.binding.itemLanguageIV.setVisibility(current ? View.VISIBLE : View.INVISIBLE);
                holder.binding.itemLanguageLayout.setOnClickListener(v -> onLanguageSelected(language));
            }

            @Override
            public int getItemCount() {
                return languages.size();
            }
        });
    }

    /**
     * Resources already loaded keep the old language, so the task is started again from home.
     */
    private void onLanguageSelected(LanguageList language) {
        // Codes are stored in lowercase, whatever their case in the list.
        LanguageRoutes.setCurrentLanguage(language.getCode().toLowerCase(), this);
        Intent intent = new Intent(this, NewBaseHomeScreen.class);
        // NEW_TASK together with CLEAR_TASK removes every activity of the task, so none keeps the
        // old language; finish() ends this one in any case.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private static class LanguageViewHolder extends RecyclerView.ViewHolder {
        final ItemLanguageBinding binding;

        LanguageViewHolder(ItemLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
