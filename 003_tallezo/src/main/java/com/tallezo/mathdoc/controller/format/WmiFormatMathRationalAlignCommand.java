/*
 * Sets one fixed attribute name to one fixed value on rationals, and reports whether the rational
 * under the caret already holds that value. Subclasses supply the name and value through the
 * constructor. Target finding and writing back are inherited.
 */
package com.tallezo.mathdoc.controller.format;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.math.du;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;

public abstract class WmiFormatMathRationalAlignCommand extends WmiFormatMathRationalCommand {
    private String attributeName;
    private String attributeValue;

    protected WmiFormatMathRationalAlignCommand(String commandName, String attributeName, String attributeValue) {
        super(commandName);

        this.attributeName = attributeName;
        this.attributeValue = attributeValue;
    }

    public AttributeSet3 formatModel(AttributeSet3 atts) {
        // The given set is changed in place and returned. The value is overwritten whatever it
        // was, so applying twice gives the same result as applying once, unlike the bevel toggle.
        atts.setValue(this.getAttributeName(), this.getAttributeValue());

        return atts;
    }

    private String getAttributeName() {
        return this.attributeName;
    }

    private String getAttributeValue() {
        return this.attributeValue;
    }

    /**
     * Matches only when the stored value is a String equal to the configured value. An absent or
     * non-String value gives false.
     */
    private boolean matchesAttribute(RationalAttributeSet atts) {
        boolean matches = false;

        Object value = atts.getValue(this.getAttributeName());
        if (value instanceof String) {
            matches = ((String) value).equals(this.getAttributeValue());
        }

        return matches;
    }

    public int getCommandType() {
        return 1;
    }

    public boolean isSelected() {
        boolean isBevelled = false;
        WmiMathDocumentView view = WmiMathDocumentView.getActiveDocumentView();

        if (view != null) {
            WmiView cview = view.getPositionMarker().getView();

            if (cview != null) {
                ModelNode node = cview.getModel();
                boolean acquire = false;
                try {
                    // When the read lock is not obtained, nothing is read and the result stays
                    // false.
                    acquire = ModelLock.acquireRead(node, false);
                    if (acquire) {
                        // castToRun returns the node itself if its class is exactly du, otherwise
                        // the nearest du ancestor, or null.
                        du rat = (du) this.castToRun(node);
                        if (rat != null) {
                            isBevelled = this.matchesAttribute((RationalAttributeSet) rat.getAttributes());
                        }
                    }
                } catch (NoReadAccessException ex) {
                    // If we go off the rails trying to get access to the model, be noisy
                    // about it.
                    ExceptionDialog.report(ex);
                } finally {
                    // The lock is released only if this call acquired it.
                    if (acquire) {
                        ModelLock.releaseRead(node);
                    }
                }
            }
        }
        return isBevelled;
    }
}
