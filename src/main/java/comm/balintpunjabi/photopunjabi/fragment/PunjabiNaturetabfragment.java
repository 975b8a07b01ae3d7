/*
 * Shows a fixed list of strings in a vertical RecyclerView inside a support-library Fragment.
 * onCreateView reads a parcelable callback from the arguments, inflates the layout and starts an
 * AsyncTask. The task builds the adapter from the string array, that callback and the view's
 * context on a worker thread. Back on the UI thread it attaches the adapter and hides the progress
 * bar. The adapter field is shared between the task and onDatachage, so it is null until the task
 * has built it.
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

/**
 * A simple {@link Fragment} subclass.
 */
public class PunjabiNaturetabfragment extends Fragment {


    RecyclerView naturecategary;
    /**
     * Fixed data passed whole to the adapter, one entry per row; each of the twelve entries begins
     * with a space, and no code here trims it.
     */
    String[] nature = {" \u0a15\u0a41\u0a26\u0a30\u0a24 \u0a35\u0a3f\u0a71\u0a1a \u0a21\u0a42\u0a70\u0a18\u0a40 \u0a35\u0a47\u0a16\u0a4b, \u0a05\u0a24\u0a47 \u0a2b\u0a3f\u0a30 \u0a24\u0a41\u0a38\u0a40\u0a02 \u0a38\u0a2d \u0a15\u0a41\u0a1d \u0a28\u0a42\u0a70 \u0a38\u0a2e\u0a1d \u0a38\u0a15\u0a4b\u0a17\u0a47",
            " \u0a15\u0a41\u0a26\u0a30\u0a24 \u0a39\u0a2e\u0a47\u0a38\u0a3c\u0a3e \u0a06\u0a24\u0a2e\u0a3e \u0a26\u0a47 \u0a30\u0a70\u0a17\u0a3e\u0a02 \u0a28\u0a42\u0a70 \u0a2a\u0a3e\u0a09\u0a02\u0a26\u0a40 \u0a39\u0a48",
            " \u0a15\u0a41\u0a26\u0a30\u0a24 \u0a26\u0a47 \u0a39\u0a30 \u0a35\u0a3e\u0a15 \u0a35\u0a3f\u0a1a \u0a09\u0a39 \u0a1c\u0a3f\u0a70\u0a28\u0a40 \u0a1a\u0a3e\u0a39\u0a47 \u0a35\u0a71\u0a27 \u0a2a\u0a4d\u0a30\u0a3e\u0a2a\u0a24 \u0a15\u0a30\u0a26\u0a3e \u0a39\u0a48",
            " \u0a15\u0a41\u0a26\u0a30\u0a24 \u0a26\u0a47 \u0a26\u0a3f\u0a32 \u0a26\u0a47 \u0a28\u0a1c\u0a3c\u0a26\u0a40\u0a15 \u0a30\u0a39\u0a4b ... \u0a05\u0a24\u0a47 \u0a25\u0a4b\u0a5c\u0a40 \u0a26\u0a47\u0a30 \u0a35\u0a3f\u0a1a \u0a07\u0a15 \u0a35\u0a3e\u0a30 \u0a2b\u0a41\u0a71\u0a1f \u0a2a\u0a3e\u0a13 \u0a05\u0a24\u0a47 \u0a2a\u0a39\u0a3e\u0a5c \u0a24\u0a47 \u0a1a\u0a5c\u0a4d\u0a39\u0a4b \u0a1c\u0a3e\u0a02 \u0a1c\u0a70\u0a17\u0a32 \u0a35\u0a3f\u0a1a \u0a07\u0a15 \u0a39\u0a2b\u0a3c\u0a24\u0a47 \u0a2c\u0a3f\u0a24\u0a3e\u0a13. \u0a06\u0a2a\u0a23\u0a40 \u0a06\u0a24\u0a2e\u0a3e \u0a28\u0a42\u0a70 \u0a38\u0a3e\u0a2b \u0a38\u0a41\u0a25\u0a30\u0a3e \u0a15\u0a30\u0a4b",
            " \u0a39\u0a30\u0a47\u0a15 \u0a2a\u0a39\u0a3e\u0a5c \u0a24\u0a47 \u0a07\u0a15 \u0a30\u0a3e\u0a39 \u0a39\u0a48, \u0a2d\u0a3e\u0a35\u0a47\u0a02 \u0a15\u0a3f \u0a07\u0a39 \u0a35\u0a3e\u0a26\u0a40 \u0a24\u0a4b\u0a02 \u0a28\u0a39\u0a40\u0a02 \u0a26\u0a47\u0a16\u0a3f\u0a06 \u0a1c\u0a3e \u0a38\u0a15\u0a26\u0a3e \u0a39\u0a48",
            " \u0a2e\u0a28 \u0a35\u0a3f\u0a1a \u0a2a\u0a30\u0a47\u0a38\u0a3c\u0a3e\u0a28\u0a40 \u0a32\u0a08, \u0a38\u0a35\u0a47\u0a30 \u0a26\u0a40 \u0a38\u0a41\u0a70\u0a26\u0a30\u0a24\u0a3e \u0a38\u0a41\u0a2d\u0a3e\u0a05 \u0a26\u0a3e \u0a38\u0a2d \u0a24\u0a4b\u0a02 \u0a35\u0a27\u0a40\u0a06 \u0a2e\u0a32\u0a2e \u0a39\u0a48",
            " \u0a38\u0a30\u0a26\u0a40 \u0a26\u0a40 \u0a21\u0a42\u0a70\u0a18\u0a3e\u0a08 \u0a35\u0a3f\u0a71\u0a1a \u0a2e\u0a48\u0a28\u0a42\u0a70 \u0a05\u0a16\u0a40\u0a30 \u0a35\u0a3f\u0a71\u0a1a \u0a2a\u0a24\u0a3e \u0a32\u0a71\u0a17\u0a3e \u0a15\u0a3f \u0a2e\u0a47\u0a30\u0a47 \u0a35\u0a3f\u0a71\u0a1a \u0a07\u0a71\u0a15 \u0a05\u0a26\u0a3f\u0a71\u0a16 \u0a17\u0a30\u0a2e\u0a40 \u0a38\u0a40",
            " \u0a15\u0a41\u0a26\u0a30\u0a24 \u0a26\u0a40 \u0a17\u0a24\u0a40 \u0a28\u0a42\u0a70 \u0a05\u0a2a\u0a28\u0a3e\u0a13: \u0a09\u0a38\u0a26\u0a3e \u0a17\u0a41\u0a2a\u0a24 \u0a27\u0a40\u0a30\u0a1c \u0a39\u0a48",
            " \u0a38\u0a4d\u0a30\u0a3f\u0a38\u0a3c\u0a1f\u0a40 \u0a35\u0a3f\u0a1a \u0a38\u0a2d \u0a24\u0a4b\u0a02 \u0a38\u0a3e\u0a2b\u0a3c \u0a24\u0a30\u0a40\u0a15\u0a3e \u0a1c\u0a70\u0a17\u0a32 \u0a26\u0a47 \u0a09\u0a1c\u0a3e\u0a5c \u0a35\u0a3f\u0a1a \u0a39\u0a48",
            " \u0a15\u0a41\u0a26\u0a30\u0a24 \u0a35\u0a3f\u0a1a, \u0a15\u0a41\u0a1d \u0a35\u0a40 \u0a38\u0a70\u0a2a\u0a42\u0a30\u0a23 \u0a28\u0a39\u0a40\u0a02 \u0a39\u0a48 \u0a05\u0a24\u0a47 \u0a39\u0a30 \u0a1a\u0a40\u0a1c\u0a3c \u0a38\u0a70\u0a2a\u0a42\u0a30\u0a23 \u0a39\u0a48. \u0a30\u0a41\u0a71\u0a16\u0a3e\u0a02 \u0a28\u0a42\u0a70 \u0a09\u0a32\u0a1f\u0a40\u0a06\u0a02 \u0a15\u0a30 \u0a38\u0a15\u0a26\u0a3e \u0a39\u0a48, \u0a2c\u0a47\u0a22\u0a70\u0a17\u0a47 \u0a22\u0a70\u0a17 \u0a28\u0a3e\u0a32 \u0a1d\u0a41\u0a15 \u0a1c\u0a3e\u0a02\u0a26\u0a47 \u0a39\u0a28, \u0a05\u0a24\u0a47 \u0a09\u0a39 \u0a05\u0a1c\u0a47 \u0a35\u0a40 \u0a38\u0a41\u0a70\u0a26\u0a30 \u0a39\u0a28",
            " \u0a27\u0a30\u0a24\u0a40 \u0a05\u0a24\u0a47 \u0a05\u0a38\u0a2e\u0a3e\u0a28, \u0a1c\u0a70\u0a17\u0a32 \u0a05\u0a24\u0a47 \u0a16\u0a47\u0a24\u0a30, Lakes \u0a05\u0a24\u0a47 \u0a26\u0a30\u0a3f\u0a06, \u0a2a\u0a39\u0a3e\u0a5c \u0a05\u0a24\u0a47 \u0a38\u0a2e\u0a41\u0a70\u0a26\u0a30, \u0a38\u0a3c\u0a3e\u0a28\u0a26\u0a3e\u0a30 schoolmasters \u0a39\u0a28, \u0a05\u0a24\u0a47 \u0a38\u0a3e\u0a28\u0a42\u0a70 \u0a15\u0a41\u0a1d \u0a39\u0a4b\u0a30 \u0a35\u0a40 \u0a35\u0a71\u0a27 \u0a38\u0a3e\u0a28\u0a42\u0a70 \u0a15\u0a26\u0a47 \u0a35\u0a40 \u0a3f\u0a15\u0a24\u0a3e\u0a2c \u0a24\u0a71\u0a15 \u0a38\u0a3f\u0a71\u0a16 \u0a38\u0a15\u0a26\u0a47 \u0a38\u0a3f\u0a16\u0a3e\u0a09\u0a23 \u0a26\u0a40",
            " \u0a26\u0a30\u0a16\u0a3c\u0a24 \u0a27\u0a30\u0a24\u0a40 \u0a26\u0a40 \u0a38\u0a41\u0a23\u0a28 \u0a38\u0a3c\u0a15\u0a24\u0a40 \u0a26\u0a40 \u0a06\u0a35\u0a3e\u0a1c\u0a3c \u0a28\u0a3e\u0a32 \u0a2c\u0a4b\u0a32\u0a23 \u0a32\u0a08 \u0a2c\u0a47\u0a05\u0a70\u0a24 \u0a15\u0a4b\u0a38\u0a3c\u0a3f\u0a38\u0a3c \u0a39\u0a28"};


    /**
     * Taken from the inflated view in onCreateView and later handed to the adapter built by the
     * background task.
     */
    Context mcontext;

    ProgressBar progressBar;


    /**
     * Read from the fragment arguments and passed unchanged into the adapter's constructor.
     */
    PunjabiCategaryinterface punjabiCategaryinterface;
    PunjabiCategaryadapter punjabiCategaryadapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // The fragment must be created with an arguments Bundle holding a Parcelable under the key
        // "punjabiCategaryinterface"; without a Bundle, getArguments() returns null and this line
        // throws.
        punjabiCategaryinterface = getArguments().getParcelable("punjabiCategaryinterface");

        View view= inflater.inflate(R.layout.gujarati_fragment_naturetabfragment, container, false);
        Log.d("ContentValues", "inside oncreat Lovefragement");

        // Stored in a field because the background task reads it when it builds the adapter.
        mcontext= view.getContext();

        naturecategary = view.findViewById(R.id.naturecategary);
        progressBar=view.findViewById(R.id.progress);

        // A vertical list that is not reversed; the adapter is set later, so the list stays empty
        // while the progress bar shows.
        naturecategary.setLayoutManager(new LinearLayoutManager(mcontext,LinearLayoutManager.VERTICAL,false));

        // Returns at once; the adapter is attached only when onPostExecute runs on the UI thread.
        new naturtask().execute();
        return view;
    }
    /**
     * Only works after the task has assigned the adapter; called any earlier, the field is still
     * null and this throws a NullPointerException.
     */
    public void onDatachage(){
        punjabiCategaryadapter.notifyDataSetChanged();
    }


    /**
     * An inner class, so its methods read and write the enclosing fragment's fields directly.
     */
    class naturtask extends AsyncTask<Void,Void,Void> {


        /**
         * getSimpleName() on this instance gives "naturtask", so every log tag starts with that
         * name.
         */
        String TAG=getClass().getSimpleName();
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d(TAG+" PreExceute","On pre Exceute......");
        }

        @Override
        protected Void doInBackground(Void... params) {


            Log.d(TAG+" DoINBackGround","On doInBackground...");
            // Runs on a worker thread and stores the adapter in the fragment's field rather than
            // returning it; the return type is Void.
            punjabiCategaryadapter= new PunjabiCategaryadapter(mcontext,nature,punjabiCategaryinterface);
            // Because the result is always null, onPostExecute receives null and logs the text
            // "null".
            return null;
        }


        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            Log.d(TAG+" onPostExecute",""+aVoid);

            // Runs on the UI thread, so attaching the adapter to the RecyclerView happens after
            // the worker thread has finished building it.
            naturecategary.setAdapter(punjabiCategaryadapter);

            // GONE takes the progress bar out of the layout, not just out of sight, so the list
            // can take its space.
            progressBar.setVisibility(View.GONE);

        }

    }


}
