/*
 * Converts a 2D plot model and its children into one "PLOT" function Dag. toDag first scans the
 * plot's direct children for per-frame title and caption containers, a plot-wide title, caption
 * and legend. It then scans the canvas children for animation frames, a static frame and a view,
 * converting each through PlotModelDagFactory. With animation frames present, the static frame
 * contents, per-frame titles and captions and the view's axis entries are merged into one list per
 * frame under "ANIMATE"; otherwise the static frame's children are added directly. View entries,
 * title, caption, legend, the optional "_LEGENDSTYLE" from createLegendStyleDags and the non-null
 * top-level attributes follow in that order.
 */
package com.tallezo.mathdoc.model.plot.dagbuilders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.plot.AbstractPlotFrameTitleModel;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.Plot2DAnimationFrameModel;
import com.tallezo.mathdoc.model.plot.Plot2DCanvasModel;
import com.tallezo.mathdoc.model.plot.Plot2DCaptionContainerModel;
import com.tallezo.mathdoc.model.plot.Plot2DModel;
import com.tallezo.mathdoc.model.plot.Plot2DTitleContainerModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.model.plot.PlotTopLevelAttributeSet;

import java.util.ArrayList;
import java.util.Vector;

/**
 * Builds the Dag form of a Plot2DModel, using PlotModelDagFactory for each child model and the
 * inherited attributesToDags for the plot's own attributes.
 */
public class PlotModelDagBuilder extends PlotDefaultModelDagBuilder {

    /**
     * The model must be a Plot2DModel, since it is cast without a check; client and visible are
     * passed unchanged to every child conversion and to attributesToDags.
     */
    public Dag toDag(AbstractPlotModel model, int client, int visible) throws WmiNoReadAccessException {
        ArrayList dagList = new ArrayList();
        Plot2DModel plotModel = (Plot2DModel) model;
        Plot2DCanvasModel canvasModel = plotModel.getCanvasModel();
        Dag[] titleContainerDags = null;
        Dag[] captionContainerDags = null;
        Dag titleDag = null;
        Dag captionDag = null;
        Dag legendDag = null;
        Dag legendStyleDag = null;
        for (int i = 0; i < plotModel.getChildCount(); i++) {
            WmiModel child = plotModel.getChild(i);
            if (child.getTag() == PlotModelTag.PLOT_2D_TITLE_CONTAINER) {
                Plot2DTitleContainerModel titleContainer = (Plot2DTitleContainerModel) child;
                // Slots are indexed by frame number minus one, so frame 1 lands in slot 0; a slot
                // stays null when no title exists for that frame.
                titleContainerDags = new Dag[titleContainer.getChildCount()];
                for (int j = 0; j < titleContainer.getChildCount(); j++) {
                    WmiModel tc = titleContainer.getChild(j);
                    if (tc.getTag() == PlotModelTag.PLOT_2D_TITLE) {
                        AbstractPlotFrameTitleModel title = (AbstractPlotFrameTitleModel) tc;
                        Dag tdag = PlotModelDagFactory.toDag((AbstractPlotModel) tc, client, visible);
                        int frameNumber = title.getFrameNumber() - 1;
                        if (frameNumber >= titleContainerDags.length) {
                            // The array grows to twice the index when a frame number is beyond it;
                            // for example, two children with frame number 5 give index 4, so the
                            // array becomes length 8 and slot 4 is set.
                            Dag[] tmp = new Dag[2 * frameNumber];
                            System.arraycopy(titleContainerDags, 0, tmp, 0, titleContainerDags.length);
                            titleContainerDags = tmp;
                        }
                        titleContainerDags[frameNumber] = tdag;
                    }
                }
            } else if (child.getTag() == PlotModelTag.PLOT_2D_CAPTION_CONTAINER) {
                Plot2DCaptionContainerModel captionContainer = (Plot2DCaptionContainerModel) child;
                // Same per-frame layout as the title array above, applied to captions.
                captionContainerDags = new Dag[captionContainer.getChildCount()];
                for (int j = 0; j < captionContainer.getChildCount(); j++) {
                    WmiModel tc = captionContainer.getChild(j);
                    if (tc.getTag() == PlotModelTag.PLOT_2D_CAPTION) {
                        AbstractPlotFrameTitleModel title = (AbstractPlotFrameTitleModel) tc;
                        Dag tdag = PlotModelDagFactory.toDag((AbstractPlotModel) tc, client, visible);
                        int frameNumber = title.getFrameNumber() - 1;
                        if (frameNumber >= captionContainerDags.length) {
                            Dag[] tmp = new Dag[2 * frameNumber];
                            System.arraycopy(captionContainerDags, 0, tmp, 0, captionContainerDags.length);
                            captionContainerDags = tmp;
                        }
                        captionContainerDags[frameNumber] = tdag;
                    }
                }
            } else if (child.getTag() == PlotModelTag.PLOT_2D_TITLE) {
                // A later plot-wide title child replaces the Dag of an earlier one; the same holds
                // for caption and legend below.
                titleDag = PlotModelDagFactory.toDag((AbstractPlotModel) child, client, visible);
            } else if (child.getTag() == PlotModelTag.PLOT_2D_CAPTION) {
                captionDag = PlotModelDagFactory.toDag((AbstractPlotModel) child, client, visible);
            } else if (child.getTag() == PlotModelTag.PLOT_2D_LEGEND) {
                legendDag = PlotModelDagFactory.toDag((AbstractPlotModel) child, client, visible);
                // Legend style depends on both the plot's legend position attribute and the
                // legend's own font attributes.
                legendStyleDag = createLegendStyleDags(plotModel, (PlotModel) child);
            }
        }
        // setSize pads with nulls, so frame numbers with no matching child leave gaps that later
        // become frames without animation content.
        Vector animationFrames = new Vector(20);
        Dag staticFramePlotRep = null;
        Dag plotViewRep = null;
        // The canvas is walked from its last child back, so when duplicates exist the
        // highest-index static frame or view is kept and the earlier ones are logged and dropped.
        for (int i = canvasModel.getChildCount() - 1; i >= 0; i--) {
            WmiModel child = canvasModel.getChild(i);
            if (child.getTag() == PlotModelTag.PLOT_2D_ANIMATION_FRAME) {
                Dag childRep = PlotModelDagFactory.toDag((AbstractPlotModel) child, client, visible);
                int frameNumber = ((Plot2DAnimationFrameModel) child).getFrameNumber() - 1;
                // For example, frame number 3 gives index 2; with an empty vector the size becomes
                // 3 and slots 0 and 1 stay null.
                if (frameNumber >= animationFrames.size())
                    animationFrames.setSize(frameNumber + 1);
                animationFrames.set(frameNumber, childRep);
            } else if (child.getTag() == PlotModelTag.PLOT_2D_STATIC_FRAME) {
                // only one frame
                if (staticFramePlotRep != null) {
                    WmiErrorLog.log(new PlotException("Plot save error:More than one static frame found in plot model. Ignoring."));
                } else {
                    staticFramePlotRep = PlotModelDagFactory.toDag((AbstractPlotModel) child, client, visible);
                }
            } else if (child.getTag() == PlotModelTag.PLOT_2D_VIEW) {
                if (plotViewRep != null) { // only 1 view... otherwise, log and ignore any other ones
                    WmiErrorLog.log(new PlotException("Plot save error:More than one view found in plot model. Ignoring."));
                } else {
                    plotViewRep = PlotModelDagFactory.toDag((AbstractPlotModel) child, client, visible);
                }
            }
        }
        // attributes may be null or contain null entries; both cases are checked before use
        // further down.
        Dag[] attributes = attributesToDags(model, client, visible);
        // The estimate only presizes dagList; a wrong value affects allocation, not the result.
        int estimatedSize = 3;
        if (staticFramePlotRep != null)
            estimatedSize += staticFramePlotRep.getLength();
        if (plotViewRep != null)
            estimatedSize += plotViewRep.getLength();
        if (attributes != null)
            estimatedSize += attributes.length;
        dagList.ensureCapacity(estimatedSize); // reduce number of realloc()
        if (animationFrames.size() > 0) {
            // create the plot contents as the animation parts
            ArrayList animationAxisDags = new ArrayList();
            // we need to extract the axis dags from the plot
            if (plotViewRep != null) {
                for (int i = 0; i < plotViewRep.getLength(); i++) {
                    Dag viewDagEntry = plotViewRep.getChild(i);
                    // Matches view entries that are functions whose first child has type 10 and
                    // carries the name "_AXIS", checking lengths first so getChild never runs on
                    // an empty Dag.
                    if (DagUtil.isFunction(viewDagEntry) && viewDagEntry.getLength() > 0 && viewDagEntry.getChild(0).getType() == 10 && viewDagEntry.getChild(0).getLength() > 0 && viewDagEntry.getChild(0).getChild(0).getData().equals("_AXIS")) {
                        // make a note of this, as we will need it later
                        // remove it from plotViewDag so that we don't process it twice
                        animationAxisDags.add(viewDagEntry);
                        // Removing the entry from plotViewRep keeps the view loop further down
                        // from adding it to the top level too; decrementing i makes the child that
                        // shifted into this position get checked next.
                        plotViewRep.removeChild(i);
                        i--;
                    }
                }
            }

            Dag[] animationFrameDags = new Dag[animationFrames.size()];
            for (int i = 0; i < animationFrames.size(); i++) {
                // frame is null for gaps left by setSize; such a frame still gets the static
                // contents and any title or caption for its index.
                Dag frame = (Dag) animationFrames.get(i);
                // each 'static' frame gets repeated in each of the frames of the animation
                ArrayList contentsOfThisFrame = new ArrayList();
                if (staticFramePlotRep != null) {
                    for (int j = 0; j < staticFramePlotRep.getLength(); j++) {
                        contentsOfThisFrame.add(staticFramePlotRep.getChild(j));
                    }
                }
                if (frame != null) {
                    // then add the dag representing the specific (animation) frame:
                    for (int j = 0; j < frame.getLength(); j++) {
                        contentsOfThisFrame.add(frame.getChild(j));
                    }
                }

                // add in the frame-by-frame title and caption Dags
                if (titleContainerDags != null && titleContainerDags.length > i && titleContainerDags[i] != null) {
                    contentsOfThisFrame.add(titleContainerDags[i]);
                }
                if (captionContainerDags != null && captionContainerDags.length > i && captionContainerDags[i] != null) {
                    contentsOfThisFrame.add(captionContainerDags[i]);
                }

                // Axis entries taken from the view are added only to the last frame's list, once.
                if (i == animationFrames.size() - 1) {
                    // this should be the last iteration
                    // add axis data given by all the animation frames
                    for (int k = 0; k < animationAxisDags.size(); k++) {
                        contentsOfThisFrame.add(animationAxisDags.get(k));
                    }
                }

                // get the dag representing the contents of this frame, and tack it onto the animation:
                animationFrameDags[i] = DagUtil.createListDag((Dag[]) contentsOfThisFrame.toArray(new Dag[contentsOfThisFrame.size()]));
            }
            // The animation is one entry in the plot list, with one list Dag per frame in frame
            // order.
            dagList.add(DagUtil.createFunctionDag("ANIMATE", animationFrameDags));
        } else if (staticFramePlotRep != null) {
            // no animation: add the contents of the static frame directly
            for (int j = 0; j < staticFramePlotRep.getLength(); j++) {
                // Without animation frames the static frame's children sit directly in the plot
                // list; with neither animation nor static frame, no content entries are added.
                dagList.add(staticFramePlotRep.getChild(j));
            }
        }

        // By this point any "_AXIS" entries have already been moved into the last animation frame,
        // so only the remaining view entries are added here.
        if (plotViewRep != null) {
            for (int i = 0; i < plotViewRep.getLength(); i++) {
                dagList.add(plotViewRep.getChild(i));
            }
        }
        if (titleDag != null) {
            dagList.add(titleDag);
        }
        if (captionDag != null) {
            dagList.add(captionDag);
        }
        if (legendDag != null) {
            dagList.add(legendDag);
        }
        if (legendStyleDag != null) {
            dagList.add(legendStyleDag);
        }
        if (attributes != null) {
            for (int i = 0; i < attributes.length; i++) {
                // Null attribute Dags are skipped so the PLOT function receives no null arguments.
                if (attributes[i] != null)
                    dagList.add(attributes[i]);
            }
        }

        // The result is always a "PLOT" function, even when dagList is empty.
        return DagUtil.createFunctionDag("PLOT", (Dag[]) dagList.toArray(new Dag[dagList.size()]));
    }

    /**
     * Returns a "_LEGENDSTYLE" function holding a location and/or font Dag, or null when neither
     * is needed, in which case toDag adds nothing.
     */
    private Dag createLegendStyleDags(Plot2DModel plotModel, PlotModel legend) throws WmiNoReadAccessException {
        Dag dag = null;
        PlotAttributeSet attrs = (PlotAttributeSet) legend.getAttributesForRead();
        // The position is read from the plot's top-level attributes, not from the legend model.
        String position = PlotTopLevelAttributeSet.LEGEND_POSITION_KEY.getStringValue(plotModel.getAttributesForRead());
        Dag pos = null;
        Dag fs = null;
        // "_BOTTOM" is the position that needs no entry; any other value is wrapped as a name
        // inside "_LOCATION".
        if (!"_BOTTOM".equals(position)) { // keep default; so, don't bother
            pos = DagUtil.createFunctionDag("_LOCATION", new Dag[]{DagUtil.createNameDag(position)});
        }
        // The font Dag is built when at least one of family, style or size is set on the legend
        // itself rather than inherited; all three inherited means no font entry.
        if (!attrs.isInherited(GfxAttributeKeys.FONTFAMILY_KEY) || !attrs.isInherited(GfxAttributeKeys.FONTSTYLE_KEY) || !attrs.isInherited(GfxAttributeKeys.FONTSIZE_KEY)) {
            fs = PlotAttributeSetDagBuilder.getInstance().toDag(attrs, GfxAttributeKeys.FONTFAMILY_KEY, 11, 0);
        }
        // When both are present, location comes before font in the argument list.
        if (pos != null || fs != null) {
            ArrayList list = new ArrayList();
            if (pos != null) {
                list.add(pos);
            }
            if (fs != null) {
                list.add(fs);
            }
            dag = DagUtil.createFunctionDag("_LEGENDSTYLE", (Dag[]) list.toArray(new Dag[0]));
        }
        return dag;
    }
}
