/*
 * Shows each room's name in a RecyclerView row, with rooms kept in A-Z order by name, ignoring
 * case. The list given to the constructor or to updateRooms is kept by reference and sorted in
 * place, so the caller's own list is reordered as well. Positions in getRoom and in the click
 * callback refer to that sorted order. A click on a row is forwarded to the
 * AdapterView.OnItemClickListener along with the row's bound position.
 */
package com.garvefen.haiku.ui.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.garvefen.haiku.R;
import com.garvefen.haiku.models.Room;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Used to inflate room list items.
 * Additionally, uses a callback pass in the {@link AdapterView.OnItemClickListener} to handle
 * click events on the list items
 */
public class RoomSettingsListAdapter extends RecyclerView.Adapter<RoomSettingsListAdapter.RoomSettingsViewHolder>{
    private Context mContext;
    /**
     * Same object the caller passed in; sortRoomList reorders it in place and every later position
     * lookup indexes into it.
     */
    private List<Room> mRoomList;
    private AdapterView.OnItemClickListener mOnItemClickListener;

    @Override
    public RoomSettingsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RoomSettingsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.room_settings_list_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return mRoomList.size();
    }

    /**
     * Swaps in and sorts the new list but does not notify observers, so a notify call has to
     * follow before the rows redraw.
     */
    public void updateRooms(List<Room> roomsList) {
        mRoomList = roomsList;
        sortRoomList();
    }

    /**
     * Every room name must be non-null, because compareToIgnoreCase is called on it. For example,
     * "attic" sorts before "Bedroom".
     */
    private void sortRoomList() {
        //Sort rooms A-Z by name, ignoring case
        Collections.sort(mRoomList, new Comparator<Room>() {
            @Override
            public int compare(Room o1, Room o2) {
                return o1.getName().compareToIgnoreCase(o2.getName());
            }
        });
    }

    /**
     * Sorting here means positions match the displayed A-Z order from the first bind onward.
     */
    public RoomSettingsListAdapter(Context context, List<Room> roomList, AdapterView.OnItemClickListener onItemClickListener) {
        mContext = context;
        mRoomList = roomList;
        mOnItemClickListener = onItemClickListener;
        sortRoomList();
    }

    @Override
    public void onBindViewHolder(final RoomSettingsViewHolder holder, final int position) {
        updateItemStatus(holder, position);
        // A new listener is set on every bind, so a recycled row reports the position it was most
        // recently bound to.
        holder.mRoomSettingsContainerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes null as the AdapterView parent and the container view's id as the id, so
                // a listener must use the position, for example through getRoom, to find the room.
                mOnItemClickListener.onItemClick(null, v, position, v.getId());
            }
        });
    }

    private void updateItemStatus(RoomSettingsViewHolder settingsViewHolder, int position) {
        //add room name
        settingsViewHolder.mRoomSettingsNameTextView.setText(mRoomList.get(position).getName());
    }

    public Room getRoom(int position) {
        return mRoomList.get(position);
    }

    /**
     * Looks up the container and name views once per inflated row, so rebinding does not search
     * the layout again.
     */
    public class RoomSettingsViewHolder extends RecyclerView.ViewHolder {

        private View mRoomSettingsContainerView;
        private TextView mRoomSettingsNameTextView;


        // Constructor
        protected RoomSettingsViewHolder(View view) {
            super(view);
            mRoomSettingsContainerView  =   view.findViewById(R.id.room_settings_list_container_view);
            mRoomSettingsNameTextView   =   (TextView)view.findViewById(R.id.room_settings_list_name);
        }

        public View getRoomSettingsContainerView() {
            return mRoomSettingsContainerView;
        }

        public TextView getRoomSettingsNameTextView() {
            return mRoomSettingsNameTextView;
        }
    }
}
