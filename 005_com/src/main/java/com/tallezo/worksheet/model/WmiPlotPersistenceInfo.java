/*
 * Captures the user-adjusted state of a 2-D plot model so it can be restored onto another plot
 * model, such as one rebuilt from the same command. collectAttributes reads a PlotMainModel into
 * fields: size, thumbnail flag, mouse mode, dimension, probe info, annotation and background
 * drawing layers as Dag trees, and attribute sets whose unchanged keys are marked inherited. It
 * also keeps attributes shared by all components of each kind, interactively added title and
 * caption models, and per-view and per-axis state through the inner ViewInfo and AxisInfo classes.
 * applyAttributes pushes this back, filling only keys the target still inherits, so explicit
 * settings on the target win. A collect call must come first; every apply step skips parts left
 * null.
 */
package com.tallezo.worksheet.model;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.model.graphics.InheritedAttributeKey;
import com.tallezo.mathdoc.model.graphics2d.G2DDefaultRootModel;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.Plot2DBackgroundContainerModel;
import com.tallezo.mathdoc.model.plot.Plot3DCanvasAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAxisModel;
import com.tallezo.mathdoc.model.plot.PlotCanvasModel;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.model.plot.PlotTopLevelAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotViewModel;
import com.tallezo.util.PlotSize;
import com.tallezo.worksheet.model.drawing.dagreader.WmiDrawingDagReader;
import com.tallezo.worksheet.model.drawing.dagwriter.WmiDrawingDagWriter;

import java.util.ArrayList;
import java.util.Arrays;

public class WmiPlotPersistenceInfo
{
	private boolean  isThumbnail = false;
	private PlotSize size             = null;
    /**
     * Drawing layers serialized to Dag by WmiDrawingDagWriter; each stays null when the source
     * plot had no such layer.
     */
    private Dag      background = null;
    private Dag      annotations = null;
    /**
     * Top-level attribute set read from the plot; after collection, keys not changed on the source
     * are flagged inherited and are skipped on apply.
     */
    private PlotTopLevelAttributeSet mainAttributes = null;
    private Plot3DCanvasAttributeSet canvasAttributes = null;
    /**
     * One set per component kind, holding only values that every component of that kind set
     * explicitly and identically; all other keys are inherited.
     */
    private PlotAttributeSet pointAttributes = null;
    private PlotAttributeSet curveAttributes = null;
    private PlotAttributeSet polygonAttributes = null;
    private PlotAttributeSet meshAttributes = null;
    private PlotAttributeSet gridAttributes = null;
    private PlotAttributeSet textAttributes = null;
    /**
     * State of the canvas's first two views (index 0 and 1); null when the canvas lacks that view.
     */
    private ViewInfo view0Info = null;
    private ViewInfo view1Info = null;
    /**
     * Set only when the title or caption was added interactively; the model object itself is held
     * and later appended to the target.
     */
    private WmiModel titleModel = null;
    private WmiModel captionModel = null;
    private boolean isAnimationPlaying = false;
    private PlotMainModel.MouseMode mouseMode = PlotMainModel.MouseMode.UNKNOWN; // For restoring mouse mode
    /**
     * Stays -1 until a collect call reads it; applyAttributes compares it with the target's
     * dimension.
     */
    private int dimension = -1; // ditto
    private PlotMainModel.ProbeInfo probeInfo = PlotMainModel.ProbeInfo.NONE; // ditto
	
	public WmiPlotPersistenceInfo()
	{
	}

	/**
	 * Returns a clone rather than the stored PlotSize; size stays null until collectAttributes has
	 * read a PlotMainModel.
	 */
	public PlotSize getSize()
	{
		return size.clone();
	}

	public boolean isThumbnail()
	{
		return isThumbnail;
	}
	
    /**
     * Clears the captured fields listed here so a reused instance does not mix old and new plot
     * state.
     */
    private void initialize()
    {
        isThumbnail = false;
    	size = null;
        background = null;
        annotations = null;
        mainAttributes = null;
        pointAttributes = null;
        curveAttributes = null;
        polygonAttributes = null;
        meshAttributes = null;
        gridAttributes = null;
        textAttributes = null;
        view0Info = null;
        view1Info = null;
    }
    
	/**
	 * Only models tagged PLOT_2D are cast and collected; any other model just runs initialize(),
	 * clearing size, drawing layers and the attribute sets.
	 */
	public void collectAttributes(WmiModel from)
		throws WmiNoReadAccessException
	{
	    if (from.getTag() == PlotModelTag.PLOT_2D) {
	        collectAttributes((PlotMainModel) from);
	    } else {
	        initialize();
	    }
	}

	public void collectAttributes(PlotMainModel from)
		throws WmiNoReadAccessException
	{
		// Reset first, so parts this pass does not find, such as a missing drawing root or view,
		// end up null instead of keeping values from an earlier plot.
		initialize();
		PlotAttributeSet attributes = (PlotAttributeSet) from.getAttributes();
		float width = attributes.getWidth();
		float height = attributes.getHeight();
		this.isThumbnail = attributes.isThumbnail();
		this.size = new PlotSize(width, height);
                this.mouseMode = from.getMouseMode();
                this.dimension = from.getDimensions();
                this.probeInfo = from.getProbeInfo();
                // Finds the first DRAWING_ROOT descendant in forward order and stores it as a Dag,
                // so restoring needs only the Dag, not the source model.
                G2DDefaultRootModel annotationRoot = (G2DDefaultRootModel)WmiModelSearcher.findFirstDescendantForward(from, WmiModelSearcher.matchModelTag(WmiWorksheetTag.DRAWING_ROOT));
                if (annotationRoot != null) {
                    WmiDrawingDagWriter writer = new WmiDrawingDagWriter(annotationRoot);
                    this.annotations = writer.createModelDag(annotationRoot);
                }
                // Same as the annotation layer, but for the first PLOT_2D_BACKGROUND_LAYER
                // descendant.
                G2DDefaultRootModel backgroundRoot = (G2DDefaultRootModel)WmiModelSearcher.findFirstDescendantForward(from, WmiModelSearcher.matchModelTag(PlotModelTag.PLOT_2D_BACKGROUND_LAYER));
                if (backgroundRoot != null) {
                    WmiDrawingDagWriter writer = new WmiDrawingDagWriter(backgroundRoot);
                    this.background = writer.createModelDag(backgroundRoot);
                }
                this.mainAttributes = (PlotTopLevelAttributeSet) from.getAttributes();
                // Marks every key the plot reports as unchanged as inherited. For example, if only
                // one key was changed on the plot, that key is the only one applyAttributes will
                // consider.
                WmiAttributeKey[] mainKeys = mainAttributes.getKeys();
                for (WmiAttributeKey key : mainKeys) {
                    if (!from.hasAttributeChanged(key)) {
                        mainAttributes.setInherited(key, true);
                    }
                }
                
                PlotCanvasModel canvasModel = from.getCanvasModel();
                // Only a PLOT_3D_CANVAS has its attributes kept; any other canvas leaves
                // canvasAttributes as it is.
                if (canvasModel != null && canvasModel.getTag() == PlotModelTag.PLOT_3D_CANVAS) {
                    this.canvasAttributes = (Plot3DCanvasAttributeSet) canvasModel.getAttributes();
                    WmiAttributeKey[] canvasKeys = canvasAttributes.getKeys();
                    for (WmiAttributeKey key : canvasKeys) {
                        if (!canvasModel.hasAttributeChanged(key)) {
                            canvasAttributes.setInherited(key, true);
                        }
                    }
                }
                this.isAnimationPlaying = from.isAnimationPlaying();
                
                // Each call scans every descendant with the tag and reduces their attributes to
                // the common explicit values.
                this.pointAttributes = collectComponentAttributes(from, PlotModelTag.PLOT_2D_POINTS);
                this.curveAttributes = collectComponentAttributes(from, PlotModelTag.PLOT_2D_CURVES);
                this.polygonAttributes = collectComponentAttributes(from, PlotModelTag.PLOT_2D_POLYGONS);
                this.meshAttributes = collectComponentAttributes(from, PlotModelTag.PLOT_2D_MESH);
                this.gridAttributes = collectComponentAttributes(from, PlotModelTag.PLOT_2D_GRID);
                this.textAttributes = collectComponentAttributes(from, PlotModelTag.PLOT_2D_TEXT);
                // A title or caption child is kept only when the plot reports it as added
                // interactively; if several match, the last one in child order wins.
                for (int i = 0; i < from.getChildCount(); i++) {
                    WmiModel child = from.getChild(i);
                    if ((child.getTag() == PlotModelTag.PLOT_TITLE || child.getTag() == PlotModelTag.PLOT_TITLE_CONTAINER) && from.isTitleAddedInteractively()) {
                        this.titleModel = child;
                    } else if ((child.getTag() == PlotModelTag.PLOT_CAPTION || child.getTag() == PlotModelTag.PLOT_CAPTION_CONTAINER) && from.isCaptionAddedInteractively()) {
                        this.captionModel = child;
                    }
                }
                // Only views 0 and 1 are captured, each into its own ViewInfo.
                PlotCanvasModel viewCanvas = from.getCanvasModel();
                if (viewCanvas != null) {
                    PlotViewModel view = viewCanvas.getView(0);
                    if (view != null) {
                        this.view0Info = new ViewInfo();
                        this.view0Info.collectAttributes(view);
                    }
                    view = viewCanvas.getView(1);
                    if (view != null) {
                        this.view1Info = new ViewInfo();
                        this.view1Info.collectAttributes(view);
                    }
                }
	}
	
	/**
	 * Builds one set for all components with the given tag. It starts with every key inherited and
	 * a keep flag per key. A key survives only if each matching component set it explicitly,
	 * changed it, and gave an equal value. Example: two curves both with color red keep red; if
	 * the second is blue, or inherits color, the key is dropped. With no matching components the
	 * loop never runs, and every key stays inherited.
	 */
	private PlotAttributeSet collectComponentAttributes(PlotModel parent, WmiModelTag tag) throws WmiNoReadAccessException
	{
	    PlotAttributeSet compAttributes = new PlotAttributeSet();
	    compAttributes.setAllInherited(true);
	    WmiAttributeKey[] compKeys = compAttributes.getKeys();
	    boolean[] haveAttributes = new boolean[compKeys.length];
	    Arrays.fill(haveAttributes, true);
	    for (WmiModel plotComp : WmiModelSearcher.searchDepthFirstForward(parent, WmiModelSearcher.matchModelTag(tag))) {
	        PlotAttributeSet thisCompAttributes = (PlotAttributeSet) plotComp.getAttributesForRead();
	        for (int k = 0; k < compKeys.length; k++) {
                if (haveAttributes[k]) {
                    // Only consider attributes that were explicitly set and have changed
                    WmiAttributeKey key = compKeys[k];
                    // A component that inherits the key, or never changed it, disqualifies the key
                    // for the whole kind.
                    if (!thisCompAttributes.isInherited(key) && ((AbstractPlotModel) plotComp).hasAttributeChanged(key)) {
                        // While the combined set still inherits the key, no earlier component has
                        // supplied it, so this value becomes the reference for the rest.
                        if (compAttributes.isInherited(key)) {
                            // Assume that this first one is the one (so our first is the greatest common denominator)
                            compAttributes.addAttributeExplicitly(key, thisCompAttributes.getAttribute(key));
                        } else if (!compAttributes.getAttribute(key).equals(thisCompAttributes.getAttribute(key))) {
                            // Values differ, so discard this one
                            haveAttributes[k] = false;
                        }
                    } else {
                        // Cleared flags stay cleared, so later components are not checked for this
                        // key.
                        haveAttributes[k] = false;
                    }
                }
            }
	    }
	    // Dropped keys may already hold a value recorded from an earlier component, so they are
	    // reset to inherited here, leaving only unanimous values explicit.
	    for (int k = 0; k < compKeys.length; k++) {
            if (!haveAttributes[k]) {
                // Ignore this one
                compAttributes.setInherited(compKeys[k], true);
            }
        }
	    return compAttributes;
	}
	
	/**
	 * Restores the captured state in a fixed order: mouse mode and probe, drawing layers,
	 * top-level and canvas attributes, component kinds, title and caption, then views. Each
	 * attribute step copies only keys the target still inherits, so values already explicit on the
	 * target are kept.
	 */
	public void applyAttributes(PlotMainModel into)
		throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
            // Restore the saved mouse mode only if the plot dimension is unchanged
            if (dimension != into.getDimensions()) {
                // If the dimension differs, the saved mouse mode may not fit, so the target's
                // preferred mode is used instead. With an equal dimension, the saved mode is
                // restored unless it is UNKNOWN, which leaves the current mode.
                into.setMouseMode(into.getPreferredMouseMode());
            } else if (mouseMode != PlotMainModel.MouseMode.UNKNOWN) {
                into.setMouseMode(mouseMode);
            }   
            into.setProbeInfo(probeInfo);
            if (this.annotations != null) {
                    WmiDrawingDagReader reader = new WmiDrawingDagReader();
                    // Reuses an existing drawing root, searching backward, or appends a new one at
                    // the end of the children.
                    G2DDefaultRootModel annotationRoot = (G2DDefaultRootModel) WmiModelSearcher.findFirstDescendantBackward(into, WmiModelSearcher.matchModelTag(WmiModelTag.DRAWING_ROOT));
                    if (annotationRoot == null) {
                        annotationRoot = new G2DDefaultRootModel(into.getDocument());
                        into.appendChild(annotationRoot);
                    }
                    // The saved layer is read only into an empty root, so annotations already on
                    // the target are neither duplicated nor replaced.
                    if (annotationRoot.getChildCount() == 0) {
                        reader.readIntoModel(annotations, annotationRoot);
                    }
            }
            if (this.background != null) {
                WmiDrawingDagReader reader = new WmiDrawingDagReader();
                G2DDefaultRootModel backgroundRoot  = (G2DDefaultRootModel) WmiModelSearcher.findFirstDescendantBackward(into, WmiModelSearcher.matchModelTag(PlotModelTag.PLOT_2D_BACKGROUND_LAYER));
                if (backgroundRoot == null) {
                    backgroundRoot = new Plot2DBackgroundContainerModel(into.getDocument());
                    try {
                        // The background container is inserted at child index 0, ahead of the
                        // other children; the index exception is only logged.
                        into.addChild(backgroundRoot, 0);
                    } catch (WmiModelIndexOutOfBoundsException ex) {
                        // Can't happen
                        WmiErrorLog.log(ex);
                    }
                }
                if (backgroundRoot.getChildCount() == 0) {
                    reader.readIntoModel(background, backgroundRoot);
                }
            }
            // Collects parallel key and value lists of saved explicit keys that the target still
            // inherits; null saved values are skipped. Example: a saved explicit key the target
            // already sets itself is left out.
            if (this.mainAttributes != null) {
                WmiAttributeKey[] mainKeys = mainAttributes.getKeys();
                ArrayList keyList = new ArrayList();
                ArrayList valueList = new ArrayList();
                PlotAttributeSet existingAttributes = (PlotAttributeSet) into.getAttributesForRead();
                for (WmiAttributeKey key : mainKeys) {
                    if (!mainAttributes.isInherited(key) && existingAttributes.isInherited(key)) {
                        Object value = mainAttributes.getAttribute(key);
                        if (value != null) {
                            keyList.add(key);
                            valueList.add(value);
                        }
                    }
                }
                // The two lists stay aligned by index; each key is cast to InheritedAttributeKey
                // when the array is built.
                into.addAttributesAndPropagate((InheritedAttributeKey[])keyList.toArray(new InheritedAttributeKey[keyList.size()]), valueList.toArray());
                // For animations, frame rate, continuity and direction are written without the
                // inherited check, so they override the target's values; then the saved play state
                // is started or stopped.
                if (into.isAnimation()) {
                    into.addAttributeAndPropagate(PlotTopLevelAttributeSet.FRAMERATE_KEY, mainAttributes.getFramesPerSecond());
                    into.addAttributeAndPropagate(PlotTopLevelAttributeSet.CONTINUOUS_KEY, mainAttributes.getContinuous());
                    into.addAttributeAndPropagate(PlotTopLevelAttributeSet.DIRECTION_KEY, mainAttributes.getAnimationDirection());
                    if (isAnimationPlaying) {
                        into.startAnimation();
                    } else {
                        into.stopAnimation();
                    }
                }
                // Tells the canvas its contents changed after the top-level attributes were
                // propagated.
                into.getCanvasModel().notifyContentsChanged();
            }
            // Same rule as the top-level set, applied to the target's canvas model.
            if (this.canvasAttributes != null) {
                WmiAttributeKey[] mainKeys = canvasAttributes.getKeys();
                ArrayList keyList = new ArrayList();
                ArrayList valueList = new ArrayList();
                PlotCanvasModel canvasModel = into.getCanvasModel();
                PlotAttributeSet existingAttributes = (PlotAttributeSet) canvasModel.getAttributesForRead();
                for (WmiAttributeKey key : mainKeys) {
                    if (!canvasAttributes.isInherited(key) && existingAttributes.isInherited(key)) {
                        Object value = canvasAttributes.getAttribute(key);
                        if (value != null) {
                            keyList.add(key);
                            valueList.add(value);
                        }
                    }
                }
                canvasModel.addAttributesAndPropagate((InheritedAttributeKey[])keyList.toArray(new InheritedAttributeKey[keyList.size()]), valueList.toArray());
                canvasModel.notifyContentsChanged();
            }
            // Each saved component set is applied to every descendant of the matching kind in the
            // target.
            applyAttributesToTag(into, pointAttributes, PlotModelTag.PLOT_2D_POINTS);
            applyAttributesToTag(into, curveAttributes, PlotModelTag.PLOT_2D_CURVES);
            applyAttributesToTag(into, polygonAttributes, PlotModelTag.PLOT_2D_POLYGONS);
            applyAttributesToTag(into, meshAttributes, PlotModelTag.PLOT_2D_MESH);
            applyAttributesToTag(into, gridAttributes, PlotModelTag.PLOT_2D_GRID);
            applyAttributesToTag(into, textAttributes, PlotModelTag.PLOT_2D_TEXT);
            // The saved title is appended only when the target has no title or title container
            // child. The target is then marked, so a later collect captures the title again.
            if (titleModel != null) {
                // Find out if we already have one
                boolean foundTitle = false;
                for (int k = 0; k < into.getChildCount(); k++) {
                    WmiModel child = into.getChild(k);
                    if (child.getTag() == PlotModelTag.PLOT_TITLE || child.getTag() == PlotModelTag.PLOT_TITLE_CONTAINER) {
                        foundTitle = true;
                        break;
                    }
                }
                if (!foundTitle) {
                    into.appendChild(titleModel);
                    into.setTitleAddedInteractively();
                }
            }
            // Same rule as the title, for captions.
            if (captionModel != null) {
                // Find out if we already have one
                boolean foundCaption = false;
                for (int k = 0; k < into.getChildCount(); k++) {
                    WmiModel child = into.getChild(k);
                    if (child.getTag() == PlotModelTag.PLOT_CAPTION || child.getTag() == PlotModelTag.PLOT_CAPTION_CONTAINER) {
                        foundCaption = true;
                        break;
                    }
                }
                if (!foundCaption) {
                    into.appendChild(captionModel);
                    into.setCaptionAddedInteractively();
                }
            }
            // Views are matched by index; a view missing on either side is skipped.
            PlotViewModel view = into.getCanvasModel().getView(0);
            if (view != null && view0Info != null) {
                view0Info.applyAttributes(view);
            }
            view = into.getCanvasModel().getView(1);
            if (view != null && view1Info != null) {
                view1Info.applyAttributes(view);
            }
	}

        /**
         * A null set, as left by a collect that never ran, leaves the target's components
         * unchanged.
         */
        private void applyAttributesToTag(PlotModel into, PlotAttributeSet attr, WmiModelTag tag) throws WmiNoReadAccessException, WmiNoWriteAccessException
        {
            if (attr != null) {
                for (WmiModel plotComp : WmiModelSearcher.searchDepthFirstForward(into, WmiModelSearcher.matchModelTag(tag))) {
                    applyModelAttributes(attr, (PlotModel)plotComp);
                }
            }
        }

        /**
         * Copies the source's explicit keys onto the model only where the model still inherits
         * them, then propagates them in one call.
         */
        private void applyModelAttributes(PlotAttributeSet src, PlotModel into) throws WmiNoWriteAccessException, WmiNoReadAccessException {
            PlotAttributeSet existingAttributes = (PlotAttributeSet) into.getAttributes();
            ArrayList keyList = new ArrayList();
            ArrayList valueList = new ArrayList();
            for (WmiAttributeKey key : src.getKeys()) {
                if (!src.isInherited(key) && existingAttributes.isInherited(key)) {
                    keyList.add((InheritedAttributeKey) key);
                    valueList.add(src.getAttribute(key));
                }
            }
            into.addAttributesAndPropagate((InheritedAttributeKey[])keyList.toArray(new InheritedAttributeKey[keyList.size()]), valueList.toArray());
        }

        /**
         * Applies the saved set for a single component chosen by its tag; models with any other
         * tag are left as they are.
         */
        public void applyAttributesToModel(PlotModel into) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiModelTag tag = into.getTag();
            if (tag == PlotModelTag.PLOT_2D_POINTS) {
                applyModelAttributes(pointAttributes, into);
            } else if (tag == PlotModelTag.PLOT_2D_CURVES) {
                applyModelAttributes(curveAttributes, into);
            } else if (tag == PlotModelTag.PLOT_2D_POLYGONS) {
                applyModelAttributes(polygonAttributes, into);
            } else if (tag == PlotModelTag.PLOT_2D_MESH) {
                applyModelAttributes(meshAttributes, into);
            } else if (tag == PlotModelTag.PLOT_2D_GRID) {
                applyModelAttributes(gridAttributes, into);
            } else if (tag == PlotModelTag.PLOT_2D_TEXT) {
                applyModelAttributes(textAttributes, into);
            }
        }

        /**
         * Holds one view's axis attribute set plus separate state for its x and y axes.
         */
        private class ViewInfo
        {
            private PlotAxisAttributeSet viewAttributes = null;
            AxisInfo xInfo = null;
            AxisInfo yInfo = null;

            public ViewInfo()
            {
            }

            /**
             * Marks keys unchanged on the view as inherited, then captures each axis the view has.
             */
            private void collectAttributes(PlotViewModel view) throws WmiNoReadAccessException
            {
                this.viewAttributes = (PlotAxisAttributeSet) view.getAttributes();
                WmiAttributeKey[] viewKeys = viewAttributes.getKeys();
                for (WmiAttributeKey key : viewKeys) {
                    if (!view.hasAttributeChanged(key)) {
                        viewAttributes.setInherited(key, true);
                    }
                }
                PlotAxisModel axis = view.getAxisModel(GfxDimension.X_DIMENSION);
                if (axis != null) {
                    this.xInfo = new AxisInfo();
                    this.xInfo.collectAttributes(axis);
                }
                axis = view.getAxisModel(GfxDimension.Y_DIMENSION);
                if (axis != null) {
                    this.yInfo = new AxisInfo();
                    this.yInfo.collectAttributes(axis);
                }
            }

            /**
             * Each part is applied only when it was captured and the matching target part exists.
             */
            private void applyAttributes(PlotViewModel view) throws WmiNoReadAccessException, WmiNoWriteAccessException
            {
                if (this.viewAttributes != null) {
                    applyModelAttributes(viewAttributes, (PlotModel) view);
                }
                PlotAxisModel axis = view.getAxisModel(GfxDimension.X_DIMENSION);
                if (axis != null && this.xInfo != null) {
                    this.xInfo.applyAttributes(axis);
                }
                axis = view.getAxisModel(GfxDimension.Y_DIMENSION);
                if (axis != null && this.yInfo != null) {
                    this.yInfo.applyAttributes(axis);
                }
            }
        }

        /**
         * Holds one axis's label model, its attribute set, and the attributes of its first
         * gridlines descendant.
         */
        private class AxisInfo
        {
            private WmiModel axisLabel = null;
            private PlotAxisAttributeSet axisAttributes = null;
            private PlotAxisAttributeSet gridlineAttributes = null;
            
            public AxisInfo()
            {
            }
            
            private void collectAttributes(PlotAxisModel axis) throws WmiNoReadAccessException
            {
                // Stores the label model returned by the axis, which may be null.
                this.axisLabel = axis.getLabel();
                this.axisAttributes =  (PlotAxisAttributeSet) axis.getAttributes();
                WmiAttributeKey[] axisKeys = axisAttributes.getKeys();
                for (WmiAttributeKey key : axisKeys) {
                    if (!axis.hasAttributeChanged(key)) {
                        axisAttributes.setInherited(key, true);
                    }
                }
                // Only the first PLOT_2D_GRIDLINES descendant is read, with its unchanged keys
                // marked inherited like the axis's.
                WmiModel gridlines = WmiModelSearcher.findFirstDescendantForward(axis, WmiModelSearcher.matchModelTag(PlotModelTag.PLOT_2D_GRIDLINES));
                if (gridlines != null) {
                    gridlineAttributes = (PlotAxisAttributeSet) gridlines.getAttributes();
                    WmiAttributeKey[] gridlineKeys = gridlineAttributes.getKeys();
                    for (WmiAttributeKey key : gridlineKeys) {
                        if (!((AbstractPlotModel) gridlines).hasAttributeChanged(key)) {
                            gridlineAttributes.setInherited(key, true);
                        }
                    }
                }
            }
            
            private void applyAttributes(PlotAxisModel axis) throws WmiNoWriteAccessException, WmiNoReadAccessException {
                // A saved label is set only when the target axis has no label of its own.
                if (axis.getLabel() == null && this.axisLabel != null) {
                    axis.setAxisLabel(axisLabel);
                }
                // Gridline attributes are applied only inside this branch, so they depend on the
                // axis attributes having been captured too.
                if (this.axisAttributes != null) {
                    applyModelAttributes(axisAttributes, (PlotModel) axis);
                    WmiModel gridlines = WmiModelSearcher.findFirstDescendantForward(axis, WmiModelSearcher.matchModelTag(PlotModelTag.PLOT_2D_GRIDLINES));
                    if (gridlines != null && gridlineAttributes != null) {
                        applyModelAttributes(gridlineAttributes, (PlotModel) gridlines);
                    }
                }
            }
            
        }
}
