/*
 * Maps the "mathvariant" attribute onto an AttributedMathNode's bold and italic style flags and
 * its font family. Attribute sets of any other type are ignored: reading gives null and writing
 * does nothing. Writing only turns flags on and sets a family. It never clears a flag, so a value
 * adds to whatever style the node already has.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.StringProperty;

public class MathVariantAttribute extends StringProperty {

    public MathVariantAttribute() {
        super("mathvariant", null);
    }

    public String getStringValue(AttributeSet3 attributes) {
        // Reading delegates to AttributedMathNode.getMathVariant, so this class only interprets
        // values when writing.
        if(!(attributes instanceof AttributedMathNode)) {
            return null;
        }

        return AttributedMathNode.getMathVariant((AttributedMathNode)attributes);
    }

    public void setStringValue(AttributeSet3 attributes, String value) {
        // Any other attribute set type is left unchanged without an error.
        if(!(attributes instanceof AttributedMathNode)) {
            return;
        }
        AttributedMathNode node = (AttributedMathNode)attributes;

        // style flag 1 is bold, 2 is italic
        if(value.equals("normal")) { //$NON-NLS-1$
            // "normal" does not clear bold or italic flags set earlier; it simply changes nothing.
            return;
        } else if(value.equals("bold")) { //$NON-NLS-1$
            node.setStyleFlag(1, true);
        } else if(value.equals("italic")) { //$NON-NLS-1$
            node.setStyleFlag(2, true);
        } else if(value.equals("bold-italic")) { //$NON-NLS-1$
            node.setStyleFlag(1, true);
            node.setStyleFlag(2, true);
        } else if(value.equals("sans-serif")) { //$NON-NLS-1$
            // The sans-serif variants differ only in which flags they add on top of this family.
            node.setFontFamily("sans-serif"); //$NON-NLS-1$
        } else if(value.equals("bold-sans-serif")) { //$NON-NLS-1$
            node.setFontFamily("sans-serif"); //$NON-NLS-1$
            node.setStyleFlag(1, true);
        } else if(value.equals("sans-serif-italic")) { //$NON-NLS-1$
            node.setFontFamily("sans-serif"); //$NON-NLS-1$
            node.setStyleFlag(2, true);
        } else if(value.equals("sans-serif-bold-italic")) { //$NON-NLS-1$
            node.setFontFamily("sans-serif"); //$NON-NLS-1$
            node.setStyleFlag(1, true);
            node.setStyleFlag(2, true);
        } else if(value.equals("monospace")) { //$NON-NLS-1$
            // Maps to Java's logical font name "monospaced", not the MathML spelling.
            node.setFontFamily("monospaced"); //$NON-NLS-1$
        } else if(value.equals("script")) { //$NON-NLS-1$
            // Script and bold-script share one family; bold-script adds the bold flag.
            node.setFontFamily("ESSTIXThirteen"); //$NON-NLS-1$
        } else if(value.equals("bold-script")) { //$NON-NLS-1$
            node.setFontFamily("ESSTIXThirteen"); //$NON-NLS-1$
            node.setStyleFlag(1, true);
        } else if(value.equals("double-struck")) { //$NON-NLS-1$
            node.setFontFamily("ESSTIXFourteen"); //$NON-NLS-1$
        } else if(value.equals("fraktur")) { //$NON-NLS-1$
            node.setFontFamily("ESSTIXFive"); //$NON-NLS-1$
        } else if(value.equals("bold-fraktur")) { //$NON-NLS-1$
            // Unlike the plain script case, bold-fraktur uses a family of its own in addition to
            // the bold flag. A value matching none of these branches leaves the node unchanged.
            node.setFontFamily("ESSTIXFifteen"); //$NON-NLS-1$
            node.setStyleFlag(1, true);
        }
    }
}
