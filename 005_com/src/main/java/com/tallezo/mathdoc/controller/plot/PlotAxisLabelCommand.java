/*
 * Defines the menu commands that add, edit or remove the label on one axis of a 2-D plot view, one
 * subclass per action. Each instance is fixed to a view number and an axis, and its command name
 * is built from them. isEnabled finds the enclosing PlotMainView and asks the subclass's
 * isPlotEnabled; this mostly depends on whether that axis already has a label, which hasLabel
 * reads under a model read lock. doCommand finds the same main view, lets the subclass apply
 * makeLabelChange to the axis model, then calls the document's update with a resource string.
 */
package com.tallezo.mathdoc.controller.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.model.plot.PlotAxisModel;
import com.tallezo.mathdoc.model.plot.PlotCanvasModel;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.model.plot.PlotViewModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.graphics2d.G2DDrawingContainerView;
import com.tallezo.mathdoc.view.plot.PlotMainView;
import com.tallezo.mathdoc.view.plot.PlotView;

import java.awt.event.ActionEvent;

public abstract class PlotAxisLabelCommand extends PlotCommand {

    /**
     * Together with viewNumber this picks the axis model inside the canvas; both are set once in
     * the constructor and only read afterwards.
     */
    private GfxDimension axisIndex;
    private int viewNumber;

    public PlotAxisLabelCommand(String baseName, int viewNumber, GfxDimension axisIndex, boolean mapleCommand, boolean hasMaplePreview) {
        // The command name is the base name, then the view number, then the axis letter, e.g.
        // "Plot.Axes.Labels.ADD" with view 0 and X becomes "Plot.Axes.Labels.ADD0X".
        super(baseName + Integer.toString(viewNumber) + PlotAxisLabelCommand.getAxisNameSuffix(axisIndex), mapleCommand, hasMaplePreview);

        this.axisIndex = axisIndex;
        this.viewNumber = viewNumber;
    }

    public PlotAxisLabelCommand(String baseName, int viewNumber, GfxDimension axisIndex, boolean hasText, boolean mapleCommand, boolean hasMaplePreview) {
        super(baseName + Integer.toString(viewNumber) + PlotAxisLabelCommand.getAxisNameSuffix(axisIndex), hasText, mapleCommand, hasMaplePreview);

        this.axisIndex = axisIndex;
        this.viewNumber = viewNumber;
    }

    /**
     * Constructs add, edit and remove commands for X, Y and Z on view 0 and for Y on view 1,
     * twelve in all; this method keeps no reference to them. The Z commands pass false for
     * mapleCommand, and the view 1 commands pass false for hasMaplePreview.
     */
    static void loadSubCommands() {
        new PlotAddLabelCommand(0, GfxDimension.X_DIMENSION, true, true);
        new PlotEditLabelCommand(0, GfxDimension.X_DIMENSION, true, true);
        new PlotRemoveLabelCommand(0, GfxDimension.X_DIMENSION, true, true);
        new PlotAddLabelCommand(0, GfxDimension.Y_DIMENSION, true, true);
        new PlotEditLabelCommand(0, GfxDimension.Y_DIMENSION, true, true);
        new PlotRemoveLabelCommand(0, GfxDimension.Y_DIMENSION, true, true);
        new PlotAddLabelCommand(0, GfxDimension.Z_DIMENSION, false, true);
        new PlotEditLabelCommand(0, GfxDimension.Z_DIMENSION, false, true);
        new PlotRemoveLabelCommand(0, GfxDimension.Z_DIMENSION, false, true);
        new PlotAddLabelCommand(1, GfxDimension.Y_DIMENSION, true, false);
        new PlotEditLabelCommand(1, GfxDimension.Y_DIMENSION, true, false);
        new PlotRemoveLabelCommand(1, GfxDimension.Y_DIMENSION, true, false);
    }

    /**
     * Any dimension other than X, Y or Z, including null, gets an empty suffix, so the name is
     * just base name plus view number.
     */
    protected static String getAxisNameSuffix(GfxDimension axisIndex) {
        String suffix = "";
        if (axisIndex == GfxDimension.X_DIMENSION) {
            suffix = "X";
        } else if (axisIndex == GfxDimension.Y_DIMENSION) {
            suffix = "Y";
        } else if (axisIndex == GfxDimension.Z_DIMENSION) {
            suffix = "Z";
        }
        return suffix;
    }

    protected static String getBaseName() {
        return "Plot.Axes.Labels";
    }

    /**
     * @return Returns the axisIndex.
     */
    protected GfxDimension getAxis() {
        return axisIndex;
    }

    /**
     * @return Returns the viewNumber.
     */
    protected int getViewNumber() {
        return this.viewNumber;
    }

    /**
     * If the given plot has a label on our axis, this method returns true.
     *
     * @param view
     */
    protected boolean hasLabel(PlotMainView view) {

        // Stays false when the view has no model, the read lock cannot be taken, the view or axis
        // is missing, or the read fails; a failed read is logged, not thrown.
        boolean hasLabel = false;
        PlotMainModel model = null;

        model = (PlotMainModel) view.getModel();
        if (model != null) {
            if (WmiModelLock.readLock(model, true)) {
                try {
                    if (model != null) {
                        PlotAxisModel axis = findAxisModel(model, getViewNumber(), getAxis());
                        if (axis != null) {
                            hasLabel = axis.getLabel() != null;
                        }
                    }
                } catch (WmiNoReadAccessException ex) {
                    WmiErrorLog.log(ex);
                } finally {
                    // The unlock is in finally, so the lock taken above is released even when
                    // findAxisModel throws.
                    WmiModelLock.readUnlock(model);
                }
            }
        }

        return hasLabel;
    }

    /**
     * Walks plot model, then canvas, then the numbered view, then the axis for the dimension;
     * returns null as soon as any level is missing.
     */
    protected static PlotAxisModel findAxisModel(PlotMainModel plotModel, int viewNumber, GfxDimension dimension) throws WmiNoReadAccessException {
        PlotAxisModel axisModel = null;

        PlotCanvasModel canvas = plotModel.getCanvasModel();
        if (canvas != null) {
            PlotViewModel plotViewModel = canvas.getView(viewNumber);
            if (plotViewModel != null) {
                axisModel = plotViewModel.getAxisModel(dimension);
            }
        }

        return axisModel;
    }

    public boolean isEnabled(WmiView view) {
        PlotMainView mainView = null;
        // Only a command the superclass already enables is checked further; otherwise false is
        // returned at once.
        boolean enabled = super.isEnabled(view);

        if (enabled) {
            if (view instanceof PlotMainView) {
                enabled = true;
                mainView = (PlotMainView) view;
            } else {
                // For a view that is not itself the main view, the main view is reached through
                // its PlotView; with no PlotView the command is disabled.
                PlotView plotView = this.getPlotView(view);
                if (plotView == null) {
                    enabled = false;
                } else {
                    mainView = plotView.findPlotView();
                }
            }

            if (mainView != null) {
                // a document view without a key listener disables the command
                WmiMathDocumentView docView = mainView.getDocumentView();
                if (docView != null && docView.getKeyListener() == null) {
                    enabled = false;
                } else {
                    // Here the subclass's answer replaces the value found so far.
                    enabled = isPlotEnabled(mainView);
                }
            }
        }

        return enabled;
    }

    protected abstract boolean isPlotEnabled(PlotMainView mainView);

    public void doCommand(ActionEvent evt) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // The main view is the plot view itself when its model is tagged PLOT_2D, otherwise the
        // nearest ancestor with that tag; when neither exists nothing happens.
        PlotView plotView = getPlotView(evt);
        PlotMainView mainView = null;

        if (plotView != null && plotView.getModel().getTag() == PlotModelTag.PLOT_2D) {
            mainView = (PlotMainView) plotView;
        } else if (plotView != null) {
            mainView = (PlotMainView) WmiViewSearcher.findFirstAncestor(plotView, WmiViewSearcher.matchModelTag(PlotModelTag.PLOT_2D));
        }
        if (mainView != null) {
            // The axis model is changed first, and only then is the document update called with
            // the resource string.
            this.makeLabelChange(mainView);

            String cmd = this.getResource(5);
            try {
                mainView.getModel().getDocument().update(cmd);
            } catch (WmiNoUpdateAccessException ex) {
                WmiErrorLog.log(ex);
            }
        }
    }

    protected abstract void makeLabelChange(PlotMainView mainView) throws WmiNoReadAccessException, WmiNoWriteAccessException;

    /**
     * Adds a label to an axis that has none; its name ends in ".ADD" before the view number and
     * axis letter.
     */
    public static class PlotAddLabelCommand extends PlotAxisLabelCommand {

        private static final long serialVersionUID = 0L;

        PlotAddLabelCommand(int viewNumber, GfxDimension axisIndex, boolean mapleCommand, boolean hasMaplePreview) {
            super(PlotAxisLabelCommand.getBaseName() + ".ADD", viewNumber, axisIndex, mapleCommand, hasMaplePreview);
        }

        public boolean isPlotEnabled(PlotMainView mainView) {
            boolean enabled = false;
            PlotMainModel model = null;

            model = (PlotMainModel) mainView.getModel();
            if (model != null) {
                // hasLabel, called below, takes and releases its own read lock while this one is
                // held.
                if (WmiModelLock.readLock(model, false)) {
                    try {
                        PlotCanvasModel canvas = model.getCanvasModel();
                        if (canvas != null) {
                            PlotViewModel viewModel = canvas.getView(this.getViewNumber());
                            if (viewModel != null) {
                                // Enabled only when the numbered view exists and its axis has no
                                // label yet.
                                enabled = !this.hasLabel(mainView);
                            }
                        }
                    } catch (WmiNoReadAccessException ex) {
                        WmiErrorLog.log(ex);
                    } finally {
                        WmiModelLock.readUnlock(model);
                    }

                }
            }

            return enabled;
        }

        protected void makeLabelChange(PlotMainView mainView) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            PlotMainModel model = (PlotMainModel) mainView.getModel();

            // Looks up the resource named after this command plus ".text", e.g.
            // "Plot.Axes.Labels.ADD0X.text"; when it is missing or empty the text "Label" is used.
            String label = this.getResource(this.getName() + ".text");
            if (label == null || label.length() == 0) {
                label = "Label";
            }
            PlotAxisModel axis = findAxisModel(model, this.getViewNumber(), this.getAxis());
            // The text becomes a name Dag, which is stored as the axis label; with no axis model
            // the Dag is built but not used.
            Dag labelDag = DagUtil.createNameDag(label);

            if (axis != null) {
                axis.setAxisLabel(labelDag);
            }
        }
    }

    /**
     * Opens an in-place editor on an existing axis label; enabled only while the axis has a label.
     */
    public static class PlotEditLabelCommand extends PlotAxisLabelCommand {

        private static final long serialVersionUID = 0L;

        PlotEditLabelCommand(int viewNumber, GfxDimension axisIndex, boolean mapleCommand, boolean hasMaplePreview) {
            super(PlotAxisLabelCommand.getBaseName() + ".EDIT", viewNumber, axisIndex, mapleCommand, hasMaplePreview);

            // spawning a popup editor is registered as a read-only task
            WmiTaskMonitor.registerSafeReadOnlyCommand(this.getName());
        }

        public boolean isPlotEnabled(PlotMainView mainView) {
            return this.hasLabel(mainView);
        }

        protected void makeLabelChange(PlotMainView mainView) throws WmiNoReadAccessException {
            PlotMainModel model = (PlotMainModel) mainView.getModel();
            PlotAxisModel axisModel = findAxisModel(model, this.getViewNumber(), this.getAxis());
            // Maps the axis model to its view in the document, then searches forward through its
            // descendants for the first G2DDrawingContainerView.
            WmiView view = WmiViewUtil.modelToView(mainView.getDocumentView(), axisModel, 0);
            if (view != null) {
                G2DDrawingContainerView drawingView = (G2DDrawingContainerView) WmiViewSearcher.findFirstDescendantForward(view, WmiViewSearcher.matchViewClass(G2DDrawingContainerView.class));
                if (drawingView != null) {
                    // The popup editor is opened and its position marker then set to 0; nothing
                    // happens if no view or drawing view is found.
                    drawingView.createPopupEditor();
                    drawingView.setPositionMarker(0);
                }
            }
        }
    }

    /**
     * Clears the label of an axis; enabled only while the axis has one.
     */
    public static class PlotRemoveLabelCommand extends PlotAxisLabelCommand {

        private static final long serialVersionUID = 0L;

        PlotRemoveLabelCommand(int viewNumber, GfxDimension axisIndex, boolean mapleCommand, boolean hasMaplePreview) {
            super(PlotAxisLabelCommand.getBaseName() + ".REMOVE", viewNumber, axisIndex, mapleCommand, hasMaplePreview);

            WmiTaskMonitor.registerSafeReadOnlyCommand(this.getName());
        }

        public boolean isPlotEnabled(PlotMainView mainView) {
            return this.hasLabel(mainView);
        }

        protected void makeLabelChange(PlotMainView mainView) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            PlotMainModel model = (PlotMainModel) mainView.getModel();
            PlotAxisModel axis = findAxisModel(model, this.getViewNumber(), this.getAxis());

            if (axis != null) {
                // Setting the label to null is what removes it; hasLabel then reports false, so
                // Add becomes enabled and Edit and Remove disabled.
                axis.setAxisLabel(null);
            }
        }
    }
}
