package com.tallezo.mathdoc.controller.edit;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.insert.WmiInsert2DMathCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiScrollableContainerView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.event.ActionEvent;

/**
 * Switches the current edit mode between a 2D math edit mode
 * and a text edit mode.
 */
public class WmiToggleEditMode extends WmiCommand {

    private static final String RESOURCE_LOCATION = "com.tallezo.mathdoc.controller.edit.resources.Edit";

    /**
     * Default constructor
     */
    public WmiToggleEditMode()
    {
        // The resource key selects this command's entry in the Edit resource bundle returned by
        // getResourcePath.
        super("edit.mode.toggle");
    }
    
       /**
     * Constructor
     * 
     * @param key - resource key associated with this command
     */
    public WmiToggleEditMode(String key)
    {
        super(key);
    }
    
    /**
     * Constructor
     * 
     * @param key -- Key into resource file
     * @param done -- If true, the command completes after a single execution
     */
    public WmiToggleEditMode(String key, boolean done)
    {
        super(key, done);
    }

    /*
     * Returns the resource path appropriate for this command.
     */
    protected String getResourcePath()
    {
        return RESOURCE_LOCATION;
    }

    /*
     * Determines if this command is currently enabled
     */
    public boolean isEnabled(WmiView v) {
        // The toggle is enabled only when there is no selection and the caret model is math or
        // text. The caret must also sit outside any scrollable container other than the document
        // itself.
        boolean isEnabled = false;
        WmiModel caretModel = null;

        if (v != null) {
            WmiMathDocumentView dv = v.getDocumentView();
            WmiPositionMarker caret = dv.getPositionMarker();
            boolean isInContainer = false;

            if (caret != null) {
                WmiView caretView = caret.getView();
                if (caretView != null) {
                    WmiScrollableContainerView container = WmiViewUtil.findEnclosingContainer(caretView);
                    if (container != null && !container.isDocumentView()) {
                        // if the caret is in a container (unless it's the document container), disable the toggle
                        isInContainer = true;
                    } else {
                        // The caret model is read only outside an inner container. Inside one it
                        // stays null, so the instanceof tests below also fail.
                        caretModel = caretView.getModel();
                    }
                }
            }
            
            isEnabled = !isInContainer && 
                        (caretModel instanceof WmiMathModel || caretModel instanceof WmiTextModel) &&
                        dv.getSelection() == null;
        }
        
        return isEnabled;
    }

    /**
     * Math at the caret is switched back to text; text at the caret is switched into math. Nothing
     * happens when the caret marker is missing, read-only, or the command is disabled at the caret
     * view.
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiMathDocumentView dv = this.getDocumentView(e);

        WmiModel currentModel = null;
        WmiMathDocumentModel document = null;
        WmiPositionMarker posMarker = null;
        boolean canToggle = false;

        currentModel = fetchModel(e);
        if (currentModel != null) {
            document = currentModel.getDocument();

            posMarker = dv.getPositionMarker();
            if (posMarker != null) {
                canToggle = isEnabled(posMarker.getView()) && !posMarker.isReadOnly() && currentModel != null;
            } else {
                canToggle = false;
            }
        }

        if (canToggle) {
            try {
                // A math caret model means the caret is already inside math, so this direction
                // leaves math mode.
                if (currentModel instanceof WmiMathModel) {
                    toggleBackToTextMode(currentModel, document, dv);
                } else {
                    // math inserted inside a drawing container is not executable
                    WmiCompositeModel drawingContainer = WmiModelSearcher.findFirstAncestor(currentModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.DRAWING_CONTAINER));
                    // New math counts as executable only when no drawing container encloses the
                    // caret model.
                    boolean isExecutable = (drawingContainer == null);
                    toggleIntoMathMode(currentModel, document, dv, isExecutable);
                }
            } catch (WmiModelIndexOutOfBoundsException ex) {
                WmiErrorLog.log(ex);
            } catch (WmiNoUpdateAccessException ex) {
                WmiErrorLog.log(ex);
            }
        }
    }

    /**
     * Returns the model behind the caret view, or null if the document view, caret or caret view
     * is missing.
     */
    protected WmiModel fetchModel(ActionEvent e) {
        WmiMathDocumentView dv = this.getDocumentView(e);
        WmiModel caretModel = null;
        WmiView caretView = null;
        WmiPositionMarker caret = null;

        if (dv != null) {
            caret = dv.getPositionMarker();
            if (caret != null) {
                caretView = caret.getView();
                if (caretView != null) {
                    caretModel = caretView.getModel();
                }
            }
        }
        return caretModel;
    }
    
    /**
     * Search the specified model (and all its parents) for a math
     * wrapper model. If none is found, return null.
     * 
     * Note: this method will only find wrapper if the initial model
     * is the wrapper model. Otherwise it will try to find a wrapper
     * among the initial model's parents.
     * @throws WmiNoReadAccessException
     */
    protected WmiMathWrapperModel getMathWrapper(WmiModel model) throws WmiNoReadAccessException {
        // Only an ancestor tagged as math that is also a wrapper is returned. A plain math
        // ancestor with that tag gives null.
        WmiMathWrapperModel wrapper = null;
        
        if (model instanceof WmiMathWrapperModel) {
            wrapper = (WmiMathWrapperModel)model;
        } else if (model instanceof WmiMathModel) {
            // The model is in math mode (either text math or 2d math, so its
            // parent should be a wrapper model. If it isn't, well, then there's
            // nothing much we can do.
            WmiCompositeModel mathExpr = WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.MATH));
            if (mathExpr instanceof WmiMathWrapperModel) {
                wrapper = (WmiMathWrapperModel)mathExpr;
            }
        }
        
        return wrapper;
    }
    
    protected WmiModel toggleIntoMathMode(WmiModel currentModel, WmiMathDocumentModel document, WmiMathDocumentView dv, boolean isExecutable) 
        throws WmiModelIndexOutOfBoundsException, WmiNoReadAccessException, WmiNoUpdateAccessException, WmiNoWriteAccessException {
        
        WmiPositionMarker caretMarker = dv.getPositionMarker();
        // The offset is read before the insert so the new math goes where the caret was.
        int offset = caretMarker.getModelPosition().getOffset();
        
        // The active edit attributes are captured before the insert. The font size applied
        // afterwards is then the one in effect when the toggle started.
        WmiFontAttributeSet activeEditAttributes = document.getActiveEditAttributes();
        WmiMathWrapperModel wrapper = WmiInsert2DMathCommand.insert2DMath(currentModel, offset, document);
        // mark whether the new math is executable
        wrapper.addAttribute("executable", isExecutable);

        WmiModel newCaretModel = null;
        if (wrapper != null && wrapper.getChildCount() > 0) {
            // The insert code currently returns a math wrapper, so we need to
            // extract the math model and then get that model's child (which should
            // be a 2D math language hint model as part of a composite).
            WmiMathModel mathModel = (WmiMathModel)wrapper.getChild(0);
            
            if (mathModel != null && mathModel instanceof WmiCompositeModel) {
                // The caret goes into the first child of the wrapper's first math child, or stays
                // null if either level is empty.
                newCaretModel = ((WmiCompositeModel)mathModel).getChild(0);
            }
        }

        setAttributesBackToActive(newCaretModel, activeEditAttributes);
        // TODO: coalesce the insert and the delete of Maple input into a single 'update' notification
        document.update(getResource(5));

        // The caret is moved only after the update notification, onto offset 0 of the new model.
        updateCaretPosition(newCaretModel, caretMarker);

        return newCaretModel;
    }

    protected WmiModel toggleBackToTextMode(WmiModel currentModel, WmiMathDocumentModel document, WmiMathDocumentView dv) 
        throws WmiNoReadAccessException, WmiNoUpdateAccessException, WmiNoWriteAccessException {
        
        WmiModel newCaretModel = null;
        // This searches for the model-level math tag. The cast assumes any such ancestor is a
        // wrapper.
        WmiMathWrapperModel mathWrapper = (WmiMathWrapperModel)WmiModelSearcher.findFirstAncestor(currentModel, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
        
        try {
            // Only empty math is removed. Non-empty math stays and the caret is moved out of it
            // instead.
            if(mathWrapper != null && mathWrapper.isEmptyMath()) {
            
                WmiPositionMarker caretMarker = dv.getPositionMarker();
            
                // Get the parent composite before doing anything that might break 
                // the link between the wrapper and its parent (remove children,
                // for example)
                WmiCompositeModel parent = mathWrapper.getParent();
                
                // Get the position and parent of the math model so we (a) know where
                // to put the new text model and (b) can join it to an adjacent one
                // if necessary.
                int index = parent.indexOf(mathWrapper);
                int siblingCount = parent.getChildCount();
    
                WmiModel previousSibling = null;
                WmiModel nextSibling = null;
                int previousIndex = index - 1;
                int nextIndex = index + 1;
                boolean joinedWithText = false;
                // Joining needs neighbours on both sides. Math at either end of its parent always
                // takes the non-joining path.
                if (previousIndex >= 0 && nextIndex < siblingCount) {
                    previousSibling = parent.getChild(previousIndex);
                    nextSibling = parent.getChild(nextIndex);
                    
                    if (previousSibling instanceof WmiTextModel && nextSibling instanceof WmiTextModel) {
                        // the math model is between two adjacent text models: join them
                        joinedWithText = textRemovalWithJoin(newCaretModel, mathWrapper, parent, document, previousSibling, nextSibling, dv); 
                    }
                }
                // This path runs when there are no two text neighbours or their attributes differ.
                // The wrapper is then removed without merging.
                if (!joinedWithText) {
                    
                    // the returned model is the math wrapper, which is removed below
                    newCaretModel = parent.getChild(parent.indexOf(mathWrapper));
                    
                    if (parent.getChildCount() < 2) {
                        // TODO: this is using the application font settings. However, if we're into a container that
                        // requires a different font, that isn't obvious here (at least not without some processing). 
                        // So the empty text model we create below needs to have a default font of the local container.

                        // there are no adjacent text models, so add one
                        // Note: cases where siblingCount < 2 would be things like Maple content in the document
                        // container, or as a child of a table or drawing container, or any single children composite
                        addEmptyTextModel(parent, dv, true);
                    } else if (index == siblingCount - 1) {
                        // we're at the end of the parent: prefer the preceding text model
                        int newCaretOffset = 0;
                        // Here the parent has at least two children and the wrapper is last, so
                        // index - 1 is always a valid sibling.
                        previousSibling = parent.getChild(index - 1);
                        WmiTextModel caretTextModel;

                        if (previousSibling instanceof WmiTextModel) {
                            caretTextModel = (WmiTextModel)previousSibling;
                            newCaretOffset = caretTextModel.getLength();
                            
                            // The caret is moved at once to the end of the preceding text, and a
                            // pending caret is also set below.
                            updateCaretPosition(caretTextModel, caretMarker, newCaretOffset);
                        } else {
                            // With no text before it, an empty text model is appended after the
                            // wrapper. The caret then goes to its offset 0.
                            caretTextModel = addEmptyTextModel(parent, dv, false);
                        }
                        
                        if (caretTextModel != null) {
                            setPendingCaret(dv, caretTextModel, newCaretOffset);
                        }
                    } else {
                        // add new text fill model at current index
                        addEmptyTextModel(parent, index, dv, true);
                    }
    
                    // remove the math expression
                    parent.removeChild(mathWrapper);
                    
                    // TODO: coalesce the insert and the delete of Maple input into a single 'update' notification
                    document.update(getResource(5));
                }
            } else if (mathWrapper != null && advanceToNextModel(mathWrapper, dv)) {
                // If we successfully advanced the model, issue the update
                // notification.
                
                // TODO: coalesce the insert and the delete of Maple input into a single 'update' notification
                document.update(getResource(5));
            }
        } catch (WmiModelIndexOutOfBoundsException e) {
            WmiErrorLog.log(e);
        }
            
        // The result is the removed wrapper on the plain removal path. It is null when text was
        // joined or the math was kept.
        return newCaretModel;
    }
    
    /**
     * The caller guarantees both siblings are text models. The currentModel argument is not used.
     */
    protected boolean textRemovalWithJoin(WmiModel currentModel, WmiMathWrapperModel mathModel, WmiCompositeModel parent, WmiMathDocumentModel document, WmiModel previousSibling, WmiModel nextSibling, WmiMathDocumentView dv) throws WmiModelIndexOutOfBoundsException, WmiNoReadAccessException, WmiNoUpdateAccessException, WmiNoWriteAccessException {
        boolean hasJoined = false;
        WmiPositionMarker caretMarker = dv.getPositionMarker();

        WmiAttributeSet attrs = previousSibling.getAttributes();
        // Text is merged only when both neighbours carry equal attributes. Otherwise this returns
        // false and the caller removes the math without joining.
        if (attrs.equals(nextSibling.getAttributes())) {
            WmiTextModel newTextModel = new WmiTextModel(document, ((WmiTextModel)previousSibling).getText(), (WmiFontAttributeSet)attrs);
            newTextModel.appendText(((WmiTextModel)nextSibling).getText());

            int newIndex = parent.indexOf(mathModel);
            int newOffset = ((WmiTextModel)previousSibling).getLength(); 
            // Example: "ab" at index 2, the wrapper at 3 and "cd" at 4 are replaced by one model
            // "abcd" at index 2. The caret goes to offset 2, where the math was.
            parent.replaceChildren(new WmiModel[] { newTextModel }, newIndex - 1, 3);

            // TODO: coalesce the insert and the delete of Maple input into a single 'update' notification
            document.update(getResource(5));

            updateCaretPosition(newTextModel, caretMarker, newOffset);
            
            hasJoined = true;
        }

        return hasJoined;
    }
    
    /**
     * Returns true only when a pending caret was set or a text model was added. Moving into an
     * existing following text model returns false.
     */
    protected boolean advanceToNextModel(WmiModel model, WmiMathDocumentView dv) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        boolean result = false;
        
        if (model != null) {
            WmiCompositeModel parent = model.getParent();
            
            if (parent != null) {
                // Get the position of the model so we know where to put the new text model
                int index = parent.indexOf(model);
                int siblingCount = parent.getChildCount();
    
                WmiPositionMarker caretMarker = dv.getPositionMarker();
                WmiModelPosition caretPos = caretMarker.getModelPosition();

                // determine if we're at the leftmost position
                if (WmiModelUtil.isLeftmostPosition(caretPos)) {
                    // We need to go into the model before this one. If that's not a text model,
                    // we'll have to add one. Otherwise, we need to position the caret at the end
                    // of that text model.

                    WmiTextModel precedingTextModel = null;
                    // try and go backward
                    if (index > 0) {
                        WmiModel precedingSibling = parent.getChild(index - 1);
                        if (precedingSibling instanceof WmiTextModel) {
                            precedingTextModel = (WmiTextModel)precedingSibling;
                        }
                    } 

                    if (precedingTextModel == null) {
                        // we weren't able to move backward, so add a model
                        precedingTextModel = addEmptyTextModel(parent, index, dv, false);
                    }

                    // A newly added text model has length 0, so the caret then lands at its start.
                    int newCaretOffset = precedingTextModel.getLength();
                    
                    setPendingCaret(dv, precedingTextModel, newCaretOffset);
                    result = true;
                } else {
                    int newIndex = index + 1;
                    // Example: the model at index 2 of 3 children gives newIndex 3, which equals
                    // siblingCount, so an empty text model is appended instead.
                    if (newIndex < siblingCount) {
                        WmiModel nextSibling = parent.getChild(newIndex);
                        if (nextSibling instanceof WmiTextModel) {
                            // move the caret to the start of the following text model
                            updateCaretPosition(nextSibling, caretMarker);
                        } else {
                            addEmptyTextModel(parent, newIndex, dv, true);
                            result = true;
                        }
                    } else {
                        // we're at the end of the parent composite and there isn't another text model,
                        // even if there is one in a parent composite or math expression, so add an empty
                        // text model.
                        addEmptyTextModel(parent, dv, true);
                        result = true;
                    }
                }
            
            }
        }
        
        return result;
    }
    
    /**
     * Updates the model associated with its marker, placing the caret at offset 0.
     * @throws WmiNoReadAccessException 
     */
    protected static void updateCaretPosition(WmiModel newCaretModel, WmiPositionMarker marker) throws WmiNoReadAccessException {
        // set the caret at the beginning of next model...
        updateCaretPosition(newCaretModel, marker, 0);
    }
    
    /**
     * Updates the model and offset associated with its marker. 
     * @throws WmiNoReadAccessException 
     */
    protected static void updateCaretPosition(WmiModel newCaretModel, WmiPositionMarker marker, int newCaretOffset) throws WmiNoReadAccessException {
        // The marker must be non-null, since its view is read before the null check. Nothing
        // happens if it has no view or newCaretModel is null.
        WmiView caretView = marker.getView();
        if (caretView != null) {
            if (marker != null && newCaretModel != null) {
                // this call does the caret update down the hierarchy of views
                marker.updateMarkerPosition(newCaretModel, newCaretOffset);
                // show the caret
                WmiMathDocumentView rootDocumentView = caretView.getDocumentView();
                if (rootDocumentView != null) {
                    WmiPositionMarker caret = rootDocumentView.getPositionMarker();
                    if (caret != null) {
                        caret.show();
                    }
                }
            }
        }
    }
    
    protected WmiTextModel addEmptyTextModel(WmiCompositeModel parent, WmiMathDocumentView docView, boolean setCaretAtPosition) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        // An index of -1 makes the overload append the new model at the end of parent.
        return addEmptyTextModel(parent, -1, docView, setCaretAtPosition);
    }
    
    protected WmiTextModel addEmptyTextModel(WmiCompositeModel parent, int index, WmiMathDocumentView docView, boolean setCaretAtPosition) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        // Keep the active edit attributes so they can be applied to the new model
        WmiFontAttributeSet activeEditAttributes = parent.getDocument().getActiveEditAttributes();
        WmiTextModel newCaretModel = createTextFillModel(parent);
        setAttributesBackToActive(newCaretModel, activeEditAttributes);

        // a negative index appends the new model
        if (index < 0) {
            parent.appendChild(newCaretModel);
        } else {
            parent.addChild(newCaretModel, index);
        }
        
        if (setCaretAtPosition) {
            // The caret goes to offset 0 of the empty model through a pending handler, not a
            // direct marker move.
            setPendingCaret(docView, newCaretModel, 0);
        }
        
        return newCaretModel;
    }
    
    protected WmiTextModel createTextFillModel(WmiCompositeModel model) throws WmiNoReadAccessException  {
        WmiFontAttributeSet fontAttributes = new WmiFontAttributeSet();
        // The empty text model starts from a copy of the parent's attributes, put into a new font
        // attribute set.
        fontAttributes.addAttributes(model.getAttributes());

        WmiTextModel newModel = new WmiTextModel(model.getDocument(), "", fontAttributes);

        return newModel;
    }
    
    /**
     * Uses WmiModelPosition to get
     * model and offset.
     */
    protected void setPendingCaretForUpdate(WmiMathDocumentView mdv, WmiModelPosition pos) {
        // A null position is ignored and leaves any pending handler as it was.
        if (pos != null) {
            setPendingCaret(mdv, pos.getModel(), pos.getOffset());
        }
    }
    
   /**
     * Sets a pending caret position in the given document view.
     *
     * @param dmv The document view in which the position will be set
     */
    protected void setPendingCaret(WmiMathDocumentView dmv, WmiModel model, int offset) {
        // The caret is not moved here. A handler holding the position is installed on the view to
        // be applied later.
        WmiModelPosition pos = new WmiModelPosition(model, offset);
        WmiDefaultPositionUpdateHandler updateHandler = new WmiDefaultPositionUpdateHandler(dmv, pos);
        dmv.setPendingPositionUpdateHandler(updateHandler);
    }
    
    protected static void setAttributesBackToActive(WmiModel model, WmiFontAttributeSet activeEditAttributes) throws WmiNoWriteAccessException {
        // Only the font size is copied. Other active attributes are left unchanged, and a null
        // model or attribute set makes this a no-op.
        if ( activeEditAttributes != null && model != null) {
            // Copy the active font size onto the model directly.
            model.addAttribute(WmiFontAttributeSet.SIZE_KEY, activeEditAttributes.getAttribute(WmiFontAttributeSet.SIZE_KEY));
        }
    }
}
