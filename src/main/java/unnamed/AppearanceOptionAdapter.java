package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torlelio.superapp.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** The horizontal list of an appearance row: one card per option, the selected one outlined. */
public final class AppearanceOptionAdapter extends RecyclerView.Adapter<AppearanceOptionViewHolder> {
    public final Function1 onSelect;
    public List<AppearanceOption> items = new ArrayList<>();

    public AppearanceOptionAdapter(Function1 onSelect) {
        this.onSelect = onSelect;
    }

    public final void setItems(List<AppearanceOption> items) {
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public AppearanceOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppearanceOptionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_appearance_option, parent, false), onSelect);
    }

    @Override
    public void onBindViewHolder(AppearanceOptionViewHolder holder, int position) {
        AppearanceOption option = items.get(position);
        Context context = holder.itemView.getContext();
        AppearanceOptionViewHolder.Binding binding = holder.binding;
        binding.title.setText(option.title);
        binding.primary.setBackgroundColor(option.primary);
        binding.secondary.setBackgroundColor(option.secondaryDark != null ? option.secondaryDark : option.secondary);
        binding.tertiary.setBackgroundColor(option.tertiary);
        binding.card.setCardBackgroundColor(option.surface);
        binding.card.setStrokeColor(option.selected ? option.highlightColor : ContextCompat.getColor(context, R.color.md_theme_outline));
        binding.card.setAlpha(option.locked ? 0.6f : 1.0f);
        binding.card.setOnClickListener(new ClickActionHandler(option, context, holder, (byte) 1));
        binding.card.setOnFocusChangeListener(new FocusChangeListener2(holder, option, context, (byte) 2));
    }
}
