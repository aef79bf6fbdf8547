package com.tallezo.worksheet.document.keyboard;

import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.MapleStatusBar;
import com.tallezo.worksheet.document.GroupKernelListener;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.event.KeyEvent;
import java.util.Arrays;
import java.util.HashMap;

/**
 * This class (and subclasses) uses a singleton paradigm to handle all
 * registered key actions.  This is effectively to make key behaviour
 * perform slightly differently than what it normally would.  We do
 * this based on MathDocument offset location and type.
 *
 * The idea is to eliminate the need to traverse complicated key binding
 * maps in order to determine if a particular key especially comes into
 * play.
 */
public abstract class KeyHandler {

    /**
     * Maps Integer key codes to handlers; one shared handler instance per key for all panes.
     */
    private static HashMap keyHandlers = new HashMap();
    /**
     * Must stay sorted for the binarySearch in isBlockTrue; it is sorted at the end of the static
     * block.
     */
    private static int[] busyKeys = {
        KeyEvent.VK_DOWN,
        KeyEvent.VK_END,
        KeyEvent.VK_HOME,
        KeyEvent.VK_LEFT,
        KeyEvent.VK_KP_DOWN,
        KeyEvent.VK_KP_LEFT,
        KeyEvent.VK_KP_RIGHT,
        KeyEvent.VK_KP_UP,

        KeyEvent.VK_PAGE_DOWN,
        KeyEvent.VK_PAGE_UP,
        KeyEvent.VK_RIGHT,
        KeyEvent.VK_UP
    };

    // the keys will get activated below.
    static {
        addKeyHandler(KeyEvent.VK_BACK_SPACE, new BackspaceHandler());
        addKeyHandler(KeyEvent.VK_DELETE, new DeleteHandler());
        addKeyHandler(KeyEvent.VK_ENTER, new EnterHandler());
        addKeyHandler(KeyEvent.VK_DOWN, new DownHandler());
        addKeyHandler(KeyEvent.VK_UP, new UpHandler());
        addKeyHandler(KeyEvent.VK_LEFT, new LeftHandler());
        addKeyHandler(KeyEvent.VK_RIGHT, new RightHandler());
        addKeyHandler(KeyEvent.VK_SHIFT, new ShiftHandler());
        addKeyHandler(KeyEvent.VK_TAB, new TabHandler());
        addKeyHandler(KeyEvent.VK_HOME, new HomeHandler());
        addKeyHandler(KeyEvent.VK_END, new EndHandler());
        
        // Sorting after registration keeps busyKeys valid whatever order the entries are listed
        // in.
        Arrays.sort(busyKeys);
    }

    public KeyHandler(){
        // nop
    }

    /**
     * Adds a handler to the hash map of handlers.
     *
     * @param keyCode
     * @param handler
     */
    public static void addKeyHandler(int keyCode, KeyHandler handler){
        Integer key = new Integer(keyCode);
        // A later registration for the same key code replaces the earlier handler.
        keyHandlers.put(key, handler);
    }

    /**
     * Gets a KeyHandler object by the given key code.  If no such handler
     * exists, a null is returned.
     *
     * @param keyCode
     * @return KeyHandler
     */
    public static KeyHandler getHandler(int keyCode){
        Integer key = new Integer(keyCode);
        return (KeyHandler)keyHandlers.get(key);
    }

    /**
     * This is used to decide whether or not to venture out to a handler
     * for further processing of a key-based event.  A default handler
     * (i.e. Swing's key-bindings) must do other processing.
     *
     * @param theEvent
     *                  incoming key event
     */
    public static boolean processKeyEvent(WorksheetPane pane, KeyEvent theEvent){
        KeyHandler handler = null;
        boolean processed = false;

        // Cuts and marks the event processed, but processing continues below unless Control is
        // also down.
        if(theEvent.isShiftDown() && RuntimePlatform.isUnix() && theEvent.getKeyCode() == KeyEvent.VK_DELETE){
            // Shift Delete on Unix needs to perform a cut instead of the usual deletion that the
            // Delete key performs.  On Win and Mac, this key binding has the same behaviour as the
            // usual Delete key.

            pane.cut();
            processed = true;
        }
        
        // Allow control key commands to be processed
        if (theEvent.isControlDown()) {
            // Control combinations skip all handlers and are left to the default bindings.
            return processed;
        }
        
        handler = getHandler(theEvent.getKeyCode());
       
        // false if events are blocked for whatever reason
        if (isBlockTrue(pane, theEvent)) {
        	// Shift+Delete already cut on Unix, so the Delete handler must not also run.
        	if (processed) return true; // this was already processed
        	
            // KEY_TYPED: Attempt to get handler through KeyEvent.getKeyChar
            // KEY_PRESSED/KEY_RELEASED: Use key handler retrieved through KeyEvent.getKeyCode
            if(theEvent.getID() == KeyEvent.KEY_TYPED){
                if (handler == null) {
                    handler = getHandler(theEvent.getKeyChar());
                }
                
                if (handler != null) {
                    processed = handler.processKey(pane, theEvent);
                }   
            } else if(handler != null){
            	processed = handler.processKey(pane, theEvent);
            }
        } else{
            // the event is blocked, so lets return true to 
            // prevent the parent window from being activated.
            processed = true;
        }
       
        return processed;
    }

    // determine events not allowed to pass through in these states
    private static boolean isBlockTrue(WorksheetPane pane, KeyEvent ev) {
    	// Help panes never block events.
    	if (pane.isHelp())
            return true;
        
        MapleStatusBar msb = pane.getStatusBar();
        // Without a status bar this is false, leaving the read-line check to decide.
        boolean result = msb == null ? false : !msb.getInitialized() || !msb.isTaskBusy() || (Arrays.binarySearch(busyKeys, ev.getKeyCode()) >= 0);
               
        // if it's not true, lets ask what the GroupKernelListener tells us about
        // consumption of events.
        if (!result) {
        	// A pending read-line event lets keys through even while a task is busy.
        	result = GroupKernelListener.getReadLineEvent() != null; 
        }
                
        return result;
    }
    
    /**
     * Each handler will define it's processing for a key.
     *
     * The event must occur within context of he WorksheetPane
     *
     * @param event
     * @return boolean true if event is processed otherwise false
     */
    protected abstract boolean processKey(WorksheetPane pane, KeyEvent event);

}
