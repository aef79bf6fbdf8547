/*
 * Lays out and paints a math table whose children are row views holding cell views. Before each
 * layout it reads the table's attribute strings (frame, row and column lines, spacing, alignment,
 * widths, label side) into per-row and per-column lists. layoutView resets the bookkeeping arrays
 * and parses those attributes. It then measures cells into column widths, either directly or
 * through alignment-group extents, re-lays out cells that overflow their column, stacks the rows
 * with spacing and frame padding, sets the baseline and optionally equalizes row heights. draw
 * reuses the stored column widths and the cellWidths and cellHeights grids to paint the frame and
 * row separators, so those arrays and the public getters over them mean something only after a
 * layout. When the table is too wide for its line, doImplicitLinebreak either rewrites a bracketed
 * matrix as an inline comma-separated list or shrinks the table and splits the paragraph after it.
 */
package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.font.FontManager;
import com.tallezo.mathdoc.font.FontMetricsCache;
import com.tallezo.mathdoc.font.FontRun;
import com.tallezo.mathdoc.io.mathml.MathAlignGroupAttributes;
import com.tallezo.mathdoc.model.math.MathTableAttributes;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.math.AlignGroupModel;
import com.tallezo.mathdoc.model.math.AnnotatedElement;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.FencedModel;
import com.tallezo.mathdoc.model.math.IdentifierEntity;
import com.tallezo.mathdoc.model.math.MathContainer;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.mathdoc.model.math.MathSpacer;
import com.tallezo.mathdoc.model.math.NamedEntity;
import com.tallezo.mathdoc.model.math.NumericUnit;
import com.tallezo.mathdoc.view.WmiCellView;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiInlineView;
import com.tallezo.mathdoc.view.WmiLinebrokenView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.WmiRowView;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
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

/**
 *
 * The view representing a table in Math
 * 
 */
public class WmiMathTableView extends WmiLinebrokenView {

    /** No frame or line */
    public static final Integer NO_LINE = new Integer(0);
    /** Solid frame or line */
    public static final Integer SOLID_LINE = new Integer(1);
    /** Dashed frame or line */
    public static final Integer DASHED_LINE = new Integer(2);

    /**
     * The style, alignment and side constants are distinct Integer objects, and this class
     * compares them with == and !=. Every value stored in the fields and lists below must
     * therefore be one of these shared instances; a freshly boxed Integer with the same number
     * would not match.
     */
    static public final Integer ALIGN_NONE = new Integer(-1);
    /** Aligned using the math axis of the font */
    static public final Integer ALIGN_AXIS = new Integer(0);
    /** Aligned on the top edge */
    static public final Integer ALIGN_TOP = new Integer(1);
    /** Aligned on the bottom edge */
    static public final Integer ALIGN_BOTTOM = new Integer(2);
    /** Aligned on the center */
    static public final Integer ALIGN_CENTER = new Integer(3);
    /** Left-aligned */
    static public final Integer ALIGN_LEFT = new Integer(4);
    /** Right-aligned */
    static public final Integer ALIGN_RIGHT = new Integer(5);
    /** Aligned on the decimal point */
    static public final Integer ALIGN_DECIMALPOINT = new Integer(6);

    /** Label is on the right */
    static public final Integer SIDE_RIGHT = new Integer(0);
    /** Label is on the left */
    static public final Integer SIDE_LEFT = new Integer(1);
    /** Label is on the right and may overlap */
    static public final Integer SIDE_RIGHT_OVERLAP = new Integer(2);
    /** Label is on the left and may overlap */
    static public final Integer SIDE_LEFT_OVERLAP = new Integer(3);

    /**
     * Attributes of the nearest enclosing MATH expression, or a default TextStyle. Every em and ex
     * length in the attribute strings is converted to pixels against this style.
     */
    private TextStyle style;
    /**
     * Holds one entry per column and is reallocated by initializeRowAndColumnBookkeeping. It
     * starts as the widest single-column cell and can then be overwritten by percentage, fixed,
     * fit, equal-width or alignment-group results.
     */
    private int[] columnWidths; // Used for figuring out max column widths
    private int[] rowHeights;   // Used for figuring out max row heights
    /**
     * Grid indexed by row, then by spanned column. A value of -1 marks a slot that no
     * single-column cell filled. Rowspan-covered slots get a width but keep height -1, which draw
     * reads to decide whether a separator may cross that slot.
     */
    private int[][] cellWidths;
    /**
     * Same shape as cellWidths and filled with -1 first. A column-spanning cell writes its height
     * into every column it covers but leaves the widths at -1.
     */
    public int[][] cellHeights;
    /**
     * Width of the widest row counted in column spans. For example, a row of two cells where one
     * spans three columns counts as four.
     */
    private int columnCount;
    private int maxRowWidth = 0;
    /**
     * Percentage scale applied to every converted length as pixels * zoomFactor / 100. For
     * example, 10 px at zoom 150 becomes 15.
     */
    private int zoomFactor;
    /**
     * When set, calculateMaxColumnWidths uses Integer.MAX_VALUE as the target width, so no column
     * is squeezed to fit a line.
     */
    private boolean noLineBreak = false;

    private Integer frameStyle = NO_LINE;
    /**
     * The row line-style and spacing lists hold one entry per gap between rows (childCount - 1).
     * The row alignment list holds one entry per row. All of them are replaced with empty lists
     * before each layout, because the parsers only append.
     */
    private ArrayList rowLineStyles = new ArrayList();
    private ArrayList rowSpacings = new ArrayList();
    private ArrayList rowAlignments = new ArrayList();

    /**
     * The column line-style and alignment lists have one entry per column; the column spacing list
     * has one per gap between columns.
     */
    private ArrayList columnLineStyles = new ArrayList();
    private ArrayList columnSpacings = new ArrayList();
    private ArrayList columnAlignments = new ArrayList();
    /**
     * One ArrayList of alignment constants per brace group of the table's groupalign value,
     * indexed by column.
     */
    private ArrayList alignGroupAlignments = new ArrayList();

    /**
     * Index 0 is the horizontal padding applied at the left and right edges; index 1 is the
     * vertical padding applied at the top and bottom.
     */
    private int framePadding[] = new int[2];

    private Integer tableAlignment = ALIGN_AXIS;
    /**
     * One-based row number taken from the second word of the align attribute. Zero refers to the
     * table as a whole, and negative values count back from the last row.
     */
    private int alignRow = 0;

    private boolean equalRows = false;
    private boolean equalColumns = false;
    /**
     * Holds "auto", a percentage such as "50%", or a length string that calculateTableWidth
     * converts to pixels.
     */
    private String widthSpec = "";
    /**
     * One entry per column: either the String "auto", "fit" or a percentage, or an Integer pixel
     * width produced by getColumnWidth.
     */
    private ArrayList columnWidthSpecs = new ArrayList();
    
    /**
     * Becomes true when checkForLabeledRow finds any labeled row view. It drives label-column
     * spacing, alignment and frame geometry.
     */
    private boolean hasLabeledRow = false;
    private Integer side = SIDE_RIGHT;
    /**
     * Pixels added to the measured width of the label column, which is the first column for left
     * sides and the last for right sides.
     */
    private int minLabelSpacing = 0;
    /**
     * True after linebreakCells had to re-lay out at least one cell that was wider than its
     * column. It also decides whether the companion label rows take space and whether overlapped
     * labels are drawn.
     */
    public boolean cellsLinebroken = false;

    // The following arrays deal with alignment groups.
    // For each offset along the baseline, these keep track of how wide to the left of the baseline the
    // left part of the content should be, and how wide to the right of the baseline the right part should be.
    // The ArrayList contains two Integers per alignment group in that column.  Each even numbered
    // index contains the size of the left part.  Each odd numbered index contains the right part.
    // Once we know these values for every column, we figure out what the maximum value is for each position
    // across all columns in that position.  Then set the column width of every column to the sum of those maximum values.
    private int[] alignGroupCounts = null;
    /**
     * Indexed by row, then by cell position within that row (not by spanned column). Each entry
     * lists alternating left and right extents per alignment group.
     */
    public ArrayList[][] alignGroupOffsets;
    /**
     * Per cell position, the element-wise maximum of alignGroupOffsets over all rows. Each list
     * has twice alignGroupCounts entries.
     */
    public ArrayList[] alignGroupMaxOffsets;

    /**
     * Class object used in descendant searches for text views. It is loaded on first use through
     * loadClass and then reused.
     */
    static Class textViewClass;

    /**
     * The break width starts at the document view's break width. The zoom factor falls back to 100
     * when getDocumentView returns null.
     */
    public WmiMathTableView(ModelNode model, WmiMathDocumentView docView) {
        super(model, docView, docView.getBreakWidth());
        WmiMathDocumentView newDocumentView = this.getDocumentView();
        if (newDocumentView != null) {
            this.zoomFactor = newDocumentView.getZoomFactor();
        } else {
            this.zoomFactor = 100;
        }
        // A read failure is shown through ExceptionDialog and leaves style unset.
        try {
            MathExpression me = (MathExpression) MathTreeUtils.findAncestorWithTag(model, ModelType.MATH);
            if (me != null) {
                this.style = (TextStyle) me.getAttributes();
            } else {
                this.style = new TextStyle();
            }
        } catch (NoReadAccessException nrae) {
            ExceptionDialog.report(nrae);
        }
    }

    /**
     * Reports whether the table is shown as a bracketed matrix. That is the case when an enclosing
     * fenced view opens with "[" and closes with "]", or when an inline parent, or its inline
     * grandparent, has exactly three children with a "[" operator first and a "]" operator third.
     */
    public boolean isMatrix() throws NoReadAccessException {
        boolean isMatrix = false;
        WmiFencedView parentFencedView = (WmiFencedView) WmiViewUtil.findAncestorOfTag(this, ModelType.MFENCED);
        if (parentFencedView != null) {
            FencedModel fencedModel = (FencedModel) parentFencedView.getModel();
            NamedEntity openFence = (NamedEntity) fencedModel.getOpenFence();
            NamedEntity closeFence = (NamedEntity) fencedModel.getCloseFence();

            if (openFence.getText().equals("[") && closeFence.getText().equals("]")) {
                isMatrix = true;
            }
        }

        if (!isMatrix) {
            WmiCompositeView parentView = this.getParentView();
            if (parentView instanceof WmiMathInlineView) {
                WmiCompositeView parent = parentView.getParentView();
                // The grandparent is tested only when it is itself an inline math view; otherwise
                // the direct parent is the candidate.
                parent = parent instanceof WmiMathInlineView ? parent : parentView;

                if (((parent instanceof WmiMathInlineView) && parent.getChildCount() == 3) && (parent.getChild(0) instanceof WmiMathOperatorView) && ((WmiMathOperatorView) parent.getChild(0)).getText().equals("[") && (parent.getChild(2) instanceof WmiMathOperatorView) && ((WmiMathOperatorView) parent.getChild(2)).getText().equals("]")) {
                    {
                        isMatrix = true;
                    }
                }
            }
        }
        return isMatrix;
    }

    /**
     * For tables whose labels overlap, each labeled row gets a companion label row. That row holds
     * a copy of the label cell padded with empty cells, so the label can sit on its own line once
     * cells are broken.
     */
    protected void initializeView(CompositeModel parentModel)
            throws NoReadAccessException {
        super.initializeView(parentModel);
        MathContainer tableModel = (MathContainer) parentModel;
        MathTableAttributes tatts = (MathTableAttributes) tableModel.getAttributes();
        if (tableModel.hasLabeledRows() && tatts.getSide().endsWith("overlap")) {
            int cellCount = this.getChildCount();
            for (int i = 0; i < cellCount; i++) {
                WmiMathTableRowView unlabeledRow = (WmiMathTableRowView) this.getChild(i);
                if (unlabeledRow instanceof WmiMathTableLabeledRowView) {
                    WmiMathTableCellView labelView = null;
                    if (tatts.getSide().equals("leftoverlap")) {
                        labelView = (WmiMathTableCellView) unlabeledRow.getChild(0);
                    } else {
                        labelView = (WmiMathTableCellView) unlabeledRow.getChild(unlabeledRow.getChildCount() - 1);
                    }
                    // We can't insert the same view twice, so we make a copy.
                    WmiMathTableCellView newCellView = (WmiMathTableCellView) labelView.copyView();

                    // Make a dummy row where this cell will end up.
                    WmiMathTableRowView newRow = new WmiMathTableRowView(labelView.getModel().getParent(), this.getDocumentView());
                    // Marking the row as a label row lets layoutView skip it, and draw hide it,
                    // unless cells were line broken.
                    newRow.setLabelRow(true);

                    // Create a new cell view just like a new label would be inserted.
                    // Add this new cell to our new dummy row.
                    DocumentModel owner = parentModel.getOwner();
                    // Each empty cell gets a new cell model with an empty text node and is laid
                    // out at once, so it has a measured size before the table layout runs.
                    MathContainer.MathCell dummyCell = new MathContainer.MathCell(owner, new TextNode(owner));
                    WmiMathTableCellView dummyCellView = new WmiMathTableCellView(dummyCell, this.getDocumentView());
                    dummyCellView.updateView();
                    dummyCellView.setParentView(newRow);
                    if(tatts.getSide().equals("leftoverlap")){
                        newRow.appendView(dummyCellView);
                        newRow.appendView(newCellView);
                    }else{
                        // For right-side labels this appends getChildCount() - 2 empty cells. The
                        // first iteration reuses the dummy built above and later ones build fresh
                        // cells, so a labeled row of four children gives two empty cells followed
                        // by the label copy.
                        for(int j = 0; j < unlabeledRow.getChildCount() - 2; j++){
                            if (j > 0) {
                                dummyCellView = new WmiMathTableCellView(new MathContainer.MathCell(owner, new TextNode(owner)), this.getDocumentView());
                                dummyCellView.updateView();
                                dummyCellView.setParentView(newRow);
                            }
                            newRow.appendView(dummyCellView);
                        }
                        newRow.appendView(newCellView);
                    }

                    MathContainer mc = (MathContainer) unlabeledRow.getModel();
                    MathTableAttributes mcAtts = (MathTableAttributes) mc.getAttributes();
                    // The companion row goes before its labeled row when that row's rowalign is
                    // "top", and after it otherwise.
                    if(mcAtts.getRowAlign()!= null && mcAtts.getRowAlign().equals("top")){
                        insertView(newRow, i);
                    }else{
                        insertView(newRow, i+1);
                    }
                    // The row count and the index both grow so the loop steps past the inserted
                    // row and never treats it as another labeled row.
                    cellCount++;
                    i++;
                }
            }
        }
    }

    public WmiInlineView createRow(ModelNode model, int index) {
        return new WmiMathTableRowView(model, this.getDocumentView());
    }

    public void dontLineBreakCells() {
        this.noLineBreak = true;
    }

    public void layoutView()
            throws NoReadAccessException {
        // All work is skipped while the layout is valid. The bookkeeping reset must come first
        // because it counts columns and sets hasLabeledRow, which the column parsers read.
        if (!this.isLayoutValid()) {
            this.initializeRowAndColumnBookkeeping();
            MathContainer mathTableModel = (MathContainer) this.getModel();
            MathTableAttributes tableAtts = (MathTableAttributes) mathTableModel.getAttributes();
            this.getFrameStyle(tableAtts);
            this.getRowLineStyle(tableAtts);
            this.getRowSpacing(tableAtts);
            this.getRowAlignment(tableAtts);
            this.getColumnLineStyle(tableAtts);
            this.getColumnSpacing(tableAtts);
            // getSide must run before getColumnAlignment, because the label column's forced
            // alignment depends on the side.
            this.getSide(tableAtts);
            this.getColumnAlignment(tableAtts);
            this.getFrameSpacing(tableAtts);
            this.getAlign(tableAtts);
            this.getEqualRows(tableAtts);
            this.getEqualColumns(tableAtts);
            this.getWidth(tableAtts);
            this.getColumnWidth(tableAtts);
            this.getMinLabelSpacing(tableAtts);
            this.getAlignGroupAlignments(tableAtts);

            int maxRowHeight = 0;
            // Rows are stacked downward starting below the top frame padding.
            int currentHeight = this.framePadding[1];

            if (!mathTableModel.hasAlignGroups()) {  // No alignment groups
                // Column widths are measured first, then linebreakCells re-lays out any cell wider
                // than its column and records whether that happened.
                this.calculateMaxColumnWidths();

                this.cellsLinebroken = false;
                this.linebreakCells();

                // With overlapping labels and broken cells, the label column's width spec is
                // forced to 0 so the label stops reserving width. Widths and breaking are then
                // recomputed against the narrower layout.
                if (this.hasLabeledRow && (side == SIDE_LEFT_OVERLAP || side == SIDE_RIGHT_OVERLAP)) {
                    if(this.cellsLinebroken){
                        if (side == SIDE_LEFT_OVERLAP) {
                            this.columnWidthSpecs.set(0, new Integer(0));
                        } else {
                            this.columnWidthSpecs.set(this.columnWidthSpecs.size() - 1, new Integer(0));
                        }
                    }
                    this.calculateMaxColumnWidths();

                    this.linebreakCells();

                }
                
                this.calculateMaxRowHeights();

                this.maxRowWidth = 0;

                for (int i = 0; i < this.getChildCount(); i++) {
                    WmiMathTableRowView row = (WmiMathTableRowView) this.getChild(i);
                    // Companion label rows take no space unless cells were broken.
                    if (!this.cellsLinebroken && row.isLabelRow()) {
                        continue;
                    }
                    row.layoutView();

                    row.setHorizontalOffset(this.framePadding[0]);
                    if(i != 0){
                        // The gap above row i is getRowSpacing(i - 1), so no spacing precedes the
                        // first row.
                        currentHeight += this.getRowSpacing(i-1);
                    }
                    row.setVerticalOffset(currentHeight);
                    currentHeight = currentHeight + row.getHeight();

                    this.maxRowWidth = this.maxRowWidth > row.getWidth() ? this.maxRowWidth : row.getWidth();
                    maxRowHeight = maxRowHeight > row.getHeight() ? maxRowHeight : row.getHeight();
                }

                final int padding = this.framePadding[1];

                // Height is the last row's bottom plus the bottom padding, and width is the widest
                // row plus padding on both sides. For example, rows 80 and 100 wide with
                // horizontal padding 5 give a width of 110.
                this.height = currentHeight + padding;
                this.width = this.maxRowWidth + this.framePadding[0] * 2;

            } else {
                // Widths are measured normally first so every cell has a layout, then replaced by
                // the sum of the widest left and right extents at each alignment-group position.
                this.calculateMaxColumnWidths();

                this.calculateAlignGroupWidths();

                this.calculateAlignGroupMaxWidths();

                this.calculateAlignedColumnWidths();

                this.calculateMaxRowHeights();

                this.maxRowWidth = 0;
                for (int i = 0; i < this.getChildCount(); i++) {
                    WmiMathTableRowView row = (WmiMathTableRowView) this.getChild(i);
                    if (!this.cellsLinebroken && row.isLabelRow()) {
                        continue;
                    }
                    row.layoutView();

                    row.setHorizontalOffset(this.framePadding[0]);
                    if(i != 0){
                        currentHeight += this.getRowSpacing(i-1);
                    }
                    row.setVerticalOffset(currentHeight);
                    currentHeight = currentHeight + row.getHeight();

                    this.maxRowWidth = this.maxRowWidth > row.getWidth() ? this.maxRowWidth : row.getWidth();
                    maxRowHeight = maxRowHeight > row.getHeight() ? maxRowHeight : row.getHeight();
                }

                // close off the frame
                final int padding = this.framePadding[1];

                this.height = currentHeight + padding;
                this.width = this.maxRowWidth + this.framePadding[0] * 2;
            }

            // assign an alignment and baseline to the table
            this.adjustAlignment();

            // Row heights are equalized after the baseline has been set from the unequalized
            // layout, using the tallest row seen while stacking.
            if (this.equalRows) {
                this.adjustRowHeights(maxRowHeight);
            }

            // Rebuilt on every layout because label rows may have been inserted or the row order
            // changed.
            this.addNavigationLinks();

            this.markValid(1);
            this.checkRepaint();
        }
    }

    public void draw(Graphics g, WmiRenderPath offset, Rectangle clipRegion) {
        final Graphics2D g2 = (Graphics2D) g;
        // Frame and separators are drawn before the children, and the caller's stroke is saved and
        // restored around each dashed drawing.
        if (this.frameStyle != NO_LINE) {
            Stroke stroke = g2.getStroke();
            if (this.frameStyle == DASHED_LINE) {
                // A dash array with a single value gives equal on and off lengths of 1.5 units.
                float[] dash = { 1.5f };
                g2.setStroke(new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1.0f, dash, 1.0f));
            }
            int x = offset.getHorizontalOffset() + this.getHorizontalOffset();
            int y = offset.getVerticalOffset() + this.getVerticalOffset();
            int w = this.width;
            int h = this.height;

            // With labels, the frame leaves out the label column. For left sides, x moves past
            // that column, the padding and half of the first gap, and the width shrinks by the
            // column width. For right sides, the width shrinks by the last column, framePadding[1]
            // and half of the last gap.
            if (this.hasLabeledRow) {
                if (side == SIDE_LEFT || side == SIDE_LEFT_OVERLAP) {
                    x += this.columnWidths[0] + this.framePadding[0] + getColumnSpacing(0) / 2;
                    w -= this.columnWidths[0];
                } else {
                    int columnCount = this.getMaxNumberOfColumns();
                    w -= this.columnWidths[columnCount - 1] + this.framePadding[1] + getColumnSpacing(columnCount - 1 - 1) / 2;
                }
            }

            // The height is reduced by one so the bottom edge stays inside the view's height.
            g2.drawRect(x, y, w, h - 1);
            g2.setStroke(stroke);
        }

        // Separators are drawn only below rows that have a following row. One fewer row is
        // considered when labels exist but overlapped labels are not being drawn.
        int childCount = this.getChildCount() - 1;
        if(this.hasLabeledRow && !this.drawOverlappedLabel()){
            childCount--;
        }

        // draw all the children
        for (int i = 0; i < childCount; i++) {
            Integer drawingStyle = NO_LINE;
            // A missing or short line-style list yields NO_LINE, so rows beyond the parsed entries
            // get no separator.
            if (this.rowLineStyles == null || i >= this.rowLineStyles.size()) {
                drawingStyle = NO_LINE;
            } else {
                drawingStyle = i < this.rowLineStyles.size() ? (Integer) this.rowLineStyles.get(i) : NO_LINE;
            }

            if (drawingStyle != NO_LINE) {
                WmiMathTableRowView row = (WmiMathTableRowView) this.getChild(i);
                if(!this.drawOverlappedLabel() && row.isLabelRow()){
                    continue;
                }
                // The separator runs through the middle of the gap below the row: the row's bottom
                // plus half the spacing.
                int y = offset.getVerticalOffset() + this.getVerticalOffset() + row.getVerticalOffset() + row.getHeight() + this.getRowSpacing(i) / 2;

                Stroke stroke = g2.getStroke();

                if (drawingStyle == DASHED_LINE) {
                    float[] dash = { 1.5f };
                    g2.setStroke(new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1.0f, dash, 1.0f));
                }
                int currentColumnStyleIndex = 0;
                // Segments start after the left frame padding and advance column by column.
                int startX = offset.getHorizontalOffset() + this.getHorizontalOffset()+ this.getFrameSpacing(0);
                int maxNumberOfColumns = this.getMaxNumberOfColumns();
                //for each column used per row in getMaxNumberOfColumns
                for (int k = 0; k < maxNumberOfColumns; k++) {
                    int width = 0;

                    int frameXOffsetWidth = 0;
                    int spacingOffsetWidth = 0;

                    boolean drawLeftLabel = false;
                    boolean drawRightLabel = false;

                    // Each segment covers the column plus half of the gap on each side, and the
                    // edge columns also absorb frame padding. For example, a middle column 40 wide
                    // with gaps of 10 and 12 gives 40 + 5 + 6 = 51.
                    if (k == 0) {
                        if(this.hasLabeledRow && (side == SIDE_LEFT || side == SIDE_LEFT_OVERLAP)){
                            drawLeftLabel = true;
                        }
                        //offset to account for left edge
                        frameXOffsetWidth = this.getFrameSpacing(0);
                        //account for right edge padding
                        spacingOffsetWidth = this.getColumnSpacing(k) / 2;

                        if (k == maxNumberOfColumns - 1) {
                            //offset to account for right edge
                            frameXOffsetWidth += this.getFrameSpacing(0);
                        }
                    } else if (k == maxNumberOfColumns - 1) {
                        // offset to account for right edge
                        frameXOffsetWidth = this.getFrameSpacing(0) * -1;
                        // account for preceding column minus padding
                        spacingOffsetWidth = this.getColumnSpacing(k - 1) / 2;

                        // With right-side labels the last column is the label column and is not
                        // drawn. With left-side labels the last column takes the whole preceding
                        // gap and gets its padding back.
                        if(this.hasLabeledRow){
                            if(side == SIDE_RIGHT_OVERLAP || side == SIDE_RIGHT){
                                drawRightLabel = true;
                            }else{
                                // offset to account for right edge
                                frameXOffsetWidth += this.getFrameSpacing(0);
                                // account for preceding column and padding
                                spacingOffsetWidth += this.getColumnSpacing(k - 1) / 2;
                            }
                        }
                    } else {
                        // account for preceding column and padding
                        spacingOffsetWidth = this.getColumnSpacing(k - 1) / 2 + this.getColumnSpacing(k) / 2;
                    }

                    // the line width for this particular row-column
                    width = this.columnWidths[k] + spacingOffsetWidth + frameXOffsetWidth;

                    // Uses the grids of the row below. A segment is drawn when that slot has a
                    // height, or when it has neither width nor height. A rowspan-covered slot
                    // (width set, height -1) gets no segment, so no line cuts through a cell
                    // reaching down from above.
                    if((this.cellHeights[i + 1][k] != -1 || (this.cellHeights[i + 1][k] == -1 && this.cellWidths[i + 1][k] == -1))
                            && !drawLeftLabel && !drawRightLabel){
                            g2.drawLine(startX, y, startX + width, y);
                        }
                    // startX advances even for skipped segments, so later segments stay aligned
                    // with their columns.
                    startX += width;
                }
                g2.setStroke(stroke);
            }
        }
        // Children are painted after the lines, over any part of a line that reaches into them.
        super.draw(g, offset, clipRegion);
    }

    /**
     * Rows do not inherit invalidation automatically here, so every row receives the same flags.
     */
    public void invalidate(int invalidationFlags) {
        super.invalidate(invalidationFlags);

        int childCount = this.getChildCount();
        for (int i = 0; i < childCount; i++) {
            this.getChild(i).invalidate(invalidationFlags);
        }
    }

    // Methods for getting various attributes

    private void getFrameStyle(MathTableAttributes tatts) {
        // Only "solid" and "dashed" assign the field; any other value, including a missing
        // attribute, leaves frameStyle as it was.
        String frame = tatts.getFrame() != null ? tatts.getFrame() : "";

        if (frame.equals("solid")) {
            this.frameStyle = SOLID_LINE;
        } else if (frame.equals("dashed")) {
            this.frameStyle = DASHED_LINE;
        }
    }

    /**
     * The first word picks the alignment: "baseline" is treated like "center", and anything else,
     * including an empty value, means axis. An optional second word is the row. For example, "top
     * -1" with four rows gives 4 + (-1) + 1 = 4, the last row. A non-numeric second word leaves
     * alignRow unchanged.
     */
    private void getAlign(MathTableAttributes tatts) {
        String align = tatts.getAlign() != null ? tatts.getAlign() : "";
        String[] alignment = align.split(" ");

        if (alignment[0].equals("top")) {
            this.tableAlignment = ALIGN_TOP;
        } else if (alignment[0].equals("bottom")) {
            this.tableAlignment = ALIGN_BOTTOM;
        } else if (alignment[0].equals("center") || alignment[0].equals("baseline")) {
            this.tableAlignment = ALIGN_CENTER;
        } else {
            this.tableAlignment = ALIGN_AXIS;
        }

        if (alignment.length > 1) {
            try {
                this.alignRow = Integer.parseInt(alignment[1]);
                if (this.alignRow < 0) {
                    this.alignRow = this.getChildCount() + this.alignRow + 1;
                }
            } catch (NumberFormatException nfe) {
            }
        }
    }

    /**
     * Builds childCount - 1 entries, one per gap. Unknown words give NO_LINE, and once the words
     * run out the last given style repeats. For example, "solid dashed" over five rows gives
     * solid, dashed, dashed, dashed.
     */
    private void getRowLineStyle(MathTableAttributes tatts) {
        String lineStyle = tatts.getRowLines() != null ? tatts.getRowLines() : "";

        String[] lineStyles = lineStyle.split(" ");
        Integer defaultLineStyle = NO_LINE;

        for (int i = 0; i < this.getChildCount() - 1; i++) {
            if (i < lineStyles.length && !lineStyles[i].equals("")) {
                if (lineStyles[i].equals("solid")) {
                    this.rowLineStyles.add(i, SOLID_LINE);
                } else if (lineStyles[i].equals("dashed")) {
                    this.rowLineStyles.add(i, DASHED_LINE);
                } else {
                    this.rowLineStyles.add(i, NO_LINE);
                }
                defaultLineStyle = (Integer) this.rowLineStyles.get(i);
            } else {
                this.rowLineStyles.add(defaultLineStyle);
            }
        }
    }

    /**
     * The default gap is 1.0ex at the current style and zoom. Each word given becomes the new
     * default, so "2ex" over four rows yields three gaps of 2ex.
     */
    public void getRowSpacing(MathTableAttributes tatts)
            throws NoReadAccessException {
        String rowSpacing = tatts.getRowSpacing() != null ? tatts.getRowSpacing() : "";

        int spacingPixels = Math.round(WmiMathViewUtil.getPixelValueForDimension(NumericUnit.parse("1.0ex", null), this.style, this.getDocumentView().isPrintView()) * (zoomFactor / 100f));
        
        String[] rowSpacings = rowSpacing.split(" ");

        for (int i = 0; i < this.getChildCount() - 1; i++) {
            if (i < rowSpacings.length && !rowSpacings[i].equals("")) {
                int rowSpacingPixels = Math.round(WmiMathViewUtil.getPixelValueForDimension(NumericUnit.parse(rowSpacings[i], null), this.style, this.getDocumentView().isPrintView()) * (zoomFactor / 100f));
                this.rowSpacings.add(i, new Integer(rowSpacingPixels));
                spacingPixels = rowSpacingPixels;
            } else {
                this.rowSpacings.add(i, new Integer(spacingPixels));
            }
        }
    }

    /**
     * Indexes at or beyond the list size, such as the last row, yield 0.
     */
    public int getRowSpacing(int row) {
        if (row < this.rowSpacings.size()) {
            return ((Integer) rowSpacings.get(row)).intValue();
        }
        return 0;
    }

    /**
     * The first word is the horizontal padding, defaulting to 0.4em. The second word is the
     * vertical padding, defaulting to 0.5ex, and is read only when exactly two words are present.
     */
    private void getFrameSpacing(MathTableAttributes tatts) {
        String frameSpacing = tatts.getFrameSpacing() != null ? tatts.getFrameSpacing() : "";
        String[] frameSpacings = frameSpacing.split(" ");

        if (!frameSpacings[0].equals("")) {
            this.framePadding[0] = Math.round(WmiMathViewUtil.getPixelValueForDimension(NumericUnit.parse(frameSpacings[0], null), this.style, this.getDocumentView().isPrintView()) * (zoomFactor / 100f));
        } else {
            this.framePadding[0] = Math.round(WmiMathViewUtil.getPixelValueForDimension(NumericUnit.parse("0.4em", null), this.style, this.getDocumentView().isPrintView()) * (zoomFactor / 100f));
        }

        if (frameSpacings.length == 2 && !frameSpacings[1].equals("")) {
            this.framePadding[1] = Math.round(WmiMathViewUtil.getPixelValueForDimension(NumericUnit.parse(frameSpacings[1], null), this.style, this.getDocumentView().isPrintView()) * (zoomFactor / 100f));
        } else {
            this.framePadding[1] = Math.round(WmiMathViewUtil.getPixelValueForDimension(NumericUnit.parse("0.5ex", null), this.style, this.getDocumentView().isPrintView()) * (zoomFactor / 100f));
        }
    }

    /**
     * Index 0 returns the horizontal padding and 1 the vertical; any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    public int getFrameSpacing(int i) {
        return this.framePadding[i];
    }

    private void getEqualRows(MathTableAttributes tatts) {
        this.equalRows = tatts.isEqualRows();
    }

    private void getEqualColumns(MathTableAttributes tatts) {
        this.equalColumns = tatts.isEqualColumns();
    }

    /**
     * Builds one entry per row, defaulting to center. "baseline" maps to center and unrecognized
     * words to axis, and the last given alignment repeats for later rows.
     */
    private void getRowAlignment(MathTableAttributes tatts) {
        String rowAlignment = tatts.getRowAlign() != null ? tatts.getRowAlign() : "";

        String[] rowAlignments = rowAlignment.split(" ");
        Integer defaultRowAlignment = ALIGN_CENTER;

        for (int i = 0; i < this.getChildCount(); i++) {
            if (i < rowAlignments.length && !rowAlignments[i].equals("")) {
                if (rowAlignments[i].equals("top")) {
                    this.rowAlignments.add(i, ALIGN_TOP);
                } else if (rowAlignments[i].equals("bottom")) {
                    this.rowAlignments.add(i, ALIGN_BOTTOM);
                } else if (rowAlignments[i].equals("center") || rowAlignments[i].equals("baseline")) {
                    this.rowAlignments.add(i, ALIGN_CENTER);
                } else {
                    this.rowAlignments.add(i, ALIGN_AXIS);
                }
                defaultRowAlignment = (Integer) this.rowAlignments.get(i);
            } else {
                this.rowAlignments.add(defaultRowAlignment);
            }
        }
    }

    /**
     * Valid only for rows 0 to childCount - 1 after a layout has filled the list.
     */
    public Integer getRowAlignment(int row) {
        return(Integer)this.rowAlignments.get(row);
    }

    /**
     * Builds one entry per column. "left" and "right" map directly and other words map to center,
     * with the last given value repeating. With labels, the label column is forced to left
     * alignment for left sides and right alignment for right sides, and that forced value does not
     * become the default for later columns.
     */
    private void getColumnAlignment(MathTableAttributes tatts) {
        String columnAlignment = tatts.getColumnAlign() != null ? tatts.getColumnAlign() : "";
        String[] columnAlignments = columnAlignment.split(" ");
        Integer defaultColumnAlignment = ALIGN_CENTER;

        int specialColumn = -1;
        Integer specialAlign = null;
        
        if(this.hasLabeledRow){
            if(this.side == SIDE_LEFT || this.side == SIDE_LEFT_OVERLAP){
                specialColumn = 0;
                specialAlign = ALIGN_LEFT;
            }else{
                specialColumn = this.getMaxNumberOfColumns() - 1;
                specialAlign = ALIGN_RIGHT;
            }
        }
        // The loop tests the bound on each pass through getMaxNumberOfColumns, so columnCount must
        // already be set by the bookkeeping reset.
        for (int i = 0; i < this.getMaxNumberOfColumns(); i++) {
            if(i == specialColumn){
                this.columnAlignments.add(specialAlign);
            }else if (i < columnAlignments.length && !columnAlignments[i].equals("")) {
                if (columnAlignments[i].equals("left")) {
                    this.columnAlignments.add(i, ALIGN_LEFT);
                } else if (columnAlignments[i].equals("right")) {
                    this.columnAlignments.add(i, ALIGN_RIGHT);
                } else {
                    this.columnAlignments.add(i, ALIGN_CENTER);
                }
                defaultColumnAlignment = (Integer) this.columnAlignments.get(i);
            } else {
                this.columnAlignments.add(defaultColumnAlignment);
            }
        }
    }

    /**
     * The groupalign value is split on braces, one list per column. For example, "{left right}
     * {decimalpoint}" gives [LEFT, RIGHT] and [DECIMALPOINT]. Pieces that are blank between braces
     * are skipped, and words other than left, right and center become DECIMALPOINT.
     */
    private void getAlignGroupAlignments(MathTableAttributes tatts) {
        String unprocessedAlignGroups = tatts.getGroupAlign() != null ? tatts.getGroupAlign() : "";
        String[] alignGroups = unprocessedAlignGroups.split("[\\{\\}]");
        for (int i = 0; i < alignGroups.length; i++) {
            if (alignGroups[i].trim().equals("")) {
                continue;
            }
            ArrayList alignments = new ArrayList();
            String[] newList = alignGroups[i].split(" ");
            for (int j = 0; j < newList.length; j++) {
                if (newList[j].equals("left")) {
                    alignments.add(ALIGN_LEFT);
                } else if (newList[j].equals("right")) {
                    alignments.add(ALIGN_RIGHT);
                } else if (newList[j].equals("center")) {
                    alignments.add(ALIGN_CENTER);
                } else {
                    alignments.add(ALIGN_DECIMALPOINT);
                }
            }
            this.alignGroupAlignments.add(alignments);
        }
    }

    /**
     * Returns null when no brace group was given for that column.
     */
    public ArrayList getAlignGroupAlignments(int alignIndex) {
        return alignIndex < this.alignGroupAlignments.size() ? (ArrayList) this.alignGroupAlignments.get(alignIndex) : null;
    }

    public Integer getColumnAlignment(int column) {
        return (Integer) this.columnAlignments.get(column);
    }

    /**
     * Builds one entry per gap between columns. The default is 0.8em, and each word given becomes
     * the default for the gaps after it.
     */
    public void getColumnSpacing(MathTableAttributes tatts)
            throws NoReadAccessException {
        String columnSpacing = tatts.getColumnSpacing() != null ? tatts.getColumnSpacing() : "";
        String[] columnSpacings = columnSpacing.split(" ");

        int spacingPixels = Math.round(WmiMathViewUtil.getPixelValueForDimension(NumericUnit.parse("0.8em", null), this.style, this.getDocumentView().isPrintView()) * (zoomFactor / 100f));

        for (int i = 0; i < this.getMaxNumberOfColumns() - 1; i++) {
            if (i < columnSpacings.length && !columnSpacings[i].equals("")) {
                int columnSpacingPixels = Math.round(WmiMathViewUtil.getPixelValueForDimension(NumericUnit.parse(columnSpacings[i], null), this.style, this.getDocumentView().isPrintView()) * (zoomFactor / 100f));
                this.columnSpacings.add(i, new Integer(columnSpacingPixels));
                spacingPixels = columnSpacingPixels;
            } else {
                this.columnSpacings.add(i, new Integer(spacingPixels));
            }
        }

    }

    /**
     * Indexes past the last gap yield 0, which draw and the label frame code rely on at the table
     * edges.
     */
    public int getColumnSpacing(int column) {
        if (column < this.columnSpacings.size()) {
            return ((Integer) this.columnSpacings.get(column)).intValue();
        }
        return 0;
    }

    /**
     * Builds one entry per column, with the same repeat-last-value rule as the row line styles.
     */
    private void getColumnLineStyle(MathTableAttributes tatts) {
        String lineStyle = tatts.getColumnLines() != null ? tatts.getColumnLines() : "";
        String[] lineStyles = lineStyle.split(" ");
        Integer defaultDrawingStyle = NO_LINE;

        for (int i = 0; i < this.getMaxNumberOfColumns(); i++) {
            if (i < lineStyles.length && !lineStyles[i].equals(""))
            {
                if (lineStyles[i].equals("solid")) {
                    columnLineStyles.add(i, SOLID_LINE);
                } else if (lineStyles[i].equals("dashed")) {
                    columnLineStyles.add(i, DASHED_LINE);
                } else {
                    columnLineStyles.add(i, NO_LINE);
                }
                defaultDrawingStyle = (Integer) columnLineStyles.get(i);
            } else {
                columnLineStyles.add(defaultDrawingStyle);
            }
        }
    }

    /**
     * Out-of-range indexes, including negative ones, yield NO_LINE.
     */
    public Integer getColumnLineStyle(int i) {
        return i >= 0 && i < this.columnLineStyles.size() ? (Integer) this.columnLineStyles.get(i) : NO_LINE;
    }

    private void getWidth(MathTableAttributes tatts) {
        // A missing width attribute is treated as "auto".
        this.widthSpec = tatts.getWidth() != null ? tatts.getWidth() : "auto";
    }

    /**
     * Keeps "auto", "fit" and percentages as strings for calculateMaxColumnWidths to resolve
     * against the table width, and converts any other word to an Integer pixel width. Missing
     * words repeat the last spec given, starting from "auto".
     */
    private void getColumnWidth(MathTableAttributes tatts) {
        String columnWidth = tatts.getColumnWidth() != null ? tatts.getColumnWidth() : "";
        String[] columnWidths = columnWidth.split(" ");

        Object defaultColumnWidth = "auto";
        for (int i = 0; i < this.getMaxNumberOfColumns(); i++) {
            if (i < columnWidths.length && !columnWidths[i].equals("")) {
                Object columnWidthObject;
                if (columnWidths[i].equals("auto") || columnWidths[i].equals("fit") || columnWidths[i].endsWith("%")) {
                    columnWidthObject = (Object) columnWidths[i];
                } else {
                    int columnWidthPixels = Math.round(WmiMathViewUtil.getPixelValueForDimension(NumericUnit.parse(columnWidths[i], null), this.style, this.getDocumentView().isPrintView()) * (zoomFactor / 100f));
                    columnWidthObject = new Integer(columnWidthPixels);
                }
                this.columnWidthSpecs.add(i, columnWidthObject);
                defaultColumnWidth = columnWidthObject;
            } else {
                this.columnWidthSpecs.add(i, defaultColumnWidth);
            }
        }
    }

    /**
     * Unrecognized or missing values fall back to SIDE_RIGHT.
     */
    private void getSide(MathTableAttributes tatts) {
        String side = tatts.getSide() != null ? tatts.getSide() : "";
        if (side.equals("left")) {
            this.side = SIDE_LEFT;
        } else if (side.equals("rightoverlap")) {
            this.side = SIDE_RIGHT_OVERLAP;
        } else if (side.equals("leftoverlap")) {
            this.side = SIDE_LEFT_OVERLAP;
        } else {
            this.side = SIDE_RIGHT;
        }
    }

    public Integer getSide() {
        return this.side;
    }

    public boolean containsLabeledRow() {
        return this.hasLabeledRow;
    }
    
    /**
     * True only when labels exist, labels overlap, and at least one cell was broken, which is
     * exactly when the companion label rows are laid out and drawn.
     */
    public boolean drawOverlappedLabel(){
        if(this.hasLabeledRow && (side == SIDE_LEFT_OVERLAP || side == SIDE_RIGHT_OVERLAP) && this.cellsLinebroken){
            return true;
        }else{
            return false;
        }
    }

    /**
     * A missing value defaults to 0.8em, converted with the current style and zoom.
     */
    private void getMinLabelSpacing(MathTableAttributes tatts) {
        String minLabelSpacing = tatts.getMinLabelSpacing() != null ? tatts.getMinLabelSpacing() : "0.8em";
        this.minLabelSpacing = Math.round(WmiMathViewUtil.getPixelValueForDimension(NumericUnit.parse(minLabelSpacing, null), this.style, this.getDocumentView().isPrintView()) * (zoomFactor / 100f));
    }

    /**
     * For axis alignment the baseline is half the height plus half of the value getMetric(3, ...)
     * returns for the table's font. For top and bottom alignment it is the top or bottom of
     * alignRow. For center alignment it is half the height, so a height of 60 gives 30. The result
     * is clamped to at least 0, and other alignments keep the current baseline.
     */
    private void adjustAlignment()
            throws NoReadAccessException {
        // Set the baseline based on the alignment
        ModelNode model = this.getModel();
        AttributeSet3 as = model != null ? model.getAttributes() : null;
        Font font = null;
        boolean isPrintView = this.getDocumentView().isPrintView();
        if (as instanceof TextStyle) {
            font = FontManager.getCachedFont((TextStyle) as, this.getZoomFactor(), isPrintView);
        } else {
            font = FontManager.getCachedFont(TextStyle.DEFAULT, this.getZoomFactor(), isPrintView);
        }
        FontMetricsCache glyphInfo = FontManager.getGlyphInfo(font);
        if (this.tableAlignment == ALIGN_AXIS) {
            this.setBaseline(this.height / 2 + glyphInfo.getMetric(3, isPrintView) / 2);
        } else if (this.tableAlignment == ALIGN_TOP) {
            this.setBaseline(this.getVerticalOffsetOfRow(this.alignRow));
        } else if (this.tableAlignment == ALIGN_BOTTOM) {
            this.setBaseline(this.getVerticalOffsetOfRow(this.alignRow) + this.getHeightOfRow(this.alignRow));
        } else if (this.tableAlignment == ALIGN_CENTER) {
            this.setBaseline(this.height / 2);
        }
        this.baseline = this.baseline >= 0 ? this.baseline : 0;
    }

    /**
     * Restacks every row, label rows included, at the same height with the same spacing, resets
     * the table height to the new total, and then lets each cell re-align vertically within its
     * stretched row.
     */
    private void adjustRowHeights(int maxRowHeight) {
        int y = this.framePadding[1];
        for (int i = 0; i < this.getChildCount(); i++) {
            WmiMathTableRowView row = (WmiMathTableRowView) this.getChild(i);
            if(i != 0){
                y += this.getRowSpacing(i-1);
            }
            row.setVerticalOffset(y);
            row.setHeight(maxRowHeight);
            row.setMaxHeight(maxRowHeight);
            y += row.getHeight();
        }
        this.setHeight(y + this.framePadding[1]);
        for (int i = 0; i < this.getChildCount(); i++) {
            WmiMathTableRowView row = (WmiMathTableRowView) this.getChild(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                WmiMathTableCellView cell = (WmiMathTableCellView) row.getChild(j);
                cell.adjustVerticalAlignment(this, row);
            }
        }
    }

    /**
     * Row numbers are one-based, so 1 reads child 0. Zero or negative returns 0, which puts the
     * baseline at the table's top.
     */
    private int getVerticalOffsetOfRow(int rowNumber) {
        if (rowNumber > 0) {
            WmiMathTableRowView row = (WmiMathTableRowView) this.getChild(rowNumber - 1);
            return row.getVerticalOffset();
        }
        return 0;
    }

    /**
     * Uses the same one-based numbering as getVerticalOffsetOfRow; 0 or less gives 0.
     */
    private int getHeightOfRow(int rowNumber) {
        if (rowNumber > 0) {
            WmiMathTableRowView row = (WmiMathTableRowView) this.getChild(rowNumber - 1);
            return row.getHeight();
        }
        return 0;
    }

    public int getMaxNumberOfColumns() {
        return this.columnCount;
    }

    /**
     * Counts every child row, including companion label rows.
     */
    public int getNumberOfRows() {
        return this.getChildCount();
    }

    /**
     * Links adjacent rows in both directions: slots 1 and 3 point to the next row and slots 0 and
     * 2 to the previous one. The first row's slots 0 and 2 and the last row's slots 1 and 3 are
     * cleared.
     */
    public void addNavigationLinks() {
        int c = this.getChildCount();
        if (c > 0) {
            WmiMathTableRowView row = (WmiMathTableRowView) this.getChild(0);
            row.setNextView(null, 0);
            row.setNextView(null, 2);

            row = (WmiMathTableRowView) this.getChild(c - 1);
            row.setNextView(null, 1);
            row.setNextView(null, 3);
        }

        for (int i = 0; i < c - 1; i++) {
            WmiMathTableRowView row = (WmiMathTableRowView) this.getChild(i);
            WmiMathTableRowView nextRow = (WmiMathTableRowView) this.getChild(i + 1);

            row.setNextView(nextRow, 1);
            row.setNextView(nextRow, 3);

            nextRow.setNextView(row, 0);
            nextRow.setNextView(row, 2);

        }
    }

    /**
     * Returns -1 for a slot that no single-column cell filled.
     */
    public int getCellWidth(int rowNumber, int columnNumber){
        return this.cellWidths[rowNumber][columnNumber];
    }

    public int getCellHeight(int rowNumber, int columnNumber) {
        return this.cellHeights[rowNumber][columnNumber];
    }

    // Figure out the maximum column widths
    public void calculateMaxColumnWidths()
            throws NoReadAccessException {

        // The target width is unlimited when cell breaking is off, and otherwise comes from the
        // width attribute. With a non-auto width, maxRowWidth is preset to the target minus
        // horizontal padding on both sides.
        int tableWidth = this.noLineBreak ? Integer.MAX_VALUE : this.calculateTableWidth();
        if(!this.widthSpec.equals("auto")){
            this.maxRowWidth = tableWidth - this.framePadding[0] * 2;
        }

        // Each entry counts how many more rows a rowspan started in that column still covers.
        int[] spanningAmount = new int[this.columnCount];

        Arrays.fill(spanningAmount, 0);

        for (int i = 0; i < this.getChildCount(); i++) {
            int currentColumn = 0;
            int previousWidth = 0;
            int previousHeight = 0;

            int spanTimes = 0;

            WmiMathTableRowView row = (WmiMathTableRowView) this.getChild(i);
            int mathTableCellViewCount = row.getChildCount();
            for (int j = 0; j < mathTableCellViewCount; j++) {
                // skip the columns still covered by a rowspan from a previous row
                while (spanningAmount[currentColumn] > 0) {
                    // A column still covered from above records previousWidth, the width last
                    // measured in this row (0 at the row's start), and keeps height -1; draw reads
                    // that pattern.
                    cellWidths[i][currentColumn] = previousWidth;
                    ++currentColumn;
                }

                WmiMathTableCellView cell = (WmiMathTableCellView) row.getChild(j);
                // Each cell is invalidated and laid out without horizontal padding to get its
                // natural size, after being told its row and starting column.
                cell.invalidate(1);
                cell.setCellIndex(i, currentColumn);
                boolean accountForCellHorizontalPadding = false;
                cell.layoutView(accountForCellHorizontalPadding);
                previousWidth = cell.getWidth();
                previousHeight = cell.getHeight();
                int colSpan = cell.getColumnSpan();
                spanTimes += (colSpan > 1) ? colSpan - 1 : 0;
                
                int rowSpan = cell.getRowSpan();
                // A rowspan is stored at the cell's starting column and decremented at the end of
                // every row including this one. A span of 3 therefore makes the next two rows skip
                // that column.
                if (rowSpan > 1) {
                    spanningAmount[currentColumn] = rowSpan;
                }

                // The label column is measured wider by minLabelSpacing so the label stays apart
                // from the body.
                if (this.hasLabeledRow && (currentColumn == 0 && (side == SIDE_LEFT || side == SIDE_LEFT_OVERLAP))){
                    previousWidth += this.minLabelSpacing;
                }else if(this.hasLabeledRow && (currentColumn == this.getMaxNumberOfColumns() - 1) && (side == SIDE_RIGHT || side == SIDE_RIGHT_OVERLAP)){
                    previousWidth += this.minLabelSpacing;
                }

                // Only single-column cells set column widths and cell widths. A spanning cell
                // writes its height into each covered column and leaves their widths at -1.
                if (colSpan == 1) {
                    columnWidths[currentColumn] = previousWidth > columnWidths[currentColumn] ? previousWidth : columnWidths[currentColumn];
                    cellWidths[i][currentColumn] = previousWidth;
                    cellHeights[i][currentColumn] = previousHeight;
                } else {
                    for (int k = currentColumn; k < currentColumn + colSpan; k++) {
                        cellHeights[i][k] = previousHeight;
                    }
                }
                // update the total width of the preceding columns
                currentColumn = currentColumn + colSpan;
            }
            // count down the remaining rows of each rowspan
            for (int f = 0; f < this.columnCount; f++) {
                if (spanningAmount[f] > 0) {
                    --spanningAmount[f];
                }
            }
        }

        // Re-calculate the width of the table
        int newTableWidth = this.framePadding[0] * 2;
        // The natural width is both paddings plus all column widths plus all gaps. For example,
        // padding 4, columns 30 and 50 and one gap of 8 give 8 + 80 + 8 = 96.
        int intColumnSpacingTotal = 0;
        for (int width = 0; width < this.columnWidths.length; width++) {
            newTableWidth += this.columnWidths[width];
        }
        for (int spaces = 0; spaces < this.columnSpacings.size(); spaces++) {
            newTableWidth += this.getColumnSpacing(spaces);
            intColumnSpacingTotal += this.getColumnSpacing(spaces);
        }

        // If a width wasn't given explicitly, adjust it programmatically
        if (tableWidth == 0) {
            // A computed target of 0 falls back to the natural width.
            tableWidth = newTableWidth;
        }


        // Percentage and fixed columns are set now and their total is kept. Fit columns, and auto
        // columns when the natural width exceeds the target, are counted to share the space that
        // remains.
        int numFitColumns = 0;
        int sizedColumnTotal = 0;
        for (int spec = 0; spec < this.columnWidthSpecs.size(); spec++) {
            Object specObject = this.columnWidthSpecs.get(spec);
            if (specObject instanceof String) {
                String specString = specObject.toString();
                if (specString.endsWith("%")) {
                    // The number before "%" is taken as a percentage of the target, so "25%" of
                    // 400 gives 100.
                    int percentage = Integer.parseInt(specString.substring(0, specString.indexOf("%")));
                    columnWidths[spec] = Math.round((float)  tableWidth * (float)(percentage * 0.01));
                    sizedColumnTotal += columnWidths[spec];
                } else if (specString.equals("fit") || ((newTableWidth > tableWidth) && specString.equals("auto"))) {
                    numFitColumns++;
                }
            } else {
                int newSize = ((Integer) specObject).intValue();
                columnWidths[spec] = newSize;
                sizedColumnTotal += columnWidths[spec];
            }
        }


        // Matrices keep their measured widths. Otherwise the space left after padding, gaps and
        // sized columns is split evenly among the fit columns.
        if (!this.isMatrix() && numFitColumns > 0) {
            int maxColumnSpace = tableWidth - this.framePadding[0] * 2 - intColumnSpacingTotal - sizedColumnTotal;
            int fitWidth = maxColumnSpace / numFitColumns;


            //reset the fit width for all columns that are already narrower than the fit width
            int remainingFitColumns = numFitColumns;
            // Fit columns already narrower than the share return their width to the pool, and the
            // share is recomputed over the rest; the last remaining fit column is never removed
            // this way. For example, 300 over three columns is 100 each, and a 40-wide column
            // leaves 260 for two, 130 each.
            for (int test = 0; test < columnWidths.length; test++) {
                Object testSpec = this.columnWidthSpecs.get(test);
                boolean fitColumn = testSpec instanceof String && (testSpec.equals("fit") || ((newTableWidth > tableWidth) && testSpec.equals("auto")));
                if (fitColumn && remainingFitColumns > 1 && columnWidths[test] < fitWidth) {
                    maxColumnSpace -= columnWidths[test];
                    remainingFitColumns--;
                    fitWidth = maxColumnSpace / remainingFitColumns;
                }
            }

            for (int spec = 0; spec < this.columnWidthSpecs.size(); spec++) {
                Object specObject = this.columnWidthSpecs.get(spec);
                if (specObject instanceof String) {
                    String specString = specObject.toString();
                    if (specString.equals("fit") || ((newTableWidth > tableWidth) && specString.equals("auto"))) {
                        // Only fit columns wider than the share are narrowed; narrower ones keep
                        // their measured width.
                        if (this.getMaximumColumnWidth(spec) > fitWidth) {
                            this.columnWidths[spec] = fitWidth;
                        }
                    }
                }
            }
        }

        // A table with a fixed or percentage width wider than its content gets equal columns. Each
        // is the target divided by the column count using integer division, so 400 over three
        // columns gives 133.
        if (tableWidth > newTableWidth && !this.widthSpec.equals("auto")) {
            // Does the table have a specified width?
            // Adjust the column widths accordingly
            for (int col = 0; col < this.columnWidthSpecs.size(); col++) {
                this.columnWidths[col] = Math.round(tableWidth / this.columnWidthSpecs.size());
            }

        }

        // Equal columns all take the widest column's width as computed after the adjustments
        // above.
        if (this.equalColumns) {
            int maxColumnWidth = this.getMaxColumnWidth();
            for (int row = 0; row < this.getChildCount(); row++) {
                for (int col = 0; col < this.columnCount; col++) {
                    this.columnWidths[col] = maxColumnWidth;
                }
            }
        }
    }

    // The goals here are to get a list of the positions of every aligngroup in the column,
    // calculate offsets for each position, each one of these corresponding to the aligngroup
    // for every column.  Then calculate the right-hand and left-hand widths for each position
    public void calculateAlignGroupWidths() throws NoReadAccessException {
        // For each cell, walks its maligngroup views in order and records the extent to the left
        // of each group's alignment point and the extent to the right. The right extent runs up to
        // the next group or to the cell's right edge. Results are appended to alignGroupOffsets,
        // and per-column group counts are kept as maxima across rows.
        int rowCount = this.getChildCount();
        this.alignGroupCounts = null;
        this.alignGroupOffsets = null;
        this.alignGroupMaxOffsets = null;
        for (int j = 0; j < rowCount; j++) {
            WmiMathTableRowView row = (WmiMathTableRowView) this.getChild(j);
            row.getAlignGroupAlignments((MathTableAttributes) row.getModel().getAttributes());
            int cellCount = row.getChildCount();
            // The count and offset arrays are sized by the first row's cell count and reused for
            // every later row.
            if (this.alignGroupCounts == null) {
                this.alignGroupCounts = new int[cellCount];
            }
            if (this.alignGroupOffsets == null) {
                this.alignGroupOffsets = new ArrayList[rowCount][cellCount];
            }
            for (int k = 0; k < cellCount; k++) {
                this.alignGroupOffsets[j][k] = new ArrayList();
                int currentGroupNumber = 0;
                WmiMathTableCellView cell = (WmiMathTableCellView) row.getChild(k);

                WmiMathAlignGroupView currentAlignGroup = (WmiMathAlignGroupView) WmiViewUtil.findFirstDescendantOfTag(cell, ModelType.MALIGNGROUP);

                WmiMathAlignGroupView nextAlignGroup = null;
                if(currentAlignGroup != null){
                    nextAlignGroup = (WmiMathAlignGroupView) WmiViewUtil.findNextDescendantOfTag(cell, currentAlignGroup, ModelType.MALIGNGROUP);
                }

                while (currentAlignGroup != null) {
                    WmiMathAlignMarkView alignmark = (WmiMathAlignMarkView) WmiViewUtil.findNextDescendantOfTag(cell, currentAlignGroup, ModelType.MALIGNMARK);
                    // A mark is used only when it lies left of the next group. A mark at or past
                    // that point belongs to a later group, so this group is handled as unmarked.
                    if (nextAlignGroup != null) {
                        Point amPoint = WmiViewUtil.getRelativeOffset(alignmark, cell);
                        Point nextPoint = WmiViewUtil.getRelativeOffset(nextAlignGroup, cell);
                        if (amPoint.getX() >= nextPoint.getX()) {
                            alignmark = null;
                        }
                    }
                    if (alignmark == null) {
                        // No alignmark, so make a decision about where to put this aligngroup
                        // we traverse up the tree looking for the next first valid view...

                        boolean lookForDecimal = true;

                        // Without a mark, the code first searches the group's grandparent for a
                        // text view that carries a decimal index and lies at or right of the
                        // group.
                        WmiCompositeView parentView = currentAlignGroup.getParentView();
                        WmiCompositeView ultimateParentView = parentView.getParentView();
                        WmiPositionedView decimalParent = (WmiPositionedView) WmiViewUtil.findFirstDescendantOfClass(ultimateParentView,
                                (textViewClass == null) ? (textViewClass = loadClass("com.tallezo.mathdoc.view.WmiTextView")) : textViewClass);

                        // Text views that start left of the group cannot hold its alignment point
                        // and are rejected.
                        if ((WmiViewUtil.getRelativeOffset(decimalParent, cell).getX()
                                < WmiViewUtil.getRelativeOffset(currentAlignGroup, cell).getX())) {
                            decimalParent = null;
                        }

                        while (decimalParent != null) {
                            // A non-negative decimalIndex is the character position to align on.
                            // The left extent is the distance from the group to that character, so
                            // a group at x 10 and text at x 20 with the character at offset 15
                            // gives 25. The right extent runs from that character to the next
                            // group or to the cell edge.
                            int annInd = ((AnnotatedElement) decimalParent.getModel()).decimalIndex;
                            if (annInd >= 0) {
                                int leftOffset;
                                Point decimalParentPoint = WmiViewUtil.getRelativeOffset(decimalParent, cell);
                                Point alignGroupPoint = WmiViewUtil.getRelativeOffset(currentAlignGroup, cell);
                                FontRun layout = ((WmiTextView) decimalParent).getLayout();
                                int offset = layout.getOffsetAt(annInd, true);

                                leftOffset = decimalParentPoint.x - alignGroupPoint.x + offset;
                                this.alignGroupOffsets[j][k].add(currentGroupNumber * 2, new Integer(leftOffset));
                                int size = nextAlignGroup != null ? WmiViewUtil.getRelativeOffset(nextAlignGroup, cell).x - decimalParentPoint.x - offset
                                        : cell.getWidth() - decimalParentPoint.x - offset;
                                this.alignGroupOffsets[j][k].add(currentGroupNumber * 2 + 1, new Integer(size));
                                currentAlignGroup.alignedAtDecimal = true;
                                lookForDecimal = false;
                                break;
                            } else {
                                decimalParent = (WmiPositionedView) WmiViewUtil.findNextDescendantOfClass(ultimateParentView, decimalParent,
                                        (textViewClass == null) ? (textViewClass = loadClass("com.tallezo.mathdoc.view.WmiTextView")) : textViewClass);

                                if ((WmiViewUtil.getRelativeOffset(decimalParent, cell).getX()
                                        < WmiViewUtil.getRelativeOffset(currentAlignGroup, cell).getX())) {
                                    decimalParent = null;
                                }
                            }
                        }

                        // When no decimal index was found, the alignment comes from the group,
                        // cell, row or table settings.
                        if (lookForDecimal) {
                            // We look for valid alignment markers from aligngroup attributes
                            Integer align = this.getGroupAlign((MathAlignGroupAttributes) ((AlignGroupModel) currentAlignGroup.getModel()).getAttributes(), k, currentGroupNumber, row, cell);
                            if (align == ALIGN_LEFT || align == ALIGN_CENTER || align == ALIGN_RIGHT) {
                                Point alignGroupPoint = WmiViewUtil.getRelativeOffset(currentAlignGroup, cell);

                                // size is the group's full width up to the next group or the
                                // cell's right edge.
                                int size = nextAlignGroup != null ? WmiViewUtil.getRelativeOffset(nextAlignGroup, cell).x - alignGroupPoint.x : cell.getWidth() - alignGroupPoint.x;
                                int leftOffset;
                                // Left puts the whole width on the right side, center splits it in
                                // half, and right puts it all on the left. For example, a width of
                                // 30 gives 0/30, 15/15 or 30/0.
                                if (align == ALIGN_LEFT) {
                                    leftOffset = 0;
                                    this.alignGroupOffsets[j][k].add(currentGroupNumber * 2, new Integer(leftOffset));
                                    this.alignGroupOffsets[j][k].add(currentGroupNumber * 2 + 1, new Integer(size));
                                } else if (align == ALIGN_CENTER) {
                                    leftOffset = size / 2;
                                    this.alignGroupOffsets[j][k].add(currentGroupNumber * 2, new Integer(leftOffset));
                                    this.alignGroupOffsets[j][k].add(currentGroupNumber * 2 + 1, new Integer(leftOffset));
                                } else if (align == ALIGN_RIGHT) {
                                    this.alignGroupOffsets[j][k].add(currentGroupNumber * 2, new Integer(size));
                                    this.alignGroupOffsets[j][k].add(currentGroupNumber * 2 + 1, new Integer(0));
                                }
                            } else if (align == ALIGN_DECIMALPOINT) {
                                // Decimal-point alignment uses the first number token after the
                                // group. It aligns at the first "." in the token's text, or at the
                                // token's end when there is no dot.
                                WmiMathTextView numberNode = (WmiMathTextView) WmiViewUtil.findNextDescendantOfTag(parentView.getParentView(), currentAlignGroup, ModelType.MN);
                                if (numberNode != null) {
                                    Point numberPoint = WmiViewUtil.getRelativeOffset(numberNode, cell);
                                    Point alignGroupPoint = WmiViewUtil.getRelativeOffset(currentAlignGroup, cell);
                                    int numberLeftOffset = numberPoint.x - alignGroupPoint.x;
                                    String text = ((IdentifierEntity) numberNode.getModel()).getText();
                                    FontRun layout = numberNode.getLayout();
                                    int offsetDot;
                                    if (text.indexOf(".") >= 0) {
                                        offsetDot = layout.getOffsetAt(text.indexOf("."), true);
                                    } else {
                                        offsetDot = layout.getAdvance();
                                    }
                                    numberLeftOffset += offsetDot;
                                    this.alignGroupOffsets[j][k].add(currentGroupNumber * 2, new Integer(numberLeftOffset));

                                    int size = nextAlignGroup != null ? WmiViewUtil.getRelativeOffset(nextAlignGroup, cell).x - numberPoint.x - offsetDot : cell.getWidth() - numberPoint.x - offsetDot;
                                    this.alignGroupOffsets[j][k].add(currentGroupNumber * 2 + 1, new Integer(size));
                                }
                            }
                        }

                    } else {
                        // With a mark, the left extent runs from the group to the mark, and the
                        // right extent from the mark to the next group or to the cell's right
                        // edge.
                        Point amPoint = WmiViewUtil.getRelativeOffset(alignmark, cell);
                        Point agPoint = WmiViewUtil.getRelativeOffset(currentAlignGroup, cell);
                        int offset = amPoint.x - agPoint.x;
                        this.alignGroupOffsets[j][k].add(currentGroupNumber * 2, new Integer(offset));
                        if (nextAlignGroup != null) {
                            Point nextPoint = WmiViewUtil.getRelativeOffset(nextAlignGroup, cell);
                            this.alignGroupOffsets[j][k].add(currentGroupNumber * 2 + 1, new Integer(nextPoint.x - amPoint.x));
                        } else {
                            // no next aligngroup, so the right offset is the size of the cell
                            this.alignGroupOffsets[j][k].add(currentGroupNumber * 2 + 1, new Integer(cell.getWidth() - amPoint.x));
                        }
                    }
                    currentAlignGroup = nextAlignGroup;
                    if(currentAlignGroup != null){
                        nextAlignGroup = (WmiMathAlignGroupView) WmiViewUtil.findNextDescendantOfTag(cell, currentAlignGroup, ModelType.MALIGNGROUP);
                    }

                    currentGroupNumber++;
                }
                // Columns keep the largest group count seen in any row, which sizes
                // alignGroupMaxOffsets.
                this.alignGroupCounts[k] = currentGroupNumber > this.alignGroupCounts[k] ? currentGroupNumber : this.alignGroupCounts[k];
            }
        }
    }

    // Now move through each aligngroup position in each column and get the maximum
    public void calculateAlignGroupMaxWidths() {

        // Computes the maximum of each left and right extent per position across all rows. Lists
        // are filled with zeros on first use, so an extent below 0 never becomes a maximum.
        int rows = this.getChildCount();
        for (int j = 0; j < rows; j++) {
            WmiMathTableRowView row = (WmiMathTableRowView) this.getChild(j);
            int cells = row.getChildCount();
            if (this.alignGroupMaxOffsets == null) {
                this.alignGroupMaxOffsets = new ArrayList[cells];
            }
            for (int i = 0; i < cells; i++) {
                if (this.alignGroupMaxOffsets[i] == null) {
                    this.alignGroupMaxOffsets[i] = new ArrayList(this.alignGroupCounts[i] * 2);
                    for (int k = 0; k < this.alignGroupCounts[i] * 2; k++) {
                        this.alignGroupMaxOffsets[i].add(new Integer(0));
                    }
                }
                ArrayList offsets = this.alignGroupOffsets[j][i];
                for (int m = 0; m < offsets.size(); m++) {
                    if (((Integer) offsets.get(m)).intValue() > ((Integer) this.alignGroupMaxOffsets[i].get(m)).intValue()) {
                        this.alignGroupMaxOffsets[i].set(m, offsets.get(m));
                    }
                }
            }
        }
    }

    /**
     * Each column's width is the sum, over its group positions, of the largest left extent plus
     * the largest right extent. For example, positions (10, 20) and (5, 15) give 50. The column
     * count comes from the first row.
     */
    public void calculateAlignedColumnWidths() {
        // calculate the column widths by summing the maximum widths for each group position in the column
        int columnCount = ((WmiMathTableRowView) this.getChild(0)).getChildCount();
        for (int i = 0; i < columnCount; i++) {
            this.columnWidths[i] = 0;
            for (int j = 0; j < this.alignGroupCounts[i] * 2; j += 2) {
                this.columnWidths[i] += ((Integer)this.alignGroupMaxOffsets[i].get(j)).intValue() + ((Integer)this.alignGroupMaxOffsets[i].get(j + 1)).intValue();
            }
        }
    }

    // The order in which we look for alignment is as follows:
    //   1. Look up to the table cell and get alignment attributes
    //   2. Look up to the table row and get alignment attributes
    //   3. Look up at the the table level and get alignment attributes
    //   4. Default
    private Integer getGroupAlign(MathAlignGroupAttributes aga, int columnIndex, int groupNumber, WmiMathTableRowView row, WmiMathTableCellView cell) {
        // A non-empty groupalign on the group itself wins over every other source. Its values
        // other than left, right and center become DECIMALPOINT, and left is the default when
        // nothing else applies.
        Integer align = ALIGN_LEFT;
        String alignGroups = aga.getGroupAlign();
        if (!alignGroups.equals("")) {
            if (alignGroups.equals("left")) {
                align = ALIGN_LEFT;
            } else if (alignGroups.equals("right")) {
                align = ALIGN_RIGHT;
            } else if (alignGroups.equals("center")) {
                align = ALIGN_CENTER;
            } else {
                align = ALIGN_DECIMALPOINT;
            }
        } else {
            // Cell
            ArrayList alignmentGroupsList = cell.getAlignmentGroupAlignments();
            // The cell's list is used only when it has an entry for this group number.
            if (alignmentGroupsList != null && groupNumber < alignmentGroupsList.size()) {
                align = (Integer) alignmentGroupsList.get(groupNumber);
            } else {
                // row
                alignmentGroupsList = row.getAlignGroupAlignments(columnIndex);
                if (alignmentGroupsList != null) {
                    align = (Integer) alignmentGroupsList.get(groupNumber);
                } else {
                    // Table
                    alignmentGroupsList = this.getAlignGroupAlignments(columnIndex);
                    if (alignmentGroupsList != null) {
                        align = (Integer) alignmentGroupsList.get(groupNumber);
                    }
                }
            }
        }
        return align;
    }

    // determine if we need to linebreak the cells. If so, linebreak them.
    public void linebreakCells()
            throws NoReadAccessException {
        // Uses the same rowspan and colspan walk as calculateMaxColumnWidths. Any cell wider than
        // the width of the last column it spans is re-laid out, with horizontal padding unless the
        // table is a matrix, and cellsLinebroken is set.
        this.cellsLinebroken = false;
        int[] spanningAmount = new int[this.columnCount];

        Arrays.fill(spanningAmount, 0);

        for (int i = 0; i < this.getChildCount(); i++) {
            int currentColumn = 0;

            WmiMathTableRowView row = (WmiMathTableRowView) this.getChild(i);

            int mathTableCellViewCount = row.getChildCount();
            for (int j = 0; j < mathTableCellViewCount; j++) {
                // skip the columns still covered by a rowspan from a previous row
                while (spanningAmount[currentColumn] > 0) {
                    ++currentColumn;
                }

                WmiMathTableCellView cell = (WmiMathTableCellView) row.getChild(j);

                int colSpan = cell.getColumnSpan();

                int rowSpan = cell.getRowSpan();
                if (rowSpan > 1) {
                    spanningAmount[currentColumn] = rowSpan;
                }

                // For a spanning cell the index moves to its last column, so the width test
                // compares against that column alone.
                if (colSpan > 1) {
                    currentColumn += colSpan - 1;
                }

                if(cell.getWidth() > this.columnWidths[currentColumn]){
                    cell.invalidate(1);
                    boolean accountForCellHorizontalPadding = !this.isMatrix();
                    cell.layoutView(accountForCellHorizontalPadding);

                    this.cellsLinebroken = true;
                }

                ++currentColumn;
            }
            // count down the remaining rows of each rowspan
            for (int f = 0; f < this.columnCount; f++) {
                if (spanningAmount[f] > 0) {
                    --spanningAmount[f];
                }
            }
        }
    }

    /**
     * "auto" takes the break width from getBreakWidth and stores it. A percentage scales the
     * stored breakWidth, so 50% of 600 gives 300. Any other value is converted as a length using
     * the current style and zoom.
     */
    private int calculateTableWidth() {
        int tableWidth = 0;
        if (this.widthSpec.equals("auto")) {
            tableWidth = this.getBreakWidth();
            this.breakWidth = tableWidth;
        } else if (widthSpec.endsWith("%")) {
            int percentage = Integer.parseInt(widthSpec.substring(0, widthSpec.indexOf("%")));
            tableWidth = Math.round((float)  this.breakWidth * (float)(percentage * 0.01));
        } else {
            tableWidth = Math.round(WmiMathViewUtil.getPixelValueForDimension(NumericUnit.parse(widthSpec, null), this.style, this.getDocumentView().isPrintView()) * (zoomFactor / 100f));
        }
        return tableWidth;
    }

    /**
     * Each row's height is the tallest recorded cell height in it; unfilled slots hold -1 and
     * never raise it. With equal rows, every row then takes the overall maximum.
     */
    public void calculateMaxRowHeights() {
        // Figure out the maximum row heights
        for (int i = 0; i < this.getChildCount(); i++) {
            for (int j = 0; j < this.columnCount; j++) {
                this.rowHeights[i] = this.cellHeights[i][j] > this.rowHeights[i] ? this.cellHeights[i][j] : this.rowHeights[i];
            }
        }

        if (this.equalRows) {
            int maxRowHeight = this.getMaxRowHeight();
            for (int i = 0; i < this.getChildCount(); i++) {
                this.rowHeights[i] = maxRowHeight;
            }
        }
    }

    // get the column index of a cell at rowIndex, subRowIndex
    public int getColumnIndex(int rowIndex, int subRowIndex) {
        // Sums the spans of the cells before subRowIndex, then skips forward over columns whose
        // recorded height is 0, stopping at the last column.
        int columnIndex = 0;
        WmiMathTableRowView row = (WmiMathTableRowView) this.getChild(rowIndex);
        for (int i = 0; i < subRowIndex; i++) {
            columnIndex += ((WmiMathTableCellView) row.getChild(i)).getColumnSpan();
        }
        while (columnIndex < this.cellHeights[rowIndex].length && this.getCellHeight(rowIndex, columnIndex) == 0) {
            columnIndex++;
        }

        return columnIndex;
    }

    public int getMaxColumnWidth() {
        int maxColumnWidth = 0;

        for (int i = 0; i < this.columnWidths.length; i++) {
            maxColumnWidth = this.columnWidths[i] > maxColumnWidth ? this.columnWidths[i] : maxColumnWidth;
        }
        return maxColumnWidth;
    }

    public int getMaxRowHeight() {
        int maxRowHeight = 0;

        for (int i = 0; i < this.rowHeights.length; i++) {
            maxRowHeight = this.rowHeights[i] > maxRowHeight ? this.rowHeights[i] : maxRowHeight;
        }
        return maxRowHeight;
    }

    public int getMaxRowWidth(){
        return maxRowWidth;
    }

    /**
     * Columns past the end return the last column's width, so callers can ask for any index up to
     * columnCount.
     */
    public int getMaximumColumnWidth(int column) {
        return column < this.columnWidths.length ? this.columnWidths[column] : this.columnWidths[this.columnWidths.length - 1];
    }

    public int getMaximumRowHeight(int row) {
        return row < this.rowHeights.length ? this.rowHeights[row] : this.rowHeights[this.rowHeights.length - 1];
    }

    // Initializes the arrays containing the line style, spacing, alignment, column width, row height etc.
    private void initializeRowAndColumnBookkeeping() {

        // Labeled rows must be detected before the columns are counted, since the attribute
        // parsers that follow depend on hasLabeledRow.
        this.checkForLabeledRow();

        // Figure out the total number of columns
        this.columnCount = 0;
        // The column count is the largest sum of column spans over all rows, including companion
        // label rows.
        for (int i = 0; i < this.getChildCount(); i++) {
            WmiMathTableRowView row = (WmiMathTableRowView) this.getChild(i);
            int rowColumnCount = 0;
            for (int j = 0; j < row.getChildCount(); j++) {
                WmiMathTableCellView cell = (WmiMathTableCellView) row.getChild(j);
                rowColumnCount += cell.getColumnSpan();
            }
            this.columnCount = rowColumnCount > this.columnCount ? rowColumnCount : this.columnCount;
        }
        this.cellWidths = new int[this.getChildCount()][this.columnCount];
        for (int i = 0; i < this.getChildCount(); i++) {
            // Both grids start at -1 so draw and calculateMaxRowHeights can tell unfilled slots
            // from measured ones.
            Arrays.fill(this.cellWidths[i], 0, this.columnCount,  -1);
        }
        this.columnWidths = new int[this.columnCount];
        this.cellHeights = new int[this.getChildCount()][this.columnCount];
        for(int i = 0; i < this.getChildCount(); i++){
            Arrays.fill(this.cellHeights[i], 0, this.columnCount, -1);
        }
        this.rowHeights = new int[this.getChildCount()];

        // Fresh lists are needed because every parser appends, and reusing the old lists would
        // stack entries from earlier layouts.
        this.columnWidthSpecs = new ArrayList();
        this.columnSpacings = new ArrayList();
        this.rowSpacings = new ArrayList();
        this.rowLineStyles = new ArrayList();
        this.rowAlignments = new ArrayList();
        this.columnLineStyles = new ArrayList();
        this.columnAlignments = new ArrayList();
        this.alignGroupAlignments = new ArrayList();
    }

    /**
     * Only ever sets the flag; a table with no labeled row leaves it as it was.
     */
    public void checkForLabeledRow() {
        for (int i = 0; i < this.getChildCount(); i++) {
            if(this.getChild(i) instanceof WmiMathTableLabeledRowView){
                this.hasLabeledRow = true;
            }
        }
    }

    /**
     * Invalidates every cell and stores w as both width and break width, then calls layoutView.
     * Because layoutView does nothing while the layout is valid, the new width takes effect only
     * after the layout has been invalidated.
     */
    public void resize(int w)
            throws NoReadAccessException {
        if (!this.isLayoutValid()) {
            this.initializeRowAndColumnBookkeeping();
        }

        for (int i = 0; i < this.getChildCount(); i++) {
            WmiMathTableRowView row = (WmiMathTableRowView) this.getChild(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                WmiMathTableCellView cell = (WmiMathTableCellView) row.getChild(j);
                cell.invalidate(1);
            }
        }
        this.width = w;
        this.breakWidth = w;

        this.layoutView();
    }

    /**
     * Uses the nearest enclosing cell view's break width, minus the left and right indents of each
     * row view between that cell and this table. For example, a cell width of 500 with one row
     * indented 20 and 10 gives 470. With no enclosing cell the superclass value is used; either
     * way the result is stored in breakWidth.
     */
    public int getBreakWidth() {
        WmiCompositeView searchNode = this.getParentView();
        WmiCellView parentCell = null;
        while (searchNode != null) {
            if (searchNode instanceof WmiCellView) {
                parentCell = (WmiCellView) searchNode;
                break;
            }
            searchNode = searchNode.getParentView();
        }
        if (parentCell != null) {
            this.breakWidth = parentCell.getBreakWidth();
            searchNode = this.getParentView();
            while (parentCell != searchNode) {
                if (searchNode instanceof WmiRowView) {
                    this.breakWidth -= ((WmiRowView) searchNode).getLeftIndent();
                    this.breakWidth -= ((WmiRowView) searchNode).getRightIndent();
                }
                searchNode = searchNode.getParentView();
            }
        } else {
            this.breakWidth = super.getBreakWidth();
        }

        return this.breakWidth;
    }

    /**
     * Acts when a corrected width is given or the table is wider than width. A matrix is replaced
     * in its parent by an inline list and the method returns 1. Otherwise the table is resized to
     * width - breakIndent, its parent is re-laid out, the paragraph is split after the table and
     * the method returns 2. It returns 0 when nothing was done.
     */
    public int doImplicitLinebreak(WmiParagraphView paragraphView, int breakIndent, int width, int correctedWidth)
            throws NoReadAccessException {
        int rv = 0;

        if (correctedWidth >= 1 || this.getWidth() > width) {
            if (isMatrix()) {

                // The list takes the table's position in the parent, gets math rules and unlocked
                // operator sizing, and is laid out immediately so the paragraph can measure it.
                WmiInlineView list = convertToList(getContext());
                WmiCompositeView parentView = this.getParentView();
                parentView.replaceChild(list, parentView.indexOf(this));
                list.setParentView(parentView);
                list.applyMathRules(true);
                list.lockOperatorSize(false);
                list.markInvalid(1);
                list.layoutView();

                rv = 1;
            }else{
                // The table shrinks to the room left after the break indent, for example 600 - 40
                // = 560.
                int leftMost = width - breakIndent;
                this.resize(leftMost);
                WmiCompositeView parent = this.getParentView();
                parent.markInvalid(1);
                ((WmiPositionedView) parent).layoutView();

                int index = parent.indexOf(this);
                // The split happens only when the table is still found among its parent's
                // children.
                if (index >= 0) {
                    paragraphView.split(parent, index + 1, 0);
                    rv = 2;
                }
            }
        }
        return rv;
    }

    /**
     * With more than one row, each row becomes "[" followed by its cells separated by ", " and
     * then "]". Rows are joined by ", " and a newline spacer, so a 2x2 table reads [a, b], newline
     * [c, d]. A single-row table gives just its cells separated by commas.
     */
    private WmiInlineView convertToList(MathContext context) throws NoReadAccessException{
        WmiMathDocumentView docView = this.getDocumentView();
        DocumentModel docModel = (DocumentModel) docView.getModel();
        WmiInlineView list = new WmiInlineView(this.getModel(), this.getDocumentView());
        // we don't add this to the parent or anything so remove observer...
        list.releaseObserver();

        int size = this.getChildCount();
        for(int i = 0; i < size; i++){
            WmiView next = this.getChild(i);
            if(size > 1){
                //add surrounding square brackets
                addToken(list, context, docModel, docView, "[");
            }
            if(next instanceof WmiCompositeView){
                WmiCompositeView cv = (WmiCompositeView) next;
                int rowSize = cv.getChildCount();
                for(int j = 0; j < rowSize; j++){
                    WmiView c = cv.getChild(j);
                    // A table cell contributes its child views rather than itself; any other child
                    // is appended as it is.
                    if(c instanceof WmiMathTableCellView){
                        appendCell(list, (WmiMathTableCellView) c);
                    }else{
                        list.appendView(c);
                    }
                    if(j < rowSize - 1){
                        addToken(list, context, docModel, docView, ", ");
                    }
                }

            }
            if(size > 1){
                addToken(list, context, docModel, docView, "]");
            }
            if(i < size - 1){
                addToken(list, context, docModel, docView, ", ");
                addNewline(list, docModel, docView);
            }

        }
        return list;
    }

    /**
     * Uses the enclosing math expression's text style when one exists, otherwise a context built
     * from null.
     */
    private MathContext getContext() throws NoReadAccessException{
        MathContext context = null;
        //get style
        WmiView root = WmiViewUtil.findAncestorOfTag(this, ModelType.MATH);
        if(root != null && root.getModel() instanceof MathExpression){
            AttributeSet3 mathStyles = root.getModel().getAttributes();
            if(mathStyles instanceof TextStyle){
                context = new MathContext((TextStyle) mathStyles);
            }
        }
        if(context == null){
            context = new MathContext(null);
        }
        return context;
    }

    /**
     * Appends each child view of the cell to the list in order.
     */
    private void appendCell(WmiInlineView list, WmiMathTableCellView tableCel){
        int size = tableCel.getChildCount();
        for(int i = 0; i < size; i++){
            list.appendView(tableCel.getChild(i));
        }

    }
    /**
     * Each token is a constant entity built by DagMathBuilder, wrapped in an operator view and
     * laid out before being appended.
     */
    private void addToken(WmiInlineView list, MathContext context, DocumentModel docModel, WmiMathDocumentView docView, String string) throws NoReadAccessException{
        NamedEntity entity = DagMathBuilder.createConstantEntity(docModel, string, context);
        WmiMathOperatorView opView = new WmiMathOperatorView(entity, docView);
        opView.layoutView();
        list.appendView(opView);
    }

    /**
     * The spacer carries linebreak="newline" so the list wraps between rows. A failed write is
     * reported, and the spacer is still appended.
     */
    private void addNewline(WmiInlineView list, DocumentModel docModel, WmiMathDocumentView docView){
        MathSpacer spacer = new MathSpacer(docModel);
        try {
            spacer.setAttribute("linebreak", "newline");
        } catch (NoWriteAccessException ex) {
            ExceptionDialog.report(ex);
        }
        list.appendView(new WmiMathSpaceView(spacer, docView));
    }

    /**
     * Loads the class by name; a ClassNotFoundException is wrapped in a NoClassDefFoundError and
     * rethrown unchecked.
     */
    static Class loadClass(String name) {
        try {
            try {
                return Class.forName(name);
            } catch (ClassNotFoundException e2) {
                throw new NoClassDefFoundError().initCause(e2);
            }
        } catch (Throwable a) {
            throw rethrow(a);
        }
    }

    /**
     * Because T is erased at runtime, the cast does nothing and t is thrown unchanged, while
     * callers need not declare it. The RuntimeException return type lets call sites write "throw
     * rethrow(a)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
