/*
 * Builds the Plotting tab from three option groups: where plots are displayed, whether 2-D legends
 * are shown, and print quality. Each group is a JPanel implementing OptionsPanel that registers
 * itself under a heading with registerPanel. Each maps its controls to one option key in
 * loadFromOptions and saveToOptions and names its section through getSectionName. The constructor
 * stacks the wrapped groups from top to bottom, with glue below them.
 */
package com.tallezo.maplets.elements.tool.options;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class PlottingPanel extends OptionsDialogPanel
{
    /**
     * Field initializers run only after super(parentDialog) returns, so the inherited dialog used
     * by the inner constructors to create controls is available here.
     */
    private JPanel plotDisplayPanel = wrapPanel(new _PlotDisplayPanel());
    private JPanel displayLegendsPanel = wrapPanel(new _DisplayLegendsPanel());
    private JPanel printQualityPanel = wrapPanel(new _PrintQualityPanel());
    
    /**
     * Edits the "PlotDevice" option of the "Worksheets" section with an Inline or Window choice.
     */
    private class _PlotDisplayPanel extends JPanel implements OptionsPanel
    {
        private JRadioButton inlineButton;
        private JRadioButton windowButton;
        private ButtonGroup buttonGroup;
        
        private _PlotDisplayPanel()
        {
            super();
            this.inlineButton = dialog.createRadioButton("Inline");
            this.windowButton = dialog.createRadioButton("Window");
            // The ButtonGroup makes the two radio buttons exclusive, so selecting one clears the
            // other.
            this.buttonGroup = new ButtonGroup();
            this.buttonGroup.add(inlineButton);
            this.buttonGroup.add(windowButton);
            // Add something to the group
            registerPanel("Plot_Display", this);

            // Set the layout and add the components
            GridBagLayout gridbag = new GridBagLayout();
            GridBagConstraints c = new GridBagConstraints();
            this.setLayout(gridbag);

            // Add the radio buttons
            c.gridx=0; c.gridy=0; c.weightx=1.0; c.weighty=1.0; 
            c.anchor=GridBagConstraints.WEST;
            c.insets = new Insets(0,5,2,0); 
            this.add(inlineButton, c);
            c.gridy = 1;
            this.add(windowButton, c);
            // Make it look right
            this.validate();
        }
        
        /**
         * Matching is exact and case-sensitive: "inline" and "window" select their buttons, and
         * anything else, such as "Inline", falls back to Inline.
         */
        public void loadFromOptions() 
        {
            // Read the current preference and update the radio buttons
            String value = PlottingPanel.this.getOption(this,"PlotDevice");
            if (value.equals("inline")) {
                inlineButton.setSelected(true);
            } else if (value.equals("window")) {
                windowButton.setSelected(true);                
            } else {
                // Choose a default button
                inlineButton.setSelected(true);
            }
        }
        
        /**
         * Only two values are ever written: "inline" when Inline is selected and "window" in every
         * other case.
         */
        public void saveToOptions() 
        {
            // Figure out which display the user chose and update the model accordingly
            String value=null;
            if (inlineButton.isSelected()) {
                value = "inline";
            } else {
                value = "window";
            }
            
            PlottingPanel.this.setOption(this, "PlotDevice", value);
        }
        
        /**
         * Names the section that holds PlotDevice; the legends group below uses the same section.
         */
        public String getSectionName(){
            return "Worksheets";
        }
    }
        

    /**
     * Edits the "Display 2-D Legends" option as the literal strings "true" and "false".
     */
    private class _DisplayLegendsPanel extends JPanel implements OptionsPanel
    {
        private JCheckBox legendsCheckBox;
        
        private _DisplayLegendsPanel(){
            super();
            legendsCheckBox = dialog.createCheckBox("Display_2D_Legends");   
                        
            // Add something to the group
            registerPanel("Display_Legends", this);
                        
            // Set the layout and add the components
            GridBagLayout gridbag = new GridBagLayout();
            GridBagConstraints c = new GridBagConstraints();
            this.setLayout(gridbag);
                        
            c.gridx=0; c.gridy=0; c.weightx=1.0; c.weighty=1.0; c.anchor=GridBagConstraints.WEST;
            c.insets = new Insets(0,5,2,0); // top, left, bottom, right
            this.add(legendsCheckBox, c);
                
            // Make it look right
            this.validate();
        }

        public void loadFromOptions() 
        {
            // Read the current session preference
            String value = PlottingPanel.this.getOption(this,"Display 2-D Legends");
            // Only the exact string "true" checks the box; "TRUE" or "yes" leave it unchecked, and
            // the next save writes "false".
            legendsCheckBox.setSelected(value.equals("true"));
        }
        
        public void saveToOptions() 
        {
            PlottingPanel.this.setOption(this,
                                    "Display 2-D Legends", 
                                    legendsCheckBox.isSelected() ? "true" : "false");
        }

        public String getSectionName()
        {
            return "Worksheets";
        }
      
    }

    /**
     * Edits "Plot Printer DPI" in the "Options" section as High 300, Normal 200 and Draft 100.
     */
    private class _PrintQualityPanel extends JPanel implements OptionsPanel
    {
        private JRadioButton highButton;
        private JRadioButton normalButton;
        private JRadioButton draftButton;
        private ButtonGroup buttonGroup;

        private _PrintQualityPanel()
        {
            super();
            this.highButton = dialog.createRadioButton("High");
            this.normalButton = dialog.createRadioButton("Normal");
            this.draftButton = dialog.createRadioButton("Draft");
            this.buttonGroup = new ButtonGroup();
            this.buttonGroup.add(highButton);
            this.buttonGroup.add(normalButton);
            this.buttonGroup.add(draftButton);
            // Add something to the group
            registerPanel("Print_Quality", this);
            
            // Set the layout and add the components
            GridBagLayout gridbag = new GridBagLayout();
            GridBagConstraints c = new GridBagConstraints();
            this.setLayout(gridbag);
            
            // Add the radio buttons
            c.gridx=0; c.gridy=0; c.weightx=0.33; c.weighty=1.0; 
            c.anchor=GridBagConstraints.NORTHWEST;
            c.fill=GridBagConstraints.NONE;
            c.insets = new Insets(0,5,2,0); 
            this.add(highButton, c);
            c.gridy = 1;
            this.add(normalButton, c);
            c.gridy=2;
            this.add(draftButton, c);
            // Make it look right
            this.validate();
        }
        
        /**
         * Only the exact strings "300", "200" and "100" pick a specific button; a stored "150"
         * falls back to Normal.
         */
        public void loadFromOptions() 
        {
            // Read the current session preference and update the radio buttons
            String value = PlottingPanel.this.getOption(this,"Plot Printer DPI");
            if (value.equals("300")) {
                highButton.setSelected(true);
            } else if (value.equals("200")) {
                normalButton.setSelected(true);                
            } else if (value.equals("100")) {
                draftButton.setSelected(true);
            } else {
                // Choose a default button
                normalButton.setSelected(true);
            }
        }
        
        /**
         * Normal, and any state where neither High nor Draft is selected, write "200"; so a stored
         * "150" loads as Normal and is saved back as "200".
         */
        public void saveToOptions() 
        {
            // Figure out if the user choose one of the quality options and update the model accordingly
            String value=null;
            if (highButton.isSelected()) {
                value = "300";
            } else if (this.draftButton.isSelected()) {
                value = "100";
            } else {
                value = "200";
            }
            PlottingPanel.this.setOption(this, "Plot Printer DPI", value);
        }
        
        /**
         * Unlike the other two groups on this tab, this one reads and writes the "Options"
         * section.
         */
        public String getSectionName(){
            return "Options";
        }
    }
    
    /**
     * Stacks the three wrapped groups in rows 0 to 2, each stretched to the full width and held at
     * the top-left.
     */
    public PlottingPanel(OptionsDialog parentDialog)
    {
        super(parentDialog);
                        
        // Add set of panels to dialog
        GridBagConstraints c = new GridBagConstraints();
        c.gridx=0; c.gridy=0; c.weightx=1.0; c.weighty=0.0; c.gridwidth=1;
        c.fill=GridBagConstraints.HORIZONTAL; c.anchor=GridBagConstraints.NORTHWEST;
        c.insets = new Insets(0,0,0,0); // top, left, bottom, right
        this.add(plotDisplayPanel,c);
        c.gridy=1;
        this.add(displayLegendsPanel,c);
        c.gridy=2;
        this.add(printQualityPanel,c);
        // Vertical glue with weighty 1.0 takes all spare height, so the groups stay packed at the
        // top of the tab.
        c.gridy=3; c.weighty=1.0; 
        this.add(Box.createVerticalGlue(), c);
        
        this.validate();
        this.setVisible(true);
    }   
}
