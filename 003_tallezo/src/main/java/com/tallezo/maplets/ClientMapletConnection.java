/*
 * Connects a maplet to a kernel over a socket and carries ACML traffic in both directions. start2
 * builds the socket, client manager and dispatcher and runs the socket on its own thread; it must
 * run before any send, stop or setWorkingDir, since those use what it creates. Objects are sent as
 * expressions through the dispatcher with the stream listener, which turns plot and evaluation
 * replies into MathResultEvents for the targets stored in currentTargets. ACML requests from the
 * kernel are handed to a parser that is created on first use. Results and parameter commands go to
 * the MapletContext set by attachContext.
 */
package com.tallezo.maplets;

import com.tallezo.client.CharCodeTable;
import com.tallezo.client.ClientManager;
import com.tallezo.client.DagSession;
import com.tallezo.client.KernelConnection;
import com.tallezo.client.MapleExpression;
import com.tallezo.client.NoOpEventHandler;
import com.tallezo.client.StartupLatch;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.maplets.acml.AcmlConnection;
import com.tallezo.maplets.acml.AcmlCreator;
import com.tallezo.maplets.acml.AcmlParser;
import com.tallezo.mathobject.MapleObject.DagMapleObject;
import com.tallezo.mathobject.MathObject;
import com.tallezo.mathobject.MathObjectFactory;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.encoder.KernelEncoder;

import java.util.ArrayList;

public class ClientMapletConnection extends MapletKernelConnection implements AcmlConnection {
    
    protected AcmlParser acmlParser;
    protected ClientMapletConnection$AcmlStreamListener streamListener;
    protected MathObjectFactory objectFactory;
    protected ArrayList pendingList = null;
	protected MapletContext context;

    private MapletSocket socket;
	private int kernelPort;
	private int socketPort;
	private String host;
	private ClientManager kernelSession = null;
	private KernelConnection dispatcher;
	private Target[] currentTargets = null;

	/**
	 * The given string is kept as the host that start2 hands to MapletSocket, so it has to be set
	 * before start2 runs.
	 */
	public void sendInput(String input) {
		host = input;
	}

	/**
	 * The socket and dispatcher are wired both ways: the dispatcher writes through the socket,
	 * while the socket feeds incoming data to the dispatcher as its sink and to the client manager
	 * as its listener.
	 */
	public void start2() {
		StartupLatch latch = new StartupLatch();
		socket = new MapletSocket(this.socketPort, latch, host);
		kernelSession = ClientManager.getInstance();
		dispatcher = new KernelConnection(kernelSession);
		dispatcher.setKernelSocket(socket);
		socket.setListener(kernelSession);
		socket.setSink(dispatcher);
		new Thread(socket).start();
	}

    public void createStreamListener() {
        this.streamListener = new NoOpEventHandler() {

           // A reply is routed only while targets are stored; the finally block clears them even
           // when parsing fails, so a later reply cannot reach stale targets.
           public boolean onPlotResult(MapleExpression expr) {
                if (currentTargets != null) {
                    MathResultEvent event = new MathResultEvent(this, currentTargets);
                    Dag sourceDag;

                    try {
                        sourceDag = DagBuilder.parseBytes(expr.getSourceText().getBytes());
                    } catch (Exception e) {
						e.printStackTrace();
						return true;
                    } finally {
						currentTargets = null;
                    }
                    // Send the event...
                    event.setResult(new DagMapleObject(sourceDag, true));
                    fireResult(event);
                    currentTargets = null;
                    return true;
                }
                return true;
            }

           // Works like onPlotResult but passes false as the second DagMapleObject argument; with
           // no targets stored the reply is dropped, and true is still returned.
           public boolean onResult(MapleExpression expr) {
                if (currentTargets != null) {
                    MathResultEvent event = new MathResultEvent(this, currentTargets);
                    Dag sourceDag;

                    try {
                        sourceDag = DagBuilder.parseBytes(expr.getSourceText().getBytes());
                    } catch (Exception e) {
						e.printStackTrace();
						return true;
                    } finally {
						currentTargets = null;
                    }
                    // Send the event...
                    event.setResult(new DagMapleObject(sourceDag, false));
                    fireResult(event);
                    currentTargets = null;
                    return true;
                }
                return true;
            }

			public boolean onAcmlRequest(MapleExpression expr) {  
				String sourceText = expr.getSourceText();
				// The first character and the last two are cut off and the rest is re-quoted, so
				// the six-character source "abc"; keeps abc and becomes "abc" before kernel
				// encoding.
				String escapedSourceText = sourceText.substring(1, sourceText.length()-2);
				String sourceText2 = "\"" + escapedSourceText + "\"";
				KernelEncoder encoder = RuntimeLocale.getKernelEncoder();
				String kernelEncodedText = encoder.encode(sourceText2, false);
		
				if(acmlParser == null) {
					acmlParser = new ClientMapletConnection$ClientMapletConnectionAcmlParser(ClientMapletConnection.this, context);
				}
		
				String result = acmlParser.parse(kernelEncodedText);
					
				// A null result means the parser hit an error; nothing is sent back.
				if(result == null) {
					return true;
				}
					
				String displayText = encoder.decode(result);
				expr.setOutputTextFromKernel("\"" +
											 displayText +
											 "\";");
				return true;
			}
        };
    }

    public void sendObjectTo(MathObject val, Target[] targets) {
        // AcmlCreator combines the value with the targets, and the resulting object is sent for
        // evaluation.
        sendObject(AcmlCreator.evaluate(val, targets , objectFactory));
    }
	
    public void evaluate(String command, Target target) {
        evaluateAll(command, new Target[] { target });
    }
	
    public void evaluateAll(String command, Target[] targets) {      
        sendObjectTo(objectFactory.createFromExpression(command), targets);
    }    

    protected void sendObject(final MathObject obj) {
        // Every object is sent as its expression text with the EVALUATE code, so replies come back
        // through the stream listener.
        send(null, obj);
    }
	
    protected void send(final String prefix, MathObject obj) {
        dispatcher.sendCommand(streamListener, obj.getExpression(), 
             CharCodeTable.EVALUATE);
    }


    // Commands...

    public String getParameter(String elementId, 
                               String parameter) throws ElementNotFoundException, ParameterNotFoundException {	        
        // Exceptions from the context are caught and rethrown unchanged; a successful lookup
        // returns directly from the try block.
        ElementNotFoundException elementException = null;
        ParameterNotFoundException parameterException = null;
        try {
            return this.context.getElementParameter(elementId, parameter);
        } catch (ElementNotFoundException e) {
            elementException = e;
        } catch (ParameterNotFoundException e) {            
            parameterException = e;
        }
        if (elementException != null) {
            throw elementException;
        } else {
            throw parameterException;
        }
        // will never get here....
    }
	
    public void setParameter(String elementId, 
                             String parameter, String value) throws ElementNotFoundException, ParameterNotFoundException, TypeMismatchException, IllegalValueException {
        // Only one exception can be caught per call, so the chain rethrows exactly that one; when
        // the context succeeds, all four stay null and the method returns normally.
        ElementNotFoundException elementException = null;
        ParameterNotFoundException parameterException = null;
        TypeMismatchException typeException = null;
        IllegalValueException valueException = null;

        try {
            this.context.setElementParameter(elementId, parameter, value);
        } catch (ElementNotFoundException e) {
            elementException = e;
        } catch (ParameterNotFoundException e) {
            parameterException = e;
        } catch (TypeMismatchException e) {
            typeException = e;
        } catch (IllegalValueException e) {
            valueException = e;
        }
        if (elementException != null) {
            throw elementException;
        } else if (parameterException != null) {
            throw parameterException;
        } else if (typeException != null) {
            throw typeException;
        } else if (valueException != null) {
            throw valueException;
        }
    }

    // connection config methods
	
    public void stop() {
        // The socket is created only by start2, so this needs start2 to have run.
        socket.interrupt();
    }
	
	    public void setWorkingDir(String path) {
        // A null path sends "0" with the reset code instead of a directory name.
        if(path != null) {
            dispatcher.sendCommand(streamListener, path, 
                              CharCodeTable.SET_CURRENT_DIRECTORY);
        } else {
            dispatcher.sendCommand(streamListener, "0", 
                              CharCodeTable.RESET_CURRENT_DIRECTORY);
        }
    }

    protected void fireResult(MathResultEvent event) {
		// Results from both the parser and the stream listener end here, in the attached context's
		// onMathResult.
		this.context.onMathResult(event);
    }

    public void attachContext(MapletContext context) {
		this.context = context;	
    }
	
    public void attachMathObject(MathObjectFactory factory) {
        this.objectFactory = factory; 
    }
	
    // ctor
	
    public ClientMapletConnection(int kernel, int socket) {
        super(kernel, socket);
		kernelPort = kernel;
		socketPort = socket;
		// The stream listener exists from construction, so it is ready before start2 opens the
		// socket.
		this.createStreamListener();
    }	
	
    public DagSession getKernel() {
		// Returns null until start2 has created the dispatcher.
		if(dispatcher != null)
			return this.dispatcher.getProperties();
		return null;
    }

    static Target[] getCurrentTargets(ClientMapletConnection x) {
        return x.currentTargets;
    }

    /**
     * Static accessors let the parser store and clear the targets that the stream listener later
     * reads.
     */
    static Target[] setCurrentTargets(ClientMapletConnection x, Target[] t) {
        x.currentTargets = t;
        return t;
    }

    /**
     * A missing class is rethrown as NoClassDefFoundError, with the original exception as its
     * cause.
     */
    static Class loadClass(String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(e);
        }
    }

   /**
    * Filled lazily by the parser's static block with this class.
    */
   static Class classCache;
}
