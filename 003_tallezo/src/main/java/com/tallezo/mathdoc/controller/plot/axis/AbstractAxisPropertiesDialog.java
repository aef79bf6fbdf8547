package com.tallezo.mathdoc.controller.plot.axis;

import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.mathdoc.dialog.WmiDialogCheckBox;
import com.tallezo.mathdoc.dialog.WmiDialogColorSelectButton;
import com.tallezo.mathdoc.dialog.WmiDialogLabel;
import com.tallezo.mathdoc.dialog.WmiDialogRadioButton;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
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
import javax.swing.JPanel;
import javax.swing.border.Border;

/**
 * An AbstractAxisPropertiesDialog is an abstract superclass for 
 * dialogs that allow the user to view and edit the axis properties of a plot.
 * This dialog manages applying and reverting changes, but the specific
 * logic of transferring the user's selection to and from the model and
 * the layout of the axes panel is left to subclasses.
 */
public abstract class AbstractAxisPropertiesDialog extends AbstractPlotAxisApplyRevertDialog 
{
    protected static final InheritedAttributeKey[] supportedTypes = new InheritedAttributeKey[] { 
			PlotAxisAttributeSet.X_AXIS_MODE_KEY,
			PlotAxisAttributeSet.Y_AXIS_MODE_KEY
	};

	/**
	 * Indicates that modifications were just applied.
	 */
	private boolean applied = false;

	
	/**
	 * The plot that is the object of this dialog.
	 */
	private PlotMainModel plot;

	/**
	 * Indicates if the underlying model has been modified by this dialog.
	 */
	private boolean modified;

	/**
	 * Status returned by showDialog: 1 after OK, 0 after cancel, and 0 if neither action ran.
	 */
	private int result;

	/**
	 * Returns the key to decode the label that represents the action being performed
	 * by this dialog, should changes be applied.  This is to set the undo text
	 * for the operation.
	 */
	protected abstract String getUndoLabelKey();


	/**
	 * Returns true if the plot can actually be updated with the contents of this
	 * dialog.
	 */
	protected abstract boolean canApply();
	
	/**
	 * Applies the values of this dialog to the model.
	 */
	protected abstract void applyValues() throws WmiNoWriteAccessException, WmiNoReadAccessException;
	
	/**
	 * Loads up the values from the data model and sets them in the display.
	 */
	protected abstract void loadFrom( PlotMainModel p ) throws WmiNoReadAccessException;

	/**
	 * Creates the panel holding the axis controls.
	 */
	protected abstract JPanel createAxisPanel();
	
	/**
	 * Creates the dialog and lays out its components.
	 */ 
	public AbstractAxisPropertiesDialog(Frame theParentFrame) 
	{
		// The superclass constructor runs layoutDialog, which calls addComponents and so
		// createAxisPanel before subclass constructors and field initializers have run; a subclass
		// field set there must have no initializer, or it is reset afterwards.
		super(theParentFrame);
	}
	
	/**
	 * Shows this dialog.  This is a blocking call; it will return
	 * only when the dialog closes.
	 * 
	 * @return a status code for the dialog.
	 */
    public int showDialog()
	{
		this.setVisible( true);
		return result;
	}
	
	private void setResult(int result)
	{
		this.result = result;
	}
	
	/**
	 * Associates this dialog with a plot and loads its values.
	 */
	public void setPlot( PlotMainModel p)
		throws WmiNoReadAccessException
	{
	    // Values are loaded before the flags are cleared, so setModified calls made while loading
	    // are discarded, and revert cannot undo edits made before this plot was set.
	    this.plot = p;
		loadFrom( this.plot);
		this.modified = false;
		this.applied = false;
	}

    /**
	 * Common behavior for applying modifications performed in this
	 * dialog to the current plot.
	 */
	public final void apply()
	{
		boolean locked = false;

		// Nothing is locked or written when the subclass reports no changes.
		if (!canApply())
			return;
				
		// the write lock is released only if it was acquired here
		boolean lockHeld = WmiModelLock.hasLock(plot, WmiModelLock.WRITE_LOCK);
		if (!lockHeld)
		{
			locked = WmiModelLock.writeLock(plot, true);
			lockHeld = locked;
		}
		if (lockHeld)
		{
			try 
			{
				// applyValues runs before the check so that it can set modified through
				// setModified, as GridlinesPanel.applyGridlines does; if the flag stays false, no
				// edit is recorded.
				this.applyValues();

				if (this.modified) 
				{
					this.applyChanges();
					// Buttons are refreshed after applyChanges so that the revert button sees
					// applied set to true.
					updateButtons();
					this.modified = false;
				}
			} catch (WmiNoWriteAccessException e) {
				// give up without applying 
				ExceptionDialog.report(e);
			} catch (WmiNoReadAccessException e){
				// give up without applying 
				ExceptionDialog.report(e);
			} finally
			{
				if (locked)
				{
					WmiModelLock.writeUnlock(plot);
				}
			}
		}
	}

	/**
	 * Undoes all changes applied from this dialog.
	 */
	public final void revertAll()
	{
		boolean locked = false;

		// Only edits applied since the last setPlot or revert are undone.
		if (!this.applied || (plot == null)) 
		{
			return;
		}
		WmiMathDocumentModel model;
		// This locks the owning document model, while apply locks the plot itself.
		model = plot.getDocument();
		// the write lock is released only if it was acquired here
		boolean lockHeld = WmiModelLock.hasLock(model, WmiModelLock.WRITE_LOCK);
		if (!lockHeld)
		{
			locked = WmiModelLock.writeLock(model, true);
			lockHeld = locked;
		}
		if (lockHeld)
		{
			try {
				// group pending edits, undo the group and drop it from the history
				model.getUndoManager().coalesceLastEdits();
				model.getUndoManager().undo();
				model.getUndoManager().removeCoalescableEdits();
				// Flags are cleared before reloading, so a read failure in loadFrom still leaves
				// the dialog in its unapplied state.
				this.modified = false;
				this.applied = false;
				updateButtons();
				// reset the field here with the model value
				loadFrom( getPlot());
			} catch (WmiNoReadAccessException e) {
				ExceptionDialog.report(e);
			} finally
			{
				if (locked)
				{
					WmiModelLock.writeUnlock(model);
				}
			}
		}
	}

	protected WmiDialogButton createApplyButton() 
	{
		this.applyButton = this.createButton( "AxisProperties.label-apply");
		this.applyButton.addActionListener(
							new ActionListener()
									{
										/**
										 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
										 */
										public void actionPerformed(ActionEvent e) {
											apply();
										}
									});
		return this.applyButton;
	}
	
    protected WmiDialogButton createRevertButton()
	{
		this.revertButton = this.createButton( "AxisProperties.label-revert-all");
		this.revertButton.addActionListener(
										new ActionListener()
										{
			
												/**
												 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
												 */
												public void actionPerformed(ActionEvent e) {
													revertAll();
												}
										});
		return revertButton;
	}

	public void setModified(boolean status)
	{
		this.modified = status;
	}

	protected void applyChanges() 
		throws WmiNoWriteAccessException
	{
		// The label may be null; only a labelled edit is marked coalescable below.
		String label = this.mapResourceKey( this.getUndoLabelKey());;
		
		WmiMathDocumentModel model;
		model = plot.getDocument();
			
		// Update access to the plot is held only around the axis update and the edit, and is
		// released in finally.
		if (WmiModelLock.updateLock(plot, true))
		{
			try {
				// tell the plot's smartplot handler that a refresh is in progress
				PlotMainModel mainModel = plot.findPlotModel();
				if (mainModel != null) {
					PlotMainModel.SmartplotHandlerInterface axisListener = mainModel.getSmartHandler();
					if (axisListener != null) {
						axisListener.recalculateSmartplotComponents(true);
					}
				}
				
				// The document update regenerates the axes and records the edit.
				model.update( label);
				// This is what enables revertAll and the revert button.
				applied = true;
				
				// mark the last edit as coalescable for undo/redo grouping
				if (label != null) {
					model.getUndoManager().makeLastEditCoalescable(true);
				}
			} catch (WmiNoUpdateAccessException e) {
				ExceptionDialog.report(e);
			} catch (WmiNoReadAccessException e) {
				ExceptionDialog.report(e);
			} finally
			{
				WmiModelLock.updateUnlock(plot);
			}
		}
	}

	protected PlotMainModel getPlot()
	{
		return this.plot;
	}
	
	/**
	 * Apply follows the subclass's canApply; revert is enabled only after a successful
	 * applyChanges.
	 */
	protected void updateButtons() {
        if (applyButton != null)
			this.applyButton.setEnabled(canApply());
        if (revertButton != null)
			this.revertButton.setEnabled(applied);
    }
	
	/**
	 * @see com.tallezo.mathdoc.dialog.WmiDialog#addComponents()
	 */
	protected void addComponents() {
		GridBagLayout alayout = new GridBagLayout();
		Container c = this.getContentPane();
		c.setLayout(alayout);

		GridBagConstraints g = new GridBagConstraints();       
		g.gridx = 0;
		g.gridy = 0;
		g.weightx = 2;
		g.gridwidth = 2;
    	g.gridheight = 1;
    	g.fill = GridBagConstraints.BOTH;
		g.anchor = GridBagConstraints.CENTER;
		c.add( this.createAxisPanel(), g);
		g.gridy++;
		
		WmiDialogButton lapply = this.createApplyButton();	
		WmiDialogButton lrevert = this.createRevertButton();
		WmiDialogButton looky = this.createOKButton();
		WmiDialogButton lcancel = this.createCancelButton();

		// the buttons are laid out in OK-Cancel order
		g.insets.left = 0;
		g.insets.right = 2;
		g.insets.top = 2;
		g.insets.bottom = 0;
		// Row 1 holds apply and revert, and row 2 holds OK and cancel, each in one of the two
		// columns under the axis panel.
		g.gridwidth = 1;
		g.weightx = 1;
		g.fill = GridBagConstraints.HORIZONTAL;
		g.gridx = 0;
		g.anchor = GridBagConstraints.WEST;
		c.add( lapply, g);
		g.anchor = GridBagConstraints.EAST;
		g.gridx++;
		c.add( lrevert, g);
		g.gridy++;
		g.gridx = 0;
		g.anchor = GridBagConstraints.WEST;
		c.add( looky, g);
		g.gridx++;
		g.anchor = GridBagConstraints.EAST;
		c.add( lcancel, g);
		this.pack();
		// This runs during construction, when no plot is set and applied is false, so revert
		// starts disabled.
		updateButtons();
	}

	/**
	 * @see com.tallezo.mathdoc.dialog.WmiDialog#getResourcePath()
	 */
	protected String getResourcePath() {
		return "com.tallezo.mathdoc.controller.plot.axis.resources.Axis";
	}

	protected void cancelAction() {
		// Cancel leaves already applied edits in the model; only revertAll undoes them.
		setResult( 0);
		super.cancelAction();
	}
	
	protected void okAction() {
		setResult( 1);
		// The plot may be unset if OK is pressed before setPlot; otherwise applied edits are
		// grouped into one undo step and the last one is marked no longer coalescable.
		if (this.plot != null) {
			WmiUndoManager undoManager = this.plot.getDocument().getUndoManager();
			undoManager.coalesceLastEdits();
			undoManager.makeLastEditCoalescable(false);
		}
		super.okAction();
	}
	
	/**
	 * These overrides only delegate; declaring them in this package lets GridlinesPanel and other
	 * classes here call them on a dialog instance.
	 */
	public String mapResourceKey(String key) {
		return super.mapResourceKey(key);
	}

	public String mapResourceKey(String key, Object model) {
		return super.mapResourceKey(key, model);
	}
	
	protected WmiDialogCheckBox createCheckbox(String key, boolean isInitSelected) {
		return super.createCheckbox(key, isInitSelected);
	}
	
	protected WmiDialogColorSelectButton createColorButton(String key) {
		return super.createColorButton(key);
	}
	
	protected JComboBox createComboBox(String [] translatedObjects) {
		return super.createComboBox(translatedObjects);
	}
	
	protected Border createDialogBorder() {
		return super.createDialogBorder();
	}
	
	protected WmiDialogLabel createLabel(String key, String expected) {
		return super.createLabel(key, expected);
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

	/**
	 * The undo key of the built dialog base is this dialog's undo label key.
	 */
	protected String getUndoKey() {
		return getUndoLabelKey();
	}

	/**
	 * addComponents places the axis panel itself; the built base's main panel is that panel.
	 */
	protected JComponent createMainPanel() {
		return createAxisPanel();
	}
	
	
}
