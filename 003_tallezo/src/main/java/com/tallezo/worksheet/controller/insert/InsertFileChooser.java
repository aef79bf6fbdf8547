package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.dialog.ResourceFileChooser;
import com.tallezo.mathdoc.io.ExtensionFileFilter;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.controller.format.HyperlinkProperties;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class InsertFileChooser extends ResourceFileChooser {

    /**
     * Pairs of extension and description. The constructor reads them two at a time, so the length
     * must stay even.
     */
    public static final String WORKSHEET_FORMATS[] = {
            "mw", "Maple Worksheet",
            "mws", "Maple Classic Worksheet",
            "xml", "Maple Classic Worksheet As XML",
            "mwz", "Maple Compressed Worksheet",
            "maplet", "Maplet",
            "mpl", "Maple Input",
            "txt", "Text" };

    public static final String MAPLET_FORMATS[] = { "maplet", "Maplet" };

    // The following is the list of extensions of the formats for which we allow loading
    public static final String LOAD_FORMATS[] = { "mws", "mw", "ms", "xml", "mwz", "maplet", "mpl", "txt" };

    public InsertFileChooser(String formats[]) {
        super("Select");

        ExtensionFileFilter allFormatsFilter = new ExtensionFileFilter(LOAD_FORMATS, "All Formats");

        // On Mac only the combined filter is set, and no per-format filters are added.
        if (RuntimePlatform.isMac()) {
            setFileFilter(allFormatsFilter);
        } else {
            // add a filter for each supported format, as well as the all formats filter
            boolean bAll = (WORKSHEET_FORMATS == formats);
            if (bAll) {
                addChoosableFileFilter(allFormatsFilter);
            }
            for (int i = 0; i < formats.length; i += 2) {
                addChoosableFileFilter(new ExtensionFileFilter(formats[i], formats[i + 1]));
            }

            // set the current format filter
            FileFilter filters[] = getChoosableFileFilters();
            if (bAll) {
                // Index 0 is a filter already in the list before these additions. So index 1 is
                // allFormatsFilter and index 2 is "mw", the first WORKSHEET_FORMATS entry. Without
                // bAll, index 1 is the first pair from formats.
                setFileFilter(filters[2]); // select the Maple Worksheet
            } else {
                setFileFilter(filters[1]);
            }
        }
    }

    public String getBundleName() {
        return "com.tallezo.worksheet.controller.insert.resources.Insert";
    }

    // Rejects a file that does not exist and tells the user about it.
    public boolean acceptFile(File file) {
        if (file.exists()) {
            return true;
        } else {
            HyperlinkProperties.showMessage("File_Not_Found", "File_Not_Found_Message", file.getName());
            return false;
        }
    }
}
