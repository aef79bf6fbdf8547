package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.components.WmiContextManager;
import com.tallezo.mathdoc.controller.insert.MathInsertUtil;
import com.tallezo.mathdoc.controller.insert.WmiInsertEntityCommand;
import com.tallezo.mathdoc.controller.insert.WmiInsertTokenCommand;
import com.tallezo.mathdoc.controller.insert.WmiInsertWrapFenceCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.RuntimePlatform;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.HashSet;

import javax.swing.KeyStroke;

/**
 * Key listener for math content.  In particular,
 * this provides the key bindings used for math entry.
 */
public class WmiMathKeyListener extends WmiTextKeyListener {

	/**
	 * A map of model tags to <code>KeyBinder</code>s.  Based on the 
	 * model type of the selected <code>View</code>, we select a binder for
	 * processing.
	 */
    private final static HashMap<WmiModelTag, WmiKeyBinder> tagToBinding = new HashMap<WmiModelTag, WmiKeyBinder>();

	/**
	 * The default <code>KeyBinder</code> to be used.
	 */
    private final static WmiKeyBinder defaultBinder = new WmiKeyBinder();

	/**
	 * The <code>KeyBinder</code> used outside standard 2D mode.
	 */
    private final static WmiKeyBinder alternateBinder = new WmiKeyBinder();

	/**
	 * Strokes in this set are refused by acceptKeyPressed, so their key-pressed event goes to the
	 * text listener instead of a binder.
	 */
	private final static HashSet<KeyStroke> ignorePressed = new HashSet<KeyStroke>();

	static {
		// Menu shortcuts use Command on Mac and Control elsewhere, so every modified binding below
		// is built from this one mask.
		final int modifier = RuntimePlatform.isMac() ? InputEvent.META_MASK : InputEvent.CTRL_MASK;

		setupInsertCharacters(defaultBinder);
		setupMainKeyboardMap(defaultBinder, modifier);
		setupI18nKeyboardMap(defaultBinder, modifier);

		// Shift+Tab is ignored on key press because the binders also bind it to
		// focus.cycle.reverse. Dispatching it here as well could act on it twice.
		ignorePressed.add(KeyStroke.getKeyStroke(new Character('\t'), InputEvent.SHIFT_MASK));

		// The alternate binder gets the same tables as the default one. The only difference is
		// registerAlphanumericBindings, which runs after the main map.
		setupInsertCharacters(alternateBinder);
		setupMainKeyboardMap(alternateBinder, modifier);
		setupI18nKeyboardMap(alternateBinder, modifier);
		// The main map binds '_', '^' and '/' to structure commands. This call registers the same
		// three characters for plain insertion instead.
		registerAlphanumericBindings(alternateBinder);
	}

	private static void setupInsertCharacters(WmiKeyBinder binder) {
		final WmiInsertDispatch insertDispatch = new WmiInsertDispatch();
		
		// The ranges leave out 9 (tab, bound to focus cycling), 128-191, 215, 247 and 567-879.
		// Characters there get no insert binding from this method.
		binder.registerBindingOverRange((char)0, (char)8, insertDispatch);
		binder.registerBindingOverRange((char)10, (char)127, insertDispatch);
		binder.registerBindingOverRange((char)192, (char)214, insertDispatch);
		binder.registerBindingOverRange((char)216, (char)246, insertDispatch);
		binder.registerBindingOverRange((char)248, (char)566, insertDispatch);
		binder.registerBindingOverRange((char)880, (char)1295, insertDispatch);
		binder.registerBinding('"', insertDispatch);
	}

	private static void setupMainKeyboardMap(WmiKeyBinder binder, int modifier) {
        // fence wrapping commands are created here without a key binding
        new WmiInsertWrapFenceCommand("Insert.Fence.Wrap.Paren", false, "(", ")");
        new WmiInsertWrapFenceCommand("Insert.Fence.Wrap.Square", false, "[", "]");
        new WmiInsertWrapFenceCommand("Insert.Fence.Wrap.Curly", false, "{", "}");
        new WmiInsertWrapFenceCommand("Insert.Fence.Wrap.Abs", false, "|", "|");
		
		binder.registerBinding('_', new WmiCommandDispatch("Insert.AtomicMsub"));
		binder.registerBinding('^', new WmiCommandDispatch("Insert.Msup"));
		binder.registerBinding('/', new WmiCommandDispatch("Insert.Mfrac"));
		
		// Both branches bind Insert.Mover. On Mac it is keyed by virtual key code, elsewhere by
		// the typed character.
		if (RuntimePlatform.isMac()) {
			binder.registerBinding(KeyStroke.getKeyStroke(KeyEvent.VK_QUOTE, modifier | InputEvent.SHIFT_MASK), new WmiCommandDispatch("Insert.Mover"));
			binder.registerBinding('\'', modifier, new WmiCommandDispatch("Insert.Munder"));
		}
		else {
			binder.registerBinding('"', modifier | InputEvent.SHIFT_MASK, new WmiCommandDispatch("Insert.Mover"));
			binder.registerBinding('\'', modifier, new WmiCommandDispatch("Insert.Munder"));
		}
		
		binder.registerBinding('/', modifier, new WmiCommandDispatch("move.math.baseline"));

		// modifier space inserts entity for typing text in 2D
		int modifiers = modifier;
		// Windows uses modifier+space. Other platforms need shift as well, for example
		// Ctrl+Shift+Space on Unix.
		if (!RuntimePlatform.isWindows()) {
			// add shift modifier
			modifiers |= InputEvent.SHIFT_MASK;
		}
		binder.registerBinding(' ', modifiers, new WmiCommandDispatch("Insert.Entitylist"));
		binder.registerBinding(KeyEvent.VK_R, modifier | InputEvent.SHIFT_MASK, new WmiCommandDispatch("Insert.Tablerow"));
		
		binder.registerBinding(KeyEvent.VK_C, modifier | InputEvent.SHIFT_MASK, new WmiCommandDispatch("Insert.Tablecolumn"));
		
		binder.registerBinding(KeyEvent.VK_BACK_SLASH, modifier | InputEvent.SHIFT_MASK, new WmiCommandDispatch("Insert.Tablecolumn"));

		binder.registerBinding('^', modifier, new WmiCommandDispatch("Insert.Presup"));
		binder.registerBinding(KeyEvent.VK_6, modifier | InputEvent.SHIFT_MASK, new WmiCommandDispatch("Insert.Presup"));
		
		binder.registerBinding('_', modifier, new WmiCommandDispatch("Insert.Presub"));
		binder.registerBinding(KeyEvent.VK_MINUS, modifier | InputEvent.SHIFT_MASK, new WmiCommandDispatch("Insert.Presub"));

		binder.registerBinding('\b', new WmiCommandDispatch("edit.backspace"));
		binder.registerBinding('\u007f', new WmiCommandDispatch("edit.delete"));

		// Tab is bound both as a character and as key strokes with and without shift, so it works
		// from typed and pressed events.
		binder.registerBinding('\t', new WmiCommandDispatch("focus.cycle.forward"));
		binder.registerBinding(KeyStroke.getKeyStroke(new Character('\t'), 0), new WmiCommandDispatch("focus.cycle.forward"));
		binder.registerBinding(KeyStroke.getKeyStroke(new Character('\t'), KeyEvent.SHIFT_MASK), new WmiCommandDispatch("focus.cycle.reverse"));
		binder.registerBinding(KeyEvent.VK_TAB, KeyEvent.SHIFT_MASK, new WmiCommandDispatch("focus.cycle.reverse"));

		// modifier-g and modifier-shift-g toggle Greek character entry
		binder.registerBinding('G', modifier, new WmiCommandDispatch("edit.greek.toggle"));

		binder.registerBinding(KeyEvent.VK_G, modifier | InputEvent.SHIFT_MASK, new WmiCommandDispatch("edit.greek.toggle"));
	}

	private static void setupI18nKeyboardMap(WmiKeyBinder binder, int modifier) {
		// These bindings use the platform modifier plus Alt with raw key codes, giving a second
		// set of shortcuts for the same commands.
		modifier |= InputEvent.ALT_MASK;
		
		binder.registerBinding(KeyStroke.getKeyStroke(79, modifier), new WmiCommandDispatch("Insert.Mover"));
		binder.registerBinding(KeyStroke.getKeyStroke(85, modifier), new WmiCommandDispatch("Insert.Munder"));
		binder.registerBinding(KeyStroke.getKeyStroke(80, modifier), new WmiCommandDispatch("Insert.Presup"));
		binder.registerBinding(KeyStroke.getKeyStroke(66, modifier), new WmiCommandDispatch("Insert.Msub"));

		binder.registerBinding(KeyStroke.getKeyStroke(76, modifier), new WmiCommandDispatch("move.math.baseline"));
		binder.registerBinding(KeyStroke.getKeyStroke(75, modifier), new WmiCommandDispatch("scope.out"));
		binder.registerBinding(KeyStroke.getKeyStroke(74, modifier), new WmiCommandDispatch("scope.in"));
 }

	/**
	 * In context sensitive keyboard entry mode, entry of some alphanumeric
	 * keys may cause the display of a place-holder in the document.  This
	 * method provides key mappings for placeholderable keys.
	 *
	 * @param binder - The WmiKeyBinder to which bindings will be added
	 */
	private static void registerAlphanumericBindings(WmiKeyBinder binder) {
		final WmiInsertDispatch insertDispatch = new WmiInsertDispatch();
		binder.registerBinding('_', insertDispatch);
		binder.registerBinding('^', insertDispatch);
		binder.registerBinding('/', insertDispatch);
	}

    public WmiKeyBinder getDefaultBindings() {
    	return defaultBinder;
    }

	/**
	 * Presses are dispatched only when Control, Meta or Shift is down. Plain keys arrive as typed
	 * events instead.
	 */
	public void keyPressed(KeyEvent e) {
		Wmi2DEntryMode mode = getMode(e);
		boolean done = false;
		WmiView view = null;
		
		if (!e.isConsumed()) {
			if (acceptKeyPressed(e)) {
				Object source = e.getSource();
				if (source instanceof WmiView) {
					view = (WmiView) source;
					done = dispatch(e, view);
					if (done) {
						e.consume();
					}
				}
			}
			if (!done) {
				// Only call super (text) method if a handler wasn't found for the key
				super.keyPressed(e);
			}
		}
		// Any consumed key ends a non-standard entry mode, so such a mode lasts for one keystroke.
		if (e.isConsumed()) {
			resetMode(e, mode);

			if(view != null) {
					WmiMathDocumentView documentView = view.getDocumentView();

					if (documentView != null)
					{
						// The horizontal caret position is stored only when the event came from a
						// view.
						documentView.saveLastHorizontalPosition();
					}
			}
		}
		else {
			// On Mac 10.2 an unconsumed press is replayed as a typed key. Delete, backspace and
			// tab are left out of this.
			if (RuntimePlatform.isMac_10_2() && e.getKeyCode() != KeyEvent.VK_DELETE && e.getKeyCode() != KeyEvent.VK_BACK_SPACE && e.getKeyCode() != KeyEvent.VK_TAB) {
				// Pass the unconsumed key press on as a typed key.
				keyTyped(e);
			}
		}
	}

	public void keyReleased(KeyEvent e) {
		Wmi2DEntryMode mode = getMode(e);
		boolean done = false;

		// On Unix, modified space is dispatched on release. Any other key's release is only passed
		// on if it is a dead key.
		if (RuntimePlatform.isUnix() && !e.isConsumed()) {
			if (e.getKeyCode() == KeyEvent.VK_SPACE) {
				// Only dispatch space modified by control, meta, or shift
				if (e.isControlDown() || e.isMetaDown() || e.isShiftDown()) {
					Object source = e.getSource();
					if (source instanceof WmiView) {
						done = dispatch(e, (WmiView)source);
						if (done) {
							e.consume();
						}
					}
					if (!done) {
						// Only call super (text) method if a handler wasn't found for the key
						super.keyPressed(e);
					}
				}
			}
			else if (isDeadKey(e.getKeyCode())) {
			   // dead key releases are passed on to the text listener
			   super.keyReleased(e);
			}
		}		
	    
		if (e.isConsumed()) {
			resetMode(e, mode);
		}
		
		notifyKeyReleased(e);
	}
	
	/**
	 * Returns false when Control or Meta is down. Alt blocks typed dispatch too, except on Mac,
	 * where Option-composed characters must still insert.
	 */
	protected boolean checkModifiers(KeyEvent e) {
		// check for control key or meta or alt-key (except on Mac)
	    return !(e.isControlDown() || e.isMetaDown() || (e.isAltDown() && !RuntimePlatform.isMac()) );
	}
	
	public void keyTyped(KeyEvent e) {
		Wmi2DEntryMode mode = getMode(e);
		boolean done = false;
		
		if (!e.isConsumed()) {
			if (checkModifiers(e)) {
				// also reject key typed events for ESC (code 27), these are not supposed to be dispatched
				if (e.getKeyChar() != 27) {
			    	Object source = e.getSource();
					if (source instanceof WmiView) {
						done = dispatch(e, (WmiView)source);
						if (done) {
							e.consume();
						}
					}
					if (!done) {
						// Only call super (text) method if a handler wasn't found for the key
						super.keyPressed(e);
					}
				}
			}
		}
		
		if (e.isConsumed()) {
			resetMode(e, mode);
		}
		
		notifyKeyTyped(e);
	}
	
    /**
     * Used for dispatching commands.
     */
    protected boolean dispatch(KeyEvent e, WmiView view) {
        // The binder depends on the document's mode: standard 2D uses the default bindings, any
        // other mode the alternate ones.
        return (getKeyBinder(view).dispatch(e, view));
    }
    
    protected WmiKeyBinder getKeyBinder(WmiView view) {
        if (view.getDocumentView().isStandard2DMode()) {
        	return defaultBinder;
        }
        else {
        	return alternateBinder;
        }
    	
    }

	private boolean acceptKeyPressed(KeyEvent e) {
	    boolean retval = (e.isControlDown() || e.isMetaDown() || e.isShiftDown());

	    if (retval) {
		    // The stroke is built from the key character and modifiers, the same form as the entry
		    // registered in ignorePressed.
		    final KeyStroke ks = KeyStroke.getKeyStroke(new Character(e.getKeyChar()), e.getModifiers());

	        if ( ignorePressed.contains(ks)) {
				retval = false;
			}
	    }

		return retval;
	}

	/**
	 * if not handled by standard text this will try also in math
	 */
    protected boolean finalKeyDispatch(KeyEvent e, WmiView view, WmiCaret caret, WmiSelection selection, boolean read) {
    	boolean retval = false;

    	if (view != null) {
			WmiModel model = view.getModel();
	    	if (model != null) {
	    		// Lookup order is the binder for the model's tag, then the mode binder from
	    		// dispatch, then the text listener.
	    		WmiKeyBinder binder = tagToBinding.get(model.getTag());
	    		if (binder != null) {
	    			retval = binder.dispatch(e, view);
	    		}
	    	}
    	}
    	
    	if (!retval) {
    		retval = dispatch(e, view);
    	}
    	
    	if (!retval) {
    		// forward to super (text)
    		retval = super.finalKeyDispatch(e, view, caret, selection, read);
    	}
    	
    	return retval;
	}

	private Wmi2DEntryMode getMode(KeyEvent e) {
	    // Falls back to standard mode when the source is not a view or there is no context
	    // manager.
	    Wmi2DEntryMode retval = WmiContextManager.EM_STANDARD;
        final Object source = e.getSource();
    	if (source instanceof WmiView) {
    		final WmiView view = (WmiView) source;
    		WmiMathDocumentView docView = view.getDocumentView();
    		WmiContextManager contextMgr = docView.getContextManager();
    		if (contextMgr != null) {
    			retval = contextMgr.getEntryMode();
    		}
    	}
    	
	    return retval;
	}
	
	private void resetMode(KeyEvent e, Wmi2DEntryMode m) {
		// When the mode is already standard, nothing needs resetting.
		if (!m.equals(WmiContextManager.EM_STANDARD)) {
			final Object source = e.getSource();
			if (source instanceof WmiView) {
				final WmiView view = (WmiView) source;
				WmiMathDocumentView docView = view.getDocumentView();
				
				if (docView != null) {
					WmiContextManager contextMgr = docView.getContextManager();
					if (contextMgr != null) {
						contextMgr.updateEntryMode(WmiContextManager.EM_STANDARD);
					}
				}
			}
		}
	}
	
	/**
	 * Tabs are never inserted as characters here. They are bound to focus cycling.
	 */
	protected boolean treatTabsAsChars() {
	    return false;
	}
	
	/**
	 * This class is used to map English alphabet characters
	 * to Greek characters
	 * 
	 */
	private static class WmiGreekKeyboardMapper {
		
		private final static HashMap<Character, String> GREEK_CHARS = new HashMap<Character, String>();

        static {
            addCharGreekMapping('a', "&alpha;");
            addCharGreekMapping('b', "&beta;");
            addCharGreekMapping('c', "&chi;");
            addCharGreekMapping('d', "&delta;");
            addCharGreekMapping('e', "&epsilon;");
            addCharGreekMapping('f', "&phi;");
            addCharGreekMapping('g', "&gamma;");
            addCharGreekMapping('h', "&eta;");
            addCharGreekMapping('i', "&iota;");
            addCharGreekMapping('j', "&varphi;");
            addCharGreekMapping('k', "&kappa;");
            addCharGreekMapping('l', "&lambda;");
            addCharGreekMapping('m', "&mu;");
            addCharGreekMapping('n', "&nu;");
            addCharGreekMapping('o', "&omicron;");
            addCharGreekMapping('p', "&pi;");
            addCharGreekMapping('q', "&theta;");
            addCharGreekMapping('r', "&rho;");
            addCharGreekMapping('s', "&sigma;");
            addCharGreekMapping('t', "&tau;");
            addCharGreekMapping('u', "&upsilon;");
            addCharGreekMapping('v', "&varpi;");
            addCharGreekMapping('w', "&omega;");
            addCharGreekMapping('x', "&xi;");
            addCharGreekMapping('y', "&psi;");
            addCharGreekMapping('z', "&zeta;");
            addCharGreekMapping('A', "&Alpha;");
            addCharGreekMapping('B', "&Beta;");
            addCharGreekMapping('C', "&Chi;");
            addCharGreekMapping('D', "&Delta;");
            addCharGreekMapping('E', "&Epsilon;");
            addCharGreekMapping('F', "&Phi;");
            addCharGreekMapping('G', "&Gamma;");
            addCharGreekMapping('H', "&Eta;");
            addCharGreekMapping('I', "&Iota;");
            addCharGreekMapping('J', "&vartheta;");
            addCharGreekMapping('K', "&Kappa;");
            addCharGreekMapping('L', "&Lambda;");
            addCharGreekMapping('M', "&Mu;");
            addCharGreekMapping('N', "&Nu;");
            addCharGreekMapping('O', "&Omicron;");
            addCharGreekMapping('P', "&Pi;");
            addCharGreekMapping('Q', "&Theta;");
            addCharGreekMapping('R', "&Rho;");
            addCharGreekMapping('S', "&Sigma;");
            addCharGreekMapping('T', "&Tau;");
            addCharGreekMapping('U', "&Upsilon;");
            addCharGreekMapping('V', "&varsigma;");
            addCharGreekMapping('W', "&Omega;");
            addCharGreekMapping('X', "&Xi;");
            addCharGreekMapping('Y', "&Psi;");
            addCharGreekMapping('Z', "&Zeta;");
        }
		
		/**
		 * Gets the Greek entity for the input character
		 * @param c - the character to get the Greek char for
		 * @return a String containing the translated entity or null in 
		 *  the case that a translation is not within the map
		 */
		public static String getGreekEntity(char c) {
			// Only a-z and A-Z have entries. For example 'q' gives "&theta;" and 'Q' gives
			// "&Theta;"; any other character gives null.
			Character ch = new Character(c);
			return GREEK_CHARS.get(ch);
		}
		
		/**
		 * Add a character to the map
		 * @param c - the character (key, input)
		 * @param entity - the entity (value, output)
		 */
		private static void addCharGreekMapping(char c, String entity) {
			Character ch = new Character(c);
			GREEK_CHARS.put(ch, entity);
		}
	}

    public static class WmiInsertDispatch implements WmiKeyBinder.WmiDispatchOperation {
		/**
		 * The key is consumed even when nothing is inserted, for example when there is no model,
		 * the document is read-only or the write lock is refused.
		 */
		public boolean dispatch(KeyEvent e, WmiView target) {
			boolean escaped = false;
			if (target != null && target.getModel() != null) {
				WmiMathDocumentView docView = target.getDocumentView();
				WmiContextManager manager = docView.getContextManager();
				WmiMathDocumentModel doc = (WmiMathDocumentModel) docView.getModel();

				if(doc != null && !doc.isReadOnly() && WmiModelLock.writeLock(doc, true)) {
					try {
						WmiModel model = target.getModel();
						if ((model != null) && (model.getParent() != null) ) {
							// Check first if we handle Greek entry mode
							if ((manager != null) && manager.getEntryMode().equals(WmiContextManager.EM_GREEK)) {
								// In Greek mode a key with no Greek entry, such as a digit, falls
								// through and is inserted as typed.
								String entity = WmiGreekKeyboardMapper.getGreekEntity(e.getKeyChar());
								if (entity != null) {
									WmiInsertEntityCommand.DEFAULT_ENTITY_INSERTER.insert(docView, entity);
									escaped = true;
								}
							}
							if (!escaped) {
								char c = e.getKeyChar();
								// An unescaped '*' is replaced by another character only in
								// standard 2D mode. In other modes it is inserted as is.
								if (c == '*') {
									if (MathInsertUtil.isEscapedInsert(docView, "*") == MathInsertUtil.InsertEscapeState.NOT_ESCAPED) {
										if (docView.isStandard2DMode()) c = 0x22C5;
									}
								}
								WmiInsertTokenCommand.insertAndUpdate(c, target, null);
							}
						}
					} catch (WmiNoReadAccessException exception) {
						WmiErrorLog.log(exception);
					} catch (WmiNoWriteAccessException exception) {
						WmiErrorLog.log(exception);
					} finally {
						// This point is reached only after writeLock succeeded, so every lock
						// taken is released, including when an access exception is logged.
						WmiModelLock.writeUnlock(doc);
					}
				}
			}

			// the key is always reported as handled
			return true;
		}
	}
	
	public static class WmiCommandDispatch implements WmiKeyBinder.WmiDispatchOperation {
		String command = null;

		public WmiCommandDispatch(String command) {
			this.command = command;
		}

		/**
		 * The event is ignored and the command is invoked by name. The key counts as handled
		 * whatever the command does.
		 */
		public boolean dispatch(KeyEvent e, WmiView target) {
		    WmiCommand.invokeCommand(this.command);
			return true;
		}
	}
}
