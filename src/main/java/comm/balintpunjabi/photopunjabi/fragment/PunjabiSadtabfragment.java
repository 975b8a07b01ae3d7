/*
 * Fills a vertical RecyclerView with a fixed array of Gurmukhi text lines and shows a progress bar
 * until the list is ready. onCreateView inflates the layout, reads a PunjabiCategaryinterface from
 * the fragment arguments and starts the inner AsyncTask. On a worker thread the task builds a
 * PunjabiCategaryadapter over the array and that interface, then attaches it to the list and hides
 * the progress bar on the main thread. The adapter field is shared between the task and
 * onDatachage, so onDatachage expects to run only after the task has assigned it.
 */
package comm.balintpunjabi.photopunjabi.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import comm.balintpunjabi.photopunjabi.R;
import comm.balintpunjabi.photopunjabi.adapter.PunjabiCategaryadapter;
import comm.balintpunjabi.photopunjabi.myinterface.PunjabiCategaryinterface;

public class PunjabiSadtabfragment extends Fragment {
    RecyclerView sadcategary;
    PunjabiCategaryadapter punjabiCategaryadapter;
    Context mcontext;
    PunjabiCategaryinterface punjabiCategaryinterface;
    ProgressBar progressBar;
    /**
     * Holds the whole data set, nine strings, and is passed unchanged to the adapter constructor
     * in doInBackground. Editing or reordering these entries changes what the list receives.
     */
    String[] Sad = {" \u0a1c\u0a40\u0a05 \u0a35\u0a47 \u0a38\u0a4b\u0a39\u0a23\u0a3f\u0a06 \u0a1c\u0a40\u0a05 , \u0a2d\u0a3e\u0a35\u0a47 \u0a15\u0a3f\u0a38\u0a47 \u0a26\u0a3e \u0a39\u0a4b \u0a15\u0a47 \u0a1c\u0a40\u0a05 ,\u0a15\u0a40 \u0a39\u0a4b\u0a07\u0a06 \u0a1c\u0a47 \u0a05\u0a71\u0a1c \u0a28\u0a40 \u0a38\u0a3e\u0a21\u0a3e , \u0a15\u0a26\u0a47 \u0a24\u0a3e\u0a02 \u0a39\u0a41\u0a70\u0a26\u0a3e \u0a38\u0a40",
            " \u0a39\u0a4c\u0a32\u0a40-\u0a39\u0a4c\u0a32\u0a40 \u0a1b\u0a71\u0a21 \u0a1c\u0a3e\u0a35\u0a3e\u0a02\u0a17\u0a47.. \u0a2a\u0a40\u0a5c\u0a3e\u0a02 \u0a26\u0a47 \u0a15\u0a08 \u0a38\u0a3c\u0a39\u0a3f\u0a30\u0a3e\u0a02 \u0a28\u0a42\u0a70\u2026 \u0a32\u0a42\u0a23 \u0a26\u0a40\u0a06\u0a02 \u0a38\u0a5c\u0a15\u0a3e\u0a02 \u0a24\u0a47 \u0a24\u0a41\u0a30 \u0a2a\u0a0f\u0a02\u2026 \u0a32\u0a48 \u0a15\u0a47 \u0a1c\u0a16\u0a2e\u0a40\u0a02 \u0a2a\u0a48\u0a30\u0a3e\u0a02 \u0a28\u0a42\u0a70..",
            " \u0a15\u0a3e\u0a38\u0a3c !\u0a38\u0a41\u0a2a\u0a28\u0a47 \u0a39\u0a15\u0a40\u0a15\u0a24 \u0a39\u0a41\u0a70\u0a26\u0a47 \u0a24\u0a3e \u0a2e\u0a48\u0a02 \u0a39\u0a30 \u0a38\u0a41\u0a2a\u0a28\u0a47 \u0a35\u0a3f\u0a71\u0a1a \u0a24\u0a48\u0a28\u0a42\u0a70 \u0a35\u0a47\u0a16\u0a3f\u0a06 \u0a15\u0a30\u0a26\u0a3e\u2026.\u0a15\u0a3e\u0a38\u0a3c !\u0a1c\u0a3f\u0a70\u0a26\u0a17\u0a40 \u0a35\u0a3f\u0a71\u0a1a \u0a39\u0a30 \u0a26\u0a41\u0a06 \u0a2a\u0a42\u0a30\u0a40 \u0a39\u0a41\u0a70\u0a26\u0a40 \u0a24\u0a3e\u0a02 \u0a2e\u0a48\u0a02 \u0a39\u0a30 \u0a26\u0a41\u0a06 \u0a35\u0a3f\u0a71\u0a1a \u0a24\u0a48\u0a28\u0a42\u0a70 \u0a2e\u0a70\u0a17\u0a3f\u0a06 \u0a15\u0a30\u0a26\u0a3e\u2026",
            " \u0a30\u0a41\u0a71\u0a38\u0a23 \u0a28\u0a42\u0a70 \u0a35\u0a40 \u0a09\u0a25\u0a47 \u0a39\u0a40 \u0a26\u0a3f\u0a32 \u2764 \u0a15\u0a30\u0a26\u0a3e \u0a10\u2026\u0a1c\u0a3f\u0a25\u0a47 \u0a15\u0a4b\u0a08 \u0a16\u0a3e\u0a38 \u0a2e\u0a28\u0a3e\u0a09\u0a23 \u0a35\u0a3e\u0a32\u0a3e \u0a39\u0a4b\u0a35\u0a47!! ",
            " \u0a17\u0a41\u0a71\u0a38\u0a3e \u0a07\u0a70\u0a28\u0a3e \u0a15\u0a3f \u0a24\u0a47\u0a30\u0a3e \u0a28\u0a3e\u0a02 \u0a32\u0a48\u0a23 \u0a28\u0a42\u0a70 \u0a35\u0a40 \u0a26\u0a3f\u0a32 \u0a28\u0a40\u0a02 \u0a15\u0a30\u0a26\u0a3e\u2026\u2026\u0a2a\u0a3f\u0a06\u0a30 \u0a07\u0a70\u0a28\u0a3e \u0a15\u0a3f \u0a24\u0a48\u0a28\u0a42\u0a70 \u0a39\u0a30 \u0a38\u0a3e\u0a39 \u0a28\u0a3e\u0a32 \u0a2f\u0a3e\u0a26 \u0a15\u0a40\u0a24\u0a47 \u0a2c\u0a3f\u0a70\u0a28\u0a3e \u0a35\u0a40 \u0a28\u0a40 \u0a38\u0a30\u0a26\u0a3e ",
            " \u0a2f\u0a3e\u0a30\u0a40 \u0a2a\u0a3f\u0a71\u0a1b\u0a47 \u0a38\u0a2d \u0a15\u0a41\u0a71\u0a1d \u0a35\u0a3e\u0a30 \u0a17\u0a3f\u0a06 ..\u0a28\u0a3e \u0a2c\u0a1a\u0a3f\u0a06 \u0a15\u0a41\u0a71\u0a1d \u0a32\u0a41\u0a1f\u0a3e\u0a09\u0a23 \u0a32\u0a08 \u2026\u0a2c\u0a71\u0a38 \u0a38\u0a3e\u0a39 \u0a28\u0a47 \u0a2c\u0a3e\u0a15\u0a40 ; \u0a09\u0a39 \u0a28\u0a3e \u0a2e\u0a70\u0a17\u0a40 , \u0a2e\u0a48 \u0a30\u0a71\u0a16\u0a47 \u0a28\u0a47 \u0a2d\u0a41\u0a71\u0a32\u0a3e \u0a2c\u0a16\u0a38\u0a3c\u0a3e\u0a09\u0a23 \u0a32\u0a08 ",
            " \u0a1c\u0a3f\u0a38\u0a2e \u0a26\u0a40\u0a06\u0a02 \u0a26\u0a30\u0a3e\u0a5c\u0a3e\u0a02 \u0a35\u0a3f\u0a1a\u0a4b\u0a02 \u0a30\u0a42\u0a39 \u0a28\u0a1c\u0a3c\u0a30 \u0a06\u0a09\u0a23 \u0a32\u0a71\u0a17\u0a40,\u0a07\u0a38\u0a3c\u0a15 \u0a2e\u0a48\u0a28\u0a42\u0a70 \u0a2c\u0a41\u0a39\u0a24 \u0a05\u0a70\u0a26\u0a30 \u0a24\u0a71\u0a15 \u0a24\u0a4b\u0a5c \u0a17\u0a3f\u0a06\u2026\u2026!!!! ",
            " \u0a09\u0a39\u0a28\u0a42\u0a70 \u0a06\u0a2a\u0a23\u0a47 \u0a39\u0a3e\u0a32 \u0a26\u0a3e \u0a39\u0a3f\u0a38\u0a3e\u0a2c \u0a15\u0a3f\u0a35\u0a47 \u0a26\u0a35\u0a3e\u0a02, \u0a38\u0a35\u0a3e\u0a32 \u0a38\u0a3e\u0a30\u0a47 \u0a17\u0a32\u0a24 \u0a28\u0a47 \u0a1c\u0a35\u0a3e\u0a2c \u0a15\u0a3f\u0a35\u0a47 \u0a26\u0a35\u0a3e\u0a02, \u0a09\u0a39 \u0a1c\u0a4b \u0a2e\u0a47\u0a30\u0a47 3 \u0a32\u0a2b\u0a1c\u0a3c\u0a3e \u0a26\u0a40 \u0a39\u0a3f\u0a2b\u0a3e\u0a1c\u0a3c\u0a24 \u0a28\u0a39\u0a40 \u0a15\u0a30 \u0a38\u0a15\u0a40, \u0a2b\u0a47\u0a30 \u0a09\u0a39\u0a26\u0a47 \u0a39\u0a71\u0a25\u0a3e \u0a1a \u0a1c\u0a3f\u0a70\u0a26\u0a17\u0a40 \u0a26\u0a40 \u0a2a\u0a42\u0a30\u0a40 \u0a15\u0a3f\u0a24\u0a3e\u0a2c \u0a15\u0a3f\u0a35\u0a47 \u0a26\u0a35\u0a3e\u0a02, ",
            " \u0a17\u0a71\u0a32 \u0a07\u0a39 \u0a28\u0a39\u0a40\u0a02 \u0a15\u0a3f \u0a24\u0a42\u0a70 \u0a2c\u0a47-\u0a35\u0a2b\u0a3e\u0a08 \u0a15\u0a40\u0a24\u0a40 \u2026 \u0a17\u0a71\u0a32 \u0a07\u0a39 \u0a39\u0a48 \u0a15\u0a3f \u0a24\u0a47\u0a30\u0a47 \u0a35\u0a3e\u0a05\u0a26\u0a47 \u0a15\u0a71\u0a1a\u0a47 \u0a28\u0a3f\u0a15\u0a32\u0a47 \u2026..\u0a26\u0a41\u0a71\u0a16 \u0a07\u0a39 \u0a28\u0a39\u0a40\u0a02 \u0a15\u0a3f \u0a24\u0a42\u0a70 \u0a1d\u0a42\u0a20\u0a40 \u0a28\u0a3f\u0a15\u0a32\u0a40, \u0a26\u0a41\u0a71\u0a16 \u0a07\u0a39 \u0a39\u0a48 \u0a15\u0a3f \u0a32\u0a4b\u0a15 \u0a38\u0a71\u0a1a\u0a47 \u0a28\u0a3f\u0a15\u0a32\u0a47\u2026"};

    /**
     * The framework recreates fragments through this no-argument constructor, so inputs arrive
     * through the arguments Bundle read in onCreateView rather than through constructor
     * parameters.
     */
    public PunjabiSadtabfragment() {
        // Required empty public constructor
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        punjabiCategaryinterface=getArguments().getParcelable("punjabiCategaryinterface");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching here as well would add it twice.
        View v = inflater.inflate(R.layout.gujarati_fragment_sadtabfragment, container, false);
        Log.d("ContentValues", " inside oncreat sadfrgment");
        // The context comes from the inflated view. The same context is used for the layout
        // manager here and later for the adapter built in the background task.
        mcontext = v.getContext();
        sadcategary = v.findViewById(R.id.sadcategary);
        progressBar=v.findViewById(R.id.progress);
        // A vertical layout manager with reverseLayout false shows the first array entry at the
        // top. It is set before the adapter exists, so the list starts empty.
        sadcategary.setLayoutManager(new LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false));
        // The adapter is built in the background; the progress bar hides once it is attached
        new Sadtask().execute();


        // The view is returned while the list still has no adapter. The task fills it in later,
        // and the progress bar stays visible until then.
        return v;
    }


    /**
     * Asks the adapter to redraw every item. It depends on the background task having already
     * assigned punjabiCategaryadapter, which happens only in doInBackground.
     */
    public void onDatachage() {
        punjabiCategaryadapter.notifyDataSetChanged();
    }

    /**
     * Takes no input, declares Integer progress values and returns a String. That result is only a
     * fixed message, which onPostExecute logs.
     */
    class Sadtask extends AsyncTask<Void, Integer, String>
    {
        /**
         * getClass() here refers to the inner task, so every log tag begins with "Sadtask".
         */
        String TAG=getClass().getSimpleName();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d(TAG + " PreExceute", "On pre Exceute......");
        }

        @Override
        protected String doInBackground(Void... params) {
            Log.d(TAG + " DoINBackGround", "On doInBackground...");
            // Only the adapter object is built off the main thread. It is stored in the outer
            // field rather than returned, and AsyncTask runs onPostExecute after doInBackground
            // has finished, so that read sees the assigned adapter.
            punjabiCategaryadapter = new PunjabiCategaryadapter(mcontext, Sad,punjabiCategaryinterface);
            return "You are at PostExecute";
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // values[0] assumes at least one progress value is passed. Any caller of
            // publishProgress must supply one.
            Log.d(TAG + " onProgressUpdate", "You are in progress update ... " + values[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Log.d(TAG + " onPostExecute", "" + result);
            // setAdapter runs here because views may only be changed on the main thread, where
            // onPostExecute executes. It therefore must not move into doInBackground.
            sadcategary.setAdapter(punjabiCategaryadapter);
            // GONE rather than INVISIBLE removes the bar from layout, so the list can take its
            // space once the data is shown.
            progressBar.setVisibility(View.GONE);

        }
    }

}
