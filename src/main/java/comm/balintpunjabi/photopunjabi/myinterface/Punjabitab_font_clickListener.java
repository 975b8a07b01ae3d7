/*
 * Callback reporting the index of the tapped font in the list.
 */
package comm.balintpunjabi.photopunjabi.myinterface;

public interface Punjabitab_font_clickListener {

    void itemClicked(int position);
}
