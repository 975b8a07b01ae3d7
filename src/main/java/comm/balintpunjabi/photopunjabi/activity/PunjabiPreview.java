/*
 * Loads the picture at the "path" extra with Glide and offers Share and Delete through
 * PunjabiFileHandlers, which reports a delete back through isDeleted. A delete that happened
 * closes the screen. Back and the up button both read the "Mycreation" extra to decide where the
 * user lands.
 */
package comm.balintpunjabi.photopunjabi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import comm.balintpunjabi.photopunjabi.R;
import comm.balintpunjabi.photopunjabi.comman.PunjabiFileHandlers;
import comm.balintpunjabi.photopunjabi.myinterface.PunjabiFileTools;
import comm.balintpunjabi.photopunjabi.utils.PunjabiOnSingleClickListener;

/**
 * Shows one saved picture at "path", with Share and Delete. Opened from My creations
 * ("Mycreation" true) back returns to the list; opened after a save it returns to the start screen.
 */
public class PunjabiPreview extends AppCompatActivity implements PunjabiFileTools {

    private String path;
    private ImageView preview_Iv;
    private View share_Btn;
    private View delete_Btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gujarati_activity_preview);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Every button uses this one path.
        path = getIntent().getStringExtra("path");
        preview_Iv = findViewById(R.id.preview_image);
        share_Btn = findViewById(R.id.preview_share);
        delete_Btn = findViewById(R.id.preview_delete);
        Glide.with(this).load(path).into(preview_Iv);

        share_Btn.setOnClickListener(new PunjabiOnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                new PunjabiFileHandlers(PunjabiPreview.this, PunjabiPreview.this).shareTOALL(path, PunjabiFileHandlers.TYPE.IMAGE);
            }
        });

        delete_Btn.setOnClickListener(new PunjabiOnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // delete_question is the text shown before deleting; the result arrives later
                // through isDeleted, not as a return value.
                new PunjabiFileHandlers(PunjabiPreview.this, PunjabiPreview.this).deleteFile(path, getString(R.string.delete_question));
            }
        });
    }

    @Override
    public void isCreated(boolean created) {
    }

    @Override
    public void isDeleted(boolean deleted) {
        if (deleted) {
            // Only a delete that happened closes the screen; a refused or failed one leaves the
            // picture on show.
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up follows the same rule as back.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (getIntent().getBooleanExtra("Mycreation", false)) {
            // My creations lies below in the task and reads the folder again in its onResume, so a
            // deleted picture drops out of the grid.
            finish();
        } else {
            // What NavUtils.navigateUpFromSameTask does before API 16: the manifest's parent,
            // the start screen, with everything above it in the task cleared.
            Intent intent = NavUtils.getParentActivityIntent(this);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }
}
