package com.tallezo.mathdoc.components;

import com.tallezo.mathdoc.util.WmiResourcePackage;

import java.awt.FontMetrics;
import java.text.DecimalFormat;
import java.util.Arrays;

import javax.swing.JTextField;

/**
 * Read-only field showing an x, y probe pair, or a localized error message.
 */
public class PointProbeField extends JTextField {

	private static DecimalFormat formatter = new DecimalFormat();
    private static String PROBE_ERROR_KEY = "Point_Probe_Error";
        
    private WmiResourcePackage resources;
    
    private String errorText = null;
    private boolean showingError = false;
    
    
    /**
     * Handles the formatting for the text box.
     */
    private static String formatValue (double value)
    {
    	String valueStr = String.valueOf(value);
    	formatter.applyPattern(buildPattern(value));    	
    	return formatter.format(value);
    }

    
    /**
     * Builds a pattern, taking an initial number to determine how many digits
     * to show after the decimal point.
     */
	private static String buildPattern (double value) {
		StringBuffer buffer = new StringBuffer("0.");
    
        if (Math.abs(value) != 0.0)
        {
        	// Two minus the truncated base-10 exponent, capped at 8 hash marks. 0.0123 gives
        	// 2-(-1)=3, "0.###"; 12345 gives |2-4|=2, "0.##". Zero gets no hash marks.
        	int numHashes = 2 - (int)(Math.log(Math.abs(value))/Math.log(10.0));
        	for (int i = 0; i < Math.min(8,Math.abs(numHashes)) ; i++)
    		{
    			buffer.append('#');
    		}
        }

		return buffer.toString();
	}
    
    
    /**
     * PointProbeField constructor.
     */
    public PointProbeField(String resourceBundleKey) {
        super(10);
        this.setEditable(false);
        resources = WmiResourcePackage.getResourcePackage(resourceBundleKey);
    }

    
    /**
     * Sets the values in the textbox, or if we are dealing with an error condition,
     * sets a generic error.
     */
    public void setValues(double x, double y, boolean error) {
    	// The error text is looked up once and cached. Repeated errors leave the field unchanged.
    	if (error)
    	{
    		if (!this.showingError)
    		{
    			this.showingError = true;
    			
    			if (this.errorText == null)
    			{
    				this.errorText = this.resources.getStringForKey(PointProbeField.PROBE_ERROR_KEY);
    			}
    			this.setText(this.errorText);
    		}
    	}
    	else
    	{
    		this.showingError = false;
    		this.setText(this.joinColumns(PointProbeField.formatValue(x), PointProbeField.formatValue(y)));
    	}
    	// Puts the caret at the start so the beginning of the text stays visible in the narrow
    	// field.
    	this.setCaretPosition(0);
    }
    
    
    /**
     * Clears the text box, and reset any error conditions.
     */
    public void clear() {
        // Clearing showingError makes the next error set the text again.
        this.setText("");
        this.showingError = false;
    }

    // joins the x and y values into a single string for viewing
    // in the coordinate field
    private String joinColumns(String x, String y) {
        StringBuffer buf = new StringBuffer();
        String punctuation = " , ";

        FontMetrics met = getFontMetrics(getFont());
        final int charWidth = met.stringWidth("m");

        // Each value gets half the width, counted in 'm' widths, less the separator. A 200-pixel
        // field with a 10-pixel 'm' gives (20-3)/2 = 8 characters.
        final int tabMarks = (this.getSize().width / charWidth - punctuation.length()) / 2;
        
        buf.append(this.pad(x, tabMarks, false));
        buf.append(punctuation);
        buf.append(this.pad(y, tabMarks, true));
        
        return buf.toString();
    }

    // pads the string with spaces to the given length: at the end
    // if front is true, at the beginning if front is false
    private String pad(String number, int maxDigits, boolean front) {
        String retval = number;
        int numDigits = number.length();
        
        // Strings already at or over maxDigits come back unchanged, and so does everything when
        // the width is negative.
        if (numDigits < maxDigits) {
            StringBuffer padded = new StringBuffer(number);
            char[] spaces = new char[maxDigits - numDigits];
            Arrays.fill(spaces, ' ');
            
            if (front) {
                padded.append(spaces);
            } 
            else {
                padded.insert(0, spaces);
            }
            retval = padded.toString();
        }
        
        return retval;
    }
}
