package com.tallezo.worksheet.controller.operations;

import com.tallezo.client.dag.Dag;
import com.tallezo.worksheet.view.WmiWorksheetView;

/**
 * Callback for handling kernel results.
 */
public interface ResultHandler {

	/**
	 * Called to handle a DAG result from a command
	 * @param view the <code>WmiWorksheetView</code> for this worksheet
	 * @param name a name passed by the caller
	 * @param result the results from the kernel
	 */
	public void handleResult(WmiWorksheetView view, String name, Dag result);
}
