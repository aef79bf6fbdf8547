/*
 * Tools command that inserts a fixed command string into the document view an event came from, but
 * only while nothing in that document is executing. The string is given at construction, and the
 * one-argument constructor leaves it null.
 */
package com.tallezo.worksheet.controller.tools;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.controller.WmiLaunchMapleStatementUtil;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;

import java.awt.event.ActionEvent;

public class WmiWorksheetToolsCommandWrapper extends WmiWorksheetToolsCommand {

    private static final long serialVersionUID = 0L;
    private String commandString = null;

    public WmiWorksheetToolsCommandWrapper(String name, String commandString) {
        super(name);
        this.commandString = commandString;
    }

    public WmiWorksheetToolsCommandWrapper(String name){
		super (name);
	}

    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiMathDocumentView wmdv = getDocumentView(e);
        // When the view is missing or its document is executing, the event does nothing.
        if (this.isEnabled(wmdv)) {
            if (wmdv != null) {
                WmiLaunchMapleStatementUtil.insertCommand(wmdv, commandString, true);
            }
        } 
    }

    /**
     * Enable the command if the view is not null and the worksheet is not being executed.
     */
        public boolean isEnabled(WmiView view){
            boolean enabled = (view != null);
            if( enabled ){
                WmiModel model = view.getModel();
                // A view without a model stays enabled; otherwise any execution group running in
                // the model's document disables the command.
                if(model != null){
                    enabled = !WmiExecutionGroupModel.isAnythingExecutingInDocument(model.getDocument());
                }        		
            }
            return enabled;
    }

    public String getCommandString() {
        return commandString;
    }
}
