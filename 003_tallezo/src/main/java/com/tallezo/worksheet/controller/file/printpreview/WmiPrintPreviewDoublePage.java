/*
 * Toolbar command that switches the current preview frame to showing pages in facing pairs. It is
 * enabled only while a frame is active, that frame is in single-page mode, and the document does
 * not have exactly one page. execute repeats the isEnabled check, so a call while the command is
 * disabled does nothing.
 */
package com.tallezo.worksheet.controller.file.printpreview;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;

public class WmiPrintPreviewDoublePage extends WmiPrintPreviewCommand {

	public WmiPrintPreviewDoublePage() {
		super("PrintPreview.DoublePage");
	}

	@Override
	public void execute(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
        PrintPreviewFrame frame = PrintPreviewFrame.getInstance();
        // The check is repeated here because execute can be reached while the button state is
        // stale.
        if (frame!=null && isEnabled((WmiView)null)) {
        	frame.setSinglePage(false);
        }
	}

    /* (non-Javadoc)
     * @see com.tallezo.worksheet.controller.file.printpreview.WmiPrintPreviewCommand#isEnabled(com.tallezo.mathdoc.view.WmiView)
     */
    public boolean isEnabled(WmiView view) {
        PrintPreviewFrame frame = PrintPreviewFrame.getInstance();
        boolean enabled = false;
        if (frame!=null) {
            enabled = (frame.isSinglePage() && (frame.getPageCount()!=1));                
        }
        return enabled;
    }     
	
}
