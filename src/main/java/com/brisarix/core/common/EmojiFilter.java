/*
 * Supplies an InputFilter that refuses typed or pasted text containing emoji-like characters.
 */
package com.brisarix.core.common;

import android.text.InputFilter;
import android.text.Spanned;

public class EmojiFilter {
    public static InputFilter[] getFilter() {
        return new InputFilter[]{




                new InputFilter() {

                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                        for (int i = start; i < end; i++) {
                            int type = Character.getType(source.charAt(i));
                            // One matching character rejects the whole inserted range by returning
                            // an empty replacement. The surrogate check catches characters outside
                            // the Basic Multilingual Plane, where most emoji lie.
                            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL || type == Character.NON_SPACING_MARK) {
                                return "";

                            }
                        }
                        // null tells the InputFilter to keep the source text unchanged.
                        return null;
                    }
                }
        };

    }
}
