/*
 * Shows a fixed information layout under the smarter lighting title; it keeps no state, and
 * onViewCreated adds no behaviour to the inflated view.
 */
package com.garvefen.haiku.ui.fragments;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvefen.haiku.R;

public class SmarterLightingInfoFragment extends BaseFragment
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The title is set once when the fragment is created, not each time its view is inflated.
        setTitle(getString(R.string.smarter_lighting));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_smarter_lighting_info, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {

    }

    @Override
    public int onBackPressed()
    {
        return 1;
    }
}
