/*
 * Shows an array of category names, one card per entry, and reports the tapped name to the
 * PunjabiCategaryinterface given at construction. The array is kept as passed, so the row count is
 * always its length.
 */
package comm.balintpunjabi.photopunjabi.adapter;

import static android.content.ContentValues.TAG;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import comm.balintpunjabi.photopunjabi.R;
import comm.balintpunjabi.photopunjabi.myinterface.PunjabiCategaryinterface;
import comm.balintpunjabi.photopunjabi.utils.PunjabiOnSingleClickListener;

public class PunjabiCategaryadapter extends RecyclerView.Adapter<PunjabiCategaryadapter.ViewHolder> {
    private Context mcontext;
    /**
     * The empty default is replaced in the constructor, so a null array passed in would make
     * getItemCount throw.
     */
    private String[] categarylist = new String[0];
    private PunjabiCategaryinterface punjabiCategaryinterface;

    public PunjabiCategaryadapter(Context mcontext, String[] categarylist, PunjabiCategaryinterface punjabiCategaryinterface) {
        this.mcontext = mcontext;
        this.categarylist = categarylist;
        this.punjabiCategaryinterface = punjabiCategaryinterface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.gujarati_categaryitemlayout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Each bind sets the text and a new click listener, replacing the one left on a recycled
        // holder. The listener reads the name by the position captured at bind time.
        holder.categarytext.setText(categarylist[position]);
        holder.categaryitem.setOnClickListener(new PunjabiOnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // TAG comes from the static import of ContentValues.TAG, so these logs share that
                // tag rather than a class-specific one.
                Log.d(TAG, " inside categary odiaadapter click");
                // With no callback set, a tap only logs.
                if (punjabiCategaryinterface!=null){
                    Log.d(TAG, " inside categary odiaadapter click interface");
                    punjabiCategaryinterface.categaryselected(categarylist[position]);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return categarylist.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView categarytext;
        CardView categaryitem;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            categarytext = itemView.findViewById(R.id.categarytext);
            categaryitem = itemView.findViewById(R.id.categaryitem);

        }
    }
}
