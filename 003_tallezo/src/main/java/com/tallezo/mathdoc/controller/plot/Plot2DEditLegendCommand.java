/*
 * Edits the legend of a 2D plot, taking one of two paths depending on what was clicked. If the
 * clicked plot model is a legend model, it resolves the matching legend entry and opens an
 * in-place popup editor on that entry's drawing view. Otherwise it makes sure the range has a
 * legend, creating one if needed, and opens a PlotLegendEditDialog positioned next to the plot.
 * isApplicable gates the command on legend visibility and, for legend entries, on the entry being
 * unlocked and having a legend target, reading the model under a read lock.
 */
package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.UndoManager;
import com.tallezo.mathdoc.model.plot.AnimatedPlot2DModel;
import com.tallezo.mathdoc.model.plot.PlotAttributes;
import com.tallezo.mathdoc.model.plot.PlotElement;
import com.tallezo.mathdoc.model.plot.PlotLegend;
import com.tallezo.mathdoc.model.plot.Plottable;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.graphics2d.G2DDrawingContainerView;
import com.tallezo.mathdoc.view.plot.Plot2DView;
import com.tallezo.mathdoc.view.plot.PlotView;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class Plot2DEditLegendCommand extends PlotLegendCommand{

    public Plot2DEditLegendCommand() {
        super("Plot.Legend.EDIT");
    }

    public void performAction(ActionEvent evt) throws NoReadAccessException, NoWriteAccessException {
        WmiMathDocumentView docView = getDocumentViewFromEvent(evt);
        // The JFrame class object is looked up once and cached in a static field; the ancestor
        // frame becomes the dialog's owner.
        JFrame parentFrame = (JFrame)SwingUtilities.getAncestorOfClass((jFrameClass=(jFrameClass!=null?jFrameClass:(jFrameClass=loadClass("javax.swing.JFrame")))),
                                                                       docView);
        PlotView pView = getPlotView(docView);
        if (pView != null){
            Plottable plot = (Plottable)pView.getModel();
            // Legend-model path: edit a single legend entry in place rather than the whole legend.
            if (isLegendModel(plot)){
                AnimatedPlot2DModel model2d = plot.getRange();
                String legendText = PlotLegend.getLegendText((PlotElement)plot);
                ArrayList legendItems = new ArrayList();
                
                // Gathers every component of the same class under the range, keeps those whose
                // style matches this plot, then drops duplicates, giving the list of entries the
                // legend actually shows.
                MathTreeUtils.collectOfClass(model2d,plot.getComponentClass(),legendItems);
                PlotLegend.filterByStyle(legendItems,plot);
                PlotLegend.removeDuplicates(legendItems);
                // When the clicked plot was filtered out, it is replaced by the first listed item
                // with the same legend text. If the clicked plot has no text, the first item that
                // has any text is used instead. For example, with clicked text "sin" and items
                // with texts "cos" and "sin", the second item is chosen.
                if (!legendItems.contains(plot)){
                    for (int i=0; i<legendItems.size(); i++){
                        PlotElement item = (PlotElement)legendItems.get(i);
                        if (item != null){
                            String itemText = PlotLegend.getLegendText(item);
                            if ((legendText == null && itemText != null) ||
                                (legendText != null && legendText.equals(itemText))){
                                plot = item;
                                break;
                            }
                        }
                    }
                }
                if (plot instanceof PlotElement){
                    // Maps the legend entry for the chosen element to its view, then searches that
                    // view's subtree for the first G2DDrawingContainerView, whose class is also
                    // loaded once and cached.
                    WmiView t = WmiViewUtil.findFirstDescendantOfClass(WmiViewUtil.modelToView(docView,model2d.getSettings().findEntryFor((PlotElement)plot),0),
                                                                       (container2DViewClass == null)?
                                                                               container2DViewClass = loadClass("com.tallezo.mathdoc.view.graphics2d.G2DDrawingContainerView"):
                                                                               container2DViewClass);
                    if (t != null){
                        ((G2DDrawingContainerView)t).createPopupEditor();
                    }
                }
            }else{
                // Whole-legend path: a legend is created and attached to the range if none exists
                // yet, so the dialog always has one to edit.
                AnimatedPlot2DModel model2d = plot.getRange();
                PlotLegend legend = model2d.getSettings();
                if (legend == null){
                    legend = new PlotLegend(docView.getModel().getOwner());
                    model2d.setLegend(legend);
                }
                PlotLegendEditDialog editor = new PlotLegendEditDialog(parentFrame,docView,legend);
                UndoManager um = docView.getModel().getOwner().getUndoManager();
                // Pending edits are coalesced and the last one marked not significant before the
                // dialog opens.
                um.coalesceEdits();
                um.setLastSignificant(false);
                // Without an enclosing 2D plot view the dialog is shown at its default position.
                Plot2DView v2d = pView.findPlotView();
                if (v2d != null){
                    positionDialog(editor,v2d);
                }
                editor.setVisible(true);
            }
        }
    }

    public boolean isApplicable(WmiView view){
        // Applicable only while the static PlotCommand.isEnabled() returns false and the
        // superclass accepts the view.
        boolean result = !PlotCommand.isEnabled()&& super.isApplicable(view);
        
        if (result && view != null){
            Plot2DView v2d2 = findPlot2DView(view);
            if (v2d2 != null && v2d2.getModel() != null){
                WmiMathDocumentView docView = v2d2.getDocumentView();
                // A document view without a key listener disables the command.
                if (docView != null && docView.getKeyListener() == null){
                    result = false;
                }
                if (result){
                    ModelNode model = v2d2.getModel();
                    // If the read lock is not acquired, result keeps its earlier true value.
                    if (ModelLock.acquireRead(model,true)){
                        try{
                            // Starts from the plot's legend visibility setting.
                            result = PlotAttributes.legendVisibilityProperty.getValueFrom(v2d2.getModel().getAttributes());
                          
                            PlotView v2d = getPlotView(view);
                            // When the clicked view is a legend entry inside the 2D plot, this
                            // replaces the visibility result: the entry must be unlocked and have
                            // a legend target. For example, an unlocked entry with a null target
                            // yields false.
                            if (v2d != v2d2){
                                Plottable p2d = (Plottable)v2d.getModel();
                                if (p2d != null && isLegendModel(p2d)){
                                    result = !((PlotElement)p2d).isLocked();
                                    if (result){
                                        result = ((PlotElement)p2d).getLegendTarget() != null;
                                    }
                                }
                            }
                        }catch(NoReadAccessException nre){
                            ExceptionDialog.report(nre);
                        }finally{
                            ModelLock.releaseRead(model);
                        }
                    }
                }
            }
        }
        return result;
    }


    /**
     * Resolves a class by name; a missing class is rethrown as NoClassDefFoundError with the
     * original exception as its cause.
     */
    static Class loadClass(String s) {
        Class c=null;
        
        try {
            c = Class.forName(s);
        }
        catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(e);
        }
        return c;
    }
    /**
     * Lazily filled caches for the two classes that loadClass looks up.
     */
    static Class jFrameClass,container2DViewClass;
}
