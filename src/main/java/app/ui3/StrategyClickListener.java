/*
 * Click handler for the mode row that builds a StrategyChoiceDialog; its fields are
 * package-visible so the dialog can read the fragment and the options.
 */
package app.ui3;

import android.view.View;

import com.garvefen.haiku.R;

import app.util.HaikuUtils;

class StrategyClickListener implements View.OnClickListener {

    final SettingsFragment2 fragment;
    final String[] options;

    StrategyClickListener(SettingsFragment2 fragment, String[] options) {
        this.fragment = fragment;
        this.options = options;
    }

    @Override
    public void onClick(View v) {
        // Passes the label, the currently saved mode and the options; the dialog is only
        // constructed here, with no show() call.
        new StrategyChoiceDialog(this, fragment.getContext(), fragment.getString(R.string.setting_strategy_label), HaikuUtils.getSavedMode(fragment.getContext(), fragment.prefs), options);
    }

}
