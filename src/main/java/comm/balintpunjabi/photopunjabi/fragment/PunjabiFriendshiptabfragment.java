/*
 * Shows a fixed list of ten Punjabi friendship texts in a vertical RecyclerView. onCreateView
 * inflates the layout and starts the inner Friendship AsyncTask. That task builds the adapter from
 * the Friendship array and the callback taken from the arguments. Its onPostExecute then attaches
 * the adapter and hides the progress bar. The adapter field is shared between the task and
 * onDatachage, so onDatachage only has something to refresh once the task has built it.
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

public class PunjabiFriendshiptabfragment extends Fragment {

    String TAG = "Friendshiptabfragamet";
    RecyclerView frindshipcategary;
    PunjabiCategaryadapter punjabiCategaryadapter;
    PunjabiCategaryinterface punjabiCategaryinterface;
    Context mcontext;
    ProgressBar progressBar;

    public PunjabiFriendshiptabfragment() {
        // Required empty public constructor
    }
/**
 * Ten entries, each a multi-line string joined with "\n". The whole array is passed as the
 * adapter's data.
 */
String[] Friendship = new String[]{
        "ਮਿੱਤਰਾਂ ਨੂੰ ਚਸਕੇ ਸਾਨਾਂ ਵਾਲੇ ਭੇੜ ਦੇ…\n" +
                "ਕਹਿੰਦੇ ਤੋ ਕਹਾੳੁਦੇ ਵੈਲੀ ਨਿੱਤ ਘੇਰਦੇ…\n" +
                "ਬਾਜਾਂ ਵਾਲੇ ਦੀਅਾਂ ਕਿਰਪਾ ਯਾਰਾਂ ਦੀ ਵੀ ਕੋੲੀ ਤੋੜ ਨਾ…\n" +
                "ਬੱਸ ਯਾਰਾਂ ਦੀਅਾਂ ਯਾਰੀਅਾਂ ਪੁਗਾੲੀ ਜਾਣੇ ਅਾਂ ਨਾਰਾਂ ਦੀ ਕੋੲੀ ਲੋੜ ਨਾ….",
        " ਅਸੀ ਯਾਰਾਂ ਨਾਲ ਯਾਰੀਆਂ ਨਿਭਾਈਆਂ ਨੇ \n" +
                "ਉਂਝ ਪੈਸੇ ਅਤੇ ਨਾਰਾਂ ਉੱਤੇ ਮਰੇ ਦੁਨੀਆਂ \n" +
                "ਡੂਮਣੇ ਦੇ ਵਰਗਾ ਗਰੁੱਪ ਯਾਰਾਂ ਦਾ \n" +
                "ਉਂਗਲ ਵੀ ਕਰਨੇ ਤੋਂ ਡਰੇ ਦੁਨੀਆਂ",
        " ਮੌਤ ਦੀ ਟੈਨਸ਼ਨ ਨੀ ਮਿੱਤਰਾਂ ਨੂੰ \n" +
                "ਬਸ ਸਾਰੀ ਉਮਰ ਯਾਰਾਂ ਦਾ ਪਿਆਰ ਚਾਹੀਦਾ ",
        " ਵਿਹਲਾ ਬੰਦਾ ਤਾਂ ਦੁਸ਼ਮਣ ਦੇ ਵੀ ਕੰਮ ਆ ਜਾਂਦਾ ਆ \n" +
                "ਪਰ ਅਸਲ ਯਾਰ ਓਹ ਹੁੰਦਾ ਜਿਹੜਾ ਕੰਮ ਨੂੰ ਠੋਕਰ ਮਾਰਕੇ ਯਾਰੀ ਨਿਭਾਵੇ ",
        "  ਜਿਹਨਾ ਰਾਹਾਂ ਤੇ ਤੁਰਨ ਦੋਸਤ ਸਾਡੇ \n" +
                "ਮਉਹਨਾ ਰਾਹਾਂ ਤੇ ਫੁੱਲ ਵਿਛਾਈ ਰੱਬਾ \n" +
                "ਕਦੇ ਗਮ ਨਾ ਕਿਸੇ ਨੂੰ ਨਸੀਬ ਹੋਵੇ \n" +
                "ਹਰ ਖੁਸੀ ਉਹਨਾ ਦੀ ਝੋਲੀ ਪਾਈ ਰੱਬਾ ",
        " ਯਾਰਾਂ ਬਿਨਾਂ ਜੱਗ ਤੇ ਹਨੇਰਾ ਲੱਗਦਾ, ਯਾਰ ਨਾਲ ਹੋਣ ਤਾਂ ਸਵੇਰਾ ਲੱਗਦਾ \n" +
                ". ਕੁੱਝ ਯਾਰ ਮੈਨੂੰ ਮਿਲੇ ਨੇ ਭਰਾਵਾਂ ਵਰਗੇ, ਆਪਣੇ ਹੱਥੀ ਜੋ ਸਿਰ ਛਾਵਾਂ ਕਰਦੇ",
        "ੲਿੰਨਾ ਹੰਕਾਰ ਵੀ ਨਹੀ ਚੰਗਾ ਦੋਸਤਾ \n" +
                "ਪਿਆਰ ਨਾਲ ਮਾਮਲੇ ਸਵਾਰ ਹੁੰਦੇ ਨੇ \n" +
                "ਮਤਲਬ ਤਾ ਕੲੀ ਕੱਢ ਲੈਂਦੇ ਨੇ ਯਾਰ ਬਣਕੇ \n" +
                "ਪਰ ਜਿੰਦਗੀ ਭਰ ਦੋਸਤੀ ਨਿਭਾੳੁਣ ਵਾਲੇ ਘੱਟ ਯਾਰ ਹੁੰਦੇ ਨੇ",
        " ਕੰਮ ਕੁੰਮ ਮਿੱਤਰਾਂ ਦੇ ਘੱਟ ਅੜ੍ਹਦੇ \n" +
                "ਜਿਥੇ ਅੜ੍ਹਦੀ ਆਏ ਯਾਰਾਂ ਦੀ ਗਰਾਰੀ ਅੜ੍ਹਦੀ ..",
        " ਸਮਾਂ ਮਿਲੇ ਤਾਂ ਦੇਖ ਲੈਣਾ ਰਿਸ਼ਤਿਆਂ ਦੀ ਕਿਤਾਬ ਖੋਲ੍ਹ ਕੇ, \n" +
                "ਦੋਸਤੀ ਹਰ ਰਿਸ਼ਤੇ ਨਾਲੋਂ ਲਾਜਵਾਬ ਹੁੰਦੀ ਹੈ।",
        " ਖਿੱਚ ਕੇ ਉਤਾਰ ਦਿੰਦੇ ਹਨ ਉਮਰ ਦੀ ਚਾਦਰ \n" +
                "ਇਹ ਕਮੀਨੇ ਦੋਸਤ ਕਦੇ ਬੁੱਢਾ ਨਹੀਂ ਹੋਣ ਦਿੰਦੇ !!"
};


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The fragment must be created with an arguments Bundle holding a Parcelable under
        // "punjabiCategaryinterface". That object is passed on to the adapter as its callback.
        punjabiCategaryinterface = getArguments().getParcelable("punjabiCategaryinterface");
        Log.d(TAG, " inside oncreat friendship");
        View view = inflater.inflate(R.layout.gujarati_fragment_friendshiptabfragment, container, false);
        // This context, taken from the inflated view, is used by both the layout manager and the
        // adapter built in the background task.
        mcontext = view.getContext();
        frindshipcategary = view.findViewById(R.id.friendshipcategary);
        progressBar = view.findViewById(R.id.progress);
        // Vertical orientation with reverseLayout false, so the first array entry is drawn at the
        // top.
        LinearLayoutManager verticalmanager = new LinearLayoutManager(mcontext,LinearLayoutManager.VERTICAL,false);
        frindshipcategary.setLayoutManager(verticalmanager);

        // Every call to onCreateView starts a new task. Until its onPostExecute runs, the list has
        // no adapter and the progress bar stays visible.
        new Friendship().execute();


        return view;
    }

    /**
     * Forwards to the adapter built by the Friendship task, so it depends on that task having
     * reached doInBackground.
     */
    public void onDatachage() {
        punjabiCategaryadapter.notifyDataSetChanged();
    }
    /**
     * Takes no parameters, declares Integer progress and returns a String. The result is used only
     * for logging in onPostExecute.
     */
    class Friendship extends AsyncTask<Void, Integer, String> {

        /**
         * getClass().getSimpleName() yields "Friendship" here. This hides the outer fragment's TAG
         * inside the task.
         */
        String TAG = getClass().getSimpleName();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d(TAG + " PreExceute", "On pre Exceute......");
        }

        @Override
        protected String doInBackground(Void... params) {


            Log.d(TAG + " DoINBackGround", "On doInBackground...");


            // Builds the adapter on the background thread from the shared context, the text array
            // and the callback. It is stored in the fragment field so onPostExecute and
            // onDatachage can reach it.
            punjabiCategaryadapter = new PunjabiCategaryadapter(mcontext, Friendship, punjabiCategaryinterface);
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

            // onPostExecute runs on the main thread, so the adapter is attached to the
            // RecyclerView here. The spinner is hidden only after that.
            frindshipcategary.setAdapter(punjabiCategaryadapter);
            progressBar.setVisibility(View.GONE);

        }
    }

}
