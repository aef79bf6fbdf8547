package com.tallezo.mathdoc.util;

import com.pietjonas.wmfwriter2d.WMF;
import com.pietjonas.wmfwriter2d.WMFGraphics2D;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.controller.WmiDefaultViewFactory;
import com.tallezo.mathdoc.controller.WmiViewFactory;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImageIO;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelObserver;
import com.tallezo.mathdoc.model.plot.Plot2DContext;
import com.tallezo.mathdoc.model.plot.Plot3DContext;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotTopLevelAttributeSet;
import com.tallezo.mathdoc.model.plot.builders.PlotContext;
import com.tallezo.mathdoc.model.plot.builders.PlotFactory;
import com.tallezo.mathdoc.model.plot.dagbuilders.PlotModelDagFactory;
import com.tallezo.mathdoc.view.PlotExportableView;
import com.tallezo.mathdoc.view.WmiGenericView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.plot.Plot3DCanvasView;
import com.tallezo.mathdoc.view.plot.PlotFrameCaptionView;
import com.tallezo.mathdoc.view.plot.PlotFrameTitleView;
import com.tallezo.mathdoc.view.plot.PlotMainView;
import com.tallezo.mathdoc.view.plot.paint.PlotPSGraphics2D;
import com.tallezo.util.gl2ps.GL2PS;
import com.tallezo.worksheet.io.pdf.WmiPDFWorksheetFormatter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Vector;

import org.freehep.graphicsio.AbstractVectorGraphicsIO;
import org.freehep.graphicsio.ps.PSGraphics2D;
import org.freehep.graphicsbase.util.UserProperties;

/**
 * A factory that exports plots to image and document formats.
 */
public class PlotExportFactory {


    /** 
     * Exporting completed successfully.
     */
    public static final int EXPORT_SUCCESS              = 0;

    /** 
     * A parsing error occurred.  Might want to print an error to the
     * console.
     */
    public static final int EXPORT_FAILURE_PLOT_PARSE_ERROR  = 1;

    /**
     * An error occurred writing out the plot.  Probably an 
     * IOException.
     */
    public static final int EXPORT_FAILURE_IO_ERROR     = 2;

    /**
     * The export format wasn't found.
     */
    public static final int EXPORT_FAILURE_UNKNOWN_FORMAT = 3;

    /** 
     * We were unable to export for some reason other than the 
     * ones listed above.
     */
    public static final int EXPORT_FAILURE_UNKNOWN      = -1;
    

    /**
     * These option names are matched case-insensitively, both in parseOptions and by the PDF
     * exporter.
     */
    private static final String WIDTH = "width";
    private static final String HEIGHT = "height";

    private static HashMap<String, ImageExporter> exporters = null;
    private static PlotExportFactory instance = null;



    /**
     * This creates the singleton lazily. Its writePlot, createView and export methods all
     * synchronize on this one instance.
     */
    public static PlotExportFactory getInstance() {
    	if (instance == null) {
    		instance = new PlotExportFactory();
    	}
    	return instance;
    }
    
    protected PlotExportFactory() {
    }
    

  
    
    /**
     * Parse the options, return an array of objects describing
     * them.  Dimensions are extracted into the pre-constructed
     * Rectangle2D.Float; a dimension that is not given or cannot
     * be parsed leaves the corresponding field unchanged.
     */
    public static Object[] parseOptions(String options, Rectangle2D.Float size) {
    	Object[] optionsArray =  null;
    	Vector optionsVector = new Vector();

    	// Null or empty options leave size untouched. For example,
    	// "width=400,height=300,transparent" sets size to 400 by 300 and returns the single entry
    	// {"transparent"}.
    	if (options != null && options.length() > 0) {
    		String width = null;
    		String height = null;

    		// width and height are kept aside, all other options are collected
    		String[] optionsList = options.split(",");
    		String[] opts;
    		for (int i = 0; i < optionsList.length; i++) {
    			// An entry with more than one "=" splits into three or more parts and is dropped.
    			// "a=" splits into a single part and becomes the flag "a".
    			opts = optionsList[i].split("=");
    			if (opts != null) {
    				if (opts.length == 1) {
    					String optionName = opts[0];
    					if (optionName != null) {
    						optionName = optionName.trim();
    						optionsVector.add(new Object[] {optionName});
    					}
    				} else if (opts.length == 2) {
    					String optionName = opts[0];
    					String optionValue = opts[1];
    					if (optionName != null) {
    						optionName = optionName.trim();
    					}
    					if (optionValue != null) {
    						optionValue = optionValue.trim();
    					}
    					// Width and height are matched case-insensitively, and a later occurrence
    					// replaces an earlier one.
    					if (isDimension(optionName)) {
    						if (WIDTH.equalsIgnoreCase(optionName)) {
    							width = optionValue;
    						} else /* HEIGHT */ {
    							height = optionValue;
    						}
    					} else if (optionName != null) {
    						if (optionValue == null) {
    							optionsVector.add(new Object[] {optionName});
    						} else {
    							optionsVector.add(new Object[] {optionName, optionValue});
    						}
    					}
    				}
    			}
    		}
			
    		if (width != null) {
    			try {
    				size.width = Float.parseFloat(width);
    			} catch (NumberFormatException n) {
    				// unparsable width, keep the current one
    			}
    		}
    		
    		if (height != null) {
    			try {
    				size.height = Float.parseFloat(height);
    			} catch (NumberFormatException n) {
    				// unparsable height, keep the current one
    			}
    		}
    	}

    	// The result is null rather than an empty array when nothing besides width and height was
    	// given.
    	if (optionsVector.size() > 0) {
    		optionsArray = optionsVector.toArray();
    	}
    	return optionsArray;
    }

    private static boolean isDimension(String name) {
    	return WIDTH.equalsIgnoreCase(name) || HEIGHT.equalsIgnoreCase(name);
    }


    
    /**
     * Shortcut to write a plot out to a stream.
     *
     * @param plotExp the plot expression as a string.
     * @param formatAsString a name for the format in which to export 
     *                       the plot.  If this isn't recognized, the 
     *                       export will fail.
     * @param width the pixel width of the exported image.
     * @param height the pixel height of the exported image.
     * @param is2D true if this is an export of a 2D plot, false 
     *             if this is a 3D plot export.
     * @param os the OutputStream (or string filename, or File object) to which the plot will be written.
     * @param extraOptions the exporters make take a wide variety of options 
     * for different formats.
     *
     * @return a status code indicating success or failure, this method
     *         returns EXPORT_SUCCESS on success.
     */
    public synchronized int writePlot(String plotExp, String formatAsString, 
                                      Object os, int width, int height, boolean is2D,
                                      Object[] extraOptions) {

        int status = EXPORT_SUCCESS;

        Dag expressionDag = null;
        try {
            // A plot string that cannot be read returns EXPORT_FAILURE_UNKNOWN, not the
            // parse-error code.
            expressionDag = DagBuilder.createDag(plotExp);
        } catch (IOException ioe) {
        	WmiErrorLog.log(ioe);
        	status = EXPORT_FAILURE_UNKNOWN;
            return status;
        }
        
        // note that smart expressions are not supported
        // when exporting via this method and we are therefore
        // passing null as the second parameter:
        return writePlot(expressionDag, null, formatAsString, os, width, height, is2D, extraOptions);
    }
    
    /**
     * Shortcut to write a plot out to a stream.
     *
     * @param expressionDag plot expression as a Dag
     * @param smartDag smart plot expression to evaluate first, or null
     * @param formatAsString a name for the format in which to export 
     *                       the plot.  If this isn't recognized, the 
     *                       export will fail.
     * @param width the pixel width of the exported image.
     * @param height the pixel height of the exported image.
     * @param is2D true if this is an export of a 2D plot, false 
     *             if this is a 3D plot export.
     * @param os the OutputStream (or string filename, or File object) to which the plot will be written.
     * @param extraOptions the exporters make take a wide variety of options 
     * for different formats.
     *
     * @return a status code indicating success or failure, this method
     *         returns EXPORT_SUCCESS on success.
     */
    public synchronized int writePlot(Dag expressionDag, Dag smartDag, String formatAsString, 
    		Object os, float width, float height, boolean is2D,
    		Object[] extraOptions) {

    	int status = EXPORT_SUCCESS;

    	PlotExportableView view = null;

    	view = createView(expressionDag, smartDag, is2D, width, height);

    	if (view != null) {

    		try {
    			status = export(view, formatAsString, os, extraOptions);
    		} catch (IOException ioe) {
    			status = EXPORT_FAILURE_IO_ERROR;
    			WmiErrorLog.log(ioe);
    		} finally {
    			// release the view right away instead of waiting
    			// for the garbage collector
    			view.release();
    		}
    	} else {
    		// createView returns null both when the model cannot be built and when no view is
    		// produced, so both cases report a parse error.
    		status = EXPORT_FAILURE_PLOT_PARSE_ERROR;
    	}

    	return status;
    }

    protected WmiMathDocumentModel createDocumentModel() {
    	// Construction of a new plot model and its view factory
    	WmiMathDocumentView documentView = new WmiMathDocumentView();
    	return (WmiMathDocumentModel) documentView.getModel();
    }
    
    
    /**
     * Builds a plot model from the plot expression and creates a laid out
     * view for it.
     *
     * @param expressionDag plot expression as a Dag
     * @param smartDag smart plot expression to evaluate first, or null
     * @param is2D true for a 2D plot, false for a 3D plot
     * @param width the canvas width
     * @param height the canvas height
     * @return the view, or null if no plot model could be created
     */
    public synchronized PlotExportableView createView(Dag expressionDag, Dag smartDag, 
    		boolean is2D, float width, float height) {
    	// Construction of a new plot model and its view factory

    	WmiMathDocumentModel documentModel = createDocumentModel();
    	PlotMainModel plotModel = null;
    	
        // plot wrapper dag: child 0 holds the plot type tag, child 1 the plot
        if (expressionDag.getType() == 18 ){
        	// 3D plot has tag in it which defines the type of plot
        	String tag = expressionDag.getChild(0).getDataOnly();
        	// A tag ending in "3D" overrides is2D to false. No tag switches a 3D request back to
        	// 2D.
        	if (tag != null) {
        		if (tag.endsWith("3D")) {
            		is2D = false;
            	}
        	}
        	expressionDag = expressionDag.getChild(1);
        }

        // process the extracted plot expression
        PlotContext context;
        if (is2D) {
        	context = new Plot2DContext();
        } else {
        	context = new Plot3DContext();
        }

        // The canvas size is set on the context before the model is built from it.
        context.setCanvasWidth(width);
        context.setCanvasHeight(height);

        WmiModelLock.writeLock(documentModel, true);
        try {
            // Any failure here is logged and leaves plotModel null, which ends in a null view.
            plotModel = (PlotMainModel) PlotFactory.createPlotModel(documentModel,
            		expressionDag, null, context);
        } catch (WmiNoWriteAccessException e) {
        	WmiErrorLog.log(e);
        } catch (WmiNoReadAccessException e) {
        	WmiErrorLog.log(e);
        } catch (PlotException e) {
        	WmiErrorLog.log(e);
        } finally {
        	WmiModelLock.writeUnlock(documentModel);
        }
        
        // if we are in smart mode, then lets evaluate the smart 
        // expression first:
        if (plotModel != null && smartDag != null) {
        	PlotMainModel.SmartplotHandlerInterface smartplotHandler = plotModel.getSmartHandler();
    		if (smartplotHandler != null) {
    			Updater updater = new Updater();
    			smartplotHandler.addSmartplotUpdateListener(updater);
    			smartplotHandler.addExpressionDag(smartDag, null);
    		
    			// This blocks the calling thread, polling every 10 ms, until notifyEvaluationEnd
    			// is called. An interrupt is logged and the wait goes on.
    			while (!updater.finished) {
    				try {
						Thread.sleep(10);
					} catch (InterruptedException e) {
						WmiErrorLog.log(e);
					}
    			}
    			// The listener is removed after the wait so the handler no longer holds it.
    			smartplotHandler.removeSmartplotUpdateListener(updater);
    		}
        }
        
        // update the model that we minted:
        WmiModelLock.writeLock(documentModel, true);
        try {
        	// The update runs after any smart evaluation, so its results are included. A failure
        	// drops the plot model and no view is made.
        	documentModel.update(null);
        } catch (WmiNoUpdateAccessException e) {
        	WmiErrorLog.log(e);
        	// failed to update the model
        	plotModel = null;
        } finally {
        	WmiModelLock.writeUnlock(documentModel);
        }


        // create a views for the plot model
        PlotExportableView view = null;
        if (plotModel != null) {

        	WmiMathDocumentView documentView = getDocumentView(documentModel);
            WmiViewFactory factory;
            // When no view observes the model, a default factory is used.
            if (documentView == null) {
            	factory = new WmiDefaultViewFactory();
            } else {
            	factory = documentView.getViewFactory();
            }
            
            if (factory != null) {
            	// If the read lock is not granted, no view is created and null is returned.
            	if (WmiModelLock.readLock(documentModel, true)) {
            		try {
            			view = (PlotExportableView) factory.createView(plotModel, null);
            			if (view != null) {
            				// The view is invalidated, updated and laid out, in this order, before
            				// it is returned, so it has a size to export.
            				view.invalidate(1);
            				((WmiGenericView) view).updateView();
            				((WmiPositionedView) view).layoutView();
            			}
            		} catch (WmiNoReadAccessException e) {
            			// plot model was locked
            			WmiErrorLog.log(e);
            		} finally {
            			WmiModelLock.readUnlock(documentModel);
            		}
            	}
            }
        }
        
        return view;
    }



    /**
     * Returns the document view of the first observer of the document
     * model that is a view, or null if there is no such observer.
     */
    private static WmiMathDocumentView getDocumentView(WmiMathDocumentModel documentModel) {
    	WmiModelObserver observer = documentModel.getObserver();
    	WmiMathDocumentView documentView = null;
    	while (documentView == null && observer != null) {
    		// The search stops at the first observer that is a view, even when that view has no
    		// document view.
    		if (observer instanceof WmiView) {
    			documentView = ((WmiView) observer).getDocumentView();
    			break;
    		}

    		observer = observer.getNextObserver();
    	}
    	return documentView;
    }


    /**
     * Exports the view represented by this view to the given
     * output stream in the given format.
     *
     * @param formatAsString a name for the format in which to export 
     *                       the plot.  If this isn't recognized, the 
     *                       export will fail.
     * @param os the OutputStream (or string filename, or File object) to which the output 
     *           will be written.  If the export already has an output  
     *           stream, then it cannot be a String or File.
     *
     * @return success or failure, returns EXPORT_SUCCESS for
     *         success, does not accept other return states, but
     *         to be compatible with writePlot, the same return
     *         type is returned.
     */
    public synchronized int export(PlotExportableView view, String formatAsString, 
    		Object os) 
    		throws IOException {
    	return export(view, formatAsString, os, null);
    }


    /**
     * Exports the view represented by this view to the given
     * output stream in the given format.
     *
     * @param formatAsString a name for the format in which to export 
     *                       the plot.  If this isn't recognized, the 
     *                       export will fail.
     * @param os the OutputStream (or string filename, or File object) to which the output 
     *           will be written.  If the export already has an output  
     *           stream, then it cannot be a String or File.
     * @param options an array of Vectors describing modifiers for
     * different export types.  Not that not all options can be set
     * for all formats.
     *
     * @return success or failure, returns EXPORT_SUCCESS for
     *         success, does not accept other return states, but
     *         to be compatible with writePlot, the same return
     *         type is returned.
     */
    public synchronized int export(PlotExportableView view, String formatAsString, 
    		Object os, Object[] options) 
    		throws IOException {

    	int result = EXPORT_FAILURE_UNKNOWN;
    	if (view != null) {

    		if (formatAsString != null) {
    			// Format names match case-insensitively. A null format finds no exporter and
    			// returns EXPORT_FAILURE_UNKNOWN_FORMAT.
    			formatAsString = formatAsString.toLowerCase();
    		}

    		OutputStream outputStream = null;
    		boolean close = true;
    		// A stream supplied by the caller is left open. A stream opened here from a File or a
    		// path is closed after the export returns.
    		if (os instanceof OutputStream) {
    			outputStream = (OutputStream) os;
    			close = false;
    		} else if (os instanceof File) {
    			outputStream = new FileOutputStream((File) os);
    		} else if (os instanceof String) {
    			outputStream = new FileOutputStream((String) os);
    		}

    		// Any other kind of os writes nothing and returns EXPORT_FAILURE_UNKNOWN.
    		if (outputStream != null) {
    			ImageExporter exporter = getExporter(formatAsString);
    			if (exporter != null) {
    				result = exporter.export(view, outputStream, options);
    			} else {
    				// No exporter for that format
    				result = EXPORT_FAILURE_UNKNOWN_FORMAT;
    			}

    			if (close) {
    				outputStream.close();
    			}
    		}
    	}

    	return result;

    }



    /**
     * Get a class which can export to the given format.
     *
     * @param formatAsString the name of the format.  These are lower-case reserved 
     * strings like wmf, gif, pdf, etc.
     *
     * @return the ImageExporter object
     */
    private static ImageExporter getExporter(String formatAsString) {

    	// The map is built once, on first use, and is reached through the synchronized export.
    	// "jpg" and "jpeg" share one JPEG exporter, and "eps" and "ps" share one PostScript
    	// exporter.
    	if (exporters == null) {
    		exporters = new HashMap<String, ImageExporter>();

    		// Bitmap formats

    		// Bitmap exporters are all almost exactly the same,
    		// so just use the same exporter class, and give
    		// it a different name and format
    		CommonFormatExporter bmpExporter = new CommonFormatExporter("JPEG");
    		exporters.put("jpg", bmpExporter);
    		exporters.put("jpeg", bmpExporter);
    		exporters.put("bmp", new CommonFormatExporter("BMP"));
    		exporters.put("png", new CommonFormatExporter("PNG"));

    		// vector formats
    		PostscriptExporter psExporter = new PostscriptExporter();
    		exporters.put("eps", psExporter);
    		exporters.put("ps", psExporter);

    		exporters.put("gif", new GifImageExporter());
    		exporters.put("wmf", new WmfExporter());
    		exporters.put("pdf", new PdfExporter());

    	}

    	return exporters.get(formatAsString);
    }


    /**
     * WMF graphics that draws a clipped polyline segment by segment.
     */
    private static class WMFG extends WMFGraphics2D {

    	/**
    	 * Create a new instance of <code>WMFGraphics2D</code> with a given
    	 * size.
    	 *
    	 * @param width The width in pixels of the resulting WMF image.
    	 * @param height The height in pixels of the resulting WMF image.
    	 */
    	public WMFG(WMF wmf, int width, int height) {
    		super(wmf, width, height);
    	}

    	/**
    	 * Create a new Graphics object that is a copy of this Graphics object.
    	 * @return a new graphics context that is a copy of this graphics context
    	 */
    	protected WMFG(WMFG g) {
    		super(g);
    	}


    	/**
    	 * Draws a sequence of connected lines defined by arrays of <em>x</em>
    	 * and <em>y</em> coordinates. Unlike <code>drawPolygon()</code>, the
    	 * path is not automatically closed.
    	 *
    	 * @param x an array of <em>x</em> points
    	 * @param y an array of <em>y</em> points
    	 * @param npoints the total number of points
    	 */
    	public void drawPolyline(int[] x, int[] y, int npoints) {
    		if (npoints > 0) {
    			GeneralPath polyline = new GeneralPath();
    			polyline.moveTo(x[0], y[0]);
    			for (int i = 1; i < npoints; i++) {
    				polyline.lineTo(x[i], y[i]);
    			}

    			Shape transformed = getTransform().createTransformedShape(polyline);
    			Shape clip = getClip();
    			// When the bounds of the transformed path are not wholly inside the clip, each
    			// segment is drawn with drawLine instead of as one path.
    			if (clip != null && !clip.contains(transformed.getBounds())) {
    				for (int i = 0; i < npoints - 1; i++) {
    					drawLine(x[i], y[i], x[i+1], y[i+1]);
    				}
    			} else {
    				draw(polyline);
    			}
    		}
    	}

    	public Graphics create() {
    		// Returning a WMFG keeps the drawPolyline override on derived contexts.
    		return new WMFG(this);
    	}



    }


    ///////////////////////////////////////////////////////////
    //
    //  Image Exporters
    //
    ///////////////////////////////////////////////////////////

    private static abstract class ImageExporter {
        /**
         * CommonFormatExporter passes this name to the image writer. The other exporters do not
         * read it.
         */
        protected String format;

        protected ImageExporter(String format) {
            this.format = format;
        }

        /**
         * Exports the view represented by this view to the given
         * output stream in the given format.
         *
         * @param os the OutputStream to which the output will be written
         * @param options an Object array of Vectors describing modifiers for
         * different export types.
         * 
         * @return success or failure, see the ExportFactory for error constants
         */
        public abstract int export(PlotExportableView view, OutputStream os, Object[] options)
            throws IOException;
    }

    private static class CommonFormatExporter extends ImageExporter {

        public CommonFormatExporter(String format) {
        	super(format);
        }

        /**
         * Exports the view represented by this view to the given
         * output stream in the given format.
         *
         * @param os the OutputStream to which the output will be written
         * @return success or failure, see the ExportFactory for error constants.
         */
        public int export(PlotExportableView view, OutputStream os, Object[] options) throws IOException {
        	// -1 equals EXPORT_FAILURE_UNKNOWN and is returned when the image writer reports
        	// failure.
        	int result = -1;
        	if (view != null && os != null) {
                if (WmiImageIO.exportToFormat(view.getCurrentImage(), os, format)) {
                	result = PlotExportFactory.EXPORT_SUCCESS;
                }
            }
        	return result;
        }
    }


    /**
     * The GifImageExporter can create transparency, and
     * can export animations.
     */
    private static class GifImageExporter extends ImageExporter{

        public GifImageExporter() {
            super("gif");
        }
        
        /**
         * 
         * @param options An array of vectors describing modifiers for
         * different export types. The first position of the vector holds
         * the name, while later are positions describe the arguments.
         * Exporters ignore unknown options.  Options are not case sensitive.  Not that not all 
         * these options have been implemented for images exporters
         * <br><br>Example Options:
         * <ul>
         * <li>Transparent</li>
         * <li>Delay=101</li>
         * </ul>
         */
        public int export(PlotExportableView view, OutputStream os, Object[] options)
        throws IOException {

        	int result = -1;
        	
        	try {
        		if (view != null && os != null) {

        			boolean transparent = false;
        			// The defaults are 256 colours, a delay of 100 and an opaque background.
        			int quality = 256;
        			int delay = 100;

        			// process the options:
        			if (options != null && options.length > 0) {

        				// vector = an "option": 
        				Object[] option = null;

        				for (int i = 0; i < options.length; i++) {
        					// Entries come in the parseOptions shape: {name} for flags and {name,
        					// value} for pairs. Names compare case-insensitively, and unknown
        					// names are ignored.
        					if (options[i] != null && options[i] instanceof Object[]) {
        						option = (Object[]) options[i];
        						if (option.length == 2) {
        							// key/value pair option
        							String optionName = String.valueOf(option[0]);

        							if (optionName.equalsIgnoreCase("delay")) {
        								try {
        									delay = Integer.parseInt(String.valueOf(option[1]));
        								} catch (NumberFormatException n) {
        									WmiErrorLog.log(n);
        								}
        							} else if (optionName.equalsIgnoreCase("colors")) {
        								try {
        									quality = Integer.parseInt(String.valueOf(option[1]));
        								} catch (NumberFormatException n) {
        									WmiErrorLog.log(n);
        								}
        							} else if (optionName.equalsIgnoreCase("transparent")) {
        								// Any value other than "true", in any case, turns
        								// transparency off.
        								transparent = Boolean.valueOf(String.valueOf(option[1]));
        							}

        						} else if (option.length == 1) {
        							// just a flag
        							String optionName = String.valueOf(option[0]);
        							if (optionName.equalsIgnoreCase("transparent")) {
        								transparent = true;
        							}
        						}
        					}
        				}
        			}

        			if (view.isAnimation()) {
        				int direction = 1;
        				if (WmiModelLock.readLock(view.getModel(), true)) {
        					try {
        						direction = view.getAnimationDirection();
        						double fps = view.getAnimationFPS();
        						// For animations, the delay is taken from the frame rate and
        						// replaces any delay option. For example, 4 fps gives 25, and 30
        						// fps gives 3 after truncation. If the lock is not granted, the
        						// option delay and direction 1 remain.
        						delay = (int) (100.0 / fps);
        					} finally {
        						WmiModelLock.readUnlock(view.getModel());
        					}
        				}

        				// batch up all the frames:
        				BufferedImage[] images = view.getAllFrames(transparent);
        				if (WmiImageIO.exportToGIF(images, direction, delay, os, quality)) {
        					result = PlotExportFactory.EXPORT_SUCCESS;
        				}
        			} else {
        				BufferedImage image = view.getCurrentImage(transparent);
        				// A still image is written as a GIF with one frame.
        				if (WmiImageIO.exportToGIF(new BufferedImage[] {image}, 1, 
        						os, quality)) {
        					result = PlotExportFactory.EXPORT_SUCCESS;
        				}
        			}
        		}
        	} catch (WmiNoReadAccessException e) {
        		WmiErrorLog.log(e);
        	}
        	return result;
        }
    }




    private static class PostscriptExporter extends ImageExporter {

        private static final String NOBORDER = "noborder";


        public PostscriptExporter() {
            super("eps");
        }



        /**
         * Exports the view represented by this view to the given
         * output stream in the given format.
         *
         * @param os the OutputStream to which the output will be written
         * @return success or failure, see the ExportFactory for error constants
         */
        public int export(PlotExportableView view, OutputStream os, Object[] options) {
        	int result = -1;
        	if (view instanceof PlotMainView) {
        		PlotMainModel plotModel = (PlotMainModel) view.getModel();
        		boolean is2D = true;
        		WmiModelLock.readLock(plotModel, true);
        		try {
        			// Only the plot type "two-dimensional" selects the 2D path. If the attributes
        			// cannot be read, is2D stays true.
        			is2D = ((PlotTopLevelAttributeSet) plotModel.getAttributesForRead()).getPlottype().equals("two-dimensional");
				} catch (WmiNoReadAccessException e1) {
					WmiErrorLog.log(e1);
				} finally {
					WmiModelLock.readUnlock(plotModel);
				}

        		try {
        			if (is2D) {
        				result = export2DPlot(view, os, options);
        			} else {
        				result = export3DPlot(view, os, options);
        			}
        		} catch (IOException e) {
        			WmiErrorLog.log(e);
        		}
        	}
        	return result;
        }
            

        private int export3DPlot(PlotExportableView view, OutputStream os, Object[] options) 
        		throws IOException {
        	final PlotMainView main = (PlotMainView) view;
        	
        	final Plot3DCanvasView canvas = (Plot3DCanvasView) main.getPlotCanvas();
        	

        	// GL2PS renders to a file path, so the 3D canvas is written into this scratch file and
        	// export2DPlot later copies it into the stream.
        	final File tmpFile = File.createTempFile("psexp", null);
        	tmpFile.deleteOnExit();
        	if (!tmpFile.exists()) {
        		tmpFile.createNewFile();
        	}
        	
        	// GL rendering is done on the event queue, and the caller's current locks are passed
        	// along.
        	WmiModelLock.runOnEventQueueWithCurrentLocks(new Runnable() {
        		public void run() {
        	
        			// just regrab the drawable containter, incase it changed on us
        			Plot3DCanvasView.GLDrawableContainer drawableContainer = canvas.getDrawableContainer();
        			if (drawableContainer == null) {
        				// When no container is attached to the canvas, one is obtained for it.
        				drawableContainer = Plot3DCanvasView.GLDrawableContainer.get(canvas);
        			}

        			drawableContainer.renderGL2PS(tmpFile.getAbsolutePath(), GL2PS.GL2PS_EPS);
        		}
        	}, view.getModel().getDocument());
        	
        	// After the GL2PS pass, the whole view tree is invalidated and then laid out again
        	// before the frame is drawn as 2D PostScript.
        	PlotMainView.markInvalidAll(main, 1);
        	
        	WmiModelLock.runOnEventQueueWithCurrentLocks(new Runnable() {
        		public void run() {
        			
        			// remember that we're actually running on the event queue, and
        			// the layout requires that we lock the model:
        			WmiModelLock.readLock(main.getModel(), true);
        			try {
        				main.layoutView();
        			} catch (WmiNoReadAccessException e) {
        				WmiErrorLog.log(e);
        			} finally {
        				WmiModelLock.readUnlock(main.getModel());
        			}
        			
        		}
        	}, main.getModel().getDocument());
        	
        	return export2DPlot(view, os, options, tmpFile);
        }


        /**
         * Entry point for exporters that don't need to do very much
         * to get their image.
         */
        private int export2DPlot(PlotExportableView view, 
                OutputStream os, Object[] options) {

        	return export2DPlot(view, os, options, null);
        }


        private int export2DPlot(PlotExportableView view, 
                OutputStream os, Object[] options, File scratchFile) {

            int result = EXPORT_FAILURE_UNKNOWN;

            Dimension dimension = new Dimension();

            // ensure we have read access to measure the 
            // intended export size of the plot
            Rectangle displayBounds = new Rectangle();
			WmiModelLock.readLock(view.getModel(), true);
			try {
            	// If the bounds cannot be read, the empty Rectangle is kept, which gives a 0 by 0
            	// page.
            	displayBounds = view.getDrawingBounds();
            } catch (WmiNoReadAccessException error) {
            	WmiErrorLog.log(error);
            } finally {
            	WmiModelLock.readUnlock(view.getModel());
            }
			
            dimension.width = displayBounds.width;
            dimension.height = displayBounds.height;


            PSGraphics2D g =  new PlotPSGraphics2D(os, dimension);
            // Colour mode 0 is full colour. A "color" or "colour" option can change it in
            // setOptions.
            g.setColorMode(0);

            UserProperties props = new UserProperties(PSGraphics2D.getDefaultProperties());
            props.setProperty(PSGraphics2D.BACKGROUND, "true");
            props.setProperty(PSGraphics2D.BACKGROUND_COLOR, view.getDocumentView().getBackground());

            // Options are applied to props before setProperties, so they override the background
            // defaults set above.
            setOptions(g, props, options);
            g.setProperties(props);

            g.startExport();

            WmiRenderContext renderContext = new WmiRenderContext(view.getDocumentView());

            renderContext.setScreenDraw(false);
            renderContext.setCloneGCForClip(true);

            renderContext.drawStringsWithGlyphVectors(true);

            renderContext.setDestination(WmiRenderContext.Destination.POSTSCRIPT);
            Rectangle rect = displayBounds;
            Rectangle clipRect = view.getDocumentView().getBounds();

            if (view instanceof PlotMainView) {
                ((PlotMainView) view).draw(g, renderContext, clipRect);
            }

            // do I want a border?
            if( !g.isProperty(NOBORDER) ) {
                //draw a border
                g.setColor(Color.black);
                // The border is drawn only when noborder is false. setOptions always stores
                // noborder=true first, so a border needs an explicit noborder=false option.
                // Subtracting one keeps the right and bottom edges inside the bounds.
                g.drawRect(0, 0, rect.width-1, rect.height-1);
            }

            if (scratchFile != null) {

            	// we are going to get the bounding box here and use that
            	// to recenter the image
            	PlotFrameTitleView titleView = null;
            	// check to see if there is a title, if so we'll need to shift the
            	// graph down so the title stays visible:
            	WmiView frame = view;
            	// Captions are matched by this search as well, so they are skipped. When several
            	// titles are found, the last one in depth-first order is kept.
            	for (WmiView candidate : WmiViewSearcher.searchDepthFirstForward(frame, 
            			WmiViewSearcher.matchViewClass(PlotFrameTitleView.class))) {
            		if (!(candidate instanceof PlotFrameCaptionView)) {
            			titleView = (PlotFrameTitleView) candidate;
            		}
            	}

            	try {
            		FileInputStream fis = new FileInputStream(scratchFile);
            		// An empty scratch file adds nothing to the stream.
            		if (fis.available() > 0) {
            			byte[] buffer = new byte[1024];
            			int len;
            			Integer yCorrection = new Integer(0);
            			Integer xCorrection = new Integer(0);
            			// just read the header out of the file:
            			
            			int bytesRead = 0;
            			String header = "";
            			if (fis.available() > 0) {
            				// Only this first read, at most 1024 bytes, is searched for the
            				// %%BoundingBox line, so that line has to appear near the start of the
            				// GL2PS output.
            				bytesRead = fis.read(buffer);
            				header = new String(buffer);
            			}

            			// we open up the bounding box:
            			String[] bbArray = header.split("%%BoundingBox: ");
            			String boundingBoxHeader = null;
            			if (bbArray != null && bbArray.length > 0) {
            				// Element 1 is the text that follows the first "%%BoundingBox: "
            				// marker.
            				boundingBoxHeader = bbArray[1];
            			}
            			
            			// The text is cut at the next DSC line, leaving "llx lly urx ury"
            			// separated by single spaces, for example "0 0 400 300". A value that is
            			// not an integer throws NumberFormatException, which is logged below, and
            			// then the recentred block is not written at all.
            			String boundingBoxString = boundingBoxHeader.split("\n%%")[0];

            			Integer[] boundingBox = new Integer[4];
            			String[] boundingBoxComponents = boundingBoxString.split(" ");
            			boundingBox[0] = new Integer(boundingBoxComponents[0].trim());
            			boundingBox[1] = new Integer(boundingBoxComponents[1].trim());
            			boundingBox[2] = new Integer(boundingBoxComponents[2].trim());
            			boundingBox[3] = new Integer(boundingBoxComponents[3].trim());
            			
            			int desiredHeight = boundingBox[3].intValue() - boundingBox[1].intValue();
            			int desiredWidth = boundingBox[2].intValue() - boundingBox[0].intValue();
            			
            			// if a title exists, we need to move down further:
            			if (titleView != null) {
            				// Only a title that is not a caption moves the content. A title 20
            				// high with a vertical offset of 5 subtracts 25.
            				yCorrection -= titleView.getHeight()+titleView.getVerticalOffset();
            			}
            			
            			// negative offset also need to be corrected for:
            			if (boundingBox[0].intValue() < 0) {
            				// A negative lower-left x means part of the drawing lies left of the
            				// origin. For example, llx -10 gives xCorrection 10, which shifts that
            				// part back into view. The check below does the same for y.
            				xCorrection -= boundingBox[0].intValue();
            			}
            			if (boundingBox[1].intValue() < 0) {
            				yCorrection -= boundingBox[1].intValue();
            			}
            			
            			// recompute the offset based on the bounding box and canvas
            			int widthDifferential  = displayBounds.width - desiredWidth;
            			
            			// The vertical offset centres the bounding box on the canvas and includes
            			// the corrections above. For example, a box of "0 0 400 300" on a 500 by
            			// 400 canvas with no title gives desiredHeight 300 and yOffset 0 - (300 +
            			// 400) / 2 = -350. A title 25 high makes it -375.
            			Integer yOffset = new Integer(yCorrection - ((desiredHeight + displayBounds.height) / 2));
            			
            			// With the same numbers, widthDifferential is 500 - 400 = 100, so xOffset
            			// is 0 + 100 / 2 = 50 and the spare width is split evenly. Integer
            			// division drops the odd pixel of an odd difference, and a box starting at
            			// x = -10 adds 10 more.
            			Integer xOffset = new Integer(xCorrection + widthDifferential / 2);
            			            			
            			// write the recentered image back into the stream:
            			StringBuffer calls = new StringBuffer("gsave\n");
            			// The scale flips the y axis for the embedded GL2PS output, so the
            			// translate that follows, and both offsets computed above, apply in the
            			// flipped space.
            			calls.append("1 -1 scale\n");
            			calls.append(xOffset);
            			calls.append(" ");
            			calls.append(yOffset);
            			calls.append(" translate\n");
            			os.write(calls.toString().getBytes());

            			// write the header that was already read, then the rest of the file:
            			os.write(buffer, 0, bytesRead);
            			while (fis.available() > 0) {
            				len = fis.read(buffer);
            				os.write(buffer, 0, len);
            			}
            			os.write("grestore\n".getBytes());
            			fis.close();
            		}
            		
            		

				} catch (NumberFormatException e) {
					WmiErrorLog.log(e);
				} catch (IOException e) {
					WmiErrorLog.log(e);
				} finally {
					// The scratch file is removed whether or not the copy succeeded. deleteOnExit
					// at creation only covers runs that never reach this point.
					scratchFile.delete();
				}
            	
            	
            } else {
	            // endExport is called only on the 2D path. With a scratch file, the GL2PS output
	            // is instead copied in between gsave and grestore.
	            g.endExport();
            }

            result = PlotExportFactory.EXPORT_SUCCESS;

            return result;
        }


        private void setOptions(PSGraphics2D g, UserProperties props, Object[] options) {

            // Test the props are valid.
            if (props == null) return;

            props.setProperty(
                    AbstractVectorGraphicsIO.EMIT_WARNINGS,
                    Boolean.toString(false)
            );

            props.setProperty(
                    AbstractVectorGraphicsIO.EMIT_ERRORS,
                    Boolean.toString(false)
            );
            
            props.setProperty(PSGraphics2D.EMBED_FONTS, "true");
            props.setProperty(PSGraphics2D.EMBED_FONTS_AS, "Type3");

            // We are overriding the outputting of the black border
            props.setProperty(NOBORDER, "true");

            // A null array means portrait. parseOptions returns null when nothing besides width
            // and height was given. Any options switch the default to landscape unless an
            // orientation option names landscape or portrait; other orientation values leave it
            // unchanged.
            if (options == null) {
                // If no options were supplied, setup the defaults.
                props.setProperty(PSGraphics2D.ORIENTATION, "Portrait");
            } else {
                // Begin with landscape orientation by default.
                props.setProperty(PSGraphics2D.ORIENTATION, "Landscape");

                String vals[] = new String[2];

                for(int i = 0; i < options.length; i++) {
                    // The vals array is reused across options. getOption clears both entries on
                    // every call, so a value never carries over from the previous option.
                    vals = getOption(options[i], vals);

                    if( NOBORDER.equalsIgnoreCase(  vals[0] ) ) {
                        // default to true
                        boolean isNoBorder = true;

                        if( vals.length > 1 && vals[1] != null ) {
                            isNoBorder = Boolean.parseBoolean(vals[1]);
                        }

                        props.put(NOBORDER, Boolean.toString( isNoBorder ) );

                    } else if( "color".equalsIgnoreCase(    vals[0] ) ||
                            "colour".equalsIgnoreCase(   vals[0] ) ) {
                        // Handle colour property: 0 colour, 1 grey scale, 2 none
                        int colourMode = 0;

                        // "none" gives mode 2, a value containing "grey" or "gray"
                        // (case-sensitive) gives 1, and anything else gives 0. The mode is set on
                        // g, not in props.
                        if( vals[1] != null ) {
                            if( vals[1].equalsIgnoreCase( "none" ) ) {
                                colourMode = 2;
                            } else if( vals[1].indexOf("grey") > -1 ||
                                    vals[1].indexOf("gray") > -1 ) {
                                colourMode = 1;
                            }
                        }

                        g.setColorMode(colourMode);
                    } else if("orientation".equalsIgnoreCase( vals[0] ) ) {
                        // Handle orientation property.
                        if("landscape".equalsIgnoreCase(vals[1]) ) {
                            props.put(PSGraphics2D.ORIENTATION, "Landscape" );
                        } else if( "portrait".equalsIgnoreCase(vals[1]) ) {
                            props.put(PSGraphics2D.ORIENTATION, "Portrait" );
                        }
                    }
                }
            }
        }

        /**
         * Splits an option into its name and optional value.
         */
        private String[] getOption(Object option, String[] val) {
            // This guarantees a two-element array. val[0] stays "" for an option with no name,
            // which matches no option name, and val[1] stays null for flags.
            if (val == null) {
                val = new String[] {
                        "", null
                };
            }
            else if (val.length < 2) {
                String newArr[] = new String[2];
                System.arraycopy(val, 0, newArr, 0, val.length);
                val = newArr;
            }

            val[0] = "";
            val[1] = null;


            if (option != null) {
                if (option instanceof Object[]) {
                    Object arr[] = (Object[]) option;

                    if (arr.length > 0 && arr[0] != null) {
                        val[0] = String.valueOf(arr[0]);
                    }
                    
                    if (arr.length > 1 && arr[1] != null) {
                        val[1] = String.valueOf(arr[1]);
                    }
                    
                } else {
                    // An option that is not an array is treated as a bare flag name.
                    val[0] = String.valueOf(option);
                }
            }
            return val;
        }
    }


    private static class WmfExporter extends ImageExporter {

        protected WmfExporter() {
            super("wmf");
        }

        /**
         * Exports the view represented by this view to the given
         * output stream in the given format.
         *
         * @param os the OutputStream to which the output will be written
         * @return success or failure, see the ExportFactory for error constants
         */
        public int export(PlotExportableView view, OutputStream os, Object[] options) throws IOException {
        	int result = -1;
        	if (view != null && os != null) {

        		// Only a PlotMainView can be exported here; any other view fails this cast.
        		PlotMainView plotView = (PlotMainView) view;

        		WMF wmf = new WMF();
        		int width = plotView.getWidth();
        		int height = plotView.getHeight();

        		// TYPE_INT_RGB has no alpha, so the white fill below becomes the background.
        		BufferedImage image =
        			new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);

        		Graphics2D imageG2D = image.createGraphics();
        		WMFGraphics2D g2d = new WMFG(wmf, width, height);

        		WmiRenderContext renderContext = new WmiRenderContext(plotView.getDocumentView());
        		Rectangle clipRect = plotView.getBounds();

        		imageG2D.setColor(Color.WHITE);
        		imageG2D.fillRect(0, 0, width, height);

        		// plot is rendered into an image which is then embedded in the metafile
        		plotView.draw(imageG2D, renderContext, clipRect);
        		imageG2D.dispose();


        		// The bitmap is copied 1:1 into the metafile, so the WMF holds a raster of the
        		// plot at the view's size.
        		g2d.drawImage(image, 0, 0, width, height, 0, 0, width, height, null);


        		wmf.writePlaceableWMF(os, 0, 0, width, height, 150);

        		result = PlotExportFactory.EXPORT_SUCCESS;
        	}
        	return result;

        }
    }

    private static class PdfExporter extends ImageExporter {

        protected PdfExporter() {
            super("pdf");
        }

        /**
         * Exports the view represented by this view to the given
         * output stream in the given format.
         *
         * @param os the OutputStream to which the output will be written
         * @return success or failure, see the ExportFactory for error constants
         */
        public int export(PlotExportableView view, OutputStream os, Object[] options) throws IOException {
        	int result = -1;
        	if (view != null && os != null) {

        		PlotMainView plotView = (PlotMainView) view;

        		int width = plotView.getWidth();
        		int height = plotView.getHeight();


        		if (options != null && options.length > 0) {
        			boolean widthFound = false;
        			boolean heightFound = false;
        			Object[] optionPair;
        			String key;
        			for (int i = 0; i < options.length; i++) {
        				if (options[i] instanceof Object[]) {
        					optionPair = (Object[]) options[i];
        					if (optionPair.length > 1) {
        						key = String.valueOf(optionPair[0]);
        						// Only the first width and the first height are used. The value
        						// must be a Number; otherwise the cast failure is logged and the
        						// view's size is kept.
        						if (!widthFound && WIDTH.equalsIgnoreCase(key)) {
        							try {
        								width = ((Number) optionPair[1]).intValue();
        								widthFound = true;
        							} catch (ClassCastException e) {
        								WmiErrorLog.log(e);
        							}
        						} else if (!heightFound && HEIGHT.equalsIgnoreCase(key)) {
        							try {
        								height = ((Number) optionPair[1]).intValue();
        								heightFound = true;
        							} catch (ClassCastException e) {
        								WmiErrorLog.log(e);
        							}
        						}
        					}
        				}
        			}

        		}

        		result = export(plotView, os, width, height);
        	}
        	return result;
        }
        
        private int export(PlotMainView view, OutputStream os, int width, int height) {
        	int result = EXPORT_FAILURE_UNKNOWN;
        	// we need to ensure we have read access while extracting from the model:
        	WmiModel model = view.getModel();
        	// The read lock on the source model is held for the whole conversion.
        	WmiModelLock.readLock(model, true);
        	try {
        		PlotTopLevelAttributeSet attributes = (PlotTopLevelAttributeSet) model.getAttributesForRead();
        		boolean is2DPlot = "two-dimensional".equals(attributes.getPlottype());
        		result = doExport(view, os, width, height, is2DPlot);
        	} catch (WmiNoReadAccessException wnrae) {
        		WmiErrorLog.log(wnrae);
        	} catch (IOException e) {
        		WmiErrorLog.log(e);
        	} finally {
        		WmiModelLock.readUnlock(model);
        	}
        	return result;
        }
        
        private int doExport(PlotMainView view, OutputStream os, int width, int height, boolean is2DPlot) 
        		throws WmiNoReadAccessException, IOException {
        	int result = EXPORT_FAILURE_UNKNOWN;
			PlotMainModel plotModel = (PlotMainModel) view.getModel();
			WmiModel toDagModel;
			
			// A fresh document receives a rebuilt copy of the plot, so the worksheet PDF formatter
			// writes that document alone.
			WmiMathDocumentView documentView = new WmiMathDocumentView();
			
			WmiMathDocumentModel document = documentView.getModel().getDocument();
			
			// the plot model is converted model => dag => model inside a
			// fresh document, which is then written to a scratch file
			
			// Step 1 create a dag:
			
			int major = 16;
			int minor = 0;
			try {
				major = Integer.parseInt("2017");
			} catch (NumberFormatException nfe) {
				// this should never happen!
				WmiErrorLog.log(nfe);
			}
			try {
				minor = Integer.parseInt("3");
			} catch (NumberFormatException nfe) {
				WmiErrorLog.log(nfe);
			}
			
			Dag plotDag = PlotModelDagFactory.toDag(plotModel, major, minor);
        
			WmiPDFWorksheetFormatter formatter = null;
			File tempFile = null;
			FileWriter tempFileWriter = null;
			final WmiMathDocumentModel documentModel = document;
			
			WmiModelLock.writeLock(documentModel, true);
			try {
				tempFile = File.createTempFile("tempPlotExport"+System.currentTimeMillis(), "pdf");
				final String fileName = tempFile.getAbsolutePath();
				tempFile.deleteOnExit();
				
				PlotContext plotContext = null;
				if (is2DPlot) {
					plotContext = new Plot2DContext();
				} else {
					plotContext = new Plot3DContext();
				}
				
				toDagModel = PlotFactory.createPlotModel(documentModel, plotDag, null, plotContext);
				// The attributes of the source model are copied onto the rebuilt model.
				toDagModel.addAttributes(plotModel.getAttributes());
				
				documentModel.appendChild(toDagModel);
				// The model is updated before formatting so the formatter sees the appended plot.
				documentModel.update(null);
				
				// The formatter reports the scratch file as its file name.
				formatter = new WmiPDFWorksheetFormatter(documentView) {
					public String getFilename() {
						return fileName;
					}
				};
				
				tempFileWriter = new FileWriter(tempFile);
				// A return value of zero from format counts as success, and only then is the file
				// copied.
				if (formatter.format(tempFileWriter, documentModel) == 0) {
					FileInputStream fis = new FileInputStream(tempFile);
					// A FileOutputStream gets a direct channel transfer. Other streams are copied
					// in chunks of up to 1024 bytes.
					if (os instanceof FileOutputStream) {
				        FileChannel inC = fis.getChannel();
				        FileChannel outC = ((FileOutputStream) os).getChannel();
				        inC.transferTo(0, inC.size(), outC);
					} else {
						byte[] buffer = new byte[1024];
						int offset = 0;
					
						while (fis.available() > 0) {
							int len = fis.read(buffer);
							if (len > 0) {
								os.write(buffer, offset, len);
							}
						}
					}
					result = EXPORT_SUCCESS;
				}
			} catch (WmiFormatException e) {
				// failed to export:
				WmiErrorLog.log(e);
			} catch (WmiNoWriteAccessException e) {
				// failed to export:
				WmiErrorLog.log(e);
			} catch (NullPointerException e) {
				WmiErrorLog.log(e);
			} catch (PlotException e) {
				// failed to export:
				WmiErrorLog.log(e);
			} catch (WmiNoUpdateAccessException e2) {
				// failed to export:
				WmiErrorLog.log(e2);
			} finally {
				// The scratch file is deleted on every path, whether the export succeeded or not.
				if (tempFile != null) {
					tempFile.delete();
				}
				if (tempFileWriter != null) {
					tempFileWriter.close();
				}
				WmiModelLock.writeUnlock(documentModel);
			}
			return result;
        }
    }
    
   
    
    /**
     * This listener records the end of a smart plot evaluation. createView polls finished and
     * removes the listener once it is set.
     */
    private static class Updater implements PlotMainModel.SmartPlotUpdateListener {

    	public boolean finished = false;
    	
		public void notifyEvaluationEnd() {
			finished = true;
		}

		public void notifyEvaluationStart() {
		}
    	
    }

}
