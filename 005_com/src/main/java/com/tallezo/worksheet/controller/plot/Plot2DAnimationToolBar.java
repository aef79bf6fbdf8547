/*
 * Builds the tool bar for an animated 2-D plot and passes its controls on to the animation model.
 * buildTools lays out the play commands, a frame slider, direction and cycle drop-downs, a
 * frames-per-second spinner, and the 2-D transform and probe tools. The slider callback moves the
 * model to the chosen frame. The spinner callback hands a whole-number rate to a cached FPS
 * command, which is applied to the last synced view.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.components.WmiCompositeDropDownButton;
import com.tallezo.mathdoc.components.WmiFloatValueControl;
import com.tallezo.mathdoc.components.WmiFloatValueTarget;
import com.tallezo.mathdoc.components.WmiNumFormatDelegate;
import com.tallezo.mathdoc.components.WmiToolBarSpinControl;
import com.tallezo.mathdoc.components.WmiToolBarSpinTarget;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.plot.PlotAnimationCommand;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

public class Plot2DAnimationToolBar extends PlotAnimationToolBar implements WmiFloatValueTarget, WmiToolBarSpinTarget {

    private static final long serialVersionUID = -4723938179465958376L;

    public Plot2DAnimationToolBar(int rightMarginpanelPolicy, WmiWorksheetView view) {
        super(rightMarginpanelPolicy, false);

        this.resetTools();
    }

    protected void buildTools() {

        this.addCommands(PlotAnimationToolBar.PLAY);

        // A tick spacing of 1.0 matches one slider step to one frame, and adding this tool bar as
        // a target sends slider moves to valueChangeNotify(int, double).
        this.frameSlider = new WmiFloatValueControl(0, "com.tallezo.mathdoc.controller.plot.resources.Plot",
                "FrameSlider", 0, 0);
        this.frameSlider.setTickSpacing(1.0);
        this.frameSlider.setDrawSliderTicks(false);
        this.frameSlider.addTarget(this);
        this.toolBarPnl.add(this.frameSlider);

        this.directionButton = new WmiCompositeDropDownButton(PlotAnimationToolBar.DIRECTION, 0,
                getToolBarIconSize());
        this.toolBarPnl.add(this.directionButton);

        this.cycleButton = new WmiCompositeDropDownButton(PlotAnimationToolBar.CYCLE, 0,
                getToolBarIconSize());
        this.toolBarPnl.add(this.cycleButton);

        String fpsPrompt = getResources().getStringForKey("FPS.PROMPT");
        this.fpsSpinner = new WmiToolBarSpinControl(0, getToolBarIconSize(), fpsPrompt,
                null, null);
        String fpsTooltip = getResources().getStringForKey("FPS.tooltip");
        if (fpsTooltip != null) {
            this.fpsSpinner.setToolTipText(fpsTooltip);
        }
        this.fpsSpinner.setFormatDelegate(new WmiNumFormatDelegate() {

            public float rangeClamp(float value) {
                // Keeps the rate between 1 and 100000, so 0 becomes 1 and 250000 becomes 100000.
                return Math.min(100000, Math.max(value, 1));
            }
        });
        this.fpsSpinner.addTarget(this);
        this.toolBarPnl.add(this.fpsSpinner);

        // The transform buttons use the 2-D context tool bar's list, so both bars offer the same
        // modes; the probe drop-down comes after a separator.
        this.addCommands(Plot2DContextToolBar.transformCommands);
        this.addButtonTool("Plot.Axes.SET_DEFAULT_VIEW");
        this.addButtonTool("-");
        this.addDropDownTool(Plot2DContextToolBar.probeCommands, 0);
    }

    protected String[] getTransformCommands() {
        return Plot2DContextToolBar.transformCommands;
    }

    public void valueChangeNotify(int sliderId, double value) {
        if (!this.inhibitControlUpdates() && (this.animationModel != null)) {
            // The slider value is truncated, so 4.9 selects frame 4, and the model is changed only
            // when that frame differs from its current one.
            if (this.animationModel.getFrameNumber() != (int) value) {
                // Setting the frame is bracketed by the update-inhibit count, and the decrement
                // must follow the call so the count returns to its earlier value.
                this.incrementUpdateInhibitCount();
                this.animationModel.setFrameNumber((int) value, true);
                this.decrementUpdateInhibitCount();
            }
        }
    }

    // Overridden to propagate the Frames per Second spinner value to the Animation Model
    public void valueChangeNotify(int targetNumber, float newValue) {
        if (this.animationModel != null) {
            // The command is resolved only once: the registered Plot.Animation.FPS instance if a
            // proxy exists, otherwise a new one, and the field keeps it for later calls.
            if (fpsCommand == null) {
                WmiCommandProxy proxy = WmiCommand.getCommandProxy("Plot.Animation.FPS");
                if (proxy != null) {
                    fpsCommand = (PlotAnimationCommand.ChangeFPSCommand) proxy.getInstance();
                } else {
                    fpsCommand = new PlotAnimationCommand.ChangeFPSCommand((int) newValue);
                }
            }
            // The rate is truncated to an int, so 12.7 gives 12; with no synced view the rate is
            // stored but no action is run.
            fpsCommand.setFPS((int) newValue);
            if (lastSyncedView != null) {
                // invoke the action when newValue changes.
                fpsCommand.actionPerformed(new ActionEvent(lastSyncedView, 0,
                        null));
            }
        }
    }
}
