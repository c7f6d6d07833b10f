/*
 * Shows one text view whose tap opens a help page in a custom tab through HaikuUtils;
 * DevicesFragment opens it when the placeholder integration row is tapped.
 */
package app.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.garvefen.haiku.R;

import app.databinding.BaseTextViewBinding;
import app.home.BaseBackStackFragment;
import app.util.HaikuUtils;

public class HelpFragment extends BaseBackStackFragment
{
    private BaseTextViewBinding binding;

    /**
     * The listener covers the whole text view, so a tap anywhere on the text opens the page;
     * binding must be inflated first, as onCreateView does.
     */
    private void setupSupportLink() {
        binding.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String url = "https://support.google.com/googlenest/answer/9293712?hl=en";
                HaikuUtils.openCustomTab(mainActivity, url);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        setHasOptionsMenu(true);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_nest_explanation, container, false);

        setupSupportLink();
        return binding.getRoot();
    }

    @Override
    public int getNavigationMode() {
        return 1;
    }
}
