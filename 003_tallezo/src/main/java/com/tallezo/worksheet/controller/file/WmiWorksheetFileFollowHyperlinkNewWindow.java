/*
 * Follows the hyperlink at the caret, passing target mode 100 to the base command's link
 * processing.
 */
package com.tallezo.worksheet.controller.file;

public class WmiWorksheetFileFollowHyperlinkNewWindow extends WmiWorksheetFileFollowHyperlink {
    public WmiWorksheetFileFollowHyperlinkNewWindow() {
        super("File.FollowHLNewWindow");
    }

    protected int getTargetMode() {
        return 100;
    }
}
