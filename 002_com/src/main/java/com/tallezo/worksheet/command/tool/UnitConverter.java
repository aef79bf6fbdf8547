/*
 * Opens a modal dialog that asks the worksheet's kernel for unit data and inserts a convert(...)
 * expression into the active worksheet. The constructor builds and lays out the widgets, registers
 * handlers, then sends a request for the list of dimensions. Each kernel reply reaches a
 * CommandListener, which splits the tab-separated text into items and passes them to a
 * ComboBoxUpdater. DimensionUpdater fills the dimension box, and each new dimension selection
 * sends a second request whose reply UnitUpdater turns into the From and To boxes plus the
 * parallel units array. Insert then builds the expression from the typed value and the short unit
 * names, inserts it, closes the dialog and executes the execution group at the caret.
 */
package com.tallezo.worksheet.command.tool;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.KernelProxy;
import com.tallezo.util.Logger;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.ExecutionGroup;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.Element;

/**
 *
 * Tool.Unit Converter
 *
 * Provides a user interface for converting units in a worksheet
 */
public class UnitConverter extends CommandWrapper {

	private static final int VALUE_LENGTH = 8;
	private static final String UNDO_NAME = "unit conversion";
	private static final int COMBO_BOX_WIDTH = 300;
    /**
     * The combo boxes are created holding this single placeholder so they have content while the
     * dialog is packed. createDialog removes it again before any kernel data arrives.
     */
    private static final String[] DUMMY = {"Dummy"};


	public UnitConverter() {
		super("Tool.Unit Converter", null);
	}


    public boolean hasDialog() {
        return true;
    }


    public boolean isEnabled() {
		boolean enabled = false;
		WorksheetPane currentWorksheet = WorksheetPane.getActiveWorksheet();
		if(currentWorksheet != null) {
			// The command is enabled only when there is an active worksheet and either insertHere
			// or getReferenceElement (both inherited) accepts it.
			enabled = insertHere(currentWorksheet) || (getReferenceElement(currentWorksheet) != null);
		}
		return enabled;
	}


	public String getUndoName() {
		return UNDO_NAME;
	}


    /**
     * isEnabled is checked again so a stale menu or key action does nothing without an active
     * worksheet. The dialog is modal, so show returns only after it is closed.
     */
    public void doCommand(ActionEvent evt) {
		if(isEnabled()) {
			WorksheetPane pane = WorksheetPane.getActiveWorksheet();
            UnitConverterDialog converterDialog = new UnitConverterDialog(this, pane);
			converterDialog.show();
        }
	}


    /**
     * Receives the items parsed from one kernel reply, in the order the reply listed them.
     */
    protected interface ComboBoxUpdater {
        public void update(Object[] items);
    }

    
	/**
	 *
	 * UnitConverterDialog uses the Maple Units package to provide a simple user interface
	 * for unit conversion.
	 */
	protected static class UnitConverterDialog extends WorksheetDialog {


        WorksheetPane pane;

        private JLabel valueLabel;
        private JLabel dimensionLabel;
        private JLabel fromLabel;
        private JLabel toLabel;
        JTextField valueField;
        private JComboBox dimensionBox;
        JComboBox fromBox;
        JComboBox toBox;
        private JButton insertButton;
        private JButton cancelButton;

        // The actual names of the units: mapped to the widgets above
        String[] units;

        final UnitConverter converter;


        protected UnitConverterDialog(UnitConverter converter, WorksheetPane pane) {
            this.converter = converter;

			// Value
			valueLabel = new DialogLabel("Value");

			// Dimension
			dimensionLabel = new DialogLabel("Dimension");

			// From
			fromLabel = new DialogLabel("From");

			// To
			toLabel = new DialogLabel("To");

			// Value
            valueField = new JTextField(VALUE_LENGTH);

			dimensionBox = new JComboBox(DUMMY);

			// From
			fromBox = new JComboBox(DUMMY);

			// To
			toBox = new JComboBox(DUMMY);

			// Buttons
			insertButton = new DialogButton(this, "Insert");
			cancelButton = new DialogButton(this, "Cancel");

            this.pane = pane;
            this.setTitle("Unit_Converter");
            this.setModal(true);
            // Pressing Enter in the dialog activates Insert.
            this.getRootPane().setDefaultButton(this.insertButton);
            this.createDialog();

            // Register button handlers, etc
            this.addButtonHandlers();
            // The dimension listener must be registered before the first request below. Otherwise
            // the selection that DimensionUpdater makes would not trigger the request for the
            // units.
            this.addDimensionHandler();

            // The reply is expected to hold the 1-based index of the default dimension followed by
            // the dimension names, separated by tabs.
            evaluate("print(Units:-Converter:-GetConverter());", new DimensionUpdater());
        }

        
        /**
         * Pins the box to a fixed size of 300 wide, 22 high on Mac and 20 elsewhere. Preferred,
         * minimum and maximum are equal, so the layout cannot stretch or shrink it.
         */
        private void sizeComboBox(JComboBox box) {
			Dimension size = null;

			if( RuntimePlatform.isMac() ) {
				size = new Dimension(COMBO_BOX_WIDTH, 22);
			}
			else {
				size = new Dimension(COMBO_BOX_WIDTH, 20);
			}
			box.setPreferredSize(size);
			box.setMinimumSize(size);
			box.setMaximumSize(size);
		}


		/**
		 * Builds a two-column grid with labels in column 0 and input widgets in column 1 above a
		 * button row. The button order depends on the platform: Cancel then Insert on Mac, Insert
		 * then Cancel elsewhere.
		 */
		protected void createDialog() {
			GridBagLayout gbl = new GridBagLayout();
			GridBagConstraints gbc = new GridBagConstraints();
			GridBagConstraints tmpGbc;		// for temporary placeholder

			// construct upper panel
			JPanel upperPanel = new JPanel();
			upperPanel.setLayout(gbl);

			// lay out the content pane
			Container c = this.getContentPane();
			c.setLayout(new GridBagLayout());

			tmpGbc = new GridBagConstraints();
			tmpGbc.gridx = 0;
			tmpGbc.gridy = 0;
			tmpGbc.fill = GridBagConstraints.HORIZONTAL;
			tmpGbc.anchor = GridBagConstraints.CENTER;
			c.add(upperPanel, tmpGbc);

			// construct bottom panel that contains buttons
			JPanel bottomPanel = new JPanel();
			bottomPanel.setLayout(gbl);
			tmpGbc.fill = GridBagConstraints.NONE;
			tmpGbc.gridy = 1;
			if(RuntimePlatform.isMac()) {
				tmpGbc.anchor = GridBagConstraints.EAST;
				tmpGbc.insets = new Insets(4, 0, 0, 0);
			}

			c.add(bottomPanel, tmpGbc);

			// ------- upper panel -------------------------------------

			gbc.gridx = 0;
			gbc.gridy = 0;
			gbc.gridwidth = 1;
			gbc.gridheight = 1;
			gbc.weightx = 0;
			gbc.weighty = 1;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			if (RuntimePlatform.isMac()) {
				gbc.fill = GridBagConstraints.NONE;
				gbc.anchor = GridBagConstraints.EAST;
				gbc.insets = new Insets(0, 0, 10, 4);
			} else {
				gbc.fill = GridBagConstraints.HORIZONTAL;
				gbc.anchor = GridBagConstraints.WEST;
				gbc.insets = new Insets(10, 3, 0, 3);
			}
			upperPanel.add(this.valueLabel, gbc);

            gbc.gridx = 0;
            gbc.gridy = 1;
            gbc.weightx = 0;
            upperPanel.add(this.dimensionLabel, gbc);

            gbc.gridx = 0;
            gbc.gridy = 2;
            gbc.weightx = 0;
            upperPanel.add(this.fromLabel, gbc);

            gbc.gridx = 0;
            gbc.gridy = 3;
            gbc.weightx = 0;
            upperPanel.add(this.toLabel, gbc);

            if (RuntimePlatform.isMac()) {
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.anchor = GridBagConstraints.WEST;
            }
            gbc.gridx = 1;
            gbc.gridy = 0;
            gbc.fill = GridBagConstraints.NONE;
            // Fill NONE keeps the text field at its own column width instead of stretching it to
            // the width of the combo boxes.
            upperPanel.add(this.valueField, gbc);

            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.gridx = 1;
            gbc.gridy = 1;
            // Giving the combo-box column weight 1.0 while the labels keep 0 sends any extra width
            // to column 1.
            gbc.weightx = 1.0;
            upperPanel.add(this.dimensionBox, gbc);

            gbc.gridx = 1;
            gbc.gridy = 2;
            gbc.weightx = 1.0;
            upperPanel.add(this.fromBox, gbc);

            gbc.gridx = 1;
            gbc.gridy = 3;
            gbc.weightx = 1.0;
            upperPanel.add(this.toBox, gbc);

			// ------- bottom panel ----------------------------------------
			gbc.gridx = 0;
			gbc.gridy = 0;
			gbc.weighty = 1.0;
			gbc.weightx = 1.0;
            gbc.fill = GridBagConstraints.NONE;
            if (RuntimePlatform.isMac()) {
				gbc.insets = new Insets(0, 0, 0, 12);
				bottomPanel.add(this.cancelButton, gbc);
			} else {
				gbc.insets = new Insets(5, 5, 5, 10);
				bottomPanel.add(this.insertButton, gbc);
			}
			gbc.gridx = 1;
			if (RuntimePlatform.isMac()) {
				gbc.insets = new Insets(0, 0, 0, 0);
				bottomPanel.add(this.insertButton, gbc);
			} else {
				bottomPanel.add(this.cancelButton, gbc);
			}

			if (RuntimePlatform.isMac()) {
				getRootPane().setBorder(createMacDialogBorder());
			}

			// Put everything where it's supposed to go
			this.validate();

			// --- Now, do the finishing touches... size of dialog and visibility
			this.sizeComboBox(this.dimensionBox);
			this.sizeComboBox(this.fromBox);
			this.sizeComboBox(this.toBox);

            // pack runs while the boxes still hold the placeholder. The items are cleared only
            // afterwards, so the computed dialog size is kept.
            this.pack();
            this.setResizable(false);
            this.dimensionBox.removeAllItems();
            this.fromBox.removeAllItems();
            this.toBox.removeAllItems();

			// The size the field received from pack becomes its minimum, so the field does not
			// collapse to a narrower width later.
			Dimension valueSize = this.valueField.getSize();
			this.valueField.setMinimumSize(valueSize);
            this.valueField.setText("1.0");
		}


        public String getResourcePath() {
            return "com.tallezo.worksheet.command.tool.resources.Tool";
        }


        
        protected void addButtonHandlers() {
            // Button handlers
			this.insertButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
                    // The updating process has not finished yet
                    if(units == null || fromBox == null || toBox == null) {
                        return;
                    }

					try {
						StringBuffer buf = new StringBuffer();
						buf.append("convert( ");
						// Parsing both checks the text and normalises the number. For example,
						// input "2" with units m and ft produces convert( 2.0, 'units', 'm',
						// 'ft'); non-numeric text jumps to the NumberFormatException handler and
						// leaves the dialog open.
						buf.append(Double.parseDouble(valueField.getText()));
						buf.append(", 'units', '");
						// The selected index of a box points at the long name. units holds the
						// short names at the same positions, because UnitUpdater adds both in
						// parallel.
						buf.append(units[fromBox.getSelectedIndex()]);
						buf.append("', '");
						buf.append(units[toBox.getSelectedIndex()]);
						buf.append("');");
						
						Logger.error(buf);

                        // Run the insert
						converter.insert(pane, buf.toString());
						UnitConverterDialog.this.dispose();

                        // Get the execution group and evaluate it, so you can get
                        // converted results automatically.
                        WorksheetDocument document = (WorksheetDocument)pane.getDocument();
                        // Looks up the execution group at the caret after the insert and executes
                        // it, so the converted result appears without the user running it.
                        Element group = document.findElement(WorksheetTag.GROUP, pane.getCaretPosition(), null);
                        if (group != null) {
                            ExecutionGroup.execute(group);
                        }
					}
					catch (NumberFormatException nfEx) {
						// Shows an error naming the rejected text. The dialog is not disposed, so
						// the user can correct the value.
						ResourceBundle resourceBundle = converter.getStaticResourceBundle();
						UnitConverterDialog.showError("Unit_Converter", "Unit_Converter_not_a_number", valueField.getText(), resourceBundle);
					}
				}
			});
			this.cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(final ActionEvent evt) {
					UnitConverterDialog.this.dispose();
				}
			});
        }


        protected void addDimensionHandler() {
            dimensionBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent evt) {
                    // A change of selection also fires a DESELECTED event for the old item.
                    // Filtering on SELECTED sends one unit request per change.
                    if(evt.getStateChange() == ItemEvent.SELECTED) {
                        String selectedItem = (String)evt.getItem();
                        StringBuffer buf = new StringBuffer();
                        buf.append("print( Units:-Converter:-GetConverter(");
                        buf.append(" \"");
                        buf.append(selectedItem);
                        buf.append("\" ) );");

                        evaluate(buf.toString(), new UnitUpdater());
                    }
                }
            });
        }


        /**
         * Sends expr to the kernel of the worksheet's document. The reply is handled by a new
         * CommandListener that forwards the parsed items to updater, so each request carries its
         * own updater.
         */
        final void evaluate(String expr, ComboBoxUpdater updater) {
            WorksheetDocument doc = (WorksheetDocument)pane.getDocument();
            KernelProxy kernelProxy = KernelProxy.getInstance();
            kernelProxy.evaluate(doc.getKernelID(), new CommandListener(this, updater), expr);
        }


		/**
		 *
		 * CommandListener is the Maple kernel listener. It is
		 * called whenever Maple returns the result of an evaluation. This class
		 * extends KernelAdapter; processText() and processRealMath() capture
		 * the Maple output.
		 */
		protected static class CommandListener extends KernelAdapter {
            private ComboBoxUpdater updater;
            private final UnitConverterDialog dialog;

            protected CommandListener(UnitConverterDialog dialog, ComboBoxUpdater updater) {
                super();
                this.dialog = dialog;
                this.updater = updater;
            }


			/**
			 * Text output is handled exactly like real-math output, so either form of reply
			 * reaches the updater.
			 */
			public boolean processText(KernelEvent evt) {
				return processRealMath(evt);
			}


            /**
             *
             * Method processRealMath takes care of the textual output. 
             *
             * @param KernelEvent evt -- the Maple Kernel Event
             * @return boolean true -- if it processes the event.
             */
            public boolean processRealMath(KernelEvent evt){
                String allData = evt.getText();

                // A reply starting with a double quote is treated as quoted, and both its first
                // and last characters are dropped before parsing.
                if(allData.charAt(0) == '"') {
                    allData = allData.substring(1, allData.length()-1);
                }
                Object[] items = this.parseOptions(allData);
                this.updater.update(items);

                return true;
            }


            /**
             * Returns the kernel listener of the document that belongs to the dialog's worksheet.
             */
            public KernelListener getParent() {
                WorksheetDocument doc = (WorksheetDocument)dialog.pane.getDocument();
                return doc.getKernelListener();
            }

            
            /**
             * Splits the text at tab characters, working from the position after the previous tab.
             * For "a\tb\tc": the first tab is found at 1, giving "a"; the next tab is found at
             * relative 1, adjusted to 3, giving "b"; no further tab is found, so the remaining "c"
             * is added after the loop.
             */
            protected Object[] parseOptions(String allData) {
				Vector options = new Vector();
				int tab = -1;
				int prevTab = -1;

				tab = allData.substring(prevTab + 1).indexOf((int) '\t');

				while( tab > 0 ) {
					options.add(allData.substring(prevTab + 1, tab));
					prevTab = tab;
					tab = allData.substring(prevTab + 1).indexOf((int) '\t');
					if (tab > 0)
						tab = tab + prevTab + 1;
				}

				options.add(allData.substring(prevTab + 1));
				return options.toArray();
			}
            
        } // CommandListener class




        protected class UnitUpdater implements ComboBoxUpdater {

            public void update(Object[] items) {
                // The AWT tree lock is held while both boxes are emptied and refilled and their
                // selections are set.
                synchronized(getTreeLock()) {
                    fromBox.removeAllItems();
                    toBox.removeAllItems();

                    // The reply is expected as the 1-based From index, the 1-based To index, then
                    // pairs of long name and short name. For example,
                    // ["2","3","metre","m","foot","ft","inch","in"] gives units of length 3, From
                    // set to foot and To set to inch.
                    int selectedFromIndex = Integer.parseInt((String)items[0]);
                    int selectedToIndex = Integer.parseInt((String)items[1]);
                    // The item count minus the two leading indices, divided into pairs, gives one
                    // slot per unit. For 8 items this is 8/2-1 = 3.
                    units = new String[(items.length/2)-1];

                    int itemsIndex = 0;
                    
                    for(int ii = 2; ii < items.length; ii += 2, itemsIndex++) {
                        String unitLongName = (String)items[ii]; 
                        String unitShortName = (String)items[ii+1];
                        fromBox.addItem(unitLongName);
                        toBox.addItem(unitLongName);
                        units[itemsIndex] = unitShortName;
                    }
                
                    // Set the selected units
                    fromBox.setSelectedIndex(selectedFromIndex-1);
                    toBox.setSelectedIndex(selectedToIndex-1);
                }
            }

        }



        protected class DimensionUpdater implements ComboBoxUpdater {

            public void update(Object[] items) {
                dimensionBox.removeAllItems();
                // The first item is the 1-based index of the default dimension. For
                // ["2","area","length"] the box lists area and length, and length is selected.
                // That selection change triggers the unit request.
                int selectedItem = Integer.parseInt((String)items[0]); 
                    
                for(int ii = 1; ii < items.length; ii++) {
                    String dimension = (String)items[ii]; 
                    dimensionBox.addItem(dimension);
                }

                // Set the selected dimension
                dimensionBox.setSelectedIndex(selectedItem-1);
            }

        }

    }



}
