package com.tallezo.mapletbuilder.ui;

import com.tallezo.mapletbuilder.elements.Maplet;
import com.tallezo.mapletbuilder.elements.MapletElement;
import com.tallezo.mapletbuilder.xml.MapletTransformer;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.help.WmiHelpManager;

import java.awt.Dimension;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JComponent;

/**
 * Maplet Builder utility methods.
 */
public class MapletBuilderUtilities {

    // help topic
    public static final String MAPLET_BUILDER_HELP_OVERVIEW = "MapletBuilder";

    // wrap build
    public static final String RUN_PREFIX = "with (Maplets[Elements]):";
    /**
     * saveToFile puts these around the maplet text when saving for a run, each on its own line.
     * The suffix displays a variable named maplet.
     */
    public static final String RUN_SUFFIX = "Maplets[Display](maplet);";

    // the i18n resource
    public static final String UI_RESOURCES = "com.tallezo.mapletbuilder.ui.resources.MapletBuilder";

    // resource bundle keys
    public static final String TITLE_CONFIRM = "Title.Confirm";
    public static final String TITLE_WARNING = "Title.Warning";
    public static final String TITLE_ERROR = "Title.Error";
    public static final String CONFIRM_DISCARD_CONTENTS = "Confirm.DiscardContents";
    public static final String KEY_CONFIRM_SAVE_BEFORE_RUN = "Confirm.SaveBeforeRun";
    public static final String KEY_CONFIRM_SAVE_BEFORE_EXIT = "Confirm.SaveBeforeExit";
    public static final String KEY_CONFIRM_SAVE_FILE_EXISTS = "Confirm.SaveFileExists";
    public static final String KEY_ALERT_NO_MAPLE_BIN_PATH = "Alert.NoMapleBinPath";
    public static final String KEY_ALERT_MAPLE_BIN_PATH_NOT_SET = "Alert.MapleBinPath.NotSet";
    public static final String KEY_ALERT_MAPLE_BIN_PATH_NOT_EXISTS = "Alert.MapleBinPath.NotExists";
    public static final String KEY_ALERT_MAPLE_BIN_PATH_NOT_DIR = "Alert.MapleBinPath.NotDir";
    public static final String KEY_ALERT_MAPLE_BIN_PATH_NO_CMAPLE = "Alert.MapleBinPath.NoCMaple";
    public static final String KEY_ALERT_MAPLE_BIN_PATH_MULTIPLE_CMAPLE = "Alert.MapleBinPath.MultipleCMaple";
    public static final String KEY_ALERT_ERROR_WHILE_RUNNING = "Alert.ErrorWhileRunning";
    public static final String KEY_ALERT_ERROR_UNABLE_TO_RUN = "Alert.ErrorUnableToRun";
    public static final String KEY_ALERT_SAVE_ERROR = "Alert.SaveError";
    public static final String KEY_ALERT_OPEN_ERROR = "Alert.OpenError";
    public static final String KEY_ALERT_INVALID_STATE_FOR_RUN = "Alert.InvalidStateForRun";
    public static final String KEY_ALERT_EXCEPTION_OCCURED = "Alert.ExceptionOccurred";
    public static final String KEY_WARN_FAIL_SAVE_PROP_VALUE = "Warn.FailSavePropValue";
    public static final String KEY_WARN_INVALID_PROP_VALUE = "Warn.InvalidPropValue";
    public static final String KEY_WARN_NAME_CHANGE_ERROR = "Warn.NameChangeError";
    public static final String KEY_INFO_NO_DIALOGS = "Info.NoDialogs";
    public static final String NO_HELP_SYSTEM = "Help.NoHelpSystem";

    // the UI resource package
    public static WmiResourcePackage resource = WmiResourcePackage.getResourcePackage(UI_RESOURCES);

    /**
     * Keys resolve through the shared UI resource package, loaded once when this class is
     * initialised.
     */
    public static String getStringForKey(String key) {
        return resource.getStringForKey(key);
    }


    /**
     * Sets the width/height properties ("prefered", "min", and current sizes) of the element,
     * and triggers a layout update.
     *
     * @param element - the UI element
     * @param width - the new width
     * @param height - the new height
     */
    public static void performLayout(MapletElement element, int width, int height) {
        // first set all size values in the GUI
        if (element instanceof JComponent) {
            // Minimum, preferred and current size are all set to the same value, so the layout has
            // no room to shrink it. Elements that are not JComponents get no sizes but are still
            // laid out.
            JComponent component = (JComponent)element;
            Dimension dim = new Dimension(width, height);

            component.setMinimumSize(dim);
            component.setPreferredSize(dim);
            component.setSize(dim);
        }

        // now perform layout
        MapletBuilder.getInstance().performLayoutForElement(element);
    }


    /**
     * General method to displays the MapletBuilder help page in the Help window.
     */
    public static void showHelp() {
        // The warning is shown both when the build is not MathDoc-based and when displaying the
        // help page throws any exception.
        boolean noHelpSystem = false;
        try {
            if (isMathDocBased()) {
                WmiHelpManager.getInstance().displayHelpPage(MAPLET_BUILDER_HELP_OVERVIEW);
            } else {
                noHelpSystem = true;
            }
        } catch (Exception e) {
            noHelpSystem = true;
        }
        if (noHelpSystem) {
            // warning dialog (105) with default option type (0)
            WmiMessageDialog dialog = createMessageDialog(NO_HELP_SYSTEM, 105, 0);
            dialog.show();
        }
    }




    /**
     * Factory method to create a dialog.
     *
     * @param msg - the i18n message key
     * @param title - the type of dialog (confirm, warning, or error)
     * @param option - the option button settings
     * @return - the new dialog instance
     */
    public static WmiMessageDialog createMessageDialog(String msg, int title, int option) {
        // msg is a resource key, not literal text; title picks the title key as in the protected
        // overload.
        WmiMessageDialog dialog = createMessageDialog(title, option);
        dialog.setMessage(msg);
        return dialog;
    }


    /**
     * Protected factory method to create a dialog.
     *
     * @param title - the type of dialog (104 = confirm, 105 = warning, 102 = error)
     * @param option - the option button settings
     * @return - the new dialog instance
     */
    protected static WmiMessageDialog createMessageDialog(int title, int option) {
        // get instance
        WmiMessageDialog dialog = new WmiMessageDialog(UI_RESOURCES, MapletBuilder.getInstance());

        // set the title
        if (title == 104) {
            // A title code other than 104, 105 or 102 leaves the dialog's default title.
            dialog.setTitle(TITLE_CONFIRM);
        } else if (title == 105) {
            dialog.setTitle(TITLE_WARNING);
        } else if (title == 102) {
            dialog.setTitle(TITLE_ERROR);
        }
        // set option
        dialog.setOptionType(option);

        return dialog;
    }


    /**
     * Factory method to create a dialog with args.
     *
     * @param msg - the i18n message key
     * @param title - the type of dialog (confirm, warning, or error)
     * @param option - the option button settings
     * @return - the new dialog instance
     */
    public static WmiMessageDialog createMessageDialog(String msg, int title, int option, Object args) {
        // args are handed to the dialog together with the message key, for filling into the
        // message.
        WmiMessageDialog dialog = createMessageDialog(title, option);
        dialog.setMessage(msg, args);
        return dialog;
    }


    /**
     * Wraps the path in a new buffer, so the caller's string is not touched.
     */
    public static String formatFilePath(String filePath) {
        return formatFilePath(new StringBuffer(filePath));
    }


    // true if the build constants class exposes a Maple version
    public static boolean isMathDocBased() {
        // Only the presence of the field counts, not its value. A missing field returns false
        // quietly; a missing class or other error is logged through debugException and also
        // returns false.
        boolean isMDBased = false;
        try {
            Class cls = Class.forName("com.tallezo.client.BuildConstants");
            cls.getField("MAPLE_VERSION");
            isMDBased = true;
        } catch (NoSuchFieldException e) {

        } catch (Exception e) {
            MapletBuilder.debugException(e);
        }

        return isMDBased;
    }


    /**
     * Rewrites the given buffer in place, turning every backslash into a forward slash:
     * "C:\dir\a.maplet" becomes "C:/dir/a.maplet". Each search resumes at the replaced index,
     * which now holds "/", so the loop ends.
     */
    public static String formatFilePath(StringBuffer filePath) {
        int start = 0;
        while ((start = filePath.indexOf("\\", start)) > -1) {
            filePath.replace(start, start + 1, "/");
        }
        return filePath.toString();
    }


    /**
     * Returns false for a null file, an IOException, or a non-"maplet" extension when allowXml is
     * false. The extension compare ignores case. The run prefix and suffix and msg are used only
     * for the maplet format; XML always gets empty ones.
     */
    public static boolean saveToFile(File file, Maplet maplet, boolean forRun,
                                     StringBuffer msg, boolean allowXml) {
        boolean saved = false;
        String prefix = "", suffix = "";

        if (file != null) {
            try {
                String fileType = SmartFileFilter.getExtension(file);
                boolean isMaplet = fileType.equalsIgnoreCase("maplet");
                FileWriter writer = (isMaplet || allowXml) ? new FileWriter(file) : null;

                if (isMaplet) {
                    // save as maplet
                    if (forRun) {
                        prefix = MapletBuilderUtilities.RUN_PREFIX + "\n";
                        suffix = "\n" + MapletBuilderUtilities.RUN_SUFFIX;
                    }
                    saved = MapletTransformer.saveMapletToFile(writer, maplet, prefix, suffix, msg);
                } else {
                    if (allowXml) {
                        // save as xml
                        saved = MapletTransformer.saveXMLToFile(writer, maplet, prefix, suffix);
                    }
                }
            } catch (IOException e) {
                // file write error
            }
        }

        return saved;
    }
}
