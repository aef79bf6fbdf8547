package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.LayoutException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.xml.MapletXmlElement;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Places MGridCell2 children in the five BorderLayout regions, chosen by each child's "constraint"
 * attribute.
 */
public class MBorderLayout extends AbstractMLayout implements ParameterGettable {

    // Track the number of children elements so far, in each region.
    private int centerCount = 0;
    /**
     * The counters are never reset in this class and keep counting across every child added.
     */
    private int eastCount = 0;
    private int northCount = 0;
    private int southCount = 0;
    private int westCount = 0;

    public MBorderLayout() {
        layoutManager = new BorderLayout();
    }

    /**
     * Get the JComponent that this element builds upon.
     * The component is built on the first call.
     *
     * @return the JComponent represented by this layout.
     */
    public JComponent createComponent() throws ComponentAccessException {

        // Do not do anything if this component has already been built.
        if (panel == null) {

            try {

                // Build the JPanel, with a BorderLayout manager.
                super.createComponent();

                // Set the hgap, if possible.
                String attrValue = resolveValue("hgap");
                if (ElementAttributes.isSet(attrValue)) {
                    ((BorderLayout) layoutManager).setHgap(Integer.parseInt(attrValue));
                }

                // Set the vgap, if possible.
                attrValue = resolveValue("vgap");
                // The casts rely on layoutManager being a BorderLayout, as both the constructor
                // and prepareLayout set it.
                if (ElementAttributes.isSet(attrValue)) {
                    ((BorderLayout) layoutManager).setVgap(Integer.parseInt(attrValue));
                }

                // Recurse over all of the children.
                layoutChildren();

            } catch (Exception e) {
                // Any failure, including non-numeric hgap or vgap text, reaches the caller as
                // ComponentAccessException.
                throw new ComponentAccessException(e.getLocalizedMessage());
            }
        }
        // Later calls return the same panel without re-reading the attributes.
        return panel;
    }

    /**
     * Create the panel with a new BorderLayout.
     */
    protected void prepareLayout() {
        panel = new JPanel();
        layoutManager = new BorderLayout();
        panel.setLayout(layoutManager);
    }

    /**
     * @return this layout.
     */
    public AbstractMLayout getLayoutElement() {
        return this;
    }

    /**
     * Retrieve the value for a parameter of this element.
     *
     * @param attrName Name of parameter to be retrieved.
     */
    public String getParameter(String attrName)
            throws ParameterNotFoundException, ParameterAccessException {

        assert (attrName != null);

        // Retrieve the value for each allowed parameter.
        String value = null;
        if (attrName.equalsIgnoreCase("reference")) {
            value = resolveValue("reference");
        } else if (attrName.equalsIgnoreCase("name")) {

            // Supply a default name for self-identification.
            value = resolveValue("name");
            if (value == null || value == "") {
                value = resolveValue("reference");
                if (value == null || value == "") {
                    value = "unknown";
                }
            }

        } else {
            throw new ParameterNotFoundException(this, attrName);
        }

        // We need to return a value.
        assert (value != null);
        if (value == null) {
            throw new ParameterAccessException(this, attrName);
        }
        return MapletContext.escapeXml(value);
    }

    /**
     * Visit a child element and add it to this layout.
     */
    public void loadXml(MapletXmlElement xmlElement)
            throws LayoutException {

        // Do not allow empty children.
        if (xmlElement == null) {
            throw new LayoutException("Attempted to visit a null element.");
        }

        // If this is ourselves, return immediately.
        if (xmlElement == getXmlElement()) {
            // The traversal also visits this layout's own element; skipping it keeps the layout
            // from adding itself.
            return;
        }

        // Otherwise add the child to this borderlayout.
        addChild(xmlElement);
    }

    /**
     * Nothing to do after visiting an element.
     */
    public void updateXml(MapletXmlElement element) {
        // Do nothing.
    }

    /**
     * Add a child to the appropriate location in this BorderLayout,
     * assuming that the constraint attribute is set correctly.
     */
    private void addChild(MapletXmlElement child)
            throws LayoutException {

        try {

            // Read the constraint on the MapletElement.
            String constraint = child.getAttribute("constraint");
            // The constraint is checked and counted before the referenced element is checked, so a
            // rejected child still uses up a slot in its region.
            constraint = toConstraint(constraint);

            // Locate the component that is represented by the MapletXmlElement.
            String elementRef = child.getAttribute("reference");
            MapletElement element = getMaplet().getElement(elementRef);
            // Only MGridCell2 is accepted; other component-bearing elements are rejected.
            if (element instanceof MGridCell2) {

                // Add the MGridCell2's component to the JPanel, using the correct
                // constraint.
                MGridCell2 cellElement2 = (MGridCell2) element;
                JComponent childComponent = cellElement2.getComponent();
                panel.add(childComponent, constraint);

            } else {

                // Throw an exception if we are trying to insert something that
                // cannot be added to the layout.
                throw new LayoutException(
                        "Cannot add <" + child.getAttribute("reference") + "> to BorderLayout.");

            }
        } catch (Exception e) {
            // Rewrapping keeps only the message, including for LayoutExceptions thrown above.
            throw new LayoutException(e.getLocalizedMessage());
        }
    }

    /**
     * Convert the constraint attribute value into the corresponding
     * BorderLayout constraint.
     */
    String toConstraint(String alignment)
            throws LayoutException {

        // Values match case-sensitively, so "East" is rejected.
        if (alignment == null) {
            throw new LayoutException("Attribute 'constraint' cannot have the value <" + alignment + ">.");
        }

        // Convert the constraint into a BorderLayout constant.
        if (alignment.equals("east")) {

            // Make sure that we continue to be allowed to add children.
            if (eastCount >= 2) {
                throw new LayoutException("BorderLayout cannot have more than one GridCell2 with 'constraint'='east'.");
            }

            // A region is counted only when its value is accepted.
            eastCount++;
            return BorderLayout.EAST;

        } else if (alignment.equals("west")) {

            // Make sure that we continue to be allowed to add children.
            if (westCount >= 2) {
                throw new LayoutException("BorderLayout cannot have more than one GridCell2 with 'constraint'='west'.");
            }

            westCount++;
            return BorderLayout.WEST;

        } else if (alignment.equals("north")) {

            // Make sure that we continue to be allowed to add children.
            if (northCount >= 2) {
                throw new LayoutException("BorderLayout cannot have more than one GridCell2 with 'constraint'='north'.");
            }

            northCount++;
            return BorderLayout.NORTH;

        } else if (alignment.equals("south")) {

            // Make sure that we continue to be allowed to add children.
            if (southCount >= 2) {
                throw new LayoutException("BorderLayout cannot have more than one GridCell2 with 'constraint'='south'.");
            }

            southCount++;
            return BorderLayout.SOUTH;

        } else if (alignment.equals("center")) {

            // Make sure that we continue to be allowed to add children.
            if (centerCount >= 2) {
                throw new LayoutException("BorderLayout cannot have more than one GridCell2 with 'constraint'='center'.");
            }

            centerCount++;
            return BorderLayout.CENTER;

        } else {
            throw new LayoutException("Attribute 'constraint' cannot have the value <" + alignment + ">.");
        }
    }
}
