// Stand-in for the installer host's API (com.zerog.ia), which no registry serves: what the host
// hands a custom action at uninstall time; it reads back the log that the action wrote at install.
package com.zerog.ia.api.pub;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;

public class UninstallerProxy
{
	private final InstallerProxy installed;

	public UninstallerProxy(InstallerProxy installed)
	{
		this.installed = installed;
	}

	public DataInput getLogInput()
	{
		return new DataInputStream(new ByteArrayInputStream(installed.log.toByteArray()));
	}
}
