/*
 * Builds the rows of a contacts and friend-request list as adapter delegates. Each nested delegate
 * claims one item type in isForViewType with an instanceof check, creates its own layout in
 * onCreateViewHolder, and fills its holder in onBindViewHolder. That method can cast the item
 * because it is only called for items the same delegate accepted. Clicks are wrapped in 300 ms
 * DebouncedClickListeners and become events dispatched on a ViewActions, or callbacks on an
 * InviteActionListener. The two delegates that use HorizontalChipsBinding call the singleton's
 * adjustTitleWidth once per created holder, so the title width is set before any bind.
 */
package app.contacts.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.view.MarginLayoutParamsCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.ViewActions;
import app.event.ModelAction;
import app.event.ModelDetailAction;
import app.event.ModelStateAction;
import app.event.OnTrueUserClick;
import app.friends3.ContactItem;
import app.friends3.InvitationRequestItem;
import app.friends3.LoadingItem;
import app.friends3.PlaceholderItem;
import app.friends3.PlaceholderItem2;
import app.friends3.ReceivedRequestItem;
import app.friends3.SentRequestItem;
import app.invite.InviteActionListener;
import app.invite3.InvitationView;
import app.list.StableIdItem;
import app.reaction.di.ReactionComponent;
import app.ui.base2.DebouncedClickListener;
import app.ui.base2.ImpressionEvent;
import app.ui.base2.ViewExtensionsKt;

import com.bumptech.glide.RequestManager;

import app.ui.binding2.HorizontalChipsBinding;
import app.ui.binding2.ProfileHeaderBinding;
import app.ui.binding2.TextAvatarRowBinding;

import java.util.List;

import kotlin.NotImplementedError;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import app.di3.ResourceIds2;
import app.di3.StringRes;
import app.di3.ViewIds;

public final class ItemLayoutHelper {

   /**
    * Single stateless instance that the delegates use to reach adjustTitleWidth; the private
    * constructor keeps it the only one.
    */
   public static final ItemLayoutHelper shared = new ItemLayoutHelper();

   private ItemLayoutHelper() {
   }

   // Limits the title to the screen width left beside the avatar and the accept button.
   public final void adjustTitleWidth(HorizontalChipsBinding binding, Context context) {
      Intrinsics.checkNotNullParameter(binding, "<this>");
      Intrinsics.checkNotNullParameter(context, "context");
      // Both measure specs are 0, which is MeasureSpec.UNSPECIFIED; the arithmetic below reads
      // layout-param widths, not measured sizes.
      binding.getRoot().measure(0, 0);
      // Starts from the full screen width, not the parent's width. Example at density 3, assuming
      // dpToPx(16) gives 48, with avatar start margin 16, avatar width 144, title start margin 24,
      // button start margin 16 and button width 240: 1080 - 16 - 144 - 24 - 16 - 240 - 48 = 592 px
      // for the title.
      int remainingWidth = ViewExtensionsKt.getScreenSize(context).x;
      View avatarView = binding.avatarView;
      Intrinsics.checkNotNullExpressionValue(avatarView, "avatarView");
      ViewGroup.LayoutParams avatarParams = avatarView.getLayoutParams();
      int margin;
      // Only the start margin counts, read through MarginLayoutParamsCompat so right-to-left
      // layouts use the right side. End margins are ignored, and params without margins count as
      // 0.
      if (avatarParams instanceof ViewGroup.MarginLayoutParams) {
         margin = MarginLayoutParamsCompat.getMarginStart((ViewGroup.MarginLayoutParams) avatarParams);
      } else {
         margin = 0;
      }

      remainingWidth -= margin;
      // Subtracts the avatar's layout-param width as is, so that width must be a fixed pixel size.
      // MATCH_PARENT (-1) or WRAP_CONTENT (-2) here would add 1 or 2 px instead of subtracting the
      // real width. The same holds for the button width below.
      remainingWidth -= binding.avatarView.getLayoutParams().width;
      View titleView = binding.titleView;
      Intrinsics.checkNotNullExpressionValue(titleView, "titleTextView");
      ViewGroup.LayoutParams titleMarginParams = titleView.getLayoutParams();
      if (titleMarginParams instanceof ViewGroup.MarginLayoutParams) {
         margin = MarginLayoutParamsCompat.getMarginStart((ViewGroup.MarginLayoutParams) titleMarginParams);
      } else {
         margin = 0;
      }

      remainingWidth -= margin;
      View acceptButton = binding.firstButton;
      Intrinsics.checkNotNullExpressionValue(acceptButton, "acceptButton");
      ViewGroup.LayoutParams buttonParams = acceptButton.getLayoutParams();
      if (buttonParams instanceof ViewGroup.MarginLayoutParams) {
         margin = MarginLayoutParamsCompat.getMarginStart((ViewGroup.MarginLayoutParams) buttonParams);
      } else {
         margin = 0;
      }

      // Subtracts the button's start margin, its layout width and a further 16dp in one step.
      remainingWidth = remainingWidth - margin - binding.firstButton.getLayoutParams().width - ViewExtensionsKt.dpToPx(context, 16.0F);
      ViewGroup.LayoutParams titleParams = binding.titleView.getLayoutParams();
      // Writes the width back through setLayoutParams so the view requests a new layout with it.
      titleParams.width = remainingWidth;
      binding.titleView.setLayoutParams(titleParams);
   }

   /**
    * Renders a permission-prompt row for PlaceholderItem2 items. The tab given at construction
    * chooses the layout and is carried in the permission-click event.
    */
   public static final class TabDelegate extends AbsListItemAdapterDelegate {

      private final TabType tab;
      private final ViewActions viewActions;

      public TabDelegate(TabType tab, ViewActions viewActions) {
         super();
         Intrinsics.checkNotNullParameter(tab, "tab");
         Intrinsics.checkNotNullParameter(viewActions, "viewActions");
         this.tab = tab;
         this.viewActions = viewActions;
      }

      @Override
      protected TabDelegate.TabHolder onCreateViewHolder(ViewGroup parent) {
         Intrinsics.checkNotNullParameter(parent, "parent");
         TabType tabType = this.tab;
         // Only CONTACTS has a layout here; it inflates contacts_tab_item.
         switch (tabType) {
         case CONTACTS:
            View view = ViewExtensionsKt.inflateView(parent, ResourceIds2.contacts_tab_item);
            return new TabDelegate.TabHolder(view);
         default:
            throw new NotImplementedError();
         }
      }

      /**
       * Static accessors let TabHolderClickListener, a separate class, read the private tab and
       * viewActions at click time.
       */
      public static final TabType getTab(TabDelegate delegate) {
         return delegate.tab;
      }

      public static final ViewActions getViewActions(TabDelegate delegate) {
         return delegate.viewActions;
      }

      @Override
      public boolean isForViewType(Object item, List items, int position) {
         // The cast assumes every list item is a StableIdItem; any other object type fails here
         // with ClassCastException.
         return matchesTab((StableIdItem) item, items, position);
      }

      @Override
      public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
         // Both casts hold because the delegate manager only binds items that this delegate
         // matched, into holders that this delegate created.
         bindTab((PlaceholderItem2) item, (TabDelegate.TabHolder) holder, payloads);
      }

      /**
       * Only the button label changes per bind: permission_button_ask when isAskPermission is
       * true, otherwise permission_button_alt. The click listener was already set once in
       * TabHolder.
       */
      protected void bindTab(PlaceholderItem2 item, TabDelegate.TabHolder holder, List payloads) {
         Intrinsics.checkNotNullParameter(item, "item");
         Intrinsics.checkNotNullParameter(holder, "holder");
         Intrinsics.checkNotNullParameter(payloads, "payloads");
         ((Button) holder.itemView.findViewById(ViewIds.permission_button)).setText(item.isAskPermission() ? StringRes.permission_button_ask : StringRes.permission_button_alt);
      }

      /**
       * Ignores the tab and the position, so any PlaceholderItem2 is claimed whichever tab the
       * delegate was built for.
       */
      protected boolean matchesTab(StableIdItem item, List items, int position) {
         Intrinsics.checkNotNullParameter(item, "item");
         Intrinsics.checkNotNullParameter(items, "items");
         return item instanceof PlaceholderItem2;
      }

      /**
       * Inner (non-static) class so its listener can capture the enclosing delegate. The listener
       * is set once per holder because it needs no item data.
       */
      public final class TabHolder extends RecyclerView.ViewHolder {

         public TabHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View permissionButton = itemView.findViewById(ViewIds.permission_button);
            Intrinsics.checkNotNullExpressionValue(permissionButton, "findViewById(...)");
            // The listener reads the tab and viewActions through the delegate when clicked, behind
            // a 300 ms debounce.
            permissionButton.setOnClickListener(new DebouncedClickListener(300L, new TabHolderClickListener(TabDelegate.this)));
         }
      }
   }

   /**
    * Binds ContactItem rows into TextAvatarRowBinding and loads each photo with the Glide
    * RequestManager passed in.
    */
   public static final class ContactDelegate extends AbsListItemAdapterDelegate {

      private final RequestManager glide;

      public ContactDelegate(RequestManager glide) {
         super();
         Intrinsics.checkNotNullParameter(glide, "glide");
         this.glide = glide;
      }

      @Override
      protected ContactDelegate.ContactHolder onCreateViewHolder(ViewGroup parent) {
         Intrinsics.checkNotNullParameter(parent, "parent");
         // Inflated with attachToRoot false because RecyclerView attaches item views itself.
         TextAvatarRowBinding binding = TextAvatarRowBinding.inflate(ViewExtensionsKt.getLayoutInflater(parent), parent, false);
         Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
         return new ContactDelegate.ContactHolder(binding);
      }

      /**
       * Calls the avatar's cancelLoads when the row is recycled, before the base class handles it.
       * The holder cast holds because this delegate creates every holder it is given back.
       */
      @Override
      protected void onViewRecycled(RecyclerView.ViewHolder holder) {
         Intrinsics.checkNotNullParameter(holder, "holder");
         ((ContactDelegate.ContactHolder) holder).getBinding().avatarView.cancelLoads();
         super.onViewRecycled(holder);
      }

      @Override
      public boolean isForViewType(Object item, List items, int position) {
         return matchesContact((StableIdItem) item, items, position);
      }

      @Override
      public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
         bindContact((ContactItem) item, (ContactDelegate.ContactHolder) holder, payloads);
      }

      /**
       * isAlreadyIn switches between two looks. When it is false, the text avatar shows the name
       * and the image avatar is INVISIBLE. When it is true, the text avatar is GONE and the image
       * avatar shows. Glide loads the image in both cases.
       */
      protected void bindContact(ContactItem item, ContactDelegate.ContactHolder holder, List payloads) {
         Intrinsics.checkNotNullParameter(item, "item");
         Intrinsics.checkNotNullParameter(holder, "holder");
         Intrinsics.checkNotNullParameter(payloads, "payloads");
         TextAvatarRowBinding binding = holder.getBinding();
         binding.textAvatarView.setText(item.getName());
         View textAvatarView = binding.textAvatarView;
         Intrinsics.checkNotNullExpressionValue(textAvatarView, "textAvatarView");
         textAvatarView.setVisibility(!item.isAlreadyIn() ? View.VISIBLE : View.GONE);
         // INVISIBLE rather than GONE keeps the image avatar's space in the layout while it is
         // hidden.
         binding.avatarView.setVisibility(item.isAlreadyIn() ? View.VISIBLE : View.INVISIBLE);
         binding.textView.setText(item.getFirstName());
         View pendingImageView = binding.imageView;
         Intrinsics.checkNotNullExpressionValue(pendingImageView, "pendingImageView");
         // The pending marker appears only for the SentItem subtype of ContactItem.
         pendingImageView.setVisibility(item instanceof ContactItem.SentItem ? View.VISIBLE : View.GONE);
         this.glide.load(item.getImage()).into(binding.avatarView);
      }

      /**
       * Claims every ContactItem, SentItem included.
       */
      protected boolean matchesContact(StableIdItem item, List items, int position) {
         Intrinsics.checkNotNullParameter(item, "item");
         Intrinsics.checkNotNullParameter(items, "items");
         return item instanceof ContactItem;
      }

      /**
       * Keeps the generated binding so bind and recycle can reach the views without findViewById.
       */
      public static final class ContactHolder extends RecyclerView.ViewHolder {

         private final TextAvatarRowBinding binding;

         public ContactHolder(TextAvatarRowBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
         }

         public final TextAvatarRowBinding getBinding() {
            return this.binding;
         }
      }
   }

   /**
    * Binds ReceivedRequestItem rows into HorizontalChipsBinding. Accept, delete and overlay clicks
    * become ViewActions events, and each bind reports an impression.
    */
   public static final class RequestDelegate extends AbsListItemAdapterDelegate {

      private final RequestManager glide;
      private final ViewActions viewActions;

      public RequestDelegate(RequestManager glide, ViewActions viewActions) {
         super();
         Intrinsics.checkNotNullParameter(glide, "glide");
         Intrinsics.checkNotNullParameter(viewActions, "viewActions");
         this.glide = glide;
         this.viewActions = viewActions;
      }

      @Override
      protected RequestDelegate.RequestHolder onCreateViewHolder(ViewGroup parent) {
         Intrinsics.checkNotNullParameter(parent, "parent");
         // Inflated with attachToRoot false because RecyclerView attaches item views itself.
         HorizontalChipsBinding binding = HorizontalChipsBinding.inflate(ViewExtensionsKt.getLayoutInflater(parent), parent, false);
         Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
         // The title width is computed once here, when the holder is created, from screen and
         // layout-param sizes, and not again on bind.
         ItemLayoutHelper helper = ItemLayoutHelper.shared;
         Context context = parent.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
         helper.adjustTitleWidth(binding, context);
         return new RequestDelegate.RequestHolder(binding);
      }

      /**
       * Static accessor that the anonymous click listeners below use to reach viewActions.
       */
      public static final ViewActions getViewActions(RequestDelegate delegate) {
         return delegate.viewActions;
      }

      @Override
      public boolean isForViewType(Object item, List items, int position) {
         return matchesRequest((StableIdItem) item, items, position);
      }

      @Override
      public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
         bindRequest((ReceivedRequestItem) item, (RequestDelegate.RequestHolder) holder, payloads);
      }

      /**
       * The listeners are replaced on every bind because each one captures the bound item. A
       * recycled holder therefore dispatches for the item it shows now, not the one it showed
       * before.
       */
      protected void bindRequest(ReceivedRequestItem item, RequestDelegate.RequestHolder holder, List payloads) {
         Intrinsics.checkNotNullParameter(item, "item");
         Intrinsics.checkNotNullParameter(holder, "holder");
         Intrinsics.checkNotNullParameter(payloads, "payloads");
         HorizontalChipsBinding binding = holder.getBinding();
         binding.titleView.setText(item.getName());
         binding.titleView.setIconEnabled(item.isOfficial());
         binding.chipLabel.setText(item.getThreadName());
         this.glide.load(item.getImage()).into(binding.avatarView);
         View acceptButton = binding.firstButton;
         Intrinsics.checkNotNullExpressionValue(acceptButton, "acceptButton");
         acceptButton.setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               // Accept sends ModelAction carrying the whole item.
               RequestDelegate.getViewActions(RequestDelegate.this).dispatch(new ModelAction(item));
            }
         }));
         View deleteButton = binding.secondButton;
         Intrinsics.checkNotNullExpressionValue(deleteButton, "deleteButton");
         deleteButton.setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               // Delete sends ModelDetailAction carrying the whole item.
               RequestDelegate.getViewActions(RequestDelegate.this).dispatch(new ModelDetailAction(item));
            }
         }));
         View overlay = binding.chipDivider;
         Intrinsics.checkNotNullExpressionValue(overlay, "overlay");
         // chipDivider is made visible and used as a clickable overlay; its click sends
         // OnTrueUserClick with the item's userId.
         overlay.setVisibility(View.VISIBLE);
         View overlayView = binding.chipDivider;
         Intrinsics.checkNotNullExpressionValue(overlayView, "overlay");
         overlayView.setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               RequestDelegate.getViewActions(RequestDelegate.this).dispatch(new OnTrueUserClick(item.getUserId()));
            }
         }));
         // Runs on every bind, so a row that is rebound reports an impression again. The position
         // is the holder's position in its bound adapter at bind time.
         this.viewActions.dispatch(new ImpressionEvent(holder.getBindingAdapterPosition()));
      }

      protected boolean matchesRequest(StableIdItem item, List items, int position) {
         Intrinsics.checkNotNullParameter(item, "item");
         Intrinsics.checkNotNullParameter(items, "items");
         return item instanceof ReceivedRequestItem;
      }

      /**
       * Calls the avatar's cancelLoads when the row is recycled, then hands the holder to the base
       * class.
       */
      @Override
      protected void onViewRecycled(RecyclerView.ViewHolder holder) {
         Intrinsics.checkNotNullParameter(holder, "holder");
         ((RequestDelegate.RequestHolder) holder).getBinding().avatarView.cancelLoads();
         super.onViewRecycled(holder);
      }

      public static final class RequestHolder extends RecyclerView.ViewHolder {

         private final HorizontalChipsBinding binding;

         public RequestHolder(HorizontalChipsBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
         }

         public final HorizontalChipsBinding getBinding() {
            return this.binding;
         }
      }
   }

   /**
    * Binds InvitationRequestItem rows into the same HorizontalChipsBinding layout as
    * RequestDelegate. Clicks go to InviteActionListener callbacks instead of ViewActions, and no
    * impression event is sent.
    */
   public static final class ActionRowDelegate extends AbsListItemAdapterDelegate {

      /**
       * Not null-checked in the constructor; each click handler checks it before use.
       */
      private final InviteActionListener actions;

      public ActionRowDelegate(InviteActionListener actions) {
         this.actions = actions;
      }

      public static final InviteActionListener getActions(ActionRowDelegate delegate) {
         return delegate.actions;
      }

      @Override
      protected ActionRowDelegate.ActionRowHolder onCreateViewHolder(ViewGroup parent) {
         Intrinsics.checkNotNullParameter(parent, "parent");
         HorizontalChipsBinding binding = HorizontalChipsBinding.inflate(ViewExtensionsKt.getLayoutInflater(parent), parent, false);
         Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
         ItemLayoutHelper helper = ItemLayoutHelper.shared;
         Context context = parent.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
         // Sets the title width once per created holder, as RequestDelegate does.
         helper.adjustTitleWidth(binding, context);
         return new ActionRowDelegate.ActionRowHolder(binding);
      }

      @Override
      public boolean isForViewType(Object item, List items, int position) {
         return matchesActionRow((StableIdItem) item, items, position);
      }

      @Override
      public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
         bindActionRow((InvitationRequestItem) item, (ActionRowDelegate.ActionRowHolder) holder, payloads);
      }

      protected void bindActionRow(InvitationRequestItem item, ActionRowDelegate.ActionRowHolder holder, List payloads) {
         Intrinsics.checkNotNullParameter(item, "item");
         Intrinsics.checkNotNullParameter(holder, "holder");
         Intrinsics.checkNotNullParameter(payloads, "payloads");
         HorizontalChipsBinding binding = holder.getBinding();
         binding.titleView.setText(item.getSenderName());
         binding.titleView.setIconEnabled(item.isOfficial());
         binding.chipLabel.setText(item.getThreadName());
         // The avatar loads through its own loadUrl rather than Glide; onViewRecycled still calls
         // cancelLoads on it.
         binding.avatarView.loadUrl(item.getSenderImage());
         // Both button labels are set on every bind, to the accept and delete strings.
         binding.firstButton.setText(StringRes.accept);
         binding.secondButton.setText(StringRes.delete);
         View acceptButton = binding.firstButton;
         Intrinsics.checkNotNullExpressionValue(acceptButton, "acceptButton");
         acceptButton.setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               // Accept calls getViewClick's function with the item. A null listener or a null
               // callback makes the click do nothing.
               InviteActionListener listener = ActionRowDelegate.getActions(ActionRowDelegate.this);
               if (listener != null) {
                  Function1 callback = listener.getViewClick();
                  if (callback != null) {
                     callback.invoke(item);
                  }
               }
            }
         }));
         View deleteButton = binding.secondButton;
         Intrinsics.checkNotNullExpressionValue(deleteButton, "deleteButton");
         deleteButton.setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               InviteActionListener listener = ActionRowDelegate.getActions(ActionRowDelegate.this);
               if (listener != null) {
                  // Delete goes to the getDeclineClick callback, with the same null handling.
                  Function1 callback = listener.getDeclineClick();
                  if (callback != null) {
                     callback.invoke(item);
                  }
               }
            }
         }));
         View avatarView = binding.avatarView;
         Intrinsics.checkNotNullExpressionValue(avatarView, "avatarView");
         avatarView.setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               InviteActionListener listener = ActionRowDelegate.getActions(ActionRowDelegate.this);
               if (listener != null) {
                  // A tap on the avatar goes to the getUserClick callback with the item.
                  Function1 callback = listener.getUserClick();
                  if (callback != null) {
                     callback.invoke(item);
                  }
               }
            }
         }));
      }

      protected boolean matchesActionRow(StableIdItem item, List items, int position) {
         Intrinsics.checkNotNullParameter(item, "item");
         Intrinsics.checkNotNullParameter(items, "items");
         return item instanceof InvitationRequestItem;
      }

      @Override
      protected void onViewRecycled(RecyclerView.ViewHolder holder) {
         Intrinsics.checkNotNullParameter(holder, "holder");
         ((ActionRowDelegate.ActionRowHolder) holder).getBinding().avatarView.cancelLoads();
         super.onViewRecycled(holder);
      }

      public static final class ActionRowHolder extends RecyclerView.ViewHolder {

         private final HorizontalChipsBinding binding;

         public ActionRowHolder(HorizontalChipsBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
         }

         public final HorizontalChipsBinding getBinding() {
            return this.binding;
         }
      }
   }

   /**
    * Shows the placeholder_item layout for PlaceholderItem. Nothing is bound per item, so every
    * placeholder row looks the same.
    */
   public static final class PlaceholderDelegate extends AbsListItemAdapterDelegate {

      @Override
      protected PlaceholderDelegate.PlaceholderHolder onCreateViewHolder(ViewGroup parent) {
         Intrinsics.checkNotNullParameter(parent, "parent");
         return new PlaceholderDelegate.PlaceholderHolder(ViewExtensionsKt.inflateView(parent, ResourceIds2.placeholder_item));
      }

      @Override
      public boolean isForViewType(Object item, List items, int position) {
         return matchesPlaceholder((StableIdItem) item, items, position);
      }

      @Override
      public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
         bindPlaceholder((PlaceholderItem) item, (PlaceholderDelegate.PlaceholderHolder) holder, payloads);
      }

      protected void bindPlaceholder(PlaceholderItem item, PlaceholderDelegate.PlaceholderHolder holder, List payloads) {
         Intrinsics.checkNotNullParameter(item, "item");
         Intrinsics.checkNotNullParameter(holder, "holder");
         Intrinsics.checkNotNullParameter(payloads, "payloads");
      }

      protected boolean matchesPlaceholder(StableIdItem item, List items, int position) {
         Intrinsics.checkNotNullParameter(item, "item");
         Intrinsics.checkNotNullParameter(items, "items");
         return item instanceof PlaceholderItem;
      }

      public static final class PlaceholderHolder extends RecyclerView.ViewHolder {

         public PlaceholderHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
         }
      }
   }

   /**
    * Binds SentRequestItem rows into ProfileHeaderBinding. It wires a state button and an overlay
    * click, and each bind reports an impression.
    */
   public static final class StatusDelegate extends AbsListItemAdapterDelegate {

      private final RequestManager glide;
      private final ViewActions viewActions;

      public StatusDelegate(RequestManager glide, ViewActions viewActions) {
         super();
         Intrinsics.checkNotNullParameter(glide, "glide");
         Intrinsics.checkNotNullParameter(viewActions, "viewActions");
         this.glide = glide;
         this.viewActions = viewActions;
      }

      @Override
      protected StatusDelegate.StatusHolder onCreateViewHolder(ViewGroup parent) {
         Intrinsics.checkNotNullParameter(parent, "parent");
         ProfileHeaderBinding binding = ProfileHeaderBinding.inflate(ViewExtensionsKt.getLayoutInflater(parent), parent, false);
         Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
         return new StatusDelegate.StatusHolder(binding);
      }

      @Override
      public boolean isForViewType(Object item, List items, int position) {
         return matchesStatus((StableIdItem) item, items, position);
      }

      @Override
      public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
         bindStatus((SentRequestItem) item, (StatusDelegate.StatusHolder) holder, payloads);
      }

      /**
       * The name is written twice, to badgeView and headerView. isAlreadyIn picks the avatar: when
       * false, badgeView shows and the image avatar is INVISIBLE; when true, badgeView is GONE and
       * the image avatar shows.
       */
      protected void bindStatus(SentRequestItem status, StatusDelegate.StatusHolder holder, List payloads) {
         Intrinsics.checkNotNullParameter(status, "item");
         Intrinsics.checkNotNullParameter(holder, "holder");
         Intrinsics.checkNotNullParameter(payloads, "payloads");
         ProfileHeaderBinding binding = holder.getBinding();
         binding.badgeView.setText(status.getName());
         View textAvatarView = binding.badgeView;
         Intrinsics.checkNotNullExpressionValue(textAvatarView, "textAvatarView");
         textAvatarView.setVisibility(!status.isAlreadyIn() ? View.VISIBLE : View.GONE);
         binding.avatar.setVisibility(status.isAlreadyIn() ? View.VISIBLE : View.INVISIBLE);
         binding.headerView.setText(status.getName());
         binding.titleView.setText(status.getSubtitle());
         View subtitleTextView = binding.titleView;
         Intrinsics.checkNotNullExpressionValue(subtitleTextView, "subtitleTextView");
         // The subtitle view is GONE when getSubtitle returns null.
         subtitleTextView.setVisibility(status.getSubtitle() != null ? View.VISIBLE : View.GONE);
         binding.headerView.setIconEnabled(status.isOfficial());
         // Glide loads the image on every bind, whichever avatar is visible.
         this.glide.load(status.getImage()).into(binding.avatar);
         View stateButton = binding.actionButton;
         Intrinsics.checkNotNullExpressionValue(stateButton, "stateButton");
         stateButton.setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               // The state button sends ModelStateAction carrying the item.
               StatusDelegate.getViewActions(StatusDelegate.this).dispatch(new ModelStateAction(status));
            }
         }));
         View overlay = binding.divider;
         Intrinsics.checkNotNullExpressionValue(overlay, "overlay");
         // The overlay click goes to StatusClickListener, which dispatches OnTrueUserClick with
         // the item's id.
         overlay.setOnClickListener(new DebouncedClickListener(300L, new StatusClickListener(status, this)));
         // Runs on every bind, like RequestDelegate, and reports the holder's bound adapter
         // position.
         this.viewActions.dispatch(new ImpressionEvent(holder.getBindingAdapterPosition()));
      }

      protected boolean matchesStatus(StableIdItem item, List items, int position) {
         Intrinsics.checkNotNullParameter(item, "item");
         Intrinsics.checkNotNullParameter(items, "items");
         return item instanceof SentRequestItem;
      }

      /**
       * Static accessor that the anonymous listener above and StatusClickListener use to reach
       * viewActions.
       */
      public static final ViewActions getViewActions(StatusDelegate delegate) {
         return delegate.viewActions;
      }

      @Override
      protected void onViewRecycled(RecyclerView.ViewHolder holder) {
         Intrinsics.checkNotNullParameter(holder, "holder");
         ((StatusDelegate.StatusHolder) holder).getBinding().avatar.cancelLoads();
         super.onViewRecycled(holder);
      }

      public static final class StatusHolder extends RecyclerView.ViewHolder {

         private final ProfileHeaderBinding binding;

         public StatusHolder(ProfileHeaderBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
         }

         public final ProfileHeaderBinding getBinding() {
            return this.binding;
         }
      }
   }

   /**
    * Hosts one InvitationView per holder for LoadingItem rows. Each view is built from the
    * ReactionComponent and given the CoroutineScope.
    */
   public static final class ComponentDelegate extends AbsListItemAdapterDelegate {

      private final ReactionComponent component;
      private final CoroutineScope scope;

      public ComponentDelegate(ReactionComponent component, CoroutineScope scope) {
         super();
         Intrinsics.checkNotNullParameter(component, "component");
         Intrinsics.checkNotNullParameter(scope, "scope");
         this.component = component;
         this.scope = scope;
      }

      @Override
      protected ComponentDelegate.ComponentHolder onCreateViewHolder(ViewGroup parent) {
         Intrinsics.checkNotNullParameter(parent, "parent");
         // The view is built in code rather than inflated, so its layout params are set here: full
         // width and wrap-content height.
         InvitationView.Factory factory = InvitationView.Factory;
         Context context = parent.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
         InvitationView invitationView = factory.create(context, this.component);
         invitationView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
         // 8dp goes through dpToPxFloat and is truncated to int. For example, 8dp at density 2.75
         // gives 22.0, which becomes 22. It is passed as the first and third margin arguments,
         // with null for the other two.
         ViewExtensionsKt.setMargins(
            invitationView,
            (int) ViewExtensionsKt.dpToPxFloat(invitationView, 8.0F),
            null,
            (int) ViewExtensionsKt.dpToPxFloat(invitationView, 8.0F),
            null
         );
         // The scope is set once, when the view is created; every holder from this delegate gets
         // the same scope.
         invitationView.setScope(this.scope);
         return new ComponentDelegate.ComponentHolder(invitationView);
      }

      @Override
      public boolean isForViewType(Object item, List items, int position) {
         return matchesComponent((StableIdItem) item, items, position);
      }

      @Override
      public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
         bindComponent((LoadingItem) item, (ComponentDelegate.ComponentHolder) holder, payloads);
      }

      /**
       * Binds no per-item data; the InvitationView is configured entirely when it is created.
       */
      protected void bindComponent(LoadingItem item, ComponentDelegate.ComponentHolder holder, List payloads) {
         Intrinsics.checkNotNullParameter(item, "item");
         Intrinsics.checkNotNullParameter(holder, "holder");
         Intrinsics.checkNotNullParameter(payloads, "payloads");
      }

      protected boolean matchesComponent(StableIdItem item, List items, int position) {
         Intrinsics.checkNotNullParameter(item, "item");
         Intrinsics.checkNotNullParameter(items, "items");
         return item instanceof LoadingItem;
      }

      public static final class ComponentHolder extends RecyclerView.ViewHolder {

         public ComponentHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
         }
      }
   }
}
