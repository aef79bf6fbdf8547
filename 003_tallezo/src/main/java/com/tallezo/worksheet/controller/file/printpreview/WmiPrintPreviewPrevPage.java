/*
 * Toolbar command that moves the preview back one page. It is bound to the Page Up key through the
 * key binding that WmiPrintPreviewNextPage's createToolButton installs for both the focused button
 * and the focused window. It is enabled only when a frame is active and its current page is above
 * zero. Moving back from index 1 gives 0, which setCurrentPage accepts in either display mode.
 */
package com.tallezo.worksheet.controller.file.printpreview;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

public class WmiPrintPreviewPrevPage extends WmiPrintPreviewNextPage {

	/**
	 * Constructor
	 */
	public WmiPrintPreviewPrevPage() {
		// Passes its own command name to the protected constructor, so the inherited
		// createToolButton builds the button for this command.
		super("PrintPreview.PrevPage");
	}

	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.controller.WmiCommand#execute(java.awt.event.ActionEvent)
	 */
	@Override
	public void execute(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
	    if (isEnabled((WmiView)null)) {
	        PrintPreviewFrame frame = PrintPreviewFrame.getInstance();
	        int pageToShow = frame.getCurrentPage() - 1;
	        frame.setCurrentPage(pageToShow);
	    }
	}

	public boolean isEnabled(WmiView view) {
        PrintPreviewFrame frame = PrintPreviewFrame.getInstance();
        boolean enabled = false;
        if (frame!=null) {
            // This test does not depend on the display mode; any page above the first can step
            // back.
            enabled = (frame.getCurrentPage()>0);
        }
        return enabled;
	}

	@Override
    protected KeyStroke getKeyBinding() {
        // Overrides the key that the inherited createToolButton binds.
        return KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP, 0);
	}
	
}
