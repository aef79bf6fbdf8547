/*
 * Wraps a Swing combo box for a maplet element. createJComponent reads the visual attributes and
 * loads items from referenced Selectable children. It can also wire an onchange action, and
 * getParameter and setParameter then expose the box's state as strings. The valueLastSynced field
 * holds the selection at the last sync: isValueChanged compares against it and syncUnchangedValue
 * refreshes it, so the listener runs the action only on a real change. setParameter syncs before
 * it changes the selection, so changes made by code do not fire the action; createJComponent must
 * run first, since the sync methods assert the box exists.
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
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.SwingConstants;

public class MComboBox extends AbstractJComponentGettableMElement implements ParameterGettable, ParameterSettable {

    /**
     * Null until createJComponent runs and reset to null by dispose; getParameter and setParameter
     * reach the box through getJComponent instead.
     */
    JComboBox theComboBox = null;
 
    // This stores the value of this element the last time it was synced up with the text
    // field for the Maple-based model object
    private Object valueLastSynced = "";
    /**
     * Reports whether the selection differs from valueLastSynced, e.g. last "a" and selected "b"
     * gives true. A null last value counts as changed only if something is now selected, and in
     * that case the field is reset to "" as a side effect.
     */
    protected boolean isValueChanged() {
    	assert(theComboBox != null);
    	if (valueLastSynced == null) {
    		// if both last synced and current are null here, no need 
    		// to re-sync, but if at least one is non-null, need to sync
    		if(theComboBox.getSelectedItem()==null)
    			return false;
    		else
    		{
    			valueLastSynced = "";
    			return true;
    		}
    	}
        // equals is called on the last value, so a non-null last value with no current selection
        // reports a change.
        return !valueLastSynced.equals(theComboBox.getSelectedItem());
    }

    /**
     * Records the current selection as seen; the item listener calls it after every event, whether
     * or not the action ran.
     */
    protected void syncUnchangedValue() {
    	assert(theComboBox != null);
    	valueLastSynced = theComboBox.getSelectedItem();
    }
    
    /**
     * Records a given value rather than the current selection, so setParameter can mark an item as
     * seen before Swing selects it.
     */
    private void syncUnchangedValue(Object val) {
    	assert(theComboBox != null);
    	valueLastSynced = val;
    }
      
    public MComboBox()  {
      
    }

    public JComponent createJComponent() throws ComponentAccessException {
      
	// -1 means no width or height attribute was given; the size logic below tells that apart from
	// an explicit 0.
	int width = -1;
	int height = -1;
	// -1 = left, 0 = center, 1 = right
	int hAlign = -1;
	// -1 = top, 0 = center, 1 = bottom
	int vAlign = 0;

	try {
	    // Assigned to the field first, because syncUnchangedValue below asserts it is non-null.
	    theComboBox = new JComboBox();

            String attr = null;

	    // Set visual attributes

	    //set background
	    attr = getAttribute("background");
	    // Each visual attribute is applied only when non-empty, so absent attributes leave the
	    // Swing defaults.
	    if (ElementAttributes.isAttributeNonEmpty(attr))
	        theComboBox.setBackground(ElementAttributes.stringToColor(attr));
            
	    //set editable (true/false)
	    attr = getAttribute("editable");
	    if (ElementAttributes.isAttributeNonEmpty(attr))
	        theComboBox.setEditable(
	                ElementAttributes.stringToBoolean(attr));

            //set enabled (true/false)
	    attr = getAttribute("enabled");
	    if (ElementAttributes.isAttributeNonEmpty(attr))
	        theComboBox.setEnabled(
	        ElementAttributes.stringToBoolean(attr));

            //set font
            attr =  getAttribute("font");
	    if (ElementAttributes.isAttributeNonEmpty(attr))
	        theComboBox.setFont(ElementAttributes.elementToFont(
	        		getMapletContext(), attr));

	    //set fontcolor
	    attr = getAttribute("foreground");
	    if (ElementAttributes.isAttributeNonEmpty(attr))
	        theComboBox.setForeground(
	        ElementAttributes.stringToColor(attr));
            
            //set tooltip
	    attr = getAttribute("tooltip");
	    if (ElementAttributes.isAttributeNonEmpty(attr)) {
                // If the replace changed anything, the text is wrapped in html tags so Swing
                // renders the <br> as a line break; plain tooltips are set unchanged.
                String temp = ElementAttributes.replace(attr, "__newline__", "<br>");
                if (!temp.equals(attr)) {
                    attr = "<html>" + temp + "</html>";
                }
	        theComboBox.setToolTipText(attr);
            }

            // Process the content and set the combo list items values.
            MapletXmlElement elem = getElement().getFirstChild();
            // Walks the child elements in document order, so the items appear in that order. A
            // child whose reference does not resolve to a Selectable throws, and one bad item
            // stops the whole build.
            while (elem != null) {

                // Each item is resolved through its reference attribute, which has to
                // name a Selectable element; the value attribute is ignored.
                String reference = elem.getAttribute("reference");
                MapletElement comboItemElement = getMapletContext().getElement(reference);
                if (comboItemElement != null && comboItemElement instanceof Selectable) {
                    Selectable comboItem = (Selectable) comboItemElement;
                    theComboBox.addItem(comboItem.getObject());
                } else {
                    throw new ElementNotFoundException("Unable to access ComboBox item element.");
                }
                elem = elem.getNextSibling();
            }

            // Set value
            attr = getAttribute("value");
            // The selection is taken only when a value attribute exists. The no-argument sync then
            // records what the box actually selected, which can differ from attr if the text is
            // not among the items.
            if (attr != null) {
                theComboBox.setSelectedItem(attr);
                // we only sync when there is an attribute.
                syncUnchangedValue();
            }
            
	    //set visible (true/false)
	    attr = getAttribute("visible");
	    if (ElementAttributes.isAttributeNonEmpty(attr))
	        theComboBox.setVisible(
	                ElementAttributes.stringToBoolean(attr));

	    attr = getAttribute("onchange");
	    // The onchange attribute must name an MAction element; any other element type raises
	    // TypeMismatchException before a listener is added.
	    if (ElementAttributes.isAttributeNonEmpty(attr)) {
                MapletElement e = getMapletContext().getElement(attr);
                if (!(e instanceof MAction)) {
                    throw new TypeMismatchException(this, "onchange",
                            "Action element");
                }
                assert(e != null && e instanceof MAction);
		final MAction action = (MAction)e;
		// Changing the selection fires a DESELECTED and then a SELECTED event. The first sees the
		// change, runs the action and syncs, so the second sees no change and the action runs
		// once.
		theComboBox.addItemListener(new ItemListener() {
		    public void itemStateChanged(ItemEvent ie) {
                    if (isValueChanged())
		        action.execute();
                    syncUnchangedValue();
                }});
            }

            // Text alignment.
            attr = getAttribute("halign");
            // Only center and right change hAlign; left or any other text keeps the default -1.
            if (ElementAttributes.isAttributeNonEmpty(attr))
		if (attr.equalsIgnoreCase("center"))
		    hAlign = 0;
		else if (attr.equalsIgnoreCase("right"))
		    hAlign = 1;

            attr = getAttribute("valign");
            // Only top and bottom change vAlign; anything else keeps the default center (0).
            if (ElementAttributes.isAttributeNonEmpty(attr))
		if (attr.equalsIgnoreCase("top"))
		    vAlign = -1;
		else if (attr.equalsIgnoreCase("bottom"))
		    vAlign = 1;
            
	    // set attributes that correspond to JComponent attribs
	    // width
	    attr = getAttribute("width");
	    // Integer.valueOf throws NumberFormatException on non-numeric text, and that is not caught
	    // here.
	    if (ElementAttributes.isAttributeNonEmpty(attr))
		width = Integer.valueOf(attr).intValue();

	    // height
	    attr = getAttribute("height");
	    if (ElementAttributes.isAttributeNonEmpty(attr))
		height = Integer.valueOf(attr).intValue();

            Dimension preferredSize = theComboBox.getPreferredSize();
            // The block is skipped only when both sizes are 0. With neither attribute, both stay
            // -1: the computed size is kept but still gets 5 extra pixels of width in a Japanese
            // locale. With width 120 and no height, the width becomes 120 (125 in Japanese) and
            // the height stays computed.
            if ( 0 !=width || 0 !=height ) {
                if ( width > 0 ) preferredSize.width = width;
                if ( RuntimeLocale.isJapanese() ) preferredSize.width += 5;
                if ( height > 0) preferredSize.height = height;
                theComboBox.setPreferredSize(preferredSize);
            }
            // Pinning the minimum and maximum to the preferred size keeps layouts from stretching
            // or shrinking the box.
            theComboBox.setMinimumSize(preferredSize);
            theComboBox.setMaximumSize(preferredSize);

            // A custom renderer is installed only when alignment differs from the defaults of left
            // and center.
            if (-1 != hAlign || 0 != vAlign) {
	        DefaultListCellRenderer renderer = new DefaultListCellRenderer();
	     	if (-1 == hAlign)
                	renderer.setHorizontalAlignment(SwingConstants.LEFT);
	    	else if (0 == hAlign)
                	renderer.setHorizontalAlignment(SwingConstants.CENTER);
                else
                	renderer.setHorizontalAlignment(SwingConstants.RIGHT);
		if (-1 == vAlign)
			renderer.setVerticalAlignment(SwingConstants.TOP);
		else if (0 == vAlign)
			renderer.setVerticalAlignment(SwingConstants.CENTER);
		else
			renderer.setVerticalAlignment(SwingConstants.BOTTOM);
        	theComboBox.setRenderer(renderer);
	    }
	}
	catch(ExecutionException e) {
	    // Any ExecutionException raised while building is reported as a ComponentAccessException
	    // carrying the same message.
	    throw new ComponentAccessException(
		e.getLocalizedMessage());
	}
	return theComboBox;
    }

    /**
     * getParameter() - get the value of a parameter
     */
    public String getParameter(String param) 
	throws ComponentAccessException 
	, ParameterNotFoundException
	, ParameterAccessException {
    	
	assert(param != null);
        
	JComboBox j = (JComboBox)getJComponent();

	String result = null;

	    if (param.equalsIgnoreCase("background")) {
	        result = ElementAttributes.colorToString(j.getBackground());
            }
	    else if (param.equalsIgnoreCase("editable")) {
	        result = String.valueOf(j.isEditable());
            }
	    else if (param.equalsIgnoreCase("enabled")) {
	        result = String.valueOf(j.isEnabled());
            }
	    else if (param.equalsIgnoreCase("font")) {
	        result = j.getFont().toString();
            }
	    else if (param.equalsIgnoreCase("foreground")) {
	        result =  ElementAttributes.colorToString(j.getForeground());
            }
	    else if (param.equalsIgnoreCase("tooltip")) {
	        result =  j.getToolTipText();
            }
	    else if (param.equalsIgnoreCase("itemlist")) {
                // Builds one string from the model: the first item, then each later item prefixed
                // by a comma, each passed through fixComma. An empty model gives "".
                ComboBoxModel cbModel = j.getModel();
                result = "";
                String comma = "";
                if(cbModel.getSize() > 0) 
                      result = ElementAttributes.fixComma(String.valueOf(cbModel.getElementAt(0)));
                for(int i=1;i < cbModel.getSize(); i++){
                    // if there is a comma, will have to replace with two commas and 
                    // deal with this later.
                    comma = ElementAttributes.fixComma(String.valueOf(cbModel.getElementAt(i)));
                    result = result.concat("," + comma);
                }
            }

	    else if (param.equalsIgnoreCase("value")) {
                // The cast assumes the selected item is a String. With no selection, both the
                // returned text and the box are set to "", and the sync comes first so the
                // onchange action does not fire.
                result = (String)j.getSelectedItem();
                if(result == null){
                	result = "";
                	syncUnchangedValue("");
                	j.setSelectedItem("");
                }
            }
	    else if (param.equalsIgnoreCase("visible")) {
	        result = String.valueOf(j.isVisible());
            }
	    else if (param.equalsIgnoreCase("reference")) {
	        result = getAttribute("reference");
            }
	    else if (param.equalsIgnoreCase("name")) {
		// name falls back to the reference attribute, then to "unknown", when it is null or empty.
		result = getAttribute("name");
		if(result == null || result.isEmpty())
		{
			result = getAttribute("reference");
			if(result == null || result.isEmpty())
			{
				result = "unknown";
			}
		}
	    }
	    else
		throw new ParameterNotFoundException(this, param);
		
	assert(result != null);
	if(result == null) 
	    throw new ParameterAccessException(this,param);
	// Every result, including tooltip and item text, passes through makeStringXMLClean before it
	// is returned.
	return MapletContext.makeStringXMLClean(result);
    }

    /**
     * setParameter() - set the value of a parameter
     */
    public void setParameter(String param, String value) 
	throws ComponentAccessException 
	, ParameterNotFoundException
	, IllegalValueException {

	assert(param != null);
	assert(value != null);

        try {
	    JComboBox j = (JComboBox)getJComponent();

	    if (param.equalsIgnoreCase("background")) {
	        j.setBackground(ElementAttributes.stringToColor(value));
	    }

	    else if (param.equalsIgnoreCase("editable")) {
		j.setEditable(
			ElementAttributes.stringToBoolean(value));
	    }


	    else if (param.equalsIgnoreCase("enabled")) {
                j.setEnabled(
                ElementAttributes.stringToBoolean(value));
	    }


	    else if (param.equalsIgnoreCase("font")) {
	        j.setFont(ElementAttributes.elementToFont(
	        		getMapletContext(), value));
	    }

	    else if (param.equalsIgnoreCase("foreground")) {
	        j.setForeground(ElementAttributes.stringToColor(value));
	    }


	   /***************************************************************  
	    * The itemlist parameter allows you to pass one string of text   *
	    * and automatically extracts the items separated by a comma and  *
	    * adds it to the JComboBox's item list. The procedure checks to  *
	    * to see if there are commas to continue. A new string then      *
	    * passed through without the first comma/string combination.    */
        
	    else if (param.equalsIgnoreCase("itemlist")) {
                // Saves the selection so it can be restored after the rebuild. The null sync makes
                // the events from removeAllItems report no change: both the last value and the
                // selection are then null.
                Object o = j.getSelectedItem();
                syncUnchangedValue(null);
                j.removeAllItems();
                
                // Splits on each comma. Each item goes through fixComma2 and is marked as seen
                // just before addItem, so if the box selects a newly added item the action does
                // not fire.
                int comma = value.indexOf(',');
                
                //check for no commas
                if(comma == -1){
                    syncUnchangedValue(ElementAttributes.fixComma2(value));
                    j.addItem(ElementAttributes.fixComma2(value));
                }    
                else{
                    //loop through add items until comma location is -1
                    while(comma !=-1){
                        syncUnchangedValue(ElementAttributes.fixComma2(value.substring(0, comma )));
                        j.addItem(ElementAttributes.fixComma2(value.substring(0, comma)));  
                        // Drops the text up to and including the comma, so "x,y" adds "x" then
                        // "y", and a trailing comma as in "a," adds a final empty item.
                        value =  value.substring(comma + 1, value.length() );
                        comma = value.indexOf(',');
                    }
                    syncUnchangedValue(ElementAttributes.fixComma2(value));
                    j.addItem(ElementAttributes.fixComma2(value));                 
                }
                // Restores the earlier selection, synced first so the onchange action does not
                // run.
                syncUnchangedValue(o);
                j.setSelectedItem(o);
            }
	    /*********************** end of itemlist parameter **************/
	    
	    // add a single item
	    else if (param.equalsIgnoreCase("appenditem")) {
                // Appends the raw text with no fixComma2 and no sync.
                j.addItem(value);
            }
	    else if (param.equalsIgnoreCase("tooltip")) {
	        // An empty string removes the tooltip by setting null.
	        j.setToolTipText( value.equals("") ? null : value);
            }
	    else if (param.equalsIgnoreCase("value")) {

		// Syncing before selecting makes the listener see no change, so setting the value by code
		// does not fire the onchange action.
		syncUnchangedValue(value);
	        j.setSelectedItem(value);
            }
	    else if (param.equalsIgnoreCase("visible")) {
                j.setVisible(
                ElementAttributes.stringToBoolean(value));
	    }
	    else
		throw new ParameterNotFoundException(this, param);
        }
	catch (ElementNotFoundException e) {
	    // An ElementNotFoundException from any branch above is reported as an
	    // IllegalValueException with the same message.
	    throw new IllegalValueException(e.getLocalizedMessage());
        }
    }

    public static String getAbbreviatedName() {
        return "ComboBox";
    }

    /**
     * Declares every attribute this element accepts, with its type and default. font and onchange
     * are IDREF-typed and are resolved as element names by createJComponent.
     */
    public static Attribute[] getAttributes() {
	return new Attribute[] {
	    new Attribute(
		"appenditem",		//name
		null,                   //typeExpression
		null,                   //typeName
		1,			//presence
		"Maplets:-Tools:-Attributes:-string", 
		null),                  //defaultValue

            new Attribute(
		"background",		//name
		null,                   //pattern
		null,                   //custom type
		1,			//presence
		"Maplets:-Tools:-Attributes:-color",
		null),                  //default value
            
            new Attribute(
		"editable",		//name
		"truefalse",            //typeExpression
		null,                   //typeName
		1,			//presence
		null, 
		"true"),                  //defaultValue

            new Attribute(
		"enabled",		//name
		"truefalse",            //typeExpression
		null,                   //typeName
		1,			//presence
		null, 
		"true"),                  //defaultValue

	    new Attribute(
		"font",                 //name
		null,                   //typeExpression
		"IDREF", 
		1,			//presence
		"Maplets:-Tools:-Attributes:-font", 
		null),                  //defaultValue
	    
            new Attribute(
		"foreground",           //name
		null,                   //pattern
		null,                   //custom type
	        1,			//presence
		"Maplets:-Tools:-Attributes:-color", 
		null),                  //default value
            
            new Attribute(
		"halign",		//name
		null,                   //typeExpression
		"{identical(left), identical(center), identical(right)}", //custom type
	        1,			//presence
		null,                   
		"left"),                //default value

            new Attribute(
		"height",		//name
		"nonnegint",            //typeExpression
		null,                   //custom type
	        1,			//presence
		null,                   
		null), //default value

            new Attribute(
		"itemlist",		//name
		null,                   //pattern
		null,                   //custom type
		1,			//presence
		"Maplets:-Tools:-Attributes:-string",
		null),                  //default value

	    new Attribute(
		"name", 
		null, 
		null, 
		1, 
		null, 
		null),
	    
	    new Attribute(
		"onchange",		//name
		null,                   //typeExpression
		"IDREF", 
		1,			//presence
		"Maplets:-Tools:-Attributes:-action", 
		null),

	    new Attribute(
		"reference", 
		null, 
		"ID", 
		1, 
		null, 
		null),
            
            new Attribute(
		"tooltip",		//name
		null,                   //pattern
		null,                   //custom type
		1,			//presence
		"Maplets:-Tools:-Attributes:-string",
		null),                  //default value

            new Attribute(
		"valign",		//name
		null,                   //typeExpression
		"{identical(top), identical(center), identical(bottom)}", //custom type
		1,			//presence
		null,                   
		"center"),              //default value
            
            new Attribute(
		"value",		//name
		null,                   //pattern
		null,                   //custom type
		1,			//presence
		"Maplets:-Tools:-Attributes:-string",
		null),                  //default value

	    new Attribute(
		"visible",		//name
		"truefalse",            //typeExpression
		null,                   //typeName
		1,			//presence
		null, 
		"true"),                  //defaultValue
            
            new Attribute(
		"width",		//name
		"nonnegint",            //typeExpression
		null,                   //custom type
	        1,			//presence
		null,                   
		null), //default value
	  
        };
    }

    /**
     * Restricts content to Selectable elements, matching the check createJComponent makes on each
     * child reference.
     */
    public static Content getContent() {
	return new Content() {
		public String[] getContentList() {
		    return new String[] {
			"com.tallezo.maplets.elements.Selectable",
		    };
		}
	    };
    }

    public static String getMapleProcedure() {
	return "Maplets:-Tools:-Elements:-ComboBox";
    }

    

    /**
     * Drops the box and the synced value before the superclass cleanup; the sync methods' asserts
     * fail if they are called afterwards.
     */
    public void dispose() {
        theComboBox = null;
        valueLastSynced = null;
        super.dispose();
    }

}
