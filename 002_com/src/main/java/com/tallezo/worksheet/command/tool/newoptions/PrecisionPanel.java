package com.tallezo.worksheet.command.tool.newoptions;

import com.tallezo.mathdoc.dialog.WmiSpringUtilities;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SpringLayout;

/**
 * A panel that lets the user change the way numbers are displayed and
 * calculated, and how long numbers and expressions are elided.
 */
public class PrecisionPanel extends OptionsDialogPanel {

	/**
	 * Every chooser row adds exactly this many components: check box, text field and label.
	 * makeCompactGrid relies on rows times columns matching the number of components added.
	 */
	protected static int CHOOSER_PANEL_COLUMNS = 3;

	protected static int CHOOSER_PANEL_INITIAL_X = 5;

	protected static int CHOOSER_PANEL_INITIAL_Y = 10;

	protected static int CHOOSER_PANEL_PADDING_X = 4;

	protected static int CHOOSER_PANEL_PADDING_Y = 12;

	/**
	 * Every elision row adds exactly five components, padding with empty labels or fillers where
	 * needed. With five rows that gives 25 cells.
	 */
	protected static int ELISION_PANEL_COLUMNS = 5;

	protected static int ELISION_PANEL_INITIAL_X = 5;

	protected static int ELISION_PANEL_INITIAL_Y = 10;

	protected static int ELISION_PANEL_PADDING_X = 5;

	protected static int ELISION_PANEL_PADDING_Y = 10;

	/**
	 * The lowest value accepted for both display precision and calculation digits, so 0 passes and
	 * -1 fails.
	 */
	private static final int DISPLAY_RESULT_MIN = 0;

	protected JPanel m_chooserPanel;

	protected JPanel m_elisionPanel;

	/**
	 * Incremented by each subpanel constructor once per row it adds, and read by the constructor
	 * when the grid is built.
	 */
	protected int m_numberOfChooserRows = 0;

	protected int m_numberOfElisionRows = 0;

	/**
	 * Default constructor.
	 *
	 * @param dialog
	 *            the <code>OptionsDialog</code> that contains this panel
	 */
	public PrecisionPanel(OptionsDialog dialog) {
		super(dialog);

		this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		// Both grid panels must exist before the subpanels are created, because the subpanel
		// constructors add to them directly.
		m_chooserPanel = new JPanel();
		m_chooserPanel.setLayout(new SpringLayout());

		m_elisionPanel = new JPanel();
		m_elisionPanel.setLayout(new SpringLayout());

		// The subpanel constructors add their components straight into the two grid panels and
		// count the rows they add. They must therefore run before makeCompactGrid below, or the
		// row counts would still be zero.
		RoundScreenDisplayPanel screenDisplayPanel = new RoundScreenDisplayPanel();
		registerPanel(screenDisplayPanel);
		RoundCalculationPanel calculationPanel = new RoundCalculationPanel();
		registerPanel(calculationPanel);
		ElisionPanel elisionPanel = new ElisionPanel();
		registerPanel(elisionPanel);

		//Make the panel using SpringLayout; use 3 columns
		WmiSpringUtilities.makeCompactGrid(m_chooserPanel, m_numberOfChooserRows,
				CHOOSER_PANEL_COLUMNS, CHOOSER_PANEL_INITIAL_X,
				CHOOSER_PANEL_INITIAL_Y, CHOOSER_PANEL_PADDING_X,
				CHOOSER_PANEL_PADDING_Y);
		WmiSpringUtilities.makeCompactGrid(m_elisionPanel, m_numberOfElisionRows,
				ELISION_PANEL_COLUMNS, ELISION_PANEL_INITIAL_X,
				ELISION_PANEL_INITIAL_Y, ELISION_PANEL_PADDING_X,
				ELISION_PANEL_PADDING_Y);

		// BoxLayout on the Y axis stacks the panels in the order they are added, so the chooser
		// grid sits above the elision grid.
		add(m_chooserPanel);
		add(m_elisionPanel);
	}

	/**
	 * <code>RoundScreenDisplayPanel</code> is the subpanel that provides
	 * controls to set the number of digits to display.
	 */
	private class RoundScreenDisplayPanel implements OptionsPanel {
		// options keys
		private static final String DECIMAL_PLACES_CHECKED = "Set Display Precision";

		private static final String HOW_MANY_DECIMAL_PLACES = "Display Precision";

		/**
		 * Label for number of decimal places
		 */
		protected JLabel m_roundLabel;

		/**
		 * A checkbox that allows the user to indicate if the screen display
		 * should be a rounded value.
		 */
		protected JCheckBox m_screenDisplayCheckBox;

		/**
		 * A textfield that lets the user enter a value for screen display
		 * precision. The value is the number of digits of precision to use when
		 * round results.
		 */
		protected JTextField m_screenDisplayTextField;

		/**
		 * A label that clarifies the purpose of the screen calculation
		 * textfield.
		 */
		protected JLabel m_decimalLabel;

		/**
		 * Constructor
		 */
		protected RoundScreenDisplayPanel() {
			m_screenDisplayCheckBox = m_parent
					.createDialogCheckBox("Display_Results");

			ItemListener update = new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					updateDisplayResultsPanel();
				}
			};

			m_screenDisplayCheckBox.addItemListener(update);

			m_screenDisplayTextField = new JTextField(4);
			// Capping the maximum at the preferred size keeps the field at its four-column width
			// instead of letting it grow with the panel.
			m_screenDisplayTextField
					.setMaximumSize(m_screenDisplayTextField
							.getPreferredSize());
			m_screenDisplayTextField.setHorizontalAlignment(JTextField.RIGHT);
			m_screenDisplayTextField.addKeyListener(new KeyListener() {
				public void keyPressed(KeyEvent e) {
					if (e.getKeyCode() == KeyEvent.VK_ENTER) {
						// The validation result is not used here. Focus moves to OK either way,
						// and savePanel validates again before anything is stored.
						validateInput();
						m_parent.setFocusOnOK();
					}
				}

				public void keyReleased(KeyEvent e) {
				}

				public void keyTyped(KeyEvent e) {
				}
			});

			m_decimalLabel = m_parent.createDialogLabel("decimal_places");

			// Runs once so the enabled state matches the check box before any item event arrives.
			updateDisplayResultsPanel();

			m_chooserPanel.add(m_screenDisplayCheckBox);
			m_chooserPanel.add(m_screenDisplayTextField);
			m_chooserPanel.add(m_decimalLabel);
			m_numberOfChooserRows++;
		}

		/**
		 * Initializes the interface with values from the Options tables. See
		 * the OptionsPanel interface for restrictions on this value.
		 */
		public void loadPanel() {
			String howManyDecimalPlaces = getOption(this,
					HOW_MANY_DECIMAL_PLACES);
			String decimalPlacesChecked = getOption(this, DECIMAL_PLACES_CHECKED);

			// store the checked flag according to whether a non-negative precision is set
			try {
				// A precision of 0 or more stores the flag as true and a negative one as false.
				// Text that does not parse, including a null option, throws NumberFormatException
				// and leaves the stored flag as it was.
				if (Integer.parseInt(howManyDecimalPlaces) > -1) {
					setOption(this, DECIMAL_PLACES_CHECKED, "true");
				} else {
					setOption(this, DECIMAL_PLACES_CHECKED, "false");
				}
			} catch (NumberFormatException e) {
			}

			// The check box follows the flag as it was read before the setOption calls above, not
			// the value just written.
			boolean decimalPlacesCheckedValue = decimalPlacesChecked.equals("true");

			m_screenDisplayCheckBox.setSelected(decimalPlacesCheckedValue);

			String howManyDecimalPlacesValue = (howManyDecimalPlaces != null) ? howManyDecimalPlaces: "";

			// a precision of -1 is shown as 10
			if (howManyDecimalPlacesValue.equals("-1")) {
				howManyDecimalPlacesValue = "10";
			}

			m_screenDisplayTextField.setText(howManyDecimalPlacesValue);

			// setSelected fires the item listener only on a change, so the enabled state is
			// refreshed here explicitly.
			updateDisplayResultsPanel();

		}

		/**
		 * Saves the choices made within the interface. See the OptionsPanel
		 * interface for restrictions on this value.
		 *
		 * @return true if the save was successful and false if not. This allows
		 *         the parent dialog to decide if the dialog should be closed
		 *         after the save or not.
		 */
		public boolean savePanel() {
			boolean saved = false;

			// Options are written only after validation passes. A false return leaves the stored
			// values unchanged.
			saved = validateInput();

			if (saved) {
				boolean roundResultsValue = m_screenDisplayCheckBox
						.isSelected();
				String howManyDecimalPlacesValue = m_screenDisplayTextField
						.getText();

				setOption(this, DECIMAL_PLACES_CHECKED, (roundResultsValue) ? "true"
						: "false");
				setOption(this, HOW_MANY_DECIMAL_PLACES,
						(howManyDecimalPlacesValue != null) ? howManyDecimalPlacesValue
								: "");
			}

			return saved;
		}

		/**
		 * Gets the name of the section that this panel represents. This value
		 * is used to dynamically create the tree-based navigation on the left
		 * hand side of the dialog.
		 *
		 * @return the name of the section represented by this panel
		 */
		public String getSectionName() {
			return "Numerics";
		}

		/**
		 * Ensure the user input is valid (a non-negative integer for the number of decimal places).
		 *
		 * @return a flag indicating whether the user input is valid
		 */
		protected boolean validateInput() {

			boolean isSuccess = true;

			// With the check box cleared the text is not checked at all, so anything typed is
			// accepted and saved as it is.
			if (m_screenDisplayCheckBox.isSelected()) {
				try {
					// Empty text, non-digits and values outside the int range throw
					// NumberFormatException and end up in the catch below.
					int displayInUse = Integer.parseInt(m_screenDisplayTextField.getText());

					if (displayInUse < DISPLAY_RESULT_MIN) {
						isSuccess = false;
						m_parent.showOptionsError("Min_Display_Digits", Integer.toString(DISPLAY_RESULT_MIN));
					}
				} catch (NumberFormatException e) {
					isSuccess = false;
					String[] errorArgs = new String[]{ shortenErrorArgument(m_screenDisplayTextField.getText()), Integer
							.toString(DISPLAY_RESULT_MIN) };
					m_parent.showOptionsError("Numeric_Display_Digits", errorArgs);
				}
			}

			return isSuccess;
		}

		/**
		 * Examines the state of the screen display checkbox, and updates the
		 * text field, and its associated label, so that they are enabled or
		 * disabled appropriately.
		 */
		protected void updateDisplayResultsPanel() {
			if (m_screenDisplayCheckBox.isSelected()) {
				m_screenDisplayTextField.setEnabled(true);
				m_decimalLabel.setEnabled(true);
			} else {
				m_screenDisplayTextField.setEnabled(false);
				m_decimalLabel.setEnabled(false);
			}
		}

	}

	/**
	 * <code>RoundCalculationPanel</code> is the subpanel that provides controls
	 * to set the number of significant digits used in calculations.
	 */
	private class RoundCalculationPanel implements OptionsPanel {
		// options keys
		private static final String SIGNIFICANT_DIGITS_CHECKED = "Set Calculation Digits";

		private static final String HOW_MANY_SIGNIFICANT_DIGITS = "Calculation Digits";

		/**
		 * Label for number of significant digits
		 */
		protected JLabel m_roundLabel;

		/**
		 * A checkbox that allows the user to indicate if all results should be
		 * rounded to the indicated number of digits of precision for the
		 * duration of the session
		 */
		protected JCheckBox m_calcCheckBox;

		/**
		 * A textfield that lets the user enter a value for calculation
		 * precision. The value is the number of digits of precision to use when
		 * round results.
		 */
		protected JTextField m_calcTextField;

		/**
		 * A label that clarifies the purpose of the calculation textfield.
		 */
		protected JLabel m_digitsLabel;

		/**
		 * Constructor
		 */
		protected RoundCalculationPanel() {

			m_calcCheckBox = m_parent.createDialogCheckBox("Calculation");

			m_calcCheckBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					updateCalculationPanel();
				}
			});

			m_calcTextField = new JTextField(4);
			m_calcTextField.setMaximumSize(m_calcTextField.getPreferredSize());
			m_calcTextField.setHorizontalAlignment(JTextField.RIGHT);
			m_calcTextField.addKeyListener(new KeyListener() {
				public void keyPressed(KeyEvent e) {
					if (e.getKeyCode() == KeyEvent.VK_ENTER) {
						validateInput();
						m_parent.setFocusOnOK();
					}
				}

				public void keyReleased(KeyEvent e) {
				}

				public void keyTyped(KeyEvent e) {
				}
			});

			m_digitsLabel = m_parent.createDialogLabel("significant_digits");

			updateCalculationPanel();

			m_chooserPanel.add(m_calcCheckBox);
			m_chooserPanel.add(m_calcTextField);
			m_chooserPanel.add(m_digitsLabel);
			m_numberOfChooserRows++;

		}

		/**
		 * Initializes the interface with values from the Options tables. See
		 * the OptionsPanel interface for restrictions on this value.
		 */
		public void loadPanel() {
			String howManySignificantDigits = getOption(this,
					HOW_MANY_SIGNIFICANT_DIGITS);
			String significantDigitsChecked = getOption(this,
					SIGNIFICANT_DIGITS_CHECKED);

			// Unlike the display panel, the stored flag is taken as it is, without being
			// recomputed from the digit count.
			m_calcCheckBox.setSelected(significantDigitsChecked.equals("true"));

			String howManySignificantDigitsValue = (howManySignificantDigits != null) ? howManySignificantDigits
					: "";
			m_calcTextField.setText(howManySignificantDigitsValue);

			// Refreshes the enabled state even when setSelected caused no change and so fired no
			// event.
			updateCalculationPanel();

		}

		/**
		 * Saves the choices made within the interface. See the OptionsPanel
		 * interface for restrictions on this value.
		 *
		 * @return true if the save was successful and false if not. This allows
		 *         the parent dialog to decide if the dialog should be closed
		 *         after the save or not.
		 */
		public boolean savePanel() {

			boolean success;
			success = validateInput();
			if (success) {
				boolean roundResultsValue = m_calcCheckBox.isSelected();
				String howManySignificantDigitsValue = m_calcTextField.getText();

				setOption(this, SIGNIFICANT_DIGITS_CHECKED, (roundResultsValue) ? "true"
						: "false");
				setOption(this, HOW_MANY_SIGNIFICANT_DIGITS,
						(howManySignificantDigitsValue != null) ? howManySignificantDigitsValue
								: "");
			}

			return success;
		}

		/**
		 * Gets the name of the section that this panel represents. This value
		 * is used to dynamically create the tree-based navigation on the left
		 * hand side of the dialog.
		 *
		 * @return the name of the section represented by this panel
		 */
		public String getSectionName() {
			return "Numerics";
		}

		/**
		 * Ensure the user input is valid (a non-negative integer for the number of
		 * significant digits).
		 *
		 * @return a flag indicating whether the user input is valid
		 */
		protected boolean validateInput() {
			boolean isSuccess = true;
			// With the check box cleared the text is not checked at all and is saved as it is.
			if (m_calcCheckBox.isSelected()) {
				try {
					int calcTextPrecisionInUse = Integer.parseInt(m_calcTextField.getText());
					if (calcTextPrecisionInUse < DISPLAY_RESULT_MIN) {
						isSuccess = false;
						m_parent.showOptionsError("Min_Calculation_Digits", Integer.toString(DISPLAY_RESULT_MIN));
					}
				} catch (NumberFormatException e) {
					isSuccess = false;
					String[] errorArgs = new String[]{ shortenErrorArgument(m_calcTextField.getText()), Integer
							.toString(DISPLAY_RESULT_MIN) };
					m_parent.showOptionsError("Numeric_Calculation_Digits", errorArgs);
				}
			}

			return isSuccess;
		}

		/**
		 * Examines the state of the round calculation checkbox, and updates the
		 * text field, and its associated label, so that they are enabled or
		 * disabled appropriately.
		 */
		protected void updateCalculationPanel() {
			if (m_calcCheckBox.isSelected()) {
				m_calcTextField.setEnabled(true);
				m_digitsLabel.setEnabled(true);
			} else {
				m_calcTextField.setEnabled(false);
				m_digitsLabel.setEnabled(false);
			}
		}

	}

	/**
	 * This panel provides all of the elision controls
	 */
	private class ElisionPanel implements OptionsPanel {
		private static final String ELISION_ERROR_KEY = "Elision_Positive_Error";

		/**
		 * These values are filled in whenever either check box is switched on. The same before and
		 * after defaults serve both digits and terms.
		 */
		private static final String THRESHOLD_DEFAULT = "1000";

		private static final String BEFORE_DEFAULT = "100";

		private static final String AFTER_DEFAULT = "100";

		/*
		 * Label that clarifies how to enable or disable elision
		 */
		protected JLabel m_enableLabel;

		/*
		 * Checkbox to enable or disable digits elision
		 */
		protected JCheckBox m_digitsElisionCheckBox;

		/*
		 * Label that clarifies the purpose of the threshold for digits elision
		 */
		protected JLabel m_digitsThresholdLabel;

		/*
		 * The value for number of digits at which threshold the user wishes
		 * elision to take effect
		 */
		protected JTextField m_digitsThresholdTextField;

		/*
		 * Label that clarifies the purpose of the number of leading digits to
		 * show when elision is applied to the digits of an expression
		 */
		protected JLabel m_digitsLeadingLabel;

		/*
		 * The number of characters to display prior to ellipsis when eliding
		 * numbers
		 */
		protected JTextField m_digitsLeadingTextField;

		/*
		 * Label that clarifies the purpose of the number of trailing digits to
		 * show when elision is applied to the digits of an expression
		 */
		protected JLabel m_digitsTrailingLabel;

		/*
		 * The number of characters to display after ellipsis when eliding
		 * numbers
		 */
		protected JTextField m_digitsTrailingTextField;

		/*
		 * Checkbox to enable or disable terms elision
		 */
		protected JCheckBox m_termsElisionCheckBox;

		/*
		 * Label that clarifies the purpose of the threshold for terms elision
		 */
		protected JLabel m_termsThresholdLabel;

		/*
		 * The value for number of terms at which threshold the user wishes
		 * elision to take effect
		 */
		protected JTextField m_termsThresholdTextField;

		/*
		 * Label that clarifies the purpose of the number of leading terms to
		 * show when elision is applied to the terms of an expression
		 */
		protected JLabel m_termsLeadingLabel;

		/*
		 * The number of terms to display prior to ellipsis when eliding numbers
		 */
		protected JTextField m_termsLeadingTextField;

		/*
		 * Label that clarifies the purpose of the number of trailing terms to
		 * show when elision is applied to the terms of an expression
		 */
		protected JLabel m_termsTrailingLabel;

		/*
		 * The number of terms to display after ellipsis when eliding numbers
		 */
		protected JTextField m_termsTrailingTextField;

		/*
		 * Default constructor.
		 */
		protected ElisionPanel() {

			ItemListener update;


			// Row 1 holds the heading plus four empty labels that fill out the five columns.
			m_enableLabel = m_parent.createDialogLabel("elision.enable.label");
			m_elisionPanel.add(m_enableLabel);
			m_elisionPanel.add(new JLabel(""));
			m_elisionPanel.add(new JLabel(""));
			m_elisionPanel.add(new JLabel(""));
			m_elisionPanel.add(new JLabel(""));
			m_numberOfElisionRows++;

			m_digitsElisionCheckBox = m_parent
					.createDialogCheckBox("elision.name");

			m_termsElisionCheckBox = m_parent
					.createDialogCheckBox("elision.term.name");


			update = new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					Object source = e.getSource();
					updateElisionPanel(source);
				}
			};

			m_termsElisionCheckBox.addItemListener(update);
			m_digitsElisionCheckBox.addItemListener(update);

			// Row 2 puts the digits check box in column 1 and the terms check box in column 4,
			// lining them up with the label columns of the rows below.
			m_elisionPanel.add(m_digitsElisionCheckBox);
			m_elisionPanel.add(new JLabel(""));
			m_elisionPanel.add(new JLabel(""));
			m_elisionPanel.add(m_termsElisionCheckBox);
			m_elisionPanel.add(new JLabel(""));
			m_numberOfElisionRows++;



			m_digitsThresholdLabel = m_parent
					.createDialogLabel("elision.threshold.label");
			// Trailing alignment keeps each label's text flush against its field.
			m_digitsThresholdLabel.setHorizontalAlignment(JLabel.TRAILING);
			m_digitsThresholdTextField = new JTextField(6);
			m_digitsThresholdLabel.setLabelFor(m_digitsThresholdTextField);
			m_digitsThresholdTextField
					.setMaximumSize(m_digitsThresholdTextField
							.getPreferredSize());
			m_digitsThresholdTextField.setHorizontalAlignment(JTextField.RIGHT);

			m_termsThresholdLabel = m_parent
					.createDialogLabel("elision.term.threshold.label");
			m_termsThresholdLabel.setHorizontalAlignment(JLabel.TRAILING);
			m_termsThresholdTextField = new JTextField(6);
			m_termsThresholdLabel.setLabelFor(m_termsThresholdTextField);
			m_termsThresholdTextField
					.setMaximumSize(m_termsThresholdTextField
							.getPreferredSize());
			m_termsThresholdTextField.setHorizontalAlignment(JTextField.RIGHT);

			// Rows 3 to 5 all follow one pattern: the digits label and field, a spacer, then the
			// terms label and field.
			m_elisionPanel.add(m_digitsThresholdLabel);
			m_elisionPanel.add(m_digitsThresholdTextField);
			// The spacer uses the digits label's preferred size as its minimum, preferred and
			// maximum, which gives the middle column a fixed width.
			m_elisionPanel.add(new Box.Filler(m_digitsThresholdLabel
					.getPreferredSize(), m_digitsThresholdLabel
					.getPreferredSize(), m_digitsThresholdLabel
					.getPreferredSize()));
			m_elisionPanel.add(m_termsThresholdLabel);
			m_elisionPanel.add(m_termsThresholdTextField);
			m_numberOfElisionRows++;

			m_digitsLeadingLabel = m_parent
					.createDialogLabel("elision.digitsbefore.label");
			m_digitsLeadingLabel.setHorizontalAlignment(JLabel.TRAILING);
			m_digitsLeadingTextField = new JTextField(4);
			m_digitsLeadingLabel.setLabelFor(m_digitsLeadingTextField);
			m_digitsLeadingTextField
					.setMaximumSize(m_digitsLeadingTextField.getPreferredSize());
			m_digitsLeadingTextField.setHorizontalAlignment(JTextField.RIGHT);

			m_termsLeadingLabel = m_parent
					.createDialogLabel("elision.termsbefore.label");
			m_termsLeadingLabel.setHorizontalAlignment(JLabel.TRAILING);
			m_termsLeadingTextField = new JTextField(4);
			m_termsLeadingLabel.setLabelFor(m_termsLeadingTextField);
			m_termsLeadingTextField
					.setMaximumSize(m_termsLeadingTextField.getPreferredSize());
			m_termsLeadingTextField.setHorizontalAlignment(JTextField.RIGHT);

			m_elisionPanel.add(m_digitsLeadingLabel);
			m_elisionPanel.add(m_digitsLeadingTextField);
			m_elisionPanel.add(new Box.Filler(m_digitsLeadingLabel
					.getPreferredSize(), m_digitsLeadingLabel
					.getPreferredSize(), m_digitsLeadingLabel
					.getPreferredSize()));
			m_elisionPanel.add(m_termsLeadingLabel);
			m_elisionPanel.add(m_termsLeadingTextField);
			m_numberOfElisionRows++;

			m_digitsTrailingLabel = m_parent
					.createDialogLabel("elision.digitsafter.label");
			m_digitsTrailingLabel.setHorizontalAlignment(JLabel.TRAILING);
			m_digitsTrailingTextField = new JTextField(4);
			m_digitsTrailingLabel.setLabelFor(m_digitsTrailingTextField);
			m_digitsTrailingTextField.setMaximumSize(m_digitsTrailingTextField
					.getPreferredSize());
			m_digitsTrailingTextField.setHorizontalAlignment(JTextField.RIGHT);

			m_termsTrailingLabel = m_parent
					.createDialogLabel("elision.termsafter.label");
			m_termsTrailingLabel.setHorizontalAlignment(JLabel.TRAILING);
			m_termsTrailingTextField = new JTextField(4);
			m_termsTrailingLabel.setLabelFor(m_termsTrailingTextField);
			m_termsTrailingTextField.setMaximumSize(m_termsTrailingTextField
					.getPreferredSize());
			m_termsTrailingTextField.setHorizontalAlignment(JTextField.RIGHT);

			m_elisionPanel.add(m_digitsTrailingLabel);
			m_elisionPanel.add(m_digitsTrailingTextField);
			m_elisionPanel.add(new Box.Filler(m_digitsTrailingLabel
					.getPreferredSize(), m_digitsTrailingLabel
					.getPreferredSize(), m_digitsTrailingLabel
					.getPreferredSize()));
			m_elisionPanel.add(m_termsTrailingLabel);
			m_elisionPanel.add(m_termsTrailingTextField);
			m_numberOfElisionRows++;
		}

		/*
		 * (non-Javadoc)
		 *
		 * @see com.tallezo.worksheet.command.tool.newoptions.OptionsPanel#loadPanel()
		 */
		public void loadPanel() {
			String digitsThreshold = getOption(this, "elision.threshold");
			String digitsBefore = getOption(this, "elision.before");
			String digitsAfter = getOption(this, "elision.after");
			String termsThreshold = getOption(this, "elision.term.threshold");
			String termsBefore = getOption(this, "elision.term.before");
			String termsAfter = getOption(this, "elision.term.after");

			int digitsThresholdInt = -1;
			int digitsBeforeInt = -1;
			int digitsAfterInt = -1;
			int termsThresholdInt = -1;
			int termsBeforeInt = -1;
			int termsAfterInt = -1;

			boolean isDigitsElisionTurnedOn = true;
			boolean isTermsElisionTurnedOn = true;

			// An "infinity" threshold means elision is off, and the before and after values are
			// then not parsed at all.
			if ("infinity".equals(digitsThreshold)) {
				isDigitsElisionTurnedOn = false;
			} else {
				// A missing or non-numeric value in any of the three options turns elision off.
				// Integer.parseInt throws on null as well, so an absent option counts the same as
				// bad text.
				try {
					digitsThresholdInt = Integer.parseInt(digitsThreshold);
					digitsBeforeInt = Integer.parseInt(digitsBefore);
					digitsAfterInt = Integer.parseInt(digitsAfter);
				} catch (Exception ex) {
					isDigitsElisionTurnedOn = false;
				}

				// a maximal threshold is treated as infinite
				if (digitsThresholdInt == Integer.MAX_VALUE) {
					digitsThresholdInt = 10000;
					isDigitsElisionTurnedOn = false;
				}
			}

			if ("infinity".equals(termsThreshold)) {
				isTermsElisionTurnedOn = false;
			} else {
				try {
					termsThresholdInt = Integer.parseInt(termsThreshold);
					termsBeforeInt = Integer.parseInt(termsBefore);
					termsAfterInt = Integer.parseInt(termsAfter);
				} catch (Exception ex) {
					isTermsElisionTurnedOn = false;
				}

				// a maximal threshold is treated as infinite
				if (termsThresholdInt == Integer.MAX_VALUE) {
					termsThresholdInt = 10000;
					isTermsElisionTurnedOn = false;
				}
			}

			// Each setSelected is followed by an explicit update, since the item listener fires
			// only when the state actually changes. The update also resets the fields to the
			// defaults or clears them.
			m_termsElisionCheckBox.setSelected(isTermsElisionTurnedOn);
			updateElisionPanel(m_termsElisionCheckBox);
			m_digitsElisionCheckBox.setSelected(isDigitsElisionTurnedOn);
			updateElisionPanel(m_digitsElisionCheckBox);

			// The loaded numbers are written only after the updates above, because those updates
			// would otherwise overwrite them with the defaults. When elision is off, the fields
			// are left empty.
			if (isDigitsElisionTurnedOn) {
				m_digitsThresholdTextField.setText("" + digitsThresholdInt);
				m_digitsLeadingTextField.setText("" + digitsBeforeInt);
				m_digitsTrailingTextField.setText("" + digitsAfterInt);
			}

			if (isTermsElisionTurnedOn) {
				m_termsThresholdTextField.setText("" + termsThresholdInt);
				m_termsLeadingTextField.setText("" + termsBeforeInt);
				m_termsTrailingTextField.setText("" + termsAfterInt);
			}
		}

		/*
		 * (non-Javadoc)
		 *
		 * @see com.tallezo.worksheet.command.tool.newoptions.OptionsPanel#savePanel()
		 */
		public boolean savePanel() {
			boolean success = false;

			// Nothing is written unless every enabled field passes validation.
			if (validateInput()) {

				if (m_digitsElisionCheckBox.isSelected()) {
					setOption(this, "elision.threshold", m_digitsThresholdTextField
							.getText());
				} else {
					// Off is stored as the threshold "infinity", which loadPanel reads back as
					// off.
					setOption(this, "elision.threshold", "infinity");
				}

				// Before and after are written even when elision is off. In that case the disabled
				// fields hold empty text, because updateElisionPanel cleared them.
				setOption(this, "elision.before", m_digitsLeadingTextField.getText());
				setOption(this, "elision.after", m_digitsTrailingTextField.getText());

				if (m_termsElisionCheckBox.isSelected()) {
					setOption(this, "elision.term.threshold", m_termsThresholdTextField
							.getText());
				} else {
					setOption(this, "elision.term.threshold", "infinity");
				}

				setOption(this, "elision.term.before", m_termsLeadingTextField
						.getText());
				setOption(this, "elision.term.after", m_termsTrailingTextField
						.getText());

				success = true;
			}

			return success;
		}

		/*
		 * (non-Javadoc)
		 *
		 * @see com.tallezo.worksheet.command.tool.newoptions.OptionsPanel#getSectionName()
		 */
		public String getSectionName() {
			return "Numerics";
		}

		/**
		 * Updates the digits or terms panel in the ElisionPanel depending on if
		 * the user checkbox has been checked or not.
		 *
		 * @param c
		 *            The check box object that has triggered the event
		 */
		protected void updateElisionPanel(Object c) {
			boolean isEnabled;

			// Any source other than the digits check box is handled as the terms check box.
			if (c == m_digitsElisionCheckBox) {
				isEnabled = m_digitsElisionCheckBox.isSelected();
				m_digitsThresholdLabel.setEnabled(isEnabled);
				m_digitsThresholdTextField.setEnabled(isEnabled);
				m_digitsLeadingLabel.setEnabled(isEnabled);
				m_digitsLeadingTextField.setEnabled(isEnabled);
				m_digitsTrailingLabel.setEnabled(isEnabled);
				m_digitsTrailingTextField.setEnabled(isEnabled);

				// Switching on always resets the fields to the defaults 1000, 100 and 100,
				// dropping any values shown before. Switching off clears all three fields.
				if (isEnabled) {
					m_digitsThresholdTextField.setText(THRESHOLD_DEFAULT);
					m_digitsLeadingTextField.setText(BEFORE_DEFAULT);
					m_digitsTrailingTextField.setText(AFTER_DEFAULT);
				} else {
					m_digitsThresholdTextField.setText("");
					m_digitsLeadingTextField.setText("");
					m_digitsTrailingTextField.setText("");
				}

			} else {
				isEnabled = m_termsElisionCheckBox.isSelected();
				m_termsThresholdLabel.setEnabled(isEnabled);
				m_termsThresholdTextField.setEnabled(isEnabled);
				m_termsLeadingLabel.setEnabled(isEnabled);
				m_termsLeadingTextField.setEnabled(isEnabled);
				m_termsTrailingLabel.setEnabled(isEnabled);
				m_termsTrailingTextField.setEnabled(isEnabled);

				if (isEnabled) {
					m_termsThresholdTextField.setText(THRESHOLD_DEFAULT);
					m_termsLeadingTextField.setText(BEFORE_DEFAULT);
					m_termsTrailingTextField.setText(AFTER_DEFAULT);
				} else {
					m_termsThresholdTextField.setText("");
					m_termsLeadingTextField.setText("");
					m_termsTrailingTextField.setText("");
				}
			}
		}

		private boolean validateInput() {
			boolean isSuccess = true;
			String before;
			String after;
			String threshold;
			String label;

			// Checks stop at the first failure, so at most one error dialog appears. The order is
			// threshold, then before, then after, with digits checked before terms.
			if (m_digitsElisionCheckBox.isSelected()) {
				before = m_digitsLeadingTextField.getText();
				after = m_digitsTrailingTextField.getText();
				threshold = m_digitsThresholdTextField.getText();
				label = m_digitsThresholdLabel.getText();
				isSuccess = (testElisionValue(label, threshold));

				if (isSuccess) {
					label = m_digitsLeadingLabel.getText();
					isSuccess = (testElisionValue(label, before));
				}

				if (isSuccess) {
					label = m_digitsTrailingLabel.getText();
					isSuccess = (testElisionValue(label, after));
				}
			}

			if (isSuccess && m_termsElisionCheckBox.isSelected()) {
				before = m_termsLeadingTextField.getText();
				after = m_termsTrailingTextField.getText();
				threshold = m_termsThresholdTextField.getText();

				label = m_termsThresholdLabel.getText();
				isSuccess = testElisionValue(label, threshold);

				if (isSuccess) {
					label = m_termsLeadingLabel.getText();
					isSuccess = (testElisionValue(label, before));
				}

				if (isSuccess) {
					label = m_termsTrailingLabel.getText();
					isSuccess = (testElisionValue(label, after));
				}
			}

			return isSuccess;
		}

		/**
		 * Accepts the literal "infinity" or an integer of 0 or more. Empty text, non-numbers,
		 * negatives and values beyond the int range fail, and each failure shows one error naming
		 * the field by its label text.
		 */
		private boolean testElisionValue(String label, String value) {
			boolean isSuccess = true;

			if (!value.equals("infinity")) {
				try {
					int intValue = Integer.parseInt(value);

					if (intValue < 0) {
						isSuccess = false;
					}

				} catch (NumberFormatException e) {
					isSuccess = false;
				}

				if (!isSuccess) {
					m_parent.showOptionsError(ELISION_ERROR_KEY, label);
				}
			}

			return isSuccess;
		}
	}
}
