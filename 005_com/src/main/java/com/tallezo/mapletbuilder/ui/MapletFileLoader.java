/*
 * Shows a single-selection open dialog for Maplet documents and returns the approved file, or null
 * for any other dialog result. doLoad builds a fresh MapletFileChooser on every call, so filters
 * and selection never carry over between calls, and it starts the dialog in the directory last
 * given to setDirectory. The nested chooser's processApprovedFile reads the chosen file into the
 * MapletBuilder singleton and, on success, records the file there and clears its modified flag.
 */
package com.tallezo.mapletbuilder.ui;

import com.tallezo.mapletbuilder.xml.MapletTransformer;
import com.tallezo.mathdoc.dialog.WmiFileChooser;
import com.tallezo.mathdoc.io.WmiFileFilter;

import java.awt.Component;
import java.io.File;

public class MapletFileLoader {

    private Component parent = null;
    /**
     * Read only when doLoad builds its chooser, so changing it while a dialog is open has no
     * effect on that dialog.
     */
    protected File directory = null;

    public MapletFileLoader(Component parent) {
        this.parent = parent;
    }

    public void setDirectory(File directory) {
        this.directory = directory;
    }

    public File getDirectory() {
        return this.directory;
    }

    public File doLoad() {
        File filename = null;
        MapletFileChooser fc = new MapletFileChooser();
        fc.setCurrentDirectory(this.directory);
        // Rescanning after the directory change makes the listing show the folder's current
        // contents.
        fc.rescanCurrentDirectory();
        int returnValue = fc.showOpenDialog(this.parent);
        if (returnValue == WmiFileChooser.APPROVE_OPTION) {
            filename = fc.getSelectedFile();
        }
        return filename;
    }

    protected static class MapletFileChooser extends WmiFileChooser {

        private static final String TITLE_KEY = "Open_Title";
        private static final String RESOURCE = "com.tallezo.mapletbuilder.ui.resources.MapletBuilder";

        protected static final String EXTENSION_MAPLET = "maplet";
        protected static final String EXTENSION_XML = "xml";

        protected static final String DESCRIPTION_MAPLET = "Maplet File";
        protected static final String DESCRIPTION_XML = "Maplet XML File";

        WmiFileFilter mapletFilter = null;
        WmiFileFilter xmlFilter = null;

        protected MapletFileChooser() {
            super(TITLE_KEY);
            setMultiSelectionEnabled(false);
            setFilters();
            rescanCurrentDirectory();
        }

        /**
         * Both filters are registered before the maplet one is selected, so the dialog opens
         * filtered on .maplet files while .xml stays available.
         */
        protected void setFilters() {
            mapletFilter = new WmiFileFilter(EXTENSION_MAPLET, DESCRIPTION_MAPLET);
            xmlFilter = new WmiFileFilter(EXTENSION_XML, DESCRIPTION_XML);
            addChoosableFileFilter(mapletFilter);
            addChoosableFileFilter(xmlFilter);
            setFileFilter(mapletFilter);
        }

        /**
         * Picks the loader by the file's extension, ignoring case; any other extension loads
         * nothing and returns false. Load mode stays on for the whole load call, so elements read
         * from the file are added while it is set.
         */
        protected boolean processApprovedFile(File file) {
            boolean success = false;
            MapletBuilder parent = MapletBuilder.getInstance();
            // temporarily disable adding elements to the project
            parent.setInLoad(true);
            if (WmiFileFilter.getFileExtension(file).equalsIgnoreCase(EXTENSION_MAPLET)) {
                success = MapletTransformer.loadFromMaplet(file, parent);
            } else if (WmiFileFilter.getFileExtension(file).equalsIgnoreCase(EXTENSION_XML)) {
                success = MapletTransformer.loadFromXML(file, parent);
            }

            // reenable adding elements to the project
            parent.setInLoad(false);
            // A failed open never calls setFile or setModified, so the builder keeps its previous
            // file and modified state.
            if (success) {
                parent.setFile(file);
                parent.setModified(false);
            }
            return success;
        }

        public String getResourcePath() {
            return RESOURCE;
        }

    }

}
