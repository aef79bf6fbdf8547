package com.tallezo.worksheet.controller.help;

/**
 * This class launches the Tallezo web store 
 */
public class WmiWorksheetHelpWebStore extends WmiWorksheetHelpWebLink { 


    private static final long serialVersionUID = -5615115174899175720L;
	
	/*
	 * Note: This field must be declared static since it is passed to the super constructor.
	 */
	private static String COMMAND_NAME = "Help.Web.WebStore";
	
    public WmiWorksheetHelpWebStore() {
        super(COMMAND_NAME);
    }

    /*
     * This is here for directly derived classes
     */
    protected WmiWorksheetHelpWebStore(String CONSTANT_NAME) {
        super(CONSTANT_NAME);
    }

}
