package com.tallezo.mathdoc.dialog;

import com.tallezo.mathdoc.util.WmiResourcePackage;

import javax.swing.JComponent;

/**
 * Binds a dialog component to the resource key that its text was taken from, so that with
 * resource debugging on the key and its bundle can be looked up from the component (see
 * {@link WmiDialogLocalization}).
 */
class ResourceBinder
{
    private ResourceBinder()
    {
    }

    /**
     * @param component the component labelled from the resource
     * @param resources the dialog's resources
     * @param key the resource key
     */
    static void bind(JComponent component, WmiResourcePackage resources, String key)
    {
        String bundle = (resources != null) ? resources.getPackageName() : null;
        if (WmiResourcePackage.isDebugEnabled() && bundle != null) {
            WmiDialogLocalization.installLocalization(component, WmiResourcePackage.getResourcePackage(bundle), key);
        }
    }
}
