/*
 * Binds a list of Instructor records to item_instructor rows in a RecyclerView. Each bind builds
 * the name, location, discipline/language and meta strings from whichever fields are present,
 * loads the photo with Glide, and routes row taps to the optional OnItemClick callback. The
 * adapter keeps the caller's list, so getItemCount and binding reflect changes the caller makes to
 * it.
 */
package com.client.chal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class InstructorAdapter extends RecyclerView.Adapter<InstructorAdapter.VH> {
    public interface OnItemClick { void onClick(Instructor m); }

    private final Context ctx;
    private final ArrayList<Instructor> data;
    private final OnItemClick click;

    public InstructorAdapter(Context ctx, ArrayList<Instructor> data, OnItemClick click) {
        this.ctx = ctx; this.data = data; this.click = click;
    }

    @NonNull
    @Override public VH onCreateViewHolder(@NonNull ViewGroup parent, int vt) {
        View v = LayoutInflater.from(ctx).inflate(R.layout.item_instructor, parent, false);
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull VH h, int pos) {
        Instructor x = data.get(pos);

        // A non-empty displayName wins; otherwise the first and last names are joined with a
        // space.
        String name = (x.displayName != null && !x.displayName.isEmpty())
                ? x.displayName
                : (x.firstName + " " + x.lastName);
        h.txtName.setText(name);

        // A city gives "City • Country"; an empty city gives the country alone, and an empty
        // string when both are missing.
        String loc = (x.city!=null && !x.city.isEmpty()) ? (x.city+" • ") : "";
        loc += (x.country != null ? x.country : "");
        h.txtLoc.setText(loc);

        String discLang = (x.disciplines != null ? x.disciplines : "")
                + ((x.languages!=null && !x.languages.isEmpty()) ? (" | "+x.languages) : "");
        h.txtDiscLang.setText(discLang);

        // Parts are joined with " • " only after an earlier part exists. Example: verified 1, 5
        // years, price 40 gives "Verified • 5 yrs • 40/h"; verified 0, 0 years, price 40 gives
        // "40/h".
        String meta = (x.verified==1 ? "Verified" : "")
                + (x.yearsExperience>0 ? ((x.verified==1 ? " • " : "")+x.yearsExperience+" yrs") : "")
                + (x.priceHour>0 ? ((x.verified==1 || x.yearsExperience>0 ? " • " : "")+x.priceHour+"/h") : "");
        h.txtMeta.setText(meta);

        Glide.with(ctx).load(x.photo).into(h.imgPhoto);

        // The listener is reset on every bind, so a recycled row always reports its current
        // instructor; a null callback makes taps do nothing.
        h.itemView.setOnClickListener(v -> {
            if (click != null) click.onClick(x);
        });
    }

    @Override public int getItemCount() { return data.size(); }

    static class VH extends RecyclerView.ViewHolder {
        ImageView imgPhoto; TextView txtName, txtLoc, txtDiscLang, txtMeta;
        VH(@NonNull View v) {
            super(v);
            imgPhoto = v.findViewById(R.id.imgPhoto);
            txtName = v.findViewById(R.id.txtName);
            txtLoc = v.findViewById(R.id.txtLoc);
            txtDiscLang = v.findViewById(R.id.txtDiscLang);
            txtMeta = v.findViewById(R.id.txtMeta);
        }
    }
}
