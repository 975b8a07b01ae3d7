package comm.balintpunjabi.photopunjabi.activity;

import android.support.v7.app.AppCompatActivity;

public class PunjabiCrop_Activity extends AppCompatActivity {
}
