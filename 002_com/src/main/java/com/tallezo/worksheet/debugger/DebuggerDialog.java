/*
 * Shows kernel debugger output in a Swing frame and sends the user's chosen debugger command back
 * to the kernel as an XML response. processDebug appends DEBUG and DEBUG_PRINT text to the
 * display. On a DEBUG_READLINE request it records the worksheet document and offset, presets a
 * quit response on the pending event and calls display(), which blocks until a button, the command
 * field or the window close calls displayWake. The static fields instance, consideredEvent and
 * holdClear carry this session state between the static entry points and the nested actions.
 * Labels, commands and tooltips come from a resource bundle, where '~' in a label marks the
 * mnemonic letter.
 */
package com.tallezo.worksheet.debugger;

import com.tallezo.worksheet.document.DocumentKernelListener;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.preprocessor.KernelInputPreprocessor;
import com.tallezo.util.FormatConverter;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetProperties;
import com.tallezo.worksheet.command.insert.InsertBlock;
import com.tallezo.worksheet.document.WorksheetDocument;

import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.text.Element;

/**
 * Debugger class to put up main debugging display and issue commands.
 * 
 */
public class DebuggerDialog extends JFrame
{
    /**
     * Base name of the resource bundle that getResource loads with the default locale.
     */
    private static String RESOURCE_PATH = "com.tallezo.worksheet.debugger.resources.Debugger";
    /**
     * While true, clearDebugBuffer does nothing, so the completion message survives a Clear; set
     * by debugSessionFinished and reset by exitWindow and killDebugger.
     */
    private static boolean holdClear = false;

    /**
     * Scratch buffer reused by every deQuote call; it is reset at the start of each call.
     */
    private static StringBuffer quoter = new StringBuffer();
    /**
     * Holds the bundle from the most recent getResource call.
     */
    private static ResourceBundle debuggerResources = null;
    /**
     * Count of fixed actions appended after the resource-listed ones: Clear, Return, Quit and
     * Copy, in that order.
     */
    private static final int STATIC_BUTTONS_NUMBER = 4;
    public static final String TITLE_KEY = "debugger.title";
    public static final String COMMAND_HINT_KEY = "command.hint.label";
    public static final String BUTTON_LABEL_KEY = "commands.label";
    public static final String COPY_NAME_KEY = "copy.undo.name";
    public static final String INSERT_OPEN_KEY = "copy.xml.open";
    public static final String INSERT_END_KEY = "copy.xml.close";
    public static final String DEBUG_COMPLETE_MESSAGE_KEY = "debug.complete.message";
    public static final String DYNAMIC_COMMAND_LIST_KEY = "buttons.list";
    public static final String COMBO_MAX_ITEM_KEY = "history.maxitems";
    public static final String SEPARATOR_KEY = "debugger.separator";
    public static final String TOOLTIP_END = ".tooltip";
    public static final String COMMAND_END = ".command";
    public static final String LABEL_END = ".label";
    public static final String DIMENSION_WIDTH_KEY = "debugger.dim.width";
    public static final String DIMENSION_HEIGHT_KEY = "debugger.dim.height";
    public static final String DIMENSION_X_KEY = "debugger.dim.x";
    public static final String DIMENSION_Y_KEY = "debugger.dim.y";
    public static final String CLEAR_LABEL_KEY = "clear.label";
    public static final String CLEAR_TOOLTIP_KEY = "clear.tooltip";
    public static final String RETURN_LABEL_KEY = "return.label";
    public static final String RETURN_COMMAND_KEY = "return.command";
    public static final String RETURN_TOOLTIP_KEY = "return.tooltip";
    public static final String QUIT_LABEL_KEY = "quit.label";
    public static final String QUIT_COMMAND_KEY = "quit.command";
    public static final String QUIT_TOOLTIP_KEY = "quit.tooltip";
    public static final String EXECUTE_LABEL_KEY = "execute.label";
    public static final String EXECUTE_TOOLTIP_KEY = "execute.tooltip";
    public static final String COPY_LABEL_KEY = "copy.label";
    public static final String COPY_TOOLTIP_KEY = "copy.tooltip";
    public static final String COPY_ALWAYS_LABEL_KEY = "copyall.label";
    public static final String COPY_ALWAYS_STATE_KEY = "debugger.copyall";

    /**
     * Worksheet and element offset recorded by processDebug on a read-line request; copyContents
     * inserts relative to them, so they must be set before a copy runs.
     */
    private WorksheetDocument document;
    private int insertPos;

    /**
     * Listeners notified by fireDebuggerDialogChangeEvent, with id 0 when display shows the dialog
     * and id 1 when exitWindow closes it.
     */
    private static Vector debuggerDialogListeners = new Vector();

    /**
     * Kernel event awaiting the debugger's response
     */
    protected static KernelEvent consideredEvent;
    /**
     * Set by addTextToDebugBuffer and cleared by killDebugger, so after a kill the next debug text
     * builds a fresh dialog.
     */
    private static DebuggerDialog instance;
    protected JPanel pMain;
    protected JPanel pButtons;
    protected JButton[] bDebugCommands;
    protected Action[] actions;
    protected JButton bExecCommand;
    protected JScrollPane spDisplay;
    protected JTextArea taDebugDisplay;
    protected JCheckBox ckCopyAllFlag;
    protected JComboBox cbDebugCommand;
    /**
     * Monitor that pairs with displayWoken to block display until a command is chosen.
     */
    protected Object displayWait = new Object();
    /**
     * Set by displayWake and consumed by waitOnDisplay, guarded by displayWait.
     */
    private boolean displayWoken = false;
    /**
     * Scratch buffer that killDebugger uses to turn each saved setting into a property string.
     */
    private static StringBuffer writeInt = new StringBuffer();

    /**
     * Constructor.
     */
    private DebuggerDialog()
    {
        // Any exception from the resource lookup or from building the layout is swallowed here, so
        // construction itself never fails.
        try {
            this.setTitle(DebuggerDialog.getResource(TITLE_KEY));
            buildInterface();
        } catch( Exception whatever ) {}
    }

    /**
     * Builds the whole window: the scrolling text display, one button per action, the copy-all
     * checkbox, the editable command history combo with its Execute button, and two labels. One
     * constraints object c is mutated and reused for each component, so every field not reset
     * carries over, for example the insets set first.
     */
    public void buildInterface()
    {
        pMain = new JPanel();
        pMain.setLayout( new GridBagLayout() );
        addWindowListener( new ExitWindow( this ) );
        spDisplay = new JScrollPane( taDebugDisplay = new JTextArea(), 
        ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, 
        ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS );
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets( 1, 2, 1, 0 );
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 1.0;
        c.weighty = 0.97;
        c.gridwidth = 5;
        c.gridheight = 3;
        c.gridx = 0;
        c.gridy = 0;
        pMain.add( spDisplay, c );
        // Whitespace-separated names of the resource-defined command buttons; each name n is
        // looked up as n.label, n.command and n.tooltip.
        String buttonKeys = getResource( DYNAMIC_COMMAND_LIST_KEY );
        StringTokenizer keys = new StringTokenizer( buttonKeys );
        int i = 0;
        int count = keys.countTokens();
        // The action array holds the listed commands first, then the four fixed actions at count
        // through count+3.
        int buttonCount = count + STATIC_BUTTONS_NUMBER;
        actions = new Action[buttonCount];
        pButtons = new JPanel();
        StringBuffer label = new StringBuffer();
        StringBuffer key = new StringBuffer();
        StringBuffer tooltip = new StringBuffer();
        while( keys.hasMoreTokens() )
        {
            // For token "next" the three buffers become "next.label", "next.command" and
            // "next.tooltip"; the command and tooltip keys reuse the label text minus its ".label"
            // suffix.
            label.append( keys.nextToken() );
            label.append( LABEL_END );
            key.append( label.substring( 0, label.length() - LABEL_END.length() ) );
            key.append( COMMAND_END );
            tooltip.append( label.substring( 0, label.length() - LABEL_END.length() ) );
            tooltip.append( TOOLTIP_END );
            actions[i] = DebugAction.createDebugAction( getResource( label.toString() ), getResource( key.toString() ) );
            actions[i++].putValue( Action.SHORT_DESCRIPTION, getResource( tooltip
                    .toString() ) );
            // The buffers are reused for each token, so they are emptied before the next one.
            label.setLength(0);
            key.setLength(0);
            tooltip.setLength(0);
        }
        actions[count] = ClearAction.createClearAction( this );
        actions[count].putValue( Action.SHORT_DESCRIPTION, DebuggerDialog
                .getResource( CLEAR_TOOLTIP_KEY ) );
        actions[count + 1] = DebugAction.createDebugAction( getResource( RETURN_LABEL_KEY ), getResource( RETURN_COMMAND_KEY ) );
        actions[count + 1].putValue( Action.SHORT_DESCRIPTION, getResource( RETURN_TOOLTIP_KEY ) );
        actions[count + 2] = QuitAction.createQuitAction( getResource( QUIT_LABEL_KEY ), getResource( QUIT_COMMAND_KEY ) );
        actions[count + 2].putValue( Action.SHORT_DESCRIPTION, getResource( QUIT_TOOLTIP_KEY ) );
        actions[count + 3] = CopyAction.createCopyAction( this );
        actions[count + 3].putValue( Action.SHORT_DESCRIPTION, getResource( COPY_TOOLTIP_KEY ) );
        JPanel pButtonSuite = new JPanel();
        pButtonSuite.setLayout( new GridBagLayout() );
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.weightx = 1.0;
        constraints.weighty = 0.995;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 0;
        constraints.gridy = 0;
        pButtons.setLayout( new GridBagLayout() );
        GridBagConstraints bc = new GridBagConstraints();
        bc.gridy = 0;
        bc.gridx = 0;
        bc.ipadx = 1;
        bc.ipady = 1;
        bc.anchor = GridBagConstraints.WEST;
        bc.fill = GridBagConstraints.NONE;
        bc.gridheight = 1;
        bc.gridwidth = 1;
        bc.weightx = 1.0;
        bc.weighty = 1.0;
        bDebugCommands = new JButton[buttonCount];
        // On Mac every button gets a 10-point font, derived once from the first button and then
        // shared.
        Font macFont = null;
        bc.fill = GridBagConstraints.HORIZONTAL;
        for( i = 0; i < actions.length; i++ )
        {
            pButtons.add( bDebugCommands[i] = new JButton( actions[i] ), bc );
            bc.gridx += 1;
            if( RuntimePlatform.isMac() )
            {
                if( macFont == null )
                {
                    macFont = bDebugCommands[i].getFont().deriveFont( 10.0f );
                }
                bDebugCommands[i].setFont( macFont );
            }
            // Wraps the buttons six to a row; with 4 listed commands plus the 4 fixed ones, row 0
            // holds 6 buttons and row 1 holds 2.
            if( bc.gridx == 6 )
            {
                bc.gridy += 1;
                bc.gridx = 0;
            }
        }
        pButtonSuite.add( pButtons, constraints );
        ckCopyAllFlag = new JCheckBox( getResource( COPY_ALWAYS_LABEL_KEY ) );
        // The properties object has a current group: the old group name is kept, "Debugger" is
        // selected to read the checkbox state, and the old group is restored below.
        WorksheetProperties props = MapleApp.getInstance().getProperties();
        String groupName = props.getGroupName();
        props.setGroup( "Debugger" );
        try
        {
            // Boolean.valueOf yields true only for "true" in any case, so a missing or unreadable
            // setting leaves the box unchecked.
            boolean useFlag = Boolean.valueOf( 
                    props.getProperty( COPY_ALWAYS_STATE_KEY, true ) ).booleanValue();
            ckCopyAllFlag.setSelected( useFlag );
        }
        catch( Exception e )
        {
        }
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridx = 0;
        constraints.gridy = 1;
        constraints.gridwidth = 1;
        constraints.weighty = 0.005;
        pButtonSuite.add( ckCopyAllFlag, constraints );
        props.setGroup( groupName );
        c.weightx = 1.0;
        c.weighty = 0.01;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.gridwidth = 4;
        c.gridheight = 1; 
        c.gridx = 0;
        c.gridy = 4;
        pMain.add( new JLabel( getResource( DebuggerDialog.COMMAND_HINT_KEY ) ), c );
        c.weightx = 0.96;
        c.weighty = 0.01;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.gridwidth = 4;
        c.gridheight = 1; 
        c.gridx = 0;
        c.gridy = 5;
        pMain.add( cbDebugCommand = new JComboBox(), c );
        cbDebugCommand.setEditable( true );
        // An editable combo fires its action both when an entry is committed and when a history
        // item is selected, so either one sends the command.
        ExecDebugAction execDebugAction = ExecDebugAction.createExecDebugAction( cbDebugCommand );
        execDebugAction.putValue( Action.SHORT_DESCRIPTION, getResource( EXECUTE_TOOLTIP_KEY ) );
        cbDebugCommand.addActionListener( execDebugAction );
        c.weightx = 0.04;
        c.gridwidth = 1;
        c.gridheight = 1; 
        c.gridx = 4;
        c.gridy = 5;
        pMain.add( bExecCommand = new JButton( execDebugAction ), c );
        c.weightx = 1.0;
        c.weighty = 0.01;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.gridwidth = 4;
        c.gridheight = 1; 
        c.gridx = 0;
        c.gridy = 6;
        pMain.add( new JLabel( getResource( DebuggerDialog.BUTTON_LABEL_KEY ) ), c );
        // Appending empty text moves the scroll bar to the bottom once the display exists.
        fillDisplay( "" );
        getContentPane().setLayout( new GridBagLayout() );
        c.weightx = 1.0;
        c.weighty = 0.985;
        c.fill = GridBagConstraints.BOTH;
        c.anchor = GridBagConstraints.WEST;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.gridheight = 1;
        c.gridx = 0;
        c.gridy = 0;
        this.getContentPane().add( pMain, c );
        c.gridy = 1;
        c.gridheight = 1;
        c.weighty = 0.015;
        c.fill = GridBagConstraints.HORIZONTAL;
        this.getContentPane().add( pButtonSuite, c );
        ImageIcon icon = MapleApp.getInstance().getIcon();
        if( icon != null )
            this.setIconImage( icon.getImage() );
    }

    /**
     * Blocks until displayWake sets the flag. The loop covers spurious wake-ups, and a wake that
     * comes before the wait is not lost because the flag is already set. An interrupt ends the
     * wait early. The flag is cleared on exit so the next wait blocks again.
     */
    public void waitOnDisplay()
    {
        synchronized( displayWait )
        {
            try
            {
                while( !displayWoken )
                    displayWait.wait();
            }
            catch( InterruptedException e )
            {
            }
            displayWoken = false;
        }
    }

    /**
     * Releases a thread waiting in waitOnDisplay; called by every command action and by
     * exitWindow.
     */
    public void displayWake()
    {
        synchronized( displayWait )
        {
            displayWoken = true;
            displayWait.notifyAll();
        }
    }

    /**
     * Clears any stale wake first so the wait below cannot return at once, then shows the frame
     * and blocks. Button and window handlers run on the Swing event thread and are what call
     * displayWake, so this method must not be called from that thread.
     */
    public void display()
    {
        synchronized( displayWait )
        {
            displayWoken = false;
        }
        if( !isVisible() )
        {
            // Size and position come only when the frame is hidden, so a visible dialog keeps its
            // current bounds. Each value falls back to the resource default and then to 640x480 at
            // 20,20.
            WorksheetProperties props = MapleApp.getInstance().getProperties();
            String groupName = props.getGroupName();
            props.setGroup( "Debugger" );
            int width = convertInt( props.getProperty( 
                    DIMENSION_WIDTH_KEY, true ), DIMENSION_WIDTH_KEY, 640 );
            int height = convertInt( props.getProperty( 
                    DIMENSION_HEIGHT_KEY, true ), DIMENSION_HEIGHT_KEY, 480 );
            int x = convertInt( props.getProperty( DIMENSION_X_KEY, true ), DIMENSION_X_KEY, 20 );
            int y = convertInt( props.getProperty( DIMENSION_Y_KEY, true ), DIMENSION_Y_KEY, 20 );
            this.setSize( width, height );
            this.setLocation( x, y );
            this.show();
            props.setGroup( groupName );
        }
        setVisible( true );
        cbDebugCommand.requestFocus();
        DebuggerDialog.fireDebuggerDialogChangeEvent( new DebuggerDialogChangeEvent( 
                this, 0 ) );
        waitOnDisplay();
    }

    /**
     * Shows the frame, clears the iconified bit if it is set (the XOR runs only when the bit is
     * on), raises the window and focuses the command field.
     */
    public void bringUp()
    {
        this.setVisible( true );
        if( ( this.getExtendedState() & Frame.ICONIFIED ) != 0 )
        {
            this.setExtendedState( this.getExtendedState() ^ Frame.ICONIFIED );
        }
        this.toFront();
        cbDebugCommand.requestFocus();
    }

    public static void addDebuggerDialogChangeListener( DebuggerDialogChangeListener l )
    {
        debuggerDialogListeners.add( l );
    }

    public static void removeDebuggerDialogChangeListener( DebuggerDialogChangeListener l )
    {
        debuggerDialogListeners.remove( l );
    }

    /**
     * Calls the listeners in registration order on the caller's thread.
     */
    public static void fireDebuggerDialogChangeEvent( DebuggerDialogChangeEvent event )
    {
        for( int i = 0; i < debuggerDialogListeners.size(); i++ )
        {
            ( ( DebuggerDialogChangeListener )debuggerDialogListeners.elementAt( i ) )
                    .debuggerDialogChange( event );
        }
    }

    /**
     * Parses prop, then the resource for key, then returns def. For example, a null width property
     * makes the first parse throw, an absent "debugger.dim.width" resource makes the second throw,
     * and 640 is returned.
     */
    public int convertInt( String prop, String key, int def )
    {
        int result = def;
        try
        {
            result = Integer.parseInt( prop );
        }
        catch( Exception e )
        {
            try
            {
                result = Integer.parseInt( getResource( key ) );
            }
            catch( Exception f )
            {
                result = def;
            }
        }
        return result;
    }

    /**
     * Remove lead and trailing double quotes!
     */
    public static String deQuote( String viaMessageFormat )
    {
        quoter.setLength( 0 );
        quoter.append( viaMessageFormat );
        if( quoter.length() > 0 )
        {
            if( quoter.charAt( 0 ) == '\"' )
            {
                quoter.deleteCharAt( 0 );
            }
            if( quoter.length() > 0 && quoter.charAt( quoter.length() - 1 ) == '\"' )
            {
                quoter.deleteCharAt( quoter.length() - 1 );
            }
        }
        return quoter.toString();
    }

    /**
     * Presets the pending event's response to the quit command, so if the wait ends without any
     * action the kernel receives quit. Every action that runs later replaces this response.
     */
    public static void setConsideredEvent( KernelEvent event )
    {
        consideredEvent = event;
        if( consideredEvent != null )
            DocumentKernelListener.setResponseAsXML(consideredEvent, "<name data=\"quit&#10;\"/>" );
    }

    public static DebuggerDialog getInstance()
    {
        if( instance == null ) return new DebuggerDialog();
        return instance;
    }

    /**
     * Appends after stripping quotes and scrolls the display to the bottom so the newest output
     * stays in view.
     */
    public void fillDisplay( String text )
    {
        taDebugDisplay.append( DebuggerDialog.deQuote( text ) );
        spDisplay.getVerticalScrollBar().setValue( spDisplay.getVerticalScrollBar().getMaximum() );
    }

    /**
     * Creates and records the dialog on first use, so debug text can arrive before the window is
     * ever shown.
     */
    public static void addTextToDebugBuffer( String text )
    {
        if( instance != null )
        {
            instance.fillDisplay( DebuggerDialog.deQuote( text ) );
        }
        else
        {
            instance = new DebuggerDialog();
            instance.fillDisplay( DebuggerDialog.deQuote( text ) );
        }
    }
    
    public static void clearDebugBuffer()
    {
        if( !holdClear )
        {
            // The text is emptied first, then fillDisplay("") moves the scroll position back to
            // the end.
            getInstance().taDebugDisplay.setText( "" );
            getInstance().fillDisplay( "" );
        }
    }

    /**
     * Escapes the whole display for XML, wraps it in the resource open and close markup, and
     * inserts it as one undoable block under the child of the document's first root element that
     * contains insertPos. If escaping throws, only the open and close markup is inserted.
     */
    public static void copyContents()
    {
        DebuggerDialog dd = getInstance();
        StringBuffer toCopy = new StringBuffer( getResource( INSERT_OPEN_KEY ) );
        String contents = dd.taDebugDisplay.getText();
        try
        {
            // escape for XML
            toCopy.append( ( String )com.tallezo.util.FormatConverter.convert( "xmlsafe:", contents, "String" ) );
        }
        catch( Exception e )
        {
        }
        toCopy.append( getResource( INSERT_END_KEY ) );
        Element dummyWR = dd.document.getRootElements()[0];
        Element workingEle = dummyWR.getElement( dummyWR.getElementIndex( dd.insertPos ) );
        InsertBlock.insertBlock( workingEle, 1,
                toCopy.toString(), DebuggerDialog.getResource( COPY_NAME_KEY ), false );
    }

    /**
     * Order matters: the quit response is set before the waiter is released, so the blocked
     * display returns with quit as the answer. holdClear is reset so the kill can clear the
     * display, and the dialog is then torn down before listeners get id 1.
     */
    public static void exitWindow()
    {
        if( consideredEvent != null ) DocumentKernelListener.setResponseAsXML(consideredEvent, "<name data=\"quit&#10;\"/>" );
        getInstance().displayWake();
        holdClear = false;
        killDebugger();
        DebuggerDialog.fireDebuggerDialogChangeEvent( new DebuggerDialogChangeEvent( 
                getInstance(), 1 ) );
    }

    /**
     * Keeps the display contents and reports the end of the debug session.
     */
    public static void debugSessionFinished()
    {
        // Set before the message is appended, so a later Clear keeps the completion text visible.
        holdClear = true;
        if( getInstance().isVisible() )
        {
            addTextToDebugBuffer( getResource( DEBUG_COMPLETE_MESSAGE_KEY ) );
            addTextToDebugBuffer( "\n" );
        }
    }

    /**
     * Does nothing unless the dialog is visible. Otherwise it copies the contents into the
     * worksheet if copy-all is checked, clears the text, saves the checkbox state and the window
     * bounds under the "Debugger" group, and disposes the frame. Nulling instance makes the next
     * debug output build a new window.
     */
    public static void killDebugger()
    {
        if( getInstance().isVisible() )
        {
            holdClear = false;
            boolean copyAllFlag = instance.ckCopyAllFlag.isSelected();
            if( copyAllFlag )
                copyContents();
            clearDebugBuffer();
            WorksheetProperties props = MapleApp.getInstance().getProperties();
            String groupName = props.getGroupName();
            props.setGroup( "Debugger" );
            writeInt.setLength( 0 );
            // Appending a boolean writes "true" or "false", the form that buildInterface reads
            // back with Boolean.valueOf.
            writeInt.append( copyAllFlag );
            props.setProperty( COPY_ALWAYS_STATE_KEY, 
                    writeInt.toString(), true );
            writeInt.setLength( 0 );
            writeInt.append( instance.getWidth() );
            props.setProperty( DIMENSION_WIDTH_KEY, 
                    writeInt.toString(), true );
            writeInt.setLength( 0 );
            writeInt.append( instance.getHeight() );
            props.setProperty( DIMENSION_HEIGHT_KEY, 
                    writeInt.toString(), true );
            writeInt.setLength( 0 );
            writeInt.append( instance.getX() );
            props.setProperty( DIMENSION_X_KEY, 
                    writeInt.toString(), true );
            writeInt.setLength( 0 );
            writeInt.append( instance.getY() );
            props.setProperty( DIMENSION_Y_KEY, 
                    writeInt.toString(), true );
            writeInt.setLength( 0 );
            props.setGroup( groupName );
            getInstance().setVisible( false );
            instance.dispose();
            instance = null;
        }
    }

    /**
     * Loads the bundle on every call; ResourceBundle caches bundles, so this is cheap. A missing
     * key returns null. A missing bundle throws from getBundle, which sits outside the try.
     */
    public static String getResource( String key )
    {
        String value = null;
        debuggerResources = ResourceBundle
                .getBundle( RESOURCE_PATH, Locale.getDefault() );
        try
        {
            value = debuggerResources != null ? debuggerResources.getString( key )
                    : null;
        }
        // a missing key yields null
        catch( MissingResourceException e )
        {}
        return value;
    }

    /**
     * Handles debugger output from the kernel. Debug text is appended to
     * the display; a read-line request shows the dialog and waits for the
     * user's command.
     */
    public static void processDebug( WorksheetDocument parentDocument, final int elementOffset, final KernelEvent event )
    {
        // Events on any other stream are ignored.
        String tagName = event.getStreamName();
        if( tagName.equals( "DEBUG" ) || tagName.equals( "DEBUG_PRINT" ) )
        {
            addTextToDebugBuffer( DebuggerDialog.deQuote( event.getText() ) );
        }
        else if( tagName.equals( "DEBUG_READLINE" ) )
        {
            // Adds the separator before the prompt. This call also creates and records instance if
            // needed, so the getInstance call below returns that same dialog.
            addTextToDebugBuffer( DebuggerDialog.getResource( SEPARATOR_KEY ) + "\n" );
            // now we bring it into the fore, putting on the parent Doc
            // reference and the element so inserts can be optional
            DebuggerDialog ddd = getInstance();
            ddd.document = parentDocument;
            ddd.insertPos = elementOffset;
            // and wait on it (sets the pointer to the kernel event)
            DebuggerDialog.setConsideredEvent( event );
            ddd.display();
            // display has returned with a response set, so the pending event is dropped and later
            // button presses only wake.
            DebuggerDialog.setConsideredEvent( null );
        }
    }

    public static void processComputationStateChange( KernelEvent event )
    {
        int psc = event.getType();
        // Only event type 19 ends the session; every other type is ignored.
        if( psc == 19 )
        {
            DebuggerDialog.debugSessionFinished();
        }
    }

    /**
     * Removes each '~' from b and returns the code of the character after it as an Integer; for
     * "~Next" the buffer becomes "Next" and the result is 78 ('N'). A '~' at the end makes charAt
     * throw, which is caught, so the earlier result stands. With several markers the last one
     * wins. Deleting the marker shifts the next character into index j, so the j++ skips it.
     */
    static Integer extractMnemonic( StringBuffer b )
    {
        Integer i = null;
        for( int j = 0; j < b.length(); j++ )
        {
            if( b.charAt( j ) == '~' )
            {
                try
                {
                    i = new Integer( b.charAt( j + 1 ) );
                }
                catch( Exception jj )
                {
                }
                b.deleteCharAt( j );
            }
        }
        return i;
    }

    public static class QuitAction extends DebugAction
    {
        public QuitAction( String name, String command, Integer mnemonic )
        {
            super( name, command, mnemonic );
        }

        /**
         * Removes the mnemonic marker from the label; the command is built by DebugAction but
         * unused, since actionPerformed below always goes through exitWindow and its fixed quit
         * response.
         */
        public static QuitAction createQuitAction( String name, String command )
        {
            StringBuffer testName = null;
            Integer short1 = null;
            short1 = DebuggerDialog.extractMnemonic( testName = new StringBuffer( name ) );
            return new QuitAction( testName.toString(), command, short1 );
        }

        public void actionPerformed( ActionEvent i )
        {
            DebuggerDialog.exitWindow();
        }
    }

    public static class DebugAction extends AbstractAction
    {
        private String command;

        /**
         * Strips the '~' marker from the label and passes its character on as the mnemonic key.
         */
        public static DebugAction createDebugAction( String name, String command )
        {
            StringBuffer testName = null;
            Integer shortcut = null;
            shortcut = DebuggerDialog.extractMnemonic( testName = new StringBuffer( name ) );
            return new DebugAction( testName.toString(), command, shortcut );
        }

        /**
         * Builds the response as <name data="cmd&#10;"/>; e.g. "next" gives <name
         * data="next&#10;"/>, the command escaped for XML and ended by an encoded newline. If
         * escaping throws, command and mnemonic stay unset.
         */
        protected DebugAction( String name, String comName, Integer mnemonic )
        {
            super( name );
            try
            {
                StringBuffer temp = new StringBuffer( "<name data=\"" );
                // escape for XML
                temp.append( ( String )com.tallezo.util.FormatConverter.convert( "xmlsafe:", 
                        comName, "String" ) );
                temp.append( "&#10;" );
                temp.append( "\"/>" );
                if( mnemonic != null ) putValue( "MnemonicKey", mnemonic );
                command = temp.toString();
            }
            catch( Exception i )
            {}
        }

        /**
         * Send this action's command to the kernel and release the waiting display.
         */
        public void actionPerformed( ActionEvent i )
        {
            // With no pending read-line request there is nothing to answer, so only the wake is
            // done.
            if( consideredEvent != null )
            {
                DocumentKernelListener.setResponseAsXML(consideredEvent, command );
            }
            DebuggerDialog.getInstance().displayWake();
        }
    }

    public static class ClearAction extends AbstractAction
    {
        DebuggerDialog parent;

        /**
         * Label and mnemonic come from the clear.label resource.
         */
        public static ClearAction createClearAction( DebuggerDialog parent )
        {
            StringBuffer testName = null;
            Integer shortcut = null;
            shortcut = DebuggerDialog.extractMnemonic( testName = new StringBuffer( DebuggerDialog
                    .getResource( DebuggerDialog.CLEAR_LABEL_KEY ) ) );
            ClearAction action = new ClearAction( testName.toString(), parent );
            if( shortcut != null ) action.putValue( "MnemonicKey", shortcut );
            return action;
        }

        private ClearAction( String name, DebuggerDialog parent )
        {
            super( name );
            this.parent = parent;
        }

        public void actionPerformed( ActionEvent i )
        {
            // Has no effect while holdClear is set after a finished session.
            DebuggerDialog.clearDebugBuffer();
        }
    }

    public static class ExecDebugAction extends AbstractAction
    {
        JComboBox source;
        int maxItems;

        /**
         * Label and mnemonic come from the execute.label resource; the combo is the source of the
         * typed command.
         */
        public static ExecDebugAction createExecDebugAction( JComboBox source )
        {
            StringBuffer testName = null;
            Integer shortcut = null;
            shortcut = DebuggerDialog.extractMnemonic( testName = new StringBuffer( DebuggerDialog
                    .getResource( DebuggerDialog.EXECUTE_LABEL_KEY ) ) );
            return new ExecDebugAction( testName.toString(), shortcut, source );
        }

        public ExecDebugAction( String name, Integer mnemonic, JComboBox source )
        {
            super( name );
            this.source = source;
            try
            {
                // A missing or non-numeric history.maxitems resource gives a history cap of 10.
                maxItems = Integer.parseInt( DebuggerDialog.getResource( DebuggerDialog.COMBO_MAX_ITEM_KEY ) );
            }
            catch( Exception e ) 
            {
                maxItems = 10;
            }
            if( mnemonic != null ) putValue( "MnemonicKey", mnemonic );
        }

        /**
         * Send the typed command to the kernel and remember it in the history.
         */
        public void actionPerformed( ActionEvent i )
        {
            // An empty or null entry sends nothing and does not release the waiting display.
            if( source.getSelectedItem() == null || source.getSelectedItem().toString().equals( "" ) )
                return;
            try
            {
                StringBuffer temp = new StringBuffer( "<name data=\"" );
                String fromDisplay = source.getSelectedItem().toString().trim();
                // consideredEvent is dereferenced here, so with no pending read-line request the
                // exception is swallowed by the catch below and nothing is sent, recorded or
                // woken.
                String[] shuffled = KernelInputPreprocessor.preprocess( fromDisplay, consideredEvent
                        .getKernelConnection() );
                boolean isNewCommand = true;
                // Duplicate check on the exact trimmed text, so a repeated command is not added to
                // the history again.
                for( int j = 0; j < source.getItemCount(); j++ )
                {
                    if( source.getItemAt( j ).equals( fromDisplay ) )
                    {
                        isNewCommand = false;
                        break;
                    }
                }
                if( isNewCommand )
                {
                    // Drops the oldest entry only when the count is already above maxItems; with
                    // maxItems 10 the list grows to 11 and then stays at 11.
                    if( source.getItemCount() > maxItems )
                    {
                        source.removeItemAt( 0 );
                    }
                    source.addItem( fromDisplay );
                }
                // escape for XML
                temp.append( ( String )com.tallezo.util.FormatConverter.convert( "xmlsafe:", 
                        shuffled[0], "String" ) );
                temp.append( "&#10;" );
                temp.append( "\"/>" );
                if( consideredEvent != null )
                {
                    DocumentKernelListener.setResponseAsXML(consideredEvent, temp.toString() );
                }
                DebuggerDialog.getInstance().displayWake();
            }
            catch( Throwable thr )
            {}
        }
    }

    public static class ExitWindow extends WindowAdapter
    {
        private final DebuggerDialog parent;

        public ExitWindow( DebuggerDialog parent )
        {
            this.parent = parent;
        }

        /**
         * Closing the frame takes the same path as the Quit button.
         */
        public void windowClosing( WindowEvent e )
        {
            DebuggerDialog.exitWindow();
        }
    }

    public static class CopyAction extends AbstractAction
    {
        DebuggerDialog parent;

        /**
         * Label and mnemonic come from the copy.label resource.
         */
        public static CopyAction createCopyAction( DebuggerDialog parent )
        {
            StringBuffer testName = null;
            Integer shortcut = null;
            shortcut = DebuggerDialog.extractMnemonic( testName = new StringBuffer( DebuggerDialog
                    .getResource( DebuggerDialog.COPY_LABEL_KEY ) ) );
            CopyAction action = new CopyAction( testName.toString(), parent );
            if( shortcut != null ) action.putValue( "MnemonicKey", shortcut );
            return action;
        }

        private CopyAction( String name, DebuggerDialog parent )
        {
            super( name );
            this.parent = parent;
        }

        public void actionPerformed( ActionEvent i )
        {
            // Inserts the display text into the worksheet at the offset recorded by the last
            // read-line request.
            DebuggerDialog.copyContents();
        }
    }
}
