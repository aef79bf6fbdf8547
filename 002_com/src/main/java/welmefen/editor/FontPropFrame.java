/*
 * Shows and edits the font variant, size, color and background of the selected token boxes, or of
 * an equation-wide style wrapper when the defaults checkbox is on. updateProperties copies
 * attribute values from the selection into the fields, turning hyphenated variant values into the
 * spaced labels of the choice. apply reverses that mapping, writes each field back through
 * checkUpdate, then repaints the editor. A tainted flag, set by edits and cleared by apply, stops
 * a defaults toggle from overwriting edits not yet applied.
 */
package welmefen.editor;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Enumeration;

import welmefen.schema.Box;
import welmefen.schema.MI;
import welmefen.schema.MN;
import welmefen.schema.MO;
import welmefen.schema.MStyle;

public class FontPropFrame extends PropertiesFrame implements ItemListener, TextListener {
 
  private Panel tokens = new Panel();
  private Panel choices = new Panel();
  private Label fontstylelabel = new Label("Font Variant");
  private Choice fontstyle = new Choice();
  private Label fontsizelabel = new Label("Font Size");
  private TextField fontsize = new TextField(8);
  private Label fontcolorlabel = new Label("Font Color");
  private TextField fontcolor = new TextField(8);
  private Label backgroundlabel = new Label("Background Color");
  private TextField background = new TextField(8);
  private Checkbox usedefaults = new Checkbox("Set as defaults for equation");
  /**
   * Checkbox state kept across updateProperties calls, which restore the box from it at the end.
   */
  boolean useDefState = false;
  private Box topbox = null;

  private Panel done = new Panel();
  private Button ok = new Button("Done"), apply = new Button("Apply"),
    cancel = new Button("Cancel"), help = new Button("Help");

  /**
   * True while the fields hold edits that apply has not yet written back.
   */
  private boolean tainted = false;


  public FontPropFrame(EditorFrame ef) {
    super(ef);
    init();
    pack();
    setResizable(false);

    usedefaults.addItemListener(this);
    fontstyle.addItemListener(this);
    fontsize.addTextListener(this);
    fontcolor.addTextListener(this);
    background.addTextListener(this);
  }

  private void init() {
    setTitle("Font Properties");
    setBackground(EditorFrame.mycolordark);
    setFont(new Font("Helvetica", Font.PLAIN, 10));

    try {
      // These spaced labels are mapped to and from hyphenated attribute values in apply and
      // updateProperties, so a new label needs entries in both.
      fontstyle.addItem("automatic");
      fontstyle.addItem("normal");
      fontstyle.addItem("bold");
      fontstyle.addItem("italic");
      fontstyle.addItem("bold italic");
      fontstyle.addItem("fraktur");
      fontstyle.addItem("script");
      fontstyle.addItem("double struck");
      fontstyle.addItem("sans serif");
      fontstyle.addItem("sans serif bold");
      fontstyle.addItem("sans serif italic");
      fontstyle.addItem("sans serif bold italic");
      fontstyle.addItem("monospace");
    }   catch (NullPointerException e) {}
    
    setBackground(EditorFrame.mycolordark);
    GridBagLayout gbl = new GridBagLayout();
    setLayout(gbl);
    GridBagConstraints gbc = new GridBagConstraints();
     
    choices.setLayout(new GridBagLayout());
    choices.setBackground(EditorFrame.mycolor);
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.insets = new Insets(1, 2, 1, 2);

    gbc.anchor = GridBagConstraints.WEST;
    choices.add(fontstylelabel, gbc);
    gbc.anchor = GridBagConstraints.EAST;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    choices.add(fontstyle, gbc);

    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.anchor = GridBagConstraints.WEST;
    // RELATIVE on each label and REMAINDER on its field put the pair on one row, two columns wide.
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    choices.add(fontsizelabel, gbc);
    gbc.anchor = GridBagConstraints.EAST;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    choices.add(fontsize, gbc);

    gbc.anchor = GridBagConstraints.WEST;
    gbc.gridwidth = GridBagConstraints.RELATIVE;    
    choices.add(fontcolorlabel, gbc);
    gbc.anchor = GridBagConstraints.EAST;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    choices.add(fontcolor, gbc);

    gbc.anchor = GridBagConstraints.WEST;
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    choices.add(backgroundlabel, gbc);
    gbc.anchor = GridBagConstraints.EAST;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    choices.add(background, gbc);

    gbc.anchor = GridBagConstraints.WEST;
    choices.add(usedefaults, gbc);

    // draw the done panel

    done.setBackground(EditorFrame.mycolordark);
    done.setLayout(new GridBagLayout());
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.gridwidth = 1;
    gbc.anchor = GridBagConstraints.CENTER;
    done.add(ok, gbc);
    done.add(apply, gbc);
    done.add(cancel, gbc);
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.anchor = GridBagConstraints.EAST;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    done.add(help, gbc);
    // end draw the done panel

    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(0, 0, 0, 0);

    // add the components
    add(choices, gbc);
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.anchor = GridBagConstraints.WEST;
    add(done, gbc);

    // The buttons report to this frame's inherited actionPerformed.
    ok.addActionListener(this);
    apply.addActionListener(this);
    cancel.addActionListener(this);
    help.addActionListener(this);
  }
  void apply() {
    useDefState = usedefaults.getState();
    String fstyle = fontstyle.getSelectedItem();
    // Automatic becomes an empty value, and labels with spaces gain hyphens, so sans serif bold
    // becomes sans-serif-bold. Normal, bold, italic, fraktur, script and monospace pass through
    // unchanged.
    if (fstyle.equals("automatic")) fstyle = "";
    else if (fstyle.equals("bold italic")) fstyle = "bold-italic";
    else if (fstyle.equals("double struck")) fstyle = "double-struck";
    else if (fstyle.equals("sans serif")) fstyle = "sans-serif";
    else if (fstyle.equals("sans serif bold")) fstyle = "sans-serif-bold";
    else if (fstyle.equals("sans serif italic")) fstyle = "sans-serif-italic";
    else if (fstyle.equals("sans serif bold italic")) fstyle = "sans-serif-bold-italic";
    String fsize = fontsize.getText().length() > 0 ? fontsize.getText() : "";
    String colorval = fontcolor.getText().length()>0 ? fontcolor.getText() : "";
    String bkval = background.getText().length()>0 ? background.getText() : "";
    Box b = null;
    Enumeration elements = null;
    // Without defaults, the text boxes and operator boxes of the selection get the same four
    // attributes; only text boxes have udata reset first.
    if (!usedefaults.getState()) {
      for (elements = sAttribs.getText(); elements.hasMoreElements(); ) {
	b = (Box) elements.nextElement();
	resetUdata(b);
	// The indices pair with the fields: 82 with the variant, 81 with the size, 79 with the color
	// and 80 with the background, as updateProperties reads them back.
	checkUpdate(b, 82, fstyle);
	checkUpdate(b, 81, fsize);
	checkUpdate(b, 79, colorval);
	checkUpdate(b, 80, bkval);
      }
      for (elements = sAttribs.getOp(); elements.hasMoreElements(); ) {
	b = (Box) elements.nextElement();
	checkUpdate(b, 82, fstyle);
	checkUpdate(b, 81, fsize);
	checkUpdate(b, 79, colorval);
	checkUpdate(b, 80, bkval);
      }
    } else { // set as defaults has been checked
      // first we have to decide which MStyle object to set defaults in
      MStyle ms = null;
      Box fchild = ef.eq.root.getChild(0);
      // The exact class name decides, so subclasses do not match. An MRow first child is moved
      // into a new MStyle, which goes under the root after removeChild. An existing MStyle is
      // reused. Anything else, including no child, leaves ms null and nothing is set.
      String fclass = fchild != null ? fchild.getClass().getName() : "";
      if (fclass.equals("welmefen.schema.MRow")) {
	ms = new MStyle(ef.eq.root);
	ms.addChild(fchild);
	ef.eq.root.removeChild();
	ef.eq.root.addChild(ms);
      } else if (fclass.equals("welmefen.schema.MStyle")) {
	ms = (MStyle) fchild;
      } 
      if (ms != null) {
	// The whole subtree under the style has udata reset before the new defaults are written.
	resetAllUdata(ms);
	checkUpdate(ms, 82, fstyle);
	checkUpdate(ms, 81, fsize);
	checkUpdate(ms, 79, colorval);
	checkUpdate(ms, 80, bkval);
      }
    }
    ef.re_paint();
    // Clearing tainted lets the next defaults toggle refresh the fields again.
    tainted = false;
  }
  public void updateProperties(SelectionAttributes sa) {
    sAttribs = sa;
    Box b = sAttribs.top;
    // With defaults on, the root's first child is shown instead when it has kind 6 and is the
    // root's only child; otherwise the selection top is used.
    if (usedefaults.getState()) {
      Box fchild = ef.eq.root.getChild(0);
      if (fchild != null && fchild.kind == 6 &&
	  ef.eq.root.getNumChildren()==1) {
	b = fchild;
      }
    }
    // A missing box, or one that is not kind 6, MI, MO or MN, shows automatic and inherited
    // placeholders.
    if (b == null || (b.kind != 6 && !(b instanceof MI) && !(b instanceof MO) &&
      !(b instanceof MN))) {
      fontstyle.select("automatic"); 
      fontsize.setText("inherited"); 
      fontcolor.setText("inherited"); 
      background.setText("inherited");
      usedefaults.setState(useDefState);
      return;
    }
    String fstyle = b.getAttributeByIndex(82);
    if (fstyle.equals("")) fstyle = "automatic";
    else if (fstyle.equals("bold-italic")) fstyle = "bold italic";
    else if (fstyle.equals("double-struck")) fstyle = "double struck";
    else if (fstyle.equals("sans-serif")) fstyle = "sans serif";
    else if (fstyle.equals("sans-serif-bold")) fstyle = "sans serif bold";
    else if (fstyle.equals("sans-serif-italic")) fstyle = "sans serif italic";
    else if (fstyle.equals("sans-serif-bold-italic")) fstyle = "sans serif bold italic";
    // Operators always show automatic and have the variant choice disabled.
    if (b instanceof MO) {
      fstyle = "automatic";
      fontstyle.setEnabled(false);
    } else {
      fontstyle.setEnabled(true);
    }
    fontstyle.select(fstyle);
    fstyle = b.getAttributeString(81);
    // A null or empty attribute shows as inherited; the same holds for color and background below.
    if (fstyle==null || "".equals(fstyle)) fstyle = "inherited";
    fontsize.setText(fstyle);
    fstyle=b.getAttributeString(79);
    if (fstyle==null || "".equals(fstyle)) fstyle = "inherited";
    fontcolor.setText(fstyle);
    fstyle=b.getAttributeString(80);
    if (fstyle==null || "".equals(fstyle)) fstyle = "inherited";
    background.setText(fstyle);
    usedefaults.setState(useDefState);
  }
  private void resetUdata(Box b) {
    // The old adata is captured first because both fields are emptied next; it is then passed back
    // through addData.
    String s1 = b.adata;
    b.adata = "";
    b.udata = "";
    b.addData(s1);
  }
  /**
   * Recurses depth-first over the box and all its descendants.
   */
  private void resetAllUdata(Box b) {
    resetUdata(b);
    for (int i=0; i<b.getNumChildren(); i++) {
      resetAllUdata(b.getChild(i));
    }
  }
  public void itemStateChanged(ItemEvent e) {
    // Toggling defaults changes which box the fields describe, so they are reloaded, but only when
    // no unapplied edits would be lost.
    if (e.getSource()==usedefaults) {
      useDefState = usedefaults.getState();
      if (!tainted) updateProperties(sAttribs);
    } else {
      // The only other item source is the variant choice, so a new variant counts as an unapplied
      // edit.
      tainted = true;
    }
  }
  public void textValueChanged(TextEvent e) {
    // Typing in size, color or background also marks the fields as edited.
    tainted = true;
  }
}
