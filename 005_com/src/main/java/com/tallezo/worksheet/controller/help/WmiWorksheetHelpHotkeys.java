/*
 * Help command whose topic depends on the running platform, so the shortcut-key page it opens
 * matches the host system.
 */
package com.tallezo.worksheet.controller.help;

import com.tallezo.util.RuntimePlatform;

public class WmiWorksheetHelpHotkeys extends WmiWorksheetHelpQueryCommand {

	private static final long serialVersionUID = 1150714921867552726L;
	private static final String BASE_TOPIC_NAME = "worksheet,reference,";

	public WmiWorksheetHelpHotkeys() {
		this("Help.Resources.Hotkeys");
	}

	protected WmiWorksheetHelpHotkeys(String commandName) {
		super(commandName);
	}

	/**
	 * Returns the platform specific shortcut key help topic.
	 * 
	 * @return the help topic
	 */
	protected String getTopicName() {
		String topic = BASE_TOPIC_NAME;
		// Checks run Mac, then Windows, then Unix, so on Windows the topic is
		// worksheet,reference,hotwin; any other platform gets shortcutkeys.
		if (RuntimePlatform.isMac()) {
			topic += "hotmac";
		} else if (RuntimePlatform.isWindows()) {
			topic += "hotwin";
		} else if (RuntimePlatform.isUnix()){
			topic += "hotunix";
		} else {
			topic += "shortcutkeys";
		}
		
		return topic;
	}

}
