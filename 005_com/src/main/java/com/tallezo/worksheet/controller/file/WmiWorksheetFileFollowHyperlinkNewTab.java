/*
 * Follows a hyperlink like its parent but passes window constant 102 to processHyperlink. It is
 * disabled for a null view and for a view whose document view is a help worksheet view.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.help.WmiHelpWorksheetView;

/**
 * This command opens a new tab for a hyperlink.
 *
 */
public class WmiWorksheetFileFollowHyperlinkNewTab extends WmiWorksheetFileFollowHyperlink
{
	   private static final long serialVersionUID = 0L;

	   protected static final String OPEN_RESOURCES = "com.tallezo.worksheet.controller.file.resources.File";
	   
	   public static final String COMMAND_NAME = "File.FollowHLNewTab";

	   public WmiWorksheetFileFollowHyperlinkNewTab()
	    {
	        super(COMMAND_NAME);
	    }
	   
		public boolean isEnabled(WmiView view)
		{
			// The null check comes first because view.getDocumentView() is called on the view.
			return (view == null) ? false : super.isEnabled(view) && !(view.getDocumentView() instanceof WmiHelpWorksheetView);
		}
		
		@Override
		protected int getWindowConstant() {
			return 102;
		}
}
