/*
 * Shows a fixed list of twelve strings in a vertical RecyclerView through an adapter that also
 * receives an interface object passed in through the fragment's arguments. onCreateView reads that
 * object, inflates the layout, finds the progress bar and list, sets a vertical linear layout
 * manager and starts Raintask. The task builds the adapter in doInBackground, then in
 * onPostExecute, on the main thread, attaches it to the list and hides the progress bar. The
 * adapter field is shared by the task and onDatachage, so a refresh only works once the task has
 * created it.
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

public class PunjabiRainfragment extends Fragment {
    /**
     * Stays null until Raintask's doInBackground runs, and is read both by onPostExecute and by
     * onDatachage.
     */
    PunjabiCategaryadapter punjabiCategaryadapter;
    /**
     * Taken from the fragment arguments in onCreateView and handed unchanged to the adapter
     * constructor.
     */
    PunjabiCategaryinterface punjabiCategaryinterface;
    /**
     * Set from the inflated view in onCreateView before the task starts, because the task uses it
     * to build the adapter and the layout manager needs it too.
     */
    Context mcontext;
    ProgressBar progressBar;

    RecyclerView raincategary;

    /**
     * The twelve entries are the whole data set; the adapter gets this array as is, so the list
     * shows one row per entry in this order.
     */
    String[] Rain = {
            " \u0a2c\u0a71\u0a26\u0a32 \u0a2e\u0a47\u0a30\u0a47 \u0a1c\u0a40\u0a35\u0a28 \u0a35\u0a3f\u0a1a \u0a06\u0a09\u0a02\u0a26\u0a47 \u0a39\u0a28, \u0a39\u0a41\u0a23 \u0a2e\u0a40\u0a02\u0a39 \u0a1c\u0a3e\u0a02 \u0a05\u0a71\u0a17\u0a47 \u0a06\u0a09\u0a23 \u0a35\u0a3e\u0a32\u0a47 \u0a24\u0a42\u0a2b\u0a3e\u0a28 \u0a28\u0a42\u0a70 \u0a28\u0a39\u0a40\u0a02 \u0a1a\u0a41\u0a71\u0a15\u0a23\u0a3e, \u0a2a\u0a30 \u0a2e\u0a47\u0a30\u0a47 \u0a38\u0a42\u0a30\u0a1c \u0a21\u0a41\u0a71\u0a2c\u0a23 \u0a32\u0a08 \u0a30\u0a70\u0a17 \u0a1c\u0a4b\u0a5c\u0a28\u0a3e",
            " \u0a2c\u0a3e\u0a30\u0a38\u0a3c \u0a2a\u0a48\u0a23 \u0a24\u0a47 \u0a15\u0a4b\u0a08 \u0a35\u0a40 \u0a05\u0a1c\u0a3f\u0a39\u0a3e \u0a15\u0a30 \u0a38\u0a15\u0a26\u0a3e \u0a39\u0a48 \u0a1c\u0a4b \u0a07\u0a38 \u0a28\u0a42\u0a70 \u0a2c\u0a3e\u0a30\u0a3f\u0a38\u0a3c \u0a26\u0a47\u0a23\u0a3e \u0a39\u0a48",
            " \u0a15\u0a41\u0a1d \u0a32\u0a4b\u0a15 \u0a2e\u0a40\u0a02\u0a39 \u0a35\u0a3f\u0a71\u0a1a \u0a2a\u0a48\u0a26\u0a32 \u0a1a\u0a71\u0a32\u0a26\u0a47 \u0a39\u0a28, \u0a15\u0a41\u0a1d \u0a39\u0a4b\u0a30 \u0a35\u0a40 \u0a17\u0a3f\u0a71\u0a32\u0a47 \u0a39\u0a4b \u0a1c\u0a3e\u0a02\u0a26\u0a47 \u0a39\u0a28",
            " \u0a2c\u0a3e\u0a30\u0a3f\u0a38\u0a3c \u0a15\u0a3f\u0a30\u0a2a\u0a3e \u0a39\u0a48; \u0a2c\u0a3e\u0a30\u0a3f\u0a38\u0a3c \u0a27\u0a30\u0a24\u0a40 \u0a09\u0a71\u0a24\u0a47 \u0a06\u0a15\u0a3e\u0a38\u0a3c \u0a28\u0a42\u0a70 \u0a1c\u0a3e\u0a02\u0a26\u0a40 \u0a39\u0a48; \u0a2c\u0a30\u0a38\u0a3e\u0a24 \u0a26\u0a47 \u0a2c\u0a3f\u0a28\u0a3e\u0a02, \u0a15\u0a4b\u0a08 \u0a1c\u0a40\u0a35\u0a28 \u0a28\u0a39\u0a40\u0a02 \u0a39\u0a4b\u0a35\u0a47\u0a17\u0a3e",
            " \u0a24\u0a41\u0a38\u0a40\u0a02 \u0a2c\u0a3e\u0a30\u0a3f\u0a38\u0a3c \u0a32\u0a08 \u0a05\u0a30\u0a26\u0a3e\u0a38 \u0a15\u0a30\u0a26\u0a47 \u0a39\u0a4b, \u0a24\u0a41\u0a39\u0a3e\u0a28\u0a42\u0a70 \u0a35\u0a40 \u0a1a\u0a3f\u0a71\u0a15\u0a5c \u0a28\u0a3e\u0a32 \u0a28\u0a1c\u0a3f\u0a71\u0a20\u0a23\u0a3e \u0a2a\u0a35\u0a47\u0a17\u0a3e. \u0a07\u0a39 \u0a07\u0a38\u0a26\u0a3e \u0a07\u0a71\u0a15 \u0a39\u0a3f\u0a71\u0a38\u0a3e \u0a39\u0a48",
            " \u0a2c\u0a3e\u0a30\u0a38\u0a3c \u0a26\u0a47 \u0a24\u0a41\u0a2a\u0a15\u0a47 \u0a2a\u0a71\u0a25\u0a30\u0a3e\u0a02 \u0a35\u0a3f\u0a1a \u0a07\u0a15 \u0a2e\u0a4b\u0a30\u0a40 \u0a2c\u0a23\u0a3e\u0a09\u0a02\u0a26\u0a47 \u0a39\u0a28 \u0a28\u0a3e \u0a15\u0a3f \u0a39\u0a3f\u0a70\u0a38\u0a3e \u0a26\u0a41\u0a06\u0a30\u0a3e, \u0a2a\u0a30 \u0a2c\u0a39\u0a41\u0a24\u0a40 \u0a35\u0a3e\u0a30 \u0a21\u0a3f\u0a71\u0a17\u0a23 \u0a28\u0a3e\u0a32",
            " \u0a2c\u0a3e\u0a30\u0a3f\u0a38\u0a3c \u0a2c\u0a3e\u0a30\u0a47 \u0a38\u0a2d \u0a24\u0a4b\u0a02 \u0a35\u0a27\u0a40\u0a06 \u0a17\u0a71\u0a32 \u0a07\u0a39 \u0a39\u0a48 \u0a15\u0a3f \u0a07\u0a39 \u0a39\u0a2e\u0a47\u0a38\u0a3c\u0a3e \u0a30\u0a41\u0a15 \u0a1c\u0a3e\u0a02\u0a26\u0a40 \u0a39\u0a48. \u0a05\u0a70\u0a24 \u0a35\u0a3f\u0a71\u0a1a",
            " \u0a2c\u0a3e\u0a30\u0a3f\u0a38\u0a3c \u0a28\u0a3e\u0a32 \u0a17\u0a41\u0a71\u0a38\u0a47 \u0a28\u0a3e \u0a15\u0a30\u0a4b; \u0a07\u0a39 \u0a2c\u0a38 \u0a28\u0a39\u0a40\u0a02 \u0a1c\u0a3e\u0a23\u0a26\u0a3e \u0a15\u0a3f \u0a09\u0a2a\u0a30 \u0a15\u0a3f\u0a35\u0a47\u0a02 \u0a21\u0a3f\u0a71\u0a17\u0a23\u0a3e \u0a39\u0a48",
            " \u0a2c\u0a3e\u0a30\u0a38\u0a3c \u0a28\u0a42\u0a70 \u0a1a\u0a41\u0a70\u0a2e\u0a23\u0a3e \u0a26\u0a3f\u0a09 \u0a24\u0a41\u0a38\u0a40 \u0a06\u0a2a\u0a23\u0a47 \u0a38\u0a3f\u0a30 \u0a28\u0a42\u0a70 \u0a1a\u0a3e\u0a02\u0a26\u0a40 \u0a26\u0a47 \u0a24\u0a41\u0a2a\u0a15\u0a47 \u0a28\u0a3e\u0a32 \u0a39\u0a30\u0a3e\u0a07\u0a06. \u0a2c\u0a3e\u0a30\u0a3f\u0a38\u0a3c \u0a24\u0a41\u0a39\u0a3e\u0a28\u0a42\u0a70 \u0a07\u0a71\u0a15 \u0a32\u0a4b\u0a30\u0a40 \u0a17\u0a3e\u0a09\u0a02\u0a26\u0a40 \u0a39\u0a48",
            " \u0a2f\u0a3e\u0a26 \u0a30\u0a71\u0a16\u0a4b \u0a15\u0a3f \u0a2e\u0a40\u0a02\u0a39 \u0a26\u0a3e \u0a39\u0a30 \u0a2c\u0a42\u0a70\u0a26 \u0a21\u0a3f\u0a71\u0a17\u0a26\u0a3e \u0a39\u0a48 \u0a1c\u0a4b \u0a27\u0a30\u0a24\u0a40 \u0a26\u0a40 \u0a24\u0a39\u0a3f \u0a35\u0a3f\u0a71\u0a1a \u0a2a\u0a48\u0a02\u0a26\u0a3e \u0a39\u0a48 \u0a05\u0a24\u0a47 \u0a38\u0a41\u0a70\u0a26\u0a30 \u0a09\u0a2a\u0a1c\u0a3e\u0a0a \u0a38\u0a3c\u0a15\u0a24\u0a40 \u0a26\u0a40 \u0a07\u0a71\u0a15 \u0a17\u0a41\u0a23 \u0a39\u0a48",
            " \u0a2c\u0a3e\u0a30\u0a3f\u0a38\u0a3c \u0a28\u0a3e \u0a38\u0a3f\u0a30\u0a2b\u0a3c \u0a2a\u0a3e\u0a23\u0a40 \u0a26\u0a47 \u0a24\u0a41\u0a2a\u0a15\u0a47 \u0a27\u0a30\u0a24\u0a40 \u0a32\u0a08 \u0a06\u0a15\u0a3e\u0a38\u0a3c \u0a26\u0a3e \u0a2a\u0a3f\u0a06\u0a30. \u0a09\u0a39 \u0a07\u0a71\u0a15-\u0a26\u0a42\u0a1c\u0a47 \u0a28\u0a42\u0a70 \u0a2e\u0a3f\u0a32\u0a26\u0a47 \u0a28\u0a39\u0a40\u0a02 \u0a2a\u0a30 \u0a2a\u0a3f\u0a06\u0a30 \u0a28\u0a42\u0a70 \u0a07\u0a38 \u0a24\u0a30\u0a40\u0a15\u0a47 \u0a28\u0a3e\u0a32 \u0a2d\u0a47\u0a1c\u0a26\u0a47 \u0a39\u0a28",
            " \u0a2c\u0a3e\u0a30\u0a3f\u0a38\u0a3c \u0a2e\u0a47\u0a30\u0a47 \u0a06\u0a24\u0a2e\u0a3e \u0a05\u0a24\u0a47 \u0a2a\u0a3e\u0a23\u0a40 \u0a28\u0a42\u0a70 \u0a2e\u0a47\u0a30\u0a40 \u0a30\u0a42\u0a39 \u0a28\u0a42\u0a70 \u0a2e\u0a40\u0a02\u0a39 \u0a26\u0a47\u0a35\u0a47\u0a17\u0a40"};

    /**
     * Fragments are re-created by the framework through a no-argument constructor, so inputs
     * arrive through getArguments rather than constructor parameters.
     */
    public PunjabiRainfragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Requires arguments to have been set before the fragment is shown; if none were set,
        // getArguments returns null and this line throws, and a missing key yields null for the
        // adapter.
        punjabiCategaryinterface = getArguments().getParcelable("punjabiCategaryinterface");

        Log.d("ContentValues", " inside oncreat RainFrgament");
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.gujarati_fragment_rainfragment, container, false);
       // The progress bar stays visible from here until onPostExecute hides it once the adapter is
       // in place.
       progressBar=view.findViewById(R.id.progress);

        mcontext = view.getContext();
        raincategary = view.findViewById(R.id.raincategary);
        // Vertical and not reversed, so the first entry of Rain appears at the top.
        raincategary.setLayoutManager(new LinearLayoutManager(mcontext, RecyclerView.VERTICAL, false));

              // Started only after mcontext and raincategary are assigned, since both are read by
              // the task; onCreateView returns at once while the adapter is built on a background
              // thread.
              new Raintask().execute();
        return view;
    }

        /**
         * Only valid after Raintask has created punjabiCategaryadapter; called earlier, the field
         * is still null and the call throws.
         */
        public void onDatachage(){

        punjabiCategaryadapter.notifyDataSetChanged();
    }

    class Raintask extends AsyncTask<Void,Integer,String>
    {
        /**
         * getClass() here is the inner task class, so log tags start with "Raintask".
         */
        String TAG = getClass().getSimpleName();
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d(TAG + " PreExceute", "On pre Exceute......");
        }

        protected String doInBackground(Void... arg0) {
            Log.d(TAG + " DoINBackGround", "On doInBackground...");
            // Builds the adapter but does not attach it, because views must be touched on the main
            // thread; attaching waits for onPostExecute.
            punjabiCategaryadapter = new PunjabiCategaryadapter(mcontext,  Rain, punjabiCategaryinterface);

            // This fixed string travels to onPostExecute, which only logs it.
            return "You are at PostExecute";
        }

        /**
         * Logs the first progress value; values[0] would be out of range if progress were
         * published with no values.
         */
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            Log.d(TAG + " onProgressUpdate", "You are in progress update ... " + values[0]);
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Log.d(TAG + " onPostExecute", "" + result);

            // The adapter set on the background thread is attached here on the main thread, which
            // is what makes the rows appear.
            raincategary.setAdapter(punjabiCategaryadapter);
            // GONE rather than INVISIBLE, so the bar also stops taking up layout space once the
            // list is filled.
            progressBar.setVisibility(View.GONE);

        }

    }
}
