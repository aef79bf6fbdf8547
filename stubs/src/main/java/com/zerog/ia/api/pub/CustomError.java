// Stand-in for the installer host's API (com.zerog.ia), which no registry serves: an action's
// entry in the install log. log() writes the description, the errors appended since the last
// log() and the remedial text to standard error.
package com.zerog.ia.api.pub;

import java.util.ArrayList;
import java.util.List;

public class CustomError
{
	private String description = "";
	private String remedialText = "";
	private final List<String> errors = new ArrayList<String>();

	CustomError()
	{
	}

	public void setLogDescription(String description)
	{
		this.description = description;
	}

	public void appendError(String message, short code)
	{
		errors.add("Error " + code + ": " + message);
	}

	public void setRemedialText(String text)
	{
		remedialText = text;
	}

	public void log()
	{
		System.err.println(description + (errors.isEmpty() ? ": ok" : ""));
		for (String e : errors)
			System.err.println("  " + e);
		if (!errors.isEmpty() && remedialText.length() > 0)
			System.err.println("  " + remedialText);
		errors.clear();
	}
}
