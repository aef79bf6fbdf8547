/*
 * Builds the Swing component for one cell of a box layout and caches it in theComponent, so
 * repeated createJComponent calls return the same instance until dispose clears it. If the "value"
 * attribute names another element, that element's component becomes the cell; otherwise the cell
 * is an empty transparent panel. The "fill" attribute sets a maximum size that lets BoxLayout
 * stretch the cell along the chosen axes, and the cell is centered on both axes. The static
 * methods describe the element's name, accepted attributes, allowed content and Maple procedure.
 */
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
  * This is a <code>BoxCell</code> element.
  */
public class MBoxCell extends AbstractJComponentGettableMElement {

    /**
     * Null before the first successful createJComponent and after dispose; while non-null,
     * createJComponent returns it unchanged.
     */
    JComponent theComponent = null;
  
    /**
     * Creates the JComponent.
     * @return the JComponent object
     * @throws ComponentAccessException
     */
    public JComponent createJComponent()
        throws ComponentAccessException
    {
        JComponent result = null;
    
        // Only the first call, or the first after dispose, runs the build below; later calls take
        // the else branch.
        if (theComponent == null) {
            try {
                MapletElement ref = null;
            
                String refName = getAttribute("value");
                // A missing or empty "value" skips the lookup and gives a blank placeholder cell.
                if (ElementAttributes.isAttributeNonEmpty(refName)) {
                    ref = getMapletContext().getElement(refName);
                    // A failed lookup that yields null also fails this instanceof test, so an
                    // unknown name raises the same LayoutException.
                    if (!(ref instanceof JComponentGettable)) {
                        throw new LayoutException(
                            "BoxCell contains an element (" + refName +
                            ") that cannot be placed in a layout.\n"
                            + "Please correct Maplet definition.");
                    }
                    theComponent = ((JComponentGettable)ref).getJComponent();
                } else {
                    theComponent = new JPanel();
                    theComponent.setOpaque(false);   // Make transparent by default
                }
                // The preferred size is read before any maximum is set, so the axes that are not
                // filled keep it as their limit while filled axes get Short.MAX_VALUE. For a
                // preferred size of 80x20 with fill "vertical", the maximum becomes 80x32767:
                // BoxLayout can grow the height but not the width.
                Dimension pref = theComponent.getPreferredSize();
                Dimension prefVert = new Dimension(pref.width, Short.MAX_VALUE);
                Dimension prefHoriz = new Dimension(Short.MAX_VALUE, pref.height);
                Dimension prefBoth = new Dimension(Short.MAX_VALUE, Short.MAX_VALUE);
                // When "fill" is absent, "none" or any unrecognised value, no branch below matches
                // and the maximum size is left as the component had it; the matching ignores case.
                String fill = "none";
                if (ElementAttributes.isAttributeNonEmpty(getAttribute("fill"))) {
                    fill = getAttribute("fill");
                }
                if (fill.equalsIgnoreCase("vertical")) {
                    theComponent.setMaximumSize(prefVert);
                } else if (fill.equalsIgnoreCase("horizontal")) {
                    theComponent.setMaximumSize(prefHoriz);
                } else if (fill.equalsIgnoreCase("both")) {
                    theComponent.setMaximumSize(prefBoth);
                }
                // Both alignments are set to center, so the cell lines up on the middle line in
                // either box direction.
                theComponent.setAlignmentX(Component.CENTER_ALIGNMENT);
                theComponent.setAlignmentY(Component.CENTER_ALIGNMENT);    
                result = theComponent;                         
            }
            catch (Exception e) {
                // Every failure, including the LayoutException above, is rethrown as a
                // ComponentAccessException carrying only its message, and theComponent may already
                // be set if the failure came after the assignment.
                throw new ComponentAccessException(
                    e.getLocalizedMessage()
                    );
            }
        } else {
            result = theComponent;
        }       
        
        return result;
    }
  
    /**
     * This method is used to find the element name from the element type.
     *
     * @return name string
     */
    public static String getAbbreviatedName() {
        return "BoxCell";
    }
  
    /**
     * This method is used to find the element attributes.
     *
     * @return attribute list
     */
    public static Attribute[] getAttributes() {
        // Only "fill" and "value" are read by this class. A box layout reads "halign", "valign",
        // "hscroll" and "vscroll" from this element's XML when it places the cell, so they are
        // declared here for validation.
        return new Attribute[] {
            new Attribute(
                "fill",                         // Name
                "{identical(none), identical(horizontal), "
                + "identical(vertical), identical(both)}",
                                                // Type
                null,                           // Value Type
                1,                              // Occurrence Count
                null,                           // Parameter Class Name
                "none"                          // Default Value
                ),
            new Attribute(
                "halign",                       // Name
                "{identical(left), identical(center), "
                + "identical(right), identical(full)}",                 // Type
                null,                           // Value Type
                1,                              // Occurrence Count
                null,                           // Parameter Class Name
                null                            // Default Value
                ),
            new Attribute(
                "hscroll",
                "{identical(always), identical(never), identical(as_needed)}",
                null,
                1,
                null,
                "never"
                ),
            new Attribute(
                "valign",                       // Name
                "{identical(top), identical(center), "
                + "identical(bottom), identical(full)}",    // Type
                null,                           // Value Type
                1,                              // Occurrence Count
                null,                           // Parameter Class Name
                null                            // Default Value
                ),
            new Attribute(
                "value",                        // Name
                null,                           // Type
                "IDREF",                        // Value Type
                1,                              // Occurrence Count
                null,                           // Parameter Class Name
                null                            // Default Value
                ),
            new Attribute(
                "vscroll",
                "{identical(always), identical(never), identical(as_needed)}",
                null,
                1,
                null,
                "never"
                )
        };
    }
  
    /**
     * This method is used to find the element content.
     *
     * @return content
     */
    public static Content getContent() {
        // The single content entry restricts children to JComponentGettable elements.
        return new Content() {
            public String[] getContentList() {
                return new String[] { "JComponentGettable" };
            }
        };
    }

    /**
     * <code>getMapleProcedure</code> returns a fully-qualified Maple
     * command.
     *
     * @return a <code>String</code> value
     */
    public static String getMapleProcedure() {
        return "Maplets:-Tools:-Elements:-BoxCell";
    }

    /**
     * <code>dispose</code> disposes of the component. 
     *
     */
    public void dispose() {
        // Clearing the cache after disposal lets a later createJComponent build a new component
        // instead of returning the disposed one.
        if (theComponent != null) {
            ComponentDisposal.dispose(theComponent);
            theComponent = null;
        }
        super.dispose();
    }
}
