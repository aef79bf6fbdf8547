/*
 * Runs Excel requests in a separate Java process and turns the replies into Dags or plain Java
 * arrays. runExternal serialises each request Dag to DOTM, writes it to the child's standard input
 * and parses the child's standard output back into a Dag. The constructor must run first, because
 * it fills the static CLASSPATH that every launch passes with -cp. readSheetsAndRanges, readRange
 * and readSheet build their requests from names and post-process the reply.
 */
package com.tallezo.worksheet.io.excel;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.RtableDag;
import com.tallezo.client.dag.RtableData;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.help.WmiHelpManager;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

public class WmiExcelImpl implements WmiExcel {
	/**
	 * Static, so it is shared by all instances and overwritten by each constructor call.
	 */
	static String INSTALL_PATH;
	/**
	 * Classpath for the child JVM, built from jars under INSTALL_PATH and read by runExternal on
	 * every launch.
	 */
	static String CLASSPATH;
	public WmiExcelImpl() {
        // Entries are joined with ';' on Windows and ':' elsewhere, matching how the java launcher
        // splits -cp.
        String CLASSPATH_SEPARATOR = (RuntimePlatform.isWindows()) ? ";" : ":";

        INSTALL_PATH = WmiHelpManager.getInstallationPath();

        CLASSPATH = INSTALL_PATH + "java/Maple.jar" + CLASSPATH_SEPARATOR +
            INSTALL_PATH + "java/poi/ooxml-lib/xmlbeans-2.6.0.jar" + CLASSPATH_SEPARATOR +
            INSTALL_PATH + "java/poi/ooxml-lib/curvesapi-1.04.jar" + CLASSPATH_SEPARATOR +
                INSTALL_PATH + "java/poi/poi-examples-3.17.jar" + CLASSPATH_SEPARATOR +
                INSTALL_PATH + "java/poi/poi-excelant-3.17.jar" + CLASSPATH_SEPARATOR +
                INSTALL_PATH + "java/poi/poi-ooxml-schemas-3.17.jar" + CLASSPATH_SEPARATOR +
                INSTALL_PATH + "java/poi/poi-3.17.jar" + CLASSPATH_SEPARATOR +
                INSTALL_PATH + "java/poi/poi-ooxml-3.17.jar" + CLASSPATH_SEPARATOR +
                INSTALL_PATH + "java/poi/poi-scratchpad-3.17.jar" + CLASSPATH_SEPARATOR +
                INSTALL_PATH + "java/poi/lib/commons-collections4-4.1.jar" + CLASSPATH_SEPARATOR +
                INSTALL_PATH + "java/poi/lib/junit-4.12.jar" + CLASSPATH_SEPARATOR +
                INSTALL_PATH + "java/poi/lib/log4j-1.2.17.jar" + CLASSPATH_SEPARATOR +
                INSTALL_PATH + "java/poi/lib/commons-codec-1.10.jar" + CLASSPATH_SEPARATOR +
                INSTALL_PATH + "java/poi/lib/commons-logging-1.2.jar" + CLASSPATH_SEPARATOR +
                INSTALL_PATH + "java/commons-io/commons-io-2.4.jar";
	 }

	/**
	 * Launches cmd as the main class of a new JVM, feeds it the DOTM form of dag and returns the
	 * parsed reply. It returns null when the child prints nothing or its output does not parse,
	 * and I/O failures are printed rather than thrown.
	 */
	private Dag runExternal(Dag dag, String cmd){
		String dotm = DagBuilder.createDotm(dag);
        StringBuilder sb = new StringBuilder();
        try {
        	// create an external process based on the JRE shipping with Maple
        	String separator = System.getProperty("file.separator");
        	// First candidate is the JRE bundled under the installation directory, in a
        	// per-platform subdirectory.
        	StringBuilder javaInstallationHome = new StringBuilder();
        	javaInstallationHome.append(WmiHelpManager.getInstallationPath());
        	if(RuntimePlatform.isMac()){
        		// Try using the bundled JRE to run the task.
        		javaInstallationHome.append("jre.APPLE_UNIVERSAL_OSX");
            } else if (RuntimePlatform.isLinux()){
                // Try using the bundled JRE to run the task.
            	javaInstallationHome.append("jre.X86_64_LINUX");
            } else if (RuntimePlatform.isWindows()){
        		// Try using the jre directory in the installation directory.
            	javaInstallationHome.append("jre");
            }
        	javaInstallationHome.append(separator);
            javaInstallationHome.append("bin");
            javaInstallationHome.append(separator);
            javaInstallationHome.append(RuntimePlatform.isWindows() ? "java.exe" : "java");

            // Second candidate is the JRE running this code, taken from the java.home property.
            StringBuilder javaHome = new StringBuilder();
            javaHome.append(System.getProperty("java.home"));
            javaHome.append(separator);
            javaHome.append("bin");
            javaHome.append(separator);
            javaHome.append(RuntimePlatform.isWindows() ? "java.exe" : "java");

            // Candidates are tried in order, and the first existing file wins.
            String[] locations = {
                    javaInstallationHome.toString(),
                    javaHome.toString(),
                    "java",
            };

            String javaLocation = null;
            for (String location : locations) {
                File f = new File(location);
                // The bare "java" entry is accepted without a file check, so the loop always picks
                // a location; the system search path then resolves it when exec runs.
                if (f.exists() || "java".equals(location)) {
                    javaLocation = location;
                    break;
                } else {
                    WmiConsoleLog.warning("Could not locate JRE at: " + location);
                }
            }
            if ("java".equals(javaLocation)) {
                WmiConsoleLog.warning("Using system java instead of java shipping with Maple");
            }

            Runtime rt = Runtime.getRuntime();

            // The classpath and cmd as the main class are the only arguments, so the request
            // itself travels solely through standard input.
            String [] commands = {javaLocation,"-cp",CLASSPATH,cmd};
        	// External process containing java
            Process proc = rt.exec(commands);
            BufferedReader stdInput = new BufferedReader(new
                     InputStreamReader(proc.getInputStream()));
			final BufferedReader stdError = new BufferedReader(new
                    InputStreamReader(proc.getErrorStream()));
            // Drain stderr in the background so the child never blocks on a full error pipe.
            Thread errorDrainer = new Thread() {
                @Override
                public void run() {
                    try {
                        while (stdError.readLine() != null) {
                            // output is discarded
                        }
                    } catch (IOException e) {
                        // stream closed, nothing more to read
                    }
                }
            };
            // Runs as a daemon so an unfinished drainer cannot keep this JVM alive; the error text
            // is discarded, never logged.
            errorDrainer.setDaemon(true);
            errorDrainer.start();
            // Standard input is written in full and closed before standard output is read, because
            // closing marks the end of the request. The read loop then waits until the child
            // closes its output.
            BufferedWriter  writer = new BufferedWriter(new OutputStreamWriter(proc.getOutputStream()));
            //STDIN
            writer.write(dotm);
            writer.flush();
            writer.close();
            //STDOUT
            String s = null;

            // Lines are joined without separators, so line breaks in the child's output are
            // dropped before parsing.
            while ((s = stdInput.readLine()) != null) {
                sb.append(s);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        Dag returnDag = null;
        // Also reached after an IOException, so any output collected before the failure is still
        // parsed.
        if (!sb.toString().isEmpty()){
	        try {
	        	returnDag = DagBuilder.createDag(sb.toString());
			} catch (IOException e) {
				e.printStackTrace();
			}
        }
        return returnDag;
	}

	@Override
	public Dag importExcel(Dag dag) {
		return runExternal(dag,"com.tallezo.worksheet.io.excel.WmiExcelImporter");
	}

	@Override
	public Dag exportExcel(Dag dag) {
		return runExternal(dag,"com.tallezo.worksheet.io.excel.WmiExcelExporter");
	}

	@Override
	public Dag excelFileInfo(Dag dag) {
		return runExternal(dag,"com.tallezo.worksheet.io.excel.WmiExcelFileInfo");
	}

	/**
	 * Appends each string element of listDag to result and skips other types; a non-list Dag adds
	 * nothing. A new list is made only when result is null.
	 */
	private static List<String> parseListOfStrings(Dag listDag, List<String> result) {
		if (result == null) {
			result = new ArrayList<String>();
		}
		if (DagUtil.isList(listDag)) {
			for (int i = 0; i < listDag.getLength(); i++) {
				Dag itemDag = listDag.getChild(i);
				if (DagUtil.isString(itemDag)) {
					result.add(itemDag.getData());
				}
			}
		}
		return result;
	}

	@Override
	public void readSheetsAndRanges(String filename, List<String> sheets, List<String> ranges) throws IOException {
		// Results are appended to the caller's lists, which stay unchanged when the reply is null
		// or not a list with at least two elements.
		Dag dag = DagUtil.createStringDag(filename);
		Dag fileInfo = this.excelFileInfo(dag);
		if (fileInfo != null){
			// type 30: a list of the sheet names list and the range names list
			if (30 == fileInfo.getType() && fileInfo.getLength() > 1){
				// Element 0 holds sheet names and element 1 holds range names; further elements
				// are ignored.
				parseListOfStrings(fileInfo.getChild(0),sheets);
				parseListOfStrings(fileInfo.getChild(1),ranges);
			}
		}
	}

	/**
	 * <p>Takes in a Dag representing a table (Rtable) of at most two dimensions and
	 * returns it as a 2-d Object array indexed by row and column.
	 * Cells become Double, Integer, String or Boolean values where detected,
	 * and the raw Dag data otherwise.</p>
	 *
	 * @param dag Dag
	 * @return Object[][], or null if the Dag is not a suitable table
	 */
	public static Object[][] rtableDagToObjectArray(Dag dag) {
		// Stays null for a null Dag, a non-rtable Dag, or a table with more than two dimensions.
		Object result[][] = null;
		// type 38: rtable
		if (dag != null && dag.getType() == 38){
			RtableDag rtable = (RtableDag)dag;
			int dimCount = rtable.getDimensionCount();
			if (dimCount <= 2){
			    RtableData data = rtable.getTableData();

			    int dims[] = data.getDimensions();
			    int rowCount = 0;
			    int columnCount = 0;

			    // A one-dimensional table becomes a single row: dims {5} gives a 1×5 array, while
			    // dims {2,3} gives 2 rows of 3 columns.
			    if (dims.length > 1){
			    	rowCount = dims[0];
			    	columnCount = dims[1];
			    }
			    else{
			    	rowCount = 1;
			    	columnCount = dims[0];
			    }
			    result = new Object[rowCount][columnCount];
			    for (int r=0; r<rowCount;r++){
			    	for (int c=0; c<columnCount;c++){
			    		Dag cellDag;
			    		Object cell;
			    		// getDagAt takes the column index first and the row index second.
			    		cellDag = data.getDagAt(c,r);
			    		// The first matching type wins; anything not float, integer, string or
			    		// boolean keeps the Dag's raw data.
			    		if (DagUtil.isFloat(cellDag)){
			    			cell = Double.valueOf(DagUtil.parseDouble(cellDag));
				    	}
				    	else if (DagUtil.isInt(cellDag)){
				    		 cell = Integer.valueOf(DagUtil.parseInt(cellDag));
				    	}
				    	else if (DagUtil.isString(cellDag)){
				    		 cell = DagUtil.parseString(cellDag);
				    	}
				    	else if (DagUtil.isFalse(cellDag)){
				    		cell = Boolean.valueOf(false);
				    	}
				    	else if (DagUtil.isTrue(cellDag)){
				    		cell = Boolean.valueOf(true);
				    	}
				    	else{
				    		cell = cellDag.getData();
				    	}
			    		result[r][c] = cell;
				    }
			    }
			}
		}
		return result;
	}

	@Override
	public Object[][] readRange(String filename, String rangeName) throws IOException {
		Dag fileNameDag = DagUtil.createStringDag(filename);
		Dag rangeNameDag = DagUtil.createStringDag(rangeName);
		Dag dag = DagUtil.createListDag(new Dag[]{fileNameDag,rangeNameDag});
		// Sends the list [file name, range name] to the range-importer child; an empty or
		// non-table reply gives null rather than an exception.
		Dag result = runExternal(dag,"com.tallezo.worksheet.io.excel.WmiExcelRangeImporter");
		return rtableDagToObjectArray(result);
	}

	@Override
	public Object[][] readSheet(String filename, String sheetName) {
		Dag fileNameDag = DagUtil.createStringDag(filename);
		Dag sheetNameDag = DagUtil.createStringDag(sheetName);
		Dag dag = DagUtil.createListDag(new Dag[]{fileNameDag,sheetNameDag});
		// Works like readRange, but sends a sheet name to the sheet-importer child.
		Dag result = runExternal(dag,"com.tallezo.worksheet.io.excel.WmiExcelSheetImporter");
		return rtableDagToObjectArray(result);
	}
}
