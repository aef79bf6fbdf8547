package com.tallezo.maplets.elements.tool.options;

import com.tallezo.util.Logger;
import com.tallezo.util.StringTools;

import java.awt.GridBagLayout;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/** Base class for the tabs of the options dialog. Subpanels that
  * implement OptionsPanel and are registered with registerPanel()
  * are loaded and saved by loadPanel() and savePanel(); single
  * settings are accessed with getOption() and setOption().
  */
public class OptionsDialogPanel extends JPanel
{
    /**
     * Log category for the tab panels.
     */
    private static String category = "worksheet.command.options.OptionsDialogPanel";
    protected OptionsDialog parent;
    private Vector panels;

    private static ResourceBundle optionsDialogResources = null;

    /**
     * Registering here lets the dialog load and save this tab. The static bundle is reset on every
     * construction, and setBorderName depends on it.
     */
    public OptionsDialogPanel( OptionsDialog parent )
    {
        this.parent = parent;
        parent.registerPanel( this );
        this.setLayout( new GridBagLayout() );
        this.panels = new Vector();
        OptionsDialogPanel.optionsDialogResources =
                StringTools.getResourceBundle( "com.tallezo.maplets.elements.tool.resources.Tool" );

    } // constructor

    public boolean setOption( OptionsPanel panel, String name, String value )
    {
        Logger.info( category, "Set " + name + " = " + value );
        String section = panel.getSectionName();
        return parent.setOption( section, name, value );
    } // setOption()

    public String getOption( OptionsPanel panel, String name )
    {

        String section = panel.getSectionName();
        String value = parent.getOption( section, name );
        Logger.info( category, "Get " + name + " = " + value );

        // Missing values come back as "", so callers can call equals() without a null check.
        return ( value == null ? "" : value );
    } // getOption()

      /**
       * Works only after some OptionsDialogPanel has been constructed, since the bundle is set in
       * that constructor.
       */
      public static void setBorderName( String name, JPanel panel )
      {
          panel.setBorder( BorderFactory.createTitledBorder(
                  StringTools.mapString(name, optionsDialogResources)) );
      } // setBorderName()

      /**
       * Returns its argument so callers can assign and register in one step. Panels that are not
       * OptionsPanel are returned but never loaded or saved.
       */
      public JPanel registerPanel( JPanel panel )
      {
          // Only panels implementing OptionsPanel are loaded and saved.
          if ( panel instanceof OptionsPanel )
          {
              panels.add( panel );
          }

          return panel;
      } // registerPanel()

      public void loadPanel()
      {
          for (int i=0; i < panels.size(); i++)
          {
              ((OptionsPanel)panels.elementAt(i)).loadPanel();
          } // for
      } // loadPanel()

      public void savePanel()
      {
          for (int i=0; i < panels.size(); i++)
          {
              ((OptionsPanel)panels.elementAt( i )).savePanel();
          } // for
      } // savePanel()

      // Convenience methods for component maps to strings
      public ResourceBundle getResourceBundle()
      {
          return OptionsDialogPanel.optionsDialogResources;
      } // getResourceBundle

      public String getResource( String key )
      {
          return parent.getResource( key );
      } // getResource

} // OptionsDialogPanel
