/*
 * Wraps the dialog_translation_languages layout: a ConstraintLayout root with six TextViews and a
 * RecyclerView, each exposed as a final field. The inflate overloads create the view tree and
 * delegate to bind, and bind resolves every view by ID in a fixed order. If any lookup fails, no
 * binding is built and an exception names the missing ID. A caller keeps the returned object and
 * uses getRoot as the dialog's content view.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class DialogTranslationLanguagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView translationsAutomaticTV;

  @NonNull
  public final TextView translationsAvailableLanguagesTV;

  @NonNull
  public final TextView translationsDoneTV;

  @NonNull
  public final RecyclerView translationsRV;

  @NonNull
  public final TextView translationsTargetLanguageTV;

  @NonNull
  public final TextView translationsTheseTranslationsTV;

  @NonNull
  public final TextView translationsTitleTV;

  private DialogTranslationLanguagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView translationsAutomaticTV,
      @NonNull TextView translationsAvailableLanguagesTV, @NonNull TextView translationsDoneTV,
      @NonNull RecyclerView translationsRV, @NonNull TextView translationsTargetLanguageTV,
      @NonNull TextView translationsTheseTranslationsTV, @NonNull TextView translationsTitleTV) {
    this.rootView = rootView;
    this.translationsAutomaticTV = translationsAutomaticTV;
    this.translationsAvailableLanguagesTV = translationsAvailableLanguagesTV;
    this.translationsDoneTV = translationsDoneTV;
    this.translationsRV = translationsRV;
    this.translationsTargetLanguageTV = translationsTargetLanguageTV;
    this.translationsTheseTranslationsTV = translationsTheseTranslationsTV;
    this.translationsTitleTV = translationsTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTranslationLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element are not resolved against a
    // container, so the root gets default layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTranslationLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach because with attach true it would return parent instead
    // of the layout root, and bind must receive the root.
    View root = inflater.inflate(R.layout.dialog_translation_languages, parent, false);
    // addView is called on parent, so attachToParent may be true only when parent is non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTranslationLanguagesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the remaining lookups and the
    // constructor. The code after the block therefore runs only when a view is missing.
    missingId: {
      id = R.id.translationsAutomaticTV;
      TextView translationsAutomaticTV = rootView.findViewById(id);
      if (translationsAutomaticTV == null) {
        break missingId;
      }

      id = R.id.translationsAvailableLanguagesTV;
      TextView translationsAvailableLanguagesTV = rootView.findViewById(id);
      if (translationsAvailableLanguagesTV == null) {
        break missingId;
      }

      id = R.id.translationsDoneTV;
      TextView translationsDoneTV = rootView.findViewById(id);
      if (translationsDoneTV == null) {
        break missingId;
      }

      id = R.id.translationsRV;
      // findViewById casts to the declared type on assignment, so a view with this ID that is not
      // a RecyclerView raises ClassCastException here instead of reaching the missing-ID path.
      RecyclerView translationsRV = rootView.findViewById(id);
      if (translationsRV == null) {
        break missingId;
      }

      id = R.id.translationsTargetLanguageTV;
      TextView translationsTargetLanguageTV = rootView.findViewById(id);
      if (translationsTargetLanguageTV == null) {
        break missingId;
      }

      id = R.id.translationsTheseTranslationsTV;
      TextView translationsTheseTranslationsTV = rootView.findViewById(id);
      if (translationsTheseTranslationsTV == null) {
        break missingId;
      }

      id = R.id.translationsTitleTV;
      TextView translationsTitleTV = rootView.findViewById(id);
      if (translationsTitleTV == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views. The root cast fails with
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogTranslationLanguagesBinding((ConstraintLayout) rootView,
          translationsAutomaticTV, translationsAvailableLanguagesTV, translationsDoneTV,
          translationsRV, translationsTargetLanguageTV, translationsTheseTranslationsTV,
          translationsTitleTV);
    }
    // getResourceName gives the full package:type/entry name, so a missing list shows up as a name
    // ending in id/translationsRV rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
