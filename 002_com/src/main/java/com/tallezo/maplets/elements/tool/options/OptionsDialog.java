/*
 * Keeps options as a map from section name to a map of option names and values, all strings. It
 * reads them from a sectioned text file and writes them back to one or two files.
 * createOptionsDialog loads the session file into the map and builds the five tabs, each of which
 * registers itself here from its constructor. It then has every registered panel copy values from
 * the map into its widgets. A save button makes every panel copy widget state back into the map,
 * then writes the map to the session file, or to the global file and then the session file.
 */
package com.tallezo.maplets.elements.tool.options;

import com.tallezo.maplets.MapletError;
import com.tallezo.util.Logger;
import com.tallezo.util.StringTools;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JRootPane;
import javax.swing.JTabbedPane;

public class OptionsDialog extends JDialog
{
    /**
     * Logger category passed to the category-taking log calls in this class.
     */
    private static String category = "worksheet.command.options.OptionsDialog";

    // name of resource bundle file
    private static final String RESOURCES = "com.tallezo.maplets.elements.tool.resources.Tool";
    // bundle stores the Maple resources
    private static ResourceBundle bundle = StringTools.getResourceBundle( RESOURCES );

    private JButton saveSession, saveGlobal, cancel;
    /**
     * Section name to a HashMap of option name to value, both Strings; a section must exist
     * through createSection before setOption can store anything in it.
     */
    private HashMap options;
    /**
     * Tab panels in registration order; loadPanels and savePanels visit them in this same order.
     */
    private Vector panels;
    /**
     * Read when the dialog is built, and written by both save buttons.
     */
    private String sessionFile;
    /**
     * Written only by the global save button, and only when non-null, which requires a ';' in the
     * constructor argument.
     */
    private String globalFile;
    private boolean verbose = false;

    /**
     * main(...) - main method for the class. This is used for testing
     * OptionsDialog in the absence of a parent Tool.
     *
     * @param args -- args[0] -- name of options file
     */

    public static void main( String[] args )
    {
        System.out.println( "OptionsDialog.main(), args :");
        Logger.info( category, "Calling OptionsDialog.main(), args:");

        for ( int i = 0; i < args.length; i++ )
        {
            Logger.info( args[i] );
            System.out.println( args[i] );
        }

        if ( args.length != 1 )
        {
            Logger.error( category, "Usage OptionsDialog fileName" );
            System.out.println( "Usage OptionsDialog fileName" );
        } // if
        else
        {
            // The single argument may use the same session;global form the constructor accepts;
            // null listeners mean only the internal save listeners act on the buttons.
            OptionsDialog dialog = new OptionsDialog( args[0] );
            dialog.verbose = true;
            dialog.createOptionsDialog( null, null );
            dialog.show();
        } // else

    } // main


  /**
   * OptionsDialog(...) - constructor for the class takes only one
   * arguments: name of the file containing options
   *
   * The listeners for this dialog are set up elsewhere.
   */

    public OptionsDialog ( String sessionFile )
    {
        Logger.debug ( category, "fileName: " + sessionFile );
        saveSession = createButton( "Apply_to_Session" );
        saveGlobal = createButton( "Apply_Globally" );
        cancel = createButton( "Cancel" );
        options = new HashMap();
        panels = new Vector();

        // These replace whatever mnemonics createButton derived from the localized labels.
        saveSession.setMnemonic( 'A' );
        saveGlobal.setMnemonic( 'G' );

        // Splits at the first ';': "s.ini;g.ini" gives session file "s.ini" and global file
        // "g.ini"; with no ';' the whole string is the session file and the global button writes
        // only that file.
        int sessionFileSeparatorIndex = sessionFile.indexOf( ';' );

        if ( sessionFileSeparatorIndex >= 0 )
        {
            this.sessionFile = sessionFile.substring( 0, sessionFileSeparatorIndex );
            globalFile = sessionFile.substring( sessionFileSeparatorIndex + 1 );
        }
        else
        {
            this.sessionFile = sessionFile;
            this.globalFile = null;
        }

        Logger.debug( category, "sessionFile: " + this.sessionFile );
        Logger.debug( category, "globalFile: " + this.globalFile );

    } // constructor

    public JDialog createOptionsDialog(ActionListener apply, ActionListener cancelListener)
    {

        setTitle( "Options_Dialog" );
        saveSession.setVisible( true );
        saveGlobal.setVisible( true );
        cancel.setVisible( true );

        // Set up the listeners for buttons
        if ( apply != null )
        {
            // The caller's apply listener is attached to both save buttons, alongside the internal
            // SaveListener.
            saveSession.addActionListener( apply );
            saveGlobal.addActionListener( apply );
        }

        // The session button writes only the session file.
        saveSession.addActionListener( new SaveListener( this, new String[]
                                                                          {   sessionFile } ) );

        // The global button writes the global file first, then the session file; SaveListener
        // skips a null global entry.
        String [] sessionFiles = { globalFile, sessionFile };
        saveGlobal.addActionListener( new SaveListener( this, sessionFiles ) );

        if ( cancelListener != null )
        {
            cancel.addActionListener( cancelListener );
        }

        cancel.addActionListener( new ActionListener ()
        {
            public void actionPerformed ( ActionEvent ev )
            {
            } // actionPerformed
        } ); // add ( new ActionListener

        // Set up the window close listener
        addWindowListener( new WindowAdapter ()
        {
            public void windowClosing ( WindowEvent ev )
            {
            } // windowClosing
        } ); // addWindowListener( new WindowAdapter ( ) ...

        // Create tabbed pane and add tabs
        JTabbedPane tabbedPane = new JTabbedPane();

        Logger.debug( category, "Loading options" );
        // The map must be filled before loadPanels runs; if the file cannot be read, errors are
        // shown and panels find no values for the missing sections.
        loadOptions( sessionFile );

        // Each tab's constructor calls registerPanel on this dialog, so building the tabs is what
        // fills the panels vector, in this tab order.
        tabbedPane.addTab( StringTools.mapString( "General", bundle ), new GeneralPanel( this ) );
        tabbedPane.addTab( StringTools.mapString( "IODisplay",bundle ), new IODisplayPanel( this ) );
        tabbedPane.addTab( StringTools.mapString( "Plotting", bundle ), new PlottingPanel( this ) );
        tabbedPane.addTab( StringTools.mapString( "Numerics", bundle ), new NumericsPanel( this ) );
        tabbedPane.addTab( StringTools.mapString( "Spell", bundle ), new SpellPanel( this ) );

        Logger.debug( category, "Loading panels" );
        // Runs only after every tab exists, so each registered panel copies its values from the
        // freshly loaded map into its widgets.
        loadPanels();

        // Deal with buttons
        // Organize buttons with space above and below.
        // Use .setDefaultButton(saveSession) as well.
        JRootPane rootPane = getRootPane ();
        Container container = rootPane.getContentPane ();
        container.setLayout( new GridBagLayout() );
        GridBagConstraints c = new GridBagConstraints();

        // The tab pane spans columns 0 to 6 and rows 0 to 11; the buttons all go on row 12 below
        // it.
        c.gridx = 0;
        c.gridy = 0;
        c.gridheight = 12;
        c.gridwidth = 7;
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.HORIZONTAL;
        container.add( tabbedPane, c );

        c.gridy = 12;
        c.gridheight = 1;
        c.gridwidth = 5;
        c.fill = GridBagConstraints.NONE;
        c.insets = new Insets( 10, 5, 2, 0 );
        container.add( new JPanel(), c );

        // Both save buttons get weightx 1.0 and anchor west, so their cells take the extra width
        // and the buttons stay on the left.
        c.gridx = 0;
        c.weightx = 1.0;
        c.gridwidth = 2;
        c.anchor = GridBagConstraints.WEST;
        c.insets = new Insets( 9, 5, 9, 2 );
        container.add( saveSession, c );

        c.gridx = 2;
        container.add( saveGlobal, c );

        // Cancel sits in the last column with no weight and anchors east, keeping it at the right
        // edge with a 10-pixel right inset.
        c.gridx = 6;
        c.weightx = 0.0;
        c.gridwidth = 1;
        c.anchor = GridBagConstraints.EAST;
        c.insets = new Insets( 9, 5, 9, 10 );
        container.add( cancel, c );

        // Enter in the dialog triggers the session save.
        rootPane.setDefaultButton ( saveSession );

        // pack fixes the dialog size from the layout, which positionProperly needs because it
        // centers using getWidth and getHeight.
        pack();
        positionProperly();
        System.gc();

        return this;
    } // createOptionsDialog

    public String getResourcePath()
    {
        return RESOURCES;

    }

    public JRadioButton createRadioButton( String key )
    {
       String lbl = StringTools.mapString( key, bundle );
       return new JRadioButton( lbl );
    }

    public JCheckBox createCheckBox( String key )
    {
        String lbl = StringTools.mapString( key, bundle );
        return new JCheckBox( lbl, false );
    }

    public JLabel createLabel( String key )
    {
        String lbl = StringTools.mapString( key, bundle );
        return new JLabel( lbl );
    } // createLabel

    /**
     * mapComponentName returns the display label and stores a character index in val[0]; a
     * non-negative index picks the mnemonic from the returned label, a negative one leaves the
     * button without a mnemonic.
     */
    public JButton createButton( String key )
    {
        String lbl = StringTools.mapString( key, bundle );
        int[] val = new int[1];
        String newlbl = StringTools.mapComponentName( lbl, bundle, val );

        JButton button = new JButton( newlbl );

        if ( val[0] >= 0 )
        {
            button.setMnemonic( newlbl.charAt( val[0] ) );
        } // if

        return button;
    } // createButton

  /**
   * setFocusOnOK(...) - puts focus on the Save button
   */

  public void setFocusOnOK ()
  {
    saveSession.grabFocus();
  } // setFocusOnOK

  /**
   * positionProperly(...) - centers the dialog on the screen
   */

  private void positionProperly ()
  {
    Dimension screenSize = getToolkit().getScreenSize();
    int dialogX = 0, dialogY = 0;

    // Centers on each axis separately, placing the dialog at 0 on an axis where it is larger than
    // the screen; a 1280x1024 screen and 400x300 dialog give location (440, 362).
    if ( ((int)screenSize.getWidth()) >= getWidth() )
    {
      dialogX = ( ((int)screenSize.getWidth()) - getWidth() ) / 2;
    } // if

    if ( ((int)screenSize.getHeight()) >= getHeight() )
    {
      dialogY = ( ((int)screenSize.getHeight()) - getHeight() ) / 2;
    } // if

    setLocation( dialogX, dialogY );
  } // positionProperly

  /**
   * setButtonSize(...) - sets the size of a button
   */

  void setButtonSize ( JButton button, Dimension buttonSize )
  {
    button.setMaximumSize    ( buttonSize );
    button.setMinimumSize    ( buttonSize );
    button.setPreferredSize  ( buttonSize );
  } // setButtonSize
  /**
   * Called from the OptionsDialogPanel constructor; a panel registered twice would be loaded and
   * saved twice.
   */
  public void registerPanel(OptionsDialogPanel panel)
  {
      panels.add(panel);
  } // registerPanel()

  public void loadPanels()
  {
      for (int i=0; i < panels.size(); i++)
      {
          ((OptionsDialogPanel)panels.elementAt(i)).loadPanel();
      } // for
  } // loadPanels()

  public void savePanels()
  {
      for (int i=0; i < panels.size(); i++)
      {
          ((OptionsDialogPanel)panels.elementAt(i)).savePanel();
      } // for
  } // savePanels()

  /**
   * Replaces any existing map for the section, so a repeated section header in a file discards the
   * entries read under it earlier.
   */
  public void createSection( String section)
  {
      options.put(section, new HashMap());
  } // createSection()

  /**
   * Returns false and stores nothing when the section was never created; an existing name is
   * overwritten.
   */
  public boolean setOption( String section, String name, String value )
  {
      boolean success = false;

      HashMap sectionHash = (HashMap)options.get( section );

      if ( sectionHash != null )
      {
          sectionHash.put( name, value );
          success = true;
      } // if

      return success;
  } // setOption()

  /**
   * Returns null when either the section or the name is missing; OptionsDialogPanel.getOption
   * turns that null into an empty string.
   */
  public String getOption( String section, String name )
  {
      String value = null;

      HashMap sectionHash = (HashMap)options.get( section );

      if ( sectionHash != null )
      {
          value = (String)sectionHash.get( name );
      } // if

      return value;
  } // getOption()

  /**
   * loadOptions( fileName ) -- loads the options from the resource
   * file. The format is a series of sections of the form:
   *
   * [ <section name> ]
   * Field1=Value1
   * Field2=Value2
   * ...
   *
   * @param fileName Name of the file containing the options.
   *
   */

  public boolean loadOptions( String fileName )
  {
      Logger.debug( category, "OptionsDialog.loadOptions() -- start" );
      Logger.debug( category, "fileName = " + fileName );
      boolean success = false;

      try
      {
          BufferedReader bufferedReader = new BufferedReader( new FileReader( fileName ) );

          String line;
          // Lines before any header use section "", which has no map unless a "[]" header created
          // one, so their values are dropped.
          String section = "";
          String name;
          String value;
          int end;
          int i = 0; // counter

          // read the file one line at a time.

          line = bufferedReader.readLine();

          while ( line != null )
          {
              Logger.debug( category, "READLINE: " + line);

              // Only the ends of the whole line are trimmed; spaces around '=' stay part of the
              // name or value.
              line = line.trim();

              // A header needs a ']' after the '['; "[Options]" gives section "Options", while a
              // '[' line without ']' is ignored and the previous section stays current.
              if ( line.startsWith( "[" ) )
              {
                  // start of new section
                  if ( (end = line.indexOf( "]" )) > 0 )
                  {
                      section = line.substring( 1, end );
                      Logger.debug( category, "Section: " + section );
                      createSection( section );
                  } // if
              } // if
              else
              {
                  // testing for = sign and character before = sign
                  if ( (end = line.indexOf( "=" )) > 0 )
                  {
                      // Splits at the first '=' so values may contain '=': "a=b=c" gives name "a"
                      // and value "b=c". Blank lines, lines without '=' and lines starting with it
                      // are skipped. "Plot Printer DPI=300" keys on the full name with its spaces.
                      end = line.indexOf( "=" );
                      name = line.substring( 0, end );
                      value = line.substring( end + 1 );
                      setOption( section, name, value );
                      Logger.debug( category, "Name:  " + name );
                      Logger.debug( category, "Value: " + value);
                  } // if
              } // else
              line = bufferedReader.readLine();
          } // while
          bufferedReader.close();
          success = true;
      } // try
      catch ( IOException ioe )
      {
          // On a read failure the directory part of the path, when there is one, goes into the
          // message; the exception text is then shown as a second message.
          String optionsDirectory = getOptionsDirectory( fileName );

          if ( optionsDirectory != null )
          {
              showError("Unable_to_load_check_perms", optionsDirectory );
          }
          else
          {
              showError( "Unable_to_load" );
          }
          showError(ioe.toString());
      } // catch ( IOException ioe )
      catch ( Exception e )
      {
          Logger.error( category, e.toString() );
          showError( e.toString() );
      } // catch ( Exception e )

      // True only when the whole file was read and closed without an exception.
      return success;
  } // loadOptions

  /**
   * saveOptions( fileName ) -- Saves the options to fileName.
   * Requires the map options to have keys of the form:
   *
   * one key for each section name
   * for each section name, a number of keys of the form:
   * name=value
   *
   * Saves the options as an options file. The format is a series of
   * sections of the form:
   *
   * [ <section name> ]
   * Field1=Value1
   * Field2=Value2
   * ...
   *
   * @param fileName Name of file to hold options.
   *
   */

    public void saveOptions( String fileName )
    {

        try
        {
            String name;
            String value;
            // Sections and names come out in HashMap iteration order, so the written file need not
            // keep the order it was loaded in.
            Iterator sectionIterator = options.keySet().iterator();
            HashMap sectionHash;

            Logger.debug( category, "Save options to " + fileName );

            File file = new File( fileName );
            // FileWriter creates or truncates the file, so it ends up holding only what the map
            // holds now.
            FileWriter fw = new FileWriter( file );
            PrintWriter pw = new PrintWriter( fw );

            while( sectionIterator.hasNext() )
            {
                String section = (String)sectionIterator.next();
                sectionHash = (HashMap)options.get( section );

                Logger.debug( category, "Save section " + section );
                // Headers are written without spaces, as "[Options]", which loadOptions reads back
                // to the same section name.
                pw.println( "[".concat( section ).concat( "]" ) );
                Logger.debug( category, "section size = " + sectionHash.size() );

                for ( Iterator nameIter = sectionHash.keySet().iterator();
                        nameIter.hasNext(); )
                {
                    name = (String)nameIter.next();
                    value = ( String )sectionHash.get( name );
                    Logger.debug( category, "Option:  " + name);
                    Logger.debug( category, "Value: " + value );
                    // Written exactly as name=value, matching loadOptions splitting at the first
                    // '='.
                    pw.println( name.concat( "=" ).concat( value ) );
                } // for

                Logger.debug( category, "End of section" );
            } // while ( sectionIterator.hasNext() )

            Logger.debug( category, "End of options" );
            pw.flush ();
            pw.close ();
        } // try

        catch ( IOException ioe )
        {
            // A write failure only shows a message; the method returns nothing that tells the
            // caller.
            showError( "Unable_to_save" );
        } // catch ( IOException ioe )
    } // saveOptions

  protected String getOptionsDirectory( String fileName )
  {
      String fileSpec = null;
      // Returns everything before the last platform separator: "/home/u/opts.ini" with '/' gives
      // "/home/u"; with no separator it returns null.
      int indexOfSeparator = fileName.lastIndexOf(
              System.getProperty("file.separator") );

      if ( indexOfSeparator >= 0 )
      {
          fileSpec = fileName.substring( 0, indexOfSeparator );
      }

      return fileSpec;
  } // getOptionsDirectory


  /**
   * Static so it needs no dialog instance; the key is looked up in the shared bundle for the
   * message text.
   */
  public static void showError( String key )
  {
      MapletError.showError( StringTools.mapString( key, bundle), "Error" );
  }

  /**
   * String handling methods.
   */

  public void showError( String key, String arg )
  {
      MapletError.showError( StringTools.mapString( key, arg, bundle ), "Error" );
  }

  public void showError( String key, String[] args )
  {
      MapletError.showError( StringTools.mapString( key, args, bundle ), "Error" );
  }

  public String getResource( String key )
  {
      return StringTools.mapString( key, bundle );
  }

  /**
   * One instance per save button, each holding the ordered list of files that button writes.
   */
  private class SaveListener implements ActionListener
  {
      // parent is necessary for this listener to call parent.saveOptions
      private OptionsDialog parent;
      String[] filenames;

      SaveListener( OptionsDialog parent, String[] filenames )
      {
          this.parent = parent;
          this.filenames = filenames;
      } // constructor

      public void actionPerformed(ActionEvent e)
      {

          // Panels copy widget state into the map first; otherwise the files would receive the
          // values as last loaded.
          parent.savePanels();

          // Null entries, such as the global file when none was given, are skipped; the same map
          // is written to each remaining file.
          for ( int i = 0, n = filenames.length; i < n; i++ )
          {
              if ( filenames[i] != null )
              {
                  parent.saveOptions( filenames[i] );
              }
          } // for

          System.gc();
      } // actionPerformed
  } // class SaveListener

} // OptionsDialog
