package com.tallezo.client.preprocessor;

import com.tallezo.client.KernelConnection;

import java.util.LinkedList;
import java.util.List;

/**
 * The CommandTokenizationRule, as the name implies, is responsible for 
 * breaking a single command consisting of multi token commands into
 * several individual commands.  In most cases a command is handled
 * by itself. When an array of commands is passed in, each
 * element has to be tokenized on its own.
 * 
 * In this case we must perform a double tokenization, where
 * the higher level (outer) tokenization breaks apart the
 * array elements and the inner tokenization breaks down
 * the individual commands.
 */
public class CommandTokenizationRule implements PreprocessorRuleInterface {

	/**
	 * This method will break apart the an array of Strings into
	 * regular Maple Expressions. 
	 */
	public String[] preprocess(String[] command, KernelConnection kernel) {
		LinkedList<String> tokens = new LinkedList<String>();
		for (int i = 0; i < command.length; i++) {
			String[] commands = this.preprocess(command[i], kernel);
			for (int j = 0; j < commands.length; j++) {
				tokens.add(commands[j]);
			}
		}
		String[] retArray = new String[tokens.size()];
		for (int i = 0; i < retArray.length; i++) {
			retArray[i] = tokens.get(i);
		}
		return retArray;
	}

	/**
	 * If an entry in the command array list is a string that
	 * represents a Maple command (e.g. 5+4) then we want to
	 * break it up into its sequential statements.
	 * @param command The string we wish to break up into proper
	 * Maple expressions.
	 * @return an array of Strings. Each String is a complete
	 * and valid maple expression
	 */
	public String[] preprocess(String command, KernelConnection kernel) {
		LinkedList<String> tokens = new LinkedList<String>();
		StringBuffer tokenBuffer = new StringBuffer();
		char[] characters = command.toCharArray();
		// Quoted text, "%" labels, help requests and terminators each become separate tokens;
		// everything else collects in the buffer.
		for (int i = 0; i < characters.length; i++) {
			if (characters[i] == '"') {
				// this will be a string
				addBuffer(tokens, tokenBuffer);
				tokenBuffer.append(characters[i]);
				// Returns the index of the closing quote so the loop's increment steps past it; if
				// the quote is never closed, the rest of the input stays in the buffer and is
				// flushed after the loop.
				i = startEndLookAhead(i, characters, '"', tokenBuffer, tokens);
			} else if (characters[i] == '`') {
				addBuffer(tokens, tokenBuffer);
				tokenBuffer.append(characters[i]);
				i = startEndLookAhead(i, characters, '`', tokenBuffer, tokens);
			} else if (characters[i] == '\'') {
				addBuffer(tokens, tokenBuffer);
				tokenBuffer.append(characters[i]);
				i = this.startEndLookAhead(i, characters, '\'', tokenBuffer, tokens);
			} else if (characters[i] == '%') {
				addBuffer(tokens, tokenBuffer);
				// "%" followed by digits is a label such as "%12"; a lone "%" is kept as ordinary
				// text.
				if (isNextCharInt(i, characters)) {
					i = fillLabel(i, characters, tokenBuffer, tokens);
				} else {
					tokenBuffer.append(characters[i]);
				}
			} else if (characters[i] == '?') {
				// we don't need any more tokens this is the help command
				for (; i < characters.length; i++) {
					if (characters[i] == ';' || isColonValidTerminationCharacter(i, characters)) {
						addBuffer(tokens, tokenBuffer);
						tokens.add("" + characters[i]);
					} else {
						tokenBuffer.append(characters[i]);
					}
				}
			} else if (characters[i] == ';') {
				addBuffer(tokens, tokenBuffer);
				tokens.add(";");
			} else if (isColonValidTerminationCharacter(i, characters)) {
				addBuffer(tokens, tokenBuffer);
				tokens.add(":");
			} else if (characters[i] == ':' 
				&& (characters.length >= i + 1 
				&& (characters[i + 1] == '=' 
				|| characters[i + 1] == '-'
				|| characters[i + 1] == ':'))) {
				// make sure ":=", ":-" and "::" are kept together as one token
				addBuffer(tokens, tokenBuffer);
				tokenBuffer.append(characters[i]);
				// Skips the second character of the pair, which is already in the buffer.
				i++;
				tokenBuffer.append(characters[i]);
				addBuffer(tokens, tokenBuffer);
			} else {
				tokenBuffer.append(characters[i]);
			}
		}
		if (tokenBuffer.length() > 0) {
			CommandTokenizationRule.this.addBuffer(tokens, tokenBuffer);
		}
		String[] retTokens = new String[tokens.size()];
		for (int i = 0; i < retTokens.length; i++) {
			retTokens[i] = tokens.get(i);
		}
		return retTokens;
	}

	/**
	 * Copies up to, but not including, the next ":" or ";" and returns the index of the last
	 * copied character, so the caller's increment lands on the terminator.
	 */
	static int fillBufferEndToken(int index, char[] characters, StringBuffer buffer) {
		for (; index < characters.length; index++) {
			if (characters[index] == ':' || characters[index] == ';') {
				index--;
				break;
			}
			buffer.append(characters[index]);
		}
		return index;
	}

	static boolean isNextCharInt(int index, char[] chars) {
		boolean isint = false;
		if (chars.length > index + 1) {
			isint = Character.isDigit(chars[index + 1]);
		}
		return isint;
	}

	/**
	 * Returns the index of the last digit. The label is flushed only when a non-digit follows it;
	 * if the digits run to the end, the caller's final flush adds it.
	 */
	int fillLabel(int index, char[] characters, StringBuffer buffer, List<? super String> tokens) {
		// if the digits run to the end of the input, all characters have been consumed
		int retIndex = characters.length - 1;
		buffer.append(characters[index]);
		for (int i = index + 1; i < characters.length; i++) {
			if (!Character.isDigit(characters[i])) {
				addBuffer(tokens, buffer);
				retIndex = i - 1;
				break;
			}
			buffer.append(characters[i]);
		}
		return retIndex;
	}

	/**
	 * The caller must ensure index + 3 is within the array.
	 */
	static boolean isEndToken(int index, char[] characters) {
		if (characters[index] == 'e' && characters[index + 1] == 'n' && characters[index + 2] == 'd') {
			if (characters[index + 3] == ' ' || characters[index + 3] == ';' || characters[index+3]==':') {
				//this is an end token we have found
				return true;
			}
		}
		return false;
	}

	/**
	 * The caller must ensure index + 3 is within the array.
	 */
	static boolean isProcStart(int index, char[] characters) {
		if (characters[index] == 'p' && characters[index + 1] == 'r' && characters[index + 2] == 'o' && characters[index + 3] == 'c') {
			return true;
		}
		return false;
	}

	/**
	 * Copies through the ")" that balances the first "(", e.g. all of "proc(a,(b))", and returns
	 * that index, or the array length if there is none.
	 */
	int fillBufferProcStart(int index, char[] characters, StringBuffer buffer) {
		int parenLevel = 0;
		for (; index < characters.length; index++) {
			if (characters[index] == '(') {
				parenLevel++;
			}
			if (characters[index] == ')') {
				parenLevel--;
			}
			buffer.append(characters[index]);
			if (characters[index] == ')') {
				if (parenLevel == 0) {
					break;
				}
			}
		}
		return index;
	}

	/**
	 * True for ":" at the end of input or when it is not followed by "=", "-" or ":".
	 */
	static boolean isColonValidTerminationCharacter(int index, char[] characters) {
		return (characters[index] == ':' 
			&& ( characters.length <= index + 1 
					|| (characters.length > index + 1 && (characters[index + 1] != '=' && characters[index + 1] != '-' && characters[index + 1] != ':'))));
	}

	// this looks ahead to the end character and grabs all characters in between and drops them into a token
	protected int startEndLookAhead(int index, char[] characters, char endChar, StringBuffer buffer, List<String> tokens) {
		int ret = index;
		index++;
		for (; index < characters.length; index++) {
			buffer.append(characters[index]);
			if (characters[index] == endChar) {
				addBuffer(tokens, buffer);
				break;
			}
		}
		ret = index;
		return ret;
	}

	// this is an output routine, make buffer.toString() the next command in tokens
	protected void addBuffer(List<? super String> tokens, StringBuffer buffer) {
		// Adds the buffer even when it is empty, so a flush before a quote or terminator can add
		// an empty token.
		tokens.add(buffer.toString());
		buffer.setLength(0);
	}
}
