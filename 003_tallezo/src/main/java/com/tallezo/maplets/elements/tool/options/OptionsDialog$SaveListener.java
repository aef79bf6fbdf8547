package com.tallezo.maplets.elements.tool.options;
