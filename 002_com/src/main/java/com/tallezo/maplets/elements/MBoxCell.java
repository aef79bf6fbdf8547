package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.LayoutException;
import com.tallezo.maplets.elements.util.ComponentDisposal;
import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.maplets.syntax.Content;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * An <code>MBoxCell</code> is an element that
 * forms the space in a box layout that can contain another
 * element's <code>JComponent</code>. It specifies how the element in the 
 * <code>BoxCell</code> is to be treated upon resizing.
 */
public class MBoxCell extends AbstractJComponentGettableMElement {
    
    // The single component that will fill the space.
    JComponent theComponent = null;   
    
    /**
     * Specifies the category name for this class when used with the
     * TalleZo Logging API
     */
    private static final String category = "maplets.elements.MBoxCell";
    
    /**
     * Creates a <code>JComponent</code> of the type that is required.
     * 
     * @return A <code>JComponent</code> of the type that is required.
     */
    public JComponent createJComponent() throws ComponentAccessException {
    
        Dimension locDim;
        String locRef;
        MapletElement e;
        String rs;
        
        e = null;
        
        // The component is built once and reused on later calls; dispose clears it so the next
        // call builds it again.
        if (theComponent == null) {
            try {
                //get the referenced element
                locRef = this.getAttribute("value"); //$NON-NLS-1$
                // With an empty or missing "value", the cell holds a transparent, empty JPanel and
                // acts only as a spacer.
                if (ElementAttributes.isAttributeNonEmpty(locRef)) {
                    e = this.getMapletContext().getElement(locRef);
                    // An unknown reference gives no element, fails this test, and ends in the
                    // LayoutException below.
                    if ((e instanceof JComponentGettable)) {
                        theComponent = ((JComponentGettable) e).getJComponent();
                    } else {
                        throw new LayoutException("BoxCell contains an element (" + locRef +  //$NON-NLS-1$
                                ") that cannot be placed in a layout.\n"  //$NON-NLS-1$
                                + "Please correct Maplet definition."); //$NON-NLS-1$
                    }
                
                    
                    
                } else {
                    theComponent = new JPanel();
                    theComponent.setOpaque(false);
                }
                // The fill caps keep the preferred size on the axis that is not filled. For
                // example, a preferred size of 80x20 with fill "horizontal" gives a maximum of
                // 32767x20, so BoxLayout can widen the cell but keeps it 20 high.
                locDim = theComponent.getPreferredSize();
                
                // get the possible sizes we can have
                Dimension verDim = new Dimension(locDim.width, Short.MAX_VALUE);
                Dimension horDim = new Dimension(Short.MAX_VALUE, locDim.height);
                Dimension bothDim = new Dimension(Short.MAX_VALUE,
                        Short.MAX_VALUE);

                // Find out what kind of resize they want
                rs = "none"; //$NON-NLS-1$
                // A missing or empty "fill" is treated as "none", which leaves the component's
                // maximum size unchanged.
                if ((ElementAttributes.isAttributeNonEmpty(this
                        .getAttribute("fill")))) { //$NON-NLS-1$
                    rs = this.getAttribute("fill"); //$NON-NLS-1$
                }

                // Set the resizing based on the fill attribute
                if (rs.equalsIgnoreCase("vertical")) { //$NON-NLS-1$
                    // The fill value is matched case-insensitively. Any other value also leaves
                    // the maximum size unchanged. The size is set on the referenced element's own
                    // component, not on a copy.
                    theComponent.setMaximumSize(verDim);
                } else if (rs.equalsIgnoreCase("horizontal")) { //$NON-NLS-1$
                    theComponent.setMaximumSize(horDim);
                } else if (rs.equalsIgnoreCase("both")) { //$NON-NLS-1$
                    theComponent.setMaximumSize(bothDim);
                }

                // Set the default alignment to center of the cell
                theComponent.setAlignmentX(Component.CENTER_ALIGNMENT);
                // BoxLayout uses these alignments across its axis, so a cell is centred in both a
                // row and a column.
                theComponent.setAlignmentY(Component.CENTER_ALIGNMENT);
                
            } catch (Exception ex) {
                // Every failure, including the LayoutException above, reaches the caller as a
                // ComponentAccessException that carries only the message.
                throw new ComponentAccessException(ex.getLocalizedMessage());
            }
        }

        return theComponent;
    }
    
    /**
     * Gets the name to be used for this element in Maple calls, if used, for example, in 
     * the <code>MapletContext.addElement</code> method.
     * 
     * @return The abbreviated name of this element.
     */
    public static String getAbbreviatedName() {
        return "BoxCell"; //$NON-NLS-1$
    }

    /**
     * Return the attribute specification for elements of this type.  
     *
     * @return the attribute specification for Maplet elements of this type.
     */
    public static Attribute[] getAttributes() {
        // The "fill" attribute defaults to "none" and both scroll attributes default to "never".
        // These are the values MBoxLayout treats as unwrapped cells.
        return new Attribute[] {
                new Attribute("fill","{identical(none), identical(horizontal), identical(vertical), identical(both)}",null,1,null,"none"),
                new Attribute("halign","{identical(left), identical(center), identical(right), identical(full)}",null,1,null,null),
                new Attribute("hscroll","{identical(always), identical(never), identical(as_needed)}",null,1,null,"never"),
                new Attribute("valign","{identical(top), identical(center), identical(bottom), identical(full)}",null,1,null,null),
                new Attribute("value",null,"IDREF",1,null,null),
                new Attribute("vscroll","{identical(always), identical(never), identical(as_needed)}",null,1,null,"never")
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
                // MBoxCell should only contain a JComponentGettable
                return new String[] {
                        "JComponentGettable" //$NON-NLS-1$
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
        return "Maplets:-Tools:-Elements:-BoxCell"; //$NON-NLS-1$
    }
    
    /* (non-Javadoc)
     * Remove our reference to theComponent when we are disposed of.
     * 
     * @see com.tallezo.maplets.elements.MapletElement#dispose()
     */
    public void dispose() {
    	// The null check lets dispose run more than once; after it, createJComponent builds a
    	// fresh component.
    	if (theComponent != null) {
    		ComponentDisposal.dispose(theComponent);
    		theComponent = null;
    	}
    	super.dispose();
    }
}
