package com.tallezo.client.preprocessor;

import com.tallezo.client.KernelConnection;

import java.util.LinkedList;

public class CommandIntegrationRule implements PreprocessorRuleInterface {

	public String[] preprocess(String[] command, KernelConnection kernel) {
		// The preprocess command works on token arrays and therefore gets passed arrays of command strings.
		// Tokens are joined back together into full commands, ending at each ";" or ":" token, at the start
		// of a procedure and before each "end" token.
		LinkedList<String> tokens = new LinkedList<String>();
		StringBuffer procBuffer = new StringBuffer();
		for (int i = 0; i < command.length; i++) {
			// An "end" token first flushes any pending non-blank text, so the procedure body
			// becomes its own entry and "end" begins the next one.
			if (isEnd(command[i])) {
				if (procBuffer.toString().trim().length() != 0) {
					tokens.add(procBuffer.toString());
					procBuffer.setLength(0);
				}
				procBuffer.append(command[i]);
			} else {
				procBuffer.append(command[i]);
			}
			// A terminator or a procedure header closes the entry, with the terminator kept on the
			// text before it.
			if (command[i].equals(";") || command[i].equals(":") || isProcStart(command[i])) {
				tokens.add(procBuffer.toString());
				procBuffer.setLength(0);
			} 
		}
		// Text after the last terminator is kept as a final entry.
		if (procBuffer.length() > 0) {
			tokens.add(procBuffer.toString());
			procBuffer.setLength(0);
		}
		String[] retTokens = new String[tokens.size()];
		// Each token should be a full command.  If a command lacks its terminator but is followed
		// by a ";" or ":" token, we add a ";" to it.
		for (int i = 0; i < retTokens.length; i++) {
			String token = tokens.get(i);
			// An entry with no terminator that is followed by an entry that is exactly ";" or ":"
			// gets ";" appended, even when that next entry is ":".
			if (!token.endsWith(";") && !token.endsWith(":")) {
				if (i + 1 < retTokens.length) {
					if (tokens.get(i + 1).equals(";") || tokens.get(i + 1).equals(":")) {
						token = token + ";";				
					}
				}
			}
			retTokens[i] = token;
		}
		return retTokens;
	}

	static boolean isEnd(String token) {
		boolean ret = false;
		// Matches "end " as a prefix or exactly "end;" or "end:"; a bare "end" is not matched.
		if (token.startsWith("end ") || token.equals("end;") || token.equals("end:")) {
			ret = true;
		}
		return ret;
	}

	static boolean isProcStart(String command) {
		// "proc" may appear anywhere in the token, e.g. "f:=proc(x)", as long as the trimmed token
		// ends with ")".
		if (command.indexOf("proc") != -1 && (command.trim()).endsWith(")")) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * A single string is returned unchanged in a one-element array.
	 */
	public String[] preprocess(String command, KernelConnection kernel) {
		String[] ret = new String[1];
		ret[0] = command;
		return ret;
	}
}
