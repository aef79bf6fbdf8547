package com.tallezo.mapletbuilder.props;

import com.tallezo.mapletbuilder.elements.MapletElement;
import com.tallezo.mapletbuilder.ui.MapletBuilder;
import com.tallezo.mapletbuilder.ui.MapletBuilderUtilities;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;

/**
 * The manager for the collection of properties associated with an element in the
 * Maplet builder. Essentially a wrapper around a TreeMap.
 *
 * @see MapletBuilder#isInLoad()
 *
 */
public class PropertyList implements PropertyChangeManager
{
	protected MapletElement element = null;
	protected TreeMap propertyMap = null;
	protected PropertyListTableModel model = null;
	protected Vector listeners = null;

	public PropertyList(MapletElement element)
	{
		this.element = element;
		propertyMap = new TreeMap();
		listeners = new Vector();
	}

	/**
	 * Keyed by name. A property whose name already exists is rejected, the first is kept and no
	 * event fires. The event's new value is the property's effective value.
	 */
	public boolean addProp(Property newProp)
	{
		boolean added = false;

		if (!propertyMap.containsKey(newProp.getName()))
		{
			propertyMap.put(newProp.getName(), newProp);
			added = true;
			this.firePropertyChangeEvent(new PropertyChangeEvent(element, newProp,
				PropertyChangeEvent.ID_PROPERTY_ADDED, null, newProp.getValue()));
		}
		return added;
	}

	// WARNING: Changing the value of the property here DOES NOT fire a property change
	// event. Add the property first and then call setPropertyValue if
	// PropertyChangeEvents should be fired.
	@Deprecated
	public boolean addProp(Property newProp, Object value)
	{
		boolean added = false;
		if (newProp.setValue(value))
			added = addProp(newProp);
		return added;
	}

	public int getPropertyCount()
	{
		return propertyMap.size();
	}

	public Property getProperty(String propName)
	{
		Property result = null;
		result = (Property) propertyMap.get(propName);
		return result;
	}

	/**
	 * Unknown names return false. Outside a load, renaming through "reference" needs builder
	 * approval and otherwise shows a warning. newValue must be non-null on that path. A
	 * CommandProperty is tested first, so it never takes the rename path.
	 */
	public boolean setPropertyValue(String propName, Object newValue)
	{
		Property prop = (Property) propertyMap.get(propName);
		boolean changed = false;
		if (prop != null){
			// Read through getValue before the set, so it may be the default or "".
			Object oldVal = prop.getValue();
			MapletBuilder mb = MapletBuilder.getInstance();
			if (!mb.isInLoad() && (prop instanceof CommandProperty) && (newValue != null)) {
				changed = prop.setValue(newValue);
			} else if (!mb.isInLoad() && prop.getName().equals("reference")) {
				String oldName = getPropertyValue("reference").toString();				
				if (mb.couldChangeElementName(oldName, newValue.toString())) {
					changed = prop.setValue(newValue);
				} else {
					MapletBuilderUtilities.createMessageDialog("Warn.NameChangeError", 105,
							0, new String[] { oldName, newValue.toString() }).show();
				}
			} else {
				changed = prop.setValue(newValue);
			}
			Object newVal = prop.getValue();
			// This is an identity comparison. Setting the same instance again fires nothing, while
			// an equal but distinct object still fires.
			if (changed && oldVal != newVal)
			{
				this.firePropertyChangeEvent(new PropertyChangeEvent(element, prop,
					PropertyChangeEvent.ID_VALUE, oldVal, newVal));
			}
		}

		return changed;
	}

	/**
	 * Convenience method.
	 * @see #setPropertyValue(String, Object)
	 * @deprecated
	 */
	@Deprecated
	public boolean setValue(String propName, Object newValue){
		return setPropertyValue(propName, newValue);
	}

	/**
	 * Convenience method.
	 * @see #setPropertyValue(String, Object)
	 * @deprecated
	 */
	@Deprecated
	public boolean setValue(Property prop, Object newValue){
		return setPropertyValue(prop.getName(), newValue);
	}

	public Object getPropertyValue(String propName)
	{
		Object result = null;
		Property prop = (Property) propertyMap.get(propName);
		if (prop != null)
			result = prop.getValue();
		return result;
	}

	/**
	 * Convenience method.
	 * @see #getPropertyValue(String)
	 * @deprecated
	 */
	@Deprecated
	public Object getValue(String propName)
	{
		return getPropertyValue(propName);
	}

	/**
	 * Convenience method.
	 * @see #getPropertyValue(String)
	 * @deprecated
	 */
	@Deprecated
	public Object getValue(Property prop)
	{
		return getPropertyValue(prop.getName());
	}

	/**
	 * This method returns true if the keys in both TreeMaps are equal,
	 * and the values associated with those keys are also equal.
	 */
	public boolean equals(Object obj)
	{
		boolean result = false;

		if (this == obj)
		{
			result = true;
		}
		else
		{
			if (obj instanceof PropertyList)
			{
				// First check the property counts
				if (this.getPropertyCount() == ((PropertyList) obj).getPropertyCount())
					// If they are the same, compare the two maps entry by entry.
					result = this.propertyMap.equals(((PropertyList) obj).propertyMap);
			}
		}

		return result;
	}

	public int hashCode()
	{
		int result;
		result = 0;

		result += this.propertyMap.hashCode();
		result += (element != null ? 29 * (element.hashCode()) : 0 );

		return result;
	}

	/**
	 * Walks properties in name order. A persistent empty "reference" is filled with the element
	 * name and stored without firing an event. Values whose string form is empty are not written.
	 */
	public void addToXML(Element parent)
	{
		Iterator iter = propertyMap.values().iterator();
		while (iter.hasNext())
		{
			Property prop = (Property)iter.next();
			if (prop.isPersistent())
			{
				Object curVal = prop.getValue();
				if (prop.getName().equalsIgnoreCase("reference")
					&& (curVal == null || curVal.toString().length() == 0))
				{
					curVal = this.element.getName();
					prop.setValue(curVal);
				}
				if (curVal != null && curVal.toString().length() > 0)
				{
					boolean error = false;
					try 
					{
						// Backquotes are stripped from the attribute name
						String propText = prop.toString();
						// For example "`x`" becomes "x". loadFromXML must strip the same way so
						// names round-trip.
						int nAccent = propText.indexOf("`");
						while(nAccent >= 0){
							propText = propText.substring(0, nAccent) + propText.substring(nAccent + 1);
							nAccent = propText.indexOf("`");
						}
						parent.setAttribute(propText, curVal.toString());
					} catch (DOMException DOMe) {
						error = true;
					} catch (IndexOutOfBoundsException IOBe) {
						error = true;
					}
					// A bad attribute name shows one warning for that property, and saving
					// continues with the rest.
					if (error) MapletBuilderUtilities.createMessageDialog("Warn.FailSavePropValue", 105,
						0, new String[] {curVal.toString(), prop.toString(), this.element.getName()}).show();
				}
			}
		}
	}

	/**
	 * DOM getAttribute returns "" for a missing attribute, so absent attributes keep the current
	 * value or default. Values go through setPropertyValue, so events fire, and the rename check
	 * applies unless the builder reports a load in progress.
	 */
	public void loadFromXML(Element source)
	{
		Iterator iter = propertyMap.entrySet().iterator();
		while (iter.hasNext())
		{
			Map.Entry mapEntry = (Map.Entry)iter.next();
			Property prop = (Property)mapEntry.getValue();
			if (prop.isPersistent())
			{
				String propText = prop.getName();
				int nAccent = propText.indexOf("`");
				while(nAccent >= 0){
					propText = propText.substring(0, nAccent) + propText.substring(nAccent + 1);
					nAccent = propText.indexOf("`");
				}
				String val = source.getAttribute(propText); 
				if (val != null && val.length() > 0)
					setPropertyValue(prop.getName(), val);
			}
		}
	}

	/**
	 * Writes the delimiter, then comma-separated entries for persistent properties. Since getValue
	 * never returns null, every persistent property is written. Returns false on IOException or
	 * when nothing was written.
	 */
	public boolean saveToMapletFormat(BufferedWriter output, String delimiter)
	{
		int written = 0;

		try
		{
			output.write(delimiter);
			Iterator iter = propertyMap.values().iterator();
			while (iter.hasNext())
			{
				Property prop = (Property) iter.next();
				if (prop.isPersistent())
				{
					Object value = prop.getValue();
					if (value != null)
					{
						if (written > 0)
							output.write(", ");

						output.write("'" + prop.getName() + "' = ");

						// Non-empty enum and range values are written unquoted
						if (((prop instanceof EnumProperty || prop instanceof RangeProperty) && value.toString().length() > 0))
							output.write(value.toString());
						// Non-empty typed props other than the reference are written unquoted
						else if (prop instanceof TypedProperty && !prop.getName().equalsIgnoreCase("reference")
							&& value.toString().length() > 0)
							output.write(value.toString());
						else
							output.write("\"" + value.toString() + "\"");
						written++;
					}
				}
			}
		}
		catch (IOException e)
		{
			written = -1;
		}

		return written > 0;
	}

	/**
	 * Only typed and command properties whose effective value equals oldRef are rewritten, through
	 * setPropertyValue so events fire.
	 */
	public void changeReferenceInProperties(String oldRef, String newRef){
		Iterator iter = propertyMap.values().iterator();
		while (iter.hasNext()){
			Property prop = (Property)iter.next();
			if ((prop instanceof TypedProperty) || (prop instanceof CommandProperty)) {
				Object value = prop.getValue();
				if (value != null && value.equals(oldRef)){
					setPropertyValue(prop.getName(), newRef);
				}
			}
		}
	}
	
	/**
	 * Checks effective values, defaults included. Stops at the first invalid property, shows one
	 * warning and returns false.
	 */
	public boolean checkAllValues()
	{
		boolean allValid = true;

		Iterator iter = propertyMap.values().iterator();
		while (iter.hasNext() && allValid)
		{
			Property prop = (Property) iter.next();
			allValid = prop.checkValue(prop.getValue());
			if (!allValid)
			{
				MapletBuilderUtilities.createMessageDialog("Warn.InvalidPropValue",
					105, 0, new String[] {prop.getName(), this.element.getName()}).show();
			}
		}

		return allValid;
	}

	/**
	 * Returns a new vector in name order. Changing it does not change the list.
	 */
	public Vector getAllNames()
	{
		Vector propNames = new Vector();
		Iterator iter = propertyMap.keySet().iterator();
		while (iter.hasNext())
			propNames.add(iter.next());

		return propNames;
	}

	public Vector getAllProps()
	{
		Vector props = new Vector();
		Iterator iter = propertyMap.values().iterator();
		while (iter.hasNext())
			props.add(iter.next());
		return props;
	}

	public void addPropertyChangeListener(PropertyChangeListener listener)
	{
		listeners.add(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener)
	{
		listeners.remove(listener);
	}

	/**
	 * Listeners are read by index with the size rechecked on each pass, so one added during
	 * delivery also gets this event. The modified flag is set for every event type, including
	 * additions.
	 */
	public void firePropertyChangeEvent(PropertyChangeEvent event)
	{
		// Send the event around to all listeners
		for (int i = 0; i < listeners.size(); i++)
			((PropertyChangeListener) listeners.elementAt(i)).propertyChanged(event);

		// Notify the element of value changes and added properties,
		// then mark the maplet modified.
		if (event.getEventType() == PropertyChangeEvent.ID_VALUE || event.getEventType() == PropertyChangeEvent.ID_PROPERTY_ADDED)
		{
			Property prop = event.getProperty();
			if (element != null)
				element.propertyChanged(prop, event.getNewValue(), false);
		}
		MapletBuilder.getInstance().setModified(true);
	}

	/**
	 * Created once and shared for the life of the list.
	 */
	public TableModel getTableModel()
	{
		if (model == null) {
			model = new PropertyListTableModel();
		}
		return model;
	}

	/**
	 * Represents a property list table. NAME_COLUMN is a reference to the name
	 * property, and VALUE_COLUMN is a reference to the value column.
	 */
	public class PropertyListTableModel extends AbstractTableModel{

		/**
		 * The name column id.
		 */
		public static final int NAME_COLUMN = 0;

		/**
		 * The value column id.
		 */
		public static final int VALUE_COLUMN = 1;

		/**
		 * Returns the number of columns in the table.
		 * @return The number of columns
		 */
		public int getColumnCount() {
			return 2;
		}

		/**
		 * Returns the number rows in the table.
		 * @return The number of rows.
		 */
		public int getRowCount() {
			return PropertyList.this.getPropertyCount();
		}

		/**
		 * Returns a cell value at the given row and column.
		 * @param rowIndex The row of interest.
		 * @param columnIndex The column of interest.
		 * @return The value at the cell.
		 */
		public Object getValueAt(int rowIndex, int columnIndex) {
			// Row i is the i-th property in name order, found by walking from the start on each
			// call. Rows past the end and other columns give null. The name column holds the
			// Property itself, shown as its name through toString.
			Iterator prop_list = PropertyList.this.propertyMap.values().iterator();
			Object requestedObject = null;
			Property curProp = null;
			int index = 0;
			while(prop_list.hasNext() && index <= rowIndex){
				curProp = (Property) prop_list.next();
				if (index == rowIndex){
					if (columnIndex == NAME_COLUMN){
						requestedObject = curProp;
					} else if (columnIndex == VALUE_COLUMN){
						requestedObject = curProp.getValue();
					}
				}
				index++;
			}
			return requestedObject;
		}

		/**
		 * Sets the value of the property in the given row, if the column is the value column.
		 * @param obj The new value.
		 * @param rowIndex The row of interest.
		 * @param colIndex The column of interest.
		 */
		public void setValueAt(Object obj, int rowIndex, int colIndex) {
			// Goes through setPropertyValue, so rename checks, warnings and events apply as for
			// any other edit.
			if (colIndex == VALUE_COLUMN){
				Iterator prop_list = PropertyList.this.propertyMap.values().iterator();
				Property curProp = null;
				int index = 0;
				while(prop_list.hasNext() && index <= rowIndex){
					curProp = (Property) prop_list.next();
					if (index == rowIndex){
						PropertyList.this.setPropertyValue(curProp.getName(), obj);
					}
					index++;
				}
			}
		}

		/**
		 * Returns true i.f.f. aColumn is the value column.
		 * @param aRow aRow
		 * @param aColumn aColumn
		 * @return true i.f.f. the cell is editable.
		 */
		public boolean isCellEditable(int aRow, int aColumn){
			return (aColumn == VALUE_COLUMN);
		}

	}

}
