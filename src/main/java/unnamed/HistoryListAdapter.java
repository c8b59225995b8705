package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlelio.superapp.R;
import com.torlelio.superapp.features.quicksearch.activity.HistoryActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The history screen's list, built like the bookmarks list: one row per visited page (title and
 * URL; a tap opens it, the remove button deletes it) and, when an ad holder is given, the list
 * ad footer where DelegatingHolder2.wrapItemsWithFooter puts it.
 */
public final class HistoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int FOOTER = 1000;

    public final HistoryActivity activity;
    public final Function1 onOpen;
    public final Function1 onRemove;
    public final DelegatingHolder2 adHolder;
    private List items = new ArrayList();

    public HistoryListAdapter(HistoryActivity activity, Function1 onOpen, Function1 onRemove, DelegatingHolder2 adHolder) {
        this.activity = activity;
        this.onOpen = onOpen;
        this.onRemove = onRemove;
        this.adHolder = adHolder;
    }

    /** minItems: how many entries the list needs before the footer ad shows (only with an ad holder and showAds). */
    public final void submitItems(int minItems, List history, boolean showAds) {
        ArrayList rows;
        if (adHolder != null) {
            rows = adHolder.wrapItemsWithFooter(minItems, history, showAds);
        } else {
            rows = new ArrayList(history.size());
            for (Object entry : history) {
                rows.add(new ContentItem(entry));
            }
        }
        items = rows;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof FooterItem ? FOOTER : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == FOOTER) {
            return AdViewHolders.create(parent);
        }
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quicksearch_history, parent, false);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AdViewHolder) {
            if (adHolder != null) {
                ((AdViewHolder) holder).bind(adHolder, getItemCount() - 1);
            }
            return;
        }
        HistoryItem item = (HistoryItem) ((ContentItem) items.get(position)).value;
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.history_item_title)).setText(item.title);
        ((TextView) row.findViewById(R.id.history_item_url)).setText(item.url);
        row.setOnClickListener(view -> onOpen.invoke(item));
        row.findViewById(R.id.history_item_remove).setOnClickListener(view -> onRemove.invoke(item));
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder instanceof AdViewHolder && adHolder != null) {
            ((AdPresenter) adHolder.target).destroyAdView(((AdViewHolder) holder).adView);
        }
    }
}
