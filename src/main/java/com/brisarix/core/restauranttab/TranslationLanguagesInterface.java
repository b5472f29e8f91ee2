/*
 * Callback for a chosen translation language; TranslationLanguagesAdapter passes its mode as
 * status.
 */
package com.brisarix.core.restauranttab;

import com.brisarix.core.model.TranslationLanguagesResponse;

public interface TranslationLanguagesInterface {
    void onTranslationLanguageSelected(TranslationLanguagesResponse.Data.TranslationLanguage translationLanguage, int status);
}
