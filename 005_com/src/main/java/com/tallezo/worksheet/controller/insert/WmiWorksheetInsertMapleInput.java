/*
 * Configures the inherited text-insert command with a fixed style name and a prompt, and disables
 * it whenever a section-title model is found at the view's source.
 */
package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.WmiWorksheetTag;

public class WmiWorksheetInsertMapleInput extends WmiWorksheetInsertText {

    private final static long serialVersionUID = 0L;

    public final static String COMMAND_NAME = "Insert.MapleInput";//$NON-NLS-1$

    public WmiWorksheetInsertMapleInput() {
        super(COMMAND_NAME);
    }

    @Override
    public boolean isEnabled(WmiView view)
    {
        boolean disable = false;

        if (view != null)
        {
            WmiModel model = view.getModel();
            WmiModel titleLocation = null;
            // The search runs only if the read lock is obtained. When it is not obtained, or the
            // search throws, disable stays false and the parent decides.
            if (WmiModelLock.readLock(model,false))
            {
                try
                {
                    titleLocation = WmiViewUtil.findModelAtSource(view, WmiWorksheetTag.SECTION_TITLE);
                }
                catch (WmiNoReadAccessException e)
                {
                    //
                    // ignore we really don't want the command to throw an exception
                    //
                }
                finally
                {
                    WmiModelLock.readUnlock(model);
                }
                disable = (titleLocation != null);
            }
        }

        // A section title that was found forces false; otherwise the parent's enablement rule
        // applies.
        return ((disable) ? false : super.isEnabled(view));
    }

    @Override
    protected String styleName()
    {
        // Style that the parent class applies to the inserted text.
        return "Maple Input"; //$NON-NLS-1$
    }

    @Override
    protected boolean usesPrompt() {
        return true;
    }
}
