/*
 * Writes comma-separated rows to a file. createCSVFile opens the writer that writeRow and
 * closeFile then use, and until a file is open each writeRow returns without writing and closeFile
 * returns false.
 */
package com.tallezo.worksheet.io;

import com.tallezo.mathdoc.exception.WmiErrorLog;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

public class CSVWriter {
	
	private BufferedWriter bw;
	private String quoteChar = "\"";
	
	/**
	 * Returns false when the file cannot be opened; the IOException is logged rather than thrown.
	 */
	public boolean createCSVFile(String fileName) {
		try {
			bw = new BufferedWriter(new FileWriter(fileName));
		} catch (IOException e) {
			WmiErrorLog.log(e);
		}
		return (bw != null);
	}

	public void writeRow(List<String> row) {
		if (bw == null) return;
		StringBuffer sb = new StringBuffer();
		for (int nX = 0; nX < row.size(); nX++) {
			if (nX > 0) {
				sb.append(",");
			}
			String strCellValue = row.get(nX);
			// Only a comma makes a cell quoted, so the cell a,b is written as "a,b".
			if (strCellValue.contains(",")) {
				// value contains comma - surround item with quotes
				sb.append(quoteChar).append(strCellValue).append(quoteChar);
			} else {
				sb.append(strCellValue);
			}
		}
		// Every row ends with CRLF, whatever the platform.
		sb.append("\r\n");
		try {
			bw.write(sb.toString());
		} catch (IOException e) {
			WmiErrorLog.log(e);
		}
	}

	public void writeRow(String strCaption, float value) {
		if (bw == null) return;
		Float f = new Float(value);
		StringBuffer sb = new StringBuffer();
		if (strCaption.contains(",")) {
			// Caption contains comma - surround item with quotes
			sb.append(quoteChar).append(strCaption).append(quoteChar);
		} else {
			sb.append(strCaption);
		}
		// For example, caption x,y with value 1.5f gives "x,y",1.5 followed by CRLF.
		sb.append(",").append(f.toString()).append("\r\n");
		try {
			bw.write(sb.toString());
		} catch (IOException e) {
			WmiErrorLog.log(e);
		}
	}

	/**
	 * Closing flushes the buffered rows to the file.
	 */
	public boolean closeFile() {
		if (bw == null) {
			return false;
		}
		try {
			bw.close();
			return true;
		} catch (IOException e) {
			WmiErrorLog.log(e);
		}
		return false;
	}
}
