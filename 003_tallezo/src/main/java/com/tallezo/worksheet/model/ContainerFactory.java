package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.TableCell;
import com.tallezo.mathdoc.model.WmiTableModel;

public class ContainerFactory extends WmiTableModel
{

    public ContainerFactory(DocumentModel owner)
    {
        super(owner);
    }

    /**
     * Every cell this table creates is a SpreadsheetOutputBuilder.
     */
    @Override
    public TableCell createCell(DocumentModel owner)
    {
        return new SpreadsheetOutputBuilder(owner);
    }
}
