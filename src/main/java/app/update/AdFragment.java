package app.update;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvefen.haiku.R;
import app.databinding.TabPagerBinding;
import app.home.BaseIntroFragment;

/**
 * Shown during the intro flow after an app update; the Got it button changes the activity's
 * IntroPurpose extra and goes on to the intro's next stage.
 */
public class AdFragment extends BaseIntroFragment {

    private TabPagerBinding mBinding;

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
        mBinding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent extra is changed first, then the activity goes on.
                introActivity.getIntent().putExtra("IntroPurpose", "");
                introActivity.proceedToNextStage();
            }
        });
    }

    @Override
    public int getNavigationMode() {
        return 0;
    }
}
