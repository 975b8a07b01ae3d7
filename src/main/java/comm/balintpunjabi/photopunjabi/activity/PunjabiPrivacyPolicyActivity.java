/*
 * Shows the privacy policy layout, with the privacy policy string as the screen's title.
 */
package comm.balintpunjabi.photopunjabi.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import comm.balintpunjabi.photopunjabi.R;

/**
 * Shows the app's privacy policy text.
 */
public class PunjabiPrivacyPolicyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gujarati_activity_privacy_policy);
        setTitle(R.string.privacy_policy);
    }
}
