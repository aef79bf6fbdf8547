/*
 * Edits plot legends. When the command's view is a component that can have a legend, it picks the
 * component whose entry to edit and opens a popup editor on that entry's drawing view. Otherwise
 * it makes sure the plot has a legend model and opens a dialog for all legends, after closing off
 * the pending undo edit. isEnabled requires no active drawing context, a key listener on the
 * document view and a visible legend. For a component view it also requires a non-default,
 * non-null legend.
 */
package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiUndoManager;
import com.tallezo.mathdoc.model.plot.AbstractPlotComponentModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotLegendEntryModel;
import com.tallezo.mathdoc.model.plot.PlotLegendModel;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.graphics2d.G2DDrawingContainerView;
import com.tallezo.mathdoc.view.plot.PlotMainView;
import com.tallezo.mathdoc.view.plot.PlotView;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class Plot2DEditLegendCommand extends PlotLegendCommand {

    private static final long serialVersionUID = 0L;

    public Plot2DEditLegendCommand() {
        super("Plot.Legend.EDIT");
    }

    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {

        // The frame is null when the document view has no JFrame ancestor, and it is passed as the
        // dialog's owner.
        WmiMathDocumentView docView = getDocumentView(e);
        JFrame frame = (JFrame) SwingUtilities.getAncestorOfClass(JFrame.class, docView);
        PlotView view = getViewForCommand(docView);
        if (view == null) {
            return;
        }

        PlotModel model = (PlotModel) view.getModel();
        if (canHaveLegend(model)) {
            PlotMainModel plotModel = model.findPlotModel();

            // edit the legend entry of a single component
            String legendString = PlotLegendModel.getStringFromLegend((AbstractPlotComponentModel) model);

            // Collects every component in the plot with the same model tag, then filters the list
            // with the two PlotLegendModel helpers.
            List sameComponents = WmiModelSearcher.collectDescendants(plotModel, WmiModelSearcher.matchModelTag(model.getTag()));
            PlotLegendModel.removeDifferentLegends(sameComponents, model);
            PlotLegendModel.removeDuplicateLegends(sameComponents);

            // If the chosen component was filtered out, the first remaining component with the
            // same legend string stands in for it. When the original legend string is null, any
            // component with a non-null legend string is taken.
            if (!sameComponents.contains(model)) {
                for (int i = 0; i < sameComponents.size(); i++) {
                    AbstractPlotComponentModel currentModel = (AbstractPlotComponentModel) sameComponents.get(i);
                    if (currentModel != null) {
                        String currentEntryString = PlotLegendModel.getStringFromLegend(currentModel);
                        if (legendString == null && currentEntryString != null || legendString != null && legendString.equals(currentEntryString)) {
                            model = currentModel;
                            break;
                        }
                    }
                }
            }

            if (model instanceof AbstractPlotComponentModel) {
                PlotLegendModel plotLegend = plotModel.getLegendModel();
                PlotLegendEntryModel entryModel = plotLegend.findEntryModelForComponent((AbstractPlotComponentModel) model);
                // The entry is mapped to its view at offset 0, and the popup editor opens on its
                // first G2DDrawingContainerView descendant. If there is no such view, nothing
                // happens.
                WmiView entryView = WmiViewUtil.modelToView(docView, entryModel, 0);
                WmiView drawingView = WmiViewSearcher.findFirstDescendantForward(entryView, WmiViewSearcher.matchViewClass(G2DDrawingContainerView.class));
                if (drawingView != null) {
                    ((G2DDrawingContainerView) drawingView).createPopupEditor();
                }
            }
        } else {

            PlotMainModel plotModel = model.findPlotModel();
            PlotLegendModel legend = plotModel.getLegendModel();

            // A plot without a legend model gets one created and appended before the dialog opens.
            if (legend == null) {
                legend = new PlotLegendModel(docView.getModel().getDocument());
                plotModel.appendChild(legend);
            }

            PlotEditAllLegendsDialog dlg = new PlotEditAllLegendsDialog(frame, docView, legend);
            WmiUndoManager undoManager = docView.getModel().getDocument().getUndoManager();
            // flush the last edit before the dialog allows changes
            undoManager.coalesceLastEdits();
            // Coalescing the pending edits and then marking the last edit as not coalescable keeps
            // changes made in the dialog separate from earlier edits.
            undoManager.makeLastEditCoalescable(false);

            PlotMainView mainView = view.findPlotView();
            if (mainView != null) {
                positionDialog(dlg, mainView);
            }
            dlg.setVisible(true);
        }
    }

    public boolean isEnabled(WmiView view) {

        boolean enableCommand;

        // When the drawing context is active or the parent check fails, the command is off before
        // any model is read.
        enableCommand = !PlotCommand.isDrawingContextEnabled() && super.isEnabled(view);

        if (!enableCommand || view == null) {
            return enableCommand;
        }

        PlotMainView mainView = getTopPlotView(view);
        if (mainView == null || mainView.getModel() == null) {
            return enableCommand;
        }

        WmiMathDocumentView docView = mainView.getDocumentView();

        // disable this command when the document view has no key listener
        if (docView != null && docView.getKeyListener() == null) {
            enableCommand = false;
        }

        if (!enableCommand) {
            return enableCommand;
        }

        WmiModel mainModel = mainView.getModel();

        // If the read lock cannot be had, the result so far, which is true at this point, is
        // returned.
        if (!WmiModelLock.readLock(mainModel, true)) {
            return enableCommand;
        }

        try {
            WmiAttributeSet attrSet = mainView.getModel().getAttributesForRead();
            // For the main view the legend visibility attribute decides; a component view can
            // override it below.
            enableCommand = PlotAttributeSet.LEGEND_VISIBILITY_KEY.getBooleanValue(attrSet);
            PlotView plotView = getViewForCommand(view);

            // for a component view, the command depends on the component's own legend
            if (plotView != mainView) {
                PlotModel plotModel = (PlotModel) plotView.getModel();
                if (plotModel != null && canHaveLegend(plotModel)) {
                    // A component that still has its default legend is disabled; otherwise it
                    // needs a non-null legend.
                    enableCommand = !((AbstractPlotComponentModel) plotModel).getHasDefaultLegend();
                    if (enableCommand) {
                        enableCommand = ((AbstractPlotComponentModel) plotModel).getLegend() != null;
                    }
                }
            }
        } catch (WmiNoReadAccessException ex) {
            WmiErrorLog.log(ex);
        } finally {
            // The read lock taken above is released on every path, including after a logged read
            // failure.
            WmiModelLock.readUnlock(mainModel);
        }

        return enableCommand;
    }
}
