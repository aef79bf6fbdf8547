/*
 * Writes a Maplet element tree to disk, either straight to a known file or through a save dialog.
 * saveFile writes directly when it has a current file and otherwise falls back to saveAsFile,
 * which opens a dialog positioned on that file or on the stored directory. Each call builds a new
 * chooser through getSaver, which installs the .maplet filter and, when allowXML is true, an .xml
 * filter. The chooser's save method performs the write through MapletBuilderUtilities.saveToFile
 * and shows an error alert whenever a non-null file could not be written.
 */
package com.tallezo.mapletbuilder.ui;

import com.tallezo.mapletbuilder.elements.Maplet;
import com.tallezo.mathdoc.dialog.WmiFileWriteChooser;
import com.tallezo.mathdoc.io.WmiFileFilter;

import java.awt.Component;
import java.io.File;

import javax.swing.filechooser.FileFilter;

public class MapletFileSaver {

    /**
     * When false, getSaver registers only the .maplet filter, so the dialog offers no XML output.
     */
    private boolean allowXML = true;
    protected File directory = null;

    public MapletFileSaver() {
        this(true);
    }

    public MapletFileSaver(boolean allowXML) {
        this.allowXML = allowXML;
    }

    public void setDirectory(File directory) {
        this.directory = directory;
    }

    public File getDirectory() {
        return this.directory;
    }

    /**
     * The dialog is parented on the MapletBuilder singleton, not on a caller-supplied component.
     * Returns the approved selection, or null when the dialog is not approved.
     */
    public File saveAsFile(Maplet saveElement, File currentFile) {
        MapletFileSaveChooser fc = getSaver(saveElement, currentFile);
        if (currentFile != null) {
            fc.setCurrentDirectory(currentFile);
        } else {
            fc.setCurrentDirectory(getDirectory());
        }
        fc.rescanCurrentDirectory();
        return fc.saveAs(MapletBuilder.getInstance());
    }

    public File saveAsFile(Maplet saveElement) {
        return saveAsFile(saveElement, null);
    }

    /**
     * With no current file this acts as Save As with nothing preselected. With one, no dialog
     * appears: the file is written and returned, or null is returned after the error alert if
     * writing failed.
     */
    public File saveFile(Maplet saveElement, File currentFile) {
        File filename = null;
        if (currentFile == null) {
            filename = saveAsFile(saveElement, null);
        } else {
            MapletFileSaveChooser fc = getSaver(saveElement, currentFile);
            filename = fc.save(currentFile);
        }
        return filename;
    }

    /**
     * The constructor only records the root element and the existing file, so the filters must be
     * installed here before the chooser is used.
     */
    protected MapletFileSaveChooser getSaver(Maplet saveElement, File file) {
        MapletFileSaveChooser fc = new MapletFileSaveChooser(saveElement, file);
        fc.setFilters(this.allowXML);
        return fc;
    }

    protected static class MapletFileSaveChooser extends WmiFileWriteChooser {

        private static final String RESOURCE_PATH = "com.tallezo.mapletbuilder.ui.resources.MapletBuilder";

        private static final String SAVE = "Save_As_Title";

        protected static final String EXTENSION_MAPLET = "maplet";
        protected static final String EXTENSION_XML = "xml";

        protected static final String DESCRIPTION_MAPLET = "Maplet File";
        protected static final String DESCRIPTION_XML = "Maplet XML File";

        private WmiFileFilter mapletFilter = null;
        private WmiFileFilter xmlFilter = null;

        /**
         * Preselected by saveAs, but only if it still exists on disk.
         */
        private File existingFile = null;
        private Maplet mapletRoot = null;

        protected MapletFileSaveChooser(Maplet mapletRoot) {
            this(mapletRoot, null);
        }

        protected MapletFileSaveChooser(Maplet mapletRoot, File existingFile) {
            super(SAVE);
            this.mapletRoot = mapletRoot;
            this.existingFile = existingFile;
            this.setMultiSelectionEnabled(false);
        }

        protected void setFilters(boolean allowXML) {
            this.mapletFilter = new WmiFileFilter(EXTENSION_MAPLET, DESCRIPTION_MAPLET);
            addChoosableFileFilter(this.mapletFilter);
            if (allowXML) {
                this.xmlFilter = new WmiFileFilter(EXTENSION_XML, DESCRIPTION_XML);
                addChoosableFileFilter(this.xmlFilter);
            }
            setFileFilter(this.mapletFilter);
        }

        /**
         * Get the extension that should be added to the file being written, since we may want to differentiate between the
         * XML and Maplet formats, depending upon the selected filter
         * 
         */
        private String getExtension() {
            // Falls back to maplet unless the active filter is the very xmlFilter instance. So
            // when allowXML was false, leaving xmlFilter null, or when any other filter is active,
            // the result stays maplet.
            String ext = EXTENSION_MAPLET;
            FileFilter currentFilter = getFileFilter();
            if (currentFilter != null) {
                if (currentFilter == xmlFilter) {
                    ext = EXTENSION_XML;
                }
            }
            return ext;
        }

        protected boolean processApprovedFile(File file) {
            boolean success = false;
            // The extension of the active filter is attached first, and it is this adjusted file
            // that both the writability check and save use.
            File realFile = appendExtension(file, getExtension());
            // Success needs both this check and a non-null result from save.
            success = canWrite(realFile, true, true);
            if (success) {
                success = (save(realFile) != null);
            }
            return success;
        }

        protected File saveAs(Component parent) {
            File selectedFile = null;
            // A stale file that has been deleted is not preselected, so the dialog then opens with
            // no selection.
            if (this.existingFile != null) {
                if (this.existingFile.exists()) {
                    setSelectedFile(this.existingFile);
                }
            }
            int returnValue = showSaveDialog(parent);
            if (returnValue == APPROVE_OPTION) {
                selectedFile = getSelectedFile();
            }
            return selectedFile;
        }

        /**
         * A null file returns null without an alert. Otherwise a failed writability check or a
         * false result from saveToFile both return null and show the SaveError alert.
         */
        protected File save(File file) {
            File save = null;
            if (file != null) {
                if (canWrite(file, true, false)) {
                    if (MapletBuilderUtilities.saveToFile(file, mapletRoot, true, new StringBuffer(), true)) {
                        save = file;
                    }
                }
                if (save == null) {
                    MapletBuilderUtilities.createMessageDialog("Alert.SaveError", 105, 0).show();
                }
            }
            return save;
        }

        public String getResourcePath() {
            return RESOURCE_PATH;
        }

    }

}
