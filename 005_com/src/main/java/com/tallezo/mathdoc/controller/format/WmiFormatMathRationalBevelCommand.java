/*
 * Toggles the bevelled attribute of the targeted fractions and reports the bevelled state of the
 * fraction at the caret, so a menu item can show it as checked.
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

public class WmiFormatMathRationalBevelCommand extends WmiFormatMathRationalCommand
{

    private static final long serialVersionUID = 0;

    public WmiFormatMathRationalBevelCommand()
    {
        super("format.rational.bevelled");
    }

    // Modify the specified attribute set according to the command's needs
    @Override
    public WmiAttributeSet modifyAttribute(WmiAttributeSet set)
    {
        // Reads the current state through the fraction attribute set and writes the opposite as
        // the string "true" or "false"; for a bevelled fraction this stores "false". The cast
        // relies on WmiFractionModel being the only class this command targets.
        boolean isBeveled = ((WmiFractionModel.WmiFractionAttributeSet)set).isBevelled();
        set.addAttribute("bevelled", Boolean.toString(!isBeveled));
        return set;
    }

    @Override
    public int getType()
    {
        return 1;
    }

    @Override
    public boolean isSelected()
    {

        boolean result = false;

        WmiMathDocumentView docView = WmiMathDocumentView.getActiveDocumentView();
        if (docView == null)
        {
            return result; // nothing to update
        }

        WmiPositionMarker positionMarker = docView.getPositionMarker();
        // A missing marker or marker view means there is no fraction to report, so the answer is
        // false.
        if (positionMarker == null)
        {
            return result;
        }

        WmiView positionMarkerView = positionMarker.getView();
        if (positionMarkerView == null)
        {
            return result;
        }

        WmiModel model = positionMarkerView.getModel();
        // Attributes are read only while the read lock is held; if the lock is refused, the item
        // shows as unchecked.
        if (WmiModelLock.readLock(model, false))
        {
            try
            {
                WmiFractionModel targetModel = (WmiFractionModel)getTargetModel(model);
                if (targetModel != null)
                {
                    result = ((WmiFractionModel.WmiFractionAttributeSet)targetModel.getAttributes()).isBevelled();
                }
            }
            catch (WmiNoReadAccessException e)
            {
                WmiErrorLog.log(e);
            }
            finally
            {
                WmiModelLock.readUnlock(model);
            }
        }

        return result;
    }
}
