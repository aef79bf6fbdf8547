/*
 * Converts a plot main model into a Dag command tree: a PLOT or PLOT3D function call, or, for a
 * stacked 2D canvas, an expression sequence of such calls with one per view. toDag picks that
 * shape and then appends dags for the background layer and drawing root children. toDagInternal
 * assembles one call from the model's titles, captions and legend, the canvas children (animation
 * frames, static frame, view) and the attribute dags. createCanvasDags adds the 3D lighting,
 * viewpoint and projection entries, using createViewpointDag and vectorToDag to turn per-frame
 * camera vectors into lists. The order in which arguments are appended fixes their order in the
 * written command.
 */
package com.tallezo.mathdoc.model.plot.dagbuilders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.graphics2d.G2DDefaultRootModel;
import com.tallezo.mathdoc.model.plot.AbstractPlotFrameTitleModel;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.Plot2DAnimationFrameModel;
import com.tallezo.mathdoc.model.plot.Plot3DCanvasAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotCanvasModel;
import com.tallezo.mathdoc.model.plot.PlotCaptionContainerModel;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotFrameAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.model.plot.PlotTitleContainerModel;
import com.tallezo.mathdoc.model.plot.PlotTopLevelAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotViewModel;
import com.tallezo.mathdoc.view.plot.PlotMatrixUtilities;
import com.tallezo.worksheet.model.drawing.dagwriter.WmiDrawingDagWriter;

import java.awt.Color;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;

/**
 * This builder builds the entire DAG representation of a PlotMainModel.
 */
class PlotModelDagBuilder extends PlotDefaultModelDagBuilder {

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.plot.dagbuilders.PlotDefaultModelDagBuilder#toDag(com.tallezo.mathdoc.model.plot.PlotModel, int, int, int)
     */
    @Override
    Dag toDag(PlotModel model, int viewNum, int maplemajor, int mapleminor) throws WmiNoReadAccessException {

    	Dag result = null;
    	PlotCanvasModel canvasModel = ((PlotMainModel)model).getCanvasModel();
    	// True while result is a single function call; it is cleared for a stacked canvas so the
    	// drawing step below appends to the sequence itself rather than to a child of a call.
    	boolean viewFlag = true;
    	
        if (canvasModel.getTag().equals(PlotModelTag.PLOT_2D_STACKED_CANVAS)) {
        	viewFlag = false;
            // Stacked canvas: build one dag per view and combine them into an expression sequence.
            int numViews = canvasModel.getNumberOfViews();
            // The viewNum argument is not used on this path: every view index from 0 to numViews-1
            // gets its own call, so a canvas with three views yields a three-element sequence.
            final Dag[] viewDags = new Dag[numViews ];
            for (int i = 0; i < viewDags.length; i++) {
                viewDags[i] = this.toDagInternal(model, i, maplemajor, mapleminor);
            }
            result = DagUtil.createExpSeqDag(viewDags);

        } else { // PLOT_CANVAS

            // For a plain canvas the caller's viewNum is passed straight through; -1 lets
            // toDagInternal accept any view it finds, while 0 also brings in the frame titles,
            // captions and legend.
            Dag frameDag = toDagInternal(model, viewNum, maplemajor, mapleminor);
            result = frameDag;
        }

        Dag backgroundDag = null;
        Dag drawingDag = null;

        // Only the background layer and drawing root children are handled here; if either tag
        // occurs more than once, the later child's dag replaces the earlier one because each match
        // overwrites the variable.
        for (int childIndex = 0; childIndex < model.getChildCount(); childIndex++) {
            WmiModel child = model.getChild(childIndex);

            if (child != null) {
                WmiModelTag tag = child.getTag();

                if (tag == PlotModelTag.PLOT_2D_BACKGROUND_LAYER) {
                    G2DDefaultRootModel backgroundLayer = (G2DDefaultRootModel) child;
                    // WmiDrawingDagWriter turns the 2D drawing tree into a dag on its own, without
                    // going through the plot dag factory.
                    Dag backgroundLayerDag = new WmiDrawingDagWriter(backgroundLayer).createModelDag(backgroundLayer);
                    backgroundDag = backgroundLayerDag;
                } else if (tag == WmiModelTag.DRAWING_ROOT) {
                    G2DDefaultRootModel drawingModel = (G2DDefaultRootModel) child;
                    Dag drawingModelDag = new WmiDrawingDagWriter(drawingModel).createModelDag(drawingModel);
                    drawingDag = drawingModelDag;
                }
            }
        }

        // if a background or a drawing root model is present, append its dag to the arguments of the
        // resulting PLOT() or PLOT3D() dag, or to the view sequence of a stacked canvas.
       if (backgroundDag != null || drawingDag != null) {
            Dag plotDag = null;
            if(viewFlag){
            	// function dag
            	assert(result.getType() == 18);
                // For a single call the drawings are added to the call's child at index 1 rather
                // than to the call itself; the asserts check the expected shape only when Java
                // assertions are enabled.
                Dag plot = result.getChild(1);
                plotDag = plot;
            }else{
            	// expression sequence dag
            	assert(result.getType() == 29);
            	// For a stacked canvas the drawings become extra elements of the sequence, placed
            	// after all the per-view calls.
            	plotDag = result;
            }
            
            // The background is appended before the drawing, so it comes first among the added
            // children.
            if (backgroundDag != null) {
                plotDag.addChild(backgroundDag);
            }
            if (drawingDag != null) {
                plotDag.addChild(drawingDag);
            }
        }

        return result;
    }

    /**
     * Builds one PLOT or PLOT3D call for the given view, or returns null when the main model has
     * no canvas. Arguments are gathered in a fixed order: animation or static frame data, view
     * data, frameless title and caption, legend and legend style, 3D canvas entries, then the
     * attribute dags.
     */
    private Dag toDagInternal(PlotModel model, int viewNum, int maplemajor, int mapleminor) throws WmiNoReadAccessException {
        assert(model != null);

        final ArrayList<Dag> args = new ArrayList<Dag>();
        final PlotMainModel plotModel = (PlotMainModel)model;
        final PlotCanvasModel canvasModel = plotModel.getCanvasModel();

        if (canvasModel != null) {

            // Titles and captions need to be handled as a special case.
            // if the frame containers are present, only generate one TITLE or CAPTION command for each frame

            Dag[] frameTitleDags = null;
            Dag[] captionDags = null;
            
            Dag framelessTitleDag = null;
            Dag framelessCaptionDag = null;
            Dag legendDag = null;
            Dag legendStyleDag = null;
            
            // One pass over the main model's direct children sorts out titles, captions and the
            // legend. Per-frame titles, captions and the legend are built only for view 0 or for
            // -1, so in a stacked canvas only the first view carries them, while frameless titles
            // and captions are built for every view.
            for (int i = 0; i < plotModel.getChildCount(); i++) {
                WmiModel child = plotModel.getChild(i);
                if (child.getTag() == PlotModelTag.PLOT_TITLE_CONTAINER) {
                     if (viewNum == 0 || viewNum == -1) {
                         final PlotTitleContainerModel titleContainer = (PlotTitleContainerModel)child;
                         frameTitleDags = new Dag[titleContainer.getChildCount()];
                         for (int j = 0; j < titleContainer.getChildCount(); j++) {
                             WmiModel titleModel = titleContainer.getChild(j);
                             if (titleModel.getTag() == PlotModelTag.PLOT_TITLE) {
                                 final AbstractPlotFrameTitleModel frameTitleModel = (AbstractPlotFrameTitleModel)titleModel;
                                 final Dag titleDag = PlotModelDagFactory.toDag((AbstractPlotModel)titleModel, viewNum, maplemajor,
                                         mapleminor);
                                 // The frame number minus one is the array slot, so frame 1 goes
                                 // to index 0 and lines up with animation frame index 0 later.
                                 final int frameNum = frameTitleModel.getFrameNumber() - 1;
                                 // frameTitleDags may have fewer slots than there are frames. If this is the case,
                                 // pad the array out.
                                 if (frameNum >= frameTitleDags.length) {
                                     // Growth doubles the frame index: with three slots and frame
                                     // number 6 (index 5), the array becomes ten slots, keeping
                                     // the first three and leaving the new ones null.
                                     final Dag[] newArray = new Dag[frameNum * 2];
                                     System.arraycopy(frameTitleDags, 0, newArray, 0, frameTitleDags.length);
                                     frameTitleDags = newArray;
                                 }
                                 frameTitleDags[frameNum] = titleDag;
                             }
                         }
                         
                     }
                 } else if (child.getTag() == PlotModelTag.PLOT_CAPTION_CONTAINER) {
                     if (viewNum == 0 || viewNum == -1) {
                         final PlotCaptionContainerModel captionContainer = (PlotCaptionContainerModel)child;
                         // Captions use the same slotting as frame titles; a container with no
                         // caption children leaves an empty array, so no frame gets a caption.
                         captionDags = new Dag[captionContainer.getChildCount()];
                         for (int j = 0; j < captionContainer.getChildCount(); j++) {
                             WmiModel captionModel = captionContainer.getChild(j);
                             if (captionModel.getTag() == PlotModelTag.PLOT_CAPTION) {
                                 final AbstractPlotFrameTitleModel frameCaptionModel = (AbstractPlotFrameTitleModel)captionModel;
                                 final Dag captionDag = PlotModelDagFactory.toDag((AbstractPlotModel)captionModel, viewNum, maplemajor,
                                         mapleminor);
                                 final int frameNum = frameCaptionModel.getFrameNumber() - 1;
                                 // captionDags may have fewer slots than there are frames. If this is the case,
                                 // pad the array out.
                                 if (frameNum >= captionDags.length) {
                                     final Dag[] newArray = new Dag[frameNum * 2];
                                     System.arraycopy(captionDags, 0, newArray, 0, captionDags.length);
                                     captionDags = newArray;
                                 }
                                 captionDags[frameNum] = captionDag;
                             }
                         }
                         
                     }
                } else if (child.getTag() == PlotModelTag.PLOT_TITLE) {
                    // A title or caption directly under the main model applies to the whole plot;
                    // if several are present, the last one in child order wins.
                    framelessTitleDag = PlotModelDagFactory.toDag((AbstractPlotModel)child, viewNum, maplemajor, mapleminor);
                    
                } else if (child.getTag() == PlotModelTag.PLOT_CAPTION) {
                    framelessCaptionDag = PlotModelDagFactory.toDag((AbstractPlotModel)child, viewNum, maplemajor, mapleminor);
                    
                } else if (child.getTag() == PlotModelTag.PLOT_LEGEND) {
                	if (viewNum == 0 || viewNum == -1) {
                		legendDag = PlotModelDagFactory.toDag((AbstractPlotModel)child, viewNum, maplemajor, mapleminor);
                		// The legend style is derived from the main model's legend position and
                		// the legend's own font attributes, and may come back null.
                		legendStyleDag = createLegendStyleDags(plotModel, (PlotModel)child, maplemajor, mapleminor);
                	}
                }
            }

            // collect the animation frames, the static frame and the view from the canvas
            Vector<Dag> animationFrames = new Vector<Dag>(25);
            Dag staticFrame = null;
            Dag view = null;

            // createCanvasDags always returns an array, empty for a non-3D canvas, so the
            // canvasDags null checks below are always true.
            final Dag[] canvasDags = createCanvasDags(canvasModel, maplemajor, mapleminor);

            // Canvas children are visited from last to first, so when two static frames or two
            // matching views occur, the one later in child order is kept and the earlier one is
            // logged and dropped.
            for (int i = canvasModel.getChildCount() - 1; i >= 0; i--) {
                WmiModel child = canvasModel.getChild(i);

                if (child.getTag() == PlotModelTag.PLOT_2D_ANIMATION_FRAME) {

                    Dag frameDag = PlotModelDagFactory.toDag((AbstractPlotModel)child, viewNum, maplemajor, mapleminor);
                    if (frameDag != null) {
                    	final int frameNum = ((Plot2DAnimationFrameModel) child).getFrameNumber() - 1;
                    
                    	// Make sure that the size of animationFrames is adequate
                    	if (frameNum >= animationFrames.size()) {
                    		animationFrames.setSize(frameNum + 1);
                    	}
                    	animationFrames.set(frameNum, frameDag);
                    }

                } else if (child.getTag() == PlotModelTag.PLOT_2D_STATIC_FRAME) {
                    if (staticFrame != null) {
                        WmiErrorLog.log(new PlotException("Plot save error:More than one static frame found in plot model. Ignoring."));
                    } else {
                        staticFrame = PlotModelDagFactory.toDag((AbstractPlotModel)child, viewNum, maplemajor, mapleminor);
                    }
                    
                } else if (child instanceof PlotViewModel) {
                	// With viewNum -1 any view is taken; otherwise only the view whose VIEWNUMBER
                	// attribute equals viewNum, which is how each call of a stacked canvas gets
                	// its own view.
                	final int viewNumber = PlotAttributeSet.VIEWNUMBER_KEY.getIntValue(child.getAttributesForRead());
                	if (viewNum == -1 || viewNum == viewNumber) {
                		Dag viewDag = PlotModelDagFactory.toDag((AbstractPlotModel)child, viewNum, maplemajor, mapleminor);
                		if (viewDag != null) {
                			if (view != null) {
                				WmiErrorLog.log(new PlotException("Plot save error:More than one view found in plot model. Ignoring."));
                			} else {
                				view = viewDag;
                			}
                		}
                	}
                }
            }
            // handle the 2D and 3D attributes
            final Dag[] attrArgs = attributesToDags(model, maplemajor, mapleminor);

            // estimate the number of arguments of the resulting command
            int estimatedCapacity = 3;
            if (staticFrame != null) {
                estimatedCapacity += staticFrame.getLength();
            }
            if (view != null) {
                estimatedCapacity += view.getLength();
            }
            if (attrArgs != null) {
                estimatedCapacity += attrArgs.length;
            }
            if (canvasDags != null) {
                estimatedCapacity += 1;
            }

            args.ensureCapacity(estimatedCapacity);

            Dag ret = null;

            // Each animation frame becomes a list holding the static frame data, the frame's own data and
            // its title and caption. All frame lists are placed in an ANIMATE() call.
            if (animationFrames.size() > 0) {
                // Axis entries pulled out of the view are collected here in view order and are
                // later added only to the last animation frame.
                ArrayList<Dag> axis = new ArrayList<Dag>();
                
                // if an animation is present, search to see if axis are in the view. If so, add an axis
                // element to the final animate command.
                if (view != null) {
                    for (int i = 0; i < view.getLength(); i++) {
                        // An argument counts as an axis when it is a function whose first child is
                        // a name dag whose own first child holds the data _AXIS.
                        Dag pArg = view.getChild(i);
                        // type 10: name dag
                        if (DagUtil.isFunction(pArg) && pArg.getLength() > 0 && pArg.getChild(0).getType() == 10
                                && pArg.getChild(0).getLength() > 0 && pArg.getChild(0).getChild(0).getData().equals("_AXIS")) {
                            // axis elements must be added inside the animate, not the view element. If the child is
                            // an _AXIS() element make a note of it and add at the end of the animate command.
                            axis.add(pArg);
                            // Removing the entry from the view itself means it is not copied again
                            // when the view's children are spread into the outer call further
                            // down.
                            view.removeChild(i);
                            // The removal shifts later children down by one, so the index steps
                            // back to examine the element that moved into position i.
                            i -= 1;
                        }
                    }
                }
                // One list per frame slot, including null slots left by missing frame numbers;
                // such a list still gets the static data, title and caption but no frame-specific
                // children.
                final Dag[] animArgs = new Dag[animationFrames.size()];

                for (int i = 0; i < animationFrames.size(); i++) {
                    final Dag pFrame = animationFrames.get(i);

                    ArrayList<Dag> animFrame = new ArrayList<Dag>();

                    // Static frame children are copied into every frame list, ahead of that
                    // frame's own children, so each animation frame carries the shared content.
                    if (staticFrame != null) {
                        for (int j = 0; j < staticFrame.getLength(); j++) {
                            animFrame.add(staticFrame.getChild(j));
                        }
                    }
                    if (pFrame != null) {
                        for (int j = 0; j < pFrame.getLength(); j++) {
                            animFrame.add(pFrame.getChild(j));
                        }
                    }
                    // Title and caption slot i matches animation frame i because both were indexed
                    // by frame number minus one; arrays shorter than the frame count simply add
                    // nothing for later frames.
                    if (frameTitleDags != null && frameTitleDags.length > i && frameTitleDags[i] != null) {
                        animFrame.add(frameTitleDags[i]);
                    }
                    if (captionDags != null && captionDags.length > i && captionDags[i] != null) {
                        animFrame.add(captionDags[i]);
                    }
                    if (i == animationFrames.size() - 1) {
                        // add axis to the last frame
                        for (int j = 0; j < axis.size(); j++) {
                            animFrame.add(axis.get(j));
                        }
                    }
                    animArgs[i] = DagUtil.createListDag(animFrame.toArray(new Dag[animFrame.size()]));
                }
                // With an animation present, the static frame's children appear only inside the
                // frame lists, not as separate arguments of the outer call.
                ret = DagUtil.createFunctionDag("ANIMATE", animArgs); //$NON-NLS-1$
                args.add(ret);

            } else {
                // add all the static frame data. If there is no static frame, this step will be skipped
                if (staticFrame != null) {
                    for (int i = 0; i < staticFrame.getLength(); i++) {
                        args.add(staticFrame.getChild(i));
                    }
                }
            }

            // View children are spread into the call's arguments rather than nested; after an
            // animation this view has already lost its axis entries.
            if (view != null) {
                for (int i = 0; i < view.getLength(); i++) {
                    args.add(view.getChild(i));
                }
            }

            if (framelessTitleDag != null) {
                args.add(framelessTitleDag);
            }
            
            if (framelessCaptionDag != null) {
                args.add(framelessCaptionDag);
            }
            
            if (legendDag != null) {
            	args.add(legendDag);
            }
            if (legendStyleDag != null) {
            	args.add(legendStyleDag);
            }

            if (canvasDags != null) {
                for (Dag cd : canvasDags) {
                    args.add(cd);
                }
            }
            
            // Null entries returned by attributesToDags are skipped so the call holds only real
            // arguments.
            if (attrArgs != null) {
                for (int i = 0; i < attrArgs.length; i++) {
                    if (attrArgs[i] != null) {
                        args.add(attrArgs[i]);
                    }
                }
            }

            // what kind of plot is it? create either a PLOT() or PLOT3D() command
            String plotName = (plotModel.getDimensions() == 2 ? "PLOT" : "PLOT3D");

            // The name is PLOT only for exactly two dimensions; any other value, including 3,
            // yields PLOT3D.
            ret = DagUtil.createFunctionDag(plotName, args.toArray(new Dag[args.size()]));
            return ret;

        }

        return null;
    }

    // Generate the legend style dag.
    private Dag createLegendStyleDags(PlotMainModel plotModel, PlotModel legendModel, int maplemajor, int mapleminor) throws WmiNoReadAccessException {

    	Dag subdag = null;
    	final PlotAttributeSet legendAttrs = (PlotAttributeSet)legendModel.getAttributesForRead();
    	final String positionStr = PlotTopLevelAttributeSet.LEGEND_POSITION_KEY.getStringValue(plotModel.getAttributesForRead());
       	
    	Dag location = null;
    	Dag font = null;
        
        // A position of _BOTTOM writes no _LOCATION entry; any other stored position string p
        // becomes _LOCATION(p) with p as a name dag.
        if (!"_BOTTOM".equals(positionStr)) {
        	location = DagUtil.createFunctionDag("_LOCATION", new Dag[] {DagUtil.createNameDag(positionStr)});
        }
        
       	// if the font family, size and style are all inherited, this means that no font was
        // selected for the legend. In this case, skip the font attribute.

        if (!(legendAttrs.isInherited(GfxAttributeKeys.FONTFAMILY_KEY) &&
                legendAttrs.isInherited(GfxAttributeKeys.FONTSTYLE_KEY) &&
                legendAttrs.isInherited(GfxAttributeKeys.FONTSIZE_KEY))) {
        	
            // The font entry is produced once any of family, style or size is set on the legend
            // itself; only FONTFAMILY_KEY is passed to the attribute builder, and its result is
            // the single font entry.
            font = PlotAttributeSetDagBuilder.getInstance().toDag(legendAttrs, GfxAttributeKeys.FONTFAMILY_KEY, maplemajor, mapleminor);
        }
        
        // When both parts are absent the method returns null and no _LEGENDSTYLE argument is
        // written; otherwise _LOCATION comes before the font.
        if (location != null || font != null) {
        	final ArrayList<Dag> legendDagList = new ArrayList<Dag>();
        
        	if (location != null) {
            	legendDagList.add(location);
        	}
        	if (font != null) {
        		legendDagList.add(font);
        	}
        	subdag = DagUtil.createFunctionDag("_LEGENDSTYLE", legendDagList.toArray(new Dag[0]));
        }
    		
    	
    	return subdag;
    }
    
    /**
     * Generate dags of the 3D canvas attributes: lighting, viewpoint and projection. The resulting array must be
     * flattened in order to form a valid PLOT or PLOT3D command.
     *  
     * @param canvasModel
     * 			A PlotCanvasModel
     * 
     * @return
     * 			An array of all dags to be added to the plot3d command. This is empty if the canvas is not a 3D canvas.
     * @throws WmiNoReadAccessException 
     */
    private Dag[] createCanvasDags(PlotCanvasModel canvasModel, int maplemajor, int mapleminor) throws WmiNoReadAccessException {

    	final ArrayList<Dag> dagList = new ArrayList<Dag>();
    	
        // Only a PLOT_3D_CANVAS adds entries; any other canvas gets an empty array.
        if (canvasModel.getTag() == PlotModelTag.PLOT_3D_CANVAS) {
        	
            final PlotAttributeSet attrs = (PlotAttributeSet)canvasModel.getAttributesForRead();
            
            Dag lightModelCmd = null;
            final int newLightModel = Plot3DCanvasAttributeSet.LIGHTMODEL_KEY.getIntValue(attrs); 

            // Light model values 1 through 4 map to a named scheme, e.g. 3 gives
            // LIGHTMODEL("LIGHT_3"); -1 means a user-defined light, and any other value writes no
            // lighting entry.
            if (newLightModel > 0 && newLightModel < 5) {
                String lightName = "LIGHT_" + newLightModel;
                lightModelCmd = DagUtil.createFunctionDag("LIGHTMODEL", new Dag[]{ DagUtil.createStringDag(lightName)});
                dagList.add(lightModelCmd);
            } else if (newLightModel == -1) {
                // user defined

                // Add a light command for the user defined light source.
                Object colourObj = Plot3DCanvasAttributeSet.LIGHTCOLOUR_KEY.getValue(attrs);
                Color colour = null;
                double theta = Plot3DCanvasAttributeSet.LIGHTLOCATIONTHETA_KEY.getDoubleValue(attrs);
                double phi = Plot3DCanvasAttributeSet.LIGHTLOCATION_PHI_KEY.getDoubleValue(attrs);

                if (colourObj instanceof Color) {
                    colour = (Color)colourObj;
                }

                if (colour != null) {
                    // The LIGHT call is written only when the colour attribute is a Color, with
                    // phi before theta and each channel scaled to 0..1, so red 255 becomes 1.0 and
                    // 128 about 0.502.
                    Dag lightCmd = DagUtil.createFunctionDag("LIGHT",
                            new Dag[]{DagUtil.createFloatDag((float)phi), DagUtil.createFloatDag((float)theta),
                                DagUtil.createFloatDag((float)(colour.getRed()/255.0)),
                                DagUtil.createFloatDag((float)(colour.getGreen()/255.0)),
                                DagUtil.createFloatDag((float)(colour.getBlue()/255.0))});
                    dagList.add(lightCmd);
                }

                // colour still holds the light colour here, so when the ambient value is not a
                // Color the ambient light reuses it, falling back to black only when neither value
                // was a Color; AMBIENTLIGHT is always written for a user-defined light.
                colourObj = Plot3DCanvasAttributeSet.AMBIENTCOLOUR_KEY.getValue(attrs);
                
                if (colourObj instanceof Color) {
                    colour = (Color)colourObj;
                }

                if (colour == null) {
                    colour = Color.BLACK;
                }

                Dag ambientCmd = DagUtil.createFunctionDag("AMBIENTLIGHT",
                        new Dag[]{DagUtil.createFloatDag((float)(colour.getRed()/255.0)),
                            DagUtil.createFloatDag((float)(colour.getGreen()/255.0)),
                            DagUtil.createFloatDag((float)(colour.getBlue()/255.0))});
                dagList.add(ambientCmd);
            }

            // Computed for every 3D canvas, but createViewpointDag returns null unless the plot is
            // an animation.
            final Dag viewpoint = createViewpointDag(canvasModel);
           
            boolean useRotation = true;

            // add the viewpoint dag to the plot3d dag array. If it's a function whose first argument
            // is not a string, the rotation attribute is not written.
            if (viewpoint != null) {
                // A viewpoint call whose first argument is a string, as in the named form, keeps
                // the PROJECTION entry; an empty call or one starting with a non-string, such as
                // the generated _LOCATION/_LOOK form, suppresses it. A viewpoint that is not a
                // function keeps it too.
                if (DagUtil.isFunction(viewpoint)) {
                    Dag[] argArray = DagUtil.getFunctionArguments(viewpoint);
                    if (argArray.length == 0 ||
                        (argArray.length > 0 && !DagUtil.isString(argArray[0]))) {
                        useRotation = false;
                    }
                }
                dagList.add(viewpoint);
            }
            
            if (useRotation) {
                float projection = (float)Plot3DCanvasAttributeSet.PROJECTION_KEY.getDoubleValue(attrs);
                PlotMatrixUtilities.Matrix3 orientation = (PlotMatrixUtilities.Matrix3)Plot3DCanvasAttributeSet.ROTATION_KEY.getValue(attrs);
                // A missing rotation attribute falls back to the default orientation so the matrix
                // read below always has values.
                if (orientation == null) {
                   orientation = Plot3DCanvasAttributeSet.DEFAULT_ORIENTATION;
                }
                Dag[] projectionArgs = null;
                // PROJECTION is written only when maplemajor is greater than 9; otherwise
                // projectionArgs stays null and nothing is added.
                if (maplemajor > 9) {
	                // the 3x3 rotation matrix followed by the projection value
	                projectionArgs = new Dag[10];	                
	                for (int i = 0; i < 9; i++) {
	                    // i%3 cycles fastest: i=0,1,2 read value(0,0), value(1,0), value(2,0), and
	                    // i=3 starts value(0,1); the projection value then fills slot 9.
	                    projectionArgs[i] = DagUtil.createFloatDag(orientation.value(i % 3, i / 3));
	                }
	                int i = 9;
	                projectionArgs[i] = DagUtil.createFloatDag(projection);
                }
                if (projectionArgs != null) {
                	Dag rotCmd = DagUtil.createFunctionDag("PROJECTION", projectionArgs);
                	dagList.add(rotCmd);
                }
            }
        }

        return (dagList.toArray(new Dag[dagList.size()]));    	
    }
    /**
     * Generate a viewpoint dag from a PlotCanvasModel. 
     * 
     * @param canvasModel
     * 			The PlotCanvasModel which contains viewpoint information
     * 
     * @return
     * 			A viewpoint dag that can be inserted directly into the PLOT3D() command. If no viewpoint information was found,
     * 			this function will return null.
     * @throws WmiNoReadAccessException 
     */
    private Dag createViewpointDag(PlotCanvasModel canvasModel) throws WmiNoReadAccessException {
        final PlotMainModel plotModel = canvasModel.findPlotModel();

        Dag viewpoint = null;
        String viewpointName = null;
        
        // Builds a camera description only for an animated 3D canvas whose plot model is found;
        // every other case returns null.
        if (canvasModel.getTag() == PlotModelTag.PLOT_3D_CANVAS && plotModel != null && plotModel.isAnimation()) {

            Dag[] location = null;
            Dag[] lookat = null;
            Dag[] upvector = null;

            PlotFrameAttributeSet attrs = null;

            // find first frame
            for (int childIndex = 0; childIndex < canvasModel.getChildCount(); childIndex++) {
                // Only the frame numbered 1 is examined first: its animation name, if set, selects
                // the named form; otherwise its location, look-at and up vectors decide which
                // arrays exist, each sized to the total frame count with slot 0 filled.
                WmiModel child = canvasModel.getChild(childIndex);
                if (child.getTag() == PlotModelTag.PLOT_2D_ANIMATION_FRAME) {
                    if (((Plot2DAnimationFrameModel)child).getFrameNumber() == 1) {

                        attrs = (PlotFrameAttributeSet)child.getAttributesForRead();
                        viewpointName = PlotFrameAttributeSet.ANIMATION_NAME_KEY.getStringValue(attrs);

                        if (viewpointName == null) {
                            PlotMatrixUtilities.Vector3 l = attrs.getLocation();
                            if (l != null) {
                                location = new Dag[plotModel.getNumberOfFrames()];
                                location[0] = vectorToDag(l);
                            }
                            l = attrs.getLookat();
                            if (l != null) {
                                lookat = new Dag[plotModel.getNumberOfFrames()];
                                lookat[0] = vectorToDag(l);
                            }
                            l = attrs.getUpvector();
                            if (l != null) {
                                upvector = new Dag[plotModel.getNumberOfFrames()];
                                upvector[0] = vectorToDag(l);
                            }
                        }
                        break;
                    }
                }
            }
            
            // if no named viewpoint is given, generate an animated viewpoint from the frame attributes,
            // otherwise create the viewpoint command from the name.
            if (viewpointName == null) {

                if (location != null || lookat != null || upvector != null) {

                    // find the remaining frames
                    for (int frameNum = 1; frameNum <= plotModel.getNumberOfFrames(); frameNum++) {
                        for (int childIndex = 0; childIndex < canvasModel.getChildCount(); childIndex++) {

                            WmiModel child = canvasModel.getChild(childIndex);
                            if (child.getTag() == PlotModelTag.PLOT_2D_ANIMATION_FRAME) {
                                if (((Plot2DAnimationFrameModel)child).getFrameNumber() == frameNum) {
                                    attrs = (PlotFrameAttributeSet)child.getAttributesForRead();

                                    if (location != null) {
                                        location[frameNum - 1] = vectorToDag(attrs.getLocation());
                                    }
                                    if (lookat != null) {
                                        lookat[frameNum - 1] = vectorToDag(attrs.getLookat());
                                    }
                                    if (upvector != null) {
                                        upvector[frameNum - 1] = vectorToDag(attrs.getUpvector());
                                    }
                                    break;
                                }
                            }
                        }
                    }
                } // if location, lookat or upvector is not null

                if (location != null || lookat != null || upvector != null) {

                    // fill in blank frames if the following are true
                    //  - frames are missing
                    //  - data exists before the gap. In this case, both the gap and the trailing region is filled with the
                    //    above vector.

                    String lastLocation = null;
                    String lastLookat = null;
                    String lastUpvector = null;

                    // Gaps are filled by carrying the last seen vector forward: it is written to a
                    // string with createDotm and parsed back with createDag, giving each slot its
                    // own dag. Example with three frames and look-at [A, null, C]: slot 1 receives
                    // a copy of A and C stays. Leading gaps in look-at and up vector stay null
                    // because there is no earlier value.
                    for (int i = 0; i < plotModel.getNumberOfFrames(); i++) {

                        try {
                            if (location != null && location[i] == null) {
                                // use the previous string and convert to an expression
                                location[i] = DagBuilder.createDag(lastLocation);
                            } else if (location != null) {
                                lastLocation = DagBuilder.createDotm(location[i]);
                            }
                        } catch (IOException ex) {
                            // A conversion failure is logged and that slot is left as it was; the
                            // loop continues with the other vectors and frames.
                            WmiErrorLog.log(ex);
                        }
                        try {
                            if (lookat != null) {
                                if (lookat[i] == null && lastLookat != null) {
                                    lookat[i] = DagBuilder.createDag(lastLookat);
                                } else if (lookat[i] != null) {
                                    lastLookat = DagBuilder.createDotm(lookat[i]);
                                }
                            }
                        } catch (IOException ex) {
                            WmiErrorLog.log(ex);
                        }
                        try {
                            if (upvector != null) {
                                if (upvector[i] == null && lastUpvector != null) {
                                    upvector[i] = DagBuilder.createDag(lastUpvector);
                                } else if (upvector[i] != null) {
                                    lastUpvector = DagBuilder.createDotm(upvector[i]);
                                }
                            }
                        } catch (IOException ex) {
                            WmiErrorLog.log(ex);
                        }
                    }
                }
                // Each present array becomes one function holding a list of per-frame vectors, in
                // the order _LOCATION, _LOOK, _UPVECTOR.
                final ArrayList<Dag> vpAttrs = new ArrayList<Dag>(4);
                if (location != null && location.length > 0) {
                    vpAttrs.add(DagUtil.createFunctionDag("_LOCATION", new Dag[] { DagUtil.createListDag(location) }));
                }
                if (lookat != null && lookat.length > 0) {
                	vpAttrs.add(DagUtil.createFunctionDag("_LOOK", new Dag[] { DagUtil.createListDag(lookat) }));
                }
                if (upvector != null && upvector.length > 0) {
                	vpAttrs.add(DagUtil.createFunctionDag("_UPVECTOR", new Dag[] { DagUtil.createListDag(upvector) }));
                }
                
                // the field of view is written as part of the viewpoint
                final double fieldOfView = Plot3DCanvasAttributeSet.FIELD_OF_VIEW_KEY.getDoubleValue(canvasModel.getAttributesForRead());
    
                // A field of view of zero or less is omitted.
                if (fieldOfView > 0) {
                	vpAttrs.add(DagUtil.createFunctionDag("_FIELDOFVIEW", new Dag[] { DagUtil.createDoubleDag(fieldOfView) }));
                }

                // If there are no vectors and no positive field of view, viewpoint stays null and
                // createCanvasDags writes no viewpoint entry.
                if (vpAttrs.size() > 0) {
                	viewpoint = DagUtil.createFunctionDag("_VIEWPOINT", vpAttrs.toArray(new Dag[vpAttrs.size()]));
                }
                
            } else {
                // viewpoint is specified by name. Generate viewpoint dag
                Dag framesDag = DagUtil.createFunctionDag("_FRAMES", new Dag[] { DagUtil.createIntDag(plotModel.getNumberOfFrames())});
                // add the _VIEWPOINT command
                viewpoint = DagUtil.createFunctionDag("_VIEWPOINT",
                        new Dag[]{DagUtil.createStringDag(viewpointName), framesDag});
            }

            return viewpoint;
        }
        
        return null;
    }

    /**
     * Turns a 3-vector into a list of three double dags in index order 0, 1, 2; a null vector
     * gives null, which can leave null entries in the per-frame arrays.
     */
    private Dag vectorToDag(PlotMatrixUtilities.Vector3 v) {
        if (v != null) {
        	final Dag[] vLocation = new Dag[3];
            for (int i = 0; i < 3; i++ ) {
                vLocation[i] = DagUtil.createDoubleDag(v.value(i));
            }
        	final Dag vectorDag = DagUtil.createListDag(vLocation);
            return vectorDag;
        }
        return null;
    }
}
