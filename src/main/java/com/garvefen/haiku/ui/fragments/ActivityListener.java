/*
 * Callback that receives a FragmentActivity once one is available to a fragment.
 */
package com.garvefen.haiku.ui.fragments;

import androidx.fragment.app.FragmentActivity;

public interface ActivityListener {
    void onActivityEnabled(FragmentActivity activity);
}
