/*
 * Workbook URI whose model type is fixed to image attachment; WmiWorkbookUriFactory returns it for
 * that type.
 */
package com.tallezo.worksheet.workbook.explorer.properties;

import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol.WorkbookModel.ModelType;

public class WmiWorkbookUriImage extends WmiWorkbookURI
{

    /**
     * @param uri
     */
    public WmiWorkbookUriImage(String uri)
    {
        super(uri, ModelType.MPLWB_IMAGEATTACHMENT);
    }

}
