/*
 * Builds the tool bar for an animated 3-D plot and forwards its controls to the animation model.
 * buildTools adds the play commands, a frame slider, direction and cycle drop-downs, a
 * frames-per-second spinner, the 3-D transform modes and a default-view button, with no probe
 * tools. Slider moves set the model's frame, and spinner changes go through a cached FPS command
 * to the last synced view.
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

public class Plot3DAnimationToolBar extends PlotAnimationToolBar implements WmiFloatValueTarget, WmiToolBarSpinTarget {

    private static final long serialVersionUID = -4723938179465958376L;

    public Plot3DAnimationToolBar(int rightMarginpanelPolicy, WmiWorksheetView view) {
        super(rightMarginpanelPolicy, false);

        this.resetTools();
    }

    protected void buildTools() {

        this.addCommands(PlotAnimationToolBar.PLAY);

        // Tick spacing of 1.0 makes each slider step one frame, and registering this tool bar as a
        // target routes moves to valueChangeNotify(int, double).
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
                // Clamps the spinner to 1 through 100000, so a value of -5 becomes 1.
                return Math.min(100000, Math.max(value, 1));
            }
        });
        this.fpsSpinner.addTarget(this);
        this.toolBarPnl.add(this.fpsSpinner);

        // The transform commands come from the 3-D context tool bar's list and are shared with it.
        this.addCommands(Plot3DContextToolBar.transformCommands);
        this.addButtonTool("Plot.Axes.SET_DEFAULT_VIEW");
    }

    protected String[] getTransformCommands() {
        return Plot3DContextToolBar.transformCommands;
    }

    public void valueChangeNotify(int sliderId, double value) {
        if (!this.inhibitControlUpdates() && (this.animationModel != null)) {
            // The slider value is cut to a whole frame, so 7.6 gives frame 7, and nothing happens
            // when the model already shows that frame.
            if (this.animationModel.getFrameNumber() != (int) value) {
                // The frame change sits between raising and lowering the update-inhibit count, and
                // the two calls must stay paired so the count does not drift.
                this.incrementUpdateInhibitCount();
                this.animationModel.setFrameNumber((int) value, true);
                this.decrementUpdateInhibitCount();
            }
        }
    }

    // Overridden to propagate the Frames per Second spinner value to the Animation Model
    public void valueChangeNotify(int targetNumber, float newValue) {
        if (this.animationModel != null) {
            // A proxy registered under Plot.Animation.FPS supplies the command if one exists,
            // otherwise a new command is built; either way the field caches it, so the lookup
            // happens only on the first change.
            if (fpsCommand == null) {
                WmiCommandProxy proxy = WmiCommand.getCommandProxy("Plot.Animation.FPS");
                if (proxy != null) {
                    fpsCommand = (PlotAnimationCommand.ChangeFPSCommand) proxy.getInstance();
                } else {
                    fpsCommand = new PlotAnimationCommand.ChangeFPSCommand((int) newValue);
                }
            }
            // The float rate is truncated, so 24.9 gives 24; the action runs only when a view has
            // been synced, otherwise the rate is just stored.
            fpsCommand.setFPS((int) newValue);
            if (lastSyncedView != null) {
                // invoke the action when newValue changes.
                fpsCommand.actionPerformed(new ActionEvent(lastSyncedView, 0,
                        null));
            }
        }
    }
}
