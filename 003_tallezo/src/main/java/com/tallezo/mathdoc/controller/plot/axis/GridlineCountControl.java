package com.tallezo.mathdoc.controller.plot.axis;

import com.tallezo.mathdoc.components.FloatTransform;
import com.tallezo.mathdoc.components.NumberSpinner;
import com.tallezo.mathdoc.components.ValueListener;
import com.tallezo.mathdoc.controller.plot.PlotCoordinate;
import com.tallezo.mathdoc.dialog.WmiDialogLabel;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.graphics.InheritedAttributeKey;
import com.tallezo.mathdoc.model.plot.Plot2DGridlineModel;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JSeparator;

/**
 * Sets the number of gridlines and of major gridlines on one axis, and whether the gridlines
 * follow the tick marks. Each of the three has its own change flag, and the inherited changed flag
 * is not used.
 */
public class GridlineCountControl extends GridlineControl implements ValueListener {
	// the number of gridlines has a key in the model, which we use to read/write the value
	private static final InheritedAttributeKey gridlineNumberKey = PlotAxisAttributeSet.TICKNUMBER_KEY;
	// the number of major gridlines has a key in the model, which we use to read/write the value
	private static final InheritedAttributeKey majorlineNumberKey = PlotAxisAttributeSet.GRIDLINESMAJOR_KEY;
	
	/**
	 * Set around programmatic setValue calls so that valueChanged ignores them.
	 */
	private boolean suppressEvents;
	private JCheckBox useTickmarksBox;
	private NumberSpinner gridlineSlider;
	private NumberSpinner majorlineSlider;
	private boolean gridlineChanged;
	private boolean majorlineChanged;
	private boolean tickmarksChanged;
	private int previousGridlines;
	private int previousMajorlines;

	public GridlineCountControl(GridlinesPanel owner, PlotCoordinate command) {
		super(owner, command);
	}

	/**
	 * Builds the layout for the axis and gridlines panel
	 * 
	 * @param panel
	 * @param c
	 */
	public void addToPanel(JPanel panel, GridBagConstraints c) {
		// createComponent builds both spinners and the checkbox together, so one missing spinner
		// is enough to rebuild all three.
		if (gridlineSlider == null || majorlineSlider == null) {
			this.createComponent();
		}
		
		AbstractAxisPropertiesDialog dialog = this.getDialog();
		
		// on the first row we label the gridline slider
		c.gridx = 0;

		WmiDialogLabel sliderLabel = dialog.createLabel("GridlinesProperties.gridline-number");
		WmiDialogLabel segmentLabel = dialog.createLabel("GridlinesProperties.majorline-number");


		c.gridwidth = 1;
		c.fill = GridBagConstraints.NONE;
		c.gridx = 0;
		c.anchor = GridBagConstraints.EAST;
		panel.add(sliderLabel, c);
		
		// put the slider in the second column, allowing it to stretch:
		c.gridwidth = 2;
		c.gridx += 1;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		panel.add(gridlineSlider, c);

		// move the grid bag down:
		c.gridy += 1;

		// create the label on the first column for the major gridlines
		c.gridx = 0;
		c.gridwidth = 1;
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		panel.add(segmentLabel, c);
		
		// stock the second column with the major lines slider, stretching horizontally and
		// anchored to the west:
		c.gridwidth = 2;
		c.gridx += 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.anchor = GridBagConstraints.WEST;
		panel.add(majorlineSlider, c);
		
		// add the "use tick marks" below the two sliders
		c.gridy += 1;
		c.gridwidth = 2;
		c.gridx = 1;
		panel.add(useTickmarksBox, c);

		// spans the horizontal rule:
		c.gridy += 1;
		c.gridx = 0;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridwidth = 3;
		panel.add(new JSeparator(JSeparator.HORIZONTAL), c);
    }

	/**
	 * Creates the two spinners and the tickmarks checkbox for this control, and registers its listeners.
	 */
	protected void createComponent() {
		// Negative counts are clamped to 0. A count of 0 is written to the model as -3, meaning no
		// gridlines.
		gridlineSlider = new NumberSpinner(0, 0, null, null);
		gridlineSlider.setTransform(new FloatTransform() {
			public float apply(float value) {
				if (value < 0) {
					value = 0;
				}
				return value;
			}
		});
		gridlineSlider.addListener(this);
		
		// the number of major lines may not exceed the number of gridlines
		majorlineSlider = new NumberSpinner(1, 0, null, null);
		// Clamps the major line count to the range from 0 to the current gridline count. For
		// example, with 5 gridlines a typed 8 becomes 5.
		majorlineSlider.setTransform(new FloatTransform() {
			public float apply(float value) {
				if (value < 0) {
					value = 0;
				}
				else if (value > gridlineSlider.getValue()) {
					// no more major lines allowed than gridlines
					value = gridlineSlider.getValue();
				}
				
				return value;
			}
		});
		majorlineSlider.addListener(this);
		
		useTickmarksBox = getDialog().createCheckbox("GridlinesProperties.label-use-tickmarks", true);
		useTickmarksBox.addActionListener(this);
	}

	/**
	 * Returns the key for the label explaining the gridline slider. 
	 */
	protected String getLabelKey() {
		return "GridlinesProperties.gridline-number";
	}

	/**
	 * Reads the tick number from the supplied plot
	 * @throws WmiNoReadAccessException 
	 */
	protected void readFromModel(PlotMainModel plotModel) throws WmiNoReadAccessException {
        PlotAxisAttributeSet axisProperties = this.findGridlineModel(plotModel, this.command).getAttributes();
        float gridlines = axisProperties.getTickNumber();
        float segments = axisProperties.getGridMajorlines();
        
        // we have three possible situations, regarding gridlines and tick marks:
        // 1. any other value is an explicit number of gridlines
        // 2. gridlines = -3: no gridlines are drawn
        // 3. gridlines = -1: the gridlines follow the tick marks
        
        if (gridlines == -3) {
			// The spinner shows 0 for "none", which writeToModel maps back to -3. Events are
			// suppressed so this does not set gridlineChanged.
			this.suppressEvents = true;
        	// case 2: gridlines are disabled:
			this.gridlineSlider.setValue(0, false);
        	this.suppressEvents = false;
			
			this.gridlineSlider.setEnabled(true);
			this.majorlineSlider.setEnabled(false);
			this.useTickmarksBox.setSelected(false);
			this.previousGridlines = 0;
        }
        else if (gridlines == -1) {
        	// case 3: tick marks.  
			this.useTickmarksBox.setSelected(true);
        	this.gridlineSlider.setEnabled(false);
			this.majorlineSlider.setEnabled(false);
        }
        else {
        	// case 1: gridlines are defined.
        	this.useTickmarksBox.setSelected(false);
        	this.gridlineSlider.setEnabled(true);
			this.majorlineSlider.setEnabled(true);
			
			// Values loaded from the model are not user changes, so events stay suppressed while
			// they are set.
			this.suppressEvents = true;
			this.gridlineSlider.setValue(gridlines, false);
			this.majorlineSlider.setValue(segments, false);
			this.previousGridlines = (int) gridlines;
			this.previousMajorlines = (int) segments;
			// the major lines slider is only usable when there are gridlines
			this.majorlineSlider.setEnabled(gridlines > 0);
			this.suppressEvents = false;
        }
	}

	protected void writeToModel(PlotMainModel plotModel) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // The spinner floats are truncated to ints.
        int gridlineVal = (int) this.gridlineSlider.getValue();
        int segmentsVal = (int) this.majorlineSlider.getValue();
        boolean gridlinesSet = false;
        Plot2DGridlineModel grid = findGridlineModel(plotModel, this.command);
        	
        // we need to decide if user has requested that the tick marks be used.
        // if so then the gridline number becomes -1.
    	if (tickmarksChanged) {
    		// If it's now checked then we make the "gridline number" be -1;
    		// this is the signal for using the tick marks.
    		if (this.useTickmarksBox.isSelected()) {
    			// -1 makes the gridlines follow the tick marks. gridlinesSet stays false, and
    			// actionPerformed has already cleared gridlineChanged, so no count below
    			// overwrites the -1.
    			grid.addAttributeExplicitly(gridlineNumberKey, new Integer(-1), true);
    			gridlinesSet = false;
    		} else {
    			// unchecked: remember the current gridline count, -3 standing for none,
    			// and write both values below
    			this.previousGridlines = (int) gridlineSlider.getValue();
    			// For example, an unchecked box with the spinner at 0 records -3, and one at 4
    			// records 4.
    			if (this.previousGridlines == 0) {
    				this.previousGridlines = -3;
    			}
    			gridlinesSet = true;
    		}
        }
        
        // For example, a spinner at 0 is written as -3 and a spinner at 4 is written as 4.
        if (gridlineVal == 0) {
        	gridlineVal = -3;
        }
        // write each value that changed, or both when the tick marks box was unchecked:
        Integer gridlineValue = new Integer(gridlineVal);
        Integer segmentsValue = new Integer(segmentsVal);
        // Remember what was written so that later edits are compared against it.
        if (this.gridlineChanged || gridlinesSet) {
            this.previousGridlines = gridlineVal;
            grid.addAttributeExplicitly(gridlineNumberKey, gridlineValue, false);
        }
        if (this.majorlineChanged || gridlinesSet) {
        	this.previousMajorlines = segmentsVal;
        	grid.addAttributeExplicitly(majorlineNumberKey, segmentsValue, false);
        }
    }

	/**
	 * Reacts to changes of either spinner.
	 */
	public void valueChanged(int index, float value) {
		// Ignore values set by this class itself.
		if (this.suppressEvents) {
			return;
		}

        int intVal = (int) value;  
        
        System.out.println("value="+intVal);
        // Index 0 is handled as the gridline count, and any other index as the major line count.
        if (index == 0) {
	        // This flag clears again if the user returns to the last written count.
	        this.gridlineChanged = (intVal != this.previousGridlines);
	        // the major lines slider may not be larger than the gridlines slider, so
	        // lower it now if needed:
	        if (this.majorlineSlider.getValue() > value) {
	        	this.suppressEvents = true;
	        	this.majorlineSlider.setValue(value, false);
	        	this.suppressEvents = false;
	        }

	        // if the gridlines slider is set to "0", then the major lines slider is disabled; if it is
	        // higher, then it is enabled.
	        this.majorlineSlider.setEnabled(value > 0);
        } else if (intVal != this.previousMajorlines) {
        	// Unlike gridlineChanged, this flag stays set until reset.
        	this.majorlineChanged = true;
        }
        
        // Any spinner change refreshes the dialog's buttons.
        this.getDialog().updateButtons();
	}
	
	/**
	 * Clears all three change flags, and the base class then clears its own.
	 */
	public void reset() {
		this.gridlineChanged = false;
		this.majorlineChanged = false;
		this.tickmarksChanged = false;
		super.reset();
	}
	
	/**
	 * Overrides the base class, whose changed flag this class never sets.
	 */
	public boolean hasChanges() {
		return this.majorlineChanged || this.gridlineChanged || this.tickmarksChanged;
	}

	/**
	 * Reacts to changes in the checkbox.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == this.useTickmarksBox) {
			boolean isUsingTickmarks = this.useTickmarksBox.isSelected();
			
			this.gridlineSlider.setEnabled(!isUsingTickmarks);
			// Major lines can only be edited when the tick marks are not used and there is at
			// least one gridline.
			this.majorlineSlider.setEnabled(!isUsingTickmarks && !(this.gridlineSlider.getValue() < 1));
			this.tickmarksChanged = true;
			
			// Drop any pending count change so that writeToModel does not overwrite the -1 it
			// writes for tick marks.
			if (isUsingTickmarks) {
				this.gridlineChanged = false;
			}
			
			this.getDialog().updateButtons();
		} else {
			super.actionPerformed(e);
		}
	}

}
