package com.tallezo.worksheet.command.help;
