/*
 * Shows a fixed list of multi-line text entries in a vertical RecyclerView. onCreateView reads a
 * callback from the fragment arguments, inflates the layout, sets up the list and starts
 * wisdomtask. The task builds the adapter from the context, the text array and the callback in
 * doInBackground, then onPostExecute attaches it and hides the progress bar. onDatachage lets
 * other code ask the adapter to redraw once it exists.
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

public class PunjabiWisdomtabfragment extends Fragment {
    /**
     * Callback read from the arguments and passed unchanged to the adapter.
     */
    PunjabiCategaryinterface punjabiCategaryinterface;
    Context mcontext;
    RecyclerView wisdomcategary;
    ProgressBar progressBar;
    PunjabiCategaryadapter punjabiCategaryadapter;
    /**
     * Each array element is one list item, with its lines joined by "\n"; a few letters are
     * written as Unicode escapes instead of literal characters.
     */
    String[] wisdom={ " ਮੈ ਪਿਓ ਦੇ ਪਿਆਰ ਲਈ \n" +
            "ਕੋਈ ਦਿਨ ਨਹੀਂ ਰੱਖਿਆ \n"+"ਦਿਖਾਵੇ ਦੇ ਸਟੇਟਸ ਨਾਲੋਂ ਚੰ\u0a5aਾ ਏ \n"+
            "ਮੈ ਪਿਓ ਦੇ ਕਹਿਣੇ ਵਿਚ ਰਹੋ \n"+"ਓਹਨਾ ਦਾ ਸਤਿਕਾਰ ਕਰੋ ",
            "  \u0a5bਿੰਦੇਗੀ ਕਿ ਚੀਜ ਹੈ \n"+"ਪਲ ਪਲ ਬੰਦੇ ਦਾ ਹਿਸਾਬ ਲੈਂਦੀ ਹੈ \n"+"ਕਦੇ ਹਸਾਉਂਦੀ ਹੈ ਕਦੇ ਰਵਾਉਂਦੀ ਹੈ \n"+
                    "ਆਪਣਾ ਕੌਣ ਪਰਾਇਆ ਕੌਣ ਇਹ ਵੀ ਵਹਿਮ ਮਿਟਾਉਂਦੀ ਹੈ ",
            "  ਕਿਸੇ ਦੀ ਵੀ ਹੇਠੀ ਨਾ ਕਰੋ \n"+"ਆਪਣੇ ਤੋੰ ਵੱਡਾ ਪਿਓ ਵਰਗਾ ਹੁੰਦਾ ਹੈ \n"+"ਬਰਾਬਰ ਵਾਲਾ ਭਰਾ ਵਰਗਾ ਤੇ ਹੇਠਾਂ ਵਾਲਾ ਪੁੱਤ ਵਰਗਾ ",
            " ਹੰਕਾਰ ਦੱਸ ਦਿੰਦਾ ਹੈ ਕਿੰਨਾ ਪੈਸਾ ਹੈ \n"+"ਸੰਸਕਾਰ ਦੱਸ ਦਿੰਦੇ ਹਨ ਪਰਿਵਾਰ ਕਿਵੇਂ ਦਾ ਹੈ \n"+
                    "ਬੋਲੀ ਦੱਸ ਦਿੰਦੀ ਹੈ ਇਨਸਾਨ ਕਿਵੇਂ ਦਾ ਹੈ \n"+"ਬਹਿਸ ਦੱਸ ਦਿੰਦੀ ਹੈ ਗਿਆਨ ਕਿਵੇਂ ਦਾ ਹੈ ",
            " ਪਿਆਰ ਸਭ ਨੂੰ ਕਰੋ \n"+"ਵਿਸ\u0a3cਵਾਸ ਕੁਝ ਕੁ ਤੇ ਕਰੋ \n"+"ਬੁਰਾ ਕਿਸੇ ਦਾ ਨਾ ਕਰੋ " ,
            "  ਕਦੇ ਕਦੇ ਹੰਝੂ ਮੁਸਕਾਨ ਤੋਂ ਜਿਆਦਾ ਵਿਸ\u0a3cੇਸ\u0a3c ਹੁੰਦੇ ਨੇ, \n"+"ਕਿਓਂਕਿ ਮੁਸਕਰਾਹਟ ਤਾ ਸਾਰਿਆਂ ਲਈ ਹੁੰਦੀ ਏ, \n"+
                    "ਪਰ ਹੰਝੂ ਓਹਨਾ ਲਈ ਹੁੰਦੇ ਹਨ ਜਿਨ੍ਹਾਂ ਨੂੰ ਅਸੀਂ ਖੋਣਾ ਨਹੀਂ ਚਾਹੁੰਦੇ।",
            " ਜੋ ਖੁਦ ਤਾਕਤਵਰ ਹੋ ਕੇ, ਕਮ\u0a5bੋਰਾਂ ਦੀਆਂ ਗੱਲਾਂ ਸਹਿਣ ਕਰਦਾ ਹੈ, \n" +
                    "ਉਸਨੂੰ ਹੀ ਅਸਲ ਵਿੱਚ ਮਾ\u0a5e ਕਰਨਾ ਕਹਿੰਦੇ ਨੇ !!",
            " ਜੇ ਬੁਲੰਦੀ ਦੀ ਉਡਾਨ ਤੇ ਹੋ ਤਾਂ ਥੋੜਾ ਜਿਹਾ ਸਬਰ ਕਰੋ, \n"+"ਪਰਿੰਦੇ ਦੱਸਦੇ ਨੇ ਕਿ ਅਸਮਾਨ ਵਿੱਚ ਟਿਕਾਣੇ ਨਹੀਂ ਹੁੰਦੇ.",
            " ਸਾਡੇ ਲਈ ਅੱਜ ਹੀ ਸਭ ਕੁੱਝ ਹੈ, \n" +
                    "ਭਵਿੱਖ ਦੀ ਚਿੰਤਾ ਕਮ\u0a5bੋਰ ਬਣਾ ਦਿੰਦੀ ਹੈ, \n" +
                    "ਤੇ ਬੀਤਿਆ ਹੋਇਆ ਕੱਲ ਸਾਨੂੰ ਅੱਗੇ ਨਹੀਂ ਵੱਧਣ ਦਿੰਦਾ !",
            " ਤਮਾਤਾ ਪਿਤਾ ਤੋਂ ਬਾਅਦ ਜੇ ਕੋਈ ਸਭ ਤੋਂ \u0a5bਿਆਦਾ ਪ੍ਰੇਰਨਾ ਦਿੰਦਾ ਹੈ ਤਾਂ, \n" +
                    "ਉਹ ਹੈ ਬੱਸ ਦਾ ਕੰਡਕਟਰ ਜੋ ਕਹਿੰਦਾ ਹੈ ਅੱਗੇ ਵੱਧਦੇ ਅੱਗੇ ਵੱਧਦੇ ਰਹੋ."};
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Precondition: the fragment must be created with an arguments Bundle holding a Parcelable
        // under exactly this key.
        punjabiCategaryinterface= getArguments().getParcelable("punjabiCategaryinterface");
        View view = inflater.inflate(R.layout.gujarati_fragment_festivaltabfragment,container,false);
        // Context taken from the inflated view; both the layout manager and the adapter use it.
        mcontext=view.getContext();
        wisdomcategary=view.findViewById(R.id.festivalcategary);
        progressBar=view.findViewById(R.id.progress);
        // Vertical and not reversed, so the first array entry is shown at the top.
        wisdomcategary.setLayoutManager(new LinearLayoutManager(mcontext,LinearLayoutManager.VERTICAL,false));
        // Until onPostExecute runs, the RecyclerView has no adapter and the progress bar stays
        // visible.
        new wisdomtask().execute();
        return view;

    }

    public void onDatachage(){

        // Throws if called before wisdomtask has built the adapter in doInBackground, since the
        // field is still null until then.
        punjabiCategaryadapter.notifyDataSetChanged();
    }
    /**
     * TAG is the simple class name, used as a prefix for every log tag in the task.
     */
    class wisdomtask extends AsyncTask<Void,Integer,String>{String TAG=this.getClass().getSimpleName();
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d(TAG+" PreExceute","On pre Exceute......");
        }

        @Override
        protected String doInBackground(Void... voids) {
            Log.d(TAG+" DoINBackGround","On doInBackground...");
            // Writes the outer fragment's field, which onPostExecute and onDatachage read later.
            punjabiCategaryadapter = new PunjabiCategaryadapter(mcontext,wisdom, punjabiCategaryinterface);
            // This string is only passed to onPostExecute, where it is logged.
            return "You are at PostExecute";
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            Log.d(TAG+" onProgressUpdate","You are in progress update ... " + values[0]);

        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Log.d(TAG+" onPostExecute", ""+result);
            // Runs on the main thread after doInBackground returns, so the adapter built there is
            // ready to attach.
            wisdomcategary.setAdapter(punjabiCategaryadapter);
            // The progress bar is hidden only after the adapter is attached, so it covers the
            // whole time the list is empty.
            progressBar.setVisibility(View.GONE);

        }
    }
}
