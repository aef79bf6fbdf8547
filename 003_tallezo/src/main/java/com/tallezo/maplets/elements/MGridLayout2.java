/*
 * Builds a Swing panel laid out by a java.awt.GridLayout, set up from the element's attributes and
 * filled from its XML children. createComponent runs once, because later calls see a non-null
 * panel and return it unchanged. It reads background, border, caption, font, enabled, inset, cols,
 * rows, hgap, vgap and visible, then hands the element's XML to an ADMLTraversal with a
 * LayoutVisitor bound to this layout. loadXml handles the visited elements. On the layout element
 * it derives a row count from the MGridRow children if neither rows nor cols was given, and on
 * each cell element it resolves a component and appends it to the panel, so visit order decides
 * grid position.
 */
package com.tallezo.maplets.elements;

import com.tallezo.maplets.ADMLInterpreter.ADMLTraversal;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.LayoutException;
import com.tallezo.maplets.xml.MapletXmlElement;
import com.tallezo.maplets.xml.MapletXmlElementList;

import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

public class MGridLayout2 extends AbstractMLayout
{
	/**
	 * Layout manager installed on the panel by prepareLayout; cols, rows, hgap and vgap are
	 * applied to this instance.
	 */
	private GridLayout gridLayout;
    private int rowCount = 0;
    private int columnCount = 0;
	/**
	 * Set once rows or cols has been given, or rows has been derived; while either is set, loadXml
	 * leaves the row count alone.
	 */
	private boolean hasRows = false;
    private boolean hasColumns = false;

    /**
     * Gives the copy its own fresh GridLayout instead of whatever super.copy left in the field.
     */
    public MapletElement copy() {
        MGridLayout2 copy = (MGridLayout2) super.copy();
        copy.gridLayout = new GridLayout();
        
        return copy;
    }
    
    public JComponent createComponent()
        throws ComponentAccessException
    {
        if (this.panel == null){
			try{
                Border border = null;
                TitledBorder tb = null;
        
                // The attribute handling below dereferences this.panel, so it depends on the panel
                // existing once this call returns.
                super.createComponent();
				String value = null;

                value = this.resolveValue( "background");
                if (ElementAttributes.isSet(value)) {
    					this.panel.setBackground( ElementAttributes.parseColor(value));
                }

                value = this.resolveValue( "border");
                if (ElementAttributes.isSet(value)) {
                    // A true border value builds a titled border captioned by "caption", with an
                    // optional title font. It is kept in tb until the border is assembled below.
                    if (ElementAttributes.parseBoolean(value)){
                        tb = BorderFactory.createTitledBorder(this.resolveValue( "caption"));
                        value = this.resolveValue( "font");
                        if (ElementAttributes.isSet(value)) {
                            tb.setTitleFont( ElementAttributes.resolveFont(this.getContext(), value));
                        }
                    }
                }

                value = this.resolveValue( "enabled");
                if (ElementAttributes.isSet(value)) {
                    this.panel.setEnabled( ElementAttributes.parseBoolean(value));
                }

                value = this.resolveValue( "inset");
                if (ElementAttributes.isSet(value)) {
                    // A non-numeric inset makes parseInt throw, and the generic catch below turns
                    // that into a ComponentAccessException. An inset of zero or less adds no empty
                    // border.
                    int inset = Integer.parseInt(value);
                    
                    if (inset > 0){
                        border = BorderFactory.createEmptyBorder(inset,inset,inset,inset);
                    }
                }

                value = this.resolveValue( "cols");
                if (ElementAttributes.isSet(value)) {
                    this.columnCount = Integer.parseInt(value);
                    this.gridLayout.setColumns(this.columnCount);
                    // GridLayout uses the column count only when rows is 0, so a non-zero cols
                    // clears rows. A cols of 0 leaves the current rows in place.
                    if (this.columnCount != 0) {
                        this.gridLayout.setRows(0);
                    }
                    this.hasColumns = true;
                }

                value = this.resolveValue( "rows");
                if (ElementAttributes.isSet(value)) {
                    // This runs after cols, so an explicit rows wins. For example, cols=3 with
                    // rows=2 leaves rows at 2, and GridLayout then derives the columns from the
                    // number of components. If rows and columns are both 0, GridLayout rejects the
                    // call with an IllegalArgumentException.
                    this.rowCount = Integer.parseInt(value);
                    this.gridLayout.setRows(this.rowCount);
                    this.hasRows = true;
                }

                value = this.resolveValue( "hgap");
                if (ElementAttributes.isSet(value)) {
                    this.gridLayout.setHgap(Integer.parseInt(value));
                }

                value = this.resolveValue( "vgap");
                if (ElementAttributes.isSet(value)) {
                    this.gridLayout.setVgap(Integer.parseInt(value));
                }

                value = this.resolveValue( "spacing");
                if (ElementAttributes.isSet(value)) {
                    // Spacing is accepted but not applied.
                }

				value = this.resolveValue( "visible");
				if (ElementAttributes.isSet(value)) {
					boolean isVis = ElementAttributes.parseBoolean(value);

					this.panel.setVisible(isVis);
				}

				// Create the border.
				if (border != null) {
					// With both borders, the titled one sits outside the empty inset border.
					// Either one alone is used as is, and with neither the panel's border is not
					// touched.
					if (tb != null) {
						this.panel.setBorder(BorderFactory.createCompoundBorder(tb, border));
					}else{
						this.panel.setBorder(border);
					}
				}else{
					if (tb != null) {
						this.panel.setBorder(tb);
					}
				}
                
                // Children are laid out only after the grid dimensions are fixed above, since each
                // added cell takes the next grid slot.
                new ADMLTraversal(new LayoutVisitor(this.getContext(), this)).traverse(this.getXmlElement());
            }catch (ExecutionException ee){
                throw new ComponentAccessException(ee.getLocalizedMessage());
            }catch (Exception ex){
                throw new ComponentAccessException(ex.getLocalizedMessage());
            }
        }
        
        return this.panel;
    }
    
    /**
     * Makes a new panel and a fresh GridLayout and installs it, replacing any layout left by copy.
     */
    protected void prepareLayout()
    {
        this.panel = new JPanel();
        this.gridLayout = new GridLayout();

        this.panel.setLayout(this.gridLayout);
    }
    
    public AbstractMLayout getLayoutElement(){
        return this;
    }
	
    public void loadXml( MapletXmlElement element)
		throws LayoutException
    {
        if ( element == null) {
			throw new LayoutException( "Attempted to visit a null element.");
		}
        
        try{        
			String elementName = element.getName();

			if (elementName.equals( MGridLayout2.class.getName())
				|| elementName.equals( "MGridLayout2"))
			{    
				// Without explicit rows or cols, use one row per GridRow child.
				if (!this.hasRows && !this.hasColumns) {

					// Both the fully qualified and the short MGridRow names are counted here.
					MapletXmlElementList updateRowCount = element.getChildren( "com.tallezo.maplets.elements.MGridRow");
					// Counts children under both names. For example, two short and one fully
					// qualified MGridRow give numrows 3.
					MapletXmlElementList shortRowCount = element.getChildren( "MGridRow");

					//The number of immediate children is the number of rows.
					int numrows = (updateRowCount == null ? 0 : updateRowCount.size())
						+ (shortRowCount == null ? 0 : shortRowCount.size());

					if (numrows == 0) {
						throw new LayoutException(getTypeName()+" must contain at least one GridRow.");
					}

					// With columns still 0, GridLayout computes them as (cells + rows - 1) / rows.
					// So 7 cells in 3 rows give 3 columns.
					this.gridLayout.setRows(numrows);
					this.hasRows = true;
				}
			}else if (elementName.equals( "com.tallezo.maplets.elements.MGridRow")
				|| elementName.equals( "MGridRow"))
			{
				// Rows need no handling here.
			}else if (elementName.equals( "com.tallezo.maplets.elements.MGridCell2")
				|| elementName.equals( "MGridCell2")
				|| elementName.equals( MGridCell.class.getName())
				|| elementName.equals( "MGridCell"))
			{
				//load in the MapletXmlElement
				this.addCellElement(element);            
			}else{
				// Grid2 is strictly for laying out display components.
				throw new LayoutException("Cannot add non-visual element " + elementName
                                          + " in layout.");
			}
            
        }catch (Exception ee){    
            // Any failure, including the LayoutExceptions thrown above, is rethrown as a new
            // LayoutException carrying only the message.
            throw new LayoutException(ee.getLocalizedMessage());
        }
    }

	public void updateXml( MapletXmlElement element) {
    	//no actions are required
    }
	
    private void addCellElement( MapletXmlElement element)
        throws LayoutException
    {
        try{
			MapletElement subElement = null;

			// The cell's "reference" attribute names the element to place. It is either a
			// displayable element itself or an MGridCell whose "value" names one.
			subElement = this.getContext().getElement( element.getAttribute( "reference"));
			JComponent component = null;
			if (subElement instanceof JComponentGettable){ // handle a resource element
				JComponentGettable jcg = (JComponentGettable)subElement;
				component = jcg.getComponent();
			}
			else if (subElement instanceof MGridCell){ //handle a GridCell element
				// One level of indirection: the MGridCell's own "value" attribute is resolved to
				// the element whose component is added.
				String elementName = subElement.resolveValue("value");
				MapletElement cellElement = getContext().getElement( elementName);

				if (cellElement instanceof JComponentGettable){
					JComponentGettable jcg = (JComponentGettable)cellElement;
					component = jcg.getComponent();
				}else{ //illegal contents of an MGridcell
					throw new LayoutException("Cannot add <" + elementName
											  + "> to " + getTypeName());
				}
			}
			else { //handle illegal contents
				throw new LayoutException("Cannot add <" + element.getAttribute("reference")
                                          + "> to " + this.getTypeName());
			}

			// Appending fills the grid one row at a time, in the order cells are visited.
			this.panel.add(component);
            
        }catch ( Exception ee){
            throw new LayoutException( ee.getLocalizedMessage());
        }
    }
    
    public static String getTypeName(){
        // Used as the layout's name in the error messages above.
        return "GridLayout2";
    }
}
