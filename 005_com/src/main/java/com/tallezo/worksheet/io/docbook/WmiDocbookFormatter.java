/*
 * Exports a worksheet model tree as a series of PNG images plus a tab-separated baselines.txt
 * index, instead of writing text. format() opens the baseline file, walks the tree with
 * processModel, and closes the file. processModel looks up each tag's action in the static table
 * and calls openModel and closeModel around the children. writeGraphic finds the model's view in
 * the private print-mode WmiDocbookView, names the next image from imageCounter, and renders it
 * with createPNG or createMultilinePNG. Each render appends one baseline line, so writeGraphic
 * only works while format() has baselineWriter open.
 */
package com.tallezo.worksheet.io.docbook;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.io.WmiContainerExportAction;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.WmiGenericGraphicExportAction;
import com.tallezo.mathdoc.io.WmiGraphicExportFormatter;
import com.tallezo.mathdoc.io.WmiSkipExportAction;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelObserver;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.util.WmiFileWriter;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewBuilder;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.model.WmiLabelModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiImageView;
import com.tallezo.worksheet.view.WmiLabelView;
import com.tallezo.worksheet.view.WmiSectionView;
import com.tallezo.worksheet.view.WmiSketchView;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.sun.media.jai.codec.PNGEncodeParam;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.Writer;
import java.util.HashMap;
import java.util.Properties;

import javax.media.jai.JAI;

import org.freehep.graphicsio.pdf.PDFGraphics2D;
import org.freehep.graphicsio.ps.PSGraphics2D;
import org.freehep.graphicsbase.util.UserProperties;

public class WmiDocbookFormatter extends WmiExportFormatter implements WmiGraphicExportFormatter
{
    /**
     * Shared by every instance and filled once in the static initializer; maps a model tag to the
     * export action that handles it.
     */
    private static HashMap actionTable = new HashMap();

    private static final WmiExportAction containerAction = new WmiContainerExportAction();
    private static final WmiExportAction skipAction      = new WmiSkipExportAction();
    private static final WmiExportAction graphicAction   = new WmiGenericGraphicExportAction();

    /**
     * 72 dots per inch divided by 0.0254 metres per inch; PNG physical dimensions are given in
     * dots per metre.
     */
    private static final double DOTS_PER_METER_AT_72_DPI = 2834.645688;


    /**
     * Page size handed to the PDF graphics in createPDF and used there to centre the view on the
     * page.
     */
    private static final int PDF_HEIGHT = 792;
    private static final int PDF_WIDTH  = 612;

    // for creating png's
    private static final int LEFT_PADDING   = 1;
    /**
     * With LEFT_PADDING, these widen math images by 2 and heighten them by 1 around the drawn
     * view; drawing is shifted by the left and top values so the padding lands on the right and
     * bottom.
     */
    private static final int RIGHT_PADDING  = 1;
    private static final int TOP_PADDING    = 0;
    private static final int BOTTOM_PADDING = 1;

    /**
     * Layout document that every exported model is resolved against; format() rejects a root model
     * from a different document.
     */
    private WmiDocbookView docView;

    /**
     * Prefix glued directly onto image and baseline file names with no separator added, so it must
     * end with a path separator to target a directory.
     */
    private String pathName = null;

    /**
     * Index of the next image; writeGraphic increments it before rendering, so writeBaseline
     * refers to the just-written file as imageCounter - 1.
     */
    private int imageCounter = 0;
    /**
     * Views wider than this many units are re-laid out in a paragraph of this width to measure
     * their baseline.
     */
    private int linebreakWidth = 400;
    /**
     * Dots per inch used only for math, label and plot models; every other graphic is rendered at
     * 72, which means a scale factor of 1.
     */
    private int resolution = 300;

    /**
     * Opened in format() and written by writeBaseline; it is null before format() runs.
     */
    private WmiFileWriter baselineWriter = null;

    static {
        // worksheet objects
        actionTable.put(WmiWorksheetTag.WORKSHEET,           containerAction);
        // Structural tags map to the container action, tags with nothing to draw map to the skip
        // action, and rendered content maps to the generic graphic action. A tag missing from the
        // table gets no action at all, and processModel then also leaves its children unvisited.
        actionTable.put(WmiWorksheetTag.EXECUTION_GROUP,     containerAction);
        actionTable.put(WmiModelTag.MATH,                    graphicAction);
        actionTable.put(WmiModelTag.PARAGRAPH,               containerAction);
        actionTable.put(WmiWorksheetTag.HYPERLINK_WRAPPER,   containerAction);
        actionTable.put(WmiWorksheetTag.HYPERLINK_LEAF,      skipAction);
        actionTable.put(WmiWorksheetTag.IMAGE,               graphicAction);
        actionTable.put(WmiWorksheetTag.INPUT_REGION,        containerAction);
        actionTable.put(WmiWorksheetTag.LABEL,               graphicAction);
        actionTable.put(WmiWorksheetTag.METATAG_WRAPPER,     containerAction);
        actionTable.put(WmiWorksheetTag.OUTPUT_REGION,       containerAction);
        actionTable.put(WmiWorksheetTag.PAGEBREAK,           skipAction);
        actionTable.put(WmiModelTag.PLOT,                    graphicAction);
        actionTable.put(PlotModelTag.PLOT_2D,                graphicAction);
        actionTable.put(WmiWorksheetTag.PRESENTATION_BLOCK,  containerAction);
        actionTable.put(WmiWorksheetTag.CODE_SECTION,        containerAction);
        actionTable.put(WmiWorksheetTag.SECTION,             containerAction);
        actionTable.put(WmiWorksheetTag.SECTION_TITLE,       containerAction);
        actionTable.put(WmiWorksheetTag.SKETCH,              graphicAction);
        actionTable.put(WmiWorksheetTag.SPREADSHEET,         graphicAction);
        actionTable.put(WmiWorksheetTag.TABLE,               containerAction);
        actionTable.put(WmiWorksheetTag.TABLE_CELL,          containerAction);
        actionTable.put(WmiWorksheetTag.TABLE_ROW,           containerAction);
        actionTable.put(WmiWorksheetTag.TABLE_COLUMN,        containerAction);
        actionTable.put(WmiWorksheetTag.TASKTAG_INLINE_WRAPPER, containerAction);
        actionTable.put(WmiWorksheetTag.TASKTAG_ROW_WRAPPER,    containerAction);
        actionTable.put(WmiWorksheetTag.TEXT_FIELD,          containerAction);

        // embedded component objects
        actionTable.put(WmiWorksheetTag.EC_COMPONENT,       graphicAction);
        actionTable.put(WmiWorksheetTag.EC_BUTTON,          graphicAction);
        actionTable.put(WmiWorksheetTag.EC_RADIOBUTTON,     graphicAction);
        actionTable.put(WmiWorksheetTag.EC_TOGGLEBUTTON,    graphicAction);
        actionTable.put(WmiWorksheetTag.EC_CUSTOMTOGGLE,    graphicAction);
        actionTable.put(WmiWorksheetTag.EC_COMBOBOX,        graphicAction);
        actionTable.put(WmiWorksheetTag.EC_CHECKBOX,        graphicAction);
        actionTable.put(WmiWorksheetTag.EC_TEXTFIELD,       graphicAction);
        actionTable.put(WmiWorksheetTag.EC_TEXTAREA,        graphicAction);
        actionTable.put(WmiWorksheetTag.EC_LABEL,           graphicAction);
        actionTable.put(WmiWorksheetTag.EC_SHORTCUT,        graphicAction);
        actionTable.put(WmiWorksheetTag.EC_MICROPHONE,      graphicAction);
        actionTable.put(WmiWorksheetTag.EC_SPEAKER,         graphicAction);
        actionTable.put(WmiWorksheetTag.EC_LIST,            graphicAction);
        actionTable.put(WmiWorksheetTag.EC_SLIDER,          graphicAction);
        actionTable.put(WmiWorksheetTag.EC_ROTARY_GAUGE,    graphicAction);
        actionTable.put(WmiWorksheetTag.EC_VOLUME_GAUGE,    graphicAction);
        actionTable.put(WmiWorksheetTag.EC_METER,           graphicAction);
        actionTable.put(WmiWorksheetTag.EC_DIAL,            graphicAction);
        actionTable.put(WmiWorksheetTag.EC_PLOT,            graphicAction);
        actionTable.put(WmiWorksheetTag.EC_MATHCONTAINER,   graphicAction);
        actionTable.put(WmiWorksheetTag.EC_RTABLE_BROWSER,  graphicAction);
    }


    /**
     * Each formatter builds its own print-mode view, so its layout and break width are independent
     * of any on-screen view.
     */
    public WmiDocbookFormatter()
    {
        docView = new WmiDocbookView();
    }

    public void setPath(String s){
        // Stored as-is; see pathName for the trailing-separator requirement.
        pathName = s;
    }
    /**
     * Sets the line break width for the export.
     * @param value
     */
    public void setLinebreakWidth(int value)
    {
        this.linebreakWidth = value;
        // Also pushes the width into the layout view, which invalidates its layout only if the
        // width actually changed.
        docView.setBreakWidth(value);
    }

    /**
     * Sets the resolution (in dots per inch) to use when exporting
     * as images.
     * @param value
     */
    public void setResolution(int value)
    {
        this.resolution = value;
    }

    public WmiMathDocumentView getDocumentView()
    {
        return this.docView;
    }

    protected void processModel(WmiModel model) throws IOException, WmiNoReadAccessException
    {
        WmiModelTag tag = model.getTag();
        // A model with no tag is dropped together with its whole subtree.
        if (tag != null){
            boolean recurse = false;
            WmiExportAction action = getFormatAction(tag);
            if (action != null) {
                // Whether the children are visited is decided by the action, not by the model; a
                // null action means no recursion.
                recurse = action.processChildModels();
                action.openModel(this, model);
            }
            // Children are visited in index order between openModel and closeModel, so a container
            // action's output brackets that of its descendants.
            if (recurse && (model instanceof WmiCompositeModel)) {
                WmiCompositeModel composite = (WmiCompositeModel)model;
                for (int i = 0; i < composite.getChildCount(); i++) {
                    processModel(composite.getChild(i));
                }
            }
            if (action != null) {
                action.closeModel(this, model);
            }
        }
    }

    /**
     * Returns the appropriate export action for the designated tag.
     */
    protected WmiExportAction getFormatAction(WmiModelTag tag){
        // Returns null for any tag not put into actionTable.
        return (WmiExportAction)actionTable.get(tag);
    }

    /**
     * Produces an encapsulated postscript version of the <code>view</code>,
     * fit to the <code>view</code>'s dimensions, and saves it to the named
     * <code>fileName</code>.
     *
     * This is not used by default.
     *
     * @param fileName
     * @param view
     */
    private void createEPS(String fileName, WmiPositionedView view)
    {
        // force Esstix fonts
        forceEsstix(true, view);

        // Esstix has been forced on and the view re-laid out before this point; the PostScript
        // page is sized exactly to the view's width and height.
        try {
            PrintStream out = new PrintStream(new FileOutputStream(fileName));
            Dimension size = new Dimension(view.getWidth(), view.getHeight());

            PSGraphics2D g = new PSGraphics2D(out, size);
            g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);

            // Layered over the library defaults, so any property not set here keeps its default
            // value.
            Properties properties = new Properties(PSGraphics2D.getDefaultProperties());
            properties.setProperty(PSGraphics2D.ORIENTATION, "Portrait");
            properties.setProperty(PSGraphics2D.EMBED_FONTS, "true");
            properties.setProperty(PSGraphics2D.EMBED_FONTS_AS, "Type3");
            properties.setProperty(PSGraphics2D.FIT_TO_PAGE, "false");

            g.setProperties(properties);
            g.startExport();

            WmiRenderContext context = new WmiRenderContext(docView);
            context.drawStringsWithGlyphVectors(false);
            context.setDestination(WmiRenderContext.Destination.POSTSCRIPT);
            // The clip starts at the view's origin, so only the view's own bounds are drawn.
            view.draw(g, context, new Rectangle(view.getWidth(), view.getHeight()));
            g.endExport();

        } catch (FileNotFoundException e) {
            WmiErrorLog.log(e);
        }

        // back to normal
        forceEsstix(false, view);
    }

    /**
     * Produces a PDF that contains the given <code>view</code> centered in the
     * middle of the page. Saves the file at <code>fileName</code>.
     *
     * The view is (should be) exported as vectors.
     *
     * This is not used by default.
     *
     * @param fileName
     * @param view
     */
    private void createPDF(String fileName, WmiPositionedView view)
    {
        // Unlike createEPS, this uses a fixed page size and does not switch fonts.
        try {
            PrintStream out = new PrintStream(new FileOutputStream(fileName));
            Dimension size = new Dimension(PDF_WIDTH, PDF_HEIGHT);

            PDFGraphics2D g = new PDFGraphics2D(out, size);
            g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);

            WmiRenderContext context = new WmiRenderContext(docView);
            context.drawStringsWithGlyphVectors(false);
            Rectangle clip = new Rectangle(view.getWidth(), view.getHeight());

            UserProperties properties = new UserProperties(PDFGraphics2D.getDefaultProperties());
            properties.setProperty(PDFGraphics2D.ORIENTATION, "Portrait");
            g.setProperties(properties);
            g.startExport();

            // Centres the view using integer division; a 200 by 100 view is shifted by (206, 346)
            // on the 612 by 792 page.
            g.translate((double)((PDF_WIDTH - view.getWidth())/2), (double)((PDF_HEIGHT - view.getHeight())/2));
            view.draw(g, context, clip);
            g.endExport();

        } catch (FileNotFoundException e) {
            WmiErrorLog.log(e);
        }
    }

    /**
     * Declares a pixel density that makes the bitmap show at the desired size when read at 72 dpi.
     * For example, a 200-pixel-wide image meant to show at 100 gives (200 / 100) * 2834.645688, or
     * 5669 dots per metre.
     */
    private int getDotsPerMeterAdjustment(int pixelDimension, int desiredDimension)
    {
        return (int)((pixelDimension / (double)desiredDimension)*DOTS_PER_METER_AT_72_DPI);
    }

    /**
     * TYPE_INT_RGB has no alpha channel and starts out black, so the whole image is painted white
     * before any content is drawn.
     */
    private BufferedImage createBufferedImage(int w, int h)
    {
        BufferedImage bi = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = bi.createGraphics();

        Rectangle clip = new Rectangle(bi.getWidth(), bi.getHeight());
        g.setClip(clip);
        g.setPaint(Color.WHITE);

        g.fill(new Rectangle2D.Double(0, 0, clip.getWidth(), clip.getHeight()));
        return bi;
    }

    /**
     * Creates a raster image of the supplied <code>view</code> at
     * <code>resolution</code> dpi and saves it at <code>fileName</code>. The
     * image created clips the <code>view</code> to the <code>view</code>'s
     * width and height.
     *
     * @param fileName
     * @param view
     * @param resolution
     */
    private void createPNG(String fileName, WmiPositionedView view, int resolution, int baseFromBottom) throws WmiNoReadAccessException
    {

        // Sizes start from the laid-out view; math and label views get extra room so that glyph
        // edges are not cut off at the image border.
        int viewWidth = view.getWidth();
        int viewHeight = view.getHeight();
        if (view.getModel() instanceof WmiMathModel)
            {
            viewWidth += LEFT_PADDING+RIGHT_PADDING; 
            viewHeight += TOP_PADDING+BOTTOM_PADDING;
            }
        else if (view instanceof WmiLabelView)
            {
            //need to add padding to counter AWT Graphics2D inconsistencies.            
            viewHeight += 2;
            }

        Graphics2D g = null;
        PNGEncodeParam.RGB pngParams = new PNGEncodeParam.RGB();

        // Clamped to at least 1 because an empty view would otherwise give a zero-sized image.
        int imageWidth  = Math.max(1, viewWidth);
        int imageHeight = Math.max(1, viewHeight);

        // force buffered image creation
        BufferedImage bi;
        // Image views keep their source pixels: the bitmap is the native image size, and only the
        // declared density is scaled to the view size.
        if (view instanceof WmiImageView) {

            RenderedImage image = ((WmiImageView)view).getImage();
            int targetWidth  = image.getWidth();
            int targetHeight = image.getHeight();

            bi = createBufferedImage(targetWidth, targetHeight);

            g = bi.createGraphics();
            WmiFontMetrics.getRenderingHints(g);
            try {
                // An identity transform draws the source image at its original size at the origin.
                g.drawRenderedImage(image, new AffineTransform());

            } catch (IndexOutOfBoundsException ex) {
                // If drawing the source image throws, the image is replaced by a red box with an X
                // across it so that a file is still written.
                g.setColor(Color.RED);
                g.drawRect(0, 0, targetWidth-1, targetHeight-1);
                g.drawLine(0, 0, targetWidth-1, targetHeight-1);
                g.drawLine(targetWidth-1, 0, 0, targetHeight-1);

            }

            // imageWidth and imageHeight remain the view size in this branch, so both the density
            // and the baseline line refer to view units, not bitmap pixels.
            int dpiX = getDotsPerMeterAdjustment(targetWidth, imageWidth);
            int dpiY = getDotsPerMeterAdjustment(targetHeight, imageHeight);
            // unit specifier 1 = meter
            pngParams.setPhysicalDimension(dpiX, dpiY, 1);

        } else {
            // Converts from the 72-per-inch layout units to the requested dpi; at 300 dpi the
            // factor is about 4.1667.
            double scaleFactor = resolution / 72.0;
            int dpiX;
            int dpiY;

            int targetWidth = imageWidth;
            int targetHeight = imageHeight;

            // Truncated to int. For example, a math view of 100 by 20 padded to 102 by 21 becomes
            // 425 by 87 pixels at 300 dpi.
            imageWidth  = (int)(targetWidth * scaleFactor);
            imageHeight = (int)(targetHeight * scaleFactor);
            bi = createBufferedImage(imageWidth, imageHeight);

            g = bi.createGraphics();
            WmiFontMetrics.setRenderingHints(g);

            WmiRenderContext context = new WmiRenderContext(docView);
            Rectangle clip = new Rectangle(targetWidth, targetHeight);

            // Scaling the graphics lets the view draw in its own units while the output fills the
            // larger bitmap; the clip stays in unscaled units.
            g.scale(scaleFactor, scaleFactor);

            // Only math gets this shift, matching the padding added to its size above; the label's
            // extra 2 of height is left entirely at the bottom.
            if (view.getModel() instanceof WmiMathModel)
                g.translate(LEFT_PADDING, TOP_PADDING);

            // Moves the view's offset within its parent to the image origin so the view draws at
            // (0,0) and not at its document position.
            context.translateOrigin(-view.getHorizontalOffset(), -view.getVerticalOffset());
            view.draw(g, context, clip);

            // Equals 72 dpi times the scale factor, expressed per metre; 300 dpi gives 11811.
            dpiX = (int)(DOTS_PER_METER_AT_72_DPI * scaleFactor);
            dpiY = dpiX;
            // unit specifier 1 = meter
            pngParams.setPhysicalDimension(dpiX, dpiY, 1);
        }

        // Writes the PNG through JAI's filestore operation with the density set above.
        JAI.create("filestore", bi, fileName, "PNG", pngParams);

        if (g != null) {
            g.dispose();
        }

        // Reports the pixel size for raster views but the view size for image views.
        writeBaseline(baseFromBottom, imageWidth, imageHeight);
    }

    /**
     * Creates a raster image of the supplied <code>view</code> at
     * <code>resolution</code> dpi and saves it at <code>fileName</code>. The
     * image created clips the <code>view</code> to the <code>view</code>'s
     * width and height.
     * 
     * This method differs from createPNG(String, WmiPositionView, int) in that
     * it is designed to cope with vertically expanded Math regions representing
     * multi-lines.
     *
     * @param fileName
     * @param view
     * @param resolution
     */
    private void createMultilinePNG(String fileName, WmiPositionedView view, int resolution)
    {
        // initialize dims
        int w = 0;
        // Size of the union of paragraph rows that the multi-line math occupies, measured before
        // padding.
        int h = 0;

        // initialize baseFromBottom
        int baseFromBottom = 0;

        // initialize paragraph child indece bounds
        int firstChildIndex = -1;
        // Range of paragraph row indices covered by the math's views; both stay -1 if no
        // positioned view is found.
        int lastChildIndex = -1;

        // get the model from the view
        WmiModel model = view.getModel();
        int lineCount = 0;
        // A math model that wraps across lines has one observer view per line; walking the
        // observer chain visits each of them.
        if (model != null && model.getTag() == WmiModelTag.MATH)
            {
            // Each positioned observer contributes the index of its row in the enclosing
            // paragraph.
            for (WmiModelObserver obi = model.getObserver();
            obi != null;
            obi = obi.getNextObserver())
                {
                if (obi instanceof WmiPositionedView)
                    {
                    lineCount++;
                    WmiPositionedView piti = (WmiPositionedView)obi;
                    int index = getParagraphRowIndex(piti);
                    // The first view seeds both bounds; later views only widen the range.
                    if (lineCount == 1)
                    {
                        firstChildIndex = index;
                        lastChildIndex = index;
                    }
                    else if (index < firstChildIndex)
                    {
                        firstChildIndex = index;
                    }
                    else if (index > lastChildIndex)
                    {
                        lastChildIndex = index;
                    }
                }
            }
        }

        int xOffset = 0;
        int yOffset = 0;
        // The rows are taken from the paragraph that contains the first view; the other line views
        // are assumed to share that paragraph.
        WmiParagraphView parentParagraph = (WmiParagraphView)WmiViewSearcher.findFirstAncestor(view, WmiViewSearcher.matchViewClass(WmiParagraphView.class)); 
        if (parentParagraph != null) 
        {
            // get the dimensions from paragraph using the child indece bounds
            for (int index = firstChildIndex; index <= lastChildIndex; index++)
            {
                // Image width is the widest row in the range, not the sum of the rows.
                int rowWidth = ((WmiPositionedView)parentParagraph.getChild(index)).getWidth();
                if (rowWidth > w)
                    w = rowWidth;
            }
            WmiPositionedView firstLine = ((WmiPositionedView)parentParagraph.getChild(firstChildIndex));
            WmiPositionedView lastLine = ((WmiPositionedView)parentParagraph.getChild(lastChildIndex));
            // Height runs from the top of the first row to the bottom of the last row. For
            // example, rows at y=0 and y=40 with the last row 20 high give 60.
            h = lastLine.getVerticalOffset() + lastLine.getHeight() - firstLine.getVerticalOffset(); 
            // Baseline is measured from the image bottom to the first line's baseline, with
            // padding included. Continuing the example, a first-line baseline of 15 gives 60 + 0 +
            // 1 - 15 = 46.
            baseFromBottom = h +TOP_PADDING+BOTTOM_PADDING - firstLine.getBaseline(); //need to add padding to counter AWT Graphics2D inconsistencies.
            xOffset = firstLine.getHorizontalOffset();
            yOffset = firstLine.getVerticalOffset();
        }

        // set up padding to counter AWT Graphics2D inconsistencies.
        w += LEFT_PADDING+RIGHT_PADDING;
        // The same math padding as createPNG: 2 extra in width and 1 in height.
        h += TOP_PADDING+BOTTOM_PADDING;

        Graphics2D g = null;
        PNGEncodeParam.RGB pngParams = new PNGEncodeParam.RGB();

        // Always scaled by the requested dpi; there is no image-view branch here because only math
        // reaches this method.
        double scaleFactor = resolution / 72.0;

        int imageWidth = w;
        int imageHeight = h;
        imageWidth  = (int)(imageWidth * scaleFactor);
        imageHeight = (int)(imageHeight * scaleFactor);

        BufferedImage bi = createBufferedImage(imageWidth, imageHeight);

        g = bi.createGraphics();

        WmiRenderContext context = new WmiRenderContext(docView);
        // The clip is in unscaled units and includes the padding.
        Rectangle clip = new Rectangle(w, h);

        g.scale(scaleFactor, scaleFactor);

        // Shifts drawing so the left and top padding stay blank.
        g.translate(LEFT_PADDING, TOP_PADDING);

        // Places the first row's top-left corner at the image origin; later rows keep their
        // offsets relative to it.
        context.translateOrigin(-xOffset, -yOffset);
        // Draws every row in the range, including any content in those rows that is not part of
        // the math itself.
        for (int index = firstChildIndex; index <= lastChildIndex; index++)
            ((WmiPositionedView)parentParagraph.getChild(index)).draw(g, context, clip);

        int dpiX = (int)(DOTS_PER_METER_AT_72_DPI * scaleFactor);
        int dpiY = dpiX;
        // unit specifier 1 = meter
        pngParams.setPhysicalDimension(dpiX, dpiY, 1);

        // Saved the same way as in createPNG, at the same per-metre density for the chosen dpi.
        JAI.create("filestore", bi, fileName, "PNG", pngParams);

        if (g != null) {
            g.dispose();
        }

        // Width and height here are the scaled pixel sizes, while baseFromBottom stays in unscaled
        // units.
        writeBaseline(baseFromBottom, imageWidth, imageHeight);
    }

    /**
     * This gets the paragraph child index of the descendant of the supplied
     * view
     * @return Returns -1 if the is no paragraph ancestor.
     */
    private int getParagraphRowIndex(WmiView view)
    {
        // Climbs from the view until the next parent is a paragraph, then returns the index of the
        // ancestor that sits directly under that paragraph.
        int index = -1;
        WmiCompositeView parent = view.getParentView();
        // Stops at the first paragraph found, so in nested paragraphs the innermost one wins.
        while (parent != null && !(parent instanceof WmiParagraphView))
        {
            view = parent;
            parent = view.getParentView();
        }
        if (parent instanceof WmiParagraphView)
        {
            // The row index is taken from the paragraph's own child list, the same list
            // createMultilinePNG reads with getChild.
            index = parent.indexOf(view);
        }
        return index;
    }

    //
    // forcing Esstix:
    //
    // Toggles the Esstix font setting and re-lays out the view under a read
    // lock so that the change takes effect before drawing.
    private void forceEsstix(boolean useEsstix, WmiPositionedView view) {

        // The XOR is true only when the current setting differs from the requested one, so a call
        // that would change nothing skips the costly re-layout.
        if (RuntimePlatform.isEsstix() ^ useEsstix) {

            RuntimePlatform.setEsstix(useEsstix);

            // The global setting has already been switched; if the read lock is not granted, the
            // view is not re-laid out.
            if (WmiModelLock.readLock(view.getModel(), true)) {

                try {

                    // Invalidation must come before layoutView so the new fonts are measured; the
                    // lock is released in the finally block even if layout fails.
                    docView.invalidateAll(view);
                    view.layoutView();

                } catch (WmiNoReadAccessException ex) {
                    ex.printStackTrace();
                } finally {
                    WmiModelLock.readUnlock(view.getModel());
                }
            }
        }
    }

    /**
     * Returns 0 after a full walk; an IOException is handed to throwFormatException.
     */
    protected int format() throws WmiFormatException, WmiNoReadAccessException {

        WmiModel root = getRootModel();

        // Views are looked up in docView, so models from another document would have no view
        // there.
        if (docView != null && docView.getModel().getDocument() != root.getDocument()) {
            throw new IllegalArgumentException("Model must be part of"+
                    "the same hierarchy as the MathDocumentView used for"+
                    "formatter initialization.");
        }
        int error = -1;

        try
            {
            // The index file sits beside the images, under the same prefix.
            String baselinePath = pathName;
            baselinePath += "baselines.txt";
            baselineWriter = new WmiFileWriter(baselinePath);

            // Images and baseline lines are produced during this walk, while baselineWriter is
            // open.
            processModel(root);
            error = 0;
            baselineWriter.close();
        } catch (IOException e) {
            throwFormatException(e);
        }

        return error;
    }

    /**
     * Hidden models are still walked and exported.
     */
    public boolean ignoreHiddenModels(){
        return false;
    }

    /**
     * No encoder can be set on this formatter.
     */
    public boolean canSetEncoder(){
        return false;
    }

    /**
     * Attributes are ignored; this export writes no markup.
     */
    public void writeAttribute(Object key, Object value){
    }

    /**
     * Math is exported as a graphic through writeGraphic, not as text, so this hook does nothing.
     */
    public void writeMathModel(WmiMathModel math) throws WmiNoReadAccessException {
    }

    /**
     * Text content is not written; only graphic tags produce output.
     */
    public void writeTextModel(WmiTextModel txt) throws WmiNoReadAccessException {
    }

    /**
     * Appends one line of file name, baseline, width and height, separated by tabs. A write
     * failure is printed and the line may be left partial, but the export continues.
     */
    private void writeBaseline(int baseline, int width, int height){
        try {
            // Relies on writeGraphic having already incremented the counter. The first image is
            // named with 0, the counter becomes 1, and this writes image0.png.
            baselineWriter.write("image" + Integer.toString(imageCounter - 1) + ".png");
            baselineWriter.write("\t");
            baselineWriter.write(Integer.toString(baseline));
            baselineWriter.write("\t");
            baselineWriter.write(Integer.toString(width));
            baselineWriter.write("\t");
            baselineWriter.write(Integer.toString(height));
            baselineWriter.write("\n");
        }
        catch (IOException e) {
            e.printStackTrace();
        }


    }
    /**
     * Formats a model for to a graphic output.
     *
     * @param model the worksheet <code>WmiModel</code> that is to be output.
     */
    public void writeGraphic(WmiModel model) throws WmiNoReadAccessException
    {

        // Uses the model's first view in the layout document; a model with no positioned view
        // yields no image and uses no counter value.
        WmiView view = WmiViewUtil.modelToView(docView, model, 0);
        if (!(view instanceof WmiPositionedView)) {
            return;
        }
        WmiPositionedView pview = (WmiPositionedView)view;

        // default to bitmap output
        boolean isPng = true;

        // Everything other than math, labels and plots, such as embedded components and images, is
        // rendered at 72 dpi, a scale of 1.
        int resolutionDPI = 72;
        if (model instanceof WmiMathModel ||
                model instanceof WmiLabelModel ||
                model instanceof AbstractPlotModel){

            resolutionDPI = resolution;
        }

        // The counter is consumed here, before rendering, so numbering follows the order in which
        // writeGraphic is called.
        String imageName  = pathName+("image"+Integer.toString(imageCounter));
        ++imageCounter;

        // need to know the height when processing is complete
        int baselineRowHeight = 0;

        // Let's try realigning some paddings...
        if(model instanceof WmiMathModel)
            baselineRowHeight = 1;           
        else if(view instanceof WmiLabelView)
            baselineRowHeight = 2;

        // only embed graphic in a paragraph if it doesn't go over the wrap width
        // and is only possible with math
        boolean parWrap = true;
        // Images and sketches are never wrapped, and their baseline stays at the default of 4.
        if (view instanceof WmiImageView || view instanceof WmiSketchView) {
            parWrap = false;
        }

        boolean multilineFlag = false;
        // Another observer on the same math model means it was laid out over more than one line;
        // such math goes through createMultilinePNG, which works out its own baseline.
        if ( (pview instanceof WmiModelObserver) && ((WmiModelObserver)pview).getNextObserver() != null  && (model instanceof WmiMathModel)){
            multilineFlag = true;
            parWrap = false;
            @SuppressWarnings("unused")
            int multilineRows = 0;
        }

        // if we need to bound the view width to some point width, then wrap the
        // view in a paragraph
        int baseLine = 4;
        // Only wide, wrappable views are re-laid out inside a fresh paragraph at linebreakWidth so
        // that the baseline of the first wrapped row can be measured.
        if (pview.getWidth() > linebreakWidth &&  parWrap){

            // The paragraph is built for the same model in docView, and the existing view is
            // appended to it as its child.
            WmiParagraphView parentView = new WmiParagraphView(view.getModel(), docView);
            parentView.setLinebreakWidth(linebreakWidth);
            parentView.appendView(view);
            parentView.layoutView();

            view = parentView;

            // The baseline is measured from the bottom up to the first row's baseline, plus the
            // padding for the model type.
            if(parentView != null && parentView.getChild(0) != null)
                baseLine = parentView.getHeight() - ((WmiPositionedView)parentView.getChild(0)).getBaseline() + baselineRowHeight;
            else
                baseLine = parentView.getHeight() - parentView.getBaseline() + baselineRowHeight;
        }
        // only get here when contents of the parent view are to be on one line
        // if the pview is bigger than linebreakWidth
        else if (parWrap) {
            // For views that fit on one line, the baseline is measured from the view's bottom. For
            // example, a math view 30 high with baseline 22 gives 30 - 22 + 1 = 9.
            baseLine = pview.getHeight() - pview.getBaseline() + baselineRowHeight;
        }
        if (isPng) {
            String suffix = ".png";
            String pngFileName = imageName + suffix;
            // The wrapped paragraph affects only the baseline value; the image itself is drawn
            // from pview.
            if(multilineFlag)
                createMultilinePNG(pngFileName, pview, resolutionDPI);
            else
                createPNG(pngFileName, pview, resolutionDPI, baseLine);
        }

    }

    /**
     * Only records the root model; the baseline file is opened later, in format().
     */
    protected void beginFormat(Writer output, WmiModel model) throws WmiFormatException, WmiNoReadAccessException{
        rootModel = model;
    }

    /**
     * Flushes whatever the base formatter has buffered; images are already written as they are
     * made.
     */
    protected void endFormat(boolean cancelled) throws java.io.IOException{
        flushBuffer();
    }

    /**
     * Print-mode layout used only for export: sections are drawn without their icon and the zoom
     * is fixed.
     */
    private static class WmiDocbookView extends WmiWorksheetView
    {

        private static final long serialVersionUID = 0;

        public WmiDocbookView()
        {
            super();
            // Replaces the section view builder so exported sections omit the display icon.
            getViewFactory().addViewMapping(WmiWorksheetTag.SECTION, new WmiViewBuilder(){
                public WmiView createView(WmiModel model, WmiMathDocumentView docView) throws WmiNoReadAccessException
                {
                    WmiSectionView view = new WmiSectionView(model, docView);
                    view.displayIcon(false);
                    return view;
                }

            });
        }

        /**
         * Reporting print mode makes layout behave as it does for printing, not for on-screen
         * editing.
         */
        public boolean isPrintView()
        {
            return true;
        }

        /**
         * Fixed zoom for every export, whatever zoom the user has set in the editor.
         */
        public int getZoomFactor()
        {
            return 128;
        }

        /**
         * pendingBreakWidth is inherited from the base view; invalidating the whole tree makes the
         * next layout use the new width.
         */
        public void setBreakWidth(int lineBreakWidth)
        {
            // no use invalidating and revalidating if the new width is not
            // actually an update
            if (pendingBreakWidth != lineBreakWidth) {
                pendingBreakWidth = lineBreakWidth;
                try {
                    invalidateAll(this);
                } catch (WmiNoReadAccessException e) {
                    e.printStackTrace();
                }
            }
        }

    }

}
