/*
 * A plain screen with no injected state: it inflates progress_panel without data binding, titles
 * the action bar, and gives its actionButton a cancel label that navigates back. A back press
 * navigates back as well.
 */
package app.ui2;

import com.garvefen.haiku.Constants;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.garvefen.haiku.R;

import app.home.BaseBackStackFragment;

public class PlaceholderFragment extends BaseBackStackFragment {
    private void setupBackButton() {
        // getView is non-null here because this runs from onViewCreated.
        Button button = (Button) getView().findViewById(R.id.actionButton);
        button.setText(getString(R.string.e_button_cancel));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlaceholderFragment.this.mainActivity.navigateBack();
            }
        });
    }

    private void setupViews() {
        setupBackButton();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setActionBarTitle(getString(R.string.l_list_title_warning));
        return inflater.inflate(R.layout.progress_panel, container, false);
    }

    @Override
    public int getNavigationMode() {
        // Handles back by navigating back itself, then returns ON_BACK_PRESS_IGNORE to the caller.
        this.mainActivity.navigateBack();
        return Constants.ON_BACK_PRESS_IGNORE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setupViews();
    }
}
