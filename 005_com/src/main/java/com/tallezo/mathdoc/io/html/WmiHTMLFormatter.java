package com.tallezo.mathdoc.io.html;

import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.WmiGenericGraphicExportAction;
import com.tallezo.mathdoc.io.WmiGenericMathExportAction;
import com.tallezo.mathdoc.io.WmiGenericTextExportAction;
import com.tallezo.mathdoc.io.WmiGraphicExportFormatter;
import com.tallezo.mathdoc.io.WmiImageIO;
import com.tallezo.mathdoc.model.WmiAttributeComparator;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiColorAttributeKey;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiGenericAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.util.PlotExportFactory;
import com.tallezo.mathdoc.view.PlotExportableView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiMathExportParagraphView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiResizableContainerView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.util.encoder.AbstractStringEncoder;
import com.tallezo.util.encoder.UTF8Encoder;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;
import java.util.Stack;

import javax.media.jai.JAI;

public class WmiHTMLFormatter extends WmiExportFormatter implements WmiGraphicExportFormatter {

    /**
     * Expression types that can be exported as images.
     */
    public static final int EXPRESSION_GIF = 0;
    /**
     * Consecutive codes 0 to 3.
     */
    public static final int EXPRESSION_MATHML_PRESENTATION = EXPRESSION_GIF + 1;
    public static final int EXPRESSION_MATHML_CONTENT = EXPRESSION_MATHML_PRESENTATION + 1;
    public static final int EXPRESSION_DOTM = EXPRESSION_MATHML_CONTENT + 1;

    /**
     * HTML tag for line breaks.
     */
    private final static String HTML_LINE_BREAK = "\n<br>";

    // Fallback resources path for dialog messages
    public static final String DLG_RESOURCES = "com.tallezo.mathdoc.io.html.resources.HTMLFormatter";

    // Message key for dialog message that warns the user that the current
    // export will overwrite an existing image file
    public static final String EXISTING_MESSAGE_KEY = "REPLACE_EXISTING_FILE_MESSAGE";

    // Message key for dialog title that warns the user that the current
    // export will overwrite an existing image file
    public static final String EXISTING_TITLE_KEY = "REPLACE_EXISTING_FILE_TITLE";

    /**
     * Static and shared by all instances, and filled once when the class loads. PLOT and PLOT_2D
     * both use the generic graphic action.
     */
    private static HashMap<WmiModelTag, WmiExportAction> htmlActionTable = new HashMap<WmiModelTag, WmiExportAction>();
    private static final Object[] HTML_FONT_KEYS = { "family", "size", "bold", "italic", "underline", "foreground", "background", "subscript", "superscript" };

    static {
        htmlActionTable.put(WmiModelTag.DOCUMENT, new WmiHTMLDocumentElementExportAction());
        htmlActionTable.put(WmiModelTag.MATH, new WmiGenericMathExportAction());
        htmlActionTable.put(WmiModelTag.PARAGRAPH, new WmiHTMLParagraphExportAction());
        htmlActionTable.put(WmiModelTag.PLOT, new WmiGenericGraphicExportAction());
        htmlActionTable.put(PlotModelTag.PLOT_2D, new WmiGenericGraphicExportAction());
        htmlActionTable.put(WmiModelTag.TEXT, new WmiGenericTextExportAction());
    }

    // Delimiters of numeric character references.
    private static final String ESCAPE_SEQUENCE_START = "&#";
    private static final String ESCAPE_SEQUENCE_END = ";";

    protected static final int ALT_TEXT_MAX_LENGTH = 200;
    /**
     * Selects the extension and the counter used in getNextImageFilename.
     */
    protected static final int IMAGE_GIF = 0;
    protected static final int IMAGE_JPG = 1;

    // Document view used to render the exported math and graphics.
    protected WmiMathDocumentView docView = null;
    /**
     * Each entry holds attribute sets whose tags are currently open, with the innermost on top.
     */
    protected Stack<WmiGenericAttributeSet> fontStack = new Stack<WmiGenericAttributeSet>();

    protected int gifCounter = 0;
    protected int jpgCounter = 0;
    
    /**
     * Static, so one limit is shared by every formatter instance. It starts at -1 and must be set
     * to a positive width before export. writeImage, exportPositionedView and writeMathModel all
     * compare widths against it, and with -1 every view counts as too wide.
     */
    protected static int maxWidth = -1;
    private boolean replaceAllImages = false;
    private boolean exportCancelled = false;

    private String directory = null;
    private String imageDirectory = null;

    public static class WmiCancelException extends Exception {
        private static final long serialVersionUID = 0L;
    }
    
    public WmiHTMLFormatter(WmiMathDocumentView docView){
        this.docView = docView;
    }

    /*
     * Translate the text supplied, so that it is HTML-friendly.
     */
    public static void makeHTMLSafe(String text, StringBuffer buffer) {
        if (text != null && buffer != null){
            int i = 0;
            StringBuffer sbText = new StringBuffer(text);
            boolean containsDoubleSpace = false;

            // The index always moves past an entity or tag just inserted, so inserted text is
            // never scanned again. Only the first space of a run stays a plain space, and each
            // following one becomes &nbsp;. For example "a   b" becomes "a &nbsp;&nbsp;b". Any
            // other character, including a newline, ends the run.
            while (i < sbText.length()){
                char c = sbText.charAt(i);
                switch (c){
                    case '<':
                        // Convert the tag start to the &lt; character entity.
                        sbText.deleteCharAt(i);
                        sbText.insert(i, "&lt;");
                        i += "&lt;".length();
                        containsDoubleSpace = false;
                        break;
                    case '>':
                        // Convert the tag end to the &gt; character entity.
                        sbText.deleteCharAt(i);
                        sbText.insert(i, "&gt;");
                        i += "&gt;".length();
                        containsDoubleSpace = false;
                        break;
                    case '\n':
                        // Convert the newline character to a line break HTML tag.
                        sbText.deleteCharAt(i);
                        sbText.insert(i, HTML_LINE_BREAK);
                        i += HTML_LINE_BREAK.length();
                        containsDoubleSpace = false;
                        break;
                    case ' ':
                        if (containsDoubleSpace){
                            // Insert &nbsp; if there is a double-space, so 
                            // the contribution in the render output is accurate.
                            sbText.deleteCharAt(i);
                            sbText.insert(i, "&nbsp;");
                            i += "&nbsp;".length();
                        }
                        else {
                            i++;
                        }
                        containsDoubleSpace = true;
                        break;
                    default:
                        i++;
                        containsDoubleSpace = false;
                }
            }

            buffer.append(sbText.toString());
        }
    }
    
    /*
     * Maps a document point size onto the size scale used by HTML font tags.
     */
    public static int scaleFontSize(int docSize) {
        // Integer division maps 5 points and below to 0, 6 to 1, 12 to 3 and 18 to 5.
        int scalar = (docSize < 4) ? 0 : ((docSize - 3) / 3);

        return scalar;
    }

    protected void closeCharacterTags(WmiGenericAttributeSet attrs) throws IOException {
        Object attr = null;

        // Tags close in the reverse of the order openCharacterTags opens them, so the inline tags
        // nest inside the font tag.
        attr = attrs.getAttribute("subscript");
        if (attr != null && attr.equals(Boolean.TRUE.toString())) {
            writeBinary("</sub>");
        }
        attr = attrs.getAttribute("superscript");
        if (attr != null && attr.equals(Boolean.TRUE.toString())) {
            writeBinary("</sup>");
        }
        attr = attrs.getAttribute("underline");
        if (attr != null && attr.equals(Boolean.TRUE.toString())) {
            writeBinary("</u>");
        }
        attr = attrs.getAttribute("italic");
        if (attr != null && attr.equals(Boolean.TRUE.toString())) {
            writeBinary("</em>");
        }
        attr = attrs.getAttribute("bold");
        if (attr != null && attr.equals(Boolean.TRUE.toString())) {
            writeBinary("</strong>");
        }

        attr = attrs.getAttribute("family");
        Object size = attrs.getAttribute("size");
        Object fg = attrs.getAttribute("foreground");
        Object bg = attrs.getAttribute("background");
        // Same test that openCharacterTags uses to decide whether it wrote a font tag.
        if (attr != null || size != null || fg != null || bg != null) {
            writeBinary("</font>");
        }
    }

    protected boolean createImageFile(BufferedImage image, String altText) throws WmiCancelException, IOException {
        boolean exported = false;

        // The GIF counter advances even when GIF export fails. The JPEG fallback uses its own
        // counter, so Doc_1.gif and Doc_1.jpg can both exist.
        File imageFile = getNextImageFile(IMAGE_GIF);
        exported = WmiImageIO.exportToGIF(image, imageFile.getAbsolutePath());
        if (!exported) {
            // fall back to JPEG if the GIF export failed
            imageFile = getNextImageFile(IMAGE_JPG);
            try {
                // Any exception from the JPEG write is logged and leaves exported false, so no img
                // tag is written for this image.
                JAI.create("filestore", image, imageFile.getPath(), "JPEG");
                exported = true;
            }
            catch (Exception e) {
                WmiErrorLog.log(e);
            }
        }
        if (exported) {
            exported = writeImage(imageFile.getName(), altText, image.getWidth(), image.getHeight());
        }

        return exported;
    }

    protected void formatLinebrokenMathView(WmiParagraphView mathRowView, String altText) throws WmiCancelException, WmiNoReadAccessException, IOException {
        WmiPositionedView posView = null;
        int numViews = mathRowView.getChildCount();
        WmiRenderContext childContext = new WmiRenderContext(docView);
        for (int i = 0; i < numViews; i++) {
            posView = (WmiPositionedView)mathRowView.getChild(i);

            // Offsets are negated so each row is drawn at the image origin instead of at its place
            // in the paragraph.
            int xOffset = -posView.getHorizontalOffset();
            int yOffset = -posView.getVerticalOffset();

            // push and pop must stay paired, since one context is reused for every row.
            childContext.push(xOffset, yOffset);

            exportPositionedView(posView, childContext, altText);

            childContext.pop();

            // Line breaks go between rows only, never after the last one.
            if (i + 1 < numViews){
                writeBinary("<br>");
            }
        }

    }
    
    protected void exportPositionedView(WmiPositionedView posView, WmiRenderContext context, String altText) throws WmiCancelException, WmiNoReadAccessException, IOException {
        if (posView instanceof PlotExportableView){
            PlotExportableView plotView = (PlotExportableView)posView;

            PlotExportFactory factory = null;
            WmiMathDocumentView docView = posView.getDocumentView();
            if (docView != null) {
                factory = docView.getPlotExportFactory();
            }
            if (factory != null) {
                // first try to export the file as gif file
                File imageFile = getNextImageFile(IMAGE_GIF);
                factory.export(plotView, "gif", imageFile);

                // then try to export the file as jpeg if it does not exist or is empty
                if (!imageFile.exists() || imageFile.length() == 0) {

                    // A GIF that is missing or empty counts as a failed export.
                    imageFile = getNextImageFile(IMAGE_JPG);
                    factory.export(plotView, "jpg", imageFile);
                }

                // finally, make sure the file exists and
                // has data before writing it to the document
                if (imageFile.exists() && imageFile.length() > 0) {
                    // If the JPEG is missing or empty as well, nothing is written for the plot.
                    writeImage(imageFile.getName(), altText, posView.getWidth(), posView.getHeight());
                }
            }
        }
        else {
            // Pad the view so that its baseline sits at its vertical centre.
            if (posView.getHeight() < posView.getBaseline() * 2){
                // The part above the baseline is the taller one here, so height grows to twice the
                // baseline and room is added below: height 20 with baseline 15 becomes 30.
                posView.setHeight(posView.getBaseline() * 2);
            }
            else {
                float baseline = posView.getBaseline();
                float height = posView.getHeight();
                // Here the part below the baseline is at least as tall, so height becomes twice
                // that part and the room is added above. Example: height 30 and baseline 10 give
                // newHeight 40 and verticalAdjust 10. The offset moves up 10 and the origin down
                // 10, which leaves the baseline at 20, half of 40.
                int newHeight = Math.round(2.0f * (height - baseline));
                posView.setHeight(newHeight);

                int verticalAdjust = Math.round(newHeight - height);
                posView.setVerticalOffset(posView.getVerticalOffset() - verticalAdjust);
                context.translateOrigin(0, verticalAdjust);
            }

            // Layout is redone after the size change so that drawing uses the padded geometry.
            posView.markInvalid(1);
            posView.layoutView();

            double horizontalScale = 1.0;
            if (posView.getModel() instanceof WmiMathWrapperModel){
                // Wrapper models are drawn with a horizontal scale of 1.3.
                horizontalScale = 1.3;
            }

            BufferedImage image = WmiViewUtil.drawViewToImage(posView, context, getMaxWidth(), horizontalScale, true);
            createImageFile(image, altText);
        }

    }
    
    protected String getAltText(WmiMathModel expressionModel) throws WmiNoReadAccessException {
        StringBuffer buff = new StringBuffer();

        // Get the alt tag text from the equation model.
        try {
            buff.append(DagBuilder.lPrint(expressionModel.toDag()));
            // The alt text is capped at ALT_TEXT_MAX_LENGTH characters plus "...", so it has at
            // most 203 characters.
            if (buff.length() > ALT_TEXT_MAX_LENGTH) {
                buff.setLength(ALT_TEXT_MAX_LENGTH);
                buff.append("...");
            }
        }
        catch (NullPointerException e) {
            // if an exception is thrown, leave the alt tag empty
            WmiErrorLog.log(e);
        }

        return buff.toString();

    }
    
    protected String getDirectory() {
        // Computed once and cached, so later filename changes are not picked up. The last path
        // element is dropped, leaving the document's folder.
        if (directory == null) {
            File f = new File(getFilename());
            directory = f.getAbsolutePath();
            int idx = directory.lastIndexOf(File.separatorChar);
            if (idx > -1) {
                directory = directory.substring(0, idx);
            }
        }

        return directory;
    }
    
    protected WmiExportAction getFormatAction(WmiModelTag tag) {
        return htmlActionTable.get(tag);
    }

    // Returns the export image directory
    protected String getImageDirectory() {
        return "";
    }

    protected String getFullyQualifiedImagePath() {
        // With getImageDirectory returning "", the result ends with a separator. Overrides must
        // return "" or a path ending in a separator, because getNextImageFile and writeImage
        // append the file name to it directly.
        return getDirectory() + File.separatorChar + getImageDirectory();
    }

    // Returns the next image file name, <docname>_XX.gif or <docname>_XX.jpg,
    // where XX is the running counter for the image type.
    protected String getNextImageFilename(int type) {
        // get the image file name using the same base name
        // as the current document file and use that to name
        // the gif and jpeg files
        String docName = getShortFilename();

        // doc name without its extension
        int dotIndex = docName.lastIndexOf(".");
        // Below 1 covers names with no dot and names whose only dot comes first, e.g. ".mw"; the
        // whole name is kept then. "Doc.mw" gives "Doc_1.gif" for the first GIF.
        if (dotIndex < 1) {
            dotIndex = docName.length();
        }


        StringBuffer fileName = new StringBuffer(docName.substring(0, dotIndex));

        // add counter and extension to file name
        if (type == IMAGE_GIF) {
            // Counters are incremented before use, so numbering starts at 1 and is never reset
            // within this formatter. Any type other than IMAGE_GIF is named as a JPEG.
            gifCounter++;
            fileName.append("_" + gifCounter);
            fileName.append(".gif");
        }
        else {
            jpgCounter++;
            fileName.append("_" + jpgCounter);
            fileName.append(".jpg");
        }
        return fileName.toString();
    }

    protected File getNextImageFile(int type) throws WmiCancelException {
        // The image directory is fixed on first use for the rest of this formatter's life.
        if (imageDirectory == null) {
            imageDirectory = getFullyQualifiedImagePath();
        }

        // Create this directory as needed.  The return code doesn't tell us anything
        // we need to know, as it's possible that the directory already exists.
        File directoryFile = new File(imageDirectory);
        directoryFile.mkdirs();

        File imageFile = null;
        String filePath = null;
        String imageFileName = null;
        boolean replaceImage = false;

        // Every pass consumes a new counter value, so keeping a file moves on to the next number,
        // e.g. Doc_2.gif. A dialog result not listed below leaves replaceImage false and also
        // moves on. Once "replace all" is chosen, replaceAllImages stays set for this formatter,
        // and later existing files are overwritten without asking. The loop ends at the first name
        // that does not exist or is to be replaced.
        do {
            replaceImage = replaceAllImages;
            imageFileName = getNextImageFilename(type);
            filePath = imageDirectory + imageFileName;
            imageFile = new File(filePath);
            if (imageFile.exists() && !replaceAllImages) {
                // give the user the option of overriding this file
                WmiMessageDialog dlg = new WmiMessageDialog(DLG_RESOURCES);
                dlg.setOptionType(4);
                dlg.setMessage(EXISTING_MESSAGE_KEY, filePath);
                dlg.setTitle(EXISTING_TITLE_KEY);

                int result = dlg.showDialog();
                switch (result) {
                    case 2:
                        // replace this file
                        replaceImage = true;
                        break;
                    case 4:
                        // replace this and all following files
                        replaceImage = true;
                        replaceAllImages = true;
                        break;
                    case 3:
                        // keep this file and try the next name
                        replaceImage = false;
                        break;
                    case 1:
                        // Cancelling propagates out of the image export. writeMathModel and
                        // writeGraphic catch it and call cancelExport, after which processModel
                        // visits no further children.
                        throw new WmiCancelException();
                }
            }
        }
        while (!replaceImage && imageFile.exists());

        return imageFile;
    }

    /*
     * Get only the last path element, to use as the basename for outputs.
     */
    protected String getShortFilename() {
        return new File(getFilename()).getName();
    }

    /*
     * Closes the open font tags that do not apply to the model, opens the
     * missing ones and writes the model's text.
     */
    protected void nestFontTags(WmiTextModel model) throws WmiNoReadAccessException, IOException {
        WmiGenericAttributeSet sourceAttrs = translateFontAttributes(model);
        
        WmiAttributeSet currentAttrs = null;
        WmiGenericAttributeSet resultAttrs = new WmiGenericAttributeSet();
        
        while (!fontStack.empty()){
            // Entries are closed from the top until one is found for which subtract against the
            // model's attributes gives null. That entry stays open and becomes the base of the new
            // entry.
            if (WmiAttributeComparator.subtract(fontStack.peek(), sourceAttrs) == null){
                currentAttrs = fontStack.peek();
                resultAttrs.addAttributes(currentAttrs);
                break;
            }
            else {
                endFontDefinition();
            }
        }

        // With an empty stack, currentAttrs is still null here. Only attributes not already open
        // get opening tags, but the pushed entry holds the kept entry's attributes plus the added
        // ones; endFontDefinition closes only what it adds to the kept entry.
        WmiGenericAttributeSet addedAttrs = WmiAttributeComparator.subtract(sourceAttrs, currentAttrs);
        if (addedAttrs != null && addedAttrs.getAttributeCount() > 0){
            resultAttrs.addAttributes(addedAttrs);
            fontStack.add(resultAttrs);
            openCharacterTags(addedAttrs);
        }

        // At this point, the font stack should represent the model's attributes.
        if (model.getLength() > 0){
            writeText(model.getText());
        }
    }
    
    protected void openCharacterTags(WmiGenericAttributeSet attrs) throws IOException {
        Object attr = null;

        attr = attrs.getAttribute("family");
        Object size = attrs.getAttribute("size");
        Object fg = attrs.getAttribute("foreground");
        Object bg = attrs.getAttribute("background");
        if (attr != null || size != null || fg != null || bg != null) {
            // The font element is written only if one of these four is present.
            writeBinary("<font");
            if (fg != null) {
                writeAttribute("color", fg);
            }
            if (size != null) {
                writeAttribute("size", size);
            }
            if (attr != null) {
                // Java's logical font name is mapped to the CSS generic family name.
                if (attr.equals("Monospaced")){
                    attr = "monospace";
                }
                writeAttribute("face", attr);
            }
            if (bg != null){
                // The background goes into an inline style because the font element has no
                // background attribute.
                writeAttribute("style", "background-color: " + bg.toString());
            }
            writeBinary(">");
        }

        attr = attrs.getAttribute("bold");
        if (attr != null && attr.equals(Boolean.TRUE.toString())) {
            writeBinary("<strong>");
        }
        attr = attrs.getAttribute("italic");
        if (attr != null && attr.equals(Boolean.TRUE.toString())) {
            writeBinary("<em>");
        }
        attr = attrs.getAttribute("underline");
        if (attr != null && attr.equals(Boolean.TRUE.toString())) {
            writeBinary("<u>");
        }
        attr = attrs.getAttribute("superscript");
        if (attr != null && attr.equals(Boolean.TRUE.toString())) {
            writeBinary("<sup>");
        }
        attr = attrs.getAttribute("subscript");
        if (attr != null && attr.equals(Boolean.TRUE.toString())) {
            writeBinary("<sub>");
        }
    }
    
    /**
     * Write the document footer.
     * 
     * @throws IOException
     */
    protected void postFormat() throws IOException {
        writeFooterInfo();
    }
    
    /**
     * Write the document header.
     * 
     * @throws IOException
     */
    protected void preFormat() throws IOException, WmiNoReadAccessException {
        writeHeaderInfo();
    }
    
    public void processModel(WmiModel model) throws IOException, WmiNoReadAccessException{
        // Hidden models, and their children with them, are always skipped, since
        // ignoreHiddenModels returns true.
        if (model == null || (!model.isVisible() && ignoreHiddenModels())){
            return;
        }

        WmiModelTag tag = model.getTag();
        if (tag != null) {
            boolean exportChildren = false;
            // A tag with no entry in htmlActionTable writes nothing, and its children are skipped
            // too because exportChildren stays false.
            WmiExportAction action = getFormatAction(tag);

            if (action != null){
                action.openModel(this, model);
                exportChildren = action.processChildModels();
            }
            
            // After a cancel no further children are visited. closeModel still runs for every
            // model already opened, so closing markup stays balanced.
            if (exportChildren && !exportCancelled && model instanceof WmiCompositeModel){
                WmiCompositeModel castModel = (WmiCompositeModel)model;
                for (int i = 0; i < castModel.getChildCount(); i++){
                    processModel(castModel.getChild(i));
                }
            }
            
            if (action != null){
                action.closeModel(this, model);
            }
        }
    }
    
    protected void writeFooterInfo() throws IOException {
        writeBinary("\n</html>");
    }
    
    protected void writeHeaderInfo() throws IOException {
        writeBinary("<html>\n<head>\n");

        //write encoding charset
        writeBinary("<meta http-equiv=\"content-type\" content=\"text/html; charset=");
        AbstractStringEncoder encoder = getEncoder();
        // A UTF8Encoder is declared as "utf-8", and any other encoder by its own name.
        if (encoder instanceof UTF8Encoder) {
            writeBinary("utf-8");
        }
        else {
            writeBinary(encoder.getName());
        }
        writeBinary("\">\n");

        writeBinary("<title>");
        // The title goes through writeText, so it is encoded and escaped like body text.
        writeText(new File(getFilename()).getName());
        writeBinary("</title>\n");
        writeBinary("<!-- Created by Maple 2017.3");
        String name = System.getProperty("os.name");
        if (name != null) {
            writeBinary(", " + name);
        }
        writeBinary(" -->\n");
        writeBinary("</head>\n");
    }

    protected boolean writeImage(String imageFileName, String altText, int width, int height) throws IOException {
        boolean exported = true;

        writeBinary("<img src=\"");
        int maxWidth = getMaxWidth();
        if (width > maxWidth) {
            int origHeight = height;
            int origWidth = width;
            width = maxWidth;
            // The height keeps the aspect ratio: 1000x300 with a limit of 800 becomes 800x240.
            height = (int)Math.round(origHeight/(origWidth*1.0)*maxWidth);
        }
        String nameSrc = getFullyQualifiedImagePath();
        File dirFile = new File(nameSrc);
        dirFile.mkdirs();

        String imageDirectory = getImageDirectory();

        // get rid of beginning quote in alt tag
        if (altText.startsWith("\"")) {
            // Only one quote is removed from each end, so a printed string such as "abc" shows as
            // abc.
            altText = altText.substring(1);
        }
        // get rid of ending quote in alt tag
        if (altText.endsWith("\"")) {
            altText = altText.substring(0, altText.length() - 1);
        }
        // escape the alt text so it cannot leave the attribute value
        altText = altText.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
        // write the image source path
        writeText(imageDirectory + imageFileName);
        // The image path above went through writeText, so it is encoded and made HTML-safe like
        // body text.
        writeBinary("\"");
        writeBinary(" width=\"" + width + "\"");
        writeBinary(" height=\"" + height + "\"");
        // The alt text was escaped above with & replaced first, so the entities added afterwards
        // are not escaped again. It is written with writeBinary rather than writeText, so that
        // replacement is its only escaping.
        writeBinary(" alt=\"" + altText + "\"");
        writeBinary(" align=\"center\" border=\"0\">");

        // This method itself always returns true.
        return exported;
    }

    protected void cancelExport(){
        exportCancelled = true;
    }
    
    /*
     * Clear and close the entire font stack.
     */
    public void clearFontStack() throws IOException {
        // Each call pops one entry, so the loop ends once the stack is empty.
        while (!fontStack.empty()){
            endFontDefinition();
        }
        fontStack.clear();
    }

    public void endFontDefinition() throws IOException {
        if (!fontStack.isEmpty()){
            // Closes the tags of the popped set, pairing with startFontDefinition.
            // Only the tags the entry opened over the one below it are closed.
            WmiAttributeSet oldAttrs = fontStack.pop();
            WmiGenericAttributeSet opened = WmiAttributeComparator.subtract(oldAttrs, fontStack.isEmpty() ? null : fontStack.peek());
            if (opened != null) {
                closeCharacterTags(opened);
            }
        }
    }

    public void startFontDefinition(WmiGenericAttributeSet requestedAttrs) throws IOException {
        // Tags are written before the push, so the stack holds only sets whose tags are open.
        WmiGenericAttributeSet opened = WmiAttributeComparator.subtract(requestedAttrs, fontStack.isEmpty() ? null : fontStack.peek());
        if (opened != null) {
            openCharacterTags(opened);
        }
        fontStack.push(requestedAttrs);
    }
    
    public static WmiGenericAttributeSet translateFontAttributes(WmiModel modelWithAttrs) throws WmiNoReadAccessException {
        Object attr = null;
        WmiGenericAttributeSet genericAttrs = new WmiGenericAttributeSet();
        if (modelWithAttrs != null){
            // A null model or null attribute set yields an empty set. Otherwise only keys in
            // HTML_FONT_KEYS are copied.
            WmiAttributeSet readOnlyAttrs = modelWithAttrs.getAttributesForRead();

            if (readOnlyAttrs != null){
                // Set up a working set of attributes, so we don't overwrite the document's copies
                // of these values with the font scaling operations.
                for (int i = 0; i < HTML_FONT_KEYS.length; i++){
                    Object docAttrKey = HTML_FONT_KEYS[i];
                    attr = readOnlyAttrs.getAttribute(docAttrKey);
                    if (attr != null){
                        genericAttrs.addAttribute(docAttrKey, attr);
                    }
                }

                // Translate the colors into #RRGGBB notation.
                // The background color is only kept for opaque text.
                attr = readOnlyAttrs.getAttribute("opaque");
                // Background is dropped unless "opaque" is the string "true". Foreground is
                // converted either way.
                if (attr == null || !attr.equals(Boolean.TRUE.toString())) {
                    genericAttrs.removeAttribute("background");
                    transformColor("foreground", genericAttrs);
                }
                else {
                    transformColor("foreground", genericAttrs);
                    transformColor("background", genericAttrs);
                }

                // Scale the font size.
                attr = genericAttrs.getAttribute("size");
                // Only Integer sizes are scaled; any other value passes through unchanged.
                if (attr instanceof Integer){
                    int docSize = ((Integer)attr).intValue();
                    int newSize = scaleFontSize(docSize);
                    genericAttrs.addAttribute("size", new Integer(newSize));
                }
            }
        }
        
        return genericAttrs;
    }

    // Replace a color given as an RGB string by its #RRGGBB form.
    private static void transformColor(String key, WmiAttributeSet attrs) {
        Object color = attrs.getAttribute(key);
        // Only String values are converted; other values stay as they are.
        if (color instanceof String) {
            String hexColor = WmiColorAttributeKey.createRGBHexStringFromColorIndex(WmiColorAttributeKey.createColorIndexFromRGBString(color.toString()));
            attrs.addAttribute(key, "#" + hexColor);
        }
    }
    
    // Translate a value to a #RRGGBB color value for HTML attributes.
    //
    public static String translateAttribute(Object attrValue) {
        String rgbValue = null;

        if (attrValue instanceof Color){
            rgbValue = "#" + WmiColorAttributeKey.createRGBHexStringFromColor((Color)attrValue);
        }
        else if (attrValue != null) {
            // Matches one character, three comma-separated digit runs and one more character, e.g.
            // "[255,0,128]". Splitting on non-digits gives "", "255", "0", "128", so the
            // components sit at indices 1 to 3. Anything else, such as "#FF0000", is returned
            // unchanged. Null returns null.
            if (attrValue.toString().matches(".[0-9]+,[0-9]+,[0-9]+.")) {
                // This value is in the form "[123,23,0]", one character on each side
                String[] parts = attrValue.toString().split("[^0-9]");
                int[] rgb = new int[3];
                rgb[0] = Integer.parseInt(parts[1]);
                rgb[1] = Integer.parseInt(parts[2]);
                rgb[2] = Integer.parseInt(parts[3]);

                rgbValue = "#" + WmiColorAttributeKey.createRGBHexStringFromColorTriplet(rgb[0], rgb[1], rgb[2]);
            }
            else {
                rgbValue = attrValue.toString();
            }
        }

        return rgbValue;
    }

    public static int getMaxWidth() {
        return maxWidth;
    }

    public static void setMaxWidth(int value) {
        maxWidth = value;
    }

    /**
     * Does this formatter export hidden models?  The HTML formatter always
     * ignores hidden models.
     */
    @Override
    public boolean ignoreHiddenModels(){
        return true;
    }
    
    /**
     * Some formatters do not support setting an encoder.  Those that do define
     * this function should return affirmative.
     * 
     */
    @Override
    public boolean canSetEncoder() {
        return true;
    }
    
    // Commence the formatting operations.
    @Override
    protected int format() throws WmiFormatException, WmiNoReadAccessException {
        WmiModel model = getRootModel();
        int returnValue = -1;
        // Zoom is forced to 100 so images render unscaled. The finally block restores the saved
        // zoom even when writing fails.
        int savedZoom = 100;

        if (docView != null){
            savedZoom = docView.getZoomFactor();
            docView.setTemporaryZoomFactor(100);
        }
        
        try {
            preFormat();
            processModel(model);
            postFormat();		
            flushBuffer();
            // returnValue stays -1 if an IOException reaches throwFormatException and that call
            // returns.
            returnValue = 0;
        }
        catch (IOException ioe){
            throwFormatException(ioe);
        }
        finally {
            if (docView != null) {
                docView.setTemporaryZoomFactor(savedZoom);
            }
        }

        return returnValue;
    }

    /*
     * Perform initial assignments to the formatter's export working variables.
     */
    @Override
    protected void beginFormat(Writer writer, WmiModel rootModel) throws WmiNoReadAccessException, WmiFormatException {
        // The root model must belong to the same document as docView, or an
        // IllegalArgumentException is thrown before any output.
        if (docView != null && docView.getModel().getDocument() != rootModel.getDocument()){
            throw new IllegalArgumentException("Model must be part of" +
                                               "the same hierarchy as the MathDocumentView used for" +
                                               "formatter initialization.");
        }
        
        super.beginFormat(writer, rootModel);
    }
    
    @Override
    protected String transformForTextOutput(String text) {
        // Convert any extended characters to their corresponding HTML entities.
        StringBuffer buffer = new StringBuffer();
        AbstractStringEncoder encoder = getEncoder();
        // A char the encoder cannot represent becomes a numeric reference to its UTF-16 code unit,
        // e.g. U+2211 becomes "&#8721;". This runs before makeHTMLSafe, which leaves such
        // references alone because they hold no angle brackets, spaces or newlines.
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (encoder.canEncodeCharacter(c)) {
                String encodedChar = encoder.fromUnicode(Character.toString(c));
                buffer.append(encodedChar);
            }
            else {
                buffer.append(ESCAPE_SEQUENCE_START);
                buffer.append((int)c);
                buffer.append(ESCAPE_SEQUENCE_END);
            }
        }

        String translation = buffer.toString();
        StringBuffer buff = new StringBuffer();
        makeHTMLSafe(translation, buff);
        return buff.toString();
    }
    
    /**
     * Write an attribute value in proper HTML notation:
     * name="value"
     * 
     * @param attributeName the name of the attribute
     * @param attributeValue the value of the attribute
     * @throws IOException if a write fails
     */
    @Override
    public void writeAttribute(Object attributeName, Object attributeValue) throws IOException {
        if (attributeName != null && attributeValue != null) {
            writeBinary(" ");
            writeText(attributeName.toString());
            writeBinary("=\"");
            // The value passes through translateAttribute and then writeText, so colors become
            // #RRGGBB and the result is escaped. A null name or value writes nothing.
            writeText(translateAttribute(attributeValue));
            writeBinary("\"");
        }
    }
    
    /**
     * Write out the equation in the given model.
     * 
     * @param mathModelToWrite reference to the model for the formatted equations 
     *        to be written out
     * 
     * @throws WmiNoReadAccessException
     * @throws IOException
     */
    @Override
    public void writeMathModel(WmiMathModel mathModelToWrite) throws WmiNoReadAccessException, IOException {
        try {
            // Without a docView nothing is written for math.
            if (docView != null) {
                WmiView mathModelView = createTemporaryViewForModel(mathModelToWrite, docView);

                if (mathModelView instanceof WmiPositionedView){
                    // Equations wider than the maximum width are line broken.
                    if (((WmiPositionedView)mathModelView).getWidth() > getMaxWidth()) {
                        // Only views wider than the limit are line broken. The paragraph view is
                        // built from the parent model with getMaxWidth as its width, and it is
                        // released after its rows are exported.
                        WmiCompositeModel parentModel = mathModelToWrite.getParent();
                        WmiView paragraphView = new WmiMathExportParagraphView(parentModel, docView, getMaxWidth());
                        formatLinebrokenMathView((WmiParagraphView)paragraphView, getAltText(mathModelToWrite));
                        paragraphView.release();
                    }
                    else {
                        WmiRenderContext context = new WmiRenderContext(docView);
                        exportPositionedView((WmiPositionedView)mathModelView, context, getAltText(mathModelToWrite));
                    }
                }
                // Released in both branches. A view that is not positioned is released without
                // writing anything.
                if (mathModelView != null){
                    mathModelView.release();
                }
            }
        }
        catch (WmiCancelException e) {
            // Stop processing.
            cancelExport();
        }
    }
    
    /**
     * Write out the text content for the provided model
     * 
     * @param textModel text model whose contents are to be written out
     * 
     * @throws WmiNoReadAccessException
     * @throws IOException
     */
    @Override
    public void writeTextModel(WmiTextModel textModel) throws WmiNoReadAccessException, IOException {
        // Empty text models emit no tags and leave the font stack unchanged.
        if (textModel.getLength() > 0){
            // The character attributes represent which HTML font tags are used
            // to surround this content.
            nestFontTags(textModel);
        }
    }
    
    /**
     * Write out the graphic for the provided model.
     * 
     * @param modelToWrite reference to the model for the graphic to be written out
     * 
     * @throws WmiNoReadAccessException
     * @throws IOException
     */
    @Override
    public void writeGraphic(WmiModel modelToWrite) throws WmiNoReadAccessException, IOException {
        try {
            WmiView graphicView = null;
            if (docView != null) {
                graphicView = createTemporaryViewForModel(modelToWrite, docView);
                if (graphicView instanceof WmiResizableContainerView){
                    WmiRenderContext context = new WmiRenderContext(docView);
                    // The tag name serves as the alt text. Only resizable container views are
                    // exported.
                    exportPositionedView((WmiResizableContainerView)graphicView, context, modelToWrite.getTag().toString());
                }
                if (graphicView != null){
                    graphicView.release();
                }
            }
        }
        catch (WmiCancelException cancel) {
            // Stop processing.
            cancelExport();
        }
    }
  
}
