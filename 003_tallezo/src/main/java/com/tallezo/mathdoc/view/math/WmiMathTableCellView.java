package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.MathTag;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.MathCellModel;
import com.tallezo.mathdoc.model.math.MathContainer.MathCell;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiInlineView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.ArrayList;

/**
 * This view represents the <m-cell> -- that is, a cell within the table.
 * The main difference between these and a paragraph is that this view handles
 * the alignment of the cell within the table.
 */
public class WmiMathTableCellView extends WmiParagraphView
{
    // vertical alignment within the row
    private Integer verticalAlignment = WmiMathTableView.ALIGN_DEFAULT;
    // horizontal alignment within the column
    private Integer horizontalAlignment = WmiMathTableView.ALIGN_DEFAULT;
    private int rowSpan;
    private int columnSpan;
    private int linebreakWidth;
    private int rowIndex;
    private int columnIndex;

    private ArrayList alignmentGroupAlignments = new ArrayList();

    public WmiMathTableCellView(ModelNode model, WmiMathDocumentView documentView)
    {
        super(model, documentView);
    }

    /**
     * Lays out with the width limited to the spanned columns and without the alignment-group pass.
     */
    public void layoutView() throws NoReadAccessException
    {
        layoutView(true);
    }

    /**
     * Integer.MAX_VALUE means no line-break limit: a floating cell, a table giving no column
     * maximum, or an unconstrained layout.
     */
    public int getLinebreakWidth()
    {
        return linebreakWidth;
    }

    /**
     * This performs a layout of the child, making sure that the alignment elements
     * are properly aligned. This can only be called if there is only one child.
     */
    public void layoutWithAlignment() throws NoReadAccessException
    {
        WmiMathTableRowView row = (WmiMathTableRowView)this.getParentView();
        WmiMathTableView table = (WmiMathTableView)row.getParentView();
        ArrayList columnAlignmentExtents = table.columnAlignmentExtents[columnIndex];

        WmiInlineView containingView = (WmiInlineView)this.getChild(0);
        WmiMathAlignGroupView alignGroup = (WmiMathAlignGroupView)WmiViewUtil.findFirstDescendantOfTag(containingView, MathTag.MALIGNGROUP);

        int width = 0;
        int alignGroupIndex = 0;
        while (alignGroup != null) {

            ArrayList cellAlignmentExtents = table.cellAlignmentExtents[rowIndex][columnIndex];

            // always reset the alignment element to have a horizontal
            // offset of zero
            WmiPositionedView alignElementView = (WmiPositionedView)alignGroup.getParentView();
            // The offset is reset before the shift is computed, so repeated layouts do not add
            // shifts on top of each other.
            alignElementView.setHorizontalOffset(0);

            // get the extents of the alignment groups in this column,
            // and the extents of this cell for this alignment group
            int maxLeft = ((Integer)columnAlignmentExtents.get(alignGroupIndex*2)).intValue();
            int maxRight = ((Integer)columnAlignmentExtents.get(alignGroupIndex*2 + 1)).intValue();
            int myLeft = ((Integer)cellAlignmentExtents.get(alignGroupIndex*2)).intValue();
            // For example, a column maxLeft of 30 and a cell left extent of 10 give a shift of 20,
            // so this cell's group starts where the widest one does.
            int shiftAmount = maxLeft - myLeft;

            // first align the whole cell (plus surrounding text) so the start of the align groups are aligned
            WmiCompositeView paragraphView = (WmiCompositeView)alignGroup.getParentView().getParentView();
            // Only a positioned parent has an offset to reset; other composites are left as they
            // are.
            if (paragraphView instanceof WmiPositionedView){
                WmiPositionedView paragraphPositionedView = (WmiPositionedView)paragraphView;
                paragraphPositionedView.setHorizontalOffset(0);
            }


            // The view right after the align group is the segment being aligned. The cast assumes
            // such a positioned sibling exists.
            WmiPositionedView alignedView = (WmiPositionedView)WmiViewUtil.findNextSibling(alignGroup);
            alignedView.setHorizontalOffset(width + shiftAmount);
            int shiftWidth = shiftAmount + alignedView.getWidth();

            // now shift the elements that follow the aligned group (do this until
            // we hit the end of the cell or hit another align group)
            int start = paragraphView.indexOf(alignGroup.getParentView()) + 1;
            // Following views are packed one after another until a child containing the next
            // maligngroup is reached. That child is positioned by the next loop pass.
            for(int i=start; i<paragraphView.getChildCount(); i++){
                WmiPositionedView shiftedView = (WmiPositionedView)paragraphView.getChild(i);
                WmiView nextGroup = WmiViewUtil.findFirstDescendantOfTag(shiftedView, MathTag.MALIGNGROUP);
                if (nextGroup != null){
                    // we've hit another alignment group, stop here.
                    break;
                }
                shiftedView.setHorizontalOffset(width + shiftWidth);
                shiftWidth += shiftedView.getWidth();
            }

            // move to the next alignment group
            width += maxLeft + maxRight;
            alignGroup = (WmiMathAlignGroupView)WmiViewUtil.findNextDescendantOfTag(containingView, alignGroup, MathTag.MALIGNGROUP);
            alignGroupIndex++;
        }
    }

    public void layoutView(boolean constrainWidth) throws NoReadAccessException
    {
        layoutView(constrainWidth, false);
    }

    public void layoutView(boolean constrainWidth, boolean checkAlignment) throws NoReadAccessException
    {
        // A valid layout also skips re-reading the alignment and span attributes.
        if (this.isLayoutValid()){
            return;
        }
        // Attributes are read first because columnSpan bounds the width loop below.
        MathCellModel model = (MathCellModel)getModel().getAttributes();
        getRowAlignment(model);
        getColumnAlignment(model);
        getRowSpan(model);
        getColumnSpan(model);
        getAlignGroupAlignments(model);

        // if the column width is constrained, then add the constraint.
        WmiMathTableView tableView = getTableView();
        int maxWidth = 0;
        if (tableView != null){
            // Sums the maxima of every spanned column. For example, columnIndex 2 with span 2 adds
            // columns 2 and 3.
            for(int i = columnIndex; i< columnIndex + columnSpan; i++){
                maxWidth += tableView.getMaximumColumnWidth(i);
            }
        } else {
            // since there is no table view, this is a free floating cell
            // view, and as such, the width should be as wide as possible.
            maxWidth = Integer.MAX_VALUE;
        }
        // A zero sum means no column maximum was set, which is treated like an unconstrained
        // layout.
        this.linebreakWidth = (maxWidth > 0) && constrainWidth ? maxWidth : Integer.MAX_VALUE;

        super.layoutView();

        // Now we check for the alignment elements in this cell. This section of code is a little complex
        // Each alignment element obtains a horizontal offset so that alignment elements in the column
        // line up. Likewise, if there are multiple alignment elements, then each aligned segment of the
        // cell needs to be aligned against other cells in the column.

        // first, determine the max width
        width = 0;
        // The cell's width is that of its widest child.
        int childCount = getChildCount();
        for(int i=0; i<childCount; i++){
            WmiPositionedView childView = (WmiPositionedView)getChild(i);
            if (childView.getWidth() > width){
                width = childView.getWidth();
            }
        }

        // now adjust the alignment of the children against this width
        adjustAlignment(width);

        // if there are alignment elements, then we need to work out
        // the next layout
        if ((childCount == 1) && checkAlignment){
            WmiView alignElement = findAlignmentElement();
            if (alignElement != null){
                layoutWithAlignment();
                // After alignment the cell takes the column's maximum width, so all aligned cells
                // in that column match.
                width = tableView.getMaximumColumnWidth(columnIndex);
            }
        }

        // record the height of this cell in the table
        if (tableView != null){
            // Heights are stored per row and column. adjustVerticalAlignment treats a zero height
            // below a cell as a row covered by that cell's span.
            tableView.cellHeights[rowIndex][columnIndex] = height;
        }

        // Stays valid until something such as setCellIndex invalidates it.
        markValid(1);
        checkRepaint();
    }

    private WmiView findAlignmentElement()
    {
        WmiView alignGroup = WmiViewUtil.findFirstDescendantOfTag(this, MathTag.MALIGNGROUP);

        return alignGroup;
    }

    /**
     * Returns null unless this cell sits in a row whose parent is a table, meaning a free-floating
     * cell.
     */
    private WmiMathTableView getTableView()
    {
        WmiMathTableView tableView = null;
        WmiCompositeView rowView = getParentView();
        WmiCompositeView parentView = (rowView != null) ? rowView.getParentView() : null;
        if (parentView instanceof WmiMathTableView)
        {
            tableView = (WmiMathTableView)parentView;
        }

        return tableView;
    }

    private WmiMathTableRowView getRowView()
    {
        WmiMathTableRowView rowView = null;
        WmiCompositeView cellView = this.getParentView();
        if (cellView instanceof WmiMathTableRowView)
        {
            rowView = (WmiMathTableRowView)cellView;
        }

        return rowView;
    }

    /**
     * This draw method is overridden so we don't display the cell on the label
     * side of a row when the table has an overlapped label
     */
    public void draw(Graphics g, WmiRenderPath renderPath, Rectangle viewport)
    {
        WmiMathTableRowView rowView = this.getRowView();
        WmiMathTableView tableView = getTableView();
        boolean drawLabel = true;

        if ((tableView != null) && tableView.drawOverlappedLabel()){
            // first, if this table has an overlapped label, then we will possibly not draw this
            // element.
            if (rowView != null && !rowView.isLabelRow()){
                // The cell on the label side is the first child for a left label and the last
                // child for a right label.
                if (tableView.getSide() == WmiMathTableView.LEFT_SIDE && rowView.indexOf(this) == 0){
                    drawLabel = false;
                } else if (tableView.getSide() == WmiMathTableView.RIGHT_SIDE && rowView.indexOf(this) == rowView.getChildCount() -1 ){
                    drawLabel = false;
                }
            }
        }

        if (drawLabel){
            super.draw(g, renderPath, viewport);
        }
    }

    public void setLinebreakWidth(int linebreakWidth)
    {
        this.linebreakWidth = linebreakWidth;
    }

    public Integer getVerticalAlignment()
    {
        return this.verticalAlignment;
    }


    /**
     * An unrecognised or missing value leaves the current alignment, initially ALIGN_DEFAULT.
     * "baseline" is handled as center.
     */
    private void getRowAlignment(MathCellModel model)
    {
        String verticalAlignmentStr = "";
        if (model.getRowAlignment() != null){
            verticalAlignmentStr = model.getRowAlignment();
        }
        if (verticalAlignmentStr.equals("top")){
            verticalAlignment = WmiMathTableView.ALIGN_TOP;
        } else if (verticalAlignmentStr.equals("bottom")){
            verticalAlignment = WmiMathTableView.ALIGN_BOTTOM;
        } else if (verticalAlignmentStr.equals("center") || verticalAlignmentStr.equals("baseline")){
            verticalAlignment = WmiMathTableView.ALIGN_CENTER;
        } else if (verticalAlignmentStr.equals("axis")){
            verticalAlignment = WmiMathTableView.ALIGN_AXIS;
        }
    }

    public Integer getHorizontalAlignment()
    {
        return this.horizontalAlignment;
    }

    /**
     * An explicit value always wins. Label rows without one default to the table's label side.
     * Otherwise the current value stays.
     */
    private void getColumnAlignment(MathCellModel model)
    {
        String horizontalAlignmentStr = "";

        if (model.getColumnAlignment() != null){
            horizontalAlignmentStr = model.getColumnAlignment();
        }

        /**
         * If the column alignment has not been set and it is a label column, assign the default alignment
         * left when the label is on the left side, and right when the label is on the right side
         */
        WmiMathTableRowView labelRow = this.getRowView();
        if (horizontalAlignmentStr.equals("left")){
            horizontalAlignment = WmiMathTableView.ALIGN_LEFT;
        } else if (horizontalAlignmentStr.equals("right")){
            horizontalAlignment = WmiMathTableView.ALIGN_RIGHT;
        } else if (horizontalAlignmentStr.equals("center")){
            horizontalAlignment = WmiMathTableView.ALIGN_CENTER;
        } else if ((labelRow != null) && labelRow.isLabelRow()){ //the alignment for the labels was not set
            WmiMathTableView mathTable = this.getTableView();
            if (mathTable != null){
                if (mathTable.getSide() == WmiMathTableView.LEFT_SIDE){ //table has the label on the left
                    horizontalAlignment = WmiMathTableView.ALIGN_LEFT;
                } else { //the label is on the right
                    horizontalAlignment = WmiMathTableView.ALIGN_RIGHT;
                }
            }
        }
    }

    /**
     * Appends one entry per non-empty space-separated token. At most childCount + 1 tokens are
     * read. For example, "left  right" splits into "left", "", "right"; the empty token is
     * skipped, giving LEFT, RIGHT.
     */
    private void getAlignGroupAlignments(MathCellModel model)
    {
        alignmentGroupAlignments.clear();
        String alignmentString = "";
        if (model.getAlignGroupAlignments() != null){
            alignmentString = model.getAlignGroupAlignments();
        }

        // counting the number of aligngroup nodes would be nice to do, but just take the easy way
        // and split the string (so that we can assign undefined where not present)
        String[] tokens = alignmentString.split(" ");

        for(int i=0; i<= this.getChildCount(); i++){
            if (i<tokens.length && !tokens[i].trim().equals("")){
                String[] alignValues = tokens[i].split(" ");
                for(int ii=0; ii<alignValues.length; ii++){
                    if (alignValues[ii].equals("left")){
                        alignmentGroupAlignments.add(WmiMathTableView.ALIGN_LEFT);
                    } else if (alignValues[ii].equals("right")){
                        alignmentGroupAlignments.add(WmiMathTableView.ALIGN_RIGHT);
                    } else if (alignValues[ii].equals("center")){
                        alignmentGroupAlignments.add(WmiMathTableView.ALIGN_CENTER);
                    } else {
                        alignmentGroupAlignments.add(WmiMathTableView.ALIGN_UNDEFINED);
                    }
                }
            }
        }
    }

    public ArrayList getAlignmentGroupAlignments()
    {
       return alignmentGroupAlignments;
    }

    /**
     * Layout is invalidated only on a real change, so unchanged indexes keep the cached layout.
     */
    public  void setCellIndex(int rowIndex, int columnIndex)
    {
        if (rowIndex != this.rowIndex || columnIndex != this.columnIndex){
            this.rowIndex = rowIndex;
            this.columnIndex = columnIndex;
            markInvalid(1);
        }
    }

    public int getRowIndex()
    {
        return rowIndex;
    }

    public int getColumnIndex()
    {
        return columnIndex;
    }

    /**
     * Walks down the rows below this one while this column's cell height there is zero, treating
     * them as spanned. Each spanned row adds its height plus the spacing above it. For example,
     * rows of 20 and 30 with spacing 5 give 55. Bottom aligns to that combined height. Center in a
     * spanned cell falls into the axis branch and is centred. Axis centres the cell, for example a
     * 40 row and a 20 cell give an offset of 10.
     */
    public void adjustVerticalAlignment(WmiMathTableView parentTable,
        WmiMathTableRowView parentRow)
    {
        int rowIndex = parentTable.indexOf(parentRow);

        boolean isMultiRow = false;
        int cellHeight = parentTable.getMaximumRowHeight(rowIndex);
        int columnIndex = parentTable.getColumnIndex(rowIndex, parentRow
            .indexOf(this));
        if ((rowIndex + 1) < parentTable.getChildCount())
        {
            for (int i = (rowIndex + 1); i < parentTable.getChildCount(); i++)
            {
                if (parentTable.getCellHeight(i, columnIndex) == 0)
                {
                    isMultiRow = true;
                    cellHeight += parentTable.getMaximumRowHeight(i)
                        + parentTable.getRowSpacing(i - 1);
                }
                else
                {
                    break;
                }
            }
        }

        if (this.verticalAlignment == WmiMathTableView.ALIGN_TOP)
        {
            this.setVerticalOffset(0);
        }
        else if (this.verticalAlignment == WmiMathTableView.ALIGN_BOTTOM)
        {
            if (isMultiRow)
            {
                this.setVerticalOffset(cellHeight - this.getHeight());
            }
            else
            {
                this.setVerticalOffset(parentRow.getMaxHeight()
                    - this.getHeight());
            }
        }
        else if (this.verticalAlignment == WmiMathTableView.ALIGN_CENTER
            && !isMultiRow)
        {
            WmiPositionedView firstChild = (WmiPositionedView)this.getChild(0);
            // Single-row centering moves the cell only when its first child's baseline is above
            // the row's maximum baseline.
            if (firstChild.getBaseline() < parentRow.getMaxBaseline())
            {
                this.setVerticalOffset(parentRow.getMaxBaseline()
                    - firstChild.getBaseline());
            }
        }
        else if (this.verticalAlignment == WmiMathTableView.ALIGN_AXIS
            || isMultiRow)
        {
            if (isMultiRow)
            {
                this.setVerticalOffset((cellHeight - this.getHeight()) / 2);
            }
            else
            {
                this.setVerticalOffset((parentRow.getMaxHeight() - this
                    .getHeight()) / 2);
            }
        }
    }

    /**
     * A missing attribute means a span of 1.
     */
    private void getRowSpan(MathCellModel model)
    {
        rowSpan = (model.getRowSpan() != null) ? model.getRowSpan().intValue() : 1;
    }

    /**
     * Zero means the span has not been read yet, which is before the first layout, so it is read
     * from the model now. If the read fails, it is reported and 0 is returned.
     */
    public int getRowSpan()
    {
        if (rowSpan > 0)
        {
            return rowSpan;
        }
        else
        {
            try
            {
                MathCell cellModel = (MathCell)getModel();
                MathCellModel transactionCell = (MathCellModel)cellModel.getAttributes();
                getRowSpan(transactionCell);
            }
            catch (NoReadAccessException e)
            {
                ExceptionDialog.report(e);
            }

        }

        return rowSpan;
    }

    private void getColumnSpan(MathCellModel model)
    {
        columnSpan = (model.getColumnSpan() != null) ? model.getColumnSpan().intValue() : 1;
    }

    /**
     * Same lazy read as getRowSpan: 0 is returned if the model cannot be read.
     */
    public int getColumnSpan()
    {
        if (columnSpan > 0)
        {
            return columnSpan;
        }
        else
        {
            try
            {
                MathCell cellModel = (MathCell)getModel();
                MathCellModel transactionCell = (MathCellModel)cellModel.getAttributes();
                getColumnSpan(transactionCell);
            }
            catch (NoReadAccessException e)
            {
                ExceptionDialog.report(e);
            }
        }

        return columnSpan;
    }

}
