/*
 * Shows a list box as a Swing JList, filling it from child XML elements that each reference a
 * Selectable element. One DefaultListModel, held in a field, backs the JList: createJComponent
 * fills it once, and setParameter later appends to it or replaces its items, so changes reach the
 * screen through the model. getParameter and setParameter read and write component properties by
 * name, ignoring case, and join or split item strings on commas. copy gives the new element its
 * own model, and dispose clears and releases it. The static methods describe the element's
 * attributes, allowed children and procedure name.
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
import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.maplets.syntax.Content;
import com.tallezo.maplets.xml.MapletXmlElement;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A ListBox element, displayed as a JList whose items come from its Selectable children.
 */
public class MListBox extends AbstractJComponentGettableMElement implements ParameterGettable,
		ParameterSettable {

	/**
	 * The model behind the JList, shared by createJComponent and setParameter; the JList listens
	 * to it, so items added or removed here show up in the displayed list.
	 */
	private DefaultListModel listElements = new DefaultListModel();

	/**
	 * Create a copy of the MapletElement.
	 */
	public MapletElement copy() {
		// A fresh, empty model is assigned so the copy starts with no items and keeps no reference
		// to this element's model, whatever super.copy produced.
		MListBox newElement = (MListBox) (super.copy());
		newElement.listElements = new DefaultListModel();
		return newElement;
	}

	/**
	 * Create the component that will be displayed in the GUI.
	 * 
	 * @exception throws ComponentAccessException if there are complications creating this component
	 */
	protected JComponent createJComponent() throws ComponentAccessException {
		
		JList fList = null;
		// LEADING and CENTER are the defaults; the check before the renderer is built compares
		// against them to decide whether a custom renderer is needed at all.
		int halign = JLabel.LEADING;
		int valign = JLabel.CENTER;
		
		try {
			// Each child XML element names one item through its reference attribute, and siblings
			// are walked in document order, so list order follows the XML.
			MapletXmlElement next = getElement().getFirstChild();
			while (next != null) {
				MapletElement element = getMapletContext().getElement(
						next.getAttribute("reference"));
				// The instanceof test is also false for null, so a reference that resolves to
				// nothing stops the build the same way a non-Selectable one does.
				if ((element == null) || !(element instanceof Selectable)) {
					throw new ElementNotFoundException("Unable to access ListBox item element.");
				}
				Selectable selectable = (Selectable) element;
				// The Selectable's object is stored as is, and the default renderer shows it
				// through its toString.
				this.listElements.addElement(selectable.getObject());
				next = next.getNextSibling();
			}
			fList = new JList(this.listElements);

			MAction action = null;

			String attribute = getAttribute("background");
			if (ElementAttributes.isAttributeNonEmpty(attribute)) {
				fList.setBackground(ElementAttributes.stringToColor(attribute));
			}
			attribute = getAttribute("enabled");
			if (ElementAttributes.isAttributeNonEmpty(attribute)) {
				fList.setEnabled(ElementAttributes.stringToBoolean(attribute));
			}
			attribute = getAttribute("font");
			if (ElementAttributes.isAttributeNonEmpty(attribute)) {
				fList.setFont(ElementAttributes.elementToFont(getMapletContext(), attribute));
			}
			attribute = getAttribute("foreground");
			if (ElementAttributes.isAttributeNonEmpty(attribute)) {
				fList.setForeground(ElementAttributes.stringToColor(attribute));
			}
			attribute = getAttribute("tooltip");
			if (ElementAttributes.isAttributeNonEmpty(attribute)) {
				// Each __newline__ marker becomes <br>, and the text is wrapped in html only when
				// a marker was replaced. For example, "a__newline__b" becomes
				// "<html>a<br>b</html>", while "plain" is used unchanged.
				String tt = ElementAttributes.replace(attribute, "__newline__", "<br>");
				if (!tt.equals(attribute)) {
					attribute = "<html>" + tt + "</html>";
				}
				fList.setToolTipText(attribute);
			}
			attribute = getAttribute("value");
			if (ElementAttributes.isAttributeNonEmpty(attribute)) {
				// This runs after the model is filled, because setSelectedValue looks for an
				// existing item equal to the string and then scrolls it into view.
				fList.setSelectedValue(attribute, true);
			}
			attribute = getAttribute("visible");
			if (ElementAttributes.isAttributeNonEmpty(attribute)) {
				fList.setVisible(ElementAttributes.stringToBoolean(attribute));
			}

			attribute = getAttribute("onchange");
			if (ElementAttributes.isAttributeNonEmpty(attribute)) {
				MapletElement element = getMapletContext().getElement(attribute);

				// Failing this test also covers a null lookup result, so onchange must name an
				// existing Action element.
				if (!(element instanceof MAction)) {
					throw new TypeMismatchException(this, "onchange", "Action element");
				}

				assert element != null;
				assert (element instanceof MAction);

				action = (MAction) element;
                // A final copy is needed so the anonymous listener can capture it.
                final MAction fAction=action;
				fList.addListSelectionListener(new ListSelectionListener() {
					public void valueChanged(ListSelectionEvent evt) {
						// Events fired while the selection is still changing, for example during a
						// mouse drag, are skipped, so the action runs once for each settled
						// change.
						if (!evt.getValueIsAdjusting()) {
							fAction.execute();
						}
					}
				});
			}
			
			attribute = this.getAttribute("halign");
	        if (ElementAttributes.isAttributeNonEmpty(attribute)) {
	            // Any value other than center or right, matched ignoring case, keeps LEADING.
	            if (attribute.equalsIgnoreCase("center")) {
	                halign = JLabel.CENTER;
	            } else if (attribute.equalsIgnoreCase("right")) {
	                halign = JLabel.TRAILING;
	            }
	        }
	        
	        attribute = this.getAttribute("valign");
	        if (ElementAttributes.isAttributeNonEmpty(attribute)) {
	            // Any value other than top or bottom keeps CENTER.
	            if (attribute.equalsIgnoreCase("top")) {
	                valign = JLabel.TOP;
	            } else if (attribute.equalsIgnoreCase("bottom")) {
	                valign = JLabel.BOTTOM;
	            }
	        }
	        
	        attribute = this.getAttribute("height");
	        if (ElementAttributes.isAttributeNonEmpty(attribute)) {
	            // A non-numeric value throws NumberFormatException, which is not caught by the
	            // ExecutionException handler below.
	            fList.setFixedCellHeight(Integer.valueOf(attribute));
	        }
	        
	        attribute = this.getAttribute("width");
	        if (ElementAttributes.isAttributeNonEmpty(attribute)) {
	         	fList.setFixedCellWidth(Integer.valueOf(attribute));
	        }
	        
	        // The renderer is replaced only when an alignment differs from the default. For
	        // example, halign="right" with no valign gives RIGHT horizontally and CENTER
	        // vertically.
	        if ((halign != JLabel.LEADING) || (valign != JLabel.CENTER)) {
	        	DefaultListCellRenderer renderer = new DefaultListCellRenderer();
	        	if (halign == JLabel.LEADING) {
	        		renderer.setHorizontalAlignment(SwingConstants.LEFT);        		
	        	} else if (halign == JLabel.CENTER) {
	        		renderer.setHorizontalAlignment(SwingConstants.CENTER);
	        	} else {
	        		renderer.setHorizontalAlignment(SwingConstants.RIGHT);
	        	}
	        	if (valign == JLabel.TOP) {
	        		renderer.setVerticalAlignment(SwingConstants.TOP);
	        	} else if (valign == JLabel.CENTER) {
	        		renderer.setVerticalAlignment(SwingConstants.CENTER);
	        	} else {
	        		renderer.setVerticalAlignment(SwingConstants.BOTTOM);
	        	}
	        	fList.setCellRenderer(renderer);
	        }
	        
		} catch (ExecutionException e) {
			// Lookup and attribute failures reach callers as the ComponentAccessException this
			// method declares, keeping the original message.
			throw new ComponentAccessException(e.getLocalizedMessage());
		}

		return fList;
	}

	/**
	 * Returns the value of one of the parameters of this Element.
	 * 
	 * @param parameterName the parameter name
	 * @return String - the parameter value of the MapletElement
	 * @exception ComponentAccessException if access to the underlying component failed
	 * @exception ParameterNotFoundException if the given parameter was not found
	 * @exception ParameterAccessException if access to the parameter failed
	 */
	public String getParameter(String parameterName) throws ComponentAccessException,
			ParameterNotFoundException, ParameterAccessException {
		String value = null;

		assert parameterName != null;

		JList fComponent = (JList) getJComponent();

		// Names are matched ignoring case, and an unknown name throws ParameterNotFoundException.
		if (parameterName.equalsIgnoreCase("background")) {
			value = ElementAttributes.colorToString(fComponent.getBackground());
		} else if (parameterName.equalsIgnoreCase("enabled")) {
			value = String.valueOf(fComponent.isEnabled());
		} else if (parameterName.equalsIgnoreCase("itemlist")) {
			String preChop = "";
			String postChop = "";
			ListModel lm = fComponent.getModel();
			if (lm.getSize() > 0) {
				value = ElementAttributes.fixComma(String.valueOf(lm.getElementAt(0)));
			} else {
				value = "";
			}
			for (int i = 1; i < lm.getSize(); i++) {
				preChop = String.valueOf(lm.getElementAt(i));
				postChop = ElementAttributes.fixComma(preChop);
				value = value.concat(",".concat(postChop));
			}
		} else if (parameterName.equalsIgnoreCase("font")) {
			value = fComponent.getFont().toString();
		} else if (parameterName.equalsIgnoreCase("foreground")) {
			value = ElementAttributes.colorToString(fComponent.getForeground());
		} else if (parameterName.equalsIgnoreCase("tooltip")) {
			// When no tooltip is set this is null, which falls through to the
			// ParameterAccessException check further down.
			value = fComponent.getToolTipText();
		} else if (parameterName.equalsIgnoreCase("value")) {
			// getSelectedValues returns the selected items in ascending index order, and they are
			// joined the same way as itemlist. With no selection the result is "".
			Object selected[] = fComponent.getSelectedValues();
			String pre = "";
			String post = "";
			if (selected.length > 0) {
				value = ElementAttributes.fixComma(String.valueOf(selected[0]));
			} else {
				value = "";
			}
			for (int i = 1; i < selected.length; i++) {
				pre = String.valueOf(selected[i]);
				post = ElementAttributes.fixComma(pre);
				value = value.concat(",".concat(post));
			}
		} else if (parameterName.equalsIgnoreCase("visible")) {
			value = String.valueOf(fComponent.isVisible());
		} else if (parameterName.equalsIgnoreCase("reference")) {
			value = getAttribute("reference");
		} else if (parameterName.equalsIgnoreCase("name")) {
			value = getAttribute("name");
			// The name falls back to the reference, and then to "unknown".
			if ((value == null) || (value == "")) {
				value = getAttribute("reference");
				if ((value == null) || (value == "")) {
					value = "unknown";
				}
			}
		} else {
			throw new ParameterNotFoundException(this, parameterName);
		}

		assert value != null;
		if (value == null) {
			throw new ParameterAccessException(this, parameterName);
		}

		// Every returned value passes through makeStringXMLClean.
		return MapletContext.makeStringXMLClean(value);
	}

	/**
	 * Sets the value of one of the parameters of this Element.
	 * 
	 * @param parameterName the parameter name
	 * @param parameterValue the new value of the parameter
	 * @exception ComponentAccessException if access to the underlying component failed
	 * @exception ParameterNotFoundException if the given parameter was not found
	 * @exception IllegalValueException if the given value was wrong for the given parameter
	 */
	public void setParameter(String parameterName, String parameterValue)
			throws ComponentAccessException, ParameterNotFoundException, IllegalValueException {

		assert parameterName != null;
		assert parameterValue != null;
		try {
			JList fComponent = (JList) getJComponent();
	
			if (parameterName.equalsIgnoreCase("background")) {
				fComponent.setBackground(ElementAttributes.stringToColor(parameterValue));
			} else if (parameterName.equalsIgnoreCase("enabled")) {
				fComponent.setEnabled(ElementAttributes.stringToBoolean(parameterValue));
			} else if (parameterName.equalsIgnoreCase("font")) {
				fComponent.setFont(ElementAttributes.elementToFont(getMapletContext(),
						parameterValue));
			} else if (parameterName.equalsIgnoreCase("foreground")) {
				fComponent.setForeground(ElementAttributes.stringToColor(parameterValue));
			} else if (parameterName.equalsIgnoreCase("tooltip")) {
	            // An empty string removes the tooltip by passing null.
	            fComponent.setToolTipText((parameterValue.equals("")) ? null : parameterValue);
			} else if (parameterName.equalsIgnoreCase("appenditem")) {
				// The value is appended unchanged, without fixComma2, and the JList picks up the
				// new item through the model.
				this.listElements.addElement(parameterValue);
				fComponent.revalidate();
			} else if (parameterName.equalsIgnoreCase("itemlist")) {
				// The whole list is replaced: the string is split at each comma and every piece
				// passes through fixComma2. For example, "a,b,c" adds a and b in the loop and then
				// c as the tail, "a," adds a and an empty item, and a string with no comma becomes
				// one item.
				this.listElements.clear();
				fComponent.invalidate();
				StringBuffer itemlist = new StringBuffer(parameterValue);
				final JList fList = fComponent;
				
				int ix = itemlist.indexOf(",");
				if (ix == -1) {
					this.listElements.addElement(ElementAttributes.fixComma2(itemlist.toString()));
				} else {
					while (ix != -1) {
						String tmp = itemlist.substring(0, ix);
						this.listElements.addElement(ElementAttributes.fixComma2(tmp));
						itemlist.delete(0, ix + 1);
						ix = itemlist.indexOf(",");
					}
					this.listElements.addElement(ElementAttributes.fixComma2(itemlist.toString()));
				}
				
				// revalidate is posted to the Swing event thread so it runs after the model
				// changes above.
				SwingUtilities.invokeLater(
					new Runnable() {
						public void run() {
							fList.revalidate();
						}
					}
				);
			} else if (parameterName.equalsIgnoreCase("value")) {
				// Selects the item equal to the string and scrolls it into view.
				fComponent.setSelectedValue(parameterValue, true);
			} else if (parameterName.equalsIgnoreCase("visible")) {
				fComponent.setVisible(ElementAttributes.stringToBoolean(parameterValue));
			} else {
				throw new ParameterNotFoundException(this, parameterName);
			}
		} catch (ElementNotFoundException ene) {
			// An ElementNotFoundException from the calls above reaches callers as an
			// IllegalValueException with the same message.
			throw new IllegalValueException(ene.getLocalizedMessage());
		}
	}
	
	public int[] getSelectedIds() throws ComponentAccessException {
		// Returns the indices of the selected rows in ascending order, or an empty array when
		// nothing is selected.
		return ((JList) getJComponent()).getSelectedIndices();
	}

	public static String getAbbreviatedName() {
		return "ListBox";
	}

	public static Attribute[] getAttributes() {
		// A new array is built on each call.
		Attribute[] attributes = { new Attribute("appenditem", null, null,
				1, "Maplets:-Tools:-Attributes:-string", null),
				new Attribute("background", null, null, 1,
						"Maplets:-Tools:-Attributes:-color", null),
				new Attribute("enabled", "truefalse", null,
						1, null, "true"),
				new Attribute("font", null, "IDREF",
						1, "Maplets:-Tools:-Attributes:-font", null),
				new Attribute("foreground", null, null, 1,
						"Maplets:-Tools:-Attributes:-color", null),
				new Attribute("image", null, "IDREF",
						1, "Maplets:-Tools:-Attributes:-image", null),
				new Attribute("itemlist", null, null, 1,
						"Maplets:-Tools:-Attributes:-string", null),
				new Attribute("name", null, null, 1, null, null),
				new Attribute("onchange", null, "IDREF",
						1, "Maplets:-Tools:-Attributes:-action", null),
				new Attribute("reference", null, "ID",
						1, null, null),
				new Attribute("tooltip", null, null, 1,
						"Maplets:-Tools:-Attributes:-string", null),
				new Attribute("value", null, null, 1,
						"Maplets:-Tools:-Attributes:-string", null),
				new Attribute("visible", "truefalse", null,
						1, null, "true") };

		return attributes;
	}

	public static Content getContent() {
		Content content = new Content() {
			public String[] getContentList() {
				// Only Selectable children are allowed, which matches the check createJComponent
				// makes on each referenced item.
				String[] contentsList = { "com.tallezo.maplets.elements.Selectable" };
				return contentsList;
			}
		};
		return content;
	}

	public static String getMapleProcedure() {
		return "Maplets:-Tools:-Elements:-ListBox";
	}
	
	public void dispose() {
		// The null check makes a repeated dispose skip the model step and go straight to the
		// parent's cleanup.
		if (listElements != null) {
		    this.listElements.clear();
		    this.listElements = null;
		}
		super.dispose();
	}

}
