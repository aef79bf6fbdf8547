/*
 * Extends the worksheet formatter with workbook export actions for images, video, drawings, plots,
 * tables and embedded components, plus its own equation writer. writeMathModel emits one equation
 * element with no content, carrying attributes only: an executable flag, a style name, a
 * simplified input string, and data references for the display and internal dot-m data. The data
 * references are saved through WmiXMLBlockExportAction. A read-access exception propagates to the
 * caller. Any other failure in either the input/display section or the reference section is
 * reported against the model, and the element is still closed.
 */
package com.tallezo.worksheet.workbook.io;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockExportAction;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiAssignedSemantics;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathSemantics;
import com.tallezo.mathdoc.model.math.WmiMathStyleModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.worksheet.io.standard.WmiWorksheetFormatter;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.workbook.io.standard.WmiWorkbookDrawingCanvasExportAction;
import com.tallezo.worksheet.workbook.io.standard.WmiWorkbookDrawingRootExportAction;
import com.tallezo.worksheet.workbook.io.standard.WmiWorkbookImageExportAction;
import com.tallezo.worksheet.workbook.io.standard.WmiWorkbookPlotExportAction;
import com.tallezo.worksheet.workbook.io.standard.WmiWorkbookRTableExportAction;
import com.tallezo.worksheet.workbook.io.standard.embeddedcomponents.WmiWorkbookEmbeddedButtonExportAction;
import com.tallezo.worksheet.workbook.io.standard.embeddedcomponents.WmiWorkbookEmbeddedCheckboxExportAction;
import com.tallezo.worksheet.workbook.io.standard.embeddedcomponents.WmiWorkbookEmbeddedDialExportAction;
import com.tallezo.worksheet.workbook.io.standard.embeddedcomponents.WmiWorkbookEmbeddedLabelExportAction;
import com.tallezo.worksheet.workbook.io.standard.embeddedcomponents.WmiWorkbookEmbeddedMathContainerExportAction;
import com.tallezo.worksheet.workbook.io.standard.embeddedcomponents.WmiWorkbookEmbeddedShortcutExportAction;
import com.tallezo.worksheet.workbook.io.standard.embeddedcomponents.WmiWorkbookEmbeddedToggleButtonExportAction;
import com.tallezo.worksheet.workbook.io.standard.embeddedcomponents.WmiWorkbookEmbeddedVideoComponentExportAction;

import java.io.IOException;

public class WmiWorkbookFormatter extends WmiWorksheetFormatter
{
	protected void hashActions()
	{
		// The worksheet registrations run first, and the workbook actions are added after them for
		// these tags.
		super.hashActions();
		
		this.addAction(WmiWorksheetTag.IMAGE, new WmiWorkbookImageExportAction());
		// Hyperlinked images use the same action as plain images, and 2D plots below share the
		// plot action.
		this.addAction(WmiWorksheetTag.HYPERLINK_IMAGE, new WmiWorkbookImageExportAction());
		this.addAction(WmiWorksheetTag.EC_VIDEO_PLAYER, new WmiWorkbookEmbeddedVideoComponentExportAction());
		this.addAction(WmiWorksheetTag.DRAWING_CANVAS, new WmiWorkbookDrawingCanvasExportAction());
		this.addAction(WmiWorksheetTag.DRAWING_ROOT, new WmiWorkbookDrawingRootExportAction());
		this.addAction(WmiModelTag.PLOT, new WmiWorkbookPlotExportAction());
		this.addAction(PlotModelTag.PLOT_2D, new WmiWorkbookPlotExportAction());

		this.addAction(WmiWorksheetTag.RTABLE, new WmiWorkbookRTableExportAction());
		this.addAction(WmiWorksheetTag.EC_BUTTON, new WmiWorkbookEmbeddedButtonExportAction());
		this.addAction(WmiWorksheetTag.EC_DIAL, new WmiWorkbookEmbeddedDialExportAction());
		this.addAction(WmiWorksheetTag.EC_TOGGLEBUTTON, new WmiWorkbookEmbeddedToggleButtonExportAction());
		this.addAction(WmiWorksheetTag.EC_CHECKBOX, new WmiWorkbookEmbeddedCheckboxExportAction());
		this.addAction(WmiWorksheetTag.EC_LABEL, new WmiWorkbookEmbeddedLabelExportAction());
		this.addAction(WmiWorksheetTag.EC_SHORTCUT, new WmiWorkbookEmbeddedShortcutExportAction());
		this.addAction(WmiWorksheetTag.EC_MATHCONTAINER, new WmiWorkbookEmbeddedMathContainerExportAction());
	}
	
	public void writeMathModel(WmiMathModel mathModel) throws WmiNoReadAccessException, IOException
	{
		// The argument must be a math wrapper model, because any other math model type fails this
		// cast.
		WmiMathWrapperModel mathWrapper = (WmiMathWrapperModel) mathModel;
		final byte[] dotMData;

		clearFontStack();
		// The tag is left open without '>' so the attribute writes that follow land inside it; it
		// is closed at the end of the method.
		writeBinary("<" + WmiWorksheetTag.EQUATION);

	    WmiMathStyleModel mathStyle = null;
	    WmiAttributeSet mathStyleAttS = null;
	    WmiAttributeSet mathWrapperAttS = mathWrapper.getAttributesForRead();
	    // Every child is scanned, so if there are several style children the last one supplies the
	    // attributes.
	    for (int i = 0; i < mathWrapper.getChildCount(); i++) {
	        if (mathWrapper.getChild(i) instanceof WmiMathStyleModel) {
	            mathStyle = (WmiMathStyleModel) mathWrapper.getChild(i);
	            mathStyleAttS = mathStyle.getAttributesForRead();
	        }
	    }
	    
	    // The executable flag is read only from the wrapper's attributes, never from the style
	    // child.
	    if (mathWrapperAttS != null && mathWrapperAttS.getAttributeCount() > 0) {
	        Object executable = mathWrapperAttS.getAttribute("executable");
	        if (executable != null) {
	            writeAttribute("executable", executable);
	        }
	    } 
	    
	    Object fontStyle = null;
	    
	    if (mathStyleAttS != null && mathStyleAttS.getAttributeCount() > 0) { //Style, the inner-most tag, overrides attributes of the wrapper model.
	        fontStyle = mathStyleAttS.getAttribute("font_style_name");
	        if(fontStyle == null) fontStyle = mathWrapperAttS.getAttribute("font_style_name"); //If there is no Style attribute, fall back to the wrapper model's.
	    } else if (mathWrapperAttS != null && mathWrapperAttS.getAttributeCount() > 0) { //If there is no style model on this equation, use the wrapper model's attributes.
	        fontStyle = mathWrapperAttS.getAttribute("font_style_name");
	    }
	    
	    // The attribute is omitted entirely when neither the style child nor the wrapper gives a
	    // font style name.
	    if (fontStyle != null) {
            writeAttribute("style", fontStyle);
	    }
	    
	
		try
		{
			// save the simplified input, unless the equation is inside an output region
	        boolean isOutputRegionChild = WmiModelSearcher.findFirstAncestor(mathWrapper, WmiModelSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION)) != null;
            // Equations inside an output region never get an input-equation attribute.
            if (!isOutputRegionChild)
            {
    			// A null simplified input also means no input-equation attribute is written.
    			String inputStr = mathWrapper.getAutoSimplifiedInput(true);
    			if (inputStr != null)
    			{
    				// The simplified input is not written if it contains _UIUtils:-_LabelDotM or mverbatim.
    				if (inputStr.indexOf("_UIUtils:-_LabelDotM") == -1 && inputStr.indexOf("mverbatim") == -1)
    				{
    					StringBuffer inBuffer = new StringBuffer(inputStr);
    					// Entity names are resolved before the Typesetting check, so the check
    					// sees the resolved text.
    					resolveEntityNames(inBuffer);
    					// Make sure we don't export a typesetting command as the input equation.
    					String inputStrResolvedEntityName = inBuffer.toString();
    					if (inputStrResolvedEntityName.indexOf("Typesetting") != -1) {
    						// A Typesetting input is still written, but as an empty input-equation
    						// attribute rather than left out.
    						inputStrResolvedEntityName = "";
    					}						
    					writeAttribute("input-equation", inputStrResolvedEntityName);
    				}
    			}
            }
	             
			// The display dot m is only exported when the equation's semantics
            // use typeset display.
            boolean isUseTypesetDisplay = true;
            // Semantics come from the first child only; with no children they are null and typeset
            // display stays on.
            WmiMathSemantics semantics = mathWrapper.getChildCount() > 0 ? ((WmiMathModel) mathWrapper.getChild(0)).getSemantics() : null;
            if (semantics instanceof WmiAssignedSemantics)
            {
                WmiAssignedSemantics assignedSemantics = (WmiAssignedSemantics)semantics;
                isUseTypesetDisplay = assignedSemantics.useTypesetDisplay();
            }
            if (isUseTypesetDisplay)
            {
    			// export display as a data reference
        		final byte[] displayDM = mathWrapper.getSaveDisplayDotM().getBytes();
    			if (displayDM != null)
                {
    		        // The display data is saved on the model under the key display_reference, and
    		        // the next write copies whatever value the model then holds under that
    		        // attribute.
    		        WmiXMLBlockExportAction.saveDotMReference("display_reference", new WmiXMLBlockExportAction.DataExtractor() {

    		            // The captured bytes are returned whatever model is passed in.
    		            public byte[] extractData(WmiModel model) throws WmiNoReadAccessException {
    		                return displayDM;
    		            }
    		        
    					}, mathModel);
    					writeAttribute("display_reference", 
    								   mathModel.getAttributes().getAttribute("display_reference"));
    			}
            }
		}
		catch (WmiNoReadAccessException e)
		{
			// Read-access failures are rethrown so the generic catch below does not swallow them.
			throw e;
		}
		catch (Exception e)
		{
			// Other errors are only reported, and export goes on to the internal reference
			// section.
			reportModelError(mathWrapper, e);
		}

		try {
		    // export the internal dot m reference
		    dotMData = super.getMathDotM(mathWrapper).getBytes();

		    // mathWrapper is the same object as mathModel, so both references are stored on one
		    // model.
		    WmiXMLBlockExportAction.saveDotMReference("reference", new WmiXMLBlockExportAction.DataExtractor() {

                public byte[] extractData(WmiModel model) throws WmiNoReadAccessException {
                    return dotMData;
                }
                }, mathWrapper);

		    writeAttribute("reference", 
		                   mathModel.getAttributes().getAttribute("reference"));

		} catch (WmiNoReadAccessException e) {
		    throw e;
		} catch (Exception e) {
			reportModelError(mathWrapper, e);
		}
		
		// The element is closed at once and has no child content; all data is carried by the
		// attributes and references.
		writeBinary(">");

	    writeBinary("</" + WmiWorksheetTag.EQUATION + ">");
	}
}
