/*
 * Shows a list of strings as clickable label rows in a RecyclerView. The strings are copied at
 * construction, each row binds one string, and a tap is forwarded to the caller's
 * OnItemClickListener with the row position.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.haiku.R;

import java.util.ArrayList;
import java.util.List;

public class TextListAdapter extends RecyclerView.Adapter<TextListAdapter.TextViewHolder> {

    private Context context;
    private AdapterView.OnItemClickListener itemClickListener;
    /**
     * The adapter owns this list. The constructor copies into it with addAll, so later changes to
     * the caller's list do not reach the adapter.
     */
    List<String> items = new ArrayList<>();

    public class TextViewHolder extends RecyclerView.ViewHolder{
        private View rootView;
        private TextView labelView;
        protected TextViewHolder(View itemView){
            super(itemView);
            // Clicks are attached to this card view, not to the whole item view.
            this.rootView = itemView.findViewById(R.id.routine_card_view);
            this.labelView = itemView.findViewById(R.id.label_view);
        }
    }

    public TextListAdapter(Context context, List<String> items, AdapterView.OnItemClickListener itemClickListener){
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.items.addAll(items);
    }

    @NonNull
    @Override
    public TextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.clickable_label_item, parent, false);
        return new TextViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TextViewHolder holder, int position) {
        holder.labelView.setText(items.get(position));
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured at bind time. The parent argument is null and
                // the view id fills the id argument.
                itemClickListener.onItemClick(null, view, position, view.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
