/*
 * Lists every file in the photo folder in a three-column grid, newest first, and rebuilds the
 * adapter in onResume so the grid follows files added or deleted while the screen was away.
 * onCreate also starts loading an interstitial ad kept in a static field, and showAds displays it
 * once it has loaded.
 */
package comm.balintpunjabi.photopunjabi.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import comm.balintpunjabi.photopunjabi.R;
import comm.balintpunjabi.photopunjabi.adapter.PunjabiMyCreation_Adaptor;
import comm.balintpunjabi.photopunjabi.utils.PunjabiFolder_paths;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Grid of the pictures saved in the photo folder, newest first, read again on every resume so a
 * picture deleted from the preview is gone when the user comes back.
 */
public class PunjabiMyCreation_Activity extends AppCompatActivity {

    /**
     * Static so showAds can reach it without an instance; it holds the ad of the screen created
     * most recently.
     */
    private static InterstitialAd mInterstitialAd;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gujarati_activity_my_creation);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        recyclerView = findViewById(R.id.mycreation_recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    protected void onResume() {
        super.onResume();
        ArrayList<String> paths = new ArrayList<>();
        // listFiles returns null when the folder does not exist yet, and the grid is then empty.
        File[] files = new File(PunjabiFolder_paths.dir_path_photo).listFiles();
        if (files != null) {
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File f1, File f2) {
                    // The arguments are reversed to get descending time: files modified at 200 and
                    // 100 come out 200 first.
                    return Long.compare(f2.lastModified(), f1.lastModified());
                }
            });
            for (File file : files) {
                paths.add(file.getAbsolutePath());
            }
        }
        recyclerView.setAdapter(new PunjabiMyCreation_Adaptor(this, paths));
    }

    public static void showAds() {
        // Until loading finishes this does nothing; it neither waits nor shows anything.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
