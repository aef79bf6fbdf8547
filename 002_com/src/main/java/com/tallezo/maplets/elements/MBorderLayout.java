/*
 * Lays out GridCell2 children in a Swing BorderLayout panel. createJComponent builds the panel
 * once, applies the optional hgap and vgap attributes and then processes the children, which
 * drives preVisit for each visited element; preVisit adds every element except the layout's own,
 * using the element's constraint attribute to pick a region. Per-region counters in getConstraint
 * are layout state that grows with every added child and limits how many children each region may
 * take.
 */
package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.LayoutException;
import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.maplets.syntax.Content;
import com.tallezo.util.Logger;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

import org.w3c.dom.Element;

public class MBorderLayout extends AbstractMLayout {
    
    /**
     * These strings equal the values of BorderLayout's own region constants, so they can be passed
     * directly to JPanel.add.
     */
    static final String CENTER = "Center"; 
    static final String EAST = "East"; 
    static final String NORTH = "North"; 
    static final String SOUTH = "South"; 
    static final String WEST = "West"; 

    private int hgap;
    private int vgap;

    /**
     * Counters for children already placed in each region; this class only increments them, so
     * they count across the whole life of this layout.
     */
    private int center = 0;
    private int east = 0;
    private int north = 0;
    private int south = 0;
    private int west = 0;

    private static final String category = "maplets.elements.MBorderLayout";

    public MBorderLayout() {
        super();
        // A BorderLayout is created here, and initPanel replaces it with a fresh one when the
        // panel is built.
        this.layout = new BorderLayout();
    }

    public JComponent createJComponent() throws ComponentAccessException {
        // The panel is built only on the first call; later calls return the existing panel without
        // processing the children again.
        if (thePanel == null) {
            Logger.info(category, "Layout started JComponent creation.");
            try {
                super.createJComponent();
    
                // Gaps are set after the superclass creation step, on whichever BorderLayout
                // this.layout holds at that point.
                String hgapString = getAttribute("hgap");
                if (ElementAttributes.isAttributeNonEmpty(hgapString)) {
                    ((BorderLayout)(this.layout)).setHgap(Integer.parseInt(hgapString));
                }
                
                String vgapString = getAttribute("vgap");
                if (ElementAttributes.isAttributeNonEmpty(vgapString)) {
                    ((BorderLayout)(this.layout)).setVgap(Integer.parseInt(vgapString));
                }
                
                // now it's time to deal with children
                this.processChildren();    
            } 
            catch (Exception e) {
                // Any failure, including a NumberFormatException from a non-numeric gap or a
                // LayoutException from a child, becomes a ComponentAccessException.
                Logger.info(category, e.toString());
                throw new ComponentAccessException(e.getLocalizedMessage());
            }
        }
        return thePanel;
    }
    
    
    protected void initPanel() {
        thePanel = new JPanel();
        layout = new BorderLayout();
        thePanel.setLayout(layout);
    }

    public AbstractMLayout getLocalReference() {
        return this;
    }
    
    /**
     * Called for each visited element; every element other than this
     * layout's own element is added to the panel.
     * 
     * @param node the visited element
     * 
     * @throws LayoutException thrown if the element is null or cannot be added.
     */
    public void preVisit(Element node) throws LayoutException {
        if (node == null)
            throw new LayoutException("Attempted to visit a null element.");
        // The traversal also visits this layout's own element, recognised by reference equality,
        // and it must not be added to its own panel.
        if (node == this.getElement())
            return;
        
        // add the element to the JComponent of the layout
        this.addElement(node);
    }
    
    /**
     * Called when an <code>Element</code> object needs to be added
     * to the <code>JComponent</code> of the layout.
     * 
     * @param element non-null
     * 
     * @throws LayoutException thrown if the method fails.
     */
    private void addElement(Element element) throws LayoutException {
        try {
            JComponent component = null;
            // The region is resolved before the element type is checked, so a rejected child still
            // counts toward its region's limit.
            String constraint = this.getConstraint(element.getAttribute("constraint"));
            String id = element.getAttribute("reference");
            MapletElement me = this.getMapletContext().getElement(id);
    
            // Only GridCell2 elements can be placed; anything else, including a reference that
            // resolves to nothing, is rejected with a LayoutException.
            if (me instanceof MGridCell2) {
                component = ((MGridCell2)me).getJComponent();
            }
            else
                throw new LayoutException("Cannot add <" + element.getAttribute("reference") + "> to BorderLayout.");
    
            thePanel.add(component, constraint);
        }
        catch (Exception e) {
            // Every failure, including the region errors from getConstraint, is rethrown as a
            // LayoutException that keeps only the message.
            throw new LayoutException(e.getLocalizedMessage());
        }
    }

    /**
     * Region names must be lower case: east, west, north, south or center; East or a null value
     * throws LayoutException. Each name checks its counter against the limit before incrementing
     * it, so once the limit is reached further children for that region are refused.
     */
    String getConstraint(String constraint) throws LayoutException {
        if (constraint == null)
            throw new LayoutException("Attribute \'constraint\' cannot have the value <" + constraint + ">.");

        if (constraint.equals("east")) {
            if (east >= 2)
                throw new LayoutException("BorderLayout cannot have more than one GridCell2 with \'constraint\'=\'east\'.");
            else
                east++;
            return EAST;
        }
        if (constraint.equals("west")) {
            if (west >= 2)
                throw new LayoutException("BorderLayout cannot have more than one GridCell2 with \'constraint\'=\'west\'.");
            else
                west++;
            return WEST;
        }
        if (constraint.equals("north")) {
            if (north >= 2)
                throw new LayoutException("BorderLayout cannot have more than one GridCell2 with \'constraint\'=\'north\'.");
            else
                north++;
            return NORTH;
        }
        if (constraint.equals("south")) {
            if (south >= 2)
                throw new LayoutException("BorderLayout cannot have more than one GridCell2 with \'constraint\'=\'south\'.");
            else
                south++;
            return SOUTH;
        }
        if (constraint.equals("center")) {
            if (center >= 2)
                throw new LayoutException("BorderLayout cannot have more than one GridCell2 with \'constraint\'=\'center\'.");
            else
                center++;
            return CENTER;
        }
        throw new LayoutException("Attribute \'constraint\' cannot have the value <" + constraint + ">.");
    }

   public static String getAbbreviatedName() {
        return "BorderLayout";
    }

    /**
     * hgap and vgap are the only attributes read in this class, in createJComponent.
     */
    public static Attribute[] getAttributes() {
        Attribute[] retVal = { 

            new Attribute("background",         null,           null,           1, "Maplets:-Tools:-Attributes:-color", null),
            new Attribute("border",             "truefalse",    null,           1, null, "false"),
            new Attribute("caption",            null,           null,           1, "Maplets:-Tools:-Attributes:-string", null),
            new Attribute("font",               null,           "IDREF",        1, "Maplets:-Tools:-Attributes:-font", null),
            new Attribute("inset",              "nonnegint",     null,          1, null, "5"),
            new Attribute("reference",          null,           "ID",           1, null, null),
            new Attribute("visible",            "truefalse",    null,           1, null, "true"), 
            new Attribute("hgap",               "nonnegint",    null,           1, null, "0"),
            new Attribute("vgap",               "nonnegint",    null,           1, null, "0"),

        };
        
        return retVal;
    }

    
    /**
     * Only MGridCell2 children are allowed, matching the only type addElement accepts.
     */
    public static Content getContent() {
        Content content = new Content() {
            public String[] getContentList() { 
                String[] ChildClasses = {
                    "com.tallezo.maplets.elements.MGridCell2",
                };
                return ChildClasses;
            }
        };
        return content;
    }
}
