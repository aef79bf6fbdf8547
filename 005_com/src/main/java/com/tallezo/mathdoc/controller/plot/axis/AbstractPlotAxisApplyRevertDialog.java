package com.tallezo.mathdoc.controller.plot.axis;

import com.tallezo.mathdoc.dialog.WmiDialog;
import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.mathdoc.dialog.WmiDialogCheckBox;
import com.tallezo.mathdoc.dialog.WmiDialogColorSelectButton;
import com.tallezo.mathdoc.dialog.WmiDialogLabel;
import com.tallezo.mathdoc.dialog.WmiDialogRadioButton;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiUndoManager;
import com.tallezo.mathdoc.model.graphics.InheritedAttributeKey;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotMainModel;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.border.Border;

/**
 * All of the axis dialogs extend this class.  So the dialogs for the 
 * 3D plot or a Function Plot share all basic functionality like
 * creation of buttons etc.
 * 
 * This abstract class is abstract, because it does not define the hierarchy
 * of dialogs the derived classes eventually will have.
 */
public abstract class AbstractPlotAxisApplyRevertDialog extends WmiDialog {

	// These keys are for the inherited attributes of the plot.
	protected static final InheritedAttributeKey[] KEYS = {					// keys of inherited attributes displayed in this dialog
		PlotAxisAttributeSet.X_AXIS_MODE_KEY,
		PlotAxisAttributeSet.Y_AXIS_MODE_KEY,
	};

	/**
	 * Base name of the resource bundle. getResourcePath returns it, so every subclass shares this
	 * bundle unless it overrides that method.
	 */
	private static final String RESOURCE_PATH = "com.tallezo.mathdoc.controller.plot.axis.resources.Axis";		// name of resource file to use for this dialog
	
	/**
	 * showDialog returns one of these two values. returnValue starts at 0, so a dialog closed
	 * without okAction or cancelAction reports CANCEL_VALUE.
	 */
	public static final int CANCEL_VALUE = 0;		// return value, when the dialog is canceled
	public static final int OK_VALUE = 1;	
		
	// These values result in value lookups in the Axis resource bundle
	protected static final String SHARED_NAME = "SharedProperties";				// section of resource file for shared features
	/**
	 * Each suffix is appended to a section name to form a key. For example, SHARED_NAME +
	 * LABEL_APPLY gives "SharedProperties.label-apply".
	 */
	protected static final String UNDO = ".undo";
	protected static final String TITLE = ".dialog-title";						// dialog's title
	protected static final String LABEL_APPLY = ".label-apply";
	protected static final String LABEL_DEFAULT = ".label-default";
	protected static final String LABEL_REVERT_ALL = ".label-revert-all";
	protected static final String LABEL_X_AXIS = ".label-xaxis";
	protected static final String LABEL_Y_AXIS = ".label-yaxis";
	protected static final String LABEL_X_AXIS_3D = ".label-xaxis-3d";			// labels used in the tabbed panel of the main dialog
	protected static final String LABEL_Y_AXIS_3D = ".label-yaxis-3d";
	protected static final String LABEL_Z_AXIS_3D = ".label-zaxis-3d";	
	protected static final String LABEL_R_AXIS = ".label-raxis";	
	protected static final String LABEL_THETA_AXIS = ".label-thetaaxis";	
	protected static final String LABEL_SECOND_AXIS = ".label-secondaxis";	
	protected static final String LABEL_USE_DATA_EXTENTS = ".label-use-data-extents";	
	
	/** reference to the plot model */
	private PlotMainModel plotModel;            // reference to the model
	
	/** set once an update has been sent to the model, so that it can be reverted */
	private boolean updateSent = false;
	
	/** 
	 * if this flag is set, then the plot must be updated once the dialog is closed
	 */
	private boolean updateRequired;
	
	/**
	 * Subclasses assign this. While it is null, the delegating methods below report no changes and
	 * all values valid, and they apply nothing.
	 */
	protected AbstractPlotAxisPropertiesDialogMainPanel mainPanel;
	private int returnValue;			        // return value to signal that the user pressed the OK button.

	protected WmiDialogButton applyButton;
	protected WmiDialogButton revertButton;

	/**
	 * Constructor for the axis dialog.
	 *
	 * @param parent    frame that is parent of the dialog
	 */
	public AbstractPlotAxisApplyRevertDialog(Frame parent) {
		super(parent);
		
		// Subclass fields still hold their default values here, so any overridden method reached
		// from layoutDialog sees them unset.
		layoutDialog();
	}

	/**
	 * Constructor for the axis dialog.
	 *
	 * @param parent    dialog that is parent of the dialog
	 */
	public AbstractPlotAxisApplyRevertDialog(JDialog parent) {
		super(parent);
		
		layoutDialog();
	}
	
	/** 
     * This function shows the dialog. The show method in the derived class must
     * use this function as means of showing itself, because
     * when the dialog has been confirmed this method returns OK_VALUE,
     * and CANCEL_VALUE when it has been canceled. 
     *
     * @return the return value
     */
    public int showDialog() {
        setVisible(true); // shows the dialog. It doesn't return until the dialog is made invisible!
        // Holds whatever okAction or cancelAction set last. It is not reset between showings.
        return this.returnValue;
    }
    
    /**
     * This function set the return value that will be the result of showDialog().
     * 
     * @param returnValue the return value to be returned by showDialog()
     */
    private void setReturnValue(int returnValue) {
        this.returnValue = returnValue;
    }
    
    /**
     * Each time the dialog is to be shown we need to set the plot model.
     * 
     * @param model the plot model
     * @throws WmiNoReadAccessException in case of bad trouble.
     */
    protected void setPlotModel(PlotMainModel model) throws WmiNoReadAccessException
    {
    	this.plotModel = model;
    	
    	// update the view to reflect the model we got
    	updateUI();
    	
    	// Both flags are cleared after updateUI, so the new model starts with no pending update
    	// and nothing to revert.
    	updateRequired = false;
    	updateSent = false;
    }
	
    /**
     * This function is called when the apply button is pressed.
     * It applies all changes made to the object.
     */
    public final void applyAction() {
    	// A write lock the caller already holds is reused, and only a lock taken here is released.
    	// doCommand holds one for the whole time the dialog is shown, and its own finally releases
    	// that lock.
    	boolean hasLock = false;
    	boolean lockSet = false;
    	
    	// With nothing to change, no lock is taken and no update is sent.
    	if (!hasUnappliedChanges()) {
    		// only if there are changes to apply should this work be done
    		return;
    	}
    	
    	PlotMainModel model = plotModel;
    	
    	// need a write lock. So we check first if we have the lock or set it.
    	hasLock = WmiModelLock.hasLock(model, 2);
    	if (!hasLock) {
    		// Obtain the lock
    		hasLock = WmiModelLock.writeLock(model, true);
    		lockSet = hasLock;
    	}
    	
    	if (hasLock) {
    		try {
    			applyChanges();
    			
    			// The main panel's applyChanges sets this when any panel had changes. Otherwise no
    			// update is sent and the buttons keep their state.
    			if (updateRequired) {
    				// Send the model update
    				sendModelUpdate();
    				
    				// This runs after sendModelUpdate, so the revert button sees updateSent
    				// already set.
    				updateButtons();    				
    				updateRequired = false;
    			}
    		} 
    		catch (WmiNoWriteAccessException e) {
    			// The failure is only logged. The finally block still releases a lock taken here.
    			WmiErrorLog.log(e);
    		} 
    		finally {
    			// Release the locks, only if we obtained them.
    			if (lockSet) {
    				WmiModelLock.writeUnlock(model);
    			}
    		}
    	}
    }
    
    /**
     * This is a dialog specific revert method. The revert is achieved by only undoing the edits
     * stored on the undo/redo stack, until the update has reached the model. The rest will be preserved on the stack.
     */
    public final void revertAction() {
    	// Nothing is undone until an apply has sent an update, so edits made before the dialog
    	// opened are never touched. doCommand marks the prior edit non-coalescable, so the
    	// coalescing below stops at this dialog's edits.
    	if (updateSent && plotModel != null) {
    		WmiMathDocumentModel document = plotModel.getDocument();		
            boolean hasLock = false;
            boolean lockSet = false;
            // lock the respective object before accessing the document
            hasLock = WmiModelLock.hasLock(document, 2);

            if (!hasLock) {
            	// Obtain the lock
            	hasLock = WmiModelLock.writeLock(document, true);
            	lockSet = hasLock;         	
            }

            if (hasLock) {
	            try {
	            	// Coalesce the most recent edits, so that all edits made by this dialog are undone together.
	            	document.getUndoManager().coalesceLastEdits();
	            	
	                // One undo reverts every update this dialog applied, because they were just
	                // coalesced into a single edit.
	                document.getUndoManager().undo();  
	                // We do not need the undo state of this operation anymore once we are finished.
	                document.getUndoManager().removeCoalescableEdits();
	                
	                // Once the undo is done there is nothing left to revert. The revert button
	                // stays disabled until the next apply.
	                updateRequired = false;
	    			updateSent = false;    				
	    			
	    			updateButtons();
	    			
	 	           	updateUI();        // As a result of the undo we might have to update the view again.
	            } 
	            catch (WmiNoReadAccessException e) {
	            	WmiErrorLog.log(e);
	            }
	            finally {
	            	if (lockSet) {
	            		// Release the locks, only if we obtained them.
	            		WmiModelLock.writeUnlock(document);
	            	}
	            }
            }            
    	}
    }

    
    protected WmiDialogButton createApplyButton() {    	
    	// The button is kept in the field so updateButtons can enable or disable it. Each call
    	// replaces the stored button.
    	applyButton = createButton(SHARED_NAME + LABEL_APPLY);
    	applyButton.addActionListener(new ActionListener() {
    		public void actionPerformed(ActionEvent e) {
    			applyAction();
    		}
    	});
    	return applyButton;
    }
    
    protected WmiDialogButton createRevertButton() {    	
    	// Kept in the field for updateButtons. Each call replaces the stored button.
    	revertButton = createButton(SHARED_NAME + LABEL_REVERT_ALL);
    	revertButton.addActionListener(new ActionListener() {
    		public void actionPerformed(ActionEvent e) {
    			revertAction();
    		}
    	});
    	return revertButton;
    }

    /**
     * Builds a single row with Apply and Revert anchored west and OK and Cancel anchored east. It
     * calls the create methods again, so applyButton and revertButton then refer to the buttons
     * built here.
     */
    protected JPanel createButtonsPanel() {
    	WmiDialogButton apply = createApplyButton();
    	WmiDialogButton revert = createRevertButton();
    	WmiDialogButton ok = createOKButton();
    	WmiDialogButton cancel = createCancelButton();    	
    	
    	JPanel buttonsPanel = new JPanel();
    	buttonsPanel.setLayout(new GridBagLayout());
    	GridBagConstraints gbconstraints = new GridBagConstraints();

    	gbconstraints.fill = GridBagConstraints.HORIZONTAL;

    	gbconstraints.gridx = 0;
    	gbconstraints.gridy = 0;
    	// gridy becomes 1, so the buttons occupy row 1 of this panel's grid.
    	gbconstraints.gridy ++;
    	gbconstraints.anchor = GridBagConstraints.WEST;
    	buttonsPanel.add(apply, gbconstraints);
    	gbconstraints.gridx++;
    	buttonsPanel.add(revert, gbconstraints);    	
    	
    	gbconstraints.anchor = GridBagConstraints.EAST;
		gbconstraints.gridx++;
		buttonsPanel.add(ok, gbconstraints);
		gbconstraints.gridx++;
		buttonsPanel.add(cancel, gbconstraints);		

    	return buttonsPanel;
    }    

    /**
     * Once the dialog made changes that require the plot to be updated, by calling this method
     * the flag is set to trigger an update call.
     * 
     * @param needsUpdate TRUE, if an update is required
     */
    public void setUpdateRequired(boolean needsUpdate) {
    	this.updateRequired = needsUpdate;
    }
    
    /**
     * This method will send a model update when an apply operation is performed.
     * This triggers a plot regeneration.
     * 
     */
    protected void sendModelUpdate() throws WmiNoWriteAccessException {
    	// map the undo key
        String undoKey = mapResourceKey(getUndoKey());   
        // The undo key comes from mapping getUndoKey() through the resource bundle.
        WmiMathDocumentModel document = plotModel.getDocument();

       	// lock the respective object before accessing the document
    	boolean hasLock = WmiModelLock.updateLock(plotModel, true);
    	
    	// If the update lock cannot be taken, nothing is sent and updateSent stays false, so
    	// revert remains disabled. A lock that was taken is always released in finally.
    	if (hasLock) {
            try {
            	PlotMainModel model = plotModel.findPlotModel();
                if (model != null) {
                    PlotMainModel.SmartplotHandlerInterface smartplotHandler = model.getSmartHandler();
                    // if the plot is smartplot, then we have to make sure the smartlabels are recalculated
                    // because they will have fitted themselves to the old coordinates.
                    if (smartplotHandler != null) {
                        // This runs before document.update, so the recalculated components become
                        // part of the same update.
                        smartplotHandler.recalculateSmartplotComponents(true);
                    }
                }

               	document.update(undoKey);   
               	
            	// Set only after document.update returns. If the update throws, revert stays
            	// disabled.
            	updateSent = true;
                // Only an update recorded under an undo key is marked coalescable. revertAction
                // and okAction merge these edits later.
                if (undoKey != null) {
                    // Make sure this new edit is coalescable, just for the sake of good measure.
                	document.getUndoManager().makeLastEditCoalescable(true);
                }
            }
            catch (WmiNoUpdateAccessException e) {
            	// This originates from the update access
            	WmiErrorLog.log(e);
            }
            catch (WmiNoReadAccessException e) {
            	// This originates from the read access
            	WmiErrorLog.log(e);
            }
            finally {
           		WmiModelLock.updateUnlock(plotModel);
            }
    	}    		
    }
    
    /**
     * This method is to return the plotModel
     * 
     * @return the plot model
     */
    protected PlotMainModel getCurrentPlotModel() {       
        return plotModel;
    }
    
    /**
     * Make sure that the buttons reflect the current state of the data. If no values are changed the Apply button is greyed out, otherwise
     * it is enabled. The revert button is enabled once an update has been sent.
     */
    protected void updateButtons() {
    	if (applyButton != null) {
    	    // Apply is enabled only when there are changes and all of them are valid. isAllValid
    	    // is evaluated only when changes exist. Revert depends on updateSent alone.
    	    boolean apply = hasUnappliedChanges();
    	    boolean valid = true;
    	    if (apply) {
    	        valid = isAllValid();
            }
    		applyButton.setEnabled(apply && valid);
    	}
    	if (revertButton != null) {
    		revertButton.setEnabled(updateSent);
    	}	    	
    }
    
    /**
     * If one of the panels has unapplied values in the ui, we have unapplied changes in the ui.
     */
    protected boolean hasUnappliedChanges() {
        if (mainPanel != null) {
            return mainPanel.hasUnappliedChanges();             
        }
        return false;
    }   
    
    /**
     * Only if all panels hold valid values, the values in the ui are valid.
     */
    protected boolean isAllValid() {
        if (mainPanel != null) {
            return mainPanel.isAllValid();
        }
        return true;
    } 
    
    /**
     * This method causes the view to update itself according to the current state of the model.
     */
    protected void updateUI() throws WmiNoReadAccessException {
    	PlotMainModel model = getCurrentPlotModel();
    	
    	if (mainPanel != null) {
    		mainPanel.initialize(model);
    	}
    }
    
    /**
     * This method creates the main panel.
     */
    protected abstract JComponent createMainPanel();
    
    private void applyChanges() throws WmiNoWriteAccessException {
        if (mainPanel != null) {
    		mainPanel.applyChanges();
    	}	    	
    }
    
    /**
     * This method does the layout of all components in the dialog. We use a GridBagLayout
     * for this purpose.
     * 
     * @see com.tallezo.mathdoc.dialog.WmiDialog#addComponents()
     */
    protected void addComponents() {
        GridBagLayout layout = new GridBagLayout();
        Container contentPane = getContentPane();
        contentPane.setLayout(layout);
        GridBagConstraints gbconstraints = new GridBagConstraints();
                   
        gbconstraints.gridx = 0;
        gbconstraints.gridy = 0;
        // Row 0 holds the main panel across both columns. It takes all extra width (weightx 2) and
        // fills both directions.
        gbconstraints.weightx = 2;
        gbconstraints.gridwidth = 2;
        gbconstraints.gridheight = 1;
        gbconstraints.fill = GridBagConstraints.BOTH;
        gbconstraints.anchor = GridBagConstraints.CENTER;

        JComponent main = createMainPanel();
        contentPane.add(main, gbconstraints);        
        
        // The rest of the components become part of the next row in the layout
        gbconstraints.gridy++;

        // Now we just introduce new row of buttons below the existing one.
        // The problem is, that the individual buttons do not all fit into one line
        // so choose two rows of buttons.        
        WmiDialogButton apply = createApplyButton();
        WmiDialogButton revert = createRevertButton();
        WmiDialogButton ok = createOKButton();
        WmiDialogButton cancel = createCancelButton();

        // first row of buttons has no lower Inset
        gbconstraints.insets.left = 0;
        // A 2-pixel gap to the right and above each button. The bottom inset of 0 keeps the two
        // button rows close together.
        gbconstraints.insets.right = 2;
        gbconstraints.insets.top = 2;
        gbconstraints.insets.bottom = 0;

        // The buttons form a 2x2 grid: Apply and Revert in row 1, OK and Cancel in row 2. Each
        // button takes one column with equal weight.
        gbconstraints.gridwidth = 1;
        gbconstraints.weightx = 1;
        gbconstraints.fill = GridBagConstraints.HORIZONTAL;
        gbconstraints.gridx = 0;
        gbconstraints.anchor = GridBagConstraints.WEST;
        contentPane.add(apply, gbconstraints);
        gbconstraints.anchor = GridBagConstraints.EAST;
        gbconstraints.gridx++;
        contentPane.add(revert, gbconstraints);
        
        gbconstraints.gridy++;
        gbconstraints.gridx = 0;
        gbconstraints.anchor = GridBagConstraints.WEST;
        contentPane.add(ok, gbconstraints);
        gbconstraints.gridx++;
        gbconstraints.anchor = GridBagConstraints.EAST;
        contentPane.add(cancel, gbconstraints);

        // Size the dialog according to the minimum needed based on what's in it
        pack();
        
        // update the buttons depending on the state of the dialog's data
        updateButtons();
    }
    
    /**
     * This method is to return the bundle.properties file's path that should be used
     * by this Plot Properties Dialog.
     * 
     * @return the resource path
     */
    protected String getResourcePath() {
        return RESOURCE_PATH;
    }
    
    
    protected abstract String getResourceName();
    
    /**
     * The return value indicates that the dialog was canceled.
     */
    protected void cancelAction() {
		// Set before super.cancelAction, so showDialog returns CANCEL_VALUE once the dialog
		// closes. Updates already applied stay in the document; cancel does not revert them.
		setReturnValue(CANCEL_VALUE);
    	
    	super.cancelAction();
    }
    
    /**
     * The return value indicates if the dialog was confirmed.
     */
    protected void okAction() {
    	// The return value is set first, so showDialog reports OK_VALUE once the dialog closes.
    	setReturnValue(OK_VALUE);
    	
    	if (plotModel != null) {
	    	// Now we have to make sure that the last edits are squeezed
	    	// into one edit. The last edit(s) represent the changes done by the dialog.
	    	WmiMathDocumentModel document = plotModel.getDocument();
	    	// Merges the dialog's applied updates into one edit, so a single document undo removes
	    	// them all. Marking it non-coalescable keeps later edits from merging into it.
	    	WmiUndoManager undoManager = document.getUndoManager();
	    	
	    	undoManager.coalesceLastEdits();
	    	
	    	// Since we are done now, there can be no change to this last edit anymore.
	    	undoManager.makeLastEditCoalescable(false);
    	}
    	    	
    	super.okAction();
    }

    protected abstract String getUndoKey();

    // The following overrides make the inherited helpers available to the panels of this package.

    public String mapResourceKey(String key) {
        return super.mapResourceKey(key);
    }

    public String mapResourceKey(String key, Object argument) {
        return super.mapResourceKey(key, argument);
    }

    protected WmiDialogCheckBox createCheckbox(String key, boolean selected) {
        return super.createCheckbox(key, selected);
    }

    protected WmiDialogColorSelectButton createColorButton(String key) {
        return super.createColorButton(key);
    }

    protected JComboBox createComboBox(String[] items) {
        return super.createComboBox(items);
    }

    protected Border createDialogBorder() {
        return super.createDialogBorder();
    }

    protected WmiDialogLabel createLabel(String key, String text) {
        return super.createLabel(key, text);
    }

    protected WmiDialogLabel createLabel(String key) {
        return super.createLabel(key);
    }

    protected WmiDialogRadioButton createRadioButton(String key) {
        return super.createRadioButton(key);
    }

    protected Border createTitledBorder(String key) {
        return super.createTitledBorder(key);
    }
}
