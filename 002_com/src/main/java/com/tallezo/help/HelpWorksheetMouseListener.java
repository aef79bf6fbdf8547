package com.tallezo.help;

import com.tallezo.help.event.HelpPageChangeEvent;
import com.tallezo.worksheet.document.WorksheetMouseListener;
import com.tallezo.worksheet.document.WorksheetPane;

/**
 * Only added to provide a mechanism for the documents used by the help window to
 * dispatch messages to the help window.  Otherwise, the WorksheetMouseListener
 * class is suitable.
 */
public class HelpWorksheetMouseListener extends WorksheetMouseListener {

    public HelpWorksheetMouseListener(WorksheetPane pane) {
        super(pane);
    }


    /**
     * Handles "page#bookmark" links, splitting at the first '#'; e.g. "plot#options" opens page
     * "plot" and then jumps to "options". If the page is missing, the bookmark jump is still
     * tried. An empty bookmark ("plot#") is skipped.
     */
    protected void loadActiveHelpWorksheet(String helpPageName) {
		String helpBookmarkName = null;
		int index = helpPageName.indexOf('#');
		if (index >= 0) {
			helpBookmarkName = helpPageName.substring(index
					+ 1, helpPageName.length());
			helpPageName = helpPageName.substring(0, index);
		}

		helpPageName = com.tallezo.help.HelpUtil
				.normalize(helpPageName);

		try {
			MapleHelpWin.getInstance().helpPageChanged(
					new HelpPageChangeEvent(this, helpPageName, -1, -1));
		} catch (NoSuchHelpPageException exception) {
		}
		if ((helpBookmarkName != null) && (!helpBookmarkName.equals(""))) {
			gotoBookmark(pane, helpBookmarkName);
		}
    }
}
