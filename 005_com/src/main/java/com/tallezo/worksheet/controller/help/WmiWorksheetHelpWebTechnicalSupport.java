/*
 * Web-link command named Help.Web.WebSupport, so its URL comes from Help.Web.WebSupport.Target.
 */
package com.tallezo.worksheet.controller.help;

public class WmiWorksheetHelpWebTechnicalSupport extends WmiWorksheetHelpWebLink {

	private static final long serialVersionUID = -3076168758126223735L;
	
	public WmiWorksheetHelpWebTechnicalSupport() {
		super("Help.Web.WebSupport");
	}
}
