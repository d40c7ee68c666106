/*
 * Shows the bts_main layout and opens BTSSettings when its chooseContact button is tapped.
 */
package com.lannotec.scarychat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * The main screen: its one button opens the contact choice.
 */
public class BTSMainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bts_main);
        Button chooseContact = findViewById(R.id.chooseContact);
        chooseContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // BTSMainActivity.this is needed here because a plain this inside the anonymous
                // listener is the listener, not a Context.
                startActivity(new Intent(BTSMainActivity.this, BTSSettings.class));
            }
        });
    }
}
