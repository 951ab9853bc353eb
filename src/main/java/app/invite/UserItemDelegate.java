/*
 * Binds ContactItem rows to an avatar-and-text layout. Items already in show a loaded image
 * avatar, and all others show a text avatar. The badge is hidden for MeItem and InvitationItem
 * rows. Only image avatars of non-MeItem rows take taps, which send a LiteUserModel to the stored
 * callback. Recycled holders cancel their avatar loads.
 */
package app.invite;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.friends3.ContactItem;
import app.friends3.LiteUserModel;
import app.list.StableIdItem;
import app.ui.base2.DebouncedClickListener;
import app.ui.base2.ViewExtensionsKt;
import app.ui.binding2.AvatarTextBinding;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class UserItemDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {
  private final Function1 userClick;

  public UserItemDelegate(Function1 onUserClick) {
    super();
    userClick=onUserClick;
  }

  @Override
  protected void onViewRecycled(RecyclerView.ViewHolder holder) {
    var it=(UserItemViewHolder) holder;
    // This cast holds because onCreateViewHolder only builds UserItemViewHolder.
    it.getBinding().avatar.cancelLoads();
  }

  // Untyped entry points forward to the typed item methods
  @Override
  public boolean isForViewType(Object item, List items, int position) {
    // The cast runs before the class test, so a non-StableIdItem entry throws here.
    return isForItem((StableIdItem) item, items, position);
  }

  @Override
  public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
    // This cast holds because only items accepted by isForItem reach the bind.
    bindItem((ContactItem) item, (UserItemViewHolder) holder, payloads);
  }

  protected boolean isForItem(StableIdItem item, List items, int position) {
    return item instanceof ContactItem;
  }

  protected void bindItem(ContactItem item, UserItemDelegate.UserItemViewHolder holder, List payloads) {
    var binding=holder.getBinding();
    binding.titleText.setText(item.getFirstName());
    View pendingImageView=binding.badgeImage;
    // MeItem or InvitationItem uses GONE, which removes the badge's space; any other ContactItem
    // shows it.
    pendingImageView.setVisibility((item instanceof ContactItem.MeItem || item instanceof ContactItem.InvitationItem) ? View.GONE : View.VISIBLE);
    // Both branches set the visibility of both avatar views, because a recycled holder may arrive
    // in the opposite state.
    if(item.isAlreadyIn()) {
      View textAvatarView=binding.textAvatar;
      textAvatarView.setVisibility(View.GONE);
      View avatarView=binding.avatar;
      avatarView.setVisibility(View.VISIBLE);
      binding.avatar.loadUrl(item.getImage());
    } else {
      View avatarView=binding.avatar;
      avatarView.setVisibility(View.GONE);
      View textAvatarView=binding.textAvatar;
      textAvatarView.setVisibility(View.VISIBLE);
      // The text avatar gets getName while the title above shows only getFirstName.
      binding.textAvatar.setText(item.getName());
    }
    // For example, an already-in MeItem shows its image but gets no listener, and a contact not
    // yet in gets none either.
    if(item.isAlreadyIn()&&!(item instanceof ContactItem.MeItem)) {
      View avatarView=binding.avatar;
      avatarView.setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
          userClick.invoke(LiteUserModel.Companion.fromPickedUser(item));
        }
      }));
    } else {
      // Clearing the listener and then clickable undoes a listener left by an earlier bind, since
      // setOnClickListener(null) alone leaves the view clickable.
      binding.avatar.setOnClickListener(null);
      binding.avatar.setClickable(false);
    }
  }

  @Override
  protected UserItemDelegate.UserItemViewHolder onCreateViewHolder(ViewGroup parent) {
    // The parent supplies layout params, and false leaves attaching the view to RecyclerView.
    AvatarTextBinding binding=AvatarTextBinding.inflate(ViewExtensionsKt.getLayoutInflater(parent), parent, false);
    return new UserItemViewHolder(binding);
  }

  public static final class UserItemViewHolder extends RecyclerView.ViewHolder {
    private final AvatarTextBinding binding;

    public UserItemViewHolder(AvatarTextBinding binding) {
      super(binding.getRoot());
      this.binding=binding;
    }

    public final AvatarTextBinding getBinding() {
      return binding;
    }
  }
}
