/*
 * Renames bookmarks in the active worksheet through two dialogs. ModifyBookmarkDialog lists the
 * bookmarks, and pressing Modify copies the selected name into the command's selectedBookmark
 * field and then opens an EnterNewNameDialog. That dialog is modal, is shown from its own
 * constructor, and starts filled with the old name. On OK it passes the name selected in the list,
 * the typed name and the pane to ModifyBookmarkDialog.modifyBookmarkName, whose result decides
 * whether the dialog closes or reports an error. selectedBookmark must be set before
 * EnterNewNameDialog is built.
 */
package com.tallezo.worksheet.command.edit;

import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.dialog.DialogGroupPanel;
import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Represents the Edit | Bookmarks | Modify Bookmarks command.
 */
public class ModifyBookmark extends EditCommand {

	private static final String ACTION_NAME = "Modify Bookmark";

	/**
	 * Constructor for the Modify Bookmarks command.
	 * 
	 */
	public ModifyBookmark() {
		super("Edit.Bookmarks.Modify Bookmarks", null);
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

	public static String getActionName() {
		return ModifyBookmark.ACTION_NAME;
	}

	public void doCommand(ActionEvent evt) {
		// The same active worksheet is handed to the dialog, which keeps it for the rename call
		// later.
		if (isEnabled())
			new ModifyBookmarkDialog(this, WorksheetPane.getActiveWorksheet())
					.show();
	}

	/**
	 * Shared by the two dialogs: the Modify button writes it and EnterNewNameDialog's constructor
	 * reads it; it stays set after the dialogs close.
	 */
	String selectedBookmark;

	private EnterNewNameDialog getEnterNewNameDialog(
			ModifyBookmarkDialog parent) {
		return new EnterNewNameDialog(this, parent);
	}

	static class EnterNewNameDialog extends WorksheetDialog {

		private EnterNewNameDialog(final ModifyBookmark bookmark,
				ModifyBookmarkDialog aParent) {
			super();
			this.bookmark = bookmark;
			// With no selected name, the constructor returns before building any content, so
			// nothing is shown.
			if (bookmark.selectedBookmark == null)
				return;
			parent = aParent;
			GridBagLayout g = new GridBagLayout();
			GridBagConstraints c = new GridBagConstraints();
			setTitle("Modify_Bookmark");
			setSize(250, 120);
			setModal(true);
			setResizable(false);
			JPanel panel = new JPanel();
			panel.setLayout(g);
			getContentPane().add(panel);
			JLabel label = new WorksheetDialog.DialogLabel("Enter_a_new_name");
			label.setForeground(new Color(1));
			text = new JTextField(20);
			text.setBorder(BorderFactory.createLineBorder(new Color(1)));
			text.setText(bookmark.selectedBookmark);
			// Selecting the whole old name lets typing replace it outright; for a 5-character name
			// the selection runs from 0 to 5.
			text.setSelectionStart(0);
			text.setSelectionEnd(bookmark.selectedBookmark.length());
			JButton ok = createOKButton();
			if (!RuntimePlatform.isMac()) {
				ok.setMinimumSize(new Dimension(75, 25));
			}
			ok.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent evt) {
					// Result 1 closes the dialog, 2 reports a name already in use and 3 reports a
					// blank name; any other value leaves the dialog open with no message.
					switch (updateList()) {
					case 1:
						dispose();
						break;

					case 2:
						showDialogError("Modify_Bookmark",
								"Bookmark_Already_Used", null);
						break;

					case 3:
						showDialogError("Modify_Bookmark", "Bookmark_Blank",
								null);
						break;
					}
				}
			});
			JButton cancel = createCancelButton();
			if (!RuntimePlatform.isMac()) {
				cancel.setMinimumSize(new Dimension(75, 25));
			}
			cancel.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent evt) {
					dispose();
				}
			});
			// Unlike the list dialog, OK is the default here, so Enter submits the new name.
			getRootPane().setDefaultButton(ok);
			JPanel panel1 = new JPanel();
			panel1.setLayout(new GridLayout(1, 2, 5, 0));
			panel1.add(ok);
			panel1.add(cancel);
			// Numeric GridBagConstraints values: anchor 18 is NORTHWEST, 10 is CENTER and 13 is
			// EAST, while fill 2 is HORIZONTAL and 0 is NONE. Rows 0 to 2 hold the label, the text
			// field and the button pair.
			c.anchor = 18;
			c.insets = new Insets(10, 15, 0, 15);
			panel.add(label, c);
			c.gridy = 1;
			c.anchor = 10;
			c.fill = 2;
			c.insets = new Insets(5, 15, 0, 15);
			panel.add(text, c);
			c.gridy = 2;
			c.anchor = 13;
			c.fill = 0;
			c.insets = new Insets(5, 15, 10, 15);
			panel.add(panel1, c);
			panel.validate();
			pack();
			// Because the dialog is modal, show blocks here until OK or Cancel disposes it, so the
			// constructor, and getNewDialog with it, returns only after that.
			show();
		}

		final int updateList() {
			// The old name is read from the list's current selection, not from selectedBookmark;
			// the two match because Modify copies one into the other just before this modal dialog
			// opens.
			return ModifyBookmarkDialog.modifyBookmarkName(this.parent.getSelectedBookmark(),
					text.getText(), this.parent.pane);
		}

		public String getResourcePath() {
			return "com.tallezo.worksheet.command.edit.resources.Edit";
		}

		private ModifyBookmarkDialog parent;

		private JTextField text;

		private final ModifyBookmark bookmark;
	}

	static class ModifyBookmarkDialog extends BookmarkDialog {

		private ModifyBookmarkDialog(final ModifyBookmark bookmark,
				WorksheetPane pane) {
			super();
			this.bookmark = bookmark;
			this.pane = pane;
			setTitle("Modify_Bookmarks");
			modify = new WorksheetDialog.DialogButton(this, "Modify");
			if (!RuntimePlatform.isMac()) {
				modify.setMinimumSize(new Dimension(75, 25));
			}
			modify.setEnabled(false);
			// Modify stays disabled until the listener below sees a non-empty list selection.
			modify.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent evt) {
					// Stored before getNewDialog, because EnterNewNameDialog's constructor reads
					// it and stops early when it is null.
					bookmark.selectedBookmark = getSelectedBookmark();
					getNewDialog();
				}
			});
			close = createCancelButton();
			if (!RuntimePlatform.isMac()) {
				close.setMinimumSize(new Dimension(75, 25));
			}
			close.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent evt) {
					dispose();
					System.gc();
				}
			});
			// Close is the default button, so Enter dismisses the list without renaming anything.
			getRootPane().setDefaultButton(close);
			buttons = new JButton[2];
			// On Mac the order is Close then Modify; on other platforms it is Modify then Close.
			if (RuntimePlatform.isMac()) {
				buttons[0] = close;
				buttons[1] = modify;
			} else {
				buttons[0] = modify;
				buttons[1] = close;
			}
			createBookmarkDialog(new DialogGroupPanel(null, buttons, true), true);
			list.addListSelectionListener(new ListSelectionListener() {

				public void valueChanged(ListSelectionEvent e) {
					modify.setEnabled(!list.isSelectionEmpty());
				}

			});
			// Packed after the list and button group are in place, because this dialog sets no
			// fixed size.
			pack();
		}

		final EnterNewNameDialog getNewDialog() {
			return bookmark.getEnterNewNameDialog(this);
		}

		private WorksheetPane pane;

		private JButton[] buttons;

		JButton modify;

		private JButton close;

		final ModifyBookmark bookmark;

	}

}
