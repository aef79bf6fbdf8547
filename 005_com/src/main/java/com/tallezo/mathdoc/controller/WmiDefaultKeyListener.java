package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.RuntimePlatform;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class WmiDefaultKeyListener implements KeyListener {
	static {
		loadCommandsFromBundle("com/tallezo/mathdoc/controller/navigation/resources/Navigation");
		loadCommandsFromBundle("com/tallezo/mathdoc/controller/edit/resources/Edit");
		loadCommandsFromBundle("com/tallezo/mathdoc/controller/insert/resources/Insert");
	}

	private static void loadCommandsFromBundle(String bundleName) {
		WmiResourcePackage pkg = WmiResourcePackage.getResourcePackage(bundleName);
		pkg.instantiateClasses();
	}


	private static boolean treatTabsAsChars = false;
	
	protected static final String DELETE_COMMAND = "edit.delete";
	protected static final String BACKSPACE_COMMAND = "edit.backspace";
    private char lastDeadKey = '\u0000';
    private static final char[] CODE_TO_CHAR_MAPPING = new char[] {
    };
    
    private boolean gotKeyTyped = false;
	
	protected WmiSelection getSelection(WmiView model) {
		WmiModel documentModel = model.getModel();
		try {
			WmiModelLock.readLock(documentModel, true);
			return model.getDocumentView().getSelection();
		}
		finally {
			WmiModelLock.readUnlock(documentModel);
		}
	}
	
	
	protected boolean processChar(KeyEvent e, WmiView model) {
        boolean handled = true;
        
        if (!model.getDocumentView().getInputLock().isLocked()) {
            char keyValue = e.getKeyChar();   // Return the Unicode for the entered key
    		if (keyValue == KeyEvent.VK_DELETE) {
    			WmiCommand.invokeCommand(DELETE_COMMAND);
    		}
    		else if (keyValue == KeyEvent.VK_BACK_SPACE) {
    			WmiCommand.invokeCommand(BACKSPACE_COMMAND);
    		} else {
                handled = false;
            }
        }
		return handled;
	}
	
	public static KeyEvent mapFromInternationalKeyboard(KeyEvent e) {
		// workaround for Japanese keyboards: map shifted '-' to '='
		if (RuntimeLocale.isJapanese() &&
				e.isShiftDown() &&
				(RuntimePlatform.isMac() ? e.isMetaDown() : e.isControlDown())) {
			int newKeyChar = 0;
			int newKeyCode = 0;
			if (e.getKeyChar() == '-' || e.getKeyCode() == KeyEvent.VK_MINUS) {
				newKeyChar = KeyEvent.VK_EQUALS;
				newKeyCode = KeyEvent.VK_EQUALS;
			}

			if (newKeyChar != 0) {
				e.consume();
				Object source = e.getSource();
				Component component = null;
				
				if (source instanceof WmiView) {
					component = ((WmiView)source).getDocumentView();
				}
				else if (source instanceof Component) {
					component = (Component)source;
				}
				else {
					component = WmiMathDocumentView.getActiveDocumentView();
				}
				
				e = new KeyEvent(
						component,
						e.getID(),
						e.getWhen(),
						e.getModifiers() & (~KeyEvent.SHIFT_MASK),
						newKeyCode,
						(char)newKeyChar
				);
				e.setSource(source);
			}
		}
		
		return e;
	}
	
	public void keyPressed(KeyEvent e) {
		if (!e.isConsumed() && !isInputLocked(e)) {
			executeCommand(e);
		}
	}

    public static void executeCommand(KeyEvent e) {
        e = mapFromInternationalKeyboard(e);
        WmiCommand command = WmiCommand.getCommandProxy(e);
        if (command != null) {
            command.actionPerformed(new ActionEvent(e.getSource(), e.getModifiers(), command.toString()));
            e.consume();
        }
    }

    public void keyReleased(KeyEvent e) {
        if (RuntimePlatform.isUnix()) {
            int keyCode = e.getKeyCode();
            // The mapping holds no char for a dead key code past its end, so such a release is
            // treated as an ordinary key.
            if (isDeadKey(keyCode) && !this.gotKeyTyped && keyCode - 0x80 < CODE_TO_CHAR_MAPPING.length) {
                char keyChar = mapKeyCode(keyCode);
                if (keyChar == this.lastDeadKey) {
                    KeyEvent event = null;
					Component component = null;
					if(e.getSource() instanceof Component)
						component = (Component)e.getSource();
					else if(e.getSource() instanceof WmiView)
						component = ((WmiView)e.getSource()).getDocumentView();
                    event = new KeyEvent(component, KeyEvent.KEY_TYPED, e.getWhen(), e.getModifiers(), 0, this.lastDeadKey, 0);
                    event.setSource(e.getSource());
                    keyTyped(event);
                    this.lastDeadKey = '\u0000';
                } else {
                    this.lastDeadKey = keyChar;
                }
            } else {
                this.lastDeadKey = '\u0000';
            }
        }
		notifyKeyReleased(e);
    }

    protected boolean isDeadKey(int keyCode) {
        return (0x80 <= keyCode && keyCode <= 0x8f);
    }

    protected char mapKeyCode(int keyCode) {
        return CODE_TO_CHAR_MAPPING[keyCode - 0x80];
    }

    // track if key typed is called. (only used on unix).
    // used to detect if system is processing keystrokes properly
    protected void notifyKeyTyped(KeyEvent keyEvent) {
        this.gotKeyTyped = true;
    }

    protected void notifyKeyReleased(KeyEvent keyEvent) {
        this.gotKeyTyped = false;
    }

	public void keyTyped(KeyEvent e) {
        WmiCommand command = WmiCommand.getCommandProxy(e);
        if (command != null) {
            command.actionPerformed(new ActionEvent(e.getSource(), e.getModifiers(), command.toString()));
            e.consume();
        }
        
        if (!e.isConsumed() && !e.isControlDown() && !e.isMetaDown() && !(!RuntimePlatform.isMac() && e.isAltDown())) {
            if (e.getKeyChar() == KeyEvent.VK_TAB && !treatTabsAsChars()) {
                WmiCommand.invokeCommand(e.isShiftDown() ? "focus.cycle.reverse" : "focus.cycle.forward");
                e.consume();
            } else {
                Object source = e.getSource();
                WmiPositionedView view = null;

                if (source instanceof WmiPositionedView) {
                    view = (WmiPositionedView)source;
                } else if (source instanceof Component) {
                    Component component = (Component)source;
                    Container parent = component.getParent();
                    if (parent instanceof WmiMathDocumentView) {
                        WmiPositionMarker marker = ((WmiMathDocumentView)parent).getPositionMarker();
                        if (marker != null) {
                            view = marker.getView();
                        }
                    }
                }

                if (view != null && view.getDocumentView() != null && !view.getDocumentView().getInputLock().isLocked()) {
                    if (e.getKeyChar() == KeyEvent.VK_ENTER &&
                        WmiViewSearcher.findFirstAncestor(view, WmiViewSearcher.matchModelTag(PlotModelTag.PLOT_2D_DRAWING_CONTAINER)) != null) {
                        e.setModifiers(e.getModifiers() | KeyEvent.SHIFT_DOWN_MASK);
                    }

                    if (processChar(e, view)) {
                        e.consume();
                    }
                }
            }
        }
		notifyKeyTyped(e);
	}

	protected static boolean isInputLocked(KeyEvent e) {
		boolean locked = false;
        WmiMathDocumentView documentView = null;
        Object source = e.getSource();
        if (source instanceof WmiView) {
            documentView = ((WmiView)source).getDocumentView();
        } else if (source instanceof Component) {
            Component component = (Component)source;
            Container parent = component.getParent();
            if (parent instanceof WmiMathDocumentView) {
                documentView = (WmiMathDocumentView)parent;
            }
        }
        
        if (documentView != null) {
            locked = documentView.getInputLock().isLocked();
        }

		return locked;
	}

	protected boolean treatTabsAsChars() {
		return treatTabsAsChars;
	}

	public static void treatTabsAsChars(boolean treatTabsAsChars) {
		WmiDefaultKeyListener.treatTabsAsChars = treatTabsAsChars;
	}
}
