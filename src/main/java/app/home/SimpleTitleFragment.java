package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.garvefen.haiku.R;

public class SimpleTitleFragment extends BaseBackStackFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_help, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) { }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate must run first, because it checks and stores the host. The title call also
        // needs an attached activity.
        super.onCreate(savedInstanceState);
        setActionBarTitle(getString(R.string.device_history_title));
    }

    @Override
    public int getNavigationMode() {
        return 1;
    }
}
