package com.tallezo.client;

/**
 * <p>Handler of the kernel's output events.
 * </p>
 */
public interface ExpressionTest {

	/**
	 * Each method handles one expression of its kind and returns whether it handled it. A handler is
	 * passed along when jobs are submitted, and it is kept as the originating type of a MapleExpression.
	 */
	public boolean handleText(MapleExpression expression);
	public boolean handleRawText(MapleExpression expression);
	public boolean handleInfo(MapleExpression expression);
	public boolean handleProgress(MapleExpression expression);
	public boolean handleError(MapleExpression expression);
	public boolean handleWarning(MapleExpression expression);
	public boolean handleEnd(MapleExpression expression);
	public boolean handleStart(MapleExpression expression);
	public boolean handleAbort(MapleExpression expression);
	public boolean handleRestart(MapleExpression expression);
	public boolean handleSelect(MapleExpression expression);
	public boolean handleSuspend(MapleExpression expression);
	public boolean handleDisplay(MapleExpression expression);
	public boolean handlePrompt(MapleExpression expression);
	public boolean handleSymbol(MapleExpression expression);
	public boolean handleResume(MapleExpression expression);
	public boolean handleTimeout(MapleExpression expression);
	public boolean handleInput(MapleExpression expression);
	public boolean handleDone(MapleExpression expression);
	public boolean handleStatus(MapleExpression expression);
	public boolean handleMessage(MapleExpression expression);
	public boolean handleFormat(MapleExpression expression);
	public boolean handleLayout(MapleExpression expression);
	public boolean handleMarkup(MapleExpression expression);
	public boolean handleGraphic(MapleExpression expression);
	public boolean handleAnimation(MapleExpression expression);
	public boolean handleRecord(MapleExpression expression);
	public boolean handleSnapshot(MapleExpression expression);
	public boolean handleCursor(MapleExpression expression);
	/**
	 * copy() returns an ExpressionTest of its own; whether it shares state with this one is up to
	 * the implementation.
	 */
	public ExpressionTest copy();
	public boolean handleSelection(MapleExpression expression);
	public boolean handleClose(MapleExpression expression);
}
