/*
 * Shows a result screen for a thermostat. newInstance stores the thermostat and a title in fields,
 * onCreateView inflates the layout and sets the bar title, and onViewCreated fills the label and
 * icon. It also wires a button that pops the back stack to the devices screen.
 */
package app.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.api.model.Thermostat;
import app.databinding.IconCyanBaseBinding;
import app.home.BaseBackStackFragment;

public class DetailFragment extends BaseBackStackFragment {
    private IconCyanBaseBinding binding;
    private Thermostat model;
    private String title;

    /**
     * The title is inserted into the label text built by bindInfo.
     */
    public static DetailFragment newInstance(Thermostat thermostat, String str) {
        DetailFragment detailFragment = new DetailFragment();
        detailFragment.model = thermostat;
        detailFragment.title = str;
        return detailFragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (IconCyanBaseBinding) DataBindingUtil.inflate(layoutInflater, 2131558523, viewGroup, false);
        View view = this.binding.getRoot();
        setActionBarTitle(getString(2131952311));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        bindInfo();
        setupHomeButton();
    }

    @Override
    public int getNavigationMode() {
        return 1;
    }

    private View.OnClickListener createHomeListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The target back-stack entry is identified by DevicesFragment's simple class name.
                DetailFragment.this.mainActivity.getSupportFragmentManager().popBackStack(DevicesFragment.class.getSimpleName(), 0);
            }
        };
    }

    private void setupHomeButton() {
        // getView is usable here because this runs only from onViewCreated.
        Button button = (Button) getView().findViewById(2131362166);
        button.setText(getString(2131951828));
        button.setOnClickListener(createHomeListener());
    }

    private void bindInfo() {
        // Text and icon depend on the thermostat id
        if (this.model.getId().equals("329ec0b2-c598-4ce5-8cf1-41efb0631e1a")) {
            // The format string gets three arguments in order: the thermostat name, a status
            // string chosen by this branch, and the title.
            this.binding.labelText.setText(String.format(getString(2131951649), this.model.getName(), getString(2131952145), this.title));
            this.binding.iconView.setImageDrawable(ContextCompat.getDrawable(getContext(), 2131230984));
        } else {
            // Any other thermostat id gets the alternate status string and icon.
            this.binding.labelText.setText(String.format(getString(2131951649), this.model.getName(), getString(2131951830), this.title));
            this.binding.iconView.setImageDrawable(ContextCompat.getDrawable(getContext(), 2131230940));
        }
    }
}
