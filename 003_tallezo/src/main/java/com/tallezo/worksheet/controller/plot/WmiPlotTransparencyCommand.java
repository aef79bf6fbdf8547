/*
 * Edits a plot's transparency through a modal 0-to-1 slider that applies each move live, with
 * Cancel putting the old value back. execute stores the view in a field for valueChanged, seeds
 * the slider from the plot-wide transparency and holds the model in updating mode. It saves the
 * value to restore, taken from the selected data node if there is one. After the dialog closes, it
 * detaches the listener, restores on Cancel, unlocks the model, clears the selection and finally
 * clears the field.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.components.ColumnValueListener;
import com.tallezo.mathdoc.components.FloatValueSliderPanel;
import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.PlotModel;
import com.tallezo.mathdoc.util.LocalizedStrings;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.model.option.SelectedOption;
import com.tallezo.plot.model.option.TransparencyOption;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

public class WmiPlotTransparencyCommand extends WmiPlotCommand implements ColumnValueListener {
    /**
     * One slider panel serves every invocation. execute adds this command as its listener and
     * removes it once the dialog closes.
     */
    private FloatValueSliderPanel panel = new FloatValueSliderPanel("com.tallezo.worksheet.controller.plot.resources.Plot", "Transparency");
    /**
     * Set only for the length of execute. valueChanged ignores slider events while it is null.
     */
    private WmiPlotView plotView = null;

    public WmiPlotTransparencyCommand() {
        super("Plot.Transparency", null, 2);
        CommandDispatcher.addCommandName("Plot.Transparency");
    }

    public void execute(ActionEvent evt) throws NoReadAccessException, NoWriteAccessException {
        this.plotView = getViewFromEvent(evt);

        if (this.plotView != null) {
            double currentTransparency = this.getTransparency(
                    this.getViewFromEvent(evt));

            this.panel.setRange(0.0, 1.0);
            this.panel.setValue(currentTransparency);
            this.panel.addValueListener(this);

            PlotModel model = (PlotModel) this.plotView.getModel();
            if(model != null) {
                model.setUpdating(true);
            }
            PlotManager plotManager = (model != null) ? model.getPlotModel() : null;
            SelectedOption selectedOp = null;
            if(plotManager != null) {
                selectedOp = (SelectedOption) plotManager.getPlotOption(AttributeKeyEnum.selected);
            }

            // With a selection, the saved value is the selected data node's own local attribute.
            // Otherwise it is the manager-wide transparency option.
            TransparencyOption origTransparencyOp = null;
            if(selectedOp != null) {
                PlotDataNode dataNode = selectedOp.get();
                if(dataNode != null) {
                    origTransparencyOp = (TransparencyOption) dataNode.getLocalAttribute(AttributeKeyEnum.transparency);
                }
            } else {
                origTransparencyOp = (TransparencyOption) plotManager.getPlotOption(AttributeKeyEnum.transparency);
            }

            if(origTransparencyOp != null) {
                // Cancel restores from this clone, not from the live option object.
                origTransparencyOp = (TransparencyOption) origTransparencyOp.clone();
            }

            String title = null;
            LocalizedStrings strings = LocalizedStrings.create("com.tallezo.worksheet.controller.plot.resources.Plot");
            title = strings.getString("Transparency.TITLE");
            int opt = JOptionPane.showConfirmDialog(null, this.panel, title, JOptionPane.OK_CANCEL_OPTION);

            // Detached as soon as the dialog closes; each execute registers again on the shared
            // panel.
            this.panel.removeValueListener(this);
            // restore the original transparency on cancel
            if(opt == JOptionPane.CANCEL_OPTION) {
                if(origTransparencyOp == null) {
                    // With no saved option, the manager-wide value read at start is reapplied. For
                    // example, 0.3 read before the dialog and 0.7 chosen gives back 0.3.
                    plotManager.changePlotOption(new TransparencyOption((float) currentTransparency));
                } else {
                    plotManager.changePlotOption(origTransparencyOp);
                }

                // A selected data node also gets its local attribute reset to the saved option,
                // which is null when the node had no local transparency.
                if(selectedOp != null) {
                    PlotDataNode dataNode = selectedOp.get();
                    if(dataNode != null) {
                        dataNode.setAttribute(AttributeKeyEnum.transparency,
                                              origTransparencyOp);
                    }
                }
            }

            if(model != null) {
                model.setUpdating(false);
                model.getPlotModel().clearSelection(false);
            }
        }
        this.plotView = null;
    }

	protected double getTransparency(WmiPlotView pv) {
        // Reads only the manager-wide option, not a selected node's. Yields 0 when the view or
        // manager is null.
        PlotManager manager = (pv == null) ? null : pv.getPlotManager();
        double val = 0;
        if(manager != null) {
            val = ((TransparencyOption) manager.getPlotOption(AttributeKeyEnum.transparency)).get();
        }
        return val;
    }

	public void valueChanged(int arg0, double arg1) {
        // Applies each slider value as a new TransparencyOption through setOptionOnModel. A node
        // that is not a PlotModel becomes null, and write-access failures are dropped.
        if(this.plotView != null) {
            try {
                ModelNode node = this.plotView.getModel();
                PlotModel model = node instanceof PlotModel ? (PlotModel) node : null;

                TransparencyOption option = new TransparencyOption((float) arg1);
                this.setOptionOnModel(option, model);
            } catch (NoWriteAccessException e) {
            }
        }
    }

}
