package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.math.WmiFractionModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathActionAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathActionModel;
import com.tallezo.mathdoc.model.math.WmiMathFencedModel;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.model.math.WmiRootModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.controller.WmiMathBoundsHighlightPainter;
import com.tallezo.worksheet.controller.edit.WmiSubexpressionAdapter;
import com.tallezo.worksheet.controller.edit.WmiSubexpressionManipulate;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.event.MouseEvent;
import java.util.ArrayList;

/**
 * Mouse listener that triggers math actions and related math interactions.
 */
public class WmiMathMouseListener extends WmiMouseInputAdapter
{
    /**
     * When the mouse is clicked, perform any triggered math action, or
     * otherwise auto-select output
     *
     * @param me the current MouseEvent
     */
    public void mouseClicked(MouseEvent me)
    {
        // Type codes used throughout: 0 drag, 1 move, 2 click, 3 press, 4 release, 5 enter, 6
        // exit. Output auto-selection is skipped when an action ran or when the right button was
        // clicked.
        if (!findAndPerformAction(me, 2) && me.getButton() != MouseEvent.BUTTON3) {
        	autoSelectOutput(me);
        }
    }

    /**
     * If the mouse is dragged, perform any triggered math action
     *
     * @param me the curent MouseEvent
     */
    public void mouseDragged(MouseEvent me)
    {
        findAndPerformAction(me, 0);
    }

    /**
     * If the mouse enters, perform any triggered math action and
     * show the related popups
     *
     * @param me the curent MouseEvent
     */
    public void mouseEntered(MouseEvent me)
    {
        // Order matters. The helpers after the action check isConsumed, so a performed action or a
        // shown toggle popup suppresses the subexpression timer and the syntax error popup.
        findAndPerformAction(me, 5);
        activateExecutableMathToggle(me);
        reactivateSubexpressionMenu(me);
        showSyntaxError(me);
    }

    /**
     * If the mouse exits, perform any triggered math action and
     * hide the toggle popup
     *
     * @param me the curent MouseEvent
     */
    public void mouseExited(MouseEvent me)
    {
        findAndPerformAction(me, 6);
        // The toggle popup is killed and the event consumed whenever a highlight painter exists,
        // even if an action already ran.
        killExecutableMathToggle(me);
    }

    /**
     * If the mouse is pressed, perform any triggered math action, or
     * otherwise update the caret position
     *
     * @param me the curent MouseEvent
     */
    public void mousePressed(MouseEvent me)
    {
        WmiView view = (WmiView) me.getSource();

        // The caret moves only if no action ran, the event is unconsumed and it is not a popup
        // trigger. Shift extends the selection instead of snapping.
        if (!findAndPerformAction(me, 3)) {

            // If the mousePressed event is not consumed, check if we have
            // a new caret position
            if (! me.isConsumed() && !isPopupTrigger(me)) {
                if (isConditionalCaretPlacingEvent(me)) {
					if (!me.isShiftDown()) {
						WmiMathDocumentMouseListener.snapToNearestView(me);
					} else {
						WmiMathDocumentMouseListener.updateSelection(me);
					}
				}
            }
        }

        // The horizontal position is saved after every press, whether or not an action ran.
        view.getDocumentView().saveLastHorizontalPosition();
    }

    /**
     * If the mouse is released, perform any triggered math action
     *
     * @param me the curent MouseEvent
     */
    public void mouseReleased(MouseEvent me)
    {
        findAndPerformAction(me, 4);
    }

    /**
     * This will be used to validate whether we need to perform an action or not.
     * To make this method valid, we need to check if the action is known, and
     * if it is known, whether we should actually trigger off of this event
     *
     * @param action the action in question
     * @param me the MouseEvent
     * @param type the numeric constant specifying the type of event.
     * @return whether the action is valid
     */
    private boolean isValidAction(String action, MouseEvent me, int type)
    {
        boolean isValid = false;
        if ((action != null) && WmiMathActionModel.actionTable.isKnownAction(action)) {

            // If the action is known, first categorize the trigger event to see if it
            // is a valid trigger for the action
            String triggerType = categorizeTriggerEvent(me, type);

            isValid = WmiMathActionModel.actionTable.isTrigger(action, triggerType);
        }

        return isValid;
    }

    /**
     * Generate the string representation for the trigger type based on the
     * mouse event that was generated.  This will generate a string of the
     * format [buttonvalue]-[eventTypeName]-[clickcount].  Currently event type
     * can only be
     * <ul>
     * <li>move</li>
     * <li>enter</li>
     * <li>exit</li>
     * <li>click</li>
     * <li>drag</li>
     * <li>press</li>
     * <li>release</li>
     * </ul>
     * <p>
     * A left button event with a click count of two yields "double-click".
     *
     * @param me the MouseEvent
     * @param type the numeric constant specifying the type of event.
     * @return the String representing the trigger
     */
    private String categorizeTriggerEvent(MouseEvent me, int type)
    {
        // check for a double click
        StringBuffer triggerEvent = new StringBuffer();

        // A left-button event with click count 2 is "double-click" for every type code, including
        // press and release. Other events look like "1-click-1" or "3-press-1". An unlisted type
        // code leaves sType null, which StringBuffer appends as "null".
        if (me.getButton() == MouseEvent.BUTTON1 && me.getClickCount() == 2) {
            triggerEvent.append("double-click");

        } else {
            triggerEvent.append(me.getButton());
            triggerEvent.append("-");
            String sType = null;
            if (type == 2) {
            	sType = "click";
            }
            else
            if (type == 3) {
            	sType = "press";
            }
            else
            if (type == 4) {
            	sType = "release";
            }
            else

            if (type == 1) {
            	sType = "move";
            }
            else
            if (type == 5) {
            	sType = "enter";
            }
            else
            if (type == 6) {
            	sType = "exit";
            }
            else
            if (type == 0) {
            	sType = "drag";
            }

            triggerEvent.append(sType);

            triggerEvent.append("-");
            triggerEvent.append(me.getClickCount());
        }
        return triggerEvent.toString();
    }

    private String findAction(WmiMathActionModel actionModel)
        throws WmiNoReadAccessException
    {

        String action = null;
        if (actionModel != null) {
            WmiMathActionAttributeSet attributes = (WmiMathActionAttributeSet)actionModel.getAttributesForRead();

            // The action name comes from the actiontype attribute. A missing attribute gives null,
            // which isValidAction rejects.
            action = (String)attributes.getAttribute("actiontype");
        }
        return action;
    }

    /**
     * Runs the action with the generic validation
     *
     * @param action the String representing the action to be performed
     * @param me the MouseEvent that created it all
     * @param type the numeric constant specifying the event.
     */
    private void performAction(String action, MouseEvent me,
                               WmiMathActionModel actionModel, int type)
    {

        WmiMathActionModel.actionTable.getActionCode(action).execute(me, actionModel,
            type);
    }

    /**
     * Find and perform an action.  An action will result if
     * <ul>
     * <li>the event source is inside a math action</li>
     * <li>an action is found</li>
     * <li>the mouse event triggers off one of the ones in the actionTable</li>
     * </ul>
     * Else, do nothing
     *
     * @param me the MouseEvent that holds the description of the action that
     * prompted the event to be triggered
     * @param type the numeric constant specifying the type of event
     * @return whether an action was performed
     */
	protected boolean findAndPerformAction(MouseEvent me, int type) {
		boolean isValidAction = false;
		String action = null;
		WmiView view = (WmiView) me.getSource();
		WmiMathActionModel actionModel = null;

        // The read lock is held only while finding the action. The action itself runs after
        // unlocking. If the lock is not obtained, action stays null and nothing is performed.
        if (WmiModelLock.readLock(view.getModel().getDocument(), true)) {
			try {

				actionModel = findActionModel(me);
				action = findAction(actionModel);

			} catch (WmiNoReadAccessException ex) {

				WmiErrorLog.log(ex);

			} finally {

                WmiModelLock.readUnlock(view.getModel().getDocument());

			}
		}
		if (isValidAction(action, me, type)) {
			performAction(action, me, actionModel, type);
			isValidAction = true;
			// Consumed so the caret placement and popup helpers that check isConsumed skip this
			// event.
			me.consume();
		}
		return isValidAction;
	}

    private WmiMathActionModel findActionModel(MouseEvent me)
        throws WmiNoReadAccessException
    {
        WmiMathActionModel actionModel = null;
        Object source = me.getSource();

        if (source instanceof WmiView) {
            WmiModel model = ((WmiView)source).getModel();
            // Walks up to the nearest enclosing action model; the result is null if there is none.
            while (!(model instanceof WmiMathActionModel) && model != null) {
                if (model != null) {
                    model = model.getParent();
                }
            }
            if (model != null) {
                actionModel = (WmiMathActionModel)model;
            }

        }
        return actionModel;
    }

    private void activateExecutableMathToggle(MouseEvent me)
    {
        // check that the event is free
        if (!me.isConsumed()) {
            Object source = me.getSource();
            if (source instanceof WmiView) {
                WmiMathDocumentView docView = (((WmiView)source).getDocumentView());
                WmiMathWrapperModel model = null;
                model = WmiModelUtil.getInputMathWrapper((WmiView)source);

                // The instanceof test also rejects a null wrapper.
                if (model instanceof WmiMathWrapperModel) {
                    // Show the actions to the user
                    WmiMathBoundsHighlightPainter painter = docView.getMathHighlightPainter();
                    if (painter != null) {
                        painter.showTogglePopup(model);
                        me.consume();
                    }
                }
            }
        }
    }

    private WmiMathBoundsHighlightPainter getMathHighlightPainter(MouseEvent me)
    {
        WmiMathBoundsHighlightPainter painter = null;

        Object source = me.getSource();
        if (source instanceof WmiView) {
            WmiMathDocumentView docView = (((WmiView)source).getDocumentView());
            painter = docView.getMathHighlightPainter();
        }

        return painter;
    }

    private void killExecutableMathToggle(MouseEvent me)
    {
        WmiMathBoundsHighlightPainter painter = getMathHighlightPainter(me);
        if (painter != null) {
            painter.killTogglePopup(me);
            me.consume();
        }
    }

    private void reactivateSubexpressionMenu(MouseEvent me)
    {
        if (!me.isConsumed() && !WmiSubexpressionAdapter.isPopupActive()) {
            WmiView view = (WmiView) me.getSource();
            if (view != null) {
                WmiMathDocumentView docView = view.getDocumentView();
                if (docView.isInHighlight(me)) {
                    // Starts the subexpression menu timer with a 750 delay, and only when no
                    // subexpression popup is already active.
                    WmiSubexpressionManipulate.startSubexpressionTimer(750, docView.getSelection(), docView);
                    me.consume();
                }
            }
        }
    }

    private void showSyntaxError(MouseEvent me)
    {
        if (!me.isConsumed()) {
            WmiView view = (WmiView) me.getSource();
            if (view instanceof WmiTextView) {
                WmiTextView textView = (WmiTextView)view;
                textView.showSyntaxErrorPopup(me);
            }
        }
    }
    
    private void autoSelectOutput(MouseEvent e) {
    	if (e.getSource() instanceof WmiView) {
    		WmiView view = (WmiView)e.getSource();
    		WmiModel model = view.getModel();
    		// Auto-selection applies only inside an output region. A fence selects from its left
    		// to its right delimiter, a root selects itself, and any other valid parent selects
    		// its first through last descendant. A leaf with no valid parent selects itself. A
    		// composite with no valid parent selects nothing. The event is consumed only when a
    		// selection was created.
    		if (WmiModelLock.readLock(model, false)) {
    			try {
    				if (WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION)) != null) {
    					WmiModel parent, start = null, limit = null;
    					int offset = 0, index = -1;
    					parent = getValidParent(model);
    					
    					if (parent != null) {
    						if (parent instanceof WmiMathFencedModel) {
    							start = ((WmiMathFencedModel)parent).getModelForLeft();
    							limit = ((WmiMathFencedModel)parent).getModelForRight();
    						} else if (parent instanceof WmiRootModel) {
    							start = parent;
    							limit = parent;
    						} else {
	    						ArrayList matches = WmiModelSearcher.collectDescendants(parent, WmiModelSearcher.matchAllModels());
	    						start = (WmiModel)matches.get(0);
	    						limit = (WmiModel)matches.get(matches.size()-1);
    						}
    					} else if(!(model instanceof WmiCompositeModel)){
    						limit = model;
    						start = limit;
    					}
    					
    					if (start != null && limit != null) {
    						WmiSelection selection = view.getDocumentView().getSelectionManager().createSelection(start, offset, limit, index);
    						if (selection != null) {
    							e.consume(); 
    						}
    					}
    					
    				}
    			} catch (WmiNoReadAccessException ex) {
    				// leave the selection unchanged
    			} finally {
    				WmiModelLock.readUnlock(model);
    			}
    		}
    	}
    }
    
    /**
     * Maps a clicked model to the math structure to select. A fence is used as is, or its parent
     * when it is an argument of a function application. Fractions and roots are used as is. An
     * operator maps to its container, or to the fence around that container. Anything else gives
     * null.
     */
    private WmiModel getValidParent(WmiModel target) throws WmiNoReadAccessException{
    	WmiModel parent = null;
    	
    	if (target instanceof WmiMathFencedModel) {
    		parent = target;
    		if (isApplyFunction(target)) {
    			parent = target.getParent();
    		}
		} else if (target instanceof WmiFractionModel) {
			parent = target;
		} else if (target instanceof WmiRootModel) {
    		parent = target;
		} else if (target instanceof WmiMathOperatorModel) {
			parent = target.getParent();
			if (parent.getParent() instanceof WmiMathFencedModel) {
				parent = parent.getParent();
			}
		}
    	
    	return parent;
    }
    
    private boolean isApplyFunction(WmiModel target) throws WmiNoReadAccessException {
    	boolean result = false;
    	
    	if (target.getParent() instanceof WmiInlineMathModel) {
    		WmiInlineMathModel mathModel = (WmiInlineMathModel)target.getParent();
    		if (mathModel.isAFunction()) {
    			result = true;
    		}
    	}
    	
    	return result;
    }
}
