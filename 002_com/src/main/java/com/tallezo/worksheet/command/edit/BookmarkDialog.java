package com.tallezo.worksheet.command.edit;

import com.tallezo.worksheet.WorksheetWindow;
import com.tallezo.worksheet.dialog.DialogGroupPanel;
import com.tallezo.worksheet.dialog.WorksheetListDialog;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;

import java.awt.Dimension;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.text.Element;
import javax.swing.text.ElementIterator;

/**
 * A dialog box for the user to select bookmarks.
 */
public class BookmarkDialog extends WorksheetListDialog
{
    /**
     * The result of bookmark insertion, if the bookmark was created.
     */
    public final static int BOOKMARK_CREATED = 1;
    
    /**
     * The result of bookmark insertion, if the bookmark wasn't created because 
     * it already existed.
     */
    public final static int BOOKMARK_ALREADY_EXISTS = 2;
    
    /**
     * The result of bookmark insertion when trying to create a blank bookmark
     * name.
     */
    public final static int BLANK_BOOKMARK = 3;
    
    /** The JList containing the bookmarks in a variable. */ 
	protected static JList list;

	/** The buttons used by the bookmark dialogs. */
    private DialogGroupPanel buttonsPanel;
    
    /** The window that owns this bookmark. */
    private WorksheetWindow wnd;
    
    /** The HashMap that holds all bookmarks in the current worksheet. */
	private static HashMap bookmarks = null;

	/**
	 * list stays null until some createBookmarkDialog call, so call that before using any list
	 * method.
	 */
	public BookmarkDialog()
	{
	}
	
    /**
     * When disENbled is true, only one row can be picked. When it is false, the JList keeps its
     * default, which allows multiple selections.
     */
    public void createBookmarkDialog(DialogGroupPanel btnsPanel, boolean disENbled)
	{
		final DialogGroupPanel buttonsPanel = btnsPanel;
		// list is static, so this replaces the list used by every BookmarkDialog and by
		// updateListContents.
		list = new JList();
        if (disENbled)
        {
            list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }
		list.setVisibleRowCount(3);
		//Basically we bring up the list of existing bookmarks in this worksheet
		//when we start this dialog
		updateListContents();
		JScrollPane scrollPane = new JScrollPane(list);
		// Minimum, maximum and preferred sizes are all 205x85, so layout can neither stretch nor
		// shrink the list.
		scrollPane.setMaximumSize(new Dimension(205, 85));
		scrollPane.setMinimumSize(new Dimension(205, 85));
		scrollPane.setPreferredSize(new Dimension(205, 85));
		scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

		createWorksheetListDialog(scrollPane, buttonsPanel);
	}

	private static void updateBookmarks()
	{
		// The map is rebuilt from scratch on every call, so deleted or renamed bookmarks drop out.
		// An active worksheet is required.
		bookmarks = new HashMap();

		// find each of the bookmark elements in the document.
		WorksheetPane wp = WorksheetPane.getActiveWorksheet();
		ElementIterator it = new ElementIterator(wp.getDocument());
		for (Element element = it.first(); element != null; element = it.next()) {
			String bookmarkText = null;
			bookmarkText = (String) element.getAttributes().
				getAttribute("bookmark");
			// The attribute may sit on a child element. The map stores the enclosing TEXT_FIELD,
			// which later add and remove calls target. A bookmark with no TEXT_FIELD ancestor is
			// skipped, and when two elements carry the same name, the later one wins.
			if (bookmarkText != null) {
				// walk up the parent chain until we find a text field  
				while (element != null) {
					if (WorksheetTag.getTag(element) == WorksheetTag.TEXT_FIELD) {
						break;
					}
					element = element.getParentElement();
				}

				if (element != null) {
					bookmarks.put(bookmarkText, element);
				}
			}
		}
	}

	public static void updateListContents() {
		updateBookmarks();

		// Keyed by start offset so the list shows document order. For example, offsets 40, 7 and
		// 120 are listed as 7, 40, 120.
		TreeMap bookmarksEnum = new TreeMap();

		Iterator it = bookmarks.keySet().iterator();
		while (it.hasNext()) {
			String bookmarkText = (String) it.next();
			Element bookmarkElement = (Element) bookmarks.get(bookmarkText);
			bookmarksEnum.put(new Integer(bookmarkElement.getStartOffset()),
							  bookmarkText);
		}

		// Iterate on the sorted enumeration and populate the Vector.
		Vector sortedBookmarksEnum = new Vector();
		Iterator sit = bookmarksEnum.keySet().iterator();
		while (sit.hasNext()) {
			sortedBookmarksEnum.addElement(bookmarksEnum.get(sit.next()));
		}

		list.setListData(sortedBookmarksEnum);
	}

	public void setListContents(Vector listContents)
	{
		list.setListData(listContents);
	}

	/**
	 * Never returns null. An empty selection gives a zero-length array.
	 */
	public String[] getSelectedBookmarks()
	{
		String bookmarks[] = null;
		if (!list.isSelectionEmpty())
		{
			Object[] selected = list.getSelectedValues();
			bookmarks = new String[selected.length];
			for (int i = 0; i < selected.length; i++)
			{
				bookmarks[i] = (String) selected[i];
			}
		}
		else
		{
			bookmarks = new String[0];
		}
		return bookmarks;
	}

	/**
	 * Returns null when nothing is selected.
	 */
	public String getSelectedBookmark()
	{
		String bkmk = null;
		if (!list.isSelectionEmpty())
		{
			bkmk = (String) list.getSelectedValue();
		}
		return bkmk;
	}

	// returns true if the bookmark already exists in the document.
	private static boolean bookmarkExists(String bookmarkText)
	{
		return bookmarks.containsKey(bookmarkText);
	}

	// handles creating a new bookmark. Returns an int depending on why (or if)
    // the new bookmark wasn't created.
	public static int insertNewBookmark(String initialString, WorksheetPane pane)
	{
	    // refresh the bookmarks before checking for duplicates.
	    updateBookmarks();
	    	    
		// The duplicate check runs before the blank check, and names made only of whitespace count
		// as blank.
		int result = BOOKMARK_CREATED;
		if (bookmarkExists(initialString))
		{
			result = BOOKMARK_ALREADY_EXISTS;
		}
		else if (initialString.trim().equals("") || initialString.equals(""))
		{
			result = BLANK_BOOKMARK;
		}
		else
		{
            pane.startEdit(CreateBookmark.getActionName());
            WorksheetDocument doc = (WorksheetDocument) pane.getDocument();
            // The bookmark goes on the TEXT_FIELD returned by findElement, inside an edit named by
            // CreateBookmark.
            Element textField = doc.findElement(WorksheetTag.TEXT_FIELD, null);
            doc.addAttribute(textField, "bookmark", initialString);
            pane.endEdit(CreateBookmark.getActionName());
		}
		return result;
	}

    // modify an existing bookmark
    public static int modifyBookmarkName(String oldName, 
                                         String newName, 
                                         WorksheetPane pane)
    {
        int result = BOOKMARK_CREATED;
        // Renaming a bookmark to its own name is allowed. The map is not refreshed here, so
        // oldName must already be in it from the last update.
        if (bookmarkExists(newName) && !newName.equals(oldName))
        {
            result = BOOKMARK_ALREADY_EXISTS;
        }
        else if (newName.trim().equals("") || newName.equals(""))
        {
            result = BLANK_BOOKMARK;
        }
        else
        {
            pane.startEdit(ModifyBookmark.getActionName());
            Element bookmarkTextField = (Element) bookmarks.get(oldName);
            WorksheetDocument doc = (WorksheetDocument)bookmarkTextField.getDocument();
            doc.addAttribute(bookmarkTextField, "bookmark", newName);
            // Refreshes the map and the list inside the edit, so both show newName.
            updateListContents();
            pane.endEdit(ModifyBookmark.getActionName());
        }
        return result;
    }

	public void goToSelectedBookmark(String bookmark)
	{
		if (bookmark != null)
		{
			// Uses the cached map, so a name that is not present is ignored.
			Element destination = (Element) bookmarks.get(bookmark);
			if (destination != null)
			{
				int offset = destination.getStartOffset();
				WorksheetPane wp = WorksheetPane.getActiveWorksheet();
				wp.setCaretPosition(offset);
			}
		}
	}

	/**
	 * A null array deletes nothing, but the named edit is still started and ended. Every name must
	 * be in the map.
	 */
	public void deleteSelectedBookmarks(String[] bookmarksToDelete, WorksheetPane pane)
	{
		// remove all bookmarks from the document.
		int numBookmarks = bookmarksToDelete != null ? bookmarksToDelete.length : 0;
		pane.startEdit(DeleteBookmarks.getActionName());
		for (int i = 0; i < numBookmarks; i++) {
			Element bookmarkTextField = (Element) bookmarks.get(bookmarksToDelete[i]);
			WorksheetDocument doc = (WorksheetDocument) bookmarkTextField.getDocument();
			doc.removeAttribute(bookmarkTextField, "bookmark");
		}
		pane.endEdit(DeleteBookmarks.getActionName());
		updateListContents();
	}

	public String getResourcePath()
	{
		return "com.tallezo.worksheet.command.edit.resources.Edit";
	}
}
