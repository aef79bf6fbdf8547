package com.tallezo.mathdoc.exception;

import com.tallezo.util.WmiConsoleLog;
import com.tallezo.util.WmiException;
import com.tallezo.util.WmiLogFile;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

/**
 * A log for user-facing error messages. This log should not be used for
 * debugging output; its purpose is to present error information to the user.
 * 
 */
public class WmiErrorLog extends JDialog
{

    /**
     * serial ID
     */
    private static final long serialVersionUID = -503720802157751341L;

    /** preferred width of the timestamp cell */
    private static final int DEFAULT_TIMESTAMP_WIDTH = 70;

    /** preferred width of the error cell */
    private static final int DEFAULT_ERROR_WIDTH = 500;

    /** default row height for the log exception list */
    private static final int DEFAULT_ROW_HEIGHT = 20;

    /** default number of rows for the log exception list */
    private static final int DEFAULT_ROW_COUNT = 5;

    /**
     * Tells the log that it should pop up on errors. If this option is
     * supplied, error messages are queued and then a pop up dialog is launched
     * to allow the user to deal with them. There is a single dialog for all
     * errors
     */
    public final static int POPUP_ON_ERROR = 0;
    /**
     * Tells the log that it should dump stack traces directly to the console.
     * It achieves this behaviour by calling the stack dump method on log
     * entries. It provides no additional processing. Errors are written
     * immediately upon being added and the log window provides no useful
     * information
     */
    public final static int DUMP_STACK_ON_ERROR = 1;
    /**
     * Tells the log that it should simply consume the errors and not inform the
     * user. For this setting, errors have no effect
     */
    public final static int CONSUME_ON_ERROR = 2;

    /*
     * Enable the Java Error Log facility.
     */
    private static boolean displayError = false;

    // GUI Components of the dialog
    /** The pane that displays the list of exceptions */
    private JScrollPane listPane;

    /**
     * The pane that displays the text description of the exception currently
     * selected
     */
    private JScrollPane exceptionPane;

    /** The JSplitPane that shows the list and the description of the error */
    private JSplitPane splitter;

    /** The list of exceptions */
    private JTable exceptionList;

    /** The Text entry field for the exception descriptions */
    private JTextArea exceptionDescription;

    /** The panel that holds the buttons that can be pressed */
    private JPanel buttonPanel;

    /**
     * The number of rows in the exception list. We store this number because it
     * changes if the user has reached the end of the table and decides to
     * continue adding errors
     */
    private int nRows = DEFAULT_ROW_COUNT;

    /** The WmiErrorLog instance for the current application */
    private static WmiErrorLog instance = null;

    // --------------------------------------------------------------------
    // Internal Classes
    // --------------------------------------------------------------------

    /**
     * A simple class to store data associated to a log entry
     */
    protected static class WmiLogData
    {

        /** The timestamp of the error */
        protected String time;

        /** The exception associated to the error. */
        protected String exception;

        /** The String description of the error */
        protected String description;

        /**
         * Initialize the entry from a Throwable
         * 
         * @param exc
         */
        protected WmiLogData(Throwable exc)
        {
            // HOUR is the 12-hour field, 0 to 11, and it is not padded. For example 12:05:09 PM
            // shows as "0:05:09 PM" and 3:07:02 PM as "3:07:02 PM".
            Calendar date = Calendar.getInstance();
            String hour = Integer.toString(date.get(Calendar.HOUR));
            String min = Integer.toString(date.get(Calendar.MINUTE));
            if (min.length() < 2)
                min = "0" + min;
            String sec = Integer.toString(date.get(Calendar.SECOND));
            if (sec.length() < 2)
                sec = "0" + sec;
            String ampm = date.get(Calendar.AM_PM) == 0 ? " AM" : " PM" ;
            time = hour + ":" + min + ":" + sec + ampm;
            // WmiException entries show only their message. Others use toString, which includes
            // the class name.
            if (exc instanceof WmiException)
            {
                exception = ((WmiException)exc).getMessage();
            }
            else
            {
                exception = exc.toString();
            }
            // The description keeps the full stack trace, which is shown when the row is selected
            // and written out by saveLog.
            StringWriter text = new StringWriter();
            PrintWriter writer = new PrintWriter(text);
            exc.printStackTrace(writer);
            description = text.toString();
        }

    }

    /**
     * A custom JTable to be used as a log. The differences with a normal table
     * are related to the selection
     */
    protected class WmiExceptionListTable extends JTable
    {

        private static final long serialVersionUID = 6991526921757179063L;

        public void changeSelection(int row, int col, boolean toggle,
            boolean extend)
        {
            super.changeSelection(row, col, toggle, extend);
            // The table shows nRows rows, which can be more than there are entries. Selecting a
            // blank padding row clears the description.
            WmiLogData data = row < logData.size() ? logData.get(row)
                : null;
            if (data != null)
            {
                exceptionDescription.setText(data.description);
            }
            else
            {
                exceptionDescription.setText("");
            }
        }
    }

    /**
     * A basic table model for the error log
     */
    protected class WmiErrorLogModel extends AbstractTableModel
    {

        private static final long serialVersionUID = 6374762050566736990L;

        /** The number of columns in the table */
        private static final int FIXED_COLUMN_COUNT = 2;

        public int getRowCount()
        {
            // The table keeps at least DEFAULT_ROW_COUNT (5) rows even when empty. Padding rows
            // return null cells.
            return nRows;
        }

        public int getColumnCount()
        {
            return FIXED_COLUMN_COUNT;
        }

        public Object getValueAt(int row, int col)
        {
            String value = null;
            if (row < logData.size())
            {
                WmiLogData data = logData.get(row);
                if (data != null)
                {
                    switch (col)
                    {
                        case 0:
                            value = data.time;
                            break;
                        case 1:
                            value = data.exception;
                            break;
                    }
                }
            }
            return value;
        }

        public String getColumnName(int col)
        {
            // Column names come from the header values set on the TableColumns, "timestamp" and
            // "error".
            int viewCol = exceptionList.convertColumnIndexToView(col);
            return viewCol < 0 ? super.getColumnName(col)
                : String.valueOf(exceptionList.getColumnModel().getColumn(viewCol).getHeaderValue());
        }

    };

    /**
     * A Runnable used to insert log calls on the UI thread
     */
    protected static class WmiPendingLog implements Runnable
    {

        private Throwable throwable;

        protected WmiPendingLog(Throwable throwable)
        {
            this.throwable = throwable;
        }

        /**
         * Runs on the UI thread, queued by SwingUtilities.invokeLater in log.
         */
        public void run()
        {
            logPopup(throwable);
        }
    }

    // Private constructor for the log dialog.
    private WmiErrorLog()
    {
        // --- Set up table ---
        createTable();

        createDescriptionField();

        // --- Set up the button panel ---
        createButtonPanel();

        // The exception list sits above and the stack trace below.
        splitter = new JSplitPane(JSplitPane.VERTICAL_SPLIT, listPane,
            exceptionPane);
        getContentPane().add(splitter, BorderLayout.CENTER);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);

        validate();
        pack();
        // The dialog is modal, so setVisible in logPopup blocks until continue or abort is
        // pressed.
        setModal(true);
    }

    /*
     * Define the table corresponding to the list of exceptions stored in the
     * log
     */
    private void createTable()
    {
        listPane = new JScrollPane();
        exceptionList = new WmiExceptionListTable();
        listPane.getViewport().add(exceptionList);
        // This must be off before setModel. Auto-created columns would ask the model for names,
        // and the model asks the table, whose column model is still empty.
        exceptionList.setAutoCreateColumnsFromModel(false);
        exceptionList.getTableHeader().setReorderingAllowed(false);
        exceptionList.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

        TableModel model = new WmiErrorLogModel();
        exceptionList.setModel(model);
        exceptionList.setRowHeight(DEFAULT_ROW_HEIGHT);

        TableColumn timeCol = new TableColumn(0);
        timeCol.setHeaderValue("timestamp");
        timeCol.setPreferredWidth(DEFAULT_TIMESTAMP_WIDTH);
        DefaultTableCellRenderer timeRenderer = new DefaultTableCellRenderer();
        timeCol.setCellRenderer(timeRenderer);

        TableColumn errorCol = new TableColumn(1);
        errorCol.setHeaderValue("error");
        errorCol.setPreferredWidth(DEFAULT_ERROR_WIDTH);
        DefaultTableCellRenderer errorRenderer = new DefaultTableCellRenderer();
        errorCol.setCellRenderer(errorRenderer);

        // Columns are added by hand, with fixed headers, because auto-creation is off.
        exceptionList.addColumn(timeCol);
        exceptionList.addColumn(errorCol);

        listPane.setPreferredSize(new Dimension(570, 120));
        exceptionList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    }

    /*
     * Define the description scrollable text field associated with each error
     * in the log
     */
    private void createDescriptionField()
    {
        exceptionPane = new JScrollPane();
        exceptionDescription = new JTextArea(15, 60);
        exceptionPane.getViewport().add(exceptionDescription);
        exceptionDescription.setEditable(false);
    }

    /*
     * Define the button panel and the action associated with each button
     */
    private void createButtonPanel()
    {
        buttonPanel = new JPanel();
        JButton cont = new JButton("continue");
        JButton abort = new JButton("abort");

        cont.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Only hides and releases the window. The cached instance and its entries are kept
                // for the next error.
                WmiErrorLog.this.dispose();
            }
        });

        abort.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Ends the whole application, not just this dialog.
                System.exit(0);
            }
        });

        buttonPanel.add(abort);
        buttonPanel.add(cont);
    }

    // How errors are handled
    private static int verbosity = 0;

    // Store the entries of the table (time and exception)
    private static List<WmiLogData> logData = new ArrayList<WmiLogData>();

    // Read settings that affect how the error subsystem reports issues
    static
    {
        // **************
        // verbosity
        // **************

        String verbosityProp = System.getProperty("WmiErrorLog.verbosity");
        // If the property is unset, verbosity stays at 0, POPUP_ON_ERROR.
        if (verbosityProp != null)
        {
            // The names match case-insensitively.
            if (verbosityProp.equalsIgnoreCase("dump"))
                verbosity = DUMP_STACK_ON_ERROR;
            else if (verbosityProp.equalsIgnoreCase("popup"))
                verbosity = POPUP_ON_ERROR;
            else if (verbosityProp.equalsIgnoreCase("consume"))
                verbosity = CONSUME_ON_ERROR;
            else
            {
                try
                {
                    // 0 and 1 are kept as given. Any other integer, for example 7, becomes
                    // CONSUME_ON_ERROR.
                    int temp = Integer.parseInt(verbosityProp);
                    verbosity = (temp == POPUP_ON_ERROR || temp == DUMP_STACK_ON_ERROR) ? temp : CONSUME_ON_ERROR;
                }
                catch (Throwable caught)
                {
                    // Non-numeric text leaves verbosity at its default of POPUP_ON_ERROR.
                    WmiConsoleLog.warning(
                        "Could not understand WmiErrorLog.verbosity setting [%s]; value ignored",
                        verbosityProp);
                }
            }
        }

        // **************
        // display error
        // **************

        String enable = System.getProperty("WmiErrorLog.enable");
        // This property is off by default; only "true" or "false" change it
        if (!"false".equalsIgnoreCase(enable) && !"true".equalsIgnoreCase(enable))
        {
            // A missing property is silent; only unrecognised text produces a warning.
            if (enable != null)
            {
                WmiConsoleLog.warning(
                    "Could not understand WmiErrorLog.enable setting [%s]; value ignored",
                    enable);
            }
        }
        else
        {
            displayError = "true".equalsIgnoreCase(enable) ? true : false;
        }
    }

    // Define the log instance
    public static WmiErrorLog getInstance()
    {
        // Created on the first popup. logPopup reaches this only on the UI thread.
        if (instance == null)
        {
            instance = new WmiErrorLog();
        }
        return instance;
    }

    // A method to push an exception into the log
    public static void log(Throwable throwable)
    {
        // With display off, nothing is recorded, whatever the verbosity.
        if (displayError)
        {
            PrintStream theErrorStream = WmiLogFile.getInstance().getPrintStream();
            // The file copy is written for every verbosity, so CONSUME_ON_ERROR still leaves the
            // trace there.
            if (theErrorStream != null)
            {
                throwable.printStackTrace(theErrorStream);
            }
            // Verbosity values other than 0 and 1 take neither branch and so act as
            // CONSUME_ON_ERROR.
            if (verbosity == POPUP_ON_ERROR)
            {
                // The log window must be pushed onto the GUI thread; otherwise,
                // issues occur when a log call is made from within a dispatch.
                // In this case, the job is inserted into the next UI iteration,
                // where it can be processed safely
                SwingUtilities.invokeLater(new WmiPendingLog(throwable));
            }
            else if (verbosity == DUMP_STACK_ON_ERROR)
            {
                WmiConsoleLog.trace(throwable, -1);
            }
        }
    }

    // A private method for the insertion of an exception into the log
    private static void logPopup(Throwable throwable)
    {
        WmiErrorLog log = getInstance();
        WmiLogData data = new WmiLogData(throwable);
        // The table grows by one row only once the padding rows are used up. For example, with 5
        // rows and 5 entries, the sixth entry makes nRows 6.
        if (logData.size() >= log.nRows)
        {
            log.nRows++;
        }
        logData.add(data);
        ((AbstractTableModel)log.exceptionList.getModel()).fireTableDataChanged();
        int lastRow = logData.size() - 1;
        // Selecting the newest row fills the description with its stack trace before the dialog is
        // shown.
        log.exceptionList.changeSelection(lastRow, 1, false, false);
        // pack runs before setVisible so the window fits the new row count.
        log.pack();
        log.setVisible(true);
    }

    // A method to write the log in a text file
    public static void saveLog(File file)
    {
        try
        {
            // Only opening the file can raise the IOException below, since PrintWriter never
            // reports write errors by throwing.
            PrintWriter writer = new PrintWriter(new FileWriter(file));
            for (int i = 0; i < logData.size(); i++)
            {
                // The separator goes between entries only, never before the first or after the
                // last.
                if (i > 0)
                {
                    writer.println("=======");
                }
                WmiLogData data = logData.get(i);
                writer.println(data.time);
                writer.println(data.description);
            }
            writer.close();
        }
        catch (IOException ex)
        {
            // Logging should not throw exceptions. If the log cannot be
            // saved, the error is logged instead.
            log(ex);
        }
    }

    public static void setVerbosity(int type)
    {
        // Any int is accepted; values other than 0 and 1 behave as CONSUME_ON_ERROR in log.
        verbosity = type;
    }

    /**
     * <p>
     * Enables or disables the effect of the logging methods.
     * </p>
     * 
     * @param value
     *            <code>true</code> if the logging methods should be called.
     */
    public static void enableLogging(boolean value)
    {
        // Overrides the WmiErrorLog.enable property that was read when the class loaded.
        displayError = value;
    }
} // WmiErrorLog
