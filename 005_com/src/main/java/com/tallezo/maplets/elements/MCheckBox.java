package com.tallezo.maplets.elements;

import com.tallezo.debug.Debug;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ElementNotFoundException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.TypeMismatchException;
import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.util.Logger;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

/**
 * Maplet CheckBox element shown as a JCheckBox. Its state is read and written by parameter name
 * through getParameter and setParameter, and an optional onchange Action runs when the user
 * toggles it.
 */
public class MCheckBox
   extends AbstractJComponentGettableMElement
   implements ParameterGettable, ParameterSettable {
   /**
    * Logger category used by every log call in this class.
    */
   private static final String category = "maplets.elements.MCheckBox";


   // Return the name of the element
   public static String getAbbreviatedName() {
      return("CheckBox");
   }


   // Return the list of attributes associated with this element
   public static Attribute[] getAttributes() {
      // Defaults in the last column: value starts "false", while enabled and visible start "true".
      Attribute[] attributes = {
         new Attribute("background", null, null, 1,
            "Maplets:-Tools:-Attributes:-color", null),
         new Attribute("caption", null, null, 1,
            "Maplets:-Tools:-Attributes:-string", null),
         new Attribute("enabled", "truefalse", null, 1,
            null, "true"),
         new Attribute("font", null, "IDREF", 1,
            "Maplets:-Tools:-Attributes:-font", null),
         new Attribute("foreground", null, null, 1,
            "Maplets:-Tools:-Attributes:-color", null),
         new Attribute("image", null, "IDREF", 1,
            "Maplets:-Tools:-Attributes:-image", null),
         new Attribute("name", null, null, 1, null, null),
         new Attribute("onchange", null, "IDREF", 1,
            "Maplets:-Tools:-Attributes:-action", null),
         new Attribute("reference", null, "ID", 1,
            null, null),
         new Attribute("tooltip", null, null, 1,
            "Maplets:-Tools:-Attributes:-string", null),
         new Attribute("value", "truefalse", null, 1,
            null, "false"),
         new Attribute("visible", "truefalse", null, 1,
            null, "true")
      };
      return(attributes);
   }


   // Instead of actually returning the element name, the following function
   // returns the name of the associated Maple procedure used to create an
   // instance of this element.
   public static String getMapleProcedure() {
      return("Maplets:-Tools:-Elements:-CheckBox");
   }


   // Return a JComponent that when rendered, represents this Maplet element.
   public JComponent createJComponent() throws ComponentAccessException {

      Logger.info(MCheckBox.category, "Called createJComponent.");

      try {

         // Construct a new instance of the object that will represent this
         // element.
         JCheckBox newComponent = new JCheckBox();
         MapletElement actionElement = null;

         // Set the following properties on 'newComponent' based on the values associated
         // with their respective attributes specified in the Maplet.

         // background
         String background = getAttribute("background");
         // Each property is applied only when its attribute passes isAttributeNonEmpty; otherwise
         // the JCheckBox keeps its own Swing default.
         if (ElementAttributes.isAttributeNonEmpty(background)) {
            newComponent.setBackground(ElementAttributes.stringToColor(background));
         }

         // caption (also set the mnemonic value on the button for keyboard 
         // navigation)
         String caption = getAttribute("caption");
         if (ElementAttributes.isAttributeNonEmpty(caption)) {
            // A result of '\0' means the caption carries no mnemonic, so setMnemonic is skipped.
            // The displayed text comes from formatTextWithMnemonic, not the raw caption.
            char mnemonic = ElementAttributes.getTextMnemonic(caption);
            newComponent.setText(ElementAttributes.formatTextWithMnemonic(caption));
            if (mnemonic != '\0') {
               newComponent.setMnemonic(mnemonic);
            }
         }

         // enabled
         String enabled = getAttribute("enabled");
         if (ElementAttributes.isAttributeNonEmpty(enabled)) {
            newComponent.setEnabled(ElementAttributes.stringToBoolean(enabled));
         }

         // font
         String fontValue = getAttribute("font");
         if (ElementAttributes.isAttributeNonEmpty(fontValue)) {
            newComponent.setFont(ElementAttributes.elementToFont(getMapletContext(), fontValue));
         }

         // foreground
         String foreground = getAttribute("foreground");
         if (ElementAttributes.isAttributeNonEmpty(foreground)) {
            newComponent.setForeground(ElementAttributes.stringToColor(foreground));
         }

         // image
         String image = getAttribute("image");
         if (ElementAttributes.isAttributeNonEmpty(image)) {
            newComponent.setIcon(ElementAttributes.elementToImage(getMapletContext(), image));
         }

         // tooltip
         String tooltip = getAttribute("tooltip");
         if (ElementAttributes.isAttributeNonEmpty(tooltip)) {
            // Example: "line1__newline__line2" becomes "<html>line1<br>line2</html>", which Swing
            // renders as two lines.
            String encoded = ElementAttributes.replace(tooltip, "__newline__", "<br>");
            // The tooltip is wrapped in <html> only when a marker was replaced, so plain tooltips
            // stay plain text.
            if (!encoded.equals(tooltip)) {
               tooltip = "<html>" + encoded + "</html>";
            }
            newComponent.setToolTipText(tooltip);
         }

         // value
         String value = getAttribute("value");
         if (ElementAttributes.isAttributeNonEmpty(value)) {
            newComponent.setSelected(ElementAttributes.stringToBoolean(value));
         }

         // visible
         String visible = getAttribute("visible");
         if (ElementAttributes.isAttributeNonEmpty(visible)) {
            newComponent.setVisible(ElementAttributes.stringToBoolean(visible));
         }

         // Set the listener for this object associated with the optional Action
         // attribute, which is specified by the attribute 'onchange'.
         String onchange = getAttribute("onchange");
         if (ElementAttributes.isAttributeNonEmpty(onchange)) {

            // Get a reference to the Action element specified by the 'onchange'
            // attribute; if it is not of the right type, throw an Exception.
            actionElement = getMapletContext().getElement(onchange);
            // A null lookup result also fails instanceof, so an unresolved reference raises
            // TypeMismatchException as well.
            if (actionElement instanceof MAction) {

               // Redundant after the type check above.
               Debug.assertion(actionElement != null);
               Debug.assertion(actionElement instanceof MAction);

               // Cast the MapletElement as a MAction so we can access the execute()
               // method programmatically.
               final MAction action = (MAction)actionElement;

               // Add a listener to the object that when invoked, will execute the
               // Action element's 'execute()' method.
               newComponent.addActionListener(new ActionListener() {
                  // ActionEvents fire on user clicks and doClick, not on setSelected. The initial
                  // value and a later setParameter("value", ...) therefore never run the action.
                  public void actionPerformed(ActionEvent event) {
                     action.execute();
                  }
               });
            } else {
               throw new TypeMismatchException(this, "onchange", "Action element");
            }
         }

         // Done
         return(newComponent);

      } catch (ExecutionException e) {
         // Any ExecutionException raised while resolving attributes or elements is logged and
         // reported to the caller as ComponentAccessException.
         Logger.info(MCheckBox.category, e.toString());
         throw new ComponentAccessException(e.getLocalizedMessage());
      }
   }


   // Return the current value of the parameter specified.
   public String getParameter(String param)
      throws ComponentAccessException, ParameterNotFoundException,
             ParameterAccessException {

      String value = null;
      JCheckBox component = null;

      Logger.info(MCheckBox.category, "Called getParameter on parameter \"" + param + "\".");

      // Make sure the parameter to this method is not null or the empty
      // string
      Debug.precondition(param != null);
      // param must be non-null and non-empty. Names are matched case-insensitively, so "Caption"
      // and "caption" are the same parameter.
      Debug.precondition(!param.equals(""));

      // Get a reference to the JCheckBox object represented by this element
      component = (JCheckBox)getJComponent();

      // Compare the "param" string to the supported set of parameters. If it
      // matches one of them, get the value and set it in "value".
      if (param.equalsIgnoreCase("background")) {
         value = ElementAttributes.colorToString(component.getBackground());
      } else if (param.equalsIgnoreCase("caption")) {
         value = component.getText();
         // caption, font and tooltip pass through toShiftJIS on read, and setParameter applies
         // fromShiftJIS to caption, font and tooltip on write.
         value = toShiftJIS(value);
      } else if (param.equalsIgnoreCase("enabled")) {
         value = String.valueOf(component.isEnabled());
      } else if (param.equalsIgnoreCase("font")) {
         value = component.getFont().toString();
         value = toShiftJIS(value);
      } else if (param.equalsIgnoreCase("foreground")) {
         value = ElementAttributes.colorToString(component.getForeground());
      } else if (param.equalsIgnoreCase("tooltip")) {
         // A cleared tooltip (null in Swing) is reported as "", the same value setParameter treats
         // as "clear".
         value = (component.getToolTipText() == null) ? "" : toShiftJIS(component.getToolTipText());
      } else if (param.equalsIgnoreCase("value")) {
         value = String.valueOf(component.isSelected());
      } else if (param.equalsIgnoreCase("visible")) {
         value = String.valueOf(component.isVisible());
      } else if (param.equalsIgnoreCase("reference")) {
         // reference and name come from the Maplet attributes, not the component, and setParameter
         // has no branch for them.
         value = getAttribute("reference");
      } else if (param.equalsIgnoreCase("name")) {
         value = getAttribute("name");
         // Fallback order: name, then reference, then the literal "unknown", so a value is always
         // produced.
         if ((value == null) || value.equals("")) {
            value = getAttribute("reference");
            if ((value == null) || value.equals("")) {
               value = "unknown";
            }
         }
      } else {
         // Parameters not listed above, including image and onchange, are reported as not found.
         throw new ParameterNotFoundException(this, param);
      }

      // Sanity check to ensure we actually got a value from somewhere.
      Debug.postcondition(value != null);
      if (value == null) {
         throw new ParameterAccessException(this, param);
      }

      // Done
      Logger.info(MCheckBox.category, "getParameter returned \"" + value + "\".");
      // The result is passed through makeStringXMLClean before it is returned.
      return(MapletContext.makeStringXMLClean(value));
   }


   // Set the specified parameter to the specified value.
   public void setParameter(String param, String value)
      throws ComponentAccessException, ParameterNotFoundException,
             ParameterAccessException, IllegalValueException {

      JCheckBox component = null;

      Logger.info(MCheckBox.category,
         "Called setParameter(\"" + param + "\", \"" + value + "\").");

      // Make sure the parameters to this method aren't null or the empty
      // string.
      Debug.precondition(param != null);
      Debug.precondition(!param.equals(""));
      // An empty value is allowed; for tooltip it clears the tooltip.
      Debug.precondition(value != null);

      try {

         // Get a reference to the JCheckBox object represented by this element
         component = (JCheckBox)getJComponent();

         // Compare the "param" string to the supported set of parameters.
         // If it matches one of them, set the (converted) value string.
         if (param.equalsIgnoreCase("background")) {
            component.setBackground(ElementAttributes.stringToColor(value));
         } else if (param.equalsIgnoreCase("caption")) {
            char mnemonic = ElementAttributes.getTextMnemonic(value);
            // fromShiftJIS is applied after the mnemonic markup is processed, and the mnemonic is
            // read from the raw value.
            component.setText(fromShiftJIS(ElementAttributes.formatTextWithMnemonic(value)));
            if (mnemonic != '\0') {
               component.setMnemonic(mnemonic);
            }
         } else if (param.equalsIgnoreCase("enabled")) {
            component.setEnabled(ElementAttributes.stringToBoolean(value));
         } else if (param.equalsIgnoreCase("font")) {
            component.setFont(
               ElementAttributes.elementToFont(getMapletContext(),
                  fromShiftJIS(value)));
         } else if (param.equalsIgnoreCase("foreground")) {
            component.setForeground(ElementAttributes.stringToColor(value));
         } else if (param.equalsIgnoreCase("image")) {
            component.setIcon(ElementAttributes.elementToImage(getMapletContext(), value));
         } else if (param.equalsIgnoreCase("tooltip")) {
            // "" is mapped to null, which removes the tooltip rather than setting an empty one.
            component.setToolTipText((value.equals("")) ? null :
               fromShiftJIS(value));
         } else if (param.equalsIgnoreCase("value")) {
            component.setSelected(ElementAttributes.stringToBoolean(value));
         } else if (param.equalsIgnoreCase("visible")) {
            component.setVisible(ElementAttributes.stringToBoolean(value));
         } else {
            throw new ParameterNotFoundException(this, param);
         }

      } catch (ElementNotFoundException e) {
         Logger.info(MCheckBox.category, e.toString());
         // An ElementNotFoundException from the conversions (font or image reference, for example)
         // is reported as IllegalValueException, so the caller sees a bad value.
         throw new IllegalValueException(e.getLocalizedMessage());
      }
   }
}
