/*
 * Evaluates a worksheet from command-line style arguments with WmiWorksheetEvaluator and returns
 * the result as a JSON-like string. main runs one command, or with -server reads one command per
 * stdin line until "quit" or end of input. command parses the options, sends them either to query,
 * which lists the worksheet's names, or to execute, which evaluates with the given parameters and
 * collects the requested outputs. It then shuts down the evaluator's kernel.
 */
package com.tallezo.application;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.WmiLPrintOptions;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.worksheet.contentmanagement.WmiCMProcessingException;
import com.tallezo.worksheet.contentmanagement.WmiInvalidInputSectionException;
import com.tallezo.worksheet.contentmanagement.WmiUnhandledInputParametersException;
import com.tallezo.worksheet.contentmanagement.WmiWorksheetEvaluator;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Execute {

	public static void main( String[] args ) {
		if (args.length == 1 && args[0].equals("-server")) {
			server();
		} else {
			String result = command(args);
			System.out.print(result);
		}
	}

	/**
	 * Each line of the worksheet text becomes one argument, so its first line is taken as the
	 * worksheet name and later lines as options such as "x=3".
	 */
	public static String evaluate(String worksheet, String binPath) {
		
		System.getProperties().setProperty( "maple.bin.path", binPath);
		
		String[] lines = worksheet.split("\n");
		return command(lines);
	}

	public static void help() {
		System.err.println("Runworksheet <filename> param1=val1 param2=val2 ... -output var1,var2,...");
		System.err.println("Runworksheet -server");
		System.err.println("Runworksheet <filename> -query");
	}

	/**
	 * args[0] is always the worksheet name and the other arguments are read in order. Returns null
	 * after printing help, on a bad argument, or when evaluation throws one of the caught
	 * exceptions.
	 */
	public static String command(String[] args) {
		Map<String, String> parameters = new HashMap<String, String>();
		List<String> outputs = new ArrayList<String>();
		WmiWorksheetEvaluator eval = new WmiWorksheetEvaluator();

		String strResults = null;
		String workbookName = null;

		if (args.length < 1) {
			help();
			return null;
		}
		String worksheetName = args[0];
		boolean query = false;
		// The next argument is a comma list and blank entries are dropped, so "-output a, ,b" adds
		// a and b.
		for (int i = 1; i < args.length; i++) {
			if (args[i].equals("-output")) {
				i++;
				if (i == args.length) {
					System.err.println("Invalid arguments: Expected variable list after -output");
					return null;
				}
				String[] outputList = args[i].split(",");
				for (String output : outputList) {
					output = output.trim();
					if (output.length() > 0) {
						outputs.add(output);
					}
				}
			} else if (args[i].equals("-workbook") || args[i].equals("-wb")) {
				i++;
				if (i == args.length) {
					System.err.println("Invalid arguments: Expected variable list after -workbook");
					return null;
				}
				workbookName = args[i];
			} else if (args[i].equals("-help")) {
				help();
				return null;
			} else if (args[i].equals("-query")) {
				query = true;
			} else if (args[i].indexOf('=') > 0) {
				int pos = args[i].indexOf('=');
				String name = args[i].substring(0, pos).trim();
				String value = args[i].substring(pos + 1).trim();
				parameters.put(name, value);
			} else {
				System.err.println("Illegal argument: " + args[i]);
				return null;
			}
		}

		try {
			if (query) {
				strResults = query(eval, worksheetName);
			} else {
				strResults = execute(eval, worksheetName, workbookName, parameters, outputs);
			}
		} catch (WmiNoReadAccessException e) {
			e.printStackTrace();
		} catch (WmiCMProcessingException e) {
			System.err.println(e.getMessage());
		} catch (WmiInvalidInputSectionException e) {
			System.err.println(e.getMessage());
		} catch (WmiUnhandledInputParametersException e) {
			System.err.println(e.getMessage());
		} catch (FileNotFoundException e) {
			System.err.println(e.getMessage());
		}
		// Runs both after success and after any of the caught exceptions.
		eval.shutdownKernel();
		return strResults;
	}

	private static String query(WmiWorksheetEvaluator eval, String worksheetName)
			throws WmiNoReadAccessException, FileNotFoundException {
		List<String> items = eval.findNames(worksheetName);

		StringBuffer results = new StringBuffer();
		results.append("{ \"inputs\": [");
		boolean first = true;
		for (String item : items) {
			if (!first) {
				results.append(", ");
			} else {
				first = false;
			}
			results.append("\"" + item + "\"");
		}

		// The outputs always begin with "_result", followed by each name that starts with '%'. For
		// items [a, %b] the result is { "inputs": ["a", "%b"], "outputs": [ "_result", "%b"] }.
		results.append("], \"outputs\": [ \"_result\"");
		for (String item : items) {
			if (item.startsWith("%")) {
				results.append(", \"" + item + "\"");
			}
		}
		results.append("] }\n");
		return results.toString();
	}

	private static void server() {
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		try {
			String line = in.readLine();
			while (line != null) {
				line = line.trim();
				if (line.equals("quit")) {
					break;
				}
				// Splitting on runs of spaces and tabs means an argument in server mode cannot
				// itself contain a space.
				String args[] = line.split("[ \t]+");
				if (args.length > 0 && args[0].equals("-server")) {
					System.err.println("Can't use -server when you are already in server mode");
				} else {
					String result = command(args);
					// Printing "null" when there is no result means every command line still
					// produces a line of output.
					System.out.print(result != null ? result : "null\n");
					System.out.flush();
				}
				line = in.readLine();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private static String execute(WmiWorksheetEvaluator eval, String worksheetName, String workbookName, Map<String, String> parameters,
			List<String> outputs) throws WmiNoReadAccessException, WmiCMProcessingException, WmiInvalidInputSectionException, WmiUnhandledInputParametersException, FileNotFoundException {
		// Each requested name is stored with a null value, so every one appears in the output. A
		// name whose value is still null prints as "null". HashMap iteration order decides the
		// order of those entries.
		HashMap<String, Dag> resultMap = new HashMap<String, Dag>();
		for (String result : outputs) {
			resultMap.put(result, null);
		}
		Dag outputDag = eval.evaluateWorksheet(worksheetName, workbookName, parameters, true, resultMap);
		
		WmiLPrintOptions options = new WmiLPrintOptions();
		options.setInLineIfPossible(true);
		options.setEscapeResult(true);
		String result = DagUtil.escapeSpecialCharacters(DagBuilder.lPrint(outputDag, options));
		
		StringBuffer strResults = new StringBuffer();
		strResults.append("{ \"_result\": \"" + result + "\"");
		for (String name : resultMap.keySet()) {
			String value = "null";

			Dag valueDag = resultMap.get(name);
			if (valueDag != null) {
				value = DagUtil.escapeSpecialCharacters(DagBuilder.lPrint(valueDag, options));
			}
			strResults.append(", \"" + name + "\": \"" + value + "\"");
		}
		strResults.append("}\n");
		return strResults.toString();
	}

}
