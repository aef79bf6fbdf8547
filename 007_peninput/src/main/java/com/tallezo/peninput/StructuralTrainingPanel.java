/*
 * Shows a structural Trainer's content pane. The pen component and collector come from that
 * trainer, and the base panel gets no recognizer.
 */
package com.tallezo.peninput;

import com.tallezo.peninput.recognizer.structural.Trainer;

import java.awt.BorderLayout;
import java.awt.Frame;

public class StructuralTrainingPanel extends PenPanel {
	Trainer trainer = null;
	
	public StructuralTrainingPanel(Frame mainFrame, com.tallezo.peninput.recognizer.structural.Trainer t) {
		super(mainFrame, null, t.getPenComponent(), t.getCollector());
		setLayout(new BorderLayout());
		trainer = t;
		add(trainer.getContentPane(), BorderLayout.CENTER);
	}
	
	protected void init() {
	}
    
    public PenComponent getPenComponent() {
    	return trainer.getPenComponent();
    }
}
