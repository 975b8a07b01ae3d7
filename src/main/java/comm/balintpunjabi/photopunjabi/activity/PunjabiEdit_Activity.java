/*
 * Takes the cropped picture left in PunjabiUtils.croppedBitmap and lays a quote in a chosen font
 * and stickers over it, lets a background picture replace it, and saves the result. onCreate finds
 * the views, shows the picture, fills the four panels (background pager, quote pager, font list,
 * sticker list) and then wires the bar buttons; PanelButton walks the panels array, so that array
 * must exist first. The panels report back through callbacks this activity implements:
 * onFragmentInteraction swaps the picture, QuoteSelected sets the text, itemClicked sets the
 * typeface and onStickerClickListener adds a sticker. Save renders stickerView into a JPEG and
 * opens it in PunjabiPreview.
 */
package comm.balintpunjabi.photopunjabi.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;

import comm.balintpunjabi.photopunjabi.R;
import comm.balintpunjabi.photopunjabi.adapter.PunjabiSticker_Adaptor;
import comm.balintpunjabi.photopunjabi.adapter.Punjabifont_tab_adaptor;
import comm.balintpunjabi.photopunjabi.comman.PunjabiFileHandlers;
import comm.balintpunjabi.photopunjabi.fragment.PunjabiBackgroundImage;
import comm.balintpunjabi.photopunjabi.fragment.PunjabiFriendshiptabfragment;
import comm.balintpunjabi.photopunjabi.fragment.PunjabiFunnytabfragment;
import comm.balintpunjabi.photopunjabi.fragment.PunjabiMotivationtabfragment;
import comm.balintpunjabi.photopunjabi.fragment.PunjabiNaturetabfragment;
import comm.balintpunjabi.photopunjabi.fragment.PunjabiRainfragment;
import comm.balintpunjabi.photopunjabi.fragment.PunjabiSadtabfragment;
import comm.balintpunjabi.photopunjabi.fragment.PunjabiWisdomtabfragment;
import comm.balintpunjabi.photopunjabi.myinterface.PunjabiCategaryinterface;
import comm.balintpunjabi.photopunjabi.myinterface.PunjabiFileTools;
import comm.balintpunjabi.photopunjabi.myinterface.PunjabiStickerselectinterface;
import comm.balintpunjabi.photopunjabi.myinterface.Punjabitab_font_clickListener;
import comm.balintpunjabi.photopunjabi.utils.PunjabiFolder_paths;
import comm.balintpunjabi.photopunjabi.utils.PunjabiLogUtils;
import comm.balintpunjabi.photopunjabi.utils.PunjabiOnSingleClickListener;
import comm.balintpunjabi.photopunjabi.utils.PunjabiUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Editor for the crop screen's picture: a quote over it in a chosen font, stickers over both, a
 * background picture in place of the photo, and Save. Each button of the bar shows its panel and
 * hides the others; a second tap hides it again.
 */
public class PunjabiEdit_Activity extends AppCompatActivity implements PunjabiBackgroundImage.OnFragmentInteractionListener,
        Punjabitab_font_clickListener, PunjabiStickerselectinterface, PunjabiFileTools {

    private StickerView stickerView;
    private ImageView Edit_Iv;
    private TextView Quote_Tv;
    private ViewPager bgPager;
    private ViewPager quotePager;
    private RecyclerView fontList;
    private RecyclerView stickerList;
    /**
     * The four panels in the order PanelButton walks them; after any bar tap, at most one is
     * VISIBLE.
     */
    private View[] panels;
    /** Asset-relative font paths, "fonts/x.ttf". */
    private String[] fonts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gujarati_activity_edit);

        // Runs first, because every later step reads the fields it sets.
        Inializations();
        Edit_Iv.setImageBitmap(PunjabiUtils.croppedBitmap);
        setPanels();
        onClickLIisteners();
    }

    private void Inializations() {
        stickerView = findViewById(R.id.stickerView);
        Edit_Iv = findViewById(R.id.edit_image);
        Quote_Tv = findViewById(R.id.edit_text);
        bgPager = findViewById(R.id.edit_bgpager);
        quotePager = findViewById(R.id.edit_quotepager);
        fontList = findViewById(R.id.edit_fontlist);
        stickerList = findViewById(R.id.edit_stickerlist);
        panels = new View[]{bgPager, quotePager, fontList, stickerList};
    }

    private void setPanels() {
        // Both pagers share one FragmentManager; FragmentPagerAdapter tags each page with its
        // pager's view id and position, so the background and quote pages do not collide.
        bgPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls this only when no page with that tag exists yet, so
                // each position is built once and then reused.
                return PunjabiBackgroundImage.newInstance(position);
            }

            @Override
            public int getCount() {
                // One page per category in PunjabiMyUtils, three in all; page i's title is
                // categaryname[i].
                return PunjabiMyUtils.categaryname.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return PunjabiMyUtils.categaryname[position];
            }
        });

        // Built once and handed out by position, so getItem returns the same fragment whenever the
        // pager asks for it.
        final Fragment[] quoteFragments = {new PunjabiFriendshiptabfragment(), new PunjabiFunnytabfragment(),
                new PunjabiMotivationtabfragment(), new PunjabiNaturetabfragment(), new PunjabiRainfragment(),
                new PunjabiSadtabfragment(), new PunjabiWisdomtabfragment()};
        // Titles are matched to the fragments by index, so the array needs at least seven entries,
        // in the fragments' order.
        final String[] quoteTitles = getResources().getStringArray(R.array.quote_titles);
        for (Fragment fragment : quoteFragments) {
            Bundle args = new Bundle();
            // Arguments must be set before a fragment is added, and the pager adds them later;
            // each fragment gets its own listener that writes into Quote_Tv.
            args.putParcelable("punjabiCategaryinterface", new QuoteSelected());
            fragment.setArguments(args);
        }
        quotePager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return quoteFragments[position];
            }

            @Override
            public int getCount() {
                return quoteFragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return quoteTitles[position];
            }
        });

        try {
            // list returns bare file names such as x.ttf; the loop turns them into fonts/x.ttf,
            // the path createFromAsset expects.
            fonts = getAssets().list("fonts");
            for (int i = 0; i < fonts.length; i++) {
                fonts[i] = "fonts/" + fonts[i];
            }
            fontList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            // The adapter gets the same array, and the position it reports back through
            // itemClicked indexes into it.
            fontList.setAdapter(new Punjabifont_tab_adaptor(this, fonts, this, 0));
            // The text starts in the font the picker shows selected.
            itemClicked(0);
        } catch (IOException e) {
            // If listing fails, fonts stays null and the font list gets no adapter; the sticker
            // grid is still filled.
            PunjabiLogUtils.loge("FontException ", e.getMessage());
        }

        // Four stickers per row; a tapped sticker comes back through onStickerClickListener.
        stickerList.setLayoutManager(new GridLayoutManager(this, 4));
        stickerList.setAdapter(new PunjabiSticker_Adaptor(this, this));
    }

    private void onClickLIisteners() {
        // Each bar button toggles its own panel and hides the rest.
        findViewById(R.id.edit_background).setOnClickListener(new PanelButton(bgPager));
        findViewById(R.id.edit_quotes).setOnClickListener(new PanelButton(quotePager));
        findViewById(R.id.edit_font).setOnClickListener(new PanelButton(fontList));
        findViewById(R.id.edit_sticker).setOnClickListener(new PanelButton(stickerList));
        findViewById(R.id.edit_save).setOnClickListener(new PunjabiOnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                saveImage();
            }
        });
    }

    /**
     * Draws the picture area as it shows (picture, text, stickers) into a new JPEG in the photo
     * folder and opens it in the preview.
     */
    private void saveImage() {
        PunjabiFileHandlers.checkForFolder();
        // The name is the current time in milliseconds, so each save makes a new file instead of
        // replacing the last one.
        String path = PunjabiFolder_paths.dir_path_photo + "/" + System.currentTimeMillis() + ".jpg";
        // Rendered at the view's own size, so the file has the on-screen size of the picture area,
        // not the size of the cropped bitmap.
        Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        stickerView.draw(new Canvas(bitmap));
        try {
            // createFile reports its outcome through isCreated; any failure to open or write lands
            // in the catch, which shows save_failed.
            FileOutputStream out = new FileOutputStream(new PunjabiFileHandlers(this, this).createFile(path));
            // JPEG at quality 100; JPEG keeps no alpha channel.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            Intent intent = new Intent(this, PunjabiPreview.class);
            // PunjabiPreview opens this file; without the "Mycreation" extra, its back button goes
            // to the start screen.
            intent.putExtra("path", path);
            startActivity(intent);
        } catch (IOException e) {
            PunjabiLogUtils.loge("SaveException ", e.getMessage());
            Toast.makeText(this, R.string.save_failed, Toast.LENGTH_SHORT).show();
        }
    }

    /** A background picture picked in the pager: the asset "category/name" replaces the picture. */
    @Override
    public void onFragmentInteraction(String uri) {
        try {
            // uri is an asset path, not a content Uri, so it is opened through AssetManager.
            InputStream in = getAssets().open(uri);
            // Only the image view changes; PunjabiUtils.croppedBitmap still holds the crop, and
            // the quote and stickers stay where they are.
            Edit_Iv.setImageBitmap(BitmapFactory.decodeStream(in));
            in.close();
        } catch (IOException e) {
            PunjabiLogUtils.loge("BackgroundException ", e.getMessage());
        }
    }

    @Override
    public void itemClicked(int position) {
        // Each tap builds a new Typeface from the asset at fonts[position].
        Quote_Tv.setTypeface(Typeface.createFromAsset(getAssets(), fonts[position]));
    }

    @Override
    public void onStickerClickListener(Sticker sticker) {
        // Stickers sit on the StickerView above the picture and text, and saveImage draws them
        // together with the rest.
        stickerView.addSticker(sticker);
    }

    @Override
    public void isCreated(boolean created) {
        // A file that could not be made fails when it is written, and saveImage reports that.
    }

    @Override
    public void isDeleted(boolean deleted) {
        // The editor deletes nothing.
    }

    /** Shows its panel and hides the others; tapped while its panel shows, hides it. */
    private class PanelButton extends PunjabiOnSingleClickListener {
        private final View panel;

        PanelButton(View panel) {
            this.panel = panel;
        }

        @Override
        public void onSingleClick(View v) {
            // Read before the loop changes anything: tapping the button of the panel already shown
            // gives show false, and every panel ends GONE.
            boolean show = panel.getVisibility() != View.VISIBLE;
            for (View p : panels) {
                // Example: with the font list showing, a sticker tap shows the sticker grid and
                // hides the font list; a second sticker tap hides the grid too.
                p.setVisibility(p == panel && show ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Handed to the quote fragments; a tapped quote shows on the picture. It is only passed within
     * this screen, so it writes nothing into a Parcel.
     */
    private class QuoteSelected implements PunjabiCategaryinterface {
        @Override
        public void categaryselected(String text) {
            // Replaces any earlier quote; the typeface chosen in the font list stays.
            Quote_Tv.setText(text);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }
}
