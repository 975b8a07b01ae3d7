/*
 * Lists font samples, each row's text drawn in the typeface loaded from the asset path at that
 * position. selectPos marks one highlighted row. A tap moves selectPos, repaints the tapped row,
 * rebinds every row through notifyDataSetChanged so the old highlight clears, then reports the
 * index to the listener.
 */
package comm.balintpunjabi.photopunjabi.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import comm.balintpunjabi.photopunjabi.R;
import comm.balintpunjabi.photopunjabi.myinterface.Punjabitab_font_clickListener;

public class Punjabifont_tab_adaptor extends RecyclerView.Adapter<Punjabifont_tab_adaptor.ViewHolder> {
    /**
     * The index of the highlighted row, 0 unless a default position is given.
     */
    int selectPos = 0;
    public String[] fonts;
    private Punjabitab_font_clickListener listener;
    Context context;


    /**
     * This form sets no listener and leaves selectPos at 0.
     */
    public Punjabifont_tab_adaptor(Context context_,String[] font1) {

        context = context_;
        fonts=font1;


    }

    /**
     * Default_Pos is not range-checked; a value outside the array simply leaves no row
     * highlighted.
     */
    public Punjabifont_tab_adaptor(Context context, String[] stringArray_Asset, Punjabitab_font_clickListener listener, int Default_Pos) {

        this.context = context;
        fonts=stringArray_Asset;
        this.listener=listener;
        selectPos=Default_Pos;


    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.gujarati_tabfontitemview, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder vh, final int position) {
        // The typeface is created from assets again on every bind, so the entries in fonts must be
        // paths relative to the assets folder.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(),fonts[position]);
        vh.font.setTypeface(typeface);
        selectedOne(position,vh);

        vh.fcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPos=position;
                // Repainting at once gives immediate feedback. The later full rebind is what
                // resets the row that was highlighted before.
                selectedOne(position,vh);

             notifyDataSetChanged();

             listener.itemClicked(position);
            }
        });


    }


    /**
     * The selected row gets the colorPrimaryDark background with white text; every other row gets
     * white with fontUnselectedcolor. Both states are set each time, so recycled holders carry no
     * stale colours.
     */
    private void selectedOne(int position,ViewHolder vh) {

        if (selectPos==position){

            vh.fcard.setCardBackgroundColor(context.getResources().getColor(R.color.colorPrimaryDark));
            vh.font.setTextColor(context.getResources().getColor(R.color.white));
        }
        else{

            vh.fcard.setCardBackgroundColor(context.getResources().getColor(R.color.white));
            vh.font.setTextColor(context.getResources().getColor(R.color.fontUnselectedcolor));
        }



    }

    @Override
    public int getItemCount() {
        return fonts.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView font;
        CardView fcard;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            fcard=itemView.findViewById(R.id.cardView);
            font = itemView.findViewById(R.id.font_tv);
        }
    }
}
