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

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class MDropDownBox extends AbstractJComponentGettableMElement implements ParameterGettable, ParameterSettable
{
    private JComboBox comboBox = null;
    /**
     * Assigned in cloneElement. createComponent and setParameter use it without a null check.
     */
    private DefaultComboBoxModel model;
    /**
     * The last committed selection. isModified compares the current selection against it.
     */
    private Object storedValue = "";

    /**
     *  Create and return a copy of this element with its own empty list model.
     */
    public MapletElement cloneElement()
    {
        MDropDownBox clone = (MDropDownBox) super.cloneElement();
        // Each clone gets its own model, so clones never share or duplicate the items that
        // createComponent adds.
        clone.model = new DefaultComboBoxModel();
        return clone;
    }

    /**
     * Compares the currently selected item to the stored value.
     * 
     * @return <code>false</code> if selection has not changed since it was
     *         last stored, <code>true</code> if selection has changed
     */
    protected boolean isModified()
    {
        assert comboBox != null;
        // A null stored value counts as unmodified only while nothing is selected. Otherwise it is
        // reset to "" as a side effect and the selection reports as changed.
        if (storedValue == null) {
            if (comboBox.getSelectedItem() == null) {
                return false;
            } else {
                storedValue = "";
                return true;
            }
        } else {
            return !storedValue.equals(comboBox.getSelectedItem());
        }
    }
    
    /**
     * <p>
     * Call this method after a selected item is committed (after it was
     * modified for e.g.) in order to store the item in this element
     * so that later request to see if user has modified the selection
     * can be accurately responded to.
     * </p>
     */
    protected void captureSelection()
    {
        assert comboBox != null;
        storedValue = comboBox.getSelectedItem();
    }

    /**
     * <p>
     * Stores the given item in this element so that later request to see
     * if user has modified the selection can be accurately responded to.
     * </p>
     * 
     * @param item
     *            the item selected
     */
    private void setStoredValue(Object item)
    {
        assert comboBox != null;
        storedValue = item;
    }
    
    /**
     * Creates the component and returns it
     *
     * @throws ComponentAccessException If there is a problem creating the component
     */
    protected JComponent createComponent() throws ComponentAccessException
    {
        String background, enabled, font, foreground, tooltip, value, visible, onchange, halign, valign, width, height;
        int horizontalAlignment = -1;
        int verticalAlignment = 0;
        int componentWidth = -1;
        int componentHeight = -1;

        try {
            // Fill the list model with the referenced item elements.
            MapletXmlElement child = getXmlElement().getFirstChild();
            // Every child must reference a Selectable element. Any other reference aborts creation
            // with ElementNotFoundException, which is rethrown as ComponentAccessException.
            while (child != null) {
                MapletElement tempElement = getContext().findElement(
                        child.getAttribute("reference"));
                // check its type
                if (tempElement == null
                        || !(tempElement instanceof Selectable)) {
                    throw new ElementNotFoundException(
                            "Unable to access DropDownBox item element.");
                }
                Selectable theItem = (Selectable) tempElement;
                model.addElement(theItem.getValue());
                child = child.getNextSibling();
            }

            // create the combobox with the model
            comboBox = new JComboBox(model);
            comboBox.setEditable(false);

            // set any optional attributes
            background = null;
            background = resolveValue("background");
            if (ElementAttributes.isSpecified(background)) {
                comboBox.setBackground(ElementAttributes.toColor(background));
            }

            enabled = resolveValue("enabled");
            if (ElementAttributes.isSpecified(enabled)) {
                comboBox.setEnabled(ElementAttributes.toBoolean(enabled));
            }

            font = resolveValue("font");
            if (ElementAttributes.isSpecified(font)) {
                comboBox.setFont(ElementAttributes.toFont(getContext(), font));
            }

            foreground = resolveValue("foreground");
            if (ElementAttributes.isSpecified(foreground)) {
                comboBox.setForeground(ElementAttributes.toColor(foreground));
            }

            tooltip = resolveValue("tooltip");
            if (ElementAttributes.isSpecified(tooltip)) {
                String tempToolTip = ElementAttributes.replaceAll(tooltip,
                        "__newline__", "<br>");
                // The HTML wrapping is applied only when a newline marker was replaced, so plain
                // tool tips stay plain text.
                if (!tempToolTip.equals(tooltip)) {
                    // convert any newline markers to line breaks.  Do
                    // this by enclosing the tool tip string in html tags
                    // and letting the toolkit handle the <br> tags.
                    StringBuffer tempToolTipBuffer = new StringBuffer();
                    tempToolTipBuffer.append("<html>");
                    tempToolTipBuffer.append(tempToolTip);
                    tempToolTipBuffer.append("</html>");
                    tempToolTip = tempToolTipBuffer.toString();
                }
                comboBox.setToolTipText(tempToolTip);
            }

            value = resolveValue("value");
            // Compared against null rather than isSpecified, so an empty value is also applied.
            // The selection is captured so that it does not count as a user change.
            if (value != null) {
                comboBox.setSelectedItem(value);
                captureSelection();
            }

            visible = resolveValue("visible");
            if (ElementAttributes.isSpecified(visible)) {
                comboBox.setVisible(ElementAttributes.toBoolean(visible));
            }

            // Add the action listener
            onchange = resolveValue("onchange");
            // The listener is added after the initial value is set, so that selection never runs
            // the action. A name that does not resolve to an MAction raises TypeMismatchException.
            if (ElementAttributes.isSpecified(onchange)) {
                MapletElement action = getContext().findElement(onchange);
                if (action instanceof MAction) {
                    assert action != null;
                    assert action instanceof MAction;
                    final MAction finalAction = (MAction) action;
                    comboBox.addItemListener(new ItemListener() {
                        // Swing raises a DESELECTED and a SELECTED event for one change, and
                        // getSelectedItem already returns the new item in both. The first event
                        // runs the action and captures the selection, so the second finds nothing
                        // modified and the action runs only once.
                        public void itemStateChanged(ItemEvent e)
                        {
                            // Executes the associated onchange action now
                            // only if the selection has really changed.
                            if (isModified()) {
                                finalAction.execute();
                            }
                            captureSelection();
                        }
                    });
                } else {
                    throw new TypeMismatchException(this, "onchange", "Action element");
                }
            }

            // Alignment of the items is applied through a custom cell
            // renderer.  Horizontal: -1 left, 0 center, 1 right.
            // Vertical: -1 top, 0 center, 1 bottom.
            halign = resolveValue("halign");
            // Values other than "center" or "right", including "left", keep the default of -1
            // (left).
            if (ElementAttributes.isSpecified(halign)) {
                if (halign.equalsIgnoreCase("center")) {
                    horizontalAlignment = 0;
                } else if (halign.equalsIgnoreCase("right")) {
                    horizontalAlignment = 1;
                }
            }

            valign = resolveValue("valign");
            // Values other than "top" or "bottom" keep the default of 0 (center).
            if (ElementAttributes.isSpecified(valign)) {
                if (valign.equalsIgnoreCase("top")) {
                    verticalAlignment = -1;
                } else if (valign.equalsIgnoreCase("bottom")) {
                    verticalAlignment = 1;
                }
            }

            // set width and height
            width = resolveValue("width");
            if (ElementAttributes.isSpecified(width)) {
                componentWidth = Integer.valueOf(width).intValue();
            }

            height = resolveValue("height");
            if (ElementAttributes.isSpecified(height)) {
                componentHeight = Integer.valueOf(height).intValue();
            }

            // Both sizes default to -1, so this block is skipped only when both are given as 0.
            // Only positive values override the preferred size. For example, width 200 with no
            // height gives 200 by the preferred height, fixed as the minimum, preferred and
            // maximum size.
            if (componentWidth != 0 || componentHeight != 0) {
                Dimension size = comboBox.getPreferredSize();

                if (componentWidth > 0) {
                    size.width = componentWidth;
                }
                if (componentHeight > 0) {
                    size.height = componentHeight;
                }

                comboBox.setPreferredSize(size);
                comboBox.setMinimumSize(size);
                comboBox.setMaximumSize(size);
            }

            // Now set the renderer if required
            if (horizontalAlignment != -1 || verticalAlignment != 0) {
                DefaultListCellRenderer dLCR = new DefaultListCellRenderer();
                if (horizontalAlignment == -1) {
                    dLCR.setHorizontalAlignment(SwingConstants.LEFT);
                } else if (horizontalAlignment == 0) {
                    dLCR.setHorizontalAlignment(SwingConstants.CENTER);
                } else {
                    dLCR.setHorizontalAlignment(SwingConstants.RIGHT);
                }

                if (verticalAlignment == -1) {
                    dLCR.setVerticalAlignment(SwingConstants.TOP);
                } else if (verticalAlignment == 0) {
                    dLCR.setVerticalAlignment(SwingConstants.CENTER);
                } else {
                    dLCR.setVerticalAlignment(SwingConstants.BOTTOM);
                }

                comboBox.setRenderer(dLCR);
            }

        } catch (ExecutionException ee) {
            throw new ComponentAccessException(ee.getLocalizedMessage());
        }

        return comboBox;
    }
    
    /**
     * Gets a parameter value from the underlying component
     *
     * @throws ComponentAccessException If something goes wrong
     * @throws ParameterNotFoundException If no such parameter is found
     */
    public String getParameter(String param)
                        throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException
    {
        assert param != null;

        String result = null;
        JComboBox box = (JComboBox) getComponent();

        if (param.equalsIgnoreCase("background")) {
            result = ElementAttributes.fromColor(box.getBackground());
        } else if (param.equalsIgnoreCase("enabled")) {
            result = String.valueOf(box.isEnabled());
        } else if (param.equalsIgnoreCase("font")) {
            result = box.getFont().toString();
        } else if (param.equalsIgnoreCase("foreground")) {
            result = ElementAttributes.fromColor(box.getForeground());
        } else if (param.equalsIgnoreCase("tooltip")) {
            result = box.getToolTipText();
        } else if (param.equalsIgnoreCase("itemlist")) {
            ComboBoxModel model = box.getModel();
            String temp = "";
            String temp2 = "";

            // Each item is escaped so that commas inside an item are not taken as separators.
            // Items a and b give "a,b", and an empty model gives "".
            if (model.getSize() > 0) {
                temp = String.valueOf(model.getElementAt(0));
                temp = ElementAttributes.escapeListItem(temp);
            }

            for (int i = 1; i < model.getSize(); i++) {
                temp2 = String.valueOf(model.getElementAt(i));
                temp2 = ElementAttributes.escapeListItem(temp2);
                temp2 = ",".concat(temp2);
                temp = temp.concat(temp2);
            }
            result = temp;
        } else if (param.equalsIgnoreCase("value")) {
            // The non-editable box only holds model items, so the cast requires String items.
            result = (String) box.getSelectedItem();
            // If there is no value explicitly selected in the DropDownBox,
            // set elements' value to be the empty string rather than null.
            if (result == null) {
                result = "";
                // The stored value and the selection both become "", keeping isModified
                // consistent. On a non-editable box the selection changes only if "" is an item.
                setStoredValue("");
                box.setSelectedItem("");
            }
        } else if (param.equalsIgnoreCase("visible")) {
            result = String.valueOf(box.isVisible());
        } else if (param.equalsIgnoreCase("reference")) {
            result = resolveValue("reference");
        } else if (param.equalsIgnoreCase("name")) {
            result = resolveValue("name");
            // Falls back to the reference, then to "unknown", so a name is always returned.
            if (result == null || result.equals("")) {
                // if name not given, use reference instead
                result = resolveValue("reference");
                if (result == null || result.equals("")) {
                    result = "unknown";
                }
            }
        } else {
            // Param does not match. Throw an exception...
            throw new ParameterNotFoundException(this, param);
        }

        assert result != null;

        // Throw exception unless a result was found
        if (result == null) {
            throw new ParameterAccessException(this, param);
        }

        // Escape the result.
        result = MapletContext.escapeXml(result);
        return result;
    }

    /**
     * Sets a parameter value on the underlying component
     *
     * @throws ComponentAccessException If something goes wrong
     * @throws ParameterNotFoundException If no such parameter is found
     * @throws IllegalValueException If the value is unacceptable
     */
    public void setParameter(String param, String value)
                        throws ComponentAccessException, ParameterNotFoundException, IllegalValueException
    {
        assert param != null;
        assert value != null;

        try {
            JComboBox box = (JComboBox) getComponent();

            if (param.equalsIgnoreCase("background")) {
                box.setBackground(ElementAttributes.toColor(value));
            } else if (param.equalsIgnoreCase("enabled")) {
                box.setEnabled(ElementAttributes.toBoolean(value));
            } else if (param.equalsIgnoreCase("font")) {
                box.setFont(ElementAttributes.toFont(getContext(), value));
            } else if (param.equalsIgnoreCase("foreground")) {
                box.setForeground(ElementAttributes.toColor(value));
            } else if (param.equalsIgnoreCase("itemlist")) {
                // STORE COMBO-BOX's SELECTED ITEM's VALUE FIRST

                final Object originallySelectedOption = box.getSelectedItem();
                // While the stored value is null, an empty selection from clearing the list reads
                // as unmodified, so onchange does not run.
                setStoredValue(null);

                model.removeAllElements();
                box.invalidate();
                final StringBuffer items = new StringBuffer(value);
                // Items are added and the selection restored later on the event dispatch thread.
                // Callers see the old list until this runs.
                Runnable addItems = new Runnable() {
                    public void run()
                    {
                        // Splits on every comma, then unescapes each piece. For example "a,b,c"
                        // adds a, b and c. A value without a comma adds a single item.
                        int offset = items.indexOf(",");

                        // ADD ALL ITEMS FIRST THEN DECIDE ON SELECTED ITEM
                        if (offset == -1) {
                            String temp = items.toString();
                            temp = ElementAttributes.unescapeListItem(temp);
                            setStoredValue(temp);
                            model.addElement(temp);
                        } else {
                            while (offset != -1) {
                                String temp = items.substring(0, offset);
                                temp = ElementAttributes.unescapeListItem(temp);
                                setStoredValue(temp);
                                model.addElement(temp);
                                items.delete(0, offset + 1);
                                offset = items.indexOf(",");
                            }
                            // Add the last element.
                            String temp = items.toString();
                            temp = ElementAttributes.unescapeListItem(temp);
                            model.addElement(temp);
                        }

                        // STORE THE LAST ITEM OF THE LIST AS THE VALUE
                        offset = value.lastIndexOf(',');
                        if (offset == -1) {
                            String temp = ElementAttributes.unescapeListItem(value);
                            setStoredValue(temp);
                        } else {
                            String temp = ElementAttributes.unescapeListItem(value
                                    .substring(offset + 1));
                            setStoredValue(temp);
                        }

                        box.revalidate();

                        // RESELECT ORIGINALLY SELECTED OPTION
                        setStoredValue(originallySelectedOption);
                        box.setSelectedItem(originallySelectedOption);
                    }
                };
                SwingUtilities.invokeLater(addItems);
            } else if (param.equalsIgnoreCase("appenditem")) {
                // The value is added as given, without the unescaping that "itemlist" applies.
                model.addElement(value);
                box.revalidate();
            } else if (param.equalsIgnoreCase("tooltip")) {
                // An empty string removes the tool tip rather than showing an empty one.
                if (value.equals("")) {
                    box.setToolTipText(null);
                } else {
                    box.setToolTipText(value);
                }
            } else if (param.equalsIgnoreCase("value")) {
                // Record the new value before selecting it.
                setStoredValue(value);
                synchronized (box.getTreeLock()) {
                    box.setSelectedItem(value);
                }
            } else if (param.equalsIgnoreCase("visible")) {
                box.setVisible(ElementAttributes.toBoolean(value));
            } else {
                // Param does not match. Throw an exception...
                throw new ParameterNotFoundException(this, param);
            }
        } catch (ElementNotFoundException enfe) {
            // A lookup failure while applying a value is reported as an illegal value for the
            // parameter.
            throw new IllegalValueException(enfe.getLocalizedMessage());
        }
    }
}
