/*
 * Shows the images of one category in a three-column vertical grid and passes a tapped image's
 * name to the host activity. The category index comes in through newInstance's arguments and is
 * read back in onCreate. It picks a name from PunjabiMyUtils.categaryname, which is used both to
 * list the asset images and to configure the adapter. Taps flow from the adapter's callback to
 * onButtonPressed and then to the activity, which onAttach requires to implement
 * OnFragmentInteractionListener.
 */
package comm.balintpunjabi.photopunjabi.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import comm.balintpunjabi.photopunjabi.R;
import comm.balintpunjabi.photopunjabi.activity.PunjabiMyUtils;
import comm.balintpunjabi.photopunjabi.adapter.PunjabiCategory_image_Adaptor;
import comm.balintpunjabi.photopunjabi.myinterface.PunjabiBgimageinterface;

public class PunjabiBackgroundImage extends Fragment {
    private static final String ARG_PARAM1 = "Index";
    private static final String ARG_PARAM2 = "interface";
    private String mParam1;
    private String mParam2;
    private PunjabiCategory_image_Adaptor image_adaptor;
    private OnFragmentInteractionListener mListener;
    private RecyclerView catogryItem;
    /**
     * Holds the category position; it stays 0 when the fragment has no arguments.
     */
    private int index;

        public PunjabiBackgroundImage() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param index Index.
     * @return A new instance of fragment PunjabiBackgroundImage.
     */
    public static PunjabiBackgroundImage newInstance(int index) {
        // The index is passed in arguments rather than through a constructor, so it survives when
        // the system recreates the fragment with the empty constructor.
        PunjabiBackgroundImage fragment = new PunjabiBackgroundImage();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            index = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.gujarati_fragment_background_image, container, false);
        catogryItem=view.findViewById(R.id.itemincategary);
        // Nested scrolling is turned off so that the grid does not take part in a scrolling
        // parent's nested scroll.
        catogryItem.setNestedScrollingEnabled(false);
        image_adaptor=new PunjabiCategory_image_Adaptor(getContext(), PunjabiMyUtils.getimagefromassetsfolder(PunjabiMyUtils.categaryname[index]), new PunjabiBgimageinterface() {
            @Override
            public void OnItemselected(String name, View view) {
                onButtonPressed(name);
            }
        }, PunjabiMyUtils.categaryname[index]);

        catogryItem.setLayoutManager(new GridLayoutManager(getContext(),3,GridLayoutManager.VERTICAL,false));
        catogryItem.setItemAnimator(new DefaultItemAnimator());
        catogryItem.setAdapter(image_adaptor);
        return view;
    }

    /**
     * Drops the tap when no activity is attached, since mListener is null before onAttach and
     * after onDetach.
     */
    public void onButtonPressed(String uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws at attach time, so a host without the listener fails at once instead of silently
        // losing taps.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }










    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(String uri);
    }
}
