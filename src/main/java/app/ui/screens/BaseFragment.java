package app.ui.screens;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.home.BaseBackStackFragment;

import com.garvefen.haiku.ui.activities.MainActivity;

/**
 * Base of the screens in this package: back-stack screens in MainActivity (host), whose view type
 * is their navigation mode.
 */
public abstract class BaseFragment extends BaseBackStackFragment {
    protected MainActivity host;

    public abstract int getViewType();

    @Override
    public int getNavigationMode() {
        return getViewType();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        host = mainActivity;
    }

    protected void setTitle(String title) {
        setActionBarTitle(title);
    }
}
