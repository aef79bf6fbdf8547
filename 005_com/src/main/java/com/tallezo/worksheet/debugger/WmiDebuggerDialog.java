package com.tallezo.worksheet.debugger;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.preprocessor.KernelInputPreprocessor;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.components.WmiFrame;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.components.WmiWorksheetToolBarManager;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiOutputRegionModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Iterator;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * 
 * WmiDebuggerDialog is the dialog window that is displayed when the worksheet debugger
 * is used.
 */
public class WmiDebuggerDialog 
    extends WmiFrame
{
    
    /**
     * The singleton instance of the debugger
     */
    protected static WmiDebuggerDialog instance = null;

    /**
     * Resource bundle for any localized strings for this GUI.
     */
    protected static ResourceBundle resources = null;

    /**
     * The name of the resource bundle.
     */
    protected static final String RESOURCE_PATH = "com.tallezo.worksheet.debugger.resources.Debugger";

    /**
     * The key used to retrieve the title of the debug window.
     */
    public static final String TITLE_KEY = "debugger.title";

    /**
     * The key used to retrieve the list of dynamic commands.
     */
    public static final String DYNAMIC_COMMAND_LIST_KEY = "buttons.list";

    
    /**
     * The number of static non-scripted buttons.  Ie: buttons for which a 
     * string in the resource bundle does not have to be defined for.
     */
    private static final int STATIC_BUTTONS_NUMBER = 4;

    /**
     * The ending of a string used in the resource bundle used to lookup a tool tip.
     */
    public static final String TOOLTIP_END = ".tooltip";

    /**
     * The ending of a string used in the resource bundle used to lookup a command
     */
    public static final String COMMAND_END = ".command";

    /**
     * The ending of a string used in the resource bundle used to lookup a label
     */
    public static final String LABEL_END = ".label";

    /**
     * The key used to retrive the label of the clear button.
     */
    public static final String CLEAR_LABEL_KEY = "clear.label";

    /**
     * The key used to retrive the tooltip of the clear button.
     */
    public static final String CLEAR_TOOLTIP_KEY = "clear.tooltip";

    /**
     * The key used to retrive the label of the return button.
     */
    public static final String RETURN_LABEL_KEY = "return.label";

    /**
     * The key used to retrive the command of the return button.
     */
    public static final String RETURN_COMMAND_KEY = "return.command";

    /**
     * The key used to retrive the tooltip of the return button.
     */
    public static final String RETURN_TOOLTIP_KEY = "return.tooltip";

    /**
     * The key used to retrive the label of the quit button.
     */
    public static final String QUIT_LABEL_KEY = "quit.label";

    /**
     * The key used to retrive the command string of the quit button.
     */
    public static final String QUIT_COMMAND_KEY = "quit.command";

    /**
     * The key used to retrive the tooltip of the quit button.
     */
    public static final String QUIT_TOOLTIP_KEY = "quit.tooltip";

    /**
     * The key used to retrive the label of the execute button.  Also the label of the 
     * action.
     */
    public static final String EXECUTE_LABEL_KEY = "execute.label";

    /**
     * The key used to retrive the tooltip of the execute button.
     */
    public static final String EXECUTE_TOOLTIP_KEY = "execute.tooltip";

    /**
     * The key used to retrive the label of the copy button.
     */
    public static final String COPY_LABEL_KEY = "copy.label";

    /**
     * The key used to retrive the tooltip of the copy button.
     */
    public static final String COPY_TOOLTIP_KEY = "copy.tooltip";

    /**
     * The key used to retrive the label of the copy always check box.
     */
    public static final String COPY_ALWAYS_LABEL_KEY = "copyall.label";

    /**
     * The key used to retrive the state of the copy always check box.
     */
    public static final String COPY_ALWAYS_STATE_KEY = "debugger.copyall";

    /**
     * The 'quit' command string.
     */
    public static final String COMMAND_QUIT = "quit";

    /** 
     * The key used to retrieve the hint label
     */
    public static final String COMMAND_HINT_KEY = "command.hint.label";

    /** 
     * The key used to retrieve the label for the list of commands
     */
    public static final String BUTTON_LABEL_KEY = "commands.label";

    /**
     * The key used to retrieve the width of the debugger window
     */
    public static final String DIMENSION_WIDTH_KEY = "debugger.dim.width";

    /**
     * The key used to retrieve the height of the debugger window
     */
    public static final String DIMENSION_HEIGHT_KEY = "debugger.dim.height";

    /**
     * The key used to retrieve the x position of the debugger window
     */
    public static final String DIMENSION_X_KEY = "debugger.dim.x";

    /**
     * The key used to retrieve the y position of the debugger window
     */
    public static final String DIMENSION_Y_KEY = "debugger.dim.y";

    /**
     * The key used to retrieve the separator text displayed between 
     * calls to readline.
     */
    public static final String SEPARATOR_KEY = "debugger.separator";

    /**
     * The key used to retrieve the name used of the copy edit represented by this
     * copy action.
     */
    public static final String COPY_NAME_KEY = "copy.undo.name";

    /**
     * The key used to retrieve the max number of items to place in the command combo
     * drop down.
     */
    public static final String COMBO_MAX_ITEM_KEY = "history.maxitems";

    /**
     * A combo box in which to place the last executed user commands
     */
    protected JComboBox debugCommandCombo = null;
    
    /**
     * The lock used to lock up the kernel when it makes the debugger user screen visible.
     */
    protected Object lock = new Object();

    /**
     * A boolean flag so keep track if the debugger is waiting for the user to 
     * specify a command or not.
     */
    protected boolean waitingOnLock = false;

    /**
     * Set by displayWake and consumed by waitOnDisplay, guarded by lock.
     */
    private boolean displayWoken = false;

    /**
     * A pointer to the document at which the debugger is halted in.
     */
    protected WmiWorksheetModel document = null;

    /**
     * A local reference to the considered message when the debugger hooked calls readline.
     * This is the message in which the kernel sent a message to it's client in which the client
     * should respond.
     */
    protected KernelEvent consideredEvent = null;
    
    /**
     * The holder for the scrolled text contents
     */
    protected JScrollPane scroll = null;
    
    /**
     * The text area in which the debugger dumps it's contents
     */
    protected JTextArea display = null;

    /**
     * The state of whether or not the text from the displays buffer should be put
     * into a text region in the worksheet
     */
    protected JCheckBox copyAllCheck = null;
    
    /**
     * A flag used to hold the messages that appear in the debuggers display buffer.
     */
    protected boolean holdClear = false;
    

    /**
     * Constructor of the debugger dialog
     * @throws HeadlessException
     */
    protected WmiDebuggerDialog()
        throws HeadlessException
    {
        this.setApplicationIcon();
        // The title and all labels come from the bundle, which getResource loads on first use.
        this.setTitle(getResource(TITLE_KEY));
        this.buildInterface();
    }


    /**
     * Retrieved the singleton instance of the debugger dialog.
     * @return the singleton instance of the debugger dialog.
     */
    public static WmiDebuggerDialog getInstance()
    {
        // Created on first call; every later call returns the same dialog.
        if (instance == null)
        {
            instance = new WmiDebuggerDialog();
        }
        return instance;
    }
    

    /**
     * Used to retreive the label for the desired debugging action button.
     * @param key the hash key used to look up the correct string
     * @return a string representing either the button label, the tool tip text, or command 
     * associated with the action button.
     */
    public static String getResource(String key)
    {
        String output = null;

        // The bundle is loaded once, with the display locale at that time. A missing bundle makes
        // getBundle throw, since only the key lookup is inside the try.
        if (resources == null)
        {
            resources = ResourceBundle.getBundle(RESOURCE_PATH, RuntimeLocale.getDisplayLocale());
        }

        try
        {
            // A missing key yields null, so labels, tooltips and commands built from it are null.
            output = (resources != null) ? resources.getString(key) : null;
        }
        catch (MissingResourceException e)
        {
            // leave it null
        }

        return output;
    }
    
    /**
     * Builds the layout. The text area is on top. Below it come the hint label, the command combo
     * with its execute button, and the commands label. The button panel and the copy-always box
     * sit in a bottom panel. Called once from the constructor.
     */
    protected void buildInterface()
    {
        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new GridBagLayout());

        // Both scroll bars are always shown. The text area does not wrap, so long lines scroll
        // horizontally.
        this.scroll = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        this.display = new JTextArea();
        
        Font displayFont = this.display.getFont();
        int fontSize = displayFont.getSize();
        // The scaled size is rounded with Math.rint. If the factor were 1.25, size 13 would become
        // 16.
        int scaledFontSize = (RuntimePlatform.needsFontScaling())
                             ? (int)Math.rint(fontSize * WmiFontResolver.DPI_SCALE_FACTOR)
                             : fontSize;
        // Only the family and size change; the original style is kept.
        this.display.setFont(new Font("Serif", displayFont.getStyle(), scaledFontSize));
        this.scroll.setViewportView(this.display);
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.insets = new Insets(1, 2, 1, 0);
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 0.97;
        gbc.gridwidth = 5;
        gbc.gridheight = 3;
        gbc.gridx = 0;
        gbc.gridy = 0;
        mainPanel.add(this.scroll, gbc);
        
        String buttons = getResource(DYNAMIC_COMMAND_LIST_KEY);
        // The list is split on whitespace. The key must be present, because a null string cannot
        // be tokenized.
        StringTokenizer st = new StringTokenizer(buttons);
        int numTokens = st.countTokens();
        // STATIC_BUTTONS_NUMBER must equal the four fixed actions placed at numTokens to numTokens
        // + 3 below. Adding a fixed button without raising it overruns the array. Example: "next
        // step into" gives 3 tokens and 7 actions, with clear at index 3 and copy at 6.
        int numToCreate = numTokens + STATIC_BUTTONS_NUMBER;
        Action[] actions = new Action[numToCreate];

        JPanel panel2 = new JPanel();
        StringBuffer labelKey = new StringBuffer();
        StringBuffer commandKey = new StringBuffer();
        StringBuffer tooltipKey = new StringBuffer();

        int count = 0;
        while (st.hasMoreTokens())
        {
            String token = st.nextToken();

            // Keys are built from the token, so "next" gives next.label, next.command and
            // next.tooltip.
            labelKey.append(token);
            labelKey.append(LABEL_END);

            commandKey.append(token);
            commandKey.append(COMMAND_END);

            tooltipKey.append(token);
            tooltipKey.append(TOOLTIP_END);

                // action debug command here
            actions[count] = WmiDebugAction.createDebugAction(getResource(labelKey.toString()), getResource(commandKey.toString()), this);
            actions[count++].putValue(Action.SHORT_DESCRIPTION, getResource(tooltipKey.toString()));

            // The buffers are reused across tokens. They must be emptied here, otherwise the next
            // token's keys would be appended to these.
            labelKey.setLength(0);
            commandKey.setLength(0);
            tooltipKey.setLength(0);
        }

            // create the clear action
        actions[numTokens] = WmiClearAction.createClearAction(this);
        actions[numTokens].putValue(Action.SHORT_DESCRIPTION, this.getResource(CLEAR_TOOLTIP_KEY));

            // create the return action
        actions[numTokens + 1] = WmiDebugAction.createDebugAction(this.getResource(RETURN_LABEL_KEY),
                                                                  this.getResource(RETURN_COMMAND_KEY),
                                                                  this); 
        actions[numTokens + 1].putValue(Action.SHORT_DESCRIPTION, this.getResource(RETURN_TOOLTIP_KEY));

            // create the quit action
        actions[numTokens + 2] = WmiQuitAction.createQuitAction(this.getResource(QUIT_LABEL_KEY),
                                                                this.getResource(QUIT_COMMAND_KEY),
                                                                this);
        actions[numTokens + 2].putValue(Action.SHORT_DESCRIPTION, this.getResource(QUIT_TOOLTIP_KEY));

            // create the copy action
        actions[numTokens + 3] = WmiCopyAction.createCopyAction(this);
        actions[numTokens + 3].putValue(Action.SHORT_DESCRIPTION, this.getResource(COPY_TOOLTIP_KEY));

        JPanel bottomPanel = new JPanel();
        bottomPanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc2 = new GridBagConstraints();

        gbc2.fill = GridBagConstraints.BOTH;
        gbc2.anchor = GridBagConstraints.WEST;
        gbc2.weightx = 1;
        gbc2.weighty = 0.995;
        gbc2.ipadx = 0;
        gbc2.ipady = 0;
        gbc2.gridheight = 1;
        gbc2.gridwidth = 1;
        gbc2.gridx = 0;
        gbc2.gridy = 0;
        
        panel2.setLayout(new GridBagLayout());
        GridBagConstraints gbc3 = new GridBagConstraints();
        
        gbc3.gridy = 0;
        gbc3.gridx = 0;
        gbc3.ipadx = 1;
        gbc3.ipady = 1;
        gbc3.anchor = GridBagConstraints.WEST;
        gbc3.fill = GridBagConstraints.NONE;
        gbc3.gridheight = 1;
        gbc3.gridwidth = 1;
        gbc3.weightx = 1.0;
        gbc3.weighty = 1.0;

        JButton[] buttons2 = new JButton[numToCreate];
        Font mPanelFont = null;
        gbc3.fill = GridBagConstraints.HORIZONTAL;
        
        for (int i = 0; i < actions.length; i++)
        {
            buttons2[i] = new JButton(actions[i]);
            panel2.add(buttons2[i], gbc3);

            gbc3.gridx++;
            if (RuntimePlatform.isMac())
            {
                // On Mac the smaller font is derived once from the first button and shared by all
                // buttons.
                if (mPanelFont == null)
                {
                    mPanelFont = WmiFontResolver.getSmallerFont(buttons2[i].getFont());
                }
                buttons2[i].setFont(mPanelFont);
            }
            // Buttons wrap after six per row, so 10 actions give a row of 6 and a row of 4.
            if (gbc3.gridx == 6)
            {
                gbc3.gridy++;
                gbc3.gridx = 0;
            }
        }

        bottomPanel.add(panel2, gbc2);

        this.copyAllCheck = new JCheckBox(this.getResource(COPY_ALWAYS_LABEL_KEY));
        WmiWorksheetProperties props = WmiWorksheetPropertiesManager.getInstance().getProperties();
        
        try
        {
            // The stored value is text. Anything but "true" (ignoring case), including a missing
            // value, leaves the box cleared. Exceptions are only printed, and the box keeps its
            // default.
            boolean val = Boolean.valueOf((props.getProperty("Debugger", 
                                                             COPY_ALWAYS_STATE_KEY, 
                                                             true))).booleanValue();
            this.copyAllCheck.setSelected(val);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        gbc2.fill = GridBagConstraints.HORIZONTAL;
        gbc2.gridx = 0;
        gbc2.gridy = 1;
        gbc2.gridwidth = 1;
        gbc2.weighty = 0.005;
        bottomPanel.add(this.copyAllCheck, gbc2);
        
        gbc.weightx = 1.0;
        gbc.weighty = 0.01;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = 4;
        gbc.gridheight = 1;
        gbc.gridx = 0;
        gbc.gridy = 4;
        mainPanel.add(new JLabel(getResource(COMMAND_HINT_KEY)), gbc);

        gbc.weightx = 0.96;
        gbc.weighty = 0.01;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = 4;
        gbc.gridheight = 1;
        gbc.gridx = 0;
        gbc.gridy = 5;
        this.debugCommandCombo = new JComboBox();
        mainPanel.add(this.debugCommandCombo, gbc);
        
        this.debugCommandCombo.setEditable(true);
        WmiExecDebugAction action = WmiExecDebugAction.createExecDebugAction(this.debugCommandCombo, this);
        action.putValue(Action.SHORT_DESCRIPTION, this.getResource(EXECUTE_TOOLTIP_KEY)); 
        this.debugCommandCombo.addActionListener(action);
        
        gbc.weightx = 0.04;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.gridx = 4;
        gbc.gridy = 5;
        mainPanel.add(new JButton(action), gbc);


        gbc.weightx = 1.0;
        gbc.weighty = 0.01;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = 4;
        gbc.gridheight = 1;
        gbc.gridx = 0;
        gbc.gridy = 6;
        mainPanel.add(new JLabel(getResource(BUTTON_LABEL_KEY)), gbc);
        
        // Queues a scroll to the end of the still empty text area on the event thread.
        this.fillDisplay("");
        this.getContentPane().setLayout(new GridBagLayout());

        gbc.weightx = 1.0;
        gbc.weighty = 0.985;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.anchor = GridBagConstraints.WEST;
        // A gridwidth of 0 is GridBagConstraints.REMAINDER, so the main panel takes the whole row.
        gbc.gridwidth = 0;
        gbc.gridheight = 1;
        gbc.gridx = 0;
        gbc.gridy = 0;
        this.getContentPane().add(mainPanel, gbc);
        
        gbc.gridy = 1;
        gbc.gridheight = 1;
        gbc.weighty = 0.015;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        this.getContentPane().add(bottomPanel, gbc);
    }

    
    /**
     * Display the debugger window
     *
     */
    public void display()
    {
        synchronized (this.lock)
        {
            displayWoken = false;
        }
        // Saved size and position are applied only when the window is being opened. An already
        // visible window keeps the geometry the user gave it.
        if (!this.isVisible())
        {
            WmiWorksheetProperties properties = WmiWorksheetPropertiesManager.getInstance().getProperties();
            int width = properties.getPropertyAsInt(
                            "Debugger",
                            DIMENSION_WIDTH_KEY, true, -1);

            int height = properties.getPropertyAsInt(
                            "Debugger",
                            DIMENSION_HEIGHT_KEY, true, -1);

            // -1 from the properties means no saved value. The bundle value is then used, and
            // failing that 640 x 480 (20, 20 for the position). A saved negative coordinate also
            // falls back this way.
            if (width < 0)
            {
                width = this.convertInt(DIMENSION_WIDTH_KEY, 640);
            }
            if (height < 0)
            {
                height = this.convertInt(DIMENSION_HEIGHT_KEY, 480);
            }

            int x = properties.getPropertyAsInt(
                            "Debugger",
                            DIMENSION_X_KEY, true, -1);

            int y = properties.getPropertyAsInt(
                            "Debugger",
                            DIMENSION_Y_KEY, true, -1);
            if (x < 0)
            {
                x = this.convertInt(DIMENSION_X_KEY, 20);
            }
            if (y < 0)
            {
                y = this.convertInt(DIMENSION_Y_KEY, 20);
            }

            this.setSize(width, height);
            this.setLocation(x, y);
            this.setVisible(true);
        }
        
        // For a window that is already showing, this brings it to the front.
        this.setVisible(true);
        // Focus goes to the command field so the next command can be typed at once.
        this.debugCommandCombo.requestFocus();
        // Blocks the calling thread, normally the one delivering the kernel's readline event,
        // until an action or the window close calls displayWake. Only then does processDebug
        // return and the preset or chosen response reach the kernel.
        this.waitOnDisplay();
    }  

    
    /**
     * @param key the hash key used to retrieve the value.
     * @param defaultVal the default value to return if there is a problem retreiving
     * the specific int value associated with the key.
     */
    protected int convertInt(String key, int defaultVal)
    {
        // A missing key gives a null string, which parseInt rejects. That, like any non-numeric
        // value, yields defaultVal.
        int output = 0;
        
        try
        {
            String temp = getResource(key);
            output = Integer.parseInt(temp);
        }
        catch (Exception e)
        {
            output = defaultVal;
        }
        
        return output;
    }
    

    /**
     * lock up the kernel thread causing the caller of readline
     * 
     */
    public void waitOnDisplay()
    {
        synchronized (this.lock)
        {
            // Set under the same lock that displayWake uses to clear it.
            waitingOnLock = true;
            
            try
            {
                // An interruption ends the wait just as displayWake does. The event then carries
                // whatever response was last set, quit by default.
                while (!displayWoken)
                {
                    this.lock.wait();
                }
            }
            catch (InterruptedException e)
            {
            }
            displayWoken = false;
            waitingOnLock = false;
        }
    }

    /**
     * Unlock the kernel from waiting on this dialog.
     *
     */
    public void displayWake()
    {
        synchronized (this.lock)
        {
            waitingOnLock = false;
            displayWoken = true;
            // notifyAll releases every thread waiting in waitOnDisplay.
            this.lock.notifyAll();
        }
    }
    

    /** 
     * Test if the dialog is waiting on the users command.
     *
     * @return true if waitng on user input, false otherwise
     */
    public boolean isWaitingOnUser()
    {
        return waitingOnLock;
    }
    

    /**
     * Process a debugging event (from a call to debug, print or readline) coming from the 
     * kernel.
     * @param doc a pointer to the document in which the debugger is hooked into
     * @param command unused, most likely
     * @param e the event that most likely contained the calls to debug, print, error or readline
     */
    public void processDebug(WmiWorksheetModel doc, int command, KernelEvent e)
    {
        // Only the three debug streams are handled; events on other streams are ignored.
        String event = e.getStreamName();
        
        if (event.equals("DEBUG") ||
            event.equals("DEBUG_PRINT"))
        {
            this.fillDisplay(this.deQuote(e.getText()));
        }
        else if (event.equals("DEBUG_READLINE"))
        {
            // The separator marks the start of each readline prompt in the display.
            this.fillDisplay(this.getResource(SEPARATOR_KEY) + "\n");
            
            // Remembered so copyContents writes into the worksheet that hit this readline.
            this.document = doc;  
            this.setConsideredEvent(e);
            this.display();
            // Cleared after display returns, so button presses made while no readline is pending
            // do not write a response into an event that has already been answered.
            this.setConsideredEvent(null);
        }
    }

    
    /**
     * 
     * @param e the event to consider, probably a readline event if it is not null.
     */
    public void setConsideredEvent(KernelEvent e)
    {
        this.consideredEvent = e;
        if (this.consideredEvent != null) // by default if nothing is set, we quit.
        {
            // The response is preset to the quit command. If the dialog is woken without any
            // command being chosen, for example by an interrupted wait, the kernel still gets a
            // reply, and that reply ends the session.
            this.consideredEvent.setResponseAsDag(DagUtil.createStringDag(COMMAND_QUIT));
        }
    }
    

    /**
     * Method to update the dialog with text coming in from maple.  The latest information will
     * always be added to the end of the display buffer.
     *  
     * @param textToAppend text from maple to send to the display
     */
    public void fillDisplay(
        final String textToAppend)
    {
        SwingUtilities.invokeLater(new Runnable() {
            public void run()
            {
                // Appends run later on the event dispatch thread, in the order fillDisplay was
                // called, so this method can be called from any thread. The tree lock keeps the
                // append and the size reading used for scrolling consistent with layout.
                synchronized (WmiDebuggerDialog.this.getTreeLock())
                {
                    // deQuote runs again here. Text that processDebug already unquoted loses a
                    // second enclosing pair of quotes if it has one.
                    WmiDebuggerDialog.this.display.append(deQuote(textToAppend));
                    JScrollBar sB = WmiDebuggerDialog.this.scroll.getVerticalScrollBar();

                    // A rectangle starting at the text area's current height lies just past the
                    // last line. Scrolling it into view keeps the newest output visible.
                    Rectangle r = new Rectangle(
                         0,
                         WmiDebuggerDialog.this.display.getHeight(),
                         WmiDebuggerDialog.this.display.getWidth(),
                         sB.getHeight());

                    WmiDebuggerDialog.this.display.scrollRectToVisible(r);
                }
            }
        });
    }
    

    /**
     * Used to remove the enclosing double quotes at the start and end of the string.
     *
     * @param original the original string in which to perform a remove upon
     * from text from the kernel.
     */
    protected String deQuote(String original)
    {
        StringBuffer temp = new StringBuffer();
        String output = null;

        temp.append(original);

        if (temp.length() > 0)
        {
            // At most one quote is removed at each end, and the two ends are handled
            // independently. "\"x = 1\"" gives x = 1, "\"abc" gives abc, and "\"\"\"" gives a
            // single quote character.
            if (temp.charAt(0) == '\42')  // 0x22 == 34 == '\42' == '"'
            {
                temp.deleteCharAt(0);
            }
            // Length is checked again because removing the leading quote from the one-character
            // string "\"" leaves it empty.
            if (temp.length() > 0 && temp.charAt(temp.length() - 1) == '\42') // 0x22 == 34 == '\42' == '"'
            {
                temp.deleteCharAt(temp.length() - 1);
            }
        }
        output = temp.toString();

        return output;
    }
    

    /**
     * Method used to clear the display buffer.
     */
    public void clearBuffer()
    {
        // While holdClear is set, clear requests from the button or from clearDisplayBuffer are
        // ignored.
        if (!this.holdClear)
        {
            this.display.setText("");
            // Queues an empty append so the scroll position is updated on the event thread after
            // the text is removed.
            this.fillDisplay("");
        }
    }


    /**
     * Method to clear the display buffer contents of the debugger.
     *
     */
    public static void clearDisplayBuffer()
    {
        // instance is checked first so that clearing never creates the dialog.
        if (instance != null)
        {
            getInstance().clearBuffer();
        }
    }
    
    
    /**
     * Test if the debugger is active.  
     * @return a boolean value representing if the debugger is active or not.
     */
    public static boolean isDebuggerActive()
    {
        boolean active = false;
        // Active means created and currently shown; a hidden dialog counts as inactive.
        if (instance != null && instance.isVisible())
        {
            active = true;
        }
        return active;
    }


    /**
     * Copies contents of dialog into the specified worksheet
     */
    public void copyContents()
    {        
        String text = this.display.getText();
        // StringTokenizer drops empty lines, and each line gets its newline back. So "a\n\nb"
        // becomes "a\n" and "b\n".
        StringTokenizer st = new StringTokenizer(text, "\n");

        try
        {
            // The write lock is released in finally, whether or not the copy succeeds.
            WmiModelLock.writeLock(this.document, true);
            WmiTextFieldModel textField = WmiTextFieldModel.createPlainTextParagraph(this.document);

            while (st.hasMoreTokens())
            {
                textField.appendChild(new WmiTextModel(this.document, st.nextToken() + '\n'));
            }

            WmiExecutionGroupModel executionGroup = new WmiExecutionGroupModel(this.document);
            WmiOutputRegionModel outputRegion = new WmiOutputRegionModel(this.document);

            // assemble the pieces
            executionGroup.appendChild(outputRegion);
            // The nesting is execution group, then output region, then plain text paragraph. The
            // group is appended at the end of the document.
            outputRegion.appendChild(textField);
            this.document.appendChild(executionGroup);
            // Applies the change under the copy undo name from the bundle.
            this.document.update(getResource(COPY_NAME_KEY));
        }
        catch (WmiNoWriteAccessException e)
        {
            WmiErrorLog.log(e);
        }
        catch (WmiNoReadAccessException e)
        {
            WmiErrorLog.log(e);
        }
        catch (WmiNoUpdateAccessException e)
        {
            WmiErrorLog.log(e);
        }
        finally
        {
            WmiModelLock.writeUnlock(this.document);
        }
    }


    /**
     * An overridden method which provides a hook into the closing event generated by 
     * pressing the X in the upper right hand corner, for instances.  Also catches 
     * windows keystrokes such as ALT-F4
     * @param e the event being processed.
     */
    protected void processWindowEvent(WindowEvent e)
    {
        if (e.getID() == WindowEvent.WINDOW_CLOSING)
        {
            // Quit handling runs before the default close handling, while the window is still
            // visible. killDebugger only acts on a visible window, so the settings are saved here.
            this.exitWindow();
        }

        super.processWindowEvent(e);
    }


    /**
     * A method to perform the quitting of the debugging session.
     *
     */
    public void exitWindow()
    {
        if (this.consideredEvent != null)
        {
            // Overwrites any command already chosen with quit, so closing the window always ends
            // the debugging session rather than running the last pressed command.
            this.consideredEvent.setResponseAsDag(DagUtil.createStringDag(COMMAND_QUIT));
        }

        // The kernel thread is released before the contents are copied, the properties written and
        // the window hidden.
        this.displayWake();
        this.holdClear = false;
        this.killDebugger();         
    }
    
    
    /**
     * Hides the debugger, saving its settings and resetting the worksheet tool bars.
     */
    public void killDebugger()
    {
        // Acts only while visible. A second call after the window is hidden neither copies nor
        // overwrites the saved geometry.
        if (this.isVisible())
        {
            // Reset so the clearBuffer call below is not suppressed.
            this.holdClear = false;            
            boolean copyAlways = this.copyAllCheck.isSelected();
            
            if (copyAlways)
            {
                // Copying has to come before clearBuffer, which empties the text copyContents
                // reads.
                this.copyContents();
            }

            this.clearBuffer();

            WmiWorksheetProperties props = WmiWorksheetPropertiesManager.getInstance().getProperties();

            // These values are read back by buildInterface and display the next time the dialog is
            // built or opened.
            props.setProperty("Debugger", 
                              COPY_ALWAYS_STATE_KEY, 
                              Boolean.toString(copyAlways), 
                              true);

            props.setProperty("Debugger",
                              DIMENSION_WIDTH_KEY,
                              Integer.toString(this.getWidth()),
                              true);

            props.setProperty("Debugger",
                              DIMENSION_HEIGHT_KEY,
                              Integer.toString(this.getHeight()),
                              true);

            props.setProperty("Debugger",
                              DIMENSION_X_KEY,
                              Integer.toString(this.getX()),
                              true);
            props.setProperty("Debugger", 
                              DIMENSION_Y_KEY, 
                              Integer.toString(this.getY()),
                              true);

            // Every open worksheet window gets its tool bars reset. Entries that are not worksheet
            // frame windows, or that have no manager, are skipped.
            Iterator i = WmiWorksheet.getInstance().getWorksheetManager().getOpenWindowList(1).iterator();

            while (i.hasNext() )
            {
                Object win = i.next();

                if (win instanceof WmiWorksheetFrameWindow)
                {
                    WmiWorksheetToolBarManager manager = ((WmiWorksheetFrameWindow)win).getToolBarManager(); 
                    if (manager != null)
                    {    
                        manager.resetToolBars();
                    }
                }
            }
            
            // Hidden, not disposed, so the singleton keeps its components and command history for
            // the next session.
            this.setVisible(false);
        }
    }

    
    /**
     * Method to retrieve a pointer to the document in which the debugger is associated with.
     *
     * @return the worksheet model who requested the debugger.
     */
    public WmiWorksheetModel getDocument()
    {
        return this.document;
    }


    /**
     * The mnemonic key is usually stored in a string using an escape character '~'
     * immediately preceeding the character intended for use as the mnemonic key.
     * The method will strip out the escape character and return 
     * the integer value of the mnemonic key.
     *
     * @param text the string containing the escape character and mnemonic key
     * @return the integer value of the mnemonic key
     */
    protected static Integer extractMnemonic(StringBuffer text)
    {
        // Each '~' is removed, and the character after it becomes the mnemonic as its char code:
        // "~Next" gives "Next" and 78. With several '~' the last one wins. A trailing '~' is
        // removed without changing the mnemonic.
        Integer mnemonic = null;
        for(int i = 0 ; i < text.length() ; i++)
        {
            if(text.charAt(i) == '~')
            {
                try
                {
                    mnemonic = new Integer(text.charAt(i + 1));
                }
                catch(Exception e)
                {
                }
                text.deleteCharAt(i);
            }
        }        
        return mnemonic;
    }    
    
    
    /**
     * A helper class which is used to implement the EXIT command in the debugger.
     */
    public static class WmiQuitAction 
        extends WmiDebugAction
    {
        /**
         * The contructor used in the static factory method to create an instance of
         * an action.
         * 
         * @param label the label of the action
         * @param command the command executed when the action is invoked
         * @param mnemonic the mnemonic character to use when accessing this action 
         * directly from the keyboard.
         * @param parent a handle to the debugger invoking this action. 
         */
        public WmiQuitAction(String label, String command, Integer mnemonic, WmiDebuggerDialog parent)
        {
            super(label, command, mnemonic, parent);
        }
        
        /**
         * The factory method to create an instance of a WmiQuitAction
         * 
         * @param label the label of the action
         * @param command the command executed when the action is invoked
         * @param parent a handle to the debugger invoking this action. 
         * @return an initialized instance of WmiQuitAction.
         */
        public static WmiQuitAction createQuitAction(String label, String command, WmiDebuggerDialog parent)
        {
            Integer mnemonic = null;

            StringBuffer text = new StringBuffer(label);
            mnemonic = extractMnemonic(text);
            
            return new WmiQuitAction(text.toString(), command, mnemonic, parent);
        }

        
        /**
         * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
         */
        public void actionPerformed(ActionEvent e)
        {
            // The stored command is not sent. exitWindow replies with COMMAND_QUIT, wakes the
            // kernel thread and hides the dialog.
            this.parent.exitWindow();        
        }
    }

    
    /**
     * A helper class to implement the command in the debugger which clicks the command buttons or 
     * directly executes the command located in the drop down list of the dialog
     * 
     */
    public static class WmiExecDebugAction 
        extends AbstractAction
    {    
        /**
         * The combo box containing the text to execute
         */
        protected JComboBox source;
        
        /**
         * A handle to the containing debugger
         */
        protected WmiDebuggerDialog parent;

        /**
         * The maximum number of items to place in the combo drop down list.
         */
        protected int maxItems;

        /**
         * A factory method to create this action.
         * @param source the combo box in which to retrieve the existing text and update the list as need be.
         * @param parent the debugger in which this combo will live in
         * @return an instantiated action
         */
        public static WmiExecDebugAction createExecDebugAction(JComboBox source, WmiDebuggerDialog parent)
        {
            StringBuffer text = new StringBuffer(getResource(EXECUTE_LABEL_KEY));
            Integer mnemonic = extractMnemonic(text);
            return new WmiExecDebugAction(text.toString(), mnemonic, source, parent);
        }

        /**
         * The initialization method for the action.
         * @param label the label of action
         * @param mnemonic the mnemonic key of the action, or null
         * @param source the source containing the command location
         * @param parent the parent debugger
         */
        public WmiExecDebugAction(String label, Integer mnemonic, JComboBox source, WmiDebuggerDialog parent)
        {
            super(label);
            this.source = source;

            try
            {
                // A missing or non-numeric history.maxitems falls back to 10.
                String temp = getResource(COMBO_MAX_ITEM_KEY);
                this.maxItems = Integer.parseInt(temp);
            }
            catch (Exception e)
            {
                this.maxItems = 10;
            }

            if (mnemonic != null)
            {
                putValue(Action.MNEMONIC_KEY, mnemonic);
            }
            this.parent = parent;
        }
        
        
        
        /**
         * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
         */
        public void actionPerformed(ActionEvent e)
        {    
            // A null or empty selection does nothing: no response is set and the kernel thread is
            // not woken. "   " passes this check but is trimmed to "".
            if (this.source.getSelectedItem() != null && !this.source.getSelectedItem().toString().equals(""))
            {
                try
                {
                    // History and the kernel response both use the trimmed text, so "  next " and
                    // "next" count as the same entry.
                    String sCommand = this.source.getSelectedItem().toString().trim();

                        // preprocess the command against the kernel connection
                    KernelInputPreprocessor.preprocess(sCommand,  this.parent.consideredEvent.getKernelConnection());

                    // found stays true only when the command is not already in the history list,
                    // so repeated commands are not added again.
                    boolean found = true;

                    for (int i = 0; i < this.source.getItemCount(); i++)
                    {
                        Object item = this.source.getItemAt(i);
                        if (item.equals(sCommand))
                        {
                            found = false;
                            break;
                        }
                    }

                    if (found)  
                    {
                        // When the list holds more than maxItems entries, the oldest entry at
                        // index 0 is dropped before the new command is added at the end.
                        if (this.source.getItemCount() > this.maxItems)
                        {
                            this.source.removeItemAt(0);
                        }
                        this.source.addItem(sCommand);
                    }

                    Dag d = DagUtil.createStringDag(sCommand);
                    if (this.parent.consideredEvent != null)
                    {
                        this.parent.consideredEvent.setResponseAsDag(d);  
                    }

                    // The kernel thread is woken only after the response is stored. Swapping these
                    // two steps could let processDebug finish with the previous response.
                    this.parent.displayWake();
                }
                catch (Throwable t)
                {
                    // ignored
                }
            }
        }
    }
    
    
    /**
     * A helper class which implements the action associated with executing the commands
     * associated with the debug dialog buttons.
     */
    public static class WmiDebugAction 
        extends AbstractAction
    {
        /**
         * The command Dag sent when the action is executed. 
         */
        protected Dag commandDag;
        
        /**
         * A helper reference to the parent. 
         */
        protected WmiDebuggerDialog parent;
        
        /**
         * The static creation method in which to initialize a new action.
         * @param label the label of the action
         * @param command the command execute when the action is invoked
         * @param parent the parent issuing the event
         * @return a usable instance of this action.
         */
        public static WmiDebugAction createDebugAction(String label, String command, WmiDebuggerDialog parent)
        {            
            Integer mnemonic = null;

            StringBuffer text = new StringBuffer(label);
            mnemonic = extractMnemonic(text);

            return new WmiDebugAction(text.toString(), command, mnemonic, parent);
        }
        
        
        /**
         * The initializer for the WmiDebugAction class.
         * @param label the label of the action
         * @param command the command execute when the action is invoked
         * @param mnemonic the mnemonic character to use when accessing this action 
         * directly from the keyboard.
         * @param parent the parent issuing the event
         */
        protected WmiDebugAction(String label, String command, Integer mnemonic, WmiDebuggerDialog parent)
        {            
            super(label);
            // The command Dag is built once here, and the same instance is sent on every press.
            this.commandDag = DagUtil.createStringDag(command);

            if (mnemonic != null)
            {
                this.putValue(Action.MNEMONIC_KEY, mnemonic);
            }
            this.parent = parent;
        }
        
        
        /**
         * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
         */
        public void actionPerformed(ActionEvent e)
        {
            if (this.parent.consideredEvent != null)
            {
                this.parent.consideredEvent.setResponseAsDag(this.commandDag);  
            }
            // Same order as the execute action: store the response first, then wake the waiting
            // thread.
            this.parent.displayWake();
        }
    }    
    
    
    /**
     * Helper action class used to implement the COPY Action
     */
    public static class WmiCopyAction 
        extends AbstractAction
    {
        WmiDebuggerDialog parent;
        
        /**
         * The COPY action in the debugger.
         * 
         * @param parent a handle to the debugger in which this action will live in.
         * @return initialized action.
         */
        public static WmiCopyAction createCopyAction(WmiDebuggerDialog parent)
        {
            String label = getResource(COPY_LABEL_KEY);
            StringBuffer text = new StringBuffer(label);
            Integer mnemonic = extractMnemonic(text);
            WmiCopyAction action = new WmiCopyAction(text.toString(), parent);
            if(mnemonic != null)
            {
                action.putValue(Action.MNEMONIC_KEY, mnemonic);
            }
            
            return action;
        }
        
        private WmiCopyAction(String label, WmiDebuggerDialog parent)
        {
            super(label);
            this.parent = parent;
        }
        
        /**
         * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
         */
        public void actionPerformed(ActionEvent e)
        {
            this.parent.copyContents();
        }
    }


    /**
     * Helper action class used to implement the CLEAR Action
     */
    public static class WmiClearAction 
        extends  AbstractAction
    {
        /**
         * A helper reference to the containing debugger.
         */
        protected WmiDebuggerDialog parent;
        
        
        /**
         * The static factory method used to initiailze the CLEAR action
         * @param parent a handle to the debugger in which this action will live in.
         * @return initialized action.
         */
        public static WmiClearAction createClearAction(WmiDebuggerDialog parent)
        {
            String label = getResource(CLEAR_LABEL_KEY);
            StringBuffer text = new StringBuffer(label);
            Integer mnemonic = extractMnemonic(text);
            WmiClearAction action = new WmiClearAction(text.toString(), parent);
            if(mnemonic != null)
            {
                action.putValue(Action.MNEMONIC_KEY, mnemonic);
            }
            
            return action;
        }


        /**
         * Default initialization method for the action.
         * @param label the label of the button
         * @param parent a handle to the containing debugger.
         */
        private WmiClearAction(String label, WmiDebuggerDialog parent)
        {
            super(label);
            this.parent = parent;
        }

        
        /**
         * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
         */
        public void actionPerformed(ActionEvent e)
        {
            // Subject to holdClear, like any other clear request.
            this.parent.clearBuffer();
        }
    }
        
    
    /**
     * Window adpater to listen for windows events being processed.  
     */
    public static class ExitWindow 
        extends WindowAdapter
    {
        /**
         * @see java.awt.event.WindowListener#windowClosing(java.awt.event.WindowEvent)
         */
        public void windowClosing(WindowEvent e)
        {
            // getInstance creates the dialog if none exists yet.
            WmiDebuggerDialog.getInstance().exitWindow();
        }
    }


}
