package welmefen.editor;

import java.awt.Button;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import welmefen.constants.CommandIDConstants;

/**
 * Toolbar preference window for the editor. Nothing reaches the editor until OK, which passes the
 * chosen toolbar name and config file to parent.setGeneralPreferences.
 */
public class GeneralPreferenceFrame extends Frame implements CommandIDConstants, ActionListener
{
	// set OK, NO and CANCEL result
	public static final int OK=0, NO=1, CANCEL=2;

	// the choices panel
	private Panel choices=new Panel();
	private CheckboxGroup toolbar_group=new CheckboxGroup();
	private Label toolbar_label=new Label("choose a toolbar:          ");
	private Choice toolbar_choice=new Choice();
	private Panel config_panel=new Panel();
	private Label configfile_label=new Label("Config file:");
	private TextField toolbar_configfile=new TextField(32);
	private Button browse_input=new Button("...");

	// the button panel
	private Panel button_panel=new Panel();
	private Button ok=new Button("OK");
	private Button cancel=new Button("Cancel");
	private Button defaults=new Button("Restore Defaults");
	private Button help=new Button("Help");

	// the main editor frame
	private EditorFrame parent=null;

	public GeneralPreferenceFrame(EditorFrame parent)
	{
		super("Toolbar Preferences");
		this.parent=parent;
		
		setBackground(parent.mycolor);
		GridBagConstraints gc;
		choices.setLayout(new GridBagLayout());
		gc=new GridBagConstraints();

		// the menu choices for the pull down menu
		toolbar_choice.addItem("standard");
		toolbar_choice.addItem("extra symbols");
		toolbar_choice.addItem("basic");
		toolbar_choice.addItem("web safe");
	    // The string "custom" must match the comparisons in handleEvent and setValues. Only this
	    // item enables the config file fields.
	    toolbar_choice.addItem("custom");
		

		gc.insets=new Insets(3,3,3,3);
		gc.weightx=1.0;
		gc.weighty=1.0;
		gc.anchor=gc.WEST;
		// RELATIVE makes the pull down next to last in its row, so config_panel (REMAINDER below)
		// ends the same row.
		gc.gridwidth=gc.RELATIVE;
		choices.add(toolbar_choice,gc);

		config_panel.setLayout(new FlowLayout(FlowLayout.LEFT,0,0));
		config_panel.add(configfile_label);
		config_panel.add(toolbar_configfile);
		config_panel.add(browse_input);
		browse_input.addActionListener(this);
		gc.gridwidth=gc.REMAINDER;
		choices.add(config_panel,gc);
		
		button_panel.setBackground(parent.mycolordark);
		GridBagLayout layout=new GridBagLayout();
		button_panel.setLayout(layout);
		gc.weightx=0.0;
		gc.weighty=0.0;
		gc.gridwidth=1;
		gc.anchor=gc.CENTER;
		button_panel.add(ok,gc);
		button_panel.add(cancel,gc);
		button_panel.add(defaults,gc);
		// A gridwidth of 0 equals REMAINDER, so Help ends the row. Its weightx of 1.0 and EAST
		// anchor push it to the right edge.
		gc.gridwidth=0;
		gc.anchor=gc.EAST;
		gc.weightx=1.0;
		gc.weighty=1.0;
		button_panel.add(help,gc);
		
		// the constraints are reused, so gridwidth stays REMAINDER
		setLayout(new GridBagLayout());
		gc.insets=new Insets(0,0,0,0);
		gc.weightx=1.0;
		gc.weighty=1.0;
		gc.fill=gc.HORIZONTAL;
		add(choices,gc);
		// The button panel gets no extra space, so resizing goes to the choices panel.
		gc.weightx=0;
		gc.weighty=0;
		gc.anchor=gc.WEST;
		add(button_panel,gc);
		pack();
		setResizable(false);

		// Fill the fields with the current settings. Restore Defaults makes the same calls with
		// true instead of false.
		setValues(this.parent.getToolbarName(false),this.parent.getToolbarConfigFile(false));
	}


	/** handle events to the dialog */
	public boolean handleEvent(Event evt)
	{
		int result=OK;
		boolean bad_config_file=false;
		
		// if user click OK
		if (evt.target == ok && evt.id == Event.ACTION_EVENT)
		{
			String toolbar_name=toolbar_choice.getSelectedItem();
			String toolbar_config=toolbar_configfile.getText();
			// check for missing config file if custom config
			if (toolbar_name.equals("custom") && toolbar_config.length()==0)
			{
				bad_config_file=true;
				// construct a non-modal dialog
				GridBagLayout layout=new GridBagLayout();
				GridBagConstraints gc=new GridBagConstraints();
				final Frame f=new Frame("Error");
				Panel p=new Panel();
				p.setLayout(layout);
				p.setBackground(parent.mycolor);
				
				gc.insets=new Insets(3,3,3,3);
				gc.weightx=1.0;
				gc.weighty=1.0;

			    // add error label
			    Label error_label=new Label("Configuration file missing");
				error_label.setFont(new Font("Dialog",Font.BOLD|Font.ITALIC,14));
			    error_label.setForeground(Color.red);
				p.add(error_label,gc);

				gc.gridy=1;
				gc.weightx=0.0;
				gc.weighty=0.0;

			    // add OK button
			    Button b=new Button("OK");
			    b.setSize(new Dimension(15,10));
			    b.addActionListener(new ActionListener()
				{
			        public void actionPerformed(ActionEvent e)
					{
			            f.dispose();
					}
				});
				p.add(b,gc);
			    
			    // add panel to frame f and add window listener to dispose f if close
				f.add(p);
				f.addWindowListener(new WindowAdapter()
				{
					public void windowClosing(WindowEvent e)
					{
						f.dispose();
					}
				});

				// discover a decent size
				f.pack();

				// discover position of parent
				Rectangle parent_location=getBounds();

				// compute location of child
				Rectangle child_location=f.getBounds();
				
				// position the child in the center of the parent
				f.setLocation(parent_location.x+(parent_location.width-child_location.width)/2,parent_location.y+parent_location.height/2);

				// we configured the dialog now, show
				f.show();
				f.toFront();

			}
			// The editor is updated, and this frame hidden, only when the config check passed.
			if (bad_config_file==false)
			{
				// pass the chosen values to the editor
				parent.setGeneralPreferences(toolbar_name,toolbar_config);
				hide();
			}
			return true;
		}
		// if user click CANCEL
		else if (evt.target == cancel && evt.id == Event.ACTION_EVENT)
		{
			hide();
			return true;
		}
		// if user click HELP
		else if (evt.target == help && evt.id == Event.ACTION_EVENT)
		{
			new HelpFrame(parent,"editor/index-tp.htm");
			return true;
		}
		// if user click RESTORE DEFAULTS
		else if (evt.target == defaults && evt.id == Event.ACTION_EVENT)
		{
			// This only refreshes the fields. The defaults take effect when the user presses OK.
			setValues(parent.getToolbarName(true),parent.getToolbarConfigFile(true));
			return true;
		}

		// if selected an item from the toolbar_choice pull down menu 
		else if (evt.target == toolbar_choice && evt.id == Event.ACTION_EVENT)
		{
			String selectedItem = toolbar_choice.getSelectedItem();
			
			if(selectedItem != null && selectedItem.equals("custom") )  {
				toolbar_configfile.setEnabled(true);
				configfile_label.setEnabled(true);
				browse_input.setEnabled(true);
			}
			else  {
				toolbar_configfile.setEnabled(false);
				configfile_label.setEnabled(false);
				browse_input.setEnabled(false);
			}

			return true;
		}
		// closed
		else if (evt.id == Event.WINDOW_DESTROY) 
		{
			hide();
			return true;
		}

		// Returning false lets unhandled events go on to default processing.
		return false;
	}

	/** set toolbar_choice values */
	public void setValues(String toolbar_name,String toolbar_config)
	{
		toolbar_choice.select(toolbar_name);
		toolbar_configfile.setText(toolbar_config);

		// Enabling follows the passed name, not what the pull down ended up selecting.
		if(toolbar_name != null && toolbar_name.equals("custom") )  {
			toolbar_configfile.setEnabled(true);
			configfile_label.setEnabled(true);
			browse_input.setEnabled(true);
		}
		else  {
			toolbar_configfile.setEnabled(false);
			configfile_label.setEnabled(false);
			browse_input.setEnabled(false);
		}	
	}

	/** handle clicks on the browse button */
	public void actionPerformed(ActionEvent e)
	{

		FileDialog fd = new FileDialog(this,"Input toolbar configuration file",FileDialog.LOAD);
		fd.setDirectory(parent.getPrefPath());
		fd.setVisible(true);
		// Both parts are null when the dialog is cancelled, and the text field then stays as it
		// was.
		if (fd.getDirectory() !=null && fd.getFile() !=null)
		{
			String filename = fd.getFile();
			// A name ending in ".*.*" loses its last four characters, e.g. "tb.txt.*.*" becomes
			// "tb.txt". The trimmed name is written back so getFile below returns it.
			if (filename.endsWith(".*.*") )  {
				fd.setFile(filename.substring(0,filename.length()-4));
			}
			toolbar_configfile.setText(fd.getDirectory() + fd.getFile());
		}

	}

}
