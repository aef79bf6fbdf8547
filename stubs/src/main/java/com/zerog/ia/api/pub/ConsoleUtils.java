// Stand-in for the installer host's API (com.zerog.ia), which no registry serves: the host's
// console input and output. Typing "back", or the end of input, is a request for the previous step.
package com.zerog.ia.api.pub;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;

public class ConsoleUtils
{
	private final BufferedReader in;
	private final PrintStream out;

	ConsoleUtils(InputStream in, PrintStream out)
	{
		this.in = new BufferedReader(new InputStreamReader(in));
		this.out = out;
	}

	public void wprintln(String text)
	{
		out.println(text);
	}

	public String promptAndGetValue(String prompt) throws PreviousRequestException
	{
		out.print(prompt + ": ");
		out.flush();
		return readLine();
	}

	/**
	 * Lists the choices numbered from 1 and reads a comma-separated list of numbers; returns the
	 * chosen indexes into choices, from 0, asking again until each number names a choice.
	 */
	public int[] createChoiceListAndGetMultipleValues(String title, String[] choices) throws PreviousRequestException
	{
		while (true)
		{
			out.println(title);
			for (int i = 0; i < choices.length; i++)
				out.println("  " + (i + 1) + "- " + choices[i]);
			out.print("Enter a comma-separated list of numbers: ");
			out.flush();
			String[] parts = readLine().split(",");
			int[] chosen = new int[parts.length];
			try
			{
				for (int i = 0; i < parts.length; i++)
				{
					chosen[i] = Integer.parseInt(parts[i].trim()) - 1;
					if (chosen[i] < 0 || chosen[i] >= choices.length)
						throw new NumberFormatException(parts[i]);
				}
				return chosen;
			}
			catch (NumberFormatException e)
			{
				out.println("Invalid choice: " + e.getMessage());
			}
		}
	}

	private String readLine() throws PreviousRequestException
	{
		String line;
		try
		{
			line = in.readLine();
		}
		catch (IOException e)
		{
			line = null;
		}
		if (line == null || line.trim().equalsIgnoreCase("back"))
			throw new PreviousRequestException("back");
		return line;
	}
}
