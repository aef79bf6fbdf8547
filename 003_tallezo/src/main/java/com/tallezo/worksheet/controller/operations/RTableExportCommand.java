package com.tallezo.worksheet.controller.operations;

import com.tallezo.client.KernelListener;
import com.tallezo.client.BlockingEvaluation;
import com.tallezo.util.Slashifier;

public class RTableExportCommand extends BlockingEvaluation {
	private boolean succeeded = false;
	private String exportName;
	private String pointToExpression;
	private String targetName;
	
	/**
	 * Only the export name is slashified; the pointto expression and the target name are inserted
	 * as given.
	 */
	public RTableExportCommand(int rtablePort, KernelListener test, String exportName, String pointToExpression, String targetName) {
		super(rtablePort, test);
		this.exportName = Slashifier.slashify(exportName);
		this.pointToExpression = pointToExpression;
		this.targetName = targetName;
	}

	/**
	 * Returns the textual command (to be executed) for this evaluation
	 * @return the Maple command to be executed.
	 */
	protected String getCommand() {
	   	// For example, name m, pointer p and target t give ExportRTable("m",pointto(p),target=t):
	   	// where the trailing colon suppresses printed output.
	   	StringBuffer commandText = new StringBuffer();
		commandText.append("ExportRTable(\""); 
		commandText.append(this.exportName);
		commandText.append("\",pointto(");
		commandText.append(this.pointToExpression);
		commandText.append("),target=");
		commandText.append(this.targetName);
		commandText.append("):");
		return commandText.toString();
	}

	/**
	 * Returns true if the task finished with a non-zero state.
	 * @return true if the execution was successful
	 */
	public boolean isSucceeded() {
		return this.succeeded;
	}
	
	protected void update() {
		// Any non-zero state counts as success, and the flag stays false until onComplete runs.
		this.succeeded = this.getResultType() != 0;
	}
}
