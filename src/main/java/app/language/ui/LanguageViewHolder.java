/*
 * Caches the five views of one language row and keeps its adapter so the click listener can reach
 * adapter state; the constructor also attaches an ActionClickListener of kind 0 with this holder
 * and the row view, the view that later shakes.
 */
package app.language.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralriren.findmyphone.R;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;
    public final ImageView avatarView;
    public final ImageView checkedView;
    public final ImageView selectedView;
    public final ImageView uncheckedView;
    public final LanguageAdapter adapter;

    public LanguageViewHolder(LanguageAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        nameView = view.findViewById(R.id.tv_language);
        avatarView = view.findViewById(R.id.avatar_language);
        checkedView = view.findViewById(R.id.checked);
        selectedView = view.findViewById(R.id.bg_selected);
        uncheckedView = view.findViewById(R.id.uncheck);
        view.setOnClickListener(new ActionClickListener(0, this, view));
    }
}
