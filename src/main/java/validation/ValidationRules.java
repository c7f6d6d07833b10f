package validation;

import com.garvefen.haiku.R;
import util.UiUtils;

import android.content.Context;
import android.util.Patterns;

import checks.ContentCheck;

public class ValidationRules {

    /**
     * Flags only text containing a quote; empty text passes, so emptiness is left to the minimum
     * length.
     */
    public static final ContentCheck<Context, InputValidator, String>REQUIRED_RULE = new ContentCheck<Context, InputValidator, String>() {
        @Override
        public String check(Context env, InputValidator s) {
            return (UiUtils.hasQuote(s.toString()))?env.getString(R.string.layover_error_please_remove_quotes):null;
        }
    };

    public static final ContentCheck<Context, InputValidator, String>EMAIL_RULE = new ContentCheck<Context, InputValidator, String>() {
        @Override
        public String check(Context env, InputValidator s) {
            // The whole text must match, so empty input fails.
            return (!Patterns.EMAIL_ADDRESS.matcher(s.toString()).matches())?env.getString(R.string.error_invalid_email):null;
        }
    };

}
