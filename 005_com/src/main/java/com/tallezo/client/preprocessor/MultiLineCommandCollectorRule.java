/*
 * Joins each block of source lines, from a line opening if, proc, module, do, for, while or try up
 * to its closing keyword, into one string, and passes other lines through unchanged. preprocess
 * finds openers with isMultiLineStart, asks findEnd for the closing line and has collect join that
 * range; the keyword helpers supply the words findEnd counts.
 */
package com.tallezo.client.preprocessor;

import com.tallezo.client.KernelConnection;

import java.util.LinkedList;
import java.util.List;

public class MultiLineCommandCollectorRule implements PreprocessorRuleInterface
{
	public MultiLineCommandCollectorRule() {
		// Nothing really to do
	}
	
	public String [] preprocess(String [] lines, KernelConnection connection) {
		List results = new LinkedList();
		int lastline = lines.length;
		for( int i=0; i<lines.length; i++) {
			if( isMultiLineStart(lines[i])) {
				// With no closing line findEnd returns lines.length, so the rest of the input
				// becomes a single entry.
				lastline = findEnd(i, lines);
				collect(i, lastline, lines, results);
				// The loop's i++ then resumes on the line after the block.
				i = lastline;
			} else {
				results.add(lines[i]);
			}
		}
		String [] resultString = new String [results.size()];
		for( int i=0; i<resultString.length; i++) {
			resultString[i] = (String)results.get(i);
		}
		return resultString;

	}
	
	public boolean isMultiLineStart(String command) {
		// Each opener ends in a space or '(', so lines beginning "done" or "format" are not taken
		// as blocks.
		final String [] multiLineStarts = {"if ", "proc(", "proc ", "do ", "for ", "try ", "module ", "while ", "module(" };
		boolean result = false;
		String testString = command.trim();
		for( int i=0; i<multiLineStarts.length; i++) {
			if( testString.startsWith(multiLineStarts[i])) {
				result = true;
				break;
			}
		}
		return result;
	}
	
	/**
	 * Counts from startLine onward. A line starting with the start word counts up and a terminated
	 * line counts down. The result is the index of the first line where the count returns to zero,
	 * or lines.length if it never does. Lines here are not trimmed.
	 */
	public int findEnd(int startLine, String [] lines) {
		int end = lines.length;
		String startWord = getStartWord(lines[startLine]);
		String alternateTerminationWord = getAlternateTerminationWord(startWord);
		String terminationWord = getTerminationWord(lines[startLine]);
		int endCount = 0;
		// Example: ["for i to 3 do", "x := i;", "od;"] counts 1 on the first line and back to 0 on
		// "od;", returning 2; a one-line "if c then x fi" returns startLine itself.
		for( int i=startLine; i<lines.length; i++) {
			if( lines[i].startsWith(startWord)) {
				endCount++;
			}
			// "end " plus the alternate word also closes a level, so "end do" closes a for or
			// while block as well as "od" does.
			if( lines[i].endsWith(terminationWord) ||
				lines[i].endsWith("end " + alternateTerminationWord) ||
				lines[i].startsWith(terminationWord) ||
				lines[i].startsWith("end " + alternateTerminationWord)
			   ) {
				endCount--;
			}
			if( endCount == 0) {
				end = i;
				break;
			}
		}
		return end;
	}
	
	public String getAlternateTerminationWord(String startWord) {
		String result = startWord;
		if( startWord.equals("while")) {
			result = "do";
		} else if( startWord.equals("for")) {
			result = "do";
		}
		return result;
	}

	public String getTerminationWord(String line) {
		line = line.trim();
		String termination = "";
		if( line.startsWith("if")) {
			termination = "fi";
		} else if( line.startsWith("proc")) {
			termination = "end proc";
		} else if( line.startsWith("module")) {
			termination = "end module";
		} else if( line.startsWith("do")) {
			termination = "od";
		} else if( line.startsWith("try")) {
			termination = "end try";
		} else if( line.startsWith("while")) {
			termination = "od";
		} else if( line.startsWith("for")) {
			termination = "od";
		}
		return termination;
	}
	
	public String getStartWord(String line) {
		line = line.trim();
		String start = "";
		if( line.startsWith("if")) {
			start = "if";
		} else if( line.startsWith("proc")) {
			start = "proc";
		} else if( line.startsWith("module")) {
			start = "module";
		} else if( line.startsWith("do")) {
			start = "do";
		} else if( line.startsWith("try")) {
			start = "try";
		} else if( line.startsWith("while")) {
			start = "while";
		} else if( line.startsWith("for")) {
			start = "for";
		}
		return start;
	}
	
	public void collect(int start, int end, String [] lines, List results) {
		StringBuffer collector = new StringBuffer();
		// Lines are appended with no separator between them.
		for( int i=start; i<lines.length && i<=end; i++) {
			collector.append(lines[i]);
		}
		results.add(collector.toString());
	}
	
	public String [] preprocess (String statementString, KernelConnection connection) {
		String [] statements = new String [1];
		statements[0] = statementString;
		return statements;
	}
	
}
