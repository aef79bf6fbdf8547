/*
 * Follows the hyperlink at the caret with target mode 102, and is disabled for null views and for
 * views inside a help worksheet.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.help.WmiHelpWorksheetView;

public class WmiWorksheetFileFollowHyperlinkNewTab extends WmiWorksheetFileFollowHyperlink {
    public WmiWorksheetFileFollowHyperlinkNewTab() {
        super("File.FollowHLNewTab");
    }

    /**
     * The mode is passed to the base command's link processing.
     */
    protected int getTargetMode() {
        return 102;
    }

    public boolean isEnabled(WmiView view) {
        return view != null && super.isEnabled(view) && !(view.getDocumentView() instanceof WmiHelpWorksheetView);
    }
}
