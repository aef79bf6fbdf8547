/*
 * Base panel that ties a PenComponent, an InkCollector and an optional Recognizer together, and
 * builds an InkController, a PenToolBar and a PenMenuBar from them. The static getPenPanel factory
 * picks a subclass from one of four int type codes. For each code it creates a fresh collector and
 * the matching component and recognizer or trainer. Subclasses lay out the component; this class
 * holds the parts and hands them out through getters.
 */
package com.tallezo.peninput;

import com.tallezo.debug.Debug;
import com.tallezo.peninput.recognizer.Recognizer;
import com.tallezo.peninput.recognizer.trainer.Trainer;
import com.tallezo.peninput.tools.PenToolBar;
import com.tallezo.util.Logger;

import java.awt.Frame;

import javax.swing.JPanel;

public class PenPanel extends JPanel {
    private static final String category = "peninput.PenPanel";
    private PenMenuBar penMenuBar = null;
    private PenToolBar penToolBar = null;
    private PenComponent inputArea = null;
    private Recognizer recognizer = null;
    private InkCollector collector = null;
    private InkController controller = null;
    
    /**
     * Type codes accepted by getPenPanel; any other value reaches its default branch.
     */
    public static final int MATH_INPUT = 0;
    public static final int SCRIBBLE = 1;
    public static final int HMM_TRAIN = 2;
    public static final int STRUCTURAL_TRAIN =3;
    
    public PenPanel(Frame frame) {
    	super();
    	init(frame);
    }
    
	/**
	 * The fields are assigned before init runs because init builds the controller, toolbar and
	 * menu bar from them. pc and ic must be non-null, but recognizer may be null.
	 */
	public PenPanel(Frame owner, Recognizer recognizer, PenComponent pc,
					InkCollector ic) {
		super();
		
		Debug.precondition(pc != null);
		Debug.precondition(ic != null);
		this.recognizer = recognizer;
		this.inputArea = pc;
		this.collector = ic;
		init(owner);
	}
	
	/**
	 * Each part receives the current field values, so later calls to setPenComponent or
	 * setRecognizer do not reach the controller, toolbar or menu bar built here.
	 */
	protected void init(Frame owner) {
	    // create controller for this panel
		controller = new InkController(this, recognizer, inputArea, collector);
	    // create toolbar & menubar
	    penToolBar = new PenToolBar(owner, collector);
	    penMenuBar = new PenMenuBar(inputArea);
	}
    

	
	    /**
		 * Creates pen panels based on the supplied panel type.
		 */
	    public static PenPanel getPenPanel(Frame mainFrame, int type) {
	        PenPanel p = null;
	        Recognizer r = null;
	        PenComponent pc = null;
	        
	        // One new collector per panel, shared by the new component and the panel.
	        InkCollector collector = new InkCollector();
	        
	        switch(type) {
				case MATH_INPUT:
				    r = Recognizer.getInstance();
				    pc = new MathInputComponent(collector);
					p = new MathInputPanel(mainFrame, r, pc, collector);
					break;
		        case SCRIBBLE:
		            // no recognition for scribbling
		            r = null;
		            pc = new PenComponent(collector);
		            p = new ScribblePanel(mainFrame, r, pc, collector);
		            break;
	            case HMM_TRAIN:
			        Trainer t = Trainer.getTrainer(2);
				    pc = new PenComponent(collector);
		            p = new HmmTrainingPanel(mainFrame, t, pc, collector);
					break;
	            // This case builds its own structural trainer, and the panel takes its component
	            // and collector from that trainer, so the collector created above is not used.
	            case STRUCTURAL_TRAIN:
                    com.tallezo.peninput.recognizer.structural.Trainer structT
		            	= new com.tallezo.peninput.recognizer.structural.Trainer("foo.dat", false);
 		            p = new StructuralTrainingPanel(mainFrame, structT);
	            	break;
				default:
				    Logger.error(category, "Request for unknown pen panel type");
				    // p is still null here, so if Debug.assertion returns, the caller receives
				    // null.
				    Debug.assertion(false, "Unknown pen panel type");
	        }
	        return p;
	    }
	    
	    
	    public void recognitionUpdate() {

	    }
	
	    public void clear() {
	    }
	    
	    /**
	     * Only replaces the field; the parts built in init keep the component they were given.
	     */
	    protected void setPenComponent(PenComponent pc) {
	    	inputArea = pc;
	    }
	    
	    protected void setRecognizer(Recognizer r) {
	    	recognizer = r;
	    }
	    
	    public Recognizer getRecognizer() {
	        return recognizer;
	    }
	    
	    public PenComponent getPenComponent() {
	        return inputArea;
	    }
	    /*
	     * Gets the controller for this panel.
	     */
	    public InkController getController() {
	    	return controller;
	    }
	    /* 
	     * The toolbar for this panel.
	     */
	    public PenToolBar getToolBar() {
	    	return penToolBar;
	    }
	    /* 
	     * The menubar for this panel.
	     */
		public PenMenuBar getMenuBar() {
			return penMenuBar;
		}
	    
}
