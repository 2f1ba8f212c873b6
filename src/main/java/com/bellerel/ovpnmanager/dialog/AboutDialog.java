/*
 * Shows a dialog titled with the about_app string whose two text views, from the about layout,
 * each hold the whole contents of one raw resource. readRawText reads a resource into a single
 * string and returns an empty string when the resource is empty or cannot be read.
 */
package com.bellerel.ovpnmanager.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.bellerel.ovpnmanager.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * The about dialog: the texts of raw/info and raw/legal under the about_app title.
 */
public class AboutDialog extends Dialog {

    public AboutDialog(Context context) {
        super(context);
        setTitle(R.string.about_app);
        // The layout must be set before the findViewById calls below, because until then the
        // dialog has no views to find.
        setContentView(R.layout.about);
        ((TextView) findViewById(R.id.info_text)).setText(readRawText(R.raw.info));
        ((TextView) findViewById(R.id.legal_text)).setText(readRawText(R.raw.legal));
    }

    private String readRawText(int id) {
        try (InputStream stream = getContext().getResources().openRawResource(id);
             Scanner scanner = new Scanner(stream, "UTF-8").useDelimiter("\\A")) {
            // The "\A" delimiter matches only at the start of the input, so next() returns the
            // whole stream as one token. An empty resource yields no token, and the method returns
            // "".
            return scanner.hasNext() ? scanner.next() : "";
        } catch (IOException e) {
            // A failure while reading or closing the stream leaves the text view empty instead of
            // failing the dialog.
            return "";
        }
    }
}
