/*
 * Formats numeric output. The command opens NumericFormatDialog, seeded with the attributes of the
 * ax ancestor at the position marker. If OK is pressed, twelve named attributes are copied from
 * the dialog's model into ax sections. For a WmiWorksheetInterval selection that means each ax
 * found in the range, or applyToInterval for table selections. Otherwise only the marker's section
 * is changed. applyFormat then reformats each section's ErrorSection children with a MathContext
 * built on the "2D Output" style, and the edit is committed as "Numeric_Format". The numericDialog
 * field carries the user's choices, so showDialog must run before applyFormat. A beep signals that
 * nothing was applied.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.controller.format.ModelFormatter;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.NodeFlagVisitor;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.PositionPath;
import com.tallezo.mathdoc.model.PositionRange;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.ErrorSection;
import com.tallezo.worksheet.model.OutputAttributes;
import com.tallezo.worksheet.model.ax;
import com.tallezo.worksheet.view.WmiWorksheetInterval;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

public class WmiWorksheetFormatNumeric extends WmiWorksheetFormatCommand {
    /**
     * Set by showDialog and read by applyFormat; it holds the most recent dialog.
     */
    private NumericFormatDialog numericDialog;

    public WmiWorksheetFormatNumeric() {
        super("Format.Numeric");
    }

    public boolean isEnabled(WmiView targetView) {
        boolean isEnabled;

        isEnabled = false;
        if (targetView != null) {
        	// Without a document view the command stays disabled
        	boolean isInSubcontainer = true;
        	WmiMathDocumentView docView = targetView.getDocumentView();
        	if (docView != null) {
                // When the target is the document view itself, the marker decides; otherwise the
                // target view's own nesting decides.
                isInSubcontainer = (docView == targetView ? docView.isMarkerInSubcontainer() : WmiViewUtil.isInSubcontainer(targetView));
        	}
            // Subcontainers disable the command. Because isInSubcontainer stays true without a
            // document view, docView is non-null whenever the next block runs.
            isEnabled = !isInSubcontainer;
            
            if (isEnabled) {
                WmiSelection selection = docView.getSelection();
                // A null selection leaves the command enabled; only a non-null selection that is
                // not a worksheet selection disables it.
                if (selection != null) {
                    if (!WmiFormatAnnotationGuard.isWorksheetSelection(selection)) {
                        isEnabled = false;
                    }
                }
            }
        }

        return isEnabled;
    }

    protected boolean showDialog(OutputAttributes model) throws NoReadAccessException {
        // A new dialog is built on each call, replacing any earlier one, and show() is expected to
        // return once the user has chosen.
        this.numericDialog = new NumericFormatDialog(model);
        this.numericDialog.show();
        return this.numericDialog.isOkPressed();
    }
    
    private void applyFormat(ax section, WmiMathDocumentView docView) {
        try {
            TextStyle textStyle = new TextStyle();
            // The named "2D Output" style from the document is the base for the math context used
            // to reformat output.
            textStyle.loadNamedStyle("2D Output", (DocumentModel) docView.getModel());
            MathContext context = new MathContext(textStyle);
            
	    	OutputAttributes model = this.numericDialog.getModel();
	        // Copying attribute by attribute leaves any other attributes of the section unchanged.
	        section.setAttribute("outputmask", model.getAttribute("outputmask"));
	       	section.setAttribute("outputmaskimplicit", model.getAttribute("outputmaskimplicit"));
	        section.setAttribute("masktype", model.getAttribute("masktype"));
	        section.setAttribute("decimalplaces", model.getAttribute("decimalplaces"));
	        section.setAttribute("usethousands", model.getAttribute("usethousands"));
	        section.setAttribute("negativenumbers", model.getAttribute("negativenumbers"));
	        section.setAttribute("currencysymbol", model.getAttribute("currencysymbol"));
	        section.setAttribute("applyint", model.getAttribute("applyint"));
	        section.setAttribute("applyrational", model.getAttribute("applyrational"));
	        section.setAttribute("showpositive", model.getAttribute("showpositive"));
	        section.setAttribute("minimumexponent", model.getAttribute("minimumexponent"));
	        section.setAttribute("engineeringnotation", model.getAttribute("engineeringnotation"));

	        // Only four of the copied attributes reach the context. The boolean ones are on only
	        // for the exact string "true"; for example, "TRUE" or "yes" counts as off.
	        context.setOutputMask((String)section.getAttributes().getAttribute("outputmask"));
	        context.setApplyToIntegers(section.getAttributes().getAttribute("applyint").equals("true"));
	        context.setApplyToRationals(section.getAttributes().getAttribute("applyrational").equals("true"));
	        context.setEngineeringNotation(section.getAttributes().getAttribute("engineeringnotation").equals("true"));

            // Only ErrorSection children are reformatted; any other child of the section keeps its
            // current form.
            for(int i=0; i < section.getChildCount(); i++) {
                ModelNode node = section.getChild(i);
                if (node instanceof ErrorSection) {
                    ModelFormatter.formatModel(node, context, (DocumentModel) docView.getModel());
                }
            }
        } catch(NoReadAccessException e) {
            ExceptionDialog.report(e);
        } catch(NoWriteAccessException e) {
            ExceptionDialog.report(e);
        }
    }
    
    protected void formatInterval(final WmiMathDocumentView docView, WmiWorksheetInterval currentInterval) throws NoReadAccessException, NoWriteAccessException {
        if (currentInterval.isTableSelection()) {
        	// Table selections go through the inherited applyToInterval instead of the range walk
        	// below.
        	applyToInterval(currentInterval);
        } else {
	        // Apply the format to each output section in the selection
	        ModelPosition[] positions = new ModelPosition[2];
	        // When the interval yields no bounds, nothing is formatted, yet the caller still
	        // counts the action as a success.
	        if (currentInterval.getSelectionBounds(positions)) {
                // Normalize the selection bounds
                try {
                    // If normalizing throws, the error is reported and the unnormalized bounds are
                    // used.
                    positions = ModelPosition.normalize(positions[0], positions[1]);
                }
                catch (ModelIndexOutOfBoundsException e) {
                    ExceptionDialog.report(e);
                }                
		     
		        // Apply formatting over the selected range
		        PositionPath startPath = new PositionPath(positions[0]);
		        PositionPath endPath = new PositionPath(positions[1]);
		
		        PositionRange range = new PositionRange(startPath, endPath);
		        
		        // Every visited ax node in the range gets the format; other node types are
		        // skipped.
		        range.forEachCell((DocumentModel)docView.getModel(), new NodeFlagVisitor() {
		            public void visit(ModelNode node, boolean isHiddenRange) {
		                if (node instanceof ax) {
		                    ax section = (ax)node;
		                    applyFormat(section, docView);
		                }
		            }
		        });
		        
		        // If both ends of the interval lie in the same section, format it as well
		        ax start = (ax) MathTreeUtils.findAncestorOfClass(positions[0].getNode(), 
		        	(numericModelClass == null ? (numericModelClass = loadClass("com.tallezo.worksheet.model.ax")) : numericModelClass));
		        // This ax is found from the bounds' ancestors rather than from the range walk. It
		        // is formatted when both ends share it, even if the walk reached it too.
		        ax end = (ax) MathTreeUtils.findAncestorOfClass(positions[1].getNode(), 
				    (numericModelClass == null ? (numericModelClass = loadClass("com.tallezo.worksheet.model.ax")) : numericModelClass));
		        
		        if (start != null && end != null && start == end) {
		        	applyFormat((ax) start, docView);
		        }
	        }
        }
    }

    /**
     * Uses the event source's view, not a stored selection, to find the document and the section
     * to edit.
     */
    public void actionPerformed(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
        Object obj = e.getSource();
        boolean success = false;
        if (obj instanceof WmiView) {
            final WmiMathDocumentView docView = ((WmiView)obj).getDocumentView();
            WmiPositionMarker marker = docView.getPositionMarker();
            if (marker != null) {
                ModelPosition position = marker.getModelPosition();
                // The dialog is offered only when the marker lies inside an ax; otherwise the
                // action ends in a beep.
                ax section = (ax) MathTreeUtils.findAncestorOfClass(position.getNode(), 
                    (numericModelClass == null ? (numericModelClass = loadClass("com.tallezo.worksheet.model.ax")) : numericModelClass));
                
                // The dialog starts from the section's current attributes, which are expected to
                // be OutputAttributes. Cancelling leaves success false.
                if (section != null && showDialog((OutputAttributes) section.getAttributes())) {
                    WmiSelection selection = docView.getSelection();
                    // A worksheet interval formats every section in the selection; any other
                    // selection formats just the marker's section.
                    if (selection != null && (selection instanceof WmiWorksheetInterval)){
                    	formatInterval(docView, (WmiWorksheetInterval) selection);
                    	success = true;
                    }
                    else {
	                    applyFormat(section, docView);
	                    success = true;
                    }
	                
                    try {
	                    DocumentModel docModel = (DocumentModel)docView.getModel();
	                    // The commit runs after either branch and is named "Numeric_Format"; a
	                    // failure is reported, not thrown.
	                    docModel.applyEdit("Numeric_Format");
                    } catch (NoUpdateAccessException e1) {
                        ExceptionDialog.report(e1);
                    }
                }
            }
        }
        
        if(!success) {
            // The beep covers a missing marker, a position outside any ax, a non-view event
            // source, and a cancelled dialog.
            Toolkit.getDefaultToolkit().beep();
        }
    }
    
    /**
     * Filled on the first ax lookup and shared by all instances.
     */
    static Class numericModelClass;

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError with the original as its cause, so the
     * lookups can run inline.
     */
    static Class loadClass(String className) {
        Class clazz;

        try {
            clazz = Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            NoClassDefFoundError e2 = new NoClassDefFoundError();
            throw (NoClassDefFoundError)e2.initCause(e);
        }

        return clazz;
    }
}
