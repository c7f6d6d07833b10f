/*
 * Builds and launches a send intent that carries a diagnostics text file. sendDiagnostics stores
 * the context in a field and fills the recipient and subject from string resources. It then calls
 * attachDiagnostics, which writes the file to the cache directory and exposes it through a
 * FileProvider content URI before the chooser starts.
 */
package app.diagnostics;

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

public class DiagnosticsSharer {

	private Context context;

	private File createDiagnosticsFile(String fileName, String content) throws IOException {
		String directory = context.getCacheDir() + File.separator;
		File file = new File(directory + fileName);
    // createNewFile does nothing when the file already exists, but the FileOutputStream then
    // truncates it, so each call overwrites the previous content.
    file.createNewFile();
    FileOutputStream out = new FileOutputStream(file);
    OutputStreamWriter writer = new OutputStreamWriter(out, "UTF8");
    PrintWriter output = new PrintWriter(writer);
    output.println(content);
    output.flush();
    output.close();
    return file;
	}

	private void attachDiagnostics(Intent intent) {
		File diagnosticsFile = null;
		Uri uri = null;

		try {

			diagnosticsFile = createDiagnosticsFile("diagnosticInfo.txt",
					"===================================================\n");

			uri = FileProvider.getUriForFile(
					context,
					"com.garvefen.haiku",
					diagnosticsFile);

		} catch (IOException e) {
			e.printStackTrace();
		}

		// If writing the file throws, diagnosticsFile stays null and the intent goes out with no
		// attachment.
		if (diagnosticsFile != null) {
			intent.putExtra(Intent.EXTRA_STREAM, uri);
		}
	}

	public void sendDiagnostics(Context context) {
		this.context = context;

		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		intent.setType("text/plain");

		String[] to = { context.getString(R.string.send_diagnostics_email_address) };
		String subject = context.getString(R.string.send_diagnostics_email_subject);

		intent.putExtra(Intent.EXTRA_EMAIL, to);
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);

		attachDiagnostics(intent);

		// addFlags keeps the read-URI grant set by setFlags above, whereas another setFlags call
		// here would replace it.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(
				Intent.createChooser(intent, context.getString(R.string.send_diagnostics_intent_chooser_message)));
	}
}
