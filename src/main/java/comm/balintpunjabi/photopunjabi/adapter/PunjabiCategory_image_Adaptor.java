package comm.balintpunjabi.photopunjabi.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import comm.balintpunjabi.photopunjabi.R;
import comm.balintpunjabi.photopunjabi.myinterface.PunjabiBgimageinterface;

public class PunjabiCategory_image_Adaptor extends RecyclerView.Adapter<PunjabiCategory_image_Adaptor.ViewHolder> {
    private PunjabiBgimageinterface punjabiBgimageinterface;
    private String Category_name;
    private Context context;
    private String[] Item_list;
    /**
     * These are the whole screen's metrics from the system resources, not the metrics of the given
     * context.
     */
    private DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.gujarati_bgitemlayout, viewGroup, false);
        return new ViewHolder(view);
    }

    public PunjabiCategory_image_Adaptor(Context context, String[] item_list, PunjabiBgimageinterface punjabiBgimageinterface, String titale) {
        this.context = context;
        Item_list = item_list;
        this.punjabiBgimageinterface = punjabiBgimageinterface;
        Category_name = titale;
    }

    public void onBindViewHolder(@NonNull final ViewHolder vh, final int position) {
        Glide.with(context).load(Uri.parse("file:///android_asset/" + Category_name + "/" + Item_list[position])).into(vh.image);
        vh.item.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The callback gets the path without the asset prefix, e.g. "nature/1.jpg", and
                // the interface is called without a null check.
                punjabiBgimageinterface.OnItemselected(Category_name + "/" + Item_list[position], vh.image);
            }
        });
    }

    public int getItemCount() {
        return Item_list.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        protected FrameLayout item;
        protected ImageView image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Tiles are square, a third of the screen width divided by 1.2. For a 1080 px screen:
            // 1080 / 1.2 = 900, and 900 / 3 = 300 px. The margins are raw pixels, and the cast
            // requires the image's parent in the layout to be a FrameLayout.
            int screenwidth = (int) (metrics.widthPixels / 1.2);
            this.image = itemView.findViewById(R.id.image);
            this.item = itemView.findViewById(R.id.image_item);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.image.getLayoutParams();
            params.height = screenwidth / 3;
            params.width = screenwidth / 3;
            params.setMargins(20, 20, 0, 20);
            this.image.setLayoutParams(params);
        }
    }

}
