/*
 * Worksheet variant of the insert-2D-math command. It reads its strings from the worksheet insert
 * resources and is disabled whenever the document's position marker lies inside a subcontainer,
 * even if the inherited check allows it.
 */
package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.controller.insert.WmiInsert2DMathCommand;
import com.tallezo.mathdoc.view.WmiView;

public class WmiWorksheetInsert2DMathCommand extends WmiInsert2DMathCommand {
    public WmiWorksheetInsert2DMathCommand() {
        super("Insert.2DMath");
    }

    protected String getResourceName() {
        return "com.tallezo.worksheet.controller.insert.resources.Insert";
    }

    public boolean isApplicableTo(WmiView view) {
    boolean applicable = super.isApplicableTo(view);
        return applicable && !WmiWorksheetInsertCommand.hasMarkerInSubcontainer(view);
    }
}
