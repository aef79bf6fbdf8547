/*
 * Wraps a socket in a UTF-8 line reader and an auto-flushing writer, then drives a state machine
 * that subclasses define in processNextStep. executeProtocol calls that step method again and
 * again until it returns Complete or Error, then closes both streams. Steps exchange one line at a
 * time through sendMessage and getNextMessage.
 */
package com.tallezo.application;

import com.tallezo.util.WmiConsoleLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public abstract class ExchangeProtocol {

	private Status status = Status.NotStarted;
	private BufferedReader input;
	private PrintWriter output;
	private String statusMessage = "OK";


	protected ExchangeProtocol( Socket socket ) throws IOException {
		input = new BufferedReader( new InputStreamReader( socket.getInputStream(), "utf-8"  )); 
		output = new PrintWriter( new OutputStreamWriter( socket.getOutputStream(), "utf-8" ), true);
	}

	protected abstract Status processNextStep();
	
	public final Status getStatus() {
		return status;
	}

	public final Status executeProtocol() throws IOException {
		status = Status.InProgress;
		setStatusMessage( "OK" );
		// A step that keeps returning InProgress keeps this loop going, so each subclass must end
		// up at Complete or Error.
		while( status != Status.Complete && status != Status.Error ) {
			status = processNextStep();
		}

		if( status == Status.Error ) {
		}

		input.close();
		output.close();
		return status;
	}

	public final String getStatusMessage() {
		return statusMessage;
	}
	
	protected final void setStatusMessage( String message ) {
		statusMessage = message;		
	}

	protected final synchronized void sendMessage( String message ) {
		if( message != null ) {
			output.println( message );
		} else {
			output.println();
		}
		output.flush();
	}

	/**
	 * Returns null at end of stream or after a logged IOException, so callers should compare with
	 * "x".equals(msg) to turn null into a mismatch.
	 */
	protected final synchronized String getNextMessage() {
		String line = null;
		try {
			line = input.readLine();
		} catch( IOException e ) {
			WmiConsoleLog.error( e.getLocalizedMessage());
		}
		return line;
	}
	
	public enum Status {
		Error,
		NotStarted,
		InProgress,
		Complete
	}

}
