/*
 * Shows a fixed list of Punjabi joke texts in a vertical RecyclerView. onCreateView reads a
 * parcelable callback from the fragment arguments, inflates the layout, sets up the list and
 * starts funnytask. The task builds the adapter from the joke array and callback in
 * doInBackground, then onPostExecute attaches it and hides the progress bar. The adapter field is
 * shared between the task and onDatachage, which refreshes the list.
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

public class PunjabiFunnytabfragment extends Fragment {
    Context mcontext;
    RecyclerView funnycategary;
    PunjabiCategaryadapter punjabiCategaryadapter;
    ProgressBar progressBar;
    PunjabiCategaryinterface punjabiCategaryinterface;
    /**
     * Each element becomes one list entry, passed to the adapter in this order; the embedded "\n"
     * sequences split an entry over several lines.
     */
    String funny[] = {"ਕਹਿੰਦੀ ਸੀ ਪਿਆਰ ਚ ਹਰ ਦਰਦ ਸਹਿ ਲਉ \n" +
            "ਮੈਂ ਚਿਮਟਾ ਤੱਤਾ ਕਰਕੇ ਲਾਤਾ.. \n" +
            "2 ਦਿਨ ਤੋਂ ਬੋਲਚਾਲ ਬੰਦ ਆ",
            "ਹੁਣ ਵਿਆਹ ਵਿਚ ਸੱਤ ਦੀ ਥਾਂ ਅੱਠ ਫੇਰੇ ਹੋਣੇ ਚਾਹੀਦੇ ਹਨ \n" +
                    "ਅੱਠਵਾ ਵਚਨ \n" +
                    "ਵਟਸਅੱਪ ਤੇ ਫੇਸਬੁੱਕ ਤੋਂ ਜਿਆਦਾ ਸਮਾਂ ਮੈਂ ਆਪਣੀ ਪਤੀ ਨੂੰ ਦਵਾਂਗੀ ",
            " ਹੇ ਭਗਵਾਨ ਚੁੱਕ ਲੈ ਓਹਨਾ ਲੋਕਾਂ ਨੂੰ \n" +
                    "ਜੋ ਕਹਿੰਦੇ ਨੇ ਕੇ ਚਾਹ ਪੀਣ ਨਾਲ ਰੰਗ ਕਾਲਾ ਹੁੰਦਾ ",
            " . ਇਹਨਾਂ ਤਾਂ ਡਾਕਟਰ ਨਹੀਂ ਆਵਦੇ ਮਰੀਜ ਨੂੰ ਚੈੱਕ ਕਰਦੇ \n" +
                    "ਜਿਨ੍ਹਾਂ ਆਪਾ mobile ਨੂੰ ਚਾਰਜ ਲੈ ਕੇ ਕਰਦੇ ਆ \n" +
                    "ਕਿ ਸਾਲਾ ਹੋ ਰਿਆ ਚਾਰਜ ",
            "  ਇਕ ਕੁੜੀ MATH ਦੇ ਪੇਪਰ ਵਿਚ ਉੱਠ ਕੇ ਗਿੱਧਾ ਪਾਉਣ ਲੱਗ ਗਈ.. \n" +
                    "ਮੁੰਡਾ ਕਹਿੰਦਾ \"ਆਹ ਕੀ??\" \n" +
                    "ਕੁੜੀ \"ਮੇਰੀ ਸਹੇਲੀ ਨੇ ਦੱਸਿਆ ਸੀ MATH ਵਿਚ ਹਰ step ਦੇ ਨੰਬਰ ਮਿਲਦੇ ਆ.. ",
            "ਸਕੂਲ ਟਾਈਮ \n" +
                    "ਜਦੋ ਕਿਸੇ ਦੁੱਜੀ ਕਲਾਸ ਚ ਜਾਂਦੇ ਸੀ ਤਾਂ ਏਵੇਂ \n" +
                    "ਲੱਗਦਾ ਸੀ ਜਿਵੇਂ ਕਿਸੇ ਦੂੱਜੇ ਗ੍ਰਹਿ ਤੇ ਆ ਗਏ \n" +
                    "ਤੇ ਉਸ ਕਲਾਸ ਦੇ ਸਾਰੇ ਬੱਚੇ ਏਵੇਂ ਦੇਖਦੇ ਸੀ \n" +
                    "ਜਿਵੇਂ PK ਆ ਗਿਆ ਹੋਵੇ ",
            " ਜਨਤਾ ਨੂੰ ਮੌਸਮ ਓਸਮ ਦੀ ਪਈ ਆ \n" +
                    "ਸਾਡਾ ਸਾਲਾ ਠੰਡ ਨਾਲ ਕੱਟਾ ਕੰਬੀ ਜਾਂਦਾ",
            " ਜੇਕਰ ਭੀੜ ਵਿੱਚ ਸਭ ਦਾ ਸਿਰ ਝੁਕਿਆ ਹੋਇਆ ਹੈ ਅਤੇ ਤੁਹਾਡਾ ਸਿਰ ਉੱਚਾ ਹੈ ਤਾਂ ਤੁਸੀਂ ਮਹਾਨ ਨਹੀਂ ਹੋ ... \n" +
                    "ਬਲਕਿ ਤੁਹਾਡਾ ਨੈਟ ਪੈਕ ਖਤਮ ਹੋਇਆ ਹੈ.😜😜😜😜",
            "ਕੱਲ ਖ਼ਬਰਾਂ ਵਾਲੀ ਕਹਿੰਦੀ ਸੀ “ ਅਬ ਹਮ ਆਪਕੋ ਸੀਦ੍ਹਾ ਦਿੱਲੀ ਲੈ ਚਲਤੇ ਹੈਂ “ \n" +
                    "ਮੈਂ ਕੱਲ ਦਾ ਏਦਾਂ ਈ ਤਿਆਰ ਹੋਇਆ ਬੈਠਾਂ ਅਜੇ ਤੱਕ ਨੀ ਆਈ...😜"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment must be given an arguments Bundle holding this key before its view is
        // created; the value is passed unchanged to the adapter.
        punjabiCategaryinterface = getArguments().getParcelable("punjabiCategaryinterface");
        View view = inflater.inflate(R.layout.gujarati_fragment_cooltabfragment, container, false);
        // Context is taken from the inflated view and shared by the layout manager and the
        // adapter.
        mcontext = view.getContext();
        funnycategary = view.findViewById(R.id.coolcategary);
        progressBar = view.findViewById(R.id.progress);
        funnycategary.setLayoutManager(new LinearLayoutManager(mcontext, RecyclerView.VERTICAL, false));
        // A new task runs each time the view is created, so a recreated view gets its own adapter.
        new funnytask().execute();
        return view;
    }

    /**
     * Only valid after funnytask has finished creating the adapter; earlier calls throw a
     * NullPointerException.
     */
    public void onDatachage() {
        punjabiCategaryadapter.notifyDataSetChanged();
    }

    /**
     * Takes no input, reports Integer progress and yields a String that is only logged.
     */
    class funnytask extends AsyncTask<Void, Integer, String> {
        /**
         * getSimpleName gives "funnytask", which prefixes every log tag below.
         */
        String TAG = getClass().getSimpleName();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d(TAG + " PreExceute", "On pre Exceute......");
        }

        @Override
        protected String doInBackground(Void... voids) {
            Log.d(TAG + " DoINBackGround", "On doInBackground...");
            // Only the adapter object is built here, off the main thread; it is attached to the
            // RecyclerView later, in onPostExecute.
            punjabiCategaryadapter = new PunjabiCategaryadapter(mcontext, funny, punjabiCategaryinterface);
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
            // onPostExecute runs on the main thread, where view changes must be made, so the
            // adapter is attached and the spinner hidden here.
            funnycategary.setAdapter(punjabiCategaryadapter);
            progressBar.setVisibility(View.GONE);
        }
    }
}
