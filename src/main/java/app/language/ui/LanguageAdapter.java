/*
 * Supplies the rows of the language list. Each row shows a name and avatar from a LanguageItem,
 * with a checked or unchecked look that depends on selectedPosition. The row click listener
 * changes selectedPosition and calls notifyItemChanged for the old and new rows, which rebinds
 * them here. That listener also reads activity, owner and animationController.
 */
package app.language.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.inputmethod.DispatchCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.ralriren.findmyphone.R;

import java.util.ArrayList;

import animation.AnimationHolder;

public final class LanguageAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Raw list whose entries are cast to LanguageItem and may be null. A null list shows no rows.
     */
    public final ArrayList items;
    public final AnimationHolder animationController;
    /**
     * Index of the checked row, or -1 for none. The row click listener writes it directly.
     */
    public int selectedPosition;
    public final Activity activity;
    public final DispatchCallback owner;

    public LanguageAdapter(Context context, Activity activity, ArrayList items, int selectedPosition,
                           AnimationHolder animationController, DispatchCallback owner) {
        this.context = context;
        this.activity = activity;
        this.items = items;
        this.selectedPosition = selectedPosition;
        this.animationController = animationController;
        this.owner = owner;
    }

    @Override
    public final int getItemCount() {
        return (items != null) ? items.size() : 0;
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final LanguageViewHolder languageViewHolder = (LanguageViewHolder) viewHolder;
        final LanguageItem languageItem = (LanguageItem) this.items.get(position);
        // A null entry leaves the holder's views as an earlier binding left them.
        if (languageItem != null) {
            languageViewHolder.nameView.setText(this.context.getString(languageItem.nameRes));
            languageViewHolder.avatarView.setImageResource(languageItem.avatarRes);
            // Both branches set all three views because holders are recycled and may still show
            // the other state.
            if (position == this.selectedPosition) {
                languageViewHolder.uncheckedView.setVisibility(View.GONE);
                languageViewHolder.checkedView.setVisibility(View.VISIBLE);
                languageViewHolder.selectedView.setVisibility(View.VISIBLE);
            } else {
                languageViewHolder.uncheckedView.setVisibility(View.VISIBLE);
                languageViewHolder.checkedView.setVisibility(View.GONE);
                languageViewHolder.selectedView.setVisibility(View.GONE);
            }
        }
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // only for its layout params.
        View layout = LayoutInflater.from(this.context).inflate(R.layout.item_language, viewGroup, false);
        return new LanguageViewHolder(this, layout);
    }
}
