/*
 * Dispatches context-menu commands that the GUI handles itself instead of sending them to the
 * kernel, keyed by command group name in a static map filled when the class loads.
 * EquationPopupCommand calls contains and then executeCommand with the pane and the argument Dag.
 * One entry opens an RTable browser; three open an export file chooser preset to a format, where
 * an approved file becomes a blocking ExportRTable evaluation in the document's kernel. Every
 * entry prints the argument Dag and parses it as an integer RTable ID.
 */
package com.tallezo.worksheet.command.operation;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.KernelListener;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.util.Slashifier;
import com.tallezo.worksheet.command.file.MapleFileWriteChooser;
import com.tallezo.worksheet.command.tool.RTableBrowser;
import com.tallezo.worksheet.document.DocumentKernelListener;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;

import java.io.File;
import java.util.HashMap;

import javax.swing.filechooser.FileFilter;

public class GuiInternalCommands
{
    protected static HashMap commandNameToCommandRunner = new HashMap();
    /**
     * The MATRIX_* strings are compile-time constants, so they are usable here although they are
     * declared further down.
     */
    static
    {
        commandNameToCommandRunner.put("_rtable_browse", new LaunchRTableBrowser());
        commandNameToCommandRunner.put("_rtable_matlab",
                new GuiInternalCommands.RTableExport(GuiInternalCommands.MATRIX_MATLAB_FILTER));
        commandNameToCommandRunner.put("_rtable_matrix_market",
                new GuiInternalCommands.RTableExport(GuiInternalCommands.MATRIX_MATRIXMARKET_FILTER));
        commandNameToCommandRunner.put("_rtable_tab_delimited",
                new GuiInternalCommands.RTableExport(GuiInternalCommands.MATRIX_DELIMITED_FILTER));
    }

    /**
     * Implementations get the pane for dialogs and kernel access, plus the raw argument Dag from
     * the menu description.
     */
    public interface CommandRunner
    {
        void execute(WorksheetPane pane, String commandName, Dag args);
    }

    /**
     * True only for the names registered in the static map above.
     */
    public static boolean contains(String commandName)
    {
        boolean found = false;
        if (commandNameToCommandRunner.containsKey(commandName))
        {
            found = true;
        }
        return found;
    }

    /**
     * Unknown names do nothing.
     */
    public static void executeCommand(WorksheetPane pane, String commandName, Dag args)
    {
        CommandRunner runner = null;
        if (commandNameToCommandRunner.containsKey(commandName))
        {
            runner = (GuiInternalCommands.CommandRunner) commandNameToCommandRunner.get(commandName);
        }

        if (runner != null)
        {
            runner.execute(pane, commandName, args);
        }
    }

    public static class LaunchRTableBrowser implements CommandRunner
    {
        public void execute(WorksheetPane pane, String commandName, Dag args)
        {
            try
            {
                // The argument Dag must print as a plain integer; any exception, including a parse
                // error, is caught and ignored, and no browser opens.
                int id = Integer.parseInt(DagBuilder.lPrint(args));
                RTableBrowser.browseRTable(pane, id);
            }
            catch (Exception e)
            {
            }
        }
    }

    public static final String EXPORT_RTABLE_TITLE = "Export_RTable";
    public static final String EXPORT_RTABLE_BUTTON = "Export RTable";

    public static class RTableExport implements CommandRunner
    {
        String target;

        public RTableExport(String target)
        {
            this.target = target;
        }

        /**
         * Opens the export chooser for the parsed ID. A non-integer argument instead sends an
         * ERROR statement to the document's kernel, and any other throwable is ignored.
         */
        public void execute(WorksheetPane pane, String commandName, Dag args)
        {
            final String LIBDATA_ERROR_EXPORT = "ERROR(\"Error fetching RTable ID\");";
            try
            {
                int rtableID = Integer.parseInt(DagBuilder.lPrint(args));
                RTableExporterDialog chooser = new RTableExporterDialog(pane, rtableID, target);
                chooser.showDialog(pane, EXPORT_RTABLE_BUTTON);
            }
            catch (NumberFormatException nfe)
            {
                WorksheetDocument adoc = (WorksheetDocument) pane.getDocument();
                int akid = adoc.getKernelID();
                DocumentKernelListener kernelListener = adoc.getKernelListener();
                KernelProxy.getInstance().sendCommand(akid, kernelListener,
                        LIBDATA_ERROR_EXPORT, 41, false, null);

            }
            catch (Throwable t)
            {
            }
        }
    }


    public static final String MATRIX_DELIMITED_FILTER = "delimited";
    public static final String MATRIX_MATRIXMARKET_FILTER = "MatrixMarket";
    public static final String MATRIX_MATLAB_FILTER = "Matlab";

    public static final ExportFileFilter DELIMITED_FILTER =
            new ExportFileFilter(GuiInternalCommands.MATRIX_DELIMITED_FILTER);
    public static final ExportFileFilter MARKET_FILTER =
            new ExportFileFilter(GuiInternalCommands.MATRIX_MATRIXMARKET_FILTER);
    public static final ExportFileFilter MATLAB_FILTER =
            new ExportFileFilter(GuiInternalCommands.MATRIX_MATLAB_FILTER);

    public static class RTableExporterDialog extends MapleFileWriteChooser
    {

        WorksheetPane pane;
        int rtableid;
        String target;

        public RTableExporterDialog(WorksheetPane pane, int rtableid, String target)
        {
            super(EXPORT_RTABLE_TITLE);
            this.pane = pane;
            this.rtableid = rtableid;
            this.target = target;
            addChoosableFileFilter(DELIMITED_FILTER);
            addChoosableFileFilter(MARKET_FILTER);
            addChoosableFileFilter(MATLAB_FILTER);
            // Preselects the filter matching target; any unrecognized target falls back to Matlab.
            if (target.equals(MATRIX_DELIMITED_FILTER))
            {
                setFileFilter(DELIMITED_FILTER);
            }
            else if (target.equals(MATRIX_MATRIXMARKET_FILTER))
            {
                setFileFilter(MARKET_FILTER);
            }
            else
            {
                setFileFilter(MATLAB_FILTER);
            }
        }

        protected String getResourcePath()
        {
            return "com.tallezo.worksheet.command.operation.resources.Operation";
        }

        /**
         * Exports only when canWrite approves, and the returned flag reports that check, not
         * whether the export succeeded. The selected filter's description becomes the target,
         * except "All Files", which keeps the target given to the constructor.
         */
        protected boolean processApprovedFile(File approvedFile)
        {
            boolean writeable = false;
            if (approvedFile != null)
            {
                writeable = canWrite(approvedFile, true, true);
                if (writeable)
                {
                    String description = getFileFilter().getDescription();
                    target = description.equals("All Files") ? target : description;
                    export(approvedFile.getAbsolutePath(), rtableid + "", target);
                }
            }

            return writeable;
        }

        /**
         * Runs the export synchronously as a blocking evaluation in the document's kernel.
         */
        public void export(String fileName, String rtableID, String target)
        {
            WorksheetDocument adoc = (WorksheetDocument) pane.getDocument();
            int akid = adoc.getKernelID();
            ExecuteExport exec = new ExecuteExport(akid, adoc.getKernelListener(), fileName, rtableID, target);
            exec.process();
        }
    }

    public static class ExecuteExport extends BlockingEvaluation
    {
        public static final String EXPORT_CMD = "ExportRTable";
        public static final String POINT_TO_CMD = "pointto";
        public static final String TARGET = "target=";
        public static final String OPEN_CMD = "(";
        public static final String CLOSE_CMD = ")";
        public static final String QUOTE = "\"";
        public static final String END_CMD = ":";
        public static final String COMMA = ", ";

        private String filename;
        private String rtid;
        private String target;
        private boolean successful = false;


        public ExecuteExport(int kernelID, KernelListener listener, String file,
                             String rtableID, String target)
        {
            super(kernelID, listener);
            this.filename = file;
            this.rtid = rtableID;
            this.target = target;
        }

        /**
         * Starts from the path processed by Slashifier, then inserts the quote, the open paren and
         * the command name at index 0 in reverse order. For ID 12 and target Matlab the result is
         * ExportRTable("F", pointto(12), target=Matlab):, where F is the processed path.
         */
        protected String getCommand()
        {
            StringBuffer tmp = new StringBuffer();
            tmp.append(filename); // Filename
            Slashifier.slashify(tmp);
            tmp.insert(0, QUOTE);
            tmp.insert(0, OPEN_CMD);
            tmp.insert(0, EXPORT_CMD); // Command

            tmp.append(QUOTE); // Quote the filename
            tmp.append(COMMA);
            tmp.append(POINT_TO_CMD); // PointTo Command
            tmp.append(OPEN_CMD);
            tmp.append(rtid);
            tmp.append(CLOSE_CMD);
            tmp.append(COMMA);
            tmp.append(TARGET);
            tmp.append(target);

            tmp.append(CLOSE_CMD);
            tmp.append(END_CMD);

            return tmp.toString();
        }

        public boolean wasSuccessful()
        {
            return successful;
        }

        protected void update()
        {
        }
    }

    /**
     * The filters only name the export format: accept lets every file through, and the description
     * doubles as the target format read by processApprovedFile.
     */
    public static class ExportFileFilter extends FileFilter
    {
        String description;

        public ExportFileFilter(String description)
        {
            this.description = description;
        }

        public String getDescription()
        {
            return description;
        }

        public boolean accept(File f)
        {
            return true;
        }
    }

}
