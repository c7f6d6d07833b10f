/*
 * Builds an ACTION_SEND email intent to the support address and subject held in string resources,
 * attaches a small UTF-8 text file holding the mRouteThisUserId value, and opens a chooser so the
 * user picks the mail app. launchEmailIntentWithDiagnosticFiles stores the context and id in
 * fields first, because createDiagnosticFileAttachment and createCachedFile read those fields
 * instead of taking parameters. The file is written to the app cache directory and shared through
 * a FileProvider content URI.
 */
package com.garvefen.haiku.ui.external_intents;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.core.content.FileProvider;

import com.garvefen.haiku.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

/**
 * Helper class to create and launch an email intent with correct information and attachments
 */
public class EmailIntent {
    private static final String TAG = EmailIntent.class.getSimpleName();

    private Context mContext;
    private String mRouteThisUserId = "";

    /**
     * Both fields must be set here before createDiagnosticFileAttachment runs; a reused instance
     * simply overwrites them on each call.
     */
    public void launchEmailIntentWithDiagnosticFiles(Context context, String routeThisUserId) {
        mContext = context;
        mRouteThisUserId = routeThisUserId;

        final Intent emailIntent = new Intent(Intent.ACTION_SEND);
        // Lets the receiving mail app read the attachment's content URI; setFlags replaces any
        // earlier flags, which is why NEW_TASK is added later with addFlags so this grant is kept.
        emailIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        emailIntent.setType("text/plain");
        final String email = mContext.getString(R.string.support_email_address);
        final String subject = mContext.getString(R.string.support_email_subject);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

        createDiagnosticFileAttachment(emailIntent);

        // Required - Adds the FLAG_ACTIVITY_NEW_TASK flag to start the intent activity
        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(Intent.createChooser(emailIntent, mContext.getString(R.string.select_email_client)));
    }

    /**
     * The authority "com.garvefen.haiku" must match a FileProvider declared for the app whose paths
     * include the cache directory. Otherwise getUriForFile throws IllegalArgumentException.
     */
    private void createDiagnosticFileAttachment(Intent emailIntent) {
        File diagFile = null;
        Uri diagFileUri = null;

        String diagFileContent = "===================================================\n"
                + mContext.getString(R.string.routethis_id)
                + mRouteThisUserId
                + "\n===================================================\n"
                + "\n\n";
        try {
            diagFile = createCachedFile("diagnosticInfo.txt", diagFileContent);
            diagFileUri = FileProvider.getUriForFile(mContext, "com.garvefen.haiku", diagFile);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (diagFile != null) {
            emailIntent.putExtra(Intent.EXTRA_STREAM, diagFileUri);
        }
    }

    // Helper method to create files the email attaches.
    private File createCachedFile(String fileName, String fileContentData) throws IOException {
        // The name is fixed, so every call reuses one cache file; FileOutputStream truncates it,
        // so old contents are replaced even when createNewFile returns false for an existing file.
        File file = new File(mContext.getCacheDir() + File.separator + fileName);
        file.createNewFile();

        FileOutputStream fos = new FileOutputStream(file);
        OutputStreamWriter osw = new OutputStreamWriter(fos, "UTF8");
        PrintWriter pw = new PrintWriter(osw);

        // println appends a line separator after the text.
        pw.println(fileContentData);

        pw.flush();
        pw.close();
        return file;
    }
}
