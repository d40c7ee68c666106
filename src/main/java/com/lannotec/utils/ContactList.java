package com.lannotec.utils;

/**
 * One contact: its name, its profile image (a drawable id) and the video its call plays (a raw
 * id).
 */
public class ContactList {

    private String contactName;
    private int contactProfile;
    private int contactMedia;

    public ContactList(String contactName, int contactProfile, int contactMedia) {
        this.contactName = contactName;
        this.contactProfile = contactProfile;
        this.contactMedia = contactMedia;
    }

    public String getContactName() {
        return contactName;
    }

    public int getContactProfile() {
        return contactProfile;
    }

    public int getContactMedia() {
        return contactMedia;
    }
}
