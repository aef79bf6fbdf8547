/*
 * Toolbar command that returns the current preview frame to showing one page at a time. It is
 * enabled only while a frame is active, the frame is in two-page mode, and the document does not
 * have exactly one page. That is the reverse of the two-page command, so at most one of the two is
 * enabled at any time.
 */
package com.tallezo.worksheet.controller.file.printpreview;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;

public class WmiPrintPreviewSinglePage extends WmiPrintPreviewCommand {

    public WmiPrintPreviewSinglePage() {
        super("PrintPreview.SinglePage");
    }

    @Override
    public void execute(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
        PrintPreviewFrame frame = PrintPreviewFrame.getInstance();
        // The check is repeated here because the command may run while the button state is stale.
        if (frame!=null && isEnabled((WmiView)null)) {
            frame.setSinglePage(true);
        }
    }

    /* (non-Javadoc)
     * @see com.tallezo.worksheet.controller.file.printpreview.WmiPrintPreviewCommand#isEnabled(com.tallezo.mathdoc.view.WmiView)
     */
    public boolean isEnabled(WmiView view) {
        PrintPreviewFrame frame = PrintPreviewFrame.getInstance();
        boolean enabled = false;
        if (frame!=null) {
            // Because a one-page book is always shown alone, the single-page command stays
            // disabled for it too.
            enabled = (!frame.isSinglePage() && (frame.getPageCount()!=1));                
        }
        return enabled;
    }

	
}
