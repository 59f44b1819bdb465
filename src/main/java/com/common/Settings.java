/*
 * Preference screen whose values are stored in the shared preferences file named SharkLWP, laid
 * out from R.xml.settings.
 */
package com.common;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.fennovo.attack.psi.android.R;

public class Settings extends PreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPreferenceManager().setSharedPreferencesName("SharkLWP");
        addPreferencesFromResource(R.xml.settings);
    }
}
