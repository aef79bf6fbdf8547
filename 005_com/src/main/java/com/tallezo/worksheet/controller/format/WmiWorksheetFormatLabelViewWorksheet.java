package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

/**
 * Toggles the label scheme of the whole active worksheet. Enabled for any non-null view.
 */
public class WmiWorksheetFormatLabelViewWorksheet extends WmiWorksheetFormatCommand {

    public static final String COMMAND_NAME = "Format.Label.Worksheet";

    private static int prevLabelValue = 0;

    public WmiWorksheetFormatLabelViewWorksheet() {
        super(COMMAND_NAME);
    }

    public boolean isEnabled(WmiView view) {
        boolean result = false;

        if (view != null) {
            result = true;
        }

        return result;
    }

    public void doCommand(ActionEvent evt) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Two labels schemes: 
        //      1) Execution Labels, or
        //      2) No labels at all

        updateModel();
    }

    /**
     * Toggles the active worksheet's label scheme between execution labels
     * and no labels.
     * @throws WmiNoReadAccessException
     */
    private void updateModel() throws WmiNoReadAccessException {
        WmiWorksheet worksheet = WmiWorksheet.getInstance();
        WmiWorksheetManager manager = (worksheet == null) ? null : worksheet.getWorksheetManager();
        WmiWorksheetWindow frame = (manager == null) ? null : manager.getActiveWindow();
        WmiWorksheetModel model = (frame == null) ? null : frame.getWorksheetModel();

        // Grab the current value of the label scheme attribute, (default = None)
        // and switch labels *on* or *off*...
        Integer currentValue = model != null ? (Integer)model.getAttributesForRead().getAttribute("labelscheme") : null;
        // A missing "labelscheme" attribute is treated as 0.
        int prevLabelScheme = currentValue != null ? currentValue.intValue() : 0;
        // 0 becomes 2, and any nonzero value becomes 0. For example, 2 goes to 0, and 5 also goes
        // to 0.
        int labelScheme = prevLabelScheme == 0 ?
            2 : 0;

        if (model != null) {
            try {
                model.addAttribute("labelscheme", "" + labelScheme);

                WmiWorksheetView view = frame.getWorksheetView();
                // The whole view is invalidated so every group redraws with or without labels.
                view.invalidateAll(view);

                if (labelScheme != 0) {
                    // Arm the sequencer only if a label scheme is in effect.
                    model.armLabelResequencer();
                }

                model.update(getResource(5));
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoUpdateAccessException e) {
                WmiErrorLog.log(e);
            }
        }
    }

    public int getType() {
        return 1;
    }

    public boolean isSelected() {
        // Checked when the active worksheet shows labels.
        return WmiWorksheetView.activeWorksheetShowsLabels();
    }
}
