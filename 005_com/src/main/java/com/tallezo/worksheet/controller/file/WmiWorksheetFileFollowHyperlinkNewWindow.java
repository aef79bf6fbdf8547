/*
 * Follows a hyperlink under its own command name with window constant 100, and unlike the new-tab
 * variant it stays enabled for every view, null included.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.view.WmiView;

/**
 * This command opens a new window for a hyperlink.
 *
 */
public class WmiWorksheetFileFollowHyperlinkNewWindow extends WmiWorksheetFileFollowHyperlink
{
	   private static final long serialVersionUID = 0L;

	   protected static final String OPEN_RESOURCES = "com.tallezo.worksheet.controller.file.resources.File";
	   
	   public static final String COMMAND_NAME = "File.FollowHLNewWindow";

	   public WmiWorksheetFileFollowHyperlinkNewWindow()
	    {
	        super(COMMAND_NAME);
	    }
	   
		public boolean isEnabled(WmiView view)
		{
			return true; //never disable this option
		}
		
		@Override
		protected int getWindowConstant() {
			// Replaces the parent's -1 in the processHyperlink call.
			return 100;
		}
	}
