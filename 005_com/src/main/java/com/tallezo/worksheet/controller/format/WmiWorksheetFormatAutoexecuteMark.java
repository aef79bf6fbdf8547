package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiAutoexecutableModel;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Class marks items for task mode.
 *
 */
public class WmiWorksheetFormatAutoexecuteMark extends WmiWorksheetFormatAutoexecute {

	/** The unique identifier for this command. */
	public static final String COMMAND_NAME = "Format.Autoexecute.Mark";

	/** Simple constructor. Passes id to superclaSs.
	 */
	public WmiWorksheetFormatAutoexecuteMark(){
		super(COMMAND_NAME);
	}

	/* (non-Javadoc)
	 * @see com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecute#checkEnabled(java.util.HashSet)
	 */
	protected boolean checkEnabled(HashSet<WmiModel> models) throws WmiNoReadAccessException {
		// Enabled when at least one collected model is still unmarked, so an empty set leaves it
		// disabled. Each item is cast to WmiAutoexecutableModel.
		boolean isEnabled = false;

		// Enabled if any item is not yet marked
		Iterator<WmiModel> i = models.iterator();
		while(i.hasNext()){
			WmiAutoexecutableModel ak = (WmiAutoexecutableModel) i.next();
			if(!ak.isAutoexecute()){
				isEnabled = true;
				break;
			}
		}

		return isEnabled;
	}

	/**
	 * Mark for task mode.
	 */
	protected boolean getNewValue() {
		// With true, doSelectionMarking sets the flag only on models that are currently false.
		return true;
	}
}
