/*
 * Reads a .hlp index file line by line and hands each line that is not a comment to a visitor as
 * one entry. Each line is split on tabs and backslashes: tabs raise the indent level, and the
 * count of backslashes seen so far decides whether a token is the index number, the page title or
 * the normalized topic name.
 */
package com.tallezo.worksheet.help.util.dotiparser;

import com.tallezo.worksheet.help.database.WmiHelpFileUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.util.StringTokenizer;

/**
 * Parses and extracts information from a .hlp file. 
 * 
 */
public class DotHLPParser {

	private static final String INDENTOR = "\t";
	
	private static final String DELIMITER = "\\";
	
	
	/**
	 * Parses the HLP data and passes each entry to the visitor
	 *   
	 * @param toParse
	 * @param visitor
	 * @param stream
	 * @throws IOException
	 */
	public void parse(File toParse, DotHLPDataVisitor visitor, PrintStream stream) throws IOException {
		String name = toParse.getName();
		String extension = ".hlp";
		// Drops the last four characters, the length of ".hlp", and adds ".hdb", so "intro.hlp"
		// gives "intro.hdb"; the name is expected to end in .hlp.
		String hdbName = name.substring(0, name.length() - extension.length());
		hdbName += ".hdb";

		FileReader fr = new FileReader(toParse);
		BufferedReader br = new BufferedReader(fr);
		String line;

		int lineNum = 0;
		while ((line = br.readLine()) != null) {
			lineNum++;
		
			if (line.startsWith("#")) {
				// Ignore comments
				continue;
			}
			
			int lineNumber = lineNum;
			int index = 0;
			int numBackslashes = 0;
			// Starts at 1, so a line with no tabs is level 1 and one with two tabs is level 3.
			int numIndentors = 1;
			String pageTitle = null;
			String qualifiedTopicName = null;
			
			try {
				// Delimiters come back as tokens so they can be counted; a tab, 12, backslash,
				// Intro, backslash, plot/options gives level 2, index 12, title Intro and the
				// normalized topic.
				StringTokenizer tokenizer = new StringTokenizer(line, INDENTOR + DELIMITER, true);
				while (tokenizer.hasMoreTokens()) {
					String token = tokenizer.nextToken();
					
					if (DELIMITER.equals(token)) {
						numBackslashes++;
						continue;
					} else if (INDENTOR.equals(token)) {
						numIndentors++;
						continue;
					}
					
					if (numBackslashes == 0) {
						// Index number
						index = Integer.valueOf(token).intValue();
					} else if (numBackslashes == 1) {
						// Page title
						pageTitle = token;
					} else if (numBackslashes == 2) {
						// Qualified topic name
						qualifiedTopicName = WmiHelpFileUtil.normalize(token);
					}
				}
			} catch (Exception e) {
				System.err.println("DotHLPParser - error in file " + name +"(" + lineNumber + "): " + line);
				e.printStackTrace();
			}
			// A line with no topic field, including one cut short by a bad index number, is still
			// visited, as hidden.
			boolean hidden = (qualifiedTopicName == null);
			visitor.visitHLPEntry(name, lineNumber, hdbName, qualifiedTopicName, pageTitle, hidden, numIndentors, index);
		}
	}
}
