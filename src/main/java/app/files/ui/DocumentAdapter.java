/*
 * Shows documents in a RecyclerView, either as list rows with section headers or as cards, chosen
 * once by the constructor's view mode. getItemViewType marks header documents with type 2.
 * onCreateViewHolder uses the view mode and that type to inflate a row, a card or an empty holder,
 * checking that each required child view exists. onBindViewHolder fills the holder from the
 * document at that position and wires taps to small callback objects that forward to the three
 * handlers. The list itself arrives through submitList and is compared with the shared diff
 * callback.
 */
package app.files.ui;

import model.Document;

import settings.ItemDiffCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import databinding.DocumentBinding;
import bindings.CardBinding;

import views.ViewBinders;
import holders.EmptyViewHolder;
import checks.Preconditions;
import com.valnotec.pdfviewer.R;

/**
 * List adapter for documents, laid out according to the view mode.
 */
public final class DocumentAdapter extends ListAdapter
{
    /**
     * One callback instance is shared by every adapter; ListAdapter compares the old and new lists
     * with it on each submitList.
     */
    public final static ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(1);
    /**
     * When true, document rows hide both bookmark icons and the more-options button.
     */
    public final boolean isComment;
    public final Function1 onItemClicked;
    public final Function2 onBookmarkClicked;
    public final Function2 onMoreOptionClicked;
    /**
     * A value of 1 gives list rows with headers and 2 gives cards; any other nonzero value goes to
     * the default branches.
     */
    public final int viewMode;

    public DocumentAdapter(int viewMode, Function1 onItemClicked, Function2 onBookmarkClicked, Function2 onMoreOptionClicked, boolean isComment)
    {
        super(DIFF_CALLBACK);

        // A zero view mode is rejected. Any other value picks a layout through viewMode - 1.
        Preconditions.checkNotZero(viewMode, "viewMode");

        this.viewMode = viewMode;
        this.onItemClicked = onItemClicked;
        this.onBookmarkClicked = onBookmarkClicked;
        this.onMoreOptionClicked = onMoreOptionClicked;
        this.isComment = isComment;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Header documents get type 2 and all others 0; only list mode (viewMode 1) reads this
        // type in onCreateViewHolder.
        Document document = (Document) getCurrentList().get(position);
        return document.isHeader ? 2 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        Document item = (Document) getCurrentList().get(position); // get displayed data

        // This switch must match the one in onCreateViewHolder, because each branch casts the
        // holder to the type created there for the same view mode and item.
        switch (viewMode - 1)
        {
            case 0:
                // In list mode a header only sets its title text, and other documents get the full
                // row.
                if (item.isHeader)
                {
                    HeaderViewHolder headerHolder = (HeaderViewHolder) holder;

                    ((TextView) headerHolder.binding.k).setText(item.title);
                    break;

                } else {
                    DocumentViewHolder documentHolder = (DocumentViewHolder) holder;
                    // The handlers are checked before any listener is built, so a null one fails
                    // during binding rather than at tap time.
                    Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
                    Intrinsics.checkNotNullParameter(onMoreOptionClicked, "onMoreOptionClicked");
                    Intrinsics.checkNotNullParameter(onBookmarkClicked, "onBookmarkClicked");

                    DocumentBinding binding = documentHolder.binding;
                    binding.tvTitle.setText(item.title);
                    binding.tvDate.setText(item.date);
                    binding.tvPath.setText(item.path);

                    {
                        LinearLayout root = binding.root;
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        // Tapping anywhere on the row calls onItemClicked with this document; kind
                        // 1 behaves the same as kind 0 in ItemClickAction.
                        ViewBinders.setOnClick(root, new ItemClickAction(onItemClicked, item, 1));
                    }

                    {
                        ImageView activeIcon;
                        boolean hasBookmark = item.isBookmarked;

                        ImageView bookmarkIcon = binding.ivBookmark;
                        ImageView bookmarkActiveIcon = binding.ivBookmarkActive;
                        Intrinsics.checkNotNullExpressionValue(bookmarkIcon, "binding.ivBookmark");

                        // Exactly one bookmark icon ends up visible: a bookmarked document shows
                        // the active icon and any other shows the plain one. Both branches set
                        // visibility explicitly because a recycled row still carries the previous
                        // item's state.
                        if (hasBookmark)
                        {
                            ViewBinders.hide(bookmarkIcon);
                            activeIcon = bookmarkActiveIcon;
                            Intrinsics.checkNotNullExpressionValue(bookmarkActiveIcon, "binding.ivBookmarkActive");

                            ViewBinders.show(bookmarkActiveIcon);

                        } else {
                            ViewBinders.show(bookmarkIcon);
                            activeIcon = bookmarkActiveIcon;
                            Intrinsics.checkNotNullExpressionValue(bookmarkActiveIcon, "binding.ivBookmarkActive");

                            ViewBinders.hide(bookmarkActiveIcon);
                        }

                        // Comment mode then hides both icons and the more button, overriding the
                        // visibility set above; the listeners below are still attached.
                        if (isComment)
                        {
                            Intrinsics.checkNotNullExpressionValue(bookmarkIcon, "binding.ivBookmark");
                            ViewBinders.hide(bookmarkIcon);

                            activeIcon = bookmarkActiveIcon;
                            Intrinsics.checkNotNullExpressionValue(bookmarkActiveIcon, "binding.ivBookmarkActive");

                            ViewBinders.hide(bookmarkActiveIcon);

                            ImageView moreButton = binding.ivMore;
                            Intrinsics.checkNotNullExpressionValue(moreButton, "binding.ivMore");

                            ViewBinders.hide(moreButton);
                        }

                        ImageView moreButton = binding.ivMore;
                        Intrinsics.checkNotNullExpressionValue(moreButton, "binding.ivMore");

                        // The holder goes into the callback so the handler can also receive the
                        // more button view when it is tapped.
                        ViewBinders.setOnClick(moreButton, new MoreOptionClickAction(onMoreOptionClicked, item, documentHolder));
                        Intrinsics.checkNotNullExpressionValue(bookmarkIcon, "binding.ivBookmark");

                        // The plain icon (kind 0) sends true and the active icon (kind 1) sends
                        // false. For example, an unbookmarked row shows the plain icon, and
                        // tapping it calls onBookmarkClicked(true, document).
                        ViewBinders.setOnClick(bookmarkIcon, new BookmarkClickAction(onBookmarkClicked, item, 0));
                        Intrinsics.checkNotNullExpressionValue(activeIcon, "binding.ivBookmarkActive");

                        ViewBinders.setOnClick(activeIcon, new BookmarkClickAction(onBookmarkClicked, item, 1));
                        break;
                    }
                }

            // In card mode every document, headers included, is bound as a card with title, date
            // and path, and the card itself takes item clicks.
            case 1:
                CardViewHolder cardHolder = (CardViewHolder) holder;

                Intrinsics.checkNotNullExpressionValue(item, "item");
                Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");

                CardBinding cardBinding = cardHolder.binding;

                cardBinding.tvTitle.setText(item.title);
                cardBinding.tvDate.setText(item.date);
                cardBinding.tvPath.setText(item.path);

                MaterialCardView root = cardBinding.root;
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");

                ViewBinders.setOnClick(root, new ItemClickAction(onItemClicked, item, 0));
                break;

            // Any other view mode treats the holder as a header and sets only its title.
            default:
                HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
                Intrinsics.checkNotNullExpressionValue(item, "item");

                ((TextView) headerHolder.binding.k).setText(item.title);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType)
    {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        // Uses the same view-mode switch as binding, so the holder types created here are the ones
        // onBindViewHolder casts to.
        switch (viewMode - 1)
        {
            case 0:
                // In list mode only non-header items get a row; type 2 goes to the else branch.
                if (itemViewType != 2)
                {
                    // reading the field initialises the holder class
                    int viewType = DocumentViewHolder.viewType;
                    // The view is inflated with attachToRoot false, because RecyclerView attaches
                    // item views itself.
                    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_file_list, viewGroup, false);

                    // id always holds the child currently being looked up, and each nested test
                    // runs only after the previous child was found. So when a lookup returns null,
                    // the exception below names the first missing view.
                    int id = R.id.iv_bookmark;
                    ImageView ivBookmark = (ImageView) ViewBinders.findChild(view, R.id.iv_bookmark);
                    if (ivBookmark != null) {
                        id = R.id.iv_bookmark_active;

                        ImageView ivBookmarkActive = (ImageView) ViewBinders.findChild(view, R.id.iv_bookmark_active);
                        if (ivBookmarkActive != null) {
                            id = R.id.iv_more;

                            ImageView ivMore = (ImageView) ViewBinders.findChild(view, R.id.iv_more);
                            if (ivMore != null) {
                                id = R.id.iv_thumbnail;

                                // The thumbnail and the content container are only checked for
                                // presence; the binding does not keep them.
                                if ((ImageView) ViewBinders.findChild(view, R.id.iv_thumbnail) != null) {
                                    id = R.id.ll_content;

                                    if ((LinearLayout) ViewBinders.findChild(view, R.id.ll_content) != null) {
                                        id = R.id.tv_path;

                                        TextView tvPath = (TextView) ViewBinders.findChild(view, R.id.tv_path);
                                        if (tvPath != null) {
                                            id = R.id.tv_name;

                                            TextView tvTitle = (TextView) ViewBinders.findChild(view, R.id.tv_name);
                                            if (tvTitle != null) {
                                                id = R.id.tv_date;

                                                TextView tvDate = (TextView) ViewBinders.findChild(view, R.id.tv_date);
                                                if (tvDate != null) {
                                                    // The root is cast to LinearLayout, so the top view
                                                    // of the row layout must be one.
                                                    DocumentBinding binding = new DocumentBinding((LinearLayout) view, ivBookmark, ivBookmarkActive, ivMore, tvPath, tvTitle, tvDate);
                                                    return new DocumentViewHolder(binding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Reached only when a required child is missing. For example, if iv_more is
                    // absent, id is still R.id.iv_more and its resource name goes into the
                    // message.
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

                } else {
                    // Headers in list mode get an EmptyViewHolder built from the parent.
                    int viewType = HeaderViewHolder.viewType;
                    return EmptyViewHolder.create(viewGroup);
                }

            case 1:
            {
                // Card mode ignores itemViewType and inflates the card layout for every item, with
                // the same first-missing-child check.
                int viewType = CardViewHolder.viewType;
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_file_card, viewGroup, false);

                int id = R.id.iv_thumbnail;
                if ((ImageView) ViewBinders.findChild(view, R.id.iv_thumbnail) != null) {
                    id = R.id.tv_path;
                    TextView tvPath = (TextView) ViewBinders.findChild(view, R.id.tv_path);

                    if (tvPath != null) {
                        id = R.id.tv_name;
                        TextView tvTitle = (TextView) ViewBinders.findChild(view, R.id.tv_name);

                        if (tvTitle != null) {
                            id = R.id.tv_date;
                            TextView tvDate = (TextView) ViewBinders.findChild(view, R.id.tv_date);

                            if (tvDate != null)
                            {
                                // The root must be a MaterialCardView for this cast to succeed.
                                CardBinding binding = new CardBinding((MaterialCardView) view, tvPath, tvTitle, tvDate);
                                return new CardViewHolder(binding);

                            }
                        }
                    }
                }

                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }

            default:
            {
                // Any other view mode creates only EmptyViewHolder instances.
                int viewType = HeaderViewHolder.viewType;
                return EmptyViewHolder.create(viewGroup);
            }
        }
    }
}
