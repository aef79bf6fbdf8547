/*
 * Drag-driven scale and translate actions for a 2D plot. A caller first hands the action its
 * target view with setView, then calls applyDrag for each pointer position. Each call computes new
 * axis extents from the view, stores them on the range, updates the axes and records an undoable
 * edit. The undo significance flag is set so that the steps of an ongoing drag fold into one edit.
 */
package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.UndoManager;
import com.tallezo.mathdoc.model.plot.Plot2DRange;
import com.tallezo.mathdoc.model.plot.PlotOptions;
import com.tallezo.mathdoc.view.plot.Plot2DViewView;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.util.HashMap;

public class Plot2DTransformCommand$TransformAction extends Plot2DTransformCommand {
    private static boolean registered2 = false;
    /**
     * Default option values keyed by descriptor: scale 1, and x and y translation 0.
     */
    private static HashMap defaultValues = new HashMap();
    private Plot2DViewView view = null;


    public static void registerCommands(){
        if (!registered2){
            // These register as "Plot.Transform.SCALE" and "Plot.Transform.TRANSLATE", which are
            // distinct from the MODE_ commands of the parent class.
            new Plot2DTransformCommand$TransformAction("SCALE",2);
            new Plot2DTransformCommand$TransformAction("TRANSLATE",3);
            registered2 = true;
        }
    }
    
    static{
        defaultValues.put(PlotOptions.scaleDescriptor,new Float(1));
        defaultValues.put(PlotOptions.xTranslationDescriptor, new Float(0));
        defaultValues.put(PlotOptions.yTranslationDescriptor, new Float(0));
    }

    public Plot2DTransformCommand$TransformAction(String command, int mode){
        super(command,mode);
    }



    /**
     * Deliberately empty; the work happens in applyDrag.
     */
    public void performAction(ActionEvent evt){

    }

    /**
     * Does nothing until setView has supplied a view.
     */
    public void applyDrag(Point pt, boolean onGoing) throws NoReadAccessException,NoWriteAccessException{
        if (this.view != null){
            double[] calcExtents = null;

            // mode 2 scales, otherwise the plot is translated
            if (this.mode == 2){
                calcExtents = this.view.calculateScalingExtents(pt);
            }else{
                calcExtents = this.view.calculateTranslationExtents(pt);
            }
            // The result is applied only if it has at least four values and none is infinite;
            // otherwise the drag step is ignored.
            if (calcExtents != null && calcExtents.length >= 4 &&
              !(Double.isInfinite(calcExtents[0]) ||
                Double.isInfinite(calcExtents[1]) ||
                Double.isInfinite(calcExtents[2]) ||
                Double.isInfinite(calcExtents[3]))){
                Plot2DRange range = (Plot2DRange)this.view.getModel();
                // Scaling stores the extents through setData, and translation through setSamples.
                if (this.mode == 2){
                    range.setData(calcExtents);
                }else{
                    range.setSamples(calcExtents);
                }

                try{
                    range.updateAxes();
                    // Undo label resource 5 names the edit.
                    String undoText = getLabel(5);
                    DocumentModel model = this.view.getModel().getOwner();
                    model.applyEdit(undoText);
                    UndoManager um = model.getUndoManager();
                    // The edit is marked significant and coalesced with the ones before it. During
                    // an ongoing drag it is then marked not significant again, so only the final
                    // call (onGoing false) leaves a significant edit.
                    um.setLastSignificant(true);
                    um.coalesceEdits();
                    if (onGoing){
                        um.setLastSignificant(false);
                    }
                }catch(NoUpdateAccessException e){
                    ExceptionDialog.report(e);
                }
            }
        }
    }


    /**
     * Must be called before applyDrag; passing null disables dragging.
     */
    public void setView(Plot2DViewView useThisView){
        this.view = useThisView;
    }

}
