/*
 * Shows a static layout from info_layout_base and sets the info title in the action bar during
 * onCreate, before any view exists. After the view is created it does nothing further, and it
 * reports navigation mode 1.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvefen.haiku.R;

public class InfoFragment extends BaseBackStackFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActionBarTitle(getString(R.string.main_info));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.info_layout_base, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

    }

    @Override
    public int getNavigationMode() {
        return 1;
    }
}
