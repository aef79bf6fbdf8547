package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.LayoutException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.maplets.syntax.Content;
import com.tallezo.maplets.xml.MapletXmlElement;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

/**
 * This is a <code>BoxLayout</code> element.
 */
public class MBoxLayout extends AbstractMLayout implements ParameterGettable {

    private static final String category = "maplets.elements.MBoxLayout";

    /**
     * Default scroll bar policies for a cell: no scroll bars.
     */
    protected static final int defaultCellHScroll =
        ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER;
    /**
     * The two NEVER policies also mark "no scroll pane": a cell is wrapped in a JScrollPane only
     * when either of its policies differs from these.
     */
    protected static final int defaultCellVScroll =
        ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER;

    /**
     * Scroll policies are recomputed for each child in addElement; after layout they hold only the
     * last child's values.
     */
    protected int cellHScroll;
    protected int cellVScroll;
    /**
     * These are the alignments used for children without their own halign or valign. They come
     * from this element's attributes or are pushed down by a parent layout in addElement.
     */
    protected String defaultCellHAlignAttrib;
    protected String defaultCellVAlignAttrib;
    /**
     * false lays children along X_AXIS (a row) and true along Y_AXIS (a column); subclasses set it
     * in their constructors.
     */
    protected boolean isVert = false;
    /**
     * This is the gap in pixels between consecutive cells. No gap is put before the first cell or
     * after the last.
     */
    protected int spacing = 5;

    /**
     * This stays true until the first child is added, which tells addElement whether a gap strut
     * is needed.
     */
    private boolean isFirstElement = true;

    /**
     * {@inheritDoc}.
     *              
     */
    public JComponent createJComponent()
        throws ComponentAccessException
    {
        // Create panel only if it is not already created
        if (thePanel == null) {
            // isVert, spacing and the alignment defaults are read before super.createJComponent(),
            // because initPanel chooses the axis from isVert and preVisit falls back to the
            // alignment defaults.
            try {
                
                // Get independent attributes
                String vertStr = getAttribute("vertical");
                if (ElementAttributes.isAttributeNonEmpty(vertStr)) {
                    // An unrecognised boolean string yields false, which makes a row.
                    isVert = ElementAttributes.stringToBoolean(vertStr, false);
                }
                
                String spaceStr = getAttribute("spacing");
                if (ElementAttributes.isAttributeNonEmpty(spaceStr)) {
                    // A non-integer spacing makes parseInt throw NumberFormatException, which is
                    // rethrown below as ComponentAccessException.
                    spacing = Integer.parseInt(spaceStr);
                }
                
                String halignStr = getAttribute("halign");
                if (ElementAttributes.isAttributeNonEmpty(halignStr)) {
                    defaultCellHAlignAttrib = halignStr;
                }
         
                String valignStr = getAttribute("valign");
                if (ElementAttributes.isAttributeNonEmpty(valignStr)) {
                    defaultCellVAlignAttrib = valignStr;
                }
                
                super.createJComponent();
                
                // Insert glue across the box direction at the front
                if (isVert) {
                    // The cross-axis glue is inserted at index 0, so it comes before every cell
                    // even though the cells were added first.
                    MHorizontalGlue glue = new MHorizontalGlue();
                    thePanel.add(glue.getJComponent(), 0);
                } else {
                    MVerticalGlue glue = new MVerticalGlue();
                    thePanel.add(glue.getJComponent(), 0);
                }
            } catch (Exception e) {
                // The stack trace is printed before rethrowing, because the new exception carries
                // only the message.
                e.printStackTrace();
                throw new ComponentAccessException(e.getLocalizedMessage());
            }
        }
        
        return thePanel;
    }
    
    /**
     * Initialize our panel with the correct layout manager.
     */
    protected void initPanel() {
        // The BoxLayout is bound to this panel instance, so the panel and its layout must be
        // created together.
        thePanel = new JPanel();
        //set layout according to direction
        //attribute
        layout = new BoxLayout(thePanel, (isVert) ?
                BoxLayout.Y_AXIS : BoxLayout.X_AXIS);
        thePanel.setLayout(layout);
    }
    
    /**
     * Each child is added as: leading glue, a gap strut (not before the first child), the
     * component or its scroll pane, then trailing glue. In a vertical box only valign matters:
     * center gives glue on both sides, bottom gives glue before only, and top gives glue after
     * only. In a horizontal box halign plays the same role with right and left.
     */
    protected void addElement(MapletXmlElement element,
                              String cellHAlignAttrib,
                              String cellVAlignAttrib)
        throws LayoutException {
        
        try {
            JComponent cellComponent = null;
            
            // The child's reference attribute is the id used to look up its element in the maplet
            // context.
            String childId = element.getAttribute("reference");
            
            MapletElement ref = getMapletContext().getElement(childId);
            
            // If the element is a layout, other than a BoxCell, propagate
            // the alignment settings
            if ((ref instanceof MBoxLayout) && !(ref instanceof MBoxCell)) {
                ((MBoxLayout)ref).defaultCellHAlignAttrib = cellHAlignAttrib;
                ((MBoxLayout)ref).defaultCellVAlignAttrib = cellVAlignAttrib;
            }
            
            // See if child has scroll bars
            String hscrollAttrValue = element.getAttribute("hscroll");
            if (ElementAttributes.isAttributeNonEmpty(hscrollAttrValue)) {
                cellHScroll = ElementAttributes.stringToHScroll(hscrollAttrValue,
                                                            MBoxLayout.defaultCellHScroll);
            } else {
                cellHScroll = MBoxLayout.defaultCellHScroll;
            }
            
            String vscrollAttrValue = element.getAttribute("vscroll");
            if (ElementAttributes.isAttributeNonEmpty(vscrollAttrValue)) {
                cellVScroll = ElementAttributes.stringToVScroll(vscrollAttrValue,
                                                                MBoxLayout.defaultCellVScroll);
                
            } else {
                cellVScroll = MBoxLayout.defaultCellVScroll; 
            }
            
            ElementAttributes.HAlign hAlignAttr;
            // A null or empty alignment falls back to centre on that axis.
            if (ElementAttributes.isAttributeNonEmpty(cellHAlignAttrib)) {
                hAlignAttr = ElementAttributes.stringToHAlign(cellHAlignAttrib);
            } else {
                hAlignAttr = ElementAttributes.HAlign.CENTER;  // the default
            }
            
            ElementAttributes.VAlign vAlignAttr;
            if (ElementAttributes.isAttributeNonEmpty(cellVAlignAttrib)) {
                vAlignAttr = ElementAttributes.stringToVAlign(cellVAlignAttrib);
            } else {
                vAlignAttr = ElementAttributes.VAlign.CENTER;  // the default
            }
            
            assert (ref instanceof JComponentGettable);
            
            if (!(ref instanceof JComponentGettable)) {
                throw new LayoutException("Cannot add element " + element.getNodeName() + " to BoxLayout.");
            }
            // This runs after the alignment defaults have been pushed into a nested layout, so a
            // nested layout that has not yet built its panel uses them for its own children.
            cellComponent = ( (JComponentGettable)ref ).getJComponent();
            
            // Add the space for bottom/right or center alignment of plain cells
            if (!(ref instanceof MBoxLayout) || ref instanceof MBoxCell) {
                if (isVert) {
                    if (vAlignAttr == ElementAttributes.VAlign.BOTTOM ||
                        vAlignAttr == ElementAttributes.VAlign.CENTER) {
                        thePanel.add(Box.createVerticalGlue());
                    }
                } else if (hAlignAttr == ElementAttributes.HAlign.RIGHT ||
                           hAlignAttr == ElementAttributes.HAlign.CENTER) {
                    thePanel.add(Box.createHorizontalGlue());
                }
            }
            
            if (isFirstElement) {
                isFirstElement = false;    // Don't need to add a gap before the first
            } else {
                if (isVert) {
                    thePanel.add(Box.createVerticalStrut(spacing));
                } else {
                    thePanel.add(Box.createHorizontalStrut(spacing));
                } 
            }
            
            // Add component, possibly in a scrolling panel
            if (cellHScroll == MBoxLayout.defaultCellHScroll &&
                cellVScroll == MBoxLayout.defaultCellVScroll) {
                thePanel.add(cellComponent);
            } else {
                // The JScrollPane constructor takes the vertical policy before the horizontal one.
                JScrollPane scrollingCell = new JScrollPane(cellComponent,
                                                            cellVScroll,
                                                            cellHScroll);
                thePanel.add(scrollingCell);
            } 
            
            // Add the space for top/left or center alignment of plain cells
            if (!(ref instanceof MBoxLayout) || ref instanceof MBoxCell) {
                if (isVert) {
                    if (vAlignAttr == ElementAttributes.VAlign.TOP ||
                        vAlignAttr == ElementAttributes.VAlign.CENTER) {
                        thePanel.add(Box.createVerticalGlue());
                    }
                } else if (hAlignAttr == ElementAttributes.HAlign.LEFT ||
                           hAlignAttr == ElementAttributes.HAlign.CENTER) {
                    thePanel.add(Box.createHorizontalGlue());
                }
            }
            
        }
        catch (Exception e) {
            // Any failure while adding a child, such as an unknown reference, is rethrown with its
            // message only.
            throw new LayoutException(e.getLocalizedMessage());
        }
    }
    
    public AbstractMLayout getLocalReference() {
        return this;
    }

    /*
     * This method is overriden to return this object's name or id property.
     */
    public String getParameter(String parName)
        throws ParameterNotFoundException, ParameterAccessException {
        String result = null;
        assert (parName != null);
        // Supports only "reference" and "name", matched case-insensitively; name falls back to
        // reference and then to "unknown".
        if (parName.equalsIgnoreCase("reference")) {
            result = getAttribute("reference");
        } else if (parName.equalsIgnoreCase("name")) {
            result = getAttribute("name");
            if (result == null || result == "") {
                result = getAttribute("reference");
                if (result == null || result == "") {
                    result = "unknown";
                }
            }
        } else {
            throw new ParameterNotFoundException(this, parName);
        }
        assert (result != null);
        if (result == null) {
            throw new ParameterAccessException(this, parName);
        } else {
            // The value is passed through XML cleaning before it is returned.
            return MapletContext.makeStringXMLClean(result);
        }

    }

   // Children are added in preVisit, so nothing is done here.
   public void postVisit(MapletXmlElement ref) {
    }

    // Child elements are added as they are visited.
    public void preVisit(MapletXmlElement ref)
        throws LayoutException {
        
        try {        
            
            // check to ensure ref is a valid MapletXmlElement
            if (ref == null) {
                // A null element is reported as a LayoutException instead of failing later on a
                // dereference.
                throw new LayoutException("Attempted to visit a null element.");
            }
            
            // Only direct children of this layout's element are added
            if (ref.getParentNode() != getElement()) {
                // Deeper descendants are also visited but return here without being added.
                return;
            }
            
            // Get the alignment for the child
            String cellHAlignAttrib = null;
            String cellVAlignAttrib = null;
            
            // The child's own halign overrides the inherited default. Both may be null, in which
            // case addElement uses centre.
            String halignAttrValue = ref.getAttribute("halign");
            if (ElementAttributes.isAttributeNonEmpty(halignAttrValue)) {
                cellHAlignAttrib = halignAttrValue;
            } else {
                cellHAlignAttrib = defaultCellHAlignAttrib;
            }
            
            String valignAttrValue = ref.getAttribute("valign");
            if (ElementAttributes.isAttributeNonEmpty(valignAttrValue)) {
                cellVAlignAttrib = valignAttrValue;
            } else {
                cellVAlignAttrib = defaultCellVAlignAttrib;
            }
            
            addElement(ref, cellHAlignAttrib, cellVAlignAttrib);
        }
        catch (Exception e) {
            throw new LayoutException(e.getLocalizedMessage());
        }
    }

    /**
     * This method is used to find the element name from the element type.
     * 
     * @return name string
     */
    public static String getAbbreviatedName() {
        return "BoxLayout";
    }

    /**
     * This method is used to find the element attributes.
     * 
     * @return attribute list
     */
    public static Attribute[] getAttributes() {
        // vertical defaults to false, so a plain BoxLayout is a row; halign and valign default to
        // centre.
        return new Attribute[] {
                new Attribute("background", // Name
                                            null, // Type
                                            null, // Value Type
                                            1, // Occurrence Count
                                            "Maplets:-Tools:-Attributes:-color", // Parameter
                                                                                 // Class
                                                                                 // Name
                                            null // Default Value
                ),
                new Attribute("border", // Name
                                            "truefalse", // Type
                                            null, // Value Type
                                            1, // Occurrence Count
                                            null, // Parameter Class Name
                                            "false" // Default Value
                ),
                new Attribute("caption", // Name
                                            null, // Type
                                            null, // Value Type
                                            1, // Occurrence Count
                                            "Maplets:-Tools:-Attributes:-string", // Parameter
                                                                                  // Class
                                                                                  // Name
                                            null // Default Value
                ),
                new Attribute("font", // Name
                                            null, // Type
                                            "IDREF", // Value Type
                                            1, // Occurrence Count
                                            "Maplets:-Tools:-Attributes:-font", // Parameter
                                                                                // Class
                                                                                // Name
                                            null // Default Value
                ),
                new Attribute("halign", // Name
                                            null, // Type
                                            "{identical(left), "
                                                    + "identical(center), "
                                                    + "identical(right), "
                                                    + "identical(none)}", // Value
                                                                          // Type
                                            1, // Occurrence Count
                                            null, // Parameter Class Name
                                            "center" // Default Value
                ),
                new Attribute("inset", // Name
                                            "nonnegint", // Type
                                            null, // Value Type
                                            1, // Occurrence Count
                                            null, // Parameter Class Name
                                            "5" // Default Value
                ),
                new Attribute("name", // Name
                                            null, // Type
                                            null, // Value Type
                                            1, // Occurrence Count
                                            null, // Parameter Class Name
                                            null // Default Value
                ),
                new Attribute("reference", // Name
                                            null, // Type
                                            "ID", // Value Type
                                            1, // Occurrence Count
                                            null, // Parameter Class Name
                                            null // Default Value
                ),
                new Attribute("valign", // Name
                                            null, // Type
                                            "{identical(top), "
                                                    + "identical(center), "
                                                    + "identical(bottom), "
                                                    + "identical(none)}", // Value
                                                                          // Type
                                            1, // Occurrence Count
                                            null, // Parameter Class Name
                                            "center" // Default Value
                ),
                new Attribute("vertical", // Name
                                            "truefalse", // Type
                                            null, // Value Type
                                            1, // Occurrence Count
                                            null, // Parameter Class Name
                                            "false" // Default Value
                ),
                new Attribute("visible", // Name
                                            "truefalse", // Type
                                            null, // Value Type
                                            1, // Occurrence Count
                                            null, // Parameter Class Name
                                            "true" // Default Value
                ) };
    }

    /**
     * This method is used to find the element content.
     * 
     * @return content
     */
    public static Content getContent() {
        return new Content() {
            public String[] getContentList() {
                return new String[] { "com.tallezo.maplets.elements.JComponentGettable" };
            }
        };
    }
    
    /**
     * <code>getMapleProcedure</code> returns a fully-qualified Maple
     * command.
     *
     * @return <code>String</code>.
     */
    public static String getMapleProcedure() {
        return "Maplets:-Tools:-Elements:-BoxLayout";
    }

}
