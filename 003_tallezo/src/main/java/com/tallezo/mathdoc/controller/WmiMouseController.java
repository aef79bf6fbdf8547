package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathActionAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathActionModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.MouseEvent;

/**
 * The purpose of this class is to allow for extensibility with regards
 * to mouse clicks, drags, presses, releases, and movements in content
 * models.  As a base handler, if a model interprets the mouse input,
 * it can issue a command back and consume the event, ensuring that no
 * further handlers attempt to intercept it.  Implementors should bind
 * to the value of the "actiontype" attribute.
 */
public class WmiMouseController extends MouseInputHelper
{
    /**
     * Action codes passed to handleMouse: 0 drag, 1 move, 2 click, 3 press, 4 release, 5 enter, 6
     * exit. describeMouseEvent turns each code into the text that bindings are matched against.
     */
    public void mouseClicked(MouseEvent e)
    {
        // Let someone else deal with this event.  We are just an
        // observer to see if we can do something first.
        handleMouse(e, 2);
    }

    public void mouseDragged(MouseEvent e)
    {
        handleMouse(e, 0);
    }

    public void mouseEntered(MouseEvent e)
    {
        handleMouse(e, 5);
    }

    public void mouseExited(MouseEvent e)
    {
        handleMouse(e, 6);
    }

    public void mousePressed(MouseEvent e)
    {
        // The event source is cast to WmiView, so this listener must only be attached to WmiView
        // components.
        WmiView view = (WmiView)e.getSource();

        // Pre-qualify the event before passing it along.
        if (!handleMouse(e, 3)) {
            // The caret is placed only when no bound handler took the press, no other listener
            // consumed it, and it is not a popup trigger. Shift-press uses placeCaret; a plain
            // press uses snapCaret.
            if (!e.isConsumed() && !isPopupTrigger(e)) {
                if (isConditionalCaretPlacingEvent(e)) {
                    if (!e.isShiftDown()) {
                        ViewEventUtil.snapCaret(e);
                    } else {
                        ViewEventUtil.placeCaret(e);
                    }
                }
            }
        }

        // Once the mouse is clicked, our horizontal position in the document
        // may have changed, so we want to save the new position.
        WmiMathDocumentView document = view.getDocumentView();
        // This runs even when a bound handler consumed the press.
        document.saveLastHorizontalPosition();
    }

    public void mouseReleased(MouseEvent e)
    {
        handleMouse(e, 4);
    }

    /**
     * Returns <code>true</code> if the input action is bound to the given
     * mouse action.
     */
    private boolean isBoundAction(String inputActionType, MouseEvent e, int mouseActionType)
    {
        // False for a null or unregistered action type, so dispatchAction only ever sees
        // registered types.
        boolean result = false;

        if (inputActionType != null) {
            if (WmiMathActionModel.actionTable.isKnownAction(inputActionType)) {
                String mouseAction = describeMouseEvent(e, mouseActionType);
                result = (WmiMathActionModel.actionTable.isTrigger(inputActionType, mouseAction));
            }
        }

        return result;
    }

    /**
     * Builds the binding name. For example, a right-button press with one click gives "3-press-1".
     * An unknown action code appends the text "null" in place of the event word.
     */
    private String describeMouseEvent(MouseEvent e, int mouseActionType)
    {
        StringBuffer buffer = new StringBuffer();

        // Analyze all the parts, so we can bind to double clicks
        // as well as left/right clicks as well as middle clicks.
        int button = e.getButton();
        int clicks = e.getClickCount();

        // A left double click ignores the action code. Its press, release and click are all
        // described as "double-click".
        if ((button == MouseEvent.BUTTON1) && (clicks == 2)) {
            buffer.append("double-click");
        } else {
            buffer.append(e.getButton());
            buffer.append("-");

            String eventDescription = null;
            if (mouseActionType == 2) {
                eventDescription = "click";
            } else if (mouseActionType == 3) {
                eventDescription = "press";
            } else if (mouseActionType == 4) {
                eventDescription = "release";
            } else if (mouseActionType == 1) {
                eventDescription = "move";
            } else if (mouseActionType == 5) {
                eventDescription = "enter";
            } else if (mouseActionType == 6) {
                eventDescription = "exit";
            } else if (mouseActionType == 0) {
                eventDescription = "drag";
            }

            buffer.append(eventDescription);
            buffer.append("-");
            buffer.append(e.getClickCount());
        }

        return buffer.toString();
    }

    private String getActionType(WmiMathActionModel model) throws WmiNoReadAccessException
    {
        // Null when there is no model or it has no "actiontype" attribute. The attributes must be
        // FilteredAttributes or the cast fails.
        String result = null;

        if (model != null) {
            WmiMathActionAttributeSet attrs = (WmiMathActionAttributeSet)model.getAttributesForRead();
            result = (String)attrs.getAttribute("actiontype");
        }

        return result;
    }

    private void dispatchAction(String inputActionType, MouseEvent e, WmiMathActionModel model,
                                int mouseActionType)
    {
        // Assumes isBoundAction already confirmed that the type is registered.
        WmiMathActionModel.WmiMathActionCommand handler = WmiMathActionModel.actionTable.getActionCode(inputActionType);
        handler.execute(e, model, mouseActionType);
    }

    protected boolean handleMouse(MouseEvent e, int mouseActionType)
    {
        // Returns true only when a bound handler ran, in which case the event is also consumed.
        boolean result = false;

        WmiView sourceView = (WmiView)e.getSource();

        WmiMathActionModel model = null;
        String inputActionType = null;

        // If the read lock is not acquired, no model or type is found and the event passes on
        // untouched. The handler is dispatched after the lock is released.
        if (WmiModelLock.readLock(sourceView.getModel().getDocument(), true)) {
            try {
                model = findMathModel(e);
                inputActionType = getActionType(model);
            } catch (WmiNoReadAccessException readEx) {
                ExceptionDialog.report(readEx);
            } finally {
                WmiModelLock.readUnlock(sourceView.getModel().getDocument());
            }
        }

        if (isBoundAction(inputActionType, e, mouseActionType)) {
            dispatchAction(inputActionType, e, model, mouseActionType);

            // Ok, we had an action that was triggered, so we need to
            //  consume the mouse event before any external handlers
            //  will see it.
            result = true;
            e.consume();
        }

        return result;
    }

    private WmiMathActionModel findMathModel(MouseEvent e) throws WmiNoReadAccessException
    {
        // Starts at the source view's own model, so that model counts if it is itself a
        // WmiMathActionModel. Returns null when the source is not a WmiView or no ancestor matches.
        WmiMathActionModel mathModel = null;

        Object eventSource = e.getSource();

        if (eventSource instanceof WmiView) {
            // Walk the hierarchy until we find a WmiMathActionModel
            WmiView eventView = (WmiView)eventSource;
            WmiModel eventModel = eventView.getModel();

            while (!(eventModel instanceof WmiMathActionModel) && (eventModel != null)) {
                if (eventModel != null) {
                    eventModel = eventModel.getParent();
                }
            }

            if (eventModel != null) {
                mathModel = (WmiMathActionModel)eventModel;
            }
        }

        return mathModel;
    }
}
