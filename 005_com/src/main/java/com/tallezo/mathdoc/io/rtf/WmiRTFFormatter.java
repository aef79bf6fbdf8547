package com.tallezo.mathdoc.io.rtf;

import com.tallezo.mathdoc.controller.WmiViewFactory;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.io.WmiGenericGraphicExportAction;
import com.tallezo.mathdoc.io.WmiGenericMathExportAction;
import com.tallezo.mathdoc.io.WmiGenericTextExportAction;
import com.tallezo.mathdoc.io.WmiGraphicExportFormatter;
import com.tallezo.mathdoc.io.WmiHashedExportFormatter;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiColorAttributeKey;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.util.WmiImageUtilities;
import com.tallezo.mathdoc.view.WmiInlineView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiMathExportParagraphView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiResizableContainerView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.plot.PlotMainView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.encoder.AbstractStringEncoder;
import com.tallezo.util.encoder.UTF8Encoder;
import com.pietjonas.wmfwriter2d.WMF;
import com.pietjonas.wmfwriter2d.WMFGraphics2D;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.awt.image.renderable.ParameterBlock;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.media.jai.JAI;

/** 
 * Formatter which renders a document as RTF.
 */
public class WmiRTFFormatter extends WmiHashedExportFormatter implements WmiGraphicExportFormatter {

    /**
     * A backslash followed by a newline is read by RTF as a paragraph break; it replaces '\n' in
     * text.
     */
    private static final String RTF_LINE_FEED = "\\\n";
    private static final int BITMAP_FILE_HEADER_SIZE = 14;
    /**
     * Hex picture data is broken into lines of this many characters.
     */
    private static final int RTF_WRAP_WIDTH = 129;
    /**
     * Sizes passed to embeddedImage with dpiCorrected set are divided by this zoom.
     */
    private static final double RTF_ZOOM = 2.0;
    /**
     * Scale from view pixels to WMF and \picw/\pich units. With the extra factor of 2 in
     * embeddedImage, a 100 pixel wide bitmap gets \picw3000.
     */
    private static final int RTF_EXPORT_ZOOM_FACTOR = 15;
    public static final int RTF_IMAGE_SIZE_SCALE = 15;

    /**
     * Equation images are this many pixels wider than the view.
     */
    private static final int PADDING = 5; // Extra width added to exported equation images

    private static final int BASE_FONT_HEIGHT = 12;
    private static final int BULLET_INDENT = 18;   // (in pixels)

    /**
     * Points to twips: 6 points becomes 120.
     */
    protected static final int RTF_SIZE_SCALE = 20;
    /**
     * Extra enlargement for equation images, applied on Windows only.
     */
    protected static final float MSWORD_SCALE_FACTOR = 1.2F;

    private WmiMathDocumentView m_view;
    protected WmiRTFTextAttributeContainer m_textAttributes;

    /**
     * Static and shared; equationToWMF scales it during each equation and puts it back before
     * returning.
     */
    protected static int mathFormattingWidth = 432;
    /**
     * Static, so shared by every formatter instance. It stays -1 until setMaxWidth is called.
     */
    private static int maxWidth = -1;

    /**
     * Ctor for WmiRTFFormatter
     * 
     * @param view
     */
    public WmiRTFFormatter(WmiMathDocumentView view) {
        m_view = view;

        this.initialize();
    }

    /**
     * Creates the text attribute container if it does not exist yet.
     */
    protected void initialize() {
        // Only create the text attribute container once
        if (this.m_textAttributes == null) {
            this.m_textAttributes = new WmiRTFTextAttributeContainer();
        }
    }

    /**
     * 
     * @see com.tallezo.mathdoc.io.WmiHashedExportFormatter#hashActions()
     */
    protected void hashActions() {
        // The document action is handed m_textAttributes, so it must exist first. initialize only
        // creates it when missing.
        this.initialize();
        addAction(WmiModelTag.DOCUMENT, new WmiRTFDocumentElementExportAction(this, m_textAttributes));
        addAction(WmiModelTag.MATH, new WmiGenericMathExportAction());
        addAction(WmiModelTag.TEXT, new WmiGenericTextExportAction());
        addAction(WmiModelTag.PLOT, new WmiGenericGraphicExportAction());

        // The child plot model is treated as the plot only (ignore 2D/3D)
        addAction(PlotModelTag.PLOT_2D, new WmiGenericGraphicExportAction());
    }

    /**
     * This attribute serves subclasses which may want to create 
     * temporary views.
     * 
     * @return The MathDocumentView which was passed to this formatter,
     * at construction.
     */
    public WmiMathDocumentView getDocumentView() {
        return m_view;
    }

    /**
     * Hidden models are not exported.
     */
    public boolean ignoreHiddenModels() {
        return true;
    }

    /**
     * writes the specified math model to the RTF tagged output as WMF graphic
     * @param model the math model to be writen
     */
    public void writeMathModel(WmiMathModel model) throws WmiNoReadAccessException {
        // The model must be a WmiMathWrapperModel. Nothing is written when there is no document
        // view or the model has no attributes.
        WMFImageInfo image = equationToWMF((WmiMathWrapperModel) model);
        if (image != null) {
            writeWMFImage(image);
        }
    }

    /**
     * Creates a view for a leaf model inside a temporary paragraph view, so that
     * the leaf view always has a parent.
     * 
     * @param model
     * @param viewFactory
     * @return View generated by the WmiViewFactory, appended to a paragraph view.
     * @throws WmiNoReadAccessException
     */
    private WmiView createTemporaryLeafView(WmiModel model, WmiViewFactory viewFactory) throws WmiNoReadAccessException {
        // Grab the parent of the model we're exporting, if possible
        WmiParagraphModel pModel = (WmiParagraphModel) WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher
                .matchModelClass(WmiParagraphModel.class));
        // The model's paragraph ancestor is used when it has one.
        if (pModel == null) {
            // Create a temporary paragraph model for the view
            pModel = new WmiParagraphModel(getDocument());
        }

        WmiParagraphView pView = new WmiParagraphView(pModel, m_view);

        // Create a view of the model
        WmiView leafView = viewFactory.createView(model, pView);
        // Add this positioned view to the temporary paragraph view
        pView.appendView(leafView);
        return leafView;
    }

    /**
     * Called on models that contain graphics
     */
    public void writeGraphic(WmiModel model) throws WmiNoReadAccessException, IOException {

        BufferedImage image = null;

        if (m_view != null) {
            WmiView view = null;

            // Get the view factory, and create the model
            WmiViewFactory viewFactory = m_view.getViewFactory();
            if (viewFactory != null) {
                if (model instanceof WmiCompositeModel) {
                    // Composite models get a view directly under the document view
                    view = viewFactory.createView(model, m_view);
                } else {
                    // Non-composite models need a temporary parent view
                    view = createTemporaryLeafView(model, viewFactory);
                }
            }

            // The width is set before layout so the layout fits the max width.
            if (view instanceof WmiPositionedView) {
                // Set the width of the view
                ((WmiPositionedView) view).setWidth(getMaxWidth());
                // Do the layout for the model
                ((WmiPositionedView) view).layoutView();
            }

            // Only resizable container views are drawn; any other view writes nothing.
            if (view instanceof WmiResizableContainerView) {
                // Create a render context for this
                WmiRenderContext context = new WmiRenderContext(m_view);
                context.drawStringsWithGlyphVectors(false);
                context.setScreenDraw(false);

                // Scale and draw the graphic
                image = formatPositionedView((WmiResizableContainerView) view, context);
            }

            // Release the temporary view
            if (view != null) {
                // The temporary view is released whether or not it was drawn.
                view.release();
            }
        }

        if (image != null) {
            writeBinary(embeddedImage(image));
        }
    }

    /**
     * Writes a text model as an RTF group with its character and paragraph tags.
     */
    public void writeTextModel(WmiTextModel textModel) throws WmiNoReadAccessException, IOException {
        WmiAttributeSet tmas = textModel.getAttributesForRead();
        // The braces limit these character and paragraph tags to this run of text.
        writeBinary("{");
        writeBinary(getFontCharacterTags(tmas));
        writeBinary(getLayoutParagraphTags(tmas));
        writeText(textModel.getText());
        writeBinary("}");
    }

    /**
     * We can set the writer
     */
    public boolean canSetEncoder() {
        return true;
    }

    /**
     * Accessor for the width of the RTF document
     * 
     * @return 
     */
    protected static int getMaxWidth() {
        return maxWidth;
    }

    /**
     * Accessor for the width of the RTF document
     * 
     * @param width
     */
    protected static void setMaxWidth(int width) {
        maxWidth = width;
    }

    /**
     * 
     * @return
     */
    public static int getMathFormattingWidth() {
        return mathFormattingWidth;
    }

    /**
     * Defines the drawing zoom, used to correct image sizes.
     * 
     * @return
     */
    protected double getZoom() {
        return RTF_ZOOM;
    }

    /*-------------------------------------------------------------------------
     * * Unicode/ANSI Utilities
     * --------------------------------------------------------------------------------*/
    public static String rtfEncodeWithAnsiValues(String unicodeString, String ansiString, boolean doubleByteChars) {
        StringBuffer str = new StringBuffer();

        // unicodeString holds the encoder's output and ansiString the text before encoding. The
        // single-byte branch reads both at the same index, so there they must be the same length.
        int len = unicodeString.length();

        if (doubleByteChars) {
            boolean mustEncodeAnsi = true;
            int ansiIndex = 0;
            for (int i = 0; i < len; i++) {
                char c = unicodeString.charAt(i);
                // A character above 127 starts a double-byte pair. Once its lead byte is written,
                // mustEncodeAnsi is false, so the next character is taken as the trail byte even
                // when it is below 128.
                if (c > 127 || mustEncodeAnsi == false) {
                    char ansiC = ansiString.charAt(ansiIndex);
                    boolean isHalfWidthKana = (0xFF66 <= ansiC && ansiC <= 0xFF9F);

                    if (mustEncodeAnsi) {
                        if (isHalfWidthKana) {
                            str.append("\\uc1\\u");
                            ansiIndex++;
                        } else {
                            str.append("\\uc2\\u");
                        }
                        
                        // write the code point of the character as it appears in the ANSI spec.
                        str.append((int)ansiC);
                    } else {
                        // The source index advances only after the trail byte, so both bytes of a
                        // pair refer to the same source character.
                        ansiIndex++;
                    }
                    
                    str.append("\\\'").append(Integer.toHexString(c));
                    
                    if (!isHalfWidthKana) {
                        mustEncodeAnsi = !mustEncodeAnsi;
                    }
                } else {
                    str.append(c);
                    ansiIndex++;
                }
            }
        } else {
            // We have single byte chars
            str.append("\\uc1");
            for (int i = 0; i < len; i++) {
                char c = unicodeString.charAt(i);
                char ansiC = ansiString.charAt(i);
            
                if (ansiC > 127) {
                    str.append("\\u").append((int)ansiC);
                }
                
                str.append(c);
            }
        }

        return str.toString();
    }
    
    /**
     * 
     * @param str
     * @return
     */
    public static String rtfEncode(String str) {
        StringBuffer codePoint = new StringBuffer();
        char c;
        int len = str.length();
        codePoint.append("\\uc0");

        for (int i = 0; i < len; i++) {
            c = str.charAt(i);

            if (c > 127) {
                codePoint.append("\\u").append((int) c).append(' ');
            } else {
                codePoint.append(c);
            }
        }

        return codePoint.toString();
    }

    /**
     * Escapes RTF control characters and encodes non-ASCII text.
     */
    protected String transformForTextOutput(String str) {
        StringBuffer buff = new StringBuffer(str);

        // check for some invalid characters
        for (int i = 0; i < buff.length(); i++) {
            char c = buff.charAt(i);

            switch (c) {
                case '\\':
                case '{':
                case '}':
                    // add backslashes where necessary
                    buff.insert(i, '\\');
                    // Skip the original character after the inserted backslash so it is not
                    // escaped a second time.
                    i++;
                    break;
                case '\n':
                    buff.deleteCharAt(i);
                    buff.insert(i, RTF_LINE_FEED);
                    // the loop increment moves past the last inserted character
                    i += RTF_LINE_FEED.length() - 1;
                    break;
            }
        }

        AbstractStringEncoder encoder = getEncoder();
        String result = buff.toString();

        if (encoder instanceof UTF8Encoder) {
            result = rtfEncode(result);
        } else {
            if (shouldEncode(result)) {
                result = encode(result);
                result = rtfEncodeWithAnsiValues(result, buff.toString(), encoder.getType() == 1);

            } 
        }

        return result;
    }

    /**
     * Format the model, using the top-level model or scaling the view
     * appropriately.
     * 
     * @param view
     * @param context
     */
    protected BufferedImage formatPositionedView(WmiPositionedView view, WmiRenderContext context) {
        BufferedImage img = null;

        boolean performZoom = false;

        int imgWidth = 0;
        if (view.getWidth() < getMaxWidth()) {
            // Draw and scale 1:1
            img = WmiImageUtilities.createImageObject(view.getWidth(), view.getHeight());
        } else {
            if (view instanceof WmiInlineView) {
                // Keep the existing height of the view, clipped to the maximum width
                img = WmiImageUtilities.createImageObject(getMaxWidth(), view.getHeight());
            } else {
                // We are dealing with a 'block' plot, therefore, we should scale it.
                // The new height is derived by using a ratio of the height to width, and the max width
                imgWidth = (int) Math.ceil((double) view.getHeight() / view.getWidth() * getMaxWidth());

                img = WmiImageUtilities.createImageObject(getMaxWidth(), imgWidth);
                performZoom = true;
            }
        }

        // Create Graphics object for image
        Graphics2D g = img.createGraphics();

        // Set up the zoom transform, if necessary
        AffineTransform at = null;

        if (performZoom) {
            // The view takes the image size so a plot lays out at its final size. The scale below
            // is then 1 unless the view keeps a different size.
            view.setWidth(img.getWidth());
            view.setHeight(img.getHeight());

            if (view instanceof PlotMainView) {
                // Invalidate the plot so it is laid out again at the new size
                view.invalidate(1);
                try {
                    view.layoutView();
                } catch (WmiNoReadAccessException ex) {
                    ex.printStackTrace();
                }
            }

            at = new AffineTransform();

            at.setToScale(((float) img.getWidth()) / view.getWidth(), ((float) img.getHeight()) / view.getHeight());
        }

        // Draw the view to the img
        Rectangle imageArea = new Rectangle(img.getWidth(), img.getHeight());
        g.setClip(imageArea);

        // Fill the background with white
        g.setPaint(Color.WHITE);
        g.fill(new Rectangle2D.Double(0, 0, imageArea.getWidth(), imageArea.getHeight()));

        // Transform the view using an Affine Transform, if required
        if (at != null) {
            // The transform comes after the white fill, so the fill covers the whole image in
            // pixel units.
            g.transform(at);
        }

        view.draw(g, context, imageArea);

        g.dispose();

        return img;
    }

    protected String embeddedImage(RenderedImage img) {
        return embeddedImage(img, false);
    }

    /**
     * Use this method to format to the RTF Tagged output using\pict information returned from the image
     * 
     * @param img
     * @return
     */
    protected String embeddedImage(RenderedImage img, boolean dpiCorrected) {
        StringBuffer strbuf = new StringBuffer();

        int imgWidth = img.getWidth();
        int imgHeight = img.getHeight();

        if (dpiCorrected) {
            // "/=" on an int with a double truncates: a width of 201 becomes 100.
            imgWidth /= getZoom();
            imgHeight /= getZoom();
        }

        strbuf.append("\n{\\pict\\wmetafile8");
        // A 100 by 50 image gives \picw3000\pich1500.
        strbuf.append("\\picw" + (RTF_EXPORT_ZOOM_FACTOR * imgWidth * 2));
        strbuf.append("\\pich" + (RTF_EXPORT_ZOOM_FACTOR * imgHeight * 2));
        strbuf.append("\n");

        ByteArrayOutputStream out = new ByteArrayOutputStream();

        ParameterBlock pb = new ParameterBlock();
        pb.addSource(img);
        pb.add(out);
        pb.add("BMP");
        // The BMP bytes are wanted only for their pixel data; saveAsWMF wraps them in a metafile.
        JAI.create("encode", pb, new RenderingHints(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_OFF));

        strbuf.append(saveAsWMF(out.toByteArray(), img));

        strbuf.append("}");

        return strbuf.toString();
    }

    /**
     * This method converts the byte stream from the BMP encoder into WMF.
     * All multi byte numerals are written in Little Endian order as hex text.
     * 
     * @param image
     *        BMP encoded image data
     * @param img
     *       source RenderedImage
     * @return WMF image data as a string
     */
    protected String saveAsWMF(byte[] image, RenderedImage img) {
        // compute some sizes

        // the image header is 54 bytes
        int headerSize = 54;

        // the size of the image data
        int realSize = image.length - headerSize;

        // the size of the image data in words
        int sizeOfBody = realSize / 2;

        // The 54 header bytes are the 14-byte BMP file header plus the 40-byte info header. Only
        // the bytes after them are copied, and realSize counts them.
        int bitmapHeight = img.getHeight();
        int bitmapWidth = img.getWidth();

        // total size of the WMF record
        int sizeOfBitmapBits = 34;
        // 34 words precede the pixels in the STRETCHDIB record: size (2), function (1), raster op
        // (2), nine parameter words and the 20-word info header. numWords adds 26: the 9-word
        // metafile header, 4-word map mode record, two 5-word window records and the 3-word end
        // record.
        int sizeOfRecord = sizeOfBody + sizeOfBitmapBits;

        // total size of the WMF file
        int numWords = sizeOfRecord + 26;

        // initialize the content to ""
        StringBuffer wmfBuffer = new StringBuffer();

        // the metafile header starts with three constant words
        writeWORD(wmfBuffer, 0x0001);
        // The second header word is the header's own size in words, 9.
        writeWORD(wmfBuffer, 0x0009);
        writeWORD(wmfBuffer, 0x0300);

        // the total length of the file
        writeDWORD(wmfBuffer, numWords);

        // number of objects to use
        writeWORD(wmfBuffer, 0);

        // the max record size
        writeDWORD(wmfBuffer, sizeOfRecord);

        // padding
        writeWORD(wmfBuffer, 0);

        // META_SETMAPMODE (MM_ANISOTROPIC)
        writeDWORD(wmfBuffer, 0x0004);
        writeWORD(wmfBuffer, 0x0103);
        writeWORD(wmfBuffer, 0x0008);

        // META_SETWINDOWORG
        writeDWORD(wmfBuffer, 0x0005);
        writeWORD(wmfBuffer, 0x020b);
        writeWORD(wmfBuffer, 0);
        writeWORD(wmfBuffer, 0);

        // META_SETWINDOWEXT
        writeDWORD(wmfBuffer, 0x0005);
        writeWORD(wmfBuffer, 0x020c);
        // WMF record parameters are stored in reverse order, so height precedes width here and in
        // the STRETCHDIB record.
        writeWORD(wmfBuffer, bitmapHeight);
        writeWORD(wmfBuffer, bitmapWidth);

        // META_STRETCHDIB
        writeDWORD(wmfBuffer, sizeOfRecord);
        writeWORD(wmfBuffer, 0x0f43);

        // the raster op = SRCCOPY
        writeDWORD(wmfBuffer, 0x00CC0020);
        // The word after the raster op is the colour usage. Then come source height, width, y and
        // x, followed by destination height, width, y and x.
        writeWORD(wmfBuffer, 0);
        writeWORD(wmfBuffer, bitmapHeight);
        writeWORD(wmfBuffer, bitmapWidth);
        writeWORD(wmfBuffer, 0);
        writeWORD(wmfBuffer, 0);
        writeWORD(wmfBuffer, bitmapHeight);
        writeWORD(wmfBuffer, bitmapWidth);
        writeWORD(wmfBuffer, 0);
        writeWORD(wmfBuffer, 0);
        writeDWORD(wmfBuffer, 40); // size of the bitmap info header
        writeDWORD(wmfBuffer, bitmapWidth);
        writeDWORD(wmfBuffer, bitmapHeight);
        writeWORD(wmfBuffer, 1); // number of planes
        writeWORD(wmfBuffer, 8); // number of bits per pixel
        writeDWORD(wmfBuffer, 0); // compression
        writeDWORD(wmfBuffer, realSize); // size of the image after header
        writeDWORD(wmfBuffer, 0); // horizontal resolution
        writeDWORD(wmfBuffer, 0); // vertical resolution
        writeDWORD(wmfBuffer, 0); // number of colors in palette
        writeDWORD(wmfBuffer, 0); // number of important colors

        // write the image body
        for (int i = headerSize; i < image.length; i++) {
            int val = (new Byte(image[i]).intValue());

            // Java bytes are signed; adding 256 gives 0..255, so every byte becomes exactly two
            // hex digits.
            if (val < 0) {
                val = 256 + val;
            }

            String s = Integer.toHexString(val);

            if (s.length() == 1) {
                wmfBuffer.append('0');
            }

            wmfBuffer.append(s);
        }

        // the end-of-file record
        writeDWORD(wmfBuffer, 3);
        writeWORD(wmfBuffer, 0);

        // insert a new line every RTF_WRAP_WIDTH characters
        for (int i = RTF_WRAP_WIDTH; i < wmfBuffer.length(); i += RTF_WRAP_WIDTH + 1) {
            // The step is one more than the width because each insert shifts the rest by one.
            // Newlines land at 129, 259, 389, so every line holds 129 characters.
            wmfBuffer.insert(i, '\n');
        }

        return wmfBuffer.toString();
    }

    private void writeWORD(StringBuffer wmfBuffer, int val) {
        String s;

        // Little-endian: low byte first, each as two hex digits, so 0x0300 becomes "0003".
        s = Integer.toHexString(val & 0xFF);

        if (s.length() == 1) {
            wmfBuffer.append('0');
        }

        wmfBuffer.append(s);

        s = Integer.toHexString((val >> 8) & 0xFF);

        if (s.length() == 1) {
            wmfBuffer.append('0');
        }

        wmfBuffer.append(s);
    }

    private void writeDWORD(StringBuffer wmfBuffer, int val) {
        // Low word first: 0x00CC0020 becomes "2000cc00".
        writeWORD(wmfBuffer, val & 0xFFFF);
        writeWORD(wmfBuffer, (val >> 16) & 0xFFFF);
    }

    /**
     * A container object to retain a WMF image as well as size information.
     *  
     */
    public static class WMFImageInfo {
        protected WMF image;
        protected int height;
        protected int width;
        protected int baseline;

        public WMFImageInfo(WMF image, int width, int height, int baseline) {
            this.image = image;
            this.width = width;
            this.height = height;
            this.baseline = baseline;
        }
    }

    /*********************************************************************************
     * Math Model Export Methods
     */
    /**
     * Output a model (expected to be a WmiMathWrapperModel) as a metafile.
     * 
     * @param model
     * @return the image information, or null if the model could not be drawn
     * @throws WmiNoReadAccessException
     */
    protected WMFImageInfo equationToWMF(WmiMathWrapperModel model) throws WmiNoReadAccessException {
        // Temporarily scale the formatting width by the DPI scale factor
        int formattingWidth = mathFormattingWidth;
        // The formatting width is scaled for layout during this call and restored on both return
        // paths.
        mathFormattingWidth = (int) (mathFormattingWidth * WmiFontResolver.DPI_SCALE_FACTOR);

        float scale = WmiFontResolver.DPI_SCALE_FACTOR;

        WmiPositionedView equationToPrint = null;
        WmiParagraphView paragraphMathView = null;

        WmiAttributeSet mathModelAttributes = model.getAttributesForRead();
        if ((m_view != null) && (mathModelAttributes != null)) {
            // need the document view
            WmiMathDocumentView docMathView = m_view.getDocumentView();

            // the parts we're interested in from the rendered view
            int wmfReq_width;
            int wmfReq_height;
            int wmfReq_ascentheight;
            // now layout and render the view
            WmiPositionedView modelView = (WmiPositionedView) createTemporaryViewForModel(model, docMathView);
            equationToPrint = modelView;
            // The height gets one extra pixel besides the padding on the width.
            wmfReq_width = equationToPrint.getWidth() + PADDING;
            wmfReq_height = equationToPrint.getHeight() + 1;
            wmfReq_ascentheight = equationToPrint.getBaseline();

            // Wrap the equation in a paragraph view if it is too wide
            int currentMaxWidth = getMaxWidth();
            // When too wide, the parent model is laid out in an export paragraph view at the max
            // width so the equation wraps. The height then includes the paragraph's space above
            // and below.
            if (wmfReq_width > currentMaxWidth) {
                WmiCompositeModel msgmodel = model.getParent();
                paragraphMathView = new WmiMathExportParagraphView(msgmodel, docMathView, currentMaxWidth);

                wmfReq_width = currentMaxWidth;

                wmfReq_height = paragraphMathView.getHeight() + paragraphMathView.getSpaceAbove()
                        + paragraphMathView.getSpaceBelow();

                wmfReq_ascentheight = paragraphMathView.getBaseline();

                equationToPrint = paragraphMathView;
            }

            // get colors
            String rgb = mathModelAttributes.getAttribute("foreground").toString();
            Color foregroundColor = new Color(WmiColorAttributeKey.createColorIndexFromRGBString(rgb));

            rgb = mathModelAttributes.getAttribute("background").toString();
            Color backgroundColor = new Color(WmiColorAttributeKey.createColorIndexFromRGBString(rgb));

            // The background colour is used only when opaque is "true"; otherwise the fill is
            // white.
            boolean opaque = "true".equals(mathModelAttributes.getAttribute("opaque"));

            WMF wmfImage = new WMF();
            // The canvas is 15 times the view size and drawing is scaled by 15, so the view draws
            // in its own units.
            WMFGraphics2D wmf2Dgc = new WMFGraphics2D(wmfImage, RTF_EXPORT_ZOOM_FACTOR * wmfReq_width,
                    RTF_EXPORT_ZOOM_FACTOR * wmfReq_height);

            wmf2Dgc.setGDIFontDrawing(false);
            wmf2Dgc.scale((double) RTF_EXPORT_ZOOM_FACTOR, (double) RTF_EXPORT_ZOOM_FACTOR);

            // modify some options and do drawing
            Rectangle modelRect = new Rectangle(wmfReq_width, wmfReq_height);
            wmf2Dgc.setClip(modelRect);

            // Fill the background using the specified color in the world attributes
            if ((backgroundColor == null) || (!opaque)) {
                backgroundColor = Color.white;
            }
            wmf2Dgc.setPaint(backgroundColor);
            wmf2Dgc.fill(modelRect);

            if (foregroundColor != null) {
                wmf2Dgc.setPaint(foregroundColor);
            }

            WmiRenderContext ctx = new WmiRenderContext(docMathView);
            ctx.drawStringsWithGlyphVectors(false);

            equationToPrint.draw(wmf2Dgc, ctx, modelRect);

            // With a DPI scale factor of 1, a width of 100 becomes 120 on Windows and stays 100
            // elsewhere.
            float finalScale = (RuntimePlatform.isWindows() ? MSWORD_SCALE_FACTOR : 1f) / scale;

            WMFImageInfo imageInfo = new WMFImageInfo(wmfImage, (int) (finalScale * wmfReq_width),
                    (int) (finalScale * wmfReq_height), (int) (finalScale * wmfReq_ascentheight));
            wmf2Dgc.dispose();

            // Released only after drawing and disposing the graphics, since both views are drawn
            // from.
            if (paragraphMathView != null) {
                // must cleanup if paragraph view was used to wrap the view
                paragraphMathView.release();
            }

            if (modelView != null) {
                // Release the temporary view
                modelView.release();
            }

            // Reset the width of the formatter to it's original state
            mathFormattingWidth = formattingWidth;
            return imageInfo;

        } else {
            // Reset the width of the formatter to it's original state
            mathFormattingWidth = formattingWidth;
            return null;
        }
    }

    // Writes the WMF image data to the RTF tagged output as a \pict group.
    protected boolean writeWMFImage(WMFImageInfo wmfInfo) {
        ByteArrayOutputStream wmfOutputStream = null;
        boolean success = true;

        try {

            wmfOutputStream = new ByteArrayOutputStream();
            wmfInfo.image.writeWMF(wmfOutputStream);

            // \picw and \pich are the stored size times 15.
            int wPic = wmfInfo.width * RTF_EXPORT_ZOOM_FACTOR;
            int hPic = wmfInfo.height * RTF_EXPORT_ZOOM_FACTOR;
            // \dn lowers the picture by the part below the baseline, times 50/30. Height 30 and
            // baseline 24 give 10.
            int offset = (int) Math.round(50.0 * (wmfInfo.height - wmfInfo.baseline) / 30.0);

            // write the metafile "header" first.
            writeBinary("\n{\\pict\\wmetafile6");
            writeBinary("\\picw" + wPic);
            writeBinary("\\pich" + hPic);
            writeBinary("\\dn" + offset);
            writeBinary("\n");

            // now write the raw WMF image data that was generated using
            // the Java WMF library.
            StringBuffer strbuf = new StringBuffer();

            byte[] imageData = wmfOutputStream.toByteArray();

            for (int i = 0; i < imageData.length; i++) {
                int val = (new Byte(imageData[i]).intValue());

                if (val < 0) {
                    val = 256 + val;
                }

                String s = Integer.toHexString(val);

                if (s.length() == 1) {
                    strbuf.append('0');
                }

                strbuf.append(s);
            }
            writeBinary(strbuf.toString());

            writeBinary("}");

        } catch (IOException e) {
            // An IOException is reported only through the false return; output already written
            // stays, and the stream is closed either way.
            success = false;

        } finally {
            try {
                if (wmfOutputStream != null) {
                    wmfOutputStream.close();
                }

            } catch (IOException e) {
                // ignore
            }
        }

        return success;
    }

    /*
     * protected method to create the paragraph view
     */
    protected WmiParagraphView createParagraphView(WmiCompositeModel msgmodel, WmiMathDocumentView childDocView) {
        return new WmiMathExportParagraphView(msgmodel, childDocView, getMaxWidth());
    }

    /*
     * protected method to create the paragraph view that accepts a width
     */
    protected WmiParagraphView createParagraphView(WmiCompositeModel msgmodel, WmiMathDocumentView childDocView,
            int width) {
        WmiParagraphView newPView = new WmiMathExportParagraphView(msgmodel, childDocView, width);
        return newPView;
    }

    /*********************************************************************************
     * Miscellaneous Export Methods
     */

    /**
     * 
     * @param attributeSet
     * @return
     */
    public String getFontCharacterTags(WmiAttributeSet attributeSet) {
        StringBuffer strBuff = new StringBuffer();

        String fontFamilyName = m_textAttributes.getFontFamily(attributeSet);

        if (fontFamilyName != null && fontFamilyName.length() > 0) {
            int fontIndex = m_textAttributes.getFontIndex(fontFamilyName);
            // An unknown font or colour is reported on stderr and its tag left out; the text is
            // still written.
            if (fontIndex < 0) {
                System.err.println("Unable to find existing font: " + fontFamilyName);
                Thread.dumpStack();
            } else {
                strBuff.append("\\f" + fontIndex);
            }
        }

        String rgb = attributeSet.getAttribute("foreground").toString();
        if (rgb != null) {
            Color foregroundColor = new Color(WmiColorAttributeKey.createColorIndexFromRGBString(rgb));
            String colourStr = m_textAttributes.getRTFColour(foregroundColor);
            int colourIndex = m_textAttributes.getColourIndex(colourStr);

            if (colourIndex < 0) {
                System.err.println("Unable to find existing foreground colour: " + colourStr);
                Thread.dumpStack();
            } else {
                strBuff.append("\\cf" + colourIndex);
            }
        }

        rgb = attributeSet.getAttribute("background").toString();
        // Background shading is written only when opaque is "true".
        boolean opaque = "true".equals((String) attributeSet.getAttribute("opaque"));
        if ((rgb != null) && (opaque)) {
            Color backgroundColor = new Color(WmiColorAttributeKey.createColorIndexFromRGBString(rgb));
            String colourStr = m_textAttributes.getRTFColour(backgroundColor);
            int colourIndex = m_textAttributes.getColourIndex(colourStr);

            if (colourIndex < 0) {
                System.err.println("Unable to find existing background colour: " + colourStr);
                Thread.dumpStack();
            } else {
                strBuff.append("\\chshdng0" + "\\chcbpat" + colourIndex);
            }
        }

        // Specify font size, in half-points.
        Integer sizeInt = (Integer) attributeSet.getAttribute("size");
        if (sizeInt != null) {
            // Size is in points, \fs in half-points: 12 becomes \fs24.
            strBuff.append("\\fs" + (sizeInt.intValue() * 2));
        }

        // Use Italics
        String boolString = (String) attributeSet.getAttribute("italic");

        // Any non-empty value other than "true" writes \i0, turning italic off explicitly. Bold
        // and underline follow the same rule.
        if (boolString != null && boolString.length() > 0) {
            strBuff.append("\\i");
            if (!"true".equals(boolString))
                strBuff.append("0");
        }

        // Use Bold
        boolString = (String) attributeSet.getAttribute("bold");
        if (boolString != null && boolString.length() > 0) {
            strBuff.append("\\b");
            if (!"true".equals(boolString))
                strBuff.append("0");
        }

        // Use Underline
        boolString = (String) attributeSet.getAttribute("underline");
        if (boolString != null && boolString.length() > 0) {
            strBuff.append("\\ul");
            if (!"true".equals(boolString))
                strBuff.append("0");
        }

        // Determine whether or not to use SuperScript or SubScript
        boolString = (String) attributeSet.getAttribute("superscript");

        // Superscript takes precedence when both are set.
        if ("true".equals(boolString)) {
            strBuff.append("\\super");
        } else {
            boolString = (String) attributeSet.getAttribute("subscript");

            if ("true".equals(boolString)) {
                strBuff.append("\\sub");
            }
        }

        // Don't forget to put a space after the last tag so that it is
        // not confused with the text that follows it.
        strBuff.append(" ");

        return strBuff.toString();
    }

    /**
     * 
     * @param attributeSet
     * @return
     */
    public String getLayoutParagraphTags(WmiAttributeSet attributeSet) {
        StringBuffer tags = new StringBuffer();
        String str;
        Float floatValue;
        Integer intValue;

        // justification of the paragraph
        str = (String) attributeSet.getAttribute("alignment");

        // Only "centred", "right" and "justify" are recognised; any other value gives \ql, and no
        // attribute gives no tag.
        if (str != null) {
            if (str.equals("centred")) {
                tags.append("\\qc ");

            } else if (str.equals("right")) {
                tags.append("\\qr ");

            } else if (str.equals("justify")) {
                tags.append("\\qj ");

            } else {
                // the default is left justification
                tags.append("\\ql ");
            }
        }

        // Line spacing RTF tag, in units of 1/240 of a line
        floatValue = (Float) attributeSet.getAttribute("linespacing");
        if (floatValue != null) {
            // With \slmult1 this is a multiple of single spacing: 0.5 gives \sl360, one and a half
            // lines.
            int linespacing = (int) (240 * (1 + floatValue.floatValue()));
            tags.append("\\sl" + linespacing + " " + "\\slmult1 ");
        }

        // Get the amount of space between paragraphs in points.
        intValue = (Integer) attributeSet.getAttribute("spacebelow");
        if (intValue != null) {
            // Points to twips: 6 gives \sa120.
            tags.append("\\sa" + ((int) intValue.floatValue() * RTF_SIZE_SCALE) + " ");
        }

        intValue = (Integer) attributeSet.getAttribute("spaceabove");
        if (intValue != null) {
            tags.append("\\sb" + ((int) intValue.floatValue() * RTF_SIZE_SCALE) + " ");
        }

        tags.append("\\pagebb0 ");

        // Add a bullet or indent symbol, if specified
        String bullet = (String) attributeSet.getAttribute("bullet");

        boolean isBulleted = false;
        // "none" and "indent" are not bullets. "dash" uses list 2 and every other bullet list 1.
        // defineBullets(true) marks the lists as needed.
        if (bullet != null && !bullet.equals("none") && !bullet.equals("indent")) {
            isBulleted = true;
            m_textAttributes.defineBullets(true);
            tags.append("\\jclisttab{\\*\\pn \\pnlvlblt\\ilvl0\\ls");
            int id = 1;
            if (bullet.equals("dash")) {
                id = 2;
            }
            tags.append(id);
            tags.append(" \\pnrnot0 }\\ls");
            tags.append(id);
            tags.append(" ");
        }

        // Get the specified margins, if they exist.
        float defaultLineIndent = 0;
        Integer leftIndent = (Integer) attributeSet.getAttribute("leftmargin");
        Integer rightIndent = (Integer) attributeSet.getAttribute("rightmargin");
        Integer lineIndent = (Integer) attributeSet.getAttribute("firstindent");

        if (lineIndent != null) {
            if (lineIndent.floatValue() < 0) {
                defaultLineIndent += defaultLineIndent;
            }
        }

        float leftValue = 0;
        float rightValue = 0;

        // Bulleted paragraphs get an extra left indent for the bullet.
        if (leftIndent != null) {
            leftValue = leftIndent.floatValue() - defaultLineIndent;
            // A bulleted paragraph with leftmargin 10 gets \li560, that is (10 + 18) * 20. With no
            // leftmargin, \li0 is written even when bulleted.
            if (isBulleted) {
                leftValue += BULLET_INDENT;
            }
        }

        tags.append("\\li" + ((int) (leftValue * RTF_SIZE_SCALE)) + " ");
        tags.append("\\fi" + ((int) (defaultLineIndent * RTF_SIZE_SCALE)) + " ");

        if (isBulleted) {
            // Tab stop at 360 twips for the text after the bullet.
            tags.append("\\tx360 ");
        }

        if (rightIndent != null) {
            rightValue = rightIndent.floatValue() - defaultLineIndent;
        }

        // rightmargin in points times 20; 0 when absent.
        tags.append("\\ri" + ((int) (rightValue * RTF_SIZE_SCALE)) + " ");

        return tags.toString();
    }

}
