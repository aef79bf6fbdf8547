package com.tallezo.worksheet.model;

/**
 * The worksheet's model types under a second name; the types are those of ModelType.
 */
public class WorksheetModelTypes extends ModelType {

    private WorksheetModelTypes(String name) {
        super(name);
    }
}
