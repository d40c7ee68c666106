/*
 * Shows a list whose rows each carry a radio button, letting at most one row be chosen. Holders
 * look up their views once. A click on a row or its radio stores the position here and in
 * Config.selectedContact, then every row is rebound so only the chosen radio stays checked.
 * Subclasses bind their own content after the base bind.
 */
package com.lannotec.scarychat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannotec.utils.Config;

import java.util.List;

public abstract class RadioAdapter<T> extends RecyclerView.Adapter<RadioAdapter.ViewHolder>{

    /**
     * Starts at -1, a position no row has, so nothing is checked until a click.
     */
    public int mSelectedItem=-1;
    public List<Person> mItems;
    private Context mContext;

    public RadioAdapter(Context mContext, List<Person> mItems) {
        this.mContext = mContext;
        this.mItems = mItems;
    }

    @Override
    public void onBindViewHolder(RadioAdapter.ViewHolder holder, final int position) {
        // Set on every bind because a recycled holder still shows the checked state of its
        // previous row.
        holder.mRadio.setChecked(position == mSelectedItem);

    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView contactProfile;
        public RadioButton mRadio;
        public TextView contactName;

        public ViewHolder( View itemView) {
            super(itemView);
            contactProfile = itemView.findViewById(R.id.contactProfile);
            mRadio = itemView.findViewById(R.id.radio);
            contactName = itemView.findViewById(R.id.contactName);
            // Selecting a row updates the shared selection and refreshes all radio states
            View.OnClickListener clickListener = v -> {
                mSelectedItem = getAdapterPosition();
                Config.selectedContact=getAdapterPosition();
                notifyItemRangeChanged(0, mItems.size());
            };
            itemView.setOnClickListener(clickListener);
            mRadio.setOnClickListener(clickListener);
        }
    }

    @Override
    public RadioAdapter<T>.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // Passing false leaves attachment to the RecyclerView, which adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_item,
                parent, false);
        return new ViewHolder(view);
    }

}
