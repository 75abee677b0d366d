/*
 * Builds and sends a problem report for one service. The service type and id come from the
 * launching intent; they appear in the title and are sent with the report. The user writes a text
 * and an optional date, and may pick one image or video, which showPicked previews. submit reads
 * the form on the UI thread, then post writes a multipart body on a background thread, using field
 * for each text part and displayName and mimeType for the file part. A reply with status success
 * closes the screen; any other reply or exception re-enables the button and shows a toast.
 */
package com.client.chal;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.client.chal.databinding.ActivityReportSubmitBinding;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * A problem report about a service, opened from ServiceDetailActivity with the extras type and
 * item_id: a text, a date and one picked image or video, posted as multipart with the token.
 */
public class ReportSubmitActivity extends AppCompatActivity {

    private static final String URL_SUBMIT = "https://app.example/admin/api/report_submit.php";

    private ActivityReportSubmitBinding binding;
    private String type;
    private int itemId;
    /**
     * The picked media URI, or null when none; clearForm resets it and submit copies it before
     * starting the thread.
     */
    private Uri picked;

    /**
     * OpenDocument gives null when the picker is cancelled, so a cancel keeps the earlier pick.
     * Registering as a field initializer runs before the activity starts, which
     * registerForActivityResult requires.
     */
    private final ActivityResultLauncher<String[]> pickMedia =
            registerForActivityResult(new ActivityResultContracts.OpenDocument(), uri -> {
                if (uri != null) showPicked(uri);
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReportSubmitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        type = getIntent().getStringExtra("type");
        // Defaults to 0 when the extra is absent, and that 0 is still shown in the title and sent.
        itemId = getIntent().getIntExtra("item_id", 0);
        binding.tvTitle.setText("گزارش مشکل برای " + typeLabel(type) + " شماره " + itemId);

        binding.btnBack.setOnClickListener(v -> finish());
        binding.btnCancel.setOnClickListener(v -> finish());

        // A tap marks only the tapped tab as selected; ads and likes open their own screens, and
        // every other tab, here home and account, opens the dashboard.
        View[] tabs = {binding.tabHome, binding.tabAccount, binding.tabAds, binding.tabLikes};
        for (View t : tabs) {
            t.setOnClickListener(v -> {
                for (View x : tabs) x.setSelected(false);
                v.setSelected(true);
                int id = v.getId();
                if (id == R.id.tabAds) startActivity(new Intent(this, UsedListActivity.class));
                else if (id == R.id.tabLikes) startActivity(new Intent(this, CartActivity.class));
                else startActivity(new Intent(this, DashboardActivity.class));
            });
        }

        binding.btnPickMedia.setOnClickListener(v -> pickMedia.launch(new String[]{"image/*", "video/*"}));
        binding.btnClearAll.setOnClickListener(v -> clearForm());
        binding.btnSubmit.setOnClickListener(v -> submit());
    }

    /**
     * Any type other than the three matched values, null included, gets the restaurant label.
     */
    private static String typeLabel(String type) {
        if ("resort".equals(type)) return "پیست";
        if ("shop".equals(type)) return "فروشگاه";
        if ("lift".equals(type)) return "بالابر";
        return "رستوران";
    }

    private void showPicked(Uri uri) {
        picked = uri;
        binding.tvPicked.setText(displayName(uri));
        // mimeType always returns a non-null string, so no null check is needed here; anything
        // that is not video/ is previewed as an image through Glide.
        boolean video = mimeType(uri).startsWith("video/");
        binding.imgPreview.setVisibility(video ? View.GONE : View.VISIBLE);
        binding.videoPreview.setVisibility(video ? View.VISIBLE : View.GONE);
        if (video) binding.videoPreview.setVideoURI(uri);
        else Glide.with(this).load(uri).into(binding.imgPreview);
    }

    private void clearForm() {
        binding.etContent.setText("");
        binding.etReportDate.setText("");
        picked = null;
        binding.tvPicked.setText("فایلی انتخاب نشده");
        binding.imgPreview.setImageDrawable(null);
        binding.imgPreview.setVisibility(View.GONE);
        // Playback is stopped before hiding, so a playing preview does not keep running out of
        // sight.
        binding.videoPreview.stopPlayback();
        binding.videoPreview.setVisibility(View.GONE);
    }

    private void submit() {
        String content = binding.etContent.getText() == null ? "" : binding.etContent.getText().toString().trim();
        if (content.isEmpty()) {
            Toast.makeText(this, "متن گزارش را بنویسید.", Toast.LENGTH_LONG).show();
            return;
        }
        String date = binding.etReportDate.getText() == null ? "" : binding.etReportDate.getText().toString().trim();
        String token = new SessionManager(this).getToken();
        // Copied into a local so the thread sends the pick that existed at tap time, even if the
        // user clears or re-picks meanwhile.
        Uri media = picked;
        // The progress bar stays visible and the button disabled until one of the two UI-thread
        // handlers below runs.
        binding.progress.setVisibility(View.VISIBLE);
        binding.btnSubmit.setEnabled(false);
        new Thread(() -> {
            try {
                // post and the JSON parsing both run here; a body that is not JSON, or an HTTP
                // error status that makes getInputStream throw, lands in the network-error toast.
                JSONObject res = new JSONObject(post(token, content, date, media));
                runOnUiThread(() -> {
                    binding.progress.setVisibility(View.GONE);
                    binding.btnSubmit.setEnabled(true);
                    if ("success".equals(res.optString("status"))) {
                        Toast.makeText(this, "گزارش شما ثبت شد. ممنون!", Toast.LENGTH_LONG).show();
                        finish();
                    } else {
                        Toast.makeText(this, "خطا: " + res.optString("message", "ناموفق بود"), Toast.LENGTH_LONG).show();
                    }
                });
            } catch (Exception e) {
                runOnUiThread(() -> {
                    binding.progress.setVisibility(View.GONE);
                    binding.btnSubmit.setEnabled(true);
                    Toast.makeText(this, "خطای شبکه", Toast.LENGTH_LONG).show();
                });
            }
        }).start();
    }

    /** Posts the report as multipart: token, type, item_id, content, report_date and the file part "media". */
    private String post(String token, String content, String date, Uri media) throws Exception {
        // The boundary is ----SKIAPP followed by the millisecond clock; no field value or file
        // content may contain it, or the server would see a part break there.
        String boundary = "----SKIAPP" + System.currentTimeMillis();
        HttpURLConnection con = (HttpURLConnection) new URL(URL_SUBMIT).openConnection();
        con.setConnectTimeout(15000);
        con.setReadTimeout(40000);
        con.setDoOutput(true);
        con.setRequestMethod("POST");
        // The token is sent twice, in the Authorization header and as the token form part.
        con.setRequestProperty("Authorization", token);
        con.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        // Closing the stream at the end of this try ends the request body before the response is
        // read below.
        try (DataOutputStream req = new DataOutputStream(con.getOutputStream())) {
            field(req, boundary, "token", token);
            // A null type is sent as an empty part, because field calls getBytes on the value and
            // would throw on null.
            field(req, boundary, "type", type == null ? "" : type);
            field(req, boundary, "item_id", String.valueOf(itemId));
            field(req, boundary, "content", content);
            field(req, boundary, "report_date", date);
            if (media != null) {
                // writeBytes keeps only the low byte of each char, so it is used only for ASCII
                // lines; the Content-Disposition line is encoded as UTF-8 because the display name
                // may hold other characters.
                req.writeBytes("--" + boundary + "\r\n");
                req.write(("Content-Disposition: form-data; name=\"media\"; filename=\"" + displayName(media) + "\"\r\n")
                        .getBytes(StandardCharsets.UTF_8));
                req.writeBytes("Content-Type: " + mimeType(media) + "\r\n\r\n");
                // The file is copied in 8 KiB chunks, so it is never held in memory whole.
                try (InputStream in = getContentResolver().openInputStream(media)) {
                    byte[] buf = new byte[8192];
                    int len;
                    while ((len = in.read(buf)) != -1) req.write(buf, 0, len);
                }
                // This CRLF ends the file data before the closing delimiter.
                req.writeBytes("\r\n");
            }
            // The closing delimiter, the boundary with a trailing --, ends the multipart body.
            req.writeBytes("--" + boundary + "--\r\n");
        }
        StringBuilder sb = new StringBuilder();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(con.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = br.readLine()) != null) sb.append(line);
        } finally {
            // Disconnecting in finally also runs when reading the reply fails.
            con.disconnect();
        }
        return sb.toString();
    }

    /**
     * Writes one text part: the delimiter line, the header, a blank line, the value as UTF-8, then
     * CRLF. For example, name content and value x give --B, then Content-Disposition: form-data;
     * name="content", an empty line and x, each line ending in CRLF.
     */
    private static void field(DataOutputStream req, String boundary, String name, String value) throws Exception {
        req.writeBytes("--" + boundary + "\r\n");
        req.writeBytes("Content-Disposition: form-data; name=\"" + name + "\"\r\n\r\n");
        req.write(value.getBytes(StandardCharsets.UTF_8));
        req.writeBytes("\r\n");
    }

    /**
     * Asks the content resolver for the DISPLAY_NAME column. A failed query, a missing column or a
     * null value falls back to the last path segment, which String.valueOf turns into the text
     * null when the URI has none.
     */
    private String displayName(Uri uri) {
        try (Cursor c = getContentResolver().query(uri, null, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                int idx = c.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (idx >= 0 && c.getString(idx) != null) return c.getString(idx);
            }
        } catch (Exception ignore) {
        }
        return String.valueOf(uri.getLastPathSegment());
    }

    /**
     * Tries the resolver's type first, then a guess from the extension in the URI string, then
     * application/octet-stream; for example, a URI ending in clip.mp4 with no resolver type yields
     * video/mp4.
     */
    private String mimeType(Uri uri) {
        String mime = getContentResolver().getType(uri);
        if (mime == null) {
            mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
        }
        return mime == null ? "application/octet-stream" : mime;
    }
}
