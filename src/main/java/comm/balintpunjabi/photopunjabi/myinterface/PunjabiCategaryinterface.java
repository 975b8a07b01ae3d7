package comm.balintpunjabi.photopunjabi.myinterface;

import android.os.Parcelable;

/**
 * Handed to the quote fragments in their arguments under "punjabiCategaryinterface"; hears the
 * tapped quote.
 */
public interface PunjabiCategaryinterface extends Parcelable {

    /**
     * text is the tapped quote, which the editor shows as it is.
     */
    void categaryselected(String text);
}
