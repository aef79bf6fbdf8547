package com.tallezo.worksheet.controller.operations;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.KernelListener;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.Slashifier;
import com.tallezo.worksheet.connection.WmiWorksheetKernelAdapter;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileWriteChooser;
import com.tallezo.worksheet.controller.tools.rtable.WmiRTableBrowserCommand;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.io.File;
import java.util.HashMap;

import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;

public class WmiGuiInternalCommands {
	
	protected static HashMap commandMap = null;
	
	static {
		// Maps an internal command name to the runner that handles it. Keys must match exactly.
		commandMap = new HashMap();
		commandMap.put("_rtable_browse", new LaunchRTableBrowser());
		commandMap.put("_rtable_export", new RTableExport());
	}
	
	public static boolean contains(String key){
		
		return commandMap.containsKey(key);
	}
	
	public static void executeCommand(WmiWorksheetView view, final String key, Dag command) {
		
		// Unknown keys are ignored silently. Callers can use contains() first if they need to tell
		// the cases apart.
		if (contains(key)) {
			final CommandRunner runner = (CommandRunner)commandMap.get(key);
			runner.execute(view, key, command);
		}
	}
	
	public static class LaunchRTableBrowser implements CommandRunner{
		
		public LaunchRTableBrowser(){
			
		}
		
		public void execute(WmiWorksheetView view, String commmandName, Dag command){
			try {
				WmiRTableBrowserCommand.browseRTable(view, DagBuilder.lPrint(command));
			}
			catch (NumberFormatException nfe) {
				WmiErrorLog.log(nfe);
			}
		}
	}
	
	public static class RTableExport implements CommandRunner{
		
		public RTableExport(){
			
		}
		
		public void execute(WmiWorksheetView view, String commmandName, Dag command){
			
			// Child 0 of the command Dag is the rtable reference and child 1 is the format name.
			String rtable = DagBuilder.lPrint(command.getChild(0));
			String format = DagBuilder.lPrint(command.getChild(1));
			// The commands only prints "CSV" instead of "CSVFormat" and
			//   these are surrounded by quotes
			if (format != null && format.charAt(0) == '"') {
				format = format.substring(1, format.length() - 1); 
			}
			// Map the format name to its resource key, e.g. "CSV"->"CSVFormat"
			if (format.equals("CSV")) {
				format = "CSVFormat";
			} else if (format.equals("DIF")) {
				format = "DIFFormat";
			} else if (format.equals("Excel")) {
				format = "ExcelFormat";
			} else if (format.equals("Matlab")) {
				format = "MatlabFormat";
			} else if (format.equals("MatrixMarket")) {
				format = "MatrixMarketFormat";
			} else if (format.equals("ODS")) {
				format = "ODSFormat";
			} else if (format.equals("SXC")) {
				format = "SXCFormat";
			} else {
				format = "TSVFormat";
			}
			RTableExporterDialog dialog = new RTableExporterDialog(view, rtable, format);
			dialog.showDialog(view, dialog.mapResourceKey(EXPORT_RTABLE_BUTTON));
		}
	}
	
	/*
	 * Dialog for choosing the file and format to export an rtable to.
	 */
	public static class RTableExporterDialog extends WmiWorksheetFileWriteChooser{
	
		public final static String RTABLE_EXPORT_ERROR = "RTable_Export_Error_Title";
		public final static String ALL_FILES = "All Files";
		
		WmiWorksheetView pane;
		String rtableid;
		String target;
		
		public RTableExporterDialog(WmiWorksheetView pane, String rtableid, String format){
			super(EXPORT_RTABLE_TITLE);
			this.pane = pane;
			this.rtableid=rtableid;
			this.target = format;
			addChoosableFileFilter(CSV_FILTER);
			addChoosableFileFilter(TSV_FILTER);
			addChoosableFileFilter(DIF_FILTER);
			addChoosableFileFilter(EXCEL_FILTER);
			addChoosableFileFilter(MATRIXMARKET_FILTER);
			addChoosableFileFilter(MATLAB_FILTER);
			addChoosableFileFilter(ODS_FILTER);
			addChoosableFileFilter(SXC_FILTER);
			// Pre-selects the filter whose resource key matches the requested format. Any unknown
			// key selects TSV.
			if(format.equals(MATRIX_CSV_KEY)){
				setFileFilter(CSV_FILTER);
			}else	if(format.equals(MATRIX_TSV_KEY)){
				setFileFilter(TSV_FILTER);
			}else	if(format.equals(MATRIX_DIF_KEY)){
				setFileFilter(DIF_FILTER);
			}else	if(format.equals(MATRIX_EXCEL_KEY)){
				setFileFilter(EXCEL_FILTER);
			}else	if(format.equals(MATRIX_MATRIXMARKET_KEY)){
				setFileFilter(MATRIXMARKET_FILTER);
			}else	if(format.equals(MATRIX_MATLAB_KEY)){
				setFileFilter(MATLAB_FILTER);
			}else	if(format.equals(MATRIX_ODS_KEY)){
				setFileFilter(ODS_FILTER);
			}else	if(format.equals(MATRIX_SXC_KEY)){
				setFileFilter(SXC_FILTER);
			}else{
				setFileFilter(TSV_FILTER);
			}
		}
		
		/**
		 * Filters are matched by identity against the shared static instances. Any other filter,
		 * such as an accept-all filter, yields null.
		 */
		private String appendExtension(FileFilter filter) {
			String extension = null;
			if (filter == CSV_FILTER) {
				extension = ".csv";
			} else if (filter == DIF_FILTER) {
				extension = ".dif";
			} else if (filter == EXCEL_FILTER) {
				extension = ".xlsx";
			} else if (filter == MATLAB_FILTER) {
				extension = ".mat";
			} else if (filter == MATRIXMARKET_FILTER) {
				extension = ".mtx";
			} else if (filter == ODS_FILTER) {
				extension = ".ods";
			} else if (filter == SXC_FILTER) {
				extension = ".sxc";
			} else if (filter == TSV_FILTER) {
				extension = ".tsv";
			}
			return extension;
		}
		
		private String getFormatName(FileFilter filter) {
			String formatName = null;
			if (filter == CSV_FILTER) {
				formatName = "CSV";
			} else if (filter == DIF_FILTER) {
				formatName = "DIF";
			} else if (filter == EXCEL_FILTER) {
				formatName = "Excel";
			} else if (filter == MATLAB_FILTER) {
				formatName = "Matlab";
			} else if (filter == MATRIXMARKET_FILTER) {
				formatName = "MatrixMarket";
			} else if (filter == ODS_FILTER) {
				formatName = "ODS";
			} else if (filter == SXC_FILTER) {
				formatName = "SXC";
			} else if (filter == TSV_FILTER) {
				formatName = "TSV";
			}
			return formatName;
		}
		
		protected boolean processApprovedFile(File file) {

			boolean canWrite = false;
			if (file != null) {
				canWrite = canWrite(file, true, true);
				if (canWrite == true) {
					// The choosable file filter is always valid, so when we return
					//   the file we only return the file and the selected filter
					//   ex: CSV, TSV, DIF, etc.  This is then checked for valid 
					//   FileFilter options and printed directly to the export command
					FileFilter filter = getFileFilter();
					String formatName = getFormatName(filter);
					// From here on target holds the plain format name ("CSV"), not the resource
					// key ("CSVFormat") that the constructor received. Any other filter falls back
					// to "TSV".
					target = (formatName != null) ? formatName : "TSV";
					String filename = file.getAbsolutePath();
					// Every filter should have an extension so to append the correct
					//   extension we need to check the type of the FileFilter
					if (!filter.accept(file)) {
						filename = filename.concat(appendExtension(filter));
					}
					export(filename, rtableid, target);
				}
			}
			// The return value tells the chooser whether the file was accepted. It is false for a
			// null file or one that fails canWrite, and in that case nothing is exported.
			return canWrite;
		}
		
		/*
		 * Given the filename, the target format and the RTable ID, 
		 * let's execute the export command.
		 * No need to test for the validity of these values, since the
		 * kernel will error if it is invalid
		 */
		public void export(String filename, String rtable, String format){
			WmiWorksheetModel model = (WmiWorksheetModel) pane.getDocumentView().getModel();
			int kernelID = model.getKernelID();
			WmiWorksheetKernelAdapter connection = model.getKernelListener();
			ExecuteExport executor = new ExecuteExport(kernelID, connection, filename, rtable, format);
			executor.process();
			// On failure the kernel result's text is shown in an error dialog. On success nothing
			// is displayed.
			if (!executor.wasSuccessful()) {
				// print errortext
				WmiMessageDialog error_dialog = new WmiMessageDialog(getResourcePath());
				error_dialog.setMessage(executor.getResult().toString());
				error_dialog.setMessageType(102);
				error_dialog.setTitle(RTABLE_EXPORT_ERROR);
				error_dialog.show();
			}
		}

		public String getResourcePath() {
			return RESOURCE_PATH;
		}
	}
	
	/*
	 * Given the filename, target format and rtable id,
	 * runs the kernel Export command as a blocking evaluation.
	 * The export counts as successful when the result type is non-zero.
	 */
	public static class ExecuteExport extends BlockingEvaluation {
		
		private String filename;
		private String rtid;
		private String target;
		private boolean successful = false;
		
		public final static String EXPORT_PREFIX = "Export(\"";
		public final static String EXPORT_POINTTO = "\",pointto(";
		public final static String EXPORT_TARGET = "),format=\"";
		public final static String EXPORT_SUFFIX = "\"):";
		
		public ExecuteExport(int kernelID, KernelListener client, String filename, String rtid, String target){
			super(kernelID, client);
			// The filename is passed through Slashifier before it is placed between the quotes of
			// the Export call.
			this.filename = Slashifier.slashify(filename);
			this.rtid = rtid;
			this.target = target;
		}

		/**
		 * Builds the kernel call from the stored parts. For example, filename "/tmp/a.csv", rtid
		 * "123" and target "CSV" give Export("/tmp/a.csv",pointto(123),format="CSV"): with the
		 * rtid unquoted inside pointto.
		 */
		protected String getCommand() {
			StringBuffer expression = new StringBuffer();
			expression.append(EXPORT_PREFIX);
			expression.append(this.filename);
			expression.append(EXPORT_POINTTO);
			expression.append(this.rtid);
			expression.append(EXPORT_TARGET);
			expression.append(this.target);
			expression.append(EXPORT_SUFFIX);
			return expression.toString();
		}
		
		/**
		 * Whether the export was successful
		 * 
		 * @return True if the export was successful, false otherwise
		 */
		public boolean wasSuccessful() {
			return this.successful;
		}
		
		protected void update() {
			// The flag stays false until this runs, so wasSuccessful() reports failure if no
			// result has arrived.
			this.successful = (getResultType() != 0);
			
		}
	}
	
	/**
	 * These arrays are initialized in textual order, before the filter constants below that read
	 * them. They must stay above those constants, or the filters would be built with null
	 * extension lists.
	 */
	private static final String[] CSV_EXT   = {"csv"};
	private static final String[] DIF_EXT   = {"dif"};
	private static final String[] EXCEL_EXT = {"xls","xlsx"};
	private static final String[] MATRIXMARKET_EXT = {"mtx"};
	private static final String[] MATLAB_EXT   = {"mat"};
	private static final String[] ODS_EXT    = {"ods"};
	private static final String[] SXC_EXT  = {"sxc"};
	private static final String[] TSV_EXT  = {"tsv"};
	
	public static final String RESOURCE_PATH =  "com/tallezo/worksheet/controller/operations/resources/Operations";
	
	public static final String EXPORT_RTABLE_TITLE = "Export_RTable_Title";
	public static final String EXPORT_RTABLE_BUTTON = "Export_RTable_Button";
	
	public static final String MATRIX_CSV_KEY = "CSVFormat";
	public static final String MATRIX_DIF_KEY = "DIFFormat";
	public static final String MATRIX_EXCEL_KEY = "ExcelFormat";
	public static final String MATRIX_MATRIXMARKET_KEY = "MatrixMarketFormat";
	public static final String MATRIX_MATLAB_KEY = "MatlabFormat";
	public static final String MATRIX_ODS_KEY = "ODSFormat";
	public static final String MATRIX_SXC_KEY = "SXCFormat";
	public static final String MATRIX_TSV_KEY = "TSVFormat";
	
	// this makes the associated FileFilter
	public static final ExportFileFilter CSV_FILTER = new ExportFileFilter(MATRIX_CSV_KEY, CSV_EXT);
	public static final ExportFileFilter DIF_FILTER = new ExportFileFilter(MATRIX_DIF_KEY, DIF_EXT);
	public static final ExportFileFilter EXCEL_FILTER = new ExportFileFilter(MATRIX_EXCEL_KEY, EXCEL_EXT);
	public static final ExportFileFilter MATRIXMARKET_FILTER = new ExportFileFilter(MATRIX_MATRIXMARKET_KEY, MATRIXMARKET_EXT);
	public static final ExportFileFilter MATLAB_FILTER = new ExportFileFilter(MATRIX_MATLAB_KEY, MATLAB_EXT);
	public static final ExportFileFilter ODS_FILTER = new ExportFileFilter(MATRIX_ODS_KEY, ODS_EXT);
	public static final ExportFileFilter SXC_FILTER = new ExportFileFilter(MATRIX_SXC_KEY, SXC_EXT);
	public static final ExportFileFilter TSV_FILTER = new ExportFileFilter(MATRIX_TSV_KEY, TSV_EXT);
	
	// Simply constructs the correct string given only the accepted extensions and
	//   the key to look up in the resource file
	public static class ExportFileFilter extends javax.swing.filechooser.FileFilter{
		
		private FileNameExtensionFilter filter;
	
		/**
		 * The description is looked up from the resource file by key. Acceptance is delegated to
		 * FileNameExtensionFilter, which also accepts directories and compares extensions
		 * case-insensitively.
		 */
		public ExportFileFilter(String key, String[] filter){
			WmiResourcePackage ds = WmiResourcePackage.getResourcePackage(getResourcePath());
			this.filter = new FileNameExtensionFilter(ds.getStringForKey(key), filter);
		}
	    
	    public String getDescription() {
	    	return this.filter.getDescription();
	    }
	    
	    public boolean accept(File f) {
	    	return this.filter.accept(f);
	    }
	    
		public String getResourcePath() {
			return RESOURCE_PATH;
		}
	}

	/**
	 * <code>CommandRunner</code> is the interface that must be implemented by any class that wants to act as a GUI Command.
	 */
	public interface CommandRunner {
		
		/**
		 * Executes the command, given a command and an associated command Dag
		 * 
		 * @param command The string form of the command being executed.    
		 */
		public void execute(WmiWorksheetView view, String command, Dag commandDag);
	}
	
}
