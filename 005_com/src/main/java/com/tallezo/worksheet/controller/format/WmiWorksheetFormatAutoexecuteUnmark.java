package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiAutoexecutableModel;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Class marks items for NOT being used in task mode.
 *
 */
public class WmiWorksheetFormatAutoexecuteUnmark extends WmiWorksheetFormatAutoexecute
{
	public static final String COMMAND_NAME = "Format.Autoexecute.Unmark";

	/** Simple constructor. Passes id to super class.
	 */
	public WmiWorksheetFormatAutoexecuteUnmark()
	{
		super(COMMAND_NAME);
	}

	/* (non-Javadoc)
	 * @see com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecute#checkEnabled(java.util.HashSet)
	 */
	protected boolean checkEnabled(HashSet<WmiModel> models) throws WmiNoReadAccessException
	{
		// Enabled when at least one collected model is marked, so an empty set leaves it disabled.
		// Each item is cast to WmiAutoexecutableModel.
		boolean isEnabled = false;

		// Enabled if any item is currently marked
		Iterator<WmiModel> i = models.iterator();
		while(i.hasNext()){
			WmiAutoexecutableModel ak = (WmiAutoexecutableModel) i.next();
			if(ak.isAutoexecute()){
				isEnabled = true;
				break;
			}
		}

		return isEnabled;
	}

	/**
	 * Unmark for task mode.
	 */
	protected boolean getNewValue() {
		// With false, doSelectionMarking clears the flag only on models that are currently true.
		return false;
	}
}
