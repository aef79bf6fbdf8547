package com.tallezo.mathdoc.util;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.controller.ViewControllerRegistry;
import com.tallezo.mathdoc.controller.plot.axis.PlotAxisListener;
import com.tallezo.mathdoc.controller.WmiEditController;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.io.ImageUtils;
import com.tallezo.mathdoc.model.Observer2;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.PlotModel;
import com.tallezo.mathdoc.model.ModelElement;
import com.tallezo.mathdoc.model.plot.PlotDataException;
import com.tallezo.mathdoc.model.plot.AnimatedPlot2DModel;
import com.tallezo.mathdoc.model.plot.TwoDimensionalBuilder;
import com.tallezo.mathdoc.model.plot.builders.PlotBuilders;
import com.tallezo.mathdoc.view.PlotExportableView;
import com.tallezo.mathdoc.view.WmiGenericView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.plot.Plot2DView;
import com.tallezo.mathdoc.view.plot.paint.PlotPSGraphics2D;
import com.tallezo.plot.controller.ISmartplotHandler;
import com.tallezo.plot.export.WMF;
import com.tallezo.plot.export.WMFGraphics2D;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Vector;

import org.freehep.graphicsio.AbstractVectorGraphicsIO;
import org.freehep.graphicsio.pdf.PDFGraphics2D;
import org.freehep.graphicsio.ps.PSGraphics2D;
import org.freehep.util.UserProperties;

/**
 * The purpose of the <tt>PlotExporter</tt> class is to share code that's specific to
 * the process of exporting plots.
 */
public class PlotExporter {
    /**
     * Built on the first call to getFormat and kept afterwards. Keys are lower-case names; "jpg"
     * and "jpeg" share one format object, as do "eps" and "ps".
     */
    private static HashMap formats = null;
    private static PlotExporter instance;

    /**
     * Gets an instance of the PlotExporter object.
     * @return the singleton PlotExporter.
     */
    public static PlotExporter getInstance() {
        // Created on the first call and reused; nothing resets it.
        if (instance == null) {
            instance = new PlotExporter();
        }
        return instance;
    }

    protected PlotExporter() {
    }

    /**
     * Takes the options string passed into export command, and parses it into its 
     * key, value pairs.  The result of the parsing is returned as an Array of Objects,
     * which themselves are either an Object[] with 2 entries - the key/value pair -
     * or an Object[] with a single entry, which is the flag.  Width and height
     * options are not returned but stored in <tt>size</tt>.
     * @param options comma separated key=value pairs and flags.
     * @param size receives the width and height given in the options.
     * @return the parsed options, or <tt>null</tt> if there are none.
     */
    public static Object[] parseOptions(String options, Dimension size) {
        Object[] paramsArray = null;
        Vector values = new Vector();
        if ((options != null) && (options.length() > 0)) {
            
            String width = null;
            String height = null;
            
            // Splitting on "," and then "=" means no value can contain either character. An entry
            // with two "=", such as "a=b=c", splits into three parts and is dropped. "key=" loses
            // its trailing empty part and becomes the flag "key".
            String[] optionList = options.split(",");
            for(int i = 0; i < optionList.length; i++) {
                String[] keyValue = optionList[i].split("=");
                
                if (keyValue != null) {
                    if (keyValue.length == 1) {
                        String k = keyValue[0];
                        if (k != null) {
                            k = k.trim();
                            values.add(new Object[] {k});
                        }
                    } else if (keyValue.length == 2) {
                        String k = keyValue[0];
                        String v = keyValue[1];
                        
                        if (k != null) {
                            k = k.trim();
                        }
                        if (v != null) {
                            v = v.trim();
                        }
                        
                        // Width and height are matched ignoring case and never appear in the
                        // returned array. A later occurrence replaces an earlier one.
                        if (isDimensionOption(k)) {
                            if ("width".equalsIgnoreCase(k)) {
                                width = v;
                            } else {
                                height = v;
                            }
                        } else if (k != null) {
                            if (v == null) {
                                values.add(new Object[] {k});
                            } else {
                                values.add(new Object[] {k, v});                            
                            }
                        }
                    }
                }
            }
            
            if (width != null) {
                try {
                    // Parsed as a double and truncated, so "300.9" gives 300. A value that fails
                    // to parse leaves size as the caller set it, so the caller's values act as
                    // defaults.
                    int w = (int) Double.parseDouble(width);
                    size.width = w;
                } catch(NumberFormatException e) { }
            }
            if (height != null) {
                try {
                    int h = (int) Double.parseDouble(height);
                    size.height = h;
                } catch(NumberFormatException e) { }
            }
        }
        
        // paramsArry will be null, not zero length, if there 
        // isn't anything in the array.
        if (values.size() > 0) {
            // An options string holding only width and height also yields null here.
            paramsArray = values.toArray();
        }
        
        return paramsArray;
    }
    
    private static boolean isDimensionOption(String key) {
        return "width".equalsIgnoreCase(key) || "height".equalsIgnoreCase(key);
    }

    /**
     * Export takes a plot definition specified by a Dag, creates a viewer 
     * applicable to the relevant dimension, then exports it to the 
     * given output stream.  The parameter <tt>type</tt> is used to determine which
     * PlotExportFormat to use.
     * 
     * @param plotDag A plot definition.
     * @param graphicsDag If not <tt>null</tt>, this argument is assumed to be
     * the result of a graphicsdata command executed against <tt>plotDag</tt>,
     * and is used as the data for the plot.  If <tt>null</tt> then
     * the results of graphicsdata(plotDag) will be executed for rendering.
     * @param type The case in-sensitive name of the format.
     * @param destination The output stream, file, or file name to write to.  If the
     * output stream is passed in, it is the responsibility of the caller to close
     * the stream after completion.
     * Otherwise is <tt>destination</tt> is a File or filename, the opening/closing
     * of the stream will be handled by the exporter.
     * @param width Width of the view.
     * @param height Height of the view.
     * @param is2D Whether or not the view is 2D.
     * @param options An optional array of Objects that provide additional information
     * to the filters.  Each entry in the array, may be specified in the form of 
     * key/value pair, with either array values of size 1, or 2.
     * 
     * @return 0 if success, 1 if no viewer implementation could be found,
     * 2 if writing failed, 3 if the format is unknown.
     */
    public synchronized int export(Dag plotDag, Dag graphicsDag, String type,
            Object destination, int width, int height, boolean is2D,
            Object[] options) {

        // Status is 1 when no view could be built and 2 when an IOException escapes. Otherwise it
        // is what the format returns, which can also be -1 for a failed write or 3 for an unknown
        // format.
        int status = 0;
        PlotExportableView view = createView(plotDag, graphicsDag, is2D, width,
                height);
        if (view != null) {
            try {
                status = export(view, type, destination, options);
            } catch (IOException ioE) {
                ExceptionDialog.report(ioE);
                status = 2;
            } finally {
                // Once a view exists, it is released on every path, including after an
                // IOException.
                view.release();
            }
        } else {
            status = 1;
        }

        return status;
    }

    /**
     * Creates a model instance to use for creating the <tt>PlotExportableView</tt>.
     * This method can be overridden to allow subclasses to create and possibly enhance
     * the model for plot rendering.
     * 
     * @return A new DocumentModel instance to be used for the view.
     */
    protected DocumentModel createModel() {
        // A fresh document view is created only for its model, so each export works on its own
        // model.
        return (DocumentModel) new WmiMathDocumentView().getModel();
    }

    /**
     * Creates a plot smart handler given a plot model.  Subclasses may choose
     * to create their own instances of this object, which may be a subtype of
     * the ISmartplotHandler specific to the plot type.
     * <p>
     * If the <tt>graphicsDag</tt> is non null, then this value
     * will be used as the data for the plot, instead of executing the 
     * <tt>graphicsdata</tt> command.
     * @param pm The plot model to use with the smartplot handler.
     * @return The smartplot handler implementation instance.  If not 
     * overridden, will return <tt>null</tt>, in which case the
     * graphics data is not applied to the plot.
     */
    protected ISmartplotHandler createSmartplotHandler(PlotModel pm) {
        return null;
    }

    /**
     * Creates a <tt>PlotExportableView</tt> for a given plot definition, 
     * given a set of properties.</p>  
     * @param plotDag A plot definition that will be rendered in the paint() view.
     * @param graphicsDag If not <tt>null</tt>, this argument is assumed to be
     * the result of a graphicsdata command executed against <tt>plotDag</tt>,
     * and is used as the data for the plot.  If <tt>null</tt> then
     * the results of graphicsdata(plotDag) will be executed for rendering.  
     * @param is2D <tt>true</tt> if the export is 2D, <tt>false</tt> otherwise.
     * @param width Requested width of the image.
     * @param height Requested height of the image.
     * @return The exportable view instance.
     */
    public synchronized PlotExportableView createView(Dag plotDag,
            Dag graphicsDag, boolean is2D, int width, int height) {
        DocumentModel model = createModel();

        ModelElement pe = null;
        PlotExportableView view = null;
        // Type 18 Dags are unwrapped and child 1 becomes the plot definition. If child 0's display
        // name ends in "3D", the 3D path is forced. Any other name leaves is2D as passed, so this
        // step never switches to 2D.
        if (plotDag.getType() == 18) {
            Dag operator = plotDag.getChild(0);

            String name = operator.getDisplayName();
            if ((name != null) && name.endsWith("3D")) {
                is2D = false;
            }

            plotDag = plotDag.getChild(1);
        }

        Integer w = new Integer(width);
        Integer h = new Integer(height);
        if (is2D) {
            TwoDimensionalBuilder b = new TwoDimensionalBuilder();
            AnimatedPlot2DModel pm = null;

            // If the write lock is not obtained or the build throws, pm stays null. Then no view
            // is created and the Dag export returns 1.
            if (ModelLock.acquireWrite(model, true)) {
                try {
                    pm = (AnimatedPlot2DModel) (PlotBuilders.build(model,
                            plotDag, null, b));

                    pm.setAttribute("width", w);
                    pm.setAttribute("height", h);
                } catch (NoWriteAccessException e) {
                    e.printStackTrace();
                } catch (PlotDataException e) {
                    e.printStackTrace();
                } finally {
                    ModelLock.releaseWrite(model);
                }

            }

            // if we have the data, and can get the listener, add a
            // listener that waits for the first change, then stop
            // listening.
            if ((pm != null) && (graphicsDag != null)) {
                PlotAxisListener listener = pm.getHandler();
                if (listener != null) {
                    // The listener is registered before the graphics data is set, so the first
                    // update cannot fire before anyone is listening.
                    PlotExportListener plotListener = new PlotExportListener();
                    listener.addAxisSetting(plotListener);

                    listener.setGraphicsData(graphicsDag);

                    // now wait for the plotListener to return.
                    while (!plotListener.done) {
                        try {
                            Thread.sleep(10);
                        } catch (InterruptedException e) {
                            // it doesn't matter if this is thrown
                            // just recheck the boolean, and move on.
                        }
                    }

                    // now it has been called - remove it from
                    // the list of listeners.
                    listener.removeAxisSetting(plotListener);
                }
            }

            pe = pm;
        } else if (ModelLock.acquireWrite(model, true)) {
            PlotModel pm = new PlotModel(model);
            try {
                pm.setAttribute("width", w);
                pm.setAttribute("height", h);
                pm.setAttribute("type", "three-dimensional");
                pm.setAttribute("plot", plotDag);
            } catch (NoWriteAccessException e) {
                e.printStackTrace();
            } finally {
                ModelLock.releaseWrite(model);
            }

            if (graphicsDag != null) {
                // do the same kind of setup as in the 2D case
                ISmartplotHandler handler = createSmartplotHandler(pm);
                if (handler != null) {
                    PlotExportListener plotListener = new PlotExportListener();
                    // As in the 2D case, the listener is added before the handler and data are
                    // set, so the first update is observed.
                    handler.addUpdateListener(plotListener);

                    pm.setSmartplotHandler(handler);

                    pm.setPlotDag(graphicsDag);

                    // now wait for the plotListener to return.
                    while (!plotListener.done) {
                        try {
                            Thread.sleep(10);
                        } catch (InterruptedException e) {
                            // it doesn't matter if this is thrown
                            // just recheck the boolean, and move on.
                        }
                    }

                    // now it has been called - remove it from
                    // the list of listeners.
                    handler.removeUpdateListener(plotListener);
                }
            }

            pm.getPlotModel();
            pe = pm;
        }

        if (ModelLock.acquireWrite(model, true)) {
            try {
                // Applies the model changes made above before any view is built from the model.
                // This runs for both 2D and 3D, even when no plot model was created.
                model.applyEdit(null);
            } catch (NoUpdateAccessException e) {
                e.printStackTrace();
            } finally {
                ModelLock.releaseWrite(model);
            }
        }

        if (pe != null) {
            // The factory comes from the document view observing the model, if one is found;
            // otherwise a new ViewControllerRegistry is used.
            WmiMathDocumentView doc = findDocumentView(model);

            WmiEditController factory = (doc == null) ? new ViewControllerRegistry()
                    : doc.getViewFactory();

            if (factory != null) {
                // If the read lock is not obtained, null is returned and the Dag export reports
                // status 1.
                if (ModelLock.acquireRead(model, true)) {
                    try {
                        view = (PlotExportableView) factory.createView(pe, null);
                        if (view != null) {
                            // invalidate, update, and layout the view so all things are
                            // set properly for things like export, rendering, ...
                            view.invalidate(1);
                            ((WmiGenericView) view).updateView();
                            ((WmiPositionedView) view).layoutView();
                        }
                    } catch (NoReadAccessException nrae) {
                        nrae.printStackTrace();
                    } finally {
                        ModelLock.releaseRead(model);
                    }
                }
            }
        }

        return view;
    }

    /**
     * Walks the observer chain from the model. It stops at the first WmiMathDocumentView, or at
     * the first WmiView whose getDocumentView is not null. It returns null when the chain ends
     * without either.
     */
    private static WmiMathDocumentView findDocumentView(DocumentModel model) {
        WmiMathDocumentView doc = null;
        boolean found = false;
        Observer2 next = model.getObserver();

        while (!found) {
            if (next instanceof WmiMathDocumentView) {
                doc = (WmiMathDocumentView) next;
                found = true;
            } else if (next instanceof WmiView) {
                doc = ((WmiView) next).getDocumentView();
                found = (doc != null);
                if (!found) {
                    next = next.getNextObserver();
                }
            } else if (next != null) {
                next = next.getNextObserver();
            } else {
                found = true;
            }
        }
        return doc;
    }

    /**
     * Handles the exporting of the <tt>PlotExportableView</tt> 
     * 
     * @param view The view to export.
     * @param format The case insensitive type name string.
     * @param destination An OutputStream, File name, or File instance.
     * @return 0 if completed successfully (note however exceptions aren't
     * necessarily thrown for failures, in these cases it will return -1).
     * @throws IOException if there's errors outputting to the stream, 
     * or opening/closing files.  
     */
    public synchronized int export(PlotExportableView view, String format,
            Object destination) throws IOException {
        return export(view, format, destination, null);
    }

    public synchronized int export(PlotExportableView view, String format,
            Object destination, Object[] options) throws IOException {
        // Returns -1 when view is null or destination is not an OutputStream, File or String.
        // Returns 3 when no format matches, including a null format.
        int status = -1;

        if (view != null) {

            // normalize format names to lower case
            if (format != null) {
                format = format.toLowerCase();
            }

            // Prep the stream
            OutputStream stream = null;
            // Only streams opened here are closed here; an OutputStream passed in by the caller is
            // left open.
            boolean closeStream = true;
            if (destination instanceof OutputStream) {
                stream = (OutputStream) destination;
                closeStream = false;
            } else if (destination instanceof File) {
                stream = new FileOutputStream((File) destination);
            } else if (destination instanceof String) {
                stream = new FileOutputStream((String) destination);
            }

            // do the export, based on the format
            if (stream != null) {
                PlotExportFormat pef = (PlotExportFormat) getFormat(format);
                if (pef != null) {

                    // make sure the plot view has computed its data
                    // before it is exported.
                    if ((view.getModel() != null)
                            && (view.getModel().getType() == ModelType.PLOT)) {
                        WmiPlotView pv = (WmiPlotView) view;
                        pv.forceInitialize();
                    }

                    status = pef.export(view, stream, options);
                } else {
                    status = 3;
                }

                if (closeStream) {
                    stream.close();
                }
            }
        }

        return status;
    }

    private static PlotExportFormat getFormat(String format) {
        if (formats == null) {
            formats = new HashMap();

            // Raster formats ignore options and write the current image. formatName is passed to
            // ImageUtils as the image type, so "jpg" and "jpeg" both write as "JPEG".
            PlotExportFormat jpeg = new PlotExportFormat("JPEG") {
                @Override
                public int export(PlotExportableView view, OutputStream stream,
                        Object[] options) throws IOException {
                    int status = -1;

                    if ((view != null) && (stream != null)) {

                        // make sure the plot view has computed its data
                        // before it is rendered.
                        if (view instanceof WmiPlotView) {
                            WmiPlotView pv = (WmiPlotView) view;
                            pv.forceInitialize();
                        }

                        BufferedImage image = view.getCurrentImage();
                        if (ImageUtils.writeImage(image, stream, this.formatName)) {
                            status = 0;
                        }
                    }

                    return status;
                }

            };

            formats.put("jpg", jpeg);
            formats.put("jpeg", jpeg);

            formats.put("bmp", new PlotExportFormat("BMP") {

                @Override
                public int export(PlotExportableView view, OutputStream stream,
                        Object[] options) throws IOException {
                    int status = -1;

                    if ((view != null) && (stream != null)) {

                        // make sure the plot view has computed its data
                        // before it is rendered.
                        if (view instanceof WmiPlotView) {
                            WmiPlotView pv = (WmiPlotView) view;
                            pv.forceInitialize();
                        }

                        BufferedImage image = view.getCurrentImage();
                        if (ImageUtils.writeImage(image, stream, this.formatName)) {
                            status = 0;
                        }
                    }

                    return status;
                }

            });

            formats.put("png", new PlotExportFormat("PNG") {
                @Override
                public int export(PlotExportableView view, OutputStream stream,
                        Object[] options) throws IOException {
                    int status = -1;

                    if ((view != null) && (stream != null)) {

                        // make sure the plot view has computed its data
                        // before it is rendered.
                        if (view instanceof WmiPlotView) {
                            WmiPlotView pv = (WmiPlotView) view;
                            pv.forceInitialize();
                        }

                        BufferedImage image = view.getCurrentImage();
                        if (ImageUtils.writeImage(image, stream, this.formatName)) {
                            status = 0;
                        }
                    }

                    return status;
                }

            });

            PlotExportFormat eps = new PlotExportFormat("eps") {
                /**
                 * Renders the plot to the EPS file by way of the freehep.org API,
                 * applying the extra export options to the graphics properties.
                 */
                @Override
                public int export(PlotExportableView view, OutputStream stream,
                        Object[] options) {
                    int status = -1;
                    // First tries a read lock on the view's model with false as second argument.
                    // Only if that fails is a read lock on the model's owner requested with true.
                    // With neither lock, nothing is written and -1 is returned.
                    boolean lockAcquired = ModelLock.acquireRead(view.getModel(),
                            false);
                    boolean requestLock = !lockAcquired
                            && ModelLock.acquireRead(view.getModel().getOwner(),
                                    true);
                    if (lockAcquired || requestLock) {
                        try {
                            Rectangle logicalSize = view.getDrawingBounds();

                            int width = logicalSize.width;
                            int height = logicalSize.height;

                            PSGraphics2D graphics = new PlotPSGraphics2D(stream,
                                    new Dimension(width, height));
                            // Starts in color mode 0; a color option handled in setupProperties
                            // can change it.
                            graphics.setColorMode(0);
                            UserProperties userProperties = new UserProperties(
                                    PSGraphics2D.getDefaultProperties());
                            userProperties.setProperty(
                                    PSGraphics2D.BACKGROUND, "true");
                            userProperties.setProperty(
                                    PSGraphics2D.BACKGROUND_COLOR,
                                    view.getDocumentView().getBackground());

                            // Must run before setProperties below, since it fills userProperties.
                            // This includes the noborder value that is read after drawing.
                            setupProperties(graphics, userProperties, options);

                            graphics.setProperties(userProperties);
                            graphics.startExport();
                            WmiRenderPath drawPath = new WmiRenderPath(
                                    view.getDocumentView());
                            drawPath.setScreenDraw(false);
                            drawPath.setCloneGCForClip(true);
                            drawPath.drawStringsWithGlyphVectors(false);

                            Rectangle bounds = logicalSize;

                            // The drawing uses the document view's bounds, while the border
                            // further down uses the view's drawing bounds kept in bounds.
                            logicalSize = view.getDocumentView().getBounds();

                            if (view instanceof Plot2DView) {
                                ((Plot2DView) view).draw(graphics, drawPath,
                                        logicalSize);
                            } else if (view instanceof WmiPlotView) {
                                ((WmiPlotView) view).print(graphics);
                            }

                            // setupProperties defaults noborder to "true". The border is therefore
                            // drawn only when a noborder option carries a value other than "true"
                            // (case ignored).
                            if (!graphics.isProperty("noborder")) {
                                graphics.setColor(Color.black);
                                // The -1 keeps the outline inside the area, because drawRect
                                // covers width+1 pixels. A 400 by 300 area gets its outline on
                                // pixels 0..399 and 0..299.
                                graphics.drawRect(0, 0, bounds.width - 1,
                                        bounds.height - 1);
                            }
                            graphics.endExport();
                            status = 0;
                        } catch (Exception e) {
                            ExceptionDialog.report(e);
                        } finally {
                            if (requestLock) {
                                ModelLock.releaseRead(view.getModel());
                            }
                        }
                    }
                    return status;
                }

                private void setupProperties(PSGraphics2D graphics,
                        UserProperties userProperties, Object[] options) {
                    if (userProperties == null) {
                        return;
                    }
                    userProperties.setProperty(
                            AbstractVectorGraphicsIO.EMIT_WARNINGS,
                            Boolean.toString(false));
                    userProperties.setProperty(
                            AbstractVectorGraphicsIO.EMIT_ERRORS,
                            Boolean.toString(false));

                    userProperties.setProperty(PSGraphics2D.EMBED_FONTS, "true");
                    userProperties.setProperty(PSGraphics2D.EMBED_FONTS_AS,
                            "Type3");

                    userProperties.setProperty("noborder", "true");

                    // default to portrait
                    if (options == null) {
                        // A null options array means Portrait. Any non-null array, even an empty
                        // one, starts as Landscape and needs a portrait flag to switch back.
                        // parseOptions returns null rather than an empty array, so an options
                        // string of only width and height stays Portrait.
                        userProperties.setProperty(PSGraphics2D.ORIENTATION,
                                "Portrait");
                    } else {
                        userProperties.setProperty(PSGraphics2D.ORIENTATION,
                                "Landscape");
                        // One two-slot array is reused for every option; normalizeOption clears it
                        // each time.
                        String[] normalizedOptions = new String[2];
                        for (int i = 0; i < options.length; i++) {
                            normalizeOption(options[i], normalizedOptions);

                            if ("noborder".equalsIgnoreCase(normalizedOptions[0])) {
                                boolean noBorder = true;
                                // A bare noborder flag means true. A value is read with
                                // parseBoolean, so anything but "true" (case ignored) turns the
                                // border on.
                                if (normalizedOptions[1] != null) {
                                    noBorder = Boolean.parseBoolean(normalizedOptions[1]);
                                }
                                userProperties.put("noborder",
                                        Boolean.toString(noBorder));
                            } else if ("color".equalsIgnoreCase(normalizedOptions[0])
                                    || "colour".equalsIgnoreCase(normalizedOptions[0])) {
                                // 0 = color, 1 = grayscale, 2 = black and white
                                int colorMode = 0;
                                if (normalizedOptions[1] != null) {
                                    // "none" (case ignored) gives 2. A value containing "grey" or
                                    // "gray" gives 1, and that match is case-sensitive:
                                    // "lightgray" gives 1 but "Gray" gives 0. Anything else gives
                                    // 0.
                                    if (normalizedOptions[1].equalsIgnoreCase("none")) {
                                        colorMode = 2;
                                    } else if ((normalizedOptions[1].indexOf("grey") > -1)
                                            || (normalizedOptions[1].indexOf("gray") > -1)) {
                                        colorMode = 1;
                                    }
                                }
                                graphics.setColorMode(colorMode);
                            } else if ("landscape".equalsIgnoreCase(normalizedOptions[0])) {
                                userProperties.put(PSGraphics2D.ORIENTATION,
                                        "Landscape");
                            } else if ("portrait".equalsIgnoreCase(normalizedOptions[0])) {
                                userProperties.put(PSGraphics2D.ORIENTATION,
                                        "Portrait");
                            }
                        }
                    }
                }

                // Fills key and value: an Object[] contributes entries 0 and 1, any other object
                // becomes the key with no value, and null gives an empty key. An array shorter
                // than two slots is replaced, so in that case only the return value holds the
                // result.
                private String[] normalizeOption(Object option, String[] normalizedOption) {
                    if (normalizedOption == null) {
                        normalizedOption = new String[] { "", null };
                    } else if (normalizedOption.length < 2) {
                        String[] temp = new String[2];
                        System.arraycopy(normalizedOption, 0, temp, 0,
                                normalizedOption.length);
                        normalizedOption = temp;
                    }

                    // Both slots are reset on each call so a value from the previous option cannot
                    // carry over.
                    normalizedOption[0] = "";
                    normalizedOption[1] = null;
                    if (option != null) {
                        if (option instanceof Object[]) {
                            Object[] entry = (Object[]) option;
                            if ((entry.length > 0) && (entry[0] != null)) {
                                normalizedOption[0] = String.valueOf(entry[0]);

                            }
                            if ((entry.length > 1) && (entry[1] != null)) {
                                normalizedOption[1] = String.valueOf(entry[1]);
                            }
                        } else {
                            normalizedOption[0] = String.valueOf(option);
                        }
                    }

                    return normalizedOption;
                }
            };
            formats.put("eps", eps);
            formats.put("ps", eps);

            // Supported GIF options:
            // 1) delay - the delay between image frame updates
            // 2) colors - the maximum colors in the palette
            // 3) transparent - whether the background is transparent
            formats.put("gif", new PlotExportFormat("gif") {
                @Override
                public int export(PlotExportableView view, OutputStream stream,
                        Object[] options) throws IOException {
                    int status = -1;

                    try {
                        if ((view != null) && (stream != null)) {
                            boolean transparent = false;
                            // Defaults are 256 colors, delay 100 and opaque. A delay or colors
                            // value that fails to parse is reported and the default kept.
                            // transparent=value is true only for "true" (case ignored); a bare
                            // transparent flag means true.
                            int colors = 256;
                            int delay = 100;

                            if ((options != null) && (options.length > 0)) {
                                for (int i = 0; i < options.length; i++) {
                                    if ((options[i] != null)
                                            && (options[i] instanceof Object[])) {
                                        Object[] values = (Object[]) options[i];
                                        if (values.length == 2) {
                                            String option = String.valueOf(values[0]);
                                            if (option.equalsIgnoreCase("delay")) {
                                                try {
                                                    delay = Integer.parseInt(String.valueOf(values[1]));
                                                } catch (NumberFormatException nfe) {
                                                    ExceptionDialog.report(nfe);
                                                }
                                            } else if (option.equalsIgnoreCase("colors")) {
                                                try {
                                                    colors = Integer.parseInt(String.valueOf(values[1]));
                                                } catch (NumberFormatException nfe) {
                                                    ExceptionDialog.report(nfe);
                                                }
                                            } else if (option.equalsIgnoreCase("transparent")) {
                                                transparent = Boolean.valueOf(
                                                        String.valueOf(values[1]))
                                                        .booleanValue();
                                            }
                                        } else if ((values.length == 1)
                                                && String.valueOf(values[0]).equalsIgnoreCase(
                                                        "transparent")) {
                                            transparent = true;
                                        }
                                    }
                                }
                            }

                            if (view.isAnimation()) {
                                int direction = 1;
                                boolean valid = ModelLock.acquireRead(
                                        view.getModel(), true);
                                
                                if (valid) {
                                    try {
                                        direction = view.getAnimationDirection();
                                        double fps = view.getAnimationFPS();
                                        // For animations, the delay from the options is replaced
                                        // when the lock is obtained. 10 fps gives 10 and 3 fps
                                        // gives 33 after truncation. 0 fps gives
                                        // Integer.MAX_VALUE, since 100/0.0 is infinite.
                                        delay = (int) (100 / fps);
                                    } finally {
                                        ModelLock.releaseRead(view.getModel());
                                    }
                                }

                                // If the lock was not obtained, direction stays 1 and the delay
                                // from the options is used.
                                BufferedImage[] images = view.getAllFrames(transparent);
                                if (ImageUtils.writeGifWithDelay(images,
                                        direction, delay, stream, colors)) {
                                    status = 0;
                                }
                            } else {
                                BufferedImage image = view.getCurrentImage(transparent);
                                BufferedImage[] images = new BufferedImage[] { image };

                                // A still image is written as a single frame; the delay option has
                                // no effect here.
                                if (ImageUtils.writeGifFrames(images, 1,
                                        stream, colors)) {
                                    status = 0;
                                }
                            }
                        }
                    } 
                    catch (NoReadAccessException e)
                    {
                        // Only NoReadAccessException is caught here; an IOException from writing
                        // reaches the caller.
                        ExceptionDialog.report(e);
                    }

                    return status;
                }
            });

            // Export to the WMF object, then write it out as a placeable WMF.
            formats.put("wmf", new PlotExportFormat("wmf") {
                @Override
                public int export(PlotExportableView view, OutputStream stream,
                        Object[] options) throws IOException {
                    int status = -1;

                    if ((view != null) && (stream != null)) {
                        // Models of type PLOT are written by WmiPlotView itself; any other model
                        // is taken to belong to a Plot2DView. Options are ignored.
                        if (view.getModel().getType() == ModelType.PLOT) {
                            WmiPlotView pv = (WmiPlotView) view;
                            if (pv.exportToWMF(stream) != null) {
                                status = 0;
                            }
                        } else {
                            Plot2DView pv = (Plot2DView) view;
                            WMF wmf = new WMF();
                            int width = pv.getWidth();
                            int height = pv.getHeight();
                            // The WMF canvas matches the view's own width and height.
                            WMFGraphics2D gfx2d = new PlotWmfGraphics(wmf,
                                    width, height);

                            WmiRenderPath drawPath = new WmiRenderPath(
                                    pv.getDocumentView());
                            drawPath.setCloneGCForClip(true);
                            drawPath.drawStringsWithGlyphVectors(false);
                            drawPath.setScreenDraw(false);

                            ((Plot2DView) pv).draw(gfx2d, drawPath,
                                    ((Plot2DView) pv).getBounds());

                            wmf.writePlaceableWMF(stream, 0, 0, width, height,
                                    150);
                            status = 0;
                        }
                    }

                    return status;
                }
            });

            formats.put("pdf", new PlotExportFormat("pdf") {
                @Override
                public int export(PlotExportableView view, OutputStream stream,
                        Object[] options) throws IOException {
                    int status = -1;

                    // 2D and 3D are differentiated on a model basis.
                    if ((view != null) && (stream != null)) {
                        // Models of type PLOT are written by WmiPlotView and ignore options.
                        if (view.getModel().getType() == ModelType.PLOT) {
                            WmiPlotView pv = (WmiPlotView) view;

                            if (pv.exportToPDF(stream) != null) {
                                status = 0;
                            }

                        } else {
                            Plot2DView pv = (Plot2DView) view;
                            int width = pv.getWidth();
                            int height = pv.getHeight();

                            if ((options != null) && (options.length > 0)) {
                                boolean gotWidth = false;
                                boolean gotHeight = false;

                                for (int i = 0; i < options.length; i++) {
                                    // Only entries with a Number value count, and the first width
                                    // and first height win. A non-Number value is reported and
                                    // skipped. parseOptions never returns width or height entries,
                                    // so these come only from callers that build the array
                                    // themselves.
                                    if (options[i] instanceof Object[]) {
                                        String option;
                                        Object value;
                                        Object[] values = (Object[]) options[i];
                                        if (values.length > 1) {
                                            option = String.valueOf(values[0]);
                                            if ((!gotWidth)
                                                    && ("width".equalsIgnoreCase(option))) {
                                                try {
                                                    value = values[1];
                                                    width = ((Number) value).intValue();
                                                    gotWidth = true;
                                                } catch (ClassCastException cce) {
                                                    ExceptionDialog.report(cce);
                                                }
                                            } else if ((!gotHeight)
                                                    && ("height".equalsIgnoreCase(option))) {
                                                try {
                                                    value = values[1];
                                                    height = ((Number) value).intValue();
                                                    gotHeight = true;
                                                } catch (ClassCastException cce) {
                                                    ExceptionDialog.report(cce);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            status = writePdf((Plot2DView) view, stream, width,
                                    height);
                        }
                    }

                    return status;
                }

                private int writePdf(Plot2DView view, OutputStream stream,
                        int width, int height) {
                    int status = -1;

                    // The PrintStream wraps the given stream and is not closed here; closing stays
                    // with export.
                    PrintStream out = new PrintStream(stream);
                    Dimension d = new Dimension(width, height);
                    PDFGraphics2D gfx2d = new PDFGraphics2D(out, d);
                    gfx2d.setRenderingHint(
                            RenderingHints.KEY_FRACTIONALMETRICS,
                            RenderingHints.VALUE_FRACTIONALMETRICS_ON);

                    WmiRenderPath drawPath = new WmiRenderPath(view.getDocumentView());
                    drawPath.drawStringsWithGlyphVectors(false);

                    // The drawing bounds come from the view's own size, so width and height change
                    // only the page size and the centring.
                    Rectangle viewBounds = new Rectangle(view.getWidth(),
                            view.getHeight());

                    UserProperties userProperties = new UserProperties(
                            PDFGraphics2D.getDefaultProperties());
                    userProperties.setProperty(PDFGraphics2D.ORIENTATION,
                            "Portrait");
                    gfx2d.setProperties(userProperties);
                    gfx2d.startExport();
                    // The view is centred on the page, with integer division done before the cast.
                    // A 500-wide page and a 400-wide view give an offset of 50, while 401 against
                    // 400 gives 0. A page smaller than the view gives a negative offset.
                    gfx2d.translate((double) ((width - view.getWidth()) / 2),
                            (double) ((height - view.getHeight()) / 2));
                    view.draw(gfx2d, drawPath, viewBounds);
                    gfx2d.endExport();

                    status = 0;

                    return status;
                }
            });

        }

        return (PlotExportFormat) formats.get(format);
    }
}
