package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.worksheet.model.CellVisibility;

import java.util.Collection;

public class WmiWorksheetFormatAutoexecuteUnmark extends WmiWorksheetFormatAutoexecute {

    public WmiWorksheetFormatAutoexecuteUnmark() {
        super("Format.Autoexecute.Unmark");
    }


    /**
     * True as soon as one collected cell is marked. An empty collection gives false, so the
     * command is disabled.
     */
    protected boolean needsChange(Collection models) throws NoReadAccessException {
        boolean changeRequired = false;

        // if any in the collection are visible then a change is required
        // otherwise no change is required as they are already unmarked
        for (CellVisibility model : ((Collection<CellVisibility>)models)) {
            if (model.isVisible()) {
                changeRequired = true;
                break;
            }
        }

        return changeRequired;
    }


    protected boolean shouldMark() { 
        return false;
    }
}
