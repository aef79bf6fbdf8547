/*
 * Builds a Swing JList whose items are the values of the Selectable elements named by this
 * element's child XML elements, then applies colors, font, tooltip, initial selection, visibility,
 * cell size, text alignment and an optional onchange action from attributes. The items model is
 * passed to the JList, so the list shows it directly, and setParameter later changes the list by
 * editing that model. getParameter and setParameter read and write component state by
 * case-insensitive key, with item and selection lists passed as one comma-joined string. Embedded
 * commas in that string go through encodeCommas and decodeCommas.
 */
package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ElementNotFoundException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.TypeMismatchException;
import com.tallezo.maplets.xml.MapletXmlElement;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.ListModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class MListBox extends AbstractJComponentGettableMElement 
			     implements ParameterGettable, ParameterSettable {
	
	// List of items in the listbox
	private DefaultListModel items = new DefaultListModel();
	
	/**
	 * Clone the MapletElement.
	 * 
	 * @return a clone of the MapletElement.
	 */
	public MapletElement cloneElement() {
		MListBox cloned = (MListBox) super.cloneElement();
		// The clone gets a fresh empty model, so its own createComponent fills that model instead
		// of reusing the items field it received from super.cloneElement.
		cloned.items = new DefaultListModel();
		return cloned;
	}

	/**
	 * Create the list from the child item elements.
	 * 
	 * @return default component of MListBox
	 * @exception ComponentAccessException
	 *                Error during component creation
	 */
	protected JComponent createComponent() throws ComponentAccessException {
		MapletXmlElement item;
		final JList list;
		MapletElement reference;
		final MAction action;
		String font, background, foreground, name, tip, enabled, visible,
			value, height, width, AN, AL;
		// AL_n codes horizontal alignment as -1 left (default), 0 center, 1 right. AN_n codes
		// vertical alignment as -1 top, 0 center (default), 1 bottom. For example, halign "Right"
		// with no valign gives AL_n 1 and AN_n 0, which produces a RIGHT/CENTER renderer below.
		int AL_n = -1;
		int AN_n = 0;
		
		try {
			// Get all item's
			for (item = getXmlElement().getFirstChild(); item != null; item = item.getNextSibling()) {
				reference = getContext().getElement(item.getAttribute("reference"));
				// Each child must name, through its reference attribute, an element that is
				// Selectable. Any other child stops component creation with
				// ElementNotFoundException.
				if ((reference == null) || !(reference instanceof Selectable))
					throw new ElementNotFoundException("Unable to access ListBox item element.");
	
				items.addElement(((Selectable) reference).getValue());
			}
			// The JList wraps the items model itself, so additions and clears made through
			// setParameter appear in this list.
			list = new JList(items);
	
			// Set other component parameters
			font = resolveValue("font");
			background = resolveValue("background");
			foreground = resolveValue("foreground");
			tip = resolveValue("tooltip");
			enabled = resolveValue("enabled");
			visible = resolveValue("visible");
	
			// Get currently selected item
			value = resolveValue("value");

			// Set component parameters
			if (ElementAttributes.isSet(background))
				list.setBackground(ElementAttributes.parseColor(background));
			if (ElementAttributes.isSet(enabled))
				list.setEnabled(ElementAttributes.parseBoolean(enabled));
			if (ElementAttributes.isSet(font))
				list.setFont(ElementAttributes.resolveFont(getContext(), font));
			if (ElementAttributes.isSet(foreground))
				list.setForeground(ElementAttributes.parseColor(foreground));
			if (ElementAttributes.isSet(tip)) {
				// An example: "a__newline__b" becomes "<html>a<br>b</html>". The html wrapper is
				// added only when a marker was replaced, because Swing renders <br> only inside
				// html text.
				String s = ElementAttributes.replacePattern(tip, "__newline__", "<br>");
				
				if (!s.equals(tip))
					tip = new StringBuffer().append("<html>").append(s).append("</html>").toString();
					
				list.setToolTipText(tip);
			}
			// The match uses equals against the item objects. A value equal to no item leaves
			// nothing selected, and true scrolls the list to the match.
			if (ElementAttributes.isSet(value))
				list.setSelectedValue(value, true);
			if (ElementAttributes.isSet(visible))
				list.setVisible(ElementAttributes.parseBoolean(visible));
			
			name = resolveValue("onchange");
			if (ElementAttributes.isSet(name)) {
				reference = getContext().getElement(name);
				if ((reference instanceof MAction))
				{
					assert(reference != null);
					assert(reference instanceof MAction);
					action = (MAction) reference;
					list.addListSelectionListener(new ListSelectionListener() {
							public void valueChanged(ListSelectionEvent ev) {
							// Skipping adjusting events means a mouse drag across items runs the
							// action once, when the selection settles, rather than for every
							// intermediate row.
							if (!ev.getValueIsAdjusting())
								action.execute();
						}
					});
				}
				else
				{
					// An onchange that names an existing element that is not an Action is rejected
					// here.
					throw new com.tallezo.maplets.TypeMismatchException(this, "onchange", "Action element");
				}
			}
			
			AL = resolveValue("halign");            //aligns the text horizontally
			if (ElementAttributes.isSet(AL)) {
				if (AL.equalsIgnoreCase("center"))
					AL_n = 0;
				else if (AL.equalsIgnoreCase("right"))
					AL_n = 1;
			}
			
			AN = resolveValue("valign");			//aligns the text vertically
			// Default is already 0
			if (ElementAttributes.isSet(AN)) {
				if (AN.equalsIgnoreCase("top"))
					AN_n = -1;
				else if (AN.equalsIgnoreCase("bottom"))
					AN_n = 1;
			}	
			
			height = resolveValue("height");	//the height and width of an item in the list
			// Height and width must be plain integers, because Integer.valueOf throws
			// NumberFormatException on any other text.
			if(ElementAttributes.isSet(height))
				list.setFixedCellHeight(Integer.valueOf(height).intValue());
			
			width = resolveValue("width");
			if(ElementAttributes.isSet(width))
				list.setFixedCellWidth(Integer.valueOf(width).intValue());
			
			// A custom renderer is installed only when an alignment differs from the left/center
			// default, so otherwise JList keeps its own renderer.
			if ((AL_n != -1) || (AN_n != 0)) 
			{
				final DefaultListCellRenderer renderer = new DefaultListCellRenderer();
				
				if (AL_n == -1)
					renderer.setHorizontalAlignment(SwingConstants.LEFT);
				else if(AL_n == 0)
					renderer.setHorizontalAlignment(SwingConstants.CENTER);
				else
					renderer.setHorizontalAlignment(SwingConstants.RIGHT);
			
				if (AN_n == -1)
					renderer.setVerticalAlignment(SwingConstants.TOP);			
				else if(AN_n == 0)
					renderer.setVerticalAlignment(SwingConstants.CENTER);				
				else
					renderer.setVerticalAlignment(SwingConstants.BOTTOM);	
			
				list.setCellRenderer(renderer);
			}	
	
			return list;
		} catch(ExecutionException ex) {
			// Only the message of the ExecutionException is carried into the
			// ComponentAccessException.
			throw new ComponentAccessException(ex.getLocalizedMessage());
		}
	}

	/**
	 * Get a configuration parameter of this MapletElement.
	 * 
	 * @param key
	 *            Parameter key
	 * @return Parameter value
	 * @exception ComponentAccessException
	 *                Error in accessing component of element.
	 * @exception ParameterNotFoundException
	 *                Parameter not found
	 * @exception ParameterAccessException
	 *                Can't access parameter
	 */
	public String getParameter(String key) throws ComponentAccessException, ParameterNotFoundException,
			ParameterAccessException {
		JList list;
		ListModel model;
		String value;
		Object[] selection;
		int i;
		String s = null;

		assert(key != null);
		list = (JList) getComponent();

		if (key.equalsIgnoreCase("reference")) {
			value = resolveValue("reference");
		} else if (key.equalsIgnoreCase("name")) {
			value = resolveValue("name");
			if ((value == null) || (value == ""))
			{
				value = resolveValue("reference");
				if ((value == null) || (value == ""))
				{
					value = "unknown";
				}
			}
		} else if (key.equalsIgnoreCase("background")) {
			value = ElementAttributes.formatColor(list.getBackground());
		} else if (key.equalsIgnoreCase("enabled")) {
			value = String.valueOf(list.isEnabled());
		} else if (key.equalsIgnoreCase("font")) {
			value = list.getFont().toString();
		} else if (key.equalsIgnoreCase("foreground")) {
			value = ElementAttributes.formatColor(list.getForeground());
		} else if (key.equalsIgnoreCase("tooltip")) {
			value = list.getToolTipText();
		} else if (key.equalsIgnoreCase("visible")) {
			value = String.valueOf(list.isVisible());
		} else if (key.equalsIgnoreCase("itemlist")) {
			// The model is joined in order with commas, and each entry is encoded so its own
			// commas survive. Items "a" and "b" give "a,b", and an empty model gives "".
			model = list.getModel();
			value = "";
			s = "";

			// Copy list to a single string
			if (model.getSize() > 0)
			{
				value = ElementAttributes.encodeCommas(String.valueOf(model.getElementAt(0)));
			}
			for (i = 1; i < model.getSize(); ++i)
			{
				value = value.concat(",".concat(ElementAttributes.encodeCommas(String.valueOf(model.getElementAt(i)))));
			}
		} else if (key.equalsIgnoreCase("value")) {
			// All selected values are returned, joined the same way as itemlist. An empty
			// selection gives "".
			selection = list.getSelectedValues();

			// Create one-line output
			value = "";
			s = "";
			if (selection.length > 0)
			{
				value = ElementAttributes.encodeCommas(String.valueOf(selection[0]));
			}
			for (i = 1; i < selection.length; ++i)
			{
				value = value.concat(",".concat(ElementAttributes.encodeCommas(String.valueOf(selection[i]))));
			}
		} else {
			throw new ParameterNotFoundException(this, key);
		}

		assert(value != null);
		if (value == null)
			throw new ParameterAccessException(this, key);
		// Every returned value, including the joined lists, is XML-escaped.
		return MapletContext.escapeXml(value);
	}

	/**
	 * Set a configuration parameter of this MapletElement.
	 * 
	 * @param key
	 *            Parameter key
	 * @param value
	 *            New parameter value
	 * @exception ComponentAccessException
	 *                Error accessing element component
	 * @exception ParameterNotFoundException
	 *                Parameter not recognized
	 * @exception IllegalValueException
	 *                Illegal new value for parameter
	 */
	public void setParameter(String key, String value) throws ComponentAccessException, ParameterNotFoundException,
			IllegalValueException {
		JList list;
		StringBuffer buffer;
		int i;

		assert(key != null);
		assert(value != null);

		try {
			list = (JList) getComponent();

			if (key.equalsIgnoreCase("background")) {
				list.setBackground(ElementAttributes.parseColor(value));
			} else if (key.equalsIgnoreCase("enabled")) {
				list.setEnabled(ElementAttributes.parseBoolean(value));
			} else if (key.equalsIgnoreCase("font")) {
				list.setFont(ElementAttributes.resolveFont(getContext(), value));
			} else if (key.equalsIgnoreCase("foreground")) {
				list.setForeground(ElementAttributes.parseColor(value));
			} else if (key.equalsIgnoreCase("tooltip")) {
				// An empty string becomes null, and setToolTipText(null) removes the tooltip.
				if (value.equals(""))
					value = null;
				list.setToolTipText(value);
			} else if (key.equalsIgnoreCase("appenditem")) {
				// Append item
				items.addElement(value);
				list.revalidate();
			} else if (key.equalsIgnoreCase("itemlist")) {
				// Replace entire list
				items.clear();
				// The itemlist string is split on every comma and each piece is decoded. Tracing
				// "a,b,c": i=1 adds "a" and deletes "a,", leaving "b,c". Then i=1 adds "b" and
				// leaves "c". Then i=-1 ends the loop, and "c" is added after it. An empty string
				// yields one empty item, not an empty list.
				list.invalidate();

				// Copy single string to list
				buffer = new StringBuffer(value);
				i = buffer.indexOf(",");
				if (i == -1) {
					items.addElement(ElementAttributes.decodeCommas(buffer.toString()));
				} else {
					while (i != -1) {
						items.addElement(ElementAttributes.decodeCommas(buffer.substring(0, i)));
						buffer.delete(0, i + 1);
						i = buffer.indexOf(",");
					}
					items.addElement(ElementAttributes.decodeCommas(buffer.toString()));
				}

				// Revalidate later on the Swing event queue
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						list.revalidate();
					}
				});
			} else if (key.equalsIgnoreCase("value")) {
				// Select desired value
				list.setSelectedValue(value, true);
			} else if (key.equalsIgnoreCase("visible")) {
				list.setVisible(ElementAttributes.parseBoolean(value));
			} else {
				throw new ParameterNotFoundException(this, key);
			}
		} catch(ElementNotFoundException ex) {
			// Lookup failures while applying a value, for example in the font path, are reported
			// as an illegal value.
			throw new IllegalValueException(ex.getLocalizedMessage());
		}
	}

	/**
	 * Do necessary cleanup before destroying the element.
	 */
	public void dispose() {
		// Release memory.
		if (items != null) {
			// Clearing the model also empties any JList built on it, because the list shares this
			// model.
			items.clear();
			items = null;
		}

		super.dispose();
	}

}
