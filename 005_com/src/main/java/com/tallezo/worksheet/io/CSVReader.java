package com.tallezo.worksheet.io;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads delimiter-separated rows, the counterpart of CSVWriter. A field may be surrounded by
 * double quotes, and then holds delimiters and line breaks as text; a doubled quote inside a
 * quoted field stands for one quote.
 */
public class CSVReader {

	private static final char QUOTE = '"';

	private final BufferedReader reader;
	private final char delimiter;

	public CSVReader(Reader reader, char delimiter) {
		this.reader = new BufferedReader(reader);
		this.delimiter = delimiter;
	}

	/**
	 * Reads every remaining row. Each row keeps its own number of fields.
	 */
	public List<String[]> readAll() throws IOException {
		List<String[]> rows = new ArrayList<String[]>();
		String[] row;
		while ((row = readNext()) != null) {
			rows.add(row);
		}
		return rows;
	}

	/**
	 * @return the fields of the next row, or null at the end of the input
	 */
	private String[] readNext() throws IOException {
		String line = reader.readLine();
		if (line == null) {
			return null;
		}
		List<String> fields = new ArrayList<String>();
		StringBuilder field = new StringBuilder();
		boolean quoted = false;
		while (true) {
			for (int i = 0; i < line.length(); i++) {
				char c = line.charAt(i);
				if (quoted) {
					if (c == QUOTE && i + 1 < line.length() && line.charAt(i + 1) == QUOTE) {
						field.append(QUOTE);
						i++;
					} else if (c == QUOTE) {
						quoted = false;
					} else {
						field.append(c);
					}
				} else if (c == QUOTE) {
					quoted = true;
				} else if (c == delimiter) {
					fields.add(field.toString());
					field.setLength(0);
				} else {
					field.append(c);
				}
			}
			String next = quoted ? reader.readLine() : null;
			if (next == null) {
				break;
			}
			// the quoted field goes on on the next line
			field.append('\n');
			line = next;
		}
		fields.add(field.toString());
		return fields.toArray(new String[fields.size()]);
	}
}
