/*
 * Copies the math found after a context operation to the system clipboard. isEnabled takes a read
 * lock on the view's model and reports whether the caret sits inside an input region that
 * WmiModelUtil.isContextMenuOp accepts. doCommand starts from the caret, climbs to the enclosing
 * over-model and its execution group, then takes the next sibling group. It copies the first child
 * of that group's first math wrapper, preferring a plain-string form when one exists. Either
 * method reports false or does nothing when any step of that path finds nothing.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelLockException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.model.math.WmiOverModel;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiModelIntervalSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.io.IOException;

public class WmiWorksheetEditCopyCommand extends WmiWorksheetEditCommand {

    /**
     * Command name used by the no-argument constructor; the other constructor takes its name from
     * the caller instead.
     */
    public static final String COMMAND_NAME = "Edit.Copy.Command"; //$NON-NLS-1$

    /**
     * Constructor for the WmiWorksheetEditCopyCommand.
     */
    public WmiWorksheetEditCopyCommand() {
        super(WmiWorksheetEditCopyCommand.COMMAND_NAME);
    }

    /**
     * Constructor for sub-command. Is passed the name of the command but does
     * not default to the command name.
     */
    public WmiWorksheetEditCopyCommand(String name) {
        super(name);
    }

    /**
     * Returns false for a null view or when the read lock can't be taken; try-with-resources
     * releases the lock before returning.
     */
    public boolean isEnabled(WmiView view) {
        boolean isEnabled = false;

        if (view != null) {
            try (WmiModelLock.CloseableLock c =WmiModelLock.readLock(view.getModel())) {
                isEnabled = isCaretInContextOperation(view);
            } catch (WmiModelLockException e) {
                WmiErrorLog.log(e);
            }
        }

        return isEnabled;
    }

    /**
     * Called with the model's read lock held, as isEnabled does. Returns false when there is no
     * caret or caret view, or when the caret's INPUT_REGION ancestor does not count as a context
     * operation.
     */
    private boolean isCaretInContextOperation(WmiView view) throws WmiNoReadAccessException {
        boolean isContext = false;
        WmiMathDocumentView docView = view.getDocumentView();

        // With the declared type, this test only rules out a null document view.
        if (docView instanceof WmiMathDocumentView) {
            WmiCaret caret = docView.getCaret();
            WmiView caretView = caret == null ? null : caret.getView();

            if (caretView != null) {
                WmiModel caretModel = caretView.getModel();
                WmiModel inputModel = WmiModelSearcher.findFirstAncestor(caretModel, WmiModelSearcher
                    .matchModelTag(WmiWorksheetTag.INPUT_REGION));

                if (WmiModelUtil.isContextMenuOp(inputModel)) {
                    isContext = true;
                }
            }

        }

        return isContext;
    }

    /**
     * The <code>doCommand</code> method of the <code>Command</code>
     * interface. Causes the edit copy command to be executed: the math
     * following the context operation at the caret is copied to the
     * system clipboard.
     * 
     */
    @Override
    public void doCommand(ActionEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiMathDocumentView docView = getDocumentView(event);
        if (docView instanceof WmiWorksheetView) {
            WmiCaret caret = docView.getCaret();
            WmiView caretView = caret == null ? null : caret.getView();

            if (caretView != null) {
                WmiModel caretModel = caretView.getModel();
                WmiModel arrowModel = null;
                // The caret may sit on the over-model itself or anywhere inside one; otherwise the
                // nearest MATH_OVER ancestor is used, and with no such ancestor nothing is copied.
                if (caretModel instanceof WmiOverModel) {
                    arrowModel = caretModel;
                } else {
                    arrowModel = WmiModelSearcher.findFirstAncestor(caretModel, WmiModelSearcher
                        .matchModelTag(WmiModelTag.MATH_OVER));
                }
                if (arrowModel != null) {
                    WmiModel arrowGroup = WmiModelSearcher.findFirstAncestor(arrowModel, WmiModelSearcher
                        .matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
                    // The math to copy lives in the execution group right after the one holding
                    // the over-model; with no such sibling the command stops.
                    WmiModel hiddenGroup = WmiModelUtil.getNextSibling(arrowGroup);

                    if (hiddenGroup != null) {
                        WmiModel hiddenMath = WmiModelSearcher.findFirstDescendantForward(hiddenGroup, WmiModelSearcher
                            .matchModelTag(WmiModelTag.MATH));

                        // Only a math wrapper that has a first child qualifies; the copied range
                        // covers that child from offset 0 to position -1.
                        if (hiddenMath instanceof WmiMathWrapperModel) {
                            if (((WmiMathWrapperModel) hiddenMath).getChild(0) != null) {
                                WmiModel hiddenChild = ((WmiMathWrapperModel) hiddenMath).getChild(0);
                                WmiModelPosition startPos = new WmiModelPosition(hiddenChild, 0);
                                WmiModelPosition endPos = new WmiModelPosition(hiddenChild, -1);
                                WmiModelIntervalSelection selection =
                                    new WmiModelIntervalSelection(docView, startPos, endPos);
                                // The rich transferable for the selection is built first, with
                                // both flags false.
                                Transferable transfer =
                                    WmiWorksheetTransfer.createTransferable(selection, false, false);

                                // If the rich data also yields a non-empty string, a plain
                                // transferable of that string replaces it; on a flavor or I/O
                                // failure the error is logged and the rich transferable is kept.
                                if (transfer.isDataFlavorSupported(DataFlavor.stringFlavor)) {
                                    try {
                                        Object data = transfer.getTransferData(DataFlavor.stringFlavor);
                                        if (data != null && !data.toString().isEmpty()) {
                                            transfer = WmiWorksheetTransfer.createTransferable(data.toString());
                                        }
                                    } catch (UnsupportedFlavorException | IOException e) {
                                        WmiErrorLog.log(e);
                                    }
                                }
                                Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();

                                if (clipboard != null) {
                                    // No clipboard owner is registered, so this command gets no
                                    // notice when the contents are later replaced.
                                    clipboard.setContents(transfer, null);
                                }
                                
                                // Clears whatever selection the view held, whether or not a
                                // clipboard was available.
                                docView.setSelection(null);
                            }
                        }
                    }
                }
            }
        }
    }
}
