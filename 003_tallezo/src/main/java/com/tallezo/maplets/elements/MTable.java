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
import com.tallezo.maplets.xml.MapletXmlElement;

import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * Table element built from child TableHeader and TableRow elements. The model reads the rows and
 * columnNames fields directly, so it sees whatever vectors those fields hold at call time.
 */
public class MTable extends AbstractJComponentGettableMElement implements ParameterGettable, ParameterSettable {

	/**
	 * Each entry is one row's Vector of cell values. Cell edits write back into these vectors.
	 */
	protected Vector rows = new Vector();
	protected Vector columnNames = new Vector();

	private boolean editable;

	public JComponent createComponent() throws ComponentAccessException {
		String attrValue;

		final JTable table;
		try {
			// Must run before the model is used, since it fills columnNames and rows.
			loadModel();


			attrValue = resolveValue("editable");
			if (ElementAttributes.isSet(attrValue)) {
				editable = ElementAttributes.parseBooleanOrDefault(attrValue, false);
			}
			else {
				editable = false;
			}

			// Editability is fixed when the model is built; a later change to the field does not
			// affect the model.
			final boolean isEditable = editable;

			AbstractTableModel model = new AbstractTableModel() {
				/**
				 * Returns the name of the column.
				 *
				 * @param col the column
				 * @return the name of the column
				 * @see javax.swing.table.TableModel#getColumnName(int)
				 */
				public String getColumnName(int col) {
					return columnNames.elementAt(col).toString();
				}

				/**
				 * Returns the number of rows.
				 *
				 * @return the number of rows
				 * @see javax.swing.table.TableModel#getRowCount()
				 */
				public int getRowCount() {
					return rows.size();
				}

				/**
				 * Returns the number of columns.
				 *
				 * @return the number of columns
				 * @see javax.swing.table.TableModel#getColumnCount()
				 */
				public int getColumnCount() {
					return columnNames.size();
				}

				/**
				 * Returns the value at the given row and coloumn.
				 *
				 * @param row    the row
				 * @param column the column
				 * @return the value
				 * @see javax.swing.table.TableModel#getValueAt(int,int)
				 */
				public Object getValueAt(int row, int column) {
					// A row with fewer values than there are columns throws when the missing cell
					// is read.
					return ((Vector)rows.elementAt(row)).elementAt(column);
				}

				/**
				 * Returns whether the cell at (rowIndex, columnIndex) is
				 * editable.
				 *
				 * @param rowIndex    the row whose value is to be queried
				 * @param columnIndex the column whose value is to be queried
				 * @return true if the cell is editable
				 * @see #setValueAt
				 */
				public boolean isCellEditable(int rowIndex, int columnIndex) {
					return isEditable;
				}

				/**
				 * Changes the value in the element in the table
				 *
				 * @param aValue      the contents of the element
				 * @param rowIndex    the row whose value is to be changed
				 * @param columnIndex the column whose value is to be changed
				 * @see #isCellEditable
				 */
				public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
					((Vector)rows.elementAt(rowIndex)).setElementAt(aValue, columnIndex);
					// Tells the JTable to repaint the edited cell.
					fireTableCellUpdated(rowIndex, columnIndex);
				}
			};

			table = new JTable(model);

			{

				attrValue = resolveValue("background");
				if (ElementAttributes.isSet(attrValue)) {
					table.setBackground(ElementAttributes.parseColor(attrValue));
				}

				attrValue = resolveValue("enabled");
				if (ElementAttributes.isSet(attrValue)) {
					table.setEnabled(ElementAttributes.parseBoolean(attrValue));
				}

				attrValue = resolveValue("font");
				if (ElementAttributes.isSet(attrValue)) {
					table.setFont(ElementAttributes.resolveFont(getContext(), attrValue));
				}

				attrValue = resolveValue("foreground");
				if (ElementAttributes.isSet(attrValue)) {
					table.setForeground(ElementAttributes.parseColor(attrValue));
				}

				attrValue = resolveValue("tooltip");
				if (ElementAttributes.isSet(attrValue)) {
					String replaced = ElementAttributes.replacePattern(attrValue, "__newline__", "<br>");
					if (!replaced.equals(attrValue)) {
						attrValue = "<html>" + replaced + "</html>";
					}
					table.setToolTipText(attrValue);
				}

				attrValue = resolveValue("visible");
				if (ElementAttributes.isSet(attrValue)) {
					table.setVisible(ElementAttributes.parseBoolean(attrValue));
				}
			}

		} catch (ExecutionException ex) {
			throw new ComponentAccessException(ex.getLocalizedMessage());
		} catch (ElementCreationException ex) {
			throw new ComponentAccessException(ex.getLocalizedMessage());
		}

		// Starts the viewport at the table's full preferred size; height and width below each
		// replace one dimension only.
		table.setPreferredScrollableViewportSize(table.getPreferredSize());

		int height, width;
		attrValue = resolveValue("height");
		if (ElementAttributes.isSet(attrValue)) {
			height = Integer.parseInt(attrValue);
			table.setPreferredScrollableViewportSize(new Dimension(table.getPreferredScrollableViewportSize().width, height));

		}

		attrValue = resolveValue("width");
		if (ElementAttributes.isSet(attrValue)) {
			width = Integer.parseInt(attrValue);
			table.setPreferredScrollableViewportSize(new Dimension(width, table.getPreferredScrollableViewportSize().height));
		}

		return table;
	}


	/**
	 * Reads child elements in document order. Each must be a header or a row, and exactly one
	 * header is used.
	 */
	private void loadModel() throws ElementCreationException, ElementNotFoundException {
		boolean headerFound = false;

		MapletXmlElement xmlElement = getXmlElement().getFirstChild();

		while (xmlElement != null) {
			String name = xmlElement.getName();

			// Matches any element name containing the text, not only an exact match.
			if (name.lastIndexOf("MTableHeader") != -1) {

				if (headerFound) {
					MapletError.showWarning("Ignoring duplicate TableHeader element in Table.", "Table");
					// Ends the whole scan, so no element after a second header is read.
					break;
				}

				MapletElement obj = getContext().getElement(xmlElement.getAttribute("reference"));

				if (obj instanceof MTableHeader) {
					MTableHeader header = (MTableHeader) obj;
					// The header's own vector is used, not a copy of its contents.
					this.columnNames = header.getColumnNames();
					headerFound = true;
				} else {
					// Only reports the problem and keeps scanning; if no valid header follows, the
					// check at the end throws.
					MapletError.showError("TableHeader does not reference a TableHeader element.", "Table");
				}
			} else if (name.lastIndexOf("MTableRow") != -1) {

				MapletElement obj = getContext().getElement(xmlElement.getAttribute("reference"));
				// A row reference that resolves to a non-row element is skipped without notice.
				if (obj instanceof MTableRow) {
					MTableRow row = (MTableRow) obj;
					Vector elements = row.getValues();
					rows.addElement(elements);
				}
			} else {
				throw new ElementCreationException("Invalid element \"" + name + "\" in Table.");
			}

			xmlElement = xmlElement.getNextSibling();
		}

		if (!headerFound) {
			throw new ElementCreationException("Table element \"" + getXmlElement().getAttribute("reference") + "\" is missing TableHeader element.");
		}
	}


	/**
	 * Retrieves the value of a particular attribute on a table.
	 *
	 * @param name The name of the attribute to return. The attribute name is
	 *             case-insensitive. The attributes which this method supports are # Background # Editable # Enabled # Font #
	 *             Foreground # Height # Tooltip # Value # Visible # Width # Reference # Name
	 * @return The value of the correspondiing attribute.
	 */
	public String getParameter(String name) throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException {
		String value;
		assert name != null;

		final JTable table = (JTable) getComponent();

		if (name.equalsIgnoreCase("background")) {
			value = ElementAttributes.formatColor(table.getBackground());
		} else if (name.equalsIgnoreCase("editable")) {
			// Reports the value fixed at creation, not a live table property.
			value = String.valueOf(editable);
		} else if (name.equalsIgnoreCase("enabled")) {
			value = String.valueOf(table.isEnabled());
		} else if (name.equalsIgnoreCase("font")) {
			value = table.getFont().toString();
		} else if (name.equalsIgnoreCase("foreground")) {
			value = ElementAttributes.formatColor(table.getForeground());
		} else if (name.equalsIgnoreCase("height")) {
			value = Integer.toString(table.getPreferredScrollableViewportSize().height);
		} else if (name.equalsIgnoreCase("tooltip")) {
			// With no tooltip this is null, which ends in ParameterAccessException below.
			value = table.getToolTipText();
		} else if (name.equalsIgnoreCase("value")) {
			// Reads the currently selected cell.
			if (table.getSelectedRow() < 0 || table.getSelectedColumn() < 0) {
				throw new ParameterAccessException(this, name);
			}
			value = table.getValueAt(table.getSelectedRow(), table.getSelectedColumn()).toString();
		} else if (name.equalsIgnoreCase("visible")) {
			value = String.valueOf(table.isVisible());
		} else if (name.equalsIgnoreCase("width")) {
			value = Integer.toString(table.getPreferredScrollableViewportSize().width);
		} else if (name.equalsIgnoreCase("reference")) {
			value = resolveValue("reference");
		} else if (name.equalsIgnoreCase("name")) {
			value = resolveValue("name");
			if (value == null || value == "") {
				value = resolveValue("reference");
				if (value == null || value == "") {
					value = "unknown";
				}
			}
		} else {
			throw new ParameterNotFoundException(this, name);
		}

		assert value != null;

		if (value == null) {
			throw new ParameterAccessException(this, name);
		}
		return MapletContext.escapeXml(value);
	}


	/**
	 * Sets the value of a particular attribute on a table.
	 *
	 * @param name  The name of the attribute to set. The attribute name is
	 *              case-insensitive. The attributes which this method supports are # Enabled # Height # Width #
	 *              Font # Foreground # Background # Visible # Tooltip
	 * @param value The value to set.
	 */
	public void setParameter(final String name, final String value) throws ComponentAccessException, ParameterNotFoundException, IllegalValueException {
		assert name != null;
		assert value != null;

		try {
			final JTable table = (JTable) getComponent();

			if (name.equalsIgnoreCase("background")) {
				table.setBackground(ElementAttributes.parseColor(value));
			} else if (name.equalsIgnoreCase("enabled")) {
				table.setEnabled(ElementAttributes.parseBoolean(value));
			} else if (name.equalsIgnoreCase("font")) {
				table.setFont(ElementAttributes.resolveFont(getContext(), value));
			} else if (name.equalsIgnoreCase("foreground")) {
				table.setForeground(ElementAttributes.parseColor(value));
			} else if (name.equalsIgnoreCase("height")) {
				// Keeps the current width and replaces only the height; width below does the
				// reverse.
				table.setPreferredScrollableViewportSize(new Dimension(table.getPreferredScrollableViewportSize().width, Integer.parseInt(value)));
			} else if (name.equalsIgnoreCase("tooltip")) {
				table.setToolTipText(value.equals("") ? null : value);
			} else if (name.equalsIgnoreCase("visible")) {
				table.setVisible(ElementAttributes.parseBoolean(value));
			} else if (name.equalsIgnoreCase("width")) {
				table.setPreferredScrollableViewportSize(new Dimension(Integer.parseInt(value), table.getPreferredScrollableViewportSize().height));
			} else {
				throw new ParameterNotFoundException(this, name);
			}
		} catch (ElementNotFoundException ex) {
			throw new IllegalValueException(ex.getLocalizedMessage());
		}
	}

	/**
	 * Nulls the vectors the model reads, so the table must not be queried or repainted afterwards.
	 */
	public void dispose() {
		if (columnNames != null) {
			columnNames.clear();
			columnNames = null;
		}
		if (rows != null) {
			rows.clear();
			rows = null;
		}
		super.dispose();
	}
}
