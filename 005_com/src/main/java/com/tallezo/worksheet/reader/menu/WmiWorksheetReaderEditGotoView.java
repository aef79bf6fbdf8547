package com.tallezo.worksheet.reader.menu;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

import javax.swing.JMenuItem;

/**
 * This represents the "Edit->Go To" menu item.
 */
public class WmiWorksheetReaderEditGotoView extends WmiWorksheetReaderWindowCommand {

	private static final long serialVersionUID = -7559696487307802337L;
	
	public static final String COMMAND_NAME = "ReaderEdit.GoTo";
	
	private WmiView view;
	private WmiWorksheetView wksView;
	private String menuName;
	
	public WmiWorksheetReaderEditGotoView(WmiView view, WmiWorksheetView wksView, String name) {
		// The display name is appended so each section or bookmark gets its own command name, e.g.
		// "ReaderEdit.GoTo" plus "Intro" gives "ReaderEdit.GoToIntro".
		super(COMMAND_NAME + name);
		this.view = view;
		this.wksView = wksView;
		this.menuName= name;
	}
	
	/**
	 * The action to perform when the menu item is invoked on a view
	 * @param evt The action event.
	 */
	public void doCommand(ActionEvent evt) throws WmiNoReadAccessException, WmiNoWriteAccessException {	
		// A view that is not positioned cannot be scrolled to, so the command then does nothing.
		if (this.view instanceof WmiPositionedView) {
			this.wksView.setScrollPositionToView((WmiPositionedView)this.view);
		}
	}
	
	/**
	 * We override createMenuItem because our menu items get created on the fly,
	 * with text from the section titles and bookmarks of the document.
	 * We want the menu to show that name rather than the command name.
	 */
	public JMenuItem createMenuItem() {
		JMenuItem item = createMenuItem(this.menuName);
		item.addActionListener(this);
		return item;
	}	
}
