/*
 * Holds one table column's view; its width is assigned from outside through setWidth, and
 * getProportionalWidth returns the weight of the column model, which must be a TableColumnModel2.
 */
package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.TableColumnModel2;

/**
 * A view that represents a single column of a table.
 * 
 */
public class WmiTableColumnView
    extends WmiGenericView
{
	
    public WmiTableColumnView(ModelNode model, WmiMathDocumentView view)
    {
        super(model, view);
    }
    
    public void      setWidth(int width)
    {
        this.width = width;
    }

    public int getProportionalWidth()
      throws NoReadAccessException
    {
      TableColumnModel2 columnm = (TableColumnModel2)this.getModel();
      return columnm.getWeight();
    }
}
