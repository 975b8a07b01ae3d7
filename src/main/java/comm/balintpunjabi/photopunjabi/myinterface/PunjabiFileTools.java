package comm.balintpunjabi.photopunjabi.myinterface;

/**
 * Hears the outcome of PunjabiFileHandlers.createFile and deleteFile.
 */
public interface PunjabiFileTools {

    void isCreated(boolean created);

    /**
     * The preview closes on true, and the editor ignores both calls.
     */
    void isDeleted(boolean deleted);
}
