package unnamed

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torlelio.superapp.R

/**
 * The hub's apps grid: one tile per app (type 1) that opens its activity with its extras, then a
 * full-width loading row (type 2) while [showLoading] is set.
 */
class MainHubAppsAdapter(private val context: Context, items: List<FeatureItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: MutableList<FeatureItem> = items.toMutableList()

    /** The spans of the grid the adapter fills (set by the host with the items). */
    var gridSpanCount: Int = 1

    var showLoading: Boolean = false

    /** Redraws the grid after items, spans or loading changed. */
    fun refresh() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size + if (showLoading) 1 else 0

    override fun getItemViewType(position: Int): Int = if (position < items.size) 1 else 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 2) {
            val bar = ProgressBar(parent.context)
            bar.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(bar) {}
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_main_hub_app, parent, false)
        return AppHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is AppHolder) return
        val item = items[position]
        holder.icon.setImageResource(item.iconRes)
        holder.name.text = item.title
        holder.itemView.setOnClickListener {
            val intent = Intent(context, item.activityClass)
            item.extras?.let { intent.putExtras(it) }
            context.startActivity(intent)
        }
    }

    class AppHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.hub_app_icon)
        val name: TextView = view.findViewById(R.id.hub_app_name)
    }
}
