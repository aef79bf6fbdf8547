/*
 * Builds a vertical options pane from a sequence of OptionItem instances, each passed to addItem
 * right after it is constructed. Each item's instance initializer adds its widgets to a shared
 * panel. Most items add a label and a control to comboPanel or checkBoxPanel and increment that
 * panel's row count once; AdvancedButtonItem instead adds a button to buttonPanel. An item's load
 * reads a named option through getOption and sets its widget, and save maps the widget back and
 * writes it through setOption. The row counts are read only after every item exists, to size the
 * two SpringGrid compact grids.
 */
package com.tallezo.worksheet.controller.tools.options;

import com.tallezo.mathdoc.dialog.SpringGrid;
import com.tallezo.mathdoc.platform.mac.WmiMacNativeUIProxy;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetChangeEvent;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.util.Collection;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SpringLayout;
import javax.swing.SwingConstants;

public class OptionsPanel extends OptionPanel {
	/**
	 * Column count, initial offsets and padding for the combo grid; two columns match the
	 * label-then-combo pair that each combo item adds.
	 */
	protected static int firstGridColumns = 2;
	protected static int firstGridInitialX = 4;
	protected static int firstGridInitialY = 4;
	protected static int firstGridPadX = 4;
	protected static int firstGridPadY = 4;
	/**
	 * The same layout values for the check-box grid, whose rows are likewise a label cell followed
	 * by a check box.
	 */
	protected static int secondGridColumns = 2;
	protected static int secondGridInitialX = 4;
	protected static int secondGridInitialY = 4;
	protected static int secondGridPadX = 4;
	protected static int secondGridPadY = 4;

	protected JPanel comboPanel;
	protected JPanel checkBoxPanel;
	protected JPanel buttonPanel;
	/**
	 * Rows added so far to comboPanel and checkBoxPanel. Each must equal the number of
	 * label/control pairs in its panel, because the constructor passes it to makeCompactGrid as
	 * the row count.
	 */
	protected int comboRowCount;
	protected int checkBoxRowCount;

	public OptionsPanel(OptionsDialog2 dialog) {
		super(dialog);
		// Stacks the three sub-panels top to bottom in the order they are added at the end of the
		// constructor.
		this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		comboPanel = new JPanel();
		comboPanel.setLayout(new SpringLayout());
		checkBoxPanel = new JPanel();
		checkBoxPanel.setLayout(new SpringLayout());
		buttonPanel = new JPanel();
		// Adds 4 pixels of space below and to the right of the button row only.
		buttonPanel.setBorder(BorderFactory.createEmptyBorder(0,0,4,4));

		// Window-manager choice: index 0 is single-document mode and index 1 is multi-document
		// mode, stored as a boolean string under MDIOnOpenAndNew.
		this.addItem(new OptionItem() {
			protected JComboBox comboBox;
			protected int selected;
			{
	            String[] items = {
	                    OptionsPanel.this.localize("Single_Document_Interface"),
	                    OptionsPanel.this.localize("Multiple_Document_Interface")
	            };
	            comboBox = new JComboBox(items);
	            // Caps the combo box at its preferred size so the stacked layout cannot stretch it
	            // wider than its longest entry.
	            comboBox.setMaximumSize(comboBox.getPreferredSize());
	            JLabel label = OptionsPanel.this.dialog.newLabel("Window_Manager");
	            // Right-aligns the label against its combo box, and setLabelFor ties the two
	            // together for mnemonics and accessibility.
	            label.setHorizontalAlignment(SwingConstants.TRAILING);
	            label.setLabelFor(comboBox);
	            comboPanel.add(label);
	            comboPanel.add(comboBox);
				comboRowCount++;
			}
			public void load() {
				String onOpenNewOption = getOption(this, "MDIOnOpenAndNew");
				// Boolean.valueOf gives true only for "true" in any letter case, so a missing,
				// empty or other value selects index 0.
				boolean value = Boolean.valueOf(onOpenNewOption).booleanValue();
				if (!value) {
		            selected = 0; // single document mode
					comboBox.setSelectedIndex(0);
				} else {
	                selected = 1; // multi-document mode
					comboBox.setSelectedIndex(1);
				}
			}
			public boolean save() {
				int index = comboBox.getSelectedIndex();
				boolean mdiOn = (index == 1 ? true : false);
				boolean success = true;

	            // Parses the stored value the same way load does and writes only on a difference;
	            // for example, a stored "TRUE" with index 1 selected compares true with true and
	            // writes nothing.
	            if (Boolean.valueOf(getOption(this, "MDIOnOpenAndNew")).booleanValue() != mdiOn) {
	            	setOption(this, "MDIOnOpenAndNew", String.valueOf(mdiOn));
	            }
	            return success;
            }
			public String getTitle() {
				return "Options";
			}
		});

		// Hyperlink destination, stored as a numeric code: save maps index 0 to 100, index 1 to
		// 102 and index 2 to 101.
		this.addItem(new OptionItem() {
            protected JComboBox comboBox;
            protected int selected;
            {
                String[] hyperlinkOptions = {
                        OptionsPanel.this.localize("Hyperlink_New_Window"),
                        OptionsPanel.this.localize("Hyperlink_New_Tab"),
                        OptionsPanel.this.localize("Hyperlink_Same_Window")
                };
                comboBox = new JComboBox(hyperlinkOptions);
                comboBox.setMaximumSize(comboBox.getPreferredSize());
                JLabel label = OptionsPanel.this.dialog.newLabel("Follow_HyperLink");
                label.setHorizontalAlignment(SwingConstants.TRAILING);
                label.setLabelFor(comboBox);
                comboPanel.add(label);
                comboPanel.add(comboBox);
                comboRowCount++;
            }
            public void load() {
                String local = getOption(this, "Open Hyperlink Location");
                // Stays 0 when the option is missing or not an integer, which falls into the
                // same-window branch below.
                int value = 0;
                
                if (local != null) {
                		try {
                			value = Integer.parseInt(local);
                		} catch (NumberFormatException nfe) {
                			//ignore init value
                		}
                }
                
                // 102: new tab, 100: new window, otherwise same window
                if (102 == value) {
                    this.selected = 1;
                    comboBox.setSelectedIndex(1);
                } else if (100 == value)  {
                    this.selected = 0;
                    comboBox.setSelectedIndex(0);
                } else {
                    this.selected = 2;
                    comboBox.setSelectedIndex(2);
                }
            }
            public boolean save() {
                int index = this.comboBox.getSelectedIndex();
                int value;
                if (index == 1){
                    value = 102;
                } else if (index == 0) {
                    value = 100;
                } else {
                    value = 101;
                }
                String local = getOption(this, "Open Hyperlink Location");
                String newValue = String.valueOf(value);
                // Compares as strings, so a missing option always counts as different. For
                // example, no stored value with index 2 selected writes "101", while a stored
                // "101" with index 2 writes nothing.
                if (!newValue.equals(local)){
                    setOption(this, "Open Hyperlink Location", newValue);
                }

                return true;
            }
            public String getTitle() {
                return "Hyperlink";
            }
        });	
		
		// Default zoom percentage, chosen from seven fixed steps; selected holds the stored
		// percentage, not a combo index.
		this.addItem(new OptionItem() {
			protected JComboBox comboBox;
			protected int selected;
			{
				String[] items = {
	                    OptionsPanel.this.localize("Tools.ZoomFactor.Zoom50"),
	                    OptionsPanel.this.localize("Tools.ZoomFactor.Zoom75"),
	                    OptionsPanel.this.localize("Tools.ZoomFactor.Zoom100"),
	                    OptionsPanel.this.localize("Tools.ZoomFactor.Zoom150"),
	                    OptionsPanel.this.localize("Tools.ZoomFactor.Zoom200"),
	                    OptionsPanel.this.localize("Tools.ZoomFactor.Zoom300"),
	                    OptionsPanel.this.localize("Tools.ZoomFactor.Zoom400")
				};
	            comboBox = new JComboBox(items);
	            comboBox.setMaximumSize(comboBox.getPreferredSize());
	            JLabel label = OptionsPanel.this.dialog.newLabel("Default_Zoom");
	            label.setHorizontalAlignment(SwingConstants.TRAILING);
	            label.setLabelFor(comboBox);
	            comboPanel.add(label);
	            comboPanel.add(comboBox);
	            comboRowCount++;
			}
			// Maps a combo index to its percentage. The default label falls through to case 2, so
			// -1 (no selection) or any out-of-range index gives 100.
			int zoomForIndex(int index) {
	            switch (index) {
		            default:
		            case 2: // 100
			            return 100;
		            case 0: // 50
			            return 50;
		            case 1: // 75
			            return 75;
		            case 3: // 150
			            return 150;
		            case 4: // 200
			            return 200;
		            case 5: // 300
			            return 300;
		            case 6: // 400
			            return 400;
	            }
			}
			// Rounds a percentage up to the next step: anything at or below 50 goes to index 0 and
			// anything above 300 to index 6. For example, 120 gives 3 (150) and 500 gives 6 (400).
			int indexForZoom(int zoom) {
				if (zoom <= 50)
					return 0;
				else if (zoom <= 75) 
					return 1;
				else if (zoom <= 100) 
					return 2;
				else if (zoom <= 150) 
					return 3;
				else if (zoom <= 200) 
					return 4;
				else if (zoom <= 300) 
					return 5;
				else
					return 6;
			}
			public void load() {
				String zoomFactorStr = getOption(this, "Default Zoom");
				// Falls back to 100 when the option is missing or unparsable, and indexForZoom
				// maps that to index 2.
				selected = 100;
				if (zoomFactorStr != null){
					try {
					selected = Integer.parseInt(zoomFactorStr);
                    } catch (NumberFormatException nfe) {
                    // just leave the default selection
                	}
				}
				comboBox.setSelectedIndex(indexForZoom(selected));
			}
			public boolean save() {
				int index = comboBox.getSelectedIndex();
				int zoomFactor = zoomForIndex(index);
				// Compares with the stored percentage rather than the step shown, so an off-step
				// value is rewritten; for example, a stored 120 shows as 150, and saving without a
				// change writes "150".
				if (zoomFactor != selected){
					setOption(this, "Default Zoom", String.valueOf(zoomFactor));
				}
				return true;
			}
			public String getTitle() {
				return "Options";
			}
		});
		
		// Meaning of Control-N: index 0 means a new document and index 1 a new worksheet, stored
		// as the index digits under Default Document Type.
		this.addItem(new OptionItem() {
			protected JComboBox comboBox;
			protected int selected;
			{
	            String[] items = {
	                    OptionsPanel.this.localize("New_Document"),
	                    OptionsPanel.this.localize("New_Worksheet")
	            };
	            comboBox = new JComboBox(items);
	            comboBox.setMaximumSize(comboBox.getPreferredSize());
	            JLabel label = OptionsPanel.this.dialog.newLabel("Meaning_Of_Control_N");
	            label.setHorizontalAlignment(SwingConstants.TRAILING);
	            label.setLabelFor(comboBox);
	            comboPanel.add(label);
	            comboPanel.add(comboBox);
	            comboRowCount++;
			}
			public void load() {
				String preference;
	            preference = getOption(this, "Default Document Type");
	            
				// An empty value selects index 0. Any other value goes through parseInt, where 0
				// selects index 0 and every other number selects index 1; for example, "2" shows
				// index 1.
				if (preference.length() != 0){
					int kind = Integer.parseInt(preference);
					if (kind == 0){
						selected = 0;
						comboBox.setSelectedIndex(0);
					} else {
						selected = 1;
						comboBox.setSelectedIndex(1);
					}
				} else {
					selected = 0;
					comboBox.setSelectedIndex(0);
				}
			}
			public boolean save() {
				int index = comboBox.getSelectedIndex();
				String preference = getOption(this, "Default Document Type");
				// Writes when the stored value is empty or its number differs from the index. For
				// example, a stored "2" with index 1 left alone still writes "1" and fires the
				// event. The || short-circuit keeps parseInt away from an empty string.
				if (preference.length() == 0 || Integer.parseInt(preference) != index){
					setOption(this, "Default Document Type", ""+index);
					// Fires a worksheet change event of type 8 with this item as source, only when
					// the value was rewritten.
					WmiWorksheet.getInstance().fireWorksheetEvent(new WmiWorksheetChangeEvent(this, 8));
	
				}
				return true;
			}
			public String getTitle() {
				return "Options";
			}
		});
		
		// The icon size option is left out on Mac when the native library is loaded.
		if (!RuntimePlatform.isMac() || !WmiMacNativeUIProxy.isMacNativeUILibraryAvailable()) {
    		// Large-icons check box, the only check-box row whose label has visible text; that
    		// label heads the column of boxes below it.
    		this.addItem(new OptionItem() {
    			protected JCheckBox checkBox;
    			{
    				JLabel label = OptionsPanel.this.dialog.newLabel("Show");
    				checkBoxPanel.add(label);
    	            checkBox = OptionsPanel.this.dialog.newCheckBox("Large_Icons");
    	            checkBoxPanel.add(checkBox);
    	    		checkBoxRowCount++;
    			}
    			public void load() {
    				String val = getOption(this, "Preferred Icons");
    				// Any value other than exactly "Large_Icons", including "Small_Icons", leaves
    				// the box clear.
    				boolean large = val.equals("Large_Icons");
    				checkBox.setSelected(large);
    			}
    			public boolean save() {
    				String setVal = null;
    	            if (checkBox.isSelected()) {
    	                setVal = "Large_Icons";
    	            } else {
    	                setVal = "Small_Icons";
    	            }
    	            // Reads the current value through readPreference under group "Tools" rather
    	            // than through getOption, and writes only when it differs from the chosen
    	            // value.
    	            String getVal = readPreference("Tools", "Preferred Icons");
    	            if (!getVal.equals(setVal)) {
    	                setOption(this, "Preferred Icons", setVal);
    	                // Only this item marks the dialog modified, and only when the icon setting
    	                // actually changed.
    	                OptionsPanel.this.dialog.setModified(true);
    	            }
    				return true;
    			}
    			public String getTitle() {
    				return "Tools";
    			}
    		});
		}
		
		this.addItem(new OptionItem() {
			protected JCheckBox checkBox;
			{
				// The empty label fills the label column, so the check box stays in the second
				// column and each row keeps the two cells the grid expects.
				checkBoxPanel.add(new JLabel(""));
	            checkBox = OptionsPanel.this.dialog.newCheckBox("Show_ToolTips");
	            checkBoxPanel.add(checkBox);
	    		checkBoxRowCount++;
			}
			public void load() {
				// Only the exact string "true" checks the box, so a missing or empty option shows
				// unchecked.
				boolean showToolTips = "true".equals(getOption(this, "ShowToolTips"));
				checkBox.setSelected(showToolTips);
			}
			public boolean save() {
				String enable = checkBox.isSelected() ? "true" : "false";
	            // Writes on every save, changed or not, unlike the combo items above.
	            setOption(this, "ShowToolTips", enable);
				return true;
			}
			public String getTitle() {
				return "Tips";
			}
		});

		this.addItem(new OptionItem() {
			protected JCheckBox checkBox;
			{
				checkBoxPanel.add(new JLabel(""));
	            checkBox = OptionsPanel.this.dialog.newCheckBox("Show_MenuTips");
	            checkBoxPanel.add(checkBox);
	    		checkBoxRowCount++;
			}
			public void load() {
				// Same exact-"true" rule as the tooltip item, applied to ShowMenuTips.
				boolean showToolTips = "true".equals(getOption(this, "ShowMenuTips"));
				checkBox.setSelected(showToolTips);
			}
			public boolean save() {
				String enable = checkBox.isSelected() ? "true" : "false";
	            setOption(this, "ShowMenuTips", enable);
				return true;
			}
			public String getTitle() {
				return "Tips";
			}
		});

		this.addItem(new OptionItem() {
			protected JCheckBox checkBox;
			{
				checkBoxPanel.add(new JLabel(""));
	            checkBox = OptionsPanel.this.dialog.newCheckBox("Show_Hyperlink");
	            checkBoxPanel.add(checkBox);
	    		checkBoxRowCount++;
			}
			public void load() {
				// Same exact-"true" rule, applied to ShowHyperlink.
				boolean showToolTips = "true".equals(getOption(this, "ShowHyperlink"));
				checkBox.setSelected(showToolTips);
			}
			public boolean save() {
				String enable = checkBox.isSelected() ? "true" : "false";
	            setOption(this, "ShowHyperlink", enable);
				return true;
			}
			public String getTitle() {
				return "Tips";
			}
		});
		
		this.addItem(new OptionItem() {
			protected JCheckBox checkBox;
			{
				checkBoxPanel.add(new JLabel(""));
	            checkBox = OptionsPanel.this.dialog.newCheckBox("Show_Startup_Tip");
	            checkBoxPanel.add(checkBox);
	    		checkBoxRowCount++;
			}
			public void load() {
				// Same exact-"true" rule, applied to ShowStartupTip.
				boolean showToolTips = "true".equals(getOption(this, "ShowStartupTip"));
				checkBox.setSelected(showToolTips);
			}
			public boolean save() {
				String enable = checkBox.isSelected() ? "true" : "false";
	            setOption(this, "ShowStartupTip", enable);
				return true;
			}
			public String getTitle() {
				return "Tips";
			}
		});
		
        this.addItem(new OptionItem() {
            protected JCheckBox checkBox;
            {
                checkBoxPanel.add(new JLabel(""));
                checkBox = OptionsPanel.this.dialog.newCheckBox("Show_KeyboardShortcutTips");
                checkBoxPanel.add(checkBox);
                checkBoxRowCount++;
            }
            public void load() {
                String showToolTips = getOption(this, "KeyTips");
                boolean selected = false;
                // Defaults to on: null, empty or "true" checks the box, and any other value, such
                // as "false", clears it.
                if ((showToolTips == null) || (showToolTips.equals("")) || showToolTips.equals("true")){
                    selected = true;
                }
                checkBox.setSelected(selected);
            }
            public boolean save() {
                String enable = checkBox.isSelected() ? "true" : "false";
                setOption(this, "KeyTips", enable);
                return true;
            }
            public String getTitle() {
                return "Tips";
            }
        });

        this.addItem(new OptionItem() {
            protected JCheckBox checkBox;
            {
                checkBoxPanel.add(new JLabel(""));
                checkBox = OptionsPanel.this.dialog.newCheckBox("Enable_AutoComplete");
                checkBoxPanel.add(checkBox);
                checkBoxRowCount++;
            }
            public void load() {
                // Off by default: only the exact string "true" enables autocomplete here.
                boolean enabled = "true".equals(getOption(this, "AutoCompleteEnabled"));
                checkBox.setSelected(enabled);
            }
            public boolean save() {
                String enable = checkBox.isSelected() ? "true" : "false";
                setOption(this, "AutoCompleteEnabled", enable);
                return true;
            }
            public String getTitle() {
                return "Options";
            }
        });
        
        // Adds the Advanced button to buttonPanel; it affects neither grid nor either row count.
        this.addItem(new AdvancedButtonItem(this));
        
        this.addItem(new OptionItem() {
			protected JCheckBox checkBox;
			{
				checkBoxPanel.add(new JLabel(""));
				checkBox = OptionsPanel.this.dialog.newCheckBox("Enable_MathDictPopup");
	            checkBoxPanel.add(checkBox);
	            checkBoxRowCount++;
			}
			public void load() {
				String mathDictPopup = getOption(this, "MathDictionaryPopupsEnabled");
				boolean selected = false;
				// Same default-on rule as the keyboard-shortcut item: only a nonempty value other
				// than "true" clears the box.
				if ((mathDictPopup == null) || (mathDictPopup.equals(""))
						|| mathDictPopup.equals("true")) {
					selected = true;
				}
				checkBox.setSelected(selected);
			}
			public boolean save() {
				String enable = checkBox.isSelected() ? "true" : "false";
				setOption(this, "MathDictionaryPopupsEnabled", enable);
				return true;
			}
			public String getTitle() {
				return "Options";
			}
		});
       
        this.addItem(new OptionItem() {
            protected JCheckBox checkBox;
            {
            	checkBoxPanel.add(new JLabel(""));
            	checkBox = OptionsPanel.this.dialog.newCheckBox("Enable_BracketMatching");
                checkBoxPanel.add(checkBox);
                checkBoxRowCount++;
            }
            public void load() {
                String bracketMatching = getOption(this, "Bracket Matching");
                boolean selected = false;
                if ((bracketMatching == null) || (bracketMatching.equals("")) ||
                        bracketMatching.equals("true")){
                    selected = true;
                }
                checkBox.setSelected(selected);
            }
            public boolean save() {
            	String enable = checkBox.isSelected() ? "true" : "false";
                // Stores the setting first, then pushes it straight to each view through
                // setBracketMatching.
                setOption(this, "Bracket Matching", enable);
                WmiWorksheet instance = WmiWorksheet.getInstance();
                // apply the new setting to every view of every open worksheet window
                Collection<WmiWorksheetWindow> windows = instance.getWorksheetManager().getOpenWindowList(1);
                Iterator<WmiWorksheetWindow> windowsIter = windows.iterator();
                while(windowsIter.hasNext()) {
                	WmiWorksheetWindow window = windowsIter.next();
                	Iterator<WmiWorksheetView> viewsIter = window.getViewIterator();
                	while(viewsIter.hasNext()) {
                		WmiWorksheetView view = viewsIter.next();
                		// Every view gets the check-box state read at save time, the same value
                		// that was just stored.
                		view.setBracketMatching(checkBox.isSelected());
                	}
                }
                return true;
            }
            public String getTitle() {
                return "Options";
            }
        });
      
        this.addItem(new OptionItem() {

            protected JCheckBox checkBox;

            {           	
            	checkBoxPanel.add(new JLabel(""));
            	checkBox = OptionsPanel.this.dialog.newCheckBox("Enable_Multiple_Help");
                checkBoxPanel.add(checkBox);
                checkBoxRowCount++;
            }
            
            public void load() {
                String property = getOption(this, "Multiple Help Windows");
                boolean value = false;
                // Off unless the value equals "true"; the null check keeps a missing option from
                // throwing.
                if (property != null && property.equals(Boolean.toString(true))){
                    value = true;
                }
                checkBox.setSelected(value);
            }
            
            public boolean save() {
            	// Boolean.toString yields "true" or "false", matching the string load compares
            	// against.
            	String enable = Boolean.toString(checkBox.isSelected());
                setOption(this, "Multiple Help Windows", enable);
                return true;
            }
            
            public String getTitle() {
                return "Options";
            }
        });
	        
        // Runs after all items are built so the row counts are final; a row added after these
        // calls would fall outside the counted grid.
        SpringGrid.makeCompactGrid(comboPanel, comboRowCount, firstGridColumns, firstGridInitialX, firstGridInitialY, firstGridPadX, firstGridPadY);
        SpringGrid.makeCompactGrid(checkBoxPanel, checkBoxRowCount, secondGridColumns, secondGridInitialX, secondGridInitialY, secondGridPadX, secondGridPadY);
                
        // Top to bottom: combo rows, then check-box rows, then the button row.
        this.add(comboPanel);
        this.add(checkBoxPanel);
        this.add(buttonPanel);
	}
	
	/**
	 * Reads a preference straight from the worksheet properties by group name and key; the icon
	 * item uses it to compare before writing.
	 */
	protected String readPreference(String name, String key) {
		return WmiWorksheet.getInstance().getProperties().getProperty(name, key, false);
	}
}
