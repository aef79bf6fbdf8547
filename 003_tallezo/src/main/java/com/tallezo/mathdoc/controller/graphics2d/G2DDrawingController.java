/*
 * Routes canvas mouse and key events to drawing tools held by the tool manager that the view
 * controller supplies. Each event goes to the current tool unless the alternate tool is requested
 * by a held bare Tab, the meta modifier, or a non-primary mouse button. In that case it goes to
 * the selection tool, but only when no commit is pending. A press records the chosen tool so that
 * drags and the release reach it too. Delete and Backspace first commit any pending edit and then
 * apply a deletion edit under the model write lock. Keys left unconsumed fall through to the
 * inherited shortcut handling.
 */
package com.tallezo.mathdoc.controller.graphics2d;

import com.tallezo.mathdoc.controller.InputListenerProvider;
import com.tallezo.mathdoc.controller.KeyboardShortcutListener;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

/**************************************************************************
 * The <code>G2DDrawingController</code> class directs top-level mouse and key
 * input events to the currently active tool.
 *
 *
 */
public class G2DDrawingController implements InputListenerProvider {
    /**
     * Supplies the tool manager, the document model, and the canvas view lookup used for popup
     * requests.
     */
    private CanvasSelectionController viewController;

    private G2DToolManager toolManager;

    private MouseHandler mouseHandler;

    private KeyHandler keyHandler;

    /**
     * Tool chosen at the last mouse press; it stays fixed until release so one gesture stays with
     * one tool even if modifiers change midway.
     */
    private InputListenerProvider activeTool;

    /**
     * Set by a bare Tab press and cleared by any key release; while set, routing goes to the
     * selection tool.
     */
    private boolean tabPressed;

    public G2DDrawingController(CanvasSelectionController viewController) {
        this.viewController = viewController;
        // The view controller's highlighter serves as the tool manager; every routing decision
        // below reads from it.
        this.toolManager = viewController.getHighlighter();
        mouseHandler = new MouseHandler();
        keyHandler = new KeyHandler(this);
    }

    public KeyListener getKeyListener() {
        return keyHandler;
    }

    public MouseListener getMouseListener() {
        return mouseHandler;
    }

    public MouseMotionListener getMouseMotionListener() {
        return mouseHandler;
    }

    public MouseWheelListener getMouseWheelListener() {
        // The current tool is looked up on each call, so the result belongs to whichever tool is
        // current at that moment.
        return toolManager.getCurrentTool().getMouseWheelListener();
    }

    /**
     * Checks whether the tab key is held or the meta modifier is down.
     * @param e the input event
     * @return true if the alternate tool is selected.
     */
    private boolean isModifierActive(InputEvent e) {
        return tabPressed || e.isMetaDown();
    }

    /**
     * Determines if the alternate tool (that is, the selection tool) is requested.
     * @param e the mouse event.
     * @return true if the second tool is requested
     */
    private boolean isAlternateButton(MouseEvent e) {
        // Example: a BUTTON3 press with no modifiers is alternate; a BUTTON1 press is not; an
        // event reporting NOBUTTON is alternate only if Tab or meta is active.
        return isModifierActive((InputEvent) e) ||
               ((e.getButton() != MouseEvent.BUTTON1) && (e.getButton() != MouseEvent.NOBUTTON));
    }

    /**
     * Retrieve the canvas tool for the given mouse event.
     * @param event the mouse event
     * @return the associated tool
     */
    private InputListenerProvider getMouseTool(MouseEvent event) {
        InputListenerProvider tool = null;
        // While a commit is pending, even alternate input stays with the current tool rather than
        // the selection tool.
        if (isAlternateButton(event) && !toolManager.isPendingCommit()){
            tool = toolManager.getSelectionTool();
        } else {
            tool = toolManager.getCurrentTool();
        }

        return tool;
    }

    /**
     * Retrieve the tool for the given key event.
     * @param e the key event
     * @return the associated tool
     */
    private InputListenerProvider getKeyTool(KeyEvent e) {
        InputListenerProvider tool = null;
        // Same rule as the mouse case, but only Tab or meta counts here, since key events have no
        // button.
        if (isModifierActive((InputEvent) e) && !toolManager.isPendingCommit()){
            tool = toolManager.getSelectionTool();
        } else {
            tool = toolManager.getCurrentTool();
        }

        return tool;
    }

    /**
     * Handles key events by sending them to the current tool, or to the
     * selection tool while tab or meta is held.
     */
    private class KeyHandler extends KeyboardShortcutListener {
        KeyHandler(G2DDrawingController controller) {
            this.controller = controller;
        }

        private final G2DDrawingController controller;

        public void keyPressed(KeyEvent e) {
            KeyListener listener;
            InputListenerProvider tool;

            tool = getKeyTool(e);

            // The selection tool is null until a G2DSelectionTool has been added to the manager;
            // in that case the event is not delivered to any tool.
            listener = ((tool != null) ? tool.getKeyListener() : null);
            if (listener != null) {
                listener.keyPressed(e);
            }

            switch (e.getKeyCode()) {
                case KeyEvent.VK_DELETE:
                case KeyEvent.VK_BACK_SPACE:
                    // Any 'copy' in progress should be committed before deleting
                    if (toolManager.isPendingCommit()) {
                        // Re-enable selection
                        toolManager.setSelectionEnabled(true);
                        
                        DocumentModel model =
                            viewController.getModel();
                        // If the write lock is not acquired, nothing is committed or deleted and
                        // the event stays unconsumed, so it reaches the shortcut handler.
                        if (ModelLock.acquireWrite(model, true)) {
                            try {
                                // Expects the current tool to be a G2DDrawingTool whenever a
                                // commit is pending.
                                G2DDrawingTool drawingTool =
                                    (G2DDrawingTool)toolManager.getCurrentTool();

                                // Commit the pending edit
                                drawingTool.commitPendingEdit();

                                // Now apply the deletion change
                                model.applyEdit(drawingTool.createEdit("Delete_edit"));
                                // Consuming stops the inherited shortcut handler from acting on
                                // the same Delete or Backspace.
                                e.consume();
                            } catch (NoWriteAccessException ex) {
                                ExceptionDialog.report(ex);
                            } catch (NoUpdateAccessException ex) {
                                ExceptionDialog.report(ex);
                            } finally {
                                // Runs only when the lock was acquired, including after a reported
                                // access exception.
                                ModelLock.releaseWrite(model);
                            }
                        }
                    }
                        break;
                case KeyEvent.VK_TAB:
                    // Only a Tab with no modifiers sets the flag, so Shift+Tab or Ctrl+Tab does
                    // not switch routing to the selection tool.
                    if (e.getModifiers() == 0) {
                        tabPressed = true;
                    }
                    break;                    
            }
            // Shortcut handling runs only when neither the tool nor the delete branch consumed the
            // event.
            if (!e.isConsumed()){
                // KeyboardShortcutListener
                super.keyPressed(e);
            }
        }

        public void keyReleased(KeyEvent e) {
            KeyListener listener;
            InputListenerProvider tool;

            tool = getKeyTool(e);

            listener = ((tool != null) ? tool.getKeyListener() : null);
            if (listener != null) {
                listener.keyReleased(e);
            }
            if (!e.isConsumed()){
                // KeyboardShortcutListener
                super.keyReleased(e);
            }
            // Any key release clears the flag, including releasing some other key while Tab is
            // still held.
            tabPressed = false;      

        }

        public void keyTyped(KeyEvent e) {
            KeyListener listener;
            InputListenerProvider tool;

            // While Tab is held, typed characters such as the tab itself are consumed and never
            // reach a tool or a shortcut.
            if (tabPressed){
                e.consume();
            } else {
                tool = getKeyTool(e);
            
                listener = ((tool != null) ? tool.getKeyListener() : null);
                if (listener != null) {
                    listener.keyTyped(e);
                }
                if (!e.isConsumed()){
                    // The manager sees a typed key only after the tool left it unconsumed, and
                    // shortcuts run only if the manager also leaves it.
                    toolManager.onInputEvent(e);
                }
                if (!e.isConsumed()){
                    // KeyboardShortcutListener
                    super.keyTyped(e);
                }
            }
        }

    }

    /**
     * Dispatches mouse events through getMouseTool, except drag and release, which reuse the tool
     * captured at press time.
     */
    private class MouseHandler implements MouseListener, MouseMotionListener {
        private final G2DDrawingController controller;

        public void mouseClicked(MouseEvent e) {
            InputListenerProvider tool;
            MouseListener listener;

            tool = getMouseTool(e);
            if (tool != null) {
                listener = tool.getMouseListener();
                listener.mouseClicked(e);
            }
        }

        public void mouseEntered(MouseEvent e) {
            InputListenerProvider tool;
            MouseListener listener;

            tool = getMouseTool(e);
            if (tool != null) {
                listener = tool.getMouseListener();
                listener.mouseEntered(e);
            }
        }

        public void mouseExited(MouseEvent e) {
            InputListenerProvider tool;
            MouseListener listener;

            tool = getMouseTool(e);
            if (tool != null) {
                listener = tool.getMouseListener();
                listener.mouseExited(e);
            }
        }

        public void mousePressed(MouseEvent e) {
            InputListenerProvider tool;
            MouseListener listener;

            tool = getMouseTool(e);
            if (tool != null) {
                // Capturing the tool here makes later drag and release events go to it even when
                // getMouseTool would now choose differently.
                activeTool = tool;
                listener = tool.getMouseListener();
                listener.mousePressed(e);
            }

            // The popup trigger is checked on both press and release because platforms differ on
            // which of the two AWT events reports it.
            if (e.isPopupTrigger()) {
                // Expects this listener to be attached only to WmiView components, since the event
                // source is cast to one.
                WmiView targetView = (WmiView) e.getSource();
                WmiView wmiView = viewController.findCanvasView(targetView);
                wmiView.getDocumentView().notifyPopupRequest(wmiView, e);
            }
        }

        public void mouseReleased(MouseEvent e) {
            InputListenerProvider tool;
            MouseListener listener;

            // Falls back to a fresh lookup when no press was recorded, for example when the press
            // happened outside this component.
            if (activeTool != null) {
                tool = activeTool;
            } else {
                // No tool was captured on press, so look it up from the event
                tool = getMouseTool(e);
            }
            if (tool != null) {
                listener = tool.getMouseListener();
                listener.mouseReleased(e);
            }

            if (e.isPopupTrigger()) {
                WmiView targetView = (WmiView) e.getSource();
                WmiView wmiView = viewController.findCanvasView(targetView);
                wmiView.getDocumentView().notifyPopupRequest(wmiView, e);
            }

            // Clearing after each release makes the next gesture choose its tool again from its
            // own press.
            activeTool = null;
        }

        public void mouseDragged(MouseEvent e) {
            InputListenerProvider tool;
            MouseMotionListener listener;

            if (activeTool != null) {
                tool = activeTool;
            } else {
                // No tool was captured on press, so look it up from the event
                tool = getMouseTool(e);
            }
            if (tool != null) {
                listener = tool.getMouseMotionListener();
                listener.mouseDragged(e);
            }
        }

        public void mouseMoved(MouseEvent e) {
            MouseMotionListener listener;
            InputListenerProvider tool;

            tool = getMouseTool(e);
            if (tool != null) {
                listener = tool.getMouseMotionListener();
                listener.mouseMoved(e);
            }
        }

        private MouseHandler() {
            controller = G2DDrawingController.this;
        }
    }
}
