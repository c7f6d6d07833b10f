package app.ads;

import app.home.BaseIntroFragment;

/**
 * Stands for the app's ad screen, which the launch shows after an app update; ads are not rebuilt
 * here. It shows nothing and hands on at once, as the intro's continue button does.
 */
public class AdFragment extends BaseIntroFragment {

    @Override
    public void onResume() {
        super.onResume();
        introActivity.proceedToNextStage();
    }

    @Override
    public int getNavigationMode() {
        return -1;
    }
}
