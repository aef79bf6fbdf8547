package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.LayoutException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.TypeMismatchException;
import com.tallezo.maplets.xml.MapletXmlElement;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Builds a GridBagLayout from MGridRow and MGridCell elements. Cells are placed row by row, and
 * columnBottoms records which columns are still covered by taller cells from earlier rows.
 */
public class MGridLayout extends AbstractMLayout implements ParameterGettable {

    // If row information is passed, it follows the following order:
    //
    // LAYOUT -> ROW -> CELL -> ROW -> CELL -> COMPLETE
    //
    private GridBagLayout layout;
	private LayoutState state = LayoutState.LAYOUT;
    private GridBagConstraints constraints;
    private String hAlignAttr;
	private String vAlignAttr;
    private String defaultHAlignAttr;
    private String defaultVAlignAttr;

    private JComponent cellComponent = null;
    private ElementAttributes.HAlign hAlign;
    private ElementAttributes.VAlign vAlign;
    private int hScrollPolicy;
    private int vScrollPolicy;
	// Current cell row and column width/heights.
	private int cellHeight;
	private int cellWidth;
	private int widthUnset;
	private double weightX;
	private double weightY;
    // Current cell location.
	private int cellX;
	private int cellY;
    // Current insertion point.
	private int currentRow;        // Moves downwards.
	private int currentColumn; // Moves to the right.
    private int maxColumns;                // Tracks the widest row.
    // Rightmost starting column of a cell that spans several rows.
	private int wideSpanColumn;
	// This array keeps track of what 'floor' we're building on top of (the column's
	// current bottom). Initially, it's 0, then when adding a cell, this increases
	// by the height of the cell placed in that column.
	// Note: You must ensure the columnBottoms array is big enough for the number of
	//       cells in the table before attempting to make a layout from an ADML file.
	private int[] columnBottoms;

    public MapletElement copy() {
        MGridLayout copy = (MGridLayout) super.copy();
        // Each copy gets its own floor array of 100 zeros, so placement starts at row 0. A cell
        // reaching column 100 or beyond throws ArrayIndexOutOfBoundsException.
        copy.columnBottoms = new int[100];
        return copy;
    }

    public JComponent createComponent()
        throws ComponentAccessException
    {
        if (this.panel == null){
			try{
                this.layout = new GridBagLayout();
                this.constraints = new GridBagConstraints();

                // Save these values for looking up values from the children.
				this.hAlignAttr = this.resolveValue( "halign");
				this.vAlignAttr = this.resolveValue( "valign");

                String inset = this.resolveValue( "inset");
                if (ElementAttributes.isSet(inset)) {
                    int inset_val = Integer.valueOf(inset).intValue();

                    if (inset_val < 0)
                        throw new IllegalValueException( "MARGIN attribute must be >= 0.");

                    // The one constraints object is reused for every cell, so this inset applies
                    // to all cells.
                    this.constraints.insets = new Insets( inset_val,
															inset_val,
															inset_val,
															inset_val);
                }

                super.createComponent();
				// Constraints are registered on this.layout in applyConstraints, so the panel must
				// use that same instance or every cell gets default constraints.
				this.panel.setLayout(this.layout);
            }catch (ExecutionException ee){
                throw new ComponentAccessException(ee.getLocalizedMessage());
            }
        }
        
        return this.panel;
    }
    
    protected void prepareLayout()
    {
        this.panel = new JPanel();
        this.layoutManager = new GridBagLayout();

        this.panel.setLayout(this.layoutManager);
    }
    
    protected AbstractMLayout getLayoutElement()
    {
        return this;
    }
	
	// Places a cell in the current row. Columns are filled from left to right,
	//   skipping columns that are still occupied by cells spanning down from
	//   earlier rows.
	//
	// @param   width         The width of the cell in grid units.
	// @param   hWeight       The horizontal weight of the cell (0..10).
	// @param   vWeight       The vertical weight of the cell (0..10).
    public void addCell(JComponent component, int width, int height,
                        ElementAttributes.HAlign halign,
                        ElementAttributes.VAlign valign,
                        int hScroll, int vScroll,
                        int hWeight, int vWeight, int viaW) throws LayoutException
	{
		// Only valid between a row start and its end. Cells arrive from loadXml in document order.
		assert(this.state == LayoutState.ROW);
		if (this.state == LayoutState.ROW){
			// A width of 0 passes here because 0 is GridBagConstraints.REMAINDER. Height 0 passes
			// too, but setCellConstraints rejects it when the cell is applied.
			assert(width >= 0);

			if (width < 0) {
				throw new LayoutException( "Invalid width ("+width+")" +
											" for layout cell (must be > 0).");
			}

			assert(height >= 0);
            
			if (height < 0) {
				throw new LayoutException( "Invalid height ("+height+")" +
											" for layout cell (must be > 0).");
			}

			assert( hWeight >= 0 && hWeight <= 10);
            
			if (hWeight < 0 || hWeight > 10) {
				throw new LayoutException( "Invalid horizontal weight ("+hWeight+")" +
											" for layout cell (must be 0..10).");
			}

			assert( vWeight >= 0 && vWeight <= 10);
            
			if (vWeight < 0 || vWeight > 10) {
				throw new LayoutException( "Invalid vertical weight ("+vWeight+")" +
											" for layout cell (must be 0..10).");
			}

			if (component == null)
			{
				// Insert an empty container.
				JPanel cell = new JPanel();
				cell.setOpaque( false);
				component = cell;
			}

			// Add the previously collected cell before collecting this one.
			this.applyConstraints();
            
			this.cellComponent = component;
			this.cellWidth = width;
			this.widthUnset = viaW;
			this.cellHeight = height;
            
			this.hAlign = halign;
			this.vAlign = valign;
            this.hScrollPolicy = hScroll;
            this.vScrollPolicy = vScroll;

			// The 0..10 weights map to 0.0..1.0, so for example 5 becomes 0.5.
			this.weightX = hWeight/10.0;
			this.weightY = vWeight/10.0;
            
			// We've got the information for the previous component set up, but now we need to
			// update the coordinate information for the current component.
			// Since this is a row-based algorithm, the following code assumes that each row
			// is filled left-to-right, and each successive row is drawn underneath the others.
			do {
				int i;
				// This finds the first run of `width` free columns at or right of currentColumn.
				// Example: with bottoms [2,0,0], row 1, column 0 and width 2, column 0 is blocked,
				// so the cell lands at column 1.
				for (i = 0; i < width && this.columnBottoms[ this.currentColumn+i] <= this.currentRow; ++i) { }
				if (i == width) {
					// Done.
					break;
				} else {
					this.currentColumn += i;
					while (this.columnBottoms[ this.currentColumn] > this.currentRow) {
						this.currentColumn++;
					}
				}
			} while (true);
            
			// A cell taller than one row moves wideSpanColumn right. The value is never reset, so
			// later rows inherit it.
			if (height > 1) {
				if (this.currentColumn > this.wideSpanColumn) {
					this.wideSpanColumn = this.currentColumn;
				}
			}
            
			// Be prepared to update unfilled cells in response to the next MGridRow/MGridCell.
			this.cellX = this.currentColumn;
			this.cellY = this.currentRow;

			int i;
			// Sets the covered columns' floor to the row below the cell. For example, height 2 at
			// row 0 gives a floor of 2, so row 1 skips those columns.
			for (i = this.currentColumn; i < this.currentColumn + width; i++) {
				this.columnBottoms[ i] = this.currentRow + height;
			}

			// The next cell in this row starts right after this one.
			this.currentColumn = i;
        }else
            throw new LayoutException("Layout was expecting to be in a row.");
    }

	private void applyConstraints() throws LayoutException
	{
		// Nothing is pending at the start of a row or right after MGridRow.
		if (this.cellComponent != null) {
			setCellConstraints( this.cellWidth, this.cellHeight,
								this.hAlign, this.vAlign,
								this.cellX, this.cellY,
								this.weightX, this.weightY);

            // Without scroll bars the component is added directly,
            // otherwise it is wrapped in a JScrollPane.
            if (this.hScrollPolicy == JScrollPane.HORIZONTAL_SCROLLBAR_NEVER &&
                this.vScrollPolicy == JScrollPane.VERTICAL_SCROLLBAR_NEVER)
            {
                // No need for a scroll pane.
                this.layout.setConstraints( this.cellComponent, this.constraints);
                this.panel.add(this.cellComponent);
            }else{
                // Make a scroll pane.
                JScrollPane scroll = new JScrollPane(this.cellComponent,
                                            this.vScrollPolicy,
                                            this.hScrollPolicy);

                // The scroll pane is the panel's child, so it carries the constraints, not the
                // wrapped component.
                this.layout.setConstraints( scroll, this.constraints);
                this.panel.add(scroll);
            }
		}
	}
	private void setCellConstraints( int gridwidth, int gridheight,
									ElementAttributes.HAlign halign,
									ElementAttributes.VAlign valign,
									int gridx, int gridy, double weightx, double weighty)
        throws LayoutException
	{
		assert(gridheight > 0);
		if (gridheight <= 0) {
			throw new LayoutException( "Invalid height ("+gridheight+")" +
										" for layout cell (must be > 0).");
		}
		assert(gridwidth > 0
				|| gridwidth == GridBagConstraints.REMAINDER);
		if (gridwidth <= 0
				&& gridwidth != GridBagConstraints.REMAINDER) {
			throw new LayoutException( "Invalid width ("+gridwidth+")" +
										" for layout cell (must be > 0).");
		}

		this.constraints.gridwidth = gridwidth;
		this.constraints.gridheight = gridheight;
		this.constraints.gridx = gridx;
		this.constraints.gridy = gridy;
		this.constraints.weightx = weightx;
		this.constraints.weighty = weighty;
		// fill and anchor are reset for every cell because the shared constraints object would
		// otherwise keep the previous cell's values.
		this.constraints.fill = GridBagConstraints.NONE;
		this.constraints.anchor = GridBagConstraints.CENTER;

		// A null or unmatched alignment leaves fill NONE and anchor CENTER.
		if (halign == ElementAttributes.HAlign.LEFT)
		{
			if (valign == ElementAttributes.VAlign.TOP)
			{
				this.constraints.anchor = GridBagConstraints.NORTHWEST;
			}else if (valign == ElementAttributes.VAlign.CENTER)
			{
				this.constraints.anchor = GridBagConstraints.WEST;
			}else if (valign == ElementAttributes.VAlign.BOTTOM)
			{
				this.constraints.anchor = GridBagConstraints.SOUTHWEST;
			}else if (valign == ElementAttributes.VAlign.FULL)
			{
				// Fill the cell fully, from top to bottom.
				this.constraints.fill = GridBagConstraints.VERTICAL;
				this.constraints.anchor = GridBagConstraints.WEST;
			}
		}else if (halign == ElementAttributes.HAlign.CENTER)
        {
            	if (valign == ElementAttributes.VAlign.TOP)
			{
				this.constraints.anchor = GridBagConstraints.NORTH;
			}else if (valign == ElementAttributes.VAlign.CENTER)
			{
				this.constraints.anchor = GridBagConstraints.CENTER;
			}else if (valign.equals( ElementAttributes.VAlign.BOTTOM))
			{
				this.constraints.anchor = GridBagConstraints.SOUTH;
			}else if (valign == ElementAttributes.VAlign.FULL)
			{
				// Fill the cell fully, from top to bottom.
				this.constraints.fill = GridBagConstraints.VERTICAL;
				this.constraints.anchor = GridBagConstraints.CENTER;
			}
		}else if (halign == ElementAttributes.HAlign.RIGHT)
		{
			if (valign == ElementAttributes.VAlign.TOP)
			{
				this.constraints.anchor = GridBagConstraints.NORTHEAST;
			}else if (valign == ElementAttributes.VAlign.CENTER)
			{
				this.constraints.anchor = GridBagConstraints.EAST;
			}else if (valign == ElementAttributes.VAlign.BOTTOM)
			{
				this.constraints.anchor = GridBagConstraints.SOUTHEAST;
			}else if (valign == ElementAttributes.VAlign.FULL)
			{
				// Fill the cell fully, from top to bottom.
				this.constraints.fill = GridBagConstraints.VERTICAL;
				this.constraints.anchor = GridBagConstraints.EAST;
			}
		}else if (halign == ElementAttributes.HAlign.FULL)
		{
			// Fill the cell fully, from left to right.
			this.constraints.fill = GridBagConstraints.HORIZONTAL;
			if (valign == ElementAttributes.VAlign.TOP)
			{
				this.constraints.anchor = GridBagConstraints.NORTH;
			}else if (valign == ElementAttributes.VAlign.CENTER)
			{
				this.constraints.anchor = GridBagConstraints.CENTER;
			}else if (valign == ElementAttributes.VAlign.BOTTOM)
			{
				this.constraints.anchor = GridBagConstraints.SOUTH;
			}else if (valign == ElementAttributes.VAlign.FULL)
			{
				// Fill the cell fully, from top to bottom.
				this.constraints.fill = GridBagConstraints.BOTH;
				this.constraints.anchor = GridBagConstraints.CENTER;
			}
		}
	}
	
    /**
     * Called when each layout element is entered; updateXml is called when it is left.
     */
    public void loadXml( MapletXmlElement element)
		throws LayoutException
    {
        assert( element != null);

		if ( element == null) {
			throw new LayoutException( "Attempted to visit a null element.");
		}

		String elementName = element.getName();    
		assert( elementName != null);

		if (elementName.equals( MGridLayout.class.getName())
			|| elementName.equals( "MGridLayout")) {    
			// Start of the layout.
			this.state = LayoutState.LAYOUT;
		}else if (elementName.equals( "com.tallezo.maplets.elements.MGridRow")
			|| elementName.equals( "MGridRow"))
		{
			// Store the row's defaults so that MGridCell can resolve halign/valign.
			assert( this.state == LayoutState.LAYOUT);

			// These row defaults last until the next MGridRow.
			this.defaultHAlignAttr = element.getAttribute( "halign");
			this.defaultVAlignAttr = element.getAttribute( "valign");
			this.state = LayoutState.ROW;
            
			// Reset the component so that an MGridRow with no MGridCells inside it
            // doesn't result in two squares getting created (i.e., a phantom cell).
            this.cellComponent = null;
		}else if (elementName.equals( MGridCell.class.getName())
			|| elementName.equals( "MGridCell"))
		{
			// These might be empty, in which case we just make a transparent panel.
			// The arguments to MGridCell override the row's halign/valign defaults.
			JComponent component = null;
			int height = 1;
			int width = 1;
            int hScroll = JScrollPane.HORIZONTAL_SCROLLBAR_NEVER;
            int vScroll = JScrollPane.VERTICAL_SCROLLBAR_NEVER;
			int hWeight = 0;
			int vWeight = 0;
			// Stays true only when no width attribute is given, in which case width is 1.
			boolean viaW = true; // <Via>Width</Via>.

			ElementAttributes.HAlign hAlign = null;
			ElementAttributes.VAlign vAlign = null;

			assert( this.state == LayoutState.ROW);
            
			try{
				// Load the component...
				MapletElement cellComponent = null;
				String valueAttr = element.getAttribute( "value");
                
				// A cell without a value gets a transparent empty panel in addCell.
				if (ElementAttributes.isSet(valueAttr)) {
					cellComponent = this.getContext().getElement( valueAttr);

					// The cellComponent must be a JComponentGettable.
                    if (!(cellComponent instanceof JComponentGettable))
                        throw new LayoutException( "GridCell contains an element (" + valueAttr + ")" +
                                                   " that cannot be placed in a layout.\n" +
                                                   "Please correct Maplet definition.");

					assert( cellComponent instanceof JComponentGettable);
					component = ((JComponentGettable) cellComponent).getComponent();
				}
                
				// Load the individual attributes...
				String temp = element.getAttribute( "halign");

				// Precedence is cell, then row, then layout, then CENTER.
				if (ElementAttributes.isSet(temp)) {
					hAlign = ElementAttributes.parseHAlign( temp);
				} else if (ElementAttributes.isSet(this.defaultHAlignAttr)) {
					hAlign = ElementAttributes.parseHAlign( this.defaultHAlignAttr);
				} else if (ElementAttributes.isSet( this.hAlignAttr)) {
					hAlign = ElementAttributes.parseHAlign( this.hAlignAttr);
				} else {
					hAlign = ElementAttributes.HAlign.CENTER; // Default.
				}
				
                temp = element.getAttribute( "hscroll");
                if (ElementAttributes.isSet( temp))
                {
                    hScroll = ElementAttributes.parseHorizontalScrollPolicy( temp,
                                                                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                }
                
				temp = element.getAttribute( "hweight");
				if (ElementAttributes.isSet(temp)) {
					try {
						hWeight = Integer.parseInt(temp);
					} catch (NumberFormatException nfe) {
						// A non-integer is reported against the element named by the cell's
						// reference attribute.
						throw new TypeMismatchException( this.getContext().getElement( element.getAttribute( "reference")),
															"hweight",
															"INTEGER");
					}
					
					if (hWeight < 0 || hWeight > 10) {
						throw new IllegalValueException( "The HWEIGHT parameter must be 0..10.");
					}
				}
				
				temp = element.getAttribute( "height");
				if (ElementAttributes.isSet(temp)) {
					try {
						height = Integer.parseInt(temp);
					} catch (NumberFormatException nfe) {
						throw new TypeMismatchException( this.getContext().getElement( element.getAttribute( "reference")),
															"height",
															"INTEGER");
					}
					
					if (height <= 0) {
						throw new IllegalValueException( "The HEIGHT parameter must be > 0.");
					}
				}
				
				
				temp = element.getAttribute( "valign");
				if (ElementAttributes.isSet( temp)) {

					vAlign = ElementAttributes.parseVAlign( temp);
				} else if (ElementAttributes.isSet( this.defaultVAlignAttr)) {

					vAlign = ElementAttributes.parseVAlign( this.defaultVAlignAttr);
				} else if (ElementAttributes.isSet( this.vAlignAttr)) {

					vAlign = ElementAttributes.parseVAlign( this.vAlignAttr);
				} else {
					vAlign = ElementAttributes.VAlign.CENTER; // Program default.
				}

                temp = element.getAttribute( "vscroll");
                if (ElementAttributes.isSet( temp))
                {
                    vScroll = ElementAttributes.parseVerticalScrollPolicy(temp, JScrollPane.VERTICAL_SCROLLBAR_NEVER);
                }
                
				temp = element.getAttribute( "vweight");
				if (ElementAttributes.isSet( temp)) {
					try {
						vWeight = Integer.parseInt(temp);
					} catch (NumberFormatException nfe) {
						throw new TypeMismatchException( this.getContext().getElement( element.getAttribute( "reference")),
															"vweight",
															"INTEGER");
					}
					
					if (vWeight < 0 || vWeight > 10) {
						throw new IllegalValueException( "The VWEIGHT parameter must be 0..10.");
					}
				}
				
				temp = element.getAttribute( "width");
				if (ElementAttributes.isSet( temp)) {
					try {
						width = Integer.parseInt(temp);
					} catch (NumberFormatException nfe) {
						throw new TypeMismatchException( this.getContext().getElement( element.getAttribute( "reference")),
															"width",
															"INTEGER");
					}
					
					if (width <= 0) {
						throw new IllegalValueException( "The WIDTH parameter must be > 0.");
					}

					// An explicit width was specified.
					viaW = false;
				}

				// Width here is always at least 1, so REMAINDER can only come from the row-end
				// widening in updateXml.
				this.addCell( component, width, height, hAlign, vAlign,
                              hScroll, vScroll,
							  hWeight, vWeight, viaW ? 1 : 0);

			} catch (ExecutionException ee)    {
				throw new LayoutException(ee.getLocalizedMessage());
			}
		}else{
			throw new LayoutException( "Unknown element " + elementName + " in layout.");
		}
    }

	public void updateXml( MapletXmlElement element)
		throws LayoutException
	{
		if ( element == null) {
			throw new LayoutException( "Attempted to visit a null element.");
		}

		String elementName = element.getName();
    
		if (elementName.equals( MGridLayout.class.getName())
			|| elementName.equals( "MGridLayout")) {    
			// End of the layout.
			assert( this.state == LayoutState.LAYOUT);

			if (this.state != LayoutState.LAYOUT) {
				throw new LayoutException( "Improperly ended layout.");
			}

			// Done.
			this.state = LayoutState.COMPLETE;
		}else if (elementName.equals( "com.tallezo.maplets.elements.MGridRow")
			|| elementName.equals( "MGridRow"))
		{
			// This should occur at the termination of each row.
			assert( this.state == LayoutState.ROW);
			
			if (this.state != LayoutState.ROW) {
				throw new LayoutException( "Improperly ended row in layout.");
			}

			// The last cell widens when it is one row high, has no explicit width and starts at or
			// right of wideSpanColumn. For example, cells at columns 0 to 2 give 3-1=2 >= 0, so
			// the last cell spans to the end of the row.
			if (this.cellHeight == 1
				&& this.widthUnset == 1
				&& this.currentColumn - this.cellWidth >= this.wideSpanColumn)
			{
				// The last cell of the row takes the remaining columns.
				this.cellWidth = 0;
			}
            
			// Add the last cell of the row.
			this.applyConstraints();
            
			this.state = LayoutState.LAYOUT;
			
			// Width is restored to 1 so the same test below evaluates as it did above.
			if (this.cellWidth == 0) {
				this.cellWidth = 1;
			}
			if (this.currentColumn > this.maxColumns) {
				// Keep track of the number of columns in the 'widest' layout.
				this.maxColumns = this.currentColumn;
			}

			// Start the next row.
			int rowDepth = 100; // Very large initial value, cannot exceed the table's depth.
			// The next row starts at the lowest floor among the columns scanned, with 100 as the
			// ceiling, matching the array size.
			if (this.cellHeight == 1
				&& this.widthUnset == 1
				&& this.currentColumn - this.cellWidth >= this.wideSpanColumn)
			{
				// Find the lowest floor among the columns used by this row.
				int left = this.currentColumn;
				for (int i = 0; i < left; i++) {
					if (this.columnBottoms[ i] < rowDepth) {
						rowDepth = this.columnBottoms[ i];
					}
				}
			} else {
				// Find the lowest floor among the columns of the widest row.
				int left = this.maxColumns;
				for (int i = 0; i < left; i++) {
					if (this.columnBottoms[ i] < rowDepth) {
						rowDepth = this.columnBottoms[ i];
					}
				}
			}
			
			this.currentRow++;

			// Move the next row down to the lowest floor if that is further down.
			if (this.currentRow < rowDepth) {
				this.currentRow = rowDepth;
			}
			
			this.currentColumn = 0; // Starting from the beginning.
		}else if (elementName.equals( MGridCell.class.getName())
			|| elementName.equals( "MGridCell"))
		{
			// Nothing to do at the end of a cell.
		}else{
			throw new LayoutException( "Unknown element " + elementName + " in layout.");
		}
	}

    public String getParameter( String name)
        throws ParameterNotFoundException, ParameterAccessException
    {
		String value = null;
	
	    assert( name != null);

        if (name.equalsIgnoreCase( "reference")) {

            value = this.resolveValue( "reference");
        }else if (name.equalsIgnoreCase( "name")) {
            
            value = this.resolveValue( "name");
            // name falls back to reference and then to "unknown".
            if (value == null || value == "") {
                value = this.resolveValue( "reference");
                if (value == null || value == "") {
						value = "unknown";
				}
            }
        }else
            throw new ParameterNotFoundException( this, name);

		assert( value != null);
		
		if (value == null) {
			throw new ParameterAccessException( this, name);
		}

        // The value is XML-escaped before it is returned.
        return MapletContext.escapeXml( value);
    }
}
