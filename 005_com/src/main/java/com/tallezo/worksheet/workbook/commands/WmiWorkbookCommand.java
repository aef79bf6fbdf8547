/*
 * Base for every workbook command. A subclass fills the client, the command and the callbacks in
 * its constructor. This class sends the command, stores the reply and turns the reply's events
 * into client notifications. execute runs in a fixed order: send, fire events, return getResult.
 * invokeAsync wraps execute in a task for the client and returns its value through
 * returnOnEventThread.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommandResult;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookEvent;

import java.util.List;

public abstract class WmiWorkbookCommand<T> {

	/**
	 * Subclasses are expected to populate these class variables with appropriate values
	 */
	protected WmiWorkbookClient client = null;
	protected WorkbookCommand command = null;
	protected WmiWorkbookCallback<T> callback = null;
	protected WmiWorkbookCallback<String> errorCallback = null;
	protected WmiExplorerChangedCallback<Long> explorerChangedCallback = null;
	protected WorkbookCommandResult result = null;

	public WmiWorkbookCommand() {
	}

	protected abstract void buildCommand();

	/**
	 * Runs the command synchronously, fires its events and returns the result.
	 */
	public T execute() {
		executeCommand();
		fireEvents();
		return getResult();
	}

	/**
	 * Queue this up on the client, and invoke the callback on the event thread.
	 */
	public void invokeAsync() {
		// Without a client, the callback gets null at once and nothing is queued.
		if (client == null) {
			if (callback != null) {
				callback.onResult(null);
			}
			return;
		}

		// The task uses the callback as it was when queued, even if the field changes later.
		final WmiWorkbookCallback<T> finalCallback = callback;
		Runnable o = new Runnable() {
			@Override
			public void run() {
				T result = execute();
				if (finalCallback != null) {
					WmiWorkbookClient.returnOnEventThread(finalCallback, result);
				}
			}
		};
		client.executeCommand(o);
	}

	protected void executeCommand() {
		// A subclass whose client lookup failed never builds a command, so this call does nothing
		// and result stays null.
		if (client == null || command == null) {
			return;
		}
		result = client.executeCommand(command);

		// A failed reply is logged and its error text goes to the error callback. The reply stays
		// stored, so getResult can still inspect it.
		if (!result.getSuccess()) {
			final String message = result.getError();
			WmiConsoleLog.error(message);

			if (errorCallback != null) {
				errorCallback.onResult(message);
			}
		}
	}

	private void fireEvents() {
		if (result == null || client == null) {
			return;
		}
		// If the command's value is an explorer node, its id is what explorer-changed listeners
		// receive; otherwise they receive null.
		T commandResult = getResult();
		Long nodeId = null;
		if (commandResult instanceof WmiExplorerNode) {
			nodeId = ((WmiExplorerNode) commandResult).getId();
		}

		List<WorkbookEvent> events = result.getEventsList();
		for (WorkbookEvent event : events) {
			switch (event.getEventType()) {
				case WBE_MODEL_CHANGED:
					if (explorerChangedCallback != null) {
						explorerChangedCallback.setResult(nodeId);
					}
					client.fireExplorerChanged(
							event.getId(),
							(explorerChangedCallback == null) ? new WmiExplorerChangedCallback<Long>() {
								@Override
								public void onResult(Long result) {
								}
							}
									: explorerChangedCallback
					);
					break;
				case WBE_PROPERTY_CHANGED:
					client.firePropertyChanged(event.getId());
					break;
			}
		}
	}

	protected abstract T getResult();

}
