/*
 * Dialog for the mode row. Picking an item saves Celsius mode when it equals the Celsius string
 * and Fahrenheit mode for anything else, sets the row's title to the chosen option through
 * SettingsFragment2.getBinding, and then dismisses. It reaches the fragment, its prefs and the
 * options only through the owning StrategyClickListener, and its button callback does nothing.
 */
package app.ui3;

import android.content.Context;
import android.content.DialogInterface;

import com.garvefen.haiku.R;

import app.dialog.ListChoiceDialog;
import app.util.HaikuUtils;

class StrategyChoiceDialog extends ListChoiceDialog {

    final StrategyClickListener owner;

    StrategyChoiceDialog(final StrategyClickListener owner, Context context, String title, String savedMode, final String[] options) {
        super(context, title, savedMode, options);
        this.owner = owner;
    }

    @Override
    public void onButtonClicked(DialogInterface dialog, int which) {
    }

    @Override
    public void onItemSelected(DialogInterface dialog, int which) {
        if (owner.options[which].equals(owner.fragment.getString(R.string.setting_strategy_celsius))) {
            HaikuUtils.saveCelsiusMode(owner.fragment.getContext(), owner.fragment.prefs);
        } else {
            HaikuUtils.saveFahrenheitMode(owner.fragment.getContext(), owner.fragment.prefs);
        }
        SettingsFragment2.getBinding(owner.fragment).secondInclude.headerField.title.setText(owner.options[which]);
        dialog.dismiss();
    }
}
