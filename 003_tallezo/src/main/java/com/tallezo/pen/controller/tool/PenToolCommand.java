/*
 * Base for tool-menu commands. It passes the id up and supplies the tool resource bundle as the
 * label.
 */
package com.tallezo.pen.controller.tool;

import com.tallezo.pen.controller.PenCommand;

public abstract class PenToolCommand extends PenCommand {

	public PenToolCommand(String id) {
		super(id);
	}

	protected String getLabel() {
		return "com.tallezo.pen.controller.tool.resources.Tool";
	}
}
