/*
 * Child-JVM entry point for file-info requests, launched by WmiExcelImpl by class name; a new
 * WmiExcelDotmToStandardOutput does the work.
 */
package com.tallezo.worksheet.io.excel;

public class WmiExcelFileInfo extends WmiExcelDotmToStandardOutput {
	public static void main(String ... args) {
		WmiExcelDotmToStandardOutput dotmToStandardOutput = new WmiExcelDotmToStandardOutput();
		dotmToStandardOutput.dotmToStandardOutput(dag -> WmiExcelUtils.readExcelFileInfo(dag, null));
	}
}
