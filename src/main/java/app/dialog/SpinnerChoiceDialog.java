/*
 * Dialog with one spinner listing all mode names for a DeviceGroup. The constructor stores its
 * arguments, inflates the spinner layout, builds a StyledSpinner whose default position comes from
 * findSelectedIndex, and then shows the dialog. Tapping OK maps the chosen name back to a mode
 * index and passes it to settings.updateName.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.garvefen.haiku.R;

import app.device4.DeviceGroup;
import app.util.HaikuUtils;
import com.garvefen.haiku.ui.spinners.StyledSpinner;

public class SpinnerChoiceDialog extends BaseDialog {

  private AlertDialog.Builder builder8;
  private Context context;
  private Activity activity;
  private DeviceGroup settings;
  private AlertDialog dialog;
  private StyledSpinner selector;

  public SpinnerChoiceDialog(Context context, Activity activity, DeviceGroup settings) {
    super(context, context.getString(R.string.settings_dialog_title));
    builder8 = getBuilder();
    this.context = context;
    this.activity = activity;
    this.settings = settings;

    View spinnerView = LayoutInflater.from(context).inflate(R.layout.simple_spinner_layout, null);
    // Must follow the field assignments above, since findSelectedIndex reads context and settings.
    setupSpinner(spinnerView);

    builder8
        .setView(spinnerView)
        .setPositiveButton(this.context.getString(R.string.rename_dialog_ok), createOkListener());

    dialog = builder8.create();
    dialog.show();
  }

  @Override
  public void onButtonClicked(DialogInterface dialogInterface, int i) {
  }

  /**
   * Looks up the mode name for settings.getName() through HaikuUtils.getModeNameByIndex and
   * returns its position in the full mode list, or 0 when no entry matches.
   */
  private int findSelectedIndex() {
    String[] modes = HaikuUtils.getAllModeNames(context);

    int index = 0;

    for (int i = 0; i < modes.length; i++) {
      if (HaikuUtils.getModeNameByIndex(context, settings.getName()).equals(modes[i])) {
        index = i;
        break;
      }
    }
    return index;
  }

  private void setupSpinner(View view) {
    Spinner spinner = (Spinner) view.findViewById(R.id.spinner);

    selector = new StyledSpinner.Builder()
        .context(context)
        .spinner(spinner)
        .defaultPosition(findSelectedIndex())
        .values(HaikuUtils.getAllModeNames(context))
        .build();
  }

  private DialogInterface.OnClickListener createOkListener() {
    return new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        // selector is set in setupSpinner during construction, so it is already assigned by the
        // time OK can be tapped.
        settings.updateName(HaikuUtils.getModeIndex(context, selector.getSelectedItem()));
      }
    };
  }
}
