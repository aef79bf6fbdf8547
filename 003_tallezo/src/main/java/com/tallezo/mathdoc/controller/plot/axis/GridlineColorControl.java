package com.tallezo.mathdoc.controller.plot.axis;

import com.tallezo.mathdoc.controller.plot.PlotCoordinate;
import com.tallezo.mathdoc.dialog.WmiDialogColorSelectButton;
import com.tallezo.mathdoc.dialog.WmiDialogLabel;
import com.tallezo.mathdoc.dialog.WmiDialogUpdateListener;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.graphics.InheritedAttributeKey;
import com.tallezo.mathdoc.model.plot.Plot2DGridlineModel;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAxisModel;
import com.tallezo.plot.util.HashedColor;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * Sets the gridline color, either as an explicit color from the button or as the axis color when
 * the checkbox is selected.
 */
public class GridlineColorControl extends GridlineControl {
	// the gridline color has a key in the model, which we use to read/write the value
	private static final InheritedAttributeKey colorKey = GfxAttributeKeys.COLOR_KEY;
	
	/**
	 * Stays null until readFromModel or the color listener sets it.
	 */
	private Color color = null;
	private WmiDialogColorSelectButton colorButton = null;
	private JCheckBox useAxisColorBox;
	// "updating" is set to true if we are in the midst of changing our state, and don't want listeners
	// to infer that a real change has occurred. 
	private boolean updating = false;

	private boolean colorChanged;
	private boolean axisColorToggled;
	
	


	public GridlineColorControl(GridlinesPanel owner, PlotCoordinate command) {
		super(owner, command);
	}

	/**
	 * <p>
	 * Creates the color button and the "use axis color" checkbox for this component.
	 * </p>
	 */
	protected void createComponent() {
		AbstractAxisPropertiesDialog dialog = this.getDialog();
		colorButton = dialog.createColorButton("GridlinesProperties.change-color");
		colorButton.setColorIndex(Color.WHITE.getRGB());
		colorButton.addDialogUpdateListener(new WmiDialogUpdateListener() {
			public void update() {
				// Ignore the setColor call made while loading from the model.
				if (updating) {
					return;
				}
				colorChanged = true;
                color = colorButton.getColour();
				getDialog().updateButtons();
			}
		});
		this.component = colorButton;
		useAxisColorBox = dialog.createCheckbox("GridlinesProperties.label-use-axis-color", true);
		useAxisColorBox.addActionListener(this);
	}

	protected String getLabelKey() {
		return "GridlinesProperties.set-color-label";
	}

	protected void writeToModel(PlotMainModel plotModel)
			throws WmiNoReadAccessException, WmiNoWriteAccessException {

		boolean sendAxisColor = false;
		boolean useAxisColor = false;
		// The checkbox state is only written when the user toggled it. Otherwise useAxisColor
		// stays false.
		if (this.axisColorToggled) {
			sendAxisColor = true;
			useAxisColor = this.useAxisColorBox.isSelected();
		}
		
		// Nothing is written unless the color changed or the checkbox was toggled.
		if (this.colorChanged || sendAxisColor) {
			Integer colorInt = new Integer(color.getRGB());
	        Plot2DGridlineModel grid = findGridlineModel(plotModel, this.command);
	        Integer outValue;

		    // if "axis color" is selected, then the color of the axis is sent
		    // along with the flag:
	        if (useAxisColor) {
	            // With the axis color selected, the axis's current color is read from the
	            // gridline's parent axis and written with the inherited flag set to true.
	            PlotAxisModel axis = (PlotAxisModel) grid.getParent();
	            PlotAttributeSet axisAttributes = (PlotAttributeSet) axis.getAttributesForRead();
	            int axisColor = axisAttributes.getColor();
			    outValue = new Integer(axisColor);
	        } else {
				outValue = colorInt;
	        }
			grid.addAttributeExplicitly(colorKey, outValue, useAxisColor);
		}
	}

	protected void readFromModel(PlotMainModel plotModel) throws WmiNoReadAccessException {
        Plot2DGridlineModel grid = findGridlineModel(plotModel, this.command);
        PlotAxisAttributeSet attributes = grid.getAttributes();
        // get and set the color:
        int colorInt = attributes.getColor();
        
        // whether the gridlines use the axis color, that is, inherit it
        boolean useAxisColor = attributes.isInherited(this.colorKey);
        
        // The model gives a packed RGB int. new Color(int) ignores any alpha bits.
        this.color = new Color(colorInt);
        if (useAxisColor) {
        	// the axis color is shown brightened
        	this.color = HashedColor.brighter(this.color);
        }
            
        // setSelected() does not fire an action event:
        this.useAxisColorBox.setSelected(useAxisColor);
        // Following the axis color leaves nothing to pick, so the button is disabled.
        this.colorButton.setEnabled(!useAxisColor);

        this.updating = true;
        this.colorButton.setColorIndex(this.color.getRGB());
        this.updating = false;
        
        // reflecting the state of the model is not a change:
        this.changed = false;
	}

	/**
	 * <p>Reacts to changes to the state of the "use axis color" checkbox and the color button.</p>
	 * 
	 * @param e
	 */
	public void actionPerformed(ActionEvent e) {
		// Ignore events caused by loading the model.
		if (this.updating) {
			return;
		}
		
		if (e.getSource() == this.useAxisColorBox) {
			// when the useAxisColor box has been selected, the color button is disabled
			this.colorButton.setEnabled(!this.useAxisColorBox.isSelected());
			this.axisColorToggled = true;
			this.getDialog().updateButtons();
		
		} else {
			super.actionPerformed(e);
		}
	}

	public void addToPanel(JPanel panel, GridBagConstraints c) {
		// Both widgets come from createComponent, so either one missing triggers it.
		if (this.useAxisColorBox == null || this.colorButton == null) {
			this.createComponent();
		}
		
        WmiDialogLabel label = this.getDialog().createLabel("GridlinesProperties.set-color-label");
		this.addLabeledComponent(this.colorButton, label, panel, c);
		// The checkbox goes on the next row, in the same column as the button.
		c.gridwidth = 1;
		c.gridx = 1;
		c.gridy += 1;
		panel.add(this.useAxisColorBox, c);
	}
	
	/**
	 * Overrides the base class. Only the color and checkbox flags count as changes here.
	 */
	public boolean hasChanges() {
		return this.colorChanged || this.axisColorToggled;
	}
	
	public void reset() {
		this.axisColorToggled = false;
		this.colorChanged = false;
		super.reset();
	}
}
