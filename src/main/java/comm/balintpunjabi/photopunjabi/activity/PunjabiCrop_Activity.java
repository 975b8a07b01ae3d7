/*
 * Loads the photo the start screen chose, from the gallery Uri in PunjabiUtils.selectedImageUri
 * or, when that is null, from the camera file, into PunjabiCropView. Done stores the framed square
 * in PunjabiUtils.croppedBitmap and then starts the editor, which reads that static field in its
 * onCreate. Back and the action bar's up button both leave through PunjabicommanNavigation.back
 * with this screen's intent.
 */
package comm.balintpunjabi.photopunjabi.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import comm.balintpunjabi.photopunjabi.R;
import comm.balintpunjabi.photopunjabi.comman.PunjabicommanNavigation;
import comm.balintpunjabi.photopunjabi.utils.PunjabiOnSingleClickListener;
import comm.balintpunjabi.photopunjabi.utils.PunjabiUtils;
import comm.balintpunjabi.photopunjabi.view.PunjabiCropView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Crop screen: shows the photo from the gallery or the camera under a square frame the user
 * drags, and Done hands the framed part to the editor through PunjabiUtils.croppedBitmap.
 */
public class PunjabiCrop_Activity extends AppCompatActivity {

    private PunjabiCropView Crop_View;
    private Button Done_Btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gujarati_activity_crop);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Crop_View = findViewById(R.id.crop_view);
        Done_Btn = findViewById(R.id.crop_done);
        try {
            // A failed read ends the screen; setBitmap measures the frame from the picture, so it
            // needs a decoded one.
            Crop_View.setBitmap(loadPicture());
        } catch (IOException e) {
            e.printStackTrace();
            finish();
        }

        Done_Btn.setOnClickListener(new PunjabiOnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The field is set before the editor starts, because the editor shows it in
                // onCreate; each Done cuts a new bitmap at the frame's position at that moment.
                PunjabiUtils.croppedBitmap = Crop_View.getCroppedBitmap();
                startActivity(new Intent(PunjabiCrop_Activity.this, PunjabiEdit_Activity.class));
            }
        });
    }

    /**
     * The gallery's pick through the ContentResolver or, when PunjabiUtils.selectedImageUri is
     * null, the camera's tempBackgroung.jpg at PunjabiStartMain_Activity.cameraFile.
     */
    private Bitmap loadPicture() throws IOException {
        if (PunjabiUtils.selectedImageUri == null) {
            return BitmapFactory.decodeFile(PunjabiStartMain_Activity.cameraFile(this).getPath());
        }
        InputStream in = getContentResolver().openInputStream(PunjabiUtils.selectedImageUri);
        Bitmap bitmap = BitmapFactory.decodeStream(in);
        // The camera branch needs no stream, since decodeFile opens and closes the file itself.
        in.close();
        return bitmap;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up takes the same route as back, so both leave the same way.
            PunjabicommanNavigation.back(getIntent(), this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        PunjabicommanNavigation.back(getIntent(), this);
    }
}
