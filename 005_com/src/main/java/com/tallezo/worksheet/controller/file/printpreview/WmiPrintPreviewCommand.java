package com.tallezo.worksheet.controller.file.printpreview;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.view.WmiView;

/**
 * This is the base class for all commands that can be invoked from the
 * PrintPreview toolbar.
 */
public abstract class WmiPrintPreviewCommand extends WmiCommand {

	protected WmiPrintPreviewCommand(String name)
	{
		super(name);
	}

/* (non-Javadoc)
 * @see com.tallezo.mathdoc.controller.WmiCommand#isEnabled(com.tallezo.mathdoc.view.WmiView)
 */
	public boolean isEnabled(WmiView view)
	{
		// Always enabled; commands whose availability depends on the active window's page state
		// override this.
		return true;
	}
	
/* (non-Javadoc)
 * @see com.tallezo.mathdoc.controller.WmiCommand#getResourcePath()
 */
	protected String getResourcePath()
	{
		// All preview commands read their labels and settings from the preview window's resource
		// bundle.
		return WmiPrintPreviewWindow.RESOURCE_FILENAME;
	}
}
