package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.TextContainer;

/**
 * The command that toggles numbered list formatting of paragraphs.
 */
public class WmiFormatNumberedCommand extends WmiFormatSetParagraphAttributeCommand {

    /**
     * Constructs the command.
     */
    public WmiFormatNumberedCommand() {
        super("Format.Numbered");
    }

    /**
     * Sets the attributes of the text container.
     * @param oldContainer the paragraph to change
     *
     * @return  true if the attributes were changed, false otherwise.
     *
     * @throws NoReadAccessException
     * @throws NoWriteAccessException
     */
    protected boolean applyToParagraphModel(TextContainer oldContainer) throws NoReadAccessException, NoWriteAccessException {
        boolean changed = false;

        // get the paragraph's attributes, and determine if it is already
        // a numbered list or not.
        AttributeSet3 atts = oldContainer.getAttributesCopy();
        // The attributes are read from a copy and written back with a single setAttributes call.
        Object bulletStyle = atts.getValue("bullet");
        String bulletSuffix = (String) atts.getValue("bulletsuffix");
        // Any bullet style other than numeric is replaced with numeric. A paragraph that is
        // already numeric is left alone and reports no change.
        if (!"numeric".equals(bulletStyle)) {
            atts.setValue("bullet", "numeric");
            // Removing the numbering sets this back to 0.
            atts.setValue("initial", new Integer(-1));
            // An empty suffix becomes "."; a non-empty suffix is kept as it is.
            if (bulletSuffix.equals("")) {
                atts.setValue("bulletsuffix", ".");
            }
            oldContainer.setAttributes(atts);
            changed = true;
        }
        // Returning false tells the base class the paragraph was already numbered, so the base
        // class removes the numbering instead. This makes the command a toggle.
        return changed;
    }

    /**
     * Only numeric paragraphs change: the bullet becomes none and initial becomes 0. The suffix is
     * left as it was.
     */
    protected boolean removeFromParagraphModel(TextContainer paragraph) throws NoReadAccessException, NoWriteAccessException {
        boolean changed = false;
        
        // get the paragraph's attributes, and determine if it is already
        // a numbered list or not.
        AttributeSet3 atts = paragraph.getAttributesCopy();
        Object bulletStyle = atts.getValue("bullet");
        if ("numeric".equals(bulletStyle)) {
            atts.setValue("bullet", "none");
            atts.setValue("initial", new Integer(0));
            
            paragraph.setAttributes(atts);
            changed = true;
        }
        
        return changed;
    }

    /**
     * Returns true if the given text container is already a numbered list.
     * This only checks the bullet style, and does not consider the list
     * start number.
     */
    protected boolean isParagraphSet(TextContainer container) throws NoReadAccessException {
        // A null container counts as not numbered.
        boolean isBulleted = false;
        if (container != null) {
            AttributeSet3 atts = container.getAttributes();
            Object bulletStyle = atts.getValue("bullet");
            isBulleted = "numeric".equals(bulletStyle);
        }
        
        return isBulleted;
    }

}
