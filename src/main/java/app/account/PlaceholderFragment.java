/*
 * Inflates a fixed layout and sets the action bar title, with no other behaviour; it uses
 * navigation mode 1 like the other back-stack screens.
 */
package app.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.FourTextBaseBinding;
import app.home.BaseBackStackFragment;

public class PlaceholderFragment extends BaseBackStackFragment {
    FourTextBaseBinding binding;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout is used as inflated; no view in it is filled or wired.
        this.binding = (FourTextBaseBinding) DataBindingUtil.inflate(layoutInflater, 2131558522, viewGroup, false);
        View view = this.binding.getRoot();
        setActionBarTitle(getString(2131952381));
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public int getNavigationMode() {
        return 1;
    }
}
