/*
 * Workbook URI whose model type is fixed to video attachment; WmiWorkbookUriFactory returns it for
 * that type.
 */
package com.tallezo.worksheet.workbook.explorer.properties;

import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol.WorkbookModel.ModelType;

public class WmiWorkbookUriVideo extends WmiWorkbookURI
{

    /**
     * @param uri
     */
    public WmiWorkbookUriVideo(String uri)
    {
        super(uri, ModelType.MPLWB_VIDEOATTACHMENT);
    }

}
