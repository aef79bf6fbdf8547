/*
 * A tabbed options dialog whose panels register themselves in tab order, load their values when
 * the tabs are built, and save them when either Apply button is pressed. initializeComponents runs
 * first and sets the state and creates the buttons. addComponents then builds the tabs and the
 * button panel, which attaches listeners to those buttons. Each Apply button sets the global flag
 * before calling commit, so saveOption writes with that scope. A successful commit maps the
 * application properties onto every kernel connection. A global apply also writes the session
 * properties to the platform properties file.
 */
package com.tallezo.worksheet.controller.tools.options;

import com.tallezo.client.KernelProxy;
import com.tallezo.mathdoc.components.IconResources;
import com.tallezo.mathdoc.dialog.MessageDialog;
import com.tallezo.mathdoc.platform.WmiPlatformFileTools;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.connection.WmiKernelInterfacePropertiesMapper;
import com.tallezo.worksheet.connection.WmiWorksheetKernelAdapter;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JRootPane;
import javax.swing.JTabbedPane;

public class OptionsDialog2 extends WmiOptionsDialog
{

    /**
     * Every saveOption writes to this store, and getOption falls back on it when the mapper has no
     * value.
     */
    private WmiWorksheetProperties session;
    /**
     * When this is null, getOption reads from the application's default model instead.
     */
    private WmiWorksheetView worksheet;
    private JButton applySessionButton;
    private JButton applyGlobalButton;
    /**
     * Passed as the scope flag to every setProperty call; it holds whichever value the last
     * pressed Apply button set.
     */
    private boolean global;
    private boolean modified;
    private boolean pending;
    /**
     * Holds both OptionPanel and WmiOptionsDialogPanel entries, which is why it is a raw list and
     * the loops test types.
     */
    private List panels;

    public OptionsDialog2( WmiWorksheetView worksheet )
    {
        // The built dialog's constructor sets the title "Options_Dialog", then calls
        // initializeComponents and layoutDialog, which runs this dialog's addComponents.
        super( worksheet );
    }


    /**
     * Runs from the built dialog's constructor, before layoutDialog, so the state is set here.
     */
    protected void initializeComponents()
    {
        this.worksheet = getCurrentView();
        this.session = WmiWorksheetPropertiesManager.getInstance().getProperties();
        global = false;
        modified = false;
        pending = false;

        panels = new ArrayList();

        // The buttons must exist before createButtonPanel attaches listeners and before
        // addComponents makes one of them the default button.
        createButtons();
    }


    /**
     * The built General and Export panels ask for the focus under this name.
     */
    public void setFocusOnOK()
    {
        focusDefault();
    }


    public void focusDefault()
    {
        applySessionButton.grabFocus();
    }


    public void setModified( boolean v )
    {
        modified = v;
    }


    public boolean isModified()
    {
        return modified;
    }


    public void setGlobal( boolean v )
    {
        global = v;
    }


    public boolean saveOption( String section, String key, String value )
    {
        // Always reports success. Whether the write is global depends only on the flag at the time
        // of the call.
        session.setProperty( section, key, value, global );
        return true;
    }


    /**
     * The built General and Export panels store their options under this name.
     */
    public boolean setOption( String section, String key, String value )
    {
        return saveOption( section, key, value );
    }


    public String getOption( String section, String key )
    {
        String result;
        WmiKernelInterfacePropertiesMapper setters = WmiKernelInterfacePropertiesMapper.getInstance();
        WmiWorksheetModel model;

        // The view's model is used when there is one, otherwise the application's default model.
        if( worksheet != null )
        {
            model = (WmiWorksheetModel)worksheet.getModel();
        } else
        {
            model = WmiWorksheet.getInstance().getDefaultModel();
        }

        result = setters.getMappedProperty( model, section, key );

        // The kernel-interface mapper wins. The session store is consulted only when the mapper
        // returns null, and the result is still null if neither has the key.
        if( result == null )
        {
            result = session.getProperty( section, key, false );
        }

        return result;
    }


    public void addPanel( OptionPanel panel )
    {
        this.panels.add( panel );
    }


    /**
     * The built General and Export panels register here, in tab order with the others.
     */
    public void registerPanel( WmiOptionsDialogPanel panel )
    {
        this.panels.add( panel );
    }


    public void applyPanels()
    {
        for( int i = 0; i < this.panels.size(); i++ )
        {
            // Each entry must be one of the two panel types, because anything else hits the
            // OptionPanel cast and throws ClassCastException.
            if ( this.panels.get( i ) instanceof WmiOptionsDialogPanel )
            {
                ( (WmiOptionsDialogPanel)this.panels.get( i ) ).loadPanel();
                continue;
            }
            OptionPanel panel = (OptionPanel)this.panels.get( i );
            panel.applyItems();
        }
    }


    public boolean commit()
    {
        boolean result = true;

        for( int i = 0; i < this.panels.size(); i++ )
        {
            if ( this.panels.get( i ) instanceof WmiOptionsDialogPanel )
            {
                // No early exit: every panel saves even after another has failed, and a single
                // failure makes the whole commit false.
                if ( ( (WmiOptionsDialogPanel)this.panels.get( i ) ).savePanel() == false )
                {
                    result = false;
                }
                continue;
            }
            OptionPanel panel = (OptionPanel)this.panels.get( i );

            if ( panel.areAllValid() == false )
            {
                result = false;
            }
        }

        // Kernel connections are updated only when every panel saved successfully.
        if ( result == true )
        {
            KernelProxy clients = KernelProxy.getInstance();
            WmiWorksheetProperties appPrefs = WmiWorksheet.getInstance().getProperties();
            WmiKernelInterfacePropertiesMapper synchronizer = WmiKernelInterfacePropertiesMapper.getInstance();
            WmiWorksheetModel model;
            WmiWorksheetKernelAdapter kernelConnection;

            for( com.tallezo.client.KernelConnection con : clients.getKernelConnections() )
            {
                // Each connection's interface properties are refreshed from the application
                // properties.
                synchronizer.map( appPrefs, con.getInterfaceProperties() );

                // Read inside the loop, so every connection is paired with the active worksheet's
                // model, or with the default model when that is null.
                model = WmiWorksheet.getInstance().getActiveWorksheet().getWorksheetModel();

                if( model == null )
                {
                    model = WmiWorksheet.getInstance().getDefaultModel();
                }

                kernelConnection = model.getKernelListener();
                // Passes the connection's kernel id together with the chosen model's kernel
                // listener.
                synchronizer.digitUpdate( con.getKernelID(), kernelConnection );
            }
        }

        return result;
    }


    public String localizeKey( String key )
    {
        return mapResourceKey( key );
    }


    protected JPanel createButtonPanel()
    {
        // Add listeners
        ActionListener okSession = new ActionListener()
        {
            // Each listener carries its own scope flag, false here, so the two listeners differ
            // only in that value.
            protected OptionsDialog2 dialog;
            protected boolean global;

            {
                dialog = OptionsDialog2.this;
                global = false;
            }


            public void actionPerformed( ActionEvent e )
            {
                // The scope must be set before commit, because the panels' saves go through
                // saveOption, which reads it.
                dialog.setGlobal( this.global );

                if ( dialog.commit() == true )
                {
                    // The global flag is false in this listener, so the file write is skipped and
                    // session changes stay in memory only.
                    if ( this.global == true )
                    {
                        getSession( OptionsDialog2.this ).save( WmiPlatformFileTools.getPropertiesFilePath() );
                    }

                   // The dialog closes only after a successful commit. When commit fails, it stays
                   // open.
                   dialog.dispose();
                }
            }
        };

        ActionListener okGlobal = new ActionListener()
        {
            protected OptionsDialog2 dialog;
            protected boolean global;

            {
                dialog = OptionsDialog2.this;
                global = true;
            }


            public void actionPerformed( ActionEvent e )
            {
                dialog.setGlobal( this.global );

                if ( dialog.commit() == true )
                {
                    if ( this.global == true )
                    {
                        // Only a global apply writes the session properties to the platform
                        // properties file.
                        getSession( OptionsDialog2.this ).save( WmiPlatformFileTools.getPropertiesFilePath() );
                    }

                    dialog.dispose();
                }
            }
        };

        applySessionButton.addActionListener( okSession );
        applyGlobalButton.addActionListener( okGlobal );

        // Create a new panel to hold the buttons
        JPanel panel = new JPanel();
        panel.setLayout( new BoxLayout( panel, BoxLayout.X_AXIS ) );

        // On Mac the buttons appear as Cancel, Apply Globally, Apply to Session, placed after the
        // line end. Elsewhere they appear as Apply to Session, Apply Globally, Cancel, spread out
        // by glue.
        if ( RuntimePlatform.isMac() )
        {
            JPanel localPanel = new JPanel();
            localPanel.setLayout( new FlowLayout() );
            localPanel.add( Box.createGlue() );
            localPanel.add( cancelButton );
            localPanel.add( Box.createGlue() );
            localPanel.add( applyGlobalButton );
            localPanel.add( Box.createGlue() );
            localPanel.add( applySessionButton );
            localPanel.add( Box.createGlue() );

            panel.setLayout( new BorderLayout() );
            panel.add( localPanel, BorderLayout.AFTER_LINE_ENDS );
        }
        else
        {
            // Add the apply and cancel buttons
            panel.add( Box.createGlue() );
            panel.add( applySessionButton );
            panel.add( Box.createGlue() );
            panel.add( applyGlobalButton );
            panel.add( Box.createGlue() );
            panel.add( cancelButton );
            panel.add( Box.createGlue() );
        }

        return panel;
    }


    protected Component createTabs()
    {
        // Create a tabbedpane
        JTabbedPane tabs = new JTabbedPane();

        // Each panel registers itself with this dialog as it is built, so the panels list follows
        // tab order.
        addTab( tabs, "General", new WmiGeneralPanel( this ) );
        addTab( tabs, "IODisplay", new WorksheetOptionsPanel( this ) );
        addTab( tabs, "Interface", new OptionsPanel( this ) );
        addTab( tabs, "Export", new WmiExportPanel( this ) );
        addTab( tabs, "Numerics", new NumericsOptionsPanel( this ) );
        addTab( tabs, "Security", new SecurityOptionsPanel( this ) );

        // Runs after all six panels exist, so each one loads its current values before the tabs
        // are shown.
        applyPanels();

        return tabs;
    }


    protected void addTab( JTabbedPane tabs, String text, JPanel panel )
    {
        // The tab text is a resource key. Its localized form is shown with tildes removed and also
        // supplies the mnemonic.
        String key = mapResourceKey( text );
        String mnemonic = IconResources.getCharAfterTilde( key );

        tabs.addTab( StringTools.removeTilde( key ), panel );

        // Only if a char is found, and it is a single char.
        if ( ( mnemonic != null ) && ( mnemonic.length() == 1 ) )
        {
            // The tab just added is the last one, so its index is the tab count minus one.
            tabs.setMnemonicAt( tabs.getTabCount() - 1, mnemonic.charAt( 0 ) );
        }
    }


    protected JCheckBox newCheckBox( String key )
    {
        return this.createCheckbox( key, false );
    }


    protected JLabel newLabel( String key )
    {
        return this.createLabel( key );
    }


    protected JButton newButton( String key )
    {
        return this.createButton( key );
    }


    protected JRadioButton newRadioButton( String key )
    {
        return this.createRadioButton( key );
    }


    protected void createButtons()
    {
        this.applySessionButton = this.createButton( "Apply_to_Session" );
        this.applyGlobalButton = this.createButton( "Apply_Globally" );

        this.createCancelButton();
    }


    protected void showError( String key, Object param )
    {
        MessageDialog dialog = new MessageDialog( "com.tallezo.worksheet.controller.tools.resources.Tools" );
        dialog.setTitle( "Options_Error" );
        dialog.setMessage( key, param );
        dialog.setMessageType( 102 );
        dialog.show();
    }


    protected void addComponents()
    {
        JRootPane root = this.getRootPane();
        Container pane = root.getContentPane();
        pane.setLayout( new BoxLayout( pane, BoxLayout.Y_AXIS ) );

        Component tabs = this.createTabs();
        JPanel buttons = this.createButtonPanel();

        // The tabs and the button row are stacked vertically, each followed by a 5-pixel strut.
        pane.add( tabs );
        pane.add( Box.createVerticalStrut( 5 ) );
        pane.add( buttons );
        pane.add( Box.createVerticalStrut( 5 ) );

        // Pressing Enter triggers the session-scope Apply.
        root.setDefaultButton( applySessionButton );
    }


    protected String getResourcePath()
    {
        return "com.tallezo.worksheet.controller.tools.resources.Tools";
    }


    /**
     * Static accessor that lets the anonymous listeners read the private session field.
     */
    static WmiWorksheetProperties getSession( OptionsDialog2 dialog )
    {
        return dialog.session;
    }

}
