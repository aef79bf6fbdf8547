/*
 * Opens a dialog that lists the active worksheet's bookmarks and deletes the selected ones. The
 * dialog fills a BookmarkDialog list, keeps Delete enabled only while something is selected, and
 * passes the selection to deleteSelectedBookmarks. That method removes the bookmark attributes
 * inside one edit named by ACTION_NAME and then refreshes the list.
 */
package com.tallezo.worksheet.command.edit;

import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.dialog.DialogGroupPanel;
import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The command associated with deleting bookmarks.
 */
public class DeleteBookmarks extends EditCommand
{
	/**
	 * BookmarkDialog.deleteSelectedBookmarks reads this through getActionName and uses it for both
	 * startEdit and endEdit, so the two calls match.
	 */
	private static final String ACTION_NAME = "Delete Bookmark";

	public DeleteBookmarks() {
		super("Edit.Bookmarks.Delete Bookmarks", null);
	}

	public boolean hasDialog() {
		return true;
	}

	/**
	 * Enabled whenever a worksheet is active, even if it holds no bookmarks; the list is then
	 * simply empty.
	 */
	public boolean isEnabled() {
		WorksheetPane pane = WorksheetPane.getActiveWorksheet();
		return pane != null;
	}

	public static String getActionName() {
		return ACTION_NAME;
	}

	public void doCommand(ActionEvent e) {
		// Checked again here, so a call made without an active worksheet opens no dialog.
		if (this.isEnabled()) {
			WorksheetPane pane = WorksheetPane.getActiveWorksheet();
			(new DeleteBookmarksDialog(this, pane)).show();
		}
	}

	static class DeleteBookmarksDialog extends BookmarkDialog
	{
		private JButton[] buttons;
		JButton delete;
		private JButton close;

		WorksheetPane pane;
		private final DeleteBookmarks command;

		private DeleteBookmarksDialog(final DeleteBookmarks command, WorksheetPane windowPane) {
			this.command = command;
			this.pane = windowPane;
			this.setTitle("Delete_Bookmarks");
			this.setSize(300, 120);

			// create the buttons and the dialog that the user can select bookmarks from.
			this.delete = new WorksheetDialog.DialogButton(this, "Delete");
			// Starts disabled because the new list has no selection; the listener added below
			// turns it on and off.
			this.delete.setEnabled(false);
			this.delete.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					String[] selectedBookmarks = getSelectedBookmarks();
					deleteSelectedBookmarks(selectedBookmarks, pane);
				}});
			this.close = this.createCancelButton();
			this.close.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					dispose();
                    System.gc();
				}});
			// Enter triggers Close, not Delete, so the key press cannot remove bookmarks by
			// accident.
			this.getRootPane().setDefaultButton(close);
			this.buttons = new JButton[2];
			// Only the order differs by platform: on Mac, Close comes first.
			if (RuntimePlatform.isMac()) {
				this.buttons[0] = close;
				this.buttons[1] = delete;
			} else {
				this.buttons[0] = delete;
				this.buttons[1] = close;
			}

			// go ahead and create the "delete bookmark dialog".
			this.createBookmarkDialog(new DialogGroupPanel(null, this.buttons,
				true), false);
			// Must run after createBookmarkDialog, which assigns a new JList to the static list
			// field; attached earlier, the listener would sit on the old list or on null. Passing
			// false there keeps JList's default multiple selection, so several bookmarks can be
			// deleted at once.
			list.addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {
					delete.setEnabled(!list.isSelectionEmpty());
				}});
		}
	}
}
