/*
 * Lists translation languages in a RecyclerView, one row per language showing its name. Tapping a
 * row passes that language to the listener. The mode given at construction goes along unchanged as
 * the status argument on every selection.
 */
package com.brisarix.core.restauranttab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.core.R;
import com.brisarix.core.model.TranslationLanguagesResponse;

import java.util.ArrayList;

public class TranslationLanguagesAdapter extends RecyclerView.Adapter<TranslationLanguagesAdapter.LanguageAdapter> {
    /**
     * Receives every row tap. It is called on the main thread from the row's click listener.
     */
    private final TranslationLanguagesInterface anInterface;
    private final Context context;
    private final ArrayList<TranslationLanguagesResponse.Data.TranslationLanguage> items;
    /**
     * Fixed for the adapter's life. The adapter never reads it; it only hands it back on each
     * selection.
     */
    private final int mode;

    public TranslationLanguagesAdapter(Context context, ArrayList<TranslationLanguagesResponse.Data.TranslationLanguage> arrayList, TranslationLanguagesInterface translationLanguagesInterface, int mode) {
        this.context = context;
        this.items = arrayList;
        this.anInterface = translationLanguagesInterface;
        this.mode = mode;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public LanguageAdapter onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new LanguageAdapter(LayoutInflater.from(this.context).inflate(R.layout.item_translation_language, viewGroup, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(LanguageAdapter languageAdapter, int i) {
        // Captured at bind time, so the click listener reports the language at this position and
        // not whatever a recycled row showed before.
        final TranslationLanguagesResponse.Data.TranslationLanguage translationLanguage = this.items.get(i);
        languageAdapter.name.setText(translationLanguage.getName());
        // Set on every bind, replacing the listener left by any earlier position this recycled row
        // held.
        languageAdapter.layout.setOnClickListener(view -> this.anInterface.onTranslationLanguageSelected(translationLanguage, this.mode));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // An empty list gives no rows, so the listener is never called.
        return this.items.size();
    }

    static class LanguageAdapter extends RecyclerView.ViewHolder {
        ConstraintLayout layout;
        TextView name;

        LanguageAdapter(View view) {
            super(view);
            // Both views are looked up once per holder. The whole row layout is the click target,
            // not only the name text.
            this.layout = (ConstraintLayout) view.findViewById(R.id.itemTranslationLanguageLayout);
            this.name = (TextView) view.findViewById(R.id.itemTranslationLanguageTV);
        }
    }
}
