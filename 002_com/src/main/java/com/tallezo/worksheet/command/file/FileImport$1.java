package com.tallezo.worksheet.command.file;
