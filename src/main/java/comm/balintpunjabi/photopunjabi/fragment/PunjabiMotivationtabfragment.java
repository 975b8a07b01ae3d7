/*
 * Shows a fixed list of multi-line text entries in a vertical RecyclerView inside a Fragment.
 * onCreateView reads a Parcelable callback from the fragment arguments, wires up the list and
 * progress bar, and starts motivationtask. The task builds a PunjabiCategaryadapter from the text
 * array and the callback, then, back on the main thread, attaches it and hides the progress bar.
 * The adapter field is shared between the task and onDatachage, so onDatachage only has an adapter
 * to refresh once the task's background step has run.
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

public class PunjabiMotivationtabfragment extends Fragment {
    Context mcontext;
    ProgressBar progressBar;
    /**
     * Ten hard-coded entries, each split into display lines by embedded \n characters; the array
     * is passed whole to the adapter, so its order is the order shown in the list.
     */
    String[] motivation = {"\u0a2e\u0a48\u0a28\u0a42\u0a70 \u0a28\u0a39\u0a40\u0a02 \u0a2a\u0a24\u0a3e \u0a2e\u0a47\u0a30\u0a40 \u0a5b\u0a3f\u0a70\u0a26\u0a17\u0a40 \u0a26\u0a40 \u0a15\u0a39\u0a3e\u0a23\u0a40 \u0a15\u0a3f \u0a39\u0a4b\u0a23\u0a40 \u0a10 \n\u0a2a\u0a30 \u0a10\u0a35\u0a47\u0a02 \u0a15\u0a3f\u0a24\u0a47 \u0a28\u0a39\u0a40\u0a02 \u0a32\u0a3f\u0a16\u0a3f\u0a06 \u0a39\u0a4b\u0a23\u0a3e \n\u0a2e\u0a48\u0a02 \u0a39\u0a3e\u0a30 \u0a2e\u0a70\u0a28 \u0a32\u0a08",
            " \u0a38\u0a2b\u0a30 \u0a26\u0a47 \u0a35\u0a3f\u0a71\u0a1a \u0a39\u0a40 \u0a18\u0a41\u0a70\u0a2e \u0a30\u0a39\u0a47 \u0a39\u0a3e\u0a02 \u0a30\u0a71\u0a2c \u0a1c\u0a3e\u0a23\u0a47 \u0a15\u0a26\u0a4b \u0a05\u0a30\u0a3e\u0a2e \u0a39\u0a4b\u0a0a \n\u0a39\u0a3e\u0a32\u0a47 \u0a24\u0a3e\u0a02 \u0a27\u0a41\u0a71\u0a2a\u0a3e\u0a02 \u0a28\u0a47 \u0a38\u0a3f\u0a30 \u0a24\u0a47 \u0a09\u0a2e\u0a40\u0a26 \u0a39\u0a48 \u0a15\u0a26\u0a47 \u0a24\u0a3e\u0a02 \u0a36\u0a3e\u0a2e \u0a39\u0a4b\u0a0a ",
            " \u0a06\u0a2a\u0a23\u0a40 \u0a1c\u0a3f\u0a70\u0a26\u0a17\u0a40 \u0a26\u0a47 \u0a15\u0a3f\u0a38\u0a47 \u0a35\u0a40 \u0a26\u0a3f\u0a28 \u0a28\u0a42\u0a70 \u0a28\u0a3e\u0a02 \u0a15\u0a4b\u0a38\u0a4b \n\u0a15\u0a3f\u0a09\u0a02\u0a15\u0a3f \u0a1a\u0a70\u0a17\u0a3e \u0a26\u0a3f\u0a28 \u0a16\u0a41\u0a36\u0a40\u0a06 \u0a32\u0a3f\u0a06\u0a02\u0a09\u0a26\u0a3e \u0a39\u0a48 \u0a24\u0a47 \u0a2c\u0a41\u0a30\u0a3e \u0a26\u0a3f\u0a28 \u0a24\u0a1c\u0a30\u0a2c\u0a3e ",
            "\u0a30\u0a71\u0a2c \u0a38\u0a41\u0a71\u0a16 \u0a30\u0a71\u0a16\u0a47 \u0a15\u0a30\u0a26\u0a3e\u0a02\u0a17\u0a47 \u0a20\u0a40\u0a15 \u0a26\u0a3f\u0a28\u0a3e\u0a02 \u2018\u0a1a \n\u0a06\u0a39 \u0a1c\u0a40\u0a39\u0a28\u0a3e\u0a02 \u0a26\u0a47 \u0a26\u0a3f\u0a2e\u0a3e\u0a17 \u0a1c\u0a47 \u0a16\u0a30\u0a3e\u0a2c \u0a1a\u0a32\u0a26\u0a47 ",
            "  \u0a24\u0a41\u0a39\u0a3e\u0a21\u0a3e \u0a06\u0a24\u0a2e \u0a35\u0a3f\u0a38\u0a35\u0a3e\u0a36 \n\u0a05\u0a38\u0a70\u0a2d\u0a35 \u0a28\u0a42\u0a70 \u0a38\u0a70\u0a2d\u0a35 \u0a15\u0a30\u0a28 \u0a26\u0a40 \u0a36\u0a2e\u0a24\u0a3e \u0a30\u0a71\u0a16\u0a26\u0a3e \u0a39\u0a48 ",
            "\u0a1c\u0a26\u0a4b \u0a26\u0a3f\u0a28 \u0a2e\u0a3e\u0a5c\u0a47 \u0a1a\u0a32\u0a26\u0a47 \u0a39\u0a4b\u0a23 \u0a24\u0a3e \n\u0a1a\u0a70\u0a17\u0a47 \u0a26\u0a3f\u0a28 \u0a32\u0a3f\u0a06\u0a09\u0a23 \u0a32\u0a08 \u0a2f\u0a24\u0a28 \u0a15\u0a30\u0a26\u0a47 \u0a30\u0a39\u0a4b \n\u0a24\u0a47 \u0a1c\u0a26\u0a4b \u0a1a\u0a70\u0a17\u0a47 \u0a26\u0a3f\u0a28 \u0a06 \u0a1c\u0a3e\u0a23 \u0a24\u0a3e\u0a02 \n\u0a09\u0a39\u0a28\u0a3e\u0a02 \u0a2e\u0a3e\u0a5c\u0a47 \u0a26\u0a3f\u0a28\u0a3e\u0a02 \u0a28\u0a42\u0a70 \u0a35\u0a40 \u0a15\u0a26\u0a47 \u0a28\u0a3e \u0a2d\u0a41\u0a71\u0a32\u0a4b ",
            " \u0a20\u0a4b\u0a15\u0a30 \u0a2c\u0a70\u0a26\u0a47 \u0a28\u0a42\u0a70 \u0a30\u0a38\u0a24\u0a47 \u0a26\u0a3f\u0a16\u0a3e\u0a09\u0a02\u0a26\u0a40 \u0a10 \n\u0a2e\u0a3e\u0a5c\u0a40 \u0a18\u0a5c\u0a40 \u0a2c\u0a70\u0a26\u0a47 \u0a28\u0a42\u0a70 \u0a05\u0a15\u0a32 \u0a38\u0a3f\u0a16\u0a3e\u0a09\u0a02\u0a26\u0a40 \u0a10 \n\u0a39\u0a3f\u0a70\u0a2e\u0a24 \u0a2c\u0a70\u0a26\u0a47 \u0a28\u0a42\u0a70 \u0a21\u0a3f\u0a71\u0a17 \u0a21\u0a3f\u0a71\u0a17 \u0a09\u0a71\u0a20\u0a23\u0a3e \u0a38\u0a3f\u0a16\u0a3e\u0a09\u0a02\u0a26\u0a40 \u0a10 ",
            "\u0a24\u0a41\u0a38\u0a40 \u0a26\u0a4d\u0a30\u0a3f\u0a5c\u0a24\u0a3e \u0a28\u0a3e\u0a32 \u0a24\u0a41\u0a30\u0a26\u0a47 \u0a1c\u0a3e\u0a13 \n\u0a1b\u0a71\u0a21\u0a23 \u0a35\u0a3e\u0a32\u0a47 \u0a35\u0a40 \u0a24\u0a41\u0a39\u0a3e\u0a28\u0a42\u0a70 \u0a30\u0a3e\u0a39\u0a3e\u0a02 \u0a35\u0a3f\u0a1a \u0a2d\u0a1f\u0a15\u0a26\u0a47 \u0a2e\u0a3f\u0a32\u0a23\u0a17\u0a47",
            "\u0a15\u0a71\u0a32\u0a47 \u0a35\u0a40 \u0a1c\u0a40\u0a05 \u0a32\u0a35\u0a3e\u0a02\u0a17\u0a47 \n\u0a38\u0a3e\u0a21\u0a47 \u0a39\u0a4c\u0a02\u0a38\u0a32\u0a3f\u0a06 \u0a1a \u0a1c\u0a3e\u0a28 \u0a2c\u0a47\u0a25\u0a47\u0a30\u0a40 \n\u0a05\u0a38\u0a40\u0a02 \u0a10\u0a28\u0a47 \u0a35\u0a40 \u0a15\u0a2e\u0a5b\u0a4b\u0a30 \u0a28\u0a39\u0a40\u0a02 \n\u0a15\u0a3f \u0a07\u0a15 \u0a26\u0a4b \u0a26\u0a47 \u0a1b\u0a71\u0a21 \u0a1c\u0a3e\u0a23 \n\u0a28\u0a3e\u0a32 \u0a39\u0a3e\u0a30 \u0a1c\u0a3e\u0a35\u0a3e\u0a02\u0a17\u0a47 ",
            " . \u0a1c\u0a3f\u0a71\u0a24 \u0a26\u0a3e \u0a38\u0a35\u0a3e\u0a26 \u0a24\u0a3e\u0a02 \u0a13\u0a26\u0a4b \u0a06\u0a09\u0a02\u0a26\u0a3e \n\u0a1c\u0a26\u0a4b \u0a39\u0a3e\u0a30 \u0a15\u0a47 \u0a1c\u0a3f\u0a71\u0a24 \u0a39\u0a4b\u0a35\u0a47 "};

    /**
     * Callback handed on to the adapter unchanged; this fragment never calls it itself.
     */
    PunjabiCategaryinterface punjabiCategaryinterface;
    RecyclerView motivationcategary;
    /**
     * Null until motivationtask's background step assigns it, then read on the main thread by
     * onPostExecute and onDatachage.
     */
    PunjabiCategaryadapter punjabiCategaryadapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The fragment must be created with an arguments Bundle holding a Parcelable under the key
        // "punjabiCategaryinterface"; getArguments() is dereferenced directly.
        punjabiCategaryinterface = getArguments().getParcelable("punjabiCategaryinterface");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.gujarati_fragment_decembertabfragment, container, false);
        // The context is taken from the inflated view and kept for the adapter built later on the
        // background thread.
        mcontext = view.getContext();
        motivationcategary = view.findViewById(R.id.decembercategary);
        progressBar = view.findViewById(R.id.progress);
        // Vertical, non-reversed layout, so the first array entry appears at the top.
        motivationcategary.setLayoutManager(new LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false));
        // The RecyclerView has no adapter until this task's onPostExecute runs; until then only
        // the progress bar is visible.
        new motivationtask().execute();
        return view;
    }

    /**
     * Asks the adapter to redraw all rows; it relies on the adapter having been created by
     * motivationtask first.
     */
    public void onDatachage()
    {
        punjabiCategaryadapter.notifyDataSetChanged();
    }

    class motivationtask extends AsyncTask<Void, Integer, String> {
        /**
         * getSimpleName() on this inner class yields "motivationtask", which each log call
         * combines with a phase suffix to form its tag.
         */
        String TAG = getClass().getSimpleName();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d(TAG + " PreExceute", "On pre Exceute......");

        }

        @Override
        protected String doInBackground(Void... arg0) {
            Log.d(TAG + " DoINBackGround", "On doInBackground...");
            // Only the adapter object is built here; it is stored in the fragment field rather
            // than returned, because onPostExecute reads it from that field.
            punjabiCategaryadapter = new PunjabiCategaryadapter(mcontext, motivation, punjabiCategaryinterface);
            // The returned text is used only as the log message in onPostExecute.
            return "You are at PostExecute";
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            Log.d(TAG + " onProgressUpdate", "You are in progress update ... " + values[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Log.d(TAG + " onPostExecute", "" + result);
            // Runs on the main thread after doInBackground, so the adapter assigned there is
            // already set when it is attached here.
            motivationcategary.setAdapter(punjabiCategaryadapter);
            // GONE rather than INVISIBLE, so the progress bar stops taking up layout space once
            // the list is filled.
            progressBar.setVisibility(View.GONE);
        }
    }


}
