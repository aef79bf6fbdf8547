/*
 * An HTML worksheet formatter that replaces the export actions for three embedded component tags
 * (table browser, code and text area) with its own, and leaves every other tag to the inherited
 * lookup.
 */
package com.tallezo.worksheet.io.html;

import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.util.HashMap;

public class WmiHeadlessHTMLWorksheetFormatter extends WmiHTMLWorksheetFormatter
{
    /**
     * Static, so every instance of this formatter shares one action object per tag.
     */
    private static HashMap<WmiModelTag, WmiExportAction> headlessAction = new HashMap<WmiModelTag, WmiExportAction>();

    static {
        headlessAction.put(WmiWorksheetTag.EC_RTABLE_BROWSER, new WmiHTMLDataTableExportAction());
        headlessAction.put(WmiWorksheetTag.EC_CODE, new WmiHTMLECCodeExportAction());
        headlessAction.put(WmiWorksheetTag.EC_TEXTAREA, new WmiHTMLTextAreaExportAction());
    }

    /**
     * Constructor
     *
     * @param view  The view to be exported
     */
    public WmiHeadlessHTMLWorksheetFormatter(WmiWorksheetView view)
    {
        super(view);
    }

    protected WmiExportAction getFormatAction(WmiModelTag tag)
    {
        WmiExportAction action = headlessAction.get(tag);

        // Tags without an entry fall back to the superclass actions.
        if (action == null) {
            action = super.getFormatAction(tag);
        }
        return action;
    }
}
