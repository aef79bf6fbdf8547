package com.tallezo.worksheet.controller.help;

/**
 * The WmiWorksheetHelpWebBlog class provides the Blog web link command
 *
 */
public class WmiWorksheetHelpWebBlog extends WmiWorksheetHelpWebLink {

    private static final long serialVersionUID = 3524311447245674111L;
    /**
     * The URL is read from the resource "Help.Web.Information.Blog.Target".
     */
    private static final String COMMAND_NAME = "Help.Web.Information.Blog";

    public WmiWorksheetHelpWebBlog(){
        super(COMMAND_NAME);
    }

}
