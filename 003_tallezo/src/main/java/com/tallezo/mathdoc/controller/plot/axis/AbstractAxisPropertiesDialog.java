package com.tallezo.mathdoc.controller.plot.axis;

import com.tallezo.mathdoc.dialog.DialogColorButton;
import com.tallezo.mathdoc.dialog.MapleDialog;
import com.tallezo.mathdoc.dialog.MnemonicButton;
import com.tallezo.mathdoc.dialog.MnemonicLabel;
import com.tallezo.mathdoc.dialog.MnemonicRadioButton;
import com.tallezo.mathdoc.dialog.MnemonicCheckBox;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.UndoManager;
import com.tallezo.mathdoc.model.graphics.AttributeHolder;
import com.tallezo.mathdoc.model.plot.AnimatedPlot2DModel;
import com.tallezo.mathdoc.model.plot.Plot2DRange;
import com.tallezo.mathdoc.model.plot.PlotAxisProperties;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.border.Border;

/**
 * An AbstractAxisPropertiesDialog is an abstract superclass for 
 * dialogs that allow the user to view and edit Plot2DRange properties.
 * This dialog manages applying and reverting changes, but the specific
 * logic of transferring the user's selection to and from the model and
 * the layout of the axes panel is left to subclasses.
 */
public abstract class AbstractAxisPropertiesDialog extends MapleDialog 
{
    protected static final AttributeHolder[] supportedTypes = new AttributeHolder[] { 
			PlotAxisProperties.xAxisModeProperty,
			PlotAxisProperties.yAxisModeProperty
	};

	/**
	 * Indicates that modifications were just applied.
	 */
	private boolean applied = false;

	
	/**
	 * The Plot2DRange that is the object of this dialog.
	 */
	private Plot2DRange plot;

	/**
	 * Indicates if the underlying model has been modified by this dialog.
	 */
	private boolean modified;

	/**
	 * Status returned by showDialog: 1 after OK, 0 after cancel, and 0 if neither action ran.
	 */
	private int result;

	protected MnemonicButton applyButton;
	protected MnemonicButton revertButton;
	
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
	protected abstract void applyValues() throws NoWriteAccessException, NoReadAccessException;
	
	/**
	 * Loads up the values from the data model and sets them in the display.
	 */
	protected abstract void loadFrom( Plot2DRange p ) throws NoReadAccessException;

	/**
	 * Creates the panel holding the axis controls.
	 */
	protected abstract JPanel createAxisPanel();
	
	/**
	 * Creates the dialog and lays out its components.
	 */ 
	public AbstractAxisPropertiesDialog(Frame theParentFrame) 
	{
		super(theParentFrame);
		// layoutDialog runs addComponents, which calls createAxisPanel before subclass
		// constructors and field initializers have run; a subclass field set there must have no
		// initializer, or it is reset afterwards.
		layoutDialog(); // this will call addComponents.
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
	public void setPlot( Plot2DRange p)
		throws NoReadAccessException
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
		boolean lockHeld = ModelLock.tryLock(plot, 1);
		if (!lockHeld)
		{
			locked = ModelLock.acquireWrite(plot, true);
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
			} catch (NoWriteAccessException e) {
				// give up without applying 
				ExceptionDialog.report(e);
			} catch (NoReadAccessException e){
				// give up without applying 
				ExceptionDialog.report(e);
			} finally
			{
				if (locked)
				{
					ModelLock.releaseWrite(plot);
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
		DocumentModel model;
		// This locks the owning document model, while apply locks the plot itself.
		model = plot.getOwner();
		// the write lock is released only if it was acquired here
		boolean lockHeld = ModelLock.tryLock(model, 1);
		if (!lockHeld)
		{
			locked = ModelLock.acquireWrite(model, true);
			lockHeld = locked;
		}
		if (lockHeld)
		{
			try {
				// group pending edits, undo the group and drop it from the history
				model.getUndoManager().coalesceEdits();
				model.getUndoManager().undo();
				model.getUndoManager().removeLastEdits();
				// Flags are cleared before reloading, so a read failure in loadFrom still leaves
				// the dialog in its unapplied state.
				this.modified = false;
				this.applied = false;
				updateButtons();
				// reset the field here with the model value
				loadFrom( getPlot());
			} catch (NoReadAccessException e) {
				ExceptionDialog.report(e);
			} finally
			{
				if (locked)
				{
					ModelLock.releaseWrite(model);
				}
			}
		}
	}

	protected MnemonicButton createApplyButton() 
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
	
    protected MnemonicButton createRevertButton()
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
		throws NoWriteAccessException
	{
		// The label may be null; only a labelled edit is marked significant below.
		String label = this.mapResourceKey( this.getUndoLabelKey());;
		
		DocumentModel model;
		model = plot.getOwner();
			
		// Exclusive access to the plot is held only around the axis update and the edit, and is
		// released in finally.
		if (ModelLock.acquireExclusive(plot, true))
		{
			try {
				// tell the animation handler that a refresh is in progress
				AnimatedPlot2DModel animatedModel = plot.getAnimatedModel();
				if (animatedModel != null) {
					PlotAxisListener axisListener = animatedModel.getHandler();
					if (axisListener != null) {
						axisListener.setRefreshing(true);
					}
				}
				
				// Axes are updated before applyEdit so that the recorded edit contains the update.
				this.plot.updateAxes();
				model.applyEdit( label);
				// This is what enables revertAll and the revert button.
				applied = true;
				
				// mark the last edit as significant for undo/redo grouping
				if (label != null) {
					model.getUndoManager().setLastSignificant(true);
				}
			} catch (NoUpdateAccessException e) {
				ExceptionDialog.report(e);
			} catch (NoReadAccessException e) {
				ExceptionDialog.report(e);
			} finally
			{
				ModelLock.releaseExclusive(plot);
			}
		}
	}

	protected Plot2DRange getPlot()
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
	 * @see com.tallezo.mathdoc.dialog.MapleDialog#addComponents()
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
		
		MnemonicButton lapply = this.createApplyButton();	
		MnemonicButton lrevert = this.createRevertButton();
		MnemonicButton looky = this.createOKButton();
		MnemonicButton lcancel = this.createCancelButton();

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
	 * @see com.tallezo.mathdoc.dialog.MapleDialog#getResourcePath()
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
		// grouped into one undo step and the last one is unmarked as significant.
		if (this.plot != null) {
			UndoManager undoManager = this.plot.getOwner().getUndoManager();
			undoManager.coalesceEdits();
			undoManager.setLastSignificant(false);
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
	
	protected MnemonicCheckBox createCheckbox(String key, boolean isInitSelected) {
		return super.createCheckbox(key, isInitSelected);
	}
	
	protected DialogColorButton createColorButton(String key) {
		return super.createColorButton(key);
	}
	
	protected JComboBox createComboBox(String [] translatedObjects) {
		return super.createComboBox(translatedObjects);
	}
	
	protected Border createDialogBorder() {
		return super.createDialogBorder();
	}
	
	protected MnemonicLabel createLabel(String key, String expected) {
		return super.createLabel(key, expected);
	}
	
	protected MnemonicLabel createLabel(String key) {
		return super.createLabel(key);
	}
	
	protected MnemonicRadioButton createRadioButton(String key) {
		return super.createRadioButton(key);
	}
	
	protected Border createTitledBorder(String key) {
		return super.createTitledBorder(key);
	}
	
	
}
