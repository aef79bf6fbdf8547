package com.tallezo.worksheet.controller;

import com.tallezo.client.KernelProxy;
import com.tallezo.mathdoc.components.dockingtools.WmiPaletteContentPanel;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.controller.view.palettes.WmiUnitsByDimensionalityPalette;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

/**
 * Links the dimensionality combo box to kernel queries. Picking a dimensionality fetches its
 * units, and the reply is shown only while that dimensionality is still the latest pick.
 */
public class WmiUnitsByDimensionalityPaletteController {
    
    private WmiUnitsByDimensionalityPalette _viewPalette;
    private WmiPaletteContentPanel _buttonPanel;
    private JComboBox<String> _dimensionalityCombo;
    private ActionListener _dimensionalityAction;
    
    // This class is a private convenience class to monitor which dimensionality
    // is currently being looked up -- if multiple quick clicks on different
    // dimensionalities occur, older results (from a different dimensionality selection)
    // will try to load after the newest results, causing the UI to revert to the older
    // information, and this class attempts to prevent that
    private DimensionalityMonitor _dimensionalityMonitor = new DimensionalityMonitor();
    
    /**
     * Selected after each list reload when the kernel returns it. The presence check uses raw
     * kernel names, but the combo shows underscores as spaces, so this value must not contain an
     * underscore.
     */
    private static final String DEFAULT_DIMENSIONALITY = "length";
    
    /**
     * Construct a new controller for the units by dimensionality palette
     * 
     * @param viewPalette
     *            The palette being controlled
     * @param buttonPanel
     *            The panel holding the unit buttons
     * @param dimensionalityCombo
     *            The combo box used to select a dimensionality
     */
    public WmiUnitsByDimensionalityPaletteController(WmiUnitsByDimensionalityPalette viewPalette, WmiPaletteContentPanel buttonPanel, JComboBox<String> dimensionalityCombo){
        _viewPalette = viewPalette;
        _buttonPanel = buttonPanel;
        _dimensionalityCombo = dimensionalityCombo;
        // updateDimensionList detaches and reattaches the listener stored in
        // _dimensionalityAction. Calling getDimensionalityComboBoxAction again replaces that
        // field, and the listener added here could then no longer be removed.
        _dimensionalityCombo.addActionListener(getDimensionalityComboBoxAction());
        
    }
    
    /**
     * Convenience class used to track the latest dimensionality 
     * being looked up. This is done because selected dimensionality
     * is a function of GUI interaction, so selecting different 
     * dimensionalities with a quick mouse click can make older
     * results load after newer results -- causing the GUI to 
     * show something that isn't the most recently selected value
     *
     */
    private class DimensionalityMonitor
    {
        private String _mostRecentDimensionality = null;
        
        /**
         * This method is used to perform the checking and updating
         * of whether a specified dimensionality is the most recent 
         * selection. 
         * 
         * @note This method is synchronized to ensure the state of the 
         *       monitor is always consistent.
         *       
         * @param testDimensionality the dimensionality being tested
         * @param setAsMostRecent a (boolean) flag specifying whether to
         *                        set the specified (and un-equal) dimensionality
         *                        as the most recently identified one
         * @return true if the monitored most recent dimensionality matches
         *              the specified dimensionality; false otherwise
         */
        synchronized private boolean isMostRecentDimensionality(String testDimensionality, boolean setAsMostRecent)
        {
            // Two nulls count as equal, so a null test value never replaces a null most-recent
            // value.
            if ((_mostRecentDimensionality == null && testDimensionality == null) ||
                (_mostRecentDimensionality != null && _mostRecentDimensionality.equals(testDimensionality)))
            {
                // _mostRecentDimensionality already equals the specified dimensionality
                return true;
            }
            else
            {
                // Kernel replies pass false, so they check staleness without changing the latest
                // pick. Only the combo action passes true.
                if (setAsMostRecent)
                {
                    _mostRecentDimensionality = testDimensionality;
                }
                // False is returned both when the value was just recorded and when it merely
                // differs, so callers cannot tell these cases apart.
                return false;
            }
        }
    }
    
    /**
     * Method to get the dimensionality combo box's action
     * which should be performed when a combo box selection
     * occurs
     * 
     * @return ActionListener - The action to perform
     */
    public ActionListener getDimensionalityComboBoxAction()
    {
        _dimensionalityAction = new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                if (e.getSource() instanceof JComboBox)
                {
                    @SuppressWarnings("unchecked")
                    JComboBox<String> cb = (JComboBox<String>) e.getSource();
                    String dimensionality = (String) cb.getSelectedItem();
                    
                    // Null or empty selections, such as while the list is being cleared, are
                    // ignored. Re-selecting the current dimensionality also does nothing, so a
                    // duplicate set of buttons is never requested.
                    if (dimensionality != null && !dimensionality.isEmpty() &&
                        !_dimensionalityMonitor.isMostRecentDimensionality(dimensionality, true))
                    {
                        // The monitor already holds the new pick here, so replies for any earlier
                        // pick are stale from this point on.
                        _viewPalette.refreshButtonPanel(dimensionality);
                    }
                }
            }
        };
        
        return _dimensionalityAction;
    }
    
    /**
     * Method that populates the dimensionality combo box with the 
     * list returned from the kernel. This is done on a background
     * thread.
     */
    public void populateDimensionalityList()
    {
        // Handed to the kernel adapter, which calls updateDimensionList on this controller when
        // the reply arrives.
        final WmiUnitsByDimensionalityPaletteController callingPalette = this;
        // Construct a new thread
        Thread t = new Thread(new Runnable() {
            // Polls every 100 ms until the active worksheet exists and its kernel has finished
            // starting. Each retry runs on a fresh thread, with no retry limit. The query keeps
            // only dimensions for which Units:-GetUnits returns something.
            @Override
            public void run() {
                // Important to get at the kernel proxy and 
                // active worksheet before ANYTHING else
                KernelProxy proxy = KernelProxy.getInstance();
                
                //Get the active worksheet window
                WmiWorksheetWindow wks = WmiWorksheet.getInstance().getActiveWorksheet();
                
                //Initialize the worksheet model to null
                WmiWorksheetModel wksModel = null;
                
                // If we found a worksheet window
                if (wks != null) {
                    
                    // Get the active worksheet model
                    wksModel = wks.getWorksheetModel();
                }
        
                // If the worksheet and worksheet model are available
                // and the kernel is in a state where that an event 
                // can be sent to it.
                if (wks != null && wksModel != null && wksModel.isKernelStartupComplete()) {
                    // Construct the command string
                     String cmdString = "op(select(x->evalb(Units:-GetUnits( 'dimension' = x) <> NULL),[Units:-GetDimensions()]))";

                    // Send the command to the kernel
                    proxy.internalEvaluate(wksModel.getKernelID(), 
                            new UnitsGetDimensionsKernelAdapter(wksModel, callingPalette),
                            cmdString);
                } else {
                    // Kernel is not in a state where we should send it an event
                    // In this case, we should simply sleep and try again
                   
                    try {
                        // Sleep for 100ms
                        Thread.sleep(100);
                        
                    } catch (InterruptedException ie) {
                        // An interrupt only cuts the wait short; the retry still happens.
                        WmiConsoleLog.debug(ie.getMessage());
                    }
                    // Retry the population
                    populateDimensionalityList();
                }
            }
        }, "Retrying WmiUnitsByDimensionalityPaletteController.populateDimensionalityList() (waiting while kernel starts up)");
        
        // Start the thread   
        t.start();
    }
    
    /**
     * Method to update the dimensionality list with the 
     * values returned from the kernel. The update itself is
     * performed on the event dispatch thread.
     * 
     * @param dimensionalityList List - list of dimensionalities
     */
    public void updateDimensionList(final List<String> dimensionalityList)
    {
        // If we are on the event dispatch thread
        if(SwingUtilities.isEventDispatchThread()){
            // A null list leaves the combo box untouched. An empty list clears it and selects
            // nothing.
            if (dimensionalityList != null) {
                // The clear happens while the listener is still attached. The action filters out
                // the resulting null selection.
                _dimensionalityCombo.removeAllItems();
                // Detached while items are added, so the automatic selection of the first added
                // item does not start a units lookup.
                _dimensionalityCombo.removeActionListener(_dimensionalityAction);
                
                for (String dimensionality : dimensionalityList) {
                    // Underscores are shown as spaces, e.g. "electric_current" appears as
                    // "electric current". populateUnitsForDimensionality converts them back.
                    _dimensionalityCombo.addItem(dimensionality.replace("_", " "));
                }
                // Reattached before the selection below, so that selection starts the first units
                // lookup. This happens only if it differs from the dimensionality the monitor
                // already holds.
                _dimensionalityCombo.addActionListener(_dimensionalityAction);
                
                // Now that we have updated the list, switch the selection
                // to start with length
                if (!dimensionalityList.isEmpty())
                {
                    if (dimensionalityList.contains(DEFAULT_DIMENSIONALITY))
                    {
                        _dimensionalityCombo.setSelectedItem(DEFAULT_DIMENSIONALITY);
                    }
                    else
                    {
                        // Falls back to the first entry when the default is not in the list.
                        _dimensionalityCombo.setSelectedIndex(0);
                    }
                }
 
                _dimensionalityCombo.revalidate();
            }
        }
        else //not on the EDT
        {
            // Run through the same method on the EDT
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    // Re-enters on the EDT, where the first branch runs, so all combo box changes
                    // happen on the EDT.
                    updateDimensionList(dimensionalityList);
                }
            });
        }
    }
    
    /**
     * This method asks the kernel for the list of units for a given dimensionality
     * and adds these as buttons (following the update method above).
     * This is done on a background thread.
     * 
     * @param dimensionality The dimensionality for which to get the list of units
     */
    public void populateUnitsForDimensionality(final String dimensionality)
    {
        // Handed to the kernel adapter, which adds the unit buttons through addButton on this
        // controller.
        final WmiUnitsByDimensionalityPaletteController callingPalette = this;
        // Construct a new thread
        Thread t = new Thread(new Runnable() {
            // Uses the same 100 ms polling as populateDimensionalityList. Spaces become
            // underscores and the name is inserted unquoted, e.g. "electric current" gives
            // 'dimension'=electric_current.
            @Override
            public void run() {
                // Important to get at the kernel proxy and 
                // active worksheet before ANYTHING else
                KernelProxy proxy = KernelProxy.getInstance();
                
                //Get the active worksheet window
                WmiWorksheetWindow wks = WmiWorksheet.getInstance().getActiveWorksheet();
                
                //Initialize the worksheet model to null
                WmiWorksheetModel wksModel = null;
                
                // If we found a worksheet window
                if (wks != null) {
                    
                    // Get the active worksheet model
                    wksModel = wks.getWorksheetModel();
                }
        
                // If the worksheet and worksheet model are available
                // and the kernel is in a state where that an event 
                // can be sent to it.
                if (wks != null && wksModel != null && wksModel.isKernelStartupComplete()) {
                    // Construct the command string
                     String cmdString = "Units:-Tools:-CMConversionList( 'dimension'=" + dimensionality.replace(" ", "_") + " )";

                    // Send the command to the kernel
                    proxy.internalEvaluate(wksModel.getKernelID(), 
                            new UnitsGetUnitsForDimensionKernelAdapter(wksModel, dimensionality, callingPalette),
                            cmdString);
                } else {
                    // Kernel is not in a state where we should send it an event
                    // In this case, we should simply sleep and try again
                   
                    try {
                        // Sleep for 100ms
                        Thread.sleep(100);
                        
                    } catch (InterruptedException ie) {
                        // An interrupt only shortens the wait; the lookup is still retried.
                        WmiConsoleLog.debug(ie.getMessage());
                    }
                    // Retry the population
                    populateUnitsForDimensionality(dimensionality);
                }
            }
        }, "Retrying WmiUnitsByDimensionalityPaletteController.populateUnitsForDimensionality() (waiting while kernel starts up)");
        
        // Start the thread   
        t.start();
    } 
    
    /*
     * This method adds a button for a given dimensionality
     */
    public void addButton(final String buttonLabel, final String dimensionality)
    {
        // If we are on the event dispatch thread
        if(SwingUtilities.isEventDispatchThread()){
            // Buttons for a dimensionality that is no longer the latest pick are dropped, so a
            // slow reply cannot mix old units into the panel. Passing false keeps this check from
            // changing the latest pick.
            if (_dimensionalityMonitor.isMostRecentDimensionality(dimensionality, false))
            {
                _viewPalette.addItem(buttonLabel, _viewPalette.getConfiguration());
                _buttonPanel.revalidate();
            }
        }
        else //not on the EDT
        {
            // Run through the same method on the EDT
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    // Each button is added in its own EDT task, in the order the calls arrived.
                    addButton( buttonLabel, dimensionality);
                }
            });
        }
    }
}
