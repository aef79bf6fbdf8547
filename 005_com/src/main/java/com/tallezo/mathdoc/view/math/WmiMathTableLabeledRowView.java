package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathTableModel;
import com.tallezo.mathdoc.model.math.WmiMathTableModel.WmiMathTableAttributeSet;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

/**
 * Row view whose first model child is the label cell; depending on the table's side attribute,
 * that cell is moved to the end of the row.
 */
public class WmiMathTableLabeledRowView extends WmiMathTableRowView
{

    /**
     * Constructor for the specified model
     * @param m model, must not be null.
     * @param dv enclosing document view, must not be null.
     */
    public WmiMathTableLabeledRowView( WmiModel m, WmiMathDocumentView dv )
    {
        super( m, dv );        
    }
    
    
    protected void initializeView( WmiCompositeModel model ) throws WmiNoReadAccessException
    {
        super.initializeView( model );
        WmiMathTableAttributeSet attSet = 
            (WmiMathTableAttributeSet) ((WmiMathTableModel) model.getParent()).getAttributesForRead();
        
        // move the label cell from the front to the end of the row
        if (attSet.getSide().startsWith( "right" ) || attSet.getSide().equals( "" ) ) {
            // The label is saved first because the shift below overwrites slot 0.
            WmiMathTableCellView tempView = (WmiMathTableCellView) getChild( 0 );
            // System.arraycopy handles the overlapping ranges, moving each child one slot left.
            System.arraycopy( children, 1, children, 0, getChildCount() - 1 );
           replaceChild( tempView, getChildCount() - 1 );
        }
    }
}
