package com.lannotec.utils;

import com.lannotec.scarychat.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's contacts and the one chosen for the call. selectedContact is an index into
 * contactList.
 */
public class Config {

    public static List<ContactList> contactList = new ArrayList<>();
    public static int selectedContact = 0;

    /**
     * Fills contactList anew, so running it again does not double the contacts.
     */
    public Config() {
        contactList.clear();
        contactList.add(new ContactList("Jungkook", R.drawable.jungkook_profile, R.raw.jungkook));
        contactList.add(new ContactList("Jimin", R.drawable.jimin_profile, R.raw.jimin));
        contactList.add(new ContactList("Taehyung", R.drawable.taehyung_profile, R.raw.taehyung));
    }
}
