package com.tallezo.worksheet.model;

/**
 * Class package-protected so that it can't be
 * instantiated from outside this package.
 */
class VisitorAccessMarker {
}
