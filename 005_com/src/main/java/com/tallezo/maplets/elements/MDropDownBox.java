/*
 * Builds and drives a non-editable Swing JComboBox for a maplet element. createJComponent fills
 * the listElements model from child XML elements that reference Selectable elements, applies
 * colour, font, size and alignment attributes, and hooks an optional onchange MAction.
 * getParameter and setParameter then read and change the live box by case-insensitive parameter
 * name. valueLastSynced is the shared state: each programmatic change records the expected value
 * first, so the item listener runs the action only when the selection differs from that record.
 * The static methods describe the element's attributes, allowed content and procedure name.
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
import com.tallezo.util.RuntimeLocale;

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

/**
 * Drop-down list box (ComboBox)
 */
public class MDropDownBox extends AbstractJComponentGettableMElement implements ParameterGettable, ParameterSettable {

    /**
     * Assigned in createJComponent straight after the box is built; both syncUnchangedValue
     * methods assert it is non-null, so they must not run before that.
     */
    private JComboBox theComboBox = null;
    /**
     * The model behind the combo box; setParameter edits it directly, so changes to it show up in
     * the box without a new model being installed.
     */
    private DefaultComboBoxModel listElements = new DefaultComboBoxModel();

    // When the drop down select changes, the AWT thread notifies a listener of the change. If the value is different,
    // we execute the MAction in the onchange parameter. See private void syncUnchangedValue(Object syncValue)
    // The value in this variable is used to see whether the new value selected is different
    private Object valueLastSynced = "";

    /** {@inheritDoc} */
    @Override
    public MapletElement copy() {

        // The superclass copy is cast back to this type, so super.copy() must return an
        // MDropDownBox.
        MDropDownBox theCopy = (MDropDownBox) super.copy();
        // Gives the copy a new empty model, so items built for the copy are kept apart from this
        // element's model.
        theCopy.listElements = new DefaultComboBoxModel<Object>();
        return theCopy;
    }

    /**
     * Determine whether the current value of the combo box is different from the last set value
     *
     * @return <code>true</code> if the value has been changed
     * @see #syncUnchangedValue
     */
    protected boolean isValueChanged() {
        // Reads the live selection, so it is only valid once createJComponent has run.
        assert theComboBox != null;
        // A null record means the list was just cleared or the old selection was null.
        if (valueLastSynced == null) {
            if (theComboBox.getSelectedItem() == null) {
                // Null compared with null counts as unchanged.
                return false;
            }
            else {
                // Besides reporting a change, this replaces the null record with "", so the method
                // has a side effect on this branch.
                valueLastSynced = "";
                return true;
            }
        }
        else {
            // Compares with equals on the stored value. An empty box (null selection) against the
            // initial "" record gives "".equals(null), which is false, so it reports a change.
            return !valueLastSynced.equals(theComboBox.getSelectedItem());
        }
    }

    /**
     * Set the last set value to the current value. <code>isValueChanged</code> will return <code>false</code> until the
     * value is actually changed.
     *
     * @see #isValueChanged()
     */
    protected void syncUnchangedValue() {
        assert theComboBox != null;
        // Records whatever is selected now, which may be null.
        valueLastSynced = theComboBox.getSelectedItem();
    }

    /**
     * Records an arbitrary value, which may be null or not an item at all. Callers use it to say
     * which selection they are about to cause, so the item events that follow are not treated as
     * user changes.
     */
    private void syncUnchangedValue(Object syncValue) {
        assert theComboBox != null;
        valueLastSynced = syncValue;
    }

    /** {@inheritDoc} */
    @Override
    protected JComponent createJComponent() throws ComponentAccessException {
        JComboBox dropDown = null;
        final String nomButtons = "<br>";
        final String htmlButtons = "__newline__";
        String tmpButtons = "";
        // -1 = left, 0 = center, 1 = right
        int horizontalAlignment = -1;
        // -1 = top, 0 = center, 1 = bottom
        int verticalAlignment = 0;
        String rawValue;
        int width = -1;
        int height = -1;
        boolean widthPadding = false; // Whether to pad the width of the JComboBox
        try {
            // Children are added in document order, so the first child becomes the first list
            // item.
            for (MapletXmlElement elem = getElement().getFirstChild(); elem != null; elem = elem
                    .getNextSibling()) {
                // Each child names another element through its reference attribute. Any child that
                // does not resolve to a Selectable stops the build with ElementNotFoundException.
                String key = elem.getAttribute("reference");
                MapletElement me = getMapletContext().getElement(key);
                if (me != null && me instanceof Selectable) {
                    Selectable sel = (Selectable) me;
                    listElements.addElement(sel.getObject());
                }
                else
                    throw new ElementNotFoundException("Unable to access DropDownBox item element.");
            }

            // try to create the combo box
            dropDown = new JComboBox(listElements);
            // Non-editable, so the box shows only model items.
            dropDown.setEditable(false);
            // Must be set before the initial value is synced further down, because
            // syncUnchangedValue asserts and reads theComboBox.
            theComboBox = dropDown;

            String value = null;

            // Setting Color
            rawValue = getAttribute("background");
            if (ElementAttributes.isAttributeNonEmpty(rawValue)) {
                dropDown.setBackground(ElementAttributes.stringToColor(rawValue));
            }

            // Setting Enabled
            rawValue = getAttribute("enabled");
            if (ElementAttributes.isAttributeNonEmpty(rawValue)) {
                dropDown.setEnabled(ElementAttributes.stringToBoolean(rawValue));
            }

            // Setting Font
            rawValue = getAttribute("font");
            if (ElementAttributes.isAttributeNonEmpty(rawValue)) {
                dropDown.setFont(ElementAttributes.elementToFont(getMapletContext(), rawValue));
            }

            // Setting ForeGround (Text) Color
            rawValue = getAttribute("foreground");
            if (ElementAttributes.isAttributeNonEmpty(rawValue)) {
                dropDown.setForeground(ElementAttributes.stringToColor(rawValue));
            }

            // Set Tool Tip text
            rawValue = getAttribute("tooltip");
            if (ElementAttributes.isAttributeNonEmpty(rawValue)) {
                // Turns the "__newline__" marker into "<br>". Example: "a__newline__b" becomes
                // "<html>a<br>b</html>", while "ab" is left as plain text because nothing was
                // replaced.
                tmpButtons = ElementAttributes.replace(rawValue, htmlButtons,
                    nomButtons);
                if (!tmpButtons.equals(rawValue)) {
                    tmpButtons = "<html>" + tmpButtons + "</html>";
                }
                dropDown.setToolTipText(tmpButtons);
            }

            // Set the Initial Value
            rawValue = getAttribute("value");
            // Unlike the other attributes, only null is skipped, so an empty value is still passed
            // to setSelectedItem.
            if (rawValue != null) {
                // Because the box is not editable, JComboBox ignores a value that equals none of
                // the items and keeps the current selection.
                dropDown.setSelectedItem(rawValue);
                // Records the real resulting selection rather than rawValue, so later comparisons
                // start from what the box actually shows.
                syncUnchangedValue();
            }

            // Setting Visible
            rawValue = getAttribute("visible");
            if (ElementAttributes.isAttributeNonEmpty(rawValue)) {
                dropDown.setVisible(ElementAttributes.stringToBoolean(rawValue));
            }
            
            // Set the onchange handler
             value = getAttribute("onchange");
            if (ElementAttributes.isAttributeNonEmpty(value)) {
                
                // The onchange attribute holds the reference of another element, looked up in the
                // same context.
                MapletElement me = getMapletContext().getElement(value);
                // Also true when the lookup returns null, since instanceof is false for null.
                if (!(me instanceof MAction)) {
                    throw new TypeMismatchException(this, "onchange", "Action element");
                }
                assert me != null;
                assert me instanceof MAction;
                final MAction action = (MAction)me;

                // Added after the initial value is set, so that first selection can never reach
                // the action.
                dropDown.addItemListener(new ItemListener(){

                    /** {@inheritDoc} */
                    @Override
                    public void itemStateChanged(ItemEvent e) {
                        // A selection change sends a DESELECTED and then a SELECTED event. The
                        // first event runs the action if the value differs, and the sync below
                        // makes the second event see no change, so the action runs once per
                        // change.
                        if(MDropDownBox.this.isValueChanged()){
                            action.execute();
                        }
                        // Synced even when nothing changed, keeping the record equal to the live
                        // selection.
                        MDropDownBox.this.syncUnchangedValue();
                    }
                });
            }

            // Setting Alignment
            rawValue = getAttribute("halign");
            // Values other than center or right leave the left default (-1).
            if (ElementAttributes.isAttributeNonEmpty(rawValue)) {
                if (rawValue.equalsIgnoreCase("center")) {
                    horizontalAlignment = 0;
                }
                else if (rawValue.equalsIgnoreCase("right")) {
                    horizontalAlignment = 1;
                }
            }

            rawValue = getAttribute("valign");
            // Values other than top or bottom leave the center default (0).
            if (ElementAttributes.isAttributeNonEmpty(rawValue)) {
                if (rawValue.equalsIgnoreCase("top")) {
                    verticalAlignment = -1;
                }
                else if (rawValue.equalsIgnoreCase("bottom")) {
                    verticalAlignment = 1;
                }
            }

            // Set the preferred width and height of the combo box
            value = getAttribute("width");
            if (ElementAttributes.isAttributeNonEmpty(value)) {
                // Integer.valueOf parses the attribute as a decimal integer.
                width = Integer.valueOf(value).intValue();
            }

            value = getAttribute("height");
            if (ElementAttributes.isAttributeNonEmpty(value)) {
                height = Integer.valueOf(value).intValue();
            }
            // Both sizes start at -1, so padding applies unless both are given as 0. Example: no
            // attributes gives -1 and -1, so padding is on and the natural size is fixed.
            // width="0" with height="0" leaves the box untouched.
            if(width != 0 || height != 0){
                // Pad the width of the JComboBox unless both width and height are zero
                widthPadding = true;
            }

            if (widthPadding) {
                // Get the preferred size of the combo box
                Dimension prefSize = dropDown.getPreferredSize();

                // A width of 0 or -1 keeps the natural preferred width. The same holds for height
                // below.
                if (width > 0) { // If non-zero
                    prefSize.width = width;
                }
                
                // The 5 pixels are added after any explicit width, so width="100" yields 105 under
                // a Japanese locale.
                if(RuntimeLocale.isJapanese()){
                    // Add an extra 5 pixels at the end of the combo box for the Japanese locale
                    prefSize.width += 5;
                }

                if (height > 0) { // If non-zero
                    prefSize.height = height;
                }

                // Set this preferred size permanently for the combo box
                dropDown.setPreferredSize(prefSize);
                // Setting minimum and maximum to the same Dimension pins the box to that size in
                // layouts that honour them.
                dropDown.setMinimumSize(prefSize);
                dropDown.setMaximumSize(prefSize);
            }
            
            // A renderer is installed only when an alignment differs from the left/center default.
            // Otherwise the box keeps its own renderer.
            if (horizontalAlignment != -1 || verticalAlignment != 0) {
                DefaultListCellRenderer renderer = new DefaultListCellRenderer();
                if (horizontalAlignment == -1) {
                    renderer.setHorizontalAlignment(SwingConstants.LEFT);
                }
                else {
                    if (horizontalAlignment == 0) {
                        renderer.setHorizontalAlignment(SwingConstants.CENTER);
                    }
                    else {
                        renderer.setHorizontalAlignment(SwingConstants.RIGHT);
                    }
                }
                if (verticalAlignment == -1) {
                    renderer.setVerticalAlignment(SwingConstants.TOP);
                }
                else {
                    if (verticalAlignment == 0) {
                        renderer.setVerticalAlignment(SwingConstants.CENTER);
                    }
                    else {
                        renderer.setVerticalAlignment(SwingConstants.BOTTOM);
                    }
                }
                // The renderer is a fresh DefaultListCellRenderer, so any alignment set here
                // replaces the box's default cell rendering.
                dropDown.setRenderer(renderer);
            }
        }
        catch (ExecutionException e) {
            // Only the message is kept; the ExecutionException itself is not attached as a cause.
            throw new ComponentAccessException(e.getLocalizedMessage());
        }

        return dropDown;
    }

    /**
     * @see com.tallezo.maplets.elements.ParameterGettable#getParameter(String)
     * @param parameterName - The parameter to return
     * @return String value of the parameter
     */
    @Override
    public String getParameter(String parameterName) throws ComponentAccessException, ParameterNotFoundException,
            ParameterAccessException {

        assert parameterName != null;

        // getJComponent is expected to return the JComboBox built by createJComponent, so the cast
        // relies on that.
        JComboBox dropDown = (JComboBox) getJComponent();
        String retVal = null;

        if (parameterName.equalsIgnoreCase("background")) {
            retVal = ElementAttributes.colorToString(dropDown.getBackground());
        }
        else if (parameterName.equalsIgnoreCase("enabled")) {
            retVal = String.valueOf(dropDown.isEnabled());
        }
        else if (parameterName.equalsIgnoreCase("font")) {
            retVal = dropDown.getFont().toString();
        }
        else if (parameterName.equalsIgnoreCase("foreground")) {
            retVal = ElementAttributes.colorToString(dropDown.getForeground());
        }
        else if (parameterName.equalsIgnoreCase("tooltip")) {
            retVal = dropDown.getToolTipText();
        }
        else if (parameterName.equalsIgnoreCase("itemlist")) {
            ComboBoxModel theList = dropDown.getModel();
            // Joins the items with commas after passing each through fixComma. Example: items A
            // and B give fixComma("A") + "," + fixComma("B"), and an empty list gives "".
            if (theList.getSize() > 0) {
                retVal = ElementAttributes.fixComma(String.valueOf(theList.getElementAt(0)));
            }
            else {
                retVal = "";
            }
            for (int i = 1; i < theList.getSize(); i++) {
                retVal = retVal.concat(",".concat(ElementAttributes
                        .fixComma(String.valueOf(theList.getElementAt(i)))));
            }
        }
        else if (parameterName.equalsIgnoreCase("value")) {
            // The cast assumes the selected item is a String.
            retVal = (String) dropDown.getSelectedItem();
            if(retVal == null){
                // An empty selection is reported as "". The record is set to "" first, so the
                // setSelectedItem below is not seen as a user change.
                retVal = "";
                syncUnchangedValue("");
                // Has an effect only if "" is one of the items, since the box is not editable.
                dropDown.setSelectedItem("");
            }
        }
        else if (parameterName.equalsIgnoreCase("visible")) {
            retVal = String.valueOf(dropDown.isVisible());
        }
        else if (parameterName.equalsIgnoreCase("reference")) {
            retVal = this.getAttribute("reference");
        }
        else if (parameterName.equalsIgnoreCase("name")) {
            // Falls back from name to reference to "unknown", treating null and "" alike.
            retVal = this.getAttribute("name");
            if (retVal == null || "".equals(retVal)) {
                retVal = this.getAttribute("reference");
            }
            if (retVal == null || "".equals(retVal)) {
                retVal = "unknown";
            }
        }
        else {
            throw new ParameterNotFoundException(this, parameterName);
        }
        assert retVal != null;
        // Reached only when assertions are off, for example if the tooltip is unset and
        // getToolTipText returned null.
        if (retVal == null) {
            throw new ParameterAccessException(this, parameterName);
        }
        // Every returned value passes through makeStringXMLClean.
        return MapletContext.makeStringXMLClean(retVal);

    }

    /**
     * The setParameter  method takes a parameter name and a value, and if the parameter is valid, and the value is
     * acceptable, it should set the value of that parameter.  If the parameter is not valid, the ParameterNotFound
     * exception must be thrown.  If the datatype is not compatible, IllegalValueException must be thrown.
     *
     * @see com.tallezo.maplets.elements.ParameterSettable#setParameter(String, String)
     */
    @Override
    public void setParameter(String parameterName, String fValue) throws ComponentAccessException,
            ParameterNotFoundException, IllegalValueException {
        assert parameterName != null;
        assert fValue != null;

        try {
            // One cast is shared by every branch, and the anonymous Runnable below needs this
            // local to be final.
            final JComboBox fComboBox = (JComboBox) getJComponent();
            if (parameterName.equalsIgnoreCase("background")) {
                fComboBox.setBackground(ElementAttributes.stringToColor(fValue));
            }
            else if (parameterName.equalsIgnoreCase("enabled")) {
                fComboBox.setEnabled(ElementAttributes.stringToBoolean(fValue));
            }
            else if (parameterName.equalsIgnoreCase("font")) {
                fComboBox.setFont(ElementAttributes.elementToFont(getMapletContext(), fValue));
            }
            else if (parameterName.equalsIgnoreCase("foreground")) {
                fComboBox.setForeground(ElementAttributes.stringToColor(fValue));
            }
            else if (parameterName.equalsIgnoreCase("itemlist")) {
                // Kept so the previous selection can be restored once the new items are in.
                final Object oldSelection = fComboBox.getSelectedItem();
                // Clearing the record first means that if emptying the model fires an item event
                // with no selection, isValueChanged sees null against null and runs no action.
                syncUnchangedValue(null);
                // remove all the old Items from the listElements DefaultComboBoxModel
                listElements.removeAllElements();
                // Mark the combo box as needing layout
                fComboBox.invalidate();

                // parse the list
                final StringBuffer itemList = new StringBuffer(fValue);
                // Parsing and refilling are deferred to the Swing event thread, so the items
                // appear after this method returns. Reading "itemlist" straight after setting it
                // may still return the old or an empty list.
                SwingUtilities.invokeLater(new Runnable(){

                    /** {@inheritDoc} */
                    @Override
                    public void run() {
                        // Splits on every comma. Example: "a,b,c" adds a and b inside the loop and
                        // c after it. A value with no comma becomes one item, and "" becomes a
                        // single empty item.
                        int commaLoc = itemList.indexOf(",");
                        if (commaLoc == -1) {
                            String temp = ElementAttributes.fixComma2(itemList.toString());
                            // The record is set to each item just before it is added. When the
                            // first item goes into the empty model, DefaultComboBoxModel selects
                            // it automatically, and this makes the resulting event compare equal,
                            // so no action runs.
                            MDropDownBox.this.syncUnchangedValue(temp);
                            listElements.addElement(temp);

                        }
                        else {
                            while (commaLoc != -1) {
                                String temp = ElementAttributes.fixComma2(itemList.substring(0, commaLoc));
                                MDropDownBox.this.syncUnchangedValue(temp);
                                listElements.addElement(temp);
                                // Removes the consumed item and its comma, so indexOf again finds
                                // the next separator.
                                itemList.delete(0, commaLoc + 1);
                                commaLoc = itemList.indexOf(",");
                            }
                            String temp = ElementAttributes.fixComma2(itemList.toString());
                            // Insert last element in the list to the listElements DefaultComboBoxModel
                            listElements.addElement(temp);
                        }

                        // Set the last value to the last retrived value of the itemlist (fValue)
                        int lastCommaLoc = fValue.lastIndexOf(',');
                        if(lastCommaLoc == -1){
                            String temp = ElementAttributes.fixComma2(fValue);
                            MDropDownBox.this.syncUnchangedValue(temp);
                        }
                        else{
                            String temp = ElementAttributes.fixComma2(fValue.substring(lastCommaLoc + 1));
                            MDropDownBox.this.syncUnchangedValue(temp);
                        }
                        fComboBox.revalidate();
                        
                        // reset the selected index to the old Selection
                        MDropDownBox.this.syncUnchangedValue(oldSelection);
                        fComboBox.setSelectedItem(oldSelection);
                    }
                });
            }
            else if (parameterName.equalsIgnoreCase("appenditem")) {             
              // Added as given, without fixComma2 and on the calling thread. If the model was
              // empty, this first item becomes selected without a prior sync, so the listener may
              // run the onchange action.
              listElements.addElement(fValue);
              fComboBox.revalidate();

            }
            else if (parameterName.equalsIgnoreCase("tooltip")) {
                // An empty string clears the tooltip by passing null instead of setting empty
                // text.
                if (fValue.equals("")) {
                    fComboBox.setToolTipText(null);
                }
                else {
                    fComboBox.setToolTipText(fValue);
                }
	    }
            else if (parameterName.equalsIgnoreCase("value")) {
                // Synced before selecting, so a value set through this parameter does not trigger
                // onchange.
                syncUnchangedValue(fValue);
                // The selection change is made while holding the AWT tree lock.
                synchronized (fComboBox.getTreeLock()) {	        	
                     fComboBox.setSelectedItem(fValue);                   
                }
            }
            else if (parameterName.equalsIgnoreCase("visible")) {
                fComboBox.setVisible(ElementAttributes.stringToBoolean(fValue));
            }
            else {
                throw new ParameterNotFoundException(this, parameterName);
            }
        }
        catch (ElementNotFoundException e) {
            // An ElementNotFoundException raised while applying the value reaches the caller as an
            // IllegalValueException carrying its message.
            throw new IllegalValueException(e.getLocalizedMessage());
        }
    }

    /**
     * Get the abbreviated name of the element
     *
     * @see com.tallezo.maplets.elements.MapletElement#getAbbreviatedName()
     */
    public static String getAbbreviatedName() {
        // Returns the short element name used for this element type.
        return "DropDownBox";
    }

    /**
     * Get the element's attributes details
     *
     * @see com.tallezo.maplets.elements.MapletElement#getAttributes()
     * @return Attribute array describing attributes
     */
    public static Attribute[] getAttributes() {
        // Lists all 16 attributes, including those read only at creation (halign, valign, width,
        // height, onchange) and appenditem, which can only be set. The "left" and "center" strings
        // given for halign and valign agree with the -1 and 0 start values in createJComponent.
        return new Attribute[]{
            new Attribute("appenditem", null, null, 1,
                "Maplets:-Tools:-Attributes:-string", null),
            new Attribute("background", null, null, 1,
                "Maplets:-Tools:-Attributes:-color", null),
            new Attribute("enabled", "truefalse", null,
                1, null, "true"),
            new Attribute("font", null, "IDREF", 1,
                "Maplets:-Tools:-Attributes:-font", null),
            new Attribute("foreground", null, null, 1,
                "Maplets:-Tools:-Attributes:-color", null),
            new Attribute("halign", null, "{identical(left), identical(center), identical(right)}",
                1, null, "left"),
            new Attribute("height", "nonnegint", null,
                1, null, null),
            new Attribute("itemlist", null, null, 1,
                "Maplets:-Tools:-Attributes:-string", null),
            new Attribute("name", null, null, 1, null, null),
            new Attribute("onchange", null, "IDREF", 1,
                    "Maplets:-Tools:-Attributes:-action", null),
            new Attribute("reference", null, "ID", 1,
                null, null),
            new Attribute("tooltip", null, null, 1,
                "Maplets:-Tools:-Attributes:-string", null),
            new Attribute("valign", null, "{identical(top), identical(center), identical(bottom)}",
                1, null, "center"),
            new Attribute("value", null, null, 1, "Maplets:-Tools:-Attributes:-string",
                null),
            new Attribute("visible", "truefalse", null,
                1, null, "true"),
            new Attribute("width", "nonnegint", null,
                1, null, null)};
    }

    /**
     * Get the contents of the element
     *
     * @see com.tallezo.maplets.elements.MapletElement#getContent()
     */
    public static com.tallezo.maplets.syntax.Content getContent() {
        // The content list allows only Selectable children, matching the check createJComponent
        // makes on each child's reference.
        return new Content() {
            /** {@inheritDoc} */
            @Override
            public String[] getContentList() {
                return new String[]{"com.tallezo.maplets.elements.Selectable"};
            }
        };

    }

    /**
     * Returns the Maple counterpart of the element
     *
     * @see com.tallezo.maplets.elements.MapletElement#getMapleProcedure()
     */
    public static String getMapleProcedure() {
        // Returns the fully qualified procedure name that this element corresponds to.
        return "Maplets:-Tools:-Elements:-DropDownBox";
    }

}
