/*
 * Shows an intro image row with the action bar hidden. Once the view exists, a helper built from
 * the intro activity and the binding's instruction item fills hint texts and applies a link.
 * Tapping the icon view shows the action bar again, sets the activity intent's "IntroPurpose"
 * extra to an empty string, and moves the intro activity to its next stage.
 */
package app.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding.ImageRowBinding;
import app.haiku.ChromecastLinkHelper;
import app.home.BaseIntroFragment;

public class IntroFragment extends BaseIntroFragment {
    private ImageRowBinding binding;
    private ChromecastLinkHelper pagerHelper;

    private void setupContinueButton() {
        binding.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                introActivity.setActionBarVisible(true);

                // The key is kept with an empty value rather than removed.
                introActivity.getIntent().putExtra("IntroPurpose", "");

                introActivity.proceedToNextStage();
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, 2131558513, container, false);

        pagerHelper = new ChromecastLinkHelper(introActivity, getContext(), binding.instructionItem);

        // Hidden as the view is created; only the icon tap in setupContinueButton shows it again.
        introActivity.setActionBarVisible(false);

        return binding.getRoot();
    }

    @Override
    public int getNavigationMode() {
        return -1;
    }


    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        this.pagerHelper.setHintTexts();
        this.pagerHelper.applyLink();

        this.setupContinueButton();
    }
}
