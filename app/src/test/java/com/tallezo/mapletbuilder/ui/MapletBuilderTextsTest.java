package com.tallezo.mapletbuilder.ui;

import static org.junit.Assert.assertNotNull;

import com.tallezo.mathdoc.util.WmiResourcePackage;

import org.junit.Test;

/** The Maplet Builder's file choosers and message dialogs find their texts under their keys. */
public class MapletBuilderTextsTest {
    @Test
    public void dialogsHaveTheirTexts() {
        WmiResourcePackage texts = WmiResourcePackage.getResourcePackage(MapletBuilderUtilities.UI_RESOURCES);
        String[] keys = {"Open_Title", "Save_As_Title", "Failed_Write", MapletBuilderUtilities.CONFIRM_DISCARD_CONTENTS,
            MapletBuilderUtilities.KEY_ALERT_EXCEPTION_OCCURED};
        for (String key : keys) {
            assertNotNull(key, texts.getStringForKey(key));
        }
    }
}
