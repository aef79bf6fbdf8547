package com.tallezo.maplets.elements;

import com.tallezo.debug.Debug;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ElementNotFoundException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.util.Logger;

import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JLabel;

// *************************************************************************
/**
  * Provides access to a JLabel with the MLabel abstraction.
  *
  * @see JLabel
  */
public class MLabel extends AbstractJComponentGettableMElement implements ParameterGettable, ParameterSettable
{

    /**
     * Used as the Logger category for every message from this class.
     */
    private static final String category = "maplets.elements.MLabel";
            // the pretty name of this class for MLabels

    /**
      * Generates a JComponent (a JLabel) from the element's attributes.
      *
      * Returns a JComponent
      * @exception ComponentAccessException if the MElement's JComponent
      * cannot be accessed.
      */
    public JComponent createJComponent() throws ComponentAccessException
    {
      // -1 marks "not given"; width and height are declared posint, so -1 cannot clash with a real
      // value.
      int width = -1;
      int height = -1;

      Logger.info(category, "Called createJComponent.");

      try
      {
          JLabel label = new JLabel();

          String attributeValue = null;

          // get the label's background
          attributeValue = getAttribute("background");
          if (ElementAttributes.isAttributeNonEmpty(attributeValue))
          {
          	// JLabel is transparent by default, so without setOpaque(true) the background color
          	// would never be painted.
          	label.setOpaque(true);
              label.setBackground(ElementAttributes.stringToColor(attributeValue));
          }

          // get the label's caption
          attributeValue = getAttribute("caption");
          // Unlike the other attributes, an empty caption is still applied and gives the label
          // empty text; only a missing caption is skipped.
          if (attributeValue != null)
          {
          		// multi-line captions are rendered as HTML
          		String replaced = ElementAttributes.replace(attributeValue, "__newline__", "<br>");
          		
          		// Only text that actually contained "__newline__" is wrapped in <html>, so
          		// single-line captions stay plain text. A multi-line caption read back through
          		// getParameter includes the <html> and <br> markup.
          		if (!replaced.equals(attributeValue)) {
          			attributeValue = "<html>" + replaced + "</html>";
          		}
          		
          		label.setText(attributeValue);
          }

          // get the label's enabled flag
          attributeValue = getAttribute("enabled");
          if (ElementAttributes.isAttributeNonEmpty(attributeValue))
              label.setEnabled(ElementAttributes.stringToBoolean(attributeValue));

          // get the label's font
          attributeValue = getAttribute("font");
          if (ElementAttributes.isAttributeNonEmpty(attributeValue))
              label.setFont(ElementAttributes.elementToFont(getMapletContext(), attributeValue));

          // get the label's foreground
          attributeValue = getAttribute("foreground");
          if (ElementAttributes.isAttributeNonEmpty(attributeValue))
              label.setForeground(ElementAttributes.stringToColor(attributeValue));

          // get the label's halign
          attributeValue = getAttribute("halign");
          if (ElementAttributes.isAttributeNonEmpty(attributeValue))
              setHorizontalAlignment(label, attributeValue);

          // get the label's image
          attributeValue = getAttribute("image");
          if (ElementAttributes.isAttributeNonEmpty(attributeValue))
              label.setIcon(ElementAttributes.elementToImage(getMapletContext(), attributeValue));

          // get the label's tooltip
          attributeValue = getAttribute("tooltip");
          // Tooltips get the same "__newline__" to HTML conversion as captions, but an empty
          // tooltip is skipped rather than applied.
          if (ElementAttributes.isAttributeNonEmpty(attributeValue))
          {
          		// multi-line tooltips are rendered as HTML
          		String replaced = ElementAttributes.replace(attributeValue, "__newline__", "<br>");
          		
          		if (!replaced.equals(attributeValue)) {
          			attributeValue = "<html>" + replaced + "</html>";
          		}
          		label.setToolTipText(attributeValue);
          }

          // get the label's valign
          attributeValue = getAttribute("valign");
          if (ElementAttributes.isAttributeNonEmpty(attributeValue))
              setVerticalAlignment(label, attributeValue);

          // get the label's visible flag
          attributeValue = getAttribute("visible");
          if (ElementAttributes.isAttributeNonEmpty(attributeValue))
              label.setVisible(ElementAttributes.stringToBoolean(attributeValue));

          attributeValue = getAttribute("width");
          if (ElementAttributes.isAttributeNonEmpty(attributeValue))
          	{
          		// Integer.valueOf throws the unchecked NumberFormatException on non-numeric text,
          		// and the catch below does not handle it.
          		width = Integer.valueOf(attributeValue).intValue();
          	}

          attributeValue = getAttribute("height");
          if (ElementAttributes.isAttributeNonEmpty(attributeValue))
          	{
          		height = Integer.valueOf(attributeValue).intValue();
          	}

          if ((width != -1) || (height != -1))
          	{
          		// The preferred size reflects the text, font and icon set above, so this block
          		// must stay after those setters. Only the given axis is overridden; e.g. a
          		// preferred size of 80x16 with width="200" becomes 200x16.
          		Dimension dimension = label.getPreferredSize();

          		if (width != -1) dimension.width = width;
          		if (height != -1) dimension.height = height;

          		label.setPreferredSize(dimension);
          		// Minimum and maximum are pinned to the same size so layout managers cannot
          		// stretch or shrink the label away from the requested width or height.
          		label.setMinimumSize(dimension);
          		label.setMaximumSize(dimension);
          	}

          return label;
      }
      catch (ExecutionException e)
      {
          Logger.info(category, e.toString());
          // ExecutionException from attribute lookup or conversion is rethrown as
          // ComponentAccessException, keeping only its message.
          throw new ComponentAccessException(e.getLocalizedMessage());
      }
    }


    /**
      * Gets the value for the specified parameter.
      *
      * @param parameter the parameter for which the corresponding value is to
      * be retrieved.
      * @return a string representing the value of the parameter is returned.
      * @exception ComponentAccessException if the MElement's JComponent
      * cannot be accessed.
      * @exception ParameterNotFoundException if the requested parameter is
      * not understood by this MElement.
      * @exception ParameterAccessException if the value of the parameter
      * could not be returned.
      */
    public String getParameter(String parameter) throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException
    {
        Logger.info(category, "Called getParameter on parameter \"" + parameter + "\".");

        Debug.precondition(parameter != null);
        Debug.precondition( !parameter.equals(""));

        String value = null;
        // There is no "image" branch below, so reading the image parameter ends in
        // ParameterNotFoundException even though it can be set.
        JLabel label = (JLabel)this.getJComponent();

        // get the background
        if (parameter.equalsIgnoreCase("background"))
            value = ElementAttributes.colorToString(label.getBackground());

        // get the caption
        else if (parameter.equalsIgnoreCase("caption"))
			value = toShiftJIS(label.getText());

        // get the enabled flag
        else if (parameter.equalsIgnoreCase("enabled"))
            value = String.valueOf(label.isEnabled());

        // get the font
        else if (parameter.equalsIgnoreCase("font"))
			value = toShiftJIS(label.getFont().toString());

        // get the foreground
        else if (parameter.equalsIgnoreCase("foreground"))
            value = ElementAttributes.colorToString(label.getForeground());

        // get the halign
        else if (parameter.equalsIgnoreCase("halign"))
            value = getHorizontalAlignment(label);

        // get the tooltip
        else if (parameter.equalsIgnoreCase("tooltip"))
			value = label.getToolTipText() == null ? "" : toShiftJIS(label.getToolTipText());

        // get the valign
        else if (parameter.equalsIgnoreCase("valign"))
            value = getVerticalAlignment(label);

        // get the visible flag
        else if (parameter.equalsIgnoreCase("visible"))
            value = String.valueOf(label.isVisible());
            
        else if (parameter.equalsIgnoreCase("reference"))
        	value = getAttribute("reference");
        
        else if (parameter.equalsIgnoreCase("name"))
        	{
        		// fall back to the reference, then to "unknown"
        		value = getAttribute("name");

        		// Missing or empty names fall back to the reference, and then to "unknown", so
        		// this branch never yields null.
        		if ((value == null) || (value.length() == 0))
        			{
        				value = getAttribute("reference");

        				if ((value == null) || (value.length() == 0))
        					{
        						value = "unknown";
        					}
        			}
        	}

        // does not understand the requested parameter
        else
            throw new ParameterNotFoundException(this, parameter);

        Debug.postcondition(value != null);
        // Here value can still be null, for instance when no tooltip is set or the "reference"
        // attribute is absent. The postcondition only reports this in debug checks, so the
        // explicit throw is what callers see.
        if (value == null)
            throw new ParameterAccessException(this, parameter);

        Logger.info(category, "getParameter returned \"" + value + "\".");
        // Every returned value passes through makeStringXMLClean, so text such as HTML captions
        // comes back escaped rather than raw.
        return MapletContext.makeStringXMLClean(value);
    }


    /**
      * Sets the value for the specified parameter.
      *
      * @param parameter the parameter for which the corresponding value
      * is to be set
      * @param value the new value for this parameter.
      * @exception ComponentAccessException if the MElement's JComponent
      * cannot be accessed.
      * @exception ParameterNotFoundException if the requested parameter is
      * not understood by the MElement.
      * @exception ParameterAccessException if the value of the parameter
      * could not be set.
      * @exception IllegalValueException if the specified value
      * is illegal for the specified parameter.
      */
    public void setParameter(String parameter, String value) throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException, IllegalValueException
    {
        Logger.info(category, "Called setParameter(\"" + parameter + "\", \"" + value + "\").");

        Debug.precondition(parameter != null);
        Debug.precondition( !parameter.equals(""));
        // value must be non-null. An empty tooltip is mapped to null, which removes the tooltip
        // instead of showing an empty one.
        Debug.precondition(value != null);


        try
        {
            // Only the display properties can be changed here. width, height, name and reference
            // are fixed at creation and fall through to ParameterNotFoundException.
            JLabel label = (JLabel)this.getJComponent();

            // set the background
            if (parameter.equalsIgnoreCase("background")){
            	// Setting a background through a parameter also makes the label opaque, as in
            	// createJComponent. The label stays opaque afterwards.
            	label.setOpaque(true);
                label.setBackground(ElementAttributes.stringToColor(value));
            }

            // set the caption
            else if (parameter.equalsIgnoreCase("caption"))
                label.setText(fromShiftJIS(value));

            // set the enabled flag
            else if (parameter.equalsIgnoreCase("enabled"))
                label.setEnabled(ElementAttributes.stringToBoolean(value));

            // set the font
            else if (parameter.equalsIgnoreCase("font"))
                label.setFont(ElementAttributes.elementToFont(getMapletContext(), fromShiftJIS(value)));

            // set the foreground
            else if (parameter.equalsIgnoreCase("foreground"))
                label.setForeground(ElementAttributes.stringToColor(value));

            // set the halign
            else if (parameter.equalsIgnoreCase("halign"))
                setHorizontalAlignment(label, value);

            // set the image
            else if (parameter.equalsIgnoreCase("image"))
                label.setIcon(ElementAttributes.elementToImage(getMapletContext(), value));

            // set the tooltip
            else if (parameter.equalsIgnoreCase("tooltip"))
                label.setToolTipText(value.equals("") ? null : fromShiftJIS(value));

            // set the valign
            else if (parameter.equalsIgnoreCase("valign"))
                setVerticalAlignment(label, value);

            // set the visible flag
            else if (parameter.equalsIgnoreCase("visible"))
                label.setVisible(ElementAttributes.stringToBoolean(value));

            // does not understand the requested parameter
            else
                throw new ParameterNotFoundException(this, parameter);
        }
        catch (ElementNotFoundException e1)
        {
            // An ElementNotFoundException raised while applying a value is reported to the caller
            // as an illegal value for that parameter.
            Logger.info(category, e1.toString());
            throw new IllegalValueException(e1.getLocalizedMessage());
        }
    }


    /**
      * Translates the horizontal alignment from the JLabel's definition
      * to the applet specification (a string attribute or parameter).
      *
      * @param label the JLabel whose horizontal alignment is translated.
      * @return a string describing the horizontal alignment of the JLabel.
      */
    private String getHorizontalAlignment(JLabel label)
    {
        switch (label.getHorizontalAlignment())
        {
            case JLabel.CENTER: return "center";
            case JLabel.LEFT: return "left";
            case JLabel.RIGHT: return "right";
            // Any other alignment, such as LEADING or TRAILING, is reported as "center", matching
            // the declared default.
            default: return "center";
        }
    }


    /**
      * Translates the horizontal alignment from the applet specification
      * (a string attribute or parameter) to the JLabel's definition and
      * sets the value for alignment.
      *
      * @param label the JLabel whose horizontal alignment is to be set.
      * @param value string describing the horizontal alignment of the JLabel,
      * according to the applet specification.
      * @exception IllegalValueException if value is not legal (as defined
      * by the applet specification).
      */
    private void setHorizontalAlignment(JLabel label, String value)
        throws IllegalValueException
    {
        // Matching ignores case, so "LEFT" and "left" are equivalent. Any other value, including
        // the empty string, is rejected.
        if (value.equalsIgnoreCase("left"))
            label.setHorizontalAlignment(JLabel.LEFT);

        else if (value.equalsIgnoreCase("center"))
            label.setHorizontalAlignment(JLabel.CENTER);

        else if (value.equalsIgnoreCase("right"))
            label.setHorizontalAlignment(JLabel.RIGHT);

        else
            throw new IllegalValueException("The HALIGN attribute/parameter must be one of LEFT, CENTER, or RIGHT.");
    }


    /**
      * Translates the vertical alignment from the JLabel's definition
      * to the applet specification (a string attribute or parameter).
      *
      * @param label the JLabel whose vertical alignment is translated.
      * @return a string describing the vertical alignment of the JLabel.
      */
    private String getVerticalAlignment(JLabel label)
    {
        switch (label.getVerticalAlignment())
        {
            case JLabel.CENTER: return "center";
            case JLabel.TOP: return "top";
            case JLabel.BOTTOM: return "bottom";
            // Any alignment other than TOP, CENTER or BOTTOM is reported as "center", matching the
            // declared default.
            default: return "center";
        }
    }


    /**
      * Translates the vertical alignment from the applet specification
      * (a string attribute or parameter) to the JLabel's definition and
      * sets the value for alignment.
      *
      * @param label the JLabel whose vertical alignment is to be set.
      * @param value string describing the vertical alignment of the JLabel,
      * according to the applet specification.
      * @exception IllegalValueException if value is not legal (as defined
      * by the applet specification).
      */
    private void setVerticalAlignment(JLabel label, String value)
        throws IllegalValueException
    {
        // Matching ignores case. Any other value, including the empty string, is rejected.
        if (value.equalsIgnoreCase("top"))
            label.setVerticalAlignment(JLabel.TOP);

        else if (value.equalsIgnoreCase("center"))
            label.setVerticalAlignment(JLabel.CENTER);

        else if (value.equalsIgnoreCase("bottom"))
            label.setVerticalAlignment(JLabel.BOTTOM);

        else
            throw new IllegalValueException("The VALIGN attribute/parameter must be one of TOP, CENTER, or BOTTOM.");
    }


    /**
      * Returns the abbreviated name for the MElement.
      *
      * @return the abbreviated name for the MElement as a String.
      */
    public static String getAbbreviatedName()
    {
        return "Label";
    }


    /**
      * Returns the attributes supported by the MElement.
      *
      * @return an array of the supported attributes as Attributes.
      */
    public static Attribute[] getAttributes()
    {
        // Attribute names here must match the strings read in createJComponent and handled in
        // getParameter and setParameter. halign and valign default to "center", as the alignment
        // getters do.
        return new Attribute[] {
            new Attribute("background", null, null, 1,
                "Maplets:-Tools:-Attributes:-color", null),
            new Attribute("caption", null, null, 1,
                "Maplets:-Tools:-Attributes:-string", null),
            new Attribute("enabled", "truefalse", null, 1, null, "true"),
            new Attribute("font", null, "IDREF", 1,
                "Maplets:-Tools:-Attributes:-font", null),
            new Attribute("foreground", null, null, 1,
                "Maplets:-Tools:-Attributes:-color", null),
            new Attribute("halign", "{identical(left), identical(center), identical(right)}",
                null, 1, null, "center"),
            new Attribute("height", "posint", null, 1, null, null),
            new Attribute("image", null, "IDREF", 1,
                "Maplets:-Tools:-Attributes:-image", null),
            new Attribute("name", null, null, 1, null, null),
            new Attribute("reference", null, "ID", 1, null, null),
            new Attribute("tooltip", null, null, 1,
                "Maplets:-Tools:-Attributes:-string", null),
            new Attribute("valign", "{identical(top), identical(center), identical(bottom)}", null, 1, null, "center"),
            new Attribute("visible", "truefalse", null, 1, null, "true"),
            new Attribute("width", "posint", null, 1, null, null)};
    }


    /**
      * Returns the name of the procedure that creates an MElement.
      *
      * @return the fully-qualified name of the procedure in the Maple package
      * that is called to generate the MElement, as a String.
      */
    public static String getMapleProcedure()
    {
        return "Maplets:-Tools:-Elements:-Label";
    }

}
