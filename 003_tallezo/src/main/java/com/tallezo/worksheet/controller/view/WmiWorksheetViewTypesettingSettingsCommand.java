/*
 * Menu command that inserts an execution group containing a call to the typesetting rule assistant
 * into the view from the action event. It is available for any non-null view.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.controller.ExecutionGroupInserter;

import java.awt.event.ActionEvent;

public class WmiWorksheetViewTypesettingSettingsCommand extends WmiWorksheetViewCommand {
    
    public WmiWorksheetViewTypesettingSettingsCommand() {
        super("View.TypesettingRules");
    }

    public void actionPerformed(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
        WmiMathDocumentView view = this.getViewFromEvent(e);
        // The availability check already rejects a null view, so nothing is inserted when the
        // event yields none.
        if (isAvailable((WmiView) view) && view != null) {
            ExecutionGroupInserter.insertExecutionGroup(view, "Typesetting:-RuleAssistant();", true);
        }
    }
    
    public boolean isAvailable(WmiView view) {
        return (view != null);
    }

}
