/*
 * Lists the sticker assets named by PunjabiMyUtils.getListofsticker, with thumbnails loaded by
 * Glide from the sticker asset folder. A tap reads the same asset again as a Drawable, wraps it in
 * a DrawableSticker and passes it to PunjabiStickerselectinterface. Glide and the click path use
 * different path forms for the same file.
 */
package comm.balintpunjabi.photopunjabi.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.xiaopo.flying.sticker.DrawableSticker;

import comm.balintpunjabi.photopunjabi.R;
import comm.balintpunjabi.photopunjabi.activity.PunjabiMyUtils;
import comm.balintpunjabi.photopunjabi.myinterface.PunjabiStickerselectinterface;
import comm.balintpunjabi.photopunjabi.utils.PunjabiLogUtils;

import java.io.IOException;
import java.io.InputStream;

public class PunjabiSticker_Adaptor extends RecyclerView.Adapter<PunjabiSticker_Adaptor.ViewHolder> {
    Context context;
    private InputStream ims;
    /**
     * The list is fetched once, when the adapter is built; field initialisers run before the
     * constructor body. Later changes to the asset list do not reach this adapter.
     */
    String[] stickers = PunjabiMyUtils.getListofsticker();
    PunjabiStickerselectinterface punjabiStickerselectinterface;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.gujarati_stickeritemlayout, viewGroup, false);
        return new ViewHolder(view);
    }

    public PunjabiSticker_Adaptor(Context context, PunjabiStickerselectinterface punjabiStickerselectinterface) {
        this.context = context;
        this.punjabiStickerselectinterface = punjabiStickerselectinterface;
        // ims holds only the stream from the latest click. It is closed once the drawable is read.
        this.ims = null;
    }

    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        Glide.with(this.context).load(Uri.parse("file:///android_asset/sticker/" + this.stickers[position])).into(holder.sticker);
        holder.item.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    ims = context.getAssets().open("sticker/" + stickers[position]);
                    Drawable d = Drawable.createFromStream(ims, null);
                    // The stream is closed before the callback runs. An IOException from opening
                    // or closing is logged, and no sticker is sent.
                    ims.close();
                    punjabiStickerselectinterface.onStickerClickListener(new DrawableSticker(d));
                } catch (IOException ex) {
                    PunjabiLogUtils.loge("StickerAdaptorException ", ex.getMessage());
                }
            }
        });
    }

    public int getItemCount() {
        return this.stickers.length;
    }

    /**
     * The card is the click target, and the inner ImageView shows the thumbnail.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        CardView item;
        ImageView sticker;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.item = itemView.findViewById(R.id.stickerCard);
            this.sticker = itemView.findViewById(R.id.stickeritem);
        }
    }
}
