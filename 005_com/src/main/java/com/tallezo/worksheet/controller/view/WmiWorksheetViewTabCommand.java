package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A command that allows users to move forward or backward between tabs. If
 * there is no suitable worksheet window or tab to move to, a beep occurs.
 */
public abstract class WmiWorksheetViewTabCommand extends WmiWorksheetViewCommand
{
    private static final long serialVersionUID = -5859466947006497341L;

    /**
     * Protected constructor for subclasses; registers the command with
     * an empty name.
     */
    protected WmiWorksheetViewTabCommand()
    {
        // Registers the command with an empty name.
        super("");
    }
    
    /**
     * Constructor
     * @param name 	the command name to be associated with this 
     * 				command
     */
    public WmiWorksheetViewTabCommand(String name)
    {
        super(name);
    }
    
    /**
     * 
     * This method signals that the command emulates input, ensuring that the
     * command is enabled during modal input.
     */
    public boolean isInputEnabled()
    {
        return true;
    }
    
    /**
     * This abstract utility method returns the index of another tab
     * in the internal list that contains all the tabs associated
     * with the worksheet window
     * 
     * @param baseIndex		the start index offset
     * @param endIndex		the end index offset
     * @return				the new index of the tab requested; the end
     * 						points wrap around the list
     */
    protected abstract int getNextIndex(int baseIndex, int endIndex);
    
    /*
     * Perform the command. See the main documentation for this class for 
     * details.
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiWorksheetManager wsManager = WmiWorksheet.getInstance().getWorksheetManager();
        // With no worksheet manager, the command does nothing and does not beep.
        if (wsManager != null) {
            WmiWorksheetWindow mainWindow = wsManager.getActiveWindow();
            // Only an active, non-help window that can hold several views has tabs to switch
            // between. Anything else beeps.
            if (mainWindow != null && !mainWindow.isHelpWindow() && mainWindow.isMultiViewWindow()) {
                WmiWorksheetView activeView = mainWindow.getWorksheetView();
                
                List<WmiWorksheetView> viewList = new ArrayList<WmiWorksheetView>();
                
                // Views are copied in iterator order, so an index from getNextIndex maps back to a
                // view in viewList.
                Iterator<?> iterator = mainWindow.getViewIterator();
                int count = 0;
                int currentIndex = -1;
                while (iterator.hasNext()) {
                    count++;
                    WmiWorksheetView currentView = (WmiWorksheetView) iterator.next();
                    // The active view is matched by identity.
                    if (currentView == activeView) {
                        // count was already incremented, so count - 1 is this view's zero-based
                        // index.
                        currentIndex = count - 1;
                    }
                    viewList.add(currentView);
                }
                
                // see if we found the active view, and if so get the index of the tab that should
                // be made active (based on the type of command performed)
                if (currentIndex >= 0) {
                    // endIndex is the total number of tabs. For three tabs, count is 3 and valid
                    // indexes are 0 to 2.
                    int nextIndex = this.getNextIndex(currentIndex, count);
                    // The same index comes back only when there is a single tab. With count 1,
                    // both NextTab and PreviousTab return 0, and the command beeps.
                    if (nextIndex != currentIndex) {
                        WmiWorksheetView nextView = viewList.get(nextIndex);
                        mainWindow.setActiveView(nextView);
                    }
                    else {
                        Toolkit.getDefaultToolkit().beep();
                    }
                }
                else {
                    // Beeps when the active view is not among the window's views.
                    Toolkit.getDefaultToolkit().beep();
                }
            }
            else {
                Toolkit.getDefaultToolkit().beep();
            }
        }
    }
    
    /**
     * The command is always enabled. If the current worksheet is not open or
     * multi-tabbed, a beep occurs instead.
     */
    public boolean isEnabled(WmiView view) {
        // Enabled even for a null view. The checks happen in doCommand, which beeps when there is
        // nothing to switch to.
        return true;
    }
    
    
    /**
     * This class allows the user to move to the previous tab. 
     */
    public static class PreviousTab extends WmiWorksheetViewTabCommand
    {
        private static final long serialVersionUID = 7903677505653895291L;

        /**
         * Constructor. Creates a command using the default name
         */
        public PreviousTab()
        {
            this("View.PreviousTab");
        }
        
        /**
         * Constructor
         * @param name 	the command name to be associated with this 
         * 				command
         */
        public PreviousTab(String name)
        {
            super(name);
        }
        
        /**
         * This method returns the previous index in the list where the start
         * index has to be greater than 0; otherwise the new index becomes
         * the end index of the list
         */
        protected int getNextIndex(int baseIndex, int endIndex) {
            // Wraps from the first tab to the last. With 3 tabs, 0 gives 2 and 2 gives 1.
            return baseIndex > 0 ? baseIndex - 1 : endIndex - 1;
        }
    }
    
    /**
     * This class allows the user to move to the next tab
     */
    public static class NextTab extends WmiWorksheetViewTabCommand {
        
        private static final long serialVersionUID = -2478752641352242488L;

        /**
         * Constructor. Creates a command using the default name
         */
        public NextTab(){
            this("View.NextTab");
        }
        
        /**
         * Constructor
         * @param name 	the command name to be associated with this 
         * 				command
         */
        public NextTab(String name){
            super(name);
        }

        /**
         * This method returns the next index in the list if the start
         * index is before the last one; otherwise the new index 
         * becomes the start point of the list
         */
        public int getNextIndex(int baseIndex, int endIndex) {
            // Wraps from the last tab to the first. With 3 tabs, 2 gives 0 and 0 gives 1.
            return baseIndex < endIndex - 1 ? baseIndex + 1 : 0;
        }
    }
}
