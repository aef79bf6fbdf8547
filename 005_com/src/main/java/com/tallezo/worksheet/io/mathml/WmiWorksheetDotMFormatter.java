package com.tallezo.worksheet.io.mathml;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.mathml.export.WmiDotMFormatter;
import com.tallezo.mathdoc.io.mathml.export.WmiMathMLMathExportAction;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.util.WmiMathTools;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiMathExportParagraphView;
import com.tallezo.util.Base64Encoder;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.model.WmiWorksheetModelUtil;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;

import java.io.IOException;

/**
 * Exports a math wrapper region as an OBJECT element with an EMBED fallback. Its VALUE parameter
 * carries the Base64-encoded save-display DotM string.
 */
public class WmiWorksheetDotMFormatter extends WmiDotMFormatter
{
    
    // Padding factor applied to the applet width.
    // This is a percentage, where 1.0 => no padding, 1.1 => 10% padding, etc...
    private static float WIDTH_MULTIPLIER = 1.05f;
    
    
    /**
     * A "Maple Viewer URL" property under "Exports" replaces CODEBASE. When the properties or the
     * property are absent, the inherited CODEBASE is kept.
     */
    public WmiWorksheetDotMFormatter(WmiMathDocumentView docView) {
        super(docView);
        String codebaseValue = null;
        final WmiWorksheetProperties properties = WmiWorksheetPropertiesManager.getInstance().getProperties();
        if (properties != null) {
            codebaseValue = properties.getProperty("Exports", "Maple Viewer URL", true);
        }
        if (codebaseValue != null) {
            CODEBASE = codebaseValue;
        }
    }
    
    
    /**
     * Formats the root model, which is expected to be a math wrapper region.
     *
     * @throws IllegalArgumentException
     *      if the model hierarchy has changed since the docView was assigned.
     * @throws com.tallezo.mathdoc.exception.WmiFormatException
     *      if there is an underlying error in the formatter.
     * @throws WmiNoReadAccessException
     * @return
     *      <code>0</code> if the formatting completed successfully.
     * 
     */
    @Override
    protected int format() throws IllegalArgumentException, WmiFormatException,
            WmiNoReadAccessException
    {
        final WmiModel rootModel = this.getRootModel();

        // The size is measured through docView, so the root must belong to the same document as
        // that view.
        if ((this.docView != null) && (this.docView.getModel().getDocument() != rootModel.getDocument())){
            throw new IllegalArgumentException("Model must be part of"
                + "the same hierarchy as "
                + "the MathDocumentView used for"
                + "formatter initialization.");
        }			

        // Stays -1 when writing fails with an IOException, which is logged rather than thrown. It
        // becomes 0 only after the buffer has been flushed.
        int status = -1;
        try {
            // The root is cast to WmiMathWrapperModel, so any other root type throws
            // ClassCastException.
            writeAppletTag("Maple DotM",
                ((WmiMathWrapperModel)rootModel).getSaveDisplayDotM(),
                rootModel);

            // Dump the contents of the StringBuffer to the Writer
            flushBuffer();
            status = 0;
        } catch (IOException e) {
            WmiErrorLog.log(e);
        }

        return status;
    }
    
    
    /**
	 * Does the work of writing out the HTML text required for the applet.
	 * 
	 * @param input_type
	 *            indicates the type of the input string.
	 * @param theValue
	 *            is the input to translate.
	 * @param parentModel
	 *            is the parent of the block to convert
	 */
    protected void writeAppletTag(String input_type, String theValue,
        WmiModel parentModel) throws WmiNoReadAccessException, IOException {

        int width = 0;
        int height = 0;
        int vertOffset = 0;

        
        // Get the width and the height of the region
        // Create export paragraph, and get dimensions from there.
        WmiWorksheetModelUtil.WmiExpandLabelVisitor visitor = new WmiWorksheetModelUtil.WmiExpandLabelVisitor();
        // Labels are expanded only while the paragraph view is built, so the measured size
        // includes the label text. They are collapsed again right after, which returns the model
        // to its prior state.
        visitor.setExpandMode(true);
        WmiModelSearcher.visitDepthFirst(parentModel, visitor);
        
        WmiMathExportParagraphView paragraph =  new WmiMathExportParagraphView(parentModel, this.docView, this.getMaxWidth());
        
        visitor.setExpandMode(false);
        WmiModelSearcher.visitDepthFirst(parentModel, visitor);

        
        // Reset the paragraph baseline
        paragraph.setBaseline(0);
        width = paragraph.getWidth();
        height = paragraph.getHeight();
        
        try
        {
            // Get the dimensions of the actual image
            int[] dimensions = new int[3];
            // dimensions[1] and dimensions[2] are the rendered width and height. The larger of
            // these and the layout size is used. If this block throws, width and height keep the
            // bare paragraph size with no margins or padding.
            dimensions = WmiMathTools.getImageDimensions(theValue, parentModel.getDocument(), this.getMaxWidth());
            width = Math.max(width, dimensions[1]) + paragraph.getLeftMargin() + paragraph.getRightMargin();
            // Example: a width of 400 plus margins of 10 and 10 gives 420, and 1.05 * 420 rounds
            // to 441.
            width = Math.round(WIDTH_MULTIPLIER * width);
            height = Math.max(height, dimensions[2]) + paragraph.getSpaceAbove() + paragraph.getSpaceBelow();

        }
        catch (Exception e)
        {
            WmiErrorLog.log(e);
        }
        
        // Clean up, and putter on...
        paragraph.release();


        // The style is computed before any markup is written, so a WmiNoReadAccessException leaves
        // no partial element.
        String mStyleTag = getMStyleTag(parentModel);
        

        writeBinary("<OBJECT classid=\"clsid:8AD9C840-044E-11D1-B3E9-00805F499D93\"");
        writeBinary(" width=\"" + width + "\"");
        writeBinary(" height=\"" + height + "\"");
        writeBinary(" align=\"middle\"");
        writeBinary(" codebase=\"http://java.sun.com/update/1.5.0/jinstall-1_5-windows-i586.cab#Version=1,5,0,0\"> ");
        writeBinary("<PARAM NAME=\"code\" VALUE=\"com.tallezo.applets.MathMLViewer\"> ");
        writeBinary("<PARAM NAME=\"codebase\" VALUE=\"" + CODEBASE + "\"> ");
        writeBinary("<PARAM NAME=\"archive\" VALUE=\"MapleViewer13.jar\"> ");
        writeBinary("<PARAM NAME=\"type\" VALUE=\"application/x-java-applet;version=1.5\"> ");
        writeBinary("<PARAM NAME=\"INPUT_TYPE\" value=\"" + input_type + "\"> ");
        // vertOffset is always 0 here.
        writeBinary("<PARAM NAME=\"VERTICAL_OFFSET\" value=\"" + vertOffset + "\"> ");
        StringBuffer buffer = new StringBuffer();
        // Base64 output contains only letters, digits, '+', '/' and '=', so the encoded value
        // cannot end the quoted attribute early.
        Base64Encoder.encode(theValue, buffer);
        writeBinary("<PARAM NAME=\"VALUE\" value=\"" + buffer + "\"> ");
        writeBinary("<PARAM NAME=\"MSTYLE_TAG\" value=\"" + mStyleTag + "\"> ");
        
        
        
        
        // The EMBED is the fallback for browsers that ignore OBJECT. Its attributes repeat the
        // OBJECT parameters, so a change to one must be made to both.
        writeBinary("<COMMENT>");
        writeBinary("    <EMBED type=\"application/x-java-applet;version=1.5\"");
        writeBinary("           width=\"" + width + "\"");
        writeBinary("           height=\"" + height + "\"");
        writeBinary("           align=\"middle\" ");
        writeBinary("           code=\"com.tallezo.applets.MathMLViewer\" ");
        writeBinary("           codebase=\"" + CODEBASE + "\"");
        writeBinary("           archive=\"MapleViewer13.jar\" ");
        writeBinary("           INPUT_TYPE=\"" + input_type + "\"");
        writeBinary("           VERTICAL_OFFSET=\"" + vertOffset + "\"");
        writeBinary("           VALUE=\"" + Base64Encoder.encode(theValue) + "\"");
        writeBinary("           MSTYLE_TAG=\"" + WmiMathMLMathExportAction.exportAttributesAsMStyle(
            WmiFontAttributeSet.ATTRIBUTE_KEYS, parentModel) + "\"");
        writeBinary("           pluginspage=\"http://java.sun.com/products/plugin/index.html#download\"> ");
        writeBinary("     <NOEMBED>");
        writeBinary("     </COMMENT>");
        writeBinary("Browser's Java Plug-in not enabled."); // TODO: Localize?
        writeBinary("     </NOEMBED> </EMBED>");
        writeBinary("</OBJECT>");
    }
	
    
    /**
     * Takes the style from the single math-row child when the region has exactly one child, that
     * child is a MATH_ROW, and the region is not in the "2D Output" style. Otherwise the style
     * comes from parentModel itself. parentModel must be a WmiCompositeModel whose attributes are
     * a WmiFontAttributeSet.
     */
    private String getMStyleTag(WmiModel parentModel) throws WmiNoReadAccessException
	{
    	boolean traverseDown = true;
    	
    	WmiCompositeModel compositeModel = (WmiCompositeModel)parentModel;
		
		// First, check if it uses the 2D Output style,
    	// if it does, we don't need to traverse down
		WmiFontAttributeSet fontAttributes = (WmiFontAttributeSet)compositeModel.getAttributes();
		if (fontAttributes.getStyleName() != null)
		{
			if (fontAttributes.getStyleName().equals("2D Output"))
			{
				traverseDown = false;
			}
		}
		
		// Now, check if it has one child, and that child is a math row
		// if it does not, we don't need to traverse down
		if (traverseDown &&
		    compositeModel.getChildCount() == 1 &&
		    compositeModel.getChild(0).getTag() == WmiModelTag.MATH_ROW)
		{
		    return WmiMathMLMathExportAction.exportAttributesAsMStyle(WmiFontAttributeSet.ATTRIBUTE_KEYS, compositeModel.getChild(0));
		}
		else
		{
		    return WmiMathMLMathExportAction.exportAttributesAsMStyle(WmiFontAttributeSet.ATTRIBUTE_KEYS, parentModel);
		}
	}

}
