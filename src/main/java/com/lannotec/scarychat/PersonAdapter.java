package com.lannotec.scarychat;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.lannotec.utils.Config;
import com.lannotec.utils.ContactList;

import java.util.List;

public class PersonAdapter extends RadioAdapter<Person> {

    Context context;

    public PersonAdapter(Context context, List<Person> personList) {
        super(context, personList);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull final RadioAdapter.ViewHolder viewHolder, int position) {
        // The base class sets the radio check state before the name and avatar are filled in.
        super.onBindViewHolder(viewHolder, position);
        // The name comes from Config.contactList at the same index as mItems, so both lists must
        // line up position for position.
        ContactList contactList = Config.contactList.get(position);
        viewHolder.contactName.setText(contactList.getContactName());
        Glide.with(context)
                .asBitmap()
                .load(mItems.get(position).image)
                .circleCrop()
                // The decoded, circle-cropped bitmap goes into this holder's image view; loading
                // into the view itself cancels a load still pending from the row it showed before.
                .into(viewHolder.contactProfile);

    }
}
