/*
 * Pastes and drops clipboard content into a math document view. importTransferable picks a handler
 * by data flavor: palette buttons, plot data, pen strokes, drawing graphs, native worksheet
 * content, plain strings or images. Each handler inserts models or text at the view's position
 * marker and then calls the document's update with the paste undo name. Worksheet content is
 * parsed into a transfer model and unwrapped by flattenMathModels. Its spreadsheet names,
 * component ids, labels and tag ids are then regenerated, and insertModels places it under the
 * nearest ancestor that the hierarchy validator accepts. A selection that is replaced is deleted
 * inside one undoable edit, which is closed after the insert.
 */
package com.tallezo.worksheet.controller;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.controller.DragDropController;
import com.tallezo.mathdoc.controller.WmiAddressableContentManager;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.edit.WmiBackspace;
import com.tallezo.mathdoc.controller.edit.WmiDiscardParsedMeaningCommand;
import com.tallezo.mathdoc.controller.edit.WmiMathDeleteUtil;
import com.tallezo.mathdoc.controller.graphics2d.G2DDrawingContext;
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
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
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
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.WmiTransferModel;
import com.tallezo.mathdoc.model.graphics2d.G2DDefaultRootModel;
import com.tallezo.mathdoc.model.math.WmiIdentifierModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathFencedModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.model.plot.Plot2DContext;
import com.tallezo.mathdoc.model.plot.Plot2DStaticFrameModel;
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
import com.tallezo.pen.controller.PenPasteController;
import com.tallezo.pen.controller.edit.PenEditDataFlavors;
import com.tallezo.util.WmiException;
import com.tallezo.util.WmiMultiSearchAndReplace;
import com.tallezo.util.WmiSearchVisitor;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.connection.WmiSpreadsheetEvaluator;
import com.tallezo.worksheet.controller.edit.WmiWorksheetTransfer;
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
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.model.drawing.dagreader.WmiDrawingDagReader;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel;
import com.tallezo.worksheet.model.spreadsheet.WmiSpreadsheetCellInput;
import com.tallezo.worksheet.util.WmiTuple;
import com.tallezo.worksheet.view.WmiSpreadsheetView;
import com.tallezo.mathdoc.controller.view.palettes.WmiPaletteButtonDnDManager;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.util.PlotError;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetPaletteButtonFactory;
import com.tallezo.worksheet.controller.view.palettes.WmiPaletteContentInsertionController;

import java.awt.Cursor;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.image.RenderedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.media.jai.JAI;

/**
 * Instance methods read the documentView field inherited from DragDropController. The static
 * helpers take the view as a parameter, so other controllers can reuse them without an instance.
 */
public class PasteController extends DragDropController {

    /**
     * Shared by every instance. Null means the lookup has not run yet. It is set to a non-null
     * value on the first call, so the proxy lookup happens at most once per class load.
     */
    static private String pasteCommandName = null;

    // Undo name of the paste command, looked up once and then cached
    static private String createNoDropCursor() {
        if (PasteController.pasteCommandName == null) {
            // When no command proxy is registered under this name, an empty name is cached
            // instead, so later calls skip the lookup as well.
            WmiCommand pasteCommandProxy = WmiCommand.getCommandProxy("MathDoc.Edit.Paste");
            if (pasteCommandProxy != null) {
                PasteController.pasteCommandName = pasteCommandProxy.getResource(5);
            } else {
                PasteController.pasteCommandName = "";
            }
        }
        return PasteController.pasteCommandName;
    }


    public PasteController(WmiMathDocumentView documentView) {
        super(documentView);
    }

    /**
     * A selection takes precedence. With no selection, only a bounds marker (a whole object picked
     * as a unit) produces a transferable; a plain caret or a null marker gives null.
     */
    protected Transferable createSelectionTransferable(WmiSelection selection, WmiPositionMarker marker, boolean done) {

        Transferable transferable = null;
        if (selection != null) {
            transferable = WmiWorksheetTransfer.createTransferable(selection, done, true);
        } else {

            if (marker instanceof WmiBoundsMarker) {

                WmiBoundsMarker boundsMarker = (WmiBoundsMarker) marker;
                transferable = WmiWorksheetTransfer.createTransferable(boundsMarker);
            }
        }

        return transferable;
    }

    /**
     * Returns false when there is no document view; otherwise it returns whether some handler
     * reported that it inserted content.
     */
    public boolean importTransferable(Transferable transferable) {
        WmiMathDocumentView mathDocumentView = documentView;
        boolean imported = false;

        if (mathDocumentView != null) {
            // The first four flavor checks are exclusive: only the first matching one runs. The
            // fallbacks below run in turn only while nothing has been imported.
            if (transferable.isDataFlavorSupported(WmiWorksheetPaletteButtonDnDManager.PALETTE_BUTTON_FLAVOR)) {
                imported = WmiWorksheetPalette.getDnDManager().handleButtonDrop(mathDocumentView);

            } else if (transferable.isDataFlavorSupported(WmiWorksheetTransfer.WORKSHEET_PLOT2D_FLAVOR) || transferable.isDataFlavorSupported(WmiWorksheetTransfer.WORKSHEET_PLOT3D_FLAVOR)) {
                imported = pastePlotData(mathDocumentView, transferable);
            } else if (transferable.isDataFlavorSupported(PenEditDataFlavors.mapleDataFlavor)) {
                imported = (PenPasteController.pasteStrokes(transferable, mathDocumentView));
            } else if (transferable.isDataFlavorSupported(WmiWorksheetTransfer.WORKSHEET_DRAWING_FLAVOR)) {
                imported = pasteDag(mathDocumentView, transferable);
            }

            // Native worksheet content is not pasted while the marker sits in a plot view. A
            // failed plot paste then falls through to the string handler, which can hand an
            // expression to the plot.
            boolean notInPlotView = true;
            WmiPositionMarker marker = documentView.getPositionMarker();
            if (marker != null && marker.getView() instanceof WmiPlotView) {
                notInPlotView = false;
            }
            if (notInPlotView && !imported) {
                if (transferable.isDataFlavorSupported(WmiWorksheetTransfer.NATIVE_FLAVOR))
                    imported = pasteMathText(mathDocumentView, transferable);
            }
            // String data is also tried when the native paste fails, because most sources offer a
            // string alongside richer flavors.
            if (!imported && transferable.isDataFlavorSupported(DataFlavor.stringFlavor)) {
                imported = pasteStringFlavor(mathDocumentView, transferable);
            }
            // An image is the last resort, so a source that offers text as well as a picture is
            // pasted as text.
            if (!imported && transferable.isDataFlavorSupported(DataFlavor.imageFlavor)) {
                imported = pasteImage(mathDocumentView, transferable);
            }
        }

        return imported;
    }

    /**
     * Reads both the native and the string flavor. The string (MathML or tab separated text) is
     * tried first, and the user is asked before MathML conversion. The native worksheet text is
     * parsed only when that attempt inserts nothing. Every failure is logged and yields false.
     */
    protected boolean pasteMathText(WmiMathDocumentView documentView, Transferable transferable) {

        String mathText;
        boolean imported = false;
        try {
            // Fetched before the transfer data is read so that the cached name is ready for
            // pasteMathDocument.
            String pasteCommandName = PasteController.createNoDropCursor();
            mathText = (String) transferable.getTransferData(WmiWorksheetTransfer.NATIVE_FLAVOR);
            String stringFlavor = (String) transferable.getTransferData(DataFlavor.stringFlavor);
            if (stringFlavor != null) {
                imported = pasteMathMLString(stringFlavor, true);
            }
            if (!imported) {
                imported = pasteMathDocument(documentView, mathText, pasteCommandName, false);
            }
        } catch (UnsupportedFlavorException e) {
            WmiErrorLog.log(e);
        } catch (IOException e) {
            WmiErrorLog.log(e);
        } catch (WmiException e) {
            WmiErrorLog.log(e);
        }

        return imported;
    }

    /**
     * Parses worksheet text into a detached transfer model and prepares the pasted models before
     * inserting them at the marker. When preserveTextStyles is false, the styles the pasted text
     * uses are merged into the document. When it is true, every embedded component is renamed and
     * the help task dialog may run inside insertModels. Returns whether anything was inserted.
     * Throws when model access fails outside the handled cases.
     */
    public static boolean pasteMathDocument(WmiMathDocumentView documentView, String mathText, String undoName, boolean preserveTextStyles) throws WmiException {

        boolean inserted = false;
        WmiMathDocumentModel documentModel = (WmiMathDocumentModel) documentView.getModel();
        WmiPositionMarker marker = documentView.getPositionMarker();
        WmiSelection selection = documentView.getSelection();
        WmiView posnView = null;
        int posnOffset = 0;
        boolean delayedUndo = false;

        WmiTransferModel operandList = new WmiTransferModel(documentModel);
        WmiWorksheetParser importer = new WmiWorksheetParser();

        StringReader inpRead = new StringReader(mathText);

        try {
            // A parse error is swallowed. Whatever was built before the error stays in operandList
            // and is still pasted, so a partly bad clipboard can paste partly.
            importer.parse(inpRead, operandList, 0);
        } catch (WmiParseException ex) {
        }

        // The style definitions carried by the pasted content, keyed by style name.
        Map map = operandList.getFonts();
        if (!preserveTextStyles) {
            WmiSearchVisitor visitor;
            // Adds the styles used by the pasted text fields to the document and applies them
            visitor = new WmiSearchVisitor() {

                private Map styleMap;
                private WmiMathDocumentModel model;

                {
                    // The instance initializer copies the captured locals into fields for use
                    // inside visitMatch.
                    styleMap = map;
                    model = documentModel;
                }

                public int visitMatch(Object obj) {
                    if (obj instanceof WmiTextFieldModel) {
                        if (WmiModelLock.writeLock((WmiModel) obj, false)) {
                            try {
                                WmiAttributeSet attributes = ((WmiModel) obj).getAttributes();

                                Object styleName = attributes.getAttribute("layout_style_name");
                                if (styleMap.containsKey(styleName)) {
                                    WmiFontAttributeSet style = (WmiFontAttributeSet) styleMap.get(styleName);
                                    if (model.getFontStyle(styleName.toString()) == null) {
                                        model.setFontStyle(style);
                                    }
                                    ((WmiTextFieldModel) obj).updateLayoutStyle(styleName.toString());
                                }

                                styleName = attributes.getAttribute("font_style_name");
                                if (styleMap.containsKey(styleName)) {
                                    WmiFontAttributeSet style = (WmiFontAttributeSet) styleMap.get(styleName);
                                    if (model.getFontStyle(styleName.toString()) == null) {
                                        model.setFontStyle(style);
                                    }
                                    ((WmiTextFieldModel) obj).updateFontStyle(styleName.toString());
                                }
                            } catch (WmiNoReadAccessException e) {
                                WmiErrorLog.log(e);
                            } catch (WmiNoWriteAccessException e) {
                                WmiErrorLog.log(e);
                            } finally {
                                WmiModelLock.writeUnlock((WmiModel) obj);
                            }
                        }
                    }
                    return 1;
                }
            };
            // Visits the text field models of the pasted tree depth first.
            WmiModelSearcher.visitDepthFirst(operandList, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TEXT_FIELD), WmiModelSearcher.matchModelTag(WmiWorksheetTag.TEXT_FIELD), visitor);

            // Adds the font styles used by the pasted text to the document and applies them
            visitor = new WmiSearchVisitor() {

                private Map styleMap;
                private WmiMathDocumentModel model;

                {
                    styleMap = map;
                    model = documentModel;
                }

                public int visitMatch(Object obj) {
                    if (obj instanceof WmiTextModel) {
                        if (WmiModelLock.writeLock((WmiModel) obj, false)) {
                            try {
                                WmiAttributeSet attributes = ((WmiModel) obj).getAttributes();

                                Object styleName = attributes.getAttribute("font_style_name");
                                if (styleMap.containsKey(styleName)) {
                                    WmiFontAttributeSet style = (WmiFontAttributeSet) styleMap.get(styleName);
                                    if (model.getFontStyle(styleName.toString()) == null) {
                                        model.setFontStyle(style);
                                    }
                                    ((WmiTextModel) obj).updateFontStyle(styleName.toString());
                                }
                            } catch (WmiNoReadAccessException e) {
                                WmiErrorLog.log(e);
                            } catch (WmiNoWriteAccessException e) {
                                WmiErrorLog.log(e);
                            } finally {
                                WmiModelLock.writeUnlock((WmiModel) obj);
                            }
                        }
                    }
                    return 1;
                }
            };
            // Runs after the text field pass, so styles added there are already in the document
            // and are not added again.
            WmiModelSearcher.visitDepthFirst(operandList, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TEXT), WmiModelSearcher.matchModelTag(WmiWorksheetTag.TEXT), visitor);
        }

        // Drops the parsed meaning from the whole pasted tree before it is unwrapped and inserted.
        WmiDiscardParsedMeaningCommand.discardAllSemantics(operandList);

        // For example, content that is a single input region holding a and b becomes the array [a,
        // b].
        WmiModel[] models = flattenMathModels(operandList);

        // Both checks read the current selection, so they must run before the selection is deleted
        // below.
        boolean pasteIntoMathGroup = selectionIsMathGroup(documentView, models);
        boolean selectionOutsideMath = selectionNotInMath(documentView);
        boolean isSpecialLayout = false;

        // A selection is replaced only in two cases: the paste is a single math group going into
        // one math group, or the selection is not wholly inside one math group. In any other case
        // the selection stays, and the paste goes to the marker.
        if (selection != null) {
            if (pasteIntoMathGroup || selectionOutsideMath) {
                delayedUndo = true;
                // The undoable edit groups the deletion and the insert under one undo name. It is
                // closed at the end of this method, whether or not anything was inserted.
                documentModel.startUndoableEdit(undoName);
                WmiBackspace backspace = (WmiBackspace) WmiCommand.getCommandInstance("edit.backspace");
                if (backspace != null) {
                    // A math selection is deleted through the math delete utility. Any other
                    // selection is removed with the backspace command. If that command is not
                    // registered, nothing is deleted.
                    if (WmiMathDeleteUtil.isMathSelectionDelete(documentView)) {
                        WmiMathDeleteUtil.deleteMathSelection(documentView, undoName);
                    } else {
                        backspace.delete(documentView);
                    }
                }
                // The marker is read again because deleting the selection moves the caret.
                marker = documentView.getPositionMarker();
            }
        }

        if (marker != null) {
            posnView = marker.getView();
            posnOffset = marker.getOffset();

            WmiModel posnModel = posnView.getModel();
            // At the edge of a math container the paste goes beside it in the parent view
            if (posnModel instanceof WmiMathFencedModel) {
                WmiMathFencedModel m = (WmiMathFencedModel) posnModel;

                WmiCompositeView parentView = posnView.getParentView();
                // An offset of -1 is treated like the end. For example, take a fenced model with 3
                // children that is child 2 of its parent view. Offset 0 becomes parent offset 2,
                // before the fence; offset 3 or -1 becomes parent offset 3, after it.
                if (posnOffset == 0 || posnOffset == m.getChildCount() || posnOffset == -1) {
                    posnOffset = posnOffset == 0 ? parentView.indexOf(posnView) : parentView.indexOf(posnView) + 1;
                    posnView = parentView;
                }
            }
        }

        // A marker in a spreadsheet view, or no marker at all, leaves inserted false: nothing is
        // pasted here.
        if (posnView != null && !(posnView instanceof WmiSpreadsheetView)) {

            // When the entity inserter is enabled at the marker and a lone math group is pasted
            // into math, the group is split into its children, so they join the existing group
            // instead of nesting a new one.
            if (canPasteInView(documentView)) {
                if (pasteIntoMathGroup) {
                    models = relabelReferencesFlat(models);
                }
            } else if (models != null && models.length == 1 && models[0].getTag() == WmiModelTag.MATH) {

                if (posnView instanceof WmiTextView) {
                    WmiModel editedModel = posnView.getModel();
                    WmiAttributeSet attrs = null;
                    if (editedModel != null) {
                        attrs = editedModel.getAttributesForRead();
                    }

                    if (attrs instanceof WmiFontAttributeSet) {
                        WmiFontAttributeSet style = (WmiFontAttributeSet) attrs;
                        isSpecialLayout = style.isExecutable();
                    }

                } else if (posnView instanceof PlotMainView) {
                    isSpecialLayout = true;
                }

            }

            // The renaming steps run on the detached models before they are inserted, so the new
            // names are checked against the document as it was before the paste. relabelReferences
            // requires the document to be a worksheet model.
            renameSpreadsheetReferences(documentModel, models);
            renameEmbeddedModels(models, preserveTextStyles);
            relabelReferences(models, (WmiWorksheetModel) documentModel);

            // Each top-level pasted model is walked for annotation placeholders and metatag
            // wrappers, whose ids are replaced by fresh duplicates.
            for (int i = 0; i < models.length; i++) {
                updateTagIds(models[i]);
            }

            // A single pasted table whose target is a table, or lies inside one, goes through the
            // table paste utility. A result of 8 falls back to the generic insert, -1 means
            // failure, and any other value counts as pasted.
            if (isSingleSpreadsheetTarget(models, posnView.getModel())) {
                WmiTableModel clipTable = (WmiTableModel) models[0];
                int state = pasteTable(documentView, clipTable, posnView.getModel());
                if (state == 8) {
                    inserted = insertModels(documentView, models, posnView, posnOffset, undoName, preserveTextStyles);
                } else if (state == -1) {
                    inserted = false;
                } else {
                    inserted = true;
                }
            } else if (!isSpecialLayout) {
                inserted = insertModels(documentView, models, posnView, posnOffset, undoName, preserveTextStyles);
            }
        }

        if (delayedUndo) {
            documentModel.endUndoableEdit();
        }
        return inserted;
    }

    /**
     * Finds where the models can go and inserts them there. It climbs from the target model toward
     * the root until the hierarchy validator accepts the models, and turns the view offset into an
     * offset in that ancestor. Math targets are handled by the math structure command instead.
     * Returns false when no valid place is found, when a plot, image or canvas blocks the paste,
     * or when the user is shown a refusal.
     */
    protected static boolean insertModels(WmiMathDocumentView documentView, WmiModel[] models, WmiView targetView, int targetOffset, String undoName,
            boolean preserveTextStyles) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException, WmiException {

        boolean inserted = false;
        WmiMathDocumentModel documentModel = (WmiMathDocumentModel) documentView.getModel();
        WmiMathDocumentHierarchyValidator compat = documentModel.getModelHierarchyValidator();
        WmiModel targetModel = null;
        if (targetView != null) {
            targetModel = targetView.getModel();

            WmiModel parent = null;
            if (targetModel != null) {
                // Within a table cell, any pasted model that contains a page break clears the
                // target. The climb below then never starts, and the method returns false.
                if (targetModel.getTag() == WmiWorksheetTag.TABLE_CELL) {
                    parent = targetModel;
                } else {
                    parent = WmiModelSearcher.findFirstAncestor(targetModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TABLE_CELL));
                }
            }
            if (parent != null) {
                for (int i = 0; i < models.length; i++) {
                    if (WmiModelSearcher.findFirstDescendantForward(models[i], WmiModelSearcher.matchModelTag(WmiWorksheetTag.PAGEBREAK)) != null) {
                        targetModel = null;
                        break;
                    }
                }
            }
        }

        WmiModel testModel = targetModel;
        WmiModel mathGroup = null;
        // True for an empty array. In that case math groups do not refuse the paste below.
        boolean allTextModels = allAreTextModels(models);
        // checkAtEnd stays true only while the original offset is 0 and every model climbed
        // through is the first child of its parent. It then picks offset 0, before the math group,
        // instead of 1, after it.
        boolean checkAtEnd = targetOffset == 0;
        // Walk up until a model is found that accepts the pasted models
        while (testModel != null && !compat.isValid(testModel, models)) {
            WmiModelTag testModelType = testModel.getTag();

            // Content that no plot, image or drawing canvas can contain is not pushed out
            // beside it. The paste is refused instead.
            if (testModelType == PlotModelTag.PLOT_2D || testModelType == WmiWorksheetTag.IMAGE || testModelType == WmiWorksheetTag.DRAWING_CANVAS) {
                return false;
            }

            WmiCompositeModel parent = testModel.getParent();

            int index = -1;
            if (parent != null) {
                index = parent.indexOf(testModel);
            }

            // A model that is not its parent's first child means the caret was not at the very
            // start, so the paste goes after the math group.
            if (index != 0) {
                checkAtEnd = false;
            }

            // Text alone cannot leave a math container, so text-only content is refused rather
            // than pushed out of the math.
            if (parent != null && parent.getTag() == WmiModelTag.MATH) {
                if (allTextModels) {
                    return false;
                }
                // The climb notes the math group it passed, so the offset loop below splits from
                // the math group instead of from the view's model.
                mathGroup = parent;
                targetOffset = checkAtEnd ? 0 : 1;
            }
            testModel = parent;
        }
        // Null when no ancestor accepts the models; the composite check below then fails and
        // nothing is inserted.
        targetModel = testModel;

        // In a section's title, the paste may move to the section's parent. See
        // computePasteTarget.
        if (targetModel instanceof WmiSectionModel && isInsideTaskView(targetView)) {
            PasteTarget pasteTarget = computePasteTarget(targetModel, targetView, targetOffset);
            targetModel = pasteTarget.node;
            targetView = pasteTarget.view;
            targetOffset = pasteTarget.offset;
        }

        // Pasting into a text field runs the pasted top-level text through the format visitor,
        // using the field's font style.
        if (targetModel instanceof WmiTextFieldModel) {
            applyFontStyle((WmiTextFieldModel) targetModel, models);
        }

        // A section flagged as a top-level question may only be pasted directly into the worksheet
        // root. Anywhere else, a message dialog is shown and the paste is refused.
        for (int i = 0; i < models.length; i++) {
            if (models[i] instanceof WmiSectionModel && ((WmiSectionModel) models[i]).isTopLevelQuestion()) {
                if (!(targetModel instanceof WmiWorksheetModel)) {
                    WmiWorksheetMessageDialog errorDialog = new WmiWorksheetMessageDialog(WmiWorksheetClipboardManager.RESOURCES);
                    errorDialog.setTitle("BAD_MAPLE_TA_PASTE_TITLE");
                    errorDialog.setMessage("BAD_MAPLE_TA_PASTE_MESSAGE");
                    errorDialog.show();
                    return false;
                }
            }
        }
        if (targetModel instanceof WmiCompositeModel) {

            if (targetView instanceof WmiTextView) {
                // Text view offsets count from the view's start in its model, so they are made
                // model-relative. For example, a view starting at 10 with the caret at 3 gives
                // model offset 13.
                targetOffset += ((WmiTextView) targetView).getStartOffset();
            }

            // When the climb passed no math group, the offset loop starts at the view's own model.
            if (mathGroup == null && targetView != null) {
                mathGroup = targetView.getModel();
            }

            // Translate the offset up the tree from the math group to the target model
            if (targetView != null && !(targetModel instanceof WmiMathModel)) {

                boolean offsetResolved = false;
                do {
                    if (mathGroup == targetModel) {
                        offsetResolved = true;
                        break;
                    }
                    // splitModel splits the model at the offset, and the value it returns is used
                    // as the offset one level up. The loop ends when it reaches the target model
                    // or when the result is negative.
                    targetOffset = WmiModelUtil.splitModel(mathGroup, targetOffset);
                    if (targetOffset < 0) {
                        offsetResolved = true;
                        break;
                    }
                    mathGroup = mathGroup.getParent();
                } while (mathGroup != null);

                // If the loop climbs past the root without meeting the target model, the offset
                // becomes -1 and nothing is inserted.
                if (!offsetResolved) {
                    targetOffset = -1;
                }
            }
            if (targetOffset >= 0) {

                // The warning is on by default. Only the exact property value "false" turns it
                // off; a missing property or a missing property set leaves it on.
                boolean warnUser = true;
                WmiWorksheetProperties mytp = WmiWorksheetPropertiesManager.getInstance().getProperties();
                if (mytp != null) {
                    String immutablePasteWarning = mytp.getProperty("Dialog", "ImmutablePasteWarning", true);
                    if (immutablePasteWarning == null) {
                        warnUser = true;
                    } else {
                        warnUser = !immutablePasteWarning.equals("false") ? true : false;
                    }
                }
                if (warnUser) {
                    boolean userNotification = false;
                    for (int i = 0; i < models.length; i++) {
                        if (containsImmutableContent(models[i])) {
                            userNotification = true;
                            break;
                        }
                    }

                    // The dialog only informs: its answer is not read, and the paste goes on
                    // either way.
                    if (userNotification) {
                        WmiWorksheetWindow sheetWindow = WmiWorksheet.getInstance().getWorksheetManager().getWindowForView(documentView);
                        WmiDontBugMeDialog immutablePasteDialog = new WmiDontBugMeDialog("ImmutablePasteWarning", WmiWorksheetClipboardManager.RESOURCES, sheetWindow.getFrameWindow());
                        immutablePasteDialog.setMessage("IMMUTABLE_PASTE_MESSAGE");
                        immutablePasteDialog.setTitle("IMMUTABLE_PASTE_TITLE");
                        immutablePasteDialog.setMessageType(103);
                        immutablePasteDialog.setOptionType(0);
                        immutablePasteDialog.showDialog();
                    }
                }
                // Math pasted into an executable group is formatted with the input math style
                // name, and elsewhere with the display math style name.
                String defaultMathName = "2D Math";
                if (WmiExecutionGroupModel.isExecutable(targetModel)) {
                    defaultMathName = "2D Input";
                }
                FormatClearingVisitor visitor = new FormatClearingVisitor(defaultMathName);
                for (int i = 0; i < models.length; i++) {
                    WmiModel modelNode = models[i];
                    // Only math models with a math node at or above them are reformatted. The math
                    // node is registered with the visitor before the depth-first walk starts.
                    if (modelNode instanceof WmiMathModel) {
                        WmiModel mathNode = null;
                        if (modelNode.getTag() == WmiModelTag.MATH) {
                            mathNode = modelNode;
                        } else {
                            mathNode = WmiModelSearcher.findFirstAncestor(modelNode, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
                        }

                        if (mathNode != null) {
                            visitor.addToVisit(mathNode);
                            WmiModelSearcher.visitDepthFirst(modelNode, visitor);
                        }
                    }
                }

                if (targetModel instanceof WmiMathModel) {
                    WmiPositionMarker sourceMarker = documentView.getPositionMarker();
                    // A math target accepts exactly one math model. Anything else is refused, and
                    // the method returns false before anything is inserted.
                    if (models.length != 1 || (!(models[0] instanceof WmiMathModel))) {
                        return false;
                    }
                    WmiView sourceView = sourceMarker.getView();
                    int start = sourceMarker.getOffset();
                    if ((sourceView instanceof WmiTextView) && start >= 0) {
                        start += ((WmiTextView) sourceView).getStartOffset();

                    }

                    sourceView.getModel();

                    // The math structure command inserts at the document's current marker, not at
                    // targetOffset. The target's semantics are refreshed afterwards so the new
                    // structure is reparsed.
                    InsertMathStructureCommand.performInsert(documentView, (WmiMathModel) models[0], undoName);

                    WmiInsertGenericMathCommand.refreshSemantics(targetModel);

                } else {
                    ((WmiCompositeModel) targetModel).addChildren(models, targetOffset);
                }
                if (models.length == 1 && models[0] instanceof WmiSectionModel) {
                    WmiSectionModel section = (WmiSectionModel) models[0];
                    if (section.isTopLevelQuestion()) {
                        // The authoring update runs only when the document's update lock can be
                        // taken. If the lock is not granted, the section is left as pasted.
                        if (WmiModelLock.updateLock(documentModel, true)) {
                            try {
                                section.updateForMapleTAAuthoring();
                            } finally {
                                WmiModelLock.updateUnlock(documentModel);
                            }
                        }
                    }
                }

                // If the help task dialog is cancelled, pending updates are reverted, the caret is
                // not moved and update is not called. inserted is still set to true.
                if (confirmHelpTaskPaste(documentView, models, preserveTextStyles)) {
                    // The caret goes to the end of the last pasted model, unless the target was
                    // math, whose insert command places its own caret.
                    WmiModel focusNode = models[models.length - 1];

                    if (!(targetModel instanceof WmiMathModel)) {
                        placeCaretAfterPaste(focusNode, documentView);
                    }
                    documentModel.update(undoName);
                }
                inserted = true;
            }

        }

        return inserted;
    }

    private static void placeCaretAfterPaste(WmiModel models, WmiMathDocumentView documentView) throws WmiNoReadAccessException {
        placeCaretAt(models, documentView, -1);
    }
    
    /**
     * Puts a pending caret on the given model if it is text, or else on its last leaf if that leaf
     * is text. A posn of -1 means the end of that text; a non-text last leaf gets no caret.
     */
    private static void placeCaretAt(WmiModel models, WmiMathDocumentView documentView, int posn) throws WmiNoReadAccessException {
        WmiTextModel caretModel = null;
        if (models instanceof WmiTextModel) {
            caretModel = (WmiTextModel)models;
        }
        else if (models instanceof WmiCompositeModel) {
            WmiModel modelNode = WmiModelSearcher.findFirstDescendantBackward((WmiCompositeModel)models, WmiModelSearcher.matchLeafModel());
            if (modelNode instanceof WmiTextModel) {
                caretModel = (WmiTextModel)modelNode;
            }
        }
        if (caretModel != null) {
            documentView.setPendingPosition(caretModel, (posn == -1 ? caretModel.getLength() : posn));
        }
    }

    /**
     * Reformats pasted top-level text runs with the target field's font style. Each run's parent
     * is registered with the visitor before the run is walked. A target without a font style name
     * leaves the models unchanged.
     */
    private static void applyFontStyle(WmiTextFieldModel targetModel, WmiModel[] models) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        String fontStyleName = null;
        WmiAttributeSet styleAttrs = targetModel.getAttributesForRead();
        if (styleAttrs != null) {
            fontStyleName = (String) styleAttrs.getAttribute("font_style_name");
        }
        if (fontStyleName != null) {
            FormatClearingVisitor visitor = new FormatClearingVisitor(fontStyleName);
            for (int i = 0; i < models.length; i++) {
                WmiModel modelNode = models[i];
                if (modelNode instanceof WmiTextModel) {
                    visitor.addToVisit(modelNode.getParent());
                    WmiModelSearcher.visitDepthFirst(models[i], visitor);
                }
            }
        }

    }

    /**
     * Returns true for an empty array, since no element fails the check.
     */
    private static boolean allAreTextModels(WmiModel[] models) {
        boolean isText = true;
        for (int i = 0; i < models.length; i++) {
            if (!(models[i] instanceof WmiTextModel)) {
                isText = false;
                break;
            }
        }
        return isText;

    }

    /**
     * Runs only when preserveTextStyles is true and the document is a worksheet. It shows the help
     * task variables dialog. If the user proceeds, each pasted model is filtered against the task
     * manager; if not, the document's pending updates are reverted and false is returned.
     */
    protected static boolean confirmHelpTaskPaste(WmiMathDocumentView documentView, WmiModel[] models, boolean preserveTextStyles) throws WmiException {

        boolean continueOp = true;
        WmiMathDocumentModel model = (WmiMathDocumentModel) documentView.getModel();
        if (model instanceof WmiWorksheetModel) {
            WmiWorksheetModel worksheetModel = (WmiWorksheetModel) model;

            WmiTaskManager taskDefinition = worksheetModel.getTaskManager();
            if (preserveTextStyles) {

                ArrayList viewers = new ArrayList();
                ArrayList algorithms = new ArrayList();
                ArrayList taskVariables = new ArrayList();

                WmiTaskModelSearchVisitor.collectElements(worksheetModel, taskDefinition, viewers, algorithms, taskVariables);

                WmiWorksheetWindow worksheetWindow = WmiWorksheet.getInstance().getWorksheetManager().getWindowForView(documentView);

                WmiHelpTaskVariablesDialog helpTaskDialog = new WmiHelpTaskVariablesDialog(worksheetWindow, worksheetModel);
                helpTaskDialog.show();
                if (helpTaskDialog.okToProceed()) {
                    for (int i = 0; i < models.length; i++) {
                        WmiTaskModelVisitor.filterAndReplace(models[i], taskDefinition);
                    }
                } else {
                    model.revertPendingUpdates();
                    continueOp = false;
                }
            }
        }
        return continueOp;

    }

    /**
     * True only for exactly one pasted table whose target is a table or lies inside one. The check
     * waits for a read lock on the target. If the lock is refused, or reading fails, the answer is
     * false.
     */
    protected static boolean isSingleSpreadsheetTarget(WmiModel[] models, WmiModel targetModel) {

        boolean isSingleSSTarget = false;

        if (WmiModelLock.readLock(targetModel, true)) {

            try {
                if (models.length == 1 && models[0].getTag() == WmiWorksheetTag.TABLE) {
                    if (targetModel.getTag() == WmiWorksheetTag.TABLE || WmiModelSearcher.findFirstAncestor(targetModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TABLE)) != null) {
                        isSingleSSTarget = true;
                    }
                }

            } catch (WmiNoReadAccessException nra) {

                WmiErrorLog.log(nra);

            } finally {

                WmiModelLock.readUnlock(targetModel);

            }
        }
        return isSingleSSTarget;
    }

    /**
     * Delegates to the table paste utility with false as its last argument. The returned state
     * code is interpreted by pasteMathDocument.
     */
    protected static int pasteTable(WmiMathDocumentView documentView, WmiTableModel tableModel, final WmiModel contextModel) throws WmiNoReadAccessException,
            WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        return WmiWorksheetTablePasteUtil.pasteTable(documentView, tableModel, contextModel, false);
    }

    /**
     * Pastes a clipboard image as an image model. At a text caret, the image goes beside the
     * enclosing math group, or it splits the text at the caret. At a bounds marker, it goes right
     * after the picked object. Inside a hyperlink a hyperlink image model is used. The document is
     * updated only when something was inserted.
     */
    protected boolean pasteImage(WmiMathDocumentView documentView, Transferable transferable) {

        boolean imported = false;
        Image image = null;
        try {
            image = (Image) transferable.getTransferData(DataFlavor.imageFlavor);
        } catch (UnsupportedFlavorException ufe) {
            WmiErrorLog.log(ufe);
        } catch (IOException ioe) {
            WmiErrorLog.log(ioe);
        }
        if (image != null) {

            try {
                WmiPositionMarker marker = documentView.getPositionMarker();

                if (marker instanceof WmiCaret) {
                    WmiCaret caret = (WmiCaret) marker;
                    WmiTextModel textModel = null;
                    WmiView view = caret.getView();
                    int offset = caret.getOffset();

                    if (view instanceof WmiTextView) {
                        WmiTextView textView = (WmiTextView) view;
                        // The caret offset is made model-relative before the text is split.
                        offset += textView.getStartOffset();
                        if (textView != null) {
                            textModel = (WmiTextModel) view.getModel();
                        }
                    }
                    if (textModel != null) {
                        // Images pasted into a hyperlink become hyperlink images.
                        boolean inFrame = WmiModelSearcher.findFirstAncestor(textModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.HYPERLINK_WRAPPER)) != null;

                        WmiMathWrapperModel mathExpr = (WmiMathWrapperModel) WmiModelSearcher.findFirstAncestor(textModel, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));

                        WmiImageModel imageSection = createImageModel(documentView, image, inFrame);
                        if (imageSection != null) {
                            // A caret inside math does not split the math. The image becomes the
                            // next sibling of the enclosing math group.
                            if (mathExpr != null) {
                                WmiCompositeModel compositeModel = mathExpr.getParent();

                                int pos = compositeModel != null ? compositeModel.indexOf(mathExpr) : -1;
                                if (pos >= 0) {
                                    compositeModel.addChild(imageSection, pos + 1);
                                    imported = true;
                                }

                            } else {
                                insertImageAt(textModel, offset, imageSection);
                                imported = true;
                            }

                            if (imported) {
                                placeCaretAfterPaste(imageSection, documentView);
                            }
                        }
                    }
                } else {
                    if (marker instanceof WmiBoundsMarker) {
                        WmiModel model = marker.getView().getModel();

                        WmiCompositeModel compositeModel = model != null ? model.getParent() : null;
                        // The picked object must have a parent; otherwise pos is -1 and nothing is
                        // inserted.
                        int pos = compositeModel != null ? compositeModel.indexOf(model) : -1;
                        if (pos >= 0) {
                            compositeModel.addChild(createImageModel(documentView, image, WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.HYPERLINK_WRAPPER)) != null), pos + 1);
                            imported = true;
                        }
                    }
                }
            } catch (WmiModelIndexOutOfBoundsException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            }
            if (imported) {
                String undoState = PasteController.createNoDropCursor();
                WmiMathDocumentModel docModel = (WmiMathDocumentModel) documentView.getModel();
                try {
                    docModel.update(undoState);
                } catch (WmiNoUpdateAccessException e) {
                    WmiErrorLog.log(e);
                }
            }
        }

        return imported;
    }

    /**
     * Pastes a copied drawing graph into the drawing canvas at the marker. The graph is read into
     * a detached model under the document's write lock, and its children are appended to the
     * canvas. The document is then updated, and the new objects become the canvas selection.
     * Returns false only when there is no canvas at the marker or the data cannot be read.
     */
    protected boolean pasteDag(WmiMathDocumentView documentView, Transferable transferable) {
        WmiPositionMarker marker = documentView.getPositionMarker();
        G2DDrawingContext controller = documentView.getDrawingContext();

        WmiPositionedView posnView = null;
        if (marker != null) {
            posnView = controller.getCanvasView(marker.getView());
        }

        if (posnView == null) {
            return false;
        }

        Dag importDag = null;
        try {
            String dagString = (String) transferable.getTransferData(WmiWorksheetTransfer.WORKSHEET_DRAWING_FLAVOR);
            importDag = DagBuilder.createDag(dagString);
        } catch (IOException e) {
            WmiErrorLog.log(e);
            return false;
        } catch (UnsupportedFlavorException e) {
            WmiErrorLog.log(e);
            return false;
        }

        WmiMathDocumentModel documentModel = (WmiMathDocumentModel) documentView.getModel();
        WmiDrawingDagReader reader = new WmiDrawingDagReader();
        WmiCompositeModel importedModels = new WmiTransferModel(documentModel);
        if (WmiModelLock.writeLock(documentModel, true)) {
            try {
                // Reading into a separate transfer model keeps the canvas unchanged if the graph
                // cannot be read.
                reader.readIntoModel(importDag, importedModels);

                WmiCompositeModel model = (WmiCompositeModel) posnView.getModel();
                for (int i = 0; i < importedModels.getChildCount(); i++) {
                    model.appendChild(importedModels.getChild(i));
                }

                String docUpdate = PasteController.createNoDropCursor();
                documentModel.update(docUpdate);

                // The selection is built from views of the pasted models, so they are looked up
                // only after update has created their views.
                G2DSelection sel = (G2DSelection) documentView.getSelectionManager().createAggregateSelection(null);
                for (int i = 0; i < importedModels.getChildCount(); i++) {
                    sel.add(WmiViewUtil.modelToView(documentView, importedModels.getChild(i), 0));
                }
                documentView.getDrawingToolContext().getSelectionTool().setSelection((G2DCanvasView) posnView, sel);
                posnView.getDocumentView().repaint();

            } catch (WmiModelException e) {
                WmiErrorLog.log(e);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The write lock is released on every path, including unexpected exceptions, which
                // are printed.
                WmiModelLock.writeUnlock(documentModel);
            }

        }

        return true;
    }

    /**
     * Text that contains "math>" after its first character is treated as MathML; for example
     * "<math>" matches at index 1. Any other text goes to pasteText. On a MathML parse failure the
     * operand list becomes null, and insertMathElement then inserts nothing.
     */
    protected boolean pasteMathMLString(String mathMLText, boolean askUser) {

        mathMLText = mathMLText.trim();
        if (mathMLText.indexOf("math>") > 0) {

            // Line breaks and tabs are removed, and spaces outside tags are removed, so the import
            // parser sees compact markup.
            String escapedData = stripMathMLWhitespace(mathMLText, false);

            boolean inserted = false;
            WmiWorksheetClipboardManager.ContentMathMLParser importTask = null;
            WmiMathWrapperModel operandList = null;
            WmiMathDocumentModel documentModel = (WmiMathDocumentModel) documentView.getModel();

            try {
                StringReader stringReader = new StringReader(escapedData);
                operandList = new WmiMathWrapperModel(documentModel);
                WmiMathMLImportParser importMathMLParser = new WmiMathMLImportParser();
                importMathMLParser.parse(stringReader, operandList, 0);
                if (operandList != null) {
                    // The parser fills a wrapper. The first math node found inside it, if any,
                    // becomes the content to insert.
                    WmiModel model = WmiModelSearcher.findFirstDescendantForward(operandList, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
                    if (model != null) {
                        operandList = (WmiMathWrapperModel) model;
                    }
                }

                // Nothing could be parsed: hand the escaped MathML to an import task instead
                if (operandList != null && operandList.getChildCount() == 0) {
                    // The fallback task receives the markup with quotes and backslashes escaped.
                    escapedData = stripMathMLWhitespace(escapedData, true);
                    importTask = new WmiWorksheetClipboardManager.ContentMathMLParser((WmiWorksheetModel) documentModel, escapedData);
                    importTask.process();
                    operandList = importTask.getConversion();

                }
            } catch (Exception ex) {
                operandList = null;
            }

            // With askUser, the user confirms the conversion. Any dialog result other than 2
            // discards the parsed content.
            if (operandList != null && askUser) {
                WmiWorksheetMessageDialog dialog = new WmiWorksheetMessageDialog(WmiWorksheetClipboardManager.RESOURCES);
                dialog.setTitle("Paste_MathML");
                dialog.setMessage("Convert_MathML");
                dialog.setMessageType(104);
                dialog.setOptionType(2);
                if (dialog.showDialog() != 2) {
                    operandList = null;
                }
            }

            inserted = insertMathElement(operandList);
            return inserted;

        } else {
            return pasteText(mathMLText);
        }
    }
    
    // Pastes tab separated text as a matrix: MathML in general, Maple matrix syntax in Maple input
    protected boolean pasteText(String string) {

        // The number of columns is fixed by the first line. For example, "1\t2\n3\t4" gives
        // maxLevel 2.
        final char TAB_CHAR = '\t';
        final char NEWLINE_CHAR = '\n';

        boolean result = false;

        boolean isMaple = false;
        int posn = 0;
        WmiTextModel refModel = null;

        WmiPositionMarker marker = documentView.getPositionMarker();
        if (marker != null) {
            WmiView view = marker.getView();
            WmiModel curModel = view != null ? view.getModel() : null;
            if (curModel instanceof WmiTextModel) {
                try {
                    WmiAttributeSet attrs = curModel.getAttributesForRead();
                    // Only a caret in text whose style has this name switches to angle-bracket
                    // matrix syntax. A negative caret offset then means the end of the text.
                    if (attrs instanceof WmiFontAttributeSet && "Maple Input".equals(((WmiFontAttributeSet) attrs).getStyleName())) {
                        isMaple = true;
                        posn = marker.getOffset();
                        if (posn >= 0) {
                            posn += ((WmiTextView) view).getStartOffset();
                        }
                        if (posn < 0) {
                            posn = ((WmiTextModel) curModel).getLength();
                        }
                        refModel = (WmiTextModel) curModel;
                    }
                } catch (WmiNoReadAccessException nre) {
                    WmiErrorLog.log(nre);
                }
            }
        }

        String tsv = string;
        int maxLevel = 1;

        int len = tsv.length();
        for (int s = 0; s < len; s++) {
            char c = tsv.charAt(s);
            if (c == NEWLINE_CHAR) {
                break;
            }
            if (c == TAB_CHAR) {
                maxLevel++;
            }
        }

        // Text without a tab in its first line is not treated as a matrix, and the method returns
        // false.
        if (maxLevel > 1) {
            StringBuffer formattedStringBuffer = new StringBuffer();

            int curVal = maxLevel;

            if (!isMaple) {
                formattedStringBuffer.append("<math><mrow><mfenced open=\"[\" close=\"]\"><mrow><mtable><mtr><mtd><mn>");
            } else {
                formattedStringBuffer.append("<<");
            }
            for (int s = 0; s < len; s++) {

                char c = tsv.charAt(s);
                if (c == NEWLINE_CHAR) {
                    // Each line must have as many cells as the first: curVal reaches 1 only after
                    // maxLevel - 1 tabs. A ragged line drops the buffer, and the paste fails.
                    if (curVal != 1) {
                        formattedStringBuffer = null;
                        break;
                    }

                    if (!isMaple) {
                        formattedStringBuffer.append("</mn></mtd></mtr>");
                        if (s < len - 1) {
                            formattedStringBuffer.append("<mtr><mtd><mn>");
                        }
                    } else {
                        // Traced in angle-bracket syntax, "1\t2\n3\t4" becomes "<<1|2>,<3|4>>".
                        // Each newline closes a row, and ",<" starts the next one only when more
                        // characters follow.
                        formattedStringBuffer.append(">");
                        if (s < len - 1) {
                            formattedStringBuffer.append(",<");
                        }
                    }
                    curVal = maxLevel;
                } else if (c == TAB_CHAR) {
                    if (!isMaple) {
                        formattedStringBuffer.append("</mn></mtd><mtd><mn>");
                    } else {
                        formattedStringBuffer.append('|');
                    }
                    --curVal;
                } else {
                    formattedStringBuffer.append(c);
                }
            }

            if (formattedStringBuffer != null) {

                if (!isMaple) {
                    // A last line without a closing newline still has its row closed, when it had
                    // the full number of cells.
                    if (curVal == 1) {
                        formattedStringBuffer.append("</mn></mtd></mtr>");
                    }
                    formattedStringBuffer.append("</mtable></mrow></mfenced></mrow></math>");
                    // The MathML table is passed back through pasteMathMLString without asking the
                    // user, since it was built here.
                    return pasteMathMLString(formattedStringBuffer.toString(), false);
                }
                if (curVal == 1) {
                    formattedStringBuffer.append(">");
                }
                formattedStringBuffer.append(">");
                // The angle-bracket text is inserted directly only when there is a text model and
                // no selection. The caret is put after the inserted text, and the document is then
                // updated. Otherwise the method returns false.
                if (refModel != null && documentView.getSelection() == null) {
                    try {
                        String value2 = formattedStringBuffer.toString();
                        refModel.insertText(value2, posn);
                        String UndoString = pasteCommandName;
                        documentView.setPendingPosition(new WmiModelPosition(refModel, posn + value2.length()));
                        refModel.getDocument().update(UndoString);
                    } catch (WmiNoWriteAccessException nwae) {
                        WmiErrorLog.log(nwae);
                    } catch (WmiModelIndexOutOfBoundsException mioobe) {
                        WmiErrorLog.log(mioobe);
                    } catch (WmiNoUpdateAccessException nuae) {
                        WmiErrorLog.log(nuae);
                    }
                    return true;
                }
            }
        }

        return result;
    }
    
    /**
     * Inserts a parsed math wrapper. Any selection is deleted first inside an undoable edit. At a
     * caret inside a math group, the content is added to the group at the caret; otherwise it goes
     * through insertModels. Access exceptions are swallowed and leave the result false.
     */
    private boolean insertMathElement(WmiMathWrapperModel content) {

        boolean result = false;
        if (content != null) {
            WmiMathDocumentModel documentModel = (WmiMathDocumentModel) documentView.getModel();
            WmiPositionMarker marker = documentView.getPositionMarker();
            WmiSelection selection = documentView.getSelection();
            String undoString = PasteController.createNoDropCursor();

            boolean delayedUndo = false;
            WmiModel[] models = new WmiModel[] { content
            };
            WmiView posnView = null;
            int posnOffset = 0;
            if (selection != null) {
                delayedUndo = true;
                documentModel.startUndoableEdit(undoString);

                selection.deleteSelection();
                marker = documentView.getPositionMarker();
            }

            if (marker != null) {
                posnView = marker.getView();
                posnOffset = marker.getOffset();
            }

            try {
                if (marker != null) {
                    WmiModel curModel = posnView != null ? posnView.getModel() : null;
                    if (curModel != null) {
                        WmiMathWrapperModel curMathGroup = (WmiMathWrapperModel) WmiModelSearcher.findFirstAncestor(curModel, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
                        WmiCompositeModel refMathGroup = curModel.getParent();
                        boolean reversed = false;
                        // A caret inside a text run splits it at the offset. At the very end of
                        // the text, reversed makes the insert go after the run rather than before
                        // it.
                        if (curModel instanceof WmiTextModel && posnOffset > 0) {
                            reversed = posnOffset == ((WmiTextModel) curModel).getLength();

                            // Text not already inside inline math is first moved into a new inline
                            // math group in its old place, so the split halves stay in one group.
                            if (refMathGroup instanceof WmiInlineMathModel) {
                                curModel = ((WmiTextModel) curModel).splitModel(posnOffset);
                            } else {
                                // Wrap the text in a new expression group before splitting it
                                WmiInlineMathModel expressionGroup = new WmiInlineMathModel(curModel.getDocument());
                                expressionGroup.appendChild(curModel);
                                refMathGroup.replaceChild(expressionGroup, refMathGroup.indexOf(curModel));
                                refMathGroup = expressionGroup;
                                curModel = ((WmiTextModel) curModel).splitModel(posnOffset);
                            }
                        }
                        // The position is the index of the model returned by the split, plus one
                        // when the caret was at the end of the text.
                        int position = refMathGroup.indexOf(curModel) + (reversed ? 1 : 0);

                        // Content with several children is packed into one inline math group, so a
                        // single math model is added. Children are moved from last to first,
                        // inserting each at index 0, which keeps their order.
                        if (content.getChildCount() > 1) {
                            WmiInlineMathModel expressionGroup = new WmiInlineMathModel(documentModel);
                            for (int i = content.getChildCount() - 1; i >= 0; i--) {
                                expressionGroup.addChild(content.getChild(i), 0);
                                content.removeChild(i);
                            }

                            content.appendChild(expressionGroup);
                        }
                        WmiMathModel concreteModel = (WmiMathModel) content.getChild(0);

                        // Only a caret inside a math group is handled here; otherwise result stays
                        // false, and insertModels runs on the content.
                        if (curMathGroup != null) {
                            WmiInsertGenericMathCommand.addMathChild(refMathGroup, concreteModel, marker, position, documentModel);
                            placeCaretAfterPaste(concreteModel, documentView);
                            documentModel.update(undoString);
                            result = true;
                        }
                    }
                }

                if (!result) {
                    result = insertModels(documentView, models, posnView, posnOffset, undoString, false);
                }
            } catch (WmiNoReadAccessException nre) {
            } catch (WmiNoWriteAccessException nwae) {
            } catch (WmiModelIndexOutOfBoundsException mioobe) {
            } catch (WmiException me) {
            }

            if (delayedUndo) {
                documentModel.endUndoableEdit();
            }
        }
        return result;
    }

    /**
     * Removes every carriage return, line feed and tab. Spaces are removed only between a '>' and
     * the next '<', so spaces inside tags, which separate attributes, survive. For example, "<mi>
     * x </mi>" becomes "<mi>x</mi>". With escapeQuotes, " becomes \" and \ becomes \\, so a="b"
     * turns into a=\"b\".
     */
    protected String stripMathMLWhitespace(String dirtyString, boolean escapeQuotes) {

        StringBuffer buff = new StringBuffer();
        int length = dirtyString.length();
        boolean inTag = false;

        for (int i = 0; i < length; i++) {
            char ch = dirtyString.charAt(i);

            if (ch == '<') {
                inTag = false;
            }

            if (ch == '>') {
                inTag = true;
            }

            if (((ch == ' ') && (inTag)) || ((ch == '\r') || (ch == '\n') || (ch == '\t'))) {
                continue;
            } else if (ch == '"' && escapeQuotes) {
                buff.append("\\\"");
                continue;
            } else if (ch == '\\' && escapeQuotes) {
                buff.append("\\\\");
                continue;
            }

            buff.append(ch);
        }

        return buff.toString();
    }

    /**
     * Pastes a string through a chain of attempts, each tried only if the earlier ones failed:
     * MathML or a tab separated matrix, a token inside math, one text field per line, replacing
     * the selection, insertion at a text caret, an expression for a plot, or spreadsheet cells. If
     * none applies at a bounds marker, the method beeps.
     */
    protected boolean pasteStringFlavor(WmiMathDocumentView documentView, Transferable transferable) {
        boolean imported = false;
        try {
            boolean insertAsFlatString = true;
            DataFlavor flavor = DataFlavor.stringFlavor;
            if (transferable.isDataFlavorSupported(WmiWorksheetTransfer.NATIVE_MATRIX_FLAVOR)) {
                flavor = WmiWorksheetTransfer.NATIVE_MATRIX_FLAVOR;
                insertAsFlatString = false;
            }

            // The native string flavor is checked last, so it wins over the native matrix flavor
            // when both are offered. Either native flavor disables splitting into lines.
            if (transferable.isDataFlavorSupported(WmiWorksheetTransfer.NATIVE_STRING_FLAVOR)) {
                flavor = WmiWorksheetTransfer.NATIVE_STRING_FLAVOR;
                insertAsFlatString = false;
            }

            String transferableString = (String) transferable.getTransferData(flavor);

            if (transferableString != null) {
                imported = pasteMathMLString(transferableString, true);
            }

            WmiPositionMarker marker = documentView.getPositionMarker();

            if (!imported && marker != null) {
                WmiView selectedView = marker.getView();
                WmiModel model = selectedView != null ? selectedView.getModel() : null;

                try {
                    if (model != null) {
                        // At a caret inside a math group, the whole string is inserted as one math
                        // token.
                        WmiMathWrapperModel expGroup = (WmiMathWrapperModel) WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));

                        if (expGroup != null) {
                            WmiInsertTokenCommand.insertMathToken(transferableString, this.documentView,
                                    PasteController.createNoDropCursor(), false);
                            imported = true;
                        }

                        // A marker whose model contains a plot, image or drawing canvas never gets
                        // the line-by-line text field paste.
                        WmiModel plotModel = WmiModelSearcher.findFirstDescendantForward(model, WmiModelSearcher.matchAnyModelTag(new WmiModelTag[] {PlotModelTag.PLOT_2D, WmiWorksheetTag.IMAGE, WmiWorksheetTag.DRAWING_CANVAS}));

                        if (plotModel != null) {
                            insertAsFlatString = false;
                        }
                    }
                } catch (WmiNoReadAccessException nre) {
                    WmiErrorLog.log(nre);
                }
            }

            // A string that the identifier model maps to a name is replaced by that name before
            // insertion.
            String identifier = WmiIdentifierModel.mapUnicodeToString(transferableString);
            if (identifier != null) {
                transferableString = identifier;
            }

            // The Unicode minus sign U+2212 becomes an ASCII hyphen, so pasted math text parses as
            // subtraction.
            transferableString = transferableString.replaceAll("\u2212", "-");


            if (!imported && insertAsFlatString && containsLineBreak(transferableString)) {
                try {
                    imported = pasteLines(documentView, transferableString);
                } catch (WmiException me) {
                    WmiErrorLog.log(me);
                }

            }

            WmiSelection selection = documentView.getSelection();
            if (!imported && selection != null) {
                selection.replaceSelection(transferableString);
            } else if (!imported) {

                if (marker instanceof WmiCaret) {
                    WmiCaret caret = (WmiCaret) marker;
                    WmiView caretView = caret.getView();
                    int pos = caret.getOffset();

                    if (caretView instanceof WmiTextView) {
                        WmiModel model = caretView.getModel();
                        // The pending caret is computed from the caret offset plus the pasted
                        // length before the text is inserted. For example, a caret at 4 and the
                        // paste "abc" give 7.
                        if (WmiModelLock.readLock(model, true)) {
                            try {
                                placeCaretAt(model, this.documentView, pos + transferableString.length());
                            } catch (WmiNoReadAccessException nre) {
                                WmiErrorLog.log(nre);
                            } finally {
                                WmiModelLock.readUnlock(model);
                            }
                        }

                        WmiTextView textView = (WmiTextView) caretView;
                        textView.insertString(transferableString, pos);
                        imported = true;
                    }
                } else if (marker instanceof WmiBoundsMarker) {
                    WmiView view = marker.getView();
                    if (view instanceof PlotMainView) {
                        // A trailing ';' or ':' is removed before the expression is handed to the
                        // plot. For example, "plot(x^2);" becomes "plot(x^2)". An empty or
                        // all-blank string is ignored.
                        String plotCmd = transferableString.trim();
                        if (plotCmd.length() > 0) {

                            char lastChar = plotCmd.charAt(plotCmd.length() - 1);
                            if (lastChar == ';' || lastChar == ':') {
                                plotCmd = plotCmd.substring(0, plotCmd.length() - 1);
                            }

                            plotCmd = plotCmd.trim();
                            ((PlotMainModel) view.getModel()).getSmartHandler().addExpression(plotCmd);
                            imported = true;
                        }
                    } else {
                        // An animation or other plot view passes the expression to its enclosing
                        // main plot model.
                        if (view instanceof PlotView) {
                            String plotCmd = transferableString.trim();
                            if (plotCmd.length() > 0) {

                                char lastChar = plotCmd.charAt(plotCmd.length() - 1);
                                if (lastChar == ';' || lastChar == ':') {
                                    plotCmd = plotCmd.substring(0, plotCmd.length() - 1);
                                }

                                plotCmd = plotCmd.trim();
                                ((PlotModel) view.getModel()).findPlotModel().getSmartHandler().addExpression(plotCmd);
                                imported = true;
                            }
                        } else if (view instanceof WmiSpreadsheetView) {
                            imported = pasteIntoSpreadsheet((WmiSpreadsheetView) view, transferable);
                        } else {
                            Toolkit kit = Toolkit.getDefaultToolkit();
                            kit.beep();
                        }
                    }
                }

            }
        } catch (UnsupportedFlavorException use) {
            WmiErrorLog.log(use);
        } catch (IOException ioe) {
            WmiErrorLog.log(ioe);
        } catch (WmiNoReadAccessException nre) {
            WmiErrorLog.log(nre);
        }
        return imported;
    }

    /**
     * Null and strings without CR or LF give false.
     */
    protected boolean containsLineBreak(String string) {
        boolean result = false;
        if (string != null && (string.indexOf('\n') >= 0 || string.indexOf('\r') >= 0)) {
            result = true;
        }
        return result;
    }

    /**
     * Splits on CR or LF and passes the lines to pasteRows. An empty line is kept only when the
     * break equals the character before it. So "a\n\nb" gives ["a", "", "b"], while "a\r\nb" gives
     * ["a", "b"], because CR followed by LF counts as one break. A trailing break adds no empty
     * line.
     */
    protected boolean pasteLines(WmiMathDocumentView documentView, String string) throws WmiException {

        char characterVal = '\0';
        char lastCharVal = '\0';
        ArrayList lines = new ArrayList();

        int len = string.length();
        int start = 0;
        for (; start < len;) {
            int end = start;

            for (; end < len; end++) {
                lastCharVal = characterVal;
                characterVal = string.charAt(end);
                if (characterVal == '\n' || characterVal == '\r') {
                    break;
                }
            }

            if (end > start || characterVal == lastCharVal) {
                String sub = string.substring(start, end);
                lines.add(sub);
            }
            start = end + 1;
        }

        return pasteRows(documentView, lines);
    }

    /**
     * Pastes each line as its own text field copying the current field's attributes, using
     * insertModels. A selection inside math refuses the paste without deleting anything. Any other
     * selection is deleted first inside an undoable edit. Returns true once an enclosing text
     * field is found, whatever insertModels returns.
     */
    protected boolean pasteRows(WmiMathDocumentView documentView, ArrayList lines) throws WmiException {
        
        boolean inserted = false;
        WmiMathDocumentModel documentModel = (WmiMathDocumentModel) documentView.getModel();
        String undoState = PasteController.createNoDropCursor();
        WmiPositionMarker marker = documentView.getPositionMarker();
        if (marker instanceof WmiCaret && lines != null) {

            WmiCaret caret = (WmiCaret) marker;
            WmiView view = caret.getView();
            int posn = caret.getOffset();
            WmiModel currentModel = view != null ? view.getModel() : null;
            WmiSelection selection = documentView.getSelection();

            boolean delayedUndo = false;
            if (currentModel != null) {

                if (selection != null) {
                    if ((WmiMathWrapperModel) WmiModelSearcher.findFirstAncestor(currentModel, WmiModelSearcher.matchModelTag(WmiModelTag.MATH)) != null) {
                        return false;
                    }

                    delayedUndo = true;
                    documentModel.startUndoableEdit(undoState);
                    selection.deleteSelection();
                    // The marker is read again, since the deletion moves the caret.
                    marker = this.documentView.getPositionMarker();
                    if (marker != null) {
                        view = marker.getView();
                        posn = marker.getOffset();
                    }
                }

                WmiTextFieldModel currentFieldModel = (WmiTextFieldModel) WmiModelSearcher.findFirstAncestor(currentModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TEXT_FIELD));

                if (currentFieldModel != null) {
                    WmiAttributeSet attrs = currentFieldModel.getAttributesForRead();
                    inserted = true;

                    // One style copied from the field's attributes is shared by every new text
                    // run. Each field gets its own copy of those attributes.
                    WmiFontAttributeSet editStyle = new WmiFontAttributeSet();
                    editStyle.addAttributes(attrs);

                    // One text field per line, each with the attributes of the current field
                    WmiModel[] models = new WmiModel[lines.size()];
                    for (int i = 0; i < lines.size(); i++) {
                        models[i] = new WmiTextFieldModel(documentModel);
                        models[i].setAttributes(attrs.copyAttributes());
                        WmiTextModel textModel = new WmiTextModel(documentModel, (String) lines.get(i), editStyle);
                        ((WmiCompositeModel) models[i]).appendChild(textModel);
                    }

                    insertModels(documentView, models, view, posn, undoState, false);

                }

                if (delayedUndo) {
                    documentModel.endUndoableEdit();

                }
            }

        }

        return inserted;

    }
    
    /**
     * Writes tab and newline separated data into the spreadsheet from the selection's top left
     * corner. The selection array is read as start row, start column, end row, end column.
     * Relative references are shifted by the distance from the copied origin. Data beyond the
     * selected region is dropped. Returns true after the evaluation ends and the document is
     * updated.
     */
    protected boolean pasteIntoSpreadsheet(WmiSpreadsheetView spreadsheetView, Transferable transferable) throws UnsupportedFlavorException, IOException {
        boolean result = false;
        WmiSpreadsheetModel model = (WmiSpreadsheetModel) spreadsheetView.getModel();
        int selectedRegion[] = model.getSelection();

        // A selection one row high or one column wide extends to the sheet's last row or column.
        // For example, a single cell at row 2, column 1 of a 10 by 5 sheet becomes rows 2 to 9 and
        // columns 1 to 4.
        if (selectedRegion[0] == selectedRegion[2]) {
            selectedRegion[2] = spreadsheetView.getRowCount() - 1;
        }
        if (selectedRegion[1] == selectedRegion[3]) {
            selectedRegion[3] = spreadsheetView.getColumnCount() - 1;
        }

        String spreadsheetData = null;
        WmiSpreadsheetCellAttributeSet[] cells = null;
        int columnOffset = 0;
        int rowOffset = 0;

        if (transferable.isDataFlavorSupported(WmiWorksheetTransfer.WORKSHEET_SPREADSHEET_FLAVOR)) {
            WmiWorksheetTransfer.WmiSpreadsheetTransferData st = (WmiWorksheetTransfer.WmiSpreadsheetTransferData) transferable.getTransferData(WmiWorksheetTransfer.WORKSHEET_SPREADSHEET_FLAVOR);
            spreadsheetData = st.contents;

            // Native spreadsheet data knows where it was copied from. Copying from row 0, column 0
            // and pasting at row 3, column 2 gives rowOffset 3 and columnOffset 2. Plain strings
            // keep both offsets at 0.
            columnOffset = selectedRegion[1] - st.originColumn;
            rowOffset = selectedRegion[0] - st.originRow;
            cells = st.cellProperties;
        } else if (transferable.isDataFlavorSupported(DataFlavor.stringFlavor)) {
            spreadsheetData = (String) transferable.getTransferData(DataFlavor.stringFlavor);
        }

        if (spreadsheetData != null) {
            boolean endOfData = false;

            try {
                WmiSpreadsheetEvaluator beginAction = model.getEvaluator();
                // All cell writes happen inside one evaluation. Another evaluation already running
                // raises the exception caught below, and the paste returns false.
                beginAction.beginEvaluation("Paste");

                int dataCount = 0;
                rows:
                for (int rowIndex = selectedRegion[0]; rowIndex <= selectedRegion[2]; rowIndex++) {
                    // Rows end at LF. CR is used as the separator only when the remaining data has
                    // no LF at all.
                    int endIndex = spreadsheetData.indexOf('\n');
                    if (endIndex == -1) {
                        endIndex = spreadsheetData.indexOf('\r');
                    }

                    String row;
                    if (endIndex >= 0) {
                        row = spreadsheetData.substring(0, endIndex);
                        spreadsheetData = spreadsheetData.substring(endIndex + 1);
                    } else {
                        row = spreadsheetData;
                        endOfData = true;
                    }

                    for (int colIndex = selectedRegion[1]; colIndex <= selectedRegion[3]; colIndex++) {

                        String d = null;
                        int end = row.indexOf('\t');
                        if (end >= 0) {
                            d = row.substring(0, end);
                            row = row.substring(end + 1);
                        } else {
                            d = row;
                            row = null;
                        }
                        // Each cell's text becomes formula input, and its references are
                        // translated by the copy offsets before the value is set.
                        WmiSpreadsheetCellInput formula = new WmiSpreadsheetCellInput(model, d, -1, -1);

                        try {
                            formula = formula.translateReferences(rowOffset, columnOffset);
                        } catch (WmiNoReadAccessException nre) {
                            WmiErrorLog.log(nre);
                        } catch (WmiNoWriteAccessException nwa) {
                            WmiErrorLog.log(nwa);
                        }

                        try {
                            model.setValueAt(formula, rowIndex, colIndex, false);
                        } catch (WmiModelIndexOutOfBoundsException mioobe) {
                            WmiErrorLog.log(mioobe);
                        }

                        // Cell properties are indexed by dataCount, the running count of cells
                        // written across all rows. They must therefore follow the order in which
                        // this loop fills cells.
                        if (cells != null && cells[dataCount] != null) {
                            try {
                                WmiModel cell = model.findCell(rowIndex, colIndex);
                                WmiSpreadsheetCellAttributeSet sCellAtts = (WmiSpreadsheetCellAttributeSet) cell.getAttributes();
                                sCellAtts.setAlignment(cells[dataCount].getAlignment());
                                sCellAtts.setBackground(cells[dataCount].getBackground());
                                sCellAtts.setCalculationPrecision(cells[dataCount].getCalculationPrecision());
                                sCellAtts.setDisplayPrecision(cells[dataCount].getDisplayPrecision());
                                sCellAtts.setEvaluationType(cells[dataCount].getEvaluationType());
                                cell.setAttributes(sCellAtts);
                            } catch (WmiNoReadAccessException nre) {
                                WmiErrorLog.log(nre);
                            } catch (WmiNoWriteAccessException nwa) {
                                WmiErrorLog.log(nwa);
                            }
                        }

                        ++dataCount;

                        // When a row's data runs out, the paste moves to the next row. When that
                        // happens on the last data line, it stops altogether.
                        if (row == null) {
                            if (endOfData) {
                                break rows;
                            }
                            break;
                        }
                    }
                }

                // The evaluation is ended and the document updated under the sheet's write lock.
                // If the lock is refused, the method returns false.
                if (WmiModelLock.writeLock(model, true)) {
                    try {
                        beginAction.endEvaluation();
                        model.getDocument().update(null);
                        return true;
                    } catch (WmiNoReadAccessException nre) {
                        WmiErrorLog.log(nre);
                    } catch (WmiNoUpdateAccessException nfe) {
                        WmiErrorLog.log(nfe);
                        return result;
                    } finally {
                        WmiModelLock.writeUnlock(model);
                    }
                }
                return result;
            } catch (WmiSpreadsheetEvaluator.ConcurrentEvaluationException ex) {
                WmiErrorLog.log(ex);
                result = false;
            }
        }
        return result;
    }

    /**
     * Pastes copied plot data into the plot at the marker. A plot view accepts data only of its
     * own dimension (2 or 3), and a mismatch shows an error dialog. An animation-style plot view
     * accepts only 2D data, which it builds into static component models. Any other view returns
     * false.
     */
    protected boolean pastePlotData(WmiMathDocumentView documentView, Transferable transferable) {
        boolean imported = false;

        try {
            WmiPositionedView view = documentView.getPositionMarker().getView();

            boolean hasPlotData = transferable.isDataFlavorSupported(WmiWorksheetTransfer.WORKSHEET_PLOT2D_FLAVOR) || transferable.isDataFlavorSupported(WmiWorksheetTransfer.WORKSHEET_PLOT3D_FLAVOR);
            boolean hasString = transferable.isDataFlavorSupported(DataFlavor.stringFlavor);
            // The 2D flavor wins when both are offered, and type 2 or 3 follows from the flavor
            // chosen here.
            DataFlavor d = transferable.isDataFlavorSupported(WmiWorksheetTransfer.WORKSHEET_PLOT2D_FLAVOR) ? WmiWorksheetTransfer.WORKSHEET_PLOT2D_FLAVOR : WmiWorksheetTransfer.WORKSHEET_PLOT3D_FLAVOR;
            String code = hasPlotData ? (String) transferable.getTransferData(d) : null;

            if (view instanceof WmiPlotView) {
                final WmiPlotView wmiPlotView = (WmiPlotView) view;
                if (hasPlotData) {
                    int type = d == WmiWorksheetTransfer.WORKSHEET_PLOT2D_FLAVOR ? 2 : 3;
                    PlotManager manager = wmiPlotView.getPlotManager();
                    if (manager.getDimensions() == type) {
                        manager.addPlotComponent(DagBuilder.createDag(code), type, null);
                        imported = true;
                    } else {
                        WmiMessageDialog dialog = new WmiMessageDialog(WmiWorksheetClipboardManager.RESOURCES);
                        dialog.setTitle("Plot_Paste_Error");
                        dialog.setMessageType(105);
                        dialog.setMessage("No_Mixed_Dims");
                        dialog.show();
                    }
                } else if (hasString) {
                    pasteStringFlavor(documentView, transferable);
                }
            } else if (view instanceof PlotView) {
                PlotView animatedView = (PlotView) view;
                if (hasPlotData) {
                    int type = d == WmiWorksheetTransfer.WORKSHEET_PLOT2D_FLAVOR ? 2 : 3;
                    if (type == 2) {
                        try {
                            Dag dagPair = DagBuilder.createDag(code);

                            Dag[] components = dagPair.getChildrenAsArray();
                            PlotModel[] newComponents = new PlotModel[components.length];
                            PlotMainModel model = ((PlotModel) animatedView.getModel()).findPlotModel();
                            for (int i = 0; i < components.length; i++) {
                                // Each component is built with the canvas's coordinate system.
                                // When the canvas has a static frame, the frame's attributes are
                                // pushed with every attribute marked as inherited, so the new
                                // component takes on the frame's settings.
                                PlotContext config = new Plot2DContext();
                                config.setCoordinateSystem(model.getCanvasModel().getView(0).getCoordinateSystem());
                                Plot2DStaticFrameModel staticFrame = (Plot2DStaticFrameModel) WmiModelSearcher.findFirstDescendantForward(model.getCanvasModel(), WmiModelSearcher.matchModelTag(PlotModelTag.PLOT_2D_STATIC_FRAME));
                                if (staticFrame != null) {
                                    PlotAttributeSet attributes = (PlotAttributeSet) staticFrame.getAttributes();
                                    attributes.setAllInherited(true);
                                    config.pushAttributes(attributes);
                                }
                                // A component with no matching builder leaves a null entry in the
                                // array passed to addStaticModels.
                                PlotModelBuilder builder = PlotFactory.getBuilder(components[i]);
                                if (builder != null) {
                                    newComponents[i] = builder.createModel(animatedView.getModel().getDocument(), components[i], null, config);
                                }

                            }
                            model.addStaticModels(newComponents);
                            String undoString = PasteController.createNoDropCursor();
                            model.getDocument().update(undoString);
                            imported = true;
                        } catch (WmiNoUpdateAccessException nuae) {
                            WmiErrorLog.log(nuae);
                        } catch (WmiNoWriteAccessException nwae) {
                            WmiErrorLog.log(nwae);
                        } catch (WmiNoReadAccessException nrae) {
                            WmiErrorLog.log(nrae);
                        } catch (PlotException pde) {
                            WmiErrorLog.log(pde);
                        }
                    } else {
                        WmiMessageDialog dialog = new WmiMessageDialog(WmiWorksheetClipboardManager.RESOURCES);
                        dialog.setTitle("Plot_Paste_Error");
                        dialog.setMessageType(105);
                        dialog.setMessage("No_Mixed_Dims");
                        dialog.show();
                    }
                } else if (hasString) {
                    // A string-only transfer is handed to the string paste, but its result is not
                    // reported; imported stays false.
                    pasteStringFlavor(documentView, transferable);
                }
            } else {
                imported = false;
            }
        } catch (UnsupportedFlavorException ex) {
            imported = false;
            WmiErrorLog.log(ex);
        } catch (IOException ex) {
            imported = false;
            WmiErrorLog.log(ex);
        } catch (PlotError ex) {
            imported = false;
            WmiErrorLog.log(new Exception(ex.getCause()));
        }

        return imported;
    }

    /**
     * A dropped file list is opened instead of being inserted into the document.
     */
    protected void onFileDrop(DropTargetDropEvent dropEvent) {
        openDroppedFiles(dropEvent);
    }

    /**
     * Reads the dropped file list and hands it to the clipboard manager. dropComplete(true) is
     * signalled only when that succeeds; any failure is logged.
     */
    public static void openDroppedFiles(DropTargetDropEvent event) {
        try {
            Transferable transferable = event.getTransferable();
            List transferData = (List) transferable.getTransferData(DataFlavor.javaFileListFlavor);
            WmiWorksheetClipboardManager.dropFileList(transferData);
            event.dropComplete(true);
        } catch (Exception e) {
            WmiErrorLog.log(e);
        }

    }

    // Gives pasted spreadsheets names that are not yet used in the document
    private static void renameSpreadsheetReferences(final WmiMathDocumentModel documentModel, WmiModel[] pasteModels) {

        // Every pasted model and its descendants are searched.
        if (pasteModels.length < 1) {
            // Nothing to rename for an empty paste.
            return;
        }

        // The names already in use in the document. Each name this method assigns is added too, so
        // two pasted sheets that share a name end up with different names.
        final Map existingSpreadsheetNames = WmiSpreadsheetManager.getSpreadsheets(documentModel);
        WmiSearchVisitor visitor = new WmiSearchVisitor() {

            private Map names;

            {
                names = existingSpreadsheetNames;
            }

            public int visitMatch(Object model) {

                WmiModel modelNode = (WmiModel) model;
                if (modelNode != null && modelNode.getTag() == WmiWorksheetTag.SPREADSHEET) {
                    renameSheet((WmiSpreadsheetModel) modelNode);
                }
                // Returning 0 lets the depth-first walk continue through the whole pasted tree.
                return 0;
            }

            private void renameSheet(WmiSpreadsheetModel ssModel) {
                WmiSpreadsheetAttributeSet spreadsheetAttributes;
                try {
                    spreadsheetAttributes = (WmiSpreadsheetAttributeSet) ssModel.getAttributes();
                } catch (WmiNoReadAccessException nre) {
                    WmiErrorLog.log(nre);
                    return;
                }
                String currentName = spreadsheetAttributes.getName();
                // A sheet whose name is already taken gets a new untitled name. The name kept or
                // given is then recorded as taken.
                if (WmiSpreadsheetManager.isDuplicateName(currentName, names)) {
                    currentName = WmiSpreadsheetManager.getUntitledSpreadsheetName(names);
                }
                names.put(currentName, null);
                spreadsheetAttributes.setName(currentName);
                try {
                    ssModel.setAttributes(spreadsheetAttributes);
                } catch (WmiNoWriteAccessException nwae) {
                    WmiErrorLog.log(nwae);
                }
            }

        };
        try {
            for (int i = 0; i < pasteModels.length; i++) {
                WmiModelSearcher.visitDepthFirst(pasteModels[i], visitor);
            }
        } catch (WmiNoReadAccessException nre) {
            WmiErrorLog.log(nre);
        }

    }

    // Decides where a paste into a section's title goes: before, after or within the section's parent
    protected static PasteTarget computePasteTarget(WmiModel testModel, WmiView targetView, int targetPosn) throws WmiNoReadAccessException {

        // localOffset is model-relative. textMax is the view's start plus its traversable count,
        // the model offset at the end of this view's text. For example, a view starting at 5 with
        // 7 characters gives textMax 12.
        int localOffset = targetPosn;
        int textMax = 0;
        if (targetView instanceof WmiTextView) {
            localOffset += ((WmiTextView) targetView).getStartOffset();
            textMax = ((WmiTextView) targetView).getTraversableCount() + ((WmiTextView) targetView).getStartOffset();
        }

        // The section is assumed to have a parent, since its index is looked up without a null
        // check.
        WmiCompositeModel parent = testModel.getParent();
        int index = parent.indexOf(testModel);
        boolean hasHeader = ((WmiSectionModel) testModel).isExpanded();
        WmiCompositeView containerView = targetView.getParentView();
        boolean isAtEnd = containerView != null ? containerView.indexOf(targetView) == containerView.getChildCount() - 1 : false;
        // An offset of 0 puts the paste before the section in its parent. The end of the last text
        // view of a collapsed section puts it after the section. Otherwise it goes to the
        // parent with the original view and offset.
        if (localOffset == 0) {
            targetView = null;
            targetPosn = index;
            testModel = parent;
        } else if (targetPosn == textMax && isAtEnd) {
            if (!hasHeader) {
                targetView = null;
                targetPosn = index + 1;
                testModel = parent;
            }
        } else {
            testModel = parent;
        }

        return new PasteTarget(testModel, targetView, targetPosn);
    }

    // Model, view and offset at which pasted models are inserted
    protected static class PasteTarget {
        protected WmiModel node;
        protected WmiView view;
        protected int offset;

        protected PasteTarget(WmiModel node, WmiView view, int offset) {
            this.node = node;
            this.view = view;
            this.offset = offset;
        }
    }

    /**
     * Walks from the given view up through its ancestor views. A view without a model is skipped,
     * and reaching the root gives false.
     */
    protected static boolean isInsideTaskView(WmiView testView) {
        boolean inHelpTask = false;
        // Any ancestor view whose model is a section title counts.
        for (WmiView view = testView; view != null; view = view.getParentView()) {

            WmiModel viewModel = view.getModel();
            WmiModelTag testType = viewModel != null ? viewModel.getTag() : null;

            if (testType == WmiWorksheetTag.SECTION_TITLE) {
                inHelpTask = true;
                break;
            }
        }

        return inHelpTask;

    }

    // Unwraps single child containers to get at the models to paste
    protected static WmiModel[] flattenMathModels(WmiCompositeModel operandsList) throws WmiNoReadAccessException {

        // Single-child worksheets, table cells, input and output regions and text fields are
        // unwrapped. For example, a list holding one input region of [a, b] yields [a, b]. A
        // section is unwrapped unless its first child is its title. The loop stops when nothing
        // changed, and an empty list yields an empty array.
        while (operandsList.getChildCount() == 1) {
            WmiCompositeModel oldParentModel = operandsList;

            WmiModel currentModel = operandsList.getChild(0);
            WmiModelTag type = currentModel.getTag();
            if (type == WmiWorksheetTag.WORKSHEET || type == WmiWorksheetTag.TABLE_CELL || type == WmiWorksheetTag.INPUT_REGION || type == WmiWorksheetTag.OUTPUT_REGION || type == WmiWorksheetTag.TEXT_FIELD) {
                operandsList = (WmiCompositeModel) currentModel;
            } else if (type == WmiWorksheetTag.SECTION) {
                WmiSectionModel section = (WmiSectionModel) currentModel;
                if (section.getChildCount() > 0 && section.getChild(0).getTag() != WmiWorksheetTag.SECTION_TITLE) {
                    operandsList = section;
                }

            }

            // A child that is not unwrapped, such as a titled section or a single paragraph, ends
            // the loop with the current list.
            if (oldParentModel == operandsList) {
                break;
            }

        }

        WmiModel[] models = null;

        // The children are copied into a new array but stay attached to their container; inserting
        // them elsewhere is left to the caller.
        int numModels = operandsList.getChildCount();
        models = new WmiModel[numModels];
        for (int i = 0; i < numModels; i++) {
            models[i] = operandsList.getChild(i);
        }

        return models;
    }

    /**
     * A lone math wrapper is replaced by its children. For example, a group holding a, + and b
     * becomes [a, +, b]. Any other array is returned unchanged.
     */
    protected static WmiModel[] relabelReferencesFlat(WmiModel[] models) throws WmiNoReadAccessException {

        if (models.length == 1 && models[0] instanceof WmiMathWrapperModel) {
            WmiMathWrapperModel mathExpr = (WmiMathWrapperModel) models[0];
            int numModels = mathExpr.getChildCount();
            models = new WmiModel[numModels];
            for (int i = 0; i < numModels; i++) {
                models[i] = mathExpr.getChild(i);
            }
        }
        return models;

    }

    /**
     * Builds an image model from an AWT image. The image is converted through JAI when it is not
     * already a RenderedImage, encoded as PNG into a byte stream, and stored with its pixel size.
     * For example, a 640 by 480 picture gets width 640 and height 480.
     */
    protected WmiImageModel createImageModel(WmiMathDocumentView documentView, Image pasteImage, boolean isInFrame) throws WmiNoWriteAccessException {

        ByteArrayOutputStream sourceStream = null;

        WmiMathDocumentModel documentModel = (WmiMathDocumentModel) documentView.getModel();

        RenderedImage renderedImage = pasteImage instanceof RenderedImage ? (RenderedImage) pasteImage : JAI.create("AWTImage", pasteImage);

        int height = renderedImage.getHeight();
        int width = renderedImage.getWidth();

        sourceStream = new ByteArrayOutputStream();
        JAI.create("encode", renderedImage, sourceStream, "PNG", null);

        // Images inside a hyperlink become hyperlink images.
        WmiImageModel imageSection = isInFrame ? new WmiHyperlinkImageModel(documentModel) : new WmiImageModel(documentModel);
        WmiImageAttributeSet imageAttributes = new WmiImageAttributeSet();
        imageAttributes.addAttribute("height", new Integer(height));
        imageAttributes.addAttribute("width", new Integer(width));
        imageAttributes.addAttribute("image", sourceStream);
        imageSection.setAttributes(imageAttributes);
        // A built image model holds a drawing root for its annotations, so each pasted image gets
        // an empty one.
        imageSection.appendChild(new G2DDefaultRootModel(documentModel));

        return imageSection;
    }

    /**
     * Splits the text run at pos and adds the image beside it. At offset 0 the image goes at the
     * run's own index, before it. For any larger offset it goes one index past, so a run at index
     * 3 split at 2 puts the image at index 4.
     */
    protected void insertImageAt(WmiTextModel textModel, int pos, WmiImageModel imageSection) throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException, WmiNoReadAccessException {

        WmiCompositeModel parent = textModel.getParent();
        int posnOfImageParent = parent.indexOf(textModel);
        if (pos > 0) {
            posnOfImageParent += 1;
        }

        textModel.splitModel(pos);
        parent.addChild(imageSection, posnOfImageParent);

    }

    /**
     * Walks the tree, and for each embedded component asks the document's content manager for a
     * new id. This happens when doRenaming is set or the component's id is already in use. Each
     * change is recorded as an old and new id pair. Without a manager the component is left as is.
     */
    protected static void collectEmbeddedRenames(WmiModel model, boolean doRenaming, ArrayList renamedPairs) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        if (model instanceof WmiEmbeddedComponentModel) {

            WmiAddressableContentManager manager = model.getDocument().getAddressableContentManager();

            if (manager != null) {

                WmiEmbeddedComponentModel component = (WmiEmbeddedComponentModel) model;
                String initialId = component.getComponentID();
                if (doRenaming || manager.findComponent(initialId) != null) {
                    manager.renameComponent(component);
                    String regeneratedId = component.getComponentID();
                    WmiTuple<String, String> pair = new WmiTuple<String, String>(initialId, regeneratedId);
                    renamedPairs.add(pair);
                }
            }

        } else if (model instanceof WmiCompositeModel) {

            WmiCompositeModel composite = (WmiCompositeModel) model;
            for (int i = 0; i < composite.getChildCount(); i++) {
                collectEmbeddedRenames(composite.getChild(i), doRenaming, renamedPairs);
            }
        }

    }

    /**
     * Renames embedded components and then rewrites their event handler code, so references to the
     * old ids in pasted code point to the new ids.
     */
    protected static void renameEmbeddedModels(WmiModel[] models, boolean doRenaming) throws WmiNoReadAccessException, WmiNoWriteAccessException {

        ArrayList pairs = new ArrayList();
        for (int j = 0; j < models.length; j++) {
            collectEmbeddedRenames(models[j], doRenaming, pairs);
        }

        String[] oldLabels = new String[pairs.size()];
        String[] newLabels = new String[pairs.size()];
        for (int j = 0; j < pairs.size(); j++) {
            WmiTuple<String, String> pair = (WmiTuple<String, String>) pairs.get(j);
            if (pair != null) {
                oldLabels[j] = pair.getFirst();
                newLabels[j] = pair.getSecond();
            }
        }

        for (int j = 0; j < models.length; j++) {
            replaceLabels(models[j], oldLabels, newLabels);
        }

        pairs.clear();

    }

    /**
     * Gives each labelled execution group in the paste a new label from the destination, then
     * updates the label references inside the pasted models. The destination's label count is
     * first raised past the highest pasted index. For example, pasted labels ending in 3 and 7
     * give 8.
     */
    protected static void relabelReferences(WmiModel[] models, WmiWorksheetModel destinationModel) throws WmiNoReadAccessException, WmiNoWriteAccessException {

        HashMap references = new HashMap();

        // Groups are collected into a map keyed by label. If two pasted groups share a label, only
        // the last one found is kept.
        for (int i = 0; i < models.length; i++) {
            collectReferences(models[i], references);
        }

        int maxLabelIndex = maxLabelNumber(references);

        destinationModel.adjustLabelCount(maxLabelIndex + 1);

        // The renamings map is keyed by the new label. Each old and new pair is then applied to
        // every pasted model.
        HashMap labelRenamings = new HashMap();
        assignNewLabels(references, labelRenamings, destinationModel);

        Iterator iter = labelRenamings.keySet().iterator();
        while (iter.hasNext()) {
            Object key = iter.next();
            WmiTuple<String, String> renaming = (WmiTuple<String, String>) labelRenamings.get(key);
            if (renaming != null) {
                for (int i = 0; i < models.length; i++) {

                    updateLabelReferences(models[i], renaming);
                }
            }
        }
        labelRenamings.clear();
        references.clear();

    }

    /**
     * Records execution groups by their label key. The recursion does not descend into an
     * execution group once it is recorded or skipped.
     */
    protected static void collectReferences(WmiModel model, HashMap references) throws WmiNoReadAccessException, WmiNoWriteAccessException {

        if (model instanceof WmiExecutionGroupModel) {
            WmiExecutionGroupModel paragraphEditModel = (WmiExecutionGroupModel) model;
            String currentLabel = paragraphEditModel.getLabelKey();
            if (currentLabel != null) {

                references.put(currentLabel, paragraphEditModel);
            }

        } else if (model instanceof WmiCompositeModel) {
            WmiCompositeModel containerModel = (WmiCompositeModel) model;
            for (int i = 0; i < containerModel.getChildCount(); i++) {
                collectReferences(containerModel.getChild(i), references);
            }
        }

    }

    /**
     * Skips the one-character prefix and parses the rest as an integer. For example, "L12" gives
     * 12. Keys that are empty or not numeric are ignored, and -1 means no numbered label was
     * found.
     */
    protected static int maxLabelNumber(HashMap references) {

        int labelIndex = -1;

        int labelIndexBase = "L".length();

        Iterator it = references.keySet().iterator();
        while (it.hasNext()) {
            Object key = it.next();
            String currentlabel = key.toString();

            if (currentlabel.length() > 0) {

                String indexValue = currentlabel.substring(labelIndexBase);

                try {
                    int possibleLabeIndex = Integer.parseInt(indexValue);
                    labelIndex = possibleLabeIndex > labelIndex ? possibleLabeIndex : labelIndex;
                } catch (NumberFormatException nfe) {
                }
            }
        }
        return labelIndex;
    }

    /**
     * Each referenced group gets a freshly created label stored in its labelreference attribute.
     * The old and new labels are kept as a pair.
     */
    protected static void assignNewLabels(HashMap references, HashMap labelRenamings, WmiWorksheetModel destinationModel) throws WmiNoReadAccessException, WmiNoWriteAccessException {

        Iterator it = references.keySet().iterator();
        while (it.hasNext()) {
            WmiExecutionGroupModel refModel = (WmiExecutionGroupModel) references.get(it.next());
            String oldLabel = refModel.getLabelKey();
            String newLabel = destinationModel.createLabelReference();
            refModel.addAttribute("labelreference", newLabel);
            WmiTuple<String, String> rename = new WmiTuple<String, String>(oldLabel, newLabel);
            labelRenamings.put(newLabel, rename);
        }

    }

    /**
     * Inside each execution group, every label model whose label equals the old name is set to the
     * new name. Composite models that are not execution groups are searched recursively.
     */
    protected static void updateLabelReferences(WmiModel model, WmiTuple<String, String> renaming) throws WmiNoReadAccessException, WmiNoWriteAccessException {

        if (model instanceof WmiExecutionGroupModel) {
            WmiExecutionGroupModel editModel = (WmiExecutionGroupModel) model;
            WmiLabelModel refModel = (WmiLabelModel) WmiModelSearcher.findFirstDescendantForward(editModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.LABEL));
            while (refModel != null) {
                String currentLabel = (String) refModel.getAttributesForRead().getAttribute("label");
                if (currentLabel.equals(renaming.getFirst())) {
                    refModel.addAttribute("label", renaming.getSecond());
                }
                refModel = (WmiLabelModel) WmiModelSearcher.findNextDescendantForwards(editModel, refModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.LABEL));
            }

        } else if (model instanceof WmiCompositeModel) {

            WmiCompositeModel containerModel = (WmiCompositeModel) model;
            for (int i = 0; i < containerModel.getChildCount(); i++) {
                updateLabelReferences(containerModel.getChild(i), renaming);
            }

        }

    }

    /**
     * Runs the multi-string search and replace over the code of every event handler of each
     * embedded component in the tree. Handlers with no code are left untouched.
     */
    private static void replaceLabels(WmiModel model, String oldlabels[], String newLabels[]) throws WmiNoReadAccessException, WmiNoWriteAccessException {

        final String[] handlerNames = WmiEmbeddedComponentModel.ALL_EVENTS;
        if (model instanceof WmiEmbeddedComponentModel) {
            WmiEmbeddedComponentModel component = (WmiEmbeddedComponentModel) model;
            for (int j = 0; j < handlerNames.length; j++) {
                String text = component.getCode(handlerNames[j]);
                if (text != null) {
                    String newText = WmiMultiSearchAndReplace.searchAndReplace(text, oldlabels, newLabels);
                    component.setCode(handlerNames[j], newText);
                }
            }
        } else if (model instanceof WmiCompositeModel) {
            WmiCompositeModel composite = (WmiCompositeModel) model;
            int c = composite.getChildCount();
            for (int j = 0; j < c; j++) {
                replaceLabels(composite.getChild(j), oldlabels, newLabels);
            }
        }
    }

    /**
     * True only for a single pasted math wrapper.
     */
    protected static boolean isSingleMathGroup(WmiModel[] models) {
        boolean singleMathGroup = false;
        if (models.length == 1 && models[0] instanceof WmiMathWrapperModel) {
            singleMathGroup = true;
        }

        return singleMathGroup;
    }

    /**
     * Pasting goes into a math group under two conditions. The selection's start and end must
     * share the same math wrapper ancestor, or, with no selection, the entity inserter must be
     * enabled at the marker. The pasted content must also be exactly one math group.
     */
    protected static boolean selectionIsMathGroup(WmiMathDocumentView view, WmiModel[] pasteModels) throws WmiNoReadAccessException {

        boolean pastingIntoGroup = false;
        WmiSelection selection = view.getSelection();
        if (selection != null) {

            WmiModel refStartModel = selection.getStartModel();
            WmiModel refEndModel = selection.getEndModel();

            WmiCompositeModel newParent = WmiModelSearcher.findFirstAncestor(refStartModel, WmiModelSearcher.matchModelClass(WmiMathWrapperModel.class));
            WmiCompositeModel newEndParent = WmiModelSearcher.findFirstAncestor(refEndModel, WmiModelSearcher.matchModelClass(WmiMathWrapperModel.class));
            if ((newParent instanceof WmiMathWrapperModel) && (newParent == newEndParent)) {
                pastingIntoGroup = true;
            }
        } else {
            pastingIntoGroup = canPasteInView(view);

        }

        if (pastingIntoGroup) {
            pastingIntoGroup = isSingleMathGroup(pasteModels);
        }

        return pastingIntoGroup;
    }

    /**
     * True when either end of the selection lies outside any math wrapper, or the two ends lie in
     * different wrappers. With no selection, it is true when the entity inserter is disabled at
     * the marker.
     */
    protected static boolean selectionNotInMath(WmiMathDocumentView view) throws WmiNoReadAccessException {

        boolean noMathSelected = false;
        WmiSelection selection = view.getSelection();
        if (selection != null) {

            WmiModel refStartModel = selection.getStartModel();
            WmiModel refEndModel = selection.getEndModel();

            WmiCompositeModel newParent = WmiModelSearcher.findFirstAncestor(refStartModel, WmiModelSearcher.matchModelClass(WmiMathWrapperModel.class));
            WmiCompositeModel newEndParent = WmiModelSearcher.findFirstAncestor(refEndModel, WmiModelSearcher.matchModelClass(WmiMathWrapperModel.class));

            if ((newParent == null) || (newEndParent == null) || (newParent != null && newEndParent != null && newParent != newEndParent)) {
                noMathSelected = true;
            }
        } else {

            noMathSelected = !canPasteInView(view);

        }

        return noMathSelected;
    }

    /**
     * Whether math can be inserted at the view's current position, judged by the default entity
     * insert command being enabled there.
     */
    protected static boolean canPasteInView(WmiMathDocumentView view) {
        return WmiInsertEntityCommand.DEFAULT_ENTITY_INSERTER.isEnabled((WmiView) view);
    }

    // Regenerates the tag ids of pasted annotation placeholders and tagged models
    protected static void updateTagIds(WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {

        // The document is expected to be a worksheet, since its task and metadata managers provide
        // the duplicated metatags.
        WmiModelTag modelType = model.getTag();
        WmiWorksheetModel sheetModel = (WmiWorksheetModel) model.getDocument();
        if (modelType == WmiModelTag.MATH_ACTION) {
            WmiAttributeSet attributes = model.getAttributesForRead();
            // Annotation placeholders get a duplicate of their metatag from the task manager. If
            // no duplicate is returned, the old id stays.
            if ("tallezo:annotation-placeholder".equals(attributes.getAttribute("actiontype"))) {

                String tagId = (String) attributes.getAttribute("tagID");
                WmiMetatag tag = sheetModel.getTaskManager().duplicateMetatag(tagId);
                if (tag != null) {
                    model.addAttribute("tagID", tag.getId());
                }

            }
        } else if (model instanceof WmiMetatagWrapperModel && !(model instanceof WmiTaskInlineWrapperModel)) {
            WmiMetatagWrapperModel paragraphModel = (WmiMetatagWrapperModel) model;
            String tagId = paragraphModel.getMetatagId();
            WmiMetatag tag = sheetModel.getMetadataManager().duplicateMetatag(tagId);
            if (tag != null) {
                String regenerateID = tag.getId();
                paragraphModel.setMetatagId(regenerateID);
            }
        } else if (model instanceof WmiCompositeModel) {
            WmiCompositeModel compositeModel = (WmiCompositeModel) model;
            for (int i = 0; i < compositeModel.getChildCount(); i++) {
                WmiModel childModel = compositeModel.getChild(i);
                if (childModel != null) {
                    updateTagIds(childModel);
                }

            }
        }
    }
    
    /**
     * Handles only palette button drags, and returns true for them whether the drag is accepted or
     * rejected, because the event has been handled. The marker state decides acceptance: state 1
     * accepts only buttons with input content, state 2 accepts any button, and any other state
     * rejects.
     */
    protected boolean canAcceptDrag(DropTargetDragEvent event) {
        boolean accepted = false;
        if (event.isDataFlavorSupported(WmiWorksheetPaletteButtonDnDManager.PALETTE_BUTTON_FLAVOR)) {
            boolean success = false;
            Cursor cursor = null;
            WmiModel model = documentView.getModel();
            // The read lock is tried without waiting. If it is busy, success stays false and the
            // drag is rejected.
            if (WmiModelLock.readLock(model, false)) {
                try {
                    int currentContext = WmiPaletteContentInsertionController.getMarkerState(documentView);
                    if (currentContext == 1) {
                        success = WmiWorksheetPaletteButtonFactory.hasMapleInput(WmiPaletteButtonDnDManager.getDragButton());
                    } else if (currentContext == 2) {
                        success = true;
                    }
                } catch (WmiNoReadAccessException nre) {
                    WmiErrorLog.log(nre);
                } finally {
                    WmiModelLock.readUnlock(model);
                }
            }
            if (success) {
                cursor = getCopyCursor();

                // Before the drag is accepted, the palette manager is told about the hover so it
                // can respond at the current position.
                WmiWorksheetPalette.getDnDManager().handleDragOver(documentView);
                event.acceptDrag(event.getDropAction());
            } else {
                cursor = getNoDropCursor();
                event.rejectDrag();
            }

            event.getDropTargetContext();
            documentView.setCursor(cursor);
            accepted = true;
        }

        return accepted;

    }

    /**
     * A section answers for itself and is not descended into here. Other composites are searched
     * recursively until one child reports immutable content, and leaf models give false.
     */
    protected static boolean containsImmutableContent(WmiModel model) throws WmiNoReadAccessException {
        boolean containsImmutableContent = false;
        if (model instanceof WmiSectionModel) {
            containsImmutableContent = ((WmiSectionModel) model).containsImmutableContent();

        } else if (model instanceof WmiCompositeModel) {
            WmiCompositeModel compositeModel = (WmiCompositeModel) model;
            for (int i = 0; i < compositeModel.getChildCount(); i++) {
                if (containsImmutableContent(compositeModel.getChild(i))) {
                    containsImmutableContent = true;
                    break;
                }
            }
        }

        return containsImmutableContent;
    }
}
