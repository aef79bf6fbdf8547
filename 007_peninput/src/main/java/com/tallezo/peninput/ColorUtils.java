/*
 * Converts colours to and from text and offers a colour chooser dialog and a swatch button that
 * opens it. Loading the class looks up a StyleMapper class by name and its static stringToColor
 * and colorToString methods; if any lookup fails, all three fields are set to null. Each
 * conversion first tries the reflected method and, on any exception, falls back to its own code.
 * ColorChooserButton opens the chooser on click, shows the chosen colour as an icon and notifies
 * one listener.
 */
package com.tallezo.peninput;

import com.tallezo.util.RuntimePlatform;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Method;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.SwingUtilities;

/**
 * 
 * Class ColorUtils
 * 
 * Helper class for choosing and converting Colors
 */
public class ColorUtils {
    
    private static Class styleMapper = null;
    private static Method stringToColor = null;
    private static Method colorToString = null;
    /**
     * Class objects filled by name on first use and reused after that.
     */
    static Class class$java$lang$String;
    static Class class$java$awt$Color;
    static Class class$java$awt$Frame;
    
    static  {
        try {
            ColorUtils.styleMapper = Class.forName("com.tallezo.worksheet.document.StyleMapper");
            
            // One-parameter type lists used to find the String and Color overloads by reflection.
            Class[] stringToColorParams= {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))};
            Class[] colorToStringParams = {class$java$awt$Color != null ? class$java$awt$Color : (class$java$awt$Color = classForName("java.awt.Color"))};
            
            if (ColorUtils.styleMapper != null) {
                ColorUtils.stringToColor = ColorUtils.styleMapper.getMethod("stringToColor", stringToColorParams);
                ColorUtils.colorToString = ColorUtils.styleMapper.getMethod("colorToString", colorToStringParams);
            }
        } 
        catch (Exception e) {
            // Clearing all three together leaves both conversions to use their fallbacks.
            ColorUtils.styleMapper = null;
            ColorUtils.stringToColor = null;
            ColorUtils.colorToString = null;
        }
    }
    
    private ColorUtils() { 
        /* prevent instantiation */ 
    }
    
    public static Color showColorChooser(Color iC, Component compo) {
    	// Modal dialog; returns null when the user cancels.
    	return JColorChooser.showDialog(compo, "Select Color", iC);
    }
    
    public static String toString(Color color) {
        String r = null;
        try {
            // The reflected method is static, so the target is null; if the lookup failed,
            // invoking the null Method throws and the catch below falls back.
            r = (String)ColorUtils.colorToString.invoke(null, new Object[]{color});
            
        } catch (Exception e) {
            //fall back to Java's own toString for the colour
            r = color.toString();
        }
        
        return r;
    }
    
    public static Color toColor(String s) {
        Color rValue = null;
        
        try {
            rValue = (Color)ColorUtils.stringToColor.invoke(null, new Object[]{s});
            
        } catch (Exception e) {
            //try to do it ourself: pull out the rgb values around the
            //brackets and return a new Color based on these
            int i = s.indexOf('[');
            int j = s.indexOf(']');
            // Keeps the closing bracket so the digit loop below stops on a non-digit at the end:
            // "[12,34,56]" becomes "12,34,56]".
            s = s.substring(i+1, j+1);
            
        	int[] nums = new int[3];
            
            int index = 0;
            char tmp='\0';
            int num = 0;
            
            for (int count=0; count<3 && count<nums.length; count++) {
                num = 0;
                
                // Reads consecutive digits into one number, with tmp - 48 turning a digit
                // character into its value, then skips one separator; "12,34,56]" yields 12, 34
                // and 56. A non-digit where a number should start gives 0, and values above 255
                // make the Color constructor throw.
                while ((tmp=s.charAt(index)) <= '9' && tmp >='0') {
                    num *= 10;
                    num += tmp - 48;
                    index++;
                }
                
                nums[count] = num;
                index++;
            }
            
            rValue = new Color(nums[0], nums[1], nums[2]);
        }
            
        return rValue;
    }
    
    static Class classForName(String className) {
		try {
			return Class.forName(className);
		} 
		catch (ClassNotFoundException e)  {
		    // Rethrows as an unchecked error, so the static block and the button's lookup need no
		    // checked-exception handling.
		    throw new NoClassDefFoundError(e.getMessage());
		}
    }
   
	
	/**
	 * 
	 * Class ColorUtils.ColorChooserButton
	 * 
	 * Button with a colour-swatch icon that presents a colour chooser
	 * on action
	 */
	public static class ColorChooserButton extends JButton implements ActionListener {
		
		private String label = null;
		private Color color = null;
		private ActionListener colorChoiceListener = null;
		
		
		public ColorChooserButton(String label) {
			super(label);
			
			// The button handles its own clicks, opening the chooser in actionPerformed.
			addActionListener(this);
			
			if (RuntimePlatform.isMac()) {
				// Client property asking the Mac look and feel for a toolbar-style button.
				putClientProperty("JButton.buttonType", "toolbar");
			}
		}
		
		/**
		 * Holds one listener; a later call replaces the earlier one.
		 */
		public void addColorChoiceListener(ActionListener listener) { this.colorChoiceListener = listener; }
	
		
		/**
		 * The swatch icon takes the button's current width and height, so it keeps that size if
		 * the button is later resized.
		 */
		public void setColor(Color c) {
			this.color = c;
			//create an icon so we can show this color on the button
			setIcon(new ColorIcon(getWidth(), getHeight(), color));
		}
		
		public Color getColor() { return color; }
		
		
		
		//Button action - show a color chooser
		public void actionPerformed(ActionEvent e) {
			// Parents the dialog on the nearest enclosing Frame, or on none when the button is not
			// inside one.
			Color newColor = ColorUtils.showColorChooser(color, SwingUtilities.getAncestorOfClass(class$java$awt$Frame != null ? class$java$awt$Frame : (class$java$awt$Frame = classForName("java.awt.Frame")), this));
		
			
			//we will fire an event with a command of 'colorChosen'
			if (newColor != null) {
				// A cancelled dialog returns null, so colour and listener are left untouched.
				setColor(newColor);
			
				if (colorChoiceListener != null) {
					colorChoiceListener.actionPerformed(new ActionEvent(this, 0, "colorChosen"));
				}
			}
		}
		
		
		
		
		/**
		 * 
		 * Class ColorChooserButton.ColorIcon
		 * 
		 * Icon that paints a swatch of the button's colour
		 */
	    private class ColorIcon implements Icon {
	        
	        private int maxHeight = 0;
	        private int maxWidth = 0;
	        private Color color = null;
	        
	        
	        private ColorIcon(int w, int h, Color color) {
				this.maxWidth = w;
				this.maxHeight = h;
				this.color = color;
	        }
	
	
	        public int getIconHeight() {
	            return this.maxHeight;
	        }
	
	
	        public int getIconWidth() {
	            return this.maxWidth;
	        }
	
	
	        public void paintIcon(Component comp, Graphics g, int x, int y) {
	            g.setColor(this.color);
	            // Leaves a 5 pixel inset on every side, e.g. a 40 by 20 icon gets a 30 by 10
	            // swatch at (5,5).
	            g.fillRect(5,5,getIconWidth()-10,getIconHeight()-10);
	        }
	        
	    }
	    
	}
}
