/*
 * Toggles a plot between constrained and unconstrained scaling. The isSelected overloads find a
 * plot view from the current context, from a document view, or take one directly. They report true
 * only when that view passes isEnabled and its plot manager's scaling is CONSTRAINED, and a
 * missing view or manager gives false. doCommand reads that state and writes the opposite
 * ScalingOption through setSelectedPlotOption.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiPlotModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.ScalingEnum;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.plot.model.option.ScalingOption;
import com.tallezo.worksheet.plot.WmiPlotUtil;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

/**
 * Set the scaling flag in the plot component.
 */
public class WmiPlotScalingCommand extends WmiPlotCommand {

    private static final long serialVersionUID = -8497222976119794969L;

    public final static String COMMAND_NAME = "Plot.Scaling";

    public WmiPlotScalingCommand() {
        // No fixed option is passed; doCommand builds the option from the current state each time.
        super(WmiPlotScalingCommand.COMMAND_NAME, null, 3);
        WmiTaskMonitor.registerSafeReadOnlyCommand(WmiPlotScalingCommand.COMMAND_NAME);
    }

    @Override
    protected boolean isOptionSet(PlotOption option, WmiPlotView plotView) {
        // The option argument is ignored; the checked state comes from the plot's live scaling.
        return this.isSelected(plotView);
    }


    /**
     * Returns true if this plot's scaling is set to constrained
     */
    public boolean isSelected() {
        boolean isSelected = false;

        WmiPlotView view = WmiPlotUtil.getPlotView();
        if (view != null) {
            isSelected = isSelected(view);
        }

        return isSelected;
    }

    public boolean isSelected(WmiMathDocumentView mathDocView) {
        boolean isSelected = false;
        WmiPlotView plotView = WmiPlotUtil.getPlotView(mathDocView);

        if (plotView != null) {
            isSelected = isSelected(plotView);
        }

        return isSelected;
    }

    protected boolean isSelected(WmiPlotView plotView) {
        boolean isSelected = false;

        // A disabled view reports false even when its scaling is constrained.
        if (isEnabled(plotView)) {
            PlotManager plotManager = plotView.getPlotManager();
            if (plotManager != null) {
                isSelected = plotManager.getScaling().get() == ScalingEnum.CONSTRAINED;
            }
        }

        return isSelected;
    }

    public void doCommand(ActionEvent evt) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiPlotView plotView = this.getPlotView(evt);

        if (plotView != null) {
            ScalingOption option;
            // Example: a constrained plot gets UNCONSTRAINED, while any other scaling,
            // unconstrained included, gets CONSTRAINED.
            if (isSelected(plotView)) {
                option = new ScalingOption(ScalingEnum.UNCONSTRAINED);
            } else {
                option = new ScalingOption(ScalingEnum.CONSTRAINED);
            }
            WmiModel model = plotView.getModel();
            // A non-plot model becomes null rather than failing the cast.
            WmiPlotModel plotModel = (model instanceof WmiPlotModel) ? (WmiPlotModel) model : null;
            setSelectedPlotOption(option, plotModel);
        } else {
            // Beeps when the event resolves to no plot view.
            Toolkit.getDefaultToolkit().beep();
        }
    }

    /**
     * Returns 1, the same type value the style commands return.
     */
    public int getType() {
        return 1;
    }
}
