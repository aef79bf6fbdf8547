/*
 * Opens an image editor for the image at the caret and writes the edits back into the document.
 * getWrapperModel resolves the image model from the caret's view, and isEnabled uses the same
 * lookup, so the command is offered only where doCommand can find an image. doCommand holds the
 * document write lock for the whole edit. It brackets the editor's run with an undoable edit, and
 * passes the editor a callback that re-attaches the image data, stores the attributes on the model
 * and updates the document under one undo label.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.util.WmiWorkbookUtil;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.controller.embeddedcomponents.WmiECImageEditor;
import com.tallezo.worksheet.model.WmiImageAttributeSet;
import com.tallezo.worksheet.model.WmiImageModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiImageView;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

/**
 * A menubar command to modify the properties of an image.
 *
 */
public class WmiWorksheetEditImageProperties extends WmiWorksheetEditCommand {

    private static final long serialVersionUID = 0;

    public static final String COMMAND_NAME = "Edit.ImageProperties";

    /**
     * Constructs an Edit -> Image properties command
     */
    public WmiWorksheetEditImageProperties() {
        super(COMMAND_NAME);
    }

    /**
     * Locates the image being edited.
     */
    protected WmiImageModel getWrapperModel(WmiMathDocumentView documentView) {
        WmiImageModel imageModel = null;
        if (documentView != null) {
            WmiView view = documentView.getPositionMarker().getView();
            WmiView imageView = null;
            // A caret sitting directly on an image view uses that view. Otherwise the nearest
            // ancestor whose model carries the IMAGE tag is used.
            if (view instanceof WmiImageView) {
                imageView = view;
            }
            else {
                imageView = WmiViewSearcher.findFirstAncestor(view, WmiViewSearcher.matchModelTag(WmiWorksheetTag.IMAGE));
            }
            if (imageView != null) {
                WmiModel model = imageView.getModel();
                imageModel = (model instanceof WmiImageModel) ? ((WmiImageModel)model) : null;
            }
        }
        return imageModel;
    }

    /**
     * Executes this command in the context of the passed-in WmiView. This shows a dialog for modifying
     * the image being edited.
     *
     * @param e The event which initiated this command.
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiMathDocumentView documentView = this.getDocumentView(e);
        if (documentView != null) {
            // Get the wrapper model for the image, and compute information for the image editor.
            final WmiImageModel imageModel = getWrapperModel(documentView);

            // The editor's parent frame is the window holding this view; it is null when the view
            // belongs to no known worksheet window.
            WmiWorksheetWindow window = WmiWorksheet.getInstance().getWorksheetManager().getWindowForView(documentView);
            JFrame parent = (window != null) ? window.getFrameWindow() : null;

            final WmiMathDocumentModel document = (WmiMathDocumentModel)documentView.getModel();
            // The write lock is taken before the image attributes are read and is held until the
            // finally block releases it.
            WmiModelLock.writeLock(document, true);
            try {
                // These locals are final because the anonymous ImageUpdater below reads them.
                final WmiImageAttributeSet imageAttrs = (WmiImageAttributeSet) imageModel.getAttributes();
                // This one label names both the undoable edit and each document update made by the
                // callback.
                final String undoString = getResource(5);

                // Show the image editor.
                WmiECImageEditor imageEditor = new WmiECImageEditor("", parent, imageAttrs,
                        new WmiECImageEditor.ImageUpdater() {

                    // Runs whenever the editor reports a change. It reads the same attribute set
                    // object that was given to the editor.
                    public void notifyImageChanged() {
                        try {
                            // The image bytes, reference and name are passed to the workbook
                            // utility, and its result replaces the image reference.
                            imageAttrs.setImageReference(
                                WmiWorkbookUtil.attachImageIfRequired(document, (byte[])imageAttrs.getImage(),
                                    (String)imageAttrs.getAttribute("reference"),
                                    (String)imageAttrs.getAttribute("name")));
                            // Storing the attributes on the model comes before document.update, so
                            // the update sees the new image.
                            imageModel.setAttributes(imageAttrs);
                            document.update(undoString);
                        } catch (WmiNoWriteAccessException ex) {
                            WmiErrorLog.log(ex);
                        } catch (WmiNoUpdateAccessException ex) {
                            WmiErrorLog.log(ex);
                        }
                    }
                }, "", "", "", false, null);
                // Changes the callback makes while actionPerformed runs fall between start and
                // end, and are grouped into one undoable edit under undoString.
                document.startUndoableEdit(undoString);
                imageEditor.actionPerformed(e);
                document.endUndoableEdit();
            } catch (WmiNoReadAccessException ex) {
                WmiErrorLog.log(ex);
            } finally {
                // The unlock sits in finally, so the write lock is released even when an exception
                // leaves the try block.
                WmiModelLock.writeUnlock(document);
            }
        }
    }

    /**
     * Checks whether this command is enabled in the passed-in view.
     */
    public boolean isEnabled(WmiView view) {
        boolean enabled = false;
        // Enabled only when a view and its document view exist and getWrapperModel finds an image
        // model.
        if (view != null) {
            WmiMathDocumentView documentView = view.getDocumentView();
            if (documentView != null) {
                WmiImageModel imageModel = getWrapperModel(documentView);
                enabled = (imageModel != null);
            }
        }
        return enabled;
    }

}
