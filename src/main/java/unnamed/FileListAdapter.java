/*
 * Binds a RecyclerView list of FileInfo rows plus at most one header slot. submitItems wraps each
 * file in a FileItem and inserts the header item at index 3 when showHeader is set;
 * getItemViewType maps the header to type 1 and files to 0, which onCreateViewHolder turns into a
 * padded FrameLayout or an inflated row. onBindViewHolder fills each row with name, date or path,
 * size, an extension-based icon and, for images, videos and package files, a Glide thumbnail.
 * Selected files are tracked by path in selectedPaths, shared by binding, toggleSelection and
 * getSelectedItems, while attach and detach register and remove changeObserver in
 * FileChangeRegistry.
 */
package unnamed;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.Job;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LifecycleOwner;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import unnamed.StringUtils;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.LifecycleKt;
import kotlin.jvm.internal.Intrinsics;

import android.app.UiModeManager;
import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.torlelio.nextui.elements.CardView;
import com.torlelio.nextui.elements.CheckBox;
import com.torlelio.nextui.elements.ShapeableImageView;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.BaseApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import np.NPFog;

public final class FileListAdapter extends ItemListAdapter {
    /**
     * When true every row shows its checkbox and hides the more button; change it through
     * setSelectionMode so all rows get rebound.
     */
    public boolean selectionMode;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final Function1 onMoreClick;
    public final boolean showHeader;
    /**
     * Given the header's FrameLayout on each bind; null when bit 0x10 of the constructor mask is
     * set, and then nothing is put into the header.
     */
    public final Function1 onBindHeader;
    /**
     * Given the header's FrameLayout when that holder is recycled; null when bit 0x20 of the
     * constructor mask is set.
     */
    public final Function1 onRecycleHeader;
    /**
     * When false the more button stays hidden on every row, even outside selection mode.
     */
    public boolean showIcons;
    /**
     * When true the second text line shows the full path instead of the formatted modification
     * time.
     */
    public boolean showNameAsSubtitle;
    /**
     * Holds drawables for package files keyed by path; onBindViewHolder reads it before starting
     * any background load, and evictAll empties it when the adapter is detached.
     */
    public final BitmapLruCache thumbnailCache;
    public final CoroutineMutex viewPool;
    public final ChangeObserver changeObserver;
    /**
     * Paths of selected files; membership alone decides a row's checkbox, so a selection survives
     * list updates as long as the path stays the same. Cleared when selection mode is turned off.
     */
    public final LinkedHashSet selectedPaths;

    /**
     * Only bits 0x10 and 0x20 of defaults are read; the three click callbacks and showHeader are
     * stored unchanged.
     */
    public FileListAdapter(Function1 onItemClick, Function1 onItemLongClick, Function1 onMoreClick, boolean showHeader, Function1 onBindHeader, Function1 onRecycleHeader, int defaults) {
        super(new ItemDiffCallback((byte) 6));
        // Bits 0x10 and 0x20 of the mask replace the header callbacks with null.
        Function1 bindHeader = (defaults & 16) != 0 ? null : onBindHeader;
        Function1 recycleHeader = (defaults & 32) != 0 ? null : onRecycleHeader;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onMoreClick = onMoreClick;
        this.showHeader = showHeader;
        this.onBindHeader = bindHeader;
        this.onRecycleHeader = recycleHeader;
        this.thumbnailCache = new BitmapLruCache(64, (byte) 0);
        int spinCycles = SemaphoreSettings.maxSpinCycles;
        this.viewPool = new CoroutineMutex(2);
        this.changeObserver = new ChangeObserver(this, (byte) 1);
        this.selectedPaths = new LinkedHashSet();
        // Icons and the more button are shown by default, and the second line shows dates until
        // these flags are changed.
        this.showIcons = true;
        this.showNameAsSubtitle = false;
    }

    /**
     * onCreateViewHolder relies on these numbers, and any other ListItem subtype throws
     * NoWhenBranchMatchedException.
     */
    @Override
    public final int getItemViewType(int position) {
        ListItem item = (ListItem) getItem(position);
        if (item instanceof HeaderItem) {
            return 1;
        }
        if (item instanceof FileItem) {
            return 0;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Paired with the removal in onDetachedFromRecyclerView, so the observer is registered while a
     * RecyclerView uses this adapter.
     */
    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        AtomicReference registryState = FileChangeRegistry.state;
        FileChangeRegistry.register(this.changeObserver);
    }

    /**
     * Header rows only forward their FrameLayout to onBindHeader; file rows are fully reset on
     * every bind because holders are reused for different files.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        ListItem item = (ListItem) getItem(i);
        if (item instanceof HeaderItem) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) baseViewHolder;
            Function1 callback = headerViewHolder.adapter.onBindHeader;
            if (callback != null) {
                View view = headerViewHolder.itemView;
                view.getClass();
                callback.invoke((ViewGroup) view);
                return;
            }
            return;
        }
        if (item instanceof FileItem) {
            FileViewHolder fileViewHolder = (FileViewHolder) baseViewHolder;
            FileListAdapter fileListAdapter = fileViewHolder.adapter;
            FileInfo fileInfo = ((FileItem) item).file;
            FragmentBinding binding = fileViewHolder.binding;
            fileInfo.getClass();
            String fileName = fileInfo.name;
            String path = fileInfo.path;
            // Recorded before any asynchronous load starts; onViewRecycled sets it back to null.
            fileViewHolder.boundPath = path;
            // Cancels the thumbnail job left from the holder's previous file so it does not keep
            // running for a row that now shows another file.
            Job awaitableDeferred = fileViewHolder.thumbnailJob;
            if (awaitableDeferred != null) {
                awaitableDeferred.cancel((java.util.concurrent.CancellationException) null);
            }
            fileViewHolder.thumbnailJob = null;
            com.torlelio.nextui.elements.TextView textView = (com.torlelio.nextui.elements.TextView) binding.tvName;
            CardView cardView = (CardView) binding.btnMore;
            CheckBox checkBox = (CheckBox) binding.checkboxSelect;
            com.torlelio.nextui.elements.TextView textView2 = (com.torlelio.nextui.elements.TextView) binding.tvSize;
            ShapeableImageView shapeableImageView = (ShapeableImageView) binding.ivThumb;
            ShapeableImageView shapeableImageView2 = (ShapeableImageView) binding.ivIcon;
            CardView cardView2 = (CardView) binding.root;
            textView.setText(fileName);
            // A new formatter is made per bind, with pattern day, short month, year and
            // hour:minute in the default locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault());
            ((com.torlelio.nextui.elements.TextView) binding.tvDate).setText(fileListAdapter.showNameAsSubtitle ? path : simpleDateFormat.format(new Date(fileInfo.lastModified)));
            // Directories get the folder icon tinted with the theme primary color and empty size
            // text; no thumbnail is requested.
            if (fileInfo.isDirectory) {
                shapeableImageView2.setVisibility(0);
                shapeableImageView.setVisibility(8);
                shapeableImageView2.setImageResource(R.drawable.ic_file_folder);
                Context context = cardView2.getContext();
                context.getClass();
                shapeableImageView2.setColorFilter(ContextCompat.getColorStateList(context, R.color.md_theme_primary).getDefaultColor());
                textView2.setText("");
            } else {
                // The extension is the text after the last dot, lowercased with Locale.ROOT and
                // trimmed, e.g. "Clip.MP4" gives "mp4" and the video icon; an extension not listed
                // below falls to the generic icon.
                String suffix = StringUtils.substringAfterLast('.', fileName, "");
                Locale locale = Locale.ROOT;
                locale.getClass();
                String lowerCase = suffix.toLowerCase(locale);
                lowerCase.getClass();
                String extension = StringUtils.trim(lowerCase).toString();
                int iconRes;
                switch (extension) {
                    case "7z":
                    case "gz":
                    case "xz":
                    case "bz2":
                    case "iso":
                    case "rar":
                    case "tar":
                    case "tgz":
                    case "zip":
                        iconRes = R.drawable.ic_file_compressed;
                        break;
                    case "md":
                    case "csv":
                    case "doc":
                    case "htm":
                    case "log":
                    case "pdf":
                    case "ppt":
                    case "rtf":
                    case "txt":
                    case "xls":
                    case "xml":
                    case "docx":
                    case "epub":
                    case "html":
                    case "json":
                    case "mobi":
                    case "pptx":
                    case "xlsx":
                        iconRes = R.drawable.ic_file_document;
                        break;
                    case "ts":
                    case "3gp":
                    case "avi":
                    case "flv":
                    case "m4v":
                    case "mkv":
                    case "mp4":
                    case "mov":
                    case "mpg":
                    case "vob":
                    case "wmv":
                    case "3gpp":
                    case "mpeg":
                    case "webm":
                        iconRes = R.drawable.ic_file_video;
                        break;
                    case "aac":
                    case "amr":
                    case "m4a":
                    case "mid":
                    case "mp3":
                    case "ogg":
                    case "wav":
                    case "wma":
                    case "aiff":
                    case "alac":
                    case "flac":
                    case "midi":
                    case "opus":
                        iconRes = R.drawable.ic_file_audio;
                        break;
                    case "apk":
                    case "apks":
                    case "xapk":
                        iconRes = R.drawable.ic_file_apk;
                        break;
                    case "bmp":
                    case "dng":
                    case "gif":
                    case "ico":
                    case "jpg":
                    case "png":
                    case "raw":
                    case "svg":
                    case "tif":
                    case "avif":
                    case "heic":
                    case "heif":
                    case "jpeg":
                    case "tiff":
                    case "webp":
                        iconRes = R.drawable.ic_file_image;
                        break;
                    default:
                        iconRes = R.drawable.ic_file_icon;
                        break;
                }
                // These three lists decide whether a thumbnail is requested; archives, documents
                // and audio only get a tinted type icon.
                boolean contains = ArrayUtils.T(new String[]{"jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif", "avif", "tiff", "tif", "raw", "dng", "svg", "ico"}).contains(extension);
                boolean contains2 = ArrayUtils.T(new String[]{"mp4", "mkv", "avi", "mov", "flv", "wmv", "webm", "mpeg", "mpg", "m4v", "3gp", "3gpp", "ts", "vob"}).contains(extension);
                boolean contains3 = ArrayUtils.T(new String[]{"apk", "xapk", "apks"}).contains(extension);
                if (contains || contains2 || contains3) {
                    // The type icon is shown untinted with the thumbnail view hidden, and any
                    // earlier Glide request on the thumbnail view is cleared before a new one
                    // starts.
                    shapeableImageView2.setVisibility(0);
                    shapeableImageView.setVisibility(8);
                    shapeableImageView2.setImageResource(iconRes);
                    shapeableImageView2.setColorFilter((ColorFilter) null);
                    Glide.with(cardView2).clear(shapeableImageView);
                    PreviewRenderer previewRenderer = PreviewRenderer.b;
                    // Built for every previewable type but only started for images and videos;
                    // package files take the branch below.
                    RequestBuilder thumbnailRequest = Glide.with(cardView2).as(Drawable.class).load(path).transform(new ThumbnailTransformation());
                    LoadCallback loadCallback = new LoadCallback(fileViewHolder);
                    if (contains3) {
                        // Package icons are cached; otherwise they are loaded in the background.
                        Drawable drawable = (Drawable) fileListAdapter.thumbnailCache.get(path);
                        if (drawable != null) {
                            // A cached drawable is loaded directly with disk caching turned off,
                            // using the same LoadCallback as the other loads.
                            Glide.with(cardView2).as(Drawable.class).load(drawable).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).listener(loadCallback).into(shapeableImageView);
                        } else {
                            // The row's lifecycle scope is used when the view has a lifecycle
                            // owner, else the application scope; the returned job is stored so the
                            // next bind or a recycle can cancel it.
                            LifecycleOwner owner = ViewTreeLifecycleOwner.get(cardView2);
                            CoroutineScope scope;
                            if (owner != null) {
                                scope = LifecycleKt.getCoroutineScope(owner.getLifecycle());
                            } else {
                                BaseApplication application = BaseApplication.instance;
                                scope = application.getApplicationScope();
                            }
                            fileViewHolder.thumbnailJob = CoroutineLauncher.launch(scope, null, null, new MultiTaskCoroutine(fileViewHolder, fileInfo, fileListAdapter, loadCallback, null, (byte) 13), 3);
                        }
                    } else {
                        thumbnailRequest.listener(loadCallback).into(shapeableImageView);
                    }
                } else {
                    // Files with no preview show only the type icon tinted with the theme
                    // secondary color; the thumbnail view stays hidden.
                    shapeableImageView2.setVisibility(0);
                    shapeableImageView.setVisibility(8);
                    shapeableImageView2.setImageResource(iconRes);
                    Context context2 = cardView2.getContext();
                    context2.getClass();
                    shapeableImageView2.setColorFilter(ContextCompat.getColorStateList(context2, R.color.md_theme_secondary).getDefaultColor());
                }
                // Every non-directory file gets its size text from Formatter.formatFileSize with
                // the row's context.
                textView2.setText(Formatter.formatFileSize(cardView2.getContext(), fileInfo.size));
            }
            // Checkbox visibility and state are set on every bind, so a reused holder never keeps
            // a previous file's check.
            boolean checked = fileListAdapter.selectedPaths.contains(path);
            checkBox.setVisibility(fileListAdapter.selectionMode ? 0 : 8);
            checkBox.setChecked(checked);
            // The more button is hidden in selection mode and on TV devices.
            int moreVisibility = 8;
            if (!fileListAdapter.selectionMode) {
                Context context3 = cardView2.getContext();
                context3.getClass();
                Object systemService = context3.getSystemService("uimode");
                systemService.getClass();
                // Besides TV mode, showIcons being false also leaves the button hidden.
                if (((UiModeManager) systemService).getCurrentModeType() != 4 && fileListAdapter.showIcons) {
                    moreVisibility = 0;
                }
            }
            cardView.setVisibility(moreVisibility);
            // Row click and more-button click use the same handler class, told apart by the byte 0
            // or 1; all listeners are replaced on each bind so they capture this row's FileInfo.
            cardView2.setOnClickListener(new ClickHandler2(fileListAdapter, fileInfo, (byte) 0));
            cardView2.setOnLongClickListener(new LongClickHandler(fileListAdapter, fileInfo, (byte) 2));
            cardView.setOnClickListener(new ClickHandler2(fileListAdapter, fileInfo, (byte) 1));
            // The focus listener is given the holder rather than the file.
            cardView2.setOnFocusChangeListener(new FileRowFocusListener(fileViewHolder));
            return;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Any view type other than 1 inflates a file row. Required children are looked up in a fixed
     * order and missingId always holds the ID being tried, so the message passed to
     * Preconditions2.v names the first child not found; the method then returns null.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i != 1) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(NPFog.d(2092698857), viewGroup, false);
            int missingId = R.id.btn_more;
            CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.btn_more);
            if (cardView != null) {
                missingId = R.id.checkbox_select;
                CheckBox checkBox = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.checkbox_select);
                if (checkBox != null) {
                    missingId = R.id.iv_icon;
                    ShapeableImageView shapeableImageView = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.iv_icon);
                    if (shapeableImageView != null) {
                        missingId = R.id.iv_thumb;
                        ShapeableImageView shapeableImageView2 = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.iv_thumb);
                        if (shapeableImageView2 != null) {
                            missingId = R.id.tv_date;
                            com.torlelio.nextui.elements.TextView textView = (com.torlelio.nextui.elements.TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_date);
                            if (textView != null) {
                                missingId = R.id.tv_name;
                                com.torlelio.nextui.elements.TextView textView2 = (com.torlelio.nextui.elements.TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_name);
                                if (textView2 != null) {
                                    missingId = R.id.tv_size;
                                    com.torlelio.nextui.elements.TextView textView3 = (com.torlelio.nextui.elements.TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_size);
                                    if (textView3 != null) {
                                        return new FileViewHolder(this, new FragmentBinding((CardView) inflate, cardView, checkBox, shapeableImageView, shapeableImageView2, textView, textView2, textView3));
                                    }
                                }
                            }
                        }
                    }
                }
            }
            Preconditions2.v("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            return null;
        }
        // The header holder is an empty FrameLayout, full width and wrap-content height, with
        // start and end margins of 16 dp in pixels, e.g. 32 px at density 2.0.
        FrameLayout frameLayout = new FrameLayout(viewGroup.getContext());
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-1, -2);
        int margin = (int) (16 * frameLayout.getResources().getDisplayMetrics().density);
        marginLayoutParams.setMarginStart(margin);
        marginLayoutParams.setMarginEnd(margin);
        frameLayout.setLayoutParams(marginLayoutParams);
        return new HeaderViewHolder(this, frameLayout);
    }

    /**
     * Reverses onAttachedToRecyclerView by removing the observer from
     * FileChangeRegistry.observers, then evicts every cached package drawable.
     */
    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        AtomicReference registryState = FileChangeRegistry.state;
        ChangeObserver changeObserver = this.changeObserver;
        changeObserver.getClass();
        FileChangeRegistry.observers.remove(changeObserver);
        this.thumbnailCache.evictAll();
    }

    /**
     * Headers hand their FrameLayout to onRecycleHeader if set. File rows cancel their thumbnail
     * job, forget their bound path and clear Glide's request on the thumbnail view, so a load that
     * finishes later is not left on a holder that is now free for another file.
     */
    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder baseViewHolder) {
        baseViewHolder.getClass();
        if (baseViewHolder instanceof HeaderViewHolder) {
            Function1 callback = this.onRecycleHeader;
            if (callback != null) {
                View view = baseViewHolder.itemView;
                view.getClass();
                callback.invoke((ViewGroup) view);
                return;
            }
            return;
        }
        if (baseViewHolder instanceof FileViewHolder) {
            FileViewHolder fileViewHolder = (FileViewHolder) baseViewHolder;
            FragmentBinding binding = fileViewHolder.binding;
            Job awaitableDeferred = fileViewHolder.thumbnailJob;
            if (awaitableDeferred != null) {
                awaitableDeferred.cancel((java.util.concurrent.CancellationException) null);
            }
            fileViewHolder.thumbnailJob = null;
            fileViewHolder.boundPath = null;
            Glide.with((CardView) binding.root).clear((ShapeableImageView) binding.ivThumb);
        }
    }

    /**
     * Two passes: first collect the FileInfo of every FileItem in the current list, skipping the
     * header, then keep those whose path is in selectedPaths. Results follow list order, not
     * selection order, and selected paths no longer in the list are left out.
     */
    public final ArrayList getSelectedItems() {
        List currentList = controller.getCurrentList();
        ArrayList arrayList = new ArrayList();
        for (ListItem item : (Iterable<ListItem>) currentList) {
            FileInfo fileInfo = item instanceof FileItem ? ((FileItem) item).file : null;
            if (fileInfo != null) {
                arrayList.add(fileInfo);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it3 = arrayList.iterator();
        while (it3.hasNext()) {
            Object next2 = it3.next();
            FileInfo fileInfo2 = (FileInfo) next2;
            if (this.selectedPaths.contains(fileInfo2.path)) {
                arrayList2.add(next2);
            }
        }
        return arrayList2;
    }

    /**
     * Does nothing when the mode is unchanged. Turning it off drops every selected path; either
     * way all items are rebound with a null payload so checkboxes and more buttons refresh.
     */
    public final void setSelectionMode(boolean enabled) {
        if (this.selectionMode != enabled) {
            this.selectionMode = enabled;
            if (!enabled) {
                this.selectedPaths.clear();
            }
            if (getItemCount() > 0) {
                notifyItemRangeChanged(0, getItemCount(), null);
            }
        }
    }

    /**
     * Example: five files give f0, f1, f2, header, f3, f4; exactly three files give f0, f1, f2,
     * header; two files get no header.
     */
    public final void submitItems(List list) {
        Iterable iterable = list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(new FileItem((FileInfo) it.next()));
        }
        ArrayList arrayList2 = new ArrayList(arrayList);
        // The header slot goes after the third file.
        if (this.showHeader && arrayList2.size() >= 3) {
            arrayList2.add(3, HeaderItem.INSTANCE);
        }
        submitList(arrayList2);
    }

    /**
     * Flips the path's membership in selectedPaths, then finds the adapter position of the first
     * FileItem with that path, counting the header, and rebinds just that row. If no such item is
     * in the current list, only the set changes.
     */
    public final void toggleSelection(FileInfo fileInfo) {
        fileInfo.getClass();
        String path = fileInfo.path;
        if (this.selectedPaths.contains(path)) {
            this.selectedPaths.remove(path);
        } else {
            this.selectedPaths.add(path);
        }
        Iterator it = controller.getCurrentList().iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            Object next = it.next();
            if ((next instanceof FileItem) && Intrinsics.areEqual(((FileItem) next).file.path, path)) {
                break;
            } else {
                i++;
            }
        }
        if (i != -1) {
            notifyItemChanged(i);
        }
    }
}
