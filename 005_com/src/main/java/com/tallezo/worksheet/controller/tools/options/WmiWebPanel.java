/*
 * Builds the web options page by stacking small option panels in a three-column SpringLayout grid:
 * auto-update with an interval, data-set web search, an optional cloud toggle and the embedded
 * proxy settings. Each inner panel's constructor appends a filler, widget, filler triple to
 * contentPanel and increments numberOfRows before it is registered, and the grid is sized only
 * after all rows exist. The inner panels share contentPanel, numberOfRows and parentDialog with
 * the outer class and store their values through its getOption and setOption.
 */
package com.tallezo.worksheet.controller.tools.options;

import com.tallezo.mathdoc.dialog.WmiSpringUtilities;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.controller.view.palettes.WmiCloudPalette;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.SpringLayout;

public class WmiWebPanel extends WmiOptionsDialogPanel {

	private static final long serialVersionUID = 1L;

	protected static final int PANEL_COLUMNS = 3;

	protected static final int PANEL_INITIAL_X = 4;
	protected static final int PANEL_INITIAL_Y = 4;
	protected static final int PANEL_PADDING_X = 8;
	protected static final int PANEL_PADDING_Y = 4;

	protected JPanel contentPanel;
	protected Dimension buttonFillerSize;
	/**
	 * Must equal the number of components in contentPanel divided by PANEL_COLUMNS, so each code
	 * path that adds a row of three must increment it.
	 */
	protected int numberOfRows;

	/**
	 * Constructor.
	 * 
	 * @param parentDialog
	 *            The parent dialog that this panel will be in.
	 */
	public WmiWebPanel(WmiOptionsDialog parentDialog) {
		super(parentDialog);
		this.setLayout(new GridBagLayout());

		contentPanel = new JPanel(new SpringLayout());
		this.numberOfRows = 0;
		// Rows appear on screen in the order these panels are constructed, because each
		// constructor appends to contentPanel.
		registerPanel( new WmiAutoUpdatePanel() );
		registerPanel(new WmiDataSetsSearchPanel());
		if(WmiWorksheet.isCloudEnabled())
		{
			registerPanel(new WmiMapleCloudPanel());
		}
		// The proxy panel is embedded, so it gets no save button, and its row is added here rather
		// than in its own constructor.
		WmiProxyServerPanel proxyPanel = new WmiProxyServerPanel(true);
		contentPanel.add(new Box.Filler(buttonFillerSize, buttonFillerSize,
					buttonFillerSize));
		contentPanel.add(proxyPanel);
		contentPanel.add(new Box.Filler(buttonFillerSize, buttonFillerSize,
					buttonFillerSize));
		numberOfRows++;
		registerPanel(proxyPanel);
		// Must run after every row is added: with cloud enabled this is 4 rows of 3 cells,
		// otherwise 3.
		WmiSpringUtilities.makeCompactGrid(contentPanel, this.numberOfRows, PANEL_COLUMNS,
				PANEL_INITIAL_X, PANEL_INITIAL_Y, PANEL_PADDING_X, PANEL_PADDING_Y);

		// The content sits in row 0 at its natural size, anchored to the top, while the glue in
		// row 1 has weighty 1.0 and takes all the extra height, which keeps the options packed at
		// the top.
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTH;
		constraints.weighty = 0.0;
		this.add(contentPanel, constraints);
		constraints.gridy++;
		constraints.fill = GridBagConstraints.VERTICAL;
		constraints.weighty = 1.0;
		this.add(Box.createVerticalGlue(),  constraints);
		this.validate();
	}


	private class WmiDataSetsSearchPanel implements WmiOptionsPanel {
		protected JCheckBox useDataSetsCheck;
		protected boolean useDataSets;

		private WmiDataSetsSearchPanel() {
			useDataSetsCheck = parentDialog.createDialogCheckBox("Enable_DataSets_Search");
			contentPanel.add(new Box.Filler(buttonFillerSize, buttonFillerSize,
						buttonFillerSize));
			contentPanel.add(useDataSetsCheck);
			contentPanel.add(new Box.Filler(buttonFillerSize, buttonFillerSize,
						buttonFillerSize));
			numberOfRows++;
		}

		@Override
		public void loadPanel() {
			// Only the exact string "true" ticks the box; a missing or different value leaves it
			// clear.
			String autoUpdate = getOption(this, "DataSetsWebSearch");
			useDataSets = "true".equals(autoUpdate);
			useDataSetsCheck.setSelected( useDataSets );
		}

		@Override
		public boolean savePanel() {
			boolean dataSetsEnabled = useDataSetsCheck.isSelected();
			setOption(this, "DataSetsWebSearch", dataSetsEnabled ? "true" : "false");
			return true;
		}

		@Override
		public String getSectionName() {
			return "Options";
		}
	}

	/**
	 * Stored in the Palettes section, but its state is loaded from WmiCloudPalette rather than
	 * from the options store.
	 */
	private class WmiMapleCloudPanel implements WmiOptionsPanel {
		protected JCheckBox useCloudCheck;
		protected boolean useCloud;

		private WmiMapleCloudPanel() {
			useCloudCheck = parentDialog.createDialogCheckBox("Enable_Cloud");
			contentPanel.add(new Box.Filler(buttonFillerSize, buttonFillerSize,
					buttonFillerSize));
			contentPanel.add(useCloudCheck);
			contentPanel.add(new Box.Filler(buttonFillerSize, buttonFillerSize,
					buttonFillerSize));
			numberOfRows++;
		}

		@Override
		public void loadPanel() {
			useCloud = WmiCloudPalette.isMapleCloudEnabled();
			useCloudCheck.setSelected( useCloud );
		}

		@Override
		public boolean savePanel() {
			boolean cloudEnabled = useCloudCheck.isSelected();
			// A change against the palette's current state tells the dialog that the tools size
			// changed.
			if( WmiCloudPalette.isMapleCloudEnabled() != cloudEnabled )
				parentDialog.setToolsSizeChanged( true );
			setOption(this, "Use Maple Cloud", cloudEnabled ? "true" : "false");
			// Compared with the value read in loadPanel; only on a change is each open frame
			// window's cloud palette, where one exists, switched to the new state.
			if( cloudEnabled != useCloud )
			{
				for( WmiWorksheetWindow window : WmiWorksheet.getInstance().getWorksheetManager().getOpenWindowList() )
				{
					if( window instanceof WmiWorksheetFrameWindow )
					{
						WmiCloudPalette cloudPalette = ( (WmiWorksheetFrameWindow)window ).getCloudPalette();
						if( cloudPalette != null )
							cloudPalette.enableCloudConnection( cloudEnabled );
					}
				}
			}
			return true;
		}

		@Override
		public String getSectionName() {
			return "Palettes";
		}
	}


	/**
	 * Automatic updates and their interval in days; the spinner and its labels are enabled only
	 * while the box is ticked.
	 */
	private class WmiAutoUpdatePanel implements WmiOptionsPanel {
		private static final String AUTO_MAPLE_UPDATES = "Automatic Maple Updates";
		private static final String AUTO_MAPLE_UPDATE_INTERVAL = "Automatic Maple Update Interval";

		protected JSpinner m_autoUpdateInterval;
		protected JLabel m_everyLabel;
		protected JLabel m_daysLabel;
		protected JCheckBox m_autoUpdateCheckBox;

		private static final int MIN_AUTOUPDATE_INTERVAL = 0;
		private static final int MAX_AUTOUPDATE_INTERVAL = 366;
		private static final int DEFAULT_AUTOUPDATE_INTERVAL = 14;
		private static final int AUTOUPDATE_INTERVAL_INCREMENT = 1;

		private WmiAutoUpdatePanel()
		{
			m_autoUpdateCheckBox = parentDialog.createDialogCheckBox("Auto_Update");
			m_autoUpdateCheckBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					updateAutoUpdatePanel();
				}
			});

			contentPanel.add(new Box.Filler(buttonFillerSize, buttonFillerSize,
			buttonFillerSize));
			// The spinner runs from 0 to 366 in steps of 1 and starts at 14 until loadPanel sets
			// the stored value.
			this.m_autoUpdateInterval = new JSpinner(new SpinnerNumberModel(new Integer(DEFAULT_AUTOUPDATE_INTERVAL), new Integer(MIN_AUTOUPDATE_INTERVAL), new Integer(MAX_AUTOUPDATE_INTERVAL), new Integer(
			AUTOUPDATE_INTERVAL_INCREMENT)));
			this.m_autoUpdateInterval.setMaximumSize(this.m_autoUpdateInterval.getPreferredSize());
			m_everyLabel = parentDialog.createDialogLabel("Every");
			m_daysLabel = parentDialog.createDialogLabel("days");

			JPanel everyPanel = new JPanel(new SpringLayout());
			everyPanel.add(m_autoUpdateCheckBox);
			everyPanel.add(m_everyLabel);
			everyPanel.add(createWrapper(m_autoUpdateInterval));
			everyPanel.add(m_daysLabel);

			// One row of four cells (box, "Every" label, spinner, "days" label) with 3-pixel gaps,
			// and the whole group forms the middle cell of its contentPanel row.
			WmiSpringUtilities.makeCompactGrid(everyPanel, 1, 4, 0, 0, 3, 3);

			contentPanel.add(everyPanel);
			contentPanel.add(new Box.Filler(buttonFillerSize, buttonFillerSize, buttonFillerSize));
			numberOfRows++;
		}

		public void loadPanel()
		{
			// Updates count as on unless the stored value is exactly "false", so a missing option
			// turns them on.
			boolean autoUpdateEnabled = !"false".equals(getOption(this, AUTO_MAPLE_UPDATES));
			this.m_autoUpdateCheckBox.setSelected(autoUpdateEnabled);

			String value = getOption(this, AUTO_MAPLE_UPDATE_INTERVAL);
			try
			{
				// A missing or non-numeric interval makes Integer.valueOf throw
				// NumberFormatException, and the spinner is set to 5.
				this.m_autoUpdateInterval.setValue(Integer.valueOf(value));
			}
			catch (NumberFormatException nfe)
			{
				this.m_autoUpdateInterval.setValue(new Integer(5));
			}
			// Called directly because setSelected fires no item event when the box state does not
			// change, and the enabled state would otherwise be left stale.
			this.updateAutoUpdatePanel();
		}

		public boolean savePanel()
		{
			boolean autoUpdateEnabled = this.m_autoUpdateCheckBox.isSelected();

			Object value = this.m_autoUpdateInterval.getValue();

			setOption(this, AUTO_MAPLE_UPDATES, autoUpdateEnabled ? "true" : "false");

			// The spinner value is stored as a string, so 14 becomes "14"; a null value is stored
			// as an empty string.
			setOption(this, AUTO_MAPLE_UPDATE_INTERVAL, value != null ? value.toString() : "");

			return true;
		}

		/**
		 * Run from the item listener and at the end of loadPanel.
		 */
		protected void updateAutoUpdatePanel()
		{
			if (this.m_autoUpdateCheckBox.isSelected()) {
				this.m_autoUpdateInterval.setEnabled(true);
				this.m_everyLabel.setEnabled(true);
				this.m_daysLabel.setEnabled(true);
			} else {
				this.m_autoUpdateInterval.setEnabled(false);
				this.m_everyLabel.setEnabled(false);
				this.m_daysLabel.setEnabled(false);
			}
		}
		
		public String getSectionName() {
			return "Options";
		}
	}

}
