/*
 * Holds ready-made contents validators for TextInputHelper, each returning an error message or
 * null when the text passes.
 */
package com.garvefen.haiku.ui.other.input_helpers;

import android.content.Context;

import com.garvefen.haiku.R;
import com.garvefen.haiku.utils.Utils;

import io.reactivex.functions.BiFunction;

public class TextInputValidator {
    /**
     * Fails when the text contains a double quote, giving the localized message.
     */
    public static final BiFunction<Context, TextInputHelper, String> noDoubleQuotes = new BiFunction<Context, TextInputHelper, String>() {
        @Override
        public String apply(Context context, TextInputHelper textInputHelper) throws Exception {
            return Utils.containsDoubleQuote(textInputHelper.toString()) ? context.getString(R.string.must_not_contain_double_quote) : null;
        }
    };
}
