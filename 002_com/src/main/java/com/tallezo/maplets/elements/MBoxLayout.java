package com.tallezo.maplets.elements;

import com.tallezo.debug.Debug;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.LayoutException;
import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.maplets.syntax.Content;
import com.tallezo.util.Logger;

import java.awt.Component;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.w3c.dom.Element;

/**
 * An <code>MBoxLayout</code> is a box layout whose contained
 * elements are placed either horizontally or vertically, depending
 * on the <code>vertical</code> attribute.  An element is wrapped in a
 * <code>JScrollPane</code> when its cell asks for scroll bars.
 */
public class MBoxLayout extends AbstractMLayout 
    implements ParameterGettable, ParameterSettable {
    
    /**
     * Specifies the category name for this class when used with the
     * TalleZo Logging API
     */
    private static final String category = "maplets.elements.MBoxLayout";
    
    //default scroll values for the cells
    protected static final int defaultCellHScroll = JScrollPane.HORIZONTAL_SCROLLBAR_NEVER;
    /**
     * A cell is wrapped in a JScrollPane only when its policies differ from these NEVER defaults.
     */
    protected static final int defaultCellVScroll = JScrollPane.VERTICAL_SCROLLBAR_NEVER;
    //the values the cells will get assigned at construction
    protected int cellHScroll;
    /**
     * These hold the scroll policies of the element being added. They are overwritten for every
     * element in addElement.
     */
    protected int cellVScroll;   
    //the default alignments on the cells
    protected String defaultCellHAlignAttrib;
    /**
     * These come from this box's own halign and valign. A parent box that holds this one as a
     * child overwrites them in addElement.
     */
    protected String defaultCellVAlignAttrib;
    //a flag to note whether the layout operates vertically or horizontally
    protected boolean isVert = false;    
    //this is the spacing to be placed between elements
    protected int spacing = 5;
    //whether the next element added is the first one in the box
    private boolean isFirstElement = true;
    
    /**
     * Creates and returns a <code>JComponent</code> for this element.
     * 
     * @return The created <code>JComponent</code>.
     */
    public JComponent createJComponent() throws ComponentAccessException
    {
        String locVert, defaultInset, alignH, alignV;
        
        // The panel is built only once; later calls return the existing panel.
        if (thePanel == null) {           
            Logger.info(MBoxLayout.category, "Layout started JComponent creation.");
            try {
                locVert = null;
                defaultInset = null;
                alignH = null;
                alignV = null;

                //find out if we're going to lay out vertically or
                //horizontally
                locVert = this.getAttribute("vertical");
                // The "vertical" attribute overrides the constructor's axis choice, such as
                // MBoxColumn's, only when it is non-empty.
                if (ElementAttributes.isAttributeNonEmpty(locVert)) {
                    isVert = ElementAttributes.stringToBoolean(locVert, false);
                }
      
                // determine the spacing on the box elements
                defaultInset = this.getAttribute("spacing");
                if (ElementAttributes.isAttributeNonEmpty(defaultInset)) {
                    // A non-numeric spacing makes parseInt throw, and the error reaches the caller
                    // as a ComponentAccessException.
                    spacing = Integer.parseInt(defaultInset);
                }
                
                //check for default alignments
                alignH = this.getAttribute("halign");
                if (ElementAttributes.isAttributeNonEmpty(alignH)) {
                    defaultCellHAlignAttrib = alignH;
                } 
                alignV = this.getAttribute("valign");
                if (ElementAttributes.isAttributeNonEmpty(alignV)) {
                    defaultCellVAlignAttrib = alignV;
                }
        
                // isVert has to be settled before this call, because initPanel reads it to choose
                // the BoxLayout axis.
                super.createJComponent();
        
                // put a glue resizing bar across the layout axis
                // at the start of the JPanel
                if (isVert) {
                    MHorizontalGlue horGlue = new MHorizontalGlue();

                    // The glue is inserted at index 0 across the layout axis, so it sits ahead of
                    // anything already added. A column gets horizontal glue and a row gets
                    // vertical glue.
                    thePanel.add(horGlue.getJComponent(), 0);
                } else {
                    MVerticalGlue verGlue = new MVerticalGlue();

                    thePanel.add(verGlue.getJComponent(), 0);
                }
            } catch (Exception ex) {
                Logger.info(MBoxLayout.category, ex.toString());
                throw new ComponentAccessException(ex.getLocalizedMessage());
            }
        }

        return thePanel;
    }
    
    /**
     * Initialize the <code>JPanel</code> object for the <code>MBoxLayout</code>.
     *
     */
    protected void initPanel() {
        // BoxLayout takes its target container when it is created, so the panel must exist first.
        // The same panel then receives the layout.
        thePanel = new JPanel();
        
        //determine which axis the BoxLayout should lay out on
        layout = new BoxLayout(thePanel, isVert ? BoxLayout.Y_AXIS : BoxLayout.X_AXIS); 
        thePanel.setLayout(layout);
    }
    
    /**
     * Adds this element to the <code>JPanel</code> with the given 
     * attributes.
     * 
     * @param e Element to be added.
     * @param hAttributeAttrib The horizontal alignment for the element.
     * @param vAttributeAttrib The vertical alignment for the element.
     */
    protected void addElement(Element e, String hAttributeAttrib,
            String vAttributeAttrib) throws LayoutException {
            
            String reference = null;
            JComponent element;

            MapletElement obj;

            String attrib = null;
            
            ElementAttributes.HAlign locHAttrib;
            ElementAttributes.VAlign locVAttrib;
            
            reference = null;
            obj = null;
           
                  
            try {
                // get reference to element
                reference = e.getAttribute("reference"); //$NON-NLS-1$
                // A nested box gets this cell's alignments (the block below) before its JComponent
                // is requested further down. An unknown reference gives no element and fails the
                // JComponentGettable check.
                obj = this.getMapletContext().getElement(reference);

                // these are for sub-boxes within boxes
                // they will pull their default cell alignment
                // from the parent box
                if (obj instanceof MBoxLayout) {
                    ((MBoxLayout) obj).defaultCellHAlignAttrib = 
                            hAttributeAttrib;
                    ((MBoxLayout) obj).defaultCellVAlignAttrib = 
                            vAttributeAttrib;
                }
     
                // find out the scrolling policies
                attrib = e.getAttribute("hscroll");
                if (ElementAttributes.isAttributeNonEmpty(attrib)) {
                    // An unrecognised scroll value falls back to the NEVER default that is passed
                    // in.
                    cellHScroll = 
                            ElementAttributes.stringToHScroll(attrib, 
                                    defaultCellHScroll);
                } else {
                    cellHScroll = defaultCellHScroll;
                }

                attrib = e.getAttribute("vscroll");
                if (ElementAttributes.isAttributeNonEmpty(attrib)) {
                    cellVScroll = 
                            ElementAttributes.stringToVScroll(attrib, 
                                    defaultCellVScroll);
                } else {
                    cellVScroll = defaultCellVScroll;
                }

                // find out the default cell alignment
                if (ElementAttributes.isAttributeNonEmpty(hAttributeAttrib)) {
                    locHAttrib = 
                            ElementAttributes.stringToHAlign(hAttributeAttrib);
                } else {
                    // A missing alignment means the element is centred.
                    locHAttrib = ElementAttributes.HAlign.CENTER;
                }

                if (ElementAttributes.isAttributeNonEmpty(vAttributeAttrib)) {
                    locVAttrib = 
                            ElementAttributes.stringToVAlign(vAttributeAttrib);
                } else {
                    locVAttrib = ElementAttributes.VAlign.CENTER;
                }

                // the element inside the box must supply a JComponent
                Debug.assertion(obj instanceof JComponentGettable);
                // Anything that cannot supply a JComponent, including a missing element, stops the
                // add with a LayoutException.
                if (obj instanceof JComponentGettable) {                    
                    element = ((JComponentGettable) obj).getJComponent();
                } else {
                    throw new LayoutException(
                            "Cannot add element "  //$NON-NLS-1$
                            + e.getNodeName()
                            + " to BoxLayout."); //$NON-NLS-1$
                }

                Debug.assertion(element instanceof Component);
                
                // Do special alignment operations if the object is not
                // another box
                // or if it is a box cell
                if (!(obj instanceof MBoxLayout) || obj instanceof MBoxCell ) {
                    // Nested boxes get no alignment glue. Only alignment along the layout axis
                    // matters: a column uses valign and a row uses halign. Glue before the element
                    // pushes it toward the end (BOTTOM or RIGHT). Glue after it pushes it toward
                    // the start (TOP or LEFT). CENTER gets glue on both sides. Any other value,
                    // such as "full" or "none", gets no glue and sits flush. Free space is shared
                    // among all glue in the box.
                    if (isVert) {
                        if (locVAttrib == ElementAttributes.VAlign.BOTTOM 
                                || locVAttrib == ElementAttributes.VAlign.CENTER) {
                            thePanel.add(Box.createVerticalGlue());
                        }
                    } else {
                        if (locHAttrib == ElementAttributes.HAlign.RIGHT 
                            || locHAttrib == ElementAttributes.HAlign.CENTER) {
                            thePanel.add(Box.createHorizontalGlue());
                        }
                    }
                }    
                
                // add a strut between elements for the spacing
                if (isFirstElement) {
                    // Struts go only between elements. For example, three elements with spacing 5
                    // get two 5-pixel struts, and each strut is added after the element's leading
                    // glue.
                    isFirstElement = false;
                } else {
                    if (isVert) {                        
                        thePanel.add(Box.createVerticalStrut(this.spacing));                        
                    } else {
                        thePanel.add(Box.createHorizontalStrut(this.spacing));
                    }
                }
                
                // finally add the element
                if (cellHScroll == defaultCellHScroll 
                		&& cellVScroll == defaultCellVScroll) { 
                    thePanel.add(element);
                } else {
                    JScrollPane scrollPane = 
                            new JScrollPane(element, cellVScroll, cellHScroll);
                    thePanel.add(scrollPane);
                }
                
                // do special alignment op for the end again
                
                // Do special alignment operations if the object is not
                // another box
                // or if it is a box cell
                if (!(obj instanceof MBoxLayout) || obj instanceof MBoxCell ) {
                    if (isVert) {
                        if (locVAttrib == ElementAttributes.VAlign.TOP
                                || locVAttrib == ElementAttributes.VAlign.CENTER) {
                            thePanel.add(Box.createVerticalGlue());
                        }
                    } else {
                        if (locHAttrib == ElementAttributes.HAlign.LEFT 
                            || locHAttrib == ElementAttributes.HAlign.CENTER) {
                            thePanel.add(Box.createHorizontalGlue());
                        }
                    }                    
                }
            } catch (Exception ex) {
                // Any failure reaches the caller as a LayoutException that keeps only the message.
                throw new LayoutException(ex.getLocalizedMessage());
            }            
    }
    
    /**
     * Gets a reference to this object.  
     * This method should be overridden by derived classes that are MLayout
     * components so that they return their <code>this</code> pointer.
     * 
     * @return A (<code>this</code>) reference to this layout object.
     */
    public AbstractMLayout getLocalReference() {
        return this;
    }
    
    /**
     * Meant to set parameters for the <code>MLAyout</code>, but does nothing
     * in <code>MBoxLayout</code>.
     * 
     * @param key Unused.
     * @param value Unused
     */
    public void setParameter(String key, String value) {
    }

    /**
     * Meant to get parameters from the <code>MLAyout</code>, but does nothing
     * in <code>MBoxLayout</code>.
     * 
     * @param key Unused.
     */
    public String getParameter(String key) {
        // The result is the empty string for every key.
        return ""; //$NON-NLS-1$
    }
    
    /**
     * This method is called by the rendering agent first before the Element 
     * visit. Apply special treatment to the element on visiting.
     * 
     * @param source      the Element underlying the object to visit.
     *
     * @throws LayoutException
     */
    public void preVisit(Element source) throws LayoutException {
        
        try {
            String halignAttrib = null;
            String valignAttrib = null;
            String hAttributeAttrib = null;
            String vAttributeAttrib = null;
            
            if (source == null) {
                throw new LayoutException("Attempted to visit a null element.");
            }
            
            Logger.info(MBoxLayout.category, 
                            this.getAbbreviatedName() + " processing " + 
                            source.getNodeName() + ".");
   
            // Only direct children of this layout's element are added. Any other node is skipped.
            if (source.getParentNode() != this.getElement()) {
                // The parent node doesn't match, don't perform pre-visit
                // processing.
                return;
            }
            
            // See if there are any override cell alignments
            halignAttrib = source.getAttribute("halign");
            if (ElementAttributes.isAttributeNonEmpty(halignAttrib)) {
                hAttributeAttrib = halignAttrib;
            } else {
                // A child's own non-empty halign wins. Otherwise the box default is used, and if
                // that is null, addElement centres the element.
                hAttributeAttrib = this.defaultCellHAlignAttrib;
            }
            
            valignAttrib = source.getAttribute("valign");
            if (ElementAttributes.isAttributeNonEmpty(valignAttrib)) {
                vAttributeAttrib = valignAttrib;
            } else {
                vAttributeAttrib = this.defaultCellVAlignAttrib;
            }
                       
            //add the element
            addElement(source, hAttributeAttrib, vAttributeAttrib);
                        
            Logger.info(MBoxLayout.category, 
                    this.getAbbreviatedName() + " processing " + 
					source.getNodeName() + " finished.");
        } catch (Exception e) { 
            throw new LayoutException(e.getLocalizedMessage());
        }
    }
    
    /**
     * Gets the name to be used for this element in Maple calls, if used, for example, in 
     * the <code>MapletContext.addElement</code> method.
     * 
     * @return The abbreviated name of this element.
     */
    public static String getAbbreviatedName() {
        return "BoxLayout"; //$NON-NLS-1$
    }

    /**
     * Return the attribute specification for elements of this type.  
     *
     * @return the attribute specification for Maplet elements of this type.
     */
    public static Attribute[] getAttributes() {
        return new Attribute[] {
                new Attribute("background",null,null,1,"Maplets:-Tools:-Attributes:-color",null),
                new Attribute("border","truefalse",null,1,null,"false"),
                new Attribute("caption",null,null,1,"Maplets:-Tools:-Attributes:-string",null),
                new Attribute("font",null,"IDREF",1,"Maplets:-Tools:-Attributes:-font",null),
                new Attribute("halign",null,"{identical(left), identical(center), identical(right), identical(none)}",1,null,"center"),
                new Attribute("inset","nonnegint",null,1,null,"5"),
                new Attribute("reference",null,"ID",1,null,null),
                new Attribute("valign",null,"{identical(top), identical(center), identical(bottom), identical(none)}",1,null,"center"),
                new Attribute("vertical","truefalse",null,1,null,"false"),
                new Attribute("visible","truefalse",null,1,null,"true")
        };
    }
    
    /**
     * Return the definition of the structural content that is required for Maplet elements of this type.
     * This structural content defines elements in the Maplets content model that are required to be
     * the child of an element of this type.
     *
     * @return the definition of the structural content that is required to be the child of a Maplet of 
     * this type.
     */
    public static Content getContent() {
        return new Content() {
            public String[] getContentList() {
                return new String[] {
                        "com.tallezo.maplets.elements.JComponentGettable" //$NON-NLS-1$
                };
            }
        };
    }
    
    /**
     * Gets the Maple procedure name to be used for this element.
     * Override this to register the element with a different name.
     * 
     * @return The Maple procedure name.
     */
    public static String getMapleProcedure() {
        return "Maplets:-Tools:-Elements:-BoxLayout"; //$NON-NLS-1$
    }
}
