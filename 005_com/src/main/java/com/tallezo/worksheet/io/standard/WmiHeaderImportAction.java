package com.tallezo.worksheet.io.standard;

/**
 * An action that handles import of header attributes.
 */
public class WmiHeaderImportAction extends WmiHeaderFooterImportAction
{
    public String getAttributeType()
    {
        return "header";
    }
}
