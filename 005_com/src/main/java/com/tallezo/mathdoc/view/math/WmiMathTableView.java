package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.font.WmiTextLayout;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiAbstractMathTokenModel;
import com.tallezo.mathdoc.model.math.WmiDimensionUnit;
import com.tallezo.mathdoc.model.math.WmiMathAlignGroupModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathFencedModel;
import com.tallezo.mathdoc.model.math.WmiMathSpaceModel;
import com.tallezo.mathdoc.model.math.WmiMathTableModel;
import com.tallezo.mathdoc.model.math.WmiMathTokenModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.model.math.WmiNumericModel;
import com.tallezo.mathdoc.view.WmiCellView;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiInlineView;
import com.tallezo.mathdoc.view.WmiLinebrokenView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiRowView;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewMatchCondition;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.awt.BasicStroke;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

/**
 * This class controls view of a table within math input.
 *
 */
public class WmiMathTableView extends WmiLinebrokenView
{
    /**
     * Frame spacing direction indices
     */
    public static final int FRAME_SPACING_HORIZONTAL = 0;
    public static final int FRAME_SPACING_VERTICAL = 1;

    /**
     * Line style constants
     */
    public static final Integer LINE_STYLE_NONE = new Integer(0);
    public static final Integer LINE_STYLE_SOLID = new Integer(1);
    public static final Integer LINE_STYLE_DASHED = new Integer(2);

    /**
     * Alignment constants
     */
    public static final Integer ALIGN_STYLE_UNSET = new Integer(-1);
    public static final Integer ALIGN_STYLE_AXIS = new Integer(0);
    public static final Integer ALIGN_STYLE_TOP = new Integer(1);
    public static final Integer ALIGN_STYLE_BOTTOM = new Integer(2);
    public static final Integer ALIGN_STYLE_CENTER = new Integer(3);
    public static final Integer ALIGN_STYLE_LEFT = new Integer(4);
    public static final Integer ALIGN_STYLE_RIGHT = new Integer(5);
    public static final Integer ALIGN_STYLE_DECIMALPOINT = new Integer(6);
    public static final Integer ALIGN_STYLE_BASELINE = new Integer(7);
    
    /**
     * Side constants
     */
    public static final Integer RIGHT_SIDE = new Integer(0);
    public static final Integer LEFT_SIDE = new Integer(1);
    public static final Integer RIGHT_OVERLAP_SIDE = new Integer(2);
    public static final Integer LEFT_OVERLAP_SIDE = new Integer(3); 
    
    // Minimum column width
    private static final int MINIMUM_COLUMN_WIDTH = 5;
    
    // Debug flag for math tables
    private final static boolean DEBUG_MATH_TABLES = false;
    
    private WmiFontAttributeSet fontAttributes;
    
    // Indices of the column max widths and row max heights
    private int[] columnMaxWidth;
    private int[] rowMaxHeight;
    /**
     * Indexed [row][column slot]; -1 means no cell starts in that slot.
     */
    private int[][] cellWidths;
    public int[][] cellHeights;
    
    // Fixed-element values (Element: Value)
    private int maxColumnCount;   
    private int maxRowWidth = 0;
    
    private int zoomFactor; 
    
    // Flag indicating whether or not line breaks in cells are prohibited
    private boolean dontLineBreakCells = false;
    
    // Optional table attributes (Attribute: Value)
    private Integer frameStyle = LINE_STYLE_NONE;
    private ArrayList<Integer> rowlineStyles = new ArrayList<Integer>();
    private ArrayList<Integer> rowSpacing = new ArrayList<Integer>();
    private ArrayList<Integer> rowAlignments = new ArrayList<Integer>();
    private ArrayList<Integer> columnlineStyles = new ArrayList<Integer>();
    private ArrayList<Integer> columnSpacing = new ArrayList<Integer>();
    private ArrayList<Integer> columnAlignments = new ArrayList<Integer>();
    private ArrayList<ArrayList<Integer>> alignGroupAlignments = new ArrayList<ArrayList<Integer>>();
    /**
     * In pixels; index 0 is horizontal and index 1 is vertical.
     */
    private int[] frameSpacing = new int[2];
    private Integer alignStyle = ALIGN_STYLE_AXIS;
    private int alignRow = 0;
    private boolean useEqualRows = false;
    private boolean useEqualColumns = false;
    private String tableWidth = "";
    /**
     * Holds Strings ("auto", "fit", "N%") or Integer pixel widths.
     */
    private ArrayList<Object> columnWidth = new ArrayList<Object>();
    private boolean containsLabeledRow = false;
    private Integer side = RIGHT_SIDE;
    private int minLabelSpacing = 0;
    
    // If the cells break a second layout must be done after adjusting column widths
    public boolean cellLinebroken = false;
    
    // The maximum number of align groups per column
    private int[] maxAlignGroupCount = null;
    
    // The widths of all the align groups split up into an array of ArrayLists
    public ArrayList<Integer>[][] alignGroupWidths;
    
    // The maximum widths of the align groups
    public ArrayList<Integer>[] maxAlignGroupWidths;
    
    /**
     * Constructor.
     * 
     * @param  model     The underlying table model
     * @param doc        The current document view
     *
     */
    public WmiMathTableView(WmiModel model, WmiMathDocumentView doc)
    {
        super(model, doc, doc.getBreakWidth());
        
        // Get the zoom factor from the document view
        WmiMathDocumentView docView = getDocumentView();
        // The zoom factor is a percentage, and 100 is used when there is no document view.
        zoomFactor = docView != null ? docView.getZoomFactor() : 100;
        
        try {
            // Get the font attributes for calculating dimensions
            WmiMathWrapperModel mathModel =
                (WmiMathWrapperModel)WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
            // Font attributes come from the nearest MATH ancestor, with defaults when there is
            // none. If the read fails, fontAttributes stays null.
            if (mathModel != null) {
                fontAttributes = (WmiFontAttributeSet)mathModel.getAttributesForRead();
            }
            else
                fontAttributes = new WmiFontAttributeSet();
        }
        catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
    }
    
    /**
     * Calculates whether this table is a matrix or not
     * 
     * @return  Whether or not this table is a matrix 
     * 
     */    
    public boolean isMatrix() throws WmiNoReadAccessException {
        boolean isMatrix = false;
        
        // Find the ancestor fenced view if it exists.  (We might not have one.)
        WmiViewMatchCondition searchFilter = WmiViewSearcher.matchModelTag(WmiModelTag.MATH_FENCED);
        WmiFencedView fencedView = (WmiFencedView)WmiViewSearcher.findFirstAncestor(this, searchFilter);
        
        if (fencedView != null) {
            // Check for square brackets
            WmiMathFencedModel mathModel = (WmiMathFencedModel)fencedView.getModel();
            WmiMathTokenModel leftModel = (WmiMathTokenModel)mathModel.getModelForLeft();
            WmiMathTokenModel rightModel = (WmiMathTokenModel)mathModel.getModelForRight();
            // Only a "[" ... "]" fence makes a matrix; both fence parts are cast to token models.
            if (leftModel.getTokenContents().equals("[") && rightModel.getTokenContents().equals("]"))
                isMatrix = true;
        }
        
        if (!isMatrix) {
            // Check for autoimplicit brackets   
            WmiCompositeView lastParent = this.getParentView();
            // Without a fence, the brackets may be operator siblings: an inline parent, or that
            // parent's inline parent, holding exactly three children "[", the content and "]".
            if (lastParent instanceof WmiMathInlineView) {
                WmiCompositeView prevParent = lastParent.getParentView();
                if (prevParent instanceof WmiMathInlineView)
                    lastParent = prevParent;
                if (lastParent instanceof WmiMathInlineView && 
                    lastParent.getChildCount() == 3 &&
                    lastParent.getChild(0) instanceof WmiMathOperatorView &&
                    ((WmiMathOperatorView)lastParent.getChild(0)).getText().equals("[") &&
                    lastParent.getChild(2) instanceof WmiMathOperatorView &&
                    ((WmiMathOperatorView)lastParent.getChild(2)).getText().equals("]")
                   )
                    isMatrix = true;
            }
        }
        return isMatrix;
    }
    
    /**
     * Initializes the table view.  
     * 
     * @param model     The table model from which this view will be initialized
     *
     */
    @Override
    protected void initializeView(WmiCompositeModel model) throws WmiNoReadAccessException
    {
        super.initializeView(model);

        // Get the relevant attributes and check for overlapping value
        WmiMathTableModel mathTableModel = (WmiMathTableModel) model;
        WmiMathTableModel.WmiMathTableAttributeSet tableAttrs =
            (WmiMathTableModel.WmiMathTableAttributeSet)mathTableModel.getAttributesForRead();

        // Only side values ending in "overlap" build the extra label rows, and only when the model
        // reports a labeled row.
        if (mathTableModel.containsLabeledRow() && tableAttrs.getSide().endsWith("overlap")) {
            // If we have to overlap, create an additional row with a single cell and set overlap row attribute
            int rows = getChildCount();
            for (int row = 0; row < rows; row++) {
                // Find the label row
                WmiMathTableRowView rowView = (WmiMathTableRowView)getChild(row);
                if (rowView instanceof WmiMathTableLabeledRowView) {
                    // Copy target cell
                    WmiMathTableCellView cellViewToCopy;
                    // "leftoverlap" copies the first cell of the labeled row; every other side
                    // ending in "overlap" copies the last one.
                    if (tableAttrs.getSide().equals("leftoverlap"))
                        cellViewToCopy = (WmiMathTableCellView)rowView.getChild(0);
                    else
                        cellViewToCopy = (WmiMathTableCellView)rowView.getChild(rowView.getChildCount() - 1);
                    WmiMathTableCellView additionalCellView = (WmiMathTableCellView)cellViewToCopy.copyView();
                    
                    // Create the row model and add the copied cell to it
                    WmiMathTableRowView additionalRowView = new WmiMathTableRowView(cellViewToCopy.getModel().getParent(), getDocumentView());
                	additionalRowView.setLabelRow(true);
                    WmiMathDocumentModel docModel = model.getDocument();
                    WmiTextModel textModel = new WmiTextModel(docModel);
                    WmiMathTableModel.WmiMathTableDataModel additionalCell = new WmiMathTableModel.WmiMathTableDataModel(docModel, textModel);
                    WmiMathTableCellView tempCell = new WmiMathTableCellView(additionalCell, getDocumentView());
                    tempCell.updateView();
                    tempCell.setParentView(additionalRowView);
                    if (tableAttrs.getSide().equals("leftoverlap")){
                    	additionalRowView.appendView(tempCell);
                        additionalRowView.appendView(additionalCellView);
                    }
                    else {
                    	// This loop adds childCount - 2 empty cells and then the label. Example: a
                    	// labeled row of 4 cells gives 2 empty cells followed by the label, 3 in all.
                    	for (int i = 0; i < rowView.getChildCount()-2; i++){
                    		if (i > 0) {
                    			tempCell = new WmiMathTableCellView(new WmiMathTableModel.WmiMathTableDataModel(docModel, new WmiTextModel(docModel)), getDocumentView());
                    			tempCell.updateView();
                    			tempCell.setParentView(additionalRowView);
                    		}
                    		additionalRowView.appendView(tempCell);
                    	}
                        additionalRowView.appendView(additionalCellView);
                    }
                    // Check for vertical alignment of overlapped label
                    WmiMathTableModel.WmiMathTableLabeledRowModel labelRowModel = (WmiMathTableModel.WmiMathTableLabeledRowModel)rowView.getModel();
                    WmiMathTableModel.WmiMathTableRowModel.WmiMathTableRowAttributeSet rowAttrs = 
                        (WmiMathTableModel.WmiMathTableRowModel.WmiMathTableRowAttributeSet)labelRowModel.getAttributesForRead();
                    // If the label row is aligned to the top, insert before the label row,
                    // otherwise insert after it
                    if (rowAttrs.getRowAlign() == null || !rowAttrs.getRowAlign().equals("top")) {
                        // The copied label goes below the labeled row unless rowalign is exactly
                        // "top"; an unset rowalign also puts it below.
                        insertView(additionalRowView, row + 1);
                    } else {
                        insertView(additionalRowView, row);
                    }
                        
                    // The new row sits at row or at row + 1, so advancing row here and again in
                    // the loop header skips both the labeled row and the inserted one. rows grows
                    // by one because getChildCount() grew.
                    row++;
                    rows++;
                }
            }
        }
    }

    /**
     * This method is called by initializeView() in order to
     * create the row in the case where a row insertion occured.
     */
    public WmiInlineView createRow(WmiModel rowModel, int flags)
    {
        return new WmiMathTableRowView(rowModel, getDocumentView());
    }
    
    /**
     * Sets the flag indicating that line breaks in cells are prohibited
     * 
     */
    public void dontLineBreakCells() {
        dontLineBreakCells  = true;
    }

    /**
     * The <code>layoutView</code> method sets the location of the table,
     * and all other overall parameters for each row and cell
     */
    public void layoutView() throws WmiNoReadAccessException
    {
        // Conditional layout
        // This is mainly used during document load to avoid unnecessary work
        if (!isLayoutValid()) {
        
            // Set up table for layout based on current values of the optional attributes
            initializeRowAndColumnBookkeeping();
            
            // get the current attributes values
            WmiMathTableModel mathTableModel = (WmiMathTableModel) getModel();
            // initializeRowAndColumnBookkeeping must run before these parsers. It recreates the
            // lists they append to, sets maxColumnCount, which the column parsers loop over, and
            // sets containsLabeledRow.
            WmiMathTableModel.WmiMathTableAttributeSet tableAttrs =
                 (WmiMathTableModel.WmiMathTableAttributeSet)mathTableModel.getAttributesForRead();
    
            // Get optional attributes and set flags accordingly
            getFrameStyle(tableAttrs);
            getRowLineStyle(tableAttrs);
            getRowSpacing(tableAttrs);
            getRowAlignment(tableAttrs);
            getColumnLineStyle(tableAttrs);
            getColumnSpacing(tableAttrs);
            getSide(tableAttrs);
            // getSide has to run first, because column alignment picks the label column from side.
            getColumnAlignment(tableAttrs);
            getFrameSpacing(tableAttrs);
            getAlign(tableAttrs);
            getEqualRows(tableAttrs);
            getEqualColumns(tableAttrs);
            getWidth(tableAttrs);
            getColumnWidth(tableAttrs);
            getMinLabelSpacing(tableAttrs);
            getAlignGroupAlignments(tableAttrs);
            
            // Only the equalrows adjustment after the loop uses greatestRowHeight.
            int  greatestRowHeight = 0;
            int spaceAbove = frameSpacing[1];
            
            // If we don't contain an entry for an align group, perform a quicker layout
            if (!mathTableModel.containsAlignmentElement()) {
            
                // calculate the maximum column width needed to fit the current table
                // and do linebreaking
                calculateMaxColumnWidths();
                cellLinebroken = false;
                linebreakCells();
                // Overlapped labels get a second pass. If the first pass broke any cell, the label
                // column is fixed at 0 pixels so the label takes no width, and the label is drawn
                // in its own row (see drawOverlappedLabel). Widths and breaking are then
                // recomputed.
                if (containsLabeledRow && (side == LEFT_OVERLAP_SIDE || side == RIGHT_OVERLAP_SIDE)) {
                    if (cellLinebroken) {
                        // columnWidth is read again by calculateMaxColumnWidths, so this Integer 0
                        // pins the label column to zero pixels on the next pass.
                        if (side == LEFT_OVERLAP_SIDE)
                            columnWidth.set(0, new Integer(0));
                        else
                            columnWidth.set(columnWidth.size() - 1, new Integer(0));
                    }
                    calculateMaxColumnWidths();
                    linebreakCells();
                }
                // calculate the maximum row height to fit the current table
                calculateMaxRowHeights();
                
                //layout the rows according to the previous calculations
                maxRowWidth = 0;
                for (int i = 0; i < getChildCount(); i++) { 
                    WmiMathTableRowView view = (WmiMathTableRowView)getChild(i);
                    // Layout the row, while tracking its width/height and setting the rows position
                    // Label-only rows are not laid out unless there was cell linebreaking
                    if (cellLinebroken || 
                        !(view.isLabelRow())) {
                        // A skipped label row is not positioned here and adds nothing to the
                        // height.
                        view.layoutView();
                        view.setHorizontalOffset(frameSpacing[0]);
                        if (i != 0)
                            spaceAbove += getRowSpacing(i - 1);
                        // Rows stack down from the top frame spacing, each placed below the
                        // previous row plus that row's spacing. Example: frame spacing 3, rows of
                        // 20 and 25 and spacing 6 give offsets 3 and 29, and a table height of
                        // 3+20+6+25+3 = 57.
                        view.setVerticalOffset(spaceAbove);
                        spaceAbove += view.getHeight();
                        maxRowWidth = (maxRowWidth > view.getWidth()) ? maxRowWidth : view.getWidth();
                        greatestRowHeight = (greatestRowHeight > view.getHeight()) ? greatestRowHeight : view.getHeight();
                    }
                }
                height = spaceAbove + frameSpacing[1];	// Account for frame spacing while determining overall view height
                width = maxRowWidth + (frameSpacing[0] * 2);	// Account for frame spacing while determining overall view width
            }
            else {
                // Do align group specific calculation of align group/column max widths
                calculateMaxColumnWidths();
                // calculateMaxColumnWidths above still lays out each cell and fills cellHeights.
                // Its column widths are then replaced by the aligned widths, and no cell
                // linebreaking is done on this path.
                calculateAlignGroupWidths();
                calculateAlignGroupMaxWidths();
                calculateAlignedColumnWidths();
                
                // calculate the maximum row height to fit the current table
                calculateMaxRowHeights();
                
                //layout the rows according to the previous calculations
                maxRowWidth = 0;
                for (int i = 0; i < getChildCount(); i++) { 
                    WmiMathTableRowView view = (WmiMathTableRowView)getChild(i);
                    // Layout the row, while tracking its width/height and setting the rows position
                    // Label-only rows are not laid out unless there was cell linebreaking
                    if (cellLinebroken || 
                        !(view.isLabelRow())) {
                        view.layoutView();
                        view.setHorizontalOffset(frameSpacing[0]);
                        if (i != 0)
                            spaceAbove += getRowSpacing(i - 1);
                        view.setVerticalOffset(spaceAbove);
                        spaceAbove += view.getHeight();
                        maxRowWidth = (maxRowWidth > view.getWidth()) ? maxRowWidth : view.getWidth();
                        greatestRowHeight = (greatestRowHeight > view.getHeight()) ? greatestRowHeight : view.getHeight();
                    }
                }
                height = spaceAbove + frameSpacing[1];  // Account for frame spacing while determining overall view height
                width = maxRowWidth + (frameSpacing[0] * 2);    // Account for frame spacing while determining overall view width
            }
            // Calculate the alignment of the table (for inline views)
            adjustAlignment();
            
            // If rows are supposed to be equal, adjust now that we know maximum row height
            if (useEqualRows)
                adjustRowHeights(greatestRowHeight);
            
            addNavigationLinks();

            // Post-layout state management
            markValid(1);
            checkRepaint();
        }
    }

    /************************************/
    /*           Drawing Methods        */
    /************************************/
    
    /**
     * Draws the table frame and the rules between rows, then the contents of the table.
     * 
     */
    public void draw(Graphics g, WmiRenderContext context , Rectangle dirtyRegion) {
        // The frame and rules are painted only while layer 2 is active; the contents go through
        // super.draw on every call.
        if (context.isLayerActive(2)) {
            Graphics2D g2d = (Graphics2D)g;
            
            // Draw the border of the table
            if (frameStyle != LINE_STYLE_NONE) {
                
                // Save off the current stroke, because we'll change it if we have a dashed
                // border.
                Stroke saveStroke = g2d.getStroke();
                
                // Use the dash pattern, if necessary
                if (frameStyle == LINE_STYLE_DASHED) {
                    // A single 1.5 value gives equal 1.5-pixel dashes and gaps.
                    float dashPattern[] = {1.5f};
                    g2d.setStroke(new BasicStroke(1.0f,
                                                BasicStroke.CAP_BUTT,
                                                BasicStroke.JOIN_MITER,
                                                1.0f, 
                                                dashPattern,
                                                1.0f)); 
                }
                
                int xOffset = context.getHorizontalOffset() + getHorizontalOffset();
                int yOffset = context.getVerticalOffset() + getVerticalOffset();
                int tempWidth = width;
                int h = height;
                
                // check width adjustment is necessary
                if (containsLabeledRow) {
                	// With labels, the frame encloses only the data columns. For left sides it
                	// starts past the label column and half the following spacing. For right sides
                	// the label column is cut from the width.
                	if ((side == LEFT_SIDE) || (side == LEFT_OVERLAP_SIDE)) {
                		// create the indent to start the box after the label
                		xOffset += columnMaxWidth[0] + frameSpacing[0] + getColumnSpacing(0)/2;
                		// adjust the overall width to compensate
                		tempWidth -= columnMaxWidth[0];
                	}
                	else {
                		// shrink the rectangle by the width of the final column, spacing, and the table frame spacing
                		int lastColumn = getMaxNumberOfColumns()-1;
                		tempWidth -= columnMaxWidth[lastColumn] + frameSpacing[1] + getColumnSpacing(lastColumn-1)/2;
                	}
                }
                // drawRect covers one pixel more than it is given, so h - 1 keeps the frame within
                // the view's height.
                g2d.drawRect(xOffset, yOffset, tempWidth, h-1);
                
                // Reset the stroke to what it was before we started drawing the rules.
                g2d.setStroke(saveStroke);
            }
            
            // Draw the rules that separate rows. Rules are drawn at bottom of rows, so
            // we do one less row (the last row has no rule following it).
            int rows = getChildCount() - 1;
            // rows counts rules, and the last row never gets one. With labels present, and unless
            // overlapped label rows are drawn, the rule under the second-to-last row is dropped as
            // well.
            if ((containsLabeledRow) && (!drawOverlappedLabel())) 
                rows--;
            for (int row = 0; row < rows; row++) {
                if (row >= rowlineStyles.size()) {
                }
                Integer rowStyle;
                if (rowlineStyles == null || row >= rowlineStyles.size())
                    rowStyle = LINE_STYLE_NONE;
                else
                    rowStyle = rowlineStyles.get(row);
                if (rowStyle != LINE_STYLE_NONE) {
                    // The rule sits half of this row's spacing below the row's bottom edge, midway
                    // to the next row.
                    WmiMathTableRowView rowView = (WmiMathTableRowView)getChild(row);
                    
                    // Label-only rows take part in layout only after cell linebreaking, which is
                    // also what drawOverlappedLabel requires. Otherwise they have no position, so
                    // no rule is drawn below them.
                    if (!drawOverlappedLabel() && rowView.isLabelRow())
                        continue;
                    
                    // Calculate the offset of the row, and then apply the spacing offset for
                    // vertical spacing, if any. We pick the line for the row we just drew
                    // a rule for.
                    int yOffset = context.getVerticalOffset() + getVerticalOffset() + rowView.getVerticalOffset() +
                    rowView.getHeight() + getRowSpacing(row)/2;
                    
                    // Save off the current stroke, because we'll change it if this is a
                    // dashed line.
                    Stroke saveStroke = g2d.getStroke();
                    
                    // Use the dash pattern, if necessary
                    if (rowStyle == LINE_STYLE_DASHED) {
                        float dashPattern[] = {1.5f};
                        g2d.setStroke(new BasicStroke(1.0f,
                                                    BasicStroke.CAP_BUTT,
                                                    BasicStroke.JOIN_MITER,
                                                    1.0f, 
                                                    dashPattern,
                                                    1.0f)); 
                    }
        
                    //draw the rules for this row
                    // First, we increment the x offset by the space that we have between
                    // cells. This is half the grid space for the interior edges (ie. between
                    // cells), and the frame spacing for the outer edges.
                    int xStartOffset = context.getHorizontalOffset() + getHorizontalOffset();
                    xStartOffset += getFrameSpacing(WmiMathTableView.FRAME_SPACING_HORIZONTAL);
                    int xEndOffset = 0;
                    // Slot data is read from the row below the rule, so the rule under row r
                    // depends on what starts in row r + 1.
                    int endRowRuleNum = row+1;  //This value holds the row below the rule being drawn
                    int numberOfColumns = getMaxNumberOfColumns();
                    //Iterate through all the columns to determine the size of the horizontal rule for each
                    for (int j = 0; j < numberOfColumns; j++) {
                    	// Need to indent and outdent the table cell of the label row if it is to be overlapped
                    	boolean indent = false;
                    	boolean outdent = false;
                        // From where to where will the line be drawn horizontally
                        if (j == 0) {
                        	// adjust whether the first item ends near the beginning of the first cell   
                        	if (containsLabeledRow && ((side == LEFT_SIDE) || (side == LEFT_OVERLAP_SIDE)))
                        		indent = true;
                        	
                            xEndOffset = getFrameSpacing(WmiMathTableView.FRAME_SPACING_HORIZONTAL);
                            xEndOffset += getColumnSpacing(j)/2;
                            // If we are near the end, also deal with spacing
                            if (j == numberOfColumns-1) {
                                xEndOffset += getFrameSpacing(WmiMathTableView.FRAME_SPACING_HORIZONTAL);
                            }
                        }
                        else if (j == numberOfColumns-1) {
                            xEndOffset = getFrameSpacing(WmiMathTableView.FRAME_SPACING_HORIZONTAL) * -1;
                            xEndOffset += getColumnSpacing(j-1)/2;
                            // adjust the end cell if there is a label
                            if (containsLabeledRow) {
                            	if ((side == RIGHT_SIDE) || (side == RIGHT_OVERLAP_SIDE))
                            		outdent = true;
                            	else {		// display the frame spacing and spacing between the val column and the before column
                            		xEndOffset += getFrameSpacing(WmiMathTableView.FRAME_SPACING_HORIZONTAL);
                            		xEndOffset += getColumnSpacing(j-1)/2;
                            	}
                            }
                        }
                        else {
                            xEndOffset = 0;
                            xEndOffset += getColumnSpacing(j-1)/2;
                            xEndOffset += getColumnSpacing(j)/2;
                        }

                        // See if incrementing the x offset by the cell width instead of drawing a line in the row
                        int kk = columnMaxWidth[j] + xEndOffset;
                        // Slots hold -1 where no cell starts. A rule segment is drawn under a slot
                        // that has a height, meaning a cell starts there. It is also drawn under a
                        // slot with neither width nor height, meaning it is covered by a
                        // column-spanning cell. It is left out only under a slot continued by a
                        // row-spanning cell, which has a width but no height, so the rule never
                        // cuts through that cell.
                        if (cellHeights[endRowRuleNum][j] != -1) {		// Directly under a normal or row-spaning cell
                            // indent and outdent keep the rule out from under the label column,
                            // but xStartOffset still advances past it.
                            if (!indent && !outdent)
                            	g2d.drawLine(xStartOffset, yOffset, xStartOffset + kk, yOffset);
                        }
                        else if (cellHeights[endRowRuleNum][j] == -1 && 	// Under a colspaning cell (column is set to be empty)
                        		 cellWidths[endRowRuleNum][j] == -1) {		// Under an end cell (column is set to be empty) 
                            if (!indent && !outdent)
                            	g2d.drawLine(xStartOffset, yOffset, xStartOffset + kk, yOffset);
                        }
                        xStartOffset += kk;
                    }
                    // Reset the stroke to what it was before we started drawing the rules.
                    g2d.setStroke(saveStroke);
                }
            }
        }
        
        super.draw(g, context, dirtyRegion);
    }


    /****************************************/
    /*    Cascading Invalidation Methods    */
    /****************************************/


    /**
     * Overridden invalidation method, which invalidates the children in addition to this view.
     *
     * @param mask A mask for the type of invalidation to occur
     */
    public void invalidate(int mask)
    {
        super.invalidate(mask);
        int i;
        WmiView child;

        int nChildren = this.getChildCount();
        for (i = 0; i < nChildren; i++) {
            child = this.getChild(i);
            child.invalidate(mask);
        }
    }


    /************************************/
    /*        Optional Attributes       */
    /************************************/
    
    /**
     * This method triggers the parsing of the frame attribute
     * and sets the corresponding flag accordingly.
     * 
     * @param  tableAttrs         The 'struct' table model containing the attribute values
     * 
     */
    private void getFrameStyle(WmiMathTableModel.WmiMathTableAttributeSet tableAttrs) {
        String attribute;
        attribute = (tableAttrs.getFrame() != null) ?
           tableAttrs.getFrame() : "";
        if (attribute.equals("solid"))
            frameStyle = LINE_STYLE_SOLID;
        else if (attribute.equals("dashed"))
            frameStyle = LINE_STYLE_DASHED;
    }

    /**
     * This method triggers the parsing of the align attribute
     * and sets the corresponding flag accordingly.
     * 
     * @param  tableAttrs         The 'struct' table model containing the attribute values
     * 
     */
    private void getAlign(WmiMathTableModel.WmiMathTableAttributeSet tableAttrs) {
        String align = (tableAttrs.getAlign() != null) ?
                tableAttrs.getAlign() : "";
        String[] attributes = align.split(" ");
        if (attributes[0].equals("top"))
            alignStyle = ALIGN_STYLE_TOP;
        else if (attributes[0].equals("bottom"))
            alignStyle = ALIGN_STYLE_BOTTOM;
        else if (attributes[0].equals("center"))
            alignStyle = ALIGN_STYLE_CENTER;
        else if (attributes[0].equals("baseline"))
            alignStyle = ALIGN_STYLE_BASELINE;
        else 
            alignStyle = ALIGN_STYLE_AXIS;
        // A second word picks the row: "top 2" aligns to row 2. A negative number counts from the
        // end, so -1 in a 5-row table becomes 5. An unparsable number, or no second word, leaves
        // alignRow unchanged.
        if (attributes.length > 1) {
            try {
                alignRow = Integer.parseInt(attributes[1]);
                if (alignRow < 0) {
                    alignRow = getChildCount() + alignRow + 1;
                }
            } catch (NumberFormatException e) {
            }
        }
    }
    
    /**
     * This method triggers the parsing of the rowlines attribute
     * and sets the corresponding flag accordingly.
     * 
     * @param  tableAttrs         The 'struct' table model containing the attribute values
     * 
     */
    private void getRowLineStyle(WmiMathTableModel.WmiMathTableAttributeSet tableAttrs) {
        String rowlines = (tableAttrs.getRowLines() != null) ?
           tableAttrs.getRowLines() : "";
        String[] attributes = rowlines.split(" ");
        // Add the correct values to the array
        Integer ruleValue = LINE_STYLE_NONE;        
        // There is one entry per gap between rows (children - 1). A missing or empty word repeats
        // the last style, and an unknown word means none. Example: "solid dashed" for 5 rows gives
        // solid, dashed, dashed, dashed. An unset attribute splits to a single empty word, so
        // every gap gets none.
        for (int i = 0; i < getChildCount()-1; i++) {
            if (i < attributes.length && !attributes[i].equals("")) { // Attribute exists
                // Parse
                if (attributes[i].equals("solid")) {
                    ruleValue = LINE_STYLE_SOLID;
                    rowlineStyles.add(i, ruleValue);
                }
                else if (attributes[i].equals("dashed")) {
                    ruleValue = LINE_STYLE_DASHED;
                    rowlineStyles.add(i, ruleValue);
                }
                else {
                    ruleValue = LINE_STYLE_NONE;
                    rowlineStyles.add(i, ruleValue);
                }
            } else  {   // Attribute is empty
                // Use most recent rule
                rowlineStyles.add(ruleValue);
            }
        }
    }

   /**
     * This method triggers the parsing of the rowspacing attribute
     * and sets the corresponding flag accordingly.
     * 
     * @param  tableAttrs         The 'struct' table model containing the attribute values
     * 
     */
    public void getRowSpacing(WmiMathTableModel.WmiMathTableAttributeSet tableAttrs) {
        String rowspacing = (tableAttrs.getRowSpacing() != null) ?
           tableAttrs.getRowSpacing() : "";
        String[] attributes = rowspacing.split(" ");
        
        // Initialize the default value and zoom factor
        int spaceValue = Math.round(WmiMathViewUtil.getPixelValueForDimension(WmiDimensionUnit.createDimension("1.0ex", null), fontAttributes, getDocumentView().isPrintView()) * (zoomFactor/100f));
        
        // Same repetition rule as rowlines, with a default of 1.0ex converted to pixels.
        for (int i = 0; i < getChildCount()-1; i++) {
            if (i < attributes.length && !attributes[i].equals("")) { // Attribute exists
                // Parse
                int newVal = Math.round(WmiMathViewUtil.getPixelValueForDimension(WmiDimensionUnit.createDimension(attributes[i], null), fontAttributes, getDocumentView().isPrintView()) * (zoomFactor/100f));
                spaceValue = newVal;
                rowSpacing.add(i, new Integer(spaceValue));
            } else {    // Attribute is empty
                // Use most recent rule
                rowSpacing.add(i, new Integer(spaceValue));
            }
        }
    }

    /**
     * This method returns the spacing below a specified row.
     * @param row The row index.
     * @return The spacing below the specified row.
     */
    public int getRowSpacing(int row) {
        // Rows past the last gap have no spacing after them and return 0.
        if (row < rowSpacing.size())
            return rowSpacing.get(row).intValue();
        return 0;
    }
    
    /**
     * This method triggers the parsing of the framespacing attribute
     * and sets the corresponding flag accordingly.
     * 
     * @param  tableAttrs         The 'struct' table model containing the attribute values
     * 
     */
    private void getFrameSpacing(WmiMathTableModel.WmiMathTableAttributeSet tableAttrs) {
        String framespacing = (tableAttrs.getFrameSpacing() != null) ?
           tableAttrs.getFrameSpacing() : "";
        // The first word is horizontal (default 0.4em). The second is vertical (default 0.5ex) and
        // is read only when exactly two words are given.
        String[] attributes = framespacing.split(" ");
        
        // Setup horizontal spacing
        if (!attributes[0].equals("")) { // Attribute exists
            // Save the attribute
            frameSpacing[FRAME_SPACING_HORIZONTAL] = Math.round(WmiMathViewUtil.getPixelValueForDimension(WmiDimensionUnit.createDimension(attributes[0], null), fontAttributes, getDocumentView().isPrintView()) * (zoomFactor/100f));
          
        } else {    // Attribute is empty
            // Use the default horizontal spacing
            frameSpacing[FRAME_SPACING_HORIZONTAL] = Math.round(WmiMathViewUtil.getPixelValueForDimension(WmiDimensionUnit.createDimension("0.4em", null), fontAttributes, getDocumentView().isPrintView()) * (zoomFactor/100f));
        }
        
        // Setup vertical spacing
        if (attributes.length == 2 && !attributes[1].equals("")) { // Both horizontal and vertical spacing specified
            // Save the attribute
            frameSpacing[FRAME_SPACING_VERTICAL] = Math.round(WmiMathViewUtil.getPixelValueForDimension(WmiDimensionUnit.createDimension(attributes[1], null), fontAttributes, getDocumentView().isPrintView()) * (zoomFactor/100f));
          
        } else {    // Attribute is empty
            // Use the default vertical spacing
            frameSpacing[FRAME_SPACING_VERTICAL] = Math.round(WmiMathViewUtil.getPixelValueForDimension(WmiDimensionUnit.createDimension("0.5ex", null), fontAttributes, getDocumentView().isPrintView()) * (zoomFactor/100f));
        }
    }
    
    /**
     * This method returns the frame spacing for a specified direction.
     * @param direction 0 for horizontal, 1 for vertical.
     * @return The returned frame spacing.
     */
    public int getFrameSpacing(int direction) {
        // direction must be FRAME_SPACING_HORIZONTAL (0) or FRAME_SPACING_VERTICAL (1).
        return frameSpacing[direction];
    }
    
    /**
     * This method triggers the parsing of the equalrows attribute
     * and sets the corresponding flag accordingly.
     * 
     * @param  tableAttrs         The 'struct' table model containing the attribute values
     * 
     */
    private void getEqualRows(WmiMathTableModel.WmiMathTableAttributeSet tableAttrs) {
        useEqualRows = tableAttrs.getEqualRows();
    }
    
    /**
     * This method triggers the parsing of the equalcolumns attribute
     * and sets the corresponding flag accordingly.
     * 
     * @param  tableAttrs         The 'struct' table model containing the attribute values
     * 
     */
    private void getEqualColumns(WmiMathTableModel.WmiMathTableAttributeSet tableAttrs) {
        useEqualColumns = tableAttrs.getEqualColumns();
    }
    
    /**
     * This method triggers the parsing of the rowalign attribute
     * and returns the corresponding vertical alignment value
     * for each row.
     * 
     * @param  tableAttrs         The 'struct' table model containing the attribute values
     * 
     */
    private void getRowAlignment(WmiMathTableModel.WmiMathTableAttributeSet tableAttrs) {
        String rowalign = (tableAttrs.getRowAlign() != null) ?
           tableAttrs.getRowAlign() : "";
        String[] attributes = rowalign.split(" ");
        // Add the correct values to the array
        Integer valueToSet = ALIGN_STYLE_CENTER;        
        // There is one entry per row, defaulting to center. An unknown word means axis, and a
        // missing word repeats the last value.
        for (int i = 0; i < getChildCount(); i++) {
            if (i < attributes.length && !attributes[i].equals("")) { // Attribute exists
                // Parse                
                if (attributes[i].equals("top")) {
                    valueToSet = ALIGN_STYLE_TOP;
                    rowAlignments.add(i, valueToSet);
                } else if (attributes[i].equals("bottom")) {
                    valueToSet = ALIGN_STYLE_BOTTOM;
                    rowAlignments.add(i, valueToSet);
                } else if (attributes[i].equals("center")) {
                    valueToSet = ALIGN_STYLE_CENTER;
                    rowAlignments.add(i, valueToSet);
                } else if (attributes[i].equals("baseline")) {
                    valueToSet = ALIGN_STYLE_BASELINE;
                    rowAlignments.add(i, valueToSet);
                } else {
                    valueToSet = ALIGN_STYLE_AXIS;
                    rowAlignments.add(i, valueToSet);
                }
            } else  {   // Attribute is empty
                // Use most recent alignment
                rowAlignments.add(valueToSet);
            }
        }
    }
    
    /** For the given row, this method gets the vertical alignment of that row.
     * @param row The row index.
     * @return The vertical alignment for the given row.
     */
    public Integer getRowAlignment(int row) {
        return rowAlignments.get(row);
    }
    
    /**
     * This method triggers the parsing of the colalign attribute
     * and returns the corresponding horizontal alignment value
     * for each column.
     * 
     * @param  tableAttrs         The 'struct' table model containing the attribute values
     * 
     */
    private void getColumnAlignment(WmiMathTableModel.WmiMathTableAttributeSet tableAttrs) {
        String colAlign = (tableAttrs.getColumnAlign() != null) ?
           tableAttrs.getColumnAlign() : "";
        String[] attributes = colAlign.split(" ");
        // Add the correct values to the array
        Integer valueToSet = ALIGN_STYLE_CENTER;        
        // The label column always gets left alignment for left sides and right alignment for right
        // sides, whatever colalign says.
        Integer labelValue = null;
        int labelIndex = -1;
        // Special case alignment for a side label column
        if (containsLabeledRow) {
        	if ((side == LEFT_SIDE) || (side == LEFT_OVERLAP_SIDE)) {
        		labelValue = ALIGN_STYLE_LEFT;
        		labelIndex = 0;
        	}
        	else {
        		labelValue = ALIGN_STYLE_RIGHT;
        		labelIndex = getMaxNumberOfColumns() - 1;
        	}
        }
        for (int i = 0; i < getMaxNumberOfColumns(); i++) {
        	// The colalign word at the label column's position is skipped and does not change the
        	// value repeated into later columns.
        	if (i == labelIndex) {	// If statement for label column
        		columnAlignments.add(labelValue);
        	}
            else if (i < attributes.length && !attributes[i].equals("")) { // Attribute exists
                // Parse
                if (attributes[i].equals("left")) {
                    valueToSet = ALIGN_STYLE_LEFT;
                    columnAlignments.add(i, valueToSet);
                } else if (attributes[i].equals("right")) {
                    valueToSet = ALIGN_STYLE_RIGHT;
                    columnAlignments.add(i, valueToSet);
                } else { 
                    valueToSet = ALIGN_STYLE_CENTER;
                    columnAlignments.add(i, valueToSet);
                }
            } else {    // Attribute is empty
                // Use most recent alignment
                columnAlignments.add(valueToSet);
            }
        }
    }
    
    /**
     * This method triggers the parsing of the groupalign attributes.  The
     * values are parsed and stored by row.
     * @param  tableAttrs         The 'struct' table model containing the attribute values
     * 
     */
    private void getAlignGroupAlignments(WmiMathTableModel.WmiMathTableAttributeSet tableAttrs) {
        String groupAlign = (tableAttrs.getGroupAlign() != null) ?
            tableAttrs.getGroupAlign() : "";
        // Braces divide the value into one group of words per row: "{left right}{decimalpoint}"
        // gives [left, right] then [decimalpoint]. Blank pieces are dropped, so list positions
        // count only non-blank groups.
        String [] groups = groupAlign.split("[\\{\\}]"); // Divide by braces of rows (groups represent row specifications)
        for (int i = 0; i < groups.length; i++) {
            if (groups[i].trim().equals("")) {
                // Ignore, no values
            }
            else {
                ArrayList<Integer> align = new ArrayList<Integer>(); // Holds the (for this row) alignmentGroup values
                String[] data = groups[i].split(" "); // Divide by spaces (each entry represents data for an align group)
                for (int j = 0; j < data.length; j++) {
                    // Get the string value
                    if (data[j].equals("left")) {
                        align.add(ALIGN_STYLE_LEFT);
                        
                    }
                    else if (data[j].equals("right")) {
                        align.add(ALIGN_STYLE_RIGHT);
                    }
                    else if (data[j].equals("center")) {
                        align.add(ALIGN_STYLE_CENTER);
                    }
                    else {  // Decimal Point
                        align.add(ALIGN_STYLE_DECIMALPOINT);
                    }
                }
                alignGroupAlignments.add(align);
            }
        }
    }
    
    /** 
     * For the given row, this method returns the alignment information
     * for the columns within the row.
     * @param row Which row an align group is in
     * @return ArrayList of allignGroup alignments
     */
    public ArrayList<Integer> getAlignGroupAlignments(int row) {
        // Returns null when the table gives no group list for that position.
        if (row < alignGroupAlignments.size())
            return alignGroupAlignments.get(row);
        return null;
    }
        
    /** For the given column, this method gets the horizontal alignment
     * for that column.
     * @param col The column.
     * @return the horizontal alignment for the given column.
     */
    public Integer getColumnAlignment(int col) {
        return columnAlignments.get(col);
    }
       
    /**
     * This method triggers the parsing of the columnspacing attribute
     * and sets the corresponding flag accordingly.
     * 
     * @param  tableAttrs         The 'struct' table model containing the attribute values
     * 
     */
    public void getColumnSpacing(WmiMathTableModel.WmiMathTableAttributeSet tableAttrs) {
        String columnspacing = (tableAttrs.getColumnSpacing() != null) ?
           tableAttrs.getColumnSpacing() : "";
        String[] attributes = columnspacing.split(" ");
        
        // Initialize the default value and zoom factor
        int spaceValue = Math.round(WmiMathViewUtil.getPixelValueForDimension(WmiDimensionUnit.createDimension("0.8em", null), fontAttributes, getDocumentView().isPrintView()) * (zoomFactor/100f));
        
        // There is one entry per gap between columns (columns - 1), defaulting to 0.8em.
        for (int i = 0; i < getMaxNumberOfColumns()-1; i++) {
            if (i < attributes.length && !attributes[i].equals("")) { // Attribute exists
                // Parse
                int newVal = Math.round(WmiMathViewUtil.getPixelValueForDimension(WmiDimensionUnit.createDimension(attributes[i], null), fontAttributes, getDocumentView().isPrintView()) * (zoomFactor/100f));
                spaceValue = newVal;
                columnSpacing.add(i,  new Integer(spaceValue));
            
            } else {    // Attribute is empty
                // Use most recent rule
                columnSpacing.add(i, new Integer(spaceValue));
            }
        }
    }
    
    /**
     * For the given column, this method gets [the amount of] horizontal space
     * to add beyond that column.
     * @param index The column.
     * @return the amount of horizontal space to add beyond the given column.
     */
    public int getColumnSpacing(int index) {
        // Indices past the last gap return 0, which is what the last column gets.
        if (index < columnSpacing.size())
            return columnSpacing.get(index).intValue();
        else
            return 0;
    }
    
    /**
     * This method triggers the parsing of the columnlines attribute
     * and sets the corresponding flag accordingly.
     * 
     * @param  tableAttrs         The 'struct' table model containing the attribute values
     * 
     */
    private void getColumnLineStyle(WmiMathTableModel.WmiMathTableAttributeSet tableAttrs) {
        String columnlines = (tableAttrs.getColumnLines() != null) ?
           tableAttrs.getColumnLines() : "";
        String[] attributes = columnlines.split(" ");
        
        // Initialize the default value
        Integer ruleValue = LINE_STYLE_NONE;
        
        // Add the correct values to the array
        for (int i = 0; i < getMaxNumberOfColumns(); i++) {
            // Unlike rowlines, there is one entry per column, not per gap.
            if (i < attributes.length && !attributes[i].equals("")) { // Attribute exists
                // Parse
                if (attributes[i].equals("solid")) {
                    ruleValue = LINE_STYLE_SOLID;
                    columnlineStyles.add(i, ruleValue);
                }
                else if (attributes[i].equals("dashed")) {
                    ruleValue = LINE_STYLE_DASHED;
                    columnlineStyles.add(i, ruleValue);
                }
                else {
                    ruleValue = LINE_STYLE_NONE;
                    columnlineStyles.add(i, ruleValue);
                }           
            } else {    // Attribute is empty
                // Use most recent rule
                columnlineStyles.add(ruleValue);
            }
        }
    }
    
    /** 
     * For the given column, this method returns the vertical line style.
     * @param col The column.
     * @return the vertical line style for the given column.
     */
    public Integer getColumnLineStyle(int col) {
        // Out-of-range columns, including negatives, count as having no line.
        if (col < 0 || col >= columnlineStyles.size()) {
            return LINE_STYLE_NONE;
        }
        return columnlineStyles.get(col);
    }
    
    /**
     * This method triggers the parsing of the width attribute
     * and sets the corresponding flag accordingly.
     * 
     * @param  tableAttrs         The 'struct' table model containing the attribute values
     * 
     */
    private void getWidth(WmiMathTableModel.WmiMathTableAttributeSet tableAttrs) {
        // An unset width becomes "auto", meaning no fixed table width.
        tableWidth = (tableAttrs.getWidth() != null) ?
           tableAttrs.getWidth() : "auto";
            
    }
    
    /**
     * This method triggers the parsing of the colwidth attribute
     * and sets the corresponding flag accordingly.
     * 
     * @param  tableAttrs         The 'struct' table model containing the attribute values
     * 
     */
    private void getColumnWidth(WmiMathTableModel.WmiMathTableAttributeSet tableAttrs) {
        String colWidth = (tableAttrs.getColumnWidth() != null) ?
           tableAttrs.getColumnWidth() : "";
        String[] attributes = colWidth.split(" ");
        // Add the correct values to the array
        Object valueToSet = "auto";        
        // Entries are "auto", "fit" or a percentage, kept as String, or a length converted to
        // pixels, kept as Integer. calculateMaxColumnWidths tells them apart by type. The default
        // is "auto", and a missing word repeats the last value.
        for (int i = 0; i < getMaxNumberOfColumns(); i++) {
            if (i < attributes.length && !attributes[i].equals("")) { // Attribute exists
                // Parse
            	if (attributes[i].equals("auto") || attributes[i].equals("fit") || attributes[i].endsWith("%")) {
            		valueToSet = attributes[i];
                    columnWidth.add(i, valueToSet);
            	}
            	else {
                    // Convert the fixed width to pixels
                    int colWidthValue = Math.round(WmiMathViewUtil.getPixelValueForDimension(WmiDimensionUnit.createDimension(attributes[i], null), fontAttributes, getDocumentView().isPrintView()) * (zoomFactor/100f));
                    valueToSet = new Integer(colWidthValue);
                    columnWidth.add(i, valueToSet);
            	}
            } else {    // Attribute is empty
                // Use most recent rule
                columnWidth.add(i, valueToSet);
            }
        }
    }
    
    /**
     * This method triggers the parsing of the side attribute
     * and sets the corresponding flag accordingly.
     * 
     * @param  tableAttrs         The 'struct' table model containing the attribute values
     * 
     */
    private void getSide(WmiMathTableModel.WmiMathTableAttributeSet tableAttrs) {
        // Anything other than left, rightoverlap or leftoverlap, including an unset value, means
        // right.
        String side = (tableAttrs.getSide() != null) ?
                tableAttrs.getSide() : "";
        if (side.equals("left"))
            this.side = LEFT_SIDE;
        else if (side.equals("rightoverlap"))
        	this.side = RIGHT_OVERLAP_SIDE;
        else if (side.equals("leftoverlap"))
        	this.side = LEFT_OVERLAP_SIDE;
        else
            this.side = RIGHT_SIDE;
    }
    
    /**
     * Returns what side the labels should be on, left or right
     * 
     * @return  The side the labels should be on
     * 
     */
    public Integer getSide() {
        return side;
    }
    
    /**
     * Returns whether or not the table contains labeled rows
     * 
     * @return  True if the table contains labeled rows, False if not
     * 
     */
    public boolean containsLabeledRow() {
        return containsLabeledRow;
    }
    
    /**
     * Returns whether or not the table contains an overlapped label
     * 
     * @return  True if the table contains an overlapped label, False if not
     * 
     */
    public boolean drawOverlappedLabel() {
        // Overlapped labels only add new rows to the table (and make them ignored in layout) if linebroken occurs
        // If no linebreaking occurs an overlapped label is drawn into an existing cell
        if (containsLabeledRow && (side == LEFT_OVERLAP_SIDE || side == RIGHT_OVERLAP_SIDE) &&
            cellLinebroken)
            return true;
        return false; 
    }
    
    /**
     * This method triggers the parsing of the minlabelspacing attribute
     * and sets the corresponding flag accordingly.
     * 
     * @param  tableAttrs         The 'struct' table model containing the attribute values
     * 
     */
    private void getMinLabelSpacing(WmiMathTableModel.WmiMathTableAttributeSet tableAttrs) {
        // When unset, the spacing defaults to 0.8em.
        String minLabelSpacing = (tableAttrs.getMinLabelSpacing() != null) ?
                tableAttrs.getMinLabelSpacing() : "0.8em";
        this.minLabelSpacing = Math.round(WmiMathViewUtil.getPixelValueForDimension(WmiDimensionUnit.createDimension(minLabelSpacing, null),  fontAttributes, getDocumentView().isPrintView())  * (zoomFactor/100f));
    }
    
    
    /**
     * This method performs necessary calculations based on the current align attribute
     * to ensure correct vertical offset the first time this table is drawn.
     * 
     */
    private void adjustAlignment() throws WmiNoReadAccessException{
        //get the font for this view, for determining baseline.
        WmiModel model = getModel();
        WmiAttributeSet atts = (model != null) ? model.getAttributesForRead() : null;
        Font font = null;
        boolean printView = getDocumentView().isPrintView();
        
        if (atts instanceof WmiFontAttributeSet) {
            font = WmiFontResolver.getFont((WmiFontAttributeSet) atts , getZoomFactor(), printView);
        } else {
            font = WmiFontResolver.getFont(WmiFontAttributeSet.DEFAULT_FONT_ATTRIBUTES , getZoomFactor(), printView);
        }
        
        //find the vertical axis of the table
        WmiFontMetrics fm = WmiFontResolver.getFontMetrics(font);
        
        // Style fields are compared with ==, which works only because they always hold the shared
        // constants above, never new Integer instances.
        if (alignStyle == ALIGN_STYLE_AXIS) {
            // Axis alignment uses half the table height, moved down by half of a metric of the
            // table's font.
            setBaseline(height/2 + (fm.getFontProperty(3, printView)/2));
        } else if (alignStyle == ALIGN_STYLE_TOP) {
            // alignRow is 1-based here: row n reads child n - 1, and 0, the default, gives 0.
            setBaseline(getVerticalOffsetOfRow(alignRow));
        } else if (alignStyle == ALIGN_STYLE_BOTTOM) {
            setBaseline(getVerticalOffsetOfRow(alignRow) + getHeightOfRow(alignRow));
        } else if (alignStyle == ALIGN_STYLE_CENTER) {
            setBaseline(height/2);
        } else if (alignStyle == ALIGN_STYLE_BASELINE) {
            setBaseline(getBaselineOfRow(alignRow));
        }
        // A negative baseline is clamped to 0.
        baseline = (baseline >= 0 ? baseline : 0);
    }
      
    /**
     * This method forces all of the rows to be the height of the maximum height
     * within the table.
     * 
     * @param  maxRowHeight       The height to give every row
     */
    private void adjustRowHeights(int maxRowHeight) {
        // The rows are restacked with the common height, then each cell realigns vertically within
        // its row.
        int spaceAbove = frameSpacing[WmiMathTableView.FRAME_SPACING_VERTICAL];
        for (int i = 0; i < getChildCount(); i++){
            WmiMathTableRowView rowView = (WmiMathTableRowView)getChild(i);
            if (i != 0)
                spaceAbove += getRowSpacing(i - 1);
            rowView.setVerticalOffset(spaceAbove);
            rowView.setHeight(maxRowHeight);
            rowView.setMaxHeight(maxRowHeight);
            spaceAbove += rowView.getHeight();
        }
        setHeight(spaceAbove + frameSpacing[WmiMathTableView.FRAME_SPACING_VERTICAL]);
        //update each cell with the current row height and alignment information
        for (int i = 0; i < getChildCount(); i++){
            WmiMathTableRowView rowView = (WmiMathTableRowView)getChild(i);
            for (int j = 0; j < rowView.getChildCount(); j++) {
                ((WmiMathTableCellView)rowView.getChild(j)).adjustVerticalAlignment(this, rowView);
            }
        }
    }
    
    /**
     * This method determines the vertical offset of a row based on the
     * number of rows within the table.
     * 
     * @param  position         The row
     * @return verticalOffset   The vertical offset value of the specified row
     * 
     */
    private int getVerticalOffsetOfRow(int position) {        
        if (position > 0)
            return((WmiMathTableRowView)getChild(position - 1)).getVerticalOffset();
        else
            return 0;
    }
    
    /**
     * This method determines the baseline of a row based on the
     * number of rows within the table.
     * 
     * @param  position         The row
     * @return baseline   The vertical baseline value of the specified row
     * 
     */
    private int getBaselineOfRow(int position) {
        if (position > 0)
            return((WmiMathTableRowView)getChild(position - 1)).getBaseline();
        else
            return 0;
    }
    
    /**
     * This method determines the height of a row based on the
     * number of rows within the table.
     * 
     * @param  position         The row
     * @return height           The height of the specified row
     * 
     */
    private int getHeightOfRow(int position) {        
        if (position > 0)
            return((WmiMathTableRowView)getChild(position - 1)).getHeight();
        else
            return 0;
    }    
    
    /*******************/
    /*      Misc       */
    /*******************/
    
    
     /**
     * Returns the maximum number of columns present within any row of the table.
     * 
     * @return The maximum number of columns in any row.
     */
    public int getMaxNumberOfColumns(){
        return maxColumnCount;
    }
    
    
     /**
     * Returns the number of rows present in this table.
     * 
     * @return The number of rows in this table.
     */
    public int getNumberOfRows(){
        return getChildCount();
    }
    
    /**
     * Adds the tree navigation links between the meta contents of the table.
     */
    public void addNavigationLinks() {
    	// The first row gets null links in directions 0 and 2, the last row in 1 and 3. Adjacent
    	// rows link forward through 1 and 3 and back through 0 and 2.
    	if (getChildCount() > 0) {
            WmiMathTableRowView tempView = (WmiMathTableRowView)getChild(0);
            tempView.setNextView(null, 0);
 
            tempView.setNextView(null, 2);
            tempView = (WmiMathTableRowView)getChild(getChildCount() - 1);
            tempView.setNextView(null, 1);
            tempView.setNextView(null, 3);
        }
        for (int i = 0; i < getChildCount() - 1; i++) {
            WmiMathTableRowView tempView = (WmiMathTableRowView)getChild(i);
            WmiMathTableRowView tempNext = (WmiMathTableRowView)getChild(i + 1);
            tempView.setNextView(tempNext, 1);
            tempView.setNextView(tempNext, 3);

            tempNext.setNextView(tempView, 0);
            tempNext.setNextView(tempView, 2);
            
        }
    }
    
       
    /**
     * Returns the width of a specified cell
     * 
     * @return The width of the specified cell
     * 
     */
    public int getCellWidth(int i,  int j){
        return cellWidths[i][j];
    }
    
     /**
     * Returns the height of a specified cell
     * 
     * @return The height of the specified cell
     * 
     */
    public int getCellHeight(int i,  int j){
        return cellHeights[i][j];
    }
    
    
     /**
     * Finds the maximum column width for each column given the content of all the cells in a specific column
     */
    public void calculateMaxColumnWidths() throws WmiNoReadAccessException {

    	// Account for frame spacing when finding the width of the containing breakablelinelayout.
        // This value is added to the sum of column widths to get the table width.
    	// Exception: if there is an identifiable width set at the table level those take priority
        int wrapWidth = dontLineBreakCells ? Integer.MAX_VALUE: calculateTableWidth();
    	// If the table width is set, then the max row width is the sum of the columns
    	if (!tableWidth.equalsIgnoreCase("auto"))  
    	    maxRowWidth = wrapWidth - (frameSpacing[0] * 2);   	    
    	
    	// One counter per column slot, holding how many more rows a row-spanning cell covers. It
    	// is rebuilt on every call, so nothing carries over between layouts.
    	int[] rowSpanCounters = new int[maxColumnCount];
    	Arrays.fill(rowSpanCounters, 0);
    	
    	// Calculate cell, column and normal row heights and widths
    	for (int i = 0; i < getChildCount(); i++) {
    	    WmiMathTableRowView row = (WmiMathTableRowView)getChild(i);
            int cellCount = row.getChildCount();

            // Track the width of the current cell
            int previousCellWidth = 0;
            int j = 0;
            int k = 0;
            
            while (k < cellCount && j < maxColumnCount) {

                // A row-spanning cell above sets a counter on its starting column. While that
                // counter is positive, the column is skipped in this row: it gets the previous
                // cell's width and its height stays -1. Example: rowspan 3 in row 0 sets 3, and
                // the end-of-row decrement leaves 2 and then 1, so rows 1 and 2 both skip that
                // column.
                while (rowSpanCounters[j] > 0) {
                    // Skip columns covered by a row-spanning cell, carrying the
                    // width of the previous cell.
                    cellWidths[i][j] = previousCellWidth;
                    j++;
                }
            	
                WmiMathTableCellView cell = (WmiMathTableCellView)row.getChild(k);
                
                // Layout the cell without cell line breaking to measure its natural size
                cell.invalidate(1);
                // j is the column slot after spans and skipped slots, not the child index k; the
                // cell is told its slot.
                cell.setCellIndex(i, j);
                cell.layoutView(false);
                previousCellWidth = cell.getWidth();
                int cellHeight = cell.getHeight();                     
                int colSpan = cell.getColumnSpan();
                int rowSpan = cell.getRowSpan();
                
                // Only the cell's starting column gets the counter, so a cell that spans both rows
                // and columns marks only its first column.
                if (rowSpan > 1) {
                    rowSpanCounters[j] = rowSpan;
                }
                
                // Adjust the width to include label spacing, if necessary
                if (containsLabeledRow && ((j == 0) && ((side == LEFT_SIDE) || (side == LEFT_OVERLAP_SIDE)) || (j == getMaxNumberOfColumns() - 1) && ((side == RIGHT_SIDE) || (side == RIGHT_OVERLAP_SIDE)))) {
                    // The label column is measured with minLabelSpacing added, which keeps a gap
                    // between the label and the table. That column is the first one for left sides
                    // and the last one for right sides.
                    previousCellWidth += minLabelSpacing;
                }
                
                // Calculate the max cell and row heights
                if (colSpan == 1) {                    
                	// Only single-column cells widen a column. A column-spanning cell writes its
                	// height into every slot it covers but leaves their widths at -1, so its own
                	// width never enters columnMaxWidth.
                	if (previousCellWidth > columnMaxWidth[j]) {
                		columnMaxWidth[j] = previousCellWidth;
                	}
                	cellWidths[i][j] = previousCellWidth;
                	cellHeights[i][j] = cellHeight;
                } else {
                    for (int m = j; m < (j + colSpan); m++) {
                        cellHeights[i][m] = cellHeight;
                    }
                }
            	// j moves by the cell's span and k by one child, so the two diverge as soon as a
            	// span or a row-span skip occurs.
            	j += colSpan;
            	k++;
            }
            // Decrease all the counters for the next row.
            for (j = 0; j < maxColumnCount; j++) {
                // Counters drop only after the whole row is processed, so the row that set a
                // counter never skips its own column.
                if (rowSpanCounters[j] > 0) {
                    rowSpanCounters[j]--;
                }
            } 
        }
    	
    	// Column widths are stored as Objects to distiguish between a fixed pixel width and automatic column width
    	// automatic column widths are specified with a String
    	Vector fitColumnIndices = new Vector();
    	for (int j = 0; j < columnWidth.size(); j++) {
    		Object o = columnWidth.get(j);
    		if (o instanceof String) {
    			String colWidth = o.toString();
    			if (colWidth.endsWith("%")) {
    				int index = colWidth.indexOf("%");
    				int percentage = Integer.parseInt(colWidth.substring(0, index));
    				// Percent widths are taken of wrapWidth and replace the measured width.
    				// Example: "25%" with wrapWidth 800 gives 200.
    				columnMaxWidth[j] = Math.round((float)wrapWidth * (float)(percentage * 0.01));
    			}
    			else if (colWidth.equalsIgnoreCase("fit")) {
    				// "fit" and "auto" both keep the measured width here, but only "fit" columns
    				// can be narrowed by the shrink step below.
    				fitColumnIndices.add(new Integer(j));
    			}
    		}
    		else {
    			// Integer entries are pixel widths from colwidth and override the measured width.
    			int pixelNumber = ((Integer)o).intValue();
    			columnMaxWidth[j] = pixelNumber;
    		}
    	}

    	// Check to see if were are over the total width and shrink those columns specified as 'fit' 
    	// Note: we don't shrink vector lengths in a maple matrix.
    	int currentRowWidth = getPreferredTableWidth();
		// A zero wrap width is treated as the current table width, so neither adjustment below
		// changes anything.
		if (wrapWidth == 0) 
			wrapWidth = currentRowWidth;
		int numberOfFitColumns = fitColumnIndices.size();
    	// Matrices are never shrunk here; the step also needs at least one fit column and a table
    	// wider than wrapWidth.
    	boolean shrinkIt = (!isMatrix() && currentRowWidth > wrapWidth && numberOfFitColumns > 0);
    	if (shrinkIt) {
    		// The excess is split evenly over the fit columns. Example: 900 against 800 with 2 fit
    		// columns shrinks each by 50. Integer division drops any remainder.
    		int amountToShrink = (currentRowWidth - wrapWidth)/numberOfFitColumns;
    		// Sanity check, ensure that no column would shrink below the minimum width
    		boolean performColumnResize = true;
    		for (Object o : fitColumnIndices) {
    			int fitIndex = (Integer)o;
    			// If any fit column would drop below MINIMUM_COLUMN_WIDTH, none is shrunk and the
    			// table stays over wrapWidth.
    			if (columnMaxWidth[fitIndex] - amountToShrink < MINIMUM_COLUMN_WIDTH) {
    				performColumnResize = false;
    				break;
    			}
    		}
    		// If the sanity check passed, perform the shrinking
			if (performColumnResize) {
				for (Object o : fitColumnIndices) {
					int fitIndex = (Integer)o;
					columnMaxWidth[fitIndex] = columnMaxWidth[fitIndex] - amountToShrink;
				}  			
				currentRowWidth = getPreferredTableWidth();
			}
		}
    	
    	// If the table is supposed to be layed out in a specified width and the max rows width is not of that
    	// size, then brute force column size adjustment is necessary
    	if (!(tableWidth.equalsIgnoreCase("auto")) && wrapWidth != currentRowWidth) {
    		// calculate how much we have to shrink each column to meet the criteria
    		int amountToShrink = (currentRowWidth	 - wrapWidth)/columnMaxWidth.length;
    		// Sanity check, ensure that no column would shrink below the minimum width
    		boolean performColumnResize = true;
    		// This step runs whenever a table width is set, in either direction, and a negative
    		// amount widens every column. Example: 600 against 800 with 4 columns grows each by
    		// 50. If any column would fall below MINIMUM_COLUMN_WIDTH, every column instead gets
    		// wrapWidth / column count, which ignores spacing.
    		for (int i = 0; i < columnMaxWidth.length; i++) {
    			if (columnMaxWidth[i] - amountToShrink < MINIMUM_COLUMN_WIDTH) {
    				performColumnResize = false;
    				break;
    			}
    		}
    		// Shrink the columns if the sanity check passed, otherwise divide the width evenly
    		for (int j = 0; j < columnMaxWidth.length; j++) {
    			if (performColumnResize)
    				columnMaxWidth[j] = columnMaxWidth[j] - amountToShrink;
    			else
    				columnMaxWidth[j] = (wrapWidth/columnMaxWidth.length);
    		}
    	}
    	
    	// If every column should be the same size, check which is the widest and adjust other column
    	// widths to be the same.
    	if (useEqualColumns) {
    		// Every column takes the widest column's width.
    		int maxColumnWidth = getMaxColumnWidth();
    		for (int i = 0; i < getChildCount(); i++) {
                for (int j = 0; j < maxColumnCount; j++) {
                    columnMaxWidth[j] = maxColumnWidth;
                }
            }
    	}
    }   
    
    
    /**
     * Returns the current width of all the columns, including the spacing
     * 
     * @return The width of all columns plus spacing
     * 
     */
    protected int getPreferredTableWidth() {
        // Example: frame spacing 4, columns 30 and 40, one gap of 10 gives 8 + 70 + 10 = 88.
        int width = frameSpacing[0] * 2;
        for (int i = 0; i < columnMaxWidth.length; i++) {
            width += columnMaxWidth[i];
        }
        for (int i = 0; i < columnSpacing.size(); i++) {
            width += getColumnSpacing(i);
        }
        return width;
    }
    
    /**
     * Determines the width of each group in the cell of the table
     */
    public void calculateAlignGroupWidths() throws WmiNoReadAccessException {
        
        int rows = getChildCount(); // # of rows
        maxAlignGroupCount = null;
        alignGroupWidths = null;
        maxAlignGroupWidths = null;
        for (int i = 0 ; i < rows; i++) {
            WmiMathTableRowView row = (WmiMathTableRowView)getChild(i);
            // Let the row parse its own align group alignments
            row.getAlignGroupAlignments((WmiMathTableModel.WmiMathTableRowModel.WmiMathTableRowAttributeSet)row.getModel().getAttributesForRead());
            int cols = row.getChildCount();     // # of columns
            
            // Init the goods!
            if (maxAlignGroupCount == null)
                maxAlignGroupCount = new int [maxColumnCount];
            // Both arrays are created only when null and are sized from the table's column
            // count, so a later row may have more cells than the first.
            if (alignGroupWidths == null) {
                alignGroupWidths = (ArrayList<Integer>[][])new ArrayList[rows][maxColumnCount];
            }
            
            for (int j = 0; j < cols; j++) {
                // Each cell's list holds two entries per align group g. Entry 2g is the distance
                // from the group's start to its alignment point. Entry 2g+1 is the distance from
                // that point to the next group, or to the cell's right edge for the last group.
                alignGroupWidths[i][j] = new ArrayList();
                
                WmiMathTableCellView cell = (WmiMathTableCellView)row.getChild(j);
                
                // Step through the layout and find the alignment groups!
                WmiViewMatchCondition searchFilter = WmiViewSearcher.matchModelTag(WmiModelTag.MATH_ALIGN_GROUP);
                WmiMathAlignGroupView tempGroup = (WmiMathAlignGroupView)WmiViewSearcher.findFirstDescendantForward(cell, searchFilter);
                WmiMathAlignGroupView nextGroup = null;
                if (tempGroup != null)
                    nextGroup = (WmiMathAlignGroupView)WmiViewSearcher.findNextDescendantForwards(cell, tempGroup, searchFilter);
                int groupIndex = 0;
                
                // For each group, the alignment point comes from the first of these that applies:
                // an align mark view before the next group, a text token carrying an align mark
                // index, or the group's groupalign value.
                while (tempGroup != null){
                    // Search the cell for any alignmark tokens that precede the next alignmentGroup
                    WmiViewMatchCondition searchFilter3 = WmiViewSearcher.matchModelTag(WmiModelTag.MATH_ALIGN_MARK);
                    WmiMathAlignMarkView alignMarkView = (WmiMathAlignMarkView)WmiViewSearcher.findNextDescendantForwards(cell, tempGroup, searchFilter3);
                    Point alignMarkLocation = null;
                    
                    if (nextGroup != null && alignMarkView != null)
                        alignMarkLocation = WmiViewUtil.getRelativeOffset(alignMarkView, cell);
                    
                    Point nextLocation = null;
                    
                    if (nextGroup != null)
                        nextLocation = WmiViewUtil.getRelativeOffset(nextGroup, cell);
                    // A mark at or past the next group's x belongs to that group and is dropped
                    // here. When there is no next group, the first mark found after this group is
                    // used.
                    if (alignMarkLocation != null && alignMarkLocation.getX() >= nextLocation.getX())
                        alignMarkView = null;
                    
                    if (alignMarkView != null) {
                        // Find the location of the alignment mark within the cell.
                        Point local = WmiViewUtil.getRelativeOffset(alignMarkView, cell);
                        
                        // Location of this alignment group within the cell.
                        Point localAlignGrp = WmiViewUtil.getRelativeOffset(tempGroup, cell);
                        
                        // Calculate offsets, From Align Group, Align Mark
                        int offsetFromAlignGroup = local.x - localAlignGrp.x;
                        // Store data for [row][column][[offset from align group][offset from next column]][groupIndex]
                        alignGroupWidths[i][j].add(groupIndex*2, new Integer(offsetFromAlignGroup));
                        
                        // Find the location of the next align group in the cell
                        if (nextGroup != null)
                            nextLocation = WmiViewUtil.getRelativeOffset(nextGroup, cell);
                        
                        // If no align groups found to the right of this align group, use edge of cell
                        int offsetToNextColumn = 0;
                        if (nextGroup != null)
                            offsetToNextColumn = nextLocation.x - local.x;
                        else
                            offsetToNextColumn = cell.getWidth() - local.x;
                        // Store data for [row][column][[offset from align group][offset from next column]][groupIndex]
                        alignGroupWidths[i][j].add((groupIndex*2)+1, new Integer(offsetToNextColumn));
                        
                    }
                    else { // No alignMark before the next alignGroup
                        // Make sure there really isn't an alignMark simply disguised as a text object
                        
                        boolean isEmbeddedInText = false;
                        
                        // The search for embedded marks covers the group's grandparent, and only
                        // text views at or to the right of the group count.
                        WmiCompositeView searchParent = tempGroup.getParentView().getParentView();
                        
                        WmiViewMatchCondition searchFilter2 = WmiViewSearcher.matchViewClass(WmiTextView.class);
                        WmiPositionedView letterParent = (WmiPositionedView)WmiViewSearcher.findFirstDescendantForward(searchParent, searchFilter2);
                        WmiPositionedView lastLetterStop = null;
                        WmiPositionedView letterToUse = null;
                        
                        if (letterParent != null) {
                            Point letterLocation = WmiViewUtil.getRelativeOffset(letterParent, cell);
                            Point alignGrpLocation = WmiViewUtil.getRelativeOffset(tempGroup, cell);
                            
                            if (letterLocation.getX() >= alignGrpLocation.getX())
                                letterToUse = letterParent;                           
                        }
                        
                        // Step through the text views that do not precede the alignGroup to see if one contains an align mark index
                        while(letterToUse != null) {
                            // A negative alignmarkIndex means the token carries no mark, so the
                            // search moves on to the next text view.
                            if (((WmiAbstractMathTokenModel)letterToUse.getModel()).alignmarkIndex < 0) {
                                lastLetterStop = letterToUse;
                                letterParent = (WmiPositionedView)WmiViewSearcher.findNextDescendantForwards(searchParent, lastLetterStop, searchFilter2);
                                
                                if (letterParent != null) {
                                    Point tempLetter = WmiViewUtil.getRelativeOffset(letterParent, cell);
                                    Point alignGrpLocation = WmiViewUtil.getRelativeOffset(tempGroup, cell);
                                    
                                    if (tempLetter.getX() >= alignGrpLocation.getX())
                                        letterToUse = letterParent;
                                    else
                                        letterToUse = null;
                                }
                                else
                                    letterToUse = null;
                            }
                            else { // An indexAlignMark found in this view
                                // Get the value of the indexAlignMark
                                int alignMarkIndex = ((WmiAbstractMathTokenModel)letterToUse.getModel()).alignmarkIndex;
                                
                                // Find the location of the text view within the cell.
                                Point letterLocation = WmiViewUtil.getRelativeOffset(letterToUse, cell);
                                
                                // Location of this alignment group within the cell.
                                Point localAlignGrp = WmiViewUtil.getRelativeOffset(tempGroup, cell);
                                
                                // Calculate offsets, From Align Group, Align Mark
                                int letterWidth = ((WmiTextView)letterToUse).getLayout().getCaretPosition(alignMarkIndex, true);
                                // The alignment point is inside the token, at the caret position
                                // of the mark index. Example: group at x 30, token at x 40, caret
                                // 12 pixels in gives an offset of 22.
                                int offsetFromAlignGroup = letterLocation.x - localAlignGrp.x + letterWidth;
                                // Store data for [row][column][[offset from align group][offset from next column]][groupIndex]
                                alignGroupWidths[i][j].add(groupIndex*2, new Integer(offsetFromAlignGroup));
                                
                                // Find the location of the next align group in the cell
                                if (nextGroup != null)
                                    nextLocation = WmiViewUtil.getRelativeOffset(nextGroup, cell);
                                
                                // If no align groups found to the right of this align group, use edge of cell
                                int offsetToNextColumn = 0;
                                if (nextGroup != null)
                                    offsetToNextColumn = nextLocation.x - letterLocation.x - letterWidth;
                                else
                                    offsetToNextColumn = cell.getWidth() - letterLocation.x - letterWidth;
                                // Store data for [row][column][[offset from align group][offset from next column]][groupIndex]
                                alignGroupWidths[i][j].add((groupIndex*2)+1, new Integer(offsetToNextColumn));

                                // Let the current align group know that there was an alignment mark within
                                tempGroup.containsEmbeddedAlignMark = true;
                                
                                isEmbeddedInText = true;
                                letterToUse = null;
                            }// end if
                        }// end while loop
                        
                        // With no mark found anywhere, groupalign decides, and getGroupAlign falls
                        // back to left.
                        if (!isEmbeddedInText) {
                            // What is this alignGroups alignment
                            // Try at the math align group level first
                            Integer alignment = getGroupAlign((WmiMathAlignGroupModel.WmiMathAlignGroupAttributeSet)((WmiMathAlignGroupModel)tempGroup.getModel()).getAttributesForRead(), 
                                    i, groupIndex, row, cell);
                            
                            // Left, Center, Right aligngroup cases
                            if (alignment == ALIGN_STYLE_LEFT || alignment == ALIGN_STYLE_CENTER || alignment == ALIGN_STYLE_RIGHT) {
                                // Example with 30 pixels to the next group or cell edge: left
                                // stores 0/30, center 15/15, right 30/0.
                                Point local = WmiViewUtil.getRelativeOffset(tempGroup, cell);
                                
                                int offsetToNextColumn = 0;
                                if (nextGroup != null)
                                    offsetToNextColumn = WmiViewUtil.getRelativeOffset(nextGroup, cell).x - local.x;
                                else
                                    offsetToNextColumn = cell.getWidth() - local.x;
                                
                                if (alignment == ALIGN_STYLE_LEFT) {
                                    // Store data for [row][column][[offset from align group][offset from next column]][groupIndex]
                                    alignGroupWidths[i][j].add(groupIndex*2, new Integer(0));
                                    alignGroupWidths[i][j].add((groupIndex*2)+1, new Integer(offsetToNextColumn));
                                }
                                else if (alignment == ALIGN_STYLE_CENTER) {
                                    // Store data for [row][column][[offset from align group][offset from next column]][groupIndex]
                                    alignGroupWidths[i][j].add(groupIndex*2, new Integer(offsetToNextColumn/2));
                                    alignGroupWidths[i][j].add((groupIndex*2)+1, new Integer(offsetToNextColumn/2));  
                                }
                                else if (alignment == ALIGN_STYLE_RIGHT) {
                                    // Store data for [row][column][[offset from align group][offset from next column]][groupIndex]
                                    alignGroupWidths[i][j].add(groupIndex*2, new Integer(offsetToNextColumn));
                                    alignGroupWidths[i][j].add((groupIndex*2)+1, new Integer(0));
                                }
                            } 
                            else if (alignment == ALIGN_STYLE_DECIMALPOINT) { // Decimal Point case
                                // Decimal point alignment uses the first numeric token after the
                                // group. The point is at its "." if it has one, otherwise at its
                                // right end. With no numeric token, nothing is stored for this
                                // group.
                                WmiViewMatchCondition dpFilter = WmiViewSearcher.matchModelTag(WmiModelTag.MATH_NUMERIC);
                                WmiMathTextView numericParent = (WmiMathTextView)WmiViewSearcher.findNextDescendantForwards(searchParent, tempGroup, dpFilter);
                                
                                if (numericParent != null) {
                                    // Found the first numericView following the current group
                                    Point leftLocation = WmiViewUtil.getRelativeOffset(numericParent, cell);
                                    Point alignGrpLocation = WmiViewUtil.getRelativeOffset(tempGroup, cell);
                                    
                                    // Save location of group and width of column
                                    int offsetFromAlignGroup = leftLocation.x - alignGrpLocation.x;
                                    
                                    // Get the exact position of the decPoint, if one exists
                                    String text = ((WmiNumericModel)numericParent.getModel()).getText();
                                    WmiTextLayout layout = numericParent.getLayout();
                                    
                                    // Use the caret position of the decimal point, or the full width if there is none
                                    int decPointOffset;
                                    if (text.indexOf(".") >= 0)
                                        decPointOffset = layout.getCaretPosition(text.indexOf("."), true);
                                    else 
                                        decPointOffset = layout.getWidth();
                                    offsetFromAlignGroup = offsetFromAlignGroup + decPointOffset;
                                    
                                    // Store data for [row][column][[offset from align group][offset from next column]][groupIndex]
                                    alignGroupWidths[i][j].add(groupIndex*2, new Integer(offsetFromAlignGroup));
                                    
                                    // Find the location of the next align group in the cell
                                    if (nextGroup != null)
                                        nextLocation = WmiViewUtil.getRelativeOffset(nextGroup, cell);
                                    
                                    // If no align groups found to the right of this align group, use edge of cell
                                    int offsetToNextColumn = 0;
                                    if (nextGroup != null)
                                        offsetToNextColumn = nextLocation.x - leftLocation.x - decPointOffset;
                                    else
                                        offsetToNextColumn = cell.getWidth() - leftLocation.x - decPointOffset;
                                    // Store data for [row][column][[offset from align group][offset from next column]][groupIndex]
                                    alignGroupWidths[i][j].add((groupIndex*2)+1, new Integer(offsetToNextColumn));
                                }
                            }
                        }
                    }
                    tempGroup = nextGroup;
                    if (nextGroup != null) {
                        searchFilter = WmiViewSearcher.matchModelTag(WmiModelTag.MATH_ALIGN_GROUP);
                        nextGroup = (WmiMathAlignGroupView)WmiViewSearcher.findNextDescendantForwards(cell, nextGroup, searchFilter);
                    }
                    
                    groupIndex++;
                }
                // A column's group count is the largest count of any cell in that column.
                maxAlignGroupCount[j] = (groupIndex > maxAlignGroupCount[j]) ? groupIndex : maxAlignGroupCount[j];    
            }
        }
    }
    
    /**
     * Determines the maximum width of the each group in a given column
     */
    public void calculateAlignGroupMaxWidths() {
        
        int rows = getChildCount(); // # of rows
        for (int i = 0 ; i < rows; i++) {
            int cols = ((WmiMathTableRowView)getChild(i)).getChildCount(); // # of cells
            
            if (maxAlignGroupWidths == null)
                maxAlignGroupWidths = new ArrayList[maxColumnCount];
            
            for (int j = 0; j < cols; j++) {
                
                // No max widths found yet
                if (maxAlignGroupWidths[j] == null) {
                    // Per column, each entry index starts at 0 and is raised to the largest value
                    // any row has at that index.
                    maxAlignGroupWidths[j] = new ArrayList(maxAlignGroupCount[j]*2);
                    
                    // For now set ALL max wdiths for this column to 0
                    for (int k = 0; k < (maxAlignGroupCount[j]*2); k++)
                        maxAlignGroupWidths[j].add(new Integer(0));
                }
                
                ArrayList<Integer> tempArray = alignGroupWidths[i][j];
                
                // Compare this array with the stored max values for this column
                for (int k = 0; k < tempArray.size(); k++) {
                    int storedValue = maxAlignGroupWidths[j].get(k).intValue();
                    int tempValue = tempArray.get(k).intValue();
                    if (tempValue > storedValue) {
                        ((ArrayList)maxAlignGroupWidths[j]).set(k, tempArray.get(k));
                    }
                }
            }
        }
    
    }
    
    /**
     * Sums the columns max widths, with respect to the align groups
     */
    public void calculateAlignedColumnWidths() {
        
        // The column count is taken from the first row.
        int cols = ((WmiMathTableRowView)getChild(0)).getChildCount(); // # of cells in the first row
        for (int j = 0; j < cols; j++) {
            columnMaxWidth[j] = 0;
            // The column width is the sum of the per-index maxima, so every row's alignment points
            // land at the same x. Example with one group: row A has 10 before the point and 5
            // after, row B has 4 and 20, so the column is 10 + 20 = 30 wide.
            for (int k = 0; k < maxAlignGroupCount[j]*2; k = k+2) {
                columnMaxWidth[j] += maxAlignGroupWidths[j].get(k).intValue();
                columnMaxWidth[j] += maxAlignGroupWidths[j].get(k+1).intValue();
            }
        }
    }
    
    // Check for any overriding group alignments.  Proper precedence is Align Group, Cell, Row, Table
    private Integer getGroupAlign (WmiMathAlignGroupModel.WmiMathAlignGroupAttributeSet alignGroupAtts, int row, int groupIndex, WmiMathTableRowView rowView, WmiMathTableCellView cellView) {
        // Left is used when no level specifies an alignment.
        Integer alignment = ALIGN_STYLE_LEFT;
        String groupAlign = alignGroupAtts.getGroupAlign();
        // An empty groupalign on the group means unset. Any value other than left, right or center
        // means decimal point.
        if (!groupAlign.equals("")){ // Attribute exists on this align group
            // Convert to correct integer value
            if (groupAlign.equals("left"))
                alignment = ALIGN_STYLE_LEFT;
            else if (groupAlign.equals("right"))
                alignment = ALIGN_STYLE_RIGHT;
            else if (groupAlign.equals("center"))
                alignment = ALIGN_STYLE_CENTER;
            else
                alignment = ALIGN_STYLE_DECIMALPOINT;
        }
        else { // Check the cell
            // First check the parent cell for the alignGroup specification
            ArrayList cellAlignGroupAlignments = cellView.getAlignmentGroupAlignments();
            // Precedence is group, then cell, then row, then table. The cell level is used only if
            // it has an entry for this group index. A row or table list with fewer entries than
            // groups repeats its last entry.
            if (cellAlignGroupAlignments == null || groupIndex >= cellAlignGroupAlignments.size()) { // If no align group node...then check rows...
                // Check the parent rows for the alignGroup specification
                ArrayList<Integer> rowAlignGroupAlignments = rowView.getAlignGroupAlignments(row);
                if (rowAlignGroupAlignments != null) // there was at least one align group tag at the row level
                    alignment = rowAlignGroupAlignments.get(Math.min(groupIndex, rowAlignGroupAlignments.size() - 1));
                else {  // check the table
                    ArrayList<Integer> tableAlignGroupAlignments = getAlignGroupAlignments(row);
                    if (tableAlignGroupAlignments != null)
                        alignment = tableAlignGroupAlignments.get(Math.min(groupIndex, tableAlignGroupAlignments.size() - 1));
                }
            }
            else // There was at least one align group tag at the cell level
                alignment = (Integer)cellAlignGroupAlignments.get(groupIndex);
        }
        return alignment;
    }
    
    
     /**
     * Checks to see if if cells within the table will break
     */
    public void linebreakCells() throws WmiNoReadAccessException {
    	cellLinebroken = false;
    	int[] rowSpanCounters = new int[maxColumnCount];
    	Arrays.fill(rowSpanCounters, 0);
    	
    	// Re-layout any cell wider than its column
        for (int i = 0; i < getChildCount(); i++) {
        	WmiView child = getChild(i);
        	if (child instanceof WmiMathTableRowView) {
        		WmiMathTableRowView row = (WmiMathTableRowView)child;
        		int cellCount = row.getChildCount();
            	int j = 0;
                for (int k = 0; k < cellCount && j < maxColumnCount; k++) {
                    
	                // Row-spanned slots are skipped just as in the width pass, but nothing is
	                // recorded for them.
	                while (rowSpanCounters[j] > 0) {
	                    j++;
	                }
	                
	                WmiView child2 = row.getChild(k);
	                if (child2 instanceof WmiMathTableCellView) {
		                WmiMathTableCellView cell = (WmiMathTableCellView)child2;	                
		                int colSpan = cell.getColumnSpan();
		                int rowSpan = cell.getRowSpan();
		                
		                if (rowSpan > 1) {
		                    rowSpanCounters[j] = rowSpan;
		                }                
		                // For a column-spanning cell, j is moved to the last spanned column before
		                // the width check.
		                if (colSpan > 1) {
		                    j = j + (colSpan - 1);
		                }
		                // A cell wider than its column is laid out again with linebreaking (never
		                // for a matrix) and cellLinebroken is set. That flag triggers the overlap
		                // second pass and lets label-only rows take part in layout.
		                if (cell.getWidth() > columnMaxWidth[j]) {
		                    cell.invalidate(1);
		                    // Lay out the cell again, with cell linebreaking unless this is a matrix
		                    cell.layoutView(!isMatrix());
		                    cellLinebroken = true;
		                }
		                j++;
	                }
	            }
	
	            // Decrease all the counters for the next row.
	            for (int l = 0; l < maxColumnCount; l++) {
	                if (rowSpanCounters[l] > 0) {
	                    rowSpanCounters[l]--;
	                }
	            } 
        	}
        }
    }
    
    
     /**
     * Calculates the width of the table
     */
    private int calculateTableWidth(){
        if (tableWidth.equals("auto")) {
            // For "auto", breakWidth is recomputed from the enclosing cell and returned.
            breakWidth = getBreakWidth();
            return breakWidth;
        } else if (tableWidth.endsWith("%")) {
            int index = tableWidth.indexOf("%");
            int amount = Integer.parseInt(tableWidth.substring(0, index));
            // A percentage is taken of the stored breakWidth. Example: "50%" with 600 gives 300.
            return Math.round((float)breakWidth * (float)(amount * 0.01));
        } else {
            return Math.round(WmiMathViewUtil.getPixelValueForDimension(WmiDimensionUnit.createDimension(tableWidth, null), fontAttributes, getDocumentView().isPrintView()) * (zoomFactor/100f));
        }
    }
    
    
    /**
     * Calculates the MAX hight of each row in the table provided the content of cells in a specific row
     */
    public void calculateMaxRowHeights(){
    	// -1 entries never raise a height because rowMaxHeight starts at 0. The array is recreated
    	// only by the bookkeeping step, so this must run after it.
    	for (int i = 0; i < getChildCount(); i++){
    		for (int j = 0; j < maxColumnCount; j++) {
    			rowMaxHeight[i] = (cellHeights[i][j] > rowMaxHeight[i]) ? cellHeights[i][j] : rowMaxHeight[i];
    		}
    	}
    	// If each row should be the same height, make them that height now
    	if (useEqualRows) {
    		// Every row takes the tallest row's height.
    		int geatestRowHeight = getMaxRowHeight();
    		for (int i = 0; i < getChildCount(); i++){
    			rowMaxHeight[i] = geatestRowHeight;
    		}
    	}
    }
    
    
    /**
     * Optimized method for finding the index of any column given the row and the column index within the given row.
     * This method will return the original column index if no preceeding column has a colSpan greater than one.
     * 
     * @param  row               The row to find the column index for
     * @param  index             The column index within the row
     * @return int rowIndex      The proper column index within the row
     * 
     */
    public int getColumnIndex(int row, int index) {
    	int rowIndex = 0;
    	WmiMathTableRowView rowView = (WmiMathTableRowView)getChild(row);
        for (int i = 0; i < index; i++) {
            WmiMathTableCellView cell = (WmiMathTableCellView)rowView.getChild(i);
            rowIndex += cell.getColumnSpan();
        }
        // Adjust for (ending) rowspaning cells
        while (rowIndex < cellHeights[row].length && getCellHeight(row, rowIndex) == 0) {           
            rowIndex++;
        }
        
        return rowIndex;
    }
    
    /**
     * Returns the max width of any column within the table
     * 
     * @return The maximum column width in the table
     * 
     */
    public int getMaxColumnWidth() {
       int largest = 0;  
       for (int i = 0; i < columnMaxWidth.length; i++)
       {
       		largest = (columnMaxWidth[i] > largest) ? columnMaxWidth[i] : largest;
       }
       
       return largest;
    }
    
    
    /**
     * Returns the max height of any row within the table
     * 
     * @return The maximum row height in the table
     * 
     */
    public int getMaxRowHeight() {
       int largest = 0;  
       for (int i = 0; i < rowMaxHeight.length; i++){
       		largest = (rowMaxHeight[i] > largest) ? rowMaxHeight[i] : largest;
       }
       
       return largest;
    }
    
    
    /**
     * Returns the max width of the current row
     * 
     * @return The maximum row width in the table
     * 
     */
    public int getMaxRowWidth() {
        return maxRowWidth;
    } 
    
    /**
     * Returns the width of the specified column
     * 
     * @param  position     The column to obtain the witdth of
     * @return int maxWidth The maximum column width for the specified column
     * 
     */
    public int getMaximumColumnWidth(int position)
    {
        // An index past the end returns the last column's width; at least one column must exist.
        if (position < columnMaxWidth.length) {
            return columnMaxWidth[position];
        } else {
            return columnMaxWidth[columnMaxWidth.length - 1];
        }
    }
    
    
    /**
     * Returns the height of the specified row
     * 
     * @param  position       The row to obtain the height of
     * @return int maxHeight  The maximum row height for the specified column
     * 
     */
    public int getMaximumRowHeight(int position){
        // An index past the end returns the last row's height; at least one row must exist.
        if (position < rowMaxHeight.length){
            return rowMaxHeight[position];
        }else {
            return rowMaxHeight[rowMaxHeight.length - 1];
        }
    }
    
    /**
     * Initializes the row and column bookkeeping for this Table View.
     *
     * The arrays are sized by the number of rows and by the maximum number
     * of columns in any row, including the effect of COLSPANS.
     */
    private void initializeRowAndColumnBookkeeping() {

        // Check whether the table contains any labeled rows
        checkForLabeledRow();
        
        // Calculate the maximum number of columns in this table
        maxColumnCount = 0;
        for (int i = 0; i < getChildCount(); i++) {
            WmiView child = getChild(i);
            if (child instanceof WmiMathTableRowView) {
                WmiMathTableRowView row = (WmiMathTableRowView)child;
                int colCount = 0;
                for (int j = 0; j < row.getChildCount(); j++) {
                    WmiView child2 = row.getChild(j);
                    if (child2 instanceof WmiMathTableCellView) {
                        // Spans are counted, not cells. Example: a row with a 2-column cell and
                        // one plain cell counts as 3 columns.
                        colCount += ((WmiMathTableCellView)child2).getColumnSpan();
                    }
                }
                maxColumnCount = (colCount > maxColumnCount) ? colCount : maxColumnCount;
	        }
        }
        
        // initialize the row and column arrays for determening the max column width and row height for each row and column
        cellWidths = new int[getChildCount()][maxColumnCount];
        // -1 marks a slot where no cell starts. The width pass, the row-height pass and draw all
        // rely on this.
        for (int i = 0; i < getChildCount(); i++)
           java.util.Arrays.fill(cellWidths[i], 0, maxColumnCount, -1);
        columnMaxWidth = new int[maxColumnCount];

        cellHeights = new int[getChildCount()][maxColumnCount];
        for (int i = 0; i < getChildCount(); i++)
           java.util.Arrays.fill(cellHeights[i], 0, maxColumnCount, -1);
        rowMaxHeight = new int[getChildCount()];
        
        // Create or reset the ArrayLists of the optional attributes
        columnWidth = new ArrayList<Object>();
        // These lists are recreated empty on every layout. The parsers fill them in index order,
        // so their add(i, ...) and add(...) calls both append.
        columnSpacing = new ArrayList<Integer>();
        rowSpacing = new ArrayList<Integer>();
        rowlineStyles = new ArrayList<Integer>();
        rowAlignments = new ArrayList<Integer>();
        columnlineStyles = new ArrayList<Integer>();
        columnAlignments = new ArrayList<Integer>();
        alignGroupAlignments = new ArrayList<ArrayList<Integer>>();
    }
    
    /**
     * Searches children of the Table view to determine if this table contains
     * any labeled rows.  Sets containsLabeledRow to true if it finds any.
     * 
     */
    public void checkForLabeledRow(){
        // This only ever sets the flag; nothing here clears it.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChild(i) instanceof WmiMathTableLabeledRowView) {
                containsLabeledRow = true;
            }
        }
    }
    
    /**
     * Resizes the table to the given pixel width and lays it out again.
     */
    public void resize(int pixelWidth) throws WmiNoReadAccessException {
        
        // Create the bookkeeping arrays if the layout is not valid
        if (!isLayoutValid())
            initializeRowAndColumnBookkeeping();
        
        // Invalidate the cell views according to this new width
        for (int i = 0; i < getChildCount(); i++) {
            // Every cell is invalidated so the next layout measures it again at the new width.
            WmiMathTableRowView rowView = (WmiMathTableRowView)getChild(i);
            for (int j = 0; j < rowView.getChildCount(); j++) {
                WmiMathTableCellView tempCell = (WmiMathTableCellView)rowView.getChild(j);
                tempCell.invalidate(1);
            }
        }
        
        // Update this views breadth with the new width
        width = pixelWidth;
        // For "auto" table widths, calculateTableWidth reassigns breakWidth through getBreakWidth.
        breakWidth = pixelWidth;
        
        // Lay out again
        layoutView();
    }
    
     /**
     * Returns an appropriate width in which to linebreak the content of this cell
     * 
     * @return  breakWidth      The width the contents of these cells should linebreak at
     * 
     */
    public int getBreakWidth() {
        WmiCellView cellView = null;
        WmiCompositeView tempView = getParentView();
        
        while (tempView != null) {
            if (tempView instanceof WmiCellView) {
                cellView = (WmiCellView)tempView;
                break;
            }
            tempView = tempView.getParentView();
        }
        
        if (cellView != null) {
            // Indents of every row view between this table and the enclosing cell are subtracted.
            // Example: cell break width 600 and one row with indents 20 and 10 give 570.
            breakWidth = cellView.getBreakWidth();
        
            tempView = getParentView();
        
            while (tempView != cellView) {
                if (tempView instanceof WmiRowView) {
                    breakWidth -= ((WmiRowView)tempView).getLeftIndent();
                    breakWidth -= ((WmiRowView)tempView).getRightIndent();
                }
                tempView = tempView.getParentView();
            }
        } else {
            breakWidth = super.getBreakWidth();
        }
        
        return breakWidth;
    }
    
     /**
     * Breaks this table if it does not fit in the available width: a matrix is
     * converted to an inline list, any other table is resized and the paragraph is split after it.
     * 
     * @param     paragraph         The paragraph view being linebroken.
     * @param     offset            The current horizontal offset.
     * @param     pixelWidth        The width of space in which this view should fit.
     * @param     breakMode         The breaking mode
     * @return                      0 if nothing was done, 1 if the table was converted to a list,
     *                              2 if the paragraph was split after the table.
     */    
    public int doImplicitLinebreak(WmiParagraphView paragraph, int offset, int pixelWidth, int breakMode) throws WmiNoReadAccessException {
        int status = 0;
        // A breakMode of 1 or more forces the break even when the table fits.
        if (breakMode >= 1 || getWidth() > pixelWidth) {
            if (isMatrix()){
                WmiMathContext ctx = getContext();
                WmiInlineView inlineListTable = convertToList(ctx);
                WmiCompositeView parent = getParentView();
                parent.replaceChild(inlineListTable, parent.indexOf(this));
                inlineListTable.setParentView(parent);
                
                // The list is set up and laid out only after it has replaced this view in the
                // parent.
                inlineListTable.applyMathRules(true);
                inlineListTable.lockOperatorSize(false); // Force unlock in case it was frozen
                
                inlineListTable.markInvalid(1);
                inlineListTable.layoutView();
                
                status = 1;
            }
            else {
                // Fit the table into the remaining width
                resize(pixelWidth - offset);
                
                // After resizing to what is left of the line, the parent is laid out again and the
                // paragraph is split right after the table. If the table is no longer a child of
                // the parent, no split happens and 0 is returned.
                WmiCompositeView parent = getParentView();
                
                parent.markInvalid(1);
                ((WmiPositionedView)parent).layoutView();
                
                int index = parent.indexOf(this);
                
                if (index >= 0) {
                    paragraph.split(parent, index + 1, 0);
                    status = 2;
                }
            }
        }
        
        return status;
    }
    
        
    /**
     * Convert the table to an inline list.
     * @param ctx The math context information to use in generating the
     *            tokens.
     * @return The inline list view that represents the table.
     */
    private WmiInlineView convertToList(WmiMathContext ctx) throws WmiNoReadAccessException {
        
        WmiMathDocumentView docView = getDocumentView();
        WmiMathDocumentModel docModel = (WmiMathDocumentModel)docView.getModel();

        WmiInlineView inlineView = new WmiInlineView(this.getModel(), getDocumentView());
        inlineView.releaseObserver();
        
        int rowCount = getChildCount();
     
        
        for (int i = 0; i < rowCount; i++) {
            WmiView row = getChild(i);
            
            // A multi-row table becomes [a, b], ", ", newline, [c, d]. A single row becomes a, b
            // with no brackets.
            if (rowCount > 1) {
                addToken(inlineView, ctx, docModel, docView, "[");
            }

            if (row instanceof WmiCompositeView) {

                WmiCompositeView rowComposite = (WmiCompositeView)row;
                int cellCount = rowComposite.getChildCount();
               
                
                for (int j = 0; j < cellCount; j++) {
                    WmiView cell = rowComposite.getChild(j);
                    if (cell instanceof WmiMathTableCellView) {
                        appendCell(inlineView, (WmiMathTableCellView)cell);
                    }
                    else {
                        inlineView.appendView(cell);
                    }
                    // ", " goes between cells, never after the last one.
                    if (j < cellCount -1) {
                        addToken(inlineView, ctx, docModel, docView, ", ");
                    }
                }
            }
            
            if (rowCount > 1)  {
                addToken(inlineView, ctx, docModel, docView, "]");
            }
            
            // Rows are separated by ", " followed by a newline space.
            if (i < rowCount - 1)  {
                addToken(inlineView, ctx, docModel, docView, ", ");
                addNewline(inlineView, docModel, docView);
            }
        }
        return inlineView;
    }
    
    /**
     * Get the math context to use when constructing tokens when converting this
     * view to a list.
     * @return The context to use.
     */
    private WmiMathContext getContext() throws WmiNoReadAccessException {
        WmiMathContext ctx = null;
        WmiViewMatchCondition mathWrapperFilter = WmiViewSearcher.matchModelTag(WmiModelTag.MATH);
        WmiView view = WmiViewSearcher.findFirstAncestor(this, mathWrapperFilter);
        if (view != null && view.getModel() instanceof WmiMathWrapperModel) {
            WmiAttributeSet atts = view.getModel().getAttributesForRead();
            if (atts instanceof WmiFontAttributeSet) {
                ctx = new WmiMathContext((WmiFontAttributeSet)atts);
            }
        }
        if (ctx == null) {
            ctx = new WmiMathContext(null);
        }
        return ctx;
    }
    
    /**
     * Append the contents of the table cell to the inline list view.
     * @param inlineView The list in which to add tokens.
     * @param cell The table cell view whose contents is to be appended.
     */
    private void appendCell(WmiInlineView inlineView, WmiMathTableCellView cell) {
        int cellKidCount = cell.getChildCount();
        for (int k = 0; k < cellKidCount; k++) {
            inlineView.appendView(cell.getChild(k));
        }
    }

    
     /**
     * Appends a token to the inline list view.
     */
    private void addToken(WmiInlineView inlineView, WmiMathContext ctx, WmiMathDocumentModel docModel, WmiMathDocumentView docView,String tokenValue) throws WmiNoReadAccessException {

        WmiMathTokenModel model = WmiMathFactory.createMathOperatorToken(docModel, tokenValue, ctx);
        
        WmiMathOperatorView operatorView = new WmiMathOperatorView(model, docView);
        operatorView.layoutView();
        inlineView.appendView(operatorView);
    }
    
     /**
     * Appends a newline to the inline list view.
     */
    private void addNewline(WmiInlineView inlineView, WmiMathDocumentModel docModel, WmiMathDocumentView docView) {
        
        WmiMathSpaceModel spaceModel = new WmiMathSpaceModel(docModel);
        
        try {
            // If the attribute cannot be written, the error is logged and the space is still
            // appended.
            spaceModel.addAttribute("linebreak", "newline");
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        }
        
        inlineView.appendView(new WmiMathSpaceView(spaceModel, docView));
    }

}
