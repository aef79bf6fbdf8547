package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.LayoutException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.maplets.syntax.Content;
import com.tallezo.maplets.xml.MapletXmlElement;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class MBorderLayout extends AbstractMLayout implements ParameterGettable {

    /**
     * These values equal the BorderLayout region strings, for example BorderLayout.CENTER, and are
     * passed straight to JPanel.add.
     */
    static final String CENTER = "Center";
    static final String EAST = "East";
    static final String NORTH = "North";
    static final String SOUTH = "South";
    static final String WEST = "West";
    /**
     * Per-region counts of children placed so far. Only getConstraint changes them, and only
     * upward; nothing in this class resets them.
     */
    private int center = 0;
    private int east = 0;
    private int north = 0;
    private int south = 0;
    private int west = 0;
    private static final String category = "maplets.elements.MBorderLayout";

    /**
     * Creates the element with a BorderLayout.
     */
    public MBorderLayout() {
        super();
        // initPanel creates a fresh BorderLayout again; that second instance is the one installed
        // on the panel, and the hgap and vgap casts rely on it.
        layout = new BorderLayout();
    }

    /**
     * Creates an object representing the JPanel associated with this element.
     * @return the JComponent as a JPanel.
     * @throws ComponentAccessException if the panel cannot be created or its
     * attributes cannot be set.
     */
    public JComponent createJComponent() throws ComponentAccessException {
        String attrscript;

        // The panel is built once, and later calls return the cached one. Any failure during the
        // build is rethrown as ComponentAccessException with the message only.
        if (thePanel == null) {
            try {
                super.createJComponent();

                attrscript = getAttribute( "hgap" );
                // A non-integer gap raises NumberFormatException, which the catch below wraps.
                if ( ElementAttributes.isAttributeNonEmpty( attrscript ) ) {
                    ((BorderLayout)layout).setHgap(Integer.parseInt( attrscript ));
                }

                attrscript = getAttribute( "vgap" );
                if ( ElementAttributes.isAttributeNonEmpty( attrscript ) ) {
                    ((BorderLayout)layout).setVgap(Integer.parseInt( attrscript ));
                }

                // Children are added after the gaps are set.
                processChildren();

            } catch (Exception e) {
                throw new ComponentAccessException(e.getLocalizedMessage());
            }
        }

        return thePanel;
    }

    /**
     * This method will initialize a JPanel whose layout is a BorderLayout
     */
    protected void initPanel() {
        thePanel = new JPanel();
        layout = new BorderLayout();
        thePanel.setLayout(layout);
    }

    public AbstractMLayout getLocalReference() {
        return this;
    }

    /**
     * Returns the value of the named parameter. The following parameters are
     * allowed: &lt;ul&gt;&lt;li&gt;name&lt;/li&gt;&lt;li&gt;reference&lt;/li&gt;&lt;/ul&gt;
     *
     * @param param A String containing the name of the parameter to be fetched.
     * @return The contents of the parameter, or "" if the parameter exists but
     * is empty.
     */
    public String getParameter(String param) throws ParameterNotFoundException, ParameterAccessException {
        String retval = null;
        assert param != null;

        if (param.equalsIgnoreCase("reference")) {
            retval = this.getAttribute("reference");
        } else if (param.equalsIgnoreCase("name")) {
            retval = this.getAttribute("name");
            if (retval == null || "".equals(retval)) {
                retval = this.getAttribute("reference");
                if (retval == null || "".equals(retval)) {
                    retval = "unknown";  //return 'unknown' as set property does not have a value
                }
            }
        } else {
            throw new ParameterNotFoundException(this, param);
        }
        assert retval != null;
        if (retval == null) {
            throw new ParameterAccessException(this, param);
        }

        return MapletContext.makeStringXMLClean(retval);
    }

    public void preVisit(MapletXmlElement elem) throws LayoutException {
        if (elem == null) {
            throw new LayoutException("Attempted to visit a null element.");
        }
        // The visitor also visits the layout's own element; it is skipped so that only children
        // are placed.
        if (elem == this.getElement()) {
            return;
        }
        addElement(elem);
    }

    public void postVisit(MapletXmlElement element) {
        //do nothing
    }

    /**
     * Adds the GridCell2 referenced by the element to the panel at its constraint.
     */
    private void addElement(MapletXmlElement element) throws LayoutException {
        try {
            // The region is counted before the reference is checked, so a rejected child still
            // counts toward its region.
            String constraint = element.getAttribute("constraint");
            constraint = getConstraint(constraint);

            String reference = element.getAttribute("reference");

            MapletElement elem = getMapletContext().getElement(reference);

            // Only GridCell2 elements can be placed. An unresolved reference also fails this test.
            if (!(elem instanceof MGridCell2)) {
                throw new LayoutException("Cannot add <" + element.getAttribute("reference") + "> to BorderLayout.");
            }
            JComponent child = ((MGridCell2) elem).getJComponent();

            // BorderLayout holds one component per region, so a later child in the same region
            // replaces the earlier one on screen.
            thePanel.add(child, constraint);
        } catch (Exception e) {
            throw new LayoutException(e.getLocalizedMessage());
        }
    }

    /**
     * Maps a constraint attribute value to the BorderLayout constraint and counts its use.
     */
    String getConstraint(String constraint) throws LayoutException {
        // Matching is case-sensitive and accepts only lower-case region names. Null and unknown
        // values throw. Because the check is ">= 1", each region accepts one child and the
        // second throws.
        if (constraint == null) {
            throw new LayoutException("Attribute 'constraint' cannot have the value <" + constraint + ">.");
        }
        if (constraint.equals("east")) {
            if (east >= 1) {
                throw new LayoutException("BorderLayout cannot have more than one GridCell2 with 'constraint'='east'.");
            }
            ++east;
            return EAST;
        } else if (constraint.equals("west")) {
            if (west >= 1) {
                throw new LayoutException("BorderLayout cannot have more than one GridCell2 with 'constraint'='west'.");
            }
            ++west;
            return WEST;
        } else if (constraint.equals("north")) {
            if (north >= 1) {
                throw new LayoutException("BorderLayout cannot have more than one GridCell2 with 'constraint'='north'.");
            }
            ++north;
            return NORTH;
        } else if (constraint.equals("south")) {
            if (south >= 1) {
                throw new LayoutException("BorderLayout cannot have more than one GridCell2 with 'constraint'='south'.");
            }
            ++south;
            return SOUTH;
        } else if (constraint.equals("center")) {
            if (center >= 1) {
                throw new LayoutException("BorderLayout cannot have more than one GridCell2 with 'constraint'='center'.");
            }
            ++center;
            return CENTER;
        } else {
            throw new LayoutException("Attribute 'constraint' cannot have the value <" + constraint + ">.");
        }
    }

    /**
     * Gets an abbreviated name for the element, suitable for reporting as a
     * part of the name of the element.
     *
     * @return The name of the element.
     */
    public static String getAbbreviatedName() {
        return "BorderLayout";
    }

    /**
     * This method returns a complete list of the valid attributes for this
     * element.
     * @return The array of valid attribute objects.
     */
    public static Attribute[] getAttributes() {
        String required = null;
        int quantity = 1;
        return new Attribute[]{
                    new Attribute("background", required, required, quantity, "Maplets:-Tools:-Attributes:-color", null),
                    new Attribute("border", "truefalse", required, quantity, required, "false"),
                    new Attribute("caption", required, required, quantity, "Maplets:-Tools:-Attributes:-string", null),
                    new Attribute("font", required, "IDREF", quantity, "Maplets:-Tools:-Attributes:-font", null),
                    new Attribute("inset", "nonnegint", required, quantity, required, "5"),
                    new Attribute("name", required, required, quantity, required, null),
                    new Attribute("reference", required, "ID", quantity, required, null),
                    new Attribute("visible", "truefalse", required, quantity, required, "true"),
                    new Attribute("hgap", "nonnegint", required, quantity, required, "0"),
                    new Attribute("vgap", "nonnegint", required, quantity, required, "0")
                };
    }

    /**
     * Returns the content object for this element, if there is one. A return
     * value of null means that the element is "empty".
     * @return the content list for this element, if there is one, or null
     * otherwise.
     */
    public static Content getContent() {
        Content mycontent = new Content() {

            public String[] getContentList() {
                // Only GridCell2 elements may appear as children, which matches the check in
                // addElement.
                return new String[]{
                            "com.tallezo.maplets.elements.MGridCell2",};
            }
        };

        return mycontent;
    }
}
