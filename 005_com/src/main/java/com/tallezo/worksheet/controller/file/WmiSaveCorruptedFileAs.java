/*
 * A file-write chooser that changes only where its resources come from, returning the RESOURCES
 * bundle path instead of the inherited one.
 */
package com.tallezo.worksheet.controller.file;

public class WmiSaveCorruptedFileAs extends WmiWorksheetFileWriteChooser {
    
    public static final String RESOURCES = "com.tallezo.worksheet.controller.file.resources.File";
    
    protected WmiSaveCorruptedFileAs(String name) {
        super(name);
    }
    
    @Override
    public String getResourcePath() {
        return RESOURCES;
    }
}
