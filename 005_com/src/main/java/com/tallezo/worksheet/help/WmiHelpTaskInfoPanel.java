/*
 * Shows the name and description of the help window's current task page, and offers buttons that
 * copy the task to the system clipboard or insert it into a worksheet. Each action first fetches
 * the current page's contents through an asynchronous callback, then does its clipboard, worksheet
 * and model work on the Swing event thread through invokeLater. Insertion targets a new worksheet
 * when the check box is ticked or when forceNewWorksheet finds no usable worksheet; otherwise it
 * targets the most recently used worksheet window. getPreferredSize wraps the components into rows
 * that fit the parent's width, so the panel grows in height instead of clipping buttons.
 */
package com.tallezo.worksheet.help;

import com.tallezo.mathdoc.controller.WmiSelectionManager;
import com.tallezo.mathdoc.controller.metadata.WmiMetadataManager;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.model.WmiMetatag;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.controller.edit.WmiWorksheetTransfer;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWorksheet;
import com.tallezo.worksheet.controller.tools.WmiWorksheetToolsMenu;
import com.tallezo.worksheet.help.database.HelpCallback;
import com.tallezo.worksheet.help.dialog.WmiHelpBrowseTaskDialog;
import com.tallezo.worksheet.help.task.WmiTaskManager;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class WmiHelpTaskInfoPanel extends JPanel
{

	private static final long serialVersionUID = -8992881333961264466L;

	private final WmiHelpWindow m_parentWindow;
	
	private final JButton m_copyButton, m_insertDefaultWorksheetButton, m_insertMinimalWorksheetButton;
	private final JCheckBox m_newWorksheet, m_displayTaskMarkers;
	/**
	 * Both fields are read-only and are filled only by displayTaskContents.
	 */
	private final JTextField m_nameField, m_descriptionField;

	/**
     * Constructor.
     *
     */
	public WmiHelpTaskInfoPanel(WmiHelpWindow parent, ItemListener listener)
	{
		super();
	
		m_parentWindow = parent;

		WmiResourcePackage bundle = WmiHelpFrameWindow.getResourceBundle();

		setLayout(new FlowLayout(FlowLayout.LEFT));
		
		m_nameField = new JTextField();
		m_nameField.setColumns(25);
		m_nameField.setEditable(false);
		
		m_descriptionField = new JTextField();
		m_descriptionField.setColumns(45);
		m_descriptionField.setEditable(false);
		
		String label = bundle.getStringForKey("TASK_copyLabel");
		m_copyButton = new JButton(label);
		m_copyButton.setOpaque(false);
		m_copyButton.addActionListener(new ActionListener(){

			public void actionPerformed(ActionEvent e) {
				copyTask();
			}});
		
		label = bundle.getStringForKey("TASK_newWksLabel");
		m_newWorksheet = new JCheckBox(label);
		m_newWorksheet.setOpaque(false);

		// A browse task dialog supplies the starting tick. The update call below must run after
		// this because it may override the tick with a forced, disabled one.
		if (parent instanceof WmiHelpBrowseTaskDialog)
		{
			boolean tempInsertIntoNewWorksheet = ((WmiHelpBrowseTaskDialog) parent).insertIntoNewWorksheet();
			m_newWorksheet.setSelected(tempInsertIntoNewWorksheet);
		}
		updateInsertIntoNewWorksheetState();
		
		label = bundle.getStringForKey("TASK_displayLabel");
		m_displayTaskMarkers = new JCheckBox(label);
		m_displayTaskMarkers.setOpaque(false);
		// The caller's listener gets the check box's item events. Inside a browse task dialog the
		// box starts unticked.
		m_displayTaskMarkers.addItemListener(listener);

		if (parent instanceof WmiHelpBrowseTaskDialog)
		{
			m_displayTaskMarkers.setSelected(false);
		}
		
		label = bundle.getStringForKey("TASK_currWksLabel");
		m_insertDefaultWorksheetButton = new JButton(label);
		m_insertDefaultWorksheetButton.setOpaque(false);
		m_insertDefaultWorksheetButton.addActionListener(new ActionListener(){

			public void actionPerformed(ActionEvent e) {
				// forceNewWorksheet is checked again at click time, because the worksheet state
				// may have changed since the constructor ran. The mode string is passed unchanged
				// to WmiHelpBrowseTaskDialog.insertTask.
				if (m_newWorksheet.isSelected() || forceNewWorksheet())
				{
					insertIntoNewWorksheet("Task Default");
				}
				else
				{
					insertIntoCurrentWorksheet("Task Default");
				}
			}});
		
		label = bundle.getStringForKey("TASK_minWksLabel");
		m_insertMinimalWorksheetButton = new JButton(label);
		m_insertMinimalWorksheetButton.setOpaque(false);
		m_insertMinimalWorksheetButton.addActionListener(new ActionListener(){

			public void actionPerformed(ActionEvent e) {
				if (m_newWorksheet.isSelected() || forceNewWorksheet())
				{
					insertIntoNewWorksheet("2");
				}
				else {
					insertIntoCurrentWorksheet("2");
				}
			}});
		
		
		add(m_copyButton);
		add(m_insertDefaultWorksheetButton);
		add(m_insertMinimalWorksheetButton);
		add(m_newWorksheet);
		add(m_displayTaskMarkers);
	}
	
	/**
	 * When a new worksheet is forced, the box is ticked and disabled. Otherwise it is only
	 * re-enabled, so any tick the user set stays as it was.
	 */
	public void updateInsertIntoNewWorksheetState()
	{
		boolean forceNew = forceNewWorksheet();
		if (forceNew)
		{
			m_newWorksheet.setEnabled(false);
			m_newWorksheet.setSelected(true);
		}
		else
		{
			m_newWorksheet.setEnabled(true);
		}
	}
	
	/**
	 * Returns true when there is no recent worksheet window, when that window has no model, or
	 * when the model's metatag "0" has the attribute named by the METATAG_TaskProtect resource set
	 * to exactly "true". A missing metadata manager, tag, resource key or attribute leaves
	 * protection off. For example, an attribute value of "false" returns false, so the current
	 * worksheet is used.
	 */
	private boolean forceNewWorksheet()
	{
		boolean forceNew = false;

		WmiResourcePackage bundle = WmiHelpFrameWindow.getResourceBundle();

		WmiWorksheetWindow window1 = WmiWorksheet.getInstance().getWorksheetManager().getMostRecentWorksheetWindow();
		if (window1 == null)
	    {
			//open a new worksheet
			forceNew = true;
	    }
	    else
	    {
			WmiWorksheetModel model1 = window1.getWorksheetModel();
			boolean noModel = model1 == null;
			boolean protectTask = false;
			if (model1 == null)
			{
				protectTask = true;
			}
			else
			{
				WmiMetadataManager manager = model1.getMetadataManager();
				if (manager != null)
				{
					WmiMetatag tag = manager.findMetatag("0");
					if (tag != null)
					{
				    	String key = bundle.getStringForKey("METATAG_TaskProtect");
				    	if (key != null)
				    	{
							String value = tag.getAttribute(key);
							protectTask = value != null && value.equals("true");
				    	}

					}
				}
			}
			if (noModel || protectTask)
			{
	    		forceNew = true;
			}
	    }
	    return forceNew;
		
	}
	
	public void displayTaskContents(WmiWorksheetModel workModel)
	{
		// A model without task data leaves the previous name and description on screen.
		if (workModel.containsTaskData())
		{
			WmiTaskManager taskManager = workModel.getTaskManager();
			String name = taskManager.getTaskName();
			String description = taskManager.getTaskDescription();
			m_nameField.setText(name);
			// Putting the caret at 0 scrolls a long name or description back to its start.
			m_nameField.setCaretPosition(0);
			m_descriptionField.setText(description);
			m_descriptionField.setCaretPosition(0);
		}
	}
	
	public void setBackground(Color background) {
		super.setBackground(background);
	}

	
	/**
	 * If no transferable can be built, nothing happens. If the system clipboard is unavailable,
	 * the only feedback is a beep.
	 */
	protected void copyTask()
	{
		this.m_parentWindow.getCurrentPage().getContents(new HelpCallback<WmiHelpPageData>(){
			public void onResult(final WmiHelpPageData contents)
			{
				SwingUtilities.invokeLater(new Runnable(){
					public void run()
					{
						WmiWorksheetTransfer transfer = WmiWorksheetTransfer.createNativeTaskTransferable(contents.getContentsAsString());
						if (transfer != null)
						{
							Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
							if (clipboard != null)
							{
								clipboard.setContents(transfer, null);
							}
							else
							{
								Toolkit.getDefaultToolkit().beep();
							}
					    }
					}});
				}
				
			} );
	}
		
	
	/**
	 * Builds a fresh worksheet, inserts the task, then removes the contents of the worksheet's
	 * first execution group. It then clears undo history, records the topic in the recently-used
	 * list and activates the new window.
	 */
	protected void insertIntoNewWorksheet(final String mode)
	{
		final WmiResourcePackage bundle = WmiHelpFrameWindow.getResourceBundle();
		final WmiHelpKey current = m_parentWindow.getCurrentPage();
		current.getContents( new HelpCallback<WmiHelpPageData>(){
			public void onResult(final WmiHelpPageData contents)
			{
				SwingUtilities.invokeLater( new Runnable(){
					public void run()
					{
						WmiWorksheetManager manager = WmiWorksheet.getInstance().getWorksheetManager();
						WmiWorksheetWindow previous = manager.getMostRecentWorksheetWindow();
						WmiWorksheetWindow window = WmiWorksheetFileNewWorksheet.newWorksheet(false, true);
						{
							WmiWorksheetView view =	window.getWorksheetView();
							WmiWorksheetModel model = (WmiWorksheetModel)view.getModel();
							try
							{
								// The write lock covers the model update and the caret move to
								// offset 0 that come before insertion. The finally block releases
								// it even when an access exception is logged.
								WmiModelLock.writeLock(model, true);
								model.update(null);
								view.updatePosition(new WmiModelPosition(model, 0), 0);
							}
							catch(WmiNoUpdateAccessException e)
							{
								WmiErrorLog.log(e);
							}
							catch(WmiNoReadAccessException e)
							{
								WmiErrorLog.log(e);
							}
							finally 
							{
								WmiModelLock.writeUnlock(model);
							}
							
							//insert the task into the new worksheet
				    		
							WmiView execGroup = WmiViewSearcher.findFirstDescendantForward(view, 
									WmiViewSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
							
				    		// execGroup was found before the insertion, so it refers to the new
				    		// worksheet's first execution group, not to the inserted task content.
				    		String str = bundle.getStringForKey("TASK_undoInsertNew");
				    		WmiHelpBrowseTaskDialog.insertTask(contents.getContentsAsString(), window.getWorksheetView(), str, mode);
				    		
				    		//only want to remove the group contents, so make a selection across the content
				    		WmiModel execGroupModel = execGroup.getModel();
				    		// The selection spans the group model from offset 0 to an end offset
				    		// of -1, which is passed as is to WmiModelPosition.
				    		WmiModelPosition start = new WmiModelPosition(execGroupModel, 0);
				    		WmiModelPosition end = new WmiModelPosition(execGroupModel, -1);
				    		
				    		WmiSelectionManager selManager = view.getSelectionManager();
				    		WmiSelection selection = null;
				    		
				    		boolean lock = false;
				    		// A read lock is taken only if this thread does not already hold the
				    		// write lock, and it is released only when it was taken here.
				    		if (!WmiModelLock.ownsWriteLock(model))
				    		{
				    			lock = true;
				    			WmiModelLock.readLock(model, true);
				    		}
				    		try
							{
				    			selection = selManager.createSelection(start, end);
							}
							catch (WmiNoReadAccessException e)
							{
								WmiErrorLog.log(e);
							}
				    		finally
				    		{
				    			if (lock)
				    			{
				    				WmiModelLock.readUnlock(model);
				    			}
				    		}
				    		// If createSelection failed, the execution group is left in place
				    		// rather than deleted.
				    		if (selection != null)
				    		{
				    			selection.deleteSelection();
				    		}
				    		
				    		WmiWorksheetModel tempModel = (WmiWorksheetModel)view.getModel();
				    		// Flushing the undo history means the insertion and cleanup in the new
				    		// worksheet cannot be undone step by step.
				    		tempModel.getUndoManager().flush();
				    	
				    		WmiWorksheetToolsMenu.updateMru(current.getTopicName());
				    		
				    		// The dialog is brought to the front first, and the filled worksheet
				    		// is activated afterwards.
				    		if( m_parentWindow instanceof WmiHelpBrowseTaskDialog )
				    		{
				    		   ((WmiHelpBrowseTaskDialog)m_parentWindow).toFront();
				    		}
				    	   
				    		// The new worksheet window is activated after it is filled.
				    		manager.activateWindow(window);
						}
					}} );

			}});
	}
	
	/**
	 * The target window is looked up when the runnable runs, not when the button is clicked. With
	 * no worksheet window open at that point, the method silently does nothing.
	 */
	protected void insertIntoCurrentWorksheet(final String mode)
	{
		final WmiResourcePackage bundle = WmiHelpFrameWindow.getResourceBundle();
		final WmiHelpKey current = m_parentWindow.getCurrentPage();
		current.getContents( new HelpCallback<WmiHelpPageData>(){
			public void onResult(final WmiHelpPageData contents)
			{
				SwingUtilities.invokeLater( new Runnable(){
					public void run()
					{
						WmiWorksheetManager manager = WmiWorksheet.getInstance().getWorksheetManager();
						WmiWorksheetWindow previous1 = manager.getMostRecentWorksheetWindow();

						String str = bundle.getStringForKey("TASK_undoInsertCurr");
						if( previous1 == null )
						{
							return; // no worksheet to insert into
						}
						WmiHelpBrowseTaskDialog.insertTask(contents.getContentsAsString(), previous1.getWorksheetView(), str, mode);
			    		WmiWorksheetToolsMenu.updateMru(current.getTopicName());
			    		
			    		if( m_parentWindow instanceof WmiHelpBrowseTaskDialog )
			    		{
			    		   ((WmiHelpBrowseTaskDialog)m_parentWindow).toFront();
			    		}
			    		
			    		manager.activateWindow(previous1);
					}});
				
			}});
	
	}

	/**
	 * Repeats FlowLayout's row wrapping against the parent's current width, and reads getParent()
	 * on every call. For example, with width 300, hgap 5 and three 100-wide buttons, row.width
	 * goes 5, 110, 215. The third button fails 315 < 300, so a new row starts at 100 + 10 = 110.
	 * The returned width is the last row's width, not the widest row's.
	 */
	public Dimension getPreferredSize()
	{
        synchronized (getTreeLock()) 
        {
            FlowLayout layout = (FlowLayout)getLayout();
            int hgap = layout.getHgap();
            int vgap = layout.getVgap();
            Container parent = getParent();
            int width = parent.getWidth();

            Dimension dim = new Dimension(0, 0); 
            Dimension row = new Dimension(0, 0); 
            Dimension m;
            dim.height += vgap;
            row.width = hgap;

            int nmembers = getComponentCount();
            for (int i = 0 ; i < nmembers ; i++) 
            {
              Component c = getComponent(i);
              {
                m = c.getPreferredSize();
                if( m.width + row.width < width )
                {
                    /* Fits, tack on row size */
                    row.height = Math.max(row.height, m.height); 
                    row.width += m.width + hgap;
                }
                else
                {
                    /* New row */
                    dim.height += row.height + vgap;
                    row.width = m.width + (2*hgap);
                    row.height = m.height;
                }
              }
            }

            dim.width = row.width; 
            dim.height += row.height + vgap;
            return dim;
          }
    
	}

	/**
	 * @see java.awt.Component#getMinimumSize()
	 */
	public Dimension getMinimumSize() {
		// A 1x1 minimum lets the enclosing layout shrink this panel freely, with the wrapping in
		// getPreferredSize absorbing the narrow width.
		return new Dimension(1, 1);
	}
	
	/**
	 * Exposes the check box so the owner can read its state, along with the item listener it
	 * registered in the constructor.
	 */
	public JCheckBox getDisplayTaskMarkers()
	{
		return m_displayTaskMarkers;
	}
}
