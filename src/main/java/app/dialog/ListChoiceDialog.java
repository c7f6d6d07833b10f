/*
 * Abstract single-choice list dialog. The constructor builds the list with the entry matching
 * value pre-checked and shows it at once, and each tap is handed to the subclass through
 * onItemSelected with the tapped index.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.garvefen.haiku.R;

public abstract class ListChoiceDialog extends BaseDialog {

  private AlertDialog.Builder builder9;

  private Context context;

  public ListChoiceDialog(Context context, String message, String value, String[] array) {
    super(context, context.getString(R.string.settings_dialog_title));
    builder9 = getBuilder();
    this.context = context;

    builder9
        .setCustomTitle(createMessageView(context, message))
        .setSingleChoiceItems(array, indexOfValue(value, array), createClickListener());

    AlertDialog dialog = builder9.create();
    dialog.show();
  }

  public abstract void onItemSelected(DialogInterface dialog, int position);

  private DialogInterface.OnClickListener createClickListener() {
    return new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        onItemSelected(dialog, which);
      }
    };
  }

  /**
   * Returns the first index whose string form equals value, or 0 when nothing matches or the array
   * is empty. A null value throws NullPointerException.
   */
  private int indexOfValue(CharSequence value, CharSequence[] array) {
    int pos = 0;
    for (int i = 0; i < array.length; i++) {
      if (value.toString().equals(array[i].toString())) {
        pos = i;
        break;
      }
    }
    return pos;
  }
}
