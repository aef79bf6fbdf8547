/*
 * Child-JVM entry point for WmiExcelImpl.readRange, which expects the printed reply to be an
 * rtable.
 */
package com.tallezo.worksheet.io.excel;

public class WmiExcelRangeImporter {
	public static void main(String ... args) {
		WmiExcelDotmToStandardOutput dotmToStandardOutput = new WmiExcelDotmToStandardOutput();
		dotmToStandardOutput.dotmToStandardOutput(dag -> WmiExcelUtils.importExcelRange(dag));
	}
}
