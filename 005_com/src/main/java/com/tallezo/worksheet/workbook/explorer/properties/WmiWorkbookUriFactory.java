/*
 * Builds the workbook URI class that matches a model type: image and video attachment types get
 * their own classes, while a null or any other type gives a plain WmiWorkbookURI for the same
 * string.
 */
package com.tallezo.worksheet.workbook.explorer.properties;

import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol.WorkbookModel.ModelType;

public class WmiWorkbookUriFactory
{
    public static WmiWorkbookURI createURI(String uri, ModelType workbookType)
    {
        if (workbookType == null)
        {
            return new WmiWorkbookURI(uri);
        }
        switch (workbookType)
        {
        case MPLWB_IMAGEATTACHMENT:
            return new WmiWorkbookUriImage(uri);
        case MPLWB_VIDEOATTACHMENT:
            return new WmiWorkbookUriVideo(uri);
        default:
            return new WmiWorkbookURI(uri);
        }
    }
}
