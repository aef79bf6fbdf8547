package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.model.WmiModelMatchCondition;
import com.tallezo.mathdoc.controller.edit.WmiToggleEditMode;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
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
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.worksheet.controller.WmiWorksheetTextKeyListener;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiOutputRegionModel;
import com.tallezo.worksheet.model.WmiPresentationBlockModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.event.ActionEvent;

/**
 * WmiEntryMode allows the user to toggle between text and math entry.
 * If the caret is in a dynamically mutable output, a new Execution Group
 * is inserted after the one containing that output instead.
 */
public class WmiWorksheetEditEntryMode extends WmiToggleEditMode
{
    /**
     * Kept at 0 so that every build of this command has the same serialized form.
     */
    static final long serialVersionUID = 0;

    public WmiWorksheetEditEntryMode()
    {
        super("Edit.EntryMode");
    }

    protected WmiWorksheetEditEntryMode(String name)
    {
    	super(name);
    }

    /**
     * Insert a new Execution Group after the Execution Group containing the
     * dynamically mutable output at the given position. The new group holds an
     * empty input of the opposite kind to the displayed input, and the caret
     * is moved into it.
     * @throws WmiNoWriteAccessException 
     * @throws WmiNoReadAccessException 
     */
    private boolean insertNewGroup( WmiMathDocumentView view, WmiPositionMarker position, WmiModel displayedInput )
    throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
    	
        // Stays false unless the document update succeeds. A false result makes doCommand fall
        // back to the ordinary text/math toggle.
        boolean updated = false;
        WmiOutputRegionModel output = WmiWorksheetTextKeyListener.getDynamicallyMutableOutput(position);
        if (output != null) {
            WmiModelMatchCondition groupSearcher = WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP);
            // The new group will be placed in the same parent as the group that holds the mutable
            // output.
            WmiExecutionGroupModel group = (WmiExecutionGroupModel)WmiModelSearcher.findFirstAncestor(output, groupSearcher);
            WmiCompositeModel groupParent = group.getParent();
            if (groupParent != null) {

                WmiMathDocumentModel doc = group.getDocument();

                WmiExecutionGroupModel newGroup;
                if (displayedInput instanceof WmiMathModel) {
                    // the user started with math, so make a plain text group
                    newGroup = WmiExecutionGroupModel.createPlainTextGroup(doc);
                }
                else {
                    // the user started with text, so make a plain math group
                    newGroup = WmiExecutionGroupModel.createPlainMathGroup(doc);
                }
                // Default presentation settings are applied before the group joins the document,
                // so it is never shown without them.
                WmiPresentationBlockModel.applyDefaultSettings(newGroup, true);

                try {
                    // Index plus one places the new group directly after the group holding the
                    // output. If this fails, the failure is only logged and the method still goes
                    // on to fill the text field.
                    groupParent.addChild(newGroup, groupParent.indexOf(group)+1);
                } catch (WmiModelIndexOutOfBoundsException e) {
                    WmiErrorLog.log(e);
                }

                // Only the first text field of the new group receives the empty input. If the
                // group has no text field, nothing is updated and false is returned.
                WmiModelMatchCondition searcher = WmiModelSearcher.matchModelTag(WmiWorksheetTag.TEXT_FIELD);
                WmiTextFieldModel textField = (WmiTextFieldModel)WmiModelSearcher.findFirstDescendantForward(newGroup, searcher);
                if (textField != null) {
                    // Append an empty input to the text field
                    WmiModel textModelOrMathModel;

                    if (displayedInput instanceof WmiMathModel) {
                        // the user started with math, so make a empty text model
                        textModelOrMathModel = createPlainTextModel(doc);
                    }
                    else {
                        // the user started with text, so make a empty math model
                        textModelOrMathModel = WmiMathWrapperModel.createEmptyMathWrapper(doc, textField.getAttributes());
                    }

                    // The new input is appended after any children the group template already put
                    // in the text field.
                    textField.appendChild(textModelOrMathModel);
                    // Move the caret into the new input

                    WmiModelMatchCondition searcher2 = WmiModelSearcher.unmatchModelClass(WmiCompositeModel.class);
                    // This takes the first non-composite descendant, meaning a leaf that can hold
                    // the caret.
                    WmiModel end = WmiModelSearcher.findFirstDescendantForward(textField, searcher2);
                    // The caret is recorded as pending before the update so that it can be placed
                    // once the view has been rebuilt. Offset 0 is the start of the empty input.
                    setPendingCaret(view, end, 0);

                    try {
                        doc.update(getResource(5));
                        updated = true;
                    } catch (WmiNoUpdateAccessException e) {
                        WmiErrorLog.log(e);
                    }
                }
            }
        }
        return updated;
    }

    /**
     * The active edit attributes are read first and reapplied after the "Text" style is set.
     * Without this, the style would replace the user's current attributes.
     */
    protected WmiTextModel createPlainTextModel(WmiMathDocumentModel mainDoc)
    throws WmiNoWriteAccessException, WmiNoReadAccessException
    {
        WmiFontAttributeSet activeAttr = mainDoc.getActiveEditAttributes();
        WmiTextModel txtModel = new WmiTextModel(mainDoc, "");
        txtModel.updateFontStyle("Text");
        setAttributesBackToActive(txtModel, activeAttr);
        return txtModel;
    }

    protected String getResourcePath()
    {
    	return "com.tallezo.worksheet.controller.edit.resources.Edit";
    }

	protected WmiModel toggleBackToTextMode(WmiModel currentModel, WmiMathDocumentModel doc, WmiMathDocumentView view) throws WmiNoReadAccessException, WmiNoUpdateAccessException, WmiNoWriteAccessException {

		WmiModel newModel = null;

		WmiModelMatchCondition searcher = WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP);
		WmiExecutionGroupModel group = (WmiExecutionGroupModel)WmiModelSearcher.findFirstAncestor(currentModel, searcher);

		// Only a collapsed execution group gets the special handling below.
		if (group == null || group.isExpanded()) {
			// If there is no execution group or it is expanded, use the default behaviour
			newModel = super.toggleBackToTextMode(currentModel, doc, view);
		}
		else {
	        boolean updated = false;

        	WmiModel newTextPosition = null;

            // get the Expanded Math ancestor's model
            searcher = WmiModelSearcher.matchModelTag(WmiModelTag.MATH);
            WmiMathWrapperModel expMathModel = (WmiMathWrapperModel)WmiModelSearcher.findFirstAncestor(currentModel, searcher);

            searcher = WmiModelSearcher.matchModelTag(WmiWorksheetTag.TEXT_FIELD);
            WmiTextFieldModel textBox = (WmiTextFieldModel)WmiModelSearcher.findFirstAncestor(currentModel, searcher);

            // We will set the position the caret once the View has been rebuilt
            WmiModelPosition pendingPos = null;

            try {

				// An empty text box is replaced outright, whether or not the caret is inside math.
				if (textBox != null && textBox.isEmpty()) {
					// If the text box is empty, replace it with a plain text model
					WmiTextModel textModel = createPlainTextModel(doc);
				
					WmiModel[] newChildren = new WmiModel[1];
					newChildren[0] = textModel;
					textBox.replaceChildren(newChildren);
	
					newTextPosition = textModel;
					pendingPos = new WmiModelPosition(newTextPosition, 0);
					
					updated = true;
				}
				else {
            		if (expMathModel != null) {
            			WmiCompositeModel expMathParent = expMathModel.getParent();
            			int expMathIndex = expMathParent.indexOf(expMathModel);

						if (expMathModel.isEmptyMath()) {
							// If the Expanded Math node is empty, remove the node
							int length = expMathParent.getChildCount();

							// This is the empty math node itself. It becomes the return value for
							// this branch.
							newModel = expMathParent.getChild(expMathParent.indexOf(expMathModel));

							// Check if we are entering (r)textmode from an empty box in the
							// middle of two text models
							WmiModel previousModel = null;
							WmiModel nextModel = null;
							int preIndex = expMathIndex - 1;
							int postIndex = expMathIndex + 1;

							boolean joined = false;

							// Joining is only tried when the math node has neighbours on both
							// sides. At either edge both neighbours stay null, so a new text model
							// is created.
							if (preIndex >= 0 && postIndex < length) {
								previousModel = expMathParent.getChild(preIndex);
								nextModel = expMathParent.getChild(postIndex);

								if (previousModel instanceof WmiTextModel && nextModel instanceof WmiTextModel) {
									if (!WmiExecutionGroupModel.isExecutable(previousModel) && !WmiExecutionGroupModel.isExecutable(nextModel))
										joined = textRemovalWithJoin(newModel, expMathModel, expMathParent, doc, previousModel, nextModel, view);
								}
							}

							if (!joined) {
    							// After removal, expMathIndex refers to the node that followed the
    							// math. A text model inserted at that index takes the math node's
    							// place.
    							expMathParent.removeChild(expMathIndex);

    							if (previousModel instanceof WmiTextModel && !WmiExecutionGroupModel.isExecutable(previousModel)) {
									newTextPosition = previousModel;
					    			// The caret goes at the end of the preceding text, for example
					    			// offset 5 for "x + 1".
					    			pendingPos = new WmiModelPosition(newTextPosition, ((WmiTextModel)newTextPosition).getLength());
								}
								else if (nextModel instanceof WmiTextModel && !WmiExecutionGroupModel.isExecutable(nextModel)) {
									newTextPosition = nextModel;
					    			pendingPos = new WmiModelPosition(newTextPosition, 0);
								}
								else {
				    				WmiTextModel txtModel = createPlainTextModel(doc);
									expMathParent.addChild(txtModel, expMathIndex);

									newTextPosition = txtModel;

									pendingPos = new WmiModelPosition(newTextPosition, 0);
								}

								updated = true;
		        			}
						}
						else {
							// Expanded Math is not empty
				            int length = expMathParent.getChildCount();

				            WmiModelPosition position = view.getPositionMarker().getModelPosition();
				            // At the left edge, preceding non-executable text is reused with the
				            // caret at its end. Otherwise a new empty text model is inserted
				            // before the math, and its length 0 puts the caret at offset 0.
				            if(WmiModelUtil.isLeftmostPosition(position)) {
				            	// The caret is at the left side of the math node
								WmiTextModel newTxtModel = null; 
								if (expMathIndex > 0) {
									// Back up to the previous model to see if it will suit our purposes
									WmiModel previousModel = expMathParent.getChild(expMathIndex - 1);

									// Only use the previous model if it is a text model that is not
									// executable; otherwise a new text model is created below
			    					if(previousModel instanceof WmiTextModel && !WmiExecutionGroupModel.isExecutable(previousModel)) {
										newTxtModel = (WmiTextModel)previousModel;
			    					}
			    				}
								if (newTxtModel == null) {
		    						newTxtModel = createPlainTextModel(doc);

									expMathParent.addChild(newTxtModel, expMathIndex);
									updated = true;
								}
								

		    					int pos = newTxtModel.getLength();
	    						pendingPos = new WmiModelPosition(newTxtModel, pos);
				            }
				            else if((expMathIndex + 1) < length) {
				            	// The caret is at the right side of the math node and there is a further node
				            	// We must make sure that either this node, or the model where the caret is placed
				            	// is not a part of an execution group
				            	WmiModel nextModel = expMathParent.getChild(expMathIndex + 1);
								// If the next node is executable text, a plain text model is
								// inserted between it and the math so the caret never enters
								// executable text. If the next node is not text, nothing changes
								// and no caret position is set.
								if (nextModel instanceof WmiTextModel) {
									if (WmiExecutionGroupModel.isExecutable(nextModel)) {
										expMathParent.addChild(createPlainTextModel(doc), (expMathIndex + 1));
										updated = true;
									}
						    		pendingPos = new WmiModelPosition(expMathParent.getChild(expMathIndex + 1), 0);
			                	}
	    					}
				            else {
				            	// There are no further nodes following the Expanded Math, so we create a text model
			            		WmiModel newTxtModel = createPlainTextModel(doc);
			            		expMathParent.appendChild(newTxtModel);
	    						pendingPos = new WmiModelPosition(newTxtModel, 0);
	    						updated = true;
				            }
						}
            		}
            	}

            	// After an update the caret must be set through the pending mechanism, because the
            	// view is rebuilt.
            	if (updated) {
					setPendingCaretForUpdate(view, pendingPos); 
					doc.update(getResource(5));
            	}
            	else if (pendingPos != null) {
            		// if the view wasn't updated, we must set the caret position now
            		view.updatePosition(pendingPos, 0);
            	}
            	
    		} catch (WmiModelIndexOutOfBoundsException e) {
    			WmiErrorLog.log(e);
    		}
		}
		// This is null except when the default behaviour runs or an empty math node was removed.
		return newModel;
	}

    @Override
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiMathDocumentView view = getDocumentView(e);
        boolean inserted = false;
    	if (view != null) {
        	WmiPositionMarker expandedPM = view.getPositionMarker();
        	if (expandedPM != null) {
        		// The model from the event decides whether the new group gets text or math input.
        		inserted = insertNewGroup(view, expandedPM, fetchModel(e));
        	}
    	}

    	if (!inserted) {
    		super.doCommand(e);
    	}
    }

    public boolean isSelected()
    {
        boolean selected = false;
        
        WmiMathDocumentView docView = WmiMathDocumentView.getActiveDocumentView();
        if (docView != null) {
            selected = isSelected(docView);
        }
        return selected;
    }
    public boolean isSelected(WmiMathDocumentView view)
    {
        boolean selected = false;
        
        if (view != null) {
            WmiMathDocumentView docView = view.getDocumentView();
            if (docView != null) {
                WmiPositionMarker position = docView.getPositionMarker();
                if (position != null) {
                    WmiModelPosition modelPos = position.getModelPosition();
                    if (modelPos != null) {
                        WmiModel model = modelPos.getModel();
                        // Selected means the caret currently lies in a math model.
                        selected = (model instanceof WmiMathModel);
                    }
                }
            }
        }
        
        return selected;
    }

    public int getType()
    {
        return 3;
    }
}
