package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ElementCreationException;
import com.tallezo.maplets.ElementNotFoundException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.MapletError;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.maplets.xml.MapletXmlElement;

import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * Implementation of the MTable element.
 * We will create a two dimensional JTable structure in here.  The data in the table
 * will be created from elements MTableItem and MTableRow; their purpose is to
 * store the string labels to be assembled under the table headings (see MTableHeader).
 */
public class MTable extends AbstractJComponentGettableMElement implements ParameterGettable, ParameterSettable
{
    
    /**
     * createTableData replaces columnNames outright but appends to rowData, so rows would
     * accumulate if it ran again on the same instance.
     */
    protected Vector rowData = new Vector();
    protected Vector columnNames = new Vector();

    private boolean isEditable;
    
    /**
     * Creates a table using an AbstractTableModel backed by the column names
     * and row data collected from the child elements.
     */
    public JComponent createJComponent() throws ComponentAccessException {
        JTable table = null;
        try {

            // Initialize the contents of the table
            createTableData();

            // Check to see whether or not the table is editable
            String attr = this.getAttribute("editable");
            if (ElementAttributes.isAttributeNonEmpty(attr)) {
                this.isEditable = ElementAttributes.stringToBoolean(attr, false);
            } else {
                this.isEditable = false;
            }

            // The anonymous model needs a final copy, and it takes the flag as it is now. Later
            // writes to isEditable never reach isCellEditable.
            final boolean editable = this.isEditable;

            // The model reads columnNames and rowData through the enclosing instance on every call
            // rather than copying them. Each row vector must hold at least as many entries as
            // there are column names, or getValueAt throws ArrayIndexOutOfBoundsException for the
            // missing cells.
            AbstractTableModel model = new AbstractTableModel() {
                public String getColumnName(int col) { return columnNames.elementAt(col).toString(); }
                public int    getRowCount()    { return rowData.size(); }
                public int    getColumnCount() { return columnNames.size(); }
                public Object getValueAt(int row, int col) {
                    Vector tmp = (Vector) rowData.elementAt(row);
                    return tmp.elementAt(col); }
                public boolean isCellEditable(int row, int col) { return editable; }
                // Edits are written into the row vector held in rowData, so the stored data
                // changes along with the view. The event lets the table repaint that cell.
                public void setValueAt(Object value, int row, int col) {
                    Vector tmp = (Vector) rowData.elementAt(row);
                    tmp.setElementAt(value, col);
                    this.fireTableCellUpdated(row, col);
                }
            };

            table = new JTable(model);

            // background
            attr = this.getAttribute("background");
            if (ElementAttributes.isAttributeNonEmpty(attr)) {
                table.setBackground(ElementAttributes.stringToColor(attr));
            }

            // enabled
            attr = this.getAttribute("enabled");
            if (ElementAttributes.isAttributeNonEmpty(attr)) {
                table.setEnabled(ElementAttributes.stringToBoolean(attr));
            }

            // font
            attr = this.getAttribute("font");
            if (ElementAttributes.isAttributeNonEmpty(attr)) {
                table.setFont(ElementAttributes.elementToFont(this.getMapletContext(), attr));
            }

            // foreground
            attr = this.getAttribute("foreground");
            if (ElementAttributes.isAttributeNonEmpty(attr)) {
                table.setForeground(ElementAttributes.stringToColor(attr));
            }

            // tooltip
            // The tooltip attribute may have "__newline__" strings in it which we replace
            // by "<br>". This requires an additional HTML tag around the string.
            attr = this.getAttribute("tooltip");
            if (ElementAttributes.isAttributeNonEmpty(attr)) {
                // For example, "a__newline__b" becomes "<html>a<br>b</html>". A tooltip without
                // the marker is used as given, with no HTML wrapper.
                String tmp = ElementAttributes.replace(attr, "__newline__", "<br>");
                if(!tmp.equals(attr)) {
                    attr = "<html>" + tmp + "</html>";
                }
                table.setToolTipText(attr);
            }

            // visible
            attr = this.getAttribute("visible");
            if (ElementAttributes.isAttributeNonEmpty(attr)) {
                table.setVisible(ElementAttributes.stringToBoolean(attr));
            }
        } catch (ExecutionException ee) {
            // Checked failures are rewrapped, keeping only the localized message.
            throw new ComponentAccessException(ee.getLocalizedMessage());
        } catch (ElementCreationException ex) {
            throw new ComponentAccessException(ex.getLocalizedMessage());
        }

        // The JTable itself is returned, with no scroll pane added. The viewport size is first
        // seeded from the preferred size, so height and width can each override one dimension and
        // keep the other. For example, height "200" on a 300x64 preferred size gives 300x200.
        JComponent scrollTable = table;

        // We want to set the dimension of the table
        table.setPreferredScrollableViewportSize(table.getPreferredSize());

        // These attributes are handled as integers.

        // height
        String attr = this.getAttribute("height");
        if (ElementAttributes.isAttributeNonEmpty(attr)) {
            // A non-numeric value throws NumberFormatException, which is unchecked and leaves this
            // method without being wrapped.
            int y = Integer.parseInt(attr);
            table.setPreferredScrollableViewportSize(new Dimension(table.getPreferredScrollableViewportSize().width, y));
        }

        // width
        attr = this.getAttribute("width");
        if (ElementAttributes.isAttributeNonEmpty(attr)) {
            int x = Integer.parseInt(attr);
            table.setPreferredScrollableViewportSize(new Dimension(x, table.getPreferredScrollableViewportSize().height));
        }

        return scrollTable;
    }

    /**
     * This walks through the children of the MapletElement and creates the rowData and
     * columnNames objects.
     *
     * @throws ElementCreationException This error occurs whenever the XML tree has been
     * badly formed. This occurs if:
     *     * This is missing a tableheader.
     *     * An invalid element was found as a child
     */
    private void createTableData() throws ElementCreationException, ElementNotFoundException {
        boolean foundHeader = false;

        MapletXmlElement child = this.getElement().getFirstChild();

        while (child != null) {
            // Node names are matched by substring, so any name containing MTableHeader or
            // MTableRow qualifies. The header test runs first.
            String type = child.getNodeName();

/*
            A tag of any form containing MTableHeader as a substring must be a
            reference to an MTable header.
*/

            if (type.lastIndexOf("MTableHeader") != -1) {

                // The break ends the walk, so any element after a second header is never read,
                // rows included.
                if (foundHeader) {
                    MapletError.showWarning("Ignoring duplicate TableHeader element in Table.", "Table");
                    break;
                }
                MapletElement table = this.getMapletContext().getElement(child.getAttribute("reference"));

                // A header reference that resolves to something else only shows an error.
                // foundHeader stays false, so the method still throws at the end unless a later
                // header resolves.
                if (table instanceof MTableHeader) {
                    columnNames = ((MTableHeader) table).getColumnNames();
                    foundHeader = true;
                } else {
                    MapletError.showError("TableHeader does not reference a TableHeader element.", "Table");
                }
            }
/*
            A tag of any form containing MTableRow as a substring must be a
            reference to an MTable row.
*/
            else if (type.lastIndexOf("MTableRow") != -1) {
                MapletElement row = this.getMapletContext().getElement(child.getAttribute("reference"));
                // A row reference that does not resolve to an MTableRow is skipped without any
                // message.
                if (row instanceof MTableRow) {
                    Vector items = ((MTableRow) row).getRowData();
                    rowData.addElement(items);
                }
            }
            else {
                 // if type is anything other than MTableRow or MTableHeader, we'll barf
                 throw new ElementCreationException("Invalid element \"" + type + "\" in Table.");
            }

            child = child.getNextSibling();
        }

        // Rows without a resolved header fail here. A header with no rows is accepted and gives an
        // empty table.
        if (!foundHeader) {
            throw new ElementCreationException("Table element \"" + this.getElement().getAttribute("reference") + "\" is missing TableHeader element.");
        }
    }

    /**
     * Gets the specified parameter from this element. Valid parameter names are:
     *   - background
     *   - editable
     *   - enabled
     *   - font
     *   - foreground
     *   - height
     *   - tooltip
     *   - value
     *   - visible
     *   - width
     *   - reference
     *   - name
     *
     * @param name the name of the parameter to access
     * @return the value of the named parameter
     *
     * @exception ComponentAccessException thrown if a component related error occurs
     * @exception ParameterNotFoundException thrown if the provided name is
     *                                       not a valid parameter name for
     *                                       this element
     * @exception ParameterAccessException thrown if there is a problem accessing
     *                                     the given parameter
     */
    public String getParameter(String name)
        throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException {

        String result;
        assert name != null;

        JTable table = (JTable) this.getJComponent();

        if (name.equalsIgnoreCase("background")) {
            result = ElementAttributes.colorToString(table.getBackground());

        } else if (name.equalsIgnoreCase("editable")) {
            // Reports the flag read at creation, not a live table property.
            result = String.valueOf(this.isEditable);

        } else if (name.equalsIgnoreCase("enabled")) {
            result = String.valueOf(table.isEnabled());

        } else if (name.equalsIgnoreCase("font")) {
            result = table.getFont().toString();

        } else if (name.equalsIgnoreCase("foreground")) {
            result = ElementAttributes.colorToString(table.getForeground());
            
        } else if (name.equalsIgnoreCase("height")) {
            result = Integer.toString(table.getPreferredScrollableViewportSize().height);
            
        // The tooltip parameter is the stored tooltip text for the table
        } else if (name.equalsIgnoreCase("tooltip")) {
            // getToolTipText returns null when no tooltip is set. That ends in
            // ParameterAccessException below, or in the assertion when assertions are enabled.
            result = table.getToolTipText();

        } else if (name.equalsIgnoreCase("value")) {
            // Expects a selected cell. With no selection both indices are -1 and the JTable lookup
            // throws instead of returning a value.
            if (table.getSelectedRow() < 0 || table.getSelectedColumn() < 0) {
                throw new ParameterAccessException(this, name);
            }
            result = table.getValueAt(table.getSelectedRow(), table.getSelectedColumn()).toString();

        // The visible parameter help us determine if a particular Table is shown
        } else if (name.equalsIgnoreCase("visible")) {
            result = String.valueOf(table.isVisible());

        } else if (name.equalsIgnoreCase("width")) {
            result = Integer.toString(table.getPreferredScrollableViewportSize().width);

        } else if (name.equalsIgnoreCase("reference")) {
            result = this.getAttribute("reference");
        } else if (name.equalsIgnoreCase("name")) {
            result = this.getAttribute("name");
            // Falls back to reference, then to the literal "unknown", so name never returns an
            // empty string.
            if (result == null || result.isEmpty()) {
                result = this.getAttribute("reference");
                if (result == null || result.isEmpty()) {
                    result = "unknown";
                }
            }
        } else {
            throw new ParameterNotFoundException(this, name);
        }

        assert result != null;

        if (result == null) {
            throw new ParameterAccessException(this, name);
        }

        // XML tag the string
        return MapletContext.makeStringXMLClean(result);
    }

    /**
     * Sets the specified parameter for this element.
     *
     * Valid parameter names are:
     *   - background
     *   - enabled
     *   - font
     *   - foreground
     *   - height
     *   - tooltip
     *   - visible
     *   - width
     *
     * @param name the name of the parameter to set
     * @param value the desired value of the parameter
     *
     * @exception ParameterNotFoundException thrown if the supplied parameter
     *                                       name is not a valid parameter
     */
    public void setParameter(String name, String value)
        throws ComponentAccessException, ParameterNotFoundException, IllegalValueException {
        assert name != null;
        assert value != null;

        try {

            JTable table = (JTable) this.getJComponent();

            if (name.equalsIgnoreCase("background")) {
                table.setBackground(ElementAttributes.stringToColor(value));

            } else if (name.equalsIgnoreCase("enabled")) {
                table.setEnabled(ElementAttributes.stringToBoolean(value));

            } else if (name.equalsIgnoreCase("font")) {
                table.setFont(ElementAttributes.elementToFont(this.getMapletContext(), value));

            } else if (name.equalsIgnoreCase("foreground")) {
                table.setForeground(ElementAttributes.stringToColor(value));

            } else if (name.equalsIgnoreCase("height")) {
                // NumberFormatException on non-numeric input is unchecked and passes through
                // unchanged.
                table.setPreferredScrollableViewportSize(new Dimension(table.getPreferredScrollableViewportSize().width, Integer.parseInt(value)));

            } else if (name.equalsIgnoreCase("tooltip")) {
                // An empty string removes the tooltip. Unlike at creation, __newline__ markers are
                // not converted here.
                table.setToolTipText(value.equals("") ? null : value);

            } else if (name.equalsIgnoreCase("visible")) {
                table.setVisible(ElementAttributes.stringToBoolean(value));

            } else if (name.equalsIgnoreCase("width")) {
                table.setPreferredScrollableViewportSize(new Dimension(Integer.parseInt(value), table.getPreferredScrollableViewportSize().height));

            } else {
                // editable, value, reference and name can be read but not set, so they land here.
                throw new ParameterNotFoundException(this, name);
            }
        } catch (ElementNotFoundException enfe) {
            // An unresolved lookup is reported as an illegal value for the parameter.
            throw new IllegalValueException(enfe.getLocalizedMessage());
        }

    }

    public static String getAbbreviatedName() {
        return "Table";
    }

    public static Attribute[] getAttributes() {
        return new Attribute[] {

            new Attribute("background", null, null, 1, "Maplets:-Tools:-Attributes:-color", null),
            new Attribute("font", null, "IDREF", 1, "Maplets:-Tools:-Attributes:-font", null ),
            new Attribute("foreground", null, null, 1, "Maplets:-Tools:-Attributes:-color", null),
            new Attribute("height", "posint", null, 1, null, null),
            new Attribute("name", null, null, 1, null, null),
            new Attribute("reference", null, "ID", 1, null, null),
            new Attribute("tooltip", null, null, 1, "Maplets:-Tools:-Attributes:-string", null),
            new Attribute("visible", "truefalse", null, 1, null, "true"),
            new Attribute("width", "posint", null, 1, null, null),
        };
    }

    public static String getMapleProcedure() {
        return "Maplets:-Tools:-Elements:-Table";
    }

    public void dispose() {
        // The null checks make a second dispose call harmless. The model reads these fields, so
        // the table must not be queried after this.
        if (this.columnNames != null) {
            this.columnNames.clear();
            this.columnNames = null;
        }
        if (this.rowData != null) {
            this.rowData.clear();
            this.rowData = null;
        }
        super.dispose();
    }
}
