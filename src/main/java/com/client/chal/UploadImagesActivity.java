/*
 * Adds images to one used-item ad and shows the images it already has. onCreate reads item_id and
 * code, wires the picker, buttons and tabs, and calls loadUploaded, which fills uploaded with the
 * ad's stored image URLs. Picks collect in picked and show in a removable grid. upload sends a
 * snapshot of them one request at a time through uploadOne, clears the picks if all succeed, and
 * reloads the stored images either way. Both grids use ThumbAdapter over the live lists, and each
 * change to them is followed by notifyDataSetChanged on the UI thread.
 */
package com.client.chal;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.client.chal.databinding.ItemThumbBinding;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Adds images to one used-item ad (extras "item_id" and "code"): picked images are sent one by one
 * with the token, and the ad's stored images are shown below them.
 */
public class UploadImagesActivity extends AppCompatActivity {

    TextView tvItemInfo;
    GridView gvSelected, gvUploaded;
    Button btnPick, btnUpload, btnFinish;
    ProgressBar progress;

    /**
     * Read for the token on every request, so a new login is picked up without recreating this
     * screen.
     */
    SessionManager session;
    /**
     * Defaults to 0 when the extra is absent, and 0 is then sent as the item id.
     */
    int itemId;
    String code;

    /**
     * picked holds content URIs not yet sent and uploaded holds URL strings from the server; each
     * list is handed to a ThumbAdapter that reads it in place and, for picked, removes from it.
     */
    final ArrayList<Uri> picked = new ArrayList<>();
    final ArrayList<String> uploaded = new ArrayList<>();
    ThumbAdapter selectedAdapter, uploadedAdapter;

    private final ActivityResultLauncher<String> pickImages =
            registerForActivityResult(new ActivityResultContracts.GetMultipleContents(), uris -> {
                // Picks are appended, so several launches add up and an image chosen twice is sent
                // twice.
                if (uris != null) picked.addAll(uris);
                selectedAdapter.notifyDataSetChanged();
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_images);

        session = new SessionManager(this);
        itemId = getIntent().getIntExtra("item_id", 0);
        code = getIntent().getStringExtra("code");

        findViewById(R.id.btnBack).setOnClickListener(v -> finish());

        // Bottom navigation
        View tabHome = findViewById(R.id.tabHome);
        View tabAds = findViewById(R.id.tabAds);
        View tabLikes = findViewById(R.id.tabLikes);
        View tabReport = findViewById(R.id.tabReport);
        View[] tabs = {tabHome, tabAds, tabLikes, tabReport};
        // The ads tab starts selected; a tab missing from the layout gives null, and nulls are
        // skipped both here and in the click handler.
        if (tabAds != null) tabAds.setSelected(true);
        for (View t : tabs) {
            if (t == null) continue;
            t.setOnClickListener(v -> {
                for (View o : tabs) if (o != null) o.setSelected(false);
                v.setSelected(true);
                int id = v.getId();
                if (id == R.id.tabReport) {
                    startActivity(new Intent(this, ServicesActivity.class));
                } else if (id == R.id.tabAds) {
                    startActivity(new Intent(this, UsedListActivity.class));
                } else if (id == R.id.tabLikes) {
                    startActivity(new Intent(this, CartActivity.class));
                } else if (id == R.id.tabHome) {
                    startActivity(new Intent(this, DashboardActivity.class));
                }
            });
        }

        tvItemInfo = findViewById(R.id.tvItemInfo);
        gvSelected = findViewById(R.id.gvSelected);
        gvUploaded = findViewById(R.id.gvUploaded);
        btnPick = findViewById(R.id.btnPick);
        btnUpload = findViewById(R.id.btnUpload);
        btnFinish = findViewById(R.id.btnFinish);
        progress = findViewById(R.id.progress);

        // Shows the default label and the code, or - when code is null, until loadUploaded
        // supplies the title.
        tvItemInfo.setText(info(""));
        selectedAdapter = new ThumbAdapter(picked, true);
        gvSelected.setAdapter(selectedAdapter);
        uploadedAdapter = new ThumbAdapter(uploaded, false);
        gvUploaded.setAdapter(uploadedAdapter);

        btnPick.setOnClickListener(v -> pickImages.launch("image/*"));
        btnUpload.setOnClickListener(v -> upload());
        btnFinish.setOnClickListener(v -> {
            startActivity(new Intent(this, UsedListActivity.class));
            finish();
        });

        loadUploaded();
    }

    /**
     * An empty title is replaced by a default label, and a null code is shown as -.
     */
    private String info(String title) {
        return (title.isEmpty() ? "آگهی" : title) + " — کد: " + (code == null ? "-" : code);
    }

    /** Reads the ad (owner's view) for its title and stored images. */
    private void loadUploaded() {
        progress.setVisibility(View.VISIBLE);
        new Thread(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL("https://shop.example/admin/api/used_get.php").openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Authorization", session.getToken());
                // Only the token is URL-encoded; itemId is an int and needs no encoding.
                String body = "token=" + URLEncoder.encode(session.getToken(), "UTF-8") + "&item_id=" + itemId;
                c.getOutputStream().write(body.getBytes("UTF-8"));
                // An HTTP error status makes getInputStream throw, which ends in the error toast.
                JSONObject root = new JSONObject(read(c.getInputStream()));
                if (!"success".equals(root.optString("status"))) throw new Exception(root.optString("message", "Load failed"));
                // getJSONObject throws when item is missing, which also reaches the toast, while
                // optJSONArray lets an ad with no images show an empty grid.
                JSONObject item = root.getJSONObject("item");
                ArrayList<String> urls = new ArrayList<>();
                JSONArray imgs = item.optJSONArray("images");
                // Each image entry supplies its url field, or "" when that field is absent.
                if (imgs != null) for (int i = 0; i < imgs.length(); i++) urls.add(imgs.getJSONObject(i).optString("url", ""));
                runOnUiThread(() -> {
                    progress.setVisibility(View.GONE);
                    tvItemInfo.setText(info(item.optString("title", "")));
                    uploaded.clear();
                    uploaded.addAll(urls);
                    uploadedAdapter.notifyDataSetChanged();
                });
            } catch (Exception e) {
                runOnUiThread(() -> {
                    progress.setVisibility(View.GONE);
                    Toast.makeText(this, "خطا در دریافت تصاویر: " + e.getMessage(), Toast.LENGTH_LONG).show();
                });
            }
        }).start();
    }

    private void upload() {
        if (picked.isEmpty()) {
            Toast.makeText(this, "ابتدا تصویری انتخاب کنید", Toast.LENGTH_SHORT).show();
            return;
        }
        // The snapshot fixes what is sent, so removing thumbnails while the thread runs does not
        // change the batch.
        List<Uri> toSend = new ArrayList<>(picked);
        progress.setVisibility(View.VISIBLE);
        btnUpload.setEnabled(false);
        new Thread(() -> {
            try {
                // Images go one at a time, and the first non-success reply stops the loop; images
                // sent before it stay stored, and picked is left as it was.
                for (Uri u : toSend) {
                    JSONObject resp = new JSONObject(uploadOne(u));
                    if (!"success".equals(resp.optString("status"))) throw new Exception(resp.optString("message", "Upload failed"));
                }
                runOnUiThread(() -> {
                    progress.setVisibility(View.GONE);
                    btnUpload.setEnabled(true);
                    // Clears every pick, including any added while the upload was running.
                    picked.clear();
                    selectedAdapter.notifyDataSetChanged();
                    Toast.makeText(this, "تصاویر بارگذاری شد", Toast.LENGTH_SHORT).show();
                    loadUploaded();
                });
            } catch (Exception e) {
                runOnUiThread(() -> {
                    progress.setVisibility(View.GONE);
                    btnUpload.setEnabled(true);
                    Toast.makeText(this, "خطا در بارگذاری: " + e.getMessage(), Toast.LENGTH_LONG).show();
                    // Reloading after a failure as well lets the stored grid show the images that
                    // did get through.
                    loadUploaded();
                });
            }
        }).start();
    }

    /** Sends one image as multipart (token, item_id, image) and returns the reply body. */
    private String uploadOne(Uri uri) throws Exception {
        // The boundary is ----SKIAPP plus the millisecond clock; it must not occur inside the
        // image bytes.
        String boundary = "----SKIAPP" + System.currentTimeMillis();
        // The filename is the URI's last path segment, or image.jpg when there is none; unlike
        // ReportSubmitActivity, no display-name lookup is made.
        String name = uri.getLastPathSegment() == null ? "image.jpg" : uri.getLastPathSegment();
        HttpURLConnection con = (HttpURLConnection) new URL("https://market.example/admin/api/used_upload_image.php").openConnection();
        con.setRequestMethod("POST");
        con.setDoOutput(true);
        con.setRequestProperty("Authorization", session.getToken());
        con.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);

        // The text parts are written with writeBytes, which sends the low byte of each char, one
        // byte per character.
        DataOutputStream req = new DataOutputStream(con.getOutputStream());
        String[][] fields = {{"token", session.getToken()}, {"item_id", String.valueOf(itemId)}};
        for (String[] f : fields) {
            req.writeBytes("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + f[0] + "\"\r\n\r\n" + f[1] + "\r\n");
        }
        req.writeBytes("--" + boundary + "\r\nContent-Disposition: form-data; name=\"image\"; filename=\"" + name + "\"\r\n");
        // Every image is labelled application/octet-stream, whatever its real type.
        req.writeBytes("Content-Type: application/octet-stream\r\n\r\n");
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) req.write(buf, 0, len);
        }
        // The CRLF ends the image data, then the closing delimiter ends the body.
        req.writeBytes("\r\n--" + boundary + "--\r\n");
        req.flush();
        // Closing the body stream before getInputStream completes the request that is then read.
        req.close();
        return read(con.getInputStream());
    }

    /**
     * Lines are joined with no separator, so line breaks in the reply are dropped; a JSON body
     * still parses.
     */
    private static String read(InputStream in) throws Exception {
        BufferedReader br = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        StringBuilder sb = new StringBuilder();
        String ln;
        while ((ln = br.readLine()) != null) sb.append(ln);
        return sb.toString();
    }

    /** Thumbnails of picked images (removable before upload) or of the ad's stored images. */
    private class ThumbAdapter extends BaseAdapter {
        /**
         * Typed List<?> so one adapter serves both the Uri list and the String list, since Glide's
         * load takes either.
         */
        final List<?> items;
        final boolean removable;

        ThumbAdapter(List<?> items, boolean removable) {
            this.items = items;
            this.removable = removable;
        }

        @Override public int getCount() { return items.size(); }
        @Override public Object getItem(int i) { return items.get(i); }
        @Override public long getItemId(int i) { return i; }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The binding of a recycled cell is reused; a new one is inflated only when there is
            // none.
            ItemThumbBinding b = convertView == null
                    ? ItemThumbBinding.inflate(getLayoutInflater(), parent, false)
                    : ItemThumbBinding.bind(convertView);
            Glide.with(UploadImagesActivity.this).load(items.get(position)).centerCrop().into(b.img);
            b.btnDelete.setVisibility(removable ? View.VISIBLE : View.GONE);
            // The listener removes the position this cell was bound at; the button is hidden in
            // the uploaded grid, so only picks can be removed.
            b.btnDelete.setOnClickListener(v -> {
                items.remove(position);
                notifyDataSetChanged();
            });
            return b.getRoot();
        }
    }
}
