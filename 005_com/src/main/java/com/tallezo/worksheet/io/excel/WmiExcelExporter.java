/*
 * Child-JVM entry point for export requests, launched by WmiExcelImpl by class name through
 * WmiExcelDotmToStandardOutput.
 */
package com.tallezo.worksheet.io.excel;

public class WmiExcelExporter {
	public static void main(String ... args) {
		WmiExcelDotmToStandardOutput dotmToStandardOutput = new WmiExcelDotmToStandardOutput();
		dotmToStandardOutput.dotmToStandardOutput(dag -> WmiExcelUtils.exportExcel(dag, null));
	}
}
