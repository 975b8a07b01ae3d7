package comm.balintpunjabi.photopunjabi.activity;

import android.support.v7.app.AppCompatActivity;

public class PunjabiPreview extends AppCompatActivity {
}
