package com.tallezo.worksheet.io.MapleTA;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.WmiGenericGraphicExportAction;
import com.tallezo.mathdoc.io.html.WmiHTMLFormatter;
import com.tallezo.mathdoc.io.mathml.export.WmiMathMLPresentationFormatter;
import com.tallezo.mathdoc.model.WmiMetatagWrapperModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.util.encoder.UnicodeEscapeEncoder;
import com.tallezo.worksheet.controller.WmiExecutionUtils;
import com.tallezo.worksheet.io.html.WmiHTMLWorksheetFormatter;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.embeddedcomponents.WmiECPlotView;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;

/**
 * Worksheet HTML formatter for Maple TA export. Image paths start with a placeholder directory,
 * image data goes to the owning WmiMapleTAFormatter, and the tags in the table below use Maple TA
 * actions.
 */
public class WmiMapleTAHTMLFormatter extends WmiHTMLWorksheetFormatter {
	/**
	 * Written in front of every image path instead of a real directory, so the output holds this
	 * literal token.
	 */
	private static final String RESOURCE_DIRECTORY_PLACEHOLDER = "__BASE_URI__";
    /**
     * Shared by all instances and filled once by the static initializer. Lookups check this table
     * before the inherited one.
     */
    private static HashMap<WmiModelTag, WmiExportAction> mapleTAActionTable = new HashMap<WmiModelTag, WmiExportAction>();
    private WmiMapleTAFormatter formatter;
    
    static {
        buildActionTable();
    }


    /**
     * Copy the table of export actions to the specific actions used
     * to export Worksheet HTML.
     *
     *
     */
    private static void buildActionTable() {
    	// Every embedded component tag gets its own action instance.
    	mapleTAActionTable.put(WmiWorksheetTag.EC_RADIOBUTTON, new WmiMapleTAHTMLECExportAction());
    	mapleTAActionTable.put(WmiWorksheetTag.EC_BUTTON, new WmiMapleTAHTMLECExportAction());
    	mapleTAActionTable.put(WmiWorksheetTag.EC_CHECKBOX, new WmiMapleTAHTMLECExportAction());
    	mapleTAActionTable.put(WmiWorksheetTag.EC_TOGGLEBUTTON, new WmiMapleTAHTMLECExportAction());
    	mapleTAActionTable.put(WmiWorksheetTag.EC_COMBOBOX, new WmiMapleTAHTMLECExportAction());
    	mapleTAActionTable.put(WmiWorksheetTag.EC_TEXTFIELD, new WmiMapleTAHTMLECExportAction());
    	mapleTAActionTable.put(WmiWorksheetTag.EC_TEXTAREA, new WmiMapleTAHTMLECExportAction());
    	mapleTAActionTable.put(WmiWorksheetTag.EC_SLIDER, new WmiMapleTAHTMLECExportAction());
    	mapleTAActionTable.put(WmiWorksheetTag.EC_ROTARY_GAUGE, new WmiMapleTAHTMLECExportAction());
    	mapleTAActionTable.put(WmiWorksheetTag.EC_VOLUME_GAUGE, new WmiMapleTAHTMLECExportAction());
    	mapleTAActionTable.put(WmiWorksheetTag.EC_METER, new WmiMapleTAHTMLECExportAction());
    	mapleTAActionTable.put(WmiWorksheetTag.EC_DIAL, new WmiMapleTAHTMLECExportAction());
    	mapleTAActionTable.put(WmiWorksheetTag.EC_LABEL, new WmiMapleTAHTMLECExportAction());
    	mapleTAActionTable.put(WmiWorksheetTag.EC_SHORTCUT , new WmiMapleTAHTMLECExportAction());
    	mapleTAActionTable.put(WmiWorksheetTag.EC_MICROPHONE , new WmiMapleTAHTMLECExportAction());
    	mapleTAActionTable.put(WmiWorksheetTag.EC_SPEAKER, new WmiMapleTAHTMLECExportAction());
    	mapleTAActionTable.put(WmiWorksheetTag.EC_MATHCONTAINER, new WmiMapleTAHTMLECExportAction());
        mapleTAActionTable.put(WmiWorksheetTag.EC_RTABLE_BROWSER, new WmiMapleTAHTMLECExportAction());
    	// Plot components are exported as graphics instead of through the embedded component
    	// action.
    	mapleTAActionTable.put(WmiWorksheetTag.EC_PLOT, new WmiGenericGraphicExportAction());
    	mapleTAActionTable.put(WmiWorksheetTag.EXECUTION_GROUP, new WmiMapleTAGroupExportAction());
    	mapleTAActionTable.put(WmiWorksheetTag.TEXT_FIELD, new WmiMapleTATextFieldExportAction());
    	mapleTAActionTable.put(WmiWorksheetTag.TEXT, new WmiMapleTATextExportAction());
    	mapleTAActionTable.put(WmiWorksheetTag.MAPLETA_TEXT, new WmiMapleTATextExportAction());
    	mapleTAActionTable.put(WmiWorksheetTag.MAPLETA_VARIABLE, new WmiMapleTAVariableExportAction());
    }

	public WmiMapleTAHTMLFormatter(WmiMapleTAFormatter formatter) {
		super(formatter.getDocumentView());
		this.formatter = formatter;
	}

	/**
     * @see com.tallezo.worksheet.io.html.WmiHTMLWorksheetFormatter#getFormatAction(WmiModelTag)
     */
    protected WmiExportAction getFormatAction(WmiModelTag tag) {
        // Maple TA actions take precedence. Tags missing from the table fall back to the inherited
        // worksheet action.
        WmiExportAction action = mapleTAActionTable.get(tag);

        if (action == null) {
            action = super.getFormatAction(tag);
        }

        return action;
    }

    /**
     * This method traverses the Worksheet Model graph, so that it can be formatted
     * into HTML. It is the driver for this class.
     *
     * @return 0, if the format operation has succeeded, -1, otherwise.
     */
    protected int format() throws WmiFormatException, WmiNoReadAccessException {
        WmiModel rootModel = getRootModel();
        // -1 is returned only if throwFormatException returns without throwing.
        int result = -1;

        try {
            // The pre and post hooks bracket the traversal, and the buffer is flushed last so
            // output written in postFormat is included.
            this.preFormat();
            processModel(rootModel);
            this.postFormat();
            flushBuffer();
            result = 0;
        } catch (IOException ioe) {
            throwFormatException(ioe);
        }

        return result;
    }

    /**
     * Returns the directory in which images are stored. This directory
     * is indicated by a specially formatting relative path name.
     *
     * @return a directory which is relative to the directory in which
     * the HTML file will be stored.
     */
    public String getImageDirectory() {
        return "images/";
    }
    
	protected String getShortFilename() {
		// Spaces in the module name become underscores, e.g. "My Module" gives "My_Module_image".
		return this.formatter.getModuleName().replaceAll(" ", "_") + "_image";
	}
	
	protected String getDirectory() {
		// Image src values therefore read "__BASE_URI__images/" followed by the file name.
		return RESOURCE_DIRECTORY_PLACEHOLDER;
	}

    protected void preFormat() throws IOException, WmiNoReadAccessException {
        // Nothing to do here
    }


	protected void postFormat() throws IOException {
        // Nothing to do here
    }

    public void writeMathModel(WmiMathModel mathModel) throws WmiNoReadAccessException, IOException {
        try {
            // This local variable shadows the field of the same name and only produces MathML.
            WmiMathMLPresentationFormatter formatter = new WmiMathMLPresentationFormatter(docView);
          
            // Add special tag exports.
            WmiMathMLPresentationFormatter.mathmlActionTable.put(WmiWorksheetTag.MAPLETA_VARIABLE, new WmiMapleTAVariableExportAction());
            
            StringWriter mathMLText = new StringWriter();
            formatter.format(mathMLText, mathModel);

            String mathStr = mathMLText.toString();
            
            // Named entities for ! and , in the MathML output are turned back into plain
            // characters.
            writeText(mathStr
            	.replaceAll("&excl;", "!") // special format for WS ! characters
            	.replaceAll("&comma;", ",") // special format for WS , characters
            );
        } catch (WmiFormatException e) {
            // A format failure is logged and this math model is skipped, and the export continues.
            WmiErrorLog.log(e);
        }
    }

    public void writeTextModel(WmiTextModel textModel) throws WmiNoReadAccessException, IOException {

        // Empty text models write nothing.
        if (textModel.getLength() > 0) {
        		// If the text is inside a metatag wrapper, we no longer will want to nest tags.

        		if (textModel.getParent() instanceof WmiMetatagWrapperModel) {
        			// Throw away formatting tags.
        			writeText(WmiMapleTAQuestionExportAction.stripAlgorithmicVariableSyntax(textModel.getText()));
        		} else {
        			// This handles the bold, italic displays.
        			this.nestFontTags(textModel);
        		}
        }
    }


  /**
   * Write a specially formatted string that will indicate the location
   * of a graphic image file.
   *
   * @param fileName - image file name.
   * @param altText - alternate text for the image.
   * @param width - width of the image.
   * @param height - height of the image.
   * @return true if the write operation was successful, false, otherwise.
   * @throws IOException - thrown if an I/O error occurs.
   */
  protected boolean writeImage(String fileName, String altText, int width, int height) throws IOException {
        // Always true here. Failures surface only as IOException.
        boolean result = true;

        // Note the image by marking it in the output.
        writeBinary("<img src=\"");
        
        // e.g. "__BASE_URI__" + "images/" + "My_Module_image1.png".
        String directory = getDirectory() + getImageDirectory();
        writeText(directory   + fileName);

        writeBinary("\"");
        writeBinary(" width=\"" + width + "\"");
        writeBinary(" height=\"" + height + "\"");
        writeBinary(" alt=\"" + altText + "\"");
        writeBinary(" align=\"center\" border=\"0\">");

        return result;
    }


    /**
     * This method will register the image specified by the parameter
     * <code>image</code> with the formatter and write a reference to it.
     *
     * @param image - buffered image.
     * @param altText - text to associate with the picture.
     * @return true, if the image reference was written. Otherwise, false.
     * @throws WmiCancelException - thrown if the cancel button was pressed
     * during image generation.
     * @throws IOException - thrown if there was output problem.
     */
    protected boolean createImageFile(BufferedImage image, String altText) throws WmiHTMLFormatter.WmiCancelException, IOException {
    

        // The image is registered under "web_folders/images/", while the src that is written uses
        // the placeholder prefix and "images/".
        String name = this.getNextImageFilename(1);
        
        String imageFolder = "web_folders/" + getImageDirectory();
        
        // The entry is added even when image is null. In that case no tag is written and false is
        // returned.
        formatter.addImageEntry(imageFolder + name, image);
        
        if (image != null) {
        	return writeImage(name, altText, image.getWidth(), image.getHeight());
        } else {
        	return false;
        }
    }

    /**
     * This method will go ahead and export the image based on the
     * enclosing positioned view. Positioned views are found in
     * Resizable Areas, Math Containers and in the top-level
     * Document View.
     *
     * @param positionedView - view to be formatted.
     * @param altText - text to associate with the picture.
     * @throws IOException - thrown if there has been a
     * I/O problem generating the HTML.
     * @throws WmiNoReadAccessException - thrown if a model hierarchy
     * is not readable.
     * @throws WmiCancelException - thrown if the cancel button was pressed.
     */
    protected void exportPositionedView(WmiPositionedView positionedView, WmiRenderContext context, String altText) throws WmiHTMLFormatter.WmiCancelException, WmiNoReadAccessException, IOException {
    	  // Embedded plots are exported from their current image, which must be a BufferedImage.
    	  // Other views use the inherited export.
    	  if (positionedView instanceof WmiECPlotView) {
              BufferedImage img = (BufferedImage)(((WmiECPlotView)positionedView).getCurrentImage());
              createImageFile(img, altText);
          }
    	  else {
    		  super.exportPositionedView(positionedView, context, altText);
    	  }
    }
    
    protected String transformForTextOutput(String text){
        // Algorithmic variable syntax is removed before non-ASCII characters are turned into
        // escape sequences.
        text = WmiMapleTAQuestionExportAction.stripAlgorithmicVariableSyntax(text);
        return UnicodeEscapeEncoder.convertUnicodeToEscapeSequence
        (new StringBuffer(text).toString(), false);
    }
    
    /**
     * An execution group whose output holds a plot is written as a drawMaplePlot script call built
     * from the group input, and its children are then skipped.
     */
    private static class WmiMapleTAGroupExportAction implements
			WmiExportAction {
    	/**
    	 * Keeps track of if the last processed execution group contained input.
    	 * This flag is reset in the openModel method, and determines if
    	 * the model's children will be processed.
    	 */
    	private boolean lastGroupHadInput = false;
    	
    	public void closeModel(WmiExportFormatter formatter, WmiModel model)
    	throws WmiNoReadAccessException {
    	}
    	
    	public void openModel(WmiExportFormatter formatter, WmiModel model)
    	throws WmiNoReadAccessException, IOException {	    			
    		// One instance is shared through the static table, so the flag only holds between this
    		// openModel and the next processChildModels call.
    		this.lastGroupHadInput = false;
			   		
    		// Maple TA HTML support won't be exporting input regions, so don't
    		// output the group's input. However, the function call from the input
    		// must still be exported to HTML so that a depedent plot can be created.
			WmiModel outputRegion = WmiModelSearcher.findFirstDescendantForward(model, 
					WmiModelSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION));
			
			boolean generateImage = false;
			// Only the first output region, and the first plot inside it, are checked.
			if (outputRegion != null) {
				WmiModel plot = WmiModelSearcher.findFirstDescendantForward(
						outputRegion, WmiModelSearcher.matchModelTag(WmiWorksheetTag.PLOT));
				
				if (plot != null) {
					generateImage = true;
				}
			}
    		
			if (generateImage) {
    			// Get the content string.
    			StringBuffer buffer = new StringBuffer();
    			WmiExecutionUtils.collectInput(model, buffer);
    			String resultString = buffer.toString();
    			
    			// Strip carraige returns and make sure that there is something left.
    			if (resultString != null) {
    				// Input lines are joined with no separator, e.g. "plot(x,\nx=0..1)" becomes
    				// "plot(x,x=0..1)".
    				resultString = resultString.replaceAll("\r", "");
    				resultString = resultString.replaceAll("\n", "");
    				
    				// Input that is empty after stripping writes no script, and the children are
    				// exported as usual.
    				if (resultString.length() > 0) {
    					this.lastGroupHadInput = true;
    					
    					// We have plot content!
    					formatter.writeBinary("<p>");
    					formatter.writeBinary("<center>");
    					formatter.writeBinary("<script>");
    					formatter.writeBinary("drawMaplePlot(\"");
    					// The input goes inside a double-quoted script string, and the plot size
    					// is fixed at 250 by 250.
    					formatter.writeText(resultString.replace("\\", "\\\\").replace("\"", "\\\""));
    					formatter.writeBinary("\",250,250);");
    					formatter.writeBinary("</script>");
    					formatter.writeBinary("</center>");
    					formatter.writeBinary("</p>");
    				}
    			}
    		}
    	}


		public boolean processChildModels() {
			// Only process child models if the last command group did not contain an plot
			return !this.lastGroupHadInput;
		}
    
    }
}
