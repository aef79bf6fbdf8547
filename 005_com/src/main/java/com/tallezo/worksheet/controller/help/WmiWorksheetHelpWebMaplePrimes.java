/*
 * Web-link help command bound to the fixed command name Help.Web.WebPrimes.
 */
package com.tallezo.worksheet.controller.help;

public class WmiWorksheetHelpWebMaplePrimes extends WmiWorksheetHelpWebLink
{
    public WmiWorksheetHelpWebMaplePrimes()
    {
        super("Help.Web.WebPrimes");
    }
}
