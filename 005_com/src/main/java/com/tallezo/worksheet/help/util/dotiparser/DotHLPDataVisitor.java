/*
 * Receives each parsed HLP entry with its source file, line, topic and layout values.
 */
package com.tallezo.worksheet.help.util.dotiparser;

public interface DotHLPDataVisitor {
	public void visitHLPEntry(String fileName, int currLine,
	                          String hdbFile, String topic,
	                          String toc, boolean missingTopic,
	                          int columns, int seqNum);
}
