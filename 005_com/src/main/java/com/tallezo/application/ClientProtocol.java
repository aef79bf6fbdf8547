package com.tallezo.application;

import java.io.IOException;
import java.net.Socket;

/**
 * <p>
 * This class implements the client side of a simple protocol for communicating
 * between instances of this application. The protocol is implemented as a
 * state machine; the server side is implemented in ServerProtocol. Note that
 * the final state is reached once the client reads the "OK" from the server.
 * </p>
 */
public class ClientProtocol extends ExchangeProtocol {
	
	/**
	 * One state transition per processNextStep. The sequence is: send ping, read Ack, send
	 * command, read OK after parsing, read OK after execution.
	 */
	protected enum ClientState{
		Error,
		SendPing,//initial state
		WaitForAck,
		SendCommand,
		WaitForParseResult,
		WaitForCmdResult,
		Complete
	}

	protected String command;
	
	private ClientState state = ClientState.SendPing;
	
	public ClientProtocol( Socket socket ) throws IOException {
		super( socket );
	}
	
	public void setCommand( String cmd ) {
		command = cmd;
	}

	@Override
	protected Status processNextStep() {
		String msg;
		Status status = Status.InProgress;
		switch( state ) {
		case SendPing:
			sendMessage( "ping" );
			state = ClientState.WaitForAck;
			break;
		case WaitForAck:
			// Null at end of stream or after a read error, which does not equal "Ack" and leads to
			// Error.
			msg = getNextMessage();
			// "Ack" is matched ignoring case, but both "OK" replies must match exactly.
			if( "Ack".equalsIgnoreCase( msg )) {
				state = ClientState.SendCommand;
			} else {
				state = ClientState.Error;
				status = Status.Error;
			}
			break;
		case SendCommand:
			// A null command is sent as an empty line.
			sendMessage( command );
			state = ClientState.WaitForParseResult;
			break;
		case WaitForParseResult:
			msg = getNextMessage();
			if( "OK".equals( msg )) {
				state = ClientState.WaitForCmdResult;
			} else {
				setStatusMessage( "Expecting \"OK\" from server after sending command, received " + msg );
				state = ClientState.Error;
				status = Status.Error;
			}
			break;
		case WaitForCmdResult:
			msg = getNextMessage();
			if( "OK".equals( msg )) {
				state = ClientState.Complete;
				status = Status.Complete;
			} else {
				setStatusMessage( "Expecting \"OK\" from server, received " + msg );
				state = ClientState.Error;
				status = Status.Error;
			}
			break;
		// Reached only for Error or Complete, that is, if a step is asked for after the exchange
		// has ended.
		default:
			status = Status.Error;
			setStatusMessage( "" );
			break;
		}
		return status;
	}

}
