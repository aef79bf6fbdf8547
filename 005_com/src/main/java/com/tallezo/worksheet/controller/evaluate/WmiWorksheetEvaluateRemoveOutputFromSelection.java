package com.tallezo.worksheet.controller.evaluate;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.WmiModelPathInterval;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.WmiOutputRegionModel;
import com.tallezo.worksheet.model.WmiTaskRegionModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.util.ArrayList;

/**
 * @I18N=ignore Source code inclusion, not for translation.
 */
public class WmiWorksheetEvaluateRemoveOutputFromSelection extends WmiWorksheetEvaluateRemoveOutputCmd {

    private static final long serialVersionUID = -2424255823090052753L;

    /**
     * Used to resolve both selection ends against execution groups when building the removal span.
     */
    private final static WmiWorksheetTag[] GROUP_TAGS = { WmiWorksheetTag.EXECUTION_GROUP };
    
    public final static String COMMAND_NAME = "Evaluate.RemoveOutput.Selection";

    public WmiWorksheetEvaluateRemoveOutputFromSelection() {
        super(COMMAND_NAME);
    }

    /**
     * Removes every output region and task region in the span, then asks a worksheet to rebuild
     * its task regions. Does nothing if either selection end is null.
     */
    protected void removeFromSelection(WmiMathDocumentView docView, WmiSelection selection) throws WmiInvalidModelInitializationException, WmiModelIndexOutOfBoundsException, WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiModelPosition beginPos = selection.getIntervalStart();
        WmiModelPosition endPos = selection.getIntervalEnd();
        if (beginPos != null && endPos != null) {
            WmiModelPath begin = WmiModelUtil.createPathToModel(beginPos, GROUP_TAGS, true);
            WmiModelPath end = WmiModelUtil.createPathToModel(endPos, GROUP_TAGS, false);
            WmiModelPathInterval span = new WmiModelPathInterval(begin, end);

            WmiMathDocumentModel doc = (WmiMathDocumentModel)docView.getModel();

            ArrayList<WmiOutputRegionModel> outputs = new ArrayList<WmiOutputRegionModel>();
            // The walker only collects, so the tree isn't changed while the walk is running.
            span.walkInterval(doc, new WmiOutputCollector(outputs));
    
            // Remove the collected outputs after the walk, not during it
            for (WmiOutputRegionModel output : outputs) {
                WmiCompositeModel parent = output.getParent();
                // A region that already has no parent is skipped.
                if (parent != null) {
                    parent.removeChild(parent.indexOf(output));
                }
            }
            outputs.clear();

            // Also remove the task regions in the selection; the worksheet is then
            // told to rebuild its task regions.
            ArrayList<WmiTaskRegionModel> taskRegions = new ArrayList<WmiTaskRegionModel>();
            // Task regions are collected in a separate walk, made after the outputs are gone.
            span.walkInterval(doc, new WmiTaskRegionCollector(taskRegions));

            // Walk through and remove all the task regions
            for (WmiTaskRegionModel taskRegion : taskRegions) {
                WmiCompositeModel parent = taskRegion.getParent();
                if (parent != null) {
                    parent.removeChild(parent.indexOf(taskRegion));
                }
            }
            taskRegions.clear();

            // Only a worksheet model can rebuild task regions; other documents simply lose the
            // removed regions.
            WmiWorksheetModel docModel = (doc instanceof WmiWorksheetModel) ? (WmiWorksheetModel)doc : null;
            if (docModel != null) {
                docModel.armRebuildTaskRegions();
            }
            
            
        }
    }

    /**
     * The document update runs only after removal completes. Structural and update errors are
     * logged, while read and write access failures propagate to the caller.
     */
    protected void removeOutput(WmiMathDocumentView docView) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiSelection selection = docView.getSelection();
        if (selection != null) {
            try {
                removeFromSelection(docView, selection);
                ((WmiMathDocumentModel)docView.getModel()).update(getResource(5));
            } catch (WmiInvalidModelInitializationException iniE) {
                WmiErrorLog.log(iniE);
            } catch (WmiModelIndexOutOfBoundsException boundE) {
                WmiErrorLog.log(boundE);
            } catch (WmiNoUpdateAccessException updateE) {
                WmiErrorLog.log(updateE);
            }
        }
    }


    /**
     * Enabled for any selection at all; it does not check whether the selection contains output.
     */
    public boolean isEnabled(WmiView view) {
        boolean enabledNow = false;
        WmiMathDocumentView docView = view != null ? view.getDocumentView() : null;

        if (docView != null) {
            enabledNow = docView.getSelection() != null;
        }
        return enabledNow;
    }

    /**
     * Implementation of the WmiModelPathWalker interface for a walker traversing
     * an interval. Objects of this class collect all of the output regions
     * in the interval
     */
    protected static class WmiOutputCollector implements WmiModelPathInterval.WmiModelPathWalker {


        ArrayList<WmiOutputRegionModel> container;

        /**
         * Constructor. Initializes the list that will be used to track all of the models
         *
         */
        protected WmiOutputCollector(ArrayList<WmiOutputRegionModel> container) {
            this.container = container;
        }

        /**
         * Called for each model in the interval.  If it is an output region,
         * we keep track of it.
         */
        public void visitModel(WmiModel match, boolean fullySelected) {
            if (match instanceof WmiOutputRegionModel) {
                container.add((WmiOutputRegionModel) match);
            }
        }
    }

    /**
     * Implementation of the WmiModelPathWalker interface for a walker traversing
     * an interval. Objects of this class collect all of the task regions
     * in the interval
     */
    protected static class WmiTaskRegionCollector implements WmiModelPathInterval.WmiModelPathWalker {


        ArrayList<WmiTaskRegionModel> container;

        /**
         * Constructor. Initializes the list that will be used to track all of the models
         *
         */
        protected WmiTaskRegionCollector(ArrayList<WmiTaskRegionModel> container) {
            this.container = container;
        }

        /**
         * Called for each model in the interval.  If it is a task region,
         * we keep track of it.
         */
        public void visitModel(WmiModel match, boolean fullySelected) {
            if (match instanceof WmiTaskRegionModel) {
                container.add((WmiTaskRegionModel) match);
            }
        }
    }
}
