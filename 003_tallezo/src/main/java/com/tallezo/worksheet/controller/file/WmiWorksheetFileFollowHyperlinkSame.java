/*
 * Follows the hyperlink at the caret using target mode 101 in place of the default -1.
 */
package com.tallezo.worksheet.controller.file;

public class WmiWorksheetFileFollowHyperlinkSame extends WmiWorksheetFileFollowHyperlink {
    public WmiWorksheetFileFollowHyperlinkSame() {
        super("File.FollowHLSame");
    }

    protected int getTargetMode() {
        return 101;
    }
}
