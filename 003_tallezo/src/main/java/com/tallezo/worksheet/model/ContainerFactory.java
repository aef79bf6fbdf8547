/*
 * A table model whose createCell override makes each new cell a SpreadsheetOutputBuilder bound to
 * the given owner document.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.TableCell;
import com.tallezo.mathdoc.model.WmiTableModel;

public class ContainerFactory extends WmiTableModel
{

    public ContainerFactory(WmiMathDocumentModel owner)
    {
        super(owner);
    }

    @Override
    public TableCell createCell(WmiMathDocumentModel owner)
    {
        return new SpreadsheetOutputBuilder(owner);
    }
}
