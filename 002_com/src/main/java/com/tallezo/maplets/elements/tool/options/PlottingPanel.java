/*
 * Builds the Plotting tab from three bordered subpanels stacked top to bottom, each turning its
 * widgets into one option string. Each subpanel implements OptionsPanel and is registered with
 * this tab. So when the dialog calls this tab's loadPanel or savePanel, each subpanel reads or
 * writes its value through the tab's getOption and setOption, under its own section name. Plot
 * device and legend settings live in section "Worksheets", print quality in section "Options".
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

    private JPanel plotDisplayPanel;
    private JPanel displayLegendsPanel;
    private JPanel printQualityPanel;

    public PlottingPanel( OptionsDialog parent )
    {

        // super registers this tab with the dialog and loads the bundle that setBorderName reads,
        // so it must run before any subpanel is built.
        super (parent);

        // registerPanel keeps a panel only if it implements OptionsPanel and returns it unchanged,
        // so these fields hold the same objects that are loaded and saved.
        plotDisplayPanel = registerPanel( new PlotDisplayPanel( this ) );
        displayLegendsPanel = registerPanel( new DisplayLegendsPanel( this ) );
        printQualityPanel = registerPanel( new PrintQualityPanel( this ) );

        JPanel panel = this;

        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 0;
        c.weightx = 1.0;
        c.weighty = 0.0;
        c.gridwidth = 1;
        // HORIZONTAL fill with weightx 1.0 stretches each subpanel to the tab's width.
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new Insets( 0, 0, 0, 0 );

        panel.add( plotDisplayPanel, c );
        c.gridy = 1;
        panel.add( displayLegendsPanel, c );
        c.gridy = 2;
        panel.add ( printQualityPanel, c );
        // Rows 0 to 2 have no vertical weight, so the glue on row 3 takes all extra height and
        // keeps the subpanels at the top.
        c.gridy = 3;
        c.weighty = 1.0;
        panel.add ( Box.createVerticalGlue(), c );

        panel.validate();
        panel.setVisible( true );

    } // constructor

    /**
     * Both radio buttons share one ButtonGroup, so at most one plot device is selected.
     */
    private static class PlotDisplayPanel extends JPanel implements OptionsPanel
  {
      private final static String PLOT_DEVICE = "PlotDevice";
      private final static String INLINE = "inline";
      private final static String WINDOW = "window";
      private final static String SECTION_NAME = "Worksheets";

      private JRadioButton inline;
      private JRadioButton window;
      private ButtonGroup plotDisplayButtonGroup;

      /**
       * Static nested class, so the tab is passed in to reach the dialog through owner.parent and
       * the option accessors.
       */
      private final PlottingPanel owner;

      private PlotDisplayPanel ( PlottingPanel owner )
      {
          this.owner = owner;
          this.inline = owner.parent.createRadioButton("Inline");
          this.window = owner.parent.createRadioButton("Window");
          this.plotDisplayButtonGroup = new ButtonGroup();
          plotDisplayButtonGroup.add(this.inline);
          plotDisplayButtonGroup.add(this.window);

      // Now, add up panel

          setBorderName("Plot_Display",this);
          GridBagLayout innerLayout = new GridBagLayout();
          GridBagConstraints c = new GridBagConstraints();
          JPanel panel = this;

          panel.setLayout( innerLayout );

          c.gridx = 0;
          c.gridy = 0;
          c.weightx = 1.0;
          c.weighty = 1.0;
          c.anchor = GridBagConstraints.WEST;
          c.insets = new Insets( 0, 5, 2, 0 );
          panel.add( this.inline, c );
          c.gridy = 1;
          panel.add( this.window, c );

          panel.validate();

      } // private constructor for PlotDisplayPanel

      public void loadPanel()
      {
          String value = owner.getOption( this, PLOT_DEVICE );

          // getOption returns "" for a missing value, so equals never sees null; any value other
          // than "inline" or "window" selects inline.
          if ( value.equals( INLINE ) )
          {
              this.inline.setSelected( true );
          } // if
          else if ( value.equals( WINDOW ) )
          {
              this.window.setSelected( true );
          } // if
          else
          {
              // Default is inline, in case there was no value.
              this.inline.setSelected( true );
          } // else
      } // loadPanel()

      public void savePanel()
      {
          String value = null;

          // Every state other than inline selected is saved as "window".
          if ( this.inline.isSelected() )
          {
              value = INLINE;
          } // if
          else
          {
              value = WINDOW;
          } // else
          owner.setOption( this, PLOT_DEVICE, value );
      } // savePanel()

      public String getSectionName()
      {
          return SECTION_NAME;
      } // getSectionName()

  } // PlotDisplayPanel

  private static class DisplayLegendsPanel extends JPanel implements OptionsPanel
  {
      /**
       * The option name contains spaces and is written to the file as is.
       */
      private final static String DISPLAY_2D_LEGENDS = "Display 2-D Legends";
      private final static String SECTION_NAME = "Worksheets";

      private JCheckBox display2DLegends;

      private final PlottingPanel owner;

      private DisplayLegendsPanel( PlottingPanel owner )
      {

          this.owner = owner;

          this.display2DLegends = this.owner.parent.createCheckBox("Display_2D_Legends");

          setBorderName( "Display_Legends", this );

          GridBagLayout innerLayout = new GridBagLayout();
          GridBagConstraints c = new GridBagConstraints();
          JPanel panel = this;

          panel.setLayout( innerLayout );

          c.gridx = 0;
          c.gridy = 0;
          c.weightx = 1.0;
          c.weighty = 1.0;
          c.anchor = GridBagConstraints.WEST;
          c.insets = new Insets( 0, 5, 2, 0 );
          panel.add( this.display2DLegends, c );

          panel.validate(); // end of construction
      } // constructor

      public void loadPanel()
      {
          // Only the exact string "true" checks the box; an empty, missing or differently cased
          // value leaves it unchecked.
          this.display2DLegends.setSelected(
              owner.getOption( this, DISPLAY_2D_LEGENDS ).equals( "true" ) );
      } // loadPanel()

      public void savePanel()
      {
          // Writes "true" or "false", which loadPanel reads back to the same state.
          owner.setOption( this, DISPLAY_2D_LEGENDS,
                  ( this.display2DLegends.isSelected() ? "true" : "false" ) );
      } // savePanel()

      public String getSectionName()
      {
          return SECTION_NAME;
      } // getSectionName()
  } // inner class DisplayLegendsPanel

  /**
   * PrintQualityPanel inner-class for holding the Radio buttons
   * for the three levels of plot print quality
   */

  private static class PrintQualityPanel extends JPanel implements OptionsPanel
  {
      private final static String PLOT_PRINTER_DPI = "Plot Printer DPI";
      /**
       * Values are matched as exact strings, so "0300" would not count as "300".
       */
      private final static String DRAFT_PRINTQUALITY = "100";
      private final static String NORMAL_PRINTQUALITY = "200";
       // Note NORMAL quality is the default.
      private final static String HIGH_PRINTQUALITY = "300";
      private final static String SECTION_NAME = "Options";

      private JRadioButton highPrintQ;
      private JRadioButton normalPrintQ;
      private JRadioButton draftPrintQ;
      private ButtonGroup printQualityButtonGroup;

       private final PlottingPanel owner;

      private PrintQualityPanel ( PlottingPanel owner )
      {
          this.owner = owner;

          this.highPrintQ = owner.parent.createRadioButton("High");
          this.normalPrintQ = owner.parent.createRadioButton("Normal");
          this.draftPrintQ = owner.parent.createRadioButton("Draft");

          this.printQualityButtonGroup = new ButtonGroup();
          this.printQualityButtonGroup.add(this.highPrintQ);
          this.printQualityButtonGroup.add(this.normalPrintQ);
          this.printQualityButtonGroup.add(this.draftPrintQ);

      // Now, add up ButtonGroup

          setBorderName("Print_Quality", this);
          GridBagLayout innerLayout = new GridBagLayout();
          GridBagConstraints c = new GridBagConstraints();
          JPanel panel = this;

          panel.setLayout( innerLayout );

          c.gridx = 0;
          c.gridy = 0;
          c.weightx = 0.33;
          c.weighty = 1.0;
          c.gridwidth = 1;
          c.anchor = GridBagConstraints.NORTHWEST;
          c.fill = GridBagConstraints.NONE;
          c.insets = new Insets( 0, 5, 2, 0 );
          panel.add( this.highPrintQ, c );

          c.gridy = 1;
          panel.add( this.normalPrintQ, c );

          c.gridy = 2;
          panel.add( this.draftPrintQ, c );

          panel.validate(); // end of constructor
      } // private constructor for PrintQualityPanel

      public void loadPanel()
      {
          String value = owner.getOption( this, PLOT_PRINTER_DPI );

          // Unrecognized or missing values select normal; "150" selects normal, and a later save
          // writes "200".
          if ( value.equals( HIGH_PRINTQUALITY ) )
          {
              this.highPrintQ.setSelected( true );
          } // if

          else if ( value.equals( NORMAL_PRINTQUALITY ) )
          {
              this.normalPrintQ.setSelected( true );
          } // else if

          else if ( value.equals( DRAFT_PRINTQUALITY ) )
          {
              this.draftPrintQ.setSelected( true );
          } // else if

          else
          {
              this.normalPrintQ.setSelected( true );
          } // else

      } // loadPanel()

      public void savePanel()
      {
          String printQDpi = null;

          // High and draft are tested first, so normal, or no selection at all, writes "200".
          if ( this.highPrintQ.isSelected() )
          {
              printQDpi = HIGH_PRINTQUALITY;
          } // if
          else if ( this.draftPrintQ.isSelected() )
          {
              printQDpi = DRAFT_PRINTQUALITY;
          } // else if
          else // Including case of normal
          {
              printQDpi = NORMAL_PRINTQUALITY;
          } // else

          owner.setOption( this, PLOT_PRINTER_DPI, printQDpi );
      } // savePanel()

      public String getSectionName()
      {
          return SECTION_NAME;
      }
  } // PrintQualityPanel
} // PlottingPanel
