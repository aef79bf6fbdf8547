package com.tallezo.worksheet.controller.file.printpreview;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.view.WmiView;

/**
 * This class defines functionality shared by all the Print Preview window
 * commands. The commands defined here define a common resources file,
 * as well as enabling methods. 
 * 
 */
public abstract class WmiPrintPreviewCommand extends WmiCommand{

    protected WmiPrintPreviewCommand(String cmdName) {
        super(cmdName);
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.controller.WmiCommand#isEnabled(com.tallezo.mathdoc.view.WmiView)
     */
    public boolean isEnabled(WmiView view) {
        // Enabled regardless of view by default; commands that depend on the preview's page state
        // override this.
        return true;
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.controller.WmiCommand#getResourceName()
     */
    protected String getResourceName() {
        // All preview commands share this bundle; the frame loads the same one for its window
        // title and status text.
        return "com.tallezo.worksheet.controller.file.printpreview.resources.PrintPreview";
    }

}
