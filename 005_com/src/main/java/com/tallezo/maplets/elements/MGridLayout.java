/*
 * Builds a panel that uses GridBagLayout by walking a tree of layout, row and cell elements.
 * preVisit reads each cell's attributes and calls addCell, and postVisit closes each row and moves
 * the row cursor down. Placement uses a cursor (currow, curcol) and the nxtrow table, which holds
 * the first free row of each column, so cells spanning several rows push later rows' cells
 * rightwards. Each cell is held in the cell* fields and added to the panel only when the next cell
 * arrives or the row ends, which lets the row end stretch the last cell. copy allocates nxtrow and
 * createJComponent builds the panel; both must run before any visit.
 */
package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.LayoutException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.TypeMismatchException;
import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.maplets.syntax.Content;
import com.tallezo.maplets.xml.MapletXmlElement;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

public class MGridLayout extends AbstractMLayout implements ParameterGettable
{
    private GridBagLayout gridBagLayout;
    /**
     * Visit state. It is LAYOUT between rows and ROW inside a row, and becomes COMPLETE once the
     * layout element is closed. addCell accepts cells only in ROW.
     */
    private LayoutState layoutState = LayoutState.LAYOUT;
    private GridBagConstraints gridBagConstraints;
    /**
     * Layout-level alignment defaults, read as raw strings in createJComponent. A cell uses them
     * only when neither the cell nor its row gives an alignment.
     */
    private String defaultCellHAlignAttrib;
    private String defaultCellVAlignAttrib;
    /**
     * Row-level alignment defaults, replaced each time a row is entered.
     */
    private String rowDefaultCellHAlignAttrib;
    private String rowDefaultCellVAlignAttrib;
    /**
     * A cell whose two scroll policies both equal these "never" values is added directly; any
     * other combination wraps it in a JScrollPane.
     */
    private final static int defaultCellHScroll = ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER ;
    private final static int defaultCellVScroll = ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER ;
    /**
     * Pending cell: the component most recently passed to addCell that has not yet been added to
     * the panel. The fields down to cellGridY describe it. The next row's preVisit sets this back
     * to null, so a stored cell is not added twice.
     */
    private JComponent cellComponent = null;
    private ElementAttributes.HAlign cellHAlign;
    private ElementAttributes.VAlign cellVAlign;
    private int cellHScroll;
    private int cellVScroll;
    private int cellHeight;
    private int cellWidth;
    /**
     * Set to 1 when the cell had no width attribute and 0 when it had one. Only a cell with value
     * 1 can be stretched to the row end.
     */
    private int cellDefWidth;
    private double cellHWeight;
    private double cellVWeight;
    private int cellGridX;
    private int cellGridY;
    /**
     * maxcol is the widest column count any row has reached. maxhcol is the right-most column at
     * which a cell taller than one row starts.
     */
    private int currow;
    private int curcol;
    private int maxcol;
    private int maxhcol;
    /**
     * For each column, the first row index at which that column is free; all entries start at 0.
     * Column indices must stay below the array's length.
     */
    private int[] nxtrow;


    /**
     * The copy gets a fresh zeroed 100-column nxtrow, so its placement state is kept apart from
     * the original's.
     */
    public MapletElement copy()
    {
    	MGridLayout retval = (MGridLayout)super.copy();

        retval.nxtrow = new int[100];

    	return retval;
    }

    /**
     * The panel is built only once. The "inset" attribute becomes an equal margin on all four
     * sides of every cell, because it is set on the constraints object shared by all cells; for
     * example, inset="5" gives Insets(5,5,5,5). A negative inset throws IllegalValueException.
     * ExecutionExceptions are rewrapped as ComponentAccessException.
     */
    public JComponent createJComponent() throws ComponentAccessException
    {
        if (this.thePanel == null) {
            try {
                this.gridBagLayout = new GridBagLayout();
                this.gridBagConstraints = new GridBagConstraints();

                this.defaultCellHAlignAttrib = this.getAttribute("halign");
                this.defaultCellVAlignAttrib = this.getAttribute("valign");



                String marginStr = this.getAttribute("inset");
                if (ElementAttributes.isAttributeNonEmpty(marginStr) == true) {
                    int gap = Integer.valueOf(marginStr);
                    if (gap < 0) {
                        throw new IllegalValueException("MARGIN attribute must be >= 0.");
                    }
                    this.gridBagConstraints.insets = new Insets(gap, gap, gap, gap);
                }


                super.createJComponent();

                // thePanel exists only after the superclass call. Its layout is set here to
                // gridBagLayout, the instance storeCellComponent registers constraints with, which
                // replaces the one initPanel installed.
                this.thePanel.setLayout(this.gridBagLayout);


            } catch (ExecutionException e) {
                throw new ComponentAccessException(e.getLocalizedMessage());
            }
        }

        return this.thePanel;
    }


    protected void initPanel()
    {
        this.thePanel = new JPanel();
        this.layout = new GridBagLayout();
        this.thePanel.setLayout(layout);
    }

    protected AbstractMLayout getLocalReference()
    {
        return this;
    }


    /**
     * Validates the sizes and weights, adds the previously pending cell to the panel, makes this
     * cell pending and picks its grid position. Weights 0..10 are scaled to 0.0..1.0, so 3 becomes
     * 0.3. A null component becomes a transparent filler panel, so an empty cell still takes grid
     * space. Throws LayoutException when not inside a row.
     */
    public void addCell(JComponent component, int width, int height, ElementAttributes.HAlign hAlign,
            ElementAttributes.VAlign vAlign, int hScroll, int vScroll, int hWeight, int vWeight, int cellDefWidth)
            throws  LayoutException
    {

        assert(layoutState == LayoutState.ROW);

        if (layoutState == LayoutState.ROW) {

            assert(width >= 0);
            if (width < 0) {
                throw new LayoutException("Invalid width (" + width + ") for layout cell (must be > 0).");
            }

            assert(height >= 0);
            if (height < 0) {
                throw new LayoutException("Invalid height (" + height + ") for layout cell (must be > 0).");
            }

            assert(hWeight >= 0 && hWeight <= 10);
            if (hWeight < 0 || hWeight > 10) {
                throw new LayoutException("Invalid horizontal weight (" + hWeight + ") for layout cell (must be 0..10).");
            }

            assert(vWeight >= 0 && vWeight <= 10);
            if (vWeight < 0 || vWeight > 10) {
                throw new LayoutException("Invalid vertical weight (" + vWeight + ") for layout cell (must be 0..10).");
            }


            if (component == null) {
                JPanel filler = new JPanel();
                filler.setOpaque(false);
                component=filler;
            }


            storeCellComponent();
            this.cellComponent = component;
            this.cellWidth = width;
            this.cellDefWidth = cellDefWidth;
            this.cellHeight = height;
            this.cellHAlign = hAlign;
            this.cellVAlign = vAlign;
            this.cellHScroll = hScroll;
            this.cellVScroll = vScroll;
            this.cellHWeight = (double)hWeight / 10.0;
            this.cellVWeight = (double)vWeight / 10.0;

            int i;


            // Advance to the first column run wide enough that is not occupied by cells spanning from earlier rows.
            for ( ; ; ) {


                // Counts consecutive free columns from curcol. For example, with nxtrow=[2,0,0],
                // currow=1 and width=2: column 0 is busy until row 2, so i=0 and the loop retries.
                // The while loop moves curcol to 1, where columns 1 and 2 are free, so i reaches 2
                // and the cell is placed at column 1.
                for (i = 0; i < width && (nxtrow[curcol+i] <= currow); i++) ;


                if (i == width) {
                    break;
                }

                // The run of free columns was too short, so jump past it and then past any columns
                // still occupied by earlier tall cells.
                curcol += i;

                while (nxtrow[curcol] > currow) {
                   curcol++;
                }
            }



            // Records where tall cells start, so postVisit can tell whether the row's last cell
            // lies to the right of every one of them.
            if (height > 1) {
                if (curcol > maxhcol) {
                    maxhcol = curcol;
                }
            }


            cellGridX = curcol;
            cellGridY = currow;


            // Marks each spanned column busy until the row below the cell's bottom. For example,
            // currow 0 with height 2 sets the entry to 2.
            for( i = curcol; i < curcol + width; i++) {


                nxtrow[i] = currow + height;
            }

            // The cursor moves to the column just past this cell.
            curcol = i;

        } else {
            throw new LayoutException("Layout was expecting to be in a row.");
        }
    }

    /**
     * Does nothing when no cell is pending, as at a row's first cell. Otherwise it rebuilds the
     * shared constraints from the cell* fields before adding, so each cell's constraints are set
     * from scratch.
     */
    private void storeCellComponent() throws LayoutException
    {
        if(cellComponent != null)
        {
            setConstraints(cellWidth, cellHeight, cellHAlign, cellVAlign, cellGridX, cellGridY, cellHWeight, cellVWeight);

            if (cellHScroll == defaultCellHScroll && cellVScroll == defaultCellVScroll) {
                gridBagLayout.setConstraints(cellComponent,  gridBagConstraints);
                thePanel.add(cellComponent);
            } else {
                // JScrollPane takes the vertical policy before the horizontal one.
                JScrollPane scrollPane = new JScrollPane(cellComponent, cellVScroll, cellHScroll);
                gridBagLayout.setConstraints(scrollPane,  gridBagConstraints);
                thePanel.add(scrollPane);
            }

        }
    }

    /**
     * A width of 0 is allowed and equals GridBagConstraints.REMAINDER, which makes the cell span
     * the rest of its row; the height must be positive. Alignment pairs map to anchor and fill,
     * and FULL on an axis turns on fill along that axis: LEFT with FULL gives VERTICAL fill
     * anchored WEST, and FULL with FULL gives BOTH. Insets are left as createJComponent set them.
     */
    private void setConstraints(int cellWidth, int cellHeight, ElementAttributes.HAlign hAlign, ElementAttributes.VAlign vAlign,
            int xPos, int yPos, double hWeight, double vWeight) throws LayoutException
    {
        assert(cellHeight > 0);

        if (cellHeight <= 0) {
            throw new LayoutException("Invalid height (" + cellHeight + ") for layout cell (must be > 0).");
        }

        assert(cellWidth > 0 || cellWidth == 0);

        if (cellWidth <= 0 && cellWidth != 0) {
            throw new LayoutException("Invalid width (" + cellWidth + ") for layout cell (must be > 0).");
        }

        gridBagConstraints.gridwidth = cellWidth;
        gridBagConstraints.gridheight = cellHeight;
        gridBagConstraints.gridx = xPos;
        gridBagConstraints.gridy = yPos;
        gridBagConstraints.weightx = hWeight;
        gridBagConstraints.weighty = vWeight;

        // Reset on every call because the constraints object is shared; otherwise the previous
        // cell's fill and anchor would carry over. Unmatched alignment pairs stay centered and
        // unfilled.
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.CENTER;

        if (hAlign == ElementAttributes.HAlign.LEFT) {
            if (vAlign == ElementAttributes.VAlign.TOP) {
                gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            } else if (vAlign == ElementAttributes.VAlign.CENTER) {
                gridBagConstraints.anchor = GridBagConstraints.WEST;
            } else if (vAlign == ElementAttributes.VAlign.BOTTOM) {
                gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
            } else if (vAlign == ElementAttributes.VAlign.FULL) {
                gridBagConstraints.fill = GridBagConstraints.VERTICAL;
                gridBagConstraints.anchor = GridBagConstraints.WEST;
            }
        } else if (hAlign == ElementAttributes.HAlign.CENTER) {
            if (vAlign == ElementAttributes.VAlign.TOP) {
                gridBagConstraints.anchor = GridBagConstraints.NORTH;
            } else if (vAlign == ElementAttributes.VAlign.CENTER) {
                gridBagConstraints.anchor = GridBagConstraints.CENTER;
            } else if (vAlign.equals(ElementAttributes.VAlign.BOTTOM)) {
                gridBagConstraints.anchor = GridBagConstraints.SOUTH;
            } else if (vAlign == ElementAttributes.VAlign.FULL) {
                gridBagConstraints.fill = GridBagConstraints.VERTICAL;
                gridBagConstraints.anchor = GridBagConstraints.CENTER;
            }
        } else if (hAlign == ElementAttributes.HAlign.RIGHT) {
            if (vAlign == ElementAttributes.VAlign.TOP) {
                gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
            } else if (vAlign == ElementAttributes.VAlign.CENTER) {
                gridBagConstraints.anchor = GridBagConstraints.EAST;
            } else if (vAlign == ElementAttributes.VAlign.BOTTOM) {
                gridBagConstraints.anchor = GridBagConstraints.SOUTHEAST;
            } else if (vAlign == ElementAttributes.VAlign.FULL) {
                gridBagConstraints.fill = GridBagConstraints.VERTICAL;
                gridBagConstraints.anchor = GridBagConstraints.EAST;
            }
        } else if (hAlign == ElementAttributes.HAlign.FULL) {
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            if (vAlign == ElementAttributes.VAlign.TOP) {
                gridBagConstraints.anchor = GridBagConstraints.NORTH;
            } else if (vAlign == ElementAttributes.VAlign.CENTER) {
                gridBagConstraints.anchor = GridBagConstraints.CENTER;
            } else if (vAlign == ElementAttributes.VAlign.BOTTOM) {
                gridBagConstraints.anchor = GridBagConstraints.SOUTH;
            } else if (vAlign == ElementAttributes.VAlign.FULL) {
                gridBagConstraints.fill = GridBagConstraints.BOTH;
                gridBagConstraints.anchor = GridBagConstraints.CENTER;
            }
        }
    }

    /**
     * Elements are matched by either the full class name or the short name. Entering a row records
     * its alignment defaults, switches to ROW and clears the pending cell. A cell is parsed here,
     * not in postVisit. Its defaults are width and height 1, weights 0 and scroll policy "never",
     * and its component is resolved from "value" through the context. Unknown element types throw.
     */
    public void preVisit(MapletXmlElement element) throws LayoutException
    {
        assert(element != null);
        if (element == null) {
            throw new LayoutException("Attempted to visit a null element.");
        }

        String elementType = element.getNodeName();
        assert(elementType != null);

        if (elementType.equals("com.tallezo.maplets.elements.MGridLayout") == true  || elementType.equals("MGridLayout")) {
            layoutState = LayoutState.LAYOUT;

        } else if (elementType.equals("com.tallezo.maplets.elements.MGridRow") == true  || elementType.equals("MGridRow")) {
            assert(layoutState == LayoutState.LAYOUT);

            rowDefaultCellHAlignAttrib = element.getAttribute("halign");
            rowDefaultCellVAlignAttrib = element.getAttribute("valign");

            layoutState = LayoutState.ROW;

            cellComponent = null;

        } else if (elementType.equals("com.tallezo.maplets.elements.MGridCell") == true || elementType.equals("MGridCell")) {
            assert(layoutState == LayoutState.ROW);

                try {
                JComponent component = null;
                ElementAttributes.HAlign hAlign;
                ElementAttributes.VAlign vAlign;
                int hScroll = defaultCellHScroll;
                int vScroll = defaultCellVScroll;
                int height = 1;
                int width = 1;
                int vWeight = 0;
                int hWeight = 0;
                int defWidth = 1;
                String valString = null;

                String obName = null;


                obName = element.getAttribute("value");


                if (ElementAttributes.isAttributeNonEmpty(obName)) {

                    MapletElement cellContent = this.getMapletContext().getElement(obName);
                    if (cellContent instanceof JComponentGettable) {
                        component = ((JComponentGettable)cellContent).getJComponent();
                    } else {
                        throw new LayoutException("GridCell contains an element ("+obName+") that cannot be placed in a layout."+
                                                  "\nPlease correct Maplet definition.");

                    }
                }


                // Alignment precedence runs cell, then row, then layout, then CENTER. For example,
                // a cell with no halign in a row with halign="left", inside a layout with "right",
                // gets LEFT.
                valString = element.getAttribute("halign");

                if (ElementAttributes.isAttributeNonEmpty(valString)) {

                    hAlign = ElementAttributes.stringToHAlign(valString);

                } else if (ElementAttributes.isAttributeNonEmpty(rowDefaultCellHAlignAttrib)) {

                    hAlign = ElementAttributes.stringToHAlign(rowDefaultCellHAlignAttrib);

                } else if (ElementAttributes.isAttributeNonEmpty(defaultCellHAlignAttrib)) {

                    hAlign = ElementAttributes.stringToHAlign(defaultCellHAlignAttrib);

                } else {

                    hAlign = ElementAttributes.HAlign.CENTER;

                }

                valString = element.getAttribute("hscroll");
                if (ElementAttributes.isAttributeNonEmpty(valString)) {
                    hScroll = ElementAttributes.stringToHScroll(valString, defaultCellHScroll);
                }

                valString = element.getAttribute("hweight");
                if (ElementAttributes.isAttributeNonEmpty(valString)) {

                    try {
                        hWeight = Integer.parseInt(valString);
                    } catch (NumberFormatException e) {
                        // A non-integer weight throws TypeMismatchException, naming the element
                        // found under this cell's "reference" attribute.
                        throw new TypeMismatchException(this.getMapletContext().getElement(element.getAttribute("reference")), "hweight", "INTEGER");
                    }

                    if ((hWeight < 0 || hWeight > 10)) {
                        throw new IllegalValueException("The HWEIGHT parameter must be 0..10.");
                    }
                }

                valString = element.getAttribute("height");
                if (ElementAttributes.isAttributeNonEmpty(valString)) {

                    try {
                        height = Integer.parseInt(valString);
                    } catch (NumberFormatException e) {
                        throw new TypeMismatchException(this.getMapletContext().getElement(element.getAttribute("reference")), "height", "INTEGER");
                    }

                    if (height <= 0) {
                        throw new IllegalValueException("The HEIGHT parameter must be > 0.");
                    }
                }

                valString = element.getAttribute("valign");
                if (ElementAttributes.isAttributeNonEmpty(valString)) {

                    vAlign = ElementAttributes.stringToVAlign(valString);

                } else if (ElementAttributes.isAttributeNonEmpty(rowDefaultCellVAlignAttrib)) {

                    vAlign = ElementAttributes.stringToVAlign(rowDefaultCellVAlignAttrib);

                } else if (ElementAttributes.isAttributeNonEmpty(defaultCellVAlignAttrib)) {

                    vAlign = ElementAttributes.stringToVAlign(defaultCellVAlignAttrib);

                } else {

                    vAlign = ElementAttributes.VAlign.CENTER;

                }

                valString = element.getAttribute("vscroll");
                if (ElementAttributes.isAttributeNonEmpty(valString)) {
                    vScroll = ElementAttributes.stringToVScroll(valString, defaultCellVScroll);
                }

                valString = element.getAttribute("vweight");
                if (ElementAttributes.isAttributeNonEmpty(valString)) {

                    try {
                        vWeight = Integer.parseInt(valString);
                    } catch (NumberFormatException e) {
                        throw new TypeMismatchException(this.getMapletContext().getElement(element.getAttribute("reference")), "vweight", "INTEGER");
                    }

                    if ((vWeight < 0 || vWeight > 10)) {
                        throw new IllegalValueException("The VWEIGHT parameter must be 0..10.");
                    }
                }

                valString = element.getAttribute("width");
                if (ElementAttributes.isAttributeNonEmpty(valString)) {

                    try {
                        width = Integer.parseInt(valString);
                    } catch (NumberFormatException e) {
                        throw new TypeMismatchException(this.getMapletContext().getElement(element.getAttribute("reference")), "width", "INTEGER");
                    }

                    if (width <= 0) {
                        throw new IllegalValueException("The WIDTH parameter must be > 0.");
                    }
                    // An explicit width, even 1, marks the cell as not default-width, so the row
                    // end never stretches it.
                    defWidth = 0;
                }

                addCell(component, width, height, hAlign, vAlign, hScroll, vScroll, hWeight, vWeight, defWidth);

            } catch (ExecutionException e) {
                // Checked execution failures from parsing or lookup surface as LayoutException,
                // keeping only their message.
                throw new LayoutException(e.getLocalizedMessage());
            }
        } else {
            throw new LayoutException("Unknown element " + elementType + " in layout.");
        }
    }

    /**
     * Closing the layout requires LAYOUT and sets COMPLETE. Closing a row may stretch the last
     * cell, then adds it to the panel, returns to LAYOUT and chooses the next row index. Closing a
     * cell does nothing.
     */
    public void postVisit(MapletXmlElement element) throws LayoutException
    {
        int i;

        if (element == null) {
            throw new LayoutException("Attempted to visit a null element.");
        }

        String elementType = element.getNodeName();

        if (elementType.equals("com.tallezo.maplets.elements.MGridLayout") == true  || elementType.equals("MGridLayout")) {

            assert(layoutState == LayoutState.LAYOUT);

            if(layoutState != LayoutState.LAYOUT) {
                throw new LayoutException("Improperly ended layout.");
            }

            layoutState = LayoutState.COMPLETE;

        } else if (elementType.equals("com.tallezo.maplets.elements.MGridRow") == true  || elementType.equals("MGridRow")) {
            assert(layoutState == LayoutState.ROW);

            if(layoutState != LayoutState.ROW) {
                throw new LayoutException("Improperly ended row in layout.");
            }

            // A single default-width last cell that does not sit under a tall cell spans the rest of the row.
            if(cellHeight == 1 && cellDefWidth == 1 && (curcol-cellWidth) >= maxhcol) {
                // The condition uses the pending cell's start column. For example, two
                // default-width cells at columns 0 and 1 with maxhcol 0 give curcol 2, so 2-1=1 is
                // at least 0 and the second cell gets width 0, the row remainder.
                cellWidth = 0;
            }

            storeCellComponent();

            layoutState = LayoutState.LAYOUT;

            // Restores the real width of 1 after storing, so the checks below see the cell's
            // actual extent.
            if (cellWidth == 0) {
                    cellWidth = 1;
            } 

            if (curcol > maxcol) {
                maxcol = curcol;
            }


            // The smallest nxtrow entry is the earliest row at which some column becomes free. It
            // starts at 100, the size copy gives nxtrow.
            int actualRows = 100;

            // A stretched last cell limits the scan to the columns this row used; otherwise the
            // scan covers the widest row seen.
            if(cellHeight == 1 && cellDefWidth == 1 && (curcol-cellWidth) >= maxhcol) {
                for (i=0; i < curcol; i++) {
                    if (nxtrow[i] < actualRows) {
                        actualRows = nxtrow[i];
                    }
                }
            } else {
                for (i=0; i < maxcol; i++) {
                    if (nxtrow[i] < actualRows) {
                        actualRows = nxtrow[i];
                    }
                }
            }

            // Moves down at least one row, and skips further when every scanned column is still
            // occupied. For example, currow 1 with two height-2 cells gives nxtrow [3,3]: currow
            // becomes 2, then 3.
            currow++;

            if (currow < actualRows) {
                currow = actualRows;
            }

            // Each new row starts its search at column 0.
            curcol = 0;

        } else if (elementType.equals("com.tallezo.maplets.elements.MGridCell") == true || elementType.equals("MGridCell")) {


        } else {
            throw new LayoutException("Unknown element " + elementType + " in layout.");
        }
    }



    /**
     * Answers "reference" and "name" case-insensitively. "name" falls back to "reference" and then
     * to "unknown"; any other name throws ParameterNotFoundException.
     */
    public String getParameter(String name) throws ParameterNotFoundException, ParameterAccessException
    {
        String result = null;

        assert(name != null);

        if (name.equalsIgnoreCase("reference")) {
            result = this.getAttribute("reference");
        } else if (name.equalsIgnoreCase("name")) {
            result = this.getAttribute("name");

            if(result == null || result.equals(""))
            {
            	result = this.getAttribute("reference");

            	if(result == null || result.equals(""))
            		result = "unknown";
            }
        } else {
            throw new ParameterNotFoundException(this, name);
        }


        assert(result != null);

        if (result == null) {
            throw new ParameterAccessException(this, name);
        }

        return MapletContext.makeStringXMLClean(result);
    }

    public static String getAbbreviatedName()
    {
        return "GridLayout";
    }

    /**
     * Unlike a cell, the layout's alignment choices include "full", which setConstraints turns
     * into fill. The "inset" default of "0" matches the non-negative check in createJComponent.
     */
    public static Attribute[] getAttributes()
    {
		return new Attribute[] {
                new Attribute("background", null, null, 1,
                		"Maplets:-Tools:-Attributes:-color", null),
		        new Attribute("border", "truefalse", null, 1, null, "false"),
		        new Attribute("caption", null, null, 1,
		        		"Maplets:-Tools:-Attributes:-string", null),
		        new Attribute("font", null, "IDREF", 1,
		        		"Maplets:-Tools:-Attributes:-font", null),
		        new Attribute("halign", "{identical(left), identical(center), " +
                        			    "identical(right), identical(full)}",
                				null, 1, null, "center"),
		        new Attribute("inset", "nonnegint", null, 1, null, "0"),
		        new Attribute("name", null, null, 1, null, null),
				new Attribute("reference", null, "ID", 1, null, null),
		        new Attribute("valign", "{identical(top), identical(center), " +
                						"identical(bottom), identical(full)}",
                				null, 1, null, "center"),
				new Attribute("visible", "truefalse", null, 1, null, "true")
                };
    }

    /**
     * Only rows may appear directly in the layout; cells arrive inside rows, as preVisit expects.
     */
    public static Content getContent()
    {
        return new Content()
        {
            public String[] getContentList()
            {
              	return new String[] {"com.tallezo.maplets.elements.MGridRow"};
            }
		};
    }

    public static String getMapleProcedure()
    {
        return "Maplets:-Tools:-Elements:-GridLayout";
    }

    /**
     * Fixed set of visit states with a private constructor. The states are compared by identity,
     * so only the three shared instances exist.
     */
    private static class LayoutState {
        private final String name;
        private LayoutState(String name) {
            this.name = name;
        }
        public String toString() {
            return this.name;
        }

        public final static LayoutState COMPLETE = new LayoutState("COMPLETE");
        public final static LayoutState LAYOUT = new LayoutState("LAYOUT");
        public final static LayoutState ROW = new LayoutState("ROW");
    }

}
