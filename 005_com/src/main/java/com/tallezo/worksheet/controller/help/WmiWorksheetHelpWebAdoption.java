package com.tallezo.worksheet.controller.help;

/**
 * The <code>WmiWorksheetHelpWebAdoption</code> class provides the Adoption web resource command 
 * 
 */
public class WmiWorksheetHelpWebAdoption extends WmiWorksheetHelpWebLink {
    private static final long serialVersionUID = -1276703348505126995L;
    /**
     * The URL is read from the resource "Help.Web.WebResources.Adoption.Target".
     */
    private static final String COMMAND_NAME = "Help.Web.WebResources.Adoption";
    
    public WmiWorksheetHelpWebAdoption(){
        super(COMMAND_NAME);
    }
}
