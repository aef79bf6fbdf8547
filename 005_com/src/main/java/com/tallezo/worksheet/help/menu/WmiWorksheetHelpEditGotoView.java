/*
 * Scrolls a worksheet view to a target chosen from a menu. If the view stored at construction is a
 * positioned view, the worksheet scrolls straight to it. Otherwise a non-empty menuName is treated
 * as a bookmark name and followed under a model write lock. createMenuItem builds the item from
 * menuName and registers this command as its listener.
 */
package com.tallezo.worksheet.help.menu;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.view.WmiBookmarkManager;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

import javax.swing.JMenuItem;

/**
 * Globally goto a view associated with a bookmark
 */
public class WmiWorksheetHelpEditGotoView extends WmiWorksheetHelpWindowCommand {

	private static final long serialVersionUID = 5616359771423781267L;

	public static final String COMMAND_NAME = "HelpEdit.GoTo";

	private WmiView view;
	private WmiWorksheetView wksView;
	private String menuName;

	/**
	 * Creates an instance of <code>WmiWorksheetHelpEditGotoView</code>
	 */
	public WmiWorksheetHelpEditGotoView(WmiView view, WmiWorksheetView wksView, String menuName) {
		// menuName is appended to the command name, so "intro" gives "HelpEdit.GoTointro" and each
		// bookmark entry gets its own name.
		super(COMMAND_NAME + menuName);
		this.view = view;
		this.wksView = wksView;
		this.menuName = menuName;
	}

	public void doCommand(ActionEvent evt) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		if (view instanceof WmiPositionedView) {
			wksView.setScrollPositionToView((WmiPositionedView)view);
		} else if (menuName != null && menuName.length() > 0) {
			// The jump runs only when the write lock is obtained; otherwise the command does
			// nothing. The unlock in finally frees the lock even when the jump fails, and read or
			// write access failures are logged instead of thrown.
			if (WmiModelLock.writeLock(wksView.getModel(), true)) {
				try {
					WmiBookmarkManager.goToBookmark(wksView, menuName);
				} catch (WmiNoReadAccessException e) {
					WmiErrorLog.log(e);
				} catch (WmiNoWriteAccessException e) {
					WmiErrorLog.log(e);
				} finally {
					WmiModelLock.writeUnlock(wksView.getModel());
				}
			}
		}
	}

	public JMenuItem createMenuItem() {
		JMenuItem item = createMenuItem(menuName);
		item.addActionListener(this);
		return item;
	}

}
