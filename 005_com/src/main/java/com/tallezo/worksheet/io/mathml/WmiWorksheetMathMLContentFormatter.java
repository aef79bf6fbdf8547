/*
 * Exports a math region as an HTML OBJECT block with a nested EMBED for a Java applet, whose VALUE
 * parameter carries MathML produced by evaluating a command in the kernel. format locates the math
 * wrapper and passes the string from equationToMathML to writeAppletTag, which measures the
 * region, writes the markup into the buffer, and then format flushes it. equationToMathML builds a
 * primary and an alternate kernel command from the parsed DAG and runs them one after the other
 * through the blocking MLEvaluator. If both come back empty, it falls back to an empty math
 * element. The constructor may override the shared CODEBASE value that both the OBJECT and the
 * EMBED markup reference.
 */
package com.tallezo.worksheet.io.mathml;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.KernelAdapter;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.mathml.export.WmiMathMLContentFormatter;
import com.tallezo.mathdoc.io.mathml.export.WmiMathMLMathExportAction;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.util.WmiMathTools;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiMathExportParagraphView;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.controller.WmiExecutionUtils;
import com.tallezo.worksheet.model.WmiWorksheetModelUtil;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;

import java.io.IOException;

public class WmiWorksheetMathMLContentFormatter extends WmiMathMLContentFormatter
{

	public WmiWorksheetMathMLContentFormatter(WmiMathDocumentView docView,
			int kernelID, KernelAdapter listener)
	{
		// CODEBASE keeps its inherited value unless the "Exports" property is present and
		// non-null, in which case that property replaces it.
		super(docView, kernelID, listener);
        String codebaseValue = null;
        final WmiWorksheetProperties properties = WmiWorksheetPropertiesManager.getInstance().getProperties();
        if (properties != null) {
            codebaseValue = properties.getProperty("Exports", "Maple Viewer URL", true);
        }
        if (codebaseValue != null) {
            CODEBASE = codebaseValue;
        }
	}

	@Override
	protected int format() throws WmiFormatException, WmiNoReadAccessException
	{
		// The status stays 0 on every path. IO failures go to throwFormatException rather than
		// changing the returned value.
		int status = 0;
		// Get the root model
	    final WmiModel rootModel = this.getRootModel();

	    // If the rootModel is a WmiMathWrapperModel already, then we 
	    // don't need to search further for a wrapper model.
	    WmiMathWrapperModel mathModel;
	    // A root that is already a wrapper is used directly. Otherwise the first MATH-tagged
	    // descendant is cast to a wrapper, and the result is null when there is none.
	    if (rootModel instanceof WmiMathWrapperModel) {
	        mathModel = (WmiMathWrapperModel)rootModel;
	    }
	    else {
	        // Check if there is a descendant that is a wrapper model
	        mathModel = (WmiMathWrapperModel)WmiModelSearcher.findFirstDescendantForward(rootModel,
	                WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
	    }
		
	    // When no wrapper is found, or the wrapper is empty, nothing is written and 0 is still
	    // returned.
	    if ((mathModel != null) && (!WmiModelUtil.isEmptyModel(mathModel))) {
	    	try
			{
				// The root model, not the wrapper that was found, supplies the layout, the size
				// and the style attributes for the tag.
				writeAppletTag("MathML Content",
				            equationToMathML(mathModel),
				            rootModel);

				// Dump the contents of the StringBuffer to the Writer
				flushBuffer();
	        }
	        catch (IOException e)
			{
				throwFormatException(e);
			}
	    }
		return status;
	}
	
	// Writes the closing of the applet tag.
	@Override
	protected void postFormat() throws IOException
	{
		writeBinary("\"> ");
		writeBinary("</applet>");
	}

    protected void writeAppletTag(String input_type, String theValue,
            WmiModel parentModel) throws WmiNoReadAccessException, IOException {

        // Variable declarations
        int width = 0;
        int height = 0;       
        int vertOffset = 0;
        String mStyleTag;


        // If there is nothing to display, don't try to display it
        if (theValue == null) {
            // equationToMathML returns null when the display DAG is null, so no markup at all is
            // produced in that case.
            return;
        }


        
        // Get the width and the height of the region
        // Create export paragraph, and get dimensions from there.
        WmiWorksheetModelUtil.WmiExpandLabelVisitor visitor = new WmiWorksheetModelUtil.WmiExpandLabelVisitor();
        // Labels are expanded only while the paragraph view is built, so that the layout measures
        // the expanded label text. They are collapsed again right afterwards to restore the model.
        visitor.setExpandMode(true);
        WmiModelSearcher.visitDepthFirst(parentModel, visitor);
        
        WmiMathExportParagraphView paragraph =  new WmiMathExportParagraphView(parentModel, this.docView, this.getMaxWidth());
        
        visitor.setExpandMode(false);
        WmiModelSearcher.visitDepthFirst(parentModel, visitor);

        
        // Reset the paragraph baseline
        paragraph.setBaseline(0);
        // These are the fallback sizes. Margins are added only inside the try below, so a failure
        // there leaves the bare paragraph size.
        width = paragraph.getWidth();
        height = paragraph.getHeight();
        
        try
        {
            // Get the dimensions of the actual image
            int[] dimensions = new int[3];
            // Index 1 of the result is the image width and index 2 is its height. For example, a
            // paragraph width of 120 with an image width of 150 and margins of 5 and 5 gives 160.
            // No padding multiplier is applied here.
            dimensions = WmiMathTools.getImageDimensions(this.docView, (WmiMathWrapperModel)parentModel, this.getMaxWidth(), false);
            width = Math.max(width, dimensions[1]) + paragraph.getLeftMargin() + paragraph.getRightMargin();
            height = Math.max(height, dimensions[2]) + paragraph.getSpaceAbove() + paragraph.getSpaceBelow();

        }
        catch (Exception e)
        {
            // The cast to a wrapper happens inside this try as well, so a root that is not a
            // wrapper ends up here and keeps the unpadded paragraph dimensions.
            WmiErrorLog.log(e);
        }
        
        // Clean up, and putter on...
        paragraph.release();

        // The font attributes of the root are exported as an mstyle string. The EMBED attribute
        // below recomputes the same value.
        mStyleTag = WmiMathMLMathExportAction.exportAttributesAsMStyle(
                    WmiFontAttributeSet.ATTRIBUTE_KEYS, parentModel);
        

        // The same size and parameters are written twice: as PARAM children of OBJECT and as
        // attributes of the nested EMBED, with plain text as the NOEMBED fallback.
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
        writeBinary("<PARAM NAME=\"VERTICAL_OFFSET\" value=\"" + vertOffset + "\"> ");
        // The MathML string is inserted as it is, without encoding, in both the PARAM and the
        // EMBED attribute.
        writeBinary("<PARAM NAME=\"VALUE\" value=\"" + theValue + "\"> ");
        writeBinary("<PARAM NAME=\"MSTYLE_TAG\" value=\"" + mStyleTag + "\"> ");
        
        
        
        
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
        writeBinary("           VALUE=\"" + theValue + "\"");
        writeBinary("           MSTYLE_TAG=\"" + WmiMathMLMathExportAction.exportAttributesAsMStyle(
            WmiFontAttributeSet.ATTRIBUTE_KEYS, parentModel) + "\"");
        writeBinary("           pluginspage=\"http://java.sun.com/products/plugin/index.html#download\"> ");
        writeBinary("     <NOEMBED>");
        writeBinary("     </COMMENT>");
        writeBinary("Browser's Java Plug-in not enabled."); // TODO: Localize?
        writeBinary("     </NOEMBED> </EMBED>");
        writeBinary("</OBJECT>");
    }
	
	@Override
	protected String equationToMathML(WmiMathWrapperModel theEquation)
	{
		// If the equation has no document, no evaluation runs. s then stays empty and is returned
		// as the empty string, not as the empty math element.
		String s = "";
		MLEvaluator evaluator;
		// parseDagForMathML appends into both buffers. Both are closed below even when parsing
		// failed part way.
		StringBuffer mathmlRequest = new StringBuffer("MathML:-ExportWorksheetExpression( ");
		StringBuffer alternateSaveCommand = new StringBuffer(
				"MathML:-ExportContent( `");
		try
		{
			// The display data is taken from the parsed DAG of the equation. A null result stops
			// the export here by returning null.
			final Dag dag = DagUtil.getDisplayDataFromPrintslash(WmiExecutionUtils.getParsedDag(theEquation));
			if (dag == null) {
			    return null;
			}
			
            this.parseDagForMathML(dag, mathmlRequest, alternateSaveCommand);
			// Discard the semantics of the equation once it has been parsed
			theEquation.discardSemantics();
		}
		catch (WmiNoReadAccessException e)
		{
			// Access and parsing errors are only logged. The commands are still completed and
			// evaluated with whatever text had been appended.
			WmiErrorLog.log(e);
		} 
		catch (WmiNoWriteAccessException e) 
		{
			WmiErrorLog.log(e);
		} 
		catch (StringIndexOutOfBoundsException exp)
		{
			// Problem parsing the DAG; log the error and move on
		    WmiErrorLog.log(exp);
		}
		catch (NullPointerException exp)
		{
            // Nothing more to be done, but log it and move on
		    WmiErrorLog.log(exp);
		}
		
		mathmlRequest.append("MathML:-Export, default );");
		alternateSaveCommand.append("` );");
		
		if(theEquation.getDocument() != null){
			evaluator = new MLEvaluator(mathmlRequest.toString(), this.kernelID, this.kernelListener);
			evaluator.internalProcess();
			s = evaluator.result;
		}
		
		// could not create the display now try the alternative save format				
		if (s == null && theEquation.getDocument() != null)
		{
			evaluator = new MLEvaluator(alternateSaveCommand.toString(), this.kernelID, this.kernelListener);
			evaluator.internalProcess();
			s = evaluator.result;
		}
		
		// A null result, or a result starting with the self-closing empty math element, becomes an
		// explicit empty math element, so callers always receive open and close tags.
		if (s == null || s.startsWith("<math xmlns='http://www.w3.org/1998/Math/MathML'/>"))
		{
			s = "<math xmlns='http://www.w3.org/1998/Math/MathML'></math>";
		}
	    
		return s;
	}
	   
	/**
	 * Evaluates a MathML export command in the kernel and keeps
	 * the result as a string
	 *
	 */
	private class MLEvaluator extends BlockingEvaluation 
	{
		private String command = null;
		private String result = null;
		
		protected MLEvaluator(String command, int kernelID, KernelAdapter listener)
		{
			super(kernelID, listener);
			this.command = command;
			
			// result stays null unless update receives a Dag, and the caller uses that null to
			// decide on the fallback.
			this.result = null;
		}
		
		@Override
		protected String getCommand() {
			return command;
		}
		
	    // convert the result to a string
		@Override
		protected void update()
		{
			Object dagResult = this.getResult();
			if (dagResult instanceof Dag)
			{
				Dag dag = (Dag) dagResult;
				// The DAG is printed with lPrint, which can return the text wrapped in double
				// quotes.
				StringBuffer mathmlContent = new StringBuffer(DagBuilder.lPrint(dag));
				// Trim any surrounding quotes
				if (mathmlContent.length() > 0) {
					// At most one leading and one trailing quote are removed. For example,
					// "<math>x</math>" including its quotes becomes <math>x</math>.
					if (mathmlContent.charAt(0) == '"') {
						mathmlContent.deleteCharAt(0);
					}
					if (mathmlContent.charAt(mathmlContent.length() - 1) == '"') {
						mathmlContent.deleteCharAt(mathmlContent.length() - 1);
					}
				}
				// set the result
				this.result = mathmlContent.toString();
			}
		}
	}
}
