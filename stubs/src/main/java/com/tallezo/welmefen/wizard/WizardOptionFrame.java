// Stand-in for the base of the option windows of the MathML publishing wizard (no part holds it and no
// registry serves it; the wizard's host program is not rebuilt): colours, the stored options, file
// dialogs and the helpers the option windows call.
package com.tallezo.welmefen.wizard;

import java.awt.Checkbox;
import java.awt.Color;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.TextField;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;

import welmefen.util.BrowserLauncher;
import welmefen.util.ErrorHandler;

public class WizardOptionFrame extends Frame {

    /** the stored options, name to value, shared by all option windows */
    protected static Hashtable opts = new Hashtable();

    protected Color color = new Color(204, 204, 204);
    protected Color darkcolor = new Color(153, 153, 153);
    protected FileDialog fd_infile;
    protected FileDialog fd_outfile;

    public WizardOptionFrame() {
        setBackground(color);
        fd_infile = new FileDialog(this, "Open", FileDialog.LOAD);
        fd_outfile = new FileDialog(this, "Open", FileDialog.LOAD);
    }

    /** Shows the stored option, or the default when the option is not stored. */
    protected void setDefault(TextField field, String option, String defaultValue) {
        String value = (String) opts.get(option);
        field.setText(value == null ? defaultValue : value);
    }

    /** Ticks the box when the stored option, or else the default, is "true". */
    protected void setDefault(Checkbox box, String option, String defaultValue) {
        String value = (String) opts.get(option);
        box.setState("true".equalsIgnoreCase(value == null ? defaultValue : value));
    }

    /**
     * @param what what the location names, for the error message
     * @param location a URL, a file path, or a location relative to base
     * @return the URL, or null for an empty location
     */
    protected URL getURL(String what, String location, URL base) throws MalformedURLException {
        if (location == null || location.trim().length() == 0) {
            return null;
        }
        try {
            return base == null ? new URL(location) : new URL(base, location);
        } catch (MalformedURLException e) {
            File file = new File(location);
            if (!file.exists()) {
                throw new MalformedURLException(what + ": " + location);
            }
            return file.toURI().toURL();
        }
    }

    /** Opens the help page, relative to the html folder of the working directory, in the browser. */
    protected void showHelp(String page) {
        File file = new File(new File(System.getProperty("user.dir"), "html"), page);
        try {
            BrowserLauncher.openURL(file.toURI().toString());
        } catch (IOException e) {
            new ErrorHandler(color).print("An error occured: " + e.toString());
        }
    }

    /** Lets the user pick a file with the dialog and puts its path in the field. */
    protected void fbrowse(FileDialog dialog, TextField field) {
        dialog.setVisible(true);
        if (dialog.getDirectory() != null && dialog.getFile() != null) {
            field.setText(dialog.getDirectory() + dialog.getFile());
        }
    }
}
