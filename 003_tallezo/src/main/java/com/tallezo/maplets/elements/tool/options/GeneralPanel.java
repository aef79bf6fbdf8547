/*
 * Lays out six bordered option groups (browser path, autosave, kernel mode, palette size, balloon
 * help, export width) in one page and moves their values to and from string options. Each group is
 * an inner JPanel implementing OptionsPanel and is passed to registerPanel. Its loadOptions fills
 * the controls from GeneralPanel.this.getOption, and its saveOptions writes them back with
 * setOption under the group's getCategory. Text fields are clamped to a legal range before saving.
 * Pressing Enter in them clamps the value and then calls optionsDialog.apply().
 */
package com.tallezo.maplets.elements.tool.options;

import com.tallezo.util.PlatformInfo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.DecimalFormat;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class GeneralPanel 
  extends OptionsDialogPanel
{
  /**
   * These initializers run after super(d) returns and before the constructor body, so every group
   * panel already exists when the constructor adds it to the grid below.
   */
  private JPanel browserPanel = registerPanel(new _BrowserPanel());
  private JPanel autoSavePanel = registerPanel(new _AutoSavePanel());
  private JPanel kernelModePanel = registerPanel(new _KernelModePanel());
  private JPanel paletteSizePanel = registerPanel(new _PaletteSizePanel());
  private JPanel balloonPanel = registerPanel(new _BalloonPanel());
  private JPanel exportPanel = registerPanel(new _ExportPanel());
  
  public GeneralPanel(OptionsDialog d) {
    super(d);
    
    // Browser and autosave take full-width rows 0 and 1. Row 2 pairs kernel mode with palette
    // size, and row 3 pairs balloon help with export. The right-hand panel of each pair gets
    // weightx 1.0, so it takes the spare width, while the left one keeps a 3-pixel right inset as
    // a gap.
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = 0; c.gridy = 0;
    c.weightx = 1.0; c.weighty = 0.0;
    c.gridwidth = 6;
    c.insets = new Insets(0, 0, 0, 0);
    c.fill = GridBagConstraints.HORIZONTAL;
    c.anchor = GridBagConstraints.NORTHWEST;
    add(browserPanel, c);
    c.gridy = 1;
    add(autoSavePanel, c);
    c.gridy = 2;
    c.weightx = 0.0;
    c.gridwidth = 3;
    c.insets = new Insets(0, 0, 0, 3);
    add(kernelModePanel, c);
    c.gridx = 3; c.weightx = 1.0;
    c.insets = new Insets(0, 0, 0, 0);
    add(paletteSizePanel, c);
    c.gridy = 3; c.gridx = 0;
    c.gridwidth = 4;
    c.weightx = 0.0;
    c.insets = new Insets(0, 0, 2, 3);
    add(balloonPanel, c);
    c.gridx = 3;
    c.gridwidth = 2;
    c.weightx = 1.0;
    c.insets = new Insets(0, 0, 2, 0);
    add(exportPanel, c);
    // Glue in row 4 with weighty 1.0 takes all spare height, so the groups stay packed at the top
    // instead of spreading out vertically.
    c.gridx = 0; c.gridy = 4;
    c.weighty = 1.0;
    c.fill = GridBagConstraints.VERTICAL;
    add(Box.createVerticalGlue(), c);
    
    validate();
    setVisible(true);
  }
  
  /**
   * Shows the export formatting width in inches, with an inch mark after the field. The stored
   * option is in points, 72 to the inch.
   */
  private class _ExportPanel
    extends JPanel
    implements OptionsPanel
  {
    private JTextField    widthField = new JTextField(4);
    private JLabel        widthLabel;
    private JLabel        unitsLabel;

    private _ExportPanel() {
      super();
      
      widthLabel = optionsDialog.createLabel("Mathematics_Formatting_Width");
      unitsLabel = new JLabel("\"");
      
      // Enter first clamps the typed text, so the dialog applies a width within range rather than
      // the raw entry.
      widthField.addKeyListener(new KeyListener() {
        public void keyTyped(KeyEvent e) {}
        public void keyPressed(KeyEvent e) {
          if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            normalizeWidth();
            optionsDialog.apply();
          }
        }
        public void keyReleased(KeyEvent e) {}
      });
      
      widthLabel.setForeground(Color.black);
      unitsLabel.setForeground(Color.black);
      
      setBorderTitle("Export", this);
      GridBagLayout gridbag = new GridBagLayout();
      GridBagConstraints c = new GridBagConstraints();
      setLayout(gridbag);
      
      c.gridx = 0; c.gridy = 0; 
      c.weightx = 0.0;
      c.gridwidth = 1;
      c.weighty = 1.0;
      c.anchor = GridBagConstraints.WEST;
      c.insets = new Insets(0, 5, 6, 0);
      add(widthLabel, c);
      c.gridx = 1;
      c.insets = new Insets(0, 1, 6, 0);
      add(widthField, c);
      c.gridx = 2;
      c.weightx = 1.0;
      add(unitsLabel, c);
      
      validate();
    }
    
    // clamps the width (in inches) to 1..20, falling back to 5.0
    protected void normalizeWidth() {
      try {
        Double width = new Double(widthField.getText());
        
        if (width < 1.0) { width = new Double(1.0); }
        else if (width > 20.0) { width = new Double(20.0); }
        
        widthField.setText(width.toString());
      }
      catch (NumberFormatException e) {
        widthField.setText("5.0");
      }
    }

    /**
     * Converts stored points to inches with two decimals. For example, "360" shows as "5.00" and
     * "100" as "1.39". A value that is not a plain integer, such as "450.5", or a null option
     * fails Integer parsing and leaves the field empty.
     */
    public void loadOptions() {
      String width = GeneralPanel.this.getOption(this, "Mathematics Width");
      
      try {
        // stored in points, shown in inches
        Integer integral = new Integer(width);
        Double w = new Double((double)integral.intValue() / 72.0);
        
        DecimalFormat f = new DecimalFormat("0.00");
        widthField.setText(f.format(w.doubleValue()));
      }
      catch (NumberFormatException e) {
        widthField.setText("");
      }
    }

    /**
     * Clamping first keeps the saved value between 72 and 1440 points. Adding 0.5 before intValue
     * truncation rounds to the nearest point. For example, 5.0 gives 360.5, which is stored as
     * "360", and 2.33 gives 168.26, which is stored as "168".
     */
    public void saveOptions() {
      normalizeWidth();
      
      String text = widthField.getText();
      
      try {
        Double width = new Double(text);
        width = new Double(width.doubleValue() * 72.0 + 0.5);
        
        GeneralPanel.this.setOption(this, "Mathematics Width", new Integer(width.intValue()).toString());
      }
      catch (NumberFormatException e) {
        GeneralPanel.this.setOption(this, "Mathematics Width", "");
      }
    }

    public String getCategory() {
      return "Exports";
    }    
  }
  
  /**
   * Holds one checkbox stored as the strings "true" and "false".
   */
  private class _BalloonPanel
    extends JPanel
    implements OptionsPanel
  {
    private JCheckBox balloonHelpBox;

    private _BalloonPanel() {
      super();

      balloonHelpBox = optionsDialog.createCheckBox("Balloon_Help");

      setBorderTitle("Balloon", this);
      GridBagLayout gridbag = new GridBagLayout();
      GridBagConstraints c = new GridBagConstraints();
      setLayout(gridbag);
      
      c.gridx = 0; c.gridy = 0; 
      c.weightx = 1.0;
      c.weighty = 1.0;
      c.anchor = GridBagConstraints.NORTHWEST;
      c.insets = new Insets(0, 5, 2, 0);
      add(balloonHelpBox, c);
      
      validate();
    }

    public void loadOptions() {
      // Any stored value other than exactly "true" leaves the box cleared.
      balloonHelpBox.setSelected(GeneralPanel.this.getOption(this, "Balloon Help").equals("true"));
    }

    public void saveOptions() {
      GeneralPanel.this.setOption(this, "Balloon Help", (balloonHelpBox.isSelected()) ? "true" : "false");
    }

    public String getCategory() {
      return "Options";
    }
  }
  
  /**
   * Three radio buttons in one ButtonGroup, so at most one is selected. They are stored as "1"
   * (small), "2" (large) and "3" (best choice).
   */
  private class _PaletteSizePanel
    extends JPanel
    implements OptionsPanel
  {
    private JRadioButton smallButton;
    private JRadioButton largeButton;
    private JRadioButton bestChoiceButton;
    private ButtonGroup sizeGroup;
  
    private _PaletteSizePanel() {
      super();
      
      smallButton = optionsDialog.createRadioButton("Small");
      largeButton = optionsDialog.createRadioButton("Large");
      bestChoiceButton = optionsDialog.createRadioButton("Best_Choice");
      
      sizeGroup = new ButtonGroup();
      sizeGroup.add(smallButton);
      sizeGroup.add(largeButton);
      sizeGroup.add(bestChoiceButton);
      
      setBorderTitle("Palette_Size", this);
      GridBagLayout gridbag = new GridBagLayout();
      GridBagConstraints c = new GridBagConstraints();
      setLayout(gridbag);
      
      c.gridx = 0; c.gridy = 0; 
      c.weightx = 0.33;
      c.weighty = 1.0;
      c.gridwidth = 1;
      c.anchor = GridBagConstraints.NORTHWEST;
      c.fill = GridBagConstraints.NONE;
      c.insets = new Insets(0, 5, 2, 0);
      add(smallButton, c);
      c.gridy = 1;
      add(largeButton, c);
      c.gridy = 2;
      add(bestChoiceButton, c);
      
      validate();
    }
    
    public void loadOptions() {
      String size = GeneralPanel.this.getOption(this, "Preferred size");
      
      // An unrecognised stored value falls back to best choice, the same button as "3".
      if (size.equals("1"))
        smallButton.setSelected(true);
      else if (size.equals("2"))
        largeButton.setSelected(true);
      else if (size.equals("3"))
        bestChoiceButton.setSelected(true);
      else bestChoiceButton.setSelected(true);
    }
    
    public void saveOptions() {
      String size = null;
      
      // When neither small nor large is selected, including the case where no button is selected,
      // "3" is written.
      if (smallButton.isSelected()) { size = "1"; }
      else if (largeButton.isSelected()) { size = "2"; }
      else size = "3";
      
      GeneralPanel.this.setOption(this, "Preferred size", size);
    }
    
    public String getCategory() {
      return "Palettes";
    }
  }
  
  /**
   * Three radio buttons stored as "1" (shared), "2" (parallel) and "3" (mixed).
   */
  private class _KernelModePanel
    extends JPanel
    implements OptionsPanel
  {
    private JRadioButton sharedButton;
    private JRadioButton parallelButton;
    private JRadioButton mixedButton;
    private ButtonGroup modeGroup;
  
    private _KernelModePanel() {
      super();
      
      sharedButton = optionsDialog.createRadioButton("Shared");
      parallelButton = optionsDialog.createRadioButton("Parallel");
      mixedButton = optionsDialog.createRadioButton("Mixed");
      
      modeGroup = new ButtonGroup();
      modeGroup.add(sharedButton);
      modeGroup.add(parallelButton);
      modeGroup.add(mixedButton);
      
      setBorderTitle("Kernel_Mode", this);
      GridBagLayout gridbag = new GridBagLayout();
      GridBagConstraints c = new GridBagConstraints();
      setLayout(gridbag);
      
      c.gridx = 0; c.gridy = 0; 
      c.weightx = 0.33;
      c.weighty = 1.0;
      c.gridwidth = 1;
      c.anchor = GridBagConstraints.NORTHWEST;
      c.fill = GridBagConstraints.NONE;
      c.insets = new Insets(0, 5, 2, 0);
      add(sharedButton, c);
      c.gridy = 1;
      add(parallelButton, c);
      c.gridy = 2;
      add(mixedButton, c);
      
      validate();
    }
    
    public void loadOptions() {
      String mode = GeneralPanel.this.getOption(this, "Kernel Mode");
      
      // An unrecognised stored value selects shared.
      if (mode.equals("1"))
        sharedButton.setSelected(true);
      else if (mode.equals("2"))
        parallelButton.setSelected(true);
      else if (mode.equals("3"))
        mixedButton.setSelected(true);
      else sharedButton.setSelected(true);
    }
    
    public void saveOptions() {
      String mode = null;
      
      // When neither shared nor parallel is selected, "3" (mixed) is written.
      if (sharedButton.isSelected()) { mode = "1"; }
      else if (parallelButton.isSelected()) { mode = "2"; }
      else mode = "3";
      
      GeneralPanel.this.setOption(this, "Kernel Mode", mode);
    }
    
    public String getCategory() {
      return "Options";
    }
  }
  
  /**
   * An enable checkbox plus an interval in whole minutes. The interval field and its labels are
   * enabled only while the box is checked.
   */
  private class _AutoSavePanel
    extends JPanel
    implements OptionsPanel
  {
    private JCheckBox enableBox;
    private JTextField intervalField = new JTextField(3);
    private JLabel intervalLabel;
    private JLabel unitLabel;
    private JLabel suffixLabel;
  
    private _AutoSavePanel() {
      super();
      
      enableBox = optionsDialog.createCheckBox("Enable_AutoSave");
      intervalLabel = optionsDialog.createLabel("Every");
      unitLabel = optionsDialog.createLabel("minutes");
      suffixLabel = optionsDialog.createLabel("AutoSaved_files_contain_the_string__MAS_after_the_filename");
      
      // Keeps the interval controls' enabled state in step with every user toggle of the checkbox.
      enableBox.addItemListener(new ItemListener() {
        public void itemStateChanged(ItemEvent e) {
          updateEnabledState();
        }
      });
      intervalField.addKeyListener(new KeyListener() {
        public void keyTyped(KeyEvent e) {}
        public void keyPressed(KeyEvent e) {
          if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            normalizeInterval();
            optionsDialog.apply();
          }
        }
        public void keyReleased(KeyEvent e) {}
      });

      intervalLabel.setForeground(Color.black);
      unitLabel.setForeground(Color.black);
      suffixLabel.setForeground(Color.black);
      
      setBorderTitle("AutoSave", this);
      GridBagLayout gridbag = new GridBagLayout();
      GridBagConstraints c = new GridBagConstraints();
      setLayout(gridbag);
      
      c.gridx = 0; c.gridy = 0; 
      c.weightx = 1.0;
      c.weighty = 1.0;
      c.gridwidth = 3;
      c.anchor = GridBagConstraints.WEST;
      c.fill = GridBagConstraints.NONE;
      c.insets = new Insets(0, 5, 2, 0);
      add(enableBox, c);
      c.gridy = 1;
      c.weightx = 0.0;
      c.gridwidth = 1;
      add(intervalLabel, c);
      c.gridx = 1; c.gridy = 1;
      c.weightx = 0.0;
      add(intervalField, c);
      c.gridx = 2; 
      c.weightx = 1.0;
      add(unitLabel, c);
      c.gridx = 0; c.gridy = 2;
      c.gridwidth = 3;
      add(suffixLabel, c);
      
      validate();
    }
    
    // clamps the interval (in minutes) to 1..60, telling the user when it does
    protected void normalizeInterval() {
      try {
        Integer interval = new Integer(intervalField.getText());
        
        if (interval.intValue() < 1) {
          optionsDialog.showMessage("Min_Autosave_Interval", Integer.toString(1));
          interval = new Integer(1);
        }
        else if (interval.intValue() > 60) {
          optionsDialog.showMessage("Max_Autosave_Interval", Integer.toString(60));
          interval = new Integer(60);
        }
        
        intervalField.setText(interval.toString());
      }
      catch (NumberFormatException e) {
        intervalField.setText(Integer.toString(5));
      }
    }
    
    public void loadOptions() {
      // Anything other than "true" leaves autosave unchecked.
      enableBox.setSelected(GeneralPanel.this.getOption(this, "AutoSaveEnabled").equals("true"));
      
      String interval = GeneralPanel.this.getOption(this, "AutoSaveDuration");
      // The stored interval is shown as-is, without range checking. It is clamped only when saved
      // or when Enter is pressed.
      if (interval != null) { intervalField.setText(interval); }
      else { intervalField.setText(""); }
      
      // Called directly because setSelected fires no item event when the box already has that
      // state. Without this call the fields could stay out of step after loading.
      updateEnabledState();
    }
    
    public void saveOptions() {
      // Clamping happens even while autosave is disabled, so the stored duration is always a whole
      // number from 1 to 60.
      normalizeInterval();
      
      GeneralPanel.this.setOption(this, "AutoSaveEnabled", (enableBox.isSelected()) ? "true" : "false");
      GeneralPanel.this.setOption(this, "AutoSaveDuration", (intervalField.getText() != null) ? intervalField.getText() : "");
    }
    
    public String getCategory() {
      return "Options";
    }
    
    protected void updateEnabledState() {
      if (enableBox.isSelected()) {
        intervalField.setEnabled(true);
        intervalLabel.setEnabled(true);
        unitLabel.setEnabled(true);
        suffixLabel.setEnabled(true);
      } else {
        intervalField.setEnabled(false);
        intervalLabel.setEnabled(false);
        unitLabel.setEnabled(false);
        suffixLabel.setEnabled(false);
      }
    }
  }
  
  /**
   * Holds an executable path for the browser, a Browse button and a "use system default" checkbox.
   * The checkbox is placed in the layout only on the Windows platform family.
   */
  private class _BrowserPanel
    extends JPanel
    implements OptionsPanel
  {
    private JTextField pathField = new JTextField(28);
    private JButton browseButton;
    private JCheckBox useSystemDefaultBox;

    private _BrowserPanel() {
      super();
      
      browseButton = optionsDialog.createButton("Browse...");
      useSystemDefaultBox = optionsDialog.createCheckBox("Use_System_Default");

      browseButton.setMnemonic('B');
      browseButton.setMaximumSize(new Dimension(90, 27));
      browseButton.setMinimumSize(new Dimension(90, 27));
      browseButton.setPreferredSize(new Dimension(90, 27));

      useSystemDefaultBox.addItemListener(new ItemListener() {
        public void itemStateChanged(ItemEvent e) {
          updateFieldState();
        }
      });
      browseButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          chooseBrowser();
        }
      });
      
      setBorderTitle("Browser", this);
      GridBagLayout gridbag = new GridBagLayout();
      GridBagConstraints c = new GridBagConstraints();
      setLayout(gridbag);
      
      c.gridx = 0; c.gridy = 0; 
      c.weightx = 0.0;
      c.weighty = 1.0;
      c.gridwidth = 2; 
      c.gridheight = 1;
      c.anchor = GridBagConstraints.WEST;
      c.insets = new Insets(0, 5, 2, 0);
      add(pathField, c);
      c.gridx = 2;
      c.weightx = 1.0;
      c.gridwidth = 1;
      c.insets = new Insets(0, 5, 2, 2);
      c.anchor = GridBagConstraints.NORTHWEST;
      add(browseButton, c);
      // the system default browser option is only offered on Windows
      if (PlatformInfo.getPlatformFamily().equals("Windows")) {
        c.gridx = 0; c.gridy = 1;
        c.weightx = 1.0;
        c.weighty = 1.0;
        c.gridwidth = 3;
        c.insets = new Insets(0, 5, 2, 0);
        add(useSystemDefaultBox, c);
      }
         
      validate();
    }
    
    public void loadOptions() {
      // Off Windows the checkbox is forced off, which keeps the path field and Browse button
      // enabled. saveOptions then stores "false" for that option.
      if (PlatformInfo.getPlatformFamily().equals("Windows"))
        useSystemDefaultBox.setSelected(GeneralPanel.this.getOption(this, "Use System Default").equals("true"));
      else useSystemDefaultBox.setSelected(false);

      String path = GeneralPanel.this.getOption(this, "Browser");
      pathField.setText(path != null ? path : "");
      
      // As with autosave, this is called explicitly because setSelected fires no item event when
      // the state does not change.
      updateFieldState();
    }
    
    public void saveOptions() {
      GeneralPanel.this.setOption(this, "Use System Default", (useSystemDefaultBox.isSelected()) ? "true" : "false");
      GeneralPanel.this.setOption(this, "Browser", (pathField.getText() != null) ? pathField.getText() : "");
    }
    
    public String getCategory() {
      return "Internet Browser";
    }
    
    /**
     * Choosing the system default disables manual path entry and browsing. Clearing it enables
     * both again.
     */
    protected void updateFieldState() {
      if (useSystemDefaultBox.isSelected()) {
        pathField.setEnabled(false);
        browseButton.setEnabled(false);
      } else {
        pathField.setEnabled(true);
        browseButton.setEnabled(true);
      }
    }

    /**
     * Opens a file chooser filtered to .exe files on Windows and copies the chosen absolute path
     * into the field only when the user approves.
     */
    protected void chooseBrowser() {
      JFileChooser fc = new JFileChooser();

      fc.setPreferredSize(new Dimension(450, 300));      
      fc.setDialogTitle("Select Browser");
      if (PlatformInfo.getPlatformFamily().equals("Windows"))
        fc.setFileFilter(new OptionsDialogFileFilter("exe", "Executable files"));
      int i = fc.showDialog(this, "Open");
     
      try
      { 
        // If the dialog is closed with no file chosen, getSelectedFile() is null. The resulting
        // NullPointerException is caught, and the field keeps its previous text.
        String s = fc.getSelectedFile().getAbsolutePath();
        if (s != null && (i == JFileChooser.APPROVE_OPTION))
        {
          pathField.setText(s);
        }
      } catch (NullPointerException npe) {}
    }
  } 
}
