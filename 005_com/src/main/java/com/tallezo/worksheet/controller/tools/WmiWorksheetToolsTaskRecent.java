package com.tallezo.worksheet.controller.tools;

import com.tallezo.mathdoc.controller.metadata.WmiMetadataManager;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.model.WmiMetatag;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.controller.file.WmiFileMruList;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWorksheet;
import com.tallezo.worksheet.help.WmiHelpFrameWindow;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.help.WmiHelpPageData;
import com.tallezo.worksheet.help.database.HelpCallback;
import com.tallezo.worksheet.help.database.WmiHelpSearchResult;
import com.tallezo.worksheet.help.database.WmiHelpSearchResultSet;
import com.tallezo.worksheet.help.dialog.WmiHelpBrowseTaskDialog;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

/**
 * Menu command bound to one slot of the recently used tasks list. It opens the task named by
 * setTaskTopicName and inserts it into a worksheet.
 */
public class WmiWorksheetToolsTaskRecent extends WmiWorksheetToolsCommand
{
    private static final long serialVersionUID = 0L;
    public static final int NUM_TEMPLATE_MRUS = 5;
    public static final String OPEN_RECENT_COMMAND = "Tools.Task";
    public static final String MRU_TEMPLATE_ELEMENT = "TaskMRU";
    public static final String MRU_TEMPLATE_GROUP = "Tasks";

    /**
     * Stays null until setTaskTopicName is called. doCommand queries the help system with whatever
     * value it holds at that moment.
     */
    private String m_taskTopicName = null;
    private int m_mruPosition;
    private JMenu m_menu;
    
    /**
     * Create a command that can open a recently used task.
     * 
     * @param mru The MRU list to use
     * @param position The position in this MRU list that this command handles
     */
    public WmiWorksheetToolsTaskRecent(WmiFileMruList mru, int position)
    {
        // The command name carries the slot number, so each slot registers as a separate command.
        // For example, position 2 gives "Tools.Task.TaskMRU2".
        super(OPEN_RECENT_COMMAND + "." + MRU_TEMPLATE_ELEMENT + position);
        m_mruPosition = position;
        m_menu = null;
    }
    
    /**
     * Inserts this recently used task into a dialog and then places it as
     * if it had been created from a template.
     */
    public void doCommand(ActionEvent event)
    {
        final WmiHelpManager instance = WmiHelpManager.getInstance();
        final Object source = event.getSource();

        // The topic query reports its result to this callback. If no best match is found, the miss
        // is printed to stderr and nothing is inserted.
        HelpCallback<WmiHelpSearchResultSet> callback = new HelpCallback<WmiHelpSearchResultSet>() {
            @Override
            public void onResult(final WmiHelpSearchResultSet result)
            {
                final WmiHelpSearchResult taskEntry = result.getBestMatch();
                
                WmiResourcePackage resources = WmiHelpFrameWindow.getResourceBundle();
                
                if (taskEntry == null)
                {
                    System.err.println("Unable to find unique match for template topic: " + WmiWorksheetToolsTaskRecent.this.m_taskTopicName);
                }
                else if (source instanceof WmiWorksheetView)
                {
                    WmiWorksheetView wksView = (WmiWorksheetView)source;
                    final WmiWorksheetWindow wksWin = WmiWorksheet.getInstance().getWorksheetManager().getWindowForView(wksView);
                    
                    WmiWorksheetModel model = wksWin.getWorksheetModel();
                    // This becomes true only if metatag "0" has the attribute named by the
                    // METATAG_TaskProtect resource and its value is exactly "true". A null
                    // anywhere along the chain leaves it false, so the task goes into the current
                    // worksheet.
                    boolean insertState = false;
                
                    if (model != null)
                    {
                        WmiMetadataManager metaManager = model.getMetadataManager();
                        if (metaManager != null)
                        {
                            WmiMetatag metaTag = metaManager.findMetatag("0");
                            if (metaTag != null)
                            {
                                String key = resources.getStringForKey("METATAG_TaskProtect");
                                if (key != null)
                                {
                                    String attribute = metaTag.getAttribute(key);
                                    if (attribute != null && attribute.equals("true"))
                                    {
                                        insertState = true;
                                    }
                                }
                            }
                        }
                    }
                    
                    if (insertState == true)
                    {
                        // The current worksheet is task protected, so insert into a new worksheet
                        final WmiWorksheetWindow newWindow = WmiWorksheetFileNewWorksheet.newWorksheet(false, true);
                        WmiWorksheetView newView = newWindow.getWorksheetView();
                        WmiWorksheetModel newModel = (WmiWorksheetModel)newView.getModel();
                    
                        try
                        {
                            // The write lock covers both the forced update and the caret reset.
                            // The finally block releases it even when either step throws.
                            WmiModelLock.writeLock(newModel, true);
            
                            // force the model to update everyone
                            newModel.update(null);
            
                            // now update the position and clear the previous position
                            WmiModelPosition modelPos = new WmiModelPosition(newModel, 0);
                            // Puts the caret at offset 0 of the empty new worksheet, which is
                            // where the task is then inserted.
                            newView.updatePosition(modelPos, 0);
                        }
                        catch (WmiNoUpdateAccessException e)
                        {
                            WmiErrorLog.log(e);
                        }
                        catch (WmiNoReadAccessException e)
                        {
                            WmiErrorLog.log(e);
                        }
                        finally
                        {
                            WmiModelLock.writeUnlock(newModel);
                        }
                        
                        // Task contents arrive through a second asynchronous callback. The
                        // insertion is posted with invokeLater so it runs on the event dispatch
                        // thread whatever thread delivers the contents.
                        taskEntry.getContents(new HelpCallback<WmiHelpPageData>() {

                            @Override
                            public void onResult(final WmiHelpPageData result)
                            {
                                SwingUtilities.invokeLater(new Runnable() {
                                    public void run()
                                    {
                                        WmiHelpBrowseTaskDialog.insertTask(result.getContentsAsString(), newWindow.getWorksheetView(),
                                            "Insert " + WmiWorksheetToolsTaskRecent.this.m_taskTopicName, "Task Default");
                                    }
                                });
                            }
                        });
                    }
                    else
                    {
                        taskEntry.getContents(new HelpCallback<WmiHelpPageData>() {

                            @Override
                            public void onResult(final WmiHelpPageData result)
                            {
                                SwingUtilities.invokeLater(new Runnable() {
                                    public void run()
                                    {
                                        WmiHelpBrowseTaskDialog.insertTask(result.getContentsAsString(), wksWin.getWorksheetView(),
                                            "Insert " + WmiWorksheetToolsTaskRecent.this.m_taskTopicName, "Task Default");
                                    }
                                });
                            }
                        });
                    }
                }
            }

        };
        
        instance.topicQuery(m_taskTopicName, callback);
    }
    
    public String getTaskTopicName()
    {
        return m_taskTopicName;
    }
    
    /**
     * Sets the name of the task associated with this action.
     * 
     * @param topicName The name of the task
     */
    public void setTaskTopicName(String topicName)
    {
        // Show a hidden menu again once a task name is available
        if (m_menu != null)
        {
            // This can only make a hidden menu visible, and only for a non-null name. A visible
            // menu is never hidden here, even when the name is set to null.
            if (m_menu.isVisible() == false)
            {
                m_menu.setVisible(topicName != null);
            }
        }
        
        m_taskTopicName = topicName;
    }
    
    /**
     * Gets the position that this task will appear in the most recently 
     * used tasks list.
     * 
     * @return The index where this command is supposed to appear in the 
     * recently used tasks list.
     */
    public int getPosition()
    {
        return m_mruPosition;
    }
    
    /**
     * Adds a listener to the menu that updates this command's menu item.
     * 
     * @param menu The menu containing the item
     * @param item The menu item for this command
     */
    public void addMenuListeners(JMenu menu, JMenuItem item)
    {
        super.addMenuListeners(menu, item);
        
        // A new listener is created and registered on the menu for every call.
        WmiOpenRecentTaskListener listener = new WmiOpenRecentTaskListener(item, this);
        
        // Always fetch the menu item displayName caption when the menu is setup
        listener.menuSelected(null);
        
        menu.addMenuListener(listener);
    }
    
    /**
     * Determines whether this command should be enabled or
     * disabled, based on the state of the specified worksheet view.   For this command,
     * the specified view is always considered active.
     * 
     */
    @Override
    public boolean isEnabled(WmiView view)
    {
        // Enabled for every view, including a null one. doCommand itself ignores events that do
        // not come from a worksheet view.
        return true;
    }    
}
