// Stand-in for the installer host's API (com.zerog.ia), which no registry serves: a step of a
// console install; the host sets both proxy fields before it calls executeConsoleAction.
package com.zerog.ia.api.pub;

public abstract class CustomCodeConsoleAction
{
	protected CustomCodeConsoleProxy cccp;
	protected CustomCodeConsoleProxy consoleProxy;

	public abstract void executeConsoleAction() throws PreviousRequestException;

	public abstract String getTitle();
}
