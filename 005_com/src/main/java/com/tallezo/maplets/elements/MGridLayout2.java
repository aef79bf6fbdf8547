/*
 * Builds a Swing JPanel laid out with a java.awt.GridLayout and fills it from the element's
 * GridRow and GridCell children. createJComponent runs once per element: it applies the
 * background, border, caption, font, enabled, inset, gap and visible attributes and may fix the
 * grid's rows or columns. It then walks the element tree with an ADMLTraversal whose LayoutVisitor
 * is given this layout. preVisit counts GridRow elements to set the row count when neither rows
 * nor cols was given, passes over the rows themselves, and hands each cell to addElement, which
 * resolves the cell's reference to a component and appends it to the panel. GridLayout places
 * components in row-major order, so cells land in the grid in the order they are visited.
 */
package com.tallezo.maplets.elements;

import com.tallezo.maplets.ADMLInterpreter.ADMLTraversal;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.LayoutException;
import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.maplets.syntax.Content;
import com.tallezo.maplets.xml.MapletXmlElement;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

/**
 * Grid layout whose cells are supplied by GridRow children, each holding
 * GridCell or GridCell2 elements.
 */
public class MGridLayout2 extends AbstractMLayout {

    /**
     * Layout installed on thePanel by initPanel; the rows, cols, hgap and vgap attributes and the
     * GridRow count all write into this object.
     */
    private GridLayout glayout;

    /**
     * nRows and nCols keep the parsed rows and cols attribute values and stay 0 when the attribute
     * is absent.
     */
    private int nRows = 0;

    private int nCols = 0;

    /**
     * rowsSet and colsSet record whether the grid's shape was fixed by attributes; preVisit counts
     * GridRow elements only while both are false.
     */
    private boolean rowsSet = false;

    private boolean colsSet = false;

    public MGridLayout2() {
    }

    public MapletElement copy() {
        MGridLayout2 copiedElement = (MGridLayout2)super.copy();
        // Gives the copy a new default GridLayout rather than the one held by this element.
        copiedElement.glayout = new GridLayout();
        return copiedElement;
    }

    public JComponent createJComponent() throws ComponentAccessException {
        // The panel is built only on the first call; later calls return the same panel without
        // reading the attributes again.
        if (this.thePanel == null) {
            try {
                Border inset = null;
                TitledBorder border = null;
                Object colour = null;
                // thePanel is null on entry and the attribute steps below call methods on it, so
                // this superclass call has to run first.
                super.createJComponent();
                String colourString = this.getAttribute("background");
                if (ElementAttributes.isAttributeNonEmpty(colourString)) {
                    colour = ElementAttributes.stringToColor(colourString);
                    this.thePanel.setBackground((Color)colour);
                }
                String addBorder = this.getAttribute("border");
                // A border is made only when border parses as true; caption becomes its title, and
                // font, if present, is resolved through the maplet context to the Font used for
                // that title.
                if (ElementAttributes.isAttributeNonEmpty(addBorder) && ElementAttributes.stringToBoolean(addBorder)) {
                    String title = this.getAttribute("caption");
                    border = BorderFactory.createTitledBorder(title);
                    String fontRef = this.getAttribute("font");
                    if (ElementAttributes.isAttributeNonEmpty(fontRef)) {
                        Font font = ElementAttributes.elementToFont(this.getMapletContext(), fontRef);
                        border.setTitleFont(font);
                    }
                }
                String enabledString = this.getAttribute("enabled");
                if (ElementAttributes.isAttributeNonEmpty(enabledString)) {
                    boolean isEnabled = ElementAttributes.stringToBoolean(enabledString);
                    this.thePanel.setEnabled(isEnabled);
                }
                String insetString = this.getAttribute("inset");
                if (ElementAttributes.isAttributeNonEmpty(insetString)) {
                    // One width is used on all four sides, so inset="5" gives an empty border of 5
                    // pixels each way, while 0 or a negative value adds no inset. A non-numeric
                    // value makes parseInt throw, and the catch below turns that into a
                    // ComponentAccessException.
                    int width = Integer.parseInt(insetString);
                    if (width > 0) {
                        inset = BorderFactory.createEmptyBorder(width, width, width, width);
                    }
                }
                String colString = this.getAttribute("cols");
                if (ElementAttributes.isAttributeNonEmpty(colString)) {
                    this.nCols = Integer.parseInt(colString);
                    this.glayout.setColumns(this.nCols);
                    // GridLayout ignores the column count whenever rows is nonzero, so rows is
                    // cleared to 0 to let columns decide the shape: cols=3 with 7 cells gives 3
                    // rows, the last holding one cell.
                    if (this.nCols != 0) {
                        this.glayout.setRows(0);
                    }
                    this.colsSet = true;
                }
                String rowString = this.getAttribute("rows");
                if (ElementAttributes.isAttributeNonEmpty(rowString)) {
                    this.nRows = Integer.parseInt(rowString);
                    // rows is read after cols, so when both are given a nonzero rows replaces the
                    // 0 set above and GridLayout then lays out by rows.
                    this.glayout.setRows(this.nRows);
                    this.rowsSet = true;
                }
                String hgapString = this.getAttribute("hgap");
                if (ElementAttributes.isAttributeNonEmpty(hgapString)) {
                    int hgap = Integer.parseInt(hgapString);
                    this.glayout.setHgap(hgap);
                }
                String vgapString = this.getAttribute("vgap");
                if (ElementAttributes.isAttributeNonEmpty(vgapString)) {
                    int vgap = Integer.parseInt(vgapString);
                    this.glayout.setVgap(vgap);
                }
                String spacingStyle = this.getAttribute("spacing");
                if (ElementAttributes.isAttributeNonEmpty(spacingStyle)) {
                }
                String visible = this.getAttribute("visible");
                if (ElementAttributes.isAttributeNonEmpty(visible)) {
                    boolean visibleBool = ElementAttributes.stringToBoolean(visible);
                    this.thePanel.setVisible(visibleBool);
                }
                // With both an inset and a titled border, the titled border sits outside and the
                // empty inset inside it; either one alone is used directly.
                if (inset != null) {
                    if (border != null) {
                        thePanel.setBorder(BorderFactory.createCompoundBorder(border, inset));
                    } else {
                        thePanel.setBorder(inset);
                    }
                } else if (border != null) {
                    thePanel.setBorder(border);
                }
                // The children are traversed only after the panel and its layout are configured
                // above.
                ADMLTraversal traverser =
                        new ADMLTraversal(new LayoutVisitor(this.getMapletContext(), this));
                traverser.traverse(this.getElement());
            } catch (ExecutionException e) {
                // Any failure, including a bad number in an attribute, reaches the caller as a
                // ComponentAccessException carrying only the original message.
                throw new ComponentAccessException(e.getLocalizedMessage());
            } catch (Exception e) {
                throw new ComponentAccessException(e.getLocalizedMessage());
            }
        }
        return this.thePanel;
    }

    protected void initPanel() {
        // Each call replaces both the panel and the layout, keeping glayout the same object the
        // panel uses.
        this.thePanel = new JPanel();
        this.glayout = new GridLayout();
        this.thePanel.setLayout(this.glayout);
    }

    public AbstractMLayout getLocalReference() {
        return this;
    }

    /**
     * Handles one visited node by its tag name, accepting both the fully qualified and the short
     * form of each name. A null element or any unlisted tag is rejected, and every exception
     * raised inside is rewrapped as a LayoutException holding only its message.
     */
    public void preVisit(MapletXmlElement element) throws LayoutException {
        String eltName;
        if (element == null) {
            throw new LayoutException("Attempted to visit a null element.");
        }
        try {
            eltName = element.getNodeName();
            if (eltName.equals("com.tallezo.maplets.elements.MGridLayout2") || eltName.equals("MGridLayout2")) {
                // take the number of rows from the GridRow children unless given explicitly
                if (!rowsSet && !colsSet) {
                    MapletXmlElement.MapletXmlElementNodeList rowList =
                        element.getElementsByTagName("com.tallezo.maplets.elements.MGridRow");
                    // Rows are counted under both tag spellings and summed; three GridRow elements
                    // give 3 rows, and with the column count left at 0 six cells then fill a 3 by
                    // 2 grid.
                    int numRows = rowList.getLength() + element.getElementsByTagName("MGridRow").getLength();
                    if (numRows == 0) {
                        throw new LayoutException(getAbbreviatedName() +
                                                  " must contain at least one GridRow.");
                    }
                    glayout.setRows(numRows);
                    // Setting rowsSet stops a later visit of the layout element from counting
                    // again.
                    rowsSet = true;
                }
            } else if (eltName.equals("com.tallezo.maplets.elements.MGridRow") || eltName.equals("MGridRow")) {
            } else if (eltName.equals("com.tallezo.maplets.elements.MGridCell2") ||
                       eltName.equals("MGridCell2") ||
                       eltName.equals("com.tallezo.maplets.elements.MGridCell") ||
                       eltName.equals("MGridCell")) {
                // Only cells add components and a GridRow adds nothing itself, so a cell's
                // position in the document decides its place in the grid.
                addElement(element);
            } else {
                throw new LayoutException("Cannot add non-visual element " + eltName +
                                          " in layout.");
            }
        } catch (Exception ex) {
            throw new LayoutException(ex.getLocalizedMessage());
        }
    }

    public void postVisit(MapletXmlElement element) {
    }

    /**
     * Resolves the cell's reference attribute through the maplet context. An element that can
     * supply a JComponent is added directly, while an MGridCell is followed one step further
     * through its value attribute to the element that supplies the component. Anything else
     * throws, for example "Cannot add <c1> to GridLayout2".
     */
    private void addElement(MapletXmlElement element) throws LayoutException {
        try {
            JComponent component = null;
            MapletElement targetElement =
                    getMapletContext().getElement(element.getAttribute("reference"));
            if (targetElement instanceof JComponentGettable) {
                JComponentGettable jCompElt = (JComponentGettable)targetElement;
                component = jCompElt.getJComponent();
            } else if ((targetElement instanceof MGridCell)) {
                String valueRef = targetElement.getAttribute("value");
                MapletElement compElt = getMapletContext().getElement(valueRef);
                if (compElt instanceof JComponentGettable) {
                    JComponentGettable jCompElt = (JComponentGettable)compElt;
                    component = jCompElt.getJComponent();
                } else {
                    throw new LayoutException("Cannot add " + '<' +
                                              valueRef + '>' + " to " +
                                              getAbbreviatedName());
                }
            } else {
                throw new LayoutException("Cannot add " + '<' + element.getAttribute("reference") +
                                          '>' + " to " + getAbbreviatedName());
            }
            // The component is appended, so its grid position equals the number of cells added
            // before it.
            this.thePanel.add(component);
        } catch (Exception ex) {
            throw new LayoutException(ex.getLocalizedMessage());
        }
    }

    /**
     * @maple.doc.gen Globals
     * @macro.maplets.synopsis The <c>GridLayout</c> element inserts its child elements into
     * a two-dimensional grid with all cells having a uniform width and height. Each cell in the
     * grid can contain either a visual element or another layout element. This element must contain
     * one or more <maplelet name="GridRow"/> elements and no other elements of any type. Each of
     * the rows must contain the same number of cells. Spaces in the grid can be filled using the
     * <maplelet name="GridPad"/> element.
     */
    public static String getAbbreviatedName() {
        // Used as the element name in this class's error messages.
        return "GridLayout2";
    }

    /**
     * Refer to <ref location="Attributes"/> in the User's Guide for the list of valid attribute names and the syntax of
     * their values.
     *
     * @maple.doc.gen Attributes
     */
    public static Attribute[] getAttributes() {
        // rows and cols pass null as the last argument, unlike inset or hgap; when neither
        // attribute is present, createJComponent leaves rowsSet and colsSet false and preVisit
        // derives the row count from the GridRow elements.
        return new Attribute[] {
            new Attribute("background", null, null, 1, "Maplets:-Tools:-Attributes:-color",
                          null),
            new Attribute("border", "truefalse", null, 1, null, "false"),
            new Attribute("caption", null, null, 1, "Maplets:-Tools:-Attributes:-string",
                          null),
            new Attribute("font", null, "IDREF", 1, "Maplets:-Tools:-Attributes:-font",
                          null),
            new Attribute("inset", "nonnegint", null, 1, null, "5"),
            new Attribute("reference", null, "ID", 1, null, null),
            new Attribute("visible", "truefalse", null, 1, null, "true"),
            new Attribute("hgap", "nonnegint", null, 1, null, "0"),
            new Attribute("vgap", "nonnegint", null, 1, null, "0"),
            new Attribute("rows", "nonnegint", null, 1, null, null),
            new Attribute("cols", "nonnegint", null, 1, null, null)
        };
    }

    /**
     * GridRow is the only allowed content.
     *
     * @maple.doc.gen Globals
     */
    public static Content getContent() {
        // Only the fully qualified GridRow name is listed here, while preVisit also accepts the
        // short MGridRow tag.
        return new Content() {
            public String[] getContentList() {
                String[] contentList = {"com.tallezo.maplets.elements.MGridRow"};
                return contentList;
            }
        };
    }

    public static String getMapleProcedure() {
        return "Maplets:-Tools:-Elements:-GridLayout";
    }

}
