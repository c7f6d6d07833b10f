/*
 * Screen that shows a title built from names passed in at construction. Its next button leads to
 * NoItemsFragment or FallbackFragment, depending on whether the device manager reports a light
 * device. The joined names are formatted into one of two string resources, chosen by whether
 * exactly one name is present.
 */
package app.ui.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.garvefen.haiku.HaikuApp;

import java.util.List;

import app.databinding.ScrollFormBaseBinding2;

import app.device3.DeviceManager;

public class SelectedItemsFragment extends BaseFragment {
  private ScrollFormBaseBinding2 binding;
  
  DeviceManager viewModel;
  
  /**
   * Holds the caller's list reference as given; the constructor makes no copy.
   */
  private final List<String> names;
  
  public SelectedItemsFragment(List<String> names) {
    this.names = names;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Injection comes before setupViews because bindActions reads viewModel.
    HaikuApp.getComponent().inject(this);

    this.binding = (ScrollFormBaseBinding2)DataBindingUtil.inflate(inflater, 2131558550, container, false);

    setupViews();
    return this.binding.getRoot();
  }

  @Override
  public int getViewType()
  {
    return 1;
  }

  // Joins as "A", "A and B" or "A, B, and C".
  private String joinNames(List<String> names)
  {
    StringBuilder built = new StringBuilder();

    // Example for [A, B, C]: "A" is appended first, i=1 adds ", B", and i=2 is the last index and
    // adds ", and C". An empty list yields the empty string.
    switch (names.size())
    {
      case 0:
        break;
      case 1:
        built.append((String)names.get(0));
        break;
      case 2:
        built.append((String)names.get(0));
        built.append(" and ");
        built.append((String)names.get(1));
        break;
      default:
        built.append((String)names.get(0));

        for (int i = 1; i < names.size(); i++)
        {
          if (i == names.size() - 1)
          {
            built.append(", and ");
            built.append((String)names.get(i));
          }
          else
          {
            built.append(", ");
            built.append((String)names.get(i));
          }
        }
        break;
    }
    return built.toString();
  }

  private void onEmptyChoiceClicked(View view)
  {
    this.host.showFragment(new NoItemsFragment());
  }

  private void onOtherChoiceClicked(View view)
  {
    this.host.showFragment(new FallbackFragment());
  }

  private void onBackClicked(View view)
  {
    getActivity().onBackPressed();
  }

  private void setupViews()
  {
    bindMessage();
    bindActions();
  }

  private void bindActions()
  {
    // The target is chosen once during setup, so a later change in hasLightDevice does not change
    // where the button leads.
    if (this.viewModel.hasLightDevice()) {
      this.binding.nextButton.setOnClickListener(view -> onEmptyChoiceClicked(view));
    }
    else {
      this.binding.nextButton.setOnClickListener(view -> onOtherChoiceClicked(view));
    }

    this.binding.backButton.setOnClickListener(view -> onBackClicked(view));
  }

  private void bindMessage() {
    // Exactly one name picks one resource. Zero, two or more names pick the other, and each
    // resource formats the joined names into its text.
    if (this.names.size() == 1)
      this.binding.titleText.setText(getString(2131951881, new Object[] { joinNames(this.names) }));
    else
      this.binding.titleText.setText(getString(2131951880, new Object[] { joinNames(this.names) }));
  }
}
