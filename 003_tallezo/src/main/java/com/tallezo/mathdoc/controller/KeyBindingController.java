/*
 * Routes key events for math document views through a table of key bindings before falling back to
 * the inherited KeyInputHandler behaviour. A static initializer fills one shared KeyBindingMap.
 * Printable character ranges go to a handler that inserts tokens, or Greek entities in Greek entry
 * mode, and other keys and chords invoke named commands through WmiCommand. keyPressed,
 * keyReleased and keyTyped each read the context manager's entry mode first and, once the event is
 * consumed, reset a non-standard mode to standard. dispatchKey tries per-model-tag bindings, then
 * the shared bindings, then the superclass.
 */
package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.components.WmiContextManager;
import com.tallezo.mathdoc.controller.insert.WmiInsertEntityCommand;
import com.tallezo.mathdoc.controller.insert.MathInsertUtil;
import com.tallezo.mathdoc.controller.insert.WmiInsertTokenCommand;
import com.tallezo.mathdoc.controller.insert.WmiInsertWrapFenceCommand;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.RuntimePlatform;

import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.HashSet;

import javax.swing.KeyStroke;

/*
 * Controllable keyboard behaviour, selectable by Model type.
 */
public class KeyBindingController extends KeyInputHandler {

    // A model to key stroke bindings map
    private static final HashMap modelBindings = new HashMap();

    // Default key stroke bindings
    private static final KeyBindingMap keyBindings = new KeyBindingMap();

    // Modified key strokes that are not treated as shortcuts
    private static final HashSet modifierShortcuts = new HashSet();

    // Initialize default binding
    static {
        // Platform dependent Mask
        int platformMask = RuntimePlatform.isMac() ? KeyEvent.META_MASK : KeyEvent.CTRL_MASK;

        // Common values
        registerCoreBindings();
        // registerInsertBindings binds several characters that registerCoreBindings already gave
        // to the character handler, such as '_', '^', '/', backspace and delete. These characters
        // are therefore registered twice, and the insert bindings are the later registration.
        registerInsertBindings( platformMask );

        // Special bindings
        registerScopeBindings( platformMask );

        // Shift-Tab is not treated as a shortcut
        modifierShortcuts.add( KeyStroke.getKeyStroke(new Character('\t'), KeyEvent.SHIFT_MASK));

    }

    // Register core key stroke bindings
    private static void registerCoreBindings() {

        // Character input; letters become Greek entities in Greek mode
        KeyHandler greek = new KeyHandler() {
            // Returns true even when the view or its model is null, the write lock is not granted,
            // or an access exception is reported. Any character routed here therefore counts as
            // consumed and never falls through to the default dispatch.
            public boolean handleKey(KeyEvent ke, WmiView xmtView) {

                if (xmtView != null && xmtView.getModel() != null) {
                    boolean matched = false;

                    WmiMathDocumentView docView = xmtView.getDocumentView();
                    WmiContextManager contextManager = docView.getContextManager();
                    WmiMathDocumentModel docModel = (WmiMathDocumentModel) docView.getModel();

                    // The lock is taken on the document model obtained from the document view, not
                    // on the view's own model. writeUnlock sits inside this if, so it is paired
                    // only with a granted lock.
                    if (WmiModelLock.writeLock(docModel, true)) {
                        try {
                            WmiModel selnModel = xmtView.getModel();
                            // Characters are inserted only when the view's model has a parent. For
                            // a model without one, nothing is inserted, yet the key still counts
                            // as handled.
                            WmiModel group = (selnModel != null) ? selnModel.getParent() : null;
                            if (group != null) {
                                // Greek substitution applies only while the context manager
                                // reports Greek entry mode; with a null context manager the
                                // character is inserted as typed.
                                if (contextManager != null && contextManager.getEntryMode().matches(WmiContextManager.EM_GREEK)) {
                                    String entity = GreekEntities.getEntity(ke.getKeyChar());
                                    // A null entity means the key has no Greek mapping, such as a
                                    // digit. matched then stays false, and the plain insertion
                                    // path below runs even in Greek mode.
                                    if (entity != null) {
                                        matched = true;
                                        WmiInsertEntityCommand.DEFAULT_ENTITY_INSERTER.insert(docView, entity);
                                    }
                                }

                                // Reached in standard mode, or in Greek mode for an unmapped key;
                                // the character is inserted into this view through
                                // insertAndUpdate.
                                if ( !matched ) {
                                    // Check to see if we should insert "*" or convert it to a dot operator
                                    char keyCh = ke.getKeyChar();
                                    if( keyCh == '*' ) {
                                        // Example: typing '*' where MathInsertUtil reports
                                        // NOT_ESCAPED inserts U+22C5, the dot operator; any other
                                        // escape state inserts the literal asterisk.
                                        if( MathInsertUtil.isEscapedInsert(docView, "*") == MathInsertUtil.InsertEscapeState.NOT_ESCAPED) {
                                            // Use the dot operator instead
                                            keyCh = '\u22C5';
                                        }
                                    }
                                    WmiInsertTokenCommand.insertAndUpdate( keyCh, xmtView, null);
                                }
                            }
                        } catch (WmiNoReadAccessException e1) {
                            // Each access failure is reported and the key is still treated as
                            // handled.
                            ExceptionDialog.report(e1);
                        } catch (WmiNoWriteAccessException e3) {
                            ExceptionDialog.report(e3);
                        } finally {
                            WmiModelLock.writeUnlock(docModel);
                        }
                    }
                }
                return true;
            }
        };

        // Bind the key-handler to a range of chars
        keyBindings.bindCharRange( (char)0x0, (char)0x08, greek );
        // Together with the 0x00 to 0x08 range above, these cover 0x0A to 0x7F (leaving out 0x09,
        // tab), 0xC0 to 0xF6 and 0xF8 to 0x236 (leaving out 0xD7 and 0xF7), and 0x370 to 0x50F.
        // Characters outside these ranges get no binding to this handler.
        keyBindings.bindCharRange( (char)0x0A, (char)0x7F, greek );
        keyBindings.bindCharRange( (char)0xC0, (char)0xD6, greek );
        keyBindings.bindCharRange( (char)0xD8, (char)0xF6, greek );
        keyBindings.bindCharRange( (char)0xF8, (char)0x236, greek );
        keyBindings.bindCharRange( (char)0x370, (char)0x50F, greek );
        // 0x22, the double quote, already lies in the 0x0A to 0x7F range, so this binds it to the
        // same handler a second time.
        keyBindings.bindChar( (char)0x22, greek );

    }

    // Key bindings for the Insert menu
    private static void registerInsertBindings( int platformMask ) {

        // (), [], {}, ||
        new WmiInsertWrapFenceCommand( "Insert.Fence.Wrap.Paren", false, "(", ")");
        // The objects created on these lines are not stored here. They are of use only through
        // whatever the WmiInsertWrapFenceCommand constructor does with its command name.
        new WmiInsertWrapFenceCommand( "Insert.Fence.Wrap.Square", false, "[", "]");
        new WmiInsertWrapFenceCommand( "Insert.Fence.Wrap.Curly", false, "{", "}");
        new WmiInsertWrapFenceCommand( "Insert.Fence.Wrap.Abs", false, "|", "|");

        // msub
        keyBindings.bindChar( '_', new KeyHandler() {
            // Each handler from here on keeps its command name in a field set by an instance
            // initializer. It passes the name to WmiCommand.invokeCommand and returns true, so the
            // key is consumed whatever the command does.
            String commandName = null;

            {
                commandName = "Insert.Msub";
            }

            public boolean handleKey( KeyEvent ke, WmiView xmtView )
            {
                WmiCommand.invokeCommand( commandName );
                return true;
            }
        });

        // msup
        keyBindings.bindChar( '^', new KeyHandler() {
            String commandName = null;

            {
                commandName = "Insert.Msup";
            }

            public boolean handleKey( KeyEvent ke, WmiView xmtView )
            {
                WmiCommand.invokeCommand( commandName );
                return true;
            }
        });

        // mfrac
        keyBindings.bindChar( '/', new KeyHandler() {
            String commandName = null;

            {
                commandName = "Insert.Mfrac";
            }

            public boolean handleKey( KeyEvent ke, WmiView xmtView )
            {
                WmiCommand.invokeCommand( commandName );
                return true;
            }
        });

        // mover
        if( RuntimePlatform.isMac() )
        {
            // On the Mac, the mover chord is bound by key code: VK_QUOTE with Command and Shift,
            // through bindStroke. The other branch binds the typed '"' character with Ctrl and
            // Shift. Both reach Insert.Mover.
            KeyStroke key = KeyStroke.getKeyStroke( KeyEvent.VK_QUOTE, platformMask | KeyEvent.SHIFT_MASK );

            keyBindings.bindStroke( key, new KeyHandler() {
                String commandName = null;
                {
                    commandName = "Insert.Mover";
                }
                public boolean handleKey( KeyEvent ke, WmiView xmtView )
                {
                    WmiCommand.invokeCommand( commandName );
                    return true;
                }
            });
        } else {
            keyBindings.bindCharModifiers( '"', platformMask | KeyEvent.SHIFT_MASK, new KeyHandler() {
                String commandName = null;

                {
                    commandName = "Insert.Mover";
                }

                public boolean handleKey( KeyEvent ke, WmiView xmtView )
                {
                    WmiCommand.invokeCommand( commandName );
                    return true;
                }
            });
        }

        // munder
        keyBindings.bindCharModifiers( '\'', platformMask, new KeyHandler() {
            String commandName = null;

            {
                commandName = "Insert.Munder";
            }

            public boolean handleKey( KeyEvent ke, WmiView xmtView )
            {
                WmiCommand.invokeCommand( commandName );
                return true;
            }
        });

        // math baseline
        keyBindings.bindCharModifiers( '/', platformMask, new KeyHandler() {
            String commandName = null;

            {
                commandName = "move.math.baseline";
            }

            public boolean handleKey( KeyEvent ke, WmiView xmtView )
            {
                WmiCommand.invokeCommand( commandName );
                return true;
            }
        });

        // Entitylist; Shift is added on all platforms but Windows
        int keyModifiers = platformMask;
        // Worked values: on the Mac this gives META_MASK | SHIFT_MASK, on Windows CTRL_MASK alone,
        // and elsewhere CTRL_MASK | SHIFT_MASK.
        if (!RuntimePlatform.isWindows()) {
        	keyModifiers |= KeyEvent.SHIFT_MASK;
        }
        keyBindings.bindCharModifiers( ' ', keyModifiers, new KeyHandler() {
            String commandName = null;

            {
                commandName = "Insert.Entitylist";
            }

            public boolean handleKey( KeyEvent ke, WmiView xmtView ) {
                WmiCommand.invokeCommand( commandName );
                return true;
            }
        });
    	
        // tablerow
        keyBindings.bindKeyCode( KeyEvent.VK_R, platformMask | KeyEvent.SHIFT_MASK, new KeyHandler() {
            String commandName = null;
            {
                commandName = "Insert.Tablerow";
            }
            public boolean handleKey( KeyEvent ke, WmiView xmtView )
            {
                WmiCommand.invokeCommand( commandName );
                return true;
            }
        });

        // tablecolumn
        keyBindings.bindKeyCode( KeyEvent.VK_C, platformMask | KeyEvent.SHIFT_MASK, new KeyHandler() {
            String commandName = null;

            {
                commandName = "Insert.Tablecolumn";
            }

            public boolean handleKey( KeyEvent ke, WmiView xmtView )
            {
                WmiCommand.invokeCommand( commandName );
                return true;
            }
        });

        // tablecolumn
        keyBindings.bindKeyCode( KeyEvent.VK_BACK_SLASH, platformMask | KeyEvent.SHIFT_MASK, new KeyHandler() {
            // A second chord, platform mask plus Shift plus backslash, also invokes
            // Insert.Tablecolumn alongside the Shift+C binding above.
            String commandName = null;

            {
                commandName = "Insert.Tablecolumn";
            }

            public boolean handleKey( KeyEvent ke, WmiView xmtView )
            {
                WmiCommand.invokeCommand( commandName );
                return true;
            }
        });


        // presup
        keyBindings.bindCharModifiers( '^', platformMask, new KeyHandler() {
            String commandName = null;

            {
                commandName = "Insert.Presup";
            }

            public boolean handleKey( KeyEvent ke, WmiView xmtView )
            {
                WmiCommand.invokeCommand( commandName );
                return true;
            }
        });

        // presup
        keyBindings.bindKeyCode( KeyEvent.VK_6, platformMask | KeyEvent.SHIFT_MASK, new KeyHandler() {
            // Presup and presub each get two bindings. One is by typed character ('^' or '_') with
            // the platform mask. The other is by key code (6 or minus) with the platform mask plus
            // Shift, the keys that type '^' and '_' on a US keyboard.
            String commandName = null;

            {
                commandName = "Insert.Presup";
            }

            public boolean handleKey( KeyEvent ke, WmiView xmtView )
            {
                WmiCommand.invokeCommand( commandName );
                return true;
            }
        });

        // presub
        keyBindings.bindCharModifiers( '_', platformMask, new KeyHandler() {
            String commandName = null;

            {
                commandName = "Insert.Presub";
            }

            public boolean handleKey( KeyEvent ke, WmiView xmtView )
            {
                WmiCommand.invokeCommand( commandName );
                return true;
            }
        });

        // presub
        keyBindings.bindKeyCode( KeyEvent.VK_MINUS, platformMask | KeyEvent.SHIFT_MASK, new KeyHandler() {
            String commandName = null;

            {
                commandName = "Insert.Presub";
            }

            public boolean handleKey( KeyEvent ke, WmiView xmtView )
            {
                WmiCommand.invokeCommand( commandName );
                return true;
            }
        });

        /*
         * NAVIGATION AND EDITING
         */

        // edit.backspace
        keyBindings.bindChar( (char)KeyEvent.VK_BACK_SPACE, new KeyHandler() {
            // (char)VK_BACK_SPACE is 0x08 and (char)VK_DELETE is 0x7F. Both lie in the ranges
            // given to the character handler in registerCoreBindings, so these are second
            // registrations for those characters.
            String commandName = null;

            {
                commandName = "edit.backspace";
            }

            public boolean handleKey( KeyEvent ke, WmiView xmtView ) {
                WmiCommand.invokeCommand( commandName );
                return true;
            }
        });

        // edit.delete
        keyBindings.bindChar( (char)KeyEvent.VK_DELETE, new KeyHandler() {
            String commandName = null;

            {
                commandName = "edit.delete";
            }

            public boolean handleKey( KeyEvent ke, WmiView xmtView ) {
                WmiCommand.invokeCommand( commandName );
                return true;
            }
        });


        // Tab, 0x09, was left out of the character ranges, so the next four bindings are its only
        // ones. Plain Tab, by char and by stroke with no modifiers, goes to focus.cycle.forward.
        // Shift+Tab, by stroke and by key code, goes to focus.cycle.reverse.
        keyBindings.bindChar( (char)KeyEvent.VK_TAB, new KeyHandler() {
            String commandName = null;

            {
                commandName = "focus.cycle.forward";
            }

            public boolean handleKey( KeyEvent ke, WmiView xmtView ) {
                WmiCommand.invokeCommand( commandName );
                return true;
            }
        });

        keyBindings.bindStroke( KeyStroke.getKeyStroke( new Character( (char)KeyEvent.VK_TAB ), 0 ), new KeyHandler() {
            String commandName = null;

            {
                commandName = "focus.cycle.forward";
            }

            public boolean handleKey( KeyEvent ke, WmiView xmtView ) {
                WmiCommand.invokeCommand( commandName );
                return true;
            }
        });

        // This stroke equals the Shift+Tab entry in modifierShortcuts. For a Shift+Tab press,
        // isShortcutModifier therefore returns false and keyPressed does not try the bindings. The
        // stroke can still be dispatched from keyTyped, where Shift is accepted.
        keyBindings.bindStroke( KeyStroke.getKeyStroke( new Character( (char)KeyEvent.VK_TAB ), KeyEvent.SHIFT_MASK ), new KeyHandler() {
            String commandName = null;

            {
                commandName = "focus.cycle.reverse";
            }

            public boolean handleKey( KeyEvent ke, WmiView xmtView ) {
                WmiCommand.invokeCommand( commandName );
                return true;
            }
        });

        keyBindings.bindKeyCode( KeyEvent.VK_TAB, KeyEvent.SHIFT_MASK, new KeyHandler() {
            String commandName = null;

            {
                commandName = "focus.cycle.reverse";
            }

            public boolean handleKey( KeyEvent ke, WmiView xmtView ) {
                WmiCommand.invokeCommand( commandName );
                return true;
            }
        });

        // Greek toggle
        keyBindings.bindCharModifiers( 'G', platformMask, new KeyHandler() {
            String commandName = null;

            {
                commandName = "edit.greek.toggle";
            }

            public boolean handleKey( KeyEvent ke, WmiView xmtView ) {
                WmiCommand.invokeCommand( commandName );
                return true;
            }
        });

        // The Greek toggle is bound twice: by typed 'G' with only the platform mask, and by key
        // code G with the platform mask plus Shift.
        keyBindings.bindKeyCode( KeyEvent.VK_G, platformMask | KeyEvent.SHIFT_MASK, new KeyHandler() {
            String commandName = null;

            {
                commandName = "edit.greek.toggle";
            }

            public boolean handleKey( KeyEvent ke, WmiView xmtView ) {
                WmiCommand.invokeCommand( commandName );
                return true;
            }
        });

    }

    // Scoping key stroke operations
    private static void registerScopeBindings( int platformMask ) {
        // Scope chords add Alt to the platform mask, for example Ctrl+Alt+K on Windows. These
        // bindings give Insert.Mover, Insert.Munder, Insert.Presup, Insert.Presub and
        // move.math.baseline further chords besides the ones above.
        int scopeMask = platformMask | KeyEvent.ALT_MASK;

        // mover
        keyBindings.bindStroke( KeyStroke.getKeyStroke( KeyEvent.VK_O, scopeMask ),
            new KeyHandler() {
                String commandName = null;

                {
                    commandName = "Insert.Mover";
                }

                public boolean handleKey( KeyEvent ke, WmiView xmtView )
                {
                    WmiCommand.invokeCommand( commandName );
                    return true;
                }
            });

        // munder
        keyBindings.bindStroke( KeyStroke.getKeyStroke( KeyEvent.VK_U, scopeMask ),
            new KeyHandler() {
                String commandName = null;

                {
                    commandName = "Insert.Munder";
                }

                public boolean handleKey( KeyEvent ke, WmiView xmtView )
                {
                    WmiCommand.invokeCommand( commandName );
                    return true;
                }
            });

        // presup
        keyBindings.bindStroke( KeyStroke.getKeyStroke( KeyEvent.VK_P, scopeMask ),
            new KeyHandler() {
                String commandName = null;

                {
                    commandName = "Insert.Presup";
                }

                public boolean handleKey( KeyEvent ke, WmiView xmtView )
                {
                    WmiCommand.invokeCommand( commandName );
                    return true;
                }
            });

        // presub
        keyBindings.bindStroke( KeyStroke.getKeyStroke( KeyEvent.VK_B, scopeMask ),
            new KeyHandler() {
                String commandName = null;
                {
                    commandName = "Insert.Presub";
                }
                public boolean handleKey( KeyEvent ke, WmiView xmtView )
                {
                    WmiCommand.invokeCommand( commandName );
                    return true;
                }
            });

        // math baseline
        keyBindings.bindStroke( KeyStroke.getKeyStroke( KeyEvent.VK_L, scopeMask ),
            new KeyHandler() {
                String commandName = null;
                {
                    commandName = "move.math.baseline";
                }

                public boolean handleKey( KeyEvent ke, WmiView xmtView )
                {
                    WmiCommand.invokeCommand( commandName );
                    return true;
                }
            });

        // scope out
        keyBindings.bindStroke( KeyStroke.getKeyStroke( KeyEvent.VK_K, scopeMask ),
            new KeyHandler() {
                String commandName = null;

                {
                    commandName = "scope.out";
                }

                public boolean handleKey( KeyEvent ke, WmiView xmtView )
                {
                    WmiCommand.invokeCommand( commandName );
                    return true;
                }
            });

        // scope in
        keyBindings.bindStroke( KeyStroke.getKeyStroke( KeyEvent.VK_J, scopeMask ),
            new KeyHandler() {
                String commandName = null;

                {
                    commandName = "scope.in";
                }

                public boolean handleKey( KeyEvent ke, WmiView xmtView )
                {
                    WmiCommand.invokeCommand( commandName );
                    return true;
                }
            });
    }

    /**
     * Process a key press event
     *
     * @param keyEvent - event to process
     */
    public void keyPressed( KeyEvent keyEvent ) {
        // The entry mode is captured before dispatch, so restoreContext acts on the mode that was
        // active when the key arrived, not on one a command set during dispatch.
        ContextState contextState = getContextState(keyEvent);
        boolean consumed = false;

        WmiView xmtView = null;
        if( !keyEvent.isConsumed() ) {
            // When keyEvent is not consumed, first try bindings
            if ( isShortcutModifier( keyEvent ) ) {
                Object src = keyEvent.getSource();
                if ( src instanceof WmiView ) {
                    xmtView = (WmiView)keyEvent.getSource();
                    consumed = keyBindings.dispatchKeyEvent( keyEvent, xmtView );
                    if( consumed ) {
                        keyEvent.consume();
                    }
                }
            }

            // Use the default dispatch policies
            if( !consumed ) {
                // Also reached when the source is not a WmiView or no binding consumed the chord.
                super.keyPressed( keyEvent );
            }
        }

        // If still not consumed, dispatch keyTyped
        if( keyEvent.isConsumed() ){
            // A consumed press ends any non-standard entry mode. The horizontal caret position is
            // saved only when the binding path ran, because xmtView stays null when
            // super.keyPressed consumed the event.
            restoreContext(keyEvent, contextState);

            if ( xmtView != null ) {
                WmiMathDocumentView docView = xmtView.getDocumentView();
                if ( docView != null ) {
                    docView.saveLastHorizontalPosition();
                }
            }

        } else {
            // If the keyCode is not delete, backspace or tab then fire keyTyped
            if ( RuntimePlatform.isMac_10_2() && keyEvent.getKeyCode() != 127 && keyEvent.getKeyCode() != 8 && keyEvent.getKeyCode() != 9 ){ // 127 = delete, 8 = backspace, 9 = tab
                // keyTyped is called directly only under this platform check, and only for key
                // codes other than 127, 8 and 9. On any other platform, an unconsumed press does
                // nothing more here.
                keyTyped( keyEvent );
            }
        }
    }

    /**
     * Process a key released event
     *
     * @param keyEvent - event to process
     */
    public void keyReleased( KeyEvent keyEvent ) {
        ContextState contextState = getContextState(keyEvent);
        boolean consumed = false;

        // Unconsumed releases are handled only on Unix. Space with Control, Meta or Shift goes to
        // the shared bindings and, failing that, to super.keyPressed (the press handler, not the
        // release one); dead keys go to super.keyReleased.
        if( RuntimePlatform.isUnix() && !keyEvent.isConsumed() )
        {
            if( keyEvent.getKeyCode() == KeyEvent.VK_SPACE )
            {
                // Only if a Control, Meta or Shift
                if( keyEvent.isControlDown() || keyEvent.isMetaDown() || keyEvent.isShiftDown() )
                {

                    Object src = keyEvent.getSource();
                    if ( src instanceof WmiView ) {
                        consumed = keyBindings.dispatchKeyEvent( keyEvent, (WmiView)keyEvent.getSource() );
                        if( consumed ) {
                            keyEvent.consume();
                        }
                    }
                    if( !consumed ) {
                        super.keyPressed( keyEvent );
                    }
                }
            }
            else if( isDeadKey(keyEvent.getKeyCode()) )
            {
                super.keyReleased( keyEvent );
            }
        }


        // If consumed, return to the 2-D math context
        if(keyEvent.isConsumed()) {
            restoreContext(keyEvent, contextState);
        }

        // resumeKeyTyped runs on every release, consumed or not, after any mode reset.
        resumeKeyTyped( keyEvent );
    }

    /**
     * Checks whether a typed character should be handled here.
     *
     * @param keyEvent - event to validate
     * @return true iff neither Control nor Meta is down, and Alt is not down unless on the Mac
     */
    protected boolean acceptsTypedChar( KeyEvent keyEvent )
    {
        // Example: on the Mac a character typed with Option (Alt) passes the check, while on other
        // platforms Alt blocks it. Control or Meta blocks it everywhere.
        return !keyEvent.isControlDown() && !keyEvent.isMetaDown() &&(!keyEvent.isAltDown() || RuntimePlatform.isMac());
    }

    /**
     * Process a key typed event
     *
     * @param keyEvent - event to process
     */
    public void keyTyped( KeyEvent keyEvent )
    {
        ContextState contextState = getContextState(keyEvent);
        boolean consumed = false;

        // Characters typed with Control or Meta down, and character 27, are not dispatched here,
        // but suppressKeyTyped still runs for them.
        if( !keyEvent.isConsumed() && acceptsTypedChar(keyEvent) && keyEvent.getKeyChar() != 27 ) {
            Object src = keyEvent.getSource();
            if ( src instanceof WmiView ) {
                consumed = keyBindings.dispatchKeyEvent( keyEvent, (WmiView)keyEvent.getSource() );
                if( consumed ) {
                    keyEvent.consume();
                }
            }

            if( !consumed )
            {
                // The fallback for an unbound typed character is super.keyPressed, not
                // super.keyTyped.
                super.keyPressed( keyEvent);
            }

        }

        // If consumed, then release or stay in mode of input
        if(keyEvent.isConsumed()) {
            restoreContext(keyEvent, contextState);
        }

        // Runs last for every typed event, after any mode reset.
        suppressKeyTyped(keyEvent);
    }

    /**
     * Predicate to determine Shortcut Modifier
     *
     * @param keyEvent  - event to process
     * @return true iff Modifier set && !isFound in Modifier Sets
     */
    private boolean isShortcutModifier( KeyEvent keyEvent ){
        boolean result = keyEvent.isControlDown() || keyEvent.isMetaDown() ||keyEvent.isShiftDown();
        if( result ){
            // The test stroke is built from the typed char and the event's modifiers. Example:
            // Shift+Tab gives ('\t', SHIFT_MASK), which is in modifierShortcuts, so the result
            // flips to false.
            KeyStroke testKey = KeyStroke.getKeyStroke( new Character( keyEvent.getKeyChar() ), keyEvent.getModifiers() );
            if( modifierShortcuts.contains( testKey )) {
                result = false;
            }
        }

        return result;
    }
    
    /**
     * Tries three levels in order and stops at the first that handles the key. First come bindings
     * registered in modelBindings for the view model's tag, then the shared keyBindings, then the
     * superclass dispatch. Only the superclass dispatch receives the caret, selection and focus
     * flag.
     */
    protected boolean dispatchKey( KeyEvent e, WmiView view, WmiCaret caret, WmiSelection selection, boolean hasFocus )
    {
        boolean result = false;

        if ( view != null ) {
            WmiModel model = view.getModel();            
            if ( model != null ) {
                // A tag with no entry yields null and goes straight to the shared map.
                KeyBindingMap mdlBndMap = (KeyBindingMap) modelBindings.get( model.getTag() );
                if ( mdlBndMap != null ) {
                    result = mdlBndMap.dispatchKeyEvent( e, view  );
                }
            }
        }

        if ( !result ) {
            result = keyBindings.dispatchKeyEvent( e, view );
        }

        if ( !result ) {            
            result = super.dispatchKey( e, view, caret, selection, hasFocus );
        }

        return result;
    }

    /**
     * Returns EM_STANDARD when the source is not a WmiView or its document view has no context
     * manager.
     */
    private ContextState getContextState(KeyEvent keyEvent){
        ContextState currentState = WmiContextManager.EM_STANDARD;

        Object ctxHandler = keyEvent.getSource();
        if (ctxHandler instanceof WmiView){
            WmiContextManager contextManager = ((WmiView)ctxHandler).getDocumentView().getContextManager();
            if (contextManager != null) {
                currentState = contextManager.getEntryMode();
            }
        }
        return currentState;
    }

    private void restoreContext( KeyEvent keyEvent, ContextState state){
        // Does nothing when the mode captured at event start was standard. Otherwise it sets
        // standard mode, even if a command switched the mode during dispatch.
        if (!state.matches(WmiContextManager.EM_STANDARD)) {
            Object ctxHandler = keyEvent.getSource();
            if (ctxHandler instanceof WmiView){
                ((WmiView)ctxHandler).getDocumentView().getContextManager().updateEntryMode(WmiContextManager.EM_STANDARD);
            }
        }
    }

    protected boolean isResourcesLoaded()
    {
        // Returns a constant false to the superclass.
        return false;
    }
}
