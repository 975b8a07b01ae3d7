package comm.balintpunjabi.photopunjabi.myinterface;

import android.view.View;

/**
 * Hears which background picture was tapped, by its asset path.
 */
public interface PunjabiBgimageinterface {

    /** name is the asset path "category/file" of the tapped background picture. */
    void OnItemselected(String name, View view);
}
