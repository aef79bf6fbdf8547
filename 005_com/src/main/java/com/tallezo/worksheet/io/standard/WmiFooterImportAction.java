package com.tallezo.worksheet.io.standard;

/**
 * An action that handles import of footer attributes.
 */
public class WmiFooterImportAction extends WmiHeaderFooterImportAction
{

    /**
     * @see com.tallezo.worksheet.io.standard.WmiHeaderFooterImportAction#getAttributeType()
     */
    public String getAttributeType()
    {
        return "footer";
    }
}
