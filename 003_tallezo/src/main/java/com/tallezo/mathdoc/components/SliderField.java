/*
 * Edits a float in [min, max] with a slider, a text field and an optional label, all kept in step.
 * The slider holds integers from min/s to max/s. Moving it calls updateFromSlider, which maps its
 * position to value and rewrites the text; pressing Enter in the text field parses a number into
 * value and moves the slider through updateSlider. When the scale is not 1 the mapping is
 * piecewise, so the lower half of the slider covers only the lowest quarter of the range.
 */
package com.tallezo.mathdoc.components;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class SliderField {
	private javax.swing.JLabel label = null;
	private javax.swing.JSlider slider = null;
	private JTextField textField = null;
	private String name = null;
	private float scale, value;
	private float maximum, minimum;
	/**
	 * Set while updateSlider moves the slider, so the resulting change event does not recompute
	 * value and the text from the truncated slider position.
	 */
	private boolean updating = false;

	/**
	 * Create a labeled slider to set a numeric value.
	 * 
	 * @param labelText
	 *  The text of the label.
	 * @param min
	 * @param max
	 * @param s  The scale factor for the slider.
	 */
	public SliderField(String labelText, float min, float max, float s) {
		this(null, labelText, min, max, s);
	}
	
	/**
	 * Create a labeled slider to set a numeric value.
	 * 
	 * @param sliderName
	 * 	A name for this field.
	 * 
	 * @param labelText
	 *  The text of the label.
	 *  
	 * @param min
	 * @param max
	 * @param s  The scale factor for the slider.
	 */
	public SliderField(String sliderName, String labelText, float min, float max, float s) {
		name=sliderName;
		if (labelText != null) {
			label = new javax.swing.JLabel(labelText);
		}
		
		// Example: min 0, max 10, s 0.1 gives a slider range of 0 to 100, starting at 0.
		slider = new javax.swing.JSlider(javax.swing.JSlider.HORIZONTAL, 
				(int) (min/s), (int) (max/s), (int) (min/s));		
		slider.setSnapToTicks(true);
		slider.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent evt) {
				updateFromSlider();
			}
		});

		textField = new JTextField(4);
		textField.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				String t = textField.getText();
				
				try {
					value = Float.parseFloat(t);
					updateSlider();
				} catch (NumberFormatException e) {
					// On unparsable text, value and the text are restored from the current slider
					// position.
					updateFromSlider();
				}
			}
			
		});

		scale = s;
		minimum = min;
		maximum = max;
	}


	private void updateFromSlider() {
		if (updating) {
			return;
		}
		
		float sliderValue = slider.getValue();

		// Expand the range of lower values
		if (scale != 1){
			int sliderMin = slider.getMinimum();
			int sliderMax = slider.getMaximum();
			sliderValue -= sliderMin;
			// The slider's upper half is stretched by 1.5 above an offset of R/4, so its top
			// reaches R. With a 0..100 slider, position 80 gives 25 + 30 × 1.5 = 70, which is
			// value 7.0.
			if (sliderValue > (sliderMax - sliderMin)/2) {
				float rest = sliderValue - (sliderMax - sliderMin)/2;
				sliderValue = (sliderMax - sliderMin)/4 + rest * 1.5f;
			} else {
				// The lower half runs at half speed: position 50 gives 25, which is value 2.5.
				sliderValue /= 2;
			}
			sliderValue += sliderMin;
		}		
		value = sliderValue * scale;

		// Clamped because the slider ends are int casts of min/s and max/s, which can land outside
		// [min, max] after scaling.
		if (value < minimum) {
			value = minimum;
		}
		if (value > maximum) {
			value = maximum;
			
		}
		if (scale == 1) {
			textField.setText(Integer.toString((int) value));
		} else {
			DecimalFormat twoPlaces = new DecimalFormat("0.0"); 
			textField.setText(twoPlaces.format(value));
		}
	}

	private void updateSlider() {
		if (value < minimum) {
			value = minimum;
		}
		if (value > maximum) {
			value = maximum;
		}
		updating = true;
		if (scale == 1) {
			slider.setValue((int) (value/scale));
		} else if (value - minimum > (maximum - minimum)/4.0f) {
			float x = value - minimum - (maximum - minimum)/4.0f;
			x /= 1.5f;
			slider.setValue(slider.getMinimum() + (int) ((x + (maximum - minimum)/2.0f) /scale));
		} else {
			slider.setValue(slider.getMinimum() + (int) ((value - minimum) * 2/scale));
		}
		updating = false;
	}
	
    /**
     * Uses three cells in one row: the label anchored east, the slider stretching with weightx 1,
     * then the text field. gbc is changed in place, and gridx ends two cells further on.
     */
    public void addToPanel(JPanel panel, GridBagConstraints gbc) {
    	gbc.anchor = GridBagConstraints.EAST;
    	gbc.fill = GridBagConstraints.NONE;
    	
    	if (label != null) {
    		panel.add(label, gbc);
    	}
    	gbc.gridx++;
    	gbc.anchor = GridBagConstraints.WEST;
    	gbc.fill = GridBagConstraints.HORIZONTAL;
    	gbc.weightx = 1;
    	panel.add(slider, gbc);
    	gbc.gridx++;
    	gbc.weightx = 0;
    	panel.add(textField, gbc);
    	
		// Set a fixed size for the textfield
		Dimension d = textField.getPreferredSize();
		// Pinning all three sizes keeps the field from shrinking when GridBagLayout falls back to
		// minimum sizes.
		textField.setMinimumSize(d);
		textField.setMaximumSize(d);
		textField.setPreferredSize(d);    	
    }

    public JPanel createPanel() {
    	JPanel panel = new TransparentPanel(new GridBagLayout());
    	panel.setOpaque(false);
    	
    	GridBagConstraints gbc = new GridBagConstraints();
    	addToPanel(panel, gbc);
    	
    	return panel;
   }
    
    
    /**
     * Listeners go on the slider itself, so they also hear slider moves caused by setValue or by
     * typed input.
     */
    public void addChangeListener(ChangeListener l) {
    	slider.addChangeListener(l);
    }
    
	public void setValue(float v) {
		value = v;
		// The text keeps its Float.toString form because the updating flag stops the slider's
		// event from reformatting it.
		textField.setText(Float.toString(value));
		updateSlider();
	}
	
	public float getValue() {
		return value;
	}
	
	public String getName() {
		return name;
	}
	
    public void setEnabled(boolean b) {
    	slider.setEnabled(b);
    	textField.setEnabled(b);
    }
}
