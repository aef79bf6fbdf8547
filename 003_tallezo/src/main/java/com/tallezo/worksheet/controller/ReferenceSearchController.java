package com.tallezo.worksheet.controller;

import com.tallezo.util.WmiSearchVisitor;
import com.tallezo.worksheet.model.WmiWorksheetModel;

public class ReferenceSearchController extends WmiResequenceManager {

    //The default search text will be blank.
    private String searchText = "";

    public ReferenceSearchController(WmiWorksheetModel model)
    {
        super(model);
    }

    /**
     * This changes searchText itself, e.g. "Fig 3" becomes "Fig 3." and a later call leaves it
     * alone, since it then ends in '.'. Null and empty text are left as they are.
     */
    protected void prepareForResequence()
    {
        // append a "." after a trailing digit in the search text

        if (searchText != null && searchText.length() > 0) {
            if (isDigit(searchText.charAt(searchText.length() - 1))) {
                searchText = searchText + ".";
            }
        }

        WmiWorksheetModel wm = getWorksheetModel();
		if (null != wm) {
			wm.clearLabeledGroups();
		}
    }
    protected void doPostResequence() {}
    protected WmiSearchVisitor createResequenceVisitor()
	{
		// The label numbering visitor of the built label resequencer, with searchText as prefix.
		WmiLabelResequenceManager labels = new WmiLabelResequenceManager(getWorksheetModel());
		labels.setUserPrefix(searchText);
		return labels.createResequenceVisitor();
	}

    /**
     * Sets the text to use in the search.
     *
     * @param searchText the text to search for.
     */
    public void setSearchText(String searchText)
    {
        this.searchText = searchText;
    }

    public String getSearchText()
    {
        return searchText;
    }

    /**
     * Only the ASCII digits '0' to '9' count.
     */
    private boolean isDigit(char ch)
    {
        boolean isDigit = false;
        if (ch >= '0' && ch <= '9') {
            isDigit = true;
        }
        return isDigit;
    }
}
