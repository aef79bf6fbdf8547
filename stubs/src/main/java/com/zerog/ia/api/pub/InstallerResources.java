// Stand-in for the installer host's API (com.zerog.ia), which no registry serves: the host's
// install bundles. It keeps the names of the bundles chosen for installing.
package com.zerog.ia.api.pub;

import java.util.ArrayList;
import java.util.List;

public class InstallerResources
{
	private final List<String> chosen = new ArrayList<String>();

	InstallerResources()
	{
	}

	/** Takes a comma-separated list of bundle names; an empty list chooses none and fails. */
	public boolean setChosenInstallBundles(String names)
	{
		List<String> list = new ArrayList<String>();
		for (String n : names.split(","))
			if (n.trim().length() > 0)
				list.add(n.trim());
		if (list.isEmpty())
			return false;
		chosen.clear();
		chosen.addAll(list);
		return true;
	}
}
