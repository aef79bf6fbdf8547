package com.tallezo.worksheet.model;

/**
 * The worksheet's model types under the name that the format tags and the models use: the types
 * themselves are those of ModelType, and a subclass such as ClassicTag adds its own.
 */
public class WorksheetModelType extends ModelType {

    public WorksheetModelType(String name) {
        super(name);
    }
}
