/*
 * Supplies two content checks for InputValidator.addContentRule; each returns a localized error
 * string, or null when the text passes.
 */
package validation;

import com.garvefen.haiku.R;
import app.util.HaikuUtils;

import android.content.Context;
import android.util.Patterns;

import io.reactivex.functions.BiFunction;

public class ValidationRules {

    public static final BiFunction<Context, InputValidator, String>REQUIRED_RULE = new BiFunction<Context, InputValidator, String>() {
        @Override
        public String apply(Context env, InputValidator s) {
            // Error only when HaikuUtils.hasQuote finds a quote in the text; otherwise null.
            return (HaikuUtils.hasQuote(s.toString()))?env.getString(R.string.layover_error_please_remove_quotes):null;
        }
    };

    public static final BiFunction<Context, InputValidator, String>EMAIL_RULE = new BiFunction<Context, InputValidator, String>() {
        @Override
        public String apply(Context env, InputValidator s) {
            // The whole text must match Android's EMAIL_ADDRESS pattern, so an empty field also
            // fails.
            return (!Patterns.EMAIL_ADDRESS.matcher(s.toString()).matches())?env.getString(R.string.error_invalid_email):null;
        }
    };

}
