/*
 * Base for MathML token elements: subclasses supply the model, and this class maps the common
 * style attributes onto it. Colour, background, size, variant and font family go into the model's
 * math attribute set. When the model is a math token model, each also sets a modified flag. All of
 * this happens only when the model's attribute set is a math attribute set; otherwise only the
 * base processing runs and nothing is installed. parseColor turns named or hex colours into a
 * Color and falls back to a caller-given default.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiAbstractMathTokenModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;

import java.awt.Color;

import org.xml.sax.Attributes;

public abstract class WmiMathMLTokenImportAction extends WmiMathMLImportAction 
{
	
	abstract public WmiModel createModel(WmiMathDocumentModel document);
	
	/**
	 * Values without a leading # go through the named-colour lookup, and an empty lookup result
	 * gives the default. Hex values of length 4 are expanded as the existing comment shows; any
	 * other length is decoded as-is after the #. Every NumberFormatException returns the default,
	 * so "#zz0" yields defaultColour. value must not be null.
	 */
	public static Color parseColor(String value, Color defaultColour) {
		Color result = null;
        if (!value.startsWith("#")) {
            try {
                String colourVal = WmiMathAttributeSet.getColour(value.toLowerCase());
                if (!colourVal.equals("")) {
                    result = Color.decode(colourVal);
                }
                else {
					result = defaultColour;
				}
            }
  		   	catch (NumberFormatException ex) {
              result = defaultColour;
  		   	}
        } else {
            try {
                if (value.length() == 4){
                   // A three-digit form doubles each digit: "#f80" becomes "ff8800".
                   String hex = value.substring(1,2) + value.substring(1,2) + value.substring(2,3) + value.substring(2,3) + value.substring(3,4) + value.substring(3,4);
                   result = Color.decode("0x"+hex);
                }
                else {
				    result = Color.decode("0x" + value.substring(1));
                }
            }
            catch (NumberFormatException ex) {
              result = defaultColour;
            }
        }
        return result;
    }


	public void processAttributes(WmiImportParser parser, Attributes attrs, WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		super.processAttributes(parser, attrs, model);
		String value;
	 	WmiAttributeSet attributes = model.getAttributes();
	 	WmiMathAttributeSet mathAtts = null;
	 	
	    if (attributes instanceof WmiMathAttributeSet)
	        mathAtts = (WmiMathAttributeSet)attributes;
	    
	    if (mathAtts != null)
	    {
	 	    // mathcolor wins over color when both are present; the default for a bad colour is
	 	    // black.
	 	    if((value = attrs.getValue("mathcolor")) == null)
				value = attrs.getValue("color");
	 	    if(value != null) {
     	        mathAtts.setForeground(parseColor(value.toLowerCase(), Color.BLACK).getRGB());
				if(model instanceof WmiAbstractMathTokenModel) {
                    ((WmiAbstractMathTokenModel)model).setModifiedFlag(1);
              	}
            }          			
	
	 	    // A bad background colour falls back to white; the extended style is still set either
	 	    // way.
	 	    if((value = attrs.getValue("mathbackground")) != null) {
	 	        mathAtts.setBackground(parseColor(value.toLowerCase(),Color.WHITE).getRGB());
	 	        mathAtts.setExtendedStyle(32);
	 	        if(model instanceof WmiAbstractMathTokenModel) {
					((WmiAbstractMathTokenModel)model).setModifiedFlag(2);
				}
	 	    }
		
	 	    // mathsize wins over fontsize. A value that is not a plain integer, such as "12pt", is
	 	    // silently ignored: the size is unchanged and no flag is set.
	 	    if((value = attrs.getValue("mathsize")) == null)
	 		    value = attrs.getValue("fontsize");
	 	    if(value != null) {
	 	  	    try {
	 			    mathAtts.setSize(Integer.parseInt(value.toLowerCase()));
	 			    if(model instanceof WmiAbstractMathTokenModel) {
						((WmiAbstractMathTokenModel)model).setModifiedFlag(4);              	
	 		  	    }
				} catch (NumberFormatException ex) {}
		    }

	 	    // Without mathvariant, a variant is derived from fontweight and fontstyle combined
	 	    // with the current bold and italic state. For example, fontweight="bold" on a set that
	 	    // is already italic gives "bold-italic". If neither is set and the current style is
	 	    // plain, value stays null and no variant is stored.
	 	    if((value = attrs.getValue("mathvariant")) == null){
	 	        String fontweight = attrs.getValue("fontweight");
	  	        String fontstyle = attrs.getValue("fontstyle");
	  	        boolean bold = ((fontweight != null && fontweight.equals("bold")) ? true : mathAtts.isBold());
	  	        boolean italic = ((fontstyle != null && fontstyle.equals("italic")) ? true : mathAtts.isItalic());
	  	        if(bold) 
	  	            value = (italic ? "bold-italic" : "bold");
	  	        else if(italic)
  		            value = "italic";
	 	    }
	 	    // Clears one bit of the extended style before storing the variant, which happens
	 	    // whether the variant was given directly or derived.
	 	    if(value != null){
    	        mathAtts.setExtendedStyle(mathAtts.getExtendedStyle() & ~2);
	 	        mathAtts.addAttribute("mathvariant",value.toLowerCase());
    	        if(model instanceof WmiAbstractMathTokenModel) {
				    ((WmiAbstractMathTokenModel)model).setModifiedFlag(8);
			    }
			}

	 	    if((value = attrs.getValue("fontfamily")) != null) {
	 		    mathAtts.addAttribute("fontfamily",value);
				if(model instanceof WmiAbstractMathTokenModel) {
                    ((WmiAbstractMathTokenModel)model).setModifiedFlag(16);              	
		  	    }
	 	    }
		
		    // Reinstalls the same math attribute set, now holding all the changes made above.
		    model.setAttributes(mathAtts);
        }
    }		
}
