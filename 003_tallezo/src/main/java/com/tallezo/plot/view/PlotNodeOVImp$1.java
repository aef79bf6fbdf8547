package com.tallezo.plot.view;
