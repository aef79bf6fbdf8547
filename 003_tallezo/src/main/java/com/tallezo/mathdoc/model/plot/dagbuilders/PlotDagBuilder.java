/*
 * Serializes an animated 2D plot model into a PLOT(...) call. A first pass over the model's
 * children collects per-frame titles and captions from their containers, plot-wide title and
 * caption, and the legend with its style. A second pass over the data model collects animation
 * frames by index, plus at most one static frame and one view. When frames exist, each frame
 * becomes a list and all the lists go into an ANIMATE call. Otherwise the static frame's children
 * are added directly. View children, title, caption, legend, legend style and registry options
 * follow, in that order.
 */
package com.tallezo.mathdoc.model.plot.dagbuilders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.graphics.GraphicsAttributeSet;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel2;
import com.tallezo.mathdoc.model.plot.AnimatedPlot2DModel;
import com.tallezo.mathdoc.model.plot.IntegerPlotSetting;
import com.tallezo.mathdoc.model.plot.PlotAttributes;
import com.tallezo.mathdoc.model.plot.PlotCanvasList;
import com.tallezo.mathdoc.model.plot.PlotComponentType;
import com.tallezo.mathdoc.model.plot.PlotDataException;
import com.tallezo.mathdoc.model.plot.PlotMarkerAxis;
import com.tallezo.mathdoc.model.plot.PlotOptions;
import com.tallezo.mathdoc.model.plot.PlotTitleContainer;
import com.tallezo.mathdoc.model.plot.Plottable;

import java.util.ArrayList;
import java.util.Vector;

public class PlotDagBuilder extends AbstractDagBuilder
{
    /**
     * The item must be an AnimatedPlot2DModel, because the cast below fails otherwise.
     */
    public Dag buildDag(AbstractPlotModel item, int startIndex, int endIndex) throws NoReadAccessException {
        ArrayList operandBuffer = new ArrayList();
        AnimatedPlot2DModel model = (AnimatedPlot2DModel)item;
        PlotCanvasList data = model.getDataModel();
        Dag[] titleDags = null;
        Dag[] captionDags = null;
        Dag titleDag = null;
        Dag captionDag = null;
        Dag legendDag = null;
        Dag legendStyleDag = null;
        ModelNode element;

        for (int i = 0; i < model.size2(); i++) {
            element = (ModelNode)model.getChild(i);
            if (element.getType() == PlotComponentType.plot2dTitleContainer) {
                PlotTitleContainer container = (PlotTitleContainer)element;
                // Titles are placed by their 1-based count, not by their position in the
                // container, so a title with count 3 goes to slot 2. Slots that are never filled
                // stay null and are skipped when frames are assembled.
                titleDags = new Dag[container.size2()];
                for (int t = 0; t < container.size2(); t++) {
                    ModelNode titleItem = container.getChild(t);
                    if (titleItem.getType() == PlotComponentType.plot2dTitle) {
                        AbstractPlotModel2 title = (AbstractPlotModel2)titleItem;
                        Dag titleDag2 = PlotDagFactory.buildDag((AbstractPlotModel)titleItem, startIndex, endIndex);
                        int count2 = title.getCount() - 1;

                        // Growth doubles the needed index. For example, a 2-slot array meeting
                        // count2 = 3 becomes 6 slots long, and the old entries are copied over.
                        if (count2 >= titleDags.length) {
                            // Extend the titleDags array to accommodate the new element
                            Dag[] temp = new Dag[count2 * 2];   // Double
                            System.arraycopy(titleDags, 0, temp, 0, titleDags.length);
                            titleDags = temp;
                        }
                        titleDags[count2] = titleDag2;
                    }
                }
            } else if (element.getType() == PlotComponentType.plot2dCaptionContainer) {
                // Captions use the same count-based placement and growth as titles.
                PlotMarkerAxis container = (PlotMarkerAxis)element;
                captionDags = new Dag[container.size2()];
                for (int t = 0; t < container.size2(); t++) {
                    ModelNode captionItem = container.getChild(t);
                    if (captionItem.getType() == PlotComponentType.plot2dCaption) {
                        AbstractPlotModel2 title = (AbstractPlotModel2)captionItem;
                        Dag titleDag2 = PlotDagFactory.buildDag((AbstractPlotModel)captionItem, startIndex, endIndex);
                        int count2 = title.getCount() - 1;

                        if (count2 >= captionDags.length) {
                            // Extend the captionDags array to accommodate the new element
                            Dag[] temp = new Dag[count2 * 2];   // Double
                            System.arraycopy(captionDags, 0, temp, 0, captionDags.length);
                            captionDags = temp;
                        }
                        captionDags[count2] = titleDag2;
                    }
                }
            } else if (element.getType() == PlotComponentType.plot2dTitle) {
                // A title sitting directly under the plot applies to the whole plot. If several
                // are present, the last one wins.
                titleDag = PlotDagFactory.buildDag((AbstractPlotModel)element, startIndex, endIndex);
            }
            else if (element.getType() == PlotComponentType.plot2dCaption) {
                captionDag = PlotDagFactory.buildDag((AbstractPlotModel)element, startIndex, endIndex);
            }
            else if (element.getType() == PlotComponentType.plot2dLegend) {
                legendDag = PlotDagFactory.buildDag((AbstractPlotModel)element, startIndex, endIndex);
                // The legend style combines the plot's position attribute with the legend
                // element's own font attributes.
                legendStyleDag = buildLegendStyle(model, (Plottable)element);
            }
        }

        // Frames are stored by index, and setSize pads any gaps with nulls.
        Vector frameDags = new Vector(20);
        Dag viewDag = null;
        Dag globalDag = null;


        // The walk runs from the last child to the first. Frame placement depends only on each
        // frame's index, but for a duplicate static frame or view the one kept is the child
        // nearest the end.
        for (int frameIndex = data.size2() - 1; frameIndex >= 0; frameIndex--) {
            element = (ModelNode)data.getChild(frameIndex);

            if (element.getType() == PlotComponentType.plot2dAnimationFrame) {
                Dag frameDag = PlotDagFactory.buildDag((AbstractPlotModel)element, startIndex, endIndex);
                // getIndex is 1-based, so a frame with index 1 lands in slot 0.
                int index = ((IntegerPlotSetting)element).getIndex() - 1;

                if (index >= frameDags.size()) {
                    frameDags.setSize(index + 1);
                }
                frameDags.set(index, frameDag);
            } else if (element.getType() == PlotComponentType.plot2dStaticFrame) {
                // A duplicate is reported through ExceptionDialog and dropped, and the save goes
                // on.
                if (globalDag != null) {
                    // only one static frame permitted
                    ExceptionDialog.report(new PlotDataException("Plot save error:More than one static frame found in plot model. Ignoring."));
                }
                else {
                    globalDag = PlotDagFactory.buildDag((AbstractPlotModel)element, startIndex, endIndex);
                }
            } else if (element.getType() == PlotComponentType.plot2dView) {
                if (viewDag != null) {
                    // only one view permitted
                    ExceptionDialog.report(new PlotDataException("Plot save error:More than one view found in plot model. Ignoring."));
                }
                else {
                    viewDag = PlotDagFactory.buildDag((AbstractPlotModel)element, startIndex, endIndex);
                }
            }
        }

        // Build and process the plot options
        Dag[] optionDags = buildOptionDags(model, startIndex, endIndex);

        // Build up the top-level PLOT construct
        int arrayLength = 3;
        if (globalDag != null) {
            arrayLength += globalDag.getChildCount();
        }
        if(viewDag != null) {
            arrayLength += viewDag.getChildCount();
        }
        if (optionDags != null) {
            arrayLength += optionDags.length;
        }

        // arrayLength is only a capacity hint and does not limit what is added.
        operandBuffer.ensureCapacity(arrayLength);
        ArrayList runningBlob = null;
        if (frameDags.size() > 0) {
            // TODO - Handle modifications across a series of adjacent frames
            Dag[] frames;
            Dag frameDag;
            // Axis options are moved out of the view and added to the last frame.
            ArrayList plotViewCoordinates = new ArrayList();
            // View entries that are function calls whose first child is a type-10 dag whose first
            // child is labelled _AXIS are pulled out of the view. They are later added to the last
            // frame only, so they no longer appear among the view's operands.
            if (viewDag != null) {
                // Find axes
                for (int i = 0; i < viewDag.getChildCount(); i++) {
                    Dag candidate = (Dag)viewDag.getChild(i);
                    if (DagUtil.isFunctionCall(candidate) && candidate.getChildCount() > 0 && candidate.getChild(0).getType() == 10 && candidate.getChild(0).getChildCount() > 0)
                    {
                        Dag keyword = candidate.getChild(0).getChild(0);
                        if (keyword.getLabel().equals("_AXIS")) {
                            plotViewCoordinates.add((Dag)candidate);
                            viewDag.removeChild(i);
                            // Removing a child shifts the later ones down, so the index is stepped
                            // back to avoid skipping the next entry.
                            i--;    // Slide back a place b/c the removee has just vanished
                        }
                    }
                }
            }
            // Each frame list holds, in order, the static frame's children, that frame's own
            // children, its title, its caption and, on the last frame only, the axis entries. A
            // null frame slot still yields a list with the static entries.
            frames = new Dag[frameDags.size()];
            for (int i = 0; i < frameDags.size(); i++) {
                frameDag = (Dag)frameDags.get(i);
                ArrayList bufferedGlobals = new ArrayList();
                if (globalDag != null) {
                    // add plot globals
                    for (int j = 0; j < globalDag.getChildCount(); j++) {
                        bufferedGlobals.add(globalDag.getChild(j));
                    }
                }
                if (frameDag != null) {
                    for (int j = 0; j < frameDag.getChildCount(); j++) {
                        bufferedGlobals.add(frameDag.getChild(j));
                    }
                }
                if (titleDags != null && titleDags.length > i && titleDags[i] != null) {
                    bufferedGlobals.add(titleDags[i]);
                }
                if (captionDags != null && captionDags.length > i && captionDags[i] != null) {
                    bufferedGlobals.add(captionDags[i]);
                }
                if (((i) == (frameDags.size()-1))) {
                    for (int j = 0; j < plotViewCoordinates.size(); j++){
                        bufferedGlobals.add(plotViewCoordinates.get(j));
                    }
                }


                frames[i] = DagUtil.makeList((Dag[])bufferedGlobals.toArray(new Dag[bufferedGlobals.size()]));
            }

            // add the frames with the ANIMATE call
            operandBuffer.add(DagUtil.makeCallWithArgs("ANIMATE", frames));
        } else if (globalDag != null){
            for (int i = 0; i < globalDag.getChildCount(); i++) {
                operandBuffer.add(globalDag.getChild(i));
            }
        }

        // When frames exist, the view's _AXIS entries have already been removed here.
        if (viewDag != null) {
            for (int i = 0; i < viewDag.getChildCount(); i++) {
                operandBuffer.add(viewDag.getChild(i));
            }
        }
         // Add the plot title if it is specified
        if (titleDag != null) {
            operandBuffer.add(titleDag);
        }

        // Include the plot caption if it is specified
        if (captionDag != null) {
            operandBuffer.add(captionDag);
        }

        // Include the plot legend if it is specified
        if (legendDag != null) {
            operandBuffer.add(legendDag);
        }

        // Include the legend style if it is specified
        if (legendStyleDag != null) {
            operandBuffer.add(legendStyleDag);
        }

        // Null option entries are skipped, so the PLOT call contains no null operands.
        if (optionDags != null) {
            for (int i = 0; i < optionDags.length; i ++) {
                if (optionDags[i] != null) {
                    operandBuffer.add(optionDags[i]);
                }
            }
        }

        // Operand order is ANIMATE or the static entries, then the view, title, caption, legend,
        // legend style and options.
        Dag result = DagUtil.makeCallWithArgs("PLOT", (Dag[])operandBuffer.toArray(new Dag[operandBuffer.size()]));

        return result;
    }

    /**
     * Returns null when the legend position is the default and the legend's font is fully stored
     * in its attributes, so no _LEGENDSTYLE is written. Otherwise it returns _LEGENDSTYLE holding
     * an optional _LOCATION(string), the form LegendStyleOptionParser reads, and an optional font
     * dag.
     */
    private Dag buildLegendStyle(AnimatedPlot2DModel plot, Plottable model) throws NoReadAccessException {
        Dag legendStyleDag = null;
        PlotAttributes attributes = (PlotAttributes)model.getAttributes();

        // Legend option are attributes of the 2D plot, not the model.
        String pos = PlotOptions.legendPositionDescriptor.getValue(plot.getAttributes());
        Dag posDag = null;
        Dag fontDag = null;

        // check to see if position is the default; if so, don't output it.
        if (!"_BOTTOM".equals(pos)) {
            Dag[] posArray = new Dag[1];
            posArray[0] = DagUtil.makeString(pos);
            posDag = DagUtil.makeCallWithArgs("_LOCATION", posArray);
        }

        // The font dag is requested when any one of family, style or size is not stored in the
        // legend's own attributes.
        if (!attributes.isStoredIn(GraphicsAttributeSet.FONT_FAMILY) || !attributes.isStoredIn(GraphicsAttributeSet.FONT_STYLE) || !attributes.isStoredIn(GraphicsAttributeSet.FONT_SIZE)) {
            // build the font
            fontDag = DagBuilderRegistry.getInstance().buildOptionDag(attributes, GraphicsAttributeSet.FONT_FAMILY, 11, 0);
        }

        if (posDag != null || fontDag != null) {
            ArrayList styleParts = new ArrayList();

            if (posDag != null) {
                styleParts.add(posDag);
            }

            if (fontDag != null) {
                styleParts.add(fontDag);
            }

            legendStyleDag = DagUtil.makeCallWithArgs("_LEGENDSTYLE", (Dag[])styleParts.toArray(new Dag[0]));
        }
        return legendStyleDag;
    }

}
