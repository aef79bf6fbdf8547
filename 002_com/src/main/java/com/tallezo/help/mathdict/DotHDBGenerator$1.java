package com.tallezo.help.mathdict;
