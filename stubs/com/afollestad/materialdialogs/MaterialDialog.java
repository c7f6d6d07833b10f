package com.afollestad.materialdialogs;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.afollestad.materialdialogs.internal.MDButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Stands for com.afollestad.materialdialogs.MaterialDialog (material-dialogs 0.9.x, built on the
 * support library, which cannot run beside AndroidX): the members this app calls, built on
 * AndroidX's AlertDialog. A dialog has a title, a content text, a single-choice list, a custom view
 * and a positive and a negative button, each optional.
 */
public class MaterialDialog extends AlertDialog {

    public interface ListCallbackSingleChoice {
        boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text);
    }

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public static class Builder {
        protected final Context context;
        protected CharSequence title;
        protected CharSequence content;
        protected List<CharSequence> items;
        protected int selectedIndex = -1;
        protected ListCallbackSingleChoice listCallbackSingleChoice;
        protected boolean alwaysCallSingleChoiceCallback;
        protected CharSequence positiveText;
        protected CharSequence negativeText;
        protected SingleButtonCallback onPositiveCallback;
        protected SingleButtonCallback onNegativeCallback;
        protected int customViewRes;
        protected boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(int titleRes) {
            title = context.getText(titleRes);
            return this;
        }

        public Builder content(int contentRes) {
            return content(context.getText(contentRes));
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder items(Collection collection) {
            items = new ArrayList<>();
            for (Object item : collection) {
                items.add(item.toString());
            }
            return this;
        }

        public Builder items(CharSequence... items) {
            this.items = new ArrayList<>(Arrays.asList(items));
            return this;
        }

        public Builder itemsCallbackSingleChoice(int selectedIndex, ListCallbackSingleChoice callback) {
            this.selectedIndex = selectedIndex;
            listCallbackSingleChoice = callback;
            return this;
        }

        /** The choice callback runs on each tap, not only when the positive button is pressed. */
        public Builder alwaysCallSingleChoiceCallback() {
            alwaysCallSingleChoiceCallback = true;
            return this;
        }

        public Builder positiveText(int textRes) {
            positiveText = context.getText(textRes);
            return this;
        }

        public Builder negativeText(int textRes) {
            negativeText = context.getText(textRes);
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            onPositiveCallback = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            onNegativeCallback = callback;
            return this;
        }

        /** The view is inflated into the dialog's scrolling body either way. */
        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            customViewRes = layoutRes;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }

    protected final Builder builder;
    private View customView;
    private ListView listView;
    private MDButton positiveButton;
    private MDButton negativeButton;

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        Context context = builder.context;
        int padding = Math.round(24 * context.getResources().getDisplayMetrics().density);
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);

        if (builder.title != null) {
            setTitle(builder.title);
        }
        if (builder.content != null) {
            TextView contentView = new TextView(context);
            contentView.setText(builder.content);
            contentView.setPadding(padding, padding / 2, padding, padding / 2);
            body.addView(contentView);
        }
        if (builder.items != null) {
            listView = new ListView(context);
            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, builder.items));
            if (builder.selectedIndex >= 0) {
                listView.setItemChecked(builder.selectedIndex, true);
            }
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    onItemChosen(view, position);
                }
            });
            body.addView(listView);
        }
        if (builder.customViewRes != 0) {
            customView = LayoutInflater.from(context).inflate(builder.customViewRes, body, false);
            body.addView(customView);
        }
        if (builder.positiveText != null || builder.negativeText != null) {
            LinearLayout buttonBar = new LinearLayout(context);
            buttonBar.setGravity(Gravity.END);
            negativeButton = addButton(buttonBar, builder.negativeText, DialogAction.NEGATIVE);
            positiveButton = addButton(buttonBar, builder.positiveText, DialogAction.POSITIVE);
            body.addView(buttonBar);
        }
        setView(body);
        setCancelable(builder.cancelable);
    }

    private MDButton addButton(LinearLayout buttonBar, CharSequence text, final DialogAction action) {
        if (text == null) {
            return null;
        }
        MDButton button = new MDButton(getContext());
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonPressed(action);
            }
        });
        buttonBar.addView(button);
        return button;
    }

    private void onItemChosen(View itemView, int position) {
        // Without a positive button a tap is the choice, and the dialog closes as it is made.
        boolean closes = builder.positiveText == null;
        if (builder.listCallbackSingleChoice != null && (builder.alwaysCallSingleChoiceCallback || closes)) {
            builder.listCallbackSingleChoice.onSelection(this, itemView, position, builder.items.get(position));
        }
        if (closes) {
            dismiss();
        }
    }

    private void onButtonPressed(DialogAction action) {
        if (action == DialogAction.POSITIVE) {
            int checked = listView == null ? -1 : listView.getCheckedItemPosition();
            if (builder.listCallbackSingleChoice != null && !builder.alwaysCallSingleChoiceCallback && checked >= 0) {
                builder.listCallbackSingleChoice.onSelection(this, null, checked, builder.items.get(checked));
            }
            if (builder.onPositiveCallback != null) {
                builder.onPositiveCallback.onClick(this, action);
            }
        } else if (builder.onNegativeCallback != null) {
            builder.onNegativeCallback.onClick(this, action);
        }
        dismiss();
    }

    public final MDButton getActionButton(DialogAction which) {
        return which == DialogAction.POSITIVE ? positiveButton : which == DialogAction.NEGATIVE ? negativeButton : null;
    }

    public final View getCustomView() {
        return customView;
    }

    /** These dialogs show no progress bar, so, as in the library, there is nothing to move. */
    public final void setProgress(int progress) {
    }
}
