/*
 * Supplies labels: getDefaultLabel returns "Worksheet", while getLabel maps the identifier
 * "Worksheet" to the superclass's default label and passes every other identifier to the
 * superclass.
 */
package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.controller.LabelProvider;

public class WorksheetController extends LabelProvider {

    /**
     * @see com.tallezo.mathdoc.controller.LabelProvider#getLabel(java.lang.String)
     */
    public String getLabel(String identifier) {
        if ("Worksheet".equals(identifier)) {
            return super.getDefaultLabel();
        } else {
            return super.getLabel(identifier);
        }
    }

    /**
     * @see com.tallezo.mathdoc.controller.LabelProvider#getDefaultLabel()
     */
    public String getDefaultLabel() {
        return "Worksheet";
    }

}
