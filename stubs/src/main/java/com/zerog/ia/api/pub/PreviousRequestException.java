// Stand-in for the installer host's API (com.zerog.ia), which no registry serves: thrown out of a
// console step when the user asks to go back to the previous step (or input has ended).
package com.zerog.ia.api.pub;

public class PreviousRequestException extends Exception
{
	public PreviousRequestException(String message)
	{
		super(message);
	}
}
