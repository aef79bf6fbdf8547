package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.HashSet;
import java.util.Set;

/**
 * The common method of event dispatch involves setting the source of the event and passing
 * it along to the listener. This does not always work for this particular class because the
 * class will determine the target source. Exceptions can also be raised if the object responsible
 * for dispatch is de-referenced when an event that requires that source occurs
 */
public class WmiMathDocumentKeyListener implements KeyListener {

    private WmiMathDocumentView rootView = null;
    private WmiView focusView = null;
    private boolean applyPositionMarkerViewHack = false;

    /**
     * Shared by all instances and created lazily on the first registration. It is null until then,
     * and every check tolerates that.
     */
    private static Set<WmiCommand.WmiShortcutCombination> allowedWithInputLock;
    
    /**
     * This method allows you to add shortcuts that can be processed while the
     * input lock is active. For example, you may need to cancel some operation
     * via the keyboard, but there is no menu item that can accomplish the task.
     */
    public static void addInputLockOverride(WmiCommand.WmiShortcutCombination combination) {
        if(allowedWithInputLock == null)
        {
            allowedWithInputLock = new HashSet<WmiCommand.WmiShortcutCombination>();
        }
        allowedWithInputLock.add(combination);
    }

    public WmiMathDocumentKeyListener(WmiMathDocumentView rootView) {
        this.rootView = rootView;

        // Read once per listener; only "true" (any case) enables it.
        String property = System.getProperty("com.tallezo.maple.applyPositionMarkerViewHack"); //$NON-NLS-1$
        if(property != null){
            this.applyPositionMarkerViewHack = Boolean.valueOf(property).booleanValue();
        }
    }

    public void setFocus(WmiView focusView) {
        this.focusView = focusView;
    }

    public WmiView getFocus() {
        return focusView;
    }

    /**
     * Determine whether the given key event overrides the input lock.
     * NOTE: Overriding input locks should be used judiciously!
     */
    private boolean overridesInputLock(KeyEvent event) {
        if(allowedWithInputLock != null){
            // Also matched with the character cleared, so a combination registered by key code and
            // modifiers alone still matches keys that produce a character.
            WmiCommand.WmiShortcutCombination combination = new WmiCommand.WmiShortcutCombination(event.getKeyChar(), event.getKeyCode(), event.getModifiersEx());
            WmiCommand.WmiShortcutCombination withoutChar = new WmiCommand.WmiShortcutCombination(KeyEvent.CHAR_UNDEFINED, event.getKeyCode(), event.getModifiersEx());

            return allowedWithInputLock.contains(combination) || allowedWithInputLock.contains(withoutChar);
        }
        return false;
    }

    public void keyTyped(KeyEvent event){
        try {
            KeyListener listener = getKeyListener();

            if (listener != null && !event.isConsumed()) {
                Object source = event.getSource();
                if (this.focusView == null) {
                    // Listeners receive the focus view, or the root when nothing has focus, as the
                    // source. The original source is restored afterwards.
                    event.setSource(this.rootView);
                } else {
                    event.setSource(this.focusView);
                }

                try {
                    listener.keyTyped(event);
                } finally {
                    event.setSource(source);
                }
            }
        } catch (NullPointerException e) {
            WmiErrorLog.log(e);
        }
    }

    public void keyPressed(KeyEvent event) {
        try {
            // While input is locked, only registered override shortcuts run, dispatched straight
            // to their command. Other keys fall through, but getKeyListener returns null under the
            // lock, so they are ignored.
            if(rootView.getInputLock().isLocked() && overridesInputLock(event)) {
                WmiCommand commandProxy = WmiCommand.getCommandProxy(event);
                if(commandProxy != null){
                    commandProxy.actionPerformed(new ActionEvent(commandProxy, 0, commandProxy.getName()));
                }
            }
            else{
                KeyListener listener = getKeyListener();
                if (listener != null && !event.isConsumed()) {
                    Object source = event.getSource();
                    if (focusView == null) {
                        event.setSource(rootView);
                    } else {
                        event.setSource(focusView);
                    }
                    listener.keyPressed(event);
                    event.setSource(source);
                }
            }
        } catch (NullPointerException e) {
            WmiErrorLog.log(e);
        }
    }

    public void keyReleased(KeyEvent event) {
        try {
            KeyListener listener = getKeyListener();
            // Unlike typed and pressed keys, releases are forwarded even when the event is already
            // consumed.
            if (listener != null) {
                Object source = event.getSource();
                if (focusView == null) {
                    event.setSource(rootView);
                } else {
                    event.setSource(focusView);
                }
                listener.keyReleased(event);
                event.setSource(source);
            }
        } catch (NullPointerException e) {
            WmiErrorLog.log(e);
        }
    }



    protected KeyListener getKeyListener()
    {
        KeyListener listener = null;

        // With the property set and no focus, the visible position marker's view is adopted as the
        // focus, and it stays focused on later events.
        if (applyPositionMarkerViewHack && focusView == null) {
            // Check to see if the Position Marker is visible.
            if(rootView != null) {
                WmiPositionMarker positionMarker = rootView.getPositionMarker();
                if(positionMarker != null && positionMarker.isVisible())
                    setFocus(positionMarker.getView());
            }
        }

        if (focusView != null) {
            // Make sure that the focus view still has a model.  If not,
            // destroy the focus view.
            if (focusView.getModel() == null) {
                // A focus view whose model has been removed is dropped, so the default listener is
                // used.
                focusView = null;
            }

            // ----------------------------------------------------------
            // NOTE: Commands inside of expressions will be bypassed here
            //       if the input lock is set
            // ----------------------------------------------------------
            else if(!rootView.getInputLock().isLocked()){
                // Attempt to fetch the appropriate key listener from the focus
                // view.
                WmiView view = focusView;
                WmiController controller = rootView.getViewFactory().getController(view);

                listener = (controller != null ? controller.getKeyListener() : null);
            }
        }

        // If we don't have one, use the standard listener.
        if (listener == null && !rootView.getInputLock().isLocked()) {
            // A new default listener is created on each call that finds no focus listener. Under
            // the input lock none is returned.
            return new WmiMathKeyListener();
        }

        return listener;
    }

}
