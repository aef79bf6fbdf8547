package com.Tallezo.ia.Installer;

/**
 * Stand-in for the serial-number check that SerialNumbersPanel and SerialNumbersConsole call,
 * which none of the parts holds. The rules that make a serial number valid, and the class each
 * valid number belongs to, are not known here and are not made up: every number is refused, so
 * the check stays in force and no serial number passes it.
 */
public class SerialNumbersCheck
{
	/** Returns the class of a valid serial number, or the literal "Invalid"; here always "Invalid". */
	public String Check(String serialNumber)
	{
		return "Invalid";
	}
}
