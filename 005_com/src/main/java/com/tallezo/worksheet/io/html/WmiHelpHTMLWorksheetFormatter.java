/*
 * An HTML worksheet formatter that also keeps an output file name, which starts as
 * "html_export.html" and is replaced by the four-argument setOptions.
 */
package com.tallezo.worksheet.io.html;

import com.tallezo.worksheet.view.WmiWorksheetView;

public class WmiHelpHTMLWorksheetFormatter extends WmiHTMLWorksheetFormatter {
    private String filename = "html_export.html";

    public WmiHelpHTMLWorksheetFormatter(WmiWorksheetView view) {
        super(view);
    }

    public String getFilename() {
        return filename;
    }

    public void setOptions(boolean cacheImages, int exportIndent, String filename, String dtdPath)
    {
    	// Stored before delegating the remaining options, so any passed value, null included,
    	// replaces the default.
    	this.filename = filename;    
        super.setOptions(cacheImages, exportIndent, dtdPath);

    }
    
}
