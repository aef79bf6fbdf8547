package com.tallezo.mathdoc.controller.plot.axis;

import com.tallezo.mathdoc.components.WmiLayoutManagerAdapter;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.plot.PlotViewModel;
import com.tallezo.mathdoc.model.plot.builders.PlotCoordinateSystem;
import com.tallezo.util.RuntimeLocale;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionListener;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * This class represents an abstract parent class for all possible axis panels.
 * It covers their common properties.
 * 
 * This class is abstract, because it does not know of the layout features of the actual
 * derived class. Each of the panels defines its own layout based on specific
 * layout components.
 * 
 * This class also stores a pointer to its parent panel, so that the panels can talk to one another.
 */
public abstract class AbstractPlotAxisPropertiesPanel extends JPanel implements ActionListener {
    
    /**the degrees threshold round off value **/
    public static double DEGREES_ROUND_THRESHOLD = 0.1;

	/**
	 * getParentDialog reaches the dialog through this panel, so it must be set before any button
	 * update or resource lookup.
	 */
	private AbstractPlotAxisPropertiesDialogMainPanel parent;
	
	/** whether log mode is allowed for this axis;
	 * this value is set in initialize() */
	protected boolean allowLogMode;
	
	/**
	 * Returned unchanged as the minimum layout size, so subclasses set it before the panel is laid
	 * out.
	 */
	protected Dimension panelSize;
	
	protected PlotCoordinateSystem coordinateSystem;

	/*
	 * Resource key suffixes for the error messages of the number input verifier.
	 */
	static protected final String IS_NOT_A_NUMBER = ".msg-is-not-a-number";
	/**
	 * Appended to getResourceName() to form the key of the error text, for example getResourceName() +
	 * ".must-enter-number".
	 */
	static protected final String MUST_ENTER_NUMBER = ".must-enter-number";

	protected AbstractPlotAxisPropertiesPanel(AbstractPlotAxisPropertiesDialogMainPanel parent) {
		this.parent = parent;
	}

	/**
	 * This is used by the subclasses to talk to the parent panel and get some information or make the
	 * parent dialog do certain things.
	 */
	protected AbstractPlotAxisPropertiesDialogMainPanel getParentPanel() {
		return parent;
	}
	
	/**
	 * This is used by the subclasses to talk to the parent dialog and get some information or make the
	 * parent dialog do certain things.
	 */
	protected AbstractPlotAxisApplyRevertDialog getParentDialog() {
		return parent.getParentDialog();
	}

	/**
	 * This method lays out the components of this panel in the given container.
	 * 
	 * @param parent the parent container
	 * @return a value determined by the implementing layout
	 */
	protected abstract int layoutComponents(Container parent);

	// These are needed polymorphically from the subclasses.
	protected abstract  void createControls();
	protected abstract void initializeUI();

	protected abstract void setInitialValues(PlotViewModel model) throws WmiNoReadAccessException;
	public abstract void applyChanges(PlotViewModel model) throws WmiNoWriteAccessException;
	public abstract boolean revertChanges(PlotViewModel model);
	public abstract boolean hasChanges();
	protected abstract void resetCurrentValues();
	
	/**
	 * The init method must be called once before the properties dialog is shown, at the point in time
	 * where we know to which plot model the properties dialog belongs. We know this only when the properties dialog is on to show.
	 * Each time the values of this model change, this method must be called again.
	 * 
	 * The coordinate system is necessary for some panels, for which parts of the UI must change based on
	 * the coordinate system.
	 * 
	 * @param model the model who's axis to show 
	 * @throws WmiNoReadAccessException 
	 * 
	 */
	public void initialize(PlotViewModel model, boolean allowLogMode, PlotCoordinateSystem coordinateSystem) throws WmiNoReadAccessException {
		// Stored before the calls below, so setInitialValues and initializeUI see this call's
		// settings. The order matters: model values are read, copied into the current values, and
		// then the UI is adjusted to match.
		this.allowLogMode = allowLogMode;
		this.coordinateSystem = coordinateSystem;
		
		// Now based on the model fill the views values accordingly
		setInitialValues(model);
		
		// this sets up the current values based on the initial values, which have just been determined.
		resetCurrentValues();
		
		// Now update the UI in case settings in the model or the appearance themes impose a change to the
		// settings made in createControls.
		initializeUI();
	}

	/** 
	 * This convenience method triggers the update of the state of the dialog buttons. The point
	 * is that when the panel goes into the invalid state, we have to make sure that this reflects
	 * on the buttons. So after entering data in a panel we must trigger this method, so that the state of the dialog
	 * reflects the state of the data.
	 */
	protected void updateDialogButtons() {
		// The dialog recomputes the state of every panel, not just this one, when enabling Apply.
		getParentDialog().updateButtons();
	}
	
	/**
	 * Checks that the data in the fields of this panel is valid.
	 * 
	 * @return <code>true</code>, if and only if, each field of this panel holds valid data.
	 */
	public abstract boolean verifyAll();

	/**
	 * This is the layout.
	 */
	protected class LayoutManagerAdapter extends WmiLayoutManagerAdapter {
		// Methods for positioning the components
		public Dimension preferredLayoutSize(Container parent) {
			// English needs less room than other languages.
			if (RuntimeLocale.isEnglish()) {
				// With a minimum width of 300, the preferred width is 350 in English and 600
				// otherwise. The height stays at the minimum.
				return new Dimension(getMinimumSize().width + 50, getMinimumSize().height);
			}
			else {
				return new Dimension(getMinimumSize().width * 2, getMinimumSize().height);
			}
		}

		public Dimension minimumLayoutSize(Container parent) {
			return panelSize;
		}

		public void layoutContainer(Container parent) {
			// The value returned by layoutComponents is ignored here.
			layoutComponents(parent);
		}
	}


	/**
	 * This class represents an input verifier to check that the value entered in the
	 * input field represented by a JTextField is numeric.
	 */
	protected class NumberInputVerifier extends InputVerifier {
		
		JLabel errorLabel;
		
		/**
		 * Creates a new <code>NumberInputVerifier</code>.
		 */
		NumberInputVerifier(JLabel errorlabel) {
			// Rejecting null here lets verify set the label text without further checks.
			if (errorlabel == null) {
				throw new IllegalArgumentException("errorlabel must not be null.");
			}
			this.errorLabel = errorlabel;

		}
		
		/**
		 * @see javax.swing.InputVerifier#verify(javax.swing.JComponent)
		 */
		public boolean verify(JComponent input) {
			 boolean returnValue = true;
			 
			 String val = ((JTextField) input).getText();
			 // Null or empty text sets the must-enter message but still returns true, so Swing
			 // lets focus leave the field.
			 if (val != null && val.length() != 0) {
				 try {
					 // Double.parseDouble trims surrounding whitespace and accepts forms such as "
					 // 2.5 ", "1e3", "2f", "NaN" and "Infinity".
					 Double.parseDouble(val);
					 input.setBackground(Color.WHITE);
					 errorLabel.setText("");	
				 } 
				 catch (NumberFormatException nfe) {
					 returnValue = false;
					 
					 // The red background stays until a parseable number is entered. Empty input
					 // does not change the background.
					 input.setBackground(Color.RED);
					 
					 String resPath = getParentDialog().getResourceName();
					 errorLabel.setText(getParentDialog().mapResourceKey(resPath + IS_NOT_A_NUMBER, "'" + val + "'"));	
				 }
			 }
			 else {
			 	String resPath = getParentDialog().getResourceName();
				errorLabel.setText(getParentDialog().mapResourceKey(resPath + MUST_ENTER_NUMBER));
			 }
			 
			 // Runs on every verification, valid or not, so the Apply button follows each edit.
			 updateDialogButtons();
			 return returnValue;
		 }
	}
}
