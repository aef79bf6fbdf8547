/*
 * Keyboard listener that turns key events into WmiCommand actions for math document views.
 * keyPressed runs the command matched to the event after an optional Japanese-locale shortcut
 * rewrite, skipping consumed events and locked documents; keyTyped runs a matched command, then
 * handles tab focus cycling, Enter inside 2D plots, and delete and backspace editing. On Unix
 * keyReleased tracks dead keys and feeds a synthesized typed event back into keyTyped. keyTyped
 * sets a flag that the next keyReleased reads and then clears, so dead-key synthesis depends on
 * events arriving in press, typed, release order.
 */
package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.RuntimePlatform;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class KeyboardShortcutListener implements KeyListener
{
    /**
     * Shared by every listener; while false, a plain tab or shift-tab typed event cycles the focus
     * instead of reaching editing.
     */
    private static boolean resourcesLoaded;

    static {
        // Load any command classes that may instantiate keyboard shortcuts.
        loadResourceBundle("com/tallezo/mathdoc/controller/navigation/resources/Navigation");
        loadResourceBundle("com/tallezo/mathdoc/controller/edit/resources/Edit");
        loadResourceBundle("com/tallezo/mathdoc/controller/insert/resources/Insert");

        // Set after the three bundles load, so the flag is false once the class finishes
        // initializing.
        resourcesLoaded = false;
        deadKeyChars = new char[] {};
    }

    /**
     * Accent characters indexed by dead key code minus 0x80; keyReleased only looks a code up when
     * it falls inside this table.
     */
    private static final char[] deadKeyChars;

    /**
     * Dead key character seen on the previous release, or 0 when none is pending.
     */
    private char pendingDeadKey = 0;

    /**
     * Set after a key has been typed and cleared after the next key release;
     * while set, the key release synthesizes no dead key event.
     */
    private boolean keyTypedSuppressed = false;

    
    private static void loadResourceBundle(String resourceBundleName)
    {
        WmiResourcePackage languageResources = WmiResourcePackage.getResourcePackage(resourceBundleName);
        languageResources.instantiateClasses();
    }
    
    /**
     * Returns true both when a delete or backspace command ran and when the document's input lock
     * is held, so a locked document swallows the key; other characters in an unlocked document
     * return false.
     */
    protected boolean handleEditKey(KeyEvent e, WmiView source)
    {
        WmiMathDocumentView docView = source.getDocumentView();
        boolean consumed = true;
        if (!docView.getInputLock().isLocked())
        {
            char keyChar = e.getKeyChar();
            // Typed characters are compared to key codes: DEL (127) and backspace (8) carry the
            // same values as VK_DELETE and VK_BACK_SPACE.
            if (keyChar == KeyEvent.VK_DELETE)
            {
                WmiCommand.invokeCommand("edit.delete");
            }
            else if (keyChar == KeyEvent.VK_BACK_SPACE)
            {
                WmiCommand.invokeCommand("edit.backspace");
            }
            else
            {
                consumed = false;
            }
        }
        return consumed;
    }

    /**
     * On Japanese locales, turns shift+ctrl (shift+meta on the Mac) with
     * minus into the same shortcut with '=' and without shift.
     *
     * @param e
     *            key event to translate
     * @return the translated event, or {@code e} itself
     */
    protected KeyEvent
    translateShortcut(KeyEvent e)
    {
        if (RuntimeLocale.isJapanese() && e.isShiftDown() &&
            (RuntimePlatform.isMac() ? e.isMetaDown() : 
             e.isControlDown()))
        {
            int newChar = 0;
            int newCode = 0;
            if (e.getKeyChar() == '-' || 
                e.getKeyCode() == KeyEvent.VK_MINUS)
            {
                newChar = KeyEvent.VK_EQUALS;
                newCode = '=';
            }

            if (newChar != 0)
            {
                // The original event is consumed so other listeners skip it; the caller works on
                // the replacement.
                e.consume();
                
                Object src = e.getSource();
                Component view = null;

                if (src instanceof WmiView)
                {
                    view = ((WmiView) src).getDocumentView();
                }
                else if (src instanceof Component)
                {
                    view = (Component) src;
                }
                else
                {
                    view = WmiMathDocumentView.getActiveDocumentView();
                }
                
                // KeyEvent's constructor takes a Component, so the event is built on the document
                // view, component or active view, and setSource then puts back the original
                // source. Example: ctrl+shift+minus on Windows becomes ctrl with '='.
                e = new KeyEvent(view, e.getID(),
                                 e.getWhen(), e.getModifiers() & ~KeyEvent.SHIFT_MASK, 
                                 newCode, (char)newChar);
                
                
                e.setSource(src);
            }
        }
        
        return e;
    }

    public void keyPressed(KeyEvent k1) 
    {
        if (!k1.isConsumed()) {
            // Locked input means no shortcut runs, even when a command matches.
            if (isInputLocked(k1) == false) {                
                KeyEvent k2 = translateShortcut(k1);
                WmiCommand command = WmiCommand.getCommandProxy(k2);
                
                if (command != null) {
                    command.actionPerformed(new ActionEvent(k2.getSource(), k2.getModifiers(), command.toString()));
                    // Consuming the translated event keeps later listeners from acting on it; when
                    // it was translated, the original was already consumed in translateShortcut.
                    k2.consume();
                }
            }
        }
    }

    //
    // Dead key events are handled in the key release handler on Unix.
    // Releasing the same dead key twice in a row synthesizes a key typed
    // event for it.
    //
    public void keyReleased(KeyEvent e)
    {
        if (RuntimePlatform.isUnix())
        {
            int keyCode = e.getKeyCode();
            
            // The table holds no accent for a dead key code past its end, so such a release
            // is treated as an ordinary key.
            if (isDeadKey(keyCode) && !keyTypedSuppressed && keyCode - 0x80 < deadKeyChars.length)
            {
                char deadChar = deadKeyChar(keyCode);
                
                // Two consecutive releases of the same dead key with no typed event between them
                // produce the accent as a typed character; the first release only records it.
                if (deadChar == pendingDeadKey)
                {
                    // Same dead key as the pending one: synthesize a key
                    // typed with it, sourced at the event's component.
                    Component component = null;
                    
                    if (e.getSource() instanceof Component)
                    {
                        component = (Component) e.getSource();
                    }
                    else if (e.getSource() instanceof com.tallezo.mathdoc.view.WmiView)
                    {
                        component = ((WmiView) e.getSource()).getDocumentView();
                    }
                    
                    KeyEvent keyTyped = new KeyEvent(component, KeyEvent.KEY_TYPED, 
                                                     e.getWhen(), e.getModifiers(), 
                                                     KeyEvent.VK_UNDEFINED, 
                                                     pendingDeadKey, 
                                                     KeyEvent.KEY_LOCATION_UNKNOWN);
                    
                    keyTyped.setSource(e.getSource());
                    // The synthesized event goes straight to this listener's keyTyped rather than
                    // through the event queue.
                    keyTyped(keyTyped);
                    
                    pendingDeadKey = 0;
                }
                else
                {
                    pendingDeadKey = deadChar;
                }
            }
            else
            {
                // Reached for any non-dead key, a dead key outside the table, or a release that
                // follows a typed event, so a later dead key starts a fresh pair.
                pendingDeadKey = 0;
            }
        }
        // Cleared on every release, after the dead-key check has read it.
        resumeKeyTyped(e);
    }

    protected boolean isDeadKey(int keyCode)
    {
        // Covers the 16 codes 0x80 through 0x8f; for example 0x83 maps to table index 3 in
        // deadKeyChar.
        return ((0x80 <= keyCode) &&
                (keyCode <= 0x8f));
    }

    protected char deadKeyChar(int keyCode)
    {
        return deadKeyChars[keyCode - 0x80];
    }

    protected void suppressKeyTyped(KeyEvent keyEvent)
    {
        this.keyTypedSuppressed = true;
    }

    protected void resumeKeyTyped(KeyEvent keyEvent)
    {
        this.keyTypedSuppressed = false;
    }

    public void keyTyped(KeyEvent k1)
    {
        // A matched command runs first; consuming the event here skips all the handling below.
        WmiCommand cmd = WmiCommand.getCommandProxy(k1);
        if (cmd != null) {
            cmd.actionPerformed(new ActionEvent(k1.getSource(), k1.getModifiers(), cmd.toString()));
            k1.consume();
        }
        // Only plain characters reach editing: ctrl and meta always exclude the event, and alt
        // excludes it except on the Mac.
        if (!k1.isConsumed() && !k1.isControlDown() && !k1.isMetaDown() && 
            (RuntimePlatform.isMac() || !k1.isAltDown())) {
            if ((k1.getKeyChar() == '\t') && (isResourcesLoaded() == false)) {
                // Tab and shift-tab cycle the focus.
                String commandKey = (k1.isShiftDown()) ? "focus.cycle.reverse" : "focus.cycle.forward";
                WmiCommand.invokeCommand(commandKey);
                k1.consume();
            } else {
                WmiPositionedView posView = null;                
                Object src = k1.getSource();
                
                // The positioned view is the source itself, or, for a plain component whose parent
                // is a document view, the view under that view's position marker.
                if (src instanceof WmiPositionedView) {
                    posView = (WmiPositionedView)src;                     
                } else if (src instanceof Component) {
                    Container p = ((Component) src).getParent();
                    if (p instanceof WmiMathDocumentView) {
                        WmiPositionMarker pm = ((WmiMathDocumentView) p).getPositionMarker();
                        if (pm != null) {
                            posView = pm.getView();                                        
                        }
                    }
                }
                if (posView != null && posView.getDocumentView() != null) {
                    if (!posView.getDocumentView().getInputLock().isLocked()) {
                        if (k1.getKeyChar() == '\n') {
                            // Check to see if the event is within a 2d Plot
                            WmiView overlay = WmiViewUtil.findAncestorOfTag(posView, PlotModelTag.PLOT_2D_DRAWING_CONTAINER);
                            if (overlay != null) {
                                // Inside a 2d plot, ENTER gets the SHIFT_DOWN_MASK bit
                                k1.setModifiers(k1.getModifiers() | KeyEvent.SHIFT_DOWN_MASK); 
                            }            
                        }

                        // Only delete and backspace are consumed here; other characters pass on
                        // unconsumed.
                        if (handleEditKey(k1, posView) == true) {
                            k1.consume();
                        }
                    }
                }             
            }
        }
        // Runs for every typed event, consumed or not, so the next keyReleased skips dead-key
        // synthesis.
        suppressKeyTyped(k1);
        
    }

    /**
     * Returns false when no document view can be found from the source, so such events are treated
     * as unlocked.
     */
    protected static boolean isInputLocked(KeyEvent e)
    {
        Object source = e.getSource();
        boolean locked = false;
        WmiMathDocumentView docView = null;

        if (source instanceof WmiView) {
            WmiView view = (WmiView) source;
            docView = view.getDocumentView();
        }
        else if (source instanceof Component) {
            Component c = (Component) source;
            Container p = c.getParent();

            if (p instanceof WmiMathDocumentView) {
                docView = (WmiMathDocumentView) p;
            }
        }

        if (docView != null) {
            locked = docView.getInputLock().isLocked();
        }

        return locked;
    }

    protected boolean isResourcesLoaded()
    {
        return KeyboardShortcutListener.resourcesLoaded;
    }

    /**
     * Static, so the setting applies to every listener instance at once.
     */
    public static void setResourcesLoaded(boolean resourcesLoaded)
    {
        KeyboardShortcutListener.resourcesLoaded = resourcesLoaded;
    }
}
