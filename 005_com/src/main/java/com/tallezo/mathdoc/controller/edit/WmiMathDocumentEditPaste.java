/*
 * Pastes data into a math document view. doCommand picks the target document view from the event
 * source or the active document. It takes the Transferable carried by a WmiDataActionEvent, or
 * else the contents of the clipboard from getClipboard, and hands it to the view's clipboard
 * manager. It beeps when nothing was pasted. isEnabled decides availability while holding a read
 * lock on the document model.
 */
package com.tallezo.mathdoc.controller.edit;

import com.tallezo.mathdoc.controller.WmiClipboardManager;
import com.tallezo.mathdoc.controller.WmiDataActionEvent;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.plot.PlotModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;

public class WmiMathDocumentEditPaste extends WmiMathDocumentEditCommand {
    private static final long serialVersionUID = 1L;
    public static final String COMMAND_NAME = "MathDoc.Edit.Paste"; //String-DoNotTranslate.


    public WmiMathDocumentEditPaste() {
        this(COMMAND_NAME);
    }


    public WmiMathDocumentEditPaste(String name) {
        super(name);
    }


    /**
     * {@inheritDoc}
     */
    public void doCommand(ActionEvent actionEvent) {
        Object eventObject = actionEvent.getSource();
        Transferable transferable = null;
        WmiMathDocumentView documentView = null;
        boolean pasteSuccess = false;

        // A source that is a view supplies its own document view. Any other source falls back to
        // the active document view, which may be null.
        documentView =
            (eventObject instanceof WmiView) ? (WmiView.class.cast(eventObject)).getDocumentView() : WmiMathDocumentView.getActiveDocumentView();

        if (documentView != null) {
            // if we were invoked programmatically, get the Transferable from
            // the WmiDataActionEvent source
            if (actionEvent instanceof WmiDataActionEvent) {
                WmiDataActionEvent dataActionEvent = (WmiDataActionEvent) actionEvent;
                Object o = dataActionEvent.getDataObject();
                if (o instanceof Transferable) {
                    transferable = (Transferable) o;
                }
            }

            // Reached when the event carried no data object or when that object was not a
            // Transferable.
            if (transferable == null) {
                Clipboard clipboard = getClipboard();
                // Clipboard.getContents returns null for an empty clipboard, so nothing is pasted
                // and the beep below sounds.
                transferable = clipboard.getContents(null);
            }

            if (transferable != null) {
                WmiClipboardManager manager = documentView.getClipboardManager();
                if (manager != null) {
                    pasteSuccess = manager.paste(transferable);
                }
            }
        }

        // The beep covers every failure: no document view, no data, no clipboard manager, or a
        // paste the manager reports as failed.
        if (!pasteSuccess) {
            Toolkit.getDefaultToolkit().beep();
        }

    }


    /**
     * {@inheritDoc}
     */
    public boolean isEnabled(WmiView view) {
        boolean enabled = false;

        if (view != null) {
            WmiMathDocumentView documentView = null;
            if (view != null) {
                documentView = view.getDocumentView();
            }
            if (documentView != null) {
                WmiMathDocumentModel doc = (WmiMathDocumentModel)documentView.getModel();
                if (doc != null) {
                    // If the lock is not obtained, the command stays disabled. The unlock in
                    // finally runs only after a successful lock.
                    if (WmiModelLock.readLock(doc, false)) {
                        try {
                            WmiPositionMarker marker = documentView.getPositionMarker();
                            // You want to be able to paste into a plot, even if the position marker is read-only.
                            // However you still shouldn't be able to paste into read-only regions of a (WYSIWYEdit) document.
                            boolean isPlot = false;
                            if (marker != null) {
                                WmiView markerView = marker.getView();
                                if (markerView != null) {
                                    isPlot = markerView.getModel() instanceof PlotModel;
                                }
                            }
                            // && binds tighter than ||. A marker over a plot enables paste even
                            // when it is read-only, a read-only marker elsewhere does not, and a
                            // null marker never does.
                            enabled = isPlot || marker != null && !marker.isReadOnly();
                        } catch (WmiNoReadAccessException e) {
                            // The exception is logged and enabled keeps its false value.
                            WmiErrorLog.log(e);
                        } finally {
                            WmiModelLock.readUnlock(doc);
                        }
                    }
                }
            }
        }

        return enabled;
    }


    /**
     * Gets the clipboard object.
     *
     * @return The clipboard object
     */
    protected Clipboard getClipboard() {
        // Subclasses override this hook to paste from another clipboard, such as the system
        // selection.
        return Toolkit.getDefaultToolkit().getSystemClipboard();
    }
}
