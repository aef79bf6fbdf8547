// Stand-in for the installer host's API (com.zerog.ia), which no registry serves: what the host
// hands a custom action. It keeps the installer's variables and substitutes $NAME$ references in
// text; the panel and console proxies work on the variables of the InstallerProxy they wrap.
package com.zerog.ia.api.pub;

import java.io.ByteArrayOutputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InstallerProxy
{
	private static final Pattern REFERENCE = Pattern.compile("\\$([^$\\s]+)\\$");

	private final Map<String, String> variables = new HashMap<String, String>();
	private final Map<Class, Object> services = new HashMap<Class, Object>();
	final ByteArrayOutputStream log = new ByteArrayOutputStream();

	public InstallerProxy()
	{
		// Built-in variable: $/$ is the platform's file separator.
		variables.put("/", File.separator);
	}

	/** Sets a variable; "NAME" and "$NAME$" name the same variable. */
	public void setVariable(String name, String value)
	{
		variables.put(bare(name), value);
	}

	/** Replaces every $NAME$ in text by the variable's value; an unset variable gives "". */
	public String substitute(String text)
	{
		Matcher m = REFERENCE.matcher(text);
		StringBuffer sb = new StringBuffer();
		while (m.find())
		{
			String value = variables.get(m.group(1));
			m.appendReplacement(sb, Matcher.quoteReplacement(value == null ? "" : value));
		}
		m.appendTail(sb);
		return sb.toString();
	}

	/** One object of each service class (ConsoleUtils, InstallerResources, CustomError); null for others. */
	public Object getService(Class service)
	{
		Object s = services.get(service);
		if (s == null)
		{
			if (service == ConsoleUtils.class)
				s = new ConsoleUtils(System.in, System.out);
			else if (service == InstallerResources.class)
				s = new InstallerResources();
			else if (service == CustomError.class)
				s = new CustomError();
			else
				return null;
			services.put(service, s);
		}
		return s;
	}

	/** Stops the installation: the action does not go on, the host gets an InstallException. */
	public void abortInstallation(int code) throws InstallException
	{
		throw new InstallException("Installation aborted (" + code + ")");
	}

	/** The action's own log, which the uninstaller reads back through UninstallerProxy.getLogInput. */
	public DataOutput getLogOutput()
	{
		return new DataOutputStream(log);
	}

	private static String bare(String name)
	{
		if (name.length() > 1 && name.startsWith("$") && name.endsWith("$"))
			return name.substring(1, name.length() - 1);
		return name;
	}
}
