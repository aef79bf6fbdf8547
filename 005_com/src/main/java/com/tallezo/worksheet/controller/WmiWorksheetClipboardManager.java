package com.tallezo.worksheet.controller;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.controller.WmiAddressableContentManager;
import com.tallezo.mathdoc.controller.WmiClipboardManager;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.edit.WmiBackspace;
import com.tallezo.mathdoc.controller.edit.WmiDiscardParsedMeaningCommand;
import com.tallezo.mathdoc.controller.edit.WmiMathDeleteUtil;
import com.tallezo.mathdoc.controller.edit.WmiTransfer;
import com.tallezo.mathdoc.controller.graphics2d.G2DDrawingContext;
import com.tallezo.mathdoc.controller.graphics2d.G2DManipulator;
import com.tallezo.mathdoc.controller.graphics2d.G2DSelectionTool;
import com.tallezo.mathdoc.controller.insert.InsertMathStructureCommand;
import com.tallezo.mathdoc.controller.insert.WmiInsertEntityCommand;
import com.tallezo.mathdoc.controller.insert.WmiInsertGenericMathCommand;
import com.tallezo.mathdoc.controller.insert.WmiInsertTokenCommand;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiParseException;
import com.tallezo.mathdoc.io.mathml.WmiMathMLImportParser;
import com.tallezo.mathdoc.model.WmiAddressableContent;
import com.tallezo.mathdoc.model.WmiAttributeComparator;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSource;
import com.tallezo.mathdoc.model.WmiMathDocumentHierarchyValidator;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiMetatag;
import com.tallezo.mathdoc.model.WmiMetatagWrapperModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiNumberedAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.WmiTransferModel;
import com.tallezo.mathdoc.model.graphics2d.G2DDefaultRootModel;
import com.tallezo.mathdoc.model.math.WmiIdentifierModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathFencedModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.model.plot.Plot2DContext;
import com.tallezo.mathdoc.model.plot.Plot2DStaticFrameModel;
import com.tallezo.mathdoc.model.plot.Plot3DContext;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.model.plot.builders.PlotContext;
import com.tallezo.mathdoc.model.plot.builders.PlotFactory;
import com.tallezo.mathdoc.model.plot.builders.PlotModelBuilder;
import com.tallezo.mathdoc.view.WmiBoundsMarker;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DSelection;
import com.tallezo.mathdoc.view.plot.PlotMainView;
import com.tallezo.mathdoc.view.plot.PlotView;
import com.tallezo.pen.controller.PenClipboardManager;
import com.tallezo.pen.controller.edit.PenTransfer;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.util.WmiException;
import com.tallezo.util.WmiMultiSearchAndReplace;
import com.tallezo.util.WmiSearchVisitor;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.connection.WmiSpreadsheetEvaluator;
import com.tallezo.worksheet.connection.WmiTaskTemplateUtil;
import com.tallezo.worksheet.controller.edit.WmiSubexpressionManipulate;
import com.tallezo.worksheet.controller.edit.WmiWorksheetTransfer;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen;
import com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetManager;
import com.tallezo.worksheet.controller.view.palettes.WmiWorksheetPalette;
import com.tallezo.worksheet.controller.view.palettes.WmiWorksheetPaletteButtonDnDManager;
import com.tallezo.worksheet.dialog.WmiDontBugMeDialog;
import com.tallezo.worksheet.dialog.WmiWorksheetMessageDialog;
import com.tallezo.worksheet.help.dialog.WmiHelpTaskVariablesDialog;
import com.tallezo.worksheet.help.task.WmiTaskInlineWrapperModel;
import com.tallezo.worksheet.help.task.WmiTaskManager;
import com.tallezo.worksheet.help.task.WmiTaskModelSearchVisitor;
import com.tallezo.worksheet.help.task.WmiTaskModelVisitor;
import com.tallezo.worksheet.io.standard.WmiWorksheetParser;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiHyperlinkImageModel;
import com.tallezo.worksheet.model.WmiImageAttributeSet;
import com.tallezo.worksheet.model.WmiImageModel;
import com.tallezo.worksheet.model.WmiLabelModel;
import com.tallezo.worksheet.model.WmiSectionModel;
import com.tallezo.worksheet.model.WmiSpreadsheetAttributeSet;
import com.tallezo.worksheet.model.WmiSpreadsheetCellAttributeSet;
import com.tallezo.worksheet.model.WmiSpreadsheetModel;
import com.tallezo.worksheet.model.WmiTaskRegionModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.model.drawing.dagreader.WmiDrawingDagReader;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel;
import com.tallezo.worksheet.model.spreadsheet.WmiSpreadsheetCellInput;
import com.tallezo.worksheet.util.WmiTuple;
import com.tallezo.worksheet.view.WmiCodeEditorView;
import com.tallezo.worksheet.view.WmiSpreadsheetView;
import com.tallezo.worksheet.view.WmiTaskRegionView;
import com.tallezo.worksheet.view.WmiWorksheetInterval;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.view.embeddedcomponents.WmiCodeLineView;
import com.tallezo.worksheet.view.embeddedcomponents.WmiECTextAreaView;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.MouseEvent;
import java.awt.image.RenderedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.media.jai.JAI;

public final class WmiWorksheetClipboardManager extends WmiClipboardManager
{
    public static final String RESOURCES = "com.tallezo.worksheet.controller.edit.resources.Edit"; //$NON-NLS-1$

    public static final String IMMUTABLE_PASTE_KEY = "ImmutablePasteWarning"; //$NON-NLS-1$

    private static final String IMMUTABLE_PASTE_MESSAGE = "IMMUTABLE_PASTE_MESSAGE"; //$NON-NLS-1$
    private static final String IMMUTABLE_PASTE_TITLE = "IMMUTABLE_PASTE_TITLE"; //$NON-NLS-1$
    private static final String BAD_MAPLE_TA_PASTE_TITLE = "BAD_MAPLE_TA_PASTE_TITLE"; //$NON-NLS-1$
    private static final String BAD_MAPLE_TA_PASTE_MESSAGE = "BAD_MAPLE_TA_PASTE_MESSAGE"; //$NON-NLS-1$

    //The vertical and horizontal offsets to draw pasted (cut,copied)  drawings on top of the previous one
    private static final int PASTED_DRAWING_VERTICAL_OFFSET = 20;
    private static final int PASTED_DRAWING_HORIZONTAL_OFFSET = 20;

    private static String undoKey = null;

    /**
     * Obtains the un friendly undo key for the paste command
     * @return the un friendly undo key for the paste command, or an empty String if the paste command
     * could not be retrieved.
     */
    private static String getUndoKey()
    {
        // The key is computed once. If the paste command is missing on the first call, the empty
        // string is cached and returned from then on.
        if (undoKey == null) {
            WmiCommand cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Paste"); //$NON-NLS-1$
            undoKey = cmd != null ? cmd.getResource(5) : ""; //$NON-NLS-1$
        }
        return undoKey;
    }

    public WmiWorksheetClipboardManager(WmiMathDocumentView docView)
    {
        super(docView);
    }

    protected Transferable createTransferable(WmiSelection sel, WmiPositionMarker mark, boolean excludeInputFields)
    {
        return createTransferable(sel, mark, excludeInputFields, true);
    }
    protected Transferable createTransferable(WmiSelection sel, WmiPositionMarker mark, boolean excludeInputFields, boolean forCut)
    {
    	WmiTransfer xfer = null;
        // A selection takes precedence over the marker. With no selection and a marker that is not
        // a bounds marker, null is returned.
        if (sel != null) {
            xfer = WmiWorksheetTransfer.createTransferable(sel, excludeInputFields, forCut);
        } else if (mark instanceof WmiBoundsMarker) {
            xfer = WmiWorksheetTransfer.createTransferable((WmiBoundsMarker) mark);
        }

        return xfer;
    }

    /**
     * Resets the current selection used for a subexpression manipulate operation
     */
    protected void resetSubexpressionManipulate()
    {
        WmiSubexpressionManipulate.reset();
    }

    /**
     * Performs a subexpression drop at the position marked by the marker passed in,
     * if <code>isSubexpressionDropAcceptable</code> allows it.
     * 
     * @param mark - marker holding the position where the drop operation is happening
     * @param dtde - drop target event describing the drop operation
     * @param sel - selection being used from the drop operation
     * 
     * @return true if the drop was handled
     */
    protected boolean doSubexpressionDrop(WmiPositionMarker mark, DropTargetDropEvent dtde, WmiSelection sel)
    {
        boolean wasDropHandled = false;

        // Make sure that this is a valid drop operation before processing it
        if (this.isSubexpressionDropAcceptable(mark.getModelPosition().getModel(), sel)) {
            // Use the regular subexpression manipulate functionality if it is
            // an acceptable drop operation.  It will be handled like a regular
            // drop.
        	//We have to set the selection because this only happens in 2d Math where
        	//you can't usually select something without actually clicking on it.
        	docView.setSelection(sel); 
            // The drop is replayed as a synthetic MOUSE_DRAGGED event at the drop point, with the
            // marker's view as its source, so WmiSubexpressionManipulate handles it like a drag.
            MouseEvent event = new MouseEvent(docView, MouseEvent.MOUSE_DRAGGED, System.currentTimeMillis(), 0, dtde.getLocation().x, dtde.getLocation().y, 0, false);
            event.setSource(mark.getView());
            WmiSubexpressionManipulate.fireSubexpressionCommand(event, mark.getView(), true);
            wasDropHandled = true;
        }

        return wasDropHandled;
    }

    /**
     * This method tests to see if a drop operation occuring at the marked
     * position is acceptable
     * 
     * @param dropExpression - the model at the current location of the drop point
     * @param sel - the current selection being used for this drop operation
     * 
     * @return - true if it is acceptable, false otherwise
     */
    protected boolean isSubexpressionDropAcceptable(WmiModel dropExpression, WmiSelection sel)
    {
        boolean isAcceptable = false;

        if (WmiSubexpressionManipulate.isPotentialSubexpression(sel)) {
            // We'll do to smalls tests here, one is to see if the place
            // we are dragging over is somehwere within an expression and
            // the other is to test if we are just dragging over our own selected
            // expression
            WmiModel sourceExpression = null;

            // A drop is acceptable only when the drop point and the start of the selection lie in
            // the same MATH model. A null selection, or a point outside math, is refused.
            WmiMathModel expressionParent = getParentMathExpression(dropExpression);
            if (sel != null) {
                sourceExpression = getParentMathExpression(sel.getStartModel());
            }

            // Only support this operation if the parent expressions are identical
            if (expressionParent != null && expressionParent == sourceExpression) {
                isAcceptable = true;
            }
        }

        return isAcceptable;
    }

    /**
     * This method returns the parent expression of the model passed in.  A
     * parent expression is actually the WmiMathModel that represents a math expression
     * and not one the other not as structurally important elements of 2D Math (e.g.
     * row cells).
     * 
     * @param m - the model that we are trying to get a parent expression for
     * 
     * @return the model for the parent expression.  Null if one could not be found
     */
    private WmiMathModel getParentMathExpression(WmiModel m)
    {
        WmiMathModel mathParent = null;

        // If the read lock is not granted, null is returned, the same as having no math ancestor.
        if (WmiModelLock.readLock(m, true)) {
            try {
                WmiModel currentModel = m;

                // Find the enclosing MATH model
                mathParent = (WmiMathModel) WmiModelSearcher.findFirstAncestor(currentModel, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.readUnlock(m);
            }
        }

        return mathParent;
    }

    /**
     * Paste the contents of the <code>Transferable</code> into the Worksheet.  This handles
     * palette buttons, plots, pen strokes, drawings, tasks, native worksheet content,
     * text and images
     * 
     * @param transfer - the data being pasted
     */
    public boolean paste(Transferable transfer)
    {
        boolean success = false;

        if (docView != null) {
            // The first four flavors are exclusive: a transfer carrying a palette button is never
            // tried as a plot, and so on. If the chosen one fails, task, native, text and image
            // are tried next, in that order.
            if (transfer.isDataFlavorSupported(WmiWorksheetPaletteButtonDnDManager.PALETTE_BUTTON_FLAVOR)) {
                // From the worksheet palette
                success = WmiWorksheetPalette.getDnDManager().handleButtonDrop(docView);
            } else if (transfer.isDataFlavorSupported(WmiWorksheetTransfer.WORKSHEET_PLOT2D_FLAVOR) ||
                       transfer.isDataFlavorSupported(WmiWorksheetTransfer.WORKSHEET_PLOT3D_FLAVOR)) {
                // Pasting a plot
                success = pastePlot(docView, transfer);
            } else if (transfer.isDataFlavorSupported(PenTransfer.PEN_STROKE_FLAVOR)) {
            	success = PenClipboardManager.pasteStrokes(transfer, docView);
            } else if (transfer.isDataFlavorSupported(WmiWorksheetTransfer.WORKSHEET_DRAWING_FLAVOR)){
            	//Pasting a drawing canvas
            	success = pasteDrawing(docView, transfer);
            }

            // Structured pastes are not allowed into text areas, code lines or the code editor
            boolean structuredPasteAllowed = true;
            
            WmiPositionMarker pos = docView.getPositionMarker();
            WmiPositionedView v = pos != null ? pos.getView() : null;
            // Task, native and image pastes are off in these views; plain text still goes through.
            if (v instanceof WmiECTextAreaView || v instanceof WmiCodeLineView || docView instanceof WmiCodeEditorView) {
            	structuredPasteAllowed = false;
            }
            
            if (structuredPasteAllowed && !success && transfer.isDataFlavorSupported(WmiWorksheetTransfer.TASK_FLAVOUR)) {
            	success = pasteTask(docView, transfer);
            }

            if (structuredPasteAllowed && !success && transfer.isDataFlavorSupported(WmiWorksheetTransfer.NATIVE_FLAVOR)) {
                success = pasteNative(docView, transfer);
            }
            if (!success && transfer.isDataFlavorSupported(DataFlavor.stringFlavor)) {
                success = pasteText(docView, transfer);
            }
            if (!success && structuredPasteAllowed && transfer.isDataFlavorSupported(DataFlavor.imageFlavor)) {
                success = pasteImage(docView, transfer);
            }
        }
        return success;
    }

    /**
     * Paste the native worksheet contents of the <code>Transferable</code> into the Worksheet,
     * trying MathML first if a string flavor is available.
     * 
     * @param transfer - the data being pasted
     */
    protected boolean pasteNative(WmiMathDocumentView docView, Transferable transfer)
    {
        boolean success = false;

        // Only try to paste worksheet in a worksheet view, not in a spreadsheet/plot...
        if (!(docView instanceof WmiWorksheetView)) {
            return false;
        }

        try {
            String actionKey = WmiWorksheetClipboardManager.getUndoKey();

            // We will go ahead and get the object corresponding to
            // the flavour that we recognized.
            String data = (String) transfer.getTransferData(WmiWorksheetTransfer.NATIVE_FLAVOR);

            // The string flavor is tried first. pasteMathML turns MathML, or a block of
            // tab-delimited numbers, into a paste; the native data is used only if that fails.
            if (transfer.isDataFlavorSupported(DataFlavor.stringFlavor)) {
                String mathMLString = (String) transfer.getTransferData(DataFlavor.stringFlavor);

                if (mathMLString != null) {
                    success = this.pasteMathML(mathMLString, true);
                }
            }

            if (!success) {
                success = pasteNative(docView, data, actionKey, false);
            }
        } catch (UnsupportedFlavorException e) {
            WmiErrorLog.log(e);
        } catch (IOException e) {
            WmiErrorLog.log(e);
        } catch (WmiException e) {
            WmiErrorLog.log(e);
        }

        return success;
    }
    
    protected boolean pasteTask(WmiMathDocumentView docView, Transferable transfer)
    {
    	boolean success = false;
        try {
        	String actionKey = WmiWorksheetClipboardManager.getUndoKey();
        	
        	// Task content goes through the same native paste with checkDupes on. That enables
        	// dupe handling and entity name conversion and skips the style imports.
        	String data = (String)(transfer.getTransferData(WmiWorksheetTransfer.TASK_FLAVOUR));
        	success = pasteNative(docView, data, actionKey, true);
        } catch (UnsupportedFlavorException e) {
            WmiErrorLog.log(e);
        } catch (IOException e) {
            WmiErrorLog.log(e);
        } catch (WmiException e) {
            WmiErrorLog.log(e);
        }
    	return success;
    }

    /**
     * This method is intended to be the save programmatic interface to
     * the paste operation in the worksheet with the new flavour.  It will
     * **not** fall back on another paste mechanism.
     * @param input - the input data
     * @param actionKey - the undo key for the paste
     * 
     * @return true if the paste operation succeeded, false if it fell back on not implemented
     * @throws WmiException 
     */
    public static boolean pasteNative(WmiMathDocumentView docView, String input, String actionKey, boolean checkDupes) throws WmiException 
    {
    	return pasteNative(docView, input, actionKey,checkDupes,null);
    }
    
    /**
     * srcBounds, when given, is the map that collects old to new embedded component ids during
     * this paste; otherwise a fresh map is used.
     */
    public static boolean pasteNative(WmiMathDocumentView docView, String input, String actionKey, boolean checkDupes, Map<String,String> srcBounds) throws WmiException
    {
    	return pasteNative(docView,input,actionKey,checkDupes,srcBounds,true);
    }
    
    /**
     * Main entry for native worksheet text; it returns false outside a worksheet view and model.
     * The View-Properties pattern has no DOTALL flag, so '.' does not cross line breaks. A block
     * is stripped only when its opening and closing tags share a line, and the greedy groups then
     * remove everything from the first opening to the last closing tag on that line.
     */
    public static boolean pasteNative(WmiMathDocumentView docView, String input, String actionKey, boolean checkDupes, Map<String,String> srcBounds, boolean checkModuleNames) throws WmiException 
    {
        // Remove the <View-Properties> tags before parsing the native input.
        String newInput = input.replaceAll("<View-Properties(.*)>(.*)</View-Properties>", ""); //$NON-NLS-1$ //$NON-NLS-2$
        boolean success = false;

        if (!(docView instanceof WmiWorksheetView)) {
            return false;
        }

        WmiMathDocumentModel model = (WmiMathDocumentModel) docView.getModel();

        if (!(model instanceof WmiWorksheetModel)) {
            return false;
        }

        WmiPositionMarker mark = docView.getPositionMarker();
        WmiModelPosition position = null;
        if (mark != null) {
            position = mark.getModelPosition();
        } else {
        	WmiConsoleLog.warning("Paste failed: Marker position was null"); //$NON-NLS-1$
        }
        WmiModel posModel = null; 
        if (position != null) {
        	posModel = position.getModel();
        }
        WmiSelection selection = docView.getSelection();

        boolean beganUpdate = false;
        WmiView posView = null;
        int posOffset = 0;

        // Create a WmiTransferModel so that we can parse the input into that.
        WmiTransferModel target = new WmiTransferModel(model);
        WmiWorksheetParser parser = new WmiWorksheetParser();
        parser.setDoModuleNameCheck(checkModuleNames);
        if (checkDupes) {
        	parser.setConvertEntityNamesToSymbols( true);
        }
        StringReader reader = new StringReader(newInput);
        try {
            // The input is parsed into a detached WmiTransferModel, so nothing reaches the
            // document until the pruned children are inserted.
            parser.parse(reader, target, 0);
        } catch (WmiParseException e) {
            // In the event of a parse error, the parser provides a
            // partial model, which is typically close enough to our
            // intent.
        }
        // The position recorded before parsing is written back to the marker, and the rest of the
        // paste works from it.
        if (mark != null && position != null) {
            mark.updateMarkerPosition(position.getModel(), position.getOffset());
        }

        Map fontStyles = target.getFonts();
        // Style imports run only for plain native pastes. Task pastes (checkDupes true) skip them
        // and have entity names converted to symbols by the parser instead.
        if (!checkDupes) {
        	WmiTextFieldFontImporter textFieldImporter = new WmiTextFieldFontImporter(fontStyles, model);
        	WmiModelSearcher.visitDepthFirst(target, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TEXT_FIELD),
        			WmiModelSearcher.matchModelTag(WmiWorksheetTag.TEXT_FIELD), textFieldImporter);
        
        	WmiTextFontImporter textImporter = new WmiTextFontImporter(fontStyles, model);
        	WmiModelSearcher.visitDepthFirst(target, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TEXT),
        			WmiModelSearcher.matchModelTag(WmiWorksheetTag.TEXT), textImporter);
        }
        
        WmiDiscardParsedMeaningCommand.discardAllSemantics(target);

        WmiModel[] sourceArray = pruneModelsForPaste(target);
        // With a selection, at most one of these two is true. Inside a single math wrapper, only a
        // lone math wrapper is a valid paste; anything else leaves the selection untouched.
        boolean validMathPaste = isValidMathPaste(docView, sourceArray);
        boolean validNonMathPaste = isValidNonMathPaste(docView);

        // Math selections are deleted through WmiMathDeleteUtil and others through the backspace
        // command. The undoable edit opened here is closed at the end of the method.
        if (selection != null && (validMathPaste || validNonMathPaste)) {
            beganUpdate = true;
            model.startUndoableEdit(actionKey);
            WmiBackspace backspace = (WmiBackspace) WmiCommand.getCommandInstance("edit.backspace"); //$NON-NLS-1$
            if (backspace != null) {
                if (WmiMathDeleteUtil.isMathSelectionDelete(docView)) {
                    WmiMathDeleteUtil.deleteMathSelection(docView, getUndoKey());
                } else {
                    backspace.delete(docView);
                }
            }
            // Deleting moves the caret, so the marker is read again.
            mark = docView.getPositionMarker();
        }

        if (mark != null) {
            posView = mark.getView();
            if (posView instanceof WmiTaskRegionView && posView.getModel() == null && posModel != null) {
            	//There is one case in which the view above is a task region when
            	//the model is null: when we have a dangling task region that would get
            	//trimmed on save but is used to mark a position in the task
            	//region builder.  In this case, let's try and get whatever view holds
            	//the marker by getting it from the (sole) child.
            	if (posModel.getObserver() instanceof WmiTaskRegionView) {
                	posView = (WmiTaskRegionView)posModel.getObserver();
            	}
            	
            }
            posOffset = mark.getOffset();

            WmiModel viewModel = posView.getModel();
            if (viewModel instanceof WmiMathFencedModel) {
                // If the view model is a WmiMathFencedModel, we want to step
                // up one level to ensure we insert between the fences.  To do
                // this, find the parent composite view and index and increment
                // the index.
                WmiMathFencedModel rowModel = (WmiMathFencedModel) viewModel;
                WmiCompositeView parent = posView.getParentView();
                // Offsets 0, the child count and -1 put the caret at a fence boundary. The paste
                // then goes into the parent view beside the fenced model: before it for 0, after
                // it otherwise. Example: a fenced view at index 3 of its parent gives parent
                // offset 3 for 0 and 4 at the end.
                if (posOffset == 0 || posOffset == rowModel.getChildCount() || posOffset == -1) {
                    // We need to buckle up for this one, we potentially need
                    // to change the view, offset and model
                    posOffset = posOffset == 0 ? parent.indexOf(posView) : parent.indexOf(posView) + 1;
                    posView = parent;
                }
            }
        }

        // Ignore spreadsheet views
        if (posView != null && !(posView instanceof WmiSpreadsheetView)) {
        	// Spreadsheet views get no native paste. success stays false, so paste() falls through
        	// to plain text.
        	boolean treatAsText = false;
            if (inMath(docView)) {
                // either construct a WmiInlineMathModel or use the WmiMathWrapperModel
                // and paste that wrapper.  Skip if we are not near a 2D Math context
                if (validMathPaste) {
                    sourceArray = WmiWorksheetClipboardManager.modifyChildrenForMath(sourceArray);
                }
            } else {
                // A single MATH model pasted into executable text or a plot view is left to the
                // string flavor. treatAsText skips the native insert, and success stays false.
                if (sourceArray != null && sourceArray.length == 1 && sourceArray[0].getTag() == WmiModelTag.MATH) {
                    if (posView instanceof WmiTextView) {
                        // Pasting 2D Math into a text context
                        WmiModel viewModel = posView.getModel();
                        WmiAttributeSet attrs = viewModel != null ? viewModel.getAttributesForRead() : null;
                        if (attrs instanceof WmiFontAttributeSet) {
                        	treatAsText = ((WmiFontAttributeSet) attrs).isExecutable();
                        }
                    } else if (posView instanceof PlotMainView) {
                        // Pasting an expression into a plot view is not done natively
                        treatAsText = true;
                    }
                }
            }

            // Fix the spreadsheet names so we don't get duplicates
        	checkSpreadsheetNames(model, sourceArray);
            // Fix the embedded components in one pass.
        	renameEmbeddedComponents(sourceArray, checkDupes, srcBounds == null ? new HashMap<String, String>() : srcBounds, new HashMap<String, String>());
            // Label keys in the pasted content are replaced with new ones from this worksheet, and
            // references to them inside the paste follow.
            if (model instanceof WmiWorksheetModel) {
                updateLabels(sourceArray, (WmiWorksheetModel) model);
            }

        	// Each pasted top-level model gets its own duplicates of its metatags, so the copy
        	// does not share tag ids with its source.
        	for (int i = 0; i < sourceArray.length; i++) {
        		copyMetatags(sourceArray[i]);
        	}
            // Copied stuff from the worksheet to insert it into the worksheet:
            if (isTablePaste(sourceArray, posView.getModel())) {
                // Try to paste into a cell of the table...
                WmiModel cellModel = posView.getModel();
                if (selection instanceof WmiWorksheetInterval) {
                    WmiWorksheetInterval interval = (WmiWorksheetInterval) selection;
                    if (interval.isTableSelection()) {
                        cellModel = interval.getStartModel();
                    }
                }
                int pasteResult = pasteTable(docView, (WmiTableModel) sourceArray[0], cellModel, checkDupes);
                if (pasteResult == 8) {
                    success = pasteNative(docView, sourceArray, posView, posOffset, actionKey, checkDupes);
                } else if (pasteResult == -1) {
                    success = false;
                } else {
                    // Any code other than -1 and 8 means the table went into the target table.
                    success = true;
                }
            } else if (!treatAsText) {
            	success = pasteNative(docView, sourceArray, posView, posOffset, actionKey, checkDupes);
            }
        }

        // Closes the edit only if this method opened it above.
        if (beganUpdate) {
            model.endUndoableEdit();
        }
        
        // Task region bookkeeping is rebuilt after every attempt, whether or not anything was
        // pasted.
        if (model instanceof WmiWorksheetModel) {
        	((WmiWorksheetModel)model).rebuildTaskRegionCache();
        }
        return success;
    }

    /**
     * Cleanup unreferenced task regions
     *
     * Any task region whose referring label does not match the label of an
     * execution group within the model is made mutable and has its referring
     * label cleared.
     */
    protected static void cleanUpUnreferencedTaskRegions(WmiCompositeModel compModel) throws WmiNoReadAccessException
    {
    	// find my task regions, which include me (possibly)
    	ArrayList allTaskRegions = WmiModelSearcher.collectDescendants(compModel,
    			WmiModelSearcher.matchModelTag(WmiWorksheetTag.TASK_REGION));
    	
    	// The array holds the tags of EXECUTION_GROUP_TAGS plus EXECUTION_GROUP in the extra last
    	// slot. Groups with any of these tags are therefore matched. Example: 3 listed tags give 4
    	// entries, with EXECUTION_GROUP at index 3.
    	WmiModelTag[] allExecutionGroupTags = new WmiModelTag[WmiWorksheetTag.EXECUTION_GROUP_TAGS.length + 1];
    	// EXECUTION_GROUP is a containing tag
    	// override the containing tag, since we want to match it also
    	for (int i = 0; i < WmiWorksheetTag.EXECUTION_GROUP_TAGS.length; i++) {
    		allExecutionGroupTags[i] = WmiWorksheetTag.EXECUTION_GROUP_TAGS[i];
    	}
    	allExecutionGroupTags[WmiWorksheetTag.EXECUTION_GROUP_TAGS.length] = WmiWorksheetTag.EXECUTION_GROUP;
    	
    	ArrayList allExecutionGroups = WmiModelSearcher.collectDescendants(compModel, WmiModelSearcher.
    			matchAnyModelTag(allExecutionGroupTags));
    	
    	// for each task region
    	for (Iterator outer = allTaskRegions.iterator(); outer.hasNext();) {
    		WmiTaskRegionModel taskRegion = (WmiTaskRegionModel) outer.next();
    		String referringLabel = taskRegion.getReferringLabel();
    		
    		// search their labels and execution groups to find a matching label
    		boolean matchFound = false;
    		for (Iterator inner = allExecutionGroups.iterator(); inner.hasNext();) {
    			WmiExecutionGroupModel executionGroup = (WmiExecutionGroupModel) inner.next();
    			String executionGroupKey = executionGroup.getLabelKey();
    			
    			// A task region with no referring label can never match, so it also ends up made
    			// mutable.
    			if (referringLabel == null) {
    				continue;
    			}
    			if (referringLabel.equals(executionGroupKey)) {
    				matchFound = true;
    				break; //innerLoop
    			}
    		}
    		
    		if (matchFound == false) {
    			// make the attribute empty
    			WmiMathDocumentModel mathDocumentModel = taskRegion.getDocument();
    			// Each unmatched region is changed under the document write lock. If the lock is
    			// not granted, the region is left as it is.
    			if (WmiModelLock.writeLock(mathDocumentModel, true)) {
	    			try {
	    				taskRegion.setMutable(true);
	    				taskRegion.setReferringLabel(null);
	    			} catch (WmiNoWriteAccessException nwa) {
	    				WmiConsoleLog.error("Could not get write access to document while trying to clean up unreferenced task region");
	    			} finally {
	    				WmiModelLock.writeUnlock(mathDocumentModel);
	    			}
    			}
    		}
    	}
    }

    protected static WmiModel[] modifyChildrenForMath(WmiModel[] sourceArray) throws WmiNoReadAccessException
    {
        // Only a lone math wrapper is unwrapped, and its children become the models to insert. Any
        // other array comes back unchanged.
        if (sourceArray.length == 1 && sourceArray[0] instanceof WmiMathWrapperModel) {
            WmiMathWrapperModel mathWrapper = (WmiMathWrapperModel) sourceArray[0];
            WmiModel[] newSourceArray = new WmiModel[mathWrapper.getChildCount()];
            for (int i = 0; i < newSourceArray.length; i++) {
                newSourceArray[i] = mathWrapper.getChild(i);
            }
            sourceArray = newSourceArray;
        }

        return sourceArray;
    }

    protected static boolean pasteNative(WmiMathDocumentView docView, WmiModel[] sourceArray, WmiView posView, int posOffset, String actionKey, boolean handleDupes
    ) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException, WmiException
    {

    	boolean success = false;

        // A null or empty array is never pasted.
        if (sourceArray == null || sourceArray.length <= 0) {
            return success;
        }

        WmiMathDocumentModel model = (WmiMathDocumentModel) docView.getModel();
        WmiMathDocumentHierarchyValidator validator = model.getModelHierarchyValidator();
        WmiModel posModel = null;
        if (posView != null) {
            posModel = posView.getModel();

            // If the paste position is inside a table cell, check whether the
            // pasted content can go there.
            WmiModel tableCellModel = null;
            if (posModel != null) {
                tableCellModel = posModel.getTag() == WmiWorksheetTag.TABLE_CELL ? posModel : WmiModelSearcher.findFirstAncestor(posModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TABLE_CELL));
            }

            // For a paste inside a table cell, a page break anywhere in the content makes posModel
            // null. That skips the climb and the insertion, so false is returned.
            if (tableCellModel != null) {
                boolean containsPagebreak = false;
                for (int i = 0; i < sourceArray.length; i++) {
                    WmiModel pageBreak = WmiModelSearcher.findFirstDescendantForward(sourceArray[i], WmiModelSearcher.matchModelTag(WmiWorksheetTag.PAGEBREAK));
                    if (pageBreak != null) {
                        containsPagebreak = true;
                        break;
                    }
                }

                if (containsPagebreak) {
                    // table cells cannot contain pagebreaks
                     posModel = null;
                }
            }
        }

        WmiCompositeModel parent = null;
        WmiModel copyModel = null;
        boolean stringPaste = isTextPaste(sourceArray);
        boolean atStart = posOffset == 0 ? true : false;
        while (posModel != null && !validator.isValid(posModel, sourceArray)) {
            // Climbs from the paste position to the first ancestor that the validator accepts for
            // these models. Plots, images and drawing canvases end the paste instead of being
            // climbed past.
            WmiModelTag tag = posModel.getTag();
            if (tag == PlotModelTag.PLOT_2D || tag == WmiWorksheetTag.IMAGE || tag == WmiWorksheetTag.DRAWING_CANVAS) {
                // Special case tags where we do not want to either paste into or overwrite the
                // contents of this model tag.
                return false;
            }
            parent = posModel.getParent();
            int index = parent != null ? parent.indexOf(posModel) : -1;
            // atStart stays true only while every step up is at index 0, that is, while the paste
            // point is at the very front of each level climbed. A model without a parent gives
            // index -1, which also clears it.
            if (index != 0) {
                atStart = false;
            }
            // Climbing out of a MATH model refuses text-only content. For anything else, copyModel
            // becomes that MATH model and posOffset becomes 0 or 1 depending on atStart; the split
            // loop below starts from there.
            if (parent != null && parent.getTag() == WmiModelTag.MATH) {
                if (stringPaste) {
                    return false;
                }
                copyModel = parent;
                posOffset = atStart == true ? 0 : 1;
            }
            posModel = parent;
        }

        // When pasting into a section title, paste relative to the section instead.
        if (posModel instanceof WmiSectionModel && inSectionTitle(posView)) {
            WmiPastePosition pastePos = WmiWorksheetClipboardManager.updatePositionForSectionTitlePaste(posModel, posView, posOffset);
            posModel = pastePos.target;
            posView = pastePos.view;
            posOffset = pastePos.offset;
        }

        if (posModel instanceof WmiTextFieldModel && sourceArray != null) {
            WmiWorksheetClipboardManager.adjustForParagraphPaste((WmiTextFieldModel) posModel, sourceArray);
        }

        // Top-level question sections may only be pasted directly into the worksheet.
        for (int i = 0; i < sourceArray.length; i++) {
            // This check runs before anything is inserted. One such section anywhere in the array
            // cancels the whole paste after the dialog.
            if (sourceArray[i] instanceof WmiSectionModel && ((WmiSectionModel) sourceArray[i]).isTopLevelQuestion() && !(posModel instanceof WmiWorksheetModel)) {
                WmiWorksheetMessageDialog dialog = new WmiWorksheetMessageDialog(RESOURCES);
                dialog.setTitle(BAD_MAPLE_TA_PASTE_TITLE);
                dialog.setMessage(BAD_MAPLE_TA_PASTE_MESSAGE);
                dialog.show();
                return false;
            }
        }

        if (posModel instanceof WmiCompositeModel) {
            if (posView instanceof WmiTextView) {
                // Text view offsets are relative to the view's slice of its text model, and adding
                // the start offset turns them into model offsets. Example: caret 3 in a view
                // starting at 10 gives 13.
                posOffset += (((WmiTextView) posView).getStartOffset());
            }
            if (copyModel == null && posView != null) {
                copyModel = posView.getModel();
            }
            // Math targets skip splitting; they go through the insert command further down.
            if (posView != null && !(posModel instanceof WmiMathModel)) {
                while (copyModel != posModel) {
                    // Each split's result is used as the offset within the parent on the next
                    // pass. So once copyModel reaches posModel, posOffset indexes posModel's
                    // children. A negative result, or running out of parents, marks the paste as
                    // failed.
                    posOffset = WmiModelUtil.splitModel(copyModel, posOffset);
                    if (posOffset < 0) {
                        break;
                    }
                    parent = copyModel.getParent();
                    if (parent == null) {
                        posOffset = -1;
                        break;
                    }
                    copyModel = parent;
                }
            }

            if (posOffset >= 0) {
                // Check to see if a warning should be shown if an immutable section is being pasted
                boolean showImmutableContentWarning = true;
                WmiWorksheetProperties properties = WmiWorksheetPropertiesManager.getInstance().getProperties();
                if (properties != null) {
                    // Only a stored value of exactly "false" turns the warning off. A missing
                    // property or any other value keeps it on.
                    String showWarning = properties.getProperty("Dialog", IMMUTABLE_PASTE_KEY, true); //$NON-NLS-1$
                    if (showWarning == null) {
                        showImmutableContentWarning = true;
                    } else {
                        showImmutableContentWarning = !showWarning.equals("false"); //$NON-NLS-1$
                    }
                }

                if (showImmutableContentWarning) {
                    // Check if any of the models being pasted are immutable
                    boolean pastingSectionInformation = false;
                    for (int i = 0; i < sourceArray.length; i++) {
                        if (containsImmutableSection(sourceArray[i])) {
                            pastingSectionInformation = true;
                            break;
                        }
                    }

                    // The dialog only informs. Its result is not read, and the paste goes on.
                    if (pastingSectionInformation) {
                        WmiWorksheet worksheet = WmiWorksheet.getInstance();
                        WmiWorksheetManager manager = worksheet.getWorksheetManager();
                        WmiWorksheetWindow window = manager.getWindowForView(docView);
                        WmiDontBugMeDialog dialog = new WmiDontBugMeDialog(IMMUTABLE_PASTE_KEY, RESOURCES, window.getFrameWindow());
                        dialog.setMessage(IMMUTABLE_PASTE_MESSAGE);
                        dialog.setTitle(IMMUTABLE_PASTE_TITLE);
                        dialog.setMessageType(103);
                        dialog.setOptionType(0);
                        dialog.showDialog();
                    }
                }

                // Pasted math takes "2D Input" inside executable content and "2D Math" elsewhere.
                // Each model's own differences from its MATH base are re-applied by the visitor.
                String defaultFont = WmiExecutionGroupModel.isExecutable(posModel) ? "2D Input" : "2D Math"; //$NON-NLS-1$ //$NON-NLS-2$
                WmiFontStyleUpdateVisitor styleUpdateVisitor = new WmiFontStyleUpdateVisitor(defaultFont);

                for (int i = 0; i < sourceArray.length; i++) {
                    WmiModel source = sourceArray[i];
                    if (source instanceof WmiMathModel) {
                        // we have to find the nearest parent MATH model if we have
                        // a plain WmiMathModel since it may or may not have a MATH
                        // model parent
                        WmiModel parentMath = source.getTag() == WmiModelTag.MATH ? source : WmiModelSearcher.findFirstAncestor(source, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
                        if (parentMath != null) {
                            styleUpdateVisitor.setBaseModel(parentMath);
                            WmiModelSearcher.visitDepthFirst(source, styleUpdateVisitor);
                        }
                    }
                }

                if (posModel instanceof WmiMathModel) {
                    // we have a special case where we've copied a math expression and pasting
                    // it onto another one.  In this case, we bypass the whole splitModel stuff
                    // and go through the much more specific insertion code

                    WmiPositionMarker positionMarker = docView.getPositionMarker();
                    // Only a single math model can go into math; anything else fails here.
                    if (sourceArray.length != 1 || !(sourceArray[0] instanceof WmiMathModel)) {
                        return false;
                    }
                    WmiView targetView = positionMarker.getView();
                    int localOffset = positionMarker.getOffset();
                    if (targetView instanceof WmiTextView && localOffset >= 0) {
                        localOffset += ((WmiTextView) targetView).getStartOffset();
                    }
                    WmiModel targetModel = targetView.getModel();

                    InsertMathStructureCommand.performInsert(docView, (WmiMathModel) sourceArray[0], actionKey);
                    WmiInsertGenericMathCommand.refreshSemantics(posModel);
                } else {
                    ((WmiCompositeModel) posModel).addChildren(sourceArray, posOffset);
                }

                // If the model being pasted is a question section, then mark it
                // for Maple T.A. authoring.
                if (sourceArray.length == 1 && sourceArray[0] instanceof WmiSectionModel) {
                    // Maple T.A. authoring is set up only when exactly one top-level question
                    // section was pasted. If the update lock is not granted, this step is skipped.
                    WmiSectionModel pastedSectionModel = (WmiSectionModel) sourceArray[0];
                    if (pastedSectionModel.isTopLevelQuestion()) {
                        if (WmiModelLock.updateLock(model, true)) {
                            try {
                                pastedSectionModel.updateForMapleTAAuthoring();
                            } finally {
                                WmiModelLock.updateUnlock(model);
                            }
                        }
                    }
                }
                // If postPasteProcess stops, it has already reverted the pending updates. The
                // caret is not moved and no update is sent, yet success is still reported.
                if (postPasteProcess(docView, sourceArray, handleDupes)) {
                    WmiModel lastModel = sourceArray[sourceArray.length - 1];
                    // Not done for math targets, which went through InsertMathStructureCommand.
                    if (!(posModel instanceof WmiMathModel)) {
                    	setPendingPositionAfterModel( lastModel, docView);
                    }
                    model.update(actionKey);
                }
                success = true;
            }
        }

        return success;
    }

    /**
     * Sets the pending position of the document view to the end of the given
     * text model, or to the start of the next visible text model after it.
     *
     * @param model - the model that we want to set the position after
     * @param docView - the document view we are performing the update in
     * @throws WmiNoReadAccessException - if we cannot get a read lock on the document
     */
    private static void setPendingPositionAfterModel(WmiModel model, WmiMathDocumentView docView) throws WmiNoReadAccessException
    {
    	setPendingPositionAfterModel( model, docView, -1);
    }

    /**
     * offset -1 means the end of a text model; any other offset is used as given. For a non-text
     * model, the caret goes to the start of the first visible leaf after it that is not its own
     * descendant. This happens only if that leaf is text; otherwise the pending position is left
     * unchanged.
     */
    private static void setPendingPositionAfterModel(WmiModel model, WmiMathDocumentView docView, int offset) throws WmiNoReadAccessException
    {
    	assert model != null : "WmiWorksheetClipboardManager.setPendingPositionAfterModel model must not be null"; //$NON-NLS-1$
        // Check to see if we have a text model that we can enter into.
        WmiTextModel textToEnter = null;
        int pendingOffset = 0;
        if (model instanceof WmiTextModel) {
            textToEnter = (WmiTextModel) model;
            if (offset == -1) {
            	pendingOffset = textToEnter.getLength();
            } else {
            	pendingOffset = offset;
            }
        }
        if (textToEnter == null) {
            // Find the next visible leaf model that is not inside the model
            WmiMathDocumentModel mathDocument = model.getDocument();
            WmiModel currentModel = model;
            do {
                // Only leaves are visited, because unmatchModelClass skips composite models.
                currentModel = WmiModelSearcher.findNextDescendantForwards(mathDocument, currentModel, WmiModelSearcher.unmatchModelClass(WmiCompositeModel.class));
                if (currentModel != null && currentModel.isVisible()) {
                    if (WmiModelSearcher.findFirstAncestor(currentModel, WmiModelSearcher.matchExactModel(model)) == null) {
                        break;
                    }
                }
            } while (currentModel != null);

            if (currentModel instanceof WmiTextModel) {
                textToEnter = (WmiTextModel)currentModel;
                pendingOffset = 0;
            }
        }

        if (textToEnter != null) {
        	docView.setPendingPosition(textToEnter, pendingOffset);
        }
    }

    /**
     * Updates the font style of pasted text models to the style of the
     * text field they are pasted into. This will modify <code>models</code>
     * if they need to be updated. It will also give plots without an
     * explicit size a default size.
     * 
     * @param posModel - target model for the pasted model.
     * @param models - array containing the copied models.
     * @throws WmiNoReadAccessException
     */
    private static void adjustForParagraphPaste(WmiTextFieldModel posModel, WmiModel[] models) throws WmiNoReadAccessException {

        String posStyleName = null;
        WmiAttributeSet posAttrs = posModel.getAttributesForRead();
        if (posAttrs != null) {
            posStyleName = (String) posAttrs.getAttribute("font_style_name"); //$NON-NLS-1$
        }

        // Only top-level text models are restyled, each against its parent as base. Other pasted
        // models are not visited here.
        if (posStyleName != null) {
            WmiFontStyleUpdateVisitor styleVisitor = new WmiFontStyleUpdateVisitor(posStyleName);

            for (int i = 0; i < models.length; i++) {
                WmiModel m = models[i];
                if (m instanceof WmiTextModel) {
                    styleVisitor.setBaseModel(m.getParent());
                    WmiModelSearcher.visitDepthFirst(models[i], styleVisitor);
                } 
            }
        }

        // now, if there are plots involved without a size, give them a default one.
        WmiModel[] children = models;
        for (int i = 0; i < children.length; i++) {
            WmiModel child = children[i];
            if (child instanceof PlotMainModel) {
                try {
                    if (!WmiModelLock.writeLock(child, true)) {
                        continue;
                    }

                    Integer width = 400;
                    PlotAttributeSet plotAttributes = (PlotAttributeSet) child.getAttributesForRead();
                    // A plot dimension of -1 means no size was set; either missing side is given
                    // 400.
                    if (plotAttributes.getHeight() == -1.0f) {
                        child.addAttribute(PlotAttributeSet.HEIGHT_KEY, width);
                    }
                    if (plotAttributes.getWidth() == -1.0f) {
                        child.addAttribute(PlotAttributeSet.WIDTH_KEY, width);
                    }
                } catch (WmiNoWriteAccessException e) {
                    WmiErrorLog.log(e);
                } finally {
                    WmiModelLock.writeUnlock(child);
                }
            }
        }
    }

    /**
     * Test to see if all elements being pasted are of WmiTextModel
     * type.
     * 
     * @param models - array containing the models to be pasted
     * @return true if all are WmiTextModels, false otherwise.
     */
    private static boolean isTextPaste(WmiModel[] models) {

        // An empty array counts as text; pasteNative has already refused empty arrays before
        // calling this.
        boolean isText = true;

        for (int i = 0; i < models.length; i++) {
            WmiModel m = models[i];
            if (!(m instanceof WmiTextModel)) {
                isText = false;
                break;
            }
        }

        return isText;
    }

    /**
     * Do processing after the copy operation is finished
     * 
     * @param docView - the view of the document we are pasting into
     * @param sourceArray - the models that were copied (the top level models of them)
     * @param handleDupes - true if we want to actually handle dupe cleanup
     * 
     * @return - true if we want to proceed, false if we want to stop processing
     * @throws WmiException 
     */
    protected static boolean postPasteProcess(WmiMathDocumentView docView, WmiModel[] sourceArray, boolean handleDupes) throws WmiException 
    {
        boolean proceed = true;

        // Underlying model
        WmiMathDocumentModel docModel = (WmiMathDocumentModel) docView.getModel();

        // The top level frame
        WmiWorksheetManager worksheetManager = WmiWorksheet.getInstance().getWorksheetManager();
        WmiWorksheetWindow frame = worksheetManager == null ? null : worksheetManager.getWindowForView(docView);

        // Without a worksheet window nothing happens here, and proceed stays true.
        if (docModel instanceof WmiWorksheetModel && frame != null) {
            WmiWorksheetModel worksheetModel = (WmiWorksheetModel) docModel;
            WmiTaskManager taskManager = worksheetModel.getTaskManager();
            if (handleDupes) {
              // Plot explorer processing applies only when the first pasted model sits directly in
              // a task region.
              if (sourceArray.length > 0 && sourceArray[0].getParent() instanceof WmiTaskRegionModel) {
                  WmiTaskTemplateUtil.processPlotExplorer(docView, (WmiTaskRegionModel)sourceArray[0].getParent());
              }

              // Need to do the dupe cleanup option here.
              ArrayList sessionErrorArray = new ArrayList();
              ArrayList plotStatesToDelete = new ArrayList();
              ArrayList placeholderModelsToDelete = new ArrayList();

              //Process the whole worksheet model in order to find the task regions.
              WmiTaskModelSearchVisitor.collectElements(worksheetModel, taskManager, sessionErrorArray, plotStatesToDelete, placeholderModelsToDelete);

              // The dialog's answer decides the outcome. On proceed, task variables in every
              // pasted model are filtered and replaced. Otherwise the document's pending updates
              // are reverted.
              WmiHelpTaskVariablesDialog helpTaskVariablesDialog = new WmiHelpTaskVariablesDialog(frame, worksheetModel);
              helpTaskVariablesDialog.show();
              proceed = helpTaskVariablesDialog.okToProceed();

              if (proceed) {
                  for (int i = 0; i < sourceArray.length; i++) {
                      WmiTaskModelVisitor.filterAndReplace(sourceArray[i], taskManager);
                  }
              } else {
                  docModel.revertPendingUpdates();
              }
            }
        }

        return proceed;
    }

    /**
     * Test to see if a copy operation is <b>probably</b> a table pase
     * 
     * @param sourceArray - the models being pasted
     * @param posModel - the model at the paste position
     * @return true if a single table is pasted into a table
     */
    protected static boolean isTablePaste(WmiModel[] sourceArray, WmiModel posModel) {
        boolean isTable = false;

        if (WmiModelLock.readLock(posModel, true)) {
            try {
                // Only exactly one pasted TABLE counts, and only when the paste position is a
                // table or lies inside one. If the read lock is not granted, the result is false.
                if (sourceArray.length == 1 && sourceArray[0].getTag() == WmiWorksheetTag.TABLE) {
                    // Try to paste into a cell in the table...
                    if (posModel.getTag() == WmiWorksheetTag.TABLE || WmiModelSearcher.findFirstAncestor(posModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TABLE)) != null) {
                        isTable = true;
                    }
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.readUnlock(posModel);
            }
        }

        return isTable;
    }

    /**
     * Paste a table into another table
     * 
     * @param docView - the document view we are pasting into
     * @param srcModel - the table we are pasting
     * @param posModel - the model we are pasting into (probably a table cell)
     * 
     * @return the result code of the table paste; -1 on failure, 8 if the
     *          table should be pasted natively instead
     */
    protected static int pasteTable(WmiMathDocumentView docView, WmiTableModel srcModel, WmiModel posModel, boolean handleDupes) throws WmiNoReadAccessException, WmiNoWriteAccessException,
            WmiModelIndexOutOfBoundsException {
        return WmiWorksheetTablePasteUtil.pasteTable(docView, srcModel, posModel, handleDupes);
    }

    protected boolean pasteImage(WmiMathDocumentView docView, Transferable transfer)
    {
        boolean success = false;

        Image originalImage = null;
        try {
            originalImage = (Image) transfer.getTransferData(DataFlavor.imageFlavor);
        } catch (UnsupportedFlavorException e) {
            WmiErrorLog.log(e);
        } catch (IOException e) {
            WmiErrorLog.log(e);
        }

        if (originalImage != null) {
            try {
                WmiPositionMarker mark = docView.getPositionMarker();
                // At a caret, the image goes into text only. With a bounds marker, it goes right
                // after the marked object in the same parent. Any other marker pastes nothing.
                if (mark instanceof WmiCaret) {
                    WmiCaret caret = (WmiCaret) mark;
                    WmiView posView = caret.getView();
                    int offset = caret.getOffset();

                    // We can only insert it into some text.  If we are not in text, then we can't do anything
                    // with it.
                    WmiTextModel destinationTextModel = null;
                    if (posView instanceof WmiTextView) {
                        WmiTextView textView = (WmiTextView) posView;
                        // Caret offsets are view-relative, and the view's start offset makes them
                        // text-model offsets.
                        offset += textView.getStartOffset();
                        if (textView != null) {
                            destinationTextModel = (WmiTextModel) posView.getModel();
                        }
                    }

                    if (destinationTextModel != null) {
                        // Check to see if the text that we want to insert the text into is wrapped into
                        // a hyperlink
                        boolean wrappedInHyperlink = WmiModelSearcher.findFirstAncestor(destinationTextModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.HYPERLINK_WRAPPER)) != null;
                        // Create the image model that we want to insert
                        WmiMathWrapperModel ancestorMathModel = (WmiMathWrapperModel) WmiModelSearcher.findFirstAncestor(destinationTextModel, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
                        WmiImageModel imageModel = createImageModel(docView, originalImage, wrappedInHyperlink);
                        if (imageModel != null) {
                            // Inside 2D math the image is not put into the math. It becomes the
                            // next sibling of the enclosing MATH model.
                            if (ancestorMathModel != null) {
                                // insert after ancestor math
                                WmiCompositeModel parentOfMath = ancestorMathModel.getParent();
                                int insertIndex = parentOfMath != null ? parentOfMath.indexOf(ancestorMathModel) : -1;
                                
                                if (insertIndex >= 0) {
                                    parentOfMath.addChild(imageModel, insertIndex + 1);
                                    success = true;
                                }
                            } else {

                                // Insert the image model inline.
                                insertImageInline(destinationTextModel, offset, imageModel);
                                
                                success = true;
                            }

                            if (success) {
                                // Set the caret to be registered for after the image model
                            	setPendingPositionAfterModel(imageModel, docView);
                            }
                        }
                    }
                } else if (mark instanceof WmiBoundsMarker) {
                    // In the case that we are selecting, insert after the object selected
                    WmiModel observedModel = mark.getView().getModel();
                    // A marked object with no parent gives index -1, and nothing is pasted.
                    WmiCompositeModel parentModel = observedModel != null ? observedModel.getParent() : null;
                    int observedModelIndex = parentModel != null ? parentModel.indexOf(observedModel) : -1;
                    if (observedModelIndex >= 0) {
                        boolean wrappedInHyperlink = WmiModelSearcher.findFirstAncestor(observedModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.HYPERLINK_WRAPPER)) != null;
                        WmiModel imageModel = createImageModel(docView, originalImage, wrappedInHyperlink);
                        parentModel.addChild(imageModel, observedModelIndex + 1);
                        success = true;
                    }
                }
            } catch (WmiModelIndexOutOfBoundsException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            }

            // Perform an update to the model
            if (success) {
                // The document is updated once, under the paste undo key, after the image is in
                // place.
                String actionKey = this.getUndoKey();
                WmiMathDocumentModel docModel = (WmiMathDocumentModel) docView.getModel();
                try {
                    docModel.update(actionKey);
                } catch (WmiNoUpdateAccessException e) {
                    WmiErrorLog.log(e);
                }
            }
        }

        return success;
    }

    /**
     * Pastes a drawing into the drawing canvas at the current position.  The drawing
     * is read into a transfer model, then its children are appended to the current
     * drawing canvas and selected.  Repeated pastes of the same transfer are offset
     * from the previous copy; otherwise the system clipboard is replaced with the
     * pasted content so that a subsequent paste pastes the same content.
     */
    protected boolean pasteDrawing(WmiMathDocumentView docView, Transferable transfer)
    {
        WmiPositionMarker mark;
        mark = docView.getPositionMarker();
        G2DDrawingContext context = docView.getDrawingContext();
        
        // Without a canvas under the marker there is nothing to paste into, and false is returned
        // before the transfer is read.
        WmiPositionedView canvasView = mark != null ? context.getCanvasView(mark.getView()) : null;
        WmiCompositeModel parentModel;
        
        if(canvasView == null)
        	return false;
        
        Dag root = null; 
        try{
            root = DagBuilder.createDag((String)(transfer.getTransferData(WmiWorksheetTransfer.WORKSHEET_DRAWING_FLAVOR)));
        } catch (IOException e){
            WmiErrorLog.log(e);
            return false;
        } catch (UnsupportedFlavorException e){
        	WmiErrorLog.log(e);
        	return false;
        }
            
        WmiMathDocumentModel model = (WmiMathDocumentModel) docView.getModel();
        WmiDrawingDagReader reader = new WmiDrawingDagReader();
        WmiCompositeModel drawingModel = new WmiTransferModel(model);

            
        // All model changes happen under the document write lock; if it is not granted, nothing is
        // added to the canvas.
        if (WmiModelLock.writeLock(model, true)){
            
            try{
                
                int index;

                reader.readIntoModel( root,  drawingModel);

                //The style and settings are already imported, now the objects.
                //The canvasView is the view we are pasting into
                parentModel = (WmiCompositeModel)canvasView.getModel();
                
                for (index = 0; index < drawingModel.getChildCount(); index++) {
                    parentModel.appendChild(drawingModel.getChild(index));
                }

                // The undo name is read before the new edit starts, so it names the previous
                // undoable action.
                String currKey = model.getUndoManager().getUndoName();
                model.startUndoableEdit(this.getUndoKey());
                model.update(this.getUndoKey());
                
                //Using the selection mechanism provided by the worksheet
                G2DSelection sel = (G2DSelection)(docView.getSelectionManager().createAggregateSelection(null));
                // The selection is built from the views of the pasted shapes, looked up after the
                // update above.
                for (index = 0; index < drawingModel.getChildCount(); index++) {
                    sel.add(WmiViewUtil.modelToView(docView, drawingModel.getChild(index),0));
                }
                G2DSelectionTool selTool = (docView.getDrawingToolContext().getSelectionTool());
                G2DCanvasView view = (G2DCanvasView)canvasView;
                selTool.setSelection(view, sel);
            
                // Offset placement applies when the same transfer is pasted again. It also needs
                // one of two things: the last undo name is the paste key, so only pastes happened
                // in between, or this is the first copy on this canvas.
                if(context.isSameTransfer(transfer) && 
                   (this.getUndoKey().equals(currKey) || context.getNumCopies(view) == 1)){
                	
                	//If this was the last thing that was cut, copied, or pasted, 
                	//meaning that there was no undoable actions performed in between,
                	//or if it is the first time pasting this transfer, go into the offset
                	//situation
                	int numPrev = context.getNumCopies(view);
                	context.incrementNumCopies(view);
                	
                	G2DManipulator man = selTool.getManipulator();
                    // Each repeat moves further, one PASTED_DRAWING offset per earlier copy.
                    // Example: with numPrev 2 the pasted shapes shift by 40 horizontally and 40
                    // vertically.
                    man.translate(null,PASTED_DRAWING_HORIZONTAL_OFFSET * numPrev ,PASTED_DRAWING_VERTICAL_OFFSET * numPrev );
                    man.commit();
                    
                    model.update(this.getUndoKey());
                    
                } else{
                	//New transfer, so let's replace the clipboard.
                	Transferable trans;
                	// For a different transfer, the clipboard is replaced by a transfer of what
                	// was just pasted and selected. The copy is read back from the system
                	// clipboard, so later isSameTransfer checks compare against what the clipboard
                	// hands out.
                	WmiClipboardManager manager = docView.getClipboardManager();
                	if(manager != null)
                		trans = manager.createTransferable(false,true);
                	else
                		trans = null;
                	if(trans != null){
                		Clipboard clip =  null;
                		clip = Toolkit.getDefaultToolkit().getSystemClipboard();
                		if(clip != null){
                			clip.setContents(trans,null);
                			trans = clip.getContents(null);
                		}
                	}
                	//Now reset it
                	context.resetNumCopies(trans);
                	// The count restarts at 1 for the new transfer, so its next paste is offset by
                	// one step.
                	context.incrementNumCopies(view);
                }
                model.endUndoableEdit();

                canvasView.getDocumentView().repaint();

            } catch (WmiModelException e) {
                WmiErrorLog.log(e);
            }catch(Exception e){
            	e.printStackTrace();
            } finally {
            	WmiModelLock.writeUnlock(model);
            }
        }
        
        return true;
    }

    /**
     * Paste MathML into the Worksheet
     * 
     * @param bits - the <code>String</code> to conver to MathML
     * @param requiresConfirm - a flag indicating whether the user should be asked
     *          before the MathML is converted.
     */
    protected boolean pasteMathML(String bits, boolean requiresConfirm)
    {
        String input = bits.trim();

        WmiMathWrapperModel mathWrapper = null;

        // Any input containing "math>" after its first character takes the MathML path; this
        // covers "<math>" and a closing "</math>". If that conversion fails, false is returned
        // without trying the tab-delimited reading.
        if (input.indexOf("math>") > 0) {
        	
        	String mathmlInput = prepareMathMLInput(input, false);
        	try{
                ContentMathMLParser contentParser = null;

                // first, do a pass against the pMathML pattern
                WmiMathDocumentModel model = (WmiMathDocumentModel) docView.getModel();
                StringReader reader = new StringReader(mathmlInput);
                mathWrapper = new WmiMathWrapperModel(model);
            
                new WmiMathMLImportParser().parse(reader, mathWrapper, 0);

                if (mathWrapper != null) {
                    // check to see if a new wrapper should be used instead.  It is
                    // possible that the math parser has inserted a MATH model
                    WmiModel mathChild = WmiModelSearcher.findFirstDescendantForward(mathWrapper, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
                    // The importer may nest a MATH model inside the wrapper. That inner model is
                    // used instead, so the child count checked below is that of the actual math.
                    if (mathChild != null) {
                        mathWrapper = (WmiMathWrapperModel) mathChild;
                    }
                }

                // An empty wrapper after the presentation pass signals a try with content MathML.
                // The string is prepared again with escapes on, because the kernel command quotes
                // it.
                if (mathWrapper != null && mathWrapper.getChildCount() == 0) {
                    // The mathmlInput pattern did not match, so fall back to cMathML
                    mathmlInput = prepareMathMLInput(mathmlInput, true);
                    contentParser = new ContentMathMLParser((WmiWorksheetModel) model, mathmlInput);
                    contentParser.process();

                    mathWrapper = contentParser.getConversion();
                }
            } catch (Exception e) {
                // Ignore everything and force the conversion to false
                mathWrapper = null;
            }
        	
        	// The user's answer decides. Any result other than 2 drops the conversion, and
        	// pasteMathWrapper then returns false for the null wrapper.
        	if(mathWrapper != null && requiresConfirm){
                WmiWorksheetMessageDialog dialog = new WmiWorksheetMessageDialog(RESOURCES);
                dialog.setTitle("Paste_MathML");
                dialog.setMessage("Convert_MathML");
                dialog.setMessageType(104);
                dialog.setOptionType(2);
    
                int result = dialog.showDialog();
                if (result != 2) {
                   mathWrapper = null;
                }
                
        	}
            return this.pasteMathWrapper(mathWrapper);
        	
        } else{
        	//We can't be sure it is a string though
        	return pasteTabDelimitedText(input);
        }
    }
    
    /**
     * Returns the index of the nearest '\n' or '\r' at or after fieldStart. It returns -1 when
     * there is none or when fieldStart is past the end. Whichever of the two characters comes
     * first ends the line.
     */
    private int nextEOL(String input, int fieldStart){
    	
        int n1;
        int n2;
    	if(fieldStart >= input.length())
    		return -1;
    	
        n1 = input.indexOf('\n', fieldStart);
        n2 = input.indexOf('\r', fieldStart);
        
        if(n1 == -1)
        	return (n2 == -1) ? -1 : n2;
        else
        	return (n2 == -1) ? n1 : java.lang.Math.min(n1,n2);
    	
    }
    
    /**
     * Double.parseDouble decides what counts as a number. "3.5", "-2" and "1e3" pass, as do
     * surrounding spaces, "NaN" and "Infinity". An empty field between two tabs fails.
     */
    private boolean isNumeric(String str, int start, int end){
        try {                 
            Double d = Double.parseDouble(str.substring(start,end));
            if(d == null)
            	return false;
        } catch(NumberFormatException nfe) {
           return false; 
        }
        return true;
    }
    
    
	protected boolean pasteTabDelimitedText(String input)
	{
		//We need to look at the current text area we are pasting into
		//If the current area is not in Maple Input, a block of tab and
		//line delimited numbers is pasted as a matrix.  If we are in
		//Maple Input, it is inserted as text of the form <<a|b>,<c|d>>.
		//If the input is not such a block of numbers it is not handled here.
		
	 	int eol, tab, columns, initialCols, fieldStart, row, startPos;
	 	StringBuffer matrix;
		WmiTextView textView = null;
		WmiTextModel model = null;
		boolean asMatrix = true;
		boolean singleTabs = true;
    	
		startPos = 0;
		
		WmiPositionMarker mark = docView.getPositionMarker();
        if (mark != null) {
            WmiView posView = mark.getView();
            WmiModel posModel = posView != null ? posView.getModel() : null;
            if (posModel instanceof WmiTextModel) {
                try {
                    WmiAttributeSet attrSet = posModel.getAttributesForRead();
                    if (attrSet instanceof WmiFontAttributeSet) {
                        WmiFontAttributeSet fontAttrSet = (WmiFontAttributeSet) attrSet;
                        if("Maple Input".equals(fontAttrSet.getStyleName())){ //$NON-NLS-1$
                        	asMatrix = false;
                        	startPos = mark.getOffset();
                                textView = (WmiTextView) posView;
                                // A non-negative marker offset is made model-relative by adding
                                // the view's start offset: 3 in a view starting at 10 gives 13. A
                                // negative offset is taken as the end of the text model.
                                if(startPos >= 0){
                                	startPos += textView.getStartOffset();
                                }
                                
                                if (startPos < 0) {
                                	startPos = ((WmiTextModel)posModel).getLength();
                                }
                        
                                model = (WmiTextModel)posModel;
                        }
                    }
                } catch (WmiNoReadAccessException e1) {
                    WmiErrorLog.log(e1);
                }
            }
        }
		
    	
		// scan through the input to see if we can isolate rows and cols
		// of numerical data
		
		columns = 0;
        int inputLength = input.length();
		row = 0;
		initialCols = 0;
		fieldStart = 0;
		eol = nextEOL(input, 0);
		tab = input.indexOf('\t');

        if (inputLength != 0) {
            while (true) {
                // A tab ahead of the next line break, or with no line break left, ends a field on
                // the current line. A numeric field moves on to the next one. The first
                // non-numeric field clears singleTabs and ends the scan. Only row 0 adds to
                // initialCols, and every later row must reach the same count.
                if ((tab != -1) && (tab < eol || eol == -1)) {
                    // another field on the current line
                    if (isNumeric(input, fieldStart, tab)) {
                        if (row == 0)
                            initialCols++;
                        columns++;
                        fieldStart = tab + 1;
                        // A value of -1 here means no tab is left, so the rest of the input is
                        // split on line breaks only.
                        tab = ((tab + 1 < inputLength) ? (input.indexOf('\t', tab + 1)) : -1);
                        continue;
                    }
                    singleTabs = false;
                } else if (eol != -1) {
                    // last field of a line
                    if (!isNumeric(input, fieldStart, eol)) {
                        singleTabs = false;
                    } else {
                        if (row == 0)
                            initialCols++;
                        columns++;
                        fieldStart = eol + 1;
                        // A line break closes a row only when its field count equals row 0's.
                        // Example: in "1\t2\n3\t4", initialCols is 2, row 0 ends at the break, and
                        // the second row must also reach 2.
                        if (columns == initialCols) {
                            row++;
                            columns = 0;
                            eol = nextEOL(input, fieldStart);
                            continue;
                        }
                        //Not all the rows have the same # of columns
                        singleTabs = false;
                    }
                } else {
                    // last line, without a line break at its end
                    if (fieldStart != inputLength) {
                        // This handles a last line with no break after it. Input that ends in a
                        // line break also arrives here, with fieldStart == inputLength. It adds no
                        // field, then fails the column check, because the empty last row has 0
                        // columns.
                        if (!isNumeric(input, fieldStart, inputLength)) {
                            singleTabs = false;
                            break;
                        }
                        if (row == 0)
                            initialCols++;
                        columns++;
                    }
                    row++;
                    if (columns != initialCols) {
                        //Not all rows have the same number of columns
                        singleTabs = false;
                    }
                }
                break;
            }

            // A single row such as "1\t2\t3" still passes as a 1 by 3 matrix. Only one row holding
            // one number is refused.
            if (row == 1 && initialCols == 1) {
                //everything seems to line up like this is a matrix or a 
                //vector, but it is actually a single number
                singleTabs = false;
            }
        } else {
            singleTabs = false;
        }
        
        if(singleTabs){
            String newInput = null;
            matrix = new StringBuffer();
        	columns = initialCols;
            if(asMatrix){
            	matrix.append("<math><mrow><mfenced open=\"[\" close=\"]\"><mrow><mtable><mtr><mtd><mn>"); //$NON-NLS-1$
            } else{
            	// Maple Input gets the angle-bracket matrix syntax. "1\t2\n3\t4" becomes
            	// "<<1|2>,<3|4>>": each tab turns into '|', and each line break closes a row with
            	// ">" and opens the next with ",<".
            	matrix.append("<<");
            }
            for(int i = 0; i < inputLength; i++)
            {
            	char currC = input.charAt(i);
            	if((currC == '\n') || (currC == '\r')){
            		// columns counts down from initialCols as tabs are seen, so it is 1 exactly
            		// when a row has had all its tabs. A line break at any other count abandons
            		// the build by setting matrix to null.
            		if(columns == 1){
            			if(asMatrix){
                            matrix.append("</mn></mtd></mtr>");
                            if(i < inputLength){
                                matrix.append("<mtr><mtd><mn>");
                            }
            			} else{
    	        			matrix.append(">");
                            if(i < inputLength){
                            	matrix.append(",<");		
                            }
    	        		}
            			columns = initialCols;
            		} else{
    	        		matrix = null;
    	        		break;
    	        	}
            	}
            	else if(currC == '\t'){
            		if(asMatrix){
	            		matrix.append("</mn></mtd><mtd><mn>");
            		} else{
	        			matrix.append('|');
        			}
	        		columns--;
            	} else{
            		matrix.append(currC);
            	}
            }
            if(matrix != null){
            	if(asMatrix){
                    // The last row has no line break after it, so its closing tags are added here.
                    // columns is 1 only when that row was complete.
                    if(columns == 1){
                        matrix.append("</mn></mtd></mtr>");
                    }

                    matrix.append("</mtable></mrow></mfenced></mrow></math>"); //$NON-NLS-1$
                    
                    // The built string starts with "<math>", so "math>" is found at index 1.
                    // pasteMathML therefore takes the MathML branch and does not call back here.
                    // No confirmation is asked for.
                    return pasteMathML(matrix.toString(),false);
            	}
            	else{
            		// This closes the last row's bracket; the ">" after it closes the outer matrix
            		// bracket.
            		if(columns == 1){
	        			matrix.append(">");
            		}
            		//Finish the command
            		matrix.append(">");
	        		
            		// Text is inserted directly only at a caret with no selection inside a Maple
            		// Input text model. Otherwise false is returned, and the later flavors in
            		// paste() get their turn.
            		if((model != null) && docView.getSelection() == null){
            			//add the text
            			try {
            				newInput = matrix.toString();
            				model.insertText(newInput, startPos);
            				// The pending position goes right after the inserted text. Example:
            				// inserting "<<1|2>>" (7 characters) at offset 4 leaves the caret at
            				// 11.
            				docView.setPendingPosition(new WmiModelPosition(model, startPos+newInput.length()));
            				model.getDocument().update(WmiWorksheetClipboardManager.undoKey);
            			}catch (WmiNoWriteAccessException e) {
                        	WmiErrorLog.log(e);
            			} catch (WmiModelIndexOutOfBoundsException e) {
                        	WmiErrorLog.log(e);
            			} catch(WmiNoUpdateAccessException e){
            				WmiErrorLog.log(e);
        				}
            			
            			//We don't want to give it back math though, 
            			return true;
            		}
            	}
            }

        }
        return false;
    }

    /**
     * Paste the <code>WmiMathWrapperModel</code> into the document
     * 
     * @param mathWrapper - the mat wrapper to insert
     */
    private boolean pasteMathWrapper(WmiMathWrapperModel mathWrapper)
    {
        boolean success = false;

        if (mathWrapper != null) {
            WmiMathDocumentModel doc = (WmiMathDocumentModel) docView.getModel();
            WmiPositionMarker marker = docView.getPositionMarker();
            WmiSelection sel = docView.getSelection();

            String actionKey = this.getUndoKey();
            WmiModel[] source = new WmiModel[] { mathWrapper };
            WmiView posView = null;
            int posOffset = 0;
            boolean beganUpdate = false;

            // With a selection, the deletion and the insertion share one undoable edit. The marker
            // is read again because deleting moves it.
            if (sel != null) {
                beganUpdate = true;
                doc.startUndoableEdit(actionKey);
                sel.deleteSelection();
                marker = docView.getPositionMarker();
            }

            if (marker != null) {
                posView = marker.getView();
                posOffset = marker.getOffset();
            }

            try {
                if (marker != null) {
                    WmiModel posModel = posView != null ? posView.getModel() : null;
                    if (posModel != null) {
                        // get the parent math wrapper that we are always going to be siblings with
                        WmiMathWrapperModel topLevelMath = (WmiMathWrapperModel) WmiModelSearcher.findFirstAncestor(posModel, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
                        WmiCompositeModel searchParent = posModel.getParent();
                        boolean atEndOfTextModel = false;
                        // A text model is split only at a positive offset; at offset 0 the math
                        // goes in front of it. A text model not already inside inline math is
                        // first wrapped in a new WmiInlineMathModel.
                        if (posModel instanceof WmiTextModel && posOffset > 0) {
                            // if we have a text model in hand, we need to split it and
                            // insert between the two
                            atEndOfTextModel = posOffset == ((WmiTextModel) posModel).getLength();
                            if (searchParent instanceof WmiInlineMathModel) {
                                int localOffset = posOffset;
                                posModel = ((WmiTextModel) posModel).splitModel(localOffset);
                            } else {
                                // if we don't have an inline math model parent, add one and move the
                                // text into it
                                WmiInlineMathModel inlineMath = new WmiInlineMathModel(posModel.getDocument());
                                inlineMath.appendChild(posModel);
                                int index = searchParent.indexOf(posModel);
                                searchParent.replaceChild(inlineMath, index);
                                searchParent = inlineMath.getParent();
                                int localOffset = posOffset;
                                posModel = ((WmiTextModel) posModel).splitModel(localOffset);
                            }
                        }

                        // we could be either at the beginning, in the middle (if we had to split a WmiTextModel)
                        // or at the end.  if we're at the end (posOffset was the length of the text model)
                        // then we want to add 1 to our insertion index.  any other case, it shouldn't matter.
                        int index = searchParent.indexOf(posModel) + (atEndOfTextModel ? 1 : 0);

                        if (mathWrapper.getChildCount() > 1) {
                            WmiInlineMathModel oneTrueContainer = new WmiInlineMathModel(doc);
                            // Walking backwards and inserting at index 0 keeps the order. Children
                            // a, b, c move as c, then b in front of it, then a in front, giving a,
                            // b, c in the single inline math model. Afterwards the wrapper holds
                            // exactly one child.
                            for (int i = mathWrapper.getChildCount()-1; i >= 0; i--) {
                                // move each child of the wrapper, in order, into
                                // a single inline math model
                                oneTrueContainer.addChild(mathWrapper.getChild(i), 0);
                                mathWrapper.removeChild(i);
                            }
                            mathWrapper.appendChild(oneTrueContainer);
                        }
                        
                        // this is the math we need to insert, so we get it out of it's wrapper
                        // do this after we've added mutiple (if used) children into a single
                        // inline math model above
                        WmiMathModel mathModel = (WmiMathModel) mathWrapper.getChild(0);

                        // Math is inserted directly only inside a MATH model. Anywhere else the
                        // code falls through to pasteNative below, with dupe handling off.
                        if (topLevelMath != null) {
                            // we can only perform math-math insertions, so check to see if we have any parent math
                            WmiInsertGenericMathCommand.addMathChild(searchParent, mathModel, marker, index, doc);
                            setPendingPositionAfterModel( mathModel, docView);
                            doc.update(actionKey);
                            success = true;
                        }
                    }
                }

                // If an exception ends the attempt, success stays false. The undoable edit opened
                // above is still closed.
                if (!success) {
                    success = pasteNative(docView, source, posView, posOffset, actionKey,false);
                }
            } catch (WmiNoReadAccessException e) {
            } catch (WmiNoWriteAccessException e) {
            } catch (WmiModelIndexOutOfBoundsException e) {
            } catch (WmiException e) {
            }

            if (beganUpdate) {
                doc.endUndoableEdit();
            }
        }

        return success;
    }

    /**
     * Processes the MathML input so that attempting to parse this using an XML parser will not be
     * cause errors.  This feels a lot like WmiXMLProcessor
     * 
     * @param mathmlInput
     * @return
     */
    protected String prepareMathMLInput(String mathmlInput, boolean doEscapes)
    {
        // The main objective in this method is to remove ugly characters that are
        // going to cause problems when passing the MathML input data into the kernel.  There are
        // two main problems:
        // * XML will unescape these incorrectly basically because we are going to escape
        //   quote before the XML handles it later
        // * Tabs, EOL and physical line breaks cause trouble in the statement, specifically because
        //   the XML DOM parser is going to screw around with things, loose data, etc.  So we
        //   get rid of them here
        //
        StringBuffer buffer = new StringBuffer();
        int inputLength = mathmlInput.length();

        boolean isInTag = false;
        boolean inMText = false;
        // One pass that appends or drops each character. Carriage returns, line feeds and tabs are
        // always dropped, even inside mtext.
        for (int i = 0; i < inputLength; i++) {
            char ch = mathmlInput.charAt(i);

            // we only want to remove spaces between tags, and not within mtext
            //
            if (buffer.toString().endsWith("<mtext>") || buffer.toString().endsWith("<mtext ")) { //$NON-NLS-1$ //$NON-NLS-2$
                // The mtext state is read from what has already been written. It turns on at the
                // character after "<mtext>" or "<mtext " and off after "</mtext>", so spaces in
                // mtext text survive.
                inMText = true;
            } else if (buffer.toString().endsWith("</mtext>")) { //$NON-NLS-1$
                inMText = false;
            }
            // isInTag is true after a '>' and false after a '<'. A space is therefore dropped when
            // it lies in content between tags, as in "<mn>1</mn> <mo>+</mo>", and kept inside a
            // tag's own attributes.
            if (ch == '<') {
                isInTag = false;
            } else if (ch == '>') {
                isInTag = true;
            }
            
            if (ch == ' ' && isInTag && !inMText) {
                // skip this character
                continue;
            } else if (ch == '\r' || ch == '\n' || ch == '\t') {
                continue;
            } else if (ch == '"') {
                if (doEscapes) {
                    // we can't blindly escape things here, because we might get into this method more than once
                    // in the case of the content MathML parser.  so we escape it the first time (with doEscapes)
                    // then we don't after that
                    buffer.append("\\\""); //$NON-NLS-1$
                } else {
                    buffer.append('"');
                }
            } else if (ch == '\\') {
                if (doEscapes) {
                    // we can't blindly escape things here, because we might get into this method more than once
                    // in the case of the content MathML parser.  so we escape it the first time (with doEscapes)
                    // then we don't after that
                    buffer.append("\\\\"); //$NON-NLS-1$
                } else {
                    buffer.append('\\');
                }
            } else {
                buffer.append(ch);
            }
        }
        return buffer.toString();
    }
    
    /*
     * Converts '\\' -> '/' in the string.
     * check to make sure this is a real fs reference
     * 
     * @param input
     * @return
     */
    protected String convertBackslash(String input){
    	
    	//File path or just a url with slashes in this one
    	if(input.indexOf('\\') != -1){
    		String testInput;
    		testInput = input.replace('\\','/');
    		try{
    			File test = new File(testInput);
    			if(test.exists())
    				return testInput;
    			
    		} catch(Throwable e){
    			//Not a File path stay with input
    		}
    
    	}
    	return input;
    	
    }

    /**
     * Paste the text that was copied from our own worksheet.  After
     * trying to go through the functions that handle the different cases above,
     * we might want to get to this last point
     * 
     * @param docView
     * @param transfer
     * @return
     */
    protected boolean pasteText(WmiMathDocumentView docView, Transferable transfer)
    {
        boolean success = false;
        try {
        	
            // Later checks override earlier ones: NATIVE_STRING wins over NATIVE_MATRIX, which
            // wins over plain string.
            DataFlavor dataFlavor = DataFlavor.stringFlavor;
            if (transfer.isDataFlavorSupported(WmiWorksheetTransfer.NATIVE_MATRIX_FLAVOR)) {
                dataFlavor = WmiWorksheetTransfer.NATIVE_MATRIX_FLAVOR;
            }
            if (transfer.isDataFlavorSupported(WmiWorksheetTransfer.NATIVE_STRING_FLAVOR)) {
            	dataFlavor = WmiWorksheetTransfer.NATIVE_STRING_FLAVOR;
            }
            String input = (String) transfer.getTransferData(dataFlavor);

        	if(input != null){
        		//First, see if what we have is actually MathML
                success = pasteMathML(input,true);
        	}
        	
        	//It wasn't MathML, so let's see if we are in math and
        	//can insert it as a math token
        	
        	WmiPositionMarker mark = null;
        	mark = docView.getPositionMarker();
        	WmiView posView = null;
        	// Inside 2D math the string becomes a math token. Backslashes become slashes only when
        	// the result names an existing file.
        	if(!success && mark != null){
        		posView = mark.getView();
            	WmiModel model = posView != null ? posView.getModel() : null;
            	try{
            		 if (model != null) {
            			 WmiMathWrapperModel ancestorMathModel = (WmiMathWrapperModel) 
            			 	WmiModelSearcher.findFirstAncestor(model, 
            				WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
            			 if(ancestorMathModel != null){
            				 //Yes, so change \ to /
            				 input = this.convertBackslash(input);
            				 //Now input it as a math token
            				 WmiInsertTokenCommand.insertMathToken(input,this.docView,this.getUndoKey(), false);
            				 success = true;
            			 }
            		 }
            	}catch(WmiNoReadAccessException e){
                    WmiErrorLog.log(e);

            	}
        	}

        	// Check to see if we should convert unicode to a string representation
            String newInput = WmiIdentifierModel.mapUnicodeToString(input);
            if (newInput != null) {
                input = newInput;
            }
            
            // U+2212 MINUS SIGN becomes an ASCII hyphen-minus.
            input = input.replaceAll("\u2212", "-");

            WmiSelection sel = docView.getSelection();
            // With a selection, the text replaces it. The exception is embedded text areas, which
            // fall to the bounds marker branch below.
            if (!success && sel != null && !(posView instanceof WmiECTextAreaView)) {
            	sel.replaceSelection(input);
            }
            else if (!success) {
            	
            	if (mark instanceof WmiCaret){
            		
            		WmiCaret caret = (WmiCaret) mark;
            		WmiView caretView = caret.getView();
            		int offset = caret.getOffset();
            		if (caretView instanceof WmiTextView) {
            			WmiModel textModel = caretView.getModel();
            			if (WmiModelLock.readLock(textModel, true)) {
            				try {
            					// The pending position is set before the insert, at the caret
            					// offset plus the input length.
            					setPendingPositionAfterModel(textModel, this.docView, offset+input.length());
            				} 
                            catch (WmiNoReadAccessException e) {
                                WmiErrorLog.log(e);
                            } 
            				finally {
            					WmiModelLock.readUnlock(textModel);
            				}
            			}
            			((WmiTextView)caretView).insertString(input, offset);
                        success = true;
            		}
                    
                } else if (mark instanceof WmiBoundsMarker) {
                    WmiView boundsView = mark.getView();
                    if (boundsView instanceof PlotMainView) {
                        // pasting into the plot view
                        input = WmiWorksheetClipboardManager.removePlaceholderIfNeeded(input).trim();
                        // After the placeholder is removed, one trailing ';' or ':' is dropped so
                        // the plot receives a bare expression: "plot(x^2);" gives "plot(x^2)".
                        // Blank input is ignored.
                        if (input.length() > 0) {
                            char lastChar = input.charAt(input.length()-1);
                            if (lastChar == ';' || lastChar == ':') {
                                input = input.substring(0, input.length()-1);
                            }
                            input = input.trim();
                            PlotMainModel plotModel = (PlotMainModel) boundsView.getModel();
                            plotModel.getSmartHandler().addExpression(input);
                            success = true;
                        }
                    }
                    else if (boundsView instanceof WmiSpreadsheetView) { 
                    	success = this.pasteSpreadsheet((WmiSpreadsheetView)boundsView, transfer);
                    }
                    else if(boundsView instanceof WmiECTextAreaView){
                    	WmiECTextAreaView ecTextAreaView = (WmiECTextAreaView)boundsView;
                    	input = input.trim();
                    	if (input.length() > 0) {
                    		char lastChar = input.charAt(input.length()-1);
                    		if (lastChar == ';' || lastChar == ':') {
                    			input = input.substring(0, input.length()-1);
                    		}
                    		input = input.trim();
                    		String pastedText = ecTextAreaView.pasteText(input);
                    		WmiModel ecMathModel = boundsView.getModel();
                    		WmiMathDocumentModel ecDoc = ecMathModel.getDocument();
                    		boolean updateLock = false;
                    		boolean weOwnLock;
                    		boolean writeLock = true;
                    		// A write lock this thread already holds is reused and is not released
                    		// in finally.
                    		weOwnLock = WmiModelLock.ownsWriteLock(ecMathModel);
                    		if (!weOwnLock) {
                    			writeLock = WmiModelLock.writeLock(ecMathModel, true);
                    		}
                    		if (writeLock) {
                    			try {
                    				WmiEmbeddedComponentAttributeSet attrSet = (WmiEmbeddedComponentAttributeSet)ecMathModel.getAttributes();
                    				if(input != null){
                    					attrSet.setContents(pastedText);
                    					ecMathModel.setAttributes(attrSet);
                    					updateLock = WmiModelLock.updateLock(ecMathModel, false);
                    					if (updateLock) {
                    						try {
                    							ecMathModel.getDocument().update(null);
                    							success = true;
                    						} catch (WmiNoUpdateAccessException e) {
                    							WmiErrorLog.log(e);
                    						}
                    					}
                    				}
                    			} catch (WmiNoReadAccessException e) {
                    				WmiErrorLog.log(e);
                    			} catch (WmiNoWriteAccessException e) {
                    				WmiErrorLog.log(e);
                    			} finally {
                    				if (updateLock) {
                    					WmiModelLock.updateUnlock(ecDoc);
                    				}
                    				if (writeLock && !weOwnLock) {
                    					WmiModelLock.writeUnlock(ecDoc);
                    				}
                    			}
                    		}
                    	}
                    }
                    else {
                        // Any other bounds target cannot take text. A beep is the only feedback,
                        // and false is returned.
                        Toolkit.getDefaultToolkit().beep();
                    }
                }
            }
        } catch (UnsupportedFlavorException e) {
            WmiErrorLog.log(e);
        } catch (IOException e) {
            WmiErrorLog.log(e);
        }

        return success;
    }

    /**
     * Analyze the input and remove the plot result placeholder if this
     * input is a plot statement.
     * 
     * @param input - the pasted input.
     * @return the input string without the placeholder
     */
    private static String removePlaceholderIfNeeded(String input)
    {
        String retVal = null;

        // For input that starts with a line break and this print statement, the print line and the
        // line after it are dropped. Example: "\nprint(`output redirected...`);\nX\nplot(x);"
        // gives "plot(x);". With fewer line breaks the input is returned unchanged.
        if (input.startsWith("\nprint(`output redirected...`);")) {
            int index = input.indexOf('\n', 1);
            if (index > 0) {
                index = input.indexOf('\n', index + 1);
            }
            if (index > 0) {
                retVal = input.substring(index + 1, input.length());
            }
        }

        if (retVal == null) {
            retVal = input;
        }

        return retVal;
    }

    protected boolean containsNewlines(String input)
    {
        boolean retVal = false;
        if (input != null && (input.indexOf('\n') >= 0 || input.indexOf('\r') >= 0)) {
            retVal = true;
        }
        return retVal;
    }

    /**
     * Paste the transfer data into the spreadsheet view provided
     * 
     * @param spreadsheetview
     * @param transfer
     * @return
     */
    protected boolean pasteSpreadsheet(WmiSpreadsheetView spreadsheetview, Transferable transfer) throws UnsupportedFlavorException, IOException
    {
        boolean result = false;
        String input = null;

        WmiSpreadsheetModel spreadsheetModel = (WmiSpreadsheetModel) spreadsheetview.getModel();

        // set up the selection if it isn't already
        int[] range = spreadsheetModel.getSelection();
        // range holds start row, start column, end row and end column. A selection one row high is
        // stretched to the last row, and one column wide to the last column. The input's own line
        // and tab counts then decide how far the paste actually goes.
        if (range[0] == range[2]) {
            range[2] = spreadsheetview.getRowCount() - 1;
        }
        if (range[1] == range[3]) {
            range[3] = spreadsheetview.getColumnCount() - 1;
        }
        WmiSpreadsheetCellAttributeSet attrSetArray[] = null;
        int rowOffset = 0;
        int colOffset = 0;

        if (transfer.isDataFlavorSupported(WmiWorksheetTransfer.WORKSHEET_SPREADSHEET_FLAVOR)) {
            WmiWorksheetTransfer.WmiSpreadsheetTransferData o = (WmiWorksheetTransfer.WmiSpreadsheetTransferData) transfer.getTransferData(WmiWorksheetTransfer.WORKSHEET_SPREADSHEET_FLAVOR);
            input = o.contents;
            // Cell references are shifted by the distance from the copy origin to the paste
            // origin. Example: copied at row 2 and pasted at row 5 gives rowOffset 3.
            colOffset = range[1] - o.originColumn;
            rowOffset = range[0] - o.originRow;
            attrSetArray = o.cellProperties;
        } else if (transfer.isDataFlavorSupported(DataFlavor.stringFlavor)) {
            input = (String) transfer.getTransferData(DataFlavor.stringFlavor);
        }
        if (input != null) {
            String cellStr = null;
            String rowStr = null;
            int offset;
            boolean isLastRow = false;
            
            try {
                int attrSetIndex = 0;
                WmiSpreadsheetEvaluator evaluator = spreadsheetModel.getEvaluator();
                evaluator.beginEvaluation("Paste");
                // A row ends at the first '\n', or at the first '\r' when there is no '\n'; a cell
                // ends at a tab. Cells beyond the range are dropped. A short row leaves the rest
                // of its range row untouched.
                rowLoop:
                for (int row = range[0]; row <= range[2]; row++) {
                    // get a row of data, this might just be the last row of data
                    if (((offset = input.indexOf('\n')) == -1) && ((offset = input.indexOf('\r')) == -1)) {
                        rowStr = input;
                        isLastRow = true;
                    } else {
                        rowStr = input.substring(0, offset);
                        input = input.substring(offset + 1);
                    }
                    for (int col = range[1]; col <= range[3]; col++) {
                        // get a cell of data
                        if ((offset = rowStr.indexOf('\t')) >= 0) {
                            cellStr = rowStr.substring(0, offset);
                            rowStr = rowStr.substring(offset + 1);
                        } else {
                            cellStr = rowStr;
                            rowStr = null;
                        }

                        // create an empty spreadsheet cell and set the contents
                        WmiSpreadsheetCellInput cell = new WmiSpreadsheetCellInput(spreadsheetModel, cellStr, -1, -1);
                        try {
                            cell = cell.translateReferences(rowOffset, colOffset);
                        } catch (WmiNoReadAccessException e) {
                            WmiErrorLog.log(e);
                        } catch (WmiNoWriteAccessException e) {
                            WmiErrorLog.log(e);
                        }
                        try {
                            spreadsheetModel.setValueAt(cell, row, col, false);
                        } catch (WmiModelIndexOutOfBoundsException e) {
                            // this should never happen
                            WmiErrorLog.log(e);
                        }

                        // Cell properties are consumed in order, one per cell visited, by a single
                        // running index across all rows.
                        if (attrSetArray != null && attrSetArray[attrSetIndex] != null) {
                            try {
                                WmiModel sscm = spreadsheetModel.findCell(row, col);
                                WmiSpreadsheetCellAttributeSet cellAttrSet = (WmiSpreadsheetCellAttributeSet) sscm.getAttributes();
                                cellAttrSet.setAlignment(attrSetArray[attrSetIndex].getAlignment());
                                cellAttrSet.setBackground(attrSetArray[attrSetIndex].getBackground());
                                cellAttrSet.setCalculationPrecision(attrSetArray[attrSetIndex].getCalculationPrecision());
                                cellAttrSet.setDisplayPrecision(attrSetArray[attrSetIndex].getDisplayPrecision());
                                cellAttrSet.setEvaluationType(attrSetArray[attrSetIndex].getEvaluationType());
                                sscm.setAttributes(cellAttrSet);
                            } catch (WmiNoReadAccessException e) {
                                WmiErrorLog.log(e);
                            } catch (WmiNoWriteAccessException e) {
                                WmiErrorLog.log(e);
                            }
                        }
                        attrSetIndex++;
                        // make sure we don't loop on mulitple lines of input
                        if (rowStr == null) {
                            // The last cell of the last input row ends the whole paste, even if
                            // rows remain in the range.
                            if (isLastRow) {
                                // done processing spreadsheet data
                                break rowLoop;
                            }
                            // done processing row, get the next one
                            break;
                        }
                    }
                }
                // The evaluation begun above ends under the write lock, together with the document
                // update. A ConcurrentEvaluationException from the evaluator gives false.
                if (WmiModelLock.writeLock(spreadsheetModel, true)) {
                	try {
                        evaluator.endEvaluation();
                		spreadsheetModel.getDocument().update(null);
                		result = true;
                	} catch (WmiNoReadAccessException e) {
                		WmiErrorLog.log(e);
                	} catch (WmiNoUpdateAccessException e) {
                		WmiErrorLog.log(e);
                	}finally{
                		WmiModelLock.writeUnlock(spreadsheetModel);
                	}
                }
            } catch (WmiSpreadsheetEvaluator.ConcurrentEvaluationException exe) {
                WmiErrorLog.log(exe);
                result = false;
            }
        }

        return result;
    }

    /**
     * Paste the <code>Transferable</code> for a WmiModelTransferable
     * that contains plot data
     * 
     * @param docView - the document view we are pasting into
     * @param transfer - the <tt>Transferable</tt> containg the data
     * 
     * @return - true if succeeded, false otherwise
     */
    protected boolean pastePlot(WmiMathDocumentView docView, Transferable transfer)
    {
        boolean success = false;

        try {
            // get the plot contents

            WmiPositionMarker marker = docView.getPositionMarker();
            WmiPositionedView canvasView = marker.getView();
            boolean isPlotData = transfer.isDataFlavorSupported(WmiWorksheetTransfer.WORKSHEET_PLOT2D_FLAVOR) ||
                                 transfer.isDataFlavorSupported(WmiWorksheetTransfer.WORKSHEET_PLOT3D_FLAVOR);
            boolean canPasteAsText = transfer.isDataFlavorSupported(DataFlavor.stringFlavor);

            String data = null;
            DataFlavor flavor;
            if (transfer.isDataFlavorSupported(WmiWorksheetTransfer.WORKSHEET_PLOT2D_FLAVOR)) {
                flavor = WmiWorksheetTransfer.WORKSHEET_PLOT2D_FLAVOR;
            } else {
                flavor = WmiWorksheetTransfer.WORKSHEET_PLOT3D_FLAVOR;
            }
            if (isPlotData) {
                data = (String) transfer.getTransferData(flavor);
            }

            if (canvasView instanceof PlotView) {
                PlotView plotView = (PlotView) canvasView;
                if (isPlotData) {
                    Dag dag;
                    try {
                        dag = DagBuilder.createDag(data);
                        PlotModelBuilder plotBuilder = null;
                        Dag[] statics = dag.getChildrenAsArray();
                        PlotModel[] staticModels = new PlotModel[statics.length];
                        int dimensions = flavor == WmiWorksheetTransfer.WORKSHEET_PLOT2D_FLAVOR ? 2 : 3;

                        // Check for case where mixing 2D and 3D
                        PlotMainModel plotMainModel = ((PlotModel)plotView.getModel()).findPlotModel();
                        
                        // 2D data cannot go into a 3D plot or the reverse. The dialog explains
                        // this, and false is returned.
                        if (dimensions != plotMainModel.getDimensions()) {
                            WmiMessageDialog msgDialog = new WmiMessageDialog(WmiWorksheetClipboardManager.RESOURCES);
                            msgDialog.setTitle("Plot_Paste_Error"); //$NON-NLS-1$
                            msgDialog.setMessageType(105);
                            msgDialog.setMessage("No_Mixed_Dims"); //$NON-NLS-1$
                            msgDialog.show();
                            return false;
                        }

                        for (int i = 0; i < statics.length; i++) {
                            // We might want to create a special or transient plot context
                            PlotContext context;
                            if (dimensions == 2) {
                                context = new Plot2DContext();
                            } else {
                                context = new Plot3DContext();
                            }
                            // set the context objects space.  We're going to be moving stuff over
                            // that was perhaps computed in a different space.
                            context.setCoordinateSystem(plotMainModel.getCanvasModel().getView(0).getCoordinateSystem());
                            // Each static piece is built in a context that uses the target
                            // canvas's coordinate system. When a static frame exists, the frame's
                            // attributes, marked inherited, are pushed into the context too.
                            Plot2DStaticFrameModel frameModel = (Plot2DStaticFrameModel)WmiModelSearcher.findFirstDescendantForward(plotMainModel.getCanvasModel(), WmiModelSearcher.matchModelTag(PlotModelTag.PLOT_2D_STATIC_FRAME));
                            if (frameModel != null) {
                                PlotAttributeSet attrSet = (PlotAttributeSet) frameModel.getAttributes();
                                attrSet.setAllInherited(true);
                                context.pushAttributes(attrSet);
                            }
                            // A piece with no builder leaves a null entry in staticModels.
                            plotBuilder = PlotFactory.getBuilder(statics[i]);
                            if (plotBuilder != null) {
                                staticModels[i] = plotBuilder.createModel(plotView.getModel().getDocument(), statics[i], null, context);
                            }
                        }

                        plotMainModel.addStaticModels(staticModels);
                        String actionKey = this.getUndoKey();
                        plotMainModel.getDocument().update(actionKey);
                        success = true;
                    } catch (WmiNoUpdateAccessException e) {
                        WmiErrorLog.log(e);
                    } catch (WmiNoWriteAccessException e) {
                        WmiErrorLog.log(e);
                    } catch (WmiNoReadAccessException e) {
                        WmiErrorLog.log(e);
                    } catch (PlotException e) {
                        WmiErrorLog.log(e);
                    }
                } else if (canPasteAsText) {
                    pasteText(docView, transfer);
                }
            } else {
                // plot data can only be pasted into a plot view
                success = false;
            }
        } catch (UnsupportedFlavorException e) {
            success = false;
            WmiErrorLog.log(e);
        } catch (IOException e) {
            success = false;
            WmiErrorLog.log(e);
        }

        return success;
    }

    /**
     * @see WmiClipboardManager#handleFileListDrop(java.awt.dnd.DropTargetDropEvent)
     */
    protected void handleFileListDrop(DropTargetDropEvent dtde)
    {
        dropFileList(dtde);
    }

    /**
     * @see WmiClipboardManager#handleFileListDrop(java.util.List)
     */
    protected void handleFileListDrop(List<File> files)
    {
        dropFileList(files);
    }

    /**
     * Open a set of files that are dragged and dropped onto the application.
     * 
     * @param dtde - the event that started the drop
     */
    public static void dropFileList(DropTargetDropEvent dtde)
    {
        Transferable xfer = dtde.getTransferable();
        List fileList = extractFileList(xfer);

        // An empty or unreadable file list completes the drop as failed.
        if (fileList != null && fileList.size() > 0) {
            dropFileList(fileList);
            dtde.dropComplete(true);
        } else {
            dtde.dropComplete(false);
        }
    }

    /**
     * @param files - a List of Java File objects
     */
    public static void dropFileList(List<File> files)
    {
        FileOpener opener = new FileOpener(files);
        // Files open one after another on a separate named thread. A failure is logged, and the
        // next file is still tried.
        Thread t = new Thread(opener);
        t.setName("dnd file open operation");
        t.start();
    }

    /**
     * Check the names of the spreadsheets being pasted and replace duplicates.
     * 
     * @param docModel - the document that the spreadsheets are pasted in.
     * @param pasteModels - an array of models that are being pasted.
     */
    private static void checkSpreadsheetNames(WmiMathDocumentModel docModel, WmiModel[] pasteModels)
    {
        if (pasteModels.length < 1) {
            return;
        }

        // get the spreadsheet names in the document
        Map spreadsheetNames = WmiSpreadsheetManager.getSpreadsheets(docModel);

        // visit the models being pasted, replacing duplicates.
        WmiSearchVisitor visitor = new WmiSpreadsheetPasteVisitor(spreadsheetNames);

        try {
            for (int i = 0; i < pasteModels.length; i++) {
                WmiModelSearcher.visitDepthFirst(pasteModels[i], visitor);
            }
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
    }

    /**
     * This method computes the paste position when pasting onto (within) a
     * section's title.  The paste goes before the section if at the start of
     * the title, after a collapsed section if at the end of the title, and into
     * the section's parent otherwise.
     */
    protected static WmiPastePosition updatePositionForSectionTitlePaste(WmiModel posModel, WmiView posView, int posOffset) throws WmiNoReadAccessException
    {
        // targetOffset is model-relative. viewLen is the model offset just past the end of this
        // text view.
        int targetOffset = posOffset;
        int viewLen = 0;
        if (posView instanceof WmiTextView) {
            targetOffset += ((WmiTextView) posView).getStartOffset();
            viewLen = ((WmiTextView) posView).getTraversableCount() + 
                      ((WmiTextView) posView).getStartOffset();
        }

        WmiCompositeModel parentModel = posModel.getParent();
        int idx = parentModel.indexOf(posModel);
        boolean isExpanded = ((WmiSectionModel) posModel).isExpanded();
        WmiCompositeView pView = posView.getParentView();
        boolean isAtEnd = false;
        if (pView != null) {
            isAtEnd = pView.indexOf(posView) == pView.getChildCount()-1;
        }
        // At the start of the title, the paste goes before the section, at the section's index in
        // its parent.
        if (targetOffset == 0) {
            posModel = parentModel;
            posView = null;
            posOffset = idx;
        } else if (posOffset == viewLen && isAtEnd) {
            // At the end of a collapsed section's title, in the last child view, the paste goes
            // after the section, at index + 1. An expanded section keeps the original target.
            if (!isExpanded) {
                posModel = parentModel;
                posView = null;
                posOffset = idx + 1;
            }
        } else {
            // Anywhere else in the title, the target becomes the parent, with the original view
            // and offset kept.
            posModel = parentModel;
        }

        return new WmiPastePosition(posModel, posView, posOffset);
    }

    protected static boolean inSectionTitle(WmiView posView)
    {
        boolean found = false;

        WmiView currView = posView;
        // Walks up the view tree; a view on a SECTION_TITLE model at any level counts.
        while (currView != null) {
            WmiModel posModel = currView.getModel();
            WmiModelTag tag = posModel != null ? posModel.getTag() : null;
            if (tag == WmiWorksheetTag.SECTION_TITLE) {
                found = true;
                break;
            } else {
                currView = currView.getParentView();
            }
        }

        return found;
    }

    /**
     * A helper method that removes any empty ancestors up to, but not including the worksheet
     * from the tree.  It returns an array of the children (at most one level down), to be added
     * as children when the actual paste is ready to begin
     */
    protected static WmiModel[] pruneModelsForPaste(WmiCompositeModel targetModel) throws WmiNoReadAccessException
    {
        // Descends while the current model has exactly one child of one of these kinds: worksheet,
        // table cell, input or output region, text field, or a section whose first child is not a
        // title. Example: transfer model, then worksheet, then a text field with three children,
        // returns those three children.
        while (targetModel.getChildCount() == 1) {
            WmiCompositeModel parent = targetModel;
            WmiModel child = targetModel.getChild(0);
            WmiModelTag tag = child.getTag();
            if (tag == WmiWorksheetTag.WORKSHEET || tag == WmiWorksheetTag.TABLE_CELL || tag == WmiWorksheetTag.INPUT_REGION || tag == WmiWorksheetTag.OUTPUT_REGION || tag == WmiWorksheetTag.TEXT_FIELD) {
                // For several model tags, we're interested in searching down the hierarchy
                // until we find a body expression model
                targetModel = (WmiCompositeModel) child;
            } else if (tag == WmiWorksheetTag.SECTION || tag == WmiWorksheetTag.CODE_SECTION) {
                // In the case that we have a section, we want to dig into the body of this
                // section unless the section model has as its child the title model.
                WmiSectionModel sectionModel = (WmiSectionModel) child;
                // A section that starts with its title, or an empty section, is kept whole and
                // ends the descent.
                if (sectionModel.getChildCount() > 0) {
                    if (sectionModel.getChild(0).getTag() != WmiWorksheetTag.SECTION_TITLE) {
                        targetModel = sectionModel;
                    }
                }
            }
            if (parent == targetModel) {
                // Nothing was changed - we're there
                break;
            }
        }

        // Before we actually return this list out of this method, we want to perform a check for any task
        // regions that may be walking around with their referring points being invalid.
        WmiWorksheetClipboardManager.cleanUpUnreferencedTaskRegions(targetModel);

        // Pull all of the models out of the targetModel and return.
        ArrayList returnList = new ArrayList();
        // An empty model yields an empty array, which pasteNative then refuses.
        int childCount = targetModel.getChildCount();
        for (int i = 0; i < childCount; i++) {
            returnList.add(targetModel.getChild(i));
        }

        WmiModel[] returns = new WmiModel[returnList.size()];
        int index = 0;
        for( Iterator i = returnList.iterator(); i.hasNext(); ) {
            returns[index ++] = (WmiModel)i.next();
        }

        return returns;
    }

    /**
     * Creates an image model holding the given image, encoded as PNG.
     *
     * @param docView - the document view the image is pasted into
     * @param image - the image to paste
     * @param inHyperlink - true if the image goes inside a hyperlink
     * @return the new image model
     * @throws WmiNoWriteAccessException
     */
    protected WmiImageModel createImageModel(WmiMathDocumentView docView, Image image, boolean inHyperlink) throws WmiNoWriteAccessException
    {
        WmiMathDocumentModel docModel = (WmiMathDocumentModel) docView.getModel();
        // JAI works on rendered images, so wrap plain AWT images first
        RenderedImage renderedImage = image instanceof RenderedImage ? (RenderedImage) image : JAI.create("AWTImage", image); //$NON-NLS-1$
        // Height and width are the rendered image's pixel sizes, stored alongside the PNG bytes.
        int height = renderedImage.getHeight();
        int width = renderedImage.getWidth();
        ByteArrayOutputStream imageData = new ByteArrayOutputStream();
        JAI.create("encode", renderedImage, imageData, "PNG", null); //$NON-NLS-1$ //$NON-NLS-2$

        WmiImageModel imageModel = inHyperlink ? new WmiHyperlinkImageModel(docModel) : new WmiImageModel(docModel);
        WmiImageAttributeSet attrs = new WmiImageAttributeSet();
        attrs.addAttribute("height", height); //$NON-NLS-1$
        attrs.addAttribute("width", width); //$NON-NLS-1$
        attrs.addAttribute("image", imageData); //$NON-NLS-1$
        imageModel.setAttributes(attrs);
        // Every pasted image model gets a fresh, empty G2DDefaultRootModel child.
        imageModel.appendChild(new G2DDefaultRootModel(docModel));
        return imageModel;
    }

    /**
     * Inserts the image model into the parent of the text model, splitting
     * the text model at the given offset.
     */
    protected void insertImageInline(WmiTextModel textModel, int offset, WmiImageModel imageModel) throws WmiNoWriteAccessException,
            WmiModelIndexOutOfBoundsException, WmiNoReadAccessException
    {
        WmiCompositeModel parent = textModel.getParent();
        int index = parent.indexOf(textModel);
        // At offset 0 the image goes in front of the text model. A positive offset splits the text
        // and puts the image at index + 1, after the part before the split. Example: "hello" at
        // offset 2 becomes "he", image, "llo".
        if (offset > 0) {
            index++;
        }
        textModel.splitModel(offset);
        parent.addChild(imageModel, index);
    }

    protected static void renameEmbeddedComponents(WmiModel model, boolean forceRename) throws WmiNoReadAccessException,
            WmiNoWriteAccessException
    {
        renameEmbeddedComponents(model, forceRename, new HashMap<String, String>(), new HashMap<String, String>());
    }

    /**
     * Splits a trailing number off a name, e.g. "Name12" gives ("Name", 12).
     * A name without a trailing number gives (name, 0).
     */
    private static WmiTuple<String, Integer> getPrefix(String name)
    {
        Integer suffix = 0;
        String prefix = name;
        // Scans back over trailing digits. "Button12" gives ("Button", 12), and "Button" gives
        // ("Button", 0). A digit run too long for an int makes Integer.parseInt throw
        // NumberFormatException.
        int index = name.length();
        while (index > 0) {
            index--;
            if (!Character.isDigit(name.charAt(index))) {
                break;
            }
        }
        index++;
        if (name.length() - index >= 1) {
            suffix = Integer.parseInt(name.substring(index));
            prefix = name.substring(0, index);
        }
        return new WmiTuple<String, Integer>(prefix, suffix);
    }

    /**
     * Collects the group names of the embedded components in the document of the model.
     */
    private static List<String> getExistingGroupNames(WmiModel model) throws WmiNoReadAccessException
    {
        List<String> groupNames = new ArrayList<String>();
        for (WmiAddressableContent content : model.getDocument().getAddressableContentManager().getComponentModels()) {
            if (content instanceof WmiEmbeddedComponentModel) {
                WmiEmbeddedComponentModel component = (WmiEmbeddedComponentModel) content;
                WmiAttributeSet attrs = component.getAttributes();
                for (WmiAttributeKey key : component.getAttributeKeys()) {
                    if (key instanceof WmiEmbeddedComponentAttributeSet.WmiECGroupNameKey) {
                        groupNames.add(((WmiEmbeddedComponentAttributeSet.WmiECGroupNameKey) key).getStringValue(attrs));
                        break;
                    }
                }
            }
        }
        return groupNames;
    }

    /**
     * Gives pasted embedded components (and their groups) names that do not
     * conflict with the ones in the document.
     *
     * @param model - the pasted model
     * @param forceRename - rename even if the component id is not in use
     * @param idRenames - collects old component id to new component id
     * @param groupRenames - collects old group name to new group name
     */
    protected static void renameEmbeddedComponents(WmiModel model, boolean forceRename, Map<String, String> idRenames,
            Map<String, String> groupRenames) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        List<String> existingGroupNames = getExistingGroupNames(model);
        if (model instanceof WmiAddressableContent) {
            WmiAddressableContentManager manager = model.getDocument().getAddressableContentManager();
            if (manager != null) {
                WmiAddressableContent content = (WmiAddressableContent) model;
                String oldID = content.getComponentID();
                // A component is renamed when the rename is forced, or when its id is already
                // registered with the document's addressable content manager.
                if (forceRename || manager.findComponent(oldID) != null) {
                    WmiTuple<String, Integer> idPrefix = getPrefix(oldID);
                    Integer suffix = idPrefix.getSecond();
                    String base = idPrefix.getFirst();
                    String newID = base;
                    // The first candidate is the base plus its parsed suffix, so "Button07" is
                    // tried as "Button7". An id without a trailing number is tried unchanged.
                    if (!newID.equals(oldID)) {
                        newID = base + suffix.toString();
                    }

                    String groupName = null;
                    if (model instanceof WmiEmbeddedComponentModel) {
                        WmiAttributeSet attrs = model.getAttributes();
                        for (WmiAttributeKey key : ((WmiEmbeddedComponentModel) content).getAttributeKeys()) {
                            if (key instanceof WmiEmbeddedComponentAttributeSet.WmiECGroupNameKey) {
                                groupName = ((WmiEmbeddedComponentAttributeSet.WmiECGroupNameKey) key).getStringValue(attrs);
                                break;
                            }
                        }
                    }
                    // A group is renamed once per paste, and every later component of the same
                    // group reuses the mapped name. Example: "Group1", with Group1 and Group2
                    // already in the document, ends as "Group3".
                    if (groupName != null && !groupName.isEmpty()) {
                        if (!groupRenames.containsKey(groupName)) {
                            // find a group name not used in the document or by other pasted groups
                            String oldGroupName = groupName;
                            WmiTuple<String, Integer> groupPrefix = getPrefix(oldGroupName);
                            int groupSuffix = groupPrefix.getSecond();
                            String groupBase = groupPrefix.getFirst();
                            while (existingGroupNames.contains(groupName) || groupRenames.values().contains(groupName)) {
                                groupName = groupBase + groupSuffix++;
                            }
                            groupRenames.put(oldGroupName, groupName);
                        } else {
                            groupName = groupRenames.get(groupName);
                        }
                        model.verifyWriteLock();
                        model.addAttribute("groupname", groupName); //$NON-NLS-1$
                    }

                    // find a free component id
                    while (manager.renameComponent(content, newID) == -2
                            || idRenames != null && idRenames.containsValue(newID)) {
                        // The loop retries while renameComponent returns -2 or the candidate was
                        // already handed to another pasted component. Each retry raises the suffix
                        // by one: Button3, Button4, and so on.
                        suffix = suffix.intValue() + 1;
                        newID = base + suffix.toString();
                    }
                    // The rename map records the id actually assigned, read back from the
                    // component.
                    String renamedID = content.getComponentID();
                    if (idRenames != null) {
                        idRenames.put(oldID, renamedID);
                    }
                }
            }
        }
        if (model instanceof WmiCompositeModel) {
            WmiCompositeModel composite = (WmiCompositeModel) model;
            for (int i = 0; i < composite.getChildCount(); i++) {
                renameEmbeddedComponents(composite.getChild(i), forceRename, idRenames, groupRenames);
            }
        }
    }

    protected static void renameEmbeddedComponents(WmiModel[] models, boolean forceRename) throws WmiNoReadAccessException,
            WmiNoWriteAccessException
    {
        renameEmbeddedComponents(models, forceRename, new HashMap<String, String>(), new HashMap<String, String>());
    }

    protected static void renameEmbeddedComponents(WmiModel[] models, boolean forceRename, Map<String, String> idRenames,
            Map<String, String> groupRenames) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        for (int i = 0; i < models.length; i++) {
            renameEmbeddedComponents(models[i], forceRename, idRenames, groupRenames);
        }

        // update the component code to use the new names
        String[] oldNames = new String[idRenames.size() + groupRenames.size()];
        String[] newNames = new String[idRenames.size() + groupRenames.size()];
        // Id renames fill the front of the parallel arrays and group renames the rest. The
        // component code of every pasted model is then rewritten with all of them in one search
        // and replace.
        int index = 0;
        for (Map.Entry<String, String> entry : idRenames.entrySet()) {
            oldNames[index] = entry.getKey();
            newNames[index] = entry.getValue();
            index++;
        }
        for (Map.Entry<String, String> entry : groupRenames.entrySet()) {
            oldNames[index] = entry.getKey();
            newNames[index] = entry.getValue();
            index++;
        }
        for (int i = 0; i < models.length; i++) {
            fixCodeReferences(models[i], oldNames, newNames);
        }
    }

    /**
     * This method updates the labels and label references of the pasted content.
     * <p>
     * This method assumes that there is a label reference for each label
     * 
     * @param content - models being pasted
     * @param worksheetModel - the worksheet being pasted into
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    protected static void updateLabels(WmiModel[] content, WmiWorksheetModel worksheetModel) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // step 1: get all of the labels in the content, keyed to their
        // label numbers
        Map<String, WmiModel> labels = new HashMap<String, WmiModel>();

        for (int i = 0; i < content.length; i++) {
            WmiWorksheetClipboardManager.collectLabelsForPaste(content[i], labels);
        }

        // step 2: ensure that the worksheet has enough labels
        final int maxLabelNumber = findMaxLabelIndex(labels);
        // The label count is raised past the highest incoming number: keys up to "L12" ask for 13.
        worksheetModel.adjustLabelCount(maxLabelNumber + 1);

        // step 3: re-map the labels to the given labels
        Map<String, RenameTableEntry> renameTable = new HashMap<String, RenameTableEntry>();
        WmiWorksheetClipboardManager.changeLabelNames(labels, renameTable, worksheetModel);

        // step 4: go over the pasted content renaming names for label references
        Collection values = renameTable.keySet();
        // The rename table is keyed by the new label, and each entry is applied to every pasted
        // model.
        for (Iterator renames = values.iterator(); renames.hasNext();) {
            RenameTableEntry entry = renameTable.get(renames.next());
            if (entry != null) {
                for (int i = 0; i < content.length; i++) {
                    WmiWorksheetClipboardManager.fixLabelReferences(content[i], entry);
                }
            }
        }
        renameTable.clear();
        labels.clear();
    }

    /**
     * Collects all of the labels and label references from the <code>WmiModel</code>
     * and places them in a <code>Map</code> keyed to the label/label reference
     * number for sorting.
     * <p>
     * This method assumes that there is a matching set of labels and label references
     * 
     * @param model - model being paster
     * @param collection - collection of the labels and label references
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    protected static void collectLabelsForPaste(WmiModel model, Map<String, WmiModel> collection) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        if (model instanceof WmiExecutionGroupModel) {
            WmiExecutionGroupModel group = (WmiExecutionGroupModel) model;
            String labelKey = group.getLabelKey();
            if (labelKey != null) {
                collection.put(labelKey, group);
            }
        } else if (model instanceof WmiNumberedAbstractArrayCompositeModel) {
            WmiNumberedAbstractArrayCompositeModel array = (WmiNumberedAbstractArrayCompositeModel) model;
            String labelKey = array.getLabelKey();
            if (labelKey != null) {
                collection.put(labelKey, array);
            }
            for (int i = 0; i < array.getChildCount(); i++) {
                collectLabelsForPaste(array.getChild(i), collection);
            }
        } else if (model instanceof WmiCompositeModel) {
            // recurse and find some
            WmiCompositeModel composite = (WmiCompositeModel) model;
            for (int i = 0; i < composite.getChildCount(); i++) {
                collectLabelsForPaste(composite.getChild(i), collection);
            }
        }
    }

    /**
     * Compute the largest label number of the label keys in the <code>Map</code>.
     * Keys whose number cannot be parsed are ignored.
     * 
     * @param labels
     * @return the largest label number, or -1 if there is none
     */
    protected static int findMaxLabelIndex(Map<String, WmiModel> labels)
    {
        int highestContiguousLabel = -1;
        int prefixLength = "L".length(); //$NON-NLS-1$
        String key;
        for (Iterator iter = labels.keySet().iterator(); iter.hasNext();) {
            key = iter.next().toString();
            if (key.length() > 0) {
                // The first character is dropped as the prefix, so "L12" gives 12. Keys whose rest
                // is not an integer are skipped, and with no usable key the result is -1.
                String labelName = key.substring(prefixLength);
                try {
                    int labelNumber = Integer.parseInt(labelName);

                    // gather the largest label reference number
                    highestContiguousLabel = labelNumber > highestContiguousLabel ? labelNumber : highestContiguousLabel;
                } catch (NumberFormatException exe) {
                    // don't recognize this one
                }
            }
        }

        return highestContiguousLabel;
    }

    /**
     * Give each labelled model a new label reference.  This also creates the conversion
     * table that will allow us to fix label references later.
     * 
     * @param oldLabels
     * @param renameTable
     * @param hostDocument
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    protected static void changeLabelNames(Map<String, WmiModel> oldLabels, Map<String, RenameTableEntry> renameTable, WmiWorksheetModel hostDocument) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        for (Iterator iter = oldLabels.keySet().iterator(); iter.hasNext();) {
            Object key = iter.next();
            WmiModel group = oldLabels.get(key);
            String referenceAttributeName = "labelreference"; //$NON-NLS-1$
            String oldLabelKey = null;
            if (group instanceof WmiExecutionGroupModel) {
                WmiExecutionGroupModel _group = (WmiExecutionGroupModel) group;
                oldLabelKey = _group.getLabelKey();
            } else if (group instanceof WmiNumberedAbstractArrayCompositeModel) {
                WmiNumberedAbstractArrayCompositeModel mtab = (WmiNumberedAbstractArrayCompositeModel) group;
                oldLabelKey = mtab.getLabelKey();
                referenceAttributeName = "labelreference"; //$NON-NLS-1$
            }

            // it does have a label, so copy it!
            if (oldLabelKey != null) {
                // create for it a new label id
                String newLabelKey = hostDocument.createLabelReference();
                // The new key goes into the labelreference attribute. The rename entry keeps the
                // old key so that references in the paste can follow.
                group.addAttribute(referenceAttributeName, newLabelKey);
                renameTable.put(newLabelKey, new RenameTableEntry(oldLabelKey, newLabelKey));
            }
        }
    }

    /**
     * Fixes the labels in whatever was pasted by searching depth
     * first for WmiLabelModels or labels and label references in execution group
     * models.
     * 
     * @param source - pasted model
     * @param renameEntry - label rename entry that contains
     *          the old key and the new key
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    protected static void fixLabelReferences(WmiModel source, RenameTableEntry renameEntry) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        if (source instanceof WmiExecutionGroupModel || source instanceof WmiNumberedAbstractArrayCompositeModel) {
            // Strategy: go through the source and search for labels
            for (WmiModel labelModel : WmiModelSearcher.searchDepthFirstForward(source, WmiModelSearcher.matchModelTag(WmiWorksheetTag.LABEL))) {
                // Within an execution group or numbered array, every LABEL model that names the
                // old label is pointed at the new one.
                WmiLabelModel nextModel = (WmiLabelModel) labelModel;
                if (((String) nextModel.getAttributesForRead().getAttribute("label")).equals(renameEntry.oldName)) { //$NON-NLS-1$
                    nextModel.addAttribute("label", renameEntry.newName); //$NON-NLS-1$
                }
            }
        } else if (source instanceof WmiCompositeModel) {
            // search my children as well
            WmiCompositeModel composite = (WmiCompositeModel) source;
            for (int i = 0; i < composite.getChildCount(); i++) {
                WmiWorksheetClipboardManager.fixLabelReferences(composite.getChild(i), renameEntry);
            }
            // A task region's referring label follows the rename; its children were handled first.
            if (source instanceof WmiTaskRegionModel) {
                // check the label reference and redirect it if it needs it
                WmiTaskRegionModel taskregion = (WmiTaskRegionModel) source;
                String refKey = taskregion.getReferringLabel();
                if (refKey != null && refKey.equals(renameEntry.oldName)) {
                    taskregion.setReferringLabel(renameEntry.newName);
                }
            }
        }
    }

    /**
     * Replaces the old names in the code models with the new, non-conflicting
     * ones.
     * 
     * @param pastedModel - the model that is being copied.
     * @param nameAry - the old names.
     * @param changeAry - the new names.
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    private static void fixCodeReferences(WmiModel pastedModel, String[] nameAry, String[] changeAry) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        String[] ecEvents = WmiEmbeddedComponentModel.ALL_EVENTS;

        if (pastedModel instanceof WmiEmbeddedComponentModel) {
            WmiEmbeddedComponentModel ecModel = (WmiEmbeddedComponentModel) pastedModel;

            // Each event's code is rewritten with all old to new names at once. Events with no
            // code are left alone.
            for (int i = 0; i < ecEvents.length; i++) {
                String code = ecModel.getCode(ecEvents[i]);
                if (code != null) {
                    String result = WmiMultiSearchAndReplace.searchAndReplace(code, nameAry, changeAry);
                    ecModel.setCode(ecEvents[i], result);
                }
            }
        } else if (pastedModel instanceof WmiCompositeModel) {
            WmiCompositeModel composite = (WmiCompositeModel) pastedModel;
            int count = composite.getChildCount();
            for (int i = 0; i < count; i++) {
                fixCodeReferences(composite.getChild(i), nameAry, changeAry);
            }
        }
    }

    protected static boolean isValidMathPasteChildren(WmiModel[] models)
    {
        if (models.length == 1 && models[0] instanceof WmiMathWrapperModel) {
            return true;
        }
        return false;
    }
    /**
     * With a selection, both ends must lie in the same math wrapper; without one, the caret must
     * be in math. Either way, the content must be a single math wrapper.
     */
    protected static boolean isValidMathPaste(WmiMathDocumentView docView, WmiModel[] models) throws WmiNoReadAccessException
    {
        boolean isValid = false;

        WmiSelection selection = docView.getSelection();
        if (selection != null) {
            WmiModel start = selection.getStartModel();
            WmiModel end = selection.getEndModel();

            WmiCompositeModel startMath = WmiModelSearcher.findFirstAncestor(start, WmiModelSearcher.matchModelClass(WmiMathWrapperModel.class));
            WmiCompositeModel endMath = WmiModelSearcher.findFirstAncestor(end, WmiModelSearcher.matchModelClass(WmiMathWrapperModel.class));

            if (startMath instanceof WmiMathWrapperModel) {
                if (startMath == endMath) {
                    isValid = true;
                }
            }
        } else {
            isValid = inMath(docView);
        }

        if (isValid) {
            isValid = WmiWorksheetClipboardManager.isValidMathPasteChildren(models);
        }

        return isValid;
    }

    /**
     * With a selection, the paste is valid when either end is outside math or the ends lie in
     * different math wrappers. Without one, it is valid when the caret is not in math.
     */
    protected static boolean isValidNonMathPaste(WmiMathDocumentView docView) throws WmiNoReadAccessException
    {
        boolean isValid = false;

        WmiSelection selection = docView.getSelection();
        if (selection != null) {
            WmiModel start = selection.getStartModel();
            WmiModel end = selection.getEndModel();

            WmiCompositeModel startMath = WmiModelSearcher.findFirstAncestor(start, WmiModelSearcher.matchModelClass(WmiMathWrapperModel.class));
            WmiCompositeModel endMath = WmiModelSearcher.findFirstAncestor(end, WmiModelSearcher.matchModelClass(WmiMathWrapperModel.class));

            if (startMath == null || endMath == null) {
                isValid = true;
            } else if (startMath != null && endMath != null) {
                if (startMath != endMath) {
                    isValid = true;
                }
            }
        } else {
            isValid = !inMath(docView);
        }

        return isValid;
    }

    /**
     * Tests to determine if the position marker for the view provided is in a MathML context.
     * 
     * @param docView - the current document view for which to test the current marker location
     * 
     * @return true if the marker is in a MathML context, false otherwise.
     */
    protected static boolean inMath(WmiMathDocumentView docView)
    {
        // Whether the default entity inserter is enabled serves as the test for a 2D math context.
        return WmiInsertEntityCommand.DEFAULT_ENTITY_INSERTER.isEnabled(docView);
    }

    /**
     * Recursively duplicates the metadata tags referenced by the specified model,
     * such as the tag ID of annotation placeholders and the ids of metatag wrappers.
     * Used when pasting content into a worksheet to ensure the pasted 
     * content has its own set of tags.
     * 
     * @param model - the model to be processed.
     * @throws WmiNoWriteAccessException if the new attribute cannot be
     *          added to the model.
     * @throws WmiNoReadAccessException if the model's existing attributes
     *          cannot be retrieved.
     */
    protected static void copyMetatags(WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiMathDocumentModel doc = model.getDocument();
        
        // Outside a worksheet document nothing is duplicated.
        if (!(doc instanceof WmiWorksheetModel)) {
            return;
        }
        
        WmiWorksheetModel ws = (WmiWorksheetModel) doc;

        // Annotation placeholders get a duplicated task metatag. Metatag wrappers, other than task
        // inline wrappers, get a duplicated metadata tag. Both cases end the recursion, so their
        // children are not visited.
        if (model.getTag() == WmiModelTag.MATH_ACTION) {
            WmiAttributeSet attrs = model.getAttributesForRead();
            if("tallezo:annotation-placeholder".equals(attrs.getAttribute("actiontype"))) { //$NON-NLS-1$ //$NON-NLS-2$
                String taskId = (String)attrs.getAttribute("tagID"); //$NON-NLS-1$
                WmiMetatag tag = ws.getTaskManager().duplicateMetatag(taskId);
                // When duplication yields no tag, the original id stays.
                if (tag != null) {
                    model.addAttribute("tagID", tag.getId()); //$NON-NLS-1$
                }
            }
        } else if (model instanceof WmiMetatagWrapperModel && !(model instanceof WmiTaskInlineWrapperModel)) {
            WmiMetatagWrapperModel enclosure = (WmiMetatagWrapperModel)model;
            
            WmiMetatag tag = ws.getMetadataManager().duplicateMetatag(enclosure.getMetatagId());
            if (tag != null) {
                enclosure.setMetatagId(tag.getId());
            }
        } else if (model instanceof WmiCompositeModel) {
            WmiCompositeModel composite = (WmiCompositeModel) model;
            
            for (int ii = 0; ii < composite.getChildCount(); ++ii) {
                WmiModel child = composite.getChild(ii);
                if (child != null) {
                    copyMetatags(child);
                }
            }
        }
    }

    /**
     * Tests recursively to see if the supplied model or any of its child 
     * models are immutable sections.
     */ 
    protected static boolean containsImmutableSection(WmiModel model) throws WmiNoReadAccessException {
        boolean result = false;

        // A section answers for its whole subtree; composites are searched until the first hit.
        if (model instanceof WmiSectionModel) {
            result = ((WmiSectionModel)model).containsImmutableContent();
        } else if (model instanceof WmiCompositeModel) {

            WmiCompositeModel composite = (WmiCompositeModel) model;
            for (int i = 0; i < composite.getChildCount(); i++) {
                result = containsImmutableSection(composite.getChild(i));
                if (result) {
                    break;
                }
            }
        }
        return result;
    }

    /**
     * An internal class for visiting text models, to properly import
     * a copy text style attributes.
     */
    private static class WmiTextFontImporter implements WmiSearchVisitor
    {
        private Map<String, WmiFontAttributeSet> knownStyles;
        private WmiMathDocumentModel docModel;

        public WmiTextFontImporter(Map<String, WmiFontAttributeSet> fontStyles, WmiMathDocumentModel doc)
        {
            knownStyles = fontStyles;
            docModel = doc;
        }

        public int visitMatch(Object node)
        {
            // Only text models whose write lock is granted are changed; others are passed over.
            if (node instanceof WmiTextModel && WmiModelLock.writeLock((WmiModel)node, false)) {

                try {
                	WmiAttributeSet attrs = ((WmiModel)node).getAttributes();
                	Object styleID = attrs.getAttribute("font_style_name");
                	if (knownStyles.containsKey(styleID)) {
                		WmiFontAttributeSet fontAttrs = knownStyles.get(styleID);        		
                		// A style carried in the paste is added to the document only if the
                		// document has none of that name. Otherwise the existing style is kept,
                		// and the text just switches to it.
                		if (docModel.getFontStyle(styleID.toString()) == null) {
                			docModel.setFontStyle(fontAttrs);
                		}
                		((WmiTextModel)node).updateFontStyle(styleID.toString());
                	}
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } catch (WmiNoWriteAccessException e) {
                    WmiErrorLog.log(e);
                } finally {
                    WmiModelLock.writeUnlock((WmiModel)node);
                }
            }
            
            return 1;
        }
    }
    
    /**
     * An internal class for visiting text field models, to properly import
     * a copy of the layout and text style attributes.
     */
    private static class WmiTextFieldFontImporter implements WmiSearchVisitor
    {
        private Map<String, WmiFontAttributeSet> knownStyles;
        private WmiMathDocumentModel docModel;

        public WmiTextFieldFontImporter(Map<String, WmiFontAttributeSet> fontStyles, WmiMathDocumentModel doc)
        {
            knownStyles = fontStyles;
            docModel = doc;
        }

        public int visitMatch(Object node)
        {
            if (node instanceof WmiTextFieldModel && WmiModelLock.writeLock((WmiModel)node, false)) {

                try {
                	WmiAttributeSet attrs = ((WmiModel)node).getAttributes();
                	// The layout style is handled first, then the font style, each imported the
                	// same way as in WmiTextFontImporter.
                	Object layoutStyleID = attrs.getAttribute("layout_style_name");
                	if (knownStyles.containsKey(layoutStyleID)) {
                		WmiFontAttributeSet layoutAttrs = knownStyles.get(layoutStyleID);        		
                		if (docModel.getFontStyle(layoutStyleID.toString()) == null) {
                			docModel.setFontStyle(layoutAttrs);
                		}
                		((WmiTextFieldModel)node).updateLayoutStyle(layoutStyleID.toString());
                	}

                	Object fontStyleID = attrs.getAttribute("font_style_name");
                	if (knownStyles.containsKey(fontStyleID)) {
                		WmiFontAttributeSet fontAttrs = knownStyles.get(fontStyleID);        		
                		if (docModel.getFontStyle(fontStyleID.toString()) == null) {
                			docModel.setFontStyle(fontAttrs);
                		}
                		((WmiTextFieldModel)node).updateFontStyle(fontStyleID.toString());
                	}
	        	
	        	} catch (WmiNoReadAccessException e) {
	                WmiErrorLog.log(e);
	            } catch (WmiNoWriteAccessException e) {
	                WmiErrorLog.log(e);
	            } finally {
	                WmiModelLock.writeUnlock((WmiModel)node);
	            }
        	}
        
        return 1;
        }
    }

    /**
     * An internal class used to load a list of worksheet files which
     * were dragged onto the application. This is used so that the 
     * drop operation does not lock up the UI thread while dealing 
     * with loading a file, which can be rather slow.
     */
    private static class FileOpener implements Runnable
    {
        private List<File> fileList = null;

        private FileOpener(List<File> files) {
            fileList = files;
        }

        /**
         * Runs off the UI thread, so a slow load does not block the drop.
         */
        public void run() {
            if (fileList != null) {
                for (int i = 0; i < fileList.size(); i++) {
                    try {
                        WmiWorksheetFileOpen.loadFile(fileList.get(i));
                    } catch (Exception e) {
                        WmiErrorLog.log(e);
                    }
                }
            }
        }

    }

    /**
     * Internal private to represent a label rename entry, holding the old
     * and the new label name.
     */
    private static class RenameTableEntry 
    {
        private String oldName = null;

        private String newName = null;

        private RenameTableEntry(String oldName, String newName) {
            this.oldName = oldName;
            this.newName = newName;
        }
    }

    /**
     * Visitor class to update the name of a spreadsheet model that
     * is pasted into a worksheet so that it does not duplicate
     * a known spreadsheet name.
     */
    private static class WmiSpreadsheetPasteVisitor implements WmiSearchVisitor
    {
        private Map<String, WmiSpreadsheetModel> spreadsheets;

        /**
         * Construct a new instance of <tt>WmiSpreadsheetPasteVisitor</tt>
         * with a <tt>Map</tt> of known spreadhsheet model names.
         * 
         * @param spreadsheetList - the model names to match against.
         */
        public WmiSpreadsheetPasteVisitor(Map<String, WmiSpreadsheetModel> spreadsheetList) {
            spreadsheets = spreadsheetList;
        }

        /**
         * Process models in the <tt>WmiModelSearcher</tt> operation.
         *  This visitor is basically looking for spreadshett models and
         * renaming any whose name duplicates a known one with a new default name.
         * 
         * @see WmiSearchVisitor#visitMatch(Object)
         */
        public int visitMatch(Object node) {

            WmiModel pasteModel = (WmiModel) node;

            if (pasteModel != null && pasteModel.getTag() == WmiWorksheetTag.SPREADSHEET) {
                fixName((WmiSpreadsheetModel) pasteModel);
            }

            // no need to match anything
            return 0;
        }

        private void fixName(WmiSpreadsheetModel model) {

            String newName;
            WmiSpreadsheetAttributeSet attrSet = null;

            try {
                attrSet = (WmiSpreadsheetAttributeSet) model.getAttributes();
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
                return;
            }

            newName = attrSet.getName();

            if (WmiSpreadsheetManager.isDuplicateName(newName, spreadsheets)) {
                newName = WmiSpreadsheetManager.getUntitledSpreadsheetName(spreadsheets);
            }

            // The chosen name is recorded, so a later spreadsheet in the same paste is checked
            // against it as well.
            spreadsheets.put(newName, null);
            attrSet.setName(newName);

            try {
                model.setAttributes(attrSet);
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            }
        }
    }

    /**
     * An internal class for changing font styles within
     * a text model copy operation.
     */
    private static class WmiFontStyleUpdateVisitor implements WmiSearchVisitor
    {
        String toStyleName;

        WmiAttributeSet fromAttrs = null;

        private WmiFontStyleUpdateVisitor(String styleName) {
            toStyleName = styleName;
        }

        /**
         * Set up the base model to use as source for difference
         * calculations when updating font style.  Tries to follow
         * the left most child until it finds a fully specified
         * style.  Useful for a case like 
         * <p>
         * a*b^2
         * <p>
         * where there is a single Math model, and the easiest
         * way to get the font set for the first <em>a</em>
         * is to get it indirectly from the Math model.
         * @param model
         */
        private void setBaseModel(WmiModel model) {
            // Follows first children until a font attribute set with a style name is found. The
            // base is the last attribute set read.
            try {
                fromAttrs = model.getAttributesForRead();
                if (fromAttrs instanceof WmiFontAttributeSet) {
                    WmiFontAttributeSet fontAttrs = (WmiFontAttributeSet) fromAttrs;
                    if (fontAttrs.getStyleName() == null) {
                        // this doesn't have it's own font style, so we
                        // need to dig further
                        if (model instanceof WmiCompositeModel) {
                            WmiCompositeModel composite = (WmiCompositeModel) model;
                            if (composite.getChildCount() > 0) {
                                setBaseModel(composite.getChild(0));
                            }
                        }
                    }
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
        }

        public int visitMatch(Object node) {

            try {
                WmiAttributeSet toAttrs = ((WmiModel) node).getAttributesForRead();
                // The difference against the base keeps local formatting: whatever the model sets
                // beyond its base is re-applied after the switch to toStyleName. The six
                // presentation keys below are set to null in that difference before it is added.
                WmiAttributeSet diffAttrs = fromAttrs != null ? WmiAttributeComparator.subtract(toAttrs, fromAttrs) : null;
                if (node instanceof WmiFontAttributeSource) {
                    ((WmiFontAttributeSource) node).updateFontStyle(toStyleName);
                    if (diffAttrs != null) {
                        diffAttrs.addAttribute("mathvariant", null); //$NON-NLS-1$
                        diffAttrs.addAttribute("mathcolor", null); //$NON-NLS-1$
                        diffAttrs.addAttribute("mathsize", null); //$NON-NLS-1$
                        diffAttrs.addAttribute("mathbackground", null); //$NON-NLS-1$
                        diffAttrs.addAttribute("fontfamily", null); //$NON-NLS-1$
                        diffAttrs.addAttribute("fontstyle", null); //$NON-NLS-1$
                        ((WmiModel) node).addAttributes(diffAttrs);
                    }
                }
                return 0;
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
                return 2;
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
                return 2;
            }
        }
    }

    protected static class ContentMathMLParser extends BlockingEvaluation
    {
        private WmiWorksheetModel docModel;

        private String input;

        private WmiMathWrapperModel conversion = null;

        protected ContentMathMLParser(WmiWorksheetModel doc, String input) {
            super(doc.getKernelID(), doc.getKernelListener());
            this.input = input;
            this.docModel = doc;
        }

        /**
         * The input is spliced into a double-quoted string. This is why the second
         * prepareMathMLInput pass escapes '"' and '\\' first. Example: <ci>x</ci> gives
         * MathML:-Import( "<ci>x</ci>");.
         */
        protected String getCommand() {
            StringBuffer buffer = new StringBuffer();
            buffer.append("MathML:-Import( \"");
            buffer.append(input);
            buffer.append("\");");
            return buffer.toString();
        }

        protected void update() {
            Object result = getResult();
            try {
                // A result that is not a Dag leaves conversion null, which pasteMathML treats as
                // failure.
                if (result instanceof Dag) {

                    // the Dag is not guaranteed to be in any particular normalized form
                    Dag normalizedDag = DagBuilder.normalize((Dag) result);
                    // we just get the MATH model
                    WmiMathModel mathModel = WmiMathFactory.createMath(docModel, normalizedDag, "Maple Output"); //$NON-NLS-1$
                    if (mathModel != null) {
                        conversion = new WmiMathWrapperModel(docModel);
                        conversion.appendChild(mathModel);
                    }
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            }
        }

        public boolean isMathML() {
            return conversion != null;
        }

        public WmiMathWrapperModel getConversion() {
            return conversion;
        }
    }

    /**
     * A quick internal class to store bits of information that we need to accumulate in the
     * section title paste operation, since Java won't let us return multiple values.
     */
    protected static class WmiPastePosition
    {
        protected WmiModel target;

        protected WmiView view;

        protected int offset;

        protected WmiPastePosition(WmiModel target, WmiView view, int offset) {
            this.target = target;
            this.view = view;
            this.offset = offset;
        }
    }
}
