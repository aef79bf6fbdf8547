/*
 * Builds a JLabel from the element's attributes and lets them be read back and changed later as
 * named parameters. createComponent applies each attribute that is set: colors, caption, enabled,
 * font, alignments, image, tooltip, visibility and an optional fixed size. getParameter reads the
 * live label from getComponent(), escapes the text as XML and returns it. setParameter changes the
 * same label. Private helpers translate alignment words to SwingConstants values and back.
 */
package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ElementNotFoundException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;

import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Represents and Label element
 */
public class MLabel extends AbstractJComponentGettableMElement implements ParameterGettable, ParameterSettable {
   
   /** 
    * Creates an instance of the label and returns the component. The
    * component returned is the Java component that represents the label.
    */
   public JComponent createComponent() throws ComponentAccessException {
      JComponent component = null;
      // -1 marks a size that was not given, so only the dimensions the attributes supply override
      // the preferred size.
      final int DEFAULT = -1;
      int width = DEFAULT;
      int height = DEFAULT;

      // ExecutionException from resolving attributes is rethrown as ComponentAccessException with
      // only its localized message.
      try {
         JLabel label = new JLabel();
         String attributeValue = null;

         attributeValue = resolveValue("background");
         if (ElementAttributes.isSet(attributeValue)) {
            // A JLabel is not opaque by default, so without this the background color would not be
            // painted.
            label.setOpaque(true);
            label.setBackground(ElementAttributes.parseColor(attributeValue));
         }
      
         attributeValue = resolveValue("caption");
         if (attributeValue != null) {
            // HTML is used only when the marker was present: "a__newline__b" becomes
            // "<html>a<br>b</html>", while "Hello" stays plain text.
            String result = ElementAttributes.replacePattern(attributeValue, "__newline__", "<br>");
            if (!result.equals(attributeValue)) {
               attributeValue = "<html>" + result + "</html>";
            }
            label.setText(attributeValue);
         }
      
         attributeValue = resolveValue("enabled");
         if (ElementAttributes.isSet(attributeValue)) {
            label.setEnabled(ElementAttributes.parseBoolean(attributeValue));
         }
      
         attributeValue = resolveValue("font");
         if (ElementAttributes.isSet(attributeValue)) {
            label.setFont(ElementAttributes.resolveFont(getContext(), attributeValue));
         }
      
         attributeValue = resolveValue("foreground");
         if (ElementAttributes.isSet(attributeValue)) {
            label.setForeground(ElementAttributes.parseColor(attributeValue));
         }
      
         attributeValue = resolveValue("halign");
         if (ElementAttributes.isSet(attributeValue)) {
            // Accepts left, center or right in any case, and anything else throws
            // IllegalValueException.
            setHorizontalAlignment(label, attributeValue);
         }
      
         attributeValue = resolveValue("image");
         if (ElementAttributes.isSet(attributeValue)) {
            // The image text is resolved to an icon through the context.
            label.setIcon(ElementAttributes.resolveImageIcon(getContext(), attributeValue));
         }
      
         attributeValue = resolveValue("tooltip");
         if (ElementAttributes.isSet(attributeValue)) {
            // The tooltip gets the same "__newline__" to <br> and HTML treatment as the caption.
            String result = ElementAttributes.replacePattern(attributeValue, "__newline__", "<br>");
            if (!result.equals(attributeValue)) {
               attributeValue = "<html>" + result + "</html>";
            }
            label.setToolTipText(attributeValue);
         }
      
         attributeValue = resolveValue("valign");
         if (ElementAttributes.isSet(attributeValue)) {
            setVerticalAlignment(label, attributeValue);
         }
         
         attributeValue = resolveValue("visible");
         if (ElementAttributes.isSet(attributeValue)) {
            label.setVisible(ElementAttributes.parseBoolean(attributeValue));
         }

         attributeValue = resolveValue("width");
         if (ElementAttributes.isSet(attributeValue)) {
            // Parsed with Integer.valueOf, which throws NumberFormatException on non-numeric text.
            width = Integer.valueOf(attributeValue);
         }

         attributeValue = resolveValue("height");
         if (ElementAttributes.isSet(attributeValue)) {
            height = Integer.valueOf(attributeValue);
         }

         // With only width "120" and a preferred size of 80x16, the size becomes 120x16. Setting
         // it as the preferred, minimum and maximum size keeps layouts from stretching or
         // shrinking the label.
         if (width != DEFAULT || height != DEFAULT) {
            // Apply the size as preferred, minimum and maximum size.
            Dimension size = label.getPreferredSize();
            if (width != DEFAULT) {
               size.width = width;
            }
            if (height != DEFAULT) {
               size.height = height;
            }
            label.setPreferredSize(size);
            label.setMinimumSize(size);
            label.setMaximumSize(size);
         }

         component = label;

      } catch (ExecutionException eE) {
         throw new ComponentAccessException(eE.getLocalizedMessage());
      }
      return component;
   }


   /** 
    * Returns the value of the specified parameter.
    */
   public String getParameter(String name) throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException {
      String value = null;
      
      assert( name != null );
   
      // Each branch reads the live label, so values reflect later setParameter calls, not the
      // original attributes.
      JLabel label = (JLabel) getComponent();
      
      if (name.equalsIgnoreCase("background")) {
         // Returns the label's current background even when no background attribute was given.
         value = ElementAttributes.formatColor(label.getBackground());
      } else if (name.equalsIgnoreCase("caption")) {
         value = label.getText();
      } else if (name.equalsIgnoreCase("enabled")) {
         value = String.valueOf(label.isEnabled());
      } else if (name.equalsIgnoreCase("font")) {
         // Returns Font.toString(), which is not in the attribute syntax that setParameter
         // accepts.
         value = label.getFont().toString();
      } else if (name.equalsIgnoreCase("foreground")) {
         value = ElementAttributes.formatColor(label.getForeground());
      } else if (name.equalsIgnoreCase("halign")) {
         value = getHorizontalAlignmentName(label);
      } else if (name.equalsIgnoreCase("tooltip")) {
         value = label.getToolTipText();
         if (value == null) {
            // No tooltip is set, which reads back as empty text.
            value = "";
         }
      } else if (name.equalsIgnoreCase("valign")) {
         value = getVerticalAlignmentName(label);
      } else if (name.equalsIgnoreCase("visible")) {
         value = String.valueOf(label.isVisible());
      } else if (name.equalsIgnoreCase("reference")) {
         value = resolveValue("reference");
      } else if (name.equalsIgnoreCase("name")) {
         value = resolveValue("name");
         // A missing name falls back to the reference attribute, and then to "unknown".
         if (value == null || value == "") {
            // There wasn't a name attribute, so use the reference instead.
            value = resolveValue("reference");
            if (value == null || value == "") {
               value = "unknown";
            }
         }
      } else {
         throw new ParameterNotFoundException(this, name);
      }

      assert( value != null );
      if (value == null) {
         throw new ParameterAccessException(this, name);
      }

      // Every value returned is XML-escaped.
      value = MapletContext.escapeXml(value);
   
      return value;
   }


   /**
    * Sets the value of the specified parameter to the specified value.
    */
   public void setParameter(String name, String value) throws ComponentAccessException, ParameterNotFoundException, IllegalValueException {
      assert( name != null );
      assert( value != null );

      // An ElementNotFoundException raised while resolving a font or image is reported to the
      // caller as IllegalValueException.
      try {

         JLabel label = (JLabel) getComponent();
      
         // Supported names are background, caption, enabled, font, foreground, halign, image,
         // tooltip, valign and visible. Width and height can only be set as attributes. Captions
         // are set as given, without the newline-to-<br> step.
         if (name.equalsIgnoreCase("background")) {
            label.setOpaque(true);
            label.setBackground(ElementAttributes.parseColor(value));      
         } else if (name.equalsIgnoreCase("caption")) {
            label.setText(value);      
         } else if (name.equalsIgnoreCase("enabled")) {
            label.setEnabled(ElementAttributes.parseBoolean(value));      
         } else if (name.equalsIgnoreCase("font")) {
            label.setFont(ElementAttributes.resolveFont(getContext(), value));
         } else if (name.equalsIgnoreCase("foreground")) {
            label.setForeground(ElementAttributes.parseColor(value));
         } else if (name.equalsIgnoreCase("halign")) {
            setHorizontalAlignment(label, value);
         } else if (name.equalsIgnoreCase("image")) {
            label.setIcon(ElementAttributes.resolveImageIcon(getContext(), value));
         } else if (name.equalsIgnoreCase("tooltip")) {
            // An empty string clears the tooltip by passing null. getParameter turns a null
            // tooltip back into "", so the two calls round-trip.
            if (value.equals("")) {
               value = null;
            }
            label.setToolTipText(value);      
         } else if (name.equalsIgnoreCase("valign")) {
            setVerticalAlignment(label, value);
         } else if (name.equalsIgnoreCase("visible")) {
            label.setVisible(ElementAttributes.parseBoolean(value));      
         } else {
            throw new ParameterNotFoundException(this, name);
         }
      
      } catch (ElementNotFoundException eE) {
         throw new IllegalValueException(eE.getLocalizedMessage());
      }
   }


   /**
    * Returns the name of the horzontal alignment.
    */
   private String getHorizontalAlignmentName(JLabel label) {
      // Any alignment other than LEFT, CENTER or RIGHT, such as LEADING, is reported as "center".
      String align = "center";
   
      switch ( label.getHorizontalAlignment() ) {
         case SwingConstants.LEFT:
            align = "left";
            break;
         case SwingConstants.CENTER:
            align = "center";
            break;
         case SwingConstants.RIGHT:
            align = "right";
            break;
      }
   
      return align;
   }


   /**
    * Sets the label alignment.
    */
   private void setHorizontalAlignment(JLabel label, String align) throws IllegalValueException {
      // Case-insensitive, so "Right" and "RIGHT" both map to SwingConstants.RIGHT.
      if (align.equalsIgnoreCase("left")) {
         label.setHorizontalAlignment(SwingConstants.LEFT);
      } else if (align.equalsIgnoreCase("center")) {
         label.setHorizontalAlignment(SwingConstants.CENTER);
      } else if (align.equalsIgnoreCase("right")) {
         label.setHorizontalAlignment(SwingConstants.RIGHT);
      } else {
         throw new IllegalValueException("The HALIGN attribute/parameter must be one of LEFT, CENTER, or RIGHT.");
      }
   }


   /**
    * Returns the name of the vertical alignment.
    */
   private String getVerticalAlignmentName(JLabel label) {
      // Any vertical alignment other than TOP, CENTER or BOTTOM is reported as "center".
      String align = "center";
   
      switch ( label.getVerticalAlignment() ) {
         case SwingConstants.TOP:
            align = "top";
            break;
         case SwingConstants.CENTER:
            align = "center";
            break;
         case SwingConstants.BOTTOM:
            align = "bottom";
            break;
      }
   
      return align;
   }


   /**
    * Sets the label alignment.
    */
   private void setVerticalAlignment(JLabel label, String align) throws IllegalValueException {
      // Case-insensitive, and any other word throws IllegalValueException without changing the
      // label.
      if (align.equalsIgnoreCase("top")) {
         label.setVerticalAlignment(SwingConstants.TOP);
      } else if (align.equalsIgnoreCase("center")) {
         label.setVerticalAlignment(SwingConstants.CENTER);
      } else if (align.equalsIgnoreCase("bottom")) {
         label.setVerticalAlignment(SwingConstants.BOTTOM);
      } else {
         throw new IllegalValueException("The VALIGN attribute/parameter must be one of TOP, CENTER, or BOTTOM.");
      }
   }


}
