package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.MathTableModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.MathContainer;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

/**
 * View for <m-row> elements that have an <m-cell> containing a label.
 *
 */
public class WmiMathTableLabeledRowView extends WmiMathTableRowView
{
    public WmiMathTableLabeledRowView(ModelNode model, WmiMathDocumentView rootView)
    {
        super(model, rootView);
    }

    /**
     * Based on how this view is configured, it's possible that the cell containing
     * the label is supposed to be at the end of the row. In this case, we must
     * rearrange the order of the children.
     */
    protected void initializeView(CompositeModel model) throws NoReadAccessException
    {
        super.initializeView(model);

        MathContainer rowModel = (MathContainer)model.getParent();
        MathTableModel enclosingTable = (MathTableModel)model.getParent();

        // An empty label alignment is handled like "right": the label is moved to the end.
        if (enclosingTable.getLabelAlignment().startsWith("right") || enclosingTable.getLabelAlignment().equals("")){
            // change the order of this list to display the label at the right side of the table
            WmiMathTableCellView labelCell = (WmiMathTableCellView)getChild(0);
            // Shifts children down one slot over the label. For example, [L, a, b] becomes [a, b,
            // b], and then becomes [a, b, L] below.
            System.arraycopy(children, 1, children, 0, getChildCount()-1);

            // move the label cell to the other side of the list
            replaceChild(labelCell, getChildCount() - 1);
        }
   }

}
