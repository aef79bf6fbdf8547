package com.tallezo.worksheet.io.classic.attributes;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiColorAttributeKey;
import com.tallezo.mathdoc.model.WmiGenericAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.classic.WmiClassicFileFormatException;
import com.tallezo.worksheet.io.classic.WmiClassicFormatTranslator;
import com.tallezo.worksheet.io.classic.WmiClassicWorksheetTag;
import com.tallezo.worksheet.io.classic.WmiNativeBranchToken;

import java.awt.Color;
import java.io.IOException;

import org.xml.sax.Attributes;

/**
 * Class for accessing the attributes of a cell options branch token
 */
public class WmiClassicCellOptionsAttributeSet extends WmiAbstractClassicModelAttributeSet {

    // used to store the index in the array ATTR for the 
    // following attribute local names
    public static final int ALIGNMENT_IDX = 0;
    public static final int CALC_PRECISION_IDX = 1;
    public static final int DISPLAY_PRECISION_IDX = 2;
    public static final int EVALUATION_IDX = 3;
    public static final int COLOUR_VALID_IDX = 4;
    public static final int RED_IDX = 5;
    public static final int GREEN_IDX = 6;
    public static final int BLUE_IDX = 7;
        
    public static final String ALIGNMENT = "alignment";
    public static final String CALC_PRECISION = "calculate-precision";
    public static final String DISPLAY_PRECISION = "display-precision";
    public static final String EVALUATION = "evaltype";
    public static final String COLOUR_VALID = "bgcolourvalid";
    public static final String RED = "red";
    public static final String GREEN = "green";
    public static final String BLUE = "blue";
        
    private static ClassicAttribute ALIGNMENT_OBJ = new AlignmentAttribute();
    private static ClassicAttribute BLUE_OBJ = new IntegerAttribute(BLUE_IDX, BLUE);
    private static ClassicAttribute CALC_PRECISION_OBJ = new IntegerOneToOneAttribute(
        CALC_PRECISION_IDX, 
        CALC_PRECISION,
        "calculation-precision",
        new Integer(-1));
    private static BackgroundColourValidAttribute COLOUR_VALID_OBJ = new BackgroundColourValidAttribute();
    private static ClassicAttribute DISPLAY_PRECISION_OBJ = new IntegerOneToOneAttribute(
        DISPLAY_PRECISION_IDX, 
        DISPLAY_PRECISION,
        "display-precision",
        new Integer(-1));
    private static ClassicAttribute EVALUATION_OBJ = new EvalTypeAttribute();
    private static ClassicAttribute GREEN_OBJ = new IntegerAttribute(GREEN_IDX, GREEN);
    private static ClassicAttribute RED_OBJ = new IntegerAttribute(RED_IDX, RED);
    
    // all the keys this class can handle
    private static ClassicAttribute[] ATTR = {
            ALIGNMENT_OBJ,
            CALC_PRECISION_OBJ,
            DISPLAY_PRECISION_OBJ,
            EVALUATION_OBJ,
            COLOUR_VALID_OBJ,
            RED_OBJ,
            GREEN_OBJ,
            BLUE_OBJ
    };

    /**
     * Writes this attribute set as a native cell options token.
     * @param formatter the formatter to write to
     * @throws IOException if writing fails
     */
    public void writeToken(WmiExportFormatter formatter) throws IOException {
        // A null formatter writes nothing. Otherwise the token is written as an opening brace, the
        // cell options tag and a space, then the attributes, then a closing brace.
        if (formatter != null) {
            formatter.writeBinary('{' + WmiClassicWorksheetTag.CLASSIC_SS_CELL_OPTIONS.toString() + ' ');
            
            WmiClassicFormatTranslator.writeTokenAttributes(this, formatter);
         
            String nativeCloseString = Character.toString('}');
            formatter.writeBinary(nativeCloseString);
        }
    }
    
    /**
     * Overridden - returns the attributes in the member array ATTR
     * @return array of all attributes this class encapsulates
     */
    protected ClassicAttribute[] getExpectedAttributeKeys() {
        return ATTR;
    }

    /**
     * Overridden - returns the attributes in the member array ATTR
     * @return array of all attributes this class encapsulates
     */
    protected ClassicAttribute[] getNecessaryAttributeKeys() {
        return ATTR;
    }

    /**
     * Overridden - checks the background colour is valid before keeping the red, green, blue attributes
     */
    public void addAttributes(Attributes attributes) {
        // The superclass has to run first, since the check below reads the bgcolourvalid value it
        // stores.
        super.addAttributes(attributes);
        
        // The red, green and blue values are kept only when bgcolourvalid is "specified". Any
        // other value, or none, drops all three so that no partial colour survives.
        if (!COLOUR_VALID_OBJ.isValid(getAttribute(COLOUR_VALID))) {
            removeAttribute(RED);
            removeAttribute(GREEN);
            removeAttribute(BLUE);
        }
    }

    /**
     * Overridden to tie in the model's background colour with the red, green, blue attributes
     * @param model that provides the background colour attribute
     * @throws WmiNoReadAccessException if the request to read a model attribute fails
     */        
    public void addAttributes(WmiModel model) throws WmiNoReadAccessException {
        super.addAttributes(model);
        
        if (model == null) {
            return;
        }
        
        WmiAttributeSet cellAttrs = model.getAttributesForRead();
        if (cellAttrs != null) {
            Object bgObj=null;
            Color colour = null;
            // The model's background may be a Color or an RGB string. The string is turned into a
            // packed int for Color(int), which uses the low 24 bits as 0xRRGGBB. Any other type,
            // or no background, leaves the colour attributes as the superclass left them.
            if ((bgObj=cellAttrs.getAttribute("background"))instanceof Color)
                colour = (Color)bgObj;
            else if(bgObj instanceof String)
                colour = new Color(WmiColorAttributeKey.createColorIndexFromRGBString((String)bgObj));
                
                
            if (colour != null) {
                // The valid flag is set together with the components, so that updateModel and the
                // write path treat them as a set. For example, Color(255, 128, 0) gives red "255",
                // green "128" and blue "0".
                addAttribute(COLOUR_VALID, BackgroundColourValidAttribute.VALUE_XML_SPECIFIED);
                addAttribute(RED, String.valueOf(colour.getRed()));
                addAttribute(GREEN, String.valueOf(colour.getGreen()));
                addAttribute(BLUE, String.valueOf(colour.getBlue()));
            }
        }
    }

    /**
     * Overridden to drop the colour attributes when no valid background colour is set,
     * and to drop default precision values, when a native token has been visited.
     * @param branch that provides the cell style we're interested in mapping
     * @throws WmiClassicFileFormatException if the branch does not provide the correct
     * data for the cell style.
     */    
     public void addAttributes(WmiNativeBranchToken branch) throws WmiClassicFileFormatException {
        super.addAttributes(branch);

        // Anything other than "specified", including a missing value, maps to native 0, and the
        // colour components are then removed.
        Object value = COLOUR_VALID_OBJ.getNativeValue(branch);
        if (!COLOUR_VALID_OBJ.isValid(value)) {
            removeAttribute(RED);
            removeAttribute(GREEN);
            removeAttribute(BLUE);
        }
        
        // Discard values of -1 as they can be considered default state.
        Integer defVal = new Integer(-1);
        // The value is compared with Integer.equals, so only an Integer -1 matches. This matches
        // the -1 default passed to both precision attributes above.
        if (defVal.equals(DISPLAY_PRECISION_OBJ.getNativeValue(branch))) {
            removeAttribute(DISPLAY_PRECISION);
        }
        if (defVal.equals(CALC_PRECISION_OBJ.getNativeValue(branch))) {
            removeAttribute(CALC_PRECISION);
        }
    }

    /**
     * Overridden to tie in the red, green, blue attributes with the model's background colour
     * @param model whose background colour we wish to update
     * @throws WmiNoWriteAccessException if the request to update a model attribute fails
     */        
    public void updateModel(WmiModel model) throws WmiNoWriteAccessException {
        // The superclass runs first, so the background set here is applied after the generic
        // attributes.
        super.updateModel(model);
        
        if (model == null) {
            return;
        }
        
        // The background is applied only when the flag is valid and all three components are
        // present. A component that is not an integer leaves the model's background unchanged. For
        // example, "255", "128" and "0" give Color(255, 128, 0).
        if (COLOUR_VALID_OBJ.isValid(getAttribute(COLOUR_VALID))) {
            Object redObj = getAttribute(RED);
            Object greenObj = getAttribute(GREEN);
            Object blueObj = getAttribute(BLUE);
            
            if ((redObj != null) && (greenObj != null) && (blueObj != null)) {
                Color colour;
                try {
                    int red = Integer.parseInt(redObj.toString());
                    int green = Integer.parseInt(greenObj.toString());
                    int blue = Integer.parseInt(blueObj.toString());
                    colour = new Color(red, green, blue);

                    model.addAttribute("background", colour);                    
                }
                catch (NumberFormatException numberFormatException) {
                }
            }
        }
    }
    
    protected static class BackgroundColourValidAttribute extends IntegerAttribute {

        public final static Integer VALUE_NATIVE_DEFAULT = new Integer(0);
        public final static Integer VALUE_NATIVE_SPECIFIED = new Integer(1);
        
        public final static String VALUE_XML_DEFAULT = "default";
        public final static String VALUE_XML_SPECIFIED = "specified";
        
        protected BackgroundColourValidAttribute() {
            super(
                WmiClassicCellOptionsAttributeSet.COLOUR_VALID_IDX,
                WmiClassicCellOptionsAttributeSet.COLOUR_VALID,
                VALUE_NATIVE_DEFAULT);
        }
        
        public boolean isValid(Object value) {
            if (value != null) {
                // This accepts either the XML form ("specified") or the native form (Integer 1),
                // so it can test values taken from either source. The string "1" does not match.
                if (value.equals(VALUE_XML_SPECIFIED) || value.equals(VALUE_NATIVE_SPECIFIED)) {
                   return true;
                }
            }
            return false;
        }
        
        /**
         * Overridden to map the XML value of the <code>WmiClassicCellOptionsAttributeSet.COLOUR_VALID</code>
         * attribute to its native value.
         * 
         * @param attributeSet the attribute set to search
         * @return a <code>Object</code> representing the mapping from XML to native
         */
        public Object getNativeValue(WmiAbstractClassicAttributeSet attributeSet) {
            // Only "specified" maps to native 1. Everything else, including a missing attribute,
            // keeps the default 0.
            Object result = getDefaultNativeValue();
            Object xmlValue = attributeSet.getAttribute(getXMLAttributeName());
            if (VALUE_XML_SPECIFIED.equals(xmlValue)) {
                result = VALUE_NATIVE_SPECIFIED;
            }
            return result;
        }
        
        /**
         * Overridden to convert from native to XML values.
         * 
         * @param nativeValue the native value
         * @return the XML value
         */
        public String getXMLValueFromNative(Object nativeValue) {
            // A null native value gives null. Any other non-1 value, such as 0 or 2, gives
            // "default".
            String result = null;
            if (nativeValue != null) {
                if (nativeValue.equals(VALUE_NATIVE_SPECIFIED)) {
                    result = VALUE_XML_SPECIFIED;
                } else {
                    result = VALUE_XML_DEFAULT;
                }
            }
            return result;
        }
    }
    

        
    
    protected static class AlignmentAttribute extends IntegerOneToOneAttribute {

        public final static Integer VALUE_NATIVE_DEFAULT = new Integer(0);
        public final static Integer VALUE_NATIVE_LEFT = new Integer(1);
        public final static Integer VALUE_NATIVE_CENTRED = new Integer(2);
        public final static Integer VALUE_NATIVE_RIGHT = new Integer(3);
        
        public final static String VALUE_XML_DEFAULT = "default";
        public final static String VALUE_XML_LEFT = "left";
        public final static String VALUE_XML_CENTRED = "centre";
        public final static String VALUE_XML_RIGHT = "right";
        
        protected AlignmentAttribute() {
            super(
                WmiClassicCellOptionsAttributeSet.ALIGNMENT_IDX,
                WmiClassicCellOptionsAttributeSet.ALIGNMENT,
                "alignment",
                VALUE_NATIVE_DEFAULT);                
        }
        
        /**
         * Overridden to map the XML values of the <code>WmiClassicCellOptionsAttributeSet.ALIGNMENT</code>
         * attribute to the native default, left, centred and right values.
         * 
         * @param attributeSet the attribute set to search
         * @return a <code>Object</code> representing the mapping from XML to native
         */
        public Object getNativeValue(WmiAbstractClassicAttributeSet attributeSet) {
            // An unrecognised or missing XML value falls back to native 0, the default.
            Object result = getDefaultNativeValue();
            Object xmlValue = attributeSet.getAttribute(getXMLAttributeName());
            
            if (xmlValue != null) {
                if (xmlValue.equals(VALUE_XML_DEFAULT)) {
                    result = VALUE_NATIVE_DEFAULT;
                }
                else if (xmlValue.equals(VALUE_XML_LEFT)) {
                    result = VALUE_NATIVE_LEFT;
                }
                else if (xmlValue.equals(VALUE_XML_CENTRED)) {
                    result = VALUE_NATIVE_CENTRED;
                }
                else if (xmlValue.equals(VALUE_XML_RIGHT)) {
                    result = VALUE_NATIVE_RIGHT;
                }
            }
            
            return result;
        }
        
        /**
         * Overridden to convert from native to XML values.
         * 
         * @param nativeValue the native value
         * @return the XML value
         */
        public String getXMLValueFromNative(Object nativeValue) {
            // Native 0, the default, and unknown values both give null rather than "default".
            String result = null;
            if (nativeValue != null) {
                if (nativeValue.equals(VALUE_NATIVE_LEFT)) {
                    result = VALUE_XML_LEFT;
                }
                else if (nativeValue.equals(VALUE_NATIVE_CENTRED)) {
                    result = VALUE_XML_CENTRED;
                }
                else if (nativeValue.equals(VALUE_NATIVE_RIGHT)) {
                    result = VALUE_XML_RIGHT;
                }
            }
            return result;
        }
                    
        /**
         * Overridden to convert from the model to the correct classic XML value for
         * the cell alignment.
         * 
         * @param attributes the attributes to query for the model value
         * @return the classic XML value for the alignment
         */
        public String getClassicXMLValue(WmiAttributeSet attributes) {
            // The model spells centred alignment "centred", while classic XML uses "centre". A
            // missing or unrecognised model value gives "default".
            String alignment = VALUE_XML_DEFAULT;
            
            Object value = attributes.getAttribute(getStandardAttributeName());
            if (value != null) {
                if (value.equals("left")) {
                    alignment = VALUE_XML_LEFT;
                }
                if (value.equals("centred")) {
                    alignment = VALUE_XML_CENTRED;
                }
                else if (value.equals("right")) {
                    alignment = VALUE_XML_RIGHT;
                }
            }
            
            return alignment;
        }
        
        /**
         * Overridden to convert from classic to the correct standard XML value for
         * the cell alignment.
         * 
         * @param genericAttributes the attributes to query for the classic value
         * @return the standard XML value for the alignment
         */
        public String getStandardXMLValue(WmiGenericAttributeSet genericAttributes) {
            // This maps classic "centre" back to the model's "centred". "default" and unrecognised
            // values are returned unchanged.
            String result = getXMLValue(genericAttributes);

            if (result != null) {
                if (result.equals(VALUE_XML_LEFT)) {
                    result = "left";
                }                
                else if (result.equals(VALUE_XML_CENTRED)) {
                    result = "centred";
                }
                else if (result.equals(VALUE_XML_RIGHT)) {
                    result = "right";
                }
            }
            
            return result;
        }
    }
    
    
    protected static class EvalTypeAttribute extends IntegerOneToOneAttribute {
        public final static Integer VALUE_DEFAULT = new Integer(0);
        public final static Integer VALUE_FLOATING = new Integer(1);
        public final static Integer VALUE_SYMBOLIC = new Integer(2);
        
        protected EvalTypeAttribute() {
            super(
                WmiClassicCellOptionsAttributeSet.EVALUATION_IDX,
                WmiClassicCellOptionsAttributeSet.EVALUATION,
                "evaluation-type",
                VALUE_DEFAULT);
        }
        
        /**
         * Overridden to convert from the model to the correct classic XML value
         * 
         * @param attributes the attributes to query for the model value
         * @return the XML value matching the mode, or '0' if the mode is not recognised
         */
        public String getClassicXMLValue(WmiAttributeSet attributes) {
            // default is 0, if not recognised
            String result = VALUE_DEFAULT.toString();
            
            Object value = attributes.getAttribute(getStandardAttributeName());
            if (value != null) {
                if (value.equals("floating-point"))    {
                    result = VALUE_FLOATING.toString();
                } 
                else if (value.equals("symbolic")) {
                    result = VALUE_SYMBOLIC.toString();
                }
            }
            
            return result;
        }
        
        /**
         * Overridden to convert the classic value to the standard evaluation mode.
         * The default classic value maps to <code>null</code>.
         * 
         * @param genericAttributes the attributes to query for the classic value
         * @return the evaluation mode matching the classic value
         */
        public String getStandardXMLValue(WmiGenericAttributeSet genericAttributes) {
            // Classic "0" and any unrecognised value map to null, meaning no evaluation mode is
            // set.
            String result = null;
            String xmlValue = getXMLValue(genericAttributes);
            
            if (xmlValue != null) {
                if (xmlValue.equals(VALUE_FLOATING.toString())) {
                    result = "floating-point";
                }
                else if (xmlValue.equals(VALUE_SYMBOLIC.toString())) {
                    result = "symbolic";
                }
            }
            
            return result;
            
        }
    }

}
