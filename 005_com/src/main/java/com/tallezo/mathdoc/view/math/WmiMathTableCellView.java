package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiMathTableModel.WmiMathTableDataModel;
import com.tallezo.mathdoc.model.math.WmiMathTableModel.WmiMathTableDataModel.WmiMathTableDataAttributeSet;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiInlineView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.ArrayList;

/**
 * View implementation that is used for a math table
 * cell in the row.
 * 
 */
public class WmiMathTableCellView extends WmiParagraphView
{
    private static final boolean DISPLAY_TABLE_BOX = false;

    private Integer verticalAlignment;
    private Integer horizontalAlignment;
    private ArrayList<Integer> alignGroupAlignments;
    private int columnSpan;
    private int rowSpan;
    private int cellBreakWidth;
    private int rowIndex;
    private int columnIndex;

    private static final int CHILD_INDEX = 0;

    /**
     * Constructor with default attributes.
     * @param model parent model, must not be null.
     * @param docView enclosed document view, must not be null.
     */
    public WmiMathTableCellView( WmiModel model, WmiMathDocumentView docView )
    {
        super( model, docView );
        verticalAlignment = WmiMathTableView.ALIGN_STYLE_UNSET;
        horizontalAlignment = WmiMathTableView.ALIGN_STYLE_UNSET;
        alignGroupAlignments = new ArrayList<Integer>();
    }


    //
    // OVERRIDE METHODS - WmiParagraphView
    //

    public void layoutView() throws WmiNoReadAccessException
    {
        layoutView( true );
    }


    /**
     * Get the breaking width for use during layout.
     * @return the cell break width
     */
    public int getLinebreakWidth()
    {
        return cellBreakWidth;
    }


    public void layoutWithAlignment() throws WmiNoReadAccessException{
        	// Assumes the parent is a WmiMathTableRowView and the grandparent a WmiMathTableView;
        	// any other nesting fails this cast.
        	WmiMathTableView table = (WmiMathTableView)( (WmiMathTableRowView)( getParentView() ) ).getParentView();
            // Each column keeps a flat list of pairs per alignment group: even entries are the
            // group's widest width, odd entries an extra left gap. For example, [30, 5, 20, 0]
            // puts the second group at offset 35.
            ArrayList maxAlignGroupWidths = table.maxAlignGroupWidths[ columnIndex ];
            WmiInlineView child = (WmiInlineView) getChild( CHILD_INDEX );
            int overallOffset = 0;
            int index = 0;
            // search for (and align) all the alignment groups within that cell
            WmiMathAlignGroupView alignmentGroupView = (WmiMathAlignGroupView) WmiViewSearcher
                    .findFirstDescendantForward( child, WmiViewSearcher.matchModelTag( WmiModelTag.MATH_ALIGN_GROUP ) );
            // Groups are visited in document order, and index counts them, so the k-th group reads
            // entries 2k and 2k+1 in both width tables.
            while ( alignmentGroupView != null )
            {
                ArrayList alignGroupWidths = table.alignGroupWidths[ rowIndex ][ columnIndex ];
                // this code handles the same-width column.   Sometimes the 
                // alignment group isn't in a positioned view.   this necessitated
                // the following instruction.
                WmiPositionedView pView = (WmiPositionedView) alignmentGroupView.getParentView();
                // Offsets are reset before they are recomputed, so repeated layouts do not stack
                // shifts.
                pView.setHorizontalOffset( 0 ); // reset
                // If the column's widest group is 40 and this cell's group is 25, the following
                // sibling is pushed right by 15.
                int colWidth = ( ( Integer ) maxAlignGroupWidths.get( index * 2 ) ).intValue();
                int colLeft = ( ( Integer ) maxAlignGroupWidths.get( index * 2 + 1 ) ).intValue();
                int oldColWidth = ( ( Integer ) alignGroupWidths.get( index * 2 ) ).intValue();

                // figure out the position of the next child so we can align the middle child
                int position = colWidth - oldColWidth;
                // The paragraph holding the group's positioned parent is also reset to zero
                // offset, because its children are offset relative to it.
                WmiCompositeView para = alignmentGroupView.getParentView().getParentView();
                if ( para instanceof WmiPositionedView )
                {
                    ( ( WmiPositionedView ) para ).setHorizontalOffset( 0 );
                }
                WmiPositionedView nextSibling = ( WmiPositionedView ) WmiViewUtil.findNextSibling( alignmentGroupView );

                // shift the alignment group
                nextSibling.setHorizontalOffset( overallOffset + position );

                // set the offset for the next siblings...
                int startPosition = position + nextSibling.getWidth();
                // Children after the group's container are placed back to back until one holds the
                // next alignment group; that child is handled on the next pass of the outer loop.
                int nextSiblingView = para.indexOf( alignmentGroupView.getParentView() );
                for ( int i = nextSiblingView + 1; i < para.getChildCount(); i++ )
                {
                    WmiPositionedView nextChild = ( WmiPositionedView ) para.getChild( i );
                    WmiView nextGroup = WmiViewSearcher.findFirstDescendantForward( nextChild,
                            WmiViewSearcher.matchModelTag( WmiModelTag.MATH_ALIGN_GROUP ) );
                    if ( nextGroup == null )
                    {
                        nextChild.setHorizontalOffset( overallOffset + startPosition );
                        startPosition += nextChild.getWidth();
                    }
                    else
                    {
                        break;
                    }
                }
                // The next group starts after the full column slot (width plus left gap), not
                // after this cell's own content.
                overallOffset += colWidth + colLeft;
                index++;
                // search for the next alignment group
                alignmentGroupView = (WmiMathAlignGroupView) WmiViewSearcher.findNextDescendantForwards( child,
                        alignmentGroupView, WmiViewSearcher.matchModelTag( WmiModelTag.MATH_ALIGN_GROUP ) );
            }
    }
    
    /**
     * layout the view with respect to a fixed column width
     */

    public void layoutView( boolean layoutWithColumnWidth ) throws WmiNoReadAccessException
    {
        layoutView( layoutWithColumnWidth, false );
    }


    public void layoutView( boolean layoutWithColumnWidth, boolean inAlignmentMode ) throws WmiNoReadAccessException
    {
    	// Layout is skipped while still valid; setCellIndex invalidates it when the cell moves.
    	if (isLayoutValid()) return;
    	
        // set up the attributes ...
        WmiMathTableDataModel.WmiMathTableDataAttributeSet att = (WmiMathTableDataModel.WmiMathTableDataAttributeSet) getModel().getAttributesForRead();
        // Attributes are re-read on every layout, so span and alignment changes in the model take
        // effect here.
        this.getRowAlignment( att );
        this.getColumnAlignment( att );
        this.getRowSpan( att );
        this.getColumnSpan( att );
        this.getAlignGroupAlignments(att);

        // compute the columnWidthLock based on the maximum widths of the columns
        WmiMathTableView table = getTableView();
        int columnWidthLock;
        if ( table != null )
        {
            columnWidthLock = 0;
            // A spanning cell may break across all the columns it covers. For example, column 1
            // with span 2 and widths 50 and 70 gives 120. Row spacing between columns is not
            // added.
            for ( int i = columnIndex; i < ( columnIndex + columnSpan ); i++ )
            {
                columnWidthLock += table.getMaximumColumnWidth( i );
            }
        }
        else
        {
            // Without an enclosing table there is no width to break against.
            columnWidthLock = Integer.MAX_VALUE;
        }

        // either use the locked-in column width or no break at all
        if ( columnWidthLock > 0 && layoutWithColumnWidth )
        {
            cellBreakWidth = columnWidthLock;
        }
        else
        {
            cellBreakWidth = Integer.MAX_VALUE;
        }

        super.layoutView();

        WmiPositionedView child;
        // The cell is as wide as its widest child.
        width = 0;

        // find the largest width and then set it to that
        for ( int i = 0, size = getChildCount(); i < size; i++ )
        {
            child = ( WmiPositionedView ) getChild( i );
            if ( child.getWidth() > width )
            {
                width = child.getWidth();
            }
        }
        adjustAlignment(width);

        int childCount = getChildCount();

        // look for an alignment element in the expression
        if ( ( childCount == 1 ) && inAlignmentMode && ( findAlignmentElement() != null ) )
        {
        	layoutWithAlignment();
            width = table.getMaximumColumnWidth( columnIndex );
        }

        // record the height of the cell in the table
        if ( table != null )
        {
            // adjustVerticalAlignment reads these heights; a zero entry below a cell is treated as
            // a slot covered by that cell's row span.
            table.cellHeights[rowIndex][ columnIndex] = height;
        }
        markValid( 1 );
        checkRepaint();
    }


    /**
     * Find an alignment element in the expression of the cell.
     */
    private WmiView findAlignmentElement()
    {
        // Searches the whole cell, including nested views.
        return WmiViewSearcher.findFirstDescendantForward( this, WmiViewSearcher
                .matchModelTag( WmiModelTag.MATH_ALIGN_GROUP ) );
    }


    /**
     * Figure out the parent enclosing table view.
     * @return the enclosing table view, or null
     */
    private WmiMathTableView getTableView()
    {
        WmiCompositeView parent = getParentView();
        WmiCompositeView gParent = ( parent != null ) ? parent.getParentView() : null;
        // Returns null unless the grandparent is a table view; callers must handle null.
        return gParent instanceof WmiMathTableView ? ( WmiMathTableView ) gParent : null;
    }


    /**
     * Figure out the parent enclosing row view.
     * @return the enclosing row view, or null
     */
    private WmiMathTableRowView getRowView()
    {
        WmiCompositeView parent = this.getParentView();
        return ( parent instanceof WmiMathTableRowView ) ? ( WmiMathTableRowView ) parent : null;
    }


    //
    // OVERRIDE METHODS: WmiMathCompositeView
    //
    /**
     * Draw the view.
     */
    public void draw( Graphics g, WmiRenderContext rc, Rectangle alloc )
    {
        // draw the vertical boundaries of the cell
        if ( DISPLAY_TABLE_BOX )
        {
            int x1 = alloc.x;
            int x2 = alloc.x + width;
            int y1 = alloc.y;
            int y2 = alloc.y + height;
            g.setColor( Color.black );
            g.drawLine( x1, y1, x1, y2 );
            g.drawLine( x2, y1, x2, y2 );
            g.drawLine( x1, y1, x2, y1 );
            g.drawLine( x1, y2, x2, y2 );
        }

        // we don't want to draw the view if it is overlapping labels
        WmiMathTableRowView row = getRowView();
        WmiMathTableView table = getTableView();
        boolean drawView = true;
        // When labels overlap the table, the cell on the label side (first on the left, last on
        // the right) is hidden in ordinary rows. The label row's own cells are still drawn.
        if ( table != null && table.drawOverlappedLabel() && row != null && !row.isLabelRow() )
        {
            if ( table.getSide() == WmiMathTableView.LEFT_OVERLAP_SIDE && row.indexOf( this ) == 0 )
                drawView = false;
            else if ( table.getSide() == WmiMathTableView.RIGHT_OVERLAP_SIDE && ( row.indexOf( this ) == row.getChildCount() - 1 ) )
                drawView = false;
        }

        if ( drawView )
        {
            super.draw( g, rc, alloc );
        }
    }


    /**
     * Set the breaking width for use during layout.
     * @param width the cell break width
     */
    public void setLinebreakWidth( int width )
    {
        this.cellBreakWidth = width;
    }


    /**
     *  Get the alignment for the cells
     * @return the vertical alignment
     */
    public Integer getVerticalAlignment()
    {
        return verticalAlignment;
    }


    /**
     * set the vertical alignment from the row alignment attribute
     * @param att
     */
    private void getRowAlignment( WmiMathTableDataAttributeSet att )
    {
        // A missing attribute is treated as empty. Unrecognised values leave the previous
        // alignment, which starts as unset.
        String alignStr = att.getRowAlign() != null ? att.getRowAlign() : "";
        if ( alignStr.equals( "top" ) )
        {
            verticalAlignment = WmiMathTableView.ALIGN_STYLE_TOP;
        }
        else if ( alignStr.equals( "bottom" ) )
        {
            verticalAlignment = WmiMathTableView.ALIGN_STYLE_BOTTOM;
        }
        else if ( alignStr.equals( "center" ) )
        {
            verticalAlignment = WmiMathTableView.ALIGN_STYLE_CENTER;
        }
        else if ( alignStr.equals( "baseline" ) )
        {
            verticalAlignment = WmiMathTableView.ALIGN_STYLE_BASELINE;
        }
        else if ( alignStr.equals( "axis" ) )
        {
            verticalAlignment = WmiMathTableView.ALIGN_STYLE_AXIS;
        }
    }


    /**
     * get the alignment for a cell
     * @return the horizontal alignment
     */
    public Integer getHorizontalAlignment()
    {
        return horizontalAlignment;
    }


    /**
     * set the horizontal alignment from the column alignment attribute
     * @param att
     */
    private void getColumnAlignment( WmiMathTableDataAttributeSet att)
    {
        // Unset or unknown column alignment in a label row defaults to the table's label side:
        // left for the left side, right otherwise.
        String alignStr = att.getColumnAlign() != null ? att.getColumnAlign() : "";
        WmiMathTableRowView row = getRowView();
        if ( alignStr.equals( "left" ) )
        {
            horizontalAlignment = WmiMathTableView.ALIGN_STYLE_LEFT;
        }
        else if ( alignStr.equals( "right" ) )
        {
            horizontalAlignment = WmiMathTableView.ALIGN_STYLE_RIGHT;
        }
        else if ( alignStr.equals( "center" ) )
        {
            horizontalAlignment = WmiMathTableView.ALIGN_STYLE_CENTER;
        }
        else if ( row != null && row.isLabelRow() )
        {
            WmiMathTableView table = getTableView();
            if ( table != null )
            {
                if ( table.getSide() == WmiMathTableView.LEFT_OVERLAP_SIDE )
                {
                    horizontalAlignment = WmiMathTableView.ALIGN_STYLE_LEFT;
                }
                else
                {
                    horizontalAlignment = WmiMathTableView.ALIGN_STYLE_RIGHT;
                }
            }
        }
    }


    /**
     * set the alignment for the alignment with the expression. 
     * @param att
     */
    private  void getAlignGroupAlignments( WmiMathTableDataAttributeSet att )
    {
        alignGroupAlignments.clear();
        String val = att.getGroupAlign() != null ? att.getGroupAlign() : "";
        // Tokens are split on single spaces; empty tokens from repeated spaces are skipped.
        String sublists[] = val.split( " " );
        // At most getChildCount() + 1 tokens are read. Any token that is not left, right or center
        // maps to decimal-point alignment.
        for ( int i = 0; i <= getChildCount(); i++ )
        {

            if ( i < sublists.length && !sublists[i].trim().equals( "" ) )
            {
                String strings[] = sublists[i].split( " " );
                for ( int j = 0; j < strings.length; j++ )
                {
                    if ( strings[j].equals( "left" ) )
                    {
                        alignGroupAlignments.add( WmiMathTableView.ALIGN_STYLE_LEFT );
                    }
                    else if ( strings[j].equals( "right" ) )
                    {
                        alignGroupAlignments.add( WmiMathTableView.ALIGN_STYLE_RIGHT );
                    }
                    else if ( strings[j].equals( "center" ) )
                    {

                        alignGroupAlignments.add( WmiMathTableView.ALIGN_STYLE_CENTER );
                    }
                    else
                        alignGroupAlignments.add( WmiMathTableView.ALIGN_STYLE_DECIMALPOINT );
                }
            }
        }

    }


    /**
     * get alignment group alignments
     * @return the alignment group alignments
     */
    public ArrayList<Integer> getAlignmentGroupAlignments()
    {
        return alignGroupAlignments;
    }


    /**
     * define a proposed cell index
     * @param rowIndex
     * @param columnIndex
     */
    public void setCellIndex( int rowIndex, int columnIndex )
    {
        // Layout is invalidated only when the index really changes.
        if ( rowIndex != this.rowIndex || columnIndex != this.columnIndex )
        {
            this.rowIndex = rowIndex;
            this.columnIndex = columnIndex;
            markInvalid( 1 );
        }
    }


    /**
     * get the row index for the tableview
     * @return the row index
     */
    public int getRowIndex()
    {
        return rowIndex;
    }


    /**
     * get the column index for the tableview
     * @return the column index
     */
    public int getColumnIndex()
    {
        return columnIndex;
    }


    /**
     * adjust the vertical offset
     * @param table
     * @param row
     */
    public void adjustVerticalAlignment( WmiMathTableView table, WmiMathTableRowView row )
    {
        boolean multiRow = false;

        // Rows below whose cell height in this column is zero are taken as spanned by this cell.
        // Their heights and the spacing before each are added. For example, rows of 20 and 30 with
        // spacing 5 give 55.
        int index = table.indexOf( row );
        int height = table.getMaximumRowHeight( index );
        int columnIndex = table.getColumnIndex( index, row.indexOf( this ) );

        if ( ( index + 1 ) < table.getChildCount() )
        {
            for ( int i = index + 1; i < table.getChildCount(); i++ )
            {
                if ( table.getCellHeight( i, columnIndex ) == 0 )
                {
                    height += table.getMaximumRowHeight( i ) + table.getRowSpacing( i-1 );
                    multiRow = true;
                }
                else
                {
                    break;
                }
            }
        }

        if ( verticalAlignment == WmiMathTableView.ALIGN_STYLE_TOP )
        {
            setVerticalOffset( 0 );
        }
        else if ( verticalAlignment == WmiMathTableView.ALIGN_STYLE_BOTTOM )
        {
            if ( multiRow )
            {
                setVerticalOffset( height - getHeight() );
            }
            else
            {
                setVerticalOffset( row.getMaxHeight() - getHeight() );
            }
        }
        else if ( verticalAlignment == WmiMathTableView.ALIGN_STYLE_BASELINE && !multiRow )
        {
            WmiPositionedView view = ( WmiPositionedView ) ( this.getChild( CHILD_INDEX ) );
            if ( view.getBaseline() < row.getMaxBaseline() )
            {
                setVerticalOffset( row.getMaxBaseline() - view.getBaseline() );
            }
        }
        else if ( ( verticalAlignment == WmiMathTableView.ALIGN_STYLE_AXIS ) || ( verticalAlignment == WmiMathTableView.ALIGN_STYLE_CENTER ) || multiRow )
        {
            if ( multiRow )
            {

                // For example, a span height of 55 and a cell height of 25 give an offset of 15.
                setVerticalOffset( ( height - getHeight() ) / 2 );
            }
            else
            {
                setVerticalOffset( ( row.getMaxHeight() - getHeight() ) / 2 );
            }
        }
    }


    /**
     * set the rowspan of the cell
     * @param att
     */
    private void getRowSpan( WmiMathTableDataAttributeSet att )
    {
        // Defaults to a span of one when the attribute is absent.
        rowSpan = att.getRowSpan() != null ? att.getRowSpan().intValue() : 1;
    }


    /**
     * get the row span of the cell
     * @return the row span
     */
    public int getRowSpan()
    {
        // A non-positive span, as before the first layout, is re-read from the model. If read
        // access fails, the error is logged and the current value, possibly 0, is returned.
        if ( rowSpan > 0 )
        {
            return rowSpan;
        }
        else
        {
            try
            {
                WmiMathTableDataModel model = (WmiMathTableDataModel) getModel();
                getRowSpan((WmiMathTableDataAttributeSet) model.getAttributesForRead());
            }
            catch ( WmiNoReadAccessException e )
            {
                WmiErrorLog.log( e );
            }
        }
        return rowSpan;
    }


    /**
     * set the col span of the cell
     * @param att
     */
    private void getColumnSpan( WmiMathTableDataAttributeSet att )
    {
        // Defaults to a span of one when the attribute is absent.
        columnSpan = att.getColumnSpan() != null ? att.getColumnSpan().intValue() : 1;
    }


    /**
     * get the column span of the cell
     * @return the column span
     */
    public int getColumnSpan()
    {
        // Handled the same way as getRowSpan: a non-positive value triggers a re-read, and a
        // failed read returns the current value.
        if ( columnSpan > 0 )
        {
            return columnSpan;
        }
        else
        {
            try
            {
                WmiMathTableDataModel model = (WmiMathTableDataModel) getModel();
                getColumnSpan((WmiMathTableDataAttributeSet) model.getAttributesForRead());
            }
            catch ( WmiNoReadAccessException e )
            {
                WmiErrorLog.log( e );
            }
        }
        return columnSpan;
    }
}
