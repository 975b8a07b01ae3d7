/*
 * Callback through which the sticker grid hands over a tapped sticker.
 */
package comm.balintpunjabi.photopunjabi.myinterface;

import com.xiaopo.flying.sticker.Sticker;

public interface PunjabiStickerselectinterface {

    void onStickerClickListener(Sticker sticker);
}
