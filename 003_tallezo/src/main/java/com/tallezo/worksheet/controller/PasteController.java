package com.tallezo.worksheet.controller;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.controller.DocumentViewController;
import com.tallezo.mathdoc.controller.DragDropController;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.edit.EditNavigator;
import com.tallezo.mathdoc.controller.edit.EditTransferable;
import com.tallezo.mathdoc.controller.edit.WmiBackspace;
import com.tallezo.mathdoc.controller.edit.WmiDiscardParsedMeaningCommand;
import com.tallezo.mathdoc.controller.graphics2d.CanvasSelectionController;
import com.tallezo.mathdoc.controller.insert.InsertMathStructureCommand;
import com.tallezo.mathdoc.controller.insert.WmiInsertEntityCommand;
import com.tallezo.mathdoc.controller.insert.WmiInsertGenericMathCommand;
import com.tallezo.mathdoc.controller.insert.WmiInsertTokenCommand;
import com.tallezo.mathdoc.controller.view.palettes.PaletteButtonHandler;
import com.tallezo.mathdoc.dialog.MessageDialog;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelException;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.ReaderException;
import com.tallezo.mathdoc.io.mathml.MathMLParser;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.LabeledNode;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.OperandList;
import com.tallezo.mathdoc.model.PlotModel;
import com.tallezo.mathdoc.model.TaggedModel;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.TypeCompatibility;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.mathdoc.model.math.ExpressionGroup;
import com.tallezo.mathdoc.model.math.MathContainer;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.mathdoc.model.math.MathIdentifier;
import com.tallezo.mathdoc.model.math.MathNode;
import com.tallezo.mathdoc.model.plot.AnimatedPlot2DModel;
import com.tallezo.mathdoc.model.plot.PlotAttributes;
import com.tallezo.mathdoc.model.plot.PlotComponentType;
import com.tallezo.mathdoc.model.plot.PlotDataException;
import com.tallezo.mathdoc.model.plot.PlotSeriesModel;
import com.tallezo.mathdoc.model.plot.Plottable;
import com.tallezo.mathdoc.model.plot.TwoDimensionalBuilder;
import com.tallezo.mathdoc.model.plot.builders.PlotBuilder;
import com.tallezo.mathdoc.model.plot.builders.PlotBuilders;
import com.tallezo.mathdoc.view.WmiBoundsMarker;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DSelection;
import com.tallezo.mathdoc.view.plot.Plot2DView;
import com.tallezo.mathdoc.view.plot.PlotView;
import com.tallezo.pen.controller.PenPasteController;
import com.tallezo.pen.controller.edit.PenEditDataFlavors;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.util.PlotError;
import com.tallezo.util.StringTools;
import com.tallezo.util.WmiException;
import com.tallezo.util.WmiSearchVisitor;
import com.tallezo.worksheet.application.PreferenceStore;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.components.WorksheetWindow;
import com.tallezo.worksheet.components.dockingtools.PaletteButtonFactory;
import com.tallezo.worksheet.connection.ConnectionTransaction;
import com.tallezo.worksheet.controller.edit.WorksheetTransferables;
import com.tallezo.worksheet.controller.embeddedcomponents.EmbeddedComponentManager;
import com.tallezo.worksheet.controller.spreadsheet.SpreadsheetCommandDispatcher;
import com.tallezo.worksheet.controller.view.palettes.BasePalette;
import com.tallezo.worksheet.controller.view.palettes.PaletteDragSupport;
import com.tallezo.worksheet.controller.view.palettes.PaletteInserter;
import com.tallezo.worksheet.dialog.MapleDialog;
import com.tallezo.worksheet.dialog.PromptDialog;
import com.tallezo.worksheet.help.dialog.TaskVariablesDialog;
import com.tallezo.worksheet.help.task.TaskDefinition;
import com.tallezo.worksheet.help.task.TaskPlaceholderVisitor;
import com.tallezo.worksheet.help.task.TaskTaggedModel;
import com.tallezo.worksheet.help.task.TaskVariableCollector;
import com.tallezo.worksheet.io.standard.StandardWorksheetImporter;
import com.tallezo.worksheet.model.DocumentSection;
import com.tallezo.worksheet.model.ImageAttributes;
import com.tallezo.worksheet.model.ImageModel;
import com.tallezo.worksheet.model.LabelReferenceModel;
import com.tallezo.worksheet.model.Section;
import com.tallezo.worksheet.model.SpreadsheetCell;
import com.tallezo.worksheet.model.SpreadsheetModel;
import com.tallezo.worksheet.model.SpreadsheetSettings;
import com.tallezo.worksheet.model.TextFieldModel;
import com.tallezo.worksheet.model.ValueSection;
import com.tallezo.worksheet.model.VersionPreferences;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.model.WorksheetModelTypes;
import com.tallezo.worksheet.model.drawing.dagreader.DrawingDagReader;
import com.tallezo.worksheet.model.embeddedcomponents.EmbeddedComponent;
import com.tallezo.worksheet.model.spreadsheet.Formula;
import com.tallezo.worksheet.view.WmiSpreadsheetView;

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
import java.util.Set;

import javax.media.jai.JAI;

/**
 * Imports clipboard and drag-and-drop data into a worksheet view and exports selections as
 * transferables. Each import path reports whether it inserted anything, so importTransferable can
 * fall back to the next data flavor.
 */
public class PasteController extends DragDropController {

    static private String pasteCommandName = null;

    // Undo name of the paste command, looked up once and then cached
    static private String createNoDropCursor() {
        // When the command proxy is missing, an empty name is cached, so the lookup is never
        // retried.
        if (PasteController.pasteCommandName == null) {
            WmiCommand pasteCommandProxy = WmiCommand.getCommandProxy("MathDoc.Edit.Paste");
            if (pasteCommandProxy != null) {
                PasteController.pasteCommandName = pasteCommandProxy.getResourceString(5);
            } else {
                PasteController.pasteCommandName = "";
            }
        }
        return PasteController.pasteCommandName;
    }


    public PasteController(WmiMathDocumentView documentView) {
        super(documentView);
    }

    protected Transferable createSelectionTransferable(WmiSelection selection, WmiPositionMarker marker, boolean done) {

        EditTransferable transferable = null;
        // A selection is exported as its content. Without one, only a bounds marker gives a
        // transferable, and otherwise null is returned.
        if (selection != null) {
            transferable = WorksheetTransferables.createTransferable(selection, done);
        } else {

            if (marker instanceof WmiBoundsMarker) {

                WmiBoundsMarker boundsMarker = (WmiBoundsMarker) marker;
                transferable = WorksheetTransferables.createBoundsTransferable(boundsMarker);
            }
        }

        return transferable;
    }

    public boolean importTransferable(Transferable transferable) {
        WmiMathDocumentView mathDocumentView = documentView;
        boolean imported = false;

        if (mathDocumentView != null) {
            // Palette buttons, plot data, pen strokes and drawings are each tried by their own
            // flavor. Worksheet, string and image flavors are then tried in turn while nothing has
            // been imported.
            if (transferable.isDataFlavorSupported(PaletteDragSupport.buttonFlavor)) {
                BasePalette palette = BasePalette.getInstance();
                imported = palette.dropButton(mathDocumentView);

            } else if (transferable.isDataFlavorSupported(WorksheetTransferables.PLOT2D_FLAVOR) || transferable.isDataFlavorSupported(WorksheetTransferables.PLOT3D_FLAVOR)) {
                imported = pastePlotData(mathDocumentView, transferable);
            } else if (transferable.isDataFlavorSupported(PenEditDataFlavors.mapleDataFlavor)) {
                imported = (PenPasteController.pasteStrokes(transferable, mathDocumentView));
            } else if (transferable.isDataFlavorSupported(WorksheetTransferables.DRAWING_FLAVOR)) {
                imported = pasteDag(mathDocumentView, transferable);
            }

            boolean notInPlotView = true;
            WmiPositionMarker marker = documentView.getPositionMarker();
            if (marker != null && marker.getView() instanceof WmiPlotView) {
                notInPlotView = false;
            }
            // Worksheet content is not pasted while the caret is in a plot view.
            if (notInPlotView && !imported) {
                if (transferable.isDataFlavorSupported(WorksheetTransferables.WORKSHEET_FLAVOR))
                    imported = pasteMathText(mathDocumentView, transferable);
            }
            if (!imported && transferable.isDataFlavorSupported(DataFlavor.stringFlavor)) {
                imported = pasteStringFlavor(mathDocumentView, transferable);
            }
            if (!imported && transferable.isDataFlavorSupported(DataFlavor.imageFlavor)) {
                imported = pasteImage(mathDocumentView, transferable);
            }
        }

        return imported;
    }

    protected boolean pasteMathText(WmiMathDocumentView documentView, Transferable transferable) {

        String mathText;
        boolean imported = false;
        try {
            String pasteCommandName = PasteController.createNoDropCursor();
            mathText = (String) transferable.getTransferData(WorksheetTransferables.WORKSHEET_FLAVOR);
            String stringFlavor = (String) transferable.getTransferData(DataFlavor.stringFlavor);
            // The string flavor is tried first as MathML. The worksheet text is imported only if
            // that inserts nothing.
            if (stringFlavor != null) {
                imported = pasteMathMLString(stringFlavor, true);
            }
            if (!imported) {
                imported = pasteMathDocument(documentView, mathText, pasteCommandName, false);
            }
        } catch (UnsupportedFlavorException e) {
            ExceptionDialog.showException(e);
        } catch (IOException e) {
            ExceptionDialog.showException(e);
        } catch (WmiException e) {
            ExceptionDialog.showException(e);
        }

        return imported;
    }

    /**
     * Reads worksheet text into detached models, then renames spreadsheets and embedded
     * components, relabels references and updates tag ids before inserting them at the caret. The
     * caret is taken after any selection has been replaced.
     */
    public static boolean pasteMathDocument(WmiMathDocumentView documentView, String mathText, String undoName, boolean preserveTextStyles) throws WmiException {

        boolean inserted = false;
        DocumentModel documentModel = (DocumentModel) documentView.getModel();
        WmiPositionMarker marker = documentView.getPositionMarker();
        WmiSelection selection = documentView.getSelection();
        WmiView posnView = null;
        int posnOffset = 0;
        boolean delayedUndo = false;

        OperandList operandList = new OperandList(documentModel);
        StandardWorksheetImporter importer = new StandardWorksheetImporter();

        StringReader inpRead = new StringReader(mathText);

        // A read error is ignored, and pasting continues with whatever the operand list holds.
        try {
            importer.read(inpRead, operandList, 0);
        } catch (ReaderException ex) {
        }

        HashMap map = operandList.getStyleMap();
        if (!preserveTextStyles) {
            WmiSearchVisitor visitor;
            // Adds the styles used by the pasted text fields to the document and applies them
            visitor = new WmiSearchVisitor() {

                private HashMap styleMap;
                private DocumentModel model;

                {
                    styleMap = map;
                    model = documentModel;
                }

                public int visitMatch(Object obj) {
                    if (obj instanceof TextFieldModel) {
                        if (ModelLock.writeLock((ModelNode) obj, false)) {
                            try {
                                AttributeSet3 attributes = ((ModelNode) obj).getAttributes();

                                Object styleName = attributes.getAttribute("layout_style_name");
                                if (styleMap.containsKey(styleName)) {
                                    TextStyle style = (TextStyle) styleMap.get(styleName);
                                    // A style from the clipboard is added only when the document
                                    // has none of that name. An existing style with the same name
                                    // wins, and the field is then given that name.
                                    if (model.getStyle(styleName.toString()) == null) {
                                        model.addStyle(style);
                                    }
                                    ((TextFieldModel) obj).applyStyle(styleName.toString());
                                }

                                styleName = attributes.getAttribute("font_style_name");
                                if (styleMap.containsKey(styleName)) {
                                    TextStyle style = (TextStyle) styleMap.get(styleName);
                                    if (model.getStyle(styleName.toString()) == null) {
                                        model.addStyle(style);
                                    }
                                    ((TextFieldModel) obj).applyStyle(styleName.toString());
                                }
                            } catch (NoReadAccessException e) {
                                ExceptionDialog.showException(e);
                            } catch (NoWriteAccessException e) {
                                ExceptionDialog.showException(e);
                            } finally {
                                ModelLock.writeUnlock((ModelNode) obj);
                            }
                        }
                    }
                    return 1;
                }
            };
            MathTreeUtils.search(operandList, visitor, WorksheetModelTypes.TEXT_FIELD, WorksheetModelTypes.TEXT_FIELD);

            // Adds the font styles used by the pasted text to the document and applies them
            visitor = new WmiSearchVisitor() {

                private HashMap styleMap;
                private DocumentModel model;

                {
                    styleMap = map;
                    model = documentModel;
                }

                public int visitMatch(Object obj) {
                    if (obj instanceof TextNode) {
                        if (ModelLock.writeLock((ModelNode) obj, false)) {
                            try {
                                AttributeSet3 attributes = ((ModelNode) obj).getAttributes();

                                Object styleName = attributes.getAttribute("font_style_name");
                                if (styleMap.containsKey(styleName)) {
                                    TextStyle style = (TextStyle) styleMap.get(styleName);
                                    if (model.getStyle(styleName.toString()) == null) {
                                        model.addStyle(style);
                                    }
                                    ((TextNode) obj).applyStyle(styleName.toString());
                                }
                            } catch (NoReadAccessException e) {
                                ExceptionDialog.showException(e);
                            } catch (NoWriteAccessException e) {
                                ExceptionDialog.showException(e);
                            } finally {
                                ModelLock.writeUnlock((ModelNode) obj);
                            }
                        }
                    }
                    return 1;
                }
            };
            MathTreeUtils.search(operandList, visitor, WorksheetModelTypes.TEXT, WorksheetModelTypes.TEXT);
        }

        // Parsed meaning is discarded from the pasted models before they are flattened and
        // inserted.
        WmiDiscardParsedMeaningCommand.discard(operandList);

        ModelNode[] models = flattenMathModels(operandList);

        boolean pasteIntoMathGroup = selectionIsMathGroup(documentView, models);
        boolean selectionOutsideMath = selectionNotInMath(documentView);
        boolean isSpecialLayout = false;

        // Replacing a selection in or outside math deletes it first. The deletion and the later
        // insertion share one undoable edit named undoName, which is closed at the end of the
        // method.
        if (selection != null) {
            if (pasteIntoMathGroup || selectionOutsideMath) {
                delayedUndo = true;
                documentModel.startUndoableEdit(undoName);
                WmiBackspace backspace = (WmiBackspace) WmiCommand.getCommand("edit.backspace");
                if (backspace != null) {
                    if (EditNavigator.canHandle(documentView)) {
                        EditNavigator.handle(documentView, null);
                    } else {
                        backspace.perform(documentView);
                    }
                }
                // The deletion moves the caret, so the marker must be re-read before computing the
                // insert position.
                marker = documentView.getPositionMarker();
            }
        }

        if (marker != null) {
            posnView = marker.getView();
            posnOffset = marker.getOffset();

            ModelNode posnModel = posnView.getModel();
            // At the edge of a math container the paste goes beside it in the parent view
            if (posnModel instanceof MathContainer) {
                MathContainer m = (MathContainer) posnModel;

                WmiCompositeView parentView = posnView.getParentView();
                // At offset 0 the paste goes just before the container in its parent, and at its
                // end (child count or -1) just after it. For example, a container at index 3 gives
                // parent offset 3 or 4. Offsets inside the container are left as they are.
                if (posnOffset == 0 || posnOffset == m.getChildCount() || posnOffset == -1) {
                    posnOffset = posnOffset == 0 ? parentView.indexOf(posnView) : parentView.indexOf(posnView) + 1;
                    posnView = parentView;
                }
            }
        }

        // A spreadsheet view as the position view, or no position at all, means nothing is
        // inserted and false is returned.
        if (posnView != null && !(posnView instanceof WmiSpreadsheetView)) {

            if (canPasteInView(documentView)) {
                if (pasteIntoMathGroup) {
                    models = relabelReferencesFlat(models);
                }
            } else if (models != null && models.length == 1 && models[0].getType() == ModelType.MATH) {

                if (posnView instanceof WmiTextView) {
                    ModelNode editedModel = posnView.getModel();
                    AttributeSet3 attrs = null;
                    if (editedModel != null) {
                        attrs = editedModel.getAttributesForRead();
                    }

                    if (attrs instanceof TextStyle) {
                        TextStyle style = (TextStyle) attrs;
                        isSpecialLayout = style.isRestricted();
                    }

                } else if (posnView instanceof WmiPlotView || posnView instanceof Plot2DView) {
                    isSpecialLayout = true;
                }

            }

            // Renaming and relabelling happen on the detached models before insertion. Names are
            // then checked against the document as it stood before the paste.
            renameSpreadsheetReferences(documentModel, models);
            renameEmbeddedModels(models, preserveTextStyles);
            relabelReferences(models, (WorksheetModel) documentModel.getDocument());

            for (int i = 0; i < models.length; i++) {
                updateTagIds(models[i]);
            }

            if (isSingleSpreadsheetTarget(models, posnView.getModel())) {
                WmiTableModel clipTable = (WmiTableModel) models[0];
                int state = pasteTable(documentView, clipTable, posnView.getModel());
                // A pasteTable state of 8 falls back to an ordinary insert, -1 means nothing was
                // pasted, and any other state counts as pasted.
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
     * Finds the nearest model at or above the target view that can contain the models, and inserts
     * them there. Returns false when nothing was inserted.
     */
    protected static boolean insertModels(WmiMathDocumentView documentView, ModelNode[] models, WmiView targetView, int targetOffset, String undoName,
            boolean preserveTextStyles) throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException, WmiException {

        boolean inserted = false;
        DocumentModel documentModel = (DocumentModel) documentView.getModel();
        TypeCompatibility compat = documentModel.getTypeCompatibility();
        ModelNode targetModel = null;
        if (targetView != null) {
            targetModel = targetView.getModel();

            ModelNode parent = null;
            if (targetModel != null) {
                if (targetModel.getType() == WorksheetModelTypes.TABLE_CELL) {
                    parent = targetModel;
                } else {
                    parent = MathTreeUtils.findAncestor(targetModel, WorksheetModelTypes.TABLE_CELL);
                }
            }
            // Inside a table cell, pasted content holding a TABLE_CELL_EXCLUDED model clears the
            // target. Nothing is then inserted and false is returned.
            if (parent != null) {
                for (int i = 0; i < models.length; i++) {
                    if (MathTreeUtils.findDescendant(models[i], WorksheetModelTypes.TABLE_CELL_EXCLUDED) != null) {
                        targetModel = null;
                        break;
                    }
                }
            }
        }

        ModelNode testModel = targetModel;
        ModelNode mathGroup = null;
        boolean allTextModels = allAreTextModels(models);
        // checkAtEnd stays true only while the original offset is 0 and every model passed on the
        // way up is its parent's first child.
        boolean checkAtEnd = targetOffset == 0;
        // Walk up until a model is found that accepts the pasted models
        while (testModel != null && !compat.canContain(testModel, models)) {
            ModelType testModelType = testModel.getType();

            // Content that no plot, plot region or drawing canvas can contain is not pushed out
            // beside it. The paste is refused instead.
            if (testModelType == PlotComponentType.plot2d || testModelType == WorksheetModelTypes.PLOT_REGION || testModelType == WorksheetModelTypes.DRAWING_CANVAS) {
                return false;
            }

            CompositeModel parent = testModel.getParent();

            int index = -1;
            if (parent != null) {
                index = parent.indexOf(testModel);
            }

            if (index != 0) {
                checkAtEnd = false;
            }

            // Passing through a math group puts the paste beside the child being tested. The
            // offset is 0 when every step was at a first child, else 1. Pure text is never placed
            // beside math.
            if (parent != null && parent.getType() == ModelType.MATH) {
                if (allTextModels) {
                    return false;
                }
                mathGroup = parent;
                targetOffset = checkAtEnd ? 0 : 1;
            }
            testModel = parent;
        }
        targetModel = testModel;

        // In a section inside a task, the paste may move to the section's parent. See
        // computePasteTarget.
        if (targetModel instanceof DocumentSection && isInsideTaskView(targetView)) {
            PasteTarget pasteTarget = computePasteTarget(targetModel, targetView, targetOffset);
            targetModel = pasteTarget.node;
            targetView = pasteTarget.view;
            targetOffset = pasteTarget.offset;
        }

        if (targetModel instanceof TextFieldModel) {
            applyFontStyle((TextFieldModel) targetModel, models);
        }

        // A Maple TA section may only be pasted directly into the worksheet model. Any other
        // target shows an error and inserts nothing.
        for (int i = 0; i < models.length; i++) {
            if (models[i] instanceof DocumentSection && ((DocumentSection) models[i]).isMapleTA()) {
                if (!(targetModel instanceof WorksheetModel)) {
                    MapleDialog errorDialog = new MapleDialog("com.tallezo.worksheet.controller.edit.resources.Edit");
                    errorDialog.setTitle("BAD_MAPLE_TA_PASTE_TITLE");
                    errorDialog.setMessage("BAD_MAPLE_TA_PASTE_MESSAGE");
                    errorDialog.show();
                    return false;
                }
            }
        }
        if (targetModel instanceof CompositeModel) {

            if (targetView instanceof WmiTextView) {
                // Text views show a slice of their text node, so the view's start offset turns the
                // caret offset into a node offset.
                targetOffset += ((WmiTextView) targetView).getStartOffset();
            }

            if (mathGroup == null && targetView != null) {
                mathGroup = targetView.getModel();
            }

            // Translate the offset up the tree from the math group to the target model
            if (targetView != null && !(targetModel instanceof MathNode)) {

                boolean offsetResolved = false;
                do {
                    if (mathGroup == targetModel) {
                        offsetResolved = true;
                        break;
                    }
                    targetOffset = MathTreeUtils.offsetInParent(mathGroup, targetOffset);
                    if (targetOffset < 0) {
                        offsetResolved = true;
                        break;
                    }
                    mathGroup = mathGroup.getParent();
                } while (mathGroup != null);

                if (!offsetResolved) {
                    targetOffset = -1;
                }
            }
            if (targetOffset >= 0) {

                boolean warnUser = true;
                PreferenceStore mytp = VersionPreferences.getInstance().getPreferences();
                if (mytp != null) {
                    // A missing preference, or any value other than "false", means warn. The
                    // warning only informs; the paste goes ahead whatever the answer.
                    String immutablePasteWarning = mytp.getValue("Dialog", "ImmutablePasteWarning", true);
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

                    if (userNotification) {
                        WorksheetWindow sheetWindow = WorksheetApplication.getInstance().getWindowManager().getWindow(documentView);
                        PromptDialog immutablePasteDialog = new PromptDialog("ImmutablePasteWarning", "com.tallezo.worksheet.controller.edit.resources.Edit", sheetWindow.getFrame());
                        immutablePasteDialog.setMessage("IMMUTABLE_PASTE_MESSAGE");
                        immutablePasteDialog.setTitle("IMMUTABLE_PASTE_TITLE");
                        immutablePasteDialog.setMessageType(103);
                        immutablePasteDialog.setOptionType(0);
                        immutablePasteDialog.showDialog();
                    }
                }
                // Pasted math takes "2D Input" formatting inside input regions and "2D Math"
                // elsewhere. A non-math node is formatted through its nearest math ancestor.
                String defaultMathName = "2D Math";
                if (Section.isInputRegion(targetModel)) {
                    defaultMathName = "2D Input";
                }
                FormatClearingVisitor visitor = new FormatClearingVisitor(defaultMathName);
                for (int i = 0; i < models.length; i++) {
                    ModelNode modelNode = models[i];
                    if (modelNode instanceof MathNode) {
                        ModelNode mathNode = null;
                        if (modelNode.getType() == ModelType.MATH) {
                            mathNode = modelNode;
                        } else {
                            mathNode = MathTreeUtils.findAncestor(modelNode, ModelType.MATH);
                        }

                        if (mathNode != null) {
                            visitor.addToVisit(mathNode);
                            MathTreeUtils.searchAll(modelNode, visitor);
                        }
                    }
                }

                if (targetModel instanceof MathNode) {
                    WmiPositionMarker sourceMarker = documentView.getPositionMarker();
                    // A math target accepts exactly one math node. Anything else is refused.
                    if (models.length != 1 || (!(models[0] instanceof MathNode))) {
                        return false;
                    }
                    WmiView sourceView = sourceMarker.getView();
                    int start = sourceMarker.getOffset();
                    if ((sourceView instanceof WmiTextView) && start >= 0) {
                        start += ((WmiTextView) sourceView).getStartOffset();

                    }

                    sourceView.getModel();

                    InsertMathStructureCommand.insert(documentView, (MathNode) models[0], undoName);

                    WmiInsertGenericMathCommand.updateMath(targetModel);

                } else {
                    ((CompositeModel) targetModel).insertChildren(models, targetOffset);
                }
                if (models.length == 1 && models[0] instanceof DocumentSection) {
                    DocumentSection section = (DocumentSection) models[0];
                    if (section.isMapleTA()) {
                        // The pasted Maple TA section is refreshed under the document's update
                        // lock after insertion.
                        if (ModelLock.updateLock(documentModel, true)) {
                            try {
                                section.refresh();
                            } finally {
                                ModelLock.updateUnlock(documentModel);
                            }
                        }
                    }
                }

                // The caret move and the document update happen only when the help-task dialog was
                // not cancelled. Cancelling rolls the model back.
                if (confirmHelpTaskPaste(documentView, models, preserveTextStyles)) {
                    ModelNode focusNode = models[models.length - 1];

                    // Math targets are positioned by the insert command, so the caret is placed
                    // only for other targets.
                    if (!(targetModel instanceof MathNode)) {
                        placeCaretAfterPaste(focusNode, documentView);
                    }
                    documentModel.update(undoName);
                }
                inserted = true;
            }

        }

        return inserted;
    }

    private static void placeCaretAfterPaste(ModelNode models, WmiMathDocumentView documentView) throws NoReadAccessException {
        placeCaretAt(models, documentView, -1);
    }
    
    private static void placeCaretAt(ModelNode models, WmiMathDocumentView documentView, int posn) throws NoReadAccessException {
        TextNode caretModel = null;
        // A posn of -1 puts the caret at the end of the text. Models that neither are text nor end
        // in text get no pending position.
        if (models instanceof TextNode) {
            caretModel = (TextNode)models;
        }
        else if (models instanceof CompositeModel) {
            ModelNode modelNode = MathTreeUtils.findLastDescendant((CompositeModel)models);
            if (modelNode instanceof TextNode) {
                caretModel = (TextNode)modelNode;
            }
        }
        if (caretModel != null) {
            documentView.setPendingPosition(caretModel, (posn == -1 ? caretModel.getLength() : posn));
        }
    }

    private static void applyFontStyle(TextFieldModel targetModel, ModelNode[] models) throws NoReadAccessException, NoWriteAccessException {
        String fontStyleName = null;
        AttributeSet3 styleAttrs = targetModel.getAttributesForRead();
        if (styleAttrs != null) {
            fontStyleName = (String) styleAttrs.getAttribute("font_style_name");
        }
        if (fontStyleName != null) {
            FormatClearingVisitor visitor = new FormatClearingVisitor(fontStyleName);
            for (int i = 0; i < models.length; i++) {
                ModelNode modelNode = models[i];
                if (modelNode instanceof TextNode) {
                    // Pasted text nodes are reformatted to the target field's font style through
                    // their parent.
                    visitor.addToVisit(modelNode.getParent());
                    MathTreeUtils.searchAll(models[i], visitor);
                }
            }
        }

    }

    private static boolean allAreTextModels(ModelNode[] models) {
        boolean isText = true;
        for (int i = 0; i < models.length; i++) {
            if (!(models[i] instanceof TextNode)) {
                isText = false;
                break;
            }
        }
        return isText;

    }

    protected static boolean confirmHelpTaskPaste(WmiMathDocumentView documentView, ModelNode[] models, boolean preserveTextStyles) throws WmiException {

        boolean continueOp = true;
        DocumentModel model = (DocumentModel) documentView.getModel();
        if (model instanceof WorksheetModel) {
            WorksheetModel worksheetModel = (WorksheetModel) model;

            TaskDefinition taskDefinition = worksheetModel.getTaskDefinition();
            // The task variables dialog appears only when text styles are preserved. Otherwise the
            // paste always continues.
            if (preserveTextStyles) {

                ArrayList viewers = new ArrayList();
                ArrayList algorithms = new ArrayList();
                ArrayList taskVariables = new ArrayList();

                TaskVariableCollector.collect(worksheetModel, taskDefinition, viewers, algorithms, taskVariables);

                WorksheetWindow worksheetWindow = WorksheetApplication.getInstance().getWindowManager().getWindow(documentView);

                TaskVariablesDialog helpTaskDialog = new TaskVariablesDialog(worksheetWindow, worksheetModel);
                helpTaskDialog.show();
                if (helpTaskDialog.isConfirmed()) {
                    for (int i = 0; i < models.length; i++) {
                        TaskPlaceholderVisitor.apply(models[i], taskDefinition);
                    }
                } else {
                    model.rollback();
                    continueOp = false;
                }
            }
        }
        return continueOp;

    }

    protected static boolean isSingleSpreadsheetTarget(ModelNode[] models, ModelNode targetModel) {

        boolean isSingleSSTarget = false;

        // If the read lock is not obtained, the target does not count as a spreadsheet.
        if (ModelLock.readLock(targetModel, true)) {

            try {
                // Exactly one pasted table, going into a table or somewhere inside one.
                if (models.length == 1 && models[0].getType() == WorksheetModelTypes.TABLE) {
                    if (targetModel.getType() == WorksheetModelTypes.TABLE || MathTreeUtils.findAncestor(targetModel, WorksheetModelTypes.TABLE) != null) {
                        isSingleSSTarget = true;
                    }
                }

            } catch (NoReadAccessException nra) {

                ExceptionDialog.showException(nra);

            } finally {

                ModelLock.readUnlock(targetModel);

            }
        }
        return isSingleSSTarget;
    }

    protected static int pasteTable(WmiMathDocumentView documentView, WmiTableModel tableModel, final ModelNode contextModel) throws NoReadAccessException,
            NoWriteAccessException, ModelIndexOutOfBoundsException {
        return TablePaster.paste(documentView, tableModel, contextModel);
    }

    protected boolean pasteImage(WmiMathDocumentView documentView, Transferable transferable) {

        boolean imported = false;
        Image image = null;
        try {
            image = (Image) transferable.getTransferData(DataFlavor.imageFlavor);
        } catch (UnsupportedFlavorException ufe) {
            ExceptionDialog.showException(ufe);
        } catch (IOException ioe) {
            ExceptionDialog.showException(ioe);
        }
        if (image != null) {

            try {
                WmiPositionMarker marker = documentView.getPositionMarker();

                if (marker instanceof WmiCaret) {
                    WmiCaret caret = (WmiCaret) marker;
                    TextNode textModel = null;
                    WmiView view = caret.getView();
                    int offset = caret.getOffset();

                    if (view instanceof WmiTextView) {
                        WmiTextView textView = (WmiTextView) view;
                        offset += textView.getStartOffset();
                        if (textView != null) {
                            textModel = (TextNode) view.getModel();
                        }
                    }
                    if (textModel != null) {
                        // Images pasted into a frame become value sections.
                        boolean inFrame = MathTreeUtils.findAncestor(textModel, WorksheetModelTypes.FRAME) != null;

                        MathExpression mathExpr = (MathExpression) MathTreeUtils.findAncestor(textModel, ModelType.MATH);

                        ImageModel imageSection = createImageModel(documentView, image, inFrame);
                        if (imageSection != null) {
                            // An image is never placed inside math. It goes right after the
                            // enclosing math expression in that expression's parent.
                            if (mathExpr != null) {
                                CompositeModel compositeModel = mathExpr.getParent();

                                int pos = compositeModel != null ? compositeModel.indexOf(mathExpr) : -1;
                                if (pos >= 0) {
                                    compositeModel.insertChild(imageSection, pos + 1);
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
                    // With a bounds marker, the image goes right after the marked model in its
                    // parent.
                    if (marker instanceof WmiBoundsMarker) {
                        ModelNode model = marker.getView().getModel();

                        CompositeModel compositeModel = model != null ? model.getParent() : null;
                        int pos = compositeModel != null ? compositeModel.indexOf(model) : -1;
                        if (pos >= 0) {
                            compositeModel.insertChild(createImageModel(documentView, image, MathTreeUtils.findAncestor(model, WorksheetModelTypes.FRAME) != null), pos + 1);
                            imported = true;
                        }
                    }
                }
            } catch (ModelIndexOutOfBoundsException e) {
                ExceptionDialog.showException(e);
            } catch (NoReadAccessException e) {
                ExceptionDialog.showException(e);
            } catch (NoWriteAccessException e) {
                ExceptionDialog.showException(e);
            }
            // The document is updated under the paste undo name only when an image was inserted.
            if (imported) {
                String undoState = PasteController.createNoDropCursor();
                DocumentModel docModel = (DocumentModel) documentView.getModel();
                try {
                    docModel.update(undoState);
                } catch (NoUpdateAccessException e) {
                    ExceptionDialog.showException(e);
                }
            }
        }

        return imported;
    }

    protected boolean pasteDag(WmiMathDocumentView documentView, Transferable transferable) {
        WmiPositionMarker marker = documentView.getPositionMarker();
        CanvasSelectionController controller = documentView.getDrawingContext();

        WmiPositionedView posnView = null;
        if (marker != null) {
            posnView = controller.findCanvasView(marker.getView());
        }

        // Drawings are pasted only into a canvas found from the caret's view.
        if (posnView == null) {
            return false;
        }

        Dag importDag = null;
        try {
            String dagString = (String) transferable.getTransferData(WorksheetTransferables.DRAWING_FLAVOR);
            importDag = DagBuilder.parse(dagString);
        } catch (IOException e) {
            ExceptionDialog.showException(e);
            return false;
        } catch (UnsupportedFlavorException e) {
            ExceptionDialog.showException(e);
            return false;
        }

        DocumentModel documentModel = (DocumentModel) documentView.getModel();
        DrawingDagReader reader = new DrawingDagReader();
        CompositeModel importedModels = new OperandList(documentModel);
        if (ModelLock.writeLock(documentModel, true)) {
            try {
                reader.read(importDag, importedModels);

                CompositeModel model = (CompositeModel) posnView.getModel();
                // Imported drawing models are appended to the canvas in their order. After the
                // document update they are selected as one aggregate selection.
                for (int i = 0; i < importedModels.getChildCount(); i++) {
                    model.appendChild(importedModels.getChild(i));
                }

                String docUpdate = PasteController.createNoDropCursor();
                documentModel.update(docUpdate);

                G2DSelection sel = (G2DSelection) ((DocumentViewController) documentView.getViewFactory()).createAggregateSelection2((Set) null);
                for (int i = 0; i < importedModels.getChildCount(); i++) {
                    sel.add(WmiViewUtil.modelToView(documentView, importedModels.getChild(i), 0));
                }
                documentView.getDrawingToolContext().getSelectionTool().select((G2DCanvasView) posnView, sel);
                posnView.getDocumentView().repaint();

            } catch (ModelException e) {
                ExceptionDialog.showException(e);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                ModelLock.writeUnlock(documentModel);
            }

        }

        return true;
    }

    protected boolean pasteMathMLString(String mathMLText, boolean askUser) {

        mathMLText = mathMLText.trim();
        // The text counts as MathML only if "math>" occurs past its first character, as in
        // "<math>". Anything else goes to the tab-separated matrix handling.
        if (mathMLText.indexOf("math>") > 0) {

            String escapedData = stripMathMLWhitespace(mathMLText, false);

            boolean inserted = false;
            MathMLImportTask importTask = null;
            MathExpression operandList = null;
            DocumentModel documentModel = (DocumentModel) documentView.getModel();

            try {
                StringReader stringReader = new StringReader(escapedData);
                operandList = new MathExpression(documentModel);
                MathMLParser importMathMLParser = new MathMLParser();
                importMathMLParser.parse(stringReader, operandList, 0);
                if (operandList != null) {
                    ModelNode model = MathTreeUtils.findDescendant(operandList, ModelType.MATH);
                    if (model != null) {
                        operandList = (MathExpression) model;
                    }
                }

                // Nothing could be parsed: hand the escaped MathML to an import task instead
                if (operandList != null && operandList.getChildCount() == 0) {
                    // The second pass also escapes quotes and backslashes before the data goes to
                    // the import task.
                    escapedData = stripMathMLWhitespace(escapedData, true);
                    importTask = new MathMLImportTask((WorksheetModel) documentModel, escapedData);
                    importTask.submit();
                    operandList = importTask.getResult2();

                }
            } catch (Exception ex) {
                // Any parse or import failure leaves nothing to insert.
                operandList = null;
            }

            if (operandList != null && askUser) {
                MapleDialog dialog = new MapleDialog("com.tallezo.worksheet.controller.edit.resources.Edit");
                dialog.setTitle("Paste_MathML");
                dialog.setMessage("Convert_MathML");
                dialog.setMessageType(104);
                dialog.setOptionType(2);
                // Any answer other than 2 discards the parsed math. insertMathElement then gets
                // null and inserts nothing.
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

        final char TAB_CHAR = '\t';
        final char NEWLINE_CHAR = '\n';

        boolean result = false;

        boolean isMaple = false;
        int posn = 0;
        TextNode refModel = null;

        WmiPositionMarker marker = documentView.getPositionMarker();
        if (marker != null) {
            WmiView view = marker.getView();
            ModelNode curModel = view != null ? view.getModel() : null;
            if (curModel instanceof TextNode) {
                try {
                    AttributeSet3 attrs = curModel.getAttributesForRead();
                    if (attrs instanceof TextStyle && "Maple Input".equals(((TextStyle) attrs).getName())) {
                        isMaple = true;
                        posn = marker.getOffset();
                        // A negative marker offset is treated as the end of the text node.
                        if (posn >= 0) {
                            posn += ((WmiTextView) view).getStartOffset();
                        }
                        if (posn < 0) {
                            posn = ((TextNode) curModel).getLength();
                        }
                        refModel = (TextNode) curModel;
                    }
                } catch (NoReadAccessException nre) {
                    ExceptionDialog.showException(nre);
                }
            }
        }

        String tsv = string;
        int maxLevel = 1;

        int len = tsv.length();
        // maxLevel is the number of tab-separated columns in the first line. For example,
        // "1\t2\t3\n..." gives 3. Text without a tab in its first line stays at 1 and is not
        // treated as a matrix.
        for (int s = 0; s < len; s++) {
            char c = tsv.charAt(s);
            if (c == NEWLINE_CHAR) {
                break;
            }
            if (c == TAB_CHAR) {
                maxLevel++;
            }
        }

        if (maxLevel > 1) {
            StringBuffer formattedStringBuffer = new StringBuffer();

            // curVal counts down once per tab. A row with the same number of columns as the first
            // line ends with curVal at 1.
            int curVal = maxLevel;

            if (!isMaple) {
                formattedStringBuffer.append("<math><mrow><mfenced open=\"[\" close=\"]\"><mrow><mtable><mtr><mtd><mn>");
            } else {
                formattedStringBuffer.append("<<");
            }
            // For example, "1\t2\n3\t4" becomes "<<1|2>,<3|4>>" in Maple Input. Elsewhere it
            // becomes a bracketed MathML mtable with rows 1,2 and 3,4. A trailing newline adds no
            // empty row, because the row opener is only appended when more characters follow.
            for (int s = 0; s < len; s++) {

                char c = tsv.charAt(s);
                if (c == NEWLINE_CHAR) {
                    // A row whose column count differs from the first line's abandons the matrix
                    // conversion, and the method returns false.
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
                    // Text not ending in a newline leaves its last row open. It is closed here
                    // when its column count matched.
                    if (curVal == 1) {
                        formattedStringBuffer.append("</mn></mtd></mtr>");
                    }
                    formattedStringBuffer.append("</mtable></mrow></mfenced></mrow></math>");
                    return pasteMathMLString(formattedStringBuffer.toString(), false);
                }
                if (curVal == 1) {
                    formattedStringBuffer.append(">");
                }
                formattedStringBuffer.append(">");
                // The Maple matrix text is typed straight into the Maple Input node at the caret,
                // and only when nothing is selected. Otherwise the method returns false.
                if (refModel != null && documentView.getSelection() == null) {
                    try {
                        String value2 = formattedStringBuffer.toString();
                        refModel.insertText(value2, posn);
                        String UndoString = pasteCommandName;
                        // The caret goes right after the inserted matrix text, at posn plus its
                        // length.
                        documentView.setPendingPosition(new ModelPosition(refModel, posn + value2.length()));
                        refModel.getDocument().update(UndoString);
                    } catch (NoWriteAccessException nwae) {
                        ExceptionDialog.showException(nwae);
                    } catch (ModelIndexOutOfBoundsException mioobe) {
                        ExceptionDialog.showException(mioobe);
                    } catch (NoUpdateAccessException nuae) {
                        ExceptionDialog.showException(nuae);
                    }
                    return true;
                }
            }
        }

        return result;
    }
    
    /**
     * Inserts parsed math at the caret, replacing any selection first. Exceptions leave the result
     * false.
     */
    private boolean insertMathElement(MathExpression content) {

        boolean result = false;
        if (content != null) {
            DocumentModel documentModel = (DocumentModel) documentView.getModel();
            WmiPositionMarker marker = documentView.getPositionMarker();
            WmiSelection selection = documentView.getSelection();
            String undoString = PasteController.createNoDropCursor();

            boolean delayedUndo = false;
            ModelNode[] models = new ModelNode[] { content
            };
            WmiView posnView = null;
            int posnOffset = 0;
            if (selection != null) {
                delayedUndo = true;
                documentModel.startUndoableEdit(undoString);

                // The selection is deleted inside one undoable edit with the insertion that
                // follows. The marker is re-read because the deletion moves it.
                selection.deleteSelection();
                marker = documentView.getPositionMarker();
            }

            if (marker != null) {
                posnView = marker.getView();
                posnOffset = marker.getOffset();
            }

            try {
                if (marker != null) {
                    ModelNode curModel = posnView != null ? posnView.getModel() : null;
                    if (curModel != null) {
                        MathExpression curMathGroup = (MathExpression) MathTreeUtils.findAncestor(curModel, ModelType.MATH);
                        CompositeModel refMathGroup = curModel.getParent();
                        boolean reversed = false;
                        // A caret inside a text node splits it, so the math goes between the two
                        // halves. A caret at the very end puts the math after the node instead.
                        if (curModel instanceof TextNode && posnOffset > 0) {
                            reversed = posnOffset == ((TextNode) curModel).getLength();

                            if (refMathGroup instanceof ExpressionGroup) {
                                curModel = ((TextNode) curModel).split(posnOffset);
                            } else {
                                // Wrap the text in a new expression group before splitting it
                                ExpressionGroup expressionGroup = new ExpressionGroup(curModel.getDocument());
                                expressionGroup.appendChild(curModel);
                                refMathGroup.replaceChild(expressionGroup, refMathGroup.indexOf(curModel));
                                refMathGroup = expressionGroup.getParent();
                                curModel = ((TextNode) curModel).split(posnOffset);
                            }
                        }
                        int position = refMathGroup.indexOf(curModel) + (reversed ? 1 : 0);

                        if (content.getChildCount() > 1) {
                            ExpressionGroup expressionGroup = new ExpressionGroup(documentModel);
                            // Children are moved from last to first and each is inserted at 0,
                            // which keeps their order. For example, a, b, c gives [c], then [b,
                            // c], then [a, b, c].
                            for (int i = content.getChildCount() - 1; i >= 0; i--) {
                                expressionGroup.insertChild(content.getChild(i), 0);
                                content.removeChild(i);
                            }

                            content.appendChild(expressionGroup);
                        }
                        MathNode concreteModel = (MathNode) content.getChild(0);

                        // Only a caret inside math inserts here. Otherwise the whole expression
                        // goes through insertModels as a single model.
                        if (curMathGroup != null) {
                            WmiInsertGenericMathCommand.insertMath(refMathGroup, concreteModel, marker, position, documentModel);
                            placeCaretAfterPaste(concreteModel, documentView);
                            documentModel.update(undoString);
                            result = true;
                        }
                    }
                }

                if (!result) {
                    result = insertModels(documentView, models, posnView, posnOffset, undoString, false);
                }
            } catch (NoReadAccessException nre) {
            } catch (NoWriteAccessException nwae) {
            } catch (ModelIndexOutOfBoundsException mioobe) {
            } catch (WmiException me) {
            }

            if (delayedUndo) {
                documentModel.endUndoableEdit();
            }
        }
        return result;
    }

    protected String stripMathMLWhitespace(String dirtyString, boolean escapeQuotes) {

        StringBuffer buff = new StringBuffer();
        int length = dirtyString.length();
        boolean inTag = false;

        for (int i = 0; i < length; i++) {
            char ch = dirtyString.charAt(i);

            // inTag is cleared at '<' and set at '>'. Spaces are therefore dropped only in element
            // content between tags, and spaces inside a tag are kept. \r, \n and tabs are dropped
            // everywhere. For example, "<mi> x </mi>" becomes "<mi>x</mi>".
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

    protected boolean pasteStringFlavor(WmiMathDocumentView documentView, Transferable transferable) {
        boolean imported = false;
        try {
            boolean insertAsFlatString = true;
            DataFlavor flavor = DataFlavor.stringFlavor;
            // The later check overrides the earlier one, so the preference is UNICODE_TEXT over
            // TEXT over plain string. Either rich flavor stops multi-line text from being split
            // into text fields.
            if (transferable.isDataFlavorSupported(WorksheetTransferables.TEXT_FLAVOR)) {
                flavor = WorksheetTransferables.TEXT_FLAVOR;
                insertAsFlatString = false;
            }

            if (transferable.isDataFlavorSupported(WorksheetTransferables.UNICODE_TEXT_FLAVOR)) {
                flavor = WorksheetTransferables.UNICODE_TEXT_FLAVOR;
                insertAsFlatString = false;
            }

            String transferableString = (String) transferable.getTransferData(flavor);

            if (transferableString != null) {
                // Text is first tried as MathML, asking the user before converting.
                imported = pasteMathMLString(transferableString, true);
            }

            WmiPositionMarker marker = documentView.getPositionMarker();

            if (!imported && marker != null) {
                WmiView selectedView = marker.getView();
                ModelNode model = selectedView != null ? selectedView.getModel() : null;

                try {
                    if (model != null) {
                        MathExpression expGroup = (MathExpression) MathTreeUtils.findAncestor(model, ModelType.MATH);

                        // A caret inside math inserts the string as a single token.
                        if (expGroup != null) {
                            WmiInsertTokenCommand.insertToken(transferableString, this.documentView,
                                    PasteController.createNoDropCursor(), false);
                            imported = true;
                        }

                        ModelNode plotModel = MathTreeUtils.findDescendantOfTypes(model, new ModelType[] {PlotComponentType.plot2d, WorksheetModelTypes.PLOT_REGION, WorksheetModelTypes.DRAWING_CANVAS});

                        if (plotModel != null) {
                            insertAsFlatString = false;
                        }
                    }
                } catch (NoReadAccessException nre) {
                    ExceptionDialog.showException(nre);
                }
            }

            String identifier = MathIdentifier.normalize(transferableString);
            if (identifier != null) {
                transferableString = identifier;
            }

            // U+2212 minus signs become ASCII hyphen-minus.
            transferableString = transferableString.replaceAll("\u2212", "-");


            // Multi-line plain text becomes one text field per line.
            if (!imported && insertAsFlatString && containsLineBreak(transferableString)) {
                try {
                    imported = pasteLines(documentView, transferableString);
                } catch (WmiException me) {
                    ExceptionDialog.showException(me);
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
                        ModelNode model = caretView.getModel();
                        if (ModelLock.readLock(model, true)) {
                            try {
                                // The pending caret position, just past the inserted text, is set
                                // before the text is inserted.
                                placeCaretAt(model, this.documentView, pos + transferableString.length());
                            } catch (NoReadAccessException nre) {
                                ExceptionDialog.showException(nre);
                            } finally {
                                ModelLock.readUnlock(model);
                            }
                        }

                        WmiTextView textView = (WmiTextView) caretView;
                        textView.insertString(transferableString, pos);
                        imported = true;
                    }
                } else if (marker instanceof WmiBoundsMarker) {
                    WmiView view = marker.getView();
                    if (view instanceof WmiPlotView) {
                        String plotCmd = transferableString.trim();
                        if (plotCmd.length() > 0) {

                            // A trailing ';' or ':' terminator is stripped before the plot command
                            // runs. For example, "plot(x);" becomes "plot(x)". Empty or blank text
                            // does nothing.
                            char lastChar = plotCmd.charAt(plotCmd.length() - 1);
                            if (lastChar == ';' || lastChar == ':') {
                                plotCmd = plotCmd.substring(0, plotCmd.length() - 1);
                            }

                            plotCmd = plotCmd.trim();
                            ((PlotModel) view.getModel()).applyCommand(plotCmd);
                            imported = true;
                        }
                    } else {
                        if (view instanceof Plot2DView) {
                            String plotCmd = transferableString.trim();
                            if (plotCmd.length() > 0) {

                                char lastChar = plotCmd.charAt(plotCmd.length() - 1);
                                if (lastChar == ';' || lastChar == ':') {
                                    plotCmd = plotCmd.substring(0, plotCmd.length() - 1);
                                }

                                plotCmd = plotCmd.trim();
                                ((AnimatedPlot2DModel) view.getModel()).getCommandTarget().execute(plotCmd);
                                imported = true;
                            }
                        } else if (view instanceof WmiSpreadsheetView) {
                            imported = pasteIntoSpreadsheet((WmiSpreadsheetView) view, transferable);
                        } else {
                            // A bounds marker on any other view cannot take text, so the paste
                            // only beeps.
                            Toolkit kit = Toolkit.getDefaultToolkit();
                            kit.beep();
                        }
                    }
                }

            }
        } catch (UnsupportedFlavorException use) {
            ExceptionDialog.showException(use);
        } catch (IOException ioe) {
            ExceptionDialog.showException(ioe);
        }
        return imported;
    }

    protected boolean containsLineBreak(String string) {
        boolean result = false;
        if (string != null && (string.indexOf('\n') >= 0 || string.indexOf('\r') >= 0)) {
            result = true;
        }
        return result;
    }

    protected boolean pasteLines(WmiMathDocumentView documentView, String string) throws WmiException {

        char characterVal = '\0';
        char lastCharVal = '\0';
        ArrayList lines = new ArrayList();

        int len = string.length();
        int start = 0;
        // Each pass takes the characters up to the next \n or \r and then steps past that one
        // break character.
        for (; start < len;) {
            int end = start;

            for (; end < len; end++) {
                lastCharVal = characterVal;
                characterVal = string.charAt(end);
                if (characterVal == '\n' || characterVal == '\r') {
                    break;
                }
            }

            // A zero-length line is kept only when its break character repeats the one before it.
            // So "a\n\nb" yields "a", "", "b", while "a\r\nb" yields just "a", "b", because the \n
            // after \r is not a repeat. Text ending in a break adds no trailing empty line.
            if (end > start || characterVal == lastCharVal) {
                String sub = string.substring(start, end);
                lines.add(sub);
            }
            start = end + 1;
        }

        return pasteRows(documentView, lines);
    }

    protected boolean pasteRows(WmiMathDocumentView documentView, ArrayList lines) throws WmiException {
        
        boolean inserted = false;
        DocumentModel documentModel = (DocumentModel) documentView.getModel();
        String undoState = PasteController.createNoDropCursor();
        WmiPositionMarker marker = documentView.getPositionMarker();
        if (marker instanceof WmiCaret && lines != null) {

            WmiCaret caret = (WmiCaret) marker;
            WmiView view = caret.getView();
            int posn = caret.getOffset();
            ModelNode currentModel = view != null ? view.getModel() : null;
            WmiSelection selection = documentView.getSelection();

            boolean delayedUndo = false;
            if (currentModel != null) {

                // A selection inside math is not replaced by lines, and false is returned. Outside
                // math, it is deleted inside an undoable edit with the insertion.
                if (selection != null) {
                    if ((MathExpression) MathTreeUtils.findAncestor(currentModel, ModelType.MATH) != null) {
                        return false;
                    }

                    delayedUndo = true;
                    documentModel.startUndoableEdit(undoState);
                    selection.deleteSelection();
                    this.documentView.getPositionMarker();
                }

                TextFieldModel currentFieldModel = (TextFieldModel) MathTreeUtils.findAncestor(currentModel, WorksheetModelTypes.TEXT_FIELD);

                // Lines are pasted only when the caret is inside a text field. Each line becomes a
                // new field with a copy of the current field's attributes and its text style.
                if (currentFieldModel != null) {
                    AttributeSet3 attrs = currentFieldModel.getAttributesForRead();
                    inserted = true;

                    TextStyle editStyle = new TextStyle();
                    editStyle.addAttributes(attrs);

                    // One text field per line, each with the attributes of the current field
                    ModelNode[] models = new ModelNode[lines.size()];
                    for (int i = 0; i < lines.size(); i++) {
                        models[i] = new TextFieldModel(documentModel);
                        models[i].setAttributes(attrs.copy());
                        TextNode textModel = new TextNode(documentModel, (String) lines.get(i), editStyle);
                        ((CompositeModel) models[i]).appendChild(textModel);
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
     * Writes tab- and newline-separated data into the selected spreadsheet region, one formula per
     * cell.
     */
    protected boolean pasteIntoSpreadsheet(WmiSpreadsheetView spreadsheetView, Transferable transferable) throws UnsupportedFlavorException, IOException {
        boolean result = false;
        SpreadsheetModel model = (SpreadsheetModel) spreadsheetView.getModel();
        int selectedRegion[] = model.getSelectedRegion();

        // The region is indexed as rows at 0 and 2 and columns at 1 and 3. A selection one row
        // high is extended to the last row, and one column wide to the last column. Pasting into a
        // single cell therefore fills down and right for as long as the data lasts.
        if (selectedRegion[0] == selectedRegion[2]) {
            selectedRegion[2] = spreadsheetView.getRowCount() - 1;
        }
        if (selectedRegion[1] == selectedRegion[3]) {
            selectedRegion[3] = spreadsheetView.getColumnCount() - 1;
        }

        String spreadsheetData = null;
        SpreadsheetCell[] cells = null;
        int columnOffset = 0;
        int rowOffset = 0;

        if (transferable.isDataFlavorSupported(WorksheetTransferables.SPREADSHEET_FLAVOR)) {
            SpreadsheetTransferData st = (SpreadsheetTransferData) transferable.getTransferData(WorksheetTransferables.SPREADSHEET_FLAVOR);
            spreadsheetData = st.text;

            // Formula references are shifted by the distance from the copied origin to the target
            // top-left. For example, data copied at row 2, column 1 and pasted at row 5, column 3
            // shifts references by 3 rows and 2 columns. Plain string data is not shifted.
            columnOffset = selectedRegion[1] - st.column;
            rowOffset = selectedRegion[0] - st.row;
            cells = st.cells;
        } else if (transferable.isDataFlavorSupported(DataFlavor.stringFlavor)) {
            spreadsheetData = (String) transferable.getTransferData(DataFlavor.stringFlavor);
        }

        if (spreadsheetData != null) {
            boolean endOfData = false;

            try {
                ConnectionTransaction beginAction = model.getTransaction();
                beginAction.begin("Paste");

                int dataCount = 0;
                rows:
                for (int rowIndex = selectedRegion[0]; rowIndex <= selectedRegion[2]; rowIndex++) {
                    // Rows end at the first \n. Only when there is none is \r used as the
                    // separator.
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

                    // Cells are separated by tabs. Extra cells past the region's last column are
                    // ignored.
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
                        Formula formula = new Formula(model, d, -1, -1);

                        try {
                            formula = formula.offset(rowOffset, columnOffset);
                        } catch (NoReadAccessException nre) {
                            ExceptionDialog.showException(nre);
                        } catch (NoWriteAccessException nwa) {
                            ExceptionDialog.showException(nwa);
                        }

                        try {
                            model.setFormula(formula, rowIndex, colIndex, false);
                        } catch (ModelIndexOutOfBoundsException mioobe) {
                            ExceptionDialog.showException(mioobe);
                        }

                        // cells is indexed by dataCount, which counts every cell written in
                        // row-major order. It has to line up with the order in which the source
                        // cells were copied.
                        if (cells != null && cells[dataCount] != null) {
                            try {
                                ModelNode cell = model.getCell(rowIndex, colIndex);
                                SpreadsheetCell sCellAtts = (SpreadsheetCell) cell.getAttributes();
                                sCellAtts.setNumberFormat(cells[dataCount].getNumberFormat());
                                sCellAtts.setAlignment(cells[dataCount].getAlignment());
                                sCellAtts.setForeground(cells[dataCount].getForeground());
                                sCellAtts.setBackground(cells[dataCount].getBackground());
                                sCellAtts.setFont(cells[dataCount].getFont());
                                cell.setAttributes(sCellAtts);
                            } catch (NoReadAccessException nre) {
                                ExceptionDialog.showException(nre);
                            } catch (NoWriteAccessException nwa) {
                                ExceptionDialog.showException(nwa);
                            }
                        }

                        ++dataCount;

                        // When a row's data runs out, the remaining columns are left as they are
                        // and the next row starts. When the last row runs out, the whole paste
                        // ends.
                        if (row == null) {
                            if (endOfData) {
                                break rows;
                            }
                            break;
                        }
                    }
                }

                // All formulas are set inside one "Paste" transaction. It is committed, and the
                // document updated, under the spreadsheet's write lock. Only that path returns
                // true.
                if (ModelLock.writeLock(model, true)) {
                    try {
                        beginAction.commit();
                        model.getDocument().update(null);
                        return true;
                    } catch (NoReadAccessException nre) {
                        ExceptionDialog.showException(nre);
                    } catch (NoUpdateAccessException nfe) {
                        ExceptionDialog.showException(nfe);
                        return result;
                    } finally {
                        ModelLock.writeUnlock(model);
                    }
                }
                return result;
            } catch (ConnectionTransaction.MissedCommitException ex) {
                ExceptionDialog.showException(ex);
                result = false;
            }
        }
        return result;
    }

    /**
     * Adds copied plot components to the plot under the caret. Plain text falls back to the string
     * paste.
     */
    protected boolean pastePlotData(WmiMathDocumentView documentView, Transferable transferable) {
        boolean imported = false;

        try {
            WmiPositionedView view = documentView.getPositionMarker().getView();

            boolean hasPlotData = transferable.isDataFlavorSupported(WorksheetTransferables.PLOT2D_FLAVOR) || transferable.isDataFlavorSupported(WorksheetTransferables.PLOT3D_FLAVOR);
            boolean hasString = transferable.isDataFlavorSupported(DataFlavor.stringFlavor);
            // 2D plot data is preferred when both plot flavors are present.
            DataFlavor d = transferable.isDataFlavorSupported(WorksheetTransferables.PLOT2D_FLAVOR) ? WorksheetTransferables.PLOT2D_FLAVOR : WorksheetTransferables.PLOT3D_FLAVOR;
            String code = hasPlotData ? (String) transferable.getTransferData(d) : null;

            if (view instanceof WmiPlotView) {
                final WmiPlotView wmiPlotView = (WmiPlotView) view;
                if (hasPlotData) {
                    int type = d == WorksheetTransferables.PLOT2D_FLAVOR ? 2 : 3;
                    PlotManager manager = wmiPlotView.getPlotManager();
                    // Plot data is added only when its dimension (2 or 3, from the flavor) matches
                    // the plot's. A mismatch shows an error dialog.
                    if (manager.getDimensions() == type) {
                        manager.addPlotComponent(DagBuilder.parseBytes(code.getBytes()), type, null);
                        imported = true;
                    } else {
                        MessageDialog dialog = new MessageDialog("com.tallezo.worksheet.controller.edit.resources.Edit");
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
                    int type = d == WorksheetTransferables.PLOT2D_FLAVOR ? 2 : 3;
                    // Animated 2D plots accept only 2D components. Each component inherits the
                    // static-frame attributes of the plot's existing static frame, when there is
                    // one.
                    if (type == 2) {
                        try {
                            Dag dagPair = DagBuilder.parseBytes(code.getBytes());

                            Dag[] components = dagPair.getChildren();
                            Plottable[] newComponents = new Plottable[components.length];
                            AnimatedPlot2DModel model = ((Plottable) animatedView.getModel()).getPlot2DModel();
                            for (int i = 0; i < components.length; i++) {
                                TwoDimensionalBuilder config = new TwoDimensionalBuilder();
                                PlotSeriesModel staticFrame = (PlotSeriesModel) MathTreeUtils.findDescendant(
                                    model.getComponentRoot(), PlotComponentType.plot2dStaticFrame);
                                if (staticFrame != null) {
                                    PlotAttributes attributes = (PlotAttributes) staticFrame.getAttributes();
                                    attributes.setStaticFrame(true);
                                    config.setFrameAttributes(attributes);
                                }
                                PlotBuilder builder = PlotBuilders.getBuilder(components[i]);
                                // A component with no matching builder leaves a null slot in
                                // newComponents.
                                if (builder != null) {
                                    newComponents[i] = builder.build(animatedView.getModel().getDocument(), components[i], null, config);
                                }

                            }
                            model.addComponents(newComponents);
                            String undoString = PasteController.createNoDropCursor();
                            model.getDocument().update(undoString);
                            imported = true;
                        } catch (NoUpdateAccessException nuae) {
                            ExceptionDialog.showException(nuae);
                        } catch (NoWriteAccessException nwae) {
                            ExceptionDialog.showException(nwae);
                        } catch (NoReadAccessException nrae) {
                            ExceptionDialog.showException(nrae);
                        } catch (PlotDataException pde) {
                            ExceptionDialog.showException(pde);
                        }
                    } else {
                        MessageDialog dialog = new MessageDialog("com.tallezo.worksheet.controller.edit.resources.Edit");
                        dialog.setTitle("Plot_Paste_Error");
                        dialog.setMessageType(105);
                        dialog.setMessage("No_Mixed_Dims");
                        dialog.show();
                    }
                } else if (hasString) {
                    pasteStringFlavor(documentView, transferable);
                }
            } else {
                imported = false;
            }
        } catch (UnsupportedFlavorException ex) {
            imported = false;
            ExceptionDialog.showException(ex);
        } catch (IOException ex) {
            imported = false;
            ExceptionDialog.showException(ex);
        } catch (PlotError ex) {
            imported = false;
            // The plot error is shown through a new exception that wraps its cause.
            ExceptionDialog.showException(new Exception(ex.getCause()));
        }

        return imported;
    }

    protected void handleDrop(DropTargetDropEvent dropEvent) {
        openDroppedFiles(dropEvent);
    }

    public static void openDroppedFiles(DropTargetDropEvent event) {
        try {
            Transferable transferable = event.getTransferable();
            List transferData = (List) transferable.getTransferData(DataFlavor.javaFileListFlavor);
            // Files are opened on a separate thread so the drop handler returns at once. The drop
            // is reported complete as soon as that thread starts.
            FileOpenTask task = new FileOpenTask(transferData);
            Thread taskThread = new Thread(task);
            taskThread.setName("dnd file open operation");
            taskThread.start();
            event.dropComplete(true);
        } catch (Exception e) {
            ExceptionDialog.showException(e);
        }

    }

    // Gives pasted spreadsheets names that are not yet used in the document
    private static void renameSpreadsheetReferences(final DocumentModel documentModel, ModelNode[] pasteModels) {

        // Only the first pasted model and its descendants are searched.
        if (pasteModels.length < 1) {
            return;
        }

        final HashMap existingSpreadsheetNames = SpreadsheetCommandDispatcher.getSheetNames(documentModel);
        WmiSearchVisitor visitor = new WmiSearchVisitor() {

            private HashMap names;

            {
                names = existingSpreadsheetNames;
            }

            public int visitMatch(Object model) {

                ModelNode modelNode = (ModelNode) model;
                if (modelNode != null && modelNode.getType() == WorksheetModelTypes.SPREADSHEET) {
                    renameSheet((SpreadsheetModel) modelNode);
                }
                return 0;
            }

            private void renameSheet(SpreadsheetModel ssModel) {
                SpreadsheetSettings spreadsheetAttributes;
                try {
                    spreadsheetAttributes = (SpreadsheetSettings) ssModel.getAttributes();
                } catch (NoReadAccessException nre) {
                    ExceptionDialog.showException(nre);
                    return;
                }
                String currentName = spreadsheetAttributes.getName();
                if (SpreadsheetCommandDispatcher.isNameUsed(currentName, names)) {
                    currentName = SpreadsheetCommandDispatcher.createUniqueName(names);
                }
                // Every name assigned is added to the map, so two pasted sheets never receive the
                // same new name.
                names.put(currentName, null);
                spreadsheetAttributes.setName(currentName);
                try {
                    ssModel.setAttributes(spreadsheetAttributes);
                } catch (NoWriteAccessException nwae) {
                    ExceptionDialog.showException(nwae);
                }
            }

        };
        try {
            MathTreeUtils.searchAll(pasteModels[0], visitor);
        } catch (NoReadAccessException nre) {
            ExceptionDialog.showException(nre);
        }

    }

    // Decides where a paste into a section inside a task goes: before, after or within the section's parent
    protected static PasteTarget computePasteTarget(ModelNode testModel, WmiView targetView, int targetPosn) throws NoReadAccessException {

        int localOffset = targetPosn;
        int textMax = 0;
        if (targetView instanceof WmiTextView) {
            localOffset += ((WmiTextView) targetView).getStartOffset();
            textMax = ((WmiTextView) targetView).getTraversableCount() + ((WmiTextView) targetView).getStartOffset();
        }

        CompositeModel parent = testModel.getParent();
        int index = parent.indexOf(testModel);
        boolean hasHeader = ((DocumentSection) testModel).hasHeader();
        WmiCompositeView containerView = targetView.getParentView();
        boolean isAtEnd = containerView != null ? containerView.indexOf(targetView) == containerView.getChildCount() - 1 : false;
        // An offset of 0 puts the paste before the section in its parent. The end of the last text
        // view in a section without a header puts it after the section. Otherwise it goes to the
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
        protected ModelNode node;
        protected WmiView view;
        protected int offset;

        protected PasteTarget(ModelNode node, WmiView view, int offset) {
            this.node = node;
            this.view = view;
            this.offset = offset;
        }
    }

    protected static boolean isInsideTaskView(WmiView testView) {
        boolean inHelpTask = false;
        // Any ancestor view whose model is a TASK counts.
        for (WmiView view = testView; view != null; view = view.getParentView()) {

            ModelNode viewModel = view.getModel();
            ModelType testType = viewModel != null ? viewModel.getType() : null;

            if (testType == WorksheetModelTypes.TASK) {
                inHelpTask = true;
                break;
            }
        }

        return inHelpTask;

    }

    // Unwraps single child containers to get at the models to paste
    protected static ModelNode[] flattenMathModels(CompositeModel operandsList) throws NoReadAccessException {

        // Single-child blocks, table cells, groups, regions and text fields are unwrapped. For
        // example, a list holding one group of [a, b] yields [a, b]. A section is unwrapped unless
        // its first child is a task. The loop stops when nothing changed, and an empty list yields
        // an empty array.
        while (operandsList.getChildCount() == 1) {
            CompositeModel oldParentModel = operandsList;

            ModelNode currentModel = operandsList.getChild(0);
            ModelType type = currentModel.getType();
            if (type == WorksheetModelTypes.BLOCK || type == WorksheetModelTypes.TABLE_CELL || type == WorksheetModelTypes.GROUP || type == WorksheetModelTypes.REGION || type == WorksheetModelTypes.TEXT_FIELD) {
                operandsList = (CompositeModel) currentModel;
            } else if (type == WorksheetModelTypes.SECTION) {
                DocumentSection section = (DocumentSection) currentModel;
                if (section.getChildCount() > 0 && section.getChild(0).getType() != WorksheetModelTypes.TASK) {
                    operandsList = section;
                }

            }

            if (oldParentModel == operandsList) {
                break;
            }

        }

        ModelNode[] models = null;

        int numModels = operandsList.getChildCount();
        models = new ModelNode[numModels];
        for (int i = 0; i < numModels; i++) {
            models[i] = operandsList.getChild(i);
        }

        return models;
    }

    protected static ModelNode[] relabelReferencesFlat(ModelNode[] models) throws NoReadAccessException {

        // A single math expression is replaced by its children, so they join the target math group
        // without nesting.
        if (models.length == 1 && models[0] instanceof MathExpression) {
            MathExpression mathExpr = (MathExpression) models[0];
            int numModels = mathExpr.getChildCount();
            models = new ModelNode[numModels];
            for (int i = 0; i < numModels; i++) {
                models[i] = mathExpr.getChild(i);
            }
        }
        return models;

    }

    protected ImageModel createImageModel(WmiMathDocumentView documentView, Image pasteImage, boolean isInFrame) throws NoWriteAccessException {

        ByteArrayOutputStream sourceStream = null;

        DocumentModel documentModel = (DocumentModel) documentView.getModel();

        // Images that are not already RenderedImages are converted through JAI. All are stored as
        // PNG bytes with their pixel width and height.
        RenderedImage renderedImage = pasteImage instanceof RenderedImage ? (RenderedImage) pasteImage : JAI.create("AWTImage", pasteImage);

        int height = renderedImage.getHeight();
        int width = renderedImage.getWidth();

        sourceStream = new ByteArrayOutputStream();
        JAI.create("encode", renderedImage, sourceStream, "PNG", null);

        // Images inside a frame become value sections.
        ImageModel imageSection = isInFrame ? new ValueSection(documentModel) : new ImageModel(documentModel);
        ImageAttributes imageAttributes = new ImageAttributes();
        imageAttributes.addAttribute("height", new Integer(height));
        imageAttributes.addAttribute("width", new Integer(width));
        imageAttributes.addAttribute("image", sourceStream);
        imageSection.setAttributes(imageAttributes);

        return imageSection;
    }

    protected void insertImageAt(TextNode textModel, int pos, ImageModel imageSection) throws NoWriteAccessException, ModelIndexOutOfBoundsException, NoReadAccessException {

        CompositeModel parent = textModel.getParent();
        int posnOfImageParent = parent.indexOf(textModel);
        // At offset 0 the image goes before the text node. Otherwise it goes right after the node
        // the split leaves in place.
        if (pos > 0) {
            posnOfImageParent += 1;
        }

        textModel.split(pos);
        parent.insertChild(imageSection, posnOfImageParent);

    }

    protected static void collectEmbeddedRenames(ModelNode model, boolean doRenaming, ArrayList renamedPairs) throws NoReadAccessException, NoWriteAccessException {
        if (model instanceof EmbeddedComponent) {

            EmbeddedComponentManager manager = EmbeddedComponentManager.getManager((WorksheetModel) model.getDocument());

            if (manager != null) {

                EmbeddedComponent component = (EmbeddedComponent) model;
                String initialId = component.getComponentId();
                // A component gets a new id when renaming is requested or its id is already used
                // in the document. The old and new ids are recorded so event handler scripts can
                // be rewritten.
                if (doRenaming || manager.getComponent(initialId) != null) {
                    manager.assignNewId(component);
                    String regeneratedId = component.getComponentId();
                    StringPair pair = new StringPair(initialId, regeneratedId);
                    renamedPairs.add(pair);
                }
            }

        } else if (model instanceof CompositeModel) {

            CompositeModel composite = (CompositeModel) model;
            for (int i = 0; i < composite.getChildCount(); i++) {
                collectEmbeddedRenames(composite.getChild(i), doRenaming, renamedPairs);
            }
        }

    }

    protected static void renameEmbeddedModels(ModelNode[] models, boolean doRenaming) throws NoReadAccessException, NoWriteAccessException {

        ArrayList pairs = new ArrayList();
        for (int j = 0; j < models.length; j++) {
            collectEmbeddedRenames(models[j], doRenaming, pairs);
        }

        String[] oldLabels = new String[pairs.size()];
        String[] newLabels = new String[pairs.size()];
        for (int j = 0; j < pairs.size(); j++) {
            StringPair pair = (StringPair) pairs.get(j);
            if (pair != null) {
                oldLabels[j] = pair.getFirst();
                newLabels[j] = pair.getSecond();
            }
        }

        // Handler scripts of every pasted component have each old id replaced by its new one.
        for (int j = 0; j < models.length; j++) {
            replaceLabels(models[j], oldLabels, newLabels);
        }

        pairs.clear();

    }

    /**
     * Gives pasted labelled sections fresh labels and points the pasted label references at them.
     */
    protected static void relabelReferences(ModelNode[] models, WorksheetModel destinationModel) throws NoReadAccessException, NoWriteAccessException {

        HashMap references = new HashMap();

        for (int i = 0; i < models.length; i++) {
            collectReferences(models[i], references);
        }

        // The label counter is set above the highest numbered label among the pasted sections
        // only. For example, pasted labels L3 and L7 set it to 8, and no numbered label sets it to
        // 0.
        int maxLabelIndex = maxLabelNumber(references);

        destinationModel.setLabelCounter(maxLabelIndex + 1);

        HashMap labelRenamings = new HashMap();
        assignNewLabels(references, labelRenamings, destinationModel);

        Iterator iter = labelRenamings.keySet().iterator();
        while (iter.hasNext()) {
            Object key = iter.next();
            StringPair renaming = (StringPair) labelRenamings.get(key);
            if (renaming != null) {
                for (int i = 0; i < models.length; i++) {

                    updateLabelReferences(models[i], renaming);
                }
            }
        }
        labelRenamings.clear();
        references.clear();

    }

    protected static void collectReferences(ModelNode model, HashMap references) throws NoReadAccessException, NoWriteAccessException {

        if (model instanceof Section) {
            Section paragraphEditModel = (Section) model;
            String currentLabel = paragraphEditModel.getLabel();
            if (currentLabel != null) {

                references.put(currentLabel, paragraphEditModel);
            }

        } else if (model instanceof CompositeModel) {
            CompositeModel containerModel = (CompositeModel) model;
            for (int i = 0; i < containerModel.getChildCount(); i++) {
                collectReferences(containerModel.getChild(i), references);
            }
        }

    }

    protected static int maxLabelNumber(HashMap references) {

        int labelIndex = -1;

        // Labels are read as a one-character prefix followed by a number, as in "L12" giving 12.
        // Labels whose rest is not a number are skipped.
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

    protected static void assignNewLabels(HashMap references, HashMap labelRenamings, WorksheetModel destinationModel) throws NoReadAccessException, NoWriteAccessException {

        Iterator it = references.keySet().iterator();
        while (it.hasNext()) {
            // Every labelled pasted section gets a fresh label from the destination. The map is
            // keyed by the new label.
            Section refModel = (Section) references.get(it.next());
            String oldLabel = refModel.getLabel();
            String newLabel = destinationModel.createLabel();
            refModel.addAttribute("labelreference", newLabel);
            StringPair rename = new StringPair(oldLabel, newLabel);
            labelRenamings.put(newLabel, rename);
        }

    }

    protected static void updateLabelReferences(ModelNode model, StringPair renaming) throws NoReadAccessException, NoWriteAccessException {

        if (model instanceof Section) {
            Section editModel = (Section) model;
            LabelReferenceModel refModel = (LabelReferenceModel) MathTreeUtils.findDescendant(editModel, WorksheetModelTypes.LABEL_REFERENCE);
            while (refModel != null) {
                String currentLabel = (String) refModel.getAttributesForRead().getAttribute("label");
                // Label references inside the section whose label matches the old label are
                // pointed at the new one.
                if (currentLabel.equals(renaming.getFirst())) {
                    refModel.addAttribute("label", renaming.getSecond());
                }
                refModel = (LabelReferenceModel) MathTreeUtils.findNextDescendant(editModel, refModel, WorksheetModelTypes.LABEL_REFERENCE);
            }

        } else if (model instanceof CompositeModel) {

            CompositeModel containerModel = (CompositeModel) model;
            for (int i = 0; i < containerModel.getChildCount(); i++) {
                updateLabelReferences(containerModel.getChild(i), renaming);
            }

        }

    }

    private static void replaceLabels(ModelNode model, String oldlabels[], String newLabels[]) throws NoReadAccessException, NoWriteAccessException {

        final String[] handlerNames = EmbeddedComponent.eventHandlerNames;
        if (model instanceof EmbeddedComponent) {
            EmbeddedComponent component = (EmbeddedComponent) model;
            for (int j = 0; j < handlerNames.length; j++) {
                String text = component.getHandlerText(handlerNames[j]);
                if (text != null) {
                    String newText = StringTools.replaceEach(oldlabels, newLabels, text);
                    component.setHandlerText(handlerNames[j], newText);
                }
            }
        } else if (model instanceof CompositeModel) {
            CompositeModel composite = (CompositeModel) model;
            int c = composite.getChildCount();
            for (int j = 0; j < c; j++) {
                replaceLabels(composite.getChild(j), oldlabels, newLabels);
            }
        }
    }

    protected static boolean isSingleMathGroup(ModelNode[] models) {
        boolean singleMathGroup = false;
        if (models.length == 1 && models[0] instanceof MathExpression) {
            singleMathGroup = true;
        }

        return singleMathGroup;
    }

    protected static boolean selectionIsMathGroup(WmiMathDocumentView view, ModelNode[] pasteModels) throws NoReadAccessException {

        boolean pastingIntoGroup = false;
        WmiSelection selection = view.getSelection();
        if (selection != null) {

            ModelNode[] start = new ModelNode[2];
            // Both ends of the selection must lie in the same math expression, and the paste must
            // be exactly one math expression.
            selection.getModelInterval(start, new int[2]);
            ModelNode refStartModel = start[0];
            ModelNode refEndModel = start[1];

            CompositeModel newParent = MathTreeUtils.findAncestorOfClass(refStartModel, MathExpression.class);
            CompositeModel newEndParent = MathTreeUtils.findAncestorOfClass(refEndModel, MathExpression.class);
            if ((newParent instanceof MathExpression) && (newParent == newEndParent)) {
                pastingIntoGroup = true;
            }
        } else {
            // Without a selection, the paste counts as going into a group when entity insertion is
            // enabled in the view.
            pastingIntoGroup = canPasteInView(view);

        }

        if (pastingIntoGroup) {
            pastingIntoGroup = isSingleMathGroup(pasteModels);
        }

        return pastingIntoGroup;
    }

    protected static boolean selectionNotInMath(WmiMathDocumentView view) throws NoReadAccessException {

        boolean noMathSelected = false;
        WmiSelection selection = view.getSelection();
        if (selection != null) {

            ModelNode[] start = new ModelNode[2];
            selection.getModelInterval(start, new int[2]);
            ModelNode refStartModel = start[0];
            ModelNode refEndModel = start[1];

            CompositeModel newParent = MathTreeUtils.findAncestorOfClass(refStartModel, MathExpression.class);
            CompositeModel newEndParent = MathTreeUtils.findAncestorOfClass(refEndModel, MathExpression.class);

            // True when either end of the selection lies outside math, or the two ends lie in
            // different math expressions. Without a selection, it is true when entity insertion is
            // disabled.
            if ((newParent == null) || (newEndParent == null) || (newParent != null && newEndParent != null && newParent != newEndParent)) {
                noMathSelected = true;
            }
        } else {

            noMathSelected = !canPasteInView(view);

        }

        return noMathSelected;
    }

    protected static boolean canPasteInView(WmiMathDocumentView view) {
        return WmiInsertEntityCommand.entityCommand.isEnabled((WmiView) view);
    }

    // Regenerates the tag ids of pasted annotation placeholders and tagged models
    protected static void updateTagIds(ModelNode model) throws NoReadAccessException, NoWriteAccessException {

        ModelType modelType = model.getType();
        WorksheetModel sheetModel = (WorksheetModel) model.getDocument();
        // Annotation placeholders take their tag id from the task definition. Other tagged models,
        // except task tagged models, take it from the tag registry. An unknown tag id is left
        // unchanged.
        if (modelType == ModelType.MACTION) {
            AttributeSet3 attributes = model.getAttributesForRead();
            if ("tallezo:annotation-placeholder".equals(attributes.getAttribute("actiontype"))) {

                String tagId = (String) attributes.getAttribute("tagID");
                LabeledNode tag = sheetModel.getTaskDefinition().findTag(tagId);
                if (tag != null) {
                    model.addAttribute("tagID", tag.getId());
                }

            }
        } else if (model instanceof TaggedModel && !(model instanceof TaskTaggedModel)) {
            TaggedModel paragraphModel = (TaggedModel) model;
            String tagId = paragraphModel.getTagId();
            LabeledNode tag = sheetModel.getTagRegistry().findTag(tagId);
            if (tag != null) {
                String regenerateID = tag.getId();
                paragraphModel.setTagId(regenerateID);
            }
        } else if (model instanceof CompositeModel) {
            CompositeModel compositeModel = (CompositeModel) model;
            for (int i = 0; i < compositeModel.getChildCount(); i++) {
                ModelNode childModel = compositeModel.getChild(i);
                if (childModel != null) {
                    updateTagIds(childModel);
                }

            }
        }
    }
    
    protected boolean handleDragEvent(DropTargetDragEvent event) {
        boolean accepted = false;
        if (event.isDataFlavorSupported(PaletteDragSupport.buttonFlavor)) {
            boolean success = false;
            Cursor cursor = null;
            ModelNode model = documentView.getModel();
            if (ModelLock.readLock(model, false)) {
                try {
                    int currentContext = PaletteInserter.getPaletteContext(documentView);
                    // Context 1 accepts only droppable palette buttons, and context 2 accepts any.
                    // If the read lock is not obtained, the drag is rejected.
                    if (currentContext == 1) {
                        success = PaletteButtonFactory.isDroppable(PaletteButtonHandler.getPressedButton());
                    } else if (currentContext == 2) {
                        success = true;
                    }
                } catch (NoReadAccessException nre) {
                    ExceptionDialog.showException(nre);
                } finally {
                    ModelLock.readUnlock(model);
                }
            }
            if (success) {
                cursor = getCopyCursor();

                BasePalette.getInstance().showDropTarget(documentView);
                event.acceptDrag(event.getDropAction());
            } else {
                cursor = getNoDropCursor();
                event.rejectDrag();
            }

            event.getDropTargetContext();
            documentView.setCursor(cursor);
            // True for any palette-button drag, whether it was accepted or rejected.
            accepted = true;
        }

        return accepted;

    }

    protected static boolean containsImmutableContent(ModelNode model) throws NoReadAccessException {
        boolean containsImmutableContent = false;
        // A section answers with its own immutable flag. The search descends only through
        // composites that are not sections.
        if (model instanceof DocumentSection) {
            containsImmutableContent = ((DocumentSection) model).isImmutable();

        } else if (model instanceof CompositeModel) {
            CompositeModel compositeModel = (CompositeModel) model;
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
