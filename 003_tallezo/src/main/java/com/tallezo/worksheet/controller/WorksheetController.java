package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.controller.LabelController;

public class WorksheetController extends LabelController {

    /**
     * @see com.tallezo.mathdoc.controller.LabelController#getLabel(java.lang.String)
     */
    public String getLabel(String identifier) {
        // The "Worksheet" identifier maps to the parent class's default label, not to the override
        // below.
        if ("Worksheet".equals(identifier)) {
            return super.getDefaultLabel();
        } else {
            return super.getLabel(identifier);
        }
    }

    /**
     * @see com.tallezo.mathdoc.controller.LabelController#getDefaultLabel()
     */
    public String getDefaultLabel() {
        return "Worksheet";
    }

}
