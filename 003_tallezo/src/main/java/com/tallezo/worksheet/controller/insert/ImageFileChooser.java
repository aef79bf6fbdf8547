/*
 * Shows a multi-select image open dialog from inside its own constructor. The dialog starts in the
 * directory cached under the "Files"/"Insert" property and starts with the all-formats filter
 * selected. Callers read getDialogResult and getStreams once the constructor returns. Each file
 * passed to acceptFile that exists is opened as a FileInputStream, added to the shared list, and
 * its directory is written back to the same property. A null or missing file beeps, and a missing
 * file also empties the list.
 */
package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.dialog.ResourceFileChooser;
import com.tallezo.mathdoc.io.ExtensionFileFilter;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;

import java.awt.Toolkit;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;

public class ImageFileChooser extends ResourceFileChooser {

    /**
     * Union of every extension in the filters below, used by the default "All Image Formats"
     * filter.
     */
    protected static final String[] IMAGE_FORMATS = { "gif", "jpg", "jpeg", "jpe", "png", "bmp", "tif", "tiff", "jfx",
            "pnm", "fpx" };
    protected static final String[] JPEG_FORMATS = { "jpg", "jpeg", "jpe" };
    protected static final String[] TIFF_FORMATS = { "tif", "tiff", "jfx" };

    /**
     * Raw list of FileInputStream, one per opened file, in the order the files were accepted.
     */
    private ArrayList streams;
    private int dialogResult;

    public ImageFileChooser() {
        super("Load_Image");

        // Created before the modal dialog opens at the end of the constructor, so the list exists
        // for any file the chooser accepts.
        streams = new ArrayList();
        setMultiSelectionEnabled(true);

        ExtensionFileFilter allFormatsFilter = new ExtensionFileFilter(IMAGE_FORMATS, "All Image Formats");
        addChoosableFileFilter(allFormatsFilter);
        addChoosableFileFilter(new ExtensionFileFilter("gif", "Graphics Interchange Format"));
        addChoosableFileFilter(new ExtensionFileFilter(JPEG_FORMATS, "Joint Photographic Experts Group"));
        addChoosableFileFilter(new ExtensionFileFilter("png", "Portable Network Graphics"));
        addChoosableFileFilter(new ExtensionFileFilter("bmp", "Bitmap Graphics"));
        addChoosableFileFilter(new ExtensionFileFilter(TIFF_FORMATS, "Tagged Image File Format"));
        addChoosableFileFilter(new ExtensionFileFilter("pnm", "Portable aNyMap"));
        addChoosableFileFilter(new ExtensionFileFilter("fpx", "Kodak FlashPix"));

        setFileFilter(allFormatsFilter);

        // set the current dir if one is cached
        String dir = WmiWorksheet.getInstance().getProperties().getProperty("Files", "Insert", true);
        if ((dir != null) && (dir.length() > 0))
            setCurrentDirectory(new File(dir));

        // showOpenDialog is modal, so this constructor returns only after the user closes the
        // dialog.
        dialogResult = showOpenDialog(WmiWorksheet.getWindowFrame());
    }

    public int getDialogResult() {
        return dialogResult;
    }

    private void openImageFile(File file) {
        if (file != null) {
            try {
                String filename = file.getAbsolutePath();

                FileInputStream filestream = new FileInputStream(filename);
                streams.add(filestream);

                // update the cache with the new directory
                WmiWorksheetProperties store = WmiWorksheet.getInstance().getProperties();
                if (store != null)
                    store.setProperty("Files", "Insert",
                            filename.substring(0, (filename.length() - file.getName().length())), true);

            } catch (FileNotFoundException e1) {
                // On failure nothing is added to streams and the cached directory is left
                // unchanged.
                WmiWorksheetInsertImage.showErrorDialog();
            }
        } else {
            Toolkit.getDefaultToolkit().beep();
        }
    }

    public ArrayList getStreams() {
        return streams;
    }

    /**
     * Sizes the array from available() and fills it with a single read; the stream is neither
     * reset nor closed here.
     */
    public static byte[] readStreamBytes(FileInputStream stream) throws java.io.IOException {
        byte[] bytes = new byte[stream.available()];
        stream.read(bytes);

        return bytes;
    }

    protected boolean acceptFile(File file) {
        if (file != null && file.exists()) {
            openImageFile(file);
            return true;
        } else {
            Toolkit.getDefaultToolkit().beep();
            // Discards every stream collected so far, so one missing file empties the whole
            // result.
            streams.clear();

            return false;
        }
    }

    public String getBundleName() {
        return "com.tallezo.worksheet.controller.insert.resources.Insert";
    }
}
