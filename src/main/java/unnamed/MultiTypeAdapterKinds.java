package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.ExceptionThrowers;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;
import androidx.core.content.ContextCompat;
import unnamed.CollectionUtils;
import unnamed.StringUtils;
import unnamed.ArrayUtils;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.torlelio.nextui.elements.Button;
import com.torlelio.nextui.elements.CardView;
import com.torlelio.nextui.elements.ShapeableImageView;
import com.torlelio.nextui.elements.TextView;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.BaseApplication;
import np.NPFog;

/*
 * OUT OF THE BUILD (not in compile-list.txt). MultiTypeAdapter's kind 3 (the page media list: PageMediaItem rows with
 * ItemViewHolder3), moved here unchanged: its constructor and its create/bind cases. Nothing in the tree (compiled or not)
 * builds it: every `new MultiTypeAdapter(` passes a Context (0), a FileManagerCallback (1, 4), a Function1 such as
 * BrowserSheetActionHandler or MenuItemCallback (2) or a BoundMethodReference (5); none passes a SwitchingCallback.
 * PageMediaItem is written nowhere. Moved out so MultiTypeAdapter (reached from the cycle) compiles.
 */
final class MultiTypeAdapterKinds extends ListAdapter {
    public final int viewType;
    public final Object source;

    MultiTypeAdapterKinds(SwitchingCallback onSwitchTab) {
        super(MultiTypeAdapter.FLAG_PAGE_MEDIA);
        this.viewType = 3;
        this.source = onSwitchTab;
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 3: {
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_page_media, parent, false);
                inflate.getClass();
                SwitchingCallback onSwitchTab = (SwitchingCallback) this.source;
                return new ItemViewHolder3(inflate, onSwitchTab);
            }
            default:
                throw new IllegalStateException();
        }
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 3: {
                ItemViewHolder3 mediaHolder = (ItemViewHolder3) holder;
                Object item = r(position);
                item.getClass();
                PageMediaItem mediaItem = (PageMediaItem) item;
                ImageView actionIcon = mediaHolder.actionIcon;
                TextView subtitleView = mediaHolder.subtitleText;
                TextView titleView = mediaHolder.titleText;
                TextView actionText = mediaHolder.detailText;
                String url = mediaItem.url;
                View itemView = mediaHolder.itemView;
                Context context = itemView.getContext();
                MediaKind kind = mediaItem.kind;
                // Ordinals 1, 2 and 3 map to video, audio and stream labels, and ordinal 0 takes
                // its label from NPFog.d. Any other ordinal calls lo8.a() and returns without
                // binding the row.
                int ordinal = kind.ordinal();
                int kindLabel;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                ExceptionThrowers.throwFailure();
                                return;
                            }
                            kindLabel = R.string.page_media_kind_stream;
                        } else {
                            kindLabel = R.string.page_media_kind_audio;
                        }
                    } else {
                        kindLabel = R.string.page_media_kind_video;
                    }
                } else {
                    kindLabel = NPFog.d(2091192266);
                }
                String kindName = context.getString(kindLabel);
                kindName.getClass();
                // The title falls back from the URL's last path segment, to its host, to the kind
                // label. Values for which ho7.s0 holds are treated like null at each step.
                Uri uri = Uri.parse(url);
                uri.getClass();
                String host = uri.getHost();
                if (host == null) {
                    host = "";
                }
                Uri pathUri = Uri.parse(url);
                pathUri.getClass();
                String lastPathSegment = pathUri.getLastPathSegment();
                if (lastPathSegment == null || StringUtils.isBlank(lastPathSegment)) {
                    lastPathSegment = null;
                }
                if (lastPathSegment == null) {
                    if (!StringUtils.isBlank(host)) {
                        lastPathSegment = host;
                    } else {
                        lastPathSegment = null;
                    }
                    if (lastPathSegment == null) {
                        lastPathSegment = kindName;
                    }
                }
                titleView.setText(lastPathSegment);
                String label = mediaItem.title;
                if (label == null || StringUtils.isBlank(label)) {
                    label = null;
                }
                // The subtitle is built from the kind label, the page title and the host, with " ·
                // " as the separator. A title or host for which ho7.s0 holds is passed as null.
                subtitleView.setText(CollectionUtils.joinToString((Iterable) CollectionUtils.toList(CollectionUtils.toMutableSet(ArrayUtils.filterNotNull(new String[]{kindName, label, StringUtils.isBlank(host) ? null : host}))), " · ", null, null, 0, null, 62));
                // Only AUDIO gets the audio icon; every other kind shows the video icon.
                mediaHolder.thumbnail.setImageResource(kind == MediaKind.AUDIO ? R.drawable.ic_file_audio : R.drawable.ic_file_video);
                boolean available = mediaItem.available;
                actionText.setText(available ? R.string.page_media_download : R.string.page_media_unavailable);
                int defaultColor = ContextCompat.getColorStateList(context, available ? R.color.md_theme_primary : R.color.md_theme_onSurfaceVariant).getDefaultColor();
                actionText.setTextColor(defaultColor);
                actionIcon.setImageResource(available ? R.drawable.ic_downloads : R.drawable.ic_info);
                actionIcon.setImageTintList(ColorStateList.valueOf(defaultColor));
                // An unavailable item is disabled, unclickable, unfocusable and drawn at 0.72
                // alpha, and it gets no click listener.
                itemView.setEnabled(available);
                itemView.setClickable(available);
                itemView.setFocusable(available);
                itemView.setAlpha(available ? 1.0f : 0.72f);
                // This reads the texts set above, so it must stay after those setText calls.
                itemView.setContentDescription(CollectionUtils.joinToString((Iterable) ArrayUtils.listOf(new CharSequence[]{titleView.getText(), subtitleView.getText(), actionText.getText()}), ", ", null, null, 0, null, 62));
                itemView.setOnClickListener(available ? new ClickHandler3(mediaHolder, mediaItem, (byte) 15) : null);
                break;
            }
            default:
                throw new IllegalStateException();
        }
    }
}
