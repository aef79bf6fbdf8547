package com.tallezo.worksheet.util;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.controller.WmiDefaultViewFactory;
import com.tallezo.mathdoc.controller.WmiViewFactory;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelObserver;
import com.tallezo.mathdoc.model.plot.Plot2DContext;
import com.tallezo.mathdoc.model.plot.Plot2DPolarViewModel;
import com.tallezo.mathdoc.model.plot.Plot3DCanvasAttributeSet;
import com.tallezo.mathdoc.model.plot.Plot3DContext;
import com.tallezo.mathdoc.model.plot.PlotCanvasModel;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotModel;
import com.tallezo.mathdoc.model.plot.PlotTopLevelAttributeSet;
import com.tallezo.mathdoc.model.plot.builders.PlotContext;
import com.tallezo.mathdoc.model.plot.builders.PlotFactory;
import com.tallezo.mathdoc.util.PlotExportFactory;
import com.tallezo.mathdoc.view.PlotExportableView;
import com.tallezo.mathdoc.view.WmiGenericView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.plot.Plot2DPolarViewView;
import com.tallezo.mathdoc.view.plot.Plot2DViewView;
import com.tallezo.mathdoc.view.plot.PlotCanvasView;
import com.tallezo.mathdoc.view.plot.PlotMainView;
import com.tallezo.mathdoc.view.plot.PlotMatrixUtilities;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Base64;
import java.util.Date;

/**
 * Converts a dotm encoded plot into an image.
 */
public class WmiExportDotmToImage {
	// shared instance of the local export factory
    private static LocalPlotExportFactory instance = null;
    
    /** 
     * Single buffer that accumulates all log messages.
     */
    private static StringBuffer messages=new StringBuffer();
	private static void log(String message){
		log(message,null);
	}
    /**
     * With an exception, its message and full stack trace are framed by start and end markers.
     */
    private static void log(String message,Throwable e){
    	messages.append(message);
    	messages.append("\n");
    	if( e != null){
        	messages.append("-- Exception Start: --");
    		messages.append(e.getMessage());
    		messages.append("\n");
    		ByteArrayOutputStream s = new ByteArrayOutputStream();
    		PrintWriter pw = new PrintWriter(s); 
    		e.printStackTrace(pw);
    		pw.flush();
    		// The stack trace is decoded with the platform default charset.
    		String estack = new String(s.toByteArray());
    		messages.append(estack);
    		messages.append("\n-- Exception End  : --\n");
    	}
    }
    // dumps the current log from the buffer to a string dag 
    private static Dag dumpMessages(){
    	// Returns everything accumulated in the buffer since the current export began.
    	return DagUtil.createStringDag(messages.toString());
    }
 
    
    // This class is all static methods
	private WmiExportDotmToImage(){
    }
	
	/**
	 * Core conversion, uses default size 400x400 pixels
	 * 
	 * @param imageType - a text string indicating the image type
	 * @param dotm -  the dotm encoded DAG representing a plot structure
	 * @return dotm string of the result Dag containing the image plus meta data, or an error
	 */
    public static String exportDotmToImage(String imageType,String dotm){
    	// Defaults to a 400x400 pixel image.
    	return exportDotmToImage(imageType,dotm,400,400);
    }
    /**
	 * Core conversion, override default with caller specified size
	 * 
	 * @param imageType - a text string indicating the image type
	 * @param dotm -  the dotm encoded DAG representing a plot structure
	 * @param width - image width in pixels
	 * @param height - image height in pixels
	 * @return dotm string of the result Dag containing the image plus meta data, or an error
	 */
    public static String exportDotmToImage(String imageType,String dotm,int width,int height){
    	// d is always assigned before serialization. A null input, an exception or any writePlot
    	// code all yield a dag.
    	Dag d=null;
    	// If any exceptions or problems creating the image, an error dag is returned instead.
        try {
            messages.setLength(0);
            log("exportDotmToImage Start");
            String time = (new Date()).toString();
            log("exportDotmToImage Time="+time);
            if(dotm == null){
            	d = createErrorDag("exportDotmToImage Could not decode input data");
            }else{
                // The log prefix is at most 20 characters. A 7-character input is logged whole,
                // which keeps substring within range.
                int ln = (dotm.length()<20)?dotm.length():20;
                log("exportDotmToImage dotm[1..20]="+dotm.substring(0,ln));
                // convert the dotm string to a DAG that can be manipulated. 
            	Dag inputDag = DagBuilder.createDag(dotm);
            	// default translate/scale for cartesian, assume no polar data exists
            	double[] tranScale={0.0,0.0}; 
            	// Scale 1.0 with zero translation means no zoom and no shift.
            	double scale=1.0; 
            	// create a 2D image
            	d = createPlotImage(imageType,inputDag,width,height,true,scale,tranScale);
            }
    	} catch (IOException e) {
            // This catch must stay before the Throwable catch; otherwise it would be unreachable
            // and fail to compile.
            d = createErrorMessage("exportDotmToImage Could not convert input into DAG format: ", e);
    	}catch (Throwable t) {
            // Catching Throwable, errors included, keeps the method returning a dotm string
            // instead of propagating.
            d =  createErrorMessage("exportDotmToImage Unknown error: ", t);
    	}

        StringBuffer sb=new StringBuffer();
		// Error results are serialized the same way as successes, so callers tell them apart by
		// the dag contents.
		DagBuilder.writeDotm(sb, d);
		return sb.toString();
	}
    /**
     * Returns a maple dag constructor containing a string error message 
     * @param message - converted to a string
     * @param t - if not null, append the exception message
     * @return error Dag containing the message
     */
    private static Dag createErrorMessage(String message, Throwable t){
        String s = message;
        if (t != null) {
        	// A Throwable without a message appends the text "null".
        	s+=" "+ t.getMessage();
        }
        return DagUtil.createErrorDag(s);
    }
    /**
     * Returns a maple dag constructor containing an error message 
     * @param message - converted to a string
     * @return error Dag containing the message
     */
    private static Dag createErrorDag(String message){
    	return createErrorMessage(message,null);
    }
    // returns the input dag unchanged
    private static Dag extractPlotDag(Dag inputDag) {
        // Type-18 wrapper handling happens in createView, not here.
        return inputDag;
    }
   
    private static String convertBytesToBase64(byte bytes[]) {
    	// Standard Base64 alphabet, without line breaks.
    	return Base64.getEncoder().encodeToString(bytes);
	 }

    
    /**
     * Get the image representing the current plot contained in inputDag
     * 
     * @param imageType - the image type to export
     * @param inputDag - the maple dag for the plot
     * @param width    - desired image width
     * @param height   - desired image height
     * @param is2D     - if true, export as 2D, otherwise export as 3D
     * @param scale    - export with this zoom factor
     * @param translation - {x,y} where x/y is the translation aspect of the plot 
     * @return on success a list of 2 items:
     *    1/ list of {scale,x,y}, plot range, pixel bounds and the coordinate type
     *    2/ the base64 encoded image
     *    otherwise an error Dag
     */
    private static Dag createPlotImage(String imageType, Dag inputDag, int width, int height, boolean is2D, double scale, double[] translation) {
    	Dag rootList = null;
    	log("createPlotImage start");
    	log("createPlotImage dag"+((inputDag==null)?"dag is null":inputDag.toString()));
    	Dag errorDag = createErrorDag("Unrecognized plot error.");
        PlotExportFactory factory = LocalPlotExportFactory.getInstance();
        ByteArrayOutputStream imagemem = new ByteArrayOutputStream();
        // getInstance only ever creates a LocalPlotExportFactory, so this cast holds.
        LocalPlotExportFactory lpf = (LocalPlotExportFactory) factory;
        // values updated while generating the image
        MappingViewData mvdPlot = new MappingViewData();
        ImageZoomTranslation iztPlot = new ImageZoomTranslation(scale,translation);
        // rc stays -1 when inputDag is null, which lands in the default branch.
        int rc = -1;
        if (inputDag != null) {
            Dag curvedag;

            curvedag = extractPlotDag(inputDag);
            // write this image into a byte buffer. mvdPlot is filled in while creating the view
            
            log("createPlotImage calling factory.writeplot()");
            
            // The zoom and mapping objects are handed to the shared factory so that createView can
            // fill them in. If no 2D view is mapped, mvdPlot keeps its defaults: all numbers 0.0
            // and isPolar false.
            rc = lpf.writePlot(curvedag, null, imageType, imagemem, width, height, is2D, null,  mvdPlot, iztPlot);
        }
        // on success the result is a list of the mapping meta data and the base64 image
        switch (rc) {
	        // These codes come from the inherited writePlot. The log text names them parse, io and
	        // unknown-format failures.
	        case 0:
	        	log("createPlotImage writeplot=success");
	        	// generate mapping data x,y/min/max,translate/scale
	        	Dag plotRange = DagUtil.createDoubleListDag(new double[]{mvdPlot.xPlotMin, mvdPlot.xPlotMax, mvdPlot.yPlotMin, mvdPlot.yPlotMax} );
	        	Dag bounds = DagUtil.createDoubleListDag(new double[]{mvdPlot.xMin, mvdPlot.xMax, mvdPlot.xOffset, mvdPlot.yMin, mvdPlot.yMax, mvdPlot.yOffset} );
	        	Dag typeObj = DagUtil.createStringDag((mvdPlot.isPolar)?"polar":"cartesian");
	        	// rootList first holds the zoom triple and is reassigned below to the outer
	        	// two-item result.
	        	rootList = DagUtil.createDoubleListDag(new double[]{scale, translation[0], translation[1]} );
	        	// Metadata order is fixed: {scale,tx,ty}, {xPlotMin,xPlotMax,yPlotMin,yPlotMax},
	        	// {xMin,xMax,xOffset,yMin,yMax,yOffset}, then "polar" or "cartesian". Readers
	        	// index into this list.
	        	Dag xdag = DagUtil.createListDag(new Dag[]{rootList,plotRange,bounds,typeObj});
	        	// generate image
	        	Dag bytesDag = DagUtil.createStringDag(convertBytesToBase64(imagemem.toByteArray()));
	        	rootList = DagUtil.createListDag(new Dag[]{xdag,bytesDag});
	        	break;
	        case 1:
	            log("createPlotImage writeplot=export_failure_parse");
	        	rootList = createErrorDag("Plot Export parse error.");
	        	break;
	        case 2:
	            log("createPlotImage writeplot=export_failure_io");
	        	rootList = createErrorDag("Plot Export IO error.");
	            break;
	        case 3:
	            log("createPlotImage writeplot=export_failure_unknown");
	        	rootList = createErrorDag("Plot Export Unknown Format " + imageType);
	            break;
	        default:
	        	log("createPlotImage writeplot=default fall thru???");
        		// The detail is appended only when some step recorded a Throwable.
        		String ex = lpf.getLastError();
	        	rootList = createErrorDag("Plot Export Unknown Error"
	        			+ ((ex != null) ? (", exception is " + ex) : "."));
	        	break;
        }
        log("createPlotImage done");
        Dag messageDag=dumpMessages();
        DagUtil.createListDag(new Dag[]{rootList, messageDag} );
        return rootList;
    }
    /**
     * Zoom scale and {x,y} translation applied to the plot.
     */
    private static class ImageZoomTranslation {
        /**
         * The caller's array is kept by reference. It must hold at least two entries, since
         * indices 0 and 1 are read for 3D plots.
         */
        public double[] translation;
        public double scale = 1.0;
        public ImageZoomTranslation(double scale,double[] translation) {
        	this.translation = translation;
        	this.scale = scale;
        }
    }
    /**
     * Object contains information for the conversion of pixels on 
     * on the generated image to corresponding locations in a 2D
     * Cartesian plot.  
     */
    private static class MappingViewData {
        /**
         * xMin/Max/Offset, yMin/Max/Offset - these values give the upper and lower 
         * points in the current view that maps to some point on the image to the 
         * corresponding location on a plot.
         */
        public double xMin;
        /**
         * All bounds stay 0.0 unless getViewMapping finds a 2D view.
         */
        public double xMax;
        public double xOffset;
        public double yMin;
        public double yMax;
        public double yOffset;

        /**
         * xPlotMin, xPlotMax, yPlotMin, yPlotMax - the minimum and maximum x and 
         * y values used in constructing the 2D plot.
         */
        public double xPlotMin;
        public double xPlotMax;
        public double yPlotMin;
        public double yPlotMax;
        /**
         * xPlotAdjust, yPlotAdjust - when the plot is polar vs cartesian it will 
         * be necessary to adjust the origin of the image slightly.
         */
        public double xPlotAdjust = 0.0;
        /**
         * For polar plots these become minus half the plot span; for cartesian plots they are 0.
         */
        public double yPlotAdjust = 0.0;

        /**
         * isLog - true is this plot uses a log scale 
         */
        public boolean isLog = false;
        /**
         * isPolar - true is this plot uses a Polar coordinate system 
         */
        public boolean isPolar = false;
    }
    /**
     * This factory will use the local createView implementation
     */
    private static class LocalPlotExportFactory extends PlotExportFactory {
        // values passed on to createView

        MappingViewData mvdPlot;
        /**
         * Set by writePlot before each export and read by createView during it.
         */
        ImageZoomTranslation iztPlot;

        /**
         * Holds the last caught Throwable; getLastError exposes only its message.
         */
        Throwable lastError = null; // set when an error occurred

        /**
         * Finds the document view of the first view observing the given model
         * 
         * @return the document view, or null if none is found
         */
        private static WmiMathDocumentView getPlotDocumentView(WmiMathDocumentModel plotDocModel) {
            // Walks the observer chain. A document view is returned as is, and any other view
            // yields its document view. Reaching the end of the chain returns null.
            WmiModelObserver observer = plotDocModel.getObserver();
            WmiMathDocumentView view = null;
            boolean firstMatch = false;
            do {
        		if (observer instanceof WmiMathDocumentView) {
        			view = ((WmiMathDocumentView) observer);
                    firstMatch = true;
                } else if (observer instanceof WmiView) {
                    view = ((WmiView) observer).getDocumentView();
                    firstMatch = true;
        		} else if (observer != null) {
        			observer = observer.getNextObserver();
        		} else {
                    // end of observer chain
        			firstMatch = true;
                    view = null;
        		}
        	} while (!firstMatch);
            return view;
        }

        public static PlotExportFactory getInstance() {
            // Created on first use and shared by every later export.
            if (WmiExportDotmToImage.instance == null) {
                WmiExportDotmToImage.instance = new LocalPlotExportFactory();
            }
            return WmiExportDotmToImage.instance;
        }

		/**
		 * Every Throwable is caught here, so the caller always gets a code back. A failure before
		 * a code is produced leaves -1.
		 */
		public int writePlot(Dag plotDag, Dag smartplotDag, String plotFormat, OutputStream o, int width, int height,
				boolean is2D, Object[] warningStore, MappingViewData mvd, ImageZoomTranslation izt) {
            int rc = -1;
            try {
            	// caller wants this information, but createView will have to set it.
            	this.iztPlot = izt;
            	this.mvdPlot = mvd;
            	log("factory writeplot calling internal writeplot");
            	// This is the inherited eight-argument overload. The zoom and mapping fields must
            	// be set before it runs.
            	rc = writePlot(plotDag,  smartplotDag, plotFormat, o, width, height, is2D, warningStore);
            } catch (Throwable e) {
            	log("factory writeplot failed: ",e);
                lastError = e;
            }
    		log("factory writeplot() done rc="+rc);
            return rc;
        }
        /**
         * Builds the plot model and view for the given plot dag
         * @param plotDag
         * @param smartDag
         * @param is2D isPlotView
         * @param width  Preferred output width
         * @param height Preferred output height
         * @return corresponding Plot view object
         */
        @Override
		public PlotExportableView createView(Dag plotDag, Dag smartDag, boolean is2D, float width, float height) {
        	log("createview started");
        	log("createview plotDad=\n"+plotDag.toString());
            PlotExportableView result = null;
            WmiMathDocumentModel pdm = createDocumentModel();
            // chop off the root object from a dag of type 18
            if (plotDag.getType() == 18) {
                String firstStr = plotDag.getChild(0).getDataOnly();
                if (firstStr != null) {
                    if (firstStr.endsWith("3D")) {
                        is2D = false;
                    }
                    if (firstStr.indexOf("_DUALAXES") == -1) {
                        plotDag = plotDag.getChild(1);
                    }
                }
            }
            
    		// Boxed as Float because the model stores width and height as attribute objects.
    		Float nwidth = new Float(width);
    		Float nheight = new Float(height);
    		PlotContext context = (is2D ? new Plot2DContext() : new Plot3DContext());
    		PlotMainModel pmm = null;
    		PlotModel plotobj;
    		// If the write lock is not obtained, no model is built, pmm stays null and createView
    		// returns null.
    		if (WmiModelLock.writeLock(pdm, true)) {
    			try {
    				log("createview creating plot model");
    				plotobj = PlotFactory.createPlotModel(pdm, plotDag, null, context);
                    if (plotobj instanceof PlotMainModel) {
                    	pmm = (PlotMainModel) plotobj;
                        // set the width and height that newly constructed models
                        // (smart plot view)
                        // need when they look for a setting.
                        pmm.addAttribute("width", nwidth);
                        pmm.addAttribute("height", nheight);
                    	PlotTopLevelAttributeSet ptlas = null;
                    	WmiAttributeSet was = plotobj.getAttributes();
                    	if( was instanceof PlotTopLevelAttributeSet){
                    		ptlas = (PlotTopLevelAttributeSet) was;
                    	}
                    	// Scale and translation are applied only to 3D plots. For 2D they are
                    	// ignored and only reported back in the result metadata.
                    	if(iztPlot !=null && !is2D){
	                		// The zoom to fit only impacts the canvas model on 3D plots
                        	log("createview creating plot canvas");
	                    	PlotCanvasModel canvasModel = pmm.getCanvasModel();
	                        if (canvasModel != null) {
	                            // Only x and y translation come from the caller; the z component
	                            // is always 0.
	                            PlotMatrixUtilities.Vector3 translationVector = new PlotMatrixUtilities.Vector3(iztPlot.translation[0], iztPlot.translation[1], 0);
	                            WmiAttributeSet canvasAttributes = canvasModel.getAttributes();
	                            // The attributes are written back to the canvas so the new
	                            // translation and scaling take effect.
	                            Plot3DCanvasAttributeSet.TRANSLATION_KEY.setValue(canvasAttributes, translationVector);
	                            Plot3DCanvasAttributeSet.SCALING_SIZE_KEY.setValue(canvasAttributes, iztPlot.scale);
	                            canvasModel.addAttributes(canvasAttributes);
	                        }
	                        if(ptlas !=null){
                            	ptlas.setViewScaling(iztPlot.scale);
                            	ptlas.setViewXTranslation(iztPlot.translation[0]);
                            	ptlas.setViewYTranslation(iztPlot.translation[1]);
	                        }
                    	}
                    }
    			} catch (Throwable e) {
    				log("createview Exception",e);
                    lastError = e;
                } finally {
                    // The lock is released on every path, including when model creation throws.
                    WmiModelLock.writeUnlock(pdm);
                }
            }
    		// update the smartplotDag if present
    		if(pmm!=null && smartDag!=null){
                PlotMainModel.SmartplotHandlerInterface spi =pmm.getSmartHandler();
                if(spi!=null){
            		LocalPlotUpdater lpu = new LocalPlotUpdater();
            		spi.addSmartplotUpdateListener(lpu);
                    spi.addExpressionDag(smartDag, null);
                    // This blocks the exporting thread, polling every 10 ms until
                    // notifyEvaluationEnd sets finished. Interruptions are ignored and polling
                    // continues.
                    while(!lpu.finished){
                        try {
							Thread.sleep(10);
						} catch (InterruptedException e) {
							// ignored
						}
                    }
                    spi.removeSmartplotUpdateListener(lpu);
                }
    		}
    		PlotMainModel plotMainModel=pmm;
    		
            // The document is updated under a separate lock, after any smart-plot expressions have
            // been added.
            if (WmiModelLock.writeLock(pdm, true)) {
            	try {
                    pdm.update(null);
                } catch (WmiNoUpdateAccessException e) {
                	lastError = e;
                } finally {
                    WmiModelLock.writeUnlock(pdm);
                }
            }

            // Generate the view.
            if( plotMainModel != null){
                // Create the view now.
            	log("createview attempting to map pixels to Real world");
               	WmiMathDocumentView docView = LocalPlotExportFactory.getPlotDocumentView(pdm);
                WmiViewFactory viewFactory;
            	// Without a document view observing the model, a default view factory is used.
            	if (docView == null) {
            		viewFactory = new WmiDefaultViewFactory();
            	}
            	else {
            		viewFactory = docView.getViewFactory();
            	}
        		if (viewFactory != null) {
        			if (WmiModelLock.readLock(pdm, true)) {
        				try {
                            // A factory result of another type throws ClassCastException, which is
                            // caught below and stored in lastError.
                            result = (PlotExportableView) viewFactory.createView((WmiModel)plotMainModel, null);
        					if (result != null) {
                                // Layout the view.
                            	result.invalidate(1);
                                ((WmiGenericView)result).updateView();
                                ((WmiPositionedView)result).layoutView();
                            	// Mapping must come after invalidate, updateView and layoutView,
                            	// because it reads offsets and sizes that exist only after layout.
                            	getViewMapping(result,mvdPlot);
    	                    }
        				} catch (Throwable e) {
        					log("createview map to pix to RW failed",e);
        					lastError = e;
        				} finally {
        					WmiModelLock.readUnlock(pdm);
        				}
        			}
        		}
            }
            log("createview done");
            return result;
        }

        // the PlotMainView contains a full plot canvas, legends, etc
        private void getViewMapping(PlotExportableView plotView,MappingViewData mvdInfo) throws WmiNoReadAccessException {
        	// Just the canvas information is needed -- the width and height are already known
        	// (unless other built-in objects are added later).
			if( plotView==null || mvdInfo == null){
        		// nothing to map
        		return;
        	}
        	// Only a PlotMainView is mapped. Within its canvas the first polar or cartesian 2D
        	// child wins, so 3D plots get offsets only.
        	PlotCanvasView pcv=null;
			if(plotView instanceof PlotMainView){
				// This should be a PlotMainView, which should contain a PlotCanvasView
				PlotMainView pmv = (PlotMainView)plotView;
                pcv = pmv.getPlotCanvas();
			}else{
				// only a PlotMainView is mapped
	            return;
			}
            // Uses the pixel range bounds at index 0 of the canvas.
            Rectangle2D bounds = pcv.getPixelRangeBounds(0);

            // The offsets are set even when no 2D child is found.
            mvdInfo.xOffset = pcv.getHorizontalOffset();
            mvdInfo.yOffset = pcv.getVerticalOffset();
            // look for a polar or cartesian 2D view inside the PlotCanvasView.
            int childCount = pcv.getChildCount();
            for (int i = 0; i < childCount; i++) {

                WmiView childView = pcv.getChild(i);
                // this could be either a cartesian or polar view?
                if (childView instanceof Plot2DPolarViewView) {
                    // should be a polar view
                    Plot2DPolarViewView polarView = (Plot2DPolarViewView) childView;
                    WmiModel polarModel = polarView.getModel();
                    double[] cartesianExtents;
                    // These values give us the actual range of the x/y coordinates displayed.
                    if (polarModel instanceof Plot2DPolarViewModel) {
                        Plot2DPolarViewModel polarViewModel = (Plot2DPolarViewModel) polarModel;
                        cartesianExtents = polarViewModel.getCartesianExtents();
                    } else {
                        // fall back to the pixel size of the view
                        cartesianExtents = new double[]{0.0, bounds.getWidth(), 
                                                        0, bounds.getHeight()};
                    }
                    
                    // For polar plots the pixel extent is the range bounds: max = min + size. For
                    // example, x 10 and width 300 give xMax 310.
                    mvdInfo.xMin = bounds.getX();
                    mvdInfo.yMin = bounds.getY();
                    mvdInfo.xMax = mvdInfo.xMin + bounds.getWidth();
                    mvdInfo.yMax = mvdInfo.yMin + bounds.getHeight();
                    
                    mvdInfo.xPlotMin = cartesianExtents[0];
                    mvdInfo.yPlotMin = cartesianExtents[3];
                    mvdInfo.xPlotMax = cartesianExtents[1];
                    mvdInfo.yPlotMax = cartesianExtents[2];
                    
                    // The adjustment is minus half the span. For example, xPlotMin -2 and xPlotMax
                    // 2 give xPlotAdjust -2.
                    mvdInfo.xPlotAdjust = -(mvdInfo.xPlotMax-mvdInfo.xPlotMin)/2.0;
                    mvdInfo.yPlotAdjust = -(mvdInfo.yPlotMax-mvdInfo.yPlotMin)/2.0;
                    mvdInfo.isPolar = true;
                    return;
                }
                else if (childView instanceof Plot2DViewView) {
                    // assume to be cartesian 2D View
                    Plot2DViewView cartesianView = (Plot2DViewView) childView;
                    double h = cartesianView.getHorizontalOffset();
                    double v = cartesianView.getVerticalOffset();
                    Point2D point = new Point2D.Double(h, v);

                    // The pixel origin is the view's offsets; converting it gives the plot-space
                    // minimum.
                    mvdInfo.xMin = point.getX();
                    mvdInfo.yMin = point.getY();
                    point = cartesianView.convertPixelsToCoordinates(point);
                    mvdInfo.xPlotMin = point.getX();
                    mvdInfo.yPlotMin = point.getY();

                    h = cartesianView.getWidth();
                    v = cartesianView.getHeight();
                    point = new Point2D.Double(h, v);
                    // The pixel maximum is the view's width and height, not offset plus size.
                    mvdInfo.xMax = point.getX();
                    mvdInfo.yMax = point.getY();
                    point = cartesianView.convertPixelsToCoordinates(point);
                    mvdInfo.xPlotMax = point.getX();
                    mvdInfo.yPlotMax = point.getY();

                    // Cartesian plots need no origin adjustment.
                    mvdInfo.xPlotAdjust = 0;
                    mvdInfo.yPlotAdjust = 0;
                    mvdInfo.isPolar = false;
                    return;
                }
            }
        }


        /**
         * Returns null when no error was recorded.
         */
        protected String getLastError() {
            if (lastError != null) {
                return lastError.getMessage();
            }
            return null;
        }
        /**
         * Records when the smart plot evaluation has finished
         */
        private static class LocalPlotUpdater implements PlotMainModel.SmartPlotUpdateListener {
            /**
             * Written by the listener and polled by createView.
             */
            boolean finished = false;
			@Override
			public void notifyEvaluationEnd() {
	            finished = true;
			}
			@Override
			public void notifyEvaluationStart() {
				// not used
			}
        }
    };


}
