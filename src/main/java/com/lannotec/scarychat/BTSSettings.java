/*
 * Shows one list row per contact in Config.contactList, each built from the contact's profile
 * image, together with a banner ad and a Done button. Done opens BTSFakeCallVideosetTimer and
 * requests an interstitial without finishing this screen, so back returns here.
 */
package com.lannotec.scarychat;

import ads.module.admob.AdMob;
import ads.module.admob.helper.AdMobBannerSize;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannotec.utils.Config;
import com.lannotec.utils.ContactList;

import java.util.ArrayList;
import java.util.List;

public class BTSSettings extends Activity {

    private RecyclerView mRecyclerView;
    Button Done;
    AdMob adMob;
    FrameLayout adLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adMob=new AdMob(this);
        this.setContentView(R.layout.bts_settings);
        adLayout=findViewById(R.id.banner_main);
        adMob.showBannerAd(adLayout, AdMobBannerSize.SMART_BANNER);
        Done=findViewById(R.id.Done);
        Done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BTSSettings.this,BTSFakeCallVideosetTimer.class));
                adMob.showInterstitialAd(false);
            }
        });

        // One list entry per contact, showing its profile image
        mRecyclerView = findViewById(R.id.classification_select);
        // Rows follow Config.contactList order; an empty list leaves the RecyclerView empty.
        List<Person> personArrayList = new ArrayList<>();

        List<ContactList> contactList=Config.contactList;
        for (int i=0; i<contactList.size();i++)
        {
            ContactList currentContact=contactList.get(i);
            int contactImage=currentContact.getContactProfile();
            personArrayList.add(new Person(contactImage));
        }

        PersonAdapter personAdapter = new PersonAdapter(this, personArrayList);


        mRecyclerView.setAdapter(personAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onResume(){
        super.onResume();
        // onResume also runs right after onCreate, so the banner call is reached on first start
        // and again each time the screen comes back to the front.
        adMob.showBannerAd(adLayout, AdMobBannerSize.SMART_BANNER);
    }

}
