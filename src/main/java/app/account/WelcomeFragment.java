/*
 * Shows an item grid with its action bar titled from a string resource. Once the view exists, a
 * helper built from the main activity, the context and the binding fills hint texts and applies a
 * link.
 */
package app.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.garvefen.haiku.R;

import app.databinding.ItemGridBinding;
import app.haiku.ChromecastLinkHelper;
import app.home.BaseBackStackFragment;

public class WelcomeFragment extends BaseBackStackFragment {
    private ItemGridBinding binding;
    private ChromecastLinkHelper pagerHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, 2131558512, container, false);

        // The helper is built here but used only in onViewCreated, once the view tree is in place.
        pagerHelper = new ChromecastLinkHelper(mainActivity, getContext(), binding);

        setActionBarTitle(getString(R.string.chromecast_title));

        return binding.getRoot();
    }


    @Override
    public int getNavigationMode() {
        return 1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.pagerHelper.setHintTexts();
        this.pagerHelper.applyLink();
    }
}
