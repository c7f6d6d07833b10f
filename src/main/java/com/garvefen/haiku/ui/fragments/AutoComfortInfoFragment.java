/*
 * Static information screen: on creation it sets the activity title to the auto_comfort string,
 * and it inflates a fixed layout with no further view setup.
 */
package com.garvefen.haiku.ui.fragments;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvefen.haiku.R;

public class AutoComfortInfoFragment extends BaseFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.auto_comfort));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_auto_comfort_info, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public int onBackPressed() {
        // Every concrete fragment in these files returns 1 here; the host decides what the value
        // means.
        return 1;
    }
}
