/*
 * Provides a Swing window for drawing characters, viewing what the structural recognizer makes of
 * them and adding labelled samples to its character data. Each stroke event re-recognizes all ink
 * on the pen component, puts the best value in tf and its parts string in cc, and lists up to ten
 * candidates in the text area. Learn files the current ink under the text in tf, and Save writes
 * the recognizer's data back to the path it was loaded from, so a later start sees the new
 * samples. Clear resets the ink and the text fields.
 */
package com.tallezo.peninput.recognizer.structural;

import com.tallezo.peninput.BoundingBox;
import com.tallezo.peninput.InkCollector;
import com.tallezo.peninput.InkStrokes;
import com.tallezo.peninput.PenComponent;
import com.tallezo.peninput.Stroke;
import com.tallezo.peninput.StrokeListener;
import com.tallezo.peninput.recognizer.ProbabilityList;
import com.tallezo.peninput.recognizer.character.Symbol;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class Trainer extends JFrame implements StrokeListener, WindowListener, ActionListener {
  String datafile;
  com.tallezo.peninput.PenComponent pen;
  InkCollector collector;
  JTextField tf;
  JTextField cc;
  JTextArea ta;
  StructuralRecognizer recognizer;

  JButton clearb;
  JButton learnb;
  JButton quitb;
  JButton saveb;

    /**
     * When show is false the frame is built and packed but neither shown nor given its window
     * listener, so windowClosing will not exit.
     */
    public Trainer(String data,boolean show) {
    JPanel botpanel;
    datafile = data;

    // The same path is later passed to save, so loading and saving use one file.
    recognizer = new StructuralRecognizer(datafile);
    collector = new InkCollector();

    getContentPane().setLayout(new BorderLayout());

    pen = new PenComponent(collector);
    // Registers this frame with the pen component's collector so that stroke() runs as ink is
    // entered.
    pen.getCollector().addStrokeListener(this);
    pen.setPreferredSize(new Dimension(400,300));
    getContentPane().add(pen,BorderLayout.CENTER);

    botpanel = new JPanel();
    botpanel.setLayout(new FlowLayout());
    tf = new JTextField(10);
    botpanel.add(tf);
    cc = new JTextField(10);
    botpanel.add(cc);
    getContentPane().add(botpanel,BorderLayout.SOUTH);

    ta = new JTextArea(20,20);
    ta.setEditable(false);
    getContentPane().add(ta,BorderLayout.EAST);

    botpanel = new JPanel();
    botpanel.setLayout(new FlowLayout());
    learnb = new JButton("Learn");
    learnb.addActionListener(this);
    botpanel.add(learnb);
    clearb = new JButton("Clear");
    clearb.addActionListener(this);
    botpanel.add(clearb);
    saveb = new JButton("Save");
    saveb.addActionListener(this);
    botpanel.add(saveb);
    quitb = new JButton("Quit");
    quitb.addActionListener(this);
    botpanel.add(quitb);
    getContentPane().add(botpanel,BorderLayout.NORTH);

    pack();

    validate();

    if (show) {
      addWindowListener(this);
      setVisible(true);
    }
  }

  public Trainer(String data) {
    this(data,true);
  }

  public void drawStroke(int x0,int y0,int x1,int y1) {
    pen.drawStroke(x0,y0,x1,y1);
  }

  public void eraseStroke(Stroke s) {
  }

  public void clear() {
  }

    /**
     * Recognizes the pen's full stroke set rather than strk alone, so every new stroke re-scores
     * the whole character drawn so far.
     */
    public void stroke(Stroke strk) {
    InkStrokes strokes = pen.getStrokes();
    ProbabilityList pl = recognizer.recognize(strokes);

    StructuralSymbol ss = (StructuralSymbol)pl.best();
    tf.setText(ss.getValue());

    ta.setText("");
    CompositePart[] parts = ss.getParts();
    // Only the first part of the best symbol is outlined.
    drawBoundingBox(parts[0]);
    String cparts = CompositePart.strokeToString(parts);
    cc.setText(cparts);
    
    // Shows at most ten candidates, in the list's own order.
    for (int i=0; i<10 && i<pl.size(); i++) {
      String strokeRep = "";
      Symbol s = (Symbol)pl.elementAt(i);
      if (s instanceof StructuralSymbol) {
        strokeRep = CompositePart.strokeToString(((StructuralSymbol)s).getParts());
      } else {
        strokeRep = "augmented";
      }
      ta.append(""+s.getValue()+" ("+s.getConfidence()+"), ["+strokeRep+"]\n");
    }
  }
  
  public void drawBoundingBox(CompositePart cp) {
    drawBoundingBox(cp.getPart(0));
  }

  /**
   * Draws straight onto the component's current Graphics, so the rectangle is not part of the
   * painted state and disappears on the next repaint; a part without a box draws nothing.
   */
  public void drawBoundingBox(Part pt) {
    BoundingBox bbox = pt.getBoundingBox();
    if (bbox == null) {
      return;
    }
    Graphics g = pen.getGraphics();
    g.drawRect(bbox.getX(),bbox.getY(),bbox.getWidth(),bbox.getHeight());
  }

    public void actionPerformed(java.awt.event.ActionEvent ae) {
    if (ae.getSource()==clearb) {
      // Clears the collected ink as well as the component and repaints so the old strokes vanish
      // from the screen.
      collector.clear();
      pen.clear();
      pen.repaint();
      ta.setText("");
      tf.setText("");
    } else if (ae.getSource()==quitb) {
      System.exit(0);
    } else if (ae.getSource()==learnb) {
      learn();
    } else if (ae.getSource()==saveb) {
      // Saves the data object the recognizer uses, including any entries that Learn added since
      // startup.
      recognizer.getData().save(datafile);
    }
  }

    public void windowClosing(WindowEvent e) {
    System.exit(0);
  }

  public void windowClosed(java.awt.event.WindowEvent e) {
  }
  public void windowOpened(java.awt.event.WindowEvent e) {
  }
  public void windowIconified(java.awt.event.WindowEvent e) {
  }
  public void windowDeiconified(java.awt.event.WindowEvent e) {
  }
  public void windowActivated(java.awt.event.WindowEvent e) {
  }
  public void windowDeactivated(java.awt.event.WindowEvent e) {
  }

    /**
     * The label comes from tf, which stroke() fills with the best guess and the user may edit
     * before pressing Learn to correct it.
     */
    public void learn() {
    CharacterData cd = recognizer.getData();
    String chardata = tf.getText();
      ArrayList data = cd.get(chardata);
      // A label with no samples yet gets a fresh list; the put below is what stores it in the
      // data.
      if (data == null) {
	  data = new ArrayList();
      }
      boolean contained=false;
      for (Iterator it = data.iterator(); !contained && it.hasNext(); ) {
	  CharacterEntry ce = (CharacterEntry)it.next();
	  // Compares by reference, so only the very same strokes object counts as already stored; a
	  // distinct object with equal content is added again.
	  if (ce.getStrokes() == pen.getStrokes()) {
	      contained = true;
	  }
      }
      if (!contained) {
	  data.add(new CharacterEntry(pen.getStrokes()));
	  cd.put(chardata,data);
      }
  }

  /**
   * Returns the PenComponent used by the trainer to collect input.
   * 
   * @return PenComponent The PenComponent used by the trainer to collect input.
   */
  public com.tallezo.peninput.PenComponent getPenComponent() {
      return pen;
  }
  
  /**
   * Returns the InkCollector used by the trainer to collect input.
   * 
   * @return InkCollector The InkCollector used by the trainer to collect input.
   */
  public InkCollector getCollector() {
      return collector;
  }
  
  public static void main(String argv[]) {
    // Without arguments the trainer reads and saves "default.cd".
    String datafile = "default.cd";
    if (argv.length > 0) {
      datafile = argv[0];
    }
    new Trainer(datafile);
  }

}
