/*
 * Opens a bookmark picker for the active worksheet and moves to the chosen bookmark. doCommand
 * checks isEnabled again, which only needs an active worksheet, and then builds and shows a
 * GoToBookmarkDialog. That dialog gets its bookmark list and the jump from its BookmarkDialog
 * base, and its OK button jumps and then closes.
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
 * Represents the Edit | Bookmarks | Go to Bookmark command. 
 * 
 */
public class GoToBookmark extends EditCommand {

	/**
	 * Constructor for the Go To Bookmark command.
	 * 
	 */
	public GoToBookmark() {
		super("Edit.Bookmarks.Go To Bookmark", null);
	}

	/**
	 * Implements AbstractCommand.
	 * 
	 */
	public boolean hasDialog() {
		return true;
	}

	/**
	 * Implements AbstractCommand.
	 * 
	 */
	public boolean isEnabled() {
		WorksheetPane pane = WorksheetPane.getActiveWorksheet();
		return (pane != null);
	}

	public void doCommand(ActionEvent e) {

		// The menu item may have been enabled earlier, so if no worksheet is active now, no dialog
		// is shown.
		if (!isEnabled())
			return;

		new GoToBookmarkDialog(this).show();
	}

	static class GoToBookmarkDialog extends BookmarkDialog {

		private GoToBookmarkDialog(final GoToBookmark bookmark) {
			super();
			this.bookmark = bookmark;
			setTitle("Go_To_Bookmark");
			setSize(300, 120);
			ok = new WorksheetDialog.DialogButton(this, "OK");
			// stays disabled until a bookmark is selected in the list
			ok.setEnabled(false);
			ok.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent evt) {
					// Reads the list selection and jumps to it; OK can only be clicked with
					// something selected, because the listener below keeps it disabled otherwise.
					goToSelectedBookmark(getSelectedBookmark());
					dispose();
					System.gc();
				}
			});
			cancel = createCancelButton();
			cancel.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent evt) {
					dispose();
				}
			});
			// Cancel, not OK, is the default button, so pressing Enter closes the dialog without
			// jumping.
			getRootPane().setDefaultButton(cancel);
			buttons = new JButton[2];
			// On Mac the order handed to DialogGroupPanel is Cancel then OK; on other platforms it
			// is OK then Cancel.
			if (RuntimePlatform.isMac()) {
				buttons[0] = cancel;
				buttons[1] = ok;
			} else {
				buttons[0] = ok;
				buttons[1] = cancel;
			}
			createBookmarkDialog(new DialogGroupPanel(null, buttons, true), true);
			// OK is toggled on every selection change, so clearing the selection disables it
			// again.
			list.addListSelectionListener(new ListSelectionListener() {

				public void valueChanged(ListSelectionEvent e) {
					ok.setEnabled(!list.isSelectionEmpty());
				}
			});
		}

		private JButton[] buttons;

		JButton ok;

		private JButton cancel;

		private final GoToBookmark bookmark;

	}

}
