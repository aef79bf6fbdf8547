package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.LayoutException;
import com.tallezo.maplets.elements.util.ComponentDisposal;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * A cell of a box layout.  It holds the component of the element that it
 * references and sets how far that component may stretch.
 */
public class MBoxCell
        extends AbstractJComponentGettableMElement {

    // The component of the element that this cell holds.
    JComponent component2 = null;

    /**
     * Build the component on the first call and return it.
     */
    public JComponent createComponent()
            throws ComponentAccessException {

        // The component is built once; later calls return it until dispose() clears it.
        if (component2 == null) {

            try {

                // Read the referenced element.
                String elementRef = resolveValue("value");
                // "value" names the element to hold. If it is unset, the cell holds an empty
                // placeholder panel.
                if (ElementAttributes.isSet(elementRef)) {

                    // Add the element to the box cell.  If the element is not
                    // a JComponent, throw an exception.
                    MapletElement element = getMaplet().getElement(elementRef);
                    if (element instanceof JComponentGettable) {
                        JComponentGettable contentElement = (JComponentGettable) element;
                        // The cell holds the referenced element's own component, so the size and
                        // alignment settings below change that component.
                        component2 = contentElement.getComponent();

                    } else {

                        // An element without a JComponent cannot be placed
                        // in the layout, so the Maplet is rejected.
                        throw new LayoutException(
                                "BoxCell contains an element (" + elementRef +
                                ") that cannot be placed in a layout.\n" +
                                "Please correct Maplet definition.");
                    }

                } else {

                    // An empty BoxCell holds a JPanel with a transparent
                    // background.
                    component2 = new JPanel();
                    // Non-opaque, so the parent's background shows through the empty cell.
                    component2.setOpaque(false);
                }

                // Limit the maximum size according to the fill attribute.
                Dimension preferred = component2.getPreferredSize();
                // Short.MAX_VALUE is the usual Swing "unbounded" size; it leaves room to add sizes
                // without int overflow.
                Dimension loose = new Dimension(preferred.width, Short.MAX_VALUE);
                Dimension longCyl = new Dimension(Short.MAX_VALUE, preferred.height);
                Dimension giant = new Dimension(Short.MAX_VALUE, Short.MAX_VALUE);

                // Prepare the appropriate setting.
                String attrValue = "none";
                // An absent fill, "none", or an unknown value leaves the component's maximum size
                // as it was.
                if (ElementAttributes.isSet(resolveValue("fill"))) {
                    attrValue = resolveValue("fill");
                }

                // Set the range of scaling that is valid for a given fill.
                if (attrValue.equalsIgnoreCase("vertical")) {
                    // For example, a preferred size of 120x30 gives a maximum of 120x32767, so
                    // only the height can grow.
                    component2.setMaximumSize(loose);
                } else if (attrValue.equalsIgnoreCase("horizontal")) {
                    component2.setMaximumSize(longCyl);
                } else if (attrValue.equalsIgnoreCase("both")) {
                    component2.setMaximumSize(giant);
                }

                // Align the component along the center line.
                component2.setAlignmentX(Component.CENTER_ALIGNMENT);
                // Both axes are centred, so the cell lines up the same way in rows and in columns.
                component2.setAlignmentY(Component.CENTER_ALIGNMENT);

            } catch (Exception e) {
                throw new ComponentAccessException(e.getLocalizedMessage());
            }
        }
        return component2;
    }

    /**
     * Evicts the contents of the BoxCell.
     */
    public void dispose() {

        // Get rid of the JComponent that we have saved.
        if (component2 != null) {
            // The field is cleared so that a later createComponent builds the cell afresh.
            ComponentDisposal.dispose(component2);
            component2 = null;
        }

        // Let the superclass clean up.
        super.dispose();
    }
}
