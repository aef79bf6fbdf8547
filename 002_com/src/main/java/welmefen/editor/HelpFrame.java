/*
 * Opens pages of the HTML help in a browser, finding the help directory once and sharing it
 * through the static path. Each constructor first tries setPath, which derives the directory from
 * the Java home. If that fails, it builds a prompt frame for the installation directory. Otherwise
 * showHelp opens path plus the page at once. From the prompt, actionPerformed checks the typed
 * directory, stores path if it exists, then calls showHelp again. showHelp re-shows the prompt
 * when path is still null, so the user is asked until a valid directory is given or the prompt is
 * closed.
 */
package welmefen.editor;

import java.awt.Button;
import java.awt.Color;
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
import java.io.File;
import java.io.IOException;

import welmefen.util.BrowserLauncher;
import welmefen.util.ErrorHandler;

public class HelpFrame implements ActionListener
{
    /**
     * Platform separator; toFileURL swaps only its first character for '/'.
     */
    static String slash=System.getProperty("file.separator");
    /**
     * Lowercased, so the "jre" search in setPath ignores case and the derived help path is
     * lowercase too.
     */
    static String home=System.getProperty("java.home").toLowerCase();
    /**
     * Shared by every instance; null means not yet found, and once set, later HelpFrames skip the
     * prompt.
     */
    static String path=null;

    /**
     * Page relative to the help directory, appended to path in showHelp.
     */
    private String file;
    private Frame parent;

    /**
     * Built only when path is null at construction; showHelp's else branch and actionPerformed
     * rely on that.
     */
    Frame frame;
    private TextField input;
    private Button browse_input;
    private Button ok;

    /**
     * Variant that centres the prompt over the given parent frame.
     */
    public HelpFrame(Frame parent,String file)
    {
        this.parent=parent;
        this.file=file;

        if (path==null)
            setPath();

        // Still null after setPath means the directory was not found, so the user is asked for it.
        if (path==null)
        {
            frame=new Frame("WebEQ 3.0");
            GridBagLayout layout=new GridBagLayout();
            GridBagConstraints gc=new GridBagConstraints();
            frame.setLayout(layout);
            frame.setBackground(Color.lightGray);
    
            gc.insets=new Insets(3,3,3,3);
            gc.anchor=gc.WEST;
            gc.gridwidth=gc.REMAINDER;

            // add title
            Label title=new Label("Can't find WebEQ 3.0 help documentation!");
            title.setFont(new Font("Times Roman",Font.BOLD,18));
            frame.add(title,gc);

            Label requestLabel=new Label("Please input the WebEQ 3.0 installation directory:");
            frame.add(requestLabel,gc);

            // add input label
            Panel p=new Panel();
            p.setLayout(new FlowLayout(FlowLayout.LEFT,3,0));
            input=new TextField(40);
            browse_input=new Button("Browse");
            p.add(input);
            p.add(browse_input);
            frame.add(p,gc);

            gc.insets=new Insets(15,3,3,3);
            gc.anchor=gc.CENTER;
            ok=new Button("OK");
            frame.add(ok,gc);

            input.addActionListener(this);
            browse_input.addActionListener(this);
            ok.addActionListener(this);

            // Closing only hides the frame, so showHelp can show the same frame again later.
            frame.addWindowListener(new WindowAdapter()
                {
                    public void windowClosing(WindowEvent e)
                    {
                        frame.setVisible(false);
                    }
                });

            // discover a decent size
            frame.pack();
            frame.setResizable(false);

            // discover location of parent
            Rectangle pLoc=this.parent.getBounds();

            // compute location of child
            Rectangle cLoc=frame.getBounds();

            // position the child at the center of parent
            frame.setLocation(pLoc.x+(pLoc.width-cLoc.width)/2,pLoc.y+(pLoc.height-cLoc.height)/2);

            // we configured the dialog now, show
            frame.setVisible(true);
            frame.toFront();
        }
        else
        {
            showHelp();
        }
    }

    /**
     * Same as the other constructor, but with no parent to centre on, so the prompt goes to a
     * fixed spot.
     */
    public HelpFrame(String file)
    {
        this.file=file;

        if (path==null)
            setPath();

        if (path==null)
        {
            frame=new Frame("WebEQ 3.0");
            GridBagLayout layout=new GridBagLayout();
            GridBagConstraints gc=new GridBagConstraints();
            frame.setLayout(layout);
            frame.setBackground(Color.lightGray);
    
            gc.insets=new Insets(3,3,3,3);
            gc.anchor=gc.WEST;
            gc.gridwidth=gc.REMAINDER;

            // add title
            Label title=new Label("Can't find WebEQ 3.0 help documentation!");
            title.setFont(new Font("Times Roman",Font.BOLD,18));
            frame.add(title,gc);

            Label requestLabel=new Label("Please input the WebEQ 3.0 installation directory:");
            frame.add(requestLabel,gc);

            // add input label
            Panel p=new Panel();
            p.setLayout(new FlowLayout(FlowLayout.LEFT,3,0));
            input=new TextField(40);
            browse_input=new Button("Browse");
            p.add(input);
            p.add(browse_input);
            frame.add(p,gc);

            gc.insets=new Insets(15,3,3,3);
            gc.anchor=gc.CENTER;
            ok=new Button("OK");
            frame.add(ok,gc);

            input.addActionListener(this);
            browse_input.addActionListener(this);
            ok.addActionListener(this);

            frame.addWindowListener(new WindowAdapter()
                {
                    public void windowClosing(WindowEvent e)
                    {
                        frame.setVisible(false);
                    }
                });

            // discover a decent size
            frame.pack();
            frame.setResizable(false);

            // no parent known, so use a fixed position
            frame.setLocation(200,200);

            // we configured the dialog now, show
            frame.setVisible(true);
            frame.toFront();
        }
        else
        {
            showHelp();
        }
    }

    static private void setPath()
    {
        if (home!=null)
        {
            int index = home.indexOf("jre");
            // Without "jre" in the Java home, path stays null and the prompt is used.
            if (index>-1)
            {
                // Everything from the first "jre" on is replaced. E.g. "c:\webeq\jre" becomes
                // "c:\webeq\3.0\classes\webeq3\html", and path becomes
                // "file:/c:/webeq/3.0/classes/welmefen/html".
                home=home.substring(0,index)+"3.0"+slash+"classes"+slash+"welmefen"+slash+"html";
                File tmp=new File(home);
                // path is set only when the derived directory really exists.
                if (tmp!=null && tmp.exists())
                    path=toFileURL(home);
            }
        }
    }

    /**
     * Worked example: on Windows, "c:\x\html" becomes "c:/x/html", then "file:/c:/x/html"; on
     * Unix, "/usr/x" becomes "file:/usr/x".
     */
    static private String toFileURL(String dir)
    {
        String p=dir.replace(slash.charAt(0),'/');
        return p.startsWith("/") ? "file:"+p : "file:/"+p;
    }

    private void showHelp()
    {
        if (path!=null)
        {
            // The trailing slash makes file join as a relative page. It is stored back in path, so
            // it is added only once.
            if (!path.endsWith("/")) path=path+"/";
            try {
                // A launch failure is reported through ErrorHandler and not rethrown, so the
                // caller never sees it.
                BrowserLauncher.openURL(path+file);
            }
            catch (IOException e) {
                new ErrorHandler(Color.lightGray).print("An error occured: "+e.toString());
            }
        }
        else
        {
            // Reached after a typed directory had no help subfolder, which re-opens the prompt.
            frame.setVisible(true);
        }
    }

    public void actionPerformed(ActionEvent e)
    {
        // Pressing Enter in the text field acts the same as clicking OK.
        if (e.getSource()==ok || e.getSource()==input)
        {
            String tmp=input.getText();
    
            // Empty input just hides the prompt and leaves path unchanged.
            if (!tmp.equals(""))
            {
                // Example: "d:\apps" becomes "d:\apps\" and then
                // "d:\apps\3.0\classes\welmefen\html" on Windows.
                if (!tmp.endsWith(slash)) tmp=tmp+slash;
                
                tmp=tmp+"3.0"+slash+"classes"+slash+"welmefen"+slash+"html";
    
                File file3=new File(tmp);
                if (file3!=null && file3.exists())
                    path=toFileURL(tmp);
    
                // The prompt is hidden first, so showHelp either opens the browser or shows the
                // prompt again when the directory was not found.
                frame.hide();
                showHelp();
            }
            else
            {
                frame.hide();
            }
        }

        else if (e.getSource()==browse_input)
        {
            String directory="";
            // Only the directory part of the chosen file is used. Cancelling gives a null
            // directory, which clears the field to "".
            FileDialog fd=new FileDialog(frame,"Input WebEQ 3.0 installation directory",FileDialog.LOAD);
            fd.setVisible(true);
            if (fd.getDirectory() != null)
                directory=fd.getDirectory();
            input.setText(directory);
        }

    }

}
