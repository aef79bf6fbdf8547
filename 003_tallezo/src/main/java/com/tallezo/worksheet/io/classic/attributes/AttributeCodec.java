/*
 * Declares a codec that pairs a key with two string encoders: one reads a model attribute set, the
 * other a document attribute map.
 */
package com.tallezo.worksheet.io.classic.attributes;

import com.tallezo.mathdoc.model.AttributeMap;
import com.tallezo.mathdoc.model.WmiAttributeSet;

public interface AttributeCodec
{

	public abstract String getKey();

	public abstract String encodeModel(WmiAttributeSet attributeset);

	public abstract String encodeDocument(AttributeMap attributemap);
}
