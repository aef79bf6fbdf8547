/*
 * Web-link command Help.Web.NewProducts, whose URL is the Help.Web.NewProducts.Target resource.
 */
package com.tallezo.worksheet.controller.help;

public class WmiWorksheetHelpWebNewProducts extends WmiWorksheetHelpWebLink {

    private static final long serialVersionUID = 4967910682671730695L;

    public WmiWorksheetHelpWebNewProducts() {
        super("Help.Web.NewProducts");
    }
}
