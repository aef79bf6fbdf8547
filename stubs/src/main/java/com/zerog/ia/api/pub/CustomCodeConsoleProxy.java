// Stand-in for the installer host's API (com.zerog.ia), which no registry serves: what the host
// hands a console step, working on the variables and services of the InstallerProxy it wraps.
// execute is the host's part: it runs one console step.
package com.zerog.ia.api.pub;

public class CustomCodeConsoleProxy
{
	private final InstallerProxy ip;

	public CustomCodeConsoleProxy(InstallerProxy ip)
	{
		this.ip = ip;
	}

	public String substitute(String text)
	{
		return ip.substitute(text);
	}

	public void setVariable(String name, String value)
	{
		ip.setVariable(name, value);
	}

	public Object getService(Class service)
	{
		return ip.getService(service);
	}

	/** Prints the step's title and runs it with this proxy. */
	public void execute(CustomCodeConsoleAction action) throws PreviousRequestException
	{
		action.cccp = this;
		action.consoleProxy = this;
		((ConsoleUtils) getService(ConsoleUtils.class)).wprintln("\n" + action.getTitle() + "\n");
		action.executeConsoleAction();
	}
}
