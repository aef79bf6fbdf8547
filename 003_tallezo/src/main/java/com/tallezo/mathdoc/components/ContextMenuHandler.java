package com.tallezo.mathdoc.components;

import com.tallezo.mathdoc.controller.ContextState;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiInlineView;
import com.tallezo.mathdoc.view.WmiLinebrokenView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiScrollableContainerView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.HashSet;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;

/**
 * This class is responsible for handling actions related to context menus.
 */
public abstract class ContextMenuHandler {
	/** Context State which signals active commands for 2D entry */
	public static final ContextState MODE_2D = new ContextState("2D_MODE");

	/** Context State which signals active commands for Greek Entry */
	public static final ContextState MODE_GREEK = new ContextState("GREEK_MODE");

	/** Document View this object is tracking */
	protected WmiMathDocumentView documentView = null;

	/** Current view which the context menu is based on. */
	protected WmiView currentView = null;

	/** Popup menu for the current selection. */
	protected WmiMenu popupMenu = null;

	/** Object responsible for refreshing the context menu state. */
	private DeferredTask refreshScheduler = null;

	/**
	 * Initial value for the MODE, this can be explicitely changed by calling setMode()
	 */
	private ContextState mode = MODE_2D;

	/** Listener which may be interested in changes to this handler */
	protected Refreshable listener = null;

	/**
	 * Empty constructor, only available to subclasses.
	 * 
	 */
	protected ContextMenuHandler() {
	}

	/**
	 * Shows the popup menu for the given view at the mouse location.
	 * 
	 */
	protected void showContextMenu(WmiMenu menu, WmiView source, MouseEvent me) {
		// The popup comes from this.popupMenu, not from the menu argument; handleRightClick passes
		// that same menu.
		JPopupMenu popup = this.popupMenu.getPopupMenu();
		menu.setSelected(true);

		int xPos = me.getX();
		int yPos = me.getY();

		// Converts the event point from the source view's coordinates to the document view's
		// coordinates.
		if (source instanceof WmiPositionedView) {
			Point offset = WmiViewUtil.getAbsoluteOffset(((WmiPositionedView) source));
			xPos += offset.x;
			yPos += offset.y;
		}

		WmiMathDocumentView dv = source.getDocumentView();
		WmiScrollableContainerView container = WmiViewUtil.findEnclosingContainer(source);

		// This will have already included the offset of the document view so only need the difference from the container view's visible rect
		if (container != null && container != dv) {
			Rectangle visibleRect = container.getVisibleRect();
			if (visibleRect != null) {
				xPos -= visibleRect.x;
				yPos -= visibleRect.y;
			}
		}

		popup.show(dv, xPos, yPos);
	}

	public void refreshDocumentView(WmiMathDocumentView docView) {
		if (docView == this.documentView) {
			this.updateSelection(this.documentView);
		}
	}

	/**
	 * This causes the context menu to pop up if the "right click" happened in a good location.
	 * 
	 */
	public void handleRightClick(WmiView selectedView, MouseEvent me) {
		// updateSelection must run first: rebuildMenu reads currentView, which it sets.
		this.updateSelection(selectedView);
		this.refreshMenu();

		if (this.popupMenu != null) {
			me.consume();
			this.showContextMenu(this.popupMenu, selectedView, me);
		}
	}

	/**
	 * Sets the document view which this context menu is handling.
	 * 
	 */
	public void setDocumentView(WmiMathDocumentView docView) {
		// A null view is ignored and the previous one is kept.
		if (docView != null) {
			this.documentView = docView;
			this.updateSelection(this.documentView);
		}
	}

	/**
	 * Activates a context.
	 * 
	 */
	public void setMode(ContextState context) {
		this.mode = context;

		if (this.listener != null) {
			listener.refresh();
		}
	}

	/**
	 * Returns the mode which is currently stored in this object
	 * 
	 */
	public ContextState getMode() {
		return this.mode;
	}

	/**
	 * Assigns a listener which is refreshed when the mode changes.
	 * 
	 */
	public void setListener(Refreshable listener) {
		this.listener = listener;
	}

	/**
	 * Updates the context for this handler to know what the current selected
	 * view is.
	 * 
	 */
	public void updateSelection(WmiView selectedView) {

		boolean showMenu = false;

		if (selectedView != null) {
			// For containers, use the view under the position marker
			if (selectedView instanceof WmiMathDocumentView || selectedView instanceof WmiInlineView
					|| selectedView instanceof WmiLinebrokenView) {

				// For these container views, the target becomes the view under the position
				// marker.
				WmiPositionMarker cursor = selectedView.getDocumentView().getPositionMarker();
				if (cursor != null) {

					WmiView cursorView = cursor.getView();
					if (cursorView != null) {
						selectedView = cursorView;
					}

					int offset = cursor.getOffset();

					// Descend to the first or last child depending on the marker offset
					if (selectedView.getModel() instanceof WmiMathModel) {
						while (selectedView instanceof WmiCompositeView) {
							WmiCompositeView comp = (WmiCompositeView) selectedView;
							int numChildren = comp.getChildCount();
							if (numChildren > 0) {
								// Offset 0 descends to the first child and any other offset to the
								// last. This repeats until a non-composite or childless view is
								// reached.
								if (offset == 0) {
									selectedView = comp.getChild(0);
								} else {
									selectedView = comp.getChild(numChildren - 1);
								}
							} else {
								break;
							}
						}
					}
				}
			}

			if (selectedView.getDocumentView() != null && selectedView.getDocumentView().getSelection() != null) {
				// A range selection always triggers a refresh.
				showMenu = true;
			}

			// Otherwise refresh only when the current view changes.
			if (selectedView != this.currentView) {
				this.currentView = selectedView;
				showMenu = true;
			}
		}

		if (showMenu) {
			// The task is created once; later requests extend its deadline instead of creating
			// another.
			if (this.refreshScheduler == null) {
				this.refreshScheduler = new DeferredTask(new Runnable() {
					public void run() {
						ContextMenuHandler.this.canShowMenu();
					}
				});
			} else {
				this.refreshScheduler.extendDeadline();
			}
		}
	}

	/**
	 * Returns true if the menu may be shown
	 * 
	 */
	protected boolean canShowMenu() {
		return true;
	}

	/**
	 * Resets the menu on request and restores any other properties which are
	 * needed to ensure correct operation of the context menu.
	 * 
	 */
	protected void resetMenu() {
		if (this.popupMenu != null) {
			this.popupMenu.setSelected(false);

			// show() makes the document view the popup's invoker; this points it back at the menu
			// itself.
			this.popupMenu.getPopupMenu().setInvoker(this.popupMenu);

			// Remove editing items if they exist.
			this.removeEditItems(this.popupMenu);
		}
	}

	/**
	 * Rebuilds the menu from scratch.
	 * 
	 */
	protected boolean refreshMenu() {
		return this.rebuildMenu(true);
	}

	/**
	 * This will force the menu to be recreated based on the current node.
	 * 
	 */
	protected boolean rebuildMenu(boolean forceRefresh) {

		boolean success = false;

		if (forceRefresh) {
			this.resetMenu();
		}

		WmiModel mNode = this.currentView.getModel();
		BasePaletteMenu mathMenu = this.createMenu(mNode);
		// A forced refresh starts from nothing; otherwise new entries are appended to the existing
		// popupMenu. Only copies from createMenu are added.
		BasePaletteMenu menu = (BasePaletteMenu) (forceRefresh ? null : this.popupMenu);

		if (mathMenu != null) {
			if (forceRefresh) {
				menu = mathMenu.copy();
			} else {
				menu.add(mathMenu.copy());
			}
		}

		// Track the tags so we don't add the same thing twice.
		HashSet tags = new HashSet();

		// The read lock is taken only when this thread does not already hold the write lock, and
		// it is released only if it was taken here.
		boolean releaseReadLock = !WmiModelLock.ownsWriteLock(mNode);
		try {
			if (releaseReadLock) {
				WmiModelLock.readLock(mNode, true);
			}

			WmiModel parent = mNode.getParent();
			// Walks the ancestors, stopping before the root. The tag set lets only the nearest
			// ancestor with a given tag add a submenu.
			while (parent != null && parent != parent.getDocument()) {
				if (!tags.contains(parent.getTag())) {
					tags.add(parent.getTag());
					BasePaletteMenu newMenu = this.createMenu(parent);

					if (newMenu != null) {
						if (menu != null) {
							// The submenu is deselected and made its own invoker before it is
							// copied in.
							newMenu.setSelected(false);
							newMenu.getPopupMenu().setInvoker(newMenu);
							menu.add(newMenu.copy());
						} else {
							menu = newMenu.copy();
						}
					}
				}

				parent = parent.getParent();
			}
			success = true;
		} catch (WmiNoReadAccessException e) {
			ExceptionDialog.report(e);
		} finally {
			if (releaseReadLock) {
				WmiModelLock.readUnlock(mNode);
			}
		}

		// Pruning happens before the edit items are added, so disabled Cut, Copy or Paste entries
		// are never pruned away.
		if (menu != null) {
			this.pruneMenu(menu);
			addEditItems(menu, false);
		}

		this.popupMenu = menu;

		return success;
	}

	/**
	 * This method removes menu itmes which are not relevant for the current
	 * selection. We are looking at any selected items and we need to make sure
	 * that they are enabled to be relevant.
	 * 
	 */
	private void pruneMenu(WmiMenu menu) {
		menu.setSelected(true);

		// This is used to temporarily track separators which would
		// break up the menu
		int lastSize = 0;

		// The loop works on a snapshot, so removing items inside it does not skip entries.
		Component[] comps = menu.getMenuComponents();
		for (int i = 0; i < comps.length; i++) {
			if (comps[i] instanceof WmiMenu) {
				WmiMenu pickedMenu = (WmiMenu) comps[i];
				// Ensure that this guy falls in line and recurse!
				this.pruneMenu(pickedMenu);
				if (pickedMenu.getMenuComponentCount() == 0) {
					// Purge this guy out of the menu so that we don't have any
					// trouble.
					menu.remove(pickedMenu);
				} else {
					// Track the current size to ensure that separators don't
					// show up in ridiculous places.
					lastSize++;
				}
			} else if (!this.isItemEnabled(comps[i])) {
				// Remove all of the deselected items
				menu.remove(comps[i]);
			} else {
				// Handle separators here now.
				if (comps[i] instanceof JPopupMenu.Separator) {
					// lastSize counts kept items since the last kept separator, so a separator
					// with nothing before it is dropped. For example, [sep, A, sep, sep, B]
					// becomes [A, sep, B].
					if (lastSize == 0) {
						menu.remove(comps[i]);
					} else {
						// If we have other menu items then we reset the
						// separator counter.
						lastSize = 0;
					}
				} else {
					// Otherwise we are just counting the menu items.
					lastSize++;
				}
			}
		}

		// A trailing separator is dropped too.
		if (menu.getMenuComponentCount() > 0) {
			Component lastComp = menu.getMenuComponent(menu.getMenuComponentCount() - 1);
			if (lastComp instanceof JPopupMenu.Separator) {
				// We must remove this separator because it won't be needed.
				menu.remove(lastComp);
			}
		}

		menu.setSelected(false);
	}

	/**
	 * Defines whether the item should be displayed or not.
	 * 
	 */
	protected boolean isItemEnabled(Component comp) {
		return comp.isEnabled();
	}

	/**
	 * create and add edit menu items to the given JMenu.
	 * 
	 * @param menu
	 * @param isDocumentEditPopup
	 */
	protected void addEditItems(JMenu menu, boolean isDocumentEditPopup) {
		if (menu != null) {
			WmiCommand cutCommand = WmiCommand.getCommandProxy("MathDoc.Edit.Cut");
			WmiCommand copyCommand = WmiCommand.getCommandProxy("MathDoc.Edit.Copy");
			WmiCommand copyFullPrecCommand = WmiCommand.getCommandProxy("MathDoc.Edit.CopyFullPrecision");
			WmiCommand pasteCommand = WmiCommand.getCommandProxy("MathDoc.Edit.Paste");
			WmiCommand forceNumeric = WmiCommand.getCommandProxy("Format.Numeric");

			// Each item is inserted at index 0, so the result reads Cut, Copy, Copy Full
			// Precision, Paste, then the Format.Numeric item when requested, then the separator.
			menu.insertSeparator(0);

			if (isDocumentEditPopup) {
				forceNumeric.createMenuItem(menu, 0);
			}

			pasteCommand.createMenuItem(menu, 0);
			copyFullPrecCommand.createMenuItem(menu, 0);
			copyCommand.createMenuItem(menu, 0);
			cutCommand.createMenuItem(menu, 0);
		}
	}

	/**
	 * Method to remove the Edit menu items. This method can be used to remove
	 * Cut/Copy/Paste from other menu items.
	 * 
	 * @param menu
	 */
	protected void removeEditItems(JMenu menu) {
		// Removes exactly the first four items, and only when at least four exist. The separator
		// and any Format.Numeric item are left in place.
		if (menu.getMenuComponentCount() >= 4) {
			menu.remove(0); // Cut
			menu.remove(0); // Copy
			menu.remove(0); // Copy Full Precision
			menu.remove(0); // Paste
		}
	}

	/**
	 * Sub-classes should override this method. It should return some object
	 * which will build a menu based on some node in the tree.
	 * 
	 */
	protected abstract BasePaletteMenu createMenu(WmiModel node);

	public WmiMenu getPopupMenu() {
		return this.popupMenu;
	}
}
