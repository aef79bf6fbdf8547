/*
 * Sets one fraction alignment attribute to a fixed value, and reports whether the fraction at the
 * caret already holds that value. Each nested subclass only binds a resource name, an attribute
 * key and a value. modifyAttribute writes that pair through the inherited doCommand flow, and
 * isSelected reads it back under a read lock. Both use the same target lookup, which finds
 * WmiFractionModel because WmiFormatMathRationalCommand passes that class.
 */
package com.tallezo.mathdoc.controller.format;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.math.WmiFractionModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;

/**
 *  Superclass for alignment format commands for rational expressions.
 *
 */
public abstract class WmiFormatMathRationalAlignCommand extends WmiFormatMathRationalCommand
{

    private String alignmentLocation;  // "numalign" or "denomalign"
    private String alignmentValue; // "left", "center", or "right"

    protected WmiFormatMathRationalAlignCommand(String resourceName, String location, String value)
    {
        super(resourceName);
        alignmentLocation = location;
        alignmentValue = value;
    }

    @Override
    public WmiAttributeSet modifyAttribute(WmiAttributeSet set)
    {
        // Changes the given set in place and returns that same set, which doCommand stores back on
        // the model.
        set.addAttribute(getAlignmentLocation(), getAlignmentValue());
        return set;
    }

    /**
     * Returns the attribute that this command modifies,
     * eg. "numalign" or "denomalign".
     *
     * @return  location of attribute to be modified
     */
    private String getAlignmentLocation()
    {
        return this.alignmentLocation;
    }

    /**
     * Returns the value to set the attribute,
     * eg. "left", "center", or "right".
     *
     * @return  value to set attribute
     */
    private String getAlignmentValue()
    {
        return this.alignmentValue;
    }

    // See if the specified alignment is specified
    private boolean isAlignmentChecked(WmiFractionModel.WmiFractionAttributeSet set)
    {
        boolean result = false;

        // Get the current value for the desired attribute,
        // eg. the value of "numalign".

        Object alignmentValue = set.getAttribute(getAlignmentLocation());
        // Only a String value can match, so an absent or non-String value gives false; equals is
        // case-sensitive, so "Left" would not match "left".
        if (alignmentValue instanceof String)
        {
            result = ((String)alignmentValue).equals(getAlignmentValue());
        }

        return result;
    }

    @Override
    public int getType()
    {
        // Fixed type code 1, the same value the bevel command returns.
        return 1;
    }

    @Override
    public boolean isSelected()
    {
        boolean result = false;

        // Reads the active document view rather than an event, so the answer follows whichever
        // document is current.
        WmiMathDocumentView docView = WmiMathDocumentView.getActiveDocumentView();
        if (docView == null)
        {
            return result; // nothing to update
        }

        WmiPositionMarker positionMarker = docView.getPositionMarker();
        WmiView positionMarkerView = positionMarker.getView();
        if (positionMarkerView == null)
        {
            return result;
        }

        WmiModel m = positionMarkerView.getModel();
        // State is read only while the read lock is held, and the lock is released in finally; if
        // the lock is refused the answer stays false.
        if (WmiModelLock.readLock(m, false))
        {
            try
            {
                // The cast holds because targetModelClass is WmiFractionModel for every rational
                // command; a null from getTargetModel skips the check and leaves false.
                WmiFractionModel targetModel = (WmiFractionModel)this.getTargetModel(m);
                if (targetModel != null)
                {
                    result = this.isAlignmentChecked((WmiFractionModel.WmiFractionAttributeSet)targetModel.getAttributes());
                }
            }
            catch (WmiNoReadAccessException e)
            {
                WmiErrorLog.log(e);
            }
            finally
            {
                WmiModelLock.readUnlock(m);
            }
        }

        return result;
    }


    /**
     * Sets numalign to left; the other five subclasses differ only in key, value and resource
     * name.
     */
    public static class WmiFormatMathRationalNumeratorLeft extends WmiFormatMathRationalAlignCommand
    {
        private static final long serialVersionUID = 0;
        public WmiFormatMathRationalNumeratorLeft()
        {
            super("format.rational.align.nleft", "numalign", "left");
        }
    }

    public static class WmiFormatMathRationalNumeratorCenter extends WmiFormatMathRationalAlignCommand
    {
        private static final long serialVersionUID = 0;
        public WmiFormatMathRationalNumeratorCenter()
        {
            super("format.rational.align.ncenter", "numalign", "center");
        }
    }

    public static class WmiFormatMathRationalNumeratorRight extends WmiFormatMathRationalAlignCommand
    {
        private static final long serialVersionUID = 0;
        public WmiFormatMathRationalNumeratorRight()
        {
            super("format.rational.align.nright", "numalign", "right");
        }
    }

    /**
     * The denominator variants write denomalign instead of numalign.
     */
    public static class WmiFormatMathRationalDenominatorLeft extends WmiFormatMathRationalAlignCommand
    {
        private static final long serialVersionUID = 0;

        public WmiFormatMathRationalDenominatorLeft()
        {
            super("format.rational.align.dleft", "denomalign", "left");
        }
    }

    public static class WmiFormatMathRationalDenominatorCenter extends WmiFormatMathRationalAlignCommand
    {

        private static final long serialVersionUID = 0;
        public WmiFormatMathRationalDenominatorCenter()
        {
            super("format.rational.align.dcenter", "denomalign", "center");
        }
    }

    public static class WmiFormatMathRationalDenominatorRight extends WmiFormatMathRationalAlignCommand
    {
        private static final long serialVersionUID = 0;
        public WmiFormatMathRationalDenominatorRight()
        {
            super("format.rational.align.dright", "denomalign", "right");
        }
    }
}
