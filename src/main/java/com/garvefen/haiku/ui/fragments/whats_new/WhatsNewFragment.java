package com.garvefen.haiku.ui.fragments.whats_new;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentWhatsNewBinding;
import com.garvefen.haiku.ui.fragments.BaseIntroFragment;

/**
 * Shown during the intro flow; the Got it button changes the activity's IntroPurpose extra and
 * asks the activity to reload its content.
 */
public class WhatsNewFragment extends BaseIntroFragment {

    private FragmentWhatsNewBinding mBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept so onResume can reach the button; attachToRoot is false because the
        // fragment manager adds the view itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_whats_new, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume and replaces any earlier listener on the same button.
        setupGotItOnClickListener();
    }

    private void setupGotItOnClickListener() {
        mBinding.gotItButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent extra is changed first, then the activity reloads its content.
                mIntroActivity.getIntent().putExtra("IntroPurpose", "");
                mIntroActivity.setPurposeAndLoadContent();
            }
        });
    }

    @Override
    public int onBackPressed() {
        return 0;
    }
}
