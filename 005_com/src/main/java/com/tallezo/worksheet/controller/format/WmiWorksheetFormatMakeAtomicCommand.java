/*
 * Registers the atomic-identifier conversion under the key Format.ConvertTo.AtomicIdentifier and
 * overrides getResourcePath so its resources are read from the worksheet Format bundle.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.controller.format.WmiFormatMakeAtomicCommand;

public class WmiWorksheetFormatMakeAtomicCommand extends WmiFormatMakeAtomicCommand {
    
    private static final String RESOURCE_LOCATION = 
        "com.tallezo.worksheet.controller.format.resources.Format";
    
    public WmiWorksheetFormatMakeAtomicCommand() {
        super("Format.ConvertTo.AtomicIdentifier");
    }
    
    protected String getResourcePath() {
        return RESOURCE_LOCATION;
    }
}
