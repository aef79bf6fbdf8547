package com.tallezo.worksheet.io.excel;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.function.Function;

/**
 * The child side of WmiExcelImpl.runExternal: the main classes of the Excel child JVM read the
 * argument Dag as DOTM from standard input, run one Excel operation on it and write the result
 * Dag as DOTM to standard output. No output means no result.
 */
public class WmiExcelDotmToStandardOutput {

	public void dotmToStandardOutput(Function<Dag, Dag> operation) {
		PrintStream out = System.out;
		Dag result;
		try {
			// The parent closes our standard input after writing, so this reads to its end.
			BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
			StringBuilder dotm = new StringBuilder();
			String line;
			while ((line = in.readLine()) != null) {
				dotm.append(line);
			}
			result = operation.apply(DagBuilder.createDag(dotm.toString()));
		} catch (IOException e) {
			result = DagUtil.createErrorDag(e.getLocalizedMessage());
		}
		if (result != null) {
			out.print(DagBuilder.createDotm(result));
		}
		out.flush();
	}
}
