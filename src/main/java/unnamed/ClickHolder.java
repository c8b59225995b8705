package unnamed;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/**
 * The quick search's suggestion list (ProcessingController.setupSearchUi): one text row per
 * SearchSuggestion. A tap runs onClick (the search opens it); a long press removes a search-history
 * row (onDelete with its history entry) and puts any other suggestion's text into the search field
 * (onFill).
 */
public final class ClickHolder extends ItemListAdapter {
    public final Function1 onClick;
    public final Function1 onDelete;
    public final Function1 onFill;

    public ClickHolder(Function1 onClick, Function1 onDelete, Function1 onFill) {
        super(new SameSuggestion());
        this.onClick = onClick;
        this.onDelete = onDelete;
        this.onFill = onFill;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchSuggestion suggestion = (SearchSuggestion) getItem(position);
        TextView row = (TextView) holder.itemView;
        row.setText(suggestion.getText());
        row.setOnClickListener(v -> onClick.invoke(suggestion));
        row.setOnLongClickListener(v -> {
            if (suggestion.getHistoryItem() != null) {
                onDelete.invoke(suggestion.getHistoryItem());
            } else {
                onFill.invoke(suggestion);
            }
            return true;
        });
    }

    /** Suggestions are data: the same text, source and history entry are the same row. */
    static final class SameSuggestion extends DiffUtil.ItemCallback<Object> {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return oldItem.equals(newItem);
        }
    }
}
