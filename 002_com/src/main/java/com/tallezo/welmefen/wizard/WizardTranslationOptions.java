/*
 * A dialog for translation options: where errors go, the namespace prefix, how symbols are
 * exported, and the WebTeX macro file and translation switch. The constructor builds the controls,
 * loads values from the stored options and takes a snapshot of them. OK and Apply copy the
 * controls into the Publisher through getFields and take a new snapshot. Cancel and closing the
 * window put the last snapshot back, so edits made since the last OK or Apply are dropped. Item
 * events keep the two error checkboxes opposite and refresh which controls are enabled.
 */
package com.tallezo.welmefen.wizard;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

/** This class creates the options menu for the translation options
 */
public class WizardTranslationOptions extends WizardOptionFrame implements ActionListener, ItemListener{
    /**
     * Publisher that getFields writes into; it must be set before OK or Apply is pressed, because
     * getFields dereferences it.
     */
    Publisher GS;
    Panel errors_panel = new Panel();
    Checkbox cb_file_errors = new Checkbox("Send error output to file:");
    TextField t_error_file = new TextField(40);
    Button b_browse_error = new Button("...");
    Checkbox cb_HTML_errors = new Checkbox("Send error output to HTML");
    Panel namespace_panel = new Panel();
    Label l_prefix = new Label("Use namespace prefix:",Label.RIGHT);
    Choice c_use_namespace = new Choice();
    TextField t_prefix = new TextField(3);
    Label l_unicode_export = new Label("Export symbols as:");
    Choice c_unicode_export = new Choice();
    Panel webtex_panel = new Panel();
    Label l_webtex_macro = new Label("Local macro file for WebTeX:");
    TextField t_webtex_macro = new TextField(40);
    Button b_browse_macro = new Button("...");
    Checkbox cb_translate = new Checkbox("Translate WebTeX to MathML in applets");
    Panel button_bar = new Panel();
    Button b_ok = new Button("OK");
    Button b_apply = new Button("Apply");
    Button b_cancel = new Button("Cancel");
    Button b_help = new Button("Help");

    /**
     * Snapshot of every control, written by saveState and read back by restoreState.
     */
    boolean last_file_errors;
    boolean last_HTML_errors;
    boolean last_translate;
    String  last_error_file;
    String  last_prefix;
    String  last_webtex_macro;
    int     last_use_namespace;
    int     last_unicode_export;

    /**
     * Called after defaults are loaded and after each OK or Apply, so the snapshot always holds
     * the last accepted values.
     */
    void saveState(){
	last_file_errors  = cb_file_errors.getState();
	last_error_file   = t_error_file.getText();
	last_HTML_errors  = cb_HTML_errors.getState();
	last_use_namespace=c_use_namespace.getSelectedIndex();
	last_prefix	  = t_prefix.getText();
	last_unicode_export= c_unicode_export.getSelectedIndex();
	last_webtex_macro = t_webtex_macro.getText();
	last_translate	  = cb_translate.getState();
    }

    void restoreState(){
	cb_file_errors.setState(last_file_errors);
	t_error_file.setText(last_error_file);
	cb_HTML_errors.setState(last_HTML_errors);
	c_use_namespace.select(last_use_namespace);
	t_prefix.setText(last_prefix);
	c_unicode_export.select(last_unicode_export);
	t_webtex_macro.setText(last_webtex_macro);
	cb_translate.setState(last_translate);
	// Programmatic setState and select do not fire item events, so the enabled states and colours
	// must be refreshed here by hand.
	update_errors();
	update_namespace();
    }

    
    public WizardTranslationOptions(){
	super();
	setTitle("Translation Options");
	setResizable(false);
	init_ui();
	// setDefaults runs before saveState, so a first Cancel returns to the stored options rather
	// than to blank controls.
	setDefaults();
	saveState();
	pack();
	// Closing the window acts like Cancel: the snapshot is restored before hiding.
	this.addWindowListener( 
	   new WindowAdapter(){
	       public void windowClosing(WindowEvent evt) {
		   restoreState();
		   hide();
	       }});
    }

    private void init_ui(){
	// add handler
	b_browse_error.addActionListener(this);
	b_browse_macro.addActionListener(this);
	b_ok.addActionListener(this);
	b_apply.addActionListener(this);
	b_cancel.addActionListener(this);
	b_help.addActionListener(this);
	c_use_namespace.addItemListener(this);
	cb_file_errors.addItemListener(this);
	cb_HTML_errors.addItemListener(this);
	
	this.setLayout(new GridBagLayout());
	GridBagConstraints gbc = new GridBagConstraints();
	
	// error panel
	errors_panel.setLayout(new GridBagLayout());
	errors_panel.setBackground(color);
	gbc.insets = new Insets(3,3,3,3);
	gbc.gridwidth = GridBagConstraints.REMAINDER;
	gbc.anchor = GridBagConstraints.WEST;
	errors_panel.add(cb_HTML_errors, gbc);
	// One GridBagConstraints object is reused for every panel, so each field keeps its last value
	// until it is set again; each section resets only what it changes.
	gbc.weightx = 1; 
	gbc.weighty = 1; 
	gbc.gridwidth = 1;
	gbc.anchor = GridBagConstraints.WEST;
	errors_panel.add(cb_file_errors, gbc);
	gbc.weightx = 0; 
	gbc.weighty = 0; 
	gbc.anchor = GridBagConstraints.WEST;
	gbc.gridwidth =2;
	errors_panel.add(t_error_file, gbc);
	gbc.gridwidth =GridBagConstraints.REMAINDER;
	errors_panel.add(b_browse_error, gbc);

	// namespace panel
	namespace_panel.setLayout(new GridBagLayout());
	namespace_panel.setBackground(color);
	gbc.gridwidth =1;
	gbc.weightx = 0; 
	gbc.weighty = 1; 
	gbc.anchor = GridBagConstraints.WEST;
	namespace_panel.add(c_use_namespace, gbc);
	c_use_namespace.addItem("No namespace prefixes");
	c_use_namespace.addItem("Mozilla namespace declarations");
	c_use_namespace.addItem("Viewer Control namespace declarations");
	c_use_namespace.addItem("MathPlayer namespace declarations");
	c_use_namespace.addItem("Techexplorer namespace declarations");
	gbc.weightx = 1; 
	gbc.anchor = GridBagConstraints.EAST;
	gbc.fill = GridBagConstraints.HORIZONTAL;
	namespace_panel.add(l_prefix, gbc);
	gbc.weightx = 0; 
	gbc.gridwidth =GridBagConstraints.REMAINDER;
	gbc.fill = GridBagConstraints.NONE;
	namespace_panel.add(t_prefix, gbc);

	// add entity export options
	Panel exp = new Panel();
	exp.setLayout(new FlowLayout(FlowLayout.LEFT,0,0));
	exp.add(l_unicode_export);
	c_unicode_export.addItem("MathML entity names");
	c_unicode_export.addItem("Numerical references");
	c_unicode_export.addItem("Unicode characters");
	exp.add(c_unicode_export);
	gbc.fill = GridBagConstraints.HORIZONTAL;
	gbc.anchor = GridBagConstraints.WEST;
	gbc.gridwidth =GridBagConstraints.REMAINDER;
	namespace_panel.add(exp, gbc);

	// webtex panel
	webtex_panel.setLayout(new GridBagLayout());
	webtex_panel.setBackground(color);
	gbc.fill = GridBagConstraints.NONE;
	gbc.gridwidth =GridBagConstraints.REMAINDER;
	gbc.anchor = GridBagConstraints.WEST;
	webtex_panel.add(cb_translate, gbc);
	gbc.gridwidth =1;
	webtex_panel.add(l_webtex_macro, gbc);
	gbc.gridwidth =2;
	webtex_panel.add(t_webtex_macro, gbc);
	gbc.gridwidth =GridBagConstraints.REMAINDER;
	webtex_panel.add(b_browse_macro, gbc);

	// button panel
	button_bar.setLayout(new GridBagLayout());
	button_bar.add(b_ok,gbc);
	button_bar.add(b_apply,gbc);
	button_bar.add(b_cancel,gbc);
	button_bar.add(b_help,gbc);

	button_bar.setLayout(new GridBagLayout());
	button_bar.setBackground(darkcolor);
	gbc.insets = new Insets(2,3,2,3);
	gbc.weightx = 0; 
	gbc.weighty = 0; 
	gbc.gridwidth =1;
	gbc.anchor = GridBagConstraints.CENTER;
	// These adds place the buttons with the final constraints, which set the button bar's layout.
	button_bar.add(b_ok,gbc);
	button_bar.add(b_apply,gbc);
	button_bar.add(b_cancel,gbc);
	// With weightx 1, an EAST anchor and REMAINDER, Help takes the leftover width and sits at the
	// right end of the bar.
	gbc.anchor = GridBagConstraints.EAST;
	gbc.weightx = 1; 
	gbc.weighty = 1; 
	gbc.gridwidth =GridBagConstraints.REMAINDER;
	button_bar.add(b_help,gbc);

	// add all panels to the frame
	gbc.insets = new Insets(0,0,1,0);
	gbc.anchor = GridBagConstraints.WEST;
	gbc.gridwidth =GridBagConstraints.REMAINDER;
	gbc.fill = GridBagConstraints.HORIZONTAL;
	gbc.weightx = 0; 
	gbc.weighty = 0; 
	add(errors_panel, gbc);
	add(namespace_panel, gbc);
	add(webtex_panel, gbc);
	// Only the button bar gets weight, so extra frame space goes to it and not to the option
	// panels.
	gbc.weightx =1; 
	gbc.weighty =1; 
	add(button_bar, gbc);
    }

    /** Initialize the controls with their default values from the stored options
     */
    private void setDefaults(){
	//handle the translation options
	setDefault(t_error_file, "errors","");
	setDefault(cb_HTML_errors, "htmlerrors","true");
	// Run right after the HTML checkbox is set, so the file field and browse button start enabled
	// or disabled to match.
	update_errors();
	setDefault(t_webtex_macro, "lmacro","");
	setDefault(cb_translate, "domathml","true");
	setDefault(t_prefix, "prefix","m:");
	// The namespace option is stored as an index string; if it is missing it becomes "2", and if
	// it is not numeric the catch sets 2, so "abc" gives k=2.
	String temp = (String)opts.get("namespace");
	if (temp==null) temp="2";
	int k;
	try{k = Integer.parseInt(temp);}
	catch(NumberFormatException e){k=2;}
	c_use_namespace.select(k);
	update_namespace();
	temp = (String)opts.get("unicode");
	if (temp==null) temp="0";
	// Selection is by label text, so these strings must match the items added in init_ui exactly;
	// "2" selects Unicode, "1" selects numerical references, and anything else, including a
	// missing value, selects entity names.
	if("2".equals(temp)) 
	    c_unicode_export.select("Unicode characters");
	else if ("1".equals(temp)) 
	    c_unicode_export.select("Numerical references");
	else
	    c_unicode_export.select("MathML entity names");	
    }


    /**
     * Fill crucial settings in Publisher class.
     */
    public void getFields(){
	// get the fields
	GS.errfile = t_error_file.getText();
	// Index 0 means no prefix, so prefix is cleared; for index 4, update_namespace has already
	// forced the text to "mml:".
	GS.namespace = c_use_namespace.getSelectedIndex();
	if (GS.namespace != 0)
	    GS.prefix = t_prefix.getText();
	else
	    GS.prefix ="";
	// If getURL throws, the exception is ignored and lmacro keeps its previous value.
	try{
	    GS.lmacro = getURL("Local macros",t_webtex_macro.getText(), (URL) null);
	}catch (Exception e){}	
	// Only the HTML checkbox state is copied; the file checkbox itself is not passed on.
	GS.htmlerrors = cb_HTML_errors.getState();
	GS.domathml = cb_translate.getState();
	// The index follows the item order in init_ui: 0 entity names, 1 numerical references, 2
	// Unicode characters.
	GS.unicode  = c_unicode_export.getSelectedIndex();
    }

    /** Handler for the dialog box buttons
     */
    public void actionPerformed(ActionEvent e){
	e.getActionCommand();
	Object o = e.getSource();

	// Only ACTION_PERFORMED events are handled; any other ID does nothing.
	switch(e.getID()){
	case ActionEvent.ACTION_PERFORMED :
	    // OK applies the fields and takes a snapshot like Apply, then hides the dialog.
	    if (o == b_ok){
		getFields();
		saveState();
		hide();
	    }
	    else if (o == b_help)
		showHelp("Publisher/index-to.htm");
	    else if (o == b_apply) {
		getFields();
		saveState();
	    }
	    else if (o == b_cancel){
		// Cancel hides the dialog, then puts the controls back to the last snapshot.
		hide();
		restoreState();
	    }
	    else if (o == b_browse_error) fbrowse(fd_infile, t_error_file);
	    else if (o == b_browse_macro) fbrowse(fd_outfile, t_webtex_macro);
	    break;
	}	
    }

    /** Handler for checkbox status changes
     */
    public void itemStateChanged(ItemEvent e){
	Object o = e.getSource();
	if (o == c_use_namespace) update_namespace();
	// The two error checkboxes are kept opposite. For example, unticking HTML ticks the file
	// option, and update_errors then enables the file field and browse button.
	if (o == cb_file_errors || o == cb_HTML_errors){
	    if (o == cb_file_errors) 
		cb_HTML_errors.setState(!cb_file_errors.getState());
	    else
		cb_file_errors.setState(!cb_HTML_errors.getState());
	    update_errors();
	}
    }

    /** Enable or disable the prefix controls for the selected namespace option
    */
    void update_namespace(){
	// Index 0 disables the label and the field. Index 4 forces "mml:" into the field and locks it.
	// Any other index leaves the field editable and keeps whatever text it holds, so after leaving
	// index 4 the field still shows "mml:".
	int k = c_use_namespace.getSelectedIndex();
	if (k!=0){
	    l_prefix.setEnabled(true);
	    if (k == 4){
		t_prefix.setText("mml:");
		t_prefix.setEnabled(false);
	    }
	    else {
		t_prefix.setEnabled(true);
	    }
	}
	else{
	    l_prefix.setEnabled(false);
	    t_prefix.setEnabled(false);	
	}
    }

    /** Set the visual state of the controls for error reporting
     */
    void update_errors(){
	// Only the HTML checkbox decides the state here. The file path controls are enabled just when
	// it is off, and the label of the option not in use is shown in gray.
	if (!cb_HTML_errors.getState()){
	    t_error_file.setEnabled(true);
	    b_browse_error.setEnabled(true);
	    cb_file_errors.setForeground(Color.black);
	    cb_HTML_errors.setForeground(Color.gray);
	}
	else{
	    t_error_file.setEnabled(false);
	    b_browse_error.setEnabled(false);
	    cb_file_errors.setForeground(Color.gray);
	    cb_HTML_errors.setForeground(Color.black);
	}
    }
}
