/*
 * Screen with two buttons. actionButton advances to ConfirmFragment through the host, and
 * closeButton triggers the activity's back handling. It reads no injected state, so inflating its
 * binding is the only setup it needs.
 */
package app.ui.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.MainContentBinding;

public class FallbackFragment extends BaseFragment {
  private MainContentBinding binding;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    this.binding = (MainContentBinding)DataBindingUtil.inflate(inflater, 2131558552, container, false);

    setupViews();
    return this.binding.getRoot();
  }

  @Override
  public int getViewType()
  {
    return 1;
  }

  private void setupViews()
  {
    bindClickListeners();
  }

  private void onFirstClicked(View view)
  {
    this.host.showFragment(new ConfirmFragment());
  }

  /**
   * Goes through the activity rather than the host, unlike the forward action.
   */
  private void onBackClicked(View view)
  {
    getActivity().onBackPressed();
  }

  private void bindClickListeners() {
    this.binding.actionButton.setOnClickListener(view -> onFirstClicked(view));
    this.binding.closeButton.setOnClickListener(view -> onBackClicked(view));
  }
}
