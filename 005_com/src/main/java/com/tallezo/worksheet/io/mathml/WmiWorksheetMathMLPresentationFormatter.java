/*
 * Exports a math model as an HTML fragment that embeds a Java applet twice: once as an OBJECT
 * element and once as an EMBED element nested inside it. Each copy carries the model's MathML
 * presentation markup in a VALUE attribute. The format method sets the order: a pre step sizes the
 * applet from a laid-out paragraph view and writes the opening tag up to an open quote, the
 * inherited processModel writes the markup, and a post step closes the quote and the tag. The
 * applet codebase may be replaced from worksheet properties at construction.
 */
package com.tallezo.worksheet.io.mathml;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.mathml.export.WmiMathMLPresentationFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.util.WmiMathTools;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiMathExportParagraphView;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.io.IOException;

/**
 * Extends the base MathML presentation formatter by wrapping its output in applet tags and by
 * registering an export action for worksheet label tags.
 */
public class WmiWorksheetMathMLPresentationFormatter extends WmiMathMLPresentationFormatter {
    /**
     * Widens the computed width by five percent; a width of 200 becomes Math.round(200 * 1.05) =
     * 210.
     */
    private static float WIDTH_MULTIPLIER = 1.05f;

    static {
        // Adds the label export action to the inherited action table once, when the class loads.
        mathmlActionTable.put(WmiWorksheetTag.LABEL, new WmiMathMLLabelExportAction());
    }

    /**
     * Returns a new WmiWorksheetMathMLPresentationFormatter.
     * 
     * @param view The view to be formatted.
     */
    public WmiWorksheetMathMLPresentationFormatter(WmiMathDocumentView view) {
        super(view);

        String codeBase = null;
        WmiWorksheetProperties worksheetProperties = WmiWorksheetPropertiesManager.getInstance().getProperties();
        if (worksheetProperties != null) {
            codeBase = worksheetProperties.getProperty("Exports", "Maple Viewer URL", true);
        }
        // CODEBASE keeps its inherited value unless the properties exist and the exports entry
        // gives a non-null string.
        if (codeBase != null) {
            CODEBASE = codeBase;
        }
    }

    /**
     * This method formats a WmiModelWorksheet instance as MathML presentation and writes
     * the result to the output stream.
     * 
     * @return -1 if an error occurred, 0 otherwise.
     */
    protected int format() throws WmiFormatException, WmiNoReadAccessException {
        WmiModel rootModel = this.getRootModel();
        // Stays -1 unless every write and the final flush complete; an IOException is passed to
        // throwFormatException.
        int returnVal = -1;

        try {
            // The pre step leaves the VALUE attribute quote open and the post step closes it, so
            // these three calls must stay in this order.
            this.preFormatIEApplet(rootModel);
            this.processModel(rootModel);
            this.postFormatIEApplet(rootModel);

            // The model is written a second time for the EMBED markup, which sits inside the
            // OBJECT element because the OBJECT end tag is written only in
            // postFormatNetscapeApplet.
            this.preFormatNetscapeApplet(rootModel);
            this.processModel(rootModel);
            this.postFormatNetscapeApplet(rootModel);

            this.flushBuffer();
            returnVal = 0;
        } catch (IOException e) {
            this.throwFormatException(e);
        }

        return returnVal;
    }

    /**
     * <p>
     * Writes out the start of the applet tag for loading in IE. First, the method estimates the size of the
     * applet so that it fits as nicely as possible the expression that needs to be displayed.
     * </p>
     */
    protected void preFormatIEApplet(WmiModel rootModel) throws IOException {
        int vertOffset = 0, xSize = 0, ySize = 0;
        // Lays out the model at the formatter's maximum width to get a first measure of its size.
        WmiMathExportParagraphView paragraphView = new WmiMathExportParagraphView(rootModel, docView, getMaxWidth());

        // Set the baseline to 10 to ensure broken hyperlinks do not make
        // a 0-height paragraph
        paragraphView.setBaseline(10);

        xSize = paragraphView.getWidth() + paragraphView.getLeftMargin() + paragraphView.getRightMargin();
        ySize = paragraphView.getHeight() + paragraphView.getSpaceAbove() + paragraphView.getSpaceBelow();

        try {
            int[] marginSizeArray = new int[3];
            // Indexes 1 and 2 of the returned array are read as the estimated width and height.
            int[] estimateArray = WmiMathTools.getImageDimensions(docView, (WmiMathWrapperModel) rootModel,
                    getMaxWidth(), false);

            // Takes the larger of the view size and the estimate in each direction, so the applet
            // is no smaller than either measure.
            xSize = Math.max(xSize, estimateArray[1]) + paragraphView.getLeftMargin() + paragraphView.getRightMargin();
            xSize = Math.round(xSize * WIDTH_MULTIPLIER);
            ySize = Math.max(ySize, estimateArray[2]) + paragraphView.getSpaceAbove() + paragraphView.getSpaceBelow();
        } catch (Exception e) {
            // On any failure, the view-based size from above is kept without the width multiplier.
            WmiErrorLog.log(e);
        }

        paragraphView.release();

        // start writing out applet information
        this.writeBinary("<OBJECT classid=\"clsid:8AD9C840-044E-11D1-B3E9-00805F499D93\"");
        this.writeBinary(" width=\"" + xSize + "\"");
        this.writeBinary(" height=\"" + ySize + "\"");
        this.writeBinary(" align=\"middle\"");
        this.writeBinary(" codebase=\"http://java.sun.com/update/1.5.0/jinstall-1_5-windows-i586.cab#Version=1,5,0,0\"> ");
        this.writeBinary("<PARAM NAME=\"code\" VALUE=\"com.tallezo.applets.MathMLViewer\"> ");
        this.writeBinary("<PARAM NAME=\"codebase\" VALUE=\"" + CODEBASE + "\"> ");
        this.writeBinary("<PARAM NAME=\"archive\" VALUE=\"MapleViewer13.jar\"> ");
        this.writeBinary("<PARAM NAME=\"type\" VALUE=\"application/x-java-applet;version=1.5\"> ");
        this.writeBinary("<PARAM NAME=\"INPUT_TYPE\" value=\"MathML Presentation\"> ");
        // vertOffset is not changed after its declaration, so the offset written is always 0.
        this.writeBinary("<PARAM NAME=\"VERTICAL_OFFSET\" value=\"" + vertOffset + "\"> ");
        // The attribute is left open so the MathML written next becomes its value.
        this.writeBinary("<PARAM NAME=\"VALUE\" value=\"");
    }

    /**
     * <p>
     * Writes out the end of the applet tag for IE.
     * </p>
     * 
     */
    protected void postFormatIEApplet(WmiModel rootModel) throws IOException {
        // Closes the VALUE attribute quote and its PARAM element; the OBJECT element stays open
        // until postFormatNetscapeApplet.
        this.writeBinary("\"> ");
    }

    /**
     * Writes out the start of the applet tag for Netscape.
     */
    protected void preFormatNetscapeApplet(WmiModel rootModel) throws IOException {
        int vertOffset = 0, xSize = 0, ySize = 0;
        WmiMathExportParagraphView paragraphView = new WmiMathExportParagraphView(rootModel, docView, getMaxWidth());

        // Unlike the OBJECT version, which sets a baseline of 10, this one uses a baseline of 0.
        paragraphView.setBaseline(0);

        xSize = paragraphView.getWidth() + paragraphView.getLeftMargin() + paragraphView.getRightMargin();
        ySize = paragraphView.getHeight() + paragraphView.getSpaceAbove() + paragraphView.getSpaceBelow();

        try {
            int[] marginSizeArray = new int[3];
            int[] estimateArray = WmiMathTools.getImageDimensions(docView, (WmiMathWrapperModel) rootModel,
                    getMaxWidth(), false);

            xSize = Math.max(xSize, estimateArray[1]) + paragraphView.getLeftMargin() + paragraphView.getRightMargin();
            xSize = Math.round(xSize * WIDTH_MULTIPLIER);
            ySize = Math.max(ySize, estimateArray[2]) + paragraphView.getSpaceAbove() + paragraphView.getSpaceBelow();
        } catch (Exception e) {
            WmiErrorLog.log(e);
        }

        paragraphView.release();

        // start writing out applet information
        this.writeBinary("<COMMENT>");
        this.writeBinary("    <EMBED type=\"application/x-java-applet;version=1.5\"");
        this.writeBinary("           width=\"" + xSize + "\"");
        this.writeBinary("           height=\"" + ySize + "\"");
        this.writeBinary("           align=\"middle\" ");
        this.writeBinary("           code=\"com.tallezo.applets.MathMLViewer\" ");
        this.writeBinary("           codebase=\"" + CODEBASE + "\"");
        this.writeBinary("           archive=\"MapleViewer13.jar\" ");
        this.writeBinary("           INPUT_TYPE=\"MathML Presentation\"");
        this.writeBinary("           VERTICAL_OFFSET=\"" + vertOffset + "\"");
        this.writeBinary("           VALUE=\"");

    }

    /**
     * Writes out the end of the applet tag for Netscape.
     */
    protected void postFormatNetscapeApplet(WmiModel rootModel) throws IOException {
        // Closes the open VALUE attribute, then writes the remaining attribute and the end tags
        // for the NOEMBED, COMMENT, EMBED and OBJECT elements.
        this.writeBinary("\"");
        this.writeBinary("           pluginspage=\"http://java.sun.com/products/plugin/index.html#download\"> ");
        this.writeBinary("     <NOEMBED>");
        this.writeBinary("     </COMMENT>");
        this.writeBinary("Browser's Java Plug-in not enabled.");
        this.writeBinary("     </NOEMBED> </EMBED>");
        this.writeBinary("</OBJECT>");
    }
}
