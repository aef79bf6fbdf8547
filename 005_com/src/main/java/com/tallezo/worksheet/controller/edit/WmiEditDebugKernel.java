/*
 * An interrupt-kernel command named Edit.DebugKernel; its isDebug returns true, so the interrupt
 * starts in debug mode.
 */
package com.tallezo.worksheet.controller.edit;

public class WmiEditDebugKernel extends WmiEditInterruptKernel {

	private static final long serialVersionUID = 0L;
	public static final String COMMAND_NAME = "Edit.DebugKernel";
	
	public WmiEditDebugKernel() {
		super(COMMAND_NAME);
	}
	
	public boolean isDebug() {
		return true;
	}
}
