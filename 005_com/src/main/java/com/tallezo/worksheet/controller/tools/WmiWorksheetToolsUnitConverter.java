/*
 * Drives a unit-conversion dialog from a Tools command and turns the user's choice into a convert
 * statement in the worksheet. The dialog asks the worksheet's kernel for the list of dimensions,
 * and the tab-separated reply fills the dimension box. Choosing a dimension sends a second query,
 * whose reply fills the from and to boxes along with the parallel units array of kernel unit
 * names. Insert reads the value, the chosen dimension and the two selected indexes, builds the
 * statement and inserts it at the insertion point. Kernel replies reach the combo boxes through a
 * WmiCommandListener that wraps one WmiComboBoxUpdater per query.
 */
package com.tallezo.worksheet.controller.tools;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.KernelProxy;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.controller.WmiLaunchMapleStatementUtil;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Opens the dialog for the current document view; the real work happens later, in the dialog's
 * kernel callbacks and its Insert handler.
 */
public class WmiWorksheetToolsUnitConverter extends WmiWorksheetToolsCommandWrapper
{
    private static final long serialVersionUID = 0L;

    // A dummy value to put in the combo boxes when they haven't
    // been initialized yet
    private static final String[] DUMMY = {"[Empty]"};
    /**
     * Dimension name used both as the kernel's dimension name and as the convert type for absolute
     * temperatures.
     */
    private static final String TEMPERATURE = "temperature";
    private static final String UNITS = "units";
    /**
     * The kernel reports one temperature dimension, which the dialog splits into these two entries
     * so the user can pick absolute or relative conversion.
     */
    private static final String ABSOLUTE_TEMPERATURE = "temperature (absolute)";
    private static final String RELATIVE_TEMPERATURE = "temperature (relative)";

    public WmiWorksheetToolsUnitConverter()
    {
        super("Tools.Assistants.Unit_Converter");
    }

    /**
     * Inserts a Maple command at the insertion point in the worksheet
     * which performs the conversion using 'Units[Converter]()'.
     */
    public void doCommand(ActionEvent event)
    {
        final WmiMathDocumentView wksView = getDocumentView(event);
        // Nothing is shown when the event cannot be tied to a document view.
        if (wksView != null)
        {
            WmiUnitConverterDialog dialog = new WmiUnitConverterDialog(wksView);
            dialog.setVisible(true);
        }
    }

    /**
     * The interface for the classes that actually update the combo boxes.
     * The method {@link WmiUnitConverterDialog.WmiCommandListener#processRealMath(KernelEvent)}
     * will receive a number of tab separated tokens which must be parsed
     * into useful information.
     */
    protected interface WmiComboBoxUpdater
    {
        /**
         * Receives the kernel reply already split on tabs, so each element is a String token in
         * reply order.
         */
        public void update(Object[] result);

    }

    /**
     * The dialog being shown to convert the units.
     */
    protected class WmiUnitConverterDialog extends WmiWorksheetDialog
    {
        /**
         * Fixed pixel width for all three combo boxes.
         */
        private static final int COMBO_BOX_WIDTH = 300;
        /**
         * Column count for the value text field.
         */
        private static final int VALUE_LENGTH = 8;

        private WmiMathDocumentView wksView = null;
        private JLabel valueLabel;
        private JLabel dimensionLabel;
        private JLabel fromLabel;
        private JLabel toLabel;

        private JTextField valueField;
        private JComboBox dimensionBox;
        private JComboBox fromBox;
        private JComboBox toBox;

        private JButton insertButton;
        
        /**
         * Kernel unit names, indexed the same way as the items in fromBox and toBox; null until
         * the first unit reply arrives, and replaced on every dimension change.
         */
        private String[] units;
        
        /**
         * Initializes the dialog.
         */
        protected WmiUnitConverterDialog(WmiMathDocumentView view)
        {
            wksView = view;
            setTitle("Unit_Converter");

            // Set the default button before initializing the layout
            getRootPane().setDefaultButton(insertButton);

            layoutDialog();
            // The handlers use insertButton and dimensionBox, which addComponents creates, so they
            // must be attached after layout.
            addButtonHandlers();
            addDimensionHandler();

            // Initialize the converter combo boxes
            evaluate("print(Units:-Converter:-GetConverter());", new WmiDimensionUpdater());
        }

        private void sizeComboBox(JComboBox comboBox)
        {
            Dimension cSize = null;
            // Preferred, minimum and maximum are all set to the same size, which pins the box at a
            // fixed size; the Mac height is two pixels taller.
            if (RuntimePlatform.isMac())
            {
                cSize = new Dimension(COMBO_BOX_WIDTH, 22);
            }
            else
            {
                cSize = new Dimension(COMBO_BOX_WIDTH, 20);
            }
            comboBox.setPreferredSize(cSize);
            comboBox.setMinimumSize(cSize);
            comboBox.setMaximumSize(cSize);
        }

        protected void addComponents()
        {
            valueLabel = createLabel("Value");
            dimensionLabel = createLabel("Dimension");
            fromLabel = createLabel("From");
            toLabel = createLabel("To");

            valueField = new JTextField(VALUE_LENGTH);

            // Set to dummy values to meet minimum size requirements
            dimensionBox = new JComboBox(DUMMY);
            fromBox = new JComboBox(DUMMY);
            toBox = new JComboBox(DUMMY);

            insertButton = createButton("Insert");
            createCancelButton();

            // Arrange everything in here ...
            GridBagLayout layout = new GridBagLayout();
            GridBagConstraints constraints = new GridBagConstraints();

            JPanel gridPanel = new JPanel();
            gridPanel.setLayout(layout);
            // The content pane holds two rows: the label and field grid in row 0 and the button
            // panel in row 1.
            this.getContentPane().setLayout(new GridBagLayout());
            GridBagConstraints mainConstraints = new GridBagConstraints();

            mainConstraints.gridx = 0;
            mainConstraints.gridy = 0;
            mainConstraints.fill = GridBagConstraints.HORIZONTAL;
            mainConstraints.anchor = GridBagConstraints.CENTER;
            this.getContentPane().add(gridPanel, mainConstraints);

            JPanel buttonPanel = new JPanel();
            buttonPanel.setLayout(layout);
            mainConstraints.fill = GridBagConstraints.NONE;
            mainConstraints.gridy = 1;
            // On Mac the button row is right-aligned with a small gap above it; elsewhere it stays
            // centred.
            if (RuntimePlatform.isMac())
            {
                mainConstraints.anchor = GridBagConstraints.EAST;
                mainConstraints.insets = new Insets(4, 0, 0, 0);
            }
            this.getContentPane().add(buttonPanel, mainConstraints);

            // The labels
            constraints.gridx = 0;
            constraints.gridy = 0;
            constraints.gridwidth = 1;
            constraints.gridheight = 1;
            constraints.weightx = 0;
            constraints.weighty = 1;
            constraints.fill = GridBagConstraints.HORIZONTAL;
            // On Mac the labels are right-aligned beside their fields; elsewhere they fill their
            // cell and sit on the left.
            if (RuntimePlatform.isMac())
            {
                constraints.fill = GridBagConstraints.NONE;
                constraints.anchor = GridBagConstraints.EAST;
                constraints.insets = new Insets(0, 0, 10, 4);
            }
            else
            {
                constraints.fill = GridBagConstraints.HORIZONTAL;
                constraints.anchor = GridBagConstraints.WEST;
                constraints.insets = new Insets(10, 3, 0, 3);
            }
            gridPanel.add(valueLabel, constraints);

            constraints.gridx = 0;
            constraints.gridy++;
            constraints.weightx = 0;
            gridPanel.add(dimensionLabel, constraints);

            constraints.gridx = 0;
            constraints.gridy++;
            constraints.weightx = 0;
            gridPanel.add(fromLabel, constraints);

            constraints.gridx = 0;
            constraints.gridy++;
            constraints.weightx = 0;
            gridPanel.add(toLabel, constraints);

            // The editable fields
            if (RuntimePlatform.isMac())
            {
                constraints.fill = GridBagConstraints.HORIZONTAL;
                constraints.anchor = GridBagConstraints.WEST;
            }

            constraints.gridx = 1;
            constraints.gridy = 0;
            constraints.fill = GridBagConstraints.NONE;
            gridPanel.add(valueField, constraints);

            constraints.fill = GridBagConstraints.HORIZONTAL;
            constraints.gridx = 1;
            constraints.gridy++;
            // Only the combo box column gets horizontal weight, so any extra width goes to the
            // boxes and not to the labels.
            constraints.weightx = 1;
            gridPanel.add(dimensionBox, constraints);

            constraints.gridx = 1;
            constraints.gridy++;
            constraints.weightx = 1;
            gridPanel.add(fromBox, constraints);

            constraints.gridx = 1;
            constraints.gridy++;
            constraints.weightx = 1;
            gridPanel.add(toBox, constraints);

            // The Actions Buttons
            constraints.gridx = 0;
            constraints.gridy = 0;
            constraints.weighty = 1;
            constraints.weightx = 1;
            constraints.fill = GridBagConstraints.NONE;
            // Button order depends on platform: Cancel then Insert on Mac, Insert then Cancel
            // elsewhere.
            if (RuntimePlatform.isMac())
            {
                constraints.insets = new Insets(0, 0, 0, 12);
                buttonPanel.add(cancelButton, constraints);
            }
            else
            {
                constraints.insets = new Insets(5, 5, 5, 10);
                buttonPanel.add(insertButton, constraints);
            }

            constraints.gridx = 1;
            if (RuntimePlatform.isMac())
            {
                constraints.insets = new Insets(0, 0, 0, 0);
                buttonPanel.add(insertButton, constraints);
            }
            else
            {
                buttonPanel.add(cancelButton, constraints);
            }

            this.validate();
            
            // create a large size
            sizeComboBox(dimensionBox);
            sizeComboBox(fromBox);
            sizeComboBox(toBox);
            
            this.pack();
            this.setResizable(false);

            // The placeholders are cleared once the size is fixed, leaving the boxes empty until
            // the kernel replies arrive.
            dimensionBox.removeAllItems();
            fromBox.removeAllItems();
            toBox.removeAllItems();
            
            // reduce to some default size
            Dimension defSize = valueField.getSize();
            // The value field's current size becomes its minimum so it does not collapse later.
            valueField.setMinimumSize(defSize);
            valueField.setText("1.0");
        }

        public String getResourcePath()
        {
            return "com.tallezo.worksheet.controller.tools.resources.Tools";
        }

        protected void addButtonHandlers()
        {
            insertButton.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent evt)
                {
                	// Insert does nothing until a unit reply has filled units, so pressing it
                	// before the kernel answers has no effect.
                	if(units != null && fromBox != null && toBox != null && dimensionBox != null)
                	{
                		try
	                    {
                			Object dimension = dimensionBox.getSelectedItem();
	                		// Only the absolute temperature entry converts with the temperature
	                		// type; relative temperature and every other dimension use units.
	                		String type = dimension != null && dimension.toString().equals(ABSOLUTE_TEMPERATURE) ? TEMPERATURE : UNITS;
	                        StringBuffer command = new StringBuffer();
	                        command.append("convert( ");
	                        // The text goes through Double.parseDouble, so the statement always
	                        // holds a double literal: "2" becomes 2.0 and "1e3" becomes 1000.0,
	                        // giving for example convert( 2.0, 'units', 'm', 'ft');.
	                        command.append(Double.parseDouble(valueField.getText()));
	                        command.append(", '");
	                        command.append(type);
	                        command.append("', '");
	                        command.append(units[fromBox.getSelectedIndex()]);
	                        command.append("', '");
	                        command.append(units[toBox.getSelectedIndex()]);
	                        command.append("');");
	                        // The dialog is closed only after a successful insert; on an access
	                        // exception the error is logged and the dialog stays open.
	                        WmiLaunchMapleStatementUtil.insertCommand(wksView, command.toString(), true);
	                        WmiUnitConverterDialog.this.dispose();
	                    } catch (WmiNoReadAccessException e)
	                    {
	                        WmiErrorLog.log(e);
	                    } catch (WmiNoWriteAccessException e)
	                    {
	                        WmiErrorLog.log(e);
	                    } catch (NumberFormatException e)
	                    {
	                    	// A value that does not parse shows the message with the rejected text
	                    	// and leaves the dialog open for correction.
	                    	showUnitError("Unit_Converter_not_a_number", valueField.getText());
	                    }
                	}
                }
            });

        }
        /**
         * Displays an error 
         */
        protected void showUnitError(String key, Object parameter)
        {
            WmiMessageDialog dialog = new WmiMessageDialog("com.tallezo.worksheet.dialog.resources.Dialog");
            dialog.setTitle("Unit_Converter");
            dialog.setMessage(key, parameter);
            dialog.setMessageType(102);
            dialog.show();
        }
        /**
         * When the Dimension changes, we need to re-populate the from
         * and to boxes.
         */
        protected void addDimensionHandler()
        {
            dimensionBox.addItemListener(new ItemListener()
            {
                public void itemStateChanged(ItemEvent evt)
                {
                    // Changing a combo box selection fires a DESELECTED event for the old item and
                    // a SELECTED event for the new one; only the SELECTED event starts a query.
                    if (evt.getStateChange() == ItemEvent.SELECTED)
                    {
                        String unit = (String) evt.getItem();
                        // Both temperature entries ask the kernel for the same temperature unit
                        // list; for example, choosing the relative entry sends print(
                        // Units:-Converter:-GetConverter( "temperature" ) );.
                        if(unit.equals(ABSOLUTE_TEMPERATURE) || unit.equals(RELATIVE_TEMPERATURE))
                        {
                        	unit = TEMPERATURE;
                        }
                        String cmd = "print( Units:-Converter:-GetConverter( \"" + unit + "\" ) );";
                        // The from and to boxes change only when this reply arrives, through
                        // WmiUnitUpdater.
                        evaluate(cmd, new WmiUnitUpdater());
                    }
                }
            });
        }

        /**
         * Evaluates the specified command and invokes the specified updater at
         * some point in time in the future with any return value.
         * 
         * @param command
         *            The Maple expression to evaluate.
         * @param updater
         *            The updater that will update the combo boxes once a value
         *            has been evaluated.
         */
        private void evaluate(String command, WmiComboBoxUpdater updater)
        {
            // The command runs in the kernel attached to this worksheet's model, and the reply
            // comes back to the listener wrapping the given updater.
            WmiWorksheetModel model = (WmiWorksheetModel) wksView.getModel();
            KernelProxy.getInstance().evaluate(model.getKernelID(), new WmiCommandListener(updater), command);
        }

        /**
         * Looks for KernelEvent.TEXT and KernelEvent.REALMATH.
         */
        protected class WmiCommandListener extends KernelAdapter
        {
            private WmiComboBoxUpdater updater;

            protected WmiCommandListener(WmiComboBoxUpdater updater)
            {
                this.updater = updater;
            }

            public boolean processText(com.tallezo.client.KernelEvent evt)
            {
                // Plain text output is handled exactly like real math output, so either kind of
                // reply reaches the updater.
                return processRealMath(evt);
            }

            public boolean processRealMath(KernelEvent evt)
            {
                String str = evt.getText();
                // A quoted reply has its first and last characters removed before splitting.
                if (str.charAt(0) == '\"')
                {
                    str = str.substring(1, str.length() - 1);
                }
                Object[] data = parseOptions(str);
                updater.update(data);
                return true;
            }
            
            /**
             * Links this listener to the worksheet model's own kernel listener.
             */
            public KernelListener getParent() {
            	return ((WmiWorksheetModel)wksView.getModel()).getKernelListener();
            }
            
            /**
             * Splits on tabs: for "a\tb\tc", next starts at 1 and "a" is added; prev becomes 1,
             * the tab in "b\tc" at 1 is shifted to 3 and "b" is added; then no tab follows, so the
             * loop ends and the tail "c" is added.
             */
            protected Object[] parseOptions(String str)
            {
                int prev = -1;
                int next = -1;
                
                Vector options = new Vector();
                // When prev is -1 the substring is the whole string, so this first index needs no
                // shift.
                next = str.substring(prev+1).indexOf('\t');
                while(next > 0)
                {
                    options.add(str.substring(prev+1, next));
                    prev = next;
                    next = str.substring(prev+1).indexOf('\t');
                    if(next > 0)
                    {
                        // convert the index within the substring to an index within str
                        next += prev + 1;
                    }
                }
                // The text after the last tab, or the whole string when it has no tab, always
                // becomes the final token.
                options.add(str.substring(prev+1));
                return options.toArray();
            }
        }

        /**
         * This updates the combo boxes that store the Dimensions.
         */
        protected class WmiDimensionUpdater implements WmiComboBoxUpdater
        {
            public void update(Object[] result)
            {
                // The first token is the index of the default dimension.
                dimensionBox.removeAllItems();
                // The default index is 1-based: the reply "2\tlength\tmass" fills length and mass
                // and selects index 1, mass.
                int defDim = Integer.parseInt((String) result[0]);
                for (int i = 1; i < result.length; i++)
                {
                    String s = (String)result[i];
                    // The single temperature token becomes two entries, so every later dimension
                    // sits one position further down in the box.
                    if(s.equals(TEMPERATURE))
                    {
                        dimensionBox.addItem(ABSOLUTE_TEMPERATURE);
                        dimensionBox.addItem(RELATIVE_TEMPERATURE);
                    }
                    else
                    {
                        // Adding the first item to an empty box selects it, which fires the
                        // dimension listener and sends a unit query before the default selection
                        // below is applied.
                        dimensionBox.addItem(s);
                    }
                }
                // A change of selection here fires the listener again, so the default dimension's
                // units are requested as well.
                dimensionBox.setSelectedIndex(defDim - 1);
            }
        }

        /**
         * This updates the combo boxes that store from/to units.
         */
        protected class WmiUnitUpdater implements WmiComboBoxUpdater
        {
            public void update(Object[] result)
            {
                // The from box, the to box and units are rebuilt together while the component tree
                // lock is held.
                synchronized (getTreeLock())
                {
                    fromBox.removeAllItems();
                    toBox.removeAllItems();
                    
                    // The first two tokens are the from/to indexes, followed by
                    // pairs of strings with pretty abbreviation and maple name

                    int from = Integer.parseInt((String) result[0]);
                    int to = Integer.parseInt((String) result[1]);

                    // Two leading index tokens plus one pair per unit: the reply
                    // "1\t2\tm\tmetre\tft\tfoot" has 6 tokens, giving 6/2-1 = 2 units.
                    units = new String[result.length/2-1];
                    
                    
                    int index = 0;
                    for(int i = 2; i < result.length; i += 2)
                    {
                        // The abbreviation is what the user sees, and the unit name in the same
                        // position of units is what goes into the statement.
                        String abbr = (String)result[i];
                        String unit = (String)result[i+1];
                        fromBox.addItem(abbr);
                        toBox.addItem(abbr);
                        units[index++] = unit;
                    }
                    
                    // Both indexes are 1-based: for the example reply above, from selects m (index
                    // 0) and to selects ft (index 1).
                    fromBox.setSelectedIndex(from-1);
                    toBox.setSelectedIndex(to-1);
                }
            }
        }

    }
}
