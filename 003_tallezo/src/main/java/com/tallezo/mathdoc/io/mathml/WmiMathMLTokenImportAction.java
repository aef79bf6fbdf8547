/*
 * Shared base for token import actions: subclasses supply the node, and applyAttributes maps
 * MathML style attributes onto its math attribute set. Colours go through parseColor. On annotated
 * nodes, each attribute found sets its own bit through markSpecified. The updated set is written
 * back to the node at the end.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.math.AttributedMathNode;
import com.tallezo.mathdoc.model.math.AnnotatedElement;

import java.awt.Color;

import org.xml.sax.Attributes;

public abstract class WmiMathMLTokenImportAction extends WmiMathMLImportAction {

    /**
     * Accepts either a colour name or a #-prefixed hex value, and rgbString must not be null.
     * Names are lower-cased and resolved; an unknown name (empty result) or a value Color.decode
     * rejects yields defaultColor.
     */
    public static Color parseColor(String rgbString, Color defaultColor) {

        Color result = null;

        if (!rgbString.startsWith("#")) {

            try {
                String color = AttributedMathNode.resolveColorName(rgbString.toLowerCase());
                if (!color.equals("")) {
                    result = Color.decode(color);
                } else {
                    result = defaultColor;
                }
            } catch (NumberFormatException e) {
                result = defaultColor;
            }
        } else {

            try {

                // In the three-digit form each digit is followed by a 0, so "#f80" becomes
                // "f08000" and decodes as 0xf08000.
                if (rgbString.length() == 4) {
                	StringBuffer buf = new StringBuffer()
                		.append(rgbString.substring(1,2))
                		.append("0")
                		.append(rgbString.substring(2,3))
                		.append("0")
                		.append(rgbString.substring(3,4))
                		.append("0");
                    result = Color.decode("0x" + buf.toString());
                }
                else {
                    // Any other length is decoded as it stands, e.g. "#ff0000" gives 0xff0000;
                    // text that is not valid hex falls back to defaultColor.
                    result = Color.decode("0x" + rgbString.substring(1));
                }

            } catch (NumberFormatException e) {
                result = defaultColor;
            }
        }

        return result;
    }

    public abstract ModelNode createElement(DocumentModel doc);

    public void applyAttributes(ImportSession importSession, Attributes attributes, ModelNode element) throws NoReadAccessException, NoWriteAccessException {
        super.applyAttributes(importSession, attributes, element);

        AttributeSet3 attrs = element.getAttributes();

        AttributedMathNode mathAttr = null;
        // Only math attribute sets are handled; any other set leaves the node as the inherited
        // step left it.
        if (attrs instanceof AttributedMathNode) {
            mathAttr = (AttributedMathNode) attrs;
        }

        if (mathAttr != null) {
            // Core attributes
            // Foreground color
            String fgColor = attributes.getValue("mathcolor");
            // mathcolor takes precedence, and color is read only when mathcolor is absent.
            if (fgColor == null) {
                fgColor = attributes.getValue("color");
            }
            if (fgColor != null) {

                // A colour that cannot be parsed becomes black; annotated nodes get bit 1 marked.
                mathAttr.setForeground(parseColor(fgColor.toLowerCase(), Color.BLACK).getRGB());
                if (element instanceof AnnotatedElement) {
                    ((AnnotatedElement) element).markSpecified(1);
                }
            }

            // Background color
            String bgColor = attributes.getValue("mathbackground");
            if (bgColor != null) {
                // A background that cannot be parsed becomes white; the flags are then set to
                // exactly 32, and annotated nodes get bit 2 marked.
                mathAttr.setBackground(parseColor(bgColor.toLowerCase(), Color.WHITE).getRGB());
                mathAttr.setFlags(32);
                if (element instanceof AnnotatedElement) {
                    ((AnnotatedElement) element).markSpecified(2);
                }
            }

            // Font size
            String fontSize = attributes.getValue("mathsize");
            if (fontSize == null) {
                fontSize = attributes.getValue("fontsize");
            }
            // Only a plain integer is accepted: "12" sets size 12, while "12pt" throws
            // NumberFormatException and the size is left unchanged and unmarked.
            if (fontSize != null) {
                try {
                    mathAttr.setFontSize(Integer.parseInt(fontSize.toLowerCase()));
                    if (element instanceof AnnotatedElement) {
                        ((AnnotatedElement) element).markSpecified(4);
                    }
                } catch (NumberFormatException e) {
                    // Don't do anything if the size is invalid
                }
            }

            // Without mathvariant, fontweight and fontstyle are mapped
            // onto mathvariant.
            String fontVariant = attributes.getValue("mathvariant");
            // With no mathvariant, a variant is derived from fontweight and fontstyle, falling
            // back on the set's current bold and italic state. For example, fontweight="bold" on
            // an already italic set gives "bold-italic"; if neither ends up true, no variant is
            // set.
            if (fontVariant == null) {
                // weight and style can both be set at once
                String fontWeight = attributes.getValue("fontweight");
                String fontStyle = attributes.getValue("fontstyle");

                boolean bold = false;
                if ((fontWeight != null) && (fontWeight.equals("bold"))) {
                    bold = true;
                } else {
                    bold = mathAttr.isBold();
                }

                boolean italic = false;
                if ((fontStyle != null) && (fontStyle.equals("italic"))) {
                    italic = true;
                } else {
                    italic = mathAttr.isItalic();
                }

                if (bold) {
                    if (italic) {
                        fontVariant = "bold-italic";
                    } else {
                        fontVariant = "bold";
                    }
                } else {
                    if (italic) {
                        fontVariant = "italic";
                    }
                }

            }
            if (fontVariant != null) {
                // Clears flag bit 2 whenever a variant is stored, whether it was given or derived.
                mathAttr.setFlags(mathAttr.getFlags() & (~2));
                String variant = fontVariant.toLowerCase();
                mathAttr.setAttribute("mathvariant", variant);
                if (element instanceof AnnotatedElement) {
                    ((AnnotatedElement) element).markSpecified(8);
                }
            }

            // Font family
            String fontFamily = attributes.getValue("fontfamily");
            if (fontFamily != null) {
                // The family name is stored as written, without the lower-casing applied to the
                // other values.
                mathAttr.setAttribute("fontfamily", fontFamily);
                if (element instanceof AnnotatedElement) {
                    ((AnnotatedElement) element).markSpecified(16);
                }
            }

            // Writes the modified set back to the node; this happens only on the math-attribute
            // path.
            element.setAttributes(mathAttr);
        }
    }
}
