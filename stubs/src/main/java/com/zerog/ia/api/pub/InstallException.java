// Stand-in for the installer host's API (com.zerog.ia), which no registry serves: the failure of a
// custom action; the host stops the installation when install or uninstall throws it.
package com.zerog.ia.api.pub;

public class InstallException extends Exception
{
	public InstallException(String message)
	{
		super(message);
	}
}
