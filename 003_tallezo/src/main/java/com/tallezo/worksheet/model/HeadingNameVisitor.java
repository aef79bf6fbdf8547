/*
 * Renames the named elements of a subtree to one heading style name, but keeps style names that
 * are present and are not headings. The font style name decides the rename for each NamedElement,
 * and a TextFieldModel is checked once more against its layout style name; the int returned goes
 * back to the search that drives the visitor.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.NamedElement;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.util.WmiSearchVisitor;

/**
 * This visitor assigns the heading name to named elements whose font
 * style name (and, for {@link TextFieldModel}s, layout style name) is
 * missing or is another heading style.
 */
public class HeadingNameVisitor implements WmiSearchVisitor {

    String heading;

    protected HeadingNameVisitor(String heading) {
        this.heading = heading;
    }

    public int visitMatch(Object obj) {
        int rc = 0;
        try {
            if (obj instanceof NamedElement){
                // Change our name to the new heading.

                WmiModel model = (WmiModel) obj;
                WmiAttributeSet attributes = model.getAttributes();
                String fontName = null;
                if (attributes != null) {
                    fontName = (String) attributes.getValue("font_style_name");
                }
                // Example with heading "Heading 2": a missing font name or "Heading 1" is
                // replaced, while "Heading 2" and a custom name such as "Title" are left alone.
                if (fontName == null || (!fontName.equals(heading) && fontName.startsWith("Heading "))) {
                    ((NamedElement) model).setName(heading);
                }
                if (model instanceof TextFieldModel) {
                    String layoutName = null;
                    if (attributes != null) {
                        layoutName = (String) attributes.getValue("layout_style_name");
                    }
                    if (layoutName == null || (!layoutName.equals(heading) && layoutName.startsWith("Heading "))) {
                        ((TextFieldModel) model).setName(heading);
                    }
                }
            }

            // MathExpression nodes return 1 whether or not they were renamed; access failures
            // return 2 and every other node returns 0.
            if (obj instanceof MathExpression)
            	rc = 1;
        }
        catch (WmiNoReadAccessException e) {
            rc = 2;
            ExceptionDialog.report(e);
        }
        catch (WmiNoWriteAccessException e) {
            rc = 2;
            ExceptionDialog.report(e);
        }
        return rc;
    }
}
