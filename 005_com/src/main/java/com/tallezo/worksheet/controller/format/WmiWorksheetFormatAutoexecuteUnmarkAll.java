/*
 * Clears the autoexecute flag across a whole document. It overrides getAutoexecuteSelection to
 * visit the entire document model depth first instead of looking near the position marker, so
 * isEnabled and the no-selection path of doCommand consider every model in the document. The
 * command is enabled when any collected model is currently marked.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute;
import com.tallezo.worksheet.model.WmiAutoexecutableModel;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Class removes marking from anything marked in this document.
 *
 */
public class WmiWorksheetFormatAutoexecuteUnmarkAll extends WmiWorksheetFormatAutoexecute {

	/** The unique identifier for this command. */
	public static final String COMMAND_NAME = "Format.Autoexecute.UnmarkAll";

	/**
	 * Simple constructor. Just passes to super class.
	 */
	public WmiWorksheetFormatAutoexecuteUnmarkAll(){
		super(COMMAND_NAME);
	}

	/* (non-Javadoc)
	 * @see com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecute#checkEnabled(java.util.HashSet)
	 */
	protected boolean checkEnabled(HashSet<WmiModel> models) throws WmiNoReadAccessException {
		boolean isEnabled = false;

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
	 * The view argument is used only to reach its document view, so the same models are collected
	 * whichever view in the document is passed.
	 */
	protected void getAutoexecuteSelection(WmiView view, Set<? super WmiModel> items) throws WmiNoReadAccessException{ 
		WmiWorksheetEditAutoexecute.AutoexecuteModelVisitor visitor = 
			new WmiWorksheetEditAutoexecute.AutoexecuteModelVisitor(items);
		// The visitor is given items to fill and starts from the document's root model.
		WmiModelSearcher.visitDepthFirst(view.getDocumentView().getModel(), visitor);
	}

	/**
	 * Unmark for task mode.
	 */
	protected boolean getNewValue() {
		return false;
	}
}
