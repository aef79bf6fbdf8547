/*
 * Shows a canvas model's grid and background attributes in Swing controls and writes user changes
 * back to that model. Every control listener goes through updateAttribute, which sets one
 * attribute under a write lock and then calls the document's update with the undo string.
 * readFromModel goes the other way, filling the controls from the model's attributes. While it
 * runs, it raises readingFromModel so that any listener fired by those changes does not write
 * back. The color buttons also wrap their writes between beginEdit and endEdit.
 */
package com.tallezo.mathdoc.controller.graphics2d;

import com.tallezo.mathdoc.components.WmiColorChooserButton;
import com.tallezo.mathdoc.components.WmiColorChooserEyedropperSource;
import com.tallezo.mathdoc.components.WmiColorChooserListener;
import com.tallezo.mathdoc.components.WmiLinkedSliderTextPanel;
import com.tallezo.mathdoc.components.WmiTransparentPanel;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.util.WmiResourcePackage;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Panel for the canvas properties: grid visibility, grid spacing, grid color and background color.
 *  
 */
public class G2DCanvasPropertiesPanel extends WmiTransparentPanel {

	private static final long serialVersionUID = 0;
	private JCheckBox drawHGridCheckBox = null;
	private WmiLinkedSliderTextPanel hGridSpacingPanel = null;
	private JCheckBox drawVGridCheckBox = null;
	private WmiLinkedSliderTextPanel vGridSpacingPanel = null;
	private WmiColorChooserButton gridColorButton = null;
	private WmiColorChooserButton backgroundColorButton = null;
	private WmiModel canvasModel;
    /**
     * True only while readFromModel is pushing model values into the controls; updateAttribute
     * checks it, so those changes are not stored back as edits.
     */
    private boolean readingFromModel = false;
    private WmiResourcePackage res = WmiResourcePackage.getResourcePackage("com/tallezo/mathdoc/controller/graphics2d/resources/G2D");
    private String localizedUndoString;
	
	public G2DCanvasPropertiesPanel(WmiColorChooserEyedropperSource eyedropperSource, String undoString){
		// Passes a null model, so the controls keep their defaults until setModel is given a
		// model.
		this(eyedropperSource, null, undoString);
	}

	public G2DCanvasPropertiesPanel(WmiColorChooserEyedropperSource eyedropperSource, WmiModel model, String undoString){
		// addComponents must run before setModel, because readFromModel writes into the controls
		// it creates; the undo string is only needed later, by the edit methods.
		addComponents(eyedropperSource);
		setModel(model);
		localizedUndoString = undoString;
	}
	
	public void setModel(WmiModel model){
		canvasModel = model;
		// A null model is stored as is, and no read is attempted.
		if (model != null){
			readFromModel();
		}
	}
	
	public WmiModel getModel(){
		return canvasModel;
	}
	
	/**
	 * Adds the grid checkboxes, spacing sliders, color buttons and labels to this panel.
	 * 
	 * @param eyedropperSource WmiColorChooserEyedropperSource the eyedropper that is used when choosing
	 *                         a color in these buttons
	 */
	private void addComponents(WmiColorChooserEyedropperSource eyedropperSource){
		setLayout(new GridBagLayout());
		// One constraints object is reused and changed for every row, so any field a row does not
		// reset, such as weightx or insets, carries over to later rows.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		
		// horizontal grid checkbox
		gridBagConstraints.gridx = 0;
		// gridy starts at 0 and each row increments it before adding, so this checkbox lands on
		// row 1 and row 0 stays empty.
		gridBagConstraints.gridy ++;
		// A width of 4 lets the checkbox span the columns that the label, slider and text pair use
		// on the rows below.
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		drawHGridCheckBox = new JCheckBox(res.getStringForKey("Show_horiz_grid_checkbox"),
										false);
		drawHGridCheckBox.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				// The boolean is autoboxed to a Boolean, which readFromModel accepts alongside a
				// String form.
				updateAttribute("canvas-show-h-grid", 
						drawHGridCheckBox.isSelected());
				// enable/disable grid-spacing panel to match
				hGridSpacingPanel.setEnabled(drawHGridCheckBox.isSelected());
				
			}
		});
		add(drawHGridCheckBox, gridBagConstraints);

		// horizontal grid spacing text/slider pair
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy ++;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.weightx = 0.0;
		hGridSpacingPanel = new WmiLinkedSliderTextPanel(
						"canvas-grid-h-space",
						res.getStringForKey("Spacing_label"), 
						2.0F, 200.0F, 1.0F);
		hGridSpacingPanel.addChangeListener(new ChangeListener(){
			public void stateChanged(ChangeEvent e) {
				// The slider value is truncated to an int and stored as an Integer; readFromModel
				// reads back either a Number or a String.
				updateAttribute("canvas-grid-h-space", 
								new Integer((int)hGridSpacingPanel.getValue()));
				
			}
		});
		// The linked panel places its own components with the shared constraints, so the next row
		// resets gridx and increments gridy rather than relying on what this call leaves behind.
		hGridSpacingPanel.addComponents(this, gridBagConstraints);
		
		// vertical grid checkbox
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy ++;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		drawVGridCheckBox = new JCheckBox(res.getStringForKey("Show_vert_grid_checkbox"),
										false);
		drawVGridCheckBox.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				updateAttribute("canvas-show-v-grid", 
						drawVGridCheckBox.isSelected());
				// enable/disable grid-spacing panel to match
				vGridSpacingPanel.setEnabled(drawVGridCheckBox.isSelected());
				
			}
		});
		add(drawVGridCheckBox, gridBagConstraints);

		// vertical grid spacing text/slider pair
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy ++;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.weightx = 0.0;
		vGridSpacingPanel = new WmiLinkedSliderTextPanel(
						"canvas-grid-v-space",
						res.getStringForKey("Spacing_label"), 
						2.0F, 200.0F, 1.0F);
		vGridSpacingPanel.addChangeListener(new ChangeListener(){
			public void stateChanged(ChangeEvent e) {
				updateAttribute("canvas-grid-v-space", 
						new Integer((int)vGridSpacingPanel.getValue()));
				
			}
		});
		vGridSpacingPanel.addComponents(this, gridBagConstraints);

		// Grid Color button
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy ++;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		add(new JLabel(res.getStringForKey("Grid_color_label")), gridBagConstraints);
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		// These insets stay in force for the vertical strut row and are reset only for the
		// background label.
		gridBagConstraints.insets = new Insets(0,4,0,0);
		gridColorButton = new WmiColorChooserButton(eyedropperSource);
		// Each color chosen is written at once; start, finish and cancel only open or close the
		// document's undoable edit, so a cancel ends the edit the same way a finish does.
		gridColorButton.addColorChangeListener(new WmiColorChooserListener(){
			public void colorSelected(Color selectedColor) {
				updateAttribute("canvas-grid-color", selectedColor);				
			}
			public void colorSelectionFinished() {
				endEdit();
			}
			public void colorSelectionStarted() {
				beginEdit();
			}
			public void colorSelectionCanceled() {
				endEdit();
			}
		});
		add(gridColorButton, gridBagConstraints);
		
		// vertical space
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy ++;
		add(Box.createVerticalStrut(4), gridBagConstraints);

		// canvas background
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy ++;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.insets = new Insets(0,0,0,0);
		add(new JLabel(res.getStringForKey("Background_label")), gridBagConstraints);
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(0,4,0,0);
		backgroundColorButton = new WmiColorChooserButton(eyedropperSource);
		backgroundColorButton.addColorChangeListener(new WmiColorChooserListener(){
			public void colorSelected(Color selectedColor) {
				updateAttribute("canvas-background-color", selectedColor);				
			}
			public void colorSelectionFinished() {
				endEdit();
			}
			public void colorSelectionStarted() {
				beginEdit();
			}
			public void colorSelectionCanceled() {
				endEdit();
			}
		});
		add(backgroundColorButton, gridBagConstraints);
	}
	
	/**
	 * Without a model, nothing is started; endEdit likewise does nothing then.
	 */
	private void beginEdit(){
		if (canvasModel != null){
			canvasModel.getDocument().startUndoableEdit(localizedUndoString);
		}		
	}

	private void endEdit(){
		if (canvasModel != null){
			canvasModel.getDocument().endUndoableEdit();
		}
	}
	
	private void updateAttribute(String attrKey, Object attrVal){
		// The write happens only when no read is in progress and the write lock is obtained; the
		// finally releases the lock only inside that branch, matching the lock actually taken.
		if (!readingFromModel && WmiModelLock.writeLock(canvasModel, true)){
			try {
				canvasModel.addAttribute(attrKey, attrVal);
				canvasModel.getDocument().update(localizedUndoString);
			} catch (WmiNoWriteAccessException e) {
				WmiErrorLog.log(e);
			} catch (WmiNoUpdateAccessException e) {
				WmiErrorLog.log(e);
			} finally {
				WmiModelLock.writeUnlock(canvasModel);
			}
		}
	}
	
	public void readFromModel(){
		readingFromModel = true;
		try {
			WmiAttributeSet attSet = null;
		
			try {
				// The boolean result of readLock is ignored; the finally unlocks whether or not
				// reading succeeded.
				WmiModelLock.readLock(canvasModel, true);
				attSet = canvasModel.getAttributesForRead();
			} catch (WmiNoReadAccessException e) {
				WmiErrorLog.log(e);
			} finally {
				WmiModelLock.readUnlock(canvasModel);
			}
			// If reading failed, attSet is still null and every control keeps its current value.
			if (attSet == null){
				return;
			}
			Object o = attSet.getAttribute("canvas-background-color");
			if (o instanceof Color){
				backgroundColorButton.setColor((Color) o);
			}	
			o = attSet.getAttribute("canvas-grid-color");
			if (o instanceof Color){
				gridColorButton.setColor((Color)o);
			}
			o = attSet.getAttribute("canvas-grid-h-space");
			// A String value is parsed, so a non-numeric string throws NumberFormatException out
			// of this method. A Number is truncated with intValue, and any other type leaves the
			// slider unchanged.
			if (o instanceof String){
				hGridSpacingPanel.setValue(Integer.parseInt((String)o));
			} else if (o instanceof Number){
				hGridSpacingPanel.setValue(((Number)o).intValue());
			}
			o = attSet.getAttribute("canvas-grid-v-space");
			if (o instanceof String){
				vGridSpacingPanel.setValue(Integer.parseInt((String)o));
			} else if (o instanceof Number){
				vGridSpacingPanel.setValue(((Number)o).intValue());
			}
			o = attSet.getAttribute("canvas-show-h-grid");
			// b defaults to true, so a missing show-h-grid attribute leaves the horizontal grid
			// checked.
			boolean b = true;
			if (o instanceof String){
				// Boolean.valueOf gives true only for "true" in any letter case; any other string
				// gives false.
				b = Boolean.valueOf((String)o).booleanValue();
			} else if (o instanceof Boolean){
				b = ((Boolean)o).booleanValue();
			}
			drawHGridCheckBox.setSelected(b);
			// The spacing panel's enabled state follows the checkbox, as the checkbox listener
			// does for user clicks.
			hGridSpacingPanel.setEnabled(b);
			// b is reused without being reset. If show-v-grid is absent or of another type, the
			// vertical grid copies the horizontal value: for example, h = "false" with no v
			// attribute leaves both unchecked.
			o = attSet.getAttribute("canvas-show-v-grid");
			if (o instanceof String){
				b = Boolean.valueOf((String)o).booleanValue();
			} else if (o instanceof Boolean){
				b = ((Boolean)o).booleanValue();
			}
			drawVGridCheckBox.setSelected(b);
			vGridSpacingPanel.setEnabled(b);
		} finally {
			// The flag is cleared on every exit, including the early return on a failed read and a
			// parse exception.
			readingFromModel = false;
		}
	}
	
}
