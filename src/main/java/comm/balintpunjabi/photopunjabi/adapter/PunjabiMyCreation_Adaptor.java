/*
 * Shows saved images as square tiles, loading each stored path with Glide. A tap opens
 * PunjabiPreview with that path and the Mycreation flag set, then calls
 * PunjabiMyCreation_Activity.showAds. Tile size follows the screen width the same way as the
 * background tiles.
 */
package comm.balintpunjabi.photopunjabi.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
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
import comm.balintpunjabi.photopunjabi.activity.PunjabiMyCreation_Activity;
import comm.balintpunjabi.photopunjabi.activity.PunjabiPreview;

import java.util.ArrayList;

public class PunjabiMyCreation_Adaptor extends RecyclerView.Adapter<PunjabiMyCreation_Adaptor.ViewHolder> {

    /**
     * The caller's list is held by reference, so edits to it show only after the adapter is
     * notified.
     */
    private ArrayList<String> imageList;
    private Context context;
    private DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();


    public PunjabiMyCreation_Adaptor(Context context, ArrayList<String> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.gujarati_mycreationitemlayout, viewGroup, false);
        return new ViewHolder(view);
    }

    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        Glide.with(this.context).load(this.imageList.get(position)).into(holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                newIntent(imageList.get(position), PunjabiPreview.class);
            }
        });
    }

    /**
     * Starts the preview first and then asks for an ad. The intent has no new-task flag, so the
     * context needs to be an Activity.
     */
    private void newIntent(String path, Class classname) {
        Intent intent = new Intent(context, classname);
        intent.putExtra("path", path);
        intent.putExtra("Mycreation", true);
        context.startActivity(intent);
        PunjabiMyCreation_Activity.showAds();
    }

    public int getItemCount() {
        return this.imageList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // For a 720 px screen: 720 / 1.2 = 600, and 600 / 3 = 200 px per side, with 20 px
            // margins on every side but the right.
            int screenwidth = (int) (metrics.widthPixels / 1.2);
            this.imageView = itemView.findViewById(R.id.image);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.imageView.getLayoutParams();
            params.height = screenwidth / 3;
            params.width = screenwidth / 3;
            params.setMargins(20, 20, 0, 20);
            this.imageView.setLayoutParams(params);
        }
    }
}
