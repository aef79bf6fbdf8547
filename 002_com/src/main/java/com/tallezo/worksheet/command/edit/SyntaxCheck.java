package com.tallezo.worksheet.command.edit;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.KernelProxy;
import com.tallezo.worksheet.document.WorksheetDocument;

import java.util.Vector;

/**
 * Provides utility methods for parsing commands for correct syntax: bracket
 * matching, careful comma insertion and function inference. This class makes use
 * of the Java kernel connection to allow it to run kernel commands.
 */

/**
 * This class contains the core methods involved in correcting the syntax of
 * a given string.
 *
 */

public class SyntaxCheck
{
	// some character constants we seem to need
	private static final char ROUND_OPEN_BRACKETS = '(';
	private static final char ROUND_CLOSE_BRACKETS = ')';
	private static final char ANGLE_OPEN_BRACKETS = '<';
	private static final char ANGLE_CLOSE_BRACKETS = '>';
	
	/**
	 * Rewritten in place by each pass. ParseEvaluation reads it at evaluation time, so the kernel
	 * always sees the latest candidate.
	 */
	public String command = null;
	private KernelProxy proxy = null;
	private WorksheetDocument document = null;

	// flags for tests
	private boolean passedBracketMatch = false;
	private boolean passedMultiply = false;
	private boolean passedCommas = false;
	/**
	 * A mutex built on this object's monitor. correctSyntax holds it while passes run; it is
	 * released on kernel acceptance or after the last pass.
	 */
	private boolean lock = false;
	/**
	 * Set only by ParseEvaluation.update, and only when the kernel accepts a candidate.
	 */
	private boolean goodSyntax = false;

	/**
	 * Constructor
	 * @param document gives access to the worksheet view and document
	 * @param command string command to parse
	 */
	public SyntaxCheck(WorksheetDocument document, String command)
	{
		this.command = command;
		this.document = document;
        this.proxy = KernelProxy.getInstance();
	}

	/**
	 * This method is used to correct syntax. It uses a set of
	 * independent private methods to correct the command. The command
	 * is altered in each method. If a method fails, it will not correct
	 * the command and return it to us as it was given to it. This is then
	 * passed along to the next method until all methods have completed
	 * their action.
	 * @return the parsed string command
	 */
	public String correctSyntax()
	{
		// The first updateLock takes the lock. The second blocks until the evaluation chain
		// releases it, then holds it until the finally clause frees it, including on exceptions.
		try {
			updateLock();
			doCommand();
			updateLock();
		} finally {
			updateUnlock();
		}

		// null means no pass produced a command the kernel accepted.
		if (goodSyntax)
		{
			return command;
		}
		else
		{
			return null;
		}
	}

	/**
	 * Encapsulates these methods in a command manner, each method is
	 * implemented individually.
	 */
	public void doCommand()
	{
		// Passes run in a fixed order, once each, every one rewriting the already modified
		// command: round brackets, implicit multiplication, then angle brackets and commas. A
		// failed evaluation re-enters here for the next pass. After the last pass the lock is
		// released with goodSyntax still false.
		if (!passedBracketMatch)
		{
			passedBracketMatch = true;
			doBracketMatch(SyntaxCheck.ROUND_OPEN_BRACKETS, SyntaxCheck.ROUND_CLOSE_BRACKETS);
			evaluateCommand();
		}
		else if (!passedMultiply)
		{
			passedMultiply = true;
			doMultiply();
			evaluateCommand();
		}
		else if ( !passedCommas)
		{
			passedCommas = true;
			doBracketMatch(SyntaxCheck.ANGLE_OPEN_BRACKETS, SyntaxCheck.ANGLE_CLOSE_BRACKETS);
			doCommas();
			evaluateCommand();
		}
		else
		{
			updateUnlock();
		}
	}



	/**
	 * This method is called upon to evaluate the string command. It runs
	 * a ParseEvaluation on the document's kernel.
	 */
	protected void evaluateCommand()
	{
		ParseEvaluation eval = new ParseEvaluation(this.document, this);
		eval.process();
	}
	
	/**
	 * Protected method used to update the lock value
	 */
	protected final synchronized void updateLock() {
		try {
			// The loop rechecks the flag after every wakeup. wait releases the monitor while
			// blocked.
			while (lock) {
				wait();
			}
			lock = true;
		} catch (InterruptedException e) {
			// Interruption becomes an Error, aborting the whole check.
			throw new Error("Interrupted attempt to aquire update lock");
		}
	}

	/**
	 * Protected method used to unlock the lock value
	 */
	protected final synchronized void updateUnlock() {
		lock = false;
		// notifyAll wakes every waiter. Each one rechecks lock before proceeding.
		notifyAll();
	}


	/**
	 * This method checks the command for the correct number of opening and
	 * closing symbols. In the event of an error, this methods corrects
	 * the syntax of the string.
	 */
	protected void doBracketMatch(char target, char input)
	{
		String temp;
		temp = "";

		int count, i;
		count = 0;

		// count tracks unclosed openers, and newlines are dropped. A stray closer drives count
		// negative, and an opener is prepended at the front: ")x" becomes "()x;".
		for (i = 0; i < command.length(); i++)
		{
			if (command.charAt(i) == target)
			{
				count++;
			}
			else if (command.charAt(i) == input)
			{
				count --;
			}
			if (command.charAt(i) != '\n')
			{
				temp = temp + command.charAt(i);
			}
			if (count < 0)
			{
				temp = target + temp;
				count++;
			}
		}
		// Missing closers go at the end, before the trailing ';', which is stripped here and added
		// back below: "f(x;" becomes "f(x);".
		if (count > 0)
		{
			if (temp.charAt(temp.length() -1) == ';')
			{
				temp = temp.substring(0, temp.length()-1);
			}
			for (i = 0; i < count; i++)
			{
				temp = temp +input;
			}
		}

		// Needs at least one non-newline character; with an empty temp, charAt(-1) throws
		// StringIndexOutOfBoundsException.
		if (temp.charAt(temp.length() -1) != ';')
		{
			temp = temp + ";";
		}

		command = temp;
	}



	/**
	 * This method inserts '*' between alphanumeric tokens separated by
	 * spaces, and between a number and a following letter.
	 */
	protected void doMultiply()
	{
		String temp;
		temp = "";

		int i;
		char beforeS = 0;
		boolean space = false;

		// All spaces are dropped. A gap between two alphanumeric characters becomes '*': "a b"
		// becomes "a*b", while "a + b" becomes "a+b".
		for (i = 0; i < command.length(); i++)
		{
			if (command.charAt(i) == ' ')
			{
				space = true;
			}

			else if (isAlphaNumeric(beforeS) &&
					 space == true &&
					 isAlphaNumeric(command.charAt(i)))
			{
				temp = temp + "*"+command.charAt(i);
				space = false;
			}
			else
			{
				temp = temp + command.charAt(i);
				space = false;
			}
			if (command.charAt(i) != ' ')
			{
				beforeS = command.charAt(i);
			}
		}
		command = temp;

		temp = "";
		space = false;
		// A digit run that starts after a non-alphanumeric character and is followed directly by a
		// letter or '_' gets a '*': "a+2x" becomes "a+2*x", while "x2y" is unchanged. beforeS is
		// not reset, so at index 0 it still holds the command's last non-space character.
		for (i = 0; i < command.length(); i++)
		{
			char c = command.charAt(i);
			if (!isAlphaNumeric(beforeS) &&
					isNumber(c) ){

				space = true;
			}
			else if (isCharacter(c) &&
					space == true){
				temp = temp + "*";
				space = false;
			}
			else if (!isAlphaNumeric(c)){
				space = false;
			}

			temp = temp + command.charAt(i);
			beforeS = c;
		}

		command = temp;

	}



	/**
	 * This method checks whether or not a command property has the
	 * correct use of commas both when being used explicitly
	 * or implicitly. It checks the correct number of commas as well
	 * as checking for the presence of a comma or bar.
	 */
	protected void doCommas()
	{
		int first = command.indexOf("<");
		int last = command.lastIndexOf(">");

		// Acts only when an outer '<' comes before a later '>'.
		if (first != -1 && last != -1 && first < last)
		{
			Vector commaSet = new Vector();
			String result, rule, temp;
			temp = "";

			// result is the first ',' or '|' anywhere in the command. rule is the first one at or
			// after the first '>'. Without both, the command is left unchanged.
			result = findRule(false);
			rule = findRule(true);

			int i = 0;
			boolean endLoop = true;

			if (result.length() == 0 || rule.length() == 0)
			{
				return;
			}

			try
			{
				command = (matchingClose(first) == last) ? command.substring(first+1, last) : command.substring(first, last+1);
				command = command.substring(command.indexOf("<"), command.length());
			}
			catch (StringIndexOutOfBoundsException a)
			{
				endLoop = false;
			}
			// Collects each inner <...> group. The loop ends when substring with indexOf -1
			// throws, meaning no further '<' remains. Text between groups is discarded.
			while (endLoop == true)
			{
				if (command.charAt(i) != ANGLE_CLOSE_BRACKETS)
				{
					temp = temp + command.charAt(i);
				}
				else
				{
					commaSet.add(temp + command.charAt(i));
					temp = "";
					command = command.substring(i, command.length());
					try
					{
						command = command.substring(command.indexOf("<"), command.length());
					}
					catch (StringIndexOutOfBoundsException b)
					{
						endLoop = false;
						break;
					}
					if (command.length() == 0)
					{
						endLoop = false;
						break;
					}
					i = -1;
				}
				i++;
			}

			command = "<";
			String temp2 = "";
			
			// Separators inside each group become result, and groups are joined by rule:
			// "<<1,2>|<3|4>>" becomes "<<1,2>|<3,4>>;".
			for (i = 0; i < commaSet.size(); i++)
			{
				temp2 = (String)commaSet.elementAt(i);
				for (int g = 0; g < temp2.length(); g++)
				{
					if (temp2.charAt(g) == ',' ||
							temp2.charAt(g) == '|')
					{
						command = command + result;
					}
					else
					{
						command = command + temp2.charAt(g);
					}
				}
				if (i != commaSet.size()-1)
				{
					command = command + rule;
				}
			}

			command = command + ">;";
		}
	}


	/**
	 * Returns the index of the '>' that closes the '<' at open, or -1 when none does.
	 */
	private int matchingClose(int open)
	{
		int depth = 0;
		for (int k = open; k < command.length(); k++)
		{
			if (command.charAt(k) == ANGLE_OPEN_BRACKETS)
			{
				depth++;
			}
			else if (command.charAt(k) == ANGLE_CLOSE_BRACKETS && --depth == 0)
			{
				return k;
			}
		}
		return -1;
	}

	/**
	 * This private method is used to determine the comma
	 * rule set. If a rule does not exist, it will return
	 * that as well.
	 * @param last boolean equal to true if we should search at the end of the string.  If last is equal to false, then we should search the beginning of the string
	 * @return String that represents the rule for searching
	 */
	private String findRule(boolean last)
	{
		String result = "";
		int startChar = 0;

		// With last true, the command must contain '>'; otherwise the loop starts at -1 and charAt
		// throws.
		if (last)
		{
			startChar = command.indexOf(">");
		}
		else
		{
			startChar = 0;
		}

		for (int i = startChar; i < command.length(); i++)
		{
			if (command.charAt(i) == '|' ||
				command.charAt(i) == ',')
			{
				result = String.valueOf(command.charAt(i));
				break;
			}
		}

		return result;
	}



	/**
	 * This method is used to determine if the character stored at wordPosition is between A-Z, a-z or _.
	 * @param wordPosition int which represents the ASCII code of the parsed character
	 * @return boolean equal to true if wordPosition is denoted as an upper or lower case character
	 */
	private boolean isCharacter(int wordPosition)
	{
		// Only ASCII A-Z, a-z and '_' count; other letters do not.
		if ((wordPosition >= 65 && wordPosition <= 90) ||
				(wordPosition >= 97 && wordPosition <= 122) ||
				(wordPosition==95))
		{
			return true;
		}
		else
		{
			return false;
		}
	}


	/**
	 * This private method is used to determine if the character stored at character wordPosition
	 * is a number between 0-9.
	 * @param wordPosition int which is the ASCII character code for the character we want to check is a number
	 * @return boolean equal to true if wordPosition is denoted as a number
	 */
	private boolean isNumber(int wordPosition)
	{
		// Only ASCII digits 0-9 count.
		if (wordPosition >= 48 && wordPosition <= 57)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * This private method is used to determine if the character stored at wordPosition is a number
	 * or a character.
	 * @param wordPosition int which represents the ASCII character value of the char we want to check
	 * @return boolean equal to true if wordPosition is denoted as a character or a number
	 */
	private boolean isAlphaNumeric(int wordPosition)
	{
		if (isCharacter(wordPosition) ||
				isNumber(wordPosition))
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * This method is used to retrieve the next word in the string starting at the location at i
	 * @param i int which represents the position in the string from which to search for the next word
	 * @return String representing the next word
	 */
	private String getNextWord(int i)
	{
		// Leading spaces are skipped. Returns the first run of non-space characters at or after i,
		// or "" when none exists.
		boolean result = false;
		String word = "";

		for (int g = i; g < command.length(); g++)
		{
			if (command.charAt(g) != ' ')
			{
				result = true;
				word = word + command.charAt(g);
			}
			else if (command.charAt(g) == ' ' &&
					result == true)
			{
				break;
			}
		}

		return word;
	}

	/**
	 * is used to run a parse evaluation on a current command sequence
	 */
	public static class ParseEvaluation extends BlockingEvaluation {
		private WorksheetDocument document = null;
		private SyntaxCheck syntaxCheck = null;

		/**
		 * Constructor used to set the document and the syntaxCheck objects.
		 * @param document WorksheetDocument whose kernel evaluates the command
		 * @param syntaxCheck SyntaxCheck object that supplies the command and receives the result
		 */
		public ParseEvaluation(WorksheetDocument document, SyntaxCheck syntaxCheck) {
			super(document.getKernelID(), document.getKernelListener(), 42);
			this.document = document;
			this.syntaxCheck = syntaxCheck;
		}

		protected String getCommand() {
			return syntaxCheck.command;
		}

		/**
		 * Override of the superclass method: If we get an error, we need to handle the parsing again.
		 * If we don't get an error then the syntax is good and we return that.
		 */
		protected void update() {
			// A result type of 0 counts as a parse failure and triggers the next pass, which
			// submits a new evaluation. Any other type is accepted.
			if (this.getResultType() == 0) {
				syntaxCheck.doCommand();
			} else {
				// Set before updateUnlock: the synchronized unlock, followed by the relock in
				// correctSyntax, makes the flag visible to the waiting thread.
				syntaxCheck.goodSyntax = true;
				syntaxCheck.updateUnlock();
			}
		}
	}
}
