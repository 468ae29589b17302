/*
 * OkHttp callback that streams a response body into the file at filePath and then reports to the
 * wrapped ResponseCallback. A transport failure goes straight to onFailure. On a response, the
 * body is copied in chunks, onSuccess fires after the final flush, and any exception from setup,
 * copying or onSuccess itself goes to onFailure as an IOException. The progress dialog is
 * dismissed and both streams closed, close errors swallowed, whether the method returns or throws.
 */
package app.net.api;

import com.yz.studio.mfpyzs.dialog.CustomProgressDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class FileDownloadCallback implements Callback {

    public final String filePath;
    public final HttpManager.ResponseCallback callback;
    public final CustomProgressDialog dialog;

    public FileDownloadCallback(HttpManager manager, HttpManager.ResponseCallback callback, CustomProgressDialog dialog, String filePath) {
        this.callback = callback;
        this.dialog = dialog;
        this.filePath = filePath;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        this.callback.onFailure(call, e);
        this.dialog.dismiss();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Each read fills at most 2048 bytes, so a 5000-byte body takes three writes of 2048, 2048
        // and 904 bytes.
        byte[] buffer = new byte[2048];
        InputStream input = null;
        FileOutputStream output = null;
        // stays true while a throwable is leaving this method, so the finally block cleans up before it propagates
        boolean escaping = false;

        try {
            try {
                escaping = true;
                input = response.body().byteStream();
                response.body().contentLength();
                File file = new File(this.filePath);
                // FileOutputStream creates the file or truncates an existing one; a missing parent
                // directory throws FileNotFoundException, which the catch passes on unchanged.
                output = new FileOutputStream(file);

                while (true) {
                    int read = input.read(buffer);
                    // read returns -1 only at end of stream; an empty body reaches this on the
                    // first pass and leaves a zero-length file before onSuccess.
                    if (read == -1) {
                        output.flush();
                        this.callback.onSuccess(call, response);
                        // Cleared only after onSuccess returns, so the cleanup after the finally
                        // block handles the normal path.
                        escaping = false;
                        break;
                    }

                    output.write(buffer, 0, read);
                }
            } catch (Exception e) {
                // Non-IO exceptions are wrapped to fit the delegate's IOException parameter; an
                // exception thrown by onSuccess also lands here, so onFailure runs after
                // onSuccess.
                this.callback.onFailure(call, e instanceof IOException ? (IOException) e : new IOException(e));
                escaping = false;
            }
        } finally {
            // True only when a throwable is escaping, including one thrown by onFailure, so
            // cleanup must happen here because the code after the finally will not run.
            if (escaping) {
                this.dialog.dismiss();

                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException ignored) {
                    }
                }

                if (output != null) {
                    try {
                        output.close();
                    } catch (IOException ignored) {
                    }
                }

            }
        }

        // Reached only when the method completes normally, after either success or a reported
        // failure.
        this.dialog.dismiss();

        if (input != null) {
            try {
                input.close();
            } catch (IOException ignored) {
            }
        }

        if (output == null) {
            return;
        }

        try {
            output.close();
        } catch (IOException ignored) {
        }

    }
}
