/*
 * Mac Save As Standard command: it builds a saver that offers only the standard filter, and it
 * turns itself off for worksheet views linked to an explorer node.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.util.List;

public class WmiMacWorksheetFileSaveAsStandard extends WmiWorksheetFileSaveAs
{
    private static final long serialVersionUID = 0L;
    public static final String COMMAND_NAME = "File.MacSaveAsStandard";

    public WmiMacWorksheetFileSaveAsStandard()
    {
        super(COMMAND_NAME);
    }

    protected WmiMacWorksheetFileSaveAsStandard(String commandName)
    {
        super(commandName);
    }

    /**
     * Builds a new saver for the given views on every call and turns on the standard filter with
     * the flag true.
     */
    protected WmiWorksheetFileSaver getSaver(List<WmiWorksheetView> views)
    {
		WmiWorksheetFileSaver saver = new WmiWorksheetFileSaver(views);
        saver.addStandardFilter(true);

        return saver;
    }


	/**
	 * Calls super.isEnabled first but returns false without it when the selection is a worksheet
	 * view whose explorer node is non-null; in every other case the superclass answer is returned
	 * unchanged.
	 */
	public boolean isEnabled(WmiView selection) {
		boolean superIsEnabled = super.isEnabled(selection);
		boolean isEnabled = false;

		if (selection instanceof WmiWorksheetView)
		{
			if (((WmiWorksheetView)selection).getExplorerNode() != null)
			{
				return false;
			}

		}

		isEnabled = superIsEnabled;

		return isEnabled;
	}
}
