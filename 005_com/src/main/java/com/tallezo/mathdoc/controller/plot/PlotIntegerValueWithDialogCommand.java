/*
 * Provides plot commands that each edit one integer plot attribute (line thickness, symbol size or
 * animation frame rate) through a modal OK/Cancel dialog holding a spin control. doCommand reads
 * the model's current value under a read lock and shows the dialog. While the dialog is open, each
 * spinner change arrives in valueChangeNotify and is passed on to updateForValueChange.
 * Cancelling, or closing the window, reverts the dialog's changes with a single undo() and clears
 * the redo. Spinner values are clamped to the range from getMinValue and getMaxValue.
 */
package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.components.WmiNumFormatDelegate;
import com.tallezo.mathdoc.components.WmiToolBarSpinControl;
import com.tallezo.mathdoc.components.WmiToolBarSpinTarget;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiUndoManager;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.graphics.InheritedAttributeKey;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotTopLevelAttributeSet;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.plot.PlotMainView;
import com.tallezo.mathdoc.view.plot.PlotView;

import java.awt.event.ActionEvent;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class PlotIntegerValueWithDialogCommand extends PlotRunningDialogCommand implements WmiToolBarSpinTarget
{

	private static final long serialVersionUID = 0L;
	private static boolean COMMANDS_INITIALIZED = false;
	
	private WmiToolBarSpinControl spinner = null;
	
	/**
	 * The instances are not kept in any variable here; the three sub-commands differ only in
	 * resource name, attribute key and the continuous-update flag, which only FRAMERATE sets.
	 */
	static void loadSubCommands(){
		if(COMMANDS_INITIALIZED){
			return;
		}
		
		// This command overrides only the lower bound, so thickness accepts 0 to 100 while the
		// other two accept 1 to 100.
		new PlotIntegerValueWithDialogCommand("Linestyle.THICKNESS", GfxAttributeKeys.LINETHICKNESS_KEY, false){

			private static final long serialVersionUID = -281196295568712680L;

			protected int getMinValue() {
				//a line thickness of zero is allowed
				return 0; 
			}			
		
		};
		new PlotIntegerValueWithDialogCommand("Symbol.SYMBOLSIZE", GfxAttributeKeys.SYMBOLSIZE_KEY, false);
		new PlotIntegerValueWithDialogCommand("Animation.FRAMERATE", PlotTopLevelAttributeSet.FRAMERATE_KEY, true);
	}

	public PlotIntegerValueWithDialogCommand(String name, InheritedAttributeKey key, boolean doContinuousUpdate) {
		super(name, key, doContinuousUpdate);
		
		// The spinner and option pane are built once here and reused by every doCommand call,
		// which sets the spinner from the model before showing it.
		spinner = new WmiToolBarSpinControl();
        WmiNumFormatDelegate delegate = createFormatter();
        spinner.setFormatDelegate(delegate);
		
		JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
        panel.add(Box.createHorizontalGlue());
        panel.add(spinner);
        panel.add(Box.createHorizontalGlue());
        optionPane = new JOptionPane(panel);
        optionPane.setOptionType(JOptionPane.OK_CANCEL_OPTION);
	}
	
	/**
	 * The clamp calls the overridable bounds, so a subclass such as the thickness command changes
	 * the range without replacing the formatter; with the default bounds, 0.5 becomes 1 and 150
	 * becomes 100.
	 */
	protected WmiNumFormatDelegate createFormatter(){
		return new WmiNumFormatDelegate(){
			public float rangeClamp(float n){
				float value = n;
				if (value < getMinValue()) {
					value = getMinValue();
				}
				if (value > getMaxValue()) {
					value = getMaxValue();
				}
				return value;
			}		
		};
	}

	protected int getMinValue(){
		return 1;
	}
	
	protected int getMaxValue(){
		return 100;
	}
	
	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.controller.WmiCommand#doCommand(java.awt.event.ActionEvent)
	 */
	public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        
        PlotView view = getPlotView(e);
        if(view == null){
        	return;
        }
        
        WmiMathDocumentView docView = view.getDocumentView();
        if(docView == null){
        	return;
        }
        
        // The cancel branch below locks and undoes on this same model.
        modelToModify = (AbstractPlotModel)view.getModel();
        			
		// set the initial value for target that is changed
		int value = 0;
		// If the read lock cannot be taken, the spinner keeps the value it had from the previous
		// run.
		if (WmiModelLock.readLock(modelToModify, true)) {
			try {
				PlotAttributeSet currentAttrs = (PlotAttributeSet)modelToModify.getAttributesForRead();
				value = theKey.getIntValue(currentAttrs);
				spinner.setControlValue(value);
			} catch (WmiNoReadAccessException ne) {
				WmiErrorLog.log(ne);
			} finally {
				WmiModelLock.readUnlock(modelToModify);
			}
		}
       
        // The flag is cleared so that the cancel branch undoes only when a change was made during
        // this dialog; making the last edit non-coalescable keeps those changes from merging into
        // an earlier edit, which the single undo() would otherwise revert as well.
        updatesWereMade = false;
        WmiUndoManager undoManager = modelToModify.getDocument().getUndoManager();
        undoManager.makeLastEditCoalescable(false);
                
        JDialog dialog = optionPane.createDialog(docView, getResource(getName()+".title"));
        dialog.setResizable(true);
        dialog.pack();
        PlotMainView mainView = view.findPlotView();
        if(mainView != null){

            positionDialog(dialog, mainView);
        }
        // The command listens to the spinner only while the dialog is shown; setVisible blocks
        // because JOptionPane.createDialog returns a modal dialog, and the target is removed
        // straight afterwards.
        spinner.addTarget(this);
        dialog.setVisible(true);

        // getValue is null when the window is closed without pressing a button, so that case keeps
        // CANCEL_OPTION and is undone like a cancel.
        Object selectedValue = optionPane.getValue();
        int buttonValue = JOptionPane.CANCEL_OPTION;
        if(selectedValue instanceof Integer){
        	buttonValue = (Integer)selectedValue;
        }
        
        if(buttonValue == JOptionPane.OK_OPTION){
        	//Make sure to apply any changes in edit field
        	//Otherwise spinner and the model may not be 
        	//in sync.
        	spinner.synchronizeValueWithDisplay();
        }
        spinner.removeTarget(this);
        
        // clearRedo drops the undone edit so the cancelled changes cannot be redone.
        if (buttonValue == JOptionPane.CANCEL_OPTION && updatesWereMade) {
        	// undo the changes
        	if(WmiModelLock.writeLock(modelToModify, true)){
        		try {
        			undoManager.undo();
        			undoManager.clearRedo();
        		} finally {
        			WmiModelLock.writeUnlock(modelToModify);
        		}
        	}
        }
        
	}

	/**
	 * The cast truncates toward zero, so a spinner value of 3.9 is stored as 3.
	 */
	public void valueChangeNotify(int targetIndex, float newValue) {
		//we assume all our values are integers
		theValue = new Integer((int)newValue);
		updateForValueChange();
	}

	/**
	 * This adds to the superclass check: a command whose name contains Animation, here the
	 * frame-rate one, is enabled only when the enclosing main plot model is an animation, and a
	 * missing view or model disables it.
	 */
	public boolean isEnabled(WmiView v) {
		boolean enabled = super.isEnabled(v);
		if(enabled){
			PlotView view = getPlotView(v);
			PlotMainView mainView = view == null ? null : view.findPlotView();
			PlotMainModel model = mainView == null ? null : (PlotMainModel)(mainView.getModel());
			String name = getName();
			if(name != null && name.indexOf("Animation") > -1){
				enabled = model != null && model.isAnimation();
			}
		}
		return enabled;
	}
}
