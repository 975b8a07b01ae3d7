package comm.balintpunjabi.photopunjabi.activity;

import android.support.v7.app.AppCompatActivity;

public class PunjabiMyCreation_Activity extends AppCompatActivity {

    public static void showAds() {
    }
}
