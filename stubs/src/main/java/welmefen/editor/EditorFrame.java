// Stand-in for the main window of the equation editor of the MathML editing library (package
// welmefen.editor, in no part and served by no registry; the editor window is a host program piece and
// is not rebuilt). It holds one equation as a tree of MathML boxes, shows its characters on one line,
// keeps the toolbar settings, and does the new, open, save and quit steps that the editor's dialogs call.
package welmefen.editor;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import welmefen.schema.Box;
import welmefen.schema.MI;
import welmefen.schema.MN;
import welmefen.schema.MO;
import welmefen.schema.MRow;
import welmefen.schema.MStyle;
import welmefen.util.ErrorHandler;

public class EditorFrame extends Frame {

    public static Color mycolor = new Color(204, 204, 204);
    public static Color mycolordark = new Color(153, 153, 153);

    static final String DEFAULT_TOOLBAR = "standard";

    /** The equation the editor shows. */
    public static class EquationTree {
        /** the math element */
        public Box root;
    }

    public EquationTree eq = new EquationTree();

    /** what follows a save dialog: 0 new, 1 open, 2 quit, -1 nothing */
    int callback = -1;
    private String toolbarName = DEFAULT_TOOLBAR;
    private String toolbarConfigFile = "";
    private final Canvas view = new Canvas() {
        public void paint(Graphics g) {
            g.setColor(Color.black);
            g.drawString(text(eq.root), 10, 10 + g.getFontMetrics().getAscent());
        }
    };

    public EditorFrame() {
        super("Equation Editor");
        setBackground(mycolor);
        view.setBackground(Color.white);
        view.setFont(new Font("Serif", Font.PLAIN, 24));
        view.setSize(new Dimension(400, 100));
        setLayout(new BorderLayout());
        add("Center", view);
        eqNewCallback();
        pack();
    }

    public int getCallback() {
        return callback;
    }

    /** Starts an empty equation. */
    public void eqNewCallback() {
        eq.root = new Box(null);
        eq.root.addChild(new MRow(eq.root));
        re_paint();
    }

    /** Reads an equation from a MathML file the user picks. */
    public void eqOpenCallback() {
        FileDialog fd = new FileDialog(this, "Open", FileDialog.LOAD);
        fd.setVisible(true);
        if (fd.getDirectory() == null || fd.getFile() == null) {
            return;
        }
        try {
            Element math = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new File(fd.getDirectory(), fd.getFile())).getDocumentElement();
            eq.root = toBox(math, null);
            re_paint();
        } catch (Exception e) {
            new ErrorHandler(mycolor).print("An error occured: " + e.toString());
        }
    }

    public void eqQuitCallback() {
        dispose();
    }

    public void eqSaveAsMathML() {
        write("Save as MathML", eq.root.toMarkup());
    }

    /** Writes an HTML page that holds the equation's markup. */
    public void eqSaveAsApplet() {
        write("Save as HTML", "<html>\n<body>\n" + eq.root.toMarkup() + "\n</body>\n</html>\n");
    }

    /** Writes the equation as it is shown to a PNG image. */
    public void eqSaveAsImage() {
        File file = chooseFile("Save as image");
        if (file == null) {
            return;
        }
        Dimension d = view.getSize();
        BufferedImage image = new BufferedImage(Math.max(d.width, 1), Math.max(d.height, 1), BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        try {
            g.setColor(view.getBackground());
            g.fillRect(0, 0, image.getWidth(), image.getHeight());
            g.setFont(view.getFont());
            view.paint(g);
        } finally {
            g.dispose();
        }
        try {
            ImageIO.write(image, "png", file);
        } catch (IOException e) {
            new ErrorHandler(mycolor).print("An error occured: " + e.toString());
        }
    }

    /** @param defaults true for the default toolbar, false for the one in use */
    public String getToolbarName(boolean defaults) {
        return defaults ? DEFAULT_TOOLBAR : toolbarName;
    }

    /** @param defaults true for the default configuration file (none), false for the one in use */
    public String getToolbarConfigFile(boolean defaults) {
        return defaults ? "" : toolbarConfigFile;
    }

    public void setGeneralPreferences(String toolbarName, String toolbarConfigFile) {
        this.toolbarName = toolbarName;
        this.toolbarConfigFile = toolbarConfigFile;
    }

    /** @return the folder that holds the editor's settings files */
    public String getPrefPath() {
        return System.getProperty("user.home");
    }

    public void re_paint() {
        view.repaint();
    }

    private static String text(Box b) {
        if (b == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer(b.text);
        for (int i = 0; i < b.getNumChildren(); i++) {
            sb.append(text(b.getChild(i)));
        }
        return sb.toString();
    }

    private static Box toBox(Element e, Box parent) {
        String name = e.getLocalName() != null ? e.getLocalName() : e.getTagName();
        Box b;
        if (name.equals("mi")) b = new MI(parent);
        else if (name.equals("mn")) b = new MN(parent);
        else if (name.equals("mo")) b = new MO(parent);
        else if (name.equals("mrow")) b = new MRow(parent);
        else if (name.equals("mstyle")) b = new MStyle(parent);
        else {
            b = new Box(parent);
            b.tag = name;
        }
        StringBuffer attrs = new StringBuffer();
        NamedNodeMap map = e.getAttributes();
        for (int i = 0; i < map.getLength(); i++) {
            Node a = map.item(i);
            attrs.append(' ').append(a.getNodeName()).append("=\"").append(a.getNodeValue()).append('"');
        }
        b.addMarkupAttributes(attrs.toString());
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                b.addChild(toBox((Element) n, b));
            } else if (n.getNodeType() == Node.TEXT_NODE) {
                b.addData(n.getNodeValue().trim());
            }
        }
        return b;
    }

    private File chooseFile(String title) {
        FileDialog fd = new FileDialog(this, title, FileDialog.SAVE);
        fd.setVisible(true);
        return fd.getDirectory() == null || fd.getFile() == null ? null : new File(fd.getDirectory(), fd.getFile());
    }

    private void write(String title, String content) {
        File file = chooseFile(title);
        if (file == null) {
            return;
        }
        try {
            Writer w = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
            try {
                w.write(content);
            } finally {
                w.close();
            }
        } catch (IOException e) {
            new ErrorHandler(mycolor).print("An error occured: " + e.toString());
        }
    }
}
