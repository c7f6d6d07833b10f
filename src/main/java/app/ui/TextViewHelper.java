/*
 * Calls setText on a TextView only when the new value differs from the one it shows, skipping
 * redundant updates.
 */
package app.ui;

import android.text.Spanned;
import android.widget.TextView;

public class TextViewHelper {

    private static boolean textsDiffer(CharSequence cs1, CharSequence cs2) {
        // Exactly one null counts as different and two nulls as equal; otherwise the lengths and
        // then each character are compared, e.g. "abc" and "abd" differ at index 2.
        if ((cs1 == null) != (cs2 == null)) {
            return true;
        } else if (cs1 == null) {
            return false;
        }

        final int length = cs1.length();
        if (length != cs2.length()) {
            return true;
        }

        for (int i = 0; i < length; i++) {
            if (cs1.charAt(i) != cs2.charAt(i)) {
                return true;
            }
        }

        return false;
    }

    public static void setTextIfChanged(TextView textView, CharSequence text) {
        CharSequence previousText = textView.getText();
        // The same object, or null against empty text, needs no update.
        if (text == previousText || (text == null && previousText.length() == 0)) {
            return;
        }

        if (text instanceof Spanned) {
            if (text.equals(previousText)) {
                return; // dont bother calling setText if the spans are the same
            }
        } else if (!textsDiffer(text, previousText)) {
            return; // dont bother calling setText if the text isn't different
        }

        textView.setText(text);
    }

}
