package com.tallezo.client.prettyprinter.template;

/**
 * <code>TemplateAccess</code> ensures that only objects within this package have
 * access to code paths that are not part of the public api.
 */
class TemplateAccess {
}
